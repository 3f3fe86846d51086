/*
 * Serializable party record that SerializationManager writes to the partiAbituali file: the ten
 * ParteSer fields plus mail, statoprovenienza and pec. It can be built empty, from a PannelloDati
 * panel when a party is saved, or from either older record type. checkVersion uses the older-type
 * constructors to upgrade entries read from the file. toArray yields the thirteen-column rows that
 * caricaPartiAbituali returns.
 */
package torsaNo.persistent;

import java.io.Serializable;

import torsaNo.view.pannelli.PannelloDati;

public class ParteSerNew2 implements Serializable{
	private String cognomeDenominazione = null;
	private String naturaGiuridica = null;
	private String nome = null;
	private String dataNascita = null;
	private String luogoNascita = null;
	private String comune = null;
	private String indirizzo = null;
	private String provincia = null;
	private String codiceFiscale = null;
	private String numeroIscrizioneRegistro = null;
	private String mail = null;
	private String statoprovenienza = null;
	/**
	 * No serialVersionUID is declared, so adding, removing or renaming fields changes the computed
	 * one. Files already written would then fail with InvalidClassException, which
	 * getPartiAbituali turns into null.
	 */
	private String pec = null;

	public ParteSerNew2() {
	}

	/**
	 * Upgrade from the oldest format: the three fields that ParteSer lacks become empty strings.
	 */
	public ParteSerNew2(final ParteSer ser) {
		naturaGiuridica = ser.getNaturaGiuridica();
		cognomeDenominazione = ser.getCognomeDenominazione();
		nome = ser.getNome();
		dataNascita = ser.getDataNascita();
		luogoNascita = ser.getLuogoNascita();
		indirizzo = ser.getIndirizzo();
		comune = ser.getComune();
		provincia = ser.getProvincia();
		codiceFiscale = ser.getCodiceFiscale();
		numeroIscrizioneRegistro = ser.getNumeroIscrizioneRegistro();
		mail = "";
		statoprovenienza = "";
		pec = "";
	}

	/**
	 * Upgrade from ParteSerNew keeps its mail and statoprovenienza and sets only pec to an empty
	 * string.
	 */
	public ParteSerNew2(final ParteSerNew psn) {
		naturaGiuridica = psn.getNaturaGiuridica();
		cognomeDenominazione = psn.getCognomeDenominazione();
		nome = psn.getNome();
		dataNascita = psn.getDataNascita();
		luogoNascita = psn.getLuogoNascita();
		indirizzo = psn.getIndirizzo();
		comune = psn.getComune();
		provincia = psn.getProvincia();
		codiceFiscale = psn.getCodiceFiscale();
		numeroIscrizioneRegistro = psn.getNumeroIscrizioneRegistro();
		mail = psn.getMail();
		statoprovenienza = psn.getStatoprovenienza();
		pec = "";
	}

	/**
	 * Reads the thirteen panel keys, the last being "Pec"; the codice fiscale read here becomes
	 * the Hashtable key in salvaParteAbituale.
	 */
	public ParteSerNew2(final PannelloDati dati) {
		naturaGiuridica = dati.getValoreCampo("NaturaGiuridica");
		cognomeDenominazione = dati.getValoreCampo("CognomeDenominazione");
		nome = dati.getValoreCampo("Nome");
		dataNascita = dati.getValoreCampo("DataNascita");
		luogoNascita = dati.getValoreCampo("LuogoNascita");
		indirizzo = dati.getValoreCampo("Indirizzo");
		comune = dati.getValoreCampo("Comune");
		provincia = dati.getValoreCampo("Provincia");
		codiceFiscale = dati.getValoreCampo("CodiceFiscale");
		numeroIscrizioneRegistro = dati.getValoreCampo("NumeroIscrizioneRegistro");
		mail = dati.getValoreCampo("Mail");
		statoprovenienza = dati.getValoreCampo("StatoProvenienza");
		pec = dati.getValoreCampo("Pec");
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public String getCognomeDenominazione() {
		return cognomeDenominazione;
	}

	public String getComune() {
		return comune;
	}

	public String getDataNascita() {
		return dataNascita;
	}

	public String getIndirizzo() {
		return indirizzo;
	}

	public String getLuogoNascita() {
		return luogoNascita;
	}

	public String getNaturaGiuridica() {
		return naturaGiuridica;
	}

	public String getNome() {
		return nome;
	}

	public String getNumeroIscrizioneRegistro() {
		return numeroIscrizioneRegistro;
	}

	public String getProvincia() {
		return provincia;
	}
	
	public String getStatoprovenienza() {
		return statoprovenienza;
	}

	public String getMail() {
		return mail;
	}
	
	public String getPec() {
		return pec;
	}

	//ritorna l'array contenente i valori dei campi
	//della parte nell'ordine in cui sono presentati
	//in ParteNew2
	public String[] toArray(){ 
		// Thirteen entries, with pec last at index 12; the trailing comma adds no element, and
		// caricaPartiAbituali sizes its rows to this length.
		final String[] array = new String[] {
				naturaGiuridica,
				cognomeDenominazione,
				nome,
				dataNascita,
				luogoNascita,
				indirizzo,
				comune,
				provincia,
				codiceFiscale,
				numeroIscrizioneRegistro,
				mail,
				statoprovenienza,
				pec,};
		return array;
	}

}

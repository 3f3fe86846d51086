/*
 * Serializable record of a party's ten text fields, built empty or from a PannelloDati panel by
 * field key. SerializationManager.checkVersion turns any ParteSer found in the partiAbituali file
 * into a ParteSerNew2, while toArray gives the values as one table row.
 */
package torsaNo.persistent;

import java.io.Serializable;

import torsaNo.view.pannelli.PannelloDati;

public class ParteSer implements Serializable{
	/**
	 * Fields are protected and start as null, so an instance made with the empty constructor gives
	 * ten nulls from toArray.
	 */
	protected String cognomeDenominazione = null;
	protected String naturaGiuridica = null;
	protected String nome = null;
	protected String dataNascita = null;
	protected String luogoNascita = null;
	protected String comune = null;
	protected String indirizzo = null;
	protected String provincia = null;
	protected String codiceFiscale = null;
	protected String numeroIscrizioneRegistro = null;

	public ParteSer() {
	}

	/**
	 * Each field copies getValoreCampo's result for the key written beside it; nothing is trimmed
	 * or checked here.
	 */
	public ParteSer(final PannelloDati dati) {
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
	
	//ritorna l'array contenente i valori dei campi
	//della parte nell'ordine in cui sono presentati
	//in Parte
	public String[] toArray(){ 
		// Array order differs from field declaration order: indirizzo (index 5) comes before
		// comune (index 6), and codiceFiscale sits at index 8.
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
				numeroIscrizioneRegistro};
		return array;
	}
	
}

/*
 * Builds a printable HTML registration form from the current contents of the Swing panels that the
 * owner holds, picking sections by the system code and the object code passed in. standard()
 * produces the form body. It starts with getParteComune, which opens the page and adds a
 * system-specific title block. It then adds dates, parties, appeal or resumption details,
 * custodians, third parties and execution data, and ends with the reserved-for-office box.
 * pdf417() produces the closing part: it serializes the XML from GeneratoreXmlCodiceBarre, draws
 * one PDF417 barcode image per piece into a temporary directory, links the images into the markup
 * and keeps the XML for getXML(). Panels are found by name through the owner on every call, so the
 * HTML reflects whatever the user has entered at that moment.
 */
package torsaNo.utility;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;

import javax.imageio.ImageIO;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

import torsaNo.barcode.BarCodePDF417Bean;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.pannelli.PannelloAttribuzioneRuoloMateriaOggetto;
import torsaNo.view.pannelli.PannelloDatiAvvocato;
import torsaNo.view.pannelli.PannelloDatiGradoProcedimento;
import torsaNo.view.pannelli.PannelloDatiRiassunzione;
import torsaNo.view.pannelli.PannelloDatiSpecificiCausa;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.PannelloSelezioneUfficio;
import torsaNo.view.pannelli.PannelloSelezioneUfficioAppello;
import torsaNo.view.pannelli.apc.PannelloConcorsuali;
import torsaNo.view.pannelli.apc.PannelloDatiConcorsuali;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
 * Every private get* method returns an HTML fragment, often just table rows, that standard() or
 * getParteComune concatenates in a fixed order. A fragment that opens a table depends on a later
 * fragment to close it, so reordering the calls changes the page structure.
 */
public class GeneratoreHtml {

	
	/**
	 * Source of every panel lookup through getPannello(name). Most methods dereference the
	 * returned panel without a null check, so the named panels they read must exist for the chosen
	 * system.
	 */
	private TorsaNo owner = null;
	/**
	 * Set only inside pdf417(), after the barcode document has been serialized. It stays null
	 * until then and holds the output of the last such call.
	 */
	private String xml = null;
	/**
	 * System code, compared case-insensitively with values such as "SIEC", "APC" and "GDP" to
	 * choose which sections are emitted; any unmatched value falls into the generic branches.
	 */
	private String sistema = "";
	/**
	 * Object code, compared with exact equals against fixed codes to pick section variants.
	 * getParteComune also reads its first character for "SICC", so it must be non-empty there.
	 */
	private String oggetto = "";

	/**
	 * Delegates to setSistema so that the constructor and later changes store the two codes the
	 * same way.
	 */
	public GeneratoreHtml(TorsaNo owner,String sistema,String oggetto) {
		super();
		this.owner = owner;
		setSistema(sistema, oggetto);
	}

	/**
	 * Nothing is cached from the old values except the xml field, so the next call to standard()
	 * or pdf417() uses the new codes.
	 */
	public void setSistema(String s, String o) {
		sistema = s;
		oggetto = o;
	}

	// Metodo per generare una BarCode PDF417
	protected BarCodePDF417Bean createBarCode(String patchMsg) {

		// Every barcode gets the same settings and differs only in its code text; pdf417 calls
		// this once per piece of the serialized XML and then paints the bean onto an image.
		BarCodePDF417Bean bean417 = new BarCodePDF417Bean();
		bean417.setCode(patchMsg);
		bean417.X = 0.0;
		bean417.barHeightCM = 0.08;
		bean417.setPDFColumns(10);
		bean417.setPDFRows(0);
		bean417.setPDFECLevel(0);
		bean417.setPDFMode("BINARY");
		bean417.setrotate(0);
		bean417.settopMarginCM(0.0);
		bean417.setleftMarginCM(0.0);

		return bean417;
	}

	/**
	 * Returns the HTML of the "DatiAltriAttori" panel, or an empty string when the owner has no
	 * panel under that name. This lets standard() append the result unconditionally.
	 */
	private String getAltriAttori() {

		StringBuffer buffer = new StringBuffer();
		PannelloTorsaNo panelDestinatario = owner.getPannello("DatiAltriAttori");
		if (panelDestinatario != null) {
			return panelDestinatario.toHTML();
		}
		return "";
	}

	/**
	 * Same lookup-or-empty pattern as getAltriAttori, for the "DatiAltriCustodi" panel; standard()
	 * calls it only for the two execution codes that also print the custodian.
	 */
	private String getAltriCustodi() {

		PannelloTorsaNo panelDestinatario = owner.getPannello("DatiAltriCustodi");
		if (panelDestinatario != null) {
			return panelDestinatario.toHTML();
		}
		return "";
	}

	/**
	 * Same lookup-or-empty pattern, for "DatiAltriTerziPignorati"; standard() calls it only for
	 * object code "510002".
	 */
	private String getAltriTerziPignorati() {

		PannelloTorsaNo panelDestinatario = owner.getPannello("DatiAltriTerziPignorati");
		if (panelDestinatario != null) {
			return panelDestinatario.toHTML();
		}
		return "";
	}

	/**
	 * Same lookup-or-empty pattern, for "DatiAltriConvenuti", appended right after the other
	 * claimants in standard().
	 */
	private String getAltriConvenuti() {

		StringBuffer buffer = new StringBuffer();
		PannelloTorsaNo panel = owner.getPannello("DatiAltriConvenuti");

		if (panel != null) {
			return panel.toHTML();
		}
		return "";
	}

	/**
	 * Emits the previous-proceeding block only when
	 * PannelloDatiGradoProcedimento.isNecessario(owner) says so, otherwise an empty string. Each
	 * number/year pair is joined with a slash, so number "123" and year "2005" print as
	 * "123/2005".
	 */
	private String getAppello() {
		StringBuffer buffer = new StringBuffer();

		if (PannelloDatiGradoProcedimento.isNecessario(owner)) {

			buffer.append("<tr><td><table width=90% ALIGN=CENTER>");

			// BELLA RIGA
			buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");

			// The three radio buttons from the introductory-act panel select which fields of the
			// "DatiGradoProcedimento" panel are printed.
			PannelloTorsaNo pannelloEstremi = owner.getPannello("EstremiAttoIntroduttivo");
			JRadioButton radioDecretoIngiuntivo = (JRadioButton) pannelloEstremi.getCampo("PrimoGradoOpposizioneDecretoIngiuntivo");
			JRadioButton radioMerito = (JRadioButton) pannelloEstremi.getCampo("PrimoGradoGiudizioMerito");
			JRadioButton radioAppello = (JRadioButton) pannelloEstremi.getCampo("Appello");
			PannelloTorsaNo pannelloDati = owner.getPannello("DatiGradoProcedimento");

			// The buttons are tested in order: injunction opposition, then merit judgment, then
			// appeal, and the first selected one decides. If none is selected, only the spacer row
			// and the closing tag are produced.
			if (radioDecretoIngiuntivo.isSelected()) {

				String numeroRicorso = pannelloDati.getValoreCampo("NumeroRicorso");
				String annoRicorso = pannelloDati.getValoreCampo("AnnoRicorso");
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>N.R. RICORSO </b>").append(numeroRicorso).append("/").append(annoRicorso).append("</font></TD></TR>");

				String numeroDecreto = pannelloDati.getValoreCampo("NumeroDecreto");
				String annoDecreto = pannelloDati.getValoreCampo("AnnoDecreto");
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>N.R. DECRETO </b>").append(numeroDecreto).append("/").append(annoDecreto).append("</font></TD>");

				String dataDecreto = pannelloDati.getValoreCampo("DataDecreto");
				buffer.append("<td colspan=2><FONT face=Arial size=2><b>DATA DECRETO </b>").append(dataDecreto).append("</font></TD></tr>");

			} else if (radioMerito.isSelected()) {

				String numeroNRG = pannelloDati.getValoreCampo("NRG");
				String annoNRG = pannelloDati.getValoreCampo("AnnoNRG");
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>N.R.G </b>").append(numeroNRG).append("/").append(annoNRG).append("</font></TD>");

				String dataProvvedimento = pannelloDati.getValoreCampo("DataProvvedimento");
				buffer.append("<td colspan=2><FONT face=Arial size=2><b>DATA PROVVEDIMENTO </b>").append(dataProvvedimento).append("</font></TD></tr>");

				// TODO leggere il campo dalla classe di dominio
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>NOTE </b></font></TD></TR>");

			} else if (radioAppello.isSelected()) {

				String numeroGradoProcedimento = pannelloDati.getValoreCampo("NRGPrimoGrado"); 
				String annoGradoProcedimento = pannelloDati.getValoreCampo("AnnoNRGPrimoGrado");
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>N.R.G. PROC. 1\u00b0 GRADO </b>").append(numeroGradoProcedimento).append("/").append(annoGradoProcedimento).append("</font></TD></TR>");

				String numeroSentenzaAppellata = pannelloDati.getValoreCampo("SentenzaAppellata");
				String annoSentenzaAppellata = pannelloDati.getValoreCampo("AnnoSentenzaAppellata");
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>SENTENZA APPELLATA: (numero e anno) </b>").append(numeroSentenzaAppellata).append("/").append(annoSentenzaAppellata).append("</font></TD></TR>");

				PannelloSelezioneUfficioAppello pannelloUfficio = (PannelloSelezioneUfficioAppello)pannelloDati.getCampo("UfficioEmissione");
				// The office is taken from the path of the node selected in the office picker.
				// Elements 2 and 3 of that path print as "element2 - element3", so the selected
				// path must have at least four entries or the array access throws.
				Object[] object = pannelloUfficio.getPath().getPath();
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>DELL'UFFICIO </b> ").append(object[2]).append(" - ").append(object[3]).append("</font></TD></TR>");
			}
			buffer.append("</TABLE>");
			return buffer.toString();
		}
		return "";
	}

	/**
	 * Output requires both isNecessario(owner) and the "RiassunzioneSeguitoSentenzaCassazione"
	 * checkbox; if either fails, an empty string is returned.
	 */
	private String getRiassunzione() {

		if (PannelloDatiRiassunzione.isNecessario(owner)) {
			JCheckBox cb = (JCheckBox) owner.getPannello("EstremiAttoIntroduttivo").getCampo("RiassunzioneSeguitoSentenzaCassazione");
			boolean riassunzione = cb.isSelected();
			if (riassunzione) {
				StringBuffer buffer = new StringBuffer();
				// This test reads owner.getSistemaCorrente() rather than the sistema field, so the
				// branch follows the owner's current system even if setSistema stored a different
				// code.
				if (owner.getSistemaCorrente().equalsIgnoreCase("GDP")) {
					buffer.append("<tr><td><table width=90% ALIGN=CENTER>");
					// BELLA RIGA

					buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
					PannelloTorsaNo panelRiassunzione = owner.getPannello("DatiRiassunzioneGDP");
					PannelloSelezioneUfficio pannelloUfficio = (PannelloSelezioneUfficio) panelRiassunzione.getCampo("UfficioProvenienza");
					// As in getAppello, the office path must have at least four elements, because
					// positions 2 and 3 are printed.
					Object[] object = pannelloUfficio.getPath().getPath();
					buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>UFFICIO DI PROVENIENZA</b> ").append(object[2]).append(" - ").append(object[3]).append("</font></TD></TR>");

					String numeroRiassunzione = panelRiassunzione.getValoreCampo("NumeroRiassunzione");
					String annoRiassunzione = panelRiassunzione.getValoreCampo("AnnoRiasunzione");
					buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>N. RG. FASCICOLO DA RIASSUMERE </b>").append(numeroRiassunzione).append("/").append(annoRiassunzione).append("</font></TD></TR>");
					buffer.append("</TABLE>");
				} else {
					buffer.append("<tr><td><table width=90% ALIGN=CENTER>");
					// BELLA RIGA

					buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
					PannelloTorsaNo panelRiassunzione = owner.getPannello("DatiRiassunzione");
					PannelloSelezioneUfficioAppello pannelloUfficio = (PannelloSelezioneUfficioAppello) panelRiassunzione.getCampo("Ufficio");
					Object[] object = pannelloUfficio.getPath().getPath();
					buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>UFFICIO CAUSA CASSATA </b> ").append(object[2]).append(" - ").append(object[3]).append("</font></TD></TR>");

					String numeroRicorso = panelRiassunzione.getValoreCampo("NumeroRicorso");
					String annoRicorso = panelRiassunzione.getValoreCampo("AnnoRicorso");
					buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>N. RG. RICORSO </b>").append(numeroRicorso).append("/").append(annoRicorso).append("</font></TD></TR>");

					String numeroPrimoGrado = panelRiassunzione.getValoreCampo("NumeroPrimoGrado");
					String annoPrimoGrado = panelRiassunzione.getValoreCampo("AnnoPrimoGrado");
					buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>RG. 1^ GRADO </b>").append(numeroPrimoGrado).append("/").append(annoPrimoGrado).append("</font></TD></TR>");

					String numeroSentenza = panelRiassunzione.getValoreCampo("NumeroSentenza");
					String annoSentenza = panelRiassunzione.getValoreCampo("AnnoSentenza");
					buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>N. SENTENZA CASSATA </b>").append(numeroSentenza).append("/").append(annoSentenza).append("</font></TD></TR>");

					buffer.append("</TABLE>");
				}

				return buffer.toString();
			}

		}
		return "";
	}

	/**
	 * Prints the claimant heading and the claimant panel's own HTML. The lawyer block follows only
	 * when the claimant radio is selected, mirroring getConvenuto, which adds it for the defendant
	 * side.
	 */
	private String getAttore() {

		StringBuffer buffer = new StringBuffer();
		buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>PROMOSSA DA:</b></font></td></tr>");
		PannelloTorsaNo panelAttore = owner.getPannello("DatiAttoreRicorrenteAppellante");
		buffer.append(panelAttore.toHTML());
		// The radio marks which party the lawyer represents, so it decides whether getAvvocato
		// output lands here or under the defendant.
		JRadioButton radioAttore = (JRadioButton) owner.getPannello("EstremiAttoIntroduttivo").getCampo("AttoreAppellanteRicorrente");
		if (radioAttore.isSelected()) {
			buffer.append(getAvvocato());
		}
		return buffer.toString();
	}

	/**
	 * Builds the lawyer block from two panels: name and tax code from "SelezioneSistema", the
	 * elected domicile from the "DatiAvvocato" panel. It then adds one group of rows for each
	 * extra lawyer in that panel's table.
	 */
	private String getAvvocato() {

		StringBuffer buffer = new StringBuffer();
		buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>CON: </b>");
		// The lawyer's own name and tax code live on the system-selection panel, not on the lawyer
		// panel; only the domicile and the extra lawyers come from "DatiAvvocato".
		PannelloTorsaNo panelAvvocato = owner.getPannello("SelezioneSistema");
		PannelloDatiAvvocato altroPanelavvocato = (PannelloDatiAvvocato) owner.getPannello("DatiAvvocato");
		buffer.append(panelAvvocato.getValoreCampo("CognomeAvvocato")).append(" ").append(panelAvvocato.getValoreCampo("NomeAvvocato"));
		buffer.append("</font></td></tr>");
		buffer.append("<tr><td colspan=4><FONT face=Arial size=2>").append("Domiciliato in: ").append(altroPanelavvocato.getDomicilioEletto()).append("</font></td></tr>");
		buffer.append("<tr><td colspan=4><FONT face=Arial size=2>").append("Codice Fiscale: ").append(panelAvvocato.getValoreCampo("CodiceFiscale")).append("</font></td></tr>");
		buffer.append("<BR>");
		// The "AltriAvvocati" field must be a PannelloTable, or the cast throws.
		PannelloTable panelTable = (PannelloTable) altroPanelavvocato.getCampo("AltriAvvocati");

		// A null value array means no extra lawyers, and the loop is skipped. Each row needs at
		// least seven columns: 0 and 1 form the name, 2 the tax code, and 3 to 6 the address.
		if (panelTable.getValori() != null) {

			for (int i = 0; i < panelTable.getValori().length; i++) {
				String nominativo = panelTable.getValori()[i][0] + " " + panelTable.getValori()[i][1];
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2>").append("<B>Altro avvocato : </B>").append(nominativo).append("</font></td></tr>");
				String codiceFiscale = panelTable.getValori()[i][2];
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2>").append("Codice fiscale : ").append(codiceFiscale).append("</font></td></tr>");
				// Address columns are joined with single spaces, so "Via Po", "10", "Torino", "TO"
				// becomes "Via Po 10 Torino TO". Empty columns still contribute their separating
				// spaces.
				String indirizzo = panelTable.getValori()[i][3] + " " + panelTable.getValori()[i][4] + " " + panelTable.getValori()[i][5] + " " + panelTable.getValori()[i][6];
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2>").append("Indirizzo : ").append(indirizzo).append("</font></td></tr>");
			}
		}
		return buffer.toString();
	}

	/**
	 * Returns an empty string when the defendant panel renders only whitespace, so a form without
	 * a defendant gets no connector word and no lawyer block.
	 */
	private String getConvenuto() {

		StringBuffer buffer = new StringBuffer();
		PannelloTorsaNo panelConvenuto = owner.getPannello("DatiConvenutoAppellatoResistente");
		String data = panelConvenuto.toHTML();
		// The check trims the generated HTML, so a panel that emits only spaces counts as empty.
		if (!data.trim().equals("")) {
			// For the three listed object codes the parties are joined with "E"; every other code
			// uses "CONTRO".
			if (oggetto.equals("111021") || oggetto.equals("111011") || oggetto.equals("111001")) {
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>E</b></font></td></tr><br>");
			} else {
				buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>CONTRO</b></font></td></tr>");
			}

			buffer.append(data);
			// For those same three codes the lawyer block is added here whatever the radio says.
			// It can therefore appear under both parties, because getAttore adds it when the
			// claimant radio is selected.
			JRadioButton radioConvenuto = (JRadioButton) owner.getPannello("EstremiAttoIntroduttivo").getCampo("ConvenutoAppellatoResistente");
			if (radioConvenuto.isSelected() || oggetto.equals("111021") 
					|| oggetto.equals("111011") 
					|| oggetto.equals("111001")) {
				buffer.append(getAvvocato());
			}
		}
		return buffer.toString();
	}

	/**
	 * Opens its own table and closes it at the end, so it is self-contained. It adds hearing dates
	 * only for a summons, then the object description and code.
	 */
	private String getDate() {

		StringBuffer buffer = new StringBuffer();
		buffer.append("<table width=90% ALIGN=CENTER>");
		// The first-hearing date is shown only when the "Citazione" radio is selected; for other
		// kinds of act the date rows are skipped entirely.
		JRadioButton citazione = (JRadioButton) owner.getPannello("EstremiAttoIntroduttivo").getCampo("Citazione");
		boolean bCitazione = citazione.isSelected();
		if(bCitazione)
		{
			PannelloTorsaNo panelEstremi = owner.getPannello("DateEstremiVersamento");
			String dataPrimaUdienza = panelEstremi.getValoreCampo("DataPrimaUdienza");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Data di comparizione </b>").append(dataPrimaUdienza).append("</font></td>");
			// The notification date cell is added for every system except "GDP".
			if (!sistema.equalsIgnoreCase("GDP")) {
				String dataAtto = panelEstremi.getValoreCampo("DataNotifica");
				buffer.append("<td colspan=2><FONT face=Arial size=2><b>Data di notifica </b>").append(dataAtto).append("</font></td></tr>");
			}
		}
		// getValoreSelezionato() must return a selection with an object, or the chained calls
		// throw. The description and code are printed as "description - code".
		PannelloAttribuzioneRuoloMateriaOggetto panelOggetto = (PannelloAttribuzioneRuoloMateriaOggetto) owner.getPannello("AttribuzioneRuoloMateriaOggetto");
		String descrOggetto = panelOggetto.getValoreSelezionato().getOggetto().getDescrizione();
		String codiceOggetto = panelOggetto.getValoreSelezionato().getOggetto().getCodice();
		buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>Oggetto e Codice domanda </b>").append(descrOggetto).append(" - " + codiceOggetto).append("</FONT></td></TR>");
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
		buffer.append("</table>");
		return buffer.toString();
	}

	/**
	 * Execution counterpart of getDate: a self-contained table whose date rows depend on the
	 * object code, followed by the same object description and code row.
	 */
	private String getDateEsecuzioni() {

		StringBuffer buffer = new StringBuffer();
		buffer.append("<table width=90% ALIGN=CENTER>");
		PannelloTorsaNo panelEstremi = owner.getPannello("DateEstremiVersamento");
		
		// Codes "510001" and "610001" both print four fields and differ only in the seizure date
		// field. The first reads "DataEsecuzionePignoramento", the second
		// "DataNotificaPignoramento".
		if (oggetto.equals("510001")) {
			String dataNotificaPrecetto = panelEstremi.getValoreCampo("DataNotificaPrecetto");
			String importoPrecetto = panelEstremi.getValoreCampo("ImportoPrecetto");
			String cronologicoPignoramento = panelEstremi.getValoreCampo("CronologicoPignoramento");
			String dataPignoramento = panelEstremi.getValoreCampo("DataEsecuzionePignoramento");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Data di notifica del precetto </b>").append(dataNotificaPrecetto).append("</font></td>");
			buffer.append("<td colspan=2><FONT face=Arial size=2><b>Importo del precetto </b> Euro ").append(importoPrecetto).append("</font></td></tr>");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Numero cronologico del pignoramento </b>").append(cronologicoPignoramento).append("</font></td>");
			buffer.append("<td colspan=2><FONT face=Arial size=2><b>Data di esecuzione del pignoramento </b>").append(dataPignoramento).append("</font></td></tr>");
		} else if (oggetto.equals("510002")) {
			// Code "510002" adds the third-party notification date, so the second row holds three
			// single cells instead of two double-width ones.
			String dataNotificaPrecetto = panelEstremi.getValoreCampo("DataNotificaPrecetto");
			String importoPrecetto = panelEstremi.getValoreCampo("ImportoPrecetto");
			String cronologicoPignoramento = panelEstremi.getValoreCampo("CronologicoPignoramento");
			String dataPignoramento = panelEstremi.getValoreCampo("DataNotificaPignoramento");
			String dataTerzo = panelEstremi.getValoreCampo("DataNotificaPignoramentoTerzo");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Data di notifica del precetto </b>").append(dataNotificaPrecetto).append("</font></td>");
			buffer.append("<td colspan=2><FONT face=Arial size=2><b>Importo del precetto </b> Euro ").append(importoPrecetto).append("</font></td></tr>");
			buffer.append("<tr><td><FONT face=Arial size=2><b>Numero cronologico del pignoramento </b>").append(cronologicoPignoramento).append("</font></td>");
			buffer.append("<td><FONT face=Arial size=2><b>Data di notifica del pignoramento </b>").append(dataPignoramento).append("</font></td>");
			buffer.append("<td><FONT face=Arial size=2><b>Data di notifica del pignoramento a terzo </b>").append(dataTerzo).append("</font></td></tr>");
		} else if (oggetto.equals("511010") || oggetto.equals("511011")) {			
			// Codes "511010" and "511011" pair the demand notification date with the
			// eviction-notice notification date.
			String dataNotificaPrecetto = panelEstremi.getValoreCampo("DataNotificaPrecetto");
			String dataNotificaPreavviso = panelEstremi.getValoreCampo("DataNotificaPreavvisoSfratto");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Data di notifica del precetto </b>").append(dataNotificaPrecetto).append("</font></td>");
			buffer.append("<td colspan=2><FONT face=Arial size=2><b>Data di notifica del preavviso di sfratto </b>").append(dataNotificaPreavviso).append("</font></td></tr>");			
		} else if (oggetto.equals("511012") || oggetto.equals("511999") ||  oggetto.equals("512020")) {
			// These three codes produce the same single row as the final else branch below.
			String dataNotificaPrecetto = panelEstremi.getValoreCampo("DataNotificaPrecetto");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Data di notifica del precetto </b>").append(dataNotificaPrecetto).append("</font></td></tr>");						
		} else if (oggetto.equals("610001")) {
			// Same four fields as "510001", except that the seizure date is read from
			// "DataNotificaPignoramento".
			String dataNotificaPrecetto = panelEstremi.getValoreCampo("DataNotificaPrecetto");
			String importoPrecetto = panelEstremi.getValoreCampo("ImportoPrecetto");
			String cronologicoPignoramento = panelEstremi.getValoreCampo("CronologicoPignoramento");
			String dataPignoramento = panelEstremi.getValoreCampo("DataNotificaPignoramento");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Data di notifica del precetto </b>").append(dataNotificaPrecetto).append("</font></td>");
			buffer.append("<td colspan=2><FONT face=Arial size=2><b>Importo del precetto </b> Euro ").append(importoPrecetto).append("</font></td></tr>");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Numero cronologico del pignoramento </b>").append(cronologicoPignoramento).append("</font></td>");
			buffer.append("<td colspan=2><FONT face=Arial size=2><b>Data di notifica del pignoramento </b>").append(dataPignoramento).append("</font></td></tr>");
		} else
		{
			// Any other code shows only the demand notification date.
			String dataNotificaPrecetto = panelEstremi.getValoreCampo("DataNotificaPrecetto");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Data di notifica del precetto </b>").append(dataNotificaPrecetto).append("</font></td></tr>");
		}
		// Same selection requirement as in getDate: the chained getOggetto() calls need a selected
		// value.
		PannelloAttribuzioneRuoloMateriaOggetto panelOggetto = (PannelloAttribuzioneRuoloMateriaOggetto) owner.getPannello("AttribuzioneRuoloMateriaOggetto");
		String descrOggetto = panelOggetto.getValoreSelezionato().getOggetto().getDescrizione();
		String codiceOggetto = panelOggetto.getValoreSelezionato().getOggetto().getCodice();
		buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>Oggetto e Codice domanda </b>").append(descrOggetto).append(" - " + codiceOggetto).append("</FONT></td></TR>");
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
		buffer.append("</table>");
		return buffer.toString();
	}

	// Dati aggiuntivi della causa
	private String getDatiAggiuntiviCausa() {
		// Delegates the whole block to the "DatiSpecificiCausa" panel's own HTML, and only when
		// PannelloDatiSpecificiCausa.isNecessario(owner) allows it.
		if (PannelloDatiSpecificiCausa.isNecessario(owner)) {
			PannelloTorsaNo datiAggiuntiviCausa = owner.getPannello("DatiSpecificiCausa");
			return datiAggiuntiviCausa.toHTML();
		}
		return "";
	}

	/**
	 * Execution data for three object codes only; every other code yields an empty string.
	 */
	private String getDatiEsecuzioni() {

		StringBuffer buffer = new StringBuffer();
		// Titles and goods are printed for all three codes; "610001" also adds land-registry and
		// rights data.
		if (oggetto.equals("510001") || oggetto.equals("510002") || oggetto.equals("610001")) {
			PannelloTorsaNo panelTitoli = owner.getPannello("DatiTitoli");
			buffer.append(panelTitoli.toHTML());
			PannelloTorsaNo panelBeni = owner.getPannello("DatiBeni");
			buffer.append(panelBeni.toHTML());

			if (oggetto.equals("610001")) {
				PannelloTorsaNo panelCatasto = owner.getPannello("DatiCatasto");
				buffer.append(panelCatasto.toHTML());
				PannelloTorsaNo panelDiritti = owner.getPannello("DatiDiritti");
				buffer.append(panelDiritti.toHTML());
			}
			return buffer.toString();
		}
		return "";
	}

	/**
	 * Builds one party box: true selects the claimant-side panels, false the defendant-side
	 * panels. The same layout code then runs for both.
	 */
	private String getDatiParte(boolean attore) {

		StringBuffer buffer = new StringBuffer();
		PannelloTorsaNo panelEstremi = owner.getPannello("EstremiAttoIntroduttivo");
		PannelloTorsaNo panelAttore = null;
		PannelloTorsaNo panelAltri = null;

		// The heading depends on the system first ("SIEC"), then on the three special object
		// codes, and otherwise uses a generic label. Each branch opens the table that the method
		// closes at the end.
		if (attore) {
			panelAttore = owner.getPannello("DatiAttoreRicorrenteAppellante");
			panelAltri = owner.getPannello("DatiAltriAttori");

			if (sistema.equalsIgnoreCase("SIEC")) {
				buffer.append("<table width=90% ALIGN=CENTER>");
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><i><b>").append("RICORRENTE O ESECUTANTE O CREDITORE PROCEDENTE").append("</b></i></FONT></td></tr>");
			} else {
				if (oggetto.equals("111021") || oggetto.equals("111011") || oggetto.equals("111001")) {
					buffer.append("<table width=90% ALIGN=CENTER>");
					buffer.append("<tr><td colspan=2><FONT face=Arial size=2><i><b>").append("PARTE 1").append("</b></i></FONT></td></tr>");
				} else {
					buffer.append("<table width=90% ALIGN=CENTER>");
					buffer.append("<tr><td colspan=2><FONT face=Arial size=2><i><b>").append("ATTORE O APPELLANTE O ISTANTE").append("</b></i></FONT></td></tr>");
				}
			}
		} else {
			// On the defendant side an empty surname or denomination means there is no defendant,
			// so the method returns an empty string before opening any table.
			panelAttore = owner.getPannello("DatiConvenutoAppellatoResistente");
			panelAltri = owner.getPannello("DatiAltriConvenuti");
			String nominativo = panelAttore.getValoreCampo("CognomeDenominazione");
			// The value is trimmed first, so a surname made only of spaces also skips the
			// defendant box.
			if (nominativo.trim().equalsIgnoreCase("")) {
				return "";
			}
			if (sistema.equalsIgnoreCase("SIEC")) {
				buffer.append("<table width=90% ALIGN=CENTER>");
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><i><b>").append("RESISTENTE O ESECUTATO O DEBITORE").append("</b></i></FONT></td></tr>");
			} else {
				if (oggetto.equals("111021") || oggetto.equals("111011") || oggetto.equals("111001")) {
					buffer.append("<table width=90% ALIGN=CENTER>");
					buffer.append("<tr><td colspan=2><FONT face=Arial size=2><i><b>").append("PARTE 2").append("</b></i></FONT></td></tr>");
				} else {
					buffer.append("<table width=90% ALIGN=CENTER>");
					buffer.append("<tr><td colspan=2><FONT face=Arial size=2><i><b>").append("CONVENUTO O RESISTENTE").append("</b></i></FONT></td></tr>");
				}
			}
		}

		// The layout switch compares with "Persona Fisica" exactly and case-sensitively. Any other
		// value, including an empty one, gets the denomination and seat layout.
		String naturaGiuridica = panelAttore.getValoreCampo("NaturaGiuridica");
		buffer.append("<tr><td><FONT face=Arial size=2><b>NATURA GIURIDICA </b>").append(naturaGiuridica).append("</FONT></td>");

		// The "ALTRE PARTI N." cell counts the rows of the "DatiAltri" table. Unlike getAvvocato,
		// there is no null guard on getValori() here.
		if (panelAltri != null) {
			PannelloTable tabella = (PannelloTable) panelAltri.getCampo("DatiAltri");
			buffer.append("<td><FONT face=Arial size=2><b> ALTRE PARTI N. </b>").append(tabella.getValori().length).append("</FONT></td>");
		}

		buffer.append("</TR>");
		String denominazione = panelAttore.getValoreCampo("CognomeDenominazione");
		String nome = panelAttore.getValoreCampo("Nome");
		String via = panelAttore.getValoreCampo("Indirizzo");

		// A natural person gets surname and name, birth data and street. Anything else gets the
		// same two values under "DENOMINAZIONE", followed by "SEDE".
		if (naturaGiuridica.equals("Persona Fisica")) {
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME NOME </b>").append(denominazione).append("&nbsp;").append(nome).append("</FONT></td></tr>");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DATA E LUOGO DI NASCITA </b>");

			String dataNascita = panelAttore.getValoreCampo("DataNascita");
			// The birth date and its separator are added only when non-blank. The birthplace
			// always follows one more non-breaking space, so a missing date leaves just the place.
			if (dataNascita.trim().length() > 0) {
				buffer.append(dataNascita).append("&nbsp;");
			}
			String luogoNascita = panelAttore.getValoreCampo("LuogoNascita");
			buffer.append("&nbsp;").append(luogoNascita).append("</FONT></td></tr>");

			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>VIA </b>").append(via).append("</FONT></td></tr>");
		} else {
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DENOMINAZIONE </b>").append(denominazione).append("&nbsp;").append(nome).append("</FONT></td></tr>");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>SEDE </b>").append(via).append("</FONT></td></tr>");
		}

		// The tax code row is common to both layouts.
		String codiceFiscale = panelAttore.getValoreCampo("CodiceFiscale");
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>CODICE FISCALE </b>").append(codiceFiscale).append("</FONT></td></tr>");

		// Controllo se la parte ha l'avvocato
		if (attore == ((JRadioButton) panelEstremi.getCampo("AttoreAppellanteRicorrente")).isSelected()) {
			// The lawyer rows are added when the attore flag equals the selection state of the
			// claimant radio. If the radio is selected the claimant box gets them; if not, the
			// defendant box does. At most one of the two calls in standard() includes them, and
			// the defendant box may be skipped anyway by the early return.
			PannelloTorsaNo panelDomiciliatario = owner.getPannello("SelezioneSistema");
			String cognome = panelDomiciliatario.getValoreCampo("CognomeAvvocato");
			String nomeAvv = panelDomiciliatario.getValoreCampo("NomeAvvocato");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME E NOME DELL'AVVOCATO </b>").append(cognome).append(" ").append(nomeAvv).append("</FONT></td></tr>");
			String numeroIscrizioneAlbo = panelDomiciliatario.getValoreCampo("NumeroIscrizioneAlbo");
			String codFiscaleAvv = panelDomiciliatario.getValoreCampo("CodiceFiscale");
			buffer.append("<td><FONT face=Arial size=2><b>CODICE FISCALE </b>").append(codFiscaleAvv).append("</FONT></td></tr>");

			// The elected domicile and the extra-lawyer table come from the "DatiAvvocato" panel,
			// as in getAvvocato.
			PannelloDatiAvvocato datiAltriAvvocati = (PannelloDatiAvvocato) owner.getPannello("DatiAvvocato");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DOMICILIO ELETTO </b>").append(datiAltriAvvocati.getDomicilioEletto()).append("</FONT></td></tr>");

			// Rows use the same column layout as getAvvocato: 0 and 1 name, 2 tax code, 3 to 6
			// address joined by spaces. getValori() is read again on each pass.
			PannelloTable tabella = (PannelloTable) datiAltriAvvocati.getCampo("AltriAvvocati");
			for (int i = 0; i < tabella.getValori().length; i++) {
				String[][] valori = tabella.getValori();
				String cognomeNome = valori[i][0];
				String nomeA = valori[i][1];
				String codiceFiscaleA = valori[i][2];
				String indirizzo = valori[i][3] + " " + valori[i][4] + " " + valori[i][5] + " " + valori[i][6];
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME E NOME ALTRO AVVOCATO </b>").append(cognomeNome).append("&nbsp;").append(nomeA).append("</FONT></td></tr>");
				buffer.append("<tr><td><FONT face=Arial size=2><b>INDIRIZZO </b>").append(indirizzo).append("</FONT></td>");
				buffer.append("<td colspan=2><FONT face=Arial size=2><b>CODICE FISCALE </b>").append(codiceFiscaleA).append("</FONT></td></tr>");
			}
		}
		buffer.append("</table>");
		return buffer.toString();
	}

	/**
	 * Prints the custodian box inside a bordered outer table. It returns an empty string when the
	 * custodian panel is absent or its surname/denomination is blank.
	 */
	private String getDatiCustode() {

		StringBuffer buffer = new StringBuffer();
		PannelloTorsaNo panelCustode = null;
		PannelloTorsaNo panelAltri = null;

		// Absence of the panel is tolerated here, unlike in getDatiParte, so callers can use this
		// method for any execution code without a custodian panel existing.
		panelCustode = owner.getPannello("DatiCustode");
		if (panelCustode != null) {
			panelAltri = owner.getPannello("DatiAltriCustodi");
			String nominativo = panelCustode.getValoreCampo("CognomeDenominazione");
			// The trimmed name doubles as the existence test. It is also the value printed as the
			// surname or denomination below.
			if (nominativo.trim().equals("")) {
				return "";
			}

			// The outer bordered table and the inner table are both closed by the final
			// "</table></table>" append, and only on this path.
			buffer.append("<table width=90% ALIGN=CENTER border=1>");
			buffer.append("<tr><td>");
			buffer.append("<table width=90% ALIGN=CENTER>");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><i><b>").append("CUSTODE").append("</b></i></FONT></td></tr>");
			
			String naturaGiuridica = panelCustode.getValoreCampo("NaturaGiuridica");
			buffer.append("<tr><td><FONT face=Arial size=2><b>NATURA GIURIDICA </b>").append(naturaGiuridica).append("</FONT></td>");

			if (panelAltri != null) {
				PannelloTable tabella = (PannelloTable) panelAltri.getCampo("DatiAltri");
				buffer.append("<td><FONT face=Arial size=2><b> ALTRE PARTI N. </b>").append(tabella.getValori().length).append("</FONT></td>");
			}

			buffer.append("</TR>");
			String nome = panelCustode.getValoreCampo("Nome");
			String via = panelCustode.getValoreCampo("Indirizzo");

			if (naturaGiuridica.equals("Persona Fisica")) {
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME NOME </b>").append(nominativo).append("&nbsp;").append(nome).append("</FONT></td></tr>");
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DATA E LUOGO DI NASCITA </b>");

				String dataNascita = panelCustode.getValoreCampo("DataNascita");
				if (dataNascita.trim().length() > 0) {
					buffer.append(dataNascita).append("&nbsp;");
				}
				String luogoNascita = panelCustode.getValoreCampo("LuogoNascita");
				buffer.append("&nbsp;").append(luogoNascita).append("</FONT></td></tr>");

				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>VIA </b>").append(via).append("</FONT></td></tr>");
			} else {
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DENOMINAZIONE </b>").append(nominativo).append("&nbsp;").append(nome).append("</FONT></td></tr>");
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>SEDE </b>").append(via).append("</FONT></td></tr>");
			}
			String codiceFiscale = panelCustode.getValoreCampo("CodiceFiscale");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>CODICE FISCALE </b>").append(codiceFiscale).append("</FONT></td></tr>");
			buffer.append("</table></table><BR>");
		}
		return buffer.toString();
	}

	/**
	 * Mirror of getDatiCustode for the third party, reading "DatiTerzoPignorato" and counting rows
	 * of "DatiAltriTerziPignorati". Layout rules are the same: exact "Persona Fisica" match,
	 * optional birth date, and an empty string for an absent panel or blank name.
	 */
	private String getDatiTerzoPignorato() {

		StringBuffer buffer = new StringBuffer();
		PannelloTorsaNo panelTerzoPignorato = null;
		PannelloTorsaNo panelAltri = null;

		// The same two ways of producing an empty string apply: no panel under this name, or a
		// blank surname/denomination.
		panelTerzoPignorato = owner.getPannello("DatiTerzoPignorato");
		if (panelTerzoPignorato != null) {
			panelAltri = owner.getPannello("DatiAltriTerziPignorati");
			String nominativo = panelTerzoPignorato.getValoreCampo("CognomeDenominazione");
			if (nominativo.trim().equals("")) {
				return "";
			}

			buffer.append("<table width=90% ALIGN=CENTER border=1>");
			buffer.append("<tr><td>");
			buffer.append("<table width=90% ALIGN=CENTER>");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><i><b>").append("TERZO PIGNORATO").append("</b></i></FONT></td></tr>");
			String naturaGiuridica = panelTerzoPignorato.getValoreCampo("NaturaGiuridica");
			buffer.append("<tr><td><FONT face=Arial size=2><b>NATURA GIURIDICA </b>").append(naturaGiuridica).append("</FONT></td>");

			if (panelAltri != null) {
				PannelloTable tabella = (PannelloTable) panelAltri.getCampo("DatiAltri");
				buffer.append("<td><FONT face=Arial size=2><b> ALTRE PARTI N. </b>").append(tabella.getValori().length).append("</FONT></td>");
			}

			buffer.append("</TR>");
			String nome = panelTerzoPignorato.getValoreCampo("Nome");
			String via = panelTerzoPignorato.getValoreCampo("Indirizzo");

			if (naturaGiuridica.equals("Persona Fisica")) {
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME NOME </b>").append(nominativo).append("&nbsp;").append(nome).append("</FONT></td></tr>");
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DATA E LUOGO DI NASCITA </b>");

				String dataNascita = panelTerzoPignorato.getValoreCampo("DataNascita");
				if (dataNascita.trim().length() > 0) {
					buffer.append(dataNascita).append("&nbsp;");
				}
				String luogoNascita = panelTerzoPignorato.getValoreCampo("LuogoNascita");
				buffer.append("&nbsp;").append(luogoNascita).append("</FONT></td></tr>");

				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>VIA </b>").append(via).append("</FONT></td></tr>");
			} else {
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DENOMINAZIONE </b>").append(nominativo).append("&nbsp;").append(nome).append("</FONT></td></tr>");
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>SEDE </b>").append(via).append("</FONT></td></tr>");
			}
			String codiceFiscale = panelTerzoPignorato.getValoreCampo("CodiceFiscale");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>CODICE FISCALE </b>").append(codiceFiscale).append("</FONT></td></tr>");
			buffer.append("</table></table><BR>");
		}
		return buffer.toString();
	}

	/**
	 * Renders the act's attributes as pseudo-checkboxes. Each option is an IMG pointing to
	 * "ckd.gif" when its control is selected and "unckd.gif" otherwise, and both files are
	 * expected in the working directory.
	 */
	private String getEstremiAtto() {

		StringBuffer buffer = new StringBuffer();
		buffer.append("<tr>");
		buffer.append("<td><FONT face=Arial size=2>&nbsp;");
		PannelloTorsaNo panelEstremi = owner.getPannello("EstremiAttoIntroduttivo");
		JRadioButton attore = (JRadioButton) panelEstremi.getCampo("AttoreAppellanteRicorrente");
		JRadioButton convenuto = (JRadioButton) panelEstremi.getCampo("ConvenutoAppellatoResistente");

		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(attore.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Attore / Ricorrente / Appellante / Istante</I>");
		buffer.append("</font></TD>");
		buffer.append("<td><FONT face=Arial size=2>&nbsp;");

		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(convenuto.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Convenuto / Resistente / Appellato / Controparte</I>");
		buffer.append("</font></TD>");
		buffer.append("</tr>");

		// BELLA RIGA
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");

		buffer.append("<tr><td colspan=4 align=left><FONT face=Arial size=2>");
		// The role description in the request sentence comes from the same selection that supplies
		// the object code elsewhere, so that selection must exist here too.
		PannelloAttribuzioneRuoloMateriaOggetto panelOggetto = (PannelloAttribuzioneRuoloMateriaOggetto) owner.getPannello("AttribuzioneRuoloMateriaOggetto");
		String descRuolo = panelOggetto.getValoreSelezionato().getRuolo().getDescrizione();
		buffer.append("<b>Si chiede l'iscrizione al Ruolo Generale degli affari civili - </b>").append(descRuolo).append(" della seguente causa introdotta con:");
		buffer.append(" </FONT></td></tr>");

		buffer.append("<tr><td colspan=5><FONT face=Arial size=2><br><nobr>");
		JRadioButton citazione = (JRadioButton) panelEstremi.getCampo("Citazione");
		JRadioButton ricorso = (JRadioButton) panelEstremi.getCampo("Ricorso");
		JRadioButton istanza = (JRadioButton) panelEstremi.getCampo("Istanza");
		JRadioButton altro = (JRadioButton) panelEstremi.getCampo("Altro");

		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(citazione.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Citazione</I>");
		buffer.append("</nobr>&nbsp;&nbsp;&nbsp;&nbsp;");

		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(ricorso.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Ricorso</I>");
		buffer.append("</nobr>&nbsp;&nbsp;&nbsp;&nbsp;");

		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(istanza.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Istanza</I>");
		buffer.append("</nobr>&nbsp;&nbsp;&nbsp;&nbsp;");

		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(altro.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Altro</I></INPUT>");
		buffer.append("</nobr>&nbsp;&nbsp;&nbsp;&nbsp;");

		buffer.append("<br><br>");
		// The printed order is injunction opposition, merit radio, Cassation checkbox, then
		// appeal. The second image follows the "PrimoGradoGiudizioMerito" radio even though its
		// label reads differently.
		JRadioButton decretoIngiuntivo = (JRadioButton) panelEstremi.getCampo("PrimoGradoOpposizioneDecretoIngiuntivo");
		JRadioButton merito = (JRadioButton) panelEstremi.getCampo("PrimoGradoGiudizioMerito");
		JRadioButton appello = (JRadioButton) panelEstremi.getCampo("Appello");
		JCheckBox sentenza = (JCheckBox) panelEstremi.getCampo("RiassunzioneSeguitoSentenzaCassazione");

		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(decretoIngiuntivo.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Opposizione a decreto ingiuntivo</I>");
		buffer.append("</nobr>&nbsp;&nbsp;&nbsp;&nbsp;");

		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(merito.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Riassunzione a seguito procedimento cautelare</I>");
		buffer.append("</nobr>&nbsp;&nbsp;&nbsp;&nbsp;");

		// The Cassation option is a checkbox rather than a radio, so it can show as checked
		// together with one of the radios.
		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(sentenza.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Riassunzione a seguito Sentenza della Cassazione</I>");
		buffer.append("<nobr>");
		buffer.append("</nobr>&nbsp;&nbsp;&nbsp;&nbsp;");

		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(appello.isSelected() ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Appello</I></INPUT>");
		buffer.append("<nobr>"); 
		buffer.append("</nobr>");

		buffer.append("</font></td></tr>");
		return buffer.toString();
	}

	// Estremi Atto Procedura Concorsuale
	private String getEstremiAttoAPC() {
		boolean debitore = false;
		StringBuffer buffer = new StringBuffer();
		// getDati() supplies the insolvency-procedure data panel from which the registration type,
		// opening type, amounts and exemption flag are read.
		PannelloDatiConcorsuali pannello = ((PannelloConcorsuali) owner.getPannello("DatiConcorsuali")).getDati();

		// The debitore flag drives both pseudo-checkboxes and the "CONTRO" section. When it is
		// true the "Creditore" image is checked and the debtor panel is printed as the opposing
		// party.
		String tipoIscrizione = pannello.getCodiceTipoIscrizione();
		String chiPromuove = "";
		// Any registration type other than "PREF" sets the flag and leaves the promoter text
		// empty, so only the lawyer follows "PROMOSSA DA:".
		if (!tipoIscrizione.equalsIgnoreCase("PREF")) {
			debitore = true;
		} else {
			// With "PREF", the opening type code picks the promoting panel. "0002" is the only
			// listed code that clears the flag, because there the debtor promotes and no "CONTRO"
			// section follows. A code matching none of them leaves the promoter empty and the flag
			// false.
			String tipo = pannello.getTipoApertura();

			if (tipo.equalsIgnoreCase("0000")) {
				PannelloTorsaNo panelCreditore = owner.getPannello("Creditore");
				chiPromuove = panelCreditore.toHTML();
				debitore = true;
			} else if (tipo.equalsIgnoreCase("0004")) {
				PannelloTorsaNo panelCurat = owner.getPannello("Curatore");
				chiPromuove = panelCurat.toHTML();
				debitore = true;
			} else if (tipo.equalsIgnoreCase("0002")) {
				PannelloTorsaNo panelDebitore = owner.getPannello("Debitore");
				chiPromuove = panelDebitore.toHTML();
				debitore = false;
			} else if (tipo.equalsIgnoreCase("0001")) {
				PannelloTorsaNo panelPM = owner.getPannello("PubblicoMinistero");
				chiPromuove = panelPM.toHTML();
				debitore = true;
			} else if (tipo.equalsIgnoreCase("0003")) {
				chiPromuove = "<tr><td colspan=4><FONT face=Arial size=2>"+ "Ufficio" + "</font></td></tr>";
				debitore = true;
			}
		}

		// The flag is false in its initial state, so an unmatched opening type shows "Debitore" as
		// checked.
		buffer.append("<tr>");
		buffer.append("<td><FONT face=Arial size=2>&nbsp;");
		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(debitore ? "ckd.gif" : "unckd.gif");
		buffer.append("'><I>Creditore</I>");
		buffer.append("</font></TD>");
		buffer.append("<td><FONT face=Arial size=2>&nbsp;");
		buffer.append("<IMG src='").append("file:///" + appPath() + "/").append(debitore ? "unckd.gif" : "ckd.gif");
		buffer.append("'><I>Debitore</I>");
		buffer.append("</font></TD>");
		buffer.append("</tr>");

		// BELLA RIGA
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");

		buffer.append("<tr><td colspan=4 align=left><FONT face=Arial size=2>");
		buffer.append("<b>Si chiede l'iscrizione al Ruolo Generale delle Procedure Concorsuali - </b>").append(" della seguente causa di tipo:");
		buffer.append(" </FONT></td></tr>");
		buffer.append("<tr><td colspan=4><FONT face=Arial size=2><br><nobr>");
		// The procedure type is printed as the raw value of the "TIPO_ISCRIZIONE" field.
		String tipoProcedura = pannello.getValoreCampo("TIPO_ISCRIZIONE");
		buffer.append(tipoProcedura);
		buffer.append("<nobr>");
		buffer.append("</nobr>");
		buffer.append("</font></td></tr>");
		buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>PROMOSSA DA:</b></font></td></tr>");
		buffer.append(chiPromuove);
		// The lawyer block is added whichever party promotes.
		buffer.append(getAvvocato());

		// The debtor panel is printed as the opposing party only when the promoter is not the
		// debtor.
		if (debitore) {
			buffer.append("<tr><td colspan=4><FONT face=Arial size=2><b>CONTRO</b></font></td></tr>");
			PannelloTorsaNo panelDebitore = owner.getPannello("Debitore");
			buffer.append(panelDebitore.toHTML());
		}

		// Either an exemption mark or the amount is printed; the legal note follows only the
		// amount.
		if (pannello.isContributoEsente()) {
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Contributo unificato: </b></font></td>");
			buffer.append("<td colspan=2>").append("<IMG src='file:///" + appPath() + "/ckd.gif'><I>Esente</I>").append("</TD></tr>");
		} else {
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Contributo unificato:</b></font></td><td><FONT face=Arial size=2> Euro ").append(pannello.getValoreCampo("IMPORTO_CONTRIBUTO_UNIFICATO")).append("</font></td></tr>");
			buffer.append("<tr><td colspan=4><FONT face=Arial size=1>Il valore è determinato ai sensi dell'art. 9 Legge 23.12.1999 n.488;</font></td></tr>");
			buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
		}
		// The closing "</table>" ends the table opened by getParteComune. getParteComune returns
		// right after this method for "APC", so this method must supply it.
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Valore della controversia:</b></font></td><td><FONT face=Arial size=2>Euro ").append(pannello.getValoreCampo("VALORE_DEBITO")).append("</font></td></tr>");
		buffer.append("<tr><td colspan=4><FONT face=Arial size=1>Il valore è determinato ai sensi dell'art. 9 Legge 23.12.1999 n.488;</font></td></tr>");
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr></table>");
		return buffer.toString();
	}

	// Estremi Atto Esecuzioni
	private String getEstremiAttoEsec() {

		// Execution header for "SIEC": three pseudo-checkboxes of which exactly one is checked,
		// chosen from the object code.
		StringBuffer buffer = new StringBuffer();
		buffer.append("<tr>");
		buffer.append("<td><FONT face=Arial size=2>&nbsp;");

		buffer.append("<tr><td colspan=4 align=left><FONT face=Arial size=2>");
		buffer.append("<b>Per il Ricorrente / Esecutante / Creditore Procedente si chiede l'iscrizione nel: </b>");
		buffer.append(" </FONT></td></tr>");
		buffer.append("<tr><td colspan=4><FONT face=Arial size=2><nobr>");

		// "610001" maps to "2", "510001" and "510002" map to "1", and everything else to "0". For
		// example "510002" gives "1", so only the middle image uses "ckd.gif".
		String tipoChiediamo = "";
		if (oggetto.equals("610001"))
			tipoChiediamo = "2";
		else if (oggetto.equals("510001") || oggetto.equals("510002"))
			tipoChiediamo = "1";
		else
			tipoChiediamo = "0";

		buffer.append("<br>&nbsp;&nbsp;&nbsp;&nbsp;<IMG src='").append("file:///" + appPath() + "/").append(tipoChiediamo.equals("0") ? "ckd.gif" : "unckd.gif");
		buffer.append("'>&nbsp;&nbsp;&nbsp;&nbsp;<B>RUOLO GENERALE DELLE ESECUZIONI CIVILI</B>");
		buffer.append("<br><br>");
		buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;<IMG src='").append("file:///" + appPath() + "/").append(tipoChiediamo.equals("1") ? "ckd.gif" : "unckd.gif");
		buffer.append("'>&nbsp;&nbsp;&nbsp;&nbsp;<B>RUOLO GENERALE DELLE ESPROPRIAZIONI MOBILIARI</B>");
		buffer.append("<br><br>");
		buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;<IMG src='").append("file:///" + appPath() + "/").append(tipoChiediamo.equals("2") ? "ckd.gif" : "unckd.gif");
		buffer.append("'>&nbsp;&nbsp;&nbsp;&nbsp;<B>RUOLO GENERALE DELLE ESPROPRIAZIONI IMMOBILIARI</B></INPUT>");
		buffer.append("<br><br>");

		buffer.append("</font></td></tr>");
		buffer.append("<tr><td><FONT face=Arial size=2>&nbsp;");

		buffer.append("<b>della seguente causa di Pignoramento / Ricorso </b>");
		buffer.append(" </FONT></td></tr>");

		return buffer.toString();
	}

	/**
	 * Last fragment of getParteComune for every system except "APC". Its trailing "</table>"
	 * closes the outer table opened at the start of the page.
	 */
	private String getValoreControversia() {

		StringBuffer buffer = new StringBuffer();

		PannelloTorsaNo panelEstremi = owner.getPannello("EstremiAttoIntroduttivo");
		String valore = panelEstremi.getValoreCampo("ValoreControversia");

		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Valore della controversia:</b></font></td><td><FONT face=Arial size=2>Euro ").append(valore).append("</font></td></tr>");
		buffer.append("<tr><td colspan=4><FONT face=Arial size=1>Il valore è determinato ai sensi dell'art. 9 Legge 23.12.1999 n.488;</font></td></tr>");
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr></table>");
		return buffer.toString();
	}

	/**
	 * Called only for "GDP", between the payment rows and the value of the dispute; it adds one
	 * row and closes nothing.
	 */
	private String getValoreRiconvenzionale() {

		StringBuffer buffer = new StringBuffer();
		PannelloTorsaNo panelEstremi = owner.getPannello("EstremiAttoIntroduttivo");
		String valore = panelEstremi.getValoreCampo("ValoreCausaRiconvenzionale");
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Valore domanda riconvenzionale:</b></font></td><td><FONT face=Arial size=2>Euro ").append(valore).append("</font></td></tr>");
		return buffer.toString();
	}

	/**
	 * Prints the unified-contribution rows. The controls are tested in the order Esente, Esente19,
	 * Esente32, NonVersato, Versato, and the first selected one wins; with none selected the
	 * result is empty.
	 */
	private String getEstremiVersamento() {

		StringBuffer buffer = new StringBuffer();
		PannelloTorsaNo panelEstremi = owner.getPannello("DateEstremiVersamento");
		JRadioButton esente = (JRadioButton) panelEstremi.getCampo("Esente");
		JRadioButton nonVersato = (JRadioButton) panelEstremi.getCampo("NonVersato");
		JRadioButton versato = (JRadioButton) panelEstremi.getCampo("Versato");
		JCheckBox debito = (JCheckBox) panelEstremi.getCampo("Debito");

		// The "Debito" checkbox only adds text inside the amount rows; the three exemption
		// branches ignore it.
		String aDebito = "";
		if (debito.isSelected()) {
			aDebito = " a debito ";
		}

		JRadioButton esente19 = (JRadioButton) panelEstremi.getCampo("Esente19");
		JRadioButton esente32 = (JRadioButton) panelEstremi.getCampo("Esente32");
		
		
		// Each exemption branch prints a checked image with a fixed label and no amount.
		if (esente.isSelected()) {
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Contributo unificato: </b></font></td>");
			buffer.append("<td colspan=2>").append("<IMG src='file:///" + appPath() + "/ckd.gif'><I>Esente</I>").append("</TD></tr>");
		} else if (esente19.isSelected()) {
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Contributo unificato: </b></font></td>");
			buffer.append("<td colspan=2>").append("<IMG src='file:///" + appPath() + "/ckd.gif'><font face=Arial size=2><I>Esente Art. 19 L.74 del 6/03/87</I></font>").append("</TD></tr>");
		} else if (esente32.isSelected()) {
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Contributo unificato: </b></font></td>");
			buffer.append("<td colspan=2>").append("<IMG src='file:///" + appPath() + "/ckd.gif'><font face=Arial size=2><I>Esente Art. 32 CPP disp. Att.</I></font>").append("</TD></tr>");
		} else if (nonVersato.isSelected()) {
			// For "not paid" a blank amount suppresses the whole block. With Debito checked and
			// amount "98" the cell reads "(non versato a debito ) Euro 98".
			String importo = panelEstremi.getValoreCampo("ImportoContributoUnificato");
			if (importo.trim().length() > 0) {
				buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Contributo unificato:</b></font></td><td><FONT face=Arial size=2>(non versato" + aDebito + ") Euro ").append(importo).append("</font></td></tr>");
				buffer.append("<tr><td colspan=4><FONT face=Arial size=1>Il valore è determinato ai sensi dell'art. 9 Legge 23.12.1999 n.488;</font></td></tr>");
				buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
			}
		} else if (versato.isSelected()) {
			// For "paid" the amount is printed even when blank. With Debito checked, the cell
			// starts with a space and then " a debito ", giving "  a debito Euro 98" for amount
			// "98".
			String importo = panelEstremi.getValoreCampo("ImportoContributoUnificato");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>Importo del contributo unificato </b></font></td><td><FONT face=Arial size=2> " + aDebito + "Euro ").append(importo).append("</font></td></tr>");
			buffer.append("<tr><td colspan=4><FONT face=Arial size=1>Il valore è determinato ai sensi dell'art. 9 Legge 23.12.1999 n.488;</font></td></tr>");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=1>Allegare ricevuta di versamento</font></td></tr>");
		}
		return buffer.toString();
	}

	/**
	 * Opens the HTML document and the outer table, then adds the office name and a title chosen by
	 * system. The body fragments after it depend on the system as well. For "APC" it returns
	 * early, and the insolvency header itself closes the table.
	 */
	private String getParteComune(String titolo) {

		StringBuffer buffer = new StringBuffer();

		// The embedded script calls window.print() from the body's OnLoad handler, so a browser
		// that supports it opens the print dialog as soon as the page loads.
		buffer.append("<HTML><HEAD><TITLE>").append(titolo).append("</TITLE>");
		// Stampa automatica al caricamento della pagina
		buffer.append("<SCRIPT LANGUAGE=JavaScript>");
		buffer.append(" function printPage() {");
		buffer.append("if (window.print) { window.print();}");
		buffer.append("}</script>");
		buffer.append("</HEAD><BODY OnLoad='printPage()'>");
		buffer.append("<table width=90% border=0 ALIGN=CENTER>");
		buffer.append("<tr><td colspan=4 align=left>");

		// The office name heading comes from the "UfficioIscrizione" field, which standard() later
		// also uses to choose the president label.
		PannelloTorsaNo panelSelezioneSistema = owner.getPannello("SelezioneSistema");
		buffer.append("<FONT face=Arial size=4><center>").append(panelSelezioneSistema.getValoreCampo("UfficioIscrizione")).append("</center></FONT><BR>");
		// For "SICC" the title depends on the first character of the object code: "0" and "3" have
		// their own titles and any other gives "Cause ordinarie". An empty object code makes
		// substring(0, 1) throw.
		if (sistema.equalsIgnoreCase("SICC")) {
			if (oggetto.substring(0, 1).equals("0")) {
				buffer.append("<FONT size=4><center>PROCEDIMENTI SPECIALI SOMMARI</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			} else if (oggetto.substring(0, 1).equals("3")) {
				buffer.append("<FONT size=4><center>CONTROVERSIE AGRARIE</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			} else {
				buffer.append("<FONT size=4><center>Cause ordinarie</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			}
			buffer.append("</td></tr><tr><td colspan=4>&nbsp;</td></tr>");
			buffer.append(getEstremiAtto());
		} else if (sistema.equalsIgnoreCase("SIL")) {
			buffer.append("<FONT size=4><center>LAVORO – PREVIDENZA – ASSISTENZA OBBLIGATORIE</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			buffer.append("</td></tr><tr><td colspan=4>&nbsp;</td></tr>");
			buffer.append(getEstremiAtto());
		} else if (sistema.equalsIgnoreCase("SIVG")) {
			buffer.append("<FONT size=4><center>Affari Civili non contenziosi da trattarsi in Camera di Consiglio</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			buffer.append("</td></tr><tr><td colspan=4>&nbsp;</td></tr>");
			buffer.append(getEstremiAtto());
		} else if (sistema.equalsIgnoreCase("GDP")) {
			buffer.append("<BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			buffer.append("</td></tr><tr><td colspan=4>&nbsp;</td></tr>");
			buffer.append(getEstremiAtto());
		} else if (sistema.equalsIgnoreCase("SIEC")) {
			if (oggetto.equals("610001")) {
				buffer.append("<FONT size=4><center>ESECUZIONI CIVILI - ESPROPRIAZIONI IMMOBILIARI</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			} else if (oggetto.equals("510001") || oggetto.equals("510002")) {
				buffer.append("<FONT size=4><center>ESECUZIONI CIVILI - ESPROPRIAZIONI MOBILIARI</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			} else {
				buffer.append("<FONT size=4><center>ESECUZIONI CIVILI</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			}
			buffer.append("</td></tr><tr><td colspan=4>&nbsp;</td></tr>");
			buffer.append(getEstremiAttoEsec());
		} else if (sistema.equalsIgnoreCase("APC")) {
			// "APC" uses its own header, which already contains the parties, lawyer, contribution
			// and value rows and closes the table. For that reason the common party and payment
			// fragments below are skipped by the return.
			buffer.append("<FONT size=4><center>PROCEDURE CONCORSUALI</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			buffer.append("</td></tr><tr><td colspan=4>&nbsp;</td></tr>");
			buffer.append(getEstremiAttoAPC());
			return buffer.toString();
		} else {
			// An unrecognised system code gets the ordinary-cause title and the standard act
			// header.
			buffer.append("<FONT size=4><center>Cause ordinarie</center><BR><center>Nota di iscrizione a ruolo o Nota di accompagnamento</center></FONT><BR>");
			buffer.append("</td></tr><tr><td colspan=4>&nbsp;</td></tr>");
			buffer.append(getEstremiAtto());
		}

		// BELLA RIGA
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
		// Claimant, defendant and payment rows go into the outer table after the header, with
		// spacer rows in between.
		buffer.append(getAttore());
		// BELLA RIGA
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
		buffer.append(getConvenuto());
		// BELLA RIGA
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
		buffer.append(getEstremiVersamento());
		// The counterclaim value row exists only for "GDP".
		if (sistema.equalsIgnoreCase("GDP")) {
			buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
			buffer.append(getValoreRiconvenzionale());
		}
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
		buffer.append(getValoreControversia());
		return buffer.toString();
	}

	/**
	 * Returns null until pdf417() has run and its XML serialization succeeded; after that it
	 * returns the text from the latest run.
	 */
	public String getXML() {
		return xml;
	}

	/**
	 * Produces the closing part of the page. Its output starts by closing a cell, a row and a
	 * table, so its place relative to the other markup matters. It builds a fresh XML document,
	 * writes one BMP per barcode into tempDir and returns rows that reference those files.
	 */
	public String pdf417(File tempDir, String titolo) {

		StringBuffer buffer = new StringBuffer();
		buffer.append("</td></tr></TABLE>");

		buffer.append("<HR>");
		buffer.append("<table width=90% ALIGN=CENTER border=0>");

		// A new XML generator is built on each call from the current owner, sistema and oggetto,
		// so the barcodes reflect the panels at that moment.
		GeneratoreXmlCodiceBarre gxml = new GeneratoreXmlCodiceBarre(owner,sistema,oggetto);
		Document xmlDoc = gxml.getDocument();
		// Without a document no images are made and no XML is stored; only the closing table and
		// the version row are returned.
		if (xmlDoc != null) {
			try {
				StringWriter sw = new StringWriter();
				// Serializes as XML in ISO-8859-1 without indentation, so whitespace from
				// pretty-printing never enters the barcode data.
				OutputFormat format = new OutputFormat("xml", "ISO-8859-1", false);
				XMLSerializer xmlSerializer = new XMLSerializer(sw, format);
				xmlSerializer.serialize(xmlDoc);

				// The XML is stored before any image is written, so getXML() returns it even if a
				// later image step fails.
				xml = sw.getBuffer().toString();
				
				// One barcode image and one table row are produced for each string returned by
				// Utility.dividiString for this XML and the value 500.
				String s[] = Utility.dividiString(xml, 500);
				// Crea l'array di Bean
				BarCodePDF417Bean[] bean417 = new BarCodePDF417Bean[s.length];
				// Timestamp da usare nel nome delle immagini
				String timestamp = Long.toString(System.currentTimeMillis());
				// Each image is 240 by 130 pixels and named from one timestamp taken before the
				// loop plus i + 1. With timestamp T, the second image is T followed by "2.bmp".
				// The bean is painted onto an ARGB image and then copied onto an indexed-color
				// image with a white background before it is written as BMP.
				for (int i = 0; i < bean417.length; i++) {
					// Altezza del codice a barre
					int altezza = 130;
					// Larghezza del codice a barre
					int larghezza = 240;
					// Formato del file immagine
					String Format = "bmp";
					// Crea il nome del file immagine
					String imageName = timestamp + ((i + 1) + "." + Format);
					// Crea il file immagine nella directory temporanea
					File file = new File(tempDir, imageName);
					// Crea un oggetto FileOutputStream
					FileOutputStream fos = new FileOutputStream(file);
					// Crea il bean
					bean417[i] = createBarCode(s[i]);

					// Crea l'immagine su cui fare il paint del codice a barre
					BufferedImage image = new BufferedImage(larghezza, altezza,
							BufferedImage.TYPE_INT_ARGB);
					// Crea l'oggetto Graphics2D a partire dall'immagine
					Graphics2D g2D = image.createGraphics();
					// Chiama il metodo di painting del Bean
					bean417[i].paint(g2D);
					// Crea l'immagine finale a colori indicizzati
					BufferedImage imgTrasparent = new BufferedImage(larghezza,
							altezza, BufferedImage.TYPE_BYTE_INDEXED);
					// Copia il codice a barre nell'immagine finale con sfondo bianco
					imgTrasparent.getGraphics().drawImage(image, 0, 0, Color.WHITE, null);
					// Scrive il file immagine su disco
					ImageIO.write(imgTrasparent, Format.toUpperCase(), fos);
					// Chiude lo stream
					fos.close();
					// Stampa l'immagine generata in questo modo nel browser
					buffer.append("<tr ALIGN=CENTER><td>");
					if (bean417.length > 1 ) {
						buffer.append("<IMG alt=\"\" src=\"").append("file:///"+file).append("\">");
						buffer.append("<BR/><B> n.").append(i + 1).append("</B>");	
					} else { 
						buffer.append("<IMG alt=\"\" src=\"").append(file).append("\">");
					}  
					// Chiude il tag della tabella
					buffer.append("</td></tr>");
				}

			} catch (Exception e) {
				// Any exception ends the loop. The rows built so far are kept, the stack trace is
				// printed, and the method still appends the closing table and version row.
				e.printStackTrace();
			}
		}

		buffer.append("</TABLE>");
		// The version row is placed after the closing table tag, so it sits outside any table.
		buffer.append("<br><tr><td colspan=4><FONT face=Arial size=1>versione software " + Costanti.VERSIONE_NIR + "</font></TD></TR>");
		return buffer.toString();
	}

	/**
	 * Reads the JVM working directory from the "user.dir" system property; all checkbox image URLs
	 * are built on it.
	 */
	private String appPath(){
		return System.getProperties().getProperty("user.dir");
	}
	
	/**
	 * Assembles the whole form body in a fixed order. It runs getParteComune, then the
	 * system-specific dates and party sections, then the execution extras, then the date and
	 * signature lines and the office box. The closing part comes from pdf417(), which this method
	 * does not call.
	 */
	public String standard()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append(getParteComune("Anteprima del modello per la stampa"));
		
		// Stays empty for "SIEC" and "APC", because only the generic branch fills it. For "SIEC"
		// the office box therefore shows "CODICE OGGETTO DELLA DOMANDA  - " with no code after the
		// dash.
		String oggettoCodice = "";
		
		// "SIEC" gets execution dates, "APC" gets nothing here, and every other system gets the
		// general dates and party sections.
		if (sistema.equalsIgnoreCase("SIEC")) {
			buffer.append(getDateEsecuzioni());
		} else if (sistema.equalsIgnoreCase("APC")) {
			// nessuna data per le procedure concorsuali
		} else {
			buffer.append(getDate());
			if (sistema.equalsIgnoreCase("GDP")) {
				// For "GDP" with the "Versato" radio selected, an empty bordered box for revenue
				// stamps follows the dates.
				JRadioButton versato = (JRadioButton) owner.getPannello("DateEstremiVersamento").getCampo("Versato");
				if (versato.isSelected()) {
					buffer.append("<table width=90% ALIGN=CENTER border=1><tr align ='center'><td align='center'><br><br><br><br><br><font face=Arial size=2><i>spazio riservato alle marche da bollo</i></font><br><br><br><br><br><br></td></tr></table>");
					 
				}
			}	
			
			// Both party boxes sit in one bordered table. getDatiParte(false) may return an empty
			// string, leaving that row empty.
			buffer.append("<table width=90% ALIGN=CENTER border=1>");
			buffer.append("<tr><td>");
			buffer.append(getDatiParte(true));
			buffer.append("</td></tr>");
			buffer.append("<tr><td>");
			buffer.append(getDatiParte(false));
			buffer.append("</td></tr>");
			buffer.append("</table>");
			buffer.append(getAppello());
			buffer.append(getRiassunzione());
			buffer.append(getDatiAggiuntiviCausa());
			buffer.append("<br>");
			buffer.append(getAltriAttori());
			buffer.append(getAltriConvenuti());
			// The object code is read from the selected role/matter/object entry, not from the
			// oggetto field.
			PannelloAttribuzioneRuoloMateriaOggetto panelOggetto = (PannelloAttribuzioneRuoloMateriaOggetto) owner.getPannello("AttribuzioneRuoloMateriaOggetto");
			oggettoCodice = panelOggetto.getValoreSelezionato().getOggetto().getCodice();
		}
		// Custodian data is printed for "510001" and "510002"; third-party data is added only for
		// "510002".
		if (sistema.equalsIgnoreCase("SIEC")) {
			if (oggetto.equals("510001") || oggetto.equals("510002")) {
				buffer.append(getDatiCustode());
				buffer.append(getAltriCustodi());
				if (oggetto.equals("510002")) {
					buffer.append(getDatiTerzoPignorato());
					buffer.append(getAltriTerziPignorati());
				}
			}
		}
		// Execution titles and goods come after the custodian and third-party boxes;
		// getDatiEsecuzioni itself returns empty for other codes.
		if (sistema.equalsIgnoreCase("SIEC")) {
			buffer.append(getDatiEsecuzioni());
		}
		// A blank DATA / FIRMA table follows for every system.
		buffer.append("<TABLE width=90% ALIGN=CENTER>");
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
	
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DATA </b></FONT></td>");
		buffer.append("<td colspan=2><FONT face=Arial size=2><b>FIRMA </b></FONT></td></tr>");
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr>");
		buffer.append("<tr><td colspan=4>&nbsp;</td></tr></TABLE>");
		// Office-reserved box: an outer bordered table holding an inner table, both closed by the
		// branch below that matches the system.
		buffer.append("<table width=90% ALIGN=CENTER border=1>");
		buffer.append("<tr><td>");
		buffer.append("<table width=90% ALIGN=CENTER>");
		buffer.append("<tr><td colspan=2>&nbsp;</td></tr>");
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><center><B>SPAZIO RISERVATO ALL'UFFICIO</b></center></font></td></tr><tr><td colspan=2>&nbsp;</td></tr>");
		buffer.append("<tr><td><FONT face=Arial size=2><b>NUMERO R.G. </b></FONT></td>");
		buffer.append("<td><FONT face=Arial size=2><b>DATA ISCRIZIONE </b></FONT></td></tr><tr><td colspan=2>&nbsp;</td></tr>");
		// The object-code row is omitted for "APC", the only system for which getParteComune
		// returns early.
		if (!sistema.equalsIgnoreCase("APC")) {
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>CODICE OGGETTO DELLA DOMANDA </b>").append(" - " + oggettoCodice).append("</FONT></td></TR><tr><td colspan=2>&nbsp;</td></tr>");
		}
		// "GDP" asks for a judge and a section in two cells; every other system asks only for a
		// section.
		if (sistema.equalsIgnoreCase("GDP")) {
			buffer.append("<td ><FONT face=Arial size=2><b>SI ASSEGNA AL GIUDICE </b></FONT></td><td ><FONT face=Arial size=2><b>SEZIONE</b></FONT></td></tr>");
		} else {
			buffer.append("<td colspan=2><FONT face=Arial size=2><b>SI ASSEGNA ALLA SEZIONE </b></FONT></td></tr>");
		}
		buffer.append("<tr><td colspan=2>&nbsp;</td></tr><tr><td colspan=2><FONT face=Arial size=2><b>DATA </b></FONT></td></TR>");
		
		// Every system except "GDP" gets a president signature line and a second table for the
		// section president. "GDP" instead gets a coordinating-judge line, and each branch closes
		// the tables it opened.
		if(!sistema.equalsIgnoreCase("GDP")) {
			String presidenteStr = "IL PRESIDENTE ";
			
			PannelloTorsaNo panelEstremi = owner.getPannello("EstremiAttoIntroduttivo");
			boolean isSelectedRadioAppello = false;
			String texto ="";
			// For "APC" the Appello radio is never read, so only the office name can select the
			// appeal-court label.
			if(!sistema.equalsIgnoreCase("APC"))
			{
				JRadioButton radioAppello = (JRadioButton) panelEstremi.getCampo("Appello");
				
				// A missing "Appello" control is tolerated and counts as not selected.
				if(radioAppello != null)
				{
					isSelectedRadioAppello = radioAppello.isSelected();
				}
			
			}
			// The office name is the fallback test for the appeal-court label.
			String ufficioIscrizione = owner.getPannello("SelezioneSistema").getValoreCampo("UfficioIscrizione");
	
			// The label reads "IL PRESIDENTE DELLA CORTE DI APPELLO" when the appeal radio is
			// selected.
			if(isSelectedRadioAppello)
			{
				texto = presidenteStr + "DELLA CORTE DI APPELLO";
			}
			else if(ufficioIscrizione.indexOf("APPELLO") > -1)
			{
				// Otherwise it gets the same label when the office name contains "APPELLO".
				// indexOf is case-sensitive, so lower-case text does not match.
				texto = presidenteStr + "DELLA CORTE DI APPELLO";
			}
			else 
			{
				// Any other case gets the tribunal president label.
				texto = presidenteStr + "DEL TRIBUNALE";
			}
			
			buffer.append("<TR><td colspan=2 ALIGN=right><FONT face=Arial size=2><b>"+texto+"</b></FONT></td></tr>");
			buffer.append("<tr><td colspan=2>&nbsp;</td></tr></table></td></tr>");
			// SECONDA TABELLA
			buffer.append("<tr><td><table width=90% ALIGN=CENTER>");
			// The second table leaves space for the section president to designate the judge.
			buffer.append("<tr><td colspan=2>&nbsp;</td></tr>");
			buffer.append("<tr><td><FONT face=Arial size=2><b>IL PRESIDENTE DELLA </b></FONT></td>");
			buffer.append("<td><FONT face=Arial size=2><b>SEZIONE DESIGNA IL GIUDICE </b></FONT></td></tr>");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>ALLA TRATTAZIONE DELLA CAUSA </b></FONT></td></TR>");
			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DATA </b></FONT></td></TR>");
			
			buffer.append("<TR><td colspan=2 ALIGN=right><FONT face=Arial size=2><b>IL PRESIDENTE DI SEZIONE </b></FONT></td></tr>");
	
			buffer.append("<tr><td colspan=2>&nbsp;</td></tr></TABLE></td></tr></table><BR><BR>");
		} else {
			// Giudice Coordinatore chiude la tabella di dentro(che contiene i vari campi) 
			buffer.append("<tr><td colspan=2>&nbsp;</td></tr><TR><td colspan=2 ALIGN=right><FONT face=Arial size=2><b>IL GIUDICE COORDINATORE</b></FONT></td></tr>");
			// In the "GDP" branch this closes the inner table and the outer row; the next append
			// closes the bordered outer table.
			buffer.append("<tr><td colspan=2>&nbsp;</td></tr></table></td></tr>");
			buffer.append("<tr><td></td></tr></table><BR><BR>");
		}

		// The returned HTML lacks the closing tags for the page itself; the closing part comes
		// from pdf417().
		return buffer.toString();
	}
}

/*
 * Walks Giudice di Pace notes through the main window to a specific-data page and edits it. Saving
 * to a .nir and reloading must give the same panel XML. The test then generates the output and
 * checks the XML, the summary and the HTML. finoAllaPagina does the shared front part: the system,
 * the dispute value, the object code, the fee and dates, then three party pages. generaConHtml
 * moves to the generation page, keeps the summary document in riepilogo, generates into Nir and
 * keeps the HTML text in html. Both fields are valid only after generaConHtml runs in the same
 * test. Presses that open dialogs register an alComparire handler first.
 */
package torsaNo.view.pannelli.gdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Collections;
import java.util.GregorianCalendar;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import it.netservice.jdevexpress.calendar.DatePicker;
import it.netservice.jdevexpress.edit.JDocTextField;
import torsaNo.persistent.SerializationManager;
import torsaNo.uffici.Ufficio;
import torsaNo.view.TorsaNo;
import torsaNo.view.Utente;
import torsaNo.view.dialog.DialogDati;
import torsaNo.view.dialog.DialogSelezioneUfficio;
import torsaNo.view.pannelli.PannelloDatiSpecificiCausa;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

/**
 * Giudice di Pace: le pagine gdp come le raggiunge un utente (TorsaNo, Avanti), fino ai file generati
 * (Nir/<nome>.xml e .html) e a un .nir salvato e ricaricato. Serve un display (xvfb-run).
 */
public class PannelliGdpTest extends Utente {
	/**
	 * This holds the HTML of the latest generaConHtml call in this test, decoded as ISO-8859-1.
	 */
	private String html;
	/**
	 * This holds the owner document of the summary tree on the generation page, taken before the
	 * files are generated.
	 */
	private Document riepilogo;

	@Test
	public void apposizioneSigilli() throws Exception {
		// The object code and the checkbox ticked on the first page decide which specific-data
		// panel appears, as the title check shows.
		TorsaNo t = finoAllaPagina("472001", "Istanza");
		PannelloTorsaNoErrore p = scheda(t);
		assertEquals("DATI SPECIFICI APPOSIZIONE SIGILLLI", p.getTitolo());
		scrivi(p, "CognomeDenominazione", "ALFA SRL", "Codicefiscale", "01234567890", "NrFallimento", "77");
		// The specific-data XML before saving must equal the XML from the reloaded window, so a
		// field that the save or the load drops fails here.
		assertEquals(datiSpecifici(t), datiSpecifici(ricarica(t)));
		Document xml = generaConHtml(t, "GdpSigilli");
		// leggi joins the XPath results with a bar, so one assert checks several values in order,
		// including the Tipo of the first two Parte elements.
		assertEquals("ALFA SRL|01234567890|77|AP|CP", leggi(xml, "//DatiAggiuntiviSigilli/CognomeDenominazione", "//DatiAggiuntiviSigilli/CodiceFiscale",
				"//DatiAggiuntiviSigilli/NumeroFallimento", "//Parte[1]/@Tipo", "//Parte[2]/@Tipo"));
		assertTrue(html.contains("ALFA SRL") && html.contains("77"));
		// il riepilogo dice Istanza come l'xml
		assertEquals("Istanza|I", leggi(riepilogo, "//TipoAttoIntroduttivo") + "|" + leggi(xml, "//TipoAttoIntroduttivo"));
	}

	@Test
	public void risarcimentoDanno() throws Exception {
		// No checkbox is ticked, so the page shown depends only on the object code.
		TorsaNo t = finoAllaPagina("145009", null);
		PannelloTorsaNoErrore p = scheda(t);
		assertEquals("DATI SPECIFICI RISARCIMENTO DANNO", p.getTitolo());
		((AbstractButton) trova(p, "Lesioni")).doClick();
		assertEquals(datiSpecifici(t), datiSpecifici(ricarica(t)));
		Document xml = generaConHtml(t, "GdpRD");
		assertEquals("true|AR|CR", leggi(xml, "//DatiAggiuntiviRD/LesioniPersonali", "//Parte[1]/@Tipo", "//Parte[2]/@Tipo"));
		// This matches the markup literally, so the label and its SI value must sit in adjacent
		// cells exactly as written.
		assertTrue(html.contains("Lesioni fisiche</b></td><td><font face=Arial size=2>SI"));
	}

	@Test
	public void opposizioneSanzioniConVerbaliECartella() throws Exception {
		TorsaNo t = finoAllaPagina("180001", null);
		PannelloTorsaNoErrore osa = scheda(t);
		// Each press of the insert button opens a DlgContainer. The handler is registered per
		// iteration with the current number and day.
		for (String numero : new String[] {"V1", "V2", "V3"}) {
			alComparire(w -> w instanceof DlgContainer, w -> verbale(w, numero, 5, "ZTL"));
			premiTesto(osa, "Inserisci Verbale");
		}
		// The cartella dialog opens its own verbale dialog through Nuovo, so a second handler is
		// registered inside the first before Nuovo is pressed.
		alComparire(w -> w instanceof DialogAnagrafiche, w -> {
			((JTextComponent) cerca(w, c -> c instanceof JDocTextField)).setText("12345678901234567");
			alComparire(d -> d instanceof DlgContainer, d -> verbale(d, "C1", 8, "Semaforo Rosso"));
			premiTesto(w, "Nuovo");
			premiTesto(w, "OK");
		});
		premiTesto(osa, "Inserisci Cartella");
		// The tree is found by type rather than by name.
		JTree albero = (JTree) cerca(osa, c -> c instanceof JTree);
		// Rows are looked up by their shown label, so the selection follows the labels rather than
		// positions.
		albero.setSelectionRow(riga(albero, "Verbale n.V1"));
		alComparire(w -> w instanceof DlgContainer, w -> verbale(w, "V1", 6, "Divieto di Sosta"));
		premiTesto(osa, "Modifica");
		// After V3 is deleted the panel should hold two verbali, which the count in the assert
		// below checks.
		albero.setSelectionRow(riga(albero, "Verbale n.V3"));
		premiTesto(osa, "Elimina");
		// Editing the cartella reopens the same dialog, and only its number changes. Its C1
		// verbale must survive the edit.
		albero.setSelectionRow(riga(albero, "Cartella n.12345678901234567"));
		alComparire(w -> w instanceof DialogAnagrafiche, w -> {
			((JTextComponent) cerca(w, c -> c instanceof JDocTextField)).setText("76543210987654321");
			premiTesto(w, "OK");
		});
		premiTesto(osa, "Modifica");
		assertEquals(datiSpecifici(t), datiSpecifici(ricarica(t)));
		Document xml = generaConHtml(t, "GdpOSA");
		// The cartella keeps its new number and its C1 verbale dated day 8. V1 carries its edit
		// with day 6 and the new reason. V3 is gone, so the count is 2 and V2 is second.
		assertEquals("76543210987654321|CART|C1|08/01/2026|Semaforo Rosso|2|V1|06/01/2026|Divieto di Sosta|V2|AR|CR",
				leggi(xml, "//CartellaOSA/NUMCARTELLA", "//CartellaOSA/TIPOCARTELLA", "//CartellaOSA/Verbale/NumeroVerbale", "//CartellaOSA/Verbale/DataVerbale",
						"//CartellaOSA/Verbale/Motivazione", "count(//DatiAggiuntiviOSA/Verbale)", "//DatiAggiuntiviOSA/Verbale[1]/NumeroVerbale",
						"//DatiAggiuntiviOSA/Verbale[1]/DataVerbale", "//DatiAggiuntiviOSA/Verbale[1]/Motivazione", "//DatiAggiuntiviOSA/Verbale[2]/NumeroVerbale",
						"//Parte[1]/@Tipo", "//Parte[2]/@Tipo"));
		assertTrue(html.contains("76543210987654321") && html.contains("06/01/2026"));
	}

	@Test
	public void seguitoExArt615() throws Exception {
		// The field name is passed as written, trailing space included.
		TorsaNo t = finoAllaPagina("190001", "ExArt615 ");
		PannelloTorsaNoErrore p = scheda(t);
		assertEquals("DATI SPECIFICI EX ART. 615 c.p.c.", p.getTitolo());
		// un numero di cartella che non ha 17 cifre e' rifiutato con un avviso
		String[] avviso = new String[1];
		alComparire(w -> w instanceof DialogAnagrafiche, w -> {
			((JTextComponent) cerca(w, c -> c instanceof JDocTextField)).setText("123");
			// A third handler recognises the warning window by the JOptionPane it contains, stores
			// the message and closes the window so OK can return.
			alComparire(m -> cerca(m, c -> c instanceof JOptionPane) != null, m -> {
				avviso[0] = (String) ((JOptionPane) cerca(m, c -> c instanceof JOptionPane)).getMessage();
				m.dispose();
			});
			// OK is pressed with the too-short number, which triggers the warning caught above.
			premiTesto(w, "OK");
			// Annulla closes the cartella dialog after the rejected OK. The later asserts expect
			// only the two cartelle added below.
			premiTesto(w, "Annulla");
		});
		premiTesto(p, "Nuovo");
		assertEquals("Numero della Cartella non valido", avviso[0]);
		// Two 17-digit numbers are added, each through its own dialog.
		for (String numero : new String[] {"11111111111111111", "22222222222222222"}) {
			alComparire(w -> w instanceof DialogAnagrafiche, w -> {
				((JTextComponent) cerca(w, c -> c instanceof JDocTextField)).setText(numero);
				premiTesto(w, "OK");
			});
			premiTesto(p, "Nuovo");
		}
		assertEquals(datiSpecifici(t), datiSpecifici(ricarica(t)));
		Document xml = generaConHtml(t, "GdpExArt615");
		assertEquals("11111111111111111|22222222222222222|AC|CC",
				leggi(xml, "//exart615/Cartella[1]/NumeroCartella", "//exart615/Cartella[2]/NumeroCartella", "//Parte[1]/@Tipo", "//Parte[2]/@Tipo"));
		assertTrue(html.contains("22222222222222222"));
	}

	@Test
	public void decretoIngiuntivo() throws Exception {
		TorsaNo t = finoAllaPagina("010001", null);
		// indietro al convenuto: un altro convenuto con la sua pec, l'importo e senza l'avvocato di default
		premi(t, "ButtonIndietro");
		((AbstractButton) t.getPannelloCorrente().getCampo("InserimentoAltriConvenuti")).doClick();
		// After the extra-defendants box is ticked, Avanti must pass without warnings onto the
		// page where the additional defendant is added.
		assertEquals(Collections.emptyList(), avanti(t));
		alComparire(w -> w instanceof DialogDati, w -> {
			scrivi(w, "CognomeDenominazione", "GRECO", "Nome", "PAOLO", "CodiceFiscale", "GRCPLA80A01H501S", "Indirizzo", "VIA PO 4", "Comune", "ROMA",
					"Provincia", "RM", "Pec", "paolo.greco@pec.it", "ValoreParte", "1.150,00");
			((AbstractButton) trova(w, "ButtonOk")).doClick();
		});
		// premi also returns warnings, and the new defendant must be added without any.
		assertEquals(Collections.emptyList(), premi(t.getPannelloCorrente(), "ButtonNuovo"));
		assertEquals(Collections.emptyList(), avanti(t));
		PannelloTorsaNoErrore p = scheda(t);
		assertEquals("DATI SPECIFICI DELLA CAUSA (DI)", p.getTitolo());
		((AbstractButton) trova(p, "NonEsecutivo")).doClick();
		// TipoValoreRichiesto is set by its text value.
		scrivi(p, "TipoValoreRichiesto", "1", "ValoreRichiesto", "1.500,00");
		assertEquals(datiSpecifici(t), datiSpecifici(ricarica(t)));
		Document xml = generaConHtml(t, "GdpDI");
		// ValoreRichiesto must keep the Italian grouping and decimal comma exactly as typed.
		assertEquals("B|D|1.500,00|AR|CR", leggi(xml, "//DatiAggiuntiviDI/TipoDecreto", "//DatiAggiuntiviDI/TipoEsecutivita",
				"//DatiAggiuntiviDI/ValoreRichiesto", "//Parte[1]/@Tipo", "//Parte[2]/@Tipo"));
		// The added defendant is found by its Tipo CS and carries its own pec and amount.
		assertEquals("paolo.greco@pec.it|1.150,00", leggi(xml, "//Parte[@Tipo='CS']/Pec", "//Parte[@Tipo='CS']/ImportoRichiesto"));
		// il dettaglio per controparte riporta l'importo richiesto al convenuto
		assertTrue(html.contains("VERDI LUCA<font face=Arial size=2></td><td><font face=Arial size=2>500,00"));
	}

	@Test
	public void riassunzioneDopoCassazione() throws Exception {
		// Ticking this box sends the flow to DatiRiassunzioneGDP instead of the specific-data
		// panel.
		TorsaNo t = finoAllaPagina("100001", "RiassunzioneSeguitoSentenzaCassazione");
		PannelloTorsaNo p = t.getPannelloCorrente();
		assertEquals("DatiRiassunzioneGDP", p.getName());
		alComparire(w -> w instanceof DialogSelezioneUfficio, w -> {
			JTree uffici = ((DialogSelezioneUfficio) w).getTreeXML();
			// percorso is given a predicate on the office code, so the office is found by code and
			// not by position in the tree.
			uffici.setSelectionPath(percorso(uffici.getModel(), new TreePath(uffici.getModel().getRoot()),
					u -> u instanceof Ufficio && ((Ufficio) u).getCodice().equals("0151460095")));
			((AbstractButton) trova(w, "ButtonOk")).doClick();
		});
		((AbstractButton) trova(p, "ButtonVisualizzaElencoUffici")).doClick();
		scrivi(p, "NumeroRiassunzione", "1234", "AnnoRiasunzione", "2025");
		// This page is not a PannelloDatiSpecificiCausa, so it is compared through xmlDi by panel
		// name.
		assertEquals(xmlDi(t, "DatiRiassunzioneGDP"), xmlDi(ricarica(t), "DatiRiassunzioneGDP"));
		Document xml = generaConHtml(t, "GdpRiassunzione");
		assertEquals("0151460095|1234/2025", leggi(xml, "//DatiRiassunzioneCassazione/UfficioProvenienza", "//DatiRiassunzioneCassazione/NumRiassunzione"));
		// The HTML shows the office by name, while the XML carries only its code.
		assertTrue(html.contains("MILANO - GIUDICE DI PACE") && html.contains("1234/2025"));
	}

	/**
	 * Returns the window on the page after the three party pages. When spunta is not null, it
	 * names a checkbox on the first page that is ticked before moving on.
	 */
	private TorsaNo finoAllaPagina(String oggetto, String spunta) {
		TorsaNo t = Utente.avvia();
		Utente.scegliSistema(t, "GDP");
		PannelloTorsaNo p = t.getPannelloCorrente();
		if (spunta != null)
			((AbstractButton) p.getCampo(spunta)).doClick();
		// Each Avanti below must return no warnings, so the required fields of each page are
		// filled first.
		scrivi(p, "ValoreControversia", "1.000,00");
		assertEquals(Collections.emptyList(), avanti(t));
		// The object code is chosen on the page reached by the first Avanti.
		scegliOggetto(t, oggetto);
		assertEquals(Collections.emptyList(), avanti(t));
		p = t.getPannelloCorrente();
		scrivi(p, "ImportoContributoUnificato", "43,00", "DataNotifica", "10/01/2026", "DataPrimaUdienza", "10/03/2026");
		assertEquals(Collections.emptyList(), avanti(t));
		// Three party pages come in order. null leaves the middle page untouched and just moves
		// on. Only the third page also gets an amount and a pec, which the DI test reads back in
		// the HTML.
		for (String parte : new String[] {"BIANCHI", null, "VERDI"}) {
			p = t.getPannelloCorrente();
			if (parte != null)
				scrivi(p, "CognomeDenominazione", parte, "Nome", "LUCA", "DataNascita", "01/01/1970", "LuogoNascita", "ROMA", "Indirizzo", "VIA PO 2",
						"Comune", "ROMA", "Provincia", "RM", "CodiceFiscale", "RSSMRA80A01H501U");
			if ("VERDI".equals(parte))
				scrivi(p, "ValoreParte", "500,00", "Pec", "VERDI@PEC.IT");
			assertEquals(Collections.emptyList(), avanti(t));
		}
		return t;
	}

	/**
	 * La scheda mostrata da PannelloDatiSpecificiCausa, la pagina corrente.
	 */
	private static PannelloTorsaNoErrore scheda(TorsaNo t) {
		// The cast fails if the current page is not the specific-data page. The returned panel is
		// the one shown inside it.
		return ((PannelloDatiSpecificiCausa) t.getPannelloCorrente()).getPannelloVisualizzato();
	}

	/**
	 * La riga mostrata dall'albero col testo dato, come la vede l'utente (-1 se non c'e').
	 */
	private static int riga(JTree albero, String testo) {
		// getRowCount counts only viewable rows, so a node under a collapsed parent cannot be
		// found and the label must be showing.
		for (int i = 0; i < albero.getRowCount(); i++)
			if (albero.getPathForRow(i).getLastPathComponent().toString().equals(testo))
				return i;
		return -1;
	}

	/**
	 * Compila il dialog di un verbale (numero, data dal DatePicker, motivazione) e preme OK.
	 */
	private static void verbale(Window dialog, String numero, int giorno, String motivazione) {
		((JTextComponent) cerca(dialog, c -> c instanceof JDocTextField)).setText(numero);
		((DatePicker) cerca(dialog, c -> c instanceof DatePicker)).setDate(new GregorianCalendar(2026, 0, giorno).getTime());
		((JComboBox) cerca(dialog, c -> c instanceof JComboBox)).setSelectedItem(motivazione);
		// OK is pressed last, after the number, date and reason are set. Month 0 is the first
		// month for GregorianCalendar.
		premiTesto(dialog, "OK");
	}

	/**
	 * Preme il bottone col testo dato sul thread di Swing, come un clic (attende che il dialog che apre si chiuda).
	 */
	private static void premiTesto(Component radice, String testo) {
		// The button is found by its label text, not by its component name.
		AbstractButton bottone = trovaTesto(radice, testo);
		// On the event thread, for example inside an alComparire handler, the click is made
		// directly, because invokeAndWait throws when called from that thread.
		if (SwingUtilities.isEventDispatchThread())
			bottone.doClick();
		else
			try {
				// invokeAndWait blocks until doClick returns, so any modal dialog it opens has
				// been handled and closed before the test goes on.
				SwingUtilities.invokeAndWait(bottone::doClick);
			} catch (Exception e) {
				// The checked exceptions from invokeAndWait are wrapped, so callers need not
				// declare them.
				throw new RuntimeException(e);
			}
	}

	/**
	 * Salva la nota in un .nir e la ricarica in una nuova finestra.
	 */
	private static TorsaNo ricarica(TorsaNo t) throws Exception {
		// Every call writes the same file, so each save replaces the previous one.
		File nir = new File("Nir", "gdp.nir");
		SerializationManager.Salva(t, nir.getPath());
		// A fresh window is used, so the comparison sees only what the file restored.
		TorsaNo caricato = new TorsaNo();
		SerializationManager.Carica(caricato, nir.getPath());
		return caricato;
	}

	private static String datiSpecifici(TorsaNo t) throws Exception {
		return xmlDi(t, "DatiSpecificiCausa");
	}

	/**
	 * The element that toXmlCodiceBarre returns for a null parent and a new document is turned
	 * into text by a default Transformer, so two windows compare as strings.
	 */
	private static String xmlDi(TorsaNo t, String pannello) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		StringWriter testo = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(t.getPannello(pannello).toXmlCodiceBarre(null, doc)),
				new StreamResult(testo));
		return testo.toString();
	}

	/**
	 * Avanti fino alla generazione, poi "Stampa e Salva xml" in Nir/<nome>; restituisce l'xml e tiene l'html.
	 */
	private Document generaConHtml(TorsaNo t, String nome) throws Exception {
		// The page before generation must be left without warnings.
		assertEquals(Collections.emptyList(), avanti(t));
		TreeModel albero = ((JTree) trova(t.getPannelloCorrente(), "Riepilogo")).getModel();
		// The summary tree's model holds DOM elements, and the owner document of the root's first
		// child is the summary XML read by the sigilli test.
		riepilogo = ((Element) albero.getChild(albero.getRoot(), 0)).getOwnerDocument();
		Document xml = genera(t, nome);
		// The HTML is read after generation from the same Nir folder, under the same name given to
		// genera.
		html = new String(Files.readAllBytes(new File("Nir", nome + ".html").toPath()), "ISO-8859-1");
		return xml;
	}

	private static String leggi(Document xml, String... percorsi) throws Exception {
		StringBuilder valori = new StringBuilder();
		for (String percorso : percorsi)
			valori.append(valori.length() > 0 ? "|" : "").append(XPathFactory.newInstance().newXPath().evaluate(percorso, xml));
		return valori.toString();
	}
}

/*
 * Drives the application window like a user through the enforcement pages that come after the
 * defendant page, then checks the barcode xml and the HTML it writes. Each test calls vaiA, which
 * opens a new window, picks SIEC, fills the first page and walks forward with avantiFinoA. On the
 * way, compila fills whichever page is current from a switch on the panel name. The fields oggetto
 * and altroAttore steer what compila types, so a test sets them before vaiA. Rows in the table
 * pages go through premiNellaTabella, which registers the dialog handler and then presses the
 * button. The generated Document is read back with XPath through valori.
 */
package torsaNo.view.pannelli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import torsaNo.view.TorsaNo;
import torsaNo.view.Utente;
import torsaNo.view.dialog.DialogInserimento;

/**
 * SIEC (esecuzioni): le pagine dopo il convenuto, guidate dalla prima pagina come un utente, fino
 * all'xml del codice a barre (serve un display, p.es. xvfb-run).
 */
public class EsecuzioniTest extends Utente {
	/**
	 * Expected result of a step that raises no message; comparing with assertEquals prints any
	 * unexpected messages when it fails.
	 */
	private static final List<String> NESSUN_MESSAGGIO = Collections.emptyList();
	/**
	 * Window of the note under test, replaced by a new one in every vaiA call.
	 */
	private TorsaNo torsaNo;
	/**
	 * Object code chosen on the object page; it also picks the kind of good typed on DatiBeni and
	 * makes up the file name "Siec" + oggetto used by genera.
	 */
	private String oggetto;
	/**
	 * When true, compila presses the extra-plaintiffs button on the plaintiff page, so the walk
	 * also crosses DatiAltriAttori and adds a row there. It must be set before vaiA.
	 */
	private boolean altroAttore;

	@Test
	public void custodeObbligatorioESenzaAltriPassaAiTitoliPer510001() throws Exception {
		vaiA("510001", "DatiCustode");
		// vaiA stops on the target page before compila fills it, so the empty custodian page
		// refuses Avanti with the mandatory-surname message.
		assertEquals(Arrays.asList("Si deve valorizzare correttamente il campo 'Cognome o Denominazione *'"), Utente.avanti(torsaNo));
		compila();
		assertEquals(NESSUN_MESSAGGIO, Utente.avanti(torsaNo));
		assertEquals("DatiTitoli", pagina());
	}

	@Test
	public void notaPer510002ConDueCustodiTerzoTitoloEBeneMobile() throws Exception {
		vaiA("510002", "DatiCustode");
		compila();
		((AbstractButton) torsaNo.getPannelloCorrente().getCampo("InserimentoAltriCustodi")).doClick();
		avantiFinoA("DatiAltriCustodi");
		// Two extra custodians are added, then the first is renamed and the second deleted, so the
		// xml holds the main custodian plus one extra with the new first name.
		nuovaRiga(persona("GALLI", "MARCO", "GLLMRC75B02F205Y"));
		nuovaRiga(persona("FERRI", "PAOLO", "NREGPP70A01H501E"));
		modifica(0, "Nome", "MARIA");
		elimina(1);
		Document xml = genera();
		// valori gives one string per matching document, joining the requested properties in
		// order, so two custodians give two strings.
		assertEquals(Arrays.asList("NERI GIUSEPPE", "GALLI MARIA"), valori(xml, "//document[property[@name='tipoparte']='7000']", "cognome", "nome"));
		assertEquals(Arrays.asList("BANCA SPA"), valori(xml, "//document[property[@name='tipoparte']='5001']", "cognome"));
		// The title row that compila adds with no values typed is expected to come out as type 01,
		// creditor reference 1 and description Sentenza.
		assertEquals(Arrays.asList("01 1 Sentenza"), valori(xml, "//document[@class='titoli']", "tipotitolo", "refcreditore", "descrizione"));
		assertEquals(Arrays.asList("AUTOMOBILE 5000.00"), valori(xml, "//subDocuments[@class='beni']/document", "descrizione", "valore"));
		// The date typed on the dates page is kept as written, while the amount typed as 1500,00
		// comes back as 1500.00.
		assertEquals(Arrays.asList("0580910099 01/02/2020 1500.00"), valori(xml, "/document", "ufficio", "datanotificaprecetto", "importoprecetto"));
		// The HTML is read as ISO-8859-1. The main custodian's name is looked for with a
		// non-breaking-space entity, and the added one with a plain space.
		String html = new String(Files.readAllBytes(new File("Nir", "Siec510002.html").toPath()), "ISO-8859-1");
		assertTrue(html.contains("NERI&nbsp;GIUSEPPE") && html.contains("GALLI MARIA") && html.contains("BANCA SPA"));
	}

	@Test
	public void terzoPignoratoObbligatorioEAltriTerziNellXml() throws Exception {
		vaiA("510002", "DatiTerzoPignorato");
		assertEquals(Arrays.asList("Si deve valorizzare correttamente il campo 'Cognome o Denominazione *'"), Utente.avanti(torsaNo));
		compila();
		((AbstractButton) torsaNo.getPannelloCorrente().getCampo("InserimentoAltriTerziPignorati")).doClick();
		avantiFinoA("DatiAltriTerziPignorati");
		nuovaRiga(persona("GRECO", "LUCIA", "GLLMRC75B02F205Y"));
		Document xml = genera();
		// Both the third party from the page and the one added in the table are listed, in that
		// order.
		assertEquals(Arrays.asList("BANCA SPA", "GRECO"), valori(xml, "//document[property[@name='tipoparte']='5001']", "cognome"));
	}

	@Test
	public void titoliSiAggiungonoModificanoEliminano() throws Exception {
		vaiA("610001", "DatiTitoli");
		// TipoTitolo is chosen by its label. The assertion below expects this label to be written
		// as code 02.
		nuovaRiga("TipoTitolo", "Decreto ingiuntivo", "Descrizione", "DI 123/2020");
		// An empty second row is added and then deleted, to show that Elimina removes the selected
		// row and leaves row 0 with its edited description.
		nuovaRiga();
		modifica(0, "Descrizione", "DI 124/2020");
		elimina(1);
		Document xml = genera();
		assertEquals(Arrays.asList("02 1 DI 124/2020"), valori(xml, "//document[@class='titoli']", "tipotitolo", "refcreditore", "descrizione"));
	}

	@Test
	public void beniMobiliObbligatoriEAttribuitiAlConvenutoPer510001() throws Exception {
		// This adds a second plaintiff on the way, so the walk also fills DatiAltriAttori.
		altroAttore = true;
		vaiA("510001", "DatiBeni");
		// DatiBeni is reached with no row in it, so Avanti asks for at least one good.
		assertEquals(Arrays.asList("Si deve inserire almeno un Bene"), Utente.avanti(torsaNo));
		// The value is typed with a decimal comma, 5000,00, and read back as 5000.00.
		nuovaRiga("Descrizione", "AUTOMOBILE", "Valore", "5000,00");
		modifica(0, "Descrizione", "GIOIELLI");
		Document xml = genera();
		assertEquals(Arrays.asList("GIOIELLI 5000.00"), valori(xml, "//subDocuments[@class='beni']/document", "descrizione", "valore"));
		// il bene pignorato presso l'esecutato gli e' attribuito come diritto
		assertEquals(Arrays.asList("1"), valori(xml, "//document[property[@name='cognome']='VERDI']//document[@class='diritti']", "refbene"));
	}

	@Test
	public void beniImmobiliSiAggiungonoModificanoEliminano() throws Exception {
		vaiA("610001", "DatiBeni");
		// A row without Indirizzo keeps its dialog open. premiNellaTabella then presses Annulla,
		// so the error message is returned and no row is added.
		assertEquals(Arrays.asList("Si deve valorizzare correttamente il campo 'Indirizzo *'"), premiNellaTabella("ButtonNuovo", "Comune", "ROMA", "Descrizione", "BOX"));
		// For Classato, the check box is clicked only when its state differs from the wanted true
		// or false. The chosen TipoClasse label is expected in the xml as A/3.
		nuovaRiga("Indirizzo", "VIA ROMA", "Comune", "ROMA", "Descrizione", "APPARTAMENTO", "Classato", "true", "TipoClasse", "A/3 - Abitazione di tipo economico");
		nuovaRiga("Indirizzo", "VIA NAPOLI", "Comune", "ROMA", "Descrizione", "BOX", "Classato", "false");
		modifica(0, "Descrizione", "VILLA");
		// l'ultima riga modificata non e' classata: la classe della villa resta quella della sua lista
		modifica(1, "Descrizione", "GARAGE");
		// After row 1 is deleted, one good is left, so a single string is expected.
		elimina(1);
		Document xml = genera();
		assertEquals(Arrays.asList("VIA ROMA VILLA true A/3"), valori(xml, "//subDocuments[@class='beni']/document", "indirizzo", "descrizione", "classato", "tipoclasse"));
	}

	@Test
	public void datiCatastaliVannoColBeneScelto() throws Exception {
		vaiA("610001", "DatiCatasto");
		// The good is picked by its list label, index and description, which refers to the row
		// compila added on DatiBeni.
		nuovaRiga("Bene", "[1] APPARTAMENTO", "Foglio", "12", "Particella", "345", "Subalterno", "6");
		modifica(0, "Foglio", "13");
		Document xml = genera();
		// Cadastral data are nested under their good, inside a document of class datibene.
		assertEquals(Arrays.asList("13 345 6"), valori(xml, "//subDocuments[@class='beni']/document//document[@class='datibene']", "foglio", "particella", "subalterno"));
	}

	@Test
	public void notaPer610001ConImmobileDatiCatastaliEDiritto() throws Exception {
		altroAttore = true;
		vaiA("610001", "DatiDiritti");
		// No right exists yet, because vaiA stops before compila fills DatiDiritti, so Avanti
		// refuses.
		assertEquals(Arrays.asList("Si devono specificare tutti i diritti relativi ai Beni inseriti"), Utente.avanti(torsaNo));
		// Usufrutto is chosen by label, and the assertion expects it as US in the xml.
		nuovaRiga("Bene", "[1] APPARTAMENTO", "Diritto", "Usufrutto", "Frazione", "1", "TotaleFrazioni", "2");
		modifica(0, "Frazione", "2", "TotaleFrazioni", "3");
		Document xml = genera();
		assertEquals(Arrays.asList("VIA ROMA APPARTAMENTO"), valori(xml, "//subDocuments[@class='beni']/document", "indirizzo", "descrizione"));
		assertEquals(Arrays.asList("12 345"), valori(xml, "//document[@class='datibene']", "foglio", "particella"));
		// The expected string reads as good reference 1, right US, and share 2 of 3 after the
		// edit.
		assertEquals(Arrays.asList("1 US 2 3"), valori(xml, "//document[property[@name='cognome']='VERDI']//document[@class='diritti']", "refbene", "tipodiritto", "frazione", "totalefrazioni"));
	}

	/**
	 * Dalla prima pagina fino alla pagina data, compilando ogni pagina (le comuni e quelle SIEC)
	 * come un utente; con altroAttore anche un secondo creditore.
	 */
	private void vaiA(String oggetto, String pagina) {
		// This is stored before the walk because compila reads it on the object and goods pages.
		this.oggetto = oggetto;
		// Every call opens a new window, so each test starts from the first page.
		torsaNo = Utente.avvia();
		Utente.scegliSistema(torsaNo, "SIEC");
		// This fills the page shown right after the system choice, so avantiFinoA can press Avanti
		// on it.
		compila();
		avantiFinoA(pagina);
	}

	/**
	 * Preme Avanti sulla pagina gia' compilata, poi compila e lascia ogni pagina seguente fino a
	 * quella data.
	 */
	private void avantiFinoA(String pagina) {
		// The loop ends only on the target page. Each Avanti must raise no message and must change
		// page, and the starting page name is used as the assertion text, so a stuck page fails
		// instead of looping.
		while (true) {
			String prima = pagina();
			assertEquals(prima, NESSUN_MESSAGGIO, Utente.avanti(torsaNo));
			assertNotEquals(prima, pagina());
			// The target page is returned to without being filled, so callers can check what
			// Avanti says there before filling it.
			if (pagina().equals(pagina))
				return;
			compila();
		}
	}

	private void compila() {
		// Pages with no case here are left as they are and crossed with Avanti unchanged.
		switch (pagina()) {
			case "EstremiAttoIntroduttivo":
				scrivi("ValoreControversia", "1000,00");
				break;
			case "AttribuzioneRuoloMateriaOggetto":
				Utente.scegliOggetto(torsaNo, oggetto);
				break;
			case "DateEstremiVersamento":
				scrivi("DataNotificaPrecetto", "01/02/2020");
				scrivi("ImportoPrecetto", "1500,00");
				break;
			case "DatiAttoreRicorrenteAppellante":
				scrivi(persona("BIANCHI", "LUCA", "BNCLCU80A01H501Q"));
				// The click only adds DatiAltriAttori to the walk; its row is typed in the next
				// case.
				if (altroAttore)
					((AbstractButton) torsaNo.getPannelloCorrente().getCampo("InserimentoAltriAttori")).doClick();
				break;
			case "DatiAltriAttori":
				nuovaRiga(persona("GALLI", "MARCO", "GLLMRC75B02F205Y"));
				break;
			case "DatiConvenutoAppellatoResistente":
				scrivi(persona("VERDI", "ANNA", "VRDNNA80A41H501H"));
				break;
			case "DatiCustode":
				scrivi(persona("NERI", "GIUSEPPE", "NREGPP70A01H501E"));
				break;
			case "DatiTerzoPignorato":
				// The third party is typed field by field, because persona would add a first name
				// and birth data.
				scrivi("NaturaGiuridica", "Societa'", "CognomeDenominazione", "BANCA SPA", "CodiceFiscale", "01234567897", "Indirizzo", "VIA ROMA 3", "Comune", "ROMA", "Provincia", "RM");
				break;
			case "DatiTitoli":
				// A row confirmed with no values typed, as the dialog opens.
				nuovaRiga();
				break;
			case "DatiBeni":
				// Object 610001 gets a property with an address, and any other object gets a
				// movable good with a value. DatiCatasto and DatiDiritti pick this good as [1]
				// APPARTAMENTO.
				if (oggetto.equals("610001"))
					nuovaRiga("Indirizzo", "VIA ROMA", "Comune", "ROMA", "Descrizione", "APPARTAMENTO");
				else
					nuovaRiga("Descrizione", "AUTOMOBILE", "Valore", "5000,00");
				break;
			case "DatiCatasto":
				nuovaRiga("Bene", "[1] APPARTAMENTO", "Foglio", "12", "Particella", "345");
				break;
			case "DatiDiritti":
				// A whole share, 1 of 1, so Avanti passes on DatiDiritti.
				nuovaRiga("Bene", "[1] APPARTAMENTO", "Frazione", "1", "TotaleFrazioni", "1");
				break;
		}
	}

	/**
	 * Field and value pairs in the layout that scrivi and premiNellaTabella read. Even indexes are
	 * field names and odd ones are values, and the birth data and address are fixed.
	 */
	private static String[] persona(String cognome, String nome, String codiceFiscale) {
		return new String[] {"CognomeDenominazione", cognome, "Nome", nome, "CodiceFiscale", codiceFiscale, "DataNascita", "01/01/1980",
				"LuogoNascita", "ROMA", "Indirizzo", "VIA ROMA 2", "Comune", "ROMA", "Provincia", "RM"};
	}

	/**
	 * The pairs are read two at a time; an odd count throws ArrayIndexOutOfBoundsException on the
	 * last name. Fields are looked up with getCampo on the current page.
	 */
	private void scrivi(String... nomiValori) {
		for (int i = 0; i < nomiValori.length; i += 2)
			PannelloTorsaNoErrore.setValoreCampo((JComponent) torsaNo.getPannelloCorrente().getCampo(nomiValori[i]), nomiValori[i + 1]);
	}

	/**
	 * The panel name is what compila switches on and what avantiFinoA compares against.
	 */
	private String pagina() {
		return torsaNo.getPannelloCorrente().getName();
	}

	private void nuovaRiga(String... nomiValori) {
		// A returned message means the dialog was cancelled and the row was not added, so the test
		// fails.
		assertEquals(NESSUN_MESSAGGIO, premiNellaTabella("ButtonNuovo", nomiValori));
	}

	private void modifica(int riga, String... nomiValori) {
		// Rows count from 0. The selection tells Modifica which row to open.
		tabella().setRowSelectionInterval(riga, riga);
		assertEquals(NESSUN_MESSAGGIO, premiNellaTabella("ButtonModifica", nomiValori));
	}

	private void elimina(int riga) {
		// Elimina also acts on the selected row; no dialog is handled for it.
		tabella().setRowSelectionInterval(riga, riga);
		((AbstractButton) Utente.trova(torsaNo.getPannelloCorrente(), "ButtonElimina")).doClick();
	}

	private JTable tabella() {
		// The page's table is found by the component name Table.
		return (JTable) Utente.trova(torsaNo.getPannelloCorrente(), "Table");
	}

	/**
	 * Il dialog della riga si compila come un utente (le caselle si cliccano) e si conferma con OK;
	 * se resta aperto per un errore si annulla. Restituisce i messaggi mostrati.
	 */
	private List<String> premiNellaTabella(String bottone, String... nomiValori) {
		// The handler is registered first, so it is in place when pressing the button opens the
		// dialog.
		Utente.alComparire(w -> w instanceof DialogInserimento, w -> {
			for (int i = 0; i < nomiValori.length; i += 2) {
				JComponent campo = (JComponent) Utente.trova(w, nomiValori[i]);
				// Buttons such as check boxes are clicked only when their state differs from the
				// wanted true or false, because a click toggles them. Any other component gets the
				// text through setValoreCampo.
				if (campo instanceof AbstractButton && ((AbstractButton) campo).isSelected() != Boolean.valueOf(nomiValori[i + 1]))
					((AbstractButton) campo).doClick();
				else if (!(campo instanceof AbstractButton))
					PannelloTorsaNoErrore.setValoreCampo(campo, nomiValori[i + 1]);
			}
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
			// A dialog still showing after OK held an error. Annulla closes it, and the messages
			// go back to the caller.
			if (w.isShowing())
				((AbstractButton) Utente.trova(w, "ButtonAnnulla")).doClick();
		});
		// Returns the messages collected while pressing the button, including those raised in the
		// dialog.
		return Utente.premi(torsaNo.getPannelloCorrente(), bottone);
	}

	/**
	 * Fino alla generazione dei file, poi "Stampa e Salva xml" (Si' alla nota nuova): l'xml del
	 * codice a barre scritto in Nir/.
	 */
	private Document genera() throws Exception {
		// Walks to the generation page, filling every page crossed on the way.
		avantiFinoA("PannelloGenerazioneFiles");
		// For example, oggetto 510002 gives Siec510002, the same base name as the HTML read in the
		// custodian test.
		return Utente.genera(torsaNo, "Siec" + oggetto);
	}

	/**
	 * Per ogni nodo trovato, i valori delle sue property coi nomi dati, separati da spazi.
	 */
	private static List<String> valori(Document xml, String percorso, String... proprieta) throws Exception {
		// All matches of the path as a node list; no match gives an empty list.
		NodeList nodi = (NodeList) XPathFactory.newInstance().newXPath().evaluate(percorso, xml, XPathConstants.NODESET);
		List<String> valori = new ArrayList<String>();
		for (int i = 0; i < nodi.getLength(); i++) {
			StringBuilder riga = new StringBuilder();
			for (String p : proprieta)
				riga.append(riga.length() > 0 ? " " : "").append(XPathFactory.newInstance().newXPath().evaluate("property[@name='" + p + "']", nodi.item(i)));
			valori.add(riga.toString());
		}
		return valori;
	}
}

/*
 * Runs whole SICC, SIL and SIVG notes the way a user would, then checks the files written to Nir.
 * Each test opens a window with vai, types into the showing component of each field name and
 * presses Avanti, which must move to a new page without messages. The sequence of avanti calls in
 * a test follows the order in which the application shows its pages, so a missing or extra call
 * fails at the page-change check. Dialogs for rows and offices are handled by callbacks registered
 * with Utente.alComparire before the button that opens them is pressed. The generated xml is read
 * through testo and parti. Tests share the Nir and Temp folders and the recent-objects file on
 * disk.
 */
package torsaNo.view.pannelli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;

import torsaNo.view.TorsaNo;
import torsaNo.view.Utente;
import torsaNo.view.dialog.DialogDati;
import torsaNo.view.dialog.DialogInputDatiAvvocato;
import torsaNo.view.dialog.DialogSelezioneUfficio;

/**
 * SICC, SIL e SIVG: una nota intera dall'atto introduttivo ai file generati, guidata con Avanti e
 * Indietro come un utente (serve un display, p.es. xvfb-run), leggendo l'xml scritto in Nir/.
 */
public class NotaCivileTest extends Utente {
	/**
	 * Expected result of a step without messages; comparing with assertEquals prints any messages
	 * on failure.
	 */
	private static final List<String> NESSUN_MESSAGGIO = Collections.emptyList();
	/**
	 * Plaintiff pairs, typed by attoreEConvenuto and also directly by scrivi in the two-plaintiff
	 * test.
	 */
	private static final String[] ATTORE = {"CognomeDenominazione", "BIANCHI", "Nome", "LUCA", "DataNascita", "01/01/1980", "LuogoNascita", "ROMA",
			"CodiceFiscale", "BNCLCU80A01H501Q", "Indirizzo", "VIA PO 2", "Comune", "ROMA", "Provincia", "RM"};
	/**
	 * Window being driven. The recents test reassigns it to the new note opened after generation.
	 */
	private TorsaNo torsaNo;

	@Test
	public void estremiDelConvenutoConValoreIndeterminato() throws Exception {
		vai("SICC");
		// The note starts from the defendant's side. After Ricorso is clicked, Citazione must stay
		// selected and Ricorso must be disabled.
		clicca("ConvenutoAppellatoResistente");
		clicca("Ricorso");
		assertTrue(selezionato("Citazione"));
		assertFalse(((Component) torsaNo.getPannelloCorrente().getCampo("Ricorso")).isEnabled());
		// The value is marked Indeterminato instead of typed, and the xml carries the
		// Indeterminato attribute as true.
		clicca("Indeterminato");
		avanti();
		Utente.scegliOggetto(torsaNo, "015000");
		avanti();
		// The dates page is left empty and still lets Avanti pass.
		avanti();
		attoreEConvenuto();
		// i dati della causa di riferimento non sono obbligatori, nemmeno l'ufficio
		avanti();
		Document xml = Utente.genera(torsaNo, "NotaConvenuto");
		// testo adds /IscrizioneNotaRuolo/ to paths that start with an upper-case letter, so these
		// four read children of the root.
		assertEquals("CO C 1OR true", testo(xml, "CitazioneInGiudizio") + " " + testo(xml, "TipoAttoIntroduttivo") + " "
				+ testo(xml, "GradoAtto") + " " + testo(xml, "ValoreControversia/@Indeterminato"));
		// count() comes back as the string 1: the office element is present even though no office
		// was chosen.
		assertEquals("1", testo(xml, "count(/IscrizioneNotaRuolo/DatiAggiuntiviAC/CodiceUfficio)"));
		// l'avvocato e' quello del convenuto
		assertEquals("ROSSI", testo(xml, "//Parte[@Tipo='CP']/Procuratori/Procuratore/Cognome"));
	}

	@Test
	public void oggettoDallAlberoPoiTraIRecentiDellaNotaNuova() throws Exception {
		// senza recenti nessun oggetto e' scelto
		new File("OggettiRecentiSil.xml").delete();
		vai("SIL");
		avanti();
		// With no recent objects and nothing chosen in the tree, the object page refuses Avanti.
		assertEquals(Arrays.asList("Si deve selezionare un oggetto"), Utente.avanti(torsaNo));
		Utente.scegliOggetto(torsaNo, "210020");
		avanti();
		avanti("DataRicorso", "05/02/2026");
		attoreEConvenuto();
		Document xml = Utente.genera(torsaNo, "NotaRecenti");
		assertEquals("210020 4", testo(xml, "CodiceRuoloMateriaOggetto") + " " + testo(xml, "Rito"));

		// la nota nuova elenca l'oggetto per primo tra i recenti, gia' scelto
		for (Window w : Window.getWindows())
			if (w instanceof TorsaNo && w.isShowing())
				torsaNo = (TorsaNo) w;
		// The showing window found above is the new note that replaced the generated one. Choosing
		// SIL again leads to the object page, which now lists the recents.
		Utente.scegliSistema(torsaNo, "SIL");
		avanti();
		JTable recenti = (JTable) torsaNo.getPannelloCorrente().getCampo("TableOggettiRecenti");
		// Row 0, column 0 of the recents table holds the code used by the note just generated.
		assertEquals("210020", recenti.getValueAt(0, 0));
		assertTrue(torsaNo.getPannelloCorrente().getValoreCampo("TextOggettoSelezionato").startsWith("210020 - "));
		// Avanti passes without a tree choice because the recent object is already selected, and
		// it lands on the dates page.
		avanti();
		assertEquals("DateEstremiVersamento", torsaNo.getPannelloCorrente().getName());
	}

	@Test
	public void dateDellaCitazioneEContributoVersato() throws Exception {
		vai("SICC");
		avanti();
		Utente.scegliOggetto(torsaNo, "100001");
		avanti();
		// Once Versato is clicked, the contribution amount becomes mandatory.
		clicca("Versato");
		assertEquals(Arrays.asList("Si deve valorizzare correttamente il campo 'Importo del contributo unificato *'"), Utente.avanti(torsaNo));
		// The amount 98,00 is expected in the xml with its comma, along with the payment details
		// exactly as typed.
		avanti("DataNotifica", "01/02/2026", "DataPrimaUdienza", "01/03/2026", "ImportoContributoUnificato", "98,00", "EstremiVersamento", "F23 N.123");
		attoreEConvenuto();
		Document xml = Utente.genera(torsaNo, "NotaVersato");
		// With Versato, the assertion expects C as the contribution type attribute.
		assertEquals("01/02/2026 01/03/2026 C 98,00 F23 N.123", testo(xml, "DataDiNotifica") + " " + testo(xml, "DataUdienza") + " "
				+ testo(xml, "//ImportoContributo/@TipoContributo") + " " + testo(xml, "//ImportoContributo") + " " + testo(xml, "//EstremiVersamento"));
	}

	@Test
	public void notaSiccConDueAttoriUnConvenutoECartaSpecifica() throws Exception {
		vai("SICC");
		// The value, with a thousands point and a decimal comma (12.345,67), is checked later in
		// the xml exactly as typed.
		avanti("ValoreControversia", "12.345,67");
		Utente.scegliOggetto(torsaNo, "015000");
		avanti();
		avanti("DataNotifica", "01/02/2026", "DataPrimaUdienza", "01/03/2026");
		scrivi(ATTORE);
		// Turning on extra plaintiffs adds a table page right after the plaintiff page.
		clicca("InserimentoAltriAttori");
		avanti();
		// AvvocatoDefault is false for the added plaintiff. The checks below expect this party to
		// have no Procuratori element, both in the summary and in the xml.
		nuovaRiga(DialogDati.class, "ButtonOk", "CognomeDenominazione", "NERI", "Nome", "ANNA", "DataNascita", "02/02/1982",
				"LuogoNascita", "ROMA", "CodiceFiscale", "NRENNA82B42H501Z", "Indirizzo", "VIA PO 4", "Comune", "ROMA", "Provincia", "RM", "AvvocatoDefault", "false");
		avanti();
		// indietro fino all'attore e di nuovo avanti: i dati restano
		Utente.premi(torsaNo, "ButtonIndietro");
		Utente.premi(torsaNo, "ButtonIndietro");
		assertEquals("BIANCHI", torsaNo.getPannelloCorrente().getValoreCampo("CognomeDenominazione"));
		avanti();
		avanti();
		assertEquals("DatiAvvocato", torsaNo.getPannelloCorrente().getName());
		// The lawyer dialog's confirm button is named ButtonOK while DialogDati uses ButtonOk, so
		// nuovaRiga takes the name as a parameter.
		nuovaRiga(DialogInputDatiAvvocato.class, "ButtonOK", "Cognome", "GIALLI", "Nome", "PIERO", "CodiceFiscale", "GLLPRI70A01H501V",
				"Indirizzo", "VIA TEVERE 5", "Cap", "00198", "Citta", "ROMA", "Provincia", "RM");
		avanti();
		scrivi("CognomeDenominazione", "VERDI SPA", "NaturaGiuridica", "1", "CodiceFiscale", "01234567890");
		// A company without an address is refused on the defendant page.
		assertEquals(Arrays.asList("Si deve valorizzare correttamente il campo 'Indirizzo *'"), Utente.avanti(torsaNo));
		avanti("Indirizzo", "VIA PO 3", "Comune", "MILANO", "Provincia", "MI");
		assertEquals("DATI SPECIFICI DELLA CAUSA DI RIFERIMENTO (AC)", torsaNo.getPannelloCorrente().getTitolo());
		scegliUfficio("Ufficio", "ROMA", "TRIBUNALE ORDINARIO");
		// The office comes from the tree, and the number and year are written as 123/2025 in the
		// xml.
		avanti("NumeroNRG", "123", "AnnoNRG", "2025");
		TreeModel riepilogo = ((JTree) Utente.trova(torsaNo.getPannelloCorrente(), "Riepilogo")).getModel();
		// The summary tree's nodes are DOM elements, so their owner document can be queried before
		// generation. There the party is marked by the desc attribute.
		assertEquals("0", testo(((Element) riepilogo.getChild(riepilogo.getRoot(), 0)).getOwnerDocument(), "count(//Parte[@desc='AS']/Procuratori)"));
		Document xml = Utente.genera(torsaNo, "NotaSicc");

		// parti puts each party's type first and a bar after each party. The company's empty Nome
		// leaves two spaces.
		assertEquals("AP BIANCHI LUCA BNCLCU80A01H501Q|AS NERI ANNA NRENNA82B42H501Z|CP VERDI SPA  01234567890|",
				parti(xml, "CognomeODenominazione", "Nome", "CodiceFiscale"));
		// The plaintiff has two lawyers: the default one first, then the one added on
		// DatiAvvocato.
		assertEquals("ROSSI GIALLI", testo(xml, "//Parte[@Tipo='AP']//Procuratore[1]/Cognome") + " " + testo(xml, "//Parte[@Tipo='AP']//Procuratore[2]/Cognome"));
		assertEquals("0", testo(xml, "count(//Parte[@Tipo='AS']/Procuratori)"));
		assertEquals("12.345,67 015000 123/2025 0580910099", testo(xml, "ValoreControversia") + " " + testo(xml, "CodiceRuoloMateriaOggetto")
				+ " " + testo(xml, "DatiAggiuntiviAC/Numero") + " " + testo(xml, "DatiAggiuntiviAC/CodiceUfficio"));
		assertHtml("NotaSicc", "BIANCHI LUCA", "NERI ANNA", "VERDI SPA", "GIALLI PIERO", "12.345,67", "123/2025");

		// i codici a barre accanto a NotaSicc_PDF417.html, letti in ordine, ridanno l'xml intero
		String pagina = new String(Files.readAllBytes(new File("Nir/NotaSicc_PDF417.html").toPath()), "UTF-8");
		Matcher immagine = Pattern.compile("<IMG alt=\"\" src=\"(?:file:///)?([^\"]+)\"").matcher(pagina);
		StringBuilder letto = new StringBuilder();
		int immagini = 0;
		while (immagine.find()) {
			java.awt.image.BufferedImage bmp = ImageIO.read(new File(immagine.group(1)));
			// Pixels come as packed RGB ints, row by row, with a scan width equal to the image
			// width, as RGBLuminanceSource takes them.
			int[] pixel = bmp.getRGB(0, 0, bmp.getWidth(), bmp.getHeight(), null, 0, bmp.getWidth());
			BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixel)));
			// Texts are appended in page order. The reader throws if an image holds no readable
			// code, which fails the test.
			letto.append(new PDF417Reader().decode(bitmap).getText());
			immagini++;
		}
		// More than one image shows that the xml was split across several barcodes.
		assertTrue(immagini > 1);
		// The joined text must equal the saved xml read as ISO-8859-1, so the split neither loses
		// nor reorders any characters.
		assertEquals(new String(Files.readAllBytes(new File("Nir/NotaSicc.xml").toPath()), "ISO-8859-1"), letto.toString());
	}

	@Test
	public void notaSilInAppello() throws Exception {
		vai("SIL");
		clicca("Appello");
		avanti("ValoreControversia", "1.000,00");
		Utente.scegliOggetto(torsaNo, "210001");
		avanti();
		// For SIL, the dates page demands the date of the petition.
		assertEquals(Arrays.asList("Si deve valorizzare correttamente il campo 'Data del ricorso *'"), Utente.avanti(torsaNo));
		avanti("DataRicorso", "05/02/2026");
		attoreEConvenuto();
		// un altro convenuto, dalla sua tabella
		Utente.premi(torsaNo, "ButtonIndietro");
		clicca("InserimentoAltriConvenuti");
		avanti();
		nuovaRiga(DialogDati.class, "ButtonOk", "CognomeDenominazione", "GRIGI", "Nome", "ELSA", "Indirizzo", "VIA PO 5", "Comune", "ROMA", "Provincia", "RM");
		// un nuovo convenuto lasciato chiudendo la finestra non aggiunge righe
		Utente.alComparire(w -> w instanceof DialogDati, w -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
		// The closed dialog raises no message. The party check below shows that only the one added
		// defendant is present.
		assertEquals(NESSUN_MESSAGGIO, Utente.premi(torsaNo.getPannelloCorrente(), "ButtonNuovo"));
		avanti();
		assertEquals("DATI APPELLO", torsaNo.getPannelloCorrente().getTitolo());
		scrivi("NRGPrimoGrado", "456", "AnnoNRGPrimoGrado", "2024", "SentenzaAppellata", "78");
		// Without the year of the appealed judgment, the appeal page refuses Avanti.
		assertEquals(Arrays.asList("Si deve valorizzare correttamente il campo 'Sentenza appellata/anno *'"), Utente.avanti(torsaNo));
		scegliUfficio("UfficioEmissione", "ROMA", "TRIBUNALE ORDINARIO");
		avanti("AnnoSentenzaAppellata", "2025");
		Document xml = Utente.genera(torsaNo, "NotaSil");
		// The office chosen in the tree is expected in the xml as a code, after the first-instance
		// number and the judgment number with their years.
		assertEquals("R 2OR 05/02/2026 456/2024 78/2025 0580910099", testo(xml, "TipoAttoIntroduttivo") + " " + testo(xml, "GradoAtto") + " "
				+ testo(xml, "DataRicorso") + " " + testo(xml, "DatiAppello/NumProcPrimoGrado") + " " + testo(xml, "DatiAppello/SentenzaAppellata")
				+ " " + testo(xml, "DatiAppello/UfficioDiEmissione"));
		// Party types in document order: the plaintiff, the main defendant and the added defendant
		// as CS.
		assertEquals("AP BIANCHI|CP VERDI SPA|CS GRIGI|", parti(xml, "CognomeODenominazione"));
		assertHtml("NotaSil", "456/2024", "78/2025", "ROMA - TRIBUNALE ORDINARIO", "GRIGI ELSA");
	}

	@Test
	public void notaSivgInAppelloConRiassunzioneECartaSpecifica() throws Exception {
		vai("SIVG");
		clicca("Appello");
		// Riassunzione adds a page after the appeal page, which the title check below expects.
		clicca("RiassunzioneSeguitoSentenzaCassazione");
		avanti();
		Utente.scegliOggetto(torsaNo, "413061");
		avanti();
		avanti("DataRicorso", "05/02/2026");
		attoreEConvenuto();
		scegliUfficio("UfficioEmissione", "ROMA", "TRIBUNALE ORDINARIO");
		avanti("NRGPrimoGrado", "456", "AnnoNRGPrimoGrado", "2024", "SentenzaAppellata", "78", "AnnoSentenzaAppellata", "2025");
		assertEquals("DATI RIASSUNZIONE A SEGUITO SENTENZA DELLA CASSAZIONE", torsaNo.getPannelloCorrente().getTitolo());
		scegliUfficio("Ufficio", "ROMA", "CORTE D'APPELLO");
		// This page's office is chosen separately from the appeal's, and the xml holds a different
		// code for it.
		avanti("NumeroRicorso", "11", "AnnoRicorso", "2023", "NumeroPrimoGrado", "22", "AnnoPrimoGrado", "2020", "NumeroSentenza", "33", "AnnoSentenza", "2025");
		// The next page requires the surname of the represented person.
		assertEquals(Arrays.asList("Si deve valorizzare correttamente il campo 'Cognome del Rappresentato *'"), Utente.avanti(torsaNo));
		avanti("CognomeRappresentato", "ROSA", "NomeRappresentato", "ANNA", "Domicilio", "TORINO", "Nazionalita", "ITALIANA");
		Document xml = Utente.genera(torsaNo, "NotaSivg");
		assertEquals("2OR 456/2024 0580910096 11/2023 33/2025 ROSA ANNA TORINO ITALIANA", testo(xml, "GradoAtto") + " " + testo(xml, "DatiAppello/NumProcPrimoGrado") + " "
				+ testo(xml, "DatiRiaSenCas/UfficioCausaCassata") + " " + testo(xml, "DatiRiaSenCas/NumRicorso") + " " + testo(xml, "DatiRiaSenCas/NumSentenza")
				+ " " + testo(xml, "DatiAggiuntiviAmmSost/cognome") + " " + testo(xml, "DatiAggiuntiviAmmSost/nome")
				+ " " + testo(xml, "DatiAggiuntiviAmmSost/domicilio") + " " + testo(xml, "DatiAggiuntiviAmmSost/nazionalita"));
		assertHtml("NotaSivg", "456/2024", "ROMA - CORTE D'APPELLO", "11/2023", "33/2025", "ROSA", "ANNA");
	}

	@Test
	public void riepilogoAnteprimeEFilesNellaCartellaScelta() throws Exception {
		vai("SICC");
		avanti();
		Utente.scegliOggetto(torsaNo, "100001");
		avanti();
		avanti();
		attoreEConvenuto();
		PannelloTorsaNo pagina = torsaNo.getPannelloCorrente();
		// il riepilogo mostra email e pec dell'avvocato, ciascuna dal suo campo
		TreeModel riepilogo = ((JTree) Utente.trova(pagina, "Riepilogo")).getModel();
		// foglia searches the tree depth first, so each value comes from its own element, Pec and
		// Email.
		assertEquals("ROSSI@PEC.IT ROSSI@MAIL.IT", foglia(riepilogo, riepilogo.getRoot(), "Pec") + " " + foglia(riepilogo, riepilogo.getRoot(), "Email"));
		// The Nome field proposes Citazione followed by the plaintiff's surname, and the saved
		// files below use that base name.
		assertEquals("CitazioneBIANCHI", ((JTextField) Utente.trova(pagina, "Nome")).getText());

		// Both previews are written to Temp. The barcode preview refers to .bmp images.
		Utente.premi(pagina, "ButtonAnteprimaStandard");
		assertTrue(new String(Files.readAllBytes(new File("Temp/Preview.html").toPath()), "UTF-8").contains("BIANCHI LUCA"));
		Utente.premi(pagina, "ButtonAnteprimaPDF417");
		assertTrue(new String(Files.readAllBytes(new File("Temp/Preview_PDF417.html").toPath()), "UTF-8").contains(".bmp"));

		// A new temporary folder, so the checks below see only this save.
		File cartella = Files.createTempDirectory("nota").toFile();
		((JTextField) Utente.trova(pagina, "Destinazione")).setText(cartella.getPath());
		assertEquals(Arrays.asList("Salvataggio dei files e preparazione alla stampa in corso\nPremere Si per inserire una nuova nota, No per uscire dall'applicazione."),
				Utente.avanti(torsaNo, "S\u00ec"));
		for (String file : new String[] {"CitazioneBIANCHI.html", "CitazioneBIANCHI_PDF417.html", "CitazioneBIANCHI.xml"})
			assertTrue(file, new File(cartella, file).length() > 0);
		// The barcode bitmaps are saved in the chosen folder next to the HTML and xml.
		assertTrue(cartella.list((d, nome) -> nome.endsWith(".bmp")).length > 0);
		// Si: la finestra vecchia e' chiusa e una nota nuova riparte dalla prima pagina
		assertFalse(torsaNo.isDisplayable());
		for (Window w : Window.getWindows())
			if (w instanceof TorsaNo && w.isShowing())
				assertEquals("SelezioneSistema", ((TorsaNo) w).getPannelloCorrente().getName());
	}

	private void vai(String sistema) {
		// Opens a new window for each test and goes straight to the chosen system's first page.
		torsaNo = Utente.avvia();
		Utente.scegliSistema(torsaNo, sistema);
	}

	private void attoreEConvenuto() {
		// This fills the plaintiff, passes the lawyer page unchanged, and fills the defendant
		// company with its address so Avanti passes.
		avanti(ATTORE);
		avanti();
		avanti("CognomeDenominazione", "VERDI SPA", "NaturaGiuridica", "1", "CodiceFiscale", "01234567890",
				"Indirizzo", "VIA PO 3", "Comune", "MILANO", "Provincia", "MI");
	}

	/**
	 * Scrive i campi dati sulla pagina e preme Avanti, che deve passare alla pagina seguente senza messaggi.
	 */
	private void avanti(String... campi) {
		scrivi(campi);
		String pagina = torsaNo.getPannelloCorrente().getName();
		// The old page name is the assertion text, so a failure shows where the walk stopped.
		assertEquals(pagina, NESSUN_MESSAGGIO, Utente.avanti(torsaNo));
		assertNotEquals(pagina, torsaNo.getPannelloCorrente().getName());
	}

	/**
	 * Solo nei componenti visibili: le carte nascoste dei dati specifici hanno campi con gli stessi nomi.
	 */
	private void scrivi(String... campi) {
		// The pairs are read two at a time; an odd count throws ArrayIndexOutOfBoundsException on
		// the last name.
		for (int i = 0; i < campi.length; i += 2)
			PannelloTorsaNoErrore.setValoreCampo((JComponent) visibile(torsaNo.getPannelloCorrente(), campi[i]), campi[i + 1]);
	}

	private static Component visibile(Component c, String nome) {
		// Only a component that is showing and carries exactly this name matches the predicate
		// given to Utente.cerca.
		return Utente.cerca(c, figlio -> figlio.isShowing() && nome.equals(figlio.getName()));
	}

	private void clicca(String nome) {
		((AbstractButton) visibile(torsaNo.getPannelloCorrente(), nome)).doClick();
	}

	/**
	 * Unlike clicca, this looks the field up with getCampo, with no check that it is visible.
	 */
	private boolean selezionato(String nome) {
		return ((AbstractButton) torsaNo.getPannelloCorrente().getCampo(nome)).isSelected();
	}

	/**
	 * Dal bottone del campo ufficio dato, sceglie l'ufficio nell'albero del dialog e preme OK.
	 */
	private void scegliUfficio(String campo, String sito, String ufficio) {
		// The search goes three levels down from the root, comparing each grandchild with sito and
		// each of its children with ufficio. A later match overwrites the selection. If nothing
		// matches, nothing is selected and OK is pressed anyway. The tree button of the given
		// field opens the dialog after the handler is registered.
		Utente.alComparire(w -> w instanceof DialogSelezioneUfficio, w -> {
			JTree albero = ((DialogSelezioneUfficio) w).getTreeXML();
			TreeModel m = albero.getModel();
			for (int i = 0; i < m.getChildCount(m.getRoot()); i++)
				for (int j = 0; j < m.getChildCount(m.getChild(m.getRoot(), i)); j++) {
					Object s = m.getChild(m.getChild(m.getRoot(), i), j);
					for (int k = 0; k < m.getChildCount(s); k++)
						if (s.toString().equals(sito) && m.getChild(s, k).toString().equals(ufficio))
							albero.setSelectionPath(new TreePath(new Object[] {m.getRoot(), m.getChild(m.getRoot(), i), s, m.getChild(s, k)}));
				}
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
		});
		((AbstractButton) Utente.trova(visibile(torsaNo.getPannelloCorrente(), campo), "ButtonVisualizzaElencoUffici")).doClick();
	}

	/**
	 * Nuovo nella tabella della pagina: compila il dialog che si apre e preme il suo OK.
	 */
	private void nuovaRiga(Class<?> dialog, String ok, String... campi) {
		// dialog::isInstance matches the given class, so one helper serves both DialogDati and
		// DialogInputDatiAvvocato.
		Utente.alComparire(dialog::isInstance, w -> {
			Utente.scrivi(w, campi);
			((AbstractButton) Utente.trova(w, ok)).doClick();
		});
		// The press opens the dialog; any message means the row was not added.
		assertEquals(NESSUN_MESSAGGIO, Utente.premi(torsaNo.getPannelloCorrente(), "ButtonNuovo"));
	}

	private static void assertHtml(String nome, String... scritti) throws Exception {
		// The note's HTML is read as UTF-8, while the barcode check reads the xml as ISO-8859-1.
		String html = new String(Files.readAllBytes(new File("Nir", nome + ".html").toPath()), "UTF-8");
		for (String scritto : scritti)
			assertTrue(scritto, html.contains(scritto));
	}

	private static String testo(Document xml, String percorso) throws Exception {
		// For example, GradoAtto becomes /IscrizioneNotaRuolo/GradoAtto. Paths starting with / or
		// with a function such as count( are evaluated unchanged, and no match gives an empty
		// string.
		return XPathFactory.newInstance().newXPath().evaluate(percorso.matches("[A-Z].*") ? "/IscrizioneNotaRuolo/" + percorso : percorso, xml);
	}

	/**
	 * Per ogni Parte: il tipo e i campi dati, separati da spazi; le parti separate da "|".
	 */
	private static String parti(Document xml, String... campi) throws Exception {
		StringBuilder s = new StringBuilder();
		// n counts every Parte element in the document, while the loop reads the i-th Parte under
		// Parti. XPath positions start at 1.
		int n = xml.getElementsByTagName("Parte").getLength();
		for (int i = 1; i <= n; i++) {
			s.append(testo(xml, "//Parti/Parte[" + i + "]/@Tipo"));
			for (String campo : campi)
				s.append(" ").append(testo(xml, "//Parti/Parte[" + i + "]/" + campo));
			s.append("|");
		}
		return s.toString();
	}

	/**
	 * Il testo del primo elemento col nome dato nel riepilogo, o null.
	 */
	private static String foglia(TreeModel m, Object nodo, String nome) {
		// Only Element nodes are compared by tag; any other node is only searched through.
		if (nodo instanceof Element && ((Element) nodo).getTagName().equals(nome))
			return ((Element) nodo).getTextContent();
		// Children are tried in order, and the first one whose subtree matches is searched again
		// for its text, so the result is the first match in depth-first order.
		for (int i = 0; i < m.getChildCount(nodo); i++)
			if (foglia(m, m.getChild(nodo, i), nome) != null)
				return foglia(m, m.getChild(nodo, i), nome);
		// Null when neither this node nor anything under it has the name.
		return null;
	}
}

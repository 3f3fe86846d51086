/*
 * Drives the TorsaNo window end to end through Utente: saving and reopening a note and generating
 * its files, keeping the appeal's office after a reload, refusing files that are not notes,
 * reusing a saved habitual party, and each menu item. Dialogs are answered by registering an
 * action with alComparire before pressing the button that opens them, because the press does not
 * return until the modal dialog closes. Output goes to the Nir folder of the working directory,
 * and every test starts with no habitual-parties file.
 */
package torsaNo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import torsaNo.avvocato.FileDatiAvvocato;
import torsaNo.persistent.SerializationManager;
import torsaNo.utility.Costanti;
import torsaNo.view.dialog.DialogSelezioneUfficio;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

/**
 * I lavori fuori dalle pagine della procedura: salvare e aprire una nota, le parti abituali, i menu.
 * Il file delle parti abituali della cartella di lavoro e' salvato prima e ripristinato dopo.
 */
public class TorsaNoTest extends Utente {
	/**
	 * A relative path, so it names the habitual-parties file of the working directory.
	 */
	private static final File PARTI_ABITUALI = new File("partiAbituali");
	@Rule
	public final ExternalResource partiAbituali = Utente.conserva(PARTI_ABITUALI);

	@BeforeClass
	public static void fileDialogDiAwt() {
		// il FileDialog disegnato da AWT (non quello di GTK) ha i suoi campi tra i componenti
		System.setProperty("sun.awt.disableGtkFileDialogs", "true");
	}

	@Before
	public void senzaPartiAbituali() {
		// With the list empty, the habitual-party test can expect exactly one row.
		PARTI_ABITUALI.delete();
	}

	@Test
	public void notaSalvataERiapertaMostraOgniPaginaEProsegue() throws Exception {
		TorsaNo prima = allaPaginaAttore();
		scriviAttore(prima);
		Utente.avanti(prima);
		assertEquals("DatiAvvocato", prima.getPannelloCorrente().getName());
		// un altro avvocato, dalla tabella della pagina
		Utente.alComparire(w -> "DialogInputDatiAvvocato".equals(w.getName()), w -> {
			Utente.scrivi(w, "Cognome", "GIALLI", "Nome", "PIERO", "CodiceFiscale", "VRDGPP75C10H501D",
					"Indirizzo", "VIA NAPOLI 3", "Cap", "00184", "Citta", "ROMA", "Provincia", "RM");
			((AbstractButton) Utente.trova(w, "ButtonOK")).doClick();
		});
		Utente.premi(prima, "ButtonNuovo");
		File nota = new File("Nir", "nota.nir").getAbsoluteFile();
		// Deleted first, so exists() below proves this save wrote the file.
		nota.delete();
		// una cartella col nome scelto non si sovrascrive, e lo si dice
		File cartella = new File("Nir", "cartella.nir").getAbsoluteFile();
		cartella.mkdirs();
		// A directory already has the chosen name, so the save is refused with the message checked
		// below.
		sceglieFile(cartella);
		assertEquals(Arrays.asList("Il file cartella.nir non \u00e8 stato salvato"), Utente.premi(prima, "ButtonLoadSave"));
		// The name is given without an extension, yet nota.nir is expected, so the save adds
		// ".nir".
		sceglieFile(new File("Nir", "nota").getAbsoluteFile());
		// The button reads "Salva" while the note is being filled in and "Apri" in a fresh window.
		assertEquals("Salva", premi(prima, "ButtonLoadSave"));
		assertTrue(nota.exists());
		prima.dispose();

		TorsaNo seconda = Utente.avvia();
		sceglieFile(nota);
		assertEquals("Apri", premi(seconda, "ButtonLoadSave"));
		// Each row holds a page name followed by field and value pairs; the amount typed as
		// "1000,00" comes back formatted as "1.000,00".
		String[][] pagine = {
				{"SelezioneSistema", "SICC", "true", "UfficioIscrizione", "TRIBUNALE ORDINARIO DI ROMA"},
				{"EstremiAttoIntroduttivo", "ValoreControversia", "1.000,00"},
				{"AttribuzioneRuoloMateriaOggetto", "TextOggettoSelezionato", "100001 - Inadempimento contrattuale"},
				{"DateEstremiVersamento", "DataNotifica", "10/01/2024"},
				{"DatiAttoreRicorrenteAppellante", "CognomeDenominazione", "BIANCHI", "CodiceFiscale", "BNCLCU70B01F205Q"},
				{"DatiAvvocato", "Indirizzi", "VIA ROMA 1 00100 ROMA RM"}};
		for (String[] pagina : pagine) {
			PannelloTorsaNo pannello = seconda.getPannelloCorrente();
			assertEquals(pagina[0], pannello.getName());
			// Starting at 1 and stepping by 2 reads each field name with the value after it.
			for (int i = 1; i < pagina.length; i += 2)
				assertEquals(pagina[i], pagina[i + 1], pannello.getValoreCampo(pagina[i]));
			Utente.avanti(seconda);
		}
		assertEquals("DatiConvenutoAppellatoResistente", seconda.getPannelloCorrente().getName());
		// The lawyer added in the first window is the first row of the other lawyers' table after
		// the reload.
		assertEquals("GIALLI", ((PannelloTable) seconda.getPannello("DatiAvvocato").getCampo("AltriAvvocati")).getValori()[0][0]);
		Utente.scrivi(seconda, "CognomeDenominazione", "VERDI", "Nome", "GIUSEPPE");
		Utente.avanti(seconda);
		File xml = new File("Nir", "CitazioneBIANCHI.xml");
		// Old outputs are removed so the reads below see only what this run writes.
		xml.delete();
		new File("Nir", "CitazioneBIANCHI.html").delete();
		new File("Nir", "CitazioneBIANCHI_PDF417.html").delete();
		Utente.scrivi(seconda, "Destinazione", new File("Nir").getAbsolutePath());

		// Stampa e Salva: "Si'" apre una nota nuova in una finestra nuova
		List<String> messaggi = Utente.avanti(seconda, "S\u00ec");
		assertTrue(messaggi.toString(), messaggi.get(messaggi.size() - 1).startsWith("Salvataggio dei files"));
		// The XML is read as ISO-8859-1.
		String testo = new String(Files.readAllBytes(xml.toPath()), "ISO-8859-1");
		for (String atteso : new String[] {"1.000,00", "100001", "10/01/2024", "BIANCHI", "BNCLCU70B01F205Q", "VERDI", "VIA ROMA 1", "GIALLI"})
			assertTrue(atteso, testo.contains(atteso));
		// Answering "Sì" disposes this window and shows a new one, found among the showing
		// windows.
		assertFalse(seconda.isDisplayable());
		TorsaNo nuova = null;
		for (Window w : Window.getWindows())
			if (w instanceof TorsaNo && w.isShowing())
				nuova = (TorsaNo) w;
		assertNotSame(seconda, nuova);
		assertEquals("SelezioneSistema", nuova.getPannelloCorrente().getName());
		// The new note starts with no system chosen.
		assertEquals("", nuova.getSistemaCorrente());
	}

	@Test
	public void ufficioDellAppelloTornaConLaNotaRiaperta() throws Exception {
		// "Appello" is ticked on the page that follows the system choice.
		TorsaNo prima = allaPaginaAttore("Appello");
		scriviAttore(prima);
		Utente.avanti(prima);
		Utente.avanti(prima);
		Utente.scrivi(prima, "CognomeDenominazione", "VERDI", "Nome", "GIUSEPPE");
		// Two pages past the plaintiff, the defendant is filled in, then the next page takes the
		// first-instance data.
		Utente.avanti(prima);
		Utente.scrivi(prima, "NRGPrimoGrado", "456", "AnnoNRGPrimoGrado", "2024", "SentenzaAppellata", "78", "AnnoSentenzaAppellata", "2025");
		Utente.alComparire(w -> w instanceof DialogSelezioneUfficio, w -> {
			JTree albero = ((DialogSelezioneUfficio) w).getTreeXML();
			TreeModel m = albero.getModel();
			Object lazio = m.getChild(m.getRoot(), 0), roma = m.getChild(lazio, 0);
			// The first office of the first site of the first region is selected, as in
			// TreeUfficiModelTest, before OK closes the dialog.
			albero.setSelectionPath(new TreePath(new Object[] {m.getRoot(), lazio, roma, m.getChild(roma, 0)}));
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
		});
		// The button is searched for inside the UfficioEmissione component.
		Utente.premi(Utente.trova(prima, "UfficioEmissione"), "ButtonVisualizzaElencoUffici");
		File nota = new File("Nir", "appello.nir");
		// Saving through SerializationManager skips the FileDialog.
		SerializationManager.Salva(prima, nota.getPath());
		prima.dispose();

		TorsaNo seconda = Utente.avvia();
		SerializationManager.Carica(seconda, nota.getPath());
		// Eight Avanti presses each show no message; the failure message is the page name.
		for (int pagina = 0; pagina < 8; pagina++)
			assertEquals(seconda.getPannelloCorrente().getName(), Arrays.asList(), Utente.avanti(seconda));
		assertEquals("PannelloGenerazioneFiles", seconda.getPannelloCorrente().getName());
		Utente.scrivi(seconda, "Destinazione", new File("Nir").getAbsolutePath());
		Utente.genera(seconda, "NotaAppello");
		// The chosen office is written as its code in the XML; the HTML below is read as UTF-8.
		assertTrue(new String(Files.readAllBytes(new File("Nir", "NotaAppello.xml").toPath()), "ISO-8859-1").contains("<UfficioDiEmissione>0580910099<"));
		assertTrue(new String(Files.readAllBytes(new File("Nir", "NotaAppello.html").toPath()), "UTF-8").contains("ROMA - TRIBUNALE ORDINARIO"));
		nota.delete();
	}

	@Test
	public void voceVuotaDiUnElencoSiRiprendeComeTesto() {
		// p.es. la sottocategoria del creditore "Altro" di una nota APC
		JComboBox<String> elenco = new JComboBox<String>(new String[] {"PRIMA", ""});
		// An empty value selects the empty entry at index 1 rather than leaving index 0.
		PannelloTorsaNoErrore.setValoreCampo(elenco, "");
		assertEquals(1, elenco.getSelectedIndex());
	}

	@Test
	public void fileCheNonENotaNonSiApre() throws Exception {
		TorsaNo torsaNo = Utente.avvia();
		// un testo qualsiasi, e un file vuoto (p.es. un salvataggio interrotto)
		for (String contenuto : new String[] {"non sono una nota", ""}) {
			File file = new File("Nir", "testo.nir").getAbsoluteFile();
			Files.write(file.toPath(), contenuto.getBytes());
			sceglieFile(file);
			// Both contents give the same "not valid or corrupt" message, and the window stays on
			// the first page.
			assertEquals(Arrays.asList("Il file testo.nir non \u00e8 valido o \u00e8 corrotto"), Utente.premi(torsaNo, "ButtonLoadSave"));
			assertEquals("SelezioneSistema", torsaNo.getPannelloCorrente().getName());
			file.delete();
		}
	}

	@Test
	public void parteAbitualeSalvataRiempieLAttoreDellaNotaSeguenteEPoiSiElimina() throws Exception {
		TorsaNo prima = allaPaginaAttore();
		scriviAttore(prima);
		// Address and PEC are filled in as well, to check they are saved with the party.
		Utente.scrivi(prima, "Indirizzo", "VIA PO 2", "Pec", "luca@pec.it");
		assertEquals(Arrays.asList(), Utente.premi(prima, "ButtonSalvaParte"));
		// Saving the same party again is refused as a duplicate.
		assertEquals(Arrays.asList("Parte gi\u00e0 presente nell'elenco"), Utente.premi(prima, "ButtonSalvaParte"));
		prima.dispose();

		TorsaNo seconda = allaPaginaAttore();
		// Registered before ButtonCaricaParte, which opens the modal selection dialog.
		Utente.alComparire(w -> "DialogSelezioneParteAbituale".equals(w.getName()), w -> {
			((JTable) Utente.trova(w, "TableAbituali")).setRowSelectionInterval(0, 0);
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
		});
		Utente.premi(seconda, "ButtonCaricaParte");
		PannelloTorsaNo attore = seconda.getPannelloCorrente();
		assertEquals("BIANCHI", attore.getValoreCampo("CognomeDenominazione"));
		assertEquals("01/02/1970", attore.getValoreCampo("DataNascita"));
		assertEquals("BNCLCU70B01F205Q", attore.getValoreCampo("CodiceFiscale"));
		assertEquals("VIA PO 2", attore.getValoreCampo("Indirizzo"));
		assertEquals("luca@pec.it", attore.getValoreCampo("Pec"));

		// Parti Abituali > Gestione Parti Abituali: l'elenco la mostra ed Elimina la toglie
		int[] righe = new int[2];
		Utente.alComparire(w -> "DialogSelezioneParteAbituale".equals(w.getName()), w -> {
			JTable tabella = (JTable) Utente.trova(w, "TableAbituali");
			righe[0] = tabella.getRowCount();
			tabella.setRowSelectionInterval(0, 0);
			((AbstractButton) Utente.trova(w, "ButtonDel")).doClick();
			righe[1] = tabella.getRowCount();
			((AbstractButton) Utente.trova(w, "ButtonAnnulla")).doClick();
		});
		voce(seconda, "Gestione Parti Abituali").doClick();
		assertEquals(1, righe[0]);
		assertEquals(0, righe[1]);
		// The deletion is already stored although the dialog was closed with Annulla.
		assertEquals(0, SerializationManager.caricaPartiAbituali().length);
	}

	@Test
	public void ogniVoceDiMenuFaQuelCheDice() throws Exception {
		TorsaNo torsaNo = Utente.avvia();
		// Avvocato > Dati Avvocato
		Utente.alComparire(w -> "DialogDatiPersonali".equals(w.getName()), w -> {
			((JTextField) Utente.trova(w, "Pec")).setText("mario@pec.it");
			((AbstractButton) Utente.trova(w, "ButtonSalva")).doClick();
		});
		voce(torsaNo, "Dati Avvocato").doClick();
		// The saved PEC shows on the current page and in the lawyer's data file.
		assertEquals("mario@pec.it", torsaNo.getPannelloCorrente().getValoreCampo("Pec"));
		assertEquals("mario@pec.it", new FileDatiAvvocato(Costanti.DATI_AVVOCATO).getAvvocato().getPec());

		// voce sets the item's name to its text, so premi can find it by "Credits".
		assertEquals(Arrays.asList("Nota Iscrizione Ruolo (V 3.4.0)"), Utente.premi(voce(torsaNo, "Credits"), "Credits"));

		// Esci chiede conferma: con No resta aperto, solo Si' permette l'uscita
		assertEquals(Arrays.asList("Uscire dall' applicazione?"), Utente.premi(voce(torsaNo, "Esci"), "Esci", "No"));
		assertTrue(torsaNo.isShowing());
		// Registered first, so the "Sì" button is clicked when okToAbandon asks and okToAbandon
		// then returns true.
		Utente.alComparire(w -> w.isShowing() && Utente.trovaTesto(w, "S\u00ec") != null, w -> Utente.trovaTesto(w, "S\u00ec").doClick());
		assertTrue(torsaNo.okToAbandon());
	}

	/** Apre il programma, sceglie SICC e va fino alla pagina dell'attore, compilando le pagine di mezzo (e spuntando quelle dell'atto). */
	private static TorsaNo allaPaginaAttore(String... spunte) {
		TorsaNo torsaNo = Utente.avvia();
		Utente.scegliSistema(torsaNo, "SICC");
		// Each name is a check box on the page shown after the system choice.
		for (String spunta : spunte)
			((AbstractButton) torsaNo.getPannelloCorrente().getCampo(spunta)).doClick();
		Utente.scrivi(torsaNo, "ValoreControversia", "1000,00");
		Utente.avanti(torsaNo);
		Utente.scegliOggetto(torsaNo, "100001");
		Utente.avanti(torsaNo);
		Utente.scrivi(torsaNo, "DataNotifica", "10/01/2024");
		Utente.avanti(torsaNo);
		assertEquals("DatiAttoreRicorrenteAppellante", torsaNo.getPannelloCorrente().getName());
		return torsaNo;
	}

	private static void scriviAttore(TorsaNo torsaNo) {
		Utente.scrivi(torsaNo, "CognomeDenominazione", "BIANCHI", "Nome", "LUCA", "DataNascita", "01/02/1970", "LuogoNascita", "MILANO",
				"CodiceFiscale", "BNCLCU70B01F205Q");
	}

	/** Preme il bottone Apri/Salva e restituisce il testo che aveva. */
	private static String premi(TorsaNo torsaNo, String nome) {
		String testo = ((AbstractButton) Utente.trova(torsaNo, nome)).getText();
		Utente.premi(torsaNo, nome);
		return testo;
	}

	/** Al comparire del FileDialog (coi suoi 12 componenti) scrive il percorso del file e lo conferma con Invio. */
	private static void sceglieFile(File file) {
		Utente.alComparire(w -> w instanceof FileDialog && w.getComponentCount() >= 12, w -> {
			((FileDialog) w).setDirectory(file.getParent() + File.separator);
			((FileDialog) w).setFile(file.getName());
			// After setFile, the name field is the TextField that holds the file name; the action
			// event on it confirms the choice.
			Component campo = Utente.cerca(w, c -> c instanceof TextField && file.getName().equals(((TextField) c).getText()));
			campo.dispatchEvent(new ActionEvent(campo, ActionEvent.ACTION_PERFORMED, file.getName()));
		});
	}

	/** La voce di menu col testo dato; le da' quel testo come nome, per premerla con Utente.premi. */
	private static JMenuItem voce(TorsaNo torsaNo, String testo) {
		// Only the direct items of each top-level menu are scanned; null when no text matches.
		for (int i = 0; i < torsaNo.getJMenuBar().getMenuCount(); i++) {
			JMenu menu = torsaNo.getJMenuBar().getMenu(i);
			for (int j = 0; j < menu.getItemCount(); j++)
				if (testo.equals(menu.getItem(j).getText())) {
					menu.getItem(j).setName(testo);
					return menu.getItem(j);
				}
		}
		return null;
	}}

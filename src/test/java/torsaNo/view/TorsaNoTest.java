package torsaNo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GraphicsEnvironment;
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

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import torsaNo.avvocato.FileDatiAvvocato;
import torsaNo.persistent.SerializationManager;
import torsaNo.ruoli.Oggetto;
import torsaNo.utility.Costanti;
import torsaNo.view.dialog.DialogSelezioneUfficio;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

/**
 * I lavori fuori dalle pagine della procedura: salvare e aprire una nota, le parti abituali, i menu.
 * Il file delle parti abituali della cartella di lavoro e' salvato prima e ripristinato dopo.
 */
public class TorsaNoTest {
	private final File partiAbituali = new File("partiAbituali");
	private byte[] partiOriginali;

	@BeforeClass
	public static void fileDialogDiAwt() {
		// il FileDialog disegnato da AWT (non quello di GTK) ha i suoi campi tra i componenti
		System.setProperty("sun.awt.disableGtkFileDialogs", "true");
	}

	@Before
	public void salvaPartiAbituali() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		partiOriginali = partiAbituali.exists() ? Files.readAllBytes(partiAbituali.toPath()) : null;
		partiAbituali.delete();
	}

	@After
	public void ripristinaPartiAbituali() throws Exception {
		for (Window w : Window.getWindows())
			w.dispose();
		if (partiOriginali == null)
			partiAbituali.delete();
		else
			Files.write(partiAbituali.toPath(), partiOriginali);
	}

	@Test
	public void notaSalvataERiapertaMostraOgniPaginaEProsegue() throws Exception {
		TorsaNo prima = Utente.avvia();
		allaPaginaAttore(prima);
		scriviAttore(prima);
		Utente.avanti(prima);
		assertEquals("DatiAvvocato", prima.getPannelloCorrente().getName());
		// un altro avvocato, dalla tabella della pagina
		Utente.alComparire(w -> "DialogInputDatiAvvocato".equals(w.getName()), w -> {
			String[][] campi = {{"Cognome", "GIALLI"}, {"Nome", "PIERO"}, {"CodiceFiscale", "VRDGPP75C10H501D"},
					{"Indirizzo", "VIA NAPOLI 3"}, {"Cap", "00184"}, {"Citta", "ROMA"}, {"Provincia", "RM"}};
			for (String[] campo : campi)
				Utente.scrivi(w, campo[0], campo[1]);
			((AbstractButton) Utente.trova(w, "ButtonOK")).doClick();
		});
		Utente.premi(prima, "ButtonNuovo");
		File nota = new File("Nir", "nota.nir").getAbsoluteFile();
		nota.delete();
		sceglieFile(new File("Nir", "nota").getAbsoluteFile());
		assertEquals("Salva", premi(prima, "ButtonLoadSave"));
		assertTrue(nota.exists());
		prima.dispose();

		TorsaNo seconda = Utente.avvia();
		sceglieFile(nota);
		assertEquals("Apri", premi(seconda, "ButtonLoadSave"));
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
			for (int i = 1; i < pagina.length; i += 2)
				assertEquals(pagina[i], pagina[i + 1], pannello.getValoreCampo(pagina[i]));
			Utente.avanti(seconda);
		}
		assertEquals("DatiConvenutoAppellatoResistente", seconda.getPannelloCorrente().getName());
		assertEquals("GIALLI", ((PannelloTable) seconda.getPannello("DatiAvvocato").getCampo("AltriAvvocati")).getValori()[0][0]);
		Utente.scrivi(seconda, "CognomeDenominazione", "VERDI");
		Utente.scrivi(seconda, "Nome", "GIUSEPPE");
		Utente.avanti(seconda);
		File xml = new File("Nir", "CitazioneBIANCHI.xml");
		xml.delete();
		new File("Nir", "CitazioneBIANCHI.html").delete();
		new File("Nir", "CitazioneBIANCHI_PDF417.html").delete();
		Utente.scrivi(seconda, "Destinazione", new File("Nir").getAbsolutePath());

		// Stampa e Salva: "Si'" apre una nota nuova in una finestra nuova
		List<String> messaggi = Utente.avanti(seconda, "S\u00ec");
		assertTrue(messaggi.toString(), messaggi.get(messaggi.size() - 1).startsWith("Salvataggio dei files"));
		String testo = new String(Files.readAllBytes(xml.toPath()), "ISO-8859-1");
		for (String atteso : new String[] {"1.000,00", "100001", "10/01/2024", "BIANCHI", "BNCLCU70B01F205Q", "VERDI", "VIA ROMA 1", "GIALLI"})
			assertTrue(atteso, testo.contains(atteso));
		assertFalse(seconda.isDisplayable());
		TorsaNo nuova = null;
		for (Window w : Window.getWindows())
			if (w instanceof TorsaNo && w.isShowing())
				nuova = (TorsaNo) w;
		assertNotSame(seconda, nuova);
		assertEquals("SelezioneSistema", nuova.getPannelloCorrente().getName());
		assertEquals("", nuova.getSistemaCorrente());
	}

	@Test
	public void ufficioDellAppelloTornaConLaNotaRiaperta() throws Exception {
		TorsaNo prima = Utente.avvia();
		allaPaginaAttore(prima, "Appello");
		scriviAttore(prima);
		Utente.avanti(prima);
		Utente.avanti(prima);
		Utente.scrivi(prima, "CognomeDenominazione", "VERDI");
		Utente.scrivi(prima, "Nome", "GIUSEPPE");
		Utente.avanti(prima);
		for (String[] campo : new String[][] {{"NRGPrimoGrado", "456"}, {"AnnoNRGPrimoGrado", "2024"}, {"SentenzaAppellata", "78"}, {"AnnoSentenzaAppellata", "2025"}})
			Utente.scrivi(prima, campo[0], campo[1]);
		Utente.alComparire(w -> w instanceof DialogSelezioneUfficio, w -> {
			JTree albero = ((DialogSelezioneUfficio) w).getTreeXML();
			TreeModel m = albero.getModel();
			Object lazio = m.getChild(m.getRoot(), 0), roma = m.getChild(lazio, 0);
			albero.setSelectionPath(new TreePath(new Object[] {m.getRoot(), lazio, roma, m.getChild(roma, 0)}));
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
		});
		Utente.premi(Utente.trova(prima, "UfficioEmissione"), "ButtonVisualizzaElencoUffici");
		File nota = new File("Nir", "appello.nir");
		SerializationManager.Salva(prima, nota.getPath());
		prima.dispose();

		TorsaNo seconda = Utente.avvia();
		SerializationManager.Carica(seconda, nota.getPath());
		for (int pagina = 0; pagina < 8; pagina++)
			assertEquals(seconda.getPannelloCorrente().getName(), Arrays.asList(), Utente.avanti(seconda));
		assertEquals("PannelloGenerazioneFiles", seconda.getPannelloCorrente().getName());
		Utente.scrivi(seconda, "Nome", "NotaAppello");
		Utente.scrivi(seconda, "Destinazione", new File("Nir").getAbsolutePath());
		new File("Nir", "NotaAppello.html").delete();
		Utente.avanti(seconda, "S\u00ec");
		assertTrue(new String(Files.readAllBytes(new File("Nir", "NotaAppello.xml").toPath()), "ISO-8859-1").contains("<UfficioDiEmissione>0580910099<"));
		assertTrue(new String(Files.readAllBytes(new File("Nir", "NotaAppello.html").toPath()), "UTF-8").contains("ROMA - TRIBUNALE ORDINARIO"));
		nota.delete();
	}

	@Test
	public void voceVuotaDiUnElencoSiRiprendeComeTesto() {
		// p.es. la sottocategoria del creditore "Altro" di una nota APC
		JComboBox<String> elenco = new JComboBox<String>(new String[] {"PRIMA", ""});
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
			assertEquals(Arrays.asList("Il file testo.nir non \u00e8 valido o \u00e8 corrotto"), Utente.premi(torsaNo, "ButtonLoadSave"));
			assertEquals("SelezioneSistema", torsaNo.getPannelloCorrente().getName());
			file.delete();
		}
	}

	@Test
	public void parteAbitualeSalvataRiempieLAttoreDellaNotaSeguenteEPoiSiElimina() throws Exception {
		TorsaNo prima = Utente.avvia();
		allaPaginaAttore(prima);
		scriviAttore(prima);
		assertEquals(Arrays.asList(), Utente.premi(prima, "ButtonSalvaParte"));
		assertEquals(Arrays.asList("Parte gi\u00e0 presente nell'elenco"), Utente.premi(prima, "ButtonSalvaParte"));
		prima.dispose();

		TorsaNo seconda = Utente.avvia();
		allaPaginaAttore(seconda);
		Utente.alComparire(w -> "DialogSelezioneParteAbituale".equals(w.getName()), w -> {
			((JTable) Utente.trova(w, "TableAbituali")).setRowSelectionInterval(0, 0);
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
		});
		Utente.premi(seconda, "ButtonCaricaParte");
		PannelloTorsaNo attore = seconda.getPannelloCorrente();
		assertEquals("BIANCHI", attore.getValoreCampo("CognomeDenominazione"));
		assertEquals("01/02/1970", attore.getValoreCampo("DataNascita"));
		assertEquals("BNCLCU70B01F205Q", attore.getValoreCampo("CodiceFiscale"));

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
		assertEquals(0, SerializationManager.caricaPartiAbituali().length);
	}

	@Test
	public void ogniVoceDiMenuFaQuelCheDice() throws Exception {
		TorsaNo torsaNo = Utente.avvia();
		// Avvocato > Dati Avvocato
		Utente.alComparire(w -> "DialogDatiPersonali".equals(w.getName()), w -> {
			((JTextField) Utente.trova(w, "Pec")).setText("MARIO@PEC.IT");
			((AbstractButton) Utente.trova(w, "ButtonSalva")).doClick();
		});
		voce(torsaNo, "Dati Avvocato").doClick();
		assertEquals("MARIO@PEC.IT", torsaNo.getPannelloCorrente().getValoreCampo("Pec"));
		assertEquals("MARIO@PEC.IT", new FileDatiAvvocato(Costanti.DATI_AVVOCATO).getAvvocato().getPec());

		assertEquals(Arrays.asList("Nota Iscrizione Ruolo (V 3.4.0)"), Utente.premi(voce(torsaNo, "Credits"), "Credits"));

		// Esci chiede conferma: con No resta aperto, solo Si' permette l'uscita
		assertEquals(Arrays.asList("Uscire dall' applicazione?"), Utente.premi(voce(torsaNo, "Esci"), "Esci", "No"));
		assertTrue(torsaNo.isShowing());
		Utente.alComparire(w -> w.isShowing() && trovaTesto(w, "S\u00ec") != null, w -> trovaTesto(w, "S\u00ec").doClick());
		assertTrue(torsaNo.okToAbandon());
	}

	/** Sulla prima pagina sceglie SICC e va fino alla pagina dell'attore, compilando le pagine di mezzo (e spuntando quelle dell'atto). */
	private static void allaPaginaAttore(TorsaNo torsaNo, String... spunte) {
		Utente.scegliSistema(torsaNo, "SICC");
		for (String spunta : spunte)
			((AbstractButton) torsaNo.getPannelloCorrente().getCampo(spunta)).doClick();
		Utente.scrivi(torsaNo, "ValoreControversia", "1000,00");
		Utente.avanti(torsaNo);
		JTree albero = (JTree) Utente.trova(torsaNo, "TreeOggetti");
		TreeModel m = albero.getModel();
		Object radice = m.getRoot();
		for (int r = 0; r < m.getChildCount(radice); r++)
			for (int s = 0; s < m.getChildCount(m.getChild(radice, r)); s++)
				for (int o = 0; o < m.getChildCount(m.getChild(m.getChild(radice, r), s)); o++) {
					Object materia = m.getChild(m.getChild(radice, r), s);
					if ("100001".equals(((Oggetto) m.getChild(materia, o)).getCodice()))
						albero.setSelectionPath(new TreePath(new Object[] {radice, m.getChild(radice, r), materia, m.getChild(materia, o)}));
				}
		Utente.avanti(torsaNo);
		Utente.scrivi(torsaNo, "DataNotifica", "10/01/2024");
		Utente.avanti(torsaNo);
		assertEquals("DatiAttoreRicorrenteAppellante", torsaNo.getPannelloCorrente().getName());
	}

	private static void scriviAttore(TorsaNo torsaNo) {
		Utente.scrivi(torsaNo, "CognomeDenominazione", "BIANCHI");
		Utente.scrivi(torsaNo, "Nome", "LUCA");
		Utente.scrivi(torsaNo, "DataNascita", "01/02/1970");
		Utente.scrivi(torsaNo, "LuogoNascita", "MILANO");
		Utente.scrivi(torsaNo, "CodiceFiscale", "BNCLCU70B01F205Q");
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
			Component campo = campoNome(w, file.getName());
			campo.dispatchEvent(new ActionEvent(campo, ActionEvent.ACTION_PERFORMED, file.getName()));
		});
	}

	private static Component campoNome(Component c, String testo) {
		if (c instanceof TextField && testo.equals(((TextField) c).getText()))
			return c;
		if (c instanceof Container)
			for (Component figlio : ((Container) c).getComponents())
				if (campoNome(figlio, testo) != null)
					return campoNome(figlio, testo);
		return null;
	}

	/** La voce di menu col testo dato; le da' quel testo come nome, per premerla con Utente.premi. */
	private static JMenuItem voce(TorsaNo torsaNo, String testo) {
		for (int i = 0; i < torsaNo.getJMenuBar().getMenuCount(); i++) {
			JMenu menu = torsaNo.getJMenuBar().getMenu(i);
			for (int j = 0; j < menu.getItemCount(); j++)
				if (testo.equals(menu.getItem(j).getText())) {
					menu.getItem(j).setName(testo);
					return menu.getItem(j);
				}
		}
		return null;
	}

	private static AbstractButton trovaTesto(Component c, String testo) {
		if (c instanceof AbstractButton && testo.equals(((AbstractButton) c).getText()))
			return (AbstractButton) c;
		if (c instanceof Container)
			for (Component figlio : ((Container) c).getComponents())
				if (trovaTesto(figlio, testo) != null)
					return trovaTesto(figlio, testo);
		return null;
	}
}

package torsaNo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.rules.ExternalResource;
import org.w3c.dom.Document;

import torsaNo.avvocato.Avvocato;
import torsaNo.avvocato.FileDatiAvvocato;
import torsaNo.avvocato.Indirizzo;
import torsaNo.ruoli.Oggetto;
import torsaNo.utility.Costanti;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

/**
 * Per i test: usa il programma come un utente, nella cartella di lavoro dei test (serve un display,
 * p.es. xvfb-run). I dialog modali bloccano chi li apre, percio' li chiude o li compila un altro thread.
 * Le classi di test che lo estendono si saltano senza display e chiudono ogni finestra dopo ogni test.
 */
public class Utente {

	@Before
	public void display() {
		assumeFalse(GraphicsEnvironment.isHeadless());
	}

	@After
	public void chiudiFinestre() {
		// anche la finestra della nota nuova aperta dopo "Stampa e Salva xml"
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/**
	 * Per un @Rule: il file della cartella di lavoro e' salvato prima di ogni test e ripristinato dopo
	 * (cancellato se non c'era).
	 */
	public static ExternalResource conserva(File file) {
		return new ExternalResource() {
			private byte[] originale;

			protected void before() throws IOException {
				originale = file.exists() ? Files.readAllBytes(file.toPath()) : null;
			}

			protected void after() {
				try {
					if (originale == null)
						file.delete();
					else
						Files.write(file.toPath(), originale);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		};
	}

	/**
	 * Prepara la cartella di lavoro (Temp/, Nir/, DatiAvvocato.xml) e apre il programma come fa main.
	 */
	public static TorsaNo avvia() {
		new File("Temp").mkdirs();
		new File("Nir").mkdirs();
		new FileDatiAvvocato(Costanti.DATI_AVVOCATO).setAvvocato(new Avvocato("ROSSI", "MARIO", "RSSMRA80A01H501U", "", "", null,
				new Indirizzo[] {new Indirizzo("VIA ROMA 1", "00100", "ROMA", "RM")}, "", "ROSSI@PEC.IT", "ROSSI@MAIL.IT"));
		TorsaNo torsaNo = new TorsaNo();
		torsaNo.setVisible(true);
		return torsaNo;
	}

	/**
	 * Sulla prima pagina sceglie il sistema e l'ufficio ("TRIBUNALE ORDINARIO DI ROMA") e va avanti.
	 */
	public static void scegliSistema(TorsaNo torsaNo, String sistema) {
		PannelloTorsaNo pannello = torsaNo.getPannelloCorrente();
		((AbstractButton) pannello.getCampo(sistema)).doClick();
		scrivi(pannello, "UfficioIscrizione", "TRIBUNALE ORDINARIO DI ROMA");
		avanti(torsaNo);
	}

	/**
	 * Scrive i valori nei campi coi nomi dati: nome, valore, nome, valore...
	 */
	public static void scrivi(Component radice, String... nomiEValori) {
		for (int i = 0; i < nomiEValori.length; i += 2)
			PannelloTorsaNoErrore.setValoreCampo((JComponent) trova(radice, nomiEValori[i]), nomiEValori[i + 1]);
	}

	/**
	 * Nell'albero dei ruoli, materie e oggetti della pagina corrente sceglie l'oggetto col codice dato.
	 */
	public static void scegliOggetto(TorsaNo torsaNo, String codice) {
		JTree albero = (JTree) trova(torsaNo.getPannelloCorrente(), "TreeOggetti");
		albero.setSelectionPath(percorso(albero.getModel(), new TreePath(albero.getModel().getRoot()),
				o -> o instanceof Oggetto && ((Oggetto) o).getCodice().equals(codice)));
	}

	/**
	 * Il percorso del primo nodo dell'albero per cui vale la condizione (visita in profondita').
	 */
	public static TreePath percorso(TreeModel m, TreePath da, Predicate<Object> quale) {
		if (quale.test(da.getLastPathComponent()))
			return da;
		for (int i = 0; i < m.getChildCount(da.getLastPathComponent()); i++) {
			TreePath trovato = percorso(m, da.pathByAddingChild(m.getChild(da.getLastPathComponent(), i)), quale);
			if (trovato != null)
				return trovato;
		}
		return null;
	}

	/**
	 * Sulla pagina della generazione dei file: "Stampa e Salva xml" col nome dato (nella cartella di
	 * destinazione, di solito Nir/), risponde Si' alla nota nuova e legge l'xml scritto in Nir/.
	 */
	public static Document genera(TorsaNo torsaNo, String nome) throws Exception {
		File xml = new File("Nir", nome + ".xml");
		new File("Nir", nome + ".html").delete();
		xml.delete();
		scrivi(torsaNo.getPannelloCorrente(), "Nome", nome);
		assertEquals(1, avanti(torsaNo, "S\u00ec").size());
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
	}

	/**
	 * Preme Avanti e restituisce i messaggi mostrati nel frattempo (vuota se nessuno).
	 */
	public static List<String> avanti(TorsaNo torsaNo, String... risposte) {
		return premi(torsaNo, "ButtonAvanti", risposte);
	}

	/**
	 * Preme il bottone col nome dato; a ogni messaggio che compare risponde col bottone della
	 * risposta seguente (o lo chiude se non ce ne sono piu'). Restituisce i messaggi.
	 */
	public static List<String> premi(Component radice, String nome, String... risposte) {
		List<String> messaggi = new ArrayList<String>();
		boolean[] fatto = {false};
		Thread guardia = new Thread(() -> {
			while (!fatto[0]) {
				for (Window w : Window.getWindows()) {
					JOptionPane pane = w instanceof JDialog && w.isShowing() ? (JOptionPane) cerca(w, c -> c instanceof JOptionPane) : null;
					if (pane != null && !messaggi.contains(pane.getMessage() + "@" + w.hashCode())) {
						messaggi.add(pane.getMessage() + "@" + w.hashCode());
						int n = messaggi.size() - 1;
						SwingUtilities.invokeLater(() -> {
							if (n < risposte.length)
								trovaTesto(w, risposte[n]).doClick();
							else
								w.dispose();
						});
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		guardia.start();
		try {
			// sul thread di Swing, come un clic vero: da un altro thread puo' bloccarsi col disegno in corso
			SwingUtilities.invokeAndWait(((AbstractButton) trova(radice, nome))::doClick);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		fatto[0] = true;
		List<String> testi = new ArrayList<String>();
		for (String m : messaggi)
			testi.add(m.substring(0, m.lastIndexOf('@')));
		return testi;
	}

	/**
	 * Da un altro thread: appena compare una finestra come quella cercata, esegue l'azione sul
	 * thread di Swing (per compilare un dialog modale prima di premere chi lo apre).
	 */
	public static void alComparire(Predicate<Window> quale, Consumer<Window> azione) {
		new Thread(() -> {
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows())
					if (w.isShowing() && quale.test(w)) {
						SwingUtilities.invokeLater(() -> azione.accept(w));
						return;
					}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}

	public static Component trova(Component c, String nome) {
		return cerca(c, figlio -> nome.equals(figlio.getName()));
	}

	public static AbstractButton trovaTesto(Component c, String testo) {
		return (AbstractButton) cerca(c, figlio -> figlio instanceof AbstractButton && testo.equals(((AbstractButton) figlio).getText()));
	}

	/**
	 * Il primo componente per cui vale la condizione, cercato da c in giu' (visita in profondita').
	 */
	public static Component cerca(Component c, Predicate<Component> quale) {
		if (quale.test(c))
			return c;
		if (c instanceof Container)
			for (Component figlio : ((Container) c).getComponents()) {
				Component trovato = cerca(figlio, quale);
				if (trovato != null)
					return trovato;
			}
		return null;
	}
}

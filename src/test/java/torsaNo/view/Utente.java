package torsaNo.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import torsaNo.avvocato.Avvocato;
import torsaNo.avvocato.FileDatiAvvocato;
import torsaNo.avvocato.Indirizzo;
import torsaNo.utility.Costanti;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

/**
 * Per i test: usa il programma come un utente, nella cartella di lavoro dei test (serve un display,
 * p.es. xvfb-run). I dialog modali bloccano chi li apre, percio' li chiude o li compila un altro thread.
 */
public class Utente {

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

	public static void scrivi(Component radice, String nome, String valore) {
		PannelloTorsaNoErrore.setValoreCampo((JComponent) trova(radice, nome), valore);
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
					JOptionPane pane = w instanceof JDialog && w.isShowing() ? cercaOptionPane(w) : null;
					if (pane != null && !messaggi.contains(pane.getMessage() + "@" + w.hashCode())) {
						messaggi.add(pane.getMessage() + "@" + w.hashCode());
						int n = messaggi.size() - 1;
						SwingUtilities.invokeLater(() -> {
							if (n < risposte.length)
								((AbstractButton) trovaTesto(w, risposte[n])).doClick();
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
		((AbstractButton) trova(radice, nome)).doClick();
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
		if (nome.equals(c.getName()))
			return c;
		if (c instanceof Container)
			for (Component figlio : ((Container) c).getComponents()) {
				Component trovato = trova(figlio, nome);
				if (trovato != null)
					return trovato;
			}
		return null;
	}

	private static Component trovaTesto(Component c, String testo) {
		if (c instanceof AbstractButton && testo.equals(((AbstractButton) c).getText()))
			return c;
		if (c instanceof Container)
			for (Component figlio : ((Container) c).getComponents()) {
				Component trovato = trovaTesto(figlio, testo);
				if (trovato != null)
					return trovato;
			}
		return null;
	}

	private static JOptionPane cercaOptionPane(Component c) {
		if (c instanceof JOptionPane)
			return (JOptionPane) c;
		if (c instanceof Container)
			for (Component figlio : ((Container) c).getComponents()) {
				JOptionPane trovato = cercaOptionPane(figlio);
				if (trovato != null)
					return trovato;
			}
		return null;
	}
}

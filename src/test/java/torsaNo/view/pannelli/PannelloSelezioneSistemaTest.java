package torsaNo.view.pannelli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import torsaNo.avvocato.Avvocato;
import torsaNo.avvocato.FileDatiAvvocato;
import torsaNo.avvocato.Indirizzo;
import torsaNo.utility.Costanti;
import torsaNo.view.TorsaNo;

/**
 * Guida TorsaNo dalla prima pagina come un utente (serve un display, p.es. xvfb-run).
 * DatiAvvocato.xml della cartella di lavoro e' salvato prima e ripristinato dopo.
 */
public class PannelloSelezioneSistemaTest {
	private final File file = new File(Costanti.DATI_AVVOCATO);
	private byte[] originale;

	@Before
	public void scriviDatiAvvocato() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		originale = file.exists() ? Files.readAllBytes(file.toPath()) : null;
		new FileDatiAvvocato(Costanti.DATI_AVVOCATO).setAvvocato(new Avvocato("ROSSI", "MARIO", "RSSMRA80A01H501U", "", "", null,
				new Indirizzo[] {new Indirizzo("VIA ROMA 1", "00100", "ROMA", "RM")}, "", "ROSSI@PEC.IT", ""));
	}

	@After
	public void ripristinaDatiAvvocato() throws Exception {
		if (originale == null)
			file.delete();
		else
			Files.write(file.toPath(), originale);
	}

	@Test
	public void avantiPortaAllaPaginaDelSistemaScelto() throws Exception {
		TorsaNo torsaNo = new TorsaNo();
		PannelloTorsaNo pannello = torsaNo.getPannelloCorrente();
		assertEquals("SelezioneSistema", pannello.getName());
		assertEquals("ROSSI", pannello.getValoreCampo("CognomeAvvocato"));

		// Dati Avvocato: il dialog si apre sull'avvocato salvato, Salva riscrive il file e aggiorna la pagina
		alComparire(w -> "DialogDatiPersonali".equals(w.getName()), w -> {
			((JTextField) trova(w, "Email")).setText("MARIO@ROSSI.IT");
			((AbstractButton) trova(w, "ButtonSalva")).doClick();
		});
		((AbstractButton) trova(pannello, "ButtonImpostaDati")).doClick();
		assertEquals("MARIO@ROSSI.IT", pannello.getValoreCampo("Email"));
		assertEquals("MARIO@ROSSI.IT", new FileDatiAvvocato(Costanti.DATI_AVVOCATO).getAvvocato().getEmail());

		// senza sistema Avanti avvisa e resta sulla pagina
		String[] messaggio = new String[1];
		alComparire(w -> trova(w, "OptionPane.body") != null, w -> {
			messaggio[0] = (String) ((JOptionPane) SwingUtilities.getAncestorOfClass(JOptionPane.class, trova(w, "OptionPane.body"))).getMessage();
			w.dispose();
		});
		premi(torsaNo, "ButtonAvanti");
		assertEquals("Si deve selezionare il sistema", messaggio[0]);
		assertSame(pannello, torsaNo.getPannelloCorrente());

		((AbstractButton) pannello.getCampo("SICC")).doClick();
		PannelloTorsaNoErrore.setValoreCampo((JComponent) pannello.getCampo("UfficioIscrizione"), "Tribunale DI ROMA");
		assertEquals("TRIBUNALE DI ROMA", pannello.getValoreCampo("UfficioIscrizione"));
		premi(torsaNo, "ButtonAvanti");
		assertEquals("EstremiAttoIntroduttivo", torsaNo.getPannelloCorrente().getName());
		assertEquals("SICC", torsaNo.getSistemaCorrente());

		premi(torsaNo, "ButtonIndietro");
		((AbstractButton) pannello.getCampo("APC")).doClick();
		premi(torsaNo, "ButtonAvanti");
		assertEquals("DatiConcorsuali", torsaNo.getPannelloCorrente().getName());
		torsaNo.dispose();
	}

	private static void premi(TorsaNo torsaNo, String nome) {
		((AbstractButton) trova(torsaNo, nome)).doClick();
	}

	private static Component trova(Component c, String nome) {
		if (nome.equals(c.getName()))
			return c;
		if (c instanceof Container)
			for (Component figlio : ((Container) c).getComponents())
				if (trova(figlio, nome) != null)
					return trova(figlio, nome);
		return null;
	}

	/**
	 * Da un altro thread, perche' il dialog modale blocca chi lo apre: appena la finestra compare
	 * ne esegue l'azione sul thread di Swing.
	 */
	private static void alComparire(Function<Window, Boolean> quale, java.util.function.Consumer<Window> azione) {
		new Thread(() -> {
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows())
					if (w.isShowing() && quale.apply(w)) {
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
}

package torsaNo.view.pannelli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeFalse;

import static torsaNo.view.Utente.alComparire;
import static torsaNo.view.Utente.avanti;
import static torsaNo.view.Utente.premi;
import static torsaNo.view.Utente.trova;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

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
		assertEquals(Arrays.asList("Si deve selezionare il sistema"), avanti(torsaNo));
		assertSame(pannello, torsaNo.getPannelloCorrente());

		((AbstractButton) pannello.getCampo("SICC")).doClick();
		PannelloTorsaNoErrore.setValoreCampo((JComponent) pannello.getCampo("UfficioIscrizione"), "Tribunale DI ROMA");
		assertEquals("TRIBUNALE DI ROMA", pannello.getValoreCampo("UfficioIscrizione"));
		avanti(torsaNo);
		assertEquals("EstremiAttoIntroduttivo", torsaNo.getPannelloCorrente().getName());
		assertEquals("SICC", torsaNo.getSistemaCorrente());

		premi(torsaNo, "ButtonIndietro");
		((AbstractButton) pannello.getCampo("APC")).doClick();
		avanti(torsaNo);
		assertEquals("DatiConcorsuali", torsaNo.getPannelloCorrente().getName());
		torsaNo.dispose();
	}
}

package torsaNo.view.pannelli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import torsaNo.avvocato.Avvocato;
import torsaNo.avvocato.FileDatiAvvocato;
import torsaNo.avvocato.Indirizzo;
import torsaNo.utility.Costanti;
import torsaNo.view.TorsaNo;
import torsaNo.view.Utente;

/**
 * Guida TorsaNo dalla prima pagina come un utente (serve un display, p.es. xvfb-run).
 * DatiAvvocato.xml della cartella di lavoro e' salvato prima e ripristinato dopo.
 */
public class PannelloSelezioneSistemaTest extends Utente {
	@Rule
	public final ExternalResource datiAvvocato = Utente.conserva(new File(Costanti.DATI_AVVOCATO));

	@Before
	public void scriviDatiAvvocato() throws Exception {
		new FileDatiAvvocato(Costanti.DATI_AVVOCATO).setAvvocato(new Avvocato("ROSSI", "MARIO", "RSSMRA80A01H501U", "", "", null,
				new Indirizzo[] {new Indirizzo("VIA ROMA 1", "00100", "ROMA", "RM")}, "", "ROSSI@PEC.IT", ""));
	}

	@Test
	public void avantiPortaAllaPaginaDelSistemaScelto() throws Exception {
		TorsaNo torsaNo = new TorsaNo();
		PannelloTorsaNo pannello = torsaNo.getPannelloCorrente();
		assertEquals("SelezioneSistema", pannello.getName());
		assertEquals("ROSSI", pannello.getValoreCampo("CognomeAvvocato"));
		// la prima pagina non ha pagina precedente
		assertFalse(trova(torsaNo, "ButtonIndietro").isEnabled());

		// Dati Avvocato: il dialog si apre sull'avvocato salvato, Salva riscrive il file e aggiorna la pagina
		alComparire(w -> "DialogDatiPersonali".equals(w.getName()), w -> {
			((JTextField) trova(w, "Email")).setText("mario@rossi.it");
			((AbstractButton) trova(w, "ButtonSalva")).doClick();
		});
		((AbstractButton) trova(pannello, "ButtonImpostaDati")).doClick();
		assertEquals("mario@rossi.it", pannello.getValoreCampo("Email"));
		assertEquals("mario@rossi.it", new FileDatiAvvocato(Costanti.DATI_AVVOCATO).getAvvocato().getEmail());

		// senza sistema Avanti avvisa e resta sulla pagina
		assertEquals(Arrays.asList("Si deve selezionare il sistema"), avanti(torsaNo));
		assertSame(pannello, torsaNo.getPannelloCorrente());

		((AbstractButton) pannello.getCampo("SICC")).doClick();
		PannelloTorsaNoErrore.setValoreCampo((JComponent) pannello.getCampo("UfficioIscrizione"), "Tribunale DI ROMA");
		assertEquals("TRIBUNALE DI ROMA", pannello.getValoreCampo("UfficioIscrizione"));
		avanti(torsaNo);
		assertEquals("EstremiAttoIntroduttivo", torsaNo.getPannelloCorrente().getName());
		assertEquals("SICC", torsaNo.getSistemaCorrente());
		// la testata si aggiorna a ogni Avanti (TorsaNo la avvisa come osservatore)
		assertEquals("Sistema: SICC", ((JLabel) trova(torsaNo, "LabelSistema")).getText());

		premi(torsaNo, "ButtonIndietro");
		// tornati alla prima pagina si puo' di nuovo aprire una nota
		assertEquals("Apri", ((AbstractButton) trova(torsaNo, "ButtonLoadSave")).getText());
		((AbstractButton) pannello.getCampo("APC")).doClick();
		avanti(torsaNo);
		assertEquals("DatiConcorsuali", torsaNo.getPannelloCorrente().getName());
		torsaNo.dispose();
	}
}

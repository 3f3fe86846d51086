package torsaNo.view.pannelli.apc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;

import torsaNo.view.PannelloTableGenerale;
import torsaNo.view.TorsaNo;
import torsaNo.view.Utente;
import torsaNo.view.pannelli.PannelloTorsaNo;

/**
 * Una nota APC per ogni apertura, guidata da TorsaNo come un utente fino ai file generati
 * (serve un display, p.es. xvfb-run). UltimoUfficio.ser della cartella di lavoro e' ripristinato dopo.
 */
public class ConcorsualiTest {
	private final File ultimoUfficio = new File("UltimoUfficio.ser");
	private byte[] originale;
	private TorsaNo torsaNo;

	@Before
	public void salvaUltimoUfficio() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		originale = ultimoUfficio.exists() ? Files.readAllBytes(ultimoUfficio.toPath()) : null;
	}

	@After
	public void chiudi() throws Exception {
		for (Window w : Window.getWindows())
			if (w instanceof TorsaNo)
				w.dispose();
		if (originale == null)
			ultimoUfficio.delete();
		else
			Files.write(ultimoUfficio.toPath(), originale);
	}

	@Test
	public void creditoreAltroEAltriCreditori() throws Exception {
		apri("Prefallimentare", "RadioButtonCreditore");
		avanti("Creditore");
		Utente.scrivi(pagina(), "Categoria", "Altro");
		Utente.scrivi(pagina(), "CognomeDenominazione", "ACME SPA");
		// la casella degli altri creditori e' nascosta: la imposta il programma (p.es. aprendo un .nir)
		Utente.scrivi(pagina(), PannelloCreditore.INSERIMENTO_ALTRI_ATTORI, "true");
		avanti("DatiAltriCreditori");
		Utente.alComparire(w -> "DialogCreditori".equals(w.getName()), w -> {
			Utente.scrivi(w, "Categoria", "Lavoratore dipendente");
			Utente.scrivi(w, "CognomeDenominazione", "BIANCHI");
			Utente.scrivi(w, "Nome", "LUCA");
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
		});
		((AbstractButton) Utente.trova(pagina(), "ButtonNuovo")).doClick();
		assertEquals("BIANCHI", ((PannelloTableGenerale) Utente.trova(pagina(), "DatiCreditori")).getValori()[0][2]);
		avanti("DatiAvvocato");
		avanti("Debitore");
		debitore("Ditta individuale", "VERDI", "GINO");
		Document xml = genera("apc0000");
		assertEquals("0000", valore(xml, "/document/property[@name='tipoapertura']"));
		assertEquals("ACME SPA", valore(xml, "//document[@class='parti']/property[@name='cognome']"));
		assertEquals("98", valore(xml, "//document[@class='parti']/property[@name='idtipocred']"));
		assertEquals("DI", valore(xml, "//document[@class='debitore']/property[@name='formasocietaria']"));
		assertEquals("VERDI", valore(xml, "//document[@class='debitore']/property[@name='cognome']"));
	}

	@Test
	public void pubblicoMinisteroSceltoDallElencoUffici() throws Exception {
		apri("Prefallimentare", "RadioButtonPM");
		avanti("PubblicoMinistero");
		Utente.alComparire(w -> "DialogSelezioneUfficio".equals(w.getName()), w -> {
			JTree albero = (JTree) Utente.trova(w, "TreeXML");
			TreeModel m = albero.getModel();
			Object lazio = m.getChild(m.getRoot(), 0), latina = m.getChild(lazio, 1);
			albero.setSelectionPath(new TreePath(new Object[] {m.getRoot(), lazio, latina, m.getChild(latina, 0)}));
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
		});
		((AbstractButton) Utente.trova(pagina(), "ButtonVisualizzaElencoUffici")).doClick();
		assertTrue(ultimoUfficio.length() > 0);
		avanti("DatiAvvocato");
		avanti("Debitore");
		debitore("Ditta individuale", "VERDI", "GINO");
		Document xml = genera("apc0001");
		assertEquals("0590110099", valore(xml, "//document[@class='parti']/property[@name='idufficio']"));
	}

	@Test
	public void debitoreSocietarioIstante() throws Exception {
		apri("Prefallimentare", "RadioButtonDebitore");
		avanti("Debitore");
		Utente.scrivi(pagina(), "TipoImpres", "Societaria");
		Utente.scrivi(pagina(), "ComboSlave", "Societa' a responsabilita' limitata");
		Utente.scrivi(pagina(), "Denominazione", "VERDI SRL");
		Utente.scrivi(pagina(), "CodiceFiscale", "01234567890");
		avanti("DatiAvvocato");
		avanti("PannelloGenerazioneFiles");
		Document xml = genera("apc0002");
		assertEquals("SRL", valore(xml, "//document[@class='debitore']/property[@name='formasocietaria']"));
		assertEquals("VERDI SRL", valore(xml, "//document[@class='debitore']/property[@name='ragionesociale']"));
		assertEquals("1", valore(xml, "//document[@class='linkavvocatideb']/property[@name='refavvocato']"));
		assertEquals("", valore(xml, "//document[@class='parti']/@docid"));
	}

	@Test
	public void ufficioPassaPerLAvvocato() throws Exception {
		apri("Prefallimentare", "RadioButtonUfficio");
		avanti("DatiAvvocato");
		avanti("Debitore");
		debitore("Societa' di fatto", "VERDI", "GINO");
		Document xml = genera("apc0003");
		assertEquals("0003", valore(xml, "/document/property[@name='tipoapertura']"));
		assertEquals("0580910099", valore(xml, "//document[@class='parti']/property[@name='idufficio']"));
		assertEquals("SDF", valore(xml, "//document[@class='debitore']/property[@name='formasocietaria']"));
		assertEquals("ROSSI", valore(xml, "//document[@class='avvocati']/property[@name='cognome']"));
	}

	@Test
	public void curatoreEImpresaCuratore() throws Exception {
		apri("Prefallimentare", "RadioButtonCuratore");
		avanti("Curatore");
		Utente.scrivi(pagina(), "Cognome", "NERI");
		Utente.scrivi(pagina(), "Nome", "ANNA");
		Utente.scrivi(pagina(), "DataNascita", "02/03/1970");
		Utente.scrivi(pagina(), "CodiceFiscale", "RSSMRA80A01H501U");
		avanti("ImpresaCuratore");
		Utente.scrivi(pagina(), "Denominazione", "FALLITA SPA");
		Utente.scrivi(pagina(), "CodiceFiscale", "09876543210");
		avanti("DatiAvvocato");
		avanti("Debitore");
		debitore("Ditta individuale", "VERDI", "GINO");
		Document xml = genera("apc0004");
		assertEquals("NERI", valore(xml, "//document[@class='parti']/property[@name='cognome']"));
		assertEquals("date", valore(xml, "//document[@class='curatore']/property[@name='datanascita']/@type"));
		assertEquals("FALLITA SPA", valore(xml, "//document[@class='curatore']/property[@name='denominaltrofalll']"));
		assertEquals("09876543210", valore(xml, "//document[@class='curatore']/property[@name='cfaltrofall']"));
	}

	@Test
	public void tipoDiversoDaPrefallimentare() throws Exception {
		apri("Fallimento", null);
		assertFalse(((AbstractButton) Utente.trova(pagina(), "RadioButtonDebitore")).isEnabled());
		avanti("DatiAvvocato");
		avanti("Debitore");
		debitore("Ditta individuale", "VERDI", "GINO");
		Document xml = genera("apcFall");
		assertEquals("FALL", valore(xml, "/document/property[@name='tipoiscrizione']"));
		assertEquals("0003", valore(xml, "/document/property[@name='tipoapertura']"));
		assertEquals("", valore(xml, "//document[@class='parti']/@docid"));
		assertEquals("1", valore(xml, "//document[@class='linkavvocatideb']/property[@name='refavvocato']"));
	}

	/** Dalla prima pagina sceglie APC, poi il tipo di iscrizione e la parte istante. */
	private void apri(String tipo, String parteIstante) {
		torsaNo = Utente.avvia();
		Utente.scegliSistema(torsaNo, "APC");
		Utente.scrivi(pagina(), "TIPO_ISCRIZIONE", tipo);
		if (parteIstante != null)
			((AbstractButton) Utente.trova(pagina(), parteIstante)).doClick();
	}

	private void debitore(String tipoImpresa, String cognome, String nome) {
		Utente.scrivi(pagina(), "TipoImpres", tipoImpresa);
		Utente.scrivi(pagina(), "Denominazione", cognome + " " + nome);
		Utente.scrivi(pagina(), "Cognome", cognome);
		Utente.scrivi(pagina(), "Nome", nome);
		Utente.scrivi(pagina(), "CodiceFiscale", "VRDGNI80A01H501Z");
		avanti("PannelloGenerazioneFiles");
	}

	/** Sulla pagina dei file salva in Nir/ e risponde Si' alla nuova nota; restituisce l'xml scritto. */
	private Document genera(String nome) throws Exception {
		File xml = new File("Nir", nome + ".xml");
		new File("Nir", nome + ".html").delete();
		xml.delete();
		Utente.scrivi(pagina(), "Destinazione", new File("Nir").getAbsolutePath());
		Utente.scrivi(pagina(), "Nome", nome);
		Utente.avanti(torsaNo, "Sì");
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
	}

	private void avanti(String paginaAttesa) {
		assertEquals("[]", Utente.avanti(torsaNo).toString());
		assertEquals(paginaAttesa, pagina().getName());
	}

	private PannelloTorsaNo pagina() {
		return torsaNo.getPannelloCorrente();
	}

	private static String valore(Document xml, String percorso) throws Exception {
		return XPathFactory.newInstance().newXPath().evaluate(percorso, xml);
	}
}

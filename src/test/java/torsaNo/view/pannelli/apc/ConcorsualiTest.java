/*
 * Drives the main window through complete APC notes, one per test, from choosing the system to
 * writing the files, then reads the written XML with XPath. apri picks the registration type and
 * the applicant. avanti moves one page and asserts that there are no warnings and that the
 * expected page follows. dallAvvocatoAiFiles and genera fill the shared lawyer and debtor pages
 * and save to the Nir folder. The torsaNo field holds the current test's window, and pagina reads
 * its current page. The rule restores the office file that the PM test expects the program to
 * write.
 */
package torsaNo.view.pannelli.apc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.xml.xpath.XPathFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.w3c.dom.Document;

import torsaNo.view.PannelloTableGenerale;
import torsaNo.view.TorsaNo;
import torsaNo.view.Utente;
import torsaNo.view.pannelli.PannelloTorsaNo;

/**
 * Una nota APC per ogni apertura, guidata da TorsaNo come un utente fino ai file generati
 * (serve un display, p.es. xvfb-run). UltimoUfficio.ser della cartella di lavoro e' ripristinato dopo.
 */
public class ConcorsualiTest extends Utente {
	/**
	 * The path is relative, so it resolves against the working directory, where the PM test
	 * expects the chosen office to be saved.
	 */
	private static final File ULTIMO_UFFICIO = new File("UltimoUfficio.ser");
	@Rule
	public final ExternalResource ultimoUfficio = Utente.conserva(ULTIMO_UFFICIO);
	/**
	 * apri sets this at the start of each test, and every helper reads it, so apri must run before
	 * avanti, pagina or genera.
	 */
	private TorsaNo torsaNo;

	@Test
	public void creditoreAltroEAltriCreditori() throws Exception {
		// The helper moves to the applicant's own page next.
		apri("Prefallimentare", "RadioButtonCreditore");
		avanti("Creditore");
		// scrivi takes field names and values in alternating pairs.
		Utente.scrivi(pagina(), "Categoria", "Altro", "CognomeDenominazione", "ACME SPA");
		// la casella degli altri creditori e' nascosta: la imposta il programma (p.es. aprendo un .nir)
		Utente.scrivi(pagina(), PannelloCreditore.INSERIMENTO_ALTRI_ATTORI, "true");
		// With the hidden flag set, the page after the creditor is expected to be the list of
		// other creditors.
		avanti("DatiAltriCreditori");
		// The handler is registered before the click, because the dialog opens during that click.
		// It fills one creditor and confirms.
		Utente.alComparire(w -> "DialogCreditori".equals(w.getName()), w -> {
			Utente.scrivi(w, "Categoria", "Lavoratore dipendente", "CognomeDenominazione", "BIANCHI", "Nome", "LUCA");
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
		});
		((AbstractButton) Utente.trova(pagina(), "ButtonNuovo")).doClick();
		// Column 2 of the first table row must hold the surname entered in the dialog.
		assertEquals("BIANCHI", ((PannelloTableGenerale) Utente.trova(pagina(), "DatiCreditori")).getValori()[0][2]);
		// The debtor is given as a sole-trader type, so the debtor data below uses the surname.
		Document xml = dallAvvocatoAiFiles("Ditta individuale", "apc0000");
		// tipoapertura follows the applicant chosen in apri. The office test and the
		// non-Prefallimentare test expect a different value.
		assertEquals("0000", valore(xml, "/document/property[@name='tipoapertura']"));
		assertEquals("ACME SPA", valore(xml, "//document[@class='parti']/property[@name='cognome']"));
		assertEquals("98", valore(xml, "//document[@class='parti']/property[@name='idtipocred']"));
		// The enterprise type chosen in dallAvvocatoAiFiles is expected in the output as DI.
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
			// The path is chosen by index, not by text, so the test depends on the order of the
			// office tree. The XML and HTML checks below expect the office found at that position.
			Object lazio = m.getChild(m.getRoot(), 0), latina = m.getChild(lazio, 1);
			albero.setSelectionPath(new TreePath(new Object[] {m.getRoot(), lazio, latina, m.getChild(latina, 0)}));
			((AbstractButton) Utente.trova(w, "ButtonOk")).doClick();
		});
		((AbstractButton) Utente.trova(pagina(), "ButtonVisualizzaElencoUffici")).doClick();
		// Choosing an office is expected to write it to the file, so the file must be non-empty
		// afterwards. The rule puts the earlier content back.
		assertTrue(ULTIMO_UFFICIO.length() > 0);
		Document xml = dallAvvocatoAiFiles("Ditta individuale", "apc0001");
		assertEquals("0590110099", valore(xml, "//document[@class='parti']/property[@name='idufficio']"));
		// The HTML is read with the same charset the GDP tests use for generated pages.
		String html = new String(Files.readAllBytes(new File("Nir", "apc0001.html").toPath()), "ISO-8859-1");
		assertTrue(html.contains(" - Pubblico Ministero") && html.contains("Ufficio TRIBUNALE ORDINARIO DI LATINA"));
	}

	@Test
	public void debitoreSocietarioIstante() throws Exception {
		apri("Prefallimentare", "RadioButtonDebitore");
		avanti("Debitore");
		// Fields are filled for a company debtor, so the debtor's legal form and name come from
		// the combo and Denominazione rather than from a surname.
		Utente.scrivi(pagina(), "TipoImpres", "Societaria", "ComboSlave", "Societa' a responsabilita' limitata", "Denominazione", "VERDI NICOL\u00d2 SRL",
				"CodiceFiscale", "01234567890");
		// This test skips dallAvvocatoAiFiles because the debtor page was already filled as a
		// company.
		avanti("DatiAvvocato");
		avanti("PannelloGenerazioneFiles");
		Document xml = genera("apc0002");
		assertEquals("SRL", valore(xml, "//document[@class='debitore']/property[@name='formasocietaria']"));
		assertEquals("VERDI NICOL\u00d2 SRL", valore(xml, "//document[@class='debitore']/property[@name='ragionesociale']"));
		assertEquals("1", valore(xml, "//document[@class='linkavvocatideb']/property[@name='refavvocato']"));
		// An empty string means no parti document carries a docid, because the XPath string value
		// of an empty node-set is empty.
		assertEquals("", valore(xml, "//document[@class='parti']/@docid"));
	}

	@Test
	public void ufficioPassaPerLAvvocato() throws Exception {
		apri("Prefallimentare", "RadioButtonUfficio");
		// No applicant page sits in between here, so the next page after apri must already be the
		// lawyer page.
		Document xml = dallAvvocatoAiFiles("Societa' di fatto", "apc0003");
		assertEquals("0003", valore(xml, "/document/property[@name='tipoapertura']"));
		assertEquals("0580910099", valore(xml, "//document[@class='parti']/property[@name='idufficio']"));
		assertEquals("SDF", valore(xml, "//document[@class='debitore']/property[@name='formasocietaria']"));
		// The lawyer written in the output is the one the shared setup saved for the program, not
		// one entered here.
		assertEquals("ROSSI", valore(xml, "//document[@class='avvocati']/property[@name='cognome']"));
	}

	@Test
	public void curatoreEImpresaCuratore() throws Exception {
		apri("Prefallimentare", "RadioButtonCuratore");
		avanti("Curatore");
		// CodiceFiscale is given in the same valid form the other tests use, so the page moves on
		// without warnings.
		Utente.scrivi(pagina(), "Cognome", "NERI", "Nome", "ANNA", "DataNascita", "02/03/1970", "CodiceFiscale", "RSSMRA80A01H501U");
		avanti("ImpresaCuratore");
		Utente.scrivi(pagina(), "Denominazione", "FALLITA SPA", "CodiceFiscale", "09876543210");
		Document xml = dallAvvocatoAiFiles("Ditta individuale", "apc0004");
		assertEquals("NERI", valore(xml, "//document[@class='parti']/property[@name='cognome']"));
		// Only the type attribute of the birth date is checked, so its text format is left free.
		assertEquals("date", valore(xml, "//document[@class='curatore']/property[@name='datanascita']/@type"));
		assertEquals("FALLITA SPA", valore(xml, "//document[@class='curatore']/property[@name='denominaltrofalll']"));
		assertEquals("09876543210", valore(xml, "//document[@class='curatore']/property[@name='cfaltrofall']"));
	}

	@Test
	public void tipoDiversoDaPrefallimentare() throws Exception {
		apri("Fallimento", null);
		// With a type other than Prefallimentare, the debtor applicant button is expected to be
		// disabled, so apri gets null and clicks no applicant.
		assertFalse(((AbstractButton) Utente.trova(pagina(), "RadioButtonDebitore")).isEnabled());
		Document xml = dallAvvocatoAiFiles("Ditta individuale", "apcFall");
		assertEquals("FALL", valore(xml, "/document/property[@name='tipoiscrizione']"));
		assertEquals("0003", valore(xml, "/document/property[@name='tipoapertura']"));
		assertEquals("", valore(xml, "//document[@class='parti']/@docid"));
		assertEquals("1", valore(xml, "//document[@class='linkavvocatideb']/property[@name='refavvocato']"));
	}

	/** Dalla prima pagina sceglie APC, poi il tipo di iscrizione e la parte istante. */
	private void apri(String tipo, String parteIstante) {
		// Each test gets a fresh window in the field, and the helpers below then work on that
		// window.
		torsaNo = Utente.avvia();
		Utente.scegliSistema(torsaNo, "APC");
		// alla prima apertura e' scelto Prefallimentare: ogni parte istante si puo' scegliere
		assertTrue(Utente.trova(pagina(), "RadioButtonPM").isEnabled());
		// The type is changed only after the check above, which needs the default type still in
		// place.
		Utente.scrivi(pagina(), "TIPO_ISCRIZIONE", tipo);
		// A null value skips the applicant choice, for types where the buttons are disabled.
		if (parteIstante != null)
			((AbstractButton) Utente.trova(pagina(), parteIstante)).doClick();
	}

	/** Avanti all'avvocato e al debitore (VERDI GINO, del tipo d'impresa dato), poi i file col nome dato. */
	private Document dallAvvocatoAiFiles(String tipoImpresa, String nome) throws Exception {
		// Callers leave the window on the page just before the lawyer page. Every step asserts
		// where it lands, so a changed page order fails here with the page name.
		avanti("DatiAvvocato");
		avanti("Debitore");
		// Both the company name and the personal surname and first name are filled, so the same
		// data serves either enterprise type.
		Utente.scrivi(pagina(), "TipoImpres", tipoImpresa, "Denominazione", "VERDI GINO", "Cognome", "VERDI", "Nome", "GINO",
				"CodiceFiscale", "VRDGNI80A01H501Z");
		avanti("PannelloGenerazioneFiles");
		return genera(nome);
	}

	/** Sulla pagina dei file salva in Nir/ e risponde Si' alla nuova nota; restituisce l'xml scritto. */
	private Document genera(String nome) throws Exception {
		// This is the absolute path of Nir in the working directory, where the PM test later reads
		// the HTML.
		Utente.scrivi(pagina(), "Destinazione", new File("Nir").getAbsolutePath());
		return Utente.genera(torsaNo, nome);
	}

	private void avanti(String paginaAttesa) {
		// The result of Utente.avanti is compared through toString, so any warning text fails the
		// assert and shows the messages.
		assertEquals("[]", Utente.avanti(torsaNo).toString());
		assertEquals(paginaAttesa, pagina().getName());
	}

	private PannelloTorsaNo pagina() {
		return torsaNo.getPannelloCorrente();
	}

	private static String valore(Document xml, String percorso) throws Exception {
		// A new XPath is built for each call. evaluate returns the string value, which is empty
		// when nothing matches.
		return XPathFactory.newInstance().newXPath().evaluate(percorso, xml);
	}
}

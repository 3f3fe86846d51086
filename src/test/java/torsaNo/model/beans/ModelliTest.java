/*
 * Loads the list models for property classes, title types, rights, registrations, land registers,
 * reports and creditor categories. It checks that a full description gives its code and an unknown
 * description gives an empty string.
 */
package torsaNo.model.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ModelliTest {

	@Test
	public void modelliLettiDaiFileDannoICodiciDelleDescrizioni() {
		// The model is built from the named resource file; the size checks below show that all
		// three files load entries.
		TipoClasseModel classi = new TipoClasseModel("Classi_IMC.xml");
		assertEquals("A/2 - Abitazione di tipo civile", classi.getElementAt(0));
		assertEquals("A/2", classi.getCodice("", "A/2 - Abitazione di tipo civile"));
		// The description without its "A/2 - " prefix does not match, so no code is returned.
		assertEquals("", classi.getCodice("", "Abitazione di tipo civile"));
		assertFalse(new TipoClasseModel("Classi_IMN.xml").getSize() == 0);
		assertFalse(new TipoClasseModel("Classi_IMM.xml").getSize() == 0);

		TipoTitoloModel titoli = new TipoTitoloModel();
		// The default title type is the first element of the list.
		assertEquals(titoli.getElementAt(0), titoli.getTipoDefault());
		assertEquals("02", titoli.getCodice("", "Decreto ingiuntivo"));
		assertEquals("US", new DirittoModel().getCodice("", "Usufrutto"));
	}

	@Test
	public void modelliAListaDannoICodiciAttesiDaiPannelli() {
		assertEquals("PREF", TipoIscrizioneAPCModel.getCodice(0));
		assertEquals("F", new TipoCatastoModel().getCodice("", "Catasto Fabbricati"));
		assertEquals("", new TipoDenunciaModel().getCodice("", "sconosciuta"));

		// "Stato ed ente locale" has its own sub-categories
		SottoCategoriaModel stato = (SottoCategoriaModel) CategoriaCreditoreModel.getSottocategoria(6);
		assertEquals("71", stato.getCodice(0));
		// This creditor sub-category is not a person.
		assertFalse(stato.isPersona());
	}
}

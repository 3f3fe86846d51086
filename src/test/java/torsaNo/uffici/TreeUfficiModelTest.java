/*
 * Loads the offices tree and descends to its first office. It checks that the name built from
 * office and site finds that office's code in Uffici.xml, and that a saved office path turns back
 * into the same tree path.
 */
package torsaNo.uffici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.tree.TreePath;

import org.junit.Test;

import torsaNo.utility.PersistentUfficio;
import torsaNo.utility.Utility;

public class TreeUfficiModelTest {

	@Test
	public void alberoUfficiCaricaRegioniSitiUfficiECodici() {
		TreeUfficiModel model = new TreeUfficiModel();
		Object root = model.getRoot();
		assertTrue(model.getChildCount(root) > 0);
		Object regione = model.getChild(root, 0);
		Object sito = model.getChild(regione, 0);
		// At depth three the first child is a leaf, the office itself.
		Object ufficio = model.getChild(sito, 0);
		assertTrue(model.isLeaf(ufficio));

		// the text PannelloSelezioneUfficio builds from the chosen path finds the office code
		String nome = ufficio + " DI " + sito.toString().toUpperCase();
		FileUffici uffici = new FileUffici(Utility.getFileResourcesAsInputStream("Uffici.xml"));
		assertEquals(((Ufficio) ufficio).getCodice(), uffici.getCodiceUfficio(nome));
		// An unknown office name gives an empty code.
		assertEquals("", uffici.getCodiceUfficio("UFFICIO INESISTENTE DI ROMA"));

		// the last chosen office (UltimoUfficio.ser) is rebuilt as a tree path
		TreePath path = new PersistentUfficio(new TreePath(new Object[] {root, regione, sito, ufficio})).toTreePath();
		// Elements 2 and 3 of the rebuilt path, the site and the office, give the same name as the
		// original.
		assertEquals(nome, path.getPath()[3] + " DI " + String.valueOf(path.getPath()[2]).toUpperCase());
	}
}

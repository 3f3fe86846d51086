/*
 * Builds the role tree for each system and for no system, walks it three levels deep, and checks
 * that the codes the program relies on are present.
 */
package torsaNo.ruoli;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TreeRuoloModelTest {

	@Test
	public void alberiDeiSistemiContengonoICodiciUsatiDalProgramma() {
		// the object and role codes the pages and generators compare, for each system
		verifica("SICC", "010001", "015000", "031000", "111010", "111011", "111001", "111021", "310001");
		verifica("SIL", "210001", "210010", "211001");
		verifica("SIVG", "400000", "411620", "420300", "413010", "400220", "413061");
		verifica("SIEC", "510001", "510002", "511010", "511012", "512020", "610001");
		// APC lists no codes, so only the tree shape is checked for it.
		verifica("APC");
		verifica("GDP", "R0", "R1", "R7", "010001", "472001", "180001", "180002", "180099", "145009");
		// With no system the tree still holds codes from several systems.
		verifica(null, "510001", "472001", "413061");
	}

	/** Walks the whole tree: every role and matter has children, every object is a leaf. */
	private static void verifica(String sistema, String... codici) {
		TreeRuoloModel model = new TreeRuoloModel(sistema);
		Object root = model.getRoot();
		Set<String> trovati = new HashSet<String>();
		assertTrue(sistema, model.getChildCount(root) > 0);
		for (int r = 0; r < model.getChildCount(root); r++) {
			Ruolo ruolo = (Ruolo) model.getChild(root, r);
			// Role codes get an "R" prefix so they are kept apart from object codes; GDP expects
			// "R0", "R1" and "R7".
			trovati.add("R" + ruolo.getCodice());
			assertTrue(sistema, model.getChildCount(ruolo) > 0);
			for (int m = 0; m < model.getChildCount(ruolo); m++) {
				Object materia = model.getChild(ruolo, m);
				assertTrue(sistema, model.getChildCount(materia) > 0);
				for (int o = 0; o < model.getChildCount(materia); o++) {
					Oggetto oggetto = (Oggetto) model.getChild(materia, o);
					assertTrue(model.isLeaf(oggetto));
					trovati.add(oggetto.getCodice());
				}
			}
		}
		// containsAll allows extra codes; on failure the message shows every code that was found.
		assertTrue(sistema + " " + trovati, trovati.containsAll(Arrays.asList(codici)));
	}
}

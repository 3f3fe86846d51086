/*
 * Loads each image named by the pages from the classpath and requires a positive icon width.
 */
package torsaNo.utility;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ImmaginiTest {

	@Test
	public void leImmaginiDellePaginaSiCaricanoDalClasspath() {
		String[] nomi = {"warning.gif", "information.gif", "Anteprima.gif", "AnteprimaStandard.gif", "apri.gif", "VisualizzaElencoUffici.gif"};
		for (String nome : nomi) {
			assertTrue(nome, Utility.getImmagine(nome).getIconWidth() > 0);
		}
	}
}

/*
 * Checks that the tax-code field of PannelloDati empties itself when given a value with a wrong
 * final check letter. It must also accept a valid value typed in lowercase and store it in upper
 * case.
 */
package torsaNo.view.pannelli;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.swing.JComponent;

import org.junit.BeforeClass;
import org.junit.Test;

public class PannelloDatiTest {

    // The party form also holds an amount field, whose format is fixed by the first locale seen.
    @BeforeClass
    public static void localeItaliano() {
        Locale.setDefault(Locale.ITALY);
    }

    @Test
    public void codiceFiscaleConLetteraDiControlloErrataRifiutato() {
        PannelloDati pannello = new PannelloDati("AT", "SICC");
        JComponent codiceFiscale = (JComponent)pannello.getCampo(PannelloDati.CODICE_FISCALE);

        PannelloTorsaNoErrore.setValoreCampo(codiceFiscale, "RSSMRA80A01H501X");
        assertEquals("", pannello.getValoreCampo(PannelloDati.CODICE_FISCALE));

        // The same field is reused after the rejection and takes this value normally, upper-cased.
        PannelloTorsaNoErrore.setValoreCampo(codiceFiscale, "rssmra80a01h501u");
        assertEquals("RSSMRA80A01H501U", pannello.getValoreCampo(PannelloDati.CODICE_FISCALE));
    }
}

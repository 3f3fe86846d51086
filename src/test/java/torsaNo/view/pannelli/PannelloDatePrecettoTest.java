/*
 * Checks PannelloDatePrecetto with one shared setup that sets an object code and a notification
 * date but no amount. With that setup the panel must report the missing required amount. An amount
 * typed with an Italian decimal comma must reach the barcode XML with a dot and two decimals.
 */
package torsaNo.view.pannelli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import javax.swing.JComponent;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatePrecettoTest {

    // EuroDocument formats with the default locale's symbols; the program is meant for Italy.
    @BeforeClass
    public static void localeItaliano() {
        // This runs once before the tests, so the panel's formatting uses Italian separators. It
        // changes the JVM-wide default, which stays set until something resets it.
        Locale.setDefault(Locale.ITALY);
    }

    private static PannelloDatePrecetto pignoramento() {
        PannelloDatePrecetto pannello = new PannelloDatePrecetto();
        pannello.setOggetto("510001");
        // Only the date is filled here. The amount field is left as built, which is the case the
        // first test relies on.
        PannelloTorsaNoErrore.setValoreCampo((JComponent)pannello.getCampo(PannelloDatePrecetto.DATA_NOTIFICA_PRECETTO), "01/02/2020");
        return pannello;
    }

    @Test
    public void importoObbligatorioRimastoAZeroVieneSegnalato() {
        PannelloDatePrecetto pannello = pignoramento();

        assertTrue(pannello.hasErrore());
        assertEquals("Si deve valorizzare correttamente il campo 'Importo del Precetto *'", pannello.getErrore());
    }

    @Test
    public void importoArrivaAiGeneratoriComeNumeroInternazionale() throws Exception {
        PannelloDatePrecetto pannello = pignoramento();
        PannelloTorsaNoErrore.setValoreCampo((JComponent)pannello.getCampo(PannelloDatePrecetto.IMPORTO_PRECETTO), "12345,6");

        Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element radice = xml.createElement("dati");
        pannello.toXmlCodiceBarre(radice, xml);

        // The amount is expected as the second property element in document order, at index 1,
        // under the root passed to toXmlCodiceBarre.
        Element importo = (Element)radice.getElementsByTagName("property").item(1);
        assertEquals("importoprecetto", importo.getAttribute("name"));
        assertEquals("12345.60", importo.getTextContent());
    }
}

/*
 * Checks that the postal-code field of the address dialog, taken as field 1, keeps text only when
 * it is exactly five digits and comes back empty otherwise.
 */
package torsaNo.view.dialog;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;

import org.junit.Test;

// Builds a JDialog, so it needs a display (e.g. xvfb-run).
public class DialogInputIndirizzoTest {

    @Test
    public void capAccettaSoloCinqueCifre() {
        DialogInputIndirizzo dialog = new DialogInputIndirizzo();
        JTextField cap = (JTextField)dialog.getCampo(1);

        cap.setText("0018A");
        assertEquals("", cap.getText());
        cap.setText("001840");
        assertEquals("", cap.getText());
        cap.setText("00184");
        assertEquals("00184", cap.getText());
        dialog.dispose();
    }
}

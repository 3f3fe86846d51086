/*
 * Holds the description text and the mandatory flag for the bean components. It renders a
 * mandatory field's description with a trailing asterisk and gives text components a shared,
 * trim-based filled-in test.
 */
package torsaNo.view.beans;

import java.io.Serializable;

import javax.swing.text.JTextComponent;

public class TorsaNoBeanSupporto implements TorsaNoBean, Serializable {
    private String descrizione = null;
    private boolean obbligatorio;

    public TorsaNoBeanSupporto() {
        super();
    }

    @Override
    public String getDescrizione() {
        // A trailing "*" is stripped and the field is overwritten, so the marker never doubles.
        // "Comune *" with the flag off returns "Comune"; with the flag on it returns "Comune *".
        if(this.descrizione != null && this.descrizione.endsWith("*")) {
            this.descrizione = this.descrizione.substring(0,this.descrizione.length()-1).trim();
        }
        return this.descrizione + (this.obbligatorio ? " *" : "");
    }

    @Override
    public boolean isCorretto() {
        return false;
    }

    @Override
    public boolean isObbligatorio() {
        return this.obbligatorio;
    }

    @Override
    public boolean isValorizzato() {
        return false;
    }

    /**
     * Text made only of whitespace counts as empty: "  " gives false, " a " gives true.
     */
    public static boolean isValorizzato(final JTextComponent comp) {
        return comp.getText().trim().length() > 0;
    }

    @Override
    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    @Override
    public void setObbligatorio(boolean obbligatorio) {
        this.obbligatorio = obbligatorio;
    }
}

package torsaNo.view.beans;

import javax.swing.text.Document;

import libreria.model.CapDocument;

/**
 * CAP: corretto solo con esattamente cinque cifre.
 */
public class CapTextField extends MyTextField {
    public CapTextField() {
        super();
    }

    @Override
    protected Document createDefaultModel() {
        return new CapDocument();
    }
}

package torsaNo.view.beans;

import javax.swing.text.Document;

import libreria.model.CodiceFiscaleDocument;

/**
 * Codice fiscale di 16 caratteri con lettera di controllo, oppure partita IVA di 11 cifre.
 */
public class CodiceFiscaleTextField extends AbstractTextField {
    public CodiceFiscaleTextField() {
        super();
    }

    @Override
    protected Document createDefaultModel() {
        return new CodiceFiscaleDocument();
    }
}

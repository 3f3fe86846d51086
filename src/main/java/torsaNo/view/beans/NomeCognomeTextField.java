package torsaNo.view.beans;

import javax.swing.text.Document;

import libreria.model.NomeCognomeDocument;

/**
 * Nomi e cognomi: il testo e' maiuscolo e senza spazi iniziali.
 */
public class NomeCognomeTextField extends MyTextField {
    public NomeCognomeTextField() {
        super();
    }

    @Override
    protected Document createDefaultModel() {
        return new NomeCognomeDocument();
    }
}

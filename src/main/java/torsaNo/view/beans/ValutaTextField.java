package torsaNo.view.beans;

import javax.swing.text.Document;

import libreria.model.EuroDocument;

/**
 * Importo in euro, riscritto a ogni modifica nel formato "12.345,67" (predefinito "0,00").
 */
public class ValutaTextField extends MyTextField {
    public ValutaTextField() {
        super();
    }

    @Override
    protected Document createDefaultModel() {
        return new EuroDocument();
    }
}

package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Voci di CodificaTipologiaRappresentato di PannelloDatiSpecificiCausa7, che ne da' i codici.
 */
public class TipologiaRappresentatoModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Intercidendo",
		"Interdetto Legale",
		"Interdetto Giudiziale",
		"Minore",
		"Minore Straniero",
		"Inabilitando",
		"Inabilitato",
		"Minore Emancipato"
	};

	/*--- Costruttori ---*/
	public TipologiaRappresentatoModel () {
		super(VALORI);
	}
}

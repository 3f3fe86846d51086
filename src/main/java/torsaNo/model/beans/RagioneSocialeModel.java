/*
 * Combo model of company forms, with getCodice turning a list index into its short code.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Forma societaria del debitore, usata quando il tipo impresa e' societario.
 */
public class RagioneSocialeModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Societa' per azioni",
		"Societa' a responsabilita' limitata",
		"Societa' in accomandita per azioni",
		"Societa' in nome collettivo",
		"Societa' in accomandita semplice",
		"Societa' cooperativa"
	};

	/*--- Costruttori ---*/
	public RagioneSocialeModel () {
		// The combo lists VALORI in array order, so index n matches case n below.
		super(VALORI);
	}

	/*--- Accessori ---*/
	public static String getCodice(int value) {
		// For example, index 1, "Societa' a responsabilita' limitata", gives "SRL".
		switch(value) {
			case 0: return "SPA";
			case 1: return "SRL";
			case 2: return "SAPA";
			case 3: return "SNC";
			case 4: return "SAS";
			case 5: return "SCOOP";
		}
		// Any index outside 0 to 5 gives null.
		return null;
	}
}

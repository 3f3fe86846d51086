/*
 * Sub-category model with four labels mapped by position to codes "61" to "64", under the category
 * code "6" that CategoriaCreditoreModel gives this list. The selected label is looked up in VALORI
 * and its index drives the switch; unknown labels give -1 and a null code.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class EntePrevidenzialeModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Inps",
		"Inail",
		"Enasarcoo",
		"Altri"
	};

	/*--- Costruttori ---*/
	public EntePrevidenzialeModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	@Override
	public String getCodice(int value) {
		switch(value) {
			case 0: return "61";
			case 1: return "62";
			case 2: return "63";
			case 3: return "64";
		}
		return null;
	}

	public String getCodice(Object value) {
		return getCodice(getSelectedIndex(value));
	}

	public int getSelectedIndex() {
		return getSelectedIndex(getSelectedItem());
	}

	/*--- Funzioni statiche ---*/
	public static int getSelectedIndex(Object o) {
		for(int i = 0; i < VALORI.length; i++) {
			if(VALORI[i].equals(o)) return i;
		}
		return -1;
	}
	
	@Override
	public boolean isPersona() {
		return false;
	}
}

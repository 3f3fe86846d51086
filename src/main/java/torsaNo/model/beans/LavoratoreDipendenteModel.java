/*
 * Sub-category model with three labels mapped by position to codes "31" to "33", under category
 * code "3". The selected label is matched in VALORI to find its index; unmatched labels give -1
 * and a null code, and isPersona returns true whatever is selected.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class LavoratoreDipendenteModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Operaio",
		"Impiegato",
		"Dirigente"
	};

	/*--- Costruttori ---*/
	public LavoratoreDipendenteModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	@Override
	public String getCodice(int value) {
		switch(value) {
			case 0: return "31";
			case 1: return "32";
			case 2: return "33";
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
		return true;
	}
}

/*
 * Sub-category model with five labels mapped by position to codes "11" to "15", under category
 * code "1", with the selected label matched against VALORI to find the index.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class FornitoriDiBeniModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Artigiano",
		"Cooperativa",
		"Coltivatore diretto",
		"Fornitore comune",
		"Altri"
	};

	/*--- Costruttori ---*/
	public FornitoriDiBeniModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	@Override
	public String getCodice(int value) {
		switch(value) {
			case 0: return "11";
			case 1: return "12";
			case 2: return "13";
			case 3: return "14";
			case 4: return "15";
		}
		return null;
	}

	@Override
	public boolean isPersona() {
		// Only "Artigiano" at index 0 counts as a person; the same label also appears in
		// FornitoreDiServiziModel, but each model searches only its own VALORI.
		switch (getSelectedIndex()){
		case 0: {return true;}
		default: return false;
		}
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
}

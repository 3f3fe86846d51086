/*
 * Sub-category model with eight labels mapped by position to codes "21" to "28", under category
 * code "2". The current selection is matched against VALORI to get an index, which drives both the
 * code switch and isPersona.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class FornitoreDiServiziModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Artigiano",
		"Cooperativa",
		"Societa' fornitrice utenze varie",
		"Fornitore comune",
		"Agente",
		"Procacciatore di affari",
		"Mediatore",
		"Altri"
	};

	/*--- Costruttori ---*/
	public FornitoreDiServiziModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	
	@Override
	public boolean isPersona() {
		// "Artigiano", "Agente", "Procacciatore di affari" and "Mediatore" (indexes 0, 4, 5, 6)
		// count as persons; other labels, and no selection (-1), return false.
		switch (getSelectedIndex()){
		case 0: {return true;}
		case 4: {return true;}
		case 5: {return true;}
		case 6: {return true;}
		default: return false;
		}
	}
	
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	@Override
	public String getCodice(int value) {
		switch(value) {
			case 0: return "21";
			case 1: return "22";
			case 2: return "23";
			case 3: return "24";
			case 4: return "25";
			case 5: return "26";
			case 6: return "27";
			case 7: return "28";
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
}

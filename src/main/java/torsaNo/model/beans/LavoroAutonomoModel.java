/*
 * Sub-category model with the single label "Libero professionista", whose code "41" sits under
 * category code "4". Lookups match the label against VALORI, so any other value gives index -1 and
 * a null code; isPersona returns true regardless of selection.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class LavoroAutonomoModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Libero professionista"
	};

	/*--- Costruttori ---*/
	public LavoroAutonomoModel () {
		super(VALORI);
	}

	
	
	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	@Override
	public String getCodice(int value) {
		switch(value) {
			case 0: return "41";
		}
		return null;
	}

	public String getCodice(Object value) {
		return getCodice(getSelectedIndex(value));
	}

	public int getSelectedIndex() {
		return getSelectedIndex(getSelectedItem());
	}

	@Override
	public boolean isPersona() {
		return true;
	}
	
	/*--- Funzioni statiche ---*/
	public static int getSelectedIndex(Object o) {
		for(int i = 0; i < VALORI.length; i++) {
			if(VALORI[i].equals(o)) return i;
		}
		return -1;
	}
}

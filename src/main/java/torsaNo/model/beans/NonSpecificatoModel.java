/*
 * Single-entry sub-model returning code "99", the same code CategoriaCreditoreModel gives "Non
 * specificato". The selection is matched against VALORI by equals, so a null selection gives -1
 * and a null code; isPersona returns false regardless.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class NonSpecificatoModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		""
	};

	/*--- Costruttori ---*/
	public NonSpecificatoModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	@Override
	public String getCodice(int value) {
		switch(value) {
			case 0: return "99";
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
		return false;
	}
	
	/*--- Funzioni statiche ---*/
	public static int getSelectedIndex(Object o) {
		for(int i = 0; i < VALORI.length; i++) {
			if(VALORI[i].equals(o)) return i;
		}
		return -1;
	}

	
}

/*
 * Combo-box model holding a single entry whose code is "98"; the no-argument getCodice reads the
 * current selection, turns it into an index by matching it against VALORI, and maps that index to
 * the code.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class AltroModel extends DefaultComboBoxModel implements SottoCategoriaModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		""
	};

	/*--- Costruttori ---*/
	public AltroModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	public String getCodice(int value) {
		switch(value) {
			case 0: return "98";
		}
		return null;
	}

	public String getCodice(Object value) {
		return getCodice(getSelectedIndex(value));
	}

	public int getSelectedIndex() {
		return getSelectedIndex(getSelectedItem());
	}
	
	public boolean isPersona(){
		return false;
	}

	/*--- Funzioni statiche ---*/
	public static int getSelectedIndex(Object o) {
		// Linear search comparing each entry with equals; a null or unlisted item gives -1, which
		// getCodice turns into null.
		for(int i = 0; i < VALORI.length; i++) {
			if(VALORI[i].equals(o)) return i;
		}
		return -1;
	}
}

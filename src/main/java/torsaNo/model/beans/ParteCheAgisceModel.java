/*
 * Combo model of three labels mapped by position to codes "A", "B" and "C". Code and index lookups
 * are static and compare with equals, so a null or unlisted value gives -1 and a null code.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class ParteCheAgisceModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"In proprio",
		"In proprio e nella qualità",
		"Nella qualità"
	};

	/*--- Costruttori ---*/
	public ParteCheAgisceModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	public static String getCodice(int value) {
		switch(value) {
			case 0: return "A";
			case 1: return "B";
			case 2: return "C";
		}
		return null;
	}

	public static String getCodice(Object value) {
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

/*
 * Combo model of seven labels mapped by position to codes, with static lookups usable without an
 * instance. The no-argument getCodice uses the current selection, which starts at the first entry.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class QualitaRappresentanzaModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"",
		"Genitore",
		"Tutore",
		"Curatore",
		"Curatore Speciale",
		"Procuratore Speciale",
		"Amministratore di Sostegno",
	};

	/*--- Costruttori ---*/
	public QualitaRappresentanzaModel () {
		super(VALORI);
	}
	
	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	public static String getCodice(int value) {
		// The first entry maps to an empty code, while an unlisted or null value gives -1 and then
		// null, so callers can tell the two apart.
		switch(value) {
			case 0: return "";
			case 1: return "GE";
			case 2: return "TUT";
			case 3: return "CUR";
			case 4: return "CURSPEC";
			case 5: return "PROCUR";
			case 6: return "AMM";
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

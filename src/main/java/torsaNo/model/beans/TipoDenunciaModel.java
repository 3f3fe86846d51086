package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Tipo della denuncia catastale. La prima voce, vuota, vale per un bene senza denuncia.
 */
public class TipoDenunciaModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"",
		"Variazione",
		"Nuova costruzione"
	};

	/*--- Costruttori ---*/
	public TipoDenunciaModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public static String getCodice(int value) {
		switch(value) {
			case 0: return "";
			case 1: return "V";
			case 2: return "N";
		}
		return null;
	}

	/**
	 * Matches on the text only, and chiave is not read. Returns an empty string when nothing
	 * matches, like the file-backed models.
	 */
	public String getCodice(String chiave, String valore) {
		int i = getSelectedIndex(valore);
		return i < 0 ? "" : getCodice(i);
	}

	/*--- Funzioni statiche ---*/
	public static int getSelectedIndex(Object o) {
		for(int i = 0; i < VALORI.length; i++) {
			if(VALORI[i].equals(o)) return i;
		}
		return -1;
	}
}

package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Tipo di catasto. PannelloDati3 tratta l'indice 0 come fabbricati e l'indice 1 come terreni.
 */
public class TipoCatastoModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Catasto Fabbricati",
		"Catasto Terreni"
	};

	/*--- Costruttori ---*/
	public TipoCatastoModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public static String getCodice(int value) {
		switch(value) {
			case 0: return "F";
			case 1: return "T";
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

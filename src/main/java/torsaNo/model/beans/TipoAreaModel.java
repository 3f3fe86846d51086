package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Unita' di misura della superficie. PannelloDati3 forza l'indice 4 (metri quadri) per il catasto
 * fabbricati.
 */
public class TipoAreaModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Ha",
		"Are",
		"Ca",
		"Kmq",
		"Mq"
	};

	/*--- Costruttori ---*/
	public TipoAreaModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public static String getCodice(int value) {
		switch(value) {
			case 0: return "HA";
			case 1: return "AR";
			case 2: return "CA";
			case 3: return "KM";
			case 4: return "MQ";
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

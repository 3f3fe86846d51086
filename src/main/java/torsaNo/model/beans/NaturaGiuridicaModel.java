/*
 * Combo model of sixteen labels, each mapped by position to a three-letter code; code and index
 * lookups are static, so callers can convert a stored label without an instance. The no-argument
 * getCodice resolves the current selection through the same static search.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class NaturaGiuridicaModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Persona Fisica",
		"Societa'",
		"Societa' di persone",
		"Cooperativa",
		"Consorzio",
		"Condominio",
		"Associazione",
		"Comitato",
		"Enti di Gestione",
		"Ente Pubblico",
		"Ente Religioso",
		"Partito o Sindacato",
		"Stato/Organizzaz. Estero",
		"Ditta Individuale",
		"Persona Giuridica",
		"Pubblica Amm.ne"
	};

	/*--- Costruttori ---*/
	public NaturaGiuridicaModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	public static String getCodice(int value) {
		// Position in VALORI selects the case, so reordering the array changes the code of every
		// moved label; e.g. "Ditta Individuale" at index 13 gives "DIM". Unknown labels fall
		// through to null.
		switch(value) {
			case 0: return "PFI";
			case 1: return "SOC";
			case 2: return "SOP";
			case 3: return "COP";
			case 4: return "CON";
			case 5: return "CND";
			case 6: return "ASS";
			case 7: return "COM";
			case 8: return "EDG";
			case 9: return "ENP";
			case 10: return "EIS";
			case 11: return "PAS";
			case 12: return "OSE";
			case 13: return "DIM";
			case 14: return "PGI";
			case 15: return "PAM";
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

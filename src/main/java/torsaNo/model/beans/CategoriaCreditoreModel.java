/*
 * Top-level creditor category list where each label's position selects both a code and, through
 * getSottocategoria, a new sub-category model, so VALORI, the code switch and the model switch
 * must keep the same order. Code and index lookups are static and work from any label; only the
 * no-argument versions read this instance's selection.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class CategoriaCreditoreModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Fornitore di beni",
		"Fornitore di servizi",
		"Lavoratore dipendente",
		"Lavoro autonomo",
		"Capitale di credito",
		"Ente previdenziale",
		"Stato ed ente locale",
		"Non specificato",
		"Altro"
	};

	/*--- Costruttori ---*/
	public CategoriaCreditoreModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	public static String getCodice(int value) {
		// Positions 0 to 6 get "1" to "7", while "Non specificato" and "Altro" get "99" and "98",
		// the same codes their single-entry sub-models return.
		switch(value) {
			case 0: return "1";
			case 1: return "2";
			case 2: return "3";
			case 3: return "4";
			case 4: return "5";
			case 5: return "6";
			case 6: return "7";
			case 7: return "99";
			case 8: return "98";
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
	
	
	
	public static DefaultComboBoxModel getSottocategoria (int value) {
		// Each call builds a new model whose selection starts at its first entry; an index outside
		// 0 to 8 returns null.
		switch(value) {
		case 0: return new FornitoriDiBeniModel();
		case 1: return new FornitoreDiServiziModel();
		case 2: return new LavoratoreDipendenteModel();
		case 3: return new LavoroAutonomoModel();
		case 4: return new CapitaleDiCreditoModel();
		case 5: return new EntePrevidenzialeModel();
		case 6: return new StatoEnteLocaleModel();
		case 7: return new NonSpecificatoModel();
		case 8: return new AltroModel();

	}
	return null;
	}
}

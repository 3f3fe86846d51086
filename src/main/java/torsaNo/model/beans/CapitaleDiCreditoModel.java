/*
 * Sub-category model with six fixed labels mapped by position to codes "51" to "56"; getCodice
 * resolves the current or given label to its index before the switch. Any label not in VALORI
 * yields index -1 and a null code.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class CapitaleDiCreditoModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Istituto di credito",
		"Leasing",
		"Societa' finanziaria",
		"Factoring",
		"Stato (contributi in c/capitale/esercizio)",
		"Altri"
	};

	/*--- Costruttori ---*/
	public CapitaleDiCreditoModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public String getCodice() {
		return getCodice(getSelectedIndex());
	}

	@Override
	public String getCodice(int value) {
		// Each code is the category code "5" that CategoriaCreditoreModel gives this list,
		// followed by position plus one, e.g. "Leasing" at index 1 gives "52".
		switch(value) {
			case 0: return "51";
			case 1: return "52";
			case 2: return "53";
			case 3: return "54";
			case 4: return "55";
			case 5: return "56";
		}
		return null;
	}

	public String getCodice(Object value) {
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

	@Override
	public boolean isPersona() {
		return false;
	}
}

package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Sottocategoria di "Stato ed ente locale" (codice "7"). Nessuna voce e' una persona.
 */
public class StatoEnteLocaleModel extends DefaultComboBoxModel implements SottoCategoriaModel{
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Stato",
		"Regione",
		"Provincia",
		"Comune",
		"Altri"
	};

	/*--- Costruttori ---*/
	public StatoEnteLocaleModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	@Override
	public String getCodice(int value) {
		switch(value) {
			case 0: return "71";
			case 1: return "72";
			case 2: return "73";
			case 3: return "74";
			case 4: return "75";
		}
		return null;
	}

	@Override
	public boolean isPersona() {
		return false;
	}
}

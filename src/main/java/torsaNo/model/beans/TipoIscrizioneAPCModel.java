package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Tipo di iscrizione della procedura concorsuale. L'indice 0 (PREF) e' l'unico che legge la parte
 * istante dai radio di PannelloDatiConcorsuali.
 */
public class TipoIscrizioneAPCModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Prefallimentare",
		"Fallimento",
		"Concordato preventivo",
		"Amministrazione controllata",
		"Liquidazione coatta amministrativa",
		"Amministrazione straordinaria grandi imprese",
		"Amministrazione straordinaria (Marzano)",
		"Accordi di ristrutturazione",
		"Nuovo concordato preventivo"
	};

	/*--- Costruttori ---*/
	public TipoIscrizioneAPCModel () {
		super(VALORI);
	}

	/*--- Accessori ---*/
	public static String getCodice(int value) {
		switch(value) {
			case 0: return "PREF";
			case 1: return "FALL";
			case 2: return "COPR";
			case 3: return "AMCO";
			case 4: return "LCAM";
			case 5: return "ASGI";
			case 6: return "ASMA";
			case 7: return "ACCO";
			case 8: return "NUCP";
		}
		return null;
	}
}

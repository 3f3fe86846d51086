package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Voci di CodificaTipoAttoIntroduttivo di PannelloDatiSpecificiCausa6, che ne da' i codici.
 */
public class TipoAttoIntroduttivoModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Istanza",
		"Atto Giudiziario",
		"Atto Notarile",
		"Segnalazione",
		"Dichiarazione",
		"Altro"
	};

	/*--- Costruttori ---*/
	public TipoAttoIntroduttivoModel () {
		super(VALORI);
	}
}

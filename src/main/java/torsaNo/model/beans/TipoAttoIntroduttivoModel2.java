package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Voci di CodificaTipoAttoIntroduttivo di PannelloDatiSpecificiCausa7, che ne da' i codici.
 */
public class TipoAttoIntroduttivoModel2 extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Ordinanza/Decreto",
		"Sentenza Civile",
		"Sentenza Penale",
		"Comu. Uff. Stato Civile",
		"Istanza"
	};

	/*--- Costruttori ---*/
	public TipoAttoIntroduttivoModel2 () {
		super(VALORI);
	}
}

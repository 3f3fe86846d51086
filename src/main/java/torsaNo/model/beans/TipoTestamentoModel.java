package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Voci di CodificaTipoTestamento di PannelloDatiSpecificiCausa6, che ne da' i codici.
 */
public class TipoTestamentoModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"non specificato",
		"Olografo",
		"Pubblico",
		"Segreto",
		"AB Intestato-Senza Testamento"
	};

	/*--- Costruttori ---*/
	public TipoTestamentoModel () {
		super(VALORI);
	}
}

package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Tipo impresa del debitore. PannelloDatiDebitore tratta 0 come ditta individuale, 1 come societa'
 * di fatto e 2 come impresa societaria.
 */
public class TipoImpresaModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Ditta individuale",
		"Societa' di fatto",
		"Societaria"
	};

	/*--- Costruttori ---*/
	public TipoImpresaModel () {
		super(VALORI);
	}
}

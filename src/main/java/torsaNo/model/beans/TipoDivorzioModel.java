package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

/**
 * Tipo di divorzio. Il codice a barre riporta l'indice della voce scelta.
 */
public class TipoDivorzioModel extends DefaultComboBoxModel {
	/*--- Attributi ---*/
	public static final String[] VALORI = {
		"Scioglimento del matrimonio",
		"Cessazione degli effetti civili"
	};

	/*--- Costruttori ---*/
	public TipoDivorzioModel () {
		super(VALORI);
	}
}

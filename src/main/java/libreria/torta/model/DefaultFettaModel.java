/*
 * Holds one slice's label and percentage. Each setter stores its value and then notifies every
 * registered FettaModelListener with a new event sourced from this model.
 */
package libreria.torta.model;

import libreria.torta.event.FettaModelEvent;

public class DefaultFettaModel extends AbstractFettaModel {
	private String descrizione = null;
	private float percentuale;
public DefaultFettaModel() {
	// With no arguments, the result is a single slice covering the whole pie at 100 percent.
	this("Default Fetta", 100);
}
public DefaultFettaModel(String descrizione, float percentuale) {
	super();
	this.descrizione = descrizione;
	this.percentuale = percentuale;
}
/**
 * @return String
 */
public String getDescrizione() {
	return descrizione;
}
/**
 * @return float
 */
public float getPercentuale() {
	return percentuale;
}
public void setDescrizione(String string) {
	descrizione = string;
	fireFettaChanged(new FettaModelEvent(this));
}
public void setPercentuale(float f) {
	percentuale = f;
	fireFettaChanged(new FettaModelEvent(this));
}
}

/*
 * Keeps an ordered Vector of slice models that starts with one default 100-percent slice. Adding
 * or removing a slice notifies TortaModelListeners, and indexes go straight to the Vector, so
 * out-of-range values throw.
 */
package libreria.torta.model;

import java.util.Vector;

import libreria.torta.event.TortaModelEvent;

public class DefaultTortaModel extends AbstractTortaModel {
	private Vector fette = null;
public DefaultTortaModel() {
	super();
	fette = new Vector();
	fette.addElement(new DefaultFettaModel());
}
public void addFetta(FettaModel fetta) {
	fette.addElement(fetta);
	fireTortaChanged(new TortaModelEvent(this));
}
/**
 * @return FettaModel
 */
public FettaModel getFettaModelAt(int fetta) {
	return (FettaModel) fette.elementAt(fetta);
}
public int getNumeroFette() {
	return fette.size();
}
public void removeFetta(int fetta) {
	fette.removeElementAt(fetta);
	fireTortaChanged(new TortaModelEvent(this));
}
}

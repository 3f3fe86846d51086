package libreria.torta.model;

import javax.swing.event.EventListenerList;

import libreria.torta.event.FettaModelEvent;
import libreria.torta.event.FettaModelListener;

public abstract class AbstractFettaModel implements FettaModel {
	protected EventListenerList listenerList = new EventListenerList();
public AbstractFettaModel() {
	super();
}
public void addFettaModelListener(FettaModelListener listener) {
	listenerList.add(FettaModelListener.class, listener);
}
/**
 * Listeners run synchronously on the caller's thread, and the one added most recently is called
 * first.
 */
public void fireFettaChanged(FettaModelEvent event) {
	// Guaranteed to return a non-null array
	Object[] listeners = listenerList.getListenerList();

	// Process the listeners last to first, notifying
	// those that are interested in this event
	for (int i = listeners.length - 2; i >= 0; i -= 2) {
		// The array holds class/listener pairs, which is why the loop steps by two.
		if (listeners[i] == FettaModelListener.class) {
			((FettaModelListener) listeners[i + 1]).fettaChanged(event);
		}
	}
}
public abstract String getDescrizione();
public abstract float getPercentuale();
public void removeFettaModelListener(FettaModelListener listener) {
	listenerList.remove(FettaModelListener.class, listener);
}
}

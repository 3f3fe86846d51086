package libreria.torta.model;

import javax.swing.event.EventListenerList;

import libreria.torta.event.TortaModelEvent;
import libreria.torta.event.TortaModelListener;

/**
 * Holds its listeners in an EventListenerList; subclasses must call fireTortaChanged after each
 * change to the slice list.
 */
public abstract class AbstractTortaModel implements TortaModel {
	protected EventListenerList listenerList = new EventListenerList();
	public void addTortaModelListener(TortaModelListener listener) {
		listenerList.add(TortaModelListener.class, listener);
	}
	/**
	 * Listeners run synchronously, the most recently added first. The array holds class/listener
	 * pairs.
	 */
	public void fireTortaChanged(TortaModelEvent event) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TortaModelListener.class) {
				((TortaModelListener) listeners[i + 1]).tortaChanged(event);
			}
		}
	}
	public abstract FettaModel getFettaModelAt(int fetta);
	public abstract int getNumeroFette();
	public void removeTortaModelListener(TortaModelListener listener) {
		listenerList.remove(TortaModelListener.class, listener);
	}
}

/*
 * Change notification that carries only its source; DefaultTortaModel passes itself.
 */
package libreria.torta.event;

import java.util.EventObject;

public class TortaModelEvent extends EventObject {
	/**
	 * @param source java.lang.Object
	 */
	public TortaModelEvent(Object source) {
		super(source);
	}
}

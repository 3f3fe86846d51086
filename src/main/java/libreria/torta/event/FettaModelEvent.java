/*
 * Change notification that carries only its source; DefaultFettaModel passes itself.
 */
package libreria.torta.event;

import java.util.EventObject;

public class FettaModelEvent extends EventObject {
	/**
	 * @param source java.lang.Object
	 */
	public FettaModelEvent(Object source) {
		super(source);
	}
}

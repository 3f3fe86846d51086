/*
 * Callback that AbstractFettaModel.fireFettaChanged invokes on each registered listener.
 */
package libreria.torta.event;

import java.util.EventListener;

public interface FettaModelListener extends EventListener {
	public void fettaChanged(FettaModelEvent e);
}

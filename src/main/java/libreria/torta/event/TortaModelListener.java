/*
 * Callback that AbstractTortaModel.fireTortaChanged invokes on each registered listener.
 */
package libreria.torta.event;

import java.util.EventListener;

public interface TortaModelListener extends EventListener {
	public void tortaChanged(TortaModelEvent e);
}

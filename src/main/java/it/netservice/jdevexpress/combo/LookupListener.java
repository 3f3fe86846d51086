/*
 * Listener interface with a single no-argument change notification callback.
 */
package it.netservice.jdevexpress.combo;

import java.util.EventListener;

public interface LookupListener extends EventListener {
	
    void changeEvent();

}

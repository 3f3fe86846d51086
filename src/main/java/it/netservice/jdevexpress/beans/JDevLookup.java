/*
 * A lookup bean whose inherited down-arrow, when released, moves focus to the inherited
 * fieldCognome and fires a search with a null argument. Its actionPerformed and changeEvent
 * callbacks do nothing.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.combo.LookupCommon;
import it.netservice.jdevexpress.combo.LookupListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;

public class JDevLookup extends LookupCommon implements Serializable, ActionListener, LookupListener {

    public JDevLookup() {
    }

    @Override
    protected void arrowDown_mouseReleased(MouseEvent e) {
        fieldCognome.requestFocusInWindow();
        fireSearchAction(null);
    }

    public void actionPerformed(ActionEvent e) {
    }

    public void changeEvent() {
    }
}

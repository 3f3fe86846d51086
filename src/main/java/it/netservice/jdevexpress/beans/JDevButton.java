/*
 * A JButton bean tagged with a random UUID chosen at construction, plus a flat-mode flag. Every
 * setFlatMode call passes the button to FlatButton.setOn, whichever value is given.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.util.FlatButton;

import java.io.Serializable;
import java.util.UUID;

import javax.swing.JButton;

public class JDevButton extends JButton implements Serializable {

    private UUID uuid = UUID.randomUUID();
    private boolean flatMode = false;

    public JDevButton() {
        super();
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setFlatMode(boolean mode) {
        this.flatMode = mode;
        FlatButton.setOn(this);
    }

    public boolean getFlatMode() {
        return flatMode;
    }
}

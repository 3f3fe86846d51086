/*
 * A serializable bean wrapper that adds nothing to JAnno2 beyond a public no-argument constructor.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.calendar.JAnno2;

import java.io.Serializable;

public class JDevYear extends JAnno2 implements Serializable {

    //Construct the panel
    public JDevYear() {
        super();
    }
}

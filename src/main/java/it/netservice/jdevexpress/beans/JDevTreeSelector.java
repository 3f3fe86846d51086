/*
 * A serializable bean wrapper that adds nothing to TreeSelector beyond a public no-argument
 * constructor.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.tree.TreeSelector;

import java.io.Serializable;

public class JDevTreeSelector extends TreeSelector implements Serializable {

    //Construct the panel
    public JDevTreeSelector() {
        super();
    }
}

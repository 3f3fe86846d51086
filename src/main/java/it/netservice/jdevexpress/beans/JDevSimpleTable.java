/*
 * A serializable bean wrapper that adds nothing to SimpleTableDataPanel beyond a public
 * no-argument constructor.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.table.SimpleTableDataPanel;

import java.io.Serializable;

public class JDevSimpleTable extends SimpleTableDataPanel implements Serializable {

    //Construct the panel
    public JDevSimpleTable() {
        super();
    }
}

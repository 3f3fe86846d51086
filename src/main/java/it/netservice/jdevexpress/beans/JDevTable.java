/*
 * A serializable bean wrapper that adds nothing to TableDataPanelExt beyond a public no-argument
 * constructor.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.table.TableDataPanelExt;

import java.io.Serializable;

public class JDevTable extends TableDataPanelExt implements Serializable {

    //Construct the panel
    public JDevTable() {
        super();
    }
}

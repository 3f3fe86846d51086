/*
 * A serializable bean wrapper that adds nothing to OutlookBtnBar beyond a public no-argument
 * constructor.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.buttonbar.OutlookBtnBar;

import java.io.Serializable;

public class JDevOutlookBar extends OutlookBtnBar implements Serializable {

    //Construct the panel
    public JDevOutlookBar() {
        super();
    }
}

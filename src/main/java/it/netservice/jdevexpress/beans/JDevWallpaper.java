/*
 * A serializable bean wrapper that adds nothing to WallPaperPanel beyond a public no-argument
 * constructor.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.buttonbar.WallPaperPanel;

import java.io.Serializable;

public class JDevWallpaper extends WallPaperPanel implements Serializable {

    //Construct the panel
    public JDevWallpaper() {
        super();
    }
}

/*
 * Basic internal frame UI whose only change is the north pane: a MyInternalFrameTitlePane, stored
 * in titlePane so inherited code uses it.
 */
package it.netservice.jdevexpress.ui;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public final class MyInternalFrameUI extends BasicInternalFrameUI {

  public static ComponentUI createUI(JComponent x){
    // The cast means this UI can only be installed on a JInternalFrame.
    return new MyInternalFrameUI((JInternalFrame)x);
  }
  
  public MyInternalFrameUI(JInternalFrame b) {
    super(b);
  }
  
  protected JComponent createNorthPane(JInternalFrame w) {
    titlePane = new MyInternalFrameTitlePane(w);
    return titlePane;
  }
}

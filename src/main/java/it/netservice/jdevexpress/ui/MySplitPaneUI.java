/*
 * Basic split pane UI that uses a MySplitPaneDivider, built with this UI, as its default divider.
 */
package it.netservice.jdevexpress.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public final class MySplitPaneUI extends BasicSplitPaneUI{
  public static ComponentUI createUI(JComponent x) {
    return new MySplitPaneUI();
  }
  
  public BasicSplitPaneDivider createDefaultDivider(){
    return new MySplitPaneDivider(this);
  }
}

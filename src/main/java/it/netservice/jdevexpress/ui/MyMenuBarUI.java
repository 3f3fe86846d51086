/*
 * Basic menu bar UI with no changes; the factory returns a new instance for each menu bar.
 */
package it.netservice.jdevexpress.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuBarUI;

public final class MyMenuBarUI extends BasicMenuBarUI{
  
  public static ComponentUI createUI(JComponent x) {
    return new MyMenuBarUI();
  }
    
}

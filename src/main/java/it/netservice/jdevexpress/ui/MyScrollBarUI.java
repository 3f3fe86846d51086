package it.netservice.jdevexpress.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * The basic scroll bar, sized by the themes' "ScrollBar.width".
 */
public final class MyScrollBarUI extends BasicScrollBarUI{

  public static ComponentUI createUI(JComponent x) {
    return new MyScrollBarUI();
  }
}

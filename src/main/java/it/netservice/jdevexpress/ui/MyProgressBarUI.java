package it.netservice.jdevexpress.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicProgressBarUI;

/**
 * Adds nothing to the basic progress bar UI beyond its own factory.
 */
public final class MyProgressBarUI extends BasicProgressBarUI{

  public static ComponentUI createUI(JComponent x) {
    return new MyProgressBarUI();
  }
}

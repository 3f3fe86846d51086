package it.netservice.jdevexpress.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;

/**
 * The basic tree, with the themes' expand icons and dashed lines ("Tree.lineTypeDashed").
 */
public final class MyBasicTreeUI extends BasicTreeUI{

  public static ComponentUI createUI(JComponent x) {
    return new MyBasicTreeUI();
  }
}

/*
 * Split pane divider adding nothing of its own; the constructor only hands the UI to
 * BasicSplitPaneDivider.
 */
package it.netservice.jdevexpress.ui;

import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * The basic divider of MySplitPaneUI.
 */
class MySplitPaneDivider extends BasicSplitPaneDivider{

  MySplitPaneDivider(BasicSplitPaneUI ui) {
    super(ui);
  }
}

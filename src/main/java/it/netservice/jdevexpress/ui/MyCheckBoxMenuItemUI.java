/*
 * Check-box menu item UI that hands all background painting to the shared painter in MyMenuItemUI,
 * so armed check items get the same gradient as plain items.
 */
package it.netservice.jdevexpress.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

public final class MyCheckBoxMenuItemUI extends BasicCheckBoxMenuItemUI{
  
  public static ComponentUI createUI(JComponent x) {
    return new MyCheckBoxMenuItemUI();
  }
  
  protected void paintBackground(Graphics g, JMenuItem menuItem, Color bgColor) {
    MyMenuItemUI.paintItemBackgroud(g,menuItem,bgColor);
    }
}

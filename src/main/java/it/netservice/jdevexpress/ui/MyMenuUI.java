/*
 * Basic menu UI that paints its background through MyMenuItemUI's shared painter, so a selected
 * menu gets the item gradient.
 */
package it.netservice.jdevexpress.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuUI;

public final class MyMenuUI extends BasicMenuUI {
  
  public static ComponentUI createUI(JComponent x) {
    return new MyMenuUI();
  }
  
  protected void paintBackground(Graphics g, JMenuItem menuItem, Color bgColor) {
    MyMenuItemUI.paintItemBackgroud(g,menuItem,bgColor);
    }
  
}

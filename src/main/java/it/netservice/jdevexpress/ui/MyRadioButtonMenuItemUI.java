/*
 * Radio-button menu item UI whose background comes from MyMenuItemUI's shared painter: a white
 * idle fill and a gradient when armed.
 */
package it.netservice.jdevexpress.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonMenuItemUI;

public final class MyRadioButtonMenuItemUI extends BasicRadioButtonMenuItemUI{
  
  public static ComponentUI createUI(JComponent x) {
    return new MyRadioButtonMenuItemUI();
  }
  
  protected void paintBackground(Graphics g, JMenuItem menuItem, Color bgColor) {
    MyMenuItemUI.paintItemBackgroud(g,menuItem,bgColor);
    }
  
  
  
}

/*
 * Menu item UI with a static background painter that the menu, check-box and radio-button item UIs
 * also call. Armed items, and selected JMenus, get a vertical gradient from bgColor.brighter() at
 * the top to bgColor at the bottom. Idle opaque items are filled white, and idle non-opaque items
 * are left unpainted.
 */
package it.netservice.jdevexpress.ui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuItemUI;

public final class MyMenuItemUI extends BasicMenuItemUI{

  public static ComponentUI createUI(JComponent x) {
    return new MyMenuItemUI();
  }
  
  protected void paintBackground(Graphics g, JMenuItem menuItem, Color bgColor) {
    paintItemBackgroud(g,menuItem,bgColor);
  }
  
  public static void paintItemBackgroud(Graphics g, JMenuItem menuItem, Color bgColor) {
    ButtonModel model = menuItem.getModel();
    int menuWidth  = menuItem.getWidth();
    int menuHeight = menuItem.getHeight();
    if(menuItem.isOpaque() ) {
      // A JMenu is also highlighted while selected, not just while armed.
      if (model.isArmed() || (menuItem instanceof JMenu && model.isSelected())){
        Graphics2D g2=(Graphics2D)g;
        GradientPaint gp=new GradientPaint(0,0,bgColor.brighter(),0,menuHeight,bgColor,false );
        g2.setPaint(gp );
        g2.fillRect(0,0,menuWidth,menuHeight);
      }else{
        // The colour is saved and restored because the same Graphics goes on to paint the item's
        // text.
        Color oldColor = g.getColor();
        g.setColor(Color.white);
        g.fillRect(0,0,menuWidth,menuHeight);
        g.setColor(oldColor);
      }
    }else{
      // Non-opaque items paint only the highlight, so whatever lies behind them shows through when
      // idle.
      if (model.isArmed() || (menuItem instanceof JMenu && model.isSelected())){
        Graphics2D g2=(Graphics2D)g;
        GradientPaint gp=new GradientPaint(0,0,bgColor.brighter(),0,menuHeight,bgColor,false );
        g2.setPaint(gp );
        g2.fillRect(0,0,menuWidth,menuHeight);
      }
    }
  }
  
  
}

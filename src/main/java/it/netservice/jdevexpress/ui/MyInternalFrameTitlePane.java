/*
 * Internal frame title bar that fills itself with a cyclic diagonal gradient running from the
 * frame's selected or unselected title colour to white. After the basic pane creates the maximize,
 * iconify and close buttons, each is passed to FlatButton.setOn.
 */
package it.netservice.jdevexpress.ui;

import it.netservice.jdevexpress.util.FlatButton;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameTitlePane;

public class MyInternalFrameTitlePane extends BasicInternalFrameTitlePane{

  private Color backgroundColor2 = new Color(160,198,160);
  private Color backgroundColor1 = new Color(77,142,77);
  private JInternalFrame f;

  public MyInternalFrameTitlePane(JInternalFrame f) {
    super(f);
    this.f=f;
    // Replaces the initial green, so the gradient's far end is always white.
    backgroundColor2=Color.white;
  }
  
  protected void createButtons() {
    super.createButtons();
    FlatButton.setOn(maxButton);
    FlatButton.setOn(iconButton);
    FlatButton.setOn(closeButton);
  }
  
  protected void paintTitleBackground(Graphics g) {
    // Chosen on every paint, so the colour follows the frame's selection state.
    backgroundColor1 = f.isSelected() ? selectedTitleColor : notSelectedTitleColor;
    Graphics2D g2 = (Graphics2D)g;
    int w=this.getBounds().width;
    int h=this.getBounds().height;
    g2.fillRect(0,0,getSize().width,getSize().height);
    int border=2;
    // The gradient runs from point (2,2) to the pane's bottom-right corner.
    GradientPaint gradient = new GradientPaint(border,border,
                                               backgroundColor1,w,h,backgroundColor2,true);
    g2.setPaint(gradient);
    g2.fillRect(0,0,getSize().width,getSize().height);
  }
}

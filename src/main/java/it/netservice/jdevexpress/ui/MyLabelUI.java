/*
 * Label UI that paints an opaque label with a vertical gradient when the UIManager flag
 * Label.gradient is set. The gradient runs from ColorUtil.brighter of the background at factor
 * 0.85 at the top to the background at the bottom. A label opts out with client property
 * noGradient equal to Boolean.TRUE.
 */
package it.netservice.jdevexpress.ui;

import it.netservice.jdevexpress.util.ColorUtil;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicLabelUI;

public final class MyLabelUI extends BasicLabelUI{
  
  public static ComponentUI createUI(JComponent x) {
    return new MyLabelUI();
  }
  
  public void paint(Graphics g,JComponent c){
    Boolean gradient=(Boolean)UIManager.getBoolean("Label.gradient");
    if (gradient==null)
      gradient=Boolean.FALSE;
    Boolean noGradient=(Boolean)c.getClientProperty("noGradient");
    if (noGradient==Boolean.TRUE)
      gradient=Boolean.FALSE;
    if (c.isOpaque() && gradient.booleanValue()) {
      Color bgColor=c.getBackground();
      Graphics2D g2=(Graphics2D)g;
      int h=c.getHeight();
      int w=c.getWidth();
      GradientPaint gp=new GradientPaint(0,0,ColorUtil.brighter(bgColor,0.85),0,h,bgColor,false );
      g2.setPaint(gp);
      g2.fillRect(0,0,w,h);
      // Opacity is switched off around super.paint so the basic UI does not cover the gradient
      // with a flat fill, then switched back on.
      c.setOpaque(false);
      super.paint(g,c);
      c.setOpaque(true);
    } else {
      super.paint(g,c);
    }
  }
}

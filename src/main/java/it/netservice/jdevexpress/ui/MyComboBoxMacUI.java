/*
 * Metal combo box UI that draws its own arrow button. For a non-editable combo the button shows
 * the selected item's text and icon, with a gradient strip and up and down triangles on its right
 * 20 pixels. For an editable combo the gradient fills the whole button under one downward
 * triangle. The gradient's second colour turns grey when the combo is disabled or the window
 * FrameUtil finds for it is not active.
 */
package it.netservice.jdevexpress.ui;

import it.netservice.jdevexpress.util.FrameUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.ListCellRenderer;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalComboBoxUI;

public class MyComboBoxMacUI extends MetalComboBoxUI{
  public static ComponentUI createUI(JComponent x) {
    return new MyComboBoxMacUI();
  }
  
  public void configureArrowButton() {
    super.configureArrowButton();
    // Each time the arrow button is configured, the combo's border is replaced by a one-pixel gray
    // line.
    comboBox.setBorder(BorderFactory.createLineBorder(Color.gray));
  }
  
  public void configureEditor() {
    super.configureEditor();
    ((JComponent)this.editor).setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
  }
  
  /**
   * Extra minimum width added to the inherited size; it matches the 20-pixel arrow strip painted
   * on the button's right edge.
   */
  int dx=20;
  public Dimension getMinimumSize( JComponent c ) {
    Dimension d = super.getMinimumSize( c );
    d.width += dx;
    return d;
  }
  
  protected JButton createArrowButton() {
    JButton btn=new JButton(){
      protected void paintComponent(Graphics g){
        // Text and icon are reset on every paint, so the button always reflects the current
        // selection and editable state.
        boolean iconOnly = comboBox.isEditable();
        setFont( comboBox.getFont() );
        if (iconOnly){
          setText("");
          setIcon(null);
        }else{
          ListCellRenderer rend=comboBox.getRenderer();
          // Index -1 asks the renderer for the closed-combo display of the selected item; the cast
          // requires the renderer to return a JLabel, otherwise a ClassCastException is thrown
          // here.
          JLabel l=(JLabel)rend.getListCellRendererComponent(listBox,comboBox.getSelectedItem(),-1,false,false);
          setText(l.getText());
          setIcon(l.getIcon());
        }
        // The label is painted first, so the gradient and arrows drawn afterwards sit on top of
        // it.
        super.paintComponent(g);
        Color c1=new Color(219,228,245),c2=new Color(120,180,238);
        if(!comboBox.isEnabled() || !FrameUtil.getWindowForComponent(comboBox).isActive())
          c2=new Color(223,222,223);
        // The cyclic gradient reflects every half height: with height 20 it goes from c1 at y 0 to
        // c2 at y 10 and back to c1 at y 20.
        GradientPaint gp=new GradientPaint( 0, 0, c1, 0, comboBox.getHeight()/2  , c2, true );
        Graphics2D g2= (Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setPaint(gp );
        Rectangle r=new Rectangle(getWidth(),getHeight());
        Polygon s; 
        if(iconOnly){
          System.out.println(r);
          g2.fillRect(0,0,r.width,r.height);
          g2.setColor(Color.darkGray);
          s= new Polygon();
          // Downward triangle centred horizontally: apex 6 pixels above the bottom, base 6 pixels
          // wide at y 6.
          s.addPoint(r.width/2,r.height-6);
          s.addPoint(r.width/2-3,6);
          s.addPoint(r.width/2+3,6);
          s.addPoint(r.width/2,r.height-6);
          g2.fill(s);
        }else{
          // Only the rightmost 20 pixels get the gradient; the rest keeps the button's normal
          // background behind the text.
          g2.fillRect(r.x+r.width-20,0,20,r.height);
          g2.setColor(Color.darkGray);
          s = new Polygon();
          // Upward triangle 10 pixels in from the right edge, from y 3 down to just above mid
          // height; the next polygon mirrors it below the middle.
          s.addPoint(r.x+r.width-10,3);
          s.addPoint(r.x+r.width-13,r.height/2-1);
          s.addPoint(r.x+r.width-7,r.height/2-1);
          s.addPoint(r.x+r.width-10,3);
          g2.fill(s);
          s = new Polygon();
          s.addPoint(r.x+r.width-10,r.height-2);
          s.addPoint(r.x+r.width-13,r.height/2+2);
          s.addPoint(r.x+r.width-7,r.height/2+2);
          s.addPoint(r.x+r.width-10,r.height-2);
          g2.fill(s);
        }
      }
      
    };
    btn.setHorizontalAlignment(btn.LEFT);
    btn.setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
    btn.setFocusPainted(false);
    return btn;
  }
  
  /**
   * Line border that always asks for rounded corners with thickness 1, and draws one rounded
   * rectangle with a corner arc of 20 for each unit of thickness, each inset one more pixel.
   */
  class MyLineBorder extends LineBorder {
    public MyLineBorder(Color color){
      super(color,1,true);
    }
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
      Color oldColor = g.getColor();
      Graphics2D g2=(Graphics2D)g;
      g.setColor(lineColor);
      for(int i=0;i<thickness;i++){
        if(!roundedCorners)
          g.drawRect(x+i, y+i, width-i-i-1, height-i-i-1);
        else{
          int r=20;
          RoundRectangle2D roundedRectangle =
              new RoundRectangle2D.Float(x+i, y+i, width-i-i-1, height-i-i-1,r,r);
          g2.draw(roundedRectangle);
        }
      }
      // Restores the caller's colour so later painting on the same Graphics is not tinted.
      g.setColor(oldColor);
    }
  }
  
  
}

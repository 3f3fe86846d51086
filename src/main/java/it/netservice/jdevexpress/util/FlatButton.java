/*
 * Gives Swing buttons a flat look. setOn hides the fill and border, then registers two listeners.
 * A FlatButton mouse listener shows the fill and border while the pointer is over an enabled
 * button. A change listener keeps toggle buttons filled while they are selected. The hover colors
 * come once, at class load, from the look and feel's text-selection colors, with blue and white as
 * fallbacks. If the button has an icon, setOn also makes a copy with a half-transparent drop
 * shadow and uses it for the rollover and pressed states.
 */
package it.netservice.jdevexpress.util;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FlatButton extends MouseAdapter {

 /**
  * Holds the button's foreground at construction, which mouseExited restores.
  */
 protected Color foregroudColor=null;
 private static Color bkColor1=new Color(UIManager.getColor("TextField.selectionBackground")!=null ? UIManager.getColor("TextField.selectionBackground").getRGB() : Color.blue.getRGB());
 private static Color fgColor=new Color(UIManager.getColor("TextField.selectionForeground")!=null ? UIManager.getColor("TextField.selectionForeground").getRGB() : Color.white.getRGB());

 public FlatButton(AbstractButton button) {
     if (foregroudColor==null) foregroudColor=button.getForeground();
  }
  public void mouseEntered(MouseEvent e)
  {
	
    // Skipped when the left mouse button is the only modifier held, for example when the pointer
    // enters while dragging with it.
    if(e.getID() == MouseEvent.MOUSE_ENTERED &&
       e.getModifiersEx() != InputEvent.BUTTON1_DOWN_MASK )
    {
      AbstractButton button = (AbstractButton) e.getSource();
      if (button.isEnabled())
      {
        button.setOpaque(true);
        // Buttons narrower than 20px stay borderless on hover.
        button.setBorderPainted(button.getWidth()>=20);
        button.setContentAreaFilled(true);
      // A selected toggle uses the selection background as its text color. Every other button uses
      // the selection foreground.
      if ( button instanceof JToggleButton ) button.setForeground(button.isSelected()==true? bkColor1 : fgColor);
      else button.setForeground(fgColor);
       
       
      }
    }
  }

  public void mouseExited(MouseEvent e)
  {
	
   if ( e.getID() == MouseEvent.MOUSE_EXITED )
   {
     AbstractButton button = (AbstractButton) e.getSource(); 
     button.setOpaque(false);
     button.setForeground(foregroudColor);
     // Selected buttons keep their fill and border after the pointer leaves.
     if ( !button.isSelected() ) 
     {
       button.setContentAreaFilled(false);
       button.setBorderPainted(false);
     }
   }
 }
   public static void setOn(AbstractButton button)
   {

     button.setOpaque(false);
     // This line border shows only while borderPainted is true, which mouseEntered switches on for
     // buttons at least 20px wide.
     if ( OSUtils.isMac() ) button.setBorder(BorderFactory.createEmptyBorder());
     else button.setBorder(BorderFactory.createLineBorder(fgColor,1));
     button.setBackground(bkColor1);
     button.setBorderPainted(false);
     button.setFocusPainted(false);
     button.setContentAreaFilled(false);
     final FlatButton flatButton=new FlatButton(button);
	   button.addMouseListener(flatButton);
	   // The first event only records the model's selection. Later events compare against the
	   // previous state, so a change from selected to unselected clears the fill and border and
	   // sets the text to black.
	   button.addChangeListener(new ChangeListener() {
			     boolean first = true;
			     boolean armed = false;
			     boolean pressed = false;
			     boolean selected = true;
			     boolean enabled = false;
			     public void stateChanged(ChangeEvent e) {
			       AbstractButton aButton = (AbstractButton)e.getSource();
			       ButtonModel aModel = aButton.getModel();
			       if (first) {
				       selected = aModel.isSelected();
				       first = false;
			       }
			       if (selected != aModel.isSelected() && !aModel.isSelected()) {
			        aButton.setOpaque(false);
			        aButton.setBorderPainted(false);
              aButton.setContentAreaFilled(false);
              aButton.setForeground(Color.black);
              
              
         }
           // For toggle buttons, the text color, opacity and fill then follow the current
           // selection, which replaces the black set above.
           if ( aButton instanceof JToggleButton ) {
             aButton.setForeground(aButton.isSelected()==true  ?bkColor1 : flatButton.foregroudColor);
             aButton.setOpaque(aButton.isSelected());
             aButton.setContentAreaFilled(aButton.isSelected());
             
           } 
           
            selected = aModel.isSelected();
           }
     });
     // The icon must be an ImageIcon or null, because any other Icon type fails this cast.
     ImageIcon icon=((ImageIcon)button.getIcon());
     if ( icon != null )
     {
       //Setting rollover and pressed icons
       Image imageSrc=(icon).getImage();
       BufferedImage biSrc = new BufferedImage(imageSrc.getWidth(null),
       imageSrc.getHeight(null), BufferedImage.TYPE_INT_ARGB);
       Graphics2D big = biSrc.createGraphics();
       big.drawImage(imageSrc, 0, 0, null);
       BufferedImage biDest = createShadowMask(biSrc);
       big = biDest.createGraphics();
       // The original image is drawn over the shifted shadow mask. The rollover and pressed icons
       // therefore show a drop shadow at the icon's original size.
       big.drawImage(imageSrc, 0, 0, null);
       ImageIcon icon2=new ImageIcon(biDest);
       button.setRolloverIcon(icon2);    
       button.setPressedIcon(icon2);      
    }
   }

  private static BufferedImage createShadowMask(BufferedImage image)
  {
    // Shadow settings
    Color shadowColor=Color.black;
    float shadowOpacity=.5f;
    // The mask has the source's size, so the shifted copy is clipped at the right and bottom
    // edges. SRC_IN with 0.5 alpha then turns only its opaque pixels half-transparent black.
    // Images under 20px high are shifted by 1,1 and taller ones by 2,3; a 16px icon, for example,
    // uses 1,1.
    BufferedImage mask=new BufferedImage(image.getWidth(),image.getHeight(), BufferedImage.TYPE_INT_ARGB);
    Graphics2D g2d=mask.createGraphics();

    //Drawing the mask (image shifted down and right)
    if (image.getHeight() < 20 ) g2d.drawImage(image, 1, 1, null);
    else g2d.drawImage(image, 2, 3 ,null);

    // create composite
    g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_IN, shadowOpacity));
    // apply shadow color
    g2d.setColor(shadowColor);
    // fill sprite with half-transparent shadow color
    g2d.fillRect(0, 0,image.getWidth(), image.getHeight());
    // dispose context
    g2d.dispose();
    return mask;
  }
}

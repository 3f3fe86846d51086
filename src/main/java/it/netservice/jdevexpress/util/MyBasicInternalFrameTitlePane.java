/*
 * Paints an internal frame's title bar with a cyclic gradient from the frame's selected or
 * unselected title colour to white. It also passes the maximize, iconify and close buttons to
 * FlatButton.setOn once the base class has created them. The constructor replaces backgroundColor2
 * with white, and backgroundColor1 is chosen afresh on every paint, so neither initial colour
 * value is used.
 */
package it.netservice.jdevexpress.util;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameTitlePane;

public class MyBasicInternalFrameTitlePane extends BasicInternalFrameTitlePane
{
	private java.awt.Color backgroundColor2 = new java.awt.Color(160, 198, 160);
	private java.awt.Color backgroundColor1 = new java.awt.Color(77, 142, 77);
	private JInternalFrame f;
	
	public MyBasicInternalFrameTitlePane(JInternalFrame f)
	{
		super(f);
		this.f = f;
		backgroundColor2 = Color.white;
	}
	
	protected void createButtons()
	{
		super.createButtons();
		// The three buttons exist only after super.createButtons has run.
		FlatButton.setOn(maxButton);
		FlatButton.setOn(iconButton);
		FlatButton.setOn(closeButton);
	}
	
    protected void paintTitleBackground(Graphics g) 
    {
    	backgroundColor1 = f.isSelected() ? selectedTitleColor : notSelectedTitleColor;
    		
        Graphics2D g2 = (Graphics2D) g;
        
        int w = getBounds().width;
        int h = getBounds().height;
        // Fills with the current graphics colour first; the gradient fill below then covers the
        // same area.
        g2.fillRect(0, 0, getSize().width, getSize().height);
        
        int border = 2;
        // The cyclic gradient starts with colour1 at (2,2), reaches colour2 at the bottom-right
        // corner of the bounds, and repeats beyond it.
        GradientPaint gradient = new GradientPaint(
            border, border, backgroundColor1,
            w, h,
            backgroundColor2, true);
            
        g2.setPaint(gradient);
        g2.fillRect(0, 0, getSize().width, getSize().height);   

    }
	
}

/*
 * Measures whether text is wider than a component's inner width, and uses that to give labels a
 * tooltip only when their text overflows. shortStringInside returns true on overflow. stringInRect
 * performs the inverse test against a rectangle's width, returning true when the text fits.
 */
package it.netservice.jdevexpress.util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class LabelUtil 
{
	public static void configToolTip(JLabel label)
	{
		if (label != null)
		{
			// Text that fits gets a null tooltip, which removes any tooltip set earlier.
			if (LabelUtil.shortStringInside(label))
				label.setToolTipText(label.getText());
			else
				label.setToolTipText(null);
		}
	}

	public static void configToolTip(JLabel label, String tooltip)
	{
		if (label != null)
		{
			if (LabelUtil.shortStringInside(label))
				label.setToolTipText(tooltip);
			else
				label.setToolTipText(null);
		}
	}

	
	public static boolean shortStringInside(JTextField text)
	{
		return shortStringInside(text, text.getText());
	}
	
	public static boolean shortStringInside(JLabel label)
	{
		return shortStringInside(label, label.getText());
	}
	
	public static boolean shortStringInside(JComponent label, String text)
	{
		// getGraphics returns null for a component that is not yet displayable, so such a
		// component counts as not overflowing.
		Graphics g = (label != null) ? label.getGraphics() : null;
		if (g != null)
		{
			FontMetrics fm = g.getFontMetrics();
			g.dispose();
			
			// Example: a width of 100 with left and right insets of 4 leaves 92. Text measuring
			// 120 px returns true; 80 px returns false.
			int labelWidth = label.getWidth() 
				- label.getInsets().left
				- label.getInsets().right;

			if (text != null && 
				text.length() > 0 && 
				fm.stringWidth(text) > labelWidth)
				return true;
		}
		
		return false;
	}
	
	public static boolean stringInRect(Graphics g, String text, Rectangle rect)
	{
		if (g != null)
		{
			FontMetrics fm = g.getFontMetrics();
			// Equal widths count as fitting, and a null graphics context is also reported as
			// fitting.
			if (fm.stringWidth(text) > rect.getWidth())
				return false;
			else
				return true;
		}
		else
			return true;
	}
	
	public static boolean stringInRect(Graphics g, Font font, String text, Rectangle rect)
	{
		if (g != null)
		{
			// Measures with the given font's metrics rather than the context's current font.
			FontMetrics fm = g.getFontMetrics(font);
			if (fm.stringWidth(text) > rect.getWidth())
				return false;
			else
				return true;
		}
		else
			return true;
	}
	
}

package libreria.view;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.SwingUtilities;

public class MySwingUtilities {
	private MySwingUtilities() {
		
	}
	
	/**
	 * Returns the Frame that holds comp, or comp itself if it is one. While comp is not yet in a
	 * window it returns null, so a dialog built on it gets Swing's shared owner frame.
	 */
	public static Frame frameForComponent( Component comp) {
		if (comp instanceof Frame) return (Frame)comp;
		return (Frame)SwingUtilities.getAncestorOfClass( Frame.class, comp);
	}
	
	/**
	 * Centres the window on the screen at its current size.
	 */
	public static void setLocationRelativeToScreen( Window window) {
		Dimension schermo=Toolkit.getDefaultToolkit().getScreenSize();
		window.setLocation( (schermo.width-window.getWidth())/2, (schermo.height-window.getHeight())/2);
	}
}

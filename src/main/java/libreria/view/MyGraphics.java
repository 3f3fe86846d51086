/*
 * Turns images and icons into BufferedImages so that single pixels can be read, and wraps a
 * Graphics to draw one-pixel points and filled circles. The Object and Icon overloads dispatch by
 * runtime type down to the Image overload, which either returns the image as it is or draws it
 * onto a new ARGB image of the size the observer reports. Icons that are not ImageIcons come back
 * as null from those overloads, so the Icon pixel reader falls back to painting the icon itself.
 */
package libreria.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class MyGraphics {
	private Graphics g=null;
	public MyGraphics( Graphics g) {
		super();
		this.g=g;
	}
	public static BufferedImage createBufferedImage( Image image, ImageObserver imageObserver) {
		// A BufferedImage is returned as the same object, so pixel edits on the result change the
		// caller's image.
		if (image instanceof BufferedImage) return (BufferedImage)image;
		// getWidth and getHeight return -1 while the image is not loaded yet, and the
		// BufferedImage constructor then throws IllegalArgumentException.
		BufferedImage cImage=new BufferedImage( image.getWidth(imageObserver), image.getHeight(imageObserver), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2=cImage.createGraphics();
		g2.drawImage( image, 0, 0, imageObserver);
		return cImage;
	}
	public static BufferedImage createBufferedImage( Object comp, ImageObserver imageObserver) {
		if (comp instanceof Image) return createBufferedImage( (Image)comp, imageObserver);
		if (comp instanceof ImageIcon) return createBufferedImage( (ImageIcon)comp, imageObserver);
		if (comp instanceof Icon) return createBufferedImage( (Icon)comp, imageObserver);
		// Any other type, including null, gives null.
		return null;
	}
	public static BufferedImage createBufferedImage( Icon icon, ImageObserver imageObserver) {
		if (icon instanceof ImageIcon) return createBufferedImage( ((ImageIcon)icon).getImage(), imageObserver);
		return null;
	}
	public static BufferedImage createBufferedImage( ImageIcon icon, ImageObserver imageObserver) {
		return createBufferedImage( icon.getImage(), imageObserver);
	}
	/**
	 * Paints any icon onto a new ARGB image of its size (at least 1x1).
	 */
	public static BufferedImage paintIcon( Icon icon, Component component) {
		BufferedImage cImage=new BufferedImage( Math.max(1, icon.getIconWidth()), Math.max(1, icon.getIconHeight()), BufferedImage.TYPE_INT_ARGB);
		Graphics g2=cImage.createGraphics();
		icon.paintIcon( component, g2, 0, 0);
		g2.dispose();
		return cImage;
	}
	/**
	 * Graphics has no point primitive, so a line whose start and end are the same pixel is drawn
	 * instead.
	 */
	public void drawPixel( int x, int y) {
		g.drawLine( x, y, x, y);
	}
	public void fillCircle( int xCenter, int yCenter, int diametro) {
		// For example, centre (10,10) with diametro 5 gives the box at (8,8) of size 5, because 5/2
		// is 2.
		g.fillOval((xCenter-(diametro/2)), (yCenter-(diametro/2)), diametro, diametro);
	}
	/**
	 * getRGB returns packed ARGB, but the single-int Color constructor ignores the alpha byte, so
	 * the returned colour is always opaque.
	 */
	public static Color getPixelColor( BufferedImage image, int x, int y) {
		return new Color( image.getRGB(x, y));
	}
	public static Color getPixelColor( Image image, int x, int y, ImageObserver imageObserver) {
		BufferedImage cImage=createBufferedImage( image, imageObserver);
		return new Color( cImage.getRGB(x, y));
	}
	public static Color getPixelColor( Icon icon, int x, int y, ImageObserver imageObserver) {
		BufferedImage cImage=createBufferedImage( icon, imageObserver);
		// The observer doubles as the component to paint on only when it is a Component; otherwise
		// the icon is painted with a null component.
		if (cImage==null)
			cImage=paintIcon( icon, imageObserver instanceof Component ? (Component)imageObserver : null);
		return new Color( cImage.getRGB(x, y));
	}
}

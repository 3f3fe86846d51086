package libreria.view.icone;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.Icon;

import libreria.view.MyGraphics;

/**
 * This class implements an <code>Icon</code> whose image is defined by
 * a data array of pixel samples.
 */
public abstract class AbstractIcon implements Icon {
/**
 * Built on first paint and then reused, so later changes to getData() do not show up.
 */
private Image image = null;
/**
 * Creates an ARGB image filled with the pixel samples of the data array
 * and returns it.
 */
protected Image createImage() {
	// getData() must provide four samples per pixel. For example, a 16x16 icon needs 1024 ints.
	BufferedImage image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);
	image.getRaster().setPixels(0, 0, getIconWidth(), getIconHeight(), getData());
	return image;
}
/**
 * Compares the specified object with this one. Returns <code>true</code>
 * if the two objects are equal, <code>false</code> otherwise. If the 
 * specified object is an <code>AbstractIcon</code> object then the two data
 * arrays are compared.
 * Otherwise the object is converted to a <code>BufferedImage</code>; if the
 * conversion succeeds its pixel samples are compared with the data array.
 * @param object the object to match with
 */
public boolean equals(Object object) {
	int[] dataIn = null;
	if (object instanceof AbstractIcon)
		dataIn = ((AbstractIcon)object).getData();
	else {
		// Any other object is compared only if MyGraphics can turn it into a BufferedImage. If it
		// can't, the result is false.
		BufferedImage image = MyGraphics.createBufferedImage(object, null);
		if (image != null)
			dataIn = image.getRaster().getPixels(0, 0, image.getWidth(), image.getHeight(), (int[])null);
	}
	if (dataIn != null) {
		int[] data = this.getData();
		// Only the sample arrays are compared, not the width and height.
		if (data.length != dataIn.length)
			return false;
		for (int i = 0; i < data.length; i++) {
			if (data[i] != dataIn[i])
				return false;
		}
		return true;		
	}
	else
		return false;
}
/**
 * Returns a hash code computed from the data array, consistent with <code>equals</code>.
 */
public int hashCode() {
	return Arrays.hashCode(getData());
}
/**
 * This method is invoked to get the array that defines the image.
 */
protected abstract int[] getData();
/**
 * Gets the image. If no image already exists then a new one is created.
 */
private Image getImage() { 
	if (image == null)
		image = createImage();
	return image;		
}
/**
 * Paints this icon at the specified location on the specified component
 * with the specified graphics context.
 * @param component The component the icon is painted on.
 * @param g The graphics context in which to paint the icon.
 * @param x The x coordinate at which to paint the icon.
 * @param y The y coordinate at which to paint the icon.
 * @see Icon
 */
public void paintIcon(Component component, Graphics g, int x, int y) {
	g.drawImage(this.getImage(), x, y, component);
}
}

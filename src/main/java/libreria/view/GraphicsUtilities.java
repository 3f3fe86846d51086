/*
 * Exposes native methods for pixels, image regions, the mouse position and image loading and
 * painting; the native library they need is loaded once, at class initialization.
 */
package libreria.view;

import java.awt.Color;
import java.awt.Point;

public class GraphicsUtilities {
	static { System.loadLibrary("GraphicsUtilities"); }
	public native Color[] getImage(int x, int y, int width, int height);
	public native Point getMousePosition();
	public native Color getPixel(int x, int y);
	public native void loadImage(int x, int y, int width, int height);
	public native void paintImage( int x, int y);
}

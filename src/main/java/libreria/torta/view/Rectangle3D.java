package libreria.torta.view;

import java.awt.Rectangle;

public class Rectangle3D extends Rectangle {
	/**
	 * Depth of the extrusion in pixels, drawn below y.
	 */
	public int spessore = 0;
public Rectangle3D() {
	super();
	spessore = 0;
}
/**
 * @param x int
 * @param y int
 */
public Rectangle3D(int x, int y, int spessore) {
	super(x, y, 0, 0);
	this.spessore = spessore;
}
/**
 * @param x int
 * @param y int
 * @param width int
 * @param height int
 */
public Rectangle3D(int x, int y, int width, int height, int spessore) {
	super(x, y, width, height);
	this.spessore = spessore;
}
}

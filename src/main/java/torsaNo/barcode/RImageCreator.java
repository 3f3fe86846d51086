/*
 * Creates a square indexed-colour image sized to the larger of two dimensions and keeps a Graphics
 * for drawing on it.
 */
package torsaNo.barcode;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class RImageCreator {
    private Image im;
    /**
     * Null until getImage runs; each getImage call replaces it with a Graphics for the new image.
     */
    public Graphics g;

    public Graphics getGraphics() {
        return g;
    }

    /**
     * Example: getImage(200, 50) returns a 200 by 200 image.
     */
    public Image getImage(int x, int y) {
        int dim = x;
        if (y > x) dim = y;
        im = new BufferedImage(dim, dim, BufferedImage.TYPE_BYTE_INDEXED);
        g = ((BufferedImage) im).createGraphics();
        return im;
    }
}

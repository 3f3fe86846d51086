/*
 * Builds a reflection effect. A component is printed into an ARGB image. A buffer twice as tall
 * then receives that image on top and its vertical mirror below. Finally, a white gradient mask is
 * subtracted from the lower half, so the mirrored copy fades out.
 */
package it.netservice.jdevexpress.util;

public class ShadowWorker {
	public static java.awt.image.BufferedImage createShadow(javax.swing.JComponent comp){
		int compWidth = comp.getWidth();
		int compHeight = comp.getHeight();		 
	    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(compWidth,compHeight,java.awt.image.BufferedImage.TYPE_INT_ARGB); 		
	    java.awt.Graphics2D g = img.createGraphics();
	    // print renders the component and its children into the image's graphics, even when the
	    // component is not on screen.
	    comp.print(g);
	    g.dispose();
		return createShadow(img);		
	}
	
    public static java.awt.image.BufferedImage createShadow(java.awt.Image image) {
        int imageWidth = image.getWidth(null);
        int imageHeight = image.getHeight(null);

        // this image will hold the reflection
        java.awt.image.BufferedImage reflect
            = createReflection(image, imageWidth, imageHeight);

        // now apply the gradient mask to it
        java.awt.image.BufferedImage alphaMask = createGradientMask(
            imageWidth, imageHeight);
        java.awt.Graphics2D g2 = reflect.createGraphics();
        // With DstOut the result alpha is the destination alpha times one minus the mask alpha. A
        // mask alpha of 0.5 leaves the mirror at half opacity, and an alpha of 1.0 clears it.
        g2.setComposite(java.awt.AlphaComposite.DstOut);
        // Drawn at y = imageHeight, the mask covers only the mirrored lower half and leaves the
        // original untouched.
        g2.drawImage(alphaMask, null, 0, imageHeight);
        g2.dispose();
        return reflect;
    }

    static java.awt.image.BufferedImage createReflection(
        java.awt.Image image, int imageWidth, int imageHeight) {
        java.awt.image.BufferedImage buffer = new java.awt.image.BufferedImage(
            imageWidth, imageHeight << 1, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = buffer.createGraphics();
        g.drawImage(image, null, null);

        // move it down by twice the height and paint it to mirror image
        g.translate(0, imageHeight << 1);

        // mirror image...
        java.awt.geom.AffineTransform reflectTransform
            = java.awt.geom.AffineTransform.getScaleInstance(1.0, -1.0);
        // After translating to 2h, scaling y by -1 maps source rows 0..h onto 2h..h, so the mirror
        // fills the lower half upside down.
        g.drawImage(image, reflectTransform, null);
        return buffer;
    }

    static java.awt.image.BufferedImage createGradientMask(
        int imageWidth, int imageHeight) {
        java.awt.image.BufferedImage gradient = new java.awt.image.BufferedImage(
            imageWidth, imageHeight, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = gradient.createGraphics();
        // Alpha rises from 0.5 at the top to 1.0 at half the height; past that point the
        // non-cyclic paint stays at 1.0, so the lower half of the reflection is cleared
        // completely.
        java.awt.GradientPaint painter = new java.awt.GradientPaint(
            0.0f, 0.0f, new java.awt.Color(1.0f, 1.0f, 1.0f, 0.5f),
            0.0f, imageHeight / 2.f, new java.awt.Color(1.0f, 1.0f, 1.0f, 1.0f));
        g.setPaint(painter);
        g.fill(new java.awt.geom.Rectangle2D.Double(
            0, 0, imageWidth, imageHeight));
        return gradient;
    }
}

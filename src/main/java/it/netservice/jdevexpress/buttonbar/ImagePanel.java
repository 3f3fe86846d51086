/*
 * Paints one image inside the component's insets, either at its natural size or stretched to the
 * inner area. The image is set directly or loaded from a URL; the URL form blocks on the
 * MediaTracker until loading ends, then stores the image and repaints.
 */
package it.netservice.jdevexpress.buttonbar;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JComponent;

public class ImagePanel extends JComponent{
    private boolean stretch = false;
    private Image image = null;
    private MediaTracker mt = null;

    /**
     * Creates a new instance of ImagePanel
     */
    public ImagePanel(){
        mt = new MediaTracker(this);
    }

    public ImagePanel(Image img){
        // Runs the no-argument constructor first so the tracker exists before any image is set.
        this();
        setImage(img);
    }

    public void paintComponent(Graphics g){
        if(image != null){
            Insets insets = getInsets();
            if(stretch){
                Dimension d = getSize();
                // The destination runs from (left, top) to (width - right, height - bottom) and
                // the source is the whole image; a 200x100 panel with insets of 5 draws into
                // (5,5)-(195,95).
                g.drawImage(image, insets.left, insets.top,
                    d.width - insets.right,
                    d.height - insets.bottom,
                    0, 0, image.getWidth(this), image.getHeight(this), this);
            }else{
                g.drawImage(image, insets.left,insets.top,this);
            }
        }
        super.paintComponent(g);
    }

    public boolean isStretch() {return(stretch);}
    public void setStretch(boolean stretch) {this.stretch=stretch;}

    public Image getImage(){return(image);}
    public void setImage(Image image){this.image=image;repaint();}
    public void setImage(URL url){
        Image img = Toolkit.getDefaultToolkit().getImage(url);
        mt.addImage(img,0);
        try{
            mt.waitForID(0);
            setImage(img);
        } catch(InterruptedException e){}
        mt.removeImage(img,0);
    }
}

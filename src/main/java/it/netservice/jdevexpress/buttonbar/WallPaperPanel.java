/*
 * Paints a panel background: a tiled image when one with a known size is set, otherwise a vertical
 * gradient between two colours. By default these colours come from the look-and-feel selection
 * colour. The panel also adds flat buttons sized by buttonSize, a field that subclasses read for
 * their own buttons.
 */
package it.netservice.jdevexpress.buttonbar;

import it.netservice.jdevexpress.util.ColorUtil;
import it.netservice.jdevexpress.util.FlatButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * base class for panels with background
 */
public class  WallPaperPanel extends JPanel{
    Image background = null;
    MediaTracker mt = null;
    /**
     * Shared by every button sized afterwards; the setters below replace it, so buttons added
     * earlier keep the old size.
     */
    protected Dimension buttonSize = new Dimension(60,60);
    private Color backgroundColor1 = new Color(160,198,160);
    private Color backgroundColor2 = new Color(77,142,77);
    private boolean halfGradient = false;

    /** Creates new form WallPaperPanel */
    public WallPaperPanel() {
        super();
        initComponents();
        mt =  new MediaTracker(this);

        // Falls back from the list selection colour to the menu selection colour, then to blue.
        Color baseColor = UIManager.getColor("List.selectionBackground");
        if (baseColor == null)
            baseColor = UIManager.getColor("MenuItem.selectionBackground");

        if (baseColor == null)
            baseColor = Color.blue;

        backgroundColor1 = baseColor;
        // With a base of (200,100,50), the second colour is (120,60,30).
        backgroundColor2 = darker(baseColor, 0.6d);
    }

    public WallPaperPanel(URL url){
        // this() runs first so the tracker exists before the URL is loaded.
        this();
        setBackgroundImage(url);
    }

    public WallPaperPanel(Image img){
        this();
        setBackgroundImage(img);
    }

    public void setDefaultButtonHeight(int h){
        // The width stays at 60 whatever the current size is.
        buttonSize = new Dimension(60,h);
    }

    public void setDefaultButtonSize(Dimension dim){
        buttonSize = dim;
    }

    public void addFlatButton(AbstractButton btn){
        FlatButton.setOn(btn);
        btn.setVerticalTextPosition(SwingConstants.BOTTOM);
        btn.setHorizontalTextPosition(SwingConstants.CENTER);
        btn.setMargin(new Insets(1,1,1,1));
        btn.setPreferredSize(buttonSize);
        btn.setMaximumSize(buttonSize);
        btn.setMinimumSize(buttonSize);
        // Adds to this panel's FlowLayout (left-aligned, 1px horizontal gap) unless a subclass has
        // replaced the layout.
        add(btn);
    }

    public void setBkColors(Color color1, Color color2){
        setBackgroundColor1(color1);
        setBackgroundColor2(color2);
    }

    public void setBackgroundImage(URL url){
        Image img = Toolkit.getDefaultToolkit().getImage(url);
        mt.addImage(img,0);
        try{
            mt.waitForID(0);
            setBackgroundImage(img);
        } catch(InterruptedException e){}
        mt.removeImage(img,0);
    }
    public void setBackgroundImage(Image img){
        background = img;
        repaint();
    }
    public Image getBackgroundImage(){
        return(background);
    }

    public void paintComponent(Graphics g) {
	super.paintComponent(g);
        // The image is used only once its width and height are known, which also keeps the loop
        // steps above zero. A 300x200 panel with a 64x64 image gets 5 columns by 4 rows, with the
        // last tiles clipped.
        if(background != null && background.getWidth(this) > 0 && background.getHeight(this) > 0){
            Dimension d = getSize();
            for(int x=0;x < d.width; x+= background.getWidth(this))
                for(int y=0;y < d.height; y+= background.getHeight(this))
                    g.drawImage(background,x,y,this);
        }
        else {
	    Graphics2D g2 = (Graphics2D) g;
	    int w = getBounds().width;
	    int h = getBounds().height;

	    g2.fillRect(0, 0, getSize().width, getSize().height);
	    final int border = 2;

	    // The gradient runs downward from y=2. With h=100 it ends at y=50 if halfGradient is set,
	    // otherwise at y=99. Because it is cyclic, with halfGradient the lower half shades back
	    // toward the first colour.
	    GradientPaint gradient = new GradientPaint(
		 border,
		 border,
		 getBackgroundColor1(),
		 border,
		 (halfGradient) ? h / 2 : h - border / 2,
		 getBackgroundColor2(), true);
	    g2.setPaint(gradient);

	    g2.fillRect(0, 0, getSize().width, getSize().height);
	}
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // 1px horizontal and no vertical gaps between buttons.
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
    }

    public Color brighter(Color base, double factor) {
	return ColorUtil.brighter(base, factor);
    }

    public Color darker(Color base, double factor) {
	// Each channel is multiplied by factor and truncated. Negative results become 0, but a factor
	// above 1 can exceed 255, which the Color constructor rejects with IllegalArgumentException.
	return new Color(Math.max((int) (base.getRed()  * factor), 0),
			 Math.max((int) (base.getGreen() * factor), 0),
			 Math.max((int) (base.getBlue() * factor), 0));
    }

    public Color getBackgroundColor1() {
	return backgroundColor1;
    }
    public void setBackgroundColor1(Color backgroundColor) {
	this.backgroundColor1 = backgroundColor;
    }
    public Color getBackgroundColor2() {
	return backgroundColor2;
    }
    public void setBackgroundColor2(Color backgroundColor) {
	this.backgroundColor2 = backgroundColor;
    }
    public boolean isHalfGradient() {
	return halfGradient;
    }
    public void setHalfGradient(boolean halfGradient) {
	this.halfGradient = halfGradient;
    }
}

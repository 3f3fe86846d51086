/*
 * Paints an optional background icon behind the panel's children: centred, tiled, or stretched to
 * fill the panel. The centred and tiled modes scale the icon by an integer zoom. paintComponent
 * draws into an off-screen image sized to the panel and then copies it to the screen. The tiled
 * mode fills that image with a TexturePaint that getPaint builds lazily. The setters fire property
 * changes that the panel receives itself through propertyChange, which drops both caches and
 * repaints.
 */
package libreria.view.myPanel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import libreria.view.MyGraphics;

public class MyPanel extends javax.swing.JPanel implements java.beans.PropertyChangeListener {
  private Icon imageBackground=null;
  // 0 = centrata, 1 = affiancata, 2 = estesa
  private int disposizioneImageBackground=0;
  /**
   * Integer scale factor for the icon's width and height in the centred and tiled modes; the
   * stretched mode ignores it.
   */
  private int zoom=1;
  /**
   * Off-screen buffer the size of the panel; it is rebuilt when the size changes or when
   * propertyChange sets it to null.
   */
  private Image immagine=null;
  /**
   * Cached tiling texture, built on first use by getPaint and cleared whenever the icon, layout
   * mode or zoom changes.
   */
  private Paint paint=null;

  public MyPanel() {
    super();
    initialize();
  }

  public MyPanel(java.awt.LayoutManager layout) {
    super(layout);
    this.addPropertyChangeListener(this);
  }

  public MyPanel(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
    super(layout, isDoubleBuffered);
    this.addPropertyChangeListener(this);
  }

  public MyPanel(boolean isDoubleBuffered) {
    super(isDoubleBuffered);
    this.addPropertyChangeListener(this);
  }

  protected Paint createPaint() {
    TexturePaint texturePaint=null;
    // The anchor rectangle starts at the origin and has the zoomed icon size, so tiles repeat from
    // the top-left corner; a 20x10 icon at zoom 3 tiles in 60x30 cells.
    Rectangle2D.Double r2D=new Rectangle2D.Double(0,0,getImageRectangle().width,getImageRectangle().height);

    texturePaint=new TexturePaint(MyGraphics.createBufferedImage(iconToImage(imageBackground),this),r2D);
    return texturePaint;
  }

  public int getDisposizioneImageBackground() {
    return disposizioneImageBackground;
  }

  public Icon getImageBackground() {
    return imageBackground;
  }

  /**
   * Modes 0 and 1 require a non-null imageBackground. Centred example: a 160x120 panel with a
   * 40x30 icon at zoom 2 gives 80x60 at x=80-40=40, y=60-30=30. Any mode outside 0-2 yields an
   * empty rectangle at the origin.
   */
  public Rectangle getImageRectangle() {
    int x=0;
    int y=0;
    int width=0;
    int height=0;

    switch (getDisposizioneImageBackground()) {
      case 0: // centrata
        width=imageBackground.getIconWidth()*getZoom();
        height=imageBackground.getIconHeight()*getZoom();
        x=getSize().width/2-width/2;
        y=getSize().height/2-height/2;
      break;
      case 1: // affiancata
        width=imageBackground.getIconWidth()*getZoom();
        height=imageBackground.getIconHeight()*getZoom();
      break;
      case 2: // estesa
        width=getSize().width;
        height=getSize().height;
      break;
    }
    return new Rectangle(x,y,width,height);
  }

  public Image getImmagine() {
    return immagine;
  }

  private Paint getPaint() {
    if (paint==null)
      paint=createPaint();
    return paint;
  }

  public java.awt.Dimension getPreferredSize() {
    // With an icon, the preferred size is the zoomed icon for the centred or tiled mode, or the
    // current size when stretched.
    if (imageBackground!=null)
      return new java.awt.Dimension(getImageRectangle().width,getImageRectangle().height);
    else
      return super.getPreferredSize();
  }

  public int getZoom() {
    return zoom;
  }

  private void handleException(java.lang.Throwable exception) {
    System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
    exception.printStackTrace(System.out);
  }

  /**
   * Icons other than ImageIcon are painted into a buffered image.
   */
  private Image iconToImage(Icon icon) {
    if (icon instanceof ImageIcon)
      return((ImageIcon)icon).getImage();
    else
      return(MyGraphics.paintIcon(icon,this));
  }

  private void initialize() {
    try {
      this.addPropertyChangeListener(this);
      this.setName("MyPanel");
      // A null layout leaves child placement to explicit bounds; main sizes its frame from the
      // 160x120 default.
      this.setLayout(null);
      this.setSize(160,120);
    } catch (java.lang.Throwable exc) {
      handleException(exc);
    }
  }

  public static void main(java.lang.String[] args) {
    try {
      javax.swing.JFrame frame=new javax.swing.JFrame();
      MyPanel mainPanel=new MyPanel();
      frame.setContentPane(mainPanel);
      frame.setSize(mainPanel.getSize());


      frame.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          System.exit(0);
        };
      });

      frame.show();

      // Insets are read once the frame is shown and then added, so the content area keeps the
      // panel's size.
      java.awt.Insets insets=frame.getInsets();
      frame.setSize(frame.getWidth()+insets.left+insets.right,frame.getHeight()+insets.top+insets.bottom);
      frame.setVisible(true);

    } catch (java.lang.Throwable exception) {
      System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    if (imageBackground!=null) {
      Rectangle rectangle=getImageRectangle();
      // The buffer is reused only while it matches the panel's current size.
      if ((immagine==null) || (immagine.getWidth(this)!=getSize().width) || (immagine.getHeight(this)!=getSize().height))
        immagine=createImage(getSize().width,getSize().height);

      Graphics g=immagine.getGraphics();

      switch (getDisposizioneImageBackground()) {
        case 0: // centrata
          g.drawImage(iconToImage(imageBackground),rectangle.x,rectangle.y,rectangle.width,rectangle.height,this);
        break;
        case 1: // affiancata
          Graphics2D g2d=(Graphics2D)g;

          // The texture is cached across repaints, so a resize alone does not rebuild it.
          g2d.setPaint(getPaint());
          g2d.fillRect(0,0,getSize().width,getSize().height);
        break;
        case 2: // estesa
          g.drawImage(iconToImage(imageBackground),rectangle.x,rectangle.y,rectangle.width,rectangle.height,this);
        break;
      }
      g.dispose();
      graphics.drawImage(immagine,0,0,this);
    }
  }

  public void propertyChange(java.beans.PropertyChangeEvent evt) {
    String property=evt.getPropertyName();

    // All three properties invalidate both caches in the same way; the repaint then rebuilds them
    // in paintComponent.
    if (property.equals("imageBackground")) {
      immagine=null;
      paint=null;
      repaint();
    } else if (property.equals("disposizioneImageBackground")) {
      immagine=null;
      paint=null;
      repaint();
    } else if (property.equals("zoom")) {
      immagine=null;
      paint=null;
      repaint();
    }
  }

  public void setDisposizioneImageBackground(int disposizioneImageBackground) {
    int oldValue=this.disposizioneImageBackground;
    this.disposizioneImageBackground=disposizioneImageBackground;
    // firePropertyChange does nothing when the old and new values are equal, so setting the same
    // value keeps the caches.
    firePropertyChange("disposizioneImageBackground",new Integer(oldValue),new Integer(disposizioneImageBackground));
  }

  public void setImageBackground(Icon imageBackground) {
    Icon oldValue=this.imageBackground;
    this.imageBackground=imageBackground;
    firePropertyChange("imageBackground",oldValue,imageBackground);
  }

  public void setZoom(int zoom) {
    int oldValue=this.zoom;
    this.zoom=zoom;
    firePropertyChange("zoom",new Integer(oldValue),new Integer(zoom));
  }
}

/*
 * Draws one pie slice as a wedge with a flat top and a visible side, using a Rectangle3D for the
 * ellipse box plus a thickness. The component listens to its own property changes: setting the
 * model derives the arc angle from the model's percentage, and setting the background derives a
 * darker colour for the side. Callers assign the bounds before each paint.
 */
package libreria.torta.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import libreria.torta.model.DefaultFettaModel;
import libreria.torta.model.FettaModel;

public class FettaTorta extends JComponent implements PropertyChangeListener {
	private FettaModel model = null;
	private Rectangle3D bounds = null;
	private int startAngle;
	private int arcAngle;
	private Color colorBorder = null;
	private Color backgroundDark = null;
	private int dislivello;

	public FettaTorta() {
		this(0, new DefaultFettaModel());
	}
	public FettaTorta(int startAngle, FettaModel model) {
		this(startAngle, model, Color.gray);
	}
	public FettaTorta(int startAngle, String descrizione, float percentuale) {
		this(startAngle, new DefaultFettaModel(descrizione, percentuale));
	}
	public FettaTorta(int startAngle, String descrizione, float percentuale, Color color) {
		this(startAngle, new DefaultFettaModel(descrizione, percentuale), color);
	}
	/**
	 * initialize must run first so that this component is already listening when setModel and
	 * setBackground fire; otherwise arcAngle and backgroundDark would stay unset.
	 */
	public FettaTorta(int startAngle, FettaModel model, Color colorBase) {
		super();
		initialize();
		setStartAngle(startAngle);
		setModel(model);
		setBounds(new Rectangle3D(0, 0, 0, 0, 0));
		setBackground(colorBase);
	}
	/**
	 * @return float
	 */
	public float getArcAngle() {
		return arcAngle;
	}
	/**
	 * @return Rectangle3D
	 */
	public Rectangle3D getBounds3D() {
		return bounds;
	}
	/**
	 * @return Color
	 */
	public Color getColorBorder() {
		return colorBorder;
	}
	/**
	 * @return String
	 */
	public String getDescrizione() {
		return model.getDescrizione();
	}
	/**
	 * @return FettaModel
	 */
	public FettaModel getModel() {
		return model;
	}
	/**
	 * Point on the ellipse border at the given angle (degrees).
	 * @return Point
	 */
	private Point getPoint(int startAngle, Rectangle bounds) {
		Point p;
		// Java2D arc angles grow counter-clockwise while screen y grows downward, so the angle is
		// mirrored. For example, startAngle 90 gives 270 degrees, cos 0 and sin -1, which is the
		// top-centre point.
		double angle = (360 - startAngle) * Math.PI / 180.0;
		int x = (int) Math.round(bounds.x + bounds.width / 2 + (bounds.width / 2) * Math.cos(angle));
		int y = (int) Math.round(bounds.y + bounds.height / 2 + (bounds.height / 2) * Math.sin(angle));
		p = new Point(x, y);
		return p;
	}
	/**
	 * @return int
	 */
	public int getStartAngle() {
		return startAngle;
	}
private void initialize() {
	addPropertyChangeListener(this);	
	setDislivello(20);
}
public void paint(Graphics g) {
	g.setColor(colorBorder);
	// The lower rim is the same arc shifted down by the thickness.
	g.drawArc(bounds.x, bounds.y + bounds.spessore, bounds.width, bounds.height, startAngle, arcAngle);
	g.setColor(backgroundDark);
	// Darker fills stacked from 1 to spessore-1 pixels down build the side; with spessore 30 that
	// is 29 fills, and they are drawn before the top so the top covers them.
	for (int i = 1; i < bounds.spessore; i++)
		g.fillArc(bounds.x, bounds.y + i, bounds.width, bounds.height, startAngle, arcAngle);
	g.setColor(getBackground());
	g.fillArc(bounds.x, bounds.y, bounds.width, bounds.height, startAngle, arcAngle);
	Point p = getPoint(startAngle, bounds);
	g.setColor(colorBorder);
	g.drawLine(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2, p.x, p.y);
	Point p2 = getPoint(startAngle + arcAngle, bounds);
	g.drawLine(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2, p2.x, p2.y);
	g.drawArc(bounds.x, bounds.y, bounds.width, bounds.height, startAngle, arcAngle);
}
	public void propertyChange(PropertyChangeEvent e) {
		String pName = e.getPropertyName();
		// A percentage maps to whole degrees, so 25 gives 90 and 33.3 gives 120. The side colour
		// halves each RGB channel, so (128,128,128) becomes (64,64,64).
		if (pName.equals("model"))
			setArcAngle(Math.round(getModel().getPercentuale() * 360f / 100f));
		else if (pName.equals("background"))
			backgroundDark = new Color(getBackground().getRed() / 2, getBackground().getGreen() / 2, getBackground().getBlue() / 2);
	}
	/**
	 * @return void
	 */
	public void setArcAngle(int arcAngle) {
		int old = this.arcAngle;
		this.arcAngle = arcAngle;
		firePropertyChange("arcAngle", old, arcAngle);
	}
	/**
	 * @return void
	 */
	public void setBounds(int x, int y, int width, int height, int spessore) {
		// Changes the drawing box in place and does not move the Swing component itself.
		bounds.x = x;
		bounds.y = y;
		bounds.width = width;
		bounds.height = height;
		bounds.spessore = spessore;
	}
	/**
	 * @return void
	 */
	public void setBounds(Rectangle3D bounds) {
		this.bounds = bounds;
	}
	/**
	 * @return void
	 */
	public void setColorBorder(Color color) {
		colorBorder = color;
	}
/**
 * @param dislivello int
 */
public void setDislivello(int dislivello) {
	int old = this.dislivello;
	this.dislivello = dislivello;
	firePropertyChange("dislivello", old, dislivello);
}
	/**
	 * @return void
	 */
	public void setModel(FettaModel model) {
		FettaModel old = this.model;
		this.model = model;
		firePropertyChange("model", old, model);
	}
	/**
	 * @return void
	 */
	public void setSize(int width, int height, int depth) {
		bounds.width = width;
		bounds.height = height;
		bounds.spessore = depth;
	}
	/**
	 * @return void
	 */
	public void setStartAngle(int startAngle) {
		int old = this.startAngle;
		this.startAngle= startAngle;
		firePropertyChange("startAngle", old, startAngle);
	}
}

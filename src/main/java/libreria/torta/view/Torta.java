/*
 * Shows a TortaModel as a pseudo-3D pie, with one FettaTorta per slice model at consecutive start
 * angles. Setting the model fires a property change that this panel handles itself by rebuilding
 * the slice list. Painting goes through an offscreen image and draws the slices in several passes.
 * Moving the mouse sets the tooltip to the description of the slice under the pointer, and
 * releasing the button selects that slice and notifies ListSelectionListeners.
 */
package libreria.torta.view;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Arc2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import libreria.torta.model.DefaultTortaModel;
import libreria.torta.model.FettaModel;
import libreria.torta.model.TortaModel;

public class Torta extends JPanel implements PropertyChangeListener, Runnable {
	private TortaModel model = null;
	private Vector fette = null;
	private Image immagine = null;
	private boolean cancellaImmagine;
	private int indiceFettaSelezionata;
	private int yFetta;

	public Torta() {
		super();
		initialize();
	}
	public void addListSelectionListener(ListSelectionListener l) {
		listenerList.add(ListSelectionListener.class, l);
	}
private void connEtoC1(MouseEvent arg1) {
	// Any Throwable from the handler is printed instead of propagating into event dispatch.
	try {
		torta_MouseReleased(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC2(MouseEvent arg1) {
	try {
		torta_MouseMoved(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
	protected void fireSelectionValueChanged(int firstIndex, int lastIndex, boolean isAdjusting) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		ListSelectionEvent e = null;
		// JComponent's listenerList holds alternating class/listener pairs, so stepping by 2
		// visits each listener. A single event, created only once a matching listener is found, is
		// shared by all of them.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ListSelectionListener.class) {
				// Lazily create the event:
				if (e == null)
					e = new ListSelectionEvent(this, firstIndex, lastIndex, isAdjusting);
				((ListSelectionListener) listeners[i + 1]).valueChanged(e);
			}
		}
	}
	/**
	 * @return int
	 */
	private int getIndiceFettaAt(int x, int y) {
		// Hit testing uses the bounds set by the latest paintTorta; before the first paint every
		// box is empty, so nothing matches and the result is -1.
		for (int i = 0; i < fette.size(); i++) {
			FettaTorta fetta = (FettaTorta) fette.elementAt(i);
			// FALLA I rintracciamento esatto... sferico ed ellittico
			Arc2D.Float area = new Arc2D.Float();
			// Only the top face is tested, so clicks on the side miss. The first match wins.
			area.setArc(
				fetta.getBounds3D().x,
				fetta.getBounds3D().y,
				fetta.getBounds3D().width,
				fetta.getBounds3D().height,
				fetta.getStartAngle(),
				fetta.getArcAngle(),
				Arc2D.PIE);
			if (area.contains(x, y)) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * @return TortaModel
	 */
	public TortaModel getModel() {
		return model;
	}
private void handleException(Throwable exception) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	addMouseListener(
		new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				connEtoC1(e);
			}
		});
	
	addMouseMotionListener(
		new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				connEtoC2(e);
			}
		});
}
private void initialize() {
	try {
		fette = new Vector();
		indiceFettaSelezionata = -1;
		// The listener is added before setModel so that the resulting "model" event builds the
		// slice list.
		addPropertyChangeListener(this);
		setModel(new DefaultTortaModel());
		setName("Torta");
		setToolTipText("toolTipText");
		setLayout(null);
		setSize(220, 160);
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// These settings apply to the shared ToolTipManager, so they affect every component: tips
	// appear and reappear at once and stay for 16 seconds.
	ToolTipManager.sharedInstance().setInitialDelay(0);
	ToolTipManager.sharedInstance().setReshowDelay(0);
	ToolTipManager.sharedInstance().setDismissDelay(16000);
}
	/**
	 * Starts the application.
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrame frame = new JFrame();
			Torta panel = new Torta();
			frame.setContentPane(panel);
			frame.setSize(panel.getSize());
			frame.addWindowListener(
				new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						System.exit(0);
					}
				});
			frame.show();
			// Insets are read after show, once the frame has its decorations, so the content area
			// ends up matching the panel's 220x160.
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
public void paint(Graphics g) {	

	// The buffer is recreated whenever its size differs from the panel's.
	if (immagine == null || immagine.getWidth(this) != getWidth() || immagine.getHeight(this) != getHeight())
		immagine = createImage(getWidth(), getHeight());
	Graphics gr = immagine.getGraphics();
	// Slices are otherwise painted over the previous frame, so a selection clears the buffer once.
	if (cancellaImmagine) {
		cancellaImmagine = false;
		gr.setColor(getBackground());
		gr.fillRect(0, 0, getSize().width, getSize().height);
	}
		
	// A 20-pixel margin on each side means that at 220x160 the pie box is 180x120.
	paintTorta(gr, 20, 20, getSize().width - 40, getSize().height - 40);
	g.drawImage(immagine, 0, 0, this);
}
/**
 * Paints the slices from back to front so the nearer ones cover the farther ones.
 */
protected void paintTorta(Graphics g, int x, int y, int width, int height) {
	// A quarter of the box height becomes the side; with height 120, spessore is 30 and the top
	// ellipse is 90 high.
	int spessore = height / 4;
	int height2D = height - spessore;
	for (int i = 0; i < fette.size(); i++) {
		// The selected slice takes yFetta as its top instead of y.
		if (i == indiceFettaSelezionata)
			((FettaTorta) fette.elementAt(i)).setBounds(
				x,
				yFetta,
				width,
				height2D,
				spessore);
		else
			((FettaTorta) fette.elementAt(i)).setBounds(
				x,
				y,
				width,
				height2D,
				spessore);
		// The first pass draws slices starting between 90 and 270 degrees, in list order.
		if (((FettaTorta) fette.elementAt(i)).getStartAngle() >= 90
			&& ((FettaTorta) fette.elementAt(i)).getStartAngle() < 270) {
			((FettaTorta) fette.elementAt(i)).paint(g);
		}
	}
	// The second pass, in reverse order, draws slices starting before 90 degrees.
	for (int i = fette.size() - 1; i >= 0; i--) {
		if (((FettaTorta) fette.elementAt(i)).getStartAngle() < 90)
			((FettaTorta) fette.elementAt(i)).paint(g);
	}
	// The third pass, in reverse order, draws slices whose arc ends past 270 degrees; a slice
	// drawn earlier can be painted again here on top.
	for (int i = fette.size() - 1; i >= 0; i--) {
		if (((FettaTorta) fette.elementAt(i)).getStartAngle() < 360
			&& ((FettaTorta) fette.elementAt(i)).getStartAngle()
				+ ((FettaTorta) fette.elementAt(i)).getArcAngle()
				> 270)
			((FettaTorta) fette.elementAt(i)).paint(g);
	}
}
	public void propertyChange(PropertyChangeEvent e) {
		String pName = e.getPropertyName();
		if (pName.equals("model")) {
			// Completa con i modelli
			model = (TortaModel) e.getNewValue();
			fette.removeAllElements();
			if (model != null) {
				// Percentages of 25, 50 and 25 give arcs of 90, 180 and 90 starting at 0, 90 and
				// 270; rounding can leave the total different from 360.
				int startAngle = 0;
				FettaModel fetta = null;
				for (int i = 0; i < model.getNumeroFette(); i++) {
					fetta = model.getFettaModelAt(i);
					FettaTorta f = new FettaTorta(startAngle, fetta);
					fette.addElement(f);
					startAngle += f.getArcAngle();
				}
			}
		}
	}
	public void removeListSelectionListener(ListSelectionListener l) {
		listenerList.remove(ListSelectionListener.class, l);
	}
	public void run() {
	}
	/**
	 * @return void
	 */
	public void setIndiceFettaSelezionata(int indice) {
		indiceFettaSelezionata = indice;
		// A value of -1 is stored with no repaint and no event. A hit index clears the buffer,
		// repaints, and reports that index as both first and last.
		if (indiceFettaSelezionata != -1) {
			cancellaImmagine = true;
			repaint();
			fireSelectionValueChanged(indiceFettaSelezionata, indiceFettaSelezionata, false);
		}
	}
	/**
	 * @return void
	 */
	public void setModel(TortaModel model) {
		TortaModel old = this.model;
		this.model = model;
		firePropertyChange("model", old, model);
	}
public void torta_MouseMoved(MouseEvent e) {
	int indice = getIndiceFettaAt(e.getX(), e.getY());
	if (indice != -1) {
		// fette is built in the model's order, so the same index reads the matching description.
		String tip = model.getFettaModelAt(indice).getDescrizione();
		// The tip is reset only when its text changes, and set to null whenever the pointer is off
		// every slice.
		if (getToolTipText() == null || !getToolTipText().equals(tip))
			setToolTipText(tip);
	}
	else {
		if (getToolTipText() != null)
			setToolTipText(null);
	}
}
public void torta_MouseReleased(MouseEvent e) {
	setIndiceFettaSelezionata(getIndiceFettaAt(e.getX(), e.getY()));
}
	public void update(Graphics g) {
		paint(g);
	}
}

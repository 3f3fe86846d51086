package torsaNo.view.pannelli;

import javax.swing.JLabel;

import torsaNo.view.beans.DateTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Panel with a single date field and its label. getCampo returns that field for any index, and
 * both XML methods return the node unchanged.
 */
public class PannelloDateAltro extends PannelloTorsaNoErrore {
	public static final String DATA_ALTRO = "DataAltro";
	private JLabel ivjLabelDataAltro = null;
	private DateTextField ivjDataAltro = null;
	private boolean ivjConnPtoP1Aligning = false;
/**
 * PannelloDateAltro constructor comment.
 */
public PannelloDateAltro() {
	super();
	initialize();
}
/**
 * connPtoP1SetSource:  (LabelDataAltro.text --> DataAltro.descrizione)
 */
private void connPtoP1SetSource() {
	try {
		// The flag stops the echo: setting descrizione fires a "descrizione" change that calls
		// connPtoP1SetTarget, which sees the flag set and returns instead of writing the label
		// back.
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			getDataAltro().setDescrizione(getLabelDataAltro().getText());
			ivjConnPtoP1Aligning = false;
		};
	} catch (java.lang.Throwable ivjExc) {
		// Cleared on failure too, otherwise the flag would stay set and block the link in both
		// directions for good.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	};
}
/**
 * connPtoP1SetTarget:  (DataAltro.descrizione --> LabelDataAltro.text)
 */
private void connPtoP1SetTarget() {
	try {
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			getLabelDataAltro().setText(getDataAltro().getDescrizione());
			ivjConnPtoP1Aligning = false;
		};
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	};
}
/**
 * Metodo generato per il supporto della proprietà 'campo'.
 * @return java.lang.Object
 */
public Object getCampo(int indice) {
	return getDataAltro();
}
/**
 * Restituisce il valore della proprietà 'dataAltro'.
 * @return torsaNo.view.beans.DateTextField
 */
private DateTextField getDataAltro() {
	// Built once. If the constructor throws, the error is only printed, the field stays null and a
	// later call tries again. If a later setter throws, the partly configured field is kept and
	// never rebuilt.
	if (ivjDataAltro == null) {
		try {
			ivjDataAltro = new DateTextField();
			ivjDataAltro.setName(DATA_ALTRO);
			ivjDataAltro.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			// A height of 20 from y=24 centres the field on y=34, the same centre as the 14-high
			// label at y=27.
			ivjDataAltro.setBounds(228, 24, 68, 20);
			ivjDataAltro.setDescrizione("Data");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataAltro;
}
/**
 * Return the LabelDataAltro property value.
 * @return javax.swing.JLabel
 */
private JLabel getLabelDataAltro() {
	if (ivjLabelDataAltro == null) {
		try {
			ivjLabelDataAltro = new JLabel();
			ivjLabelDataAltro.setName("LabelDataAltro");
			ivjLabelDataAltro.setText("LabelDataAltro");
			ivjLabelDataAltro.setMaximumSize(new java.awt.Dimension(110, 14));
			ivjLabelDataAltro.setForeground(java.awt.Color.black);
			// Style 3 is Font.BOLD | Font.ITALIC.
			ivjLabelDataAltro.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelDataAltro.setBounds(16, 27, 200, 14);
			ivjLabelDataAltro.setMinimumSize(new java.awt.Dimension(110, 14));
			// 4 is SwingConstants.RIGHT, so the text ends next to the field. The label spans x=16
			// to 216 and the field starts at 228.
			ivjLabelDataAltro.setHorizontalAlignment(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDataAltro;
}
/**
 * Metodo generato per il supporto della proprietà 'numeroCampi'.
 * @return int
 */
public int getNumeroCampi() {
	return 0;
}
/**
 * handleException:  Manages all Runtime Exceptions and Errors caught in this class.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {

	// Errors are printed and swallowed, so callers carry on with whatever state was reached.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");		
	exception.printStackTrace(System.out);
}
/**
 * initConnections:  allinea la descrizione del campo data al testo dell'etichetta.
 */
private void initConnections() throws java.lang.Exception {
    getDataAltro().addPropertyChangeListener(new java.beans.PropertyChangeListener() {; 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
 			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP1SetTarget();
			};
		};
	});
    getLabelDataAltro().addPropertyChangeListener(new java.beans.PropertyChangeListener() {; 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
 			if (evt.getPropertyName().equals("text")) {
				connPtoP1SetSource();
			};
		};
	});
	// Copies descrizione into the label once, so the placeholder "LabelDataAltro" becomes "Data".
	connPtoP1SetTarget();
}
/**
 * initialize:  Inizializza i contenuti.
 */
private void initialize() {
	try {
		setName("PannelloDateAltro");
		setBorder(null);
		setLayout(null);
		setSize(634, 68);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PannelloDateAltro aPannelloDateAltro;
		aPannelloDateAltro = new PannelloDateAltro();
		frame.setContentPane(aPannelloDateAltro);
		frame.setSize(aPannelloDateAltro.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); }; 
		});
		frame.show();
		// Insets are read after show(), once the frame has its native decorations. Adding them
		// keeps the content area at the panel's 634x68.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Metodo generato per il supporto della proprietà 'xmlCodiceBarre'.
 * @return org.w3c.dom.Element
 */
public org.w3c.dom.Element toXmlCodiceBarre(Element node, Document doc) { return node;}
/**
 * Metodo generato per il supporto della proprietà 'xmlDatiInseriti'.
 * @return org.w3c.dom.Element
 */
public org.w3c.dom.Element toXmlDatiInseriti(Element node, Document doc) { return node;}
}

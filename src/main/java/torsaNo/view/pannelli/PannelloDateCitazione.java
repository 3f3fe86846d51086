/*
 * Swing panel with two date fields, the notification date and the first-hearing date, each paired
 * with a right-aligned label and positioned by absolute bounds. initialize creates and adds the
 * components, applies the current system's rules through setSistema, then wires listeners that
 * keep each label's text and its field's descrizione in step, with one guard flag per pair. The
 * owning TorsaNo supplies the current system name and the introductory-act panel whose Citazione
 * button decides whether the hearing date is mandatory. The two toXml methods read the field
 * values by component name through getValoreCampo and append them to the given node as child
 * elements.
 */
package torsaNo.view.pannelli;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import libreria.xml.utility.UtilityXML;

import torsaNo.utility.Costanti;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.DateTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDateCitazione extends PannelloTorsaNoErrore {
	/**
	 * Serves as both the component name of the field and the key passed to getValoreCampo in the
	 * XML methods, so the two stay equal by construction.
	 */
	public static final String DATA_NOTIFICA = "DataNotifica";
	public static final String DATA_PRIMA_UDIENZA = "DataPrimaUdienza"; 
	private JLabel ivjLabelDataNotifica = null;
	private JLabel ivjLabelDataPrimaUdienza = null;
	private DateTextField ivjDataNotifica = null;
	private DateTextField ivjDataPrimaUdienza = null;
	/**
	 * Re-entry guard for the notifica pair. While one direction of the sync is writing, the
	 * property change it fires back is ignored instead of echoing to the other side.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	
	//  Owner del pannello
    TorsaNo _owner = null;
	 
/**
 * PannelloDateCitazione constructor comment.
 */
public PannelloDateCitazione() {
	super();
	initialize();
}
/**
 * PannelloDateCitazione constructor comment.
 */
public PannelloDateCitazione(TorsaNo owner) {
	// Stores the owner before initialize because initialize calls setSistema, which reads the
	// owner's current system and its panels.
	_owner = owner;
	initialize();
}
/**
 * connPtoP1SetSource:  (LabelDataNotifica.text --> DataNotifica.descrizione)
 */
private void connPtoP1SetSource() {
	try {
		// Example: setting the label text to "X" fires a "text" change that arrives here and
		// copies "X" into descrizione. If the field fires its "descrizione" event during this
		// call, connPtoP1SetTarget sees the flag set and does nothing.
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			getDataNotifica().setDescrizione(getLabelDataNotifica().getText());
			ivjConnPtoP1Aligning = false;
		};
	} catch (java.lang.Throwable ivjExc) {
		// Also cleared on failure, so one failed copy does not block every later sync for this
		// pair.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	};
}
/**
 * connPtoP1SetTarget:  (DataNotifica.descrizione --> LabelDataNotifica.text)
 */
private void connPtoP1SetTarget() {
	try {
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			// Reverse direction of connPtoP1SetSource. Any "text" event the label fires here is
			// dropped while the flag is set.
			getLabelDataNotifica().setText(getDataNotifica().getDescrizione());
			ivjConnPtoP1Aligning = false;
		};
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	};
}
/**
 * connPtoP2SetSource:  (LabelDataPrimaUdienza.text --> DataPrimaUdienza.descrizione)
 */
private void connPtoP2SetSource() {
	try {
		// Same guarded pattern as pair 1, with its own flag so the two pairs never block each
		// other.
		if (!ivjConnPtoP2Aligning) {
			ivjConnPtoP2Aligning = true;
			getDataPrimaUdienza().setDescrizione(getLabelDataPrimaUdienza().getText());
			ivjConnPtoP2Aligning = false;
		};
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	};
}
/**
 * connPtoP2SetTarget:  (DataPrimaUdienza.descrizione --> LabelDataPrimaUdienza.text)
 */
private void connPtoP2SetTarget() {
	try {
		if (!ivjConnPtoP2Aligning) {
			ivjConnPtoP2Aligning = true;
			getLabelDataPrimaUdienza().setText(getDataPrimaUdienza().getDescrizione());
			ivjConnPtoP2Aligning = false;
		};
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	};
}
/**
 * Metodo generato per il supporto della proprietà 'campo'.
 * @return java.lang.Object
 */
public Object getCampo(int indice) {
	// Indices follow the count returned by getNumeroCampi: 0 is the notification field and 1 is
	// the hearing field. Any other index, including a negative one, yields null.
	switch(indice) {
		case 0:
			return getDataNotifica();
		case 1:
			return getDataPrimaUdienza();
		default:
			return null;
	}
}
/**
 * Restituisce il valore della proprietà 'dataNotifica'.
 * @return torsaNo.view.beans.DateTextField
 */
private DateTextField getDataNotifica() {
	// Created once on the first call and reused afterwards. Its bounds put it to the right of its
	// label on the same row (field y 9, label y 12).
	if (ivjDataNotifica == null) {
		try {
			ivjDataNotifica = new DateTextField();
			ivjDataNotifica.setName(DATA_NOTIFICA);
			ivjDataNotifica.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			ivjDataNotifica.setBounds(228, 9, 68, 20);
			ivjDataNotifica.setObbligatorio(false);
			// This text also ends up on the label, because the final connPtoP1SetTarget in
			// initConnections replaces the label's placeholder with it.
			ivjDataNotifica.setDescrizione("Data della notifica");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataNotifica;
}
/**
 * Restituisce il valore della proprietà 'dataPrimaUdienza'.
 * @return torsaNo.view.beans.DateTextField
 */
private DateTextField getDataPrimaUdienza() {
	if (ivjDataPrimaUdienza == null) {
		try {
			ivjDataPrimaUdienza = new DateTextField();
			ivjDataPrimaUdienza.setName(DATA_PRIMA_UDIENZA);
			ivjDataPrimaUdienza.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			ivjDataPrimaUdienza.setBounds(228, 38, 68, 20);
			// Optional at creation. Under GDP, setSistema overrides this according to the
			// Citazione button.
			ivjDataPrimaUdienza.setObbligatorio(false);
			ivjDataPrimaUdienza.setDescrizione("Data prima udienza di Comp.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataPrimaUdienza;
}
/**
 * Restituisce il valore della proprietà 'labelDataNotifica'.
 * @return javax.swing.JLabel
 * @see getLabelDataNotifica
 */
private JLabel getLabelDataNotifica() {
	if (ivjLabelDataNotifica == null) {
		try {
			ivjLabelDataNotifica = new JLabel();
			ivjLabelDataNotifica.setName("LabelDataNotifica");
			// Placeholder only; it is replaced by the field's descrizione once initConnections
			// runs.
			ivjLabelDataNotifica.setText("LabelDataNotifica");
			ivjLabelDataNotifica.setMaximumSize(new java.awt.Dimension(110, 14));
			ivjLabelDataNotifica.setForeground(new java.awt.Color(0,0,0));
			// Style 3 is Font.BOLD | Font.ITALIC (1 | 2).
			ivjLabelDataNotifica.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelDataNotifica.setBounds(16, 12, 200, 14);
			ivjLabelDataNotifica.setMinimumSize(new java.awt.Dimension(110, 14));
			ivjLabelDataNotifica.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDataNotifica;
}
/**
 * Restituisce il valore della proprietà 'labelDataPrimaUdienza'.
 * @return javax.swing.JLabel
 * @see getLabelDataPrimaUdienza
 */
private JLabel getLabelDataPrimaUdienza() {
	if (ivjLabelDataPrimaUdienza == null) {
		try {
			ivjLabelDataPrimaUdienza = new JLabel();
			ivjLabelDataPrimaUdienza.setName("LabelDataPrimaUdienza");
			ivjLabelDataPrimaUdienza.setText("LabelDataPrimaUdienza");
			ivjLabelDataPrimaUdienza.setMaximumSize(new java.awt.Dimension(171, 14));
			ivjLabelDataPrimaUdienza.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelDataPrimaUdienza.setBounds(16, 41, 200, 14);
			ivjLabelDataPrimaUdienza.setMinimumSize(new java.awt.Dimension(171, 14));
			ivjLabelDataPrimaUdienza.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDataPrimaUdienza;
}
/**
 * Metodo generato per il supporto della proprietà 'numeroCampi'.
 * @return int
 */
public int getNumeroCampi() {
	// Must agree with the indices accepted by getCampo.
	return 2;
}
/**
 * handleException:  Manages all Runtime Exceptions and Errors caught in this class.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {

	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");		
	exception.printStackTrace(System.out);
}
/**
 * initConnections:  allinea le descrizioni dei campi data ai testi delle etichette.
 */
private void initConnections() throws java.lang.Exception {
    // Four listeners, two per pair, make the sync two-way: a descrizione change on a field updates
    // its label, and a text change on a label updates its field.
    getDataNotifica().addPropertyChangeListener(new java.beans.PropertyChangeListener() {; 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
 			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP1SetTarget();
			};
		};
	});
    getLabelDataNotifica().addPropertyChangeListener(new java.beans.PropertyChangeListener() {; 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
 			if (evt.getPropertyName().equals("text")) {
				connPtoP1SetSource();
			};
		};
	});
    getDataPrimaUdienza().addPropertyChangeListener(new java.beans.PropertyChangeListener() {; 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
 			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP2SetTarget();
			};
		};
	});
    getLabelDataPrimaUdienza().addPropertyChangeListener(new java.beans.PropertyChangeListener() {; 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
 			if (evt.getPropertyName().equals("text")) {
				connPtoP2SetSource();
			};
		};
	});
	// Initial push from fields to labels. For example, LabelDataNotifica then shows "Data della
	// notifica" instead of its placeholder.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * initialize:  Inizializza i contenuti.
 */
private void initialize() {
	try {
		setName("PannelloDateCitazione");
		setBorder(new EtchedBorder());
		setLayout(null);
		setSize(634, 68);
		// Each component is added with its name as the constraint. With the null layout, its
		// setBounds values alone decide where it appears.
		add(getLabelDataNotifica(), getLabelDataNotifica().getName());
		add(getDataNotifica(), getDataNotifica().getName());
		add(getLabelDataPrimaUdienza(), getLabelDataPrimaUdienza().getName());
		add(getDataPrimaUdienza(), getDataPrimaUdienza().getName());
		// Runs after the fields are added, so it acts on the same instances that are displayed. It
		// reads _owner to choose the system rules.
		setSistema();
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Standalone preview: sizes the frame to the panel, shows it, then enlarges it by the insets
	// so the content area keeps the panel's 634x68 size.
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PannelloDateCitazione aPannelloDateCitazione;
		aPannelloDateCitazione = new PannelloDateCitazione();
		frame.setContentPane(aPannelloDateCitazione);
		frame.setSize(aPannelloDateCitazione.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); }; 
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Attiva/disattiva i possibili campi
 */
public void setSistema() {
	// Expects the owner's "EstremiAttoIntroduttivo" panel to return a JRadioButton for
	// "Citazione". Any other type there throws ClassCastException.
	JRadioButton rbCitazione = (JRadioButton) _owner.getPannello("EstremiAttoIntroduttivo").getCampo("Citazione");
	
	boolean isGdp = _owner.getSistemaCorrente().equalsIgnoreCase("GDP");
	
	// Under GDP, the hearing date is mandatory exactly when Citazione is selected, and the label
	// color reflects this. Under any other system it is optional with the default color.
	if (isGdp){
		getDataPrimaUdienza().setObbligatorio(rbCitazione.isSelected());
		getLabelDataPrimaUdienza().setForeground((rbCitazione.isSelected())?Costanti.COLOR_OBBLIGATORIO:Costanti.COLOR_DEFAULT);
	}
	else {
		getDataPrimaUdienza().setObbligatorio(false);
		getLabelDataPrimaUdienza().setForeground(Costanti.COLOR_DEFAULT);
	}
	
	// The notification date is visible only outside GDP, which matches toXmlCodiceBarre writing it
	// only in that case.
	getLabelDataNotifica().setVisible(!isGdp);
	getDataNotifica().setVisible(!isGdp);
}
/**
 * Metodo generato per il supporto della proprietà 'xmlCodiceBarre'.
 * @return org.w3c.dom.Element
 */
public org.w3c.dom.Element toXmlCodiceBarre(Element node, Document doc) {
	String valDataPrima = getValoreCampo(PannelloDateCitazione.DATA_PRIMA_UDIENZA);
	String valDataNotifica = "";
	
	// The comparison ignores case, so "gdp" also counts. GDP emits one element,
	// DataUdienzaCitazione; every other system emits DataUdienza followed by DataDiNotifica.
	if (_owner.getSistemaCorrente().equalsIgnoreCase("GDP")){
		node.appendChild(UtilityXML.createChild(doc, "DataUdienzaCitazione", valDataPrima));
	}
	else {
		node.appendChild(UtilityXML.createChild(doc, "DataUdienza", valDataPrima));
		node.appendChild(UtilityXML.createChild(doc, "DataDiNotifica", getValoreCampo(PannelloDateCitazione.DATA_NOTIFICA)));
	}
	
	return node;
}
/**
 * Metodo generato per il supporto della proprietà 'xmlDatiInseriti'.
 * @return org.w3c.dom.Element
 */
public Element toXmlDatiInseriti(Element node, Document doc) {
	
	// Unlike toXmlCodiceBarre, this writes both dates under every system, each with a "desc"
	// attribute, even when the notification field is hidden.
	node.appendChild(UtilityXML.createChild(doc, "DataUdienza", getValoreCampo(PannelloDateCitazione.DATA_PRIMA_UDIENZA), "desc", "Data prima udienza di comparizione"));
	node.appendChild(UtilityXML.createChild(doc, "DataDiNotifica", getValoreCampo(PannelloDateCitazione.DATA_NOTIFICA), "desc", "Data della notifica"));
	
	return node;
}
}

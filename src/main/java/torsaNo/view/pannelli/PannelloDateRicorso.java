/*
 * Swing panel with a single date field for the appeal date and its label, laid out with absolute
 * bounds in a 634x38 area. initialize creates and adds both components and wires a two-way sync
 * between the label text and the field's descrizione, using a re-entry flag. setSistema, which
 * initialize does not call, uses the owning TorsaNo's current system to decide whether the date is
 * mandatory. Both toXml methods write the field value, read by component name, as a DataRicorso
 * element.
 */
package torsaNo.view.pannelli;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import libreria.xml.utility.UtilityXML;

import torsaNo.utility.Costanti;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.DateTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDateRicorso extends PannelloTorsaNoErrore {
	public static final String DATA_RICORSO = "DataRicorso";
	private JLabel ivjLabelDataRicorso = null;
	private DateTextField ivjDataRicorso = null;
	/**
	 * Re-entry guard: while one direction of the label/descrizione sync is writing, the echoed
	 * property change is ignored.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	
//  Owner del pannello
    TorsaNo _owner = null;
	
/**
 * PannelloDateRicorso constructor comment.
 */
public PannelloDateRicorso(TorsaNo owner) {
	super();
	_owner = owner;
	initialize();
}
/**
 * connPtoP1SetSource:  (LabelDataRicorso.text --> DataRicorso.descrizione)
 */
private void connPtoP1SetSource() {
	try {
		// Copies the label text into descrizione. A "descrizione" event fired during this call
		// finds the flag set and is skipped.
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			getDataRicorso().setDescrizione(getLabelDataRicorso().getText());
			ivjConnPtoP1Aligning = false;
		};
	} catch (java.lang.Throwable ivjExc) {
		// Reset on failure so a single exception does not stop every later sync.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	};
}
/**
 * connPtoP1SetTarget:  (DataRicorso.descrizione --> LabelDataRicorso.text)
 */
private void connPtoP1SetTarget() {
	try {
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			// Copies descrizione to the label. Any "text" event this fires back reaches
			// connPtoP1SetSource while the flag is set and is ignored.
			getLabelDataRicorso().setText(getDataRicorso().getDescrizione());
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
	// Any index returns the one date field, consistent with getNumeroCampi returning 1.
	return getDataRicorso();
}
/**
 * Restituisce il valore della proprietà 'DataRicorso'.
 * @return torsaNo.view.beans.DateTextField
 */
private DateTextField getDataRicorso() {
	if (ivjDataRicorso == null) {
		try {
			ivjDataRicorso = new DateTextField();
			ivjDataRicorso.setName(DATA_RICORSO);
			ivjDataRicorso.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			ivjDataRicorso.setBounds(228, 9, 68, 20);
			// Mandatory with a dark red label at creation. This state holds until setSistema is
			// called.
			ivjDataRicorso.setObbligatorio(true);
			ivjDataRicorso.setDescrizione("Data del ricorso");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataRicorso;
}
/**
 * Restituisce il valore della proprietà 'labelDataRicorso'.
 * @return javax.swing.JLabel
 * @see getLabelDataRicorso
 */
private JLabel getLabelDataRicorso() {
	if (ivjLabelDataRicorso == null) {
		try {
			ivjLabelDataRicorso = new JLabel();
			ivjLabelDataRicorso.setName("LabelDataRicorso");
			ivjLabelDataRicorso.setText("LabelDataRicorso");
			ivjLabelDataRicorso.setMaximumSize(new java.awt.Dimension(110, 14));
			ivjLabelDataRicorso.setForeground(new java.awt.Color(132,0,0));
			ivjLabelDataRicorso.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelDataRicorso.setBounds(16, 12, 200, 14);
			ivjLabelDataRicorso.setMinimumSize(new java.awt.Dimension(110, 14));
			ivjLabelDataRicorso.setHorizontalAlignment(SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDataRicorso;
}
/**
 * Metodo generato per il supporto della proprietà 'numeroCampi'.
 * @return int
 */
public int getNumeroCampi() {
	return 1;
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
 * initConnections:  allinea la descrizione del campo data al testo dell'etichetta.
 */
private void initConnections() throws java.lang.Exception {
    getDataRicorso().addPropertyChangeListener(new java.beans.PropertyChangeListener() {; 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
 			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP1SetTarget();
			};
		};
	});
    getLabelDataRicorso().addPropertyChangeListener(new java.beans.PropertyChangeListener() {; 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
 			if (evt.getPropertyName().equals("text")) {
				connPtoP1SetSource();
			};
		};
	});
	// Initial push from field to label, so the label reads "Data del ricorso" instead of its
	// placeholder.
	connPtoP1SetTarget();
}
/**
 * initialize:  Inizializza i contenuti.
 */
private void initialize() {
	try {
		setName("PannelloDateRicorso");
		setBorder(null);
		setLayout(null);
		// Only one row tall, unlike the two-row date panels that use 68.
		setSize(634, 38);
		add(getLabelDataRicorso(), getLabelDataRicorso().getName());
		add(getDataRicorso(), getDataRicorso().getName());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
}
/**
 * Imposta i parametri del sistema
 */
public void setSistema() {
	JRadioButton rbRicorso = (JRadioButton) _owner.getPannello("EstremiAttoIntroduttivo").getCampo("Ricorso");
	
	// The system check ignores case. GDP makes the date optional with the default label color;
	// every other system makes it mandatory with COLOR_OBBLIGATORIO.
	if (_owner.getSistemaCorrente().equalsIgnoreCase("GDP")){
		getDataRicorso().setObbligatorio(false);
		getLabelDataRicorso().setForeground(Costanti.COLOR_DEFAULT);
	}
	else {
		getDataRicorso().setObbligatorio(true);
		getLabelDataRicorso().setForeground(Costanti.COLOR_OBBLIGATORIO);
	}
	
}
/**
 * Metodo generato per il supporto della proprietà 'xmlCodiceBarre'.
 * @return org.w3c.dom.Element
 */
public org.w3c.dom.Element toXmlCodiceBarre(Element node, Document doc) {
	// Written under every system, including GDP where the date is optional.
	node.appendChild(UtilityXML.createChild(doc, "DataRicorso", getValoreCampo(PannelloDateRicorso.DATA_RICORSO)));
	return node;
}
/**
 * Metodo generato per il supporto della proprietà 'xmlDatiInseriti'.
 * @return org.w3c.dom.Element
 */
public Element toXmlDatiInseriti(Element node, Document doc) {
	// Same element as in toXmlCodiceBarre, with a "desc" attribute added.
	node.appendChild(UtilityXML.createChild(doc, "DataRicorso", getValoreCampo(PannelloDateRicorso.DATA_RICORSO), "desc", "Data del ricorso"));
	return node;
}
}

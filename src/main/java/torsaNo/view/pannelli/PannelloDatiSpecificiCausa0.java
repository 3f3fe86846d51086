/*
 * Builds a fixed-layout Swing form for the specific data of a reference case: a numeric number and
 * year pair, an office chosen through a nested office panel, and an object picked from a tree.
 * Every child component is created lazily by its getter on first call, and initialize adds them at
 * absolute bounds before wiring the property listeners. Each tree selection of an Oggetto node is
 * stored in oggettoCorrente, which toHTML, the two XML builders and the CampoSer save and restore
 * all read. Save and restore exchange a four-slot CampoSer array whose indices match getCampo and
 * getNumeroCampi.
 */
package torsaNo.view.pannelli;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.persistent.CampoSer;
import torsaNo.ruoli.Oggetto;
import torsaNo.utility.PersistentUfficio;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The number, year and office values are read back through getValoreCampo and getCampo overloads
 * that this class does not declare, so they come from the superclass chain.
 */
public class PannelloDatiSpecificiCausa0 extends torsaNo.view.pannelli.PannelloTorsaNoErrore {
	/**
	 * These constants double as component names and as keys for the inherited getValoreCampo
	 * lookups, so renaming one breaks the lookup of its field.
	 */
	public final static String NUMERO_NRG = "NumeroNRG";
	public final static String ANNO_NRG = "AnnoNRG";
	public final static String UFFICIO = "Ufficio";
	public final static String RUOLO_MATERIA_OGGETTO = "RuoloMateriaOggetto";
	private torsaNo.view.beans.MyTextField ivjAnnoNRG = null;
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JLabel ivjLabel2 = null;
	private javax.swing.JLabel ivjLabelNRG = null;
	private javax.swing.JLabel ivjLabelUfficio = null;
	private javax.swing.JScrollPane ivjScrollPaneTree = null;
	private torsaNo.view.TreeXML ivjRuoloMateriaOggetto = null;
	private javax.swing.JLabel ivjLabelOggetto = null;
	private javax.swing.JTextArea ivjOggettoSelezionato = null;
	private javax.swing.JLabel ivjLabel21 = null;
	private torsaNo.view.beans.MyTextField ivjNumeroNRG = null;
	private torsaNo.view.pannelli.PannelloSelezioneUfficio ivjUfficio = null;
	/**
	 * Re-entry guards for the two label sync pairs: while one copy is running, the listener fired
	 * by that copy sees the flag set and does nothing.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	/**
	 * Last Oggetto chosen in the tree or restored from saved data; null until then, and every
	 * reader maps null to an empty string.
	 */
	private torsaNo.ruoli.Oggetto oggettoCorrente = null;
	/**
	 * Read by getRuoloMateriaOggetto to build the tree model, so it has to hold its value before
	 * initialize runs.
	 */
	private String ivjNomeSistema = "";

public PannelloDatiSpecificiCausa0(String nomeSistema) {
    // Must precede initialize(), because initialize creates the tree, and the tree's model is
    // built from nomeSistema at that moment.
    this.ivjNomeSistema = nomeSistema;
    initialize();
  }

private void connPtoP1SetSource() {
	/* Set the source from the target */
	try {
		// Without this guard, setting the description would fire the label's listener again and
		// the two connPtoP1 methods would call each other without end.
		if (ivjConnPtoP1Aligning == false) {		
			ivjConnPtoP1Aligning = true;
			getNumeroNRG().setDescrizione(getLabelNRG().getText());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// The flag is reset here too, so one failed copy does not block every later sync.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP1Aligning == false) {		
			ivjConnPtoP1Aligning = true;
			// Copies the field's description onto the label, so after initConnections the label
			// reads "N. R. G." instead of its placeholder text "LabelNRG".
			getLabelNRG().setText(getNumeroNRG().getDescrizione());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP2SetSource() {
	/* Set the source from the target */
	try {
		if (ivjConnPtoP2Aligning == false) {		
			ivjConnPtoP2Aligning = true;
			// Same guarded pattern as connPtoP1, applied to the office panel and its label.
			getUfficio().setDescrizione(getLabelUfficio().getText());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP2Aligning == false) {		
			ivjConnPtoP2Aligning = true;
			getLabelUfficio().setText(getUfficio().getDescrizione());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Return the AnnoNRG property value.
 * @return torsaNo.view.beans.MyTextField
 */
private torsaNo.view.beans.MyTextField getAnnoNRG() {
	if (ivjAnnoNRG == null) {
		try {
			// With minimum and maximum both set to 4, the year document allows exactly four
			// characters.
			NumericDocument documento = new NumericDocument();
			documento.setDefaultValue("");
			documento.setNumeroMassimoCaratteri(4);
			documento.setNumeroMinimoCaratteri(4);
			ivjAnnoNRG = new torsaNo.view.beans.MyTextField();
			ivjAnnoNRG.setName(ANNO_NRG);
			ivjAnnoNRG.setDocument(documento);
			ivjAnnoNRG.setBounds(166, 24, 46, 20);
			ivjAnnoNRG.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnnoNRG;
}

public Object getCampo(int codiceCampo) {
	// Codes 0 to 3 match getNumeroCampi and the slot order of getCampiSerPannello; any other code
	// returns null.
	switch(codiceCampo){
		case 0: return getNumeroNRG();
		case 1: return getAnnoNRG();
		case 2: return getUfficio();
		case 3: return getRuoloMateriaOggetto();
	}
	
	return null;
}

/**
 * Return the Label1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new javax.swing.JLabel();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new java.awt.Font("Arial", 1, 14));
			ivjLabel1.setText("/");
			ivjLabel1.setBounds(158, 24, 6, 20);
			ivjLabel1.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}

/**
 * Return the Label2 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new javax.swing.JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel2.setText("(numero / anno)");
			ivjLabel2.setBounds(218, 27, 120, 14);
			ivjLabel2.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}

/**
 * Return the Label21 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new javax.swing.JLabel();
			ivjLabel21.setName("Label21");
			ivjLabel21.setFont(new java.awt.Font("Arial", 2, 12));
			ivjLabel21.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
			ivjLabel21.setBounds(14, 362, 380, 14);
			ivjLabel21.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}

/**
 * Return the LabelNRG property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelNRG() {
	if (ivjLabelNRG == null) {
		try {
			ivjLabelNRG = new javax.swing.JLabel();
			ivjLabelNRG.setName("LabelNRG");
			ivjLabelNRG.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelNRG.setText("LabelNRG");
			ivjLabelNRG.setBounds(6, 27, 60, 14);
			ivjLabelNRG.setForeground(java.awt.Color.black);
			ivjLabelNRG.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelNRG;
}


/**
 * Return the LabelOggetto property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelOggetto() {
	if (ivjLabelOggetto == null) {
		try {
			ivjLabelOggetto = new javax.swing.JLabel();
			ivjLabelOggetto.setName("LabelOggetto");
			ivjLabelOggetto.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelOggetto.setText("Oggetto");
			ivjLabelOggetto.setBounds(6, 92, 60, 14);
			ivjLabelOggetto.setForeground(java.awt.Color.black);
			ivjLabelOggetto.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelOggetto;
}

/**
 * Return the LabelUfficio property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelUfficio() {
	if (ivjLabelUfficio == null) {
		try {
			ivjLabelUfficio = new javax.swing.JLabel();
			ivjLabelUfficio.setName("LabelUfficio");
			ivjLabelUfficio.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelUfficio.setText("LabelUfficio");
			ivjLabelUfficio.setBounds(6, 52, 60, 14);
			ivjLabelUfficio.setForeground(java.awt.Color.black);
			ivjLabelUfficio.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelUfficio;
}

public int getNumeroCampi() {
	// Equals the number of cases in getCampo and the size of the array built by
	// getCampiSerPannello, so all three must change together.
	return 4;
}

/**
 * Return the NumeroNRG property value.
 * @return torsaNo.view.beans.MyTextField
 */
private torsaNo.view.beans.MyTextField getNumeroNRG() {
	if (ivjNumeroNRG == null) {
		try {
			NumericDocument documento = new NumericDocument();
			documento.setDefaultValue("");
			// Only a maximum length is set here, so, unlike the year, the number can be shorter
			// than 8 characters.
			documento.setNumeroMassimoCaratteri(8);
			ivjNumeroNRG = new torsaNo.view.beans.MyTextField();
			ivjNumeroNRG.setName(NUMERO_NRG);
			ivjNumeroNRG.setDocument(documento);
			ivjNumeroNRG.setBounds(74, 24, 80, 20);
			ivjNumeroNRG.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			// Set before initConnections attaches its listener, which is why initConnections ends
			// with an explicit connPtoP1SetTarget call that pushes this text to the label.
			ivjNumeroNRG.setDescrizione("N. R. G.");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNumeroNRG;
}

/**
 * Return the OggettoSelezionato property value.
 * @return javax.swing.JTextArea
 */
private javax.swing.JTextArea getOggettoSelezionato() {
	if (ivjOggettoSelezionato == null) {
		try {
			ivjOggettoSelezionato = new javax.swing.JTextArea();
			ivjOggettoSelezionato.setName("OggettoSelezionato");
			ivjOggettoSelezionato.setLineWrap(true);
			ivjOggettoSelezionato.setBackground(new java.awt.Color(204,204,204));
			ivjOggettoSelezionato.setFont(new java.awt.Font("Arial", 3, 12));
			ivjOggettoSelezionato.setBounds(20, 310, 640, 30);
			ivjOggettoSelezionato.setEditable(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOggettoSelezionato;
}

/**
 * Return the RuoloMateriaOggetto property value.
 * @return torsaNo.view.TreeXML
 */
private torsaNo.view.TreeXML getRuoloMateriaOggetto() {
	if (ivjRuoloMateriaOggetto == null) {
		try {
			ivjRuoloMateriaOggetto = new torsaNo.view.TreeXML();
			ivjRuoloMateriaOggetto.setName(RUOLO_MATERIA_OGGETTO);
			ivjRuoloMateriaOggetto.setLocation(0, 0);
			// Model built from the system name given to the constructor.
			ivjRuoloMateriaOggetto.setModel(new torsaNo.ruoli.TreeRuoloModel(ivjNomeSistema));
			// Every selection change in the tree goes to valueChangedTree, which updates
			// oggettoCorrente and the read-only text area.
			ivjRuoloMateriaOggetto.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() 
			{ 
				public void valueChanged(javax.swing.event.TreeSelectionEvent e) 
				{ 
					valueChangedTree(e);
				} 
			});
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRuoloMateriaOggetto;
}

/**
 * Return the ScrollPaneTree property value.
 * @return javax.swing.JScrollPane
 */
private javax.swing.JScrollPane getScrollPaneTree() {
	if (ivjScrollPaneTree == null) {
		try {
			ivjScrollPaneTree = new javax.swing.JScrollPane();
			ivjScrollPaneTree.setName("ScrollPaneTree");
			ivjScrollPaneTree.setBounds(20, 108, 640, 200);
			// ivjScrollPaneTree is already assigned at this point, so this getter call returns the
			// same pane rather than building a new one.
			getScrollPaneTree().setViewportView(getRuoloMateriaOggetto());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTree;
}

public String getTitolo() {
	return "DATI SPECIFICI DELLA CAUSA DI RIFERIMENTO (AC)";
}

/**
 * Return the Ufficio property value.
 * @return torsaNo.view.pannelli.PannelloSelezioneUfficio
 */
private torsaNo.view.pannelli.PannelloSelezioneUfficio getUfficio() {
	if (ivjUfficio == null) {
		try {
			ivjUfficio = new torsaNo.view.pannelli.PannelloSelezioneUfficio();
			ivjUfficio.setName("Ufficio");
			ivjUfficio.setBounds(74, 52, 580, 35);
			// Copied to the office label by connPtoP2SetTarget at the end of initConnections.
			ivjUfficio.setDescrizione("Ufficio");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjUfficio;
}


/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Errors are only printed to standard output; a getter that fails part way still returns
	// whatever its field holds.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}

/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// Each listener filters on a single property name, so only description changes on the fields
	// and text changes on the labels trigger a sync.
	getNumeroNRG().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP1SetTarget();
		}
	});
	getLabelNRG().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP1SetSource();
		}
	});

	getUfficio().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP2SetTarget();
		}
	});
	getLabelUfficio().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP2SetSource();
		}
	});
	// These listeners were attached after the descriptions were set, so no events were fired for
	// them; these calls copy the current descriptions onto the labels once.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}

/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("PannelloDatiSpecificiCausa0");
		// A null layout means the setBounds values in each getter decide where components go; the
		// panel size of 678 by 380 fits the lowest label at y 362 plus its height of 14.
		setLayout(null);
		setSize(678, 380);
		add(getLabelNRG(), getLabelNRG().getName());
		add(getNumeroNRG(), getNumeroNRG().getName());
		add(getLabel1(), getLabel1().getName());
		add(getAnnoNRG(), getAnnoNRG().getName());
		add(getLabel2(), getLabel2().getName());
		add(getUfficio(), getUfficio().getName());
		add(getLabelUfficio(), getLabelUfficio().getName());
		add(getScrollPaneTree(), getScrollPaneTree().getName());
		add(getOggettoSelezionato(), getOggettoSelezionato().getName());
		add(getLabelOggetto(), getLabelOggetto().getName());
		add(getLabel21(), getLabel21().getName());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Runs even if building the components threw, because it sits outside the try.
	setBorder(javax.swing.BorderFactory.createEmptyBorder());
}

/**
 * Main method.
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		torsaNo.view.pannelli.PannelloDatiSpecificiCausa0 aPannelloDatiSpecificiCausa0 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa0("");
		frame.setContentPane(aPannelloDatiSpecificiCausa0);
		frame.setSize(aPannelloDatiSpecificiCausa0.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// Insets are only known once the frame is shown, so the frame is grown afterwards; for
		// example, insets of 30 top, 8 on each other side turn 678 by 380 into 694 by 418, leaving
		// the full panel size for content.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

public String toHTML() {
	StringBuffer sb = new StringBuffer();
	// Number and year are joined with "/" without checking for blanks, so an empty year still
	// shows, for example, "15/".
	String numero = getValoreCampo(NUMERO_NRG);
	String anno = getValoreCampo(ANNO_NRG);
	sb.append("<tr><td colspan=2><FONT face=Arial size=2>");
	sb.append("<b>N. R. G.</b>");
	sb.append("&nbsp;").append(numero).append("/").append(anno);
	sb.append("</FONT></td></tr>");
	
	// Reads the office text from the nested panel using the UFFICIO key, whereas toXmlCodiceBarre
	// uses the office code instead.
	String ufficio = ((PannelloSelezioneUfficio)getCampo(UFFICIO)).getValoreCampo(UFFICIO);
	sb.append("<tr><td colspan=2><FONT face=Arial size=2>");
	sb.append("<b>UFFICIO</b>");
	sb.append("&nbsp;").append(ufficio);
	sb.append("</FONT></td></tr>");
	
	// The HTML shows only the object's code, while toXmlDatiInseriti writes its description.
	String oggetto = (oggettoCorrente==null)?"":oggettoCorrente.getCodice();
	sb.append("<tr><td colspan=2><FONT face=Arial size=2>");
	sb.append("<b>OGGETTO</b>");
	sb.append("&nbsp;").append(oggetto);
	sb.append("</FONT></td></tr>");
	
	return sb.toString();
}

public Element toXmlCodiceBarre(Element padre, Document doc) {
	Element datiRuolo = UtilityXML.createChild(doc, "DatiAggiuntiviAC");
	// Numero
	String numero = getValoreCampo(NUMERO_NRG);
	String anno = getValoreCampo(ANNO_NRG);
	String numeroRuolo = "";
	// Numero is filled only when both parts are non-blank after trimming: "15" with an empty year
	// gives an empty Numero, not "15/".
	if(!numero.trim().equalsIgnoreCase("") && !anno.trim().equalsIgnoreCase("")){
		numeroRuolo = numero+"/"+anno;
	}
	datiRuolo.appendChild(UtilityXML.createChild(doc, "Numero", numeroRuolo));
	// Codice Ufficio
	datiRuolo.appendChild(UtilityXML.createChild(doc, "CodiceUfficio", (getUfficio().getUfficioCorrente()==null)?"":getUfficio().getUfficioCorrente().getCodUfficio()));
	// Codice Oggetto
	datiRuolo.appendChild(UtilityXML.createChild(doc, "CodiceOggetto", (oggettoCorrente==null)?"":oggettoCorrente.getCodice()));
	return datiRuolo;
}

public Element toXmlDatiInseriti(Element padre, Document doc) {
	// Unlike the barcode variant, each element here carries a "desc" attribute, and text values go
	// into CDATA sections.
	Element datiRuolo = UtilityXML.createChild(doc, "DatiAggiuntiviAC", "desc", "Dati specifici della causa di riferimento");

	String numero = getValoreCampo(NUMERO_NRG);
	String anno = getValoreCampo(ANNO_NRG);
	// Joined with no blank check, so two empty fields produce "/".
	datiRuolo.appendChild(UtilityXML.createChild(doc, "Numero",
			numero+"/"+anno, "desc", "N.R.G."));
	
	String dato = getUfficio().getValoreCampo(UFFICIO);
	datiRuolo.appendChild(UtilityXML.createChildCDATASection(doc, "Ufficio",
			dato, "desc", "Ufficio"));

	dato = (oggettoCorrente==null)?"":oggettoCorrente.getDescrizione();
	datiRuolo.appendChild(UtilityXML.createChildCDATASection(doc, "Oggetto", dato, "desc", "Oggetto"));
	return datiRuolo;
}

private void valueChangedTree(javax.swing.event.TreeSelectionEvent event) {
	
	// Only Oggetto nodes change the selection; selecting any other kind of node keeps the previous
	// oggettoCorrente and text area content.
	if(event.getPath().getLastPathComponent() instanceof Oggetto){
		Oggetto oggettoSelezionatoTree = (Oggetto)event.getPath().getLastPathComponent();
		// Shown as code and description joined by " - ", the same format that setCampiSerPannello
		// restores.
		getOggettoSelezionato().setText(oggettoSelezionatoTree.getCodice()+" - "+oggettoSelezionatoTree.getDescrizione());
		oggettoCorrente = oggettoSelezionatoTree;
	}
}

public CampoSer[] getCampiSerPannello() {
	
	// Slots 0 and 1 carry text values keyed by component name; slots 2 and 3 carry the office and
	// object themselves as tags with an empty value. setCampiSerPannello reads them back by these
	// same indices.
	CampoSer[] campiSer = new CampoSer[4];
	CampoSer c0 = new CampoSer(0, getNumeroNRG().getName(), 
			getValoreCampo(getNumeroNRG()), null);
	CampoSer c1 = new CampoSer(1, getAnnoNRG().getName(), 
			getValoreCampo(getAnnoNRG()), null);
	
	CampoSer c2 = new CampoSer(2, "Path", "", getUfficio().getUfficioCorrente());
	CampoSer c3 = new CampoSer(3, "Oggetto", "", oggettoCorrente);
	
	campiSer[0] = c0;
	campiSer[1] = c1;
	campiSer[2] = c2;
	campiSer[3] = c3;

	return campiSer;
}

public void setCampiSerPannello(CampoSer[] campiSer) {
	
	// Expects at least four entries in the order written by getCampiSerPannello; a tag of another
	// type in slot 2 or 3 makes the cast throw a ClassCastException.
	getNumeroNRG().setText(campiSer[0].getValore());
	getAnnoNRG().setText(campiSer[1].getValore());
	
	getUfficio().setUfficioCorrente((PersistentUfficio)campiSer[2].getTag());
	// The tag at index 2 is null when no office was chosen (it is optional). The shown text is
	// "<office> DI <SITE>", with the site in upper case.
	PersistentUfficio tag = (PersistentUfficio)campiSer[2].getTag();
	if (tag != null)
		getUfficio().setUfficio(tag.getDescUfficio()+" DI "+tag.getDescSito().toUpperCase());
	
	// The setter only stores the object: the text area is updated below, and the tree selection is
	// left unchanged.
	setOggettoCorrente((Oggetto)campiSer[3].getTag());
	// the saved object may be missing when none was selected in the tree
	if (getOggettoCorrente() != null) {
		getOggettoSelezionato().setText(getOggettoCorrente().getCodice()+" - "+getOggettoCorrente().getDescrizione());
	}
}

/**
 * Null until a tree selection or a restore sets it.
 */
public torsaNo.ruoli.Oggetto getOggettoCorrente() {
	return oggettoCorrente;
}

public void setOggettoCorrente(
		torsaNo.ruoli.Oggetto newOggettoCorrente) {
	// Plain assignment, with no listener and no refresh of the text area.
	oggettoCorrente = newOggettoCorrente;
}
}

/*
 * Shows a fixed-layout Swing form with five required fields: three combo boxes for Parte, Bene and
 * Diritto, and two numeric text fields for Frazione and "su un totale di". Each field has a label,
 * and the two are kept in sync both ways through property-change listeners. The constructor stores
 * the data arrays, builds every component through lazy getters in initialize(), and only then
 * wires the listeners in initConnections(). Index-based accessors expose the fields as 0–4. The
 * entered values can be rendered as HTML table rows or as two XML shapes: one with codes looked up
 * from the combo models, one with the plain values.
 */
package torsaNo.view.pannelli;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.DirittoModel;
import torsaNo.model.beans.OggettoGenerico;
import torsaNo.model.beans.OggettoGenericoModel;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDati5 extends PannelloTorsaNoErrore {
	/**
	 * Keys passed to getValoreCampo in toHTML, and element names in toXmlDatiInseriti.
	 */
	public static final String PARTE = "Parte";
	public static final String BENE = "Bene";
	public static final String DIRITTO = "Diritto";
	public static final String FRAZIONE = "Frazione";
	public static final String TOTALE_FRAZIONI = "TotaleFrazioni";

	private JLabel ivjLabelParte = null;
	private JLabel ivjLabelBene = null;
	private JLabel ivjLabelDiritto = null;
	private JLabel ivjLabelFrazione = null;
	private JLabel ivjLabelTotaleFrazioni = null;
	private MyComboBox ivjParte = null;
	private MyComboBox ivjBene = null;
	private MyComboBox ivjDiritto = null;
	private MyTextField ivjFrazione = null;
	private MyTextField ivjTotaleFrazioni = null;
	/**
	 * Re-entrancy guards, one per label/field pair. Setting a label's text fires "text", which
	 * would call the matching SetSource. Setting a field's description fires "descrizione", which
	 * would call the matching SetTarget. The flag makes the second call return at once, so one
	 * change does not bounce back and forth.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private boolean ivjConnPtoP5Aligning = false;
	private boolean ivjConnPtoP6Aligning = false;
	/**
	 * The data shown by the Parte and Bene combos. getParte and getBene read these fields when
	 * they first build their models, so they must be set before initialize() runs.
	 */
	private OggettoGenerico[] parti = null;
	private OggettoGenerico[] beni = null;
	private OggettoGenerico[] unitanegoziali = null;

/**
 * The order matters: the arrays are assigned first because initialize() calls getParte/getBene,
 * which build their models from them. The listeners are added last, so building the components
 * fires no sync callbacks.
 */
public PannelloDati5(OggettoGenerico[] parti,OggettoGenerico[] beni,OggettoGenerico[] unitanegoziali) {
	super();
	this.parti=parti;
	this.beni=beni;
	this.unitanegoziali=unitanegoziali;
	initialize();
	try {
		initConnections();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Replaces the stored arrays and gives the Parte and Bene combos new models built from them. The
 * Diritto combo keeps its DirittoModel, which takes no data, and the text fields are left
 * unchanged.
 */
public void AggiornaDati(OggettoGenerico[] parti,OggettoGenerico[] beni,OggettoGenerico[] unitanegoziali){
	this.parti=parti;
	this.beni=beni;
	this.unitanegoziali=unitanegoziali;
	// Inserisco le parti
	OggettoGenericoModel pModel=new OggettoGenericoModel(parti);
	this.getParte().setModel(pModel);
	// Inserisco il campo beni
	OggettoGenericoModel cModel=new OggettoGenericoModel(beni);
	this.getBene().setModel(cModel);
}
/**
 * Runs when the Parte label's "text" changes: it copies the label text into the combo's
 * description. The flag is reset in the catch as well, so after a failure later changes still
 * sync.
 */
private void connPtoP1SetSource() {
	/* Set the source when the target property changes. */
	try {
		if (!this.ivjConnPtoP1Aligning) {
			this.ivjConnPtoP1Aligning = true;
			getParte().setDescrizione(getLabelParte().getText());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}


/**
 * Runs on the combo's "descrizione" change and at the end of initConnections: it copies the
 * description into the label. For example, while the flag is true, setText fires "text" →
 * connPtoP1SetSource → sees the flag and returns, which ends the loop.
 */
private void connPtoP1SetTarget() {
	/* Set the target from the source when the DescrizioneChanged event fires. */
	try {
		if (!this.ivjConnPtoP1Aligning) {
			this.ivjConnPtoP1Aligning = true;
			getLabelParte().setText(getParte().getDescrizione());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}


/**
 * Same guarded copy as pair 1, here from the Bene label text into the Bene combo description.
 */
private void connPtoP2SetSource() {
	/* Set the source when the target property changes. */
	try {
		if (!this.ivjConnPtoP2Aligning) {
			this.ivjConnPtoP2Aligning = true;
			getBene().setDescrizione(getLabelBene().getText());
			this.ivjConnPtoP2Aligning = false;
		}
	} catch (Throwable ivjExc) {
		this.ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}


private void connPtoP2SetTarget() {
	/* Set the target from the source when the DescrizioneChanged event fires. */
	try {
		if (!this.ivjConnPtoP2Aligning) {
			this.ivjConnPtoP2Aligning = true;
			this.getLabelBene().setText(getBene().getDescrizione());
			ivjConnPtoP2Aligning = false;
		}
	} catch (Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}


/**
 * Pair 4 links the Diritto label and combo, with the same guard pattern.
 */
private void connPtoP4SetSource() {
	/* Set the source when the target property changes. */
	try {
		if (!this.ivjConnPtoP4Aligning) {
			this.ivjConnPtoP4Aligning = true;
			this.getDiritto().setDescrizione(getLabelDiritto().getText());
			this.ivjConnPtoP4Aligning = false;
		}
	} catch (Throwable ivjExc) {
		this.ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}


private void connPtoP4SetTarget() {
	/* Set the target from the source when the DescrizioneChanged event fires. */
	try {
		if (!this.ivjConnPtoP4Aligning) {
			this.ivjConnPtoP4Aligning = true;
			this.getLabelDiritto().setText(getDiritto().getDescrizione());
			this.ivjConnPtoP4Aligning = false;
		}
	} catch (Throwable ivjExc) {
		this.ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}


private void connPtoP5SetSource() {
	/* Set the source when the target property changes. */
	try {
		if (!this.ivjConnPtoP5Aligning) {
			this.ivjConnPtoP5Aligning = true;
			this.getFrazione().setDescrizione(getLabelFrazione().getText());
			this.ivjConnPtoP5Aligning = false;
		}
	} catch (Throwable ivjExc) {
		this.ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}


/**
 * Trace: the Frazione field's description is set to "Frazione" in getFrazione, while its label
 * starts as "Frazione *". The call from initConnections copies whatever getDescrizione returns
 * into the label, so the label then shows the field's description.
 */
private void connPtoP5SetTarget() {
	/* Set the target from the source when the DescrizioneChanged event fires. */
	try {
		if (!this.ivjConnPtoP5Aligning) {
			this.ivjConnPtoP5Aligning = true;
			this.getLabelFrazione().setText(getFrazione().getDescrizione());
			this.ivjConnPtoP5Aligning = false;
		}
	} catch (Throwable ivjExc) {
		this.ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}


private void connPtoP6SetSource() {
	/* Set the source when the target property changes. */
	try {
		if (!this.ivjConnPtoP6Aligning) {
			this.ivjConnPtoP6Aligning = true;
			this.getTotaleFrazioni().setDescrizione(getLabelTotaleFrazioni().getText());
			this.ivjConnPtoP6Aligning = false;
		}
	} catch (Throwable ivjExc) {
		this.ivjConnPtoP6Aligning = false;
		handleException(ivjExc);
	}
}


/**
 * Copies the "su un totale di" field's description into the label placed between the two numeric
 * fields.
 */
private void connPtoP6SetTarget() {
	/* Set the target from the source when the DescrizioneChanged event fires. */
	try {
		if (!this.ivjConnPtoP6Aligning) {
			this.ivjConnPtoP6Aligning = true;
			this.getLabelTotaleFrazioni().setText(getTotaleFrazioni().getDescrizione());
			this.ivjConnPtoP6Aligning = false;
		}
	} catch (Throwable ivjExc) {
		this.ivjConnPtoP6Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Maps indexes 0–4 to the fields in on-screen order, the same order used by setValoreCampo and by
 * the valori arrays of the XML methods. Any other index yields null.
 */
@Override
public Object getCampo(int campo) {
	switch(campo)
	{
		case 0:{return getParte();}
		case 1:{return getBene();}
		case 2:{return getDiritto();}
		case 3:{return getFrazione();}
		case 4:{return getTotaleFrazioni();}
		default:{return null;}
	}
}
/**
 * Restituisce il valore della proprietà LabelParte.
 */
private JLabel getLabelParte() {
	if (ivjLabelParte == null) {
		try {
			ivjLabelParte = new JLabel();
			ivjLabelParte.setName("LabelParte");
			// Style 3 is Font.BOLD | Font.ITALIC, and alignment 4 is SwingConstants.RIGHT, so the
			// label text sits against the field to its right.
			ivjLabelParte.setFont(new Font("Arial", 3, 12));
			ivjLabelParte.setText("Parte *");
			// Rows are 25 px apart (labels at y 13, 38, 63, 88). Each label sits 3 px below its 20
			// px-high field (y 10, 35, 60, 85), which centres the 14 px label on the field.
			ivjLabelParte.setBounds(0, 13, 182, 14);
			ivjLabelParte.setForeground(new Color(132,0,0));
			ivjLabelParte.setHorizontalAlignment(4);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelParte;
}
/**
 * Restituisce il valore della proprietà Parte.
 */
private MyComboBox getParte() {
	if (ivjParte == null) {
		try {
			ivjParte = new MyComboBox();
			ivjParte.setName("Parte");
			// Combos start at x 196, just after the 182 px label column plus a 14 px gap.
			ivjParte.setBounds(196, 10, 365, 20);
			ivjParte.setDescrizione("Parte *");
			ivjParte.setObbligatorio(true);
			// Inserisco le parti
			OggettoGenericoModel pModel=new OggettoGenericoModel(parti);
			// ivjParte is already assigned, so this nested getParte() returns the same instance
			// instead of building a second one.
			this.getParte().setModel(pModel);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjParte;
}
/**
 * Restituisce il valore della proprietà LabelBene.
 */
private JLabel getLabelBene() {
	if (ivjLabelBene == null) {
		try {
			ivjLabelBene = new JLabel();
			ivjLabelBene.setName("LabelBene");
			ivjLabelBene.setFont(new Font("Arial", 3, 12));
			ivjLabelBene.setText("Bene *");
			ivjLabelBene.setBounds(0, 38, 182, 14);
			ivjLabelBene.setForeground(new Color(132,0,0));
			ivjLabelBene.setHorizontalAlignment(4);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelBene;
}
/**
 * Restituisce il valore della proprietà Bene.
 */
private MyComboBox getBene() {
	if (ivjBene == null) {
		try {
			ivjBene = new MyComboBox();
			ivjBene.setName("Bene");
			ivjBene.setBounds(196, 35, 365, 20);
			ivjBene.setDescrizione("Bene *");
			ivjBene.setObbligatorio(true);
			// Built from the beni field, so that field must already be set when this getter first
			// runs.
			OggettoGenericoModel cModel=new OggettoGenericoModel(beni);
			this.getBene().setModel(cModel);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBene;
}
/**
 * Restituisce il valore della proprietà LabelDiritto.
 */
private JLabel getLabelDiritto() {
	if (ivjLabelDiritto == null) {
		try {
			ivjLabelDiritto = new JLabel();
			ivjLabelDiritto.setName("LabelDiritto");
			ivjLabelDiritto.setFont(new Font("Arial", 3, 12));
			ivjLabelDiritto.setText("Diritto *");
			ivjLabelDiritto.setBounds(0, 63, 182, 14);
			ivjLabelDiritto.setForeground(new Color(132,0,0));
			ivjLabelDiritto.setHorizontalAlignment(4);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDiritto;
}
/**
 * Restituisce il valore della proprietà Diritto.
 */
private MyComboBox getDiritto() {
	if (ivjDiritto == null) {
		try {
			ivjDiritto = new MyComboBox();
			ivjDiritto.setName("Diritto");
			ivjDiritto.setBounds(196, 60, 365, 20);
			ivjDiritto.setDescrizione("Diritto *");
			ivjDiritto.setObbligatorio(true);
			// Inserisco i diritti
			DirittoModel dModel=new DirittoModel();
			this.getDiritto().setModel(dModel);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDiritto;
}
/**
 * Restituisce il valore della proprietà LabelFrazione.
 */
private JLabel getLabelFrazione() {
	if (ivjLabelFrazione == null) {
		try {
			ivjLabelFrazione = new JLabel();
			ivjLabelFrazione.setName("LabelFrazione");
			ivjLabelFrazione.setFont(new Font("Arial", 3, 12));
			ivjLabelFrazione.setText("Frazione *");
			ivjLabelFrazione.setBounds(0, 88, 182, 14);
			ivjLabelFrazione.setForeground(new Color(132,0,0));
			ivjLabelFrazione.setHorizontalAlignment(4);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelFrazione;
}
/**
 * Restituisce il valore della proprietà Frazione.
 */
private MyTextField getFrazione() {
	if (ivjFrazione == null) {
		try {
			// Each numeric field gets its own NumericDocument, set to an empty default and a
			// 10-character limit. Sharing one document would make both fields show the same text.
			NumericDocument doc=new NumericDocument();
			doc.setDefaultValue("");
			doc.setNumeroMassimoCaratteri(10);
			ivjFrazione = new MyTextField();
			ivjFrazione.setName("Frazione");
			ivjFrazione.setDocument(doc);
			// Frazione spans x 196–296, leaving room for the "su un totale di" label at 306 and
			// the total field at 410 on the same row.
			ivjFrazione.setBounds(196, 85, 100, 20);
			ivjFrazione.setDescrizione("Frazione");
			ivjFrazione.setObbligatorio(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFrazione;
}
/**
 * Restituisce il valore della proprietà LabelTotaleFrazioni.
 */
private JLabel getLabelTotaleFrazioni() {
	if (ivjLabelTotaleFrazioni == null) {
		try {
			ivjLabelTotaleFrazioni = new JLabel();
			ivjLabelTotaleFrazioni.setName("LabelTotaleFrazioni");
			ivjLabelTotaleFrazioni.setFont(new Font("Arial", 3, 12));
			ivjLabelTotaleFrazioni.setText("su un totale di *");
			ivjLabelTotaleFrazioni.setBounds(306, 88, 100, 14);
			ivjLabelTotaleFrazioni.setForeground(new Color(132,0,0));
			// Alignment 2 is SwingConstants.LEFT, unlike the other labels, because this one sits
			// to the right of the Frazione field.
			ivjLabelTotaleFrazioni.setHorizontalAlignment(2);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTotaleFrazioni;
}
/**
 * Restituisce il valore della proprietà TotaleFrazioni.
 */
private MyTextField getTotaleFrazioni() {
	if (ivjTotaleFrazioni == null) {
		try {
			NumericDocument doc=new NumericDocument();
			doc.setDefaultValue("");
			doc.setNumeroMassimoCaratteri(10);
			ivjTotaleFrazioni = new MyTextField();
			ivjTotaleFrazioni.setName("TotaleFrazioni");
			ivjTotaleFrazioni.setDocument(doc);
			ivjTotaleFrazioni.setBounds(410, 85, 100, 20);
			ivjTotaleFrazioni.setDescrizione("su un totale di *");
			ivjTotaleFrazioni.setObbligatorio(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTotaleFrazioni;
}
/**
 * Matches the five indexes handled by getCampo and setValoreCampo.
 */
@Override
public int getNumeroCampi() {
	return 5;
}
/**
 * Every getter and sync method routes failures here. The exception is only printed, so a getter
 * that fails can return null or a partly configured component.
 */
private void handleException(Throwable exception) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Collega le descrizioni dei campi ai testi delle rispettive etichette, in entrambe le direzioni.
 */
private void initConnections() throws java.lang.Exception {
	// Each pair gets two listeners: field "descrizione" → SetTarget (field to label) and label
	// "text" → SetSource (label to field). Other property names are ignored.
	getParte().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP1SetTarget();
			}
		};
	});
	getLabelParte().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text")) {
				connPtoP1SetSource();
			}
		};
	});
	getBene().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP2SetTarget();
			}
		};
	});
	getLabelBene().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text")) {
				connPtoP2SetSource();
			}
		};
	});
	getDiritto().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP4SetTarget();
			}
		};
	});
	getLabelDiritto().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text")) {
				connPtoP4SetSource();
			}
		};
	});
	getFrazione().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP5SetTarget();
			}
		};
	});
	getLabelFrazione().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text")) {
				connPtoP5SetSource();
			}
		};
	});

	getTotaleFrazioni().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP6SetTarget();
			}
		};});
	getLabelTotaleFrazioni().addPropertyChangeListener(new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text")) {
				connPtoP6SetSource();
			}
		};
	});
	// Once the listeners are in place, each field's description is pushed into its label, so the
	// labels start out matching the fields.
	connPtoP2SetTarget();
	connPtoP1SetTarget();
	connPtoP4SetTarget();
	connPtoP5SetTarget();
	connPtoP6SetTarget();
}
/**
 * Initialize the class.
 */
	private void initialize() {
		try {
			this.setName("PannelloDati5");
			// With a null layout, the bounds set in each getter decide where components appear.
			// The 600×200 size is what main uses for the frame.
			this.setLayout(null);
			this.setSize(600, 200);
			this.add(getParte(), getParte().getName());
			this.add(getLabelParte(), getLabelParte().getName());
			this.add(getBene(), getBene().getName());
			this.add(getLabelBene(), getLabelBene().getName());
			this.add(getDiritto(), getDiritto().getName());
			this.add(getLabelDiritto(), getLabelDiritto().getName());
			this.add(getFrazione(), getFrazione().getName());
			this.add(getLabelFrazione(), getLabelFrazione().getName());
			this.add(getTotaleFrazioni(), getTotaleFrazioni().getName());
			this.add(getLabelTotaleFrazioni(), getLabelTotaleFrazioni().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
				// Set outside the try, so the border is applied even if adding a component failed.
				this.setBorder(BorderFactory.createEmptyBorder());
	}
/**
 * Stand-alone preview: it shows the panel in a frame with null data arrays, and closing the window
 * exits the JVM.
 */
public static void main(java.lang.String[] args) {
	try {
		/* Create part */
		JFrame frame = new JFrame();
		PannelloDati5 aPannelloDati;
		aPannelloDati = new PannelloDati5(null,null,null);
		frame.setContentPane(aPannelloDati);
		frame.setSize(aPannelloDati.getSize());
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// Insets are known only once the frame is showing. Adding them to the 600×200 size gives
		// the content pane the panel's full area.
		Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Uses the same index order as getCampo. Combos receive the string as the selected item, the
 * numeric fields receive it as text, and any other index does nothing.
 */
public void setValoreCampo(int i, String valoreCampo){
	switch(i){
		// parte
		case 0:{getParte().setSelectedItem(valoreCampo);break;}
		// bene
		case 1:{getBene().setSelectedItem(valoreCampo);break;}
		// diritto
		case 2:{getDiritto().setSelectedItem(valoreCampo);break;}
		// frazione
		case 3:{getFrazione().setText(valoreCampo);break;}
		// Totale frazioni
		case 4:{getTotaleFrazioni().setText(valoreCampo);break;}
	}
}




/**
 * Looks up the code for a displayed party name in the combo's model. The cast assumes the model is
 * an OggettoGenericoModel, as set by getParte and AggiornaDati.
 */
private String getCodiceParte(String parte){
	OggettoGenericoModel pModel=(OggettoGenericoModel)getParte().getModel();
	return pModel.getCodice("",parte);
}

private String getCodiceBene(String bene){
	OggettoGenericoModel cModel=(OggettoGenericoModel)getBene().getModel();
	return cModel.getCodice("",bene);	
}
private String getCodiceDiritto(String diritto){
	DirittoModel dModel=(DirittoModel)getDiritto().getModel();
	return dModel.getCodice("", diritto);
}

@Override
public String toHTML() {
	// Builds one two-column table row per field, in form order, with a bold caption and the value
	// read through getValoreCampo. Only row fragments are returned, so the caller supplies the
	// enclosing table.
	StringBuffer sb=new StringBuffer();
	
	// Parte
	String valoreCampo="";
	valoreCampo=this.getValoreCampo(PannelloDati5.PARTE);
	sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>PARTE</b>");
	sb.append("&nbsp;").append(valoreCampo);
	sb.append("</FONT></td></tr>");
	
	// Bene
	valoreCampo=this.getValoreCampo(PannelloDati5.BENE);
	sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>BENE</b>");
	sb.append("&nbsp;").append(valoreCampo);
	sb.append("</FONT></td></tr>");
	
	// Diritto
	valoreCampo=this.getValoreCampo(PannelloDati5.DIRITTO);
	sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>DIRITTO</b>");
	sb.append("&nbsp;").append(valoreCampo);
	sb.append("</FONT></td></tr>");
	
	// Frazione
	valoreCampo=this.getValoreCampo(PannelloDati5.FRAZIONE);
	sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>FRAZIONE</b>");
	sb.append("&nbsp;").append(valoreCampo);
	sb.append("</FONT></td></tr>");
	
	// Totale Frazioni
	valoreCampo=this.getValoreCampo(PannelloDati5.TOTALE_FRAZIONI);
	sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>TOTALE FRAZIONI</b>");
	sb.append("&nbsp;").append(valoreCampo);
	sb.append("</FONT></td></tr>");
	
	return sb.toString();
}

// Metodo per creare il codice a barre
public Element toXmlCodiceBarre(String[] valori,Document documento,Element radice){
	// Appends five children to the given root and returns it. valori must hold at least five
	// entries in getCampo order. Entries 0–2 are turned into codes through the combo models, while
	// entries 3 and 4 are written as given and typed "integer". Only the first child is named
	// "refparte"; the rest are "property" elements told apart by their name attribute.
	radice.appendChild(UtilityXML.createChild(documento,"refparte",this.getCodiceParte(valori[0]),new String[]{"name","type"},new String[]{"refparte","string"}));
	radice.appendChild(UtilityXML.createChild(documento,"property",getCodiceBene(valori[1]),new String[]{"name","type"},new String[]{"refbene","string"}));
	radice.appendChild(UtilityXML.createChild(documento,"property", getCodiceDiritto(valori[2]),new String[]{"name","type"},new String[]{"tipodiritto","string"}));
	radice.appendChild(UtilityXML.createChild(documento,"property", valori[3],new String[]{"name","type"},new String[]{"frazione","integer"}));
	radice.appendChild(UtilityXML.createChild(documento,"property", valori[4],new String[]{"name","type"},new String[]{"totalefrazioni","integer"}));
	return radice;
}

/**
 * Unlike toXmlCodiceBarre, this writes the raw values with no code lookup, under a new Diritti
 * element. Each child is named by a class constant, and only TotaleFrazioni uses a different desc
 * ("Totale Frazioni").
 */
public Element toXmlDatiInseriti(String[] valori, Document documento) {
	/**
	 *	<Diritti desc="Diritti">
	 *		<Parte desc="Parte">...</Parte>
	 *		<Bene desc="Bene">...</Bene>
	 *		<Diritto desc="Diritto">...</Diritto>
	 *		<Frazione desc="Frazione">...</Frazione>
	 *		<TotaleFrazioni desc="Totale Frazioni">...</TotaleFrazioni>
	 *	</Diritti>
	 */
	// Radice (<Diritti>)
	Element xmlDiritti=UtilityXML.createChild(documento,"Diritti","desc","Diritti");
	// Parte (<Parte>)
	xmlDiritti.appendChild(UtilityXML.createChild(documento,PannelloDati5.PARTE,valori[0],"desc",PannelloDati5.PARTE));
	// Bene (<Bene>)
	xmlDiritti.appendChild(UtilityXML.createChild(documento,PannelloDati5.BENE,valori[1],"desc",PannelloDati5.BENE));
	// Diritto (<Diritto>)
	xmlDiritti.appendChild(UtilityXML.createChild(documento,PannelloDati5.DIRITTO,valori[2],"desc",PannelloDati5.DIRITTO));
	// Frazione (<Frazione>)
	xmlDiritti.appendChild(UtilityXML.createChild(documento,PannelloDati5.FRAZIONE,valori[3],"desc",PannelloDati5.FRAZIONE));
	// Totale Frazioni (<TotaleFrazioni>)
	xmlDiritti.appendChild(UtilityXML.createChild(documento,PannelloDati5.TOTALE_FRAZIONI,valori[4],"desc","Totale Frazioni"));
	// The element is returned to the caller, which decides where it is attached.
	return xmlDiritti;
}
}

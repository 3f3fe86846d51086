/*
 * Builds a Swing form for the data of an opposition to an injunction decree. A bordered inner
 * panel holds the appeal and decree number/year rows, while the decree date field and a footnote
 * sit directly on the outer panel, all placed with absolute coordinates. Each component is created
 * lazily by its getter on first call and cached in a field, so later calls return the same
 * instance. The constructor stores the owner and runs initialize, which adds the components, links
 * each number or date field's descrizione to its label text in both directions, and makes the date
 * mandatory or optional from the owner's current system. getCampo and getNumeroCampi expose the
 * five input fields by index, and the two XML methods read their values back through
 * getValoreCampo into a DatiOppDecIng element.
 */
package torsaNo.view.pannelli;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.utility.Costanti;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Classe: PannelloDatiOpposizioneDecretoIngiuntivo
 * Utilizzata per visualizzare il pannello relativo ai dati Opposizione Decreto Ingiuntivo della Nota 
 * 
 */
public class PannelloDatiOpposizioneDecretoIngiuntivo extends PannelloTorsaNoErrore {
	//Costanti
	public static final String NUMERO_RICORSO = "NumeroRicorso";
	/**
	 * These keys equal the names given to the matching fields with setName, and they are the names
	 * passed to getValoreCampo in the XML methods.
	 */
	public static final String ANNO_RICORSO = "AnnoRicorso";
    public static final String NUMERO_DECRETO = "NumeroDecreto";
    public static final String ANNO_DECRETO = "AnnoDecreto";
    public static final String DATA_DECRETO = "DataDecreto";
	
	
	
	/**
	 * Inner bordered panel holding the appeal and decree rows; getPanel builds it and adds those
	 * components to it.
	 */
	private JPanel ivjPanel = null;
	
	private JLabel ivjLabelNumeroDecreto = null;
	private JLabel ivjLabelNumeroRicorso = null;
	private MyTextField ivjNumeroDecreto = null;
	private MyTextField ivjNumeroRicorso = null;
	private MyTextField ivjAnnoDecreto = null;
	private MyTextField ivjAnnoRicorso = null;
	private JLabel ivjLabel1 = null;
	private JLabel ivjLabel2 = null;
	private JLabel ivjLabel3 = null;
	private JLabel ivjLabel4 = null;
	
	
    //Dichiarazione variabili
    private DateTextField ivjDataDecreto = null;
    private JLabel ivjLabelDataDecreto = null;
	/**
	 * Re-entry guards, one per label/field pair. Each is true only while a connPtoP method is
	 * copying in one direction, so the property change that copy fires back does not start the
	 * opposite copy.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	private JLabel ivjLabel5 = null;


 	/**
 	 * Owning frame; its current system decides in setSistema whether the decree date is mandatory.
 	 */
 	TorsaNo _owner = null;
    
public PannelloDatiOpposizioneDecretoIngiuntivo(TorsaNo owner) {
	super();
	// Assigned before initialize because initialize ends with setSistema, which queries the owner.
	_owner = owner;
	initialize();
}	 



/**
 * Imposta la proprietà descrizione del campo con il testo della label.
 */
private void connPtoP1SetSource() {

	try {
		// Copies the label text into the field's descrizione. It does nothing while the reverse
		// copy for this pair is running.
		if (ivjConnPtoP1Aligning == false) {      
			ivjConnPtoP1Aligning = true;
			getNumeroRicorso().setDescrizione(getLabelNumeroRicorso().getText());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// The flag is reset in the handler too, so a failed copy does not leave this pair blocked
		// for good.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Imposta il testo della label con la proprietà descrizione del campo.
 */
private void connPtoP1SetTarget() {

	try {
		// Runs at start-up and whenever the field's descrizione changes, so after initConnections
		// the label reads "N. Ricorso". The label's own "text" event then reaches
		// connPtoP1SetSource, which finds the flag set and returns.
		if (ivjConnPtoP1Aligning == false) {
			
			ivjConnPtoP1Aligning = true;
			getLabelNumeroRicorso().setText(getNumeroRicorso().getDescrizione());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}


	/**
	 * Same scheme as pair 1, applied to the decree number field and its label with a separate
	 * guard flag.
	 */
	private void connPtoP2SetSource() {

		try {
			if (ivjConnPtoP2Aligning == false) {      
				ivjConnPtoP2Aligning = true;
				getNumeroDecreto().setDescrizione(getLabelNumeroDecreto().getText());
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Imposta il testo della label con la proprietà descrizione del campo.
	 */
	private void connPtoP2SetTarget() {

		try {
			if (ivjConnPtoP2Aligning == false) {
				
				ivjConnPtoP2Aligning = true;
				getLabelNumeroDecreto().setText(getNumeroDecreto().getDescrizione());
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}


/**
 * Imposta la proprietà descrizione del campo con il testo della label.
 */
private void connPtoP3SetSource() {

	// Pair 3 links the decree date field to its label with the same guard pattern.
	try {
		if (ivjConnPtoP3Aligning == false) {      
			ivjConnPtoP3Aligning = true;
			getDataDecreto().setDescrizione(getLabelDataDecreto().getText());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP3Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Imposta il testo della label con la proprietà descrizione del campo.
 */
private void connPtoP3SetTarget() {

	try {
		if (ivjConnPtoP3Aligning == false) {
			
			ivjConnPtoP3Aligning = true;
			getLabelDataDecreto().setText(getDataDecreto().getDescrizione());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP3Aligning = false;
		handleException(ivjExc);
	}
}

/**	 
 * @return MyTextField 
 */
private MyTextField getAnnoDecreto() {
	if (ivjAnnoDecreto == null) {
		try {
			NumericDocument doc = new NumericDocument();
			doc.setDefaultValue(""); 
			// The year document is set to exactly 4 characters, with maximum and minimum both 4,
			// and an empty default.
			doc.setNumeroMassimoCaratteri(4); 
			doc.setNumeroMinimoCaratteri(4);
			
			ivjAnnoDecreto = new MyTextField();
			ivjAnnoDecreto.setName("AnnoDecreto");
			ivjAnnoDecreto.setDocument(doc);
			
			
			// Bounds are relative to the inner panel's null layout. The year sits right of the "/"
			// label at x 170 on the decree row, y 40.
			ivjAnnoDecreto.setBounds(178, 40, 46, 20);
			ivjAnnoDecreto.setObbligatorio(true);
			ivjAnnoDecreto.setHorizontalAlignment(JTextField.RIGHT);
			
			// No label is linked to this descrizione; only the two number fields and the date have
			// connPtoP pairs.
			ivjAnnoDecreto.setDescrizione("N. Decreto/anno");			
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnnoDecreto;
}
/**
 * Return the AnnoRicorso property value.

 * @return MyTextField 
 */
private MyTextField getAnnoRicorso() {
	if (ivjAnnoRicorso == null) {
		try {
			NumericDocument doc = new NumericDocument();
			doc.setDefaultValue(""); 
			doc.setNumeroMassimoCaratteri(4); 
			doc.setNumeroMinimoCaratteri(4);
			
			ivjAnnoRicorso = new MyTextField();
			ivjAnnoRicorso.setName("AnnoRicorso");
			ivjAnnoRicorso.setDocument(doc);
		
			

			// The appeal row is at y 10 and the decree row at y 40. Both year fields start at x
			// 178.
			ivjAnnoRicorso.setBounds(178, 10, 46, 20);
			ivjAnnoRicorso.setObbligatorio(true);
			ivjAnnoRicorso.setHorizontalAlignment(JTextField.RIGHT);
			
			ivjAnnoRicorso.setDescrizione("N. Ricorso/anno");			
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnnoRicorso;
}




/**
 * Index order is 0 appeal number, 1 appeal year, 2 decree number, 3 decree year, 4 decree date.
 * Any other index returns null.
 */
public Object getCampo(int codicecampo) {
	
    switch(codicecampo) {
	    case 0:
			return this.getNumeroRicorso();
		case 1:
			return this.getAnnoRicorso();
		case 2:
			return getNumeroDecreto();
		case 3:
	        return getAnnoDecreto();
	    case 4:
	        return getDataDecreto();
	}
    
    return null;
}

/**
 * The date field is added to the outer panel, so its bounds are relative to this panel rather than
 * the inner one. Its mandatory state is set by setSistema, not here.
 */
private DateTextField getDataDecreto() {
	if (ivjDataDecreto == null) {
		try {
            ivjDataDecreto = new DateTextField();
            ivjDataDecreto.setName("DataDecreto");
            
            ivjDataDecreto.setBounds(126, 120, 68, 20);
            ivjDataDecreto.setDescrizione("Data Decreto");
            
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataDecreto;
}
/**
 * Return the Label1 property value.
 * @return javax.swing.JLabel 
 */
private JLabel getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new JLabel();
			ivjLabel1.setName("Label1");
			// "/" separator drawn between the number and the year of the appeal row; Label2 does
			// the same on the decree row.
			ivjLabel1.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
			ivjLabel1.setText("/");
			ivjLabel1.setBounds(170, 10, 6, 20);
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
private JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14));
			ivjLabel2.setText("/");
			ivjLabel2.setBounds(170, 40, 6, 20);
			ivjLabel2.setForeground(java.awt.Color.black);	
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label3 property value.
 * @return javax.swing.JLabel 
 */
private JLabel getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new JLabel();
			ivjLabel3.setName("Label3");
			// Hint placed right of the year fields, at the same y (13 and 43) as the row labels.
			ivjLabel3.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			ivjLabel3.setText("(numero / anno)");
			ivjLabel3.setBounds(230, 13, 100, 14);
			ivjLabel3.setForeground(java.awt.Color.black);	
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the Label4 property value.
 * @return javax.swing.JLabel 
 */
private JLabel getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new JLabel();
			ivjLabel4.setName("Label4");
			ivjLabel4.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			ivjLabel4.setText("(numero / anno)");
			ivjLabel4.setBounds(230, 43, 100, 14);
			ivjLabel4.setForeground(java.awt.Color.black);	
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}

/**
 * Return the Label5 property value.
 * @return javax.swing.JLabel 
 */
private JLabel getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new JLabel();
			ivjLabel5.setName("Label5");
			ivjLabel5.setFont(new java.awt.Font("Arial", java.awt.Font.ITALIC, 12));
			ivjLabel5.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
			// Footnote near the bottom of the 380-pixel-high panel set in initialize.
			ivjLabel5.setBounds(14, 362, 380, 14);
			ivjLabel5.setForeground(java.awt.Color.black);	
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}
/**
 * Return the LabelDataDecreto property value.
 * @return javax.swing.JLabel
 */
private JLabel getLabelDataDecreto() {
	if (ivjLabelDataDecreto == null) {
		try {
			ivjLabelDataDecreto = new JLabel();
			ivjLabelDataDecreto.setName("LabelDataDecreto");
			// Placeholder text; initConnections replaces it with the date field's descrizione.
			ivjLabelDataDecreto.setText("LabelDataDecreto");
			
			ivjLabelDataDecreto.setBounds(34, 123, 90, 14);
			ivjLabelDataDecreto.setForeground(java.awt.Color.black);	
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDataDecreto;
}

	/**
	 * Return the LabelNumeroDecreto property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelNumeroDecreto() {
		if (ivjLabelNumeroDecreto == null) {
			try {
				ivjLabelNumeroDecreto = new JLabel();
				ivjLabelNumeroDecreto.setName("LabelNumeroDecreto");
				ivjLabelNumeroDecreto.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
				ivjLabelNumeroDecreto.setText("LabelNumeroDecreto");
				
				ivjLabelNumeroDecreto.setBounds(15, 43, 85, 14);
				// The number labels use bold italic in a dark red RGB colour. Their placeholder
				// text is replaced the same way as the date label's.
				ivjLabelNumeroDecreto.setForeground(new java.awt.Color(0x84,0,0));	
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNumeroDecreto;
	}	

/**
 * Return the LabelNumeroRicorso property value.
 * @return javax.swing.JLabel
 */
private JLabel getLabelNumeroRicorso() {
	if (ivjLabelNumeroRicorso == null) {
		try {
			ivjLabelNumeroRicorso = new JLabel();
			ivjLabelNumeroRicorso.setName("LabelNumeroRicorso");
			ivjLabelNumeroRicorso.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
			ivjLabelNumeroRicorso.setText("LabelNumeroRicorso");
			
			ivjLabelNumeroRicorso.setBounds(15, 13, 85, 14);
			ivjLabelNumeroRicorso.setForeground(new java.awt.Color(0x84,0,0));	
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelNumeroRicorso;
}	


public int getNumeroCampi() {
	// Must stay equal to the number of cases handled by getCampo.
	return 5;
}

	/**	 
	 * @return MyTextField 
	 */
	private MyTextField getNumeroDecreto() {
		if (ivjNumeroDecreto == null) {
			try {
				NumericDocument doc = new NumericDocument();
				doc.setDefaultValue(""); 
				// Number fields allow up to 8 characters and, unlike the year fields, set no
				// minimum length.
				doc.setNumeroMassimoCaratteri(8); 
		
				ivjNumeroDecreto = new MyTextField();
				ivjNumeroDecreto.setName("NumeroDecreto");
				ivjNumeroDecreto.setDocument(doc);
				
				
				ivjNumeroDecreto.setBounds(100, 40, 66, 20);
				ivjNumeroDecreto.setObbligatorio(true);
				ivjNumeroDecreto.setHorizontalAlignment(JTextField.RIGHT);
				
				ivjNumeroDecreto.setDescrizione("N. Decreto");
								
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNumeroDecreto;
	}


/**
 * Return the NumeroRicorso property value.
 * @return MyTextField 
 */
private MyTextField getNumeroRicorso() {
	if (ivjNumeroRicorso == null) {
		try {
			NumericDocument doc = new NumericDocument();
			doc.setDefaultValue(""); 
			doc.setNumeroMassimoCaratteri(8); 
			
			ivjNumeroRicorso = new MyTextField();
			ivjNumeroRicorso.setName("NumeroRicorso");
			ivjNumeroRicorso.setDocument(doc);
			
			
			ivjNumeroRicorso.setBounds(100, 10, 66, 20);
			ivjNumeroRicorso.setObbligatorio(true);
			ivjNumeroRicorso.setHorizontalAlignment(JTextField.RIGHT);
			
			ivjNumeroRicorso.setDescrizione("N. Ricorso");
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNumeroRicorso;
}

	private JPanel getPanel() {
		if (ivjPanel == null) {
			try{
				ivjPanel = new JPanel();
				ivjPanel.setName("Panel");
				// Null layout, so every child relies on the absolute bounds set in its getter.
				ivjPanel.setBorder(new javax.swing.border.EtchedBorder());
				ivjPanel.setLayout(null);				
				ivjPanel.setBounds(26, 36, 358, 72);
				
				// These nested getPanel calls return the instance already stored in ivjPanel, so
				// they do not recurse further. The field must be assigned before these adds.
				this.getPanel().add(this.getLabelNumeroRicorso(), this.getLabelNumeroRicorso().getName());
				this.getPanel().add(this.getLabelNumeroDecreto(), this.getLabelNumeroDecreto().getName());
				this.getPanel().add(this.getNumeroRicorso(), this.getNumeroRicorso().getName());
				
				this.getPanel().add(this.getAnnoRicorso(), this.getAnnoRicorso().getName());
				this.getPanel().add(this.getNumeroDecreto(), this.getNumeroDecreto().getName());
				this.getPanel().add(this.getLabel1(), this.getLabel1().getName());
				this.getPanel().add(this.getLabel2(), this.getLabel2().getName());
				this.getPanel().add(this.getAnnoDecreto(), this.getAnnoDecreto().getName());
				this.getPanel().add(this.getLabel3(), this.getLabel3().getName());
				this.getPanel().add(this.getLabel4(), this.getLabel4().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel;
	}

public String getTitolo() {
    
	// Fixed heading returned for this panel.
	return "DATI OPPOSIZIONE A DECRETO INGIUNTIVO";
}


    /**
     * Safely handle an arbitrary exception.
     */
    private void handleException(Throwable exception) {
        // Errors are only printed to standard output and the caller carries on. A getter whose
        // set-up failed may therefore return null or a partly configured component.
        System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
        exception.printStackTrace(System.out);
    }


/**
 * Collega le proprietà descrizione dei campi al testo delle rispettive label.
 */
private void initConnections() throws Exception {
    // Each field's "descrizione" change updates its label, and each label's "text" change updates
    // the field's descrizione. Events for other property names are ignored.
    this.getNumeroRicorso().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
        public void propertyChange(java.beans.PropertyChangeEvent evt) {
            if (evt.getPropertyName().equals("descrizione")) {
                connPtoP1SetTarget();
            }
        }
    });
        
	this.getLabelNumeroRicorso().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text")) {
				connPtoP1SetSource();
			}
		}
	});
	
	this.getNumeroDecreto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP2SetTarget();
			}
		}
	});
	
	this.getLabelNumeroDecreto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text")) {
				connPtoP2SetSource();
			}
		}
	});
	
	this.getDataDecreto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione")) {
				connPtoP3SetTarget();
			}
		}
	});       
	
	this.getLabelDataDecreto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text")) {
				connPtoP3SetSource();
			}
		}
	});
	
	
    // Initial sync from field to label, replacing the placeholder label texts with the
    // descriptions set in the getters, e.g. "N. Decreto" and "Data Decreto".
    connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP3SetTarget();
}

    
private void initialize() {
	try {
		setName("DatiOpposizioneDecretoIngiuntivo");
		setLayout(null);
		setSize(678, 380);
		
		// The components are created and added here, before initConnections attaches listeners to
		// the same cached instances.
		this.add(this.getPanel(), this.getPanel().getName());
		this.add(this.getDataDecreto(), this.getDataDecreto().getName());
		this.add(this.getLabelDataDecreto(), this.getLabelDataDecreto().getName());
		this.add(this.getLabel5(), this.getLabel5().getName());

		// Listener set-up can throw; the catch below only prints, so any remaining set-up steps
		// are skipped.
		initConnections();
		
		// Needs _owner from the constructor and the date field and label created above.
		setSistema();
	
		
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	} 
     // Outside the try, so the empty border is set even when set-up failed.
     this.setBorder(BorderFactory.createEmptyBorder());
}

public void setSistema(){
	// Only when the owner's current system equals "GDP", ignoring case, is the decree date
	// mandatory with its label in COLOR_OBBLIGATORIO. Any other value makes it optional with
	// COLOR_DEFAULT. Calling it again re-applies the rule for the current system.
	if(_owner.getSistemaCorrente().equalsIgnoreCase("GDP")){
		this.getDataDecreto().setObbligatorio(true);
		this.getLabelDataDecreto().setForeground(Costanti.COLOR_OBBLIGATORIO);
	} else { 
		this.getDataDecreto().setObbligatorio(false);
		this.getLabelDataDecreto().setForeground(Costanti.COLOR_DEFAULT);		
	}
}


    
/**
* Overridden to manufacture an XML version of this component.
* @param padre org.w3c.dom.Element
* @param doc org.w3c.dom.Document
*/
public Element toXmlCodiceBarre(Element padre, Document doc) {

	// Children are added in fixed order: NumRicorso, NumDecreto, DataDecreto.
	Element nodo = UtilityXML.createChild(doc, "DatiOppDecIng");

	String cNumeroRicorso = this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.NUMERO_RICORSO);
	String cAnnoRicorso = this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.ANNO_RICORSO);

	// Number and year are joined with "/", so 123 and 2020 give "123/2020". If both values are
	// empty strings, the text is just "/".
	Element nnu = UtilityXML.createChild(doc, "NumRicorso", cNumeroRicorso + "/" + cAnnoRicorso);
	nodo.appendChild(nnu);
	
	// The ricorso variables are reused here to hold the decree number and year.
	cNumeroRicorso = this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.NUMERO_DECRETO);
	cAnnoRicorso = this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.ANNO_DECRETO);

	nnu = UtilityXML.createChild(doc, "NumDecreto", cNumeroRicorso + "/" + cAnnoRicorso);
	nodo.appendChild(nnu);
	
	
	// The date text is whatever getValoreCampo returns for the date field, with no reformatting
	// here.
	Element dataDecreto = UtilityXML.createChild(doc, "DataDecreto", this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.DATA_DECRETO));
	nodo.appendChild(dataDecreto);

	return nodo;

}
/**
* Overridden to manufacture an XML version of this component.
* @param padre org.w3c.dom.Element
* @param doc org.w3c.dom.Document
*/
public Element toXmlDatiInseriti(Element padre, Document doc) {
	
	// Same structure and order as toXmlCodiceBarre, but the root and each child are also given a
	// "desc" name and a readable label through createChild.
	Element nodo = UtilityXML.createChild(doc, "DatiOppDecIng", "desc", "Dati opposizione a decreto ingiuntivo");

	String cNumeroRicorso = this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.NUMERO_RICORSO);
	String cAnnoRicorso = this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.ANNO_RICORSO);

	Element nnu = UtilityXML.createChild(doc, "NumRicorso", cNumeroRicorso + "/" + cAnnoRicorso,"desc", "N. Ricorso");
	nodo.appendChild(nnu);
	
	cNumeroRicorso = this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.NUMERO_DECRETO);
	cAnnoRicorso = this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.ANNO_DECRETO);

	// Uses the same "number/year" joining as the appeal row, e.g. 45 and 2019 give "45/2019".
	nnu = UtilityXML.createChild(doc, "NumDecreto", cNumeroRicorso + "/" + cAnnoRicorso,"desc", "N. Decreto");
	nodo.appendChild(nnu);
	
	
	Element dataDecreto = UtilityXML.createChild(doc, "DataDecreto", this.getValoreCampo(PannelloDatiOpposizioneDecretoIngiuntivo.DATA_DECRETO),"desc","Data Decreto");
	nodo.appendChild(dataDecreto);

	return nodo;

}



}

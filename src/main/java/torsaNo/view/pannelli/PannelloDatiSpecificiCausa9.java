/*
 * Builds a fixed-layout Swing panel of five input fields for a deceased person's surname, name,
 * birthplace, birth date and last address, each paired with a right-aligned caption label, plus a
 * footnote about mandatory fields. The constructor calls initialize, which creates each component
 * through its lazy getter, places it at absolute coordinates and then calls initConnections.
 * initConnections binds each field's descrizione property to its label's text in both directions,
 * with one re-entry flag shared by all five pairs, and then fills each caption label from its
 * field. Entered values are read back by key through getValoreCampo and exported as HTML table
 * rows or as one of two XML element shapes, while getCampo and getNumeroCampi expose the fields by
 * index.
 */
package torsaNo.view.pannelli;

import libreria.xml.utility.UtilityXML;

/**
 *  Classe per la gestione della descrizione della causa (dati del presunto defunto)
 */
public class PannelloDatiSpecificiCausa9 extends PannelloTorsaNoErrore {
	 /**
   * Cognome del Defunto
   */
	 public static final String COGNOME_DE_CUIS="CognomeDeCuis";
  /**
   * Nome del Defunto
   */
	 public static final String NOME_DE_CUIS="NomeDeCuis";
	 /**
   * Data di Nascita
   */
  public static final String DATA_NASCITA="DataNascita";
  /**
   * Luogo di Nascita
   */
  public static final String LUOGO_NASCITA="LuogoNascita";
  /**
   * Ultimo Indirizzo 
   */
  public static final String ULTIMO_INDIRIZZO="UltimoIndirizzo";

	 	/**
	 	 * Footnote label under the form that explains the asterisk; getLabel1 creates it, and no
	 	 * binding is attached to it.
	 	 */
	 	private javax.swing.JLabel ivjLabel1 = null;
		/**
		 * Re-entry guard shared by all five label/field bindings: while one connPtoP method is
		 * copying a value, any nested property-change callback it triggers finds the flag true and
		 * does nothing, so a copy cannot bounce back and forth between label and field.
		 */
		private boolean ivjConnPtoP1Aligning = false;
		private javax.swing.JLabel ivjLabelCognomeDeCuis = null;
		private javax.swing.JLabel ivjLabelNomeDeCuis = null;
		private javax.swing.JLabel ivjLabelDataNascita = null;
		private javax.swing.JLabel ivjLabelLuogoNascita = null;
		private javax.swing.JLabel ivjLabelUltimoIndirizzo = null;
		/**
		 * Lazily created input components; each stays null until its getter runs, and initialize
		 * calls every getter, so after construction they are non-null unless creation threw.
		 */
		private torsaNo.view.beans.MyTextField ivjTextCognomeDeCuis = null;
		private torsaNo.view.beans.MyTextField ivjTextNomeDeCuis = null;
		/**
		 * The birth date uses DateTextField, while the other four inputs use MyTextField.
		 */
		private torsaNo.view.beans.DateTextField ivjTextDataNascita = null;
		private torsaNo.view.beans.MyTextField ivjTextLuogoNascita = null;
		private torsaNo.view.beans.MyTextField ivjTextUltimoIndirizzo = null;

/**
 * Crea un nuovo PannelloDatiSpecificiCausa9
 */
public PannelloDatiSpecificiCausa9() {
	super();
	// Builds and wires all components; handleException prints any failure inside instead of
	// rethrowing it, so the constructor returns even if the panel is incomplete.
	initialize();
}
/**
 * connPtoP2SetSource:  (LabelCognomeDeCuis.text <--> CognomeDeCuis.descrizione)
 */
private void connPtoP2SetSource() {
	/* Set the source from the target */
	try {
		// Skips the copy when a binding is already mid-copy; this breaks the loop in which setting
		// descrizione could trigger connPtoP2SetTarget, which rewrites the label text, which fires
		// the label listener again.
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			// Label text to field: runs when the label's text property changes.
			getCognomeDeCuis().setDescrizione(getLabelCognomeDeCuis().getText());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// Resets the guard on failure too; because all five pairs share this flag, leaving it true
		// would stop every binding in the panel from copying.
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (LabelCognomeDeCuis.text <--> CognomeDeCuis.descrizione)
 */
private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			// Field to label: the caption next to the input follows the field's descrizione, for
			// example "Cognome del Defunto *" once initConnections has run.
			getLabelCognomeDeCuis().setText(getCognomeDeCuis().getDescrizione());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetSource:  (LabelNomeDeCuis.text <--> NomeDeCuis.descrizione)
 */
private void connPtoP3SetSource() {
	/* Set the source from the target */
	try {
		// The same shared guard as connPtoP2: a copy in progress for any pair also blocks this
		// one.
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			getNomeDeCuis().setDescrizione(getLabelNomeDeCuis().getText());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetTarget:  (LabelNomeDeCuis.text <--> NomeDeCuis.descrizione)
 */
private void connPtoP3SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			getLabelNomeDeCuis().setText(getNomeDeCuis().getDescrizione());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetSource:  (LabelLuogoNascita.text <--> LuogoNascita.descrizione)
 */
private void connPtoP4SetSource() {
	/* Set the source from the target */
	try {
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			getLuogoNascita().setDescrizione(getLabelLuogoNascita().getText());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetTarget:  (LabelLuogoNascita.text <--> LuogoNascita.descrizione)
 */
private void connPtoP4SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			getLabelLuogoNascita().setText(getLuogoNascita().getDescrizione());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetSource:  (LabelDataNascita.text <--> DataNascita.descrizione)
 */
private void connPtoP5SetSource() {
	/* Set the source from the target */
	try {
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			// For the date pair, the label text is written into the descrizione property of the
			// DateTextField, the same property name the MyTextField fields use.
			getDataNascita().setDescrizione(getLabelDataNascita().getText());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetTarget:  (LabelDataNascita.text <--> DataNascita.descrizione)
 */
private void connPtoP5SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			getLabelDataNascita().setText(getDataNascita().getDescrizione());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP6SetSource:  (LabelUltimoIndirizzo.text <--> UltimoIndirizzo.descrizione)
 */
private void connPtoP6SetSource() {
	/* Set the source from the target */
	try {
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			getUltimoIndirizzo().setDescrizione(getLabelUltimoIndirizzo().getText());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP6SetTarget:  (LabelUltimoIndirizzo.text <--> UltimoIndirizzo.descrizione)
 */
private void connPtoP6SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP1Aligning == false) {
			this.ivjConnPtoP1Aligning = true;
			getLabelUltimoIndirizzo().setText(getUltimoIndirizzo().getDescrizione());
			this.ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		this.ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Restituisce il campo di testo i --esimo.
 * @return java.lang.Object
 * @param i int
 */
public Object getCampo(int i) {
	// Index order is surname 0, name 1, birthplace 2, birth date 3, last address 4; toHTML and
	// toXmlDatiInseriti use this row order, while toXmlCodiceBarre puts birth date before
	// birthplace.
	switch (i) {
		case 0:
			return getCognomeDeCuis();
		case 1:
			return getNomeDeCuis();
		case 2:
			return getLuogoNascita();
		case 3:
			return getDataNascita();
		case 4:
			return getUltimoIndirizzo();
	}
	
	// Any index outside 0..4, negatives included, returns null; getNumeroCampi reports 5, so the
	// valid indices run from 0 to getNumeroCampi() - 1.
	return null;
}
/**
 * Return the CognomeDeCuis property value.
 * @return torsaNo.view.beans.MyTextField
 */
private torsaNo.view.beans.MyTextField getCognomeDeCuis() {
	// Lazy creation: the first call builds and configures the field, and later calls return the
	// same instance. If a step after the constructor throws, the exception is only printed, and
	// the partly configured field is kept and returned from then on.
	if (ivjTextCognomeDeCuis == null) {
		try {
			ivjTextCognomeDeCuis = new torsaNo.view.beans.MyTextField();
			ivjTextCognomeDeCuis.setName("CognomeDeCuis");

			// Absolute bounds, because initialize sets a null layout: fields sit at x=200 and are
			// 400 wide, on rows 25 px apart from y=45 (45, 70, 95, 120, 145), each at the same y
			// as its label.
			ivjTextCognomeDeCuis.setBounds(200, 45, 400, 20);
			// The trailing asterisk in the description goes with the mandatory flag set next;
			// connPtoP2SetTarget copies this text into the label.
			ivjTextCognomeDeCuis.setDescrizione("Cognome del Defunto *");
			ivjTextCognomeDeCuis.setObbligatorio(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextCognomeDeCuis;
}
/**
 * Return the NomeDeCuis property value.
 * @return torsaNo.view.beans.MyTextField
 */
private torsaNo.view.beans.MyTextField getNomeDeCuis() {
	if (ivjTextNomeDeCuis == null) {
		try {
			ivjTextNomeDeCuis = new torsaNo.view.beans.MyTextField();
			ivjTextNomeDeCuis.setName("NomeDeCuis");

			ivjTextNomeDeCuis.setBounds(200, 70, 400, 20);
			ivjTextNomeDeCuis.setDescrizione("Nome del Defunto *");
			ivjTextNomeDeCuis.setObbligatorio(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextNomeDeCuis;
}
/**
 * Return the LuogoNascita property value.
 * @return torsaNo.view.beans.MyTextField
 */
private torsaNo.view.beans.MyTextField getLuogoNascita() {
	if (ivjTextLuogoNascita == null) {
		try {
			ivjTextLuogoNascita = new torsaNo.view.beans.MyTextField();
			ivjTextLuogoNascita.setName("LuogoNascita");

			ivjTextLuogoNascita.setBounds(200, 95, 400, 20);
			// Unlike surname and name, this field gets no setObbligatorio call, and its
			// description has no asterisk.
			ivjTextLuogoNascita.setDescrizione("Luogo di Nascita");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextLuogoNascita;
}
/**
 * Return the DataNascita property value.
 * @return torsaNo.view.beans.DateTextField
 */
private torsaNo.view.beans.DateTextField getDataNascita() {
	if (ivjTextDataNascita == null) {
		try {
			ivjTextDataNascita = new torsaNo.view.beans.DateTextField();
			ivjTextDataNascita.setName("DataNascita");

			// Narrower than the other fields: 68 px instead of 400.
			ivjTextDataNascita.setBounds(200, 120, 68, 20);
			ivjTextDataNascita.setDescrizione("Data di Nascita");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextDataNascita;
}
/**
 * Return the UltimoIndirizzo property value.
 * @return torsaNo.view.beans.MyTextField
 */
private torsaNo.view.beans.MyTextField getUltimoIndirizzo() {
	if (ivjTextUltimoIndirizzo == null) {
		try {
			ivjTextUltimoIndirizzo = new torsaNo.view.beans.MyTextField();
			ivjTextUltimoIndirizzo.setName("UltimoIndirizzo");

			ivjTextUltimoIndirizzo.setBounds(200, 145, 400, 20);
			ivjTextUltimoIndirizzo.setDescrizione("Ultimo Indirizzo");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextUltimoIndirizzo;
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
			// Font style 2 is Font.ITALIC; the caption labels use 3, which is Font.BOLD |
			// Font.ITALIC.
			ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
			ivjLabel1.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
			// Sits near the bottom of the 678x380 panel at y=330, well below the last row at
			// y=145.
			ivjLabel1.setBounds(35, 330, 500, 14);
			ivjLabel1.setForeground(java.awt.Color.black);
			// Under the panel's null layout, the bounds set above decide the size; a preferred
			// size only matters to a layout manager.
			java.awt.Dimension ivjLabel1PreferredSize = new java.awt.Dimension(500, 14);
			ivjLabel1.setPreferredSize(ivjLabel1PreferredSize);
			ivjLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the LabelCognomeDeCuis property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelCognomeDeCuis() {
	if (ivjLabelCognomeDeCuis == null) {
		try {
			ivjLabelCognomeDeCuis = new javax.swing.JLabel();
			ivjLabelCognomeDeCuis.setName("LabelCognomeDeCuis");
			ivjLabelCognomeDeCuis.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelCognomeDeCuis.setText("Cognome del Defunto *");
			// Labels span x=5 to x=185 and are right-aligned, so their text ends just left of the
			// field that starts at x=200.
			ivjLabelCognomeDeCuis.setBounds(5, 45, 180, 20);
			// Dark red marks the captions of the two mandatory fields; the other three caption
			// labels are black.
			ivjLabelCognomeDeCuis.setForeground(new java.awt.Color(132, 0, 0));
			ivjLabelCognomeDeCuis.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelCognomeDeCuis;
}
/**
 * Return the LabelNomeDeCuis property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelNomeDeCuis() {
	if (ivjLabelNomeDeCuis == null) {
		try {
			ivjLabelNomeDeCuis = new javax.swing.JLabel();
			ivjLabelNomeDeCuis.setName("LabelNomeDeCuis");
			ivjLabelNomeDeCuis.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelNomeDeCuis.setText("Nome del Defunto *");
			ivjLabelNomeDeCuis.setBounds(5, 70, 180, 20);
			ivjLabelNomeDeCuis.setForeground(new java.awt.Color(132, 0, 0));
			ivjLabelNomeDeCuis.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelNomeDeCuis;
}
/**
 * Return the LabelLuogoNascita property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelLuogoNascita() {
	if (ivjLabelLuogoNascita == null) {
		try {
			ivjLabelLuogoNascita = new javax.swing.JLabel();
			ivjLabelLuogoNascita.setName("LabelLuogoNascita");
			ivjLabelLuogoNascita.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelLuogoNascita.setText("Luogo di Nascita");
			ivjLabelLuogoNascita.setBounds(5, 95, 180, 20);
			ivjLabelLuogoNascita.setForeground(java.awt.Color.black);
			ivjLabelLuogoNascita.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelLuogoNascita;
}
/**
 * Return the LabelDataNascita property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelDataNascita() {
	if (ivjLabelDataNascita == null) {
		try {
			ivjLabelDataNascita = new javax.swing.JLabel();
			ivjLabelDataNascita.setName("LabelDataNascita");
			ivjLabelDataNascita.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelDataNascita.setText("Data di Nascita");
			ivjLabelDataNascita.setBounds(5, 120, 180, 20);
			ivjLabelDataNascita.setForeground(java.awt.Color.black);
			ivjLabelDataNascita.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDataNascita;
}
/**
 * Return the LabelUltimoIndirizzo property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelUltimoIndirizzo() {
	if (ivjLabelUltimoIndirizzo == null) {
		try {
			ivjLabelUltimoIndirizzo = new javax.swing.JLabel();
			ivjLabelUltimoIndirizzo.setName("LabelUltimoIndirizzo");
			ivjLabelUltimoIndirizzo.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelUltimoIndirizzo.setText("Ultimo Indirizzo");
			ivjLabelUltimoIndirizzo.setBounds(5, 145, 180, 20);
			ivjLabelUltimoIndirizzo.setForeground(java.awt.Color.black);
			ivjLabelUltimoIndirizzo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelUltimoIndirizzo;
}
/**
 * Restituisce il numero di campi di testo presenti nel pannello.
 * @return int
 */
public int getNumeroCampi() {
	// Hard-coded to match the five cases of getCampo, so the two must change together.
	return 5;
}
/**
 * Restituisce il titolo del pannello.
 * @return java.lang.String
 */
public String getTitolo() {
	return "DATI SPECIFICI DELLA CAUSA - DATI DEL PRESUNTO DEFUNTO)";
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Only prints the stack trace to standard output; callers carry on afterwards, so errors in
	// getters, bindings or initialize are not rethrown.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 * @exception java.lang.Exception
 */
private void initConnections() throws java.lang.Exception {
	// Each field listener reacts only to the descrizione property and pushes it into the paired
	// label; other property changes are ignored.
	getCognomeDeCuis().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP2SetTarget();
		};
	});
	// JLabel.setText fires a text property change, so this listener also runs while a SetTarget
	// call writes the label; the shared guard makes that nested SetSource call do nothing.
	getLabelCognomeDeCuis().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP2SetSource();
		};
	});
	getNomeDeCuis().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP3SetTarget();
		};
	});
	getLabelNomeDeCuis().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP3SetSource();
		};
	});
	getLuogoNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP4SetTarget();
		};
	});
	getLabelLuogoNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP4SetSource();
		};
	});
	getDataNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP5SetTarget();
		};
	});
	getLabelDataNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP5SetSource();
		};
	});
	getUltimoIndirizzo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP6SetTarget();
		};
	});
	getLabelUltimoIndirizzo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP6SetSource();
		};
	});

	// Initialize connections
	connPtoP2SetTarget();
	// Like the surname call above it, these copy each field's descrizione into its label once, so
	// at startup the descriptions set in the field getters decide the caption text.
	connPtoP3SetTarget();
	connPtoP4SetTarget();
	connPtoP5SetTarget();
	connPtoP6SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("PannelloDatiSpecificiCausa9");
		// With a null layout, every child must carry its own bounds, which each getter sets; main
		// also sizes the frame's content to this 678x380.
		setLayout(null);
		setSize(678, 380);
		// Each component is added with its own name as the constraint, which has no effect on
		// placement under a null layout; labels and fields alternate, and the footnote is added
		// last.
		add(getLabelCognomeDeCuis(), getLabelCognomeDeCuis().getName());
		add(getCognomeDeCuis(), getCognomeDeCuis().getName());
		add(getLabelNomeDeCuis(), getLabelNomeDeCuis().getName());
		add(getNomeDeCuis(), getNomeDeCuis().getName());
		add(getLabelLuogoNascita(), getLabelLuogoNascita().getName());
		add(getLuogoNascita(), getLuogoNascita().getName());
		add(getLabelDataNascita(), getLabelDataNascita().getName());
		add(getDataNascita(), getDataNascita().getName());
		add(getLabelUltimoIndirizzo(), getLabelUltimoIndirizzo().getName());
		add(getUltimoIndirizzo(), getUltimoIndirizzo().getName());
		add(getLabel1(), getLabel1().getName());
		// Bindings are wired only after every component exists; initConnections calls the getters
		// again, and they return the instances already created.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Runs outside the try, so the border is cleared even when building the panel failed.
	this.setBorder(null);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		/* Create the frame */
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PannelloDatiSpecificiCausa9 aPannelloDatiSpecificiCausa9;
		// The constructor fully builds and wires the panel before it becomes the content pane.
		aPannelloDatiSpecificiCausa9 = new PannelloDatiSpecificiCausa9();
		frame.setContentPane(aPannelloDatiSpecificiCausa9);
		// The frame first takes the panel's 678x380, because its insets are not known yet.
		frame.setSize(aPannelloDatiSpecificiCausa9.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window ends the whole JVM.
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Once the frame is shown, its decoration insets are known, so the frame grows by them and
		// the content keeps the full 678x380; for example, insets of 30 at the top and 4 elsewhere
		// give a 686x414 frame.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Restituisce un <CODE>String</CODE> corrispondente al contenuto del pannello in formato testo HTML.
 * @return java.lang.String
 */
public String toHTML() {
	// Each of the five values becomes one <tr> with a single cell spanning two columns, so the
	// result is a run of table rows with no enclosing <table>.
	final String font = "<FONT face=Arial size=2>";
	final String fontfine = "</FONT>";

	// Values are appended as getValoreCampo returns them; a null value would appear as the text
	// null, since StringBuffer.append writes a null String that way.
	StringBuffer sb = new StringBuffer();

	// Acquisizione e preparazione del valore da visualizzare
	String s = getValoreCampo(COGNOME_DE_CUIS);

	// Stampa del valore
	sb.append("<tr><td colspan=2>").append(font).append("<b>COGNOME DEL DEFUNTO</b>").append("&nbsp;").append(s).append(fontfine).append("</td></tr>");

	// Acquisizione e preparazione del valore da visualizzare
	s = getValoreCampo(NOME_DE_CUIS);

	// Stampa del valore
	sb.append("<tr><td colspan=2>").append(font).append("<b>NOME DEL DEFUNTO</b>").append("&nbsp;").append(s).append(fontfine).append("</td></tr>");

	// Acquisizione e preparazione del valore da visualizzare
	s = getValoreCampo(LUOGO_NASCITA);

	// Stampa del valore
	sb.append("<tr><td colspan=2>").append(font).append("<b>LUOGO DI NASCITA</b>").append("&nbsp;").append(s).append(fontfine).append("</td></tr>");

	// Acquisizione e preparazione del valore da visualizzare
	s = getValoreCampo(DATA_NASCITA);

	// Stampa del valore
	sb.append("<tr><td colspan=2>").append(font).append("<b>DATA DI NASCITA</b>").append("&nbsp;").append(s).append(fontfine).append("</td></tr>");

	// Acquisizione e preparazione del valore da visualizzare
	s = getValoreCampo(ULTIMO_INDIRIZZO);

	// Stampa del valore
	sb.append("<tr><td colspan=2>").append(font).append("<b>ULTIMO INDIRIZZO</b>").append("&nbsp;").append(s).append(fontfine).append("</td></tr>");

	return sb.toString();
}
/**
 * Genera il DOM XLM del contenuto del pannello.<br>
 * @param elem elemento (non utilizzato)
 * @param doc il Document corrente
 * @return un nuovo elemento contenente il DOM XML del pannello.
 */
public org.w3c.dom.Element toXmlCodiceBarre(org.w3c.dom.Element elem, org.w3c.dom.Document doc) {
	// Compact form: element names differ from the keys (Cognome, Nome, UltimoDomicilio), birth
	// date comes before birthplace, and no desc attributes are set.
	org.w3c.dom.Element elemento = UtilityXML.createChild(doc,"DatiAggiuntiviPresuntoDefunto");

	elemento.appendChild(UtilityXML.createChild(doc,"Cognome",getValoreCampo(COGNOME_DE_CUIS)));
  elemento.appendChild(UtilityXML.createChild(doc,"Nome",getValoreCampo(NOME_DE_CUIS)));
  elemento.appendChild(UtilityXML.createChild(doc,"DataNascita",getValoreCampo(DATA_NASCITA)));
   
	elemento.appendChild(UtilityXML.createChild(doc,"LuogoNascita",getValoreCampo(LUOGO_NASCITA)));
	elemento.appendChild(UtilityXML.createChild(doc,"UltimoDomicilio",getValoreCampo(ULTIMO_INDIRIZZO)));
	return elemento;
}
/**
 * Genera il DOM XLM del contenuto del pannello.<br>
 * @param elem elemento (non utilizzato)
 * @param doc il Document corrente
 * @return un nuovo elemento contenente il DOM XML del pannello.
 */
public org.w3c.dom.Element toXmlDatiInseriti(org.w3c.dom.Element elem, org.w3c.dom.Document doc) {
	// Descriptive form: each element is named after its key and carries a desc attribute with a
	// readable caption, and the order follows getCampo.
	org.w3c.dom.Element elemento = UtilityXML.createChild(doc,"DatiAggiuntiviPresuntoDefunto","desc","Dati specifici del presunto defunto");

	elemento.appendChild(UtilityXML.createChild(doc,"CognomeDeCuis",getValoreCampo(COGNOME_DE_CUIS),"desc","Cognome del Defunto"));
	elemento.appendChild(UtilityXML.createChild(doc,"NomeDeCuis",getValoreCampo(NOME_DE_CUIS),"desc","Nome del Defunto"));
	elemento.appendChild(UtilityXML.createChild(doc,"LuogoNascita",getValoreCampo(LUOGO_NASCITA),"desc","Luogo di Nascita"));
	elemento.appendChild(UtilityXML.createChild(doc,"DataNascita",getValoreCampo(DATA_NASCITA),"desc","Data di Nascita"));
	elemento.appendChild(UtilityXML.createChild(doc,"UltimoIndirizzo",getValoreCampo(ULTIMO_INDIRIZZO),"desc","Ultimo Indirizzo"));

	return elemento;
}
}

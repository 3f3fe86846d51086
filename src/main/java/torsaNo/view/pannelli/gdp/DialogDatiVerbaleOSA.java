/*
 * Collects the details of a verbale (number, date, a reason picked from a fixed list, and points
 * lost) in a dialog and hands them back as a map. A caller passes a HashMap to visualizza, which
 * fills or clears the four fields, shows the dialog and, once it closes, returns a new map keyed
 * by each field component's name, or null when OK was not accepted. The button handlers only
 * dispose the dialog and record in tastoPremuto which button closed it, and visualizza reads that
 * value after show returns. Every widget is built lazily by its getter, and getJDialogContentPane
 * gathers them all on a null layout with absolute bounds.
 */
package torsaNo.view.pannelli.gdp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.util.HashMap;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;

import libreria.model.NumericDocument;

import torsaNo.utility.Costanti;
import torsaNo.utility.Utility;
import torsaNo.view.beans.AbstractTextField;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.dialog.DialogInserimento;

public class DialogDatiVerbaleOSA extends JDialog implements DialogInserimento {
	/**
	 * Fixed list of reasons shown in the combo box. getIndexFromDesc maps a stored description
	 * back to its position here, so an entry's text must match what callers store under the
	 * "Motivazione" key.
	 */
	private String[] listamotivazioni = new String[] {"Fermo Aministrativo ex Art. 86 DPR 602/73", "Assegni a Vuoto ex L. 205 del 25/06/99",
		"Cartelle Esattoriali", "ZTL", "Semaforo Rosso", "Divieto di Sosta", "Eccesso di Velocita", "Corsie Preferenziali", "Guida in Stato di Ebbrezza",
		"Guida sotto effetti di stupefacenti", "Altro", };
	/**
	 * Values of tastoPremuto, recording which button closed the dialog.
	 */
	public static final int OK = 0;
	public static final int ANNULLA = 1;

	/**
	 * Map keys for visualizza. Each one equals the setName value of the matching field, because
	 * visualizza keys both its input and output maps by component name.
	 */
	public static final String NR_VERBALE = "NrVerbale";
	public static final String DATA_VERBALE = "DataVerbale";
	public static final String MOTIVAZIONE = "Motivazione";
	public static final String PERDITA_PUNTI = "PerditaPunti";

	private javax.swing.JPanel ivjJDialogContentPane = null;
	private MyTextField ivjNrVerbale = null;
	private DateTextField ivjDataVerbale = null;
	private MyComboBox ivjMotivazioni = null;
	private MyTextField ivjPunti = null;
	private javax.swing.JButton ivjButtonAnnulla = null;
	private javax.swing.JButton ivjButtonOK = null;
	private javax.swing.JLabel ivjLabelNrVerbale = null;
	private javax.swing.JLabel ivjLabelDataVerbale = null;
	private javax.swing.JLabel ivjLabelMotivazioni = null;
	private javax.swing.JLabel ivjLabelPunti = null;
	/**
	 * Set to ANNULLA just before visualizza shows the dialog. It is overwritten only by the cancel
	 * handler, or by the OK handler when a number was entered, so closing the window any other way
	 * leaves ANNULLA.
	 */
	private int tastoPremuto;

/**
 * Creates the dialog.
 */
public DialogDatiVerbaleOSA() {
	super();
	initialize();
}
/**
 * Creates a modal dialog owned by the given frame.
 * @param owner java.awt.Frame
 */
public DialogDatiVerbaleOSA(Frame owner) {
	// Modal, so show() in visualizza blocks until the dialog is disposed. The no-argument
	// constructor builds a modeless dialog, for which show() returns at once.
	super(owner, true);
	initialize();
}
/**
 * Creates a modal dialog owned by the given frame; the title is not used.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public DialogDatiVerbaleOSA(Frame owner, String title) {
	super(owner, true);
	initialize();
}
/**
 * Return the LabelMotivazioni property value.
 * @return javax.swing.JLabel
 */
private JLabel getLabelMotivazioni() {
	if (ivjLabelMotivazioni == null) {
		try {
			ivjLabelMotivazioni = new javax.swing.JLabel();
			ivjLabelMotivazioni.setName("lblMotivazione");
			ivjLabelMotivazioni.setText("Motivazione");
			ivjLabelMotivazioni.setBounds(10, 77, 168, 14);
			// Style 3 is Font.BOLD|Font.ITALIC and alignment 4 is SwingConstants.RIGHT, so each
			// label sits right-aligned in its 10..178 column, next to the fields that start at
			// x=188. The same values recur in the other label getters.
			ivjLabelMotivazioni.setFont(new Font("Arial", 3, 12));
			ivjLabelMotivazioni.setForeground(Color.black);
			ivjLabelMotivazioni.setHorizontalAlignment(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelMotivazioni;
}
/**
 * Return the LabelNrVerbale property value.
 * @return javax.swing.JLabel
 */
private JLabel getLabelNrVerbale() {
	if (ivjLabelNrVerbale == null) {
		try {
			ivjLabelNrVerbale = new javax.swing.JLabel();
			ivjLabelNrVerbale.setName("lblNrVerbale");
			ivjLabelNrVerbale.setText("Numero Verbale *");
			ivjLabelNrVerbale.setBounds(10, 29, 168, 14);
			ivjLabelNrVerbale.setFont(new Font("Arial", 3, 12));
			// Drawn in the required-field colour, matching the setObbligatorio(true) field and the
			// only check made on OK.
			ivjLabelNrVerbale.setForeground(Costanti.COLOR_OBBLIGATORIO);
			ivjLabelNrVerbale.setHorizontalAlignment(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelNrVerbale;
}
/**
 * Return the LabelDataVerbale property value.
 * @return javax.swing.JLabel
 */
private JLabel getLabelDataVerbale() {
	if (ivjLabelDataVerbale == null) {
		try {
			ivjLabelDataVerbale = new javax.swing.JLabel();
			ivjLabelDataVerbale.setName("lblDataVerbale");
			ivjLabelDataVerbale.setText("Data Verbale");
			ivjLabelDataVerbale.setBounds(10, 53, 168, 14);
			ivjLabelDataVerbale.setFont(new Font("Arial", 3, 12));
			ivjLabelDataVerbale.setForeground(Color.black);
			ivjLabelDataVerbale.setHorizontalAlignment(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDataVerbale;
}
/**
 * Return the LabelPunti property value.
 * @return javax.swing.JLabel
 */
private JLabel getLabelPunti() {
	if (ivjLabelPunti == null) {
		try {
			ivjLabelPunti = new javax.swing.JLabel();
			ivjLabelPunti.setName("lblPerditaPunti");
			ivjLabelPunti.setText("Perdita Punti");
			ivjLabelPunti.setBounds(10, 101, 168, 14);
			ivjLabelPunti.setForeground(Color.black);
			ivjLabelPunti.setFont(new Font("Arial", 3, 12));
			ivjLabelPunti.setHorizontalAlignment(4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelPunti;
}
/**
 * Return the Motivazioni property value.
 * @return MyComboBox
 */
private MyComboBox getMotivazioni() {
	if (ivjMotivazioni == null) {
		try {
			ivjMotivazioni = new MyComboBox();
			// The model wraps listamotivazioni, so combo index i is listamotivazioni[i], which
			// getIndexFromDesc relies on.
			ivjMotivazioni.setModel(new javax.swing.DefaultComboBoxModel<String>(listamotivazioni));
			ivjMotivazioni.setName("Motivazione");
			ivjMotivazioni.setForeground(Color.black);
			ivjMotivazioni.setBackground(Color.white);
			ivjMotivazioni.setBounds(188, 74, 275, 20);
			ivjMotivazioni.setDescrizione("Motivazioni");
			// Starts on the first reason; visualizza also goes back to index 0 when it gets no
			// prefill data.
			ivjMotivazioni.setSelectedIndex(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMotivazioni;
}
/**
 * Return the NrVerbale property value.
 * @return MyTextField
 */
private MyTextField getNrVerbale() {
	if (ivjNrVerbale == null) {
		try {
			ivjNrVerbale = new MyTextField();
			ivjNrVerbale.setName("NrVerbale");
			ivjNrVerbale.setBounds(188, 26, 184, 20);
			ivjNrVerbale.setDescrizione("Numero Verbale");
			ivjNrVerbale.setObbligatorio(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNrVerbale;
}
/**
 * Return the DataVerbale property value.
 * @return DateTextField
 */
private DateTextField getDataVerbale() {
	if (ivjDataVerbale == null) {
		try {
			ivjDataVerbale = new DateTextField();
			ivjDataVerbale.setName("DataVerbale");
			ivjDataVerbale.setBounds(188, 50, 68, 20);
			ivjDataVerbale.setDescrizione("Data Verbale");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataVerbale;
}
/**
 * Return the Punti property value.
 * @return MyTextField
 */
private MyTextField getPunti() {
	if (ivjPunti == null) {
		try {
			ivjPunti = new MyTextField();
			ivjPunti.setName("PerditaPunti");
			ivjPunti.setBounds(188, 98, 154, 20);
			ivjPunti.setDescrizione("Perdita Punti");
			// The points field uses a NumericDocument configured through its setters with a
			// maximum of 2 and a minimum of 1 characters.
			NumericDocument doc = new NumericDocument();
			doc.setNumeroMassimoCaratteri(2);
			doc.setNumeroMinimoCaratteri(1);
			ivjPunti.setDocument(doc);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPunti;
}
	public String getTitolo() {
		return "DATI SPECIFICI OPPOSIZIONE SANZIONE AMMINISTRATIVA";
	}
/**
 *
 * Invoked in response to an Exception.  By default, 
 * the stack trace message is printed to the System.out
 * stream.
 *
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {

	// Every lazy getter, handler and initialize routes any Throwable here, so a failure is only
	// printed to System.out and a getter then returns whatever its field holds, possibly null.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------"); 
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections.
 *
 * @exception java.lang.Exception
 */
private void initConnections() throws java.lang.Exception {
	// Handlers are reached through connEtoC1/connEtoC2, so an exception thrown inside a handler is
	// caught and printed rather than propagating to the event thread.
	getButtonOK().addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			connEtoC1(e);
		}
	});
	getButtonAnnulla().addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			connEtoC2(e);
		}
	});
}
/**
 * Initializes the class.
 */
private void initialize() {
	try {
		setName("PannelloOpposizSanzAmministrat");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("Modifica Verbale");
        // Fixed, non-resizable size because every child is placed with setBounds on a null layout.
        setSize(481, 230);
		setResizable(false);
		setContentPane(getJDialogContentPane());
		initConnections();
	} catch (java.lang.Throwable exception) {
		handleException(exception);
	}
}
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		this.buttonOK_ActionPerformed(arg1);
	} catch (java.lang.Throwable exception) {
		handleException(exception);
	}
}
/**
 * connEtoC2:  (ButtonAnnulla.action.actionPerformed(java.awt.event.ActionEvent) --> buttonAnnulla_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 *
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.buttonAnnulla_ActionPerformed(arg1);
	} catch (java.lang.Throwable exception) {
		handleException(exception);
	}
}
/**
 * Closes the dialog, recording the cancel button as pressed.
 *
 * @param actionEvent java.awt.event.ActionEvent
 */
public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// Disposing ends the modal show() in visualizza, which returns only after this handler
	// finishes, so tastoPremuto is already set when it is read.
	dispose();
	tastoPremuto = ANNULLA;
}
/**
 * Closes the dialog if the verbale number is filled in, otherwise shows a warning.
 *
 * @param actionEvent java.awt.event.ActionEvent
 */
public void buttonOK_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// Only the number is checked: blank or whitespace-only text keeps the dialog open with a
	// warning. Date, reason and points are not checked here.
	if (getNrVerbale().getText().trim().length() > 0) {
		dispose();
		tastoPremuto = OK;
    }
	else {
        Utility.showWarningMessageDialog(getParent(), "Si deve valorizzare il campo 'NR Verbale'");
    }
}
/**
 * Return the ButtonAnnulla property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getButtonAnnulla() {
	if (ivjButtonAnnulla == null) {
		try {
			ivjButtonAnnulla = new javax.swing.JButton();
			ivjButtonAnnulla.setName("ButtonAnnulla");
			ivjButtonAnnulla.setText("Annulla");
			ivjButtonAnnulla.setBounds(364, 161, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonAnnulla;
}
/**
 * Return the ButtonOK property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getButtonOK() {
	if (ivjButtonOK == null) {
		try {
			ivjButtonOK = new javax.swing.JButton();
			ivjButtonOK.setName("ButtonOK");
			ivjButtonOK.setText("OK");
			ivjButtonOK.setBounds(257, 161, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonOK;
}
/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJDialogContentPane() {
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(null);
			// With a null layout, each child keeps the bounds set in its getter, and the name
			// passed as the constraint has no effect on placement.
			getJDialogContentPane().add(getNrVerbale(), getNrVerbale().getName());
			getJDialogContentPane().add(getDataVerbale(), getDataVerbale().getName());
			getJDialogContentPane().add(getMotivazioni(), getMotivazioni().getName());
			getJDialogContentPane().add(getPunti(), getPunti().getName());
			getJDialogContentPane().add(getLabelNrVerbale(), getLabelNrVerbale().getName());
			getJDialogContentPane().add(getLabelDataVerbale(), getLabelDataVerbale().getName());
			getJDialogContentPane().add(getLabelMotivazioni(), getLabelMotivazioni().getName());
			getJDialogContentPane().add(getLabelPunti(), getLabelPunti().getName());
			getJDialogContentPane().add(getButtonOK(), getButtonOK().getName());
			getJDialogContentPane().add(getButtonAnnulla(), getButtonAnnulla().getName());
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}
	/**
	 * @see torsaNo.view.dialog.DialogInserimento#getNumeroCampi()
	 */
	public int getNumeroCampi() {
		// Must stay in step with getCampo and getDescrizioneCampo, which cover indices 0 to 3;
		// visualizza loops over this count.
		return 4;
	}
	/**
	 * @see torsaNo.view.dialog.DialogInserimento#getCampo(int)
	 */
	public Object getCampo(int index) {
		// The index order is the field order visualizza walks. Indices outside 0..3 give null, so
		// getNomeCampo throws NullPointerException for them.
		switch (index) {
			case 0: return this.getNrVerbale();
			case 1: return this.getDataVerbale();
			case 2: return this.getMotivazioni();
			case 3: return this.getPunti();
			default: return null;
		}
	}
	/**
	 * @see torsaNo.view.dialog.DialogInserimento#getDescrizioneCampo(int)
	 */
	public String getDescrizioneCampo(int index) {
		switch (index) {
		case 0: return "Nr Verbale";
		case 1: return "Data Verbale";
		case 2: return "Motivazioni";
		case 3: return "Perdita Punti";
		default: return "";
		}
	}
	/**
	 * @see torsaNo.view.dialog.DialogInserimento#getNomeCampo(int)
	 */
	public String getNomeCampo(int index) {
		return ((JComponent) getCampo(index)).getName();
	}
	/**
	 * @see torsaNo.view.dialog.DialogInserimento#setTitolo(java.lang.String)
	 */
	public void setTitolo(String title) {
		setTitle(title);
	}
	/**
	 * @see torsaNo.view.dialog.DialogInserimento#visualizza(java.util.HashMap)
	 */
	public HashMap visualizza(HashMap datas) {
		this.setLocationRelativeTo(this.getParent());
		// Prefill happens only when the map carries a verbale number; otherwise every field is
		// reset, even if other keys are present. Values are cast straight to String.
		if (datas != null && datas.containsKey(getNrVerbale().getName())) {
			for (int i = 0; i < getNumeroCampi(); i++) {
				// The combo is set by matching the stored description to an index, since its
				// selection is positional.
				if (getCampo(i) instanceof JComboBox) {
					if (datas.containsKey(((JComponent)getCampo(i)).getName())) {
						((JComboBox) getCampo(i)).setSelectedIndex(getIndexFromDesc((String) datas.get(((JComponent) getCampo(i)).getName())));	
					}
				}
				else if (datas.containsKey(((JComponent)getCampo(i)).getName())) {
					((AbstractTextField) getCampo(i)).setText((String) datas.get(((AbstractTextField) getCampo(i)).getName()));
				}
			}	
		}
		else {
			// Reset path: the combo goes back to the first reason and each text field is emptied.
			for (int i = 0; i < getNumeroCampi(); i++) {
				if (getCampo(i) instanceof JComboBox) {
					((JComboBox) getCampo(i)).setSelectedIndex(0);
				}
				else {
					((AbstractTextField) getCampo(i)).setText(""); 
				}
			}
		}
		// Reset so that a dialog closed through the window frame counts as cancelled.
		tastoPremuto = ANNULLA;
		// For a modal dialog, execution waits here until a handler or the window close disposes
		// it.
		show();
		getNrVerbale().requestFocus();
		// On OK a fresh map is built with trimmed values: for example NrVerbale "  123 " becomes
		// "123", and the combo contributes its selected reason text under "Motivazione".
		if (tastoPremuto == OK) {
			HashMap ris = new HashMap();
			String val = ""; 
			for (int i = 0; i < getNumeroCampi(); i++) {
				if (getCampo(i) instanceof JComboBox) {
					val = ((JComboBox)getCampo(i)).getSelectedItem().toString();
				}
				else
					val = ((AbstractTextField)getCampo(i)).getText();
				ris.put(((JComponent)getCampo(i)).getName(), val.trim());
			}
			
			return ris;
		}
		else
			return null;
	}
	/**
	 * Metodo che return l'index corrispondente alla descrizione passata.
	 * @param descrizione (descrizione di cui devo conoscere l'indice).
	 * @return int (indice corrispondente alla descrizione passata, -1 se non trovata).
	 */
	private int getIndexFromDesc(String descrizione) {
		// Case-insensitive match: "ztl" gives 3, and no match gives -1, which
		// JComboBox.setSelectedIndex treats as clearing the selection.
		for (int i = 0; i < listamotivazioni.length; i++) {
			if (descrizione.equalsIgnoreCase(listamotivazioni[i]))
				return i;
		}
		return -1;
	}
}

/*
 * A modal Swing dialog for editing one creditor's fields. The fields live in a
 * PannelloDatiCreditore panel, placed between an empty top label and a strip holding the OK and
 * Annulla buttons. visualizza fills the panel from a map of component name to string value and
 * blocks in show() until a button closes the dialog. It then returns the panel's values under the
 * same names, or null when the user did not confirm. visualizza and the button handlers share
 * tastoPremuto, which becomes OK only when the panel reports no error.
 */
package torsaNo.view.dialog;

import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.utility.Utility;
import torsaNo.view.pannelli.apc.PannelloDatiCreditore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DialogCreditori extends JDialog implements DialogInserimento {
	/**
	 * Values stored in tastoPremuto to record which way the dialog was closed.
	 */
	public static final int OK = 0;
	public static final int ANNULLA = 1;
	
	/**
	 * Labels indexed by field position for getDescrizioneCampo; there are ten entries, so valid
	 * indices run from 0 to 9.
	 */
	private static final String[] DESCRIZIONI_CAMPI = new String[]{
		"Categoria",
		"Sottocategoria",
		"Cognome",
		"Nome",
		"Data di nascita",
		"Luogo di nascita",
		"Indirizzo",
		"Comune",
		"Provincia",
		"Codice Fiscale"};
	private JPanel ivjJDialogContentPane = null;
	private PannelloDatiCreditore ivjDati = null;
	private JLabel ivjLabel1 = null;
	private JButton ivjButtonAnnulla = null;
	private JButton ivjButtonOk = null;
	private JPanel ivjPanelButton = null;
	/**
	 * Set to ANNULLA by initialize and by every visualizza call, and set to OK only by an
	 * error-free OK press; visualizza reads it once show() returns.
	 */
	private int tastoPremuto;
	private OggettoGenerico[] creditori = null;
/**
 * This constructor leaves the dialog non-modal, while the ones taking a Frame pass true for
 * modality; visualizza reads tastoPremuto straight after show(), so it needs the modal form to
 * wait for a button.
 */
public DialogCreditori() {
	super();
	initialize();
}
public DialogCreditori(Frame parent) {
	super(parent,true);
	initialize();
}
public DialogCreditori(Frame parent,String dialogName) {
	super(parent,dialogName,true);
	initialize();
}

public DialogCreditori(Frame parent,String dialogName, OggettoGenerico[] creditori) {
	super(parent,dialogName,true);
	this.creditori = creditori;
	initialize();
}
/**
 * Consente di aggiornare i dati dei creditori
 */
public void AggiornaDati(OggettoGenerico[] creditori){
	this.creditori = creditori;
}
/**
 * The recorded result stays ANNULLA, so visualizza returns null; dispose() is what ends the modal
 * show() call.
 */
public void buttonAnnulla_ActionPerformed(ActionEvent e) {
	tastoPremuto = ANNULLA;
	this.dispose();
	return;
}
/**
 * On a panel error the warning is shown and the dialog stays open with tastoPremuto unchanged;
 * only an error-free panel records OK and disposes, releasing visualizza.
 */
public void buttonOk_ActionPerformed(ActionEvent e) {
	if (getDati().hasErrore()) {
		Utility.showWarningMessageDialog(this,getDati().getErrore());
		return;
	}
	else {
		tastoPremuto = OK;
		this.dispose();
		return;
	}
}
/* Collega il pulsante OK a buttonOk_ActionPerformed */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// The event is not forwarded because the handler never reads it; any Throwable is printed by
	// handleException instead of reaching the Swing event thread.
	try {
		this.buttonOk_ActionPerformed(null);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/* Collega il pulsante Annulla a buttonAnnulla_ActionPerformed */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.buttonAnnulla_ActionPerformed(null);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private javax.swing.JButton getButtonAnnulla() {
	if (ivjButtonAnnulla == null) {
		try {
			ivjButtonAnnulla = new javax.swing.JButton();
			ivjButtonAnnulla.setName("ButtonAnnulla");
			ivjButtonAnnulla.setText("Annulla");
			// Absolute bounds work because getPanelButton uses a null layout: Annulla spans x 478
			// to 563 and OK spans 384 to 469, both inside the 574-pixel dialog width.
			ivjButtonAnnulla.setBounds(478, 5, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonAnnulla;
}
private javax.swing.JButton getButtonOk() {
	if (ivjButtonOk == null) {
		try {
			ivjButtonOk = new javax.swing.JButton();
			ivjButtonOk.setName("ButtonOk");
			ivjButtonOk.setText("OK");
			ivjButtonOk.setBounds(384, 5, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonOk;
}
/* (non-Javadoc)
 * @see torsaNo.view.dialog.DialogInserimento#getCampo(int)
 */
public Object getCampo(int nCampo) {
	return getDati().getCampo(nCampo);
}
/**
 * Builds the panel once and then reuses it; if the constructor throws, the error is printed, null
 * is returned and a later call tries again.
 */
public PannelloDatiCreditore getDati() {
	if (ivjDati == null) {
		try {
			ivjDati = new PannelloDatiCreditore("APC");
			ivjDati.setName("Dati");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDati;
}
/**
 * Reads only the local label array, not the panel, so an index outside 0..9 throws
 * ArrayIndexOutOfBoundsException.
 */
public String getDescrizioneCampo(int nCampo) {
	return DESCRIZIONI_CAMPI[nCampo];
}
private javax.swing.JPanel getJDialogContentPane() {
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(getJDialogContentPaneBorderLayout());
			// These calls to getJDialogContentPane return the field assigned just above, so they
			// do not recurse further.
			getJDialogContentPane().add(getDati(), "Center");
			getJDialogContentPane().add(getLabel1(), "North");
			getJDialogContentPane().add(getPanelButton(), "South");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}
/**
 * Return the JDialogContentPaneBorderLayout property value.
 * @return java.awt.BorderLayout
 */
private java.awt.BorderLayout getJDialogContentPaneBorderLayout() {
	java.awt.BorderLayout ivjJDialogContentPaneBorderLayout = null;
	try {
		ivjJDialogContentPaneBorderLayout = new java.awt.BorderLayout();
		ivjJDialogContentPaneBorderLayout.setVgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJDialogContentPaneBorderLayout;
}
private javax.swing.JLabel getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new javax.swing.JLabel();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText(" ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
public String getNomeCampo(int nCampo) {
	// The component's Swing name is the key visualizza uses for both its input and output maps;
	// the cast throws ClassCastException if the panel hands back something that is not a
	// JComponent.
	JComponent comp = (JComponent)getDati().getCampo(nCampo);
	return comp.getName();
}
public int getNumeroCampi() {
	return getDati().getNumeroCampi();
}
private javax.swing.JPanel getPanelButton() {
	if (ivjPanelButton == null) {
		try {
			ivjPanelButton = new javax.swing.JPanel();
			ivjPanelButton.setName("PanelButton");
			// BorderLayout's South region ignores the width and stretches the panel across, while
			// the 36-pixel height leaves room for the 25-pixel buttons placed at y 5.
			ivjPanelButton.setPreferredSize(new java.awt.Dimension(0, 36));
			ivjPanelButton.setLayout(null);
			getPanelButton().add(getButtonOk(), getButtonOk().getName());
			getPanelButton().add(getButtonAnnulla(), getButtonAnnulla().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanelButton;
}

/**
 * Prints to standard output and swallows the Throwable, so the caller carries on with whatever was
 * built before the failure.
 */
private void handleException(Throwable t) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	t.printStackTrace(System.out);
}
private void initConnections() throws java.lang.Exception {
	getButtonOk().addActionListener(new java.awt.event.ActionListener() { 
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
private void initialize() {
	try {
		setName("DialogCreditori");
		// Closing from the title bar disposes the dialog without touching tastoPremuto, so
		// visualizza reads it as ANNULLA.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setSize(574, 370);
		setResizable(false);
		setContentPane(getJDialogContentPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Set after the try block so the dialog starts as cancelled even when building the components
	// failed.
	tastoPremuto = ANNULLA;
}
public static void main(String[] args) {
	try {
		DialogCreditori aDialogCreditori;
		aDialogCreditori = new DialogCreditori();
		aDialogCreditori.setModal(true);
		aDialogCreditori.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Standalone launcher only: closing the window ends the whole JVM.
				System.exit(0); 
			}
		});
		aDialogCreditori.show();
		Insets insets = aDialogCreditori.getInsets();
		aDialogCreditori.setSize(aDialogCreditori.getWidth() + insets.left + insets.right, aDialogCreditori.getHeight() + insets.top + insets.bottom);
		aDialogCreditori.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
public HashMap visualizza(HashMap mappa) {
	int cont = 0;
	this.setLocationRelativeTo(this.getParent());
	// With a map, only fields whose name is a key are overwritten. For example, with three fields
	// and a map holding only the second field's name, index 1 is set and indices 0 and 2 keep
	// their earlier values. Each value must be a String or the cast fails.
	if (mappa != null) {
		for (cont=0;cont<this.getNumeroCampi();cont++) {
			if (mappa.containsKey(this.getNomeCampo(cont))) 
				this.getDati().setValoreCampo(cont,(String)mappa.get(this.getNomeCampo(cont)));
		}
	}
	else {
		// A null map clears every field to an empty string.
		for (cont=0;cont<this.getNumeroCampi();cont++) 
			this.getDati().setValoreCampo(cont,"");
	}
	// Reset before showing so an OK from an earlier call cannot carry over into this one.
	tastoPremuto = ANNULLA;
	this.show();
	((JComponent)this.getCampo(0)).requestFocus();
	if (tastoPremuto == OK){
		// One entry per field keyed by component name; if two fields shared a name, HashMap would
		// keep only the later index's value.
		HashMap dati = new HashMap();
		for (cont=0;cont<this.getNumeroCampi();cont++)
			dati.put(this.getNomeCampo(cont),this.getDati().getValoreCampo(cont));
		return dati;
	}
	else
		return null;
}
/* (non-Javadoc)
 * @see torsaNo.view.dialog.DialogInserimento#setTitolo(java.lang.String)
 */
public void setTitolo(String titolo) {
	this.setTitle(titolo);
}
public Element toXmlCodiceBarre(String[] valoriCampi, Document doc) {
	return null;
}
public Element toXmlDatiInseriti(String[] valoriCampi, Document doc) {
	return null;
}
}

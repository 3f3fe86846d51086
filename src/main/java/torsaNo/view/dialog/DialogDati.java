/*
 * A modal Swing dialog for entering a party's data through a PannelloDati panel, built from the
 * subject type and system strings given to the constructor. visualizza preloads the panel's fields
 * from a map keyed by component name and waits in the modal show() call until OK or Annulla
 * disposes the dialog. On a confirmed close it returns every field's current value under the same
 * keys; otherwise it returns null. tastoPremuto carries the outcome from the button handlers back
 * to visualizza, and components are created lazily by getters started from initialize.
 */
package torsaNo.view.dialog;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import torsaNo.utility.Utility;
import torsaNo.view.pannelli.PannelloDati;

public class DialogDati extends JDialog implements DialogInserimento {
	public static final int OK = 0;
	public static final int ANNULLA = 1;
	/**
	 * Fifteen labels, one per field position, returned by getDescrizioneCampo; indices outside
	 * 0..14 throw ArrayIndexOutOfBoundsException.
	 */
	private static final String[] DESCRIZIONI_CAMPI = new String[]{
			"Natura Giuridica",
			"Cognome o Denominazione",
			"Nome",
			"Data di nascita",
			"Luogo di nascita",
			"Indirizzo",
			"Comune",
			"Provincia",
			"Codice fiscale",
			"N. Iscrizione Registro",
			"Mail",
			"Stato Provenienza",
			"Pec",
			"Valore Richiesto",
			"Avvocato Default"};
	private JPanel ivjJDialogContentPane = null;
	private PannelloDati ivjDati = null;
	private BorderLayout ivjJDialogContentPaneBorderLayout = null;
	private JLabel ivjLabel1 = null;
	private JButton ivjButtonAnnulla = null;
	private JButton ivjButtonOk = null;
	private JPanel ivjPanelButton = null;
	/**
	 * ANNULLA until an OK press passes the panel's error check; visualizza resets it before each
	 * display.
	 */
	private int tastoPremuto;
	private JCheckBox ivjAssociazioneAvvocatoDefault = null;
	/**
	 * Both strings default to empty and reach the PannelloDati constructor only if set before
	 * initialize runs.
	 */
	private String tipoSoggetto = "";
	private String sistema = "";
	public DialogDati() {
		super();
		initialize();
	}
	/**
	 * Constructors with a Frame make the dialog modal, which visualizza relies on so that show()
	 * waits for a button; the no-argument one does not.
	 */
	public DialogDati(Frame parent) {
		super(parent,true);
		initialize();
	}
	public DialogDati(Frame parent, String dialogName) {
		super(parent,dialogName,true);
		initialize();
	}

	public DialogDati(Frame parent, String dialogName, String tipoSoggetto, String sistema) {
		super(parent,dialogName,true);
		// These must be assigned before initialize(), because initialize builds the panel through
		// getDati, which reads both fields.
		this.tipoSoggetto = tipoSoggetto;
		this.sistema = sistema;
		initialize();
	}
	/* (non-Javadoc)
	 * @see torsaNo.view.dialog.DialogInserimento#setTitolo(java.lang.String)
	 */
	public void setTitolo(String titolo) {
		this.setTitle(titolo);
	}
	/**
	 * Leaves the result as ANNULLA so visualizza returns null; disposing is what returns control
	 * from the modal show().
	 */
	public void buttonAnnulla_ActionPerformed(ActionEvent e) {
		tastoPremuto = ANNULLA;
		this.dispose();
		return;
	}
	public void buttonOk_ActionPerformed(ActionEvent e) {
		// A failed check shows the panel's message and keeps the dialog open without changing
		// tastoPremuto.
		if (getDati().hasErrore()) {
			Utility.showWarningMessageDialog(this,getDati().getErrore());
			return;
		}else {
			tastoPremuto = OK;
			this.dispose();
			return;
		}
	}
	/* Collega il pulsante OK a buttonOk_ActionPerformed */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			// The handler ignores its event argument, so null is passed; exceptions are printed
			// rather than thrown back to the event thread.
			this.buttonOk_ActionPerformed(null);
		}catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/* Collega il pulsante Annulla a buttonAnnulla_ActionPerformed */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.buttonAnnulla_ActionPerformed(null);
		}catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private javax.swing.JButton getButtonAnnulla() {
		if (ivjButtonAnnulla == null) {
			try {
				ivjButtonAnnulla = new javax.swing.JButton();
				ivjButtonAnnulla.setName("ButtonAnnulla");
				ivjButtonAnnulla.setText("Annulla");
				// Placed by absolute coordinates inside the null-layout button panel: Annulla
				// covers x 478 to 563 and OK covers 384 to 469.
				ivjButtonAnnulla.setBounds(478, 5, 85, 25);
			}catch (java.lang.Throwable ivjExc) {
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
			}catch (java.lang.Throwable ivjExc) {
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
	private PannelloDati getDati() {
		if (ivjDati == null) {
			try {
				// Built once; if the constructor throws, null is returned and a later call
				// attempts construction again.
				ivjDati = new PannelloDati(tipoSoggetto, sistema);
				ivjDati.setName("Dati");
				// The panel goes into the BorderLayout center, so the layout manager replaces
				// these bounds when the pane is laid out.
				ivjDati.setBounds(10, 30, 660, 307);
			}catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDati;
	}
	public String getDescrizioneCampo(int nCampo) {
		return DESCRIZIONI_CAMPI[nCampo];
	}
	private javax.swing.JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(getJDialogContentPaneBorderLayout());
				// Re-entering getJDialogContentPane here just returns the field already assigned,
				// so there is no further recursion.
				getJDialogContentPane().add(getDati(), "Center");
				getJDialogContentPane().add(getLabel1(), "North");
				getJDialogContentPane().add(getPanelButton(), "South");
			}catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}
	private BorderLayout getJDialogContentPaneBorderLayout() {
		// A new layout object is returned on every call; only the content pane's first build uses
		// it.
		BorderLayout ivjJDialogContentPaneBorderLayout = null;
		try {
			ivjJDialogContentPaneBorderLayout = new BorderLayout();
			ivjJDialogContentPaneBorderLayout.setVgap(0);
		}catch (java.lang.Throwable ivjExc) {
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
			}catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
				}
			}
			return ivjLabel1;
		}
		public String getNomeCampo(int nCampo) {
			// Component names are the keys visualizza reads and writes; a field that is not a
			// JComponent makes the cast throw ClassCastException.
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
					// Only the 36-pixel height matters in the South region; it fits the 25-pixel
					// buttons positioned at y 5.
					ivjPanelButton.setPreferredSize(new java.awt.Dimension(0,36));
					ivjPanelButton.setLayout(null);
					getPanelButton().add(getButtonOk(), getButtonOk().getName());
					getPanelButton().add(getButtonAnnulla(), getButtonAnnulla().getName());
				}catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjPanelButton;
		}
		/**
		 * Prints to standard output and swallows the Throwable, so construction continues with
		 * whatever parts were created.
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
				setName("DialogDatiAttoreRicorrenteAppellante");
				// A title-bar close disposes the dialog with tastoPremuto still ANNULLA, so
				// visualizza treats it as a cancel.
				setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				setSize(574, 420);
				setResizable(false);
				setContentPane(getJDialogContentPane());
				initConnections();
			}catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
			// Assigned after the try so a failed setup still starts the dialog as cancelled.
			tastoPremuto = ANNULLA;
		}
		public static void main(String[] args) {
			try {
				DialogDati aDialogDati;
				aDialogDati = new DialogDati();
				aDialogDati.setModal(true);
				aDialogDati.addWindowListener(new java.awt.event.WindowAdapter() {
					public void windowClosing(java.awt.event.WindowEvent e) {
						// Used only when the class is run on its own: closing the window
						// terminates the JVM.
						System.exit(0);
					}
				});
				aDialogDati.show();
				Insets insets = aDialogDati.getInsets();
				aDialogDati.setSize(aDialogDati.getWidth() + insets.left + insets.right,
						aDialogDati.getHeight() + insets.top + insets.bottom);
				aDialogDati.setVisible(true);
			}catch (Throwable exception) {
				System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
				exception.printStackTrace(System.out);
			}
		}

		public HashMap visualizza(HashMap mappa) {
			int cont = 0;
			this.setLocationRelativeTo(this.getParent());
			// Only fields whose name appears as a key are updated, and the rest keep earlier
			// contents. For example, with 15 fields and a two-key map, 13 fields are left
			// unchanged. Values must be Strings for the cast to succeed.
			if (mappa != null) {
				for (cont=0;cont<this.getNumeroCampi();cont++) {
					if (mappa.containsKey(this.getNomeCampo(cont))) 
						this.getDati().setValoreCampo(cont,(String)mappa.get(this.getNomeCampo(cont)));
				}
			}
			else {
				// A null map blanks every field to an empty string.
				for (cont=0;cont<this.getNumeroCampi();cont++) 
					this.getDati().setValoreCampo(cont,"");
			}
			// Cleared before display so the outcome of a previous call is not reused.
			tastoPremuto = ANNULLA;
			this.show();
			((JComponent)this.getCampo(0)).requestFocus();
			if (tastoPremuto == OK){
				// Builds one entry per field name from the panel's current values; a repeated name
				// would keep only the later field's value in the HashMap.
				HashMap dati = new HashMap();
				for (cont=0;cont<this.getNumeroCampi();cont++)
					dati.put(this.getNomeCampo(cont),this.getDati().getValoreCampo(cont));
				return dati;
			}
			else
				return null;
		}
}

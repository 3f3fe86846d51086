/*
 * Modal Swing dialog for entering the fields of a PannelloDati6 panel built from the
 * OggettoGenerico array passed in, with the eight descriptions of DESCRIZIONI_CAMPI. visualizza
 * loads the fields from a map keyed by component name, blocks in show() until OK or Annulla
 * disposes the dialog, and returns a new map of the entered values after OK, or null. All
 * components are created lazily and once, so layout, validation and reads share one data panel.
 * getDati is public, so callers can also reach the panel directly, and the button handlers only
 * set tastoPremuto before disposing.
 */
package torsaNo.view.dialog;

import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JDialog;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.utility.Utility;
import torsaNo.view.pannelli.PannelloDati6;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Dialog per l'inserimento dei dati CATASTALI
 */
@SuppressWarnings("rawtypes")
public class DialogCatasto extends JDialog implements DialogInserimento {
	// COSTANTI
	public static final int OK = 0;
	/**
	 * The default outcome: initialize and visualizza both reset to it, so only a valid OK changes
	 * what visualizza returns.
	 */
	public static final int ANNULLA = 1;

	// DESCRIZIONE CAMPI
	private static final String[] DESCRIZIONI_CAMPI = { "Bene", "Sezione", "Foglio", "Particella", "SubParticella", "Subalterno", "Subalterno2", "GraffatoCon" };

	// COMPONENTI
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private PannelloDati6 ivjDati = null;
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JButton ivjButtonAnnulla = null;
	private javax.swing.JButton ivjButtonOk = null;
	private javax.swing.JPanel ivjPanelButton = null;
	// PARAMETRI
	private int tastoPremuto;
	/**
	 * Handed to the panel only when getDati first creates it; later changes must go through
	 * AggiornaDati.
	 */
	private OggettoGenerico[] beni = null;



	/**
	 * Non-modal with no source objects; show() blocks only after setModal(true), as in main.
	 */
	public DialogCatasto() {
		super();
		initialize();
	}
	/**
	 * @param owner
	 */
	public DialogCatasto(java.awt.Frame owner) {
		// true makes the dialog modal, which visualizza depends on for show() to wait until
		// dispose.
		super(owner, true);
		initialize();
	}
	/**
	 * @param owner
	 * @param title
	 */
	public DialogCatasto(java.awt.Frame owner, String title) {
		// Modal with a title, but beni stays null, so the panel is built without source objects.
		super(owner, title, true);
		initialize();
	}
	/**
	 * @param owner
	 * @param title
	 */
	public DialogCatasto(java.awt.Frame owner, String title, OggettoGenerico[] beni) {
		super(owner, title, true);
		// Assigned before initialize(), which creates the panel through getDati from beni; the
		// reverse order would give the panel null.
		this.beni = beni;
		initialize();
	}

	/**
	 * @param beni
	 */
	public void AggiornaDati(OggettoGenerico[] beni) {
		// Updates both the field and the already built panel, since getDati never rebuilds it.
		this.beni = beni;
		getDati().AggiornaDati(beni);
	}


	public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		tastoPremuto = ANNULLA;
		dispose();
	}


	public void buttonOk_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// The panel decides validity; on error the warning is shown and the dialog stays open
		// because dispose is skipped, so show() in visualizza keeps waiting.
		if (getDati().hasErrore()) {
			Utility.showWarningMessageDialog(this, getDati().getErrore());
			return;
		}
		// Read by visualizza once dispose() ends the modal show().
		tastoPremuto = OK;
		dispose();
	}
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			// null is passed because the handler ignores the event; any Throwable is only printed,
			// leaving the dialog open.
			this.buttonOk_ActionPerformed(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.buttonAnnulla_ActionPerformed(null);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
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
				// Absolute bounds in a null-layout panel: 478 + 85 = 563 fits the 600-pixel width,
				// and 5 + 25 = 30 fits the 36-pixel panel height.
				ivjButtonAnnulla.setBounds(478, 5, 85, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonAnnulla;
	}
	/**
	 * Return the ButtonOk property value.
	 * @return javax.swing.JButton
	 */
	private javax.swing.JButton getButtonOk() {
		if (ivjButtonOk == null) {
			try {
				ivjButtonOk = new javax.swing.JButton();
				ivjButtonOk.setName("ButtonOk");
				ivjButtonOk.setText("OK");
				// 384 + 85 = 469, a 9-pixel gap before Annulla at x 478.
				ivjButtonOk.setBounds(384, 5, 85, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonOk;
	}

	public Object getCampo(int i) {
		return getDati().getCampo(i);
	}
	/**
	 * Return the Dati property value.
	 * @return torsaNo.view.pannelli.PannelloDati6
	 */
	public PannelloDati6 getDati() {
		if (ivjDati == null) {
			try {
				// Runs only on the first call, which initialize triggers through the content pane,
				// so beni must be set before initialize.
				ivjDati = new torsaNo.view.pannelli.PannelloDati6(beni);
				ivjDati.setName("Dati");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDati;
	}
	public String getDescrizioneCampo(int i) {
		return DESCRIZIONI_CAMPI[i];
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
				ivjJDialogContentPane.setLayout(getJDialogContentPaneBorderLayout());
				// Data panel in the center, a blank one-space label on top, and the 36-pixel
				// button strip at the bottom.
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
		}
		;
		return ivjJDialogContentPaneBorderLayout;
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
				ivjLabel1.setText(" ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	public String getNomeCampo(int i) {
		// The component name is the key used by visualizza in both the input and output maps; the
		// cast throws ClassCastException for a non-JComponent field.
		return ((JComponent) getDati().getCampo(i)).getName();
	}
	public int getNumeroCampi() {
		return getDati().getNumeroCampi();
	}
	/**
	 * Return the PanelButton property value.
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPanelButton() {
		if (ivjPanelButton == null) {
			try {
				ivjPanelButton = new javax.swing.JPanel();
				ivjPanelButton.setName("PanelButton");
				ivjPanelButton.setPreferredSize(new java.awt.Dimension(0, 36));
				// No layout manager, so the buttons keep their own bounds; the 0 preferred width
				// is stretched by the South region.
				ivjPanelButton.setLayout(null);
				getPanelButton().add(getButtonOk(), getButtonOk().getName());
				getPanelButton().add(getButtonAnnulla(), getButtonAnnulla().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanelButton;
	}
	private void handleException(java.lang.Throwable exception) {
		// Only prints the stack trace, so a failed getter yields null or a partial component and
		// the caller goes on.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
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
			setName("DialogCatasto");
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			// 65 pixels shorter than DialogBeniMobili, with the same button positions.
			setSize(600, 300);
			setResizable(false);
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Set after the try so the default outcome holds even if construction failed.
		tastoPremuto = ANNULLA;
	}
	/**
	 * Preview entry point: modality is set by hand because the no-arg constructor is non-modal,
	 * and closing the window ends the JVM.
	 */
	public static void main(java.lang.String[] args) {
		try {
			DialogCatasto aDialogCatasto;
			aDialogCatasto = new DialogCatasto();
			aDialogCatasto.setModal(true);
			aDialogCatasto.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			aDialogCatasto.show();
			java.awt.Insets insets = aDialogCatasto.getInsets();
			// Enlarges the size by the insets so the borders fall outside the 600x300 area.
			aDialogCatasto.setSize(aDialogCatasto.getWidth() + insets.left + insets.right, aDialogCatasto.getHeight() + insets.top + insets.bottom);
			aDialogCatasto.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Mostra il dialog con i valori iniziali indicati (o campi vuoti se null);
	 * restituisce i valori inseriti se si preme OK, altrimenti null.
	 */
	public HashMap visualizza(HashMap valori) {
		setLocationRelativeTo(getParent());
		// With null every field is cleared to ""; otherwise only fields whose name is a key are
		// set, each value cast to String, and other fields keep what they held before.
		if (valori != null)
			for (int i = 0; i < getNumeroCampi(); i++) {
				if (valori.containsKey(getNomeCampo(i))) {
					getDati().setValoreCampo(i, (String) valori.get(getNomeCampo(i)));
				}
			}
		else
			for (int i = 0; i < getNumeroCampi(); i++) {
				getDati().setValoreCampo(i, "");
			}
		// Reset before each show so a previous OK cannot be reported again.
		tastoPremuto = ANNULLA;
		show();
		((JComponent) getCampo(0)).requestFocus();
		// Closing from the window frame does not change tastoPremuto. It keeps the ANNULLA set
		// just before show().
		if (tastoPremuto == OK) {
			// Example: fields named A and B with values x and y give {A=x, B=y}, keyed by
			// component names.
			HashMap valori2 = new HashMap();
			for (int i = 0; i < getNumeroCampi(); i++) {
				valori2.put(getNomeCampo(i), getDati().getValoreCampo(i));
			}
			return valori2;
		} else
			return null;
	}
	public void setTitolo(String s) {
		setTitle(s);
	}


	/**
	 * Delegates to the panel, passing the parent element along; the dialog adds nothing.
	 */
	public Element toXmlCodiceBarre(String[] dati, Document docXML, Element elementoPadre) {
		return getDati().toXmlCodiceBarre(dati, docXML, elementoPadre);
	}

	/**
	 * The panel builds the element from dati; the dialog only forwards the call.
	 */
	public Element toXmlDatiInseriti(String[] dati, Document docXML) {
		return getDati().toXmlDatiInseriti(dati, docXML);
	}


}

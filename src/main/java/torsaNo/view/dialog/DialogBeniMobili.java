/*
 * Modal Swing dialog for entering the fields of a PannelloDati4 panel built from the
 * OggettoGenerico array passed in, with descriptions taken from the five entries of
 * DESCRIZIONI_CAMPI. Callers use visualizza: it fills the fields from a map keyed by each field
 * component's name, shows the dialog, and returns the entered values in a new map after OK, or
 * null otherwise. The components are built lazily by the get methods, so one data panel is shared
 * by layout, validation and reads. The button handlers only record in tastoPremuto which button
 * ended the dialog, then dispose it.
 */
package torsaNo.view.dialog;

import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JDialog;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.utility.Utility;
import torsaNo.view.pannelli.PannelloDati4;

/**
 * Dialog per l'inserimento dei BENI MOBILI
 */
@SuppressWarnings("rawtypes")
public class DialogBeniMobili extends JDialog implements DialogInserimento {
	// COSTANTI
	public static final int OK = 0;
	/**
	 * ANNULLA is the default outcome: initialize and visualizza reset to it, so anything other
	 * than OK with valid data reads as cancel.
	 */
	public static final int ANNULLA = 1;

	// ARRAY DESCRIZIONI CAMPI TESTO
	private static final String[] DESCRIZIONI_CAMPI = { "Esecutato", "Tipo Bene", "Descrizione", "Indirizzo", "Valore" };

	// COMPONENTI
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private PannelloDati4 ivjDati = null;
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JButton ivjButtonAnnulla = null;
	private javax.swing.JButton ivjButtonOk = null;
	private javax.swing.JPanel ivjPanelButton = null;
	// PARAMETRI 
	private int tastoPremuto;
	/**
	 * Read only when getDati first builds the panel, so a later change must go through
	 * AggiornaDati.
	 */
	private OggettoGenerico[] parti = null;




	/**
	 * Not modal and without source objects: show() will not block unless setModal(true) is called,
	 * as main does.
	 */
	public DialogBeniMobili() {
		super();
		initialize();
	}
	/**
	 * @param owner
	 */
	public DialogBeniMobili(java.awt.Frame owner) {
		// Passing true makes the dialog modal, which visualizza needs so that show() returns only
		// after the dialog is disposed.
		super(owner, true);
		initialize();
	}
	/**
	 * @param owner
	 */
	public DialogBeniMobili(java.awt.Frame owner, String titolo, OggettoGenerico[] parti) {
		super(owner, titolo, true);
		// Must come before initialize(), because initialize builds the panel through getDati,
		// which hands parti to the PannelloDati4 constructor; assigned afterwards, the panel would
		// get null.
		this.parti = parti;
		initialize();
	}

	/**
	 * @param parti
	 */
	public void AggiornaDati(OggettoGenerico[] parti) {
		// Keeps the field in step with the already built panel, which getDati will not rebuild.
		this.parti = parti;
		getDati().AggiornaDati(parti);
	}



	public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		tastoPremuto = ANNULLA;
		dispose();
	}



	public void buttonOk_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// Validation belongs to the panel: on error the warning is shown and the method returns
		// without disposing, so the modal show() keeps blocking and the user can correct the data.
		if (getDati().hasErrore()) {
			Utility.showWarningMessageDialog(this, getDati().getErrore());
			return;
		}
		// dispose() ends the modal show(); visualizza then sees OK and collects the values.
		tastoPremuto = OK;
		dispose();
	}
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			// The handler ignores its event, so null is passed; any Throwable is only logged,
			// leaving the dialog as it was.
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
				// Absolute bounds, since PanelButton has a null layout: x 478 plus width 85 ends
				// at 563, inside the 600-pixel dialog, and y 5 plus height 25 ends at 30, inside
				// the 36-pixel panel height.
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
				// Sits left of Annulla: 384 + 85 = 469, leaving a 9-pixel gap before Annulla at
				// 478.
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
	 * @return torsaNo.view.pannelli.PannelloDati4
	 */
	private PannelloDati4 getDati() {
		if (ivjDati == null) {
			try {
				// Built on the first call only; initialize reaches it through
				// getJDialogContentPane, so parti must already be set by then.
				ivjDati = new torsaNo.view.pannelli.PannelloDati4(parti);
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
				// BorderLayout gives the data panel the center, the one-space label a blank strip
				// on top and the button panel its 36-pixel height at the bottom.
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
		// Component names are the keys of the maps read and returned by visualizza; the cast
		// throws ClassCastException if a field is not a JComponent.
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
				// With no layout manager the buttons keep their own bounds; the preferred width of
				// 0 does not matter because the South region stretches the panel to the dialog
				// width.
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
		// Errors are only printed, so a failing lazy getter returns null or a partly built
		// component and execution continues.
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
			setName("DialogBeniMobili");
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			setSize(600, 365);
			setResizable(false);
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Outside the try, so the default outcome is set even if building the components failed.
		tastoPremuto = ANNULLA;
	}
	/**
	 * Standalone preview: uses the non-modal constructor, so modality is set here, and closing the
	 * window exits the JVM.
	 */
	public static void main(java.lang.String[] args) {
		try {
			DialogBeniMobili aDialogBeniMobili;
			aDialogBeniMobili = new DialogBeniMobili();
			aDialogBeniMobili.setModal(true);
			aDialogBeniMobili.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			aDialogBeniMobili.show();
			java.awt.Insets insets = aDialogBeniMobili.getInsets();
			// Adds the window insets so the frame borders lie outside the 600x365 area set in
			// initialize.
			aDialogBeniMobili.setSize(aDialogBeniMobili.getWidth() + insets.left + insets.right, aDialogBeniMobili.getHeight() + insets.top + insets.bottom);
			aDialogBeniMobili.setVisible(true);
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
		// A null map clears every field to ""; a non-null map overwrites only fields whose name is
		// a key, leaving the rest as the last call left them, and each value is cast to String, so
		// another type throws ClassCastException.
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
		// Reset on every call so an OK from an earlier use of the same dialog cannot carry over.
		tastoPremuto = ANNULLA;
		show();
		((JComponent) getCampo(0)).requestFocus();
		// Closing from the window frame leaves tastoPremuto untouched. It holds the ANNULLA set
		// just before show(), or whatever the last button set.
		if (tastoPremuto == OK) {
			// Example: fields named A and B holding x and y give {A=x, B=y}; keys come from
			// getNomeCampo, not DESCRIZIONI_CAMPI.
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
	public org.w3c.dom.Element toXmlCodiceBarre(String[] dati, org.w3c.dom.Document docXML, java.lang.Integer numeroTitolo) {
		// Both XML builders only delegate to the panel; the dialog adds nothing to the element.
		return getDati().toXmlCodiceBarre(dati, docXML, numeroTitolo);
	}
	public org.w3c.dom.Element toXmlDatiInseriti(String[] dati, org.w3c.dom.Document docXML) {
		return getDati().toXmlDatiInseriti(dati, docXML);
	}
}

/*
 * Shows a form for a lawyer's surname, first name, tax code, address, postal code, city and
 * province, plus optional PEC and email fields that are visible only when the current system is
 * GDP. visualizza fills the fields from a map keyed by component name, shows the dialog, and then
 * returns a new map of trimmed values or null. tastoPremuto links visualizza with the two buttons:
 * visualizza sets it to 1 before showing, and the OK handler sets it to 0 only after every check
 * passes. Getters build the components lazily at fixed coordinates, and initConnections keeps four
 * field descriptions in step with their labels.
 */
package torsaNo.view.dialog;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import libreria.model.AlfanumericUppercaseDocument;
import libreria.model.EmailDocument;
import libreria.model.NomeCognomeDocument;

import torsaNo.utility.Costanti;
import torsaNo.utility.Utility;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.CapTextField;
import torsaNo.view.beans.CodiceFiscaleTextField;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.NomeCognomeTextField;

/**
 * Implements the DialogInserimento contract through visualizza, getNumeroCampi, getNomeCampo,
 * getDescrizioneCampo, getCampo and setTitolo. Index order is the same in every indexed method: 0
 * Cognome, 1 Nome, 2 CodiceFiscale, 3 Indirizzo, 4 Cap, 5 Citta, 6 Provincia, 7 Pec, 8 Email.
 */
public class DialogInputDatiAvvocato extends JDialog implements DialogInserimento {

	/**
	 * Each ivj field starts null and is filled on the first call to its getter, so code should use
	 * the getter rather than the field.
	 */
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JPanel ivjPanel = null;
	private javax.swing.JButton ivjButtonAnnulla = null;
	private javax.swing.JButton ivjButtonOK = null;
	/**
	 * Declared with specific bean types, although most getters below return them as MyTextField.
	 */
	private CodiceFiscaleTextField ivjCodiceFiscale = null;
	private MyTextField ivjCognome = null;
	private MyTextField ivjNome = null;
	private MyTextField ivjNumeroIscrizioneAlbo = null;
	private MyTextField ivjIndirizzo = null;
	private CapTextField ivjCap = null;
	private MyTextField ivjCitta = null;
	private MyTextField ivjProvincia = null;
	private MyTextField ivjPec = null;
	private MyTextField ivjEmail = null;
	private javax.swing.JLabel ivjLabelIndirizzo = null;
	private javax.swing.JLabel ivjLabelCap = null;
	private javax.swing.JLabel ivjLabelCitta = null;
	private javax.swing.JLabel ivjLabelProvincia = null;
	private javax.swing.JLabel ivjLabelPec = null;
	private javax.swing.JLabel ivjLabelEmail = null;
	private javax.swing.JLabel ivjLabelCognome = null;
	private javax.swing.JLabel ivjLabelCodiceFiscale = null;
	private javax.swing.JLabel ivjLabelNome = null;
	private javax.swing.JLabel ivjLabelNumeroIscrizioneAlbo = null;
	/**
	 * Holds 0 after a successful OK and 1 after Annulla or while the dialog is open; visualizza
	 * reads it once show() returns to decide between a result map and null.
	 */
	private int tastoPremuto;
	private String[] nomiCampi = null;

	/**
	 * One guard flag per field/label pair; it is true only while a copy between that pair is
	 * running, so the copy cannot trigger a copy back in the other direction.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private javax.swing.JLabel ivjLabel1 = null;
	/**
	 * Compared case-insensitively with "GDP" in initialize, getNumeroCampi and visualizza; it is
	 * never null because it starts as an empty string.
	 */
	private String sistema = "";
	private javax.swing.JLabel ivjLabel2 = null;

	/**
	 * Creates the dialog with no owner and leaves it non-modal, which is why main calls
	 * setModal(true) itself.
	 */
	public DialogInputDatiAvvocato() {
		super();
		initialize();
	}

	/**
	 * Creates a modal dialog owned by another dialog; sistema stays empty, so PEC and Email are
	 * hidden.
	 */
	public DialogInputDatiAvvocato(java.awt.Dialog parent) {
		super(parent, true);
		initialize();
	}

	public DialogInputDatiAvvocato(java.awt.Frame parent) {
		super(parent, true);
		// sistema must be set before initialize(), because initialize() hides Pec and Email unless
		// sistema is GDP. The cast throws ClassCastException for any Frame that is not a
		// TorsaNo. The other two constructors leave sistema empty, so they always
		// build the non-GDP layout.
		sistema = ((TorsaNo)parent).getSistemaCorrente();
		initialize();
	}

	
	
	/**
	 * Sets the cancel code and disposes the dialog, which ends the blocking show() in visualizza
	 * and makes it return null.
	 */
	public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		tastoPremuto = 1;
		dispose();
	}

	/**
	 * Checks the fields in screen order and stops at the first one that fails. It shows a warning
	 * and returns while the dialog stays open, and tastoPremuto keeps the 1 set by visualizza.
	 */
	public void buttonOK_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

		if (!getCognome().isValorizzato()) {
			Utility.showWarningMessageDialog(this, "E' necessario impostare il campo '" + getCognome().getDescrizione() + "'");
			return;
		}
		if (!getNome().isValorizzato()) {
			Utility.showWarningMessageDialog(this, "E' necessario impostare il campo '" + getNome().getDescrizione() + "'");
			return;
		}
		// The tax code must be filled in and must also pass the field's own isCorretto check.
		if (!getCodiceFiscale().isValorizzato() || !getCodiceFiscale().isCorretto()) {
			Utility.showWarningMessageDialog(this, "E' necessario impostare il campo '" + getCodiceFiscale().getDescrizione());
			return;
		}
		if (!getIndirizzo().isValorizzato()) {
			Utility.showWarningMessageDialog(this, "E' necessario impostare il campo '" + getIndirizzo().getDescrizione());
			return;
		}
		if (!getCap().isValorizzato()) {
			Utility.showWarningMessageDialog(this, "E' necessario impostare il campo '" + getCap().getDescrizione());
			return;
		}
		if (!getCitta().isValorizzato()) {
			Utility.showWarningMessageDialog(this, "E' necessario impostare il campo '" + getCitta().getDescrizione());
			return;
		}
		if (!getProvincia().isValorizzato()) {
			Utility.showWarningMessageDialog(this, "E' necessario impostare il campo '" + getProvincia().getDescrizione());
			return;
		}
		// PEC and email are optional: an empty field passes, and a non-empty one must pass
		// isCorretto.
		if (getPec().isValorizzato() && !getPec().isCorretto()) {
			Utility.showWarningMessageDialog(this, "E' necessario impostare  correttamente il campo '" + getPec().getDescrizione());
			return;
		}
		if (getEmail().isValorizzato() && !getEmail().isCorretto()) {
			Utility.showWarningMessageDialog(this, "E' necessario impostare  correttamente il campo '" + getEmail().getDescrizione());
			return;
		}

		// Reached only when every check above has passed; disposing here lets visualizza build the
		// result map.
		tastoPremuto = 0;
		dispose();

	}

	/**
	 * Wraps the Annulla handler so any Throwable is printed by handleException instead of reaching
	 * the event dispatch thread.
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			this.buttonAnnulla_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Same wrapper for the OK handler; a failure inside validation is printed and the dialog stays
	 * open.
	 */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.buttonOK_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Copies the text of LabelCognome into the description of Cognome.
	 */
	private void connPtoP1SetSource() {
		// The same pattern appears in all eight connPtoP methods: the pair's flag is set around
		// the copy and cleared again in both the normal path and the catch.
		try {
			// Changing the field's description may fire a "descrizione" event whose listener calls
			// connPtoP1SetTarget; that call sees the flag set and does nothing, so the copy does
			// not bounce back.
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getCognome().setDescrizione(getLabelCognome().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// Clearing the flag on failure prevents the pair from being blocked for every later
			// sync.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Copies the description of Cognome into the text of LabelCognome.
	 */
	private void connPtoP1SetTarget() {
		try {
			// The label's "text" listener calls connPtoP1SetSource during setText; the flag makes
			// that call skip, so the description is not rewritten with itself.
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelCognome().setText(getCognome().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Copies the text of LabelNome into the description of Nome.
	 */
	private void connPtoP2SetSource() {
		try {
			// Guards the Nome pair in the same way as the Cognome pair.
			if (!ivjConnPtoP2Aligning) {
				ivjConnPtoP2Aligning = true;
				getNome().setDescrizione(getLabelNome().getText());
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Copies the description of Nome into the text of LabelNome.
	 */
	private void connPtoP2SetTarget() {
		try {
			// initConnections calls this once, so the LabelNome placeholder text is replaced by
			// the field's description.
			if (!ivjConnPtoP2Aligning) {
				ivjConnPtoP2Aligning = true;
				getLabelNome().setText(getNome().getDescrizione());
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Copies the text of LabelCodiceFiscale into the description of CodiceFiscale.
	 */
	private void connPtoP3SetSource() {
		try {
			// Guards the tax-code pair against the event loop between label text and description.
			if (!ivjConnPtoP3Aligning) {
				ivjConnPtoP3Aligning = true;
				getCodiceFiscale().setDescrizione(getLabelCodiceFiscale().getText());
				ivjConnPtoP3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Copies the description of CodiceFiscale into the text of LabelCodiceFiscale.
	 */
	private void connPtoP3SetTarget() {
		try {
			// Called once at the end of initConnections, replacing the "LabelCodiceFiscale"
			// placeholder with "Cod. fiscale".
			if (!ivjConnPtoP3Aligning) {
				ivjConnPtoP3Aligning = true;
				getLabelCodiceFiscale().setText(getCodiceFiscale().getDescrizione());
				ivjConnPtoP3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Copies the text of LabelNumeroIscrizioneAlbo into the description of NumeroIscrizioneAlbo.
	 */
	private void connPtoP4SetSource() {
		try {
			// Keeps the hidden registration-number field and its hidden label in step, like the
			// other pairs.
			if (!ivjConnPtoP4Aligning) {
				ivjConnPtoP4Aligning = true;
				getNumeroIscrizioneAlbo().setDescrizione(getLabelNumeroIscrizioneAlbo().getText());
				ivjConnPtoP4Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Copies the description of NumeroIscrizioneAlbo into the text of LabelNumeroIscrizioneAlbo.
	 */
	private void connPtoP4SetTarget() {
		try {
			// Runs once during initConnections even though both components of this pair are
			// invisible.
			if (!ivjConnPtoP4Aligning) {
				ivjConnPtoP4Aligning = true;
				getLabelNumeroIscrizioneAlbo().setText(getNumeroIscrizioneAlbo().getDescrizione());
				ivjConnPtoP4Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Like every component getter here, it builds the component on the first call and returns the
	 * same instance afterwards. An exception during setup is only printed, so the result may be
	 * partly configured or null.
	 */
	private javax.swing.JButton getButtonAnnulla() {
		if (ivjButtonAnnulla == null) {
			try {
				ivjButtonAnnulla = new javax.swing.JButton();
				ivjButtonAnnulla.setName("ButtonAnnulla");
				ivjButtonAnnulla.setText("Annulla");
				// Both buttons sit at y 253, just below the panel, which spans y 8 to 248 on the
				// content pane.
				ivjButtonAnnulla.setBounds(388, 253, 85, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonAnnulla;
	}

	private javax.swing.JButton getButtonOK() {
		if (ivjButtonOK == null) {
			try {
				ivjButtonOK = new javax.swing.JButton();
				ivjButtonOK.setName("ButtonOK");
				ivjButtonOK.setText("OK");
				ivjButtonOK.setBounds(290, 253, 85, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonOK;
	}

	/**
	 * Returns null for every index.
	 */
	public	Object	getCampo(int i) {
		return null;
	}	

	/**
	 * Return the CodiceFiscale property value.
	 *
	 * @return torsaNo.view.beans.CodiceFiscaleTextField
	 */
	private CodiceFiscaleTextField getCodiceFiscale() {
		if (ivjCodiceFiscale == null) {
			try {
				ivjCodiceFiscale = new CodiceFiscaleTextField();
				ivjCodiceFiscale.setName("CodiceFiscale");
				ivjCodiceFiscale.setDocument(new AlfanumericUppercaseDocument());
				ivjCodiceFiscale.setBounds(142, 60, 316, 20);
				// Mandatory here, and the OK handler also requires isCorretto to pass for this
				// field.
				ivjCodiceFiscale.setObbligatorio(true);
				ivjCodiceFiscale.setDescrizione("Cod. fiscale");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCodiceFiscale;
	}

	/**
	 * Return the LabelIndirizzo property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelIndirizzo() {
		if (ivjLabelIndirizzo == null) {
			try {
				ivjLabelIndirizzo = new javax.swing.JLabel();
				ivjLabelIndirizzo.setName("lblIndirizzo");
				// Font style 3 is Font.BOLD | Font.ITALIC; all the field labels use this style.
				ivjLabelIndirizzo.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelIndirizzo.setText("Indirizzo *");
				// Labels sit 3 pixels lower than their field (88 against the field's 85), and rows
				// are 25 pixels apart: 85, 110, 135, 160, 185, 210.
				ivjLabelIndirizzo.setBounds(5, 88, 150, 14);
				// Mandatory fields get COLOR_OBBLIGATORIO and an asterisk; PEC and Email use
				// COLOR_DEFAULT and have no asterisk.
				ivjLabelIndirizzo.setForeground(Costanti.COLOR_OBBLIGATORIO);
				ivjLabelIndirizzo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelIndirizzo;
	}

	

	/**
	 * Return the Indirizzo property value.
	 *
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getIndirizzo() {
		if (ivjIndirizzo == null) {
			try {
				ivjIndirizzo = new NomeCognomeTextField();
				ivjIndirizzo.setName("Indirizzo");
				ivjIndirizzo.setBounds(142, 85, 316, 20);
				ivjIndirizzo.setObbligatorio(true);
				ivjIndirizzo.setDescrizione("Indirizzo");
				// Starts empty; visualizza later overwrites the text with a value from the map or
				// clears it again.
				ivjIndirizzo.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjIndirizzo;
	}

	/**
	 * Return the LabelCap property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelCap() {
		if (ivjLabelCap == null) {
			try {
				ivjLabelCap = new javax.swing.JLabel();
				ivjLabelCap.setName("lblCap");
				ivjLabelCap.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCap.setText("Cap *");
				ivjLabelCap.setBounds(5, 113, 50, 14);
				ivjLabelCap.setForeground(Costanti.COLOR_OBBLIGATORIO);
				ivjLabelCap.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCap;
	}

	

	/**
	 * Return the Cap property value.
	 *
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getCap() {
		if (ivjCap == null) {
			try {
				ivjCap = new CapTextField();
				ivjCap.setName("Cap");
				// Half the width of the full-width fields (154 against 316), like Citta.
				ivjCap.setBounds(142, 110, 154, 20);
				ivjCap.setObbligatorio(true);
				ivjCap.setDescrizione("Cap");
				ivjCap.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCap;
	}

	/**
	 * Return the LabelCitta property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelCitta() {
		if (ivjLabelCitta == null) {
			try {
				ivjLabelCitta = new javax.swing.JLabel();
				ivjLabelCitta.setName("lblCitta");
				ivjLabelCitta.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCitta.setText("Citt\u00e0 *");
				ivjLabelCitta.setBounds(5, 138, 50, 14);
				ivjLabelCitta.setForeground(Costanti.COLOR_OBBLIGATORIO);
				ivjLabelCitta.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCitta;
	}

	

	/**
	 * Return the Citta property value.
	 *
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getCitta() {
		if (ivjCitta == null) {
			try {
				ivjCitta = new NomeCognomeTextField();
				ivjCitta.setName("Citta");
				ivjCitta.setBounds(142, 135, 154, 20);
				ivjCitta.setObbligatorio(true);
				ivjCitta.setDescrizione("Citt\u00e0");
				ivjCitta.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCitta;
	}

	/**
	 * Return the LabelProvincia property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelProvincia() {
		if (ivjLabelProvincia == null) {
			try {
				ivjLabelProvincia = new javax.swing.JLabel();
				ivjLabelProvincia.setName("lblProvincia");
				ivjLabelProvincia.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelProvincia.setText("Provincia *");
				ivjLabelProvincia.setBounds(5, 163, 80, 14);
				ivjLabelProvincia.setForeground(Costanti.COLOR_OBBLIGATORIO);
				ivjLabelProvincia.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelProvincia;
	}

	

	/**
	 * Return the Provincia property value.
	 *
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getProvincia() {
		if (ivjProvincia == null) {
			try {
				NomeCognomeDocument document = new NomeCognomeDocument();
				// Both character limits of the province document are 2, so a value that satisfies
				// both has exactly two characters.
				document.setNumeroMassimoCaratteri(2);
				document.setNumeroMinimoCaratteri(2);
				ivjProvincia = new MyTextField();
				ivjProvincia.setName("Provincia");
				ivjProvincia.setBounds(142, 160, 40, 20);
				ivjProvincia.setObbligatorio(true);
				// The custom document replaces the one the field was created with, so the limits
				// set above apply only from here on; the setText("") that follows already uses it.
				ivjProvincia.setDocument(document);
				ivjProvincia.setDescrizione("Provincia");
				ivjProvincia.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjProvincia;
	}

	/**
	 * Return the LabelPec property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelPec() {
		if (ivjLabelPec == null) {
			try {
				ivjLabelPec = new javax.swing.JLabel();
				ivjLabelPec.setName("lblPec");
				ivjLabelPec.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelPec.setText("PEC (Posta Elettronica Certificata)");
				ivjLabelPec.setBounds(5, 188, 200, 14);
				ivjLabelPec.setForeground(Costanti.COLOR_DEFAULT);
				ivjLabelPec.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelPec;
	}

	/**
	 * Return the Pec property value.
	 *
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getPec() {
		if (ivjPec == null) {
			try {
				ivjPec = new MyTextField();
				ivjPec.setName("Pec");
				// Starts at x 230 so that it clears the wider label, which runs from x 5 to 205.
				ivjPec.setBounds(230, 185, 229, 20);
				ivjPec.setObbligatorio(false);
				// PEC and Email share the same document type, and the OK handler checks both with
				// isCorretto when they are not empty.
				ivjPec.setDocument(new EmailDocument());
				ivjPec.setDescrizione("Pec");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPec;
	}

	/**
	 * Return the LabelEmail property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelEmail() {
		if (ivjLabelEmail == null) {
			try {
				ivjLabelEmail = new javax.swing.JLabel();
				ivjLabelEmail.setName("lblEmail");
				ivjLabelEmail.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelEmail.setText("Email");
				ivjLabelEmail.setBounds(5, 213, 200, 14);
				ivjLabelEmail.setForeground(Costanti.COLOR_DEFAULT);
				ivjLabelEmail.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelEmail;
	}

	/**
	 * Return the Email property value.
	 *
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getEmail() {
		if (ivjEmail == null) {
			try {
				ivjEmail = new MyTextField();
				ivjEmail.setName("Email");
				ivjEmail.setBounds(230, 210, 229, 20);
				ivjEmail.setObbligatorio(false);
				// Each field gets its own EmailDocument instance, because a Swing document holds
				// the text of one component.
				ivjEmail.setDocument(new EmailDocument());
				ivjEmail.setDescrizione("Email");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjEmail;
	}

	/**
	 * Return the Cognome property value.
	 *
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getCognome() {
		if (ivjCognome == null) {
			try {
				ivjCognome = new NomeCognomeTextField();
				ivjCognome.setName("Cognome");
				// First row of the panel; visualizza requests focus on this field after show()
				// returns.
				ivjCognome.setBounds(142, 9, 316, 20);
				ivjCognome.setObbligatorio(true);
				ivjCognome.setDescrizione("Cognome");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCognome;
	}

	/**
	 * Index order matches getNomeCampo. Indexes 0 to 6 pass the description through getText, which
	 * drops its last two characters, while 7 and 8 return the description unchanged; any other
	 * index gives an empty string.
	 */
	public String	getDescrizioneCampo(int i) {
		switch(i) {
		case 0:
			return getText(getCognome().getDescrizione());
		case 1:
			return getText(getNome().getDescrizione());
		case 2:
			return getText(getCodiceFiscale().getDescrizione());
		case 3:
			return getText(getIndirizzo().getDescrizione());
		case 4:
			return getText(getCap().getDescrizione());
		case 5:
			return getText(getCitta().getDescrizione());
		case 6:
			return getText(getProvincia().getDescrizione());
		case 7:
			return getPec().getDescrizione();
		case 8:
			return getEmail().getDescrizione();
		default:
			return "";
		}
	}
	
	
	/**
	 * Uses a null layout, so every child must have explicit bounds. The recursive getter calls
	 * inside return the instance already stored in the field, so they do not rebuild the pane.
	 */
	private javax.swing.JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(null);
				// Calling getPanel() here builds every field and label, so all components exist
				// before initConnections attaches its listeners.
				getJDialogContentPane().add(getPanel(), getPanel().getName());
				getJDialogContentPane().add(getLabel1(), getLabel1().getName());
				getJDialogContentPane().add(getButtonOK(), getButtonOK().getName());
				getJDialogContentPane().add(getButtonAnnulla(), getButtonAnnulla().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}

	/**
	 * Return the Label1 property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new javax.swing.JLabel();
				ivjLabel1.setName("Label1");
				ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
				ivjLabel1.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				// Placed at content-pane coordinates (8, 160), which fall inside the area the
				// panel covers.
				ivjLabel1.setBounds(8, 160, 476, 14);
				ivjLabel1.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	/**
	 * Return the LabelCodiceFiscale property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelCodiceFiscale() {
		if (ivjLabelCodiceFiscale == null) {
			try {
				ivjLabelCodiceFiscale = new javax.swing.JLabel();
				ivjLabelCodiceFiscale.setName("LabelCodiceFiscale");
				ivjLabelCodiceFiscale.setFont(new java.awt.Font("Arial", 3, 12));
				// The placeholder text is replaced once initConnections calls connPtoP3SetTarget.
				ivjLabelCodiceFiscale.setText("LabelCodiceFiscale");
				ivjLabelCodiceFiscale.setBounds(5, 63, 220, 14);
				ivjLabelCodiceFiscale.setForeground(Costanti.COLOR_OBBLIGATORIO);
				ivjLabelCodiceFiscale.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCodiceFiscale;
	}

	/**
	 * Return the LabelCognome property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelCognome() {
		if (ivjLabelCognome == null) {
			try {
				ivjLabelCognome = new javax.swing.JLabel();
				ivjLabelCognome.setName("LabelCognome");
				ivjLabelCognome.setFont(new java.awt.Font("Arial", 3, 12));
				// Replaced by the Cognome field's description through connPtoP1SetTarget at
				// startup.
				ivjLabelCognome.setText("LabelCognome");
				ivjLabelCognome.setBounds(5, 12, 130, 14);
				ivjLabelCognome.setForeground(Costanti.COLOR_OBBLIGATORIO);
				ivjLabelCognome.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCognome;
	}

	/**
	 * Return the LabelNome property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelNome() {
		if (ivjLabelNome == null) {
			try {
				ivjLabelNome = new javax.swing.JLabel();
				ivjLabelNome.setName("LabelNome");
				ivjLabelNome.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNome.setText("LabelNome");
				ivjLabelNome.setBounds(5, 38, 130, 14);
				ivjLabelNome.setForeground(Costanti.COLOR_OBBLIGATORIO);
				ivjLabelNome.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNome;
	}

	/**
	 * Return the LabelNumeroIscrizioneAlbo property value.
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelNumeroIscrizioneAlbo() {
		if (ivjLabelNumeroIscrizioneAlbo == null) {
			try {
				ivjLabelNumeroIscrizioneAlbo = new javax.swing.JLabel();
				ivjLabelNumeroIscrizioneAlbo.setName("LabelNumeroIscrizioneAlbo");
				ivjLabelNumeroIscrizioneAlbo.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNumeroIscrizioneAlbo.setText("LabelNumeroIscrizioneAlbo");
				ivjLabelNumeroIscrizioneAlbo.setBounds(5, 89, 130, 14);
				ivjLabelNumeroIscrizioneAlbo.setForeground(java.awt.Color.black);
				ivjLabelNumeroIscrizioneAlbo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				// Hidden together with its field; the pair is never shown, but it is still kept in
				// sync and filled by visualizza.
				ivjLabelNumeroIscrizioneAlbo.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNumeroIscrizioneAlbo;
	}

	

	/**
	 * Return the Nome property value.
	 *
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getNome() {
		if (ivjNome == null) {
			try {
				ivjNome = new NomeCognomeTextField();
				ivjNome.setName("Nome");
				ivjNome.setBounds(142, 35, 316, 20);
				ivjNome.setObbligatorio(true);
				// Mandatory, like Cognome; the OK handler checks it second.
				ivjNome.setDescrizione("Nome");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNome;
	}

	

	/**
	 * Returns the component names, which are also the keys that visualizza reads and writes.
	 * Indexes 7 and 8 return names even in non-GDP mode, but a caller that stops at
	 * getNumeroCampi() never asks for them there.
	 */
	public String	getNomeCampo(int i) {
		switch(i) {
		case 0:
			return getCognome().getName();
		case 1:
			return getNome().getName();
		case 2:
			return getCodiceFiscale().getName();
		case 3:
			return getIndirizzo().getName();
		case 4:
			return getCap().getName();
		case 5:
			return getCitta().getName();
		case 6:
			return getProvincia().getName();
		case 7:
			return getPec().getName();
		case 8:
			return getEmail().getName();
		default:
			return "";
		}
	}
	
	/**
	 * For example, in GDP mode the count is 9 and covers indexes 0 to 8, including Pec and Email;
	 * otherwise it is 7 and stops at Provincia.
	 */
	public int	getNumeroCampi() {
		if (sistema.equalsIgnoreCase("GDP")) {
			return 9;
		}
		else {
			return 7;
		}
	}
	
	/**
	 * Return the NumeroIscrizioneAlbo property value.
	 *
	 * @return torsaNo.view.beans.MyTextField
	 */
	
	private MyTextField getNumeroIscrizioneAlbo() {
		if (ivjNumeroIscrizioneAlbo == null) {
			try {
				ivjNumeroIscrizioneAlbo = new MyTextField();
				ivjNumeroIscrizioneAlbo.setName("NumeroIscrizioneAlbo");
				ivjNumeroIscrizioneAlbo.setBounds(142, 86, 154, 20);
				ivjNumeroIscrizioneAlbo.setObbligatorio(false);
				ivjNumeroIscrizioneAlbo.setDescrizione("N. Iscrizione Albo");
				// The field is created invisible, is not checked by the OK handler and is not
				// copied into the map that visualizza returns.
				ivjNumeroIscrizioneAlbo.setVisible(false);
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNumeroIscrizioneAlbo;
	}
	
	
	/**
	 * An etched-border panel with a null layout, 476 by 240 at (8, 8) on the content pane. Fields
	 * and labels are added in pairs, and the recursive getPanel() calls return the instance
	 * already assigned.
	 */
	private javax.swing.JPanel getPanel() {
		if (ivjPanel == null) {
			try {
				ivjPanel = new javax.swing.JPanel();
				ivjPanel.setName("Panel");
				ivjPanel.setBorder(new javax.swing.border.EtchedBorder());
				ivjPanel.setLayout(null);
				ivjPanel.setBounds(8, 8, 476, 240);
				getPanel().add(getCognome(), getCognome().getName());
				getPanel().add(getLabelCognome(), getLabelCognome().getName());
				getPanel().add(getNome(), getNome().getName());
				getPanel().add(getLabelNome(), getLabelNome().getName());
				getPanel().add(getCodiceFiscale(), getCodiceFiscale().getName());
				getPanel().add(getLabelCodiceFiscale(), getLabelCodiceFiscale().getName());
				getPanel().add(getNumeroIscrizioneAlbo(), getNumeroIscrizioneAlbo().getName());
				getPanel().add(getLabelNumeroIscrizioneAlbo(), getLabelNumeroIscrizioneAlbo().getName());
				getPanel().add(getIndirizzo(), getIndirizzo().getName());
				getPanel().add(getCap(), getCap().getName());
				getPanel().add(getCitta(), getCitta().getName());
				getPanel().add(getProvincia(), getProvincia().getName());
				getPanel().add(getLabelIndirizzo(), getLabelIndirizzo().getName());
				getPanel().add(getLabelCap(), getLabelCap().getName());
				getPanel().add(getLabelCitta(), getLabelCitta().getName());
				getPanel().add(getLabelProvincia(), getLabelProvincia().getName());
				getPanel().add(getLabelPec(), getLabelPec().getName());
				getPanel().add(getPec(), getPec().getName());
				getPanel().add(getLabelEmail(), getLabelEmail().getName());
				getPanel().add(getEmail(), getEmail().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel;
	}

	/**
	 * Drops the last two characters, for example a 7-character string keeps its first 5. A string
	 * shorter than 2 characters makes substring throw StringIndexOutOfBoundsException, and a null
	 * string throws NullPointerException.
	 */
	private String getText(String testo) {
		return testo.substring(0,testo.length()-2);
	}
	
	/**
	 * Prints the stack trace to standard output and does not rethrow, so the caller carries on
	 * with whatever state existed when the failure occurred.
	 */
	private void handleException(java.lang.Throwable event) {

		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		event.printStackTrace(System.out);
	}

	/**
	 * Wires the two buttons to their wrappers and links each of the four field/label pairs in both
	 * directions. A "descrizione" change on the field updates the label, and a "text" change on
	 * the label updates the field description.
	 */
	private void initConnections() throws java.lang.Exception {
		getButtonOK().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				connEtoC2(e);
			}
		});
		;
		getButtonAnnulla().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				connEtoC1(e);
			}
		});
		;
		getCognome().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				// Only description changes are copied; other property events from the field, such
				// as text or focus changes, are ignored.
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP1SetTarget();
				}
			}
		});
		;
		getLabelCognome().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP1SetSource();
				}
			}
		});
		;
		getNome().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP2SetTarget();
				}
			}
		});
		;
		getLabelNome().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP2SetSource();
				}
			}
		});
		;
		getNumeroIscrizioneAlbo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP4SetTarget();
				}
			}
		});
		;
		getLabelNumeroIscrizioneAlbo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP4SetSource();
				}
			}
		});
		;
		getCodiceFiscale().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP3SetTarget();
				}
			}
		});
		;
		getLabelCodiceFiscale().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP3SetSource();
				}
			}
		});
		;
		// Each pair is independent, so the order of these four initial copies does not matter;
		// each copies a field description into its label.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP4SetTarget();
		connPtoP3SetTarget();
	}

	private void initialize() {
		try {
			setName("DialogInputDatiAvvocato");
			// Closing from the title bar disposes the dialog without setting tastoPremuto, so
			// visualizza sees the 1 it stored before show().
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			setTitle("Dati Avvocato");
			// 494 by 310 leaves room for the panel (8 + 476 wide, 8 + 240 high) and the button row
			// at y 253 inside the window decorations.
			setSize(494, 310);
			setResizable(false);
			setContentPane(getJDialogContentPane());
			// Must come after the content pane is built, because the listeners are attached to
			// components that getPanel creates.
			initConnections();
			// In non-GDP mode the two optional fields are cleared and hidden along with their
			// labels, and getNumeroCampi and visualizza leave them out.
			if (!sistema.equalsIgnoreCase("GDP")) {
				getPec().setText("");
				getPec().setVisible(false);
				getLabelPec().setVisible(false);
				getEmail().setText("");
				getEmail().setVisible(false);
				getLabelEmail().setVisible(false);				
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Standalone test entry point using the ownerless constructor, so sistema is empty and the
	 * non-GDP layout appears.
	 */
	public static void main(String[] args) {
		try {
			DialogInputDatiAvvocato aDialogInputDatiAvvocato;
			aDialogInputDatiAvvocato = new DialogInputDatiAvvocato();
			// Needed because the no-argument constructor leaves the dialog non-modal; with it,
			// show() blocks until a button disposes the dialog.
			aDialogInputDatiAvvocato.setModal(true);
			aDialogInputDatiAvvocato.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the window from the title bar ends the whole JVM rather than only
					// disposing the dialog.
					System.exit(0);
				}
			});
			aDialogInputDatiAvvocato.show();
			// Runs after the first show() returns; it grows the size by the window insets and
			// shows the dialog again.
			java.awt.Insets insets = aDialogInputDatiAvvocato.getInsets();
			aDialogInputDatiAvvocato.setSize(aDialogInputDatiAvvocato.getWidth() + insets.left + insets.right, aDialogInputDatiAvvocato.getHeight() + insets.top + insets.bottom);
			aDialogInputDatiAvvocato.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Fills the fields from valori, shows the dialog and waits; blocking only happens when the
	 * dialog is modal, as with the constructors that take an owner. A key that is absent leaves
	 * the field's earlier text in place, and a non-String value makes the cast throw
	 * ClassCastException.
	 */
	public HashMap visualizza(HashMap valori) {
		setLocationRelativeTo(getParent());
		// Keys are component names such as "Cognome", "CodiceFiscale" or "Pec", the same strings
		// that getNomeCampo returns.
		if (valori != null) {
			if (valori.containsKey(getCognome().getName()))
				getCognome().setText((String)valori.get(getCognome().getName()));
			if (valori.containsKey(getNome().getName()))
				getNome().setText((String)valori.get(getNome().getName()));
			if (valori.containsKey(getCodiceFiscale().getName()))
				getCodiceFiscale().setText((String)valori.get(getCodiceFiscale().getName()));
			if (valori.containsKey(getNumeroIscrizioneAlbo().getName())) 
				getNumeroIscrizioneAlbo().setText((String)valori.get(getNumeroIscrizioneAlbo().getName()));
			
			if (valori.containsKey(getIndirizzo().getName()))
				getIndirizzo().setText((String)valori.get(getIndirizzo().getName()));
			if (valori.containsKey(getCap().getName()))
				getCap().setText((String)valori.get(getCap().getName()));
			if (valori.containsKey(getCitta().getName()))
				getCitta().setText((String)valori.get(getCitta().getName()));
			if (valori.containsKey(getProvincia().getName()))
				getProvincia().setText((String)valori.get(getProvincia().getName()));
			if (valori.containsKey(getPec().getName()))
				getPec().setText((String)valori.get(getPec().getName()));
			if (valori.containsKey(getEmail().getName()))
				getEmail().setText((String)valori.get(getEmail().getName()));
		}
		else {
			getCognome().setText("");
			getNome().setText("");
			getCodiceFiscale().setText("");
			getNumeroIscrizioneAlbo().setText("");
			getIndirizzo().setText("");
			getCap().setText("");
			getCitta().setText("");
			getProvincia().setText("");
			getPec().setText("");
			getEmail().setText("");
		}
		// Defaults to the cancel code, so both Annulla and closing the window from the title bar
		// produce null.
		tastoPremuto = 1;
		show();
		getCognome().requestFocus();
		// Values are trimmed before being stored, for example " ABC " becomes "ABC". The map never
		// contains NumeroIscrizioneAlbo, and it contains Pec and Email only in GDP mode.
		if (tastoPremuto == 0) {
			HashMap campi = new HashMap();
			campi.put(getCognome().getName(), getCognome().getText().trim());
			campi.put(getNome().getName(), getNome().getText().trim());
			campi.put(getCodiceFiscale().getName(), getCodiceFiscale().getText().trim());
			campi.put(getIndirizzo().getName(), getIndirizzo().getText().trim());
			campi.put(getCap().getName(), getCap().getText().trim());
			campi.put(getCitta().getName(), getCitta().getText().trim());
			campi.put(getProvincia().getName(), getProvincia().getText().trim());
			if (sistema.equalsIgnoreCase("GDP")) {
				campi.put(getPec().getName(), getPec().getText().trim());
				campi.put(getEmail().getName(), getEmail().getText().trim());
			}
			return campi;
		}
		
		else
			return null;
			
	}
	
	/**
	 * Replaces the "Dati Avvocato" title that initialize sets.
	 */
	public	void	setTitolo(String titolo) {
		setTitle(titolo);
	} 


}

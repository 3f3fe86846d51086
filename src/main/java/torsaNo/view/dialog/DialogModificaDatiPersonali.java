/*
 * Modal Swing dialog for editing a lawyer's personal data: surname, name, tax code, bar
 * registration number, identifier, a table of addresses, PEC and email. Every component is built
 * lazily by its getter and placed at fixed coordinates in a content pane with no layout manager.
 * visualizza copies an Avvocato into the fields and shows the dialog, then reads tastoPremuto,
 * which the Salva or Annulla handler sets before hiding it. It then either builds a new Avvocato
 * from the fields or returns null. Five property-change links keep four labels and the field
 * descriptions in step, each guarded by its own aligning flag.
 */
package torsaNo.view.dialog;

import javax.swing.BorderFactory;

import libreria.model.AlfanumericUppercaseDocument;
import libreria.model.CodiceFiscaleDocument;
import libreria.model.EmailDocument;

import torsaNo.avvocato.Avvocato;
import torsaNo.avvocato.Indirizzo;
import torsaNo.utility.Costanti;
import torsaNo.utility.Utility;
import torsaNo.view.PannelloTable;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.NomeCognomeTextField;
import torsaNo.view.beans.TorsaNoBean;

/**
 * Dialog per la modifica dei dati personali dell'avvocato.
 */
public class DialogModificaDatiPersonali extends javax.swing.JDialog {
	/**
	 * Stored in tastoPremuto by the Salva handler, and only after every validation check has
	 * passed.
	 */
	public final static int SALVA=0;
	/**
	 * Value tastoPremuto gets from initialize and from the Annulla handler; visualizza returns
	 * null whenever the value is not SALVA.
	 */
	public final static int ANNULLA=1;
	
	/**
	 * Display names kept in the same order as the indices of getCampo (0 to 7). Their count is
	 * what getNumeroCampi returns, and that count bounds the validation loop in the Salva handler.
	 * These strings are not the field descriptions shown in warnings; for example, index 6 here is
	 * "Pec", while the field's description is "Pec (Posta Elettronica Certif.)".
	 */
	private final static String[] NOMI_CAMPI=
		new String[]{"Cognome Avvocato","Nome Avvocato",
						 "Codice Fiscale","N. Iscrizione Albo",
						 "Codice Identificativo","Indirizzo","Pec","Email"};
	
	/**
	 * Uses a null layout, so every child below is positioned only by its own setBounds call.
	 */
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JLabel ivjLabelCognomeAvvocato = null;
	private javax.swing.JLabel ivjLabelNomeAvvocato = null;
	private javax.swing.JLabel ivjLabelCodiceFiscale = null;
	private javax.swing.JLabel ivjLabelNumeroIscrizioneAlbo = null;
	private javax.swing.JLabel ivjLabelCodiceIdentificativo = null;
	private javax.swing.JLabel ivjLabelPec = null;
	private javax.swing.JLabel ivjLabelEmail = null;
	/**
	 * Records which button last closed the dialog. Closing through the window control does not
	 * touch it, so it keeps its earlier value, which is ANNULLA right after initialize.
	 */
	private int tastoPremuto;
	private javax.swing.JButton ivjButtonAnnulla = null;
	private javax.swing.JButton ivjButtonSalva = null;
	private torsaNo.view.PannelloTable ivjIndirizzo = null;
	private torsaNo.view.beans.MyTextField ivjCodiceFiscale = null;
	private torsaNo.view.beans.MyTextField ivjCodiceIdentificativo = null;
	private torsaNo.view.beans.MyTextField ivjCognomeAvvocato = null;
	private torsaNo.view.beans.MyTextField ivjNomeAvvocato = null;
	private torsaNo.view.beans.MyTextField ivjNumeroIscrizioneAlbo = null;

	/**
	 * Re-entry guard for the CognomeAvvocato/LabelCognomeAvvocato link. While one side is being
	 * copied to the other, the property change that the copy fires is ignored instead of bouncing
	 * back.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	/**
	 * Same guard for the NomeAvvocato link.
	 */
	private boolean ivjConnPtoP2Aligning = false;
	/**
	 * Same guard for the CodiceFiscale link.
	 */
	private boolean ivjConnPtoP3Aligning = false;
	/**
	 * Same guard for the NumeroIscrizioneAlbo link.
	 */
	private boolean ivjConnPtoP4Aligning = false;
	/**
	 * Same guard for the CodiceIdentificativo link.
	 */
	private boolean ivjConnPtoP5Aligning = false;
	/**
	 * Pec and Email have no label link, so their labels keep the text set in their own getters.
	 */
	private torsaNo.view.beans.MyTextField ivjPec = null;
	private torsaNo.view.beans.MyTextField ivjEmail = null;




/**
 * DialogModificaDatiPersonali constructor.
 */
public DialogModificaDatiPersonali() {
	// Builds a non-modal dialog with no owner. visualizza waits for the user only when the dialog
	// is modal, so callers of this constructor must call setModal(true) first, as main does.
	super();
	initialize();
}
/**
 * DialogModificaDatiPersonali constructor.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public DialogModificaDatiPersonali(java.awt.Frame owner, boolean modal) {
	// Passing modal as true makes setVisible(true) in visualizza block until a button hides the
	// dialog.
	super(owner, modal);
	initialize();
}
/**
 * Chiude il dialog annullando le modifiche.
 */
public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// Hiding the dialog is what releases the blocked setVisible call in visualizza, which then
	// sees ANNULLA and returns null.
	tastoPremuto=ANNULLA; 
	setVisible(false);	
} 
/**
 * Verifica i campi e chiude il dialog salvando le modifiche.
 */
public void buttonSalva_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// The loop stops before the last index, so it checks indices 0 to 6 and never checks Email
	// (index 7) here. Entries that are not TorsaNoBean are passed over; the address
	// panel at index 5 is checked separately below.
	for(int i=0; i<this.getNumeroCampi()-1; i++) {
		Object campo=getCampo(i);
		if(campo instanceof TorsaNoBean) {
			TorsaNoBean mioBean=(TorsaNoBean)campo;
			// An optional bean never stops the save. A mandatory one stops it at the first
			// failure, either because it has no value or because its value is not correct, and the
			// warning names that field's description.
			if((mioBean.isObbligatorio())&&((!mioBean.isValorizzato())||(!mioBean.isCorretto()))) {
				Utility.showWarningMessageDialog(this,"E' necessario impostare il campo '"+mioBean.getDescrizione()+"'");
				return;
			}
		}
	}
	// An 11-character code gets the "ADS" prefix, becoming 14 characters, so validaCF_IVA takes
	// its startsWith("ADS") branch. For example, "12345678901" becomes "ADS12345678901". The
	// prefixed text is written back into the field, so a second press of Salva finds 14 characters
	// and does not add the prefix again.
	if(getCodiceFiscale().getText().length()==11)
	    getCodiceFiscale().setText("ADS"+getCodiceFiscale().getText());
	// Checks the tax code text that is now in the field, after any prefix was added.
	if(!validaCF_IVA(getCodiceFiscale().getText())) {
	    // The field's description is "Cod. Fiscale", so the warning names the field the same way
	    // its label does.
	    Utility.showWarningMessageDialog(this,"Il Campo "+getCodiceFiscale().getDescrizione()+" non \u00e8 valorizzato correttamente");
	    return;
	}
	// A null value from getValoreImpostato means no address is chosen in the table, and saving is
	// refused.
	if(getIndirizzo().getValoreImpostato()==null) {
		Utility.showWarningMessageDialog(this,"E' necessario impostare almeno un'Indirizzo");
		return;
	}
	
    // The PEC format is checked only when the trimmed text is non-empty. Comparing to "" with
    // equalsIgnoreCase is the same as an emptiness test.
    if(!getPec().getText().trim().equalsIgnoreCase("")) {
        if(!EmailDocument.isValido(getPec().getText().trim())) {
            Utility.showWarningMessageDialog(this,"Il campo PEC non \u00e8 valorizzato correttamente");
            return;
        }
    }
    // Email is not covered by the loop above, so this is its only check, and it runs only when the
    // field holds text.
    if(!getEmail().getText().trim().equalsIgnoreCase("")) {
        if(!EmailDocument.isValido(getEmail().getText().trim())) {
            Utility.showWarningMessageDialog(this,"Il campo Email non \u00e8 valorizzato correttamente");
            return;
        }
    }
	// Reached only when every check above passed. Any failed check returns earlier and leaves the
	// dialog open.
	tastoPremuto=SALVA;
	setVisible(false);
}
/**
 * connEtoC1:  (ButtonSalva.action.actionPerformed(java.awt.event.ActionEvent) --> DialogModificaDatiPersonali.buttonSalva_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// An exception thrown by the Salva handler is only printed by handleException. If it is thrown
	// before setVisible(false), the dialog stays open.
	try {
		this.buttonSalva_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (ButtonAnnulla.action.actionPerformed(java.awt.event.ActionEvent) --> DialogModificaDatiPersonali.buttonAnnulla_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	// Same wrapper for Annulla: any Throwable is printed and not rethrown.
	try {
		this.buttonAnnulla_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetSource:  (CognomeAvvocato.descrizione --> LabelCognomeAvvocato.text)
 */
private void connPtoP1SetSource() {
	/* Set the source from the target */

	try {
		// Copies only when no copy for this pair is already running. The copy makes the field fire
		// a "descrizione" change, and this check keeps that change from starting the reverse copy.
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			// Label text becomes the description of the surname field, which the validation
			// warnings use.
			getCognomeAvvocato().setDescrizione(getLabelCognomeAvvocato().getText());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// The flag is cleared on failure too. Without this, one exception would disable the link
		// for good.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP1SetTarget:  (CognomeAvvocato.descrizione --> LabelCognomeAvvocato.text)
 */
private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		// Reverse direction of pair 1. initConnections calls it at startup, so the placeholder
		// text "LabelCognomeAvvocato" is replaced by "Cognome Avvocato".
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			getLabelCognomeAvvocato().setText(getCognomeAvvocato().getDescrizione());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetSource:  (NomeAvvocato.descrizione --> LabelNomeAvvocato.text)
 */
private void connPtoP2SetSource() {
	/* Set the source from the target */
	try {
		// Same guarded copy as pair 1, for the name field and its label.
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			getNomeAvvocato().setDescrizione(getLabelNomeAvvocato().getText());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (NomeAvvocato.descrizione --> LabelNomeAvvocato.text)
 */
private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		// At startup this replaces "LabelNomeAvvocato" with the field description "Nome Avvocato".
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			getLabelNomeAvvocato().setText(getNomeAvvocato().getDescrizione());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetSource:  (CodiceFiscale.descrizione --> LabelCodiceFiscale.text)
 */
private void connPtoP3SetSource() {
	/* Set the source from the target */
	try {
		// Same guarded copy for the tax code field and its label.
		if (ivjConnPtoP3Aligning == false) {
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
 * connPtoP3SetTarget:  (CodiceFiscale.descrizione --> LabelCodiceFiscale.text)
 */
private void connPtoP3SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP3Aligning == false) {
			ivjConnPtoP3Aligning = true;
			// At startup this sets the label to "Cod. Fiscale", replacing the placeholder
			// "LabelCodiceFiscale".
			getLabelCodiceFiscale().setText(getCodiceFiscale().getDescrizione());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP3Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetSource:  (NumeroIscrizioneAlbo.descrizione --> LabelNumeroIscrizioneAlbo.text)
 */
private void connPtoP4SetSource() {
	/* Set the source from the target */
	try {
		if (ivjConnPtoP4Aligning == false) {
			ivjConnPtoP4Aligning = true;
			// Same guarded copy for the registration number field. Both the field and its label
			// are hidden by initialize.
			getNumeroIscrizioneAlbo().setDescrizione(getLabelNumeroIscrizioneAlbo().getText());
			ivjConnPtoP4Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetTarget:  (NumeroIscrizioneAlbo.descrizione --> LabelNumeroIscrizioneAlbo.text)
 */
private void connPtoP4SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP4Aligning == false) {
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
 * connPtoP5SetSource:  (CodiceIdentificativo.descrizione --> LabelCodiceIdentificativo.text)
 */
private void connPtoP5SetSource() {
	/* Set the source from the target */
	try {
		if (ivjConnPtoP5Aligning == false) {
			ivjConnPtoP5Aligning = true;
			// Same guarded copy for the identifier field, which initialize also hides along with
			// its label.
			getCodiceIdentificativo().setDescrizione(getLabelCodiceIdentificativo().getText());
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetTarget:  (CodiceIdentificativo.descrizione --> LabelCodiceIdentificativo.text)
 */
private void connPtoP5SetTarget() {
	/* Set the target from the source */
	try {
		if (ivjConnPtoP5Aligning == false) {
			ivjConnPtoP5Aligning = true;
			getLabelCodiceIdentificativo().setText(getCodiceIdentificativo().getDescrizione());
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Return the ButtonAnnulla property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getButtonAnnulla() {
	// Built on first call and reused afterwards. If setup throws, the exception is only printed,
	// so the getter can return a partly configured button.
	if (ivjButtonAnnulla == null) {
		try {
			ivjButtonAnnulla = new javax.swing.JButton();
			ivjButtonAnnulla.setName("ButtonAnnulla");
			ivjButtonAnnulla.setText("Annulla");
			// Sits right of Salva (x 274); both buttons are 85 by 25 at y 306, inside the fixed
			// 464 by 375 dialog.
			ivjButtonAnnulla.setBounds(367, 306, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonAnnulla;
}
/**
 * Return the ButtonSalva property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getButtonSalva() {
	if (ivjButtonSalva == null) {
		try {
			ivjButtonSalva = new javax.swing.JButton();
			ivjButtonSalva.setName("ButtonSalva");
			ivjButtonSalva.setText("Salva");
			ivjButtonSalva.setBounds(274, 306, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonSalva;
}
/**
 * Metodo per la restituzione di un oggetto campo
 */
public Object getCampo(int campo) {
	// Index-to-component map in the same order as NOMI_CAMPI. Index 5 is the address table panel,
	// not a text field. Any index outside 0 to 7 returns null, and the Salva loop treats that as a
	// non-bean.
	switch(campo) {
		case 0: return getCognomeAvvocato();
		case 1: return getNomeAvvocato();
		case 2: return getCodiceFiscale();
		case 3: return getNumeroIscrizioneAlbo();
		case 4: return getCodiceIdentificativo();
		case 5: return getIndirizzo();
        case 6: return getPec();
        case 7: return getEmail();
        default: return null;
	}
}
/**
 * Return the Pec property value.
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getPec() {
    if (ivjPec == null) {
        try {
            ivjPec = new MyTextField();
            ivjPec.setName("Pec");
            // EmailDocument is the field's document model, and its static isValido is what the
            // Salva handler uses to check PEC.
            ivjPec.setDocument(new EmailDocument());
            ivjPec.setBounds(220,86, 232, 19);
            // PEC is mandatory and sits at index 6, so the validation loop checks it before the
            // format test runs.
            ivjPec.setObbligatorio(true);
            ivjPec.setDescrizione("Pec (Posta Elettronica Certif.)");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjPec;
}
/**
 * Return the Email property value.
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getEmail() {
    if (ivjEmail == null) {
        try {
            ivjEmail = new MyTextField();
            ivjEmail.setName("Email");
            // Uses the same document type as PEC, and the Salva handler checks it with the same
            // isValido test.
            ivjEmail.setDocument(new EmailDocument());
            ivjEmail.setBounds(220, 111, 232, 19);
            // Marked mandatory, but at index 7 it lies outside the validation loop, so only the
            // format check applies to it.
            ivjEmail.setObbligatorio(true);
            ivjEmail.setDescrizione("Email");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjEmail;
}

/**
 * Return the CodiceFiscale property value.
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getCodiceFiscale() {
	if (ivjCodiceFiscale == null) {
		try {
			ivjCodiceFiscale = new MyTextField();
			ivjCodiceFiscale.setName("CodiceFiscale");
			// The Salva handler reads this text for the length-based tax code rules in
			// validaCF_IVA.
			ivjCodiceFiscale.setDocument(new AlfanumericUppercaseDocument());
			ivjCodiceFiscale.setBounds(220,62, 232, 19);
			ivjCodiceFiscale.setObbligatorio(true);
			ivjCodiceFiscale.setDescrizione("Cod. Fiscale");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCodiceFiscale;
}
/**
 * Return the CodiceIdentificativo property value.
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getCodiceIdentificativo() {
	if (ivjCodiceIdentificativo == null) {
		try {
			ivjCodiceIdentificativo = new MyTextField();
			ivjCodiceIdentificativo.setName("CodiceIdentificativo");
			ivjCodiceIdentificativo.setBounds(148, 112, 304, 19);
			ivjCodiceIdentificativo.setObbligatorio(false);
			ivjCodiceIdentificativo.setDescrizione("Codice Identificativo");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCodiceIdentificativo;
}
/**
 * Return the CognomeAvvocato property value.
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getCognomeAvvocato() {
	if (ivjCognomeAvvocato == null) {
		try {
			// NomeCognomeTextField is stored in a MyTextField field, so it is a subtype. The rest
			// of the class sees only MyTextField behaviour.
			ivjCognomeAvvocato = new NomeCognomeTextField();
			ivjCognomeAvvocato.setName("CognomeAvvocato");
			ivjCognomeAvvocato.setBounds(148, 12, 304, 19);
			ivjCognomeAvvocato.setObbligatorio(true);
			ivjCognomeAvvocato.setDescrizione("Cognome Avvocato");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCognomeAvvocato;
}
/**
 * Metodo per la restituzione degli indirizzi inseriti
 */
private Indirizzo[] getIndirizzi() {
	// Returns all rows in the address table. visualizza uses this list, together with the single
	// chosen address from getIndirizzoImpostato, to build the Avvocato.
	return getIndirizzo().getIndirizzoValori();
}
/**
 * Return the Indirizzo property value.
 * @return torsaNo.view.PannelloTable
 */
private PannelloTable getIndirizzo() {
	if (ivjIndirizzo == null) {
		try {
			ivjIndirizzo = new PannelloTable("A");
			ivjIndirizzo.setName("Indirizzo");
			ivjIndirizzo.setBounds(10, 146, 444, 146);
			// Calling this.getIndirizzo() inside its own getter does not recurse, because
			// ivjIndirizzo was already assigned two lines earlier. The DialogInputIndirizzo built
			// here is owned by this dialog.
			this.getIndirizzo().setDialog(new DialogInputIndirizzo(this));
			this.getIndirizzo().setBorder(BorderFactory.createEtchedBorder());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIndirizzo;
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
			// With no layout manager, the fixed bounds in each getter decide every position, and
			// the dialog is not resizable.
			ivjJDialogContentPane.setLayout(null);
			getJDialogContentPane().add(getLabelCognomeAvvocato(), getLabelCognomeAvvocato().getName());
			getJDialogContentPane().add(getCognomeAvvocato(), getCognomeAvvocato().getName());
			getJDialogContentPane().add(getLabelNomeAvvocato(), getLabelNomeAvvocato().getName());
			getJDialogContentPane().add(getNomeAvvocato(), getNomeAvvocato().getName());
			getJDialogContentPane().add(getLabelCodiceFiscale(), getLabelCodiceFiscale().getName());
			getJDialogContentPane().add(getCodiceFiscale(), getCodiceFiscale().getName());
			getJDialogContentPane().add(getLabelNumeroIscrizioneAlbo(), getLabelNumeroIscrizioneAlbo().getName());
			getJDialogContentPane().add(getNumeroIscrizioneAlbo(), getNumeroIscrizioneAlbo().getName());
			getJDialogContentPane().add(getLabelCodiceIdentificativo(), getLabelCodiceIdentificativo().getName());
			getJDialogContentPane().add(getCodiceIdentificativo(), getCodiceIdentificativo().getName());
			getJDialogContentPane().add(getButtonSalva(), getButtonSalva().getName());
			getJDialogContentPane().add(getButtonAnnulla(), getButtonAnnulla().getName());
			// Adding a component calls its getter, so this block is where most components are
			// first built, apart from those already touched by initialize.
			getJDialogContentPane().add(getIndirizzo(), getIndirizzo().getName());
            getJDialogContentPane().add(getPec(), getPec().getName());
            // PEC and Email labels sit at y 86 and y 111, the same spots as the hidden
            // registration and identifier labels, and take their place on screen.
            getJDialogContentPane().add(getLabelPec(), getLabelPec().getName());             
            getJDialogContentPane().add(getEmail(), getEmail().getName());
            getJDialogContentPane().add(getLabelEmail(), getLabelEmail().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}
/**
 * Return the LabelEmail property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelEmail() {
    if (ivjLabelEmail == null) {
        try {
            ivjLabelEmail = new javax.swing.JLabel();
            ivjLabelEmail.setName("LabelEmail");
            ivjLabelEmail.setText("Email");
            ivjLabelEmail.setBounds(12, 111, 200, 14);
            // Uses the project-wide default colour, unlike the tax code, surname and name labels,
            // which set an explicit RGB colour.
            ivjLabelEmail.setForeground(Costanti.COLOR_DEFAULT);
            ivjLabelEmail.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjLabelEmail;
}
/**
 * Return the LabelPec property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelPec() {
    if (ivjLabelPec == null) {
        try {
            ivjLabelPec = new javax.swing.JLabel();
            ivjLabelPec.setName("LabelPec");
            ivjLabelPec.setText("Pec (Posta Elettronica Certificata)");
            ivjLabelPec.setBounds(12, 86, 200, 14);
            ivjLabelPec.setForeground(Costanti.COLOR_DEFAULT);
            ivjLabelPec.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjLabelPec;
}

/**
 * Return the LabelCodiceFiscale property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelCodiceFiscale() {
	if (ivjLabelCodiceFiscale == null) {
		try {
			ivjLabelCodiceFiscale = new javax.swing.JLabel();
			ivjLabelCodiceFiscale.setName("LabelCodiceFiscale");
			// Placeholder text, replaced at startup by the field description through
			// connPtoP3SetTarget.
			ivjLabelCodiceFiscale.setText("LabelCodiceFiscale");
			ivjLabelCodiceFiscale.setBounds(12, 64, 200, 14);
			ivjLabelCodiceFiscale.setForeground(new java.awt.Color(112,0,0));
			ivjLabelCodiceFiscale.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelCodiceFiscale;
}
/**
 * Return the LabelCodiceIdentificativo property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelCodiceIdentificativo() {
	if (ivjLabelCodiceIdentificativo == null) {
		try {
			ivjLabelCodiceIdentificativo = new javax.swing.JLabel();
			ivjLabelCodiceIdentificativo.setName("LabelCodiceIdentificativo");
			// Placeholder text, overwritten at startup by pair 5; initialize hides this label
			// anyway.
			ivjLabelCodiceIdentificativo.setText("LabelCodiceIdentificativo");
			ivjLabelCodiceIdentificativo.setBounds(12, 111, 130, 21);
			ivjLabelCodiceIdentificativo.setForeground(java.awt.Color.black);
			ivjLabelCodiceIdentificativo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelCodiceIdentificativo;
}
/**
 * Return the LabelCognomeAvvocato property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelCognomeAvvocato() {
	if (ivjLabelCognomeAvvocato == null) {
		try {
			ivjLabelCognomeAvvocato = new javax.swing.JLabel();
			ivjLabelCognomeAvvocato.setName("LabelCognomeAvvocato");
			// Style 3 is Font.BOLD plus Font.ITALIC, so the surname label is bold italic Arial, 12
			// point.
			ivjLabelCognomeAvvocato.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelCognomeAvvocato.setText("LabelCognomeAvvocato");
			ivjLabelCognomeAvvocato.setBounds(12, 11, 130, 21);
			ivjLabelCognomeAvvocato.setForeground(new java.awt.Color(112,0,0));
			ivjLabelCognomeAvvocato.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelCognomeAvvocato;
}
/**
 * Return the LabelNomeAvvocato property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelNomeAvvocato() {
	if (ivjLabelNomeAvvocato == null) {
		try {
			ivjLabelNomeAvvocato = new javax.swing.JLabel();
			ivjLabelNomeAvvocato.setName("LabelNomeAvvocato");
			// Same bold italic font and colour as the surname label, one row lower at y 36.
			ivjLabelNomeAvvocato.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelNomeAvvocato.setText("LabelNomeAvvocato");
			ivjLabelNomeAvvocato.setBounds(12, 36, 130, 21);
			ivjLabelNomeAvvocato.setForeground(new java.awt.Color(112,0,0));
			ivjLabelNomeAvvocato.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelNomeAvvocato;
}
/**
 * Return the LabelNumeroIscrizioneAlbo property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelNumeroIscrizioneAlbo() {
	if (ivjLabelNumeroIscrizioneAlbo == null) {
		try {
			ivjLabelNumeroIscrizioneAlbo = new javax.swing.JLabel();
			ivjLabelNumeroIscrizioneAlbo.setName("LabelNumeroIscrizioneAlbo");
			// Placeholder text, overwritten at startup by pair 4 with "N. Iscrizione Albo".
			ivjLabelNumeroIscrizioneAlbo.setText("LabelNumeroIscrizioneAlbo");
			ivjLabelNumeroIscrizioneAlbo.setBounds(12, 86, 130, 21);
			ivjLabelNumeroIscrizioneAlbo.setForeground(java.awt.Color.black);
			ivjLabelNumeroIscrizioneAlbo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelNumeroIscrizioneAlbo;
}
/**
 * Return the NomeAvvocato property value.
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getNomeAvvocato() {
	if (ivjNomeAvvocato == null) {
		try {
			// Mandatory, so the validation loop blocks saving while the name is missing or not
			// correct.
			ivjNomeAvvocato = new NomeCognomeTextField();
			ivjNomeAvvocato.setName("NomeAvvocato");
			ivjNomeAvvocato.setBounds(148, 37, 304, 19);
			ivjNomeAvvocato.setObbligatorio(true);
			ivjNomeAvvocato.setDescrizione("Nome Avvocato");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNomeAvvocato;
}
public String getNomeCampo(int i) {
	// Throws ArrayIndexOutOfBoundsException for any index outside 0 to 7.
	return NOMI_CAMPI[i];
}
public int getNumeroCampi() {
	// Returns 8. The Salva loop runs to this value minus one, so it visits indices 0 to 6.
	return NOMI_CAMPI.length;
}
/**
 * Return the NumeroIscrizioneAlbo property value.
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getNumeroIscrizioneAlbo() {
	if (ivjNumeroIscrizioneAlbo == null) {
		try {
			ivjNumeroIscrizioneAlbo = new MyTextField();
			ivjNumeroIscrizioneAlbo.setName("NumeroIscrizioneAlbo");
			ivjNumeroIscrizioneAlbo.setBounds(148, 87, 304, 19);
			// Optional, so the validation loop never blocks on this hidden field.
			ivjNumeroIscrizioneAlbo.setObbligatorio(false);
			ivjNumeroIscrizioneAlbo.setDescrizione("N. Iscrizione Albo");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNumeroIscrizioneAlbo;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Prints to standard output and returns without rethrowing, so every caller carries on after a
	// failure.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initialize the class.
 */
private void initConnections() throws java.lang.Exception {
	// Button listeners go through the connEtoC wrappers, so an exception in a handler is printed
	// instead of reaching the event dispatch thread.
	getButtonSalva().addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) { 
			connEtoC1(e);
		}
	});
	getButtonAnnulla().addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) { 
			connEtoC2(e);
		}
	});
	// The listeners are registered before the initial copies at the end of this method. When a
	// copy fires a change on the other side, the pair's aligning flag is still set and the reverse
	// copy is skipped.
	getCognomeAvvocato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP1SetTarget();
		};
	});
	getLabelCognomeAvvocato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("text"))
				connPtoP1SetSource();
		};
	});
	getNomeAvvocato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP2SetTarget();
		};
	});
	getLabelNomeAvvocato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("text"))
				connPtoP2SetSource();
		};
	});
	getNumeroIscrizioneAlbo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP4SetTarget();
		};
	});
	getLabelNumeroIscrizioneAlbo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("text"))
				connPtoP4SetSource();
		};
	});
	getCodiceIdentificativo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP5SetTarget();
		};
	});
	getLabelCodiceIdentificativo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("text"))
				connPtoP5SetSource();
		};
	});
	getCodiceFiscale().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP3SetTarget();
		};
	});
	getLabelCodiceFiscale().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("text"))
				connPtoP3SetSource();
		};
	});
	// Pushes each field description into its label once at startup. The pairs are independent, so
	// their order does not matter.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP4SetTarget();
	connPtoP5SetTarget();
	connPtoP3SetTarget();
}
/**
 * Initializes class attributes.
 */
private void initialize() {
	try {
		setName("DialogDatiPersonali");
		// Disposing on close also hides the dialog, so a modal visualizza call returns, sees the
		// unchanged tastoPremuto and returns null unless a Salva came earlier.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Modifica Dati Personali");
		setSize(464, 375);
		setResizable(false);
		// These two labels and two fields stay in the content pane and in getCampo, but they are
		// never shown; both fields are optional.
		getLabelNumeroIscrizioneAlbo().setVisible(false);
		getLabelCodiceIdentificativo().setVisible(false);
		getNumeroIscrizioneAlbo().setVisible(false);
		getCodiceIdentificativo().setVisible(false);
		setContentPane(getJDialogContentPane());
		// Runs after the content pane is set, so every component that a listener is added to
		// already exists.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Set after the try block, so it holds even when initialization threw.
	tastoPremuto=ANNULLA;
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		DialogModificaDatiPersonali aDialogDatiPersonali;
		aDialogDatiPersonali = new DialogModificaDatiPersonali();
		// The no-argument constructor is non-modal, so modality is set here to make show() block.
		aDialogDatiPersonali.setModal(true);
		aDialogDatiPersonali.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		// Blocks until Salva or Annulla hides the dialog. After that, the size is enlarged by the
		// window insets and the dialog is shown again. Closing the window ends the process through
		// System.exit.
		aDialogDatiPersonali.show();
		java.awt.Insets insets = aDialogDatiPersonali.getInsets();
		aDialogDatiPersonali.setSize(aDialogDatiPersonali.getWidth() + insets.left + insets.right, aDialogDatiPersonali.getHeight() + insets.top + insets.bottom);
		aDialogDatiPersonali.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Metodo per l'impostazione del valore iniziale nelle componenti grafiche
 */
public void setValoreIniziale(Avvocato avv) {
	// The caller must pass a non-null avv whose getIndirizzoSelezionato() is not null, or this
	// method throws NullPointerException.
	getCognomeAvvocato().setText(avv.getCognome());
	getNomeAvvocato().setText(avv.getNome());
	getCodiceFiscale().setText(avv.getCodiceFiscale());
	getNumeroIscrizioneAlbo().setText(avv.getNumeroIscrizioneAlbo());
	getCodiceIdentificativo().setText(avv.getCodiceIdentificativo());
	Indirizzo[] indirizzi=avv.getIndirizzi();
	getIndirizzo().setValori(indirizzi);
	getPec().setText(avv.getPec());
	getEmail().setText(avv.getEmail());
	// Selects the row whose description matches the selected address, passed as a one-element
	// String array. This runs after setValori has filled the table.
	getIndirizzo().setRigaSelezionata(new String[]{avv.getIndirizzoSelezionato().getDescrizione()});
}
/**
 * Metodo per la visualizzazione del dialog
 */
public Avvocato visualizza(Avvocato avv) {
	// Centres the dialog on its owner; with no owner, it is centred on screen.
	setLocationRelativeTo(getParent());
	if(avv!=null) {
		setValoreIniziale(avv);
		// For a modal dialog this returns only after Salva, Annulla or window close has hidden it,
		// so the focus request below runs after the dialog is closed.
		setVisible(true);
		getCognomeAvvocato().requestFocus();
		// Only a completed Salva produces a result. Annulla or a window close returns null, and
		// avv is left untouched.
		if(tastoPremuto==SALVA) {
			String cognomeAvvocato=getCognomeAvvocato().getText().trim();
			String nomeAvvocato=getNomeAvvocato().getText().trim();
			String codiceFiscale=getCodiceFiscale().getText().trim();
			String numeroIscrizioneAlbo=getNumeroIscrizioneAlbo().getText().trim();
			String codiceIdentificativo=getCodiceIdentificativo().getText().trim();
			// Takes the first element of the chosen-address array as the main address;
			// getIndirizzi supplies the full list.
			Indirizzo indirizzo=getIndirizzo().getIndirizzoImpostato()[0];
			Indirizzo[] indirizzi=getIndirizzi();
			// The default office is always stored as an empty string, whatever avv held.
			String ufficioDefault = "";
			String pec = getPec().getText().trim();
			String email = getEmail().getText().trim();
			
			// A new Avvocato is built from the trimmed field texts instead of changing avv, so the
			// caller decides whether to use it.
			return new Avvocato(cognomeAvvocato,nomeAvvocato,codiceFiscale,
					numeroIscrizioneAlbo,codiceIdentificativo,indirizzo,indirizzi,ufficioDefault,pec,email);
		} else {
			return null;
		}
	} else {
		// With a null avv the dialog is never shown, and an Avvocato with empty strings and no
		// addresses is returned.
		Indirizzo ind = new Indirizzo("","","","");
		Indirizzo ind2[] = new Indirizzo[0];
		return new Avvocato("","","","","", ind,ind2,"","","");
		
	}
}
/**
 * Accepts a trimmed value in one of three shapes, chosen by length. Eleven characters must be all
 * numeric. Fourteen must start with "ADS". Sixteen must pass CodiceFiscaleDocument.isValido with
 * true. Any other length, including empty, returns false; for example, "ADS12345678901" (14)
 * passes and a 13-character code fails.
 */
private boolean validaCF_IVA(String cf) {
    cf=cf.trim();
    boolean valido=false;
    if(cf.length()>0) {
        if(cf.length()==11) {
            // Utility.isNumeric decides whether the 11-character form is accepted. The Salva
            // handler never sends this branch an 11-character value, because it adds the prefix
            // first.
            if(Utility.isNumeric(cf))
                valido=true;
        } else if(cf.length()==14) {
            if(cf.startsWith("ADS"))
                valido=true;                
        } else if(cf.length()==16) {
            if(CodiceFiscaleDocument.isValido(cf, true))
                valido=true;
        }
    }
    return valido;
}
}

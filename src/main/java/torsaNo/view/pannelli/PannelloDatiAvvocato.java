/*
 * Builds a Swing panel with absolute positioning for one lawyer's data: read-only surname, name,
 * tax code and bar registration number, a combo for the elected domicile chosen from the lawyer's
 * addresses, and a table of other lawyers. Lazy getters create each component once, initialize
 * places them, and initConnections wires each label to its field so the label shows the field's
 * descrizione. inizializza fills the fields and the combo from the owner's SelezioneSistema panel,
 * and caricaDati calls it before restoring a saved combo choice and table rows. The fields
 * numbered 0 to 6 in getCampo are the positions that getCampiSerPannello and caricaDati address,
 * while getTitolo and getClassePannelloSuccessivo pick the title and the next panel from the
 * selected system.
 */
package torsaNo.view.pannelli;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import torsaNo.avvocato.Indirizzo;
import torsaNo.persistent.PannelloSer;
import torsaNo.utility.MyBorderFactory;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.NomeCognomeTextField;
import torsaNo.view.dialog.DialogInputDatiAvvocato;
import torsaNo.view.pannelli.apc.PannelloConcorsuali;
import torsaNo.view.pannelli.apc.PannelloDatiConcorsuali;
import torsaNo.view.pannelli.apc.PannelloDebitore;

/**
 * Holds seven numbered data fields (see getCampo); every other component is a label or a container
 * that only positions them.
 */
public class PannelloDatiAvvocato extends PannelloTorsaNo {
	/**
	 * Set as the table's component name in getAltriAvvocati, and used as the constraint when
	 * initialize adds the table.
	 */
	public final static String ALTRI_AVVOCATI = "AltriAvvocati";
	private JPanel ivjPanelAvvocato = null;
	private JPanel ivjPanel = null;
	private JLabel ivjLabelCognome = null;
	private JLabel ivjLabelNome = null;
	private JLabel ivjLabelCodiceFiscale = null;
	private JLabel ivjLabelNumeroIscrizioneAlbo = null;

	/**
	 * Read-only display fields; each one's descrizione is copied into the label beside it by the
	 * connPtoP methods.
	 */
	private MyTextField ivjCognome = null;
	private MyTextField ivjCodiceFiscale = null;
	private MyTextField ivjNome = null;
	private MyTextField ivjNumeroIscrizioneAlbo = null;

	private JLabel ivjLabelIndirizzoAvvocato = null;
	/**
	 * Created in initialize after its try block, and holds only the address radio button.
	 */
	private ButtonGroup buttonGroupIndirizzo = null;

	private JLabel ivjLabel2 = null;
	private PannelloTable ivjAltriAvvocati = null;
	private MyComboBox ivjIndirizzi = null;
	private JRadioButton ivjRadioButtonIndirizzoAvvocato = null;

	/**
	 * Re-entry guards for the connPtoP copy methods; each SetSource/SetTarget pair checks and sets
	 * the flag carrying its own number, so the two halves of a pair never run inside each other.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private boolean ivjConnPtoP5Aligning = false;
	private boolean ivjConnPtoP6Aligning = false;

	/**
	 * -2 means no combo selection has been recorded yet; caricaDati stores the combo index here so
	 * that inizializza can restore it after it rebuilds the model, and a stored -1 clears the
	 * selection.
	 */
	private int seletedIndirizzo = -2;

	/**
	 * Crea un nuovo <code>PannelloDatiAvvocato</code>.
	 */
	public PannelloDatiAvvocato() {
		super();
		// initialize runs after the superclass constructor, and getAltriAvvocati reads the
		// inherited owner while it builds its dialog.
		initialize();
	}

	/**
	 * Crea un nuovo <code>PannelloDatiAvvocato</code>.
	 * @param owner TorsaNo
	 */
	public PannelloDatiAvvocato(TorsaNo owner) {
		super(owner);
		initialize();
	}

	/**
	 * Crea un nuovo <code>PannelloDatiAvvocato</code>.
	 * @param owner TorsaNo
	 * @param parent PannelloTorsaNo
	 */
	public PannelloDatiAvvocato(TorsaNo owner,
			PannelloTorsaNo parent) {
		super(owner, parent);
		initialize();
	}

	/**
	 * Crea un nuovo <code>PannelloDatiAvvocato</code>.
	 * @param owner TorsaNo
	 * @param parent PannelloTorsaNo
	 * @param child PannelloTorsaNo
	 */
	public PannelloDatiAvvocato(TorsaNo owner,
			PannelloTorsaNo parent,
			PannelloTorsaNo child) {
		super(owner, parent, child);
		initialize();
	}

	/**
	 * Inoltra il click sul radio button dell'indirizzo
	 * @param arg1 ActionEvent
	 */
	private void connEtoC1(ActionEvent arg1) {
		// Catching Throwable keeps a failure in the handler from reaching the Swing event
		// dispatch; it is only printed.
		try {
			this.radioButtonIndirizzoAvvocato_ActionPerformed(arg1);
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal Model al View
	 */
	private void connPtoP1SetSource() {
		try {
			// Copies the label text back into the field's descrizione; the flag stops the
			// property-change echo from starting the reverse copy while this one runs.
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getCognome().setDescrizione(getLabelCognome().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable exception) {
			// Clearing the flag here matters, because a flag left true would silently block every
			// later sync of this pair.
			ivjConnPtoP1Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal View al Model
	 */
	private void connPtoP1SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				// Copies the field's descrizione into the label, e.g. "Cognome:" from getCognome;
				// setText fires a "text" change whose listener calls connPtoP1SetSource, which
				// sees the flag set and returns.
				ivjConnPtoP1Aligning = true;
				getLabelCognome().setText(getCognome().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable exception) {
			ivjConnPtoP1Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal Model al View
	 */
	private void connPtoP2SetSource() {
		try {
			// Same guarded copy as pair 1, for the tax-code label and field.
			if (!ivjConnPtoP2Aligning) {
				ivjConnPtoP2Aligning = true;
				getCodiceFiscale().setDescrizione(
						getLabelCodiceFiscale().getText());
				ivjConnPtoP2Aligning = false;
			}
		} catch (Throwable exception) {
			ivjConnPtoP2Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal View al Model
	 */
	private void connPtoP2SetTarget() {
		try {
			// Fills the tax-code label with "Codice fiscale o P.IVA", the description set in
			// getCodiceFiscale.
			if (!ivjConnPtoP2Aligning) {
				ivjConnPtoP2Aligning = true;
				getLabelCodiceFiscale().setText(
						getCodiceFiscale().getDescrizione());
				ivjConnPtoP2Aligning = false;
			}
		} catch (Throwable exception) {
			ivjConnPtoP2Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal Model al View
	 */
	private void connPtoP3SetSource() {
		try {
			if (!ivjConnPtoP3Aligning) {
				ivjConnPtoP3Aligning = true;
				getNome().setDescrizione(getLabelNome().getText());
				ivjConnPtoP3Aligning = false;
			}
		} catch (Throwable exception) {
			ivjConnPtoP3Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal View al Model
	 */
	private void connPtoP3SetTarget() {
		try {
			if (!ivjConnPtoP3Aligning) {
				ivjConnPtoP3Aligning = true;
				getLabelNome().setText(getNome().getDescrizione());
				ivjConnPtoP3Aligning = false;
			}
		} catch (Throwable exception) {
			ivjConnPtoP3Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal Model al View
	 */
	private void connPtoP4SetSource() {
		try {
			// Pair 4 syncs the bar-number label and field, both of which are created hidden.
			if (!ivjConnPtoP4Aligning) {
				ivjConnPtoP4Aligning = true;
				getNumeroIscrizioneAlbo().setDescrizione(
						getLabelNumeroIscrizioneAlbo().getText());
				ivjConnPtoP4Aligning = false;
			}
		} catch (Throwable exception) {
			ivjConnPtoP4Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal View al Model
	 */
	private void connPtoP4SetTarget() {
		try {
			if (!ivjConnPtoP4Aligning) {
				ivjConnPtoP4Aligning = true;
				getLabelNumeroIscrizioneAlbo().setText(
						getNumeroIscrizioneAlbo().getDescrizione());
				ivjConnPtoP4Aligning = false;
			}
		} catch (Throwable exception) {
			ivjConnPtoP4Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal Model al View
	 */
	private void connPtoP5SetSource() {
		try {
			// Pair 5 links the address label to the combo's description rather than to a text
			// field.
			if (!ivjConnPtoP5Aligning) {
				ivjConnPtoP5Aligning = true;
				getIndirizzi()
						.setDescrizione(getLabelIndirizzoAvvocato().getText());
				ivjConnPtoP5Aligning = false;
			}
		} catch (Throwable exception) {
			ivjConnPtoP5Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Ricopia i dati dal View al Model
	 */
	private void connPtoP5SetTarget() {
		try {
			// Puts "Domicilio eletto per la causa " into the address label.
			if (!ivjConnPtoP5Aligning) {
				ivjConnPtoP5Aligning = true;
				getLabelIndirizzoAvvocato().setText(
						getIndirizzi().getDescrizione());
				ivjConnPtoP5Aligning = false;
			}
		} catch (Throwable exception) {
			ivjConnPtoP5Aligning = false;
			handleException(exception);
		}
	}

	/**
	 * Metodo di accesso al campo  AltriAvvocati
	 * @return PannelloTable
	 */
	private PannelloTable getAltriAvvocati() {
		// Built once; the calls to getAltriAvvocati inside this block return the field just
		// assigned, since it is no longer null.
		if (ivjAltriAvvocati == null) {
			try {
				ivjAltriAvvocati = new PannelloTable("AA");
				ivjAltriAvvocati.setName(ALTRI_AVVOCATI);
				ivjAltriAvvocati.setBounds(10, 135, 656, 220);
                // Rows of the table are entered through this dialog, which receives the panel's
                // owner.
                getAltriAvvocati().setDialog(new DialogInputDatiAvvocato(owner));
				getAltriAvvocati().setBorder(MyBorderFactory.createTitledBorder("Altri Avvocati"));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAltriAvvocati;
	}

	/**
	 * Metodo di accesso al campo iesimo
	 * @return Object
	 * @param index int
	 */
	@Override
	public Object getCampo(int index) {
		// Indices 0 to 6 line up with getNumeroCampi returning 7; any other index yields null.
		// Index 5 (combo) and 6 (table) are the positions that caricaDati and getCampiSerPannello
		// read and write.
		switch (index) {
		case 0:
			return getCognome();
		case 1:
			return getCodiceFiscale();
		case 2:
			return getNome();
		case 3:
			return getNumeroIscrizioneAlbo();
		case 4:
			return getRadioButtonIndirizzoAvvocato();
		case 5:
			return getIndirizzi();
		case 6:
			return getAltriAvvocati();
		default:
			return null;
		}
	}
	/**
	 * Restituisce il sistema correntemente selezionato
	 * @return String
	 */
	private static String getSistemaSelezionato(TorsaNo owner) {
		// Reads the owner's current system code; a null owner fails here.
		return owner.getSistemaCorrente();
	}
	
	/**
	 * Metodo di accesso al campo successivo. Per l'APC il pannello successivo è il
	 * PannelloDebitore (o la generazione files), altrimenti il PannelloDatiConvenutoAppellatoResistente.
	 */
	public Class getClassePannelloSuccessivo() {
		PannelloDatiAttoreRicorrenteAppellante datiRicorrentePannello = (PannelloDatiAttoreRicorrenteAppellante) owner.getPannello("DatiAttoreRicorrenteAppellante");
		// Case-insensitive match on the system code; any system other than APC goes to the
		// respondent panel.
		if (getSistemaSelezionato(owner).equalsIgnoreCase("APC")) {
			PannelloDatiConcorsuali panDatiConcorsuali=((PannelloConcorsuali) owner.getPannello("DatiConcorsuali")).getDati();
			// Both codes must match, case-insensitively, to skip straight to file generation; e.g.
			// tipo iscrizione "pref" with tipo apertura "0002" selects PannelloGenerazioneFiles.
			if (panDatiConcorsuali.getCodiceTipoIscrizione().equalsIgnoreCase("PREF")
					&& panDatiConcorsuali.getTipoApertura().equalsIgnoreCase("0002")){
				return PannelloGenerazioneFiles.class; // PER LA GENERAZIONE FILES
			}
			// An APC registration that does not meet both conditions goes on to the debtor panel.
			return PannelloDebitore.class; // Per l'APC va in Debitore
		} else {
			return PannelloDatiConvenutoAppellatoResistente.class;
		}
	}

	/**
	 * Metodo di accesso al campo CodiceFiscale
	 * @return MyTextField
	 */
	private MyTextField getCodiceFiscale() {
		if (ivjCodiceFiscale == null) {
			try {
				ivjCodiceFiscale = new MyTextField();
				ivjCodiceFiscale.setName("CodiceFiscale");
				ivjCodiceFiscale.setBorder(BorderFactory.createEmptyBorder());
				// Sits to the right of the tax-code label (x 318, width 145) in the first row of
				// the inner panel, at y 4.
				ivjCodiceFiscale.setBounds(450, 4, 180, 14);
				// The read-only fields are filled by inizializza from the system-selection panel,
				// not typed into here.
				ivjCodiceFiscale.setEditable(false);
				ivjCodiceFiscale.setDescrizione("Codice fiscale o P.IVA");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCodiceFiscale;
	}

	/**
	 * Metodo di accesso al campo Cognome
	 * @return MyTextField
	 */
	private MyTextField getCognome() {
		if (ivjCognome == null) {
			try {
				// Built as NomeCognomeTextField but held as MyTextField; the name field uses the
				// same subclass.
				ivjCognome = new NomeCognomeTextField();
				ivjCognome.setName("Cognome");
				ivjCognome.setBorder(BorderFactory.createEmptyBorder());
				ivjCognome.setBounds(88, 4, 224, 14);
				ivjCognome.setEditable(false);
				ivjCognome.setDescrizione("Cognome:");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCognome;
	}

	/**
	 * Metodo di accesso al campo indirizzi
	 * @return MyComboBox
	 */
	private MyComboBox getIndirizzi() {
		if (ivjIndirizzi == null) {
			try {
				ivjIndirizzi = new MyComboBox();
				ivjIndirizzi.setName("Indirizzi");
				ivjIndirizzi.setBounds(268, 67, 360, 20);
				// Marked obligatorio; radioButtonIndirizzoAvvocato_ActionPerformed sets this again
				// on each click.
				ivjIndirizzi.setObbligatorio(true);
				ivjIndirizzi.setDescrizione("Domicilio eletto per la causa ");
				// Entries are the address strings built in inizializza, and their order matches
				// the address array that getDomicilioEletto indexes.
				ivjIndirizzi.setFont(new Font("Arial", Font.PLAIN, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjIndirizzi;
	}

	/**
	 * Metodo di accesso al campo Label2
	 */
	private JLabel getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new JLabel();
				ivjLabel2.setName("Label2");
				ivjLabel2.setFont(new Font("Arial", Font.ITALIC, 12));
				ivjLabel2.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				// Placed at y 362, just below the table, whose bounds end at 135 + 220 = 355.
				ivjLabel2.setBounds(14, 362, 380, 14);
				ivjLabel2.setForeground(java.awt.Color.black);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	/**
	 * Metodo di accesso al campo LabelCodiceFiscale
	 * @return JLabel
	 */
	private JLabel getLabelCodiceFiscale() {
		if (ivjLabelCodiceFiscale == null) {
			try {
				ivjLabelCodiceFiscale = new JLabel();
				ivjLabelCodiceFiscale.setName("LabelCodiceFiscale");
				ivjLabelCodiceFiscale.setFont(new Font("dialog", Font.PLAIN,
						12));
				ivjLabelCodiceFiscale.setText("LabelCodiceFiscale");
				// Label and field share each row: labels at x 8 (surname/name) or 318 (tax
				// code/bar number), fields at 88 or beside the right-hand label.
				ivjLabelCodiceFiscale.setBounds(318, 4, 145, 14);
				ivjLabelCodiceFiscale.setForeground(java.awt.Color.black);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCodiceFiscale;
	}

	/**
	 * Metodo di accesso al campo LabelCognome
	 * @return JLabel
	 */
	private JLabel getLabelCognome() {
		if (ivjLabelCognome == null) {
			try {
				ivjLabelCognome = new JLabel();
				ivjLabelCognome.setName("LabelCognome");
				ivjLabelCognome.setFont(new Font("dialog", Font.PLAIN, 12));
				ivjLabelCognome.setText("LabelCognome");
				// The placeholder text is replaced by the field's descrizione when initConnections
				// runs the SetTarget calls.
				ivjLabelCognome.setBounds(8, 4, 76, 14);
				ivjLabelCognome.setForeground(java.awt.Color.black);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCognome;
	}

	/**
	 * Metodo di accesso al campo LabelIndirizzoAvvocato
	 * @return JLabel
	 */
	private JLabel getLabelIndirizzoAvvocato() {
		if (ivjLabelIndirizzoAvvocato == null) {
			try {
				ivjLabelIndirizzoAvvocato = new JLabel();
				ivjLabelIndirizzoAvvocato.setName("LabelIndirizzoAvvocato");
				ivjLabelIndirizzoAvvocato.setFont(new Font("Arial",
						Font.BOLD | Font.ITALIC, 12));
				ivjLabelIndirizzoAvvocato.setText("LabelIndirizzoAvvocato");
				// Right-aligned within x 40 to 220, so its text ends just before the radio button
				// at x 242 and the combo at x 268, all on the row near y 67 to 70.
				ivjLabelIndirizzoAvvocato.setBounds(40, 70, 180, 14);
				// Dark red (132, 0, 0), the same colour the radio-button handler applies again.
				ivjLabelIndirizzoAvvocato.setForeground(new java.awt.Color(132,
						0, 0));
				ivjLabelIndirizzoAvvocato
						.setHorizontalAlignment(SwingConstants.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelIndirizzoAvvocato;
	}

	/**
	 * Metodo di accesso al campo LabelNome
	 * @return JLabel
	 */
	private JLabel getLabelNome() {
		if (ivjLabelNome == null) {
			try {
				ivjLabelNome = new JLabel();
				ivjLabelNome.setName("LabelNome");
				ivjLabelNome.setFont(new Font("dialog", Font.PLAIN, 12));
				ivjLabelNome.setText("LabelNome");
				ivjLabelNome.setBounds(8, 22, 76, 14);
				ivjLabelNome.setForeground(java.awt.Color.black);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNome;
	}

	/**
	 * Metodo di accesso al campo LabelNumeroIscrizioneAlbo
	 * @return JLabel
	 */
	private JLabel getLabelNumeroIscrizioneAlbo() {
		if (ivjLabelNumeroIscrizioneAlbo == null) {
			try {
				ivjLabelNumeroIscrizioneAlbo = new JLabel();
				ivjLabelNumeroIscrizioneAlbo
						.setName("LabelNumeroIscrizioneAlbo");
				ivjLabelNumeroIscrizioneAlbo.setFont(new Font("dialog",
						Font.PLAIN, 12));
				ivjLabelNumeroIscrizioneAlbo
						.setText("LabelNumeroIscrizioneAlbo");
				ivjLabelNumeroIscrizioneAlbo.setBounds(318, 22, 114, 14);
				ivjLabelNumeroIscrizioneAlbo
						.setForeground(java.awt.Color.black);
				// Hidden, like its field in getNumeroIscrizioneAlbo, so the second row shows only
				// the name.
				ivjLabelNumeroIscrizioneAlbo.setVisible(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNumeroIscrizioneAlbo;
	}

	/**
	 * Metodo di accesso al campo Nome
	 * @return MyTextField
	 */
	private MyTextField getNome() {
		if (ivjNome == null) {
			try {
				ivjNome = new NomeCognomeTextField();
				ivjNome.setName("Nome");
				ivjNome.setBorder(BorderFactory.createEmptyBorder());
				ivjNome.setBounds(88, 22, 224, 14);
				ivjNome.setEditable(false);
				ivjNome.setDescrizione("Nome:");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNome;
	}

	/**
	 * Metodo di accesso al numero di campi contenuto al suo interno
	 * @return int
	 */
	@Override
	public int getNumeroCampi() {
		// Must match the number of cases 0 to 6 in getCampo.
		return 7;
	}

	/**
	 * Metodo di accesso al campo NumeroIscrizioneAlbo
	 * @return MyTextField
	 */
	private MyTextField getNumeroIscrizioneAlbo() {
		if (ivjNumeroIscrizioneAlbo == null) {
			try {
				ivjNumeroIscrizioneAlbo = new MyTextField();
				ivjNumeroIscrizioneAlbo.setName("NumeroIscrizioneAlbo");
				ivjNumeroIscrizioneAlbo.setBorder(BorderFactory
						.createEmptyBorder());
				ivjNumeroIscrizioneAlbo.setBounds(434, 22, 200, 14);
				ivjNumeroIscrizioneAlbo.setEditable(false);
				ivjNumeroIscrizioneAlbo.setDescrizione("N. Iscrizione Albo:");
				// Still filled by inizializza and synced by pair 4 while hidden.
				ivjNumeroIscrizioneAlbo.setVisible(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNumeroIscrizioneAlbo;
	}

	/**
	 * Metodo di accesso al campo Panel
	 * @return JPanel
	 */
	private JPanel getPanel() {
		if (ivjPanel == null) {
			try {
				ivjPanel = new JPanel();
				ivjPanel.setName("Panel");
				ivjPanel.setBorder(BorderFactory
						.createLineBorder(java.awt.Color.black));
				// Null layout: every child relies on the absolute bounds set in its own getter,
				// measured from this panel's origin at (10, 20) inside PanelAvvocato.
				ivjPanel.setLayout(null);
				ivjPanel.setBounds(10, 20, 636, 42);
				// Each child is added with its component name as the constraint.
				getPanel().add(getLabelCognome(), getLabelCognome().getName());
				getPanel().add(getLabelNome(), getLabelNome().getName());
				getPanel().add(getLabelCodiceFiscale(),
						getLabelCodiceFiscale().getName());
				getPanel().add(getLabelNumeroIscrizioneAlbo(),
						getLabelNumeroIscrizioneAlbo().getName());
				getPanel().add(getCognome(), getCognome().getName());
				getPanel().add(getNome(), getNome().getName());
				getPanel().add(getCodiceFiscale(), getCodiceFiscale().getName());
				getPanel().add(getNumeroIscrizioneAlbo(),
						getNumeroIscrizioneAlbo().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel;
	}

	/**
	 * Metodo di accesso al campo PanelAvvocato
	 * @return JPanel
	 */
	private JPanel getPanelAvvocato() {
		if (ivjPanelAvvocato == null) {
			try {
				ivjPanelAvvocato = new JPanel();
				ivjPanelAvvocato.setName("PanelAvvocato");
				ivjPanelAvvocato.setLayout(null);
				// Occupies y 10 to 130 of the panel; the other-lawyers table starts at y 135, just
				// below it.
				ivjPanelAvvocato.setBounds(10, 10, 656, 120);
				getPanelAvvocato().add(getPanel(), getPanel().getName());
				getPanelAvvocato().add(getIndirizzi(),
						getIndirizzi().getName());
				getPanelAvvocato().add(getRadioButtonIndirizzoAvvocato(),
						getRadioButtonIndirizzoAvvocato().getName());
				getPanelAvvocato().add(getLabelIndirizzoAvvocato(),
						getLabelIndirizzoAvvocato().getName());

				TitledBorder titledBorder = new javax.swing.border.TitledBorder(
						new javax.swing.border.EtchedBorder(), "Avvocato");
				titledBorder.setTitleFont(new java.awt.Font("Arial",
						java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
				titledBorder.setTitleColor(java.awt.Color.black);
				getPanelAvvocato().setBorder(titledBorder);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanelAvvocato;
	}

	/**
	 * Metodo di accesso al campo RadioButtonIndirizzoAvvocato
	 */
	private JRadioButton getRadioButtonIndirizzoAvvocato() {
		if (ivjRadioButtonIndirizzoAvvocato == null) {
			try {
				ivjRadioButtonIndirizzoAvvocato = new JRadioButton();
				ivjRadioButtonIndirizzoAvvocato
						.setName("RadioButtonIndirizzoAvvocato");
				ivjRadioButtonIndirizzoAvvocato.setText("");
				// Starts selected, and the ButtonGroup added in initialize keeps it selected when
				// it is clicked again.
				ivjRadioButtonIndirizzoAvvocato.setSelected(true);
				ivjRadioButtonIndirizzoAvvocato.setBounds(242, 67, 18, 20);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRadioButtonIndirizzoAvvocato;
	}

	/**
	 * Metodo di accesso al campo titolo del pannello
	 * @return String
	 */
	public String getTitolo() {
		// instanceof is false for null, so a missing EstremiAttoIntroduttivo panel also yields the
		// generic title at the end.
		if (owner.getPannello("EstremiAttoIntroduttivo") instanceof PannelloEstremiAttoIntroduttivo) {
			PannelloEstremiAttoIntroduttivo estremiAttoIntr = (PannelloEstremiAttoIntroduttivo) owner
					.getPannello("EstremiAttoIntroduttivo");
			JRadioButton attoreRicorrenteAppellante = (JRadioButton) estremiAttoIntr
					.getCampo("AttoreAppellanteRicorrente");
			JRadioButton convenutoAppellatoResistente = (JRadioButton) estremiAttoIntr
					.getCampo("ConvenutoAppellatoResistente");
			String sistema = estremiAttoIntr.getSistema();
			// Each system compares case-insensitively, and in each one the attore button is tested
			// before the convenuto button.
			if (sistema.equalsIgnoreCase("SICC")) {
				if (attoreRicorrenteAppellante.isSelected())
					return "DATI DELL'AVVOCATO / I DELL'ATTORE / RICORRENTE / APPELLANTE";
				else if (convenutoAppellatoResistente.isSelected())
					return "DATI DELL'AVVOCATO / I DEL CONVENUTO / RESISTENTE / APPELLATO";
			} else if (sistema.equalsIgnoreCase("SIL")) {
				if (attoreRicorrenteAppellante.isSelected())
					return "DATI DELL'AVVOCATO / I DELL'ATTORE / RICORRENTE / APPELLANTE";
				else if (convenutoAppellatoResistente.isSelected())
					return "DATI DELL'AVVOCATO / I DEL CONVENUTO / RESISTENTE / APPELLATO";

			} else if (sistema.equalsIgnoreCase("SIVG")) {
				if (attoreRicorrenteAppellante.isSelected())
					return "DATI DELL'AVVOCATO / I DELL'ATTORE / RICORRENTE / APPELLANTE";
				else if (convenutoAppellatoResistente.isSelected())
					return "DATI DELL'AVVOCATO / I DEL CONVENUTO / RESISTENTE / APPELLATO";
			} else if (sistema.equalsIgnoreCase("SIEC")) {
				// SIEC is the one system with its own pair of titles:
				// ricorrente/esecutante/creditore procedente and resistente/esecutato/debitore.
				if (attoreRicorrenteAppellante.isSelected())
					return "DATI DELL'AVVOCATO / I DEL RICORRENTE / ESECUTANTE / CREDITORE PROCEDENTE";
				else if (convenutoAppellatoResistente.isSelected())
					return "DATI DELL'AVVOCATO / I DEL RESISTENTE / ESECUTATO / DEBITORE";
			} else if (sistema.equalsIgnoreCase("APC")) {
				if (attoreRicorrenteAppellante.isSelected())
					return "DATI DELL'AVVOCATO / I DELL'ATTORE / RICORRENTE / APPELLANTE";
				else if (convenutoAppellatoResistente.isSelected())
					return "DATI DELL'AVVOCATO / I DEL CONVENUTO / RESISTENTE / APPELLATO";
			} else {
				if (attoreRicorrenteAppellante.isSelected())
					return "DATI DELL'AVVOCATO / I DELL'ATTORE / RICORRENTE / APPELLANTE";
				else if (convenutoAppellatoResistente.isSelected())
					return "DATI DELL'AVVOCATO / I DEL CONVENUTO / RESISTENTE / APPELLATO";
			}
			// Reached when neither radio button is selected, whatever the system.
			return "";
		} else
			return "DATI DELL'AVVOCATO / I";
	}

	/**
	 * Gestisce l'Eccezione passata come parametro
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// Only prints to standard output and does not rethrow, so callers go on with whatever has
		// been built so far.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Inizializza le Connessioni
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws java.lang.Exception {
		// A click reaches radioButtonIndirizzoAvvocato_ActionPerformed through connEtoC1.
		getRadioButtonIndirizzoAvvocato().addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(
							java.awt.event.ActionEvent evento) {
						connEtoC1(evento);
					}
				});
		// Each field listens for "descrizione" and each label for "text"; the pair methods use the
		// Aligning flags so that one change does not bounce back and forth between them.
		getCognome().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("descrizione"))
							connPtoP1SetTarget();
					}
				});
		getLabelCognome().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("text"))
							connPtoP1SetSource();
					}
				});
		getCodiceFiscale().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("descrizione"))
							connPtoP2SetTarget();
					}
				});
		getLabelCodiceFiscale().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("text"))
							connPtoP2SetSource();
					}
				});
		getNome().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("descrizione"))
							connPtoP3SetTarget();
					}
				});
		getLabelNome().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("text"))
							connPtoP3SetSource();
					}
				});
		getNumeroIscrizioneAlbo().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("descrizione"))
							connPtoP4SetTarget();
					}
				});
		getLabelNumeroIscrizioneAlbo().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("text"))
							connPtoP4SetSource();
					}
				});
		getIndirizzi().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("descrizione"))
							connPtoP5SetTarget();
					}
				});
		// This is the last listener; after it, the SetTarget calls copy every field's descrizione
		// into its label, replacing placeholders such as "LabelCognome" with "Cognome:".
		getLabelIndirizzoAvvocato().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evento) {
						if (evento.getPropertyName().equals("text"))
							connPtoP5SetSource();
					}
				});
		/* Inizio sezione di SETTARGET in lettura TextField */
		connPtoP1SetTarget(); // Cognome
		connPtoP2SetTarget(); // codice fiscale
		connPtoP3SetTarget(); // Nome
		connPtoP4SetTarget(); // numero iscrizione albo
		connPtoP5SetTarget(); // indirizzo
		/* Fine sezione */
	}

	/**
	 * Inizializza la classe
	 */
	private void initialize() {
		try {
			// Null layout, with the 678 x 390 size set below, so the children keep the absolute
			// bounds from their getters.
			setLayout(null);
			setName("DatiAvvocato");
			setLayout(null);
			setSize(678, 390);
			add(getPanelAvvocato(), getPanelAvvocato().getName());
			add(getLabel2(), getLabel2().getName());
			add(getAltriAvvocati(), getAltriAvvocati().getName());
			// Must follow the adds, because it calls the getters and syncs labels on components
			// that are already placed.
			initConnections();
		} catch (Throwable exception) {
			handleException(exception);
		}
		// Runs even if the try block failed, so the radio button is always put into a group.
		buttonGroupIndirizzo = new ButtonGroup();
		buttonGroupIndirizzo.add(getRadioButtonIndirizzoAvvocato());
	}

	/**
	 * Inizializza il pannello con i dati del Model
	 */
	public void inizializza() {
		// Everything shown here comes from the owner's SelezioneSistema panel; the read-only
		// fields have no other source.
		PannelloTorsaNo selezioneSistemaPan = owner
				.getPannello("SelezioneSistema");
		// Cognome avvocato
		String cognome = selezioneSistemaPan.getValoreCampo("CognomeAvvocato");
		getCognome().setText(cognome);
		// Nome avvocato
		String nome = selezioneSistemaPan.getValoreCampo("NomeAvvocato");
		getNome().setText(nome);
		// Codice Fiscale avvocato
		String cf = selezioneSistemaPan.getValoreCampo("CodiceFiscale");
		getCodiceFiscale().setText(cf);
		// Numero Iscrizione Albo avvocato
		String numIscrAlbo = selezioneSistemaPan
				.getValoreCampo("NumeroIscrizioneAlbo");
		getNumeroIscrizioneAlbo().setText(numIscrAlbo);
		// Estraggo tutti gli Indirizzi Nota Iscrizione a ruolo
		PannelloTable indirizzi = (PannelloTable) selezioneSistemaPan
				.getCampo("Indirizzo");
		// When the array is null, the combo keeps its current model and the saved selection is not
		// restored.
		Indirizzo[] indirizzoValori = indirizzi.getIndirizzoValori();
		if (indirizzoValori != null) {
			String[] descrizioni = new String[indirizzoValori.length];
			for (int i = 0; i < indirizzoValori.length; i++) {
				// Joins the parts with spaces, e.g. "Via Roma 1", "00100", "Roma", "RM" becomes
				// "Via Roma 1 00100 Roma RM"; combo index i matches array index i.
				descrizioni[i] = indirizzoValori[i].getDescrizione() + " "
						+ indirizzoValori[i].getCap() + " "
						+ indirizzoValori[i].getCitta() + " "
						+ indirizzoValori[i].getProvincia();
			}
			// A new DefaultComboBoxModel built from a non-empty array selects its first entry, so
			// without a stored index the combo shows entry 0.
			getIndirizzi().setModel(new DefaultComboBoxModel(descrizioni));
			// A fresh model drops any earlier choice, so the index recorded by caricaDati is put
			// back here.
			if (seletedIndirizzo != -2)
				getIndirizzi().setSelectedIndex(seletedIndirizzo);
		}
	}

	/**
	 * Avvia la classe
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			// Standalone launch with the no-argument constructor, used only to display the layout.
			JFrame aJFrame = new JFrame();
			PannelloDatiAvvocato pannello = new PannelloDatiAvvocato();
			aJFrame.setContentPane(pannello);
			aJFrame.setSize(pannello.getSize());
			aJFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			aJFrame.show();
			// The insets are known only once the frame is shown; adding them grows the frame so
			// the content area stays 678 x 390.
			Insets insets = aJFrame.getInsets();
			aJFrame.setSize(aJFrame.getWidth() + insets.left + insets.right,
					aJFrame.getHeight() + insets.top + insets.bottom);
			aJFrame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Risponde alla selezione del radio button dell'indirizzo dell'avvocato
	 * @param e ActionEvent
	 */
	public void radioButtonIndirizzoAvvocato_ActionPerformed(ActionEvent e) {
		// Re-enables the combo, marks it obligatorio, and restores the address label's text and
		// dark-red colour.
		getIndirizzi().setObbligatorio(true);
		getIndirizzi().setEnabled(true);
		getLabelIndirizzoAvvocato().setText(getIndirizzi().getDescrizione());
		getLabelIndirizzoAvvocato().setForeground(new java.awt.Color(132, 0, 0));
	}

	/**
	 * Restituisce il domicilio eletto composto con l'indirizzo selezionato
	 * dell'avvocato.
	 * @return String
	 */
	public String getDomicilioEletto() {
		// Reads the same address array that inizializza used to fill the combo, so the combo index
		// selects the matching Indirizzo.
		PannelloTable pannelloTableIndirizzi = (PannelloTable) owner
				.getPannello("SelezioneSistema")
				.getCampo("Indirizzo");
		Indirizzo[] indirizzi = pannelloTableIndirizzi.getIndirizzoValori();
		// Expects an entry to be selected; an index of -1 matches no element of the array.
		int indirizzoAvvocatoSelected = getIndirizzi().getSelectedIndex();
		// Appending "" turns each part into a String, and a null part becomes the text "null".
		String descrizione = indirizzi[indirizzoAvvocatoSelected]
				.getDescrizione() + "";
		String cap = indirizzi[indirizzoAvvocatoSelected].getCap() + "";
		String citta = indirizzi[indirizzoAvvocatoSelected].getCitta() + "";
		String provincia = indirizzi[indirizzoAvvocatoSelected].getProvincia()
				+ "";
		// Formats as "descrizione, citta (provincia) ", e.g. "Via Roma 1, Roma (RM) ", with a
		// trailing space.
		return descrizione + ", " + citta + " ("
				+ provincia + ") ";
	}
	/**
	 * Come i campi, con le righe degli altri avvocati nel tag del campo 6 (la tabella non ha un valore testuale).
	 */
	@Override
	public torsaNo.persistent.CampoSer[] getCampiSerPannello() {
		// Starts from the superclass's per-field array, in getCampo order.
		torsaNo.persistent.CampoSer[] campi = super.getCampiSerPannello();
		// Slot 6 is the table; its rows go into the tag, which caricaDati reads back as
		// String[][].
		campi[6].setTag(getAltriAvvocati().getValori());
		return campi;
	}
	/**
	 * Metodo che carica i dati dell'avvocato nel Modello del Pannello a partire
	 * da un pannello salvato.
	 * @param vecchia PannelloSer
	 */
	@Override
	public void caricaDati(PannelloSer vecchia) {
		// Must come first: it rebuilds the combo model, and the saved value can be selected only
		// once the entries exist.
		inizializza();
		// Field 5 is the domicile combo; its saved value is applied through the inherited
		// setValoreCampo.
		setValoreCampo(getIndirizzi(), vecchia.getCampo(5).getValore());
		// Restores the other lawyers' rows from the tag written by getCampiSerPannello.
		getAltriAvvocati().setValori((String[][]) vecchia.getCampo(6).getTag());
		// Records the restored choice so that later inizializza calls, which replace the combo
		// model, select it again.
		seletedIndirizzo = getIndirizzi().getSelectedIndex();
	}
	
}

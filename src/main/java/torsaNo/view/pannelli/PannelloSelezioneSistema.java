/*
 * The page keeps three groups of state that the wizard reads elsewhere. The first is the chosen
 * system, which is pushed to TorsaNo as soon as a radio is selected. The second is the lawyer's
 * data, which getPanelAvvocato shows read-only and which change only through the Dati Avvocato
 * dialog; that dialog rewrites DatiAvvocato.xml and refreshes the fields. The third is the office
 * text, which is forced to upper case. Components are built lazily by their getters and placed
 * with absolute bounds. getCampo and getNumeroCampi expose all of them as one flat, ordered list,
 * and hasErrore and getClassePannelloSuccessivo both decide from the same radio selection.
 */
package torsaNo.view.pannelli;

import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import libreria.model.NomeCognomeDocument;

import torsaNo.avvocato.Avvocato;
import torsaNo.avvocato.FileDatiAvvocato;
import torsaNo.utility.Costanti;
import torsaNo.view.PannelloTable;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.dialog.DialogInputIndirizzo;
import torsaNo.view.dialog.DialogModificaDatiPersonali;
import torsaNo.view.pannelli.apc.PannelloConcorsuali;

/**
 * Primo pannello della procedura guidata: scelta del sistema, dati dell'avvocato (letti da
 * DatiAvvocato.xml) e ufficio di iscrizione.
 * Campi: 0-5 i sistemi, 6 "UfficioIscrizione", 7-13 i dati dell'avvocato, 14 la tabella "Indirizzo".
 */
public class PannelloSelezioneSistema extends PannelloTorsaNo {
	/**
	 * Il nome di ogni radio button e' il codice del sistema impostato su TorsaNo.
	 */
	private final static String[] SISTEMI = {Costanti.SICC, Costanti.SIL, Costanti.SIVG, Costanti.SIEC, Costanti.APC, Costanti.GDP};
	/**
	 * Parallel to SISTEMI: entry i is the description in the text of radio i, shown as "code -
	 * description".
	 */
	private final static String[] DESCRIZIONI_SISTEMI = {"Contenzioso civile", "Lavoro", "Volontaria giurisdizione", "Esecuzioni civili", "Procedure concorsuali", "Giudice di pace"};
	/**
	 * Nomi dei campi letti dai generatori e da PannelloDatiAvvocato; numero iscrizione albo e codice
	 * identificativo restano nascosti come in DialogModificaDatiPersonali. Posizioni: colonna e riga.
	 */
	private final static String[] NOMI_CAMPI_AVVOCATO = {"CognomeAvvocato", "NomeAvvocato", "CodiceFiscale", "NumeroIscrizioneAlbo", "CodiceIdentificativo", "Pec", "Email"};
	/**
	 * Same order and length as NOMI_CAMPI_AVVOCATO, because getCampiAvvocato and getPanelAvvocato
	 * index both arrays with one counter.
	 */
	private final static String[] DESCRIZIONI_CAMPI_AVVOCATO = {"Cognome", "Nome", "Codice Fiscale", "N. Iscrizione Albo", "Codice Identificativo", "Pec", "Email"};
	/**
	 * Each pair is {column, row}, turned by getCampiAvvocato into x = 120 + column*320 and y = 20
	 * + row*24, so Pec {1, 1} lands at (440, 44) and Email {0, 2} at (120, 68). Entries 3 and 4
	 * share {0, 0} with Cognome, which does not show because those two fields are hidden.
	 */
	private final static int[][] POSIZIONI_CAMPI_AVVOCATO = {{0, 0}, {1, 0}, {0, 1}, {0, 0}, {0, 0}, {1, 1}, {0, 2}};

	private JLabel ivjLabelSistema = null;
	private JPanel ivjPanelSistema = null;
	private JRadioButton[] ivjSistemi = null;
	private ButtonGroup buttonGroupSistema = null;
	private JLabel ivjLabelUfficioIscrizione = null;
	private PannelloSelezioneUfficio ivjUfficioIscrizione = null;
	private JPanel ivjPanelAvvocato = null;
	private MyTextField[] ivjCampiAvvocato = null;
	private PannelloTable ivjIndirizzo = null;
	private JButton ivjButtonImpostaDati = null;

public PannelloSelezioneSistema(TorsaNo owner) {
	super(owner);
	initialize();
}
/**
 * La prima pagina non ha pagina precedente: il pannello iniziale vuoto da cui si parte non conta.
 */
public PannelloSelezioneSistema(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) {
	super(owner);
	initialize();
}
/**
 * Apre il dialog dei dati personali sull'avvocato salvato, salva in DatiAvvocato.xml quanto
 * confermato e aggiorna il pannello.
 */
public void buttonImpostaDati_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	FileDatiAvvocato file = new FileDatiAvvocato(Costanti.DATI_AVVOCATO);
	DialogModificaDatiPersonali dialog = new DialogModificaDatiPersonali(owner, true);
	Avvocato avvocato = file.getAvvocato();
	// visualizza(null) non mostra il dialog ma restituisce un avvocato vuoto, da compilare se il file non c'e'
	avvocato = dialog.visualizza(avvocato != null ? avvocato : dialog.visualizza(null));
	// A null result leaves both DatiAvvocato.xml and the shown fields as they were.
	if (avvocato != null) {
		file.setAvvocato(avvocato);
		setDatiAvvocato(avvocato);
	}
}
/**
 * Any Throwable from the handler is printed by handleException instead of propagating out of the
 * button's listener.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		buttonImpostaDati_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private JButton getButtonImpostaDati() {
	if (ivjButtonImpostaDati == null) {
		try {
			ivjButtonImpostaDati = new JButton();
			ivjButtonImpostaDati.setName("ButtonImpostaDati");
			ivjButtonImpostaDati.setText("Dati Avvocato...");
			// Bounds are relative to PanelAvvocato, which has no layout manager.
			ivjButtonImpostaDati.setBounds(440, 65, 150, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonImpostaDati;
}
private MyTextField[] getCampiAvvocato() {
	if (ivjCampiAvvocato == null) {
		try {
			ivjCampiAvvocato = new MyTextField[NOMI_CAMPI_AVVOCATO.length];
			for (int i = 0; i < ivjCampiAvvocato.length; i++) {
				ivjCampiAvvocato[i] = new MyTextField();
				ivjCampiAvvocato[i].setName(NOMI_CAMPI_AVVOCATO[i]);
				ivjCampiAvvocato[i].setDescrizione(DESCRIZIONI_CAMPI_AVVOCATO[i]);
				// Read-only, so the only way to change these values is the Dati Avvocato dialog,
				// which also writes the file.
				ivjCampiAvvocato[i].setEditable(false);
				ivjCampiAvvocato[i].setBounds(120 + POSIZIONI_CAMPI_AVVOCATO[i][0] * 320, 20 + POSIZIONI_CAMPI_AVVOCATO[i][1] * 24, 200, 19);
			}
			// Hidden fields still receive values from setDatiAvvocato and still count in getCampo;
			// only their display is suppressed.
			ivjCampiAvvocato[3].setVisible(false);
			ivjCampiAvvocato[4].setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCampiAvvocato;
}
/**
 * Worked example: i = 9 fails i < 6 and i == 6, passes 9 <= 13, and returns getCampiAvvocato()[9 -
 * 6 - 1], the Codice Fiscale field. Field 6 is the text area inside the office selector, not the
 * selector itself, and any i above 13 returns the address table.
 */
public Object getCampo(int i) {
	if (i < SISTEMI.length)
		return getSistemi()[i];
	else if (i == SISTEMI.length)
		return getUfficioIscrizione().getCampo(0);
	else if (i <= SISTEMI.length + NOMI_CAMPI_AVVOCATO.length)
		return getCampiAvvocato()[i - SISTEMI.length - 1];
	else
		return getIndirizzo();
}
/**
 * Only the APC choice goes to PannelloConcorsuali; every other system, and no selection at all,
 * goes to PannelloEstremiAttoIntroduttivo.
 */
public Class getClassePannelloSuccessivo() {
	if (Costanti.APC.equals(getSistemaSelezionato()))
		return PannelloConcorsuali.class;
	return PannelloEstremiAttoIntroduttivo.class;
}
private PannelloTable getIndirizzo() {
	if (ivjIndirizzo == null) {
		try {
			ivjIndirizzo = new PannelloTable("A");
			ivjIndirizzo.setName("Indirizzo");
			ivjIndirizzo.setBounds(120, 92, 520, 118);
			// il dialog da' alla tabella le colonne via, cap, citta' e provincia
			ivjIndirizzo.setDialog(new DialogInputIndirizzo(owner));
			ivjIndirizzo.setBorder(BorderFactory.createEtchedBorder());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjIndirizzo;
}
private JLabel getLabelSistema() {
	if (ivjLabelSistema == null) {
		try {
			ivjLabelSistema = new JLabel();
			ivjLabelSistema.setName("LabelSistema");
			// Style 3 is Font.BOLD | Font.ITALIC; together with COLOR_OBBLIGATORIO and the
			// asterisk it marks a mandatory entry.
			ivjLabelSistema.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelSistema.setText("Sistema *");
			ivjLabelSistema.setBounds(10, 10, 100, 14);
			ivjLabelSistema.setForeground(Costanti.COLOR_OBBLIGATORIO);
			ivjLabelSistema.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelSistema;
}
private JLabel getLabelUfficioIscrizione() {
	if (ivjLabelUfficioIscrizione == null) {
		try {
			ivjLabelUfficioIscrizione = new JLabel();
			ivjLabelUfficioIscrizione.setName("LabelUfficioIscrizione");
			ivjLabelUfficioIscrizione.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelUfficioIscrizione.setText("Ufficio *");
			ivjLabelUfficioIscrizione.setBounds(10, 92, 100, 14);
			ivjLabelUfficioIscrizione.setForeground(Costanti.COLOR_OBBLIGATORIO);
			ivjLabelUfficioIscrizione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelUfficioIscrizione;
}
public int getNumeroCampi() {
	// 6 radios + 1 office + 7 lawyer fields + 1 address table = 15, which has to stay in step with
	// the branches of getCampo.
	return SISTEMI.length + 1 + NOMI_CAMPI_AVVOCATO.length + 1;
}
private JPanel getPanelAvvocato() {
	if (ivjPanelAvvocato == null) {
		try {
			ivjPanelAvvocato = new JPanel();
			ivjPanelAvvocato.setName("PanelAvvocato");
			ivjPanelAvvocato.setLayout(null);
			ivjPanelAvvocato.setBounds(10, 128, 658, 220);
			for (int i = 0; i < getCampiAvvocato().length; i++) {
				JLabel label = new JLabel(DESCRIZIONI_CAMPI_AVVOCATO[i]);
				// Each label sits 110 px left of its field and 2 px lower, so the field bounds
				// must already be set; the getCampiAvvocato call in the loop condition guarantees
				// that.
				label.setBounds(getCampiAvvocato()[i].getX() - 110, getCampiAvvocato()[i].getY() + 2, 105, 14);
				label.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				// A hidden field's label is hidden too, so the labels of fields 3 and 4 don't
				// overlap the Cognome label.
				label.setVisible(getCampiAvvocato()[i].isVisible());
				// ivjPanelAvvocato is already assigned above, so this inner getter call returns
				// the panel being built rather than recursing.
				getPanelAvvocato().add(label);
				getPanelAvvocato().add(getCampiAvvocato()[i], getCampiAvvocato()[i].getName());
			}
			JLabel labelIndirizzo = new JLabel("Indirizzi");
			labelIndirizzo.setBounds(10, 94, 105, 14);
			labelIndirizzo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			getPanelAvvocato().add(labelIndirizzo);
			getPanelAvvocato().add(getIndirizzo(), getIndirizzo().getName());
			getPanelAvvocato().add(getButtonImpostaDati(), getButtonImpostaDati().getName());
			TitledBorder titledBorder = new TitledBorder(new javax.swing.border.EtchedBorder(), "Avvocato");
			titledBorder.setTitleFont(new java.awt.Font("Arial", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
			getPanelAvvocato().setBorder(titledBorder);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanelAvvocato;
}
private JPanel getPanelSistema() {
	if (ivjPanelSistema == null) {
		try {
			ivjPanelSistema = new JPanel();
			ivjPanelSistema.setName("PanelSistema");
			ivjPanelSistema.setBorder(new javax.swing.border.EtchedBorder());
			ivjPanelSistema.setLayout(null);
			ivjPanelSistema.setBounds(120, 10, 548, 68);
			// Radios are added in SISTEMI order; as in getPanelAvvocato, the inner getter returns
			// the panel under construction.
			for (int i = 0; i < getSistemi().length; i++)
				getPanelSistema().add(getSistemi()[i], getSistemi()[i].getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanelSistema;
}
/**
 * @return il codice del sistema scelto, "" se non ne e' stato scelto nessuno
 */
private String getSistemaSelezionato() {
	// The ButtonGroup built in initialize allows at most one selected radio, so the first match is
	// the choice.
	for (int i = 0; i < SISTEMI.length; i++)
		if (getSistemi()[i].isSelected())
			return SISTEMI[i];
	return "";
}
private JRadioButton[] getSistemi() {
	if (ivjSistemi == null) {
		try {
			ivjSistemi = new JRadioButton[SISTEMI.length];
			for (int i = 0; i < ivjSistemi.length; i++) {
				ivjSistemi[i] = new JRadioButton();
				ivjSistemi[i].setName(SISTEMI[i]);
				ivjSistemi[i].setFont(new java.awt.Font("dialog", 0, 12));
				ivjSistemi[i].setText(SISTEMI[i] + " - " + DESCRIZIONI_SISTEMI[i]);
				// Two columns of 260 px and rows of 20 px: i = 3 goes to column 1, row 1, at (268,
				// 25), and the six radios fill three rows inside the 68 px panel.
				ivjSistemi[i].setBounds(8 + (i % 2) * 260, 5 + (i / 2) * 20, 260, 18);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSistemi;
}
public String getTitolo() {
	return "SELEZIONE DEL SISTEMA, DATI DELL'AVVOCATO E UFFICIO DI ISCRIZIONE";
}
private PannelloSelezioneUfficio getUfficioIscrizione() {
	if (ivjUfficioIscrizione == null) {
		try {
			ivjUfficioIscrizione = new PannelloSelezioneUfficio();
			ivjUfficioIscrizione.setName("PannelloUfficioIscrizione");
			ivjUfficioIscrizione.setBounds(120, 86, 548, 35);
			ivjUfficioIscrizione.setObbligatorio(true);
			ivjUfficioIscrizione.setDescrizione("Ufficio di iscrizione");
			// Il testo dell'ufficio e' il campo "UfficioIscrizione" letto dagli altri pannelli, che lo
			// vogliono tutto maiuscolo ("TRIBUNALE DI ROMA"): il documento lo converte.
			JTextArea ufficio = (JTextArea) ivjUfficioIscrizione.getCampo(0);
			String testo = ufficio.getText();
			ufficio.setName("UfficioIscrizione");
			// Replacing the document discards the old text, which is why it is copied to testo
			// first and written back through the new document on the next line.
			ufficio.setDocument(new NomeCognomeDocument());
			ufficio.setText(testo);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjUfficioIscrizione;
}
/**
 * Only prints; the getter that failed then returns whatever it had assigned, possibly a partly
 * configured component or null.
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Si resta sul pannello finche' mancano il sistema, i dati dell'avvocato o l'ufficio.
 */
public boolean hasErrore() {
	// Checks run in order and stop at the first failure, so errore holds only one message.
	if (getSistemaSelezionato().equals("")) {
		errore = "Si deve selezionare il sistema";
		return true;
	}
	// Cognome (field 0) stands for the whole lawyer record, since setDatiAvvocato fills all fields
	// from one Avvocato at once; the address table must also report itself as valorizzato.
	if (!isCampoValorizzato(getCampiAvvocato()[0]) || !getIndirizzo().isValorizzato()) {
		errore = "Si devono impostare i dati dell'avvocato, con almeno un indirizzo (Avvocato > Dati Avvocato)";
		return true;
	}
	// The remaining rules, such as the office marked mandatory in getUfficioIscrizione, are left
	// to the inherited check.
	return super.hasErrore();
}
private void initConnections() throws java.lang.Exception {
	getButtonImpostaDati().addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			connEtoC1(e);
		}
	});
	// Il sistema passa a TorsaNo appena scelto, anche quando e' ripristinato da un file .nir:
	// l'intestazione e il pannello successivo lo leggono prima di finalizza().
	java.awt.event.ItemListener listener = new java.awt.event.ItemListener() {
		public void itemStateChanged(ItemEvent e) {
			// Deselection events are ignored, so each switch sends only the newly selected code.
			if (e.getStateChange() == ItemEvent.SELECTED)
				owner.setSistemaCorrente(((JRadioButton) e.getSource()).getName());
		}
	};
	// One listener serves all six radios; it reads the code from the source's name, set in
	// getSistemi.
	for (int i = 0; i < getSistemi().length; i++)
		getSistemi()[i].addItemListener(listener);
}
private void initialize() {
	try {
		// Children are added first, then listeners are connected, then saved data are loaded; a
		// Throwable skips the rest of this try but not the ButtonGroup below.
		setName("SelezioneSistema");
		setLayout(null);
		setSize(678, 380);
		add(getLabelSistema(), getLabelSistema().getName());
		add(getPanelSistema(), getPanelSistema().getName());
		add(getLabelUfficioIscrizione(), getLabelUfficioIscrizione().getName());
		add(getUfficioIscrizione(), getUfficioIscrizione().getName());
		add(getPanelAvvocato(), getPanelAvvocato().getName());
		initConnections();
		// A missing or unreadable DatiAvvocato.xml leaves the fields empty, and hasErrore then
		// keeps the user on this page until the dialog fills them.
		setDatiAvvocato(new FileDatiAvvocato(Costanti.DATI_AVVOCATO).getAvvocato());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Without the group the radios would not exclude one another, and getSistemaSelezionato would
	// report only the first selected one in SISTEMI order.
	buttonGroupSistema = new ButtonGroup();
	for (int i = 0; i < getSistemi().length; i++)
		buttonGroupSistema.add(getSistemi()[i]);
}
/**
 * Mostra i dati dell'avvocato; null (file DatiAvvocato.xml assente o illeggibile) li lascia vuoti.
 */
private void setDatiAvvocato(Avvocato avvocato) {
	if (avvocato == null)
		return;
	// The order must match NOMI_CAMPI_AVVOCATO, since value i is written into field i.
	String[] valori = {avvocato.getCognome(), avvocato.getNome(), avvocato.getCodiceFiscale(), avvocato.getNumeroIscrizioneAlbo(),
			avvocato.getCodiceIdentificativo(), avvocato.getPec(), avvocato.getEmail()};
	for (int i = 0; i < valori.length; i++)
		getCampiAvvocato()[i].setText(valori[i]);
	getIndirizzo().setValori(avvocato.getIndirizzi());
}
}

/*
 * Builds a Swing form step that combines one date sub-panel, chosen at run time, with the
 * contributo unificato controls: five mutually exclusive radio buttons, an amount field, a
 * payment-details field and an "a debito" checkbox. Each constructor calls initialize, which
 * groups the buttons and calls setSistema; when the owner's current system has changed, setSistema
 * runs inizializza. inizializza picks pannelloVisualizzato from the system and the selected act
 * type or object code, hides or moves the fields, and replays the selected button's handler. The
 * esente, nonVersato and versato handlers, reached through the connEto wrappers or simulaclic,
 * switch the amount and details between read-only and mandatory. getCampo, getNumeroCampi, the two
 * XML writers and hasErrore all go through pannelloVisualizzato, so they need inizializza to have
 * set it first.
 */
package torsaNo.view.pannelli;

import java.awt.Color;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import libreria.xml.utility.UtilityXML;

import torsaNo.ruoli.Oggetto;
import torsaNo.utility.Costanti;
import torsaNo.utility.Utility;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.ValutaTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDateEstremiVersamento extends PannelloTorsaNo {
	/**
	 * These strings equal the names given to the contribution controls with setName, and
	 * toXmlCodiceBarre and toXmlDatiInseriti pass the same names to getCampo(String) to fetch
	 * those buttons.
	 */
	public static final String ESENTE = "Esente";
	public static final String NON_VERSATO = "NonVersato";
	public static final String VERSATO = "Versato";
	public static final String IMPORTO_CONTRIBUTO_UNIFICATO = "ImportoContributoUnificato";
	public static final String ESTREMI_VERSAMENTO = "EstremiVersamento";
	public static final String DEBITO = "Debito";
	public static final String ESENTE19 = "Esente19";
	public static final String ESENTE32 = "Esente32";
	
	/**
	 * Bordered sub-container with a null layout that holds the five radio buttons at fixed
	 * coordinates; inizializza moves it as a whole.
	 */
	private JPanel ivjPanelContributoUnificato = null;
	private JLabel ivjLabelContributoUnificato = null;
	/**
	 * Makes Esente, EsenteAR32, EsenteAR19, NonVersato and Versato mutually exclusive, so at most
	 * one is selected. It is filled in initialize.
	 */
	private ButtonGroup buttonGroupContributoUnificato = null;
	private JLabel ivjLabelImportoContributoUnificato = null;
	private JLabel ivjLabelEstremiVersamento = null;
	private JLabel ivjLabel1 = null;
	private JLabel ivjLabel3 = null;
	private JLabel ivjLabel4 = null;
	private JLabel ivjLabel2 = null;
	private JRadioButton ivjEsente = null; 
	private JRadioButton ivjEsente32 = null; 
	private JRadioButton ivjEsente19 = null; 
	
	private MyTextField ivjEstremiVersamento = null;
	private ValutaTextField ivjImportoContributoUnificato = null;
	private JRadioButton ivjNonVersato = null;
	private JRadioButton ivjVersato = null;
	private JCheckBox ivjDebito = null;
	/**
	 * Four date sub-panels, all created hidden; inizializza shows exactly one of them and stores
	 * it in pannelloVisualizzato.
	 */
	private PannelloDateCitazione ivjPannelloDateCitazione = null;
	private PannelloDateRicorso ivjPannelloDateRicorso = null;
	private PannelloDateAltro ivjPannelloDateAltro = null;
	/**
	 * The date sub-panel currently shown. Its fields come first in the getCampo numbering, and it
	 * writes the date part of both XML outputs; it stays null until inizializza assigns it.
	 */
	private PannelloTorsaNoErrore pannelloVisualizzato = null;
	/**
	 * Re-entrancy guards for the two label/field description links: P1 covers the amount and P2
	 * the payment details.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private PannelloDatePrecetto ivjPannelloDatePrecetto = null;
	/**
	 * Starts empty, so the first non-empty system name seen by setSistema differs from it and
	 * triggers inizializza.
	 */
	private String ivjNomeSistema = "";
	// nome del sistema corrente (SICC, SIL, SIVG, SIEC, APC, GDP, ...)
	private String msgErroreContributo = "";
	/**
	 * Set by hasErrore and read by getErrore, so getErrore reports the contribution message only
	 * when the latest hasErrore call produced it.
	 */
	private boolean erroreContributo = false;

/**
 * Used by main to show the panel in a standalone frame. Unlike the other constructors it also
 * calls jbInit, whose body is empty.
 */
public PannelloDateEstremiVersamento()
{
	super();
	initialize();
	try {
		jbInit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}


/**
 * initialize reads owner through setSistema and inizializza, so it must run after the superclass
 * constructor has received the owner.
 */
public PannelloDateEstremiVersamento(TorsaNo owner)
{
	super(owner);
	initialize();
}


public PannelloDateEstremiVersamento(TorsaNo owner, PannelloTorsaNo parent)
{
	super(owner, parent);
	initialize();
}


public PannelloDateEstremiVersamento(TorsaNo owner, PannelloTorsaNo parent, PannelloTorsaNo prec)
{
	super(owner, parent, prec);
	initialize();
}


/**
 * Wraps the Esente action so that any Throwable from the handler is printed by handleException
 * instead of propagating into the Swing event dispatch.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1)
{
	try
	{
		this.esente_ActionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}


/**
 * Shared by EsenteAR32 and EsenteAR19, so both exemptions get exactly the same field behaviour as
 * plain Esente.
 */
private void connEtoE1(java.awt.event.ActionEvent arg1)
{
	try
	{
		esente_ActionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}


/**
 * Same wrapping as connEtoC1, for the NonVersato action.
 */
private void connEtoC2(java.awt.event.ActionEvent arg1)
{
	try
	{
		this.nonVersato_ActionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}


/**
 * Same wrapping as connEtoC1, for the Versato action.
 */
private void connEtoC3(java.awt.event.ActionEvent arg1)
{
	try
	{
		this.versato_ActionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}


/**
 * Copies the label's text into the amount field's description. It runs when the label fires a
 * "text" change.
 */
private void connPtoP1SetSource()
{
	try
	{
		if (!ivjConnPtoP1Aligning)
		{
			// Without this flag, setting the description fires a "descrizione" change, which calls
			// connPtoP1SetTarget to set the label text, which calls back here. The flag makes the
			// inner call return at once, and the catch block clears it so a failure cannot leave
			// the link blocked.
			ivjConnPtoP1Aligning = true;
			getImportoContributoUnificato().setDescrizione(getLabelImportoContributoUnificato().getText());
			ivjConnPtoP1Aligning = false;
		}
	}
	catch (Throwable ivjExc)
	{
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}


/**
 * Opposite direction of connPtoP1SetSource: copies the amount field's description into its label,
 * under the same guard.
 */
private void connPtoP1SetTarget()
{
	try
	{
		if (!ivjConnPtoP1Aligning)
		{
			ivjConnPtoP1Aligning = true;
			getLabelImportoContributoUnificato().setText(getImportoContributoUnificato().getDescrizione());
			ivjConnPtoP1Aligning = false;
		}
	}
	catch (Throwable ivjExc)
	{
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}


/**
 * Same link as connPtoP1SetSource, between LabelEstremiVersamento and the EstremiVersamento field.
 */
private void connPtoP2SetSource()
{
	try
	{
		if (!ivjConnPtoP2Aligning)
		{
			ivjConnPtoP2Aligning = true;
			getEstremiVersamento().setDescrizione(getLabelEstremiVersamento().getText());
			ivjConnPtoP2Aligning = false;
		}
	}
	catch (Throwable ivjExc)
	{
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}


/**
 * Copies the payment-details description into its label, guarded by ivjConnPtoP2Aligning.
 */
private void connPtoP2SetTarget()
{
	try
	{
		if (!ivjConnPtoP2Aligning)
		{
			ivjConnPtoP2Aligning = true;
			getLabelEstremiVersamento().setText(getEstremiVersamento().getDescrizione());
			ivjConnPtoP2Aligning = false;
		}
	}
	catch (Throwable ivjExc)
	{
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}


/**
 * Exempt state: the amount is forced to "0,00" and both fields become read-only and optional, with
 * black labels. Text already typed in the payment details is kept.
 */
public void esente_ActionPerformed(java.awt.event.ActionEvent actionEvent) 
{
	getImportoContributoUnificato().setText("0,00");
	getImportoContributoUnificato().setEditable(false);
	getImportoContributoUnificato().setObbligatorio(false);
	getLabelImportoContributoUnificato().setText(getImportoContributoUnificato().getDescrizione());
	getLabelImportoContributoUnificato().setForeground(Color.black);

	getEstremiVersamento().setEditable(false);
	getEstremiVersamento().setObbligatorio(false);
	getLabelEstremiVersamento().setText(getEstremiVersamento().getDescrizione());
	getLabelEstremiVersamento().setForeground(Color.black);

	// Debito is cleared as well as disabled, so a choice made under NonVersato or Versato cannot
	// carry over into the XML as "D", "ND" or "SD".
	getDebito().setSelected(false);
	getDebito().setEnabled(false);
}


/**
 * Questa funzione ritorna il controllo della pagina che corrisponde alla 
 * posizione ricevuta come parametro.
 * La numerazione parte da 0, e l'ordine e' quello naturale.
 */
public Object getCampo(int posizione) 
{
	// The sub-panel's fields take positions 0 to n-1, and this panel's eight follow in a fixed
	// order. For example, with a sub-panel of 5 fields, 5 is Esente, 6 NonVersato, 7 Versato, 8
	// the amount, 9 the payment details, 10 Debito, 11 EsenteAR19 and 12 EsenteAR32; 13 or more
	// returns null.
	if (posizione < pannelloVisualizzato.getNumeroCampi())
		return pannelloVisualizzato.getCampo (posizione);
	else if (posizione == pannelloVisualizzato.getNumeroCampi())
		return getEsente(); 
	else if (posizione == (pannelloVisualizzato.getNumeroCampi() + 1))
			return getNonVersato();
	else if (posizione == (pannelloVisualizzato.getNumeroCampi() + 2))
			return getVersato();
	else if (posizione == (pannelloVisualizzato.getNumeroCampi() + 3))
			return getImportoContributoUnificato();
	else if (posizione == (pannelloVisualizzato.getNumeroCampi() + 4))
			return getEstremiVersamento();
	else if (posizione == (pannelloVisualizzato.getNumeroCampi() + 5))
			return getDebito();
	else if (posizione == (pannelloVisualizzato.getNumeroCampi() + 6))
		return getEsenteAR19();
	else if (posizione == (pannelloVisualizzato.getNumeroCampi() + 7))
		return getEsenteAR32();
	return null;
}


public Class getClassePannelloSuccessivo()
{
	// The same next-panel class is returned for every system, act type and contribution choice.
	return PannelloDatiAttoreRicorrenteAppellante.class;
}


/**
 * Return the Esente property value.
 * @return JRadioButton
 */
private JRadioButton getEsente() {
	// Created already selected, so Esente is the group's starting choice until inizializza or the
	// user changes it.
	if (ivjEsente == null) {
		try {
			ivjEsente = new JRadioButton();
			ivjEsente.setName("Esente");
			ivjEsente.setText("Esente");
			ivjEsente.setMaximumSize(new java.awt.Dimension(64, 24));
			ivjEsente.setActionCommand("Esente");
			ivjEsente.setSelected(true);
			ivjEsente.setFont(new java.awt.Font("dialog", 0, 12));
			ivjEsente.setBounds(8, 4, 140, 14);
			ivjEsente.setMinimumSize(new java.awt.Dimension(64, 24));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEsente;
}

/**
 * Placed at x 160 inside PanelContributoUnificato, to the right of the three standard buttons.
 * inizializza makes it visible only for GDP.
 */
private JRadioButton getEsenteAR32() {
	if (ivjEsente32 == null) {
		try {
			ivjEsente32 = new JRadioButton();
			ivjEsente32.setName("Esente32");
			ivjEsente32.setText("Esente Art. 32 CPP disp. Att.");
			ivjEsente32.setMaximumSize(new java.awt.Dimension(64, 24));
			ivjEsente32.setActionCommand("Esente32");
			ivjEsente32.setFont(new java.awt.Font("dialog", 0, 12));
			ivjEsente32.setBounds(160, 4, 190, 14);
			ivjEsente32.setMinimumSize(new java.awt.Dimension(64, 24));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEsente32;
}

/**
 * Sits under EsenteAR32 in the right-hand column (y 22 against y 4); it is also shown only for
 * GDP.
 */
private JRadioButton getEsenteAR19() {
	if (ivjEsente19 == null) {
		try {
			ivjEsente19 = new JRadioButton();
			ivjEsente19.setName("Esente19");
			ivjEsente19.setText("Esente Art. 19 L.74 del 6/03/87");
			ivjEsente19.setMaximumSize(new java.awt.Dimension(64, 24));
			ivjEsente19.setActionCommand("Esente19");
			ivjEsente19.setFont(new java.awt.Font("dialog", 0, 12));
			ivjEsente19.setBounds(160, 22, 200, 14);
			ivjEsente19.setMinimumSize(new java.awt.Dimension(64, 24));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEsente19;
}

/**
 * Return the Debito property value.
 * @return JCheckBox
 */
private JCheckBox getDebito() {
	// Starts unchecked and disabled. nonVersato_ActionPerformed and versato_ActionPerformed enable
	// it, and esente_ActionPerformed clears and disables it again.
	if (ivjDebito == null) {
		try {
			ivjDebito = new JCheckBox();
			ivjDebito.setName("Debito");
			ivjDebito.setText("a debito");
			ivjDebito.setMaximumSize(new java.awt.Dimension(64, 24));
			ivjDebito.setActionCommand("Debito");
			ivjDebito.setSelected(false);
			ivjDebito.setFont(new java.awt.Font("dialog", 0, 12));
			ivjDebito.setBounds(374, 196, 100, 20);
			ivjDebito.setMinimumSize(new java.awt.Dimension(64, 24));
			ivjDebito.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDebito;
}
/**
 * Return the EstremiVersamento property value.
 * @return MyTextField
 */
private MyTextField getEstremiVersamento() {
	// Starts read-only. The description set here is what connPtoP2SetTarget copies into
	// LabelEstremiVersamento at the end of initConnections.
	if (ivjEstremiVersamento == null) {
		try {
			ivjEstremiVersamento = new MyTextField();
			ivjEstremiVersamento.setName("EstremiVersamento");
			ivjEstremiVersamento.setEditable(false);
			ivjEstremiVersamento.setBounds(254, 224, 402, 20);
			ivjEstremiVersamento.setDescrizione("Estremi del versamento");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjEstremiVersamento;
}
/**
 * Return the ImportoContributoUnificato property value.
 * @return ValutaTextField
 */
private ValutaTextField getImportoContributoUnificato() {
	// Starts read-only. Its description feeds LabelImportoContributoUnificato through
	// connPtoP1SetTarget, and the handlers later write text such as "0,00", "70,00" or "200,00"
	// into it.
	if (ivjImportoContributoUnificato == null) {
		try {
			ivjImportoContributoUnificato = new ValutaTextField();
			ivjImportoContributoUnificato.setName("ImportoContributoUnificato");
			ivjImportoContributoUnificato.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			ivjImportoContributoUnificato.setEditable(false);
			ivjImportoContributoUnificato.setBounds(254, 196, 100, 20);
			ivjImportoContributoUnificato.setDescrizione("Importo del contributo unificato");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjImportoContributoUnificato;
}
/**
 * Return the Label1 property value.
 * @return JLabel
 */
private JLabel getLabel1() {
	// Label1, Label2 and Label3 form one three-line note. inizializza always moves them together,
	// 12 px apart, and shows them only for systems other than SIEC.
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new JLabel();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("( Solo per contributo unificato 'Versato'.");
			ivjLabel1.setMaximumSize(new java.awt.Dimension(186, 11));
			ivjLabel1.setForeground(new java.awt.Color(0,0,0));
			ivjLabel1.setFont(new java.awt.Font("Arial", 2, 10));
			ivjLabel1.setBounds(65, 250, 240, 12);
			ivjLabel1.setMinimumSize(new java.awt.Dimension(186, 11));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 * @return JLabel
 */
private JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Il valore e' determinato ai sensi");
			ivjLabel2.setMaximumSize(new java.awt.Dimension(186, 11));
			ivjLabel2.setForeground(new java.awt.Color(0,0,0));
			ivjLabel2.setFont(new java.awt.Font("Arial", 2, 10));
			ivjLabel2.setBounds(65, 262, 240, 12);
			ivjLabel2.setMinimumSize(new java.awt.Dimension(186, 11));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label3 property value.
 * @return JLabel
 */
private JLabel getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new JLabel();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("dell'Art.9 Legge 23.12.1999 n. 488 )");
			ivjLabel3.setMaximumSize(new java.awt.Dimension(171, 11));
			ivjLabel3.setForeground(new java.awt.Color(0,0,0));
			ivjLabel3.setFont(new java.awt.Font("Arial", 2, 10));
			ivjLabel3.setBounds(65, 274, 240, 12);
			ivjLabel3.setMinimumSize(new java.awt.Dimension(171, 11));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the Label4 property value.
 * @return JLabel
 */
private JLabel getLabel4() {
	// Footnote for the asterisk convention; inizializza moves it to (348, 332) in every layout.
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new JLabel();
			ivjLabel4.setName("Label4");
			ivjLabel4.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
			ivjLabel4.setMaximumSize(new java.awt.Dimension(302, 14));
			ivjLabel4.setForeground(new java.awt.Color(0,0,0));
			ivjLabel4.setFont(new java.awt.Font("Arial", 2, 12));
			ivjLabel4.setBounds(14, 362, 310, 14);
			ivjLabel4.setMinimumSize(new java.awt.Dimension(302, 14));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * Return the LabelContributoUnificato property value.
 * @return JLabel
 */
private JLabel getLabelContributoUnificato() {
	// The asterisk and the dark red colour (132,0,0) are the look the handlers also give to labels
	// of fields they make mandatory.
	if (ivjLabelContributoUnificato == null) {
		try {
			ivjLabelContributoUnificato = new JLabel();
			ivjLabelContributoUnificato.setName("LabelContributoUnificato");
			ivjLabelContributoUnificato.setText("Contributo unificato *");
			ivjLabelContributoUnificato.setMaximumSize(new java.awt.Dimension(120, 14));
			ivjLabelContributoUnificato.setForeground(new java.awt.Color(132,0,0));
			ivjLabelContributoUnificato.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelContributoUnificato.setBounds(80, 128, 160, 14);
			ivjLabelContributoUnificato.setMinimumSize(new java.awt.Dimension(120, 14));
			ivjLabelContributoUnificato.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelContributoUnificato;
}
/**
 * Return the LabelEstremiVersamento property value.
 * @return JLabel
 */
private JLabel getLabelEstremiVersamento() {
	if (ivjLabelEstremiVersamento == null) {
		try {
			ivjLabelEstremiVersamento = new JLabel();
			ivjLabelEstremiVersamento.setName("LabelEstremiVersamento");
			// Placeholder text only: connPtoP2SetTarget and the handlers overwrite it with the
			// field's description.
			ivjLabelEstremiVersamento.setText("LabelEstremiVersamento");
			ivjLabelEstremiVersamento.setMaximumSize(new java.awt.Dimension(137, 14));
			ivjLabelEstremiVersamento.setForeground(new java.awt.Color(0,0,0));
			ivjLabelEstremiVersamento.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelEstremiVersamento.setBounds(22, 227, 220, 14);
			ivjLabelEstremiVersamento.setMinimumSize(new java.awt.Dimension(137, 14));
			ivjLabelEstremiVersamento.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelEstremiVersamento;
}
/**
 * Return the LabelImportoContributoUnificato property value.
 * @return JLabel
 */
private JLabel getLabelImportoContributoUnificato() {
	if (ivjLabelImportoContributoUnificato == null) {
		try {
			ivjLabelImportoContributoUnificato = new JLabel();
			ivjLabelImportoContributoUnificato.setName("LabelImportoContributoUnificato");
			// Placeholder text, replaced by the amount field's description once the description
			// link runs.
			ivjLabelImportoContributoUnificato.setText("LabelImportoContributoUnificato");
			ivjLabelImportoContributoUnificato.setMaximumSize(new java.awt.Dimension(177, 14));
			ivjLabelImportoContributoUnificato.setForeground(new java.awt.Color(0,0,0));
			ivjLabelImportoContributoUnificato.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelImportoContributoUnificato.setBounds(22, 199, 220, 14);
			ivjLabelImportoContributoUnificato.setMinimumSize(new java.awt.Dimension(177, 14));
			ivjLabelImportoContributoUnificato.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelImportoContributoUnificato;
}
/**
 * Return the NonVersato property value.
 * @return JRadioButton
 */
private JRadioButton getNonVersato() {
	// The action command "Non versato" differs from the component name "NonVersato". inizializza
	// changes the visible text to "Euro" for several SIEC object codes and back to "Non versato"
	// for other systems.
	if (ivjNonVersato == null) {
		try {
			ivjNonVersato = new JRadioButton();
			ivjNonVersato.setName("NonVersato");
			ivjNonVersato.setText("Non versato");
			ivjNonVersato.setActionCommand("Non versato");
			ivjNonVersato.setMaximumSize(new java.awt.Dimension(91, 24));
			ivjNonVersato.setFont(new java.awt.Font("dialog", 0, 12));
			ivjNonVersato.setBounds(8, 22, 140, 14);
			ivjNonVersato.setMinimumSize(new java.awt.Dimension(91, 24));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNonVersato;
}

public int getNumeroCampi()
{
	// Counts the sub-panel's fields plus the eight own fields that getCampo numbers after them.
	// For example, 5 sub-panel fields give 13, and getCampo(12) is the last valid position.
	return pannelloVisualizzato.getNumeroCampi() + 8;
}


/**
 * Return the PanelContributoUnificato property value.
 * @return JPanel
 */
private JPanel getPanelContributoUnificato() {
	// The field is assigned before the nested getPanelContributoUnificato() calls below, so they
	// return this same panel instead of building another one. With the null layout, each button's
	// setBounds is its position inside the panel.
	if (ivjPanelContributoUnificato == null) {
		try {
			ivjPanelContributoUnificato = new JPanel();
			ivjPanelContributoUnificato.setName("PanelContributoUnificato");
			ivjPanelContributoUnificato.setBorder(new javax.swing.border.EtchedBorder());
			ivjPanelContributoUnificato.setLayout(null);
			ivjPanelContributoUnificato.setBounds(254, 122, 405, 60);
			ivjPanelContributoUnificato.setMinimumSize(new java.awt.Dimension(405, 60));
			getPanelContributoUnificato().add(getEsente(), getEsente().getName());
			getPanelContributoUnificato().add(getNonVersato(), getNonVersato().getName());
			getPanelContributoUnificato().add(getVersato(), getVersato().getName());
			getPanelContributoUnificato().add(getEsenteAR19(), getEsenteAR19().getName());
			getPanelContributoUnificato().add(getEsenteAR32(), getEsenteAR32().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanelContributoUnificato;
}
/**
 * Return the PannelloDateCitazione property value.
 * @return PannelloDateCitazione
 */
private PannelloDateCitazione getPannelloDateCitazione() {
	// PannelloDateCitazione and PannelloDateRicorso receive the owner, while PannelloDateAltro and
	// PannelloDatePrecetto are built without it.
	if (ivjPannelloDateCitazione == null) {
		try {
			ivjPannelloDateCitazione = new PannelloDateCitazione(owner);
			ivjPannelloDateCitazione.setName("PannelloDateCitazione");
			ivjPannelloDateCitazione.setLocation(24, 26);
			ivjPannelloDateCitazione.setVisible (false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPannelloDateCitazione;
}
/**
 * Return the PannelloDateRicorso property value.
 * @return PannelloDateRicorso
 */
private PannelloDateRicorso getPannelloDateRicorso() {
	if (ivjPannelloDateRicorso == null) {
		try {
			ivjPannelloDateRicorso = new PannelloDateRicorso(owner);
			ivjPannelloDateRicorso.setName("PannelloDateRicorso");
			ivjPannelloDateRicorso.setLocation(24, 26);
			ivjPannelloDateRicorso.setVisible (false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPannelloDateRicorso;
}
/**
 * Return the PannelloDateAltro property value.
 * @return PannelloDateAltro
 */
private PannelloDateAltro getPannelloDateAltro() {
	if (ivjPannelloDateAltro == null) {
		try {
			ivjPannelloDateAltro = new PannelloDateAltro();
			ivjPannelloDateAltro.setName("PannelloDateAltro");
			ivjPannelloDateAltro.setLocation(24, 26);
			ivjPannelloDateAltro.setVisible (false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPannelloDateAltro;
}
/**
 * Return the PannelloDatePrecetto property value.
 * @return PannelloDatePrecetto
 */
private PannelloDatePrecetto getPannelloDatePrecetto() {
	// Placed higher (y 12) than the other three sub-panels (y 26). Like them it starts hidden
	// until inizializza picks it.
	if (ivjPannelloDatePrecetto == null) {
		try {
			ivjPannelloDatePrecetto = new PannelloDatePrecetto();
			ivjPannelloDatePrecetto.setName("PannelloDatePrecetto");
			ivjPannelloDatePrecetto.setLocation(24, 12);
			ivjPannelloDatePrecetto.setVisible (false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPannelloDatePrecetto;
}
/**
 * Ritorna il tipo di atto selezionato nel pannello degli estremi dell'atto introduttivo.
 * @return String
 */
private String getTipoSelezionato() {
	// Preleva il contenuto del campo del pannello di estremi atto introduttivo    
	PannelloEstremiAttoIntroduttivo pannello = (PannelloEstremiAttoIntroduttivo) owner.getPannello ("EstremiAttoIntroduttivo");
	// The four buttons are fetched by name from the owner's "EstremiAttoIntroduttivo" panel. They
	// are tested in this order, so the first selected one decides, and an empty string is returned
	// when none is selected.
	JRadioButton pCitazione = (javax.swing.JRadioButton) pannello.getCampo ("Citazione");
	JRadioButton pRicorso = (javax.swing.JRadioButton) pannello.getCampo ("Ricorso");
	JRadioButton pAltro = (javax.swing.JRadioButton) pannello.getCampo ("Altro");
	JRadioButton pIstanza = (javax.swing.JRadioButton) pannello.getCampo ("Istanza");
	
	if (pCitazione.isSelected())
		return "Citazione";
	if (pRicorso.isSelected())
		return "Ricorso";
		
	if (pAltro.isSelected())
		return "Altro";
		
	if (pIstanza.isSelected())
		return "Istanza";
		
	return "";
}


public String getTitolo()
{
	// SICC, SIL, SIVG and APC share one mapping from act type to title, and "Istanza" or no
	// selection yields an empty title. SIEC always gets the precetto title, and any other system
	// name, GDP included, gets an empty title.
	if (ivjNomeSistema.equalsIgnoreCase ("SICC"))
	{
		String tipoSelezionato = "";
		tipoSelezionato = getTipoSelezionato();
		if (tipoSelezionato == "Citazione") return "DATA DI NOTIFICA, DATA PRIMA UDIENZA ED ESTREMI DEL VERSAMENTO";
		if (tipoSelezionato == "Ricorso") return "DATA DEL RICORSO ED ESTREMI DEL VERSAMENTO";
		if (tipoSelezionato == "Altro") return "ESTREMI DEL VERSAMENTO";
		return "";
	}
	else if (ivjNomeSistema.equalsIgnoreCase ("SIL"))
	{
		String tipoSelezionato = "";
		tipoSelezionato = getTipoSelezionato();
		if (tipoSelezionato == "Citazione") return "DATA DI NOTIFICA, DATA PRIMA UDIENZA ED ESTREMI DEL VERSAMENTO";
		if (tipoSelezionato == "Ricorso") return "DATA DEL RICORSO ED ESTREMI DEL VERSAMENTO";
		if (tipoSelezionato == "Altro") return "ESTREMI DEL VERSAMENTO";
		return "";
	}
	else if (ivjNomeSistema.equalsIgnoreCase ("SIVG"))
	{
		String tipoSelezionato = "";
		tipoSelezionato = getTipoSelezionato();
		if (tipoSelezionato == "Citazione") return "DATA DI NOTIFICA, DATA PRIMA UDIENZA ED ESTREMI DEL VERSAMENTO";
		if (tipoSelezionato == "Ricorso") return "DATA DEL RICORSO ED ESTREMI DEL VERSAMENTO";
		if (tipoSelezionato == "Altro") return "ESTREMI DEL VERSAMENTO";
		return "";
	}
	else if (ivjNomeSistema.equalsIgnoreCase ("SIEC"))
	{
		return "DATI DEL PRECETTO ED ESTREMI DEL VERSAMENTO";
	}
	else if (ivjNomeSistema.equalsIgnoreCase ("APC"))
	{
		String tipoSelezionato = "";
		tipoSelezionato = getTipoSelezionato();
		if (tipoSelezionato == "Citazione") return "DATA DI NOTIFICA, DATA PRIMA UDIENZA ED ESTREMI DEL VERSAMENTO";
		if (tipoSelezionato == "Ricorso") return "DATA DEL RICORSO ED ESTREMI DEL VERSAMENTO";
		if (tipoSelezionato == "Altro") return "ESTREMI DEL VERSAMENTO";
		return "";
	}
	else
		return "";
}


/**
 * Return the Versato property value.
 * @return JRadioButton
 */
private JRadioButton getVersato() {
	// Bottom button of the left column (y 40). For SIVG its handler also fixes the amount.
	if (ivjVersato == null) {
		try {
			ivjVersato = new JRadioButton();
			ivjVersato.setName("Versato");
			ivjVersato.setText("Versato");
			ivjVersato.setMaximumSize(new java.awt.Dimension(67, 24));
			ivjVersato.setActionCommand("Versato");
			ivjVersato.setFont(new java.awt.Font("dialog", 0, 12));
			ivjVersato.setBounds(8, 40, 140, 14);
			ivjVersato.setMinimumSize(new java.awt.Dimension(67, 24));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjVersato;
}
/**
 * Il metodo handleException gestisce le eccezioni che sono state "catchate" ma non gestite.
 * Vengono stampate sulla console di debug.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable ivjExc) {
	// Prints a banner and the stack trace to standard output. Callers carry on after it returns,
	// so a failed builder can hand back a partly set up or null component.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	ivjExc.printStackTrace(System.out);
}
/**
 * Inizializza le connessioni.
 */
private void initConnections() throws java.lang.Exception {
	// Each button's listener goes through a connEto wrapper, so a failing handler is reported
	// instead of breaking the event dispatch.
	getNonVersato().addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) { 
			connEtoC2(e);
		} 
	});
	getVersato().addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) { 
			connEtoC3(e);
		} 
	});
	getEsente().addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) { 
			connEtoC1(e);
		} 
	});

	getEsenteAR32().addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) { 
			connEtoE1(e);
		} 
	});
	
	getEsenteAR19().addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) { 
			connEtoE1(e);
		} 
	});
	
	// These four listeners keep each label's text equal to its field's description in both
	// directions. They react only to the "descrizione" and "text" property names.
	getImportoContributoUnificato().addPropertyChangeListener(new java.beans.PropertyChangeListener() { 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP1SetTarget();
		}
	});
	getLabelImportoContributoUnificato().addPropertyChangeListener(new java.beans.PropertyChangeListener() { 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("text"))
				connPtoP1SetSource();
		}
	});
	getEstremiVersamento().addPropertyChangeListener(new java.beans.PropertyChangeListener() { 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP2SetTarget();
		}
	});
	getLabelEstremiVersamento().addPropertyChangeListener(new java.beans.PropertyChangeListener() { 
		public void propertyChange(java.beans.PropertyChangeEvent evt) { 
			if (evt.getPropertyName().equals("text"))
				connPtoP2SetSource();
		}
	});
	// Labels are synchronised once here, so they show the field descriptions even before any
	// handler or property change has run.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * Inizializza la classe.
 */
private void initialize() {
	// Built before setSistema, so the selections made by inizializza already clear the other
	// buttons of the group.
	buttonGroupContributoUnificato = new ButtonGroup();
	// All five buttons are in one group even though inizializza shows only some of them per
	// system. Selecting a hidden button therefore still deselects the visible ones.
	buttonGroupContributoUnificato.add(getEsente());
	buttonGroupContributoUnificato.add(getEsenteAR32());
	buttonGroupContributoUnificato.add(getEsenteAR19());
	buttonGroupContributoUnificato.add(getNonVersato());
	buttonGroupContributoUnificato.add(getVersato());
	try {
		// Runs before the components are added, so inizializza has already positioned them. With
		// the null layout set just below, add keeps those positions.
		setSistema();
		setName("DateEstremiVersamento");
		setLayout(null);
		// The fixed size is also what main uses to size its frame.
		setSize(678, 380);
		add(getLabel4(), getLabel4().getName());
		add(getPanelContributoUnificato(), getPanelContributoUnificato().getName());
		add(getLabelContributoUnificato(), getLabelContributoUnificato().getName());
		add(getImportoContributoUnificato(), getImportoContributoUnificato().getName());
		add(getDebito(), getDebito().getName());
		add(getEstremiVersamento(), getEstremiVersamento().getName());
		add(getLabelImportoContributoUnificato(), getLabelImportoContributoUnificato().getName());
		add(getLabelEstremiVersamento(), getLabelEstremiVersamento().getName());
		add(getLabel1(), getLabel1().getName());
		add(getLabel3(), getLabel3().getName());
		add(getLabel2(), getLabel2().getName());
		add(getPannelloDateCitazione(), getPannelloDateCitazione().getName());
		add(getPannelloDateRicorso(), getPannelloDateRicorso().getName());
		add(getPannelloDateAltro(), getPannelloDateAltro().getName());
		add(getPannelloDatePrecetto(), getPannelloDatePrecetto().getName());
		// Any Throwable thrown earlier in this block skips the remaining add calls and the
		// listener wiring, and handleException only prints it.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	
}


/**
 * 
 * @param owner
 * @return String
 */
private static String getSistemaSelezionato (TorsaNo owner)
{
	return owner.getSistemaCorrente();
}


/** Imposta il sistema, scegliendolo tra quelli possibili
 */
public void setSistema()
{
	// Re-lays out only when the owner's system differs, ignoring case, from the stored one and is
	// not empty. A change of act type alone does not pass this check, so inizializza must then be
	// called directly.
	String nomeSistema = owner.getSistemaCorrente();
	if (!nomeSistema.equalsIgnoreCase (ivjNomeSistema))
	{
		if (!nomeSistema.equals(""))
		{
			ivjNomeSistema = nomeSistema;
			inizializza();
		}
	}
}


/** Ritorna la stringa col nome del sistema prescelto
 * dall'utente.
 */
public String getSistema()
{
	return ivjNomeSistema;
}


/**
 * 
 * @param owner
 * @return Oggetto
 */
private static Oggetto getOggettoSelezionato (TorsaNo owner)
{
	// Reads the object chosen in the owner's "AttribuzioneRuoloMateriaOggetto" panel. inizializza,
	// toXmlCodiceBarre and hasErrore take its code from here to choose layouts and rules.
	PannelloAttribuzioneRuoloMateriaOggetto pannelloAttribuzioneRuoloMateriaOggetto = (PannelloAttribuzioneRuoloMateriaOggetto) owner.getPannello ("AttribuzioneRuoloMateriaOggetto");
	return pannelloAttribuzioneRuoloMateriaOggetto.getValoreSelezionato().getOggetto(); 
}


/** Sceglie il pannello delle date in base al sistema e al tipo di atto
 * e dispone i campi del contributo unificato.
 */
public void inizializza()
{
	// Hiding all four first means that switching system or act type leaves only the newly chosen
	// sub-panel visible after the final setVisible(true).
	getPannelloDateCitazione().setVisible(false);
	getPannelloDateRicorso().setVisible(false);
	getPannelloDateAltro().setVisible(false);
	getPannelloDatePrecetto().setVisible(false);
		
	// SIEC always shows PannelloDatePrecetto, and the object code then decides which contribution
	// controls appear and where they go.
	if (ivjNomeSistema.equalsIgnoreCase ("SIEC"))
	{
		String codiceOggetto = "";
		codiceOggetto = getOggettoSelezionato(owner).getCodice();
		// The precetto sub-panel receives the same object code before it is shown.
		getPannelloDatePrecetto().setOggetto (codiceOggetto);
		pannelloVisualizzato = getPannelloDatePrecetto();
		
		// This code shows the whole contribution block, the payment details included, with a
		// mandatory editable amount. The block sits 75 px lower than the standard layout: the
		// panel at y 197 instead of 122.
		if (codiceOggetto.equals ("510002"))
		{
			getPanelContributoUnificato().setVisible(true);
			getLabelContributoUnificato().setVisible(true);
			getLabelImportoContributoUnificato().setVisible(true);
			getImportoContributoUnificato().setVisible(true);
			getImportoContributoUnificato().setEditable(true);
			getImportoContributoUnificato().setObbligatorio(true);
			getLabelImportoContributoUnificato().setForeground(new java.awt.Color(132,0,0));

			getEsente().setVisible(false);
			getEsente().setSelected(true);
			getDebito().setVisible(false);

			getLabelEstremiVersamento().setVisible(true);
			getEstremiVersamento().setVisible(true);
			
			getLabel1().setVisible(false);
			getLabel2().setVisible(false);
			getLabel3().setVisible(false);

			getNonVersato().setText("Euro");
			getVersato().setVisible(true);

			getPanelContributoUnificato().setLocation(new java.awt.Point(254, 197));
			getLabelContributoUnificato().setLocation(new java.awt.Point(80, 203));
			getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 274));
			getImportoContributoUnificato().setLocation(new java.awt.Point(254, 271));
			getDebito().setLocation(new java.awt.Point(374, 171));
			getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 302));
			getEstremiVersamento().setLocation(new java.awt.Point(254, 299));
			getLabel1().setLocation(new java.awt.Point(65, 225));
			getLabel2().setLocation(new java.awt.Point(65, 237));
			getLabel3().setLocation(new java.awt.Point(65, 249));
			getLabel4().setLocation(new java.awt.Point(348, 332));
		}
		else if	(codiceOggetto.equals ("510001"))
		{
			getPanelContributoUnificato().setLocation(new java.awt.Point(254, 142));
			getLabelContributoUnificato().setLocation(new java.awt.Point(80, 148));
			getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 219));
			getImportoContributoUnificato().setLocation(new java.awt.Point(254, 216));
			getDebito().setLocation(new java.awt.Point(374, 216));
			getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 247));
			getEstremiVersamento().setLocation(new java.awt.Point(254, 244));
			getLabel1().setLocation(new java.awt.Point(65, 270));
			getLabel2().setLocation(new java.awt.Point(65, 282));
			getLabel3().setLocation(new java.awt.Point(65, 294));
			getLabel4().setLocation(new java.awt.Point(348, 332));
			getPanelContributoUnificato().setVisible(false);
			getLabelContributoUnificato().setVisible(false);
			getLabelImportoContributoUnificato().setVisible(false);
			getImportoContributoUnificato().setVisible(false);
			getDebito().setVisible(false);
			getLabelEstremiVersamento().setVisible(false);	
			getEstremiVersamento().setVisible(false); 
			getLabel1().setVisible(false);
			getLabel2().setVisible(false);
			getLabel3().setVisible(false);
		}
		else if	(codiceOggetto.equals ("511010") || codiceOggetto.equals ("511011"))
		{
			getPanelContributoUnificato().setVisible(true);
			getLabelContributoUnificato().setVisible(true);
			getLabelImportoContributoUnificato().setVisible(true);
			getImportoContributoUnificato().setVisible(true);
			getDebito().setVisible(false);
			getLabelEstremiVersamento().setVisible(false);
			getEstremiVersamento().setVisible(false);
			getLabel1().setVisible(false);
			getLabel2().setVisible(false);
			getLabel3().setVisible(false);
			getNonVersato().setText("Euro");
			getVersato().setVisible(false);

			getPanelContributoUnificato().setLocation(new java.awt.Point(254, 197));
			getLabelContributoUnificato().setLocation(new java.awt.Point(80, 203));
			getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 274));
			getImportoContributoUnificato().setLocation(new java.awt.Point(254, 271));
			getDebito().setLocation(new java.awt.Point(374, 171));
			getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 202));
			getEstremiVersamento().setLocation(new java.awt.Point(254, 199));
			getLabel1().setLocation(new java.awt.Point(65, 225));
			getLabel2().setLocation(new java.awt.Point(65, 237));
			getLabel3().setLocation(new java.awt.Point(65, 249));
			getLabel4().setLocation(new java.awt.Point(348, 332));
			
		}			
		else if	(codiceOggetto.equals ("610001"))	
		{
			getPanelContributoUnificato().setVisible(true);
			getLabelContributoUnificato().setVisible(true);
			getLabelImportoContributoUnificato().setVisible(true);
			getImportoContributoUnificato().setVisible(true);
			getImportoContributoUnificato().setEditable(true);
			// This code starts with NonVersato selected and "200,00" in an editable, mandatory
			// amount. simulaclic later runs nonVersato_ActionPerformed, which keeps the amount
			// editable and mandatory.
			getImportoContributoUnificato().setText("200,00");
			getImportoContributoUnificato().setObbligatorio(true);
			getLabelImportoContributoUnificato().setForeground(new java.awt.Color(132,0,0));			
			getEsente().setVisible(false);
			getNonVersato().setSelected(true);
			getDebito().setVisible(false);

			getLabelEstremiVersamento().setVisible(true);
			getEstremiVersamento().setVisible(true);

			getLabel1().setVisible(false);
			getLabel2().setVisible(false);
			getLabel3().setVisible(false);
			
			getVersato().setVisible(true);
			getPanelContributoUnificato().setLocation(new java.awt.Point(254, 197));
			getLabelContributoUnificato().setLocation(new java.awt.Point(80, 203));
			getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 274));
			getImportoContributoUnificato().setLocation(new java.awt.Point(254, 271));
			getDebito().setLocation(new java.awt.Point(374, 171));
			getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 302));
			getEstremiVersamento().setLocation(new java.awt.Point(254, 299));
			getLabel1().setLocation(new java.awt.Point(65, 225));
			getLabel2().setLocation(new java.awt.Point(65, 237));
			getLabel3().setLocation(new java.awt.Point(65, 249));
			getLabel4().setLocation(new java.awt.Point(348, 332));
		}
		else
		{
			getPanelContributoUnificato().setVisible(true);
			getLabelContributoUnificato().setVisible(true);
			getLabelImportoContributoUnificato().setVisible(true);
			getImportoContributoUnificato().setVisible(true);
			getDebito().setVisible(false);
			getLabelEstremiVersamento().setVisible(false);
			getEstremiVersamento().setVisible(false);
			getLabel1().setVisible(false);
			getLabel2().setVisible(false);
			getLabel3().setVisible(false);
			
			getNonVersato().setText("Euro");
			getVersato().setVisible(false);
			getPanelContributoUnificato().setLocation(new java.awt.Point(254, 67));
			getLabelContributoUnificato().setLocation(new java.awt.Point(80, 73));
			getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 144));
			getImportoContributoUnificato().setLocation(new java.awt.Point(254, 141));
			getDebito().setLocation(new java.awt.Point(374, 141));
			getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 172));
			getEstremiVersamento().setLocation(new java.awt.Point(254, 169));
			getLabel1().setLocation(new java.awt.Point(65, 195));
			getLabel2().setLocation(new java.awt.Point(65, 207));
			getLabel3().setLocation(new java.awt.Point(65, 219));
			getLabel4().setLocation(new java.awt.Point(348, 332));
		}
	}
	else
	{
		// For APC only the sub-panel depends on the act type, and the layout stays fixed.
		// "Istanza" or no selection leaves pannelloVisualizzato as it was.
		if(ivjNomeSistema.equalsIgnoreCase("APC"))
		{
			// Scelgo quale pannello far visualizzare, quindi do possibilita di input all'utente
			String tipo = getTipoSelezionato();
			if (tipo.equals("Citazione"))
			{
				pannelloVisualizzato = getPannelloDateCitazione();
			} 
			else if (tipo.equals("Ricorso"))
			{
				pannelloVisualizzato = getPannelloDateRicorso();
			} 
			else if (tipo.equals("Altro"))
			{
				pannelloVisualizzato = getPannelloDateAltro();
			}		
			getPanelContributoUnificato().setVisible(true);
			getLabelContributoUnificato().setVisible(true);
			getLabelImportoContributoUnificato().setVisible(true);
			getImportoContributoUnificato().setVisible(true);
			getDebito().setVisible(true);
			getLabelEstremiVersamento().setVisible(true);
			getEstremiVersamento().setVisible(true);
			getLabel1().setVisible(true);
			getLabel2().setVisible(true);
			getLabel3().setVisible(true);
			getNonVersato().setText("Non versato");
			getVersato().setVisible(true);
			getPanelContributoUnificato().setLocation(new java.awt.Point(254, 122));
			getLabelContributoUnificato().setLocation(new java.awt.Point(80, 128));
			getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 199));
			getImportoContributoUnificato().setLocation(new java.awt.Point(254, 196));
			getDebito().setLocation(new java.awt.Point(374, 196));
			getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 227));
			getEstremiVersamento().setLocation(new java.awt.Point(254, 224));
			getLabel1().setLocation(new java.awt.Point(65, 250));
			getLabel2().setLocation(new java.awt.Point(65, 262));
			getLabel3().setLocation(new java.awt.Point(65, 274));
			getLabel4().setLocation(new java.awt.Point(348, 332));	
		}		
		else
		{
			// Every system other than SIEC and APC shows all contribution controls and the note,
			// with NonVersato relabelled back to "Non versato".
			getPanelContributoUnificato().setVisible(true);
			getLabelContributoUnificato().setVisible(true);
			getLabelImportoContributoUnificato().setVisible(true);
			getImportoContributoUnificato().setVisible(true);
			getDebito().setVisible(true);
			getLabelEstremiVersamento().setVisible(true);
			getEstremiVersamento().setVisible(true);
			getLabel1().setVisible(true);
			getLabel2().setVisible(true);
			getLabel3().setVisible(true);
			getNonVersato().setText("Non versato");
			getVersato().setVisible(true);		

			
			// Scelgo quale pannello far visualizzare, quindi do possibilita di input all'utente
			String tipo = getTipoSelezionato();
			if (tipo.equals("Citazione"))
			{
				// The Ricorso and Altro layouts below are this one shifted up by 30 and 90 px. For
				// example, the panel goes from y 122 to 92 or 32, and the amount from y 196 to 166
				// or 106.
				getPanelContributoUnificato().setLocation(new java.awt.Point(254, 122));
				getLabelContributoUnificato().setLocation(new java.awt.Point(80, 128));
				getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 199));
				getImportoContributoUnificato().setLocation(new java.awt.Point(254, 196));
				getDebito().setLocation(new java.awt.Point(374, 196));
				getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 227));
				getEstremiVersamento().setLocation(new java.awt.Point(254, 224));
				getLabel1().setLocation(new java.awt.Point(65, 250));
				getLabel2().setLocation(new java.awt.Point(65, 262));
				getLabel3().setLocation(new java.awt.Point(65, 274));
				getLabel4().setLocation(new java.awt.Point(348, 332));
				pannelloVisualizzato = getPannelloDateCitazione();
				((PannelloDateCitazione) pannelloVisualizzato).setSistema();
				
			} 
			else if (tipo.equals("Ricorso"))
			{
				getPanelContributoUnificato().setLocation(new java.awt.Point(254, 92));
				getLabelContributoUnificato().setLocation(new java.awt.Point(80, 98));
				getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 169));
				getImportoContributoUnificato().setLocation(new java.awt.Point(254, 166));
				getDebito().setLocation(new java.awt.Point(374, 166));
				getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 197));
				getEstremiVersamento().setLocation(new java.awt.Point(254, 194));
				getLabel1().setLocation(new java.awt.Point(65, 220));
				getLabel2().setLocation(new java.awt.Point(65, 232));
				getLabel3().setLocation(new java.awt.Point(65, 244));
				getLabel4().setLocation(new java.awt.Point(348, 332));	
				pannelloVisualizzato = getPannelloDateRicorso();
				((PannelloDateRicorso) pannelloVisualizzato).setSistema();
	
			} 
			else if (tipo.equals("Altro"))
			{
				getPanelContributoUnificato().setLocation(new java.awt.Point(254, 32));
				getLabelContributoUnificato().setLocation(new java.awt.Point(80, 38));
				getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 109));
				getImportoContributoUnificato().setLocation(new java.awt.Point(254, 106));
				getDebito().setLocation(new java.awt.Point(374, 106));
				getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 137));
				getEstremiVersamento().setLocation(new java.awt.Point(254, 134));
				getLabel1().setLocation(new java.awt.Point(65, 160));
				getLabel2().setLocation(new java.awt.Point(65, 172));
				getLabel3().setLocation(new java.awt.Point(65, 184));
				getLabel4().setLocation(new java.awt.Point(348, 332));	
				pannelloVisualizzato = getPannelloDateAltro();
			}
			// This is a separate if, not an else-if, but the types exclude each other. "Istanza"
			// reuses the Altro sub-panel and its layout.
			if (tipo.equals("Istanza"))
			{
				getPanelContributoUnificato().setLocation(new java.awt.Point(254, 32));
				getLabelContributoUnificato().setLocation(new java.awt.Point(80, 38));
				getLabelImportoContributoUnificato().setLocation(new java.awt.Point(22, 109));
				getImportoContributoUnificato().setLocation(new java.awt.Point(254, 106));
				getDebito().setLocation(new java.awt.Point(374, 106));
				getLabelEstremiVersamento().setLocation(new java.awt.Point(22, 137));
				getEstremiVersamento().setLocation(new java.awt.Point(254, 134));
				getLabel1().setLocation(new java.awt.Point(65, 160));
				getLabel2().setLocation(new java.awt.Point(65, 172));
				getLabel3().setLocation(new java.awt.Point(65, 184));
				getLabel4().setLocation(new java.awt.Point(348, 332));	
				pannelloVisualizzato = getPannelloDateAltro();
			}
		}		
		
	}
	
	// GDP: al posto di Esente e Non versato si mostrano le esenzioni Art. 19 e Art. 32
	if(ivjNomeSistema.equalsIgnoreCase("GDP"))
	{
		// For GDP the two article exemptions replace Esente and NonVersato, and Versato stays
		// available.
		getEsente().setVisible(false);
		getEsenteAR19().setVisible(true);
		getEsenteAR32().setVisible(true);
		getVersato().setVisible(true);
		getNonVersato().setVisible(false);
		
		// A hidden button cannot be left selected. For example, a panel that starts with Esente
		// selected switches to Versato with the amount at "0,00" the first time it is laid out for
		// GDP.
		if(getEsente().isSelected() || getNonVersato().isSelected()) {
			getVersato().setSelected(true);
			getImportoContributoUnificato().setText("0,00");
		}
		
		// Replays the handler of the selected button so that editability, mandatory flags and
		// Debito match the selection after the layout change.
		simulaclic();
		
	}
	else
	{
		// This block runs for every system but GDP, SIEC included, so Esente and NonVersato become
		// visible again here even where a SIEC branch above had hidden Esente.
		getEsente().setVisible(true);
		getEsenteAR19().setVisible(false);
		getEsenteAR32().setVisible(false);
		getVersato().setVisible(true);
		getNonVersato().setVisible(true);
		
		// Converts a GDP-only exemption left over from a previous layout into Versato, because
		// those buttons are now hidden.
		if(getEsenteAR19().isSelected() || getEsenteAR32().isSelected() ) {
			getVersato().setSelected(true);
		}
		
		simulaclic();
	}
	
	
	// Shows the sub-panel chosen above. It needs pannelloVisualizzato to be set, either here or by
	// an earlier call.
	pannelloVisualizzato.setVisible (true);
	
}

/**
 * Calls the handler that matches the selected button, passing null as the event, which the
 * handlers never read. The three exemptions all lead to esente_ActionPerformed, and with nothing
 * selected no handler runs.
 */
private void simulaclic() {
	
	if (getEsente().isSelected()) {
		this.esente_ActionPerformed (null);
	}
	else if (getEsenteAR32().isSelected()) {
		this.esente_ActionPerformed (null);
	}
	else if (getEsenteAR19().isSelected()) {
		this.esente_ActionPerformed (null);
	}
	else if (getNonVersato().isSelected()) {
		this.nonVersato_ActionPerformed (null);
	}
	else if (getVersato().isSelected()) {
		this.versato_ActionPerformed (null);
	}
	
}


/** Usata per testare la classe in solitario.
 * 
 * Creazione e visualizzazione del pannello.
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	// Stand-alone harness that puts the panel into a JFrame which exits the JVM when closed.
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PannelloDateEstremiVersamento aPannelloDateEstremiVersamento;
		aPannelloDateEstremiVersamento = new PannelloDateEstremiVersamento();
		frame.setContentPane(aPannelloDateEstremiVersamento);
		frame.setSize(aPannelloDateEstremiVersamento.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// The frame insets are known only once the frame is shown, so the size is enlarged
		// afterwards by the borders to keep the full 678x380 panel area visible.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
		exception.printStackTrace(System.out);
	}
}


/**
 * Not-paid state: the amount becomes editable and mandatory, and the payment details become
 * read-only and optional. The amount text is left as it is, so for example a "0,00" written by
 * esente_ActionPerformed stays until the user edits it.
 */
public void nonVersato_ActionPerformed(java.awt.event.ActionEvent actionEvent)
 {
	getImportoContributoUnificato().setEditable(true);
	getImportoContributoUnificato().setObbligatorio(true);
	getLabelImportoContributoUnificato().setText(getImportoContributoUnificato().getDescrizione());
	getLabelImportoContributoUnificato().setForeground(new java.awt.Color(132,0,0));

	getEstremiVersamento().setEditable(false);
	getEstremiVersamento().setObbligatorio(false);
	getLabelEstremiVersamento().setText(getEstremiVersamento().getDescrizione());
	getLabelEstremiVersamento().setForeground(Color.black);

	// Unlike esente_ActionPerformed, this keeps Debito's checked state and only enables it.
	getDebito().setEnabled(true);
}


/**
 * 
 * @param elemento org.w3c.dom.Element
 * @param document org.w3c.dom.Document
 * @return Element
 */
public Element toXmlCodiceBarre(Element elemento, Document document) 
{
	// The SIEC branch writes the sub-panel's data first and then fixed properties: empty numero,
	// anno, dataiscrizione and datanotificatitolo, manuale set to "false", and an empty note in a
	// CDATA section.
	if (ivjNomeSistema.equalsIgnoreCase ("SIEC"))
	{
		elemento = pannelloVisualizzato.toXmlCodiceBarre(elemento, document);
		// property numero
		elemento.appendChild(UtilityXML.createChild(document, "property", "", new String[]{"name","type"}, 
		new String[]{"numero", "integer"}));
		// property anno
		elemento.appendChild(UtilityXML.createChild(document, "property", "", new String[]{"name","type"}, 
		new String[]{"anno", "integer"}));
		// property manuale
		elemento.appendChild(UtilityXML.createChild(document, "property", "false", new String[]{"name","type"}, 
		new String[]{"manuale", "boolean"}));
		// property dataiscrizione
		elemento.appendChild(UtilityXML.createChild(document, "property", "", new String[]{"name","type"}, 
		new String[]{"dataiscrizione", "date"}));
		// property datanotificatitolo
		elemento.appendChild(UtilityXML.createChild(document, "property", "", new String[]{"name","type"}, 
		new String[]{"datanotificatitolo", "date"}));
		// property note	
		elemento.appendChild(UtilityXML.createChildCDATASection (document, "property", "", new String[]{"name","type"}, 
		new String[]{"note", "memo"}));
		
		String codiceOggetto = "";
		codiceOggetto = getOggettoSelezionato(owner).getCodice();
		// The buttons are fetched by name through getCampo(String) and not by the position
		// numbering of getCampo(int).
		if(!codiceOggetto.equals("510001"))	//Inviare sempre se non e' domanda semplice;
		{
			JRadioButton nonVersatoRBT = (javax.swing.JRadioButton) getCampo ("NonVersato");
			JRadioButton versatoRBT = (javax.swing.JRadioButton) getCampo ("Versato");
			JRadioButton esenteRBT = (javax.swing.JRadioButton) getCampo ("Esente");

			// Esente writes esentecontributounificato "true" with an empty amount. NonVersato or
			// Versato writes "false" with the amount passed through
			// Utility.ConvertToInternationalFormat. With none of the three selected, neither
			// property is written.
			if (esenteRBT.isSelected()) 
			{
				// property esentecontributounificato
				elemento.appendChild(UtilityXML.createChild(document, "property", "true", new String[]{"name","type"}, 
				new String[]{"esentecontributounificato", "boolean"}));
				// property importocontributounificato 
				elemento.appendChild(UtilityXML.createChild(document, "property", "", new String[]{"name","type"}, 
				new String[]{"importocontributounificato", "float"}));
			} 
			else if (nonVersatoRBT.isSelected() || versatoRBT.isSelected()) 
			{
				// property esentecontributounificato
				elemento.appendChild(UtilityXML.createChild(document, "property", "false", new String[]{"name","type"}, 
				new String[]{"esentecontributounificato", "boolean"}));
				// property importocontributounificato 
				elemento.appendChild(UtilityXML.createChild(document, "property", Utility.ConvertToInternationalFormat(getValoreCampo("ImportoContributoUnificato")), new String[]{"name","type"}, 
				new String[]{"importocontributounificato", "float"}));
			}
		}
	}
	else
	{
		// For other systems, where the date data goes depends on the act type: for Citazione it
		// comes before ContributoUnificato, for Ricorso it comes after, and for Altro or Istanza
		// it is not written by this method.
		PannelloTorsaNo pannelloEstremiAttoIntroduttivo = owner.getPannello ("EstremiAttoIntroduttivo");
		if (((JRadioButton) pannelloEstremiAttoIntroduttivo.getCampo ("Citazione")).isSelected())
			elemento = pannelloVisualizzato.toXmlCodiceBarre(elemento, document);
		
		JRadioButton nonVersatoRBT = (javax.swing.JRadioButton) getCampo ("NonVersato");
		JRadioButton versatoRBT = (javax.swing.JRadioButton) getCampo ("Versato");
		Element subEle = document.createElement("ContributoUnificato");
		String importo = getValoreCampo("ImportoContributoUnificato");
		String tipoContributo = ""; //esente, debito o credito
		String esenzione = "";
		
		// Any exemption gives "E", with esenzione "AR19" or "AR32" for the article buttons.
		// NonVersato or Versato gives "D" when Debito is checked and "C" otherwise, and with no
		// selection the type stays empty.
		if (getEsente().isSelected()) 
			tipoContributo = "E";
		else if (getEsenteAR19().isSelected()) {
			tipoContributo = "E";
			esenzione = "AR19";
		} else if (getEsenteAR32().isSelected()) {
			tipoContributo = "E";
			esenzione = "AR32";
		}
		else if (nonVersatoRBT.isSelected() || versatoRBT.isSelected()) 
		{
			if (getDebito().isSelected())
				tipoContributo = "D";	//debito
			else
				tipoContributo = "C";	
		}
			
		Element ele = null;
		
		// Only GDP adds the Esenzione attribute, which is empty unless an article exemption is
		// selected. For example, GDP with Versato and Debito unchecked gives TipoValuta "Euro",
		// TipoContributo "C" and Esenzione "".
		if(ivjNomeSistema.equalsIgnoreCase("GDP")) {
			ele = UtilityXML.createChild(document, "ImportoContributo", importo, new String[]{"TipoValuta", "TipoContributo", "Esenzione"}, 
					new String[]{"Euro", tipoContributo, esenzione});
		}
		else
			ele = UtilityXML.createChild(document, "ImportoContributo", importo, new String[]{"TipoValuta", "TipoContributo"}, 
					new String[]{"Euro", tipoContributo});
		
		// Unlike the SIEC branch, the amount is written as entered in the field, without
		// conversion to international format.
		subEle.appendChild(ele);	//importo
		
		// The payment details go into a CDATA section, so characters the user types do not break
		// the surrounding XML.
		subEle.appendChild(UtilityXML.createChildCDATASection(document,"EstremiVersamento", getValoreCampo("EstremiVersamento")));	//estremi versamento
		elemento.appendChild(subEle);		//tipo atto contributo unificato
		

			// Appended after ContributoUnificato, so for Ricorso the date elements follow the
			// contribution in elemento.
			if (((JRadioButton) pannelloEstremiAttoIntroduttivo.getCampo ("Ricorso")).isSelected())
			elemento = pannelloVisualizzato.toXmlCodiceBarre(elemento, document);
	}
	
	return elemento;
}


/**
 * 
 * @param element org.w3c.dom.Element
 * @param document org.w3c.dom.Document
 */
public Element toXmlDatiInseriti(Element element, Document document) 
{
	// The element argument is not used. The sub-panel fills a new EstremiVersamento element and
	// returns the root that the contribution entries are appended to.
	Element radice = null, sub1Ele = null, sub2Ele = null;
	String tipoContributo = "";
	String descrizioneTipoContributo;
	if (ivjNomeSistema.equalsIgnoreCase ("SIEC"))
	{
		Element eleEstremiVersamento;
		// SIEC differs from the other branch only in lacking the two article exemptions.
		eleEstremiVersamento = UtilityXML.createChild(document,"EstremiVersamento", "desc", "Date ed estremi del versamento");
		radice = pannelloVisualizzato.toXmlDatiInseriti(eleEstremiVersamento, document);
		
		JRadioButton nonVersatoRBT = (javax.swing.JRadioButton) getCampo ("NonVersato");
		JRadioButton versatoRBT = (javax.swing.JRadioButton) getCampo ("Versato");
		JRadioButton esenteRBT = (javax.swing.JRadioButton) getCampo ("Esente");
		// esente
		if (esenteRBT.isSelected())
			radice.appendChild(UtilityXML.createChild(document, "ContributoUnificato", "desc", "Contributo unificato esente"));
		// non versato
		if (nonVersatoRBT.isSelected()) //importo
		{		
			// NonVersato gives "N", or "ND" with Debito checked. The description follows the same
			// rule, for example "Contributo unificato non versato - a debito".
			tipoContributo = "N";
			if (getDebito().isSelected())
			{
				tipoContributo = "ND";
			}
			
			descrizioneTipoContributo = "Contributo unificato non versato";
			if (getDebito().isSelected())
			{
				descrizioneTipoContributo += " - a debito";
			}
			
			sub1Ele = UtilityXML.createChild(document, "ContributoUnificato", null, new String[]{"Versato", "desc"}, new String[]{tipoContributo, descrizioneTipoContributo});
			// Importo
			sub2Ele = UtilityXML.createChild(document, "ImportoContributo", getValoreCampo("ImportoContributoUnificato"), "desc", "Importo");
			sub1Ele.appendChild(sub2Ele);
			
			radice.appendChild(sub1Ele);
		} 
		// versato
		else if (versatoRBT.isSelected())
		{
			// Versato gives "S", or "SD" with Debito checked. Only this case also writes the
			// payment details, in a CDATA section.
			tipoContributo = "S";
			if (getDebito().isSelected())
			{
				tipoContributo = "SD";
			}
			
			descrizioneTipoContributo = "Contributo unificato  versato";
			if (getDebito().isSelected())
			{
				descrizioneTipoContributo = "Contributo unificato versato - a debito";
			}
			
			sub1Ele = UtilityXML.createChild(document, "ContributoUnificato", null, new String[]{"Versato", "desc"}, new String[]{tipoContributo, descrizioneTipoContributo});
			// importo
			sub2Ele = UtilityXML.createChild(document, "ImportoContributo", getValoreCampo("ImportoContributoUnificato"), "desc", "Importo");
			sub1Ele.appendChild(sub2Ele);
			// estremi versamento
			sub2Ele = UtilityXML.createChildCDATASection(document,"EstremiVersamento", getValoreCampo("EstremiVersamento"), "desc", "Estremi del versamento");
			sub1Ele.appendChild(sub2Ele);	
			
			radice.appendChild(sub1Ele);
		}
	}
	else	//		non e' SIEC
	{
		// For systems other than SIEC, Esente19 and Esente32 are also looked up. Each exemption
		// writes a ContributoUnificato element that carries only its own description, without an
		// amount.
		Element eleEstremiVersamento;
		eleEstremiVersamento = UtilityXML.createChild(document,"EstremiVersamento", "desc", "Date ed estremi del versamento");
		radice = pannelloVisualizzato.toXmlDatiInseriti(eleEstremiVersamento, document);
		
		JRadioButton nonVersatoRBT = (javax.swing.JRadioButton) getCampo ("NonVersato");
		JRadioButton versatoRBT = (javax.swing.JRadioButton) getCampo ("Versato");
		JRadioButton esenteRBT = (javax.swing.JRadioButton) getCampo ("Esente");
		JRadioButton esente19RBT = (javax.swing.JRadioButton) getCampo ("Esente19");
		JRadioButton esente32RBT = (javax.swing.JRadioButton) getCampo ("Esente32");
		// esente
		if (esenteRBT.isSelected())
			radice.appendChild(UtilityXML.createChild(document, "ContributoUnificato", "desc", "Contributo unificato esente"));
		
		// The exemption checks are independent ifs. The button group allows at most one selection,
		// so at most one exemption element is written.
		if (esente19RBT.isSelected())
			radice.appendChild(UtilityXML.createChild(document, "ContributoUnificato", "desc", "Contributo Unificato esente Art. 19 L.74 del 6/03/87"));
		
		if (esente32RBT.isSelected())
			radice.appendChild(UtilityXML.createChild(document, "ContributoUnificato", "desc", "Contributo unificato esente Art. 32 CPP disp. Att."));
		
		// non versato
		if (nonVersatoRBT.isSelected()) //importo
		{		
			// The same N/ND and S/SD coding as in the SIEC branch.
			tipoContributo = "N";
			if (getDebito().isSelected())
			{
				tipoContributo = "ND";
			}
			
			descrizioneTipoContributo = "Contributo unificato non versato";
			if (getDebito().isSelected())
			{
				descrizioneTipoContributo += " - a debito";
			}
			
			sub1Ele = UtilityXML.createChild(document, "ContributoUnificato", null, new String[]{"Versato", "desc"}, new String[]{tipoContributo, descrizioneTipoContributo});
			// Importo
			sub2Ele = UtilityXML.createChild(document, "ImportoContributo", getValoreCampo("ImportoContributoUnificato"), "desc", "Importo");
			sub1Ele.appendChild(sub2Ele);
			
			
			radice.appendChild(sub1Ele);
		} 
		// versato
		else if (versatoRBT.isSelected())
		{
			tipoContributo = "S";
			if (getDebito().isSelected())
			{
				tipoContributo = "SD";
			}
			
			descrizioneTipoContributo = "Contributo unificato  versato";
			if (getDebito().isSelected())
			{
				descrizioneTipoContributo = "Contributo unificato versato - a debito";
			}
			
			sub1Ele = UtilityXML.createChild(document, "ContributoUnificato", null, new String[]{"Versato", "desc"}, new String[]{tipoContributo, descrizioneTipoContributo});
			
			
			// importo
			sub2Ele = UtilityXML.createChild(document, "ImportoContributo", getValoreCampo("ImportoContributoUnificato"), "desc", "Importo");
			sub1Ele.appendChild(sub2Ele);
				
			// estremi versamento
			sub2Ele = UtilityXML.createChildCDATASection(document,"EstremiVersamento", getValoreCampo("EstremiVersamento"), "desc", "Estremi del versamento");
					
			sub1Ele.appendChild(sub2Ele);	
			
			radice.appendChild(sub1Ele);
		}
	}
	
	return radice;
}


public void versato_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// SIVG fixes a read-only amount of "70,00". Every other system makes the amount editable, and
	// for all systems it becomes mandatory.
	if (ivjNomeSistema.equalsIgnoreCase ("SIVG"))
	{
		getImportoContributoUnificato().setEditable(false);
		getImportoContributoUnificato().setText("70,00");
	}
	else
	{
		getImportoContributoUnificato().setEditable(true);
	}
	getImportoContributoUnificato().setObbligatorio(true);
	getLabelImportoContributoUnificato().setText(getImportoContributoUnificato().getDescrizione());
	getLabelImportoContributoUnificato().setForeground(new java.awt.Color(132,0,0));

	// Outside GDP the payment details become editable and mandatory. For GDP they are emptied,
	// made read-only and optional, and the label takes Costanti.COLOR_DEFAULT instead of black.
	if (!ivjNomeSistema.equalsIgnoreCase("GDP")) {
		getEstremiVersamento().setEditable(true);
		getEstremiVersamento().setObbligatorio(true);
		getLabelEstremiVersamento().setText(getEstremiVersamento().getDescrizione());
		getLabelEstremiVersamento().setForeground(new java.awt.Color(132,0,0));
	}
	else
	{
		getEstremiVersamento().setText("");
		getEstremiVersamento().setEditable(false);
		getEstremiVersamento().setObbligatorio(false);
		getLabelEstremiVersamento().setText(getEstremiVersamento().getDescrizione());
		getLabelEstremiVersamento().setForeground(Costanti.COLOR_DEFAULT);		
	}

	// Debito is enabled here but left unchecked or checked as it was.
	getDebito().setEnabled(true);
}


private void jbInit() throws Exception
{
}


/** Permette di alterare il contenuto di una stringa ad una specifica posizione
 */
private String normalize(String stringa, int posizione, String stringaSostituzione)
{
	// Replaces the single character at posizione with stringaSostituzione. For example,
	// normalize("1.234,50", 1, "") gives "1234,50", and normalize("1234,50", 4, ".") gives
	// "1234.50".
	String inizioStringa = "";
	String fineStringa = "";
	
	inizioStringa = stringa.substring (0, posizione);
	fineStringa = stringa.substring (posizione + 1, stringa.length());
	stringa = inizioStringa + stringaSostituzione + fineStringa;
	return stringa;
}


/**
 * Questa funzione effettua il controllo dei dati inseriti dall'utente nel pannello
 * prima di passare all'estrazione degli stessi e alla creazione della stringa xml.
 * @return boolean
 */
public boolean hasErrore()
{
	// Per individuare se oggetto è Precetto DS o E, considera anche il sistema
	msgErroreContributo = "";
	// The error state is reset first, so a contribution error from an earlier call is not reported
	// once the input has changed.
	erroreContributo = false;
	String codiceOggetto = "";
	codiceOggetto = getOggettoSelezionato(owner).getCodice();
	// The extra check applies only to SIEC with this object code. Every other case is decided by
	// the superclass alone.
	if ((ivjNomeSistema.equalsIgnoreCase ("SIEC")) && (codiceOggetto.equals("510002")))
	{
		PannelloDatePrecetto pannelloDatePrecetto = getPannelloDatePrecetto();
		pannelloDatePrecetto = getPannelloDatePrecetto();
		String importoDaConvertire = pannelloDatePrecetto.getValoreCampo("ImportoPrecetto");
		String importoConvertito = "";
		
		// Turns an Italian-format amount into one Double.parseDouble accepts. Every thousands dot
		// is removed, then the first comma becomes the decimal point.
		if (importoDaConvertire.length() > 0)
		{
			// The search restarts after each removal, because normalize shortens the string and
			// shifts the later indexes.
			for (int i = importoDaConvertire.indexOf ("."); i != -1; i = importoDaConvertire.indexOf ("."))
				importoDaConvertire = normalize (importoDaConvertire, i, "");
			int i = importoDaConvertire.indexOf (",");
			importoDaConvertire = normalize (importoDaConvertire, i, ".");
			importoConvertito = importoDaConvertire;
		}
		// An empty precetto amount skips the exemption rule, leaving only the superclass checks.
		if (importoConvertito.equalsIgnoreCase(""))
			return super.hasErrore();
		
		// For example, "2.500,00" becomes "2500.00", which is 2500.0 and is not below 2500, so
		// Esente is refused. "1.999,99" becomes 1999.99, so Esente is required.
		Double importoDaCheccare = Double.valueOf(Double.parseDouble (importoConvertito));
		// sotto i 2500 il contributo deve essere esente, da 2500 in su non puo' esserlo
		if (importoDaCheccare.doubleValue() >=  2500)
		{
			// In both outcomes, passing this rule still hands the decision to super.hasErrore,
			// while failing it returns true without running the superclass checks.
			if (getEsente().isSelected())
			{
				msgErroreContributo = "Il contributo unificato non può essere Esente.";
				erroreContributo = true;
				return erroreContributo;
			}
			else
			{
				msgErroreContributo = "";
				erroreContributo = false;
				return super.hasErrore();	
			}
		}
		else 
		{
			if (getEsente().isSelected()) {
				msgErroreContributo = "";
				erroreContributo = false;
				return super.hasErrore();
			}
			else
			{
				msgErroreContributo = "Il contributo unificato deve essere Esente.";
				erroreContributo = true;
				return erroreContributo;
			}
		
		}
		
	}
	else 
	{
		return super.hasErrore();	
	}
}


public String getErrore()
{
	// The message comes from this class only when the last hasErrore call failed on the
	// contribution rule; otherwise the superclass message is returned.
	if (erroreContributo)
		return msgErroreContributo;
	else
		return super.getErrore();
}


}

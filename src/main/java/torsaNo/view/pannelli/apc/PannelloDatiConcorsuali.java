/*
 * Builds a Swing form section with a null layout, in which the user picks a procedure type, enters
 * a debt amount, picks the party that brought the request from five radios, and chooses either an
 * exempt contribution or an amount. Each component is created lazily by its getter the first time
 * it is asked for. initialize creates all components through the panel getters and then registers
 * the listeners. Those listeners read the fields directly, so they must run after the components
 * exist. Changes to the type combo enable or disable the party radios, and the Esente and Euro
 * radios switch the amount field between read-only and editable. The entered values are read back
 * as codes, exported in two XML shapes, and saved to and restored from a five-entry CampoSer
 * array.
 */
package torsaNo.view.pannelli.apc;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.TipoIscrizioneAPCModel;
import torsaNo.persistent.CampoSer;
import torsaNo.utility.Utility;
import torsaNo.utility.UtilityXMLTorsaNo;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.ValutaTextField;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Classe di tipo Pannello: contiene la parte relativa ai "Dati della procedura concorsuale"
 */
public class PannelloDatiConcorsuali extends PannelloTorsaNoErrore
{
	/**
	 * Names given to the components. The inherited getValoreCampo(String) calls below look fields
	 * up by these names, and getCampiSerPannello stores component names in saved data, so renaming
	 * one changes both lookups and saved records.
	 */
	public static final String TIPO_ISCRIZIONE = "TIPO_ISCRIZIONE";
	public static final String VALORE_DEBITO = "VALORE_DEBITO";
	public static final String PARTE_ISTANTE = "PARTE_ISTANTE";
	public static final String CONTRIBUTO_UNIFICATO_ESENTE = "CONTRIBUTO_UNIFICATO_ESENTE";
	public static final String IMPORTO_CONTRIBUTO_UNIFICATO = "IMPORTO_CONTRIBUTO_UNIFICATO";

	/**
	 * Party codes returned by getTipoApertura and written as the "tipoapertura" XML property;
	 * getDescParteIstante maps them back to labels.
	 */
	public final static String PARTE_ISTANTE_CREDITORE = "0000";
	public final static String PARTE_ISTANTE_PUBBMINISTERO = "0001";
	public final static String PARTE_ISTANTE_DEBITORE = "0002";
	public final static String PARTE_ISTANTE_UFFICIO = "0003";
	public final static String PARTE_ISTANTE_CURATORE = "0004";

	/**
	 * Four-letter type codes; the code this panel writes for the chosen type comes from
	 * TipoIscrizioneAPCModel.getCodice, not from these constants.
	 */
	public final static String TIPO_ISCR_PREFALLIMENTARE = "PREF";
	public final static String TIPO_ISCR_FALLIMENTARE = "FALL";
	public final static String TIPO_ISCR_CONCORDATO_PREV = "COPR";
	public final static String TIPO_ISCR_AMM_CONTROLLATA = "AMCO";
	public final static String TIPO_ISCR_LIQ_COATTA_AMM = "LCAM";
	public final static String TIPO_ISCR_AMM_STRAORD_GRANDI_IMPRESE = "ASGI";
	public final static String TIPO_ISCR_AMM_STRAORD_MARZANO = "ASMA";
	public final static String TIPO_ISCR_ACCORDI_RISTR = "ACCO";
	public final static String TIPO_ISCR_NUOVO_CONCORD_PREV = "NUCP";

	/**
	 * These fields start null and are filled on the first call to their getter, so code should
	 * reach components through the getters unless initialize has already run.
	 */
	private MyComboBox ivjTipoIscrizione = null;
	private JLabel ivjLabelTipoIscrizione = null;
	private ValutaTextField ivjTextValoreDebito = null;
	private JLabel ivjLabelValoreDebito = null;
	private JRadioButton ivjRadioBDebitore = null;
	private JRadioButton ivjRadioBCreditore = null;
	private JRadioButton ivjRadioBPubMinistero = null;
	private JRadioButton ivjRadioBUfficio = null;
	private JRadioButton ivjRadioBCuratore = null;
	private JLabel ivjLabelParteIstante = null;
	/**
	 * Created eagerly because the radio getters add their buttons to it while building them; the
	 * group keeps at most one of the five parties selected.
	 */
	private javax.swing.ButtonGroup bgParteIstante = new ButtonGroup();
	private JPanel panelParteIstante = null;
	private ValutaTextField ivjImportoContributoUnificato = null;
	private JPanel ivjPanelContributoUnificato = null;
	private JLabel ivjLabelContributoUnificato = null;
	/**
	 * Same role for Esente and Euro, which add themselves to it inside getEsente and getEuro.
	 */
	private javax.swing.ButtonGroup buttonGroupContributoUnificato = new ButtonGroup();
	private JLabel ivjLabelImportoContributoUnificato = null;
	private JRadioButton ivjEsente = null;
	private JRadioButton ivjImporto = null;

	/**
	 * Unico costruttore della classe
	 * 
	 * @param titolo
	 *            String
	 */
	public PannelloDatiConcorsuali(String titolo)
	{
		// initialize builds every component and registers the listeners before this call.
		initialize();
		try
		{
			this.initConnections();
		}
		catch (java.lang.Throwable ivjExc)
		{
			this.handleException(ivjExc);
		}

	}

	/**
	 * Index order matches the count of 4 from getNumeroCampi: 0 is the combo, 1 the debt field, 2
	 * the contribution amount field, and 3 the party code String from getTipoApertura rather than
	 * a component; any other index gives null.
	 */
	public Object getCampo(int campo)
	{
		switch (campo)
		{
			case 0:
				return getTipoIscrizione();
			case 1:
				return getValoreDebito();
			case 2:
				return getImportoContributoUnificato();
			case 3:
				return getTipoApertura();
		}
		return null;
	}

	public int getNumeroCampi()
	{
		return 4;
	}

	public String getTitolo()
	{
		return "DATI DELLA PROCEDURA CONCORSUALE";
	}

	/**
	 * Accede alla casella combo tipo iscrizione
	 * 
	 * @return MyComboBox
	 */
	private MyComboBox getTipoIscrizione()
	{
		// Every getter follows this pattern: the first call builds and configures the component,
		// and later calls return the same instance. A Throwable during setup is printed by
		// handleException, and the partly configured or null field is returned.
		if (ivjTipoIscrizione == null)
		{
			try
			{
				ivjTipoIscrizione = new MyComboBox();
				ivjTipoIscrizione.setName(TIPO_ISCRIZIONE);
				ivjTipoIscrizione.setBounds(196, 10, 365, 20);
				ivjTipoIscrizione.setDescrizione("Tipo Iscrizione");
				// The combo's entries come from TipoIscrizioneAPCModel; only selection index 0
				// enables the party radios in ivjTipoIscrizione_actionPerformed.
				ivjTipoIscrizione.setModel(new TipoIscrizioneAPCModel());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjTipoIscrizione;
	}

	/**
	 * Accede alla Label tipo iscrizione
	 * 
	 * @return JLabel
	 */
	private JLabel getLabelTipoIscrizione()
	{
		if (ivjLabelTipoIscrizione == null)
		{
			try
			{
				ivjLabelTipoIscrizione = new JLabel();
				ivjLabelTipoIscrizione.setName("LabelTipoIscrizione");
				// Style 3 is Font.BOLD | Font.ITALIC, the style used by the row labels on the
				// left.
				ivjLabelTipoIscrizione.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelTipoIscrizione.setText("Tipo Iscrizione");
				ivjLabelTipoIscrizione.setBounds(0, 13, 182, 14);
				ivjLabelTipoIscrizione.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelTipoIscrizione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjLabelTipoIscrizione;
	}

	/**
	 * Accede alla casella di testo Valore del Debito
	 * 
	 * @return ValutaTextField
	 */
	private ValutaTextField getValoreDebito()
	{
		if (ivjTextValoreDebito == null)
		{
			try
			{
				ivjTextValoreDebito = new ValutaTextField();
				ivjTextValoreDebito.setName(VALORE_DEBITO);
				ivjTextValoreDebito.setFont(new java.awt.Font("Arial", 3, 12));
				ivjTextValoreDebito.setText("");
				ivjTextValoreDebito.setBounds(196, 35, 365, 20);
				ivjTextValoreDebito.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjTextValoreDebito;
	}

	/**
	 * Accede alla Label Valore del Debito
	 * 
	 * @return JLabel
	 */
	private JLabel getLabelValoreDebito()
	{
		if (ivjLabelValoreDebito == null)
		{
			try
			{
				ivjLabelValoreDebito = new JLabel();
				ivjLabelValoreDebito.setName("LabelValoreDebito");
				ivjLabelValoreDebito.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelValoreDebito.setText("Valore del Debito");
				ivjLabelValoreDebito.setBounds(0, 38, 182, 14);
				ivjLabelValoreDebito.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjLabelValoreDebito;
	}

	/**
	 * Prints the stack trace to standard output and swallows the Throwable, so no exception from
	 * component setup reaches the caller and construction carries on.
	 */
	private void handleException(Throwable exception)
	{
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Inizializza la classe
	 */
	private void initialize()
	{
		try
		{
			this.setName("PannelloConcorsuali");
			// With a null layout, every child is placed by the setBounds call in its getter, in a
			// 660 by 285 area.
			this.setLayout(null);
			this.setSize(660, 285);
			this.add(this.getTipoIscrizione(), this.getTipoIscrizione().getName());
			this.add(this.getLabelTipoIscrizione(), this.getLabelTipoIscrizione().getName());
			this.add(this.getValoreDebito(), this.getValoreDebito().getName());
			this.add(this.getLabelValoreDebito(), this.getLabelValoreDebito().getName());
			this.add(this.getLabelContributoUnificato(), this.getLabelContributoUnificato().getName());
			// getPanelParteIstante builds the five party radios inside its panel, and
			// getPanelContributoUnificato builds Esente and then Euro inside its panel.
			this.add(this.getPanelParteIstante(), this.getPanelParteIstante().getName());
			this.add(this.getLabelParteIstante(), this.getLabelParteIstante().getName());
			this.add(this.getLabelContributoUnificato(), this.getLabelContributoUnificato().getName());
			this.add(this.getLabelImportoContributoUnificato(), this.getLabelImportoContributoUnificato().getName());
			this.add(this.getPanelContributoUnificato(), this.getPanelContributoUnificato().getName());
			this.add(this.getImportoContributoUnificato(), this.getImportoContributoUnificato().getName());
			// Needs the adds above to have created ivjTipoIscrizione, ivjEsente and ivjImporto,
			// because initConnections reads those fields directly.
			initConnections();
			// the radios follow the type selected when the page is built, as after a change of type
			ivjTipoIscrizione_actionPerformed(null);
		}
		catch (java.lang.Throwable ivjExc)
		{
			this.handleException(ivjExc);
		}
		// Runs outside the try, so the border is set even when building the components failed.
		this.setBorder(BorderFactory.createEmptyBorder());

	}

	public JRadioButton getIvjRadioBCreditore()
	{
		if (ivjRadioBCreditore == null)
		{
			try
			{
				ivjRadioBCreditore = new JRadioButton();
				ivjRadioBCreditore.setName("RadioButtonCreditore");
				// Creditore starts selected, so a freshly built panel with type index 0 reports
				// PARTE_ISTANTE_CREDITORE, "0000", from getTipoApertura.
				ivjRadioBCreditore.setSelected(true);
				// Style 0 is Font.PLAIN, used for all radio texts.
				ivjRadioBCreditore.setFont(new java.awt.Font("dialog", 0, 12));
				ivjRadioBCreditore.setText("Creditore");
				ivjRadioBCreditore.setBounds(8, 26, 160, 14);
				// The nested getter call returns the field just assigned, so it adds this same
				// button once rather than recursing.
				bgParteIstante.add(this.getIvjRadioBCreditore());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjRadioBCreditore;
	}

	public JRadioButton getIvjRadioBCuratore()
	{
		if (ivjRadioBCuratore == null)
		{
			try
			{
				ivjRadioBCuratore = new JRadioButton();
				ivjRadioBCuratore.setName("RadioButtonCuratore");
				ivjRadioBCuratore.setSelected(false);
				ivjRadioBCuratore.setFont(new java.awt.Font("dialog", 0, 12));
				ivjRadioBCuratore.setText("Curatore");
				ivjRadioBCuratore.setBounds(8, 86, 160, 14);
				// Pubblico Ministero, Ufficio and Curatore are built disabled; initialize then
				// enables them when the selected type is Prefallimentare.
				ivjRadioBCuratore.setEnabled(false);
				bgParteIstante.add(this.getIvjRadioBCuratore());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjRadioBCuratore;
	}

	public JRadioButton getIvjRadioBDebitore()
	{
		if (ivjRadioBDebitore == null)
		{
			try
			{
				ivjRadioBDebitore = new JRadioButton();
				ivjRadioBDebitore.setName("RadioButtonDebitore");
				ivjRadioBDebitore.setSelected(false);
				ivjRadioBDebitore.setFont(new java.awt.Font("dialog", 0, 12));
				ivjRadioBDebitore.setText("Debitore");
				ivjRadioBDebitore.setBounds(8, 6, 160, 14);
				bgParteIstante.add(this.getIvjRadioBDebitore());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjRadioBDebitore;
	}

	public JRadioButton getIvjRadioBPubMinistero()
	{
		if (ivjRadioBPubMinistero == null)
		{
			try
			{
				ivjRadioBPubMinistero = new JRadioButton();
				ivjRadioBPubMinistero.setName("RadioButtonPM");
				ivjRadioBPubMinistero.setSelected(false);
				ivjRadioBPubMinistero.setFont(new java.awt.Font("dialog", 0, 12));
				ivjRadioBPubMinistero.setText("Pubblico Ministero");
				ivjRadioBPubMinistero.setBounds(8, 46, 160, 14);
				// Built disabled like Ufficio and Curatore, while Debitore and Creditore start
				// enabled; enableRadiParteIstante later sets all five to the same state.
				ivjRadioBPubMinistero.setEnabled(false);
				bgParteIstante.add(this.getIvjRadioBPubMinistero());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjRadioBPubMinistero;
	}

	public JRadioButton getIvjRadioBUfficio()
	{
		if (ivjRadioBUfficio == null)
		{
			try
			{
				ivjRadioBUfficio = new JRadioButton();
				ivjRadioBUfficio.setName("RadioButtonUfficio");
				ivjRadioBUfficio.setSelected(false);
				ivjRadioBUfficio.setFont(new java.awt.Font("dialog", 0, 12));
				ivjRadioBUfficio.setText("Ufficio");
				ivjRadioBUfficio.setBounds(8, 66, 160, 14);
				ivjRadioBUfficio.setEnabled(false);
				bgParteIstante.add(this.getIvjRadioBUfficio());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjRadioBUfficio;
	}

	private JLabel getLabelParteIstante()
	{
		if (ivjLabelParteIstante == null)
		{
			try
			{
				ivjLabelParteIstante = new JLabel();
				ivjLabelParteIstante.setName("LabelParteIstante");
				ivjLabelParteIstante.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelParteIstante.setText("Parte Istante");
				ivjLabelParteIstante.setBounds(0, 60, 182, 14);
				ivjLabelParteIstante.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjLabelParteIstante;
	}

	private JPanel getPanelParteIstante()
	{
		if (panelParteIstante == null)
		{
			try
			{
				panelParteIstante = new JPanel();
				panelParteIstante.setName("PanelParteIstante");
				panelParteIstante.setBorder(new javax.swing.border.EtchedBorder());
				panelParteIstante.setLayout(null);
				// The radios' bounds are relative to this panel and stack at y 6, 26, 46, 66 and
				// 86.
				panelParteIstante.setBounds(196, 60, 365, 110);
				this.getPanelParteIstante().add(this.getIvjRadioBDebitore(), this.getIvjRadioBDebitore().getName());
				this.getPanelParteIstante().add(this.getIvjRadioBCreditore(), this.getIvjRadioBCreditore().getName());
				this.getPanelParteIstante().add(this.getIvjRadioBPubMinistero(), this.getIvjRadioBPubMinistero().getName());
				this.getPanelParteIstante().add(this.getIvjRadioBUfficio(), this.getIvjRadioBUfficio().getName());
				this.getPanelParteIstante().add(this.getIvjRadioBCuratore(), this.getIvjRadioBCuratore().getName());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return panelParteIstante;
	}

	/**
	 * Collega i listener ai componenti
	 */
	private void initConnections()
	{
		// Uses the fields rather than the getters, so calling this before the components exist
		// throws NullPointerException, which the constructor's catch would only print.
		ivjTipoIscrizione.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				ivjTipoIscrizione_actionPerformed(e);
			}
		});
		ivjImporto.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					ivjImporto_actionPerformed(e);
				}
			});
		ivjEsente.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				ivjEsente_actionPerformed(e);
			}
		});
	}

	/**
	 * Handler for a click on Esente registered in initConnections; the event argument is not read.
	 */
	public void ivjEsente_actionPerformed(ActionEvent e)
	{
		// esente
		enableContributo(false);
	}

	public void ivjImporto_actionPerformed(ActionEvent e)
	{
		enableContributo(true);
	}

	/**
	 * Clears the amount on every switch. Choosing Euro starts from an empty editable field, and
	 * choosing Esente leaves the field empty and read-only.
	 */
	private void enableContributo(boolean abilita)
	{
		getImportoContributoUnificato().setText("");
		getImportoContributoUnificato().setEditable(abilita);
	}

	public void ivjTipoIscrizione_actionPerformed(ActionEvent actionEvent)
	{
		// True only when the first entry, index 0, is selected; no selection (-1) or any later
		// entry disables all five radios and the label. Disabling does not change which radio is
		// selected, but getTipoApertura ignores that radio outside index 0.
		enableRadiParteIstante(getTipoIscrizione().getSelectedIndex() == 0);
	}

	/**
	 * The label is switched together with the radios so it greys out with them.
	 */
	private void enableRadiParteIstante(boolean abilita)
	{
		getIvjRadioBCreditore().setEnabled(abilita);
		getIvjRadioBCuratore().setEnabled(abilita);
		getIvjRadioBDebitore().setEnabled(abilita);
		getIvjRadioBPubMinistero().setEnabled(abilita);
		getIvjRadioBUfficio().setEnabled(abilita);
		getLabelParteIstante().setEnabled(abilita);
	}

	/**
	 * Sets the amount to "0,00", read-only and not mandatory, and resets its label to the field's
	 * description in black. Esente clicks registered in initConnections go to
	 * ivjEsente_actionPerformed instead.
	 */
	public void esente_ActionPerformed(java.awt.event.ActionEvent actionEvent)
	{
		getImportoContributoUnificato().setText("0,00");
		getImportoContributoUnificato().setEditable(false);
		getImportoContributoUnificato().setObbligatorio(false);
		getLabelImportoContributoUnificato().setText(getImportoContributoUnificato().getDescrizione());
		getLabelImportoContributoUnificato().setForeground(Color.black);
		return;
	}

	private JRadioButton getEsente()
	{
		if (ivjEsente == null)
		{
			try
			{
				ivjEsente = new JRadioButton();
				ivjEsente.setName(CONTRIBUTO_UNIFICATO_ESENTE);
				ivjEsente.setText("Esente");
				ivjEsente.setMaximumSize(new java.awt.Dimension(64, 24));
				ivjEsente.setActionCommand("Esente");
				// Esente is the initial choice, so the amount field starts read-only to match.
				ivjEsente.setSelected(true);
				ivjEsente.setFont(new java.awt.Font("dialog", 0, 12));
				ivjEsente.setBounds(8, 4, 140, 14);
				ivjEsente.setMinimumSize(new java.awt.Dimension(64, 24));
				buttonGroupContributoUnificato.add(this.getEsente());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjEsente;
	}

	private ValutaTextField getImportoContributoUnificato()
	{
		if (ivjImportoContributoUnificato == null)
		{
			try
			{
				ivjImportoContributoUnificato = new ValutaTextField();
				ivjImportoContributoUnificato.setName(IMPORTO_CONTRIBUTO_UNIFICATO);
				// Stays read-only until a click on Euro reaches enableContributo(true).
				ivjImportoContributoUnificato.setEditable(false);
				ivjImportoContributoUnificato.setBounds(196, 230, 100, 20);
				ivjImportoContributoUnificato.setDescrizione("Importo del contributo unificato");
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjImportoContributoUnificato;
	}

	private JLabel getLabelContributoUnificato()
	{
		if (ivjLabelContributoUnificato == null)
		{
			try
			{
				ivjLabelContributoUnificato = new JLabel();
				ivjLabelContributoUnificato.setName("LabelContributoUnificato");
				ivjLabelContributoUnificato.setText("Contributo unificato");
				ivjLabelContributoUnificato.setMaximumSize(new java.awt.Dimension(120, 14));
				ivjLabelContributoUnificato.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelContributoUnificato.setBounds(0, 180, 182, 14);
				ivjLabelContributoUnificato.setMinimumSize(new java.awt.Dimension(120, 14));
				ivjLabelContributoUnificato.setHorizontalAlignment(
					javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjLabelContributoUnificato;
	}

	private JLabel getLabelImportoContributoUnificato()
	{
		if (ivjLabelImportoContributoUnificato == null)
		{
			try
			{
				ivjLabelImportoContributoUnificato = new JLabel();
				ivjLabelImportoContributoUnificato.setName("LabelImportoContributoUnificato");
				ivjLabelImportoContributoUnificato.setText("Importo del contributo unificato");
				ivjLabelImportoContributoUnificato.setMaximumSize(new java.awt.Dimension(177, 14));
				ivjLabelImportoContributoUnificato.setForeground(new java.awt.Color(0, 0, 0));
				ivjLabelImportoContributoUnificato.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelImportoContributoUnificato.setBounds(0, 230, 182, 14);
				ivjLabelImportoContributoUnificato.setMinimumSize(new java.awt.Dimension(177, 14));
				ivjLabelImportoContributoUnificato.setHorizontalAlignment(
					javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjLabelImportoContributoUnificato;
	}

	private JPanel getPanelContributoUnificato()
	{
		if (ivjPanelContributoUnificato == null)
		{
			try
			{
				ivjPanelContributoUnificato = new JPanel();
				ivjPanelContributoUnificato.setName("PanelContributoUnificato");
				ivjPanelContributoUnificato.setBorder(new javax.swing.border.EtchedBorder());
				ivjPanelContributoUnificato.setLayout(null);
				ivjPanelContributoUnificato.setBounds(196, 180, 365, 42);
				ivjPanelContributoUnificato.setMinimumSize(new java.awt.Dimension(405, 60));
				this.getPanelContributoUnificato().add(this.getEsente(), this.getEsente().getName());
				this.getPanelContributoUnificato().add(this.getEuro(), this.getEuro().getName());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjPanelContributoUnificato;
	}

	private JRadioButton getEuro()
	{
		if (ivjImporto == null)
		{
			try
			{
				ivjImporto = new JRadioButton();
				ivjImporto.setName("Versato");
				ivjImporto.setText("Euro");
				ivjImporto.setMaximumSize(new java.awt.Dimension(67, 24));
				ivjImporto.setActionCommand("Versato");
				ivjImporto.setFont(new java.awt.Font("dialog", 0, 12));
				ivjImporto.setBounds(8, 22, 140, 14);
				// Reads ivjEsente directly, so getEsente must already have run;
				// getPanelContributoUnificato calls it just before this getter.
				ivjEsente.setSelected(false);
				ivjImporto.setMinimumSize(new java.awt.Dimension(67, 24));
				buttonGroupContributoUnificato.add(this.getEuro());
			}
			catch (java.lang.Throwable ivjExc)
			{
				this.handleException(ivjExc);
			}
		}
		return ivjImporto;
	}

	/**
	 * Codice della parte istante: solo per la prima tipologia di iscrizione
	 * dipende dalla scelta, altrimenti vale sempre ufficio
	 */
	public String getTipoApertura()
	{
		// For example, index 0 with Debitore selected gives "0002". Index 0 with no radio
		// selected, or any other index such as 3, falls through to PARTE_ISTANTE_UFFICIO, "0003".
		if (getTipoIscrizione().getSelectedIndex() == 0)
		{
			if (getIvjRadioBDebitore().isSelected())
				return PARTE_ISTANTE_DEBITORE;
			else
				if (getIvjRadioBCreditore().isSelected())
					return PARTE_ISTANTE_CREDITORE;
				else
					if (getIvjRadioBPubMinistero().isSelected())
						return PARTE_ISTANTE_PUBBMINISTERO;
					else
						if (getIvjRadioBUfficio().isSelected())
							return PARTE_ISTANTE_UFFICIO;
						else
							if (getIvjRadioBCuratore().isSelected())
								return PARTE_ISTANTE_CURATORE;
		}
		return PARTE_ISTANTE_UFFICIO;
	}

	public String getCodiceTipoIscrizione()
	{
		TipoIscrizioneAPCModel model=(TipoIscrizioneAPCModel)getTipoIscrizione().getModel();		
		// The code is looked up through the static getCodice using the combo's selected index.
		return TipoIscrizioneAPCModel.getCodice(getTipoIscrizione().getSelectedIndex());
	}

	public boolean getContributoUnificato()
	{
		// True means exempt, the same answer isContributoEsente gives.
		return getEsente().isSelected();
	}

	public String getDescParteIstante()
	{
		String apertura = getTipoApertura();
		// Any code not matched here, including PARTE_ISTANTE_UFFICIO, yields "Ufficio".
		if (apertura.equalsIgnoreCase(PARTE_ISTANTE_CREDITORE))
			return "Creditore";
		else
			if (apertura.equalsIgnoreCase(PARTE_ISTANTE_CURATORE))
				return "Curatore";
			else
				if (apertura.equalsIgnoreCase(PARTE_ISTANTE_DEBITORE))
					return "Debitore";
				else
					if (apertura.equalsIgnoreCase(PARTE_ISTANTE_PUBBMINISTERO))
						return "Pubblico Ministero";
					else
						return "Ufficio";
	}

	public boolean isContributoEsente()
	{
		return getEsente().isSelected() ? true : false;
	}

	public Element toXmlCodiceBarre(Element root, Document doc)
	{
		// Appends six property elements to root in this order and returns the same root; "manuale"
		// is always written as "false".
		root.appendChild(
			UtilityXMLTorsaNo.createPropertyBooolean(
				doc,
				"manuale",
				"false"));
		// Amounts are read as text from the fields and passed through
		// Utility.ConvertToInternationalFormat before being written as float properties.
		root.appendChild(
			UtilityXMLTorsaNo.createPropertyFloat(
				doc,
				"valore",
				Utility.ConvertToInternationalFormat(getValoreCampo(VALORE_DEBITO))));
		root.appendChild(
			UtilityXMLTorsaNo.createPropertyString(
				doc,
				"tipoapertura",
				getTipoApertura()));
		root.appendChild(
			UtilityXMLTorsaNo.createPropertyString(
				doc,
				"tipoiscrizione",
				getCodiceTipoIscrizione()));
		// The exempt flag is the Esente radio's value as getValoreCampo returns it; the amount
		// below is written whether or not the contribution is exempt.
		root.appendChild(
			UtilityXMLTorsaNo.createPropertyBooolean(
				doc,
				"esente",
				getValoreCampo(getEsente())));
		root.appendChild(
			UtilityXMLTorsaNo.createPropertyFloat(
				doc,
				"importocf",
				Utility.ConvertToInternationalFormat(getValoreCampo(getImportoContributoUnificato()))));
		return root;
	}

	public Element toXmlDatiInseriti(Element root, Document doc)
	{
		// Builds a new element and returns it without appending it to root; the caller has to
		// attach it.
		Element subRoot =
			UtilityXML.createChild(
				doc,
				"DatiProcedureConcorsuali",
				"desc",
				"Dati della procedura concorsuale");
		subRoot.appendChild(
			UtilityXMLTorsaNo.createChild(
				doc,
				"TipoIscrizione",
				getValoreCampo(TIPO_ISCRIZIONE),
				"desc",
				"Tipo Iscrizione"));
		subRoot.appendChild(
			UtilityXMLTorsaNo.createChild(
				doc,
				"ParteIstante",
				getDescParteIstante(),
				"desc",
				"Tipo parte Istante"));
		// Only one of the two contribution children is written: "ContibutoUnificato" with text
		// "Esente" when exempt, otherwise "ImportoContibutoUnificato" with the amount. Readers
		// must match these element names exactly as spelled.
		if (isContributoEsente())
			subRoot.appendChild(
				UtilityXMLTorsaNo.createChild(
					doc,
					"ContibutoUnificato",
					"Esente",
					"desc",
					"Contributo Unificato"));
		else
			subRoot.appendChild(
				UtilityXMLTorsaNo.createChild(
					doc,
					"ImportoContibutoUnificato",
					getValoreCampo(IMPORTO_CONTRIBUTO_UNIFICATO),
					"desc",
					"Importo Contibuto Unificato"));
		subRoot.appendChild(
			UtilityXMLTorsaNo.createChild(
				doc,
				"ValoreDebito",
				getValoreCampo(VALORE_DEBITO),
				"desc",
				"Valore del debito"));
		return subRoot;
	}

	public String toHTML()
	{
		// Returns an empty string, so this panel adds nothing to HTML output.
		String html="";
		
		
		return html;
	}

	public CampoSer[] getCampiSerPannello()
	{
		// Entries are indexed 0 to 4 in the order setCampiSerPannello reads them back. Entry 3
		// holds the selected party radio and entry 4 holds the Esente state.
		CampoSer[] lista = new CampoSer[5];
		CampoSer c1= new CampoSer(0,getTipoIscrizione().getName(),getValoreCampo(getTipoIscrizione()),null);
		CampoSer c2 = new CampoSer(1,getValoreDebito().getName(),getValoreCampo(getValoreDebito()),null);
		CampoSer c3 = new CampoSer(2,getImportoContributoUnificato().getName(),getValoreCampo(getImportoContributoUnificato()),null);
		// Needs a selected party radio, since getApertura returns null when none is selected.
		CampoSer c4 = new CampoSer(3,getApertura().getName(),getValoreCampo(getApertura()),null);
		CampoSer c5 = new CampoSer(4,getEsente().getName(),getValoreCampo(getEsente()),null);
		lista[0]=c1;
		lista[1]=c2;
		lista[2]=c3;
		lista[3]=c4;
		lista[4]=c5;				
		return lista;
	}

	/**
	 * Checks the radios in the order Debitore, Creditore, Pubblico Ministero, Ufficio, Curatore
	 * and returns the first one selected, whether or not it is enabled.
	 */
	private JComponent getApertura()
	{
	
		if (getIvjRadioBDebitore().isSelected())
			return getIvjRadioBDebitore();
		else
			if (getIvjRadioBCreditore().isSelected())
				return getIvjRadioBCreditore();
			else
				if (getIvjRadioBPubMinistero().isSelected())
					return getIvjRadioBPubMinistero();
				else
					if (getIvjRadioBUfficio().isSelected())
						return getIvjRadioBUfficio();
					else
						if (getIvjRadioBCuratore().isSelected())
							return getIvjRadioBCuratore();
		
		return null;
	}

	/**
	 * nome is a component name such as "RadioButtonCreditore", compared ignoring case; the radio
	 * with that name is the one set selected.
	 */
	private void setApertura(String nome)
	{		
		if (getIvjRadioBDebitore().getName().equalsIgnoreCase(nome))
			getIvjRadioBDebitore().setSelected(true);
		else
			getIvjRadioBDebitore().setSelected(false);
		
		if (getIvjRadioBCreditore().getName().equalsIgnoreCase(nome))
			getIvjRadioBCreditore().setSelected(true);
		else
			getIvjRadioBCreditore().setSelected(false);
		
		if (getIvjRadioBPubMinistero().getName().equalsIgnoreCase(nome))
			getIvjRadioBPubMinistero().setSelected(true);
		else
			getIvjRadioBPubMinistero().setSelected(false);
			
		if (getIvjRadioBUfficio().getName().equalsIgnoreCase(nome))
			getIvjRadioBUfficio().setSelected(true);
		else
			getIvjRadioBUfficio().setSelected(false);
			
		if (getIvjRadioBCuratore().getName().equalsIgnoreCase(nome))
			getIvjRadioBCuratore().setSelected(true);
		else
			getIvjRadioBCuratore().setSelected(false);
	}
	
	public void setCampiSerPannello(CampoSer[] lsCampiSer)
	{
		// Expects at least five entries laid out as getCampiSerPannello writes them. Entry 3 is
		// restored from its name, not its value.
		setValoreCampo(getTipoIscrizione(), lsCampiSer[0].getValore());
		setValoreCampo(getValoreDebito(),lsCampiSer[1].getValore());
		setApertura(lsCampiSer[3].getNome());		
		// Boolean.valueOf treats anything other than "true" in any letter case, null included, as
		// false, so such a value restores the Euro choice.
		if (Boolean.valueOf(lsCampiSer[4].getValore()).booleanValue())
		{
			getEsente().setSelected(true);
			getEuro().setSelected(false);
			enableContributo(false);
		} 
		else
		{
			getEsente().setSelected(false);
			getEuro().setSelected(true);
			enableContributo(true);
			// Must come after enableContributo, which clears the field; setting the amount first
			// would erase it. When the contribution is exempt, the amount saved in entry 2 is not
			// restored.
			setValoreCampo(getImportoContributoUnificato(),lsCampiSer[2].getValore());	
		}
		
		
	
	}
	
}

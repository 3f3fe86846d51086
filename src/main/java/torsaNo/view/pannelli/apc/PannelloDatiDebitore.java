/*
 * Swing panel that collects a debtor's identity: a company-type combo, a legal-form combo, name
 * fields, tax code and VAT number, each with a right-aligned label placed at fixed bounds. Each
 * component is built lazily by its getter and then cached, so initialize() and the rebuild after
 * each combo action re-add the same instances with their state intact. initConnections() ties
 * every label to its field's descrizione in both directions. The company-type selection then
 * decides which fields are enabled and required and which labels carry the " *" marker. The filled
 * panel is read back as an HTML fragment and as two XML forms, and their content depends on the
 * same selected index.
 */
package torsaNo.view.pannelli.apc;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;

import libreria.model.AlfanumericUppercaseDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.RagioneSocialeModel;
import torsaNo.model.beans.TipoImpresaModel;
import torsaNo.utility.UtilityXMLTorsaNo;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.NomeCognomeTextField;
import torsaNo.view.beans.PartitaIvaTextField;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiDebitore  extends PannelloTorsaNoErrore
{
    /**
     * Public key strings for the debtor fields; DENOMINAZIONE, CODICE_FISCALE and PARTITA_IVA hold
     * the same text that toXmlDatiInseriti writes as literal tag names.
     */
    public static final String DENOMINAZIONE="Denominazione";
    public static final String NOME="Nome";
    public static final String DATA_NASCITA="DataNascita";
    public static final String LUOGO_NASCITA="LuogoNascita";
    public static final String INDIRIZZO="Indirizzo";
    public static final String COMUNE="Comune";
    public static final String PROVINCIA="Provincia";
    public static final String CODICE_FISCALE="CodiceFiscale";
    public static final String PARTITA_IVA="PartitaIVA";	
    
	/**
	 * Holds the same text as the component name given to the hidden checkbox in
	 * getAssociazioneAvvocatoDefault.
	 */
	public static final String AVVOCATO_DEFAULT="AvvocatoDefault";
	
  private javax.swing.JLabel ivjLabelCognome = null;
  private javax.swing.JLabel ivjLabelRagioneSociale = null;
  private javax.swing.JLabel ivjLabelTipoImpresa = null;
  private javax.swing.JLabel ivjLabelNome = null;
  private javax.swing.JLabel ivjLabelDenominazioneSociale = null;
  private javax.swing.JLabel ivjLabelCodiceFiscale = null;
  private javax.swing.JLabel ivjLabelPiva = null;
  /**
   * Cognome, nome and denominazione are declared as MyTextField, but their getters build
   * NomeCognomeTextField instances.
   */
  private MyTextField ivjCognome = null;
  private MyComboBox ivjRagioneSociale = null;
  private MyComboBox ivjTipoImpresa = null;
  private MyTextField ivjNome = null;
  private MyTextField ivjCodiceFiscale = null;
  private MyTextField ivjDenominazioneSociale = null;
  private PartitaIvaTextField ivjPiva = null;
  // flag che evitano l'aggiornamento ricorsivo tra etichetta e descrizione del campo
  private boolean ivjConnPtoP1Aligning = false;
  private boolean ivjConnPtoP2Aligning = false;
  private boolean ivjConnPtoP3Aligning = false;
  private boolean ivjConnPtoP6Aligning = false;
  private boolean ivjConnPtoP9Aligning = false;
  private boolean ivjConnPtoP10Aligning = false;
  private boolean ivjConnCmtoP1Aligning = false;
  private javax.swing.JCheckBox ivjAssociazioneAvvocatoDefault = null;
	
  /**
   * Assigned in the constructor only after initialize() has built the components, and replaceable
   * later through setSistema; starts as an empty string.
   */
  private String sistema="";

/**
 * Order matters here: initialize() creates and adds the components, and initConnections() then
 * registers the listeners and copies each descrizione into its label. Only after that is index 0
 * selected, so any event it raises reaches listeners that already exist. A failure in
 * initConnections is printed and construction continues.
 */
public PannelloDatiDebitore(String sistema)
{
    super();
	initialize();
	
	
	this.sistema=sistema;
	
	try
	{
		initConnections();
	}
	catch(Throwable e)
	{
		handleException(e);
	}
	// If MyComboBox fires its action event on this call, as JComboBox does,
	// tipoImpresa_ActionPerformed applies the index-0 ditta individuale setup and rebuilds the
	// panel before it is shown.
	getTipoImpresa().setSelectedIndex(0);

}

public void setSistema(String sistema)
{
    this.sistema = sistema;
}

/**
 * connMtoC2 and connEtoC1 wrap the two combo handlers so that any Throwable they raise is printed
 * by handleException instead of escaping the listener.
 */
private void connMtoC2(java.awt.event.ActionEvent arg1)
{
	try
	{
		tipoImpresa_ActionPerformed(arg1);
	}
	catch(Throwable e)
	{
		handleException(e);
	}
}

private void connEtoC1(java.awt.event.ActionEvent arg1)
{
	try
	{
		ragioneSociale_ActionPerformed(arg1);
	}
	catch(Throwable e)
	{
		handleException(e);
	}
}

/**
 * Each SetSource copies a label's text into its field's descrizione, and each SetTarget copies the
 * descrizione back into the label. initConnections wires SetSource to the label's "text" property
 * and SetTarget to the field's "descrizione" property.
 */
private void connPtoP10SetSource()
{
	try
	{
		if (ivjConnPtoP10Aligning == false)
		{
			// Trace: the label becomes "Partita IVA X", setDescrizione raises any "descrizione"
			// event, and connPtoP10SetTarget sees this flag true and returns without writing the
			// label again.
			ivjConnPtoP10Aligning = true;
			getPiva().setDescrizione(getLabelPiva().getText());
			ivjConnPtoP10Aligning = false;
		}
	}
	catch(Throwable e)
	{
		// The flag is cleared on failure too; without this the pair would stay locked and stop
		// syncing for the rest of the panel's life.
		ivjConnPtoP10Aligning = false;
		handleException(e);
	}

}

private void connPtoP10SetTarget()
{
	try
	{
		if (ivjConnPtoP10Aligning == false)
		{
			ivjConnPtoP10Aligning = true;
			getLabelPiva().setText(getPiva().getDescrizione());
			ivjConnPtoP10Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP10Aligning = false;
		handleException(e);
	}
}

/**
 * The tipo impresa pair uses its own flag, ivjConnCmtoP1Aligning, with the same guard-and-reset
 * pattern as the other label/field pairs.
 */
private void connPtoCmSetSource()
{
	try
	{
		if (ivjConnCmtoP1Aligning == false)
		{
			
			ivjConnCmtoP1Aligning = true;
			getTipoImpresa().setDescrizione(getLabelTipoImpresa().getText());
			ivjConnCmtoP1Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnCmtoP1Aligning = false;
		handleException(e);
	}
}

private void connPtoCmSetTarget()
{
	try
	{
		if (ivjConnCmtoP1Aligning == false)
		{
			ivjConnCmtoP1Aligning = true;
			getLabelTipoImpresa().setText(getTipoImpresa().getDescrizione());
			ivjConnCmtoP1Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnCmtoP1Aligning = false;
		handleException(e);
	}
}

/**
 * The imposta* methods change this label's text to add or drop " *", and through this method the
 * combo's descrizione follows the same text.
 */
private void connPtoP1SetSource()
{
	try
	{
		if (ivjConnPtoP1Aligning == false)
		{
			
			ivjConnPtoP1Aligning = true;
			getRagioneSociale().setDescrizione(getLabelRagioneSociale().getText());
			ivjConnPtoP1Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP1Aligning = false;
		handleException(e);
	}
}

private void connPtoP1SetTarget()
{
	try
	{
		if (ivjConnPtoP1Aligning == false)
		{
			ivjConnPtoP1Aligning = true;
			getLabelRagioneSociale().setText(getRagioneSociale().getDescrizione());
			ivjConnPtoP1Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP1Aligning = false;
		handleException(e);
	}
}

/**
 * Label changes made by impostaDittaIndividuale and impostaSocietaDiFatto reach the cognome
 * field's descrizione through here.
 */
private void connPtoP2SetSource()
{
	try
	{
		if (ivjConnPtoP2Aligning == false)
		{
			ivjConnPtoP2Aligning = true;
			getCognome().setDescrizione(getLabelCognome().getText());
			ivjConnPtoP2Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP2Aligning = false;
		handleException(e);
	}
}

private void connPtoP2SetTarget()
{
	try
	{
		if (ivjConnPtoP2Aligning == false)
		{
			ivjConnPtoP2Aligning = true;
			getLabelCognome().setText(getCognome().getDescrizione());
			ivjConnPtoP2Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP2Aligning = false;
		handleException(e);
	}
}

/**
 * Same pattern for nome: the " *" marker that the mode methods put on the label is copied into the
 * field's descrizione.
 */
private void connPtoP3SetSource()
{
	try
	{
		if (ivjConnPtoP3Aligning == false)
		{
			ivjConnPtoP3Aligning = true;
			getNome().setDescrizione(getLabelNome().getText());
			ivjConnPtoP3Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP3Aligning = false;
		handleException(e);
	}
}

private void connPtoP3SetTarget()
{
	try
	{
		if (ivjConnPtoP3Aligning == false)
		{
			ivjConnPtoP3Aligning = true;
			getLabelNome().setText(getNome().getDescrizione());
			ivjConnPtoP3Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP3Aligning = false;
		handleException(e);
	}
}

/**
 * Denominazione pair, guarded by ivjConnPtoP6Aligning.
 */
private void connPtoP6SetSource()
{
	try
	{
		if (ivjConnPtoP6Aligning == false)
		{
			ivjConnPtoP6Aligning = true;
			getDenominazioneSociale().setDescrizione(getLabelDenominazioneSociale().getText());
			ivjConnPtoP6Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP6Aligning = false;
		handleException(e);
	}
}

private void connPtoP6SetTarget()
{
	try
	{
		if (ivjConnPtoP6Aligning == false)
		{
			ivjConnPtoP6Aligning = true;
			getLabelDenominazioneSociale().setText(getDenominazioneSociale().getDescrizione());
			ivjConnPtoP6Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP6Aligning = false;
		handleException(e);
	}
}

private void connPtoP9SetSource()
{
	try
	{
		if (ivjConnPtoP9Aligning == false)
		{
			ivjConnPtoP9Aligning = true;
			getCodiceFiscale().setDescrizione(getLabelCodiceFiscale().getText());
			ivjConnPtoP9Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP9Aligning = false;
		handleException(e);
	}
}

private void connPtoP9SetTarget()
{
	try
	{
		if (ivjConnPtoP9Aligning == false)
		{
			ivjConnPtoP9Aligning = true;
			getLabelCodiceFiscale().setText(getCodiceFiscale().getDescrizione());
			ivjConnPtoP9Aligning = false;
		}
	}
	catch(Throwable e)
	{
		ivjConnPtoP9Aligning = false;
		handleException(e);
	}
}

/**
 * Maps a field index to its component: 0 tipo impresa, 1 ragione sociale, 2 denominazione, 3
 * cognome, 4 nome, 5 codice fiscale, 6 partita IVA, which matches getNumeroCampi()'s 7. Any other
 * id, negatives included, returns the hidden avvocato checkbox.
 */
@Override
public Object getCampo(int id)
{
	Object ret = null;
	switch (id)
	{
		case 0:
			ret = getTipoImpresa();
			break;			
		case 1:
			ret = getRagioneSociale();
			break;
		case 2:
			ret = getDenominazioneSociale();
			break;
		case 3:
			ret = getCognome();
			break;
		case 4:
			ret = getNome();
			break;
		case 5:
			ret = getCodiceFiscale();
			break;
		case 6:
			ret = getPiva();
			break;
		default:
			ret = getAssociazioneAvvocatoDefault();
			break;
	}
	return ret;
}

/**
 * Builds the tax-code field once and returns the cached instance on later calls, which is why
 * removeAll()/initialize() keep typed values. If the constructor throws, the field stays null and
 * is retried next call; if a later setter throws, the partly set field is kept.
 */
private MyTextField getCodiceFiscale() 
{
	if (ivjCodiceFiscale == null)
	{
		try 
		{
			ivjCodiceFiscale = new MyTextField();
			ivjCodiceFiscale.setName("CodiceFiscale");
			ivjCodiceFiscale.setBounds(196, 140, 154, 20);
			ivjCodiceFiscale.setDescrizione("Codice fiscale");
			ivjCodiceFiscale.setDocument(new AlfanumericUppercaseDocument());
			ivjCodiceFiscale.setObbligatorio(true);
			
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjCodiceFiscale;
}

private MyComboBox getTipoImpresa() 
{
	if (ivjTipoImpresa == null)
	{
		try 
		{
			ivjTipoImpresa = new MyComboBox();
			// The rest of the class relies on this model's index positions 0 to 2 (ditta
			// individuale, società di fatto, societaria), so reordering its items changes
			// tipoImpresa_ActionPerformed and both XML writers.
			ivjTipoImpresa.setModel(new TipoImpresaModel());
			ivjTipoImpresa.setName("TipoImpres");
			ivjTipoImpresa.setBounds(196, 8, 365, 20);
			ivjTipoImpresa.setDescrizione("Tipo Impresa");
			ivjTipoImpresa.setObbligatorio(true);
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjTipoImpresa;
}

private javax.swing.JLabel getLabelTipoImpresa() 
{
	if (ivjLabelTipoImpresa == null)
	{
		try 
		{
			ivjLabelTipoImpresa = new javax.swing.JLabel();
			ivjLabelTipoImpresa.setName("LabelTipoImpresa");
			// Style 3 is Font.BOLD | Font.ITALIC. The dark red (132,0,0) is the colour the
			// imposta* methods give to labels of required fields, and this label starts with it
			// because its field is required from creation.
			ivjLabelTipoImpresa.setFont(new java.awt.Font("Arial", 3, 12));
			// Placeholder text; connPtoCmSetTarget at the end of initConnections overwrites it
			// with the field's descrizione.
			ivjLabelTipoImpresa.setText("LabelTipoImpresa");
			ivjLabelTipoImpresa.setForeground(new java.awt.Color(132,0,0));
			ivjLabelTipoImpresa.setBounds(0, 10, 182, 14);
			ivjLabelTipoImpresa.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjLabelTipoImpresa;
}

private MyTextField getCognome() 
{
	if (ivjCognome == null)
	{
		try 
		{
			// Unlike denominazione, this field is not required at creation; the imposta* methods
			// switch that flag later.
			ivjCognome = new NomeCognomeTextField();
			ivjCognome.setName("Cognome");
			ivjCognome.setBounds(196, 88, 365, 20);
			ivjCognome.setDescrizione("Cognome");
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjCognome;
}

private MyTextField getDenominazioneSociale() 
{
	if (ivjDenominazioneSociale == null)
	{
		try 
		{
			ivjDenominazioneSociale = new NomeCognomeTextField();
			ivjDenominazioneSociale.setName("Denominazione");
			ivjDenominazioneSociale.setBounds(196, 61, 365, 20);
			ivjDenominazioneSociale.setDescrizione("Denominazione");
			ivjDenominazioneSociale.setObbligatorio(true);
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjDenominazioneSociale;
}

private javax.swing.JLabel getLabelCodiceFiscale() 
{
	if (ivjLabelCodiceFiscale == null)
	{
		try 
		{
			ivjLabelCodiceFiscale = new javax.swing.JLabel();
			ivjLabelCodiceFiscale.setName("LabelCodiceFiscale");
			ivjLabelCodiceFiscale.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelCodiceFiscale.setText("LabelCodiceFiscale");
			ivjLabelCodiceFiscale.setBounds(0, 141, 182, 14);
			ivjLabelCodiceFiscale.setForeground(new java.awt.Color(132,0,0));
			ivjLabelCodiceFiscale.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjLabelCodiceFiscale;
}

private javax.swing.JLabel getLabelCognome() 
{
	if (ivjLabelCognome == null)
	{
		try 
		{
			ivjLabelCognome = new javax.swing.JLabel();
			ivjLabelCognome.setName("LabelCognomeDenominazione");
			ivjLabelCognome.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelCognome.setText("LabelCognomeDenominazione");
			ivjLabelCognome.setBounds(0, 89, 182, 14);
			// No foreground is set, so this label starts in the default colour;
			// impostaDittaIndividuale turns it dark red when it marks cognome as required.
			ivjLabelCognome.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjLabelCognome;
}

private javax.swing.JLabel getLabelDenominazioneSociale() 
{
	if (ivjLabelDenominazioneSociale == null)
	{
		try 
		{
			ivjLabelDenominazioneSociale = new javax.swing.JLabel();
			ivjLabelDenominazioneSociale.setName("LabelIndirizzo");
			ivjLabelDenominazioneSociale.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelDenominazioneSociale.setText("LabelIndirizzo");
			ivjLabelDenominazioneSociale.setBounds(0, 62, 182, 14);
			ivjLabelDenominazioneSociale.setForeground(new java.awt.Color(132,0,0));
			ivjLabelDenominazioneSociale.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjLabelDenominazioneSociale;
}

private javax.swing.JLabel getLabelRagioneSociale() 
{
	if (ivjLabelRagioneSociale == null)
	{
		try 
		{
			ivjLabelRagioneSociale = new javax.swing.JLabel();
			ivjLabelRagioneSociale.setName("LabelSottoCategoria");
			ivjLabelRagioneSociale.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelRagioneSociale.setText("LabelSottoCategoria");
			ivjLabelRagioneSociale.setBounds(0, 35, 182, 14);
			ivjLabelRagioneSociale.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjLabelRagioneSociale;
}

private javax.swing.JLabel getLabelNome() 
{
	if (ivjLabelNome == null)
	{
		try 
		{
			ivjLabelNome = new javax.swing.JLabel();
			ivjLabelNome.setName("LabelNome");
			ivjLabelNome.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelNome.setText("LabelNome");
			ivjLabelNome.setBounds(0, 112, 182, 14);
			ivjLabelNome.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjLabelNome;
}

private javax.swing.JLabel getLabelPiva() 
{
	if (ivjLabelPiva == null)
	{
		try 
		{
			ivjLabelPiva = new javax.swing.JLabel();
			ivjLabelPiva.setName("LabelPiva");
			ivjLabelPiva.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelPiva.setText("LabelPiva");
			ivjLabelPiva.setBounds(0, 168, 182, 14);
			// Explicit black: the partita IVA field is not made required anywhere in this class.
			ivjLabelPiva.setForeground(java.awt.Color.black);
			ivjLabelPiva.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjLabelPiva;
}

private MyComboBox getRagioneSociale() 
{
	if (ivjRagioneSociale == null)
	{
		try 
		{
			ivjRagioneSociale = new MyComboBox();
			// toXmlCodiceBarre turns the selected index into a code through the static
			// RagioneSocialeModel.getCodice, so this list order and that index lookup have to
			// correspond.
			ivjRagioneSociale.setModel(new RagioneSocialeModel());
			ivjRagioneSociale.setName("ComboSlave");
			ivjRagioneSociale.setBounds(196, 32, 365, 20);
			ivjRagioneSociale.setDescrizione("Ragione Sociale");
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjRagioneSociale;
}

private MyTextField getNome() 
{
	if (ivjNome == null)
	{
		try 
		{
			ivjNome = new NomeCognomeTextField();
			ivjNome.setName("Nome");
			ivjNome.setBounds(196, 113, 365, 20);
			ivjNome.setDescrizione("Nome");			
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjNome;
}



/**
 * Counts ids 0 to 6, which getCampo maps to visible fields; the checkbox returned by getCampo's
 * default case is outside this count.
 */
@Override
public int getNumeroCampi()
{
	return 7;
}

private PartitaIvaTextField getPiva() 
{
	if (ivjPiva == null)
	{
		try 
		{
			ivjPiva = new PartitaIvaTextField();
			ivjPiva.setName("PartitaIva");
			ivjPiva.setBounds(196, 167, 154, 20);
			ivjPiva.setDescrizione("Partita IVA");
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}
	return ivjPiva;
}

/**
 * Prints a marker line and the stack trace to standard output and returns normally, so every
 * caller continues after a failure. Callers that hold an aligning flag reset it themselves before
 * calling this.
 */
private void handleException(Throwable ivjExc) 
{
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	ivjExc.printStackTrace(System.out);
}

/**
 * Registers one action listener on each combo and one property listener on each label and field.
 * Field listeners react only to "descrizione" and label listeners only to "text", so all other
 * property events are ignored.
 */
private void initConnections() throws java.lang.Exception
{
	getTipoImpresa().addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e) {
			connMtoC2(e);
		}});
	getTipoImpresa().addPropertyChangeListener(new PropertyChangeListener(){
				public void propertyChange(java.beans.PropertyChangeEvent e){
					if (e.getPropertyName().equals("descrizione"))
						connPtoCmSetTarget();
				}});
	getLabelTipoImpresa().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("text"))
					connPtoCmSetSource();
				}});
	
	getRagioneSociale().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) 
				{
					connEtoC1(e);
				}});
	getRagioneSociale().addPropertyChangeListener(new PropertyChangeListener(){
				public void propertyChange(java.beans.PropertyChangeEvent e){
					if (e.getPropertyName().equals("descrizione"))
						connPtoP1SetTarget();
				}});
	getLabelRagioneSociale().addPropertyChangeListener(new PropertyChangeListener(){
				public void propertyChange(java.beans.PropertyChangeEvent e){
					if (e.getPropertyName().equals("text"))
						connPtoP1SetSource();
				}});
	getCognome().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("descrizione"))
					connPtoP2SetTarget();
			}});
	getLabelCognome().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("text"))
					connPtoP2SetSource();
			}});
	getNome().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("descrizione"))
					connPtoP3SetTarget();
			}});
	getLabelNome().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("text"))
					connPtoP3SetSource();
			}});
	
	getDenominazioneSociale().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("descrizione"))
					connPtoP6SetTarget();
			}});
	getLabelDenominazioneSociale().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("text"))
					connPtoP6SetSource();
			}});
	getPiva().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("descrizione"))
					connPtoP10SetTarget();
			}});
	getLabelPiva().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("text"))
					connPtoP10SetSource();
			}});
	getCodiceFiscale().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("descrizione"))
					connPtoP9SetTarget();
			}});
	getLabelCodiceFiscale().addPropertyChangeListener(new PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
				if (e.getPropertyName().equals("text"))
					connPtoP9SetSource();
			}});
	// Pushes each field's descrizione into its label once, replacing the getters' placeholders;
	// for example, the codice fiscale label goes from "LabelCodiceFiscale" to "Codice fiscale".
	// The label's own "text" event reaches SetSource, which returns because the flag is set.
	connPtoCmSetTarget();
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP3SetTarget();
	connPtoP6SetTarget();
	connPtoP10SetTarget();
	connPtoP9SetTarget();
}

/**
 * With a null layout, every component relies on the setBounds values set by its getter: labels at
 * x 0 with width 182, inputs at x 196, and rows from y 8 (tipo impresa) to y 167 (partita IVA).
 * This method only adds components, and the listeners live on the cached instances, so calling it
 * again after removeAll() does not duplicate them.
 */
private void initialize()
{
	try 
	{
		setName("PannelloDatiCreditore");
		setLayout(null);
		setSize(660, 322);
		// Each component is added with its own name as the constraint; the avvocato checkbox is
		// not among the components added.
		add(getTipoImpresa(), getTipoImpresa().getName());
		add(getLabelTipoImpresa(), getLabelTipoImpresa().getName());
		add(getRagioneSociale(), getRagioneSociale().getName());
		add(getLabelRagioneSociale(), getLabelRagioneSociale().getName());
		add(getDenominazioneSociale(), getDenominazioneSociale().getName());
		add(getLabelDenominazioneSociale(), getLabelDenominazioneSociale().getName());
		add(getCognome(), getCognome().getName());
		add(getLabelCognome(), getLabelCognome().getName());
		add(getNome(), getNome().getName());
		add(getLabelNome(), getLabelNome().getName());
		add(getCodiceFiscale(), getCodiceFiscale().getName());
		add(getLabelCodiceFiscale(), getLabelCodiceFiscale().getName());
		add(getPiva(), getPiva().getName());
		add(getLabelPiva(), getLabelPiva().getName());
	} catch (Throwable e) 
	{
		handleException(e);
	}
	setBorder(BorderFactory.createEmptyBorder() );
}



/**
 * Changes no field state; it removes and re-adds the same cached components, which keep their
 * text, selection and enabled flags.
 */
public void ragioneSociale_ActionPerformed(java.awt.event.ActionEvent actionEvent) 
{
	removeAll();
	initialize();
	return;
}

/**
 * Applies the mode for the selected index, then rebuilds the panel. Index 3, any other index, and
 * -1 (no selection) change nothing, so the previous mode stays in force. Repeating the same index
 * leaves the labels unchanged, because the mode methods check for the " *" suffix before adding
 * it.
 */
public void tipoImpresa_ActionPerformed(java.awt.event.ActionEvent actionEvent)
{
	switch(getTipoImpresa().getSelectedIndex())
	{
		case 0:
			impostaDittaIndividuale();
			break;
		case 1:
			impostaSocietaDiFatto();
			break;	
		case 2:
			impostaSocietaria();
			break;
		case 3:
			break;
		default:
			break;		
	}	
	removeAll();
	initialize();
	return;
}

/**
 * Ids here follow their own order, not getCampo's: 0 ragione sociale, 1 cognome, 2 nome, 3 and 5
 * denominazione, 4 codice fiscale, 6 tipo impresa. Id 7 and unknown ids do nothing, and partita
 * IVA has no id.
 */
public void setValoreCampo(int id, String valore)
{
	switch(id)
	{
		case 0:
			getRagioneSociale().setSelectedItem(valore);
			break;
		case 1:
			getCognome().setText(valore);
			break;
		case 2:
			getNome().setText(valore);
			break;
		case 3:
			getDenominazioneSociale().setText(valore);
			break;
		case 4:
			getCodiceFiscale().setText(valore);
			break;
		case 5:
			getDenominazioneSociale().setText(valore);
			break;
		case 6:
			// Selecting by value may raise the combo's action event, which reruns
			// tipoImpresa_ActionPerformed and applies the matching mode.
			getTipoImpresa().setSelectedItem(valore);;
			break;		
		case 7:
			break;
	}
	return;
}

/**
 * Emits two rows for an enclosing HTML table. The first joins denominazione with the ragione
 * sociale when that combo is enabled (impostaSocietaria enables it, the other two modes disable
 * it), and with the tipo impresa otherwise. The second row shows the codice fiscale; values are
 * appended exactly as the inherited getValoreCampo returns them.
 */
@Override
public String toHTML()
{
	StringBuffer stb = new StringBuffer();
	stb.append("<tr><td colspan=4><FONT face=Arial size=2>");
	stb.append(getValoreCampo(getDenominazioneSociale()));
	if(getRagioneSociale().isEnabled())
	{
		stb.append(" - ");
		stb.append(getValoreCampo(getRagioneSociale()));
	}
	else
	{
		stb.append(" - Tipo Impresa: ");
		stb.append(getValoreCampo(getTipoImpresa()));
	}	
	stb.append("</font></td></tr>");
	stb.append("<tr><td colspan=4><FONT face=Arial size=2>");
	stb.append("Codice fiscale :  ");
	stb.append(getValoreCampo(getCodiceFiscale()));
	stb.append("</font></td></tr>");
	
	return stb.toString();
}



/**
 * Appends properties to target and returns that same element. Indexes below 2 write code DI (0) or
 * SDF (1) followed by nome and cognome. Index -1 passes the test but matches neither branch, so
 * only nome and cognome are written. Index 2 and above take the code from getCodice for the chosen
 * legal form and use its displayed value as the description.
 */
@Override
public Element toXmlCodiceBarre(Element target, Document doc)
{
	if(getTipoImpresa().getSelectedIndex()<2 )
	{
		
	    if(getTipoImpresa().getSelectedIndex()==0)
	    {
	        target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "formasocietaria", "DI" ) );
		    target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "formasocietariadesc", "Ditta individuale" ) );
	    }
	    else if(getTipoImpresa().getSelectedIndex()==1)
	    {
				target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "formasocietaria", "SDF" ) );
			    target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "formasocietariadesc", "Societa' di fatto" ) );
	    }		    

		target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "nome", getValoreCampo(getNome()) ) );
		target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "cognome", getValoreCampo(getCognome()) ) );
	}
	else
	{
	    
	    RagioneSocialeModel dm = (RagioneSocialeModel)getRagioneSociale().getModel();
	    target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "formasocietaria", RagioneSocialeModel.getCodice(getRagioneSociale().getSelectedIndex()) ) );
	    target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "formasocietariadesc", getValoreCampo(getRagioneSociale()) ) );
	}
	// Written in every case: denominazione as ragionesociale, then the tax code and the VAT
	// number.
	target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "ragionesociale", getValoreCampo(getDenominazioneSociale()) ) );
	target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "codicefiscaledeb", getValoreCampo(getCodiceFiscale()) ) );
	target.appendChild( UtilityXMLTorsaNo.createPropertyString( doc, "partitaiva", getValoreCampo(getPiva()) ) );

	return target;
	
}
/**
 * Builds and returns a new DatiDelDebitore element whose children carry "desc" labels; target is
 * left untouched, so attaching the result is up to the caller. The same index test as
 * toXmlCodiceBarre picks nome and cognome (below 2) or the ragione sociale entry (2 and above).
 */
@Override
public Element toXmlDatiInseriti(Element target, Document doc)
{
	Element e1 = UtilityXML.createChild(doc, "DatiDelDebitore","desc","Dati del Debitore");
	e1.appendChild( UtilityXMLTorsaNo.createChild(doc, "TipoImpresa",getValoreCampo(getTipoImpresa()),"desc","Tipo Impresa") );
	e1.appendChild( UtilityXMLTorsaNo.createChild(doc, "Denominazione",getValoreCampo(getDenominazioneSociale()),"desc","Denominazione") );
	if(getTipoImpresa().getSelectedIndex()<2)
	{
		e1.appendChild( UtilityXMLTorsaNo.createChild(doc, "NomeDebitore",getValoreCampo(getNome()),"desc","Nome") );
		e1.appendChild( UtilityXMLTorsaNo.createChild(doc, "CognomeDebitore",getValoreCampo(getCognome()),"desc","Cognome") );
	}
	else
	{
		e1.appendChild( UtilityXMLTorsaNo.createChild(doc, "RagioneSociale",getValoreCampo(getRagioneSociale()),"desc","Ragione Sociale") );
	}
	e1.appendChild( UtilityXMLTorsaNo.createChild(doc, "CodiceFiscale",getValoreCampo(getCodiceFiscale()),"desc","Codice Fiscale") );	
	e1.appendChild( UtilityXMLTorsaNo.createChild(doc, "PartitaIVA",getValoreCampo(getPiva()),"desc","partita IVA") );		
	return e1;
}

/**
 * Ditta individuale mode: nome and cognome are enabled and required, and ragione sociale is
 * disabled and optional.
 */
private void impostaDittaIndividuale()
{
	getNome().setEnabled(true);
	getCognome().setEnabled(true);
	getRagioneSociale().setEnabled(false);
	getRagioneSociale().setObbligatorio(false);
	getNome().setObbligatorio(true);
	getCognome().setObbligatorio(true);
	getLabelNome().setEnabled(true);
	getLabelCognome().setEnabled(true);
	if(getLabelRagioneSociale().getText().endsWith("*"))
	{
		// Drops the last two characters, which are the " *" added by impostaSocietaria: "Ragione
		// Sociale *" (17 chars) becomes "Ragione Sociale" (15). The label's text event then copies
		// the shortened text into the combo's descrizione.
		getLabelRagioneSociale().setText(getLabelRagioneSociale().getText().substring(0,getLabelRagioneSociale().getText().length()-2).trim());
		getLabelRagioneSociale().setForeground(new Color(0,0,0));
	}
	getLabelRagioneSociale().setEnabled(false);
	
	// Both labels get the " *" marker and dark red whenever the cognome label lacks it; that
	// marker on cognome keeps repeated calls from adding a second one.
	if(getLabelCognome().getText().endsWith("*") == false || getLabelCognome().getText().endsWith("*") == false)	
	{
		getLabelNome().setText(getLabelNome().getText()+" *");
		getLabelCognome().setText(getLabelCognome().getText()+" *");
		getLabelNome().setForeground(new Color(132,0,0));
		getLabelCognome().setForeground(new Color(132,0,0));
	}
}

/**
 * Società di fatto mode: nome and cognome are enabled but optional, and ragione sociale is
 * disabled and optional. It removes " *" from all three labels where present and turns them black,
 * so "Nome *" becomes "Nome".
 */
private void impostaSocietaDiFatto()
{
	getNome().setEnabled(true);
	getLabelNome().setEnabled(true);
	getCognome().setEnabled(true);
	getLabelCognome().setEnabled(true);
	getRagioneSociale().setEnabled(false);
	if(getLabelRagioneSociale().getText().endsWith("*"))
	{
		getLabelRagioneSociale().setText(getLabelRagioneSociale().getText().substring(0,getLabelRagioneSociale().getText().length()-2).trim());
		getLabelRagioneSociale().setForeground(new Color(0,0,0));
	}
	getLabelRagioneSociale().setEnabled(false);
	getLabelRagioneSociale().setEnabled(false);
	getRagioneSociale().setObbligatorio(false);
	getNome().setObbligatorio(false);
	getCognome().setObbligatorio(false);
	if(getLabelNome().getText().endsWith("*"))
	{		
		getLabelNome().setText( getLabelNome().getText().substring(0,getLabelNome().getText().length()-2).trim());
	}
	if(getLabelCognome().getText().endsWith("*"))
	{
		getLabelCognome().setText( getLabelCognome().getText().substring(0,getLabelCognome().getText().length()-2).trim());
	}
	getLabelNome().setForeground(new Color(0,0,0));
	getLabelCognome().setForeground(new Color(0,0,0));
}

/**
 * Societaria mode: the person fields become disabled and optional, and the ragione sociale combo
 * becomes enabled and required. The nome and cognome labels keep any " *" and colour they had,
 * since only their enabled state changes here.
 */
private void impostaSocietaria()
{
	getLabelNome().setEnabled(false);
	getLabelCognome().setEnabled(false);
	getLabelRagioneSociale().setEnabled(true);
	getRagioneSociale().setEnabled(true);
	getNome().setEnabled(false);
	getCognome().setEnabled(false);
	getNome().setObbligatorio(false);
	getCognome().setObbligatorio(false);
	getRagioneSociale().setObbligatorio(true);
	if(getLabelRagioneSociale().getText().endsWith("*")== false)
	{
		getLabelRagioneSociale().setText(getLabelRagioneSociale().getText()+" *");
		getLabelRagioneSociale().setForeground(new Color(132,0,0));
	}
}

/**
 * Created hidden and unselected, and never added by initialize(); getCampo returns it for any id
 * outside 0 to 6. Font style 2 is Font.ITALIC.
 */
private javax.swing.JCheckBox getAssociazioneAvvocatoDefault()
{
    if ( ivjAssociazioneAvvocatoDefault == null )
    {
        try
        {
            ivjAssociazioneAvvocatoDefault = new javax.swing.JCheckBox();
            ivjAssociazioneAvvocatoDefault.setName("AvvocatoDefault");
            ivjAssociazioneAvvocatoDefault.setFont(new java.awt.Font("Arial", 2, 12));
            ivjAssociazioneAvvocatoDefault.setText("Associazione avvocato di default");
            ivjAssociazioneAvvocatoDefault.setBounds(50, 290, 250, 14);
            ivjAssociazioneAvvocatoDefault.setSelected(false);
            ivjAssociazioneAvvocatoDefault.setVisible(false);

        } catch ( Throwable e )
        {
            handleException(e);
        }
    }
    return ivjAssociazioneAvvocatoDefault;
}

}

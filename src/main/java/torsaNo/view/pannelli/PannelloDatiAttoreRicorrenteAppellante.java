package torsaNo.view.pannelli;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.utility.Utility;
import torsaNo.view.TorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Pannello per l'inserimento dei dati dell'Attore (o Ricorrente/Appellante)
 */


public class  PannelloDatiAttoreRicorrenteAppellante extends PannelloTorsaNo
{
    public static final String INSERIMENTO_ALTRI_ATTORI = "InserimentoAltriAttori";
	/** PannelloDati */
	private PannelloDati dati = null;

	/** Label di informazione sui campi obbligatori */
	private JLabel label2 = null;

	/** Check box per l'inserimento della pagina successiva PannelloDatiAltriAttori oppure direttamente PannelloDatiAvvocato */
	private JCheckBox inserimentoAltriAttori = null;

	/** nome del sistema selezionato */
	private String nomeSistema = "";

	/** Titolo del pannello */
	private String titolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";

  /** Tipo parte passato al PannelloDati */
  private String tipoParte = "";

	/**
	 * Costruttore del pannello per l'inserimento dei dati dell'Attore
	 */

	public PannelloDatiAttoreRicorrenteAppellante(TorsaNo owner) 
	{
		super(owner);
		initialize();
	}

	/**
	 * Costruttore del pannello per l'inserimento dei dati dell'Attore
	 * @param pannelloPrecedente : pannello precedente questo
	 */

	public PannelloDatiAttoreRicorrenteAppellante(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) 
	{
		super(owner, pannelloPrecedente);
		initialize();
	}

	/**
	 * Costruttore del pannello per l'inserimento dei dati dell'Attore
   * @param pannelloPrecedente : pannello precedente questo
   * @param pannelloSuccessivo : pannello successivo a questo
   */
  public PannelloDatiAttoreRicorrenteAppellante(TorsaNo owner, 
                                                PannelloTorsaNo pannelloPrecedente, 
                                                PannelloTorsaNo pannelloSuccessivo) 
  {
    super(owner, pannelloPrecedente, pannelloSuccessivo);
    initialize();
  }

	/**
	 * Metodo per recuperare il campo di indice (...)esimo
	 */

	@Override
	public Object getCampo(int pos)
	{
		// Positions below the PannelloDati count map to its fields; any higher position returns
		// the check box, which is always the last field.
		if (pos < getDati().getNumeroCampi())
		   return getDati().getCampo(pos);
		else
		   return getInserimentoAltriAttori();
	}

	/**
	 * Metodo per recuperare il pannello successivo a seconda dell'azione eseguita dall'utente
	 * (in particolare dipende dalla selezione del check box per l'inserimento di altri attori)
	 */
	@Override
	public Class getClassePannelloSuccessivo()
	{
	   // nel caso l'utente vuole vedere la pagina con l'inserimento degli altri attori
	   if (((JCheckBox)getCampo(INSERIMENTO_ALTRI_ATTORI)).isSelected())
	   {  
			return PannelloDatiAltriAttori.class;
	   }
	   // se non si vogliono inserire altri attori...
	   else
	   {
	      return PannelloDatiAvvocato.class;
	   }
	}

	/**
	 * Getter del PannelloDati
	 */

	private PannelloDati getDati()
	{
		if (dati == null)
		{
			try
			{
				dati = new PannelloDati(tipoParte, nomeSistema);
				dati.setName("Dati");
				dati.setBounds(10, 30, 660, 290);
        // dati is already assigned here, so this getDati call returns the same instance and does
        // not recurse.
        getDati().setTipo(tipoParte, "Attore principale");
			}
			catch (java.lang.Throwable e)
			{
				// Exceptions are only printed, so construction continues with whatever was built.
				handleException(e);
			}
		}
		return dati;
	}

	/**
	 * Getter del check box di inserimento degli altri attori
	 */

	private JCheckBox getInserimentoAltriAttori()
	{
		if (inserimentoAltriAttori == null)
		{
			try
			{
				inserimentoAltriAttori = new JCheckBox();
				inserimentoAltriAttori.setName(INSERIMENTO_ALTRI_ATTORI);
				// Style 2 is Font.ITALIC.
				inserimentoAltriAttori.setFont(new java.awt.Font("Arial", 2, 12));
				inserimentoAltriAttori.setText("Visualizza la pagina per l'inserimento di altri Attori");
				inserimentoAltriAttori.setBounds(203, 334, 420, 20);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return inserimentoAltriAttori;
	}

	/**
	 * Getter della seconda label di informazione
	 */

	private JLabel getLabel2()
	{
		if (label2 == null)
		{
			try
			{
				label2 = new JLabel();
				label2.setName("Label2");
				label2.setFont(new java.awt.Font("Arial", 2, 12));
				label2.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				label2.setBounds(14, 362, 344, 14);
				label2.setForeground(java.awt.Color.black);
			}
			catch (java.lang.Throwable e)
			{
				handleException(e);
			}
		}
		return label2;
	}

	/**
	 * Metodo per restituire il numero di campi del pannello
	 */

	@Override
	public int getNumeroCampi()
	{
		// The extra field is the check box, kept after all PannelloDati fields in getCampo,
		// caricaDati and salvaDati.
		return getDati().getNumeroCampi() + 1;
	}

	/**
	 * Metodo per la restituzione del titolo del pannello
	 */
	@Override
	public String getTitolo()
	{
    // Names are compared without regard to case. Only SIEC and GDP get a different title; every
    // other system, including an empty name, gets the default.
    if (nomeSistema.equalsIgnoreCase("SICC"))
			titolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
		else if (nomeSistema.equalsIgnoreCase("SIL"))
			titolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
		else if (nomeSistema.equalsIgnoreCase("SIVG"))
			titolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
		else if (nomeSistema.equalsIgnoreCase("SIEC"))
			titolo = "DATI DEL RICORRENTE / ESECUTANTE / CREDITORE PROCEDENTE";
		else if (nomeSistema.equalsIgnoreCase("APC"))
			titolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
		else if (nomeSistema.equalsIgnoreCase("GDP"))
			titolo = "DATI DELL'ATTORE / ISTANTE / RICORRENTE";
		else
			titolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";

		return titolo;
	}

	/**
	 * Metodo per la gestione generalizzata delle eccezioni non trattenute
	 */
	private void handleException(Throwable e)
	{
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		e.printStackTrace(System.out);
	}

	/**
	 * initialize
	 */

	private void initialize()
	{
    // tipoParte must be set before the first getDati call, because PannelloDati is created once
    // with the value current at that moment.
    tipoParte = "AP";
	  // se il sistema è GDP il tipo di parte viene scelto da Utility
    if (owner.getSistemaCorrente().equalsIgnoreCase("GDP"))
      tipoParte = Utility.getTipoParteGDP(owner,true);
	  
		try
		{
			// Runs before getDati so that PannelloDati receives the selected system name, not the
			// empty initial one.
			setSistema();
			setName("DatiAttoreRicorrenteAppellante");
			// With a null layout the setBounds values place the components. The 678x380 size holds
			// PannelloDati (x 10 to 670) and the label ending at y 376.
			setLayout(null);
			setSize(678, 380);
			add(getDati(), getDati().getName());
			add(getInserimentoAltriAttori(), getInserimentoAltriAttori().getName());
			add(getLabel2(), getLabel2().getName());
		}
		catch (java.lang.Throwable e)
		{
			handleException(e);
		}
	}

	/**
	 * Metodo per la restituzione del Nome del sistema selezionato
	 */
	private static String getSistemaSelezionato(TorsaNo owner)
	{
	  return owner.getSistemaCorrente();
	}


	/**
	 * Metodo per l'aggiornamento del Nome del sistema corrente
	 * con quello selezionato, se non vuoto
	 */
	public void setSistema()
	{
		String sistema =  getSistemaSelezionato(owner);

		// The comparison ignores case, so a selection differing only in case keeps the stored
		// name. An empty selection also keeps the previous name.
		if (! sistema.equalsIgnoreCase(nomeSistema))
		{
      if (!sistema.equals(""))
      {
        nomeSistema = sistema;
      }
		}
	}

	public String getSistema()
	{
		return nomeSistema;
	}

	/**
	 * Metodo per la compilazione dell' HTML
	 */

	@Override
	public String toHTML()
	{
	   return getDati().toHTML();
	}

	/**
	 * toXml del PannelloDati
   * 
   * @param rootElement
   * @param xmlDoc
   * @param tipoSoggettoXml 
   * 
   * @return la root della struttura
	 */
  public Element toXmlCodiceBarre(Element rootElement,
                                  Document xmlDoc,
                                  String tipoSoggettoXml) 
  {
    return getDati().toXmlCodiceBarre(rootElement, xmlDoc, tipoSoggettoXml);
  }
  
	/**
	 * toXml del PannelloDati
	 */
  @Override
  public Element toXmlDatiInseriti(Element rootElement, Document xmlDoc) 
  {
    return getDati().toXmlDatiInseriti(rootElement,xmlDoc);
  }
  
	/**
	 * Metodo per il caricamento dei dati del PannelloSer nel pannello
	 */

	@Override
	public void caricaDati(PannelloSer ser)
	{
		for (int index = 0; index < ser.getCampi().length; index++)
		{
			CampoSer campo = ser.getCampo(index);

			// Saved fields past the PannelloDati count hold the check box state. Boolean.valueOf
			// gives true only for "true" in any case, so null or any other value leaves it
			// unselected.
			if (index < getDati().getNumeroCampi())
				setValoreCampo((JComponent) getDati().getCampo(index), campo.getValore());
			else
				getInserimentoAltriAttori().setSelected((Boolean.valueOf(campo.getValore())).booleanValue());
		}
	}

	/**
	 * Salvataggio dei dati nel PannelloSer 
	 */

	@Override
	public PannelloSer salvaDati()
	{
		PannelloSer pannelloSer = new PannelloSer();
		// The class name is stored so the saved data can be matched to this panel type again.
		pannelloSer.setMe(getClass().getName());

		if (getPannelloPrecedente() != null)
		   pannelloSer.setPannelloPrecedente(getPannelloPrecedente().getClass().getName());

		if (getPannelloSuccessivo() != null)
		   pannelloSer.setPannelloSuccessivo(getPannelloSuccessivo().getClass().getName());

	   CampoSer campi[] = new CampoSer[getNumeroCampi()];

		for (int index = 0; index < getDati().getNumeroCampi(); index++)
		{
			JComponent comp = (JComponent) getDati().getCampo(index);
			campi[index] = new CampoSer(index, comp.getName(), getValoreCampo(comp), null);
		}

        // creazione del campo dell'indicazione di fare o meno la pagina aggiuntiva per la richiesta dei dati degli attori
		CampoSer altriAttori = new CampoSer( getNumeroCampi(), getInserimentoAltriAttori().getName(), 
		                                     getValoreCampo(getInserimentoAltriAttori()), null);
		// The check box takes the last array slot, after the PannelloDati fields filled above.
		campi[getNumeroCampi() - 1] = altriAttori;

		pannelloSer.setCampi(campi);
		return pannelloSer;
	}
}

/*
 * Hosts three detail panels in a CardLayout (merit judgment, appeal, opposition to an injunction)
 * and shows the one matching the grade radio button selected in the owner's
 * "EstremiAttoIntroduttivo" panel. inizializza picks that sub-panel into pannelloVisualizzato and
 * brings its card to the front. Fields, title, XML output and saved data are all delegated to
 * pannelloVisualizzato, so inizializza must run before any of them. The static isNecessario and
 * getClassePannelloSuccessivo read the same selection to decide whether this step appears and
 * which panel follows it.
 */
package torsaNo.view.pannelli;

import java.awt.CardLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.gdp.PannellodatiRiassunzionecassazioneGDP;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiGradoProcedimento extends PannelloTorsaNo 
{
  /**
   * Detail panels are created lazily by their getters and reused afterwards, so each one is built
   * at most once per instance.
   */
  private PannelloDatiGiudizioMerito ivjPannelloDatiGiudizioMerito = null;
  private PannelloDatiAppello ivjPannelloDatiAppello = null;
  private PannelloDatiOpposizioneDecretoIngiuntivo ivjPannelloDatiOpposizioneDecretoIngiuntivo = null;
  
  /**
   * Set only by inizializza; every delegating method reads it, so it is null until inizializza has
   * chosen a sub-panel.
   */
  private PannelloTorsaNoErrore pannelloVisualizzato = null;
  
/**
 * No-owner constructor, used by main; jbInit is empty and its exceptions are only printed.
 */
public PannelloDatiGradoProcedimento() {
	super();
	initialize();
	try {
		jbInit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public PannelloDatiGradoProcedimento(TorsaNo owner) 
{
  super(owner);
  initialize();
}

public PannelloDatiGradoProcedimento(TorsaNo owner, 
                                           PannelloTorsaNo pannelloPrecedente) 
{
  super(owner, pannelloPrecedente);
  initialize();
}

public PannelloDatiGradoProcedimento(TorsaNo owner, 
                                           PannelloTorsaNo pannelloPrecedente, 
                                           PannelloTorsaNo pannelloSuccessivo ) 
{
  super(owner, pannelloPrecedente, pannelloSuccessivo);
  initialize();
}
  
@Override
public Object getCampo(int indiceCampo) 
{
  // The index is in the numbering of the currently shown sub-panel, not of this container.
  return pannelloVisualizzato.getCampo(indiceCampo);
}
//==============================================================================
/***
 * Ritorna la classe relativa al pannello successivo.
 * @return Class 
 ***/
//==============================================================================
@Override
public Class getClassePannelloSuccessivo() 
{
  // Riassunzione takes priority over specific case data, and that over file generation; the GDP
  // variant is chosen when the current system equals "GDP" ignoring case.
  if (PannelloDatiRiassunzione.isNecessario(owner)) 
  {
	  if (owner.getSistemaCorrente().equalsIgnoreCase("GDP")) {
		  return PannellodatiRiassunzionecassazioneGDP.class;
	  } else {
		  return PannelloDatiRiassunzione.class;
	  }
  } 
  else 
  {
    if (PannelloDatiSpecificiCausa.isNecessario(owner)) {
      return PannelloDatiSpecificiCausa.class;
    } else {
      return PannelloGenerazioneFiles.class;
    }
  }
}

private String getGradoSelezionato()
{
  return getGradoSelezionato(owner); 
}

private static String getGradoSelezionato(TorsaNo owner)
{
  // The cast expects the panel registered under "EstremiAttoIntroduttivo" to be a
  // PannelloEstremiAttoIntroduttivo, and each named field to be a JRadioButton.
  PannelloEstremiAttoIntroduttivo pannelloEstremiAttoIntroduttivo = (PannelloEstremiAttoIntroduttivo)owner.getPannello("EstremiAttoIntroduttivo");

  JRadioButton primoGradoOpposizioneDecretoIng = (JRadioButton)pannelloEstremiAttoIntroduttivo.
                                                      getCampo("PrimoGradoOpposizioneDecretoIngiuntivo");
  JRadioButton primoGradoGiudizioMerito = (JRadioButton)pannelloEstremiAttoIntroduttivo.
                                                   getCampo("PrimoGradoGiudizioMerito");
  JRadioButton primoGrado = (JRadioButton)pannelloEstremiAttoIntroduttivo.getCampo("PrimoGrado");
  JRadioButton appello = (JRadioButton)pannelloEstremiAttoIntroduttivo.getCampo("Appello");
    
  // Buttons are tested in a fixed order and the first selected one wins; with none selected the
  // result is the empty string.
  if (primoGradoOpposizioneDecretoIng.isSelected())
    return "PrimoGradoOpposizioneDecretoIngiuntivo";
    
  if (primoGradoGiudizioMerito.isSelected()) 
    return "PrimoGradoGiudizioMerito";
    
  if (primoGrado.isSelected()) 
    return "PrimoGrado";
    
  if (appello.isSelected())
    return "Appello";
    
  return "";
}

@Override
public int getNumeroCampi() 
{
  return pannelloVisualizzato.getNumeroCampi();  
}

private PannelloDatiAppello getPannelloDatiAppello() 
{
  // If construction throws, the error is only printed and the field stays null, so a later call
  // tries again.
  if (ivjPannelloDatiAppello == null) 
  {
    try 
    {
      ivjPannelloDatiAppello = new PannelloDatiAppello();
      ivjPannelloDatiAppello.setName("PannelloDatiAppello");

      // Starts hidden; the CardLayout decides later which card is visible.
      ivjPannelloDatiAppello.setVisible(false);
    } 
    catch (java.lang.Throwable ivjExc) 
    {
      handleException(ivjExc);
    }
  }
  return ivjPannelloDatiAppello;
}

private PannelloDatiGiudizioMerito getPannelloDatiGiudizioMerito() 
{
  if (ivjPannelloDatiGiudizioMerito == null) 
  {
    try 
    {
      ivjPannelloDatiGiudizioMerito = new PannelloDatiGiudizioMerito();
      ivjPannelloDatiGiudizioMerito.setName("PannelloDatiGiudizioMerito");

      ivjPannelloDatiGiudizioMerito.setVisible(false);
    } 
    catch (java.lang.Throwable ivjExc) 
    {
      handleException(ivjExc);
    }
  }
  return ivjPannelloDatiGiudizioMerito;
}

private PannelloDatiOpposizioneDecretoIngiuntivo getPannelloDatiOpposizioneDecretoIngiuntivo() 
{
  if (ivjPannelloDatiOpposizioneDecretoIngiuntivo == null) 
  {
    try 
    {
      // Unlike the other two detail panels, this one receives the owner at construction.
      ivjPannelloDatiOpposizioneDecretoIngiuntivo = 
        new PannelloDatiOpposizioneDecretoIngiuntivo(owner);
      ivjPannelloDatiOpposizioneDecretoIngiuntivo.setName("PannelloDatiOpposizioneDecretoIngiuntivo");

      ivjPannelloDatiOpposizioneDecretoIngiuntivo.setVisible(false);
    } 
    catch (java.lang.Throwable ivjExc) 
    {
      handleException(ivjExc);
    }
  }
    
  // setSistema runs on every call, not only on creation, so the panel is refreshed each time the
  // getter is used, including twice in initialize.
  ivjPannelloDatiOpposizioneDecretoIngiuntivo.setSistema();  
    
  return ivjPannelloDatiOpposizioneDecretoIngiuntivo;
}
  
@Override
public String getTitolo() 
{
  return pannelloVisualizzato.getTitolo();  
}

/* Stampa su console l'eccezione non gestita. */
private void handleException(java.lang.Throwable exception) 
{
  /* Remove the following lines to stop output at the console. */
  System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
  exception.printStackTrace(System.out);
}

/* Imposta il CardLayout e vi aggiunge i tre pannelli di dettaglio. */
private void initialize() 
{
  try 
  {   
    setName("DatiGradoProcedimento");
    // Each card is added under its component name, which lets inizializza show it by calling
    // getName on the chosen panel.
    setLayout(new java.awt.CardLayout());
    setSize(678, 380);
    add(getPannelloDatiGiudizioMerito(), getPannelloDatiGiudizioMerito().getName());
    add(getPannelloDatiAppello(), getPannelloDatiAppello().getName());
      add(getPannelloDatiOpposizioneDecretoIngiuntivo(), getPannelloDatiOpposizioneDecretoIngiuntivo().getName());
  } 
  catch (java.lang.Throwable ivjExc) 
  {
    handleException(ivjExc);
  }
}

@Override
public void inizializza() 
{
  // Only three grades map to a panel; for "PrimoGrado" or an empty selection pannelloVisualizzato
  // keeps its previous value.
  String gradoSelezionato = getGradoSelezionato();
    
  if (gradoSelezionato.equals("PrimoGradoOpposizioneDecretoIngiuntivo")) 
  {
    pannelloVisualizzato = getPannelloDatiOpposizioneDecretoIngiuntivo();
  } 
  else if (gradoSelezionato.equals("PrimoGradoGiudizioMerito")) 
  {
    pannelloVisualizzato = getPannelloDatiGiudizioMerito();
  } 
  else if (gradoSelezionato.equals("Appello")) 
  {
    pannelloVisualizzato = getPannelloDatiAppello();
  }
    
  ((CardLayout)getLayout()).show(this, pannelloVisualizzato.getName());   
}
//==============================================================================
/***
 * Stabilisce se il presente pannello e' necessario.
 * @return boolean
 ***/
//==============================================================================
public static boolean isNecessario(TorsaNo nir) 
{
  // The panel is needed for every grade except PrimoGrado. It is not needed when no grade is
  // selected, because no sub-panel matches an empty selection.
  String grado = getGradoSelezionato(nir);
  return !grado.equals("PrimoGrado") && grado.length() > 0;
}
/**
	Avvia la dell'Applicazione Java

	@param args String[]
 */
public static void main(String[] args) 
{
  try 
  {
    // Standalone launcher that shows this panel alone in a frame, with no owner.
    JFrame frame = new javax.swing.JFrame();
    PannelloDatiGradoProcedimento aPnl = new PannelloDatiGradoProcedimento();
    frame.setContentPane(aPnl);
    frame.setSize(aPnl.getSize());
    frame.addWindowListener(new java.awt.event.WindowAdapter() 
    {
      @Override
      public void windowClosing(java.awt.event.WindowEvent e) 
      {
        System.exit(0);
      };
    });
    frame.show();
    // Insets are read after show because the frame needs its native border first; adding them
    // keeps the content at the panel size, for example 678x380 plus the left, right, top and
    // bottom borders.
    java.awt.Insets insets = frame.getInsets();
    frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
    frame.setVisible(true);
  } 
  catch (Throwable exception) 
  {
    System.err.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
    exception.printStackTrace(System.out);
  }
}

@Override
public Element toXmlCodiceBarre(Element node, Document document) 
{
  // XML output comes entirely from the shown sub-panel; this container adds nothing of its own.
  return pannelloVisualizzato.toXmlCodiceBarre(node, document);
}

@Override
public Element toXmlDatiInseriti(Element node, Document document)
{
  return pannelloVisualizzato.toXmlDatiInseriti(node, document);
}

@Override
public PannelloSer salvaDati() 
{
  // The snapshot records this class, the class names of the neighbouring panels when present, and
  // the shown sub-panel's fields.
  PannelloSer pannello = new PannelloSer();
    
  pannello.setMe(this.getClass().getName());

  if (getPannelloPrecedente() != null) 
  {
    pannello.setPannelloPrecedente(getPannelloPrecedente().getClass().getName());
  }

  if (getPannelloSuccessivo() != null) 
  {
    pannello.setPannelloSuccessivo(getPannelloSuccessivo().getClass().getName());
  }

  pannello.setCampi(pannelloVisualizzato.getCampiSerPannello());
  // The tag stores which sub-panel class supplied the saved fields.
  pannello.setTag(pannelloVisualizzato.getClass().getName());

  return pannello;
}

@Override
public void caricaDati(PannelloSer pannello) 
{
  // Runs inizializza first so pannelloVisualizzato matches the current grade selection before
  // values are written into it.
  inizializza();
    
  // The loop is bounded by the saved field count and writes by index, so saved field i goes to
  // field i of the panel shown now.
  for (int indice = 0; indice < pannello.getCampi().length; indice++) 
  {
    setValoreCampo((JComponent)pannelloVisualizzato.getCampo(indice), 
                   pannello.getCampo(indice));
  }
}

/**
 * Empty; called only from the no-argument constructor.
 */
private void jbInit() throws Exception {
}
}

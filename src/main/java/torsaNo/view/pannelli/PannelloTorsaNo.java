package torsaNo.view.pannelli;

import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JComponent;

import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;

/**
 * Pannello base della procedura guidata di compilazione della nota di iscrizione a ruolo.
 */
public abstract class PannelloTorsaNo extends PannelloTorsaNoErrore
{
	protected TorsaNo owner = null;
	protected PannelloTorsaNo pannelloPrecedente = null;
	protected PannelloTorsaNo pannelloSuccessivo = null;
	
	// pannelli successivi gia' istanziati, indicizzati per nome semplice della classe
	private static HashMap pannelli = new HashMap();
	
public PannelloTorsaNo() 
{
	super();
}
/** 
 * @param owner TorsaNo
 */
public PannelloTorsaNo(TorsaNo owner) 
{
	this(owner,null);
}
/** 
 * @param owner TorsaNo
 */
public PannelloTorsaNo(TorsaNo owner,PannelloTorsaNo pannelloPrecedente) 
{
	this(owner,pannelloPrecedente,null);
}
/** 
 * @param owner TorsaNo
 */
public PannelloTorsaNo(TorsaNo owner,PannelloTorsaNo pannelloPrecedente,PannelloTorsaNo pannelloSuccessivo) 
{
	super();
	this.owner = owner;
	this.pannelloPrecedente = pannelloPrecedente;
	this.pannelloSuccessivo = pannelloSuccessivo;
}
public void finalizza()
{
}
/**
 * @return java.awt.event.ActionListener
 */
public java.awt.event.ActionListener getActionListenerButtonAvanti() 
{
	return null;
}
/**
 * 
 * @return Class
 */
public abstract Class getClassePannelloSuccessivo();
/**
 * Restituisce il pannello precedente.
 * @return PannelloTorsaNo
 */
public PannelloTorsaNo getPannelloPrecedente() 
{
	return pannelloPrecedente;
}
/**
 * Restituisce il pannello successivo.
 * @return PannelloTorsaNo
 */
public PannelloTorsaNo getPannelloSuccessivo() 
{
	// A null class marks the last step of the procedure, so no next panel is created or cached.
	Class classePannelloSuccessivo = getClassePannelloSuccessivo();
	if(classePannelloSuccessivo == null)
		return null;
	else
	{
		// The cache key is the simple class name, e.g.
		// "torsaNo.view.pannelli.PannelloBeni" becomes "PannelloBeni". Two classes
		// with the same simple name in different packages would share one entry.
		String nome = classePannelloSuccessivo.getName().substring(classePannelloSuccessivo.getName().lastIndexOf(".")+1);
		// The map is static and shared by every panel. The first panel to ask for a class becomes
		// that instance's pannelloPrecedente, and later calls return the same instance with the
		// same owner and predecessor.
		if(pannelli.containsKey(nome))
			return (PannelloTorsaNo)pannelli.get(nome);
		else
			try
			{
				// The next panel class needs a public (TorsaNo,
				// PannelloTorsaNo) constructor. On any failure the trace is printed,
				// null is returned and nothing is cached, so the next call tries again.
				PannelloTorsaNo pannello = (PannelloTorsaNo)classePannelloSuccessivo.getConstructor(new Class[]{TorsaNo.class,PannelloTorsaNo.class}).newInstance(new Object[]{owner,this});
				pannelli.put(nome,pannello);
				return pannello;
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return null;
			}
	}
}
/**
 * Restituisce il testo del button "Avanti".
 * @return String
 */
public String getTextButtonAvanti() 
{
	return "Avanti >";
}
/**
 * 
 * @return String
 */
public abstract String getTitolo();
public void inizializza()
{
}
/**
 * Setta il pannello precedente.
 * @param pannelloPrecedente torsaNo.view.pannelli.PannelloTorsaNo
 */
public void setPannelloPrecedente(PannelloTorsaNo pannelloPrecedente) 
{
	this.pannelloPrecedente = pannelloPrecedente;
}
/**
 * Setta il pannello successivo.
 * @param pannelloSuccessivo torsaNo.view.pannelli.PannelloTorsaNo
 */
public void setPannelloSuccessivo(PannelloTorsaNo pannelloSuccessivo) 
{
	this.pannelloSuccessivo = pannelloSuccessivo;
}
/**
 * Salva il nome della classe del pannello, dei pannelli precedente e successivo e i valori dei campi.
 */
public PannelloSer salvaDati()
{
	PannelloSer ser = new PannelloSer();
	ser.setMe(getClass().getName());
	if(getPannelloPrecedente() != null)
		ser.setPannelloPrecedente(getPannelloPrecedente().getClass().getName());
	
	// This call can instantiate and cache the next panel as a side effect of saving.
	if(getPannelloSuccessivo() != null)
		ser.setPannelloSuccessivo(getPannelloSuccessivo().getClass().getName());
		
	ser.setCampi(getCampiSerPannello());
	
	return ser;
}
/**
 * @param ser PannelloSer
 */
public void caricaDati(PannelloSer ser)
{
	// Values are restored by position. ser must hold no more entries than this panel has fields,
	// in the order written by getCampiSerPannello.
	for(int i=0;i<ser.getCampi().length;i++)
	{
		setValoreCampo((JComponent)getCampo(i),ser.getCampo(i));
	}
}
}

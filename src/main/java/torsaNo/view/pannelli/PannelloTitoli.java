package torsaNo.view.pannelli;

import torsaNo.view.TorsaNo;

/**
 * Pannello dei dati dei titoli esecutivi.
 */
public class PannelloTitoli extends PannelloDatiTitoli
{   
/** 
 * PannelloTitoli costruttore predefinito
 */
public PannelloTitoli() 
{
	super();
	initialize();
}
/** 
 * PannelloTitoli costruttore
 * @param owner TorsaNo
 */
public PannelloTitoli(TorsaNo owner) 
{
	super(owner);
	initialize();
}
/** 
 * PannelloTitoli costruttore
 * @param owner TorsaNo
 */
public PannelloTitoli(TorsaNo owner,PannelloTorsaNo pannelloPrecedente) 
{
	super(owner,pannelloPrecedente);
	initialize();
}
/** 
 * PannelloTitoli costruttore
 * @param owner TorsaNo
 */
public PannelloTitoli(TorsaNo owner,PannelloTorsaNo pannelloPrecedente,PannelloTorsaNo pannelloSuccessivo) 
{
	super(owner,pannelloPrecedente,pannelloSuccessivo);
	initialize();
}
/**
 * 
 * @return Class
 */
public Class getClassePannelloSuccessivo()
{
	// PannelloBeni is the next step. It must provide the (TorsaNo,
	// PannelloTorsaNo) constructor used by getPannelloSuccessivo.
	return PannelloBeni.class;
}
protected String getStampaParte()
{
	return "TITOLO";
}
/**
 * 
 * @return String
 */
public String getTitolo()
{
	return "DATI DEI TITOLI ESECUTIVI";
}
/**
 * 
 * @return String
 */
protected String getTitoloDialog()
{
	return "DATI DEL TITOLO ESECUTIVO";	
}
protected String getTipoSoggetto()
{
	return "T";
}
/**
 * Inizializza il nome del pannello.
 */
private void initialize()
{
	// Every constructor calls this after super, so the name "DatiTitoli" replaces any name set by
	// the parent constructors.
	setName("DatiTitoli");
}
}

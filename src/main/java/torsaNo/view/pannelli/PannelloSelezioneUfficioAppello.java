package torsaNo.view.pannelli;

import javax.swing.tree.TreePath;

import torsaNo.uffici.Ufficio;

/**
 * Pannello di selezione dell'ufficio che visualizza il codice dell'ufficio.
 */
public class PannelloSelezioneUfficioAppello extends PannelloSelezioneUfficio 
{
/** 
* Costruttore predefinito
*/
public PannelloSelezioneUfficioAppello() 
{
	super();
}
/** 
* Ritorna il codice dell'ufficio contenuto nell'ultimo elemento del path

* Chiamata da PannelloSelezioneUfficio
* @param path The treePath
* @return String
*/
protected String getValore(TreePath path) 
{
	// The last path component must be an Ufficio or the cast fails. Unlike the parent, no path
	// depth is required.
	return ((Ufficio)path.getLastPathComponent()).getCodice();
}
}

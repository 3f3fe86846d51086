/*
 * Middle level of the role tree: a subject with a code, a description and its Oggetto array.
 * toString returns only the description.
 */
package torsaNo.ruoli;

import java.io.Serializable;

public class Materia implements Serializable
{
private String codice=null;
private String descrizione=null;
private Oggetto []oggetti=null;

public Materia(String codice, String descrizione, Oggetto []oggetti)
{
 this.codice=codice;
 this.descrizione=descrizione;
 this.oggetti=oggetti;
}

public String getCodice()
{
 return(codice);
}

public String getDescrizione()
{
 return(descrizione);
}

public int getNumeroOggetti()
{
 return(oggetti.length);
}

public Oggetto getOggetto(int i)
{
 return(oggetti[i]);
}

public String toString()
{
 return(descrizione);
}
}

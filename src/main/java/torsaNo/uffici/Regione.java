/*
 * Top level of the office tree: a region with a code, a description and its Sito array. toString
 * returns only the description.
 */
package torsaNo.uffici;

public class Regione
{
private String codice=null;
private String descrizione=null;
private Sito []siti=null;

public Regione(String codice, String descrizione, Sito []siti)
{
 this.codice=codice;
 this.descrizione=descrizione;
 this.siti=siti;
}

public String getCodice()
{
 return(codice);
}

public String getDescrizione()
{
 return(descrizione);
}

public int getNumeroSiti()
{
 return(siti.length);
}

public Sito getSito(int i)
{
 return(siti[i]);
}

public String toString()
{
 return(descrizione);
}
}

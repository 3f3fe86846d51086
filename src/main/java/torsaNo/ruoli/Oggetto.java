package torsaNo.ruoli;

import java.io.Serializable;

/**
 * Leaf of the roles tree: the object code (six digits, e.g. "510001") and its description, which
 * toString gives as the node text.
 */
public class Oggetto implements Serializable
{
private String codice=null;
private String descrizione=null;

public Oggetto(String codice, String descrizione)
{
 this.codice=codice;
 this.descrizione=descrizione;
}

public String getCodice()
{
 return(codice);
}

public String getDescrizione()
{
 return(descrizione);
}

public String toString()
{
 return(descrizione);
}
}

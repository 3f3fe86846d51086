package torsaNo.uffici;

/**
 * Leaf of the offices tree. toString gives the description, the text shown in the tree.
 */
public class Ufficio
{
private String codice=null;
private String descrizione=null;

public Ufficio(String codice, String descrizione)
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

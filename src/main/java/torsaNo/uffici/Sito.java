/*
 * Middle level of the office tree: a site holding only a description and its Ufficio array, with
 * no code.
 */
package torsaNo.uffici;

public class Sito
{
private String descrizione=null;
private Ufficio []uffici=null;

public Sito(String descrizione, Ufficio []uffici)
{
 this.descrizione=descrizione;
 this.uffici=uffici;
}

public String getDescrizione()
{
 return(descrizione);
}

public int getNumeroUffici()
{
 return(uffici.length);
}

public Ufficio getUfficio(int i)
{
 return(uffici[i]);
}

public String toString()
{
 return(descrizione);
}
}

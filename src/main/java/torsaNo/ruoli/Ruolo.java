/*
 * Top level of the role tree: a role with a code, a description and its Materia array. toString
 * returns only the description.
 */
package torsaNo.ruoli;

import java.io.Serializable;

public class Ruolo implements Serializable
{
private String codice=null;
private String descrizione=null;
private Materia []materie=null;

public Ruolo(String codice, String descrizione, Materia []materie)
{
 this.codice=codice;
 this.descrizione=descrizione;
 this.materie=materie;
}

public String getCodice()
{
 return(codice);
}

public String getDescrizione()
{
 return(descrizione);
}

public Materia getMateria(int i)
{
 return(materie[i]);
}

public int getNumeroMaterie()
{
 return(materie.length);
}

public String toString()
{
 return(descrizione);
}
}

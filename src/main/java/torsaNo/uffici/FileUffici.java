/*
 * Parses an office directory XML stream into regions, sites and offices. The constructor reads the
 * REGIONE elements and calls getSiti, which calls getUffici on each SITO's children. A site has
 * only a description and no code. Read errors are printed and not rethrown.
 */
package torsaNo.uffici;

import java.io.InputStream;

import libreria.util.MyVector;
import libreria.xml.utility.UtilityXML;

import torsaNo.utility.UtilityXMLTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileUffici
{
private Regione []regioni=null;

public FileUffici(InputStream s)
{
 try
 {
  Document doc=UtilityXMLTorsaNo.readFile(s);
  NodeList list=doc.getElementsByTagName("REGIONE");
  regioni=new Regione[list.getLength()];
  for(int i=0; i<regioni.length; i++)
  {
   Node regione=list.item(i);
   NamedNodeMap attributiRegione=regione.getAttributes();
   NodeList childs=regione.getChildNodes();
   String codice=UtilityXML.getAttributeByName(attributiRegione, "CODICE").getNodeValue();
   String descrizione=UtilityXML.getChildByName(childs, "DESCRIZIONE").getFirstChild().getNodeValue();
   Sito []siti=getSiti(childs);
   regioni[i]=new Regione(codice, descrizione, siti);
  }
 }
 catch(Exception e)
 {
  e.printStackTrace();
 }
}

public int getNumeroRegioni()
{
 return(regioni.length);
}

public Regione getRegione(int i)
{
 return(regioni[i]);
}

private Sito[] getSiti(NodeList childs)
{
 NodeList list=UtilityXML.getChildByName(childs, "SITI").getChildNodes();
 int lunghez=list.getLength();
 MyVector siti=new MyVector(Sito.class);
 for(int i=0; i<lunghez; i++)
 {
  Node n=list.item(i);
  // Only SITO children count, and whitespace and other nodes inside SITI are skipped.
  if(n.getNodeName().equals("SITO"))
  {
   // Reusing the parameter limits the DESCRIZIONE and UFFICI lookups to this SITO.
   childs=n.getChildNodes();
   String descrizione=UtilityXML.getChildByName(childs, "DESCRIZIONE").getFirstChild().getNodeValue();
   Ufficio []uffici=getUffici(childs);
   Sito s=new Sito(descrizione, uffici);
   siti.addElement(s);
  }
 }
 return((Sito [])siti.toArray());
}

private Ufficio[] getUffici(NodeList childs)
{
 NodeList list=UtilityXML.getChildByName(childs, "UFFICI").getChildNodes();
 int lunghez=list.getLength();
 MyVector uffici=new MyVector(Ufficio.class);
 for(int i=0; i<lunghez; i++)
 {
  Node n=list.item(i);
  if(n.getNodeName().equals("UFFICIO"))
  {
   NamedNodeMap attributi=n.getAttributes();
   childs=n.getChildNodes();
   String codice=UtilityXML.getAttributeByName(attributi, "CODICE").getNodeValue();
   String descrizione=UtilityXML.getChildByName(childs, "DESCRIZIONE").getFirstChild().getNodeValue();
   Ufficio u=new Ufficio(codice, descrizione);
   uffici.addElement(u);
  }
 }
 return((Ufficio [])uffici.toArray());
}

/**
 * Returns the code of the office whose composed name equals the argument, or "" when none matches.
 * The argument is not upper-cased, so it must already be in upper case: an office "Cancelleria" at
 * site "Torino" matches only "CANCELLERIA DI TORINO". The loops do not stop at a match, so when
 * two offices share a name, the last one in document order wins.
 */
public String getCodiceUfficio(String descrizioneUfficio)
{
 String codice="";
 String descrizioneCompleta="";
 for(int i=0; i<regioni.length; i++)
 {
  for(int j=0; j<regioni[i].getNumeroSiti(); j++)
  {
   Sito s=regioni[i].getSito(j);
   for(int k=0; k<s.getNumeroUffici(); k++)
   {
    Ufficio u=s.getUfficio(k);
    // full name is "<UFFICIO> DI <SITO>" in upper case
    descrizioneCompleta=u.getDescrizione().toUpperCase()+" DI "+s.getDescrizione().toUpperCase();
    if(descrizioneCompleta.equals(descrizioneUfficio)) codice=u.getCodice();
   }
  }
 }
 return(codice);
}

public String toString()
{
 return("");
}
}

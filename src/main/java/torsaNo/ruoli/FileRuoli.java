/*
 * Parses a role catalogue XML stream into a three-level array tree: RUOLO holds MATERIE, MATERIA
 * holds OGGETTI, and each level has a DESCRIZIONE child. The constructor walks the roles and calls
 * getMaterie, which calls getOggetti, each working on the children of the element one level up.
 * Parse failures are printed and not rethrown.
 */
package torsaNo.ruoli;

import java.io.InputStream;

import libreria.util.MyVector;
import libreria.xml.utility.UtilityXML;

import torsaNo.utility.UtilityXMLTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileRuoli
{
private Ruolo []ruoli=null;

public FileRuoli(InputStream s)
{
 try
 {
  Document doc=UtilityXMLTorsaNo.readFile(s);
  // getElementsByTagName matches RUOLO elements at any depth, in document order, and that order is
  // the index order getRuolo uses.
  NodeList list=doc.getElementsByTagName("RUOLO");
  ruoli=new Ruolo[list.getLength()];
  for(int i=0; i<ruoli.length; i++)
  {
   Node ruolo=list.item(i);
   NamedNodeMap attributiRuolo=ruolo.getAttributes();
   NodeList childs=ruolo.getChildNodes();
   String codice=UtilityXML.getAttributeByName(attributiRuolo, "CODICE").getNodeValue();
   String descrizione=UtilityXML.getChildByName(childs, "DESCRIZIONE").getFirstChild().getNodeValue();
   Materia []materie=getMaterie(childs);
   ruoli[i]=new Ruolo(codice, descrizione, materie);
  }
 }
 catch(Exception e)
 {
  e.printStackTrace();
 }
}

private Materia[] getMaterie(NodeList childs)
{
 NodeList list=UtilityXML.getChildByName(childs, "MATERIE").getChildNodes();
 int lunghez=list.getLength();
 MyVector materie=new MyVector(Materia.class);
 for(int i=0; i<lunghez; i++)
 {
  Node n=list.item(i);
  // Only MATERIA children are kept, and whitespace text and other nodes under MATERIE are skipped,
  // so the array can be shorter than the child list.
  if(n.getNodeName().equals("MATERIA"))
  {
   NamedNodeMap attributi=n.getAttributes();
   // Reusing the parameter for this MATERIA's own children means DESCRIZIONE and OGGETTI are
   // looked up inside it rather than inside the role.
   childs=n.getChildNodes();
   String codice=UtilityXML.getAttributeByName(attributi, "CODICE").getNodeValue();
   String descrizione=UtilityXML.getChildByName(childs, "DESCRIZIONE").getFirstChild().getNodeValue();
   Oggetto []oggetti=getOggetti(childs);
   Materia m=new Materia(codice, descrizione, oggetti);
   materie.addElement(m);
  }
 }
 return((Materia [])materie.toArray());
}

public int getNumeroRuoli()
{
 return(ruoli.length);
}

private Oggetto[] getOggetti(NodeList childs)
{
 NodeList list=UtilityXML.getChildByName(childs, "OGGETTI").getChildNodes();
 int lunghez=list.getLength();
 MyVector oggetti=new MyVector(Oggetto.class);
 for(int i=0; i<lunghez; i++)
 {
  Node n=list.item(i);
  if(n.getNodeName().equals("OGGETTO"))
  {
   NamedNodeMap attributi=n.getAttributes();
   childs=n.getChildNodes();
   String codice=UtilityXML.getAttributeByName(attributi, "CODICE").getNodeValue();
   String descrizione=UtilityXML.getChildByName(childs, "DESCRIZIONE").getFirstChild().getNodeValue();
   Oggetto o=new Oggetto(codice, descrizione);
   oggetti.addElement(o);
  }
 }
 return((Oggetto [])oggetti.toArray());
}

public String toString()
{
 return("");
}

public Ruolo getRuolo(int indice)
{
 return(ruoli[indice]);
}
}

/*
 * Keeps a list of recently used objects, each paired with a role description, in an XML file. The
 * constructor loads every Oggetto element into an in-memory array, and scrivi rewrites the whole
 * file with a new entry placed first. An empty file or any read error leaves an empty array rather
 * than null, so getNumeroValori and getValore work after any construction. scrivi leaves the array
 * unchanged, so only a later instance that reads the file again sees the new entry.
 */
package torsaNo.ruoli;

import java.io.File;

import libreria.xml.utility.UtilityXML;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileOggettiRecenti
{
private File file=null;
private RuoloMateriaOggetto []valori=null;

public FileOggettiRecenti(File f)
{
 try
 {
  file=f;
  // A zero-length file, including one that does not exist, counts as having no entries and is not
  // parsed.
  if(file.length()>0)
  {
   Document doc=UtilityXML.readFile(file);
   NodeList list=doc.getElementsByTagName("Oggetto");
   valori=new RuoloMateriaOggetto[list.getLength()];
   for(int i=0; i<valori.length; i++)
   {
    Node oggetto=list.item(i);
    NamedNodeMap attributiOggetto=oggetto.getAttributes();
    // first child is DescOgg, last child is DescRuolo
    String descrizioneOggetto=oggetto.getFirstChild().getFirstChild().getNodeValue();
    String codiceOggetto=UtilityXML.getAttributeByName(attributiOggetto, "CODICE").getNodeValue();
    String descrizioneRuolo=oggetto.getLastChild().getFirstChild().getNodeValue();
    // Entries built here carry only a role description, so their role code and subjects are null.
    valori[i]=new RuoloMateriaOggetto(new Ruolo(null, descrizioneRuolo, null), null, new Oggetto(codiceOggetto, descrizioneOggetto));
   }
  }
  else
  {
   valori=new RuoloMateriaOggetto[0];
  }
 }
 catch(Exception e)
 {
  e.printStackTrace();
  valori=new RuoloMateriaOggetto[0];
 }
}

/**
 * Writes DescOgg then DescRuolo as the only children, with no text nodes between them, which is
 * the layout the constructor's first-child and last-child reads depend on.
 */
private Element createOggetto(Document doc, RuoloMateriaOggetto valore)
{
 Element eOggetto=doc.createElement("Oggetto");
 eOggetto.setAttribute("CODICE", valore.getOggetto().getCodice());
 Element eDescOgg=doc.createElement("DescOgg");
 eDescOgg.appendChild(doc.createCDATASection(valore.getOggetto().getDescrizione()));
 eOggetto.appendChild(eDescOgg);
 Element eDescRuolo=doc.createElement("DescRuolo");
 eDescRuolo.appendChild(doc.createCDATASection(valore.getRuolo().getDescrizione()));
 eOggetto.appendChild(eDescRuolo);
 return(eOggetto);
}

public int getNumeroValori()
{
 return(valori.length);
}

public RuoloMateriaOggetto getValore(int indice)
{
 return(valori[indice]);
}

public void scrivi(RuoloMateriaOggetto oggetto)
{
 boolean trovato=false;
 // Duplicates are detected by object code alone, and the role is not compared; with stored entries
 // A and B, writing C gives the order C, A, B, while writing A again writes nothing.
 for(int i=0; i<getNumeroValori() && !trovato; i++)
 {
  trovato=getValore(i).getOggetto().getCodice().equals(oggetto.getOggetto().getCodice());
 }
 if(!trovato)
 {
  try
  {
   // the new object goes first, followed by the existing ones
   Document doc=UtilityXML.createDocument("OggettiRecenti");
   Element root=doc.getDocumentElement();
   root.appendChild(createOggetto(doc, oggetto));
   for(int i=0; i<getNumeroValori(); i++)
   {
    root.appendChild(createOggetto(doc, getValore(i)));
   }
   UtilityXML.writeFile(new File(new File("").getAbsolutePath()+File.separator+file), doc);
  }
  catch(Exception e)
  {
   e.printStackTrace();
  }
 }
}
}

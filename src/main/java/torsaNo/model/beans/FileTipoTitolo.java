/*
 * Parses an XML stream into TipoTitolo objects, one per TIPOTITOLO element in document order,
 * taking the text of its CODICE and DESCRIZIONE children unchanged.
 */
package torsaNo.model.beans;

import java.io.InputStream;

import libreria.xml.utility.UtilityXML;

import torsaNo.utility.UtilityXMLTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class FileTipoTitolo {
	private TipoTitolo [] tipititolo=null;

	
	public FileTipoTitolo(InputStream fdati){
		try{
			Document xmlDocument = UtilityXMLTorsaNo.readFile(fdati);
			final NodeList nodeList = xmlDocument.getElementsByTagName("TIPOTITOLO");
			tipititolo= new TipoTitolo[nodeList.getLength()];
			String codice= null;
			String descrizione = null;
			NodeList children;
			// A missing child or an element without text makes the dereference throw; the catch
			// only prints the trace, so the remaining slots stay null, and the array stays null
			// when reading fails before allocation.
			for (int i = 0; i < tipititolo.length; i++) {
				children = nodeList.item(i).getChildNodes();
	            codice= UtilityXML.getChildByName(children,  "CODICE").getFirstChild().getNodeValue();
	            descrizione = UtilityXML.getChildByName(children, "DESCRIZIONE").getFirstChild().getNodeValue();
	            tipititolo[i]= new TipoTitolo(codice,descrizione);
			}

		}catch (Exception e ) { e.printStackTrace();}
	}
	
	
	public int getNumeroTipiTitolo (){
		return tipititolo.length;
	}

	public TipoTitolo getTipoTitolo(int i) {
		return tipititolo[i];
	}
		
	@Override
	public String toString (){
		return "";
	}
	
}

/*
 * Parses an XML stream into TipoClasse objects, one per CLASSE element in document order, from the
 * text of each element's CODICE and DESCRIZIONE children.
 */
package torsaNo.model.beans;

import java.io.InputStream;

import libreria.xml.utility.UtilityXML;

import torsaNo.utility.UtilityXMLTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class FileTipoClasse {
	private TipoClasse [] Classi=null;

	
	public FileTipoClasse(InputStream fdati){
		try{
			Document xmlDocument = UtilityXMLTorsaNo.readFile(fdati);
			final NodeList nodeList = xmlDocument.getElementsByTagName("CLASSE");
			Classi= new TipoClasse[nodeList.getLength()];
			String codice= null;
			String descrizione = null;
			NodeList children;
			// Any failure prints the trace and stops the loop, leaving the remaining slots null,
			// or the array null if reading failed first.
			for (int i = 0; i < Classi.length; i++) {
				children = nodeList.item(i).getChildNodes();
	            codice= UtilityXML.getChildByName(children,  "CODICE").getFirstChild().getNodeValue();
	            // The stored description is prefixed with the code, so CODICE "A" and DESCRIZIONE
	            // "B" give "A - B".
	            descrizione = codice+" - "+UtilityXML.getChildByName(children, "DESCRIZIONE").getFirstChild().getNodeValue();
	                        
	            Classi[i]= new TipoClasse(codice,descrizione);
			}

		}catch (Exception e ) { e.printStackTrace();}
	}
	
	
	public int getNumeroClassi (){
		return Classi.length;
	}

	public TipoClasse getTipoClasse(int i) {
		return Classi[i];
	}
		
	@Override
	public String toString (){
		return "";
	}
	
}

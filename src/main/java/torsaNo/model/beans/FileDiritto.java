/*
 * Parses an XML stream into an array of Diritto, one per DIRITTO element in document order, taking
 * the text of its CODICE and DESCRIZIONE children.
 */
package torsaNo.model.beans;

import java.io.InputStream;

import libreria.xml.utility.UtilityXML;

import torsaNo.utility.UtilityXMLTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class FileDiritto {
	private Diritto [] diritti=null;

	
	public FileDiritto(InputStream fdati){
		try{
			Document xmlDocument = UtilityXMLTorsaNo.readFile(fdati);
			final NodeList nodeList = xmlDocument.getElementsByTagName("DIRITTO");
			diritti= new Diritto[nodeList.getLength()];
			String codice= null;
			String descrizione = null;
			NodeList children;
			// Each element needs both children, each with a text node; otherwise the dereference
			// throws, the trace is printed and later slots stay null. If reading fails before
			// allocation, the array itself stays null.
			for (int i = 0; i < diritti.length; i++) {
				children = nodeList.item(i).getChildNodes();
	            codice= UtilityXML.getChildByName(children,  "CODICE").getFirstChild().getNodeValue();
	            descrizione = UtilityXML.getChildByName(children, "DESCRIZIONE").getFirstChild().getNodeValue();
	            diritti[i]= new Diritto(codice,descrizione);
			}

		}catch (Exception e ) { e.printStackTrace();}
	}
	
	
	public int getNumerodiritti (){
		return diritti.length;
	}

	public Diritto getDiritto(int i) {
		return diritti[i];
	}
		
	@Override
	public String toString (){
		return "";
	}
	
}

package torsaNo.utility;

import java.io.IOException;
import java.io.InputStream;

import libreria.xml.utility.UtilityXML;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Permette di raccogliere alcune utility per la gestione di documenti xml
 *
 */
public class UtilityXMLTorsaNo extends UtilityXML {

	/**
	 * Permette di leggere un documento XML
	 *
	 * @param xml Documento XML da leggere
	 *
	 * @return Riferimento al DOM del documento XML
	 */
	public static Document readFile(InputStream xml) throws IOException, SAXException {

		// leggo l'intero XML
		// l'XML è memorizzato in memoria
		DOMParser parser = new DOMParser();
		// Le entita' esterne non vengono risolte
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Both features must be set before parse() for them to apply to it. The whole document is
		// built in memory, so input size bounds memory use, and malformed input throws
		// SAXException.
		parser.parse(new InputSource(xml));
		return parser.getDocument();
	}



	/**
	 * Creazione di un nodo Property
	 * @param xDocument Documento XML
	 * @param propName Nome della property
	 * @param propValue Valore
	 * @param propType Tipo
	 *
	 * @return Riferimento al nodo creato
	 */

	private static Element createProperty(Document xDocument, String propName, String propValue, String propType) {

		// propValue becomes the element text. The attribute names and values are paired by
		// position: name with propName, type with propType.
		return createChild(xDocument, "property", propValue, new String[]{"name", "type"}, new String[]{propName, propType});
	}

	/**
	 * Crea il nodo di tipo property di tipo integer
	 * @param xDocument Documento XML
	 * @param propName Nome della property
	 * @param propValue Valore
	 *
	 * @return Riferimento al nodo creato
	 */
	public static Element createPropertyInteger(Document xDocument, String propName, String propValue) {
		// The type labels used below ("integer", "string", "boolean", "float", "date") are fixed
		// strings. propValue is written as given and never checked against them.
		return createProperty(xDocument, propName, propValue, "integer");
	}

	/**
	 * Crea il nodo di tipo property di tipo String
	 * @param xDocument Documento XML
	 * @param propName Nome della property
	 * @param propValue Valore
	 *
	 * @return Riferimento al nodo creato
	 */
	public static Element createPropertyString(Document xDocument, String propName, String propValue) {
		return createProperty(xDocument, propName, propValue, "string");
	}


	/**
	 * Crea il nodo di tipo property di tipo Booleano
	 * @param xDocument Documento XML
	 * @param propName Nome della property
	 * @param propValue Valore
	 *
	 * @return Riferimento al nodo creato
	 */
	public static Element createPropertyBooolean(Document xDocument, String propName, String propValue) {
		return createProperty(xDocument, propName, propValue, "boolean");
	}

	/**
	 * Crea il nodo di tipo property di tipo Float
	 * @param xDocument Documento XML
	 * @param propName Nome della property
	 * @param propValue Valore
	 *
	 * @return Riferimento al nodo creato
	 */
	public static Element createPropertyFloat(Document xDocument, String propName, String propValue) {
		return createProperty(xDocument, propName, propValue, "float");
	}


	/**
	 * Crea il nodo di tipo property di tipo Date
	 * @param xDocument Documento XML
	 * @param propName Nome della property
	 * @param propValue Valore
	 *
	 * @return Riferimento al nodo creato
	 */
	public static Element createPropertyDate(Document xDocument, String propName, String propValue) {
		return createProperty(xDocument, propName, propValue, "date");
	}


	/**
	 * Permette di creare un nodo di tipo SubDocument
	 *
	 * @param xDocument documento XML allegato
	 * @param className Classe associata
	 *
	 * @return Riferimento al nodo creato
	 */
	public static Element createSubDocument(Document xDocument, String className) {
		return createChild(xDocument, "subDocuments", "class", className);
	}


	/**
	 * Permette di creare il nodo di tipo document
	 *
	 * @param xDocument documento XML allegato
	 * @param className Classe associata
	 * @param docId ID associato
	 *
	 * @return Riferimento al nodo creato
	 */
	public static Element createDocumentApc(Document xDocument, String className, String docId) {
		// The element text is the empty string. class pairs with className and docid with docId by
		// position.
		return createChild(xDocument, "document", "", new String[]{"class", "docid"}, new String[]{className, docId});
	}

}

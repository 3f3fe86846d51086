package libreria.xml.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class UtilityXML {

	/**
	 * Cerca in una map un attributo e restituisce la prima corrispondenza trovata
	 * @param map map da analizzare
	 * @param name nome dell'attributo cercato
	 * @return l'attributo o null se non trovato
	 */
	public static Node getAttributeByName(NamedNodeMap map, String name) {
		for (int i=0;i<map.getLength();i++) {
			// Compares the qualified name, case-sensitively. Only the first match is returned.
			if (map.item(i).getNodeName().equals(name)) {
				return map.item(i);
			}
		}
		return null;
	}

	/**
	 * Cerca in una list un sottoelemento o un attributo e restituisce la prima corrispondenza trovata
	 * @param list la list da analizzare
	 * @param name il nome
	 * @return il sottoelemento o il relativo attributo, null se non trovato
	 */
	public static Node getChildByName(NodeList list, String name) {
		for (int i=0;i<list.getLength();i++) {
			// Any node type can match, so text nodes are found under "#text".
			if (list.item(i).getNodeName().equals(name)) {
				return list.item(i);
			}
		}
		return null;
	}

	/**
	 * Ricerca un tag specificando il nome
	 * @param doc documento da analizzare
	 * @param nodeName il nome del tag da cercare
	 * @return il value del tag o stringa vuota
	 */
	public static String getFirstNodeValue(Document doc, String nodeName) {
		return getNodeValue(doc, nodeName,0);
	}

	/**
	 * Restituisce una lista di attributi per il tag specificato
	 * @param doc documento da analizzare
	 * @param tag il tag da cercare
	 * @param number il numero del tag da cercare
	 * @return hashmap degli attributi
	 */
	public static HashMap getListaAttributi(Document doc, String tag, int number) {
		// An element without attributes yields this empty map, never null.
		HashMap hm = new HashMap();
		// number must be below the count of matching tags, searched in document order at any
		// depth.
		Node root = doc.getElementsByTagName(tag).item(number);
		if (root.hasAttributes()) {
			NamedNodeMap nnm = root.getAttributes();
			hm = new HashMap(nnm.getLength());
			for (int i=0; i<nnm.getLength();i++) {
				// Each attribute's value comes from its first child node, keyed by its qualified
				// name.
				hm.put(nnm.item(i).getNodeName(),nnm.item(i).getFirstChild().getNodeValue());
			}
		}
		return hm;
	}

	/**
	 * Ricerca un tag specificando il nome e l'indice
	 * @param doc documento da analizzare
	 * @param nodeName il nome del tag da cercare
	 * @param number l'indice del tag da cercare
	 * @return il value del tag o stringa vuota
	 */
	public static String getNodeValue(Document doc, String nodeName, int number) {
		try	{
			NodeList nodes = doc.getElementsByTagName(nodeName);
			// Any failure gives an empty string, including an index past the end or a tag with no
			// child.
			if (nodes.getLength() < number) {
				return "";
			}
			else {
				// Only the first child is read. An element whose first child is another element
				// yields that node's value, null under DOM.
				return nodes.item(number).getFirstChild().getNodeValue();
			}
		} catch (Exception ex) {
			return "";
		}
	}

	/**
	 * Crea un documento specificando il nome della root
	 * @param rootName nome dell'elemento principale del documento
	 * @return il documento
	 * @throws ParserConfigurationException
	 */
	public static Document createDocument(String rootName) throws ParserConfigurationException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = dbf.newDocumentBuilder();
		DOMImplementation dom = db.getDOMImplementation();
		// No namespace and no doctype, so the root is a plain unqualified element.
		return dom.createDocument(null, rootName, null);            
	}

	/**
	 * Crea un elemento per un documento
	 * @param document documento a cui appartiene l'elemento
	 * @param name nome dell'elemento
	 * @return l'elemento creato
	 */
	public static Element createChild(Document document, String name) {
		// The casts pick the String[] overload. A bare null would match both five-argument
		// overloads and not compile.
		return createChild(document, name, (String)null, (String[])null, (String[])null);
	}
	
	/**
	 * Crea un elemento per un documento con l'attributo specificato
	 * @param document documento a cui appartiene l'elemento
	 * @param name nome dell'elemento
	 * @param attrName nome dell'eventuale attributo
	 * @param attrValue eventuale valore dell'attributo
	 * @return l'elemento creato
	 */
	public static Element createChild(Document document, String name, String attrName, String attrValue) {
		return createChild(document, name, null, attrName, attrValue);
	}

	/**
	 * Crea un elemento specificando un valore di testo da assegnare
	 * @param document documento a cui appartiene l'elemento
	 * @param name nome dell'elemento
	 * @param value valore di testo da assegnare 
	 * @return l'elemento creato
	 */
	public static Element createChild(Document document, String name, String value) {
		// The casts pick the String[] overload, since a bare null would be ambiguous between the
		// two five-argument forms.
		return createChild(document, name, value, (String[])null, (String[])null);
	}

	/**
	 * Crea un elemento specificando un valore di testo da assegnare e un attributo
	 * @param document documento a cui appartiene l'elemento
	 * @param name nome dell'elemento
	 * @param value valore di testo da assegnare 
	 * @param attrName nome dell'eventuale attributo
	 * @param attrValue eventuale valore dell'attributo
	 * @return l'elemento creato
	 */
	public static Element createChild(Document document, String name, String value, String attrName, String attrValue) {
		// The single pair becomes one-element arrays. A null name or value leaves the element
		// without attributes.
		return createChild(document, name, value, new String[] {attrName}, new String[] {attrValue});
	}

	/**
	 * Crea un elemento specificando un valore di testo da assegnare e una lista di attributi
	 * @param document documento a cui appartiene l'elemento
	 * @param name nome dell'elemento
	 * @param value valore di testo da assegnare 
	 * @param attrName nome dell'eventuale attributo
	 * @param attrValue eventuale valore dell'attributo
	 * @return l'elemento creato
	 */
	public static Element createChild(Document document, String name, String value, String[] attrName, String[] attrValue) {
		Element root = document.createElement(name);
		if (attrName!=null && attrValue!=null) {
			for (int i=0; i<attrName.length; i++) {
				// Pairs with a null name or value are skipped. attrValue must be at least as long
				// as attrName.
				if (attrName[i]!=null && attrValue[i]!=null) {
					root.setAttribute(attrName[i],attrValue[i]);
				}
			}
		}
		// A null or whitespace-only value adds no text node. Other values are appended untrimmed.
		if (value!=null && value.trim().length()>0) {
			root.appendChild(document.createTextNode(value));
		}
		return root;
	}
	
	/**
	 * Crea un elemento specificando un valore di testo da assegnare con una struttura CDATA
	 * @param document documento a cui appartiene l'elemento
	 * @param name nome dell'elemento
	 * @param value valore di testo da assegnare 
	 * @return l'elemento creato
	 */
	public static Element createChildCDATASection(Document document, String name, String value) {
		// The casts select the array overload, which a bare null could not do.
		return createChildCDATASection(document, name, value, (String[])null,(String[])null);
	}

	/**
	 * Crea un elemento specificando un valore di testo da assegnare con una struttura CDATA e una lista di attributi
	 * @param document documento a cui appartiene l'elemento
	 * @param name nome dell'elemento
	 * @param value valore di testo da assegnare 
	 * @param attrName nome dell'eventuale attributo
	 * @param attrValue eventuale valore dell'attributo
	 * @return l'elemento creato
	 */
	public static Element createChildCDATASection(Document document, String name, String value, String[] attrName, String[] attrValue) {
		Element root = document.createElement(name);
		if (attrName!=null && attrValue!=null) {
			for (int i=0; i<attrName.length;i++) {
				if (attrName[i]!=null && attrValue[i]!=null) {
					root.setAttribute(attrName[i],attrValue[i]);
				}
			}
		}
		// The CDATA section is always appended, even for blank text, unlike createChild.
		root.appendChild(document.createCDATASection(value));
		return root;
	}
	
	/**
	 * Crea un elemento specificando un valore di testo da assegnare con una struttura CDATA e un attributo
	 * @param document documento a cui appartiene l'elemento
	 * @param name nome dell'elemento
	 * @param value valore di testo da assegnare 
	 * @param attrName nome dell'eventuale attributo
	 * @param attrValue eventuale valore dell'attributo
	 * @return l'elemento creato
	 */
	public static Element createChildCDATASection(Document document, String name, String value, String attrName, String attrValue) {
		return createChildCDATASection(document, name, value, new String[] {attrName},new String[] {attrValue});
	}

	/**
	 * Legge un file e restituisce il documento
	 * @param fileName il file da leggere
	 * @return il documento relativo al file
	 * @throws IOException
	 * @throws SAXException
	 */
	public static Document readFile(File fileName) throws IOException, SAXException {
		DOMParser parser = new DOMParser();
		// nessuna risoluzione di entità o DTD esterne
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		FileInputStream fis = new FileInputStream(fileName);
		try {
			InputSource inputSource = new InputSource(fis);
			parser.parse(inputSource);
		} finally {
			fis.close();
		}
		return parser.getDocument();
	}

	/**
	 * Scrive su file il contenuto di un documento
	 * @param fileName il file su cui scrivere
	 * @param document documento da scrivere
	 * @throws IOException
	 */
	public static void writeFile(File fileName, Document document) throws IOException {
		// An existing file is truncated before writing.
		FileOutputStream fos = new FileOutputStream(fileName);
		// Written as ISO-8859-1 with no indentation (the third argument). The encoding is declared
		// in the XML header.
		OutputFormat of = new OutputFormat("xml","ISO-8859-1",false);
		try {
			XMLSerializer serializer = new XMLSerializer(fos, of);
			serializer.serialize(document);
		} finally {
			fos.close();
		}
	}

}

/*
 * Keeps a table of property records with a label and a required flag, and turns the rows into text
 * or XML. getValoreCampo and getXmlValue both use only rows in which at least one of columns 0-6
 * is non-empty. The text form scans every row, while getXmlValue and CleanTable start from row 1
 * and leave row 0 untouched.
 */
package torsaNo.view.pannelli;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

import libreria.xml.utility.UtilityXML;

import torsaNo.view.beans.TorsaNoBean;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Table whose rows are read as seven text columns (0-6), also acting as a TorsaNoBean.
 * Every cell is read through toString, so each of the first seven columns must hold a non-null
 * value in every row.
 */
public class TableDatiCatastali extends JTable implements TorsaNoBean{

	/**
	 * Controls the " *" marker that getDescrizione appends to the label.
	 */
	private boolean obbligatorio = false;
	private String descrizione;
	
	public TableDatiCatastali() {
		super();
	}

	/**
	 * @param dm
	 */
	public TableDatiCatastali(TableDatiCatastaliModel dm) {
		super(dm);
	}

	/**
	 * @param dm
	 * @param cm
	 */
	public TableDatiCatastali(TableDatiCatastaliModel dm, TableColumnModel cm) {
		super(dm, cm);
	}

	/**
	 * @param dm
	 * @param cm
	 * @param sm
	 */
	public TableDatiCatastali(
		TableDatiCatastaliModel dm,
		TableColumnModel cm,
		ListSelectionModel sm) {
		super(dm, cm, sm);
	}

	/**
	 * @param numRows
	 * @param numColumns
	 */
	public TableDatiCatastali(int numRows, int numColumns) {
		super(numRows, numColumns);
	}

	/**
	 * @param rowData
	 * @param columnNames
	 */
	public TableDatiCatastali(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
	}

	/**
	 * @param rowData
	 * @param columnNames
	 */
	public TableDatiCatastali(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
	}

	public boolean isObbligatorio() {
		return obbligatorio;
	}

	public void setObbligatorio(boolean obbligatorio) {
		this.obbligatorio = obbligatorio;
	}

	public String getDescrizione() {
		// One trailing asterisk is removed and the result is written back into the field, so
		// repeated calls don't stack markers; e.g. "Foglio *" becomes "Foglio" when obbligatorio
		// is false, and "Foglio *" when it is true.
		if (descrizione!=null && descrizione.endsWith("*")) {
			descrizione = descrizione.substring(0, descrizione.length()-1).trim();
		}
		return descrizione + (obbligatorio?" *":"");
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	/**
	 * No check is made here, so any table content counts as correct.
	 */
	public boolean isCorretto() {
		return true;
	}

	public boolean isValorizzato() {
		// Set when column 0 of any row reads "true" as text, e.g. a Boolean.TRUE cell; a table
		// with no rows gives false.
		boolean valorizzato=false;

		for (int x=0; x<this.getRowCount(); x++){
			if (this.getValueAt(x,0).toString().equals("true")){
				valorizzato=true;
			}
		}

		if (valorizzato==true){
			return true;
		}else{
			return false;		
		}
	}

	public String  getValoreCampo(){
		// The result starts with one space, so a table with no qualifying row returns " " rather
		// than an empty string.
		String str=" ";
		String str_temp="";
		
		for (int x=0; x<this.getRowCount(); x++){
			if( 
			!this.getValueAt(x,0).toString().equals("")
			||
			!this.getValueAt(x,1).toString().equals("")
			||
			!this.getValueAt(x,2).toString().equals("")
			||
			!this.getValueAt(x,3).toString().equals("")
			||
			!this.getValueAt(x,4).toString().equals("")
			||
			!this.getValueAt(x,5).toString().equals("")
			||
			!this.getValueAt(x,6).toString().equals("")
			
			
			){
				
			// Column 0 is left out of the text; each other column adds "name: value; " (e.g. a
			// column named Foglio holding 12 gives "Foglio: 12; "), and the row then ends with "
			// \n ".
			for (int y=1; y<this.getColumnCount(); y++){
				
				str_temp = this.getValueAt(x,y).toString();
				str= str + this.getColumnName(y)+": " + str_temp+ "; ";
					
			}
			str = str + " \n ";
		
			}
			
		
		}
		
		return str;
	}

	public void CleanTable(){
		
		// Starts at row 1, so row 0 keeps its values; writing empty strings rather than null keeps
		// the toString reads in the other methods working.
		for (int x=1; x<this.getRowCount(); x++){
			
				for (int y=0; y<this.getColumnCount(); y++){
					this.setValueAt("",x,y);
				}

			}
			
		
	}

	public Element getXmlValue(Document domDocument) {
		Element beneXml = null;
		Element elementToAppend = null;

		beneXml = UtilityXML.createChild(domDocument,"datibene","class","datibene");

		// Row 0 is not exported; if no row qualifies, the datibene element is returned with no
		// children.
		for (int x=1; x<this.getRowCount(); x++){
			
			if( 
			!this.getValueAt(x,0).toString().equals("")
			||
			!this.getValueAt(x,1).toString().equals("")
			||
			!this.getValueAt(x,2).toString().equals("")
			||
			!this.getValueAt(x,3).toString().equals("")
			||
			!this.getValueAt(x,4).toString().equals("")
			||
			!this.getValueAt(x,5).toString().equals("")
			||
			!this.getValueAt(x,6).toString().equals("")
			){
				
				// JTable.getValueAt takes view column indexes, so if the user reorders columns,
				// values land under different property names below.
				elementToAppend = UtilityXML.createChild(domDocument,"bene", "","desc","bene");
				elementToAppend.appendChild(UtilityXML.createChild(domDocument,"property", this.getValueAt(x,0).toString(), "name", "sezione"));
				elementToAppend.appendChild(UtilityXML.createChild(domDocument,"property", this.getValueAt(x,1).toString(), "name", "foglio"));
				elementToAppend.appendChild(UtilityXML.createChild(domDocument,"property", this.getValueAt(x,2).toString(), "name", "particella"));
				elementToAppend.appendChild(UtilityXML.createChild(domDocument,"property", this.getValueAt(x,3).toString(), "name", "subparticella"));
				elementToAppend.appendChild(UtilityXML.createChild(domDocument,"property", this.getValueAt(x,4).toString(), "name", "subalterno"));
				elementToAppend.appendChild(UtilityXML.createChild(domDocument,"property", this.getValueAt(x,5).toString(), "name", "subalterno2"));
				elementToAppend.appendChild(UtilityXML.createChild(domDocument,"property", this.getValueAt(x,6).toString(), "name", "graffatocon"));
					
				beneXml.appendChild(elementToAppend);
				
			}
			
		}
		
		
		return beneXml;
	}
}

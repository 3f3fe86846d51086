/*
 * Wraps a Swing table of checkable rows as a form field. Column 0 marks a row as chosen, and only
 * chosen rows count toward validation, the text value and the XML output. With NewTableModel the
 * rows are diffusion channels, and the other columns hold periodicity, period and note. The text
 * and XML builders read cells through getValueAt, while getCamposer and setValoriDaCamposer copy
 * every cell into and out of a string matrix so the table's state can be saved and restored.
 */
package torsaNo.view.pannelli;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

import libreria.xml.utility.UtilityXML;

import torsaNo.persistent.CampoSer;
import torsaNo.view.beans.TorsaNoBean;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class NewTable extends JTable implements TorsaNoBean {
    /**
     * Starts as a single space, which getValoreCampo treats as not yet computed; setValoreCampo
     * can replace it, and getValoreCampo returns any other value unchanged.
     */
    private String valoreCampo=" ";
    private boolean obbligatorio;
    private String descrizione;

    public NewTable() {
        super();
    }

    public NewTable(NewTableModel dm) {
        super(dm);
    }

    public NewTable(NewTableModel dm, TableColumnModel cm) {
        super(dm, cm);
    }

    public NewTable(NewTableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        super(dm, cm, sm);
    }

    public NewTable(int numRows, int numColumns) {
        super(numRows, numColumns);
    }

    public NewTable(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
    }

    public NewTable(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
    }

    /* (non-Javadoc)
     * @see torsaNo.view.beans.TorsaNoBean#isObbligatorio()
     */
    public boolean isObbligatorio() {
        return obbligatorio;
    }

    /* (non-Javadoc)
     * @see torsaNo.view.beans.TorsaNoBean#setObbligatorio(boolean)
     */
    public void setObbligatorio(boolean obbligatorio) {
        this.obbligatorio = obbligatorio;
    }


    /* (non-Javadoc)
     * @see torsaNo.view.beans.TorsaNoBean#getDescrizione()
     */
    public String getDescrizione() {
        // Strips a trailing asterisk from the stored text, then adds " *" back only when the field
        // is required, so repeated calls never stack markers. For example, "Canali *" with
        // obbligatorio false becomes, and stays, "Canali".
        if (descrizione != null && descrizione.endsWith("*"))
          descrizione = descrizione.substring(0, descrizione.length()-1).trim();
        return descrizione+ (obbligatorio ? " *" : "");
    }

    /* (non-Javadoc)
     * @see torsaNo.view.beans.TorsaNoBean#setDescrizione(java.lang.String)
     */
    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }
    
    public void setValoreCampo(String val){
    	this.valoreCampo=val;
    }
    /**
     * Ritorna false se una riga selezionata ha vuoto il secondo
     * o il terzo campo; true in tutti gli altri casi
     *
     * @return boolean
     */

     public boolean isCorretto() {
         boolean ret = true;

         // A chosen row fails when its second or third cell is blank after trimming. Rows that are
         // not chosen are never checked, so an empty selection passes; with NewTableModel these
         // cells are the Diffusione label and the Periodicita' cell.
         for (int i=0;i < this.getRowCount(); i++) {
           if (this.getValueAt(i,0).toString().equals("true")) {
             if ((this.getValueAt(i,1).toString().trim().equals("")))
               return false;

             if ((this.getValueAt(i,2).toString().trim().equals("")))
               return false;


           }
         }

         return ret;
      }



     /**
       * Ritorna true se almeno una riga della tabella e' stata
       * selezionata. false in tutti gli altri casi
       *
       * @return boolean
       */

      public boolean isValorizzato() {
        boolean isEmpty = true;

        // Compares the text form of column 0, so a Boolean true cell and the string "true" both
        // mark a row as chosen.
        for (int i=0;i < this.getRowCount(); i++) {
          if (this.getValueAt(i,0).toString().equals("true"))
            isEmpty = false;

        }

        if (isEmpty) return false;
        else return true;
      }
      
    public String getValoreCampo(){
    	// Builds the text only while the cached value is still the initial single space. Once
    	// built, later edits to the table do not change it unless setValoreCampo resets it. Each
    	// chosen row adds " <BR> " and then a "column: value <BR> " pair for every column after
    	// the first, so a chosen Radio row with period "Q1" gives " <BR> Diffusione: Radio <BR>
    	// Periodicita': ... <BR> Periodo: Q1 <BR> Note:  <BR> ".
    	if (valoreCampo.equalsIgnoreCase(" ")) {
    	  for (int i=0;i < this.getRowCount(); i++) {
            if (this.getValueAt(i,0).toString().equals("true")) {
                valoreCampo=valoreCampo + " <BR> ";
                    for (int j=1;j < this.getColumnCount(); j++) {
                    valoreCampo = valoreCampo+this.getColumnName(j)+": "+this.getValueAt(i, j).toString() + " <BR> ";
                  }
    
            }
          }
    	}
    	return valoreCampo;
    }
    
    /**
     * Maps each row label of NewTableModel's Diffusione column to its two-letter code; any other
     * text, including an edited label, yields an empty string.
     */
    private static String getCodiceTipo(String value) {
    	  if (value.equals("Canale Satellitare")) return "CS";
    	  if (value.equals("Compact Disk")) return "CD";
    	  if (value.equals("Digital Versatile Disk")) return "DI";
    	  if (value.equals("Floppy Disk")) return "FD";
    	  if (value.equals("Rete Internet")) return "IN";
    	  if (value.equals("Musicassetta")) return "MC";
    	  if (value.equals("Radio")) return "RA";
    	  if (value.equals("Rete Telefonica")) return "RT";
    	  if (value.equals("Stampa")) return "ST";
    	  if (value.equals("Televisione")) return "TV";
    	  if (value.equals("Videocassetta")) return "VC";
    	  if (value.equals("Videoterminale")) return "VT";
    	  if (value.equals("Altro")) return "XX";
          return "";
    }


    /**
     * Maps the periodicity names to two-digit codes. Cell text that matches none of them exactly,
     * including text that differs in case or spacing, yields an empty string.
     */
    private static String getCodicePeriodicita(String value) {
    	  if (value.equals("Altro")) return "11";
    	  if (value.equals("Annuale")) return "10";
    	  if (value.equals("Bimensile")) return "04";
    	  if (value.equals("Bimestrale")) return "06";
    	  if (value.equals("Mensile")) return "05";
    	  if (value.equals("Quadrimestrale")) return "08";
    	  if (value.equals("Quindicinale")) return "03";
    	  if (value.equals("Quotidiano")) return "01";
    	  if (value.equals("Semestrale")) return "09";
    	  if (value.equals("Settimanale")) return "02";
    	  if (value.equals("Trimestrale")) return "07";
          return "";
    }
    
    
    public Element getXmlValueDatiInseriti(Document document){
        // Keeps the cells' readable text and passes a "desc" label for the Periodicita wrapper and
        // for each child, unlike getXmlValue, which emits codes. Reads five columns per chosen
        // row.
        Element child = UtilityXML.createChild(document,"Periodicita","desc","Dettagli Periodicita");
        Element _child=null;
  	 	for (int i=0;i < this.getRowCount(); i++) {
          if (this.getValueAt(i,0).toString().equals("true")) {
          		_child = UtilityXML.createChild(document,"Diffusione",  "", "desc", "Diffusione");
  	 		    _child.appendChild(UtilityXML.createChild(document,"Tipo",  this.getValueAt(i,1).toString(), "desc", "Tipo"));
  	 		    _child.appendChild(UtilityXML.createChild(document,"Periodicita",  this.getValueAt(i,2).toString(), "desc", "Periodicita"));
  	 		    _child.appendChild(UtilityXML.createChild(document,"Periodo",  this.getValueAt(i,3).toString(), "desc", "Periodo"));
  	 		    _child.appendChild(UtilityXML.createChild(document,"Note",  this.getValueAt(i,4).toString(), "desc", "Note"));
  	 		    child.appendChild(_child);
             }
    	}
    	return child;
    }
    
    
    public Element getXmlValue(Document document){
        // Builds the output form for chosen rows: Tipo and Periodicita are replaced by their
        // codes, and Periodo and Note are copied as typed. With nothing chosen, the Periodicita
        // element comes back empty.
        Element child = UtilityXML.createChild(document,"Periodicita");
        Element _child=null;
  	 	for (int i=0;i < this.getRowCount(); i++) {
          if (this.getValueAt(i,0).toString().equals("true")) {
          	_child = UtilityXML.createChild(document,"Diffusione",  "");
  	 		_child.appendChild(UtilityXML.createChild(document,"Tipo",  getCodiceTipo(this.getValueAt(i,1).toString())));
  	 		_child.appendChild(UtilityXML.createChild(document,"Periodicita",  getCodicePeriodicita(this.getValueAt(i,2).toString())));
  	 		_child.appendChild(UtilityXML.createChild(document,"Periodo",  this.getValueAt(i,3).toString()));
  	 		_child.appendChild(UtilityXML.createChild(document,"Note",  this.getValueAt(i,4).toString()));
  	 		child.appendChild(_child);
          }
    	}
    	return child;
    }
    
    public CampoSer getCamposer(){
    	// Snapshots every row, chosen or not, as strings; column 0 becomes "true" or "false",
    	// which setValoriDaCamposer parses back.
    	String[][] matr=new String[getRowCount()][getColumnCount()];
    	for (int i=0;i < getRowCount(); i++) {
    		for (int j=0; j < getColumnCount(); j++){
        		matr[i][j]=this.getValueAt(i, j).toString();
        	}
    	}
    	return new CampoSer(0, "", "", matr);
    }
    
    
    public void setValoriDaCamposer(CampoSer ser){
    	// Expects the tag to be the String[][] built by getCamposer, with no more rows than the
    	// table and at least getColumnCount entries per row.
    	String[][] _tag = (String[][]) ser.getTag();
    	    	    	
    	for (int i=0;i < _tag.length; i++) {
        	// Restores column 0 as a Boolean so the model keeps its checkbox type; Boolean.valueOf
        	// gives true only for "true" in any case, and false otherwise.
        	setValueAt((new Boolean(Boolean.valueOf(_tag[i][0]).booleanValue())), i, 0);
        	for (int j=1; j <  getColumnCount(); j++){
        		setValueAt(_tag[i][j], i, j);
        	}
    	}
    }
    
    
}

/*
 * Abstract panel that holds a single table of land-registry rows, plus an edit dialog whose list
 * of goods comes from the table of the owner's "DatiBeni" panel. Each constructor runs initialize,
 * which lazily builds the table and its DialogCatasto, so the dialog starts with the goods present
 * at that moment; AggiornaDialog rebuilds that list later. The table is the panel's only field:
 * getCampo, getCampiSerPannello, caricaDati and toHTML all work on its row matrix. Subclasses
 * supply the subject type, the dialog title and getStampaParte.
 */
package torsaNo.view.pannelli;

import javax.swing.JLabel;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTableGenerale;
import torsaNo.view.dialog.DialogCatasto;

public abstract class PannelloDatiCatastali extends PannelloTorsaNo {
	public static final String DATI_CATASTO = "DatiCatasto";
	private PannelloTableGenerale ivjPannelloTableGenerale = null;
	private JLabel ivjLabel1 = null;
/**
 * PannelloDatiCatastali constructor comment.
 */
public PannelloDatiCatastali() {
	super();
	initialize();
}
/**
 * PannelloDatiCatastali constructor comment.
 * @param arg1 torsaNo.view.TorsaNo
 */
public PannelloDatiCatastali(TorsaNo arg1) {
	super(arg1);
	initialize();
}
/**
 * PannelloDatiCatastali constructor comment.
 * @param arg1 torsaNo.view.TorsaNo
 * @param arg2 torsaNo.view.pannelli.PannelloTorsaNo
 */
public PannelloDatiCatastali(TorsaNo arg1, PannelloTorsaNo arg2) {
	super(arg1, arg2);
	initialize();
}
/**
 * PannelloDatiCatastali constructor comment.
 * @param arg1 torsaNo.view.TorsaNo
 * @param arg2 torsaNo.view.pannelli.PannelloTorsaNo
 * @param arg3 torsaNo.view.pannelli.PannelloTorsaNo
 */
public PannelloDatiCatastali(TorsaNo arg1, PannelloTorsaNo arg2, PannelloTorsaNo arg3) {
	super(arg1, arg2, arg3);
	initialize();
}
/**
 * Every index maps to the same table, matching getNumeroCampi returning 1.
 */
public Object getCampo(int i) {
	return getPannelloTableGenerale();
}
/**
 * 
 * Getter di Label1
 * @return javax.swing.JLabel
 */
private JLabel getLabel1() {
	// Built once on first call; if creation throws, the error is only printed, so this getter can
	// return null.
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new JLabel();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
			ivjLabel1.setText("    *I campi contrassegnati con l'asterisco sono obbligatori");
			ivjLabel1.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * getNumeroCampi method comment.
 */
public int getNumeroCampi() {
	return 1;
}
/**
 * 
 * Getter di PannelloTableGenerale
 * @return torsaNo.view.PannelloTableGenerale
 */
private PannelloTableGenerale getPannelloTableGenerale() {
	if (ivjPannelloTableGenerale == null) {
		try {
			ivjPannelloTableGenerale = new PannelloTableGenerale(getTipoSoggetto());
			ivjPannelloTableGenerale.setName(PannelloDatiCatastali.DATI_CATASTO);
			getPannelloTableGenerale().setDialog(new DialogCatasto(owner, getTitoloDialog(), caricaBeni()));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPannelloTableGenerale;
}
/**
 * Call after the goods table changes so the dialog's list matches the current rows; the attached
 * dialog must be a DialogCatasto.
 */
public void AggiornaDialog(){
	((DialogCatasto)getPannelloTableGenerale().getDialog()).AggiornaDati(caricaBeni());
}
/**
 * Costruisce l'elenco dei beni inseriti, da proporre nella dialog del catasto.
 * @return torsaNo.model.beans.OggettoGenerico[]
 */
private OggettoGenerico[] caricaBeni()
{

  // If the owner returns null here, the instanceof test fails, valori stays null and an empty
  // array is returned.
  PannelloBeni pannello = (PannelloBeni) owner.getPannello("DatiBeni");
  Integer i = 0;
  String[][] valori = null;
  if(pannello instanceof PannelloBeni)
  {
	  valori = ((PannelloTableGenerale) pannello.getCampo("DatiBeni")).getValori();
	  i = (valori.length >0) ?valori.length:0;
  }
  OggettoGenerico[] beni = new OggettoGenerico[i];    
  if(valori != null)
  {
	  Integer j=0;
	  // Codes are 1-based and each label puts the code before column 7 of the goods row: rows
	  // whose column 7 holds A and B give codes 1 and 2 with labels "[1] A" and "[2] B".
	  for(j=0;j<valori.length;j++)
	  {
		Integer index = j+1;
		OggettoGenerico bene = new OggettoGenerico(index.toString(), "["+index.toString()+"] " +valori[j][7]);
		beni[j] = bene;
	  }
  }
   
  return beni;
}
/**
 * getStampaParte is never called in this class; the other two hooks feed the table's subject type
 * and the dialog title.
 */
protected abstract String getStampaParte();
/**
 * @return java.lang.String
 */
protected abstract String getTipoSoggetto();
/**
 * @return java.lang.String
 */
protected abstract String getTitoloDialog();
/**
 * 
 * Metodo che gestisce le eccezioni non previste
 * @param exception Throwable
 */
private void handleException(java.lang.Throwable exception) {

	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * 
 * Metodo di inizializzazione della classe
 * 
 */
private void initialize() {
	// BorderLayout lets the table fill the centre, with the mandatory-fields note beneath it.
	try {
		setName("PannelloDatiCatastali");
		setLayout(new java.awt.BorderLayout());
		setSize(678, 380);
		add(getPannelloTableGenerale(), "Center");
		add(getLabel1(), "South");
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @return java.lang.String
 */
public java.lang.String toHTML() {
	StringBuffer buffer = new StringBuffer();
	PannelloTableGenerale pannello = (PannelloTableGenerale) getCampo(PannelloDatiCatastali.DATI_CATASTO);
	String[][] valori = pannello.getValori();
	// Each row becomes its own bordered block listing columns 0 to 7 under fixed labels; with no
	// rows the result is an empty string.
	if (valori != null) {
		for (int i=0; i<valori.length; i++) {
			buffer.append("<table width=90% ALIGN=CENTER border=1>");
			buffer.append("<tr><td>");
			buffer.append("<table width=90% ALIGN=CENTER>");
			buffer.append("<tr><td colspan=2>&nbsp;</td></tr>");	    
        		buffer.append("<tr><td><FONT face=Arial size=2><i><b>").append("DATI CATASTALI").append(" </b></i></FONT></td>");            
       			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>BENE</b>").append("&nbsp;").append(valori[i][0]).append("</FONT></td></tr>");
       			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>SEZIONE</b>").append("&nbsp;").append(valori[i][1]).append("</FONT></td></tr>");
       			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>FOGLIO</b>").append("&nbsp;").append(valori[i][2]).append("</FONT></td></tr>");
        		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>PARTICELLA</b>").append("&nbsp;").append(valori[i][3]).append("</FONT></td></tr>");
        		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>SUBPARTICELLA</b>").append("&nbsp;").append(valori[i][4]).append("</FONT></td></tr>");
       			buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>SUBALTERNO</b>").append("&nbsp;").append(valori[i][5]).append("</FONT></td></tr>");
        		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>SUBALTERNO 2</b>").append("&nbsp;").append(valori[i][6]).append("</FONT></td></tr>");
        		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>GRAFFATO CON</b>").append("&nbsp;").append(valori[i][7]).append("</FONT></td></tr>");

			buffer.append("<TR><td>&nbsp;</tr></td></TABLE>");
			buffer.append("</tr></td></TABLE>");
			buffer.append("<BR>");
		}
	}
	return buffer.toString();
}
public CampoSer[] getCampiSerPannello()
{
	// Saves the whole table as one field at position 0, with the table's name, an empty value and
	// the row matrix as its tag.
	CampoSer[] campi = new CampoSer[1];
	String[][] valori = this.getPannelloTableGenerale().getValori();					
	campi[0] = new CampoSer(0,getPannelloTableGenerale().getName(),"",valori);
	return campi;
}
public void caricaDati(PannelloSer panSer)
{
	// Expects what getCampiSerPannello writes: a field 0 whose tag is the String[][] of rows. Any
	// other tag type makes the cast fail.
	Object obj = panSer.getCampo(0).getTag();
	String[][] dati = (String[][])obj;		
	getPannelloTableGenerale().setValori(dati);
}
}

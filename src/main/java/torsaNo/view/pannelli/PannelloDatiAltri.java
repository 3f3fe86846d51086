/*
 * Abstract Swing panel that shows one PannelloTable of additional parties, with an italic note
 * about mandatory fields underneath. Subclasses supply the party type code, the dialog title and
 * the print label. Constructors copy the owner's current system name before initialize() lays out
 * the panel, so the table and its DialogDati are built with that name. The table's String[][] rows
 * are the panel's whole data: toHTML() prints them, salvaDati() stores them in a PannelloSer and
 * caricaDati() writes them back.
 */
package torsaNo.view.pannelli;

import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;

public abstract class PannelloDatiAltri extends PannelloTorsaNo {
    public final static String DATI_ALTRI = "DatiAltri";
    /**
     * Created lazily by getPannelloTable(); it stays null if construction throws, so the next call
     * tries again.
     */
    private torsaNo.view.PannelloTable ivjPannelloTable = null;
    private javax.swing.JLabel ivjLabel1 = null;
    /**
     * Stays "" for the no-argument constructor; otherwise it is set from the owner, and after that
     * only setSistema() replaces it, with a non-empty, different name.
     */
    private String ivjNomeSistema = "";
    
public PannelloDatiAltri() {
	    super();
	    initialize();
}
public PannelloDatiAltri(TorsaNo owner) {
        super(owner);
        // Must come before initialize(), which builds the dialog with this name.
        ivjNomeSistema = owner.getSistemaCorrente();
        initialize();
}
public PannelloDatiAltri(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) {
        super(owner, pannelloPrecedente);
        ivjNomeSistema = owner.getSistemaCorrente();
        initialize();
}
public PannelloDatiAltri(TorsaNo owner, PannelloTorsaNo pannelloPrecedente, PannelloTorsaNo pannelloSuccessivo) {
        super(owner, pannelloPrecedente, pannelloSuccessivo);
        ivjNomeSistema = owner.getSistemaCorrente();
        initialize();
}
/**
 * The id is ignored, because the table is the panel's only field.
 */
public Object getCampo(int id) {
    return getPannelloTable();
}
private javax.swing.JLabel getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new javax.swing.JLabel();
			ivjLabel1.setName("Label1");
			// Style 2 is Font.ITALIC.
			ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
			ivjLabel1.setText("    *I campi contrassegnati con l'asterisco sono obbligatori");
            ivjLabel1.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
public int getNumeroCampi() {
    return 1;
}

private torsaNo.view.PannelloTable getPannelloTable() {
	if (ivjPannelloTable == null) {
		try {
			ivjPannelloTable = new torsaNo.view.PannelloTable(getTipoSoggetto());
			ivjPannelloTable.setName("DatiAltri");
            // The field is already set at this point, so this nested getPannelloTable() returns
            // the same table instead of recursing. The dialog keeps the title and system name that
            // are current now; later title changes go through setTitoloDialog().
            getPannelloTable().setDialog(new torsaNo.view.dialog.DialogDati(owner, getTitoloDialog(), getTipoSoggetto(), ivjNomeSistema));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPannelloTable;
}
protected abstract String getStampaParte();
protected abstract String getTipoSoggetto();
protected abstract String getTitoloDialog();
/**
 * Prints the trace to standard output and swallows the exception, so callers carry on with
 * whatever state the failed step left.
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
private void initialize(){
	try {
        setName("PannelloDatiAltri");
        setSistema();
		setLayout(new java.awt.BorderLayout());
		setSize(678, 380);
		add(getPannelloTable(), "Center");
		add(getLabel1(), "South");
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}
public void setTitoloDialog(String titolo) {
    getPannelloTable().setTitolo(titolo);
}
private static String getSistemaSelezionato(torsaNo.view.TorsaNo torsaNo) {
    return torsaNo.getSistemaCorrente();
}
/**
 * Keeps the old name when the owner reports "" or the same name in another case. For example, old
 * "sicc" with current "SICC" leaves "sicc", while current "SIEC" replaces it. This base version
 * does not retitle the dialog.
 */
public void setSistema() {
    String sistemaCorrente = getSistemaSelezionato(owner);
    if ((sistemaCorrente.equalsIgnoreCase(ivjNomeSistema) == false)&&(sistemaCorrente.equals("") == false)) {
        ivjNomeSistema = sistemaCorrente;
    }
}
public String getSistema() {
    return ivjNomeSistema;
}
public String toHTML() {
    StringBuffer buffer = new StringBuffer();
    // Each row is read by position: 0 is NATURA GIURIDICA, 1 and 2 the name, 3 and 4 birth date
    // and place, 5 and 6 residence, 8 C.F. Every row therefore needs at least nine entries; a null
    // array yields "".
    String[][] valori = ((PannelloTable)getCampo(PannelloDatiAltri.DATI_ALTRI)).getValori();
    if (valori != null) {
        for (int i = 0; i < valori.length; i++) {
             buffer.append("<table width=90% ALIGN=CENTER border=1>");
             buffer.append("<tr><td>");
             buffer.append("<table width=90% ALIGN=CENTER>");
             buffer.append("<tr><td colspan=2>&nbsp;</td></tr>");
             buffer.append("<tr><td><FONT face=Arial size=2><i><b>").append(getStampaParte()).append(" </b></i></FONT>");
             buffer.append("</td><td><FONT face=Arial size=2><b>NATURA GIURIDICA </b>").append(valori[i][0]).append("</FONT>");
             buffer.append("</td></tr>");
             buffer.append("<td COLSPAN=2><FONT face=Arial size=2><b>COGNOME E NOME O DENOMINAZIONE </b>").append(valori[i][1]).append(" ").append(valori[i][2]).append("</FONT>");
             buffer.append("</td></tr>");
             buffer.append("<td><FONT face=Arial size=2><b>DATA E LUOGO DI NASCITA </b>").append(valori[i][3]).append(" ").append(valori[i][4]).append("</FONT>");
             buffer.append("</td>");
             buffer.append("<td><FONT face=Arial size=2><b>C.F. </b>").append(valori[i][8]).append("</FONT>");
             buffer.append("</td></tr>");
             buffer.append("<td><FONT face=Arial size=2><b>RESIDENZA O SEDE </b>").append(valori[i][5]).append("&nbsp;");
             buffer.append(valori[i][6]).append("&nbsp;").append("</FONT>");
             buffer.append("</td></tr>");
             buffer.append("<TR><td>&nbsp;</tr></td></TABLE>");
             buffer.append("</tr></td></TABLE><BR>");
         }
     }
     return buffer.toString();
 }
/**
 * Records this panel's class name and its neighbours' class names when present, plus one CampoSer
 * with id 0, the table's name and the raw rows, matching getNumeroCampi() returning 1.
 */
public PannelloSer salvaDati() {
    PannelloSer pannelloSer = new PannelloSer();
    pannelloSer.setMe(this.getClass().getName());
    if (getPannelloPrecedente() != null) pannelloSer.setPannelloPrecedente(getPannelloPrecedente().getClass().getName());
    if (getPannelloSuccessivo() != null) pannelloSer.setPannelloSuccessivo(getPannelloSuccessivo().getClass().getName());
    CampoSer[] campi = new CampoSer[1];
    String[][] tag = getPannelloTable().getValori();
    campi[0] = new CampoSer(0, getPannelloTable().getName(), "", tag);
    pannelloSer.setCampi(campi);
    return pannelloSer;
}
/**
 * Expects the layout written by salvaDati(): field 0 with a String[][] tag. Any other tag type
 * fails the cast.
 */
public void caricaDati(PannelloSer ps) {
    String[][] tag = (String[][])ps.getCampo(0).getTag();
    getPannelloTable().setValori(tag);
}
}

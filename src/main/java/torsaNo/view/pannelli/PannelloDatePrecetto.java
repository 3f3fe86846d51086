/*
 * Builds a Swing panel of seven labelled inputs (five date fields, an amount field and a text
 * field holding a NumericDocument) placed with absolute coordinates, and adapts it to a code
 * string. setOggetto uses that code to decide which fields and labels are visible, which rows they
 * take, which are required and how tall the panel is. The two XML methods then write exactly the
 * fields that the same code makes visible. Each component is created lazily by its getter.
 * initialize adds every label/field pair before initConnections wires listeners that keep each
 * label's text and its field's description equal in both directions, with one boolean flag per
 * pair stopping the two listeners from feeding into each other.
 */
package torsaNo.view.pannelli;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.utility.Utility;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.ValutaTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The inherited contract is met by the overrides getCampo, getNumeroCampi, toXmlCodiceBarre and
 * toXmlDatiInseriti. Everything else is private construction and wiring, except setOggetto, which
 * callers invoke to choose the layout, and main, which shows the panel in a frame on its own.
 */
public class PannelloDatePrecetto extends PannelloTorsaNoErrore 
{
    //
    // nomi dei campi nel pannello
    //
    final static public String DATA_NOTIFICA_PRECETTO=    "DataNotificaPrecetto";    
    /**
     * Each constant equals the setName value of one field below; for example IMPORTO_PRECETTO
     * matches the name given in getImportoPrecetto. The XML methods hand these constants to
     * getValoreCampo when reading a field, so the two spellings are kept identical.
     */
    final static public String IMPORTO_PRECETTO=          "ImportoPrecetto";
    final static public String CRONOLOGICO_PIGNORAMENTO=  "CronologicoPignoramento";
    final static public String DATA_NOTIFICA_PIGNORAMENTO="DataNotificaPignoramento";
    final static public String DATA_NOTIFICA_PIGNORAMENTO_TERZO= "DataNotificaPignoramentoTerzo";
    final static public String DATA_ESECUZIONE_PIGNORAMENTO="DataEsecuzionePignoramento";
    final static public String DATA_NOTIFICA_PREAVVISO_SFRATTO="DataNotificaPreavvisoSfratto";
    
	/**
	 * Labels and fields stay null until their matching getter first runs. Outside their own
	 * getters every method reaches them only through the getters, so any method may be the first
	 * to touch a component.
	 */
	private javax.swing.JLabel ivjLabelDataNotificaPrecetto = null;
	private javax.swing.JLabel ivjLabelImportoPrecetto = null;
	private javax.swing.JLabel ivjLabelCronologicoPignoramento = null;
	private javax.swing.JLabel ivjLabelDataNotificaPignoramento = null;
	private javax.swing.JLabel ivjLabelDataNotificaPignoramentoTerzo = null;
	private javax.swing.JLabel ivjLabelDataEsecuzionePignoramento = null;
	private javax.swing.JLabel ivjLabelDataNotificaPreavvisoSfratto = null;
	/**
	 * The amount uses ValutaTextField and the chronological number uses MyTextField. getCampo
	 * returns all seven as Object.
	 */
	private DateTextField ivjDataNotificaPrecetto = null;
	private ValutaTextField ivjImportoPrecetto = null;
	private MyTextField ivjCronologicoPignoramento = null;
	private DateTextField ivjDataNotificaPignoramento = null;
	private DateTextField ivjDataNotificaPignoramentoTerzo = null;
	private DateTextField ivjDataEsecuzionePignoramento = null;
	private DateTextField ivjDataNotificaPreavvisoSfratto = null;

	/**
	 * One re-entry flag per label/field pair: 1 DataNotificaPrecetto, 2 ImportoPrecetto, 3
	 * CronologicoPignoramento, 4 DataNotificaPignoramento, 5 DataNotificaPignoramentoTerzo, 6
	 * DataEsecuzionePignoramento, 7 DataNotificaPreavvisoSfratto. While a connection method copies
	 * in one direction its flag is true, so an event raised by that copy cannot start the copy
	 * back.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private boolean ivjConnPtoP5Aligning = false;
	private boolean ivjConnPtoP6Aligning = false;
	private boolean ivjConnPtoP7Aligning = false;
    /**
     * Holds the code chosen by setOggetto and starts empty, so until setOggetto is called both XML
     * methods fall to their final else branch and write only the precetto date. The same string
     * drives layout and serialisation, so setOggetto, toXmlCodiceBarre and toXmlDatiInseriti list
     * the same code groups and must be extended together.
     */
    private String ivjOggetto = "";

/**
 * Builds the whole component tree at once. initialize passes any failure to handleException, so a
 * constructed panel may be incomplete rather than the constructor throwing.
 */
public PannelloDatePrecetto() {
	super();
	initialize();
}
/**
 * Copies the label's current text into the DataNotificaPrecetto field's description, and is called
 * from the label's "text" listener. If setDescrizione fires a "descrizione" event, the field's
 * listener calls connPtoP1SetTarget, which finds the flag still true and returns, so the two
 * listeners never call each other endlessly.
 */
private void connPtoP1SetSource() {
	
	try {
		// Does nothing while this pair is already in the middle of a copy.
		if (ivjConnPtoP1Aligning == false) {
			// Set before the copy so that any event triggered by the copy sees the pair as busy.
			ivjConnPtoP1Aligning = true;
			getDataNotificaPrecetto().setDescrizione(getLabelDataNotificaPrecetto().getText());
			// Reset right after a copy that did not throw, so the next independent change can be
			// copied again.
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		// Clearing the flag on failure matters: otherwise one exception would leave it true and
		// disable this connection in both directions for the rest of the panel's life.
		ivjConnPtoP1Aligning = false;
		handleException(e);
	}
}
/**
 * Reverse direction of connPtoP1SetSource: pushes the field's description into the label.
 * JLabel.setText fires a "text" event only when the text actually changes, and that event reaches
 * connPtoP1SetSource while the flag is set, so it is ignored.
 */
private void connPtoP1SetTarget() {
	
	try {
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			getLabelDataNotificaPrecetto().setText(getDataNotificaPrecetto().getDescrizione());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP1Aligning = false;
		handleException(e);
	}
}
/**
 * Same pattern as pair 1 for the amount: the label text goes into ImportoPrecetto's description,
 * guarded by ivjConnPtoP2Aligning.
 */
private void connPtoP2SetSource() {
	
	try {
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			getImportoPrecetto().setDescrizione(getLabelImportoPrecetto().getText());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP2Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the amount's description into its label. initConnections runs this once at start-up so
 * the label shows the description set in getImportoPrecetto.
 */
private void connPtoP2SetTarget() {
	
	try {
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			getLabelImportoPrecetto().setText(getImportoPrecetto().getDescrizione());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP2Aligning = false;
		handleException(e);
	}
}
/**
 * Chronological number pair: the label text becomes the MyTextField's description. Each pair has
 * its own flag, so a copy for one pair never blocks another pair.
 */
private void connPtoP3SetSource() {
	
	try {
		if (ivjConnPtoP3Aligning == false) {
			ivjConnPtoP3Aligning = true;
			getCronologicoPignoramento().setDescrizione(getLabelCronologicoPignoramento().getText());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP3Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the chronological number's description into its label; a "descrizione" event from the
 * field triggers this direction.
 */
private void connPtoP3SetTarget() {
	
	try {
		if (ivjConnPtoP3Aligning == false) {
			ivjConnPtoP3Aligning = true;
			getLabelCronologicoPignoramento().setText(getCronologicoPignoramento().getDescrizione());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP3Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the label text of the pignoramento notice date into that field's description.
 */
private void connPtoP4SetSource() {
	
	try {
		if (ivjConnPtoP4Aligning == false) {
			ivjConnPtoP4Aligning = true;
			getDataNotificaPignoramento().setDescrizione(getLabelDataNotificaPignoramento().getText());
			ivjConnPtoP4Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP4Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the description of the pignoramento notice date into its label.
 */
private void connPtoP4SetTarget() {
	
	try {
		if (ivjConnPtoP4Aligning == false) {
			ivjConnPtoP4Aligning = true;
			getLabelDataNotificaPignoramento().setText(getDataNotificaPignoramento().getDescrizione());
			ivjConnPtoP4Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP4Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the label text of the third-party notice date into that field's description.
 */
private void connPtoP5SetSource() {
	
	try {
		if (ivjConnPtoP5Aligning == false) {
			ivjConnPtoP5Aligning = true;
			getDataNotificaPignoramentoTerzo().setDescrizione(getLabelDataNotificaPignoramentoTerzo().getText());
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP5Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the description of the third-party notice date into its label.
 */
private void connPtoP5SetTarget() {
	
	try {
		if (ivjConnPtoP5Aligning == false) {
			ivjConnPtoP5Aligning = true;
			getLabelDataNotificaPignoramentoTerzo().setText(getDataNotificaPignoramentoTerzo().getDescrizione());
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP5Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the label text of the execution date into that field's description.
 */
private void connPtoP6SetSource() {
	
	try {
		if (ivjConnPtoP6Aligning == false) {
			ivjConnPtoP6Aligning = true;
			getDataEsecuzionePignoramento().setDescrizione(getLabelDataEsecuzionePignoramento().getText());
			ivjConnPtoP6Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP6Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the description of the execution date into its label.
 */
private void connPtoP6SetTarget() {
	
	try {
		if (ivjConnPtoP6Aligning == false) {
			ivjConnPtoP6Aligning = true;
			getLabelDataEsecuzionePignoramento().setText(getDataEsecuzionePignoramento().getDescrizione());
			ivjConnPtoP6Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP6Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the label text of the preavviso notice date into that field's description. This is the
 * last of the seven source methods, all with the same body shape.
 */
private void connPtoP7SetSource() {
	
	try {
		if (ivjConnPtoP7Aligning == false) {
			ivjConnPtoP7Aligning = true;
			getDataNotificaPreavvisoSfratto().setDescrizione(getLabelDataNotificaPreavvisoSfratto().getText());
			ivjConnPtoP7Aligning = false;
		}
	} catch (java.lang.Throwable e) {
		ivjConnPtoP7Aligning = false;
		handleException(e);
	}
}
/**
 * Copies the description of the preavviso notice date into its label. It is the seventh and last
 * target copy that initConnections runs.
 */
private void connPtoP7SetTarget() {
	
	try {
		if (ivjConnPtoP7Aligning == false) {
			ivjConnPtoP7Aligning = true;
			getLabelDataNotificaPreavvisoSfratto().setText(getDataNotificaPreavvisoSfratto().getDescrizione());
			ivjConnPtoP7Aligning = false;
		}
		
	} catch (java.lang.Throwable e) {
		ivjConnPtoP7Aligning = false;
		handleException(e);
	}
}
/**
 * Maps an index to a field. Indices 0 to 6 follow the order of the name constants, and each index
 * returns its field whatever code is set, hidden fields included. Keep it in step with
 * getNumeroCampi, which reports 7.
 */
@Override
public Object getCampo(int indice)
{
    switch(indice)
    {
        case 0: return getDataNotificaPrecetto();
        case 1: return getImportoPrecetto();
        case 2: return getCronologicoPignoramento();
        case 3: return getDataNotificaPignoramento();
        case 4: return getDataNotificaPignoramentoTerzo();
        case 5: return getDataEsecuzionePignoramento();
        case 6: return getDataNotificaPreavvisoSfratto();
    }
    // An index outside 0..6, negative values included, gives null instead of an exception, so
    // callers must check for null.
    return null;        
}
/**
 * Lazily creates the precetto notification date on row 0 (y=10) of the value column (x=270). It
 * starts optional; setOggetto later makes it required for codes 510001, 510002 and 610001.
 */
private DateTextField getDataNotificaPrecetto()
{
	if (ivjDataNotificaPrecetto == null)
	{
		try
		{
			ivjDataNotificaPrecetto = new DateTextField();
			ivjDataNotificaPrecetto.setName("DataNotificaPrecetto");
			ivjDataNotificaPrecetto.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			// Date fields are 68 px wide and 20 high. Rows are 25 px apart, so the next field
			// starts at y=35.
			ivjDataNotificaPrecetto.setBounds(270, 10, 68, 20);			
			ivjDataNotificaPrecetto.setDescrizione("Data Notifica del Precetto");
			ivjDataNotificaPrecetto.setObbligatorio(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDataNotificaPrecetto;
}
/**
 * Creates the amount field on row 1 (y=35), 100 px wide. Its value is the one that
 * toXmlCodiceBarre passes through Utility.ConvertToInternationalFormat.
 */
private ValutaTextField getImportoPrecetto()
{
	if (ivjImportoPrecetto == null)
	{
		try
		{
			ivjImportoPrecetto = new ValutaTextField();
			ivjImportoPrecetto.setName("ImportoPrecetto");
			ivjImportoPrecetto.setBounds(270, 35, 100, 20);
            ivjImportoPrecetto.setDescrizione("Importo del Precetto");
            ivjImportoPrecetto.setObbligatorio(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjImportoPrecetto;
}
/**
 * Creates the chronological number field on row 2 (y=60). Its NumericDocument gets an empty
 * default value, 16 as the maximum and 0 as the minimum character count before it is installed.
 */
private MyTextField getCronologicoPignoramento() 
{
	if (ivjCronologicoPignoramento == null) 
	{
		try 
		{
		    NumericDocument doc = new NumericDocument();
		    doc.setDefaultValue("");
		    doc.setNumeroMassimoCaratteri(16);  
		    doc.setNumeroMinimoCaratteri(0);
 			ivjCronologicoPignoramento = new MyTextField();
			ivjCronologicoPignoramento.setName("CronologicoPignoramento");
			// setDocument replaces the field's default document, so from then on the
			// NumericDocument holds all the text the field shows.
			ivjCronologicoPignoramento.setDocument(doc);
			ivjCronologicoPignoramento.setBounds(270, 60, 100, 20);			
			ivjCronologicoPignoramento.setDescrizione("N. cronologico del Pignoramento");
			ivjCronologicoPignoramento.setObbligatorio(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjCronologicoPignoramento;
}
/**
 * Creates the pignoramento notification date on row 3 (y=85). setOggetto leaves it there for
 * 510002 and 610001, and moves it to y=110 for 510001, where the execution date takes row 3.
 */
private DateTextField getDataNotificaPignoramento()
{
	if (ivjDataNotificaPignoramento == null)
	{
		try
		{
			ivjDataNotificaPignoramento = new DateTextField();
			ivjDataNotificaPignoramento.setName("DataNotificaPignoramento");
			ivjDataNotificaPignoramento.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			ivjDataNotificaPignoramento.setBounds(270, 85, 68, 20);			
			ivjDataNotificaPignoramento.setDescrizione("Data Notifica del Pignoramento");
			ivjDataNotificaPignoramento.setObbligatorio(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDataNotificaPignoramento;
}
/**
 * Creates the third-party notice date on row 4 (y=110); only code 510002 makes it visible.
 */
private DateTextField getDataNotificaPignoramentoTerzo()
{
	if (ivjDataNotificaPignoramentoTerzo == null)
	{
		try
		{
			ivjDataNotificaPignoramentoTerzo = new DateTextField();
			ivjDataNotificaPignoramentoTerzo.setName("DataNotificaPignoramentoTerzo");
			ivjDataNotificaPignoramentoTerzo.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			ivjDataNotificaPignoramentoTerzo.setBounds(270, 110, 68, 20);			
			ivjDataNotificaPignoramentoTerzo.setDescrizione("Data Notifica del Pignoramento al Terzo");
			ivjDataNotificaPignoramentoTerzo.setObbligatorio(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDataNotificaPignoramentoTerzo;
}
/**
 * Creates the execution date on row 5 (y=135). Only code 510001 makes it visible, and then moves
 * it up to y=85.
 */
private DateTextField getDataEsecuzionePignoramento()
{
	if (ivjDataEsecuzionePignoramento == null)
	{
		try
		{
		    ivjDataEsecuzionePignoramento = new DateTextField();
		    ivjDataEsecuzionePignoramento.setName("DataEsecuzionePignoramento");
			ivjDataEsecuzionePignoramento.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			ivjDataEsecuzionePignoramento.setBounds(270, 135, 68, 20);			
			ivjDataEsecuzionePignoramento.setDescrizione("Data Esecuzione del Pignoramento");
			ivjDataEsecuzionePignoramento.setObbligatorio(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDataEsecuzionePignoramento;
}
/**
 * Creates the preavviso notice date on row 6 (y=160), the lowest row. Only codes 511010 and 511011
 * show it, and they move it to y=35, directly under the precetto date.
 */
private DateTextField getDataNotificaPreavvisoSfratto()
{
	if (ivjDataNotificaPreavvisoSfratto == null)
	{
		try
		{
		    ivjDataNotificaPreavvisoSfratto = new DateTextField();
		    ivjDataNotificaPreavvisoSfratto.setName("DataNotificaPreavvisoSfratto");
		    ivjDataNotificaPreavvisoSfratto.setHighlighter(new javax.swing.plaf.basic.BasicTextUI.BasicHighlighter());
			ivjDataNotificaPreavvisoSfratto.setBounds(270, 160, 68, 20);			
			ivjDataNotificaPreavvisoSfratto.setDescrizione("Data Notifica del Preavviso di Sfratto");
			ivjDataNotificaPreavvisoSfratto.setObbligatorio(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjDataNotificaPreavvisoSfratto;
}
/**
 * Return the LabelDataNotificaPrecetto property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelDataNotificaPrecetto()
{
	// All labels share one style: Font("Arial", 3, 12), where 3 is Font.BOLD|Font.ITALIC, right
	// alignment, and a 240 px box starting at x=16. The text therefore ends at x=256, 14 px left
	// of the fields at x=270.
	if (ivjLabelDataNotificaPrecetto == null) {
		try {
			ivjLabelDataNotificaPrecetto = new javax.swing.JLabel();
			ivjLabelDataNotificaPrecetto.setName("LabelDataNotificaPrecetto");
			ivjLabelDataNotificaPrecetto.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelDataNotificaPrecetto.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			ivjLabelDataNotificaPrecetto.setText("Data Notifica del Precetto");
			// Each label sits 3 px below its field (13 against 10), so the 14 px label is centred
			// on the 20 px field: 10+(20-14)/2 = 13.
			ivjLabelDataNotificaPrecetto.setBounds(16, 13, 240, 14);
			ivjLabelDataNotificaPrecetto.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabelDataNotificaPrecetto;
}
/**
 * Return the LabelImportoPrecetto property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelImportoPrecetto()
{
	// Creates the amount label at y=38, against the field's 35. Its text equals the description
	// given in getImportoPrecetto, so the first connPtoP2SetTarget in initConnections changes
	// nothing and fires no "text" event.
	if (ivjLabelImportoPrecetto == null) {
		try {
			ivjLabelImportoPrecetto = new javax.swing.JLabel();
			ivjLabelImportoPrecetto.setName("LabelImportoPrecetto");
			ivjLabelImportoPrecetto.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			ivjLabelImportoPrecetto.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelImportoPrecetto.setText("Importo del Precetto");
			ivjLabelImportoPrecetto.setForeground(java.awt.Color.black);
			ivjLabelImportoPrecetto.setBounds(16, 38, 240, 14);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabelImportoPrecetto;
}
/**
 * Creates the label of the chronological number at y=63, paired with the field at y=60.
 */
private javax.swing.JLabel getLabelCronologicoPignoramento()
{
	if (ivjLabelCronologicoPignoramento == null) {
		try {
			ivjLabelCronologicoPignoramento = new javax.swing.JLabel();
			ivjLabelCronologicoPignoramento.setName("LabelCronologicoPignoramento");
			ivjLabelCronologicoPignoramento.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelCronologicoPignoramento.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			ivjLabelCronologicoPignoramento.setText("N. cronologico del Pignoramento");
			ivjLabelCronologicoPignoramento.setForeground(java.awt.Color.black);
			ivjLabelCronologicoPignoramento.setBounds(16, 63, 240, 14);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabelCronologicoPignoramento;
}
/**
 * Creates the label of the pignoramento notice date at y=88.
 */
private javax.swing.JLabel getLabelDataNotificaPignoramento()
{
	if (ivjLabelDataNotificaPignoramento == null)
	{
		try 
		{
			ivjLabelDataNotificaPignoramento = new javax.swing.JLabel();
			ivjLabelDataNotificaPignoramento.setName("DataNotificaPignoramento");
			ivjLabelDataNotificaPignoramento.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelDataNotificaPignoramento.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			ivjLabelDataNotificaPignoramento.setBounds(16, 88, 240, 14);
			ivjLabelDataNotificaPignoramento.setText("Data Notifica del Pignoramento");
			ivjLabelDataNotificaPignoramento.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabelDataNotificaPignoramento;
}
/**
 * Creates the label of the third-party notice date at y=113.
 */
private javax.swing.JLabel getLabelDataNotificaPignoramentoTerzo()
{
	if (ivjLabelDataNotificaPignoramentoTerzo == null)
	{
		try 
		{
			ivjLabelDataNotificaPignoramentoTerzo = new javax.swing.JLabel();
			ivjLabelDataNotificaPignoramentoTerzo.setName("DataNotificaPignoramentoTerzo");
			ivjLabelDataNotificaPignoramentoTerzo.setFont(new java.awt.Font("Arial", 3, 12));
			ivjLabelDataNotificaPignoramentoTerzo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			ivjLabelDataNotificaPignoramentoTerzo.setBounds(16, 113, 240, 14);
			ivjLabelDataNotificaPignoramentoTerzo.setText("Data Notifica del Pignoramento al Terzo");
			ivjLabelDataNotificaPignoramentoTerzo.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabelDataNotificaPignoramentoTerzo;
}
/**
 * Creates the label of the execution date at y=138, on the last row but one.
 */
private javax.swing.JLabel getLabelDataEsecuzionePignoramento()
{
    if (ivjLabelDataEsecuzionePignoramento == null)
    {
        try 
        {
            ivjLabelDataEsecuzionePignoramento = new javax.swing.JLabel();
            ivjLabelDataEsecuzionePignoramento.setName("DataEsecuzionePignoramento");
            ivjLabelDataEsecuzionePignoramento.setFont(new java.awt.Font("Arial", 3, 12));
            ivjLabelDataEsecuzionePignoramento.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            ivjLabelDataEsecuzionePignoramento.setBounds(16, 138, 240, 14);
            ivjLabelDataEsecuzionePignoramento.setText("Data Esecuzione del Pignoramento");
            ivjLabelDataEsecuzionePignoramento.setForeground(java.awt.Color.black);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
    }
    return ivjLabelDataEsecuzionePignoramento;
}
/**
 * Creates the label of the preavviso notice date at y=163, matching the field's y=160.
 */
private javax.swing.JLabel getLabelDataNotificaPreavvisoSfratto()
{
    if (ivjLabelDataNotificaPreavvisoSfratto == null)
    {
        try {   
            ivjLabelDataNotificaPreavvisoSfratto = new javax.swing.JLabel();
            ivjLabelDataNotificaPreavvisoSfratto.setName("DataNotificaPreavvisoSfratto");
            ivjLabelDataNotificaPreavvisoSfratto.setFont(new java.awt.Font("Arial", 3, 12));
            ivjLabelDataNotificaPreavvisoSfratto.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            ivjLabelDataNotificaPreavvisoSfratto.setText("Data Notifica del Preavviso di Sfratto");
            ivjLabelDataNotificaPreavvisoSfratto.setForeground(java.awt.Color.black);
            ivjLabelDataNotificaPreavvisoSfratto.setBounds(16, 163, 240, 14);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
    }
    return ivjLabelDataNotificaPreavvisoSfratto;
}
@Override
public int getNumeroCampi()
{
    // Counts the entries served by getCampo (indices 0 to 6). It stays 7 for every code, because
    // hiding a field in setOggetto does not remove it from the panel.
    return 7;
}
/**
 * Reports errors without rethrowing: it prints a banner and the stack trace on standard output.
 * Every getter relies on this, so a getter whose construction failed returns whatever was
 * assigned, possibly null, and a later call builds it again if the field is still null.
 */
private void handleException(java.lang.Throwable exception) {

	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}

/**
 * Mantiene allineati il testo di ogni label e la descrizione del campo associato.
 */
private void initConnections() throws java.lang.Exception
{
	// Field side: a "descrizione" change pushes the new description into the label. The name check
	// filters out every other property event the field fires.
	getDataNotificaPrecetto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP1SetTarget();
	}});
	// Label side: JLabel fires "text" when setText changes its text, and the new text goes back
	// into the field's description. The six pairs below repeat both listeners, each with its own
	// connection methods.
	getLabelDataNotificaPrecetto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP1SetSource();
	}});
	getImportoPrecetto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP2SetTarget();
	}});
	getLabelImportoPrecetto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP2SetSource();
	}});
	getCronologicoPignoramento().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP3SetTarget();
	}});
	getLabelCronologicoPignoramento().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP3SetSource();
	}});
	getDataNotificaPignoramento().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP4SetTarget();
	}});
	getLabelDataNotificaPignoramento().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP4SetSource();
	}});
	getDataNotificaPignoramentoTerzo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP5SetTarget();
	}});
	getLabelDataNotificaPignoramentoTerzo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP5SetSource();
	}});
	getDataEsecuzionePignoramento().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP6SetTarget();
	}});
	getLabelDataEsecuzionePignoramento().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP6SetSource();
	}});
	getDataNotificaPreavvisoSfratto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("descrizione"))
				connPtoP7SetTarget();
	}});
	getLabelDataNotificaPreavvisoSfratto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("text"))
				connPtoP7SetSource();
	}});
	// After all listeners are registered, one copy per pair from description to label makes the
	// labels start with the descriptions set in the field getters. The flag is set during each
	// copy, so any "text" event it raises is ignored.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP3SetTarget();
	connPtoP4SetTarget();
	connPtoP5SetTarget();
	connPtoP6SetTarget();
	connPtoP7SetTarget();
}
/**
 * Mostra, posiziona e rende obbligatori i campi in base al codice oggetto.
 */
public void setOggetto(String ogg)
{
    // Applies the layout for code ogg, which must not be null because it is dereferenced by equals
    // right after assignment. The guard compares references, so passing the same String instance
    // again does nothing, while an equal but distinct String applies the same settings again.
    if(ivjOggetto!=ogg)
    {
        // Stored before branching so the XML methods, which read ivjOggetto, write the same field
        // set that this branch shows.
        ivjOggetto=ogg;  
        // Every branch sets all seven fields and labels, visible or not, so switching codes never
        // leaves behind a setting from the previous code. Field descriptions are set before label
        // texts, and each label setText that changes the text fires "text", so through
        // connPtoPnSetSource the label wording is what ends up in the field description.
        if(ivjOggetto.equals("510001"))
        {
            // Height 115 fits four rows: the fourth field starts at y=85 and ends at 105, and 10
            // px of margin gives 115. The width is 634 for every code.
            setSize(634, 115);
            // Code 510001 shows the precetto date, amount, chronological number and execution
            // date; the other three are hidden but still placed below them.
            getDataNotificaPrecetto().setVisible(true);         
	        getImportoPrecetto().setVisible(true);
	        getCronologicoPignoramento().setVisible(true);                   
	        getDataEsecuzionePignoramento().setVisible(true);     
	        getDataNotificaPignoramento().setVisible(false);     
	        getDataNotificaPignoramentoTerzo().setVisible(false);
	        getDataNotificaPreavvisoSfratto().setVisible(false);	        
            // The execution date moves up to row 3 (y=85) so the visible fields form an unbroken
            // column, and the hidden pignoramento notice date drops to y=110.
            getDataNotificaPrecetto().setLocation(270,10);
            getImportoPrecetto().setLocation(270,35);
            getCronologicoPignoramento().setLocation(270,60);
            getDataEsecuzionePignoramento().setLocation(270,85);
            getDataNotificaPignoramento().setLocation(270,110);
            getDataNotificaPignoramentoTerzo().setLocation(270,135);
            getDataNotificaPreavvisoSfratto().setLocation(270,160);          
            // Only the precetto date and the amount are required here. Everything else is set back
            // to optional in case a previous code made it required.
            getDataNotificaPrecetto().setObbligatorio(true);
            getImportoPrecetto().setObbligatorio(true);
            getCronologicoPignoramento().setObbligatorio(false);
            getDataEsecuzionePignoramento().setObbligatorio(false);
            getDataNotificaPignoramento().setObbligatorio(false);
            getDataNotificaPignoramentoTerzo().setObbligatorio(false);
            getDataNotificaPreavvisoSfratto().setObbligatorio(false);
            // Descriptions are set first. Any "descrizione" event they fire copies the text into
            // the label through connPtoPnSetTarget, and the explicit label texts below then
            // overwrite it.
            getDataNotificaPrecetto().setDescrizione("Data Notifica del Precetto *");
            getImportoPrecetto().setDescrizione("Importo del Precetto");
            getCronologicoPignoramento().setDescrizione("N. cronologico del Pignoramento");
            getDataEsecuzionePignoramento().setDescrizione("Data Esecuzione del Pignoramento");
            getDataNotificaPignoramento().setDescrizione("Data Notifica del Pignoramento");
            getDataNotificaPignoramentoTerzo().setDescrizione("Data Notifica del Pignoramento al Terzo");
            getDataNotificaPreavvisoSfratto().setDescrizione("Data Notifica del Preavviso di Sfratto");                   
            // Label visibility mirrors field visibility one for one, so a hidden field never
            // leaves its caption showing.
            getLabelDataNotificaPrecetto().setVisible(true);
            getLabelImportoPrecetto().setVisible(true);
            getLabelCronologicoPignoramento().setVisible(true);
            getLabelDataEsecuzionePignoramento().setVisible(true);
            getLabelDataNotificaPignoramento().setVisible(false);
            getLabelDataNotificaPignoramentoTerzo().setVisible(false);
            getLabelDataNotificaPreavvisoSfratto().setVisible(false);
            // Label rows follow the field rows 3 px lower: the execution date label is at 88,
            // beside its field at 85.
            getLabelDataNotificaPrecetto().setLocation(16,13);
            getLabelImportoPrecetto().setLocation(16,38);
            getLabelCronologicoPignoramento().setLocation(16,63);
            getLabelDataEsecuzionePignoramento().setLocation(16,88);
            getLabelDataNotificaPignoramento().setLocation(16,113);
            getLabelDataNotificaPignoramentoTerzo().setLocation(16,138);
            getLabelDataNotificaPreavvisoSfratto().setLocation(16,163);
            // Labels of required fields get Color(132, 0, 0) and the rest get black. Black is set
            // explicitly to undo a colour that a previous code may have applied.
            getLabelDataNotificaPrecetto().setForeground(new java.awt.Color(132, 0, 0));
            getLabelImportoPrecetto().setForeground(new java.awt.Color(132, 0, 0));
            getLabelCronologicoPignoramento().setForeground(java.awt.Color.black);
            getLabelDataEsecuzionePignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramentoTerzo().setForeground(java.awt.Color.black);
            getLabelDataNotificaPreavvisoSfratto().setForeground(java.awt.Color.black);
            // Label texts are set last. The asterisk marks the two required fields, and through
            // the "text" listeners these strings replace the field descriptions set above.
            getLabelDataNotificaPrecetto().setText("Data Notifica del Precetto *");
            getLabelImportoPrecetto().setText("Importo del Precetto *");
            getLabelCronologicoPignoramento().setText("N. cronologico del Pignoramento");
            getLabelDataEsecuzionePignoramento().setText("Data Esecuzione del Pignoramento");
            getLabelDataNotificaPignoramento().setText("Data Notifica del Pignoramento");
            getLabelDataNotificaPignoramentoTerzo().setText("Data Notifica del Pignoramento al Terzo");
            getLabelDataNotificaPreavvisoSfratto().setText("Data Notifica del Preavviso di Sfratto");
        }
        else if(ivjOggetto.equals("510002"))
        {
            // Code 510002 shows five rows, so the height is 140: the fifth row starts at y=110 and
            // ends at 130, plus 10. This equals the size initialize starts with.
            setSize(634, 140);
            getDataNotificaPrecetto().setVisible(true);         
	        getImportoPrecetto().setVisible(true);
	        getCronologicoPignoramento().setVisible(true);                   
	        getDataNotificaPignoramento().setVisible(true);     
	        getDataNotificaPignoramentoTerzo().setVisible(true);
	        // The execution date and the preavviso notice date are hidden here. The visible fields
	        // keep their creation rows, so no reordering is needed.
	        getDataEsecuzionePignoramento().setVisible(false);     
	        getDataNotificaPreavvisoSfratto().setVisible(false);	        
            getDataNotificaPrecetto().setLocation(270,10);
            getImportoPrecetto().setLocation(270,35);
            getCronologicoPignoramento().setLocation(270,60);
            getDataNotificaPignoramento().setLocation(270,85);
            getDataNotificaPignoramentoTerzo().setLocation(270,110);
            getDataEsecuzionePignoramento().setLocation(270,135);
            getDataNotificaPreavvisoSfratto().setLocation(270,160);          
            // As with 510001, only the precetto date and the amount are required.
            getDataNotificaPrecetto().setObbligatorio(true);
            getImportoPrecetto().setObbligatorio(true);
            getCronologicoPignoramento().setObbligatorio(false);
            getDataNotificaPignoramento().setObbligatorio(false);
            getDataNotificaPignoramentoTerzo().setObbligatorio(false);
            getDataEsecuzionePignoramento().setObbligatorio(false);
            getDataNotificaPreavvisoSfratto().setObbligatorio(false);
            getDataNotificaPrecetto().setDescrizione("Data Notifica del Precetto *");
            getImportoPrecetto().setDescrizione("Importo del Precetto *");
            getCronologicoPignoramento().setDescrizione("N. cronologico del Pignoramento");
            getDataNotificaPignoramento().setDescrizione("Data Notifica del Pignoramento");
            getDataNotificaPignoramentoTerzo().setDescrizione("Data Notifica del Pignoramento al Terzo");
            getDataEsecuzionePignoramento().setDescrizione("Data Esecuzione del Pignoramento");
            getDataNotificaPreavvisoSfratto().setDescrizione("Data Notifica del Preavviso di Sfratto");                   
            getLabelDataNotificaPrecetto().setVisible(true);
            getLabelImportoPrecetto().setVisible(true);
            getLabelCronologicoPignoramento().setVisible(true);
            // Label visibility and rows match the fields; for example the third-party label sits
            // at y=113, next to its field at 110.
            getLabelDataNotificaPignoramento().setVisible(true);
            getLabelDataNotificaPignoramentoTerzo().setVisible(true);
            getLabelDataEsecuzionePignoramento().setVisible(false);
            getLabelDataNotificaPreavvisoSfratto().setVisible(false);
            getLabelDataNotificaPrecetto().setLocation(16,13);
            getLabelImportoPrecetto().setLocation(16,38);
            getLabelCronologicoPignoramento().setLocation(16,63);
            getLabelDataNotificaPignoramento().setLocation(16,88);
            getLabelDataNotificaPignoramentoTerzo().setLocation(16,113);
            getLabelDataEsecuzionePignoramento().setLocation(16,138);            
            getLabelDataNotificaPreavvisoSfratto().setLocation(16,163);
            getLabelDataNotificaPrecetto().setForeground(new java.awt.Color(132, 0, 0));
            getLabelImportoPrecetto().setForeground(new java.awt.Color(132, 0, 0));
            getLabelCronologicoPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramentoTerzo().setForeground(java.awt.Color.black);
            getLabelDataEsecuzionePignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPreavvisoSfratto().setForeground(java.awt.Color.black);
            getLabelDataNotificaPrecetto().setText("Data Notifica del Precetto *");
            getLabelImportoPrecetto().setText("Importo del Precetto *");          
            getLabelCronologicoPignoramento().setText("N. cronologico del Pignoramento");
            getLabelDataNotificaPignoramento().setText("Data Notifica del Pignoramento");
            getLabelDataNotificaPignoramentoTerzo().setText("Data Notifica del Pignoramento al Terzo");
            getLabelDataEsecuzionePignoramento().setText("Data Esecuzione del Pignoramento");
            getLabelDataNotificaPreavvisoSfratto().setText("Data Notifica del Preavviso di Sfratto");
        }
        else if(ivjOggetto.equals("511010")|| ivjOggetto.equals("511011"))
        {
            // Codes 511010 and 511011 share one layout of two rows, height 65: the second row ends
            // at 55, plus 10.
            setSize(634, 65);
            // Only the precetto date and the preavviso notice date are shown.
            getDataNotificaPrecetto().setVisible(true);
	        getDataNotificaPreavvisoSfratto().setVisible(true);
	        getImportoPrecetto().setVisible(false);
	        getCronologicoPignoramento().setVisible(false);                   
	        getDataNotificaPignoramento().setVisible(false);     
	        getDataNotificaPignoramentoTerzo().setVisible(false);
	        getDataEsecuzionePignoramento().setVisible(false);
            // The preavviso notice date moves into row 1 (y=35) and the hidden amount takes its
            // old row at y=160, so the two visible fields sit next to each other.
            getDataNotificaPrecetto().setLocation(270,10);
            getDataNotificaPreavvisoSfratto().setLocation(270,35);
            getImportoPrecetto().setLocation(270,160);
            getCronologicoPignoramento().setLocation(270,60);
            getDataNotificaPignoramento().setLocation(270,85);
            getDataNotificaPignoramentoTerzo().setLocation(270,110);
            getDataEsecuzionePignoramento().setLocation(270,135);                        
            // No field is required for these codes, so every label below goes back to black and
            // loses its asterisk.
            getDataNotificaPrecetto().setObbligatorio(false);
            getImportoPrecetto().setObbligatorio(false);
            getCronologicoPignoramento().setObbligatorio(false);
            getDataNotificaPignoramento().setObbligatorio(false);
            getDataNotificaPignoramentoTerzo().setObbligatorio(false);
            getDataEsecuzionePignoramento().setObbligatorio(false);
            getDataNotificaPreavvisoSfratto().setObbligatorio(false);
            getDataNotificaPrecetto().setDescrizione("Data Notifica del Precetto");
            getImportoPrecetto().setDescrizione("Importo del Precetto");
            getCronologicoPignoramento().setDescrizione("N. cronologico del Pignoramento");
            getDataNotificaPignoramento().setDescrizione("Data Notifica del Pignoramento");
            getDataNotificaPignoramentoTerzo().setDescrizione("Data Notifica del Pignoramento al Terzo");
            getDataEsecuzionePignoramento().setDescrizione("Data Esecuzione del Pignoramento");
            getDataNotificaPreavvisoSfratto().setDescrizione("Data Notifica del Preavviso di Sfratto");
            getLabelDataNotificaPrecetto().setVisible(true);
            getLabelDataNotificaPreavvisoSfratto().setVisible(true);
            getLabelImportoPrecetto().setVisible(false);
            getLabelCronologicoPignoramento().setVisible(false);
            getLabelDataNotificaPignoramento().setVisible(false);
            getLabelDataNotificaPignoramentoTerzo().setVisible(false);
            getLabelDataEsecuzionePignoramento().setVisible(false);
            getLabelDataNotificaPrecetto().setLocation(16,13);
            // The preavviso label goes to y=38 to match its field at y=35, and the amount label
            // drops to y=163.
            getLabelDataNotificaPreavvisoSfratto().setLocation(16,38);
            getLabelImportoPrecetto().setLocation(16,163);
            getLabelCronologicoPignoramento().setLocation(16,63);
            getLabelDataNotificaPignoramento().setLocation(16,88);
            getLabelDataNotificaPignoramentoTerzo().setLocation(16,113);
            getLabelDataEsecuzionePignoramento().setLocation(16,138);            
            getLabelDataNotificaPrecetto().setForeground(java.awt.Color.black);
            getLabelImportoPrecetto().setForeground(java.awt.Color.black);
            getLabelCronologicoPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramentoTerzo().setForeground(java.awt.Color.black);
            getLabelDataEsecuzionePignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPreavvisoSfratto().setForeground(java.awt.Color.black);
            getLabelDataNotificaPrecetto().setText("Data Notifica del Precetto");
            getLabelImportoPrecetto().setText("Importo del Precetto");           
            getLabelCronologicoPignoramento().setText("N. cronologico del Pignoramento");
            getLabelDataNotificaPignoramento().setText("Data Notifica del Pignoramento");
            getLabelDataNotificaPignoramentoTerzo().setText("Data Notifica del Pignoramento al Terzo");
            getLabelDataEsecuzionePignoramento().setText("Data Esecuzione del Pignoramento");
            getLabelDataNotificaPreavvisoSfratto().setText("Data Notifica del Preavviso di Sfratto");
        }
        else if(ivjOggetto.equals("511012")||ivjOggetto.equals("511999")||ivjOggetto.equals("512020"))
        {
            // Codes 511012, 511999 and 512020 show one row, height 39: the row ends at y=30, plus
            // 9.
            setSize(634, 39);
            // Only the precetto date stays visible, and it is optional.
            getDataNotificaPrecetto().setVisible(true);
	        getDataNotificaPreavvisoSfratto().setVisible(false);
	        getImportoPrecetto().setVisible(false);
	        getCronologicoPignoramento().setVisible(false);                   
	        getDataNotificaPignoramento().setVisible(false);    
	        getDataNotificaPignoramentoTerzo().setVisible(false);
	        getDataEsecuzionePignoramento().setVisible(false);
            // All fields go back to their creation rows, undoing the moves that 510001 or
            // 511010/511011 may have made.
            getDataNotificaPrecetto().setLocation(270,10);
            getImportoPrecetto().setLocation(270,35);
            getCronologicoPignoramento().setLocation(270,60);
            getDataNotificaPignoramento().setLocation(270,85);
            getDataNotificaPignoramentoTerzo().setLocation(270,110);
            getDataEsecuzionePignoramento().setLocation(270,135);
            getDataNotificaPreavvisoSfratto().setLocation(270,160);
            getDataNotificaPrecetto().setObbligatorio(false);
            getImportoPrecetto().setObbligatorio(false);
            getCronologicoPignoramento().setObbligatorio(false);
            getDataNotificaPignoramento().setObbligatorio(false);
            getDataNotificaPignoramentoTerzo().setObbligatorio(false);
            getDataEsecuzionePignoramento().setObbligatorio(false);
            getDataNotificaPreavvisoSfratto().setObbligatorio(false);
            getDataNotificaPrecetto().setDescrizione("Data Notifica del Precetto");
            getImportoPrecetto().setDescrizione("Importo del Precetto");
            getCronologicoPignoramento().setDescrizione("N. cronologico del Pignoramento");
            getDataNotificaPignoramento().setDescrizione("Data Notifica del Pignoramento");
            getDataNotificaPignoramentoTerzo().setDescrizione("Data Notifica del Pignoramento al Terzo");
            getDataEsecuzionePignoramento().setDescrizione("Data Esecuzione del Pignoramento");
            getDataNotificaPreavvisoSfratto().setDescrizione("Data Notifica del Preavviso di Sfratto");
          
            // Labels follow the same pattern: only the precetto label is visible, and all labels
            // are in their creation rows and black.
            getLabelDataNotificaPrecetto().setVisible(true);
	        getLabelDataNotificaPreavvisoSfratto().setVisible(false);
	        getLabelImportoPrecetto().setVisible(false);
	        getLabelCronologicoPignoramento().setVisible(false);                   
	        getLabelDataNotificaPignoramento().setVisible(false);    
	        getLabelDataNotificaPignoramentoTerzo().setVisible(false);
	        getLabelDataEsecuzionePignoramento().setVisible(false);
            getLabelDataNotificaPrecetto().setLocation(16,13);
            getLabelImportoPrecetto().setLocation(16,38);
            getLabelCronologicoPignoramento().setLocation(16,63);
            getLabelDataNotificaPignoramento().setLocation(16,88);
            getLabelDataNotificaPignoramentoTerzo().setLocation(16,113);
            getLabelDataEsecuzionePignoramento().setLocation(16,138);            
            getLabelDataNotificaPreavvisoSfratto().setLocation(16,163);
            getLabelDataNotificaPrecetto().setForeground(java.awt.Color.black);
            getLabelImportoPrecetto().setForeground(java.awt.Color.black);
            getLabelCronologicoPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramentoTerzo().setForeground(java.awt.Color.black);
            getLabelDataEsecuzionePignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPreavvisoSfratto().setForeground(java.awt.Color.black);
            getLabelDataNotificaPrecetto().setText("Data Notifica del Precetto");
            getLabelImportoPrecetto().setText("Importo del Precetto");           
            getLabelCronologicoPignoramento().setText("N. cronologico del Pignoramento");
            getLabelDataNotificaPignoramento().setText("Data Notifica del Pignoramento");
            getLabelDataNotificaPignoramentoTerzo().setText("Data Notifica del Pignoramento al Terzo");
            getLabelDataEsecuzionePignoramento().setText("Data Esecuzione del Pignoramento");
            getLabelDataNotificaPreavvisoSfratto().setText("Data Notifica del Preavviso di Sfratto");
        }
        else if(ivjOggetto.equals("610001"))
        {
            // Code 610001 shows four rows, height 115, like 510001 but with the pignoramento
            // notice date as the fourth row instead of the execution date.
            setSize(634, 115);
            getDataNotificaPrecetto().setVisible(true);
	        getImportoPrecetto().setVisible(true);
	        getCronologicoPignoramento().setVisible(true);                   
	        getDataNotificaPignoramento().setVisible(true);     
	        // The third-party notice, execution and preavviso dates are hidden, each left at its
	        // creation row.
	        getDataNotificaPignoramentoTerzo().setVisible(false);
	        getDataEsecuzionePignoramento().setVisible(false);     
	        getDataNotificaPreavvisoSfratto().setVisible(false);	        
            getDataNotificaPrecetto().setLocation(270,10);
            getImportoPrecetto().setLocation(270,35);            
            getCronologicoPignoramento().setLocation(270,60);            
            getDataNotificaPignoramento().setLocation(270,85);
            getDataNotificaPignoramentoTerzo().setLocation(270,110);
            getDataEsecuzionePignoramento().setLocation(270,135);
            getDataNotificaPreavvisoSfratto().setLocation(270,160);          
            // The precetto date and the amount are required, and their labels get asterisks and
            // Color(132, 0, 0) below.
            getDataNotificaPrecetto().setObbligatorio(true);
            getImportoPrecetto().setObbligatorio(true);
            getCronologicoPignoramento().setObbligatorio(false);
            getDataNotificaPignoramento().setObbligatorio(false);
            getDataNotificaPignoramentoTerzo().setObbligatorio(false);
            getDataEsecuzionePignoramento().setObbligatorio(false);
            getDataNotificaPreavvisoSfratto().setObbligatorio(false);
            getDataNotificaPrecetto().setDescrizione("Data Notifica del Precetto *");
            getImportoPrecetto().setDescrizione("Importo del Precetto *");
            getCronologicoPignoramento().setDescrizione("N. cronologico del Pignoramento");
            getDataNotificaPignoramento().setDescrizione("Data Notifica del Pignoramento");
            getDataNotificaPignoramentoTerzo().setDescrizione("Data Notifica del Pignoramento al Terzo");
            getDataEsecuzionePignoramento().setDescrizione("Data Esecuzione del Pignoramento");
            getDataNotificaPreavvisoSfratto().setDescrizione("Data Notifica del Preavviso di Sfratto");                   
            getLabelDataNotificaPrecetto().setVisible(true);
            getLabelImportoPrecetto().setVisible(true);
            getLabelCronologicoPignoramento().setVisible(true);
            getLabelDataNotificaPignoramento().setVisible(true);
            getLabelDataNotificaPreavvisoSfratto().setVisible(false);
            getLabelDataNotificaPignoramentoTerzo().setVisible(false);
            getLabelDataEsecuzionePignoramento().setVisible(false);
            getLabelDataNotificaPrecetto().setLocation(16,13);
            getLabelImportoPrecetto().setLocation(16,38);
            getLabelCronologicoPignoramento().setLocation(16,63);
            getLabelDataNotificaPignoramento().setLocation(16,88);
            getLabelDataNotificaPignoramentoTerzo().setLocation(16,113);
            getLabelDataEsecuzionePignoramento().setLocation(16,138);
            getLabelDataNotificaPreavvisoSfratto().setLocation(16,163);
            getLabelDataNotificaPrecetto().setForeground(new java.awt.Color(132, 0, 0));
            getLabelImportoPrecetto().setForeground(new java.awt.Color(132, 0, 0));
            getLabelCronologicoPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramentoTerzo().setForeground(java.awt.Color.black);
            getLabelDataEsecuzionePignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPreavvisoSfratto().setForeground(java.awt.Color.black);
            getLabelDataNotificaPrecetto().setText("Data Notifica del Precetto *");
            getLabelImportoPrecetto().setText("Importo del Precetto *");           
            getLabelCronologicoPignoramento().setText("N. cronologico del Pignoramento");
            getLabelDataNotificaPignoramento().setText("Data Notifica del Pignoramento");
            getLabelDataNotificaPignoramentoTerzo().setText("Data Notifica del Pignoramento al Terzo");
            getLabelDataEsecuzionePignoramento().setText("Data Esecuzione del Pignoramento");
            getLabelDataNotificaPreavvisoSfratto().setText("Data Notifica del Preavviso di Sfratto");            
        }
        else
        {
            // Any code not listed above gets the same single-row, all-optional layout as 511012,
            // 511999 and 512020.
            setSize(634, 39);
            getDataNotificaPrecetto().setVisible(true);
	        getDataNotificaPreavvisoSfratto().setVisible(false);
	        getImportoPrecetto().setVisible(false);
	        getCronologicoPignoramento().setVisible(false);                   
	        getDataNotificaPignoramento().setVisible(false);              
	        getDataNotificaPignoramentoTerzo().setVisible(false);      
	        getDataEsecuzionePignoramento().setVisible(false);  
            getDataNotificaPrecetto().setLocation(270,10);
            getImportoPrecetto().setLocation(270,35);
            getCronologicoPignoramento().setLocation(270,60);
            getDataNotificaPignoramento().setLocation(270,85);
            getDataNotificaPignoramentoTerzo().setLocation(270,110);
            getDataEsecuzionePignoramento().setLocation(270,135);
            getDataNotificaPreavvisoSfratto().setLocation(270,160);
            getDataNotificaPrecetto().setObbligatorio(false);
            getImportoPrecetto().setObbligatorio(false);
            getCronologicoPignoramento().setObbligatorio(false);
            getDataNotificaPignoramento().setObbligatorio(false);
            getDataNotificaPignoramentoTerzo().setObbligatorio(false);
            getDataEsecuzionePignoramento().setObbligatorio(false);
            getDataNotificaPreavvisoSfratto().setObbligatorio(false);
            getDataNotificaPrecetto().setDescrizione("Data Notifica del Precetto");
            getImportoPrecetto().setDescrizione("Importo del Precetto");
            getCronologicoPignoramento().setDescrizione("N. cronologico del Pignoramento");
            getDataNotificaPignoramento().setDescrizione("Data Notifica del Pignoramento");
            getDataNotificaPignoramentoTerzo().setDescrizione("Data Notifica del Pignoramento al Terzo");
            getDataEsecuzionePignoramento().setDescrizione("Data Esecuzione del Pignoramento");
            getDataNotificaPreavvisoSfratto().setDescrizione("Data Notifica del Preavviso di Sfratto");
            getLabelDataNotificaPrecetto().setVisible(true);
	        getLabelDataNotificaPreavvisoSfratto().setVisible(false);
	        getLabelImportoPrecetto().setVisible(false);
	        getLabelCronologicoPignoramento().setVisible(false);                   
	        getLabelDataNotificaPignoramento().setVisible(false);              
	        getLabelDataNotificaPignoramentoTerzo().setVisible(false);      
	        getLabelDataEsecuzionePignoramento().setVisible(false);  
            getLabelDataNotificaPrecetto().setLocation(16,13);
            getLabelImportoPrecetto().setLocation(16,38);
            getLabelCronologicoPignoramento().setLocation(16,63);
            getLabelDataNotificaPignoramento().setLocation(16,88);
            getLabelDataNotificaPignoramentoTerzo().setLocation(16,113);
            getLabelDataEsecuzionePignoramento().setLocation(16,138);
            getLabelDataNotificaPreavvisoSfratto().setLocation(16,163);
            getLabelDataNotificaPrecetto().setForeground(java.awt.Color.black);
            getLabelImportoPrecetto().setForeground(java.awt.Color.black);
            getLabelCronologicoPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPignoramentoTerzo().setForeground(java.awt.Color.black);
            getLabelDataEsecuzionePignoramento().setForeground(java.awt.Color.black);
            getLabelDataNotificaPreavvisoSfratto().setForeground(java.awt.Color.black);
            getLabelDataNotificaPrecetto().setText("Data Notifica del Precetto");
            getLabelImportoPrecetto().setText("Importo del Precetto");           
            getLabelCronologicoPignoramento().setText("N. cronologico del Pignoramento");
            getLabelDataNotificaPignoramento().setText("Data Notifica del Pignoramento");
            getLabelDataNotificaPignoramentoTerzo().setText("Data Notifica del Pignoramento al Terzo");
            getLabelDataEsecuzionePignoramento().setText("Data Esecuzione del Pignoramento");
            getLabelDataNotificaPreavvisoSfratto().setText("Data Notifica del Preavviso di Sfratto");
        }
    }
}
/**
 * initialize the container
 */
private void initialize()
{
	try
	{
		setName("PannelloDatePrecetto");
		setBorder(new javax.swing.border.EtchedBorder());
		// With a null layout, each component is placed only by its setBounds or setLocation calls,
		// so setOggetto has to reposition the controls and resize the panel itself.
		setLayout(null);
		// The starting height of 140 fits five rows. Until setOggetto runs, all seven fields are
		// visible, and the two lowest rows, at y=135 and y=160, extend past this height.
		setSize(634, 140);
		
		// Each label is added just before its field. The second argument is passed to add as a
		// constraint, which a null layout does not use for placement.
		add(getLabelDataNotificaPrecetto(), getLabelImportoPrecetto().getName());
		add(getDataNotificaPrecetto(), getDataNotificaPrecetto().getName());
		
		add(getLabelImportoPrecetto(), getLabelImportoPrecetto().getName());
		add(getImportoPrecetto(), getImportoPrecetto().getName());
		
		add(getLabelCronologicoPignoramento(), getLabelCronologicoPignoramento().getName());
		add(getCronologicoPignoramento(), getCronologicoPignoramento().getName());
		
		add(getLabelDataNotificaPignoramento(), getLabelDataNotificaPignoramento().getName());
		add(getDataNotificaPignoramento(), getDataNotificaPignoramento().getName());
		
		add(getLabelDataNotificaPignoramentoTerzo(), getLabelDataNotificaPignoramentoTerzo().getName());
		add(getDataNotificaPignoramentoTerzo(), getDataNotificaPignoramentoTerzo().getName());
		
		add(getLabelDataEsecuzionePignoramento(), getLabelDataEsecuzionePignoramento().getName());
		add(getDataEsecuzionePignoramento(), getDataEsecuzionePignoramento().getName());		
		
		add(getLabelDataNotificaPreavvisoSfratto(), getLabelDataNotificaPreavvisoSfratto().getName());
		add(getDataNotificaPreavvisoSfratto(), getDataNotificaPreavvisoSfratto().getName());		
		
		// Listeners are wired only after all fourteen components exist and have been added. An
		// exception anywhere above skips initConnections, so labels and descriptions are then not
		// kept in sync.
		initConnections();
	}
	catch (java.lang.Throwable e)
	{
		handleException(e);
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args)
{
	try
	{		
		// Shows the panel on its own with the layout from initialize, because setOggetto is never
		// called here.
		javax.swing.JFrame f=new javax.swing.JFrame();		
		PannelloDatePrecetto v=new PannelloDatePrecetto();
        f.setContentPane(v);
        // The frame first takes the panel's size, 634 x 140, which does not yet leave room for the
        // frame border or title bar.
        f.setSize(v.getSize());
        f.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent e)
            {
                System.exit(0);
            }
        });
        // The frame is shown before its insets are read, because AWT reports non-zero insets only
        // once the window has a native peer.
        f.show();
        java.awt.Insets insets = f.getInsets();
        // Adding the insets makes the content area equal the panel size. For example, with insets
        // of 8 left, 8 right, 31 top and 8 bottom, 634 x 140 becomes 650 x 179.
        f.setSize(f.getWidth() + insets.left + insets.right,f.getHeight() + insets.top + insets.bottom);       
		f.setVisible(true);
	}catch (java.lang.Throwable e){
		// The message names javax.swing.JPanel as a fixed string; it goes to standard error while
		// the trace goes to standard output.
		System.err.println("Eccezione verificatasi in " + "main()" + " di " + "javax.swing.JPanel");
		e.printStackTrace(System.out);
	}
}
/**
 * Aggiunge all'elemento un nodo "property" (con attributi name e type)
 * per ciascun campo previsto dal codice oggetto corrente.
 */
@Override
public Element toXmlCodiceBarre(Element doc,Document xmlDoc)
{
                  
    // Appends one "property" child for each field that setOggetto shows for the current code,
    // carrying the field's value plus name and type attributes. Values are read with
    // getValoreCampo at call time, so fields hidden under the current code are never written, even
    // if they hold text.
    if(ivjOggetto.equals("510001"))
    {
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PRECETTO),new String[]{"name","type"},new String[]{"datanotificaprecetto","date"}));
        // The amount is the only value converted, through Utility.ConvertToInternationalFormat,
        // before being written, and the only one typed "float". Dates are typed "date" and the
        // chronological number "string".
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",Utility.ConvertToInternationalFormat(getValoreCampo(IMPORTO_PRECETTO)),new String[]{"name","type"},new String[]{"importoprecetto","float"}));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(CRONOLOGICO_PIGNORAMENTO),new String[]{"name","type"},new String[]{"numeropignoramento","string"}));
        // For code 510001 the fourth property reads the execution date field and is written under
        // the name in the last attribute array.
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_ESECUZIONE_PIGNORAMENTO),new String[]{"name","type"},new String[]{"datanotificapignoramento","date"}));
    }
    else if(ivjOggetto.equals("510002"))
    {
        // Code 510002 writes five properties in row order, ending with the two pignoramento notice
        // dates.
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PRECETTO),new String[]{"name","type"},new String[]{"datanotificaprecetto","date"}));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",Utility.ConvertToInternationalFormat(getValoreCampo(IMPORTO_PRECETTO)),new String[]{"name","type"},new String[]{"importoprecetto","float"}));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(CRONOLOGICO_PIGNORAMENTO),new String[]{"name","type"},new String[]{"numeropignoramento","string"}));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PIGNORAMENTO),new String[]{"name","type"},new String[]{"datanotificapignoramento","date"}));                
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PIGNORAMENTO_TERZO),new String[]{"name","type"},new String[]{"datanotificapignoramentoterzo","date"}));
    }
    else if(ivjOggetto.equals("511010")|| ivjOggetto.equals("511011"))
    {
        // Codes 511010 and 511011 write the precetto date plus the preavviso notice date, under
        // the name "datanotificapreavviso".
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PRECETTO),new String[]{"name","type"},new String[]{"datanotificaprecetto","date"}));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PREAVVISO_SFRATTO),new String[]{"name","type"},new String[]{"datanotificapreavviso","date"}));
    }
    else if(ivjOggetto.equals("511012")||ivjOggetto.equals("511999")||ivjOggetto.equals("512020"))
    {
        // Single-row codes write only the precetto date.
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PRECETTO),new String[]{"name","type"},new String[]{"datanotificaprecetto","date"}));
    }
    else if(ivjOggetto.equals("610001"))
    {
        // Code 610001 writes the same properties as 510002 minus the third-party notice date, four
        // in all.
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PRECETTO),new String[]{"name","type"},new String[]{"datanotificaprecetto","date"}));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",Utility.ConvertToInternationalFormat(getValoreCampo(IMPORTO_PRECETTO)),new String[]{"name","type"},new String[]{"importoprecetto","float"}));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(CRONOLOGICO_PIGNORAMENTO),new String[]{"name","type"},new String[]{"numeropignoramento","string"}));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PIGNORAMENTO),new String[]{"name","type"},new String[]{"datanotificapignoramento","date"}));                
    }    
    else
    {
        // Unlisted codes, including the empty starting value, write only the precetto date.
        doc.appendChild(UtilityXML.createChild(xmlDoc,"property",getValoreCampo(DATA_NOTIFICA_PRECETTO),new String[]{"name","type"},new String[]{"datanotificaprecetto","date"}));
    }
		
  // Returns the element it received after the children are appended, so the caller can keep using
  // it.
  return doc;
}
@Override
public Element toXmlDatiInseriti(Element doc,Document xmlDoc)
{
    // Uses the same code groups and fields as toXmlCodiceBarre, but each value becomes an element
    // named after the field, with a readable "desc" attribute instead of name and type attributes.
    if(ivjOggetto.equals("510001"))
    {
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificaprecetto",getValoreCampo(DATA_NOTIFICA_PRECETTO),"desc","Data Notifica del Precetto"));
        // Unlike toXmlCodiceBarre, this method writes the amount as read, without
        // Utility.ConvertToInternationalFormat.
        doc.appendChild(UtilityXML.createChild(xmlDoc,"importoprecetto",getValoreCampo(IMPORTO_PRECETTO),"desc","Importo del Precetto"));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"numeropignoramento",getValoreCampo(CRONOLOGICO_PIGNORAMENTO),"desc","Numero cronologico del Pignoramento"));
        // For 510001 the execution date is written as the element "dataesecuzionepignoramento".
        doc.appendChild(UtilityXML.createChild(xmlDoc,"dataesecuzionepignoramento",getValoreCampo(DATA_ESECUZIONE_PIGNORAMENTO),"desc","Data Esecuzione del Pignoramento"));
    }
    else if(ivjOggetto.equals("510002"))
    {
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificaprecetto",getValoreCampo(DATA_NOTIFICA_PRECETTO),"desc","Data Notifica del Precetto"));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"importoprecetto",getValoreCampo(IMPORTO_PRECETTO),"desc","Importo del Precetto"));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"numeropignoramento",getValoreCampo(CRONOLOGICO_PIGNORAMENTO),"desc","Numero cronologico del Pignoramento"));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificapignoramento",getValoreCampo(DATA_NOTIFICA_PIGNORAMENTO),"desc","Data Notifica del Pignoramento"));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificapignoramentoterzo",getValoreCampo(DATA_NOTIFICA_PIGNORAMENTO_TERZO),"desc","Data Notifica del Pignoramento al Terzo"));
    }
    else if(ivjOggetto.equals("511010")||ivjOggetto.equals("511011"))
    {
        // For 511010 and 511011 the preavviso date element is named "datanotificapreavviso", the
        // same name toXmlCodiceBarre uses as an attribute value.
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificaprecetto",getValoreCampo(DATA_NOTIFICA_PRECETTO),"desc","Data Notifica del Precetto"));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificapreavviso",getValoreCampo(DATA_NOTIFICA_PREAVVISO_SFRATTO),"desc","Data Notifica del Preavviso di Sfratto"));
    }
    else if(ivjOggetto.equals("511012")||ivjOggetto.equals("511999")||ivjOggetto.equals("512020"))
    {
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificaprecetto",getValoreCampo(DATA_NOTIFICA_PRECETTO),"desc","Data Notifica del Precetto"));
    }
    else if(ivjOggetto.equals("610001"))
    {
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificaprecetto",getValoreCampo(DATA_NOTIFICA_PRECETTO),"desc","Data Notifica del Precetto"));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"importoprecetto",getValoreCampo(IMPORTO_PRECETTO),"desc","Importo del Precetto"));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"numeropignoramento",getValoreCampo(CRONOLOGICO_PIGNORAMENTO),"desc","Numero cronologico del Pignoramento"));
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificapignoramento",getValoreCampo(DATA_NOTIFICA_PIGNORAMENTO),"desc","Data Notifica del Pignoramento"));        
    }
    else
    {
        // Fallback for every other code, matching the single-row layout of setOggetto's else
        // branch.
        doc.appendChild(UtilityXML.createChild(xmlDoc,"datanotificaprecetto",getValoreCampo(DATA_NOTIFICA_PRECETTO),"desc","Data Notifica del Precetto"));
    }
	// Returns the same element it received, with the new children appended.
	return doc;
}																				
											
}

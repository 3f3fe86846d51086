/*
 * Shows an editable table of goods with a footer note on mandatory fields, and renders, checks,
 * saves and reloads its rows. The object code chosen in the owner's
 * AttribuzioneRuoloMateriaOggetto panel is cached in oggetto by setOggetto and drives every
 * choice. Code 610001 attaches a DialogBeniImmobili and the BENE IMMOBILE layout. Codes 510001 and
 * 510002 attach a DialogBeniMobili and the BENE MOBILE layout; that dialog gets a numbered list of
 * parties, read from the owner's defendant panels or, for 510002, its third-party panels. Call
 * AggiornaDialog after that choice or those parties change, so the dialog matches them.
 */
package torsaNo.view.pannelli;

import javax.swing.text.JTextComponent;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.ruoli.Oggetto;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.PannelloTableGenerale;
import torsaNo.view.dialog.DialogBeniImmobili;
import torsaNo.view.dialog.DialogBeniMobili;

/**
 * Scheda HTML: DATI BENI
 */
 
public abstract class PannelloDatiBeni extends PannelloTorsaNo {

	/**
	 * Name given to the table, and so the field name stored by getCampiSerPannello.
	 */
	public static final String DATI_BENI = "DatiBeni";
	/**
	 * Built once by getPannelloTableGenerale; it is the panel's single field for getCampo,
	 * validation and serialization.
	 */
	private PannelloTableGenerale ivjPannelloTableGenerale = null;
	private javax.swing.JLabel ivjLabel1 = null;
	/**
	 * Last object code read by setOggetto; AggiornaDialog compares it with its earlier value to
	 * detect a new selection.
	 */
	public String oggetto = "";

/**
 * Every constructor runs initialize after the superclass constructor, because initialize reads
 * owner through setOggetto; anything thrown there is only printed by handleException.
 */
public PannelloDatiBeni() {
	super();
	initialize();
}

public PannelloDatiBeni(TorsaNo ruolo) {
	super(ruolo);
	initialize();
}

public PannelloDatiBeni(TorsaNo ruolo, PannelloTorsaNo pannelloA) {
	super(ruolo,pannelloA);
	initialize();
}

public PannelloDatiBeni(TorsaNo ruolo, PannelloTorsaNo pannelloA, PannelloTorsaNo pannelloB) {
	super(ruolo, pannelloA, pannelloB);
	initialize();
}

/**
 * Returns the table whatever id is asked for, matching the single field counted by getNumeroCampi.
 */
@Override
public Object getCampo(int id) {
	return getPannelloTableGenerale();
}
/**
 * Return the Label1 property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new javax.swing.JLabel();
			ivjLabel1.setName("Label1");
			// Style 2 is Font.ITALIC.
			ivjLabel1.setFont(new java.awt.Font("Arial",2,12));
			ivjLabel1.setText("    *I campi contrassegnati con l'asterisco sono obbligatori");
			ivjLabel1.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel1;
}
	@Override
	public int getNumeroCampi() {
		return 1;
	}
	
/**
 * Return the PannelloTableGenerale property value.
 * @return PannelloTableGenerale
 */
private PannelloTableGenerale getPannelloTableGenerale() {
	// Lazy creation: later calls return the same table, so its dialog changes only through
	// AggiornaDialog.
	if (ivjPannelloTableGenerale == null) {
		try {
			ivjPannelloTableGenerale = new PannelloTableGenerale(getTipoSoggetto());
			ivjPannelloTableGenerale.setName(DATI_BENI);
			// Reads the code again just before choosing the dialog; a code other than the three
			// leaves the table without a dialog.
			setOggetto();
			if ( oggetto.equals("610001") ) 
				ivjPannelloTableGenerale.setDialog(new DialogBeniImmobili(owner, getTitoloDialog() )); 
			else if ( oggetto.equals("510001") || oggetto.equals("510002") ) 
					ivjPannelloTableGenerale.setDialog(new DialogBeniMobili( owner, getTitoloDialog(),caricaDebitori() )); 
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloTableGenerale;
}

/**
 * Keeps the table's dialog in step with the current object code and party panels.
 */
public void AggiornaDialog() {
	
	String oggettoPrecedente = oggetto; 
	setOggetto();
	
	// On a new code the dialog is rebuilt for it; a new code outside the three leaves the previous
	// dialog in place.
	if ( !oggetto.equals(oggettoPrecedente) ) {
		if ( oggetto.equals("610001") )   
			getPannelloTableGenerale().setDialog(new DialogBeniImmobili(owner, getTitoloDialog()));
		else if ( oggetto.equals("510001") || oggetto.equals("510002") ) {
				// The party list is loaded a second time and pushed through AggiornaDati after
				// construction.
				getPannelloTableGenerale().setDialog(new DialogBeniMobili( owner, getTitoloDialog(),caricaDebitori() ));
				((DialogBeniMobili)getPannelloTableGenerale().getDialog()).AggiornaDati(caricaDebitori()); 
			}	
	} else {
		// Same code: the existing dialog is kept and only its party list is reloaded; the cast
		// relies on that dialog having been built for a 510001 or 510002 code.
		if ( oggetto.equals("510001") || oggetto.equals("510002") ) 
			((DialogBeniMobili)getPannelloTableGenerale().getDialog()).AggiornaDati(caricaDebitori());
	}
}

/**
 * Code 510002 lists garnished third parties; any other code lists the defendants. The result is
 * null when the owner has no DatiTerzoPignorato panel.
 */
private OggettoGenerico[] caricaDebitori() {
	if ( oggetto.equals("510002") )
		return caricaTerziPignorati();
	else
		return caricaControparti();
}

/**
 * Numbers each defendant after all claimants. nAttori counts the main claimant plus the rows of
 * DatiAltriAttori, and the main defendant takes nAttori+1.
 */
private OggettoGenerico[] caricaControparti() {
	int nAttori = 1;  
	int nConvenuti = 1;

	// adds the main defendant
	PannelloDatiConvenutoAppellatoResistente pannelloConvenuto = (PannelloDatiConvenutoAppellatoResistente)owner.getPannello("DatiConvenutoAppellatoResistente");
	JTextComponent objCognomeDenominazione = (JTextComponent) pannelloConvenuto.getCampo("CognomeDenominazione");
	JTextComponent objNome = (JTextComponent) pannelloConvenuto.getCampo("Nome");
	// Display name is the surname or company text, a space, then the first name.
	String nominativo = objCognomeDenominazione.getText() + " " + objNome.getText();
	PannelloDatiAltriAttori pannelloAltriAttori = (PannelloDatiAltriAttori)owner.getPannello("DatiAltriAttori");
	String valoriAltri[][] = null;
	// instanceof is also false when getPannello returns null, so a missing panel keeps the count
	// at one.
	if ( pannelloAltriAttori instanceof PannelloDatiAltriAttori ) {
		valoriAltri = ((PannelloTable)pannelloAltriAttori.getCampo("DatiAltri")).getValori();
		if( valoriAltri.length>0 )
			nAttori = valoriAltri.length+1;
	} 
	// Reset so that, without a DatiAltriConvenuti panel, the claimant rows read above are not
	// listed as defendants.
	valoriAltri = null;
	PannelloDatiAltriConvenuti pannelloAltriConvenuti = (PannelloDatiAltriConvenuti)owner.getPannello("DatiAltriConvenuti");
	if ( pannelloAltriConvenuti instanceof PannelloDatiAltriConvenuti ) {
		valoriAltri = ((PannelloTable)pannelloAltriConvenuti.getCampo("DatiAltri")).getValori();
		if( valoriAltri.length>0 )
			nConvenuti = valoriAltri.length+1;
	} 

	// Example: two other claimants give nAttori 3, so the main defendant is numbered 4 and two
	// other defendants 5 and 6, in an array of 3.
	Integer progressivo = nAttori+1;
 	OggettoGenerico oggetti[] = new OggettoGenerico[nConvenuti]; 		
	oggetti[0] = new OggettoGenerico(progressivo.toString(), nominativo);
	if ( valoriAltri != null ) {
		for ( int idx=0; idx < valoriAltri.length; idx++ ) {
			progressivo = progressivo.intValue() + 1;  // progressive number 
			// Columns 1 and 2 of each row hold the name parts joined here.
			oggetti[idx+1] = new OggettoGenerico(progressivo.toString(), valoriAltri[idx][1] + " " + valoriAltri[idx][2] );
		}
	}
	return oggetti;
}

/**
 * Numbers garnished third parties after claimants, defendants and custodians, in that order, and
 * returns them with the main third party first.
 */
private OggettoGenerico[] caricaTerziPignorati() {
	PannelloDatiTerzoPignorato pannelloTerzo = (PannelloDatiTerzoPignorato)owner.getPannello("DatiTerzoPignorato");
	if ( pannelloTerzo instanceof PannelloDatiTerzoPignorato ) {	
		int nAttori = 1;
		int nTerzi = 1;
		
		// adds the main third party
		JTextComponent objCognomeDenominazione = (JTextComponent) pannelloTerzo.getCampo("CognomeDenominazione");
		JTextComponent objNome = (JTextComponent) pannelloTerzo.getCampo("Nome");			
		String nominativo = objCognomeDenominazione.getText() + " " + objNome.getText();
		PannelloDatiAltriAttori pannelloAltriAttori = (PannelloDatiAltriAttori)owner.getPannello("DatiAltriAttori");
		String valoriAltri[][] = null;
		if(pannelloAltriAttori instanceof PannelloDatiAltriAttori) {
			valoriAltri = ((PannelloTable)pannelloAltriAttori.getCampo("DatiAltri")).getValori();
			if ( valoriAltri.length > 0 )
				nAttori = nAttori + valoriAltri.length;
		} 
		// parties numbered before the third parties: claimants and main defendant
		int progressivo = nAttori + 1;
	
		PannelloDatiAltriConvenuti pannelloAltriConvenuti = (PannelloDatiAltriConvenuti)owner.getPannello("DatiAltriConvenuti");
		if ( pannelloAltriConvenuti instanceof PannelloDatiAltriConvenuti ) {
			valoriAltri = ((PannelloTable)pannelloAltriConvenuti.getCampo("DatiAltri")).getValori();
			if( valoriAltri.length>0 ) {
				// Skips the numbers taken by the other defendants.
				progressivo = progressivo + valoriAltri.length;
			}	
		} 		
		
		// add the custodian
		PannelloDatiCustode pannelloCustode = (PannelloDatiCustode)owner.getPannello("DatiCustode");
		if ( pannelloCustode instanceof PannelloDatiCustode ) {
			JTextComponent objCognomeDenominazione2 = (JTextComponent) pannelloCustode.getCampo("CognomeDenominazione");
			// The main custodian takes a number only when its surname or company text is not blank
			// after trimming.
			if ( !objCognomeDenominazione2.getText().trim().equals("") ) {
				progressivo = progressivo + 1;
			} 
		}
		PannelloDatiAltriCustodi pannelloAltriCustodi = (PannelloDatiAltriCustodi)owner.getPannello("DatiAltriCustodi");
		if(pannelloAltriCustodi instanceof PannelloDatiAltriCustodi) {
			valoriAltri = ((PannelloTable)pannelloAltriCustodi.getCampo("DatiAltri")).getValori();
			if(valoriAltri.length>0) {
				progressivo = progressivo + valoriAltri.length;
			}	
		} 
		// add other third parties
		valoriAltri = null;
		PannelloDatiAltriTerziPignorati pannelloAltriTerziPignorati = (PannelloDatiAltriTerziPignorati)owner.getPannello("DatiAltriTerziPignorati");
		if ( pannelloAltriTerziPignorati instanceof PannelloDatiAltriTerziPignorati )  {
			valoriAltri = ((PannelloTable)pannelloAltriTerziPignorati.getCampo("DatiAltri")).getValori();
			if(valoriAltri.length > 0)
				nTerzi = valoriAltri.length+1;
		} 
		// Example: one other claimant gives 3, two other defendants 5, a named custodian 6, one
		// other custodian 7, so the main third party is 8 and two other third parties 9 and 10.
		progressivo = progressivo + 1;
	 		
		OggettoGenerico oggetti[] = new OggettoGenerico[nTerzi]; 		
		oggetti[0] = new OggettoGenerico(Integer.toString(progressivo), nominativo);
		// valoriAltri was set to null before the lookup, so without a DatiAltriTerziPignorati
		// panel the custodian rows are not listed as third parties.
		if ( valoriAltri != null ) {
			for ( int idx=0; idx < valoriAltri.length; idx++) {
				progressivo = progressivo + 1;  // progressive number 
				oggetti[idx+1] = new OggettoGenerico(Integer.toString(progressivo), valoriAltri[idx][1] + " " + valoriAltri[idx][2] );
			}
		}
		return oggetti;
	}
	return null;
}

protected abstract String getStampaParte();

protected abstract String getTipoSoggetto();

protected abstract String getTitoloDialog();

/**
 * Prints an uncaught exception to stdout.
 * @param e java.lang.Throwable
 */
private void handleException(Throwable e) {
	// Exceptions are printed to standard output and not rethrown, so callers carry on with
	// whatever state was reached.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	e.printStackTrace(System.out);
}

/**
 * Public so other panels can refresh the cached code; it depends on owner and on a selection being
 * present in the role panel.
 */
public void setOggetto(){
	oggetto =  getOggettoSelezionato(this.owner).getCodice();
}
/**
 * Initializes the panel.
 */
private void initialize() {
	try {
		// Reads the code before building the table so the first dialog matches the current
		// selection.
		setOggetto();
			
		setName("PannelloDatiBeni");
		setLayout(new java.awt.BorderLayout());
		setSize(678, 400);
		// Table fills the centre; the mandatory-fields note sits below it.
		add(getPannelloTableGenerale(), java.awt.BorderLayout.CENTER);
		add(getLabel1(), java.awt.BorderLayout.SOUTH);
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}
	/**
	 * @return the object selected in the role/subject/object panel
	 */
	private static Oggetto getOggettoSelezionato(TorsaNo ruolo) {
		// Takes the selected value of the named role panel and returns its Oggetto, whose code
		// setOggetto stores.
		return ((PannelloAttribuzioneRuoloMateriaOggetto) ruolo.getPannello("AttribuzioneRuoloMateriaOggetto")).getValoreSelezionato().getOggetto();
	}
@Override
public String toHTML() 
	{
	
	StringBuffer sb = new StringBuffer();
	// With null values the result is an empty string.
	String valori[][]=((PannelloTableGenerale)getCampo(DATI_BENI)).getValori();
	if (valori!=null)
	{
		for(int i=0;i<valori.length;i++)
		{
			// The code is re-read for every row, so all rows follow the current selection; a code
			// outside the three adds nothing for that row.
			setOggetto();
			if(oggetto.equals("610001"))
				{
		    	 sb.append("<table width=90% ALIGN=CENTER border=1>");
		    	 sb.append("<tr><td>");
		    	 sb.append("<table width=90% ALIGN=CENTER>");
		    	 sb.append("<tr><td colspan=2>&nbsp;</td></tr>");
		    	 sb.append("<tr><td><FONT face=Arial size=2><i><b>").append("BENE IMMOBILE").append(" </b></i></FONT></td>");
		    	 // The progressive number is the 1-based row position, not a stored value.
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>N. PROGRESSIVO</b>").append("&nbsp;").append(i+1).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>INDIRIZZO</b>").append("&nbsp;").append(valori[i][0]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>NUMERO CIVICO</b>").append("&nbsp;").append(valori[i][1]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>COMUNE</b>").append("&nbsp;").append(valori[i][2]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>EDIFICIO</b>").append("&nbsp;").append(valori[i][3]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>SCALA</b>").append("&nbsp;").append(valori[i][4]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>INTERNO</b>").append("&nbsp;").append(valori[i][5]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>PIANO</b>").append("&nbsp;").append(valori[i][6]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>DESCRIZIONE</b>").append("&nbsp;").append(valori[i][7]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO CATASTO</b>").append("&nbsp;").append(valori[i][8]).append("</FONT></td></tr>");
		    	 // Column 9 prints Si only when its text equals true in any letter case; otherwise
		    	 // No.
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>CLASSATO</b>").append("&nbsp;").append(valori[i][9].toLowerCase().equals("true") ? "Si" : "No").append("</FONT></td></tr>"); 
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO CLASSE</b>").append("&nbsp;").append(valori[i][10]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO DENUNCIA</b>").append("&nbsp;").append(valori[i][11]).append("</FONT></td></tr>"); 
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>NUMERO DENUNCIA</b>").append("&nbsp;").append(valori[i][12]).append("</FONT></td></tr>"); 
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>ANNO DENUNCIA</b>").append("&nbsp;").append(valori[i][13]).append("</FONT></td></tr>");  
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>DATA DENUNCIA</b>").append("&nbsp;").append(valori[i][14]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO SUPERFICIE</b>").append("&nbsp;").append(valori[i][15]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>SUPERFICIE</b>").append("&nbsp;").append(valori[i][16]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>NUMERO VANI</b>").append("&nbsp;").append(valori[i][17]).append("</FONT></td></tr>");  
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>METRI CUBI</b>").append("&nbsp;").append(valori[i][18]).append("</FONT></td></tr>");  
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>UNITA' NEGOZIALE</b>").append("&nbsp;").append(valori[i][19]).append("</FONT></td></tr>"); 
		    	 sb.append("<TR><td>&nbsp;</tr></td></TABLE>");
		    	 sb.append("</tr></td></TABLE><BR>");
				} else if(oggetto.equals("510001") || oggetto.equals("510002")) {
		    	 sb.append("<table width=90% ALIGN=CENTER border=1>");
		    	 sb.append("<tr><td>");
		    	 sb.append("<table width=90% ALIGN=CENTER>");
		    	 sb.append("<tr><td colspan=2>&nbsp;</td></tr>");
		    	 sb.append("<tr><td><FONT face=Arial size=2><i><b>").append("BENE MOBILE").append(" </b></i></FONT></td>");
		    	 // Movable rows use only columns 0 to 4.
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>ESECUTATO</b>").append("&nbsp;").append(valori[i][0]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPOLOGIA DEL BENE</b>").append("&nbsp;").append(valori[i][1]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>DESCRIZIONE</b>").append("&nbsp;").append(valori[i][2]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>INDIRIZZO PIGNORAMENTO</b>").append("&nbsp;").append(valori[i][3]).append("</FONT></td></tr>");
		    	 sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>VALORE DEL COMPENDIO PIGNORATO</b>").append("&nbsp;").append(valori[i][4]).append("</FONT></td></tr>"); 
		    	 sb.append("<TR><td>&nbsp;</tr></td></TABLE>");
		    	 sb.append("</tr></td></TABLE><BR>");
				}
			}
		}
		return sb.toString();
	}

	public boolean isValorizzato() {
	    // Filled means whatever the table reports as filled.
	    if(	this.getPannelloTableGenerale().isValorizzato() )
	       return true;
	    return false;
	}

	@Override
	public boolean hasErrore() {
		// The panel is in error exactly when the table is not filled, which pairs with the message
		// from getErrore.
		return !isValorizzato();		
	}

	@Override
	public String getErrore() {
		return "Si deve inserire almeno un Bene";
	}
	@Override
	public CampoSer[] getCampiSerPannello(){
		// One CampoSer at index 0, named after the table and carrying its whole value matrix.
		CampoSer[] sv = new CampoSer[1];
		
		String valori[][]=getPannelloTableGenerale().getValori();
		sv[0] = new CampoSer(0,getPannelloTableGenerale().getName(),"",valori);
				
		return sv;
	}
	
	@Override
	public void caricaDati(PannelloSer pannello){
		// Expects field 0 to carry a String[][] as its tag, the matrix shape getCampiSerPannello
		// stores.
		String valori[][]=(String[][])pannello.getCampo(0).getTag();
		
		getPannelloTableGenerale().setValori(valori); 
	}
}

/*
 * An abstract wizard page whose single field is a table of titles, each row holding creditor,
 * title type and description. Subclasses supply the type code, the dialog title and the print
 * label. The table's edit dialog is given a list of creditors taken from the owner's
 * "DatiAttoreRicorrenteAppellante" and "DatiAltriAttori" pages. That list is built when the table
 * is first created and rebuilt by AggiornaDialog, so those pages must already be reachable through
 * owner. The rows are saved and restored as one CampoSer whose tag is the String[][] of values.
 */
package torsaNo.view.pannelli;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.PannelloTableGenerale;
import torsaNo.view.dialog.DialogTitoli;

public abstract class PannelloDatiTitoli extends PannelloTorsaNo
{
	public static final String DATI_TITOLI = "DatiTitoli";
	
    /**
	  * This is the default constructor
	  */
	public PannelloDatiTitoli() {
		initialize();
	}

    public PannelloDatiTitoli( TorsaNo owner) {
		super( owner);
		initialize();
	}


    public PannelloDatiTitoli( TorsaNo owner, PannelloTorsaNo anterior) {
		super( owner, anterior);
		initialize();
	}


    public PannelloDatiTitoli(TorsaNo owner, PannelloTorsaNo anterior, PannelloTorsaNo anterior2)
	{
	    super(owner, anterior, anterior2);
		initialize();
	}


    private PannelloTableGenerale pannelloTableGenerale = null;

    private JLabel label1 = null;

    /**
     * Call this after the actor pages change, so the dialog offers the current creditors instead
     * of the list taken when the table was built.
     */
    public void AggiornaDialog()
    {
		DialogTitoli d = (DialogTitoli)getPannelloTableGenerale().getDialog();
		d.AggiornaDati(caricaCreditori());
    }

    /**
     * Every index returns the table, which matches getNumeroCampi reporting one field.
     */
    public Object getCampo(int indice)
	{
		return getPannelloTableGenerale();
	}


    private javax.swing.JLabel getLabel1() {
		if (label1 == null) {
			try {
				label1 = new javax.swing.JLabel();
				label1.setName("Label1");
				label1.setFont(new java.awt.Font("Arial", 2, 12));
				label1.setText("    *I campi contrassegnati con l'asterisco sono obbligatori");
				label1.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return label1;
	}

    public int getNumeroCampi() {
		return 1;
	}


	private PannelloTableGenerale getPannelloTableGenerale() {
		if (pannelloTableGenerale == null) {
			try {
				// getTipoSoggetto is a subclass method called from inside the constructor chain,
				// so its result must not depend on fields of the subclass.
				pannelloTableGenerale = new PannelloTableGenerale( getTipoSoggetto());
				pannelloTableGenerale.setName( DATI_TITOLI);
				// The dialog receives the creditor list as it stands at this moment.
				getPannelloTableGenerale().setDialog(new DialogTitoli( owner, getTitoloDialog(), caricaCreditori()));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return pannelloTableGenerale;
	}

	/**
	 * Entry "1" is the main actor's surname and name joined by a space. Each row of the
	 * other-actors table adds an entry numbered from 2, built from columns 1 and 2. For example, 2
	 * extra rows give an array of 3 with codes "1", "2" and "3".
	 */
	private OggettoGenerico[] caricaCreditori(){	
		PannelloDatiAttoreRicorrenteAppellante  la = (PannelloDatiAttoreRicorrenteAppellante )owner.getPannello("DatiAttoreRicorrenteAppellante");
		JTextComponent campo = (JTextComponent)la.getCampo("CognomeDenominazione");
		JTextComponent campoNome = (JTextComponent)la.getCampo("Nome");
		String denominazione = campo.getText() + " " + campoNome.getText();
		
		PannelloDatiAltriAttori paa = (PannelloDatiAltriAttori)owner.getPannello("DatiAltriAttori");
		int max = 1;
		String[][] valori = null;
		// When the page is missing, the check is false and the array holds only the main actor.
		if (paa instanceof PannelloDatiAltriAttori)
		{
			PannelloTable valoriAltriAttori = (PannelloTable)paa.getCampo("DatiAltri");
			valori = valoriAltriAttori.getValori();
			// Adding one leaves slot 0 free for the main actor. With an empty table, max stays 1
			// and the loop below does nothing.
			if (valori.length > 0)
				max = valori.length+1;
		}    	
    
		OggettoGenerico[] creditori = new OggettoGenerico[max];
		creditori[0] = new OggettoGenerico("1", denominazione);
		Integer num = new Integer(1);
    	    
		if (valori != null)
		{
			for (int i=0; i<valori.length; i++)
			{
				num = num.intValue()+1;
				creditori[i+1] = new OggettoGenerico(num.toString(), valori[i][1]+" "+valori[i][2]);
			}		 	
		}    	
		return creditori;
	}		

	abstract protected String getStampaParte();

abstract protected String getTipoSoggetto();

	abstract protected String getTitoloDialog();

    private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

    private void initialize() {
		try {
			setName("PannelloDatiTitoli");
			setLayout(new java.awt.BorderLayout());
			setSize(678, 380);
			add(getPannelloTableGenerale(), java.awt.BorderLayout.CENTER);
			add(getLabel1(), java.awt.BorderLayout.SOUTH);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}


	/**
	 * Each row becomes its own bordered table listing columns 0, 1 and 2 as creditor, type and
	 * description. Cell values are appended as they are, and no rows give an empty string.
	 */
	public String toHTML()
	{
		StringBuffer html = new StringBuffer();
		PannelloTableGenerale pt = (PannelloTableGenerale)getCampo(DATI_TITOLI);
		String[][] valori = pt.getValori();

		if (valori != null)
		{
			for (int i=0; i<valori.length; i++)
			{
				html.append("<table width=90% ALIGN=CENTER border=1>");
				html.append("<tr><td>");

				html.append("<table width=90% ALIGN=CENTER>");
				html.append("<tr><td colspan=2>&nbsp;</td></tr>");

				html.append("<tr><td><FONT face=Arial size=2><i><b>TITOLO</b></i></FONT></td>");
				html.append("<tr><td><FONT face=Arial size=2><b>CREDITORE </b>").append(valori[i][0]).append("</FONT></td></tr>");
				html.append("<tr><td><FONT face=Arial size=2><b>TIPO TITOLO </b>").append(valori[i][1]).append("</FONT></td></tr>");
				html.append("<tr><td><FONT face=Arial size=2><b>DESCRIZIONE </b>").append(valori[i][2]).append("</FONT></td></tr>");

                html.append("<TR><td>&nbsp;</tr></td></TABLE>");
				html.append("</tr></td></TABLE><BR>");
			}
		}

		return html.toString();
	}

	/**
	 * caricaDati reads back the tag of field 0, so this single entry at index 0 must stay in step
	 * with it.
	 */
	public CampoSer[] getCampiSerPannello()
	{
		CampoSer campiSer[] = new CampoSer[1];
		String[][] valori = getPannelloTableGenerale().getValori();
		campiSer[0] = new CampoSer(0, getPannelloTableGenerale().getName(), "", valori);
		return campiSer;
	}

	public void caricaDati(PannelloSer pannello)
	{
		getPannelloTableGenerale().setValori((String[][]) pannello.getCampo(0).getTag());
	}

}

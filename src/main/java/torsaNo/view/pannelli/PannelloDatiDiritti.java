/*
 * Shows a table of rights whose rows are entered through a DialogDiritti. It feeds that dialog
 * choice lists built from other panels reached through owner.getPannello: debtors come from the
 * respondent panels, and goods and negotiating units come from the goods panel. Every constructor
 * calls initialize after the superclass, which builds the table and its note lazily and lays them
 * out once. Subclasses supply the party kind for the table and the dialog title. The same table
 * rows drive the check against the goods count, the HTML output, and saving and loading through
 * CampoSer.
 */
package torsaNo.view.pannelli;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.PannelloTableGenerale;
import torsaNo.view.dialog.DialogDiritti;

public abstract class PannelloDatiDiritti extends PannelloTorsaNo
{
        //constanti
    public static final String DATI_DIRITTI      = "DatiDiritti";

    //variabili
    private PannelloTableGenerale ivjPannelloTableGenerale = null;
    private JLabel ivjLabel1 = null;

public PannelloDatiDiritti()
{
    super();
    initialize();
}

public PannelloDatiDiritti(TorsaNo owner)
{
  super(owner);
  initialize();
}

public PannelloDatiDiritti(TorsaNo owner, PannelloTorsaNo attaccatoA)
{
  super(owner, attaccatoA);
  initialize();
}

public PannelloDatiDiritti(TorsaNo owner, PannelloTorsaNo attaccatoA, PannelloTorsaNo finAttaccatoA)
{
  super(owner, attaccatoA, finAttaccatoA);
  initialize();
}

/**
 * The panel has a single field, so the index is ignored and the table is returned for any number,
 * in line with getNumeroCampi reporting 1.
 */
public Object getCampo(int numero)
{
	return getPannelloTableGenerale();
}

private JLabel getLabel1()
{
	if(ivjLabel1==null)
	{
		try
		{
			ivjLabel1 = new JLabel();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new Font("Arial", Font.ITALIC, 12));
			ivjLabel1.setText("    *I campi contrassegnati con l'asterisco sono obbligatori");
		    ivjLabel1.setForeground(Color.black);
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}

public int getNumeroCampi() {return 1;}

/**
 * Built on first call, which comes from initialize. Building the dialog here runs all three carica
 * methods, so the other panels are read at that moment; AggiornaDialog refreshes those lists
 * later. If anything throws, the error is only printed and the field may stay null.
 */
private PannelloTableGenerale getPannelloTableGenerale()
{
  if(ivjPannelloTableGenerale == null)
  {
      try
      {
          ivjPannelloTableGenerale = new PannelloTableGenerale(getTipoSoggetto());
          ivjPannelloTableGenerale.setName("DatiDiritti");
          // The field is already assigned at this point, so this call returns the new table
          // instead of building another one.
          getPannelloTableGenerale().setDialog(new DialogDiritti(owner, getTitoloDialog(), caricaDebitori(),caricaBeni(), caricaUnitaNegoziali()));
      }
      catch(Throwable ivjExc)
      {
		handleException(ivjExc);
      }
  }
  return ivjPannelloTableGenerale;
}

/**
 * Rebuilds the three choice lists from the current state of the other panels and passes them to
 * the dialog attached when the table was built.
 */
public void AggiornaDialog()
{
    ((DialogDiritti)getPannelloTableGenerale().getDialog()).AggiornaDati(caricaDebitori(), caricaBeni(), caricaUnitaNegoziali());
}

/**
 * Puts the respondent first, then one entry per row of the other-respondents table. Codes continue
 * after the other-actors count: two other-actor rows give nAltri 3, so the respondent gets code 4
 * and two further respondents get 5 and 6.
 */
private OggettoGenerico[] caricaDebitori()
{
    PannelloDatiConvenutoAppellatoResistente panelloConvenuto =
        (PannelloDatiConvenutoAppellatoResistente) owner.getPannello("DatiConvenutoAppellatoResistente");
    JTextComponent c = (JTextComponent) panelloConvenuto.getCampo("CognomeDenominazione");
    JTextComponent n = (JTextComponent) panelloConvenuto.getCampo("Nome");
    String primo = c.getText()+ " " + n.getText();

    PannelloDatiAltriAttori panelloAltriAttori = (PannelloDatiAltriAttori)owner.getPannello("DatiAltriAttori");
    int nAltri = 1;
    String[][] valoriAttori = null;
    // instanceof is false for null, so a missing panel leaves nAltri at 1 instead of failing.
    if (panelloAltriAttori instanceof PannelloDatiAltriAttori)
    {
        valoriAttori = ((PannelloTable)panelloAltriAttori.getCampo("DatiAltri")).getValori();
        if (valoriAttori.length > 0)
            nAltri = valoriAttori.length + 1;
    }

    // Reused for the other-respondents rows; it stays null when that panel is missing, and the
    // loop below is then skipped.
    valoriAttori = null;
    PannelloDatiAltriConvenuti panelloAltriConvenuti = (PannelloDatiAltriConvenuti)owner.getPannello("DatiAltriConvenuti");
    int numResistenti = 1;
    if (panelloAltriConvenuti instanceof PannelloDatiAltriConvenuti)
    {
        valoriAttori = ((PannelloTable)panelloAltriConvenuti.getCampo("DatiAltri")).getValori();
        if (valoriAttori.length > 0)
            numResistenti = valoriAttori.length + 1;
    }


    Integer i = nAltri + 1;
    OggettoGenerico[] debitori = new OggettoGenerico[numResistenti];
    debitori[0] = new OggettoGenerico(i.toString(), primo);
    if (valoriAttori != null)
    {
        for(int ci=0; ci<valoriAttori.length; ci++)
        {
            i = i + 1;
            // Columns 1 and 2 of each row form the name shown in the dialog.
            debitori[ci+1] = new OggettoGenerico(i.toString(), valoriAttori[ci][1] + " " + valoriAttori[ci][2]);
        }
    }

    return debitori;
}

/**
 * Entry 0 is a blank choice; goods row i becomes code i+1 with description "[i+1] " plus column 7.
 * Two rows give codes "", "1" and "2". Without the goods panel only the blank entry is returned.
 */
private OggettoGenerico[] caricaBeni()
{
    PannelloBeni panelloBeni = (PannelloBeni) owner.getPannello("DatiBeni");
    int lungBeni = 1;
    String[][] valoriBeni = null;

    if (panelloBeni instanceof PannelloBeni)
    {
        valoriBeni = ((PannelloTableGenerale)panelloBeni.getCampo("DatiBeni")).getValori();
        if (valoriBeni.length > 0)
            lungBeni = valoriBeni.length + 1;
    }

    OggettoGenerico[] beni = new OggettoGenerico[lungBeni];
    beni[0] = new OggettoGenerico("", "");

    if (valoriBeni != null)
    {
        Integer i = 0;
        for (i=0; i<valoriBeni.length; i++)
        {
            Integer k = i + 1;
            beni[k] = new OggettoGenerico(k.toString(),"[" + k.toString() + "] " + valoriBeni[i][7]);
        }
    }

    return beni;
}

/**
 * Lists each distinct value of column 19 once, after a blank entry, in first-seen order. Returns
 * null when the goods panel is missing, unlike caricaBeni.
 */
private OggettoGenerico[] caricaUnitaNegoziali()
{
    PannelloBeni panelloBeni = (PannelloBeni) owner.getPannello("DatiBeni");
    int lungBeni = 1;
    String[][] valoriBeni = null;
    if (panelloBeni instanceof PannelloBeni)
    {
        valoriBeni = ((PannelloTableGenerale)panelloBeni.getCampo("DatiBeni")).getValori();
        if (valoriBeni.length > 0)
            lungBeni = valoriBeni.length + 1;
    }

    OggettoGenerico[] supporto = new OggettoGenerico[lungBeni];
    OggettoGenerico[] unitaNegoziali = null;
    supporto[0] = new OggettoGenerico("", "");

    boolean visto;
    if (valoriBeni != null)
    {
        Integer i;
        Integer cont = 1;
        Integer j = 0;
        for (i=0; i<valoriBeni.length; i++)
        {
            visto = false;
            if (i > 0)
            {
                //controllare se è stata già inserita
                for (j=1; j<i+1; j++)
                {
                    // supporto[1..i] hold rows 0..i-1, so only earlier rows are compared. The
                    // match is on the full "U.N. " description, because repeats are stored as "-".
                    String nomeUnita = valoriBeni[i][19];
                    if (supporto[j].getDescrizione().equals("U.N. "+nomeUnita))
                        visto = true;
                }
            }
            // A repeat is stored with description "-" so the second pass drops it; cont counts the
            // blank plus each first occurrence. Values A, B, A give blank, U.N. A, U.N. B, - and
            // cont 3.
            if (visto == true) //l'unita negoziale è stata già inserita
                supporto[i+1] = new OggettoGenerico(valoriBeni[i][19],"-");
            else
            {
                supporto[i+1] = new OggettoGenerico(valoriBeni[i][19],"U.N. "+valoriBeni[i][19]);
                cont = cont + 1;
            }
        }

        // The second pass copies every entry not marked "-". The blank has description "" and is
        // kept, so the example above yields blank, U.N. A, U.N. B, filling exactly cont slots.
        unitaNegoziali = new OggettoGenerico[cont];
        cont = 0;
        Integer k = 0;
        for(k=0; k < lungBeni; k++)
        {
            if (supporto[k].getDescrizione().equals("-")==false)
            {
                unitaNegoziali[cont] = new OggettoGenerico(supporto[k].getCodice(),supporto[k].getDescrizione());
                cont = cont + 1;
            }
        }
    }

    return unitaNegoziali;
}

protected abstract String getStampaParte();

protected abstract String getTipoSoggetto();

protected abstract String getTitoloDialog();

/**
 * Prints to standard output and returns, so callers carry on with whatever was built.
 */
private void handleException(Throwable exception)
{
    System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
    exception.printStackTrace(System.out);
}

/**
 * The table goes in the centre and the required-field note at the bottom. A failure is printed and
 * the remaining adds are skipped.
 */
private void initialize()
{
  try
  {
      setName("PannelloDatiDiritti");
      setLayout(new BorderLayout());
      setSize(678, 380);
      add(getPannelloTableGenerale(), BorderLayout.CENTER);
      add(getLabel1(), BorderLayout.SOUTH);
  }
  catch (Throwable ivjExc)
  {
	  handleException(ivjExc);
  }
}

/**
 * Writes one bordered HTML block per table row, labelling columns 0 to 4. A table with no rows
 * gives an empty string.
 */
public String toHTML()
{
    StringBuffer ret = new StringBuffer();
    String[][] valoriDiritti = ((PannelloTableGenerale)getCampo(PannelloDatiDiritti.DATI_DIRITTI)).getValori();
    if (valoriDiritti != null)
    {
        for(int i=0; i<valoriDiritti.length; i++)
        {
          ret.append("<table width=90% ALIGN=CENTER border=1>");
          ret.append("<tr><td>");
          ret.append("<table width=90% ALIGN=CENTER>");
          ret.append("<tr><td colspan=2>&nbsp;</td></tr>");
          ret.append("<tr><td><FONT face=Arial size=2><i><b>DIRITTO</b></i></FONT></td>");
          ret.append("<tr><td><FONT face=Arial size=2><b>PARTE </b>").append(valoriDiritti[i][0]).append("</FONT></td></tr>");
          ret.append("<tr><td><FONT face=Arial size=2><b>BENE </b>").append(valoriDiritti[i][1]).append("</FONT></td></tr>");
          ret.append("<tr><td><FONT face=Arial size=2><b>DIRITTO </b>").append(valoriDiritti[i][2]).append("</FONT></td></tr>");
          ret.append("<tr><td><FONT face=Arial size=2><b>FRAZIONE </b>").append(valoriDiritti[i][3]).append("</FONT></td></tr>");
          ret.append("<tr><td><FONT face=Arial size=2><b>TOTALE FRAZIONI </b>").append(valoriDiritti[i][4]).append("</FONT></td></tr>");
          ret.append("<TR><td>&nbsp;</tr></td></TABLE>");
          ret.append("</tr></td></TABLE><BR>");
        }

    }

    return ret.toString();
}

/**
 * Complete only when the table reports values and has at least one row per goods row. Three goods
 * and two rights give false; a missing goods panel counts as zero goods.
 */
public boolean isValorizzato() {


  if (getPannelloTableGenerale().isValorizzato()) {

    PannelloBeni panelloBeni = (PannelloBeni) owner.getPannello("DatiBeni");
    int lungBeni = 0;
    String[][] valoriBeni = null;
    if (panelloBeni instanceof PannelloBeni) {
      String[][] valori = ( (PannelloTableGenerale) panelloBeni.getCampo("DatiBeni")).getValori();
      if (valori.length > 0)
        lungBeni = valori.length;
    }

    if (lungBeni > getPannelloTableGenerale().getValori().length)
      return false;
    else
      return true;

  }
  else
    return false;

}

/**
 * Any incomplete state is an error, reported with the message from getErrore.
 */
public boolean hasErrore() {
  return !isValorizzato();
}

public String getErrore() {
  return "Si devono specificare tutti i diritti relativi ai Beni inseriti";
}

/**
 * Saves the whole table as the tag of one CampoSer at index 0; caricaDati reads the same index and
 * casts the tag back to String[][].
 */
public CampoSer[] getCampiSerPannello()
{
    CampoSer[] campi = new CampoSer[1];
    String[][] valori = getPannelloTableGenerale().getValori();
    campi[0] = new CampoSer(0, getPannelloTableGenerale().getName(), "",valori);

    return campi;
}

public void caricaDati(PannelloSer pannello) {
  CampoSer campo = pannello.getCampo(0);
  String[][] valori = (String[][])campo.getTag();

  getPannelloTableGenerale().setValori(valori);
}

}

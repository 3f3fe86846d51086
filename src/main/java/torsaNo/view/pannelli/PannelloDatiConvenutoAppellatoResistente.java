/*
 * Panel for the main defendant or respondent: a PannelloDati block of party fields plus a checkbox
 * asking for a page of further parties. Construction picks the party type from the owner's current
 * system; initialize then calls setSistema, which builds the PannelloDati, and places the
 * components at fixed bounds. Indices run through the PannelloDati fields first and end with the
 * checkbox, an order that getCampo, salvaDati and caricaDati share. getClassePannelloSuccessivo
 * picks the next page from the checkbox, the owner's state and the selected subject code, while
 * HTML and XML output go to the PannelloDati.
 */
package torsaNo.view.pannelli;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.ruoli.Oggetto;
import torsaNo.utility.Utility;
import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.gdp.PannellodatiRiassunzionecassazioneGDP;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiConvenutoAppellatoResistente extends PannelloTorsaNo {
	public static final String INSERIMENTO_ALTRI_CONVENUTI = "InserimentoAltriConvenuti";
	private PannelloDati ivjDati = null;
	private JLabel ivjLabel2 = null;
	private JCheckBox ivjInserimentoAltriConvenuti = null;
	/**
	 * Empty until setSistema adopts the owner's system; getTitolo and the SIEC branch of
	 * getClassePannelloSuccessivo read it.
	 */
	private String ivjNomeSistema = "";
	private String ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
	/**
	 * Must be set before getDati first runs, because PannelloDati is created from it.
	 */
	private String tipoParte = ""; 
/**
 * PannelloDatiConvenutoAppellatoResistente constructor comment.
 */
public PannelloDatiConvenutoAppellatoResistente(TorsaNo arg1) {
	super(arg1);
	initialize();
}
/**
 * PannelloDatiConvenutoAppellatoResistente constructor comment.
 */
public PannelloDatiConvenutoAppellatoResistente(TorsaNo arg1, PannelloTorsaNo arg2){
	super(arg1,arg2);
	initialize();
}
/**
 * PannelloDatiConvenutoAppellatoResistente constructor comment.
 */
public PannelloDatiConvenutoAppellatoResistente(TorsaNo arg1, PannelloTorsaNo arg2, PannelloTorsaNo arg3){
	super(arg1, arg2, arg3);
	initialize();
}
/**
 * 
 * @param i int
 * @return java.lang.Object
 */
public Object getCampo(int i) {
	// Indices below the PannelloDati count go to its fields; any higher index, not only the last,
	// returns the checkbox.
	if (i<getDati().getNumeroCampi()){
		return getDati().getCampo(i);
	}
	else{
		return getInserimentoAltriConvenuti();
	}
}
/**
 * @return java.lang.Class
 */
public Class getClassePannelloSuccessivo() { 
	// Checked in order, first match wins: checkbox, grade page, resumption page (GDP variant when
	// the owner's system is GDP), case-specific page, then SIEC subject codes. For example, under
	// SIEC with no earlier page needed, code 510001 or 510002 leads to PannelloDatiCustode and
	// 610001 to PannelloTitoli. Every remaining case falls through to PannelloGenerazioneFiles.
	if (getInserimentoAltriConvenuti().isSelected())
		return PannelloDatiAltriConvenuti.class;
	else
		if (PannelloDatiGradoProcedimento.isNecessario(owner))
			return PannelloDatiGradoProcedimento.class;
		else
			if (PannelloDatiRiassunzione.isNecessario(owner))
			{
				if(owner.getSistemaCorrente().equalsIgnoreCase("GDP"))
				{
					return PannellodatiRiassunzionecassazioneGDP.class;					
				}
				return PannelloDatiRiassunzione.class;
			}
			else
				if (PannelloDatiSpecificiCausa.isNecessario(owner))
					return PannelloDatiSpecificiCausa.class;
				else 
					if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
					{
						Oggetto materiaSelezionata = getOggettoSelezionato(owner);
						String codiceMateria = materiaSelezionata.getCodice();
						if (codiceMateria.equals("510001") ||  codiceMateria.equals("510002"))
							return PannelloDatiCustode.class;
						else if (codiceMateria.equals("610001"))
							return PannelloTitoli.class;						
					}					

	return PannelloGenerazioneFiles.class;
} 

/**
 * 
 * Gettet method di Dati 
 * @return torsaNo.view.pannelli.PannelloDati
 */
private PannelloDati getDati() {
	if (ivjDati == null) {
		try {
			ivjDati = new torsaNo.view.pannelli.PannelloDati(tipoParte, owner.getSistemaCorrente());
			ivjDati.setName("Dati");
			ivjDati.setBounds(10, 30, 660, 290);
			getDati().setTipo(tipoParte, ("Convenuto principale"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDati;
}

/**
 * @return javax.swing.JCheckBox
 */
private JCheckBox getInserimentoAltriConvenuti() {
	if (ivjInserimentoAltriConvenuti == null) {
		try {
			ivjInserimentoAltriConvenuti = new JCheckBox();
			ivjInserimentoAltriConvenuti.setName(INSERIMENTO_ALTRI_CONVENUTI);
			ivjInserimentoAltriConvenuti.setFont(new java.awt.Font("Arial", 2, 12));
			ivjInserimentoAltriConvenuti.setText("Visualizza la pagina per l'inserimento di altri Convenuti");
			ivjInserimentoAltriConvenuti.setBounds(203, 334, 420, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInserimentoAltriConvenuti;
}
/**
 * @return javax.swing.JLabel
 */
private JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("Arial", 2, 12));
			ivjLabel2.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
			ivjLabel2.setBounds(14, 362, 344, 14);
			ivjLabel2.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
} 

/**
 * 
 * @return int
 */
public int getNumeroCampi() {
	// One more than the PannelloDati fields, for the checkbox.
	return getDati().getNumeroCampi() + 1;
}
/**
 * @return java.lang.String
 */

public String getTitolo() {
// Only SIEC and GDP get their own titles; every other value, empty included, gets the default
// title.
if (ivjNomeSistema.equalsIgnoreCase("SICC"))
		ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
	else if (ivjNomeSistema.equalsIgnoreCase("SIL"))
			ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
		else if (ivjNomeSistema.equalsIgnoreCase("SIVG"))
				ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
			else if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
					ivjTitolo = "DATI DEL RESISTENTE / ESECUTATO / DEBITORE";
				else if (ivjNomeSistema.equalsIgnoreCase("APC"))
						ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
					else if (ivjNomeSistema.equalsIgnoreCase("GDP"))
							ivjTitolo = "DATI DEL CONVENUTO / RESISTENTE";
							else
								ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";

	return ivjTitolo;
}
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

	// The default party type is "CP", replaced under GDP. This runs before the try block because
	// setSistema reaches getDati, which builds PannelloDati from tipoParte.
	tipoParte = "CP";
	if(this.owner.getSistemaCorrente().equalsIgnoreCase("GDP"))
	{
		tipoParte = Utility.getTipoParteGDP(owner,false);
	}


	try {
		setSistema();                 
		setName("DatiConvenutoAppellatoResistente");
		setLayout(null);
		setSize(678, 380);
		add(getDati(), getDati().getName());
		add(getInserimentoAltriConvenuti(), getInserimentoAltriConvenuti().getName());
		add(getLabel2(), getLabel2().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @param nota torsaNo.view.TorsaNo
 */
private static String getSistemaSelezionato(TorsaNo nota) {
	return nota.getSistemaCorrente();
}
	public void setSistema() {
		String nomeSistema = getSistemaSelezionato(owner);
		// Updates only when the owner's system is non-empty and differs ignoring case. Since the
		// field starts empty, the first call adopts any non-empty name and passes it to
		// PannelloDati.
		if(!nomeSistema.equalsIgnoreCase(ivjNomeSistema) && !nomeSistema.equals(""))
		{
			ivjNomeSistema = nomeSistema;
			getDati().setSistema(nomeSistema);
		}
	}
	/**
	 * @return java.lang.String
	 */
	public String getSistema() {
		return ivjNomeSistema;
	}
/**
 * @param nota torsaNo.view.TorsaNo
 */
private static Oggetto getOggettoSelezionato(TorsaNo nota) {
	// Assumes the owner has a panel named AttribuzioneRuoloMateriaOggetto with a value selected.
	return ((PannelloAttribuzioneRuoloMateriaOggetto)nota.getPannello("AttribuzioneRuoloMateriaOggetto")).getValoreSelezionato().getOggetto();
}
/**
 * @return java.lang.String
 */
public String toHTML() {
  return getDati().toHTML();
}
/**
 * @return org.w3c.dom.Element
 * @param root org.w3c.dom.Element
 * @param doc org.w3c.dom.Document
 * @param codiceOggetto java.lang.String
 */
public Element toXmlCodiceBarre(Element root, Document doc, String codiceOggetto) {
	return getDati().toXmlCodiceBarre(root, doc, codiceOggetto);
}
public Element toXmlDatiInseriti(Element parentNode, Document doc) {
	
	return getDati().toXmlDatiInseriti(parentNode, doc);
}
public void caricaDati(PannelloSer panSer)
{	
	// Restores by array position: the first PannelloDati-count entries fill those fields and every
	// later entry sets the checkbox. Boolean.valueOf yields true only for "true" ignoring case, so
	// null or any other text unticks it.
	for(int j=0;j < panSer.getCampi().length;j++)
	{
		CampoSer campo = panSer.getCampo(j);
		if (j<this.getDati().getNumeroCampi())
		{ 
			setValoreCampo((JComponent)getDati().getCampo(j),campo.getValore());
		}
		else
		{
			this.getInserimentoAltriConvenuti().setSelected(Boolean.valueOf(campo.getValore()).booleanValue());
		}
	}		
}
public PannelloSer salvaDati(){
	PannelloSer panSer = new PannelloSer();
	panSer.setMe(this.getClass().getName());
	if (getPannelloPrecedente() != null)
		panSer.setPannelloPrecedente(getPannelloPrecedente().getClass().getName());
	if (getPannelloSuccessivo() != null)
		panSer.setPannelloSuccessivo(getPannelloSuccessivo().getClass().getName());
			
	// Sized for every PannelloDati field plus the checkbox. With 12 fields there are 13 slots, and
	// the checkbox sits in slot 12 with position 13; caricaDati reads slots in order, so this
	// order must hold.
	CampoSer[] panCampi = new CampoSer[this.getNumeroCampi()];
	for (int i=0; i<this.getDati().getNumeroCampi(); i++){
		JComponent c = (JComponent)getDati().getCampo(i);
		panCampi[i] = new CampoSer(i, c.getName(), getValoreCampo(c) ,null );
	}
	CampoSer campo = new CampoSer(this.getNumeroCampi(), this.getInserimentoAltriConvenuti().getName(), getValoreCampo(this.getInserimentoAltriConvenuti()),null);
	panCampi[this.getNumeroCampi()-1] = campo;
	panSer.setCampi(panCampi);
	return panSer;
}
}

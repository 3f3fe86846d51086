/*
 * Builds the panel that collects the "cartelle" of an ex art. 615 case. The panel reports a single
 * field, a mandatory text field, but what it actually shows is a PanelExArt615 that initialize
 * creates with the master window. The list of cartelle held by that inner panel is the shared
 * state. The HTML and XML exports walk that list in order, and saving and loading move it through
 * the tag of the first serialized field.
 */
package torsaNo.view.pannelli.gdp;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.persistent.CampoSer;
import torsaNo.utility.Costanti;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

import org.w3c.dom.Element;

/**
 * Pannello dei dati specifici per l'ex art. 615 c.p.c.
 * Le cartelle relative al ricorso sono gestite da PanelExArt615.
 */

public class PannelloDatiExArt615 extends PannelloTorsaNoErrore
{
    private TorsaNo master;
    /**
     * Set only in initialize; every export and the save and load methods read its cartelle list
     * through it.
     */
    private PanelExArt615 p;     
    
    @Override
    public int getNumeroCampi() {
        return 1;
    }
    /**
     * Any index, including an out-of-range one, yields the same Cartella text field, which fits
     * the field count of one reported above.
     */
    @Override
    public Object getCampo(int wichOne) {
        // Il pannello ha un solo campo
        return getCartella();
    }
	private MyTextField ivjCartella = null;
	private javax.swing.JLabel ivjLabelCartella = null;

    public static final String EXART615 = "Cartella";

    @Override
	public String getTitolo() {
        return "DATI SPECIFICI EX ART. 615 c.p.c.";    
    }
    
    /**
     * Il costruttore.
     */
    public PannelloDatiExArt615(TorsaNo master) {
        super();
        this.master = master;
        initialize();
    }
    private javax.swing.JLabel getLabel1() {
		if (ivjLabelCartella == null) {
			try {
				ivjLabelCartella = new javax.swing.JLabel();
				ivjLabelCartella.setName("Label1");
				ivjLabelCartella.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCartella.setText("Cartella *");
				ivjLabelCartella.setBounds(120, 56, 60, 14);
				ivjLabelCartella.setForeground(Costanti.COLOR_OBBLIGATORIO);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCartella;
	}
	/**
	 * Return the Cartella property value.
	 * @return MyTextField
	 */
	private MyTextField getCartella() {
		// Built lazily on first call. If construction throws, the error is only printed, so the
		// result may be null or a partly configured field.
		if (ivjCartella == null) {
			try {
				ivjCartella = new MyTextField();
				ivjCartella.setName("Cartella");
				ivjCartella.setBounds(188, 56, 390, 22);
				ivjCartella.setDocument(getCartellaDocument());
				ivjCartella.setObbligatorio(true);
				ivjCartella.setDescrizione("Cartella");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCartella;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {

		// The exception is printed to standard output instead of being rethrown, so the panel
		// keeps building after a failure.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Inizializza il pannello
	 */
	private void initialize(){
	    try {		
	    	setName("PannelloExArt615");                            
	        setLayout(new BorderLayout());                          
	        setSize(678, 380);  

			p = new PanelExArt615(master);
	        add(p,BorderLayout.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// This runs outside the try, so the empty border is applied even if creating the inner
		// panel fails.
		setBorder(BorderFactory.createEmptyBorder());
    }
    
	@Override
	public String toHTML() {
		StringBuffer strBuf = new StringBuffer();
		// Each cartella gives one row with a label cell, its number and two empty cells. An empty
		// list gives an empty string.
		for (int i=0;i<p.getListaCartelle().size();i++){
			strBuf.append("<tr><td><font face=Arial size=2><b>Cartella exArt615 numero:</b></td>");
			strBuf.append("<td><font face=Arial size=2>"+ p.getListaCartelle().get(i).getNumCartella() +"</td><td></td><td></td></tr>");
		}
		return strBuf.toString();
	}
	@Override
	public Element toXmlCodiceBarre(Element esterna, org.w3c.dom.Document document) {
		// The result is returned without a parent. It holds one Cartella child per list entry, in
		// list order, each with only its NumeroCartella.
		Element exart615 = UtilityXML.createChild(document, "exart615");
		for (int i=0;i<p.getListaCartelle().size();i++){	
			Element cartella = UtilityXML.createChild(document, "Cartella");
			cartella.appendChild(UtilityXML.createChild(document, "NumeroCartella", p.getListaCartelle().get(i).getNumCartella()));
			exart615.appendChild(cartella);
		}
		return exart615;
	}
	@Override
	public Element toXmlDatiInseriti(Element esterna, org.w3c.dom.Document document) {
		Element DatiAggiuntivi615 = UtilityXML.createChild(document, "DatiAggiuntivi615", "desc", "Dati specifici della causa");
		for (int i=0;i<p.getListaCartelle().size();i++){	
			Element cartella = UtilityXML.createChild(document, "Cartella", "desc", "Dati della CartellaExArt615");
			cartella.appendChild(UtilityXML.createChild(document, "NumeroCartella", p.getListaCartelle().get(i).getNumCartella(), "desc", "Numero Cartella"));
			DatiAggiuntivi615.appendChild(cartella);
		}
		return DatiAggiuntivi615;
	}
	/**
	 * The cartelle of PanelExArt615 go in the tag of the only field, read back by
	 * setCampiSerPannello.
	 */
	@Override
	public CampoSer[] getCampiSerPannello() {
		// The serialized fields come from the superclass, and this method relies on index 0
		// existing.
		CampoSer[] campi = super.getCampiSerPannello();
		campi[0].setTag(p.getListaCartelle());
		return campi;
	}
	@Override
	public void setCampiSerPannello(CampoSer[] campi) {
		// Stored cartelle are appended to the current list, not put in its place. For example,
		// loading two stored entries into a panel that already holds one leaves three.
		p.getListaCartelle().addAll((ArrayList<Cartella>) campi[0].getTag());
	}
	/**
	 * Il documento del campo cartella
	 * @return NumericDocument
	 */
	private NumericDocument getCartellaDocument(){
		NumericDocument ivjDocument = new NumericDocument();
        // Settiamo il numero massimo e minimo di caratteri
        ivjDocument.setNumeroMassimoCaratteri(17);
        // With the minimum equal to the maximum, a complete value has exactly 17 characters.
        ivjDocument.setNumeroMinimoCaratteri(17);
        ivjDocument.setDefaultValue("");
        return ivjDocument;
	}
}

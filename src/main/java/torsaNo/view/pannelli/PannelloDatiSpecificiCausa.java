/*
 * Shows one case-specific data form out of a set of sub-panels, picked from the selected oggetto's
 * code, the grado chosen on the EstremiAttoIntroduttivo panel and the current sistema. initialize
 * builds every sub-panel at once as a hidden card of a CardLayout. inizializza turns the selection
 * into a type number through getTipoDatiAggiuntivi, shows the matching card and keeps it in
 * pannelloVisualizzato. Fields, title, HTML, XML, saving and error queries are then passed to that
 * card, so inizializza (or caricaDati, which calls it) must run before them. The static
 * isNecessario runs the same classification so that callers can tell when no card applies.
 */
package torsaNo.view.pannelli;

import java.awt.CardLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

import torsaNo.persistent.PannelloSer;
import torsaNo.ruoli.Oggetto;
import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.gdp.PannelloDatiDecretoIngiuntivo;
import torsaNo.view.pannelli.gdp.PannelloDatiExArt615;
import torsaNo.view.pannelli.gdp.PannelloDatiOSA;
import torsaNo.view.pannelli.gdp.PannelloDatiRD;
import torsaNo.view.pannelli.gdp.PannelloDatiSigilli;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiSpecificiCausa extends PannelloTorsaNo
{
	/**
	 * Lazily built cards, each created once by its getter. For types 0 to 13 the number in the
	 * field name equals the type number from getTipoDatiAggiuntivi. The exceptions are type 3
	 * under GDP and type 14, which use the two GDP fields below.
	 */
	private PannelloDatiSpecificiCausa0 ivjPannelloDatiSpecificiCausa0 = null;
	private PannelloDatiSpecificiCausa1 ivjPannelloDatiSpecificiCausa1 = null;
	private PannelloDatiSpecificiCausa2 ivjPannelloDatiSpecificiCausa2 = null;
	private PannelloDatiSpecificiCausa3 ivjPannelloDatiSpecificiCausa3 = null;
	private PannelloDatiSpecificiCausa4 ivjPannelloDatiSpecificiCausa4 = null;
	private PannelloDatiSpecificiCausa5 ivjPannelloDatiSpecificiCausa5 = null;
	private PannelloDatiSpecificiCausa6 ivjPannelloDatiSpecificiCausa6 = null;
	private PannelloDatiSpecificiCausa7 ivjPannelloDatiSpecificiCausa7 = null;
	private PannelloDatiSpecificiCausa8 ivjPannelloDatiSpecificiCausa8 = null;
	private PannelloDatiSpecificiCausa9 ivjPannelloDatiSpecificiCausa9 = null;
	private PannelloDatiSpecificiCausa10 ivjPannelloDatiSpecificiCausa10 = null;
	private PannelloDatiSigilli ivjPannelloDatiSpecificiCausa11 = null;
	private PannelloDatiOSA ivjPannelloDatiSpecificiCausa12 = null;	
	private PannelloDatiRD ivjPannelloDatiSpecificiCausa13 = null;
	/**
	 * The card chosen by the latest inizializza. Every delegating method goes through it, and only
	 * inizializza assigns it.
	 */
	private PannelloTorsaNoErrore pannelloVisualizzato = null;
	
	// GDP: PannelloDatiDecretoIngiuntivo (tipo 3)
	private PannelloDatiDecretoIngiuntivo ivjPannelloDI_GDP = null;
	// GDP: PannelloDatiExArt615 (tipo 14)
	private PannelloDatiExArt615 ivjPannello615_GDP = null;

	/**
	 * Static, so it is shared by all instances. getGradoSelezionato writes it only when the
	 * sistema is GDP, and the GDP branch of the classification reads it in the same call.
	 */
	private static boolean exArt615 = false;	
	
/**
 * Each constructor calls initialize after super, so all cards are already added before inizializza
 * picks one.
 */
public PannelloDatiSpecificiCausa() {
	super();
	initialize();
}

public PannelloDatiSpecificiCausa(TorsaNo owner) {
	super(owner);
	initialize();
}

public PannelloDatiSpecificiCausa(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) {
	super(owner, pannelloPrecedente);
	initialize();
}

public PannelloDatiSpecificiCausa(TorsaNo owner, PannelloTorsaNo pannelloPrecedente, PannelloTorsaNo pannelloSuccessivo) {
	super(owner, pannelloPrecedente, pannelloSuccessivo);
	initialize();
}

/**
 * Reads a field of the shown card by position. The positional restore in caricaDati depends on
 * this order.
 */
public Object getCampo(int index) {
	return pannelloVisualizzato.getCampo(index);
}

/**
 * The next step is always PannelloGenerazioneFiles, whichever card is shown.
 */
public Class getClassePannelloSuccessivo() {
	return PannelloGenerazioneFiles.class;
}

private static boolean getExArt615() {
	return exArt615;
}

/**
 * Checks the radio buttons in a fixed order and returns the name of the first selected one, or an
 * empty string if none is selected. "PrimoGradoOpposizioneDecretoIngiuntivo" and
 * "PrimoGradoGiudizioMerito" are not equal to "PrimoGrado", so the classification tests that need
 * grado "PrimoGrado" do not match them. Outside GDP, code "210001" with "Appello" selected
 * classifies as -1 instead of 8.
 */
private static String getGradoSelezionato(TorsaNo owner) {
	PannelloTorsaNo p = owner.getPannello("EstremiAttoIntroduttivo");
  JRadioButton rbPrimoGradoDI = (JRadioButton)p.getCampo("PrimoGradoOpposizioneDecretoIngiuntivo");
  JRadioButton rbPrimoGradoMerito = (JRadioButton)p.getCampo("PrimoGradoGiudizioMerito");
	JRadioButton rbPrimoGrado = (JRadioButton)p.getCampo("PrimoGrado");
	JRadioButton rbAppello = (JRadioButton)p.getCampo("Appello");
	// The ex art. 615 checkbox is read only for GDP. For other systems exArt615 keeps whatever
	// value it last had, but the classification never looks at it there.
	if ( owner.getSistemaCorrente().equalsIgnoreCase("GDP") )
	{
		JCheckBox cbEx615 = (JCheckBox)p.getCampo("ExArt615 ");
		exArt615 = cbEx615.isSelected();
	}
  if ( rbPrimoGradoDI.isSelected() )
  {
    return "PrimoGradoOpposizioneDecretoIngiuntivo";
  }	
  else if ( rbPrimoGradoMerito.isSelected() )
  {
    return "PrimoGradoGiudizioMerito";
  }  
	else if ( rbPrimoGrado.isSelected() )
	{
		return "PrimoGrado";
	}
	else if ( rbAppello.isSelected() )
	{
		return "Appello";
	}
	else
	{
		return "";
	}
}
/**
 * Passed to the shown card, so the count changes with the selected type.
 */
public int getNumeroCampi() {
	return pannelloVisualizzato.getNumeroCampi();
}
private Oggetto getOggettoSelezionato() {
	return getOggettoSelezionato(owner);
}

/**
 * Casts the panel registered as "AttribuzioneRuoloMateriaOggetto". The code of this oggetto is the
 * main input to the classification.
 */
private static Oggetto getOggettoSelezionato(TorsaNo owner) {
	return ((PannelloAttribuzioneRuoloMateriaOggetto)owner.getPannello("AttribuzioneRuoloMateriaOggetto")).getValoreSelezionato().getOggetto();
}
/**
 * Public static passthrough, also used when building card 0 and when choosing the card for type 3.
 */
public static String getSistemaSelezionato(TorsaNo owner) {
	return owner.getSistemaCorrente();
}

/**
 * Every card getter follows this pattern. The card is built on first call, named with the key that
 * initialize passes to add and that inizializza passes to CardLayout.show, and hidden. A failure
 * is only printed by handleException, so the field stays null and the getter returns null. Card 0
 * gets the sistema current when it is built, and it is built only once.
 */
private PannelloDatiSpecificiCausa0 getPannelloDatiSpecificiCausa0() {
	if ( ivjPannelloDatiSpecificiCausa0 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa0 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa0( getSistemaSelezionato(owner) );
			ivjPannelloDatiSpecificiCausa0.setName("PannelloDatiSpecificiCausa0");
			ivjPannelloDatiSpecificiCausa0.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa0;
}

private PannelloDatiSpecificiCausa1 getPannelloDatiSpecificiCausa1() {
	if ( ivjPannelloDatiSpecificiCausa1 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa1 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa1();
			ivjPannelloDatiSpecificiCausa1.setName("PannelloDatiSpecificiCausa1");
			ivjPannelloDatiSpecificiCausa1.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa1;
}

private PannelloDatiSpecificiCausa2 getPannelloDatiSpecificiCausa2() {
	if ( ivjPannelloDatiSpecificiCausa2 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa2 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa2();
			ivjPannelloDatiSpecificiCausa2.setName("PannelloDatiSpecificiCausa2");
			ivjPannelloDatiSpecificiCausa2.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa2;
}

private PannelloDatiSpecificiCausa3 getPannelloDatiSpecificiCausa3() {
	if ( ivjPannelloDatiSpecificiCausa3 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa3 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa3();
			ivjPannelloDatiSpecificiCausa3.setName("PannelloDatiSpecificiCausa3");
			ivjPannelloDatiSpecificiCausa3.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa3;
}

private PannelloDatiSpecificiCausa4 getPannelloDatiSpecificiCausa4() {
	if ( ivjPannelloDatiSpecificiCausa4 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa4 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa4();
			ivjPannelloDatiSpecificiCausa4.setName("PannelloDatiSpecificiCausa4");
			ivjPannelloDatiSpecificiCausa4.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa4;
}

private PannelloDatiSpecificiCausa5 getPannelloDatiSpecificiCausa5() {
	if ( ivjPannelloDatiSpecificiCausa5 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa5 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa5();
			ivjPannelloDatiSpecificiCausa5.setName("PannelloDatiSpecificiCausa5");
			ivjPannelloDatiSpecificiCausa5.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa5;
}

private PannelloDatiSpecificiCausa6 getPannelloDatiSpecificiCausa6() {
	if ( ivjPannelloDatiSpecificiCausa6 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa6 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa6();
			ivjPannelloDatiSpecificiCausa6.setName("PannelloDatiSpecificiCausa6");
			ivjPannelloDatiSpecificiCausa6.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa6;
}

private PannelloDatiSpecificiCausa7 getPannelloDatiSpecificiCausa7() {
	if ( ivjPannelloDatiSpecificiCausa7 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa7 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa7();
			ivjPannelloDatiSpecificiCausa7.setName("PannelloDatiSpecificiCausa7");
			ivjPannelloDatiSpecificiCausa7.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa7;
}

private PannelloDatiSpecificiCausa8 getPannelloDatiSpecificiCausa8() {
	if ( ivjPannelloDatiSpecificiCausa8 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa8 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa8();
			ivjPannelloDatiSpecificiCausa8.setName("PannelloDatiSpecificiCausa8");
			ivjPannelloDatiSpecificiCausa8.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa8;
}

private PannelloDatiSpecificiCausa9 getPannelloDatiSpecificiCausa9() {
	if ( ivjPannelloDatiSpecificiCausa9 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa9 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa9();
			ivjPannelloDatiSpecificiCausa9.setName("PannelloDatiSpecificiCausa9");
			ivjPannelloDatiSpecificiCausa9.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa9;
}

private PannelloDatiSpecificiCausa10 getPannelloDatiSpecificiCausa10() {
	if ( ivjPannelloDatiSpecificiCausa10 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa10 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa10();
			ivjPannelloDatiSpecificiCausa10.setName("PannelloDatiSpecificiCausa10");
			ivjPannelloDatiSpecificiCausa10.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa10;
}

private PannelloDatiSigilli getPannelloDatiSpecificiCausa11() {
	if ( ivjPannelloDatiSpecificiCausa11 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa11 = new torsaNo.view.pannelli.gdp.PannelloDatiSigilli();
			ivjPannelloDatiSpecificiCausa11.setName("PannelloDatiSpecificiCausa11");
			ivjPannelloDatiSpecificiCausa11.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa11;
}

/**
 * Unlike most cards, this one and the two GDP cards below are given the owner when they are built.
 */
private PannelloDatiOSA getPannelloDatiSpecificiCausa12() {
	if ( ivjPannelloDatiSpecificiCausa12 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa12 = new PannelloDatiOSA(owner);
			ivjPannelloDatiSpecificiCausa12.setName("PannelloDatiSpecificiCausa12");
			ivjPannelloDatiSpecificiCausa12.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa12;
}

/**
 * Return the PannelloDatiSpecificiCausa13 property value.
 * @return torsaNo.view.pannelli.gdp.PannelloDatiRD
 */
private PannelloDatiRD getPannelloDatiSpecificiCausa13() {
	if ( ivjPannelloDatiSpecificiCausa13 == null ) {
		try {
			ivjPannelloDatiSpecificiCausa13 = new torsaNo.view.pannelli.gdp.PannelloDatiRD();
			ivjPannelloDatiSpecificiCausa13.setName("PannelloDatiSpecificiCausa13");
			ivjPannelloDatiSpecificiCausa13.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannelloDatiSpecificiCausa13;
}

private PannelloDatiExArt615 getPannelloDatiSpecificiExArt615() {
	if ( ivjPannello615_GDP == null ) 
	{
		try {
			ivjPannello615_GDP = new torsaNo.view.pannelli.gdp.PannelloDatiExArt615(owner);
			ivjPannello615_GDP.setName("PannelloExArt615");
			ivjPannello615_GDP.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPannello615_GDP;
}

/**
 * Return the pannelloDI_GDP property value, refreshing its values if already created.
 * @return torsaNo.view.pannelli.gdp.PannelloDatiDecretoIngiuntivo
 */
private PannelloDatiDecretoIngiuntivo getPannelloDatiDIGDP() {
	if ( ivjPannelloDI_GDP == null ) {
		try {
			ivjPannelloDI_GDP = new torsaNo.view.pannelli.gdp.PannelloDatiDecretoIngiuntivo(owner);
			ivjPannelloDI_GDP.setName("pannelloDI_GDP");
			ivjPannelloDI_GDP.setVisible(false);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	else
	{
		ivjPannelloDI_GDP.refreshValori();
	}
	return ivjPannelloDI_GDP;
}

private int getTipoDatiAggiuntivi() {
	return getTipoDatiAggiuntivi(owner);
}

/**
 * The first matching branch wins, so the order of the tests decides overlapping codes. "010001"
 * starts with "01" but is excluded from the first test, so it reaches the exact test and returns
 * 3. "012001" is also excluded; outside GDP it matches nothing and returns -1. "011234" returns 0.
 * "111012" returns 2 with grado "PrimoGrado", and outside GDP returns -1 with any other grado.
 */
private static int getTipoDatiAggiuntivi(String codiceOggetto, String grado, String sistema) {
	if ( ( ( codiceOggetto.startsWith("01") &&
                 ! codiceOggetto.equals("010001") &&
	         ! codiceOggetto.equals("012001") &&
	         ! codiceOggetto.equals("012011") )
               ||
	       ( codiceOggetto.equals("310001") ) )
		 )
	{
		// Oggetto inizia con "01" (escluse alcune eccezioni) oppure è "310001"
		return 0;
	}
	else if ( codiceOggetto.startsWith("03") )
	{
		// Oggetto inizia con "03"
		return 1;
	}
	else if ( codiceOggetto.startsWith("1110") && grado.equals("PrimoGrado") )
	{
		// Oggetto inizia con "1110" e il grado è il Primo
		return 2;
	}
	else if ( codiceOggetto.equals("010001") )
	{
		// Type 3 is the only type whose card also depends on the sistema; inizializza picks the
		// GDP card for it when the sistema is GDP.
		return 3;
	}
	else if ( codiceOggetto.equals("400000") )
	{
		// Oggetto è codice rendita
		return 4;
	}
	else if ( codiceOggetto.equals("411620") )
	{
		// Oggetto è indennità espropriazione
		return 5;
	}
	else if ( codiceOggetto.equals("420300") ||
			  codiceOggetto.equals("420302") ||
			  codiceOggetto.equals("420304") ||
			  codiceOggetto.equals("420340") ||
			  codiceOggetto.equals("420999") ||
			  codiceOggetto.equals("420300") ||
			  codiceOggetto.equals("420332") )
	{
		// Oggetto è contributo unificato
		return 6;
	}
	else if ( codiceOggetto.equals("413010") ||
				codiceOggetto.equals("413017") ||
				codiceOggetto.equals("413018") ||
				codiceOggetto.equals("413001") )
	{
		// Oggetto è ordinario
		return 7;
	}
	else if ( codiceOggetto.equals("400220") )
	{
		// Oggetto è Altro, genericamente indicato
		return 9;
	}
	else if ( codiceOggetto.equals("413061") )
	{
		// Oggetto è ATP
		return 10;
	}
	else if ( sistema.equalsIgnoreCase("GDP") )
	{
		// Only GDP reaches these tests. The ex art. 615 flag is checked last, so any code matched
		// earlier keeps its own type even when the flag is set. A GDP code that matches none of
		// these, with the flag clear, goes on to the shared PrimoGrado tests below.
		if ( codiceOggetto.equals("472001") )
		{
			// Oggetto è Registrazione titoli - domanda iniziale
			return 11;
		}
		else if ( codiceOggetto.equals("180001") ||
				  codiceOggetto.equals("180002") ||
                  codiceOggetto.equals("180099") )
		{
			// Oggetto è Actio Iudicati - domanda iniziale
			return 12;
		}
		else if ( codiceOggetto.equals("145009") )
		{
			// Oggetto è Dichiarazione stragiudiziale di terzo a norma dell'art.548 c.p.c. (introduttiva)
			return 13;
		}
		else if ( getExArt615() )
		{
			// Seguito ex art. 615 c.p.c.
			return 14;
		}
	}
	// Per GDP, se nessuno dei casi precedenti corrisponde, si prosegue con i controlli seguenti
	if ( ( codiceOggetto.equals("210001") ||
	            codiceOggetto.equals("210002") ||
	            codiceOggetto.equals("210003") ) &&
 	            grado.equals("PrimoGrado") )
	{
		// Codes 210001 to 210003 get card 8 only at first instance; at any other grado they fall
		// through to -1.
		return 8;
	}
	else if ( ( codiceOggetto.startsWith("211") ||
		        codiceOggetto.equals("210010") ) &&
	            grado.equals("PrimoGrado") )
	{
		// Reuses card 0. For example, "211500" or "210010" with grado "PrimoGrado" returns 0.
		return 0;
	}
	// Se non rientra in nessuno dei casi, ritorna -1: nessun dato specifico necessario
	return -1;
}

/**
 * The grado is read before classifying because getGradoSelezionato also refreshes exArt615, which
 * the GDP branch reads.
 */
private static int getTipoDatiAggiuntivi(TorsaNo owner) {
	String codiceOggetto = getOggettoSelezionato(owner).getCodice();
	String grado =  getGradoSelezionato(owner);
	return getTipoDatiAggiuntivi(codiceOggetto, grado, owner.getSistemaCorrente());
}

public String getTitolo()
{
	return pannelloVisualizzato.getTitolo();
}

/**
 * Prints the exception to standard output and does not rethrow, so the caller goes on after the
 * failed step.
 */
private void handleException(Throwable exception) {

	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}

/**
 * All sixteen cards are built and added here, whichever one will be shown, each under its own name
 * so that inizializza can switch by name. If a getter returns null, the getName call in the same
 * statement throws, and the outer catch skips the remaining adds.
 */
private void initialize() {
	try {
		setName("DatiSpecificiCausa");
		setLayout(new java.awt.CardLayout());
		setSize(678, 380);
		add(getPannelloDatiSpecificiCausa0(), getPannelloDatiSpecificiCausa0().getName());
		add(getPannelloDatiSpecificiCausa1(), getPannelloDatiSpecificiCausa1().getName());
		add(getPannelloDatiSpecificiCausa2(), getPannelloDatiSpecificiCausa2().getName());
		add(getPannelloDatiSpecificiCausa3(), getPannelloDatiSpecificiCausa3().getName());
		add(getPannelloDatiSpecificiCausa4(), getPannelloDatiSpecificiCausa4().getName());
		add(getPannelloDatiSpecificiCausa5(), getPannelloDatiSpecificiCausa5().getName());
		add(getPannelloDatiSpecificiCausa6(), getPannelloDatiSpecificiCausa6().getName());
		add(getPannelloDatiSpecificiCausa7(), getPannelloDatiSpecificiCausa7().getName());
		add(getPannelloDatiSpecificiCausa8(), getPannelloDatiSpecificiCausa8().getName());
		add(getPannelloDatiSpecificiCausa9(), getPannelloDatiSpecificiCausa9().getName());
		add(getPannelloDatiSpecificiCausa10(), getPannelloDatiSpecificiCausa10().getName());
		add(getPannelloDatiSpecificiCausa11(), getPannelloDatiSpecificiCausa11().getName());
		add(getPannelloDatiSpecificiCausa12(), getPannelloDatiSpecificiCausa12().getName());
		add(getPannelloDatiSpecificiCausa13(), getPannelloDatiSpecificiCausa13().getName());
		add(getPannelloDatiDIGDP(), getPannelloDatiDIGDP().getName());
		add(getPannelloDatiSpecificiExArt615(), getPannelloDatiSpecificiExArt615().getName());
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}

/**
 * For -1 no case matches, so pannelloVisualizzato keeps its earlier value, which is null before
 * any successful selection; isNecessario reports this case. Calling it again after the owner's
 * selections change switches to another card.
 */
public void inizializza() {
	switch ( getTipoDatiAggiuntivi() )
	{
		case 0:
		{
			// Oggetto inizia con "01"
			pannelloVisualizzato = getPannelloDatiSpecificiCausa0();
			break;
		}
		case 1:
		{
			// Oggetto inizia con "03"
			pannelloVisualizzato = getPannelloDatiSpecificiCausa1();
			break;
		}
		case 2:
		{
			// Oggetto inizia con "1110", primo grado
			pannelloVisualizzato = getPannelloDatiSpecificiCausa2();
			Oggetto oggetto = getOggettoSelezionato();
			// Case-sensitive prefix test on the oggetto description; only descriptions beginning
			// with "Divorzio" show the divorce-type fields.
			getPannelloDatiSpecificiCausa2().setVisibleTipoDivorzio(oggetto.getDescrizione().startsWith("Divorzio"));
			break;
		}
		case 3:
		{
			// Per GDP usa PannelloDatiDecretoIngiuntivo
			if ( getSistemaSelezionato(owner).equalsIgnoreCase("GDP") )
				pannelloVisualizzato = getPannelloDatiDIGDP();
			else
				pannelloVisualizzato = getPannelloDatiSpecificiCausa3();
			break;
		}
		case 4:
		{
			// Codice rendita
			pannelloVisualizzato = getPannelloDatiSpecificiCausa4();
			break;
		}
		case 5:
		{
			// Indennità espropriazione
			pannelloVisualizzato = getPannelloDatiSpecificiCausa5();
			break;
		}
		case 6:
		{
			// Contributo unificato
			pannelloVisualizzato = getPannelloDatiSpecificiCausa6();
			break;
		}
		case 7:
		{
			// Ordinario
			pannelloVisualizzato = getPannelloDatiSpecificiCausa7();
			break;
		}
		case 8:
		{
			pannelloVisualizzato = getPannelloDatiSpecificiCausa8();
			break;
		}
		case 9:
		{
			//  Altro, genericamente indicato
			pannelloVisualizzato = getPannelloDatiSpecificiCausa9();
			break;
		}
		case 10:
		{
			// ATP
			pannelloVisualizzato = getPannelloDatiSpecificiCausa10();
			break;
		}
		case 11:
		{
			// Registrazione titoli - domanda iniziale
			pannelloVisualizzato = getPannelloDatiSpecificiCausa11();
			break;
		}
		case 12:
		{
			// Actio Iudicati  - domanda iniziale
			pannelloVisualizzato = getPannelloDatiSpecificiCausa12();
			break;
		}
		case 13:
		{
			// Dichiarazione stragiudiziale di terzo a norma dell'art.548 c.p.c. (introduttiva)
			pannelloVisualizzato = getPannelloDatiSpecificiCausa13();
			break;
		}
		case 14:
		{
			// Seguito ex ART. 615 C.P.C.
			pannelloVisualizzato = getPannelloDatiSpecificiExArt615();
			break;
		}
	}
	// The card name set by its getter is the key it was added under in initialize.
	CardLayout cl = (CardLayout)getLayout();
	cl.show(this, pannelloVisualizzato.getName());
}

public PannelloTorsaNoErrore getPannelloVisualizzato() {
	return pannelloVisualizzato;
}

/**
 * Classifies from the owner's current state without needing an instance. For GDP this also
 * refreshes the shared exArt615 flag.
 */
public static boolean isNecessario(TorsaNo owner) {
	return getTipoDatiAggiuntivi(owner) != -1;
}

/**
 * Shows the panel alone in a frame that exits on close. The frame is widened by its insets after
 * show because the decorations are known only once the frame is displayable.
 */
public static void main(java.lang.String[] args) {
	try {
		JFrame frame = new javax.swing.JFrame();
		PannelloDatiSpecificiCausa aPannelloDatiSpecificiCausa = new PannelloDatiSpecificiCausa();
		frame.setContentPane(aPannelloDatiSpecificiCausa);
		frame.setSize(aPannelloDatiSpecificiCausa.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
		exception.printStackTrace(System.out);
	}
}
/**
 * Wraps the shown card's HTML rows in a bordered outer table and an inner table, both 90% wide and
 * centred.
 */
public String toHTML()
{
	StringBuffer buffer = new StringBuffer();
	buffer.append("</BR><table BORDER=1 width=90% ALIGN=CENTER>");
	buffer.append("<tr><td><table width=90% ALIGN=CENTER>");
	buffer.append(pannelloVisualizzato.toHTML());
	buffer.append("</table>");
	buffer.append("</td></tr>");
	buffer.append("</table>");
	return buffer.toString();
}
/**
 * The card's own error state is used only when the card implements IErrore; otherwise the base
 * class answers. getErrore below follows the same rule.
 */
public boolean hasErrore()
{
	if ( pannelloVisualizzato instanceof IErrore )
	{
		return pannelloVisualizzato.hasErrore();
	}
	return super.hasErrore();
}

public String getErrore()
{
	if ( pannelloVisualizzato instanceof IErrore )
	{
		return pannelloVisualizzato.getErrore();
	}
	return super.getErrore();
}
/**
 * Both XML exports write only the shown card's data under the given root.
 */
public Element toXmlCodiceBarre(Element root, Document doc) {
	return pannelloVisualizzato.toXmlCodiceBarre(root, doc);
}
public Element toXmlDatiInseriti(Element root, Document doc) {
	return pannelloVisualizzato.toXmlDatiInseriti(root, doc);
}

/**
 * Records this panel's class, the classes of its neighbours when present, the card's fields, and
 * the card's class name as tag. caricaDati does not read the tag back; it reclassifies instead.
 */
public PannelloSer salvaDati()
{
	PannelloSer ps = new PannelloSer();
	ps.setMe( getClass().getName() );
	if ( getPannelloPrecedente() != null )
	{
		ps.setPannelloPrecedente( getPannelloPrecedente().getClass().getName() );
	}
	if ( getPannelloSuccessivo() != null )
	{
		ps.setPannelloSuccessivo( getPannelloSuccessivo().getClass().getName() );
	}
	ps.setCampi( pannelloVisualizzato.getCampiSerPannello() );
	ps.setTag( pannelloVisualizzato.getClass().getName() );
	return ps;
}
/**
 * The card is picked again from the owner's current oggetto, grado and sistema, not from the saved
 * tag, so those panels must already hold their restored values. Otherwise the saved fields can
 * land in a different card. The type is then computed a second time to choose the restore method.
 */
public void caricaDati(PannelloSer ps)
{
	inizializza();
	// Types 0, 4, 12 and 14 restore through the panel's own setCampiSerPannello. Every other type
	// copies values by position, so entry i of the saved fields must match getCampo(i).
	switch ( getTipoDatiAggiuntivi() )
	{
		case 0 :
			pannelloVisualizzato.setCampiSerPannello( ps.getCampi() );
			break;
		case 4 :
			pannelloVisualizzato.setCampiSerPannello( ps.getCampi() );
			break;
		case 12 :
		case 14 :
			pannelloVisualizzato.setCampiSerPannello( ps.getCampi() );
			break;
		default : 
			// Each saved entry i is written into the JComponent at getCampo(i) through
			// setValoreCampo. For example, a save with three fields sets fields 0, 1 and 2 of the
			// card.
			for (int i=0; i<ps.getCampi().length; i++)
			{
				setValoreCampo((JComponent)pannelloVisualizzato.getCampo( i ), ps.getCampo( i ).getValore());
			}	
	} 
}
}

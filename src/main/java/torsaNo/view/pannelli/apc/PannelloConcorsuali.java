package torsaNo.view.pannelli.apc;

import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloDatiAvvocato;
import torsaNo.view.pannelli.PannelloTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloConcorsuali extends PannelloTorsaNo {

	/**
	 * Fixed to "APC". It is passed to the data panel when that panel is created and returned by
	 * getSistema. Nothing here changes it.
	 */
	private String ivjNomeSistema = "APC";
	private String ivjTitolo = "";
	private PannelloDatiConcorsuali ivjDati = null;

	/**
	 * Like the other constructors, this one calls initialize, which sets layout and size and adds
	 * the data panel.
	 */
	public PannelloConcorsuali() {
		super();
		initialize();
	}

	/**
	 * @param torsaNo
	 */
	public PannelloConcorsuali(TorsaNo torsaNo) {
		super(torsaNo);
		initialize();
	}

	/**
	 * @param torsaNo
	 * @param pannello1
	 */
	public PannelloConcorsuali(
		TorsaNo torsaNo,
		PannelloTorsaNo pannello1) {
		super(torsaNo, pannello1);
		initialize();
	}

	/**
	 * @param torsaNo
	 * @param pannello1
	 * @param pannello2
	 */
	public PannelloConcorsuali(
		TorsaNo torsaNo,
		PannelloTorsaNo pannello1,
		PannelloTorsaNo pannello2) {
		super(torsaNo, pannello1, pannello2);
		initialize();
	}

	public Element toXmlCodiceBarre(Element elem,Document document) {
		return getDati().toXmlCodiceBarre(elem,document);
	}
	
	public Element toXmlDatiInseriti(Element fc,Document document) {
		return getDati().toXmlDatiInseriti(fc,document);
	}
	
	/**
	 * Inizializza il pannello e vi aggiunge i dati concorsuali.
	 */
	private void initialize() {
		try {
			setName("DatiConcorsuali");
			setLayout(null);
			setSize(678, 380);
			add(getDati(), getDati().getName());
		} catch (Throwable theException) {
			handleException(theException);
		}
	}
	/**
	 * Ritorna il campo alla posizione indicata.
	 */
	public Object getCampo(int i) {
	
		// An index at or past the data panel's count returns null. Smaller indices, including
		// negative ones, go straight to the data panel.
		if (i < this.getDati().getNumeroCampi()) {
			return getDati().getCampo(i);
		} else {
			return null;
		}
	}
	/**
	 * Ritorna la classe del pannello per il Successivo
	 * @return java.lang.Class
	 */
	public Class getClassePannelloSuccessivo() {
		
		// Creditore
		if (this.getDati().getCodiceTipoIscrizione().equalsIgnoreCase("PREF")){
			// The apertura code picks the next panel only when the iscrizione type is PREF. 0000
			// leads to PannelloCreditore, 0001 to PannelloPubblicoMinistero, 0002 to
			// PannelloDebitore, and 0004 to PannelloCuratore. 0003 (ufficio), any other code or
			// type goes to PannelloDatiAvvocato, which leads to PannelloDebitore. Comparisons
			// ignore case.
			if (this.getDati().getTipoApertura().equalsIgnoreCase("0000")){
				return PannelloCreditore.class;
			}else
			// Debitore
			if (this.getDati().getTipoApertura().equalsIgnoreCase("0002")){
				return PannelloDebitore.class;
			}else
			
			// Curatore
			if (this.getDati().getTipoApertura().equalsIgnoreCase("0004")){
				return PannelloCuratore.class;
			}else
			
			// Debitore
			if (this.getDati().getTipoApertura().equalsIgnoreCase("0003")){
				return PannelloDatiAvvocato.class;
			}else

			// PM
			if (this.getDati().getTipoApertura().equalsIgnoreCase("0001")){
				return PannelloPubblicoMinistero.class;
			}
		}
		
		return PannelloDatiAvvocato.class;
	}
	/**
	 * Restituisce il riferimento al Dati
	 * @return torsaNo.view.pannelli.apc.PannelloDatiConcorsuali
	 */
	public PannelloDatiConcorsuali getDati() {
		
		// Created on first call and reused afterwards. initialize, getCampo, the XML methods and
		// salvaDati/caricaDati all share this one instance. It is placed at 10,10, size 660x322,
		// inside the 678x380 panel.
		if (ivjDati == null) {
			try {
				ivjDati = new torsaNo.view.pannelli.apc.PannelloDatiConcorsuali(ivjNomeSistema);
				ivjDati.setName("DatiDebitore");
				
				ivjDati.setBounds(10, 10, 660, 322);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjDati;
	}

	public String getSistema() {
		return ivjNomeSistema;
	}

	public String getTitolo() {
		// The field is overwritten on every call, so the title is always "DATI CONCORSUALI".
		ivjTitolo = "DATI CONCORSUALI";
		return ivjTitolo;
	}

	
	/**
	 * Ritorna il numero di campi del pannello
	 */
	public int getNumeroCampi() {
		return this.getDati().getNumeroCampi();
	}
	/**
	 * Gestisce la Exception
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		// The exception is only printed to standard output. The caller goes on with whatever state
		// the failed step left behind.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	
		exception.printStackTrace(System.out);
	}

	/**
	 * Salva i dati inseriti nel pannello
	 */

	public PannelloSer salvaDati( ) {
		PannelloSer pannello = new PannelloSer();
		// Saves this panel's class name. Previous and next class names are saved only when those
		// panels exist. Field values come from the data panel alone.
		pannello.setMe(this.getClass().getName());

		if (this.getPannelloPrecedente() != null) {
			pannello.setPannelloPrecedente(this.getPannelloPrecedente().getClass().getName());
		}
		if (this.getPannelloSuccessivo() != null) {
			pannello.setPannelloSuccessivo(this.getPannelloSuccessivo().getClass().getName());
		}


		pannello.setCampi(this.getDati().getCampiSerPannello());

		return pannello;
	}
	/**
	 * Carica i dati in un pannello
	 * @param pannello torsaNo.persistent.PannelloSer
	 */
	public void caricaDati(PannelloSer pannello) {
		// Counterpart of salvaDati: the saved fields go back into the data panel only.
		this.getDati().setCampiSerPannello(pannello.getCampi());
	}
}

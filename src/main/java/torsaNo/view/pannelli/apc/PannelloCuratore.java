package torsaNo.view.pannelli.apc;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Same layout and field indexing as PannelloCreditore, but it wraps PannelloDatiCuratore and
 * always leads to PannelloImpresaCuratore.
 */
public class PannelloCuratore extends PannelloTorsaNo {
	
	private PannelloDatiCuratore ivjDati = null;
	private JLabel ivjLabel2 = null;
	private JCheckBox ivjInserimentoAltriAttori = null;
	public static final String INSERIMENTO_ALTRI_ATTORI = "InserimentoAltriAttori";
	/**
	 * Starts as "APC", so if the owner reports an empty system the data panel is still built for
	 * APC.
	 */
	private String ivjNomeSistema = "APC";

	/**
	 * Starting value only; getTitolo overwrites it on every call.
	 */
	private String ivjTitolo = "DATI CURATORE";

	public PannelloCuratore() {
		super();
		initialize();
	}

	/**
	 * @param torsaNo torsaNo.view.TorsaNo
	 */
	public PannelloCuratore(TorsaNo torsaNo) {
		super(torsaNo);
		initialize();
	}

	/**
	 * @param torsaNo torsaNo.view.TorsaNo
	 * @param pannello1 torsaNo.view.pannelli.PannelloTorsaNo
	 */
	public PannelloCuratore(TorsaNo torsaNo, PannelloTorsaNo pannello1) {
		super(torsaNo, pannello1);
		initialize();
	}

	/**
	 * @param torsaNo torsaNo.view.TorsaNo
	 * @param pannello1 torsaNo.view.pannelli.PannelloTorsaNo
	 * @param pannello2 torsaNo.view.pannelli.PannelloTorsaNo
	 */
	public PannelloCuratore(
		TorsaNo torsaNo,
		PannelloTorsaNo pannello1,
		PannelloTorsaNo pannello2) {
		super(torsaNo, pannello1, pannello2);
		initialize();
	}

	/**
	 * Ritorna il campo alla posizione indicata.
	 */
	public Object getCampo(int i) {
		
		// Indices at or past the data count return the checkbox, which is why getNumeroCampi adds
		// one.
		if (i < this.getDati().getNumeroCampi()) {
			return this.getDati().getCampo(i);			
		}
		else
		{
			return this.getInserimentoAltriAttori();		
		}
		
	}
	
	/**
	 * Ritorna la classe del pannello per il Successivo
	 * @return java.lang.Class
	 */
	public Class getClassePannelloSuccessivo() {
		// Fixed next panel; the checkbox state plays no part in the choice.
		return PannelloImpresaCuratore.class;		
	}
	
	/**
	 * Restituisce il riferimento al Dati
	 * @return torsaNo.view.pannelli.apc.PannelloDatiCuratore
	 */
	private PannelloDatiCuratore getDati() {
		
		if (ivjDati == null) {
			try {
				ivjDati = new PannelloDatiCuratore(ivjNomeSistema);
				ivjDati.setName("DatiDebitore");
				
				ivjDati.setBounds(10, 10, 660, 322);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjDati;
	}
	
	private JCheckBox getInserimentoAltriAttori() {
		if (ivjInserimentoAltriAttori == null) {
			try {
				ivjInserimentoAltriAttori = new JCheckBox();
				ivjInserimentoAltriAttori.setName(this.INSERIMENTO_ALTRI_ATTORI);
				ivjInserimentoAltriAttori.setFont(new Font("Arial", 2, 12));
				ivjInserimentoAltriAttori.setText("Visualizza la pagina per l'inserimento di altri Attori");
				ivjInserimentoAltriAttori.setBounds(75, 330, 420, 20);
				// Explicitly unselected and hidden. It still counts as the last field.
				ivjInserimentoAltriAttori.setSelected(false);
				ivjInserimentoAltriAttori.setVisible(false);
				
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
	
		return ivjInserimentoAltriAttori;
	}
	
	/**
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new JLabel();
				ivjLabel2.setName("Label2");
				ivjLabel2.setFont(new Font("Arial", 2, 12));
				ivjLabel2.setText("*I campi contrassegnati con l\'asterisco sono obbligatori");
				ivjLabel2.setBounds(14, 377, 344, 14);
				ivjLabel2.setForeground(Color.black);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
	
		return ivjLabel2;
	}
	
	/**
	 * Ritorna il numero di campi del pannello
	 */
	public int getNumeroCampi() {
		// The extra 1 is the hidden checkbox.
		return this.getDati().getNumeroCampi() + 1;
	}
	
	/**
	 * Restituisce il Titolo da Visualizzare
	 * @return java.lang.String
	 */
	public String getTitolo() {
		
		// Only SIEC gives a different title. APC, including the default "APC" value, gets the same
		// attore title as any other system.
		if (ivjNomeSistema.equalsIgnoreCase("SICC"))
		{
			ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
		}else if (ivjNomeSistema.equalsIgnoreCase("SIL"))
		{
			ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
		}else if (ivjNomeSistema.equalsIgnoreCase("SIVG"))
		{
			ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
		}else if (ivjNomeSistema.equalsIgnoreCase("SIEC"))
		{
			ivjTitolo = "DATI DEL RICORRENTE / ESECUTANTE / CREDITORE PROCEDENTE";
		}else if (ivjNomeSistema.equalsIgnoreCase("APC"))
		{
			ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
		}else{
			ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";		
		}
		
			 
		
		return ivjTitolo;
	}
	
	/**
	 * Gestisce la Exception
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		
		exception.printStackTrace(System.out);
	}
	
	/**
	 * Inizializza il pannello e ne aggiunge i componenti.
	 */
	private void initialize() {
		try {
			// Must come before getDati, because the data panel is constructed with ivjNomeSistema.
			// If a step throws, later components are not added and the error is only printed.
			this.setSistema();
			this.setName("Curatore");
			this.setLayout(null);
			this.setSize(678, 380);
			this.add(getDati(), getDati().getName());
			this.add(getInserimentoAltriAttori(), getInserimentoAltriAttori().getName());
			this.add(getLabel2(), getLabel2().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	private static String getSistemaSelezionato( TorsaNo torsaNo )
	{
		return torsaNo.getSistemaCorrente();
	}
	
	public void setSistema() {
		String sistema = getSistemaSelezionato( owner );
		// An empty system, or one equal to the current value when case is ignored, leaves
		// ivjNomeSistema unchanged.
		if ( !sistema.equalsIgnoreCase(ivjNomeSistema ) && !sistema.equals(""))
		{
			ivjNomeSistema = sistema;
		}
	}
		
	public String getSistema()
	{
		return ivjNomeSistema;
	}
	
	/**
	 * Restituisce la stringa di HTML.
	 * @return java.lang.String
	 */
	public String toHTML() {
		// Output comes from the data panel alone; the checkbox is never written.
		return this.getDati().toHTML();
	}
	
	/**
	 * Stampa il codice a barre nel file xml.
	 * @param elem element
	 * @param document document
	 * @return org.w3c.dom.Element
	 */
	public Element toXmlCodiceBarre(Element elem,Document document) {
		return getDati().toXmlCodiceBarre(elem,document);
	}
	
	/**
	 * Opera la propria attività di riempimento del file xml.
	 * @param fc element
	 * @param document document
	 * @return org.w3c.dom.Element
	 */
	public Element toXmlDatiInseriti(Element fc,Document document) {
		return getDati().toXmlDatiInseriti(fc,document);
	}
}

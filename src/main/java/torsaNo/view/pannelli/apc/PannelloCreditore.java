package torsaNo.view.pannelli.apc;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloDatiAvvocato;
import torsaNo.view.pannelli.PannelloTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Wraps a PannelloDatiCreditore, a hidden checkbox and a footnote label. Field indices below the
 * data panel's count belong to that panel; any higher index is the checkbox.
 */
public class PannelloCreditore extends PannelloTorsaNo {
	private PannelloDatiCreditore ivjDati = null;
	private JLabel ivjLabel2 = null;
	private JCheckBox ivjInserimentoAltriAttori = null;
	public static final String INSERIMENTO_ALTRI_ATTORI = "InserimentoAltriAttori";
	private String ivjNomeSistema = "";

	/**
	 * Starting value only; getTitolo replaces it according to the selected system.
	 */
	private String ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";

	/**
	 * Only this constructor also calls jbInit, which does nothing; any exception from it is
	 * printed.
	 */
	public PannelloCreditore() {
		super();
		initialize();
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * @param torsaNo torsaNo.view.TorsaNo
	 */
	public PannelloCreditore(TorsaNo torsaNo) {
		super(torsaNo);
		initialize();
	}

	/**
	 * @param torsaNo torsaNo.view.TorsaNo
	 * @param pannello1 torsaNo.view.pannelli.PannelloTorsaNo
	 */
	public PannelloCreditore(TorsaNo torsaNo, PannelloTorsaNo pannello1) {
		super(torsaNo, pannello1);
		initialize();
	}

	/**
	 * @param torsaNo torsaNo.view.TorsaNo
	 * @param pannello1 torsaNo.view.pannelli.PannelloTorsaNo
	 * @param pannello2 torsaNo.view.pannelli.PannelloTorsaNo
	 */
	public PannelloCreditore(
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
		
		// Every index at or past the data count returns the checkbox. Example: with 10 data
		// fields, indices 0-9 are data fields and 10 is the checkbox, so getNumeroCampi reports
		// 11.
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
		
		// The cast requires the field named INSERIMENTO_ALTRI_ATTORI to be a JCheckBox; any other
		// component raises ClassCastException. The box is hidden, so its state is set by code, not
		// by a click.
		if (((JCheckBox) this.getCampo(this.INSERIMENTO_ALTRI_ATTORI)).isSelected())
		{
			// Ritorna il pannello della Classe successiva
			return PannelloAltriCreditori.class;
		}else
		{
			return PannelloDatiAvvocato.class;		
		}	
	}
	
	/**
	 * Restituisce il riferimento al Dati
	 * @return torsaNo.view.pannelli.apc.PannelloDatiCreditore
	 */
	private PannelloDatiCreditore getDati() {
		
		if (ivjDati == null) {
			try {
				// Receives ivjNomeSistema as it stands now. initialize calls setSistema first so
				// that this value is already set.
				ivjDati = new PannelloDatiCreditore(ivjNomeSistema);
				ivjDati.setName("DatiCreditore");
				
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
				ivjInserimentoAltriAttori.setText("Visualizza la pagina per l'inserimento di altri Creditori");
				ivjInserimentoAltriAttori.setBounds(75, 330, 420, 20);
				
				// Hidden, but still counted as a field and still read when choosing the next
				// panel.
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
		// The extra 1 is the checkbox returned by getCampo for the last index.
		return this.getDati().getNumeroCampi() + 1;
	}
	
	/**
	 * Restituisce il Titolo da Visualizzare
	 * @return java.lang.String
	 */
	public String getTitolo() {
		
		// Only SIEC and APC change the title. SICC, SIL, SIVG and any unknown system all get the
		// default attore title.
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
			ivjTitolo = "DATI DEL CREDITORE";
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
			// setSistema must run before getDati, because the data panel takes the system name at
			// construction. If a step throws, the remaining components are not added and the error
			// is only printed.
			this.setSistema();
			this.setName("Creditore");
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
		// The system is replaced only by a non-empty value that differs when case is ignored. An
		// empty value keeps the previous one.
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
		// HTML and XML come from the data panel only; the checkbox is not part of the output.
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
	
	private void jbInit() throws Exception {
	}
}

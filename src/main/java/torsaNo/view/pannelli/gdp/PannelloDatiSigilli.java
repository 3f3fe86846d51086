/*
 * Swing form panel that collects seal-affixing data in five text fields, each with its own label
 * placed at fixed coordinates, and exports the entered values as HTML table rows and as two XML
 * variants. The constructor calls initialize, which builds every component through a lazy getter
 * that configures it once and caches it in its field. Every later read (getCampo, toHTML, the XML
 * methods) goes through the same getters, so each works on the components actually on screen. Only
 * the surname/denomination field is marked mandatory, and only its label uses the mandatory
 * colour.
 */
package torsaNo.view.pannelli.gdp;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import libreria.xml.utility.UtilityXML;

import torsaNo.utility.Costanti;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiSigilli extends PannelloTorsaNoErrore {
	/**
	 * These values equal the names set on the matching text fields; the XML methods use three of
	 * them as tag names and literal tags for the tax code and case number.
	 */
	public static final String COGNOME_DENOMINAZIONE="CognomeDenominazione";
	public static final String NOME="Nome";
	public static final String CODICEFISCALE="Codicefiscale";
	public static final String INDIRIZZO_SEDE="IndirizzoSede";
	public static final String NR_FALLIMENTO="NrFallimento";
	/**
	 * Each component field stays null until its getter first runs, and stays null if building it
	 * threw.
	 */
	private MyTextField ivjCognomeDenominazione = null;
	private MyTextField ivjNome = null;
	private MyTextField ivjCodicefiscale = null;
	private MyTextField ivjIndirizzoSede = null;
	private MyTextField ivjNrfallimento = null;
	private JLabel ivjLabelCodiceFiscale = null;
	private JLabel ivjLabelCognomeDenominazione = null;
	private JLabel ivjLabelNome = null;
	private JLabel ivjLabelIndirizzoSede = null;
	private JLabel ivjLabelNrFallimento = null;

	
	public PannelloDatiSigilli() {
		super();
		initialize();
	}

	/**
	 * Index 0 to 4 follows the on-screen order from top to bottom, and any other index gives null;
	 * keep this switch and the count 5 in getNumeroCampi in step when adding a field.
	 */
	public Object getCampo(int id) {
		switch (id) {
		case 0:
			return getCognomeDenominazione();
		case 1:
			return getNome();
		case 2:
			return getCodiceFiscale();
		case 3:
			return getIndirizzoSede();
		case 4:
			return getNrFallimento();
		default:
			return null;
		}
	}

	private javax.swing.JLabel getLabelCodiceFiscale() {
		// Lazy build: the first call creates and configures the label, and later calls return the
		// cached instance.
		if (ivjLabelCodiceFiscale == null) {
			try {
				ivjLabelCodiceFiscale = new javax.swing.JLabel();
				ivjLabelCodiceFiscale.setName("lblCodicefiscale");
				ivjLabelCodiceFiscale.setText("Cofice Fiscale");
				// Labels sit at x 10 with width 168, right-aligned, so their text ends at x 178,
				// 10 px before the fields at x 188; label y is field y + 3 (107 against 104),
				// which centres the 14 px label on the 20 px field (both centres at 114).
				ivjLabelCodiceFiscale.setBounds(10, 107, 168, 14);
				// Style 3 is Font.BOLD | Font.ITALIC (1 | 2), shared by all five labels.
				ivjLabelCodiceFiscale.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCodiceFiscale.setForeground(java.awt.Color.black);
				ivjLabelCodiceFiscale.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				// Construction errors are only printed, so the caller can receive a null or partly
				// configured label.
				handleException(ivjExc);
			}
		}
		return ivjLabelCodiceFiscale;
	}

	private javax.swing.JLabel getLabelCognomeDenominazione() {
		if (ivjLabelCognomeDenominazione == null) {
			try {
				ivjLabelCognomeDenominazione = new javax.swing.JLabel();
				ivjLabelCognomeDenominazione.setName("lblCognomeDenominazione");
				ivjLabelCognomeDenominazione.setText("Cognome o Denominazione *");
				ivjLabelCognomeDenominazione.setBounds(10, 59, 168, 14);
				ivjLabelCognomeDenominazione.setFont(new java.awt.Font("Arial", 3, 12));
				// The mandatory colour marks this as the one required entry, matching
				// setObbligatorio(true) on its text field.
				ivjLabelCognomeDenominazione.setForeground(Costanti.COLOR_OBBLIGATORIO);
				ivjLabelCognomeDenominazione.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCognomeDenominazione;
	}

	private javax.swing.JLabel getLabelNome() {
		if (ivjLabelNome == null) {
			try {
				ivjLabelNome = new javax.swing.JLabel();
				ivjLabelNome.setName("lblNome");
				ivjLabelNome.setText("Nome");
				ivjLabelNome.setBounds(10, 83, 168, 14);
				ivjLabelNome.setForeground(java.awt.Color.black);
				ivjLabelNome.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNome.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNome;
	}

	private javax.swing.JLabel getLabelIndirizzoSede() {
		if (ivjLabelIndirizzoSede == null) {
			try {
				ivjLabelIndirizzoSede = new javax.swing.JLabel();
				ivjLabelIndirizzoSede.setName("lblIndirizzoSede");
				ivjLabelIndirizzoSede.setText("Indirizzo Sede");
				ivjLabelIndirizzoSede.setBounds(10, 131, 168, 14);
				ivjLabelIndirizzoSede.setForeground(java.awt.Color.black);
				ivjLabelIndirizzoSede.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelIndirizzoSede.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelIndirizzoSede;
	}

	private javax.swing.JLabel getLabelNrFallimento() {
		if (ivjLabelNrFallimento == null) {
			try {
				ivjLabelNrFallimento = new javax.swing.JLabel();
				ivjLabelNrFallimento.setName("lblNrFallimento");
				ivjLabelNrFallimento.setText("Numero Fallimento");
				ivjLabelNrFallimento.setBounds(10, 155, 168, 14);
				ivjLabelNrFallimento.setForeground(java.awt.Color.black);
				ivjLabelNrFallimento.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNrFallimento.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNrFallimento;
	}

	/**
	 * Must match the number of cases handled by getCampo.
	 */
	public int getNumeroCampi() {
		return 5;
	}

	private MyTextField getCodiceFiscale() {
		if (ivjCodicefiscale == null) {
			try {
				ivjCodicefiscale = new MyTextField();
				ivjCodicefiscale.setName("Codicefiscale");
				// Tax code and case number use the short width 154; the text fields for the name
				// and address rows use 365.
				ivjCodicefiscale.setBounds(188, 104, 154, 20);
				ivjCodicefiscale.setDescrizione("Codice Fiscale");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCodicefiscale;
	}

	private MyTextField getCognomeDenominazione() {
		if (ivjCognomeDenominazione == null) {
			try {
				ivjCognomeDenominazione = new MyTextField();
				ivjCognomeDenominazione.setName("CognomeDenominazione");
				ivjCognomeDenominazione.setBounds(188, 56, 365, 20);
				ivjCognomeDenominazione.setDescrizione("Cognome/Denominazione società");
				// Only field flagged as required in this panel.
				ivjCognomeDenominazione.setObbligatorio(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCognomeDenominazione;
	}

	private MyTextField getNome() {
		if (ivjNome == null) {
			try {
				ivjNome = new MyTextField();
				ivjNome.setName("Nome");
				ivjNome.setBounds(188, 80, 365, 20);
				ivjNome.setDescrizione("Parte 2^");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNome;
	}

	private MyTextField getIndirizzoSede() {
		if (ivjIndirizzoSede == null) {
			try {
				ivjIndirizzoSede = new MyTextField();
				ivjIndirizzoSede.setName("IndirizzoSede");
				ivjIndirizzoSede.setBounds(188, 128, 365, 20);
				ivjIndirizzoSede.setDescrizione("Indirizzo Sede");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjIndirizzoSede;
	}

	private MyTextField getNrFallimento() {
		if (ivjNrfallimento == null) {
			try {
				ivjNrfallimento = new MyTextField();
				ivjNrfallimento.setName("NrFallimento");
				ivjNrfallimento.setBounds(188, 152, 154, 20);
				ivjNrfallimento.setDescrizione("Serie");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNrfallimento;
	}

	public String getTitolo() {
		return "DATI SPECIFICI APPOSIZIONE SIGILLLI";
	}

	/**
	 * Prints the stack trace to standard output and returns, so processing continues after any
	 * failure; a getter whose field is still null will try to build it again on its next call.
	 */
	private void handleException(Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	private void initialize() {
		try {
			setName("PannelloApposizioneSigilli");
			// With a null layout, the bounds set in each getter alone decide placement inside the
			// 678×380 panel, and the name passed as constraint to add is not used for layout.
			setLayout(null);
			setSize(678, 380);
			// Calling the getter twice on one line is harmless because the second call returns the
			// cached instance.
			this.add(getCognomeDenominazione(),getCognomeDenominazione().getName());
			this.add(getNome(),getNome().getName());
			this.add(getCodiceFiscale(),getCodiceFiscale().getName());
			this.add(getIndirizzoSede(),getIndirizzoSede().getName());
			this.add(getNrFallimento(),getNrFallimento().getName());
			this.add(getLabelCognomeDenominazione(),getLabelCognomeDenominazione().getName());
			this.add(getLabelNome(),getLabelNome().getName());
			this.add(getLabelCodiceFiscale(),getLabelCodiceFiscale().getName());
			this.add(getLabelIndirizzoSede(),getLabelIndirizzoSede().getName());
			this.add(getLabelNrFallimento(),getLabelNrFallimento().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Set outside the try so the empty border applies even if adding a component threw.
		this.setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * Emits one table row per field, with a bold label cell, the trimmed value and two empty
	 * cells, and no surrounding table tag, so the caller must embed the rows in a four-column
	 * table; a value "  abc  " comes out as "abc".
	 */
	public String toHTML() {
		StringBuffer buffer=new StringBuffer();
		
		buffer.append("<tr><td><font face=Arial size=2><b>Cognome/Denominazione Società</b></td>");
		buffer.append("<td><font face=Arial size=2>"+getCognomeDenominazione().getText().trim()+"</td><td></td><td></td></tr>");
		buffer.append("<tr><td><font face=Arial size=2><b>Nome</b></td>");
		buffer.append("<td><font face=Arial size=2>"+getNome().getText().trim()+"</td><td></td><td></td></tr>");
		buffer.append("<tr><td><font face=Arial size=2><b>Codice Fiscale</b></td>");
		buffer.append("<td><font face=Arial size=2>"+getCodiceFiscale().getText().trim()+"</td><td></td><td></td></tr>");
		buffer.append("<tr><td><font face=Arial size=2><b>Indirizzo Sede</b></td>");
		buffer.append("<td><font face=Arial size=2>"+getIndirizzoSede().getText().trim()+"</td><td></td><td></td></tr>");
		buffer.append("<tr><td><font face=Arial size=2><b>Numero Fallimento</b></td>");
		buffer.append("<td><font face=Arial size=2>"+getNrFallimento().getText().trim()+"</td><td></td><td></td></tr>");
		
		return buffer.toString();
	}

	public Element toXmlCodiceBarre(Element element, Document doc) {
		// Builds a DatiAggiuntiviSigilli node with five children holding trimmed values, in the
		// same order as getCampo.
		Element nodoSigilli=UtilityXML.createChild(doc,"DatiAggiuntiviSigilli");
		nodoSigilli.appendChild(UtilityXML.createChild(doc,COGNOME_DENOMINAZIONE,getCognomeDenominazione().getText().trim()));
		nodoSigilli.appendChild(UtilityXML.createChild(doc,NOME,getNome().getText().trim()));
		nodoSigilli.appendChild(UtilityXML.createChild(doc,"CodiceFiscale",getCodiceFiscale().getText().trim()));
		nodoSigilli.appendChild(UtilityXML.createChild(doc,INDIRIZZO_SEDE,getIndirizzoSede().getText().trim()));
		nodoSigilli.appendChild(UtilityXML.createChild(doc,"NumeroFallimento",getNrFallimento().getText().trim()));
		return nodoSigilli;
	}

	public Element toXmlDatiInseriti(Element element, Document doc) {
		// Same structure and order as toXmlCodiceBarre, plus a desc pair carrying a readable label
		// for the node and for each child; change both methods together so their tags stay
		// aligned.
		Element nodoSigilli=UtilityXML.createChild(doc,"DatiAggiuntiviSigilli","desc","Dati specifici della causa");
		nodoSigilli.appendChild(UtilityXML.createChild(doc,COGNOME_DENOMINAZIONE,getCognomeDenominazione().getText().trim(),"desc","Cognome o Denominazione"));
		nodoSigilli.appendChild(UtilityXML.createChild(doc,NOME,getNome().getText().trim(),"desc","Nome"));
		nodoSigilli.appendChild(UtilityXML.createChild(doc,"CodiceFiscale",getCodiceFiscale().getText().trim(),"desc","Codice Fiscale"));
		nodoSigilli.appendChild(UtilityXML.createChild(doc,INDIRIZZO_SEDE,getIndirizzoSede().getText().trim(),"desc","Indirizzo Sede"));
		nodoSigilli.appendChild(UtilityXML.createChild(doc,"NumeroFallimento",getNrFallimento().getText().trim(),"desc","Numero Fallimento"));
		return nodoSigilli;
	}
}

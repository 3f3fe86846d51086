/*
 * Builds a fixed-layout Swing form that holds a surname, name, birth date and place, address,
 * municipality, province, tax code and an active checkbox, and turns the entered values into HTML
 * rows and XML elements. Private getters create each component lazily and cache it in a field. As
 * a result, initialize, the index-based getCampo/setValoreCampo pair and the export methods all
 * work on the same instances. The constructor must run initialize before initConnections. The
 * first places the components. The second links each field's descrizione to its label's text in
 * both directions, then copies every descrizione into its label once.
 */
package torsaNo.view.pannelli.apc;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import libreria.model.DateDocument;
import libreria.model.NomeCognomeDocument;

import torsaNo.utility.UtilityXMLTorsaNo;
import torsaNo.view.beans.AbstractTextField;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.NomeCognomeTextField;
import torsaNo.view.pannelli.PannelloTorsaNoErrore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Extends PannelloTorsaNoErrore; getValoreCampo, which the export methods call, is inherited
 * rather than defined in this class.
 */
public class PannelloDatiCuratore extends PannelloTorsaNoErrore {
		
	public static final String COGNOME_DENOMINAZIONE = "CognomeDenominazione";
	public static final String NOME = "Nome";
	public static final String INDIRIZZO = "Indirizzo";
	public static final String CODICE_FISCALE ="CodiceFiscale";
	public static final String PARTITA_IVA = "PartitaIVA";
	public static final String AVVOCATO_DEFAULT = "AvvocatoDefault";

	/**
	 * These fields start null and are filled on the first call of their getters, so code should
	 * read components through the getters, never straight from the fields.
	 */
	private javax.swing.JLabel ivjLabelCognomeDenominazione = null;
	private javax.swing.JLabel ivjLabelNome = null;
	private javax.swing.JLabel ivjLabelDataNascita = null;
	private javax.swing.JLabel ivjLabelLuogoNascita = null;
	private javax.swing.JLabel ivjLabelComune = null;
	private javax.swing.JLabel ivjLabelIndirizzo = null;
	private javax.swing.JLabel ivjLabelProvincia = null;
	private javax.swing.JLabel ivjLabelCodiceFiscale = null;
	private MyTextField ivjCognomeDenominazione = null;
	private MyTextField ivjNome = null;
	private torsaNo.view.beans.CodiceFiscaleTextField ivjCodiceFiscale = null;
	private MyTextField ivjComune = null;
	private torsaNo.view.beans.DateTextField ivjDataNascita = null;
	private MyTextField ivjIndirizzo = null;
	private MyTextField ivjLuogoNascita = null;
	private MyTextField ivjProvincia = null;
	/**
	 * One reentrancy flag per label/field link, numbered 2 to 9 like the connPtoP methods. Each is
	 * true only while its link is copying a value, so the property change that the copy triggers
	 * on the other side is ignored instead of bouncing back.
	 */
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private boolean ivjConnPtoP5Aligning = false;
	private boolean ivjConnPtoP6Aligning = false;
	private boolean ivjConnPtoP7Aligning = false;
	private boolean ivjConnPtoP8Aligning = false;
	private boolean ivjConnPtoP9Aligning = false;
	private JCheckBox ivjAttivo = null;	
	/**
	 * Starts as an empty string; the constructor overwrites it only after initialize has run, so
	 * nothing built during initialize sees the value passed in.
	 */
	private String sistema ="";
	
	/**
	 * Order matters here: initialize creates and adds all components, then initConnections
	 * attaches listeners to those same cached instances. Any Throwable thrown while wiring is
	 * printed by handleException, and the panel is still returned, possibly with only some links
	 * in place.
	 */
	public PannelloDatiCuratore(String sistema) {
		super();		
		initialize();
		this.sistema= sistema;
		try {
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	public void setSistema(String sistema){
		this.sistema= sistema;
	}
	
	/**
	 * Copies the label's text into the surname field's descrizione. The flag is set before the
	 * copy, so if the field reports a descrizione change in turn, connPtoP2SetTarget sees the flag
	 * and returns without writing the label again. The catch clears the flag so that one failure
	 * does not block this link for good.
	 */
	private void connPtoP2SetSource() {
		try {
			if (ivjConnPtoP2Aligning==false) {
				ivjConnPtoP2Aligning = true;
				this.getCognomeDenominazione().setDescrizione(getLabelCognomeDenominazione().getText());
				ivjConnPtoP2Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}
	
	/**
	 * Reverse direction of the same link: the field's descrizione becomes the label's text.
	 * JLabel.setText fires a "text" property change that reaches connPtoP2SetSource, and the
	 * shared flag stops it from writing back.
	 */
	private void connPtoP2SetTarget() {
		try {
			if (ivjConnPtoP2Aligning==false) {
				ivjConnPtoP2Aligning = true;
				this.getLabelCognomeDenominazione().setText(getCognomeDenominazione().getDescrizione());
				ivjConnPtoP2Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}
	
	/**
	 * Same two-way pattern for the name pair. The methods for links 3 to 9 differ only in which
	 * label and field they join and which flag they guard with.
	 */
	private void connPtoP3SetSource() {
		try {
			if (ivjConnPtoP3Aligning==false) {
				ivjConnPtoP3Aligning = true;
				this.getNome().setDescrizione(getLabelNome().getText());
				ivjConnPtoP3Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP3SetTarget() {
		try {
			if (ivjConnPtoP3Aligning==false) {
				ivjConnPtoP3Aligning = true;
				this.getLabelNome().setText(getNome().getDescrizione());
				ivjConnPtoP3Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP4SetSource() {
		try {
			if (ivjConnPtoP4Aligning==false) {
				ivjConnPtoP4Aligning = true;
				this.getDataNascita().setDescrizione(getLabelDataNascita().getText());
				ivjConnPtoP4Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP4SetTarget() {
		try {
			if (ivjConnPtoP4Aligning==false) {
				ivjConnPtoP4Aligning = true;
				this.getLabelDataNascita().setText(getDataNascita().getDescrizione());
				ivjConnPtoP4Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP5SetSource() {
		try {
			if (ivjConnPtoP5Aligning==false) {
				ivjConnPtoP5Aligning = true;
				this.getLuogoNascita().setDescrizione(getLabelLuogoNascita().getText());
				ivjConnPtoP5Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP5SetTarget() {
		try {
			if (ivjConnPtoP5Aligning==false) {
				ivjConnPtoP5Aligning = true;
				this.getLabelLuogoNascita().setText(getLuogoNascita().getDescrizione());
				ivjConnPtoP5Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP6SetSource() {
		try {
			if (ivjConnPtoP6Aligning==false) {
				ivjConnPtoP6Aligning = true;
				this.getIndirizzo().setDescrizione(getLabelIndirizzo().getText());
				ivjConnPtoP6Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP6Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP6SetTarget() {
		try {
			if (ivjConnPtoP6Aligning==false) {
				ivjConnPtoP6Aligning = true;
				this.getLabelIndirizzo().setText(getIndirizzo().getDescrizione());
				ivjConnPtoP6Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP6Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP7SetSource() {
		try {
			if (ivjConnPtoP7Aligning==false) {
				ivjConnPtoP7Aligning = true;
				this.getComune().setDescrizione(getLabelComune().getText());
				ivjConnPtoP7Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP7SetTarget() {
		try {
			if (ivjConnPtoP7Aligning==false) {
				ivjConnPtoP7Aligning = true;
				this.getLabelComune().setText(getComune().getDescrizione());
				ivjConnPtoP7Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP8SetSource() {
		try {
			if (ivjConnPtoP8Aligning==false) {
				ivjConnPtoP8Aligning = true;
				this.getProvincia().setDescrizione(getLabelProvincia().getText());
				ivjConnPtoP8Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP8Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP8SetTarget() {
		try {
			if (ivjConnPtoP8Aligning==false) {
				ivjConnPtoP8Aligning = true;
				this.getLabelProvincia().setText(getProvincia().getDescrizione());
				ivjConnPtoP8Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP8Aligning = false;
			handleException(ivjExc);
		}
	}
	
	/**
	 * Tax code link: the label's text goes into the CodiceFiscaleTextField's descrizione, guarded
	 * by flag 9.
	 */
	private void connPtoP9SetSource() {
		try {
			if (ivjConnPtoP9Aligning==false) {
				ivjConnPtoP9Aligning = true;
				this.getCodiceFiscale().setDescrizione(getLabelCodiceFiscale().getText());
				ivjConnPtoP9Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP9Aligning = false;
			handleException(ivjExc);
		}
	}
	
	private void connPtoP9SetTarget() {
		try {
			if (ivjConnPtoP9Aligning==false) {
				ivjConnPtoP9Aligning = true;
				this.getLabelCodiceFiscale().setText(getCodiceFiscale().getDescrizione());
				ivjConnPtoP9Aligning = false;
			
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP9Aligning = false;
			handleException(ivjExc);
		}
	}
	
	/**
	 * Maps a position to its component in the form's top-to-bottom order: 0 surname, 1 name, 2
	 * birth date, 3 birth place, 4 address, 5 municipality, 6 province, 7 tax code, 8 active
	 * checkbox. Any other index, negatives included, falls through to null. This range must stay
	 * in step with getNumeroCampi and setValoreCampo.
	 */
	public Object getCampo(int indice) {
		switch (indice) {
			case 0:
				return getCognomeDenominazione();			
			case 1:
				return getNome();
			case 2:
				return getDataNascita();
			case 3:
				return getLuogoNascita();
			case 4:
				return getIndirizzo();
			case 5:
				return getComune();
			case 6:
				return getProvincia();
			case 7:
				return getCodiceFiscale();			
			case 8:
				return getAttivo();
		}
		return null;
	}
	
	/**
	 * Unlike the other getters, the try here wraps the null check too. Tax code and surname are
	 * the only fields marked obbligatorio. The declared return type is AbstractTextField, so
	 * callers see only that type's methods.
	 */
	private AbstractTextField getCodiceFiscale() {
		try {
			if (ivjCodiceFiscale == null) {
			
				ivjCodiceFiscale = new torsaNo.view.beans.CodiceFiscaleTextField();
				ivjCodiceFiscale.setName("CodiceFiscale");
				ivjCodiceFiscale.setObbligatorio(true);
				ivjCodiceFiscale.setBounds(196,248,154,20);
				ivjCodiceFiscale.setDescrizione("Codice fiscale");
			
			}
		} catch (java.lang.Throwable ivjExc) {			
			handleException(ivjExc);
		}
		return ivjCodiceFiscale;
	}
	
	/**
	 * The surname field is a NomeCognomeTextField exposed as MyTextField. Its component name
	 * "Cognome" is what initialize passes to add.
	 */
	private MyTextField getCognomeDenominazione() {
		if (ivjCognomeDenominazione == null) {
			try {
			
				ivjCognomeDenominazione = new NomeCognomeTextField();
				ivjCognomeDenominazione.setName("Cognome");
				ivjCognomeDenominazione.setBounds(196,59,365,20);
				ivjCognomeDenominazione.setDescrizione("Cognome");
				ivjCognomeDenominazione.setObbligatorio(true);
			
			} catch (Throwable ivjExc) {
				
				handleException(ivjExc);
			}
		}
		return ivjCognomeDenominazione;
	}
	
	/**
	 * Created disabled, like its label, so the user cannot type a municipality; setValoreCampo
	 * with index 5 can still set its text.
	 */
	private MyTextField getComune() {
		if (ivjComune == null) {
			try {
			
				ivjComune = new NomeCognomeTextField();
				ivjComune.setName("Comune");
				ivjComune.setBounds(196,194,365,20);
				ivjComune.setDescrizione("Comune");
				ivjComune.setEnabled(false);
			
			} catch (Throwable ivjExc) {
				
				handleException(ivjExc);
			}
		}
		return ivjComune;
	}
	
	/**
	 * Builds the birth-date field, 68 pixels wide, enough for a short date.
	 */
	private torsaNo.view.beans.DateTextField getDataNascita() {
		if (ivjDataNascita == null) {
			try {
			
				ivjDataNascita = new torsaNo.view.beans.DateTextField();
				ivjDataNascita.setName("DataNascita");
				ivjDataNascita.setBounds(196,113,68,20);
				ivjDataNascita.setDescrizione("Data di nascita");			
				// This call does not recurse endlessly: the field is already assigned above, so
				// the getter returns it. The DateDocument then replaces the field's default
				// document.
				getDataNascita().setDocument(new  DateDocument());
				
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjDataNascita;
	}
	
	/**
	 * Address is disabled, like municipality and province, and its label is disabled to match.
	 */
	private MyTextField getIndirizzo() {
		if (ivjIndirizzo == null) {
			try {
			
				ivjIndirizzo = new NomeCognomeTextField();
				ivjIndirizzo.setName("Indirizzo");
				ivjIndirizzo.setBounds(196,167,365,20);
				ivjIndirizzo.setDescrizione("Indirizzo");		
				ivjIndirizzo.setEnabled(false);
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjIndirizzo;
	}
	
	/**
	 * Each label sits at x 0, is 182 pixels wide and right-aligned, so its text ends just before
	 * the fields at x 196. Its y is the field's y plus 2 (here 250 against 248), which centres the
	 * 14-pixel label on the 20-pixel field. Font style 3 is Font.BOLD | Font.ITALIC.
	 * initConnections later replaces the placeholder text with the field's descrizione.
	 */
	private JLabel getLabelCodiceFiscale() {
		if (ivjLabelCodiceFiscale == null) {
			try {
			
				ivjLabelCodiceFiscale = new JLabel();
				ivjLabelCodiceFiscale.setName("LabelCodiceFiscale");
				ivjLabelCodiceFiscale.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCodiceFiscale.setText("LabelCodiceFiscale");
				ivjLabelCodiceFiscale.setBounds(0,250,182,14);
				// The dark red foreground is given only to the labels of the two obbligatorio
				// fields, tax code and surname; the other labels keep the default colour.
				ivjLabelCodiceFiscale.setForeground(new java.awt.Color(132,0,0));
				ivjLabelCodiceFiscale.setHorizontalAlignment(JLabel.RIGHT);
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjLabelCodiceFiscale;
	}
	
	private JLabel getLabelCognomeDenominazione() {
		if (ivjLabelCognomeDenominazione == null) {
			try {
			
				ivjLabelCognomeDenominazione = new JLabel();
				ivjLabelCognomeDenominazione.setName("LabelCognomeDenominazione");
				ivjLabelCognomeDenominazione.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCognomeDenominazione.setText("LabelCognomeDenominazione");
				ivjLabelCognomeDenominazione.setBounds(0,61,182,14);
				ivjLabelCognomeDenominazione.setHorizontalAlignment(JLabel.RIGHT);
				ivjLabelCognomeDenominazione.setForeground(new java.awt.Color(132,0,0));
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjLabelCognomeDenominazione;
	}
	
	/**
	 * Disabled to match the disabled municipality field.
	 */
	private JLabel getLabelComune() {
		if (ivjLabelComune == null) {
			try {
			
				ivjLabelComune = new JLabel();
				ivjLabelComune.setName("LabelComune");
				ivjLabelComune.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelComune.setText("LabelComune");
				ivjLabelComune.setBounds(0,196,182,14);
				ivjLabelComune.setEnabled(false);
				ivjLabelComune.setHorizontalAlignment(JLabel.RIGHT);
			
			} catch (Throwable ivjExc) {			
				handleException(ivjExc);
			}
		}
		return ivjLabelComune;
	}
	
	private JLabel getLabelDataNascita() {
		if (ivjLabelDataNascita == null) {
			try {
			
				ivjLabelDataNascita = new JLabel();
				ivjLabelDataNascita.setName("LabelDataNascita");
				ivjLabelDataNascita.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelDataNascita.setText("LabelDataNascita");
				ivjLabelDataNascita.setBounds(0,115,182,14);
				ivjLabelDataNascita.setHorizontalAlignment(JLabel.RIGHT);
			
			} catch (Throwable ivjExc) {
				
				handleException(ivjExc);
			}
		}
		return ivjLabelDataNascita;
	}
	
	private JLabel getLabelIndirizzo() {
		if (ivjLabelIndirizzo == null) {
			try {
			
				ivjLabelIndirizzo = new JLabel();
				ivjLabelIndirizzo.setName("LabelIndirizzo");
				ivjLabelIndirizzo.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelIndirizzo.setText("LabelIndirizzo");
				ivjLabelIndirizzo.setBounds(0,169,182,14);
				ivjLabelIndirizzo.setEnabled(false);
				ivjLabelIndirizzo.setHorizontalAlignment(JLabel.RIGHT);
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjLabelIndirizzo;
	}
	
	private JLabel getLabelLuogoNascita() {
		if (ivjLabelLuogoNascita == null) {
			try {
			
				ivjLabelLuogoNascita = new JLabel();
				ivjLabelLuogoNascita.setName("LabelLuogoNascita");
				ivjLabelLuogoNascita.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelLuogoNascita.setText("LabelLuogoNascita");
				ivjLabelLuogoNascita.setBounds(0,142,182,14);
				ivjLabelLuogoNascita.setHorizontalAlignment(JLabel.RIGHT);
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjLabelLuogoNascita;
	}
	
	private JLabel getLabelNome() {
		if (ivjLabelNome == null) {
			try {
			
				ivjLabelNome = new JLabel();
				ivjLabelNome.setName("LabelNome");
				ivjLabelNome.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNome.setText("LabelNome");
				ivjLabelNome.setBounds(0,88,182,14);
				ivjLabelNome.setHorizontalAlignment(JLabel.RIGHT);
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjLabelNome;
	}
	
	/**
	 * Disabled to match the disabled province field.
	 */
	private JLabel getLabelProvincia() {
		if (ivjLabelProvincia == null) {
			try {
			
				ivjLabelProvincia = new JLabel();
				ivjLabelProvincia.setName("LabelProvincia");
				ivjLabelProvincia.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelProvincia.setText("LabelProvincia");
				ivjLabelProvincia.setBounds(0,223,182,14);
				ivjLabelProvincia.setEnabled(false);
				ivjLabelProvincia.setHorizontalAlignment(JLabel.RIGHT);
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjLabelProvincia;
	}
	
	/**
	 * Birth place is neither obbligatorio nor disabled, so the user may leave it empty.
	 */
	private MyTextField getLuogoNascita() {
		if (ivjLuogoNascita == null) {
			try {
			
				ivjLuogoNascita = new NomeCognomeTextField();
				ivjLuogoNascita.setName("LuogoNascita");
				ivjLuogoNascita.setBounds(196,140,365,20);
				ivjLuogoNascita.setDescrizione("Luogo di nascita");			
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjLuogoNascita;
	}
	
	private MyTextField getNome() {
		if (ivjNome == null) {
			try {
			
				ivjNome = new NomeCognomeTextField();
				ivjNome.setName("Nome");
				ivjNome.setBounds(196,86,365,20);
				ivjNome.setDescrizione("Nome");
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjNome;
	}
	
	/**
	 * Must equal the number of cases handled by getCampo and setValoreCampo, which is indexes 0
	 * through 8.
	 */
	public int getNumeroCampi() {
		return 9;
	}
	
	/**
	 * Province field, only 45 pixels wide, since it is sized for a two-character entry.
	 */
	private MyTextField getProvincia() {
		if (ivjProvincia == null) {
			try {
				// The document is configured before it is installed. Minimum and maximum are both
				// set to 2, so exactly two characters are requested; how those limits apply is up
				// to NomeCognomeDocument.
				NomeCognomeDocument nomeCognomeDocument = new NomeCognomeDocument();
				nomeCognomeDocument.setNumeroMassimoCaratteri(2);
				nomeCognomeDocument.setNumeroMinimoCaratteri(2);
				ivjProvincia = new NomeCognomeTextField();
				ivjProvincia.setName("Provincia");
				ivjProvincia.setDocument(nomeCognomeDocument);
				ivjProvincia.setBounds(196,221,45,20);
				ivjProvincia.setDescrizione("Provincia");
				ivjProvincia.setEnabled(false);
			
			} catch (Throwable ivjExc) {				
				handleException(ivjExc);
			}
		}
		return ivjProvincia;
	}
	
	/**
	 * Public, unlike the other getters, and selected by default. A new panel therefore counts as
	 * active until setValoreCampo with index 8 or the user clears it. It has no label and no
	 * descrizione link.
	 */
	public JCheckBox getAttivo(){
		if (ivjAttivo == null) {
			try {	
				ivjAttivo = new javax.swing.JCheckBox();
				ivjAttivo.setName("Attivo");
				ivjAttivo.setBounds(196,275,120,20);
				ivjAttivo.setText("Attivo");
				ivjAttivo.setSelected(true);
			}catch  (java.lang.Throwable ivjExc){
				handleException(ivjExc);
			}
		}
		return ivjAttivo;	
	}
	
	/**
	 * Prints the Throwable to standard output and returns, so the calling getter carries on and
	 * returns whatever its field holds. That is null if the constructor threw, or a partly
	 * configured component if a later setter threw.
	 */
	private void handleException(Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}
	
	/**
	 * Registers two listeners per pair. A "descrizione" change on the field triggers SetTarget. A
	 * "text" change on the label triggers SetSource; JCheckBox.TEXT_CHANGED_PROPERTY is the string
	 * "text", which JLabel.setText also fires. The checkbox is not paired.
	 */
	private void initConnections() throws Exception {
		getCognomeDenominazione().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("descrizione")) {
						connPtoP2SetTarget();
					}
				}
			});
		getLabelCognomeDenominazione().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals(javax.swing.JCheckBox.TEXT_CHANGED_PROPERTY)) {
						connPtoP2SetSource();
					}
				}
			});
		getNome().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("descrizione")) {
						connPtoP3SetTarget();
					}
				}
			});
		getLabelNome().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals(javax.swing.JCheckBox.TEXT_CHANGED_PROPERTY)) {
						connPtoP3SetSource();
					}
				}
			});
		getDataNascita().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("descrizione")) {
						connPtoP4SetTarget();
					}
				}
			});
		getLabelDataNascita().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals(javax.swing.JCheckBox.TEXT_CHANGED_PROPERTY)) {
						connPtoP4SetSource();
					}
				}
			});
		getLuogoNascita().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("descrizione")) {
						connPtoP5SetTarget();
					}
				}
			});
		getLabelLuogoNascita().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals(javax.swing.JCheckBox.TEXT_CHANGED_PROPERTY)) {
						connPtoP5SetSource();
					}
				}
			});
		getIndirizzo().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("descrizione")) {
						connPtoP6SetTarget();
					}
				}
			});
		getLabelIndirizzo().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals(javax.swing.JCheckBox.TEXT_CHANGED_PROPERTY)) {
						connPtoP6SetSource();
					}
				}
			});
		getComune().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("descrizione")) {
						connPtoP7SetTarget();
					}
				}
			});
		getLabelComune().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals(javax.swing.JCheckBox.TEXT_CHANGED_PROPERTY)) {
						connPtoP7SetSource();
					}
				}
			});
		getProvincia().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("descrizione")) {
						connPtoP8SetTarget();
					}
				}
			});
		getLabelProvincia().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals(javax.swing.JCheckBox.TEXT_CHANGED_PROPERTY)) {
						connPtoP8SetSource();
					}
				}
			});
		getCodiceFiscale().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals("descrizione")) {
						connPtoP9SetTarget();
					}
				}
			});
		getLabelCodiceFiscale().addPropertyChangeListener(
			new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent evt) {
					if (evt.getPropertyName().equals(javax.swing.JCheckBox.TEXT_CHANGED_PROPERTY)) {
						connPtoP9SetSource();
					}
				}
			});
			
		// Once the listeners exist, each SetTarget call pushes a field's descrizione into its
		// label, replacing placeholders such as "LabelCodiceFiscale". The label's own "text" event
		// then reaches SetSource while the flag is still set, and is dropped.
		this.connPtoP2SetTarget();
		this.connPtoP3SetTarget();
		this.connPtoP4SetTarget();
		this.connPtoP5SetTarget();
		this.connPtoP6SetTarget();
		this.connPtoP7SetTarget();
		this.connPtoP8SetTarget();
		this.connPtoP9SetTarget();
	}
	
	/**
	 * With a null layout, the bounds set in each getter decide placement, and the name passed to
	 * add has no layout effect. Because the getters are lazy, calling this again re-adds the
	 * cached components rather than creating new ones. The border is set outside the try, so it is
	 * applied even if adding stops partway.
	 */
	private void initialize() {
		try {
			setName("PannelloDatiCuratore");
			setLayout(null);
			// 660 by 322 pixels covers the lowest component, the checkbox at y 275 with height 20,
			// which ends at y 295.
			setSize(660,322);
			this.add(getCognomeDenominazione(), getCognomeDenominazione().getName());
			this.add(getLabelCognomeDenominazione(), getLabelCognomeDenominazione().getName());
			this.add(getNome(), getNome().getName());
			this.add(getLabelNome(), getLabelNome().getName());
			this.add(getDataNascita(), getDataNascita().getName());
			this.add(getLabelDataNascita(), getLabelDataNascita().getName());
			this.add(getLuogoNascita(), getLuogoNascita().getName());
			this.add(getLabelLuogoNascita(), getLabelLuogoNascita().getName());
			this.add(getIndirizzo(), getIndirizzo().getName());
			this.add(getLabelIndirizzo(), getLabelIndirizzo().getName());
			this.add(getComune(), getComune().getName());
			this.add(getLabelComune(), getLabelComune().getName());
			this.add(getProvincia(), getProvincia().getName());
			this.add(getLabelProvincia(), getLabelProvincia().getName());
			this.add(getCodiceFiscale(), getCodiceFiscale().getName());
			this.add(getLabelCodiceFiscale(), getLabelCodiceFiscale().getName());
			this.add(getAttivo(), getAttivo().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		this.setBorder(BorderFactory.createEmptyBorder());		
	}
	
	/**
	 * Rebuilds the panel contents. removeAll detaches every child, and initialize puts the same
	 * cached components back with their text, selection and listeners intact. initConnections is
	 * not run again, so no duplicate listeners are added.
	 */
	public void comboSottocategoria_ActionPerformed(ActionEvent e) {		
		this.removeAll();		
		this.initialize();
	}
	
	/**
	 * Same rebuild as comboSottocategoria_ActionPerformed; the event argument is not read.
	 */
	public void comboCategoria_ActionPerformed(ActionEvent e) {		
		this.removeAll();		
		this.initialize();
	}

	/**
	 * Writes a string into the component at the same index getCampo uses. Indexes outside 0 to 8
	 * match no case and are ignored without any error.
	 */
	public void setValoreCampo(int indice, String valore) {
		switch (indice) {
			case 0:
				getCognomeDenominazione().setText(valore);
				break;
			case 1:
				getNome().setText(valore);
				break;
			case 2:
				getDataNascita().setText(valore);
				break;
			case 3:
				getLuogoNascita().setText(valore);
				break;
			case 4:
				getIndirizzo().setText(valore);
				break;
			case 5:
				getComune().setText(valore);
				break;
			case 6:
				getProvincia().setText(valore);
				break;	
			case 7:
				getCodiceFiscale().setText(valore);
				break;	
			case 8:
				// Boolean.parseBoolean returns true only for "true" in any letter case. Null, "1",
				// "si" or any other text leaves the box unchecked.
				getAttivo().setSelected(Boolean.parseBoolean(valore));
				break;	
		}
	}
	
	public String toHTML() {
		// The output is two table rows. The first holds the name, a space, then the surname, then
		// " - Curatore". The second holds the codice fiscale.
		StringBuffer xml = new StringBuffer();
		// The fragment has no table element of its own, so the caller must place it inside a
		// table, where colspan=4 makes each row span four columns. Every value is read through
		// getValoreCampo rather than straight from the field's text.
		xml.append("<tr><td colspan=4><FONT face=Arial size=2>");
		xml.append(getValoreCampo(getNome())).append(" ");
		xml.append(getValoreCampo(getCognomeDenominazione()));
		xml.append(" - ");
		xml.append("Curatore");
		xml.append("</font></td></tr>");
		xml.append("<tr><td colspan=4><FONT face=Arial size=2>");
		xml.append(getValoreCampo(getCodiceFiscale()));
		xml.append("</font></td></tr>");
		return xml.toString();
	}
	
	/**
	 * Appends six property children to the given element in a fixed order: cognome, nome,
	 * luogonascita, datanascita, codicefiscale, attivo. It returns the same element. Address,
	 * municipality and province are left out. The birth date goes through createPropertyDate and
	 * the checkbox through createPropertyBooolean, each with its value from getValoreCampo.
	 */
	public Element toXmlCodiceBarre(Element elemento, Document document) {
		// aggiunge i sottoElementi
		elemento.appendChild(UtilityXMLTorsaNo.createPropertyString(document, "cognome", getValoreCampo(getCognomeDenominazione())));
		elemento.appendChild(UtilityXMLTorsaNo.createPropertyString(document, "nome", getValoreCampo(getNome())));		
		elemento.appendChild(UtilityXMLTorsaNo.createPropertyString(document, "luogonascita", getValoreCampo(getLuogoNascita())));
		elemento.appendChild(UtilityXMLTorsaNo.createPropertyDate(document, "datanascita", getValoreCampo(getDataNascita())));		
		elemento.appendChild(UtilityXMLTorsaNo.createPropertyString(document, "codicefiscale", getValoreCampo(getCodiceFiscale())));
		// Here getValoreCampo receives the JCheckBox itself, so its parameter type must accept a
		// checkbox as well as the text fields.
		elemento.appendChild(UtilityXMLTorsaNo.createPropertyBooolean(document, "attivo", getValoreCampo(getAttivo())));
		return elemento;
	}
	
	/**
	 * Appends six children with fixed names and empty-string values, and reads no component, so
	 * the output is the same whatever has been entered. The element passed in is the one returned.
	 */
	public Element toXmlDatiInseriti(Element elemento, Document document) {
		// aggiunge i sottoElementi
		elemento.appendChild(UtilityXMLTorsaNo.createChild(document, "Cognome", ""));
		elemento.appendChild(UtilityXMLTorsaNo.createChild(document, "Nome", ""));
		elemento.appendChild(UtilityXMLTorsaNo.createChild(document, "Luogo di nascita", ""));
		elemento.appendChild(UtilityXMLTorsaNo.createChild(document, "Data di Nascita", ""));
		elemento.appendChild(UtilityXMLTorsaNo.createChild(document, "Codice Fiscale", ""));
		elemento.appendChild(UtilityXMLTorsaNo.createChild(document, "Attivo", ""));
		return elemento;
	}
}

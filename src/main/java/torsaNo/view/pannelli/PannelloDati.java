/*
 * Swing panel that collects one parte's data and exports it as HTML or XML: natura giuridica
 * combo, cognome or denominazione, nome, birth date and place, indirizzo, comune, provincia,
 * codice fiscale, registry number, mail, PEC, stato provenienza, valore and a checkbox. The
 * constructor lets initialize() create every component through lazy getters. impostaPannello then
 * applies the mandatory, enabled and visible rules chosen by tipoSoggetto and sistema, and wires
 * the listeners. Selecting another natura giuridica re-runs impostaCampiObbligatoriPF or
 * impostaCampiObbligatoriPNF, which clear the person-only fields and recolour the labels; under
 * GDP, key releases in the cognome field re-run setCampiConvenutoGdp. getCampo, setValoreCampo,
 * setValori and the static XML builders share one index order, from 0 for natura to 14 for the
 * checkbox, so a new field needs a slot in each of them.
 */
package torsaNo.view.pannelli;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import libreria.model.AlfanumericUppercaseDocument;
import libreria.model.CodiceFiscaleDocument;
import libreria.model.DateDocument;
import libreria.model.EmailDocument;
import libreria.model.NomeCognomeDocument;
import libreria.view.MySwingUtilities;
import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.NaturaGiuridicaModel;
import torsaNo.persistent.SerializationManager;
import torsaNo.utility.Costanti;
import torsaNo.utility.Utility;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.AbstractTextField;
import torsaNo.view.beans.CodiceFiscaleTextField;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.NomeCognomeTextField;
import torsaNo.view.beans.ValutaTextField;
import torsaNo.view.dialog.DialogPartiAbituali;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Each component field starts null and is built on the first call of its getter, so code must go
 * through the getters rather than the fields. A failure while building is only printed by
 * handleException. That leaves either a null field, which the next getter call tries to build
 * again, or a partly configured component.
 */
public class PannelloDati extends PannelloTorsaNoErrore {
		
	/**
	 * Each constant is the Swing name given to one component in its getter and the key passed to
	 * getValoreCampo and getCampo in toHTML and the XML builders; AVVOCATO_DEFAULT names the
	 * checkbox.
	 */
	public static final String NATURA_GIURIDICA = "NaturaGiuridica";
	public static final String COGNOME_DENOMINAZIONE = "CognomeDenominazione";
	public static final String NOME = "Nome";
	public static final String DATA_NASCITA = "DataNascita";
	public static final String LUOGO_NASCITA = "LuogoNascita";
	public static final String INDIRIZZO = "Indirizzo";
	public static final String COMUNE = "Comune";
	public static final String PROVINCIA = "Provincia";
	public static final String CODICE_FISCALE = "CodiceFiscale";
	public static final String NR_ISCRIZIONE_REGISTRO = "NumeroIscrizioneRegistro";
	public static final String MAIL = "Mail";
	public static final String STATO_PROVENIENZA = "StatoProvenienza";
	public static final String PEC = "Pec";
	public static final String VALORE_PARTE = "ValoreParte";
	public static final String AVVOCATO_DEFAULT = "AvvocatoDefault";
	
	/**
	 * Ten labels are bound to a field by a connPtoP pair (natura, cognome, nome, data, luogo,
	 * indirizzo, comune, provincia, codice fiscale, numero iscrizione) and take their text from
	 * that field's descrizione. The mail, PEC, stato provenienza and valore labels keep the fixed
	 * text set in their getters.
	 */
	private javax.swing.JLabel ivjLabelCognomeDenominazione = null;
	private javax.swing.JLabel ivjLabelNaturaGiuridica = null;
	private javax.swing.JLabel ivjLabelNome = null;
	private javax.swing.JLabel ivjLabelDataNascita = null;
	private javax.swing.JLabel ivjLabelLuogoNascita = null;
	private javax.swing.JLabel ivjLabelComune = null;
	private javax.swing.JLabel ivjLabelIndirizzo = null;
	private javax.swing.JLabel ivjLabelProvincia = null;
	private javax.swing.JLabel ivjLabelCodiceFiscale = null;
	private javax.swing.JLabel ivjLabelNumeroIscrizioneRegistro = null;
	private javax.swing.JLabel ivjLabelMail = null;
	private javax.swing.JLabel ivjLabelPec = null;
	
	private javax.swing.JLabel ivjLabelStatoProvenienza = null;
	private javax.swing.JLabel ivjLabelValoreParte = null;
	
	private MyTextField ivjCognomeDenominazione = null;
	private MyComboBox ivjNaturaGiuridica = null;
	private MyTextField ivjNome = null;
	private MyTextField ivjMail = null;
	private MyTextField ivjPec = null;
	private MyTextField ivjStatoProvenienza = null;
	
	private CodiceFiscaleTextField ivjCodiceFiscale = null;
	private ValutaTextField ivjValoreParte = null;
	private MyTextField ivjComune = null;
	private DateTextField ivjDataNascita = null;
	private MyTextField ivjIndirizzo = null;
	private MyTextField ivjLuogoNascita = null;
	private MyTextField ivjNumeroIscrizioneRegistro = null;
	private MyTextField ivjProvincia = null;
	
	/**
	 * Both are set only through setTipo and are null until then. codiceTipo selects the tipoparte
	 * branch in toXmlCodiceBarre, while descrizioneTipo is what toXmlDatiInseriti passes on in its
	 * codiceTipo parameter.
	 */
	private String codiceTipo = null;
	private String descrizioneTipo = null;

	/**
	 * One re-entrancy flag per label/field pair: 1 natura, 2 cognome, 3 nome, 4 data di nascita, 5
	 * luogo di nascita, 6 indirizzo, 7 comune, 8 provincia, 9 codice fiscale, 10 numero iscrizione
	 * registro. A flag is true only while its pair is being copied in either direction.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private boolean ivjConnPtoP5Aligning = false;
	private boolean ivjConnPtoP6Aligning = false;
	private boolean ivjConnPtoP7Aligning = false;
	private boolean ivjConnPtoP8Aligning = false;
	private boolean ivjConnPtoP9Aligning = false;
	private boolean ivjConnPtoP10Aligning = false;
	private javax.swing.JCheckBox ivjAssociazioneAvvocatoDefault = null;
	private boolean trattaComePF = false;
	/**
	 * Written by setSistema and naturaGiuridica_ActionPerformed to record whether the combo shows
	 * "Persona Fisica". It starts true, matching the PF setup that the constructor applies.
	 */
	private boolean isPersonaFisica = true;
	/**
	 * Subject type code, compared against AP, AS, CP, CS, CR, CU and TP and by its first letter A
	 * or C. It still holds the empty initial value while initialize() runs in the constructor, so
	 * getters that branch on it take their final else branch at that point.
	 */
	private String tipoSoggetto = "";
	/**
	 * Compared case-insensitively with GDP, SIVG and SIEC; any other value, including the empty
	 * initial one, follows the default branches.
	 */
	private String sistema = "";
	
	/**
	 * Buttons that load from and save to the parti abituali. They are laid out but never returned
	 * by getCampo, so setValoreCampo and the XML builders ignore them.
	 */
	private JButton ivjButtonCaricaParte = null;
	private JButton ivjButtonSalvaParte = null;
	/**
	 * Built on first use by getDialogPartiAbituali and reused for every later load.
	 */
	private DialogPartiAbituali dialog = null;
	
	private TorsaNo owner;

/**
 * Key listener added only to the cognome field; it keeps the GDP mandatory flags in step with
 * whether cognome is empty.
 */
class MyKeyListener implements KeyListener{
	
	public void keyPressed(KeyEvent e) {
		
	}
	public void keyReleased(KeyEvent e) {
		// Checked on every key release. For example, with sistema "gdp" and tipoSoggetto "CR",
		// typing the first character into an empty cognome makes natura, cognome and codice
		// fiscale mandatory, and clearing it makes them optional again. The "C" test here is
		// case-sensitive and not trimmed.
		if(sistema.equalsIgnoreCase("GDP") && tipoSoggetto.startsWith("C")){
			setCampiConvenutoGdp();
		}
		
	}
	public void keyTyped(KeyEvent e) {
		
	}
}

/**
 * sogg becomes tipoSoggetto and s becomes sistema; the panel is fully set up when the constructor
 * returns.
 */
public PannelloDati(String sogg, String s){
	super();
	// initialize() runs before the two fields are assigned, so every component is created while
	// tipoSoggetto and sistema are still empty. impostaPannello below then re-applies the rules
	// with the real values.
	initialize();
	tipoSoggetto = sogg; 
	sistema = s;
	impostaPannello();
}


/**
 * Applies the per-type setup once after construction, in this order: mandatory and enabled state
 * through impostaCampiObbligatoriPF, checkbox visibility, listener wiring, then visibility of the
 * valore and PEC rows.
 */
private void impostaPannello() {

	// Starts from the Persona Fisica rules whatever the combo first shows; a later selection
	// change switches to the PNF rules through naturaGiuridica_ActionPerformed.
	impostaCampiObbligatoriPF();
	
	// The default-lawyer checkbox is shown only for type AS, compared after trim and upper-casing,
	// so " as" also matches.
	if (tipoSoggetto.trim().toUpperCase().equals("AS")){
		this.getAssociazioneAvvocatoDefault().setVisible(true);
	}
	else {
		this.getAssociazioneAvvocatoDefault().setVisible(false);
	}

	// Listeners are registered only here, after impostaCampiObbligatoriPF, so label text changes
	// made during that first setup do not go through the connPtoP sync; initConnections then
	// copies every descrizione into its label itself. A failure stops the wiring at that point and
	// is only printed.
	try {
		this.initConnections();
	} catch (java.lang.Throwable e) {
		this.handleException(e);
	}
	
	// The valore row is visible only when the trimmed type starts with C and sistema is GDP in any
	// letter case. For example, "CR" with "gdp" shows it, while "CP" with "SIVG" and "AP" with
	// "GDP" hide it.
	if( tipoSoggetto.trim().startsWith("C") ){
		
		if (sistema.equalsIgnoreCase("GDP")){
			this.getLabelValoreParte().setVisible(true);
			this.getValoreParte().setVisible(true);
		}
		else{
			this.getLabelValoreParte().setVisible(false);
			this.getValoreParte().setVisible(false);	
		}
	}
	else{
		this.getLabelValoreParte().setVisible(false);
		this.getValoreParte().setVisible(false);	
	}
	
	// PEC label and field are visible only under GDP, matching toXmlCodiceBarre, which writes Pec
	// only for that system.
	this.getLabelPec()
			.setVisible(sistema.equalsIgnoreCase("GDP"));
	this.getPec()
			.setVisible(sistema.equalsIgnoreCase("GDP"));

}

/**
 * Lets the caller switch system after construction and re-runs the PF or PNF setup for the current
 * combo selection, which also clears the person-only fields. Visibility of the valore and PEC
 * rows, set once in impostaPannello, is not recomputed here.
 */
public void setSistema(String s){
	sistema = s;
	try {
			// A null selection throws here and ends in handleException, with no setup applied.
			if (getNaturaGiuridica().getSelectedItem().equals("Persona Fisica")){
				isPersonaFisica = true;
				this.impostaCampiObbligatoriPF();
			}
			else {
				isPersonaFisica = false;
				this.impostaCampiObbligatoriPNF();
			}

		
	} catch (java.lang.Throwable e) {
		this.handleException(e);
	}
}

/**
 * connEtoC1:  (NaturaGiuridica.action.actionPerformed(java.awt.event.ActionEvent) --> PannelloDati.naturaGiuridica_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// Forwards the combo's action event. Anything thrown, such as a null selection in
	// naturaGiuridica_ActionPerformed, is printed by handleException instead of reaching the
	// listener's caller.
	try {
		this.naturaGiuridica_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connBtoC1:  (ButtonCaricaParte.action.actionPerformed(java.awt.event.ActionEvent) --> PannelloDati.buttonCaricaParte_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connBtoC1(java.awt.event.ActionEvent arg1) {
	// Forwards a click on the load button; exceptions from the dialog or from setValori are caught
	// and printed.
	try {
		this.buttonCaricaParte_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connBtoC2:  (ButtonSalvaParte.action.actionPerformed(java.awt.event.ActionEvent) --> PannelloDati.buttonSalvaParte_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connBtoC2(java.awt.event.ActionEvent arg1) {
	// Forwards a click on the save button, printing anything that escapes buttonSalvaParte's own
	// handling.
	try {
		this.buttonSalvaParte_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connPtoP10SetSource:  ( LabelNumeroIscrizioneRegistro.text --> NumeroIscrizioneRegistro.descrizione)
 */
private void connPtoP10SetSource() {
	// Label-to-field half of the pair: copies the label text into the field's descrizione.
	// Together with the field's "descrizione" listener, the two halves would otherwise call each
	// other back forever; the flag makes the inner call return at once. For example, setting the
	// label to "X" fires a text event, this method sets the flag and calls setDescrizione("X"),
	// connPtoP10SetTarget sees the flag and returns, and the flag is cleared.
	try {
		if (!ivjConnPtoP10Aligning) {
			ivjConnPtoP10Aligning = true;
			this.getNumeroIscrizioneRegistro().setDescrizione(this.getLabelNumeroIscrizioneRegistro().getText());
			ivjConnPtoP10Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// The flag is cleared on failure too; left true, it would switch off syncing of this pair
		// for the rest of the panel's life.
		ivjConnPtoP10Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * connPtoP10SetTarget:  ( LabelNumeroIscrizioneRegistro.text <-- NumeroIscrizioneRegistro.descrizione)
 */
private void connPtoP10SetTarget() {
	// Field-to-label half: copies descrizione into the label text. initConnections calls it once
	// at start to replace the placeholder label text.
	try {
		if (!ivjConnPtoP10Aligning) {
			ivjConnPtoP10Aligning = true;
			this.getLabelNumeroIscrizioneRegistro().setText(this.getNumeroIscrizioneRegistro().getDescrizione());
			ivjConnPtoP10Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP10Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * connPtoP1SetSource:  ( LabelNaturaGiuridica.text --> NaturaGiuridica.descrizione)
 */
private void connPtoP1SetSource() {
	try {
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			this.getNaturaGiuridica().setDescrizione(this.getLabelNaturaGiuridica().getText());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * connPtoP1SetTarget:  ( LabelNaturaGiuridica.text <-- NaturaGiuridica.descrizione)
 */
private void connPtoP1SetTarget() {
	// The natura pair is the only one aggiornaTestoLabel does not refresh, so its label text
	// arrives only through this method, including the initial call in initConnections.
	try {
		if (!ivjConnPtoP1Aligning) {
			ivjConnPtoP1Aligning = true;
			this.getLabelNaturaGiuridica().setText(this.getNaturaGiuridica().getDescrizione());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * connPtoP2SetSource:  ( LabelCognomeDenominazione.text --> CognomeDenominazione.descrizione)
 */
private void connPtoP2SetSource() {
	// Same guarded copy as connPtoP10SetSource, for the cognome pair. The remaining
	// SetSource/SetTarget methods repeat it for nome, data, luogo, indirizzo, comune, provincia
	// and codice fiscale, each with its own flag.
	try {
		if (!ivjConnPtoP2Aligning) {
			ivjConnPtoP2Aligning = true;
			this.getCognomeDenominazione().setDescrizione(this.getLabelCognomeDenominazione().getText());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  ( LabelCognomeDenominazione.text <-- CognomeDenominazione.descrizione)
 */
private void connPtoP2SetTarget() {
	try {
		if (!ivjConnPtoP2Aligning) {
			ivjConnPtoP2Aligning = true;
			this.getLabelCognomeDenominazione().setText(this.getCognomeDenominazione().getDescrizione());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetSource:  ( LabelNome.text --> Nome.descrizione)
 */
private void connPtoP3SetSource() {
	try {
		if (!ivjConnPtoP3Aligning) {
			ivjConnPtoP3Aligning = true;
			this.getNome().setDescrizione(this.getLabelNome().getText());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP3Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP3SetTarget:  ( LabelNome.text <-- Nome.descrizione)
 */
private void connPtoP3SetTarget() {
	try {
		if (!ivjConnPtoP3Aligning) {
			ivjConnPtoP3Aligning = true;
			this.getLabelNome().setText(this.getNome().getDescrizione());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP3Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP4SetSource:  ( LabelDataNascita.text --> DataNascita.descrizione)
 */
private void connPtoP4SetSource() {
	try {
		if (!ivjConnPtoP4Aligning) {
			ivjConnPtoP4Aligning = true;
			this.getDataNascita().setDescrizione(this.getLabelDataNascita().getText());
			ivjConnPtoP4Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * connPtoP4SetTarget:  ( LabelDataNascita.text <-- DataNascita.descrizione)
 */
private void connPtoP4SetTarget() {
	try {
		if (!ivjConnPtoP4Aligning) {
			ivjConnPtoP4Aligning = true;
			this.getLabelDataNascita().setText(this.getDataNascita().getDescrizione());
			ivjConnPtoP4Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetSource:  ( LabelLuogoNascita.text --> LuogoNascita.descrizione)
 */
private void connPtoP5SetSource() {
	try {
		if (!ivjConnPtoP5Aligning) {
			ivjConnPtoP5Aligning = true;
			this.getLuogoNascita().setDescrizione(this.getLabelLuogoNascita().getText());
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP5SetTarget:  ( LabelLuogoNascita.text <-- LuogoNascita.descrizione)
 */
private void connPtoP5SetTarget() {
	try {
		if (!ivjConnPtoP5Aligning) {
			ivjConnPtoP5Aligning = true;
			this.getLabelLuogoNascita().setText(this.getLuogoNascita().getDescrizione());
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP6SetSource:  ( LabelIndirizzo.text --> Indirizzo.descrizione)
 */
private void connPtoP6SetSource() {
	try {
		if (!ivjConnPtoP6Aligning) {
			ivjConnPtoP6Aligning = true;
			this.getIndirizzo().setDescrizione(this.getLabelIndirizzo().getText());
			ivjConnPtoP6Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP6Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP6SetTarget:  ( LabelIndirizzo.text <-- Indirizzo.descrizione)
 */
private void connPtoP6SetTarget() {
	try {
		if (!ivjConnPtoP6Aligning) {
			ivjConnPtoP6Aligning = true;
			this.getLabelIndirizzo().setText(this.getIndirizzo().getDescrizione());
			ivjConnPtoP6Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP6Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP7SetSource:  ( LabelComune.text --> Comune.descrizione)
 */
private void connPtoP7SetSource() {
	try {
		if (!ivjConnPtoP7Aligning) {
			ivjConnPtoP7Aligning = true;
			this.getComune().setDescrizione(this.getLabelComune().getText());
			ivjConnPtoP7Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP7Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP7SetTarget:  ( LabelComune.text <-- Comune.descrizione)
 */
private void connPtoP7SetTarget() {
	try {
		if (!ivjConnPtoP7Aligning) {
			ivjConnPtoP7Aligning = true;
			this.getLabelComune().setText(this.getComune().getDescrizione());
			ivjConnPtoP7Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP7Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP8SetSource:  ( LabelProvincia.text --> Provincia.descrizione)
 */
private void connPtoP8SetSource() {
	try {
		if (!ivjConnPtoP8Aligning) {
			ivjConnPtoP8Aligning = true;
			this.getProvincia().setDescrizione(this.getLabelProvincia().getText());
			ivjConnPtoP8Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP8Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP8SetTarget:  ( LabelProvincia.text <-- Provincia.descrizione)
 */
private void connPtoP8SetTarget() {
	try {
		if (!ivjConnPtoP8Aligning) {
			ivjConnPtoP8Aligning = true;
			this.getLabelProvincia().setText(this.getProvincia().getDescrizione());
			ivjConnPtoP8Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP8Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP9SetSource:  ( LabelCodiceFiscale.text --> CodiceFiscale.descrizione)
 */
private void connPtoP9SetSource() {
	try {
		if (!ivjConnPtoP9Aligning) {
			ivjConnPtoP9Aligning = true;
			this.getCodiceFiscale().setDescrizione(this.getLabelCodiceFiscale().getText());
			ivjConnPtoP9Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP9Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * connPtoP9SetTarget:  ( LabelCodiceFiscale.text <-- CodiceFiscale.descrizione)
 */
private void connPtoP9SetTarget() {
	try {
		if (!ivjConnPtoP9Aligning) {
			ivjConnPtoP9Aligning = true;
			this.getLabelCodiceFiscale().setText(this.getCodiceFiscale().getDescrizione());
			ivjConnPtoP9Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP9Aligning = false;
		handleException(ivjExc);
	}
}



	/**
	 * Returns the component for a field index in the shared order: 0 natura, 1 cognome, 2 nome, 3
	 * data di nascita, 4 luogo di nascita, 5 indirizzo, 6 comune, 7 provincia, 8 codice fiscale, 9
	 * numero iscrizione, 10 mail, 11 stato provenienza, 12 PEC, 13 valore. The caller must cast
	 * the result to the concrete type.
	 */
	public Object getCampo(int campo){
		
		switch(campo){
			
			case 0:
			{
				return this.getNaturaGiuridica();
			}
			case 1:
			{
				return this.getCognomeDenominazione();
			}
			case 2:
			{
				return this.getNome();
			}
			case 3:
			{
				return this.getDataNascita();
			}
			case 4:
			{
				return this.getLuogoNascita();
			}
			case 5:
			{
				return this.getIndirizzo();
			}
			case 6:
			{
				return this.getComune();
			}
			case 7:
			{
				return this.getProvincia();
			}
			case 8:
			{
				return this.getCodiceFiscale();
			}
			case 9:
			{
				return this.getNumeroIscrizioneRegistro();
			}
			case 10:
			{
				return this.getMail();
			}
			case 11:
			{
				return this.getStatoProvenienza();
			}
			case 12:
			{
				return this.getPec();
			}
			case 13:
			{
				return this.getValoreParte();
			}
			// Every other index, 14 as well as negative or larger ones, returns the checkbox, so
			// an out-of-range index never fails here.
			default:{
				return this.getAssociazioneAvvocatoDefault();
			}
		}
	}
	
	/**
	 * Field count for index loops: indices 0 to 14, with 14 reaching the checkbox through
	 * getCampo's default branch.
	 */
	public int getNumeroCampi(){
		return 15;
	}

	/**
	 * The codice fiscale field gets no mandatory flag or document here; impostaCampiObbligatoriPF
	 * and impostaCampiObbligatoriPNF set both, choosing the document by natura giuridica.
	 */
	private AbstractTextField getCodiceFiscale() {

		if (ivjCodiceFiscale == null) {

			try {

				ivjCodiceFiscale = new CodiceFiscaleTextField();

				ivjCodiceFiscale.setName(CODICE_FISCALE);

				// Same y (85) as data di nascita, which puts codice fiscale on that row to its
				// right; with a null layout these coordinates are the only placement.
				ivjCodiceFiscale.setBounds(407, 85, 154, 20);

				ivjCodiceFiscale.setDescrizione("Codice fiscale");
				
			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjCodiceFiscale;

	}
	
	/**
	 * Load button, wired in initConnections to connBtoC1 and fixed at y 263 beside the save
	 * button.
	 */
	private javax.swing.JButton getButtonCaricaParte() {

		if (ivjButtonCaricaParte == null) {

			try {

				ivjButtonCaricaParte = new javax.swing.JButton();

				ivjButtonCaricaParte.setName("ButtonCaricaParte");

				ivjButtonCaricaParte.setText("Carica Parte Abituale");
				
				ivjButtonCaricaParte.setBounds(196, 263, 183, 23);

			}

			catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjButtonCaricaParte;

	}
	
	
	private javax.swing.JButton getButtonSalvaParte() {

		if (ivjButtonSalvaParte == null) {

			try {

				ivjButtonSalvaParte = new javax.swing.JButton();

				ivjButtonSalvaParte.setName("ButtonSalvaParte");

				ivjButtonSalvaParte
						.setText("Salva come Parte Abituale");

				ivjButtonSalvaParte.setBounds(380, 263, 183, 23);

			}

			catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjButtonSalvaParte;

	}

	/**
	 * Cognome field. Its mandatory flag here depends on tipoSoggetto and sistema, but initialize()
	 * is the first caller, so both are still empty and it starts mandatory;
	 * impostaCampiObbligatoriPF decides its real state.
	 */
	private MyTextField getCognomeDenominazione() {

		if (ivjCognomeDenominazione == null) {

			try {

				ivjCognomeDenominazione = new NomeCognomeTextField();

				ivjCognomeDenominazione.setName(COGNOME_DENOMINAZIONE);

				ivjCognomeDenominazione.setBounds(196, 35, 365, 20);

				ivjCognomeDenominazione
						.setDescrizione("Cognome o Denominazione");
				
				// Mandatory unless the type is CP or CS under SIVG, or CU or TP in any system. The
				// same test is repeated for the natura combo and for the colours of both labels.
				if ((tipoSoggetto.trim().equalsIgnoreCase("CP")) ||
						(tipoSoggetto.trim().equalsIgnoreCase("CS"))){
					if (sistema.equalsIgnoreCase("SIVG")){
						ivjCognomeDenominazione.setObbligatorio(false);
					}
					else {
						ivjCognomeDenominazione.setObbligatorio(true);
					}
				}
				else {
					
					if((tipoSoggetto.trim().equalsIgnoreCase("CU")) || (tipoSoggetto.trim().equalsIgnoreCase("TP")))
						ivjCognomeDenominazione.setObbligatorio(false);
					else
						ivjCognomeDenominazione.setObbligatorio(true);
				}
				
			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjCognomeDenominazione;

	}

	/**
	 * Comune starts mandatory. Every run of impostaCampiObbligatoriPF leaves it optional, and only
	 * impostaCampiObbligatoriPNF for CP outside SIVG makes it mandatory again.
	 */
	private MyTextField getComune() {

		if (ivjComune == null) {

			try {

				ivjComune = new NomeCognomeTextField();

				ivjComune.setName(COMUNE);

				ivjComune.setBounds(196, 160, 365, 20);

				ivjComune.setDescrizione("Comune");
				
				ivjComune.setObbligatorio(true);

			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjComune;

	}

	/**
	 * Birth date field using a DateDocument for input. impostaCampiObbligatoriPF makes it
	 * mandatory only for AP, and the PNF setup disables and clears it.
	 */
	private DateTextField getDataNascita() {

		if (ivjDataNascita == null) {

			try {

				ivjDataNascita = new DateTextField();

				ivjDataNascita.setName(DATA_NASCITA);

				ivjDataNascita.setBounds(196, 85, 68, 20);

				ivjDataNascita.setDescrizione("Data di nascita");
				
				ivjDataNascita.setObbligatorio(true);
				
				// Calling the getter inside its own builder returns the instance just assigned to
				// ivjDataNascita, so this does not recurse; it installs the DateDocument on that
				// same field.
				getDataNascita().setDocument(new DateDocument());

			}

			catch (java.lang.Throwable ivjExc) {

				handleException(ivjExc);

			}

		}

		return ivjDataNascita;

	}

	private MyTextField getIndirizzo() {

		if (ivjIndirizzo == null) {

			try {

				ivjIndirizzo = new NomeCognomeTextField();

				ivjIndirizzo.setName(INDIRIZZO);

				ivjIndirizzo.setBounds(196, 135, 365, 20);

				ivjIndirizzo.setDescrizione("Indirizzo");
				
				ivjIndirizzo.setObbligatorio(true);

			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjIndirizzo;

	}
	
	/**
	 * PEC field, optional; it is shown and written to XML only under GDP.
	 */
	private MyTextField getPec() {

		if (ivjPec == null) {

			try {

				ivjPec = new MyTextField();

				// The EmailDocument is installed before any text is set, so all input goes through
				// it.
				ivjPec.setDocument(new EmailDocument());
				
				ivjPec.setName(PEC);

				ivjPec.setBounds(390, 210, 171, 20);

				ivjPec.setDescrizione("Pec");
				
				ivjPec.setObbligatorio(false);

			}

			catch (java.lang.Throwable ivjExc) {

				handleException(ivjExc);

			}

		}

		return ivjPec;

	}
	
	

/**
 * Mail field, optional, on the same row as PEC at y 210; exported as Email in the non-SIEC XML
 * whenever it is not blank.
 */
private MyTextField getMail() {

		if (ivjMail == null) {

			try {

				ivjMail = new MyTextField();

				ivjMail.setDocument(new EmailDocument());
				
				ivjMail.setName(MAIL);

				ivjMail.setBounds(196, 210, 150, 20);

				ivjMail.setDescrizione("Mail");
				
				ivjMail.setObbligatorio(false);

			}

			catch (java.lang.Throwable ivjExc) {

				handleException(ivjExc);

			}

		}

		return ivjMail;

	}
	
	/**
	 * Stato provenienza, optional. PNF disables and clears it and PF re-enables and clears it, so
	 * every natura change wipes it.
	 */
	private MyTextField getStatoProvenienza() {

		if (ivjStatoProvenienza == null) {

			try {

				ivjStatoProvenienza = new NomeCognomeTextField();

				ivjStatoProvenienza.setName(STATO_PROVENIENZA);

				ivjStatoProvenienza.setBounds(365, 185, 196, 20);

				ivjStatoProvenienza.setDescrizione("Stato Provenienza");
				
				ivjStatoProvenienza.setObbligatorio(false);

			}

			catch (java.lang.Throwable ivjExc) {

				handleException(ivjExc);

			}

		}

		return ivjStatoProvenienza;

	}

	/**
	 * Labels use Font style 3, which in java.awt.Font is BOLD | ITALIC, and TRAILING alignment so
	 * the text ends next to its field.
	 */
	private javax.swing.JLabel getLabelCodiceFiscale() {

		if (ivjLabelCodiceFiscale == null) {

			try {

				ivjLabelCodiceFiscale = new javax.swing.JLabel();

				ivjLabelCodiceFiscale.setName("LabelCodiceFiscale");

				ivjLabelCodiceFiscale
						.setFont(new java.awt.Font("Arial", 3, 12));

				// Placeholder text, replaced by the field's descrizione through aggiornaTestoLabel
				// and connPtoP9SetTarget during construction.
				ivjLabelCodiceFiscale.setText("LabelCodiceFiscale");

				ivjLabelCodiceFiscale.setBounds(228, 88, 160, 14);

				ivjLabelCodiceFiscale.setForeground(new java.awt.Color(132, 0,
						0));

				ivjLabelCodiceFiscale
						.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelCodiceFiscale;

	}

	/**
	 * Colour follows the same tipoSoggetto/sistema test as the cognome field's mandatory flag:
	 * (132, 0, 0) for mandatory, black for optional. During construction both values are empty, so
	 * the (132, 0, 0) branch is taken.
	 */
	private javax.swing.JLabel getLabelCognomeDenominazione() {

		if (ivjLabelCognomeDenominazione == null) {

			try {

				ivjLabelCognomeDenominazione = new javax.swing.JLabel();

				ivjLabelCognomeDenominazione.setName("LabelCognomeDenominazione");

				ivjLabelCognomeDenominazione.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelCognomeDenominazione.setText("LabelCognomeDenominazione");

				ivjLabelCognomeDenominazione.setBounds(0, 38, 182, 14);

				ivjLabelCognomeDenominazione.setHorizontalAlignment(JLabel.TRAILING);
				
				if ((tipoSoggetto.trim().equalsIgnoreCase("CP")) ||
						(tipoSoggetto.trim().equalsIgnoreCase("CS"))){
					if (sistema.equalsIgnoreCase("SIVG")){
						ivjLabelCognomeDenominazione.setForeground(Color.black);
					}
					else {
						ivjLabelCognomeDenominazione.setForeground(new java.awt.Color(132, 0, 0));
					}
				}
				else {
					if((tipoSoggetto.trim().equalsIgnoreCase("CU")) || (tipoSoggetto.trim().equalsIgnoreCase("TP")))
						ivjLabelCognomeDenominazione.setForeground(java.awt.Color.black);
					else
						ivjLabelCognomeDenominazione.setForeground(new java.awt.Color(132, 0, 0));
				}
			}

			catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelCognomeDenominazione;

	}

	private javax.swing.JLabel getLabelComune() {

		if (ivjLabelComune == null) {

			try {

				ivjLabelComune = new javax.swing.JLabel();

				ivjLabelComune.setName("LabelComune");

				ivjLabelComune.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelComune.setText("LabelComune");

				ivjLabelComune.setBounds(0, 163, 182, 14);

				ivjLabelComune.setForeground(new java.awt.Color(132, 0, 0));

				ivjLabelComune.setHorizontalAlignment(JLabel.TRAILING);

			}

			catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelComune;

	}

	private javax.swing.JLabel getLabelDataNascita() {

		if (ivjLabelDataNascita == null) {

			try {

				ivjLabelDataNascita = new javax.swing.JLabel();

				ivjLabelDataNascita.setName("LabelDataNascita");

				ivjLabelDataNascita.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelDataNascita.setText("LabelDataNascita");

				ivjLabelDataNascita.setBounds(0, 88, 182, 14);

				ivjLabelDataNascita.setForeground(new java.awt.Color(132, 0, 0));

				ivjLabelDataNascita.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelDataNascita;

	}

	private javax.swing.JLabel getLabelIndirizzo() {

		if (ivjLabelIndirizzo == null) {

			try {

				ivjLabelIndirizzo = new javax.swing.JLabel();

				ivjLabelIndirizzo.setName("LabelIndirizzo");

				ivjLabelIndirizzo.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelIndirizzo.setText("LabelIndirizzo");

				ivjLabelIndirizzo.setBounds(0, 138, 182, 14);

				ivjLabelIndirizzo.setForeground(new java.awt.Color(132, 0, 0));

				ivjLabelIndirizzo.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelIndirizzo;

	}

	private javax.swing.JLabel getLabelLuogoNascita() {

		if (ivjLabelLuogoNascita == null) {

			try {

				ivjLabelLuogoNascita = new javax.swing.JLabel();

				ivjLabelLuogoNascita.setName("LabelLuogoNascita");

				ivjLabelLuogoNascita.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelLuogoNascita.setText("LabelLuogoNascita");

				ivjLabelLuogoNascita.setBounds(0, 113, 182, 14);

				ivjLabelLuogoNascita.setForeground(new java.awt.Color(132, 0, 0));

				ivjLabelLuogoNascita.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelLuogoNascita;

	}

	private javax.swing.JLabel getLabelNaturaGiuridica() {

		if (ivjLabelNaturaGiuridica == null) {

			try {

				ivjLabelNaturaGiuridica = new javax.swing.JLabel();

				ivjLabelNaturaGiuridica.setName("LabelNaturaGiuridica");

				ivjLabelNaturaGiuridica
						.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelNaturaGiuridica.setText("LabelNaturaGiuridica");

				ivjLabelNaturaGiuridica.setBounds(0, 13, 182, 14);

				ivjLabelNaturaGiuridica
						.setHorizontalAlignment(JLabel.TRAILING);
				
				if ((tipoSoggetto.trim().equalsIgnoreCase("CP")) ||
						(tipoSoggetto.trim().equalsIgnoreCase("CS"))){
					if (sistema.equalsIgnoreCase("SIVG")){
						ivjLabelNaturaGiuridica.setForeground(Color.black);
					}
					else {
						ivjLabelNaturaGiuridica.setForeground(new java.awt.Color(132, 0, 0));
					}
				}
				else {
					if((tipoSoggetto.trim().equalsIgnoreCase("CU")) || (tipoSoggetto.trim().equalsIgnoreCase("TP")))
						ivjLabelNaturaGiuridica.setForeground(java.awt.Color.black);
					else
						ivjLabelNaturaGiuridica.setForeground(new java.awt.Color(132, 0, 0));
				}
				
			}

			catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelNaturaGiuridica;

	}

	private javax.swing.JLabel getLabelNome() {

		if (ivjLabelNome == null) {

			try {

				ivjLabelNome = new javax.swing.JLabel();

				ivjLabelNome.setName("LabelNome");

				ivjLabelNome.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelNome.setText("LabelNome");

				ivjLabelNome.setBounds(0, 63, 182, 14);

				ivjLabelNome.setForeground(new java.awt.Color(132, 0, 0));

				ivjLabelNome.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelNome;

	}

	private javax.swing.JLabel getLabelNumeroIscrizioneRegistro() {

		if (ivjLabelNumeroIscrizioneRegistro == null) {

			try {

				ivjLabelNumeroIscrizioneRegistro = new javax.swing.JLabel();

				ivjLabelNumeroIscrizioneRegistro
						.setName("LabelNumeroIscrizioneRegistro");

				ivjLabelNumeroIscrizioneRegistro.setFont(new java.awt.Font(
						"Arial", 3, 12));

				ivjLabelNumeroIscrizioneRegistro
						.setText("LabelNumeroIscrizioneRegistro");

				ivjLabelNumeroIscrizioneRegistro.setBounds(0, 238, 182, 14);

				// Always black; no setObbligatorio call is made on the registry number field in
				// this panel.
				ivjLabelNumeroIscrizioneRegistro.setForeground(java.awt.Color.black);

				ivjLabelNumeroIscrizioneRegistro
						.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelNumeroIscrizioneRegistro;

	}
	
	
	
	private javax.swing.JLabel getLabelValoreParte() {

		if (ivjLabelValoreParte == null) {

			try {

				ivjLabelValoreParte = new javax.swing.JLabel();

				ivjLabelValoreParte.setName("lblValoreParte");

				ivjLabelValoreParte.setFont(new java.awt.Font(
						"Arial", 3, 12));

				ivjLabelValoreParte
						.setText("Valore richiesto");

				ivjLabelValoreParte.setBounds(350, 238, 100, 14);

				ivjLabelValoreParte.setForeground(java.awt.Color.black);

				ivjLabelValoreParte
						.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelValoreParte;

	}
	
	
	
	private javax.swing.JLabel getLabelProvincia() {

		if (ivjLabelProvincia == null) {

			try {

				ivjLabelProvincia = new javax.swing.JLabel();

				ivjLabelProvincia.setName("LabelProvincia");

				ivjLabelProvincia.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelProvincia.setText("LabelProvincia");

				ivjLabelProvincia.setBounds(0, 188, 182, 14);

				ivjLabelProvincia.setForeground(new java.awt.Color(132, 0, 0));

				ivjLabelProvincia
						.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelProvincia;

	}
	
	private javax.swing.JLabel getLabelMail() {

		if (ivjLabelMail == null) {

			try {

				ivjLabelMail = new javax.swing.JLabel();

				ivjLabelMail.setName("LabelMail");

				ivjLabelMail.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelMail.setText("Mail");

				ivjLabelMail.setBounds(0, 212, 182, 14);

				// The mail, PEC and stato provenienza labels use Costanti.COLOR_DEFAULT and have
				// no connPtoP pair, so their fixed text is what the user sees.
				ivjLabelMail.setForeground(Costanti.COLOR_DEFAULT);

				ivjLabelMail
					.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelMail;

	}
	
	private javax.swing.JLabel getLabelPec() {

		if (ivjLabelPec == null) {

			try {

				ivjLabelPec = new javax.swing.JLabel();

				ivjLabelPec.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelPec.setText("Pec");

				ivjLabelPec.setName("LabelPec");

				ivjLabelPec.setBounds(342, 212, 35, 14);

				ivjLabelPec.setForeground(Costanti.COLOR_DEFAULT);

				ivjLabelPec
					.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelPec;

	}
	
	
	private javax.swing.JLabel getLabelStatoProvenienza() {

		if (ivjLabelStatoProvenienza == null) {

			try {

				ivjLabelStatoProvenienza = new javax.swing.JLabel();

				ivjLabelStatoProvenienza.setName("LabelStatoProvenienza");

				ivjLabelStatoProvenienza.setFont(new java.awt.Font("Arial", 3, 12));

				ivjLabelStatoProvenienza.setText("Stato Provenienza");

				ivjLabelStatoProvenienza.setBounds(193, 188, 160, 14);

				ivjLabelStatoProvenienza.setForeground(Costanti.COLOR_DEFAULT);

				ivjLabelStatoProvenienza
					.setHorizontalAlignment(JLabel.TRAILING);

			} catch (java.lang.Throwable ivjExc) {

				this.handleException(ivjExc);

			}

		}

		return ivjLabelStatoProvenienza;

	}
	

	private MyTextField getLuogoNascita() {

		if (ivjLuogoNascita == null) {

			try {

				ivjLuogoNascita = new NomeCognomeTextField();

				ivjLuogoNascita.setName(LUOGO_NASCITA);

				ivjLuogoNascita.setBounds(196, 110, 365, 20);

				ivjLuogoNascita.setDescrizione("Luogo di nascita");
				
				ivjLuogoNascita.setObbligatorio(true);

			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjLuogoNascita;

	}

	/**
	 * Natura giuridica combo backed by NaturaGiuridicaModel. Its selected text is compared
	 * elsewhere with "Persona Fisica" and "Stato/Organizzaz. Estero", and setSelectedItem on it
	 * fires the action listener that re-runs the PF/PNF setup.
	 */
	private MyComboBox getNaturaGiuridica() {

		if (ivjNaturaGiuridica == null) {

			try {

				ivjNaturaGiuridica = new MyComboBox();

				ivjNaturaGiuridica.setName(NATURA_GIURIDICA);

				ivjNaturaGiuridica.setBounds(196, 10, 365, 20);

				ivjNaturaGiuridica.setDescrizione("Natura Giuridica");

				// Goes through the getter, which at this point returns the field already assigned
				// above, so the model is set on the same combo.
				this.getNaturaGiuridica().setModel(new NaturaGiuridicaModel());
				
				if ((tipoSoggetto.trim().equalsIgnoreCase("CP")) ||
						(tipoSoggetto.trim().equalsIgnoreCase("CS"))){

					if (sistema.equalsIgnoreCase("SIVG")){
						ivjNaturaGiuridica.setObbligatorio(false);
					}
					else {
						ivjNaturaGiuridica.setObbligatorio(true);
					}
				}
				else {
					if((tipoSoggetto.trim().equalsIgnoreCase("CU")) || (tipoSoggetto.trim().equalsIgnoreCase("TP")))
						ivjNaturaGiuridica.setObbligatorio(false);
					else
						ivjNaturaGiuridica.setObbligatorio(true);
				}
				
				
			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjNaturaGiuridica;

	}

	private MyTextField getNome() {

		if (ivjNome == null) {

			try {

				ivjNome = new NomeCognomeTextField();

				ivjNome.setName(NOME);

				ivjNome.setBounds(196, 60, 365, 20);

				ivjNome.setDescrizione("Nome");
				
				ivjNome.setObbligatorio(true);

			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjNome;

	}

	/**
	 * None of the setup methods calls setObbligatorio on this field. Its value is not exported by
	 * either XML builder, which leave slot 9 blank or unread.
	 */
	private MyTextField getNumeroIscrizioneRegistro() {

		if (ivjNumeroIscrizioneRegistro == null) {

			try {

				ivjNumeroIscrizioneRegistro = new MyTextField();

				ivjNumeroIscrizioneRegistro
						.setName(NR_ISCRIZIONE_REGISTRO);

				ivjNumeroIscrizioneRegistro.setBounds(196, 235, 130, 20);

				ivjNumeroIscrizioneRegistro
						.setDescrizione("N. Iscrizione Registro");

			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjNumeroIscrizioneRegistro;

	}
	
	
	/**
	 * Claimed-value field. It is visible only for C types under GDP and written to the non-SIEC
	 * XML as ImportoRichiesto when not blank; setValori does not fill it.
	 */
	private ValutaTextField getValoreParte() {

		if (ivjValoreParte == null) {

			try {

				ivjValoreParte = new ValutaTextField();

				ivjValoreParte
						.setName(VALORE_PARTE);
				
				ivjValoreParte.setBounds(461, 235, 100, 20);

				ivjValoreParte
						.setDescrizione("Valore Richiesto");

			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjValoreParte;

	}

	/**
	 * Provincia gets its own NomeCognomeDocument, configured with minimum and maximum character
	 * counts of 2. That document replaces the one the field was built with; the narrow 45-pixel
	 * width matches it.
	 */
	private MyTextField getProvincia() {

		if (ivjProvincia == null) {

			try {
				NomeCognomeDocument doc = new NomeCognomeDocument();
				doc.setNumeroMassimoCaratteri(2);
				doc.setNumeroMinimoCaratteri(2);
				
				ivjProvincia = new NomeCognomeTextField();

				ivjProvincia.setName(PROVINCIA);
				
				ivjProvincia.setDocument(doc);

				ivjProvincia.setBounds(196, 185, 45, 20);

				ivjProvincia.setDescrizione("Provincia");
				
				ivjProvincia.setObbligatorio(true);

			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjProvincia;

	}

	/**
	 * Shared error sink for every getter, listener bridge and setup step. It only prints the stack
	 * trace to System.out, so callers carry on after a failure.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Wires the combo's action listener, the two buttons and the cognome key listener. For each of
	 * the ten pairs it adds a "descrizione" listener on the field and a "text" listener on the
	 * label. It is called once, from impostaPannello; calling it again would register every
	 * listener twice.
	 */
	private void initConnections() throws java.lang.Exception {

		getNaturaGiuridica().addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent arg1) {
						connEtoC1(arg1);
					}
				});

		getNaturaGiuridica().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
					public void propertyChange(java.beans.PropertyChangeEvent arg1) {
						// Property names are compared exactly; any other property change on the
						// combo is ignored.
						if (arg1.getPropertyName().equals("descrizione")) {
							connPtoP1SetTarget();
						}
					}
				});

		this.getButtonCaricaParte()
				.addActionListener(new java.awt.event.ActionListener() {

					public void actionPerformed(
							java.awt.event.ActionEvent arg1) {

						connBtoC1(arg1);

					}

				});

		this.getButtonSalvaParte()
				.addActionListener(new java.awt.event.ActionListener() {

					public void actionPerformed(
							java.awt.event.ActionEvent arg1) {

						connBtoC2(arg1);

					}

				});

		this.getLabelNaturaGiuridica().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP1SetSource();

						}

					}

				});

		// Only the cognome field gets a key listener, because setCampiConvenutoGdp decides
		// everything from whether cognome is empty.
		this.getCognomeDenominazione().addKeyListener(new MyKeyListener());
		
		
		this.getCognomeDenominazione().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("descrizione")) {

							connPtoP2SetTarget();

						}

					}

				});

		this.getLabelCognomeDenominazione().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP2SetSource();

						}

					}

				});

		this.getNome().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("descrizione")) {

							connPtoP3SetTarget();

						}

					}

				});

		this.getLabelNome().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP3SetSource();

						}

					}

				});

		this.getDataNascita().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("descrizione")) {

							connPtoP4SetTarget();

						}

					}

				});

		this.getLabelDataNascita().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP4SetSource();

						}

					}

				});

		this.getLuogoNascita().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("descrizione")) {

							connPtoP5SetTarget();

						}

					}

				});

		this.getLabelLuogoNascita().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP5SetSource();

						}

					}

				});

		this.getIndirizzo().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("descrizione")) {

							connPtoP6SetTarget();

						}

					}

				});

		this.getLabelIndirizzo().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP6SetSource();

						}

					}

				});

		this.getComune().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("descrizione")) {

							connPtoP7SetTarget();

						}

					}

				});

		this.getLabelComune().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP7SetSource();

						}

					}

				});

		this.getProvincia().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("descrizione")) {

							connPtoP8SetTarget();

						}

					}

				});

		this.getLabelProvincia().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP8SetSource();

						}

					}

				});

		this.getNumeroIscrizioneRegistro().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("descrizione")) {

							connPtoP10SetTarget();

						}

					}

				});

		this.getLabelNumeroIscrizioneRegistro().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP10SetSource();

						}

					}

				});

		this.getCodiceFiscale().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("descrizione")) {

							connPtoP9SetTarget();

						}

					}

				});

		this.getLabelCodiceFiscale().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {

					public void propertyChange(
							java.beans.PropertyChangeEvent arg1) {

						if (arg1.getPropertyName().equals("text")) {

							connPtoP9SetSource();

						}

					}

				});
	
		// Pushes each field's descrizione into its label once, replacing placeholder texts such as
		// "LabelNaturaGiuridica", which aggiornaTestoLabel never covers.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP8SetTarget();
		
		connPtoP10SetTarget();

		connPtoP9SetTarget();

	}

	/**
	 * Adds every component to the panel under its own name; with the null layout each one appears
	 * at the bounds set in its getter. It is called again after removeAll when natura giuridica
	 * changes; the getters then return the existing components and no listener is added again.
	 */
	private void initialize() {
		try {
			
			this.setName("PannelloDati");
			// A null layout means no layout manager, so nothing resizes and each new component
			// needs explicit bounds in its getter.
			this.setLayout(null);
			this.setSize(660, 307);

			this.add(this.getNaturaGiuridica(), this.getNaturaGiuridica()
					.getName());

			this.add(this.getLabelNaturaGiuridica(), this
					.getLabelNaturaGiuridica().getName());

			this.add(this.getCognomeDenominazione(), this
					.getCognomeDenominazione().getName());

			this.add(this.getLabelCognomeDenominazione(), this
					.getLabelCognomeDenominazione().getName());

			this.add(this.getNome(), this.getNome().getName());

			this.add(this.getLabelNome(), this.getLabelNome().getName());

			this.add(this.getDataNascita(), this.getDataNascita().getName());

			this.add(this.getLabelDataNascita(), this.getLabelDataNascita()
					.getName());

			this.add(this.getLuogoNascita(), this.getLuogoNascita().getName());

			this.add(this.getLabelLuogoNascita(), this.getLabelLuogoNascita()
					.getName());

			this.add(this.getIndirizzo(), this.getIndirizzo().getName());

			this.add(this.getLabelIndirizzo(), this.getLabelIndirizzo()
					.getName());

			this.add(this.getComune(), this.getComune().getName());

			this.add(this.getLabelComune(), this.getLabelComune().getName());

			this.add(this.getProvincia(), this.getProvincia().getName());

			this.add(this.getLabelProvincia(), this.getLabelProvincia()
					.getName());

			this.add(this.getCodiceFiscale(), this.getCodiceFiscale().getName());

			this.add(this.getLabelCodiceFiscale(), this
					.getLabelCodiceFiscale().getName());

			this.add(this.getNumeroIscrizioneRegistro(), this
					.getNumeroIscrizioneRegistro().getName());

			this.add(this.getLabelNumeroIscrizioneRegistro(), this
					.getLabelNumeroIscrizioneRegistro().getName());

			// The valore row, the checkbox and the PEC row are always added; impostaPannello later
			// hides them when they do not apply.
			this.add(this.getLabelValoreParte(), this
					.getLabelValoreParte().getName());
			
			this.add(this.getValoreParte(), this
					.getValoreParte().getName());
	
			this.add(this.getAssociazioneAvvocatoDefault(), this
					.getAssociazioneAvvocatoDefault().getName());

			this.add(this.getButtonCaricaParte(), this
					.getButtonCaricaParte().getName());

			this.add(this.getButtonSalvaParte(), this
					.getButtonSalvaParte().getName());

			
			this.add(this.getLabelStatoProvenienza(), this
					.getLabelStatoProvenienza().getName());
			
			this.add(this.getLabelMail(), this
					.getLabelMail().getName());

			this.add(this.getMail(), this
					.getMail().getName());
			
			this.add(this.getLabelPec(), this
					.getLabelPec().getName());

			this.add(this.getPec(), this
					.getPec().getName());
			
			
			this.add(this.getStatoProvenienza(), this
					.getStatoProvenienza().getName());


		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}

		// Placed outside the try so the border is applied even when adding a component failed.
		this.setBorder(BorderFactory.createEmptyBorder());

	}
	
	
	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			// Demo entry point that shows the panel as type CP with an empty sistema, so the
			// default system branches apply.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PannelloDati dati = new PannelloDati("CP", "");
			frame.setContentPane(dati);
			frame.setSize(dati.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});

			// Insets are read after show() because the frame has its decorations only once it is
			// displayable. The size then grows by them, for example 660 × 307 plus the frame's
			// borders and title bar, so the whole panel fits.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame
					.getHeight()
					+ insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Opens the parti abituali dialog and, when it returns a non-empty array, copies the chosen
	 * values into the fields through setValori; a null or empty result leaves the panel unchanged.
	 */
	public void buttonCaricaParte_ActionPerformed(ActionEvent arg1) {

		Object[] parteAbituale = this.getDialogPartiAbituali().visualizza();

		if ((parteAbituale != null) && (parteAbituale.length > 0)) {

			this.setValori(parteAbituale);

		}

	}
	
	/**
	 * Saves the current data as a parte abituale only when hasErrore() reports no error. A save
	 * failure is shown as a warning with the exception message; a pending error is shown with
	 * errore in an error dialog.
	 */
	public void buttonSalvaParte_ActionPerformed(ActionEvent arg1) {

		if (!hasErrore()) {
		
			try {
	
				SerializationManager.salvaParteAbituale(this);
	
			} catch (Exception e) {
	
				Utility.showWarningMessageDialog(this, e.getMessage());
	
			}

		}
		else {

			JOptionPane.showMessageDialog(this, errore, "Attenzione...", JOptionPane.ERROR_MESSAGE);
			
		}
	
	}

	/**
	 * Called on every combo action, including a programmatic setSelectedItem from setValoreCampo
	 * or setValori. Both branches clear nome, data di nascita, luogo di nascita and stato
	 * provenienza, and replace the codice fiscale document, which empties that field too.
	 */
	public void naturaGiuridica_ActionPerformed(ActionEvent arg1) {

		if (this.getNaturaGiuridica().getSelectedItem().equals("Persona Fisica")){
			isPersonaFisica = true;
			this.impostaCampiObbligatoriPF();
		}
		else {
			isPersonaFisica = false;
			this.impostaCampiObbligatoriPNF();
		}

		// Removes and re-adds all components through initialize(), which reuses the existing
		// instances at their existing bounds.
		this.removeAll();
		
		this.initialize();

		
	}

	/**
	 * cod is read by toXmlCodiceBarre to pick the tipoparte, d by toXmlDatiInseriti; both must be
	 * set before either export, or those methods pass null on.
	 */
	public void setTipo(String cod, String d) {
		codiceTipo = cod;
		descrizioneTipo = d;
	}

	/**
	 * Sets one field by its getCampo index. For the checkbox, the default branch uses
	 * Boolean.valueOf, which is true only for "true" in any letter case, so "TRUE" checks it while
	 * "yes" or null unchecks it.
	 */
	public void setValoreCampo(int campo, String val){

		switch(campo){

		case 0:
		{
			// Setting the combo fires its action listener, which clears nome, data, luogo and
			// stato provenienza, so a caller filling many fields must set index 0 first.
			this.getNaturaGiuridica().setSelectedItem(val);
			break;
		}
		case 1:
		{
			this.getCognomeDenominazione().setText(val);
			break;
		}
		case 2:
		{
			this.getNome().setText(val);
			break;
		}
		case 3:
		{
			this.getDataNascita().setText(val);
			break;
		}
		case 4:
		{
			this.getLuogoNascita().setText(val);
			break;
		}
		case 5:
		{
			this.getIndirizzo().setText(val);
			break;
		}
		case 6:
		{
			this.getComune().setText(val);
			break;
		}
		case 7:
		{
			this.getProvincia().setText(val);
			break;
		}
		case 8:
		{
			this.getCodiceFiscale().setText(val);
			break;
		}
		case 9:
		{
			this.getNumeroIscrizioneRegistro().setText(val);
			break;
		}
		case 10:
		{
			this.getMail().setText(val);
			break;
		}
		case 11:
		{
			this.getStatoProvenienza().setText(val);
			break;
		}
		case 12:
		{
			this.getPec().setText(val);
			break;
		}
		case 13:{
			this.getValoreParte().setText(val);
			break;
			
		}
		default:
			this.getAssociazioneAvvocatoDefault().setSelected(Boolean.valueOf(val).booleanValue());
			break;
		}
	}
	
	/**
	 * Builds HTML table rows describing the parte, or returns an empty string when cognome is
	 * blank. For example, cognome C, nome N, natura "Persona Fisica", birth date D, place L,
	 * indirizzo I, comune M, provincia XY and codice fiscale F give the rows "C N - Persona
	 * Fisica", "nato/a il D a L", "I&nbsp;M (XY)" and " C.F / P.I F".
	 */
	public String toHTML(){
		
		StringBuffer html = new StringBuffer();

		String s = this.getValoreCampo(COGNOME_DENOMINAZIONE);
		// Cognome gates the whole output: a blank cognome yields "" even when other fields are
		// filled.
		if (!s.trim().equals("")){
			html.append("<tr><td colspan=4><FONT face=Arial size=2>").append(s).append(" ");

			s = this.getValoreCampo(PannelloDati.NOME);
			html.append(s);

			s = this.getValoreCampo(PannelloDati.NATURA_GIURIDICA);
			html.append(" - ").append(s).append("</font></td></tr>");

			// The birth row and the address row are always emitted, even when all their parts are
			// blank, giving an empty cell.
			html.append("<tr><td colspan=4><FONT face=Arial size=2>");
			s = this.getValoreCampo(PannelloDati.DATA_NASCITA);
			if (s.trim().length() > 0){
				html.append("nato/a il ").append(s);
			}

			s = this.getValoreCampo(PannelloDati.LUOGO_NASCITA);
			if (s.trim().length() > 0){
				html.append(" a ").append(s);
			}
			html.append("</font></td></tr>");

			html.append("<tr><td colspan=4><FONT face=Arial size=2>");
			s = this.getValoreCampo(PannelloDati.INDIRIZZO);
			if (s.trim().length() > 0){
				html.append(s).append("&nbsp;");
			}
			s = this.getValoreCampo(PannelloDati.COMUNE);
			if (s.trim().length() > 0){
				html.append(s);
			}
			s = this.getValoreCampo(PannelloDati.PROVINCIA);
			if (s.trim().length() > 0){
				html.append(" (").append(s).append(")");
			}

			html.append("</font></td></tr>");

			s = "";
			s = this.getValoreCampo(PannelloDati.CODICE_FISCALE);
			if (s.trim().length() > 0){
				// Only the codice fiscale row is skipped entirely when its value is blank.
				html.append("<tr><td colspan=4><FONT face=Arial size=2> C.F / P.I ");
				html.append(s);
				
				html.append("</font></td></tr>");
			}
			
		}
		
		return html.toString();
	}
	
	/**
	 * Expected parte layout: 0 natura giuridica text, 1 cognome, 2 nome, 3 data nascita, 4 luogo
	 * nascita, 5 indirizzo, 6 comune, 7 provincia, 8 codice fiscale, 10 mail, 11 stato
	 * provenienza, 12 pec, 13 valore, 14 avvocato di default (the order of getCampo). Returns null
	 * when parte[1] is blank, so callers must handle null. On the SIEC path codiceTipo must be
	 * non-null. sistema must always be non-null.
	 */
	public static Element toXmlCodiceBarre(String[] parte, String codiceTipo, 
			Document doc, Element root, String sistema, String valFrontespizio){

		Element elem = null;
		
		// SIEC gets a document element whose properties are all present, with empty values when
		// blank. Every other system gets a Parte element that omits blank optional fields. Both
		// branches return null when parte[1] is blank.
		if (sistema.equalsIgnoreCase("SIEC")){
			if (!parte[1].trim().equals("")){
		
				elem = UtilityXML.createChild(doc, "document", "",  new String[]{"class", "docid"},  new String[]{"parti", valFrontespizio});
				elem.appendChild(UtilityXML.createChild(doc, "property", parte[1],  new String[]{"name", "type"}, new String[]{"cognome", "string"}));
				elem.appendChild(UtilityXML.createChild(doc, "property", parte[2],  new String[]{"name", "type"}, new String[]{"nome", "string"}));
				
				// Blank values still produce the property with an empty value, so SIEC output
				// always carries the same set of properties.
				String s = parte[4].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChild(doc, "property", s,  new String[]{"name", "type"}, new String[]{"luogonascita", "string"}));
				}
				else{
					elem.appendChild(UtilityXML.createChild(doc, "property", "",  new String[]{"name", "type"}, new String[]{"luogonascita", "string"}));
				}
				
				s = parte[3].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChild(doc, "property", s,  new String[]{"name", "type"}, new String[]{"datanascita", "date"}));
				}
				else{
					elem.appendChild(UtilityXML.createChild(doc, "property", "",  new String[]{"name", "type"}, new String[]{"datanascita", "date"}));
				}
				
				s = parte[5].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChild(doc, "property", s,  new String[]{"name", "type"}, new String[]{"indirizzo", "string"}));
				}
				else{
					elem.appendChild(UtilityXML.createChild(doc, "property", "",  new String[]{"name", "type"}, new String[]{"indirizzo", "string"}));
				}
						
				s = parte[6].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChild(doc, "property", s,  new String[]{"name", "type"}, new String[]{"city", "string"}));
				}
				else{
					elem.appendChild(UtilityXML.createChild(doc, "property", "",  new String[]{"name", "type"}, new String[]{"city", "string"}));
				}
				
				s = parte[7].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChild(doc, "property", s,  new String[]{"name", "type"}, new String[]{"provincia", "string"}));
				}
				else{
					elem.appendChild(UtilityXML.createChild(doc, "property", "",  new String[]{"name", "type"}, new String[]{"provincia", "string"}));
				}
				
				s = parte[8].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChild(doc, "property", s,  new String[]{"name", "type"}, new String[]{"codicefiscale", "string"}));
				}
				else{
					elem.appendChild(UtilityXML.createChild(doc, "property", "",  new String[]{"name", "type"}, new String[]{"codicefiscale", "string"}));
				}
				
				// Natura is converted from its display text to a code through
				// NaturaGiuridicaModel.getCodice; the non-SIEC branch does the same, while
				// toXmlDatiInseriti keeps the text.
				elem.appendChild(UtilityXML.createChild(doc, "property", NaturaGiuridicaModel.getCodice(parte[0]),  new String[]{"name", "type"}, new String[]{"naturaparte", "string"}));
		
				//tipo parte
				if ((codiceTipo.equals("AP")) || (codiceTipo.equals("AS"))){
					// tipoparte by codiceTipo, compared case-sensitively: AP or AS gives "1000",
					// CP or CS "5000", CU "7000" and TP "5001". CP, CS and TP also get a refparte
					// child holding valFrontespizio; any other code, CR included, gets neither.
					elem.appendChild(UtilityXML.createChild(doc, "property", "1000",  new String[]{"name", "type"}, new String[]{"tipoparte", "string"}));
				}
				else{
					if ((codiceTipo.equals("CP")) || (codiceTipo.equals("CS"))){
						elem.appendChild(UtilityXML.createChild(doc, "property", "5000",  new String[]{"name", "type"}, new String[]{"tipoparte", "string"}));
						elem.appendChild(UtilityXML.createChild(doc, "refparte", valFrontespizio,  new String[]{"name", "type"}, new String[]{"refparte", "string"}));
					}
					else{
						if (codiceTipo.equals("CU")){
							elem.appendChild(UtilityXML.createChild(doc, "property", "7000",  new String[]{"name", "type"}, new String[]{"tipoparte", "string"}));
						}
						else {
							if (codiceTipo.equals("TP")){
								elem.appendChild(UtilityXML.createChild(doc, "property", "5001",  new String[]{"name", "type"}, new String[]{"tipoparte", "string"}));
								elem.appendChild(UtilityXML.createChild(doc, "refparte", valFrontespizio,  new String[]{"name", "type"}, new String[]{"refparte", "string"}));
							}
						}
					}
				}
			}
		}
		else{
			// Non-SIEC branch, shared by GDP and every other system; the only difference between
			// them is the Pec element.
			if (!parte[1].trim().equals("")){
		
				elem = UtilityXML.createChild(doc, "Parte", "Tipo",  codiceTipo);
		
				// NaturaGiuridica, CognomeODenominazione and Nome are always written, even when
				// nome is blank; text values go into CDATA sections.
				elem.appendChild(UtilityXML.createChild(doc, "NaturaGiuridica", NaturaGiuridicaModel.getCodice(parte[0])));
				elem.appendChild(UtilityXML.createChildCDATASection(doc, "CognomeODenominazione", parte[1]));
				elem.appendChild(UtilityXML.createChildCDATASection(doc, "Nome", parte[2]));
					
				String s = parte[3].trim();
				// Slots 10 to 13 are read only in this branch; the SIEC branch ignores mail, stato
				// provenienza, PEC and valore.
				String statoProvenienza = parte[11].trim();
				String emailGdp = parte[10].trim();
				String valoreParte = parte[13].trim();
				
				String emailGdpPec = parte[12].trim();
				
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChildCDATASection(doc, "DataDiNascita", s));
				}
				 s = parte[4].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChildCDATASection(doc, "LuogoDiNascita", s));
				}
				s = parte[5].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChildCDATASection(doc, "Indirizzo", s));
				}
				s = parte[6].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChildCDATASection(doc, "Comune", s));
				}
				s = parte[7].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChildCDATASection(doc, "Provincia", s));
				}
				if (statoProvenienza.length() > 0){
					elem.appendChild(UtilityXML.createChildCDATASection(doc, "StatoProvenienza", statoProvenienza));
				}
				
				if (emailGdp.length() > 0){ 
					elem.appendChild(UtilityXML.createChildCDATASection(doc, "Email", emailGdp));
				}
				// Pec is written only for GDP, even when the array carries a PEC for another
				// system.
				if (sistema.equalsIgnoreCase("GDP")){
					if (emailGdpPec.length() > 0){ 
						elem.appendChild(UtilityXML.createChildCDATASection(doc, "Pec", emailGdpPec));
					}
				}
				
				if (valoreParte.length() > 0){ 
					elem.appendChild(UtilityXML.createChildCDATASection(doc, "ImportoRichiesto", valoreParte));
				}
				
				// CodiceFiscale is the one optional field that is always present: a blank value
				// such as "  " produces an empty CodiceFiscale element.
				s = parte[8].trim();
				if (s.length() > 0){
					elem.appendChild(UtilityXML.createChildCDATASection(doc, "CodiceFiscale", s));
				}
				else{
					elem.appendChild(UtilityXML.createChild(doc, "CodiceFiscale"));
				}
					

				// root is attached only when root is non-null and parte[14] is anything other than
				// "false" in any letter case, so "true", "" and any other text qualify. The
				// instance wrapper passes null, so only direct callers of this static method
				// attach a root.
				if (!parte[14].trim().equalsIgnoreCase("false") && root != null){
					elem.appendChild(root);
				}
			}
		}
		
		return  elem;
	}

	/**
	 * Fills the 15-slot array from the panel in the shared order and delegates to the static
	 * builder with the panel's codiceTipo and sistema.
	 */
	public Element toXmlCodiceBarre(Element root, Document doc, String valFrontespizio){
		
		String[] parte = new String[15];
		
		// The natura slot takes the combo's selected item text; the static builder converts it
		// with NaturaGiuridicaModel.getCodice.
		String s = (String) ((JComboBox)this.getCampo(NATURA_GIURIDICA)).getSelectedItem();
		parte[0] = s;
		
		s = this.getValoreCampo(COGNOME_DENOMINAZIONE);
		parte[1] = s;
		
		s = this.getValoreCampo(NOME);
		parte[2] = s;

		s = this.getValoreCampo(DATA_NASCITA);
		parte[3] = s;

		s = this.getValoreCampo(LUOGO_NASCITA);
		parte[4] = s;

		s = this.getValoreCampo(INDIRIZZO);
		parte[5] = s;

		s = this.getValoreCampo(COMUNE);
		parte[6] = s;

		s = this.getValoreCampo(PROVINCIA);
		parte[7] = s;
		
		String statoProvenienza = this.getValoreCampo(STATO_PROVENIENZA);
		parte[11] = statoProvenienza;
		
		String email = this.getValoreCampo(MAIL);
		parte[10] = email;
		
		String valoreParte = this.getValoreCampo(VALORE_PARTE);
		parte[13] = valoreParte;
		
		String pec = this.getValoreCampo(PEC);
		
		parte[12] = pec;
		
		parte[8] = this.getValoreCampo(CODICE_FISCALE);
		// Slot 9 is always blank here, and the static builder never reads it.
		parte[9] = "";
		
		s = this.getValoreCampo(AVVOCATO_DEFAULT);
		parte[14] = s;

		// The root argument is not used: null is passed on, so the checkbox state read into slot
		// 14 has no effect on this output.
		return toXmlCodiceBarre(parte, this.codiceTipo, doc, null, sistema, valFrontespizio);
	}

	/**
	 * Same parte layout as toXmlCodiceBarre for indices 0–8. parte[14] holds the checkbox value.
	 * Returns null when parte[1] is blank.
	 */
	public static Element toXmlDatiInseriti(String[] parte, String codiceTipo, 
														Document doc, Element root){

		// Human-readable variant: each element carries a desc attribute with a display label, and
		// there is no system branching. Only slots 0 to 8 and 14 are read; blank optional fields,
		// codice fiscale included, are omitted.
		Element elem = null;
		
		if (!parte[1].trim().equals("")){
		
			elem = UtilityXML.createChild(doc, "Parte", "desc",  codiceTipo);
	
			// Unlike toXmlCodiceBarre, natura is written as its display text, not converted to a
			// code.
			elem.appendChild(UtilityXML.createChild(doc, "NaturaGiuridica", parte[0], "desc", "Natura Giuridica"));
			elem.appendChild(UtilityXML.createChildCDATASection(doc, "CognomeODenominazione", parte[1], "desc", "Cognome o Denominazione"));
			elem.appendChild(UtilityXML.createChildCDATASection(doc, "Nome", parte[2], "desc", "Nome"));
				
			String s = parte[3].trim();
			if (s.length() > 0){
				elem.appendChild(UtilityXML.createChildCDATASection(doc, "DataDiNascita", s, "desc", "Data di Nascita"));
			}
			 s = parte[4].trim();
			if (s.length() > 0){
				elem.appendChild(UtilityXML.createChildCDATASection(doc, "LuogoDiNascita", s, "desc", "Luogo di Nascita"));
			}
			s = parte[5].trim();
			if (s.length() > 0){
				elem.appendChild(UtilityXML.createChildCDATASection(doc, "Indirizzo", s, "desc", "Indirizzo"));
			}
			s = parte[6].trim();
			if (s.length() > 0){
				elem.appendChild(UtilityXML.createChildCDATASection(doc, "Comune", s, "desc", "Comune"));
			}
			s = parte[7].trim();
			if (s.length() > 0){
				elem.appendChild(UtilityXML.createChildCDATASection(doc, "Provincia", s, "desc", "Provincia"));
			}
			s = parte[8].trim();
			if (s.length() > 0){
				elem.appendChild(UtilityXML.createChildCDATASection(doc, "CodiceFiscale", s, "desc", "Codice Fiscale"));
			}
				
			if (!parte[14].trim().equalsIgnoreCase("false") && root != null){
				elem.appendChild(root);
			}
		}
		
		return  elem;
	}
	
	/**
	 * Collects only the slots the static toXmlDatiInseriti reads, leaving 10 to 13 null. It passes
	 * descrizioneTipo where the static method expects codiceTipo, so the Parte element is labelled
	 * with the description.
	 */
	public Element toXmlDatiInseriti(Element root, Document doc){
		
		String[] parte = new String[15];
		
		String s = (String) ((JComboBox)this.getCampo(NATURA_GIURIDICA)).getSelectedItem();
		parte[0] = s;
		
		s = this.getValoreCampo(COGNOME_DENOMINAZIONE);
		parte[1] = s;
		
		s = this.getValoreCampo(NOME);
		parte[2] = s;

		s = this.getValoreCampo(DATA_NASCITA);
		parte[3] = s;

		s = this.getValoreCampo(LUOGO_NASCITA);
		parte[4] = s;

		s = this.getValoreCampo(INDIRIZZO);
		parte[5] = s;

		s = this.getValoreCampo(COMUNE);
		parte[6] = s;

		s = this.getValoreCampo(PROVINCIA);
		parte[7] = s;
		
		s = this.getValoreCampo(AVVOCATO_DEFAULT);
		parte[14] = s;

		parte[8] = this.getValoreCampo(CODICE_FISCALE);
		parte[9] = "";
		
		
		return toXmlDatiInseriti(parte, descrizioneTipo, doc, null);
	}
	
	/**
	 * Persona Fisica setup: enables and clears the person fields, and decides from tipoSoggetto
	 * and sistema which of nome, cognome, natura, birth data, address and codice fiscale are
	 * mandatory. It colours each label to match and refreshes label texts. Called from
	 * impostaPannello, setSistema and naturaGiuridica_ActionPerformed.
	 */
	private void impostaCampiObbligatoriPF(){
		
		getNome().setEnabled(true);
		this.getLabelNome().setEnabled(true);
		this.getDataNascita().setEnabled(true);
		this.getLabelDataNascita().setEnabled(true);
		this.getLuogoNascita().setEnabled(true);
		this.getLabelLuogoNascita().setEnabled(true);
		// The person fields are emptied on every call, so reselecting Persona Fisica or calling
		// setSistema discards what the user typed there.
		this.getNome().setText("");
		this.getDataNascita().setText("");
		this.getLuogoNascita().setText("");
		
		this.getStatoProvenienza().setObbligatorio(false);
		this.getLabelStatoProvenienza().setForeground(java.awt.Color.black);
		this.getStatoProvenienza().setText("");
		this.getLabelStatoProvenienza().setEnabled(true);
		this.getStatoProvenienza().setEnabled(true);
		
		// First pass on nome, cognome and natura: optional for CP or CS under SIVG and for CU,
		// mandatory otherwise. The last block of this method can override this pass.
		if ((tipoSoggetto.trim().equalsIgnoreCase("CP")) || 
				(tipoSoggetto.trim().equalsIgnoreCase("CS"))){
			if (sistema.equalsIgnoreCase("SIVG")){
				this.getNome().setObbligatorio(false);
				this.getLabelNome().setForeground(java.awt.Color.black);
				this.getCognomeDenominazione().setObbligatorio(false);
				this.getLabelCognomeDenominazione().setForeground(Color.black);
				this.getNaturaGiuridica().setObbligatorio(false);
				this.getLabelNaturaGiuridica().setForeground(Color.black);
			}
			else {
				this.getNome().setObbligatorio(true);
				this.getLabelNome().setForeground(new java.awt.Color(132, 0, 0));
				this.getCognomeDenominazione().setObbligatorio(true);
				this.getLabelCognomeDenominazione().setForeground(new java.awt.Color(132, 0, 0));
				this.getNaturaGiuridica().setObbligatorio(true);
				this.getLabelNaturaGiuridica().setForeground(new java.awt.Color(132, 0, 0));
			}
		}
		else {
			 
			if (tipoSoggetto.trim().equalsIgnoreCase("CU")){
				this.getNome().setObbligatorio(false);
				this.getLabelNome().setForeground(java.awt.Color.black);
				this.getCognomeDenominazione().setObbligatorio(false);
				this.getLabelCognomeDenominazione().setForeground(Color.black);
				this.getNaturaGiuridica().setObbligatorio(false);
				this.getLabelNaturaGiuridica().setForeground(Color.black);
			}
			else {
				if (tipoSoggetto.trim().equalsIgnoreCase("TP")){
					this.getNome().setObbligatorio(true);
					this.getLabelNome().setForeground(new java.awt.Color(132, 0, 0));
					this.getCognomeDenominazione().setObbligatorio(true);
					this.getLabelCognomeDenominazione().setForeground(new java.awt.Color(132, 0, 0));
					this.getNaturaGiuridica().setObbligatorio(true);
					this.getLabelNaturaGiuridica().setForeground(new java.awt.Color(132, 0, 0));
				}
				else {
					this.getNome().setObbligatorio(true);
					this.getLabelNome().setForeground(new java.awt.Color(132, 0, 0));
					this.getCognomeDenominazione().setObbligatorio(true);
					this.getLabelCognomeDenominazione().setForeground(new java.awt.Color(132, 0, 0));
					this.getNaturaGiuridica().setObbligatorio(true);
					this.getLabelNaturaGiuridica().setForeground(new java.awt.Color(132, 0, 0));
				}
			}
		}
		
		// Only AP makes birth date and place mandatory. Under Persona Fisica, indirizzo, comune
		// and provincia end up optional for every type.
		if(tipoSoggetto.trim().equalsIgnoreCase("AP")){
			this.getDataNascita().setObbligatorio(true);
			this.getLabelDataNascita().setForeground(new java.awt.Color(132, 0, 0));
			this.getLuogoNascita().setObbligatorio(true);
			this.getLabelLuogoNascita().setForeground(new java.awt.Color(132, 0, 0));
			this.getIndirizzo().setObbligatorio(false);
			this.getLabelIndirizzo().setForeground(java.awt.Color.black);
			this.getComune().setObbligatorio(false);
			this.getLabelComune().setForeground(java.awt.Color.black);
			this.getProvincia().setObbligatorio(false);
			this.getLabelProvincia().setForeground(java.awt.Color.black);
			
		}
		else {
			this.getDataNascita().setObbligatorio(false);
			this.getLabelDataNascita().setForeground(java.awt.Color.black);
			this.getLuogoNascita().setObbligatorio(false);
			this.getLabelLuogoNascita().setForeground(java.awt.Color.black);
			if ((tipoSoggetto.trim().equalsIgnoreCase("CP"))){
				this.getIndirizzo().setObbligatorio(false);
				this.getLabelIndirizzo().setForeground(java.awt.Color.black);
				this.getComune().setObbligatorio(false);
				this.getLabelComune().setForeground(java.awt.Color.black);
				this.getProvincia().setObbligatorio(false);
				this.getLabelProvincia().setForeground(java.awt.Color.black);
				
			}
			else {
				this.getIndirizzo().setObbligatorio(false);
				this.getLabelIndirizzo().setForeground(java.awt.Color.black);
				this.getComune().setObbligatorio(false);
				this.getLabelComune().setForeground(java.awt.Color.black);
				this.getProvincia().setObbligatorio(false);
				this.getLabelProvincia().setForeground(java.awt.Color.black);
			}

		}
		this.getCodiceFiscale().setEnabled(true);
		this.getLabelCodiceFiscale().setEnabled(true);
		// Installing a new CodiceFiscaleDocument replaces the field's content, so codice fiscale
		// is emptied on each call as well.
		this.getCodiceFiscale().setDocument(new CodiceFiscaleDocument(true));
		
		// Types starting with A need a codice fiscale only under GDP.
		if (tipoSoggetto.trim().startsWith("A")){
			if (sistema.equalsIgnoreCase("GDP")){
				this.getCodiceFiscale().setObbligatorio(true);
				this.getLabelCodiceFiscale().setForeground(Costanti.COLOR_OBBLIGATORIO);
			}
			else {
				this.getCodiceFiscale().setObbligatorio(false);
				this.getLabelCodiceFiscale().setForeground(java.awt.Color.black);
			}
			
		}
		else{
			// Non-A types under GDP hand nome, cognome, natura and codice fiscale to
			// setCampiConvenutoGdp, which decides from whether cognome is filled. At construction
			// cognome is empty, so all four start optional.
			if(sistema.equalsIgnoreCase("GDP")){
				this.setCampiConvenutoGdp();
			}
			else{
				// For non-A types outside GDP this forces nome, cognome and natura mandatory
				// again, replacing the first pass. For example, CP under SIVG or CU end this
				// method with all three mandatory.
				this.getLabelNaturaGiuridica().setForeground(Costanti.COLOR_OBBLIGATORIO);
				this.getLabelCognomeDenominazione().setForeground(Costanti.COLOR_OBBLIGATORIO);
				this.getLabelNome().setForeground(Costanti.COLOR_OBBLIGATORIO);
				this.getNome().setObbligatorio(true);
				this.getCognomeDenominazione().setObbligatorio(true);
				this.getNaturaGiuridica().setObbligatorio(true);
				
				this.getCodiceFiscale().setObbligatorio(false);
				this.getLabelCodiceFiscale().setForeground(java.awt.Color.black);
			}
			
		}
		// Runs last so every label shows its field's current descrizione after the flags above
		// have changed.
		this.aggiornaTestoLabel();
	}
	
	
	/**
	 * Setup for any natura other than Persona Fisica. Nome, birth data and stato provenienza are
	 * cleared, made optional and disabled. The rules for cognome, natura, address and codice
	 * fiscale then follow from tipoSoggetto, sistema and the selected natura.
	 */
	private void impostaCampiObbligatoriPNF(){
	
		getNome().setObbligatorio(false);
		this.getLabelNome().setForeground(java.awt.Color.black);
		this.getNome().setText("");
		this.getNome().setEnabled(false);
		this.getLabelNome().setEnabled(false);
		this.getDataNascita().setObbligatorio(false);
		this.getLabelDataNascita().setForeground(java.awt.Color.black);
		this.getDataNascita().setText("");
		this.getDataNascita().setEnabled(false);
		this.getLabelDataNascita().setEnabled(false);
		this.getStatoProvenienza().setObbligatorio(false);
		this.getLabelStatoProvenienza().setForeground(java.awt.Color.black);
		this.getStatoProvenienza().setText("");
		this.getLabelStatoProvenienza().setEnabled(false);
		this.getStatoProvenienza().setEnabled(false);
		
		this.getLuogoNascita().setObbligatorio(false);
		this.getLabelLuogoNascita().setForeground(java.awt.Color.black);
		this.getLuogoNascita().setText("");
		this.getLuogoNascita().setEnabled(false);
		this.getLabelLuogoNascita().setEnabled(false);

		// Same first-pass rule as in PF, applied to cognome and natura only; nome needs none
		// because it is disabled above.
		if ((tipoSoggetto.trim().equalsIgnoreCase("CP")) 
				|| (tipoSoggetto.trim().equalsIgnoreCase("CS"))){ 
			if (sistema.equalsIgnoreCase("SIVG")){
				this.getCognomeDenominazione().setObbligatorio(false);
				this.getLabelCognomeDenominazione().setForeground(Color.black);
				this.getNaturaGiuridica().setObbligatorio(false);
				this.getLabelNaturaGiuridica().setForeground(Color.black);
			}
			else {
				this.getCognomeDenominazione().setObbligatorio(true);
				this.getLabelCognomeDenominazione().setForeground(new java.awt.Color(132, 0, 0));
				this.getNaturaGiuridica().setObbligatorio(true);
				this.getLabelNaturaGiuridica().setForeground(new java.awt.Color(132, 0, 0));
			}
		}
		else {
			if (tipoSoggetto.trim().equalsIgnoreCase("CU")){
				this.getCognomeDenominazione().setObbligatorio(false);
				this.getLabelCognomeDenominazione().setForeground(java.awt.Color.black);
				this.getNaturaGiuridica().setObbligatorio(false);
				this.getLabelNaturaGiuridica().setForeground(java.awt.Color.black);
			}
			else {
				if (tipoSoggetto.trim().equalsIgnoreCase("TP")){
					this.getCognomeDenominazione().setObbligatorio(true);
					this.getLabelCognomeDenominazione().setForeground(new java.awt.Color(132, 0, 0));
					this.getNaturaGiuridica().setObbligatorio(true);
					this.getLabelNaturaGiuridica().setForeground(new java.awt.Color(132, 0, 0));
				}
				else {
					this.getCognomeDenominazione().setObbligatorio(true);
					this.getLabelCognomeDenominazione().setForeground(new java.awt.Color(132, 0, 0));
					this.getNaturaGiuridica().setObbligatorio(true);
					this.getLabelNaturaGiuridica().setForeground(new java.awt.Color(132, 0, 0));
				}
			}
		}

		// Address fields are optional for A types, mandatory for CP except under SIVG, and
		// optional for CS. CR, CU, TP and other codes keep the flags and colours left by the
		// previous setup.
		if (tipoSoggetto.trim().startsWith("A")){
			this.getIndirizzo().setObbligatorio(false);
			this.getLabelIndirizzo().setForeground(java.awt.Color.black);
			this.getComune().setObbligatorio(false);
			this.getLabelComune().setForeground(java.awt.Color.black);
			this.getProvincia().setObbligatorio(false);
			this.getLabelProvincia().setForeground(java.awt.Color.black);
		}
		
		if (tipoSoggetto.trim().equalsIgnoreCase("CP")){
					if (sistema.equalsIgnoreCase("SIVG")){
						this.getIndirizzo().setObbligatorio(false);
						this.getLabelIndirizzo().setForeground(java.awt.Color.black);
						this.getComune().setObbligatorio(false);
						this.getLabelComune().setForeground(java.awt.Color.black);
						this.getProvincia().setObbligatorio(false);
						this.getLabelProvincia().setForeground(java.awt.Color.black);
					}
					else {
						this.getIndirizzo().setObbligatorio(true);
						this.getLabelIndirizzo().setForeground(new java.awt.Color(132, 0, 0));
						this.getComune().setObbligatorio(true);
						this.getLabelComune().setForeground(new java.awt.Color(132, 0, 0));
						this.getProvincia().setObbligatorio(true);
						this.getLabelProvincia().setForeground(new java.awt.Color(132, 0, 0));
					}					
			}
		
		if (tipoSoggetto.trim().equalsIgnoreCase("CS")){
			this.getIndirizzo().setObbligatorio(false);
			this.getLabelIndirizzo().setForeground(java.awt.Color.black);
			this.getComune().setObbligatorio(false);
			this.getLabelComune().setForeground(java.awt.Color.black);
			this.getProvincia().setObbligatorio(false);
			this.getLabelProvincia().setForeground(java.awt.Color.black);
		}
		
			// The alphanumeric uppercase document replaces the codice fiscale content, so the
			// field is emptied even when it stays enabled.
			this.getCodiceFiscale().setDocument(new AlfanumericUppercaseDocument());
			// "Stato/Organizzaz. Estero" disables codice fiscale and makes it optional; any other
			// natura here enables it, mandatory only for A types.
			if (getNaturaGiuridica().getSelectedItem().equals("Stato/Organizzaz. Estero")){
				this.getCodiceFiscale().setEnabled(false);
				this.getLabelCodiceFiscale().setEnabled(false);
				this.getCodiceFiscale().setObbligatorio(false);
				this.getLabelCodiceFiscale().setForeground(java.awt.Color.black);
			}
			else{
				this.getCodiceFiscale().setEnabled(true);
				this.getLabelCodiceFiscale().setEnabled(true);
				if (tipoSoggetto.trim().startsWith("A")){
					this.getCodiceFiscale().setObbligatorio(true);
					this.getLabelCodiceFiscale().setForeground(new java.awt.Color(132, 0, 0));
				}
				else {
					this.getCodiceFiscale().setObbligatorio(false);
					this.getLabelCodiceFiscale().setForeground(java.awt.Color.black);
				}
			}
			
		// Only CR under GDP defers to setCampiConvenutoGdp here; other C types under GDP get that
		// treatment on the next key release in cognome.
		if((tipoSoggetto.trim().equalsIgnoreCase("CR"))&&(sistema.equalsIgnoreCase("GDP"))){
			this.setCampiConvenutoGdp();
		}
		this.aggiornaTestoLabel();
	}
	
	/**
	 * Copies each field's descrizione into its label; the natura label is not covered and is set
	 * only by connPtoP1SetTarget.
	 */
	private void aggiornaTestoLabel(){
		
		this.getLabelNome().setText(this.getNome().getDescrizione());
		this.getLabelDataNascita().setText(this.getDataNascita().getDescrizione());
		this.getLabelLuogoNascita().setText(this.getLuogoNascita().getDescrizione());
		this.getLabelIndirizzo().setText(this.getIndirizzo().getDescrizione());
		this.getLabelComune().setText(this.getComune().getDescrizione());
		this.getLabelProvincia().setText(this.getProvincia().getDescrizione());
		this.getLabelCodiceFiscale().setText(this.getCodiceFiscale().getDescrizione());
		this.getLabelCognomeDenominazione().setText(this.getCognomeDenominazione().getDescrizione());
		this.getLabelNumeroIscrizioneRegistro().setText(this.getNumeroIscrizioneRegistro().getDescrizione());
	}
	
	

	
	/**
	 * Default-lawyer checkbox, shown only for type AS. getCampo and setValoreCampo reach it
	 * through their default branch, and the XML builders read its value in slot 14.
	 */
	private JCheckBox getAssociazioneAvvocatoDefault() {

		if (ivjAssociazioneAvvocatoDefault == null) {

			try {

				ivjAssociazioneAvvocatoDefault = new JCheckBox();


				ivjAssociazioneAvvocatoDefault.setName(AVVOCATO_DEFAULT);

				// Font style 2 is java.awt.Font.ITALIC, setting the checkbox apart from the
				// bold-italic labels.
				ivjAssociazioneAvvocatoDefault.setFont(new java.awt.Font("Arial", 2, 12));

				ivjAssociazioneAvvocatoDefault.setText("Associazione avvocato di default");

				ivjAssociazioneAvvocatoDefault.setBounds(190, 294, 235, 12);

			}

			catch (java.lang.Throwable ivjExc)

			{

				handleException(ivjExc);

			}

		}

		return ivjAssociazioneAvvocatoDefault;		

	}
	
	
	/**
	 * If construction throws, dialog stays null. The visualizza call in buttonCaricaParte then
	 * fails, connBtoC1 prints the error, and the next click tries construction again.
	 */
	private DialogPartiAbituali getDialogPartiAbituali(){
		
		if (dialog == null) {
			try {
				dialog = new DialogPartiAbituali(MySwingUtilities
						.frameForComponent(this), true, false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		
		return dialog;
	}
	
	/**
	 * Copies a loaded parte into the fields in getCampo order. Indices 0 to 11 must exist and 12
	 * is optional; valore and the checkbox are left as they are. Each element must be a String or
	 * null.
	 */
	private void setValori(Object[] o){
		// Natura is set first because its action listener clears nome, data, luogo and stato
		// provenienza; setting it later would wipe the values just loaded.
		getNaturaGiuridica().setSelectedItem((String) o[0]);
		getCognomeDenominazione().setText((String) o[1]);
		getNome().setText((String) o[2]);
		getDataNascita().setText((String) o[3]);
		getLuogoNascita().setText((String) o[4]);
		getIndirizzo().setText((String) o[5]);
		getComune().setText((String) o[6]);
		getProvincia().setText((String) o[7]);
		getCodiceFiscale().setText((String) o[8]);
		getNumeroIscrizioneRegistro().setText((String) o[9]);
		getMail().setText((String) o[10]);
		getStatoProvenienza().setText((String) o[11]);
		// A shorter array, for example of length 12, clears the PEC field instead of keeping the
		// previous value.
		if (o.length > 12){
			getPec().setText((String) o[12]);
		}else{
			getPec().setText("");
		}

	}
	
	/**
	 * GDP rule for C types. A blank cognome makes codice fiscale, natura, cognome and nome
	 * optional, with COLOR_DEFAULT labels. A filled cognome makes natura, cognome and codice
	 * fiscale mandatory, and nome mandatory only for Persona Fisica. Called by MyKeyListener and
	 * by the PF and PNF setups.
	 */
	private void setCampiConvenutoGdp(){
		// Blank means empty after trim, so a cognome of only spaces counts as blank.
		if(getCognomeDenominazione().getText().trim().equalsIgnoreCase("")){
			this.getCodiceFiscale().setObbligatorio(false);
			this.getNaturaGiuridica().setObbligatorio(false);
			this.getCognomeDenominazione().setObbligatorio(false);
			this.getNome().setObbligatorio(false);
			
			this.getLabelCodiceFiscale().setForeground(Costanti.COLOR_DEFAULT);
			this.getLabelNaturaGiuridica().setForeground(Costanti.COLOR_DEFAULT);
			this.getLabelCognomeDenominazione().setForeground(Costanti.COLOR_DEFAULT);
			this.getLabelNome().setForeground(Costanti.COLOR_DEFAULT);
			
		}
		else{
			this.getLabelNaturaGiuridica().setForeground(Costanti.COLOR_OBBLIGATORIO);
			this.getLabelCognomeDenominazione().setForeground(Costanti.COLOR_OBBLIGATORIO);
			// For example, with cognome filled and natura "Persona Fisica", nome becomes
			// mandatory. Any other natura, where the PNF setup has disabled nome, leaves it
			// optional.
			if(getNaturaGiuridica().getSelectedItem().equals("Persona Fisica")){
				this.getLabelNome().setForeground(Costanti.COLOR_OBBLIGATORIO);
				this.getNome().setObbligatorio(true);
			}
			else{
				this.getLabelNome().setForeground(Costanti.COLOR_DEFAULT);
				this.getNome().setObbligatorio(false);
			}
			
			this.getCognomeDenominazione().setObbligatorio(true);
			this.getNaturaGiuridica().setObbligatorio(true);
			this.getCodiceFiscale().setObbligatorio(true);
			
			this.getLabelCodiceFiscale().setForeground(Costanti.COLOR_OBBLIGATORIO);
		}
	}
}

/*
 * Builds a fixed-layout Swing form of twelve input rows about a deceased person and the case, each
 * row a right-aligned label beside a field that its getter creates on first use, plus a footnote
 * about mandatory fields. The constructor runs initialize, which places every component at
 * absolute coordinates and then calls initConnections. initConnections registers one shared
 * listener on all twenty-four labels and fields and copies each field's descrizione into its
 * label. From then on the listener keeps label text and field descrizione in step in both
 * directions, with a single boolean guard that stops each copy from bouncing back. getCampo and
 * getNumeroCampi expose the fields by index, while toHTML, toXmlCodiceBarre and toXmlDatiInseriti
 * read values through the inherited getValoreCampo, keyed by the name constants, and turn choice
 * texts into short codes through the Codifica methods.
 */
package torsaNo.view.pannelli;

import java.awt.Color;

import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.ParteCheAgisceModel;
import torsaNo.model.beans.QualitaRappresentanzaModel;
import torsaNo.model.beans.TipoAttoIntroduttivoModel;
import torsaNo.model.beans.TipoTestamentoModel;
import torsaNo.view.beans.CodiceFiscaleTextField;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Pannello relativo ai dati specifici di una causa del registro 2 Successioni
 */
public class PannelloDatiSpecificiCausa6 extends PannelloTorsaNoErrore {
    /**
     * Each constant is used twice: as the Swing name given to its field in the matching getter,
     * and as the key passed to getValoreCampo in toHTML and in both XML methods. Changing one of
     * these strings changes both uses together.
     */
    public static final String TIPO_ATTO_INTRODUTTIVO = "TipoAttoIntroduttivo";
    public static final String COGNOME_DE_CUIS = "CognomeDeCuis";
    public static final String NOME_DE_CUIS = "NomeDeCuis";
    public static final String DATA_NASCITA = "DataNascita";
    public static final String LUOGO_NASCITA = "LuogoNascita";
    public static final String ULTIMO_INDIRIZZO = "UltimoIndirizzo";
    public static final String DATA_DECESSO = "DataDecesso";
    public static final String LUOGO_DECESSO = "LuogoDecesso";
    /**
     * The constant's value is the component name, which is not the same as the XML element it
     * feeds. Both XML methods write this value under the tag "CodiceFiscale", so renaming the
     * constant does not change the XML output.
     */
    public static final String CODICE_FISCALE = "CodiceFiscaleDeCuis";
    public static final String TIPO_TESTAMENTO = "TipoTestamento";
    public static final String PARTE_CHE_AGISCE = "ParteCheAgisce";
    public static final String QUALITA_RAPPRESENTANZA = "QualitaRappresentanza";
    
	/**
	 * Footnote label under the last row that explains the asterisk. It is added to the panel but
	 * gets no property listener, so it takes no part in the label/field syncing.
	 */
	private javax.swing.JLabel ivjLabel1 = null;
	/**
	 * Re-entrancy guard that all twelve connPtoP pairs use, not only pair 1. While any copy
	 * between a label and its field is running, every nested SetSource or SetTarget call sees true
	 * and does nothing, which stops the echo event that the copy itself fires.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private javax.swing.JLabel ivjLabelTipoAttoIntroduttivo = null;
	private javax.swing.JLabel ivjLabelCognomeDeCuis = null;
	private javax.swing.JLabel ivjLabelNomeDeCuis = null;
	private javax.swing.JLabel ivjLabelDataNascita = null;
	private javax.swing.JLabel ivjLabelLuogoNascita = null;
	private javax.swing.JLabel ivjLabelUltimoIndirizzo = null;
	private javax.swing.JLabel ivjLabelDataDecesso = null;
	private javax.swing.JLabel ivjLabelLuogoDecesso = null;
	private javax.swing.JLabel ivjLabelCodiceFiscaleDeCuis = null;
	private javax.swing.JLabel ivjLabelTipoTestamento = null;
	private javax.swing.JLabel ivjLabelParteCheAgisce = null;
	private javax.swing.JLabel ivjLabelQualitaRappresentanza = null;
	/**
	 * Every component field starts null and is built on the first call to its getter. After that
	 * the same instance is returned, so initialize, initConnections, getCampo and the listener all
	 * work on one object per field.
	 */
	private MyComboBox ivjComboTipoAttoIntroduttivo = null;
	private MyTextField ivjTextCognomeDeCuis = null;
	private MyTextField ivjTextNomeDeCuis = null;
	private DateTextField ivjTextDataNascita = null;
	private MyTextField ivjTextLuogoNascita = null;
	private MyTextField ivjTextUltimoIndirizzo = null;
	private DateTextField ivjTextDataDecesso = null;
	private MyTextField ivjTextLuogoDecesso = null;
	private CodiceFiscaleTextField ivjTextCodiceFiscaleDeCuis = null;
	private MyComboBox ivjComboTipoTestamento = null;
	private MyComboBox ivjComboParteCheAgisce = null;
	private MyComboBox ivjComboQualitaRappresentanza = null;
	/**
	 * One handler instance is registered on all twenty-four labels and fields in initConnections.
	 * It is created when the field is initialised, before the constructor body runs, so it already
	 * exists when initialize needs it.
	 */
	private IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * Allinea in entrambe le direzioni la descrizione di ogni campo con il testo della sua etichetta
	 */
	class IvjEventHandler implements java.beans.PropertyChangeListener {
		/**
		 * Tests every condition for every event rather than returning after a match. Each source
		 * is a distinct component and is matched on only one property name, so an event starts at
		 * most one connPtoP method. Events from any other property are ignored.
		 */
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// A field's "descrizione" change goes to SetTarget (field to label), and a label's
			// "text" change goes to SetSource (label to field). For example, setting the combo's
			// descrizione to "Tipo Atto *" runs connPtoP1SetTarget, and the label shows "Tipo Atto
			// *".
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getTipoAttoIntroduttivo()) { connPtoP1SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelTipoAttoIntroduttivo()) { connPtoP1SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getCognomeDeCuis()) { connPtoP2SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelCognomeDeCuis()) { connPtoP2SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getNomeDeCuis()) { connPtoP3SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelNomeDeCuis()) { connPtoP3SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getLuogoNascita()) { connPtoP4SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelLuogoNascita()) { connPtoP4SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getDataNascita()) { connPtoP5SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelDataNascita()) { connPtoP5SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getUltimoIndirizzo()) { connPtoP6SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelUltimoIndirizzo()) { connPtoP6SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getLuogoDecesso()) { connPtoP7SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelLuogoDecesso()) { connPtoP7SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getDataDecesso()) { connPtoP8SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelDataDecesso()) { connPtoP8SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getCodiceFiscaleDeCuis()) { connPtoP9SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelCodiceFiscaleDeCuis()) { connPtoP9SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getTipoTestamento()) { connPtoP10SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelTipoTestamento()) { connPtoP10SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getParteCheAgisce()) { connPtoP11SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelParteCheAgisce()) { connPtoP11SetSource(); };
			if (evt.getPropertyName().equals("descrizione") && evt.getSource() == getQualitaRappresentanza()) { connPtoP12SetTarget(); };
			if (evt.getPropertyName().equals("text") && evt.getSource() == getLabelQualitaRappresentanza()) { connPtoP12SetSource(); };
		}
	}
	
	/**
	 * PannelloDatiSpecificiCausa6 costruttore
	 */
	public PannelloDatiSpecificiCausa6() {
		// The superclass constructor runs first, so the panel exists before initialize sets its
		// name, layout and size and adds the child components.
		super();
		initialize();
	}

	/**
	 * Copia il testo dell'etichetta nella descrizione del campo tipo atto introduttivo
	 */
	private void connPtoP1SetSource() {

		// Copies the label's current text into the field's descrizione. If a copy for any pair is
		// already in progress, the shared flag makes this call do nothing. That is how the "text"
		// event fired by connPtoP1SetTarget's setText is absorbed instead of being written back.
		try {
			if ((ivjConnPtoP1Aligning == false)) {
				// The flag is raised before the write so that any event the write fires, and that
				// reaches the handler, finds the guard set and stops. It is lowered right after so
				// that later, independent changes are synced again.
				ivjConnPtoP1Aligning = true;
				getTipoAttoIntroduttivo().setDescrizione(getLabelTipoAttoIntroduttivo().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			// The flag is cleared on failure too. If it stayed true, every later sync for all
			// twelve pairs would be silently skipped.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Copia la descrizione del campo tipo atto introduttivo nell'etichetta
	 */
	private void connPtoP1SetTarget() {

		// Copies the field's descrizione into the label text. This is the direction
		// initConnections runs once at start-up, so the field's description decides what the label
		// shows.
		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				// JLabel.setText fires a "text" property change when the value really changes. The
				// handler sends it to connPtoP1SetSource, which finds the flag true and returns,
				// so the text is not written back to the field.
				getLabelTipoAttoIntroduttivo().setText(getTipoAttoIntroduttivo().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}
	
	
	/**
	 * Label-to-field copy for the surname row. Like every other pair, it relies on
	 * ivjConnPtoP1Aligning, so a copy running for any row blocks nested copies for all rows.
	 */
	private void connPtoP2SetSource() {

		try {
			// Same guard check as in pair 1: the flag is not specific to this row.
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getCognomeDeCuis().setDescrizione(getLabelCognomeDeCuis().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the surname row. It is started by the field's "descrizione" event or
	 * by the call in initConnections.
	 */
	private void connPtoP2SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelCognomeDeCuis().setText(getCognomeDeCuis().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			// Any failure is only printed, and the flag has already been reset on the line above.
			handleException(ivjExc);
		
		}
	
	}


	/**
	 * Label-to-field copy for the first-name row. It follows the same guard, set and reset pattern
	 * as pair 1.
	 */
	private void connPtoP3SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getNomeDeCuis().setDescrizione(getLabelNomeDeCuis().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the first-name row. The label's resulting "text" event is absorbed
	 * by the shared flag.
	 */
	private void connPtoP3SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelNomeDeCuis().setText(getNomeDeCuis().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}
	
	/**
	 * Label-to-field copy for the birthplace row. The numbering puts place before date, which
	 * matches both the on-screen order and the indexes in getCampo.
	 */
	private void connPtoP4SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLuogoNascita().setDescrizione(getLabelLuogoNascita().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the birthplace row. It runs at start-up from initConnections and
	 * whenever the field's description changes.
	 */
	private void connPtoP4SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelLuogoNascita().setText(getLuogoNascita().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}
	
	
	/**
	 * Label-to-field copy for the birth-date row, whose field is a DateTextField rather than a
	 * MyTextField.
	 */
	private void connPtoP5SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getDataNascita().setDescrizione(getLabelDataNascita().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the birth-date row. It reads getDescrizione from the DateTextField.
	 */
	private void connPtoP5SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelDataNascita().setText(getDataNascita().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}	
	
	
	/**
	 * Label-to-field copy for the last-address row.
	 */
	private void connPtoP6SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getUltimoIndirizzo().setDescrizione(getLabelUltimoIndirizzo().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the last-address row. It follows the same guarded pattern as every
	 * other SetTarget.
	 */
	private void connPtoP6SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelUltimoIndirizzo().setText(getUltimoIndirizzo().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}	
	
	
	/**
	 * Label-to-field copy for the place-of-death row.
	 */
	private void connPtoP7SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLuogoDecesso().setDescrizione(getLabelLuogoDecesso().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the place-of-death row.
	 */
	private void connPtoP7SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelLuogoDecesso().setText(getLuogoDecesso().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}	
	
	
	/**
	 * Label-to-field copy for the date-of-death row, backed by the second DateTextField.
	 */
	private void connPtoP8SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getDataDecesso().setDescrizione(getLabelDataDecesso().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the date-of-death row.
	 */
	private void connPtoP8SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelDataDecesso().setText(getDataDecesso().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}	
	
	/**
	 * Label-to-field copy for the tax-code row, whose field is a CodiceFiscaleTextField.
	 */
	private void connPtoP9SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getCodiceFiscaleDeCuis().setDescrizione(getLabelCodiceFiscaleDeCuis().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the tax-code row.
	 */
	private void connPtoP9SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelCodiceFiscaleDeCuis().setText(getCodiceFiscaleDeCuis().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}	
	
	
	/**
	 * Label-to-field copy for the will-type combo row.
	 */
	private void connPtoP10SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getTipoTestamento().setDescrizione(getLabelTipoTestamento().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the will-type combo row. Its starting label text carries the
	 * asterisk that marks the field as mandatory.
	 */
	private void connPtoP10SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelTipoTestamento().setText(getTipoTestamento().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}	
	
		
	/**
	 * Label-to-field copy for the acting-party combo row.
	 */
	private void connPtoP11SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getParteCheAgisce().setDescrizione(getLabelParteCheAgisce().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the acting-party combo row.
	 */
	private void connPtoP11SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelParteCheAgisce().setText(getParteCheAgisce().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}	

	
	/**
	 * Label-to-field copy for the representation combo row, the last of the twelve pairs.
	 */
	private void connPtoP12SetSource() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getQualitaRappresentanza().setDescrizione(getLabelQualitaRappresentanza().getText());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}

	/**
	 * Field-to-label copy for the representation combo row. It is the last of the twelve SetTarget
	 * calls made in initConnections.
	 */
	private void connPtoP12SetTarget() {

		try {
			if ((ivjConnPtoP1Aligning == false)) {
				ivjConnPtoP1Aligning = true;
				getLabelQualitaRappresentanza().setText(getQualitaRappresentanza().getDescrizione());
				ivjConnPtoP1Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		
		}
	
	}	

	/**
	 * Maps a zero-based index to a field in on-screen order, top to bottom: 0 is the
	 * introductory-act combo, 3 the birthplace, 4 the birth date, 11 the representation combo. The
	 * index range 0 to 11 matches the 12 returned by getNumeroCampi. Labels are never returned.
	 */
	public Object getCampo(int i) {
		
		// Stays null for any index outside 0 to 11, for example -1 or 12, because the switch has
		// no default branch.
		Object obj = null;
		
		switch( i ) {
			case 0 : {
				obj = getTipoAttoIntroduttivo();
				break;
			}
			case 1 : {
				obj = getCognomeDeCuis();
				break;
			}
			case 2 : {
				obj = getNomeDeCuis();
				break;
			}
			case 3 : {
				obj = getLuogoNascita();
				break;
			}
			case 4 : {
				obj = getDataNascita();
				break;
			}
			case 5 : {
				obj = getUltimoIndirizzo();
				break;
			}
			case 6 : {
				obj = getLuogoDecesso();
				break;
			}
			case 7 : {
				obj = getDataDecesso();
				break;
			}
			case 8 : {
				obj = getCodiceFiscaleDeCuis();
				break;
			}
			case 9 : {
				obj = getTipoTestamento();
				break;
			}
			case 10 : {
				obj = getParteCheAgisce();
				break;
			}
			case 11 : {
				obj = getQualitaRappresentanza();
				break;
			}
		}
		// Every call goes through the lazy getter, so asking for a field before it exists creates
		// it.
		return obj;
	}

	/**
	 * Return the ComboTipoAttoIntroduttivo property value.
	 * @return MyComboBox
	 */
	private MyComboBox getTipoAttoIntroduttivo() {
		// Builds the combo only on first use. If a step throws, handleException only prints it. A
		// throw from the constructor leaves the field null, so the next call tries again. A throw
		// after the assignment leaves a partly configured combo that is kept and returned.
		if (ivjComboTipoAttoIntroduttivo == null) {
			try {
				ivjComboTipoAttoIntroduttivo = new MyComboBox();
				ivjComboTipoAttoIntroduttivo.setName(TIPO_ATTO_INTRODUTTIVO);
				// The null layout makes these absolute bounds: x 200 puts the field to the right
				// of its 180-wide label at x 5, and y 20 is the first row. Each later row is 25
				// pixels lower, up to y 295.
				ivjComboTipoAttoIntroduttivo.setBounds(200, 20, 400, 20);
				// The starting description matches the label text, with the asterisk, so the first
				// SetTarget copy in initConnections leaves the label's wording unchanged.
				ivjComboTipoAttoIntroduttivo.setDescrizione("Tipo Atto Introduttivo *");
				// Marks the field as mandatory. The asterisk in the description and the dark red
				// label are the visible counterparts of this flag.
				ivjComboTipoAttoIntroduttivo.setObbligatorio(true);
				// The model supplies the choices. The text of the chosen entry is what
				// CodificaTipoAttoIntroduttivo later turns into a code.
				ivjComboTipoAttoIntroduttivo.setModel(new TipoAttoIntroduttivoModel());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjComboTipoAttoIntroduttivo;
	}

	/**
	 * Return the TextCognomeDeCuis property value.
	 * @return MyTextField
	 */
	private MyTextField getCognomeDeCuis() {
		// Surname field, created on first use and marked mandatory. It sits on the second row at y
		// 45.
		if (ivjTextCognomeDeCuis == null) {
			try {
				ivjTextCognomeDeCuis = new MyTextField();
				ivjTextCognomeDeCuis.setName(COGNOME_DE_CUIS);
				ivjTextCognomeDeCuis.setBounds(200, 45, 400, 20);
				ivjTextCognomeDeCuis.setDescrizione("Cognome del Defunto *");
				ivjTextCognomeDeCuis.setObbligatorio(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextCognomeDeCuis;
	}
	
	/**
	 * Return the TextNomeDeCuis property value.
	 * @return MyTextField
	 */
	private MyTextField getNomeDeCuis() {
		// First-name field on the third row, y 70, also mandatory.
		if (ivjTextNomeDeCuis == null) {
			try {
				ivjTextNomeDeCuis = new MyTextField();
				ivjTextNomeDeCuis.setName(NOME_DE_CUIS);
				ivjTextNomeDeCuis.setBounds(200, 70, 400, 20);
				ivjTextNomeDeCuis.setDescrizione("Nome del Defunto *");
				ivjTextNomeDeCuis.setObbligatorio(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextNomeDeCuis;
	}

	/**
	 * Return the TextLuogoNascita property value.
	 * @return MyTextField
	 */
	private MyTextField getLuogoNascita() {
		// Birthplace field on row four, y 95. It has no setObbligatorio call, matching its label
		// without an asterisk.
		if (ivjTextLuogoNascita == null) {
			try {
				ivjTextLuogoNascita = new MyTextField();
				ivjTextLuogoNascita.setName(LUOGO_NASCITA);
				ivjTextLuogoNascita.setBounds(200, 95, 400, 20);
				ivjTextLuogoNascita.setDescrizione("Luogo di Nascita");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextLuogoNascita;
	}

	/**
	 * Return the TextDataNascita property value.
	 * @return DateTextField
	 */
	private DateTextField getDataNascita() {
		// Birth-date field on row five, y 120. It is optional, like the birthplace.
		if (ivjTextDataNascita == null) {
			try {
				ivjTextDataNascita = new DateTextField();
				ivjTextDataNascita.setName(DATA_NASCITA);
				// Width 68 instead of 400, so the box is sized for a date rather than free text.
				ivjTextDataNascita.setBounds(200, 120, 68, 20);
				ivjTextDataNascita.setDescrizione("Data di Nascita");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextDataNascita;
	}

	/**
	 * Return the TextUltimoIndirizzo property value.
	 * @return MyTextField
	 */
	private MyTextField getUltimoIndirizzo() {
		// Last-address field on row six, y 145. It is optional.
		if (ivjTextUltimoIndirizzo == null) {
			try {
				ivjTextUltimoIndirizzo = new MyTextField();
				ivjTextUltimoIndirizzo.setName(ULTIMO_INDIRIZZO);
				ivjTextUltimoIndirizzo.setBounds(200, 145, 400, 20);
				ivjTextUltimoIndirizzo.setDescrizione("Ultimo Indirizzo");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextUltimoIndirizzo;
	}

	/**
	 * Return the TextLuogoDecesso property value.
	 * @return MyTextField
	 */
	private MyTextField getLuogoDecesso() {
		// Place-of-death field on row seven, y 170. It is optional.
		if (ivjTextLuogoDecesso == null) {
			try {
				ivjTextLuogoDecesso = new MyTextField();
				ivjTextLuogoDecesso.setName(LUOGO_DECESSO);
				ivjTextLuogoDecesso.setBounds(200, 170, 400, 20);
				ivjTextLuogoDecesso.setDescrizione("Luogo del Decesso");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextLuogoDecesso;
	}

	/**
	 * Return the TextDataDecesso property value.
	 * @return DateTextField
	 */
	private DateTextField getDataDecesso() {
		// Date-of-death field on row eight, y 195. It uses the same narrow 68-pixel width as the
		// birth date.
		if (ivjTextDataDecesso == null) {
			try {
				ivjTextDataDecesso = new DateTextField();
				ivjTextDataDecesso.setName(DATA_DECESSO);
				ivjTextDataDecesso.setBounds(200, 195, 68, 20);
				ivjTextDataDecesso.setDescrizione("Data del Decesso");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextDataDecesso;
	}
	
	/**
	 * Return the TextCodiceFiscaleDeCuis property value.
	 * @return CodiceFiscaleTextField
	 */
	private CodiceFiscaleTextField getCodiceFiscaleDeCuis() {
		// Tax-code field on row nine, y 220. It is optional, so its description has no asterisk.
		if (ivjTextCodiceFiscaleDeCuis == null) {
			try {
				ivjTextCodiceFiscaleDeCuis = new CodiceFiscaleTextField();
				ivjTextCodiceFiscaleDeCuis.setName(CODICE_FISCALE);
				ivjTextCodiceFiscaleDeCuis.setBounds(200, 220, 400, 20);
				ivjTextCodiceFiscaleDeCuis.setDescrizione("Codice Fiscale del Defunto");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextCodiceFiscaleDeCuis;
	}

	/**
	 * Return the ComboTipoTestamento property value.
	 * @return MyComboBox
	 */
	private MyComboBox getTipoTestamento() {
		// Will-type combo on row ten, y 245. It is mandatory, and its model feeds the values that
		// CodificaTipoTestamento converts.
		if (ivjComboTipoTestamento == null) {
			try {
				ivjComboTipoTestamento = new MyComboBox();
				ivjComboTipoTestamento.setName(TIPO_TESTAMENTO);
				ivjComboTipoTestamento.setBounds(200, 245, 400, 20);
				ivjComboTipoTestamento.setDescrizione("Tipo Testamento *");
				ivjComboTipoTestamento.setObbligatorio(true);
				ivjComboTipoTestamento.setModel(new TipoTestamentoModel());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjComboTipoTestamento;
	}	



	/**
	 * Return the ComboParteCheAgisce property value.
	 * @return MyComboBox
	 */
	private MyComboBox getParteCheAgisce() {
		// Acting-party combo on row eleven, y 270. It is mandatory, and its model feeds
		// CodificaPartecheAgisce.
		if (ivjComboParteCheAgisce == null) {
			try {
				ivjComboParteCheAgisce = new MyComboBox();
				ivjComboParteCheAgisce.setName(PARTE_CHE_AGISCE);
				ivjComboParteCheAgisce.setBounds(200, 270, 400, 20);
				ivjComboParteCheAgisce.setDescrizione("Parte che agisce *");
				ivjComboParteCheAgisce.setObbligatorio(true);
				ivjComboParteCheAgisce.setModel(new ParteCheAgisceModel());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjComboParteCheAgisce;
	}	


	
	/**
	 * Return the ComboQualitaRappresentanza property value.
	 * @return MyComboBox
	 */
	private MyComboBox getQualitaRappresentanza() {
		// Representation combo on the last row, y 295. It has no setObbligatorio call and no
		// asterisk, unlike the other three combos.
		if (ivjComboQualitaRappresentanza == null) {
			try {
				ivjComboQualitaRappresentanza = new MyComboBox();
				ivjComboQualitaRappresentanza.setName(QUALITA_RAPPRESENTANZA);
				ivjComboQualitaRappresentanza.setBounds(200, 295, 400, 20);
				ivjComboQualitaRappresentanza.setDescrizione("Qualità Rappresentanza");
				ivjComboQualitaRappresentanza.setModel(new QualitaRappresentanzaModel());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjComboQualitaRappresentanza;
	}	


	
	private javax.swing.JLabel getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new javax.swing.JLabel();
				ivjLabel1.setName("Label1");
				// Font style 2 is Font.ITALIC, plain rather than bold, which sets the footnote
				// apart from the bold italic row labels.
				ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
				ivjLabel1.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				// y 330 puts the footnote below the last row, which ends at 295 + 20 = 315.
				ivjLabel1.setBounds(35, 330, 500, 14);
				ivjLabel1.setForeground(java.awt.Color.black);
				// The preferred size repeats the bounds size. With no layout manager, only
				// setBounds decides where the label is drawn.
				java.awt.Dimension labelSize = new java.awt.Dimension(500, 14);
				ivjLabel1.setPreferredSize(labelSize);
				ivjLabel1.setHorizontalAlignment(javax.swing.JLabel.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	/**
	 * Return the LabelTipoAttoIntroduttivo property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelTipoAttoIntroduttivo() {
		if (ivjLabelTipoAttoIntroduttivo == null) {
			try {
				ivjLabelTipoAttoIntroduttivo = new javax.swing.JLabel();
				ivjLabelTipoAttoIntroduttivo.setName("LabelTipoAttoIntroduttivo");
				// Font style 3 is Font.BOLD | Font.ITALIC.
				ivjLabelTipoAttoIntroduttivo.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelTipoAttoIntroduttivo.setText("Tipo Atto Introduttivo *");
				// A 180-wide, right-aligned label at x 5 ends at x 185, leaving a 15-pixel gap
				// before the field at x 200 on the same y.
				ivjLabelTipoAttoIntroduttivo.setBounds(5, 20, 180, 20);
				// Dark red marks the labels of the mandatory fields. The optional rows use black.
				ivjLabelTipoAttoIntroduttivo.setForeground(new Color(132,0,0));
				ivjLabelTipoAttoIntroduttivo.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelTipoAttoIntroduttivo;
	}


	/**
	 * Return the LabelCognomeDeCuis property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelCognomeDeCuis() {
		// Surname label. It is dark red because the field is mandatory.
		if (ivjLabelCognomeDeCuis == null) {
			try {
				ivjLabelCognomeDeCuis = new javax.swing.JLabel();
				ivjLabelCognomeDeCuis.setName("LabelCognomeDeCuis");
				ivjLabelCognomeDeCuis.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCognomeDeCuis.setText("Cognome del Defunto *");
				ivjLabelCognomeDeCuis.setBounds(5, 45, 180, 20);
				ivjLabelCognomeDeCuis.setForeground(new Color(132,0,0));
				ivjLabelCognomeDeCuis.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCognomeDeCuis;
	}
	
	
	/**
	 * Return the LabelNomeDeCuis property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelNomeDeCuis() {
		// First-name label. It is dark red because the field is mandatory.
		if (ivjLabelNomeDeCuis == null) {
			try {
				ivjLabelNomeDeCuis = new javax.swing.JLabel();
				ivjLabelNomeDeCuis.setName("LabelNomeDeCuis");
				ivjLabelNomeDeCuis.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNomeDeCuis.setText("Nome del Defunto *");
				ivjLabelNomeDeCuis.setBounds(5, 70, 180, 20);
				ivjLabelNomeDeCuis.setForeground(new Color(132,0,0));
				ivjLabelNomeDeCuis.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNomeDeCuis;
	}
	
	
	/**
	 * Return the LabelLuogoNascita property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelLuogoNascita() {
		// Birthplace label. It is black, since the field is optional.
		if (ivjLabelLuogoNascita == null) {
			try {
				ivjLabelLuogoNascita = new javax.swing.JLabel();
				ivjLabelLuogoNascita.setName("LabelLuogoNascita");
				ivjLabelLuogoNascita.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelLuogoNascita.setText("Luogo di Nascita");
				ivjLabelLuogoNascita.setBounds(5, 95, 180, 20);
				ivjLabelLuogoNascita.setForeground(java.awt.Color.black);
				ivjLabelLuogoNascita.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelLuogoNascita;
	}
	
	
	/**
	 * Return the LabelDataNascita property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelDataNascita() {
		// Birth-date label, black for an optional field.
		if (ivjLabelDataNascita == null) {
			try {
				ivjLabelDataNascita = new javax.swing.JLabel();
				ivjLabelDataNascita.setName("LabelDataNascita");
				ivjLabelDataNascita.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelDataNascita.setText("Data di Nascita");
				ivjLabelDataNascita.setBounds(5, 120, 180, 20);
				ivjLabelDataNascita.setForeground(java.awt.Color.black);
				ivjLabelDataNascita.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelDataNascita;
	}	
	
	
	/**
	 * Return the LabelUltimoIndirizzo property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelUltimoIndirizzo() {
		// Last-address label, black.
		if (ivjLabelUltimoIndirizzo == null) {
			try {
				ivjLabelUltimoIndirizzo = new javax.swing.JLabel();
				ivjLabelUltimoIndirizzo.setName("LabelUltimoIndirizzo");
				ivjLabelUltimoIndirizzo.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelUltimoIndirizzo.setText("Ultimo Indirizzo");
				ivjLabelUltimoIndirizzo.setBounds(5, 145, 180, 20);
				ivjLabelUltimoIndirizzo.setForeground(java.awt.Color.black);
				ivjLabelUltimoIndirizzo.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelUltimoIndirizzo;
	}	
	
	
	/**
	 * Return the LabelLuogoDecesso property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelLuogoDecesso() {
		// Place-of-death label, black.
		if (ivjLabelLuogoDecesso == null) {
			try {
				ivjLabelLuogoDecesso = new javax.swing.JLabel();
				ivjLabelLuogoDecesso.setName("LabelLuogoDecesso");
				ivjLabelLuogoDecesso.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelLuogoDecesso.setText("Luogo del Decesso");
				ivjLabelLuogoDecesso.setBounds(5, 170, 180, 20);
				ivjLabelLuogoDecesso.setForeground(java.awt.Color.black);
				ivjLabelLuogoDecesso.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelLuogoDecesso;
	}


	/**
	 * Return the LabelDataDecesso property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelDataDecesso() {
		// Date-of-death label, black.
		if (ivjLabelDataDecesso == null) {
			try {
				ivjLabelDataDecesso = new javax.swing.JLabel();
				ivjLabelDataDecesso.setName("LabelDataDecesso");
				ivjLabelDataDecesso.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelDataDecesso.setText("Data del Decesso");
				ivjLabelDataDecesso.setBounds(5, 195, 180, 20);
				ivjLabelDataDecesso.setForeground(java.awt.Color.black);
				ivjLabelDataDecesso.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelDataDecesso;
	}

	/**
	 * Return the LabelCodiceFiscaleDeCuis property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelCodiceFiscaleDeCuis() {
		// Tax-code label, black.
		if (ivjLabelCodiceFiscaleDeCuis == null) {
			try {
				ivjLabelCodiceFiscaleDeCuis = new javax.swing.JLabel();
				ivjLabelCodiceFiscaleDeCuis.setName("LabelCodiceFiscaleDeCuis");
				ivjLabelCodiceFiscaleDeCuis.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCodiceFiscaleDeCuis.setText("Codice Fiscale del Defunto");
				ivjLabelCodiceFiscaleDeCuis.setBounds(5, 220, 180, 20);
				ivjLabelCodiceFiscaleDeCuis.setForeground(java.awt.Color.black);
				ivjLabelCodiceFiscaleDeCuis.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCodiceFiscaleDeCuis;
	}
	
	
	/**
	 * Return the LabelTipoTestamento property value.
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelTipoTestamento() {
		// Will-type label. It is dark red with an asterisk because the combo is mandatory.
		if (ivjLabelTipoTestamento == null) {
			try {
				ivjLabelTipoTestamento = new javax.swing.JLabel();
				ivjLabelTipoTestamento.setName("LabelTipoTestamento");
				ivjLabelTipoTestamento.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelTipoTestamento.setText("Tipo Testamento *");
				ivjLabelTipoTestamento.setBounds(5, 245, 180, 20);
				ivjLabelTipoTestamento.setForeground(new Color(132,0,0));
				ivjLabelTipoTestamento.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelTipoTestamento;
	}	
	
	
	/**
	 * Acting-party label, dark red with an asterisk like the other mandatory rows.
	 */
	private javax.swing.JLabel getLabelParteCheAgisce() {
		if (ivjLabelParteCheAgisce == null) {
			try {
				ivjLabelParteCheAgisce = new javax.swing.JLabel();
				ivjLabelParteCheAgisce.setName("LabelParteCheAgisce");
				ivjLabelParteCheAgisce.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelParteCheAgisce.setText("Parte che agisce *");
				ivjLabelParteCheAgisce.setBounds(5, 270, 180, 20);
				ivjLabelParteCheAgisce.setForeground(new Color(132,0,0));
				ivjLabelParteCheAgisce.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelParteCheAgisce;
	}	
	
	
	/**
	 * Representation label, black, matching the combo that is not marked mandatory.
	 */
	private javax.swing.JLabel getLabelQualitaRappresentanza() {
		if (ivjLabelQualitaRappresentanza == null) {
			try {
				ivjLabelQualitaRappresentanza = new javax.swing.JLabel();
				ivjLabelQualitaRappresentanza.setName("LabelQualitaRappresentanza");
				ivjLabelQualitaRappresentanza.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelQualitaRappresentanza.setText("Qualità Rappresentanza");
				ivjLabelQualitaRappresentanza.setBounds(5, 295, 180, 20);
				ivjLabelQualitaRappresentanza.setForeground(java.awt.Color.black);
				ivjLabelQualitaRappresentanza.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelQualitaRappresentanza;
	}
	
	

	/**
	 * Ritorna il numero di campi
	 * @return int
	 */
	public int getNumeroCampi(){
		// Must stay equal to the number of cases in getCampo, 0 to 11. A caller looping from 0 to
		// this value would otherwise get null for the missing indexes.
		return 12;
	}
	


	/**
	 * Ritorna la descrizione estesa del pannello
	 */
	public String getTitolo(){
		// Fixed heading text for this panel.
		return "DATI SPECIFICI DELLA CAUSA (R2)";
	}

	/**
	 * Gestisce le eccezioni di questo pannello.
	 * 
	 * @param e tipo di eccezione.
	 */
	private void handleException(Throwable e) {
		// Prints the trace to standard output and does not rethrow. Creation and wiring go on
		// after a failure, which can leave a component missing or partly set up.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		e.printStackTrace(System.out);
	}

	/**
	 * Inizializzo le connessioni
	 * 
	 * @exception Exception Descrizione dell'eccezione.
	 */
	private void initConnections() throws java.lang.Exception {
		
		(getTipoAttoIntroduttivo()).addPropertyChangeListener(ivjEventHandler);
		(getLabelTipoAttoIntroduttivo()).addPropertyChangeListener(ivjEventHandler);
		(getCognomeDeCuis()).addPropertyChangeListener(ivjEventHandler);
		(getLabelCognomeDeCuis()).addPropertyChangeListener(ivjEventHandler);
		(getNomeDeCuis()).addPropertyChangeListener(ivjEventHandler);
		(getLabelNomeDeCuis()).addPropertyChangeListener(ivjEventHandler);
		(getLuogoNascita()).addPropertyChangeListener(ivjEventHandler);
		(getLabelLuogoNascita()).addPropertyChangeListener(ivjEventHandler);
		(getDataNascita()).addPropertyChangeListener(ivjEventHandler);
		(getLabelDataNascita()).addPropertyChangeListener(ivjEventHandler);
		(getUltimoIndirizzo()).addPropertyChangeListener(ivjEventHandler);
		(getLabelUltimoIndirizzo()).addPropertyChangeListener(ivjEventHandler);
		(getLuogoDecesso()).addPropertyChangeListener(ivjEventHandler);
		(getLabelLuogoDecesso()).addPropertyChangeListener(ivjEventHandler);
		(getDataDecesso()).addPropertyChangeListener(ivjEventHandler);
		(getLabelDataDecesso()).addPropertyChangeListener(ivjEventHandler);
		(getCodiceFiscaleDeCuis()).addPropertyChangeListener(ivjEventHandler);
		(getLabelCodiceFiscaleDeCuis()).addPropertyChangeListener(ivjEventHandler);
		(getTipoTestamento()).addPropertyChangeListener(ivjEventHandler);
		(getLabelTipoTestamento()).addPropertyChangeListener(ivjEventHandler);
		(getParteCheAgisce()).addPropertyChangeListener(ivjEventHandler);
		(getLabelParteCheAgisce()).addPropertyChangeListener(ivjEventHandler);
		(getQualitaRappresentanza()).addPropertyChangeListener(ivjEventHandler);
		(getLabelQualitaRappresentanza()).addPropertyChangeListener(ivjEventHandler);
		// Runs after all listeners are registered and pushes each field's starting descrizione
		// into its label. The setText in each copy fires a "text" event through the handler, and
		// the shared flag absorbs it so nothing is written back to the field.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP8SetTarget();
		connPtoP9SetTarget();
		connPtoP10SetTarget();
		connPtoP11SetTarget();
		connPtoP12SetTarget();
	}

	/**
	 * Inizializza la classe.
	 */
	private void initialize() {
		try {
			// The panel gets its own component name, just as each child gets one in its getter.
			setName("PannelloDatiSpecificiCausa6");
			// With no layout manager, every position and size comes from the setBounds calls in
			// the getters.
			setLayout(null);
			// 678 by 380 leaves room for fields reaching x 600 and for the footnote ending at y
			// 344.
			setSize(678, 380);
			// Each row adds the label, then the field, with the component's name as the
			// constraint. Both getter calls return the same lazily built instance, so nothing is
			// created twice.
			add(getLabelTipoAttoIntroduttivo(), getLabelTipoAttoIntroduttivo().getName());
			add(getTipoAttoIntroduttivo(), getTipoAttoIntroduttivo().getName());
			add(getLabelCognomeDeCuis(), getLabelCognomeDeCuis().getName());
			add(getCognomeDeCuis(), getCognomeDeCuis().getName());
			add(getLabelNomeDeCuis(), getLabelNomeDeCuis().getName());
			add(getNomeDeCuis(), getNomeDeCuis().getName());
			add(getLabelLuogoNascita(), getLabelLuogoNascita().getName());
			add(getLuogoNascita(), getLuogoNascita().getName());			
			add(getLabelDataNascita(), getLabelDataNascita().getName());
			add(getDataNascita(), getDataNascita().getName());
			add(getLabelUltimoIndirizzo(), getLabelUltimoIndirizzo().getName());
			add(getUltimoIndirizzo(), getUltimoIndirizzo().getName());
			add(getLabelLuogoDecesso(), getLabelLuogoDecesso().getName());
			add(getLuogoDecesso(), getLuogoDecesso().getName());
			add(getLabelDataDecesso(), getLabelDataDecesso().getName());
			add(getDataDecesso(), getDataDecesso().getName());
			add(getLabelCodiceFiscaleDeCuis(), getLabelCodiceFiscaleDeCuis().getName());
			add(getCodiceFiscaleDeCuis(), getCodiceFiscaleDeCuis().getName());	
			add(getLabelTipoTestamento(), getLabelTipoTestamento().getName());
			add(getTipoTestamento(), getTipoTestamento().getName());			
			add(getLabelParteCheAgisce(), getLabelParteCheAgisce().getName());
			add(getParteCheAgisce(), getParteCheAgisce().getName());			
			add(getLabelQualitaRappresentanza(), getLabelQualitaRappresentanza().getName());
			add(getQualitaRappresentanza(), getQualitaRappresentanza().getName());
			// The footnote is added last, after the twelve label and field pairs.
			add(getLabel1(), getLabel1().getName());
			// Wiring comes after all components are added, so the listeners attach to the same
			// instances that are shown.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			// A failure anywhere above skips the remaining adds and the wiring, and the panel may
			// appear only partly built.
			handleException(ivjExc);
		}
		// This runs even after a caught failure, because it is outside the try block.
		setBorder(null);
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(String[] args) {
		try {
			// Standalone preview: shows the panel alone in a frame and exits the JVM when the
			// window is closed.
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PannelloDatiSpecificiCausa6 causa = new PannelloDatiSpecificiCausa6();
			frame.setContentPane(causa);
			// Starts the frame at the panel's own 678 by 380 size. The borders are added below.
			frame.setSize(causa.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// The insets are read after the frame has been shown. The frame is then enlarged by
			// them so that the content area, not the outer frame, is 678 by 380. For example,
			// insets of 4, 4, 30 and 4 give a frame of 686 by 414.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	


	/**
	 * Codifica il tipo atto introduttivo nel codice usato nel formato XML
	 * @param valore java.lang.String
	 * @return java.lang.String
	 */
	public String CodificaTipoAttoIntroduttivo(String valore) {

		// Starts empty, so any text that matches none of the branches, including a different case
		// such as "istanza", comes back as "".
		String codice = "";
		
		// Exact, case-sensitive comparison against the display texts. "Atto Notarile" becomes "AT"
		// and "Altro" becomes "AL". A null valore throws NullPointerException at this call.
		if(valore.equals("Istanza"))
		codice = "IS";
		else if(valore.equals("Atto Giudiziario"))
		codice = "AG";
		else if(valore.equals("Atto Notarile"))
		    codice = "AT";
		else if(valore.equals("Segnalazione"))
		    codice = "SE";
		else if(valore.equals("Dichiarazione"))
		    codice = "DI";
		else if(valore.equals("Altro"))
		    codice = "AL";
		return codice;
	}
	
	
	
	/**
	 * Codifica il tipo testamento nel codice usato nel formato XML
	 * @param valore java.lang.String
	 * @return java.lang.String
	 */
	public String CodificaTipoTestamento(String valore) {

		// Returns "" for any unmatched text. A null argument throws at the first equals call.
		String codice = "";
		
		// Maps display text to one letter: "Olografo" becomes "A", "Pubblico" becomes "B", and
		// "non specificato" becomes "E", which is not the last letter in the order tested.
		if(valore.equals("non specificato"))
		codice = "E";
		else if(valore.equals("Olografo"))
		codice = "A";
		else if(valore.equals("Pubblico"))
		    codice = "B";
		else if(valore.equals("Segreto"))
		    codice = "C";
		else if(valore.equals("AB Intestato-Senza Testamento"))
		    codice = "D";
		
		return codice;
	}	

	
	/**
	 * Codifica la parte che agisce nel codice usato nel formato XML
	 * @param valore java.lang.String
	 * @return java.lang.String
	 */
	public String CodificaPartecheAgisce(String valore) {

		// Only three texts are recognised. Anything else, including an empty selection string,
		// gives "".
		String codice = "";
	    
		// "In proprio e nella qualità" must match exactly, accented letter included, to become
		// "B".
		if(valore.equals("In proprio"))
		codice = "A";
		else if(valore.equals("In proprio e nella qualità"))
		codice = "B";
		else if(valore.equals("Nella qualità"))
		    codice = "C";
		
		return codice;
	}		
	

	/**
	 * Codifica la qualita rappresentanza nel codice usato nel formato XML
	 * @param valore java.lang.String
	 * @return java.lang.String
	 */
	public String CodificaQualitaRappresentanza(String valore) {

		// The codes vary in length, from "GE" to "CURSPEC", and any text not listed gives "".
		String codice = "";
		
		// "Curatore" and "Curatore Speciale" are separate exact matches, so "Curatore Speciale"
		// gives "CURSPEC", not "CUR".
		if(valore.equals("Genitore"))
			codice = "GE";
			else if(valore.equals("Tutore"))
			codice = "TUT";
			else if(valore.equals("Curatore"))
			    codice = "CUR";
			else if(valore.equals("Curatore Speciale"))
			    codice = "CURSPEC";
			else if(valore.equals("Procuratore Speciale"))
			    codice = "PROCUR";
			else if(valore.equals("Amministratore di Sostegno"))
				codice = "AMM";
		
		return codice;
	}		
	
	
/**
 * Riporta i valori da memorizzare nel codice a barre in formato HTML
 * @return String
 */
public String toHTML() {

		// Builds one table row per field, in the same order as getCampo. The result contains only
		// tr elements, with no enclosing table.
		String val = "";
		String desc = "";
		StringBuffer buffer = new StringBuffer();

		desc = "TIPO ATTO INTRODUTTIVO";
		val = getValoreCampo(TIPO_ATTO_INTRODUTTIVO);
		// Each row is a bold uppercase caption, a non-breaking space and the value as
		// getValoreCampo returns it, all in one two-column cell. Choice fields appear as their
		// display text, not their codes.
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");

		desc = "COGNOME DEL DEFUNTO";
		val = getValoreCampo(COGNOME_DE_CUIS);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");

		desc = "NOME DEL DEFUNTO";
		val = getValoreCampo(NOME_DE_CUIS);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");

		desc = "LUOGO DI NASCITA";
		val = getValoreCampo(LUOGO_NASCITA);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");
		
		desc = "DATA DI NASCITA";
		val = getValoreCampo(DATA_NASCITA);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");		
	
		desc = "ULTIMO INDIRIZZO";
		val = getValoreCampo(ULTIMO_INDIRIZZO);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");		
		
		desc = "LUOGO DEL DECESSO";
		val = getValoreCampo(LUOGO_DECESSO);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");

		desc = "DATA DEL DECESSO";
		val = getValoreCampo(DATA_DECESSO);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");	
		
		desc = "CODICE FISCALE DEL DEFUNTO";
		val = getValoreCampo(CODICE_FISCALE);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");	
		
		desc = "TIPO TESTAMENTO";
		val = getValoreCampo(TIPO_TESTAMENTO);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");	
		
		desc = "PARTE CHE AGISCE";
		val = getValoreCampo(PARTE_CHE_AGISCE);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");				
	
		desc = "QUALITA' RAPPRESENTANZA";
		val = getValoreCampo(QUALITA_RAPPRESENTANZA);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>").append(desc).append("</b>").append("&nbsp;").append(val).append("</FONT></td></tr>");				

		// Gives back the twelve concatenated rows as one string.
		return buffer.toString();
	}

/**
 * Riporta i valori dei campi relativi al codice a barre
 * @param elementoPadre Element
 * @param doc Document
 * 
 */	
public Element toXmlCodiceBarre(Element elementoPadre, Document doc) {
	
	    // elemento radice dei dati aggiuntivi
    	Element daInserire = UtilityXML.createChild(doc, "DatiAggiuntiviSuccessione");
		// The four choice fields are stored as codes, for example "Atto Notarile" as "AT". The
		// eight text and date fields are copied unchanged.
		daInserire.appendChild(UtilityXML.createChild(doc, "TipoAttoIntroduttivo", CodificaTipoAttoIntroduttivo(getValoreCampo(TIPO_ATTO_INTRODUTTIVO))));
		daInserire.appendChild(UtilityXML.createChild(doc, "CognomeDeCuis", getValoreCampo(COGNOME_DE_CUIS)));
		daInserire.appendChild(UtilityXML.createChild(doc, "NomeDeCuis", getValoreCampo(NOME_DE_CUIS)));
		daInserire.appendChild(UtilityXML.createChild(doc, "LuogoNascita", getValoreCampo(LUOGO_NASCITA)));
		daInserire.appendChild(UtilityXML.createChild(doc, "DataNascita", getValoreCampo(DATA_NASCITA)));
		daInserire.appendChild(UtilityXML.createChild(doc, "UltimoIndirizzo", getValoreCampo(ULTIMO_INDIRIZZO)));
		daInserire.appendChild(UtilityXML.createChild(doc, "LuogoDecesso", getValoreCampo(LUOGO_DECESSO)));
		daInserire.appendChild(UtilityXML.createChild(doc, "DataDecesso", getValoreCampo(DATA_DECESSO)));
		// The element name here is "CodiceFiscale", while the value comes from the component named
		// "CodiceFiscaleDeCuis".
		daInserire.appendChild(UtilityXML.createChild(doc, "CodiceFiscale", getValoreCampo(CODICE_FISCALE)));
		daInserire.appendChild(UtilityXML.createChild(doc, "TipoTestamento", CodificaTipoTestamento(getValoreCampo(TIPO_TESTAMENTO))));
		daInserire.appendChild(UtilityXML.createChild(doc, "ParteCheAgisce", CodificaPartecheAgisce(getValoreCampo(PARTE_CHE_AGISCE))));
		daInserire.appendChild(UtilityXML.createChild(doc, "QualitaRappresentanza", CodificaQualitaRappresentanza(getValoreCampo(QUALITA_RAPPRESENTANZA))));
		// The new element is returned to the caller, which decides where to attach it.
		return daInserire;
	
}

/**
 * Riporta i valori dei campi da inserire nel file XML
 * @param elementoPadre Element
 * @param doc Document
 * @return Element
 */
public Element toXmlDatiInseriti(Element elementoPadre, Document doc) {
	
    // elemento radice dei dati aggiuntivi
    Element daInserire = UtilityXML.createChild(doc, "DatiAggiuntiviSuccessione", "desc", "Dati specifici della causa");
    // Builds the same twelve elements as toXmlCodiceBarre, but each one also gets a "desc"
    // attribute with a readable caption, and so does the root. Only the introductory-act value is
    // turned into a code here.
    daInserire.appendChild(UtilityXML.createChild(doc, "TipoAttoIntroduttivo", CodificaTipoAttoIntroduttivo(getValoreCampo(TIPO_ATTO_INTRODUTTIVO)), "desc", "Tipo Atto Introduttivo"));
    daInserire.appendChild(UtilityXML.createChild(doc, "CognomeDeCuis", getValoreCampo(COGNOME_DE_CUIS), "desc", "Cognome del Defunto"));
    daInserire.appendChild(UtilityXML.createChild(doc, "NomeDeCuis", getValoreCampo(NOME_DE_CUIS), "desc", "Nome del Defunto"));
    daInserire.appendChild(UtilityXML.createChild(doc, "LuogoNascita", getValoreCampo(LUOGO_NASCITA), "desc", "Luogo di Nascita"));
    daInserire.appendChild(UtilityXML.createChild(doc, "DataNascita", getValoreCampo(DATA_NASCITA), "desc", "Data di Nascita"));
    daInserire.appendChild(UtilityXML.createChild(doc, "UltimoIndirizzo", getValoreCampo(ULTIMO_INDIRIZZO), "desc", "Ultimo Indirizzo"));
    daInserire.appendChild(UtilityXML.createChild(doc, "LuogoDecesso", getValoreCampo(LUOGO_DECESSO), "desc", "Luogo del Decesso"));
    daInserire.appendChild(UtilityXML.createChild(doc, "DataDecesso", getValoreCampo(DATA_DECESSO), "desc", "Data del Decesso"));
    daInserire.appendChild(UtilityXML.createChild(doc, "CodiceFiscale", getValoreCampo(CODICE_FISCALE), "desc", "Codice Fiscale"));
    // The will type, acting party and representation values are written as getValoreCampo returns
    // them, not through their Codifica methods as in toXmlCodiceBarre.
    daInserire.appendChild(UtilityXML.createChild(doc, "TipoTestamento", getValoreCampo(TIPO_TESTAMENTO), "desc", "Tipo Testamento"));
    daInserire.appendChild(UtilityXML.createChild(doc, "ParteCheAgisce", getValoreCampo(PARTE_CHE_AGISCE), "desc", "Parte che agisce"));
    daInserire.appendChild(UtilityXML.createChild(doc, "QualitaRappresentanza", getValoreCampo(QUALITA_RAPPRESENTANZA), "desc", "Qualità Rappresentanza"));
    
    // Returns the detached root element, which holds twelve children in on-screen order.
    return daInserire;
}

}

/*
 * Builds a Swing form panel of six person fields (surname and name before adoption, birthplace,
 * birth date, surname and name after adoption), each with a label, at fixed pixel positions. It
 * also exports the six values as HTML table rows and as two XML subtrees. Each field and label is
 * created lazily by its getter and cached, and initialize adds them in label/field pairs on a null
 * layout. initConnections then wires property listeners so that each label's text and its field's
 * descrizione stay equal, with one shared flag stopping the two directions from re-triggering each
 * other. getCampo, toHTML and both XML exports visit the fields in the same order and read values
 * through getValoreCampo, keyed by the name constants.
 */
package torsaNo.view.pannelli;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;

import libreria.xml.utility.UtilityXML;

import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Fills in the field-count, indexed-field, title and export hooks overridden from
 * PannelloTorsaNoErrore, all over the same six fields in one fixed order.
 */
public class PannelloDatiSpecificiCausa5 extends PannelloTorsaNoErrore {

	/**
	 * Each name constant is used three ways: as the Swing component name, as the key passed to
	 * getValoreCampo, and as the XML element name in both exports. Renaming one changes all three
	 * at once.
	 */
	public static final String COGNOME_PRE_ADOZ = "CognomeADprima";
	public static final String NOME_PRE_ADOZ = "NomeADprima";
	public static final String LUOGO_NASCITA = "LuogoNascita";
	public static final String DATA_NASCITA = "DataNascita";
	public static final String COGNOME_POST_ADOZ = "CognomeADdopo";
	public static final String NOME_POST_ADOZ = "NomeADdopo";
	/**
	 * Label1 holds the italic footnote under the form that explains the asterisk on mandatory
	 * fields.
	 */
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JLabel ivjLabelCognomeADprima = null;
	private javax.swing.JLabel ivjLabelNomeADprima = null;
	private javax.swing.JLabel ivjLabelLuogoNascita = null;
	private javax.swing.JLabel ivjLabelDataNascita = null;
	private javax.swing.JLabel ivjLabelCognomeADdopo = null;
	private javax.swing.JLabel ivjLabelNomeADdopo = null;
	/**
	 * Five fields are MyTextField; only the birth date (ivjTextDataNascita) is a DateTextField.
	 * All stay null until their getter first runs.
	 */
	private MyTextField ivjTextCognomeADprima = null;
	private MyTextField ivjTextNomeADprima = null;
	private MyTextField ivjTextLuogoNascita = null;
	private DateTextField ivjTextDataNascita = null;
	private MyTextField ivjTextCognomeADdopo = null;
	private MyTextField ivjTextNomeADdopo = null;

	/**
	 * Constructor
	 */
	public PannelloDatiSpecificiCausa5() {
		// The superclass constructor runs first, so every component and listener exists by the
		// time the constructor returns.
		super();
		initialize();
	}

	// Evita il riallineamento ricorsivo tra etichette e campi
	private boolean ivjConnPtoP1Aligning = false;

	/**
	 * connPtoP1SetSource: Allinea la proprieta' source per la connessione
	 * 
	 * @see #connPtoP1SetTarget
	 */
	private void connPtoP1SetSource() {
		// Copies the label's text into the field's descrizione. The shared flag is raised before
		// the write, so the field's resulting "descrizione" event reaches connPtoP1SetTarget,
		// finds the flag set and returns without writing back. Example: label text becomes "X",
		// setDescrizione("X") fires, the reverse copy is skipped, and the flag drops back to
		// false.
		try {
			// Allinea la proprieta' descrizione (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				this.getCognomeADprima().setDescrizione(getLabelCognomeADprima().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The flag is cleared on failure because it is shared by all six pairs; if it stayed
			// true, every later alignment in the panel would be silently skipped.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget: Allinea la proprieta' target per la connessione
	 * 
	 * @see #connPtoP1SetSource
	 */
	private void connPtoP1SetTarget() {
		// Reverse direction: pushes the field's descrizione into the label's text. Setting the
		// label text fires its "text" event, which reaches connPtoP1SetSource, and the raised flag
		// stops that call from copying the value back.
		try {
			// Allinea la proprieta' text (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;

				this.getLabelCognomeADprima().setText(getCognomeADprima().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetSource: Allinea la proprieta' source per la connessione
	 * 
	 * @see #connPtoP2SetTarget
	 */
	private void connPtoP2SetSource() {
		// Same guarded copy for the pre-adoption name pair. It reuses the one flag named for pair
		// 1, so while any pair is aligning, a nested alignment of any other pair is skipped too.
		try {
			// Allinea la proprieta' descrizione (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				this.getNomeADprima().setDescrizione(getLabelNomeADprima().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget: Allinea la proprieta' target per la connessione
	 * 
	 * @see #connPtoP2SetSource
	 */
	private void connPtoP2SetTarget() {
		// Label follows the pre-adoption name field's descrizione, under the same shared guard.
		try {
			// Allinea la proprieta' text (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;

				this.getLabelNomeADprima().setText(getNomeADprima().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP3SetSource: Allinea la proprieta' source per la connessione
	 * 
	 * @see #connPtoP3SetTarget
	 */
	private void connPtoP3SetSource() {
		// Guarded copy from the birthplace label text into the birthplace field's descrizione.
		try {
			// Allinea la proprieta' descrizione (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				this.getLuogoNascita().setDescrizione(getLabelLuogoNascita().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP3SetTarget: Allinea la proprieta' target per la connessione
	 * 
	 * @see #connPtoP3SetSource
	 */
	private void connPtoP3SetTarget() {
		// Guarded copy from the birthplace field's descrizione into its label text.
		try {
			// Allinea la proprieta' text (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;

				this.getLabelLuogoNascita().setText(getLuogoNascita().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP4SetSource: Allinea la proprieta' source per la connessione
	 * 
	 * @see #connPtoP4SetTarget
	 */
	private void connPtoP4SetSource() {
		// Guarded copy from the birth-date label into the DateTextField's descrizione.
		try {
			// Allinea la proprieta' descrizione (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				this.getDataNascita().setDescrizione(getLabelDataNascita().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP4SetTarget: Allinea la proprieta' target per la connessione
	 * 
	 * @see #connPtoP4SetSource
	 */
	private void connPtoP4SetTarget() {
		// Guarded copy from the DateTextField's descrizione into the birth-date label.
		try {
			// Allinea la proprieta' text (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;

				this.getLabelDataNascita().setText(getDataNascita().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP5SetSource: Allinea la proprieta' source per la connessione
	 * 
	 * @see #connPtoP5SetTarget
	 */
	private void connPtoP5SetSource() {
		// Guarded copy from the post-adoption surname label into its field's descrizione.
		try {
			// Allinea la proprieta' descrizione (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				this.getCognomeADdopo().setDescrizione(getLabelCognomeADdopo().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP5SetTarget: Allinea la proprieta' target per la connessione
	 * 
	 * @see #connPtoP5SetSource
	 */
	private void connPtoP5SetTarget() {
		// Guarded copy from the post-adoption surname field's descrizione into its label.
		try {
			// Allinea la proprieta' text (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;

				this.getLabelCognomeADdopo().setText(getCognomeADdopo().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP6SetSource: Allinea la proprieta' source per la connessione
	 * 
	 * @see #connPtoP6SetTarget
	 */
	private void connPtoP6SetSource() {
		// Guarded copy from the post-adoption name label into its field's descrizione.
		try {
			// Allinea la proprieta' descrizione (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				this.getNomeADdopo().setDescrizione(getLabelNomeADdopo().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP6SetTarget: Allinea la proprieta' target per la connessione
	 * 
	 * @see #connPtoP6SetSource
	 */
	private void connPtoP6SetTarget() {
		// Guarded copy from the post-adoption name field's descrizione into its label.
		try {
			// Allinea la proprieta' text (String)
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;

				this.getLabelNomeADdopo().setText(getNomeADdopo().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	@Override
	public Object getCampo(int numeroCampo) {
		// Indexes 0 to 5 map to the fields in form order, matching getNumeroCampi. Any other
		// index, negative ones included, returns null, and so does a field whose creation failed
		// before it was assigned.
		switch (numeroCampo) {
		case 0:
			return getCognomeADprima();
		case 1:
			return getNomeADprima();
		case 2:
			return getLuogoNascita();
		case 3:
			return getDataNascita();
		case 4:
			return getCognomeADdopo();
		case 5:
			return getNomeADdopo();
		default:
			return null;
		}
	}

	/**
	 * Return the CognomeADprima property value.
	 * 
	 * @return MyTextField
	 */
	private MyTextField getCognomeADprima() {
		// Lazy creation: the first call builds and configures the field, and every later call
		// returns the same cached instance. Once assigned, it is kept even if a later setup step
		// threw.
		if (ivjTextCognomeADprima == null) {
			try {
				ivjTextCognomeADprima = new MyTextField();
				// The component name is the COGNOME_PRE_ADOZ constant; initialize passes the same
				// name as the add constraint, and the exports read the value with that constant.
				ivjTextCognomeADprima.setName(COGNOME_PRE_ADOZ);
				// Fields sit at x=200, and rows are 25 pixels apart: y = 40, 65, 90, 115, 140,
				// 165. Labels span x 5 to 185, which leaves a 15-pixel gap before each field.
				ivjTextCognomeADprima.setBounds(200, 40, 400, 20);
				ivjTextCognomeADprima.setDescrizione("Cognome prima Adozione *");
				// Only the first four fields are marked mandatory, and only their descriptions and
				// labels carry the asterisk.
				ivjTextCognomeADprima.setObbligatorio(true);
				Dimension size = new Dimension(400, 20);
				// The preferred size matches the bounds; under the panel's null layout it is the
				// setBounds call that places and sizes the field.
				ivjTextCognomeADprima.setPreferredSize(size);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextCognomeADprima;
	}

	/**
	 * Return the NomeADprima property value.
	 * 
	 * @return MyTextField
	 */
	private MyTextField getNomeADprima() {
		// Same lazy pattern for the pre-adoption name field, on the second row (y=65).
		if (ivjTextNomeADprima == null) {
			try {
				ivjTextNomeADprima = new MyTextField();
				ivjTextNomeADprima.setName(NOME_PRE_ADOZ);
				ivjTextNomeADprima.setBounds(200, 65, 400, 20);
				ivjTextNomeADprima.setDescrizione("Nome prima Adozione *");
				ivjTextNomeADprima.setObbligatorio(true);
				Dimension size = new Dimension(400, 20);
				ivjTextNomeADprima.setPreferredSize(size);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextNomeADprima;
	}

	/**
	 * Return the LuogoNascita property value.
	 * 
	 * @return MyTextField
	 */
	private MyTextField getLuogoNascita() {
		// Same lazy pattern for the birthplace field, on the third row (y=90).
		if (ivjTextLuogoNascita == null) {
			try {
				ivjTextLuogoNascita = new MyTextField();
				ivjTextLuogoNascita.setName(LUOGO_NASCITA);
				ivjTextLuogoNascita.setBounds(200, 90, 400, 20);
				ivjTextLuogoNascita.setDescrizione("Luogo di Nascita *");
				ivjTextLuogoNascita.setObbligatorio(true);
				Dimension size = new Dimension(400, 20);
				ivjTextLuogoNascita.setPreferredSize(size);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextLuogoNascita;
	}

	/**
	 * Return the DataNascita property value.
	 * 
	 * @return DateTextField
	 */
	private DateTextField getDataNascita() {
		// The birth date uses a DateTextField with a width of 68 pixels instead of 400, both in
		// its bounds and in its preferred size.
		if (ivjTextDataNascita == null) {
			try {
				ivjTextDataNascita = new DateTextField();
				ivjTextDataNascita.setName(DATA_NASCITA);
				ivjTextDataNascita.setBounds(200, 115, 68, 20);
				ivjTextDataNascita.setDescrizione("Data di Nascita *");
				ivjTextDataNascita.setObbligatorio(true);
				Dimension size = new Dimension(68, 20);
				ivjTextDataNascita.setPreferredSize(size);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextDataNascita;
	}

	/**
	 * Return the CognomeADdopo property value.
	 * 
	 * @return MyTextField
	 */
	private MyTextField getCognomeADdopo() {
		// The post-adoption surname field is never marked mandatory, and its description has no
		// asterisk.
		if (ivjTextCognomeADdopo == null) {
			try {
				ivjTextCognomeADdopo = new MyTextField();
				ivjTextCognomeADdopo.setName(COGNOME_POST_ADOZ);
				ivjTextCognomeADdopo.setBounds(200, 140, 400, 20);
				ivjTextCognomeADdopo.setDescrizione("Cognome dopo Adozione");
				Dimension size = new Dimension(400, 20);
				ivjTextCognomeADdopo.setPreferredSize(size);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextCognomeADdopo;
	}

	/**
	 * Return the NomeADdopo property value.
	 * 
	 * @return MyTextField
	 */
	private MyTextField getNomeADdopo() {
		// The post-adoption name field is optional too and sits on the last row (y=165).
		if (ivjTextNomeADdopo == null) {
			try {
				ivjTextNomeADdopo = new MyTextField();
				ivjTextNomeADdopo.setName(NOME_POST_ADOZ);
				ivjTextNomeADdopo.setBounds(200, 165, 400, 20);
				ivjTextNomeADdopo.setDescrizione("Nome dopo Adozione");
				Dimension size = new Dimension(400, 20);
				ivjTextNomeADdopo.setPreferredSize(size);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextNomeADdopo;
	}

	/**
	 * Return the Label1 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new javax.swing.JLabel();
				ivjLabel1.setName("Label1");
				// Font style 2 is Font.ITALIC, so the footnote is plain italic Arial 12.
				ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
				ivjLabel1.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				// The footnote is placed at y=300, well below the last row, which ends at
				// 165+20=185.
				ivjLabel1.setBounds(35, 300, 500, 14);
				ivjLabel1.setForeground(java.awt.Color.black);
				java.awt.Dimension dim = new java.awt.Dimension(500, 14);
				ivjLabel1.setPreferredSize(dim);
				ivjLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	/**
	 * Return the LabelCognomeADprima property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelCognomeADprima() {
		// Same lazy-creation pattern as the fields. The initial text equals the field's initial
		// descrizione, so the first alignment in initConnections leaves the text as it is.
		if (ivjLabelCognomeADprima == null) {
			try {
				ivjLabelCognomeADprima = new javax.swing.JLabel();
				ivjLabelCognomeADprima.setName("LabelCognomeADprima");
				// Style 3 is Font.BOLD | Font.ITALIC (1 + 2), which every field label uses.
				ivjLabelCognomeADprima.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCognomeADprima.setText("Cognome prima Adozione *");
				ivjLabelCognomeADprima.setBounds(5, 40, 180, 20);
				// RGB (132, 0, 0) is a dark red, used for the four mandatory labels; the two
				// optional labels are black.
				ivjLabelCognomeADprima.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelCognomeADprima.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				// The preferred width of 220 is not used for placement, since null layout places
				// the label with its 180-pixel-wide bounds.
				java.awt.Dimension dim = new java.awt.Dimension(220, 20);
				ivjLabelCognomeADprima.setPreferredSize(dim);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCognomeADprima;
	}

	/**
	 * Return the LabelNomeADprima property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelNomeADprima() {
		// Label for the pre-adoption name, on the second row (y=65) and right-aligned against its
		// field.
		if (ivjLabelNomeADprima == null) {
			try {
				ivjLabelNomeADprima = new javax.swing.JLabel();
				ivjLabelNomeADprima.setName("LabelNomeADprima");
				ivjLabelNomeADprima.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNomeADprima.setText("Nome prima Adozione *");
				ivjLabelNomeADprima.setBounds(5, 65, 180, 20);
				ivjLabelNomeADprima.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelNomeADprima.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220, 20);
				ivjLabelNomeADprima.setPreferredSize(dim);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNomeADprima;
	}

	/**
	 * Return the LabelLuogoNascita property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelLuogoNascita() {
		// Label for the birthplace, on the third row (y=90), in dark red because the field is
		// mandatory.
		if (ivjLabelLuogoNascita == null) {
			try {
				ivjLabelLuogoNascita = new javax.swing.JLabel();
				ivjLabelLuogoNascita.setName("LabelLuogoNascita");
				ivjLabelLuogoNascita.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelLuogoNascita.setText("Luogo di Nascita *");
				ivjLabelLuogoNascita.setBounds(5, 90, 180, 20);
				ivjLabelLuogoNascita.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelLuogoNascita.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220, 20);
				ivjLabelLuogoNascita.setPreferredSize(dim);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelLuogoNascita;
	}

	/**
	 * Return the LabelDataNascita property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelDataNascita() {
		// Label for the birth date, on the fourth row (y=115), in dark red because the field is
		// mandatory.
		if (ivjLabelDataNascita == null) {
			try {
				ivjLabelDataNascita = new javax.swing.JLabel();
				ivjLabelDataNascita.setName("LabelDataNascita");
				ivjLabelDataNascita.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelDataNascita.setText("Data di Nascita *");
				ivjLabelDataNascita.setBounds(5, 115, 180, 20);
				ivjLabelDataNascita.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelDataNascita.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220, 20);
				ivjLabelDataNascita.setPreferredSize(dim);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelDataNascita;
	}

	/**
	 * Return the LabelCognomeADdopo property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelCognomeADdopo() {
		// Label for the optional post-adoption surname, with no asterisk and black text.
		if (ivjLabelCognomeADdopo == null) {
			try {
				ivjLabelCognomeADdopo = new javax.swing.JLabel();
				ivjLabelCognomeADdopo.setName("LabelCognomeADdopo");
				ivjLabelCognomeADdopo.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCognomeADdopo.setText("Cognome dopo Adozione");
				ivjLabelCognomeADdopo.setBounds(5, 140, 180, 20);
				ivjLabelCognomeADdopo.setForeground(java.awt.Color.black);
				ivjLabelCognomeADdopo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220, 20);
				ivjLabelCognomeADdopo.setPreferredSize(dim);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCognomeADdopo;
	}

	/**
	 * Return the LabelNomeADdopo property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLabelNomeADdopo() {
		// Label for the optional post-adoption name, on the last row (y=165), in black.
		if (ivjLabelNomeADdopo == null) {
			try {
				ivjLabelNomeADdopo = new javax.swing.JLabel();
				ivjLabelNomeADdopo.setName("LabelNomeADdopo");
				ivjLabelNomeADdopo.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNomeADdopo.setText("Nome dopo Adozione");
				ivjLabelNomeADdopo.setBounds(5, 165, 180, 20);
				ivjLabelNomeADdopo.setForeground(java.awt.Color.black);
				ivjLabelNomeADdopo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220, 20);
				ivjLabelNomeADdopo.setPreferredSize(dim);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNomeADdopo;
	}

	@Override
	public int getNumeroCampi() {
		// This count must stay equal to the number of non-null cases in getCampo.
		return 6;
	}

	@Override
	public String getTitolo() {
		return "DATI SPECIFICI DELLA CAUSA (R2)";
	}

	/**
	 * Prints the stack trace to standard output and returns. Callers then carry on with whatever
	 * state was built before the failure.
	 */
	private void handleException(java.lang.Throwable exception) {

		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Registers twelve listeners, two per label/field pair. Field listeners react only to
	 * "descrizione" and call SetTarget; label listeners react only to "text" and call SetSource.
	 * Together they keep each pair synchronised in both directions.
	 */
	private void initConnections() throws java.lang.Exception {
		this.getCognomeADprima().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP1SetTarget();
				}
			}
		});
		this.getLabelCognomeADprima().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP1SetSource();
				}
			}
		});
		this.getNomeADprima().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP2SetTarget();
				}
			}
		});
		this.getLabelNomeADprima().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP2SetSource();
				}
			}
		});
		this.getLuogoNascita().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP3SetTarget();
				}
			}
		});
		this.getLabelLuogoNascita().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP3SetSource();
				}
			}
		});
		this.getDataNascita().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP4SetTarget();
				}
			}
		});
		this.getLabelDataNascita().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP4SetSource();
				}
			}
		});
		this.getCognomeADdopo().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP5SetTarget();
				}
			}
		});
		this.getLabelCognomeADdopo().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP5SetSource();
				}
			}
		});
		this.getNomeADdopo().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP6SetTarget();
				}
			}
		});
		this.getLabelNomeADdopo().addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP6SetSource();
				}
			}
		});
		// After wiring, each label is set once from its field's descrizione, so the field is the
		// starting source of truth for the label's text.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
	}

	/**
	 * Inizializza il pannello, i suoi componenti e le connessioni
	 */
	private void initialize() {
		// Everything in the try block is grouped so that any failure while building or wiring is
		// reported by handleException rather than thrown out of the constructor.
		try {
			this.setName("PannelloDatiSpecificiCausa5");
			// A null layout means every component relies on its setBounds call. The 678x380 size
			// fits the footnote at y=300.
			this.setLayout(null);
			this.setSize(678, 380);
			// Each pair is added label first, then field. With a null layout the name passed as
			// the constraint plays no part in placement.
			this.add(getLabelCognomeADprima(), getLabelCognomeADprima().getName());
			this.add(getCognomeADprima(), getCognomeADprima().getName());
			this.add(getLabelNomeADprima(), getLabelNomeADprima().getName());
			this.add(getNomeADprima(), getNomeADprima().getName());
			this.add(getLabelLuogoNascita(), getLabelLuogoNascita().getName());
			this.add(getLuogoNascita(), getLuogoNascita().getName());
			this.add(getLabelDataNascita(), getLabelDataNascita().getName());
			this.add(getDataNascita(), getDataNascita().getName());
			this.add(getLabelCognomeADdopo(), getLabelCognomeADdopo().getName());
			this.add(getCognomeADdopo(), getCognomeADdopo().getName());
			this.add(getLabelNomeADdopo(), getLabelNomeADdopo().getName());
			this.add(getNomeADdopo(), getNomeADdopo().getName());
			this.add(getLabel1(), getLabel1().getName());
			// Connections are wired only after every component exists and has been added. A
			// failure here skips the remaining listeners and the initial label alignment.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// The border is cleared outside the try block, so this runs even when building the panel
		// failed.
		this.setBorder(null);
	}

	/**
	 * Mostra il pannello in una finestra di prova.
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		// Standalone test harness that shows the panel alone in a frame.
		try {
			JFrame frame = new javax.swing.JFrame();
			PannelloDatiSpecificiCausa5 aPannelloDatiSpecificiCausa5;
			aPannelloDatiSpecificiCausa5 = new PannelloDatiSpecificiCausa5();
			frame.setContentPane(aPannelloDatiSpecificiCausa5);
			frame.setSize(aPannelloDatiSpecificiCausa5.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the window ends the JVM, since this frame is the only window the
					// harness opens.
					System.exit(0);
				};
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Example: with insets top=30, left=8, right=8, bottom=8, a 678x380 frame becomes
			// 694x418.
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	@Override
	public String toHTML() {
		// One table row per field, in the same order as getCampo. A non-breaking space separates
		// the bold caption from the value, e.g. "<b>LUOGO DI NASCITA</b>&nbsp;" followed by the
		// value.
		StringBuffer html = new StringBuffer();
		String valore;

		// Rows use colspan=2 and no table tag is written, so the caller must wrap the output in a
		// two-column table. Each value is appended exactly as getValoreCampo returns it.
		valore = getValoreCampo(COGNOME_PRE_ADOZ);
		html.append(
				"<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME PRIMA ADOZIONE</b>").append("&nbsp;").append(valore).append("</FONT></td></tr>");

		valore = getValoreCampo(NOME_PRE_ADOZ);
		html.append(
				"<tr><td colspan=2><FONT face=Arial size=2><b>NOME PRIMA ADOZIONE</b>").append("&nbsp;").append(valore).append("</FONT></td></tr>");
		
		valore = getValoreCampo(LUOGO_NASCITA);
		html.append(
				"<tr><td colspan=2><FONT face=Arial size=2><b>LUOGO DI NASCITA</b>").append("&nbsp;").append(valore).append("</FONT></td></tr>");
		
		valore = getValoreCampo(DATA_NASCITA);
		html.append(
				"<tr><td colspan=2><FONT face=Arial size=2><b>DATA DI NASCITA</b>").append("&nbsp;").append(valore).append("</FONT></td></tr>");

		valore = getValoreCampo(COGNOME_POST_ADOZ);
		html.append(
				"<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME DOPO ADOZIONE</b>").append("&nbsp;").append(valore).append("</FONT></td></tr>");
		
		valore = getValoreCampo(NOME_POST_ADOZ);
		html.append(
				"<tr><td colspan=2><FONT face=Arial size=2><b>NOME DOPO ADOZIONE</b>").append("&nbsp;").append(valore).append("</FONT></td></tr>");
		
		// The result is six rows concatenated with no separators, in getCampo order.
		return html.toString();
	}
	
	/**
	 * Esporta il pannello in un oggetto {@link Element}, 
	 * da usare per la stampa del codice a barre
	 * 
	 * @param foglioCompleto Foglio completo (non utilizzato)
	 * @param document Document da cui creare i nodi
	 * 
	 * @return Element root del sottoalbero
	 * 
	 */	
	@Override
	public Element toXmlCodiceBarre(Element foglioCompleto, Document document) {
		// The root tag is shared with toXmlDatiInseriti, but this variant carries only element
		// names and values, with no "desc" captions. The foglioCompleto parameter is not read.
		String tag = "DatiAggiuntiviAdozMaggiorenni";
		Element root = UtilityXML.createChild(document, tag);

		// Children are appended in getCampo order, and each element is named by the constant used
		// to read its value.
		Element chCognomePreAdoz = UtilityXML.createChild(document, COGNOME_PRE_ADOZ, getValoreCampo(COGNOME_PRE_ADOZ));
		root.appendChild(chCognomePreAdoz);

		Element chNomePreAdoz = UtilityXML.createChild(document, NOME_PRE_ADOZ, getValoreCampo(NOME_PRE_ADOZ));
		root.appendChild(chNomePreAdoz);
		
		Element chLuogoNascita = UtilityXML.createChild(document, LUOGO_NASCITA, getValoreCampo(LUOGO_NASCITA));
		root.appendChild(chLuogoNascita);
		
		Element chDataNascita = UtilityXML.createChild(document, DATA_NASCITA, getValoreCampo(DATA_NASCITA));
		root.appendChild(chDataNascita);
		
		Element chCognomePostAdoz = UtilityXML.createChild(document, COGNOME_POST_ADOZ, getValoreCampo(COGNOME_POST_ADOZ));
		root.appendChild(chCognomePostAdoz);

		Element chNomePostAdoz = UtilityXML.createChild(document, NOME_POST_ADOZ, getValoreCampo(NOME_POST_ADOZ));
		root.appendChild(chNomePostAdoz);
		
		// The caller receives the root with its six children and decides where to attach it in the
		// document.
		return root;
	}	
	/**
	 * Esporta il pannello in un oggetto {@link Element}, 
	 * da usare per la stampa dei valori
	 * 
	 * @param foglioCompleto Foglio completo (non utilizzato)
	 * @param document Document da cui creare i nodi
	 * 
	 * @return Element root del sottoalbero
	 * 
	 */	
	@Override
	public Element toXmlDatiInseriti(Element foglioCompleto, Document document) {
		// Same root tag and child order as the barcode export, but the root and every child also
		// get a "desc" attribute holding a readable caption.
		String tag = "DatiAggiuntiviAdozMaggiorenni";
		String desc = "Dati specifici della causa";
		Element root = UtilityXML.createChild(document, tag, "desc", desc);

		// Captions repeat the field descriptions without the asterisk, so the printout does not
		// show the mandatory markers.
		Element chCognomePreAdoz = UtilityXML.createChild(document, COGNOME_PRE_ADOZ, getValoreCampo(COGNOME_PRE_ADOZ), "desc", "Cognome prima Adozione");
		root.appendChild(chCognomePreAdoz);

		Element chNomePreAdoz = UtilityXML.createChild(document, NOME_PRE_ADOZ, getValoreCampo(NOME_PRE_ADOZ), "desc", "Nome prima Adozione");
		root.appendChild(chNomePreAdoz);

		Element chLuogoNascita = UtilityXML.createChild(document, LUOGO_NASCITA, getValoreCampo(LUOGO_NASCITA), "desc", "Luogo di Nascita");
		root.appendChild(chLuogoNascita);

		Element chDataNascita = UtilityXML.createChild(document, DATA_NASCITA, getValoreCampo(DATA_NASCITA), "desc", "Data di Nascita");
		root.appendChild(chDataNascita);

		Element chCognomePostAdoz = UtilityXML.createChild(document, COGNOME_POST_ADOZ, getValoreCampo(COGNOME_POST_ADOZ), "desc", "Cognome dopo Adozione");
		root.appendChild(chCognomePostAdoz);

		Element chNomePostAdoz = UtilityXML.createChild(document, NOME_POST_ADOZ, getValoreCampo(NOME_POST_ADOZ), "desc", "Nome dopo Adozione");
		root.appendChild(chNomePostAdoz);
		
		// Returns the subtree with the root's caption "Dati specifici della causa" and six
		// captioned children.
		return root;
	}		
}

/*
 * A Swing form panel lays out eight inputs, seven MyTextField boxes and one DateTextField, each
 * with a right-aligned JLabel to its left, on a null layout sized 678x380. The constructor runs
 * initialize, which creates every component lazily through its getter, adds them row by row, then
 * calls initConnections. initConnections links each field's "descrizione" property to its label's
 * text in both directions, with one shared flag stopping the copies from echoing back. The
 * superclass reaches the inputs through getCampo and getNumeroCampi, while toHTML and the two XML
 * methods pass the name constants to the inherited getValoreCampo and format the results. Two
 * standalone methods turn display phrases into two-letter codes.
 */
package torsaNo.view.pannelli;

import java.awt.Color;

import javax.swing.JLabel;

import libreria.xml.utility.UtilityXML;

import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Overrides the superclass hooks for the title, field count, indexed field access, HTML rows and
 * two XML forms of the entered data.
 */
public class PannelloDatiSpecificiCausa10
		extends torsaNo.view.pannelli.PannelloTorsaNoErrore {

	/**
	 * These strings are the component names given to the fields and the keys passed to
	 * getValoreCampo. Only the Domicilio and Nazionalita getters use the constants; the other six
	 * getters set the same strings as literals.
	 */
	public static final String DOMICILIO = "Domicilio";
	public static final String NAZIONALITA = "Nazionalita";
	public static final String COGNOME = "CognomeRappresentato";
	public static final String NOME = "NomeRappresentato";
	public static final String DATA_NASCITA = "DataNascita";
	public static final String LUOGO_NASCITA = "LuogoNascita";
	public static final String INDIRIZZO = "Indirizzo";
	public static final String CITTA = "Citta";

	private JLabel ivjLabel1 = null;
	/**
	 * One guard is shared by all eight label/field links. While any copy is running, every other
	 * connPtoP method returns at once, so a copy that triggers the opposite listener does not
	 * start a copy back.
	 */
	private boolean ivjConnPtoP1Aligning = false;

	/**
	 * Label fields, each set only by its own lazy getter. ivjLabelDomicilio is filled by
	 * getLabelTipoAttoIntroduttivo and ivjLabelNazionalita by getLabelTipologiaRappresentato.
	 */
	private JLabel ivjLabelDomicilio = null;
	private JLabel ivjLabelNazionalita = null;
	private JLabel ivjLabelCognomeRappresentato = null;
	private JLabel ivjLabelNomeRappresentato = null;
	private JLabel ivjLabelDataNascita = null;
	private JLabel ivjLabelLuogoNascita = null;
	private JLabel ivjLabelIndirizzo = null;
	private JLabel ivjLabelCitta = null;

	/**
	 * Input fields in getCampo order, except that getCampo returns the birth place (index 4)
	 * before the birth date (index 5).
	 */
	private torsaNo.view.beans.MyTextField ivjTextDomicilio = null;
	private torsaNo.view.beans.MyTextField ivjNazionalita = null;
	private torsaNo.view.beans.MyTextField ivjTextCognomeRappresentato = null;
	private torsaNo.view.beans.MyTextField ivjTextNomeRappresentato = null;
	/**
	 * The only date input. It is typed as DateTextField rather than MyTextField.
	 */
	private torsaNo.view.beans.DateTextField ivjTextDataNascita = null;
	private torsaNo.view.beans.MyTextField ivjTextLuogoNascita = null;
	private torsaNo.view.beans.MyTextField ivjTextIndirizzo = null;
	private torsaNo.view.beans.MyTextField ivjTextCitta = null;

	/**
	 * Once initialize returns, every component has been built and added, and the labels have
	 * already been synchronised from the field descriptions.
	 */
	public PannelloDatiSpecificiCausa10() {
		super();
		initialize();
	}

	/**
	 * Runs when the first label's "text" changes and copies that text into the Domicilio field's
	 * descrizione. The flag is raised before the copy, so the field's "descrizione" listener calls
	 * connPtoP1SetTarget, finds the flag set and does nothing.
	 */
	private void connPtoP1SetSource() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getDomicilio().setDescrizione(getLabelTipoAttoIntroduttivo().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			// The flag is cleared here as well because an exception skips the reset inside the
			// try. Without this, every link in the panel would stay blocked for good.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * This is the field-to-label direction. For example, when initConnections first calls it, the
	 * label text "Tipo Atto Introduttivo *" is replaced by the field's descrizione "Domicilio *".
	 * The label's "text" event then reaches connPtoP1SetSource while the flag is still true, so
	 * nothing is copied back.
	 */
	private void connPtoP1SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelTipoAttoIntroduttivo().setText(getDomicilio().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * This is the same label-to-field copy as connPtoP1SetSource, for the Nazionalita field and
	 * the "Tipologia del Rappresentato" label.
	 */
	private void connPtoP2SetSource() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getNazionalita().setDescrizione(getLabelTipologiaRappresentato().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Copies the Nazionalita field's descrizione into its label, guarded by the shared flag.
	 */
	private void connPtoP2SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelTipologiaRappresentato().setText(getNazionalita().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Label-to-field copy for the surname pair.
	 */
	private void connPtoP3SetSource() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getCognomeRappresentato().setDescrizione(getLabelCognomeRappresentato().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Field-to-label copy for the surname pair.
	 */
	private void connPtoP3SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelCognomeRappresentato().setText(getCognomeRappresentato().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Label-to-field copy for the first-name pair.
	 */
	private void connPtoP4SetSource() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getNomeRappresentato().setDescrizione(getLabelNomeRappresentato().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Field-to-label copy for the first-name pair.
	 */
	private void connPtoP4SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelNomeRappresentato().setText(getNomeRappresentato().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Label-to-field copy for the birth-place pair.
	 */
	private void connPtoP5SetSource() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLuogoNascita().setDescrizione(getLabelLuogoNascita().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Field-to-label copy for the birth-place pair.
	 */
	private void connPtoP5SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelLuogoNascita().setText(getLuogoNascita().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Label-to-field copy for the birth-date pair. DateTextField must also offer setDescrizione
	 * and getDescrizione.
	 */
	private void connPtoP6SetSource() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getDataNascita().setDescrizione(getLabelDataNascita().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Field-to-label copy for the birth-date pair.
	 */
	private void connPtoP6SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelDataNascita().setText(getDataNascita().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Label-to-field copy for the address pair.
	 */
	private void connPtoP7SetSource() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getIndirizzo().setDescrizione(getLabelIndirizzo().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Field-to-label copy for the address pair.
	 */
	private void connPtoP7SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelIndirizzo().setText(getIndirizzo().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Label-to-field copy for the city pair.
	 */
	private void connPtoP8SetSource() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getCitta().setDescrizione(getLabelCitta().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Field-to-label copy for the city pair.
	 */
	private void connPtoP8SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelCitta().setText(getCitta().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * 
	 * @param id
	 *            int
	 * @return Object
	 */
	@Override
	public Object getCampo(int id) {

		// Ritorna i riferimenti ai campi
		switch (id)
		{
				// Indices 0 to 7 map to the eight inputs; this range has to match the count
				// returned by getNumeroCampi. Each call goes through the lazy getter, so it
				// returns the same instance that initialize added to the panel.
				case 0:
					return getDomicilio();
					
				case 1:
					return getNazionalita();
					
				case 2:
					return getCognomeRappresentato();
					
				case 3:
					return getNomeRappresentato();
					
				case 4:
					return getLuogoNascita();
					
				case 5:
					return getDataNascita();
					
				case 6:
					return getIndirizzo();
					
				case 7:
					return getCitta();
					
				// Any index outside 0 to 7, including a negative one, yields null rather than an
				// exception.
				default:
					return null;
			}

	}

	/**
	 * Each getter builds its component on the first call and caches it in the field, so later
	 * calls return the same object. If the MyTextField constructor itself throws, the field stays
	 * null and the next call tries again. If a later setter throws, the partly configured
	 * component is kept.
	 */
	private MyTextField getDomicilio() {
		if (ivjTextDomicilio == null) {
			try {
				ivjTextDomicilio = new MyTextField();
				ivjTextDomicilio.setName(DOMICILIO);
				// Inputs sit at x=200 and are 400 wide, one row every 25 pixels from y=20 down to
				// y=195.
				ivjTextDomicilio.setBounds(200, 20, 400, 20);
				ivjTextDomicilio.setDescrizione("Domicilio *");
				ivjTextDomicilio.setObbligatorio(false);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return ivjTextDomicilio;
	};

	private MyTextField getNazionalita() {
		if (ivjNazionalita == null) {
			try {
				ivjNazionalita = new MyTextField();
				ivjNazionalita.setName(NAZIONALITA);
				ivjNazionalita.setBounds(200, 45, 400, 20);
				ivjNazionalita.setDescrizione("Nazionalita");
				ivjNazionalita.setObbligatorio(false);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNazionalita;
	}

	private MyTextField getCognomeRappresentato() {
		if (ivjTextCognomeRappresentato == null) {
			try {
				ivjTextCognomeRappresentato = new MyTextField();
				ivjTextCognomeRappresentato.setName("CognomeRappresentato");
				ivjTextCognomeRappresentato.setBounds(200, 70, 400, 20);
				ivjTextCognomeRappresentato.setDescrizione("Cognome del Rappresentato *");
				// Only the surname and first-name fields are marked obbligatorio(true). Luogo,
				// Data, Indirizzo and Citta never call setObbligatorio, so they keep whatever
				// default the bean has.
				ivjTextCognomeRappresentato.setObbligatorio(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextCognomeRappresentato;
	}

	private MyTextField getNomeRappresentato() {
		if (ivjTextNomeRappresentato == null) {
			try {
				ivjTextNomeRappresentato = new MyTextField();
				ivjTextNomeRappresentato.setName("NomeRappresentato");
				ivjTextNomeRappresentato.setBounds(200, 95, 400, 20);
				ivjTextNomeRappresentato.setDescrizione("Nome del Rappresentato *");
				ivjTextNomeRappresentato.setObbligatorio(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextNomeRappresentato;
	}

	private MyTextField getLuogoNascita() {
		if (ivjTextLuogoNascita == null) {
			try {
				ivjTextLuogoNascita = new MyTextField();
				ivjTextLuogoNascita.setName("LuogoNascita");
				ivjTextLuogoNascita.setBounds(200, 120, 400, 20);
				ivjTextLuogoNascita.setDescrizione("Luogo di Nascita");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextLuogoNascita;
	}

	private DateTextField getDataNascita() {
		if (ivjTextDataNascita == null) {
			try {
				ivjTextDataNascita = new DateTextField();
				ivjTextDataNascita.setName("DataNascita");
				// At 68 pixels, the date box is much narrower than the 400-pixel text inputs on
				// the other rows.
				ivjTextDataNascita.setBounds(200, 145, 68, 20);
				ivjTextDataNascita.setDescrizione("Data di Nascita");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextDataNascita;
	}

	private MyTextField getIndirizzo() {
		if (ivjTextIndirizzo == null) {
			try {
				ivjTextIndirizzo = new MyTextField();
				ivjTextIndirizzo.setName("Indirizzo");
				ivjTextIndirizzo.setBounds(200, 170, 400, 20);
				ivjTextIndirizzo.setDescrizione("Indirizzo");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextIndirizzo;
	}

	private MyTextField getCitta() {
		if (ivjTextCitta == null) {
			try {
				ivjTextCitta = new MyTextField();
				ivjTextCitta.setName("Citta");
				ivjTextCitta.setBounds(200, 195, 400, 20);
				ivjTextCitta.setDescrizione("Città");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextCitta;
	}

	/**
	 * Footnote label at y=300, below the last input row. Font style 2 is Font.ITALIC.
	 */
	private javax.swing.JLabel getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new javax.swing.JLabel();
				ivjLabel1.setName("Label1");
				ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
				ivjLabel1.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				ivjLabel1.setBounds(35, 300, 500, 14);
				ivjLabel1.setForeground(java.awt.Color.black);
				java.awt.Dimension dimension = new java.awt.Dimension(500, 14);
				ivjLabel1.setPreferredSize(dimension);
				ivjLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	/**
	 * Labels span x=5 to 185 with right-aligned text, which leaves a 15-pixel gap before the input
	 * at x=200. Font style 3 is BOLD|ITALIC.
	 */
	private JLabel getLabelTipoAttoIntroduttivo() {
		if (ivjLabelDomicilio == null) {
			try {
				ivjLabelDomicilio = new JLabel();
				ivjLabelDomicilio.setName("LabelTipoAttoIntroduttivo");
				ivjLabelDomicilio.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelDomicilio.setText("Tipo Atto Introduttivo *");
				ivjLabelDomicilio.setBounds(5, 20, 180, 20);
				ivjLabelDomicilio.setForeground(java.awt.Color.black);
				ivjLabelDomicilio.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {

				handleException(ivjExc);
			}
		}
		return ivjLabelDomicilio;
	}

	private JLabel getLabelTipologiaRappresentato() {
		if (ivjLabelNazionalita == null) {
			try {
				ivjLabelNazionalita = new JLabel();
				ivjLabelNazionalita.setName("LabelTipologiaRappresentato");
				ivjLabelNazionalita.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNazionalita.setText("Tipologia del Rappresentato");
				ivjLabelNazionalita.setBounds(5, 45, 180, 20);
				ivjLabelNazionalita.setForeground(Color.BLACK);
				ivjLabelNazionalita.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {

				handleException(ivjExc);
			}
		}
		return ivjLabelNazionalita;
	}

	private JLabel getLabelCognomeRappresentato() {
		if (ivjLabelCognomeRappresentato == null) {
			try {
				ivjLabelCognomeRappresentato = new JLabel();
				ivjLabelCognomeRappresentato.setName("LabelCognomeRappresentato");
				ivjLabelCognomeRappresentato.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCognomeRappresentato.setText("Cognome del Rappresentato *");
				ivjLabelCognomeRappresentato.setBounds(5, 70, 180, 20);
				// The surname and first-name labels are drawn in dark red (132,0,0). These two
				// rows go with the inputs that set obbligatorio(true).
				ivjLabelCognomeRappresentato.setForeground(new java.awt.Color(132, 0, 000));
				ivjLabelCognomeRappresentato.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCognomeRappresentato;
	}

	private JLabel getLabelNomeRappresentato() {
		if (ivjLabelNomeRappresentato == null) {
			try {
				ivjLabelNomeRappresentato = new JLabel();
				ivjLabelNomeRappresentato.setName("LabelNomeRappresentato");
				ivjLabelNomeRappresentato.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNomeRappresentato.setText("Nome del Rappresentato *");
				ivjLabelNomeRappresentato.setBounds(5, 95, 180, 20);
				ivjLabelNomeRappresentato.setForeground(new java.awt.Color(132, 0, 000));
				ivjLabelNomeRappresentato.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNomeRappresentato;
	}

	private JLabel getLabelLuogoNascita() {
		if (ivjLabelLuogoNascita == null) {
			try {
				ivjLabelLuogoNascita = new JLabel();
				ivjLabelLuogoNascita.setName("LabelLuogoNascita");
				ivjLabelLuogoNascita.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelLuogoNascita.setText("Luogo di Nascita");
				ivjLabelLuogoNascita.setBounds(5, 120, 180, 20);
				ivjLabelLuogoNascita.setForeground(java.awt.Color.black);
				ivjLabelLuogoNascita.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelLuogoNascita;
	}

	private JLabel getLabelDataNascita() {
		if (ivjLabelDataNascita == null) {
			try {
				ivjLabelDataNascita = new JLabel();
				ivjLabelDataNascita.setName("LabelDataNascita");
				ivjLabelDataNascita.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelDataNascita.setText("Data di Nascita");
				ivjLabelDataNascita.setBounds(5, 145, 180, 20);
				ivjLabelDataNascita.setForeground(java.awt.Color.black);
				ivjLabelDataNascita.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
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
				ivjLabelIndirizzo.setText("Indirizzo");
				ivjLabelIndirizzo.setBounds(5, 170, 180, 20);
				ivjLabelIndirizzo.setForeground(java.awt.Color.black);
				ivjLabelIndirizzo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelIndirizzo;
	}

	private JLabel getLabelCitta() {
		if (ivjLabelCitta == null) {
			try {
				ivjLabelCitta = new JLabel();
				ivjLabelCitta.setName("LabelCitta");
				ivjLabelCitta.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCitta.setText("Città");
				ivjLabelCitta.setBounds(5, 195, 180, 20);
				ivjLabelCitta.setForeground(java.awt.Color.black);
				ivjLabelCitta.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCitta;
	}

	@Override
	public int getNumeroCampi() {
		// This count must stay equal to the number of non-null cases in getCampo (0 to 7).
		return 8;
	}

	/**
	 * 
	 * @return java.lang.String
	 */
	@Override
	public String getTitolo() {
		// Fixed heading string returned to the superclass.
		return "DATI SPECIFICI DELLA CAUSA (R2)";
	}

	/**
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {

		// Prints a banner and the stack trace to standard output and does not rethrow, so the
		// calling getter or connection method carries on after the failure.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Collega in entrambe le direzioni la descrizione di ogni campo al testo
	 * della sua etichetta.
	 * 
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws java.lang.Exception {

		// Registers sixteen listeners, two per row. Field listeners react only to "descrizione"
		// and label listeners only to "text", so other property events, such as font or bounds
		// changes, are ignored.
		getDomicilio().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				// The name is compared with equals on the event, so this relies on every fired
				// event carrying a non-null property name.
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP1SetTarget();
				}
			}
		});

		getLabelTipoAttoIntroduttivo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				// JLabel.setText fires a "text" property change, which is how a label edit reaches
				// the matching SetSource method.
				if (evt.getPropertyName().equals("text")) {
					connPtoP1SetSource();
				}
			}
		});

		getNazionalita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP2SetTarget();
				}
			}
		});

		getLabelTipologiaRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP2SetSource();
				}
			}
		});
		getCognomeRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP3SetTarget();
				}
			}
		});

		getLabelCognomeRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP3SetSource();
				}
			}
		});
		getNomeRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP4SetTarget();
				}
			}
		});

		getLabelNomeRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP4SetSource();
				}
			}
		});
		getLuogoNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP5SetTarget();
				}
			}
		});

		getLabelLuogoNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP5SetSource();
				}
			}
		});
		getDataNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP6SetTarget();
				}
			}
		});

		getLabelDataNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP6SetSource();
				}
			}
		});

		getIndirizzo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP7SetTarget();
				}
			}
		});

		getLabelIndirizzo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP7SetSource();
				}
			}
		});
		getCitta().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione")) {
					connPtoP8SetTarget();
				}
			}
		});

		getLabelCitta().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			@Override
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text")) {
					connPtoP8SetSource();
				}
			}
		});
		// After wiring, the field descriptions are pushed once into all eight labels. On the
		// initial display, each label therefore shows its field's descrizione rather than the text
		// set in its getter.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP8SetTarget();
	}

	/**
	 * initialize
	 */
	private void initialize() {
		// The steps run in order: the components are added first, then the connections are made.
		// All getters run before initConnections, but initConnections would create any missing
		// component through its getter anyway.
		try {
			setName("PannelloDatiSpecificiCausa7");
			// With a null layout, each component's place comes only from its setBounds call. The
			// name passed as the second argument to add is not used for placement.
			setLayout(null);
			setSize(678, 380);

			// Each label is added just before its input, top row first, in the same on-screen
			// order as the y coordinates.
			add(getLabelTipoAttoIntroduttivo(), getLabelTipoAttoIntroduttivo().getName());
			add(getDomicilio(), getDomicilio().getName());

			add(getLabelTipologiaRappresentato(), getLabelTipologiaRappresentato().getName());
			add(getNazionalita(), getNazionalita().getName());

			add(getLabelCognomeRappresentato(), getLabelCognomeRappresentato().getName());
			add(getCognomeRappresentato(), getCognomeRappresentato().getName());

			add(getLabelNomeRappresentato(), getLabelNomeRappresentato().getName());
			add(getNomeRappresentato(), getNomeRappresentato().getName());
			add(getLabelLuogoNascita(), getLabelLuogoNascita().getName());
			add(getLuogoNascita(), getLuogoNascita().getName());

			add(getLabelDataNascita(), getLabelDataNascita().getName());
			add(getDataNascita(), getDataNascita().getName());

			add(getLabelIndirizzo(), getLabelIndirizzo().getName());
			add(getIndirizzo(), getIndirizzo().getName());
			add(getLabelCitta(), getLabelCitta().getName());

			add(getCitta(), getCitta().getName());

			// Label
			add(getLabel1(), getLabel1().getName());
			// connections
			initConnections();

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// This runs outside the try, so the border is cleared even when building the panel failed
		// part way.
		setBorder(null);
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Standalone preview that puts the panel in a JFrame and ends the JVM when the window
		// closes.
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PannelloDatiSpecificiCausa10 aPannelloDatiSpecificiCausa;
			aPannelloDatiSpecificiCausa = new PannelloDatiSpecificiCausa10();
			frame.setContentPane(aPannelloDatiSpecificiCausa);
			frame.setSize(aPannelloDatiSpecificiCausa.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				@Override
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Insets are read after the frame has been shown. The frame is then enlarged by them
			// so that the full 678x380 panel fits inside the decorations.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Turns an exact, case-sensitive display phrase into a two-letter code; for example, "Sentenza
	 * Civile" gives "SC" and "Istanza" gives "IS". tipo must not be null, because tipo.equals is
	 * called on it directly.
	 */
	public String CodificaTipoAttoIntroduttivo(String tipo) {

		String risultato = "";
		if (tipo.equals("Ordinanza/Decreto")) {
			tipo = "OR";
		} // end if
		else {
			if (tipo.equals("Sentenza Civile")) {
				tipo = "SC";
			} // end if
			else {
				if (tipo.equals("Sentenza Penale")) {
					tipo = "SP";
				} // end if
				else {
					if (tipo.equals("Comu. Uff. Stato Civile")) {
						tipo = "AN";
					} // end if
					else {
						if (tipo.equals("Istanza")) {
							tipo = "IS";
						} // end if
						else {
							// Any phrase not listed, including an empty string, yields "".
							tipo = "";
						} // end else
					} // end else
				} // end else
			} // end else
		} // end else
		return tipo;
	}

	/**
	 * Same scheme for representative types; for example, "Minore Straniero" gives "MS" and
	 * "Inabilitato" gives "IT". A null argument throws at the first equals.
	 */
	public String CodificaTipologiaRappresentato(String tipo) {

		String risultato = "";
		if (tipo.equals("Intercidendo")) {
			tipo = "IN";
		} // end if
		else {
			if (tipo.equals("Interdetto Legale")) {
				tipo = "IL";
			} // end if
			else {
				if (tipo.equals("Interdetto Giudiziale")) {
					tipo = "IG";
				} // end if
				else {
					if (tipo.equals("Minore")) {
						tipo = "MI";
					} // end if
					else {
						if (tipo.equals("Minore Straniero")) {
							tipo = "MS";
						} // end if
						else {
							if (tipo.equals("Inabilitando")) {
								tipo = "ID";
							} // end if
							else {
								if (tipo.equals("Inabilitato")) {
									tipo = "IT";
								} // end if
								else {
									if (tipo.equals("Minore Emancipato")) {
										tipo = "ME";
									} // end if
									else {
										// Unlisted input, such as a different capitalisation,
										// returns "".
										tipo = "";
									} // end else
								} // end else
							} // end else
						} // end else
					} // end else
				} // end else
			} // end else
		} // end else
		return tipo;
	}

	@Override
	public String toHTML() {

		// Builds only table rows, with no enclosing <table>. Each row is one cell spanning two
		// columns that holds a bold caption, a non-breaking space and the value.
		StringBuffer buffer = new StringBuffer();
		String temp = getValoreCampo(DOMICILIO);
		// The Domicilio value is shown under the caption "TIPO ATTO INTRODUTTIVO", the same text
		// as its label's initial text. A null value from getValoreCampo is appended by
		// StringBuffer as the text "null".
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO ATTO INTRODUTTIVO</b>").append("&nbsp;").append(temp)
				.append("</FONT></td></tr>");

		// The Nazionalita value appears under "TIPOLOGIA DEL RAPPRESENTATO".
		temp = getValoreCampo(NAZIONALITA);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPOLOGIA DEL RAPPRESENTATO</b>").append("&nbsp;").append(temp)
				.append("</FONT></td></tr>");

		temp = getValoreCampo(COGNOME);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME DEL RAPPRESENTATO</b>").append("&nbsp;").append(temp)
				.append("</FONT></td></tr>");

		temp = getValoreCampo(NOME);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>NOME DEL RAPPRESENTATO</b>").append("&nbsp;").append(temp)
				.append("</FONT></td></tr>");

		// Birth place comes before birth date here, matching the on-screen order.
		temp = getValoreCampo(LUOGO_NASCITA);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>LUOGO DI NASCITA</b>").append("&nbsp;").append(temp)
				.append("</FONT></td></tr>");

		temp = getValoreCampo(DATA_NASCITA);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>DATA DI NASCITA</b>").append("&nbsp;").append(temp)
				.append("</FONT></td></tr>");

		temp = getValoreCampo(INDIRIZZO);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>INDIRIZZO</b>").append("&nbsp;").append(temp)
				.append("</FONT></td></tr>");

		temp = getValoreCampo(CITTA);
		buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>CITTA'</b>").append("&nbsp;").append(temp)
				.append("</FONT></td></tr>");

		return buffer.toString();
	}

	/**
	 * Ritorna l'elemento DOM con i campi dati e assegnati
	 *
	 * @return
	 */
	@Override
	public Element toXmlCodiceBarre(Element root, Document doc) {
		// This builds the coded form. All eight values are written as entered. The element is
		// returned to the caller and is not appended to root here.
		Element el = UtilityXML.createChild(doc, "DatiAggiuntiviAmmSost");

		// The children are written with lower-case names in this order: cognome, nome,
		// luogonascita, datanascita, indirizzo, citta, domicilio, nazionalita. This differs from
		// the on-screen order, where the Domicilio and Nazionalita rows come first.
		String temp = null;

		temp = getValoreCampo(COGNOME);
		el.appendChild(UtilityXML.createChild(doc, "cognome", temp));

		temp = getValoreCampo(NOME);
		el.appendChild(UtilityXML.createChild(doc, "nome", temp));

		temp = getValoreCampo(LUOGO_NASCITA);
		el.appendChild(UtilityXML.createChild(doc, "luogonascita", temp));

		temp = getValoreCampo(DATA_NASCITA);
		el.appendChild(UtilityXML.createChild(doc, "datanascita", temp));

		temp = getValoreCampo(INDIRIZZO);
		el.appendChild(UtilityXML.createChild(doc, "indirizzo", temp));

		temp = getValoreCampo(CITTA);
		el.appendChild(UtilityXML.createChild(doc, "citta", temp));

		temp = getValoreCampo(DOMICILIO);
		el.appendChild(UtilityXML.createChild(doc, "domicilio", temp));

		temp = getValoreCampo(NAZIONALITA);
		el.appendChild(UtilityXML.createChild(doc, "nazionalita", temp));

		return el;
	}

	/**
	 * Ritorna l'elemento DOM con i campi dati e assegnati
	 *
	 * @return
	 */
	@Override
	public Element toXmlDatiInseriti(Element root, Document doc) {
		// Same root name as toXmlCodiceBarre, but here the element names are capitalised and each
		// call also passes "desc" with a readable caption.
		Element el = UtilityXML.createChild(doc, "DatiAggiuntiviAmmSost", "desc", "Dati specifici Amministrazione Sostegno");

		String temp = null;

		temp = getValoreCampo(COGNOME);
		el.appendChild(UtilityXML.createChild(doc, "Cognome", temp, "desc", "Cognome"));

		temp = getValoreCampo(NOME);
		el.appendChild(UtilityXML.createChild(doc, "Nome", temp, "desc", "Nome"));

		temp = getValoreCampo(LUOGO_NASCITA);
		el.appendChild(UtilityXML.createChild(doc, "LuogoNascita", temp, "desc", "Luogo di Nascita"));

		temp = getValoreCampo(DATA_NASCITA);
		el.appendChild(UtilityXML.createChild(doc, "DataNascita", temp, "desc", "Data di Nascita"));

		// Address and city are read once into locals, so the separate elements and the combined
		// one use the same strings.
		String indirizzo = getValoreCampo(INDIRIZZO);
		String citta = getValoreCampo(CITTA);
		el.appendChild(UtilityXML.createChild(doc, "Indirizzo", indirizzo, "desc", "Indirizzo"));
		el.appendChild(UtilityXML.createChild(doc, "Citta", citta, "desc", "Citta"));
		// Adds a derived element by joining address and city with one space; for example,
		// Indirizzo "X 1" and Citta "Y" give "X 1 Y". With an empty city the result ends in a
		// space, and a null value shows up as the text "null".
		el.appendChild(UtilityXML.createChild(doc, "IndirizzoCitta", indirizzo + " " + citta, "desc", "Indirizzo e Citta"));

		// Domicilio and Nazionalita keep lower-case element names even in this capitalised form,
		// and they come last, after IndirizzoCitta.
		temp = getValoreCampo(DOMICILIO);
		el.appendChild(UtilityXML.createChild(doc, "domicilio", temp, "desc", "Domicilio"));

		temp = getValoreCampo(NAZIONALITA);
		el.appendChild(UtilityXML.createChild(doc, "nazionalita", temp, "desc", "Nazionalita"));

		return el;
	}

}

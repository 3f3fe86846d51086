/*
 * Builds a Swing form for eight values: seven text fields (Titolo, Sede del Periodico, Luogo
 * Pubblicazione, the Editore surname and name, the Direttore Responsabile surname and name) and a
 * periodicity table. It also converts those values to and from a CampoSer array, HTML table rows
 * and two XML element trees. Each component is created lazily by its own getter, and initialize
 * places labels in column 0 and fields in columns 1–2 of a GridBagLayout. initConnections then
 * keeps each label's text and its field's descrizione equal in both directions through paired
 * SetSource/SetTarget methods that share one reentrancy flag. getCampo, getNumeroCampi,
 * getCampiSerPannello and setCampiSerPannello all use the same 0–7 field order.
 */
package torsaNo.view.pannelli;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import libreria.xml.utility.UtilityXML;

import torsaNo.persistent.CampoSer;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Form panel whose values are read back through the inherited getValoreCampo, called either with a
 * component or with one of the name strings below.
 */
public class PannelloDatiSpecificiCausa4 extends PannelloTorsaNoErrore {

	/**
	 * Each constant repeats the name given to one component through setName ("Periodicita" is the
	 * table's name). toHTML and the XML methods pass these strings to getValoreCampo, so a
	 * component's setName and its constant must be changed together.
	 */
	public final static String TITOLO = "Titolo";
	public final static String SEDE_PERIODICO = "SedePeriodico";
	public final static String LUOGO_PUBBLICAZIONE = "LuogoPubblicazione";
	public final static String COGNOME_EDITORE = "CognomeEditore";
	public final static String NOME_EDITORE = "NomeEditore";
	public final static String COGNOME_DIRETTORE = "CognomeDirettore";
	public final static String NOME_DIRETTORE = "NomeDirettore";
	public final static String PERIODICITA = "Periodicita";
	
	
	/**
	 * Left-column captions. Each caption's text is mirrored with the descrizione of the field on
	 * the same row by the connPtoP methods.
	 */
	private JLabel labelTitolo = null;
	private JLabel labelSedePeriodico = null;
	private JLabel labelLuogoPubblicazione = null;
	private JLabel labelCognomeEditore = null;
	private JLabel labelNomeEditore = null;
	private JLabel labelCognomeDirettore = null;
	private JLabel labelNomeDirettore = null;
	/**
	 * Right-column input fields, in getCampo order 0 to 6.
	 */
	private MyTextField textTitolo = null;
	private MyTextField textSedePeriodico = null;
	private MyTextField textLuogoPubblicazione = null;
	private MyTextField textCognomeEditore = null;
	private MyTextField textNomeEditore = null;
	private MyTextField textCognomeDirettore = null;
	private MyTextField textNomeDirettore = null;
	
	/**
	 * Footnote row below the table explaining the asterisk convention.
	 */
	private javax.swing.JLabel label1 = null;
	private JLabel labelPeriodicita = null;
	/**
	 * Periodicity grid, field index 7. It is shown inside scrollPaneTable rather than added to the
	 * panel directly.
	 */
	private NewTable tablePeriodicita = null;
	private JScrollPane scrollPaneTable = null;
	/**
	 * One flag shared by all eight label/field pairs. It is true only while a copy is in progress,
	 * so the property-change event that the copy itself fires is ignored instead of being copied
	 * back. Because the flag is shared, a copy in one pair also blocks any other pair's copy
	 * started during it.
	 */
	private boolean connPtoP1Aligning = false;

	/**
	 * initialize builds and wires every component. The getters are lazy, so the order in which
	 * initialize first calls them decides creation order.
	 */
	public PannelloDatiSpecificiCausa4() {
		super();
		initialize();
	}
	/**
	 * connPtoP1SetSource: (LabelTitolo.text --> Titolo.descrizione)
	 */
	private void connPtoP1SetSource() {
		// Copies the caption text into the field's descrizione. That setter fires a "descrizione"
		// event whose listener calls connPtoP1SetTarget, which finds the flag already true and
		// returns, so the two listeners cannot call each other without end.
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				this.getValoreTitolo().setDescrizione(
						this.getLabelTitolo().getText());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			// The flag is cleared on failure too; otherwise one exception would leave it true and
			// stop all eight pairs from syncing from then on.
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * connPtoP1SetTarget: (Titolo.descrizione --> LabelTitolo.text)
	 */
	private void connPtoP1SetTarget() {
		// Reverse direction: field descrizione to caption text. initConnections calls it once at
		// startup, so the caption starts from the field's descrizione. The "text" event this copy
		// fires reaches connPtoP1SetSource, which the flag turns away.
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				
				this.getLabelTitolo().setText(this.getValoreTitolo().getDescrizione());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	/**
	 * Same source-side copy for the seat pair. It deliberately uses the shared connPtoP1Aligning
	 * flag, not a flag of its own.
	 */
	private void connPtoP2SetSource() {
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				this.getSedePeriodico().setDescrizione(
						this.getLabelSedePeriodico().getText());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * connPtoP2SetTarget: (SedePeriodico.descrizione --> LabelSedePeriodico.text)
	 */
	private void connPtoP2SetTarget() {
		// Copies the seat field's descrizione into its caption, guarded by the same shared flag.
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				
				this.getLabelSedePeriodico().setText(this.getSedePeriodico().getDescrizione());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * Caption-to-descrizione copy for the place-of-publication pair.
	 */
	private void connPtoP3SetSource() {
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				this.getLuogoPubblicazione().setDescrizione(
						this.getLabelLuogoPubblicazione().getText());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * connPtoP3SetTarget: (LuogoPubblicazione.descrizione --> LabelLuogoPubblicazione.text)
	 */
	private void connPtoP3SetTarget() {
		// Descrizione-to-caption copy for the place-of-publication pair.
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				
				this.getLabelLuogoPubblicazione().setText(this.getLuogoPubblicazione().getDescrizione());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * Caption-to-descrizione copy for the Editore surname pair.
	 */
	private void connPtoP4SetSource() {
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				this.getCognomeEditore().setDescrizione(
						this.getLabelCognomeEditore().getText());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * connPtoP4SetTarget: (CognomeEditore.descrizione --> LabelCognomeEditore.text)
	 */
	private void connPtoP4SetTarget() {
		// Descrizione-to-caption copy for the Editore surname pair.
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				
				this.getLabelCognomeEditore().setText(this.getCognomeEditore().getDescrizione());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * Caption-to-descrizione copy for the Editore name pair.
	 */
	private void connPtoP5SetSource() {
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				this.getNomeEditore().setDescrizione(
						this.getLabelNomeEditore().getText());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * connPtoP5SetTarget: (NomeEditore.descrizione --> LabelNomeEditore.text)
	 */
	private void connPtoP5SetTarget() {
		// Descrizione-to-caption copy for the Editore name pair.
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				
				this.getLabelNomeEditore().setText(this.getNomeEditore().getDescrizione());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * Caption-to-descrizione copy for the Direttore surname pair.
	 */
	private void connPtoP6SetSource() {
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				this.getCognomeDirettore().setDescrizione(
						this.getLabelCognomeDirettore().getText());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * connPtoP6SetTarget: (CognomeDirettore.descrizione --> LabelCognomeDirettore.text)
	 */
	private void connPtoP6SetTarget() {
		// Descrizione-to-caption copy for the Direttore surname pair.
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				
				this.getLabelCognomeDirettore().setText(this.getCognomeDirettore().getDescrizione());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	
	/**
	 * Caption-to-descrizione copy for the Direttore name pair.
	 */
	private void connPtoP7SetSource() {
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				this.getNomeDirettore().setDescrizione(
						this.getLabelNomeDirettore().getText());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * connPtoP7SetTarget: (NomeDirettore.descrizione --> LabelNomeDirettore.text)
	 */
	private void connPtoP7SetTarget() {
		// Descrizione-to-caption copy for the Direttore name pair.
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				
				this.getLabelNomeDirettore().setText(this.getNomeDirettore().getDescrizione());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	/**
	 * Caption-to-descrizione copy for the table pair. Here the target is the NewTable's
	 * descrizione rather than a text field's.
	 */
	private void connPtoP8SetSource() {
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				this.getTablePeriodicita().setDescrizione(
						this.getLabelPeriodicita().getText());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}
	
	/**
	 * connPtoP8SetTarget: (Periodicita.descrizione --> LabelPeriodicita.text)
	 */
	private void connPtoP8SetTarget() {
		// Table descrizione to caption text. At startup this replaces the caption "Dettagli
		// Periodicità *" with the table's "Dettagli Periodicita' *".
		try {
			if (connPtoP1Aligning == false) {
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = true;
				
				this.getLabelPeriodicita().setText(this.getTablePeriodicita().getDescrizione());
				// Impostazione del flag di sincronizzazione
				connPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable e) {
			connPtoP1Aligning = false;
			handleException(e);
		}
	}

	
	/**
	 * Metodo necessario a recuperare singoli componenti
	 * grafici.
	 * @param indice L'indice del campo grafico richiesto
	 * @return Il singolo campo grafico
	 */
	public Object getCampo(int indice) {
		// Index-to-component map: 0 to 6 are the text fields in screen order and 7 is the table.
		// Any other index leaves ret null. getCampiSerPannello casts entries 0 to 6 to JComponent,
		// so this order must stay in step with it and with getNumeroCampi.
		Object ret = null;
		switch (indice) {
		/* Case del campo 0 */
		case 0:
			ret = getValoreTitolo();
			break;
		/* Case del campo 1 */
		case 1:
			ret = getSedePeriodico();
			break;
		/* Case del campo 2 */
		case 2:
			ret = getLuogoPubblicazione();
			break;
		/* Case del campo 3 */
		case 3:
			ret = getCognomeEditore();
			break;
			/* Case del campo 4 */
		case 4:
			ret = getNomeEditore();
			break;
			/* Case del campo 5 */
		case 5:
			ret = getCognomeDirettore();
			break;
			/* Case del campo 6 */
		case 6:
			ret = getNomeDirettore();
			break;
		/* Case del campo 7 */
		case 7:
			ret = getTablePeriodicita();
			break;
		}
		return ret;
	}

	/**
	 * getValoreTitolo
	 * 
	 * @return il campo del titolo
	 */
	private MyTextField getValoreTitolo() {
		// Lazily creates the field once. If construction throws part way, the field stays non-null
		// but partly set up, and later calls return it as is without retrying.
		if (textTitolo == null) {
			try {
				textTitolo = new MyTextField();
				textTitolo.setName("Titolo");
				// The bounds are overwritten once GridBagLayout lays out the panel; the layout
				// uses the 400x20 preferred size instead. The y values step by 22 (3, 25, 47,
				// ...), which is a 20-pixel height plus a 2-pixel gap.
				textTitolo.setBounds(250, 3, 400, 20);
				// This descrizione is copied into labelTitolo by connPtoP1SetTarget at startup, so
				// editing it changes the caption as well.
				textTitolo.setDescrizione("Titolo *");
				textTitolo.setObbligatorio(true);
				java.awt.Dimension dim = new java.awt.Dimension(400,20);
				textTitolo.setPreferredSize(dim);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return textTitolo;
	}

	private MyTextField getSedePeriodico() {
		// Same lazy pattern for the seat field, at y = 25, one 22-pixel step below the title.
		if (textSedePeriodico == null) {
			try {
				textSedePeriodico = new MyTextField();
				textSedePeriodico.setName("SedePeriodico");
				textSedePeriodico.setBounds(250, 25, 400, 20);
				textSedePeriodico.setDescrizione("Sede del Periodico *");
				textSedePeriodico.setObbligatorio(true);
				java.awt.Dimension dim = new java.awt.Dimension(400,20);
				textSedePeriodico.setPreferredSize(dim);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return textSedePeriodico;
	}
	private MyTextField getLuogoPubblicazione() {
		// Place-of-publication field at y = 47.
		if (textLuogoPubblicazione == null) {
			try {
				textLuogoPubblicazione = new MyTextField();
				textLuogoPubblicazione.setName("LuogoPubblicazione");
				textLuogoPubblicazione.setBounds(250, 47, 400, 20);
				textLuogoPubblicazione.setDescrizione("Luogo Pubblicazione *");
				textLuogoPubblicazione.setObbligatorio(true);
				java.awt.Dimension dim = new java.awt.Dimension(400,20);
				textLuogoPubblicazione.setPreferredSize(dim);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return textLuogoPubblicazione;
	}
	
	private MyTextField getCognomeEditore() {
		// Editore surname field at y = 69; its descrizione also mentions a company name
		// (Denominazione).
		if (textCognomeEditore == null) {
			try {
				textCognomeEditore = new MyTextField();
				textCognomeEditore.setName("CognomeEditore");
				textCognomeEditore.setBounds(250, 69, 400, 20);
				textCognomeEditore.setDescrizione("Cognome/Denominazione Editore *");
				textCognomeEditore.setObbligatorio(true);
				java.awt.Dimension dim = new java.awt.Dimension(400,20);
				textCognomeEditore.setPreferredSize(dim);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return textCognomeEditore;
	}
	
	private MyTextField getNomeEditore() {
		// Editore name field at y = 91.
		if (textNomeEditore == null) {
			try {
				textNomeEditore = new MyTextField();
				textNomeEditore.setName("NomeEditore");
				textNomeEditore.setBounds(250, 91, 400, 20);
				// Unlike the other six text fields, no setObbligatorio(true) call is made here.
				textNomeEditore.setDescrizione("Nome Editore *");
				java.awt.Dimension dim = new java.awt.Dimension(400,20);
				textNomeEditore.setPreferredSize(dim);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return textNomeEditore;
	}
	
	private MyTextField getCognomeDirettore() {
		// Direttore surname field at y = 113.
		if (textCognomeDirettore == null) {
			try {
				textCognomeDirettore = new MyTextField();
				textCognomeDirettore.setName("CognomeDirettore");
				textCognomeDirettore.setBounds(250, 113, 400, 20);
				textCognomeDirettore.setDescrizione("Cognome Direttore Responsabile *");
				textCognomeDirettore.setObbligatorio(true);
				java.awt.Dimension dim = new java.awt.Dimension(400,20);
				textCognomeDirettore.setPreferredSize(dim);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return textCognomeDirettore;
	}
	
	private MyTextField getNomeDirettore() {
		// Direttore name field at y = 135, the last text row before the table.
		if (textNomeDirettore == null) {
			try {
				textNomeDirettore = new MyTextField();
				textNomeDirettore.setName("NomeDirettore");
				textNomeDirettore.setBounds(250, 135, 400, 20);
				textNomeDirettore.setDescrizione("Nome Direttore Responsabile *");
				textNomeDirettore.setObbligatorio(true);
				java.awt.Dimension dim = new java.awt.Dimension(400,20);
				textNomeDirettore.setPreferredSize(dim);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return textNomeDirettore;
	}

	/**
	 * Etichetta con la nota sui campi obbligatori.
	 */
	private javax.swing.JLabel getLabel1() {
		if (label1 == null) {
			try {
				label1 = new javax.swing.JLabel();
				label1.setName("Label1");
				// Font style 2 is Font.ITALIC, which sets the footnote apart from the bold-italic
				// captions.
				label1.setFont(new java.awt.Font("Arial", 2, 12));
				label1.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				label1.setBounds(15, 390, 600, 14);
				label1.setForeground(java.awt.Color.black);
				java.awt.Dimension dim = new java.awt.Dimension(600,14);
				label1.setPreferredSize(dim);
				label1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return label1;
	}

	private JLabel getLabelTitolo() {
		if (labelTitolo == null) {
			try {
				labelTitolo = new JLabel();
				labelTitolo.setName("LabelTitolo");
				// Style 3 is Font.BOLD | Font.ITALIC. The dark-red foreground (132,0,0) is shared
				// by every caption except the Editore name caption.
				labelTitolo.setFont(new java.awt.Font("Arial", 3, 12));
				labelTitolo.setText("Titolo *");
				labelTitolo.setBounds(15, 3, 220, 20);
				labelTitolo.setForeground(new Color(132,0,0));
				// Right alignment keeps the caption text against the field in the next column.
				labelTitolo.setHorizontalAlignment(SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220,20);
				labelTitolo.setPreferredSize(dim);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return labelTitolo;
	}
	
	private JLabel getLabelSedePeriodico() {
		// Same caption setup for the seat row.
		if (labelSedePeriodico == null) {
			try {
				labelSedePeriodico = new JLabel();
				labelSedePeriodico.setName("LabelSedePeriodico");
				labelSedePeriodico.setFont(new java.awt.Font("Arial", 3, 12));
				labelSedePeriodico.setText("Sede del Periodico *");
				labelSedePeriodico.setBounds(15, 25, 220, 20);
				labelSedePeriodico.setForeground(new Color(132,0,0));
				labelSedePeriodico.setHorizontalAlignment(SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220,20);
				labelSedePeriodico.setPreferredSize(dim);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return labelSedePeriodico;
	}
	
	private JLabel getLabelLuogoPubblicazione() {
		// Caption for the place-of-publication row.
		if (labelLuogoPubblicazione == null) {
			try {
				labelLuogoPubblicazione = new JLabel();
				labelLuogoPubblicazione.setName("LabelLuogoPubblicazione");
				labelLuogoPubblicazione.setFont(new java.awt.Font("Arial", 3, 12));
				labelLuogoPubblicazione.setText("Luogo Pubblicazione *");
				labelLuogoPubblicazione.setBounds(15, 47, 220, 20);
				labelLuogoPubblicazione.setForeground(new Color(132,0,0));
				labelLuogoPubblicazione.setHorizontalAlignment(SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220,20);
				labelLuogoPubblicazione.setPreferredSize(dim);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return labelLuogoPubblicazione;
	}
	
	private JLabel getLabelCognomeEditore() {
		// Caption for the Editore surname row.
		if (labelCognomeEditore == null) {
			try {
				labelCognomeEditore = new JLabel();
				labelCognomeEditore.setName("LabelCognomeEditore");
				labelCognomeEditore.setFont(new java.awt.Font("Arial", 3, 12));
				labelCognomeEditore.setText("Cognome/Denominazione Editore *");
				labelCognomeEditore.setBounds(15, 69, 220, 20);
				labelCognomeEditore.setForeground(new Color(132,0,0));
				labelCognomeEditore.setHorizontalAlignment(SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220,20);
				labelCognomeEditore.setPreferredSize(dim);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return labelCognomeEditore;
	}
	
	private JLabel getLabelNomeEditore() {
		// Caption for the Editore name row.
		if (labelNomeEditore == null) {
			try {
				labelNomeEditore = new JLabel();
				labelNomeEditore.setName("LabelNomeEditore");
				labelNomeEditore.setFont(new java.awt.Font("Arial", 3, 12));
				labelNomeEditore.setText("Nome Editore *");
				labelNomeEditore.setBounds(15, 91, 220, 20);
				// Black instead of dark red, which matches its field being the one text field not
				// marked obligatorio.
				labelNomeEditore.setForeground(Color.black);
				labelNomeEditore.setHorizontalAlignment(SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220,20);
				labelNomeEditore.setPreferredSize(dim);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return labelNomeEditore;
	}
	
	private JLabel getLabelCognomeDirettore() {
		// Caption for the Direttore surname row.
		if (labelCognomeDirettore == null) {
			try {
				labelCognomeDirettore = new JLabel();
				labelCognomeDirettore.setName("LabelCognomeDirettore");
				labelCognomeDirettore.setFont(new java.awt.Font("Arial", 3, 12));
				labelCognomeDirettore.setText("Cognome Direttore Responsabile *");
				labelCognomeDirettore.setBounds(15, 113, 220, 20);
				labelCognomeDirettore.setForeground(new Color(132,0,0));
				labelCognomeDirettore.setHorizontalAlignment(SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220,20);
				labelCognomeDirettore.setPreferredSize(dim);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return labelCognomeDirettore;
	}
	
	private JLabel getLabelNomeDirettore() {
		// Caption for the Direttore name row.
		if (labelNomeDirettore == null) {
			try {
				labelNomeDirettore = new JLabel();
				labelNomeDirettore.setName("LabelNomeDirettore");
				labelNomeDirettore.setFont(new java.awt.Font("Arial", 3, 12));
				labelNomeDirettore.setText("Nome Direttore Responsabile *");
				labelNomeDirettore.setBounds(15, 135, 220, 20);
				labelNomeDirettore.setForeground(new Color(132,0,0));
				labelNomeDirettore.setHorizontalAlignment(SwingConstants.RIGHT);
				java.awt.Dimension dim = new java.awt.Dimension(220,20);
				labelNomeDirettore.setPreferredSize(dim);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return labelNomeDirettore;
	}
	
	private JLabel getLabelPeriodicita() {
		// Caption for the table row. It spans four grid rows in initialize.
		if (labelPeriodicita == null) {
			try {
				labelPeriodicita = new JLabel();
				labelPeriodicita.setName("LabelPeriodicita");
				labelPeriodicita.setFont(new java.awt.Font("Arial", 3, 12));
				labelPeriodicita.setText("Dettagli Periodicit\u00e0 *");
				labelPeriodicita.setBounds(15, 159, 220, 20);
				labelPeriodicita.setForeground(new Color(132,0,0));
				labelPeriodicita.setHorizontalAlignment(SwingConstants.RIGHT);
				// Top alignment, together with the NORTH anchor set in initialize, keeps this
				// caption level with the top of the table instead of centred on its four-row span.
				labelPeriodicita.setVerticalAlignment(SwingConstants.TOP);
				java.awt.Dimension dim = new java.awt.Dimension(220,20);
				labelPeriodicita.setPreferredSize(dim);
			} catch (Throwable e) {
				handleException(e);
			}
		}
		return labelPeriodicita;
	}

	
	/**
	 * Tabella dei dettagli di periodicita'
	 * 
	 * @return un NewTable
	 */
	private NewTable getTablePeriodicita() {
		// Builds the five-column grid once. If any step throws, the table is kept as far as it
		// got.
		if (tablePeriodicita == null) {
			try {
				tablePeriodicita = new NewTable( new NewTableModel());
				tablePeriodicita.setName("Periodicita");
				tablePeriodicita.setShowVerticalLines(true);
				tablePeriodicita.setShowHorizontalLines(true);
				tablePeriodicita.setAutoscrolls(true);
				// With auto-resize off, the preferred widths below are kept as set.
				// 16+125+95+72+72 = 380, which equals the 380-pixel viewport, so all five columns
				// fit until a user widens one, and then the horizontal scrollbar appears.
				tablePeriodicita.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				tablePeriodicita.setBounds(250, 179, 380, 110);
				// Column dragging is disabled, so the view columns stay in the positions and order
				// configured here.
				tablePeriodicita.getTableHeader().setReorderingAllowed(false);
				tablePeriodicita.getTableHeader().setVisible(true);
				tablePeriodicita.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(0)).setPreferredWidth(16);
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(1)).setPreferredWidth(125);
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(2)).setPreferredWidth(95);
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(3)).setPreferredWidth(72);
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(4)).setPreferredWidth(72);
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(0)).setHeaderValue("");
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(1)).setHeaderValue("Diffusione");
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(2)).setHeaderValue("Periodicita'");
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(3)).setHeaderValue("Periodo");
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(4)).setHeaderValue("Note");
				tablePeriodicita.setPreferredScrollableViewportSize(new java.awt.Dimension(380, 110));
				
				// getScrollPaneTable calls getTablePeriodicita back. Because tablePeriodicita is
				// already assigned at this point, that call returns this table instead of building
				// a second one.
				getScrollPaneTable().setColumnHeaderView(
						tablePeriodicita.getTableHeader());
				getScrollPaneTable().getViewport().putClientProperty(
						"EnableWindowBlit", java.lang.Boolean.TRUE);
				
				Object[] values = null;
				// Valori selezionabili per la colonna della periodicita'
				JComboBox periodicita = new JComboBox<>();
				periodicita.addItem("Altro");
				periodicita.addItem("Annuale");
				periodicita.addItem("Bimensile");
				periodicita.addItem("Bimestrale");
				periodicita.addItem("Mensile");
				periodicita.addItem("Quadrimestrale");
				periodicita.addItem("Quindicinale");
				periodicita.addItem("Quotidiano");
				periodicita.addItem("Semestrale");
				periodicita.addItem("Settimanale");
				periodicita.addItem("Trimestrale");
				
				
				DefaultCellEditor editor = new DefaultCellEditor(periodicita);
				tablePeriodicita.getColumn(tablePeriodicita.getColumnName(2)).setCellEditor(editor);
				tablePeriodicita.setDescrizione("Dettagli Periodicita' *");
				tablePeriodicita.setObbligatorio(true);
				// Selects row 0 so the grid starts with a row selected.
				tablePeriodicita.getSelectionModel().setSelectionInterval(0,0);
			}catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return tablePeriodicita;
	}
	
	private JScrollPane getScrollPaneTable() {
		if (scrollPaneTable == null) {
			try {
				scrollPaneTable = new JScrollPane();
				scrollPaneTable.setName("ScrollPaneTable");
				// The vertical scrollbar is always shown, so the viewport width does not change
				// when rows are added.
				scrollPaneTable.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				scrollPaneTable.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				scrollPaneTable.setViewportView(getTablePeriodicita());
			}catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return scrollPaneTable;
	}
	/**
	 * getNumeroCampi
	 * 
	 * @return int
	 */
	public int getNumeroCampi() {
		// Field count. It must match the cases 0–7 in getCampo and the arrays used by
		// getCampiSerPannello and setCampiSerPannello.
		return 8;
	}

	/**
	 * getTitolo
	 * 
	 * @return java.lang.String
	 */
	public String getTitolo() {
		// Heading string for this panel.
		return "DATI SPECIFICI DELLA CAUSA (R2)";
	}
	/**
	 * Method handleException.
	 * @param exception
	 */
	private void handleException(java.lang.Throwable exception) {
		// Errors are only printed to standard output and never rethrown. Callers continue with
		// whatever state the failing step left, possibly a null or half-configured component.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initialization connection
	 * @throws Exception
	 */
	private void initConnections() throws Exception {
		// Installs two listeners per pair: the field's "descrizione" changes go to SetTarget, and
		// the caption's "text" changes go to SetSource.
		this.getValoreTitolo().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						// Components fire many property events; only the named property triggers a
						// copy.
						if (evt.getPropertyName().equals("descrizione")) {
							connPtoP1SetTarget();
						}
					}
				});
		this.getLabelTitolo().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							connPtoP1SetSource();
						}
					}
				});
		this.getSedePeriodico().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							connPtoP2SetTarget();
						}
					}
				});
		this.getLabelSedePeriodico().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							connPtoP2SetSource();
						}
					}
				});
		this.getLuogoPubblicazione().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							connPtoP3SetTarget();
						}
					}
				});
		this.getLabelLuogoPubblicazione().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							connPtoP3SetSource();
						}
					}
				});
		this.getCognomeEditore().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							connPtoP4SetTarget();
						}
					}
				});
		this.getLabelCognomeEditore().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							connPtoP4SetSource();
						}
					}
				});
		this.getNomeEditore().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							connPtoP5SetTarget();
						}
					}
				});
		this.getLabelNomeEditore().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							connPtoP5SetSource();
						}
					}
				});
		this.getCognomeDirettore().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							connPtoP6SetTarget();
						}
					}
				});
		this.getLabelCognomeDirettore().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							connPtoP6SetSource();
						}
					}
				});
		
		this.getNomeDirettore().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							connPtoP7SetTarget();
						}
					}
				});
		this.getLabelNomeDirettore().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							connPtoP7SetSource();
						}
					}
				});
		
		// For the table pair the listeners are added caption first, then table. This order does
		// not matter, because no event fires until the SetTarget calls below.
		this.getLabelPeriodicita().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("text")) {
							connPtoP8SetSource();
						}
					}
				});
		this.getTablePeriodicita().addPropertyChangeListener(
				new java.beans.PropertyChangeListener() {
					public void propertyChange(
							java.beans.PropertyChangeEvent evt) {
						if (evt.getPropertyName().equals("descrizione")) {
							connPtoP8SetTarget();
						}
					}
				});
		// Pushes each field's current descrizione into its caption. The listeners are already
		// installed, so each caption change fires a "text" event into SetSource, which the shared
		// flag turns away.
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
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			// The name, size and layout set here are what main and any host window see.
			setName("PannelloDatiSpecificiCausa4");

			javax.swing.JPanel ivjBatch = null;
			javax.swing.JPanel ivjBatch1 = new javax.swing.JPanel();
			java.awt.GridBagLayout ivjBatch1GridBagLayout = new java.awt.GridBagLayout();
			// The same GridBagLayout instance is later given to ivjBatch1, so the constraints
			// registered on it below are the ones that panel uses.
			this.setLayout(ivjBatch1GridBagLayout);
			
			// 678x380 is the size main copies to its frame.
			this.setSize(678, 380);
			// Lo stesso oggetto di vincoli viene riusato per tutti i componenti
			java.awt.GridBagConstraints constraintsBatch1 = new java.awt.GridBagConstraints();
            // GridBagLayout.setConstraints stores a copy, so reusing this object for later
            // components does not change earlier ones. Fields not reset, such as insets and
            // anchor, carry over to every later component.
            constraintsBatch1.gridx = 0; constraintsBatch1.gridy = 0;
            constraintsBatch1.gridwidth = 1; constraintsBatch1.gridheight = 1;
            // These 5-pixel bottom and left insets are never reset, so they apply to every
            // component in the grid.
            constraintsBatch1.insets.bottom = 5;
            constraintsBatch1.insets.left = 5;
            // Row 0: the caption in column 0, the field spanning columns 1–2.
            ivjBatch1GridBagLayout.setConstraints(getLabelTitolo(), constraintsBatch1);
            constraintsBatch1.gridx = 1; constraintsBatch1.gridy = 0;
            // A gridwidth of 2 lets each field span columns 1 and 2, leaving column 0 for
            // captions.
            constraintsBatch1.gridwidth = 2; constraintsBatch1.gridheight = 1;
            ivjBatch1GridBagLayout.setConstraints(getValoreTitolo(), constraintsBatch1);
            //a capo
            
            constraintsBatch1.gridx = 0; constraintsBatch1.gridy = 1;
            constraintsBatch1.gridwidth = 1; constraintsBatch1.gridheight = 1;
            // Row 1, seat pair.
            ivjBatch1GridBagLayout.setConstraints(getLabelSedePeriodico(), constraintsBatch1);
            constraintsBatch1.gridx = 1; constraintsBatch1.gridy = 1;
            constraintsBatch1.gridwidth = 2; constraintsBatch1.gridheight = 1;
            ivjBatch1GridBagLayout.setConstraints(getSedePeriodico(), constraintsBatch1);
            
            //a capo
            constraintsBatch1.gridx = 0; constraintsBatch1.gridy = 2;
            constraintsBatch1.gridwidth = 1; constraintsBatch1.gridheight = 1;
            // Row 2, place-of-publication pair.
            ivjBatch1GridBagLayout.setConstraints(getLabelLuogoPubblicazione(), constraintsBatch1);
            constraintsBatch1.gridx = 1; constraintsBatch1.gridy = 2;
            constraintsBatch1.gridwidth = 2; constraintsBatch1.gridheight = 1;
            ivjBatch1GridBagLayout.setConstraints(getLuogoPubblicazione(), constraintsBatch1);
            
            //a capo
            constraintsBatch1.gridx = 0; constraintsBatch1.gridy = 3;
            constraintsBatch1.gridwidth = 1; constraintsBatch1.gridheight = 1;
            // Row 3, Editore surname pair.
            ivjBatch1GridBagLayout.setConstraints(getLabelCognomeEditore(), constraintsBatch1);
            constraintsBatch1.gridx = 1; constraintsBatch1.gridy = 3;
            constraintsBatch1.gridwidth = 2; constraintsBatch1.gridheight = 1;
            ivjBatch1GridBagLayout.setConstraints(getCognomeEditore(), constraintsBatch1);
            
            //a capo
            constraintsBatch1.gridx = 0; constraintsBatch1.gridy = 4;
            constraintsBatch1.gridwidth = 1; constraintsBatch1.gridheight = 1;
            // Row 4, Editore name pair.
            ivjBatch1GridBagLayout.setConstraints(getLabelNomeEditore(), constraintsBatch1);
            constraintsBatch1.gridx = 1; constraintsBatch1.gridy = 4;
            constraintsBatch1.gridwidth = 2; constraintsBatch1.gridheight = 1;
            ivjBatch1GridBagLayout.setConstraints(getNomeEditore(), constraintsBatch1);
            
            //a capo
            constraintsBatch1.gridx = 0; constraintsBatch1.gridy = 5;
            constraintsBatch1.gridwidth = 1; constraintsBatch1.gridheight = 1;
            // Row 5, Direttore surname pair.
            ivjBatch1GridBagLayout.setConstraints(getLabelCognomeDirettore(), constraintsBatch1);
            constraintsBatch1.gridx = 1; constraintsBatch1.gridy = 5;
            constraintsBatch1.gridwidth = 2; constraintsBatch1.gridheight = 1;
            ivjBatch1GridBagLayout.setConstraints(getCognomeDirettore(), constraintsBatch1);
            
            //a capo
            constraintsBatch1.gridx = 0; constraintsBatch1.gridy = 6;
            constraintsBatch1.gridwidth = 1; constraintsBatch1.gridheight = 1;
            // Row 6, Direttore name pair.
            ivjBatch1GridBagLayout.setConstraints(getLabelNomeDirettore(), constraintsBatch1);
            constraintsBatch1.gridx = 1; constraintsBatch1.gridy = 6;
            constraintsBatch1.gridwidth = 2; constraintsBatch1.gridheight = 1;
            ivjBatch1GridBagLayout.setConstraints(getNomeDirettore(), constraintsBatch1);
            
            //a capo
            constraintsBatch1.gridx = 0; constraintsBatch1.gridy = 7;
            // The table row spans rows 7 to 10, since gridy 7 with gridheight 4 covers four rows.
            // The footnote therefore goes at gridy 11.
            constraintsBatch1.gridwidth = 1; constraintsBatch1.gridheight = 4;
            constraintsBatch1.anchor = GridBagConstraints.NORTH;
            ivjBatch1GridBagLayout.setConstraints(getLabelPeriodicita(), constraintsBatch1);
            constraintsBatch1.gridx = 1; constraintsBatch1.gridy = 7;
            constraintsBatch1.gridwidth = 2; constraintsBatch1.gridheight = 4;
            // The anchor is reset to CENTER for the scroll pane. It stays CENTER for the footnote
            // because nothing resets it again.
            constraintsBatch1.anchor = GridBagConstraints.CENTER;
            ivjBatch1GridBagLayout.setConstraints(getScrollPaneTable(), constraintsBatch1);
            
            //a capo
            constraintsBatch1.gridx = 0; constraintsBatch1.gridy = 11;
            // The footnote spans all three columns (0 to 2) on row 11.
            constraintsBatch1.gridwidth = 3; constraintsBatch1.gridheight = 1;
            ivjBatch1GridBagLayout.setConstraints(getLabel1(), constraintsBatch1);

			
			// Components are added after their constraints are registered on the shared layout.
			// The scroll pane is added, not the table, so the table appears inside it.
			ivjBatch1.setLayout(ivjBatch1GridBagLayout);
			ivjBatch1.add(getLabelTitolo());
			ivjBatch1.add(getValoreTitolo());
			ivjBatch1.add(getLabelSedePeriodico());
			ivjBatch1.add(getSedePeriodico());
			ivjBatch1.add(getLabelLuogoPubblicazione());
			ivjBatch1.add(getLuogoPubblicazione());
			ivjBatch1.add(getLabelCognomeEditore());
			ivjBatch1.add(getCognomeEditore());
			ivjBatch1.add(getLabelNomeEditore());
			ivjBatch1.add(getNomeEditore());
			ivjBatch1.add(getLabelCognomeDirettore());
			ivjBatch1.add(getCognomeDirettore());
			ivjBatch1.add(getLabelNomeDirettore());
			ivjBatch1.add(getNomeDirettore());
			ivjBatch1.add(getLabelPeriodicita());
			ivjBatch1.add(getScrollPaneTable());
			ivjBatch1.add(getLabel1());
			// The inner panel is added without constraints, so it takes the layout's default
			// constraints inside this panel.
			this.add(ivjBatch1);
			// Runs only after every component exists, because the listeners and initial SetTarget
			// copies use all eight pairs.
			initConnections();
		} catch (java.lang.Throwable e) {
			// Any failure skips the remaining steps, including initConnections, but the border
			// below is still set.
			handleException(e);
		}
		/* Impostazione del bordo */
		this.setBorder(null);
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Standalone launcher that shows the panel alone in a frame that closes the program on
		// window close.
		try {
			javax.swing.JFrame aFrame;
			aFrame = new javax.swing.JFrame();
			PannelloDatiSpecificiCausa4 aPannelloDatiSpecificiCausa4;
			aPannelloDatiSpecificiCausa4 = new PannelloDatiSpecificiCausa4();
			aFrame.setContentPane(aPannelloDatiSpecificiCausa4);
			aFrame.setSize(aPannelloDatiSpecificiCausa4.getSize());
			aFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// The frame is shown before its insets are read, because the insets are only known
			// once the window is displayed.
			aFrame.show();

			// Enlarges the frame by its decorations so the content area keeps the panel size. For
			// example, with insets of 30 at the top and 4 elsewhere, 678x380 becomes 686x414.
			java.awt.Insets insets = aFrame.getInsets();
			aFrame.setSize(aFrame.getWidth() + insets.left + insets.right,
					aFrame.getHeight() + insets.top + insets.bottom);
			aFrame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err
					.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	public String toHTML() {
		// Builds one HTML table row per value, in screen order: a bold heading, a non-breaking
		// space, then the value from getValoreCampo appended unchanged. Each cell spans two
		// columns.
		StringBuffer xmlNota = new StringBuffer();

		String titolo = this.getValoreCampo(TITOLO);

		xmlNota
				.append("<tr><td colspan=2><FONT face=Arial size=2><b>TITOLO</b>")
				.append("&nbsp;").append(titolo).append("</FONT></td></tr>");
		String sedePeriodico = this.getValoreCampo(SEDE_PERIODICO);

		xmlNota
				.append("<tr><td colspan=2><FONT face=Arial size=2><b>SEDE PERIODICO</b>")
				.append("&nbsp;").append(sedePeriodico).append("</FONT></td></tr>");
		
		String luogoPubblicazione = this.getValoreCampo(LUOGO_PUBBLICAZIONE);
		
		xmlNota
		.append("<tr><td colspan=2><FONT face=Arial size=2><b>LUOGO PUBBLICAZIONE</b>")
		.append("&nbsp;").append(luogoPubblicazione).append("</FONT></td></tr>");
		
		String cognomeEditore = this.getValoreCampo(COGNOME_EDITORE);
		
		xmlNota
				.append("<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME EDITORE</b>")
				.append("&nbsp;").append(cognomeEditore).append("</FONT></td></tr>");
		
		String nomeEditore = this.getValoreCampo(NOME_EDITORE);
		
		xmlNota
				.append("<tr><td colspan=2><FONT face=Arial size=2><b>NOME EDITORE</b>")
				.append("&nbsp;").append(nomeEditore).append("</FONT></td></tr>");
		
		String cognomeDirettore = this.getValoreCampo(COGNOME_DIRETTORE);
		
		xmlNota
				.append("<tr><td colspan=2><FONT face=Arial size=2><b>COGNOME DIRETTORE RESPONSABILE</b>")
				.append("&nbsp;").append(cognomeDirettore).append("</FONT></td></tr>");	
		
		String nomeDirettore = this.getValoreCampo(NOME_DIRETTORE);
		
		xmlNota
				.append("<tr><td colspan=2><FONT face=Arial size=2><b>NOME DIRETTORE RESPONSABILE</b>")
				.append("&nbsp;").append(nomeDirettore).append("</FONT></td></tr>");	
		
		// The table's value is looked up by its component name "Periodicita" through the same
		// getValoreCampo call as the text fields.
		String periodicita = this.getValoreCampo(PERIODICITA);
		
		xmlNota
				.append("<tr><td colspan=2><FONT face=Arial size=2><b>PERIODICITA</b>")
				.append("&nbsp;").append(periodicita).append("</FONT></td></tr>");
				
		return xmlNota.toString();
	}

	/**
	 * toXmlCodiceBarre
	 * 
	 * @param parent
	 *            Element
	 * @param document
	 *            Document
	 * @return Element
	 */
	public Element toXmlCodiceBarre(Element parent, Document document) {
		// Builds a new DatiAggiuntiviIscrRegistroStampa element from document and returns it; this
		// method does not attach it to anything.
		Element elemCampiCalcolo = UtilityXML.createChild(document, "DatiAggiuntiviIscrRegistroStampa");

		Element elem = UtilityXML.createChild(document, "Titolo", this.getValoreCampo(TITOLO));
		elemCampiCalcolo.appendChild(elem);
		
		// Element names differ from component names here: SedePeriodico is written as "Sede", and
		// the Direttore fields become CognomeDirResponsabile and NomeDirResponsabile.
		elem = UtilityXML.createChild(document, "Sede", this.getValoreCampo(SEDE_PERIODICO));
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "LuogoPubblicazione", this.getValoreCampo(LUOGO_PUBBLICAZIONE));
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "CognomeEditore", this.getValoreCampo(COGNOME_EDITORE));
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "NomeEditore", this.getValoreCampo(NOME_EDITORE));
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "CognomeDirResponsabile", this.getValoreCampo(COGNOME_DIRETTORE));
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "NomeDirResponsabile", this.getValoreCampo(NOME_DIRETTORE));
		elemCampiCalcolo.appendChild(elem);
		
		// The table supplies its own child element, built by NewTable's getXmlValue.
		elem = getTablePeriodicita().getXmlValue(document);
		elemCampiCalcolo.appendChild(elem);
		
		
		return elemCampiCalcolo;
	}

	/**
	 * toXmlDatiInseriti
	 * 
	 * @param parent
	 *            Element
	 * @param document
	 *            Document
	 * @return Element
	 */
	public Element toXmlDatiInseriti(Element parent, Document document) {
		// Same tags and order as toXmlCodiceBarre, but each element, the root included, also
		// carries a "desc" pair holding a readable caption.
		Element elemCampiCalcolo = UtilityXML.createChild(document,
				"DatiAggiuntiviIscrRegistroStampa","desc",
				"Dati specifici della causa");

		Element elem = UtilityXML
				.createChild(document, "Titolo",
						this.getValoreCampo(TITOLO),"desc","Titolo");
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "Sede",
				this.getValoreCampo(SEDE_PERIODICO),"desc","Sede del Periodico");
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "LuogoPubblicazione",
				this.getValoreCampo(LUOGO_PUBBLICAZIONE),"desc","Luogo Pubblicazione");
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "CognomeEditore",
				this.getValoreCampo(COGNOME_EDITORE),"desc","Cognome Editore");
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "NomeEditore",
				this.getValoreCampo(NOME_EDITORE),"desc","Nome Editore");
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "CognomeDirResponsabile",
				this.getValoreCampo(COGNOME_DIRETTORE),"desc","Cognome Direttore Responsabile");
		elemCampiCalcolo.appendChild(elem);
		
		elem = UtilityXML.createChild(document, "NomeDirResponsabile",
				this.getValoreCampo(NOME_DIRETTORE),"desc","Nome Direttore Responsabile");
		elemCampiCalcolo.appendChild(elem);
		
		// The table again builds its own element, this time through getXmlValueDatiInseriti.
		elem = getTablePeriodicita().getXmlValueDatiInseriti(document);
		elemCampiCalcolo.appendChild(elem);
		
		
		return elemCampiCalcolo;
	}

	public CampoSer[] getCampiSerPannello() {
		
		
		// Eight slots, indexed the same way as getCampo.
		CampoSer campi[] = new CampoSer[8];

		/*
		 * Campi da 0 a 6, d'ora in poi considerati standard.
		 */
		for (int i = 0; i < 7; i++) {
			CampoSer c = new CampoSer();
			c.setIndice(i);

			Object componente = this.getCampo(i);

			c.setNome(((JComponent) componente).getName());

			c.setValore(this.getValoreCampo((JComponent) componente));

			campi[i] = c;
		}

		// The table builds its own CampoSer. Its name and index are then overwritten with
		// "Periodicita" and 7 so they match the other entries' convention.
		CampoSer campoTable1 = getTablePeriodicita().getCamposer();
		campoTable1.setNome(getTablePeriodicita().getName());
		campoTable1.setIndice(7);

		campi[7] = campoTable1;

		return campi;
	}

	public void setCampiSerPannello(CampoSer[] campi) {
		// Expects at least eight entries, in getCampiSerPannello order; a shorter array throws
		// ArrayIndexOutOfBoundsException at the first missing index. Entries 0 to 6 become field
		// text.
		getValoreTitolo().setText(campi[0].getValore());
		
		getSedePeriodico().setText(campi[1].getValore());
		
		getLuogoPubblicazione().setText(campi[2].getValore());
		
		getCognomeEditore().setText(campi[3].getValore());
		
		getNomeEditore().setText(campi[4].getValore());
		
		getCognomeDirettore().setText(campi[5].getValore());
		
		getNomeDirettore().setText(campi[6].getValore());
		
		
		// Entry 7 is handed whole to the table, which restores its rows from it.
		getTablePeriodicita().setValoriDaCamposer(campi[7]);
	}
}

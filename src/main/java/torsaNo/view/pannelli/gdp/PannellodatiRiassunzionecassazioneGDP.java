/*
 * Panel that collects the data for resuming a case after a cassation ruling: an office selector
 * and the RG number and year of the case being resumed, built lazily and placed at fixed
 * coordinates by initialize. The values leave the panel through two XML builders and are saved and
 * restored through getCampiSerPannello and caricaDati. getClassePannelloSuccessivo decides which
 * panel class comes next. The selected office is carried in the tag of field 0, so getCampo must
 * keep the selector at index 0.
 */
package torsaNo.view.pannelli.gdp;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.uffici.Ufficio;
import torsaNo.utility.Costanti;
import torsaNo.utility.PersistentUfficio;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.pannelli.PannelloDatiSpecificiCausa;
import torsaNo.view.pannelli.PannelloGenerazioneFiles;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.PannelloSelezioneUfficio;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannellodatiRiassunzionecassazioneGDP extends PannelloTorsaNo {
	public static final String UFFICIO="UfficioProvenienza";
	/**
	 * Both values equal the names set on the number and year fields in their getters, and the XML
	 * methods look values up with them through getValoreCampo.
	 */
	public static final String NUMERO_RIASSUNZIONE = "NumeroRiassunzione";
	public static final String ANNO_RIASSUNZIONE = "AnnoRiasunzione";
	private JLabel ivjLabelUfficio = null;
	private PannelloSelezioneUfficio ivjUfficio = null;
	private JLabel ivjLabel3 = null;
	private JLabel ivjLabelNumeroRiassunzione = null;
	private MyTextField ivjNumeroRiassunzione = null;
	private MyTextField ivjAnnoRiassunzione = null;
	
	/**
	 * Each constructor runs initialize only after the superclass is set up; the other two forward
	 * the TorsaNo instance, and the previous panel, to the superclass.
	 */
	public PannellodatiRiassunzionecassazioneGDP() {
		super();
		initialize();
	}
	
	public PannellodatiRiassunzionecassazioneGDP(TorsaNo ni) {
		super(ni);
		initialize();
	}
	
	public PannellodatiRiassunzionecassazioneGDP(TorsaNo ni,PannelloTorsaNo panPrec) {
		super(ni,panPrec);
		initialize();
	}
	
	private void initialize() {
		try {
			this.setName("DatiRiassunzioneGDP");
			this.setLayout(null);
			this.setSize(678,380);
			this.add(getLabelUfficio(),getLabelUfficio().getName());
			this.add(getUfficio(),getUfficio().getName());
			this.add(getLabelNumeroRiassunzione(),getLabelNumeroRiassunzione().getName());
			this.add(getNumeroRiassunzione(),getNumeroRiassunzione().getName());
			this.add(getAnnoRiassunzione(),getAnnoRiassunzione().getName());
			this.add(getLabel3(),getLabel3().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		this.setBorder(BorderFactory.createEmptyBorder());
	}
	
	/**
	 * Index 0 must stay the office selector because getCampiSerPannello and caricaDati use field
	 * 0's tag for it; keep indices 0 to 2 in step with getNumeroCampi.
	 */
	public Object getCampo(int indice) {
		switch (indice) {
		case 0:
			return getUfficio();
		case 1:
			return getNumeroRiassunzione();
		case 2:
			return getAnnoRiassunzione();
		default:
			return null;
		}
	}
	
	public int getNumeroCampi() {
		return 3;
	}
	
	private javax.swing.JLabel getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new javax.swing.JLabel();
				ivjLabel3.setName("Label3");
				ivjLabel3.setFont(new java.awt.Font("dialog", 0, 12));
				ivjLabel3.setText("(numero / anno)");
				// Placed at x 360, just past the year field, which ends at x 354 (308 + 46), as a
				// hint for the two boxes beside it.
				ivjLabel3.setBounds(360, 44, 100, 14);
				ivjLabel3.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}
	
	private javax.swing.JLabel getLabelUfficio() {
		if (ivjLabelUfficio == null) {
			try {
				ivjLabelUfficio = new javax.swing.JLabel();
				ivjLabelUfficio.setName("LabelUfficio");
				ivjLabelUfficio.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelUfficio.setText("Ufficio di Provenienza");
				ivjLabelUfficio.setBounds(15, 18, 200, 14);
				ivjLabelUfficio.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelUfficio.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelUfficio;
	}
	
	private PannelloSelezioneUfficio getUfficio() {
		if (ivjUfficio == null) {
			try {
				ivjUfficio = new PannelloSelezioneUfficio();
				ivjUfficio.setName("UfficioProvenienza");
				ivjUfficio.setDescrizioneCampo("UfficioProvenienza");
				ivjUfficio.setBounds(230, 15, 360, 22);
				ivjUfficio.setEditable(false);
				ivjUfficio.setDescrizione("Ufficio di Provenienza");
				ivjUfficio.setObbligatorio(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjUfficio;
	}
	
	private javax.swing.JLabel getLabelNumeroRiassunzione() {
		if (ivjLabelNumeroRiassunzione == null) {
			try {
				ivjLabelNumeroRiassunzione = new javax.swing.JLabel();
				ivjLabelNumeroRiassunzione.setName("LabelNumeroRiassunzione");
				ivjLabelNumeroRiassunzione.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNumeroRiassunzione.setText("N.RG. Fascicolo da Riassumere");
				ivjLabelNumeroRiassunzione.setBounds(15, 44, 200, 14);
				ivjLabelNumeroRiassunzione.setForeground(Costanti.COLOR_OBBLIGATORIO);
				ivjLabelNumeroRiassunzione.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelNumeroRiassunzione;
	}
	
	private MyTextField getNumeroRiassunzione() {
		if (ivjNumeroRiassunzione == null) {
			try {
				// The numeric document is set up with an empty default and an 8-character cap
				// before the field receives it.
				NumericDocument doc=new NumericDocument();
				doc.setDefaultValue("");
				doc.setNumeroMassimoCaratteri(8);
				ivjNumeroRiassunzione = new MyTextField();
				ivjNumeroRiassunzione.setName("NumeroRiassunzione");
				ivjNumeroRiassunzione.setDocument(doc);
				// The number field spans x 230 to 296; the year field starts 12 px later at 308.
				ivjNumeroRiassunzione.setBounds(230, 42, 66, 20);
				ivjNumeroRiassunzione.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
				ivjNumeroRiassunzione.setDescrizione("N. RG. Fascicolo da Riassumere");
				ivjNumeroRiassunzione.setObbligatorio(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNumeroRiassunzione;
	}
	
	private MyTextField getAnnoRiassunzione() {
		if (ivjAnnoRiassunzione == null) {
			try {
				NumericDocument doc=new NumericDocument();
				doc.setDefaultValue("");
				// Maximum and minimum are both 4, so the year must have exactly four digits.
				doc.setNumeroMassimoCaratteri(4);
				doc.setNumeroMinimoCaratteri(4);
				ivjAnnoRiassunzione = new MyTextField();
				ivjAnnoRiassunzione.setName("AnnoRiasunzione");
				ivjAnnoRiassunzione.setDocument(doc);
				ivjAnnoRiassunzione.setBounds(308, 42, 46, 20);
				ivjAnnoRiassunzione.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
				ivjAnnoRiassunzione.setDescrizione("N. RG. Riassunzione");
				ivjAnnoRiassunzione.setObbligatorio(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAnnoRiassunzione;
	}
	
	private void handleException(Throwable exception) {
		// Prints to standard output and returns, so a failed getter leaves its field null and will
		// retry on the next call.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}
	
	public Element toXmlDatiInseriti(Element parent,Document doc) {
		Element nodo=UtilityXML.createChild(doc,"DatiRiassunzioneCassazione","desc","Dati Riassunzione da Sentenza Cassazione");
		// The office value is read once and used both as the CDATA content and as the ID
		// attribute.
		String ufficio=getUfficio().getValoreCampo("Ufficio");
		nodo.appendChild(UtilityXML.createChildCDATASection(doc,UFFICIO,ufficio,new String[]{"ID","desc"},new String[]{ufficio,"Ufficio di Provenienza"}));
		String num=getValoreCampo(NUMERO_RIASSUNZIONE);
		String anno=getValoreCampo(ANNO_RIASSUNZIONE);
		// Number and year are joined with a slash: "1234" and "2021" give "1234/2021", and two
		// empty fields give "/".
		nodo.appendChild(UtilityXML.createChild(doc,"NumRiassunzione",num+"/"+anno,"desc","N. RG. Fascicoll da riassumere"));
		return nodo;
	}
	
	public Element toXmlCodiceBarre(Element parent,Document doc) {
		Element nodo=UtilityXML.createChild(doc,"DatiRiassunzioneCassazione");
		// Precondition: the selector's path must end in an Ufficio node, otherwise the cast fails;
		// its code is written instead of the display value used in toXmlDatiInseriti.
		nodo.appendChild(UtilityXML.createChild(doc,UFFICIO,((Ufficio)getUfficio().getPath().getLastPathComponent()).getCodice()));
		String num=getValoreCampo(NUMERO_RIASSUNZIONE);
		String anno=getValoreCampo(ANNO_RIASSUNZIONE);
		nodo.appendChild(UtilityXML.createChild(doc,"NumRiassunzione",num+"/"+anno));
		return nodo;
	}
	
	public Class getClassePannelloSuccessivo() {
		// owner is inherited; when the specific case-data panel is not needed, the wizard goes
		// straight to file generation.
		if (PannelloDatiSpecificiCausa.isNecessario(owner))
			return PannelloDatiSpecificiCausa.class;
		else
			return PannelloGenerazioneFiles.class;
	}
	
	public String getTitolo() {
		return "Dati Riassunzione Cassazione GDP";
	}

	/**
	 * The office has no text value, so it goes in the tag of field 0 (as in
	 * PannelloDatiSpecificiCausa0) and caricaDati puts it back.
	 */
	public CampoSer[] getCampiSerPannello() {
		CampoSer[] campi = super.getCampiSerPannello();
		// Index 0 is the selector per getCampo, so this tag is the one caricaDati reads back.
		campi[0].setTag(getUfficio().getUfficioCorrente());
		return campi;
	}

	public void caricaDati(PannelloSer ser) {
		super.caricaDati(ser);
		// The cast expects the tag written by getCampiSerPannello; it runs after super.caricaDati,
		// so the office values set below are written last.
		PersistentUfficio ufficio = (PersistentUfficio) ser.getCampo(0).getTag();
		// null when the note was saved before an office was chosen
		if (ufficio != null) {
			getUfficio().setUfficioCorrente(ufficio);
			getUfficio().setPath(ufficio.toTreePath());
			// Display text is the office description, " DI ", then the site in upper case:
			// "GIUDICE DI PACE" and "Milano" give "GIUDICE DI PACE DI MILANO".
			getUfficio().setUfficio(ufficio.getDescUfficio() + " DI " + ufficio.getDescSito().toUpperCase());
		}
	}
}

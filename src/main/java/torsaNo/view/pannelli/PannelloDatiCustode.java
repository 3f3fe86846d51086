/*
 * Panel for custodian data: a PannelloDati block fixed to type "CU" and system SIEC, plus a
 * checkbox asking for a page of further custodians. Fields are indexed with the PannelloDati ones
 * first and the checkbox last. The next page depends on that checkbox and on the subject code
 * selected in the owner's AttribuzioneRuoloMateriaOggetto panel. HTML and XML output is delegated
 * to the PannelloDati, and main shows the panel alone in a window.
 */
package torsaNo.view.pannelli;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import torsaNo.ruoli.Oggetto;
import torsaNo.view.TorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiCustode extends PannelloTorsaNo {
	public static final String INSERIMENTO_ALTRI_CUSTODI = "InserimentoAltriCustodi";
	private PannelloDati ivjDati = null;
	private JLabel ivjLabel2 = null;
	private JCheckBox ivjInserimentoAltriCustodi = null;
	/**
	 * PannelloDatiCustode constructor comment.
	 */
	public PannelloDatiCustode() {
		super();
		initialize();
		try {
			jbInit();
		}catch (Exception e) { e.printStackTrace();}
	}
	/**
	 * PannelloDatiCustode constructor comment.
	 * @param arg1 torsaNo.view.TorsaNo
	 */
	public PannelloDatiCustode(TorsaNo arg1) {
		super(arg1);
		initialize();
	}
	/**
	 * PannelloDatiCustode constructor comment.
	 * @param arg1 torsaNo.view.TorsaNo
	 * @param arg2 torsaNo.view.pannelli.PannelloTorsaNo
	 */
	public PannelloDatiCustode(TorsaNo arg1, PannelloTorsaNo arg2) {
		super(arg1, arg2);
		initialize();
	}
	/**
	 * PannelloDatiCustode constructor comment.
	 * @param arg1 torsaNo.view.TorsaNo
	 * @param arg2 torsaNo.view.pannelli.PannelloTorsaNo
	 * @param arg3 torsaNo.view.pannelli.PannelloTorsaNo
	 */
	public PannelloDatiCustode(TorsaNo arg1, PannelloTorsaNo arg2, PannelloTorsaNo arg3) {
		super(arg1, arg2, arg3);
		initialize();
	}
	/**
	 * 
	 * @param i int
	 * @return java.lang.Object
	 */
	public Object getCampo(int i) {
		// Indices below the PannelloDati count go to its fields; any higher index returns the
		// checkbox.
		if (i<getDati().getNumeroCampi()){
			return getDati().getCampo(i);
		}
		else{
			return getInserimentoAltriCustodi();
		}
	}

private static Oggetto getOggettoSelezionato(TorsaNo nota) {
	return ((PannelloAttribuzioneRuoloMateriaOggetto)nota.getPannello("AttribuzioneRuoloMateriaOggetto")).getValoreSelezionato().getOggetto();
}

/**
 * @return java.lang.Class
 */
public Class getClassePannelloSuccessivo() {
    // The checkbox is fetched by its name and cast. A ticked box leads to the further-custodians
    // page; otherwise subject code 510002 leads to PannelloDatiTerzoPignorato and any other code,
    // 510001 included, leads to PannelloTitoli.
    JCheckBox selezione = (JCheckBox) getCampo(INSERIMENTO_ALTRI_CUSTODI);
	
	if (selezione.isSelected())
		return PannelloDatiAltriCustodi.class;		
	else
	{
	    // Assumes the owner has a panel named AttribuzioneRuoloMateriaOggetto with a value
	    // selected.
	    Oggetto materiaSelezionata = getOggettoSelezionato(owner);
        String codiceMateria = materiaSelezionata.getCodice();
	    if(codiceMateria.equals("510002"))	
			return PannelloDatiTerzoPignorato.class;
	    else	    												
  			return PannelloTitoli.class;
	}
} 


/**
 * Gettet method di Dati 
 * @return torsaNo.view.pannelli.PannelloDati
 */
private PannelloDati getDati() {
	if (ivjDati == null) {
		try {
			// Party type and system are fixed to CU and SIEC whatever system the owner has
			// selected.
			ivjDati = new torsaNo.view.pannelli.PannelloDati("CU", "SIEC");
			ivjDati.setName("Dati");
			ivjDati.setBounds(10, 30, 660, 265);
			getDati().setTipo("CU", ("Custode"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDati;
}
/**
 * @return javax.swing.JCheckBox
 */
private JCheckBox getInserimentoAltriCustodi() {
	if (ivjInserimentoAltriCustodi == null) {
		try {
			ivjInserimentoAltriCustodi = new JCheckBox();
			ivjInserimentoAltriCustodi.setName(INSERIMENTO_ALTRI_CUSTODI);
			ivjInserimentoAltriCustodi.setFont(new java.awt.Font("Arial", 2, 12));
			ivjInserimentoAltriCustodi.setText("Visualizza la pagina per l'inserimento di altri Custodi");
			ivjInserimentoAltriCustodi.setBounds(75, 315, 420, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInserimentoAltriCustodi;
}
/**
 * 
 * Getter di Label2
 * @return javax.swing.JLabel
 */
private JLabel getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("Arial", 2, 12));
			ivjLabel2.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
			ivjLabel2.setBounds(14, 362, 344, 14);
			ivjLabel2.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}

/**
 * getNumeroCampi method comment.
 * @return int
 */
public int getNumeroCampi() {
	// One more than the PannelloDati fields, for the checkbox.
	return getDati().getNumeroCampi() + 1;
}

public String getTitolo() {
	return "DATI DEL CUSTODE";
}

/**
 * 
 * Metodo che gestisce le eccezioni non previste
 * @param exception Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Errors are printed to standard output and swallowed, so a getter whose creation failed may
	// return null.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * 
 * Metodo di inizializzazione della classe
 * 
 */
private void initialize() {

	// With a null layout, each component keeps the absolute bounds set in its getter inside the
	// 678 by 380 panel.
	try {
		setName("DatiCustode");
		setLayout(null);
		setSize(678, 380);
		add(getDati(), getDati().getName());
		add(getInserimentoAltriCustodi(), getInserimentoAltriCustodi().getName());
		add(getLabel2(), getLabel2().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PannelloDatiCustode aPannelloDatiCustode;
		aPannelloDatiCustode = new PannelloDatiCustode();
		frame.setContentPane(aPannelloDatiCustode);
		frame.setSize(aPannelloDatiCustode.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// The insets are read once the frame is shown, and the frame is enlarged by them so the
		// panel keeps its full 678 by 380 area inside the borders.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		// The message names PannelloTorsaNo, yet it is printed for failures in this class's main.
		System.err.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
		exception.printStackTrace(System.out);
	}
}
/**
 * @return java.lang.String
 */
public java.lang.String toHTML() {
  return getDati().toHTML();
}
/**
 * @return org.w3c.dom.Element
 * @param root org.w3c.dom.Element
 * @param doc org.w3c.dom.Document
 * @param codiceOggetto java.lang.String
 */
public Element toXmlCodiceBarre(Element root, Document doc, String codiceOggetto) {
	return getDati().toXmlCodiceBarre(root, doc, codiceOggetto);
}
public Element toXmlDatiInseriti(Element parentNode, Document doc) {

	return getDati().toXmlDatiInseriti(parentNode, doc);
}
private void jbInit() throws Exception {

}
}

/*
 * A wizard page for the third party being garnished: it places a generic data sub-panel set up
 * with the "TP" codes, a checkbox and a required-fields note at fixed pixel positions, and picks
 * the next page from the checkbox. Each component is built lazily by its getter, and every
 * constructor runs initialize, which adds them to the panel. Index-based field access serves the
 * sub-panel's fields first and the checkbox last. HTML and XML output come only from the
 * sub-panel, so the checkbox state never appears in them.
 */
package torsaNo.view.pannelli;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import torsaNo.view.TorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiTerzoPignorato extends PannelloTorsaNo 
{
	/**
	 * Used both as the checkbox's component name and as the key in getClassePannelloSuccessivo, so
	 * the two must keep the same value.
	 */
	public static final String INSERIMENTO_ALTRI_TERZI_PIGNORATI = 
																  "InserimentoAltriTerziPignorati";
	
	/**
	 * Used by main to show the panel on its own, with no owner; jbInit is empty.
	 */
	public PannelloDatiTerzoPignorato() {
		initialize();
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
	  }
	}

	public PannelloDatiTerzoPignorato(TorsaNo owner) {
		super(owner);
		initialize();
	}
	
	public PannelloDatiTerzoPignorato(TorsaNo owner, PannelloTorsaNo anterior) {
		super(owner, anterior);
		initialize();
	}
	
	public PannelloDatiTerzoPignorato(TorsaNo owner, PannelloTorsaNo anterior, PannelloTorsaNo anterior2) {
		super(owner, anterior, anterior2);
		initialize();
	}

	
	private PannelloDati dati = null;
	
	private JLabel label2 = null;
	
	private JCheckBox inserimentoAltriTerziPignorati = null;
		
	/**
	 * Indices below the sub-panel's field count go to the sub-panel, and any higher index returns
	 * the checkbox. For example, with 5 data fields, index 5 (and also 9) yields the checkbox.
	 */
	public Object getCampo(int indice) {
		if (indice < getDati().getNumeroCampi())
			return getDati().getCampo(indice);
		return getInserimentoAltriTerzi();
	}

	/**
	 * The lookup is by name, so it depends on the checkbox carrying
	 * INSERIMENTO_ALTRI_TERZI_PIGNORATI. A ticked box sends the wizard to the extra third-parties
	 * page, otherwise to the titles page.
	 */
	public Class getClassePannelloSuccessivo(){
		JCheckBox click = (JCheckBox)getCampo(INSERIMENTO_ALTRI_TERZI_PIGNORATI);
		if (click.isSelected())
			return PannelloDatiAltriTerziPignorati.class; //se devo andare a inserimento terzi pignorati
		return PannelloTitoli.class;
	}
		
	private PannelloDati getDati() {
		if (dati == null) {
			try {
				dati = new PannelloDati("TP", "SIEC");	
				dati.setName("Dati");
				dati.setBounds(10, 30, 660, 265);
				// dati is already assigned here, so this nested getter call returns the same
				// object instead of building a second one.
				getDati().setTipo("TP", "TerzoPignorato");
			} catch (java.lang.Throwable ivjExc) {
				// A failure is only printed, so dati can stay null and later callers would fail on
				// it.
				handleException(ivjExc);
			}
		}
		return dati;
	}		
	
	private JCheckBox getInserimentoAltriTerzi() {
		if (inserimentoAltriTerziPignorati == null) {
			try {
				inserimentoAltriTerziPignorati = new javax.swing.JCheckBox();
				inserimentoAltriTerziPignorati.setName(INSERIMENTO_ALTRI_TERZI_PIGNORATI);
				// Style 2 is Font.ITALIC.
				inserimentoAltriTerziPignorati.setFont(new java.awt.Font("Arial", 2, 12));
				inserimentoAltriTerziPignorati.setText("Visualizza la pagina per l'inserimento di altri Terzi Pignorati");
				inserimentoAltriTerziPignorati.setBounds(75, 315, 420, 20);
			
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return inserimentoAltriTerziPignorati;
	}		
	
	
	private JLabel getLabel2() {
		if (label2 == null) {
			try {
				label2 = new JLabel();
				label2.setName("Label2");
				label2.setFont(new java.awt.Font("Arial", 2, 12));
				label2.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				label2.setBounds(14, 362, 344, 14);
				label2.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return label2;
	}
	
	/**
	 * The extra field is the checkbox, which matches the last index getCampo serves.
	 */
	public int getNumeroCampi() {
		return getDati().getNumeroCampi()+1;
	}

	
	public String getTitolo() {
		return "DATI DEL TERZO PIGNORATO";
	}	
	
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}
	
	private void initialize() {
	    try 
		{		
		  	setName("DatiTerzoPignorato");
			// With no layout manager, the setBounds calls in the getters alone decide where each
			// component sits.
			setLayout(null);
			setSize(678, 380);
			add(getDati(), getDati().getName());
			add(getInserimentoAltriTerzi(), getInserimentoAltriTerzi().getName());		
			add(getLabel2(), getLabel2().getName());
	     } 
		catch (java.lang.Throwable e) 
		   { handleException(e); }
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try 
		{
			// Crea una istanza di propria classe e la rende visibile 
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PannelloDatiTerzoPignorato cb;
			frame.setContentPane((java.awt.Container) (cb = new PannelloDatiTerzoPignorato()));
			frame.setSize(cb.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent e) 
				{
					System.exit(0);
				}
			});
			
			// After showing the frame, the insets are added to its size so the content area keeps
			// the panel's 678x380 size rather than being shrunk by the borders.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top
																			+ insets.bottom);
			frame.setVisible(true);
		}
		catch (Throwable exception) 
		{
			System.err
						.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
			exception.printStackTrace(System.out);
		}
	}
	
	
	private void jbInit() throws Exception {
	}
	
	/**
	 * Only the sub-panel's data is rendered; the checkbox is left out.
	 */
	public String toHTML() {
		return getDati().toHTML();
	}
	
	
	public Element toXmlCodiceBarre(Element base, Document doc, String note ) {
		return getDati().toXmlCodiceBarre( base, doc, note);
	}
	
	
	public Element toXmlDatiInseriti(Element base, Document doc) 
	{		
		return getDati().toXmlDatiInseriti( base, doc);
	}		
}

/*
 * Builds a fixed-position Swing form for the specific data of a case: a single-selection list of
 * four requested-value types, a pair of mutually exclusive radio buttons saying whether the decree
 * is executive, and a currency field for the requested value. Getters create each component
 * lazily; initialize adds them once and sets up a two-way sync between the value field's
 * description and its label. getCampo and getNumeroCampi expose the four inputs by position.
 * toHTML, toXmlCodiceBarre and toXmlDatiInseriti read the current selections to build an HTML
 * table fragment, a coded XML element and a readable XML element.
 */
package torsaNo.view.pannelli;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;

import libreria.xml.utility.UtilityXML;

import torsaNo.view.beans.ValutaTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiSpecificiCausa3 extends PannelloTorsaNoErrore {
	/**
	 * These values match the names given to the components with setName, and the export methods
	 * pass them to the String-keyed getCampo and getValoreCampo.
	 */
	public static final String ESECUTIVO = "Esecutivo";
	public static final String NON_ESECUTIVO = "NonEsecutivo";
	public static final String TIPO_VALORE_RICHIESTO = "TipoValoreRichiesto";
	public static final String VALORE_RICHIESTO = "ValoreRichiesto";
	/**
	 * Order matters: toXmlCodiceBarre encodes the selected position as a letter, so the first
	 * entry becomes A and the fourth becomes D.
	 */
	String[] tipoValoreRichiesto = {"Pagamento Somma","Consegna Beni","Pagamento Somma e Consegna Beni","Oneri Condominali"};//getTipoValoreRichiesto
	private JLabel ivjLabelTipoDecreto = null;
	private JRadioButton ivjEsecutivo = null;
	private JRadioButton ivjNonEsecutivo = null;
	private ValutaTextField ivjValoreRichiesto = null;
	private JLabel ivjLabelValoreRichiesto = null;
	private JLabel ivjLabel1 = null;
	private ButtonGroup buttonGroup = null;

	private JList ivjTipoValoreRichiesto = null;
	  /**
	   * Re-entrancy guard for the label and description sync, so that a change fired while copying
	   * one way does not copy back the other way.
	   */
	  private boolean ivjConnPtoP1Aligning = false;
		
	public PannelloDatiSpecificiCausa3() {
		super();
		initialize();
	}
	/**
	 * Copies the label text into the description of the value field
	 */
	private void connPtoP1SetSource() {
		try {
			// If setting the description fires a "descrizione" change, connPtoP1SetTarget sees the
			// flag set and returns without writing the label again.
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getValoreRichiesto().setDescrizione(getLabelValoreRichiesto().getText());

				ivjConnPtoP1Aligning = false;

			}
		} catch (java.lang.Throwable ivjExc) {
			// Cleared on failure too, otherwise the sync would stay off for good after one
			// exception.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Copies the description of the value field into the label text
	 */
	private void connPtoP1SetTarget() {
		try {
			if (!ivjConnPtoP1Aligning) {
				ivjConnPtoP1Aligning = true;
				getLabelValoreRichiesto().setText(getValoreRichiesto().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Return the field at the given index
	 * @return java.lang.Object
	 * @param indice int
	 */
	@Override
	public Object getCampo(int indice) {
		// Positions 0 to 3 match the count of 4 from getNumeroCampi; any other index, including a
		// negative one, gives null.
		switch (indice) {
			case 0 : 
				return getEsecutivo();
			case 1 : 
				return getNonEsecutivo();
			case 2 : 
				return getTipoValoreRichiesto();
			case 3 : 
				return getValoreRichiesto();
		}
		return null;
	}
	/**
	 * Return JRadioButton
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getEsecutivo() {
		if (ivjEsecutivo == null) {
			try {				
				ivjEsecutivo = new JRadioButton();
				ivjEsecutivo.setName("Esecutivo");				
				// Starting with Esecutivo selected means the button group always has one choice,
				// so the export methods find a selection unless code clears it.
				ivjEsecutivo.setSelected(true);
				ivjEsecutivo.setText("Esecutivo");
				ivjEsecutivo.setBounds(55,56,125,16);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjEsecutivo;
	}
	/**
	 * Return JLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new JLabel();
				ivjLabel1.setName("Label1");
				ivjLabel1.setFont(new java.awt.Font("Arial", java.awt.Font.ITALIC, 12));
				ivjLabel1.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				ivjLabel1.setBounds(14,362,380,14);
				ivjLabel1.setForeground(java.awt.Color.black);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	/**
	 * Return JLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelTipoDecreto() {
		if (ivjLabelTipoDecreto == null) {
			try {
				ivjLabelTipoDecreto = new JLabel();
				ivjLabelTipoDecreto.setName("LabelTipoDecreto");
				ivjLabelTipoDecreto.setText("Tipo decreto");
				ivjLabelTipoDecreto.setBounds(55,40,125,14);
				ivjLabelTipoDecreto.setForeground(java.awt.Color.black);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelTipoDecreto;
	}
	/**
	 * Return JLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelValoreRichiesto() {
		if (ivjLabelValoreRichiesto == null) {
			try {
				ivjLabelValoreRichiesto = new JLabel();
				ivjLabelValoreRichiesto.setName("LabelValoreRichiesto");
				ivjLabelValoreRichiesto.setText("LabelValoreRichiesto");
				ivjLabelValoreRichiesto.setBounds(55,108,115,14);
				ivjLabelValoreRichiesto.setForeground(java.awt.Color.black);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelValoreRichiesto;
	}
	/**
	 * Return JRadioButton
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getNonEsecutivo() {
		if (ivjNonEsecutivo == null) {
			try {
				ivjNonEsecutivo = new JRadioButton();
				ivjNonEsecutivo.setName("NonEsecutivo");
				ivjNonEsecutivo.setText("Non Esecutivo");
				ivjNonEsecutivo.setBounds(55,74,125,16);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNonEsecutivo;
	}
@Override
public int getNumeroCampi()
{
	// Must stay in step with the cases handled in getCampo.
	return 4;
}
	/**
	 * Return JList
	 * @return javax.swing.JList
	 */
	private JList getTipoValoreRichiesto() {
		if (ivjTipoValoreRichiesto == null) {
			try {
				ivjTipoValoreRichiesto = new JList();
				ivjTipoValoreRichiesto.setName("TipoValoreRichiesto");
				ivjTipoValoreRichiesto.setBorder(new javax.swing.border.EtchedBorder());
				ivjTipoValoreRichiesto.setSelectionForeground(java.awt.Color.white);
				ivjTipoValoreRichiesto.setFixedCellHeight(13);
				ivjTipoValoreRichiesto.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
				ivjTipoValoreRichiesto.setBounds(180,40,420,56);
				ivjTipoValoreRichiesto.setSelectionBackground(new java.awt.Color(8,33,107));
				ivjTipoValoreRichiesto.setSelectionMode(javax.swing.DefaultListSelectionModel.SINGLE_SELECTION);

				// The field is already assigned by this point, so this call returns it without
				// building the list again.
				getTipoValoreRichiesto().setListData(tipoValoreRichiesto);
				// Preselecting the first entry gives toHTML a value and gives toXmlCodiceBarre
				// index 0, which encodes as A.
				getTipoValoreRichiesto().setSelectedIndex(0);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTipoValoreRichiesto;
	}
	/**
	 * Return String
	 * @return java.lang.String
	 */
	@Override
	public String getTitolo() {
		return "DATI SPECIFICI DELLA CAUSA (DI)";
	}
	/**
	 * Return ValutaTextField
	 * @return torsaNo.view.beans.ValutaTextField
	 */
	private ValutaTextField getValoreRichiesto() {
		if (ivjValoreRichiesto == null) {
			try {				
				ivjValoreRichiesto = new ValutaTextField();
				ivjValoreRichiesto.setName("ValoreRichiesto");
				ivjValoreRichiesto.setBounds(180,105,100,20);
				ivjValoreRichiesto.setDescrizione("Valore richiesto");
				

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjValoreRichiesto;
	}
	/**
	 * Prints the uncaught exception to standard output
	 */
	protected void handleException(Throwable e) {
		// Every lazy getter sends its errors here and then returns whatever its field holds, which
		// can be null or a component only partly set up.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		e.printStackTrace(System.out);
	}
	/**
	 * Initializes connections
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws java.lang.Exception {
		// Both listeners are registered before the first sync below, so later changes on either
		// side are mirrored.
		getValoreRichiesto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP1SetTarget();
			}
		});
		getLabelValoreRichiesto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("text"))
					connPtoP1SetSource();
			}
		});

		// Copies the description "Valore richiesto" into the label, replacing its placeholder text
		// "LabelValoreRichiesto" at startup.
		connPtoP1SetTarget();
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("PannelloDatiSpecificiCausa3");
			// With no layout manager, the setBounds calls in each getter alone place the
			// components inside the 678 by 380 area.
			setLayout(null);
			setSize(678, 380);
			add(getTipoValoreRichiesto(), getTipoValoreRichiesto().getName());
			add(getLabelTipoDecreto(), getLabelTipoDecreto().getName());
			add(getEsecutivo(), getEsecutivo().getName());
			add(getNonEsecutivo(), getNonEsecutivo().getName());
			add(getValoreRichiesto(), getValoreRichiesto().getName());
			add(getLabelValoreRichiesto(), getLabelValoreRichiesto().getName());
			add(getLabel1(), getLabel1().getName());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Runs outside the try block, so the border and radio grouping are still set if building a
		// component failed above.
		setBorder (BorderFactory.createEmptyBorder());
		buttonGroup = new ButtonGroup();
		buttonGroup.add(getEsecutivo());
		buttonGroup.add(getNonEsecutivo());
	}
	/**
	 * Starts the application.
	 * @param args An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrame aFrame = new JFrame();
			PannelloDatiSpecificiCausa3 aPanel;
			aPanel = new PannelloDatiSpecificiCausa3();
			aFrame.setContentPane(aPanel);
			aFrame.setSize(aPanel.getSize());
			aFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			// Frame insets are known only once the frame is displayed, so the size is widened
			// afterwards to keep the content area at the panel's size.
			aFrame.show();
			java.awt.Insets insets = aFrame.getInsets();
			aFrame.setSize(aFrame.getWidth() + insets.left + insets.right, aFrame.getHeight() + insets.top + insets.bottom);
			aFrame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

/**
 * Return html
 * 
 */

@Override
public String toHTML()
{
	StringBuffer buffer = new StringBuffer();
	
	// The HTML shows the list's display text, not the letter code used in toXmlCodiceBarre.
	String tipoDecreto = (String)((JList)getCampo(PannelloDatiSpecificiCausa3.TIPO_VALORE_RICHIESTO)).getSelectedValue();
	buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO DECRETO</b>").append("&nbsp;").append(tipoDecreto).append("</FONT></td></tr>");
	JRadioButton esec = (JRadioButton)getCampo(PannelloDatiSpecificiCausa3.ESECUTIVO);
	// Only the Esecutivo button is read here, so the output is "Si" when it is selected and "No"
	// otherwise.
	buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>ESECUTIVO</b>").append("&nbsp;").append(esec.isSelected() ? "Si" : "No").append("</FONT></td></tr>");

	String valRichiesto = getValoreCampo(PannelloDatiSpecificiCausa3.VALORE_RICHIESTO);
	buffer.append("<tr><td colspan=2><FONT face=Arial size=2><b>VALORE RICHIESTO</b>").append("&nbsp;").append(valRichiesto).append("</FONT></td></tr>");
	return buffer.toString();
}
/**
 * Returns DatiAggiuntivi
 * @param nodoPadre
 * @param doc
 * @return elemento DatiAggiuntivi
 **/

@Override
public Element toXmlCodiceBarre(Element nodoPadre, Document doc)
{
	Element domNode = UtilityXML.createChild(doc, "DatiAggiuntiviDI");
	int indiceTipo = ((JList)getCampo(PannelloDatiSpecificiCausa3.TIPO_VALORE_RICHIESTO)).getSelectedIndex();
	// 65 is the character code of 'A', so index 2 ("Pagamento Somma e Consegna Beni") becomes "C".
	// An empty selection (index -1) gives an empty string.
	domNode.appendChild(UtilityXML.createChild(doc, "TipoDecreto", indiceTipo < 0 ? "" : String.valueOf((char)(65+indiceTipo))));
	JRadioButton esec = (JRadioButton)getCampo(PannelloDatiSpecificiCausa3.ESECUTIVO);
	JRadioButton nonesec = (JRadioButton)getCampo(PannelloDatiSpecificiCausa3.NON_ESECUTIVO);  

	// The value stays null only if neither radio button is selected; "A" stands for executive and
	// "D" for non-executive.
	String tipoesec = null;
	if(esec.isSelected())
		tipoesec = "A";
	else if(nonesec.isSelected())
		tipoesec = "D";
	
	domNode.appendChild(UtilityXML.createChild(doc, "TipoEsecutivita", tipoesec));
	String valRichiestoDI = getValoreCampo(PannelloDatiSpecificiCausa3.VALORE_RICHIESTO); 
	domNode.appendChild(UtilityXML.createChild(doc, "ValoreRichiesto", valRichiestoDI));
	
	return domNode;
	
}
/**
 * Returns TipoValoreRichiesto
 * @param i valore selezionato dalla lista
 * @return TipoValoreRichiestio
 **/

private String getTipoValoreRichiestioGDP(int i)
{
	// Maps list positions 0 to 3 to A to D, the same letters toXmlCodiceBarre gets from 65 plus
	// the index. Any other value, such as -1, gives an empty string.
	switch(i)
	{
		case 0:
			return "A";
		case 1:
			return "B";
		case 2:
			return "C";
		case 3:
			return "D";
	}
	return "";
}

/**
 * Returns DatiInseriti
 * @param nodoPadre
 * @param doc
 * @return elemento DatiInseriti
 **/

@Override
public Element toXmlDatiInseriti(Element nodoPadre, Document doc)
{
	// Unlike toXmlCodiceBarre, this element holds the readable list text and Si or No, and each
	// value is passed with a "desc" label.
	Element domNode = UtilityXML.createChild(doc, "DatiAggiuntiviDI", "desc", "Dati specifici della causa");
	domNode.appendChild(UtilityXML.createChild(doc, "TipoDecreto", (String)((JList)getCampo(PannelloDatiSpecificiCausa3.TIPO_VALORE_RICHIESTO)).getSelectedValue(), "desc", "Tipo Decreto"));
	JRadioButton esec = (JRadioButton)getCampo(PannelloDatiSpecificiCausa3.ESECUTIVO);
	JRadioButton nonesec = (JRadioButton)getCampo(PannelloDatiSpecificiCausa3.NON_ESECUTIVO);  
	String tipoesec = null;
	if(esec.isSelected())
		tipoesec = "Si";
	else if(nonesec.isSelected())
		tipoesec = "No";

	// As above, tipoesec is null only when neither button is selected.
	domNode.appendChild(UtilityXML.createChild(doc, "Esecutivo", tipoesec, "desc", "Esecutivo"));

	String valRichiestoDI = getValoreCampo(PannelloDatiSpecificiCausa3.VALORE_RICHIESTO); 
	domNode.appendChild(UtilityXML.createChild(doc, "ValoreRichiesto", valRichiestoDI, "desc", "Valore Richiesto"));
	
	return domNode;
}
}

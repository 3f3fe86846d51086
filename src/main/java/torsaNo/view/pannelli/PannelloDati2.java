/*
 * Builds a Swing form panel with three required inputs (a creditor combo box, a title-type combo
 * box and a description text field), each placed at fixed coordinates beside a right-aligned
 * label. Components are created lazily by their getters, added in initialize, and then wired in
 * initConnections so that each component's descrizione property and its label's text stay in step
 * both ways. Choosing a title type copies its text into the description field. Callers reach the
 * fields by index 0 to 2 through getCampo and setValoreCampo, and export entered values as HTML
 * rows or XML elements whose creditor and title type are turned into codes by the combo models.
 */
package torsaNo.view.pannelli;

import java.awt.event.ActionEvent;

import javax.swing.JLabel;

import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.model.beans.OggettoGenericoModel;
import torsaNo.model.beans.TipoTitoloModel;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDati2 extends PannelloTorsaNoErrore 
{

	public static final String CREDITORE = "RefCreditore";
	public static final String TIPO_TITOLO = "TipoTitolo";
	public static final String DESCRIZIONE = "Descrizione";
	private JLabel ivjLabelRefCreditore = null;
	private JLabel ivjLabelTipoTitolo = null;
	private JLabel ivjLabelDescrizione = null;
	private MyComboBox ivjRefCreditore = null;
	private MyComboBox ivjTipoTitolo = null;
	private MyTextField ivjDescrizione = null;

	/**
	 * Re-entrancy guards, one per label/component pair, that stop the two-way descrizione/text
	 * sync from bouncing endlessly between its listeners.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	
	/**
	 * Default entries reported by the models, captured when each combo box is first built; they
	 * stay empty strings until then.
	 */
	private String jvjTipoDefault="";
	private String jvjCreditoreDefault="";

	private OggettoGenerico []creditori=null;

	/**
	 * initialize must run before initConnections, because the listeners and the initial label sync
	 * act on the components that initialize creates and adds.
	 */
	public PannelloDati2(OggettoGenerico[] creditori) 
	{
		super();
		this.creditori = creditori;
		initialize();
		try 
		{
			initConnections();
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}

	}

	/**
	 * Swaps in a fresh model built from the new creditor array; jvjCreditoreDefault is not
	 * recomputed here, so getCreditoreDefault keeps the value from the first model.
	 */
	public void AggiornaDati(OggettoGenerico[] creditori) 
	{
		this.creditori = creditori;
		OggettoGenericoModel modello=new OggettoGenericoModel(this.creditori);
		getRefCreditore().setModel(modello);
	}

	/**
	 * Routes the title-type action through a catch-all so any failure in copying the selection is
	 * printed rather than thrown back into the Swing event dispatch.
	 */
	private void connEtoC1(ActionEvent arg1) 
	{
		try 
		{
			this.TipoTitolo_ActionPerformed(arg1);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}

	public void TipoTitolo_ActionPerformed(ActionEvent actionEvent) 
	{
		// Overwrites whatever the user typed in the description with the text of the selected
		// title type, each time the combo box fires an action.
		getDescrizione().setText(getTipoTitolo().getSelectedItem().toString());
	}

	/**
	 * Label text changed: push it into the combo box's descrizione. Setting descrizione fires a
	 * property change that calls connPtoP1SetTarget, which sees the flag still true and does
	 * nothing, ending the loop.
	 */
	private void connPtoP1SetSource() 
	{
		try 
		{
			if (!ivjConnPtoP1Aligning) 
			{
				ivjConnPtoP1Aligning = true;
				getTipoTitolo().setDescrizione(getLabelTipoTitolo().getText());
				ivjConnPtoP1Aligning = false;
			}
		} 
		catch (Throwable ivjExc) 
		{
			// Clear the flag on failure too, otherwise every later sync for this pair would be
			// skipped.
			ivjConnPtoP1Aligning = false;

			handleException(ivjExc);
		}
	}

	/**
	 * Mirror of connPtoP1SetSource: copies the combo box's descrizione into the label, guarded by
	 * the same flag.
	 */
	private void connPtoP1SetTarget() 
	{
		try 
		{
			if (!ivjConnPtoP1Aligning) 
			{
				ivjConnPtoP1Aligning = true;
				getLabelTipoTitolo().setText(getTipoTitolo().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} 
		catch (Throwable ivjExc) 
		{
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Same guarded sync for the creditor pair, label to combo box.
	 */
	private void connPtoP2SetSource() 
	{
		try 
		{
			if (!ivjConnPtoP2Aligning) 
			{
				ivjConnPtoP2Aligning = true;
				getRefCreditore().setDescrizione(getLabelRefCreditore().getText());
				ivjConnPtoP2Aligning = false;
			}
		} 
		catch (Throwable ivjExc) 
		{
			ivjConnPtoP2Aligning = false;

			handleException(ivjExc);
		}
	}

	/**
	 * Creditor pair, combo box to label.
	 */
	private void connPtoP2SetTarget() 
	{
		try 
		{
			if (!ivjConnPtoP2Aligning) 
			{
				ivjConnPtoP2Aligning = true;
				this.getLabelRefCreditore().setText(getRefCreditore().getDescrizione());
				ivjConnPtoP2Aligning = false;
			}
		} 
		catch (Throwable ivjExc) 
		{
			ivjConnPtoP2Aligning = false;

			handleException(ivjExc);
		}
	}

	/**
	 * Same guarded sync for the description pair, label to text field.
	 */
	private void connPtoP3SetSource() 
	{
		try 
		{
			if (!ivjConnPtoP3Aligning) 
			{
				ivjConnPtoP3Aligning = true;
				this.getDescrizione().setDescrizione(getLabelDescrizione().getText());
				ivjConnPtoP3Aligning = false;
			}
		} 
		catch (Throwable ivjExc) 
		{
			ivjConnPtoP3Aligning = false;

			handleException(ivjExc);
		}
	}

	/**
	 * Description pair, text field to label.
	 */
	private void connPtoP3SetTarget() 
	{
		try 
		{
			if (!ivjConnPtoP3Aligning) 
			{
				ivjConnPtoP3Aligning = true;
				this.getLabelDescrizione().setText(getDescrizione().getDescrizione());
				ivjConnPtoP3Aligning = false;
			}
		} 
		catch (Throwable ivjExc) 
		{
			ivjConnPtoP3Aligning = false;

			handleException(ivjExc);
		}
	}


	/*campi e sotto campi*/
	public Object getCampo(int indice)
	{
		// Index 0 is the creditor, 1 the title type, 2 the description, matching the three fields
		// counted by getNumeroCampi; any other index returns null.
		Object ret=null;
		switch(indice)
		{
			case 0:
				ret=getRefCreditore();
				break;
			case 1:
				ret=getTipoTitolo();
				break;
			case 2:
				ret=getDescrizione();
				break;
		}
		return ret;
	}
/**
	 * Return the RefCreditore property value.
	 * @return MyComboBox
	 */
	// If the field was not previously set, create
	// a new instance of it.

	private MyComboBox getRefCreditore() {
		if (ivjRefCreditore == null) {
			try {
				ivjRefCreditore = new MyComboBox();
				ivjRefCreditore.setName(CREDITORE);
				ivjRefCreditore.setBounds(196, 10, 365, 20);
				ivjRefCreditore.setDescrizione("Creditore *");
				ivjRefCreditore.setObbligatorio(true);
			// The default is read from the model before it is installed. The getRefCreditore call
			// below returns the field just assigned, so it does not build a second combo box.
			OggettoGenericoModel modello=new OggettoGenericoModel(this.creditori);
			jvjCreditoreDefault=modello.getOggettoDefault();
			getRefCreditore().setModel(modello);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRefCreditore;
	}
/**
	 * Return the LabelRefCreditore property value.
	 * @return javax.swing.JLabel
	 */
	// If the field was not previously set, create
	// a new instance of it.

	private JLabel getLabelRefCreditore() {
		if (ivjLabelRefCreditore == null) {
			try {
				ivjLabelRefCreditore = new JLabel();
				ivjLabelRefCreditore.setName("LabelRefCreditore");
				// Font style 3 is Font.BOLD | Font.ITALIC; the same style and dark-red RGB colour
				// are used on all three labels.
				ivjLabelRefCreditore.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelRefCreditore.setText("Creditore *");
				// Labels occupy x 0 to 182 and fields start at x 196; rows are 25 pixels apart
				// (label y 13, 38, 63 against field y 10, 35, 60), so each label sits about 3
				// pixels below its field's top.
				ivjLabelRefCreditore.setBounds(0, 13, 182, 14);
				ivjLabelRefCreditore.setForeground(new java.awt.Color(132,0,0));
				ivjLabelRefCreditore.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelRefCreditore;
	}
/**
	 * Return the LabelTipoTitolo property value.
	 * @return javax.swing.JLabel
	 */
	// If the field was not previously set, create
	// a new instance of it.

	private JLabel getLabelTipoTitolo() {
		if (ivjLabelTipoTitolo == null) {
			try {
				ivjLabelTipoTitolo = new JLabel();
				ivjLabelTipoTitolo.setName("LabelTipoTitolo");
				ivjLabelTipoTitolo.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelTipoTitolo.setText("Tipo Titolo *");
				ivjLabelTipoTitolo.setBounds(0, 38, 182, 14);
				ivjLabelTipoTitolo.setForeground(new java.awt.Color(132,0,0));
				ivjLabelTipoTitolo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelTipoTitolo;
	}
/**
	 * Return the LabelDescrizione property value.
	 * @return javax.swing.JLabel
	 */
	// If the field was not previously set, create
	// a new instance of it.

	private JLabel getLabelDescrizione() {
		if (ivjLabelDescrizione == null) {
			try {
				ivjLabelDescrizione = new JLabel();
				ivjLabelDescrizione.setName("LabelDescrizione");
				ivjLabelDescrizione.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelDescrizione.setText("Descrizione *");
				ivjLabelDescrizione.setBounds(0, 63, 182, 14);
				ivjLabelDescrizione.setForeground(new java.awt.Color(132,0,0));
				ivjLabelDescrizione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelDescrizione;
	}
/**
	 * Return the TipoTitolo property value.
	 * @return MyComboBox
	 */
	// If the field was not previously set, create
	// a new instance of it.

	private MyComboBox getTipoTitolo() {
		if (ivjTipoTitolo == null) {
			try {
				ivjTipoTitolo = new MyComboBox();
				ivjTipoTitolo.setName("TipoTitolo");
				ivjTipoTitolo.setBounds(196, 35, 365, 20);
				ivjTipoTitolo.setDescrizione("Tipo Titolo *");
				ivjTipoTitolo.setObbligatorio(true);
			
			TipoTitoloModel tipo= new TipoTitoloModel();
			
			// The title-type default is captured here in the same way as the creditor default,
			// before the model is set on the combo box.
			jvjTipoDefault=tipo.getTipoDefault();
			getTipoTitolo().setModel(tipo);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTipoTitolo;
	}

	/**
	 * Both defaults are only meaningful after the constructor has run, since initialize is what
	 * first calls the lazy getters.
	 */
	public String getTipoDefault()
	{	return jvjTipoDefault;	}
	public String getCreditoreDefault()
	{	return jvjCreditoreDefault;}

/**
	 * Return the Descrizione property value.
	 * @return MyTextField
	 */
	// If the field was not previously set, create
	// a new instance of it.

	private MyTextField getDescrizione() {
		if (ivjDescrizione == null) {
			try {
				ivjDescrizione = new MyTextField();
				ivjDescrizione.setName("Descrizione");
				ivjDescrizione.setBounds(196, 60, 365, 20);
				ivjDescrizione.setDescrizione("Descrizione *");
				ivjDescrizione.setObbligatorio(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDescrizione;
	}
  public int getNumeroCampi()
  {
	  // Must match the number of cases handled in getCampo and setValoreCampo.
	  return 3;
  }

	/**
	 * Prints the stack trace to standard output and carries on, so a getter that fails part way
	 * still returns its field, possibly null or half configured.
	 */
	private void handleException(Throwable exception) {

		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections() throws Exception {


		// The anonymous listeners hold a reference to this panel and forward each event to the
		// private sync methods above.
		getTipoTitolo().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				connEtoC1(e);
			}
		});


		getRefCreditore().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {

				// Only the descrizione property triggers the sync; the other property changes a
				// component fires are ignored.
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP2SetTarget();
			}
		});

		getLabelRefCreditore().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {

				if (evt.getPropertyName().equals("text"))
					connPtoP2SetSource();
			};
		});

		getTipoTitolo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {

				if (evt.getPropertyName().equals("descrizione"))
					connPtoP1SetTarget();
			}
		});

		getLabelTipoTitolo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {

				if (evt.getPropertyName().equals("text"))
					connPtoP1SetSource();
			};
		});

		getDescrizione().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {

				if (evt.getPropertyName().equals("descrizione"))
					connPtoP3SetTarget();
			}
		});

		getLabelDescrizione().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {

				if (evt.getPropertyName().equals("text"))
					connPtoP3SetSource();
			};
		});
		// Once the listeners are in place, copy each component's descrizione into its label so the
		// labels start from the components' values.
		connPtoP2SetTarget();
		connPtoP1SetTarget();
		connPtoP3SetTarget();
	}

	private void initialize() {
		try {
			setName("PannelloDati2");
			// Null layout: every child relies on the setBounds values given in its getter, inside
			// a panel sized 660 by 120.
			setLayout(null);
			setSize(660, 120);
			// Each component is registered with its own name as the constraint; the getters create
			// the components on first call here.
			add(getRefCreditore(), getRefCreditore().getName());
			add(getLabelRefCreditore(), getLabelRefCreditore().getName());
			add(getTipoTitolo(), getTipoTitolo().getName());
			add(getLabelTipoTitolo(), getLabelTipoTitolo().getName());
			add(getDescrizione(), getDescrizione().getName());
			add(getLabelDescrizione(), getLabelDescrizione().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}

		javax.swing.border.Border invBorder;
		invBorder = javax.swing.BorderFactory.createEmptyBorder();
		setBorder(invBorder);
	}


	/**
	 * Starts the application.
	 * @param args An array of command-line arguments
	 */
	public static void main(String[] args) {
		try {
			javax.swing.JFrame ivjFrame = new javax.swing.JFrame();
			// Passes null as the creditor array when the panel is shown on its own.
			PannelloDati2 ivjPanel = new PannelloDati2(null);
			ivjFrame.setContentPane(ivjPanel);
			ivjFrame.setSize(ivjPanel.getSize());
			ivjFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			ivjFrame.show();
			java.awt.Insets insets = ivjFrame.getInsets();
			// Enlarges the frame by its insets so the content area keeps the panel's full 660 by
			// 120 size once decorations are known.
			ivjFrame.setSize(ivjFrame.getWidth() + insets.left + insets.right, ivjFrame.getHeight() + insets.top + insets.bottom);
			ivjFrame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	public void setValoreCampo(int indice, String valore)
	{
		switch(indice)
		{
			case 0:
				// Selects by display value, so a string that the model does not contain is not
				// matched to any of its entries; indices outside 0 to 2 change nothing.
				getRefCreditore().setSelectedItem(valore);
				break;
			case 1:
				getTipoTitolo().setSelectedItem(valore);
				break;
			case 2:
				getDescrizione().setText(valore);
				break;
		}
	}

	private String getCodiceCreditore(String valore)
	{
		OggettoGenericoModel modello=(OggettoGenericoModel)getRefCreditore().getModel();
		// Maps a displayed creditor value to its code using the combo box's current model, which
		// may have been replaced by AggiornaDati.
		return modello.getCodice("",valore);
	}

	private String getCodiceTipoTitolo(String valore)
	{
		TipoTitoloModel modelloTipoTitolo=(TipoTitoloModel)getTipoTitolo().getModel();
		return modelloTipoTitolo.getCodice("",valore);
	}

	public String toHTML()
	{
		// Rows are emitted in the order creditor, description, title type, and each value is read
		// back by its component name through getValoreCampo.
		StringBuffer appoggio=new StringBuffer();
		String append;

		String rc = getValoreCampo("RefCreditore");
		append = "<tr><td colspan=2><FONT face=Arial size=2><b>CREDITORE</b>" + "&nbsp;" + rc + "</FONT></td></tr>";
		appoggio.append(append);

		String rd = getValoreCampo("Descrizione");
		append = "<tr><td colspan=2><FONT face=Arial size=2><b>DESCRIZIONE</b>" + "&nbsp;" + rd + "</FONT></td></tr>";
		appoggio.append(append);

		String tt = getValoreCampo("TipoTitolo");
		append = "<tr><td colspan=2><FONT face=Arial size=2><b>TIPO TITOLO</b>" + "&nbsp;" + tt + "</FONT></td></tr>";
		appoggio.append(append);
		
		return appoggio.toString();
	}

	/**
	 * valori must hold at least three entries, in getCampo order: [0] creditor, [1] title type,
	 * [2] description. The first two are converted to codes; the description is written as given.
	 */
	public Element toXmlCodiceBarre(String []valori,Document dom, Element parent)
	{
		// Properties are appended in the order title type, creditor, description, which differs
		// from the index order of valori.
		parent.appendChild(UtilityXML.createChild(dom, "property",getCodiceTipoTitolo(valori[1]), new String[] { "name", "type" }, new String[] { "tipotitolo", "string" }));
		parent.appendChild(UtilityXML.createChild(dom, "property",getCodiceCreditore(valori[0]), new String[] { "name", "type" }, new String[] { "refcreditore", "string" }));
		parent.appendChild(UtilityXML.createChild(dom, "property",valori[2], new String[] { "name", "type" }, new String[] { "descrizione", "string" }));
		return parent;
	}

	public Element toXmlDatiInseriti(String []valori,Document dom)
	{
		// Unlike toXmlCodiceBarre, this keeps the displayed values and builds its own Titoli
		// parent, with one child per field in index order.
		Element parent=UtilityXML.createChild(dom, "Titoli", "desc", "Titoli");

		parent.appendChild(UtilityXML.createChild(dom, "RefCreditore", valori[0], "desc", "Creditore"));
		parent.appendChild(UtilityXML.createChild(dom, "TipoTitolo", valori[1], "desc", "Tipo Titolo"));
		parent.appendChild(UtilityXML.createChild(dom, "Descrizione", valori[2], "desc", "Descrizione"));

		return parent;
	}


}

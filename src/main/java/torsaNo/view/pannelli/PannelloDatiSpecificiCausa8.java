/*
 * Builds a fixed-layout Swing panel where the user picks a decree type from a three-item list,
 * marks it executive or not with two grouped radio buttons, and enters a required currency value.
 * The constructor runs initialize, which creates each component lazily through its getter, places
 * it by absolute bounds and then links the value field's descrizione to its label's text in both
 * directions. getCampo exposes the four inputs by index. toHTML, toXmlCodiceBarre and
 * toXmlDatiInseriti read the current selections back out as HTML table rows or as DatiAggiuntiviDI
 * XML elements.
 */
package torsaNo.view.pannelli;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;

import libreria.xml.utility.UtilityXML;

import torsaNo.view.beans.ValutaTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiSpecificiCausa8 extends PannelloTorsaNoErrore {

  /**
   * These four names are the same strings passed to setName on the matching components.
   */
  public static final String ESECUTIVO = "Esecutivo";
  public static final String NON_ESECUTIVO = "NonEsecutivo";
  public static final String TIPO_VALORE_RICHIESTO = "TipoValoreRichiesto";
  public static final String VALORE_RICHIESTO = "ValoreRichiesto";

  private JLabel ivjLabelTipoDecreto = null;
  private JRadioButton ivjEsecutivo = null;
  private JRadioButton ivjNonEsecutivo = null;
  private ValutaTextField ivjValoreRichiesto = null;
  private JLabel ivjLabelValoreRichiesto = null;
  private JLabel ivjLabel1 = null;
  private ButtonGroup buttonGroup = null;
  /**
   * Re-entry guard for the two connPtoP1 methods, so that a change copied one way does not fire
   * the listener that copies it back.
   */
  private boolean ivjConnPtoP1Aligning = false;
  private JList ivjTipoValoreRichiesto = null;

  public PannelloDatiSpecificiCausa8() {
    super();
    initialize();
  }

  /**
   * Copies the label text into the field's descrizione; the catch clears the guard so a failure
   * cannot leave syncing disabled for good.
   */
  private void connPtoP1SetSource() {
    try {
      if (ivjConnPtoP1Aligning == false) {
        ivjConnPtoP1Aligning = true;
        getValoreRichiesto().setDescrizione(getLabelValoreRichiesto().getText());
        ivjConnPtoP1Aligning = false;
      }
    } catch (java.lang.Throwable ivjExc) {
      ivjConnPtoP1Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * Copies the field's descrizione into the label text, the reverse of connPtoP1SetSource, under
   * the same guard.
   */
  private void connPtoP1SetTarget() {
    try {
      if (ivjConnPtoP1Aligning == false) {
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
   * Indexes 0 to 3 match getNumeroCampi; any other index, negative included, returns null.
   */
  public Object getCampo(int idCampo) {
    switch (idCampo) {
    case 0:
      return getEsecutivo();
    case 1:
      return getNonEsecutivo();
    case 2:
      return getTipoValoreRichiesto();
    case 3:
      return getValoreRichiesto();
    default:
      return null;
    }
  }

  /**
   * Each getter builds its component on first call and returns the same instance afterwards; with
   * a null layout, setBounds alone decides where it sits.
   */
  private JLabel getLabel1() {
    if (ivjLabel1 == null) {
      try {
        ivjLabel1 = new JLabel();
        ivjLabel1.setName("Label1");
        ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
        ivjLabel1.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
        ivjLabel1.setBounds(14, 300, 380, 14);
        ivjLabel1.setForeground(java.awt.Color.black);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel1;
  }

  private JLabel getLabelTipoDecreto() {
    if (ivjLabelTipoDecreto == null) {
      try {
        ivjLabelTipoDecreto = new JLabel();
        ivjLabelTipoDecreto.setName("LabelTipoDecreto");
        ivjLabelTipoDecreto.setText("Tipo Decreto *");
        ivjLabelTipoDecreto.setBounds(55, 40, 125, 14);
        // Dark red marks required fields, matching the asterisk explained by Label1.
        ivjLabelTipoDecreto.setForeground(new java.awt.Color(132, 0, 0));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabelTipoDecreto;
  }

  private JLabel getLabelValoreRichiesto() {
    if (ivjLabelValoreRichiesto == null) {
      try {
        ivjLabelValoreRichiesto = new JLabel();
        ivjLabelValoreRichiesto.setName("LabelValoreRichiesto");
        ivjLabelValoreRichiesto.setText("Valore Richiesto *");
        ivjLabelValoreRichiesto.setBounds(55, 143, 115, 14);
        ivjLabelValoreRichiesto.setForeground(new java.awt.Color(132, 0, 0));
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabelValoreRichiesto;
  }

  private JRadioButton getEsecutivo() {
    if (ivjEsecutivo == null) {
      try {
        ivjEsecutivo = new JRadioButton();
        ivjEsecutivo.setName("Esecutivo");
        // Esecutivo starts selected, so a fresh panel always has one radio button on.
        ivjEsecutivo.setSelected(true);
        ivjEsecutivo.setText("Esecutivo");
        ivjEsecutivo.setBounds(180, 110, 100, 16);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjEsecutivo;
  }

  private JRadioButton getNonEsecutivo() {
    if (ivjNonEsecutivo == null) {
      try {
        ivjNonEsecutivo = new JRadioButton();
        ivjNonEsecutivo.setName("NonEsecutivo");
        ivjNonEsecutivo.setText("Non Esecutivo");
        ivjNonEsecutivo.setBounds(280, 110, 110, 16);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjNonEsecutivo;
  }

  /**
   * Must stay equal to the number of cases getCampo answers.
   */
  public int getNumeroCampi() {
    return 4;
  }

  private JList getTipoValoreRichiesto() {
    if (ivjTipoValoreRichiesto == null) {
      try {
        ivjTipoValoreRichiesto = new JList();
        ivjTipoValoreRichiesto.setName("TipoValoreRichiesto");
        ivjTipoValoreRichiesto.setBorder(new javax.swing.border.EtchedBorder());
        ivjTipoValoreRichiesto.setSelectionForeground(java.awt.Color.white);
        ivjTipoValoreRichiesto.setFixedCellHeight(13);
        ivjTipoValoreRichiesto.setFont(new java.awt.Font("dialog", 0, 12));
        ivjTipoValoreRichiesto.setBounds(180, 40, 420, 56);
        ivjTipoValoreRichiesto.setSelectionBackground(new java.awt.Color(8, 33, 107));
        ivjTipoValoreRichiesto.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        // The field is already assigned here, so this call returns the same list instead of
        // recursing into a new one.
        getTipoValoreRichiesto().setListData(
            new java.lang.String[] { "Pagamento Somma", "Consegna Beni", "Pagamento Somma e Consegna Beni" });
        // Preselects "Pagamento Somma", so a fresh panel exports index 0.
        getTipoValoreRichiesto().setSelectedIndex(0);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTipoValoreRichiesto;
  }

  public String getTitolo() {
    return "DATI SPECIFICI DELLA CAUSA (DI)";
  }

  private ValutaTextField getValoreRichiesto() {
    if (ivjValoreRichiesto == null) {
      try {
        ivjValoreRichiesto = new ValutaTextField();
        ivjValoreRichiesto.setName("ValoreRichiesto");
        ivjValoreRichiesto.setBounds(180, 140, 100, 20);
        ivjValoreRichiesto.setDescrizione("Valore Richiesto *");
        ivjValoreRichiesto.setObbligatorio(true);
      } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjValoreRichiesto;
  }

  /**
   * Exceptions are only printed to standard output; the panel keeps going with whatever components
   * were built.
   */
  private void handleException(Throwable exception) {
    System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
    exception.printStackTrace(System.out);
  }

  /**
   * Each listener filters on its own property name, so only descrizione changes reach the label
   * and only text changes reach the field.
   */
  private void initConnections() throws Exception {
    getValoreRichiesto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
      public void propertyChange(java.beans.PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("descrizione")) {
          connPtoP1SetTarget();
        }
      };
    });
    getLabelValoreRichiesto().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
      public void propertyChange(java.beans.PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("text")) {
          connPtoP1SetSource();
        }
      };
    });
    // Runs the first sync at once, setting the label to the field's descrizione ("Valore Richiesto
    // *") before any event fires.
    connPtoP1SetTarget();
  }

  private void initialize() {
    try {
      setName("PannelloDatiSpecificiCausa8");
      setLayout(null);
      setSize(678, 380);
      add(getTipoValoreRichiesto(), getTipoValoreRichiesto().getName());
      add(getLabelTipoDecreto(), getLabelTipoDecreto().getName());
      add(getEsecutivo(), getEsecutivo().getName());
      add(getNonEsecutivo(), getNonEsecutivo().getName());
      add(getValoreRichiesto(), getValoreRichiesto().getName());
      add(getLabelValoreRichiesto(), getLabelValoreRichiesto().getName());
      add(getLabel1(), getLabel1().getName());
      // Connections are wired only after both linked components have been added.
      initConnections();
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
    // This step and the button group sit outside the try, so they still run if a component failed
    // to build.
    setBorder(BorderFactory.createEmptyBorder());

    buttonGroup = new ButtonGroup();
    buttonGroup.add(getEsecutivo());
    // Grouping makes the two radio buttons mutually exclusive; Esecutivo keeps its initial
    // selection.
    buttonGroup.add(getNonEsecutivo());
  }

  /**
   * Shows the panel alone in a frame that exits the JVM when closed.
   */
  public static void main(java.lang.String[] args) {
    try {
      javax.swing.JFrame frame = new javax.swing.JFrame();
      PannelloDatiSpecificiCausa8 aPannelloDatiSpecificiCausa8;
      aPannelloDatiSpecificiCausa8 = new torsaNo.view.pannelli.PannelloDatiSpecificiCausa8();
      frame.setContentPane(aPannelloDatiSpecificiCausa8);
      frame.setSize(aPannelloDatiSpecificiCausa8.getSize());
      frame.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          System.exit(0);
        };
      });
      frame.show();
      // Insets are read after show, once the frame is displayable, and then added to its size so
      // the content area keeps the panel's 678 by 380.
      java.awt.Insets insets = frame.getInsets();
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
    } catch (Throwable exception) {
      System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Returns three two-column HTML rows, for decree type, executive flag and requested value, with
   * no enclosing table tag.
   */
  public String toHTML() {
    StringBuffer sb = new StringBuffer();
    // With no list selection getSelectedValue is null and StringBuffer appends the text "null".
    String tipoDecreto = (String) ((JList) getCampo(PannelloDatiSpecificiCausa8.TIPO_VALORE_RICHIESTO)).getSelectedValue();
    sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO DECRETO</b>").append("&nbsp;").append(tipoDecreto).append(
        "</FONT></td></tr>");

    JRadioButton field = (JRadioButton) getCampo(PannelloDatiSpecificiCausa8.ESECUTIVO);
    // Only Esecutivo is checked, so "No" covers both Non Esecutivo and neither selected.
    sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>ESECUTIVO</b>").append("&nbsp;").append(
        field.isSelected() ? "Si" : "No").append("</FONT></td></tr>");
    String num = getValoreCampo(PannelloDatiSpecificiCausa8.VALORE_RICHIESTO);
    sb.append("<tr><td colspan=2><FONT face=Arial size=2><b>VALORE RICHIESTO</b>").append("&nbsp;").append(num).append(
        "</FONT></td></tr>");

    return sb.toString();
  }

  public Element toXmlCodiceBarre(Element root, Document doc) {
    // Maps the list index to a letter: 0 gives 'A', 1 gives 'B', 2 gives 'C'. With no selection
    // the index is -1, which gives an empty code.
    int indiceTipo = ((JList) getCampo(PannelloDatiSpecificiCausa8.TIPO_VALORE_RICHIESTO)).getSelectedIndex();

    // Unlike toXmlDatiInseriti, this form writes codes in place of display text.
    Element dati = UtilityXML.createChild(doc, "DatiAggiuntiviDI");
    dati.appendChild(UtilityXML.createChild(doc, "TipoDecreto", indiceTipo < 0 ? "" : String.valueOf((char) (indiceTipo + 65))));
    // il campo tipoEsecutivita comprende anche (caso di errore in input) il caso in cui nessuno dei 2 bottoni è stato selezionato
    JRadioButton field1 = (JRadioButton) getCampo(PannelloDatiSpecificiCausa8.ESECUTIVO);
    JRadioButton field2 = (JRadioButton) getCampo(PannelloDatiSpecificiCausa8.NON_ESECUTIVO);
    String tipoEsecutivita = null;
    // Executive gives "A", non-executive gives "D"; with neither selected the value passed stays
    // null.
    if (field1.isSelected())
      tipoEsecutivita = "A";
    else if (field2.isSelected())
      tipoEsecutivita = "D";
    dati.appendChild(UtilityXML.createChild(doc, "TipoEsecutivita", tipoEsecutivita));
    // The value comes from getValoreCampo rather than being read directly from the
    // ValutaTextField.
    dati.appendChild(UtilityXML.createChild(doc, "ValoreRichiesto", getValoreCampo(PannelloDatiSpecificiCausa8.VALORE_RICHIESTO)));
    return dati;
  }

  /**
   * Builds the same three children as toXmlCodiceBarre but with readable values, each with a desc
   * pair carrying its label.
   */
  public Element toXmlDatiInseriti(Element root, Document doc) {
    Element dati = UtilityXML.createChild(doc, "DatiAggiuntiviDI", "desc", "Dati specifici della causa");
    // Writes the list's display text, for example "Consegna Beni" where the barcode form writes
    // "B".
    dati.appendChild(UtilityXML.createChild(doc, "TipoDecreto", (String) ((JList) getCampo(PannelloDatiSpecificiCausa8.TIPO_VALORE_RICHIESTO)).getSelectedValue(),
        "desc", "Tipo Decreto"));
    // il campo tipoEsecutivita comprende anche (caso di errore in input) il caso in cui nessuno dei 2 bottoni
    // è stato selezionato
    JRadioButton field1 = (JRadioButton) getCampo(PannelloDatiSpecificiCausa8.ESECUTIVO);
    JRadioButton field2 = (JRadioButton) getCampo(PannelloDatiSpecificiCausa8.NON_ESECUTIVO);
    String tipoEsecutivita = null;
    // Maps the radio buttons to "Si" or "No", leaving null when neither is selected.
    if (field1.isSelected())
      tipoEsecutivita = "Si";
    else if (field2.isSelected())
      tipoEsecutivita = "No";
    dati.appendChild(UtilityXML.createChild(doc, "Esecutivo", tipoEsecutivita, "desc", "Esecutivo"));
    dati.appendChild(UtilityXML.createChild(doc, "ValoreRichiesto", getValoreCampo(PannelloDatiSpecificiCausa8.VALORE_RICHIESTO), "desc",
        "Valore Richiesto"));
    return dati;
  }

}

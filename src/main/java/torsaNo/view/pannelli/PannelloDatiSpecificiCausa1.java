/*
 * Builds a Swing panel for three case-specific inputs: an eviction notice date, a province code
 * and a checkbox, placed at fixed pixel positions. Each component is created lazily by its own
 * getter, and initialize() adds them all and then wires the listeners. The data field and the
 * province field are each linked to a label by a property-change handler, so the label shows the
 * field's description. getCampo and getNumeroCampi expose the inputs by index. The toHTML and two
 * XML methods read the values back through the inherited getValoreCampo and getCampo calls, keyed
 * by the name constants.
 */
package torsaNo.view.pannelli;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingConstants;

import libreria.model.AlfanumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiSpecificiCausa1
  extends PannelloTorsaNoErrore
{
  
  /**
   * The three name constants are set as the input components' names and reused as the lookup keys
   * in toHTML and the XML methods, so renaming one changes both uses.
   */
  public static final String DATA_INTIMAZIONE_SFRATTO = "DataIntimazioneSfratto";
  public static final String PROVINCIA = "Provincia";
  public static final String PRESENTE_CAPOLUOGO_PROVINCIA = "PresenteCapoluogoProvincia";
  private DateTextField ivjDataIntimazioneSfratto = null;
  private javax.swing.JLabel ivjLabelDataIntimazioneSfratto = null;
  private javax.swing.JLabel ivjLabel2 = null;
  private javax.swing.JLabel ivjLabelProvincia = null;
  private MyTextField ivjProvincia = null;
  private javax.swing.JLabel ivjLabel1 = null;
  private javax.swing.JCheckBox ivjPresenteCapoluogoProvincia = null;
  private javax.swing.JLabel ivjLabelDiProvincia = null;
  private javax.swing.JLabel ivjLabelPresenteCapoluogo = null;

  /**
   * Handles property changes from the four components registered in initConnections, sending each
   * to the sync method for its pair: field description to label text, or label text back to field
   * description.
   */
  class IvjEventHandler
    implements java.beans.PropertyChangeListener
  {
    @Override
    public void propertyChange(java.beans.PropertyChangeEvent evt)
    {
      // The province field and its label make up link P2, and the date field and its label make up
      // link P1; each source is checked by identity against the cached getter result.
      if (evt.getSource() == PannelloDatiSpecificiCausa1.this.getProvincia() && evt.getPropertyName().equals("descrizione"))
      {
        connPtoP2SetTarget();
      }
      if (evt.getSource() == PannelloDatiSpecificiCausa1.this.getLabelProvincia() && evt.getPropertyName().equals("text"))
      {
        connPtoP2SetSource();
      }
      if (evt.getSource() == PannelloDatiSpecificiCausa1.this.getDataIntimazioneSfratto() && evt.getPropertyName().equals("descrizione"))
      {
        connPtoP1SetTarget();
      }
      if (evt.getSource() == PannelloDatiSpecificiCausa1.this.getLabelDataIntimazioneSfratto() && evt.getPropertyName().equals("text"))
      {
        connPtoP1SetSource();
      }
    }
  }
  /**
   * One handler instance is shared by all four registered components.
   */
  private IvjEventHandler ivjEventHandler = new IvjEventHandler();
  /**
   * These flags guard against re-entry: setting a label's text fires a "text" change, which would
   * call back into the opposite sync method and loop without the flag.
   */
  private boolean ivjConnPtoP1Aligning = false;
  private boolean ivjConnPtoP2Aligning = false;

  public PannelloDatiSpecificiCausa1()
  {
    super();
    initialize();
  }

  /**
   * Copies the label text into the date field's description; if a P1 update is already running,
   * the call does nothing.
   */
  private void connPtoP1SetSource()
  {
    try
    {
      if (ivjConnPtoP1Aligning == false)
      {
        ivjConnPtoP1Aligning = true;

        getDataIntimazioneSfratto().setDescrizione(getLabelDataIntimazioneSfratto().getText());
        ivjConnPtoP1Aligning = false;
      }
    }
    catch (Throwable ivjExc)
    {
      // The flag is cleared on failure as well, so one exception does not block every later sync
      // on this link.
      ivjConnPtoP1Aligning = false;
      handleException(ivjExc);
    }
  }

  /**
   * Pushes the date field's description onto its label, replacing the
   * "LabelDataIntimazioneSfratto" text the label gets when it is created.
   */
  private void connPtoP1SetTarget()
  {
    try
    {
      if (ivjConnPtoP1Aligning == false)
      {
        ivjConnPtoP1Aligning = true;

        getLabelDataIntimazioneSfratto().setText(getDataIntimazioneSfratto().getDescrizione());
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
   * Same guarded copy as connPtoP1SetSource, for the province pair and its own flag.
   */
  private void connPtoP2SetSource()
  {
    try
    {
      if (ivjConnPtoP2Aligning == false)
      {
        ivjConnPtoP2Aligning = true;

        getProvincia().setDescrizione(getLabelProvincia().getText());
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
   * Called once from initConnections, so the label shows "Provincia" instead of "LabelProvincia"
   * from the start.
   */
  private void connPtoP2SetTarget()
  {
    try
    {
      if (ivjConnPtoP2Aligning == false)
      {
        ivjConnPtoP2Aligning = true;
        getLabelProvincia().setText(getProvincia().getDescrizione());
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
   * The index order 0 to 2 must stay in step with getNumeroCampi returning 3; any other index
   * gives null.
   */
  @Override
  public Object getCampo(int indice)
  {
    switch (indice)
    {
      case 0 : return getDataIntimazioneSfratto();
      case 1 : return getProvincia();
      case 2 : return getPresenteCapoluogoProvincia();
      default : return null;
    }
  }

  /**
   * Like every getter here, it builds the component on the first call and caches it. If building
   * throws, the exception is only printed and the field may stay null.
   */
  private DateTextField getDataIntimazioneSfratto()
  {
    if (ivjDataIntimazioneSfratto == null)
    {
      try
      {
        ivjDataIntimazioneSfratto = new DateTextField();
        ivjDataIntimazioneSfratto.setName(DATA_INTIMAZIONE_SFRATTO);
        ivjDataIntimazioneSfratto.setBounds(216, 34, 68, 20);
        // The field is marked mandatory, and the setDescrizione call is the text link P1 later
        // copies onto the label.
        ivjDataIntimazioneSfratto.setObbligatorio(true);
        ivjDataIntimazioneSfratto.setDescrizione("Data intimazione sfratto");

      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjDataIntimazioneSfratto;
  }

  private javax.swing.JLabel getLabel1()
  {
    if (ivjLabel1 == null)
    {
      try
      {
        ivjLabel1 = new javax.swing.JLabel();
        ivjLabel1.setName("Label1");
        // Font style 0 is plain; this note sits to the right of the province field at x=252.
        ivjLabel1.setFont(new java.awt.Font("dialog", 0, 12));
        ivjLabel1.setText("(dove si trova l'immobile)");
        ivjLabel1.setBounds(252, 61, 180, 14);
        ivjLabel1.setForeground(java.awt.Color.black);

      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjLabel1;
  }

  private javax.swing.JLabel getLabel2()
  {
    if (ivjLabel2 == null)
    {
      try
      {
        ivjLabel2 = new javax.swing.JLabel();
        ivjLabel2.setName("Label2");
        // Style 2 is italic; at y=362 with height 14 the note ends at 376, inside the 380-pixel
        // panel height.
        ivjLabel2.setFont(new java.awt.Font("Arial", 2, 12));
        ivjLabel2.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
        ivjLabel2.setBounds(14, 362, 380, 14);
        ivjLabel2.setForeground(java.awt.Color.black);

      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjLabel2;
  }

  private javax.swing.JLabel getLabelDataIntimazioneSfratto()
  {
    if (ivjLabelDataIntimazioneSfratto == null)
    {
      try
      {
        ivjLabelDataIntimazioneSfratto = new javax.swing.JLabel();
        ivjLabelDataIntimazioneSfratto.setName("LabelDataIntimazioneSfratto");
        // Style 3 is bold plus italic; the dark red colour (132, 0, 0) marks this as the one label
        // for a field set as mandatory.
        ivjLabelDataIntimazioneSfratto.setFont(new java.awt.Font("Arial", 3, 12));
        ivjLabelDataIntimazioneSfratto.setText("LabelDataIntimazioneSfratto");
        ivjLabelDataIntimazioneSfratto.setBounds(18, 37, 186, 14);
        ivjLabelDataIntimazioneSfratto.setForeground(new java.awt.Color(132, 0, 0));
        ivjLabelDataIntimazioneSfratto.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjLabelDataIntimazioneSfratto;
  }

  private javax.swing.JLabel getLabelDiProvincia()
  {
    if (ivjLabelDiProvincia == null)
    {
      try
      {
        ivjLabelDiProvincia = new javax.swing.JLabel();
        ivjLabelDiProvincia.setName("LabelDiProvincia");
        ivjLabelDiProvincia.setFont(new java.awt.Font("Arial", 3, 12));
        ivjLabelDiProvincia.setText("di provincia");
        // This label sits at y=102, just below "Presente nel capoluogo" at y=87, so together the
        // two read as one two-line caption for the checkbox.
        ivjLabelDiProvincia.setBounds(18, 102, 186, 14);
        ivjLabelDiProvincia.setForeground(java.awt.Color.black);
        ivjLabelDiProvincia.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjLabelDiProvincia;
  }

  private javax.swing.JLabel getLabelPresenteCapoluogo()
  {
    if (ivjLabelPresenteCapoluogo == null)
    {
      try
      {
        ivjLabelPresenteCapoluogo = new javax.swing.JLabel();
        ivjLabelPresenteCapoluogo.setName("LabelPresenteCapoluogo");
        ivjLabelPresenteCapoluogo.setFont(new java.awt.Font("Arial", 3, 12));
        ivjLabelPresenteCapoluogo.setText("Presente nel capoluogo");
        ivjLabelPresenteCapoluogo.setBounds(18, 87, 186, 14);
        ivjLabelPresenteCapoluogo.setForeground(java.awt.Color.black);
        ivjLabelPresenteCapoluogo.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjLabelPresenteCapoluogo;
  }

  private javax.swing.JLabel getLabelProvincia()
  {
    if (ivjLabelProvincia == null)
    {
      try
      {
        ivjLabelProvincia = new javax.swing.JLabel();
        ivjLabelProvincia.setName("LabelProvincia");
        ivjLabelProvincia.setFont(new java.awt.Font("Arial", 3, 12));
        ivjLabelProvincia.setText("LabelProvincia");
        ivjLabelProvincia.setBounds(18, 61, 186, 14);
        ivjLabelProvincia.setForeground(java.awt.Color.black);
        ivjLabelProvincia.setHorizontalAlignment(SwingConstants.RIGHT);
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjLabelProvincia;
  }

  @Override
  public int getNumeroCampi()
  {
    return 3;
  }

  /**
   * The checkbox has empty text; its caption comes from the separate labels at x=18, and its
   * selected state is read back in toHTML and the XML methods.
   */
  private javax.swing.JCheckBox getPresenteCapoluogoProvincia()
  {
    if (ivjPresenteCapoluogoProvincia == null)
    {
      try
      {
        ivjPresenteCapoluogoProvincia = new javax.swing.JCheckBox();
        ivjPresenteCapoluogoProvincia.setName(PRESENTE_CAPOLUOGO_PROVINCIA);
        ivjPresenteCapoluogoProvincia.setText("");
        ivjPresenteCapoluogoProvincia.setBounds(216, 84, 20, 20);

      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjPresenteCapoluogoProvincia;
  }

  private MyTextField getProvincia()
  {
    if (ivjProvincia == null)
    {
      try
      {
        // The document gets a limit of 2 through setNumeroMassimoCaratteri, and the field is 30
        // pixels wide, so it is sized for a two-letter province code.
        AlfanumericDocument doc = new AlfanumericDocument();
        doc.setNumeroMassimoCaratteri(2);
        
        ivjProvincia = new MyTextField();
        ivjProvincia.setName(PROVINCIA);
        ivjProvincia.setDocument(doc);
        ivjProvincia.setBounds(216, 58, 30, 20);
        ivjProvincia.setDescrizione("Provincia");

        
      }
      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjProvincia;
  }

  @Override
  public String getTitolo()
  {
    return "DATI SPECIFICI DELLA CAUSA (CS)";
  }

  /**
   * Prints the exception and its stack trace to standard output and does not rethrow, so
   * construction carries on with whatever components were built.
   */
  private void handleException(Throwable exception)
  {

    System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
    exception.printStackTrace(System.out);

  }

  /**
   * Listeners must be added before the two SetTarget calls; those calls then sync P2 first and
   * then P1.
   */
  private void initConnections()
      throws Exception
  {
    getProvincia().addPropertyChangeListener(ivjEventHandler);
    getLabelProvincia().addPropertyChangeListener(ivjEventHandler);
    getDataIntimazioneSfratto().addPropertyChangeListener(ivjEventHandler);
    getLabelDataIntimazioneSfratto().addPropertyChangeListener(ivjEventHandler);
    connPtoP2SetTarget();
    connPtoP1SetTarget();
  }

  /**
   * Initializes the panel and its connections
   */
  private void initialize()
  {
    try
    {
      setName("PannelloDatiSpecificiCausa1");
      // With a null layout, each component uses the position set by setBounds. The name passed as
      // the add constraint is not used by any layout manager.
      setLayout(null);
      setSize(678, 380);
      add(getLabelDataIntimazioneSfratto(), getLabelDataIntimazioneSfratto().getName());
      add(getDataIntimazioneSfratto(), getDataIntimazioneSfratto().getName());
      add(getLabel2(), getLabel2().getName());
      add(getProvincia(), getProvincia().getName());
      add(getLabelProvincia(), getLabelProvincia().getName());
      add(getLabel1(), getLabel1().getName());
      add(getPresenteCapoluogoProvincia(), getPresenteCapoluogoProvincia().getName());
      add(getLabelPresenteCapoluogo(), getLabelPresenteCapoluogo().getName());
      add(getLabelDiProvincia(), getLabelDiProvincia().getName());
      initConnections();
    }
    catch (Throwable ivjExc)
    {
      handleException(ivjExc);
    }
    // This line is outside the try block, so the empty border is set even if building or wiring
    // the components fails.
    setBorder(BorderFactory.createEmptyBorder());
  }

  /**
   * The main entry point for the application.
   *
   * @param args java.lang.String[]
   */
  public static void main(String args[])
  {
    try
    {
      // Opens the panel alone in a frame, and closing the window ends the JVM.
      JFrame frame = new JFrame();
      PannelloDatiSpecificiCausa1 aPannelloDatiSpecificiCausa1;
      aPannelloDatiSpecificiCausa1 = new PannelloDatiSpecificiCausa1();
      
      frame.setContentPane(aPannelloDatiSpecificiCausa1);
      frame.setSize(aPannelloDatiSpecificiCausa1.getSize());
      
      frame.addWindowListener(new WindowAdapter()
      {
        @Override
        public void windowClosing(WindowEvent e)
        {
          System.exit(0);
        }
      });
      
      
      
      frame.show();
      // Insets are read after the frame is shown, and the frame is then grown by them so the
      // content area matches the panel. For example, a 678x380 panel with insets of 8, 8, 31 and 8
      // gives a 694x419 frame.
      java.awt.Insets insets = frame.getInsets();
      frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
      frame.setVisible(true);
    }
    catch (Throwable exception)
    {
      System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
  }

  @Override
  public String toHTML()
  {
    // Builds three tr rows with no enclosing table, each a bold caption, a non-breaking space and
    // the value. The checkbox is written as "Si" or "No".
    StringBuffer output = new StringBuffer();
    String data_intimazione = getValoreCampo(DATA_INTIMAZIONE_SFRATTO);
    output.append("<tr><td colspan=2><FONT face=Arial size=2><b>DATA INTIMAZIONE SFRATTO</b>").append("&nbsp;").
         append(data_intimazione).
         append("</FONT></td></tr>");
    
    String provincia = getValoreCampo(PROVINCIA);
    output.append("<tr><td colspan=2><FONT face=Arial size=2><b>PROVINCIA</b>").append("&nbsp;").
         append(provincia).
         append("</FONT></td></tr>");
         
    // The cast depends on the component registered under PRESENTE_CAPOLUOGO_PROVINCIA being the
    // JCheckBox from getPresenteCapoluogoProvincia.
    JCheckBox aPresenteCapoluogoProvincia = (JCheckBox)getCampo(PRESENTE_CAPOLUOGO_PROVINCIA);
    
    output.append("<tr><td colspan=2><FONT face=Arial size=2><b>IMMOBILE PRESENTE IN CAPOLUOGO DI PROVINCIA</b>").append("&nbsp;").
         append(aPresenteCapoluogoProvincia.isSelected()? "Si" : "No").
         append("</FONT></td></tr>");

    return output.toString();
  }

  @Override
  public Element toXmlCodiceBarre(Element insertionline, Document doc)
  {
    // Builds a DatiAggiuntiviCS element with DataSfratto, Provincia and PresenteInCapoluogo
    // children, in that order, and returns it to the caller.
    Element dati_causa = UtilityXML.createChild(doc, "DatiAggiuntiviCS");

    String data_sfratto = getValoreCampo(DATA_INTIMAZIONE_SFRATTO);
    Element elemento_data_sfratto = UtilityXML.createChild(doc, "DataSfratto", data_sfratto);
    dati_causa.appendChild(elemento_data_sfratto);

    String provincia = getValoreCampo(PROVINCIA);
    Element elemento_provincia = UtilityXML.createChild(doc, "Provincia", provincia);
    dati_causa.appendChild(elemento_provincia);

    JCheckBox aPresenteCapoluogoProvincia = (JCheckBox) getCampo(PRESENTE_CAPOLUOGO_PROVINCIA);

    // This variant writes the checkbox as the one-letter code "S" or "N", while toHTML and
    // toXmlDatiInseriti use "Si" or "No".
    Element elemento_presente = UtilityXML.createChild(doc, "PresenteInCapoluogo", aPresenteCapoluogoProvincia.isSelected() ? "S" : "N");
    dati_causa.appendChild(elemento_presente);

    return dati_causa;
  }

  @Override
  public Element toXmlDatiInseriti(Element dati, Document doc)
  {
    // Has the same element names and order as toXmlCodiceBarre, but each element also gets a
    // "desc" pair with a readable caption. The checkbox value is spelled out as "Si" or "No".
    Element dati_causa = UtilityXML.createChild(doc, "DatiAggiuntiviCS", "desc", "Dati specifici della causa");

    String data_sfratto = getValoreCampo(DATA_INTIMAZIONE_SFRATTO);
    Element elemento_data_sfratto = UtilityXML.createChild(doc, "DataSfratto", data_sfratto, "desc", "Data intimazione sfratto");
    dati_causa.appendChild(elemento_data_sfratto);

    String provincia = getValoreCampo(PROVINCIA);
    Element elemento_provincia = UtilityXML.createChild(doc, "Provincia", provincia, "desc", "Provincia");
    dati_causa.appendChild(elemento_provincia);

    JCheckBox aPresenteCapoluogoProvincia = (JCheckBox) getCampo(PRESENTE_CAPOLUOGO_PROVINCIA);

    Element elemento_presente = UtilityXML.createChild(doc, "PresenteInCapoluogo", aPresenteCapoluogoProvincia.isSelected() ? "Si" : "No", "desc", "Immobile presente in capoluogo di provincia");
    dati_causa.appendChild(elemento_presente);

    return dati_causa;
  }  
}

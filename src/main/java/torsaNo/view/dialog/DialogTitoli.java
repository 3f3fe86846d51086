package torsaNo.view.dialog;

import java.util.HashMap;

import torsaNo.utility.Utility;
import torsaNo.view.pannelli.PannelloDati2;

/**
 * E' la classe dialog di inserimento dei dati relativi ai Titoli Esecutivi.
 */

public class DialogTitoli extends javax.swing.JDialog implements torsaNo.view.dialog.DialogInserimento {
  public static final int OK = 0, ANNULLA = 1;
  private javax.swing.JPanel ivjJDialogContentPane = null;
  private PannelloDati2 ivjDati = null;
  private javax.swing.JLabel ivjLabel1 = null;
  private javax.swing.JButton ivjButtonAnnulla = null;
  private javax.swing.JButton ivjButtonOk = null;
  private int tastoPremuto;
  private javax.swing.JPanel ivjPanelButton = null;
  private torsaNo.model.beans.OggettoGenerico[] creditori = null;


  /**
   * Descrizione dei campi.
   */

  private static final String[] DESCRIZIONI_CAMPI = {
      "Creditore", //$NON-NLS-1$
      "Tipo Titolo", //$NON-NLS-1$
      "Descrizione" //$NON-NLS-1$
  };

  /**
   * Costruttore della classe.
   */

  public DialogTitoli() {
    super();
    initialize();
  }


  /**
   * Costruttore della classe. a partire dai dati relativi al Frame padre.
   *
   * @param owner Frame
   */

  public DialogTitoli(java.awt.Frame owner) {
    super(owner, true);
    initialize();
  }

  /**
   * Costruttore della classe a partire dai dati relativi al Frame padre
   * e al titolo.
   *
   * @param owner Frame
   * @param title String
   */

  public DialogTitoli(java.awt.Frame owner, String title) {
    super(owner, title, true);
    initialize();
  }

  /**
   * Costruttore della classe a partire dai dati relativi al Frame padre
   * e al titolo.
   *
   * @param owner Frame
   * @param title String
   */


  public DialogTitoli(java.awt.Frame owner, String title,
                      torsaNo.model.beans.OggettoGenerico[] creditori) {
    super(owner, title, true);
    // creditori must be stored before initialize(), because getDati() builds PannelloDati2 from
    // this.creditori during initialization. The other constructors leave it null.
    this.creditori = creditori;
    initialize();
  }

  /**
   * Aggiorna i dati relativi ai Creditori.
   *
   * @param creditori OggettoGenerico[]
   */

  public void AggiornaDati(torsaNo.model.beans.OggettoGenerico[] creditori) {
    this.creditori = creditori;
    // The new list is also pushed into the panel that was already built, not just stored for
    // later.
    getDati().AggiornaDati(creditori);
  }

  public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    tastoPremuto = ANNULLA;
    dispose();
  }

  /**
   * Evento associato al click al bottone di conferma dei dati inseriti.
   * Se non compilati tutti i campi apparira' un avviso; in caso contrario, si
   * predispone il caricamento dei dati immessi.
   */

  public void buttonOk_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    // On error the dialog stays open and tastoPremuto keeps its value. Only a clean check sets OK
    // and closes.
    if (getDati().hasErrore()) {
      Utility.showWarningMessageDialog(this, getDati().getErrore());
    }
    else {
      tastoPremuto = OK;
      dispose();
    }
  }

  /**
   * Errors from the handler are caught and printed to standard output instead of reaching the
   * event thread. The event itself is not passed on to the handler.
   */
  private void connEtoC1(java.awt.event.ActionEvent arg1) {
    try {
      this.buttonOk_ActionPerformed(null);
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  private void connEtoC2(java.awt.event.ActionEvent arg1) {
    try {
      this.buttonAnnulla_ActionPerformed(null);

    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Costruttore del bottone Annulla
   *
   * @return JButton
   */

  private javax.swing.JButton getButtonAnnulla() {
    if (ivjButtonAnnulla == null) {
      try {
        ivjButtonAnnulla = new javax.swing.JButton();
        ivjButtonAnnulla.setName("ButtonAnnulla");
        ivjButtonAnnulla.setText("Annulla");
        ivjButtonAnnulla.setBounds(478, 5, 85, 25);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjButtonAnnulla;
  }

  /**
   * Costruttore del bottone Ok
   *
   * @return JButton
   */

  private javax.swing.JButton getButtonOk() {
    if (ivjButtonOk == null) {
      try {
        ivjButtonOk = new javax.swing.JButton();
        ivjButtonOk.setName("ButtonOk");
        ivjButtonOk.setText("OK");
        // This is an absolute position inside the null-layout button panel. OK starts at x=384 and
        // Annulla at x=478, both 85 wide, so they end at x=563, inside the 574-pixel dialog width.
        ivjButtonOk.setBounds(384, 5, 85, 25);
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjButtonOk;
  }

  /**
   * Ritorna il componente grafico del campo 'i'.
   *
   * @param i int
   * @return Object
   */

  public Object getCampo(int i) {
    return getDati().getCampo(i);
  }

  /**
   * Costruttore del pannello principale che contiene i campi da compilare.
   *
   * @return PannelloDati2
   */

  public PannelloDati2 getDati() {
    // The panel is created once, on first use. If construction throws, the field stays null and
    // the next call tries again.
    if (ivjDati == null) {
      try {
        ivjDati = new PannelloDati2(this.creditori);
        ivjDati.setName("Dati");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjDati;
  }

  /**
   * Ritorna una stringa contenente la descrizione del campo 'i'.
   *
   * @param i int
   * @return String
   */

  public String getDescrizioneCampo(int i) {
    // The index follows the field order 0..2; any other index throws
    // ArrayIndexOutOfBoundsException.
    return DESCRIZIONI_CAMPI[i];
  }

  /**
   * Costruttore del content pane.
   *
   * @return JPanel
   */

  private javax.swing.JPanel getJDialogContentPane() {
    if (ivjJDialogContentPane == null) {
      try {
        ivjJDialogContentPane = new javax.swing.JPanel();
        ivjJDialogContentPane.setName("JDialogContentPane");
        ivjJDialogContentPane.setLayout(getJDialogContentPaneBorderLayout());
        // The field is assigned before these add calls, so the nested getter calls return this
        // same panel instead of recursing.
        getJDialogContentPane().add(getDati(), "Center");
        getJDialogContentPane().add(getLabel1(), "North");
        getJDialogContentPane().add(getPanelButton(), "South");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJDialogContentPane;
  }

  /**
   * Ritorna il Layout della Dialog.
   *
   * @return java.awt.BorderLayout
   */

  private java.awt.BorderLayout getJDialogContentPaneBorderLayout() {
    java.awt.BorderLayout ivjJDialogContentPaneBorderLayout = null;
    try {
      ivjJDialogContentPaneBorderLayout = new java.awt.BorderLayout();
      ivjJDialogContentPaneBorderLayout.setVgap(0);
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
    return ivjJDialogContentPaneBorderLayout;
  }

  /**
   * Costruttore della JLabel.
   *
   * @return JLabel
   */

  private javax.swing.JLabel getLabel1() {
    if (ivjLabel1 == null) {
      try {
        ivjLabel1 = new javax.swing.JLabel();
        ivjLabel1.setName("Label1");
        ivjLabel1.setText(" ");
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel1;
  }

  /**
   * Ritorna una stringa contenente il nome del campo 'i'.
   *
   * @param i int
   * @return String
   */

  public String getNomeCampo(int i) {
    // This assumes every field component is a JComponent. The name returned here is the key used
    // in the maps of visualizza.
    return ( (javax.swing.JComponent) getDati().getCampo(i)).getName();
  }

  /**
   * Ritorna il numero di campi da compilare.
   *
   * @return int
   */

  public int getNumeroCampi() {
    return getDati().getNumeroCampi();
  }

  /**
   * Costruttore del Panel per i bottoni.
   *
   * @return JPanel
   */

  private javax.swing.JPanel getPanelButton() {
    if (ivjPanelButton == null) {
      try {
        ivjPanelButton = new javax.swing.JPanel();
        ivjPanelButton.setName("PanelButton");
        // The null layout ignores preferred sizes for positioning, so this 36-pixel height is what
        // reserves the South strip for the 25-pixel buttons placed at y=5.
        ivjPanelButton.setPreferredSize(new java.awt.Dimension(0, 36));
        ivjPanelButton.setLayout(null);
        getPanelButton().add(getButtonOk(), getButtonOk().getName());
        getPanelButton().add(getButtonAnnulla(), getButtonAnnulla().getName());
      }
      catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjPanelButton;
  }

  /**
   * This only prints to standard output, so the component being built may be left null or partly
   * set up.
   */
  private void handleException(Throwable exception) {

    System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
    exception.printStackTrace(System.out);
  }

  /**
   * Metodo richiamato per la gestione degli eventi verificatisi.
   */

  private void initConnections() throws Exception {
    getButtonOk().addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        connEtoC1(e);
      }
    });

    getButtonAnnulla().addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        connEtoC2(e);
      }
    });

  }

  /**
   * Metodo richiamato in fase di inizializzazione della dialog DialogTitoli.
   *
   * @see #getDati
   * @see #getButtonOk
   * @see #getButtonAnnulla
   * @see #getJDialogContentPane
   * @see #initConnections
   * @see #handleException
   */

  private void initialize() {
    try {
      setName("DialogTitoli");
      setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
      setSize(574, 180);
      setResizable(false);
      setContentPane(getJDialogContentPane());
      initConnections();
    }
    catch (Throwable ivjExc) {
      handleException(ivjExc);
    }

    // This is set after the try block, so it runs even when setup fails. Closing the window from
    // the title bar disposes the dialog without changing this value, so visualizza returns null
    // exactly as for Annulla.
    tastoPremuto = ANNULLA;

  }

  public static void main(String[] args) {
    try {
      DialogTitoli aDialogTitoli = new DialogTitoli();
      aDialogTitoli.setModal(true);
      aDialogTitoli.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowClosing(java.awt.event.WindowEvent e) {
          System.exit(0);
        };
      });
      aDialogTitoli.show();
      java.awt.Insets insets = aDialogTitoli.getInsets();
      aDialogTitoli.setSize(aDialogTitoli.getWidth() + insets.left + insets.right, aDialogTitoli.getHeight() + insets.top + insets.bottom);
      aDialogTitoli.setVisible(true);
    }
    catch (Throwable exception) {
      System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Inserisce i dati passati nei corrispondenti campi della
   * dialog e la visualizza. In fase di chiusura
   * esegue il parse della dialog per tornare una hash map con
   * i dati che l' utente ha inserito, o null nel caso
   * ANNULLA sia stato premuto.
   *
   * @param hashMap HashMap
   * @return HashMap
   */

  public java.util.HashMap visualizza(java.util.HashMap hashMap) {
    setLocationRelativeTo(getParent());

    if (hashMap != null) {
      for (int i = 0; i < getNumeroCampi(); i++) {
        // Only keys matching a field's component name are copied; fields without a key keep their
        // current value. Values are cast to String, so any other type in the map throws
        // ClassCastException.
        if (hashMap.containsKey(getNomeCampo(i)))
          getDati().setValoreCampo(i, (String) hashMap.get(getNomeCampo(i)));
      }

    }
    else {
      // With no previous data, Creditore and Tipo Titolo get the panel defaults, and Descrizione
      // starts as the text of the chosen type.
      getDati().setValoreCampo(0, getDati().getCreditoreDefault());
      getDati().setValoreCampo(1, getDati().getTipoDefault());
      getDati().setValoreCampo(2, getDati().getValoreCampo(1));
    }

    tastoPremuto = ANNULLA;
    this.show(); // blocca l' esecuzione del programma finche' non si chiude la dialog

    // mettiamo il focus sul campo 0
    ( (javax.swing.JComponent) getCampo(0)).requestFocus();

    // This is read after the modal show() returns. Any way of closing other than a successful OK
    // leaves ANNULLA, which gives a null result.
    if (tastoPremuto == OK) {
      // A new map is built, keyed by each field's component name, so the map passed in is never
      // modified.
      hashMap = new HashMap();
      for (int i = 0; i < getNumeroCampi(); i++) {
        hashMap.put(getNomeCampo(i), getDati().getValoreCampo(i));
      }
      return hashMap;
    }
    else return null;
  }

  public void setTitolo(String titolo) {
    this.setTitle(titolo);
  }

  public org.w3c.dom.Element toXmlCodiceBarre(String[] keys, org.w3c.dom.Document document,
                                              org.w3c.dom.Element parent) {
    return getDati().toXmlCodiceBarre(keys, document, parent);
  }

  public org.w3c.dom.Element toXmlDatiInseriti(String[] keys, org.w3c.dom.Document document) {
    return getDati().toXmlDatiInseriti(keys, document);
  }
}

/*
 * Modal dialog whose input fields live in a PannelloDati5 panel built from three OggettoGenerico
 * arrays; most public methods forward to that panel for field access, validation and XML output.
 * Construction builds the component tree lazily through the ivj getters and wires OK and Annulla
 * to handlers that record tastoPremuto and dispose the dialog. visualizza runs one full exchange:
 * it loads a map into the panel by component name, shows the dialog, and then returns the edited
 * values keyed by name after OK, or null otherwise. AggiornaDati can replace the three arrays on a
 * dialog that is already built.
 */
package torsaNo.view.dialog;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.utility.Utility;
import torsaNo.view.pannelli.PannelloDati5;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DialogDiritti extends JDialog implements DialogInserimento{
    /**
     * Values stored in tastoPremuto. visualizza returns data only when tastoPremuto equals OK;
     * Annulla and closing the window both leave ANNULLA.
     */
    public static final int                     OK=0;
    public static final int                     ANNULLA=1;
    /**
     * Holds five descriptions indexed by field position, so getDescrizioneCampo accepts only
     * indexes 0 to 4 and throws ArrayIndexOutOfBoundsException for any other index.
     */
    private static final String []                DESCRIZIONI_CAMPI=new String[]{"Parte", "Bene","Diritto","Frazione","Totale Frazioni"};
    private JPanel                    ivjJDialogContentPane = null;
    private PannelloDati5                   ivjDati = null;
    private JLabel                        ivjLabel1 = null;
    private JButton                       ivjButtonAnnulla = null;
    private JButton                       ivjButtonOk = null;
    private JPanel                    ivjPanelButton = null;
    /**
     * Records which button closed the dialog, either OK or ANNULLA; it is reset to ANNULLA by
     * initialize and again before each show in visualizza.
     */
    private int                            tastoPremuto;
    /**
     * Passed to PannelloDati5 when getDati first builds it. initialize builds the panel through
     * the content pane, so these arrays must already be set before initialize runs.
     */
    private OggettoGenerico            []  parti=null;
    private OggettoGenerico            []  beni=null;
    private OggettoGenerico            []  unitanegoziali=null;




public DialogDiritti() {
    super();
    initialize();
}




public DialogDiritti(Frame parent) {
    super(parent,true);
    initialize();
}




public DialogDiritti(Frame parent, String title) {
    super(parent, title,true);
    initialize();
}




/**
 * Assigns the three arrays before calling initialize, so the panel is created with them; the other
 * constructors build the panel while these fields are still null.
 */
public DialogDiritti(Frame parent, String title,OggettoGenerico [] parti, OggettoGenerico[] beni,OggettoGenerico[] unitanegoziali) {
    super(parent, title,true);
    this.parti=parti;
    this.beni=beni;
    this.unitanegoziali=unitanegoziali;
    initialize();
}




/**
 * Stores the new arrays and forwards them to the existing panel through its own AggiornaDati, so
 * the panel's data changes without rebuilding the dialog.
 */
public void AggiornaDati(OggettoGenerico [] parti, OggettoGenerico[] beni,OggettoGenerico[] unitanegoziali){
    this.parti=parti;
    this.beni=beni;
    this.unitanegoziali=unitanegoziali;
    getDati().AggiornaDati(parti,beni,unitanegoziali);
}




public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    tastoPremuto=ANNULLA;
    dispose();
}




/**
 * Validation is left to the panel. If hasErrore is true, its message is shown and the dialog stays
 * open with tastoPremuto unchanged; only a panel without errors records OK and disposes. The event
 * argument is not read.
 */
public void buttonOk_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    if (getDati().hasErrore()) {
        Utility.showWarningMessageDialog(this,getDati().getErrore());
        return;
    }
    tastoPremuto=OK;
    dispose();
}




/**
 * Connects the OK listener to buttonOk_ActionPerformed, passing null in place of the event. Any
 * Throwable is printed by handleException instead of reaching the event thread.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
    try {
        buttonOk_ActionPerformed(null);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}




private void connEtoC2(java.awt.event.ActionEvent arg1) {
    try {
        buttonAnnulla_ActionPerformed(null);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}




private JButton getButtonAnnulla() {
    if (ivjButtonAnnulla==null) {
        try {
            ivjButtonAnnulla=new JButton();
            ivjButtonAnnulla.setName("ButtonAnnulla");
            ivjButtonAnnulla.setText("Annulla");
            // Absolute bounds inside the null-layout button panel. OK sits at x 384 and Annulla at
            // x 478, both 25 high at y 5, so they fit within the 36-pixel strip.
            ivjButtonAnnulla.setBounds(478,5,85,25);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjButtonAnnulla;
}




private JButton getButtonOk() {
    if (ivjButtonOk==null) {
        try {
            ivjButtonOk=new JButton();
            ivjButtonOk.setName("ButtonOk");
            ivjButtonOk.setText("OK");
            ivjButtonOk.setBounds(384,5,85,25);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjButtonOk;
}




public Object getCampo(int codice) {
    return getDati().getCampo(codice);
}




/**
 * Builds the panel once, from parti, beni and unitanegoziali as they are at the first call. A
 * failure is only printed, which leaves the field null and returns null.
 */
public PannelloDati5 getDati() {
    if (ivjDati==null) {
        try {
            ivjDati=new PannelloDati5(parti,beni,unitanegoziali);
            ivjDati.setName("Dati");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjDati;
}




public String getDescrizioneCampo(int i) {
   return DESCRIZIONI_CAMPI[i];
}




/**
 * Built once with the panel in Center, a blank label in North and the buttons in South. The nested
 * getJDialogContentPane calls return the field that was just assigned, because it is no longer
 * null.
 */
private JPanel getJDialogContentPane() {
    if (ivjJDialogContentPane==null) {
        try {
            ivjJDialogContentPane=new JPanel();
            ivjJDialogContentPane.setName("JDialogContentPane");
            ivjJDialogContentPane.setLayout(getJDialogContentPaneBorderLayout());
            getJDialogContentPane().add(getDati(),"Center");
            getJDialogContentPane().add(getLabel1(),"North");
            getJDialogContentPane().add(getPanelButton(),"South");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJDialogContentPane;
}




private BorderLayout getJDialogContentPaneBorderLayout() {
    BorderLayout ivjJDialogContentPaneBorderLayout=null;
    try {
        ivjJDialogContentPaneBorderLayout=new BorderLayout();
        ivjJDialogContentPaneBorderLayout.setVgap(0);
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
    return ivjJDialogContentPaneBorderLayout;
}




private JLabel getLabel1() {
    if (ivjLabel1==null) {
        try {
            ivjLabel1=new JLabel();
            ivjLabel1.setName("Label1");
            ivjLabel1.setText(" ");
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjLabel1;
}




/**
 * Uses the component's Swing name as the map key in visualizza; the cast requires every panel
 * field to be a JComponent.
 */
public String getNomeCampo(int i) {
    return ((JComponent)getDati().getCampo(i)).getName();
}




public int getNumeroCampi() {
    return getDati().getNumeroCampi();
}




private JPanel getPanelButton() {
    if (ivjPanelButton==null) {
        try {
            ivjPanelButton=new JPanel();
            ivjPanelButton.setName("PanelButton");
            // A width of 0 is enough because BorderLayout stretches the South component to the
            // full width and uses only its preferred height of 36. The null layout means the
            // buttons depend entirely on their setBounds.
            ivjPanelButton.setPreferredSize(new java.awt.Dimension(0, 36));
            ivjPanelButton.setLayout(null);
            getPanelButton().add(getButtonOk(),getButtonOk().getName());
            getPanelButton().add(getButtonAnnulla(),getButtonAnnulla().getName());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjPanelButton;
}




/**
 * Prints the throwable and its stack trace to standard output and returns, so construction and the
 * handlers carry on after a failure.
 */
private void handleException(java.lang.Throwable exception) {
    System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
    exception.printStackTrace(System.out);
}




private void initConnections() throws java.lang.Exception {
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
 * Sets a fixed, non-resizable size of 600 by 240 and wires the buttons. tastoPremuto is set to
 * ANNULLA after the try, so it holds even when setup throws.
 */
private void initialize() {
    try {
        setName("DialogDiritti");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setSize(600, 240);
        setResizable(false);
        setContentPane(getJDialogContentPane());
        initConnections();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
    tastoPremuto=ANNULLA;
}




/**
 * Standalone launcher. setModal(true) makes show() block, and closing the window exits the JVM
 * through the listener. The code after show() runs only once a button disposes the dialog; it then
 * grows the size by the frame insets and shows the dialog again.
 */
public static void main(java.lang.String[] args) {
    try {
        DialogDiritti aDialogDiritti;
        aDialogDiritti=new DialogDiritti();
        aDialogDiritti.setModal(true);
        aDialogDiritti.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                System.exit(0);
            }
        });
        aDialogDiritti.show();
        java.awt.Insets insets=aDialogDiritti.getInsets();
        aDialogDiritti.setSize(aDialogDiritti.getWidth()+insets.left+insets.right,aDialogDiritti.getHeight()+insets.top+insets.bottom);
        aDialogDiritti.setVisible(true);
    } catch (Throwable exception) {
       System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
       exception.printStackTrace(System.out);
    }
}




/**
 * Recentres the dialog on its owner on every call, then fills the panel. With a map, only fields
 * whose name is a key are set, and the others keep their earlier values; with null, every field is
 * cleared. For example, a map holding only field 1's name sets field 1 and leaves fields 0, 2 and
 * up untouched.
 */
public HashMap visualizza(HashMap dati) {
    setLocationRelativeTo(getParent());
    if (dati!=null) {
        for (int i=0;i<(getNumeroCampi());i++) {
            if (dati.containsKey(getNomeCampo(i))){
                getDati().setValoreCampo(i,(String)dati.get(getNomeCampo(i)));
            }
        }
    } else {
        for (int i=0;i<(getNumeroCampi());i++) {
            getDati().setValoreCampo(i,"");
        }
    }
    // Reset before showing, so any close without OK reads as cancel. When the dialog is modal,
    // show() blocks until the dialog is disposed.
    tastoPremuto=ANNULLA;
    show();
    ((JComponent)getCampo(0)).requestFocus();
    // After OK, builds a new map from every field's name to the panel's value, with no trimming;
    // in every other case it returns null.
    if (tastoPremuto==OK) {
        HashMap m=new HashMap();
        for (int i=0;i<(getNumeroCampi());i++) {
            m.put(getNomeCampo(i),getDati().getValoreCampo(i));
        }
        return m;
    } else {
        return null;
    }
}




public void setTitolo(String titolo) {
   setTitle(titolo);
}




public Element toXmlCodiceBarre(String [] codiciPadre,Document doc,Element elementoPadre) {
    return getDati().toXmlCodiceBarre(codiciPadre,doc,elementoPadre);
}




public Element toXmlDatiInseriti(String [] codiciPadre,Document doc) {
   return getDati().toXmlDatiInseriti(codiciPadre,doc);
}
}

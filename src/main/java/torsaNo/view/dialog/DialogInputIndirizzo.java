/*
 * Modal form for four text values, Indirizzo, Cap, Citta and Provincia, laid out with absolute
 * coordinates and driven through visualizza. visualizza loads the fields from a map keyed by
 * component name or clears them, shows the dialog, and returns the trimmed texts under the same
 * keys after OK, or null after cancel or close. Fields are reached through the index-based
 * getCampo, and its 0 to 3 order is shared by getDescrizioneCampo, getNomeCampo and
 * getNumeroCampi. The OK handler keeps the dialog open until every field has non-blank text, and
 * tastoPremuto carries the outcome from the button handlers back to visualizza. Each label also
 * copies its text into the matching field whenever the label's text changes.
 */
package torsaNo.view.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import libreria.model.NomeCognomeDocument;

import torsaNo.utility.Costanti;
import torsaNo.utility.Utility;
import torsaNo.view.beans.CapTextField;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.NomeCognomeTextField;

/**
 * Dialog utilizzata per l'inserimento o la modifica del domicilio *
 */
public class DialogInputIndirizzo extends JDialog implements DialogInserimento{
    private JPanel ivjJDialogContentPane = null;
    private JButton ivjButtonAnnulla = null;
    private JButton ivjButtonOK = null;
    /**
     * getIndirizzo assigns a NomeCognomeTextField to this field. Its name, "Indirizzo", also
     * decides in visualizza whether the incoming map is loaded at all.
     */
    private MyTextField ivjIndirizzo = null;
    /**
     * Outcome of the last display: 0 after an accepted OK, and 1 after Annulla or any close
     * without OK. These are the same codes that DialogDiritti names OK and ANNULLA.
     */
    private int                 tastoPremuto;
    private JLabel ivjLabelCapAvvocato = null;
    private JLabel ivjLabelCittaAvvocato = null;
    private JLabel ivjLabelIndirizzo = null;
    private JLabel ivjLabelProvinciaAvvocato = null;
    /**
     * Declared as CapTextField while the other three fields are declared as MyTextField; the
     * getters expose all of them as plain JTextField.
     */
    private CapTextField ivjCap = null;
    private MyTextField ivjCitta = null;
    private MyTextField ivjProvincia = null;

    /**
     * JDialog's no-argument constructor gives a modeless dialog with no owner, so show() in
     * visualizza does not wait here; main calls setModal(true) before showing.
     */
    public DialogInputIndirizzo() {
        super();
        initialize();
    }

    /**
     * Passing true makes the dialog modal, so show() in visualizza waits until a button or the
     * close box disposes it.
     */
    public DialogInputIndirizzo(Dialog parent) {
        super(parent,true);
        initialize();
    }

    public DialogInputIndirizzo(Dialog parent, String title) {
        super(parent,true);
        initialize();
    }

    public DialogInputIndirizzo(Frame parent) {
        super(parent,true);
        initialize();
    }

    /**
     * Metodo chiamato alla pressione del tasto ANNULLA.
     * Imposta a ANNULLA il tasto premuto ed esce *
     */
    public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        dispose();
        // Stores 1 after disposing. visualizza already stores 1 before showing, so Annulla and
        // closing the window give the same null result.
        tastoPremuto=1;
    }

    /**
     * Metodo chiamato alla pressione del tasto OK.
     * Se tutti i campi sono valorizzati imposta a OK il tasto premuto ed esce *
     */
    public void buttonOK_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
        // Each blank field raises its own warning in turn, so with all four empty the user sees
        // four messages one after another. Because of trim, a field containing only spaces counts
        // as blank.
        boolean	completa=true;
        if (getIndirizzo().getText().trim().length()<=0) {
          completa = false;
          // Warnings are parented to the dialog's owner rather than to the dialog itself; for the
          // ownerless dialog of main, that owner is Swing's shared hidden frame.
          Utility.showWarningMessageDialog(getParent(),"Si deve valorizzare il campo 'Indirizzo'");
        }
        if (getCap().getText().trim().length()<=0) {
          completa = false;
          Utility.showWarningMessageDialog(getParent(),"Si deve valorizzare il campo 'Cap'");
        }
        if (getCitta().getText().trim().length()<=0) {
          completa = false;
          Utility.showWarningMessageDialog(getParent(),"Si deve valorizzare il campo 'Città'");
        }
        if (getProvincia().getText().trim().length()<=0) {
          completa = false;
          Utility.showWarningMessageDialog(getParent(),"Si deve valorizzare il campo 'Provincia'");
        }
        // Disposes and stores 0 only when all four checks pass. Otherwise the dialog stays open
        // and tastoPremuto keeps the cancel value 1 set by visualizza.
        if (completa) {
          dispose();
          tastoPremuto=0;
        }
    }

    /**
     * Metodo utilizzato per la connessione tra il bottone di OK e il metodo
     * <code>buttonOK_ActionPerformed</code> *
       *@param arg1 java.awt.event.ActionEvent
       */
    private void connEtoC1(java.awt.event.ActionEvent arg1) {
        try {
            // Forwards the real event. Every Throwable is caught and printed through
            // handleException, so a failing handler never propagates to the event thread.
            buttonOK_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Metodo utilizzato per la connessione tra il bottone di ANNULLA e il metodo
     * <code>buttonAnnulla_ActionPerformed</code> *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC2(java.awt.event.ActionEvent arg1) {
        try {
            buttonAnnulla_ActionPerformed(arg1);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Metodo utilizzato per la connessione tra la label "LabelIndirizzo" e il
     * campo "Indirizzo" *
     */
    private void connPtoP1SetTarget() {
        JTextField ivjLocalVarIndirizzo;
        /* Set the target from the source */
        try {
            ivjLocalVarIndirizzo = getIndirizzo();
            // Copies the label's current text into the field. initConnections calls this once at
            // start-up and again whenever the label's "text" property changes.
            ivjLocalVarIndirizzo.setText(getLabelIndirizzo().getText());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Metodo utilizzato per la connessione tra la label "LabelCapAvvocato" e il
     * campo "Cap" *
     */
    private void connPtoP2SetTarget() {
         JTextField ivjLocalVarCap;
        /* Set the target from the source */
        try {
            ivjLocalVarCap = getCap();
            ivjLocalVarCap.setText(getLabelCapAvvocato().getText());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Metodo utilizzato per la connessione tra la label "LabelCittaAvvocato" e il
     * campo "Citta" *
     */
    private void connPtoP3SetTarget() {
        JTextField ivjLocalVarCitta;
        /* Set the target from the source */
        try {
            ivjLocalVarCitta = getCitta();
            ivjLocalVarCitta.setText(getLabelCittaAvvocato().getText());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Metodo utilizzato per la connessione tra la label "LabelProvinciaAvvocato" e il
     * campo "Provincia" *
     */
    private void connPtoP4SetTarget() {
        JTextField ivjLocalVarProvincia;
        /* Set the target from the source */
        try {
            ivjLocalVarProvincia = getProvincia();
            ivjLocalVarProvincia.setText(getLabelProvinciaAvvocato().getText());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Ritorna il bottone di annulla utilizzato nella dialog.
     * @return javax.swing.JButton *
     */
    private JButton getButtonAnnulla() {
        if (ivjButtonAnnulla==null) {
            try {
                ivjButtonAnnulla=new JButton();
                ivjButtonAnnulla.setName("ButtonAnnulla");
                ivjButtonAnnulla.setText("Annulla");
                // Buttons use absolute bounds in the null-layout content pane: OK at x 257 and
                // Annulla at x 364, both at y 161, below the last field row at y 102.
                ivjButtonAnnulla.setBounds(364,161,85,25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButtonAnnulla;
    }

    /**
     * Ritorna il bottone di OK utilizzato nella dialog.
     * @return javax.swing.JButton *
     */
    private JButton getButtonOK() {
        if (ivjButtonOK==null) {
            try {
                ivjButtonOK=new JButton();
                ivjButtonOK.setName("ButtonOK");
                ivjButtonOK.setText("OK");
                ivjButtonOK.setBounds(257,161,85,25);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjButtonOK;
    }

    /**
     * The index order, 0 Indirizzo, 1 Cap, 2 Citta, 3 Provincia, is shared with
     * getDescrizioneCampo and bounds the loops that use getNumeroCampi; any other code returns
     * null.
     */
    public Object getCampo(int codice) {
        switch (codice) {
            case 0: {return getIndirizzo();}
            case 1: {return getCap();}
            case 2: {return getCitta();}
            case 3: {return getProvincia();}
        }
        return null;
    }

    private JTextField getCap() {
        if (ivjCap==null) {
            try {
                ivjCap = new CapTextField();
                ivjCap.setName("Cap");
                // Rows are 30 pixels apart, at y 12, 42, 72 and 102. Fields start at x 148 and are
                // 304 wide; the labels beside them start at x 12 and are 130 wide.
                ivjCap.setBounds(148,42,304,19);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCap;
    }

    private JTextField getCitta() {
        if (ivjCitta==null) {
            try {
                // The city field uses the same NomeCognomeTextField class as the address and
                // province fields; only Cap uses CapTextField.
                ivjCitta = new NomeCognomeTextField();
                ivjCitta.setName("Citta");
                ivjCitta.setBounds(148,72,304,19);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjCitta;
    }

    /**
     * Readable labels in the same index order as getCampo. Index 2 returns "Citta'" while the
     * component name used as the map key is "Citta"; any other index returns an empty string.
     */
    public String getDescrizioneCampo(int i) {
        switch (i) {
            case 0: {return "Indirizzo";}
            case 1: {return "Cap";}
            case 2: {return "Citta'";}
            case 3: {return "Provincia";}
        }
        return "";
    }

    /**
     * Ritorna il campo di inserimento dell'indirizzo *
       * @return javax.swing.JTextField
       */
    private JTextField getIndirizzo() {
        if (ivjIndirizzo==null) {
            try {
                ivjIndirizzo = new NomeCognomeTextField();
                ivjIndirizzo.setName("Indirizzo");
                ivjIndirizzo.setBounds(148,12,304,19);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjIndirizzo;
    }

    /**
     * Ritorna il pannelo di contenuto relativo alla dialog.
     * @return javax.swing.JPanel *
     */
    private JPanel getJDialogContentPane() {
        // Built once with a null layout, so every child depends on its own setBounds. The nested
        // getJDialogContentPane calls return the field that was just assigned. Each child is added
        // with its name as the constraint, which a container with no layout manager ignores.
        if (ivjJDialogContentPane==null) {
            try {
                ivjJDialogContentPane=new JPanel();
                ivjJDialogContentPane.setName("JDialogContentPane");
                ivjJDialogContentPane.setLayout(null);
                getJDialogContentPane().add(getIndirizzo(),getIndirizzo().getName());
                getJDialogContentPane().add(getButtonOK(),getButtonOK().getName());
                getJDialogContentPane().add(getButtonAnnulla(),getButtonAnnulla().getName());
                getJDialogContentPane().add(getLabelIndirizzo(),getLabelIndirizzo().getName());
                getJDialogContentPane().add(getCap(),getCap().getName());
                getJDialogContentPane().add(getLabelCapAvvocato(),getLabelCapAvvocato().getName());
                getJDialogContentPane().add(getLabelCittaAvvocato(),getLabelCittaAvvocato().getName());
                getJDialogContentPane().add(getCitta(),getCitta().getName());
                getJDialogContentPane().add(getLabelProvinciaAvvocato(),getLabelProvinciaAvvocato().getName());
                getJDialogContentPane().add(getProvincia(),getProvincia().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJDialogContentPane;
    }

    /**
     * Ritorna la label relativa all'inserimento del cap *
      * @return javax.swing.JLabel
       */
    private JLabel getLabelCapAvvocato() {
        if (ivjLabelCapAvvocato==null) {
            try {
                ivjLabelCapAvvocato = new JLabel();
                ivjLabelCapAvvocato.setName("LabelCapAvvocato");
                ivjLabelCapAvvocato.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
                ivjLabelCapAvvocato.setText("Cap");
                ivjLabelCapAvvocato.setBounds(12,42,130,21);
                // Bold italic Arial in Costanti.COLOR_OBBLIGATORIO; the other three labels are
                // styled the same way.
                ivjLabelCapAvvocato.setForeground(Costanti.COLOR_OBBLIGATORIO);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelCapAvvocato;
    }

    /**
     * Ritorna la label relativa all'inserimento della città *
      * @return javax.swing.JLabel
       */
    private JLabel getLabelCittaAvvocato() {
        if (ivjLabelCittaAvvocato==null) {
            try {
                ivjLabelCittaAvvocato = new JLabel();
                ivjLabelCittaAvvocato.setName("LabelCittaAvvocato");
                ivjLabelCittaAvvocato.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
                ivjLabelCittaAvvocato.setText("Città");
                ivjLabelCittaAvvocato.setBounds(12,72,130,21);
                ivjLabelCittaAvvocato.setForeground(Costanti.COLOR_OBBLIGATORIO);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelCittaAvvocato;
    }

    /**
     * Ritorna la label relativa all'inserimento dell'indirizzo *
      * @return javax.swing.JLabel
       */
    private JLabel getLabelIndirizzo() {
        if (ivjLabelIndirizzo==null) {
            try {
                ivjLabelIndirizzo = new JLabel();
                ivjLabelIndirizzo.setName("LabelIndirizzo");
                ivjLabelIndirizzo.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
                ivjLabelIndirizzo.setText("Indirizzo");
                ivjLabelIndirizzo.setBounds(12,11,130,21);
                ivjLabelIndirizzo.setForeground(Costanti.COLOR_OBBLIGATORIO);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelIndirizzo;
    }

    /**
     * Ritorna la label relativa all'inserimento della provincia *
      * @return javax.swing.JLabel
       */
    private JLabel getLabelProvinciaAvvocato() {
        if (ivjLabelProvinciaAvvocato == null) {
            try {
                ivjLabelProvinciaAvvocato = new JLabel();
                ivjLabelProvinciaAvvocato.setName("LabelProvinciaAvvocato");
                ivjLabelProvinciaAvvocato.setFont(new java.awt.Font("Arial",java.awt.Font.BOLD | java.awt.Font.ITALIC,12));
                ivjLabelProvinciaAvvocato.setText("Provincia");
                ivjLabelProvinciaAvvocato.setBounds(12,102,130,21);
                ivjLabelProvinciaAvvocato.setForeground(Costanti.COLOR_OBBLIGATORIO);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelProvinciaAvvocato;
    }

    public String getNomeCampo(int i) {
        // Valid only for i from 0 to 3. For any other index getCampo returns null, and the call to
        // getName then throws NullPointerException.
        return ((JTextField)getCampo(i)).getName();
    }

    public int getNumeroCampi() {
        // Fixed at 4 to match the four cases in getCampo; the loops in visualizza depend on this
        // value.
        return 4;
    }

    private JTextField getProvincia() {
        if (ivjProvincia==null) {
            try {
                // A new NomeCognomeDocument is set up with setNumeroMassimoCaratteri(2).
                // setDocument, called after the name and bounds, replaces the document the field
                // was created with; the other fields keep their own documents.
                NomeCognomeDocument doc=new NomeCognomeDocument();
                doc.setNumeroMassimoCaratteri(2);
                ivjProvincia = new NomeCognomeTextField();
                ivjProvincia.setName("Provincia");
                ivjProvincia.setBounds(148,102,304,19);
                ivjProvincia.setDocument(doc);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjProvincia;
    }

    /**
     * Tratta le eccezioni *
       * @param exception java.lang.Throwable
       */
    private void handleException(Throwable exception) {
        // Prints to standard output and returns. A failed build in any lazy getter therefore
        // leaves that field null, and later calls get null back.
        System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
        exception.printStackTrace(System.out);
    }

    /**
     * Inizializza le connessioni *
       * @exception java.lang.Exception Se inizializza in modo improprio.
       */
    private void initConnections() throws java.lang.Exception {
        getButtonOK().addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                connEtoC1(e);
            }
        });
        getButtonAnnulla().addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                connEtoC2(e);
            }
        });
        // Each label listener reacts only to the "text" property and copies the label's new text
        // into the matching field, so changing a label's text also overwrites what the user typed.
        getLabelCapAvvocato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            @Override
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP2SetTarget();
                }
            }
        });
        getLabelCittaAvvocato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            @Override
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP3SetTarget();
                }
            }
        });
        getLabelIndirizzo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            @Override
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP1SetTarget();
                }
            }
        });
        getLabelProvinciaAvvocato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            @Override
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP4SetTarget();
                }
            }
        });
        /* Set the target from the source */
        connPtoP2SetTarget();
        // Runs the four copies once now, so after construction each field has been given its
        // label's text, which stays until visualizza sets or clears it.
        connPtoP3SetTarget();
        connPtoP1SetTarget();
        connPtoP4SetTarget();
    }

    /**
     * Inizializza la classe *
       */
    private void initialize() {
        try {
            setName("DialogInputIndirizzo");
            setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            // Fixed title and a non-resizable size of 481 by 230; setTitolo can replace the title
            // later.
            setTitle("Modifica Domicilio");
            setSize(481,230);
            setResizable(false);
            setContentPane(getJDialogContentPane());
            initConnections();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        // Centred on the owner once, after the size is fixed. Unlike DialogDiritti, this dialog is
        // not recentred on each call to visualizza.
        setLocationRelativeTo(getParent());
    }

    /**
     * Standalone launcher. It makes the dialog modal and exits the JVM on window close. After
     * show() returns, it grows the size by the frame insets and shows the dialog again.
     */
    public static void main(java.lang.String[] args) {
        try {
            DialogInputIndirizzo aDialogInputIndirizzo;
            aDialogInputIndirizzo=new DialogInputIndirizzo();
            aDialogInputIndirizzo.setModal(true);
            aDialogInputIndirizzo.addWindowListener(new java.awt.event.WindowAdapter() {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            aDialogInputIndirizzo.show();
            java.awt.Insets insets=aDialogInputIndirizzo.getInsets();
            aDialogInputIndirizzo.setSize(aDialogInputIndirizzo.getWidth()+insets.left+insets.right,aDialogInputIndirizzo.getHeight()+insets.top+insets.bottom);
            aDialogInputIndirizzo.setVisible(true);
        } catch (Throwable exception) {
            System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
            exception.printStackTrace(System.out);
        }
    }

    public HashMap visualizza(HashMap dati) {
        // The map is loaded only when it contains the "Indirizzo" key. Fields whose names are keys
        // are then set, and the rest keep their current text; without that key, or with a null
        // map, all four fields are cleared. For example, a map holding only Cap=12345 clears
        // everything, while one holding Indirizzo=abc and Cap=12345 sets those two and leaves
        // Citta and Provincia unchanged.
        if (dati!=null&&dati.containsKey(getIndirizzo().getName())) {
            for (int i=0;i<getNumeroCampi();i++) {
                JTextField j=((JTextField)getCampo(i));
                if (dati.containsKey(j.getName())) {
                    j.setText((String)dati.get(j.getName()));
                }
            }
        } else {
            for (int i=0;i<getNumeroCampi();i++) {
                ((JTextField)getCampo(i)).setText("");
            }
        }
        // la chiusura della finestra senza OK vale come annulla
        tastoPremuto=1;
        // When the dialog is modal, this waits until OK passes validation, Annulla is pressed or
        // the window is closed, since each of these disposes it.
        show();
        getIndirizzo().requestFocus();
        // Only the value 0, stored by an accepted OK, produces a result: a new map from each
        // field's name to its trimmed text, so " abc " comes back as "abc". Anything else returns
        // null.
        if (tastoPremuto==0) {
            HashMap m=new HashMap();
            for (int i=0;i<getNumeroCampi();i++) {
                JTextField j=((JTextField)getCampo(i));
                m.put(j.getName(),j.getText().trim());
            }
            return m;
        } else {
            return null;
        }
    }

    public void setTitolo(String titolo) {
        setTitle(titolo);
    }
}

/*
 * Builds a fixed-layout Swing form of eight input fields, each with a label to its left, and turns
 * the entered values into an HTML fragment and two XML element trees. The constructor calls
 * initialize. initialize creates every component through getters that build and cache it on first
 * use, adds them to the panel, and then calls initConnections. initConnections keeps each label's
 * text and its field's descrizione equal in both directions through property-change listeners, all
 * sharing one reentrancy flag, and then copies each field's descrizione into its label once. The
 * export methods read values by component name through the inherited getValoreCampo, and the
 * barcode XML replaces the two combo choices with two-letter codes.
 */
package torsaNo.view.pannelli;

import javax.swing.JLabel;

import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.TipoAttoIntroduttivoModel2;
import torsaNo.model.beans.TipologiaRappresentatoModel;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Inherits getValoreCampo from PannelloTorsaNoErrore. getCampo and getNumeroCampi expose the eight
 * fields by position, with indices 0 to 7 and a count of 8 that must be kept in step with each
 * other.
 */
public class PannelloDatiSpecificiCausa7
        extends PannelloTorsaNoErrore {
    /**
     * Each of these strings has three roles: the Swing name of the matching field, the key passed
     * to getValoreCampo, and the element name in both XML exports. Renaming one changes all three
     * together.
     */
    public final static String TIPO_ATTO_INTRODUTTIVO = "TipoAttoIntroduttivo";
    public final static String TIPOLOGIA_RAPPRESENTATO = "TipologiaRappresentato";
    public final static String COGNOME_RAPPRESENTATO = "CognomeRappresentato";
    public final static String NOME_RAPPRESENTATO = "NomeRappresentato";
    public final static String DATA_NASCITA = "DataNascita";
    public final static String LUOGO_NASCITA = "LuogoNascita";
    public final static String INDIRIZZO = "Indirizzo";
    public final static String CITTA = "Citta";

    /**
     * Footnote label explaining the asterisk; it has no partner field and takes part in no
     * connection.
     */
    private JLabel ivjLabel1 = null;
    /**
     * Reentrancy guard shared by all sixteen connection methods, not only pair 1. While any copy
     * is running, every connPtoP call returns at once, so a label-to-field copy cannot bounce back
     * through the field's listener, and the reverse.
     */
    private boolean ivjConnPtoP1Aligning = false;
    /**
     * One label per field; its text starts as the field's descrizione, and the connPtoP methods
     * then keep the two equal.
     */
    private JLabel ivjLabelTipoAttoIntroduttivo = null;
    private JLabel ivjLabelTipologiaRappresentato = null;
    private JLabel ivjLabelCognomeRappresentato = null;
    private JLabel ivjLabelNomeRappresentato = null;
    private JLabel ivjLabelDataNascita = null;
    private JLabel ivjLabelLuogoNascita = null;
    private JLabel ivjLabelIndirizzo = null;
    private JLabel ivjLabelCitta = null;
    /**
     * The eight input components, created on first use by their getters. Each one's descrizione
     * holds the same text as its label, with a trailing asterisk on the four mandatory ones.
     */
    private MyComboBox ivjComboTipoAttoIntroduttivo = null;
    private MyComboBox ivjComboTipologiaRappresentato = null;
    private MyTextField ivjTextCognomeRappresentato = null;
    private MyTextField ivjTextNomeRappresentato = null;
    private DateTextField ivjTextDataNascita = null;
    private MyTextField ivjTextLuogoNascita = null;
    private MyTextField ivjTextIndirizzo = null;
    private MyTextField ivjTextCitta = null;

    /**
     * Creazione del pannello Dati specifici.
     */
    public PannelloDatiSpecificiCausa7() {
        // All components are built and wired before the constructor returns, so a new panel is
        // ready to show and to export. Failures inside initialize are printed by handleException,
        // not thrown to the caller.
        super();
        initialize();
    }

    /**
     * Notifica a tipoAttoIntroduttivo.descrizione il cambiamento di labelTipoAttoIntroduttivo.text.
     */
    private void connPtoP1SetSource() {
        try {
            // Trace of the guard: the label's text changes and its listener calls this method,
            // which sets the flag to true. setDescrizione on the combo may fire a descrizione
            // change, whose listener calls connPtoP1SetTarget. That call finds the flag true and
            // returns, so the exchange stops after one copy.
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                getTipoAttoIntroduttivo().setDescrizione(getLabelTipoAttoIntroduttivo().getText());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            // The flag must be cleared here because it is shared. If it stayed true after a
            // failure, all sixteen connection methods would silently do nothing from then on.
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a labelTipoAttoIntroduttivo.text il cambiamento di tipoAttoIntroduttivo.descrizione.
     */
    private void connPtoP1SetTarget() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Runs once at the end of initConnections and again whenever the combo reports a
                // descrizione change. At start it copies "Tipo Atto Introduttivo *" into the
                // label, which already holds that same text.
                getLabelTipoAttoIntroduttivo().setText(getTipoAttoIntroduttivo().getDescrizione());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a tipologiaRappresentato.descrizione il cambiamento di labelTipologiaRappresentato.text.
     */
    private void connPtoP2SetSource() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Triggered by a "text" change on the tipologia label. Because the flag is shared,
                // this copy is also skipped if it happens while any other pair is copying.
                getTipologiaRappresentato().setDescrizione(getLabelTipologiaRappresentato().getText());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a labelTipologiaRappresentato.text il cambiamento di tipologiaRappresentato.descrizione.
     */
    private void connPtoP2SetTarget() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Pushes the combo's descrizione "Tipologia del Rappresentato *" into its label,
                // guarded in the same way as pair 1.
                getLabelTipologiaRappresentato().setText(getTipologiaRappresentato().getDescrizione());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a cognomeRappresentato.descrizione il cambiamento di labelCognomeRappresentato.text.
     */
    private void connPtoP3SetSource() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Copies the cognome label text into the text field's descrizione. The target is a
                // MyTextField rather than a combo, but the call shape is the same.
                getCognomeRappresentato().setDescrizione(getLabelCognomeRappresentato().getText());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a labelCognomeRappresentato.text il cambiamento di cognomeRappresentato.descrizione.
     */
    private void connPtoP3SetTarget() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Runs at start and on each descrizione change of the cognome field, so a new
                // description set on the field shows up in the label.
                getLabelCognomeRappresentato().setText(getCognomeRappresentato().getDescrizione());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a nomeRappresentato.descrizione il cambiamento di labelNomeRappresentato.text.
     */
    private void connPtoP4SetSource() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Same guarded copy for the nome row; the pair number is the getCampo index plus
                // one, here index 3.
                getNomeRappresentato().setDescrizione(getLabelNomeRappresentato().getText());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a labelNomeRappresentato.text il cambiamento di nomeRappresentato.descrizione.
     */
    private void connPtoP4SetTarget() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Keeps the nome label equal to the field's descrizione "Nome del Rappresentato
                // *".
                getLabelNomeRappresentato().setText(getNomeRappresentato().getDescrizione());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a luogoNascita.descrizione il cambiamento di labelLuogoNascita.text.
     */
    private void connPtoP5SetSource() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Pair 5 is luogo di nascita and pair 6 is data di nascita, matching getCampo
                // indices 4 and 5 and the top-to-bottom row order.
                getLuogoNascita().setDescrizione(getLabelLuogoNascita().getText());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a labelLuogoNascita.text il cambiamento di luogoNascita.descrizione.
     */
    private void connPtoP5SetTarget() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Copies the optional field's descrizione, which has no asterisk, into the luogo
                // di nascita label.
                getLabelLuogoNascita().setText(getLuogoNascita().getDescrizione());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a dataNascita.descrizione il cambiamento di labelDataNascita.text.
     */
    private void connPtoP6SetSource() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // The target here is a DateTextField, but it takes its descrizione through the
                // same setter call as the text fields.
                getDataNascita().setDescrizione(getLabelDataNascita().getText());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a labelDataNascita.text il cambiamento di dataNascita.descrizione.
     */
    private void connPtoP6SetTarget() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Keeps the date label equal to "Data di Nascita", the descrizione set in
                // getDataNascita.
                getLabelDataNascita().setText(getDataNascita().getDescrizione());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a indirizzo.descrizione il cambiamento di labelIndirizzo.text.
     */
    private void connPtoP7SetSource() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Pair 7, getCampo index 6: the label text flows into the indirizzo field's
                // descrizione.
                getIndirizzo().setDescrizione(getLabelIndirizzo().getText());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a labelIndirizzo.text il cambiamento di indirizzo.descrizione.
     */
    private void connPtoP7SetTarget() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Initial and later copies of the indirizzo descrizione into its label.
                getLabelIndirizzo().setText(getIndirizzo().getDescrizione());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a citta.descrizione il cambiamento di labelCitta.text.
     */
    private void connPtoP8SetSource() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Pair 8, getCampo index 7, the last row: the città label text flows into the
                // field's descrizione.
                getCitta().setDescrizione(getLabelCitta().getText());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Notifica a labelCitta.text il cambiamento di citta.descrizione.
     */
    private void connPtoP8SetTarget() {
        try {
            if (!ivjConnPtoP1Aligning) {
                ivjConnPtoP1Aligning = true;
                // Copies "Città" from the field's descrizione into the label at start, and again
                // on each descrizione change.
                getLabelCitta().setText(getCitta().getDescrizione());
                ivjConnPtoP1Aligning = false;
            }
        } catch (Throwable ivjExc) {
            ivjConnPtoP1Aligning = false;
            handleException(ivjExc);
        }
    }

    /**
     * Restituisce il campo del pannello all'indice indicato.
     *
     * @param indice int
     * @return Object
     */
    public Object getCampo(int indice) {
        // Indices follow the pair numbers minus one and the top-to-bottom row order. Any index
        // outside 0 to 7, including negative values, falls to default and yields null.
        switch (indice) {
            case 0:
                return getTipoAttoIntroduttivo();
            case 1:
                return getTipologiaRappresentato();
            case 2:
                return getCognomeRappresentato();
            case 3:
                return getNomeRappresentato();
            case 4:
                return getLuogoNascita();
            case 5:
                return getDataNascita();
            case 6:
                return getIndirizzo();
            case 7:
                return getCitta();
            default:
                return null;
        }
    }

    /**
     * Restisuisce tipoAttoIntroduttivo.
     *
     * @return MyComboBox
     */
    private MyComboBox getTipoAttoIntroduttivo() {
        // The combo is built, named and configured only on the first call, and the same instance
        // is returned afterwards. If the constructor throws, the field stays null and the next
        // call tries again. If a later setter throws, the half-configured instance is kept.
        if (ivjComboTipoAttoIntroduttivo == null) {
            try {
                ivjComboTipoAttoIntroduttivo = new MyComboBox();
                ivjComboTipoAttoIntroduttivo.setName(TIPO_ATTO_INTRODUTTIVO);
                // The field column starts at x 200 with width 400. Rows are 25 pixels apart
                // starting at y 20, so this is row 0 and Città at y 195 is row 7.
                ivjComboTipoAttoIntroduttivo.setBounds(200, 20, 400, 20);
                ivjComboTipoAttoIntroduttivo.setDescrizione("Tipo Atto Introduttivo *");
                // setObbligatorio(true) is called only on the four upper fields; the four lower
                // ones never receive it.
                ivjComboTipoAttoIntroduttivo.setObbligatorio(true);
                // The choices come from TipoAttoIntroduttivoModel2. CodificaTipoAttoIntroduttivo
                // later matches the value by exact string, so a value from getValoreCampo that
                // equals none of its literals is coded as an empty string.
                ivjComboTipoAttoIntroduttivo.setModel(new TipoAttoIntroduttivoModel2());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjComboTipoAttoIntroduttivo;
    }

    /**
     * Restisuisce tipologiaRappresentato.
     *
     * @return MyComboBox
     */
    private MyComboBox getTipologiaRappresentato() {
        if (ivjComboTipologiaRappresentato == null) {
            try {
                ivjComboTipologiaRappresentato = new MyComboBox();
                ivjComboTipologiaRappresentato.setName(TIPOLOGIA_RAPPRESENTATO);
                ivjComboTipologiaRappresentato.setBounds(200, 45, 400, 20);
                ivjComboTipologiaRappresentato.setDescrizione("Tipologia del Rappresentato *");
                ivjComboTipologiaRappresentato.setObbligatorio(true);
                // The choices come from TipologiaRappresentatoModel;
                // CodificaTipologiaRappresentato applies the same exact-match rule to them.
                ivjComboTipologiaRappresentato.setModel(new TipologiaRappresentatoModel());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjComboTipologiaRappresentato;
    }

    /**
     * Restisuisce cognomeRappresentato.
     *
     * @return MyTextField
     */
    private MyTextField getCognomeRappresentato() {
        if (ivjTextCognomeRappresentato == null) {
            try {
                ivjTextCognomeRappresentato = new MyTextField();
                ivjTextCognomeRappresentato.setName(COGNOME_RAPPRESENTATO);
                // Row 2 at y 70, the third mandatory field.
                ivjTextCognomeRappresentato.setBounds(200, 70, 400, 20);
                ivjTextCognomeRappresentato.setDescrizione("Cognome del Rappresentato *");
                ivjTextCognomeRappresentato.setObbligatorio(true);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextCognomeRappresentato;
    }

    /**
     * Restisuisce nomeRappresentato.
     *
     * @return MyTextField
     */
    private MyTextField getNomeRappresentato() {
        if (ivjTextNomeRappresentato == null) {
            try {
                ivjTextNomeRappresentato = new MyTextField();
                ivjTextNomeRappresentato.setName(NOME_RAPPRESENTATO);
                // Row 3 at y 95, the last mandatory field; everything below it is optional.
                ivjTextNomeRappresentato.setBounds(200, 95, 400, 20);
                ivjTextNomeRappresentato.setDescrizione("Nome del Rappresentato *");
                ivjTextNomeRappresentato.setObbligatorio(true);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextNomeRappresentato;
    }

    /**
     * Restisuisce luogoNascita.
     *
     * @return MyTextField
     */
    private MyTextField getLuogoNascita() {
        if (ivjTextLuogoNascita == null) {
            try {
                ivjTextLuogoNascita = new MyTextField();
                ivjTextLuogoNascita.setName(LUOGO_NASCITA);
                // Row 4 at y 120; because it is optional, its descrizione has no asterisk and
                // setObbligatorio is not called.
                ivjTextLuogoNascita.setBounds(200, 120, 400, 20);
                ivjTextLuogoNascita.setDescrizione("Luogo di Nascita");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextLuogoNascita;
    }

    /**
     * Restisuisce dataNascita.
     *
     * @return DateTextField
     */
    private DateTextField getDataNascita() {
        if (ivjTextDataNascita == null) {
            try {
                ivjTextDataNascita = new DateTextField();
                ivjTextDataNascita.setName(DATA_NASCITA);
                // Width 68 instead of 400, so the date field occupies only the start of row 5 at y
                // 145.
                ivjTextDataNascita.setBounds(200, 145, 68, 20);
                ivjTextDataNascita.setDescrizione("Data di Nascita");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextDataNascita;
    }

    /**
     * Restisuisce indirizzo.
     *
     * @return MyTextField
     */
    private MyTextField getIndirizzo() {
        if (ivjTextIndirizzo == null) {
            try {
                ivjTextIndirizzo = new MyTextField();
                ivjTextIndirizzo.setName(INDIRIZZO);
                // Row 6 at y 170; its value is also joined with the città value in both XML
                // exports.
                ivjTextIndirizzo.setBounds(200, 170, 400, 20);
                ivjTextIndirizzo.setDescrizione("Indirizzo");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextIndirizzo;
    }

    /**
     * Restisuisce citta.
     *
     * @return MyTextField
     */
    private MyTextField getCitta() {
        if (ivjTextCitta == null) {
            try {
                ivjTextCitta = new MyTextField();
                ivjTextCitta.setName(CITTA);
                ivjTextCitta.setBounds(200, 195, 400, 20);
                ivjTextCitta.setDescrizione("Citt\u00e0");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTextCitta;
    }

    /**
     * Restisuisce label1.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLabel1() {
        if (ivjLabel1 == null) {
            try {
                ivjLabel1 = new JLabel();
                ivjLabel1.setName("Label1");
                // Font style 2 is Font.ITALIC; the footnote is the only italic-only text, while
                // field labels use style 3.
                ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
                ivjLabel1.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
                // Placed at y 300, below the last row at y 195, with width 500 starting at x 35.
                ivjLabel1.setBounds(35, 300, 500, 14);
                ivjLabel1.setForeground(java.awt.Color.black);
                // Under the null layout set in initialize, only setBounds decides position and
                // size; the preferred size matters only to code that asks for it.
                java.awt.Dimension ivjLabel1PreferredSize = new java.awt.Dimension(500, 14);
                ivjLabel1.setPreferredSize(ivjLabel1PreferredSize);
                ivjLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1;
    }

    /**
     * Restisuisce labelTipoAttoIntroduttivo.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLabelTipoAttoIntroduttivo() {
        if (ivjLabelTipoAttoIntroduttivo == null) {
            try {
                ivjLabelTipoAttoIntroduttivo = new JLabel();
                ivjLabelTipoAttoIntroduttivo.setName("LabelTipoAttoIntroduttivo");
                // Style 3 is Font.BOLD combined with Font.ITALIC, used by every field label.
                ivjLabelTipoAttoIntroduttivo.setFont(new java.awt.Font("Arial", 3, 12));
                ivjLabelTipoAttoIntroduttivo.setText("Tipo Atto Introduttivo *");
                // Label column: x 5, width 180, right aligned, so the text ends at x 185, 15
                // pixels before the field column at x 200.
                ivjLabelTipoAttoIntroduttivo.setBounds(5, 20, 180, 20);
                // RGB 132, 0, 0 marks the four mandatory rows, whose texts end in an asterisk; the
                // four optional rows use black.
                ivjLabelTipoAttoIntroduttivo.setForeground(new java.awt.Color(132, 0, 0));
                ivjLabelTipoAttoIntroduttivo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelTipoAttoIntroduttivo;
    }

    /**
     * Restisuisce labelTipologiaRappresentato.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLabelTipologiaRappresentato() {
        if (ivjLabelTipologiaRappresentato == null) {
            try {
                ivjLabelTipologiaRappresentato = new JLabel();
                ivjLabelTipologiaRappresentato.setName("LabelTipologiaRappresentato");
                ivjLabelTipologiaRappresentato.setFont(new java.awt.Font("Arial", 3, 12));
                ivjLabelTipologiaRappresentato.setText("Tipologia del Rappresentato *");
                ivjLabelTipologiaRappresentato.setBounds(5, 45, 180, 20);
                ivjLabelTipologiaRappresentato.setForeground(new java.awt.Color(132, 0, 0));
                ivjLabelTipologiaRappresentato.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelTipologiaRappresentato;
    }

    /**
     * Restisuisce labelCognomeRappresentato.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLabelCognomeRappresentato() {
        if (ivjLabelCognomeRappresentato == null) {
            try {
                ivjLabelCognomeRappresentato = new JLabel();
                ivjLabelCognomeRappresentato.setName("LabelCognomeRappresentato");
                ivjLabelCognomeRappresentato.setFont(new java.awt.Font("Arial", 3, 12));
                ivjLabelCognomeRappresentato.setText("Cognome del Rappresentato *");
                ivjLabelCognomeRappresentato.setBounds(5, 70, 180, 20);
                ivjLabelCognomeRappresentato.setForeground(new java.awt.Color(132, 0, 0));
                ivjLabelCognomeRappresentato.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelCognomeRappresentato;
    }

    /**
     * Restisuisce labelNomeRappresentato.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLabelNomeRappresentato() {
        if (ivjLabelNomeRappresentato == null) {
            try {
                ivjLabelNomeRappresentato = new JLabel();
                ivjLabelNomeRappresentato.setName("LabelNomeRappresentato");
                ivjLabelNomeRappresentato.setFont(new java.awt.Font("Arial", 3, 12));
                ivjLabelNomeRappresentato.setText("Nome del Rappresentato *");
                ivjLabelNomeRappresentato.setBounds(5, 95, 180, 20);
                ivjLabelNomeRappresentato.setForeground(new java.awt.Color(132, 0, 0));
                ivjLabelNomeRappresentato.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelNomeRappresentato;
    }

    /**
     * Restisuisce labelLuogoNascita.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLabelLuogoNascita() {
        if (ivjLabelLuogoNascita == null) {
            try {
                ivjLabelLuogoNascita = new JLabel();
                ivjLabelLuogoNascita.setName("LabelLuogoNascita");
                ivjLabelLuogoNascita.setFont(new java.awt.Font("Arial", 3, 12));
                ivjLabelLuogoNascita.setText("Luogo di Nascita");
                ivjLabelLuogoNascita.setBounds(5, 120, 180, 20);
                // Black because luogo di nascita is optional, matching the missing asterisk on its
                // text.
                ivjLabelLuogoNascita.setForeground(java.awt.Color.black);
                ivjLabelLuogoNascita.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelLuogoNascita;
    }

    /**
     * Restisuisce labelDataNascita.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLabelDataNascita() {
        if (ivjLabelDataNascita == null) {
            try {
                ivjLabelDataNascita = new JLabel();
                ivjLabelDataNascita.setName("LabelDataNascita");
                ivjLabelDataNascita.setFont(new java.awt.Font("Arial", 3, 12));
                ivjLabelDataNascita.setText("Data di Nascita");
                ivjLabelDataNascita.setBounds(5, 145, 180, 20);
                ivjLabelDataNascita.setForeground(java.awt.Color.black);
                ivjLabelDataNascita.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelDataNascita;
    }

    /**
     * Restisuisce labelIndirizzo.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLabelIndirizzo() {
        if (ivjLabelIndirizzo == null) {
            try {
                ivjLabelIndirizzo = new JLabel();
                ivjLabelIndirizzo.setName("LabelIndirizzo");
                ivjLabelIndirizzo.setFont(new java.awt.Font("Arial", 3, 12));
                ivjLabelIndirizzo.setText("Indirizzo");
                ivjLabelIndirizzo.setBounds(5, 170, 180, 20);
                ivjLabelIndirizzo.setForeground(java.awt.Color.black);
                ivjLabelIndirizzo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelIndirizzo;
    }

    /**
     * Restisuisce labelCitta.
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLabelCitta() {
        if (ivjLabelCitta == null) {
            try {
                ivjLabelCitta = new JLabel();
                ivjLabelCitta.setName("LabelCitta");
                ivjLabelCitta.setFont(new java.awt.Font("Arial", 3, 12));
                ivjLabelCitta.setText("Citt\u00e0");
                ivjLabelCitta.setBounds(5, 195, 180, 20);
                ivjLabelCitta.setForeground(java.awt.Color.black);
                ivjLabelCitta.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabelCitta;
    }

    /**
     * Restisuisce il numero di campi del pannello.
     *
     * @return int - numero di campi
     */
    public int getNumeroCampi() {
        // Must equal the number of non-null cases in getCampo, indices 0 to 7; adding a field
        // means changing both.
        return 8;
    }

    /**
     * Resitsuisce il testo del titolo per il pannello.
     *
     * @return String - testo della label per il titolo
     */
    public String getTitolo() {
        // Title text for the panel; the R2 tag appears only in this string.
        return "DATI SPECIFICI DELLA CAUSA (R2)";
    }

    /**
     * Gestione degl'errori.
     *
     * @param ivjExc java.lang.Throwable
     */
    private void handleException(java.lang.Throwable ivjExc) {
        // Prints to standard output and swallows the throwable. Every caller therefore carries on
        // after a failure, possibly with null or partly configured components.
        System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
        ivjExc.printStackTrace(System.out);
    }

    /**
     * Connessioni dei listener.
     */
    private void initConnections() throws java.lang.Exception {
        // Each field gets a listener that reacts only to "descrizione" events, and each label one
        // that reacts only to "text" events. Other property names, such as font or bounds, are
        // ignored.
        getTipoAttoIntroduttivo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("descrizione")) {
                    connPtoP1SetTarget();
                }
            }
        });
        getLabelTipoAttoIntroduttivo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP1SetSource();
                }
            }
        });
        getTipologiaRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("descrizione")) {
                    connPtoP2SetTarget();
                }
            }
        });
        getLabelTipologiaRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP2SetSource();
                }
            }
        });
        getCognomeRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("descrizione")) {
                    connPtoP3SetTarget();
                }
            }
        });
        getLabelCognomeRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP3SetSource();
                }
            }
        });
        getNomeRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("descrizione")) {
                    connPtoP4SetTarget();
                }
            }
        });
        getLabelNomeRappresentato().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP4SetSource();
                }
            }
        });
        getLuogoNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("descrizione")) {
                    connPtoP5SetTarget();
                }
            }
        });
        getLabelLuogoNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP5SetSource();
                }
            }
        });
        getDataNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("descrizione")) {
                    connPtoP6SetTarget();
                }
            }
        });
        getLabelDataNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP6SetSource();
                }
            }
        });
        getIndirizzo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("descrizione")) {
                    connPtoP7SetTarget();
                }
            }
        });
        getLabelIndirizzo().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP7SetSource();
                }
            }
        });
        getCitta().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("descrizione")) {
                    connPtoP8SetTarget();
                }
            }
        });
        getLabelCitta().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("text")) {
                    connPtoP8SetSource();
                }
            }
        });
        // After all sixteen listeners exist, each field's descrizione is pushed into its label
        // once, so the two start equal. The flag is false at this point, so none of these calls is
        // skipped.
        connPtoP1SetTarget();
        connPtoP2SetTarget();
        connPtoP3SetTarget();
        connPtoP4SetTarget();
        connPtoP5SetTarget();
        connPtoP6SetTarget();
        connPtoP7SetTarget();
        connPtoP8SetTarget();
    }

    /**
     * Inizializza il pannello.
     */
    private void initialize() {
        try {
            // With a null layout, every child relies on the bounds set in its getter. The panel is
            // sized 678 by 380 to hold the rows and the footnote at y 300.
            setName("PannelloDatiSpecificiCausa7");
            setLayout(null);
            setSize(678, 380);
            // Each child is added with its own component name as the constraint. The second getter
            // call on each line returns the instance cached by the first.
            add(getLabelTipoAttoIntroduttivo(), getLabelTipoAttoIntroduttivo().getName());
            add(getTipoAttoIntroduttivo(), getTipoAttoIntroduttivo().getName());
            add(getLabelTipologiaRappresentato(), getLabelTipologiaRappresentato().getName());
            add(getTipologiaRappresentato(), getTipologiaRappresentato().getName());
            add(getLabelCognomeRappresentato(), getLabelCognomeRappresentato().getName());
            add(getCognomeRappresentato(), getCognomeRappresentato().getName());
            add(getLabelNomeRappresentato(), getLabelNomeRappresentato().getName());
            add(getNomeRappresentato(), getNomeRappresentato().getName());
            add(getLabelLuogoNascita(), getLabelLuogoNascita().getName());
            add(getLuogoNascita(), getLuogoNascita().getName());
            add(getLabelDataNascita(), getLabelDataNascita().getName());
            add(getDataNascita(), getDataNascita().getName());
            add(getLabelIndirizzo(), getLabelIndirizzo().getName());
            add(getIndirizzo(), getIndirizzo().getName());
            add(getLabelCitta(), getLabelCitta().getName());
            add(getCitta(), getCitta().getName());
            // The footnote is added last, after all eight label and field rows.
            add(getLabel1(), getLabel1().getName());
            // Wiring runs only after every component has been added. A throwable anywhere in this
            // block skips the remaining adds and the wiring, and is printed by handleException.
            initConnections();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        // Outside the try, so the border is cleared even when initialization failed.
        setBorder(null);
    }

    /**
     * Mostra il pannello in una finestra di prova.
     *
     * @param args java.lang.String[]
     */
    public static void main(java.lang.String[] args) {
        try {
            // Test harness: shows the panel alone in a frame that ends the JVM when its window is
            // closed.
            javax.swing.JFrame frame = new javax.swing.JFrame();
            PannelloDatiSpecificiCausa7 aPannelloDatiSpecificiCausa7;
            aPannelloDatiSpecificiCausa7 = new PannelloDatiSpecificiCausa7();
            frame.setContentPane(aPannelloDatiSpecificiCausa7);
            // The frame starts at the panel's own size of 678 by 380, before the window
            // decorations are accounted for.
            frame.setSize(aPannelloDatiSpecificiCausa7.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are read after show() because a frame reports its decoration sizes only once
            // it is displayable. Adding them keeps the content area at 678 by 380; for example,
            // insets of left 4, right 4, top 23 and bottom 4 give a frame of 686 by 407.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            // The message goes to standard error, while the stack trace goes to standard output.
            System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Maps the display text of the chosen introductory act to a two-letter code by exact,
     * case-sensitive comparison. Any other text, including an empty one, gives an empty string,
     * and a null argument throws NullPointerException because equals is called on it.
     */
    public String CodificaTipoAttoIntroduttivo(String campo) {
        String ris = "";
        // For example, "Sentenza Civile" yields "SC", while "sentenza civile" in lower case yields
        // "".
        if (campo.equals("Ordinanza/Decreto")) ris = "OR";
        else if (campo.equals("Sentenza Civile")) ris = "SC";
        else if (campo.equals("Sentenza Penale")) ris = "SP";
        else if (campo.equals("Comu. Uff. Stato Civile")) ris = "AN";
        else if (campo.equals("Istanza")) ris = "IS";
        return ris;
    }

    /**
     * Same scheme for the represented person's category, with eight recognised labels. No two
     * labels are equal, so the order of the tests does not change the result.
     */
    public String CodificaTipologiaRappresentato(String campo) {
        String ris = "";
        // For example, "Minore Emancipato" yields "ME" and "Minore" alone yields "MI", because
        // equals compares whole strings, not prefixes.
        if (campo.equals("Intercidendo")) ris = "IN";
        else if (campo.equals("Interdetto Legale")) ris = "IL";
        else if (campo.equals("Interdetto Giudiziale")) ris = "IG";
        else if (campo.equals("Minore")) ris = "MI";
        else if (campo.equals("Minore Straniero")) ris = "MS";
        else if (campo.equals("Inabilitando")) ris = "ID";
        else if (campo.equals("Inabilitato")) ris = "IT";
        else if (campo.equals("Minore Emancipato")) ris = "ME";
        return ris;
    }

    /**
     * Restituisce un contenuto html con i dati inseriti nel pannello.
     *
     * @return String
     */

    public String toHTML() {
        // Builds eight table rows, one per field in getCampo order. Each row is a single cell
        // spanning two columns, holding a bold caption, a non-breaking space and the value. There
        // is no enclosing table element, so the caller must supply it.
        StringBuffer testoHtml = new StringBuffer();
        // Combo values appear here as returned by getValoreCampo, without the two-letter codes
        // that toXmlCodiceBarre uses.
        String campo = getValoreCampo(TIPO_ATTO_INTRODUTTIVO);
        // The concatenation produces <td colspan=2>, with the attribute value unquoted, as are
        // face and size on the FONT tag below.
        testoHtml.append("<tr>").append("<td colspan=" + "2" + ">");
        testoHtml.append("<FONT face=" + "Arial" + " size=" + "2" + ">").
                append("<b>TIPO ATTO INTRODUTTIVO</b>").append("&nbsp;").append(campo).append("</FONT></td></tr>");
        campo = getValoreCampo(TIPOLOGIA_RAPPRESENTATO);
        testoHtml.append("<tr>").append("<td colspan=" + "2" + ">");
        testoHtml.append("<FONT face=" + "Arial" + " size=" + "2" + ">").
                append("<b>TIPOLOGIA DEL RAPPRESENTATO</b>").append("&nbsp;").append(campo).append("</FONT></td></tr>");
        campo = getValoreCampo(COGNOME_RAPPRESENTATO);
        testoHtml.append("<tr>").append("<td colspan=" + "2" + ">");
        testoHtml.append("<FONT face=" + "Arial" + " size=" + "2" + ">").
                append("<b>COGNOME DEL RAPPRESENTATO</b>").append("&nbsp;").append(campo).append("</FONT></td></tr>");
        campo = getValoreCampo(NOME_RAPPRESENTATO);
        testoHtml.append("<tr>").append("<td colspan=" + "2" + ">");
        testoHtml.append("<FONT face=" + "Arial" + " size=" + "2" + ">").
                append("<b>NOME DEL RAPPRESENTATO</b>").append("&nbsp;").append(campo).append("</FONT></td></tr>");
        campo = getValoreCampo(LUOGO_NASCITA);
        testoHtml.append("<tr>").append("<td colspan=" + "2" + ">");
        testoHtml.append("<FONT face=" + "Arial" + " size=" + "2" + ">").
                append("<b>LUOGO DI NASCITA</b>").append("&nbsp;").append(campo).append("</FONT></td></tr>");
        campo = getValoreCampo(DATA_NASCITA);
        testoHtml.append("<tr>").append("<td colspan=" + "2" + ">");
        testoHtml.append("<FONT face=" + "Arial" + " size=" + "2" + ">").
                append("<b>DATA DI NASCITA</b>").append("&nbsp;").append(campo).append("</FONT></td></tr>");
        campo = getValoreCampo(INDIRIZZO);
        testoHtml.append("<tr>").append("<td colspan=" + "2" + ">");
        testoHtml.append("<FONT face=" + "Arial" + " size=" + "2" + ">").
                append("<b>INDIRIZZO</b>").append("&nbsp;").append(campo).append("</FONT></td></tr>");
        campo = getValoreCampo(CITTA);
        testoHtml.append("<tr>").append("<td colspan=" + "2" + ">");
        // The caption is spelled CITTA' with an apostrophe rather than the accented letter used on
        // screen.
        testoHtml.append("<FONT face=" + "Arial" + " size=" + "2" + ">").
                append("<b>CITTA'</b>").append("&nbsp;").append(campo).append("</FONT></td></tr>");

        return testoHtml.toString();
    }


    /**
     * Builds a DatiAggiuntiviTuteleCuratele element with nine children and returns it: the eight
     * fields in getCampo order, then IndirizzoCitta. Unlike toXmlDatiInseriti, the two combo
     * values are replaced by their codes and no desc captions are passed.
     */
    public Element toXmlCodiceBarre(Element elementDocs, Document documentoXml) {
        String valoreCampo;
        String valoreCompleto;
        String valoreCompleto2;
        String campo;
        //Elemento DatiAggiuntiviTuteleCuratele
        Element elementoDatiSpecifici = UtilityXML.createChild(documentoXml, "DatiAggiuntiviTuteleCuratele");
        //creazione dei campi dati specifici da inserire nel tag DatiAggiuntiviTuteleCuratele
        //Elemento TipoAttoIntroduttivo
        valoreCampo = getValoreCampo(TIPO_ATTO_INTRODUTTIVO);
        // An unrecognised choice is encoded as an empty string and written as the element value,
        // without raising an error.
        campo = CodificaTipoAttoIntroduttivo(valoreCampo);
        elementoDatiSpecifici.appendChild(UtilityXML.createChild(
                documentoXml, TIPO_ATTO_INTRODUTTIVO, campo));
        valoreCampo = getValoreCampo(TIPOLOGIA_RAPPRESENTATO);
        campo = CodificaTipologiaRappresentato(valoreCampo);
        //Elemento TipologiaRappresentato
        elementoDatiSpecifici.appendChild(UtilityXML.createChild(
                documentoXml, TIPOLOGIA_RAPPRESENTATO, campo));
        //Elemento CognomeRappresentato
        valoreCampo = getValoreCampo(COGNOME_RAPPRESENTATO);
        // Free-text values, from cognome onward, are written as read, with no coding.
        elementoDatiSpecifici.appendChild(UtilityXML.createChild(
                documentoXml, COGNOME_RAPPRESENTATO, valoreCampo));
        //Elemento NomeRappresentato
        valoreCampo = getValoreCampo(NOME_RAPPRESENTATO);
        elementoDatiSpecifici.appendChild(UtilityXML.createChild(
                documentoXml, NOME_RAPPRESENTATO, valoreCampo));
        //Elemento LuogoNascita
        valoreCampo = getValoreCampo(LUOGO_NASCITA);
        elementoDatiSpecifici.appendChild(UtilityXML.createChild(
                documentoXml, LUOGO_NASCITA, valoreCampo));
        //Elemento DataNascita
        valoreCampo = getValoreCampo(DATA_NASCITA);
        elementoDatiSpecifici.appendChild(UtilityXML.createChild(
                documentoXml, DATA_NASCITA, valoreCampo));
        //Elemento INDIRIZZO
        valoreCompleto = getValoreCampo(INDIRIZZO);
        // valoreCompleto and valoreCompleto2 are kept in separate variables because both are
        // needed again for the joined IndirizzoCitta element.
        elementoDatiSpecifici.appendChild(UtilityXML.createChild(documentoXml,
                                                                 INDIRIZZO,
                                                                 valoreCompleto));

        //Elemento CITTA
        valoreCompleto2 = getValoreCampo(CITTA);
        elementoDatiSpecifici.appendChild(UtilityXML.createChild(
                documentoXml, CITTA, valoreCompleto2));


        //Elemento IndirizzoCitta
        String indirizzoCitta = valoreCompleto + " " + valoreCompleto2;
        // Joins address and city with one space, so "A" and "B" give "A B". Two empty fields give
        // a single space, and a null from getValoreCampo would appear as the text "null".
        elementoDatiSpecifici.appendChild( (UtilityXML.createChild(
                documentoXml, "IndirizzoCitta", indirizzoCitta)));

        return elementoDatiSpecifici;
    }


    public Element toXmlDatiInseriti(Element elementDocs, Document documentoXml) {
        // Same nine-element layout as toXmlCodiceBarre, but every value is the raw text from
        // getValoreCampo, combo choices included. Each element, the parent too, is created with a
        // "desc" name and a readable caption.
        Element elementoPadre = UtilityXML.createChild(
                documentoXml, "DatiAggiuntiviTuteleCuratele", "desc", "Dati specifici della causa");
        Element campo = UtilityXML.createChild(
                documentoXml, TIPO_ATTO_INTRODUTTIVO, getValoreCampo(TIPO_ATTO_INTRODUTTIVO), "desc", "Tipo Atto Introduttivo");
        elementoPadre.appendChild(campo);
        campo = UtilityXML.createChild(
                documentoXml, TIPOLOGIA_RAPPRESENTATO, getValoreCampo(TIPOLOGIA_RAPPRESENTATO), "desc", "Tipologia del Rappresentato");
        elementoPadre.appendChild(campo);
        campo = UtilityXML.createChild(documentoXml, COGNOME_RAPPRESENTATO, getValoreCampo(COGNOME_RAPPRESENTATO),
                                       "desc", "Cognome del Rappresentato");
        elementoPadre.appendChild(campo);
        campo = UtilityXML.createChild(documentoXml, NOME_RAPPRESENTATO, getValoreCampo(NOME_RAPPRESENTATO),
                                       "desc", "Nome del Rappresentato");
        elementoPadre.appendChild(campo);
        campo = UtilityXML.createChild(documentoXml, LUOGO_NASCITA, getValoreCampo(LUOGO_NASCITA),
                                       "desc", "Luogo di Nascita");
        elementoPadre.appendChild(campo);
        campo = UtilityXML.createChild(documentoXml, DATA_NASCITA, getValoreCampo(DATA_NASCITA),
                                       "desc", "Data di Nascita");
        elementoPadre.appendChild(campo);
        // Address and city are read once into locals and reused for their own elements and for the
        // joined IndirizzoCitta value.
        String indirizzo = getValoreCampo(INDIRIZZO);
        String citta = getValoreCampo(CITTA);
        campo = UtilityXML.createChild(documentoXml, INDIRIZZO, indirizzo,
                                       "desc", "Indirizzo");
        elementoPadre.appendChild(campo);
        // The caption "Citta" here is plain ASCII, while the on-screen label reads Città.
        campo = UtilityXML.createChild(documentoXml, CITTA, citta,
                                       "desc", "Citta");
        elementoPadre.appendChild(campo);
        //Elemento IndirizzoCitta
        String indirizzoCitta = indirizzo + " " + citta;
        // The joined value follows the same one-space rule as in toXmlCodiceBarre, and its caption
        // is "Indirizzo e Citta".
        elementoPadre.appendChild( (UtilityXML.createChild(
                documentoXml, "IndirizzoCitta", indirizzoCitta, "desc", "Indirizzo e Citta")));
        return (elementoPadre);
    }

}

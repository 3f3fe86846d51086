/*
 * Builds a Swing form for cadastral data with eight rows, each a label beside an input: a
 * mandatory combo box of goods filled from an OggettoGenerico array, then seven text fields. The
 * constructor stores the array, places every component at fixed pixel positions, and then links
 * each label to its input in both directions. A change of the input's descrizione property
 * rewrites the label text, and a change of the label text rewrites the descrizione. Callers
 * address rows by index 0 to 7 through getCampo and setValoreCampo, and getNumeroCampi reports
 * that count. Entered values are exported as HTML table rows, as a DatiCatastali XML element, or
 * as XML property elements in which the chosen good is replaced by its code from the combo box
 * model.
 */
package torsaNo.view.pannelli;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.model.beans.OggettoGenericoModel;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Pannello per il caricamento dei dati catastali.
 */
public class PannelloDati6 extends PannelloTorsaNoErrore
{
        // NOMI XML DEI CAMPI
        public static final String BENE = "Bene";
        /**
         * These keys, together with BENE above, are the names toHTML passes to getValoreCampo.
         * Their values coincide with the tag names written as literals in toXmlDatiInseriti, so
         * the two stay consistent only if both are changed together.
         */
        public static final String SEZIONE = "Sezione";
        public static final String FOGLIO = "Foglio";
        public static final String PARTICELLA = "Particella";
        public static final String SUBPARTICELLA = "SubParticella";
        public static final String SUBALTERNO = "Subalterno";
        public static final String SUBALTERNO2 = "Subalterno2";
        public static final String GRAFFATOCON = "GraffatoCon";

        /**
         * Labels shown to the left of each input. Each is created lazily by its getter, and its
         * text is kept in step with the descrizione of the matching input by the connPtoP methods.
         */
        private javax.swing.JLabel ivjLabelBene = null;
        private javax.swing.JLabel ivjLabelSezione = null;
        private javax.swing.JLabel ivjLabelFoglio = null;
        private javax.swing.JLabel ivjLabelParticella = null;
        private javax.swing.JLabel ivjLabelSubParticella = null;
        private javax.swing.JLabel ivjLabelSubalterno = null;
        private javax.swing.JLabel ivjLabelSubalterno2 = null;
        private javax.swing.JLabel ivjLabelGraffatoCon = null;

        /**
         * Inputs in row order. Index 0 to 7 in getCampo and setValoreCampo follows exactly this
         * order, from Bene down to GraffatoCon.
         */
        private MyComboBox ivjBene = null;
        private MyTextField ivjSezione = null;
        private MyTextField ivjFoglio = null;
        private MyTextField ivjParticella = null;
        private MyTextField ivjSubParticella = null;
        private MyTextField ivjSubalterno = null;
        private MyTextField ivjSubalterno2 = null;
        private MyTextField ivjGraffatoCon = null;

        /**
         * Re-entry guards, one per label/input pair, numbered 1 to 8 in the same row order. A flag
         * is true only while one direction of its pair is writing. The property change that this
         * write triggers on the other side is therefore ignored instead of being copied straight
         * back.
         */
        private boolean ivjConnPtoP1Aligning = false;
        private boolean ivjConnPtoP2Aligning = false;
        private boolean ivjConnPtoP3Aligning = false;
        private boolean ivjConnPtoP4Aligning = false;
        private boolean ivjConnPtoP5Aligning = false;
        private boolean ivjConnPtoP6Aligning = false;
        private boolean ivjConnPtoP7Aligning = false;
        private boolean ivjConnPtoP8Aligning = false;

        /**
         * elenco dei beni
         */
        private OggettoGenerico[] beni = null;

        /**
         * Implementazione di un pannello Dati nel quale l'utente digita i dati catastali.
         * N.B. il campo BENE è OBBLIGATORIO.
         */
        public PannelloDati6(OggettoGenerico[] beni)
        {
                // Runs the superclass setup before any component of this panel exists.
                super();

                // This assignment must come before initialize. getBene reads this field the first
                // time it runs, to build the combo box model, so a later assignment would leave
                // the model built from null instead of the supplied array.
                this.beni = beni;

                // Creates and places all sixteen components. The getters would also create them on
                // demand, but the listeners registered next attach to these same instances.
                initialize();

                try
                {
                        // Registers the sixteen property listeners and copies each input's
                        // description into its label. A failure here is caught and printed by
                        // handleException, so the constructor still completes and the panel is
                        // returned without some of its links.
                        initConnections();
                }
                catch (Throwable ivjExc)
                {
                        handleException(ivjExc);
                }
        }

        /**
         * aggiornamento della lista dei beni.
         */
        public void AggiornaDati(OggettoGenerico[] beni)
        {
                // Replaces the stored array, so any later model built from this.beni sees the new
                // list.
                this.beni = beni;

                new OggettoGenericoModel(this.beni);
                // A fresh model is built around the new array and swapped into the existing combo
                // box. The component, its listeners and its place in the panel are kept while only
                // its entries change.
                OggettoGenericoModel modello = new OggettoGenericoModel(this.beni);

                // The constructor has already created the combo box, so getBene returns that
                // existing instance here and does not rebuild it.
                getBene().setModel(modello);
        }

        /**
         * Copies the Bene label text into the combo box descrizione, triggered by the label's
         * "text" listener. The flag is raised around the write. The descrizione change that
         * follows reaches connPtoP1SetTarget through the combo box listener, finds the flag set
         * and does nothing.
         */
        private void connPtoP1SetSource()
        {
                try
                {
                        // A set flag means this call comes from the opposite direction's own
                        // write, so it returns without touching either component.
                        if (!ivjConnPtoP1Aligning)
                        {
                                ivjConnPtoP1Aligning = true;

                                getBene().setDescrizione(getLabelBene().getText());

                                ivjConnPtoP1Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        // The flag is also cleared on failure. Otherwise a single exception would
                        // leave the pair blocked for good, since both directions skip while the
                        // flag is true.
                        ivjConnPtoP1Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Reverse direction of pair 1: copies the combo box descrizione into the label text. It
         * runs once at the end of initConnections and afterwards whenever the combo box reports a
         * descrizione change. Setting the label text fires its "text" listener, whose call into
         * connPtoP1SetSource is absorbed by the raised flag.
         */
        private void connPtoP1SetTarget()
        {
                try
                {
                        if (!ivjConnPtoP1Aligning)
                        {
                                ivjConnPtoP1Aligning = true;

                                getLabelBene().setText(getBene().getDescrizione());

                                ivjConnPtoP1Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP1Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 2, Sezione: label text into the field descrizione, with the same guard scheme as
         * pair 1. Each pair owns its flag, so a write in progress on another pair never blocks
         * this one.
         */
        private void connPtoP2SetSource()
        {
                try
                {
                        if (!ivjConnPtoP2Aligning)
                        {
                                ivjConnPtoP2Aligning = true;

                                // Whatever text the label now shows becomes the description of the
                                // Sezione field.
                                getSezione().setDescrizione(getLabelSezione().getText());

                                ivjConnPtoP2Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        // Resetting before reporting keeps the pair usable after an error.
                        ivjConnPtoP2Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 2, Sezione: field descrizione into the label text. It also runs once during
         * initConnections to set the visible label.
         */
        private void connPtoP2SetTarget()
        {
                try
                {
                        if (!ivjConnPtoP2Aligning)
                        {
                                ivjConnPtoP2Aligning = true;

                                getLabelSezione().setText(getSezione().getDescrizione());

                                ivjConnPtoP2Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP2Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 3, Foglio: label text into the field descrizione, guarded by ivjConnPtoP3Aligning.
         */
        private void connPtoP3SetSource()
        {
                try
                {
                        if (!ivjConnPtoP3Aligning)
                        {
                                ivjConnPtoP3Aligning = true;

                                getFoglio().setDescrizione(getLabelFoglio().getText());

                                ivjConnPtoP3Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP3Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 3, Foglio: field descrizione into the label text, absorbing the label's own "text"
         * event through the same flag.
         */
        private void connPtoP3SetTarget()
        {
                try
                {
                        if (!ivjConnPtoP3Aligning)
                        {
                                ivjConnPtoP3Aligning = true;

                                getLabelFoglio().setText(getFoglio().getDescrizione());

                                ivjConnPtoP3Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP3Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 4, Particella: label text into the field descrizione.
         */
        private void connPtoP4SetSource()
        {
                try
                {
                        if (!ivjConnPtoP4Aligning)
                        {
                                ivjConnPtoP4Aligning = true;

                                getParticella().setDescrizione(getLabelParticella().getText());

                                ivjConnPtoP4Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP4Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 4, Particella: field descrizione into the label text.
         */
        private void connPtoP4SetTarget()
        {
                try
                {
                        if (!ivjConnPtoP4Aligning)
                        {
                                ivjConnPtoP4Aligning = true;

                                getLabelParticella().setText(getParticella().getDescrizione());

                                ivjConnPtoP4Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP4Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 5, SubParticella: label text into the field descrizione.
         */
        private void connPtoP5SetSource()
        {
                try
                {
                        if (!ivjConnPtoP5Aligning)
                        {
                                ivjConnPtoP5Aligning = true;

                                getSubParticella().setDescrizione(getLabelSubParticella().getText());

                                ivjConnPtoP5Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP5Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 5, SubParticella: field descrizione into the label text.
         */
        private void connPtoP5SetTarget()
        {
                try
                {
                        if (!ivjConnPtoP5Aligning)
                        {
                                ivjConnPtoP5Aligning = true;

                                getLabelSubParticella().setText(getSubParticella().getDescrizione());

                                ivjConnPtoP5Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP5Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 6, Subalterno: label text into the field descrizione.
         */
        private void connPtoP6SetSource()
        {
                try
                {
                        if (!ivjConnPtoP6Aligning)
                        {
                                ivjConnPtoP6Aligning = true;

                                getSubalterno().setDescrizione(getLabelSubalterno().getText());

                                ivjConnPtoP6Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP6Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 6, Subalterno: field descrizione into the label text.
         */
        private void connPtoP6SetTarget()
        {
                try
                {
                        if (!ivjConnPtoP6Aligning)
                        {
                                ivjConnPtoP6Aligning = true;

                                getLabelSubalterno().setText(getSubalterno().getDescrizione());

                                ivjConnPtoP6Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP6Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 7, Subalterno2: label text into the field descrizione.
         */
        private void connPtoP7SetSource()
        {
                try
                {
                        if (!ivjConnPtoP7Aligning)
                        {
                                ivjConnPtoP7Aligning = true;

                                getSubalterno2().setDescrizione(getLabelSubalterno2().getText());

                                ivjConnPtoP7Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP7Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 7, Subalterno2: field descrizione into the label text.
         */
        private void connPtoP7SetTarget()
        {
                try
                {
                        if (!ivjConnPtoP7Aligning)
                        {
                                ivjConnPtoP7Aligning = true;

                                getLabelSubalterno2().setText(getSubalterno2().getDescrizione());

                                ivjConnPtoP7Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP7Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 8, GraffatoCon: label text into the field descrizione. This is the last of the
         * eight pairs.
         */
        private void connPtoP8SetSource()
        {
                try
                {
                        if (!ivjConnPtoP8Aligning)
                        {
                                ivjConnPtoP8Aligning = true;

                                getGraffatoCon().setDescrizione(getLabelGraffatoCon().getText());

                                ivjConnPtoP8Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP8Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * Pair 8, GraffatoCon: field descrizione into the label text.
         */
        private void connPtoP8SetTarget()
        {
                try
                {
                        if (!ivjConnPtoP8Aligning)
                        {
                                ivjConnPtoP8Aligning = true;

                                getLabelGraffatoCon().setText(getGraffatoCon().getDescrizione());

                                ivjConnPtoP8Aligning = false;
                        }
                }
                catch (java.lang.Throwable ivjExc)
                {
                        ivjConnPtoP8Aligning = false;

                        handleException(ivjExc);
                }
        }

        /**
         * restituisce l' oggetto della riga richiesta.
         *
         * @return Object
         * @param indice index
         */
        @Override
        public Object getCampo(int indice)
        {
                // Maps a row index to its input component in display order: 0 Bene (the combo
                // box), 1 Sezione, 2 Foglio, 3 Particella, 4 SubParticella, 5 Subalterno, 6
                // Subalterno2, 7 GraffatoCon. The getters cache their component, so a valid index
                // returns the same instance that initialize added to the panel.
                switch (indice){

                        case 0:
                                return getBene();

                        case 1:
                                return getSezione();

                        case 2:
                                return getFoglio();

                        case 3:
                                return getParticella();

                        case 4:
                                return getSubParticella();

                        case 5:
                                return getSubalterno();

                        case 6:
                                return getSubalterno2();

                        case 7:
                                return getGraffatoCon();
                }

                // Any index outside 0 to 7, including negative ones, falls through to null. For
                // example, getCampo(8) returns null, consistent with getNumeroCampi reporting 8
                // rows.
                return null;
        }

        /**
         * Return the LabelBene property value.
         *
         * @return javax.swing.JLabel
         */
        private javax.swing.JLabel getLabelBene()
        {
                // Lazy creation: the first call builds and styles the label, and later calls
                // return the same instance. initialize and the connPtoP1 methods therefore share
                // one object.
                if (ivjLabelBene == null)
                {
                        try
                        {
                                ivjLabelBene = new javax.swing.JLabel();

                                ivjLabelBene.setName("LabelBene");
                                // Style 3 is Font.BOLD plus Font.ITALIC (1 + 2). Every label in
                                // this panel uses this bold italic Arial at 12 points.
                                ivjLabelBene.setFont(new java.awt.Font("Arial", 3, 12));
                                ivjLabelBene.setText("Bene *");
                                // Labels span x 0 to 182, leaving a 14 pixel gap before the inputs
                                // at x 196. The label is 14 high at y 13, so its middle (13 + 7 =
                                // 20) matches the middle of the 20 pixel input at y 10 (10 + 10 =
                                // 20).
                                ivjLabelBene.setBounds(0, 13, 182, 14);
                                // Only this label is dark red. Together with the asterisk in its
                                // text, it marks the one mandatory row; the other labels are
                                // black.
                                ivjLabelBene.setForeground(new java.awt.Color(132, 0, 0));
                                // 4 is SwingConstants.RIGHT, so the text sits against the edge
                                // next to its input.
                                ivjLabelBene.setHorizontalAlignment(4);
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }
                return ivjLabelBene;
        }

        /**
         * Return the Bene property value.
         *
         * @return MyComboBox
         */
        private MyComboBox getBene()
        {
                // Lazy creation of the combo box, the only input that is not a MyTextField and the
                // only one flagged as mandatory.
                if (ivjBene == null)
                {
                        try
                        {
                                ivjBene = new MyComboBox();

                                ivjBene.setName("Bene");
                                ivjBene.setBounds(196, 10, 365, 20);

                                // The starred description matches the label text "Bene *", so the
                                // first connPtoP1SetTarget call in initConnections leaves the
                                // label text unchanged.
                                ivjBene.setObbligatorio(true);
                                ivjBene.setDescrizione("Bene *");

                                // Reads this.beni, which is why the constructor assigns the array
                                // before initialize triggers this getter. AggiornaDati later swaps
                                // in a model built from a newer array.
                                OggettoGenericoModel modello = new OggettoGenericoModel(this.beni);

                                // This inner getBene call does not recurse endlessly. ivjBene was
                                // assigned at the top of this block, so the inner call skips
                                // creation and returns the instance being configured.
                                getBene().setModel(modello);
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }

                return ivjBene;
        }

        /**
         * Return the LabelSezione property value.
         *
         * @return javax.swing.JLabel
         */
        private javax.swing.JLabel getLabelSezione()
        {
                if (ivjLabelSezione == null)
                {
                        try
                        {
                                ivjLabelSezione = new javax.swing.JLabel();

                                ivjLabelSezione.setName("LabelSezione");
                                ivjLabelSezione.setFont(new java.awt.Font("Arial", 3, 12));
                                ivjLabelSezione.setText("Sezione");
                                // Rows are 25 pixels apart. Labels sit at y 13, 38, 63, 88, 113,
                                // 138, 163, 188, so row n, counting Bene as 0, has its label at 13
                                // + 25n; here n = 1 gives 38.
                                ivjLabelSezione.setBounds(0, 38, 182, 14);
                                // Non-mandatory rows use black, in contrast with the dark red of
                                // the Bene label.
                                ivjLabelSezione.setForeground(java.awt.Color.black);
                                ivjLabelSezione.setHorizontalAlignment(4);
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }
                return ivjLabelSezione;
        }

        /**
         * Return the Sezione property value.
         *
         * @return MyTextField
         */
        private MyTextField getSezione()
        {
                if (ivjSezione == null)
                {
                        try
                        {
                                ivjSezione = new MyTextField();

                                ivjSezione.setName("Sezione");
                                // The same 365 by 20 box as every input, starting at x 196. The
                                // right edge is therefore 561, inside the 600 pixel panel width
                                // set in initialize.
                                ivjSezione.setBounds(196, 35, 365, 20);

                                // The initial description equals the label text, so the SetTarget
                                // call at the end of initConnections leaves "Sezione" in place. A
                                // different descrizione set later would replace the label text.
                                ivjSezione.setDescrizione("Sezione");
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }

                return ivjSezione;
        }

        /**
         * Return the LabelFoglio property value.
         *
         * @return javax.swing.JLabel
         */
        private javax.swing.JLabel getLabelFoglio()
        {
                if (ivjLabelFoglio == null)
                {
                        try
                        {
                                ivjLabelFoglio = new javax.swing.JLabel();

                                ivjLabelFoglio.setName("LabelFoglio");
                                ivjLabelFoglio.setFont(new java.awt.Font("Arial", 3, 12));
                                ivjLabelFoglio.setText("Foglio");
                                // Third row: 13 + 25 × 2 = 63.
                                ivjLabelFoglio.setBounds(0, 63, 182, 14);
                                ivjLabelFoglio.setForeground(java.awt.Color.black);
                                ivjLabelFoglio.setHorizontalAlignment(4);
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }
                return ivjLabelFoglio;
        }

        /**
         * Return the Foglio property value.
         *
         * @return MyTextField
         */
        private MyTextField getFoglio()
        {
                if (ivjFoglio == null)
                {
                        try
                        {
                                ivjFoglio = new MyTextField();

                                ivjFoglio.setName("Foglio");
                                // Input of the third row: 10 + 25 × 2 = 60.
                                ivjFoglio.setBounds(196, 60, 365, 20);

                                ivjFoglio.setDescrizione("Foglio");
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }

                return ivjFoglio;
        }

        /**
         * Return the LabelParticella property value.
         *
         * @return javax.swing.JLabel
         */
        private javax.swing.JLabel getLabelParticella()
        {
                if (ivjLabelParticella == null)
                {
                        try
                        {
                                ivjLabelParticella = new javax.swing.JLabel();

                                ivjLabelParticella.setName("LabelParticella");
                                ivjLabelParticella.setFont(new java.awt.Font("Arial", 3, 12));
                                ivjLabelParticella.setText("Particella");
                                // Fourth row: 13 + 25 × 3 = 88.
                                ivjLabelParticella.setBounds(0, 88, 182, 14);
                                ivjLabelParticella.setForeground(java.awt.Color.black);
                                ivjLabelParticella.setHorizontalAlignment(4);
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }
                return ivjLabelParticella;
        }

        /**
         * Return the Particella property value.
         *
         * @return MyTextField
         */
        private MyTextField getParticella()
        {
                if (ivjParticella == null)
                {
                        try
                        {
                                ivjParticella = new MyTextField();

                                ivjParticella.setName("Particella");
                                // Input of the fourth row: 10 + 25 × 3 = 85.
                                ivjParticella.setBounds(196, 85, 365, 20);

                                ivjParticella.setDescrizione("Particella");
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }

                return ivjParticella;
        }

        /**
         * Return the LabelSubParticella property value.
         *
         * @return javax.swing.JLabel
         */
        private javax.swing.JLabel getLabelSubParticella()
        {
                if (ivjLabelSubParticella == null)
                {
                        try
                        {
                                ivjLabelSubParticella = new javax.swing.JLabel();

                                ivjLabelSubParticella.setName("LabelSubParticella");
                                ivjLabelSubParticella.setFont(new java.awt.Font("Arial", 3, 12));
                                ivjLabelSubParticella.setText("SubParticella");
                                ivjLabelSubParticella.setBounds(0, 113, 182, 14);
                                ivjLabelSubParticella.setForeground(java.awt.Color.black);
                                ivjLabelSubParticella.setHorizontalAlignment(4);
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }
                return ivjLabelSubParticella;
        }

        /**
         * Return the SubParticella property value.
         *
         * @return MyTextField
         */
        private MyTextField getSubParticella()
        {
                if (ivjSubParticella == null)
                {
                        try
                        {
                                ivjSubParticella = new MyTextField();

                                ivjSubParticella.setName("SubParticella");
                                // Fifth row: 10 + 25 × 4 = 110.
                                ivjSubParticella.setBounds(196, 110, 365, 20);

                                ivjSubParticella.setDescrizione("SubParticella");
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }

                return ivjSubParticella;
        }

        /**
         * Return the LabelSubalterno property value.
         *
         * @return javax.swing.JLabel
         */
        private javax.swing.JLabel getLabelSubalterno()
        {
                if (ivjLabelSubalterno == null)
                {
                        try
                        {
                                ivjLabelSubalterno = new javax.swing.JLabel();

                                ivjLabelSubalterno.setName("LabelSubalterno");
                                ivjLabelSubalterno.setFont(new java.awt.Font("Arial", 3, 12));
                                ivjLabelSubalterno.setText("Subalterno");
                                ivjLabelSubalterno.setBounds(0, 138, 182, 14);
                                ivjLabelSubalterno.setForeground(java.awt.Color.black);
                                ivjLabelSubalterno.setHorizontalAlignment(4);
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }
                return ivjLabelSubalterno;
        }

        /**
         * Return the Subalterno property value.
         *
         * @return MyTextField
         */
        private MyTextField getSubalterno()
        {
                if (ivjSubalterno == null)
                {
                        try
                        {
                                ivjSubalterno = new MyTextField();

                                ivjSubalterno.setName("Subalterno");
                                // Sixth row: 10 + 25 × 5 = 135.
                                ivjSubalterno.setBounds(196, 135, 365, 20);

                                ivjSubalterno.setDescrizione("Subalterno");
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }

                return ivjSubalterno;
        }

        /**
         * Return the LabelSubalterno2 property value.
         *
         * @return javax.swing.JLabel
         */
        private javax.swing.JLabel getLabelSubalterno2()
        {
                if (ivjLabelSubalterno2 == null)
                {
                        try
                        {
                                ivjLabelSubalterno2 = new javax.swing.JLabel();

                                ivjLabelSubalterno2.setName("LabelSubalterno2");
                                ivjLabelSubalterno2.setFont(new java.awt.Font("Arial", 3, 12));
                                // The label reads "Subalterno 2" with a space, while the component
                                // name and the key constant use "Subalterno2". Only the displayed
                                // text and the input's description share the spaced form.
                                ivjLabelSubalterno2.setText("Subalterno 2");
                                ivjLabelSubalterno2.setBounds(0, 163, 182, 14);
                                ivjLabelSubalterno2.setForeground(java.awt.Color.black);
                                ivjLabelSubalterno2.setHorizontalAlignment(4);
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }
                return ivjLabelSubalterno2;
        }

        /**
         * Return the Subalterno2 property value.
         *
         * @return MyTextField
         */
        private MyTextField getSubalterno2()
        {
                if (ivjSubalterno2 == null)
                {
                        try
                        {
                                ivjSubalterno2 = new MyTextField();

                                ivjSubalterno2.setName("Subalterno2");
                                ivjSubalterno2.setBounds(196, 160, 365, 20);

                                // Matches the label text "Subalterno 2", which is also the desc
                                // written for this row by toXmlDatiInseriti.
                                ivjSubalterno2.setDescrizione("Subalterno 2");
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }

                return ivjSubalterno2;
        }

        /**
         * Return the LabelGraffatoCon property value.
         *
         * @return javax.swing.JLabel
         */
        private javax.swing.JLabel getLabelGraffatoCon()
        {
                if (ivjLabelGraffatoCon == null)
                {
                        try
                        {
                                ivjLabelGraffatoCon = new javax.swing.JLabel();

                                ivjLabelGraffatoCon.setName("LabelGraffatoCon");
                                ivjLabelGraffatoCon.setFont(new java.awt.Font("Arial", 3, 12));
                                // Four independent spellings exist for this row: "Graffato con"
                                // here, "GraffatoCon" as component name and key, "GRAFFATO CON" in
                                // toHTML, and "graffatocon" as the XML property name in
                                // toXmlCodiceBarre.
                                ivjLabelGraffatoCon.setText("Graffato con");
                                ivjLabelGraffatoCon.setBounds(0, 188, 182, 14);
                                ivjLabelGraffatoCon.setForeground(java.awt.Color.black);
                                ivjLabelGraffatoCon.setHorizontalAlignment(4);
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }
                return ivjLabelGraffatoCon;
        }

        /**
         * Return the GraffatoCon property value.
         *
         * @return MyTextField
         */
        private MyTextField getGraffatoCon()
        {
                if (ivjGraffatoCon == null)
                {
                        try
                        {
                                ivjGraffatoCon = new MyTextField();

                                ivjGraffatoCon.setName("GraffatoCon");
                                // Last row: 10 + 25 × 7 = 185. Its bottom edge at 205 stays inside
                                // the panel height of 230.
                                ivjGraffatoCon.setBounds(196, 185, 365, 20);

                                ivjGraffatoCon.setDescrizione("Graffato con");
                        }
                        catch (java.lang.Throwable ivjExc)
                        {
                                handleException(ivjExc);
                        }
                }

                return ivjGraffatoCon;
        }

        /**
         * restituisce il numero di righe
         *
         * @return int
         */
        @Override
        public int getNumeroCampi()
        {
                // A fixed count equal to the cases in getCampo and setValoreCampo and to the
                // entries read by both XML methods. Adding a row means changing all of these
                // together.
                return 8;
        }

        /**
         * Stampa l'eccezione su System.out.
         *
         * @param exception java.lang.Throwable
         */
        private void handleException(java.lang.Throwable exception)
        {
                // The constructor, initialize, every getter and every connPtoP method send caught
                // Throwables here. The error is printed to standard output and execution continues
                // instead of the exception reaching the caller.
                System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
                exception.printStackTrace(System.out);
        }

        /**
         * Inizializza le connessioni.
         */
        private void initConnections() throws java.lang.Exception
        {
                // Input-to-label direction: each input's listener reacts only to the "descrizione"
                // property and ignores all other property changes.
                getBene().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("descrizione"))
                                        PannelloDati6.this.connPtoP1SetTarget();
                        }
                });
                // Label-to-input direction: JLabel fires a "text" property change when setText
                // changes its text, which drives the matching SetSource method.
                getLabelBene().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("text"))
                                        PannelloDati6.this.connPtoP1SetSource();
                        }
                });
                // Same pair of listeners for Sezione, wired to the connPtoP2 methods. The
                // remaining rows follow with pairs 3 to 8 in row order.
                getSezione().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("descrizione"))
                                        PannelloDati6.this.connPtoP2SetTarget();
                        }
                });
                getLabelSezione().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("text"))
                                        PannelloDati6.this.connPtoP2SetSource();
                        }
                });
                getFoglio().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("descrizione"))
                                        PannelloDati6.this.connPtoP3SetTarget();
                        }
                });
                getLabelFoglio().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("text"))
                                        PannelloDati6.this.connPtoP3SetSource();
                        }
                });
                getParticella().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("descrizione"))
                                        PannelloDati6.this.connPtoP4SetTarget();
                        }
                });
                getLabelParticella().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("text"))
                                        PannelloDati6.this.connPtoP4SetSource();
                        }
                });
                getSubParticella().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("descrizione"))
                                        PannelloDati6.this.connPtoP5SetTarget();
                        }
                });
                getLabelSubParticella().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("text"))
                                        PannelloDati6.this.connPtoP5SetSource();
                        }
                });
                getSubalterno().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("descrizione"))
                                        PannelloDati6.this.connPtoP6SetTarget();
                        }
                });
                getLabelSubalterno().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("text"))
                                        PannelloDati6.this.connPtoP6SetSource();
                        }
                });
                getSubalterno2().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("descrizione"))
                                        PannelloDati6.this.connPtoP7SetTarget();
                        }
                });
                getLabelSubalterno2().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("text"))
                                        PannelloDati6.this.connPtoP7SetSource();
                        }
                });
                getGraffatoCon().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("descrizione"))
                                        PannelloDati6.this.connPtoP8SetTarget();
                        }
                });
                getLabelGraffatoCon().addPropertyChangeListener(new java.beans.PropertyChangeListener()
                {
                        public void propertyChange(java.beans.PropertyChangeEvent evt)
                        {
                                if (evt.getPropertyName().equals("text"))
                                        PannelloDati6.this.connPtoP8SetSource();
                        }
                });

                // Once all listeners exist, each label is overwritten with its input's current
                // descrizione, so the input descriptions are what appears on screen. The getters
                // set those descriptions equal to the label texts, so nothing visible changes at
                // construction time.
                connPtoP2SetTarget();
                connPtoP1SetTarget();
                connPtoP3SetTarget();
                connPtoP4SetTarget();
                connPtoP5SetTarget();
                connPtoP6SetTarget();
                connPtoP7SetTarget();
                connPtoP8SetTarget();
        }

        /**
         * Inizializzazione della classe.
         */
        private void initialize()
        {
                try
                {
                        setName("PannelloDati6");
                        // No layout manager is set. Each component is positioned only by the
                        // setBounds call in its getter; the name passed as second argument to add
                        // is a constraint that plays no part in placement.
                        setLayout(null);
                        // 600 by 230 covers all rows: the last input ends at y 205 and the inputs
                        // end at x 561.
                        setSize(600, 230);
                        // These are the first calls to the getters, so this is where the
                        // components are actually created. Each input is added before its own
                        // label, which fixes the order of children in the container.
                        add(getBene(), getBene().getName());
                        add(getLabelBene(), getLabelBene().getName());
                        add(getSezione(), getSezione().getName());
                        add(getLabelSezione(), getLabelSezione().getName());
                        add(getFoglio(), getFoglio().getName());
                        add(getLabelFoglio(), getLabelFoglio().getName());
                        add(getParticella(), getParticella().getName());
                        add(getLabelParticella(), getLabelParticella().getName());
                        add(getSubParticella(), getSubParticella().getName());
                        add(getLabelSubParticella(), getLabelSubParticella().getName());
                        add(getSubalterno(), getSubalterno().getName());
                        add(getLabelSubalterno(), getLabelSubalterno().getName());
                        add(getSubalterno2(), getSubalterno2().getName());
                        add(getLabelSubalterno2(), getLabelSubalterno2().getName());
                        add(getGraffatoCon(), getGraffatoCon().getName());
                        add(getLabelGraffatoCon(), getLabelGraffatoCon().getName());
                }
                catch (java.lang.Throwable ivjExc)
                {
                        handleException(ivjExc);
                }

                // Runs outside the try, so the empty border is applied even if one of the add
                // calls failed.
                setBorder(BorderFactory.createEmptyBorder());
        }

        /**
         * metodo di MAIN.
         * @param args java.lang.String[]
         */
        public static void main(String[] args)
        {
                // Standalone preview that shows the panel alone in a window.
                try
                {
                        JFrame aFrame;

                        aFrame = new javax.swing.JFrame();

                        // Built with no list of goods, so the combo box model is created from
                        // null.
                        PannelloDati6 dati = new PannelloDati6(null);

                        aFrame.setContentPane(dati);
                        // The window is first given the panel's 600 by 230. That is too small once
                        // decorations are drawn, which is corrected below.
                        aFrame.setSize(dati.getSize());
                        aFrame.addWindowListener(new java.awt.event.WindowAdapter()
                        {
                                public void windowClosing(java.awt.event.WindowEvent e)
                                {
                                        // Closing the preview window ends the JVM.
                                        System.exit(0);
                                }
                        }
                        );

                        // A frame's insets are known only once it is displayable, which is why
                        // they are read after showing it rather than before.
                        aFrame.show();

                        java.awt.Insets insets = aFrame.getInsets();

                        // Grows the window by its decorations so the content area keeps the
                        // panel's size. For example, with insets of 30 on top and 8 on each other
                        // side, 600 by 230 becomes 616 by 268.
                        aFrame.setSize(aFrame.getWidth() + insets.left + insets.right, aFrame.getHeight() + insets.top + insets.bottom);
                        aFrame.setVisible(true);
                }
                catch (java.lang.Throwable exception)
                {
                        // The message goes to standard error while the stack trace goes to
                        // standard output.
                        System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
                        exception.printStackTrace(System.out);
                }
        }

        /**
         * metodo utilizzato per il settaggio dei campi.
         *
         * @param indice index
         * @param valore valore da settare
         */
        public void setValoreCampo(int indice, String valore)
        {
                // Writes a value into row indice using the same 0 to 7 numbering as getCampo.
                // Indices outside that range match no case and are ignored.
                switch (indice){

                        case 0:
                                // For the combo box the string is passed as the item to select, so
                                // the result depends on how the model and MyComboBox match a
                                // String against their entries.
                                getBene().setSelectedItem(valore);
                                break;

                        case 1:
                                getSezione().setText(valore);
                                break;

                        case 2:
                                // The text fields take the string as their text; for example,
                                // setValoreCampo(2, "15") puts "15" into Foglio.
                                getFoglio().setText(valore);
                                break;

                        case 3:
                                getParticella().setText(valore);
                                break;

                        case 4:
                                getSubParticella().setText(valore);
                                break;

                        case 5:
                                getSubalterno().setText(valore);
                                break;

                        case 6:
                                getSubalterno2().setText(valore);
                                break;

                        case 7:
                                getGraffatoCon().setText(valore);
                                break;
                }
        }

        /**
         * restituisce il codice del bene in base alla descrizione passata come argomento
         *
         * @return String
         */
        private String getCodiceBene(String beneDesc)
        {
                // The cast relies on the combo box holding an OggettoGenericoModel. In this class
                // both getBene and AggiornaDati install only that type; any other model would
                // raise a ClassCastException here.
                OggettoGenericoModel modello = (OggettoGenericoModel) getBene().getModel();

                // Looks up the given description in the model and returns the code it yields, with
                // an empty string as the first argument.
                return modello.getCodice("", beneDesc);
        }

        /**
         * Genera il codice html del pannello.
         *
         * @return String codice html
         */
        @Override
        public String toHTML()
        {
                // Builds one table row per field in row order, each cell spanning two columns. The
                // result has no enclosing table element of its own.
                StringBuffer stringa = new StringBuffer();
                String valoreCampo = null;

                // Values are read by key through getValoreCampo, not taken from the components
                // here.
                valoreCampo = getValoreCampo(BENE);
                // Each row holds a bold upper-case caption, one non-breaking space and the value,
                // appended as returned. A null value appears as the four letters null, because
                // StringBuffer appends null that way.
                stringa.append("<tr><td colspan=2><FONT face=Arial size=2><b>BENE</b>").append("&nbsp;").append(valoreCampo).append(
                        "</FONT></td></tr>");

                valoreCampo = getValoreCampo(SEZIONE);
                stringa.append("<tr><td colspan=2><FONT face=Arial size=2><b>SEZIONE</b>").append("&nbsp;").append(valoreCampo).append(
                        "</FONT></td></tr>");

                valoreCampo = getValoreCampo(FOGLIO);
                // For a Foglio value of "12", this appends a row whose text reads FOGLIO in bold,
                // then &nbsp; and then 12.
                stringa.append("<tr><td colspan=2><FONT face=Arial size=2><b>FOGLIO</b>").append("&nbsp;").append(valoreCampo).append(
                        "</FONT></td></tr>");

                valoreCampo = getValoreCampo(PARTICELLA);
                stringa.append("<tr><td colspan=2><FONT face=Arial size=2><b>PARTICELLA</b>").append("&nbsp;").append(valoreCampo).append(
                        "</FONT></td></tr>");

                valoreCampo = getValoreCampo(SUBPARTICELLA);
                stringa.append("<tr><td colspan=2><FONT face=Arial size=2><b>SUBPARTICELLA</b>").append("&nbsp;").append(valoreCampo).append(
                        "</FONT></td></tr>");

                valoreCampo = getValoreCampo(SUBALTERNO);
                stringa.append("<tr><td colspan=2><FONT face=Arial size=2><b>SUBALTERNO</b>").append("&nbsp;").append(valoreCampo).append(
                        "</FONT></td></tr>");

                valoreCampo = getValoreCampo(SUBALTERNO2);
                // The caption carries a space, SUBALTERNO 2, unlike the key SUBALTERNO2 used to
                // read the value.
                stringa.append("<tr><td colspan=2><FONT face=Arial size=2><b>SUBALTERNO 2</b>").append("&nbsp;").append(valoreCampo).append(
                        "</FONT></td></tr>");

                valoreCampo = getValoreCampo(GRAFFATOCON);
                stringa.append("<tr><td colspan=2><FONT face=Arial size=2><b>GRAFFATO CON</b>").append("&nbsp;").append(valoreCampo).append(
                        "</FONT></td></tr>");

                return stringa.toString();
        }

        /**
         * inserisce tutti gli attributi richiesti per il pannello
         *
         * @param dati valori dei campi
         * @param documento xml
         * @param padre nodo padre
         * @return Element
         */
        public Element toXmlCodiceBarre(String[] dati, Document documento, Element padre)
        {
                //Bene
                Element figlio = null;

                // dati must hold at least eight strings in row order, index 0 being the good's
                // description as shown in the combo box. A shorter array raises
                // ArrayIndexOutOfBoundsException at the first missing index, after the earlier
                // children have already been appended to padre. Only the good is translated, via
                // getCodiceBene, into the model's code, which goes into a refbene element whose
                // name attribute is also refbene.
                figlio = UtilityXML.createChild(documento, "refbene", getCodiceBene(dati[0]), new String[]
                        {
                                "name", "type"
                        }, new String[]
                        {
                                "refbene", "string"
                        });
                // Children are appended directly to the caller's padre in row order; no wrapper
                // element is created here.
                padre.appendChild(figlio);

                //Sezione
                figlio = UtilityXML.createChild(documento, "property", dati[1], new String[]
                        {
                                "name", "type"
                        }, new String[]
                        {
                                "sezione", "string"
                        });
                // From here on, each row becomes a property element that differs only in its
                // lower-case name attribute and its value. For example, dati[1] is written with
                // name sezione and type string; the strings are passed unchanged.
                padre.appendChild(figlio);

                //Foglio
                figlio = UtilityXML.createChild(documento, "property", dati[2], new String[]
                        {
                                "name", "type"
                        }, new String[]
                        {
                                "foglio", "string"
                        });
                // Index 2 is Foglio, matching getCampo(2).
                padre.appendChild(figlio);

                //Particella
                figlio = UtilityXML.createChild(documento, "property", dati[3], new String[]
                        {
                                "name", "type"
                        }, new String[]
                        {
                                "particella", "string"
                        });
                padre.appendChild(figlio);

                //SubParticella
                figlio = UtilityXML.createChild(documento, "property", dati[4], new String[]
                        {
                                "name", "type"
                        }, new String[]
                        {
                                "subparticella", "string"
                        });
                padre.appendChild(figlio);

                //subalterno
                figlio = UtilityXML.createChild(documento, "property", dati[5], new String[]
                        {
                                "name", "type"
                        }, new String[]
                        {
                                "subalterno", "string"
                        });
                padre.appendChild(figlio);

                //subalterno2
                figlio = UtilityXML.createChild(documento, "property", dati[6], new String[]
                        {
                                "name", "type"
                        }, new String[]
                        {
                                "subalterno2", "string"
                        });
                // Index 6 is Subalterno2, named subalterno2 without the space used in the label.
                padre.appendChild(figlio);

                //graffatocon
                figlio = UtilityXML.createChild(documento, "property", dati[7], new String[]
                        {
                                "name", "type"
                        }, new String[]
                        {
                                "graffatocon", "string"
                        });
                // Index 7 is the last entry read, so dati entries beyond the eighth are ignored.
                padre.appendChild(figlio);

                // Returns the same padre it was given, now with eight more children.
                return padre;
        }

        /**
         * inserisce tutti gli attributi richiesti per il pannello
         *
         * @param valoriCampi valori dei campi
         * @param documento xml
         * @return Element
         */
        public Element toXmlDatiInseriti(String[] valoriCampi, Document documento)
        {
                // Unlike toXmlCodiceBarre, this method creates its own DatiCatastali parent with a
                // desc of "Dati Catastali" and returns it. It does not append that parent anywhere
                // itself.
                Element padre = UtilityXML.createChild(documento, "DatiCatastali", "desc", "Dati Catastali");
                Element figlio = null;

                //Bene
                figlio = UtilityXML.createChild(documento, "Bene", valoriCampi[0], "desc", "Bene");
                // valoriCampi is read at indices 0 to 7 in row order and must have at least eight
                // entries. The good is written as given, not converted to its code.
                padre.appendChild(figlio);

                //Sezione
                figlio = UtilityXML.createChild(documento, "Sezione", valoriCampi[1], "desc", "Sezione");
                padre.appendChild(figlio);

                //Foglio
                figlio = UtilityXML.createChild(documento, "Foglio", valoriCampi[2], "desc", "Foglio");
                padre.appendChild(figlio);

                //Particella
                figlio = UtilityXML.createChild(documento, "Particella", valoriCampi[3], "desc", "Particella");
                padre.appendChild(figlio);

                //SubParticella
                figlio = UtilityXML.createChild(documento, "SubParticella", valoriCampi[4], "desc", "SubParticella");
                padre.appendChild(figlio);

                //subalterno
                figlio = UtilityXML.createChild(documento, "Subalterno", valoriCampi[5], "desc", "Subalterno");
                padre.appendChild(figlio);

                //subalterno2
                figlio = UtilityXML.createChild(documento, "Subalterno2", valoriCampi[6], "desc", "Subalterno 2");
                // The desc "Subalterno 2" matches the label text, while the tag Subalterno2
                // matches the key constant.
                padre.appendChild(figlio);

                //graffatocon
                figlio = UtilityXML.createChild(documento, "GraffatoCon", valoriCampi[7], "desc", "Graffato con");
                padre.appendChild(figlio);

                // Returns the new parent holding the eight children in row order.
                return padre;
        }
}

/*
 * Shows one wizard step by hosting a single child panel in a CardLayout and forwarding field
 * access, title, field count and XML export to it. Per the existing Javadoc, the child holds the
 * data for a riassunzione after a cassation ruling. The child is built on first request and reused
 * afterwards. Whether this step is needed depends on a checkbox in the owner's
 * EstremiAttoIntroduttivo panel. The next step is chosen by asking PannelloDatiSpecificiCausa
 * whether it is needed. Saving records class names and the child's field values, and loading
 * writes those values back by position.
 */
package torsaNo.view.pannelli;

import java.awt.CardLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import torsaNo.persistent.PannelloSer;
import torsaNo.view.TorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiRiassunzione extends PannelloTorsaNo {
    /**
     * Built lazily by its getter, so every access should go through
     * getPannelloDatiRiassunzioneSentenzaCassazione() rather than this field.
     */
    private PannelloDatiRiassunzioneSentenzaCassazione ivjPannelloDatiRiassunzioneSentenzaCassazione = null;

    public PannelloDatiRiassunzione() {
        initialize();
    }

    public PannelloDatiRiassunzione(TorsaNo owner) {
        super(owner);
        initialize();
    }

    public PannelloDatiRiassunzione(
        TorsaNo owner,
        PannelloTorsaNo panPrecedente) {
        super(owner, panPrecedente);
        initialize();
    }

    public PannelloDatiRiassunzione(
        TorsaNo owner,
        PannelloTorsaNo panPrecedente,
        PannelloTorsaNo panSuccessivo) {
        super(owner, panPrecedente, panSuccessivo);
        initialize();
    }

    @Override
    public Object getCampo(int ind) {
        // Field indices are the child's own, so index 0 here is index 0 of the child panel.
        return getPannelloDatiRiassunzioneSentenzaCassazione().getCampo(ind);
    }

    /* (non-Javadoc)
     * @see torsaNo.view.pannelli.PannelloTorsaNo#getClassePannelloSuccessivo()
     */
    @Override
    public Class getClassePannelloSuccessivo() {
        // Skips the specific-data step when it is not needed and goes straight to file generation.
        if (PannelloDatiSpecificiCausa.isNecessario(owner))
            return PannelloDatiSpecificiCausa.class;
        else
            return PannelloGenerazioneFiles.class;
    }

    /**
     * Il pannello serve solo se l'atto introduttivo e' una riassunzione
     * a seguito di sentenza di cassazione.
     */
    public static boolean isNecessario(TorsaNo owner) {
        // The owner must have a panel registered under this key, and it must be a
        // PannelloEstremiAttoIntroduttivo, or the cast throws.
        PannelloEstremiAttoIntroduttivo pan =
            (PannelloEstremiAttoIntroduttivo) owner.getPannello(
                "EstremiAttoIntroduttivo");
        // The field under this name is cast to JCheckBox, so its selection alone decides the
        // result.
        if (((JCheckBox) pan.getCampo(
            "RiassunzioneSeguitoSentenzaCassazione"))
            .isSelected())
            return true;
        return false;
    }

    @Override
    public int getNumeroCampi() {
        return getPannelloDatiRiassunzioneSentenzaCassazione()
            .getNumeroCampi();
    }

    private PannelloDatiRiassunzioneSentenzaCassazione getPannelloDatiRiassunzioneSentenzaCassazione() {
        // If construction throws, the exception is only printed and the field stays null, so the
        // next call tries to build the child again.
        if (ivjPannelloDatiRiassunzioneSentenzaCassazione == null) {
            try {
                ivjPannelloDatiRiassunzioneSentenzaCassazione =
                    new PannelloDatiRiassunzioneSentenzaCassazione();
                ivjPannelloDatiRiassunzioneSentenzaCassazione.setName(
                    "PannelloDatiRiassunzioneSentenzaCassazione");
                ivjPannelloDatiRiassunzioneSentenzaCassazione.setVisible(true);

            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPannelloDatiRiassunzioneSentenzaCassazione;
    }

    @Override
    public String getTitolo() {
        return getPannelloDatiRiassunzioneSentenzaCassazione().getTitolo();
    }

    private void handleException(java.lang.Throwable exception) {

        System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
        exception.printStackTrace(System.out);
    }

    private void initialize() {
        try {
            setName("DatiRiassunzione");
            // A CardLayout with one card makes the child fill the whole panel area.
            setLayout(new CardLayout());
            setSize(678, 380);

            // The child's name, set when it is built, doubles as its card key.
            add(
                getPannelloDatiRiassunzioneSentenzaCassazione(),
                getPannelloDatiRiassunzioneSentenzaCassazione().getName());

        } catch (java.lang.Throwable ivjExc) {

            handleException(ivjExc);
        }

    }

    /**
     * Does nothing here, so caricaDati adds no reset before restoring the child's fields.
     */
    @Override
    public void inizializza() {}

    public static void main(java.lang.String[] args) {
        try {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            PannelloDatiRiassunzione aPannelloTorsaNo =
                new PannelloDatiRiassunzione();
            frame.setContentPane(aPannelloTorsaNo);
            frame.setSize(aPannelloTorsaNo.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter() {
                @Override
                public void windowClosing(java.awt.event.WindowEvent e) {
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are read after show() because they are known once the frame is realised.
            // Enlarging by them keeps the content area at the panel's 678x380: with insets of 4,
            // 4, 30 and 4, the frame becomes 686x414.
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(
                frame.getWidth() + insets.left + insets.right,
                frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            System.err.println(
                "Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * Crea l'elemento xml corrispondente al codice a barre.
     */
    @Override
    public Element toXmlCodiceBarre(Element root, Document doc) {
        return getPannelloDatiRiassunzioneSentenzaCassazione()
            .toXmlCodiceBarre(root, doc);
    }

    /**
     * Crea gli elementi xml corrispondenti ai dati inseriti al pannello.
     */
    @Override
    public Element toXmlDatiInseriti(Element root, Document doc) {
        return getPannelloDatiRiassunzioneSentenzaCassazione()
            .toXmlDatiInseriti(root, doc);
    }

    /* (non-Javadoc)
     * @see torsaNo.view.pannelli.PannelloTorsaNo#salvaDati()
     */
    @Override
    public PannelloSer salvaDati() {
        PannelloSer ps = new PannelloSer();
        // Stores class names, not instances, so the wizard chain can be rebuilt later from these
        // strings.
        ps.setMe(getClass().getName());
        if (getPannelloPrecedente() != null) {
            ps.setPannelloPrecedente(
                getPannelloPrecedente().getClass().getName());
        }
        if (getPannelloSuccessivo() != null) {
            ps.setPannelloSuccessivo(
                getPannelloSuccessivo().getClass().getName());
        }
        // Only the child's fields are saved, because this panel has no fields of its own.
        ps.setCampi(getPannelloDatiRiassunzioneSentenzaCassazione().getCampiSerPannello());
        // The tag records which child panel type the saved fields belong to.
        ps.setTag(
            getPannelloDatiRiassunzioneSentenzaCassazione().getClass().getName());
        return ps;
    }

    /* (non-Javadoc)
     * @see torsaNo.view.pannelli.PannelloTorsaNo#caricaDati(torsaNo.persistent.PannelloSer)
     */
    @Override
    public void caricaDati(PannelloSer panSer) {
        inizializza();
        // Values are applied by position: saved value i goes to the child's field i. The saved
        // array must therefore follow the child's field order, and it cannot be longer than the
        // child's field count.
        for (int i = 0; i < panSer.getCampi().length; i++) {
            setValoreCampo(
                (JComponent) getPannelloDatiRiassunzioneSentenzaCassazione()
                    .getCampo(i),
                panSer.getCampo(i));
        }
    }
}

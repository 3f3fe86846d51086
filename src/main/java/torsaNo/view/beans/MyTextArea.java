package torsaNo.view.beans;

import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * Text area adapted to the bean interface. Any content is accepted as correct, and it counts as
 * filled once it holds non-whitespace text.
 */
public class MyTextArea extends JTextArea implements TorsaNoBean {
    private TorsaNoBeanSupporto supportoBean = null;

    public MyTextArea() {
        super();
        // Description and mandatory flag are held by the supporting bean created in this
        // constructor.
        this.supportoBean = new TorsaNoBeanSupporto();
    }

    public MyTextArea(int rows, int columns) {
        super(rows, columns);
    }

    public MyTextArea(String text) {
        super(text);
    }

    public MyTextArea(String text, int rows, int columns) {
        super(text, rows, columns);
    }

    public MyTextArea(Document doc) {
        super(doc);
    }

    public MyTextArea(Document doc, String text, int rows, int columns) {
        super(doc, text, rows, columns);
    }

    @Override
    public String getDescrizione() {
        return this.supportoBean.getDescrizione();
    }

    @Override
    public boolean isCorretto() {
        // Free text has no format to check.
        return true;
    }

    @Override
    public boolean isObbligatorio() {
        return this.supportoBean.isObbligatorio();
    }

    @Override
    public boolean isValorizzato() {
        // Whitespace-only text counts as empty.
        return TorsaNoBeanSupporto.isValorizzato(this);
    }

    @Override
    public void setDescrizione(String descrizione) {
        this.supportoBean.setDescrizione(descrizione);
    }

    @Override
    public void setObbligatorio(boolean obbligatorio) {
        this.supportoBean.setObbligatorio(obbligatorio);
    }

}

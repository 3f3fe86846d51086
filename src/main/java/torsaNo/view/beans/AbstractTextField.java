/*
 * Swing text field that keeps its description and mandatory flag in a TorsaNoBeanSupporto and,
 * when its document is an AbstractDocument, lets that document answer the correctness and
 * filled-in checks. The text it returns hides the document's default value. Swapping in a document
 * links the document back to this field. Replacing a selection tells the document, for the length
 * of the super call, whether text was selected.
 */
package torsaNo.view.beans;

import javax.swing.JTextField;
import javax.swing.text.Document;

import libreria.model.AbstractDocument;

public abstract class AbstractTextField extends JTextField implements TorsaNoBean {
    /**
     * Assigned only after super() returns, so any overridden method that Swing calls during
     * JTextField construction sees this field as null.
     */
    private TorsaNoBeanSupporto supportoBean = null;

    public AbstractTextField() {
        super();
        this.supportoBean = new TorsaNoBeanSupporto();
    }

    @Override
    public String getDescrizione() {
        return this.supportoBean.getDescrizione();
    }

    @Override
    public String getText() {
        if(this.getDocument() instanceof AbstractDocument) {
            AbstractDocument doc = (AbstractDocument)this.getDocument();
            // When the raw text is still the document's default value, callers get an empty
            // string, so the default is never read as user input.
            if(super.getText().equals(doc.getDefaultValue())) {
                return "";
            }
        }
        return super.getText();
    }

    private boolean hasSelectedText() {
        return (this.getSelectedText() != null) && (this.getSelectedText().length() > 0);
    }

    @Override
    public boolean isCorretto() {
        if(this.getDocument() instanceof AbstractDocument) {
            return ((AbstractDocument)this.getDocument()).isCorretto();
        }
        return true;
    }

    @Override
    public boolean isObbligatorio() {
        return this.supportoBean.isObbligatorio();
    }

    @Override
    public boolean isValorizzato() {
        if(this.getDocument() instanceof AbstractDocument) {
            return ((AbstractDocument)this.getDocument()).isValorizzato();
        }
        // Plain documents count as filled only when the trimmed text is non-empty; a field holding
        // only spaces counts as empty.
        return TorsaNoBeanSupporto.isValorizzato(this);
    }

    @Override
    public void replaceSelection(String replaceString) {
        // The flag is set before super.replaceSelection so the document's edit handling can tell a
        // replacement from a plain insert, and it is cleared afterwards so later edits start from
        // false.
        if(this.getDocument() instanceof AbstractDocument) {
            ((AbstractDocument)this.getDocument()).setReplaceSelection(this.hasSelectedText());
        }
        super.replaceSelection(replaceString);
        if(this.getDocument() instanceof AbstractDocument) {
            ((AbstractDocument)this.getDocument()).setReplaceSelection(false);
        }
    }

    @Override
    public void setDescrizione(String descrizione) {
        this.supportoBean.setDescrizione(descrizione);
    }

    @Override
    public void setDocument(Document doc) {
        // JTextField's constructor installs the default model through this method, so documents
        // from createDefaultModel are linked here too, before the subclass constructor body runs.
        if(doc instanceof AbstractDocument) {
            ((AbstractDocument)doc).setTextComponent(this);
        }
        super.setDocument(doc);
    }

    @Override
    public void setObbligatorio(boolean obbligatorio) {
        this.supportoBean.setObbligatorio(obbligatorio);
    }
}

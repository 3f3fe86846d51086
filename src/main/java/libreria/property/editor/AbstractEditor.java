package libreria.property.editor;

import java.beans.PropertyEditorSupport;

/**
 * Value is an Integer index into tags (unless getTagValue says otherwise); the text form is the tag
 * at that index.
 */
public abstract class AbstractEditor extends PropertyEditorSupport {

    protected String[] tags = null;

    // costruttori //
    protected AbstractEditor() {

        super();

        // getTags runs here, before any subclass constructor body or field initializer.
        tags = getTags();
    }

    protected AbstractEditor (Object value) {

        super(value);
        tags = getTags();
    }

    // metodi public //
    public String getAsText() {

        return tags[ ((Integer)getValue()).intValue() ];
    }

    // metodi public //
    public String getJavaInitializationString () {

        try {
          return ""+((Integer)getValue()).intValue();
        } catch (Exception e) {
          return super.getJavaInitializationString();
        }

    }

    public abstract String[] getTags ();

    // The value that setAsText stores for the tag at index.
    protected Object getTagValue(int index) {

        return new Integer(index);
    }

    public void setAsText(String text) throws IllegalArgumentException {

        for(int i=0; i < tags.length; i++) {

            // Exact, case-sensitive match; with duplicate tags the first index wins.
            if(text.equals(tags[i])) {

                setValue(getTagValue(i));
                return;
            }

        }

        // se non ha trovato la stringa tra le costanti //
        // lancia un'eccezione //
        throw new java.lang.IllegalArgumentException(text);
    }

}

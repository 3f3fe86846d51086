package it.netservice.jdevexpress.beans;

import java.beans.PropertyEditorSupport;

/**
 * Property editor of JDevTextField's documentType: the tags NONE, ALFANUMERIC, NUMERIC and FLOAT
 * stand for the values -1 to 2, so the value is the tag index minus one.
 */
public class DocumentTypeItems extends PropertyEditorSupport {

    private static final String[] tags = { "NONE", "ALFANUMERIC", "NUMERIC", "FLOAT" };

    public DocumentTypeItems() {
        super();
    }

    @Override
    public String[] getTags() {
        return tags;
    }

    @Override
    public String getAsText() {
        return tags[((Integer) getValue()).intValue() + 1];
    }

    @Override
    public void setAsText(String text) throws IllegalArgumentException {
        for (int i = 0; i < tags.length; i++) {
            if (tags[i].equals(text)) {
                setValue(Integer.valueOf(i - 1));
                return;
            }
        }
        throw new IllegalArgumentException(text);
    }

    @Override
    public String getJavaInitializationString() {
        return "JDevTextField." + getAsText();
    }
}

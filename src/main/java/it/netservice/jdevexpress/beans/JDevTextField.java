/*
 * A JDocTextField bean preset to 150x20 that exposes a documentType property, whose constants
 * select no type, alphanumeric, numeric or float input. Setting it stores the value and fires a
 * property change first, then passes the value to setType.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.edit.JDocTextField;

import java.awt.Dimension;
import java.io.Serializable;

public class JDevTextField extends JDocTextField implements Serializable {

    public static final String PROP_TIPOLOGIA = "documentType";
    public static final int NONE = -1;
    public static final int ALFANUMERIC = 0;
    public static final int NUMERIC = 1;
    public static final int FLOAT = 2;
    private int docType = NONE;

    //Construct the panel
    public JDevTextField() {
        super();
        this.setPreferredSize(new Dimension(150, 20));
    }

    public int getDocumentType() {
        return docType;
    }

    public void setDocumentType(int value) {
        int oldValue = docType;
        docType = value;
        firePropertyChange(PROP_TIPOLOGIA, oldValue, docType);
        setType(value);
    }
}

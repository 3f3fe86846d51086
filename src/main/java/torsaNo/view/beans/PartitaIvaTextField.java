/*
 * Text field for a numeric value, capped at 11 characters by an inner NumericDocument subclass
 * that it installs as its default model.
 */
package torsaNo.view.beans;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import libreria.model.NumericDocument;

public class PartitaIvaTextField extends AbstractTextField {
    public PartitaIvaTextField() {
        super();
    }

    @Override
    protected Document createDefaultModel() {
        return new TorsaNoNumericDocument(11);
    }

    class TorsaNoNumericDocument extends NumericDocument {
        private int limit;
        private boolean toUppercase = false;

        TorsaNoNumericDocument(int limit) {
            super();
            // Only this constructor sets the default value; the upper-casing option exists only in
            // the other constructor.
            super.setDefaultValue("");
            this.limit = limit;
        }

        TorsaNoNumericDocument(int limit, boolean upper) {
            super();
            this.limit = limit;
            this.toUppercase = upper;
        }

        @Override
        public void insertString( int offset, String  str, AttributeSet attr ) throws BadLocationException {
            // A null insert is ignored rather than passed to the superclass.
            if (str == null) return;

            // An insert that would exceed the limit is dropped whole, not truncated: with 9
            // characters present, pasting 3 gives 12 > 11, so nothing is inserted.
            if ((this.getLength() + str.length()) <= this.limit) {
                if (this.toUppercase) {
                    str = str.toUpperCase();
                }
                super.insertString( offset, str, attr );
            }
        }
    }
}

/*
 * Date input field whose default model is a DateDocument, widened on Mac OS X.
 */
package torsaNo.view.beans;

import javax.swing.text.Document;

import libreria.model.DateDocument;

public class DateTextField extends AbstractTextField {
    public DateTextField() {
        super();
    }

    @Override
    protected Document createDefaultModel() {
        return new DateDocument();
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        // The match on os.name is exact; on Mac OS X a requested width of 100 becomes 120.
        if(System.getProperty("os.name").equals("Mac OS X")) {
            super.setBounds(x, y, width+20, height);
        }else {
            super.setBounds(x, y, width, height);
        }
    }


}

package torsaNo.view.beans;

/**
 * Campo di testo generico: il documento, quando serve, lo imposta il chiamante con setDocument.
 */
public class MyTextField extends AbstractTextField {
    public MyTextField() {
        super();
    }
}

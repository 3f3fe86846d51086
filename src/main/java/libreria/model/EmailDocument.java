/*
 * Holds text in lower case: each insertion is trimmed, ignored if that leaves it empty, and
 * otherwise passed to the inherited length check.
 */
package libreria.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class EmailDocument extends AbstractDocument {

  public EmailDocument() {
  }

  public void insertString(int pos, String str, AttributeSet att) throws BadLocationException {
    str = str.trim();
    if (str.length() == 0) {
      return;
    }
    else {
      super.insertString(pos, str.toLowerCase(), att);
    }
  }

  public boolean isCorretto() {
    return isValido(super.getValore());
  }

  public static boolean isValido(String email){
    return true;
  }

}

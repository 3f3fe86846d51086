/*
 * Uppercases every insertion. Only input into an empty document is trimmed and dropped if blank,
 * so the first insertion loses its surrounding spaces while later ones keep theirs.
 */
package libreria.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class NomeCognomeDocument extends AbstractDocument {

  public NomeCognomeDocument() {
  }

  public void insertString(int pos, String str, AttributeSet att) throws BadLocationException {
    if (getLength() == 0) {
      str = str.trim();
      if (str.length() == 0) {
        return;
      }
    }
    super.insertString(pos, str.toUpperCase(), att);
  }
}

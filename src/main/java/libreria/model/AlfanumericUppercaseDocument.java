/*
 * Each inserted string is trimmed, dropped if it becomes empty and uppercased before the inherited
 * length check, so spaces typed on their own are never accepted.
 */
package libreria.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class AlfanumericUppercaseDocument extends AlfanumericDocument{

  public AlfanumericUppercaseDocument() {
  }

  public void insertString(int pos, String str, AttributeSet att) throws BadLocationException {
    str = str.trim();
    if (str.length() == 0) {
      return;
    }
    str = str.toUpperCase();
    super.insertString(pos, str, att);
  }

}

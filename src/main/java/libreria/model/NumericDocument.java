/*
 * Field with default "0" that accepts only insertions made of digits, '.' and ','; anything else
 * beeps, and the inherited limit caps the length at 100. The inherited isCorretto has no minimum
 * here, so it passes whenever the text is not the default.
 */
package libreria.model;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class NumericDocument extends AbstractDocument {

  private String defaultValue = null;

  public NumericDocument() {
    defaultValue = "0";
    setDefaultValue();
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void insertString(int pos, String str, AttributeSet att) throws BadLocationException {
    if (isDigit(str)) {
      // Typing over the default replaces it, so "5" typed into "0" gives "5" rather than "05" or
      // "50".
      if (getDefaultValue().length() > 0 && getValore().equals(getDefaultValue())) {
        super.remove(0, getLength());
        super.insertString(0, str, att);
      }
      else {
        super.insertString(pos, str, att);
      }
    }
    else {
      Toolkit.getDefaultToolkit().beep();
    }
  }

  public int intValue() {
    try {
      return Integer.parseInt(getText(0, getLength()));
    }
    catch (BadLocationException ex) {
      return Integer.parseInt(getDefaultValue());
    }
  }

  protected static boolean isDigit(String str) {
    boolean valido = true;
    for (int i = 0; i < str.length(); i++) {
      if (Character.isDigit(str.charAt(i)) == false && str.charAt(i) != '.' && str.charAt(i) != ',') {
        valido = false;
        break;
      }
    }
    return valido;
  }

  public void remove(int pos, int len) throws BadLocationException {
    super.remove(pos, len);
    // Blank text after a removal reverts to the default, so clearing the field shows "0" again.
    if (getText(0, getLength()).trim().length() == 0) {
      super.insertString(0, getDefaultValue(), null);
    }
  }

  public void setDefaultValue() {
    setValore(getDefaultValue());
  }

  /**
   * The new default also replaces the current text at once.
   */
  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
    setDefaultValue();
  }
}

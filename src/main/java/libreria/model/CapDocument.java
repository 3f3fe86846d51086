/*
 * Five-digit field: only digit strings are inserted, the inherited limit caps the text at five
 * characters, and the inherited isCorretto requires exactly five. A non-empty default is shown
 * again whenever the field is cleared, and the first digits typed replace it whole.
 */
package libreria.model;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class CapDocument extends AbstractDocument {

  private String defaultValue = null;

  public CapDocument() {
    super.setNumeroMinimoCaratteri(5);
    super.setNumeroMassimoCaratteri(5);
    defaultValue = "";
    setDefaultValue();
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void insertString(int pos, String str, AttributeSet att) throws BadLocationException {
    if (isDigit(str)) {
      // While the text still equals a non-empty default, a typed digit replaces the default
      // instead of being inserted into it.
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
      if (!Character.isDigit(str.charAt(i))) {
        valido = false;
        break;
      }
    }
    return valido;
  }

  public void remove(int pos, int len) throws BadLocationException {
    super.remove(pos, len);
    // A blank result restores the default; with the empty default set by the constructor, this
    // inserts nothing.
    if (getText(0, getLength()).trim().length() == 0) {
      super.insertString(0, getDefaultValue(), null);
    }
  }

  public void setDefaultValue() {
    setValore(getDefaultValue());
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
    setDefaultValue();
  }
}

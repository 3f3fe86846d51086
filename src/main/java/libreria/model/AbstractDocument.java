/*
 * Base for the package's length-limited text documents. getValore reads the whole text, and
 * inserts that would exceed the maximum are refused. isCorretto tests the minimum length or, when
 * there is no minimum, that the text differs from getDefaultValue. Subclasses filter input by
 * overriding insertString and remove.
 */
package libreria.model;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public abstract class AbstractDocument extends PlainDocument {

  private int numeroMinimoCaratteri, numeroMassimoCaratteri;
  protected boolean replaceSelection;
  /**
   * Component whose caret some subclasses move after edits; those subclasses dereference it, so it
   * must be set with setTextComponent before editing.
   */
  protected JTextComponent textComponent = null;

  public AbstractDocument() {
    this(0, 100);
  }

  public AbstractDocument(int _numeroMinimoCaratteri, int _numeroMassimoCaratteri) {
    numeroMinimoCaratteri = _numeroMinimoCaratteri;
    numeroMassimoCaratteri = _numeroMassimoCaratteri;
  }

  protected char getCharAt(int pos) throws BadLocationException {
    return getText(pos, 1).charAt(0);
  }

  public String getDefaultValue() {
    return "";
  }

  public int getNumeroMassimoCaratteri() {
    return numeroMassimoCaratteri;
  }

  public int getNumeroMinimoCaratteri() {
    return numeroMinimoCaratteri;
  }

  public String getValore() {
    try {
      return getText(0, getLength());
    } catch (BadLocationException ex) {
      return "";
    }
  }

  /**
   * The whole insertion is refused, not truncated: with a maximum of 5 and text "1234", inserting
   * "56" gives length 6, so it beeps and nothing changes.
   */
  public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException {
    if ((getValore() + str).length() > getNumeroMassimoCaratteri()) {
      Toolkit.getDefaultToolkit().beep();
    } else {
      super.insertString(offset, str, attributes);
    }
  }

  public boolean isCorretto() {
    if (getNumeroMinimoCaratteri() > 0) {
      return getValore().length() >= getNumeroMinimoCaratteri() && getValore().length() > 0;
    } else {
      return isValorizzato();
    }

  }

  public boolean isValorizzato() {
    return !getValore().equals(getDefaultValue());
  }

  /**
   * Calls the superclass directly, so any subclass overrides of remove and insertString are
   * bypassed and the length stays the same.
   */
  protected void setCharAt(int pos, char c) throws BadLocationException {
    super.remove(pos, 1);
    super.insertString(pos, String.valueOf(c), null);
  }

  public void setNumeroMassimoCaratteri(int numeroMassimoCaratteri) {
    this.numeroMassimoCaratteri = numeroMassimoCaratteri;
  }

  public void setNumeroMinimoCaratteri(int numeroMinimoCaratteri) {
    this.numeroMinimoCaratteri = numeroMinimoCaratteri;
  }

  public void setReplaceSelection(boolean replaceSelection) {
    this.replaceSelection = replaceSelection;
  }

  public void setTextComponent(JTextComponent textComponent) {
    this.textComponent = textComponent;
  }

  /**
   * remove and insertString dispatch to the subclass overrides, so the new value gets the same
   * filtering as typed input; a BadLocationException is ignored.
   */
  public void setValore(String valore) {
    try {
      remove(0, getLength());
      insertString(0, valore, null);
    } catch (BadLocationException ex) {
    }
  }
}

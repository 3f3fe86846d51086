/*
 * Fixed-width date field whose text holds two-underscore day and month placeholders and a
 * four-underscore year placeholder, with the separator at indexes 2 and 5. Typing overwrites
 * characters in place, and pasting a full eight- or ten-character value replaces the whole text.
 * Removals put placeholders back to keep the layout. Caret moves go through textComponent, which
 * must be set before editing. isCorretto parses the three fields and checks them against a
 * calendar.
 */
package libreria.model;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

import libreria.util.MyString;

public class DateDocument extends AbstractDocument {

  private static final int GIORNO = 0, MESE = 1, ANNO = 2, SEPARATORE = 3;

  private char separatore;

  /**
   * Length of a removal that remove skipped while replaceSelection was set; the next insertString
   * deletes that many characters at its own position and fills the same span again.
   */
  private int removeLen;

  public DateDocument() {
    this('/');
  }

  /**
   * super.insertString bypasses the override, which needs textComponent, so the placeholders can
   * be loaded before any component is attached.
   */
  public DateDocument(char separatore) {
    this.separatore = separatore;
    try {
      super.insertString(0, getDefaultValue(), null);
      replaceSelection = false;
    }
    catch (BadLocationException ex) {
    }
  }

  private int getCampoEditato(int pos, String str) {
    int offset0 = 0, offset1 = getDefaultValueGiorno().length();
    if (pos < offset1) {
      return GIORNO;
    }
    else {
      offset0 = offset1;
      offset1 += getDefaultValueMese().length() + 1;
      if (pos > offset0 && pos < offset1) {
        return MESE;
      }
      else {
        offset0 = offset1;
        offset1 += getDefaultValueAnno().length() + 1;
        if (pos > offset0 && pos < offset1) {
          return ANNO;
        }
        else if (pos == 2 || pos == 5) {
          return SEPARATORE;
        }
      }
    }
    return -1;
  }

  public String getDefaultValue() {
    return getDefaultValueGiorno() + separatore + getDefaultValueMese() + separatore + getDefaultValueAnno();
  }

  private String getDefaultValueAnno() {
    return "____";
  }

  private String getDefaultValueGiorno() {
    return "__";
  }

  private String getDefaultValueMese() {
    return "__";
  }

  private static int getIndiceProssimoCarattereNumerico(int inizio, String str) {
    for (int i = inizio; i < str.length(); i++) {
      if (Character.isDigit(str.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  private int getIntValue(int valueType) throws NumberFormatException {
    return Integer.parseInt(getStringValue(valueType));
  }

  private int getPosizioneSeparatore1() {
    return getDefaultValueGiorno().length();
  }

  private int getPosizioneSeparatore2() {
    return getDefaultValueGiorno().length() + 1 + getDefaultValueMese().length();
  }

  public char getSeparatore() {
    return separatore;
  }

  private String getStringValue(int valueType) {
    int offset = 0;
    switch (valueType) {
      case GIORNO:
        offset = 0;
        return getValore().substring(offset, offset + getDefaultValueGiorno().length());
      case MESE:
        offset = getDefaultValueGiorno().length() + 1;
        return getValore().substring(offset, offset + getDefaultValueMese().length());
      case ANNO:
        offset = getDefaultValueGiorno().length() + 1 + getDefaultValueMese().length() + 1;
        return getValore().substring(offset, offset + getDefaultValueAnno().length());
    }
    return null;
  }

  public void insertString(int pos, String str, AttributeSet att) throws BadLocationException {
    if (str == null) {
      return;
    }
    if (pos > getDefaultValue().length() + 1) {
      return;
    }
    str = str.trim();
    // A ten-character value with non-digits at indexes 2 and 5 loses those two characters, so
    // "12x34x5678" becomes "12345678" and is handled as a paste below.
    if (str.length() == getDefaultValue().length()) {
      if (Character.isDigit(str.charAt(getPosizioneSeparatore1())) == false &&
          Character.isDigit(str.charAt(getPosizioneSeparatore2())) == false) {
        StringBuffer sb = new StringBuffer(str);
        sb.delete(getPosizioneSeparatore1(), getPosizioneSeparatore1() + 1);
        sb.delete(getPosizioneSeparatore2() - 1, getPosizioneSeparatore2());
        str = sb.toString();
      }
    }
    // An eight-character value is split into day, month and year parts of widths 2, 2 and 4. Any
    // part that fails MyString.isDigit and is not the placeholder becomes the placeholder. Range
    // checks are left to isCorretto.
    if (str.length() == getDefaultValueGiorno().length() + getDefaultValueMese().length() +
        getDefaultValueAnno().length()) {
      String giorno = str.substring(0, 2);
      String mese = str.substring(2, 4);
      String anno = str.substring(4);
      if (MyString.isDigit(giorno) == false && giorno.equals(getDefaultValueGiorno()) == false) {
        giorno = getDefaultValueGiorno();
      }
      if (MyString.isDigit(mese) == false && mese.equals(getDefaultValueMese()) == false) {
        mese = getDefaultValueMese();
      }
      if (MyString.isDigit(anno) == false && anno.equals(getDefaultValueAnno()) == false) {
        anno = getDefaultValueAnno();
      }
      super.remove(0, getLength());
      super.insertString(0, giorno + separatore + mese + separatore + anno, att);
    }
    else {
      // Keystroke path: each index from pos onward gets the separator at separator indexes and
      // otherwise the next digit of str, skipping non-digits. Once str has no digit left, the
      // remaining indexes get '_'.
      int len = str.length(), pos2 = 0;
      // The span that remove deferred is deleted now and refilled with the same number of
      // characters, so the text regains its length.
      if (replaceSelection) {
        super.remove(pos, removeLen);
        len = removeLen;
      }
      for (int i = pos; i < pos + len; i++) {
        if (i == getPosizioneSeparatore1() || i == getPosizioneSeparatore2()) {
          insertString(i, String.valueOf(separatore), replaceSelection);
        } // fine if
        else if (pos2 < str.length()) {
          if (Character.isDigit(str.charAt(pos2))) {
            insertString(i, String.valueOf(str.charAt(pos2)), replaceSelection);
          }
          else if ( (pos2 = getIndiceProssimoCarattereNumerico(pos2, str)) > -1) {
            insertString(i, String.valueOf(str.charAt(pos2)), replaceSelection);
          }
          else {
            insertString(i, String.valueOf('_'), replaceSelection);
            pos2 = str.length();
          }
          pos2++;
        } // fine else if
        else {
          insertString(i, String.valueOf('_'), replaceSelection);
        }
      } // fine for
      // If the next index is a separator, the caret jumps past it: typing one digit at offset 1
      // leaves the caret at 3, after the separator at 2.
      if (pos + 1 < getDefaultValue().length() &&
          (pos + 1 == getPosizioneSeparatore1() || pos + 1 == getPosizioneSeparatore2())) {
        textComponent.setCaretPosition(pos + str.length() + 1);
      }
      else {
        textComponent.setCaretPosition(pos + str.length());
      }
    } // fine else
  }

  private void insertString(int pos, String str, boolean replaceSelection) throws BadLocationException {
    // Outside replace mode, one existing character is deleted first, so the write overwrites the
    // text instead of shifting it.
    if (replaceSelection == false) {
      super.remove(pos, str.length());
    }
    super.insertString(pos, str, null);
  }

  public boolean isCorretto() {
    if (isValorizzato()) {
      try {
        int giorno, mese, anno;
        giorno = getIntValue(GIORNO);
        mese = getIntValue(MESE) - 1;
        anno = getIntValue(ANNO);
        // Built on day 1, which every month has, so getActualMaximum gives that month's length.
        // Day 31 with month 04 fails. Month 13 becomes 12, which is above the maximum of 11.
        // Placeholders fail to parse and give false.
        Calendar cal = new GregorianCalendar(anno, mese, 1);
        return giorno >= cal.getMinimum(Calendar.DATE) &&
            giorno <= cal.getActualMaximum(Calendar.DATE) &&
            mese >= cal.getMinimum(Calendar.MONTH) &&
            mese <= cal.getMaximum(Calendar.MONTH) &&
            anno >= cal.getMinimum(Calendar.YEAR);
      }
      catch (NumberFormatException ex) {
        return false;
      }
    }
    else {
      return false;
    }
  }

  private static boolean isDigit(String str, char separatore) {
    boolean valido = true;
    for (int i = 0; i < str.length(); i++) {
      if (Character.isDigit(str.charAt(i)) == false && str.charAt(i) != separatore) {
        valido = false;
        break;
      }
    }
    return valido;
  }

  public void remove(int offset, int len) throws BadLocationException {
    int oldPos = textComponent.getCaretPosition();
    // In replace mode nothing is removed here; only the length is kept for the following
    // insertString.
    if (replaceSelection) {
      removeLen = len;
      return;
    }
    super.remove(offset, len);
    // Removing everything restores the placeholders and puts the caret at the start.
    if (getLength() == 0) {
      super.insertString(0, getDefaultValue(), null);
      textComponent.setCaretPosition(0);
    }
    else if (len == 1) {
      // A deleted separator is put back. If the caret was at offset, as after a forward delete, it
      // moves to offset + 1, past the separator; otherwise it goes to offset.
      if (offset == 2 || offset == 5) {
        super.insertString(offset, String.valueOf(separatore), null);
        if (oldPos == offset) {
          textComponent.setCaretPosition(offset + 1);
        }
        else {
          textComponent.setCaretPosition(offset);
        }
      }
      else {
        // A deleted digit becomes '_'. After a backspace, with the caret beyond offset, the caret
        // moves back to offset.
        super.insertString(offset, "_", null);
        if (oldPos > offset) {
          textComponent.setCaretPosition(offset);
        }
      }
    }
    else {
      // A multi-character removal refills each index with '_', or with the separator at indexes 2
      // and 5, and leaves the caret at offset.
      for (int i = 0; i < len; i++) {
        if (offset + i == 2 || offset + i == 5) {
          super.insertString(offset + i, String.valueOf(separatore), null);
        }
        else {
          super.insertString(offset + i, "_", null);
        }
        textComponent.setCaretPosition(offset);
      }
    }
  }

  private void set(int pos, String str) throws BadLocationException {
    int campoEditato = getCampoEditato(pos, str);
    NumberFormat nf = NumberFormat.getInstance();
    switch (campoEditato) {
      case GIORNO:
        nf.setMinimumIntegerDigits(getDefaultValueGiorno().length());
        super.remove(pos, getDefaultValueGiorno().length());
        break;
      case MESE:
        nf.setMinimumIntegerDigits(getDefaultValueMese().length());
        super.remove(pos, getDefaultValueMese().length());
        break;
      case ANNO:
        nf.setMinimumIntegerDigits(getDefaultValueAnno().length());
        super.remove(pos, getDefaultValueAnno().length());
    }
    super.insertString(pos, nf.format(Integer.parseInt(str)), null);
  }
}

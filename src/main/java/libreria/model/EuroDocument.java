/*
 * Currency field kept formatted with grouping and exactly two decimals, using the default locale's
 * symbols. Every edit reparses and reformats the whole text. The caret is then shifted by the
 * number of grouping separators gained or lost.
 */
package libreria.model;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class EuroDocument extends AbstractDocument {

  private static final DecimalFormat df = new DecimalFormat("###,###,###,###,###,##0.00");

  public EuroDocument() {
    try {
      super.insertString(0, getDefaultValue(), null);
      replaceSelection = false;
    } catch (BadLocationException ex) {
    }
  }

  private void format() throws ParseException, BadLocationException{
    String s = df.format(df.parse(getValore()));
    super.remove(0, getLength());
    super.insertString(0, s, null);
  }

  public String getDefaultValue(){
    return df.format(0);
  }

  /**
   * Counts the locale's grouping separator so the caret can follow separators that appear or vanish.
   */
  private int getNumeroPunti() throws BadLocationException {
    int punti = 0;
    for (int i = 0; i < getLength(); i++) {
      if (getText(i, 1).charAt(0) == df.getDecimalFormatSymbols().getGroupingSeparator()) {
        punti++;
      }
    }
    return punti;
  }

  public void insertString(int pos, String str, AttributeSet att)
      throws BadLocationException {

    // The formatted text ends in two decimals, so typing at the very end is refused outside
    // replace mode.
    if (pos == getLength() && (replaceSelection == false) && str.length() > 0) {
      return;
    }

    // Anything other than digits, '.' and ',' is dropped, though the reformat still runs.
    if (NumericDocument.isDigit(str) == false) {
      str = "";
    }

    super.insertString(pos, str, att);
    try {
      // With '.' grouping and ',' decimals, typing "4" at 0 into "123,00" gives "4.123,00": one
      // separator appears, and the caret goes to 2, after "4.".
      int numPuntiPre = getNumeroPunti();
      format();
      int numPuntiPost = getNumeroPunti();
      if (numPuntiPost > numPuntiPre) {
        textComponent.setCaretPosition(pos + str.length() + (numPuntiPost - numPuntiPre));
      }
      else if (pos + str.length() < getLength()) {
        textComponent.setCaretPosition(pos + str.length());
      }
    } catch (ParseException ex) {
      super.insertString(0, getDefaultValue(), att);
    }
  }

  public void remove(int pos, int len) throws BadLocationException {
    int numPuntiPre = getNumeroPunti();
    super.remove(pos, len);
    // In replace mode the following insertString does the reformatting.
    if (replaceSelection) {
      return;
    }
    if (getLength() == 0) {
      super.insertString(0, getDefaultValue(), null);
    }
    else {
      try {
        format();
        int numPuntiPost = getNumeroPunti();
        // When separators vanish, the caret moves left by as many: removing "2" at 2 from
        // "1.234,00" reformats "1.34,00" to "134,00" and puts the caret at 1.
        if (pos == 0 || numPuntiPost > numPuntiPre) {
          textComponent.setCaretPosition(pos);
        }
        else {
          textComponent.setCaretPosition(pos - (numPuntiPre - numPuntiPost));
        }
      } catch (ParseException ex) {
        ex.printStackTrace();
      }
    }
  }
}

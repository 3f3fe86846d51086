/*
 * A plain text document that vets each insertion for a numeric field. It normalises the decimal
 * separator while the owning field has focus, then rejects text that is too long, contains
 * characters outside the accepted set, places a minus sign anywhere but the start, repeats the
 * decimal separator or exceeds the allowed decimal digits. Rejected input is discarded, sometimes
 * with a beep, and accepted input goes through the normal document insertion.
 */
package it.netservice.jdevexpress.edit;

import java.awt.Toolkit;
import java.text.DecimalFormat;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JNumericFieldFilter extends PlainDocument {

  public final static String NUMERIC    = "0123456789";
  /**
   * Preset accepted sets; the text field builds its own set from its chosen separators instead.
   */
  public final static String FLOAT      = "0123456789.";

  protected String acceptedChars   = null;
  protected boolean negativeAccepted = false;
  protected char decimalSeparator = getSystemDecimalChar();
  protected int minDecimal = 0;
  protected int maxDecimal = Integer.MAX_VALUE;
  protected int maxLength = Integer.MAX_VALUE;
  protected boolean hasFocus = false;
  
  /**
   * Static, so this setting applies to every filter at once.
   */
  public static boolean autoDecimalSeparator = true;


  public JNumericFieldFilter(String acceptedchars) {
    acceptedChars = acceptedchars;
  }

  public void setNegativeAccepted(boolean negativeaccepted) {
    negativeAccepted = negativeaccepted;
    // Each call with true appends '-', so call it once per filter.
    if (negativeaccepted)
      acceptedChars = acceptedChars + "-";
  }

  public void setDecimalChar(char decimalSeparator) {
    this.decimalSeparator = decimalSeparator;
  }

  public void setMinDecimal(int minDecimal){
	  this.minDecimal = minDecimal;
  }

  public void setMaxDecimal(int maxDecimal){
	  this.maxDecimal = maxDecimal;
  }

  public void setMaxLength(int maxLength) {
    this.maxLength = maxLength;
  }

  public void setHasFocus(boolean hasFocus) {
	  this.hasFocus = hasFocus;
  }

  
  @Override
  public void insertString(int offset, String str, AttributeSet attr) throws
      BadLocationException {

    int i;

    if (str == null)
      return;

    // Separator handling runs only while focused. With ',' as separator, typing '.' inserts ','.
    // With auto conversion off, any string holding the other character is dropped whole.
    if(hasFocus){
	    if(autoDecimalSeparator){
	    	if(decimalSeparator==',')
	    		str = str.replace('.', ',');
	    	if(decimalSeparator=='.')
	    		str = str.replace(',', '.');
	    }else{
	    	if(decimalSeparator==',' && str.indexOf(".")>=0)
	    		return;
	    	if(decimalSeparator=='.' && str.indexOf(",")>=0)
	    		return;
	    }
    }
    
    // Check length
    if (this.getLength() + str.length() > maxLength) {
      java.awt.Toolkit.getDefaultToolkit().beep();
      return;
    }
    
   

    // Check if accepted chars only
    for (i = 0; i < str.length(); i++) {
      // Each character of the insertion must be in the accepted set, so a paste with one bad
      // character is rejected entirely.
      if (acceptedChars.indexOf(String.valueOf(str.charAt(i))) == -1) {
        System.err.println("carattere non ammesso (" + str + ")");
        return;
      }
    }

    // Check accepted chars set and decimalSeparator already present
    if ( (!acceptedChars.equals(NUMERIC + decimalSeparator) &&
          (!acceptedChars.equals(NUMERIC + decimalSeparator +
                                 "-") ||
           !negativeAccepted)) || str.indexOf(decimalSeparator) == -1 ||
                                   this.getText(0, this.getLength()).indexOf(
                                       decimalSeparator) == -1) {

      // Check if negative
      if (negativeAccepted &&
          (str.indexOf("-") != -1 &&
           (str.indexOf("-") != 0 || offset != 0)))
        return;

      // Check decimal length of inserted string
      if (str.indexOf(decimalSeparator) != -1) {
        // Here size is the number of existing characters after the insertion point minus the
        // separator's offset in str, minus one, so size plus str length gives the resulting
        // decimal digits. For an empty document, inserting '12,345' at 0 gives 0-0-2-1 = -3, and
        // -3+6 = 3 exceeds maxDecimal 2.
        int size = this.getLength() - offset -
            str.indexOf(decimalSeparator) -
            1;
        if (size + str.length() > maxDecimal) {
          java.awt.Toolkit.getDefaultToolkit().beep();
          return;
        }

      }

      // A second separator is refused, and typing after an existing separator is limited so the
      // decimal digits stay within maxDecimal. With text '1,2' and maxDecimal 2, one more digit at
      // offset 3 fits (1+1=2) but two do not.
      String text = this.getText(0, this.getLength());
      int decimalSeparatorPos = text.indexOf(decimalSeparator);

      // Check if decimalSeparator not already present
      if (decimalSeparatorPos != -1 &&
          str.indexOf(decimalSeparator) != -1) {
        java.awt.Toolkit.getDefaultToolkit().beep();
        return;
      }

      // If offset is decimal zone, check decimal length
      if (decimalSeparatorPos != -1 &&
          offset > decimalSeparatorPos) {
        int size = this.getLength() - decimalSeparatorPos - 1;
        if (size + str.length() > maxDecimal) {
          java.awt.Toolkit.getDefaultToolkit().beep();
          return;
        }
      }
      super.insertString(offset, str, attr);
      return;
    } else {
      // Reached only when the accepted set is exactly digits plus separator (plus minus with
      // negatives allowed), the insertion contains the separator, and the text already has one.
      System.err.println("separatore decimale gia' presente");
      return;
    }
  }

  
  /**
   * SETTING SYSTEM DEFAULT VALUE FOR DECIMAL CHAR.
   */
  public static char getSystemDecimalChar() {
      // Reads the separators from the default locale's number format, cast to DecimalFormat.
      DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
      return decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
  }

  public static char getSystemGroupingChar() {
      DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
      return decimalFormat.getDecimalFormatSymbols().getGroupingSeparator();
  }
  
  
  
}

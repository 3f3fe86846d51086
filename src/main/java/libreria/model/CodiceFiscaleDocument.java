/*
 * Document for a 16-character code with letters and digits in fixed places and a last letter
 * computed from the first 15. Each insertion is uppercased and accepted only if the text up to the
 * end of the inserted part is a valid prefix. isCorretto applies the full check. Strings of length
 * 11, or of length 14 starting with "ADS", pass every check at once.
 */
package libreria.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

import libreria.util.MyStringBuffer;
import libreria.util.MyVector;

public class CodiceFiscaleDocument extends AbstractDocument {

  private static final MyVector CARATTERI_DISPARI = new MyVector(new String[] {
            "B", "A", "K", "P", "L", "C", "Q", "D", "R", "E",
            "V", "O", "S", "F", "T", "G", "U", "H", "M", "I",
            "N", "J", "W", "Z", "Y", "X"}
  );

  private static final MyVector NUMERI_DISPARI = new MyVector(new String[] {
      "1", "0", " ", " ", " ", "2", " ", "3", " ", "4",
      " ", " ", " ", "5", " ", "6", " ", "7", " ", "8",
      " ", "9"}
  );

  private static final boolean LETTERA = true;
  private static final boolean NUMERO = false;

  /**
   * Expected kind for each index: a letter where the entry is LETTERA, a digit where it is NUMERO.
   */
  private static final boolean[] controlli = new boolean[] {
      LETTERA, LETTERA, LETTERA, LETTERA, LETTERA,
      LETTERA, NUMERO, NUMERO, LETTERA, NUMERO,
      NUMERO, LETTERA, NUMERO, NUMERO, NUMERO,
      LETTERA
  };

  /**
   * When set, digit positions also accept the letters in "LMNPQRSTUV", and indexes 14 and 15 skip
   * the kind check.
   */
  private boolean omocodice;

  public CodiceFiscaleDocument() {
    this(false);
  }

  public CodiceFiscaleDocument(boolean omocodice) {
    this.omocodice = omocodice;
  }

  public static char calcolaUltimaLettera(String codice) {
    try {
      char carattere;
      int indice;
      int somma = 0;
      // Even indexes add the character's index in NUMERI_DISPARI or CARATTERI_DISPARI; odd indexes
      // add a digit's value or a letter's distance from 'A'. A sum of 53 gives 53 % 26 = 1, so the
      // result is 'B'. A string shorter than 15 characters ends in the catch and returns char 0.
      for (indice = 0; indice < 15; indice++) {
        carattere = codice.charAt(indice);
        switch (indice % 2) {
          case 0:
            if (Character.isDigit(carattere)) {
              somma += NUMERI_DISPARI.indexOf(String.valueOf(carattere));
            }
            else {
              somma += CARATTERI_DISPARI.indexOf(String.valueOf(carattere));
            }
            break;
          case 1:
            if (Character.isDigit(carattere)) {
              somma += Integer.parseInt(String.valueOf(carattere));
            }
            else {
              somma += carattere - 65;
            }
            break;
        }
      }
      return (char)(somma % 26 + 65);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return 0;
    }
  }

  public String getValue() {
    try {
      return getText(0, getLength());
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  public void insertString(int pos, String str, AttributeSet att) throws BadLocationException {
    str = str.trim();
    if (str.length() == 0) {
      return;
    }
    str = str.toUpperCase();
    // Checks only the prefix that ends at the inserted text: with "RSS" present, "M" at offset 3
    // forms "RSSM", four letters, and is accepted, while "1" there is dropped silently.
    if ( !isValido(new MyStringBuffer(getText(0, getLength())).insert(pos, str).toString().substring(0, pos + str.length()), omocodice, true) ) {
      return;
    }
    super.insertString(pos, str, att);
  }

  public boolean isCorretto() {
    return isValido();
  }

  public boolean isOmocodice() {
    return omocodice;
  }

  public static boolean isUltimaLetteraCorretta(String codice, boolean omocodice) {
    try {
      return calcolaUltimaLettera(codice) == codice.charAt(15);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return false;
    }
  }

  public boolean isValido() {
    return isValido(getValue(), omocodice);
  }

  public static boolean isValido(String codice, boolean omocodice) {
    return isValido(codice, omocodice, false);
  }

  private static boolean isValido(String codice, boolean omocodice, boolean parziale) {
    if ( (codice.length() == 11) || ( (codice.length() == 14) && codice.startsWith("ADS") )) { // partite iva
      return true;
    }
    // A partial check allows any length from 1 to 16; a full check requires exactly 16.
    if ( ( (parziale == false && codice.length() != 16) || (codice.length() == 0) || (codice.length() > 16) )) {
      return false;
    }
    int length = codice.length();
    if (omocodice) {
      length = Math.min(length, 14);
    }
    codice = codice.toUpperCase();
    for (int i = 0; i < length; i++) {
      if (controlli[i] == LETTERA) {
        if (Character.isLetter(codice.charAt(i)) == false) {
          return false;
        }
      }
      else if (Character.isDigit(codice.charAt(i)) == false && !(omocodice && "LMNPQRSTUV".indexOf(codice.charAt(i)) >= 0)) {
        return false;
      }
    }
    if (codice.length() == 16) {
      return isUltimaLetteraCorretta(codice, omocodice);
    }
    return true;
  }

  public void setOmocodice(boolean omocodice) {
    this.omocodice = omocodice;
  }

  /**
   * Replaces the existing text.
   */
  public void setValue(String value) {
    try {
      setValore(value);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

}

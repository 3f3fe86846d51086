/*
 * Builds a 16-character code from a surname, a name, a birth date, a sex and a place code (added
 * as given), and checks such codes. calcola joins three surname letters, three name letters, five
 * date characters and siglaComune, then appends a check letter computed over all of that.
 * checkValidita recomputes the check letter from the first 15 characters and compares it with the
 * last one.
 */
package it.netservice.jdevexpress.util;

public class CodFiscUtil {

  /**
   *
   * @param nome String
   * @param cognome String
   * @param anno int
   * @param mese int
   * @param giorno int
   * @param sesso char
   * @param siglaComune String
   * @return String
   */
  public String calcola(String nome, String cognome, int giorno, int mese, int anno,
                      char sesso, String siglaComune)
   {
     String
     codiceParziale = calcolaSiglaCognome(cognome);
     codiceParziale += calcolaSiglaNome(nome);
     codiceParziale += calcolaSiglaData(giorno, mese, anno, sesso);
     codiceParziale += siglaComune;
     codiceParziale += calcolaUltimaLettera(codiceParziale);
     return codiceParziale;
   }
  public boolean checkValidita(String codice)
  {
    // Only three things are tested: the length, a digit at index 6 and the final letter. The
    // letter comparison is case-sensitive.
    if (codice.length() != 16) return false;
    if (!Character.isDigit(codice.charAt(6))) return false;
    return codice.charAt(15) == calcolaUltimaLettera(codice.substring(0,15));
  }
  private String calcolaSiglaCognome(String cogn)
  {
    String
        cognome = removeNonAlfaChar(cogn.toUpperCase()), sigla = "";
    int i = 0;
    // Consonants are taken in order first, then vowels fill the remaining places. For example,
    // ROSSI gives RSS. An X is appended if fewer than three letters were found.
    while ( sigla.length() < 3 && i < cognome.length() )
    {
      if (isConsonant(cognome.charAt(i))) sigla += cognome.charAt(i);
      i++;
    }
    i = 0;
    while ( sigla.length() < 3 && i < cognome.length() )
    {
      if (!isConsonant(cognome.charAt(i))) sigla += cognome.charAt(i);
      i++;
    }
    if (sigla.length() < 3 ) sigla += "X";
    return sigla;
  }
  private String calcolaSiglaNome(String n)
  {
   String
       nome = removeNonAlfaChar(n.toUpperCase()), sigla = "";
    int i = 0;
    while ( sigla.length() < 4 && i < nome.length() )
    {
      if (isConsonant(nome.charAt(i))) sigla += nome.charAt(i);
      i++;
    }
    // With four or more consonants the second one is dropped. For example, GIANFRANCO collects G,
    // N, F, R and becomes GFR.
    if (sigla.length() >= 4) sigla = sigla.charAt(0) + sigla.substring(2,4);
    i = 0;
    while ( sigla.length() < 3 && i < nome.length() )
    {
      if (!isConsonant(nome.charAt(i))) sigla += nome.charAt(i);
      i++;
    }
    if (sigla.length() < 3 ) sigla += "X";
    return sigla;
}

  private String removeNonAlfaChar(String nome)
  {
    StringBuffer buffer = new StringBuffer(nome);
    int i = 0;
    while (i < buffer.length())
      if (!Character.isLetter(buffer.charAt(i))) buffer.deleteCharAt(i);
      else i++;
    return buffer.toString();
  }
  private String calcolaSiglaData(int giorno, int mese, int anno, char sesso)
  {
     final String lettereMesi="ABCDEHLMPRST";
     // Any sesso other than 'M' adds 40 to the day. For example, giorno 5 gives 05 for M and 45
     // otherwise. Years above 100 keep their last two digits, so 2005 becomes 05.
     String stringaGiorno = "" + (sesso == 'M' ? giorno : (giorno + 40));
     int anno2 = (anno > 100 ? anno % 100 : anno);
     String stringaAnno = "" + anno2;
     return (anno2 < 10? "0" + stringaAnno : stringaAnno) +
            lettereMesi.charAt(mese - 1) +
            ( (sesso == 'M' ? giorno : giorno + 40) < 10 ? "0" + stringaGiorno : stringaGiorno);
   }
   /**
  * Calcola la lettera di controllo sulla base della stringa di partenza
  *
  * @param codiceParziale Stringa di partenza, lunga 15 caratteri
  * @return carattere da mettere in 16-esima posizione
  */
 private char calcolaUltimaLettera(String codiceParziale)
 {
   final String tabellaLettereDiPostoDispari = "BAKPLCQDREVOSFTGUHMINJWZYX";
   int checksum = 0;
   for (int i=0;i<codiceParziale.length();i++)
   {
     char carattereCorrente=codiceParziale.charAt(i);
     // Adding 17 maps '0'..'9' onto 'A'..'J', so each digit is scored as the matching letter.
     if (carattereCorrente >= '0' && carattereCorrente <= '9') carattereCorrente+=17;
     // Positions count from 1. Odd positions score the character's index in the table, and even
     // positions score its distance from 'A'. The sum modulo 26 picks the letter; for example, a
     // sum of 27 gives B.
     if (dispari(i+1)) checksum += tabellaLettereDiPostoDispari.indexOf(carattereCorrente);
     else checksum += carattereCorrente - 65;
   }
   return (char) (checksum % 26 + 65);
  }
  private boolean isConsonant(char c) {
    return ("AEIOUaeiou".indexOf(c) >= 0? false : true);
  }
  private boolean dispari(int x) { return (x % 2 == 1? true : false); }

}

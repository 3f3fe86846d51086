/*
 * Holds one lawyer's identity data, postal addresses and mail fields, as loaded and saved by
 * FileDatiAvvocato. Instances are built through the all-field constructor and read through
 * getters, and only the PEC and email can change afterwards. toMap flattens the data into a map
 * keyed by the public constants, for callers that work with named values rather than with the
 * object. The class and its Indirizzo addresses are both Serializable, so a lawyer together with
 * its address array can be serialized.
 */
package torsaNo.avvocato;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Avvocato implements Serializable {
    /**
     * Map keys used by toMap: INDIRIZZO carries the selected address text, INDIRIZZI the whole
     * array, and UFFICIO maps to the key "UfficioDefault".
     */
    public static final String COGNOME = "Cognome";
    public static final String NOME = "Nome";
    public static final String CODICE_FISCALE = "CodiceFiscale";
    public static final String NUMERO_ISCRIZIONE_ALBO = "NumeroIscrizioneAlbo";
    public static final String CODICE_IDENTIFICATIVO = "CodiceIdentificativo";
    public static final String INDIRIZZO = "Indirizzo";
    public static final String INDIRIZZI = "Indirizzi";
    public static final String CAP = "Cap";
    public static final String CITTA = "Citta";
    public static final String PROVINCIA = "Provincia";
    public static final String UFFICIO = "UfficioDefault";
    public static final String PEC = "Pec";
    public static final String EMAIL = "Email";

    private String cognome=null;
    private String nome=null;
    private String codiceFiscale=null;
    private String numeroIscrizioneAlbo=null;
    private String codiceIdentificativo=null;

    /**
     * May be null until getIndirizzoSelezionato fills it; FileDatiAvvocato passes the first
     * address of indirizzi here, or null when there are none.
     */
    private Indirizzo indirizzoSelezionato=null;
    private Indirizzo[] indirizzi=null;
    private String ufficioDefault=null;
    private String pec=null;
    private String email=null;

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public String getCodiceIdentificativo() {
        return codiceIdentificativo;
    }

    public String getCognome() {
        return cognome;
    }

    public Indirizzo[] getIndirizzi(){
        return indirizzi;
    }

    /**
     * Lazily replaces a null selection with an address whose four parts are empty strings and
     * keeps it, so later calls and toMap see that same object instead of null.
     */
    public Indirizzo getIndirizzoSelezionato() {
       if(indirizzoSelezionato==null){
           indirizzoSelezionato=new Indirizzo("","","","");
       }

        return indirizzoSelezionato;
    }

    public String getNome() {
        return nome;
    }

    public String getNumeroIscrizioneAlbo() {
        return numeroIscrizioneAlbo;
    }

    public String getPec() {
        return pec;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Builds a fresh raw HashMap on each call; the INDIRIZZI entry is the stored array itself, so
     * changes to its elements show through both the map and the object.
     */
    public Map toMap(){
        Map m=new HashMap();
        m.put(COGNOME,cognome);
        m.put(NOME,nome);
        m.put(CODICE_FISCALE,codiceFiscale);
        m.put(NUMERO_ISCRIZIONE_ALBO,numeroIscrizioneAlbo);
        m.put(CODICE_IDENTIFICATIVO,codiceIdentificativo);
        // Reads through the getter, so a null selected address becomes an empty one.
        m.put(INDIRIZZO, getIndirizzoSelezionato().getDescrizione());
        m.put(INDIRIZZI,indirizzi);
        m.put(UFFICIO,ufficioDefault);
        m.put(PEC,pec);
        m.put(EMAIL,email);
        return m;
    }



    /**
     * Stores every argument as given, with no checks, so any of them may be null.
     */
    public Avvocato(String cognome,
                    String nome,
                    String codiceFiscale,
                    String numeroIscrizioneAlbo,
                    String codiceIdentificativo,
                    Indirizzo indirizzoSelezionato,
                    Indirizzo[] indirizzi,
                    String ufficioDefault,
                    String pec,
                    String email){
        this.cognome = cognome;
        this.nome = nome;
        this.codiceFiscale = codiceFiscale;
        this.numeroIscrizioneAlbo = numeroIscrizioneAlbo;
        this.codiceIdentificativo = codiceIdentificativo;
        this.indirizzoSelezionato = indirizzoSelezionato;
        this.indirizzi = indirizzi;
        this.ufficioDefault = ufficioDefault;
        this.pec = pec;
        this.email = email;
    }

    /**
     * Only the PEC and email have setters; every other field is fixed at construction.
     */
    public void setPec(String pec) {
        this.pec = pec;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}

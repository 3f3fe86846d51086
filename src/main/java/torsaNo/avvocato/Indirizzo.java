/*
 * Immutable postal address made of a street description, postal code, city and province, set only
 * through the constructor. Any part may be null, since FileDatiAvvocato leaves missing parts
 * unset.
 */
package torsaNo.avvocato;

import java.io.Serializable;

public class Indirizzo implements Serializable {
    private String descrizione=null;
    private String cap=null;
    private String citta=null;
    private String provincia=null;

    public Indirizzo(String descrizione , String cap , String citta , String provincia){
        this.descrizione=descrizione;
        this.cap=cap;
        this.citta=citta;
        this.provincia=provincia;
    }

    public String getCap() {
        return cap;
    }

    public String getCitta() {
        return citta;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public String getProvincia() {
        return provincia;
    }


}

package torsaNo.view.beans;

/**
 * Contratto di validazione dei campi delle pagine: PannelloTorsaNoErrore.hasErrore() segnala un
 * bean obbligatorio non valorizzato o non corretto, o valorizzato ma non corretto, usando
 * getDescrizione() nel messaggio.
 */
public interface TorsaNoBean {
    String getDescrizione();

    void setDescrizione(String descrizione);

    boolean isObbligatorio();

    void setObbligatorio(boolean obbligatorio);

    boolean isValorizzato();

    boolean isCorretto();
}

/*
 * Concrete panel for additional parties labelled CONVENUTO/RESISTENTE/APPELLATO, with type code
 * "CS". Its system-dependent labels follow the same scheme as PannelloDatiAltriAttori: SIEC
 * differs, and every other name shares the default. Its main logic picks the next panel. That
 * choice depends on which optional panels the owner needs and, under SIEC, on the code of the
 * object selected in the AttribuzioneRuoloMateriaOggetto panel.
 */
package torsaNo.view.pannelli;

import torsaNo.ruoli.Oggetto;
import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.gdp.PannellodatiRiassunzionecassazioneGDP;

public class PannelloDatiAltriConvenuti extends PannelloDatiAltri {
    /**
     * Own copy, separate from the parent's field, and set by this class's setSistema().
     */
    private String ivjNomeSistema = "";
    private String ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
public PannelloDatiAltriConvenuti(TorsaNo owner) {
        super(owner);
        initialize();
}
public PannelloDatiAltriConvenuti(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) {
        super(owner, pannelloPrecedente);
        initialize();
}
public PannelloDatiAltriConvenuti(TorsaNo owner, PannelloTorsaNo pannelloPrecedente, PannelloTorsaNo pannelloSuccessivo) {
        super(owner, pannelloPrecedente, pannelloSuccessivo);
        initialize();
}
public Class getClassePannelloSuccessivo() {
    // Checks run in a fixed order and the first match wins: PannelloDatiGradoProcedimento first,
    // then PannelloDatiRiassunzione (GDP gets PannellodatiRiassunzionecassazioneGDP instead), then
    // PannelloDatiSpecificiCausa, then the SIEC object-code rules, and otherwise
    // PannelloGenerazioneFiles. The GDP test reads the owner directly, while the SIEC test uses
    // this panel's stored name.
    if (PannelloDatiGradoProcedimento.isNecessario(owner))
        return PannelloDatiGradoProcedimento.class;
    else if (PannelloDatiRiassunzione.isNecessario(owner))
        if (owner.getSistemaCorrente().equalsIgnoreCase("GDP"))
            return PannellodatiRiassunzionecassazioneGDP.class;
        else return PannelloDatiRiassunzione.class;
    else if (PannelloDatiSpecificiCausa.isNecessario(owner))
        return PannelloDatiSpecificiCausa.class;
    else if (ivjNomeSistema.equalsIgnoreCase("SIEC")) {
        // Needs a selection in the AttribuzioneRuoloMateriaOggetto panel. For example, code
        // "510002" leads to PannelloDatiCustode, "610001" to PannelloTitoli, and "999999" to
        // PannelloGenerazioneFiles.
        String codice = getOggettoSelezionato(owner).getCodice();
        if (codice.equals("510001") || codice.equals("510002"))
            return PannelloDatiCustode.class;
        else if (codice.equals("610001"))
            return PannelloTitoli.class;
        else return PannelloGenerazioneFiles.class;
    }
    else
        return PannelloGenerazioneFiles.class;

}
protected String getStampaParte() {
    // For example, "SIEC" gives RESISTENTE/ESECUTATO/DEBITORE, while "SICC", "SIL", "SIVG", "APC"
    // and unknown names share the default.
    if (ivjNomeSistema.equalsIgnoreCase("SICC")) ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
    else if (ivjNomeSistema.equalsIgnoreCase("SIL")) ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
    else if (ivjNomeSistema.equalsIgnoreCase("SIVG")) ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
    else if (ivjNomeSistema.equalsIgnoreCase("SIEC")) ivjTitolo = "RESISTENTE/ESECUTATO/DEBITORE";
    else if (ivjNomeSistema.equalsIgnoreCase("APC")) ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
    else ivjTitolo = "CONVENUTO/RESISTENTE/APPELLATO";
    return ivjTitolo;
}
public String getTitolo() {
    if (ivjNomeSistema.equalsIgnoreCase("SICC")) ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
    else if (ivjNomeSistema.equalsIgnoreCase("SIL")) ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
    else if (ivjNomeSistema.equalsIgnoreCase("SIVG")) ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
    else if (ivjNomeSistema.equalsIgnoreCase("SIEC")) ivjTitolo = "DATI DEGLI ALTRI RESISTENTI / ESECUTATI / DEBITORI";
    else if (ivjNomeSistema.equalsIgnoreCase("APC")) ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
    else ivjTitolo = "DATI DEGLI ALTRI CONVENUTI O APPELLANTI";
    return ivjTitolo;
}
protected String getTitoloDialog() {
    if (ivjNomeSistema.equalsIgnoreCase("SICC")) ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
    else if (ivjNomeSistema.equalsIgnoreCase("SIL")) ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
    else if (ivjNomeSistema.equalsIgnoreCase("SIVG")) ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
    else if (ivjNomeSistema.equalsIgnoreCase("SIEC")) ivjTitolo = "DATI DEL RESISTENTE / ESECUTATO / DEBITORE";
    else if (ivjNomeSistema.equalsIgnoreCase("APC")) ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
    else ivjTitolo = "DATI DEL CONVENUTO / APPELLATO / RESISTENTE";
    return ivjTitolo;
}
private static String getSistemaSelezionato(torsaNo.view.TorsaNo torsaNo) {
    return torsaNo.getSistemaCorrente();
}
public void setSistema() {
    String sistemaCorrente = getSistemaSelezionato(owner);
    if ((sistemaCorrente.equalsIgnoreCase(ivjNomeSistema) == false)&&(sistemaCorrente.equals("") == false)) {
        ivjNomeSistema = sistemaCorrente;
        // A change of system also retitles the table's dialog.
        setTitoloDialog(getTitoloDialog());
    }
}
public String getSistema() {
    return ivjNomeSistema;
}
/**
 * Fetches the panel registered under "AttribuzioneRuoloMateriaOggetto" from the owner and casts
 * it, so that panel must exist and be of that type.
 */
private static Oggetto getOggettoSelezionato(TorsaNo owner) {
    PannelloAttribuzioneRuoloMateriaOggetto pannelloARMO = (PannelloAttribuzioneRuoloMateriaOggetto)owner.getPannello("AttribuzioneRuoloMateriaOggetto");
    return  pannelloARMO.getValoreSelezionato().getOggetto();
}
protected String getTipoSoggetto() {
    return "CS";
}
private void initialize(){
    setName("DatiAltriConvenuti");
    // Re-reads the owner's system into this class's own field after the parent constructor has
    // finished.
    setSistema();
}
}

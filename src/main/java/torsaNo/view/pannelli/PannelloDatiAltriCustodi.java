/*
 * Panel for additional parties labelled CUSTODE, with type code "CU" and fixed labels that do not
 * depend on the system name. The next panel depends on the code of the object selected in the
 * AttribuzioneRuoloMateriaOggetto panel.
 */
package torsaNo.view.pannelli;

import torsaNo.ruoli.Oggetto;
import torsaNo.view.TorsaNo;

public class PannelloDatiAltriCustodi extends PannelloDatiAltri {
public PannelloDatiAltriCustodi() {
	    super();
	    initialize();
}
public PannelloDatiAltriCustodi(TorsaNo owner) {
        super(owner);
        initialize();
}
public PannelloDatiAltriCustodi(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) {
        super(owner, pannelloPrecedente);
        initialize();
}
public PannelloDatiAltriCustodi(TorsaNo owner, PannelloTorsaNo pannelloPrecedente, PannelloTorsaNo pannelloSuccessivo) {
        super(owner, pannelloPrecedente, pannelloSuccessivo);
        initialize();
}

private static Oggetto getOggettoSelezionato(TorsaNo owner) {
    PannelloAttribuzioneRuoloMateriaOggetto pannelloARMO = (PannelloAttribuzioneRuoloMateriaOggetto)owner.getPannello("AttribuzioneRuoloMateriaOggetto");
    return  pannelloARMO.getValoreSelezionato().getOggetto();
}

/**
 * Only object code "510002" leads to PannelloDatiTerzoPignorato; any other code, such as "510001",
 * goes to PannelloTitoli.
 */
public Class getClassePannelloSuccessivo() {
    if (getOggettoSelezionato(owner).getCodice().equals("510002")) 
        return PannelloDatiTerzoPignorato.class;
    else return PannelloTitoli.class;
}
protected String getStampaParte() {
    return "CUSTODE";
}
public String getTitolo() {
    return "DATI DEGLI ALTRI CUSTODI";
}
protected String getTitoloDialog() {
    return "DATI DEL CUSTODE";
}
protected String getTipoSoggetto() {
    return "CU";
}
/**
 * Only sets the name; the parent's initialize() has already read the system.
 */
private void initialize(){
    setName("DatiAltriCustodi");
}
}

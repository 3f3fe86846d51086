/*
 * Panel for additional parties labelled TERZO PIGNORATO, with type code "TP" and fixed labels
 * independent of the system name.
 */
package torsaNo.view.pannelli;

import torsaNo.view.TorsaNo;

public class PannelloDatiAltriTerziPignorati extends PannelloDatiAltri {
public PannelloDatiAltriTerziPignorati() {
	    super();
	    initialize();
}
public PannelloDatiAltriTerziPignorati(TorsaNo owner) {
        super(owner);
        initialize();
}
public PannelloDatiAltriTerziPignorati(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) {
        super(owner, pannelloPrecedente);
        initialize();
}
public PannelloDatiAltriTerziPignorati(TorsaNo owner, PannelloTorsaNo pannelloPrecedente, PannelloTorsaNo pannelloSuccessivo) {
        super(owner, pannelloPrecedente, pannelloSuccessivo);
        initialize();
}
/**
 * No condition applies: unlike the custodian panel, this panel does not consult the object code.
 */
public Class getClassePannelloSuccessivo() {
    return PannelloTitoli.class;
}
protected String getStampaParte() {
    return "TERZO PIGNORATO";
}
public String getTitolo() {
    return "DATI DEGLI ALTRI TERZI PIGNORATI";
}
protected String getTitoloDialog() {
    return "DATI DEL TERZO PIGNORATO";
}
protected String getTipoSoggetto() {
    return "TP";
}
/**
 * Only renames the panel; the parent constructor has already built the table and read the system.
 */
private void initialize(){
    setName("DatiAltriTerziPignorati");
}
}

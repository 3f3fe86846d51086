/*
 * Concrete panel for additional parties labelled ATTORE/RICORRENTE/APPELLANTE, with type code
 * "AS". Its labels depend on the current system name: "SIEC" gets its own wording, and every other
 * name, listed or not, gets the same default. It keeps private ivjNomeSistema and ivjTitolo fields
 * separate from the parent's. Its own setSistema() both stores the name and pushes the matching
 * dialog title into the table.
 */
package torsaNo.view.pannelli;

import torsaNo.view.TorsaNo;

public class PannelloDatiAltriAttori extends PannelloDatiAltri {
    /**
     * Separate from the parent's private field of the same name. The three label methods read this
     * one, which is filled by this class's setSistema().
     */
    private String ivjNomeSistema = "";
    /**
     * Overwritten by each of the three label methods, so it holds only whichever label was
     * computed last.
     */
    private String ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
public PannelloDatiAltriAttori() {
	    super();
	    initialize();
}
public PannelloDatiAltriAttori(TorsaNo owner) {
        super(owner);
        initialize();
}
public PannelloDatiAltriAttori(TorsaNo owner, PannelloTorsaNo pannelloPrecedente) {
        super(owner, pannelloPrecedente);
        initialize();
}
public PannelloDatiAltriAttori(TorsaNo owner, PannelloTorsaNo pannelloPrecedente, PannelloTorsaNo pannelloSuccessivo) {
        super(owner, pannelloPrecedente, pannelloSuccessivo);
        initialize();
}
/**
 * The next panel is always PannelloDatiAvvocato.
 */
public Class getClassePannelloSuccessivo() {
    return PannelloDatiAvvocato.class;
}
protected String getStampaParte() {
    // Matching ignores case, so "siec" yields the SIEC label, and an unknown name such as "GDP"
    // falls through to the final default.
    if (ivjNomeSistema.equalsIgnoreCase("SICC")) ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
    else if (ivjNomeSistema.equalsIgnoreCase("SIL")) ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
    else if (ivjNomeSistema.equalsIgnoreCase("SIVG")) ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
    else if (ivjNomeSistema.equalsIgnoreCase("SIEC")) ivjTitolo = "RICORRENTE/ESECUTANTE/CREDITORE PROCEDENTE";
    else if (ivjNomeSistema.equalsIgnoreCase("APC")) ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
    else ivjTitolo = "ATTORE/RICORRENTE/APPELLANTE";
    return ivjTitolo;
}
public String getTitolo() {
    if (ivjNomeSistema.equalsIgnoreCase("SICC")) ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
    else if (ivjNomeSistema.equalsIgnoreCase("SIL")) ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
    else if (ivjNomeSistema.equalsIgnoreCase("SIVG")) ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
    else if (ivjNomeSistema.equalsIgnoreCase("SIEC")) ivjTitolo = "DATI DEGLI ALTRI RICORRENTI / ESECUTANTI / CREDITORI PROCEDENTI";
    else if (ivjNomeSistema.equalsIgnoreCase("APC")) ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
    else ivjTitolo = "DATI DEGLI ALTRI ATTORI O APPELLANTI";
    return ivjTitolo;
}
protected String getTitoloDialog() {
    if (ivjNomeSistema.equalsIgnoreCase("SICC")) ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
    else if (ivjNomeSistema.equalsIgnoreCase("SIL")) ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
    else if (ivjNomeSistema.equalsIgnoreCase("SIVG")) ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
    else if (ivjNomeSistema.equalsIgnoreCase("SIEC")) ivjTitolo = "DATI DEL RICORRENTE / ESECUTANTE / CREDITORE PROCEDENTE";
    else if (ivjNomeSistema.equalsIgnoreCase("APC")) ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
    else ivjTitolo = "DATI DELL'ATTORE / RICORRENTE / APPELLANTE";
    return ivjTitolo;
}
private static String getSistemaSelezionato(torsaNo.view.TorsaNo torsaNo) {
    return torsaNo.getSistemaCorrente();
}
public void setSistema() {
    String sistemaCorrente = getSistemaSelezionato(owner);
    if ((sistemaCorrente.equalsIgnoreCase(ivjNomeSistema) == false)&&(sistemaCorrente.equals("") == false)) {
        ivjNomeSistema = sistemaCorrente;
        // Unlike the parent's version, a changed system also retitles the existing dialog through
        // setTitoloDialog(). An empty or unchanged name does nothing.
        setTitoloDialog(getTitoloDialog());
    }
}
public String getSistema() {
    return ivjNomeSistema;
}
protected String getTipoSoggetto() {
    return "AS";
}
private void initialize(){
    setName("DatiAltriAttori");
    // Runs after the parent constructor and re-reads the owner's system into this class's own
    // field.
    setSistema();
}
}

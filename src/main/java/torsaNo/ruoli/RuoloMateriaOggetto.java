package torsaNo.ruoli;

import java.io.Serializable;

/**
 * The chosen path of the roles tree. Entries read by FileOggettiRecenti have a null materia.
 */
public class RuoloMateriaOggetto implements Serializable
{
private Ruolo ruolo=null;
private Materia materia=null;
private Oggetto oggetto=null;

public RuoloMateriaOggetto(Ruolo ruolo, Materia materia, Oggetto oggetto)
{
 this.ruolo=ruolo;
 this.materia=materia;
 this.oggetto=oggetto;
}

public Ruolo getRuolo()
{
 return(ruolo);
}

public Oggetto getOggetto()
{
 return(oggetto);
}
}

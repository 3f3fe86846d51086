package torsaNo.model.beans;

/**
 * Una voce di Diritti.xml.
 */
public class Diritto extends OggettoGenerico {
	public Diritto (String codice, String descrizione) {
		super(codice, descrizione);
	}
}

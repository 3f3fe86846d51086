package torsaNo.model.beans;

/**
 * Una voce di TipiTitolo.xml.
 */
public class TipoTitolo extends OggettoGenerico {
	public TipoTitolo (String codice, String descrizione) {
		super(codice, descrizione);
	}
}

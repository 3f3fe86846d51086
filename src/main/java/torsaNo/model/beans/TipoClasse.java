package torsaNo.model.beans;

/**
 * Una voce di Classi_*.xml; FileTipoClasse mette il codice davanti alla descrizione.
 */
public class TipoClasse extends OggettoGenerico {
	public TipoClasse (String codice, String descrizione) {
		super(codice, descrizione);
	}
}

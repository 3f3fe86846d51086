package torsaNo.model.beans;

/**
 * Una voce di Classi_*.xml; FileTipoClasse mette il codice davanti alla descrizione.
 */
public class TipoClasse {
	private String codice = null;
	private String descrizione = null;

	public TipoClasse (String codice, String descrizione) {
		this.codice = codice;
		this.descrizione = descrizione;
	}

	public String getCodice() {
		return codice;
	}

	public String getDescrizione() {
		return descrizione;
	}
}

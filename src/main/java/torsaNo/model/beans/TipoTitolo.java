package torsaNo.model.beans;

/**
 * Una voce di TipiTitolo.xml.
 */
public class TipoTitolo {
	private String codice = null;
	private String descrizione = null;

	public TipoTitolo (String codice, String descrizione) {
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

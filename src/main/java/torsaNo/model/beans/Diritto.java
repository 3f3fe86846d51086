package torsaNo.model.beans;

/**
 * Una voce di Diritti.xml.
 */
public class Diritto {
	private String codice = null;
	private String descrizione = null;

	public Diritto (String codice, String descrizione) {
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

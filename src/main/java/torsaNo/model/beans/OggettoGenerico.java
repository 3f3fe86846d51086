package torsaNo.model.beans;

/**
 * Voce generica di una combo (una parte, un bene, un'unita' negoziale), costruita a run time.
 */
public class OggettoGenerico {
	private String codice = null;
	private String descrizione = null;

	public OggettoGenerico (String codice, String descrizione) {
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

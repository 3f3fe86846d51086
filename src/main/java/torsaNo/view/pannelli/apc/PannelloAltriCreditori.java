package torsaNo.view.pannelli.apc;

import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloDatiAvvocato;
import torsaNo.view.pannelli.PannelloTorsaNo;

/**
 * Differs from PannelloDatiAltriCreditori only in its titles, empty part and subject strings, and
 * next panel. Every constructor calls initialize after super, so the component name is set once
 * the superclass constructor has finished.
 */
public class PannelloAltriCreditori extends PannelloDatiAltriCreditori {

	public PannelloAltriCreditori() {
		super();
		initialize();
	}

	/**
	 * @param torsaNo
	 */
	public PannelloAltriCreditori(TorsaNo torsaNo) {
		super(torsaNo);
		initialize();
	}

	/**
	 * @param torsaNo
	 * @param pannello1
	 */
	public PannelloAltriCreditori(
		TorsaNo torsaNo,
		PannelloTorsaNo pannello1) {
		super(torsaNo, pannello1);
		initialize();
	}

	/**
	 * @param torsaNo
	 * @param pannello1
	 * @param pannello2
	 */
	public PannelloAltriCreditori(
		TorsaNo torsaNo,
		PannelloTorsaNo pannello1,
		PannelloTorsaNo pannello2) {
		super(torsaNo, pannello1, pannello2);
		initialize();
	}

	/**
	 * Always moves on to PannelloDatiAvvocato, whatever was entered.
	 */
	public Class getClassePannelloSuccessivo() {
		return PannelloDatiAvvocato.class;
	}

	/**
	 * Restituisce la stampa tra parentesi del tipo di parte
	 */
	protected String getStampaParte() {
		// An empty string, so no part type is printed in brackets.
		return "";
	}
	
	/**
	 * Restituisce il tipo del soggetto
	 */
	protected String getTipoSoggetto() {
		// An empty string: no subject type is given for these creditors.
		return "";
	}
	
	/**
	 * Restituisce il titolo della finestra di dialogo.
	 * @return java.lang.String
	 */
	protected String getTitoloDialog() {
		return "DATI DEL CREDITORE";
	}
	
	/**
	 * Restituisce il Titolo del pannello a video
	 * @return java.lang.String
	 */
	public String getTitolo() {
		return "DATI DEGLI ALTRI CREDITORI";
	}
	
	private void initialize() {
		setName("DatiAltriCreditori");
	}
}

/*
 * A cadastral-data panel that adds to PannelloDatiCatastali only its titles, the print section,
 * the subject type "C" and its fixed successor, PannelloDiritti.
 */
package torsaNo.view.pannelli;

import torsaNo.view.TorsaNo;

public class PannelloCatasto extends PannelloDatiCatastali {
	
	public PannelloCatasto() {
		super();
		initialize();
	}
	
	public PannelloCatasto(TorsaNo owner) {
		super(owner);
		initialize();
	}

	public PannelloCatasto(TorsaNo owner, PannelloTorsaNo precedente) {
		super(owner, precedente);
		initialize();
	}

	public PannelloCatasto(TorsaNo owner, PannelloTorsaNo precedente, PannelloTorsaNo successivo) {
		super(owner, precedente, successivo);
		initialize();
	}
	
	public Class getClassePannelloSuccessivo() {
		return PannelloDiritti.class;
	}
	
	protected String getStampaParte() {
		return "DATI DEL CATASTO";
	}
	
	public String getTitolo() {
		return "DATI CATASTALI";
	}
	
	protected String getTitoloDialog() {
		return "DATI DEL CATASTO";
	}
	
	protected String getTipoSoggetto() {
		return "C";
	}
	
	/**
	 * Sets the component name used by Swing to refer to this panel.
	 */
	private void initialize() {
		setName("DatiCatasto");
	}
	
}

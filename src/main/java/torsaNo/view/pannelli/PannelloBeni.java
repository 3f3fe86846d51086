/*
 * A goods-data panel that adds to PannelloDatiBeni only its titles, the print section "BENE", the
 * subject type "B" and the choice of the next panel. The inherited oggetto field decides where the
 * sequence goes next.
 */
package torsaNo.view.pannelli;

import torsaNo.view.TorsaNo;

public class PannelloBeni extends PannelloDatiBeni {
	
	public PannelloBeni() {
		super();
		initialize();
	}
	
	public PannelloBeni(TorsaNo owner) {
		super(owner);
		initialize();
	}

	public PannelloBeni(TorsaNo owner, PannelloTorsaNo precedente) {
		super(owner, precedente);
		initialize();
	}

	public PannelloBeni(TorsaNo owner, PannelloTorsaNo precedente, PannelloTorsaNo successivo) {
		super(owner, precedente, successivo);
		initialize();
	}
	
	/**
	 * The object code "610001" leads to the cadastral panel, and any other code goes straight to
	 * file generation.
	 */
	public Class getClassePannelloSuccessivo() {
		if (oggetto.equals("610001"))
			return PannelloCatasto.class;
		else
			return PannelloGenerazioneFiles.class;
	}
	
	protected String getStampaParte() {
		return "BENE";
	}
	
	public String getTitolo() {
		return "DATI DEI BENI";
	}
	
	protected String getTitoloDialog() {
		return "DATI DEL BENE";
	}
	
	protected String getTipoSoggetto() {
		return "B";
	}
	
	private void initialize() {
		setName("DatiBeni");
	}
	
}

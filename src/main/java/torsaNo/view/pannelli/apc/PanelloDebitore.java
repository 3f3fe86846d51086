/*
 * Adds nothing to the parent panel: getCampo always returns null and getNumeroCampi returns zero.
 */
package torsaNo.view.pannelli.apc;

import torsaNo.view.pannelli.PannelloTorsaNoErrore;

/**
 * Classe vuota: non espone alcun campo.
 */
public class PanelloDebitore extends PannelloTorsaNoErrore {

	public PanelloDebitore() {
		super();
	}
	
	public Object getCampo(int indice) {
		return null;
	}

	public int getNumeroCampi() {
		return 0;
	}
}

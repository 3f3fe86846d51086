package torsaNo.view.dialog;

import java.util.HashMap;

/**
 * Dialog di inserimento/modifica di una riga di PannelloTable e PannelloTableGenerale: il campo i
 * e' la colonna i della tabella.
 */
public interface DialogInserimento {
	int getNumeroCampi();

	Object getCampo(int i);

	/**
	 * Chiave del campo nelle mappe passate a e restituite da visualizza.
	 */
	String getNomeCampo(int i);

	/**
	 * Intestazione della colonna.
	 */
	String getDescrizioneCampo(int i);

	void setTitolo(String titolo);

	/**
	 * Mostra il dialog, vuoto con null o con i valori della mappa (nome campo, valore).
	 * Restituisce i valori inseriti con OK, null con Annulla.
	 */
	HashMap visualizza(HashMap valoriIniziali);
}

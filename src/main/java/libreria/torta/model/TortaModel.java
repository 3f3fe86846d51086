/*
 * Read-only, index-addressed list of slice models, counted by getNumeroFette.
 */
package libreria.torta.model;

public interface TortaModel {
	public FettaModel getFettaModelAt(int fetta);
	public int getNumeroFette();
}

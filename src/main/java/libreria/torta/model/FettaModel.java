/*
 * Read-only view of one slice: its label and its share of the pie in percent.
 */
package libreria.torta.model;

public interface FettaModel {
	public String getDescrizione();
	public float getPercentuale();
}

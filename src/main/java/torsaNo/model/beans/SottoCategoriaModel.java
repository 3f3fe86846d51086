package torsaNo.model.beans;

/**
 * Modello della sottocategoria del creditore: il codice della voce e se la voce e' una persona.
 */
public interface SottoCategoriaModel {
	public String getCodice(int value);

	public boolean isPersona();
}

package torsaNo.view.pannelli.gdp;

import it.netservice.jdevexpress.data.RowData;

/**
 * An editor panel that also plugs into the application. Invalid data is reported by
 * validateChanges throwing an exception whose message describes the error, not by a return value.
 */
public interface IDocumentEditor extends IPluggable {
	/**
	 * Edita l'RD selezionato sul pannello.
	 * @throws Exception
	 */
	void editDocument(RowData rd) throws Exception;
	/**
	 * Visualizza l'RD selezionato sul pannello.
	 * @throws Exception
	 */
	void viewDocument(RowData rd) throws Exception;
	/**
	 * Crea un nuovo documento e lo edita sul pannello.
	 * @throws Exception
	 */
	void newDocument() throws Exception;
	/**
	 * conferma definitivamente tutte le modifiche
	 * @throws Exception
	 */
	void commit() throws Exception;
	
	/**
	 * Applica le modifiche apportate sul pannello all'RD passato
	 * @param rd
	 * @throws Exception
	 */
	void applyChanges(RowData rd) throws Exception;
	
	/**
	 * Verifica le correttezza dei dati modificati nel pannello, resistuisce il controllo al chiamante
	 * lanciando un'eccezione con il messaggio corrispondente all'errore
	 * @throws Exception
	 */
	void validateChanges() throws Exception;
}

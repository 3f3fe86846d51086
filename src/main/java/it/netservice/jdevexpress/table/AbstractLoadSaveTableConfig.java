package it.netservice.jdevexpress.table;

/**
 * Classe per caricare o salvare la configurazione di una jtable
 */
public abstract class AbstractLoadSaveTableConfig
{

	/**
	 * Questo metodo carica la configurazione.<br>
	 */
	public abstract void load();
		
	/**
	 * Questo metodo salvera' la configurazione.<br>
	 */
	public abstract void save();
}

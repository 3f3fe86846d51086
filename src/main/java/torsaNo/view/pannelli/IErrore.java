package torsaNo.view.pannelli;

/**
 * Pannello che controlla da se' i propri dati: PannelloDatiSpecificiCausa gli delega
 * hasErrore/getErrore invece di controllarne i bean.
 */
public interface IErrore {
	boolean hasErrore();

	String getErrore();
}

package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

import torsaNo.utility.Utility;

/**
 * Entries come from TipiTitolo.xml in file order, so a combo index is also a FileTipoTitolo index.
 */
public class TipoTitoloModel extends DefaultComboBoxModel {
	private FileTipoTitolo tipi = null;

	public TipoTitoloModel () {
		super();
		caricaValori();
	}

	private void caricaValori(){
		tipi = new FileTipoTitolo(Utility.getFileResourcesAsInputStream("TipiTitolo.xml"));
		for(int i=0;i<tipi.getNumeroTipiTitolo();i++) {
			addElement(tipi.getTipoTitolo(i).getDescrizione());
		}
	}

	/*--- Accessori ---*/
	/**
	 * Matches on description only, and chiave is not read. Returns an empty string when nothing
	 * matches.
	 */
	public String getCodice(String chiave, String valore) {
		for (int i=0;i<tipi.getNumeroTipiTitolo();i++) {
			if (tipi.getTipoTitolo(i).getDescrizione().equals(valore))
				return tipi.getTipoTitolo(i).getCodice();
		}
		return "";
	}

	/**
	 * The first TIPOTITOLO in the file is the default.
	 */
	public String getTipoDefault() {
		return tipi.getTipoTitolo(0).getDescrizione();
	}
}

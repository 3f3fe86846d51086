package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

import torsaNo.utility.Utility;

/**
 * Entries come from the named resource (Classi_IMN.xml, Classi_IMC.xml or Classi_IMM.xml) in file
 * order, each shown as "CODICE - DESCRIZIONE".
 */
public class TipoClasseModel extends DefaultComboBoxModel {
	private FileTipoClasse classi = null;

	public TipoClasseModel (String nomeFile) {
		super();
		caricaValori(nomeFile);
	}

	private void caricaValori(String nomeFile){
		classi = new FileTipoClasse(Utility.getFileResourcesAsInputStream(nomeFile));
		for(int i=0;i<classi.getNumeroClassi();i++) {
			addElement(classi.getTipoClasse(i).getDescrizione());
		}
	}

	/*--- Accessori ---*/
	/**
	 * Matches on description only, and chiave is not read. Returns an empty string when nothing
	 * matches.
	 */
	public String getCodice(String chiave, String valore) {
		for (int i=0;i<classi.getNumeroClassi();i++) {
			if (classi.getTipoClasse(i).getDescrizione().equals(valore))
				return classi.getTipoClasse(i).getCodice();
		}
		return "";
	}
}

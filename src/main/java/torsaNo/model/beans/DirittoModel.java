/*
 * Combo model filled from the Diritti.xml resource through FileDiritto: each entry's description
 * becomes a combo item in file order, so a combo index equals the FileDiritto index. Codes and
 * descriptions are found by matching the selected description back to that index; an unmatched
 * value gives -1, which the array access in FileDiritto rejects with an exception.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

import torsaNo.utility.Utility;

public class DirittoModel extends DefaultComboBoxModel {
	private FileDiritto diritti = null;
	
	public DirittoModel () {
		super();
		caricaValori();
	}

	private void caricaValori(){
		diritti = new FileDiritto(Utility.getFileResourcesAsInputStream("Diritti.xml"));	
		for(int i=0;i<diritti.getNumerodiritti();i++) {
			addElement(diritti.getDiritto(i).getDescrizione());
		}
	}
	
	/*--- Accessori ---*/
	public String getCodice() {
		return  diritti.getDiritto(getSelectedIndex()).getCodice();
	}
	
    public String getDescrizione() {
        return diritti.getDiritto(getSelectedIndex()).getDescrizione();
    }

	public String getCodice(Object value) {
		return getDiritto(getSelectedIndex(value)).getCodice();
	}
	
	 public String getCodice(String chiave, String valore) {
	    	// Returns the code of the first entry whose description equals valore, or "" when none
	    	// matches.
	    	for (int i=0;i<diritti.getNumerodiritti();i++) {
				if (getDiritto(i).getDescrizione().equals(valore))
					return getDiritto(i).getCodice();
			}
	    	return "";
	 }
	
	public  int getSelectedIndex() {
		return getSelectedIndex(getSelectedItem());
	}
	
	public  int getSelectedIndex(Object o) {
		for(int i = 0; i < diritti.getNumerodiritti(); i++) {
			if(diritti.getDiritto(i).getDescrizione().equals(o)) return i;
		}
		return -1;
	}

	public Diritto getDiritto (int i){
		return diritti.getDiritto(i);
	}

	public String getTipoDefault() {
		return diritti.getDiritto(0).getDescrizione();
	}
	
}

/*
 * Combo model over a caller-supplied OggettoGenerico array: the constructor keeps the array and
 * adds each description as a combo item, so item positions equal array positions. Codes and
 * descriptions are recovered by finding the selected description's index and reading that array
 * slot.
 */
package torsaNo.model.beans;

import javax.swing.DefaultComboBoxModel;

public class OggettoGenericoModel extends DefaultComboBoxModel {
	private OggettoGenerico [] oggetti =null;
	
	public OggettoGenericoModel (OggettoGenerico[] t) {
		super();
		oggetti=t;
		caricaValori();
	}

	private void caricaValori(){
		for(int i=0;i<oggetti.length;i++) {
			addElement(oggetti[i].getDescrizione());
		}
	}
	
	/*--- Accessori ---*/
	public String getCodice() {
		return getOggetto(getSelectedIndex()).getCodice();
	}
	
	public String getCodice(String chiave, String valore) {
    	for (int i=0;i<getNumerooggetti();i++) {
			if (getOggetto(i).getDescrizione().equals(valore))
				return getOggetto(i).getCodice();
		}
    	return "";
	}
	
    public String getDescrizione() {
        return getOggetto(getSelectedIndex()).getDescrizione();
    }

    public String getCodice(Object value) {
		return getOggetto(getSelectedIndex(value)).getCodice();
	}
	
	public  int getSelectedIndex() {
		return getSelectedIndex(getSelectedItem());
	}

	public int getNumerooggetti() {
		return oggetti.length;
	}
	
	public OggettoGenerico getOggetto (int i){
		return oggetti[i];
	}
	
	public  int getSelectedIndex(Object o) {
		for(int i = 0; i < getNumerooggetti(); i++) {
			// Matches either the object itself through its equals or its description, returning
			// the first hit, so duplicate descriptions resolve to the earliest; a result of -1
			// makes getCodice and getDescrizione throw on the array access.
			if(getOggetto(i).equals(o) || (o != null && o.equals(getOggetto(i).getDescrizione()))) return i;
		}
		return -1;
	}

	public String getOggettoDefault() {
		return getOggetto(0).getDescrizione();
	}
	
}

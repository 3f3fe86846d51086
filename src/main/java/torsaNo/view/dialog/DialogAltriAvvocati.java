/*
 * Subclass of DialogModificaDatiPersonali that returns blank descriptions, ignores titles and
 * returns null from visualizza.
 */
package torsaNo.view.dialog;

import java.util.HashMap;

public class DialogAltriAvvocati extends DialogModificaDatiPersonali implements DialogInserimento {

    @Override
    public String getDescrizioneCampo(int i) {
        return "";
    }

    @Override
    public void setTitolo(String s) {

    }

    @Override
    public HashMap visualizza(HashMap datiIniziali){
        return null;
    }
}

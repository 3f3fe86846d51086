/*
 * Combo box that plays the same bean role as the text fields: description and mandatory flag come
 * from the supporting bean, and the value checks depend only on the current selection.
 */
package torsaNo.view.beans;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class MyComboBox extends JComboBox implements TorsaNoBean {
    // Description and mandatory flag are held by the supporting bean, for every constructor.
    private TorsaNoBeanSupporto supportoBean = new TorsaNoBeanSupporto();

    public MyComboBox() {
        super();
    }

    public MyComboBox(Object[] item) {
        super(item);
    }

    public MyComboBox(Vector item) {
        super(item);
    }

    public MyComboBox(ComboBoxModel aModel) {
        super(aModel);
    }

    @Override
    public String getDescrizione() {
        return this.supportoBean.getDescrizione();
    }

    @Override
    public boolean isCorretto() {
        // Being correct and being filled mean the same thing here: an item is selected. Index -1
        // means no selection, which is the case for an empty model.
        return this.getSelectedIndex() != -1;
    }

    @Override
    public boolean isObbligatorio() {
        return this.supportoBean.isObbligatorio();
    }

    @Override
    public boolean isValorizzato() {
        return this.getSelectedIndex() != -1;
    }

    @Override
    public void setDescrizione(String descrizione) {
        this.supportoBean.setDescrizione(descrizione);
    }

    @Override
    public void setObbligatorio(boolean obbligatorio) {
        this.supportoBean.setObbligatorio(obbligatorio);
    }
}

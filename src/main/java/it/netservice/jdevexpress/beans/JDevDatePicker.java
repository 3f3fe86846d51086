/*
 * A DatePicker bean preset to 150x20. Setting showToday replaces the current date with today when
 * true, or clears it when false, then fires a property change. isEditable reports the inherited
 * canEdit field.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.calendar.DatePicker;

import java.awt.Dimension;
import java.io.Serializable;
import java.util.Date;

public class JDevDatePicker extends DatePicker implements Serializable {

    public static final String PROP_EDITABLE = "fieldEditable";
    public static final String PROP_SHOW_TODAY = "showToday";
    private boolean showToday;

    //Construct the panel
    public JDevDatePicker() {
        super();
        this.setPreferredSize(new Dimension(150, 20));
    }

    public boolean getShowToday() {
        return showToday;
    }

    public void setShowToday(boolean value) {
        boolean oldValue = showToday;
        showToday = value;
        setDate(showToday ? new Date() : null);
        this.firePropertyChange(PROP_SHOW_TODAY, oldValue, showToday);
    }

    public boolean isEditable() {
        return canEdit;
    }
}

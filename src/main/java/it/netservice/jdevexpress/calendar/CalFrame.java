/*
 * Calendar panel shown inside the date picker's popup menu. It wraps a JCalendar under a blue bar
 * with a close button and takes its starting date from setDate. When the user clicks a day, it
 * marks the date as picked, closes the popup and writes the date back to the owning DatePicker.
 * Escape while focus is inside the panel and the close button both just hide the popup, so the
 * picker keeps its date.
 */
package it.netservice.jdevexpress.calendar;

import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.JPanel2D;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class CalFrame extends JPanel implements PropertyChangeListener {
    /**
     * Shared by the Escape key binding and the close button; it closes the popup without choosing
     * a date.
     */
    class EscapeAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
			dtPicker.hidePopup();
        }
    }

    private DatePicker dtPicker = null;
    private JCalendar jcalendar1;
    private boolean datePicked = false;
    private JButton btnClose = new JButton();
    private JPanel panelTop = new JPanel();
    private JPanel panelMain = new JPanel2D();

    public CalFrame(DatePicker parent) {
		this.dtPicker = parent;
        jbInit();
    }

    public Date getDate() {
        // Null until a day has been clicked since the last setDate, so callers can tell a real
        // pick from the preset date.
        return datePicked ? jcalendar1.getCalendar().getTime() : null;
    }

    public void setDate(Date d) {
        datePicked = false;
        if (d != null) {
        	Calendar c = Calendar.getInstance();
            c.setTime(d);
            // With a null date the calendar keeps whatever it showed before.
            jcalendar1.setCalendar(c);
        }
        jcalendar1.updateUI();
    }

    private void jbInit() {
        jcalendar1 = new JCalendar();
        jcalendar1.addPropertyChangeListener(this);
        jcalendar1.setPreferredSize(new Dimension(230, 180));
        setLayout(new BorderLayout());
        panelMain.setLayout(new BorderLayout());
        KeyStroke keyEsc = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // Fires while any component inside panelMain has focus, so Escape works once the calendar
        // is focused.
        panelMain.registerKeyboardAction(new EscapeAction(), "escape", keyEsc, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		btnClose.setAction(new EscapeAction());
		btnClose.setIcon(Icons.NO);
		btnClose.setPressedIcon(Icons.NO_PRESSED);
        btnClose.setBorder(null);
        btnClose.setFocusPainted(false);
        btnClose.setContentAreaFilled(false);
        panelTop.setBackground(new Color(51, 128, 212));
        panelTop.setOpaque(true);
        panelTop.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 1));
        panelTop.add(btnClose);
        panelMain.add(panelTop, BorderLayout.NORTH);
        panelMain.add(jcalendar1, BorderLayout.CENTER);

        add(panelMain, BorderLayout.CENTER);
    }

    public void grabFocus() {
        jcalendar1.requestFocus();
    }

    void panelFocusLost(FocusEvent e) {
        // Focus that moved into the calendar itself keeps the popup open.
        if (!jcalendar1.isFocusOwner()) {
			dtPicker.hidePopup();
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("day") && isVisible()) {
            // An event without an old value is not treated as a pick. datePicked must be set
            // before getDate is called below, or getDate would return null.
            if (evt.getOldValue() != null) {
                datePicked = true;
				dtPicker.hidePopup();
                dtPicker.setDate(getDate());
            }
        }
    }
}

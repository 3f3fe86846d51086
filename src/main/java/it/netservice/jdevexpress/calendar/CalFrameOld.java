/*
 * Modal, undecorated AWT dialog holding a JCalendar, used by DatePicker when modal selection is
 * enabled. The caller sets the date, shows the dialog and then reads getDate; showing it blocks
 * until the dialog is disposed. A clicked day disposes the dialog with the date marked as picked.
 * Escape or the close button dispose it with getDate still null, so the caller keeps its old date.
 */
package it.netservice.jdevexpress.calendar;

import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.JPanel2D;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class CalFrameOld extends Dialog implements PropertyChangeListener {
    /**
     * Bound both to Escape and to the close button; it disposes without setting datePicked.
     */
    class EscapeAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }

    private JCalendar jcalendar1;
    private boolean datePicked = false;
    private JButton btnClose = new JButton();
    private JPanel panelTop = new JPanel();
    private JPanel panelMain = new JPanel2D();

    public CalFrameOld(Frame owner) {
        // true makes the dialog modal, so setVisible(true) does not return until dispose is
        // called.
        super(owner, true);
        jbInit();
    }

    public Date getDate() {
        // Null unless a day was clicked after the last setDate.
        return datePicked ? jcalendar1.getCalendar().getTime() : null;
    }

    public void setDate(Date d) {
    	// Holds the current time, so a null date opens the calendar on today.
    	Calendar c = Calendar.getInstance();
        datePicked = false;
        if (d != null) {
            c.setTime(d);
        }
        jcalendar1.setCalendar(c);
        jcalendar1.updateUI();
    }

    private void jbInit() {
        setResizable(false);
        setUndecorated(true);
        jcalendar1 = new JCalendar();
        jcalendar1.addPropertyChangeListener(this);
        jcalendar1.setPreferredSize(new Dimension(230, 180));
        setLayout(new BorderLayout());
        panelMain.setLayout(new BorderLayout());
        // Without window decorations this line border is the dialog's only visible edge.
        panelMain.setBorder(BorderFactory.createLineBorder(SystemColor.activeCaption));

        KeyStroke keyEsc = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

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
        // Sizes the dialog to the calendar's 230x180 preferred size plus the top bar before it is
        // shown.
        pack();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("day")) {
            // Day changes while the dialog is hidden are ignored. Any day change while it is
            // visible counts as a pick and ends the modal wait.
            if (isVisible()) {
                datePicked = true;
                dispose();
            }
        }
    }
}

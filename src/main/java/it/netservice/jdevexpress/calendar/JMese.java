/*
 * Keeps the chosen month as a 0-based index and mirrors it into the combo, the optional day grid
 * and, when an arrow wraps past the year's end, the optional year chooser. Changes from the combo,
 * from an arrow or from a caller all pass through setMonth, which fires the event. The combo
 * listener is detached while the names are refilled. itemStateChanged ignores a selection equal to
 * the stored month, which stops setMonth's own combo update from calling back into it.
 */
package it.netservice.jdevexpress.calendar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The month chooser of JCalendar: a combo of the locale's month names. With monthSpinner not 0
 * two arrows step the month, moving the year chooser on past December or before January. A new
 * month fires "month" with Integer values (0-based, as Calendar.MONTH) and goes to the day grid.
 */
@SuppressWarnings("serial")
public class JMese extends JPanel implements ItemListener {
	private JComboBox comboBox = new JComboBox();
	private JAnno2 yearChooser;
	private JGiorno dayChooser;
	private int month;

	public JMese(int monthSpinner) {
		setLayout(new BorderLayout());
		month = Calendar.getInstance().get(Calendar.MONTH);
		fillMonthNames();
		comboBox.addItemListener(this);
		add(comboBox, BorderLayout.CENTER);
		if (monthSpinner != 0) {
			add(createArrow(SwingConstants.WEST, -1), BorderLayout.WEST);
			add(createArrow(SwingConstants.EAST, 1), BorderLayout.EAST);
		}
	}

	/**
	 * For example, month 11 with step +1 gives m = 12, so the year rises by one and (12 + 12) % 12
	 * = 0 selects January. Month 0 with step -1 gives -1, so the year drops and the month becomes
	 * 11. Without a year chooser the month still wraps but the year stays.
	 */
	private BasicArrowButton createArrow(int direction, final int step) {
		BasicArrowButton arrow = new BasicArrowButton(direction);
		arrow.setFocusable(false);
		arrow.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int m = month + step;
				if (yearChooser != null && (m < 0 || m > 11))
					yearChooser.setYear(yearChooser.getYear() + step);
				setMonth((m + 12) % 12);
			}
		});
		return arrow;
	}

	private void fillMonthNames() {
		// Without this, adding the first name would select index 0 and reach setMonth with
		// January.
		comboBox.removeItemListener(this);
		comboBox.removeAllItems();
		// getMonths also holds a thirteenth entry, so only the first 12 are added.
		String[] names = new DateFormatSymbols(getLocale()).getMonths();
		for (int i = 0; i < 12; i++)
			comboBox.addItem(names[i]);
		comboBox.setSelectedIndex(month);
		comboBox.addItemListener(this);
	}

	/**
	 * m must be 0 to 11, or setSelectedIndex throws. An equal old and new month fires no change.
	 */
	public void setMonth(int m) {
		int oldMonth = month;
		month = m;
		// By now month already equals m, so the itemStateChanged that this triggers does nothing.
		if (comboBox.getSelectedIndex() != m)
			comboBox.setSelectedIndex(m);
		if (dayChooser != null)
			dayChooser.setMonth(m);
		firePropertyChange("month", oldMonth, month);
	}

	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED && comboBox.getSelectedIndex() != month)
			setMonth(comboBox.getSelectedIndex());
	}

	public void setLocale(Locale l) {
		super.setLocale(l);
		fillMonthNames();
	}

	public void setYearChooser(JAnno2 yearChooser) {
		this.yearChooser = yearChooser;
	}

	/**
	 * The grid is given the current month at once. setYearChooser pushes nothing.
	 */
	public void setDayChooser(JGiorno dayChooser) {
		this.dayChooser = dayChooser;
		dayChooser.setMonth(month);
	}
}

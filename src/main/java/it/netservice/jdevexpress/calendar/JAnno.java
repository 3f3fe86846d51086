/*
 * Year spinner on JSpin2 over the range of years Calendar allows, starting at the current year;
 * each change is passed to an attached JGiorno and fired as a "year" property change.
 */
package it.netservice.jdevexpress.calendar;

import java.util.Calendar;

import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class JAnno extends JSpin2 {
	private JGiorno Giorno;
	private int year;

	public JAnno() {
		Calendar calendar = Calendar.getInstance();
		Giorno = null;
		textField.setHorizontalAlignment(SwingUtilities.RIGHT);
		setMinimum(calendar.getMinimum(Calendar.YEAR));
		setMaximum(calendar.getMaximum(Calendar.YEAR));
		setValue(calendar.get(Calendar.YEAR));
		textField.setMaxLength(4);
	}

	protected void setValue(int newValue, boolean updateTextField, boolean updateScrollbar) {
		int oldYear = year;
		year = newValue;
		// year keeps newValue unclamped; only the superclass value is clamped to the minimum and
		// maximum.
		super.setValue(newValue, updateTextField, updateScrollbar);
		if (Giorno != null)
			Giorno.setYear(newValue);
		firePropertyChange("year", oldYear, year);
	}

	public void setYear(int y) {
		super.setValue(y);
	}

	public int getYear() {
		return year;
	}

	public void setDayChooser(JGiorno Giorno) {
		this.Giorno = Giorno;
	}
}

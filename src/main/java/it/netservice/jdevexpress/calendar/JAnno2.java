/*
 * Year spinner like JAnno, but it refuses negative input, falls back to the current year when the
 * text is cleared, and hands its own focus to the text field. Each change reaches an attached
 * JGiorno and fires a "year" property change.
 */
package it.netservice.jdevexpress.calendar;

import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;

import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class JAnno2 extends JSpin2 {
	private JGiorno Giorno;
	private int year;

	public JAnno2() {
		Calendar calendar = Calendar.getInstance();
		Giorno = null;
		textField.setHorizontalAlignment(SwingUtilities.RIGHT);
		setMinimum(calendar.getMinimum(Calendar.YEAR));
		setMaximum(calendar.getMaximum(Calendar.YEAR));
		textField.setMaxLength(4);
		textField.setNegativeAllowed(false); 
		// setValue runs here with Giorno still null, so no day chooser is updated yet.
		setValue(calendar.get(Calendar.YEAR));
		defaultValue = calendar.get(Calendar.YEAR);
		
		// Focus given to the panel is passed straight to the text field, so typing works at once.
		addFocusListener(new FocusAdapter() {
	        public void focusGained(FocusEvent evt) {
				textField.requestFocus();
	        }
		});
	}

	protected void setValue(int newValue, boolean updateTextField, boolean updateScrollbar) {
		int oldYear = year;
		year = newValue;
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

	/**
	 * Returns the stored year as text, even if the field shows other text.
	 */
	public String getText() {
		return new Integer(year).toString();
	}
	
	public void setDayChooser(JGiorno Giorno) {
		this.Giorno = Giorno;
	}
	
	/**
	 * The text field does not exist yet while the superclass constructor runs.
	 */
	public void setFont(Font font) {
		if (textField != null) {
			textField.setFont(font);
		} else {
			super.setFont(font);
		}
	}
	
	/**
	 * The text field does not exist yet while the superclass constructor runs.
	 */
    public Font getFont() {
    	return (textField != null) ? textField.getFont() : super.getFont();
    } 

}

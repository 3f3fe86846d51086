/*
 * Date picker panel with a month and a year spinner above a day grid, all tied to one Calendar.
 * "day", "month" and "year" events from the children are applied to a copy of that Calendar and
 * fired again under the same name; setCalendar instead pushes a date down into all three children
 * and fires "calendar".
 */
package it.netservice.jdevexpress.calendar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class JCalendar extends JPanel implements PropertyChangeListener, FocusListener {
	private JAnno2 Anno;
	private JMese Mese;
	private JGiorno Giorno;
	private Calendar calendar;
	private Locale locale;
	/**
	 * Lets setLocale tell apart calls made before the child components exist.
	 */
	private boolean initialized = false;

	public JCalendar() {
		this(0);
	}
	
	public JCalendar(int monthSpinner) {
		Giorno = null;
		Mese = null;
		Anno = null;
		locale = Locale.getDefault();
		calendar = Calendar.getInstance();

		setLayout(new BorderLayout());

		addFocusListener(this);
		
		JPanel myPanel = new JPanel();
		myPanel.setOpaque(false);
		myPanel.setLayout(new GridLayout(1, 2));
		myPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		
		Mese = new JMese(monthSpinner);
		Anno = new JAnno2();
		Mese.setYearChooser(Anno);

		myPanel.add(Mese);

		myPanel.add(Anno);

		Giorno = new JGiorno();
		Giorno.addPropertyChangeListener(this);
		Giorno.addFocusListener(this);

		Mese.setDayChooser(Giorno);
		Mese.addPropertyChangeListener(this);
		Mese.addFocusListener(this);
		Mese.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
		Mese.setOpaque(false);
		
		Anno.setDayChooser(Giorno);
		Anno.addFocusListener(this);
		Anno.addPropertyChangeListener(this);
		Anno.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
		Anno.setOpaque(false);
		
		add(myPanel, BorderLayout.NORTH);

		add(Giorno, BorderLayout.CENTER);

		initialized = true;
	}

	/**
	 * A clone is edited so the old state is still intact when setCalendar copies it. Other names,
	 * such as JSpin2's "value", are ignored; new values must be Integers. A "month" value of 2
	 * means March, as Calendar months start at 0.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if (calendar != null) {
			Calendar c = (Calendar) calendar.clone();
			if (evt.getPropertyName().equals("day")) {
				c.set(Calendar.DAY_OF_MONTH, ((Integer) evt.getNewValue())
						.intValue());
				setCalendar(c, false, "day");
			} else if (evt.getPropertyName().equals("month")) {
				c.set(Calendar.MONTH, ((Integer) evt.getNewValue()).intValue());
				setCalendar(c, false, "month");
			} else if (evt.getPropertyName().equals("year")) {
				c.set(Calendar.YEAR, ((Integer) evt.getNewValue()).intValue());
				setCalendar(c, false, "year");
			}
		}
	}

	/**
	 * update is false when a child sent the change and already shows it. calendar is replaced
	 * first, so events fired back by the children while being updated only reapply values already
	 * in c.
	 */
	private void setCalendar(Calendar c, boolean update, String propMofify) {
		Calendar oldCalendar = (Calendar) calendar.clone();
		calendar = c;
		if (update) {
			Anno.setYear(c.get(Calendar.YEAR));
			Mese.setMonth(c.get(Calendar.MONTH));
			Giorno.setDay(c.get(Calendar.DAY_OF_MONTH));
		}
		
		// Shift the old calendar so it never equals the new one;
		// if the two were equal, no event would be fired.
		oldCalendar.setTimeInMillis(oldCalendar.getTimeInMillis()+1);
		
		firePropertyChange(propMofify, oldCalendar, calendar);
	}

	/**
	 * The given Calendar is kept, not copied, and getCalendar returns that same object, so
	 * changing it later bypasses the events.
	 */
	public void setCalendar(Calendar c) {
		setCalendar(c, true, "calendar");
	}

	public Calendar getCalendar() {
		return calendar;
	}

	/**
	 * Only the day grid and month spinner get the new locale; the year spinner does not.
	 */
	public void setLocale(Locale l) {
		if (!initialized) {
			super.setLocale(l);
			return;
		}
		
		Locale oldLocale = locale;
		locale = l;
		
		Giorno.setLocale(locale);
		Mese.setLocale(locale);
		
		firePropertyChange("locale", oldLocale, locale);
	}

	public Locale getLocale() {
		return locale;
	}

	public void setFont(Font font) {
		super.setFont(font);

		// Giorno is still null when this runs before the constructor has built the children.
		if (Giorno != null) {
			Giorno.setFont(font);
			Mese.setFont(font);
			Anno.setFont(font);
		}
	}
	
	public void setForeground(Color fg) {
		super.setForeground(fg);

		if (Giorno != null) {
			Giorno.setForeground(fg);
			Mese.setForeground(fg);
			Anno.setForeground(fg);
		}
	}
	
	public void setBackground(Color bg) {
		super.setBackground(bg);

		if (Giorno != null) {
			Giorno.setBackground(bg);
		}
	}

	public String getName() {
		return "JCalendar";
	}

	public boolean isFocusOwner() {
		return (Anno.hasFocus()) || (Mese.hasFocus()) || (Giorno.hasFocus());
	}

	@Override
	public void focusGained(FocusEvent e) {
	}

	@Override
	public void focusLost(FocusEvent e) {
	}
}

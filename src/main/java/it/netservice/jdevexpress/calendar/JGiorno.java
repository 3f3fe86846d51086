package it.netservice.jdevexpress.calendar;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * The day grid of JCalendar: a row of week day names over six weeks of day buttons for the
 * current month and year. Clicking a day fires "day" with Integer values; the old value is null
 * when the day clicked is already the selected one, so picking it again still fires.
 */
@SuppressWarnings("serial")
public class JGiorno extends JPanel implements ActionListener {
	private JLabel[] dayNames = new JLabel[7];
	private JButton[] days = new JButton[42];
	private int day;
	private int month;
	private int year;

	public JGiorno() {
		Calendar calendar = Calendar.getInstance();
		day = calendar.get(Calendar.DAY_OF_MONTH);
		month = calendar.get(Calendar.MONTH);
		year = calendar.get(Calendar.YEAR);
		setLayout(new GridLayout(7, 7));
		for (int i = 0; i < 7; i++) {
			dayNames[i] = new JLabel("", SwingConstants.CENTER);
			add(dayNames[i]);
		}
		for (int i = 0; i < 42; i++) {
			days[i] = new JButton();
			days[i].setMargin(new Insets(0, 0, 0, 0));
			days[i].setFocusPainted(false);
			days[i].addActionListener(this);
			add(days[i]);
		}
		drawDays();
	}

	public void setDay(int d) {
		day = d;
		drawDays();
	}

	public void setMonth(int m) {
		month = m;
		drawDays();
	}

	public void setYear(int y) {
		year = y;
		drawDays();
	}

	public void setLocale(Locale l) {
		super.setLocale(l);
		drawDays();
	}

	/**
	 * The week starts on the locale's first day; a day past the end of the month (31 going to
	 * February) becomes the last day of the month.
	 */
	private void drawDays() {
		Calendar c = Calendar.getInstance(getLocale());
		c.clear();
		c.set(year, month, 1);
		int first = c.getFirstDayOfWeek();
		String[] names = new DateFormatSymbols(getLocale()).getShortWeekdays();
		for (int i = 0; i < 7; i++) {
			int weekDay = (first - 1 + i) % 7 + 1;
			dayNames[i].setText(names[weekDay]);
			dayNames[i].setForeground(weekDay == Calendar.SUNDAY ? Color.RED : getForeground());
		}
		int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		if (day > lastDay)
			day = lastDay;
		int offset = (c.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
		for (int i = 0; i < 42; i++) {
			int d = i - offset + 1;
			JButton b = days[i];
			b.setVisible(d >= 1 && d <= lastDay);
			b.setText(Integer.toString(d));
			// the selected day in bold, in the selection colour
			b.setFont(b.getFont().deriveFont(d == day ? Font.BOLD : Font.PLAIN));
			b.setForeground(d == day ? UIManager.getColor("List.selectionBackground") : (first - 1 + i % 7) % 7 + 1 == Calendar.SUNDAY ? Color.RED : getForeground());
		}
	}

	public void actionPerformed(ActionEvent e) {
		int oldDay = day;
		day = Integer.parseInt(((JButton) e.getSource()).getText());
		drawDays();
		firePropertyChange("day", oldDay == day ? null : Integer.valueOf(oldDay), Integer.valueOf(day));
	}
}

package it.netservice.jdevexpress.calendar;

import it.netservice.jdevexpress.icons.Icons;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.UIManager;

/**
 * A button with a calendar drawn on it, which reports the specified date.
 */
@SuppressWarnings("serial")
public class JCalendarButton extends JButton {	
	private static SimpleDateFormat sdf = new SimpleDateFormat("d");
	private static Font font = new Font("SansSerif", Font.PLAIN, 12);
	private String day;
	
	/**
	 * Creates a new <code>JCalendarButton</code>.
	 */
	public JCalendarButton() {
		super();
		setIcon(Icons.CALENDAR);
		
		day = sdf.format(new Date()); 
	}
	
	/**
	 * Refreshes data on the calendar and repaints button.
	 * 
	 * @param dt
	 *            date
	 */
	public void setDate(Date dt) {
		day = sdf.format(dt);
		repaint();
	}
	
	/**
	 * Refreshes data on the calendar and repaints button with current date.
	 */
	public void setToday() {
		day = sdf.format(new Date());
		repaint();
	}
	
	/**
	 * Paints the button.
	 */
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g2d.setFont(font);
		
		if (this.hasFocus()) {
			this.setBackground(UIManager.getColor("Button.focus"));
		} else {
			this.setBackground(UIManager.getColor("Button.background"));
		}
		
		g2d.translate(-3, 3);
		g2d.rotate(-0.2);
		
		if (this.isEnabled()) {
			g2d.setColor(Color.black);
		} else {
			g2d.setColor(Color.gray);
		}
		
		// day string of one or two digits
		if (day.length()==1) {
			g2d.drawString(day, 9, 15);
		} else {
			g2d.drawString(day, 7, 15);
		}

		// restore g2d
		g2d.rotate(0.2);
		g2d.translate(3, -3);
	}
	
}

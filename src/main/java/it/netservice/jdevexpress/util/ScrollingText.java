/*
 * A panel that draws its text centred, one line per row. While the panel is displayed, the text
 * scrolls upward one pixel every 50 ms after a 3-second wait. Once the whole block has gone past
 * the top, it restarts from the bottom edge.
 */
package it.netservice.jdevexpress.util;

import java.util.Timer;
import java.util.TimerTask;

public class ScrollingText extends javax.swing.JPanel {

	String testo = "";
	String[] lines;
	/**
	 * Vertical offset in pixels of the first baseline; it decreases by one each tick and can go
	 * negative.
	 */
	int delta = 20;

	private Timer timer;
	
	public ScrollingText() {		
		setDoubleBuffered(true);
		lines = testo.split("\n");
		initComponents();
	}

	@Override
	public void addNotify() {
		super.addNotify();
		timer = new Timer();
		// The task runs on the Timer's own thread, not the Swing event thread; it only changes
		// delta and asks for a repaint.
		TimerTask tt = new TimerTask(){
			@Override
			public void run() {
				delta--;
				// once the text has scrolled past the top, restart from the bottom
				if (delta < -(getFontMetrics(getFont()).getHeight()*lines.length)) delta=getHeight();
				repaint();
			}};
		// First tick after 3000 ms, then one tick every 50 ms.
		timer.schedule(tt,3000,50);
	}

	@Override
	public void removeNotify() {
		// Cancelling stops the timer thread when the panel leaves its hierarchy; a later addNotify
		// starts a new timer.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.removeNotify();
	}
	
	/**
	 * Text is split on newlines, so an empty string yields one empty line.
	 */
	public void setText(String text){
		testo = text;
		lines = testo.split("\n");
	}
	
	public void addLine(String line){
		setText(testo + "\n" + line);
	}
	
	private void initComponents() {
		this.setLayout(null);
	}
	
	@Override
	public void paintComponent(java.awt.Graphics g) {
		super.paintComponent(g);
		java.awt.Graphics2D g2 = (java.awt.Graphics2D)g;
		int dy = delta;
		g2.translate(0, dy);
		for (int i = 0; i < lines.length;i++){
			int w = g2.getFontMetrics().stringWidth(lines[i]);
			int d = getWidth()/2 - w/2;
			g2.drawString(lines[i], 5+d, g2.getFontMetrics().getHeight()*i);
		}
		// Undoes the translation so later painting on this Graphics is not shifted.
		g2.translate(0, -dy);
	}	

}

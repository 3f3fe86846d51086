package it.netservice.jdevexpress.util;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Panel whose background is a vertical gradient, from a lighter shade of the background at the
 * top to the background itself at the bottom.
 */
public class JPanel2D extends JPanel {

	public JPanel2D() {
		super();
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(new GradientPaint(0, 0, ColorUtil.brighter(getBackground(), 0.85), 0, getHeight(), getBackground()));
		g2.fillRect(0, 0, getWidth(), getHeight());
	}
}

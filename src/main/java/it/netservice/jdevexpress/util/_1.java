package it.netservice.jdevexpress.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Frame 1 of the About icon animation: a 32x32 ring whose arc turns a quarter per frame.
 */
class _1 {
	static final Icon _icon = frame(1);

	static Icon frame(int n) {
		BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setStroke(new BasicStroke(4));
		g.setColor(new Color(200, 210, 230));
		g.drawOval(4, 4, 24, 24);
		g.setColor(new Color(51, 128, 212));
		g.drawArc(4, 4, 24, 24, 90 - 90 * (n - 1), -90);
		g.dispose();
		return new ImageIcon(img);
	}
}

package it.netservice.jdevexpress.util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * What the MyPlasticTheme* themes share: the lazy icon loader and the XP style check box and
 * radio button icons.
 */
class MyPlasticThemeCommon {

	private static final int SIZE = 13;

	/**
	 * The icon is loaded lazily from imageFile, relative to baseClass (an absolute path in
	 * practice). rootClass is not needed by LookAndFeel.makeIcon.
	 */
	static Object makeIcon(Class<?> baseClass, Class<?> rootClass, String imageFile) {
		return LookAndFeel.makeIcon(baseClass, imageFile);
	}

	/**
	 * The box and its frame; returns the button model.
	 */
	private static ButtonModel paintBox(Component c, Graphics2D g, int x, int y, boolean round) {
		ButtonModel model = ((AbstractButton) c).getModel();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(model.isArmed() ? MetalLookAndFeel.getControlShadow() : UIManager.getColor("RadioButton.interiorBackground") != null
				? UIManager.getColor("RadioButton.interiorBackground") : MetalLookAndFeel.getControlHighlight());
		if (round)
			g.fillOval(x, y, SIZE - 1, SIZE - 1);
		else
			g.fillRect(x, y, SIZE - 1, SIZE - 1);
		g.setColor(model.isEnabled() ? (model.isRollover() ? MetalLookAndFeel.getFocusColor() : MetalLookAndFeel.getControlDarkShadow())
				: MetalLookAndFeel.getInactiveControlTextColor());
		if (round)
			g.drawOval(x, y, SIZE - 1, SIZE - 1);
		else
			g.drawRect(x, y, SIZE - 1, SIZE - 1);
		g.setColor(model.isEnabled() ? UIManager.getColor("CheckBox.check") != null ? UIManager.getColor("CheckBox.check")
				: MetalLookAndFeel.getControlInfo() : MetalLookAndFeel.getInactiveControlTextColor());
		return model;
	}

	static class CheckBoxIcon implements Icon {

		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2 = (Graphics2D) g.create();
			ButtonModel model = paintBox(c, g2, x, y, false);
			if (model.isSelected()) {
				// the tick: down from the left, then up to the top right
				g2.drawLine(x + 3, y + 5, x + 5, y + 8);
				g2.drawLine(x + 3, y + 6, x + 5, y + 9);
				g2.drawLine(x + 5, y + 8, x + 9, y + 3);
				g2.drawLine(x + 5, y + 9, x + 9, y + 4);
			}
			g2.dispose();
		}

		public int getIconWidth() {
			return SIZE;
		}

		public int getIconHeight() {
			return SIZE;
		}
	}

	static class RadioButtonIcon implements Icon {

		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2 = (Graphics2D) g.create();
			ButtonModel model = paintBox(c, g2, x, y, true);
			if (model.isSelected())
				g2.fillOval(x + 3, y + 3, SIZE - 7, SIZE - 7);
			g2.dispose();
		}

		public int getIconWidth() {
			return SIZE;
		}

		public int getIconHeight() {
			return SIZE;
		}
	}
}

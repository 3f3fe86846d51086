/*
 * Converts a java.awt.Color into an HTML #rrggbb string with two hex digits per channel.
 */
package libreria.html.utility;

import java.awt.Color;
import java.text.NumberFormat;

public class UtilitiesHTML {

	public static String formatColor(Color color) {
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMinimumIntegerDigits(2);
		String red = Integer.toHexString(color.getRed()),
			   green = Integer.toHexString(color.getGreen()),
			   blue = Integer.toHexString(color.getBlue());
		/* hex strings with letters are not parsed: pad them by hand */
		try {
			// For Color(255, 5, 16) the hex strings are "ff", "5" and "10". "5" parses and
			// NumberFormat pads it to "05", "10" parses and stays as is, and "ff" throws but is
			// already two characters long, giving #ff0510.
			red = numberFormat.format(Integer.parseInt(red));
		} catch (NumberFormatException nfe) {
			if (red.length() < 2) red = "0" + red;
		}
		try {
			green = numberFormat.format(Integer.parseInt(green));
		} catch (NumberFormatException nfe) {
			if (green.length() < 2) green = "0" + green;
		}
		try {
			blue = numberFormat.format(Integer.parseInt(blue));
		} catch (NumberFormatException nfe) {
			if (blue.length() < 2) blue = "0" + blue;
		}
		return new StringBuffer("#").append(red).append(green).append(blue).toString();
	}

}

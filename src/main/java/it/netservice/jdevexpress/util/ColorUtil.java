/*
 * Brightens a colour by dividing each channel by a factor below one, capping each channel at 255.
 */
package it.netservice.jdevexpress.util;

import java.awt.Color;

public class ColorUtil {

    public static Color brighter(Color base, double factor) {
	int r = base.getRed();
	int g = base.getGreen();
	int b = base.getBlue();

	// With factor 0.85, i is 6: black gives (6,6,6), and nonzero channels under 6 rise to 6 first,
	// so 100 becomes 117.
	int i = (int) (1.0 / (1.0 - factor));
	if (r == 0 && g == 0 && b == 0) {
	    return new Color(i, i, i);
	}
	if (r > 0 && r < i)
	    r = i;
	if (g > 0 && g < i)
	    g = i;
	if (b > 0 && b < i)
	    b = i;

	return new Color(Math.min((int) (r / factor), 255),
			 Math.min((int) (g / factor), 255),
			 Math.min((int) (b / factor), 255));
    }
}

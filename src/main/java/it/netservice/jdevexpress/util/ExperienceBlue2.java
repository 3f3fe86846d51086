/*
 * A JGoodies Plastic theme built on ExperienceBlue that replaces only the name, the three primary
 * colors and the focus color. The colors are ColorUIResource, so Swing treats them as
 * look-and-feel defaults.
 */
package it.netservice.jdevexpress.util;

import com.jgoodies.looks.plastic.theme.ExperienceBlue;

import javax.swing.plaf.ColorUIResource;

public class ExperienceBlue2 extends ExperienceBlue
{

    public String getName() { return "Experience Blue 2";   }
	
    private static final ColorUIResource FOCUS = new ColorUIResource(159, 103, 154);
    private static final ColorUIResource DARK = new ColorUIResource(75, 134, 244);
    private static final ColorUIResource MEDIUM = new ColorUIResource(215, 239, 248);
    private static final ColorUIResource LIGHTEST = new ColorUIResource(215, 239, 248);
	
    /**
     * Primary2 and Primary3 share one RGB value, so those two roles render alike.
     */
    protected ColorUIResource getPrimary1() { return DARK; }

    protected ColorUIResource getPrimary2() {   return MEDIUM;  }
        
    protected ColorUIResource getPrimary3() { return LIGHTEST; }
    public ColorUIResource getFocusColor() {    return FOCUS;   }

}

/*
 * A JGoodies Plastic theme built on ExperienceBlue with orange primary colors and its own focus
 * color. getName gives the label the theme is listed under.
 */
package it.netservice.jdevexpress.util;

import com.jgoodies.looks.plastic.theme.ExperienceBlue;

import javax.swing.plaf.ColorUIResource;

public class ExperienceOrange extends ExperienceBlue
{

    public String getName() { return "Experience Orange";   }
	
    private static final ColorUIResource FOCUS = new ColorUIResource(252, 118, 84);
	
    private static final ColorUIResource ORANGE_LOW_DARK = new ColorUIResource(242, 141, 27);
    private static final ColorUIResource ORANGE_LOW_MEDIUM =new ColorUIResource(255, 141, 27);
    private static final ColorUIResource ORANGE_LOW_LIGHTEST =new ColorUIResource( 255, 153, 0);
	
    /**
     * Primary1 and Primary2 differ only in red, 242 against 255. Primary3 raises green to 153 and
     * drops blue to 0.
     */
    protected ColorUIResource getPrimary1() { return ORANGE_LOW_DARK; }

    protected ColorUIResource getPrimary2() {   return ORANGE_LOW_MEDIUM;  }
        
    protected ColorUIResource getPrimary3() { return ORANGE_LOW_LIGHTEST; }
    public ColorUIResource getFocusColor() {    return FOCUS;   }

}

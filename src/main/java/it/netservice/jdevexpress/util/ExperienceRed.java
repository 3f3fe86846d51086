/*
 * A JGoodies Plastic theme built on ExperienceBlue with dark red primary colors. It uses the same
 * focus color as ExperienceOrange, and getName gives the label it is listed under.
 */
package it.netservice.jdevexpress.util;

import com.jgoodies.looks.plastic.theme.ExperienceBlue;

import javax.swing.plaf.ColorUIResource;

public class ExperienceRed extends ExperienceBlue
{

    public String getName() { return "Experience Red";   }
	
    private static final ColorUIResource FOCUS = new ColorUIResource(252, 118, 84);
	
    private static final ColorUIResource RED_LOW_DARK = new ColorUIResource(128, 0, 0);
    private static final ColorUIResource RED_LOW_MEDIUM =new ColorUIResource(128, 0, 0);
    private static final ColorUIResource RED_LOW_LIGHTEST =new ColorUIResource(128, 0, 0);
	
    /**
     * All three primary getters return the same RGB value, so every primary role is drawn in one
     * color.
     */
    protected ColorUIResource getPrimary1() { return RED_LOW_DARK; }

    protected ColorUIResource getPrimary2() {   return RED_LOW_MEDIUM;  }
        
    protected ColorUIResource getPrimary3() { return RED_LOW_LIGHTEST; }
    public ColorUIResource getFocusColor() {    return FOCUS;   }

}

/*
 * A JGoodies Plastic theme built on ExperienceBlue with brown primary colors. getName gives the
 * label the theme is listed under, and getFocusColor returns FOCUS in place of the parent's color.
 */
package it.netservice.jdevexpress.util;

import com.jgoodies.looks.plastic.theme.ExperienceBlue;

import javax.swing.plaf.ColorUIResource;

public class ExperienceBrown extends ExperienceBlue
{

    public String getName() { return "Experience Brown";   }
	
    private static final ColorUIResource FOCUS = new ColorUIResource(245, 165, 16);
	
    private static final ColorUIResource BROWN_LOW_DARK = new ColorUIResource(127, 117, 82);
    private static final ColorUIResource BROWN_LOW_MEDIUM =new ColorUIResource(140, 130, 95);
    private static final ColorUIResource BROWN_LOW_LIGHTEST =new ColorUIResource( 183, 165, 104);
	
    /**
     * The three primary getters return shades ordered from darkest (Primary1) to lightest
     * (Primary3). Each RGB component rises from one to the next.
     */
    protected ColorUIResource getPrimary1() { return BROWN_LOW_DARK; }

    protected ColorUIResource getPrimary2() {   return BROWN_LOW_MEDIUM;  }
        
    protected ColorUIResource getPrimary3() { return BROWN_LOW_LIGHTEST; }
    public ColorUIResource getFocusColor() {    return FOCUS;   }

}

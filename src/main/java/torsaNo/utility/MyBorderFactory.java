/*
 * Creates Swing titled borders on an etched line with a chosen title font and colour.
 */
package torsaNo.utility;

import java.awt.Color;
import java.awt.Font;

import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class MyBorderFactory
{
    /**
     * Default style: Arial, bold italic, 12 point, black title.
     */
    public static Border createTitledBorder(String title)
    {
        return MyBorderFactory.createTitledBorder(title, new Font("Arial",Font.BOLD|Font.ITALIC,12), Color.black);        
    }
    
    public static Border createTitledBorder(String title, Font font, Color color)
    {
        TitledBorder tb=new TitledBorder(new EtchedBorder(),title);
        tb.setTitleFont(font);
        tb.setTitleColor(color);
        
        return tb;
    }
}

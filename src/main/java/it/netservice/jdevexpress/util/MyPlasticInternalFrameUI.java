/*
 * Internal-frame UI delegate that replaces the standard north pane with
 * MyBasicInternalFrameTitlePane. createUI is the static factory Swing calls when this class name
 * is registered as a UI default.
 */
package it.netservice.jdevexpress.util;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public final class MyPlasticInternalFrameUI
    extends BasicInternalFrameUI
{
    public static ComponentUI createUI(JComponent x)
    {
        return new MyPlasticInternalFrameUI((JInternalFrame)x);
    }

    public MyPlasticInternalFrameUI(JInternalFrame frame)
    {
        super(frame);
    }

    protected JComponent createNorthPane(JInternalFrame frame)
    {
        // Assigning the inherited titlePane field keeps base-class code that uses it pointed at
        // the custom pane.
        titlePane = new MyBasicInternalFrameTitlePane(frame);
        return titlePane;
    }
}

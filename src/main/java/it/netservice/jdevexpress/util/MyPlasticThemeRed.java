/*
 * Extends a red Plastic theme with the same customisations as the orange variant. On Windows, the
 * constructor sets a project font policy. When Plastic asks for the theme's defaults, the class
 * puts its own entries over the superclass entries. These entries select PlasticXP delegates for
 * check boxes, radio buttons and spinners, project UI classes for tabs, split panes, labels,
 * trees, progress bars, scroll bars, menus and internal frames, and set icons, colours and
 * borders. The button border, check box icon and radio button icon live in static fields filled on
 * first use, so every instance shares them.
 */
package it.netservice.jdevexpress.util;

import com.jgoodies.looks.LookUtils;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;

import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.ui.MyBasicIconFactory;
import it.netservice.jdevexpress.ui.MyBasicTreeUI;
import it.netservice.jdevexpress.ui.MyCheckBoxMenuItemUI;
import it.netservice.jdevexpress.ui.MyInternalFrameUI;
import it.netservice.jdevexpress.ui.MyLabelUI;
import it.netservice.jdevexpress.ui.MyMenuItemUI;
import it.netservice.jdevexpress.ui.MyMenuUI;
import it.netservice.jdevexpress.ui.MyProgressBarUI;
import it.netservice.jdevexpress.ui.MyRadioButtonMenuItemUI;
import it.netservice.jdevexpress.ui.MyScrollBarUI;
import it.netservice.jdevexpress.ui.MySplitPaneUI;
import it.netservice.jdevexpress.ui.MyTabbedPaneUI;

import java.awt.Color;

import javax.swing.BorderFactory;

public class MyPlasticThemeRed extends ExperienceRed {

	/**
	 * Static and shared by every instance; null until getButtonBorder first creates it.
	 */
	private static javax.swing.border.Border buttonBorder;
	/**
	 * Shared radio button icon, filled in by the first getRadioButtonIcon call.
	 */
	private static MyPlasticThemeCommon.RadioButtonIcon radioButtonIcon;

	/**
	 * Shared check box icon, filled in by the first getCheckBoxIcon call.
	 */
	private static MyPlasticThemeCommon.CheckBoxIcon checkBoxIcon;
	
	public MyPlasticThemeRed()
	{
		// The font policy is global to PlasticLookAndFeel, so on Windows this affects any Plastic
		// theme installed later, not only this one.
		if (OSUtils.isWindows())
			PlasticLookAndFeel.setFontPolicy(new MyDefaultPlasticOnWindowsPolicy());
	}
	
	@Override
    public void addCustomEntriesToTable(javax.swing.UIDefaults table)
    {
        // Calling super first lets the pairs below override superclass values that use the same
        // keys.
        super.addCustomEntriesToTable(table);

        // On a low-resolution screen the 5x5 dot image is used; otherwise the 7x7 one.
        String radioCheckIconName = LookUtils.IS_LOW_RESOLUTION
                                        ? "/com/jgoodies/looks/plastic/icons/RadioLight5x5.png"
                                        : "/com/jgoodies/looks/plastic/icons/RadioLight7x7.png";

        // Joined with a suffix it gives a delegate class name, e.g.
        // "com.jgoodies.looks.plastic.PlasticXPSpinnerUI".
        String uiClassnamePrefix = "com.jgoodies.looks.plastic.PlasticXP";

        // Entries are key/value pairs read two at a time, so each key must be followed by exactly
        // one value or every later pair is misread. Values for keys ending in "UI" are class names
        // that Swing instantiates when it builds component delegates.
        Object[] uiDefaults =
        {
            "CheckBoxUI", uiClassnamePrefix + "CheckBoxUI",
            "RadioButtonUI", uiClassnamePrefix + "RadioButtonUI",
            "SpinnerUI", uiClassnamePrefix  + "SpinnerUI",
            // Icons
            "CheckBox.icon",          getCheckBoxIcon(),
            "CheckBox.check",         getToggleButtonCheckColor(),
            "RadioButton.icon",       getRadioButtonIcon(),
            "RadioButton.check",      getToggleButtonCheckColor(),
            "RadioButton.interiorBackground", getControlHighlight(),
            "RadioButton.checkIcon",      MyPlasticThemeCommon.makeIcon(getClass(), getClass(), radioCheckIconName),
            
            "Tree.collapsedIcon", Icons.PLUS_2,
            "Tree.expandedIcon", Icons.MINUS_2,
            "ComboBox.disabledForeground", Color.darkGray,
            "CheckBox.disabledText", Color.darkGray,
            "TextField.inactiveForeground", Color.darkGray,
            "FormattedTextField.inactiveForeground", Color.darkGray,
            "TabbedPane.selectedForeground", Color.white,
            "TabbedPaneUI", MyTabbedPaneUI.class.getName(),
            "SplitPaneUI", MySplitPaneUI.class.getName(),
            "LabelUI",MyLabelUI.class.getName(),
            "TreeUI",  MyBasicTreeUI.class.getName(),
            "Tree.lineTypeDashed",Boolean.TRUE,
            "ToggleButton.select",Color.white,
            "ProgressBarUI",MyProgressBarUI.class.getName(),
            "ScrollBarUI",MyScrollBarUI.class.getName(),
            "ScrollBar.width",14,
            "PopupMenu.background",Color.white,
            "MenuBar.background",Color.white,
            "MenuUI",  MyMenuUI.class.getName(),
            "MenuItemUI", MyMenuItemUI.class.getName(),
            "CheckBoxMenuItemUI", MyCheckBoxMenuItemUI.class.getName(),
            "RadioButtonMenuItemUI", MyRadioButtonMenuItemUI.class.getName(),
            "MenuItem.checkIcon",MyBasicIconFactory.createEmptyFrameIcon(),
            "CheckBoxMenuItem.checkIcon", MyBasicIconFactory.getCheckBoxMenuItemIcon(),
            "RadioButtonMenuItem.checkIcon", MyBasicIconFactory.getRadioButtonMenuItemIcon(),
            "OptionPane.border", BorderFactory.createEmptyBorder(15, 10, 15, 15),
            "OptionPane.messageAreaBorder", BorderFactory.createEmptyBorder(15, 15, 15, 15),
            "Button.border", getButtonBorder(),
            "InternalFrameUI", MyInternalFrameUI.class.getName(),
            "InternalFrame.border", new javax.swing.border.SoftBevelBorder(javax.swing.border.SoftBevelBorder.RAISED),
            "InternalFrame.icon", Icons.ABOUT,
            "InternalFrame.maximizeIcon",Icons.GREEN_DOT,
            "InternalFrame.minimizeIcon",Icons.GREEN_DOT,
            "InternalFrame.iconifyIcon",Icons.YELLOW_DOT,
            "InternalFrame.closeIcon",Icons.RED_DOT,
            "InternalFrame.activeTitleForeground",Color.white,
            "InternalFrame.inactiveTitleForeground",Color.white,
            "InternalFrame.activeTitleBackground",getFocusColor(),
            "InternalFrame.inactiveTitleBackground",Color.gray,

            // Tooltip
            "ToolTip.background",new Color(255,255,204),
            "ToolTip.border",BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(255,204,0)),
            		BorderFactory.createEmptyBorder(2, 2, 2, 2)),
        };

        // Each pair is written into the table, replacing any earlier value under the same key.
        table.putDefaults(uiDefaults);
    }
	
    /**
     * Lazily creates one compound border, a raised soft bevel around 3 pixels of empty padding,
     * and returns that same object on later calls.
     */
    javax.swing.border.Border getButtonBorder() {
        if (buttonBorder == null) {
            buttonBorder = new javax.swing.border.CompoundBorder(
                new javax.swing.border.SoftBevelBorder(javax.swing.border.SoftBevelBorder.RAISED),
                javax.swing.BorderFactory.createEmptyBorder(3, 3, 3, 3));
        }
        return buttonBorder;
    }    
    
    /**
     * Creates the shared check box icon on first use and returns it from then on.
     */
    javax.swing.Icon getCheckBoxIcon() {
        if (checkBoxIcon == null) {
            checkBoxIcon = new MyPlasticThemeCommon.CheckBoxIcon();
        }
        return checkBoxIcon;
    }    
	    
    
    /**
     * Creates the shared radio button icon on first use and returns it from then on.
     */
    javax.swing.Icon getRadioButtonIcon() {
        if (radioButtonIcon == null) {
            radioButtonIcon = new MyPlasticThemeCommon.RadioButtonIcon();
        }
        return radioButtonIcon;
    }        
    

}

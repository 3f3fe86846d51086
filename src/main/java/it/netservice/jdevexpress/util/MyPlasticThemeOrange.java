/*
 * Extends an orange Plastic theme. On Windows, the constructor switches Plastic to a project font
 * policy. When Plastic asks for the theme's defaults, the class puts its own entries over the
 * superclass entries. These entries select PlasticXP delegates for check boxes, radio buttons and
 * spinners, and the project's own UI classes for tabs, split panes, labels, trees, progress bars,
 * scroll bars, menus and internal frames. They also set icons, colours and borders. The button
 * border, check box icon and radio button icon are built lazily into static fields, so all
 * instances of the class share one object of each.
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

public class MyPlasticThemeOrange extends ExperienceOrange {

	/**
	 * Static, so it is shared across every instance of this theme; it stays null until
	 * getButtonBorder first runs.
	 */
	private static javax.swing.border.Border buttonBorder;
	/**
	 * Shared radio button icon, created on the first getRadioButtonIcon call.
	 */
	private static MyPlasticThemeCommon.RadioButtonIcon radioButtonIcon;

	/**
	 * Shared check box icon, created on the first getCheckBoxIcon call.
	 */
	private static MyPlasticThemeCommon.CheckBoxIcon checkBoxIcon;

	public MyPlasticThemeOrange()
	{
		// setFontPolicy is a static setting on PlasticLookAndFeel, so building this theme on
		// Windows changes fonts for every Plastic theme used afterwards; on other systems the
		// current policy stays.
		if (OSUtils.isWindows())
			PlasticLookAndFeel.setFontPolicy(new MyDefaultPlasticOnWindowsPolicy());
	}
	
	@Override
    public void addCustomEntriesToTable(javax.swing.UIDefaults table)
    {
        // The superclass entries go in first, so any key repeated in the array below replaces the
        // superclass value rather than being replaced by it.
        super.addCustomEntriesToTable(table);

        // The 5x5 dot image is chosen when LookUtils reports a low-resolution screen, and the 7x7
        // image otherwise.
        String radioCheckIconName = LookUtils.IS_LOW_RESOLUTION
                                        ? "/com/jgoodies/looks/plastic/icons/RadioLight5x5.png"
                                        : "/com/jgoodies/looks/plastic/icons/RadioLight7x7.png";

        // Concatenated with a suffix it names a full delegate class, for example
        // "com.jgoodies.looks.plastic.PlasticXPCheckBoxUI".
        String uiClassnamePrefix = "com.jgoodies.looks.plastic.PlasticXP";

        // The array alternates key and value and is read in pairs. Adding an entry without its
        // partner shifts every later key onto a value. Keys ending in "UI" hold class names that
        // Swing loads when a component of that type creates its delegate.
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

        // putDefaults stores each pair in the table, overwriting any entry already there with the
        // same key.
        table.putDefaults(uiDefaults);
    }
	
    /**
     * Built once on the first call, then the same instance is returned: a raised soft bevel
     * outside with 3 pixels of empty padding inside on every side.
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
     * Returns the shared check box icon, creating it only if the static field is still null.
     */
    javax.swing.Icon getCheckBoxIcon() {
        if (checkBoxIcon == null) {
            checkBoxIcon = new MyPlasticThemeCommon.CheckBoxIcon();
        }
        return checkBoxIcon;
    }    
	    
    
    /**
     * Returns the shared radio button icon, creating it only if the static field is still null.
     */
    javax.swing.Icon getRadioButtonIcon() {
        if (radioButtonIcon == null) {
            radioButtonIcon = new MyPlasticThemeCommon.RadioButtonIcon();
        }
        return radioButtonIcon;
    }        
}

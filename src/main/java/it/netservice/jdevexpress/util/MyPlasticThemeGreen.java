/*
 * Customizes JGoodies' ExperienceGreen Plastic theme by overriding Swing UIDefaults entries with
 * the application's delegates, icons and borders, plus styled internal frames and tooltips.
 * Construction only changes the Plastic font policy on Windows. When the look and feel builds its
 * defaults, addCustomEntriesToTable lets the parent fill the table and then writes its own pairs
 * over it. The button border and the check box and radio button icons come from lazily filled
 * static fields shared by all instances.
 */
package it.netservice.jdevexpress.util;

import com.jgoodies.looks.LookUtils;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.ExperienceGreen;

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
import javax.swing.Icon;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.SoftBevelBorder;

public class MyPlasticThemeGreen extends ExperienceGreen {

    /**
     * setFontPolicy is a static setting of PlasticLookAndFeel, so it outlives this instance and
     * applies to all Plastic themes.
     */
    public MyPlasticThemeGreen() {
	if (OSUtils.isWindows())
	    PlasticLookAndFeel
		    .setFontPolicy(new MyDefaultPlasticOnWindowsPolicy());
    }

    @Override
    public void addCustomEntriesToTable(UIDefaults table) {
	// Calling the parent first lets every key below overwrite ExperienceGreen's value for it.
	super.addCustomEntriesToTable(table);
	// The radio dot image is chosen by screen resolution: 5x5 when low, otherwise 7x7.
	final String radioCheckIconName = LookUtils.IS_LOW_RESOLUTION ? "/com/jgoodies/looks/plastic/icons/RadioLight5x5.png"
		: "/com/jgoodies/looks/plastic/icons/RadioLight7x7.png";
	// Prefix plus a suffix such as "RadioButtonUI" yields
	// com.jgoodies.looks.plastic.PlasticXPRadioButtonUI.
	String uiClassnamePrefix = "com.jgoodies.looks.plastic.PlasticXP";

	// Keys and values must alternate, as putDefaults requires; a key added without its value would
	// misalign every pair after it. Disabled combo boxes, check boxes and text fields get dark
	// gray text. The option pane border is empty padding of 15 top, 10 left, 15 bottom and 15
	// right, and its message area has 15 on all sides.
	Object[] uiDefaults = {
		
		"CheckBoxUI", uiClassnamePrefix + "CheckBoxUI", "RadioButtonUI",
		uiClassnamePrefix + "RadioButtonUI", "SpinnerUI",
		uiClassnamePrefix + "SpinnerUI",

		"CheckBox.icon", getCheckBoxIcon(), // nuova CheckBox
		"CheckBox.check", getToggleButtonCheckColor(), "RadioButton.icon",
		getRadioButtonIcon(), "RadioButton.check",
		getToggleButtonCheckColor(), "RadioButton.interiorBackground",
		getControlHighlight(), "RadioButton.checkIcon", MyPlasticThemeCommon
			.makeIcon(this.getClass(), getClass(), radioCheckIconName),// sostituisco la vecchia icona

		"Tree.collapsedIcon", Icons.PLUS_2, "Tree.expandedIcon",
		Icons.MINUS_2,

		// colore dei componenti disabilitati
		"ComboBox.disabledForeground", Color.DARK_GRAY, "CheckBox.disabledText",
		Color.DARK_GRAY, "TextField.inactiveForeground", Color.DARK_GRAY,
		"FormattedTextField.inactiveForeground", Color.DARK_GRAY,
		"TabbedPane.selectedForeground", Color.WHITE,

		// sostituisco le tabbedPane con quelle personalizzate
		"TabbedPaneUI",
		MyTabbedPaneUI.class.getName(),
		"SplitPaneUI",
		MySplitPaneUI.class.getName(),
		"LabelUI",
		MyLabelUI.class.getName(),
		"TreeUI", MyBasicTreeUI.class
			.getName(),
		"Tree.lineTypeDashed", Boolean.TRUE,
		"ToggleButton.select", Color.white,
		"ProgressBarUI", MyProgressBarUI.class.getName(),
		"ScrollBarUI", MyScrollBarUI.class.getName(),
		"ScrollBar.width", 14, "PopupMenu.background", Color.white,
		"MenuBar.background", Color.white,

		"MenuUI", MyMenuUI.class.getName(),
		"MenuItemUI", MyMenuItemUI.class.getName(),
		"CheckBoxMenuItemUI", MyCheckBoxMenuItemUI.class.getName(),
		"RadioButtonMenuItemUI",
		MyRadioButtonMenuItemUI.class.getName(),

		"MenuItem.checkIcon",
		MyBasicIconFactory.createEmptyFrameIcon(),
		"CheckBoxMenuItem.checkIcon",
		MyBasicIconFactory.getCheckBoxMenuItemIcon(),
		"RadioButtonMenuItem.checkIcon",
		MyBasicIconFactory.getRadioButtonMenuItemIcon(),

		"OptionPane.border", BorderFactory
			.createEmptyBorder(15, 10, 15, 15), "OptionPane.messageAreaBorder",
		BorderFactory.createEmptyBorder(15, 15, 15, 15), "Button.border",
		getButtonBorder(),
		"InternalFrameUI", MyInternalFrameUI.class.getName(),
		"InternalFrame.border",
			new SoftBevelBorder(SoftBevelBorder.RAISED), "InternalFrame.icon",
		Icons.ABOUT, "InternalFrame.maximizeIcon", Icons.GREEN_DOT,
		"InternalFrame.minimizeIcon", Icons.GREEN_DOT,
		"InternalFrame.iconifyIcon", Icons.YELLOW_DOT, "InternalFrame.closeIcon",
		Icons.RED_DOT, "InternalFrame.activeTitleForeground", Color.WHITE,
		"InternalFrame.inactiveTitleForeground", Color.WHITE,
		"InternalFrame.activeTitleBackground", getFocusColor(),
		"InternalFrame.inactiveTitleBackground", Color.GRAY,
		"ToolTip.background", new Color(255, 255, 204), "ToolTip.border",
		BorderFactory.createCompoundBorder(BorderFactory
			.createLineBorder(new Color(255, 204, 0)),
			BorderFactory.createEmptyBorder(2, 2, 2, 2))

	};

	// All pairs go into the table in one putDefaults call.
	table.putDefaults(uiDefaults);
    }

    /**
     * Static, so it is shared across instances and handed out as the same object to every button.
     */
    private static Border buttonBorder;

    /**
     * Lazily builds a raised soft bevel wrapped around 3 pixels of inner padding, then reuses it
     * on every later call.
     */
    Border getButtonBorder() {
	if (buttonBorder == null) {
	    buttonBorder = new CompoundBorder(new SoftBevelBorder(
		    SoftBevelBorder.RAISED), BorderFactory.createEmptyBorder(
		    3, 3, 3, 3));
	}
	return buttonBorder;
    }

    private static MyPlasticThemeCommon.CheckBoxIcon checkBoxIcon;

    /**
     * The first call creates the icon; later calls, from any instance, return the same one.
     */
    Icon getCheckBoxIcon() {
	if (checkBoxIcon == null) {
	    checkBoxIcon = new MyPlasticThemeCommon.CheckBoxIcon();
	}
	return checkBoxIcon;
    }

    private static MyPlasticThemeCommon.RadioButtonIcon radioButtonIcon;

    /**
     * Lazy single instance for the RadioButton.icon entry, built the same way as getCheckBoxIcon.
     */
    Icon getRadioButtonIcon() {
	if (radioButtonIcon == null) {
	    radioButtonIcon = new MyPlasticThemeCommon.RadioButtonIcon();
	}
	return radioButtonIcon;
    }
    
}

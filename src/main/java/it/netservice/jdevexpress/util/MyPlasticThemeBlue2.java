/*
 * Restyles the inherited blue Plastic theme with a uniform light gray background and swaps in the
 * application's own UI delegates, icons and borders. The constructor only adjusts the font policy
 * on Windows. The real work happens when the look and feel asks the theme to fill its UIDefaults
 * table: the parent's entries are written first, and this class's key/value pairs are layered over
 * them. Three lazily built static objects are created on first use and then shared by every
 * instance of the class: the button border and the check box and radio button icons.
 */
package it.netservice.jdevexpress.util;

import com.jgoodies.looks.LookUtils;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;

import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.ui.MyBasicIconFactory;
import it.netservice.jdevexpress.ui.MyBasicTreeUI;
import it.netservice.jdevexpress.ui.MyCheckBoxMenuItemUI;
import it.netservice.jdevexpress.ui.MyMenuItemUI;
import it.netservice.jdevexpress.ui.MyMenuUI;
import it.netservice.jdevexpress.ui.MyPlasticTextFieldUI;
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

public class MyPlasticThemeBlue2 extends ExperienceBlue2 {

    /**
     * setFontPolicy is static on PlasticLookAndFeel, so on Windows the policy applies to the whole
     * look and feel, not just this instance. On other systems the policy is left unchanged.
     */
    public MyPlasticThemeBlue2() {
	if (OSUtils.isWindows())
	    PlasticLookAndFeel
		    .setFontPolicy(new MyDefaultPlasticOnWindowsPolicy());
    }

    @Override
    public void addCustomEntriesToTable(UIDefaults table) {
	// The parent must write its entries first, so that each key repeated below replaces the
	// parent's value rather than being replaced by it.
	super.addCustomEntriesToTable(table);
	// Low-resolution screens get the 5x5 radio dot image and all others the 7x7 one; the path
	// feeds the RadioButton.checkIcon entry.
	final String radioCheckIconName = LookUtils.IS_LOW_RESOLUTION ? "/com/jgoodies/looks/plastic/icons/RadioLight5x5.png"
		: "/com/jgoodies/looks/plastic/icons/RadioLight7x7.png";
	// Joined with a suffix to form full Plastic delegate class names, for example "CheckBoxUI"
	// becomes com.jgoodies.looks.plastic.PlasticXPCheckBoxUI.
	String uiClassnamePrefix = "com.jgoodies.looks.plastic.PlasticXP";

	// One gray (229,229,229) serves nearly every container and control background; lists,
	// viewports, trees and menu items are set to white instead.
	Color backgroundColor = new java.awt.Color(229, 229, 229);
	// Alternating keys and values, as putDefaults expects, so one dropped element would pair every
	// later key with the wrong value. Keys listed twice are written in array order and the last
	// one wins. For example, PopupMenu.background and MenuBar.background first get the gray and
	// then end up white.
	Object[] uiDefaults = { "ProgressBar.background", backgroundColor,
		"Spinner.background", backgroundColor, "Button.focus",
		backgroundColor, "Button.background", backgroundColor,
		"CheckBox.background", backgroundColor, "ComboBox.background",
		backgroundColor, "ColorChooser.background", backgroundColor,
		"Dialog.background", backgroundColor, "Label.background",
		backgroundColor, "List.background", Color.WHITE,
		"CheckBoxMenuItem.background", backgroundColor,
		"Menu.background", backgroundColor, "MenuBar.background",
		backgroundColor, "MenuItem.background", Color.WHITE,
		"OptionPane.background", backgroundColor, "Panel.background",
		backgroundColor, "PopupMenu.background", backgroundColor,
		"RadioButton.background", backgroundColor,
		"RadioButtonMenuItem.background", backgroundColor,
		"RootPane.background", backgroundColor, "ScrollBar.background",
		backgroundColor, "ScrollPane.background", backgroundColor,
		"Separator.background", backgroundColor,
		"Slider.background", backgroundColor, "SplitPane.background",
		backgroundColor, "SplitPane.dividerFocusColor",
		backgroundColor, "SplitPaneDivider.draggingColor",
		backgroundColor, "TabbedPane.tabAreaBackground",
		backgroundColor, "TabbedPane.unselectedBackground",
		backgroundColor, "TabbedPane.background", backgroundColor,
		"Table.background", backgroundColor, "Viewport.background",
		Color.WHITE, "TableHeader.background", backgroundColor,
		"ToolBar.background", backgroundColor, "Tree.background",
		Color.WHITE, "TabbedPane.selectedForeground", Color.WHITE,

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

		// sostituisco le tabbedPane con quelle personalizzate
		"TabbedPaneUI",
		MyTabbedPaneUI.class.getName(),
		"SplitPaneUI",
		MySplitPaneUI.class.getName(),
		"TreeUI", MyBasicTreeUI.class
			.getName(),
		"Tree.lineTypeDashed", Boolean.TRUE,
		"ToggleButton.select", Color.white,
		"TextFieldUI", MyPlasticTextFieldUI.class
			.getName(),
		"ProgressBarUI", MyProgressBarUI.class.getName(),
		"ScrollBarUI", MyScrollBarUI.class.getName(),
		"ScrollBar.width", 14, "PopupMenu.background", Color.white,
		"MenuBar.background", Color.white,

		"MenuUI", MyMenuUI.class.getName(), "MenuItemUI",
		MyMenuItemUI.class.getName(), "CheckBoxMenuItemUI",
		MyCheckBoxMenuItemUI.class.getName(), "RadioButtonMenuItemUI",
		MyRadioButtonMenuItemUI.class.getName(), "MenuItem.checkIcon",
		MyBasicIconFactory.createEmptyFrameIcon(),
		"CheckBoxMenuItem.checkIcon",
		MyBasicIconFactory.getCheckBoxMenuItemIcon(),
		"RadioButtonMenuItem.checkIcon",
		MyBasicIconFactory.getRadioButtonMenuItemIcon(),

		"OptionPane.border", BorderFactory.createEmptyBorder(15, 10, 15,
			15), "OptionPane.messageAreaBorder",
		BorderFactory.createEmptyBorder(15, 15, 15, 15), "Button.border",
		getButtonBorder(), "ToolTip.background", new Color(255, 255,
			204), "ToolTip.border", BorderFactory
			.createCompoundBorder(BorderFactory.createLineBorder(new Color(
				255, 204, 0)), BorderFactory.createEmptyBorder(2, 2, 2,
				2))

	};

	// Writes every pair over the parent's entries in one call, which fires a single change
	// notification rather than one per key.
	table.putDefaults(uiDefaults);
    }

    private static Border buttonBorder;

    /**
     * On first call builds a raised soft bevel around 3 pixels of empty padding per side. Every
     * later call, from any instance, returns that same border.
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
     * Creates the check box icon once and returns that shared instance on every later call.
     */
    Icon getCheckBoxIcon() {
	if (checkBoxIcon == null) {
	    checkBoxIcon = new MyPlasticThemeCommon.CheckBoxIcon();
	}
	return checkBoxIcon;
    }

    private static MyPlasticThemeCommon.RadioButtonIcon radioButtonIcon;

    /**
     * Same lazy single-instance pattern, for the RadioButton.icon entry.
     */
    Icon getRadioButtonIcon() {
	if (radioButtonIcon == null) {
	    radioButtonIcon = new MyPlasticThemeCommon.RadioButtonIcon();
	}
	return radioButtonIcon;
    }
}

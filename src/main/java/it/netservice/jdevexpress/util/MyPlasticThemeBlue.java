/*
 * Extends the JGoodies ExperienceBlue theme with project UI delegates, icons, colours and borders.
 * Constructing it on Windows installs a custom font policy on PlasticLookAndFeel, a global setting
 * that affects every Plastic theme afterwards. When the look and feel builds its defaults table,
 * addCustomEntriesToTable lets the parent theme fill its entries, then adds or overrides these.
 * The button border, checkbox icon and radio icon are built on first request and held in static
 * fields, so all instances share one object of each.
 */
package it.netservice.jdevexpress.util;

import com.jgoodies.looks.LookUtils;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.ExperienceBlue;

import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.ui.MyBasicIconFactory;
import it.netservice.jdevexpress.ui.MyBasicTreeUI;
import it.netservice.jdevexpress.ui.MyCheckBoxMenuItemUI;
import it.netservice.jdevexpress.ui.MyLabelUI;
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
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.SoftBevelBorder;

public class MyPlasticThemeBlue extends ExperienceBlue {

    /**
     * Static caches, filled lazily by the getters at the bottom and shared by every instance of
     * this theme.
     */
    private static Border buttonBorder;
    private static MyPlasticThemeCommon.CheckBoxIcon checkBoxIcon;
    private static MyPlasticThemeCommon.RadioButtonIcon radioButtonIcon;

    public MyPlasticThemeBlue() {
        // The font policy changes only when OSUtils.isWindows() reports true; on other systems the
        // parent theme's policy stays in place.
        if (OSUtils.isWindows()) {
            PlasticLookAndFeel.setFontPolicy(new MyDefaultPlasticOnWindowsPolicy());
        }
    }

    public void addCustomEntriesToTable(UIDefaults table) {
        // The parent entries are added first, so any identical key put below replaces the parent's
        // value.
        super.addCustomEntriesToTable(table);

        // Checkbox and Radio Button
        String radioCheckIconName =
                LookUtils.IS_LOW_RESOLUTION
                ? "/com/jgoodies/looks/plastic/icons/RadioLight5x5.png"
                : "/com/jgoodies/looks/plastic/icons/RadioLight7x7.png";
        // Joined with short suffixes, this prefix forms fully qualified JGoodies class names, for
        // example com.jgoodies.looks.plastic.PlasticXPCheckBoxUI.
        String uiClassnamePrefix = "com.jgoodies.looks.plastic.PlasticXP";

        // Flat array of alternating keys and values, so a dropped value would shift every later
        // pair. Each key ending in UI maps to a class name that UIDefaults resolves to a delegate.
        // The radio check icon file depends on the low-resolution test above.
        final Object[] uiDefaults = {
            "CheckBoxUI", uiClassnamePrefix + "CheckBoxUI",
            "RadioButtonUI", uiClassnamePrefix + "RadioButtonUI",
            "SpinnerUI", uiClassnamePrefix + "SpinnerUI",
            "CheckBox.icon", getCheckBoxIcon(),
            "CheckBox.check", getToggleButtonCheckColor(),
            "RadioButton.icon", getRadioButtonIcon(),
            "RadioButton.check", getToggleButtonCheckColor(),
            "RadioButton.interiorBackground", getControlHighlight(),
            "RadioButton.checkIcon",
            	MyPlasticThemeCommon.makeIcon(this.getClass(),this.getClass(), radioCheckIconName),
            	"Tree.collapsedIcon", Icons.PLUS_2,
            	"Tree.expandedIcon", Icons.MINUS_2,
                "ComboBox.disabledForeground", Color.darkGray,
                "CheckBox.disabledText", Color.darkGray,
                "TextField.inactiveForeground", Color.darkGray,
                "FormattedTextField.inactiveForeground", Color.darkGray,
                "TabbedPane.selectedForeground", Color.white,
                "TabbedPaneUI", MyTabbedPaneUI.class.getName(),
                "SplitPaneUI", MySplitPaneUI.class.getName(),
                "LabelUI", MyLabelUI.class.getName(),
                "TreeUI", MyBasicTreeUI.class.getName(),
                "Tree.lineTypeDashed", Boolean.TRUE,
                "ToggleButton.select", Color.white,
                "TextFieldUI", MyPlasticTextFieldUI.class.getName(),
                "ProgressBarUI", MyProgressBarUI.class.getName(),
                "ScrollBarUI", MyScrollBarUI.class.getName(),
                "ScrollBar.width", 14,
                "PopupMenu.background", Color.white,
                "MenuBar.background", Color.white,
                "MenuUI", MyMenuUI.class.getName(),
                "MenuItemUI", MyMenuItemUI.class.getName(),
                "CheckBoxMenuItemUI", MyCheckBoxMenuItemUI.class.getName(),
                "RadioButtonMenuItemUI", MyRadioButtonMenuItemUI.class.getName(),
                "MenuItem.checkIcon",
                    MyBasicIconFactory.createEmptyFrameIcon(),                
                "CheckBoxMenuItem.checkIcon", MyBasicIconFactory.getCheckBoxMenuItemIcon(),
                "RadioButtonMenuItem.checkIcon", MyBasicIconFactory.getRadioButtonMenuItemIcon(),
                "OptionPane.border", BorderFactory.createEmptyBorder(15, 10, 15, 15),
                "OptionPane.messageAreaBorder", BorderFactory.createEmptyBorder(15, 15, 15, 15),
                "Button.border", getButtonBorder(),
                "ToolTip.background", new Color(255, 255, 204),
                "ToolTip.border",BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(255, 204, 0)), BorderFactory.createEmptyBorder(2,2,2,2))
        };
        // putDefaults reads the array two at a time and overwrites existing keys.
        table.putDefaults(uiDefaults);
    }

    Border getButtonBorder() {
        // Built on first call and then reused for every button and every theme instance.
        if (buttonBorder == null) {
            // A raised soft bevel on the outside, with 3 pixels of padding inside it on each side.
            buttonBorder = new CompoundBorder(
                    new SoftBevelBorder(BevelBorder.RAISED),
                    BorderFactory.createEmptyBorder(3, 3, 3, 3));
        }
        return buttonBorder;
    }

    /**
     * Lazily creates and answers the CheckBoxIcon displayed in XP Style.
     */
    Icon getCheckBoxIcon() {
        if (checkBoxIcon == null) {
            checkBoxIcon = new MyPlasticThemeCommon.CheckBoxIcon();
        }
        return checkBoxIcon;
    }

    /** Answers the RadioButtonIcon displayed in the XP Style. */
    Icon getRadioButtonIcon() {
        if (radioButtonIcon == null) {
            // The first call creates the icon; later calls return that same shared object.
            radioButtonIcon = new MyPlasticThemeCommon.RadioButtonIcon();
        }
        return radioButtonIcon;
    }
}

package it.netservice.jdevexpress.ui;

import javax.swing.Icon;
import javax.swing.plaf.basic.BasicIconFactory;

/**
 * The menu item check icons and the empty frame icon of the themes, as the basic look and feel
 * draws them.
 */
public class MyBasicIconFactory {

  public static Icon createEmptyFrameIcon() {
    return BasicIconFactory.createEmptyFrameIcon();
  }

  public static Icon getCheckBoxMenuItemIcon() {
    return BasicIconFactory.getCheckBoxMenuItemIcon();
  }

  public static Icon getRadioButtonMenuItemIcon() {
    return BasicIconFactory.getRadioButtonMenuItemIcon();
  }
}

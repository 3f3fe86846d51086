/*
 * Shared bean info that returns the ns16 image for ICON_COLOR_16x16 and the ns32 image for every
 * other icon kind. loadImage resolves both paths relative to the bean info's class.
 */
package it.netservice.jdevexpress.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class JNSBeanInfo extends SimpleBeanInfo {

    @Override
    public Image getIcon(int iconKind) {
        if (iconKind == BeanInfo.ICON_COLOR_16x16) {
            return loadImage("icons/ns16.png");
        } else {
            return loadImage("icons/ns32.png");
        }
    }
}

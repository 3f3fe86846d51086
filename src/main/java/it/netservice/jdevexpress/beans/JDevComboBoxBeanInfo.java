/*
 * Supplies JDevComboBox's bean icons by inheriting JNSBeanInfo unchanged.
 */
package it.netservice.jdevexpress.beans;

public class JDevComboBoxBeanInfo extends JNSBeanInfo {
}

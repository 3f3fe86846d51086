/*
 * Describes JDevTextField's design-time properties. A documentType property comes with an Italian
 * display name, a description and DocumentTypeItems as its editor, followed by plain get/set
 * descriptors for colours, font, text, size and the field's input rules. Icons still come from
 * JNSBeanInfo.
 */
package it.netservice.jdevexpress.beans;

import java.beans.PropertyDescriptor;

public class JDevTextFieldBeanInfo extends JNSBeanInfo {

    /**
     * Only the listed properties appear in a builder's property sheet, in array order. Returning
     * null makes the Introspector fall back to reflection over all the bean's getters and setters.
     */
    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            // Each PropertyDescriptor constructor checks by reflection that the named getter and
            // setter exist on JDevTextField, so a renamed or missing method throws
            // IntrospectionException here.
            PropertyDescriptor documentType = new PropertyDescriptor("documentType", JDevTextField.class, "getDocumentType", "setDocumentType");
            documentType.setDisplayName("Tipo documento");
            documentType.setShortDescription("Tipologia del documento (NONE,ALFANUMERIC,NUMERIC,FLOAT)");
            // A builder edits this property through DocumentTypeItems rather than a default int
            // editor.
            documentType.setPropertyEditorClass(DocumentTypeItems.class);

            //Create an array of PropertyDescriptors that describe the attributes of JDevTextField that should be shown in the property sheet dialog box.
            PropertyDescriptor[] pds = new PropertyDescriptor[]{
                new PropertyDescriptor("background", JDevTextField.class, "getBackground", "setBackground"),
                new PropertyDescriptor("foreground", JDevTextField.class, "getForeground", "setForeground"),
                new PropertyDescriptor("font", JDevTextField.class, "getFont", "setFont"),
                new PropertyDescriptor("text", JDevTextField.class, "getText", "setText"),
                new PropertyDescriptor("toolTipText", JDevTextField.class, "getToolTipText", "setToolTipText"),
                documentType,
                new PropertyDescriptor("preferredSize", JDevTextField.class, "getPreferredSize", "setPreferredSize"),
                new PropertyDescriptor("maxLength", JDevTextField.class, "getMaxLength", "setMaxLength"),
                new PropertyDescriptor("decimalChar", JDevTextField.class, "getDecimalChar", "setDecimalChar"),
                new PropertyDescriptor("maxDecimal", JDevTextField.class, "getMaxDecimal", "setMaxDecimal"),
                new PropertyDescriptor("negativeAllowed", JDevTextField.class, "getNegativeAllowed", "setNegativeAllowed"),
                new PropertyDescriptor("required", JDevTextField.class, "isRequired", "setRequired"),
                new PropertyDescriptor("expression", JDevTextField.class, "getExpression", "setExpression"),
                new PropertyDescriptor("lowerCase", JDevTextField.class, "isLowerCase", "setLowerCase"),
                new PropertyDescriptor("upperCase", JDevTextField.class, "isUpperCase", "setUpperCase"),
                new PropertyDescriptor("invalidMessage", JDevTextField.class, "getInvalidMessage", "setInvalidMessage"),
                new PropertyDescriptor("groupingChar", JDevTextField.class, "getGroupingChar", "setGroupingChar"),
                new PropertyDescriptor("groupingEnabled", JDevTextField.class, "isGroupingEnabled", "setGroupingEnabled")
            };
            return pds;
        } catch (Exception ex) {
            // A single failing descriptor loses the whole array, not just its own entry.
            ex.printStackTrace();
            return null;
        }
    }
}

/*
 * Walks a component tree depth-first and throws on the first InputControl whose isValidInput is
 * false. The exception carries that control's invalid message, or a fixed default text when the
 * message is null.
 */
package it.netservice.jdevexpress.util;

import it.netservice.jdevexpress.edit.InputControl;

public class ValidationUtil {

	public static void validatePanel(javax.swing.JComponent panel) throws Exception{
        java.awt.Component[] comps = panel.getComponents();
        for (java.awt.Component comp:comps){
        	// Only JPanel children are searched recursively; components inside other container
        	// types are not visited.
        	if (comp instanceof javax.swing.JPanel) validatePanel((javax.swing.JPanel)comp);
        	if (comp instanceof InputControl){
        		InputControl ic = (InputControl) comp;
        		if (!ic.isValidInput()) throw new DataNotFoundException(ic.getInvalidMessage()==null?"Dati obbligatori non inseriti":ic.getInvalidMessage());
			}
        }	
	}	
	
}

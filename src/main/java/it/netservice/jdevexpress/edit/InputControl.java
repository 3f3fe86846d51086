/*
 * Contract for edit controls that can be marked required and validated, with shared tint colours
 * and a red compound border that implementers apply to show the required or invalid state.
 */
package it.netservice.jdevexpress.edit;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public interface InputControl {
	public static final Color requiredColor = new Color(235,235,255);
	public static final Color invalidColor = new Color(255,235,235);
	final static Border border_invalid = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.red), BorderFactory.createEmptyBorder(3, 2, 3, 3));
	
	boolean isRequired();
	void setRequired(boolean required);
	
	boolean isValidInput();
	void setInvalidMessage(String message);
	String getInvalidMessage();	
	

}

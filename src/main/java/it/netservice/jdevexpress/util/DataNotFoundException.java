/*
 * A checked exception for lookups that find nothing. One constructor also gives the passed text
 * field a red border with 3px padding.
 */
package it.netservice.jdevexpress.util;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class DataNotFoundException extends Exception {

 Throwable rootCause;
 static final Border borderError=BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.red), BorderFactory.createEmptyBorder(3, 3, 3, 3));
	public DataNotFoundException() {

  }

  public DataNotFoundException(JTextField comp, String msg) {
    super(msg);
    comp.setBorder(borderError);
  }

  public DataNotFoundException( String msg) {
	  super(msg);
  }

  public DataNotFoundException(String msg, Throwable root) {
    // The root is not passed to super, so getCause stays null and only getRootCause returns it.
    super(msg);
    rootCause=root;
  }
  public Throwable getRootCause() { return rootCause;}

}

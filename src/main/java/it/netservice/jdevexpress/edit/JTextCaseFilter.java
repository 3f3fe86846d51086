/*
 * A plain text document that caps length and forces case on insertion. A 'lineLimit' document
 * property, when set, overrides the constructor limit. Over-length insertions are dropped with a
 * beep, and accepted text is converted to lower or upper case before the normal insert.
 */
package it.netservice.jdevexpress.edit;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JTextCaseFilter extends PlainDocument{
	
	private int maxLength = Integer.MAX_VALUE;
	private boolean lowerCase = false;
	private boolean upperCase = false;
	
	public JTextCaseFilter(){
		
	}

	public JTextCaseFilter(int maxLength, boolean lowerCase, boolean upperCase){
		this.maxLength = maxLength;
		this.lowerCase = lowerCase;
		this.upperCase = upperCase;
	}
	
	@Override
	public void insertString(int offset, String str, AttributeSet arg) throws BadLocationException {
	    if(this.getProperty("lineLimit")!=null)
	    	maxLength = ((Integer)this.getProperty("lineLimit")).intValue();		
		
	    if(maxLength!=Integer.MAX_VALUE){
			Integer max = (Integer) this.getProperty("lineLimit");
			if (max != null && max.intValue() != 0
					&& (this.getLength() >= max.intValue())) {
				java.awt.Toolkit.getDefaultToolkit().beep();
				return;
			}
		}	
		
		if (str != null && (getLength() + str.length()) > maxLength) {
			java.awt.Toolkit.getDefaultToolkit().beep();
		} else {
			if(str!=null){
				if (lowerCase)
					str = str.toLowerCase();
				// Upper case is applied last, so it wins if both flags are set.
				if (upperCase)
					str = str.toUpperCase();
			}
			super.insertString(offset, str, arg);
		}
	}
}

/*
 * A Swing text field whose type (free, alphanumeric, integer or decimal) decides which document
 * filter it installs, so typed characters are checked as they arrive. Every setter that changes
 * length, case, decimal, sign or grouping rules rebuilds the document for the current type, so the
 * filter reflects the latest settings. Numeric values go in and out through one shared
 * DecimalFormat, which is reconfigured from the field's separators before each use. A focus
 * listener strips grouping while the user edits and reformats the value on exit, and validation by
 * required flag and regular expression recolours the field.
 */
package it.netservice.jdevexpress.edit;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class JDocTextField extends JTextField implements InputControl {
	
	/**
	 * Type codes accepted by setType; any other value installs no new document but is still stored
	 * as the type.
	 */
	public static final int NONE = -1;
	public static final int ALFANUMERIC = 0;
	public static final int NUMERIC = 1;
	public static final int FLOAT = 2;
	
	int maxLength = Integer.MAX_VALUE;
	int maxDecimal = 2;
	/**
	 * Separators default to the platform locale's symbols, read through the numeric filter's
	 * static helpers.
	 */
	char decimalChar = JNumericFieldFilter.getSystemDecimalChar();
    boolean negativeAllowed = false;
    private char groupingChar = JNumericFieldFilter.getSystemGroupingChar();
    private boolean groupingEnabled = false;
    /**
     * Shared formatter reused by getValue, setValue and the focus listener; its settings are
     * overwritten by updateDecimalFormat before each parse or format.
     */
    final DecimalFormat decimalFormat = new DecimalFormat();


    int type;
	boolean required  = false;
	String regEx = null;
	private boolean lowerCase = false;
	/**
	 * Uppercase is on by default, so an alphanumeric field converts input to capitals unless
	 * setLowerCase(true) or setUpperCase(false) is called.
	 */
	private boolean upperCase = true;
	private String invalidMessage = null;
	
	final static Color text_color = Color.blue;
	final static Color back_color = new Color(255,254, 254);
	final static Color border_color_off = new Color(128,128,128);
	/**
	 * The focused border colour is looked up from the look-and-feel defaults once, when the class
	 * loads.
	 */
	final static Color border_color_on = UIManager.getDefaults().getColor("CheckBox.focus");

	final static Border border_on = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(border_color_on), BorderFactory.createEmptyBorder(3, 2, 3, 3));
	final static Border border_off = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(border_color_off), BorderFactory.createEmptyBorder(3, 2, 3, 3));
	final static Border border_disable = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.lightGray), BorderFactory.createEmptyBorder(3, 2, 3, 3));

	public JDocTextField(){
		this(NONE);
	}

	
	/**
	 * The border is set after setType and the focus listener are installed; the white background
	 * is replaced by the default background on the first focus gain.
	 */
	public JDocTextField(int type) {
		setBackground(Color.white);
		setType(type);
		setFocusBorder(this);
		this.setBorder(border_off);
	}
	
	public int getType(){
		return type;
	}
	
	public void setType(int type){
		switch(type){
			case NONE:
				// The text is read before the document is swapped and written back afterwards,
				// because a new default model starts empty.
				String text = getText();
				setDocument(createDefaultModel());
				setHorizontalAlignment(JTextField.LEFT);
				setText(text);
				break;
			case ALFANUMERIC:
				setAlfaDocument();
				break;
			case NUMERIC:
				setNumericDocument();
				break;
	
			case FLOAT:
				setFloatDocument();
				break;
		}
		this.type = type;
	}
	
	void setAlfaDocument(){
		String text = getText();
		setHorizontalAlignment(JTextField.LEFT);
		JTextCaseFilter filter = new JTextCaseFilter(maxLength,lowerCase,upperCase);
		setDocument(filter);
		setText(text);
	}

	
	/**
	 * The accepted set is digits plus the grouping character when grouping is on. The current text
	 * is not copied into the new document, so the field is empty after a rebuild.
	 */
	void setNumericDocument(){
		JNumericFieldFilter filter = new JNumericFieldFilter("0123456789" + (groupingEnabled ? groupingChar : ""));
		setHorizontalAlignment(JTextField.RIGHT);
		filter.setMaxLength(maxLength);
		filter.setNegativeAccepted(negativeAllowed);
		setDocument(filter);
	}

	void setFloatDocument(){
		// The decimal type adds the decimal character to the accepted set; with ',' as decimal and
		// '.' as grouping (grouping on), the filter accepts 0123456789,. and at most maxDecimal
		// digits after the comma.
		JNumericFieldFilter filter = new JNumericFieldFilter("0123456789" + this.decimalChar + (groupingEnabled ? groupingChar : ""));
		filter.setMaxLength(maxLength);
		filter.setDecimalChar(decimalChar);
		filter.setMaxDecimal(maxDecimal);
		filter.setNegativeAccepted(negativeAllowed);
		setHorizontalAlignment(JTextField.RIGHT);
		setDocument(filter);
	}
	
	/**
	 * Returns null for non-numeric types, for empty text and whenever parsing throws. Parsing uses
	 * the same separators as formatting, so '1.234,50' with '.' grouping and ',' decimal yields
	 * 1234.50.
	 */
	public BigDecimal getValue(){
		if(type != FLOAT && type != NUMERIC)return null;
		String text = getText();
		if(text == null || "".equals(text))return null;
		
		updateDecimalFormat();
		decimalFormat.setParseBigDecimal(true);
 		try{
 			return (BigDecimal) decimalFormat.parse(text);
 		}catch(Exception ex){
 			return null;
 		}
	}
	
	/**
	 * Goes through double, so a null value throws and the decimal is rounded to double precision
	 * before formatting.
	 */
	public void setValue(BigDecimal value){
		setValue(value.doubleValue());
	}
	
	/**
	 * Ignored unless the type is NUMERIC or FLOAT. With FLOAT, maxDecimal 2 and grouping on using
	 * '.' and ',', 1234.5 becomes '1.234,50'; with NUMERIC the fraction is rounded away.
	 */
	public void setValue(double value){
		if(type == FLOAT || type == NUMERIC){
			updateDecimalFormat();
			String text = decimalFormat.format(value);
			setText(text);
			}
	}
	
	/**
	 * Goes through long, so a value outside the long range keeps only its low 64 bits.
	 */
	public void setValue(BigInteger value){
		setValue(value.longValue());
	}

	public void setValue(long value){
		if(type == FLOAT || type == NUMERIC){
			updateDecimalFormat();
			String text = decimalFormat.format(value);
			setText(text);
			}
	}


    /**
     * VALIDAZIONE TRAMITE REGULAR EXPRESSION E CAMPO OBBLIGATORIO
     */
    public boolean isValidInput() {
    	// The regex uses find, so a match anywhere in the text passes; the required check then
    	// also demands non-empty text. A valid result leaves the colours as they are, and focus
    	// gain restores them.
    	boolean isValid = true;
    	
    	if(regEx!=null && !"".equals(regEx)){
	        Pattern pattern = Pattern.compile(regEx);
	        Matcher m = pattern.matcher(getText());
	        isValid = m.find();
    	}
        
    	if (required){
        	isValid = isValid && getText() != null && !"".equals(getText());
    	}

        if (!isValid) {
            setBackground(invalidColor);
    		this.setBorder(border_invalid);
        } 
        return isValid;
    }

	public void setInvalidMessage(String message) {
		this.invalidMessage = message;
	}

	public String getInvalidMessage() {
		return invalidMessage;
	}




	public boolean isLowerCase() {
		return lowerCase;
	}

	public void setLowerCase(boolean lowerCase) {
		this.lowerCase = lowerCase;
		// Lower and upper case are mutually exclusive: turning one on turns the other off, then
		// the alphanumeric filter is rebuilt so the change applies to later typing.
		if(lowerCase)upperCase = false;
		if(type == ALFANUMERIC)setAlfaDocument();
	}

	public boolean isUpperCase() {
		return upperCase;
	}

	public void setUpperCase(boolean upperCase) {
		this.upperCase = upperCase;
		if(upperCase)lowerCase = false;
		if(type == ALFANUMERIC)setAlfaDocument();
	}

	public void setRequired(boolean required) {
		this.required = required;
		// The background switches at once; opacity is forced so the tint is actually painted.
		setBackground((required ? requiredColor : back_color));
		setOpaque(true);
	}


	public boolean isRequired() {
		return required;
	}

	public void setExpression(String regEx) {
		this.regEx = regEx;
		if(regEx!=null && !"".equals(regEx)){
			// The verifier only recolours the field when focus leaves and always lets focus move
			// on; isValidInput is the check that reports failure.
			setInputVerifier(new RegExInputVerifier(regEx));
		}else{
			setInputVerifier(null);
		}
	}



	public String getExpression() {
		return regEx;
	}
	
	public void setMaxLength(int maxLength) {
		// Stores the limit and rebuilds the filter for the current type; for NONE the limit is
		// only stored and not enforced.
		this.maxLength  = maxLength;
		if(type == FLOAT)setFloatDocument();
	    if(type == NUMERIC)setNumericDocument();

		if(type == ALFANUMERIC)setAlfaDocument();
	}
	
	public int getMaxLength() {
		return this.maxLength;
	}
	
	public void setDecimalChar(char decimalChar) {
		this.decimalChar = decimalChar;
		if(type == FLOAT)setFloatDocument();
	}
	
	public char getDecimalChar() {
		return this.decimalChar;
	}
	
	public void setMaxDecimal(int maxDecimal) {
		this.maxDecimal = maxDecimal;
		if(type == FLOAT)setFloatDocument();
	}
	
	public int getMaxDecimal() {
		return this.maxDecimal;
	}
	
	public void setNegativeAllowed(boolean negativeAllowed) {
		this.negativeAllowed = negativeAllowed;
		if(type == NUMERIC)setNumericDocument();
		if(type == FLOAT)setFloatDocument();
	}
	
	public boolean getNegativeAllowed() {
		return this.negativeAllowed;
	}
	
	/**
	 * Background used when the field is not flagged invalid: the required tint or the near-white
	 * default.
	 */
	protected Color getDefaultBackgroud(){
		return (required ? requiredColor : back_color);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Enabling, or making the field editable, always resets it to the unfocused border, even
		// if it was showing the invalid border.
		if(enabled)this.setBorder(border_off);
		else this.setBorder(border_disable);
	}
	
	@Override
	public void setEditable(boolean b) {
		super.setEditable(b);
		if(b)this.setBorder(border_off);
		else this.setBorder(border_disable);
	}

	
	/**
	 * PER VALIDAZIONE TRAMITE REGULAR EXPRESSION
	 */
	private class RegExInputVerifier extends InputVerifier {

		private String regExp;
		
		public RegExInputVerifier(String regExp) {
			this.regExp = regExp;
		}

		/**
		 * Recompiles the pattern on every verification and returns true whatever the match result,
		 * so it never blocks focus transfer.
		 */
		@Override
		public boolean verify(JComponent input) {
			JTextField textField = (JTextField)input;
	        Pattern pattern = Pattern.compile(regExp);
	        Matcher m = pattern.matcher(textField.getText());
	        boolean find = m.find();
	        if(!find){
	        	textField.setBackground(invalidColor);
	        }else{
	        	textField.setBackground(getDefaultBackgroud());
	        }
			return true;
		}
	}
	
	public char getGroupingChar() {
		return this.groupingChar;
	}
	
	public void setGroupingChar(char groupingChar) {
		this.groupingChar = groupingChar;
		if(type == FLOAT)setFloatDocument();
	    if(type == NUMERIC)setNumericDocument();
	}
	
	public boolean isGroupingEnabled() {
		return this.groupingEnabled;
	}
	
	public void setGroupingEnabled(boolean groupingEnabled) {
		this.groupingEnabled = groupingEnabled;
		if(type == FLOAT)setFloatDocument();
	    if(type == NUMERIC)setNumericDocument();
	}
	
	/**
	 * Builds fresh symbols from the field's separators each time, so changes to decimalChar or
	 * groupingChar take effect on the next parse or format. FLOAT fixes the fraction digits at
	 * exactly maxDecimal; other types allow none.
	 */
	private void updateDecimalFormat(){
		DecimalFormatSymbols symb = new DecimalFormatSymbols();
		symb.setDecimalSeparator(decimalChar);
		symb.setGroupingSeparator(getGroupingChar());
        decimalFormat.setDecimalFormatSymbols(symb);
        decimalFormat.setGroupingUsed(isGroupingEnabled());
        if(type == FLOAT){
        	decimalFormat.setMinimumFractionDigits(maxDecimal);
        	decimalFormat.setMaximumFractionDigits(maxDecimal);
        }else{
        	decimalFormat.setMaximumFractionDigits(0);
        }
	}
	
	
    /**
     * Installed by the constructor and usable on any JTextField, but only JDocTextField instances
     * get the switch between numeric edit and display forms. Nothing happens while the field is
     * disabled or read-only.
     */
    public static void setFocusBorder(final JTextField textField) {
        textField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent evt) {
            	if(textField.isEditable() && textField.isEnabled()){
                    textField.setBorder(border_on);
                    if(textField instanceof JDocTextField){
                    	textField.setBackground(((JDocTextField)textField).getDefaultBackgroud());
                    	JDocTextField jdev = (JDocTextField)textField;
                        // While focused, the filter converts a typed '.' or ',' to the decimal
                        // character. The value is shown without grouping and selected so typing
                        // overwrites it; an empty field gives a null value, and the resulting
                        // exception path clears the text.
                        if(jdev.getType() == FLOAT || jdev.getType() == NUMERIC){
                        	((JNumericFieldFilter)jdev.getDocument()).setHasFocus(true);
                        	try{
	                        	BigDecimal v = jdev.getValue();
	                        	jdev.decimalFormat.setGroupingUsed(false);
	                        	jdev.setText(jdev.decimalFormat.format(v.doubleValue()));
	                        	jdev.selectAll();
                        	}catch(Exception ex){
                        		jdev.setText("");
                        	}
                        }

                    }
                }
            }

            @Override
            public void focusLost(FocusEvent evt) {
            	if(textField.isEditable() && textField.isEnabled()){
	                textField.setBorder(border_off);
	                if(textField instanceof JDocTextField){
	                	JDocTextField jdev = (JDocTextField)textField;
	                	// On exit the filter stops converting separators, and the text is parsed
	                	// and reformatted with grouping restored: '1234,5' becomes '1.234,50' with
	                	// two decimals. Empty or unparseable text ends up cleared.
	                	if(jdev.getType() == FLOAT || jdev.getType() == NUMERIC){
	                    	((JNumericFieldFilter)jdev.getDocument()).setHasFocus(false);
	                		try{
			                	BigDecimal v = jdev.getValue();
			                	jdev.setValue(v);
	                		}catch(Exception ex){
	                			jdev.setText("");
	                		}
	                	}
	                }
            	}
            }
        });
    }
}

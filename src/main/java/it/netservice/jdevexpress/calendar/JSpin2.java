package it.netservice.jdevexpress.calendar;

import it.netservice.jdevexpress.edit.JDocTextField;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.FlatButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Numeric spinner made of a text field and plus/minus buttons.
 */
@SuppressWarnings("serial")
public class JSpin2 extends JPanel implements CaretListener,
		AdjustmentListener, ActionListener {

	/**
	 * Components composing this control.
	 */
	protected JDocTextField textField;
	protected JPanel panelButtons;
	protected JButton btnPlus;
	protected JButton btnMinus;

	private Color darkGreen = new Color(0, 150, 0);

	private int min = 0;
	private int max = 100;

	private int value = 0;
	
	private int step = 1;

	/**
	 * Component default value.
	 */
	protected int defaultValue = 0;

	/**
	 * Creates a new <code>JSpin2</code>.
	 */
	public JSpin2() {
		super();
		setLayout(new BorderLayout());
		textField = new JDocTextField(JDocTextField.NUMERIC);
		textField.addCaretListener(this);
		textField.addActionListener(this);
		textField.setNegativeAllowed(true);
		textField.setText(Integer.toString(value));
		add(textField, BorderLayout.CENTER);

		panelButtons = new JPanel();
		panelButtons.setLayout(new BorderLayout());

		btnPlus = new JButton("", Icons.PLUS);
		btnPlus.setPreferredSize(new Dimension(15, textField
				.getPreferredSize().height / 2));
		btnPlus.setFocusPainted(false);
		btnPlus.setFocusable(false);
		btnPlus.setBorder(BorderFactory.createEmptyBorder());

		FlatButton.setOn(btnPlus);

		btnMinus = new JButton("", Icons.MINUS);
		btnMinus.setPreferredSize(new Dimension(15,
				textField.getPreferredSize().height / 2));
		btnMinus.setFocusPainted(false);
		btnMinus.setFocusable(false);
		btnMinus.setBorder(BorderFactory.createEmptyBorder());
		btnMinus.setOpaque(false);

		FlatButton.setOn(btnMinus);

		setOpaque(false);
		panelButtons.setOpaque(false);

		panelButtons.add(btnPlus, BorderLayout.NORTH);
		panelButtons.add(btnMinus, BorderLayout.SOUTH);

		add(panelButtons, BorderLayout.EAST);

		btnPlus.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (btnPlus.isEnabled()) {
					try {
						int testValue = Integer.valueOf(textField.getText());
						setValue(testValue + step, true, false);
					} catch (NumberFormatException ex) {
					}
				}
			}
		});

		btnMinus.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (btnMinus.isEnabled()) {
					try {
						int testValue = Integer.valueOf(textField.getText());
						setValue(testValue - step, true, false);
					} catch (NumberFormatException ex) {
					}
				}
			}
		});

		btnPlus.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				Component comp = getNextFocusableComponent();
				if (comp != null)
					comp.requestFocus();
			}
		});

		textField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				textFieldKeyReleased(e);
			}
		});

		textField.addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent e) {
				textMouseWheelMoved(e);
			}
		});

	}
	

	/**
	 * Gets the text control component
	 * 
	 * @return JDocTetxtField
	 */
	public JDocTextField getTextField() {
		return textField;
	}

	/**
	 * Text mouse wheel moved.
	 * 
	 * @param e
	 *            MouseWheelEvent
	 */
	private void textMouseWheelMoved(MouseWheelEvent e) {
		if (isEnabled()) {
			try {
				int testValue = Integer.valueOf(textField.getText()).intValue();
				testValue += e.getWheelRotation() > 0 ? -1 : 1;
				setValue(testValue, true, false);
			} catch (NumberFormatException ex) {
			}
		}
	}

	/**
	 * Text field key released.
	 * 
	 * @param evt
	 *            KeyEvent
	 */
	private void textFieldKeyReleased(KeyEvent evt) {
		if (isEnabled()) {
			try {
				int testValue = Integer.valueOf(textField.getText()).intValue();
				if (evt.getKeyCode() == KeyEvent.VK_UP) {
					setValue(testValue + step, true, false);
				}
				if (evt.getKeyCode() == KeyEvent.VK_DOWN) {
					setValue(testValue - step, true, false);
				}
			} catch (NumberFormatException ex) {
				if (textField.getText().equals("")) {
					setValue(defaultValue, true, false);
				}
			}

			processKeyEvent(evt);
		}
	}


	/**
	 * Sets the value of the component.
	 * 
	 * @param newValue
	 *            the value
	 * @param updateTextField
	 *            update the associated text field
	 * @param updateScrollbar
	 *            not used here
	 */
	protected void setValue(int newValue, boolean updateTextField,
			boolean updateScrollbar) {

		int oldValue = value;

		if (newValue < min)
			value = min;
		else if (newValue > max)
			value = max;
		else
			value = newValue;

		if (updateTextField) {
			textField.setText(Integer.toString(value));
			textField.setForeground(Color.black);
		}
		
		firePropertyChange("value", oldValue, value);
	}
	
	/**
	 * Sets the value of the component.
	 * 
	 * @param newValue
	 *            the value
	 */
	public void setValue(int newValue) {
		setValue(newValue, true, true);
	}

	/**
	 * Gets the current value of the component.
	 * 
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Sets the minimum value of the range.
	 * 
	 * @param newMinimum
	 *            the minimum
	 */
	public void setMinimum(int newMinimum) {
		min = newMinimum;
	}

	/**
	 * Gets the minimum value of the range.
	 * 
	 * @return the minimum value
	 */
	public int getMinimum() {
		return min;
	}

	/**
	 * Sets the maximum value of the range.
	 * 
	 * @param newMaximum
	 *            the maximum
	 */
	public void setMaximum(int newMaximum) {
		max = newMaximum;
	}

	/**
	 * Gets the maximum value of the range.
	 * 
	 * @return int
	 */
	public int getMaximum() {
		return max;
	}

	/**
	 * Sets the step value of the range.
	 * 
	 * @param step
	 *            the step
	 */
	public void setStep(int step) {
		this.step = step;
	}

	/**
	 * Gets the step value of the range.
	 * 
	 * @return int
	 */
	public int getStep() {
		return step;
	}

	/**
	 * Sets default starting value.
	 * 
	 * @param v
	 *            the default value
	 */
	public void setDefaultValue(int v) {
		defaultValue = v;
	}

	/**
	 * Gets default starting value.
	 * 
	 * @return int
	 */
	public int getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Sets the font.
	 * 
	 * @param font
	 *            Font
	 */
	public void setFont(Font font) {
		if (textField != null) {
			textField.setFont(font);
		}
	}

	/**
	 * Sets the foreground color.
	 * 
	 * @param fg 
	 *            Color
	 */
	public void setForeground(Color fg) {
		if (textField != null ) {
			textField.setForeground(fg);
		}
	}

	/**
	 * Text field caret position changed.
	 * 
	 * @param e
	 *            CaretEvent
	 */
	public void caretUpdate(CaretEvent e) {
		try {
			int testValue = Integer.valueOf(textField.getText()).intValue();
			if ((testValue >= min) && (testValue <= max)) {
				textField.setForeground(darkGreen);
				setValue(testValue, false, false);
			} else {
				textField.setForeground(Color.red);
			}
		} catch (Exception ex) {
			// when field is empty or value is not a number
			if (ex instanceof NumberFormatException)
				textField.setForeground(Color.red);
		}
	
		textField.repaint();
	}

	/**
	 * Invoked when an adjustable value changes.
	 * 
	 * @param e
	 *            AdjustmentEvent
	 */
	public void adjustmentValueChanged(AdjustmentEvent e) {
		setValue(max + min - e.getValue(), true, false);
	}

	/**
	 * Invoked when an action occurs.
	 * 
	 * @param e
	 *            ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		if (textField.getForeground().equals(darkGreen))
			try {
				setValue(Integer.valueOf(textField.getText()).intValue());
			} catch (NumberFormatException ex) {
			}

		doEnter(textField);
	}

	/**
	 * Call enter action listener bind to a KeyStroke.ENTER object.
	 * 
	 * @param comp
	 *            JComponent
	 */
	private void doEnter(JComponent comp) {
		InputMap inputMap = comp
				.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		if (inputMap != null) {
			Object key = inputMap.get(KeyStroke.getKeyStroke("ENTER"));
			Action a = key != null ? comp.getActionMap().get(key) : null;
			if (a != null)
				a.actionPerformed(new ActionEvent(comp, ActionEvent.ACTION_PERFORMED, key.toString()));
		}

		if (comp.getParent() instanceof JComponent)
			doEnter((JComponent) comp.getParent());
	}
	
	/**
	 * Sets if component is editable.
	 * @param value 
	 * true if editable.
	 */
	public void setEditable(boolean value) {
		textField.setEditable(value);
		btnPlus.setEnabled(value);
		btnMinus.setEnabled(value);
	}
	
	/**
	 * Enables the component.
	 * 
	 * @param value 
	 * true if enable.
	 */
	public void setEnabled(boolean value) {
		textField.setEnabled(value);
		btnPlus.setEnabled(value);
		btnMinus.setEnabled(value);
	}

}

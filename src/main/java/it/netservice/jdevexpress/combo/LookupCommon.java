/*
 * Provides the shared base for lookup widgets: a row holding an editable first description field,
 * a read-only second description field, a search button and a clear button. Subclasses decide what
 * the search button does through arrowDown_mouseReleased, and the selected RowData is kept in
 * selectedRow. The required, valid-input and invalid-message checks needed by InputControl are all
 * passed on to the first description field. Action listeners are notified through
 * fireSearchAction, and clearing the selection fires an "IDLOOKUP" property change.
 */
package it.netservice.jdevexpress.combo;

import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.edit.InputControl;
import it.netservice.jdevexpress.edit.JDocTextField;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.FlatButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.apache.log4j.Logger;

abstract public class LookupCommon extends JPanel implements InputControl {

	private static Logger log = Logger.getLogger(LookupCommon.class);
	private GridBagLayout gridBagLayout1 = new GridBagLayout();

	/**
	 * Created lazily by the first addActionListener call, so it stays null until a listener is
	 * registered.
	 */
	transient Vector<ActionListener> actionListeners;

	private Border borderField = BorderFactory.createCompoundBorder(BorderFactory
			.createLineBorder(Color.gray), BorderFactory.createEmptyBorder(3,3,3,3));
	/**
	 * Has only top and bottom lines so the middle field joins up with the bordered fields beside
	 * it.
	 */
	private Border borderCentralField = BorderFactory.createCompoundBorder(BorderFactory
			.createMatteBorder(1,0,1,0,Color.gray), BorderFactory.createEmptyBorder(3,3,3,3));

	protected JDocTextField fieldNome=new JDocTextField(JDocTextField.NONE);
	protected JDocTextField fieldCognome=new JDocTextField(JDocTextField.ALFANUMERIC);
	protected JButton btnTrash = new JButton();
	protected JButton btnArrowDown = new JButton();
	
	protected RowData selectedRow=null;
	
	public LookupCommon() {
		try {
			// Any failure during layout setup is logged rather than thrown, so the constructor
			// always returns, though the panel may be only partly built.
			jbInit();
		} catch (Exception ex) {
			log.error("Impossibile creare LookupCommon", ex);
		}
	}
	
	public String getDescrizione1() {
		return fieldCognome.getText();
	}
	
	public void setDescrizione1(String value) {
		fieldCognome.setText(value);
		fieldCognome.setCaretPosition(0);
		// Both description setters rebuild the shared tooltip from the current text of both
		// fields.
		setToolTip();
	}
	
	public String getDescrizione2() {
		return fieldNome.getText();
	}
	
	
	public void setDescrizione2(String value) {
		fieldNome.setText(value);
		fieldNome.setCaretPosition(0);
		setToolTip();
	}
	
	public void setSelectedRow(RowData row) {
		selectedRow = row;
	}
	
	public RowData getSelectedRow() {
		return selectedRow;
	}
	
	public void setEnabled(boolean enable){
		super.setEnabled(enable);
		fieldCognome.setEnabled(enable);
		fieldNome.setEnabled(enable);
		btnArrowDown.setEnabled(enable);
		btnTrash.setEnabled(enable);
		// setEnabled also sets the second description field back to read-only each time, so
		// enabling the panel never makes that field editable.
		fieldNome.setEditable(false);
	}
	
	void setToolTip() {
		// The two descriptions are joined with a space. When both are blank the tooltips are
		// removed rather than set to a lone space.
		String text = getDescrizione1() + " " + getDescrizione2();
		if (text.trim().length()==0){
			fieldNome.setToolTipText(null);
			fieldCognome.setToolTipText(null);
		} else {
			fieldNome.setToolTipText(text);
			fieldCognome.setToolTipText(text);
		}
	}
	
	public synchronized void addActionListener(ActionListener l) {
		if (actionListeners == null) {
			actionListeners = new Vector<ActionListener>();
		}
		actionListeners.add(l);
	}

	public synchronized void removeActionListener(ActionListener l) {
		if (actionListeners != null) {
			actionListeners.remove(l);
		}
	}
	
	/**
	 * Returns the live internal Vector, or null if no listener has ever been added.
	 */
	public synchronized Vector getActionListeners() {
		return actionListeners;
	}

	/**
	 * Notifica l'evento ai listener registrati, se il componente e' abilitato.
	 * @param event ActionEvent
	 */
	protected void fireSearchAction(ActionEvent event) {

		if (actionListeners != null && isEnabled()) {
			// Looping over a clone means a listener that adds or removes listeners during dispatch
			// does not change the loop that is running.
			Vector listeners = (Vector) actionListeners.clone();
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((ActionListener) listeners.elementAt(i)).
						actionPerformed(event);
			}
		}
	}

	public boolean isRequired(){
		return fieldCognome.isRequired();
	}
	
	public void setRequired(boolean required){
		fieldCognome.setRequired(required);
	}
	
	public boolean isValidInput() {
		return fieldCognome.isValidInput();
	}
	
	public void setInvalidMessage(String message) {
		fieldCognome.setInvalidMessage(message);
	}
	
	public String getInvalidMessage() {
		return fieldCognome.getInvalidMessage();
	}
	
	private void jbInit() throws Exception {

		// The size and bounds set here are overridden by the parent's layout manager, while the
		// preferred size of 358 by 20 is what that layout reads.
		setSize(new Dimension(512, 20));
		setPreferredSize(new Dimension(358, 20));
		setLayout(gridBagLayout1);
		setBounds(new Rectangle(10, 10, 358, 20));
		setBorder(BorderFactory.createEmptyBorder());

		fieldNome.setEditable(false);
		fieldNome.setBackground(SystemColor.window);
		fieldNome.setBorder(borderCentralField);
		fieldCognome.setBorder(borderField);
		fieldCognome.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				fieldCognome_focusLost(e);
			}
		});
		
		btnArrowDown.setToolTipText("Ricerca");
		btnArrowDown.setBorder(BorderFactory.createLineBorder(Color.gray));
		btnArrowDown.setIcon(Icons.FRECCIA_GIU);
		btnArrowDown.setFocusPainted(false);
		btnArrowDown.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				arrowDown_mouseReleased(e);
			}
		});

		btnTrash.setToolTipText("Elimina selezione");
		btnTrash.setIcon(Icons.CESTINO);
		btnTrash.setBorder(BorderFactory.createLineBorder(Color.gray));
		btnTrash.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				btnTrash_mouseReleased(e);
			}
		});
		FlatButton.setOn(btnTrash);

		// The two text fields are in grid columns 1 and 2 and share any extra width equally
		// through weight 1.0, with 120 pixels of internal horizontal padding each. The buttons in
		// columns 3 and 4 have weight 0 and stay at their own size.
		add(fieldCognome, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 120, 8));
		add(fieldNome, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 120, 10));

		add(btnArrowDown, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 7, 2));
		add(btnTrash, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));

	}

	/**
	 * Clears both descriptions and the selected row, then fires "IDLOOKUP" from "" to null.
	 * Because the old and new values differ, the change event is always delivered.
	 */
	protected void btnTrash_mouseReleased(MouseEvent e) {
		if (isEnabled()){
			setDescrizione1("");
			setDescrizione2("");
			setSelectedRow(null);
			fieldCognome.requestFocusInWindow();
			firePropertyChange("IDLOOKUP", "", null);
		}
	}

	/**
	 * Called when the search button is released. Subclasses put their search behavior here.
	 */
	protected abstract void arrowDown_mouseReleased(MouseEvent e);
	
	private void fieldCognome_focusLost(FocusEvent e) {
		// Puts back the normal border on focus loss, in case another part of the code changed the
		// field's border while it had focus.
		fieldCognome.setBorder(borderField);
	}

}

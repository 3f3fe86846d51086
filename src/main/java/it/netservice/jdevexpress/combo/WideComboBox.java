package it.netservice.jdevexpress.combo;

import it.netservice.jdevexpress.edit.InputControl;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Combo box whose popup list is as wide as its longest item, even when the box is narrower. A
 * required combo is tinted, and it is invalid while nothing is selected.
 */
public class WideComboBox extends JComboBox implements InputControl {

	private boolean required = false;
	private String invalidMessage = "Selezionare un valore";

	public WideComboBox() {
		super();
		addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				widenPopup();
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
	}

	/**
	 * The popup's scroll pane gets the width of the longest item when that exceeds the box.
	 */
	private void widenPopup() {
		Object child = getUI().getAccessibleChild(this, 0);
		if (child instanceof JPopupMenu && ((JPopupMenu) child).getComponent(0) instanceof JScrollPane) {
			JScrollPane scroller = (JScrollPane) ((JPopupMenu) child).getComponent(0);
			Dimension size = scroller.getPreferredSize();
			JList list = (JList) scroller.getViewport().getView();
			size.width = Math.max(size.width, list.getPreferredSize().width + scroller.getVerticalScrollBar().getPreferredSize().width);
			scroller.setPreferredSize(size);
			scroller.setMaximumSize(size);
		}
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
		setBackground(required ? requiredColor : null);
	}

	public boolean isValidInput() {
		boolean isValid = !required || getSelectedItem() != null && !"".equals(getSelectedItem().toString());
		if (!isValid)
			setBackground(invalidColor);
		return isValid;
	}

	public void setInvalidMessage(String message) {
		this.invalidMessage = message;
	}

	public String getInvalidMessage() {
		return invalidMessage;
	}
}

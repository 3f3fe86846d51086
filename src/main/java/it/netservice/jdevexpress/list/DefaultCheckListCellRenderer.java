/*
 * A single check box is reused for every cell: each call resets its text, tick, colours, enabled
 * state and font from the list and the row, then returns itself to be stamped.
 */
package it.netservice.jdevexpress.list;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Draws each list item as a check box, ticked when the item is a selected entry of a
 * CheckListModel.
 */
public class DefaultCheckListCellRenderer extends JCheckBox implements ListCellRenderer {

	public DefaultCheckListCellRenderer() {
		setOpaque(true);
		setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		setText(value == null ? "" : value.toString());
		// With any other model the tick is left as the previous call set it.
		if (list.getModel() instanceof CheckListModel)
			setSelected(((CheckListModel) list.getModel()).isChecked(index));
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		setEnabled(list.isEnabled());
		setFont(list.getFont());
		return this;
	}
}

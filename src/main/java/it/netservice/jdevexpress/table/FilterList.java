/*
 * Shows the distinct values of one table column as a Swing list for choosing filter values, drawn
 * either as plain labels or as check boxes depending on the multi-select flag. A mouse-motion
 * listener records the row under the pointer, and both renderers draw that row as selected. Each
 * renderer caches the values of every filter on its column, taken from the model's root filter
 * group and all its subgroups, and draws matching rows in red, with a filter icon or a ticked box.
 * That cache is filled when a renderer is built and refreshed through updateUI.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.list.DefaultCheckListCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.UIManager;

class FilterList extends JList {

	/**
	 * Index of the row under the mouse pointer, or -1 when there is none; locationToIndex also
	 * gives -1 for an empty list.
	 */
	private int indexMouseRollover = -1;

	private boolean multiSelect;

	private PropertyColumn pc;

	private RowDataTableModel dataTableModel;

	public FilterList(Vector v, PropertyColumn pc,
			RowDataTableModel dataTableModel, boolean multiSelect) {
		super(v);
		this.pc = pc;
		this.dataTableModel = dataTableModel;
		this.multiSelect = multiSelect;
		addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int index = locationToIndex(p);
				// Repaints only when the pointer moves onto a different row, not on every move
				// within the same row.
				if (index != indexMouseRollover) {
					indexMouseRollover = index;
					repaint();
				}
			}
		});
		setMultiSelectRenderer(multiSelect);
	}

	/**
	 * Installs a new renderer, which reads the current filter values in its own constructor.
	 */
	void setMultiSelectRenderer(boolean multiSelect) {
		if (multiSelect)
			setCellRenderer(new CheckCellDataRenderer(pc));
		else
			setCellRenderer(new CellDataRenderer(pc));
	}

	@Override
	public void updateUI() {
		super.updateUI();
		setBackground(UIManager.getColor("MenuItem.background"));
		// The renderer checks only match once setMultiSelectRenderer has installed one of the two
		// inner classes; the default renderer in place during JList construction is skipped.
		if (getCellRenderer() instanceof CheckCellDataRenderer)
			((CheckCellDataRenderer) getCellRenderer()).updateFilters();
		else if (getCellRenderer() instanceof CellDataRenderer)
			((CellDataRenderer) getCellRenderer()).updateFilters();
	}

	/**
	 * Walks the root filter group and every subgroup and gathers the value of each filter on this
	 * column; duplicates collapse in the set and a null value is kept. Rows are matched against
	 * formatted captions, so a filter only highlights a row when its stored value equals that
	 * text.
	 */
	public Set<String> updateFiltersValue(PropertyColumn pc) {
		Set<String> filtersValue = new HashSet<String>();
		List<FilterProperty> filters = dataTableModel.getRootFilterGroup()
				.getAllSubFiltersProperty(pc);
		for (FilterProperty fp : filters) {
			filtersValue.add(fp.getValue());
		}
		return filtersValue;
	}

	class CellDataRenderer extends DefaultListCellRenderer {

		PropertyColumn pc;

		Set<String> filtersValue;

		CellDataRenderer(PropertyColumn pc) {
			this.pc = pc;
			updateFilters();
		}

		void updateFilters() {
			filtersValue = updateFiltersValue(pc);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			// Treats the hovered row as selected so the rollover shows with the selection colours.
			if (indexMouseRollover != -1 && indexMouseRollover == index)
				isSelected = true;
			super.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
			setHorizontalAlignment(LEFT);
			if (value == null)
				setText("(vuoto)");
			else if (value instanceof String)
				setText((String) value);
			else if (value instanceof CellData) {
				// Cell data is resolved to the column's value and then formatted, and the
				// formatted caption is what gets shown and compared with the filter values.
				Object resValue = dataTableModel.resolveRowDataValue(
						(CellData) value, pc);
				String caption = dataTableModel.objectFormatter(resValue, pc);
				if (caption == null || "".equals(caption))
					caption = "(vuoto)";
				setText(caption);
				// The placeholder text has already replaced an empty caption here, so an empty row
				// matches only a filter whose value is that placeholder.
				if (filtersValue.contains(caption)) {
					setIcon(Icons.FILTER_ON);
					setForeground(Color.RED);
				} else {
					if (resValue instanceof ImageIcon)
						setIcon((ImageIcon) resValue);
					else
						setIcon(null);
				}
				// In single-select mode non-string data, such as numbers, is right-aligned.
				if (!multiSelect && !((CellData) value).isString())
					setHorizontalAlignment(RIGHT);
				else
					setHorizontalAlignment(LEFT);
			}
			return this;
		}
	}

	class CheckCellDataRenderer extends DefaultCheckListCellRenderer {

		PropertyColumn pc;

		Set<String> filtersValue;

		/**
		 * A blank icon hides the check box for null and plain-string entries, which are never
		 * ticked.
		 */
		Icon emptyIcon = new ImageIcon();

		/**
		 * Keeps the icon the base renderer has when this one is built, so cell-data rows can get
		 * it back after a blank icon was set.
		 */
		Icon defaultIcon = getIcon();

		CheckCellDataRenderer(PropertyColumn pc) {
			this.pc = pc;
			updateFilters();
		}

		void updateFilters() {
			filtersValue = updateFiltersValue(pc);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			if (indexMouseRollover != -1 && indexMouseRollover == index)
				isSelected = true;
			super.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
			if (value == null) {
				setText("(vuoto)");
				// Compares icons by identity and calls setIcon only when the icon actually
				// changes.
				if (getIcon() != emptyIcon)
					setIcon(emptyIcon);
				setSelected(false);
			} else if (value instanceof String) {
				setText((String) value);
				if (getIcon() != emptyIcon)
					setIcon(emptyIcon);
				setSelected(false);
			} else if (value instanceof CellData) {
				if (getIcon() != defaultIcon)
					setIcon(defaultIcon);
				Object resValue = dataTableModel.resolveRowDataValue(
						(CellData) value, pc);
				String caption = dataTableModel.objectFormatter(resValue, pc);
				// Unlike the plain renderer, the match happens before the placeholder is applied,
				// so an empty caption matches a filter whose value is an empty string.
				if (filtersValue.contains(caption)) {
					setSelected(true);
					setForeground(Color.RED);
				} else {
					setSelected(false);
				}
				if (caption == null || "".equals(caption))
					caption = "(vuoto)";
				setText(caption);
			}
			return this;
		}
	}

}

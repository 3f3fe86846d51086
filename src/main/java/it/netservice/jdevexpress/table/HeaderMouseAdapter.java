/*
 * Turns clicks on column headers into sorting and filtering. In a left click, a hit left of the
 * header's last 20 pixels toggles the sort on that column, and a hit in those last pixels opens a
 * popup list of the column's distinct values when filters are visible. selectionListAction
 * converts a choice from that list into changes on the model's filter tree, then reloads the data
 * while keeping the selected row. In multi-select mode, set by a flag or by holding Ctrl, values
 * picked for one column accumulate in an OR group instead of replacing each other.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.util.FrameUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.apache.log4j.Logger;

class HeaderMouseAdapter extends MouseAdapter{
	private static Logger log = Logger.getLogger(HeaderMouseAdapter.class);

	/**
	 * The two sentinel strings placed at the top of the filter list; selectionListAction tells
	 * them apart from CellData values by type and equals.
	 */
	final static String ALL_ITEMS = "(Tutti)";
	final static String PERSONAL_FILTER = "(Personalizzato...)";
	private TableDataPanel tableDataPanel;
	private JTreeTable dataTable;
	private RowDataTableModel dataTableModel;
	/**
	 * When true, each pick in the filter popup adds or removes one value instead of replacing the
	 * column's filter; holding Ctrl has the same effect for a single popup.
	 */
	private boolean multiSelect = false;

	HeaderMouseAdapter(TableDataPanel tableDataPanel){
		this.tableDataPanel = tableDataPanel;
		this.dataTable = tableDataPanel.dataTable;
		this.dataTableModel = tableDataPanel.dataTableModel;
	}

 /**
 * @return the multiSelect
 */
public boolean isMultiSelect() {
	return multiSelect;
}

/**
 * @param select the multiSelect to set
 */
public void setMultiSelect(boolean select) {
	multiSelect = select;
}

	@Override
	public void mouseClicked(final MouseEvent event){
		// Neither sorting nor filtering happens on a disabled or empty table.
		if (!dataTable.isEnabled()) {
			return;
		}

		if (dataTableModel.getRowCount() == 0 ) {
			return;
		}

		// Columns past the fixed ones scroll, so the point is shifted by the horizontal scroll
		// value and the column is looked up again. For example, x = 50 with scroll 200 becomes x =
		// 250.
		int column = dataTable.columnAtPoint(event.getPoint());	//ottengo la colonna passando il punto esatto del mouse
		//translate del punto base della fixed columns
		if (column >= tableDataPanel.getFixedColCount() ) {
			event.translatePoint(tableDataPanel.scrollPaneTable.getHorizontalScrollBar().getValue() , 0); //traslo il mouse dello scorrimento orizzontale

			column = dataTable.columnAtPoint( event.getPoint() );
		}
		int col = dataTable.convertColumnIndexToModel(column);
		// columnAtPoint yields -1 off any column, and the conversion keeps it, so the click is
		// ignored.
		if (col == -1) {
			return;
		}
		PropertyColumn pc = dataTableModel.getColumnMapping(col);


		Rectangle headerRect = dataTable.getTableHeader().getHeaderRect(column);	// rettangolo dell'intestazione della colonna

		// A right click in the sort zone passes a null column to do_ordinamento; the left-button
		// test below then returns.
		if (SwingUtilities.isRightMouseButton(event)){
			if ( headerRect.x + headerRect.width - 20 > event.getPoint().x ) { //Ordinamento
				do_ordinamento(null, false, null);
			}
		}

		if (!SwingUtilities.isLeftMouseButton(event)) {
			return;
		}

		// The last 20 pixels of the header are the filter zone. With x = 100 and width 120, clicks
		// at x < 200 sort and clicks at x >= 200 open the filter popup.
		if ( headerRect.x + headerRect.width - 20 > event.getPoint().x ) { //Ordinamento
			do_ordinamento(pc, false, null);
		} else {
			if (tableDataPanel.isVisibleFilters()) { //Filtri
				do_filter(dataTable, pc, headerRect, column, event);
			}
		}


	}

	/**
	 * String cells are the sentinels: PERSONAL_FILTER opens the custom filter dialog and ALL_ITEMS
	 * removes the column's filter. A CellData cell builds a filter whose caption is the formatted
	 * value, using LIKE for date cells and EQUAL otherwise.
	 */
	void selectionListAction( FilterList list,Object cell, PropertyColumn pc, boolean doMultiSelect) {
		RowData selectedRow = tableDataPanel.getSelectedRow();
		if (cell instanceof String){
			if (PERSONAL_FILTER.equals(cell)){ //filtro personalizzato
				tableDataPanel.showDlgFilterTable(pc, "string");
			}
			if (ALL_ITEMS.equals(cell)){
				dataTableModel.removeFilterData(pc);
			}
		} else{
			Object resValue = dataTableModel.resolveRowDataValue((CellData) cell, pc);
			String caption = dataTableModel.objectFormatter(resValue, pc);

			FilterProperty.Filters filterType = ((CellData)cell).isDate()? FilterProperty.Filters.LIKE : FilterProperty.Filters.EQUAL;

			if (doMultiSelect) {
				FilterGroup fg = dataTableModel.getRootFilterGroup();
				List<FilterProperty> filters = fg.getAllSubFiltersProperty(pc);

				// Se voglio togliere un sottofiltro
				FilterProperty findFp = fg.findFilterProperty(pc.getFieldName(), pc.getText(), filterType, ((CellData) cell).getType(), caption);
				// Picking a value that is already filtered toggles it off; its container group is
				// removed from its parent when left empty, unless it is the root.
				if (findFp != null) {
					FilterGroup fgContainer = fg.getFilterGroupContainer(findFp);
					fg.removeFilterProperty(findFp);
					if (fgContainer.filtersCount() == 0 && !fgContainer.isFilterGroupRoot()) {
						fgContainer.getFilterGroupParent().getSubGroupFilters().remove(fgContainer);
					}

				} else {
					FilterProperty newFp = new FilterProperty(pc.getFieldName(), pc.getText(),
							filterType, ((CellData) cell).getType(),caption);
					// Se voglio aggiungere un sottofiltro

					if (filters.size() == 0) {
						dataTableModel.setFilterData(newFp);
					} else {
						FilterGroup newFG;
						if (filters.size() == 1) {
							FilterProperty fp = filters.get(0);
							if (fp.getFilterType() == filterType){
								fg.removeFilterProperty(fp);
								newFG = new FilterGroup();
								newFG.setFilterType(FilterGroup.FilterType.OR);
								newFG.addFilterProperty(fp);
								newFG.addFilterProperty(newFp);
								fg.addFilterGroup(newFG);
							} else {
								fg.addFilterProperty(newFp);
							}
						} else if (filters.size() > 1) {

							FilterProperty fp = filters.get(0);
							newFG = fg.getFilterGroupContainer(fp);
							if (newFG == fg || newFG.getFilterType() != FilterGroup.FilterType.OR){
								newFG = new FilterGroup();
								newFG.setFilterType(FilterGroup.FilterType.OR);
								fg.removeFilterProperty(fp);
								newFG.addFilterProperty(fp);
								fg.addFilterGroup(newFG);
							}
							newFG.addFilterProperty(newFp);
						}
					}
				}
			} else {
				// Single select replaces any existing filter on the column with one value.
				dataTableModel.removeFilterData(pc);
				FilterProperty fp = new FilterProperty(pc.getFieldName(), pc.getText(),
						filterType, ((CellData) cell).getType(), caption);
				dataTableModel.setFilterData(fp);
			}

			list.updateUI();
		}

		// updateData receives the row selected before the change; the header repaint lets the
		// renderer refresh the filter icons and tooltips.
		tableDataPanel.updateData(selectedRow);
		dataTable.getTableHeader().repaint( );

	}

	/**
	 * Clicking the current sort field again flips the order flag, while a different or null column
	 * sets the flag to true. The sort then runs under a wait cursor: quick search cleared,
	 * expansion and selection saved, tree reordered, expansion restored. Failures are logged, and
	 * the cursor is reset in finally.
	 */
	protected void do_ordinamento(PropertyColumn pc, boolean isGroup, RowDataTableModel.RowDataNodeComparator cmp){
		if (cmp == null)
			cmp = dataTableModel.getComparator();

		//Cambio l'ordinamento se trovo lo stesso campo da ordinare
		if (pc != null && pc.getFieldName().equals(cmp.getSortProperty() )) {
			boolean order = !cmp.getSortOrder() ;
			cmp.setSortProperty(pc, order);
		} else {
			cmp.setSortProperty(pc, true);
		}


		try {
			FrameUtil.getLastActiveWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			tableDataPanel.clearQuickSearch();
			dataTable.saveExpandNodes();
			tableDataPanel.saveSelectedNodes();
			dataTableModel.reorderTree(isGroup, cmp);

			dataTable.restoreExpandNodes();

			// Restoring the selection is deferred until the events queued by the reorder have been
			// processed.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					tableDataPanel.restoreSelectedNodes();
				}
			});

			dataTable.getTableHeader().repaint();
			tableDataPanel.panelGroup_updateUI();
		} catch (Exception ex) {
			log.error("Impossibile aggiornare la griglia", ex);
		} finally {
			FrameUtil.getLastActiveWindow().setCursor(Cursor.getDefaultCursor());		//cambio il cursore nella finestra attiva
		}

	}

	protected void do_filter(Component parentPopup, PropertyColumn pc, Rectangle headerRect, final int column, MouseEvent event){
		try {
			FrameUtil.getLastActiveWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));		//cambio il cursore nella finestra attiva

			// The multi-select decision is captured once, so it stays fixed for the whole life of
			// this popup.
			final boolean doMultiSelect = this.multiSelect || event.isControlDown();
			final JPopupMenu popup = new JPopupMenu();
			popup.addPopupMenuListener(new PopupMenuListener() {
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				}

				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
					// The repaint runs after the popup has finished closing, clearing what it
					// covered.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							tableDataPanel.repaint();
						}
					});
				}

				public void popupMenuCanceled(PopupMenuEvent e) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							tableDataPanel.repaint();
						}
					});
				}
			});


			final JScrollPane sp = new JScrollPane();
			sp.setBorder(BorderFactory.createEmptyBorder());			//rimuovo il bordo del componente
			final Vector v = new Vector();
			final FilterList list = new FilterList(v, pc, dataTableModel, doMultiSelect);

			list.setDoubleBuffered(true);

			list.setBorder(BorderFactory.createEmptyBorder());			//rimuovo il bordo del componente
			// List entries in order: ALL_ITEMS, PERSONAL_FILTER only when custom filters are
			// visible, then the column's distinct values.
			List<CellData> nvtList = dataTableModel.getDistinctValue(pc.getFieldName(), true, false);
			v.add(ALL_ITEMS);
			if (tableDataPanel.isVisibleCustomFilters()){
				v.add(PERSONAL_FILTER);	//filtro personalizzato
			}

			v.addAll(nvtList);

			list.doLayout();
			// The width is at least the header width minus 6, and the height is capped at 250.
			// Widths over 700 are clamped, with 20 pixels added for a horizontal scrollbar. For a
			// header of 100, a list of 300x400 and 20 entries: w = 300, h = 250, then w = 330.
			int w = Math.max(headerRect.width - 6, list.getPreferredSize().width);
			int h = Math.min(250, list.getPreferredSize().height);
			if (w > 700) {
				w = 700;
				h = h + 20;		//spazio per la scrollbar orizzontale
			}
			if (v.size() > 13) {
				if (w > headerRect.width - 6){
					w += 30;		//quando c'è la scrollbar verticale aumento la larghezza
				}
			}
			sp.setPreferredSize(new Dimension(w, h));


			list.addMouseListener(new MouseAdapter() {

				public void mouseReleased(MouseEvent e) {
					Object cell = ((JList) e.getSource()).getSelectedValue();
					selectionListAction(list, cell, pc,doMultiSelect);
					// In multi-select mode the popup stays open after value picks so more can be
					// toggled; sentinel picks always close it.
					if (!doMultiSelect || cell instanceof String) {
						popup.setVisible(false);
					}
				}
			});


			sp.setViewportView(list);
			popup.add( sp);

			// The popup is placed relative to dataTable. The viewport's vertical offset is added
			// to y, and scrolling columns are shifted left by the horizontal offset.
			int x = headerRect.x;
			int y = headerRect.y ;

			if (dataTable.getParent() instanceof JViewport) {
				final JViewport v1 = (JViewport) dataTable.getParent();
				y += v1.getViewPosition().y;
				if (column >= tableDataPanel.getFixedColCount()) {
					x -= v1.getViewPosition().x;
				}
			}

			popup.show(parentPopup, x, y);

		} finally {
			FrameUtil.getLastActiveWindow().setCursor(Cursor.getDefaultCursor());		//cambio il cursore nella finestra attiva
		}

	}


}

/*
 * A mouse listener for the table's scroll pane that reacts only to presses and releases in the 20
 * by 20 pixel corner at its top right. A press there shows the column-selector icon as clicked and
 * repaints just that corner, and the release restores it. The release then runs the panel's custom
 * configuration action if one is set, or else saves the column info and opens the settings dialog
 * over the enclosing frame or dialog. A repaint of the panel is queued at the end.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.util.FrameUtil;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public class GridSettings extends MouseAdapter {

	TableDataPanel tableDataPanel;

	RowDataTableModel dataTableModel;

	JScrollPaneColumnSelector scrollPaneTable;
	
	Color bgColor;

	public GridSettings(TableDataPanel tableDataPanel,
			RowDataTableModel dataTableModel,
			JScrollPaneColumnSelector scrollPaneTable) {
		this.tableDataPanel = tableDataPanel;
		this.dataTableModel = dataTableModel;
		this.scrollPaneTable = scrollPaneTable;
		this.bgColor = scrollPaneTable.getBackground();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		Point p = e.getPoint();
		// With a pane 500 pixels wide, only points with x of at least 480 and y of at most 20
		// pass.
		if (p.getX() < scrollPaneTable.getWidth() - 20 || p.getY() > 20)
			return;
		if (scrollPaneTable.isVisibleColumnSelector()) {
			scrollPaneTable.setIconClicked(true);
			scrollPaneTable.repaint(scrollPaneTable.getWidth() - 20, 1, 20, 20);
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		Point p = e.getPoint();
		if (p.getX() < scrollPaneTable.getWidth() - 20 || p.getY() > 20)
			return;
		if (scrollPaneTable.isVisibleColumnSelector()) {
			scrollPaneTable.setIconClicked(false);
			scrollPaneTable.repaint(scrollPaneTable.getWidth() - 20, 1, 20, 20);
		}
		// A custom action takes precedence, and the enabled check below applies only to the
		// built-in dialog path.
		if (tableDataPanel.actionCustomConfiguration != null) {
			tableDataPanel.actionCustomConfiguration
			.actionPerformed(new ActionEvent(tableDataPanel, 0, null));
		} else {
			if (!tableDataPanel.isEnabled())
				return;
			
			DlgGridSettings dlgSettings = null;
			Window win = FrameUtil.getWindowForComponent(tableDataPanel);
			// Column info is saved before the dialog is built.
			tableDataPanel.saveColumnInfo();
			if (win instanceof Frame) {
				dlgSettings = new DlgGridSettings((Frame) win, tableDataPanel,
						dataTableModel);
			}
			if (win instanceof Dialog) {
				dlgSettings = new DlgGridSettings((Dialog) win, tableDataPanel,
						dataTableModel);
			}
			dlgSettings.setVisible(true);
		}
		// Queues the panel repaint on the event thread after the current event handling finishes.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				tableDataPanel.repaint();
			}
		});
	}
}

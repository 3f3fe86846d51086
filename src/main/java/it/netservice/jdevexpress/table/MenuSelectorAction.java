/*
 * Menu action that either selects, deselects or inverts the selection of every row in the table
 * model, or asks the panel to check its selected row, depending on the code given at construction,
 * and then refreshes the table.
 */
package it.netservice.jdevexpress.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@SuppressWarnings("serial")
class MenuSelectorAction extends AbstractAction {

  public static final int SELECT_ALL = 0;
  public static final int DESELECT_ALL = 1;
  public static final int INVERT_SELECTIONS = 2;
  public static final int SELECT_SELECTED = 3;

  private JTreeTable dataTable;
  private RowDataTableModel dataTableModel;
  private TableDataPanel tableDataPanel;

  int action = -1;

  MenuSelectorAction(TableDataPanel dataTablePanel, int action, String testo) {
    super(testo);
    this.tableDataPanel = dataTablePanel;
    this.dataTable = dataTablePanel.dataTable;
    this.dataTableModel = dataTablePanel.dataTableModel;
    this.action = action;
	}


  /**
   * A code other than the four constants matches no case, so only the UI refresh runs.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    switch(action) {
      case SELECT_ALL:
        dataTableModel.selectAllRows(true);
      	break;
      case DESELECT_ALL:
        dataTableModel.selectAllRows(false);
      	break;
      case INVERT_SELECTIONS:
        dataTableModel.invertSelectAllRows();
      	break;
      case SELECT_SELECTED:
        tableDataPanel.checkSelectedRow();
      	break;
    }

    dataTable.updateUI();
	}

}

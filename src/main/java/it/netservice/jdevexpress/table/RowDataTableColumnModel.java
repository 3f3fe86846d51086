/*
 * Column model that can insert a column at a given position and restricts moves. With column
 * groups in the header, a move happens only within one group; without them, the model's fixed
 * leading columns stay in place. moveColumnSuper bypasses both checks.
 */
package it.netservice.jdevexpress.table;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class RowDataTableColumnModel extends DefaultTableColumnModel{

  GroupableTableHeader tableHeader;
  RowDataTableModel model;

  RowDataTableColumnModel(RowDataTableModel model, GroupableTableHeader tableHeader) {
    super();
    this.model=model;
    this.tableHeader=tableHeader;
  }

  //---------------------------------------------------------------------------------
  // inserisce la colonna alla posizione indicata
  //---------------------------------------------------------------------------------
  public void addColumnAt(TableColumn aColumn, int index) {
    if (aColumn == null) {
        throw new IllegalArgumentException("Object is null");
    }
    tableColumns.insertElementAt(aColumn,index);
    aColumn.addPropertyChangeListener(this);
    // Setting -1 makes DefaultTableColumnModel recompute the cached total width on the next
    // request.
    totalColumnWidth = -1;
    fireColumnAdded(new TableColumnModelEvent(this,0, getColumnCount() - 1));
  }


  public void addColumnModelListener(TableColumnModelListener x) {
    super.addColumnModelListener(x);
  }

  /**
   * Without groups and with 2 fixed columns, moving 3 to 1 or 0 to 3 is refused and only the
   * header repaints, so the dragged header is redrawn in place; moving 3 to 4 goes through.
   */
  public void moveColumn(int columnIndex, int newIndex) {
    if (tableHeader.getColumnGroupCount()>0) {
      TableColumn tc_old = getColumn(columnIndex);
      TableColumn tc_new = getColumn(newIndex);
      // Groups are compared by reference; a move between two different groups is simply dropped.
      if (tableHeader.getColumnGroups_CG(tc_old)==tableHeader.getColumnGroups_CG(tc_new)) {
        super.moveColumn(columnIndex, newIndex);
      }
    }
    else {
    	// le colonne fisse non si spostano
    	if (columnIndex<model.getFixedColCount() || newIndex<model.getFixedColCount())
  	tableHeader.repaint();
      else
      	super.moveColumn(columnIndex, newIndex);
    }
  }

  protected void moveColumnSuper(int columnIndex, int newIndex) {
    super.moveColumn(columnIndex, newIndex);
  }

}

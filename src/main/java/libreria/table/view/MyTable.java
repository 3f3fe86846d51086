/*
 * Extends a Swing table that installs a MyTableHeader as its default header and registers itself
 * with that header as a column listener. A double-click on a column border comes back through
 * columnHeaderResized, which fits that column to its widest content. aggiornaLarghezzaColonne fits
 * every column and then spreads any leftover width. The table also passes the header's highlight
 * color through and returns the selected row as a plain or typed array.
 */
package libreria.table.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import libreria.table.event.ActionColumnHeaderEvent;
import libreria.table.event.ActionColumnHeaderListener;

public class MyTable extends JTable implements ActionColumnHeaderListener {
  
  public MyTable() {
    super();
    initialize();
  }
  
  public MyTable(Object[][] rowData, Object[] columnNames) {
    super(rowData, columnNames);
    initialize();
  }
  
  public MyTable(int numRows, int numColumns) {
    super(numRows, numColumns);
    initialize();
  }
  
  public MyTable(Vector rowData, Vector columnNames) {
    super(rowData, columnNames);
    initialize();
  }
  
  public MyTable(TableModel dm) {
    super(dm);
    initialize();
  }
  
  public MyTable(TableModel dm, TableColumnModel cm) {
    super(dm, cm);
    initialize();
  }
  
  public MyTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
    super(dm, cm, sm);
    initialize();
  }

  public void actionPerformed(ActionColumnHeaderEvent e) {
  }
  
  /**
   * The width is the largest preferred width plus insets among the header renderer drawing the
   * column name and each row's cell renderer. For example, a header 40 wide with insets of 2 and 2
   * gives 44, and a cell of 60 with no insets gives 60, so the column becomes 60. The header's
   * default renderer is fetched by reflection, and if that call fails the column's own header
   * renderer is used instead.
   */
  public void aggiornaLarghezzaColonna(int index) {
    TableCellRenderer headerRenderer = null;
    try {
      Method mtd = JTableHeader.class.getMethod("getDefaultRenderer", null);
      headerRenderer = (TableCellRenderer)mtd.invoke(getTableHeader(), null);
    }
    catch(Exception ex) {
      headerRenderer = getColumn(getColumnName(index)).getHeaderRenderer();
    }
    
    Object value        = getColumnName(index);
    Component component = headerRenderer.getTableCellRendererComponent(this, value, false, false, 0, index);
    Insets insets       = ((JComponent)component).getInsets();
    int width = component.getPreferredSize().width + insets.left + insets.right;
    
    for (int row = 0; row < getRowCount(); row++) {
      value = getValueAt(row, index);
      component = getCellRenderer(row, index).getTableCellRendererComponent(this, value, false, false, row, index);
      insets  = ((JComponent)component).getInsets();
      width = Math.max(width, component.getPreferredSize().width + insets.left + insets.right);
    }
    // The column is looked up by its name, and both header and body are laid out again so the new
    // width shows at once.
    getColumn(getColumnName(index)).setPreferredWidth(width);
    getTableHeader().resizeAndRepaint();
    resizeAndRepaint();
  }
  
  public void aggiornaLarghezzaColonne() {
    for (int i = 0; i < getColumnCount(); i++) {
      aggiornaLarghezzaColonna(i);
    }
    
    // Sum of the fitted widths, compared below with the table's current width.
    int total = 0;
    for (int i = 0; i < getColumnCount(); i++) {
      total += getColumn(getColumnName(i)).getPreferredWidth();
    }
    
    // Each column keeps its fitted width plus an equal share of the spare width, rounded down. A
    // table 500 wide with 3 columns totalling 300 adds 66 to each, and the 2 left over go to none.
    // With zero columns the loop never runs, so there is no division by zero.
    if (total < getWidth()) {
      for (int i = 0; i < getColumnCount(); i++) {
        getColumn(getColumnName(i)).setPreferredWidth(getColumn(getColumnName(i)).getPreferredWidth() + (getWidth() - total) / getColumnCount());
      }      
      getTableHeader().resizeAndRepaint();
      resizeAndRepaint();      
    }
    
  }

  /**
   * The header calls this on a left double-click over a column border, and the event carries the
   * column to fit.
   */
  public void columnHeaderResized(ActionColumnHeaderEvent e) {
    aggiornaLarghezzaColonna(e.getColumn());
  }

  /**
   * The JTable constructors call this before initialize runs, which is why initialize finds a
   * MyTableHeader.
   */
  protected JTableHeader createDefaultTableHeader() {
    return new MyTableHeader(columnModel);
  }
  
  public Color getBackgroundHeaderSelected() {
    JTableHeader tableHeader = getTableHeader();
    if (tableHeader instanceof MyTableHeader) {
      return ((MyTableHeader)tableHeader).getBackgroundHeaderSelected();
    }
    // Light grey is the answer when another header class is installed.
    return new Color(204, 204, 204);
  }
  
  
  /**
   * ritorna i valori della riga selezionata
   */ 
  public Object[] getSelectedRowValue() {
    // Values are read in view column order, and with no selected row the result is null.
    int row = getSelectedRow();
    if (row != -1) {
      Object[] values = new Object[getColumnCount()];
      for (int i = 0; i < values.length; i++) {
        values[i] = getValueAt(row, i);
      }
      return values;
    }
    return null;
  }
  
  /**
   * ritorna una riga formattata in specifico oggetto
   */ 
  public Object[] getSelectedRowValue(Class c) {
    Object[] values = getSelectedRowValue();
    if (values  != null) {      
      // An array of component type c is filled by arraycopy, which throws ArrayStoreException if a
      // value is not an instance of c.
      Object classArray = Array.newInstance(c, values.length);
      System.arraycopy(values, 0, classArray, 0, values.length);
      return (Object[])classArray;
    }    
    return null;    
  }
  
  private void initialize() {
    ((MyTableHeader)getTableHeader()).addActionColumnHeaderListener(this);
  }
  
  public void setBackgroundHeaderSelected(Color backgroundHeaderSelected) {
    JTableHeader tableHeader = getTableHeader();
    if (tableHeader instanceof MyTableHeader) {
      ((MyTableHeader)tableHeader).setBackgroundHeaderSelected(backgroundHeaderSelected);
    }
  }
  
}

/*
 * Adapts a ResultManager's rows to a Swing table. Each column is described by a PropertyColumn
 * whose field name picks the cell property of a row, and optional lookup data swaps that cell for
 * a description property. Both the column mappings and the result must be set before getValueAt
 * runs, since it reads them without null checks. Every column reports String as its class.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.data.ResultManager;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.data.RowDataComparator;

import java.util.Collections;

import javax.swing.table.AbstractTableModel;

public class SimpleRowDataTableModel extends AbstractTableModel {
  protected ResultManager data;
  private PropertyColumn[] propertyColumn = null;
  private RowDataComparator<RowData> rtComparator = null;

  public PropertyColumn getColumnMapping(int i) {
    return propertyColumn[i];
  }
  public void setColumnMappings(PropertyColumn[] col) {
     propertyColumn = col;
  }

  public void setComparator(RowDataComparator comparator) {
      rtComparator = comparator;
  }

  public RowDataComparator getComparator() {
      return rtComparator;
  }

  /**
   * Sorts the result's list in place, and only when there is data, a comparator and a sort
   * property; otherwise the order is left unchanged.
   */
  public void sort() {
      if (data != null && rtComparator != null && rtComparator.getSortProperty()!=null)
          Collections.sort(data.getDataList(), rtComparator);
  }

  @Override
  public String getColumnName(int i) {
      // Returns an empty name when no mappings are set; otherwise i must index the mapping array.
      return propertyColumn == null ? "":propertyColumn[i].getText();
  }

  public int getColumnCount() {
      return propertyColumn == null ? 0:propertyColumn.length;
  }

  public int getRowCount() {
      // Counts the rows fetched so far, so an unset result shows zero rows.
      return data == null ? 0:data.getTotalRowFetched();
  }

  @Override
  public Class getColumnClass(int index) {
    return String.class;
  }

  public Object getValueAt(int row, int col) {
   PropertyColumn pc = propertyColumn[col];
   CellData value = data.getRow(row).getProperty(pc.getFieldName());
   // Columns with lookup data show the description of the matching lookup row
   if (pc.getLookupData()!= null) {
     // Looks up by the raw cell value; if no lookup row matches, the original CellData is shown.
     RowData rt = pc.getLookupData().getKey(value.getValue());
     if (rt!=null)
       return rt.getProperty(pc.getDescLookupData());
     else
       return value;
   }else
     return value;
  }
  public void setServiceResult(ResultManager data) {
    this.data = data;
  }
  public ResultManager getServiceResult() {
    return this.data;
  }


  public RowData getRowAt(int i) {
   return data.getRow(i);
  }

  public int getDocumentIndex(RowData doc) {
    return data.indexOf(doc);
  }

  public void insertDocumentAt(RowData doc, int i) {
    data.insertDocumentAt(doc,i);
  }

 public RowData removeDocumentAt(int i) {
   return data.removeRowAt(i);
 }



}

/*
 * Callback interface whose single method receives the cell's parent component, its row data,
 * column definition and cell rectangle.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.RowData;

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Azioni sui bottoni delle celle
 *
 */
public interface CellActionListener {

  void actionPerformed(JComponent parentCellComponent, 
      RowData rowData, PropertyColumn propertyColumn, 
      Rectangle cellRectangle);
}

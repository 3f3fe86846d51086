/*
 * Hook that CellRenderer calls after its own styling, so implementations can restyle each cell
 * from its row, column and data.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.RowData;

import java.awt.Component;

/**
 * Cella con grafica personalizzata
 * 
 *
 */
public interface CellRendererListener extends CellRendererListenerCommon {

  void customDrawCell(Component renderer, 
      int rowIndex, int columnIndex,
      PropertyColumn propertyColumn, RowData rowData);
}

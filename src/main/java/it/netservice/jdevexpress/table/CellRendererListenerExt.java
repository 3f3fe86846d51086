/*
 * Variant of the renderer hook that also receives the cell's selection and focus state, so
 * selected or focused cells can be styled differently.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.RowData;

import java.awt.Component;

/**
 * Cella con grafica personalizzata
 * 
 *
 */
public interface CellRendererListenerExt extends CellRendererListenerCommon {

  void customDrawCell(Component renderer, 
      int rowIndex, int columnIndex,
      PropertyColumn propertyColumn, RowData rowData,
      boolean isSelected, boolean hasFocus);
}

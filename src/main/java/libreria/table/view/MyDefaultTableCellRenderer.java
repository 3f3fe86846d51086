/*
 * Paints table column headers by restyling one shared, centered label from the table's header on
 * each call, taking the header's colors and font and switching to the highlight color for the
 * column a MyTableHeader reports as selected.
 */
package libreria.table.view;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public class MyDefaultTableCellRenderer extends DefaultTableCellRenderer {
  
  public MyDefaultTableCellRenderer() {
    super();
    setHorizontalAlignment(SwingConstants.CENTER);
  }

  /**
   * The selected and focused flags play no part, and the same component comes back for every cell,
   * so each call sets every property again rather than relying on the previous cell.
   */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
    
    if (table != null) {
      JTableHeader header = table.getTableHeader();
      if (header != null) {
        setForeground(header.getForeground());
        if (header instanceof MyTableHeader && ((MyTableHeader)header).getSelectedColumnIndex() == column) {
          setBackground(((MyTableHeader)header).getBackgroundHeaderSelected());
        }
        else {
          setBackground(header.getBackground());
        }        
        setFont(header.getFont());
      }
    }
    
    setText((value == null) ? "" : value.toString());
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    return this;
    
  }
  
}

/*
 * Paints a strip of per-column totals under a tree table's header and lets the user pick each
 * column's total function with a right-click menu. paintComponent reads the totals row from the
 * table model and matches each view column to its PropertyColumn. It formats the value by the
 * column's TOTALE function and number format, and draws it right-aligned in a box lined up with
 * the header cell. The mouse listener repeats the same geometry to find the clicked column, stores
 * the chosen function in that column's TOTALE property and calls updateData on the owning
 * TableDataPanel. Column x positions are shifted by the horizontal scroll value, except for the
 * fixed columns on the left.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.icons.Icons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;

class TotalPanel extends JPanel {

  private TableDataPanel tableDataPanel;
  private JTreeTable dataTable;
  private RowDataTableModel dataTableModel;
  Border b = BorderFactory.createLineBorder(Color.gray);

  /**
   * Formats built from DecimalFormatPattern strings are cached here, keyed by the pattern text and
   * shared by all panels, so each pattern is parsed only once.
   */
  static Map<String, DecimalFormat> decimalFormatMap = new HashMap<String, DecimalFormat>();
  
  /**
   * A NumberFormat object in the column's NumberFormat property wins; next comes a
   * DecimalFormatPattern string, resolved through the cache; with neither, the table-wide
   * TableDataPanel.decimalFmt is returned.
   */
  public static DecimalFormat getDecimalFormat(PropertyColumn pc) {
    Object format = pc.getProperty("NumberFormat");
    if (format != null && format instanceof NumberFormat)
      return (DecimalFormat)format;
    
    String pattern = (String)pc.getProperty("DecimalFormatPattern");
    if (pattern == null)
      return TableDataPanel.decimalFmt;
    else
      return getDecimalFormat(pattern);

  }
  
  /**
   * Returns the cached format for the pattern, creating and storing it on the first request.
   */
  public static DecimalFormat getDecimalFormat(String pattern) {
    DecimalFormat df = decimalFormatMap.get(pattern);
    if (df == null) {
      df = new DecimalFormat(pattern);
      decimalFormatMap.put(pattern, df);
    }
    return df;    
  }
  
  TotalPanel(TableDataPanel tableDataPanel, JTreeTable dataTable, RowDataTableModel dataTableModel) {
    this.tableDataPanel = tableDataPanel;
    this.dataTable = dataTable;
    this.dataTableModel = dataTableModel;
    // The strip takes the header's preferred size, so it is as wide and as tall as the header.
    setPreferredSize(dataTable.getTableHeader().getPreferredSize());
    addMouseListener(new ChoseFunction());
  }

  /**
   * Calculator icon drawn at the left of every column that has a total; it is loaded once for all
   * instances.
   */
  static Image calcImage = Icons.CALC.getImage();
  public void paintComponent(Graphics g) {
      super.paintComponent(g);
      RowData totali = dataTableModel.getTotali();
      JTableHeader header = dataTable.getTableHeader();

      int columnCount = header.getColumnModel().getColumnCount();
      // Columns are painted from last to first. The lower-index fixed columns are therefore drawn
      // last, over any scrolled column whose shifted x reaches into their area.
      for (int i = columnCount-1; i  >= 0; i--) {
          int col = dataTable.convertColumnIndexToModel(i);
          PropertyColumn pc = dataTableModel.getColumnMapping(col);
          String value = null;
          CellData cell = null;

          // The totals row may be absent, or a column may have no total cell; either way value
          // stays null and only the background is painted.
          if (totali != null)
            cell = totali.getProperty(pc.getFieldName());
          if (cell != null)
            value = cell.getValue();

          Rectangle rect = header.getHeaderRect(i);

          // se colonna fissa, non occorre correggere la x
          int offset = tableDataPanel.scrollPaneTable.getHorizontalScrollBar().getValue();
          if (i >= tableDataPanel.getFixedColCount())
            rect.x -= offset;

          g.setColor(dataTable.getBackground());
          g.fillRect(rect.x, rect.y, rect.width, rect.height);

          int panelHeight = getBounds().height;
          if ( (value != null) && !("".equals(value))) {
            
           // Scales the icon into a 15 by 18 pixel box at the cell's left edge; the next two lines
           // then reserve the first 20 pixels of the cell for it.
           g.drawImage(calcImage, rect.x + 2, rect.y + 1, rect.x + 17, rect.y + 19, 0, 0, calcImage.getWidth(null), calcImage.getHeight(null), null);
           rect.x += 20;
           rect.width -= 20;
           // A date cell keeps its raw value and only gets the label prefix. A COUNT value is
           // shown as it arrives. Any other function parses the value as a BigDecimal and formats
           // it: with pattern "0", "12.7" becomes "13", prefixed as "label = " when the label is
           // non-empty.
           CalcManager.Type calcType = (CalcManager.Type)pc.getProperty("TOTALE");
           if (cell.isDate()) {
            String label = CalcManager.getTypeLabel(calcType);
            if (label != null && label.length() > 0 )
              value = label+" = "+value;
           }
           else if (calcType != CalcManager.Type.COUNT ) {
            DecimalFormat df = getDecimalFormat(pc);
            String label = CalcManager.getTypeLabel(calcType);
            if (label != null && label.length() > 0 )
              value = label+" = "+ df.format(new BigDecimal(value));
            else 
              value = df.format(new BigDecimal(value) );
          }
          // The box starts one pixel below the top and is two pixels shorter than the panel; it is
          // filled with the total colour and framed by the grey border.
          g.setColor(CellRenderer.COLOR_TOTAL);
          g.fillRect(rect.x, rect.y + 1, rect.width, panelHeight-2);
          b.paintBorder(this, g, rect.x, rect.y +1, rect.width, panelHeight - 2);
          g.setColor(getForeground());
          // Trailing characters are dropped one at a time until the text fits the box less a
          // 3-pixel margin; a box too narrow for even one character ends up with an empty string.
          int strWidth = g.getFontMetrics().stringWidth(value);
          while(strWidth > rect.width-3 && value.length() > 0) {
            value = value.substring(0, value.length()-1);
            strWidth = g.getFontMetrics().stringWidth(value);
          }
          // Right-aligns the text 3 pixels from the box's right edge, with the baseline 5 pixels
          // above the panel's bottom.
          g.drawString(value, rect.x+ rect.width - 3 - strWidth, rect.y + panelHeight -5);
          
        }
        // This check sits outside the value test, so the blue separator after the last fixed
        // column is drawn even when that column has no total.
        if ( (tableDataPanel.getFixedColCount()  > 0)  && (i == tableDataPanel.getFixedColCount()  - 1) ) {
          g.setColor(Color.BLUE);
          g.drawLine(rect.x + rect.width, 0, rect.x + rect.width, rect.height);
        }
      }
  }

  /**
   * Right-click handler that opens the total-function menu for the box under the pointer.
   */
  class ChoseFunction extends MouseAdapter {
    /**
     * When chosen, each item writes its type into the column's TOTALE property and calls
     * updateData on the TableDataPanel; a null type clears the function.
     */
    private JRadioButtonMenuItem createMenuItem(final PropertyColumn pc, String label, Icon icon, final CalcManager.Type type) {
        JRadioButtonMenuItem item = new JRadioButtonMenuItem(new AbstractAction(label) { 
           public void actionPerformed(ActionEvent e) {
            pc.setProperty("TOTALE", type);
            tableDataPanel.updateData();            
          }
        });
        return item;
    }
  public void mouseReleased(MouseEvent e) {
    if (SwingUtilities.isRightMouseButton(e)) {
      // Clicks are ignored while the owning data panel is disabled.
      if (!tableDataPanel.isEnabled())
        return;
      JTableHeader header = dataTable.getTableHeader();
    
      int columnCount = header.getColumnModel().getColumnCount();
      for (int i = 0; i  < columnCount; i++) {
          int col = dataTable.convertColumnIndexToModel(i);
          PropertyColumn pc = dataTableModel.getColumnMapping(col);
         
          Rectangle rect = header.getHeaderRect(i);
  
          // se colonna fissa, non occorre correggere la x
          int offset = tableDataPanel.scrollPaneTable.getHorizontalScrollBar().getValue();
          if (i >= tableDataPanel.getFixedColCount())
            rect.x -= offset;
  
          int panelHeight = getBounds().height;
          // This is the same rectangle that paintComponent fills, so a click must land in the
          // drawn box; the first column that contains the point gets the menu and the loop stops.
          Rectangle columnRect = new Rectangle(rect.x, rect.y + 1, rect.width, panelHeight - 2);
          if (columnRect.contains(e.getPoint())) {
            CalcManager.Type calcType = (CalcManager.Type)pc.getProperty("TOTALE");
            JPopupMenu popup = new JPopupMenu();
            ButtonGroup buttonGroup = new ButtonGroup();
            for(CalcManager.Type t : CalcManager.Type.values()) {
              JRadioButtonMenuItem item = createMenuItem(pc, CalcManager.getTypeTitle(t), Icons.GREEN_DOT, t);
              if (calcType == t)
                item.setSelected(true);
              // Every function is listed, but it is enabled only when its allowed-type list
              // contains the column's type.
              item.setEnabled( CalcManager.getTypeAllowedAsList(t).contains(pc.getType()) );    
              buttonGroup.add(item);
              popup.add(item);
            }
            popup.addSeparator();      
            // After the separator, an extra item stores null to remove the function; it is
            // preselected when no function is set.
            JRadioButtonMenuItem item = createMenuItem(pc, "Nessuno", Icons.ABOUT, null);
            if (calcType == null)
              item.setSelected(true);
            
            buttonGroup.add(item);
            popup.add(item);            
            
            popup.show((Component)e.getSource(), e.getX(), e.getY());
            break;
          }
      }
    }
  }}

}

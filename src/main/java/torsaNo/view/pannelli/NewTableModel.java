/*
 * Supplies a fixed table of thirteen diffusion channels, each row holding a selection flag, the
 * channel label and empty text cells for periodicity, period and note. The rows live in a
 * per-instance array that setValueAt edits in place and reports to listeners.
 */
package torsaNo.view.pannelli;

import javax.swing.table.AbstractTableModel;

public class NewTableModel extends AbstractTableModel {
    private String[] columnNames = {"Selezione",
                                    "Diffusione",
                                    "Periodicita'",
                                    "Periodo",
                                    "Note"};
    private Object[][] data = {
        {new Boolean(false), "Canale Satellitare", "", "", ""},
        {new Boolean(false), "Compact Disk", "", "", ""},
        {new Boolean(false), "Digital Versatile Disk", "", "", ""},
        {new Boolean(false), "Floppy Disk", "", "", ""},
        {new Boolean(false), "Rete Internet", "", "", ""},
        {new Boolean(false), "Musicassetta", "", "", ""},
        {new Boolean(false), "Radio", "", "", ""},
        {new Boolean(false), "Rete Telefonica", "", "", ""},
        {new Boolean(false), "Stampa", "", "", ""},
        {new Boolean(false), "Televisione", "", "", ""},
        {new Boolean(false), "Videocassetta", "", "", ""},
        {new Boolean(false), "Videoterminale", "", "", ""},
        {new Boolean(false), "Altro", "", "", ""}     
        };

    public int getColumnCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return data.length;
    }

    public String getColumnName(int col) {
        return columnNames[col];
    }

    public Object getValueAt(int row, int col) {
        return data[row][col];
    }

    /**
     * Reads the type from row 0, so column 0 reports Boolean, which JTable draws as a checkbox,
     * and the other columns report String.
     */
    public Class getColumnClass(int c) {
        return getValueAt(0, c).getClass();
    }

    /**
     * Every cell is editable, the channel labels included; an edited label no longer matches the
     * codes in NewTable.
     */
    public boolean isCellEditable(int row, int col) {
        return true;
    }

    public void setValueAt(Object value, int row, int col) {
          data[row][col] = value;
          // Notifies the table so the changed cell is repainted and listeners see the edit.
          fireTableCellUpdated(row, col);
      }
}

/*
 * Holds a caption text, the renderer that draws it and its columns in the order they were added.
 * GroupableTableHeader reads these package-visible fields directly when painting.
 */
package it.netservice.jdevexpress.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A caption drawn by GroupableTableHeader above the columns it holds.
 */
public class ColumnGroup {

    TableCellRenderer renderer;
    String text;
    List<TableColumn> columns = new ArrayList<TableColumn>();

    public ColumnGroup(TableCellRenderer renderer, String text) {
        this.renderer = renderer;
        this.text = text;
    }

    public void add(TableColumn column) {
        columns.add(column);
    }

    public int size() {
        return columns.size();
    }
}

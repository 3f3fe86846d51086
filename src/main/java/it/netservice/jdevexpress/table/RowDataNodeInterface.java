/*
 * Contract for a table row node: which kind it is (data, total, group, leaf), its cell data,
 * display text and icon.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.CellData;

import javax.swing.ImageIcon;

public abstract interface RowDataNodeInterface {

    public abstract boolean isLeaf();

    public abstract boolean isDataNode();

    public abstract boolean isTotalNode();

    public abstract boolean isGroupNode();

    public abstract String toString();

    public abstract CellData getCellData();

    ImageIcon getIcon();

}

/*
 * List model whose rows each also carry a checked flag, by index.
 */
package it.netservice.jdevexpress.list;

import javax.swing.ListModel;

public interface CheckListModel extends ListModel{
    public boolean isChecked(int index);
    public void setChecked(int index, boolean isChecked);
}

/*
 * Check-list model backed by two parallel lists, one of element values and one of checked flags,
 * kept at equal length so index i in each refers to the same row; additions and flag changes
 * notify list listeners through the inherited event methods.
 */
package it.netservice.jdevexpress.list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class DefaultCheckListModel extends AbstractCheckListModel {

    private List<Boolean> state = new LinkedList<>();
    private List<Object> values = new LinkedList<>();

    public DefaultCheckListModel() {
    }

    public DefaultCheckListModel(Object[] values) {
        // Every value starts unchecked, one flag per value.
        state = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            state.add(Boolean.FALSE);
        }
        this.values.addAll(Arrays.asList(values));
    }

    public DefaultCheckListModel(Boolean[] state, Object[] values) {
        // Both arrays must match in length, or the parallel lists would misalign.
        if (state.length != values.length) {
            throw new IllegalArgumentException("state.length != values.length");
        }
        this.state.addAll(Arrays.asList(state));
        this.values.addAll(Arrays.asList(values));
    }

    public List getSelected() {
        List result = new LinkedList();
        for (int i = 0; i < state.size(); i++) {
            Boolean selected = this.state.get(i);
            if(selected!=null && selected)
            {
                result.add(this.values.get(i));
            }
        }
        return result;
    }

    public void add(Object value, boolean selected) {
        state.add(selected);
        values.add(value);
        // The new row is always last, so adding to a three-row model reports index 3 as both ends
        // of the interval.
        fireIntervalAdded(this, values.size() - 1, values.size() - 1);
    }

    @Override
    public boolean isChecked(int index) {
        // Flags from the Boolean[] constructor may be null; a null flag counts as unchecked.
        return state.get(index) != null ? state.get(index) : false;
    }

    @Override
    public void setChecked(int index, boolean isChecked) {
        state.set(index, isChecked);
        fireContentsChanged(this, index, index);
    }

    @Override
    public int getSize() {
        return values.size();
    }

    @Override
    public Object getElementAt(int index) {
        return values.get(index);
    }
}

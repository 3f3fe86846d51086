/*
 * Check-list model over a fixed array whose checked flags are keyed by element value rather than
 * index, so equal elements share one flag.
 */
package it.netservice.jdevexpress.list;

import java.util.HashMap;
import java.util.Map;

public class HashCheckListModel extends AbstractCheckListModel{
    
    Object [] values ;
    Map<Object, Boolean> checkValueMap = new HashMap<>();

    public HashCheckListModel(Object[] values) {
        this.values = values;
        for(Object o : values){
            checkValueMap.put(o, false);
        }
    }

    @Override
    public int getSize() {
        return values.length;
    }

    @Override
    public Object getElementAt(int index) {
        return values[index];
    }
    
    @Override
    public boolean isChecked(int index){
        return checkValueMap.get(values[index]);
    }

    @Override
    public void setChecked(int index, boolean isChecked) {
        checkValueMap.put (values[index], isChecked);
        // Every row is reported changed because other rows holding an equal value change too.
        fireContentsChanged(this, 0, values.length - 1);
    } 
    
}

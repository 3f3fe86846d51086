/*
 * Combo box model that wraps each RowData in a SelectorModelItem, which holds a display property
 * and a value property. It also keeps a map from each row's first property value to its item, used
 * by setSelectedKey. An optional default item, added with modelDefault, sits in front of the data
 * at index 0. An optional text filter replaces the whole indexed view with the matching data
 * items.
 */
package it.netservice.jdevexpress.combo;

import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.tree.SelectorModelItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class RowDataComboModel extends AbstractListModel implements ComboBoxModel {

	private SelectorModelItem [] data;
	private SelectorModelItem selected;
	private SelectorModelItem defselection;
	private Map<String, SelectorModelItem> keyMap;
	private String valProp;
	private String itmProp;
	private String enableProp;

	public RowDataComboModel(Collection collection) {
		this(collection, null, null);
	}

	public RowDataComboModel(Collection collection, String itmProp) {
		this(collection, itmProp, null);
	}

	/**
	 * When no property names are given, the first row's first property is used for display and the
	 * display property is also used as the value. An empty collection leaves both properties null.
	 */
	public RowDataComboModel(Collection collection, String itmProp, String valProp) {
		
		this.keyMap =new HashMap<String, SelectorModelItem>();

		int i = 0;
		data = new SelectorModelItem[collection.size()];
		Iterator iter = collection.iterator();
		while (iter.hasNext()){
			RowData rt = (RowData) iter.next();

			if (itmProp==null)
				itmProp=rt.getProperty(0).getName();
			if (valProp==null)
				valProp=itmProp;

			data[i] = new SelectorModelItem(rt, itmProp, valProp);
			// Keys come from each row's first property. When two rows share a key, the later row
			// replaces the earlier one in the map.
			keyMap.put(rt.getProperty(0).getValue(), data[i]);
			i++;
		}
		this.valProp = valProp;
		this.itmProp = itmProp;
	}
	
	public void modelDefault(Object itm, Object val) {
		RowData rd = new RowData();
		// Builds a RowData that holds only the given value and display strings under the model's
		// property names. Both arguments must be Strings or null.
		rd.set_value(valProp, (String)val);
		rd.set_value(itmProp, (String)itm);
		defselection = new SelectorModelItem(rd, itmProp, valProp);
		fireContentsChanged(this, 0, getSize());
	}

	public void selectDefault() {
		if (defselection!=null){
			setSelectedItem(defselection);
			
		} else if (data!=null && data.length>0){
			// With no default item, the first data row is selected. An empty model keeps its
			// current selection.
			setSelectedItem(data[0]);
		}
	}

	public String getItemProp(){
		return itmProp;
	}

	public String getValueProp(){
		return valProp;
	}

	public void setEnableProp(String enableProp) {
		this.enableProp = enableProp;
	}

	public String getEnableProp() {
		return enableProp;
	}

	// the default item, when present, occupies index 0
	Object super_getElementAt(int index) {
		// Example: with three data rows and a default item, the size is 4, index 0 returns the
		// default and index 2 returns data[1].
		Object val = null;
		if(defselection!=null){
			val = index==0 ? defselection : data[index-1];
		} else {
			val = data[index];
		}
		return val;
	}

	int super_getSize() {
		int size = 0;
		if(data!=null)
			size=data.length;
		if(defselection!=null)
			size++;
		return size;
	}

	public Object getSelectedItem() {
		return selected;
	}

	public void setSelectedItem(Object obj) {
		selected = (SelectorModelItem) obj;
		fireContentsChanged(this, 0, getSize());
	}
	
	public void setSelectedKey(Object key) {
		// Unknown keys leave the current selection unchanged.
		SelectorModelItem obj = keyMap.get((String)key);
		if (obj!=null)
			setSelectedItem(obj);
	}

	public Object getValueAt(int index) {
		SelectorModelItem item = (SelectorModelItem)getElementAt(index);
		return item.getContentValue();
	}

	public Object getSelectedValue() {
		return  selected!=null ? selected.getContentValue() : null;
	}

	public String getSelectedProp() {
		return  selected!=null ? (String)selected.getContentProp() : null;
	}
	

	List<SelectorModelItem> filtered = null;
	
	public void setFilter(String text) {
		// Blank text removes the filter, so the default item and all rows come back.
		if (text.trim().length()==0) {
			filtered = null;
			fireContentsChanged(this, 0, data.length);
			return;
		}
		filtered = new ArrayList<SelectorModelItem>();
		// Only data rows are searched, so an active filter never shows the default item. Matching
		// is a case-insensitive substring test on each item's toString.
		for (int i=0; i<data.length; i++) {
			SelectorModelItem o = data[i];
			if (o != null && o.toString().toLowerCase().contains(text.toLowerCase())){
				filtered.add(o);
			}
		}
	}
	
	public Object getElementAt(int index) {
		return filtered!=null ? filtered.get(index) : super_getElementAt(index);
	}

	public int getSize() {
		return filtered!=null ? filtered.size() : super_getSize();
	}
	
}

/*
 * Builds a RowDataComboModel from the rows a ResultManager supplies, optionally keeping only rows
 * whose filter field equals a fixed value and sorting them by one property. The constructors store
 * the display property, the value property, the optional default entry and the filter, and turn
 * the sort property into a comparator once. Each getModel call re-reads the rows, so a single
 * loader can build fresh models from different result sets.
 */
package it.netservice.jdevexpress.combo;

import it.netservice.jdevexpress.data.ResultManager;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.data.RowDataComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComboModelLoader {

	String serviceName;
	String itmProp;
	String valProp;
	/**
	 * Stays null when no sort property was given, which makes getModel keep the row order it
	 * received.
	 */
	RowDataComparator<RowData> comparator = null;
	ResultManager resultManager=null;
	String filterField=null;
	String filterValue=null;
	/**
	 * A default entry is added to the model only when defItm is non-null; defVal on its own has no
	 * effect.
	 */
	Object defItm=null;
	Object defVal=null;
	
	public ComboModelLoader(String serviceName, String itmProp, String valProp, String orderBy) {
		this(serviceName, itmProp, valProp, null, null, orderBy);
	}
	
	public ComboModelLoader(String serviceName, String itmProp, String valProp, Object defItm, Object defVal, String orderBy) {
		this(serviceName, itmProp, valProp, defItm, defVal, orderBy, null, null);
	}
	
	public ComboModelLoader(String serviceName, String itmProp, String valProp, Object defItm, Object defVal, String orderBy, String filterField, String filterValue) {
		this.serviceName=serviceName;
		this.itmProp = itmProp;
		this.valProp = valProp;
		this.defItm=defItm;
		this.defVal=defVal;
		this.filterField = filterField;
		this.filterValue = filterValue;
		if (orderBy!=null) {
			comparator = new RowDataComparator<RowData>();
			comparator.setSortProperty(orderBy);
		}
	}
	
	public String getServiceName() {
		return serviceName;
	}

	public RowDataComboModel getModel(ResultManager idb) throws Exception {
		
		RowDataComboModel model = null;

		resultManager = idb;
		
		// With no filter field this same list object is the one that gets sorted below.
		List<RowData> docs = resultManager.getDataList();
		
		List<RowData> docsFiltered = null;
		
		if (filterField!=null) {
			docsFiltered = new ArrayList<RowData>();
			
			for (int i=0; i<docs.size(); i++) {
				RowData d = docs.get(i);
				// Matching is null-aware: a null filterValue keeps only rows whose field is null.
				// With filterValue "A", a row whose field is "A" is kept, while rows holding "B"
				// or null are dropped.
				if (d.get_value(filterField)==null ? filterValue==null : d.get_value(filterField).equals(filterValue))
					docsFiltered.add(d);
			}
		} else {
			docsFiltered = docs;
		}
		
		if (comparator!=null)
			Collections.sort(docsFiltered, comparator);
		
		model = new RowDataComboModel(docsFiltered, itmProp, valProp);
		
		if (defItm!=null)
			model.modelDefault(defItm, defVal);
		
		return model;
	}

}

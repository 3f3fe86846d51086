/*
 * Orders rows by one field, chosen by name or by a column, in ascending or descending order. Rows
 * lacking the field are handled first. Otherwise the field's strings, or their lookup descriptions
 * when the column carries lookup data, are swapped for descending order. They are then compared as
 * numbers, dates or strings according to the first row's cell type.
 */
package it.netservice.jdevexpress.data;

import it.netservice.jdevexpress.table.PropertyColumn;
import it.netservice.jdevexpress.util.DateUtil;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Date;

public class RowDataComparator<T extends RowData> implements Comparator<RowData>{
    
	private PropertyColumn fieldOrder=null; // campo in base al quale deve essere ordinata la lista
	
	private boolean fieldOrderIncr = true; // true: ordine crescente o decrescente 

	/**
	 * Replaces any previous column and resets the order to ascending.
	 */
	public void setSortProperty(String fieldName) {
		this.fieldOrder=new PropertyColumn(fieldName, -1, "");
		this.fieldOrderIncr = true;
	}
	
	public void setSortProperty(PropertyColumn propertyColumn, boolean incr) {
		this.fieldOrder=propertyColumn;
		this.fieldOrderIncr=incr;
	}
	
	public String getSortProperty() {
		if(fieldOrder == null)
			return null;
		return this.fieldOrder.getFieldName();
	}
	
	public boolean getSortOrder() {
		return fieldOrderIncr;
	}

    /**
     * A setSortProperty method must be called first, because fieldOrder starts null and is
     * dereferenced here.
     */
    public int compare(RowData row1,RowData row2){ 
        String str1,str2;
        CellData prop1 = row1.getProperty(fieldOrder.getFieldName());
        CellData prop2 = row2.getProperty(fieldOrder.getFieldName());
        // A row without the field sorts before one that has it when ascending and after it when
        // descending; two rows without it are equal.
        if(prop1==null) return prop2==null?0:(fieldOrderIncr?-1:1);
        
        ResultManager sm = fieldOrder.getLookupData();
        
        if(sm!=null){
        	// With lookup data, a missing field in the second row mirrors the first-row case: it
        	// sorts last ascending, first descending.
        	if(prop2==null) return fieldOrderIncr?1:-1;
        	String key = prop1.getValue();
        	RowData rt = sm.getKey(key);
        	key = prop2.getValue();
        	RowData rt2 = sm.getKey(key);
            if(fieldOrderIncr) {
            	str1 = rt == null ? null : rt.get_value(fieldOrder.getDescLookupData());
            	str2 = rt2 == null ? null : rt2.get_value(fieldOrder.getDescLookupData());
            }else{
            	str1 = rt2 == null ? null : rt2.get_value(fieldOrder.getDescLookupData());
            	str2 = rt == null ? null : rt.get_value(fieldOrder.getDescLookupData());
            }
        }else{
            if(fieldOrderIncr) {
            	str1 = prop1!=null?prop1.getValue():null;
            	str2 = prop2!=null?prop2.getValue():null;
            }else{
            	str2 = prop1!=null?prop1.getValue():null;
            	str1 = prop2!=null?prop2.getValue():null;
            }
        }
        
        // Only the first row's cell decides the branch. For example INTEGER values "10" and "9"
        // compare as 10 > 9 and return 1, where string order would return -1; values that fail to
        // parse sort below parsed ones.
        if(prop1.isNumber()){
        	BigDecimal val1=null,val2=null;
        
        	try{
        		val1 = new BigDecimal(str1);
        	}catch(Exception ex){

        	}

        	try{
        		val2 = new BigDecimal(str2);
        	}catch(Exception ex){

        	}
        	if(val1 == null && val2 == null) return 0;
        	else if(val1 == null && val2 != null) return -1;
        	else if(val1 != null && val2 == null) return 1;
        	return val1.compareTo(val2);
        }else if(prop1.isDate()){
        	Date val1=null,val2=null;
        	try {
        		val1 = DateUtil.qbStringToDate(str1);
        	}catch(Exception ex){
        		
        	}
        	try {
	        	val2 = DateUtil.qbStringToDate(str2);
        	}catch(Exception ex){
        		
        	}

        	if(val1 == null && val2 == null) return 0;
        	else if(val1 == null && val2 != null) return -1;
        	else if(val1 != null && val2 == null) return 1;
        	if(val1.equals(val2)) return 0;
        	else if(val1.before(val2)) return -1;
        	else if(val1.after(val2)) return 1;
        	
        }else {
        	if(str1 == null && str2 == null)
        		return 0;
        	else if(str1 == null && str2 != null)
        		return -1;
        	else if(str1 != null && str2 == null)
        		return 1;
        	else if (str1 != null && str2 != null)
	        		return str1.compareTo(str2);
        }        
        // Reached only when the date branch finds two dates neither equal nor ordered, which
        // counts as equality.
        return 0;
    }
}

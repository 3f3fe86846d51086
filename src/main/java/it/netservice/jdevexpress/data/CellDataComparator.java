/*
 * Orders two cells for sorting, either on their raw strings or, when a column with lookup data is
 * set, on the description the lookup row gives for each value. The first cell's type tag picks
 * numeric, date or plain string comparison. Descending order is obtained by swapping the two
 * strings before any comparison.
 */
package it.netservice.jdevexpress.data;

import it.netservice.jdevexpress.table.PropertyColumn;
import it.netservice.jdevexpress.util.DateUtil;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Date;

public class CellDataComparator<T extends CellData> implements Comparator<CellData>{
    /**
     * True means ascending order. Because the swap for descending happens before the null checks,
     * a null value sorts first in ascending order and last in descending order.
     */
    private boolean fieldOrderIncr = true;
    private PropertyColumn propertyColumn;	// colonna con i metadati della colonna
	
    public void setSortOrder(boolean incr) {
		this.fieldOrderIncr=incr;
	}

	public boolean getSortOrder() {
		return fieldOrderIncr;
	}
	
	public PropertyColumn getPropertyColumn() {
		return propertyColumn;
	}
	
	public void setPropertyColumn(PropertyColumn propertyColumn) {
		this.propertyColumn = propertyColumn;
	}
    
	@Override
	public int compare(CellData prop1, CellData prop2) {
		String str1, str2;
		String fieldType = prop1.getType();
		// Each value is used as a key into the lookup rows; a missing key gives a null string,
		// which then sorts like any null value.
		if (propertyColumn != null && propertyColumn.getLookupData() != null) {
			String key = prop1.getValue();
			RowData rt = propertyColumn.getLookupData().getKey(key);
			key = prop2.getValue();
			RowData rt2 = propertyColumn.getLookupData().getKey(key);
			if (fieldOrderIncr) {
				str1 = rt == null ? null : rt.get_value(propertyColumn.getDescLookupData());
				str2 = rt2 == null ? null : rt2.get_value(propertyColumn.getDescLookupData());
			} else {
				str1 = rt2 == null ? null : rt2.get_value(propertyColumn.getDescLookupData());
				str2 = rt == null ? null : rt.get_value(propertyColumn.getDescLookupData());
			}
		}else {
			if (fieldOrderIncr) {
				str1 = prop1.getValue();
				str2 = prop2.getValue();
			} else {
				str1 = prop2.getValue();
				str2 = prop1.getValue();
			}
		}

		// gestisce i valori nulli
		if (str1 == null && str2 != null)
			return -1;
		else if (str1 == null && str2 == null)
			return 0;
		else if (str1 != null && str2 == null)
			return 1;
		;
		// confronta i valori (gestisce due caso int and date)
		if (ParamType.decodeType(fieldType) == ParamType.INTEGER | ParamType.decodeType(fieldType) == ParamType.DOUBLE
				| ParamType.decodeType(fieldType) == ParamType.FLOAT | ParamType.decodeType(fieldType) == ParamType.LONG) {
			// Unparseable numbers become null and sort below parseable ones. For example "10"
			// against "9" gives 1 here, whereas plain string comparison would give -1.
			BigDecimal val1 = null, val2 = null;

			try {
				val1 = new BigDecimal(str1);
			} catch (Exception ex) {

			}

			try {
				val2 = new BigDecimal(str2);
			} catch (Exception ex) {

			}

			if (val1 == null && val2 == null)
				return 0;
			else if (val1 == null && val2 != null)
				return -1;
			else if (val1 != null && val2 == null)
				return 1;

			return val1.compareTo(val2);
		} else if (ParamType.decodeType(fieldType) == ParamType.DATE) {
			// Dates are parsed with DateUtil.qbStringToDate; a parse exception leaves the value
			// null, which is then ordered as in the numeric case.
			Date val1 = null, val2 = null;

			try {
				val1 = DateUtil.qbStringToDate(str1);
			} catch (Exception ex) {

			}

			try {
				val2 = DateUtil.qbStringToDate(str2);
			} catch (Exception ex) {

			}

			if (val1 == null && val2 == null)
				return 0;
			else if (val1 == null && val2 != null)
				return -1;
			else if (val1 != null && val2 == null)
				return 1;

			if (val1.equals(val2))
				return 0;
			else if (val1.before(val2))
				return -1;
			else if (val1.after(val2))
				return 1;
			return 0;
		}

		// Strings, booleans and any unrecognised type fall back to lexicographic String.compareTo.
		return str1.compareTo(str2);
	}
    
}

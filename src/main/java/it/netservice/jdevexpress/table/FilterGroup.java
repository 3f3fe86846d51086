package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * A tree of filters. Each group joins its own filters and its subgroups with one logical operator,
 * and each subgroup keeps a link to its parent.
 */
public class FilterGroup {

	public enum FilterType {

		AND, OR

	}

	private Date filterTime = null;

	private FilterType filterType = FilterType.AND;

	private FilterGroup fgParent = null;

	/**
	 * The list of filters.
	 */
	private LinkedList<FilterProperty> filters = new LinkedList<FilterProperty>();

	/**
	 * The list of subgroup filters.
	 */
	private LinkedList<FilterGroup> subGroupFilters = new LinkedList<FilterGroup>();

	private static final long serialVersionUID = 567576943987665789L;

	public FilterGroup() {
	}

	/**
	 * Deep copy. The time and every FilterProperty are copied, and subgroups are copied
	 * recursively and reparented through addFilterGroup. The copy shares no nodes with fg, and it
	 * is itself a root because fg's parent is not taken.
	 */
	public FilterGroup(FilterGroup fg) {
		if (fg.filterTime != null)
			this.filterTime = new Date(fg.filterTime.getTime());
		this.filterType = fg.filterType;
		for (FilterProperty fp : fg.filters)
			filters.add(new FilterProperty(fp));
		for (FilterGroup sub : fg.subGroupFilters)
			addFilterGroup(new FilterGroup(sub));
	}

	public boolean isFilterGroupRoot() {
		return fgParent == null;
	}

	public FilterGroup getFilterGroupParent() {
		return fgParent;
	}

	/**
	 * Return the logical operator of the group.
	 * 
	 * @return The logical operator.
	 */
	public FilterType getFilterType() {
		return filterType;
	}

	/**
	 * Set the logical operator of the group.
	 * 
	 * @param filterType
	 *            The logical operator.
	 */
	public void setFilterType(FilterType filterType) {
		this.filterType = filterType;
	}

	/**
	 * Add a subgroup filter.
	 * 
	 * @param fg
	 *            The subgroup filter.
	 */
	public void addFilterGroup(FilterGroup fg) {
		// Only the back-reference is set here. The group is not taken out of any earlier parent's
		// list.
		fg.fgParent = this;
		subGroupFilters.add(fg);
	}

	/**
	 * Return the subgroup filter's list.
	 * 
	 * @return The subgroup filter's list.
	 */
	public List<FilterGroup> getSubGroupFilters() {
		return subGroupFilters;
	}

	/**
	 * Counts filters at every depth. For example, 2 own filters plus subgroups holding 1 and 3
	 * gives 6.
	 */
	public int filtersCount() {
		int count = filters.size();
		for (FilterGroup sub : subGroupFilters) {
			count += sub.filtersCount();
		}
		return count;
	}

	/**
	 * Clear filters filter and subgroup filters.
	 */
	public void clearFilters() {
		// filterTime and filterType are kept. The dropped subgroups still point to this group as
		// their parent.
		filters.clear();
		subGroupFilters.clear();
	}

	/**
	 * Insert a filter at first position.
	 * 
	 * @param filter
	 *            The filter to be added.
	 */
	public void addFirstFilterProperty(FilterProperty filter) {
		filters.addFirst(filter);
	}

	/**
	 * Add a filter at the end of list.
	 * 
	 * @param filter
	 *            The filter to be added.
	 */
	public void addFilterProperty(FilterProperty filter) {
		filters.add(filter);
	}

	/**
	 * Remove a filter.
	 * 
	 * @param filter
	 *            The filter to remove.
	 */
	public void removeFilterProperty(FilterProperty filter) {
		// FilterProperty overloads equals rather than overriding equals(Object), so list removal
		// matches the same instance only.
		filters.remove(filter);
		for (FilterGroup sub : subGroupFilters) {
			sub.removeFilterProperty(filter);
		}
		// Runs after removal at every level, so branches that are now empty get pruned.
		removeEmptySub();
	}

	/**
	 * Remove all filters associated to a specified column.
	 * 
	 * @param pc
	 *            The column associated to the filters to remove.
	 */
	public void removeFilterProperty(PropertyColumn pc) {
		// Matches on field name only, in this group and in every subgroup.
		filters.removeAll(getFiltersProperty(pc));
		for (FilterGroup sub : subGroupFilters) {
			sub.removeFilterProperty(pc);
		}
		removeEmptySub();
	}

	/**
	 * Children are pruned before their count is checked, so a branch with no filters at any depth
	 * goes in one pass.
	 */
	protected void removeEmptySub() {
		Iterator<FilterGroup> i = subGroupFilters.iterator();
		while (i.hasNext()) {
			FilterGroup sub = i.next();
			sub.removeEmptySub();
			if (sub.filtersCount() == 0)
				i.remove();
		}
	}

	/**
	 * Return the first filter associated to a specified column.
	 * 
	 * @param pc
	 *            The column of the filter.
	 * @return The first filter. Return null if there is no filter.
	 */
	public FilterProperty getFirstFilterProperty(PropertyColumn pc) {
		// Searches only this group's own filters. Every stored filter needs a non-null field name.
		for (FilterProperty fp : filters)
			if (fp.getFieldName().equals(pc.getFieldName()))
				return fp;
		return null;
	}

	/**
	 * Return all filters associated to a specified column.
	 * 
	 * @param pc
	 *            The column of the filters.
	 * @return The filter's list. Return an empty list if there is no filter.
	 */
	public List<FilterProperty> getFiltersProperty(PropertyColumn pc) {
		List<FilterProperty> result = new LinkedList<FilterProperty>();
		for (FilterProperty fp : filters)
			if (fp.getFieldName().equals(pc.getFieldName()))
				result.add(fp);
		return result;
	}

	/**
	 * Results are in depth-first order: this group's matches come first, then each subgroup's in
	 * list order.
	 */
	public List<FilterProperty> getAllSubFiltersProperty(PropertyColumn pc) {
		List<FilterProperty> result = new LinkedList<FilterProperty>();
		result.addAll(getFiltersProperty(pc));
		for (FilterGroup sub : subGroupFilters) {
			result.addAll(sub.getAllSubFiltersProperty(pc));
		}
		return result;
	}

	/**
	 * Matches the same instance, since equals(Object) is not overridden. This group is checked
	 * before its subgroups; returns null when no group holds fp.
	 */
	public FilterGroup getFilterGroupContainer(FilterProperty fp) {
		if (filters.contains(fp))
			return this;
		for (FilterGroup sub : subGroupFilters) {
			FilterGroup subContainer = sub.getFilterGroupContainer(fp);
			if (subContainer != null)
				return subContainer;
		}
		return null;
	}

	/**
	 * Return the list of filter properties.
	 * 
	 * @return The list of filter properties.
	 */
	public List<FilterProperty> getFiltersProperty() {
		// Returns the live list, so changes made through it apply directly to this group.
		return filters;
	}

	/**
	 * Search a filter same another filter.
	 * 
	 * @param fp
	 *            The filter to searching
	 * @return The filter found. Return null if there is no filter.
	 */
	public FilterProperty findFilterProperty(FilterProperty fp) {
		return findFilterProperty(fp.getFieldName(), fp.getFieldText(), fp
				.getFilterType(), fp.getFieldType(), fp.getValue());
	}

	/**
	 * Search a filter same the values supplied.
	 * 
	 * @param fieldName
	 *            The filter's field name.
	 * @param fieldText
	 *            The filter's field text.
	 * @param filterType
	 *            The filter's type.
	 * @param fieldType
	 *            The filter's field type.
	 * @param value
	 *            The filter's value.
	 * @return The filter found. Return null if there is no filter.
	 */
	public FilterProperty findFilterProperty(String fieldName, String fieldText,
			FilterProperty.Filters filterType, String fieldType, String value) {
		// Searches depth-first, own filters before subgroups, and returns the first match.
		for (FilterProperty fp : filters) {
			if (fp.equals(fieldName, fieldText, filterType, fieldType, value))
				return fp;
		}
		for (FilterGroup sub : subGroupFilters) {
			FilterProperty f = sub.findFilterProperty(fieldName, fieldText,
					filterType, fieldType, value);
			if (f != null)
				return f;
		}
		return null;
	}

	/**
	 * Set the timestamp for the filter.
	 * 
	 * @param dt
	 *            The timestamp
	 */
	public void setFilterTime(Date dt) {
		filterTime = dt;
	}

	/**
	 * Return the timestamp for filter.
	 * 
	 * @return The timestamp of filter.
	 */
	public Date getFilterTime() {
		return filterTime;
	}

	/**
	 * Return a string for print in any components.
	 * 
	 * @return A string for print in any components.
	 */
	public String getStringKey() {
		// The html wrapper lets Swing labels and lists render the markup from toString.
		return "<html>" + toString() + "</html>";
	}

	/**
	 * Return a string display a form filter (SQL like), with html format.
	 * 
	 * @return A html string.
	 */
	@Override
	public String toString() {
		// The operator goes in only once something has been appended, and own filters come before
		// subgroups. For example, A, B and a subgroup with C under AND gives "A AND B AND ( C )".
		StringBuffer sb = new StringBuffer();
		for (FilterProperty fp : filters) {
			if (sb.length() > 0) {
				if (filterType == FilterType.AND)
					sb.append(" <b><font color=red> AND </font></b>");
				if (filterType == FilterType.OR)
					sb.append(" <b><font color=red> OR </font></b>");
			}
			sb.append(fp.toHtmlString());
		}
		for (FilterGroup sub : subGroupFilters) {
			if (sb.length() > 0) {
				if (filterType == FilterType.AND)
					sb.append(" <b><font color=red> AND </font></b>");
				if (filterType == FilterType.OR)
					sb.append(" <b><font color=red> OR </font></b>");
			}
			sb.append(" <font color=green> ( </font>");
			sb.append(sub.toString());
			sb.append("<font color=green> ) </font>");
		}
		return sb.toString();
	}

	/**
	 * Counts come first, then filter_<i>_<field> keys. Each subgroup is written as Properties
	 * text, Base64-encoded, under subGroupFilter_<i>, so any depth nests. A null value is left
	 * out, but Properties rejects a null name, text or field type.
	 */
	public void writeObject(Properties p) throws IOException {
		if (filterTime != null)
			p.setProperty("filterTime", Long.toString(filterTime.getTime()));
		p.setProperty("filterType", filterType.toString());
		p.setProperty("filters", Integer.toString(filters.size()));
		for (int i = 0; i < filters.size(); i++) {
			FilterProperty e = filters.get(i);
			p.setProperty("filter_" + i + "_fieldName", e.getFieldName());
			p.setProperty("filter_" + i + "_fieldText", e.getFieldText());
			if (e.getValue() != null)
				p.setProperty("filter_" + i + "_value", e.getValue());
			p.setProperty("filter_" + i + "_fieldType", e.getFieldType());
			p.setProperty("filter_" + i + "_filterType", e.getFilterType()
					.toString());
		}
		p.setProperty("subGroupFilters", Integer
				.toString(subGroupFilters.size()));
		for (int i = 0; i < subGroupFilters.size(); i++) {
			FilterGroup e = subGroupFilters.get(i);
			Properties subProp = new Properties();
			e.writeObject(subProp);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			subProp.store(out, "");
			String enc = Base64.encode(out.toByteArray());
			p.setProperty("subGroupFilter_" + i, enc);
		}
	}

	/**
	 * A missing group operator reads as AND and a missing filter operator as EQUAL. The "filters"
	 * and "subGroupFilters" counts must be present, or parseInt throws. filterTime stays unchanged
	 * when absent, and the lists are replaced rather than merged.
	 */
	public void readObject(Properties p) throws IOException {
		String t = p.getProperty("filterTime");
		if (t != null)
			filterTime = new Date(Long.parseLong(t));
		this.filterType = FilterType.valueOf(p.getProperty("filterType",
				"AND"));
		int size = Integer.parseInt(p.getProperty("filters"));
		filters = new LinkedList<FilterProperty>();
		for (int i = 0; i < size; i++) {
			FilterProperty filterProperty = new FilterProperty();
			filterProperty.setFieldName(p.getProperty("filter_" + i
					+ "_fieldName"));
			filterProperty.setFieldText(p.getProperty("filter_" + i
					+ "_fieldText"));
			filterProperty.setValue(p.getProperty("filter_" + i + "_value"));
			filterProperty.setFieldType(p.getProperty("filter_" + i
					+ "_fieldType"));
			filterProperty.setFilterType(FilterProperty.Filters
					.valueOf(p.getProperty("filter_" + i + "_filterType",
							"EQUAL")));
			addFilterProperty(filterProperty);
		}
		size = Integer.parseInt(p.getProperty("subGroupFilters"));
		subGroupFilters = new LinkedList<FilterGroup>();
		for (int i = 0; i < size; i++) {
			FilterGroup fg = new FilterGroup();
			String enc = p.getProperty("subGroupFilter_" + i);
			byte[] decoded = Base64.decode(enc);
			ByteArrayInputStream in = new ByteArrayInputStream(decoded);
			Properties subProp = new Properties();
			subProp.load(in);
			fg.readObject(subProp);
			// Restores the parent link, which the Properties form does not hold.
			addFilterGroup(fg);
		}
	}

}

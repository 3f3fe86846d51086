/*
 * Callback contract for showing a single RowData; implementations may throw.
 */
package it.netservice.jdevexpress.data;

public interface RowDataDisplay {
	public void display(RowData row) throws Exception;
}

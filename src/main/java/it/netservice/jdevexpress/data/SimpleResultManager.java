/*
 * Wraps an already-built list of rows as a fixed result set: the constructor inserts each row and
 * records the list size as the total available, and page requests do nothing.
 */
package it.netservice.jdevexpress.data;

import java.util.List;

import org.apache.log4j.Logger;

public class SimpleResultManager extends ResultManager {

	private static Logger log = Logger.getLogger(SimpleResultManager.class);

	public SimpleResultManager(List<RowData> subrows){
		super(false);
		if(subrows != null){
			for (RowData row : subrows) {
				insertRow(row);
			}
			setTotalRowAvailable(subrows.size());
		}
	}

	@Override
	public void getPageData(int pageNo) throws Exception {
		//nothing
	}

}

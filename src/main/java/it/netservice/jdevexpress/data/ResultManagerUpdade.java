package it.netservice.jdevexpress.data;

import it.netservice.jdevexpress.table.PropertyColumn;

import java.sql.SQLException;

// in base al tipo di dataSource, l'implementazione verrà fatta nella pagina; tuttavia conviene avere
// uno standard per questo
public interface ResultManagerUpdade {
	/**
	 * Writes a new value for one column of a row to the data source.
	 */
	public void update(RowData row, PropertyColumn pcol, Object value) throws SQLException;
}

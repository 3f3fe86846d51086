/*
 * An ActionEvent that also carries a table header column index, given at construction and read
 * back with getColumn.
 */
package libreria.table.event;

import java.awt.event.ActionEvent;

public class ActionColumnHeaderEvent extends ActionEvent {

    private int column = 0;

    // costruttori //
    public ActionColumnHeaderEvent(Object source, int id, String command, int column) {

        super(source, id, command);
        this.column = column;
    }

    // metodi public //
    public int getColumn() {

        return column;
    }

}

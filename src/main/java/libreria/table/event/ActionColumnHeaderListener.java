package libreria.table.event;

import java.util.EventListener;

/**
 * Listens to a MyTableHeader: a click on a header cell, and a double-click on a column border.
 */
public interface ActionColumnHeaderListener extends EventListener {

    public void actionPerformed(ActionColumnHeaderEvent e);

    public void columnHeaderResized(ActionColumnHeaderEvent e);

}

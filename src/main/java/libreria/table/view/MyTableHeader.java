/*
 * Turns a Swing table header into a source of column events and tracks the column under a press so
 * the renderer can highlight it. Mouse listeners installed at construction send clicks, presses,
 * releases, exits and drags to private handlers that update selectedColumnIndex and repaint. A
 * left release with the normal cursor fires actionPerformed, and a left double-click while the
 * resize cursor shows fires columnHeaderResized for the column at that border. The header also
 * moves its property listener along with the table it is attached to.
 */
package libreria.table.view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import libreria.table.event.ActionColumnHeaderEvent;
import libreria.table.event.ActionColumnHeaderListener;

public class MyTableHeader extends JTableHeader implements PropertyChangeListener {
  /**
   * View index of the highlighted column, -1 when there is none, which MyDefaultTableCellRenderer
   * compares with the column it paints.
   */
  private int selectedColumnIndex;
  
  //header selezionato
  private Color backgroundHeaderSelected= null;
  
  protected EventListenerList listenerListActionColumnHeader = null;
  
  public MyTableHeader() {
    super();
    initialize();
  }

  public MyTableHeader(TableColumnModel cm) {
    super(cm);
    initialize();
  }
  
  public void addActionColumnHeaderListener(ActionColumnHeaderListener listener) {
      listenerListActionColumnHeader.add(ActionColumnHeaderListener.class, listener);
  }
  
  protected TableCellRenderer createDefaultRenderer() {
    return new MyDefaultTableCellRenderer();
  }
  
  protected MouseListener createMouseListener() {
    return new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        mouseClickedColumn(e);
      }

      public void mousePressed(MouseEvent e) {
        mousePressedColumn(e);
      }

      public void mouseReleased(MouseEvent e) {
        mouseReleasedColumn(e);
      }

      public void mouseExited(MouseEvent e) {
        mouseExitedColumn(e);
      }
    };
  }
  
  protected MouseMotionListener createMouseMotionListener() {
    return new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        mouseDraggedColumn(e);
      }
    };
  }
  
  /**
   * The listener array alternates class and instance, so the loop steps by two from the end and
   * the listener added last is told first.
   */
  protected void fireActionColumnHeaded(ActionColumnHeaderEvent e) {
    Object[] listeners = listenerListActionColumnHeader.getListenerList();
    
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == ActionColumnHeaderListener.class) {
        ((ActionColumnHeaderListener)listeners[i + 1]).actionPerformed(e);
      }
    }
  }
  
  protected void fireActionColumnHeadedResized(ActionColumnHeaderEvent e) {
    Object[] listeners = listenerListActionColumnHeader.getListenerList();
    
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == ActionColumnHeaderListener.class) {
        ((ActionColumnHeaderListener)listeners[i + 1]).columnHeaderResized(e);
      }
    }
  }
  
  public Color getBackgroundHeaderSelected() {
    return backgroundHeaderSelected;
  }  

  /**
   * colonna che viene premuta 
   */
  private int getResizingColumnIndex(Point point, int index) {
    
    if (index == -1) {
      return -1;
    }
          
    // The column's rectangle is narrowed by 3 pixels on each side. A point in the middle part
    // names the column itself, while a point in a margin names the column whose right border lies
    // nearest.
    Rectangle rectangleHeader = getHeaderRect(index);
    rectangleHeader.grow(-3,0);
    
    if (rectangleHeader.contains(point)) {
      return index;
    }
    else {
      // For a column at x=100 with width 80, the narrowed box spans 103 to 177 with mid 140. So
      // x=101 gives the column to the left and x=178 gives this column, while the left edge of
      // column 0 yields -1.
      int mid = rectangleHeader.x + rectangleHeader.width / 2;
      return ((point.x < mid)? index - 1 : index);
    }
  }
  
  public int getSelectedColumnIndex() {
    return selectedColumnIndex;
  }
  
  private void initialize() {
    selectedColumnIndex = -1;
    listenerListActionColumnHeader = new EventListenerList();
    addMouseListener(createMouseListener());
    addMouseMotionListener(createMouseMotionListener());
    
    // The highlight starts as the look and feel's button select color, which is null if the look
    // and feel defines none.
    backgroundHeaderSelected = UIManager.getColor("Button.select");
  }
  
  private void mouseClickedColumn(MouseEvent e) {
    Point point = e.getPoint();
    int index = getResizingColumnIndex(point, getColumnModel().getColumnIndexAtX(point.x));
    if (index != -1) {
      
      // Only a left double-click while the resize cursor shows counts, so ordinary clicks on a
      // column never trigger fitting.
      if (SwingUtilities.isLeftMouseButton(e) && (getCursor().getType() == Cursor.E_RESIZE_CURSOR)) {
        if (e.getClickCount() == 2) {
          fireActionColumnHeadedResized(new ActionColumnHeaderEvent(this, ActionColumnHeaderEvent.ACTION_PERFORMED, "", index));          
        }
      }
    }
  }
  
  private void mouseDraggedColumn(MouseEvent e) {
    if (SwingUtilities.isLeftMouseButton(e) && getCursor().getType() != Cursor.E_RESIZE_CURSOR) {
      
      TableColumn draggedColumn = getDraggedColumn();
      if (draggedColumn != null) {
        // The dragged column's model index is turned back into its current view position, so the
        // highlight follows the column as it moves.
        selectedColumnIndex = table.convertColumnIndexToView(draggedColumn.getModelIndex());
      }          
    }      
  }
  
  private void mouseExitedColumn(MouseEvent e) {
    selectedColumnIndex = -1;
    repaint();
  }
  
  private void mousePressedColumn(MouseEvent e) {
    
    // A press under the resize cursor starts a resize rather than a selection, so it leaves the
    // highlight alone.
    if (SwingUtilities.isLeftMouseButton(e) && getCursor().getType() != Cursor.E_RESIZE_CURSOR) {
      selectedColumnIndex = table.getColumnModel().getColumnIndexAtX(e.getX());
      repaint();
    }
  }

  
  private void mouseReleasedColumn(MouseEvent e) {
    int index = table.getColumnModel().getColumnIndexAtX(e.getX());
    
    if (index != -1) {      
      // Only the default cursor counts, and the highlight is cleared before listeners hear of the
      // column under the release point.
      if (SwingUtilities.isLeftMouseButton(e) && getCursor().getType() == Cursor.DEFAULT_CURSOR) {
        selectedColumnIndex = -1;
                
        fireActionColumnHeaded(new ActionColumnHeaderEvent(this, ActionColumnHeaderEvent.ACTION_PERFORMED, "", index));
        repaint();
      }
    }
  }
  
  public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
    if (propertyChangeEvent.getPropertyName().equals("model")) {
      /* se siamo in jdk 1.2 resetto i renderizzatori */
      if (System.getProperty("java.version").startsWith("1.2")) {
        
        // One fresh renderer instance is shared by every column's header.
        TableCellRenderer defaultRenderer = createDefaultRenderer();
        for (int i = 0; i < table.getColumnCount(); i++) {
          table.getColumn(table.getColumnName(i)).setHeaderRenderer(defaultRenderer);
        }
      }
    }
  }
  
  public void removeActionColumnHeaderListener(ActionColumnHeaderListener listener) {
    listenerListActionColumnHeader.remove(ActionColumnHeaderListener.class, listener);
  }
  
  public void setBackgroundHeaderSelected(Color backgroundHeaderSelected) {
    this.backgroundHeaderSelected = backgroundHeaderSelected;
  }
  
  /**
   * The property listener moves from the old table to the new one, so only the current table's
   * model changes reach propertyChange.
   */
  public void setTable(JTable table) {
    if (this.table != null) {
      this.table.removePropertyChangeListener(this);
    }
    super.setTable(table);
    if (table != null) {
      table.addPropertyChangeListener(this);
    }
  }
  
}

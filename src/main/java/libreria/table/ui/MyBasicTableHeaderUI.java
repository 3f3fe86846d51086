/*
 * Header look that draws the column under a pressed left mouse button with the Button.select
 * background. Its mouse handler records that column in columnSelected on press and resets it to -1
 * on release or drag. paint overlays that column's header cell whenever columnSelected is not -1.
 */
package libreria.table.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class MyBasicTableHeaderUI extends BasicTableHeaderUI {

	private int columnSelected = -1;
	
	// metodi protected //
	protected MouseInputListener createMouseInputListener() {
		
		return new MyMouseInputHandler();
	}
   
   /**
    * UIManager calls this static factory to create the UI for a header.
    */
   public static ComponentUI createUI(JComponent h){
   	
   		return new MyBasicTableHeaderUI();
   }
	
	// classe Handler //
	public class MyMouseInputHandler extends MouseInputHandler{

		public void mousePressed(MouseEvent e) {
			
			super.mousePressed(e);
			
			JTableHeader h = (JTableHeader)e.getSource();		
		
			if (SwingUtilities.isLeftMouseButton(e)){
		
				// Acts only when the default cursor is showing, so presses made under another
				// cursor, such as during column resizing, leave the selection alone.
				if (h.getCursor().getType() == Cursor.DEFAULT_CURSOR){

					// getColumnIndexAtX gives -1 past the last column, which paint treats as no
					// selection.
					columnSelected = h.getColumnModel().getColumnIndexAtX(e.getX());
				
					// ridisegna l'intestazione con la colonna premuta //
					h.repaint();
				}
			}

		}

		public void mouseReleased(MouseEvent e) {

			super.mouseReleased(e);
			
			JTableHeader h = (JTableHeader)e.getSource();
		
			if (SwingUtilities.isLeftMouseButton(e)) {

				if (h.getCursor().getType() == Cursor.DEFAULT_CURSOR) {
			
					columnSelected = -1;
					
					h.repaint();	
				}
				
			}	 
			
		}
		
		public void mouseDragged(MouseEvent e) {
			
			super.mouseDragged(e);
			
			JTableHeader h = (JTableHeader)e.getSource();		
		
			if(SwingUtilities.isLeftMouseButton(e)) {

				// Dragging drops the selection, but no repaint is requested here, so the overlay
				// goes away at the next repaint.
				if (h.getCursor().getType() == Cursor.DEFAULT_CURSOR)
					columnSelected = -1;

			}	 

		}
		
	}
	
	// metodi public //
	public void paint(Graphics g, JComponent c) {
		
		super.paint(g, c);
	    
		if (columnSelected != -1) {
			
			TableColumn column = header.getColumnModel().getColumn(columnSelected);
				
			TableCellRenderer renderer = column.getHeaderRenderer();
			
			if (renderer == null) {
				
				try {
					
					// A column without its own renderer falls back to the header's default
					// renderer, looked up by reflection. A failed lookup is ignored.
					Method metodo 	= header.getClass().getMethod("getDefaultRenderer", null);
					renderer 			= (TableCellRenderer)metodo.invoke(header, null);					
				} catch (Exception e) {}
			}
	
			Component comp = renderer.getTableCellRendererComponent(header.getTable(), column.getHeaderValue(), 
																																	false, false, -1, columnSelected);
			
			((Component)renderer).setBackground(UIManager.getColor("Button.select"));
			
			Rectangle cellRect = header.getHeaderRect(columnSelected);
			
			// Paints the renderer component over the column's header rectangle, after the normal
			// header has been drawn.
			this.rendererPane.paintComponent(g, comp, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);			
		}	
	}

}

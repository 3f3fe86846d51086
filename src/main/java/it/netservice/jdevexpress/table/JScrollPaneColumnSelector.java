/*
 * Scroll pane that paints a small preferences icon in its top-right corner and installs a viewport
 * that never shifts its view sideways. The icon gets a highlight in the list selection colour
 * while the clicked flag is set. The viewport keeps the requested horizontal offset itself and
 * adds it back when the position is read, so scrolling code sees the offset it set while the view
 * stays at the left edge.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.icons.Icons;

import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;

public class JScrollPaneColumnSelector extends JScrollPane {

    private boolean iconClicked = false;
    private boolean visibleColumnSelector = false;

    public void setVisibleColumnSelector(boolean visibleColumnSelector) {
        this.visibleColumnSelector = visibleColumnSelector;
    }

    public boolean isVisibleColumnSelector() {
        return visibleColumnSelector;
    }

    public void setIconClicked(boolean iconClicked) {
        this.iconClicked = iconClicked;
    }

    public boolean isIconClicked() {
        return this.iconClicked;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        // The 20x20 highlight starts 18 pixels from the right edge, so the 16-pixel icon drawn at
        // width-16, y=2 sits inside it with a 2-pixel margin on the left and top.
        if (iconClicked) {
            g.setColor(UIManager.getColor("List.selectionBackground"));
            g.fillRect(getWidth() - 18, 0, 20, 20);
        }
        g.drawImage(Icons.PREFERENCIES_16.getImage(), getWidth() - 16, 2, null);
    }


    @Override
    protected JViewport createViewport() {
        return new JScrollPaneColumnSelector.TableViewport();
    }


    // la vista resta sempre a x=0: lo scroll orizzontale viene solo memorizzato
    class TableViewport extends JViewport {

        int x = 0;

        @Override
        public Point getViewPosition() {
            Point p = super.getViewPosition();
            p.x += x;
            return p;
        }

        @Override
        public void setViewPosition(Point p) {
            // The Point passed in is itself modified, so the caller's object has x=0 after this
            // call.
            x = p.x;
            p.x = 0;
            super.setViewPosition(p);
        }
    }


}

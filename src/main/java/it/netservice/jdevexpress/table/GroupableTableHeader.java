/*
 * Paints the header itself, without calling super.paintComponent. paintComponent splits the area
 * at the total width of the fixed columns and calls paintColumns twice: first for the scrolled
 * columns, clipped to the right of that width, then for the fixed columns over a refilled strip on
 * the left. Each column is stamped through a CellRendererPane with its own header renderer or the
 * default one. Grouped columns give up a top band to their group, whose caption is painted last
 * over the joined band. fixedColCount and scrollOffset change only through their setters.
 */
package it.netservice.jdevexpress.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.CellRendererPane;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header that draws column group captions in a row above their columns; double height makes
 * the column captions twice as tall. Like JTreeTable, it keeps the first fixedColCount columns
 * still and shifts the others left by the scroll offset.
 */
public class GroupableTableHeader extends JTableHeader {

    /**
     * Groups are searched in insertion order, so a column added to two groups is drawn under the
     * first.
     */
    private List<ColumnGroup> columnGroups = new ArrayList<ColumnGroup>();
    private boolean doubleHeight = false;
    private int fixedColCount = 0;
    /**
     * The number of pixels the scrolled columns are moved left. Fixed columns ignore it.
     */
    private int scrollOffset = 0;
    /**
     * Added as a child so it can host the renderer components while they are stamped.
     */
    private CellRendererPane rendererPane = new CellRendererPane();

    public GroupableTableHeader(TableColumnModel model) {
        super(model);
        add(rendererPane);
    }

    public void addColumnGroup(ColumnGroup g) {
        columnGroups.add(g);
        resizeAndRepaint();
    }

    public void removeAllColumnGroup() {
        columnGroups.clear();
        resizeAndRepaint();
    }

    public int getColumnGroupCount() {
        return columnGroups.size();
    }

    /**
     * The group holding the column, or null.
     */
    public ColumnGroup getColumnGroups_CG(TableColumn c) {
        for (ColumnGroup g : columnGroups) {
            if (g.columns.contains(c))
                return g;
        }
        return null;
    }

    public void setDoubleHeight(boolean doubleHeight) {
        this.doubleHeight = doubleHeight;
        resizeAndRepaint();
    }

    public boolean getDoubleHeight() {
        return doubleHeight;
    }

    public void setFixedColCount(int fixedColCount) {
        this.fixedColCount = fixedColCount;
        repaint();
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
        repaint();
    }

    /**
     * The caption band is as tall as one plain header row, and 0 without groups, so an ungrouped
     * header keeps its usual height.
     */
    private int getGroupHeight() {
        return columnGroups.isEmpty() ? 0 : super.getPreferredSize().height;
    }

    /**
     * For example, a plain height of 20 with double height and groups gives 2 * 20 + 20 = 60. With
     * neither it stays 20.
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        d.height = (doubleHeight ? 2 * d.height : d.height) + getGroupHeight();
        return d;
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Since super.paintComponent is not called, the old pixels must be cleared here.
        Rectangle clip = g.getClipBounds();
        g.setColor(getBackground());
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
        int fixedWidth = 0;
        // This sums the widths of the first fixedColCount columns in view order, capped by the
        // column count.
        for (int i = 0; i < fixedColCount && i < columnModel.getColumnCount(); i++)
            fixedWidth += columnModel.getColumn(i).getWidth();
        Graphics gs = g.create();
        // The clip starts right of the fixed band, so columns shifted left by the offset disappear
        // under it instead of overlapping it.
        gs.clipRect(fixedWidth, 0, Math.max(0, getWidth() - fixedWidth), getHeight());
        paintColumns(gs, Math.min(fixedColCount, columnModel.getColumnCount()), columnModel.getColumnCount());
        gs.dispose();
        // The fixed pass comes second, over a refilled strip, so it covers anything left by the
        // scrolled pass. With no fixed columns it is skipped.
        if (fixedWidth > 0) {
            Graphics gf = g.create();
            gf.clipRect(0, 0, fixedWidth, getHeight());
            gf.setColor(getBackground());
            gf.fillRect(0, 0, fixedWidth, getHeight());
            paintColumns(gf, 0, Math.min(fixedColCount, columnModel.getColumnCount()));
            gf.dispose();
        }
    }

    /**
     * Columns from..to-1, the grouped ones under their group's caption, then the captions over
     * the union of their columns.
     */
    private void paintColumns(Graphics g, int from, int to) {
        int groupHeight = getGroupHeight();
        List<ColumnGroup> groups = new ArrayList<ColumnGroup>();
        List<Rectangle> groupRects = new ArrayList<Rectangle>();
        for (int i = from; i < to; i++) {
            TableColumn tc = columnModel.getColumn(i);
            Rectangle r = getHeaderRect(i);
            // The offset applies only to scrolled columns, judged by view index, the same rule as
            // the fixed band.
            if (i >= fixedColCount)
                r.x -= scrollOffset;
            // The dragged column follows the mouse by the header's dragged distance.
            if (tc == getDraggedColumn())
                r.x += getDraggedDistance();
            ColumnGroup group = getColumnGroups_CG(tc);
            // The column's box moves down by the group band. Its band piece either starts a new
            // group rectangle or is merged into the existing one with Rectangle.add, giving the
            // union. For example, pieces at x 100 width 60 and x 160 width 100 give one band from
            // 100 to 260. Groups are gathered per call, so a group split across fixed and scrolled
            // columns gets a caption in each pass.
            if (group != null) {
                r.y += groupHeight;
                r.height -= groupHeight;
                int index = groups.indexOf(group);
                if (index == -1) {
                    groups.add(group);
                    groupRects.add(new Rectangle(r.x, 0, r.width, groupHeight));
                } else {
                    groupRects.get(index).add(new Rectangle(r.x, 0, r.width, groupHeight));
                }
            }
            TableCellRenderer renderer = tc.getHeaderRenderer() != null ? tc.getHeaderRenderer() : getDefaultRenderer();
            Component c = renderer.getTableCellRendererComponent(getTable(), tc.getHeaderValue(), false, false, -1, i);
            rendererPane.paintComponent(g, c, this, r.x, r.y, r.width, r.height, true);
        }
        // Captions come after every column of this pass, so they sit on top of the band.
        for (int i = 0; i < groups.size(); i++) {
            ColumnGroup group = groups.get(i);
            Rectangle r = groupRects.get(i);
            // The caption is drawn with the group's own renderer, which is given the group text as
            // the value.
            Component c = group.renderer.getTableCellRendererComponent(getTable(), group.text, false, false, -1, -1);
            rendererPane.paintComponent(g, c, this, r.x, r.y, r.width, r.height, true);
        }
    }
}

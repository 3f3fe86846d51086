package it.netservice.jdevexpress.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A JTable whose rows are the visible rows of a JTree. The column of class TreeTableModel is drawn
 * by the tree (group, data and total nodes), and a group row's caption runs on across the row.
 * Table and tree share one selection. The first fixedColCount columns stay still, while the others
 * are drawn shifted left by the horizontal scroll offset (the viewport itself never moves).
 */
public class JTreeTable extends JTable {

    protected TreeTableCellRenderer tree;
    private TreeTableModelAdapter treeTableModel;
    private int fixedColCount = 0;
    private int fixedScrollOffset = 0;
    private Font defaultGroupingFont = new Font(Font.DIALOG, Font.BOLD, 12);
    private Color selectionBackgroundGrouping = new Color(120, 150, 200);
    private boolean useAntialiasing = false;
    private List<TreePath> expandedNodes = new ArrayList<TreePath>();

    public JTreeTable() {
        super();
        tree = new TreeTableCellRenderer();
        ListToTreeSelectionModelWrapper selectionWrapper = new ListToTreeSelectionModelWrapper();
        tree.setSelectionModel(selectionWrapper);
        setSelectionModel(selectionWrapper.getListSelectionModel());
        setDefaultRenderer(TreeTableModel.class, tree);
        tree.setRowHeight(getRowHeight());
    }

    public void setModel(TreeTableModel m) {
        tree.setModel(m);
        if (treeTableModel != null && treeTableModel.treeTableModel == m) {
            treeTableModel.fireTableStructureChanged();
        } else {
            treeTableModel = new TreeTableModelAdapter(m, tree);
            super.setModel(treeTableModel);
        }
    }

    public TreeTableModelAdapter getTreeTableModel() {
        return treeTableModel;
    }

    public JTree getTree() {
        return tree;
    }

    @Override
    protected JTableHeader createDefaultTableHeader() {
        return new GroupableTableHeader(columnModel);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (tree != null)
            tree.updateUI();
    }

    @Override
    public void setRowHeight(int rowHeight) {
        super.setRowHeight(rowHeight);
        if (tree != null)
            tree.setRowHeight(rowHeight);
    }

    public void saveExpandNodes() {
        expandedNodes.clear();
        Object root = tree.getModel() == null ? null : tree.getModel().getRoot();
        if (root != null) {
            Enumeration<TreePath> e = tree.getExpandedDescendants(new TreePath(root));
            while (e != null && e.hasMoreElements())
                expandedNodes.add(e.nextElement());
        }
    }

    public void restoreExpandNodes() {
        for (TreePath path : expandedNodes)
            tree.expandPath(path);
    }

    public void setFixedColCount(int fixedColCount) {
        this.fixedColCount = fixedColCount;
        repaint();
    }

    public void setFixedScrollOffset(int fixedScrollOffset) {
        this.fixedScrollOffset = fixedScrollOffset;
        repaint();
    }

    public Font getDefaultGroupingFont() {
        return defaultGroupingFont;
    }

    public void setDefaultGroupingFont(Font defaultGroupingFont) {
        this.defaultGroupingFont = defaultGroupingFont;
        repaint();
    }

    public Color getSelectionBackgroundGrouping() {
        return selectionBackgroundGrouping;
    }

    public void setSelectionBackgroundGrouping(Color selectionBackgroundGrouping) {
        this.selectionBackgroundGrouping = selectionBackgroundGrouping;
        repaint();
    }

    public boolean isUseAntialiasing() {
        return useAntialiasing;
    }

    public void setUseAntialiasing(boolean useAntialiasing) {
        this.useAntialiasing = useAntialiasing;
        repaint();
    }

    /**
     * Width of the fixed columns, which are the first ones in view order.
     */
    private int getFixedWidth() {
        int width = 0;
        for (int i = 0; i < fixedColCount && i < getColumnCount(); i++)
            width += getColumnModel().getColumn(i).getWidth();
        return width;
    }

    /**
     * Scrolled columns first, shifted by the offset and kept right of the fixed ones, then the
     * fixed columns over them.
     */
    @Override
    protected void paintComponent(Graphics g) {
        if (useAntialiasing) {
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        Rectangle clip = g.getClipBounds();
        int fixedWidth = getFixedWidth();
        Graphics gs = g.create();
        gs.clipRect(fixedWidth, clip.y, Math.max(0, clip.x + clip.width - fixedWidth), clip.height);
        gs.translate(-fixedScrollOffset, 0);
        super.paintComponent(gs);
        paintGroupRows(gs, fixedScrollOffset + getVisibleRect().width);
        gs.dispose();
        if (fixedWidth > 0 && clip.x < fixedWidth) {
            Graphics gf = g.create();
            gf.clipRect(0, clip.y, fixedWidth, clip.height);
            super.paintComponent(gf);
            paintGroupRows(gf, fixedWidth);
            gf.dispose();
        }
    }

    /**
     * Paints each group row's tree cell from the tree column up to right, so its caption is not
     * cut at the column's edge.
     */
    private void paintGroupRows(Graphics g, int right) {
        int treeColumn = -1;
        for (int i = 0; i < getColumnCount(); i++) {
            if (getColumnClass(i) == TreeTableModel.class)
                treeColumn = i;
        }
        if (treeColumn == -1)
            return;
        Rectangle clip = g.getClipBounds();
        int first = rowAtPoint(clip.getLocation());
        int last = rowAtPoint(new java.awt.Point(clip.x, clip.y + clip.height - 1));
        if (first == -1)
            return;
        if (last == -1)
            last = getRowCount() - 1;
        for (int row = first; row <= last; row++) {
            Object node = treeTableModel.nodeForRow(row);
            if (node instanceof RowDataNodeInterface && ((RowDataNodeInterface) node).isGroupNode()) {
                Rectangle rect = getCellRect(row, treeColumn, true);
                Component c = prepareRenderer(tree, row, treeColumn);
                SwingUtilities.paintComponent(g, c, this, rect.x, rect.y, Math.max(rect.width, right - rect.x), rect.height);
            }
        }
    }

    /**
     * A mouse press on the tree column goes to the tree, which opens or closes the group; the cell
     * itself is never edited.
     */
    @Override
    public boolean editCellAt(int row, int column, EventObject e) {
        if (getColumnClass(column) == TreeTableModel.class) {
            if (e instanceof MouseEvent) {
                MouseEvent me = (MouseEvent) e;
                int x = getCellRect(row, column, true).x - (column < fixedColCount ? 0 : fixedScrollOffset);
                tree.dispatchEvent(new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiersEx(), me.getX() - x,
                        me.getY(), me.getClickCount(), me.isPopupTrigger(), me.getButton()));
            }
            return false;
        }
        return super.editCellAt(row, column, e);
    }

    /**
     * The tree as the renderer of its column: it is as tall as the table and shifted so that the
     * row asked for shows in the cell.
     */
    class TreeTableCellRenderer extends JTree implements TableCellRenderer {

        int visibleRow;

        TreeTableCellRenderer() {
            super((TreeModel) null);
            setRootVisible(false);
            setShowsRootHandles(true);
            setCellRenderer(new NodeRenderer());
        }

        @Override
        public void setBounds(int x, int y, int w, int h) {
            super.setBounds(x, 0, w, JTreeTable.this.getHeight());
        }

        @Override
        public void paint(Graphics g) {
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            visibleRow = row;
            Object node = treeTableModel.nodeForRow(row);
            boolean group = node instanceof RowDataNodeInterface && ((RowDataNodeInterface) node).isGroupNode();
            if (isSelected)
                setBackground(group ? selectionBackgroundGrouping : table.getSelectionBackground());
            else
                setBackground(group ? UIManager.getColor("Panel.background") : table.getBackground());
            return this;
        }
    }

    /**
     * Group nodes show their caption in the grouping font, total nodes their "Totale" label; no
     * folder or leaf icons, only a node's own icon.
     */
    class NodeRenderer extends DefaultTreeCellRenderer {

        NodeRenderer() {
            // the row's colour comes from the tree behind
            setBackgroundNonSelectionColor(new Color(0, 0, 0, 0));
        }

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, false, expanded, leaf, row, false);
            if (value instanceof RowDataNodeInterface) {
                RowDataNodeInterface node = (RowDataNodeInterface) value;
                setText(node.isTotalNode() && node.getCellData() != null ? node.getCellData().getValue() : node.toString());
                setIcon(node.getIcon());
                setFont(node.isGroupNode() ? defaultGroupingFont : JTreeTable.this.getFont());
            }
            setForeground(sel ? JTreeTable.this.getSelectionForeground() : JTreeTable.this.getForeground());
            setOpaque(false);
            return this;
        }
    }

    /**
     * The tree's selection model, whose list model is the table's: rows picked in the table select
     * their paths in the tree, and paths selected in the tree select their rows.
     */
    class ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel implements ListSelectionListener {

        private boolean updatingListSelectionModel;

        ListToTreeSelectionModelWrapper() {
            listSelectionModel.addListSelectionListener(this);
        }

        ListSelectionModel getListSelectionModel() {
            return listSelectionModel;
        }

        @Override
        public void resetRowSelection() {
            if (!updatingListSelectionModel) {
                updatingListSelectionModel = true;
                try {
                    super.resetRowSelection();
                } finally {
                    updatingListSelectionModel = false;
                }
            }
        }

        public void valueChanged(ListSelectionEvent e) {
            if (!updatingListSelectionModel) {
                updatingListSelectionModel = true;
                try {
                    clearSelection();
                    int min = listSelectionModel.getMinSelectionIndex();
                    int max = listSelectionModel.getMaxSelectionIndex();
                    for (int i = Math.max(min, 0); min != -1 && i <= max; i++) {
                        if (listSelectionModel.isSelectedIndex(i)) {
                            TreePath path = tree.getPathForRow(i);
                            if (path != null)
                                addSelectionPath(path);
                        }
                    }
                } finally {
                    updatingListSelectionModel = false;
                }
            }
        }
    }
}

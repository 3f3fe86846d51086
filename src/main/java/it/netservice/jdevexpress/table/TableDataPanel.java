/*
 * Wraps a tree-table grid (JTreeTable over a RowDataTableModel) in a panel that also holds a
 * grouping bar, an auto-filter row, a totals strip and an info bar with a record count, a
 * next-page button, a filter summary and a quick-search label. Columns arrive through
 * setTableMappings and rows through setResultManager. updateModel then sorts, fires the change,
 * rebuilds the header groups and refreshes the count label. Column widths are kept per
 * PropertyColumn in mapColumnWidth: saveColumnInfo fills it and restoreColumnInfo reapplies it
 * after each structure change. Settings round-trip through a Properties object via
 * saveTablePreferencies and loadTablePreferencies, with filter trees Base64-encoded. Filters in
 * use while the summary bar is shown are added to a bounded history map after a timer delay.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.beans.JDevButton;
import it.netservice.jdevexpress.buttonbar.WallPaperPanel;
import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.data.ResultManager;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.data.RowDataDisplay;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.Base64;
import it.netservice.jdevexpress.util.FrameUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * Most public setters delegate to the table, the model, the header renderers or the filter panels.
 * The panel's own state is limited to the flags, the filter history, the header group map and the
 * saved column widths.
 */
public class TableDataPanel extends JPanel {

    static private Logger log = Logger.getLogger(TableDataPanel.class);

    public static final String CURRENT_DOCUMENT_KEY = "DOCUMENT";
    /**
     * Shared default-locale number format forced to at least two decimals by the static block
     * below, so 3 formats as 3.00 or 3,00 depending on the locale.
     */
    public static final DecimalFormat decimalFmt = (DecimalFormat) NumberFormat.getNumberInstance();
    public static final NumberFormat integerFmt = NumberFormat.getIntegerInstance();
    static {
        decimalFmt.setMinimumFractionDigits(2);
    }

    /**
     * Used by updateModel when fewer rows were fetched than are available: fetched 100 of 250
     * gives " 100 di 250", with the locale's grouping separators. recCountFmt below gives just "
     * 100" when the two counts match.
     */
    private static final MessageFormat recCountFmtPartial = new MessageFormat(" {0,number} di {1,number}");
    private static final MessageFormat recCountFmt = new MessageFormat(" {0,number}");

    protected RowDataTableModel dataTableModel = new RowDataTableModel();
    protected JScrollPaneColumnSelector scrollPaneTable;
    protected JTreeTable dataTable;
    /**
     * When true, mouse movement repaints the row under the pointer; mouseOnRow holds that row,
     * with -1 meaning none.
     */
    protected boolean highlightOnMouseMove = false;
    protected int mouseOnRow = -1;
    protected boolean quickSearchOn   = false;
    /**
     * Quick-search buffer built from released keys; clearQuickSearch replaces it with a new empty
     * builder rather than emptying it.
     */
    protected StringBuilder searchString = new StringBuilder();
    /**
     * Row height reapplied by setTableMappings after the model swap; setRowHeight, and so
     * updateRowHeight, overwrite it.
     */
    protected int defaultRowHeight = 18;
    private JPanel panelGroup;
    private JPanel panelSelectors;
    private JLabel recordCountLbl;
    private JDevButton btnCloseSummary;
    private JButton nextBtn;
    private JLabel fieldSearch = null;
    private JPanel panelSearch = null;
    /**
     * Receivers of the current RowData, notified through updateDisplay on selection, keyboard
     * navigation and data refresh; addDocumentDisplay skips a receiver that is already registered.
     */
    private List<RowDataDisplay> display = new LinkedList<RowDataDisplay>();

    /**
     * gridPopup is the caller's menu. gridMenuList holds its items copied out, and a null list
     * means the popup is shown as given on right click.
     */
    private JPopupMenu gridPopup = null;
    private JPopupMenu gridPopupMultiSel = null;
    private Action gridAction;
    private List<Component> gridMenuList;
    private List<Component> gridMenuMultiSelList;
    private List<JMenuItem> gridSelectorMenuList;
    /**
     * One comparator shared with the model: setOrderedColumn changes its sort property and
     * updateModel or updateOrder apply it.
     */
    private RowDataTableModel.RowDataNodeComparator<RowDataTableModel.RowDataNode> comparator = new RowDataTableModel.RowDataNodeComparator<RowDataTableModel.RowDataNode>();
    private JPanel infoPnl;
    private JPanel panelSummaryFilter;
    private JLabel labelFilters;
    private TotalPanel totalPanel;
    private AutoFilterRowPanel autoFilterRowPanel;
    private boolean visibleFiltersRow     = false;
    private boolean showFilterDialogSimple= false;

    /**
     * History bounds: at most 50 stored filter groups, 10 offered in the quick popup under the
     * summary label, and a 2000 ms wait before a filter is recorded.
     */
    private static int MAX_HISTORY_FILTER         = 50;
    private static int MAX_VISIBLE_HISTORY_FILTER = 10;
    private static int HISTORY_ADD_FILTER_DELAY = 2000;  //attende 2sec prima di aggiungere il filtro in history

    /**
     * Keyed by FilterGroup.getStringKey, in insertion order. addFilterInHistory removes and
     * reinserts a key it sees again, so the first entry is the least recently used one and is the
     * one evicted past MAX_HISTORY_FILTER.
     */
    private Map<String,FilterGroup> groupFilterHistory  = new LinkedHashMap<String, FilterGroup>();
    /**
     * Grouping selectors shared with every PanelGroupItem built here. appendGroup works on the
     * last entry, removeFieldGroups on the first, and post_grouping adds or trims entries at the
     * end.
     */
    private List<PanelGroupItem> groupSelector      = new LinkedList<PanelGroupItem>();
    private List<HighlightRow> highlightFields      = new LinkedList<HighlightRow>();
    private boolean columnFilterOn                  = false;
    private boolean customFilterOn                  = false;
    /**
     * Header group name mapped to its field names. createGroupColumns turns each entry into a
     * ColumnGroup; it is a HashMap, so groups are added to the header in no fixed order.
     */
    private Map<String,String[]> groupHeaderColumns = new HashMap<String,String[]>();

    private CellRenderer     cellRenderer = new CellRenderer(this);
    private HeaderCellRenderer headerCellRenderer;
    private HeaderCellRenderer headerCellRendererGroup;
    private List<CellActionListener> cellActionListener;

        /**
         * Widths and view positions saved per PropertyColumn by saveColumnInfo; restoreColumnInfo
         * reads the widths, falling back to the column's own width for mappings with no entry.
         */
        private Map<PropertyColumn,Integer> mapColumnWidth       = new HashMap<PropertyColumn, Integer>();
        private Map<PropertyColumn,Integer> mapColumnPosition    = new HashMap<PropertyColumn, Integer>();

    private AbstractLoadSaveTableConfig loadSaveTableConfig;
    private HeaderMouseAdapter filterMouseAdapter;
    protected Action actionCustomConfiguration;
    /**
     * Prefix of the record count label. null hides the info bar on the next updateModel, and an
     * empty string leaves the bar visible with no count text.
     */
    private String textRecordCount = "Record ricevuti :";

    /**
     * The array last passed to setTableMappings, returned unchanged by getTableMappings; both
     * methods synchronize on the panel.
     */
    private PropertyColumn[] tableMappings;

    public TableDataPanel() {
        FrameUtil.getLastActiveWindow();

        // initComponents must run first: everything below reads dataTable, autoFilterRowPanel and
        // totalPanel, which it creates.
        initComponents();

        //creo il columnModel e lo setto sul JTable
        RowDataTableColumnModel columnModel = new RowDataTableColumnModel(dataTableModel, (GroupableTableHeader)dataTable.getTableHeader());
        // The same column model is set on the table and on its header, so header groups, fixed
        // columns and the column listener all work on one set of TableColumn objects.
        dataTable.setColumnModel(columnModel);
        dataTable.getTableHeader().setColumnModel(columnModel);
        // Every column event repaints the auto-filter row and the totals strip, keeping both in
        // step with the columns they are drawn against.
        dataTable.getColumnModel().addColumnModelListener(new TableColumnModelListener() {
            @Override public void columnAdded(TableColumnModelEvent e) {
                autoFilterRowPanel.repaint();
                totalPanel.repaint();
            }
            @Override public void columnMarginChanged(ChangeEvent e) {
                autoFilterRowPanel.repaint();
                totalPanel.repaint();
            }
            @Override public void columnMoved(TableColumnModelEvent e) {
                autoFilterRowPanel.repaint();
                totalPanel.repaint();
            }
            @Override public void columnRemoved(TableColumnModelEvent e) {
                autoFilterRowPanel.repaint();
                totalPanel.repaint();
            }
            @Override public void columnSelectionChanged(ListSelectionEvent e) {
                autoFilterRowPanel.repaint();
                totalPanel.repaint();
            }
        });

        // The model sorts with the panel's comparator, so sort changes made here take effect in
        // dataTableModel.sort().
        dataTableModel.setComparator(comparator);

        //il renderer dei titoli
        filterMouseAdapter = new HeaderMouseAdapter(this);
        // HeaderMouseAdapter handles clicks on the header; its multi-select mode is set through
        // setFilterPopupMultiSelect. The group renderer is used for the ColumnGroups built in
        // createGroupColumns.
        headerCellRenderer = new HeaderCellRenderer(this);
        headerCellRendererGroup = new HeaderCellGroupRenderer(this);

        //e il renderer delle celle
        dataTable.setDefaultRenderer(String.class,  cellRenderer);
        // String and Boolean cells share one CellRenderer, which also receives the listeners from
        // addCellRendererListener and the doClick calls made on MEMO and CELL-ACTION clicks.
        dataTable.setDefaultRenderer(Boolean.class, cellRenderer);


        JTableHeader header = dataTable.getTableHeader();
        header.addMouseListener(filterMouseAdapter);
        header.setDefaultRenderer(headerCellRenderer);

        // Builds the select-all, deselect-all and invert menu items once; they are placed into
        // each right-click popup while the selector is on.
        createSelectorMenuPopup();
    }

    public void addCellRendererListener(CellRendererListenerCommon listener) {
        cellRenderer.addCellRendererListener(listener);
    }

    public void removeCellRendererListener(CellRendererListenerCommon listener) {
        cellRenderer.removeCellRendererListener(listener);
    }
    
    /**
     * The list is created on first use; removeCellActionListener does nothing before that, and
     * dataTableMouseReleased calls listeners only when the list exists.
     */
    public void addCellActionListener(CellActionListener listener) {
        if(cellActionListener==null)
            cellActionListener = new LinkedList<CellActionListener>();
        cellActionListener.add(listener);
    }

    public void removeCellActionListener(CellActionListener listener) {
        if(cellActionListener!=null)
            cellActionListener.remove(listener);
    }

    /**
     * Maps a PropertyColumn to its current view position by converting each view index to the
     * model and comparing by identity. If model column 3 was dragged to view position 0, the
     * result is 0; a column that is not shown gives -1.
     */
    private int getColumnIndex(PropertyColumn pc) {
        for(int i=0; i<dataTable.getColumnCount(); i++) {
          int col = dataTable.convertColumnIndexToModel(i);
          if(dataTableModel.getColumnMapping(col) == pc) return i;
        }
      return -1;
    }

    /**
     * Builds comma-separated lists over the visible mappings in model order. i counts only visible
     * columns: with A and B visible and B dragged first, visibleColumns is "A,B" and indexColumns
     * is "A=1,B=0". The width for the i-th visible mapping is read from view position i.
     */
    public Properties saveTablePreferencies() {
      StringBuffer visibleColumns = new StringBuffer();
      StringBuffer widthColumns = new StringBuffer();
      StringBuffer indexColumns = new StringBuffer();
      int i =0;
      for(PropertyColumn pc : dataTableModel.getColumnMappings()) {
        if(dataTableModel.isVisibleColumn(pc)) {
          if(i>0) visibleColumns.append(",");
          if(i>0) widthColumns.append(",");
          if(i>0) indexColumns.append(",");
          visibleColumns.append(pc.getFieldName());
          widthColumns.append(getColumnWidth(i));
          indexColumns.append(pc.getFieldName()+"="+getColumnIndex(pc));
          i++;
        }
      }
      StringBuffer groupColumns = new StringBuffer();
      // The group field list is raw; each element is appended through its toString.
      List fieldGroup = dataTableModel.getFieldGroup();
      for(i=0; i<fieldGroup.size(); i++) {
        if(i>0) groupColumns.append(",");
        groupColumns.append(fieldGroup.get(i));
      }

      Properties p = new Properties();
      p.setProperty("visibleColumns", visibleColumns.toString() );
      p.setProperty("widthColumns", widthColumns.toString() );
      p.setProperty("indexColumns", indexColumns.toString() );
      p.setProperty("groupColumns", groupColumns.toString() );
      p.setProperty("fitColumns", Boolean.toString(isFitColumnsToWidth()));
      p.setProperty("filterData", Boolean.toString(isVisibleFilters()));
      p.setProperty("filterDataAdvanced", Boolean.toString(isVisibleFiltersRow()));
      p.setProperty("filterPupopMultiSelection", Boolean.toString(isFilterPopupMultiSelect()));

        // The root filter tree is written into a nested Properties, stored to bytes and
        // Base64-encoded so it fits into one property value. On failure the error is logged and
        // the key is left out.
        try {
            FilterGroup fg = dataTableModel.getRootFilterGroup();
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            Properties subProp = new Properties();
            fg.writeObject(subProp);
            subProp.store(bout, "");
            p.setProperty("filterTree", Base64.encode(bout.toByteArray()));
        } catch(Exception ex) { log.error(ex); }

        // History entries are numbered from 0 in map order, oldest first. loadTablePreferencies
        // stops at the first missing number, so the numbering must stay contiguous; an exception
        // keeps the entries written before it.
        try {
            int n=0;
            for(FilterGroup fg : groupFilterHistory.values()) {
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                Properties subProp = new Properties();
                fg.writeObject(subProp);
                subProp.store(bout, "");
                p.setProperty("filterHistory" + n, Base64.encode(bout.toByteArray()));
                n++;
            }
        } catch(Exception ex) { log.error(ex); }


      p.setProperty("groupingData", Boolean.toString(isVisibleGroups()));
      p.setProperty("useAntialiasing", Boolean.toString(isUseAntialiasing()));

      // fontEncode writes name-STYLE-size, the form Font.decode reads back in
      // loadTablePreferencies.
      p.setProperty("fontData", fontEncode(getDefaultCellFont()) );
      p.setProperty("fontGrouping", fontEncode(getDefaultGroupingFont()) );
      // Colors are stored as the signed decimal of getRGB; Color.decode in loadTablePreferencies
      // parses that text back and drops the alpha byte.
      p.setProperty("colorData",     Integer.toString(getSelectionBackground().getRGB()));
      p.setProperty("colorGrouping", Integer.toString(getSelectionBackgroundGrouping().getRGB()));
      return p;
    }

    /**
     * Restores what saveTablePreferencies wrote; every key is optional. Visibility comes first so
     * that moves and widths act on the final column set, grouping comes near the end, and
     * updateData refreshes once at the end while keeping the selection.
     */
    public void loadTablePreferencies(Properties p) {
        String prop = p.getProperty("visibleColumns");
        if(prop!=null) {
            String[] visibleColumns = prop.split(",");
            // All columns are hidden, then only the listed fields are shown again;
            // updateTableColumnStructure then rebuilds the columns and reapplies saved widths.
            dataTableModel.setAllColumnVisible(false);
            for(String fieldName : visibleColumns)
                dataTableModel.setVisibleColumn(fieldName, true);
            updateTableColumnStructure();
        }

        prop = p.getProperty("indexColumns");
        if(prop!=null) {
            // Each field=index pair is applied in saved order against the current layout. Unknown
            // fields (-1), columns already in place and targets beyond the column count are
            // skipped. For "A=1,B=0" with A at 0, A moves to 1 and B is then already at 0. A
            // non-numeric index throws out of this method.
            String[] indexColumns = p.getProperty("indexColumns").split(",");
            for(int i=0; i<indexColumns.length; i++) {
                String[] col_index = indexColumns[i].split("=");
                PropertyColumn pc = dataTableModel.getColumnMapping(col_index[0]);
                int newIndex    = Integer.parseInt(col_index[1]);
                int currentIndex= getColumnIndex(pc);
                if(currentIndex != -1 && newIndex != currentIndex && newIndex<dataTable.getColumnModel().getColumnCount()) {
                    dataTable.getColumnModel().moveColumn(currentIndex, newIndex);
                }
            }
        }

        prop = p.getProperty("widthColumns");
        if(prop!=null) {
            // Widths apply by view position, and setColumnWidth ignores positions past the last
            // column. saveColumnInfo then records them, so the next restoreColumnInfo keeps these
            // widths instead of the mapping defaults.
            String[] widthColumns = p.getProperty("widthColumns").split(",");
            for(int i=0; i<widthColumns.length; i++) {
                setColumnWidth(i, Integer.parseInt(widthColumns[i]));
            }
            saveColumnInfo();
        }

        prop = p.getProperty("fitColumns");
        if(prop!=null) {
            setFitColumnsToWidth(Boolean.parseBoolean( prop));
        }

        prop = p.getProperty("filterData");
        if(prop!=null) {
            setVisibleFilters(Boolean.parseBoolean( prop));
        }

        prop = p.getProperty("filterDataAdvanced");
        if(prop!=null) {
            setVisibleFiltersRow(Boolean.parseBoolean( prop));
        }

        prop = p.getProperty("filterTree");
        if(prop!=null) {
            try {
                // The reverse of the save path: Base64 text to bytes to Properties to FilterGroup.
                // A failure is printed and logged and leaves the model's filter unchanged.
                ByteArrayInputStream bins = new ByteArrayInputStream(Base64.decode(prop));
                Properties filterProp = new Properties();
                filterProp.load(bins);
                FilterGroup fg = new FilterGroup();
                fg.readObject(filterProp);

                dataTableModel.setRootFilterGroup(fg);
            } catch(Exception ex) { ex.printStackTrace(); log.error(ex); }
        }


        try {
            // The history is cleared first, so loaded entries replace it. Reading goes
            // filterHistory0, filterHistory1 and so on until a key is missing.
            groupFilterHistory.clear();
            int n = 0;
            for(prop = p.getProperty("filterHistory" + n);  prop!=null ; prop = p.getProperty("filterHistory" + n)) {
                ByteArrayInputStream bins = new ByteArrayInputStream(Base64.decode(prop));
                Properties filterProp = new Properties();
                filterProp.load(bins);
                FilterGroup fg = new FilterGroup();
                fg.readObject(filterProp);
                // Empty groups are not kept. A repeated key keeps the position of its first put in
                // the LinkedHashMap, with the later value.
                if(fg.filtersCount()>0) {
                    groupFilterHistory.put(fg.getStringKey(), fg);
                }
                n++;
            }
        } catch(Exception ex) { ex.printStackTrace(); log.error(ex); }

        prop = p.getProperty("filterPupopMultiSelection");
        if(prop!=null) {
            setFilterPopupMultiSelect(Boolean.parseBoolean( prop));
        }

        prop = p.getProperty("useAntialiasing");
        if(prop!=null) {
            setUseAntialiasing(Boolean.parseBoolean( prop));
        }

        prop = p.getProperty("fontData");
        if(prop!=null) {
            // Font.decode parses the name-STYLE-size text produced by fontEncode, for example
            // X-BOLD-12.
            setDefaultCellFont(Font.decode(prop));
        }

        prop = p.getProperty("fontGrouping");
        if(prop!=null) {
            setDefaultGroupingFont(Font.decode(prop));
        }

        prop = p.getProperty("colorData");
        if(prop!=null) {
            try {
                // A color string that does not parse is ignored and the current selection color
                // stays.
                setSelectionBackground(Color.decode(prop));
            } catch (NumberFormatException e) {
            }
        }

        prop = p.getProperty("colorGrouping");
        if(prop!=null) {
            try {
                setSelectionBackgroundGrouping(Color.decode(prop));
            } catch (NumberFormatException e) {
            }
        }

        prop = p.getProperty("groupingData");
        if(prop!=null) {
            setVisibleGroups(Boolean.parseBoolean( prop));
        }

        prop = p.getProperty("groupColumns");
        if(prop!=null) {
            // Each saved field is added as a grouping level through appendGroup; names that match
            // no mapping are skipped there.
            String[] groupColumns = p.getProperty("groupColumns").split(",");
            for(int i=0; i<groupColumns.length; i++) {
                appendGroup(groupColumns[i]);
            }
        }

        updateData();
    }

    /**
     * Produces name-STYLE-size: a plain font named X of size 11 gives X-PLAIN-11, and bold plus
     * italic gives BOLDITALIC.
     */
    private String fontEncode(Font f) {
      StringBuffer sb = new StringBuffer();
      sb.append(f.getFontName());
      sb.append("-");
      if(f.isBold() && f.isItalic())
        sb.append("BOLDITALIC");
      else if(f.isBold()) {
        sb.append("BOLD");
      } else if(f.isItalic()) {
        sb.append("ITALIC");
      } else {
        sb.append("PLAIN");
      }
      sb.append("-");
      sb.append(f.getSize());
      return sb.toString();
    }

    public void setLoadSaveTableConfig(AbstractLoadSaveTableConfig loadSaveTableConfig) {
        this.loadSaveTableConfig = loadSaveTableConfig;
    }

    public AbstractLoadSaveTableConfig getLoadSaveTableConfig() {
        return loadSaveTableConfig;
    }

    //salva le preferenze della tabella
    protected void saveTableConfig() {
        // Saving needs a configured AbstractLoadSaveTableConfig; without one the call does
        // nothing.
        if(loadSaveTableConfig != null)
            loadSaveTableConfig.save();
    }


    //rowHeight
    public void setRowHeight(int rowHeight) {
        // Storing the value makes it survive the next setTableMappings, which reapplies
        // defaultRowHeight.
        defaultRowHeight = rowHeight;
        dataTable.setRowHeight(rowHeight);
    }

    public int getRowHeight() {
        return dataTable.getRowHeight();
    }

    //quickSearch
    public void setQuickSearchOn(boolean value) {
        // Turning search on creates the search label in the info bar or shows it again. Turning it
        // off empties the buffer and hides the label; key handling in dataTableKeyReleased checks
        // quickSearchOn.
        quickSearchOn = value;
        if(quickSearchOn)
            initQuickSearch();
        else {
            clearQuickSearch();
            if(panelSearch!=null)
                panelSearch.setVisible(false);
            infoPnl.updateUI();
        }
    }

    public boolean isQuickSearchOn() {
        return quickSearchOn;
    }

    public void addGroupColumns(String groupName, String[] fieldNames ) {
        // A null or empty name is stored under a single space. A name already present replaces its
        // field list, and the header groups are rebuilt at once.
        if(groupName==null || "".equals(groupName)) groupName = " ";
        groupHeaderColumns.put(groupName, fieldNames);
        createGroupColumns();
    }

    public void removeGroupColumns(String groupName) {
        groupHeaderColumns.remove(groupName);
        createGroupColumns();
    }

    void createGroupColumns() {
        GroupableTableHeader header = (GroupableTableHeader) dataTable.getTableHeader();
        // Header groups are rebuilt from scratch. This runs again from updateModel,
        // setTableMappings, updateTableColumnStructure and the add/remove methods, so the header
        // tracks the current columns.
        header.removeAllColumnGroup();

        for(String groupName : groupHeaderColumns.keySet()) {
            ColumnGroup group = new ColumnGroup(headerCellRendererGroup, groupName);
            for(String fieldName : groupHeaderColumns.get(groupName)) {
                // The model's index for the field is used directly as the column model position;
                // fields it does not know (-1) are skipped.
                int index = dataTableModel.getColumnIndex(fieldName);
                if(index == -1) continue;
                group.add(dataTable.getColumnModel().getColumn(index));
            }
            // A group with no resolved columns is not added to the header.
            if(group.size()>0) {
                header.addColumnGroup(group);
            }
        }

    }

    public void removeFieldGroups() {
        // Grouping is removed through the first selector, so groupSelector must hold at least one
        // item, which initComponents creates.
        PanelGroupItem item = groupSelector.get(0);
        item.removeGroup();
    }


    /**
     * Installs a new column set. Grouping is cleared before the mappings change, the model is
     * reattached, and grouping selectors are reset. Filters are dropped, header groups rebuilt,
     * widths restored from each mapping, and row height and fixed columns reapplied.
     */
    public synchronized void setTableMappings(PropertyColumn[] propertyColumn) {
        tableMappings = propertyColumn;     //memorizza le colonne inviate dall'esterno
        dataTableModel.setFieldGroup((String)null, 0);
        dataTableModel.setColumnMappings(propertyColumn);
        dataTable.setModel(dataTableModel);
        removeFieldGroups();
        // removeFieldGroups saved the widths of the columns just rebuilt: the new mappings start
        // from their own widths instead.
        resetSavedColumnInfo();

        // Any previous filter is dropped and the summary bar hidden, so a new column set starts
        // unfiltered.
        panelSummaryFilter.setVisible(false);
        dataTableModel.removeAllFilters();
        dataTableModel.fireDataChanged();

        createGroupColumns();
        // With the saved maps just emptied, every column takes the width of its own
        // PropertyColumn.
        restoreColumnInfo();

        dataTable.setRowHeight(defaultRowHeight);
        // Locked fields are kept in the model, so the fixed column count is recomputed against the
        // new columns.
        updateFixedColumn();
    }

    public void updateHeaderColumn(PropertyColumn pc) {
        // A column that is not shown has no header cell to update, so the method returns early.
        int index = getColumnIndex(pc);
        if(index == -1) return;
        TableColumn tc = dataTable.getTableHeader().getColumnModel().getColumn(index);
        if(tc!=null) {
            tc.setHeaderValue(pc.getText());
            dataTable.getTableHeader().repaint();
        }
    }


    public void setDoubleHeader(boolean value) {
        GroupableTableHeader header = (GroupableTableHeader) dataTable.getTableHeader();
        header.setDoubleHeight(value);
    }

    public boolean getDoubleHeader() {
        GroupableTableHeader header = (GroupableTableHeader) dataTable.getTableHeader();
        return header.getDoubleHeight();
    }

    public synchronized PropertyColumn[] getTableMappings() {
        return tableMappings;
    }


    @Deprecated
    void updatePreferredWidth() {
        for(int i=0; i<dataTableModel.getColumnCount(); i++) {
          setColumnWidth(i, dataTableModel.getColumnMapping(i).getWidth());
        }
    }

    public void addColumnTable(PropertyColumn newColumn) {
        dataTableModel.addColumnMapping(newColumn);
    }


    /**
     * column is a model index and -1 clears the sort. The tree is reordered immediately only when
     * grouped; ungrouped rows pick up the new order when updateModel calls sort.
     */
    public void setOrderedColumn(int column, boolean incr) {
        if(column==-1) {
            comparator.setSortProperty(null, incr);
        } else {
            comparator.setSortProperty(dataTableModel.getColumnMapping(column), incr);
            updateOrder(dataTableModel.getColumnMapping(column).getFieldName());
        }
    }

    public void setOrderedColumn(String columnName, boolean incr) {
        if(columnName==null) {
            comparator.setSortProperty(null, incr);
        } else {
            comparator.setSortProperty(dataTableModel.getColumnMapping(columnName), incr);
            updateOrder(columnName);
        }
    }

    /**
     * Runs only on grouped data, with a wait cursor. Expanded nodes and selected rows are saved,
     * the tree is reordered, and the expansion is restored. isGroup tells the model whether the
     * sort field is one of the grouping fields.
     */
    private void updateOrder(String columnName) {
        if(!dataTableModel.isGrouped()) return;
        try {
            FrameUtil.getLastActiveWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            clearQuickSearch();
            dataTable.saveExpandNodes();    //salvo la struttura dei nodi prima del sort
            saveSelectedNodes();
            boolean isGroup = dataTableModel.getFieldGroup().contains(columnName);
            dataTableModel.reorderTree(isGroup, comparator);
            dataTable.restoreExpandNodes();
            // Selection is restored in a later event, after the events queued by the reorder have
            // been handled.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    restoreSelectedNodes();
                }
            });

            dataTable.getTableHeader().repaint();
            panelGroup_updateUI();
        } catch(Exception ex) {
            log.error("Impossibile aggiornare la griglia", ex);
        } finally {
            // The cursor is reset in finally, so a failed reorder still leaves the default cursor.
            FrameUtil.getLastActiveWindow().setCursor(Cursor.getDefaultCursor());
        }
    }

    public String getOrderedColumn() {
        return comparator.getSortProperty();
    }

    public int getOrderedColumnIndex() {
        // -1 when no sort is set; otherwise the model index of the sorted field.
        if(comparator.getSortProperty()==null) return -1;
        return dataTableModel.getColumnIndex(comparator.getSortProperty());
    }

    public boolean getSortOrder() {
        return comparator.getSortOrder();
    }

    public void setVisibleTotals(boolean on) {
        // The model flag and the strip's visibility change together; updateModel repaints the
        // strip only while the model flag is on.
        dataTableModel.setVisibleTotals(on);
        totalPanel.setVisible(on);
    }

    public boolean isVisibleTotals() {
        return dataTableModel.isVisibleTotals();
    }

    public void setVisibleGroups(boolean on) {
        // Shows or hides the grouping bar only; any grouping already applied stays in the model.
        panelGroup.setVisible(on);
    }

    public boolean isVisibleGroups() {
        return panelGroup.isVisible();
    }

    public void setGroupsBackgroundColor1(Color color) {
        ((WallPaperPanel)panelGroup).setBackgroundColor1(color);
    }

    public void setGroupsBackgroundColor2(Color color) {
        ((WallPaperPanel)panelGroup).setBackgroundColor2(color);
    }

    public void setGroupsHalfGradient(boolean halfGradient) {
        ((WallPaperPanel)panelGroup).setHalfGradient(halfGradient);
    }

    //imposta le preferenze sulla visibilita della qualbox per la selezione delle colonne
    public void setVisibleColumnSelector(boolean value) {
        // The model flag and the scroll pane's selector stay in step, and isVisibleColumnSelector
        // reads the model.
        dataTableModel.setVisibleColumnSelector(value);
        scrollPaneTable.setVisibleColumnSelector(value);
        scrollPaneTable.repaint();
    }

    public boolean isVisibleColumnSelector() {
        return dataTableModel.isVisibleColumnSelector();
    }

    //controlla se la colonna e' visibile
    public boolean isVisibleColumn(PropertyColumn pc) {
        return dataTableModel.isVisibleColumn(pc);
    }

    //visibilita' dei filtri di colonna
    public void setVisibleFilters(boolean visibleFilters) {
      // Besides the header and grouping bar refresh, this flag makes updateModel append the
      // filtered row count to the record label.
      columnFilterOn = visibleFilters;
      dataTable.getTableHeader().repaint();
      panelGroup_updateUI();
    }

    public boolean isVisibleFilters() {
        return columnFilterOn;
    }

    public void setVisibleCustomFilters(boolean on) {
        customFilterOn = on;
        panelSummaryFilter.setVisible(on);
    }

    public boolean isVisibleCustomFilters() {
        return customFilterOn;
    }

    public void setVisibleFiltersRow(boolean visibleFiltersRow) {
        // The auto-filter row and the filter summary bar are shown or hidden together; updateData
        // fills the summary only while it is visible.
        this.visibleFiltersRow = visibleFiltersRow;
        autoFilterRowPanel.setVisible(visibleFiltersRow);
        panelSummaryFilter.setVisible(visibleFiltersRow);
    }

    public boolean isVisibleFiltersRow() {
        return visibleFiltersRow;
    }

    public void setImmediateFilter(boolean immediateFilter) {
        autoFilterRowPanel.setImmediateFilter(immediateFilter);
    }

    public boolean isImmediateFilter() {
        return autoFilterRowPanel.isImmediateFilter();
    }

    public void setShowFilterDialogSimple(boolean showFilterDialogSimple) {
        this.showFilterDialogSimple = showFilterDialogSimple;
        // LitteralSymbols is a static field of FilterProperty, so this switch affects every panel
        // in the JVM, not only this one.
        FilterProperty.LitteralSymbols = showFilterDialogSimple;
    }

    public boolean isShowFilterDialogSimple() {
        return showFilterDialogSimple;
    }

    public void setDefaultFilterType(FilterProperty.Filters defaultFilterType) {
        autoFilterRowPanel.setDefaultFilterType(defaultFilterType);
    }

    public FilterProperty.Filters getDefaultFilterType() {
        return autoFilterRowPanel.getDefaultFilterType();
    }

    public void setDefaultDateFilterType(FilterProperty.Filters defaultFilterType) {
        autoFilterRowPanel.setDefaultDateFilterType(defaultFilterType);
    }

    public FilterProperty.Filters getDefaultDateFilterType() {
        return autoFilterRowPanel.getDefaultDateFilterType();
    }

    public void setFilterPopupMultiSelect(boolean filterPopupMultiSelect) {
        // The state lives in the header mouse adapter; saveTablePreferencies reads it back from
        // there.
        filterMouseAdapter.setMultiSelect(filterPopupMultiSelect);
    }

    public boolean isFilterPopupMultiSelect() {
        return filterMouseAdapter.isMultiSelect();
    }

    public void setHighlightOnMouseMove(boolean highlightOnMouseMove) {
        this.highlightOnMouseMove = highlightOnMouseMove;
    }

    public void addHighlightProperty(String field) {
        highlightFields.add(new HighlightRow(field));
    }

    public void addHighlightProperty(String field, String value, Color color) {
        highlightFields.add(new HighlightRow(field, value, color));
    }

    public void removeHighlightProperty(String field) {
    }

    protected List<HighlightRow> getHighlightList() {
        return highlightFields;
    }


    @Override
    public void setEnabled(boolean enabled) {
      // Disabling clears the selection before the table is disabled. The state then reaches the
      // model and each sub-panel that exists, including every direct child of the grouping bar,
      // each cast to JComponent.
      super.setEnabled(enabled);
      if(!enabled)
        dataTable.getSelectionModel().clearSelection();

        dataTable.setEnabled(enabled);
        dataTableModel.setEnabled(enabled);
        if(panelGroup!=null) {
          panelGroup.setEnabled(enabled);
          for(int i=0; i<panelGroup.getComponentCount(); i++) {
            JComponent c =(JComponent) panelGroup.getComponent(i);
            c.setEnabled(enabled);
          }
        }
        if(panelSearch!=null) {
          panelSearch.setEnabled(enabled);
        }
        if(panelSelectors!=null) {
          panelSelectors.setEnabled(enabled);
        }
        if(panelSummaryFilter!=null) {
          panelSummaryFilter.setEnabled(enabled);
        }
        if(autoFilterRowPanel!=null) {
           autoFilterRowPanel.setEnabled(enabled);
        }
    }

    @Deprecated
    public void setData(ResultManager data) throws Exception {
        setResultManager(data);
    }

    public void setResultManager(ResultManager data) throws Exception {
        // The button is shown here for paged results and hidden for a null manager. For a non-null
        // manager updateModel sets it again from whether fetched and available counts differ.
        dataTableModel.setServiceResult(data);
        nextBtn.setVisible(data==null ? false : data.isPaged());
        nextBtn.setEnabled(true);
        updateModel();
    }

    public ResultManager getResultManager() {
        return dataTableModel.getServiceResult();
    }
        

    public List<RowData> getVisibleRows() {
        return dataTableModel.getVisibleRows();
    }

    public void addChangeNodeListener(ChangeNodeCountListener l) {
        // Listeners are held in the model's own list; these methods edit it directly.
        dataTableModel.listenersChangeNode.add(l);
    }

    public void removeChangeNodeListener(ChangeNodeCountListener l) {
        dataTableModel.listenersChangeNode.remove(l);
    }

    public void removeChangeNodeListeners() {
        dataTableModel.listenersChangeNode.clear();
    }

    public int getColumnWidth(int index) {
        // Returns the view column's preferred width, or 50 when there is no column model or it has
        // no columns; a non-empty model is read at index directly.
        TableColumnModel tcm = dataTable.getColumnModel();
        if(tcm!=null) {

            if(tcm.getColumnCount()>0 ) {
                TableColumn tc = tcm.getColumn(index);
                return tc.getPreferredWidth();
            } else {
                return 50;
            }
        } else {
            return 50;
        }
    }

    public void setColumnWidth(int index, int width) {
        TableColumnModel tcm = dataTable.getColumnModel();
        // Out-of-range positions and empty models are ignored. Width and preferred width are both
        // set so the change shows at once and survives layout.
        if(tcm==null || tcm.getColumnCount()<=0) return;
        if(index<0 || index>=tcm.getColumnCount()) return;
        TableColumn tc = tcm.getColumn(index);
        tc.setWidth(width);
        tc.setPreferredWidth(width);
    }

    public void setFitColumnsToWidth(boolean on) {
        // Fit mode resizes the following columns to fill the width; otherwise columns keep their
        // widths and scroll horizontally. isFitColumnsToWidth compares against the same mode.
        if(on)
            dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        else
            dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }

    public boolean isFitColumnsToWidth() {
        return dataTable.getAutoResizeMode() == JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS;
    }

    public void setFixedColumns(String[] lockedFields) {
        dataTableModel.setLockedFields(lockedFields);
        updateFixedColumn();
    }

    //calcola il numero di colonne bloccate
    private void updateFixedColumn() {
        // Counts the locked fields, plus one for the grouping column when grouped and one for the
        // selector column when it is on. The extras count only when at least one field is locked:
        // two locked fields, grouped and selector on gives 4; no locked fields gives 0.
        String[] lockedFields = dataTableModel.getLockedFields();
        int tot = lockedFields!=null ? lockedFields.length : 0;
        if(lockedFields!=null && lockedFields.length>0) {
            if(dataTableModel.isGrouped()) {
                tot++;
            }
            if(isSelectorOn()) {
                tot++;
            }
        }
        setFixedColCount(tot);
    }

    private void setFixedColCount(int count) {
        // A negative count becomes 0, and the same value goes to the table, the model and the
        // header so all three split columns at the same place.
        if(count<0) count = 0;
        dataTable.setFixedColCount(count);
        dataTableModel.setFixedColCount(count);
        GroupableTableHeader header = (GroupableTableHeader) dataTable.getTableHeader();
        header.setFixedColCount(count);
    }

    public int getFixedColCount() {
        return dataTableModel.getFixedColCount();
    }

    public void setHeaderFont(Font font) {
        headerCellRenderer.setCellFont(font);
    }

    public Font getHeaderFont() {
        return headerCellRenderer.getCellFont();
    }

    public void setHeaderColorFont(Color color) {
        headerCellRenderer.setCellColorFont(color);
    }

    public Color getHeaderColorFont() {
        return headerCellRenderer.getCellColorFont();
    }

    public void setHeaderHorizontalAlignment(int align) {
        headerCellRenderer.setCellHorizontalAlignment(align);
    }

    public int getHeaderHorizontalAlignment() {
        return headerCellRenderer.getCellHorizontalAlignment();
    }


    public void setHeaderGroupFont(Font font) {
        headerCellRendererGroup.setCellFont(font);
    }

    public Font getHeaderGroupFont() {
        return headerCellRendererGroup.getCellFont();
    }

    public void setHeaderGroupColorFont(Color color) {
        headerCellRendererGroup.setCellColorFont(color);
    }

    public Color getHeaderGroupColorFont() {
        return headerCellRendererGroup.getCellColorFont();
    }

    public void setHeaderGroupHorizontalAlignment(int align) {
        headerCellRendererGroup.setCellHorizontalAlignment(align);
    }

    public int getHeaderGroupHorizontalAlignment() {
        return headerCellRendererGroup.getCellHorizontalAlignment();
    }

    public void setHeaderHtml(boolean value) {
        headerCellRenderer.setHeaderHtml(value);
    }

    public boolean getHeaderHtml() {
        return headerCellRenderer.getHeaderHtml();
    }

    public void setDefaultCellFont(Font f) {
        // Row height is recomputed because it depends on both the cell and the grouping font.
        cellRenderer.setDefaultCellFont(f);
        updateRowHeight();
    }

    public Font getDefaultCellFont() {
        return cellRenderer.getDefaultCellFont();
    }

    public Font getDefaultGroupingFont() {
        return dataTable.getDefaultGroupingFont();
    }

    public void setDefaultGroupingFont(Font f) {
        dataTable.setDefaultGroupingFont(f);
        updateRowHeight();
    }

    private void updateRowHeight() {
        // getGraphics is null until the panel is displayable, and then the row height is left as
        // it is. Otherwise the height is the taller of the two font heights plus 2: cell 15 and
        // grouping 17 give 19.
        Graphics g = this.getGraphics();
        if(g==null) return;
        FontMetrics fm = g.getFontMetrics(getDefaultCellFont());
        int rowItemHeight = fm.getHeight();
        fm = g.getFontMetrics(getDefaultGroupingFont());
        int rowGroupHeight = fm.getHeight();
        setRowHeight(Math.max(rowItemHeight, rowGroupHeight)+2);
    }

    public Color getSelectionBackground() {
        return dataTable.getSelectionBackground();
    }

    public void setSelectionBackground(Color c) {
        dataTable.setSelectionBackground(c);
    }

    public Color getSelectionBackgroundGrouping() {
        return dataTable.getSelectionBackgroundGrouping();
    }

    public void setSelectionBackgroundGrouping(Color c) {
        dataTable.setSelectionBackgroundGrouping(c);
    }

    public boolean isUseAntialiasing() {
        return dataTable.isUseAntialiasing();
    }

    public void setUseAntialiasing(boolean useAntialiasing) {
        dataTable.setUseAntialiasing(useAntialiasing);
    }

    public void setReorderingAllowed(boolean allowed) {
        JTableHeader header = dataTable.getTableHeader();
        header.setReorderingAllowed(allowed);
    }

    public int getSelectedIndex() {
      return dataTable.getSelectedRow();
    }

    public RowData getSelectedRow() {
      // The row comes from the tree's selection path rather than the row index, so it is the node
      // at the lead tree selection. null when no row is selected.
      int row = dataTable.getSelectedRow();
      if(row>=0) {
        TreePath treePath = dataTable.getTree().getSelectionPath();
        return dataTableModel.getRowDataAt(treePath.getLastPathComponent());
      }
      return null;
    }

    public void setSelectedRow(int row) {
        // Only rows below the model's visible row count are accepted. The row is selected,
        // displays are notified with its RowData, and failures are logged.
        if(row>=0 && row<getRowCount()) {
            try {
                dataTable.getSelectionModel().setSelectionInterval(row, row);
                RowData rowData = getSelectedRow();
                if(rowData!=null) {
                    updateDisplay(rowData);
                }
            } catch(Exception ex) {
                log.error("Impossibile aggiornare il display", ex);
            }
        }
    }

    public void setSelectedFirstRow() {
        if(getRowCount()>0) {
            // Selection is deferred to a later event, so it applies after pending updates.
            // setSelectedRow checks the bounds again at that time.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    setSelectedRow(0);
                }
            });
        }
    }

    @Deprecated
    public RowData getDocumentAt(int index) {
      return getRowDataAt(index);
    }

    public RowData getRowDataAt(int index) {
        // index must be a row currently shown in the tree, because its path is read directly.
        TreePath treePath = dataTable.getTree().getPathForRow(index);
        return dataTableModel.getRowDataAt(treePath.getLastPathComponent());
    }

    public int getRowCount() {
        // Counts the model's visible rows, which may differ from the tree's row count while groups
        // are collapsed.
        return dataTableModel!=null ? dataTableModel.getVisibleRowCount() : 0;
    }



    public JPopupMenu getGridPopup() {
        return gridPopup;
    }

    public void setGridPopup(JPopupMenu gridPopup) {
        setGridPopup(gridPopup, false);
    }

    /**
     * @param gridPopup
     * @param forceUseByRef  - forza la copia per riferimento altrimenti vengono prelevati i singoli label item e possono essere diversi per il singolo click sulla tabella!!!
     */
    public void setGridPopup(JPopupMenu gridPopup, boolean forceUseByRef) {
        // By default the popup's items are copied into gridMenuList and a new popup is built from
        // them on each right click. Swing moves a component into the popup it is added to, so the
        // items leave gridPopup. With forceUseByRef the list is null and gridPopup is shown as it
        // is.
        this.gridPopup = gridPopup;
        if(!forceUseByRef) {
            gridMenuList = new ArrayList<Component>();
            if(gridPopup!=null) {
                for(Component item : gridPopup.getComponents()) {
                    gridMenuList.add(item);
                }
            }
        } else {
            gridMenuList = null;
        }
    }

    public JPopupMenu getGridPopupMultiSel() {
        return gridPopupMultiSel;
    }

    public void setGridPopupMultiSel(JPopupMenu gridPopupMultiSel) {
        this.gridPopupMultiSel = gridPopupMultiSel;

        // Same copy scheme as gridMenuList, used when more than one row is highlighted.
        gridMenuMultiSelList = new ArrayList<Component>();
        if(gridPopupMultiSel!=null) {
            for(Component item : gridPopupMultiSel.getComponents()) {
                gridMenuMultiSelList.add(item);
            }
        }
    }

    public Action getGridAction() {
        return gridAction;
    }

    public void setGridAction(Action gridAction) {
        // Run on a left double click with one row selected; that row is put under
        // CURRENT_DOCUMENT_KEY before the call.
        this.gridAction = gridAction;
    }

    public void setSelectorOn(boolean value) {
      // Turning the selector off also goes back to single selection. The fixed count and column
      // structure are recomputed because the selector column counts among the fixed columns.
      dataTableModel.setSelectorOn(value);
      if(!value) setSelectorMultiSelection(false);
      updateFixedColumn();
      updateTableColumnStructure();
    }

    public void setSelectorMultiSelection(boolean value) {
        if(value) {
            dataTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        } else {
            dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
    }

    public boolean isSelectorMultiSelection() {
        return dataTable.getSelectionModel().getSelectionMode() == ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
    }



    public List<RowData> getMultiSelectionRows() {
        // Converts each highlighted view row to its tree path and RowData, skipping nodes with no
        // RowData; empty when nothing is selected.
        List<RowData> result = new LinkedList<RowData>();
        if(dataTable.getSelectedRowCount()>0) {
            for(int i: dataTable.getSelectedRows()) {
                TreePath treePath = dataTable.getTree().getPathForRow(i);
                RowData row = dataTableModel.getRowDataAt(treePath.getLastPathComponent());
                if(row!=null)
                    result.add(row);
            }
        }
        return result;
    }

    /**
     * Snapshot from saveSelectedNodes, read back by restoreSelectedNodes after a reorder.
     */
    List<RowData> selectedRowData = null;
    protected void saveSelectedNodes() {
        selectedRowData = getMultiSelectionRows();
    }

    protected void restoreSelectedNodes() {
        // Each saved RowData is mapped to its path in the current tree, and all paths are selected
        // at once; nothing happens if no snapshot was taken.
        if(selectedRowData!=null) {
            TreePath[] paths = new TreePath[selectedRowData.size()];
            int index = 0;
            for(RowData row : selectedRowData) {
                paths[index++] = dataTableModel.getPath(row);
            }
            dataTable.getTree().getSelectionModel().setSelectionPaths(paths);
        }
    }
    
    

    protected void updateTableColumnStructure() {
        // Skipped until the table has a tree model. Otherwise the structure event rebuilds the
        // columns, and header groups and widths are applied to the new ones.
        if(dataTable.getTreeTableModel()!=null) {
            dataTable.getTreeTableModel().fireTableStructureChanged();
            createGroupColumns();
            restoreColumnInfo();
        }
    }

    public void resetSavedColumnInfo() {
        // New maps are created, so restoreColumnInfo falls back to each mapping's own width until
        // saveColumnInfo runs again.
        mapColumnWidth = new HashMap<PropertyColumn, Integer>();
        mapColumnPosition = new HashMap<PropertyColumn, Integer>();
    }


    public void saveColumnInfo() {
        // Records, for each view position, the width and position of the PropertyColumn shown
        // there, replacing earlier entries.
        mapColumnWidth.clear();
        mapColumnPosition.clear();
        for (int i = 0; i < dataTableModel.getColumnCount(); i++) {
          int col = dataTable.convertColumnIndexToModel(i);
          PropertyColumn pc = dataTableModel.getColumnMapping(col);
          int w = getColumnWidth(i);
          mapColumnWidth.put(pc, new Integer(w));
          mapColumnPosition.put(pc, new Integer(i));
        }
    }


    /**
     * Widths come first, each from the saved map or from the mapping's default. Then the special
     * columns are placed: the selector goes to width 20 at position 1 when grouped, or 0
     * otherwise, and the grouping column goes to position 0 with its mapping width. Grouped with
     * the selector on, this yields grouping at 0 and selector at 1.
     */
    protected void restoreColumnInfo() {
        //setting width
        for (int i = 0; i < dataTableModel.getColumnCount(); i++) {
          int col = dataTable.convertColumnIndexToModel(i);
          PropertyColumn pc = dataTableModel.getColumnMapping(col);
          Integer w = mapColumnWidth.get(pc);
          if (w == null) {
            setColumnWidth(i, pc.getWidth());
          } else {
            setColumnWidth(i, w.intValue());
          }
        }

        //setting position
        for (int i = 0; i < dataTableModel.getColumnCount(); i++) {
            int col = dataTable.convertColumnIndexToModel(i);
            PropertyColumn pc = dataTableModel.getColumnMapping(col);
            if(pc.getFieldName().equalsIgnoreCase(RowDataTableModel.FIELD_SELECTOR)) {
                setColumnWidth(i, 20);
                dataTable.getColumnModel().moveColumn(i, dataTableModel.isGrouped()? 1 : 0);
            } else if(pc.getFieldName().equalsIgnoreCase(RowDataTableModel.FIELD_GROUPING)) {
                setColumnWidth(i, dataTableModel.getColumnMapping(RowDataTableModel.FIELD_GROUPING).getWidth());
                dataTable.getColumnModel().moveColumn(i, 0);
            }
        }

    }

    public boolean isSelectorOn() {
        return dataTableModel.isSelectorOn();
    }

    public int getSelectedCount() {
        return dataTableModel.getSelectedCount();
    }

    public void toggleRowSelection(RowData row) {
        // Non-silent toggle; the two-argument form passes silent through to the model.
        dataTableModel.toggleRowSelection(row, false);
    }

    public void toggleRowSelection(RowData row, boolean silent) {
        dataTableModel.toggleRowSelection(row, silent);
    }

    public List<RowData> getSelectedRows() {
        return dataTableModel.getSelectedRows();
    }

    public void selectAllRows(boolean value) {
        dataTableModel.selectAllRows(value);
    }

    public Action getSelectorAction() {
        return dataTableModel.getSelectorAction();
    }

    public void setSelectorAction(Action selectorAction) {
        dataTableModel.setSelectorAction(selectorAction);
    }

    public void appendGroup(String fieldName) {
        // The field is matched case-insensitively against the mappings and added to the last
        // selector. A name that matches nothing adds nothing, and no mappings means no change.
        if(dataTableModel.getColumnMappings()!=null) {
            PanelGroupItem combo= groupSelector.get(groupSelector.size()-1);
            for(PropertyColumn pc : dataTableModel.getColumnMappings()) {

                if(pc.getFieldName().equalsIgnoreCase(fieldName)) {
                    combo.addGroup(pc);
                }
            }
        }
    }

    public void expandTreeGroups() {
        // The row count is read again on each pass, so children revealed by expanding a row are
        // visited later and every level ends up expanded.
        if(dataTableModel.isGrouped()) {
            for(int i=0; i<dataTable.getTree().getRowCount(); i++) {
                dataTable.getTree().expandRow(i);
            }
        }
    }

    public void compactTreeGroups() {
        if(dataTableModel.isGrouped()) {
            // Collapsing from the last row up keeps the indices of rows not yet visited unchanged.
            for(int i=dataTable.getTree().getRowCount()-1; i>=0; i--) {
                dataTable.getTree().collapseRow(i);
            }
        }
    }

    public FilterGroup getRootFilterGroup() {
        // Hands out a new FilterGroup built from the model's root rather than the root object
        // itself.
        FilterGroup fg = dataTableModel.getRootFilterGroup();
        return new FilterGroup(fg);
    }

    public List<FilterGroup> getHistoryFilterGroup() {
        // Entries are returned in history order, least recently used first, each wrapped in a new
        // FilterGroup.
        List<FilterGroup> fg_list = new ArrayList<FilterGroup>();
        for(FilterGroup fg : groupFilterHistory.values()) {
            fg_list.add(new FilterGroup(fg));
        }
        return fg_list;
    }

    public void setCustomConfigurationAction(Action actionCustomConfiguration) {
        this.actionCustomConfiguration = actionCustomConfiguration;
    }

    public void addDocumentDisplay(RowDataDisplay docDisplay) {
        // A display already registered is not added again, so it is notified once per update.
        if(!display.contains(docDisplay)) {
            display.add(docDisplay);
        }
    }

    public void removeDocumentDisplay(RowDataDisplay docDisplay) {
        display.remove(docDisplay);
    }

    public void updateData() {
        // Refreshes while keeping the current selection.
        RowData rt = getSelectedRow();
        updateData(rt);
    }

    public void updateData(RowData rt) {
        // While the summary bar is shown, a non-empty filter is scheduled for the history, the
        // clear button is enabled and the label shows the filter text. The model is then
        // refreshed. If rt is still in the tree it is expanded to and selected. Displays are
        // notified with rt even when it is no longer in the tree.
        if(panelSummaryFilter.isVisible()) {
            String filterString = dataTableModel.getFilterString();
            FilterGroup fg = dataTableModel.getRootFilterGroup();
            if(fg.filtersCount()>0) {
                addFilterInHistory(fg);
                btnCloseSummary.setEnabled(true);
            } else {
                btnCloseSummary.setEnabled(false);
            }
            labelFilters.setText(filterString);
        }

        try {
            updateModel();
        } catch(Exception ex) {
          log.error("Impossibile aggiornare il display", ex);
        }

        if(rt!=null) {
            TreePath path = dataTableModel.getPath(rt);
            if(path!=null) {
                dataTable.getTree().expandPath(path);
                dataTable.getTree().setSelectionPath(path);

                dataTable.getTreeTableModel().delayedFireSelectDataChanged(path);
            }
            try {
                updateDisplay(rt);
            } catch(Exception ex) {
                log.error("Impossibile aggiornare il display", ex);
            }
        }
    }

    /**
     * Timers started by addFilterInHistory that may still be pending; a firing timer records a
     * filter only when no other timer in this list is still running.
     */
    List<Timer> timers = new ArrayList<Timer>();
    //Utilizza un timer per evitare di aggiungere nella lista history il filtro prima che l'utente abbia modificato tutte le proprietà
    //inoltre controlla la lista di Timer per evitare di aggiungere ripetuti filtri in history...
    void addFilterInHistory(final FilterGroup fg) {
        // Each call starts a one-shot 2 s timer over the live root group. When the timer fires,
        // the group's state at that moment is what gets recorded, so edits made while waiting are
        // included.
        Timer tt = new Timer(HISTORY_ADD_FILTER_DELAY, new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Stopped timers are pruned first. If a later call's timer is still pending,
                    // this firing records nothing and leaves the work to that later one.
                    Iterator<Timer> i = timers.iterator();
                    while(i.hasNext()) {
                        Timer item = i.next();
                        if(!item.isRunning()) {
                            i.remove();
                        }
                    }

                    // An unseen key stores a copy stamped with the current time. A known key is
                    // removed and put back to move it to the end, with a fresh time.
                    if(timers.isEmpty() && fg.filtersCount()>0) {
                        String filterString = fg.getStringKey();
                        if(groupFilterHistory.get(filterString)==null) {
                            FilterGroup new_fg = new FilterGroup(fg);
                            new_fg.setFilterTime(new Date());
                            groupFilterHistory.put(filterString, new_fg);
                        } else {
                            FilterGroup lastFg = groupFilterHistory.remove(filterString);
                            lastFg.setFilterTime(new Date());
                            groupFilterHistory.put(filterString, lastFg);
                        }

                        // Past 50 entries the first key, the least recently used filter, is
                        // dropped.
                        if(groupFilterHistory.size()>MAX_HISTORY_FILTER) {
                            Iterator i1 = groupFilterHistory.keySet().iterator();
                            i1.next();
                            i1.remove();
                        }
                    }
                }
            });
            timers.add(tt);
            tt.setRepeats(false);
            tt.start();
    }

    @Override
    public void registerKeyboardAction(ActionListener anAction, String aCommand, KeyStroke aKeyStroke, int aCondition) {
      // Shortcuts registered on the panel are bound to the table, so they respond to the table's
      // focus state.
      dataTable.registerKeyboardAction(anAction, aCommand, aKeyStroke, aCondition);
    }


    /**
     * Focus requests go to the table so keyboard navigation and quick search start there.
     */
    @Override
    public void requestFocus() {
      dataTable.requestFocus();
    }

    /**
     * Recomputes row height, sorts, fires the data change and rebuilds header groups. With a
     * result manager it then rebuilds the record label and refreshes the totals, filter row and
     * next-page button. Without one it hides the info bar.
     */
    protected void updateModel() throws Exception {
        updateRowHeight();
        dataTableModel.sort();
        dataTableModel.fireDataChanged();
        createGroupColumns();

        ResultManager sr = dataTableModel.getServiceResult();
        if(sr!=null) {
            // A next page is offered whenever fetched and available counts differ.
            boolean showNext = sr.getTotalRowFetched() != sr.getTotalRowAvailable();

            if(textRecordCount!=null && textRecordCount.length()>0) {
                StringBuilder sb = new StringBuilder(textRecordCount);
                if(showNext)
                    sb.append(recCountFmtPartial.format(
                            new Object[] {
                                        new Integer(sr.getTotalRowFetched()),
                                        new Integer(sr.getTotalRowAvailable())}
                            ));
                else
                    sb.append(recCountFmt.format(
                            new Object[] {
                                        new Integer(sr.getTotalRowFetched())}
                            ));

                // With prefix "Record ricevuti :", 100 of 250 fetched and an active filter leaving
                // 40 rows, the label reads "Record ricevuti : 100 di 250 ( filtrati : 40 )". The
                // filtered part appears only when a filter mode is on and the root group has
                // filters.
                if((columnFilterOn || visibleFiltersRow) && dataTableModel.getRootFilterGroup().filtersCount()>0) {
                    sb.append(" ( filtrati : ");
                    sb.append(dataTableModel.getVisibleRowCount());
                    sb.append(" )");
                }
                recordCountLbl.setText(sb.toString());
            } else {
                recordCountLbl.setText(null);
            }
            // The bar stays visible for an empty prefix and hides only for null.
            infoPnl.setVisible(textRecordCount != null);
            if(dataTableModel.isVisibleTotals())
                totalPanel.repaint();

            autoFilterRowPanel.updateTableModel();
            autoFilterRowPanel.repaint();

            nextBtn.setEnabled(showNext);
            nextBtn.setVisible(showNext);
        } else {
            infoPnl.setVisible(false);
        }
    }

    void createSelectorMenuPopup() {
        // Built once in the constructor; the same three items are added to each selector popup.
        gridSelectorMenuList = new ArrayList<JMenuItem>();
        JMenuItem item = new JMenuItem( new MenuSelectorAction(this, MenuSelectorAction.SELECT_ALL, "Seleziona tutto") );
        gridSelectorMenuList.add(item);
        item = new JMenuItem( new MenuSelectorAction(this, MenuSelectorAction.DESELECT_ALL, "Deseleziona tutto") );
        gridSelectorMenuList.add(item);
        item = new JMenuItem( new MenuSelectorAction(this, MenuSelectorAction.INVERT_SELECTIONS, "Inverti selezioni") );
        gridSelectorMenuList.add(item);
    }

        protected void checkSelectedRow() {
        // Sets the selector field to true on the RowData of every highlighted row.
        if(dataTable.getSelectedRowCount()>0) {
            for(int i: dataTable.getSelectedRows()) {
                TreePath treePath = dataTable.getTree().getPathForRow(i);
                RowData row = dataTableModel.getRowDataAt(treePath.getLastPathComponent());
                row.set_value(RowDataTableModel.FIELD_SELECTOR, true);
            }
        }
    }

    void showDlgFilterTable(PropertyColumn pc, String fieldType) {
        // The simple dialog is used only when it is enabled and the root group has no subgroups;
        // otherwise the tree dialog opens. The result is read after setVisible returns, and a null
        // result leaves the filter unchanged.
        if(showFilterDialogSimple && dataTableModel.getRootFilterGroup().getSubGroupFilters().isEmpty()) {
            DlgFilterSimple dlgFilter = new DlgFilterSimple((Frame)FrameUtil.getLastActiveWindow(), this, dataTableModel.getRootFilterGroup(), dataTableModel.getColumnMappings(), pc, fieldType);
            dlgFilter.setVisible(true);
            if(dlgFilter.getFilterGroup()!=null) {
                dataTableModel.setRootFilterGroup(dlgFilter.getFilterGroup());
                updateData();
                repaint();
            }
        } else {
            DlgFilterTree dlgFilter = new DlgFilterTree((Frame)FrameUtil.getLastActiveWindow(), this, dataTableModel.getRootFilterGroup(), dataTableModel.getColumnMappings(), pc, fieldType);
            dlgFilter.setVisible(true);
            if(dlgFilter.getFilterGroup()!=null) {
                dataTableModel.setRootFilterGroup(dlgFilter.getFilterGroup());
                updateData();
                repaint();
            }
        }
    }

    private void updateDisplay(RowData doc) throws Exception {
      // Passes the same row, possibly null, to every display; an exception from one stops the rest
      // and propagates.
      Iterator di = display.iterator();
      while(di.hasNext()) {
        ((RowDataDisplay) di.next()).display(doc);
      }
    }

    /**
     * Called after a grouping selector changes. Fixed columns, the bar and the column structure
     * are refreshed and the data reloaded keeping selectedRow. If the changed item now holds a
     * column and is the last one, an empty selector is appended for the next level. If it was
     * cleared, selectors after it are removed from the end back toward it.
     */
    protected void post_grouping(RowData selectedRow, PanelGroupItem currentItem) {
        updateFixedColumn();
        panelGroup_updateUI();
        dataTable.getTreeTableModel().fireTableStructureChanged();
        restoreColumnInfo();
        updateData(selectedRow);
        if(currentItem.getPropertyColumn()!=null) {
            if(groupSelector.get(groupSelector.size()-1) == currentItem)
                panelSelectors.add(new PanelGroupItem(this, dataTableModel, groupSelector));
        } else {
            int index = groupSelector.size()-1;
            for(; groupSelector.get(index)!=currentItem && groupSelector.size()>0; index--) {
                PanelGroupItem item = groupSelector.get(index);
                item.removeGroup();
                groupSelector.remove(item);
                panelSelectors.remove(item);
            }
        }
    }

    protected void panelGroup_updateUI() {
        // Each child of the grouping bar and the bar itself are refreshed, so selectors and icons
        // reflect the current look and state.
        for(int i=0; i<panelGroup.getComponentCount(); i++) {
            JComponent c = (JComponent)panelGroup.getComponent(i);
            c.updateUI();
        }
        panelGroup.updateUI();
    }

    public void removeAllFilters() {
        // The selection is kept across the refresh, and the clear button is disabled since no
        // filter remains.
        RowData selectedRow = getSelectedRow();
        dataTableModel.removeAllFilters();
        updateData(selectedRow);
        dataTable.getTableHeader().repaint();
        panelGroup_updateUI();
        btnCloseSummary.setEnabled(false);
    }


    private void nextBtnActionPerformed(ActionEvent evt) {
        // Fetches into the same result manager, then refreshes; on failure the button is disabled
        // so the fetch is not retried from it.
        try {
            dataTableModel.getServiceResult().fetchNextPage();
            updateData();
        } catch(Exception e) {
            log.error("Impossibile caricare la pagina successiva", e);
            nextBtn.setEnabled(false);
        }
    }



    private void initQuickSearch() {
      // The search label is created on the first call and placed east in the info bar; later calls
      // only show it again.
      if(fieldSearch==null) {
        fieldSearch = new JLabel();
            fieldSearch.setBorder(BorderFactory.createLoweredBevelBorder());
            fieldSearch.setIcon(Icons.PUNTO_DOMANDA);
        panelSearch = new JPanel(new BorderLayout());
        panelSearch.add(fieldSearch,BorderLayout.CENTER);
        infoPnl.add(panelSearch,BorderLayout.EAST);
        infoPnl.updateUI();
      } else {
        panelSearch.setVisible(true);
      }
    }

    protected void clearQuickSearch() {
      searchString = new StringBuilder();
      if(fieldSearch!=null)
        fieldSearch.setText("");
    }

    /**
     * Builds the layout: the north holds the grouping bar above the auto-filter row, the center
     * holds the scroll pane with the table, and the south holds the totals strip above the info
     * bar. The info bar holds the next button, count label and filter summary. Controls start
     * hidden or disabled until data or filters exist.
     */
    private void initComponents() {
        setLayout(new BorderLayout());
        JPanel panelPaging = new JPanel();
        panelSummaryFilter = new JPanel();

        // One darker shade of the button background is used for the grouping bar and the info bar.
        Color darkColor = UIManager.getDefaults().getColor("Button.background").darker();
        Border borderTopBottomPanel = BorderFactory.createEmptyBorder();

        scrollPaneTable = new JScrollPaneColumnSelector();
        dataTable = new JTreeTable();

        infoPnl = new JPanel();
        nextBtn = new JButton();
        recordCountLbl = new JLabel();

        panelGroup = new WallPaperPanel();
        panelSelectors = new JPanel();

        dataTable.setDoubleBuffered(true);

        panelGroup.setBackground(darkColor);
        ((WallPaperPanel)panelGroup).setBackgroundColor1(darkColor);
        ((WallPaperPanel)panelGroup).setBackgroundColor2(darkColor);
        panelGroup.setBorder(borderTopBottomPanel);
        panelGroup.setLayout(new GridBagLayout());
        panelGroup.setVisible(false);

        panelSelectors.setOpaque(false);
        panelSelectors.setVisible(true);
        panelSelectors.setLayout(new FlowLayout(FlowLayout.LEFT));
        panelSelectors.add(new JLabel("Raggruppamento : "));
        // The first grouping selector; removeFieldGroups and the grouping logic rely on it
        // existing.
        panelSelectors.add(new PanelGroupItem(this, dataTableModel, groupSelector));

        GridBagConstraints gbc = new GridBagConstraints();
        JDevButton btnExpandTree = new JDevButton();
        btnExpandTree.setToolTipText("Espandi tutto");
        btnExpandTree.setIcon(Icons.EXPAND_TREE);
        btnExpandTree.setFlatMode(true);
        btnExpandTree.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) {
                expandTreeGroups();
            }
        });
        panelGroup.add(btnExpandTree, gbc);

        gbc = new GridBagConstraints();
        JDevButton btnCollapseTree = new JDevButton();
        btnCollapseTree.setToolTipText("Collassa tutto");
        btnCollapseTree.setIcon(Icons.COLLAPSE_TREE);
        btnCollapseTree.setFlatMode(true);
        btnCollapseTree.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent evt) {
                compactTreeGroups();
            }
        });
        panelGroup.add(btnCollapseTree, gbc);

        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight= GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0.1;
        gbc.weighty = 0.1;
        // The selector panel takes the remaining width after the expand and collapse buttons.
        panelGroup.add(panelSelectors, gbc);

        JPanel panelNorth = new JPanel(new BorderLayout());
        panelNorth.add(panelGroup, BorderLayout.CENTER);
        autoFilterRowPanel = new AutoFilterRowPanel(this, dataTable, dataTableModel);
        autoFilterRowPanel.setOpaque(false);
        autoFilterRowPanel.setVisible(false);
        autoFilterRowPanel.setPreferredSize(new Dimension(100,20));
        panelNorth.add(autoFilterRowPanel,BorderLayout.SOUTH);
        add(panelNorth, BorderLayout.NORTH);

        dataTable.setBackground(UIManager.getDefaults().getColor("Panel.background"));
        dataTable.setShowGrid(true);
        // The grid is drawn in the background color, so with 1 px spacing cells are separated by
        // gaps of that color.
        dataTable.setGridColor(dataTable.getBackground());
        dataTable.setIntercellSpacing(new Dimension(1, 1));
        dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Key releases drive quick search and display updates; mouse events drive selection,
        // popups, cell actions and row highlighting.
        dataTable.addKeyListener(new KeyAdapter() {
            @Override  public void keyReleased(KeyEvent evt) {
                dataTableKeyReleased(evt);
            }
        });
        dataTable.addMouseListener(new MouseAdapter() {
            @Override public void mouseReleased(MouseEvent evt) {
                dataTableMouseReleased(evt);
            }
            @Override public void mouseExited(MouseEvent e) {
                dataTableMouseExited(e);
            }
        });
        dataTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override  public void mouseMoved(MouseEvent evt) {
                dataTableMouseMoved(evt);
            }
        });

        scrollPaneTable.setBorder(BorderFactory.createLineBorder(UIManager.getColor("control").darker()));
        // GridSettings listens for mouse events on the scroll pane itself, outside the table
        // cells.
        scrollPaneTable.addMouseListener(new GridSettings(this, dataTableModel, scrollPaneTable));
        scrollPaneTable.setVerticalScrollBarPolicy(JScrollPaneColumnSelector.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPaneTable.setViewportView(dataTable);
        scrollPaneTable.getViewport().setBackground(Color.white);
        add(scrollPaneTable, BorderLayout.CENTER);

        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new BorderLayout());
        infoPnl.setLayout(new BorderLayout(4,0));
        infoPnl.setBorder(BorderFactory.createCompoundBorder(borderTopBottomPanel, BorderFactory.createEmptyBorder(1, 2, 2, 1)));
        infoPnl.setBackground(darkColor);
        // Hidden until updateModel has a result manager to describe.
        infoPnl.setVisible(false);

        nextBtn.setPreferredSize(new Dimension(180, 25));
        nextBtn.setForeground(Color.blue);
        nextBtn.setIcon(Icons.DOWNLOAD);
        nextBtn.setPressedIcon(Icons.UPLOAD);
        nextBtn.setText("Pagina successiva");
        nextBtn.setToolTipText("Carica pagina successiva nella griglia");
        nextBtn.setVisible(false);
        nextBtn.setEnabled(false);
        nextBtn.addActionListener(new ActionListener() {
          @Override public void actionPerformed(ActionEvent evt) {
              nextBtnActionPerformed(evt);
          }
        });
        infoPnl.add(nextBtn, BorderLayout.WEST);

        panelPaging.setLayout(new BorderLayout());
        panelPaging.setPreferredSize(new Dimension(100, 14));
        panelPaging.setOpaque(false);

        recordCountLbl.setText("");
        recordCountLbl.setForeground(Color.black);
        recordCountLbl.setFont(new Font("Dialog", 0, 12));
        panelPaging.add(recordCountLbl,BorderLayout.CENTER);
        infoPnl.add(panelPaging,BorderLayout.CENTER);

        //--
        panelSummaryFilter.setLayout(new BorderLayout());
        panelSummaryFilter.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        panelSummaryFilter.setOpaque(false);
        btnCloseSummary = new JDevButton();
        // Enabled by updateData once a non-empty filter is in use; clicking it removes all
        // filters.
        btnCloseSummary.setEnabled(false);
        btnCloseSummary.setIcon(Icons.NO);
        btnCloseSummary.setFlatMode(true);
        btnCloseSummary.setPreferredSize(new Dimension(22,22));
        btnCloseSummary.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) {
                removeAllFilters();
            }
        });
        panelSummaryFilter.add(btnCloseSummary,BorderLayout.WEST);

        JDevButton btnEditFilters = new JDevButton();
        btnEditFilters.setIcon(Icons.FILTER_ON);
        btnEditFilters.setText("Modifica");
        btnEditFilters.setToolTipText("Modifica filtro in uso");
        btnEditFilters.addActionListener(new ActionListener() {
            @Override public void actionPerformed(ActionEvent e) {
                editFilterDialog();
            }
        });

        final JLabel btnHistoryFilters = new JLabel(Icons.URL_HISTORY_SMALL);
        btnHistoryFilters.setToolTipText("Cronologia filtri");
        btnHistoryFilters.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        btnHistoryFilters.setOpaque(false);
        btnHistoryFilters.addMouseListener(new MouseAdapter() {
            @Override public void mouseClicked(MouseEvent e) {
                // Opens the full history dialog; a chosen entry is copied into the model as the
                // new root filter.
                DlgFilterHistory dlg = new DlgFilterHistory((Frame)FrameUtil.getLastActiveWindow(), groupFilterHistory);
                dlg.setVisible(true);
                if(dlg.getSelectedFilter()!=null) {
                    dataTableModel.setRootFilterGroup( new FilterGroup(dlg.getSelectedFilter()));
                    updateData();
                    repaint();
                }
            }
        });

        JPanel panelEastFilters = new JPanel(new BorderLayout());
        panelEastFilters.setOpaque(false);
        panelEastFilters.add(btnEditFilters, BorderLayout.CENTER);
        panelEastFilters.add(btnHistoryFilters, BorderLayout.WEST);

        panelSummaryFilter.add(panelEastFilters,BorderLayout.EAST);

        labelFilters = new JLabel("");
        labelFilters.setFont(recordCountLbl.getFont());
        labelFilters.addMouseListener(new MouseAdapter() {
            @Override public void mouseClicked(MouseEvent e) {
                // A double click also delivers a first event with click count 1, so the history
                // popup opens before the edit dialog.
                if(e.getClickCount()==2) {          //doppio click -> edit filter
                    editFilterDialog();

                } else if(e.getClickCount()==1) {   //singolo click -> filter history
                    JPopupMenu popup = new JPopupMenu();
                    List<FilterGroup> fg_list = new ArrayList<FilterGroup>(groupFilterHistory.values());
                    Collections.reverse(fg_list);
                    // The history is reversed so the newest comes first, then cut to 10: with 15
                    // entries the 10 most recent are listed.
                    for(final FilterGroup fg: fg_list.subList(0, Math.min(MAX_VISIBLE_HISTORY_FILTER, fg_list.size()))) {
                        popup.add( new JMenuItem(
                            new AbstractAction(fg.getStringKey()) {
                                @Override public void actionPerformed(ActionEvent e) {
                                    dataTableModel.setRootFilterGroup( new FilterGroup(fg));
                                    updateData();
                                    repaint();
                                }
                            }));
                    }
                    if(groupFilterHistory.size()>0)
                        popup.show(labelFilters, 0, btnHistoryFilters.getHeight());
                }
            }
        });

        panelSummaryFilter.add(labelFilters,BorderLayout.CENTER);
        panelSummaryFilter.setVisible(false);
        infoPnl.add(panelSummaryFilter,BorderLayout.SOUTH);

        totalPanel = new TotalPanel(this, dataTable, dataTableModel);
        totalPanel.setOpaque(false);
        totalPanel.setVisible(false);
        totalPanel.setPreferredSize(new Dimension(100, 20));
        // totalPanel is added here and again to bottomPanel below. Swing keeps a component in one
        // parent only, so it ends up in bottomPanel.
        infoPnl.add(totalPanel,BorderLayout.NORTH);

        scrollPaneTable.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
            @Override public void adjustmentValueChanged(AdjustmentEvent e) {
                int value = scrollPaneTable.getHorizontalScrollBar().getValue();
                // The horizontal scroll value is passed to the table and the header, which use it
                // when drawing their fixed columns.
                dataTable.setFixedScrollOffset(value);
                GroupableTableHeader tableHeader = (GroupableTableHeader)dataTable.getTableHeader();
                tableHeader.setScrollOffset(value);
                repaint();
            }
        });

        bottomPanel.add(totalPanel,BorderLayout.NORTH);
        bottomPanel.add(infoPnl,BorderLayout.CENTER);
        add(bottomPanel, BorderLayout.SOUTH);
    }

    protected void editFilterDialog() {
        // The selection is kept across the dialog, and the header and grouping bar are refreshed
        // afterwards.
        RowData selectedRow = getSelectedRow();
        showDlgFilterTable(null, null);
        updateData(selectedRow);
        dataTable.getTableHeader().repaint();
        panelGroup_updateUI();
    }

    private void dataTableMouseReleased(MouseEvent evt) {
        // With fewer than two rows highlighted, a right click first moves the selection to the
        // clicked row and displays are updated. A disabled panel stops after that. A double left
        // click runs gridAction, a right click opens a popup, and a single left click may open a
        // MEMO cell or fire cell actions.
        int row_selected_count = dataTable.getSelectedRowCount();
        if(row_selected_count<2) {
            int row = -1;
            if(SwingUtilities.isRightMouseButton(evt)) {
                if( (row=dataTable.rowAtPoint(evt.getPoint())) !=-1 ) {
                    dataTable.setRowSelectionInterval(row, row);
                }
            }
            RowData selectedRow = getSelectedRow();
            try {
                updateDisplay(selectedRow);
            } catch(Exception ex) {
                log.error("Impossibile aggiornare la griglia", ex);
            }
        }
        if(!isEnabled()) return;
        if(row_selected_count==1  && evt.getClickCount()==2 && SwingUtilities.isLeftMouseButton(evt) && gridAction!=null) {
            RowData selectedRow = getSelectedRow();
            if(selectedRow!=null) {
              gridAction.putValue(CURRENT_DOCUMENT_KEY, selectedRow);
              gridAction.actionPerformed(new ActionEvent(evt.getSource(), ActionEvent.ACTION_PERFORMED, (String)gridAction.getValue(Action.NAME)));
            }
        } else if(evt.getClickCount()==1 && SwingUtilities.isRightMouseButton(evt)) {
            RowData selectedRow = getSelectedRow();
            if(selectedRow==null) return;
            // A popup set with forceUseByRef is shown as it is; otherwise a new popup is assembled
            // below.
            if(gridPopup!=null && gridMenuList==null) {
                gridPopup.show(dataTable, evt.getX(), evt.getY());
            } else {
                JPopupMenu popup = new JPopupMenu();

                if(isSelectorOn()) {
                    for(JMenuItem item : gridSelectorMenuList) {
                        popup.add(item);
                    }
                    // The selector items come first. With several rows highlighted, an extra item
                    // marks those rows as selected.
                    if(row_selected_count>1) {
                        popup.addSeparator();
                        popup.add(new JMenuItem(new MenuSelectorAction(this, MenuSelectorAction.SELECT_SELECTED, "Seleziona righe evidenziate")));
                    }
                }

                // Single-row and multi-row menus are chosen by the highlight count, each after a
                // separator when selector items are already present.
                if(row_selected_count<=1) {
                    if(gridMenuList!=null) {
                        if(popup.getComponentCount()>0)
                            popup.addSeparator();
                        for(Component item : gridMenuList) {
                            popup.add(item);
                        }
                    }
                } else if(row_selected_count>1 && gridMenuMultiSelList!=null) {
                    if(popup.getComponentCount()>0)
                        popup.addSeparator();
                    for(Component item : gridMenuMultiSelList) {
                        popup.add(item);
                    }

                }
                if(popup.getComponentCount()>0)
                    popup.show(dataTable, evt.getX(), evt.getY());
            }
        }
        else if(evt.getClickCount()==1 && SwingUtilities.isLeftMouseButton(evt)) {
            TableColumnModel columnModel = dataTable.getColumnModel();
            int x  = evt.getX();
            // The column is found at x shifted by the horizontal scroll value. The row assumes
            // equal row heights: y 50 with height 18 gives row 2.
            x += scrollPaneTable.getHorizontalScrollBar().getValue();
            int column = columnModel.getColumnIndexAtX(x);
            int row    = (evt.getY() / dataTable.getRowHeight());
            if(row>=dataTable.getRowCount() || row<0 || column>=dataTable.getColumnCount() || column<0)
                return;

            // Only clicks in the last 20 pixels of the cell count: a cell at x 100 with width 80
            // reacts to x from 161 to 179.
            Rectangle cellRect = dataTable.getCellRect(row, column, false);
            //click negli ultimi 20 pixel della cella
            if(x > (cellRect.x+cellRect.width-20) && x<cellRect.x+cellRect.width) {
                PropertyColumn pc = dataTableModel.getColumnMapping(dataTable.convertColumnIndexToModel(column));
                // A MEMO column with non-empty text shows the full value in a read-only text area
                // dialog.
                if(pc.getProperty("MEMO")!=null) {
                    Object cell = dataTable.getValueAt(row, column);
                    if(cell instanceof CellData) {
                        CellData cellData = (CellData)cell;
                        if(cellData.getValue()!=null && !"".equals(cellData.getValue())) {
                            JTextArea textArea = new JTextArea();
                            textArea.setEditable(false);
                            textArea.setText(cellData.getValue());
                            cellRenderer.doClick();
                            JOptionPane.showMessageDialog(this, textArea, pc.getText(), JOptionPane.INFORMATION_MESSAGE);
                            dataTable.repaint();
                        }
                    }
                }

                if(pc.getProperty("CELL-ACTION")!=null && cellActionListener!=null) {
                    // The rectangle is shifted back by the scroll value before listeners receive
                    // it with the table, the selected row and the column.
                    cellRect.x -= scrollPaneTable.getHorizontalScrollBar().getValue();
                    cellRenderer.doClick();
                    RowData selectedRow = getSelectedRow();
                    for(CellActionListener l : cellActionListener) {
                        l.actionPerformed(dataTable, selectedRow, pc, cellRect);
                    }
                }
            }
        }
  }

  private void dataTableMouseMoved(MouseEvent evt) {
      if (highlightOnMouseMove) {
          // Nothing is repainted while the pointer stays on the same row. Otherwise the old row
          // and then the new row are repainted across the full table width.
          int row = dataTable.rowAtPoint(evt.getPoint());
          if(mouseOnRow==row) return;
          Rectangle rect;
          rect = dataTable.getCellRect(mouseOnRow, 0, true);
          rect.x = 0;
          rect.width = dataTable.getWidth();
          dataTable.repaint(rect);

          mouseOnRow = row;
          rect = dataTable.getCellRect(mouseOnRow, 0, true);
          rect.x = 0;
          rect.width = dataTable.getWidth();
          dataTable.repaint(rect);
      }
  }

  private void dataTableMouseExited(MouseEvent evt) {
      // Leaving the table clears the highlight and repaints the row that had it.
      if(highlightOnMouseMove && mouseOnRow != -1) {
          Rectangle rect = dataTable.getCellRect(mouseOnRow, 0, true);
          rect.x = 0;
          rect.width = dataTable.getWidth();
          mouseOnRow = -1;
          dataTable.repaint(rect);
      }
  }


    private void dataTableKeyReleased(KeyEvent evt) {
        try {
            int keyCode = evt.getKeyCode();
            // Escape empties the search buffer and repaints the table.
            if(quickSearchOn && keyCode == KeyEvent.VK_ESCAPE) {
              clearQuickSearch();
              dataTable.repaint();
            }

            // Digits, keypad digits, letters, space and backspace edit the buffer; backspace on an
            // empty buffer does nothing. Each change searches the model for a matching node and
            // selects it and scrolls to it.
            if(quickSearchOn && ( ( keyCode >= KeyEvent.VK_0 && keyCode <= KeyEvent.VK_9 ) ||
                (keyCode >= KeyEvent.VK_NUMPAD0 && keyCode <= KeyEvent.VK_NUMPAD9) ||
                (keyCode >= KeyEvent.VK_A && keyCode <= KeyEvent.VK_Z) ||
                keyCode == KeyEvent.VK_SPACE || keyCode == KeyEvent.VK_BACK_SPACE ) ) {

                if(keyCode == KeyEvent.VK_BACK_SPACE ) {
                    if(searchString.length()>0)
                        searchString.deleteCharAt(searchString.length()-1);
                } else {
                    // The typed character, not the key code, is appended, so case and keyboard
                    // layout carry through.
                    searchString.append(evt.getKeyChar());
                }
                initQuickSearch();
                fieldSearch.setText(searchString.toString());
                log.info("search string: "+searchString);
                TreePath path = dataTableModel.searchNodePath(searchString.toString());
                if(path!=null) {
                    int row = dataTable.getTree().getRowForPath(path);
                    Rectangle rect = dataTable.getCellRect(row, 0, false);
                    dataTable.getTree().setSelectionPath(path);
                    dataTable.scrollRectToVisible(rect);
                }
            }

            // Navigation keys with a row selected end the search and update the displays with the
            // newly selected row.
            if (dataTable.getSelectedRow()!=-1 && ( keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN ||
                keyCode == KeyEvent.VK_PAGE_UP || keyCode == KeyEvent.VK_PAGE_DOWN ||
                keyCode == KeyEvent.VK_HOME || keyCode == KeyEvent.VK_END) ) {
                clearQuickSearch();
                updateDisplay( getSelectedRow() );
            }
        } catch(Exception ex) {
            log.error("Impossibile aggiornare la griglia", ex);
        }
    }

    public String getTextRecordCount() {
        return textRecordCount;
    }

    /**
     * Imposta la stringa da utilizzare per il conteggio record sotto la tabella.
     * @param textRecordCount stringa da inserire prima del num record
     */
    public void setTextRecordCount(String textRecordCount) {
        // null hides the info bar on the next updateModel, and an empty string keeps the bar with
        // no count text.
        this.textRecordCount = textRecordCount;
    }

}

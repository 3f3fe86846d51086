/*
 * Builds a tree-table model over the rows of a ResultManager, with filtering, nested grouping,
 * per-group total rows and an optional checkbox column for selecting rows. setServiceResult is the
 * entry point: it infers missing column types from the first row and calls fireDataChanged.
 * fireDataChanged runs createNodes, which filters rows into listNodes and caches one node per row
 * in mapNodes, then createTree, which hangs those nodes under a new root, optionally nested by
 * each fieldGroup level and closed by total rows. Columns live in three shared structures:
 * propertyColumnComplete holds all of them, propertyColumnList holds the visible ones and sets the
 * model column index, and propertyColumnMap looks them up by upper-cased field name. Cell values
 * pass through resolveRowDataValue and objectFormatter, and filters and distinct-value lists
 * compare against that formatted text. Changes to filters, grouping or totals take effect only at
 * the next fireDataChanged or fireStructureChanged.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.data.CellDataComparator;
import it.netservice.jdevexpress.data.ResultManager;
import it.netservice.jdevexpress.data.ResultManagerUpdade;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.data.RowDataComparator;
import it.netservice.jdevexpress.util.DateUtil;
import it.netservice.jdevexpress.util.FrameUtil;

import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.math.MathContext;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

public class RowDataTableModel extends AbstractTreeTableModel {

  private static Logger log = Logger.getLogger(RowDataTableModel.class);

  /**
   * Key under which toggleRowSelection stores the row being checked into selectorAction before
   * invoking it.
   */
  public static final String CURRENT_DOCUMENT_KEY = "DOCUMENT";

  /**
   * Also written into every RowData: createNodes sets it to "" on data rows and createNodeTotal
   * sets it to ROW_TOTALE, which is how total rows are told apart when children are counted.
   */
  static final String FIELD_GROUPING = "grouping";
  /**
   * Field holding each row's checkbox state; all selection methods read and write it directly on
   * the RowData.
   */
  static final String FIELD_SELECTOR = "selector";
  static final String ROW_TOTALE = "Totale";

  /**
   * Notified at the end of each createNodes with the number of rows that passed the filters.
   */
  protected List<ChangeNodeCountListener> listenersChangeNode = new ArrayList<ChangeNodeCountListener>();
  /**
   * While null, sort() and searchNodePath do nothing.
   */
  private RowDataNodeComparator rtComparator = null;

  /**
   * Source of all rows; while null the model reports zero rows and builds an empty root.
   */
  protected ResultManager data;

  /**
   * Grand-total row rebuilt by createTree when totals are shown; it is computed but never attached
   * to the tree.
   */
  protected RowData totali;

  /**
   * Per-column visibility. The rebuild in setVisibleColumn unboxes an entry for every column of
   * propertyColumnComplete, so each of those columns needs an entry before a column is shown.
   */
  private Map<PropertyColumn, Boolean> visibleColumnMap = new HashMap<PropertyColumn, Boolean>();

  /**
   * Every column in display order, hidden ones and the grouping and selector columns included; the
   * visible list is rebuilt from it.
   */
  protected List<PropertyColumn> propertyColumnComplete = new ArrayList<PropertyColumn>();

  /**
   * Visible columns; a position in this list is the column index used by getValueAt, setValueAt,
   * isCellEditable and getColumnClass.
   */
  private List<PropertyColumn> propertyColumnList = new ArrayList<PropertyColumn>();

  /**
   * Keyed by upper-cased field name, so getColumnMapping(String) finds a column whatever the case
   * of the name.
   */
  private Map<String, PropertyColumn> propertyColumnMap = new HashMap<String, PropertyColumn>();

  /**
   * One node per RowData, kept across createNodes calls so a row keeps the same node between
   * refreshes; setServiceResult resets it.
   */
  private Map<RowData, RowDataNode> mapNodes = null;

  /**
   * Nodes of the rows that passed the filters, in data order; null until the first createNodes,
   * and the selection methods iterate it.
   */
  private List<RowDataNode> listNodes = null;

  /**
   * Root filter group; createNodes evaluates it only when it has at least one filter.
   */
  private FilterGroup filterGroup = new FilterGroup();

  /**
   * Grouping fields from outermost to innermost; a non-empty list turns on the grouping column.
   */
  private List<String> fieldGroup = new ArrayList<String>();

  /**
   * Static, so this column and the width setFieldGroup gives it are shared by every model
   * instance; == comparisons against it single out the tree column.
   */
  private static PropertyColumn columnGrouping = new PropertyColumn(FIELD_GROUPING, 50, "");

  private boolean selectorOn = false;

  /**
   * Static and shared like the grouping column; == comparisons against it single out the checkbox
   * column.
   */
  private static PropertyColumn columnSelector = new PropertyColumn(FIELD_SELECTOR, 20, " ");

  private boolean visibleTotals = false;

  /**
   * Static comparator shared by every instance; getDistinctValue sets its column just before each
   * sort.
   */
  private static CellDataComparator<CellData> nvtComp = new CellDataComparator<CellData>();

  private boolean visibleColumnSelector = false;

  private javax.swing.Action selectorAction;

  private int fixedColCount = 0;

  /**
   * Field names that setVisibleColumn refuses to hide, compared ignoring case.
   */
  private String[] lockedFields = null;

  /**
   * Gates editing of leaf cells in isCellEditable.
   */
  private boolean enabled = true;

  public RowDataTableModel() {
    // No root exists until createTree assigns one.
    super(null);
  }

  public void fireDataChanged() {
    // createNodes must run first, because createTree builds the tree only from the listNodes it
    // fills.
    createNodes();
    fireStructureChanged();
  }

  public void fireStructureChanged() {
    // Rebuilds the tree from the current listNodes without filtering again, enough after a
    // grouping or totals change; listeners are told the whole structure under the root changed.
    createTree();
    fireTreeStructureChanged(this, new RowDataNode[] { (RowDataNode) root }, null, null);
  }

  public int getChildCount(Object node) {
    RowDataNode rdNode = (RowDataNode) node;
    return rdNode.getChildCount();
  }

  public Object getChild(Object node, int i) {
    RowDataNode rdNode = (RowDataNode) node;
    return rdNode.getChildAt(i);
  }

  public TreeNode getNode(RowData row) {
    // mapNodes keeps nodes of rows that were visible in an earlier pass, so a row now filtered out
    // can still return a node.
    if (mapNodes != null) {
      return (TreeNode) mapNodes.get(row);
    } else
      return null;
  }

  public TreePath getPath(RowData row) {
    TreeNode node = getNode(row);
    return node == null ? null : getPath(node);
  }

  public TreePath getPath(TreeNode node) {
    // Collects the node and its ancestors bottom-up, then reverses them so the path starts at the
    // root.
    List<TreeNode> list = new ArrayList<TreeNode>();
    while (node != null) {
      list.add(node);
      node = node.getParent();
    }
    Collections.reverse(list);
    return new TreePath(list.toArray());
  }

  public PropertyColumn getColumnMapping(int index) {
    // Indexes beyond the visible list give null rather than an exception.
    return index < propertyColumnList.size() ? propertyColumnList.get(index) : null;
  }

  public PropertyColumn getColumnMapping(String fieldName) {
    // Name match ignores case; hidden columns can still be found here because hiding does not
    // remove their name entry.
    return propertyColumnMap.size() > 0 ? propertyColumnMap.get(fieldName.toUpperCase()) : null;
  }

  public int getColumnIndex(String fieldName) {
    PropertyColumn pc = getColumnMapping(fieldName);
    // Returns -1 when the field is unknown or currently hidden.
    return propertyColumnList.indexOf(pc);
  }

  public int getCompleteColumnIndex(String fieldName) {
    // Index counting hidden and synthetic columns, unlike getColumnIndex.
    PropertyColumn pc = getColumnMapping(fieldName);
    return propertyColumnComplete.indexOf(pc);
  }

  public void setColumnMappings(PropertyColumn[] propertyColumn) {
    // The grouping column goes first and the selector next, when active, so both sit left of the
    // data columns. visibleColumnMap is not cleared, so entries for columns of earlier mappings
    // stay in it.
    propertyColumnList.clear();
    propertyColumnMap.clear();
    propertyColumnComplete.clear();
    if (fieldGroup.size() > 0) {
      propertyColumnList.add(columnGrouping);
      propertyColumnMap.put(columnGrouping.getFieldName().toUpperCase(), columnGrouping);
    }
    if (selectorOn) {
      propertyColumnList.add(columnSelector);
      propertyColumnMap.put(columnSelector.getFieldName().toUpperCase(), columnSelector);
    }
    // prima sono inserite tutte le colonne complete
    for (int i = 0; i < propertyColumn.length; i++) {
      propertyColumnList.add(propertyColumn[i]);
      propertyColumnMap.put(propertyColumn[i].getFieldName().toUpperCase(), propertyColumn[i]);
    }
    // poi sono rimosse quelle con visibile=false
    propertyColumnComplete.addAll(propertyColumnList);
    for (PropertyColumn pc : propertyColumnComplete) {
      String isVisible = (String) pc.getProperty("VISIBLE");
      // parseBoolean yields true only for "true" in any case, so any other non-null value such as
      // "no" hides the column, while a missing property keeps it visible.
      Boolean visible = isVisible != null ? Boolean.parseBoolean(isVisible) : Boolean.TRUE;
      visibleColumnMap.put(pc, visible);
      if (!visible) {
        setVisibleColumn(pc.getFieldName(), false);
      }
    }
  }

  protected void setAllColumnVisible(boolean visible) {
    for (PropertyColumn pc : propertyColumnComplete) {
      String isVisible = (String) pc.getProperty("VISIBLE");
      // Locked columns are recorded visible in the map even when hiding all.
      Boolean visibleColumn = visible || isFixedColumn(pc.getFieldName());  // indipendentemente dalla proprieta'
      visibleColumnMap.put(pc, visibleColumn);
      // When showing, each call rebuilds the visible list from the map, so the final list is
      // settled only after the last column; when hiding, locked columns are skipped by
      // setVisibleColumn.
      setVisibleColumn(pc.getFieldName(), visible);
    }
  }

  // ripristina la visibilita di default (quella configurabile con proprieta)
  protected void restoreDefaultColumnVisible() {
    for (PropertyColumn pc : propertyColumnComplete) {
      String isVisible = (String) pc.getProperty("VISIBLE");
      // Same rule as setColumnMappings: only an explicit VISIBLE value other than "true" hides the
      // column.
      Boolean visibleColumn = isVisible != null ? Boolean.parseBoolean(isVisible) : Boolean.TRUE;
      visibleColumnMap.put(pc, visibleColumn);
      setVisibleColumn(pc.getFieldName(), visibleColumn);
    }
  }

  public void addColumnMapping(PropertyColumn propertyColumn) {
    // Touches neither propertyColumnComplete nor visibleColumnMap, so the next
    // setVisibleColumn(..., true) rebuilds the visible list without this column.
    propertyColumnList.add(propertyColumn);
    propertyColumnMap.put(propertyColumn.getFieldName().toUpperCase(), propertyColumn);
  }

  public void removeColumnMapping(PropertyColumn propertyColumn) {
    // The column stays in propertyColumnComplete, so showing any column later brings it back.
    propertyColumnList.remove(propertyColumn);
    propertyColumnMap.remove(propertyColumn.getFieldName().toUpperCase());
  }

  public List<PropertyColumn> getColumnMappings() {
    // A fresh copy, hidden columns included, so callers can change it without touching the model.
    List<PropertyColumn> list = new ArrayList<PropertyColumn>();
    list.addAll(propertyColumnComplete);
    list.remove(columnGrouping);
    list.remove(columnSelector);
    return list;
  }

  public void setComparator(RowDataNodeComparator rtComparator) {
    this.rtComparator = rtComparator;
  }

  public RowDataNodeComparator getComparator() {
    return rtComparator;
  }

  public void sort() {
    // Sorts the data list itself, or with no sort property restores the original order; the tree
    // is rebuilt from the data only at the next fireDataChanged.
    if (data != null && rtComparator != null) {
      if (rtComparator.getSortProperty() != null)
        Collections.sort(data.getDataList(), rtComparator.getRowDataComparator());
      else
        data.restoreOriginalSort();
    }
  }

  public void unsort() {
    // Needs a result to be set; data is dereferenced without a null check.
    data.restoreOriginalSort();
  }

  public String getColumnName(int column) {
    return propertyColumnList.get(column).getText();
  }

  public String getColumnFieldName(int column) {
    return propertyColumnList.get(column).getFieldName();
  }

  public int getColumnCount() {
    return propertyColumnList.size();
  }

  // serve per indicare i campi fissi (che non possono diventare invisibili)
  public void setLockedFields(String[] lockedFields) {
    this.lockedFields = lockedFields;
  }

  public String[] getLockedFields() {
    return lockedFields;
  }

  public boolean isFixedColumn(String fieldName) {
    // A null list means no column is locked.
    if (lockedFields != null) {
      for (String field : lockedFields) {
        if (fieldName.equalsIgnoreCase(field)) {
          return true;
        }
      }
    }
    return false;
  }

  // serve per leggere lo stato della colonna (visibile/invisibile)
  public boolean isVisibleColumn(PropertyColumn pc) {
    // A column with no recorded state counts as visible.
    Boolean visibleColumn = visibleColumnMap.get(pc);
    return visibleColumn != null ? visibleColumn : true;
  }

  // serve per cambiare lo stato della colonna
  public void setVisibleColumn(String fieldName, boolean visible) {
    PropertyColumn pc = getColumnMapping(fieldName);
    // Hiding a locked field is ignored before any state changes.
    if (!visible && isFixedColumn(fieldName))
      return;
    visibleColumnMap.put(pc, visible);
    // adesso ricalcola la lista delle proprieta' visibili
    if (visible == false) {
      // The map is keyed by upper-cased names, so removing by the column object leaves the name
      // entry in place and getColumnMapping still resolves the hidden column, which group captions
      // in RowDataNode.toString use for grouped fields hidden by setFieldGroup.
      propertyColumnList.remove(pc);
      propertyColumnMap.remove(pc);
    } else {
      // Showing rebuilds the list from propertyColumnComplete, so a column comes back at its
      // original place: with A, B, C and B hidden, showing B gives A, B, C, not A, C, B.
      propertyColumnList.clear();
      // pulisco ogni volta la lista esistente e la ricostruisco da tutti gli oggetti
      for (PropertyColumn col : propertyColumnComplete) {
        Boolean isVisible = visibleColumnMap.get(col);
        if (isVisible.booleanValue() == true) {
          propertyColumnList.add(col);
          propertyColumnMap.put(col.getFieldName().toUpperCase(), col);
        }
      }
    }
  }

  @Override
  public boolean isCellEditable(Object node, int column) {
    // The tree column is always editable; the checkbox only on leaves while enabled; other columns
    // only on leaves, while enabled, when the result can be updated.
    if (propertyColumnList.get(column) == columnGrouping) {
      return true;
    } else if (propertyColumnList.get(column) == columnSelector) {
      return ((RowDataNode) node).isLeaf() ? enabled : false;
    } else {
      // La cella per essere editabile, oltre ad essere una foglia e servizio editabile ha
      // anche il manager impostato
      if (data instanceof ResultManagerUpdade) {
        return ((RowDataNode) node).isLeaf() ? enabled : false;
      } else
        return false;
    }
  }

  protected void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public int getRowCount() {
    // Counts every fetched row, including rows removed by filters; getVisibleRowCount counts only
    // those that passed.
    return data == null ? 0 : data.getTotalRowFetched();
  }

  public int getVisibleRowCount() {
    return data == null ? 0 : listNodes.size();
  }

  public List<RowData> getVisibleRows() {
    // Walks the current tree depth-first in display order, so grouping and sorting of the tree
    // carry into the list.
    List<RowData> result = new ArrayList<RowData>();
    if (data != null) {
      RowDataNode rootNode = (RowDataNode) root;
      addNodes(result, rootNode);
    }
    return result;
  }

  void addNodes(List<RowData> list, RowDataNode node) {
    for (int i = 0; i < node.getChildCount(); i++) {
      RowDataNode child = (RowDataNode) node.getChildAt(i);
      // Group nodes always have children and the root has no row, so only data rows and, when
      // totals are shown, total rows qualify.
      if (child.getRowData() != null && child.isLeaf())
        list.add(child.getRowData());
      this.addNodes(list, child);
    }
  }

  @Override
  public Class getColumnClass(int column) {
    if (propertyColumnList.get(column) == columnGrouping) {
      return TreeTableModel.class;
    } else if (propertyColumnList.get(column) == columnSelector) {
      return Boolean.class;
    } else
      return String.class;
  }

  public Object getValueAt(Object node, int column) {
    PropertyColumn pc = propertyColumnList.get(column);
    RowDataNode rowDataNode = (RowDataNode) node;
    // The root has no row, and resolveRowDataValue returns null for it.
    RowData row = rowDataNode.getRowData();
    return resolveRowDataValue(row, pc);
  }

  @Override
  public void setValueAt(Object aValue, Object node, int column) {
    PropertyColumn pc = propertyColumnList.get(column);
    RowDataNode rowDataNode = (RowDataNode) node;
    RowData row = rowDataNode.getRowData();
    // The checkbox ignores the edited value and toggles, going through selectorAction when one is
    // set.
    if (pc == columnSelector) {
      toggleRowSelection(row, false);
    } else {
      // Edits reach the data only for leaves of an updatable result; an SQLException is logged and
      // shown in a dialog instead of being thrown to the table.
      if (data instanceof ResultManagerUpdade && rowDataNode.isLeaf()) {
        try {
          ResultManagerUpdade dataUpdate = (ResultManagerUpdade) data;
          dataUpdate.update(row, pc, aValue);
        } catch (SQLException ex) {
          log.error(ex);
          JOptionPane.showMessageDialog(FrameUtil.getLastActiveWindow(), ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
      }
    }
  }

  public Object resolveRowDataValue(RowData row, String fieldName) {
    PropertyColumn pc = getColumnMapping(fieldName);
    return resolveRowDataValue(row, pc);
  }

  public Object resolveRowDataValue(RowData row, PropertyColumn pc) {
    // Null for a missing row or a row without the column's field.
    if (row != null) {
      if (row.containField(pc.getFieldName())) {
        CellData value = row.getProperty(pc.getFieldName());
        return resolveRowDataValue(value, pc);
      } else
        return null;
    } else
      return null;
  }

  public Object resolveRowDataValue(CellData value, String fieldName) {
    PropertyColumn pc = getColumnMapping(fieldName);
    return resolveRowDataValue(value, pc);
  }

  /**
   * Resolution order: selector to Boolean, then lookup map, then lookup data, else the CellData
   * itself, so callers may get a Boolean, a map value (possibly an ImageIcon, as getIcon expects),
   * a String or a CellData; objectFormatter handles each. With a lookup map sending "1" to "Open",
   * value "1" yields "Open" and an unmapped "9" yields the string "9".
   */
  public Object resolveRowDataValue(CellData value, PropertyColumn pc) {
    if (pc == columnSelector) {
      // Boolean.valueOf gives true only for "true" ignoring case, so an empty or absent selector
      // value reads as unchecked.
      return Boolean.valueOf(value.getValue());
    } else if (pc.getLookupMap() != null) {
      Map map = pc.getLookupMap();
      Object obj = map.get(value.getValue());
      return obj != null ? obj : (Object) value.getValue();
    } else if (pc.getLookupData() != null) {
      // When no lookup record matches, the original CellData is returned unchanged.
      RowData rt = pc.getLookupData().getKey(value.getValue());
      if (rt != null)
        return rt.getProperty(pc.getDescLookupData());
      else {
        return value;
      }
    } else {
      return value;
    }
  }

  public void setServiceResult(ResultManager data) {
    // Dropping the node cache keeps nodes of the previous result from being reused for the new
    // rows.
    this.data = data;
    mapNodes = null;
    listNodes = null;
    // Types are inferred from row 0 only and only for columns with no type yet; a column whose
    // field row 0 lacks stays untyped. Types persist on the column objects across later results.
    if (data != null && data.getTotalRowFetched() > 0) {
      RowData row = data.getRow(0);
      // getColumnMappings excludes the grouping and selector columns, so they never receive a
      // type.
      for (PropertyColumn pc : getColumnMappings()) {
        if (pc.getType() == null) {
          CellData cell = row.getProperty(pc.getFieldName());
          if (cell != null) {
            CellData.Type cellType = cell.getTypeEnum();
            if (cellType == CellData.Type.DATE) {
              pc.setType(PropertyColumn.Type.DATE);
            } else if (cellType == CellData.Type.BOOLEAN) {
              pc.setType(PropertyColumn.Type.BOOLEAN);
            } else if (cellType == CellData.Type.INTEGER) {
              pc.setType(PropertyColumn.Type.INTEGER);
            } else if (cellType == CellData.Type.FLOAT) {
              pc.setType(PropertyColumn.Type.FLOAT);
            } else if (cellType == CellData.Type.DOUBLE) {
              pc.setType(PropertyColumn.Type.FLOAT);
            } else {
              pc.setType(PropertyColumn.Type.STRING);
            }
          }
        }
      }
    }
    this.fireDataChanged();
  }

  public ResultManager getServiceResult() {
    return data;
  }

  public RowData getRowAt(int index) {
    // Index into the fetched data, not into the visible or grouped rows.
    return data.getRow(index);
  }

  public RowData getRowDataAt(Object obj) {
    RowDataNode node = (RowDataNode) obj;
    // Null for group and total nodes, which have no source row.
    return node.isDataNode() ? node.getRowData() : null;
  }

  /**
   * Gathers one CellData per distinct key, the first seen wins. When formatted, the key is the
   * displayed caption after lookup, so with a lookup map sending "A" and "B" both to "Active" one
   * cell is returned; unformatted, the raw values stay apart and two are returned. onlyVisibleRow
   * limits the scan to rows that passed the filters. Rows lacking the field are skipped, and the
   * result is sorted by the shared nvtComp set to this column.
   */
  public List<CellData> getDistinctValue(String fieldName, boolean formatted, boolean onlyVisibleRow) {
    Map<String, CellData> map = new HashMap<String, CellData>();
    CellData nvt = null;
    PropertyColumn pc = getColumnMapping(fieldName);
    List<RowData> listRowData = null;
    if (onlyVisibleRow) {
      listRowData = new ArrayList<RowData>();
      for (RowDataNode node : listNodes) {
        listRowData.add(node.getRowData());
      }
    } else {
      listRowData = data.getDataList();
    }
    for (RowData row : listRowData) {
      nvt = row.getProperty(fieldName);
      if (nvt != null) {
        if (formatted) {
          Object resValue = resolveRowDataValue(nvt, pc);
          String caption = this.objectFormatter(resValue, pc);
          CellData res = map.get(caption);
          if (res == null) {
            map.put(caption, nvt);
          }
        } else {
          CellData res = map.get(nvt.getValue());
          if (res == null) {
            map.put(nvt.getValue(), nvt);
          }
        }
      }
    }
    List<CellData> col = new ArrayList<CellData>(map.values());
    nvtComp.setPropertyColumn(pc);
    Collections.sort(col, nvtComp);
    return col;
  }

  public boolean isFiltered(String fieldName) {
    PropertyColumn pc = getColumnMapping(fieldName);
    // True when any filter anywhere in the group tree targets this column.
    return filterGroup.getAllSubFiltersProperty(pc).size() > 0;
  }

  public FilterProperty getFilterData(String fieldName) {
    PropertyColumn pc = getColumnMapping(fieldName);
    return filterGroup.getFirstFilterProperty(pc);
  }

  @Deprecated
  public Collection<FilterProperty> getAllFilterData() {
    return filterGroup.getFiltersProperty();
  }

  public void setRootFilterGroup(FilterGroup filterGroup) {
    this.filterGroup = filterGroup;
  }

  public FilterGroup getRootFilterGroup() {
    return filterGroup;
  }

  public void setFilterData(FilterProperty filter) {
    // Visible rows change only after the next fireDataChanged; the same holds for the other filter
    // setters below.
    filterGroup.addFilterProperty(filter);
  }

  public void removeFilterData(FilterProperty filter) {
    filterGroup.removeFilterProperty(filter);
  }

  public void removeFilterData(PropertyColumn pc) {
    filterGroup.removeFilterProperty(pc);
  }

  public void removeAllFilters() {
    filterGroup.clearFilters();
  }

  public String getFilterString() {
    return filterGroup.getStringKey();
  }

  public void setVisibleTotals(boolean visibleTotals) {
    // Takes effect at the next createTree.
    this.visibleTotals = visibleTotals;
  }

  public boolean isVisibleTotals() {
    return visibleTotals;
  }

  public RowData getTotali() {
    return totali;
  }

  public void setVisibleColumnSelector(boolean value) {
    visibleColumnSelector = value;
  }

  public boolean isVisibleColumnSelector() {
    return visibleColumnSelector;
  }

  public void setFixedColCount(int i) {
    fixedColCount = i;
  }

  public int getFixedColCount() {
    return fixedColCount;
  }

  public boolean isGrouped() {
    return fieldGroup.size() > 0;
  }

  public List<String> getFieldGroup() {
    return fieldGroup;
  }

  /**
   * A null name drops level pos and every deeper level, showing their columns again. Otherwise a
   * pos inside the list replaces that level, showing the old field and hiding the new one, and any
   * other pos, negative included, appends a level. A locked field stays visible, as
   * setVisibleColumn refuses to hide it. The tree is not rebuilt here; fireStructureChanged does
   * that.
   */
  public void setFieldGroup(String newFieldName, int pos) {
    String oldFieldName;
    if (newFieldName == null) {
      // Each removal shifts the next level into pos, so the loop removes every level from pos to
      // the end.
      while (this.fieldGroup.size() > pos) {
        oldFieldName = this.fieldGroup.remove(pos);
        this.setVisibleColumn(oldFieldName, true);
      }
    } else {
      if (pos >= 0 && pos < fieldGroup.size()) {
        oldFieldName = this.fieldGroup.set(pos, newFieldName);
        this.setVisibleColumn(oldFieldName, true);
        this.setVisibleColumn(newFieldName, false);
      } else {
        this.fieldGroup.add(newFieldName);
        this.setVisibleColumn(newFieldName, false);
      }
    }
    if (this.fieldGroup.size() > 0) {
      // Inserting at index 0 of both lists keeps the grouping column leftmost, ahead of the
      // selector.
      if (!propertyColumnList.contains(columnGrouping)) {
        propertyColumnComplete.add(0, columnGrouping);
        propertyColumnList.add(0, columnGrouping);
        propertyColumnMap.put(columnGrouping.getFieldName().toUpperCase(), columnGrouping);
        visibleColumnMap.put(columnGrouping, Boolean.TRUE);
      }
      // Widens the tree column by 25 per level: two levels give 40 + 50 = 90.
      columnGrouping.setWidth(40 + 25 * fieldGroup.size());
    } else {
      // rimuove la colonna solo se non necessaria
      propertyColumnComplete.remove(columnGrouping);
      propertyColumnList.remove(columnGrouping);
      propertyColumnMap.remove(columnGrouping);
      visibleColumnMap.remove(columnGrouping);
    }
  }

  /**
   * Runs only while a sort property is set: returns the path of the first visible row, in
   * listNodes order, whose value of that field starts with the text, ignoring case, so "ro" finds
   * "Rome". Returns null otherwise.
   */
  public TreePath searchNodePath(String text) {
    TreePath path = null;
    if (rtComparator != null && rtComparator.getSortProperty() != null) {
      text = text.toLowerCase();
      for (RowDataNode node : listNodes) {
        RowData row = node.getRowData();
        String value = row.get_value(rtComparator.getSortProperty());
        if (value != null && value.toLowerCase().startsWith(text)) {
          path = this.getPath(node);
          break;
        }
      }
    }
    return path;
  }

  public void setSelectorAction(Action selectorAction) {
    this.selectorAction = selectorAction;
  }

  public Action getSelectorAction() {
    return selectorAction;
  }

  /**
   * The selector goes at index 1 when the grouping column is present, else at 0, so it always
   * follows the tree column. Turning it off removes the column but leaves the values stored in the
   * rows.
   */
  public void setSelectorOn(boolean value) {
    this.selectorOn = value;
    if (selectorOn) {
      if (!propertyColumnList.contains(columnSelector)) {
        propertyColumnComplete.add(this.propertyColumnList.contains(columnGrouping) ? 1 : 0, columnSelector);
        propertyColumnList.add(this.propertyColumnList.contains(columnGrouping) ? 1 : 0, columnSelector);
        propertyColumnMap.put(columnSelector.getFieldName().toUpperCase(), columnSelector);
        visibleColumnMap.put(columnSelector, Boolean.TRUE);
      }
    } else {
      // rimuove la colonna solo se non necessaria
      propertyColumnComplete.remove(columnSelector);
      propertyColumnList.remove(columnSelector);
      propertyColumnMap.remove(columnSelector);
      visibleColumnMap.remove(columnSelector);
    }
  }

  public boolean isSelectorOn() {
    return selectorOn;
  }

  public int getSelectedCount() {
    // Only rows that passed the filters are counted; checked rows that are filtered out are
    // ignored.
    if (selectorOn) {
      int tot = 0;
      for (RowDataNode node : listNodes) {
        RowData row = node.getRowData();
        boolean value = row.get_booleanValue(FIELD_SELECTOR);
        if (value)
          tot++;
      }
      return tot;
    } else
      return 0;
  }

  /**
   * Checking a row with an action set and silent false runs the action synchronously with the row
   * under CURRENT_DOCUMENT_KEY; the check is kept only if the action's "RETURN" value is
   * Boolean.TRUE afterwards. That value is not reset here, so the action has to set it on each
   * call. Unchecking, silent calls and a missing action set the value directly.
   */
  public void toggleRowSelection(RowData row, boolean silent) {
    boolean newValue = !row.get_booleanValue(FIELD_SELECTOR);
    if (selectorAction != null) {
      if (!silent && newValue) {
        selectorAction.putValue(CURRENT_DOCUMENT_KEY, row);
        selectorAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, (String) selectorAction.getValue(Action.NAME)));
        Boolean res = (Boolean) selectorAction.getValue("RETURN");
        if (res != null && res) {
          row.set_value(FIELD_SELECTOR, newValue);
        }
      } else {
        row.set_value(FIELD_SELECTOR, newValue);
      }
    } else {
      row.set_value(FIELD_SELECTOR, newValue);
    }
  }

  public List<RowData> getSelectedRows() {
    // Returns null, not an empty list, while the selector is off.
    if (selectorOn) {
      List<RowData> res = new ArrayList<RowData>();
      for (RowDataNode node : listNodes) {
        RowData row = node.getRowData();
        boolean value = row.get_booleanValue(FIELD_SELECTOR);
        if (value) {
          res.add(row);
        }
      }
      return res;
    } else
      return null;
  }

  public void selectAllRows(boolean value) {
    // Changes only rows that passed the filters and fires no event, so the view must be repainted
    // by the caller.
    if (selectorOn) {
      for (RowDataNode node : listNodes) {
        RowData row = node.getRowData();
        row.set_value(FIELD_SELECTOR, value);
      }
    }
  }

  public void invertSelectAllRows() {
    if (selectorOn) {
      for (RowDataNode node : listNodes) {
        RowData row = node.getRowData();
        boolean value = row.get_booleanValue(FIELD_SELECTOR);
        row.set_value(FIELD_SELECTOR, !value);
      }
    }
  }

  /**
   * Compares the displayed text after lookup and formatting, not the raw value: with a lookup map
   * sending "1" to "Open", EQUAL "open" matches. A row lacking the field or a filter on an unknown
   * column hides the row whatever the operator, NOT_EQUAL included.
   */
  private boolean isCellVisible(CellData cell, FilterProperty filter) {
    if (cell == null)
      return false;
    String cellValue = cell.getValue();
    PropertyColumn pc = this.getColumnMapping(filter.getFieldName());
    if (pc == null)
      return false;
    Object resValue = resolveRowDataValue(cell, pc);
    cellValue = objectFormatter(resValue, pc);
    String filterValue = filter.getValue();
    // EQUAL and LIKE treat two nulls as a match; NOT_EQUAL and NOT_LIKE are their exact negation;
    // all four ignore case.
    if (filter.getFilterType() == FilterProperty.Filters.EQUAL) {
      if (cellValue == null)
        return filterValue == null;
      if (filterValue == null)
        return false;
      return cellValue.equalsIgnoreCase(filterValue);
    } else if (filter.getFilterType() == FilterProperty.Filters.NOT_EQUAL) {
      if (cellValue == null)
        return filterValue != null;
      if (filterValue == null)
        return true;
      return !cellValue.equalsIgnoreCase(filterValue);
    } else if (filter.getFilterType() == FilterProperty.Filters.LIKE) {
      if (cellValue == null)
        return filterValue == null;
      if (filterValue == null)
        return false;
      // LIKE is a plain substring test, with no wildcard characters.
      return cellValue.toUpperCase().contains(filterValue.toUpperCase());
    } else if (filter.getFilterType() == FilterProperty.Filters.NOT_LIKE) {
      if (cellValue == null)
        return filterValue != null;
      if (filterValue == null)
        return true;
      return !cellValue.toUpperCase().contains(filterValue.toUpperCase());
    } else if (filter.getFilterType() == FilterProperty.Filters.START_WITH) {
      if (cellValue == null)
        return false;
      if (filterValue == null)
        return false;
      return cellValue.toUpperCase().startsWith(filter.getValue().toUpperCase());
    } else if (filter.getFilterType() == FilterProperty.Filters.END_WITH) {
      if (cellValue == null)
        return false;
      if (filterValue == null)
        return false;
      return cellValue.toUpperCase().endsWith(filter.getValue().toUpperCase());
    } else if (filter.getFilterType() == FilterProperty.Filters.GREATER
        || filter.getFilterType() == FilterProperty.Filters.GREATER_EQUAL
        || filter.getFilterType() == FilterProperty.Filters.LESS
        || filter.getFilterType() == FilterProperty.Filters.LESS_EQUAL) {
      // convertire in numero o data
      if (cellValue == null)
        return false;
      // The cell's stored text is parsed with DateUtil.qbStringToDate and the filter text with the
      // column's date format or the default; if either fails the row is hidden.
      if (cell.isDate()) {
        Date value1 = DateUtil.qbStringToDate(cell.getValue());
        Date value2 = null;
        try {
          DateFormat df = pc.getDateFormat() == null ? DateUtil.getDateFormat() : pc.getDateFormat();
          value2 = df.parse(filter.getValue());
        } catch (Exception ex) {
        }
        if (value1 == null || value2 == null)
          return false;
        else if (filter.getFilterType() == FilterProperty.Filters.GREATER)
          return value1.compareTo(value2) > 0;
        else if (filter.getFilterType() == FilterProperty.Filters.GREATER_EQUAL)
          return value1.compareTo(value2) >= 0;
        else if (filter.getFilterType() == FilterProperty.Filters.LESS)
          return value1.compareTo(value2) < 0;
        else if (filter.getFilterType() == FilterProperty.Filters.LESS_EQUAL)
          return value1.compareTo(value2) <= 0;
      } else if (cell.isNumber()) {
        // Number filters compare the raw cell value, not the formatted text, with BigDecimal, so
        // scale is ignored and "2.0" equals "2".
        if (filterValue == null)
          return false;
        // puntino come separatore migliaia
        if (filterValue.indexOf(".") != -1 && filterValue.indexOf(",") != -1)
          filterValue = filterValue.replace(".", "");
        filterValue = filterValue.replace(",", ".");
        BigDecimal value1;
        BigDecimal value2;
        try {
          value1 = new BigDecimal(cell.getValue());
          value2 = new BigDecimal(filterValue);
        } catch (Exception ex) {
          return false;
        }
        if (filter.getFilterType() == FilterProperty.Filters.GREATER)
          return value1.compareTo(value2) > 0;
        else if (filter.getFilterType() == FilterProperty.Filters.GREATER_EQUAL)
          return value1.compareTo(value2) >= 0;
        else if (filter.getFilterType() == FilterProperty.Filters.LESS)
          return value1.compareTo(value2) < 0;
        else if (filter.getFilterType() == FilterProperty.Filters.LESS_EQUAL)
          return value1.compareTo(value2) <= 0;
      } else {
        // Other cells compare formatted text by String.compareTo, which is case-sensitive, unlike
        // the operators above.
        String value1 = cellValue;
        String value2 = filter.getValue();
        if (filter.getFilterType() == FilterProperty.Filters.GREATER)
          return value1.compareTo(value2) > 0;
        else if (filter.getFilterType() == FilterProperty.Filters.GREATER_EQUAL)
          return value1.compareTo(value2) >= 0;
        else if (filter.getFilterType() == FilterProperty.Filters.LESS)
          return value1.compareTo(value2) < 0;
        else if (filter.getFilterType() == FilterProperty.Filters.LESS_EQUAL)
          return value1.compareTo(value2) <= 0;
      }
    }
    // Any operator not handled above leaves the row visible.
    return true;
  }

  /**
   * AND groups start from true and OR groups from false, and each filter and then each subgroup is
   * folded in; || and && stop evaluating once the result is settled. Subgroups are evaluated only
   * while fg.filtersCount() is positive. An OR group with city EQUAL "Rome" and city EQUAL "Milan"
   * gives false, then false || true = true for a row from Milan.
   */
  private boolean isCellVisible(RowData row, FilterGroup fg) {
    boolean isVisible = true;
    if (fg.getFilterType() == FilterGroup.FilterType.AND)
      isVisible = true;
    if (fg.getFilterType() == FilterGroup.FilterType.OR)
      isVisible = false;
    if (fg.filtersCount() > 0) {
      for (FilterProperty filter : fg.getFiltersProperty()) {
        String fieldName = filter.getFieldName();
        if (fg.getFilterType() == FilterGroup.FilterType.AND)
          isVisible = isVisible && isCellVisible(row.getProperty(fieldName), filter);
        if (fg.getFilterType() == FilterGroup.FilterType.OR)
          isVisible = isVisible || isCellVisible(row.getProperty(fieldName), filter);
      }
      for (FilterGroup subFG : fg.getSubGroupFilters()) {
        if (fg.getFilterType() == FilterGroup.FilterType.AND)
          isVisible = isVisible && isCellVisible(row, subFG);
        if (fg.getFilterType() == FilterGroup.FilterType.OR)
          isVisible = isVisible || isCellVisible(row, subFG);
      }
    }
    return isVisible;
  }

  private void createNodes() {
    if (mapNodes == null) {
      mapNodes = new HashMap<RowData, RowDataNode>();
    }
    listNodes = new ArrayList<RowDataNode>();
    if (data == null)
      return;
    for (int i = 0; i < data.getTotalRowFetched(); i++) {
      RowData row = data.getRow(i);
      // Every data row gets an empty grouping value, which separates it from total rows carrying
      // ROW_TOTALE.
      row.set_value(FIELD_GROUPING, "");
      // The selector is initialised only when absent, so checks survive a refresh of the same
      // result.
      if (!row.containField(FIELD_SELECTOR)) {
        row.set_value(FIELD_SELECTOR, Boolean.FALSE.booleanValue());
      }
      boolean isVisible = true;
      if (filterGroup.filtersCount() > 0) {
        isVisible = isCellVisible(row, filterGroup);
      }
      // Reusing the cached node keeps the identity getNode and getPath return stable across
      // refreshes.
      RowDataNode node = mapNodes.get(row);
      if (isVisible) {
        if (node == null) {
          node = new RowDataNode(data.getRow(i), columnGrouping.getFieldName(), RowDataNode.DATA);
          mapNodes.put(data.getRow(i), node);
        }
        listNodes.add(node);
      } else {
        if (node != null)
          listNodes.remove(node);
      }
    }
    // Listeners receive the count of rows that passed the filters.
    for (ChangeNodeCountListener l : listenersChangeNode) {
      l.changedNodeCount(listNodes.size());
    }
  }

  private void createTree() {
    // crea l'albero come un insieme di "RowDataNode"
    RowDataNode rootNode = new RowDataNode(null, null, RowDataNode.GROUP);
    root = rootNode;
    if (visibleTotals) {
      totali = new RowData();
    }
    RowDataNode nodeTotal;
    if (data != null && data.getTotalRowFetched() > 0) {
      if (fieldGroup.size() > 0) {
        Map<String, RowDataNode> groups = new HashMap<String, RowDataNode>();
        // fissa di default un nodo vuoto
        groups.put("", rootNode);
        // inserisce tutti i nodi visibili nella radice
        for (RowDataNode node : listNodes) {
          rootNode.add(node);
        }
        // The grand total covers every visible row and is taken before grouping, while all of them
        // are direct children of the root.
        if (visibleTotals) {
          nodeTotal = createNodeTotal(rootNode);
          totali = nodeTotal.getRowData();
        }
        // costruisce ricorsivamente i diversi gruppi
        for (int i = 0; i < fieldGroup.size(); i++) {
          // Each level regroups the children of the groups built by the previous level, and
          // baseField is the previous level's field, null at the first level.
          groups = createGroup(groups, i > 0 ? fieldGroup.get(i - 1) : null, fieldGroup.get(i));
        }
        // inserisce ora il totale per ogni gruppo
        if (visibleTotals) {
          // Only the innermost groups receive a total row; outer groups and the root get none.
          for (RowDataNode nodeGroup : groups.values()) {
            nodeTotal = createNodeTotal(nodeGroup);
            nodeGroup.add(nodeTotal);
          }
        }
      } else {
        for (RowDataNode node : listNodes) {
          rootNode.add(node);
        }
        // Without grouping the grand total is computed only for a non-empty visible list and is
        // not added to the tree.
        if (visibleTotals && listNodes.size() > 0) {
          nodeTotal = createNodeTotal(rootNode);
          totali = nodeTotal.getRowData();
        }
      }
    }
  }

  // raggruppa i nodi per un determinato campo di raggruppamento
  private Map<String, RowDataNode> createGroup(Map<String, RowDataNode> baseGroups, String baseField, String fieldName) {
    Map<String, RowDataNode> newGroups = new HashMap<String, RowDataNode>();
    // analizza ogni nodo del livello precedente
    for (RowDataNode node : baseGroups.values()) {
      List<RowDataNode> childToAdd = new ArrayList<RowDataNode>();
      Map<String, RowDataNode> groups = new HashMap<String, RowDataNode>();
      // Always takes child 0: nodeGroup.add removes the child from this node, so the loop ends
      // once the node is empty.
      while (node.getChildCount() > 0) {
        RowDataNode child = (RowDataNode) node.getChildAt(0);
        RowData row = child.getRowData();
        String value = row.get_value(fieldName);
        if (value == null)
          value = "";
        String key = baseField == null ? value : node.getRowData().get_value(baseField) + value;
        RowDataNode nodeGroup = groups.get(key == null ? "" : key);
        if (nodeGroup == null) {
          RowData rdGroup = new RowData();
          rdGroup.set_value("isGroup", "true");
          for (int j = 0; j < row.getFieldCount(); j++) {
            rdGroup.set_value(row.getProperty(j).getName(), "");
          }
          CellData celldata = row.getProperty(fieldName);
          if (celldata == null) {
            rdGroup.set_value(fieldName, "", "string");
          } else {
            rdGroup.set_value(fieldName, celldata.getValue(), celldata.getTypeEnum());
          }
          nodeGroup = new RowDataNode(rdGroup, fieldName, RowDataNode.GROUP);
          groups.put(key, nodeGroup);
          // Counter keys keep every group of the level, even when groups under different parents
          // share a value.
          newGroups.put(Integer.toString(newGroups.size()), nodeGroup);
          childToAdd.add(nodeGroup);
        }
        nodeGroup.add(child);
      }
      for (RowDataNode child : childToAdd) {
        node.add(child);
      }
    }
    return newGroups;
  }

  /**
   * Field list and types come from row 0 of the data, and the function per field from the column's
   * TOTALE property. Only direct children of the group are read, and rows marked ROW_TOTALE are
   * skipped. Fields with no function, or with a number function on a non-number, non-date field,
   * are left null.
   */
  private RowDataNode createNodeTotal(RowDataNode nodeGroup) {
    RowData row0 = data.getRow(0);
    // calcola il record di totale
    RowData row = new RowData();
    row.set_value(FIELD_GROUPING, ROW_TOTALE);
    row.set_value(FIELD_SELECTOR, Boolean.FALSE.booleanValue());
    // inizializza la riga di totali
    for (int j = 0; j < row0.getFieldCount(); j++) {
      CellData cell = row0.getProperty(j);
      PropertyColumn pc = this.getColumnMapping(cell.getName());
      CalcManager.Type functionTotale = pc != null ? (CalcManager.Type) pc.getProperty("TOTALE") : null;
      if (CalcManager.Type.COUNT == functionTotale) {
        int count = 0;
        for (int i = 0; i < nodeGroup.getChildCount(); i++) {
          RowData r = (RowData) ((DefaultMutableTreeNode) nodeGroup.getChildAt(i)).getUserObject();
          if (!ROW_TOTALE.equals(r.get_value(FIELD_GROUPING))) {
            count++;
          }
        }
        row.set_value(row0.getProperty(j).getName(), Integer.toString(count), row0.getProperty(j).getTypeEnum());
      } else if (functionTotale != null && cell.isNumber()) {
        BigDecimal tot = null;
        int count = 0;
        for (int i = 0; i < nodeGroup.getChildCount(); i++) {
          RowData r = (RowData) ((DefaultMutableTreeNode) nodeGroup.getChildAt(i)).getUserObject();
          if (!ROW_TOTALE.equals(r.get_value(FIELD_GROUPING))) {
            try {
              // count grows before the value is parsed, so a row whose value fails to parse is
              // skipped for the sum yet still enlarges the AVG divisor.
              count++;
              if (CalcManager.Type.SUM == functionTotale || CalcManager.Type.AVG == functionTotale) {
                if (tot == null) {
                  // Starting from "0.0" gives the sum a scale of at least one: "3" plus "4" prints
                  // "7.0".
                  tot = new BigDecimal("0.0");
                }
                tot = tot.add(new BigDecimal(r.get_value(cell.getName())));
              }
              if (CalcManager.Type.MIN == functionTotale) {
                if (tot == null) {
                  tot = new BigDecimal(r.get_value(cell.getName()));
                } else {
                  BigDecimal newValue = new BigDecimal(r.get_value(cell.getName()));
                  if (newValue.compareTo(tot) < 0)
                    tot = newValue;
                }
              }
              if (CalcManager.Type.MAX == functionTotale) {
                if (tot == null) {
                  tot = new BigDecimal(r.get_value(cell.getName()));
                } else {
                  BigDecimal newValue = new BigDecimal(r.get_value(cell.getName()));
                  if (newValue.compareTo(tot) > 0)
                    tot = newValue;
                }
              }
            } catch (Exception ex) {
            }
          }
        }
        if (tot != null && CalcManager.Type.AVG == functionTotale) {
          // A 100-digit MathContext keeps non-terminating quotients such as 10 / 3 from throwing;
          // tot stays null when no value parsed, so no division by zero happens.
          tot = tot.divide(new BigDecimal(count), new MathContext(100));
        }
        if (CalcManager.Type.COUNT == functionTotale) {
          tot = new BigDecimal(count);
        }
        row.set_value(row0.getProperty(j).getName(), tot == null ? null : tot.toString(), row0.getProperty(j).getTypeEnum());
      } else if (functionTotale != null && cell.isDate()) {
        Date dt = null;
        int count = 0;
        for (int i = 0; i < nodeGroup.getChildCount(); i++) {
          RowData r = (RowData) ((DefaultMutableTreeNode) nodeGroup.getChildAt(i)).getUserObject();
          if (!ROW_TOTALE.equals(r.get_value(FIELD_GROUPING))) {
            try {
              count++;
              if (CalcManager.Type.MIN == functionTotale) {
                if (dt == null) {
                  dt = r.get_dataValue(cell.getName());
                } else {
                  Date newValue = r.get_dataValue(cell.getName());
                  if (newValue.compareTo(dt) < 0)
                    dt = newValue;
                }
              }
              if (CalcManager.Type.MAX == functionTotale) {
                if (dt == null) {
                  dt = r.get_dataValue(cell.getName());
                } else {
                  Date newValue = r.get_dataValue(cell.getName());
                  if (newValue.compareTo(dt) > 0)
                    dt = newValue;
                }
              }
            } catch (Exception ex) {
            }
          }
        }
        String text = null;
        if (CalcManager.Type.COUNT == functionTotale) {
          text = new BigDecimal(count).toString();
        } else if (CalcManager.Type.MIN == functionTotale) {
          // Date minimum and maximum are stored as text in the column's date format, or the
          // default format.
          text = dt == null ? null : (pc.getDateFormat() == null ? DateUtil.getDateFormat() : pc.getDateFormat()).format(dt);
        } else if (CalcManager.Type.MAX == functionTotale) {
          text = dt == null ? null : (pc.getDateFormat() == null ? DateUtil.getDateFormat() : pc.getDateFormat()).format(dt);
        }
        row.set_value(row0.getProperty(j).getName(), text, row0.getProperty(j).getTypeEnum());
      } else {
        row.set_value(row0.getProperty(j).getName(), null, row0.getProperty(j).getTypeEnum());
      }
    }
    // Total nodes show the grouping field in the tree column, which RowDataNode.toString renders
    // empty.
    return new RowDataNode(row, columnGrouping.getFieldName(), RowDataNode.TOTAL);
  }

  public String cellFormatter(CellData cell, PropertyColumn pc) {
    // Checked in this order: date, decimal, integer, boolean, so a decimal cell never reaches the
    // integer format; on any formatting failure the raw text is returned.
    if (cell.isDate()) {
      try {
        Date dt = ResultManager.getDataValue(cell);
        DateFormat sdf = pc.getDateFormat();
        if (sdf == null) {
          return DateUtil.getDateFormat().format(dt);
        } else {
          return sdf.format(dt);
        }
      } catch (Exception e) {
        return cell.getValue();
      }
    }
    if (cell.isDecimalNumber()) {
      try {
        // An empty numeric value shows as empty rather than failing to parse.
        if (cell.getValue().equals(""))
          return "";
        return TableDataPanel.decimalFmt.format(ResultManager.toObject(cell));
      } catch (Exception e) {
        return cell.getValue();
      }
    }
    if (cell.isNumber()) {
      try {
        if (cell.getValue().equals(""))
          return "";
        return TableDataPanel.integerFmt.format(ResultManager.toObject(cell));
      } catch (Exception e) {
        return cell.getValue();
      }
    }
    if (cell.isBoolean()) {
      try {
        // Only lowercase "true" gives "SI"; any other value, "TRUE" included, gives "NO".
        return (cell.getValue().equals("true") ? "SI" : "NO");
      } catch (Exception e) {
        return cell.getValue();
      }
    }
    return cell.getValue();
  }

  public String objectFormatter(Object obj, String fieldName) {
    PropertyColumn pc = this.getColumnMapping(fieldName);
    return objectFormatter(obj, pc);
  }

  public String objectFormatter(Object obj, PropertyColumn pc) {
    if (obj instanceof CellData) {
      return this.cellFormatter((CellData) obj, pc);
    } else if (obj instanceof String) {
      return (String) obj;
    } else if (obj instanceof javax.swing.ImageIcon) {
      // An icon shows as its description, so filters and distinct values on icon columns work on
      // that text.
      return ((javax.swing.ImageIcon) obj).getDescription();
    } else if (obj instanceof Boolean) {
      return ((Boolean) obj) ? "SI" : "NO";
    }
    // Other resolved types, such as a lookup value that is neither text, icon nor Boolean, format
    // to null.
    return null;
  }

  /**
   * Sorts the existing tree in place and fires a structure change, without going back to the data.
   */
  protected void reorderTree(boolean isGroup, RowDataNodeComparator<RowDataNode> comparator) {
    RowDataNode rootNode = (RowDataNode) root;
    reorderTree(rootNode, isGroup, comparator);
    this.fireTreeStructureChanged(this, new RowDataNode[] { (RowDataNode) root }, null, null);
  }

  /**
   * In group mode, group nodes of the sorted field are sorted at their level and groups of other
   * fields are descended into. Otherwise data nodes are sorted within each group and the total
   * node is put back last. Nodes are removed and re-added in the new order; with no sort property
   * they are re-added unsorted.
   */
  private void reorderTree(RowDataNode rootNode, boolean isGroup, RowDataNodeComparator<RowDataNode> comparator) {
    Enumeration e = rootNode.children();
    List<RowDataNode> nodeToRemove = new ArrayList<RowDataNode>();
    List<RowDataNode> nodeList = new ArrayList<RowDataNode>();
    RowDataNode nodeTotali = null;
    while (e.hasMoreElements()) {
      RowDataNode n = (RowDataNode) e.nextElement();
      if (isGroup) {
        if (n.isGroupNode()) {
          if (n.getFieldName().equals(comparator.getSortProperty())) {
            nodeList.add(n);
            nodeToRemove.add(n);
          } else {
            reorderTree(n, isGroup, comparator);
          }
        }
      } else {
        if (n.isDataNode()) {
          nodeList.add(n);
          nodeToRemove.add(n);
        } else if (n.isTotalNode()) {
          nodeTotali = n;
          nodeToRemove.add(n);
        } else {
          reorderTree(n, isGroup, comparator);
        }
      }
    }
    if (comparator.getSortProperty() != null) {
      Collections.sort(nodeList, comparator);
    }
    for (RowDataNode n : nodeToRemove) {
      rootNode.remove(n);
    }
    for (RowDataNode n : nodeList) {
      rootNode.add(n);
    }
    if (nodeTotali != null)
      rootNode.add(nodeTotali);
  }

  /**
   * The user object is the RowData; type marks the node as data, group or total, and fieldName is
   * the field shown in the tree column: the grouping field for data and total nodes, the grouped
   * field for group nodes, null for the root.
   */
  class RowDataNode extends DefaultMutableTreeNode implements RowDataNodeInterface {

    public static final int DATA = 1; // livello con dati
    public static final int GROUP = 2; // livello di gruppo
    public static final int TOTAL = 3; // riga totale

    private RowData row;
    private String fieldName;
    private int type;

    protected RowDataNode(RowData row, String field, int type) {
      super(row);
      this.row = row;
      this.fieldName = field;
      this.type = type;
    }

    public RowData getRowData() {
      return row;
    }

    public boolean isDataNode() {
      return this.type == DATA;
    }

    public boolean isTotalNode() {
      return this.type == TOTAL;
    }

    public boolean isGroupNode() {
      return this.type == GROUP;
    }

    // conta solo le foglie che sono nodi dati, escludendo le righe di totale
    @Override
    public int getLeafCount() {
      if (this.isLeaf())
        return 0;
      int tot = 0;
      Enumeration items = children();
      while (items.hasMoreElements()) {
        RowDataNode child = (RowDataNode) items.nextElement();
        if (child.isLeaf()) {
          if (child.isDataNode())
            tot++;
        } else {
          tot += child.getLeafCount();
        }
      }
      return tot;
    }

    public String getFieldName() {
      return fieldName;
    }

    public CellData getCellData() {
      return row.getProperty(fieldName);
    }

    public ImageIcon getIcon() {
      // Only the root has no field.
      if (fieldName == null)
        return null;
      PropertyColumn pc = RowDataTableModel.this.getColumnMapping(fieldName);
      if (pc != null) {
        CellData cell = row.getProperty(fieldName);
        Object obj = RowDataTableModel.this.resolveRowDataValue(cell, pc);
        // An icon is returned only when the resolved value is itself an ImageIcon, as from a
        // lookup map.
        if (obj instanceof ImageIcon) {
          return (ImageIcon) obj;
        }
      }
      return null;
    }

    @Override
    public String toString() {
      // The root and the data and total nodes, whose field is the grouping field, render empty;
      // group nodes render as "City : Rome  [3 elementi]".
      if (fieldName == null)
        return "";
      StringBuilder text = null;
      PropertyColumn pc = RowDataTableModel.this.getColumnMapping(fieldName);
      if (pc != null) {
        if (pc.getFieldName().equals(FIELD_GROUPING)) {
          return "";
        } else {
          text = new StringBuilder();
          CellData cell = row.getProperty(fieldName);
          Object obj = RowDataTableModel.this.resolveRowDataValue(cell, pc);
          // The column caption prefix is left out when the column text is empty.
          if (pc.getText() != null && pc.getText().length() > 0) {
            text.append(pc.getText());
            text.append(" : ");
          }
          text.append(RowDataTableModel.this.objectFormatter(obj, pc));
        }
      }
      if (text != null && this.getChildCount() > 0) {
        int tot = this.getLeafCount();
        text.append("  [");
        text.append(tot);
        // Zero and more than one take the plural, one the singular; ITEM_PLURAL and ITEM_SINGULAR
        // override the default words.
        if (tot > 1) {
          String s = (String) pc.getProperty("ITEM_PLURAL");
          text.append(s != null ? " " + s : " elementi");
        } else {
          String s = (String) pc.getProperty("ITEM_SINGULAR");
          text.append(s != null ? " " + s : " elemento");
        }
        text.append("]");
        // Only innermost groups have a total child, so outer groups show the count alone.
        if (RowDataTableModel.this.visibleTotals) {
          // cerca tra i figli il nodo con la riga dei totali
          RowData totali = null;
          for (int i = 0; i < this.getChildCount(); i++) {
            RowDataNode node = (RowDataNode) this.getChildAt(i);
            if (node.isTotalNode()) {
              totali = node.getRowData();
            }
          }
          if (totali != null && totali.getFieldCount() > 0) {
            text.append(" ( ");
            boolean needSeparator = false;
            for (int i = 0; i < totali.getFieldCount(); i++) {
              CellData cell = totali.getProperty(i);
              String value = cell.getValue();
              // Fields with no total value are skipped, and " - " separates the ones that are
              // shown.
              if (value != null && !"".equals(value)) {
                PropertyColumn pcTotal = RowDataTableModel.this.getColumnMapping(cell.getName());
                if (needSeparator)
                  text.append(" - ");
                text.append(pcTotal.getText());
                text.append(" ");
                CalcManager.Type functionTotale = (CalcManager.Type) pcTotal.getProperty("TOTALE");
                String label = CalcManager.getTypeLabel(functionTotale);
                if (label != null && label.length() > 0) {
                  text.append(label);
                  text.append(" = ");
                }
                // Date totals are already text and are re-resolved for display; other totals are
                // parsed as BigDecimal and formatted with the column's total format.
                if (pcTotal.getType() == PropertyColumn.Type.DATE) {
                  Object obj = RowDataTableModel.this.resolveRowDataValue(cell, pcTotal);
                  value = RowDataTableModel.this.objectFormatter(obj, pcTotal);
                } else
                  value = TotalPanel.getDecimalFormat(pcTotal).format(new BigDecimal(value));
                text.append(value);
                needSeparator = true;
              }
            }
            text.append(" )");
          }
        }
      }
      return text == null ? "" : text.toString();
    }
  }

  /**
   * Compares nodes by their RowData with the same RowDataComparator that sort() applies to the
   * data list, so node and data ordering agree; the type parameter plays no part in the
   * comparison.
   */
  protected static class RowDataNodeComparator<T extends RowDataNode> implements Comparator<RowDataNode> {

    RowDataComparator comp = new RowDataComparator();

    public RowDataNodeComparator() {
    }

    RowDataComparator getRowDataComparator() {
      return comp;
    }

    /**
     * Passes the column and the direction flag to the wrapped comparator, which every comparison
     * then uses.
     */
    public void setSortProperty(PropertyColumn propertyColumn, boolean incr) {
      comp.setSortProperty(propertyColumn, incr);
    }

    public String getSortProperty() {
      return comp.getSortProperty();
    }

    public boolean getSortOrder() {
      return comp.getSortOrder();
    }

    public int compare(RowDataNode node1, RowDataNode node2) {
      RowData rowdata1 = node1.getRowData();
      RowData rowdata2 = node2.getRowData();
      return comp.compare(rowdata1, rowdata2);
    }
  }
}

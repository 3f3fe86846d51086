/*
 * Shows a ResultManager's rows in a sortable Swing table, with optional paging through a Next
 * button, an optional checkbox column for picking rows, and a list of RowDataDisplay objects that
 * are told which row is current. Data enters through setData, which hands it to the
 * SimpleRowDataTableModel and calls updateModel to sort, refresh and update the record count
 * label. One RowDataComparator is shared by the model, the header click handler and both
 * renderers, so a header click changes the sort column that the renderers then highlight. In
 * selector mode the JTable shows SelectorDocumentListModel, which puts a Boolean column before the
 * data columns, so each view-to-model column index is lowered by one before the data model is
 * asked. Mouse clicks and navigation keys push the selected row to the displays, and a double
 * click or right click runs the grid action or shows the popup.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.data.ResultManager;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.data.RowDataComparator;
import it.netservice.jdevexpress.data.RowDataDisplay;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.DateUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Classe per la gestione dei dati in tabella
 *
 */
public class SimpleTableDataPanel extends javax.swing.JPanel {
    /**
     * Logger for grid refresh, paging and display errors raised inside event handlers, where they
     * are logged instead of propagated.
     */
    private static org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(TableDataPanel.class);

    /**
     * costante utilizzata per la gestione dell'action quando si usa questo
     * componente come selettore di dcoument
     */
    public static final String CURRENT_DOCUMENT_KEY = "DOCUMENT";

    /**
     * formattazione testo per le label
     */
    private final static MessageFormat recCountFmt = new MessageFormat("Record ricevuti: {0,number} di {1,number}");

    /**
     * Light green background painted behind cells of the column the comparator currently sorts on,
     * unless the row is selected.
     */
    private final static Color COLOR_ORDER_COL = new Color(240, 255, 240);

    /**
     * Shared format for float and double cells, with two decimals and thousands grouping, so
     * 1234567.891 shows as 1,234,567.89 with an English-style default locale.
     */
    public static final DecimalFormat decimalFmt = new DecimalFormat("#,###,###,##0.00");
    /*
     * renderer per l'header delle colonne.
     */
    class headerRenderer extends JLabel implements TableCellRenderer {

        /**
         * One label instance paints every header cell, so the border, colour and font set here are
         * only defaults, and getTableCellRendererComponent must reset the icon and colour on each
         * call.
         */
        headerRenderer() {
            super();
            setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, 
                null, (Color) UIManager.getDefaults().get("Label.background"), null, (Color) UIManager.getDefaults().get(
                "Label.background")));
            setForeground(new java.awt.Color(128,
                    0,
                    128));
            setFont(new java.awt.Font("Dialog",
                    Font.BOLD,
                    11));
        }

        public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int col) {
            setOpaque(true);
            setIcon(null);
            setHorizontalTextPosition(JLabel.RIGHT);
            setVerticalTextPosition(JLabel.CENTER);
            // A null header value would throw here.
            setText(value.toString());
            // Converting from view to model index keeps reordered columns mapped to the right
            // PropertyColumn. In selector mode model column 0 is the checkbox, so view column 3
            // becomes data column 2, and the checkbox column becomes -1, which skips the sort
            // indicator.
            col = table.convertColumnIndexToModel(col);
            if (isSelectorMode()) {
                col--;
            }
            if (col >= 0) {
                // The sorted column gets an arrow and the selection colour, with ARROW_DOWN when
                // the comparator's order flag is true. Other columns get the default purple back,
                // since the label keeps whatever colour the previous cell left.
                if (comparator.getSortProperty().equals(
                    dataTableModel.getColumnMapping(col).getFieldName())) {
                    setIcon(comparator.getSortOrder() ? Icons.ARROW_DOWN :
                        Icons.ARROW_UP);
                    setForeground(UIManager.getColor("List.selectionBackground"));
                } else {
                    setForeground(new java.awt.Color(128,
                            0,
                            128));
                }
            }
            return this;
        }
    }
    ;

    /*
     * renderer che visualizza ogni cella della griglia
     */
    private class myCellRenderer extends DefaultTableCellRenderer {
        /**
         * Renders every cell of a column whose class is String. Each value must be a CellData,
         * since its type string decides alignment and formatting.
         */
        private Font cellFont = new java.awt.Font("Dialog",
                Font.PLAIN,
                12);

        myCellRenderer() {
            super();
        }

        public Component getTableCellRendererComponent(JTable table,
            Object obj, boolean isSelected, boolean hasFocus, int row, int col) {
            super.getTableCellRendererComponent(table, obj, isSelected,
                hasFocus, row, col);
            // Same shift as the header renderer: in selector mode the data model's column is one
            // less than the table model's.
            col = table.convertColumnIndexToModel(col);
            if (isSelectorMode()) {
                col--;
            }
            setFont(cellFont);
            CellData cellData = (CellData) obj;
            String fieldType = cellData.getType();
            // Numbers and dates are right-aligned; any other type, including boolean, stays left.
            if (fieldType.equalsIgnoreCase("integer") ||
                fieldType.equalsIgnoreCase("long") ||
                fieldType.equalsIgnoreCase("float") ||
                fieldType.equalsIgnoreCase("double") ||
                fieldType.equalsIgnoreCase("date")) {
                setHorizontalAlignment(SwingConstants.RIGHT);
            } else {
                setHorizontalAlignment(SwingConstants.LEFT);
            }
            // Dates use the column's own DateFormat when it has one and the shared DateUtil format
            // otherwise. If the value cannot be parsed or formatted, the raw string is shown
            // instead.
            if (fieldType.equalsIgnoreCase("date")) {
                try {
                    Date dt = ResultManager.getDataValue(cellData);
                    DateFormat sdf = dataTableModel.getColumnMapping(col).
                        getDateFormat();
                    if (sdf == null) {
                        setText(DateUtil.getDateFormat().format(dt));
                    } else {
                        setText(sdf.format(dt));
                    }
                } catch (Exception e) {
                    setText(cellData.getValue());
                }
            }
            if (fieldType.equalsIgnoreCase("float") ||
                fieldType.equalsIgnoreCase("double")) {
                try {
                    // An empty value stays empty instead of failing conversion; a value that
                    // cannot be converted falls back to its raw text.
                    if (cellData.getValue().equals("")) {
                        setText("");
                    } else {
                        setText(decimalFmt.format(ResultManager.toObject(cellData)));
                    }
                } catch (Exception e) {
                    setText(cellData.getValue());
                }
            }
            if (fieldType.equalsIgnoreCase("boolean")) {
                try {
                    // Only the exact string "true" shows as "Si"; every other value shows as "No".
                    if (cellData.getValue().equals("true")) {
                        setText("Si");
                    } else if (cellData.getValue().equals("false")) {
                        setText("No");
                    } else {
                        setText("No");
                    }
                } catch (Exception e) {
                    setText(cellData.getValue());
                }
            }
            // Colours are set on every call because the renderer component is reused for all
            // cells. Unselected cells in the sorted column get COLOR_ORDER_COL.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                if (comparator.getSortProperty().equals(
                    dataTableModel.getColumnMapping(col).getFieldName())) {
                    setBackground(COLOR_ORDER_COL);
                } else {
                    setBackground(Color.WHITE);
                }
                setForeground(Color.BLACK);
            }
            return this;
        }

    }
    ;

    /*
     * evento del mouse relativi all'header della tabella. in particolare viene
     * fatto l'ordinamento
     */
    class headerMouseAdapter extends MouseAdapter {
        /**
         * Sorting is ignored on an empty grid.
         */
        public void mouseClicked(MouseEvent event) {
            if (dataTableModel.getRowCount() == 0) {
                return;
            }
            if (SwingUtilities.isLeftMouseButton(event)) {
                // Turns the clicked view column into a data-model column. In selector mode a click
                // on the checkbox column gives -1 and is ignored.
                int col = dataTable.convertColumnIndexToModel(dataTable.columnAtPoint(event.
                    getPoint()));
                if (isSelectorMode()) {
                    col--;
                }
                if (col < 0) {
                    return;
                }
                PropertyColumn pc = dataTableModel.getColumnMapping(col);
                // A click on the column already sorted flips the order flag. A click on another
                // column makes it the sort column with the flag set to true.
                if (comparator.getSortProperty().equals(pc.getFieldName())) {
                    boolean order = !comparator.getSortOrder();
                    comparator.setSortProperty(pc,
                        order);
                } else {
                    comparator.setSortProperty(pc, true);
                }
                try {
                    // updateModel re-sorts and refreshes the rows, and the header is repainted so
                    // the arrow moves to the new column or direction.
                    updateModel();
                    dataTable.getTableHeader().repaint();
                } catch (Exception ex) {
                    log.error("Impossibile aggiornare la griglia",
                              ex);
                }
                return;
            }
        }
    }


    /**
     * Table model used in selector mode. It wraps dataTableModel, adds a Boolean column 0 showing
     * whether each row is picked, and passes every other column, name and class through with the
     * index lowered by one. Picked rows are kept as RowData objects, not indexes, so a re-sort
     * keeps each pick on its row.
     */
    class SelectorDocumentListModel extends AbstractTableModel  implements TableModelListener {
        /**
         * Picked rows in the order they were picked. Membership is tested with contains, so
         * RowData equality decides whether two rows count as the same pick.
         */
        List<RowData> selectedDocument = new LinkedList<RowData>();

        public String getColumnName(int c) {
            // Column 0 has a blank title; the others reuse the data model's names.
            return c == 0 ? " " : dataTableModel.getColumnName(c - 1);
        }

        public int getColumnCount() {
            return dataTableModel.getColumnCount() + 1;
        }

        public int getRowCount() {
            // Same rows as the data model; only the columns differ.
            return dataTableModel.getRowCount();
        }

        public Class getColumnClass(int c) {
            return c == 0 ? Boolean.class : dataTableModel.getColumnClass(c -
                1);
        }

        public Object getValueAt(int row, int col) {
            // Column 0 is computed from the picked list on each call; it is not stored per row.
            return col == 0 ? (isSelected(row) ? Boolean.TRUE : Boolean.FALSE) :
                dataTableModel.getValueAt(row, col - 1);
        }

        public void clearSelection() {
            selectedDocument.clear();
            // A full data change makes the table repaint every checkbox as cleared.
            fireTableDataChanged();
        }

        public void toggleSelectionAt(int index, boolean silent) {
            // A negative index, such as the -1 that rowAtPoint returns for a click below the last
            // row, is ignored.
            if (index < 0) {
                return;
            }
            RowData doc = dataTableModel.getRowAt(index);
            toggleSelectionAt(doc, silent);
        }

        public void toggleSelectionAt(RowData doc, boolean silent) {
            // Removing a pick never asks the selector action. Adding one does, unless silent is
            // true or no action is set.
            if (selectedDocument.contains(doc)) {
                selectedDocument.remove(doc);
            } else {
                if (selectorAction != null) {
                    if (!silent) {
                        // The action gets the table's currently selected row under
                        // CURRENT_DOCUMENT_KEY and runs synchronously. The pick is added only if
                        // its "RETURN" value is afterwards Boolean true, so a missing or false
                        // value rejects it.
                        selectorAction.putValue(CURRENT_DOCUMENT_KEY,
                            getSelectedRow());
                        selectorAction.actionPerformed(new ActionEvent(this,
                            ActionEvent.ACTION_PERFORMED,
                            (String) selectorAction.getValue(Action.NAME)));
                        //
                        // se non mi è stato restituito un valore pari a true non aggiungo
                        // questo documento alla selezione
                        //
                        Boolean res = (Boolean) selectorAction.getValue("RETURN");
                        if (res != null && res.booleanValue()) {
                            selectedDocument.add(doc);
                        }
                    } else {
                        selectedDocument.add(doc);
                    }
                } else {
                    selectedDocument.add(doc);
                }
            }
            // The row's current index is looked up again so only that row's checkbox is repainted.
            int index = dataTableModel.getDocumentIndex(doc);
            fireTableRowsUpdated(index, index);
        }

        public void selectDocumentAt(int index) {
            // Adds a pick without running the selector action. A row already picked is left alone
            // and fires no event.
            RowData doc = dataTableModel.getRowAt(index);
            if (!selectedDocument.contains(doc)) {
                selectedDocument.add(doc);
                fireTableRowsUpdated(index, index);
            }
        }

        public boolean isSelected(int index) {
            RowData doc = dataTableModel.getRowAt(index);
            return selectedDocument.contains(doc);
        }

        /**
         * Forwards every change of the wrapped data model, so sorting, paging or structure changes
         * reach the JTable showing this model.
         */
        public void tableChanged(TableModelEvent evt) {
            fireTableChanged(evt);
        }

    }
    ;

    /**
     * modello della tabella
     */
    private SimpleRowDataTableModel dataTableModel = new SimpleRowDataTableModel();

    /**
     * mapping tra proprietà dei dati e colonne
     */
    private PropertyColumn[] propertyColumn;

    /**
     * lista dei displays collegato alla griglia
     */
    private java.util.List<RowDataDisplay> display = new LinkedList<RowDataDisplay>();

    /**
     * menu popup mostrato al click destro sulla griglia
     */
    private JPopupMenu gridPopup;

    /**
     * action da eseguire in caso di doppio click
     */
    private Action gridAction;

    /**
     * action da eseguire alla selezione di un record in modalità selettore
     */
    private Action selectorAction;

    /**
     * modello dell'elenco dei file selezionati
     */
    private SelectorDocumentListModel selectorModel;

    /**
     * comparatore utilizzato per l'ordinamento delle colonne
     */
    private RowDataComparator comparator = new RowDataComparator();

    /**
     * Bottom bar with the Next button and record count, shown only when the data is paged.
     */
    private JPanel infoPnl;

    private JTable dataTable;

    /**
     * Shows fetched versus available rows and is rewritten by updateModel.
     */
    private JLabel recordCountLbl;

    /**
     * Fetches the next page. It is enabled only while fewer rows have been fetched than are
     * available.
     */
    private JButton nextBtn;

    /**
     * istanzia una nuova tabella
     */
    public SimpleTableDataPanel() {
        // Components must be built first, since the table and header used below are created there.
        // The comparator given to the model is the same instance that the header handler and
        // renderers read and change.
        initComponents();
        dataTableModel.setComparator(comparator);
        // The cell renderer is registered for String.class, so it only applies to columns whose
        // class the model reports as String.
        dataTable.setDefaultRenderer(String.class,
                                     new myCellRenderer());
        JTableHeader header = dataTable.getTableHeader();
        header.addMouseListener(new headerMouseAdapter());
        header.setDefaultRenderer(new headerRenderer());

    }

    /**
     *  imposta se la tabella può o meno comportarsi come una tabella di selezione dei
     * file
     *
     * @param mode
     */
    public void setSelectorMode(boolean mode) {
        // Turning the mode on when it is already on does nothing; otherwise the selector model is
        // created once and reused.
        if (mode && isSelectorMode()) {
            return;
        }
        if (mode) {
            if (selectorModel == null) {
                selectorModel = new SelectorDocumentListModel();
            }
            // JTable.setModel rebuilds the column model and loses the widths, so current widths
            // are saved first, with 20 pixels for the checkbox column. With three data columns the
            // array has four entries, and entry i+1 holds data column i's width.
            int[] savedw = new int[dataTableModel.getColumnCount() + 1];
            savedw[0] = 20;
            for (int i = 1; i < savedw.length; i++) {
                savedw[i] = dataTable.getColumnModel().getColumn(i - 1).
                    getPreferredWidth();
            }
            // Each switch into selector mode starts with no picks.
            selectorModel.clearSelection();
            // Removing before adding keeps the selector model registered at most once as a
            // listener of the data model.
            dataTableModel.removeTableModelListener(selectorModel);
            dataTableModel.addTableModelListener(selectorModel);
            dataTable.setModel(selectorModel);
            for (int i = 0; i < savedw.length; i++) {
                dataTable.getColumnModel().getColumn(i).setPreferredWidth(
                    savedw[i]);
            }
        } else {
            // Leaving the mode drops the picks along with the selector model; data column widths
            // are not restored here.
            dataTableModel.removeTableModelListener(selectorModel);
            selectorModel = null;
            dataTable.setModel(dataTableModel);
        }
    }

    /**
     * restituisce se la tabella è in modalità selettore di files o meno
     *
     * @return modalità selettore
     */
    public boolean isSelectorMode() {
        // Selector mode is defined by which model the table currently shows, not by a separate
        // flag.
        return dataTable.getModel() == selectorModel;
    }

    /**
     * restituisce il mapping delle proprietà utilizzate per ottenere il valore
     * da inserire nelle colonne
     *
     * @return mapping delle proprietà
     */
    public PropertyColumn[] getTableMappings() {
        return propertyColumn;
    }

    /**
     * imposta la mappatura fra colonne e proprietà
     *
     * @param propertyColumn array di mapping
     */
    public void setTableMappings(PropertyColumn[] propertyColumn) {
        // Requires at least one mapping, since the first becomes the sort column with the order
        // flag true.
        this.propertyColumn = propertyColumn;
        dataTableModel.setColumnMappings(propertyColumn);
        comparator.setSortProperty(propertyColumn[0], true);
        // Putting the data model back on the table also leaves selector mode, because
        // isSelectorMode compares the table's model with selectorModel.
        dataTable.setModel(dataTableModel);
        dataTableModel.fireTableStructureChanged();
        // Column i takes the preferred width stored in mapping i.
        for (int i = 0; i < propertyColumn.length; i++) {
            setColumnWidth(i, propertyColumn[i].getWidth());
        }
    }

    /**
     * permette di aggiungere a caldo una colonna alla tabella
     *
     * @param newColumn
     */
    public void addColumnTable(PropertyColumn newColumn) {
        // Builds a copy one longer with the new column last, then reapplies the whole mapping. The
        // sort therefore goes back to the first column and every width is reset from the mappings.
        PropertyColumn[] mappings = new PropertyColumn[propertyColumn.length +
            1];
        for (int i = 0; i < propertyColumn.length; i++) {
            mappings[i] = propertyColumn[i];
        }
        mappings[mappings.length - 1] = newColumn;
        setTableMappings(mappings);
    }

    /**
     * setta l'ordinamento della colonna
     * @param column
     * @param incr
     */
    public void setOrderedColumn(int column, boolean incr) {
        // Only changes the comparator; rows are not re-sorted until updateModel or updateData
        // runs.
        comparator.setSortProperty(propertyColumn[column], incr);
    }

    /**
     * imposta i dati per il componente
     *
     * @param data
     * @throws java.lang.Exception
     */
    public void setData(ResultManager data) throws Exception {
        // The model gets the new result first because updateModel reads the fetched and available
        // counts from it.
        dataTableModel.setServiceResult(data);
        //
        //se il servizio è paginato abilito la barra di informazioni di pagina
        //
        infoPnl.setVisible(data.isPaged());
        //
        // abilito la gestione del tasto
        //
        nextBtn.setEnabled(true);
        // updateModel sets the Next button's final state from the row counts, after it was enabled
        // above.
        updateModel();
        // With at least one row, the first is selected and the displays are told about it; with no
        // rows the displays are not called.
        if (dataTableModel.getRowCount() > 0) {
            dataTable.setRowSelectionInterval(0, 0);
            updateDisplay(getSelectedRow());
        }
    }

    /**
     * restituisce l'ampiezza della colonna in pixel
     *
     * @param index indica l'indice della colonna
     * @return ampiezza in pixel
     */
    public int getColumnWidth(int index) {
        // In selector mode table column 0 is the checkbox, so data column 0 is table column 1.
        if (isSelectorMode()) {
            index++;
        }
        TableColumnModel tcm = dataTable.getColumnModel();
        if (tcm != null) {
            // With no columns yet, a default width of 10 pixels is returned.
            if (tcm.getColumnCount() > 0) {
                TableColumn tc = tcm.getColumn(index);
                return tc.getPreferredWidth();
            } else {
                return 10;
            }
        } else {
            return 10;
        }
    }

    /**
     * imposta l'ampiezza della colonna
     * @param index indica l'indice della colonna
     * @param width ampiezza in pixel
     */
    public void setColumnWidth(int index, int width) {
        if (isSelectorMode()) {
            index++;
        }
        TableColumnModel tcm = dataTable.getColumnModel();
        // Does nothing while the table has no columns, for example before any mapping is set.
        if (tcm != null &&
            tcm.getColumnCount() > 0) {
            TableColumn tc = tcm.getColumn(index);
            tc.setPreferredWidth(width);
        }

    }

    /**
     * setta la dimensione delle colonne per occupare l'intera larghezza
     * disponibile
     */
    public void sizeColumnsToFit() {
        // Replaces the AUTO_RESIZE_OFF set at start, so columns share the whole width instead of
        // scrolling.
        dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    }

    /** restituisce l'indice del record attualmente selezionato
     *
     * @return indice
     */
    public int getSelectedIndex() {
        return dataTable.getSelectedRow();
    }


    /**
     * restituisce il documento atualmente selezionato
     *
     * @return riga selezionata
     */
    public RowData getSelectedRow() {
        int index = dataTable.getSelectedRow();
        // Returns null when no row is selected.
        return index >= 0 ? dataTableModel.getRowAt(index) : null;
    }

    /** setta il record correntemente selezionato
     *
     * @param row indice del record da selezionare
     */
    public void setSelectedRow(int row){
        // Indexes outside 0 to row count minus one are ignored, and the displays are not notified
        // by this method.
        if(row >= 0 && row < getRowCount()){
            dataTable.getSelectionModel().setSelectionInterval(row,row);
        }
    }

    /**
     * restituisce il documento all'indice specificato
     * @param index
     * @return record all'indice
     */
    public RowData getDocumentAt(int index) {
        return dataTableModel.getRowAt(index);
    }

    /**
     * restituisce l'indice del documento specificato
     * @param row
     * @return indice del documento
     */
    public int getDocumentIndex(RowData row) {
        return dataTableModel.getDocumentIndex(row);
    }

    /**
     * restituisce il numero di righe della griglia
     * @return numero di righe
     */
    public int getRowCount() {
        return dataTableModel != null ? dataTableModel.getRowCount() : 0;
    }

    /**
     * cancella il documento selezionato dalla lista
     * @return documento rimosso
     */
    public RowData removeSelectedDocument() {
        int index = dataTable.getSelectedRow();
        // Returns null without removing anything when no row is selected.
        return index >= 0 ? dataTableModel.removeDocumentAt(index) :
            null;
    }

    /**
     * inserisce in lista il documento all'indice specificato
     * @param doc
     * @param index
     */
    public void insertDocumentAt(RowData doc, int index) {
        // updateData re-sorts right after the insert, so the row may not stay at the given index.
        dataTableModel.insertDocumentAt(doc, index);
        updateData();
    }

    public JPopupMenu getGridPopup() {
        return gridPopup;
    }

    public void setGridPopup(JPopupMenu gridPopup) {
        this.gridPopup = gridPopup;
    }

    /**
     * permette di impostare l'azione da eseguire in caso di doppio click del
     * mouse sui file della lista
     *
     * @param action azione da eseguire
     */
    public void setGridAction(Action action) {
        this.gridAction = action;
    }

    public Action getGridAction() {
        return gridAction;
    }

    public void setSelectorAction(Action selectorAction) {
        this.selectorAction = selectorAction;
    }

    public Action getSelectorAction() {
        return selectorAction;
    }

    /**
     * aggiunge un elemento di visualizzazione dei dati, in grado di interfacciarsi
     * con un oggetto che implementa l'interfaccia Display
     *
     * @param docDisplay oggetto per la visualizzazione del documento
     */
    public void addDocumentDisplay(RowDataDisplay docDisplay) {
        // A display already registered is not added twice, so it is called once per update.
        if (!this.display.contains(docDisplay)) {
            this.display.add(docDisplay);
        }
    }

    /**
     * rimuove un elemento di visualizzazione
     *
     * @param docDisplay oggetto da rimuovere
     */
    public void removeDocumentDisplay(RowDataDisplay docDisplay) {
        this.display.remove(docDisplay);
    }

    /**
     * restituisce la lista di files attualmente selezionati
     *
     * @return lista dei files selezionati
     */
    public java.util.List selectedDocuments() {
        // Returns null when not in selector mode. Otherwise it returns the picked rows in current
        // table order, found by checking each row index.
        java.util.List<RowData> retVal = null;
        if (isSelectorMode()) {
            retVal = new LinkedList<RowData>();
            for (int i = 0; i < getRowCount(); i++) {
                if (selectorModel.isSelected(i)) {
                    retVal.add(dataTableModel.getRowAt(i));
                }
            }
        }
        return retVal;
    }

    /**
     * attiva disattiva la selezione della riga all'indice specificato
     *
     * @param index
     */
    public void toggleSelectionAt(int index) {
        if (isSelectorMode()) {
            // Runs the selector action when adding a pick; outside selector mode nothing happens.
            selectorModel.toggleSelectionAt(index,
                                            false);
        }
    }

    /**
     * attiva o disattiva il record specificato dal documento passato
     *
     * @param doc documento relativo al record sul quale agire
     */
    public void toggleSelectionAt(RowData doc) {
        if (isSelectorMode()) {
            selectorModel.toggleSelectionAt(doc, false);
        }
    }

    /**
     * attiva o disattiva il record specificato dal documento passato
     *
     * @param doc documento relativo al record sul quale agire
     */
    public void toggleSelectionAt(RowData doc, boolean silent) {
        // With silent true, the pick is added without running the selector action.
        if (isSelectorMode()) {
            selectorModel.toggleSelectionAt(doc, silent);
        }
    }

    /*
     * riordina i dati mantenendo selezionato il record corrente
     */
    public void updateData() {
        // The selected RowData is kept before sorting so its new index can be found afterwards and
        // selected again, and the displays are refreshed with it.
        RowData rt = getSelectedRow();
        dataTableModel.sort();
        dataTableModel.fireTableDataChanged();
        if (rt != null) {
            int row = dataTableModel.getDocumentIndex(rt);
            dataTable.addRowSelectionInterval(row, row);
            try {
                updateDisplay(rt);
            } catch (Exception ex) {
                log.error("Impossibile aggiornare il display",
                          ex);
            }
        }
    }

    /*
            * override del metodo per poter reindirizzare ad uno dei componenti della
            * lista
            */
    public void registerKeyboardAction(ActionListener anAction,
                                       String aCommand, KeyStroke aKeyStroke,
                                       int aCondition) {
        // Keyboard actions go to the inner table, which holds the focus, instead of to this panel.
        dataTable.registerKeyboardAction(anAction, aCommand, aKeyStroke,
                                         aCondition);
    }

    public void requestFocus() {
        // Focus goes to the inner table so keyboard navigation works at once.
        dataTable.requestFocus();
    }

    public void print(String header) throws Exception {
        // Requests A4 landscape and one copy, printed so all columns fit the page width, with a
        // print dialog shown first.
        PrintRequestAttributeSet attrSet = new HashPrintRequestAttributeSet();
        attrSet.add(MediaSizeName.ISO_A4);
        attrSet.add(OrientationRequested.LANDSCAPE);
        attrSet.add(new javax.print.attribute.standard.Copies(1));
        // The header string is used as a MessageFormat pattern, so quotes and braces in it are
        // interpreted. The footer is the current date and time followed by " - Pagina" and the
        // page number that JTable puts in {0}.
        dataTable.print(JTable.PrintMode.FIT_WIDTH,
                        new MessageFormat(header),
                        new MessageFormat(DateUtil.getDateTimeFormat().format(new java.util.Date()) +
                                          " - Pagina {0}"), true, attrSet, true);
    }

    /**
     * procedura di servizio per aggiornare la lista
     *
     * @throws java.lang.Exception
     */
    protected void updateModel() throws Exception {
        // Sorts, then fires a full data change event, so the table and, in selector mode, the
        // wrapping model repaint in the new order.
        dataTableModel.sort();
        dataTableModel.fireTableDataChanged();
        ResultManager sr = dataTableModel.getServiceResult();
        // For example, 50 fetched of 120 available shows "Record ricevuti: 50 di 120" and keeps
        // Next enabled; 120 of 120 disables it.
        recordCountLbl.setText(recCountFmt.format(new Object[] {
                               new Integer(sr.getTotalRowFetched()),
                               new Integer(sr.getTotalRowAvailable())}));
        nextBtn.setEnabled(
            sr.getTotalRowAvailable() != sr.getTotalRowFetched());
    }

    private void updateDisplay(RowData doc) throws Exception {
        // Every registered display gets the same row, which can be null when nothing is selected;
        // the first display that throws stops the rest.
        Iterator<RowDataDisplay> di = display.iterator();
        while (di.hasNext()) {
            RowDataDisplay dd = di.next();
            dd.display(doc);
        }
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        javax.swing.JScrollPane sa = new javax.swing.JScrollPane();
        dataTable = new javax.swing.JTable();
        infoPnl = new javax.swing.JPanel();
        nextBtn = new javax.swing.JButton();
        javax.swing.JPanel lblPnl = new javax.swing.JPanel();
        recordCountLbl = new javax.swing.JLabel();

        setLayout(new java.awt.BorderLayout());

        // AUTO_RESIZE_OFF keeps the preferred widths from the mappings and scrolls horizontally.
        // Single selection makes getSelectedRow the only current row.
        dataTable.setGridColor(java.awt.Color.lightGray);
        dataTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        dataTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        dataTable.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                dataTableKeyReleased(evt);
            }
        });
        dataTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                dataTableMouseClicked(evt);
            }
        });

        sa.setViewportView(dataTable);

        add(sa, java.awt.BorderLayout.CENTER);

        infoPnl.setLayout(new java.awt.BorderLayout(4, 0));

        infoPnl.setBorder(javax.swing.BorderFactory.createEmptyBorder(4, 4, 4, 4));
        nextBtn.setForeground(java.awt.Color.blue);
        nextBtn.setIcon(Icons.DOWNLOAD);
        nextBtn.setPressedIcon(Icons.UPLOAD);
        nextBtn.setText("Next");
        // Disabled until setData supplies a result.
        nextBtn.setEnabled(false);
        nextBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextBtnActionPerformed(evt);
            }
        });

        infoPnl.add(nextBtn, java.awt.BorderLayout.WEST);

        // Two-row grid holding the record count label.
        lblPnl.setLayout(new java.awt.GridLayout(2, 0, 4, 2));

        lblPnl.setPreferredSize(new Dimension(100,26));
        recordCountLbl.setText("Record ricevuti: 0 di 0");
        recordCountLbl.setForeground(java.awt.Color.black);
        recordCountLbl.setFont(new java.awt.Font("Dialog", 0, 10));

        lblPnl.add(recordCountLbl);

        infoPnl.add(lblPnl, java.awt.BorderLayout.CENTER);

        add(infoPnl, java.awt.BorderLayout.SOUTH);

    }//GEN-END:initComponents

    private void nextBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nextBtnActionPerformed
        try {
            // The result fetches the next page itself, and updateModel re-sorts and recounts. A
            // failure is logged and leaves the button disabled until setData enables it again.
            dataTableModel.getServiceResult().fetchNextPage();
            updateModel();
        } catch (Exception e) {
            log.error("Impossibile recuperare la pagina successiva",
                      e);
            nextBtn.setEnabled(false);
        }
    }//GEN-LAST:event_nextBtnActionPerformed

    private void dataTableMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_dataTableMouseClicked
        int row = -1;
        // A right click first selects the row under the pointer, so the displays and the popup's
        // actions refer to that row. Outside any row the selection is unchanged.
        if (SwingUtilities.isRightMouseButton(evt)) {
            if ((row = dataTable.rowAtPoint(evt.getPoint())) != -1) {
                dataTable.setRowSelectionInterval(row, row);
            }
        }
        try {
            // Every click refreshes the displays, with null if no row is selected.
            updateDisplay(getSelectedRow());
        } catch (Exception ex) {
            log.error("Impossibile aggiornare la griglia",
                      ex);
        }
        // A double left click runs the grid action with the selected row under
        // CURRENT_DOCUMENT_KEY. A single right click shows the popup at the pointer. A single left
        // click on view column 0 in selector mode toggles that row's pick and may run the selector
        // action.
        if (evt.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(evt) &&
            gridAction != null) {
            gridAction.putValue(CURRENT_DOCUMENT_KEY, getSelectedRow());
            gridAction.actionPerformed(new ActionEvent(evt.getSource(),
                ActionEvent.ACTION_PERFORMED,
                (String) gridAction.getValue(Action.NAME)));
        } else if (evt.getClickCount() == 1 &&
                   SwingUtilities.isRightMouseButton(evt) &&
                   gridPopup != null) {
            gridPopup.show(dataTable, evt.getX(), evt.getY());
        } else if (evt.getClickCount() == 1 &&
                   SwingUtilities.isLeftMouseButton(evt) && isSelectorMode() &&
                   dataTable.columnAtPoint(evt.getPoint()) == 0) {
            selectorModel.toggleSelectionAt(dataTable.rowAtPoint(evt.getPoint()),
                                            false);
        }

    }//GEN-LAST:event_dataTableMouseClicked

    private void dataTableKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_dataTableKeyReleased
        try {
            // Runs on key release, after the table has moved the selection, and only for
            // navigation keys, so the displays follow the keyboard as they follow clicks.
            if (dataTable.getSelectedRow() != -1) {
                if (evt.getKeyCode() == KeyEvent.VK_UP ||
                    evt.getKeyCode() == KeyEvent.VK_DOWN ||
                    evt.getKeyCode() == KeyEvent.VK_PAGE_UP ||
                    evt.getKeyCode() == KeyEvent.VK_PAGE_DOWN ||
                    evt.getKeyCode() == KeyEvent.VK_HOME ||
                    evt.getKeyCode() == KeyEvent.VK_END) {
                    updateDisplay(getSelectedRow());
                }
            }
        } catch (Exception ex) {
            log.error("Impossibile aggiornare la griglia",
                      ex);
        }
    }//GEN-LAST:event_dataTableKeyReleased

}

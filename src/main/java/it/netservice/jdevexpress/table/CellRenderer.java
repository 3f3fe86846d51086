/*
 * Paints each cell of a tree-structured table. From the view row it finds the tree node, the row
 * data and the column definition, picks colours by a fixed priority, and shows the value as an
 * icon, text, a checkbox or formatted CellData. It may then wrap the text in HTML, let registered
 * listeners restyle the component, and return a selected memo or cell-action cell inside a panel
 * with a small button. One label instance serves every cell, so whatever a call sets stays until a
 * later call overwrites it.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.util.OSUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Classe renderer delle celle della tabella
 */
class CellRenderer extends DefaultTableCellRenderer {

    /**
     * Background for leaf cells of the column currently used for sorting, when no total, highlight
     * or column colour applies.
     */
    private static final Color COLOR_ORDER_COL = new Color(240, 255, 240);

    /**
     * Background of leaf total rows; it wins over highlight, column and sort colours, but not over
     * mouse-hover highlighting.
     */
    protected static final Color COLOR_TOTAL = new Color(198, 202, 255);

    /**
     * Used as the text colour for selected rows matched by a highlight rule and as the background
     * of the hovered row.
     */
    protected static final Color COLOR_HIGHLIGHT = new Color(255, 255, 170);

    /**
     * Stripe colour used only when OSUtils.isMac() is true, for rows whose view index is even.
     */
    private static Color colorOddRow = new Color(240, 246, 253);

    /**
     * Fallback font for columns without a FONT property.
     */
    private Font cellFont = new Font(Font.DIALOG, Font.PLAIN, 12);

    /**
     * A single checkbox reused for every Boolean leaf value.
     */
    private JCheckBox checkBox = new JCheckBox();

    private TableDataPanel tableDataPanel;

    private RowDataTableModel dataTableModel;

    private List<CellRendererListenerCommon> listeners = new LinkedList<>();

    /**
     * The last button built for a selected memo or cell-action cell, kept so doClick can press it;
     * it stays null until such a cell is painted.
     */
    JComponent btn;

    CellRenderer(TableDataPanel tableDataPanel) {
        this.tableDataPanel = tableDataPanel;
        this.dataTableModel = tableDataPanel.dataTableModel;
        setVerticalAlignment(SwingConstants.TOP);
    }

    public void addCellRendererListener(CellRendererListenerCommon listener) {
        listeners.add(listener);
    }

    public void removeCellRendererListener(CellRendererListenerCommon listener) {
        listeners.remove(listener);
    }

    public Font getDefaultCellFont() {
        return cellFont;
    }

    public void setDefaultCellFont(Font f) {
        cellFont = f;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus,
            int row, int col) {
        super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, col);
        // From here on col is the model index, so reordering columns does not change which
        // definition is used, and listeners also receive the model index.
        col = table.convertColumnIndexToModel(col);
        // ottiene il nodo speciale con la travy del model
        TreeTableModelAdapter model = (TreeTableModelAdapter) table.getModel();
        // These casts require the table's model to be a TreeTableModelAdapter whose nodes are
        // RowDataNode; any other model fails with ClassCastException.
        RowDataTableModel.RowDataNode node = (RowDataTableModel.RowDataNode) model.nodeForRow(row);
        boolean isLeafNode = node.isLeaf();
        boolean isTotalNode = node.isTotalNode(); // rowData particolare
                                                  // utilizzato per la colonna
                                                  // Tot.
        // Ottiene il rowdata per ottenere anche i valori nascosti
        RowData rowData = (RowData) model.getUserObject(row);
        boolean highlightRow = false;
        Color highlightRowColor = null;
        // Ottiene la definizione della colonna corrente
        PropertyColumn pc = dataTableModel.getColumnMapping(col);
        String fieldName = pc.getFieldName();
        RowDataTableModel.RowDataNodeComparator comparator = dataTableModel.getComparator();
        Font font = (Font) pc.getProperty("FONT");
        setFont(font != null ? font : cellFont);
        // Evidenzia le righe specificate dal filtro
        List<HighlightRow> highlightFields = tableDataPanel.getHighlightList();
        // Every rule is tested and a later match overwrites the colour, so the last matching rule
        // wins; for example, if a red rule and then a blue rule both match, the row is blue.
        if (highlightFields.size() > 0 && rowData != null) {
            for (HighlightRow hiRow : highlightFields) {
                String name = hiRow.getName();
                String value = hiRow.getValue();
                String valueField = rowData.get_value(name);
                if (valueField != null && valueField.equals(value)) {
                    highlightRow = true;
                    highlightRowColor = hiRow.getColor();
                }
            }
        }
        // Selected rows keep the selection background, so a highlight match can only show as
        // COLOR_HIGHLIGHT text.
        if (isSelected) {
            // Evidenziasl se la colonna selezionata corrisponde al richiamo di
            // uno o piu' filtri
            if (highlightRow) {
                setForeground(COLOR_HIGHLIGHT);
            } else {
                setForeground(table.getSelectionForeground());
            }
            setBackground(table.getSelectionBackground());
        } else {
            if (!isLeafNode) {
                setBackground(UIManager.getColor("Panel.background"));
            } else {
                // valuta qualche colore di riferimento
                Color bkColor = null;
                // Priority from highest: total row, highlight rule, column colour, sort column,
                // Mac striping, then white.
                if (isTotalNode) {
                    bkColor = COLOR_TOTAL;
                } else if (highlightRow) {
                    bkColor = highlightRowColor; // colore specifico individuato
                                                 // dal filtro
                } else if (pc.getColor() != null) {
                    bkColor = pc.getColor(); // colore specifico definito nella
                                             // definizione colonna
                } else if (fieldName.equals(comparator.getSortProperty())) {
                    bkColor = COLOR_ORDER_COL; // e' la colonna di ordinamento
                } else if (OSUtils.isMac()) {
                    bkColor = (row % 2 == 0 ? colorOddRow : Color.WHITE);
                } else {
                    bkColor = Color.WHITE;
                }
                if (tableDataPanel.highlightOnMouseMove && row == tableDataPanel.mouseOnRow) {
                    bkColor = COLOR_HIGHLIGHT;
                }
                setBackground(bkColor);
            }
            setForeground(Color.BLACK);
        }

        // Mostra immagini, text, dates e in modo diverso se e' un nodo di livello superiore
        setIcon(null);
        if (obj instanceof ImageIcon) {

            if (isLeafNode) {
                setHorizontalAlignment(CENTER);
                setBackground(getBackground());
                setIcon((ImageIcon) obj);
            } else if (getIcon() != null) {
                setIcon(null);
            }
            setToolTipText(((ImageIcon) obj).getDescription());
            setText("");
        } else if (obj instanceof String) {

            if (isLeafNode) {// Mostra il valore da visualizzare
                setHorizontalAlignment(LEFT);
                setBackground(getBackground());
                setText((String) obj);
            } else {
                setText("");
            }
            setToolTipText(getText());
        } else if (obj instanceof Boolean) // BooleanColoured
        {

            // Returns early with the checkbox, so quick-search marking, HTML wrapping, listeners
            // and the cell button never apply to Boolean leaf cells.
            if (isLeafNode) {// Mostra il valore da visualizzare
                checkBox.setHorizontalAlignment(CENTER);
                checkBox.setSelected((Boolean) obj);
                checkBox.setBackground(getBackground());
                checkBox.setEnabled(tableDataPanel.isEnabled());
                return checkBox; // mostra il checkbox
            } else {
                setText("");
            }
        } else if (obj != null) {
            // Any other non-null value is assumed to be CellData; numbers and dates align right
            // and everything else aligns left.
            CellData cell = (CellData) obj;
            if (cell.isNumber() || cell.isDate()) {
                setHorizontalAlignment(RIGHT);
            } else {
                setHorizontalAlignment(LEFT);
            }
            // Utilizza il formatter di default o di riga
            setText(dataTableModel.cellFormatter(cell, dataTableModel.getColumnMapping(col)));
        }

        // Group rows keep text only in model column zero; every other column is blanked.
        if (!isLeafNode && col > 0) {
            setText("");
        }
        // Implementa e verifica se e' una colonna con lo stesso nome di colonna
        // per l'ordinamento ai fini del
        // quickSearch
        // che utilizza un font colorato
        if (tableDataPanel.quickSearchOn
                && tableDataPanel.searchString != null && fieldName.equals(comparator.getSortProperty())) {
            // Marks the matched prefix of the sort column's text; with search "ro", the text
            // "Roma" becomes HTML with "Ro" on the selection colour followed by plain "ma", and
            // the prefix keeps the cell's own case.
            String text = getText();
            if (text != null && text.toLowerCase()
                    .startsWith(tableDataPanel.searchString.toString().toLowerCase())) {
                int length = tableDataPanel.searchString.length();
                Color c = tableDataPanel.getSelectionBackground();
                if (isSelected) {
                    c = c.brighter();
                }
                // Hex form for the HTML bgcolor attribute; for example, red 51, green 153 and blue
                // 255 give #3399ff.
                String selectionColorHex = String.format("#%02x%02x%02x", c.getRed(), c.getGreen(), c.getBlue());
                setText("<html><font color=black bgcolor=" + selectionColorHex
                        + ">" + text.substring(0, length) + "</font>"
                        + text.substring(length, text.length()) + "</html>");
            }
        } else // HTML in tabella
        if (pc.getProperty("HTML") != null) {
            // The else pairs with the quick-search condition, so a column under quick search is
            // not HTML-wrapped here even when its text does not match the prefix.
            setText("<html>" + getText() + "</html>");
        }

        setToolTipText(getText()); // da vederer se puo' essere limitato

        // notifica i listener per il disegno personalizzato della cella
        for (CellRendererListenerCommon customDraw : listeners) {
            // Listeners run after all built-in styling, so their changes win; a listener that
            // implements neither sub-interface is skipped.
            if (customDraw instanceof CellRendererListener) {
                ((CellRendererListener) customDraw).customDrawCell(this, row, col, pc, rowData);
            } else if (customDraw instanceof CellRendererListenerExt) {
                ((CellRendererListenerExt) customDraw).customDrawCell(this, row, col, pc, rowData, isSelected, hasFocus);
            }
        }

        // implementa il memo button e la gestione del testo ritornato
        Object propertyMemo = pc.getProperty("MEMO"); // usato come flag per abilitare il memo editor
        Object propertyCellAction = pc.getProperty("CELL-ACTION"); // usato per gestire un bottone nella cella
        // A button is added only for selected, non-total rows, and only when the column has a MEMO
        // property and non-empty text or has a CELL-ACTION property.
        if (!isTotalNode && isSelected && ((propertyMemo != null && getText() != null && !"".equals(getText()))
                || propertyCellAction != null)) {
            JPanel panel = new JPanel(new BorderLayout());
            panel.setOpaque(false);
            panel.add(this, BorderLayout.CENTER);
            // An Icon value for CELL-ACTION gives an icon button and anything else gives a "..."
            // button; CELL-ACTION-TEXT replaces the caption.
            btn = (propertyCellAction != null && (propertyCellAction instanceof Icon) ? new JButton((Icon) propertyCellAction) : new JButton("..."));
            String text = (String) pc.getProperty("CELL-ACTION-TEXT");
            if (text != null) {
                ((JButton) btn).setText(text);
            }
            btn.setPreferredSize(new Dimension(18, 18));
            // With "full" the button takes the CENTER slot, which BorderLayout gives to one
            // component only, so the button fills the cell instead of the label.
            if (propertyCellAction instanceof String) {
                panel.add(btn, 
                        "full".equalsIgnoreCase((String) propertyCellAction) 
                                ? BorderLayout.CENTER : BorderLayout.EAST);
            } else {
                panel.add(btn, BorderLayout.EAST);
            }
            return panel;
        }
        return this;
    }

    /**
     * Presses the last built button from code, firing its action listeners; it does nothing before
     * any button cell has been painted.
     */
    public void doClick() {
        if (btn != null && btn instanceof JButton) {
            ((JButton) btn).doClick();
        }
    }
}

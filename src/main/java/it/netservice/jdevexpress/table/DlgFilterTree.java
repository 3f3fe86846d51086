/*
 * Shows a modal dialog for editing a tree of filter conditions, where each group joins its
 * conditions and nested groups with AND or OR. The constructor builds a new FilterGroup from the
 * one passed in and lays it out through createFilterGroupPanel. That method adds rows through
 * addFilterPropertyInPanel and addFilterGroupInPanel, and the latter calls back into
 * createFilterGroupPanel for each subgroup. Every click or keystroke writes straight into the
 * FilterGroup and FilterProperty objects, so no apply step is needed. OK prunes empty subgroups
 * and keeps the tree, while Annulla or closing the window sets the result to null for
 * getFilterGroup to return.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.beans.JDevDatePicker;
import it.netservice.jdevexpress.beans.JDevTextField;
import it.netservice.jdevexpress.beans.JDevWallpaper;
import it.netservice.jdevexpress.calendar.DatePickerListener;
import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.DateUtil;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;

class DlgFilterTree extends javax.swing.JDialog {

    /**
     * Columns offered in every column menu. It must hold at least one entry, because adding a
     * condition reads element 0 as the default column.
     */
    private List<PropertyColumn> columns;
    /**
     * The tree being edited. It is set to null on cancel, so after the dialog closes a null means
     * "no change".
     */
    private FilterGroup resultFilterGroup;
    /**
     * Gives access to the table model, which supplies column mappings, date formats and the
     * distinct values for the lookup popup.
     */
    protected TableDataPanel tableDataPanel;

    /**
     * The dialog is modal (the true argument), so setVisible(true) blocks the caller until OK or
     * cancel disposes it. The root panel goes in NORTH so it keeps its preferred height at the top
     * of the scroll area.
     */
    public DlgFilterTree(java.awt.Frame parent, TableDataPanel tableDataPanel, FilterGroup filterGroup, List<PropertyColumn> columns, PropertyColumn pc, String dataType) {
        super(parent, true);
        this.tableDataPanel = tableDataPanel;
        this.columns = columns;
        this.resultFilterGroup = new FilterGroup(filterGroup);
        initComponents();
        JPanel rootPanel = createFilterGroupPanel(resultFilterGroup);
        panelFilters.add(rootPanel, BorderLayout.NORTH);
    }

    /**
     * Read this after the modal dialog returns. It holds the edited tree after OK and null after
     * cancel or a window close.
     */
    public FilterGroup getFilterGroup() {
        return resultFilterGroup;
    }

    /**
     * Captions for a group's operator label and for the two entries of its popup menu.
     */
    static String LABEL_AND = "AND";
    static String LABEL_OR = "OR";

    /**
     * Builds the panel for one group. Row 0 is a header spanning both grid columns, holding the
     * operator label, the add icon and, for non-root groups, a delete icon. Below it come one
     * connector and content row per condition, then one per subgroup.
     */
    private JPanel createFilterGroupPanel(FilterGroup fg) {
        GridBagLayout layout = new GridBagLayout();
        JPanel panel = new JPanel(layout);
        panel.setOpaque(false);
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = 2;
        gbc.weightx = 0.1;

        JPanel panelRoot = new JPanel();
        panelRoot.setOpaque(false);
        JLabel labelTipo = new JLabel();
        // If the group type is neither AND nor OR, the operator label stays blank.
        if (fg.getFilterType() == FilterGroup.FilterType.AND) {
            labelTipo.setText(LABEL_AND);
        }
        if (fg.getFilterType() == FilterGroup.FilterType.OR) {
            labelTipo.setText(LABEL_OR);
        }
        labelTipo.setForeground(Color.red);
        labelTipo.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        labelTipo.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent e) {
                JPopupMenu popup = new JPopupMenu();
                popup.add(new JMenuItem(new AbstractAction(LABEL_AND) {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        // The model and the label are changed together, so the tree and what is
                        // shown stay in step without a rebuild.
                        fg.setFilterType(FilterGroup.FilterType.AND);
                        labelTipo.setText(LABEL_AND);
                    }
                }));
                popup.add(new JMenuItem(new AbstractAction(LABEL_OR) {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        fg.setFilterType(FilterGroup.FilterType.OR);
                        labelTipo.setText(LABEL_OR);
                    }
                }));
                JComponent comp = (JComponent) e.getSource();
                popup.show(comp, 1, comp.getHeight() + 1);

            }

        });
        JLabel labelRootAdd = new JLabel();
        labelRootAdd.setIcon(Icons.PLUS_2);
        labelRootAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        labelRootAdd.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent e) {
                JPopupMenu popup = new JPopupMenu();
                popup.add(new JMenuItem(new AbstractAction("Aggiungi condizione") {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        // A new condition always starts on the first column with EQUAL, type
                        // "string" and an empty value. For example, with columns [Name, Date], a
                        // new row edits Name.
                        PropertyColumn pc = DlgFilterTree.this.columns.get(0);
                        FilterProperty filter = new FilterProperty(pc.getFieldName(), pc.getText(), FilterProperty.Filters.EQUAL, "string", "");
                        fg.addFilterProperty(filter);
                        // The row is appended to this group's panel in place. updateUI forces the
                        // GridBag layout to be redone so the row appears.
                        addFilterPropertyInPanel(fg, filter, panel);
                        panel.updateUI();
                    }
                }));
                popup.add(new JMenuItem(new AbstractAction("Aggiungi gruppo") {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        // The new subgroup starts empty. If it is still empty on OK,
                        // removeEmptyFilterGroup drops it.
                        FilterGroup newFG = new FilterGroup();
                        fg.addFilterGroup(newFG);
                        addFilterGroupInPanel(newFG, panel);
                        panel.updateUI();
                    }
                }));
                JComponent comp = (JComponent) e.getSource();
                popup.show(comp, 0, comp.getHeight() + 1);
            }
        });
        panelRoot.add(labelTipo);
        panelRoot.add(labelRootAdd);
        // The root group gets no delete icon, so it can never be removed from the tree.
        if (!fg.isFilterGroupRoot()) {
            JLabel labelRootDel = new JLabel();
            labelRootDel.setIcon(Icons.MINUS_2);
            labelRootDel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            labelRootDel.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(java.awt.event.MouseEvent e) {
                    // Delete rebuilds the whole tree from the root rather than removing rows. The
                    // group's connector and panel were added to its parent's panel, and no
                    // reference to them is kept here.
                    FilterGroup fgParent = fg.getFilterGroupParent();
                    fgParent.getSubGroupFilters().remove(fg);
                    panelFilters.removeAll();
                    panelFilters.add(createFilterGroupPanel(resultFilterGroup), BorderLayout.NORTH);
                    panelFilters.updateUI();
                }

            });
            panelRoot.add(labelRootDel);
        }
        panel.add(panelRoot, gbc);
        // Conditions are laid out before subgroups. After a rebuild, every condition therefore
        // shows above every nested group, even if they were added in a mixed order.
        for (final FilterProperty filter : fg.getFiltersProperty()) {
            addFilterPropertyInPanel(fg, filter, panel);
        }

        for (final FilterGroup subFG : fg.getSubGroupFilters()) {
            addFilterGroupInPanel(subFG, panel);
        }
        return panel;
    }

    void addFilterGroupInPanel(final FilterGroup fg, JPanel panel) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // Each row is placed below the one added before it.
        // Connectors sit in column 0 and content in column 1, under the header that spans both
        // columns in row 0.
        gbc.gridy = GridBagConstraints.RELATIVE;
        // BOTH fill stretches the connector over the full height of the nested group's row, so its
        // vertical line reaches the next sibling row.
        gbc.fill = GridBagConstraints.BOTH;
        panel.add(new HierarchyLines(), gbc);
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.WEST;
        // This recursion draws the subgroup's own header, conditions and deeper groups inside this
        // cell.
        panel.add(createFilterGroupPanel(fg), gbc);
    }

    /**
     * Adds one condition row to a group panel. An inner panel holds the editor in column 1 and the
     * remove icon in column 2. The group panel then gets a connector in column 0 and that inner
     * panel in column 1, each below the previous row.
     */
    void addFilterPropertyInPanel(final FilterGroup fg, final FilterProperty filter, JPanel panel) {
        HierarchyLines hLine = new HierarchyLines();
        final JPanel filterPropertyPanel = new JPanel(new GridBagLayout());
        final JLabel labelRemove = new JLabel();
        filterPropertyPanel.setOpaque(false);
        FilterPanel filterPanel = new FilterPanel(filter);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        filterPropertyPanel.add(filterPanel.getPanel(), gbc);
        labelRemove.setIcon(Icons.MINUS_2);
        labelRemove.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 0;
        filterPropertyPanel.add(labelRemove, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.BOTH;
        panel.add(hLine, gbc);
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.WEST;
        panel.add(filterPropertyPanel, gbc);
        labelRemove.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // Removing a condition takes it out of the model first, then drops its connector
                // and row. The other rows shift up when updateUI relays out the panel.
                fg.removeFilterProperty(filter);
                panel.remove(hLine);
                panel.remove(filterPropertyPanel);
                panel.remove(labelRemove);
                panel.updateUI();
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        // Builds the scrolling filter area in CENTER and the OK/Annulla bar in SOUTH.
        jScrollPane1 = new javax.swing.JScrollPane();
        panelFilters = new javax.swing.JPanel();
        jDevWallpaper1 = new JDevWallpaper();
        btnOk = new javax.swing.JButton();
        btnCancel = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Closing from the window frame goes through the cancel path, so the result becomes null
        // just as with Annulla.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                btnCancelActionPerformed(null);
            }
        });
        setTitle("Filtro personalizzato");

        panelFilters.setBackground(new java.awt.Color(255, 255, 255));
        panelFilters.setBorder(javax.swing.BorderFactory.createEmptyBorder(3, 3, 3, 3));
        // BorderLayout lets createFilterGroupPanel's output sit in NORTH and be swapped out whole
        // when a group is deleted.
        panelFilters.setLayout(new java.awt.BorderLayout());
        jScrollPane1.setViewportView(panelFilters);

        getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

        jDevWallpaper1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jDevWallpaper1.setLayout(new java.awt.GridBagLayout());

        btnOk.setIcon(Icons.YES);
        btnOk.setText("OK");
        btnOk.setPreferredSize(new java.awt.Dimension(90, 25));
        btnOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jDevWallpaper1.add(btnOk, gridBagConstraints);

        btnCancel.setIcon(Icons.NO);
        btnCancel.setText("Annulla");
        btnCancel.setPreferredSize(new java.awt.Dimension(90, 25));
        btnCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jDevWallpaper1.add(btnCancel, gridBagConstraints);

        getContentPane().add(jDevWallpaper1, java.awt.BorderLayout.SOUTH);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a 503x380 window on the screen. On a 1920x1080 screen it is placed at
        // x=(1920-503)/2=708 and y=(1080-380)/2=350.
        setBounds((screenSize.width - 503) / 2, (screenSize.height - 380) / 2, 503, 380);
    }

    private void btnCancelActionPerformed(java.awt.event.ActionEvent evt) {
        // A null result marks a cancel, so callers must treat a null from getFilterGroup as "no
        // change". Closing the window from its frame cancels too.
        this.resultFilterGroup = null;
        this.dispose();
    }

    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
        // Empty subgroups are pruned before the dialog closes, so the tree read through
        // getFilterGroup never holds groups left empty by the user.
        removeEmptyFilterGroup(resultFilterGroup);
        this.dispose();
    }

    /**
     * Prunes the subgroups of fg depth first. Each child is cleaned before its own filtersCount is
     * checked, so the check sees the already-pruned subtree. Matches are collected and removed
     * after the loop so the list is not changed while it is being iterated. fg itself is never
     * removed.
     */
    void removeEmptyFilterGroup(FilterGroup fg) {
        List<FilterGroup> list = new LinkedList<>();
        for (FilterGroup sub : fg.getSubGroupFilters()) {
            removeEmptyFilterGroup(sub);
            if (sub.filtersCount() == 0) {
                list.add(sub);
            }
        }
        fg.getSubGroupFilters().removeAll(list);
    }

    /**
     * Clears a filter editor's value and removes the given components from the top-level filter
     * panel, then relays it out.
     */
    class RemoveFilterAction implements ActionListener {

        FilterPanel filterPanel;
        Component[] comps;

        RemoveFilterAction(FilterPanel filterPanel, Component... comps) {
            this.filterPanel = filterPanel;
            this.comps = comps;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            filterPanel.cleanFilter();
            for (Component comp : comps) {
                panelFilters.remove(comp);
            }
            panelFilters.updateUI();
        }

    }

    /**
     * Text field that paints the down-arrow icon in its rightmost 18 pixels while it has focus.
     * This marks the same region that FilterPanel treats as the lookup button.
     */
    class JDevTextFieldLookup extends JDevTextField {

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            if (hasFocus()) {
                Rectangle r = this.getBounds();
                // The icon is drawn 18 pixels from the right edge. For a 120-pixel-wide field it
                // starts at x=102, just inside the click zone x>102.
                g.drawImage(Icons.ARROW_DOWN.getImage(), r.width - 18, 2, null);
            }
        }

    }

    /**
     * Editor for one condition: a column label, an operator label, and either a date picker or a
     * text field, only one of them visible. Each control writes its change straight into fp, so no
     * collection step is needed on OK.
     */
    class FilterPanel {

        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        FilterProperty fp;
        JLabel labelColumnName = new JLabel();
        JLabel listFilterType = new JLabel();
        JDevDatePicker dtPicker = new JDevDatePicker();
        JDevTextField fieldValue = new JDevTextFieldLookup();
        JButton btnArrowDown = new JButton();

        FilterPanel(final FilterProperty filterProperty) {

            fp = filterProperty;
            panel.setOpaque(false);
            labelColumnName.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            labelColumnName.setForeground(Color.blue);
            labelColumnName.setText("[" + fp.getFieldText() + "]");
            labelColumnName.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(java.awt.event.MouseEvent e) {
                    JPopupMenu popup = new JPopupMenu();
                    javax.swing.ButtonGroup buttonGroup = new javax.swing.ButtonGroup();
                    for (final PropertyColumn pc : columns) {
                        JRadioButtonMenuItem item = new JRadioButtonMenuItem(new AbstractAction(pc.getText()) {
                            @Override
                            public void actionPerformed(java.awt.event.ActionEvent e) {
                                fp.setFieldName(pc.getFieldName());
                                fp.setFieldText(pc.getText());
                                labelColumnName.setText("[" + pc.getText() + "]");
                                // DATE columns map to "date" and all other columns to "string".
                                // Only a change of type swaps the editors and resets the operator,
                                // to LIKE for dates and EQUAL for strings. Switching between two
                                // string columns keeps both the value and the operator.
                                String newType = pc.getType() == PropertyColumn.Type.DATE ? "date" : "string";
                                if (!fp.getFieldType().equals(newType)) {
                                    fp.setFieldType(newType);
                                    boolean isData = "date".equals(fp.getFieldType());
                                    dtPicker.setVisible(isData);
                                    fieldValue.setVisible(!isData);
                                    FilterProperty.Filters newFilter = isData ? FilterProperty.Filters.LIKE : FilterProperty.Filters.EQUAL;
                                    fp.setFilterType(newFilter);
                                    listFilterType.setText(newFilter.getSymbol());
                                }

                            }

                        });
                        // The radio item for the current column is preselected. The ButtonGroup
                        // keeps only one item selected.
                        if (fp != null && pc.getFieldName().equals(fp.getFieldName())) {
                            item.setSelected(true);
                        }
                        buttonGroup.add(item);
                        popup.add(item);
                    }
                    JComponent comp = (JComponent) e.getSource();
                    popup.show(comp, 0, comp.getHeight() + 1);
                }

            });
            panel.add(labelColumnName);

            listFilterType.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            listFilterType.setText(fp.getFilterType().getSymbol());
            listFilterType.setBackground(Color.white);
            listFilterType.setForeground(new Color(0, 155, 0));
            listFilterType.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(java.awt.event.MouseEvent e) {
                    JPopupMenu popup = new JPopupMenu();
                    javax.swing.ButtonGroup buttonGroup = new javax.swing.ButtonGroup();
                    // Every operator is offered, whatever the field's type.
                    for (final FilterProperty.Filters filterItem : FilterProperty.Filters.values()) {
                        JRadioButtonMenuItem item = new JRadioButtonMenuItem(new AbstractAction(filterItem.getSymbol()) {
                            @Override
                            public void actionPerformed(java.awt.event.ActionEvent e) {
                                fp.setFilterType(filterItem);
                                listFilterType.setText(filterItem.getSymbol());
                            }
                        });
                        if (fp != null && filterItem == fp.getFilterType()) {
                            item.setSelected(true);
                        }
                        buttonGroup.add(item);
                        popup.add(item);
                    }
                    JComponent comp = (JComponent) e.getSource();
                    popup.show(comp, 0, comp.getHeight() + 1);
                }

            });
            panel.add(listFilterType);

            // Both editors are always added to the panel, and visibility picks which one shows. A
            // later column switch can then toggle them without rebuilding the row.
            boolean isData = "date".equals(fp.getFieldType());
            panel.add(dtPicker);

            panel.add(fieldValue);
            dtPicker.setVisible(isData);
            fieldValue.setVisible(!isData);
            fieldValue.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    JDevTextField comp = (JDevTextField) e.getSource();
                    fp.setValue(comp.getText());
                }

            });
            fieldValue.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(MouseEvent e) {
                    Rectangle r = fieldValue.getBounds();
                    if (e.getPoint().x > r.width - 18) {
                        arrowDown_mouseReleased(e);
                    }
                }

            });

            fieldValue.addMouseMotionListener(new MouseMotionAdapter() {
                // The cursor becomes a hand over the arrow zone, using the same 18-pixel rule as
                // the click handler.
                public void mouseMoved(MouseEvent e) {
                    Rectangle r = fieldValue.getBounds();
                    if (e.getPoint().x > r.width - 18) {
                        fieldValue.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    } else {
                        fieldValue.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
                    }
                }

            });
            dtPicker.addDateChangeListener(new DatePickerListener() {
                @Override
                public void dateChangeEvent() {
                    Date dt = dtPicker.getDate();
                    PropertyColumn pc = tableDataPanel.dataTableModel.getColumnMapping(fp.getFieldName());
                    DateFormat sdf = pc.getDateFormat();
                    fp.setValue(sdf == null ? DateUtil.getDateFormat().format(dt) : sdf.format(dt));
                }

            });
            // The stored value is parsed with the same format rule the date listener writes with.
            // If parsing or the mapping lookup throws, the picker is left at its default and the
            // row still opens.
            if (fp != null) {
                if (isData) {
                    try {
                        PropertyColumn pc = tableDataPanel.dataTableModel.getColumnMapping(fp.getFieldName());
                        String value = fp.getValue();
                        DateFormat sdf = pc.getDateFormat();
                        dtPicker.setDate(sdf == null ? DateUtil.getDateFormat().parse(value) : sdf.parse(value));
                    } catch (Exception ex) {
                    }
                } else {
                    fieldValue.setText(fp.getValue());
                }
            }
        }

        JPanel getPanel() {
            return panel;
        }

        /**
         * Clears whichever editor is visible, judged by the date picker's visibility.
         */
        void cleanFilter() {
            if (dtPicker.isVisible()) {
                dtPicker.setDate(null);
            } else {
                fieldValue.setText("");
            }
        }

        /**
         * Opens a popup under the text field listing the column's distinct values. Width is the
         * larger of the field's and the list's preferred width, capped at 700. Height is the
         * list's height, capped at 250, plus 20 when the width was capped, to leave room for a
         * horizontal scrollbar. For example, a list of 820x400 gives 700x270.
         */
        void arrowDown_mouseReleased(MouseEvent e) {
            Rectangle headerRect = new Rectangle(fieldValue.getX(), fieldValue.getY(),
                    fieldValue.getPreferredSize().width, fieldValue.getPreferredSize().height);
            PropertyColumn pc = tableDataPanel.dataTableModel.getColumnMapping(fp.getFieldName());

            final JPopupMenu popup = new JPopupMenu();
            JScrollPane sp = new JScrollPane();
            sp.setBorder(BorderFactory.createEmptyBorder());
            Vector<CellData> v = new Vector<>();
            // The vector is filled with the distinct values after the list has been built on it,
            // and before the list's size is measured.
            final JList list = new FilterList(v, pc, tableDataPanel.dataTableModel, false);
            list.setDoubleBuffered(true);
            list.setBorder(BorderFactory.createEmptyBorder());
            List<CellData> nvtList = tableDataPanel.dataTableModel.getDistinctValue(pc.getFieldName(), true, false);
            v.addAll(nvtList);
            list.doLayout();
            int w = Math.max(headerRect.width, list.getPreferredSize().width);
            int h = Math.min(250, list.getPreferredSize().height);
            if (w > 700) {
                w = 700;
                h += 20; //al cambio della larghezza aggiungiamo al altezza perche si avra scrollbar orizzontale
            }
            sp.setPreferredSize(new Dimension(w, h));
            list.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseReleased(MouseEvent e) {
                    // The picked cell is resolved and formatted through the table model, so the
                    // text matches how the column shows it. That text goes into both the field and
                    // fp before the popup closes.
                    CellData cell = (CellData) ((JList) e.getSource()).getSelectedValue();
                    Object resValue = tableDataPanel.dataTableModel.resolveRowDataValue(cell, pc);
                    String caption = tableDataPanel.dataTableModel.objectFormatter(resValue, pc);
                    fieldValue.setText(caption);
                    fp.setValue(caption);
                    popup.setVisible(false);
                    fieldValue.requestFocusInWindow();
                }

            });
            sp.setViewportView(list);
            popup.add(sp);
            int x = headerRect.x;
            // The y value places the popup's top one pixel above the field's bottom edge, in the
            // coordinates of the row panel.
            int y = headerRect.y + headerRect.height - 1;
            popup.show(panel, x, y);
        }

    }

    /**
     * Dotted tree connector, 30x30 by default. It draws a vertical line down the middle and a
     * horizontal branch at y=15 to the right edge.
     */
    class HierarchyLines extends JComponent {

        HierarchyLines() {
            setPreferredSize(new Dimension(30, 30));
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D g2 = (Graphics2D) g;
            float dash1[] = {1.0f};
            g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash1, 0.0f));
            Rectangle r = getBounds();
            g2.setColor(Color.gray);
            boolean bottom = isLastComponent();
            // The last connector in a panel stops its vertical line at y=15 to form a corner,
            // while the others run the full height to join the next row. With width 30, the
            // vertical line is at x=15 and the branch runs from x=16 to x=29.
            g2.drawLine(r.width / 2, 0, r.width / 2, bottom ? 15 : r.height);
            g2.drawLine(r.width / 2 + 1, 15, r.width - 1, 15);
        }

        /**
         * Swing's z-order index is the component's position in its parent. The HierarchyLines with
         * the highest index is therefore the one added last, which is the bottom row of its group.
         */
        boolean isLastComponent() {
            Container panel = getParent();
            int maxZOrder = 0;
            for (int i = 0; i < panel.getComponentCount(); i++) {
                Component c = panel.getComponent(i);
                if (c instanceof HierarchyLines)
                    maxZOrder = Math.max(maxZOrder, panel.getComponentZOrder(c));
            }
            return maxZOrder == panel.getComponentZOrder(this);
        }

    }
    // Variables declaration

    private javax.swing.JButton btnCancel;
    private javax.swing.JButton btnOk;
    private JDevWallpaper jDevWallpaper1;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Holds the root group panel in NORTH. All of its content is replaced whenever a subgroup is
     * deleted.
     */
    private javax.swing.JPanel panelFilters;
    // End of variables declaration
}

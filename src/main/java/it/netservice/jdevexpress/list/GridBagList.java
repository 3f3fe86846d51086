/*
 * Vertical selectable list of arbitrary components in a single GridBagLayout column, each wrapped
 * in a white container panel that carries the selection highlight. Values map to containers in
 * both directions, while the items list holds display order. A footer panel that takes all spare
 * height is kept as the last child so items stay packed at the top. Mouse presses on any part of
 * an item, or arrow and page keys, change the selection, which is scrolled into view when the
 * panel sits inside a viewport.
 */
package it.netservice.jdevexpress.list;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class GridBagList extends JPanel {

    List<JPanel> items = new ArrayList<>();
    Map<JPanel, Object> values = new HashMap<>();
    /**
     * Reverse of values; if the same value is added twice, only the newest container stays
     * reachable from it.
     */
    Map<Object, JPanel> values_r = new HashMap<>();
    JPanel selected = null;
    JPanel footer = new JPanel();
    GridBagConstraints gbcItem = new GridBagConstraints();
    GridBagConstraints gbcFooter = new GridBagConstraints();
    KeyAdapter keyAdapter = null;

    public GridBagList() {
        super.setLayout(new GridBagLayout());
        setFocusable(true);
        footer.setBackground(Color.white);

        gbcFooter.gridx = 0;
        gbcFooter.weightx = 0.1;
        // Only the footer gets vertical weight, so it absorbs leftover height and keeps the items
        // at the top.
        gbcFooter.weighty = 0.1;
        gbcFooter.fill = GridBagConstraints.BOTH;
        add(footer, gbcFooter);

        gbcItem.gridx = 0;
        gbcItem.weightx = 0.1;
        gbcItem.fill = GridBagConstraints.HORIZONTAL;
        // A one-pixel bottom inset leaves a gap between rows; gridy stays RELATIVE, so each added
        // item goes below the last component added.
        gbcItem.insets = new Insets(0, 0, 1, 0);

        keyAdapter = new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                super.keyPressed(e);

                if (items.isEmpty()) {
                    return;
                }

                // Stays -1 when no move applies, such as UP on the first row or an unhandled key.
                int new_index = -1;

                if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    if (selected != null) {

                        int i = items.indexOf(selected);
                        new_index = Math.min(i + 1, items.size() - 1);

                    } else {
                        // With nothing selected, any of the four keys selects the first row.
                        new_index = 0;
                    }
                } else if (e.getKeyCode() == KeyEvent.VK_UP) {
                    if (selected != null) {

                        int i = items.indexOf(selected);
                        if (i > 0) {
                            new_index = i - 1;
                        }

                    } else {
                        new_index = 0;
                    }
                } else if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
                    if (selected != null) {

                        int i = items.indexOf(selected);
                        // Page moves step ten rows, clamped at the last row; with 25 rows and row
                        // 18 selected, PAGE_DOWN gives min(28, 24) = 24.
                        new_index = Math.min(i + 10, items.size() - 1);

                    } else {
                        new_index = 0;
                    }
                } else if (e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
                    if (selected != null) {

                        int i = items.indexOf(selected);
                        if (i > 0) {
                            // From row 5, PAGE_UP gives max(0, -5) = 0; at row 0 nothing changes.
                            new_index = Math.max(0, i - 10);
                        }

                    } else {
                        new_index = 0;
                    }
                }

                if (new_index >= 0) {
                    JPanel panel = items.get(new_index);
                    updateSelection((JComponent) panel.getComponent(0), panel);
                    // Scrolls only when the direct parent is a viewport, converting the selected
                    // container's bounds into viewport coordinates.
                    if (getParent() instanceof JViewport) {
                        JViewport v = (JViewport) getParent();
                        v.scrollRectToVisible(SwingUtilities.convertRectangle(GridBagList.this, selected.getBounds(), v));
                    }
                }
            }
        };
        addKeyListener(keyAdapter);
    }

    /**
     * Ignored so the GridBagLayout set in the constructor cannot be replaced.
     */
    @Override
    public void setLayout(LayoutManager mgr) {

    }

    @Override
    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        // Width follows the parent's width, so a parent must be present when this is called.
        d.width = getParent().getWidth();
        return d;
    }

    public void addElement(JComponent comp, Object value) {

        //removiamo il footer
        remove(footer);
        //creaimo il panel che contiene l'elemento
        //per usare il metodo getParent ma sopratutto per evidenziare la selezione
        JPanel container = new JPanel(new BorderLayout());
        container.setBackground(Color.white);
        container.add(comp, BorderLayout.CENTER);

        // Removing and re-adding the footer keeps it after the new item, since relative placement
        // appends below the last added component.
        add(container, gbcItem);
        //riaggiungiamo il footer
        add(footer, gbcFooter);

        items.add(container);
        values.put(container, value);
        values_r.put(value, container);

        // Mouse presses anywhere inside the item select it; keys are caught only on the item
        // component itself, not on its descendants.
        addListener(comp, container);
        comp.addKeyListener(keyAdapter);
    }

    void addListener(final JComponent comp, final JPanel container) {
        comp.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                updateSelection(comp, container);
            }
        });

        for (Component c : comp.getComponents()) {
            // Every descendant must be a JComponent, since each child is cast before recursing.
            JComponent jc = (JComponent) c;
            addListener(jc, container);
        }
    }

    void updateSelection(JComponent comp, JPanel container) {
        // Reselecting the current container does nothing; otherwise the old one reverts to white
        // with black text.
        if (selected != container) {
            if (selected != null) {
                selected.setBackground(Color.WHITE);
                restoreSelectionForeground(selected);
            }
            selected = container;
            // The highlight is the look-and-feel list selection color brightened twice.
            selected.setBackground(UIManager.getColor("List.selectionBackground").brighter().brighter());
            selectForeground(selected);
        }
    }

    void selectForeground(JComponent container) {
        container.setForeground(UIManager.getColor("List.selectionForeground"));
        for (Component c : container.getComponents()) {
            selectForeground((JComponent) c);
        }
    }

    void restoreSelectionForeground(JComponent container) {
        container.setForeground(Color.BLACK);
        for (Component c : container.getComponents()) {
            JComponent jc = (JComponent) c;
            restoreSelectionForeground(jc);
        }
    }

    public JComponent getSelectedElement() {
        return (JComponent) (selected != null ? selected.getComponent(0) : null);
    }

    public int getSelectedIndex() {
        return (selected != null ? items.indexOf(selected) : -1);
    }

    public Object getSelectedValue() {
        return (selected != null ? values.get(selected) : null);
    }

    public int getElementCount() {
        return items.size();
    }

    public void removeValue(Object value) {
        // Values not present are ignored; removing the selected item leaves nothing selected.
        JPanel container = values_r.remove(value);
        if (container != null) {
            values.remove(container);
            items.remove(container);
            remove(container);
            if (container == selected) {
                selected = null;
            }
        }
    }

    public void clear() {
        items.clear();
        values.clear();
        values_r.clear();
        // removeAll drops the footer too, so it is added back.
        removeAll();
        add(footer, gbcFooter);
        selected = null;
    }
}

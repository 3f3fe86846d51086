/*
 * Modal dialog that lists saved filter groups in the reverse of the given map's iteration order,
 * each row showing its creation time, a running number, the group's text and a remove button.
 * Applying, by the Apply button or a double click on a group's text, stores the list's current
 * selection for getSelectedFilter and closes the dialog. Removing one entry or clearing everything
 * edits the caller's map directly, so the change outlasts the dialog.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.beans.JDevWallpaper;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.list.GridBagList;
import it.netservice.jdevexpress.util.FlatButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DlgFilterHistory extends javax.swing.JDialog {

    /**
     * Shows the creation time as day/month/year with 24-hour time to the second.
     */
    static final SimpleDateFormat DATE_TIMES_SHORT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * Non-null only after Apply found a selection, which also closes the dialog; null after Close
     * or the window's close button.
     */
    FilterGroup filterSelected = null;

    /**
     * The caller's own map, not a copy, so removals here are visible to the caller.
     */
    Map<String, FilterGroup> groupFilterHistory;

    public DlgFilterHistory(Frame parent, Map<String, FilterGroup> gfHistory) {
        super(parent, true);
        // Must run before the loop, which adds rows to the panel created here.
        initComponents();
        groupFilterHistory = gfHistory;
        List<FilterGroup> fg_list = new ArrayList<>(groupFilterHistory.values());
        // Reversing the values puts the last-iterated entry first; for example, with an
        // insertion-ordered map the newest filter gets number 1.
        Collections.reverse(fg_list);
        // The insertion order of this map equals the display order, which the renumbering after a
        // removal relies on.
        Map<FilterGroup, JLabel> list_label_index = new LinkedHashMap<>();
        int n = 1;
        for (final FilterGroup fg : fg_list) {
            JPanel panel = new JPanel(new BorderLayout());
            panel.setOpaque(false);
            JLabel label_time = new JLabel("creato il " + DATE_TIMES_SHORT.format(fg.getFilterTime()));
            label_time.setBorder(BorderFactory.createEmptyBorder(1, 15, 0, 1));
            label_time.setForeground(Color.darkGray);
            // The size is a float because deriveFont(float) changes the size while deriveFont(int)
            // would change the style; the caption is two points smaller than the dialog font.
            float new_size = getFont().getSize() - 2;
            label_time.setFont(getFont().deriveFont(new_size));
            panel.add(label_time, BorderLayout.NORTH);
            final JLabel label_index = new JLabel(n + ". ");
            label_index.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
            panel.add(label_index, BorderLayout.WEST);
            list_label_index.put(fg, label_index);
            // The html prefix makes the label render the group's text as HTML.
            JLabel label_filter = new JLabel("<html>" + fg.toString());
            label_filter.setHorizontalTextPosition(SwingConstants.LEFT);
            label_filter.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
            panel.add(label_filter, BorderLayout.CENTER);
            JButton b = new JButton(Icons.RED_DOT);
            b.setToolTipText("Rimuovi filtro");
            FlatButton.setOn(b);
            b.setFocusable(false);
            JPanel p2 = new JPanel(new FlowLayout(FlowLayout.CENTER, 1, 1));
            p2.setOpaque(false);
            p2.add(b);
            panel.add(p2, BorderLayout.EAST);
            b.addActionListener(new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // After confirmation the group leaves the list, the map (looked up by its
                    // getStringKey) and the label index, and the remaining numbers are rewritten;
                    // for example, removing entry 2 of 1, 2, 3 relabels the old 3 as 2.
                    if (JOptionPane.showConfirmDialog(DlgFilterHistory.this, "Rimuovere il filtro ?",
                            "Conferma", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        ((GridBagList) panel_gbl).removeValue(fg);
                        groupFilterHistory.remove(fg.getStringKey());
                        list_label_index.remove(fg);
                        // rinumera le etichette dei filtri rimasti
                        int i = 1;
                        for (JLabel l : list_label_index.values()) {
                            l.setText(i + ". ");
                            i++;
                        }
                        panel_gbl.updateUI();
                    }
                }
            });
            ((GridBagList) panel_gbl).addElement(panel, fg);
            n++;
            label_filter.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    // A second press within the double-click interval applies whatever row the
                    // list has selected.
                    if (e.getClickCount() > 1) {
                        btnOkActionPerformed(null);
                    }
                }
            });
        }
    }

    public FilterGroup getSelectedFilter() {
        return filterSelected;
    }

    /**
     * Builds the button bar at the south and puts a scrollable GridBagList in the centre.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        jDevWallpaper1 = new JDevWallpaper();
        btnOk = new javax.swing.JButton();
        btnCancel = new javax.swing.JButton();
        btnClearHistory = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        panel_gbl = new GridBagList();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cronologia Filtri");
        setModal(true);
        jDevWallpaper1.setBorder(new javax.swing.border.SoftBevelBorder(
                javax.swing.border.BevelBorder.LOWERED));
        jDevWallpaper1.setLayout(new java.awt.GridBagLayout());

        btnOk.setIcon(Icons.YES);
        btnOk.setText("Applica");
        btnOk.setToolTipText("Applica il filtro selezionato");
        btnOk.setPreferredSize(new java.awt.Dimension(90, 25));
        btnOk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jDevWallpaper1.add(btnOk, gridBagConstraints);

        btnCancel.setIcon(Icons.NO);
        btnCancel.setText("Chiudi");
        btnCancel.setPreferredSize(new java.awt.Dimension(90, 25));
        btnCancel.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jDevWallpaper1.add(btnCancel, gridBagConstraints);

        btnClearHistory.setIcon(Icons.CLEAN_SMALL);
        btnClearHistory.setText("Cancella cronologia");
        btnClearHistory.setToolTipText("");
        btnClearHistory.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnClearHistoryActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The only non-zero weight, so this cell takes the extra width and pushes Apply and Close
        // to the right edge.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jDevWallpaper1.add(btnClearHistory, gridBagConstraints);

        getContentPane().add(jDevWallpaper1, java.awt.BorderLayout.SOUTH);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jScrollPane1.setFocusable(false);
        panel_gbl.setLayout(new java.awt.GridBagLayout());

        jScrollPane1.setViewportView(panel_gbl);

        jPanel1.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

        // Centres a 585 by 392 dialog on the screen; on a 1920 by 1080 screen it is placed at 667,
        // 344.
        setBounds((screenSize.width - 585) / 2, (screenSize.height - 392) / 2, 585, 392);
    }//GEN-END:initComponents

    /**
     * Closes only when there is a selection; with none the dialog stays open and filterSelected is
     * null.
     */
    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {

        filterSelected = (FilterGroup) ((GridBagList) panel_gbl).getSelectedValue();
        if (filterSelected != null) {
            dispose();
        }
    }

    /**
     * Closes without reading the selection.
     */
    private void btnCancelActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Clears the whole history, including the caller's map.
     */
    private void btnClearHistoryActionPerformed(java.awt.event.ActionEvent evt) {
        // After confirmation it empties both the list and the caller's map; the dialog stays open
        // and filterSelected is left as it was.
        if (JOptionPane.showConfirmDialog(this, "Rimuovere tutti i filtri ?",
                "Conferma", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            ((GridBagList) panel_gbl).clear();
            groupFilterHistory.clear();
            panel_gbl.updateUI();
        }
    }
    private javax.swing.JButton btnCancel;
    private javax.swing.JButton btnOk;
    private javax.swing.JButton btnClearHistory;
    private it.netservice.jdevexpress.beans.JDevWallpaper jDevWallpaper1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Declared as JPanel but created as a GridBagList, which is why every use casts it.
     */
    private javax.swing.JPanel panel_gbl;
}

/*
 * Wraps a WideComboBox in a panel with two buttons on its right. A trash button resets the
 * selection to the model default, and a search button, hidden until enabled, pops a
 * PanelComboFilter up under the combo. getSelectedValue and the autofilter read the model field
 * directly, so setComboModel must come first. Validation, fonts, tooltips and action listeners are
 * forwarded to the inner combo, and setEnabled reaches all three children. Autofilter puts a key
 * listener on the combo editor that pushes typed text into the model filter and reopens the popup.
 */
package it.netservice.jdevexpress.beans;

import it.netservice.jdevexpress.combo.PanelComboFilter;
import it.netservice.jdevexpress.combo.RowDataComboModel;
import it.netservice.jdevexpress.combo.WideComboBox;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.AlignUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class JDevComboBox extends JPanel implements Serializable {

    private WideComboBox comboBox = new WideComboBox();
    private JButton btnCestino = new JButton();
    private JDevButton btnSearch = new JDevButton();
    private Dimension preferredSearchSize = null;
    private RowDataComboModel comboModel = null;

    //Construct the panel
    public JDevComboBox() {
        AlignUtil.alignTrash(btnCestino, comboBox);

        // The reset runs on mouse release, not on the button's action, so only mouse clicks
        // trigger it and keyboard activation of the button does not.
        btnCestino.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                btnCestinoClick_mouseReleased(e);
            }
        });

        this.setLayout(new BorderLayout());
        this.add(comboBox, BorderLayout.CENTER);

        // The side panel on the east holds the search button left of the trash button. It is
        // non-opaque so the container background shows through.
        JPanel p = new JPanel(new BorderLayout());
        p.setOpaque(false);
        this.add(p, BorderLayout.EAST);

        btnSearch.setIcon(Icons.EXPAND);
        btnSearch.setFlatMode(true);
        btnSearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSearchActionPerformed(evt);
            }
        });
        // The search button starts hidden and setVisibleSearchBox shows it.
        btnSearch.setVisible(false);

        p.add(btnSearch, BorderLayout.WEST);
        p.add(btnCestino, BorderLayout.EAST);

    }

    public RowDataComboModel getComboModel() {
        return comboModel;
    }

    /**
     * Keeps the reference for selection, trash reset and filtering, and installs the same model on
     * the inner combo.
     */
    public void setComboModel(RowDataComboModel comboModel) {
        this.comboModel = comboModel;
        comboBox.setModel(comboModel);
    }

    public Object getSelectedValue() {
        return comboModel.getSelectedValue();
    }

    public void setVisibleTrash(boolean visible) {
        btnCestino.setVisible(visible);
    }

    public boolean getVisibleTrash() {
        return btnCestino.isVisible();
    }

    public void setVisibleSearchBox(boolean visible) {
        btnSearch.setVisible(visible);
    }

    public boolean getVisibleSearchBox() {
        return btnSearch.isVisible();
    }

    public void setPreferredSearchSize(Dimension dim) {
        this.preferredSearchSize = dim;
    }

    public Dimension getPreferredSearchSize() {
        return this.preferredSearchSize;
    }

    public boolean isRequired() {
        return comboBox.isRequired();
    }

    public void setRequired(boolean required) {
        comboBox.setRequired(required);
    }

    public boolean isValidInput() {
        return comboBox.isValidInput();
    }

    public void setInvalidMessage(String message) {
        comboBox.setInvalidMessage(message);
    }

    public String getInvalidMessage() {
        return comboBox.getInvalidMessage();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        comboBox.setEnabled(enabled);
        btnCestino.setEnabled(enabled);
        btnSearch.setEnabled(enabled);
    }

    /**
     * Only the inner combo gets the tooltip, so hovering the panel's buttons shows none from this
     * call.
     */
    @Override
    public void setToolTipText(String text) {
        comboBox.setToolTipText(text);
    }

    /**
     * The JPanel superconstructor installs look-and-feel defaults, including the font, before this
     * class's field initializers run. comboBox can therefore still be null here, and the panel's
     * own font is used then.
     */
    @Override
    public void setFont(Font font) {
        if (comboBox != null) {
            comboBox.setFont(font);
        } else {
            super.setFont(font);
        }
    }

    @Override
    public Font getFont() {
        return comboBox != null ? comboBox.getFont() : super.getFont();
    }

    /**
     * Non-null exactly while autofilter is on, which is what isAutofilterEnable reports.
     */
    KeyListener keyListener = null;

    /**
     * Enabling when already on, or disabling when already off, does nothing because each branch
     * checks the listener's state.
     */
    public void setAutofilterEnable(boolean value) {
        if (value && keyListener == null) {
            // On each key release the editor text becomes the model filter. The popup is then
            // hidden and shown again so its list is laid out anew for the filtered items.
            keyListener = new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    comboModel.setFilter((String) comboBox.getEditor().getItem());
                    comboBox.setPopupVisible(false);
                    comboBox.setPopupVisible(true);
                }
            };
            // The editor only receives typed text once the combo is editable.
            comboBox.setEditable(true);

            // Attaching is deferred to the event queue, so right after this call the flag already
            // reads on while keys are not yet filtered.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    comboBox.getEditor().getEditorComponent().addKeyListener(keyListener);
                }
            });
        } else if (!value && keyListener != null) {
            // Removal is immediate and uses the same listener instance that was attached. Editable
            // mode stays on.
            comboBox.getEditor().getEditorComponent().removeKeyListener(keyListener);
            keyListener = null;
        }
    }

    public boolean isAutofilterEnable() {
        return keyListener != null;
    }

    /**
     * Disabled buttons still deliver mouse events to listeners, hence the isEnabled check. With no
     * model set, nothing happens.
     */
    private void btnCestinoClick_mouseReleased(MouseEvent event) {
        if (comboModel != null && btnCestino.isEnabled()) {
            comboModel.selectDefault();
        }
    }

    //EVENTI (button search)
    private void btnSearchActionPerformed(ActionEvent evt) {
        // Each click builds a fresh popup holding a filter panel, sized to preferredSearchSize or
        // else to this panel's width by 300. For example, a 220-wide panel gives 220x300. The
        // popup is shown just below the combo.
        try {
            JPopupMenu p = new JPopupMenu();
            PanelComboFilter panel = new PanelComboFilter(comboModel, p);
            panel.setPreferredSize(preferredSearchSize != null ? preferredSearchSize : new Dimension(getWidth(), 300));
            p.add(panel);
            p.show(comboBox, 0, comboBox.getHeight());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Listeners are registered on the inner combo, so the events they receive come from the
     * WideComboBox, not from this panel.
     */
    public void addActionListener(ActionListener listener) {
        comboBox.addActionListener(listener);
    }

    public void removeActionListener(ActionListener listener) {
        comboBox.removeActionListener(listener);
    }
}

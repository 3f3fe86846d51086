package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.beans.JDevDatePicker;
import it.netservice.jdevexpress.beans.JDevTextField;
import it.netservice.jdevexpress.beans.JDevYear;
import it.netservice.jdevexpress.calendar.DatePickerListener;
import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.util.DateUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

/**
 * An implementation of the <code>TableCellEditor</code> interface which edits
 * a <code>CellData</code> value with a date picker for date cells and a text
 * field for all other cells.
 */
@SuppressWarnings("serial")
class ItemCellEditor extends AbstractCellEditor implements TableCellEditor {

    /**
     * Swing components which can be used for cell editing
     */
    protected JDevDatePicker comp_date = null;
    protected JCheckBox comp_check = null;
    protected JDevTextField comp_field = null;
    protected JDevYear comp_integer = null;
    /**
     * The component handed out by the last getTableCellEditorComponent call. getCellEditorValue
     * picks its result by identity with one of the four fields above.
     */
    protected JComponent component;
    protected CellData cell;

    protected EditorDelegate delegate;
    /**
     * Mouse clicks needed before a mouse event starts editing; key and other events start it at
     * once.
     */
    protected int clickCountToStart = 2;

    /**
     * Constructs the editor components and registers the delegate on them.
     */
    public ItemCellEditor() {
        // Created first because the components below register it as their listener.
        this.delegate = new EditorDelegate();

        comp_date = new JDevDatePicker();
        // This class never reads this flag; it is set only for the picker itself.
        comp_date.putClientProperty("JDevDatePicker.isTableCellEditor", Boolean.TRUE);
        // A changed date ends editing through dateChangeEvent.
        comp_date.addDateChangeListener(delegate);

        comp_check = new JCheckBox();
        comp_check.setHorizontalAlignment(SwingConstants.CENTER);
        // A click on the check box ends editing at once.
        comp_check.addActionListener(delegate);

        comp_field = new JDevTextField();
        // An action (Enter) in the field ends editing.
        comp_field.addActionListener(delegate);
        // Zero margin so the field adds no padding inside the cell.
        comp_field.setMargin(new Insets(0, 0, 0, 0));

        comp_integer = new JDevYear();
        // Minimum lowered so negative values are accepted. Unlike the others, no delegate is
        // registered on it here.
        comp_integer.setMinimum(Integer.MIN_VALUE);
    }


    /**
     * Implements the <code>TableCellEditor</code> interface.
     *
     * @param table      table
     * @param value      value of cell
     * @param isSelected is selected
     * @param row        row
     * @param column     column
     * @return component for cell
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // value must be a CellData or null; any other type throws ClassCastException. A null cell
        // goes to the text field branch.
        cell = (CellData) value;

        if (cell != null && cell.isDate()) {
            String v = cell.getValue();
            Date dt = null;
            if (v != null) {
                // A null cell value gives a null initial date.
                dt = DateUtil.qbStringToDate(v);
            }
            comp_date.setInitialDate(dt);
            component = comp_date;
        } else {
            // Copies the font of the container once the field has been added, so the editor
            // matches the table; on first use there is no parent yet.
            Container c = comp_field.getParent();
            if (c != null)
                comp_field.setFont(c.getFont());
            // Reset on every call so getCellEditorValue returns the plain text; FLOAT and NUMERIC
            // would convert to Double or Integer.
            comp_field.setDocumentType(JDevTextField.NONE);
            comp_field.setText(cell != null ? cell.getValue() : null);
            component = comp_field;
        }

        // Set on every call because one component instance serves every cell.
        component.setBackground(table.getBackground());
        component.setForeground(Color.blue);
        component.setBorder(null);
        return component;
    }

    /**
     * Implements the <code>TableCellEditor</code> interface.
     * Returns the value of the component currently used for editing.
     *
     * @return cell editor value
     */
    public Object getCellEditorValue() {
        System.out.println("getClass().getName() = " + component.getClass().getName());
        // The result type follows the component: Boolean for the check box, Date for the picker,
        // and Double, Integer or String for the field.
        if (component == comp_integer) {
            return ((JDevYear) component).getValue();
        } else if (component == comp_check) {
            return ((JCheckBox) component).isSelected();
        } else if (component == comp_date) {
            System.out.println("getCellEditorValue / JDevDatePicker");
            System.out.println("date = " + ((JDevDatePicker) component).getDate());
            return ((JDevDatePicker) component).getDate();
        } else if (component == comp_field) {
            // Type 2 gives a Double (3.75 stays 3.75). Type 1 uses intValue, which drops the
            // fraction (12.9 becomes 12).
            if (((JDevTextField) component).getDocumentType() == JDevTextField.FLOAT) {
                BigDecimal value = ((JDevTextField) component).getValue();
                return value != null ? Double.valueOf(value.doubleValue()) : null;
            } else if (((JDevTextField) component).getDocumentType() == JDevTextField.NUMERIC) {
                BigDecimal value = ((JDevTextField) component).getValue();
                return value != null ? Integer.valueOf(value.intValue()) : null;
            } else {
                return ((JDevTextField) component).getText();
            }
        }
        // Reached only when component is none of the four editors.
        return null;
    }

    /**
     * Implements the <code>TableCellEditor</code> interface.
     * Forwards the message from the <code>CellEditor</code> to
     * the <code>delegate</code>.
     *
     * @param anEvent - event of table
     * @return true - if cell is editable
     * @see EditorDelegate#isCellEditable(java.util.EventObject)
     */
    public boolean isCellEditable(EventObject anEvent) {
        return delegate.isCellEditable(anEvent);
    }

    /**
     * Implements the <code>TableCellEditor</code> interface.
     * Forwards the message from the <code>CellEditor</code> to
     * the <code>delegate</code>.
     *
     * @param anEvent - event of table
     * @return true - if the editing cell may be selected
     * @see EditorDelegate#shouldSelectCell
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        return delegate.shouldSelectCell(anEvent);
    }

    /**
     * Implements the <code>TableCellEditor</code> interface.
     * Forwards the message from the <code>CellEditor</code> to
     * the <code>delegate</code>.
     *
     * @return true - if stop editing
     * @see EditorDelegate#stopCellEditing
     */
    public boolean stopCellEditing() {
        return delegate.stopCellEditing();
    }

    /**
     * Implements the <code>TableCellEditor</code> interface.
     * Forwards the message from the <code>CellEditor</code> to
     * the <code>delegate</code>.
     *
     * @see EditorDelegate#cancelCellEditing
     */
    public void cancelCellEditing() {
        delegate.cancelCellEditing();
    }


    /**
     * An inner class.
     * 1. It directs the action initiated by the user (change the contents of a cell)
     * to <code>ItemCellEditor</code>;
     * 2. sends information about the completion of cell editing
     * to the registered cell editor listeners.<br>
     * Note that this class performs the same role for the <code>ItemCellEditor</code> class that the
     * <code>javax.swing.DefaultCellEditor.EditorDelegate</code> performs for the
     * <code>javax.swing.DefaultCellEditor</code> class.
     */
    protected class EditorDelegate implements ActionListener, ItemListener, DatePickerListener, Serializable {

        /**
         * Returns <true> if <code>anEvent</code>
         * is <b>not</b> a <code>MouseEvent</code>.  Otherwise, it returns
         * <true> if the necessary number of clicks have occurred, and
         * returns <false> otherwise.
         *
         * @param anEvent the event
         * @return <true>  if cell is ready for editing, <false> otherwise
         * @see #shouldSelectCell
         */
        public boolean isCellEditable(EventObject anEvent) {
            if (anEvent instanceof MouseEvent) {
                // With clickCountToStart 2, a single click only selects the cell and a double
                // click starts editing.
                return ((MouseEvent) anEvent).getClickCount() >= clickCountToStart;
            }
            return true;
        }

        /**
         * Returns true to indicate that the editing cell may be selected.
         *
         * @param anEvent the event
         * @return true
         * @see #isCellEditable
         */
        public boolean shouldSelectCell(EventObject anEvent) {
            return true;
        }

        /**
         * Returns true to indicate that editing has begun.
         *
         * @param anEvent the event
         */
        public boolean startCellEditing(EventObject anEvent) {
            return true;
        }

        /**
         * Stops editing and returns true to indicate that editing has stopped.
         * While the date picker owns the focus, editing is not stopped and false is returned.
         * Otherwise this method calls <code>fireEditingStopped</code>.
         *
         * @return false while the date picker owns the focus, true otherwise
         */
        public boolean stopCellEditing() {
            if (comp_date.isFocusOwner())
                return false;
            System.out.println("stopCellEditing");
            fireEditingStopped();
            return true;
        }

        /**
         * Cancels editing. This method calls <code>fireEditingCanceled</code>.
         */
        public void cancelCellEditing() {
            System.out.println("cancelCellEditing");
            fireEditingCanceled();
        }

        /**
         * When an action is performed, editing is ended.
         *
         * @param e the action event
         * @see #stopCellEditing
         */
        public void actionPerformed(ActionEvent e) {
            System.out.println("actionPerformed");
            // Goes through the outer stopCellEditing, so an override of it in a subclass also
            // applies here.
            ItemCellEditor.this.stopCellEditing();
        }

        /**
         * When an item's state changes, editing is ended.
         *
         * @param e the item event
         * @see #stopCellEditing
         */
        public void itemStateChanged(ItemEvent e) {
            System.out.println("itemStateChanged");
            ItemCellEditor.this.stopCellEditing();
        }


        /**
         * When a date is changed, editing is ended.
         *
         * @see #stopCellEditing
         */
        public void dateChangeEvent() {
            System.out.println("dateChangeEvent");
            ItemCellEditor.this.stopCellEditing();
        }

    }

}

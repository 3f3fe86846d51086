/*
 * Panel for one grouping level of the table. It adds itself to a list shared with its sibling
 * panels, and its position in that list is the level passed to the model when a grouping column is
 * chosen. Clicking the label opens a menu of the columns not yet grouped, plus a "<nessuno>" entry
 * that clears the level. The chosen entry runs a GroupFieldAction, which saves column info,
 * updates the model, label and icons, and then hands the previously selected row to the panel. The
 * order and filter icons are shown only while a column is grouped, and are refreshed from the
 * model on each paint.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.buttonbar.WallPaperPanel;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.icons.Icons;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.plaf.metal.MetalLookAndFeel;

@SuppressWarnings("serial")
public class PanelGroupItem extends WallPaperPanel {

  TableDataPanel tableDataPanel;
  RowDataTableModel dataTableModel;
  java.util.List<PanelGroupItem> groupSelector;

  JLabel label = new JLabel("<nessuno>");
  JLabel filterIcon = new JLabel(Icons.FILTER_OFF);
  JLabel orderIcon = new JLabel(Icons.ABOUT);

  PropertyColumn pc_grouped;  // property della column di raggruppamento

  HeaderMouseAdapter headerMouseAdapterOrder;

  /**
   * Replaced by the model's comparator in the constructor and again on each paint, so it follows
   * whatever sort the model currently holds.
   */
  RowDataTableModel.RowDataNodeComparator comparatorGroup = new RowDataTableModel.RowDataNodeComparator();

  PanelGroupItem(TableDataPanel tabDataPanel, RowDataTableModel dataTabModel, List<PanelGroupItem> groupSelector) {
    super();
      
    this.tableDataPanel=tabDataPanel;
    this.dataTableModel=dataTabModel;
    this.groupSelector=groupSelector;
    comparatorGroup=dataTableModel.getComparator();

    setBkColors(getBackground().darker(), getBackground().brighter());
    // Registration order decides the level: the first panel added gets index 0 in setFieldGroup.
    groupSelector.add(this);
    setBorder(BorderFactory.createLineBorder(Color.gray));
    setLayout(new FlowLayout(FlowLayout.RIGHT, 3, 3));
    add(orderIcon);

    add(label);
    add(filterIcon);
    label.setIcon(new ComboBoxButtonIcon());
    label.setHorizontalTextPosition(SwingConstants.LEFT);

    filterIcon.setVisible(false);



    orderIcon.setVisible(false);
    orderIcon.setIcon(Icons.ARROW_DOWN);
    orderIcon.setEnabled(false);

    // Each listener below returns early while the table panel is disabled, so no filter, sort or
    // grouping change happens then.
    filterIcon.addMouseListener(new HeaderMouseAdapter(tableDataPanel) {
      public void mouseClicked(MouseEvent event) {
        if (!PanelGroupItem.this.tableDataPanel.isEnabled())
          return;
        Rectangle r = PanelGroupItem.this.getBounds();
        // The panel's bounds moved down by its own height describe the area just below the panel,
        // which is what gets passed to the filter helper.
        r.translate(0, r.height);
        do_filter(PanelGroupItem.this.getParent(), PanelGroupItem.this.pc_grouped, r, -1, event);
        PanelGroupItem.this.filterIcon.setIcon(PanelGroupItem.this.dataTableModel.isFiltered(PanelGroupItem.this.pc_grouped.getFieldName()) ? Icons.FILTER_ON : Icons.FILTER_OFF);
      }
    });

    headerMouseAdapterOrder = new HeaderMouseAdapter(tableDataPanel) {
      public void mouseClicked(MouseEvent event) {
        if (!PanelGroupItem.this.tableDataPanel.isEnabled())
          return;
        // Sorts by the grouped column through the inherited helper, then repaints so
        // paintComponent picks up the new sort direction.
        do_ordinamento(PanelGroupItem.this.pc_grouped, true, PanelGroupItem.this.comparatorGroup);
        PanelGroupItem.this.repaint();
      }
    };
    orderIcon.addMouseListener(headerMouseAdapterOrder);

    label.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (!PanelGroupItem.this.tableDataPanel.isEnabled())
          return;

        super.mousePressed(e);
        JPopupMenu popup = new JPopupMenu();
        popup.add(new JMenuItem(new GroupFieldAction((PropertyColumn)null)));
        // Columns already used by any grouping level are skipped, so through this menu a field can
        // be grouped on only one level at a time.
        for (PropertyColumn pc : PanelGroupItem.this.dataTableModel.getColumnMappings()) {
          if (PanelGroupItem.this.dataTableModel.getFieldGroup().contains(pc.getFieldName()))
            continue;

          popup.add(new JMenuItem(new GroupFieldAction(pc)));
        }

        popup.show(PanelGroupItem.this, 0, PanelGroupItem.this.getSize().height);
      }
    });

  }

  // aggiunge un elemento di raggruppamento
  protected void addGroup(PropertyColumn pc) {
    GroupFieldAction action = new GroupFieldAction(pc);
    // Runs the same path as a menu choice; the null event is harmless because actionPerformed
    // never reads it.
    action.actionPerformed(null);
  }


  // rimuove un elemento di raggruppamento
  protected void removeGroup() {
    GroupFieldAction action = new GroupFieldAction((PropertyColumn)null);
    action.actionPerformed(null);
  }


  public void paintComponent(Graphics g) {

    // With no grouped column nothing is refreshed and the icons keep the hidden state set by the
    // last action.
    if (pc_grouped != null) {
      filterIcon.setIcon(dataTableModel.isFiltered(pc_grouped.getFieldName()) ? Icons.FILTER_ON : Icons.FILTER_OFF);
      filterIcon.setVisible(tableDataPanel.isVisibleFilters());
      comparatorGroup=dataTableModel.getComparator();
      // The sort arrow is enabled only when the model sorts by this level's field; a true sort
      // order shows the down arrow, false the up arrow.
      if (comparatorGroup!= null &&
                pc_grouped.getFieldName().equals(comparatorGroup.getSortProperty())) {
        orderIcon.setIcon(comparatorGroup.getSortOrder() ? Icons.ARROW_DOWN : Icons.ARROW_UP);
        orderIcon.setEnabled(true);
      }
      else {
        orderIcon.setEnabled(false);
      }
    }
    super.paintComponent(g);
  }


  public PropertyColumn getPropertyColumn() {
    return pc_grouped;
  }

  class GroupFieldAction extends AbstractAction {
    PropertyColumn pc;

    GroupFieldAction(PropertyColumn pc) {
      super(pc!=null?pc.getText():"<nessuno>");
      this.pc=pc;
    }

    public void actionPerformed(ActionEvent e) {
      // The selected row is captured before the model regroups and is passed to the panel
      // afterwards.
      RowData row = PanelGroupItem.this.tableDataPanel.getSelectedRow();
      // The level is this panel's current position in the shared list, looked up again on every
      // action.
      int i=PanelGroupItem.this.groupSelector.indexOf(PanelGroupItem.this);
      PanelGroupItem.this.tableDataPanel.saveColumnInfo();
      PanelGroupItem.this.dataTableModel.setFieldGroup(pc!=null?pc.getFieldName():null, i);
      PanelGroupItem.this.label.setForeground(pc!=null?Color.blue:Color.black);
      PanelGroupItem.this.label.setText(((String)getValue(Action.NAME)));
      PanelGroupItem.this.pc_grouped = pc;
      PanelGroupItem.this.filterIcon.setVisible(pc != null && PanelGroupItem.this.tableDataPanel.isVisibleFilters());
      PanelGroupItem.this.orderIcon.setVisible(pc != null);
      PanelGroupItem.this.tableDataPanel.post_grouping(row, PanelGroupItem.this);
    }

  } // GroupFieldAction

  /**
   * Draws a small downward-pointing triangle, 8 pixels wide and 4 high, placed after the label
   * text.
   */
  private static class ComboBoxButtonIcon implements Icon, Serializable
  {
    public void paintIcon(Component c, Graphics g, int x, int y) {
      JComponent component = (JComponent)c;
      int iconWidth = getIconWidth();		
      g.translate(x,y);

      g.setColor(component.isEnabled() ? MetalLookAndFeel.getControlInfo() : MetalLookAndFeel.getControlShadow());
      // Each row is two pixels narrower and starts one pixel further right: row 0 spans x 0-7, row
      // 1 1-6, row 2 2-5, row 3 3-4.
      g.drawLine( 0, 0, iconWidth-1, 0);
      g.drawLine( 1, 1, 1 + (iconWidth-3), 1);
      g.drawLine( 2, 2, 2 + (iconWidth-5), 2);
      g.drawLine( 3, 3, 3 + (iconWidth-7), 3);

      g.translate(-x,-y);
    }

    public int getIconWidth() { return 8; }

    public int getIconHeight() { return 4; }
  }



}

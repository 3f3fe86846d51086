/*
 * Collects a list of Cartella entries, each a 17-character number, and shows them in a one-column
 * read-only table with add, edit and delete buttons. Add and edit open a DialogAnagrafiche wrapped
 * around one shared PanelInputData and copy the typed number back only when the dialog reports
 * success. New entries get type "CART". The table model reads arrayList directly, and every change
 * fires a data-changed event. validateChanges requires at least one entry, and getListaCartelle
 * hands out the live list.
 */
package torsaNo.view.pannelli.gdp;

import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.edit.JDocTextField;
import it.netservice.jdevexpress.util.DataNotFoundException;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

import torsaNo.view.TorsaNo;

class PanelExArt615 extends AbstractDocumentEditorPanel {
  private JButton btnEdit = new JButton();
  private JButton btnDel = new JButton();
  private JButton btnAdd = new JButton();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private JTable tableCartelle = new JTable();
  /**
   * The inner model reads this panel's arrayList directly, so the list and the table rows stay
   * index-aligned.
   */
  private AbstractTableModel tableModelCartelle = new DataModelTableCartelle();
  /**
   * Shared by the add and edit dialogs: cleared before an add and prefilled before an edit.
   */
  private PanelInputData panelInput = new PanelInputData();
  private TorsaNo master;
  protected ArrayList<Cartella> arrayList = new ArrayList();

  /**
   * Any exception from building the layout is printed and swallowed.
   */
  PanelExArt615(TorsaNo master) {
    try {
      System.out.println("Creato il pannello PanelExArt615!");
      this.master = master;
      removeAll();
      jbInit();
    } catch (Exception ex) {
      System.out.println("Impossibile create PanelExArt615:"+ex);
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(null);
    this.setSize(new Dimension(435, 250));
    btnEdit.setText("Modifica");
    btnEdit.setBounds(new Rectangle(233, 180, 95, 22));
    btnEdit.setIcon(it.netservice.jdevexpress.icons.Icons.YELLOW_DOT);
    btnEdit.addActionListener(new java.awt.event.ActionListener() {public void actionPerformed(ActionEvent e) {btnEdit_actionPerformed(e);}});
    btnDel.setText("Elimina");
    btnDel.setBounds(new Rectangle(126, 180, 95, 22));
    btnDel.setIcon(it.netservice.jdevexpress.icons.Icons.RED_DOT);
    btnDel.addActionListener(new java.awt.event.ActionListener() {public void actionPerformed(ActionEvent e) {btnDel_actionPerformed(e);}});
    btnAdd.setText("Nuovo");
    btnAdd.setBounds(new Rectangle(20, 180, 95, 22));
    btnAdd.setIcon(it.netservice.jdevexpress.icons.Icons.GREEN_DOT);
    btnAdd.addActionListener(new java.awt.event.ActionListener() {public void actionPerformed(ActionEvent e) {btnAdd_actionPerformed(e);}});
    tableCartelle.setModel(tableModelCartelle);
    tableCartelle.setRowSelectionAllowed(true);
    tableCartelle.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jScrollPane1.setBounds(new Rectangle(8, 18, 339, 143));
    jScrollPane1.getViewport().add(tableCartelle, null);
    this.add(jScrollPane1, null);
    this.add(btnAdd, null);
    this.add(btnDel, null);
    this.add(btnEdit, null);
  }

  @Override
  public void validateChanges() throws Exception {
    // At least one cartella is required. The lengths of the numbers are checked only in the input
    // panel.
    if (arrayList.isEmpty()) throw new DataNotFoundException("Inserire almeno una cartella");
  }

  public int getTotCartelle(){
    return arrayList.size();
  }

  /**
   * Returns the field itself, so a caller's changes alter the rows the table shows.
   */
  public ArrayList<Cartella> getListaCartelle(){
    return arrayList;
  }

  public Cartella getCartella(int i){
    return arrayList.get(i);
  }

  @Override
  public void viewDocument(RowData rd) throws Exception {

  }

  private void btnAdd_actionPerformed(ActionEvent e) {
    panelInput.clear();
    DialogAnagrafiche dlg=null;
    // Any exception in building, showing or reading the dialog is caught below and discarded, and
    // the action simply ends.
    try {
      dlg = new DialogAnagrafiche(panelInput, "Nuova Cartella");
      dlg.prepare();
      dlg.setPreferredSize(new Dimension(400, 290));
      dlg.activate();
      dlg.show();
      // The outcome is read right after show returns. Only a successful dialog adds a row.
      if (dlg.isSuccessful()) {
        Cartella item = new Cartella();
        item.setNumCartella(panelInput.fieldNumCartella.getText());
        // Every entry added here gets the fixed type "CART".
        item.setTipo("CART");
        arrayList.add(item);
        tableModelCartelle.fireTableDataChanged();
        tableCartelle.updateUI();
        // The new item is last, so its index is size-1. For example, a third entry selects row 2.
        tableCartelle.setRowSelectionInterval(arrayList.size()-1, arrayList.size()-1);
      }
    }catch (Exception ex) {
    }
  }

  /**
   * With no row selected (-1), nothing happens. Otherwise deletion asks for confirmation first.
   */
  private void btnDel_actionPerformed(ActionEvent e) {
    int rowIndex = tableCartelle.getSelectedRow();
    if (rowIndex >=0){
      Cartella item = arrayList.get(rowIndex);
      if (JOptionPane.showConfirmDialog(this, "<html>Vuoi eliminare la cartella n&ordm; '"+item.getNumCartella()+"' ?", "Cancellazione cartella",JOptionPane.OK_CANCEL_OPTION)==JOptionPane.OK_OPTION) {
        arrayList.remove(rowIndex);
        tableModelCartelle.fireTableDataChanged();
        tableCartelle.updateUI();
      }
    }
  }

  private void btnEdit_actionPerformed(ActionEvent e) {
    int rowIndex = tableCartelle.getSelectedRow();
    if (rowIndex >=0){
      Cartella item = arrayList.get(rowIndex);

      // Prefills the shared field, so cancelling leaves the item untouched.
      panelInput.fieldNumCartella.setText(item.getNumCartella());
      DialogAnagrafiche dlg=null;
      try {
        dlg = new DialogAnagrafiche(panelInput, "Modifica Cartella");
        dlg.prepare();
        dlg.setPreferredSize(new Dimension(400, 290));
        dlg.activate();
        dlg.show();
        if (dlg.isSuccessful()) {
          // Only the number is replaced. The item's type stays as it was.
          item.setNumCartella(panelInput.fieldNumCartella.getText());
          tableModelCartelle.fireTableDataChanged();
          tableCartelle.updateUI();
          tableCartelle.setRowSelectionInterval(rowIndex, rowIndex);
        }
      }catch (Exception ex) {}
    }
  }

  // ########################################
  //     CLASSE CHE CONTIENE TUTTI I COMPONENTI DI INPUT
  // ########################################
  class PanelInputData extends AbstractDocumentEditorPanel {
    private JLabel LabelCartella = new JLabel();
    public JDocTextField fieldNumCartella = new JDocTextField(0);

    PanelInputData() {
      try {
        jbInit();
      } catch (Exception ex) {
        System.out.println("Impssibile creare PanelExArt615:"+ex);
      }
    }

    public void clear(){
      fieldNumCartella.setText("");
    }

    private void jbInit() throws Exception {
      this.setLayout(null);
      this.setPreferredSize(new Dimension(360, 170));
      LabelCartella.setText("<HTML><U>Num. Cartella :</U></HTML>");
      LabelCartella.setBounds(new Rectangle(5, 15, 110, 20));
      LabelCartella.setHorizontalAlignment(SwingConstants.RIGHT);
      fieldNumCartella.setBounds(new Rectangle(121, 15, 130, 20));
      fieldNumCartella.nextFocus();
      // The cap matches validateChanges below, which requires exactly 17 characters. For example,
      // 16 characters are rejected.
      fieldNumCartella.setMaxLength(17);
      this.add(LabelCartella, null);
      this.add(fieldNumCartella, null);
    }

    /**
     * Checks the empty case first so it gets its own message. Focus moves to the field before each
     * failure.
     */
    public void validateChanges() throws Exception {
      if (fieldNumCartella.getText().equals("")){
        fieldNumCartella.requestFocus();
        throw new DataNotFoundException("Inserire il numero della Cartella");
      }
      if (fieldNumCartella.getText().length()!=17){
        fieldNumCartella.requestFocus();
        throw new DataNotFoundException("Numero della Cartella non valido");
      }
    }

    /**
     * Nothing is loaded from a RowData. The panel only gathers typed input.
     */
    public void viewDocument(RowData rd) throws Exception {
    }
  }

  // #########################################################
  //     TABLE MODEL - CLASSE PER LA GESTIONE DELLA TABELLA
  // #########################################################
  class DataModelTableCartelle extends AbstractTableModel {
    // Nomi dellecolonne
    private String[] columnNames =
    {"Num. Cartelle"};

    // Gets con le informazioni della tabella
    public int getColumnCount() {return columnNames.length;}
    /**
     * The row count follows the list, so additions and removals show after the change event fires.
     */
    public int getRowCount() {return arrayList.size();}
    public String getColumnName(int i) {return columnNames[i];}
    /**
     * Only column 0 exists. It shows the cartella number, and any other index returns "".
     */
    public Object getValueAt(int rowIndex, int columnIndex){
      Cartella item = arrayList.get(rowIndex);
      switch (columnIndex) {
        case 0:
          return item.getNumCartella();
      }
      return "";
    }

    public Class getColumnClass(int c) {
      // The class comes from row 0's value in column 0.
      return getValueAt(0, c).getClass();
    }

    // questo metodo serve per indicare che le celle della tabella NON sono editabili e quindi modificabili
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      // tutte le celle NON sono editabili!
      return false;
    }
  }
}

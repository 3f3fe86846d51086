/*
 * Keeps a list of sanction entries for one folder value, shows them in a read-only four-column
 * table, and lets the user add, edit or delete them through a shared input panel shown in a
 * confirm dialog. The table model reads arrayList directly, so each action changes the list and
 * then fires a data-changed event so the table redraws. setVerbali loads entries from
 * OpposizioneSanzione objects. validateChanges requires at least one entry and a folder value
 * whose rule depends on the label text: exactly 17 characters when it is "Cartella", otherwise any
 * non-empty text.
 */
package torsaNo.view.pannelli.gdp;

import it.netservice.jdevexpress.calendar.DatePicker;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.edit.JDocTextField;
import it.netservice.jdevexpress.util.DataNotFoundException;
import it.netservice.jdevexpress.util.DateUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

import torsaNo.view.TorsaNo;

class PanelCartella extends AbstractDocumentEditorPanel {
  private JButton btnEdit = new JButton();
  private JButton btnDel = new JButton();
  private JButton btnAdd = new JButton();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private JTable tableSanzioni = new JTable();
  /**
   * The model is an inner class that reads this panel's arrayList, so rows are never copied into
   * it.
   */
  private AbstractTableModel tableModelSanzioni = new DataModelTableSanzioni();
  private String cognome = null;
  /**
   * One instance serves both dialogs: it is cleared before an add and filled from the selected row
   * before an edit.
   */
  private PanelInputData panelInput = new PanelInputData();
  private TorsaNo master;
  private JLabel folderLabel = new JLabel("Cartella");
  private JDocTextField folderText = new JDocTextField(0);
  /**
   * Backs the table row for row. No sorter is set, so the table's selected row is used directly as
   * the list index.
   */
  protected ArrayList<ItemSanzione> arrayList = new ArrayList();

  /**
   * The label text must be set before jbInit, because jbInit picks the folder field's maximum
   * length by comparing the label with "Cartella". Any exception is printed and swallowed, which
   * can leave the panel only partly built.
   */
  PanelCartella(TorsaNo master, String fLabelValue) {
    try {
      this.master = master;
      // Empties the panel before jbInit adds its own components.
      removeAll();
      this.folderLabel.setText(fLabelValue);
      jbInit();
    } catch (Exception ex) {
      System.out.println("Impossibile create panelCartella: "+ex);
    }
  }

  /**
   * Returns the raw field text, without trimming.
   */
  public String getFoldeValue(){
    return this.folderText.getText();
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
    tableSanzioni.setModel(tableModelSanzioni);
    tableSanzioni.setRowSelectionAllowed(true);
    tableSanzioni.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Column 3 holds the points, so its width is capped at 40 pixels.
    tableSanzioni.getColumnModel().getColumn(3).setPreferredWidth(40);
    tableSanzioni.getColumnModel().getColumn(3).setMaxWidth(40);
    jScrollPane1.setBounds(new Rectangle(8, 28, 339, 143));
    jScrollPane1.getViewport().add(tableSanzioni, null);
    folderLabel.setBounds(new Rectangle(8, 5, 100, 20));
    folderText.setBounds(new Rectangle(67, 5, 180, 20));
    // The limits match validateChanges: "Cartella" caps input at 17 characters, which must all be
    // filled, and any other label allows up to 32.
    if (this.folderLabel.getText().equals("Cartella")) folderText.setMaxLength(17); else folderText.setMaxLength(32);
    this.add(folderLabel, null);
    this.add(folderText, null);
    this.add(jScrollPane1, null);
    this.add(btnAdd, null);
    this.add(btnDel, null);
    this.add(btnEdit, null);
  }

  @Override
  public void validateChanges() throws Exception {
    // Saving with no rows fails here, before the folder value is checked.
    if (arrayList.size()==0) throw new DataNotFoundException("Nessun verbale inserito.");
    if (folderLabel.getText().equals("Cartella")) {
      // For example, a 16-character value fails and a 17-character value passes.
      if (folderText.getText().length()!=17) throw new DataNotFoundException("Valore del campo "+folderLabel.getText()+" non valido.");
    }else{
      // Under any other label, only empty text is rejected.
      if (folderText.getText().length()<=0) throw new DataNotFoundException("Valore del campo "+folderLabel.getText()+" non valido.");
    }
  }

  /**
   * Appends to the current rows without clearing them first. Points come from text: null or ""
   * gives 0, "3" gives 3, and non-numeric text throws NumberFormatException from parseInt.
   */
  protected void setVerbali(ArrayList<OpposizioneSanzione> list) {
    for (int i=0; i<list.size(); i++) {
      ItemSanzione item = new ItemSanzione();
      item.data = list.get(i).getDataVerbale();
      item.motivazione = list.get(i).getMotivo();
      item.numVerbale = list.get(i).getNumeroVerbale();
      item.punti = list.get(i).getPerditaPunti()!=null && !"".equals(list.get(i).getPerditaPunti()) ? Integer.parseInt(list.get(i).getPerditaPunti()): 0;
      arrayList.add(item);
    }
    tableSanzioni.updateUI();
  }

  protected void setFolderValue(String fValue){
    folderText.setText(fValue);
  }

  @Override
  public void viewDocument(RowData rd) throws Exception {

  }

  /**
   * Plain mutable holder for one table row. Being a non-static inner class, each instance is tied
   * to a PanelCartella.
   */
  public class ItemSanzione {
    public String numVerbale;
    public Date data;
    public String motivazione;
    public int punti;
  }

  public int getTotSanzioni(){
    return arrayList.size();
  }

  /**
   * An index outside 0..getTotSanzioni()-1 throws IndexOutOfBoundsException.
   */
  public ItemSanzione getSanzione(int i){
    return arrayList.get(i);
  }

  private void btnAdd_actionPerformed(ActionEvent e) {
    // Resets the number to blank, the date to null, the motive to the first (empty) choice and the
    // points to "0".
    panelInput.clear();

    // Only OK_OPTION from the dialog creates a row.
    if (DlgContainer.showConfirmDialog(master, panelInput, "Inserimento nuovo verbale", false)==DlgContainer.OK_OPTION){
      ItemSanzione item = new ItemSanzione();
      item.numVerbale = panelInput.fieldNumVerbale.getText();
      item.motivazione = (String)panelInput.cbMotivazione.getSelectedItem();
      // With no date picked, the new item keeps data as null, and the table shows an empty cell.
      if(panelInput.dtDataVerbale.getDate()!=null) item.data = panelInput.dtDataVerbale.getDate();
      // Non-numeric points text throws NumberFormatException out of this listener, and then no row
      // is added.
      item.punti = Integer.parseInt(panelInput.fieldPunti.getText());
      arrayList.add(item);
      tableModelSanzioni.fireTableDataChanged();
      tableSanzioni.updateUI();
      // Seleziona l'ultima riga nella tabella
      tableSanzioni.setRowSelectionInterval(arrayList.size()-1, arrayList.size()-1);
    }
  }

  private void btnDel_actionPerformed(ActionEvent e) {
    // getSelectedRow gives -1 when nothing is selected, and the button then does nothing.
    int rowIndex = tableSanzioni.getSelectedRow();
    if (rowIndex >=0){
      ItemSanzione item = arrayList.get(rowIndex);
      // The prompt shows the entry's number. In the HTML label the entity renders as the ordinal
      // sign.
      if (JOptionPane.showConfirmDialog(this, "<html>Vuoi eliminare il verbale n&ordm; '"+item.numVerbale+"' ?", "Cancellazione verbale",JOptionPane.OK_CANCEL_OPTION)==JOptionPane.OK_OPTION) {
        arrayList.remove(rowIndex);
        tableModelSanzioni.fireTableDataChanged();
        tableSanzioni.updateUI();
      }
    }
  }

  /**
   * Copies the selected row into the shared input panel. The item is changed in place only when
   * the dialog returns OK_OPTION, so cancelling leaves it as it was.
   */
  private void btnEdit_actionPerformed(ActionEvent e) {
    int rowIndex = tableSanzioni.getSelectedRow();
    if (rowIndex >=0){
      ItemSanzione item = arrayList.get(rowIndex);

      panelInput.fieldNumVerbale.setText(item.numVerbale);
      panelInput.cbMotivazione.setSelectedItem(item.motivazione);
      // item.data may be null, which leaves the picker empty.
      panelInput.dtDataVerbale.setDate(item.data);
      panelInput.fieldPunti.setText(Integer.toString(item.punti));
      if (DlgContainer.showConfirmDialog(master, panelInput, "Modifica verbale", false)==DlgContainer.OK_OPTION){
        item.numVerbale = panelInput.fieldNumVerbale.getText();
        item.motivazione = (String)panelInput.cbMotivazione.getSelectedItem();
        // Unlike add, this always overwrites the date, so clearing the picker sets it back to
        // null.
        item.data = panelInput.dtDataVerbale.getDate();
        // A NumberFormatException here stops the update after the three fields above have already
        // been written.
        item.punti = Integer.parseInt(panelInput.fieldPunti.getText());
        tableModelSanzioni.fireTableDataChanged();
        tableSanzioni.updateUI();
        // Seleziona la riga modificata nella tabella
        tableSanzioni.setRowSelectionInterval(rowIndex, rowIndex);
      }
    }
  }

  // ########################################
  //     CLASSE CHE CONTIENE TUTTI I COMPONENTI DI INPUT
  // ########################################
  class PanelInputData extends JPanel {
    private JLabel LabelVerbale = new JLabel();
    private JLabel LabelVerbalizzazione = new JLabel();
    private JLabel LabelMotivazione = new JLabel();
    private JLabel LabelPerdita = new JLabel();
    /**
     * This button and the next step fieldPunti down and up by one. Their handlers are attached at
     * the end of jbInit.
     */
    private JButton BotMenoPerdita = new JButton();
    private JButton BotPiuPerdita = new JButton();
    public JDocTextField fieldNumVerbale = new JDocTextField(0);
    public DatePicker dtDataVerbale = new DatePicker(DateUtil.getDateFormat());
    public JComboBox cbMotivazione = new JComboBox();
    /**
     * A plain text field, so any text can be typed. The step handlers and the callers' parseInt
     * all expect an integer.
     */
    public JTextField fieldPunti = new JTextField();

    PanelInputData() {
      try {
        jbInit();
      } catch (Exception ex) {
        System.out.println("Impssibile creare PanelInputData"+ex);
      }
    }

    public void clear(){
      fieldNumVerbale.setText("");
      dtDataVerbale.setDate(null);
      // Index 0 is the empty string that jbInit adds first, so this selects a blank motive.
      cbMotivazione.setSelectedIndex(0);
      fieldPunti.setText("0");
    }

    private void jbInit() throws Exception {
      this.setLayout(null);
      this.setPreferredSize(new Dimension(360, 170));
      LabelVerbale.setText("<HTML><U>Num. Verbale :</U></HTML>");
      LabelVerbale.setBounds(new Rectangle(5, 15, 110, 20));
      LabelVerbale.setHorizontalAlignment(SwingConstants.RIGHT);
      fieldNumVerbale.setBounds(new Rectangle(121, 15, 130, 20));
      fieldNumVerbale.nextFocus();
      LabelVerbalizzazione.setText("Data Verbalizzazione :");
      LabelVerbalizzazione.setBounds(new Rectangle(5, 45, 110, 20));
      LabelVerbalizzazione.setHorizontalAlignment(SwingConstants.RIGHT);
      dtDataVerbale.setBounds(new Rectangle(121, 42, 171, 25));
      LabelMotivazione.setText("Motivazione :");
      LabelMotivazione.setBounds(new Rectangle(5, 75, 110, 20));
      LabelMotivazione.setHorizontalAlignment(SwingConstants.RIGHT);
      cbMotivazione.setBounds(new Rectangle(121, 75, 223, 20));
      cbMotivazione.setBackground(Color.WHITE);
      LabelPerdita.setText("Perdita Punti :");
      LabelPerdita.setBounds(new Rectangle(5, 105, 110, 20));
      LabelPerdita.setHorizontalAlignment(SwingConstants.RIGHT);
      fieldPunti.setText("0");
      fieldPunti.setBounds(new Rectangle(121, 105, 55, 20));
      fieldPunti.setHorizontalAlignment(SwingConstants.RIGHT);
      BotPiuPerdita.setBounds(new Rectangle(176, 100, 15, 15));
      BotPiuPerdita.setIcon(it.netservice.jdevexpress.icons.Icons.PLUS);
      BotMenoPerdita.setBounds(new Rectangle(176, 115, 15, 15));
      BotMenoPerdita.setIcon(it.netservice.jdevexpress.icons.Icons.MINUS);
      // Must stay first, because clear() selects index 0 as the "no motive" choice.
      cbMotivazione.addItem("");
      cbMotivazione.addItem("Fermo Amministrativo ex art. 86 DPR 602/73");
      cbMotivazione.addItem("Assegni a Vuoto ex L. 205 del 25/06/99");
      cbMotivazione.addItem("Cartelle Esattoriali");
      cbMotivazione.addItem("ZTL");
      cbMotivazione.addItem("Semaforo Rosso");
      cbMotivazione.addItem("Divieto di Sosta");
      cbMotivazione.addItem("Eccesso di Velocita");
      cbMotivazione.addItem("Corsie Preferenziali");
      cbMotivazione.addItem("Guida in Stato di Ebbrezza");
      cbMotivazione.addItem("Guida sotto effetti di stupefacenti");
      cbMotivazione.addItem("Altro");
      this.add(LabelVerbale, null);
      this.add(fieldNumVerbale, null);
      this.add(LabelVerbalizzazione, null);
      this.add(dtDataVerbale, null);
      this.add(LabelMotivazione, null);
      this.add(cbMotivazione, null);
      this.add(LabelPerdita, null);
      this.add(fieldPunti, null);
      this.add(BotPiuPerdita, null);
      this.add(BotMenoPerdita, null);
      // These listeners react only to mouse release, not to action events, so activating the
      // buttons from the keyboard does not change the points.
      BotMenoPerdita.addMouseListener(new java.awt.event.MouseAdapter() {public void mouseReleased(MouseEvent e) {BotMenoPerdita_mouseReleased(e);}});
      BotPiuPerdita.addMouseListener(new java.awt.event.MouseAdapter() {public void mouseReleased(MouseEvent e) {BotPiuPerdita_mouseReleased(e);}});
    }

    /**
     * Rejects only an empty number, after moving focus to that field. Date, motive and points are
     * not checked here.
     */
    public void validateChanges() throws Exception {
      if (fieldNumVerbale.getText().equals("")){
        fieldNumVerbale.requestFocus();
        throw new DataNotFoundException("Inserire il Numero del Verbale");
      }
    }

    private void BotMenoPerdita_mouseReleased(MouseEvent e) {
      // Parses the current text and subtracts one, for example "5" becomes "4". There is no lower
      // bound, so "0" becomes "-1", and non-numeric text throws NumberFormatException.
      Integer punti = new Integer(Integer.valueOf(this.fieldPunti.getText()).intValue()-1);
      this.fieldPunti.setText(punti.toString());
    }

    private void BotPiuPerdita_mouseReleased(MouseEvent e) {
      // Same as the step down but adds one, for example "5" becomes "6".
      Integer punti = new Integer(Integer.valueOf(this.fieldPunti.getText()).intValue()+1);
      this.fieldPunti.setText(punti.toString());
    }

  }

  // #########################################################
  //     TABLE MODEL - CLASSE PER LA GESTIONE DELLA TABELLA
  // #########################################################
  class DataModelTableSanzioni extends AbstractTableModel {
    // Nomi dellecolonne
    private String[] columnNames =
    {"Num. Verbale", "Data", "Motivazione","Punti"};

    // Gets con le informazioni della tabella
    public int getColumnCount() {return columnNames.length;}
    /**
     * The row count always follows the list, so the model and arrayList cannot disagree on size.
     */
    public int getRowCount() {return arrayList.size();}
    public String getColumnName(int i) {return columnNames[i];}
    /**
     * Column 0 gives the number, 1 the date formatted with DateUtil's format ("" if null), 2 the
     * motive, 3 the points as text. Any other index yields "".
     */
    public Object getValueAt(int rowIndex, int columnIndex){
      ItemSanzione item = arrayList.get(rowIndex);
      switch (columnIndex) {
        case 0:
          return item.numVerbale;
        case 1:
          return item.data==null ? "" : DateUtil.getDateFormat().format(item.data);
        case 2:
          return item.motivazione;
        case 3:
          return Integer.toString(item.punti);
      }
      return "";
    }

    public Class getColumnClass(int c) {
      // Takes the class from row 0's value. For columns 1 and 3 this is always String.
      return getValueAt(0, c).getClass();
    }

    // questo metodo serve per indicare che le celle della tabella NON sono editabili e quindi modificabili
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      // tutte le celle NON sono editabili!
      return false;
    }
  }
}

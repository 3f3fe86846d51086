/*
 * Swing form for entering one verbale (a record with a number, a date, a reason picked from a
 * fixed list, and points lost). The points value is changed with plus and minus buttons. The input
 * fields are public, so the owning panel writes and reads them directly. Before each use the owner
 * calls clear() to reset the form. validateChanges only insists that the number is filled in.
 */
package torsaNo.view.pannelli.gdp;

import it.netservice.jdevexpress.calendar.DatePicker;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.edit.JDocTextField;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.DataNotFoundException;
import it.netservice.jdevexpress.util.DateUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class PanelInputData extends AbstractDocumentEditorPanel{	
  private JLabel LabelVerbale = new JLabel();
  private JLabel LabelVerbalizzazione = new JLabel();
  private JLabel LabelMotivazione = new JLabel();
  private JLabel LabelPerdita = new JLabel();
  private JButton BotMenoPerdita = new JButton();
  private JButton BotPiuPerdita = new JButton();

  /**
   * Public so PanelStepNewOSA can load these fields before showing the form and read them back
   * after OK, with no getters in between.
   */
  public JDocTextField fieldNumVerbale = new JDocTextField(0);
  public DatePicker dtDataVerbale = new DatePicker(DateUtil.getDateFormat());
  public JComboBox cbMotivazione = new JComboBox();
  public JTextField fieldPunti = new JTextField();

  /**
   * Any exception from jbInit is swallowed, so a failure during setup leaves a partly built panel
   * instead of failing construction.
   */
  PanelInputData() {
    try {
      jbInit();
    }
    catch (Exception e) {}
  }

  //---------------------------------------------------------------------------
  public void clear(){
    fieldNumVerbale.setText("");
    dtDataVerbale.setDate(null);
    // Index 0 is the blank item added first in jbInit, so this assumes jbInit has already run; it
    // leaves no reason selected.
    cbMotivazione.setSelectedIndex(0);
    // Points go back to "0", matching the initial text, because the +/- handlers parse this field
    // as an integer.
    fieldPunti.setText("0");
  }
  //---------------------------------------------------------------------------
  private void jbInit() throws Exception {
    // With a null layout every component needs explicit setBounds, and the preferred size has to
    // be set by hand because no layout manager computes it.
    this.setLayout(null);
    this.setPreferredSize(new Dimension(360,170));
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
    // The two 15x15 buttons stack at y 100 and y 115 right at the field's edge (121+55=176),
    // together spanning the 20-pixel-high points field at y 105.
    BotPiuPerdita.setBounds(new Rectangle(176, 100, 15, 15));
    BotPiuPerdita.setIcon(Icons.PLUS);
    BotMenoPerdita.setBounds(new Rectangle(176, 115, 15, 15));
    BotMenoPerdita.setIcon(Icons.MINUS);

    // The empty first item stands for "no reason"; clear() relies on it sitting at index 0.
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

    BotMenoPerdita.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        BotMenoPerdita_mouseReleased(e);
      }
    });
    BotPiuPerdita.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        BotPiuPerdita_mouseReleased(e);
      }
    });
  }
  //---------------------------------------------------------------------------
  @Override
  public void viewDocument(RowData row) throws Exception {
  }
  //---------------------------------------------------------------------------
  @Override
  public void validateChanges() throws Exception {
    // Only the number is required, while date, reason and points may stay blank or at default.
    // Focus moves to the field before the throw so the user lands on it.
    if (fieldNumVerbale.getText().equals("")){
      fieldNumVerbale.requestFocus();
      throw new DataNotFoundException("Inserire il Numero del Verbale");
    }
  }  
  //---------------------------------------------------------------------------
  private void BotMenoPerdita_mouseReleased(MouseEvent e) {
    // Parses whatever text is in the field, so typed non-integer text makes Integer.valueOf throw
    // NumberFormatException. No lower bound is applied: one click on "0" gives "-1".
    Integer val = new Integer(Integer.valueOf(fieldPunti.getText()).intValue() - 1);
    fieldPunti.setText(val.toString());
  }
  private void BotPiuPerdita_mouseReleased(MouseEvent e) {
    // Same parse as the minus handler, adding one: "3" becomes "4".
    Integer val = new Integer(Integer.valueOf(fieldPunti.getText()).intValue() + 1);
    fieldPunti.setText(val.toString());
  }
  //---------------------------------------------------------------------------
}

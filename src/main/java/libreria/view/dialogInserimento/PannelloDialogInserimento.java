/*
 * Abstract step of a chained insertion dialog: each panel keeps the panel it was built from, and
 * subclasses supply the next step, the values entered and whether they are correct.
 */
package libreria.view.dialogInserimento;

import javax.swing.JPanel;

public abstract class PannelloDialogInserimento extends JPanel {
  private PannelloDialogInserimento pannelloPrecedente=null;
  private PannelloDialogInserimento pannelloSuccessivo=null;

  public PannelloDialogInserimento() {
    this(null);
  }

  /**
   * The no-argument constructor passes null here, so such a panel has no previous panel.
   */
  public PannelloDialogInserimento(PannelloDialogInserimento pannelloPrecedente) {
    this.pannelloPrecedente=pannelloPrecedente;
  }

  /**
   * Gives no message unless a subclass overrides it.
   */
  public String getMessaggio() {
    return null;
  }

  public PannelloDialogInserimento getPannelloPrecedente() {
    return pannelloPrecedente;
  }

  public abstract PannelloDialogInserimento getPannelloSuccessivo();

  public abstract Object getValori();

  public abstract boolean isCorretto();
}

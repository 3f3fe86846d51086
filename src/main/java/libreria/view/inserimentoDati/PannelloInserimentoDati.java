package libreria.view.inserimentoDati;

import javax.swing.JPanel;

/**
 * Base for a chain of data-entry panels, where each panel can step back to the one that created
 * it.
 */
public abstract class PannelloInserimentoDati extends JPanel {
  private PannelloInserimentoDati pannelloPrecedente=null;
  private PannelloInserimentoDati pannelloSuccessivo=null;

  public PannelloInserimentoDati() {
    this(null);
  }

  public PannelloInserimentoDati(PannelloInserimentoDati pannelloPrecedente) {
    this.pannelloPrecedente=pannelloPrecedente;
  }

  /**
   * By default there is no message; subclasses may override this.
   */
  public String getMessaggio() {
    return null;
  }

  public PannelloInserimentoDati getPannelloPrecedente() {
    return pannelloPrecedente;
  }

  public abstract PannelloInserimentoDati getPannelloSuccessivo();

  public abstract Object getValori();

  public abstract boolean isCorretto();
}

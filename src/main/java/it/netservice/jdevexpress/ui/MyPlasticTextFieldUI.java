package it.netservice.jdevexpress.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.plaf.metal.MetalTextFieldUI;
import javax.swing.text.Caret;

/**
 * Metal text field UI that uses a plain basic caret.
 */
public class MyPlasticTextFieldUI extends MetalTextFieldUI {
  
  /**
   * Creates a new MyPlasticTextFieldUI object.
   */
  public static ComponentUI createUI(JComponent c) {
    return new MyPlasticTextFieldUI();
  }
  
  
  /**
   * Overridden to install a BasicCaret.
   *
   * @return the caret
   */
  protected Caret createCaret() {
    // BasicCaret is a UIResource, so installing a different UI later can replace it.
    return new BasicTextUI.BasicCaret();
  }
}

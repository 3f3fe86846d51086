/*
 * Forwards each action event it receives, unchanged, to menuCredits_actionPerformed on the TorsaNo
 * set at construction; a null adaptee fails there.
 */
package torsaNo.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Crediti della classe TorsaNo
 *
 */
class NIR_menuCredits_ActionAdapter implements ActionListener {

    TorsaNo adaptee;

    NIR_menuCredits_ActionAdapter(TorsaNo adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
      adaptee.menuCredits_actionPerformed(e);
    }
  }

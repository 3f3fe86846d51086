/*
 * Relays each action event, unchanged, to menuHelpOnline_actionPerformed on the TorsaNo given at
 * construction; the adaptee is never null-checked.
 */
package torsaNo.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Apre l'help online
 *
 */
  class NIR_menuHelpOnline_ActionAdapter implements ActionListener {
 	TorsaNo adaptee;

 	NIR_menuHelpOnline_ActionAdapter(TorsaNo adaptee) {
 	  this.adaptee = adaptee;
 	}

 	public void actionPerformed(ActionEvent e) {
 	  adaptee.menuHelpOnline_actionPerformed(e);
 	}
   }

/*
 * Forwards each action event, unchanged, to fileExit_actionPerformed on the TorsaNo passed to the
 * constructor, which does no null check.
 */
package torsaNo.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Permette di uscire dall'applicazione
  *
 */
class NIR_menuFileExit_ActionAdapter implements ActionListener {
	TorsaNo adaptee;

	NIR_menuFileExit_ActionAdapter(TorsaNo adaptee) {
	  this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
	  adaptee.fileExit_actionPerformed(e);
	}
  }

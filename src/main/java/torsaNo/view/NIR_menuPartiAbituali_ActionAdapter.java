/*
 * Relays each action event, unchanged, to menuPartiAbituali_actionPerformed on the TorsaNo
 * supplied to the constructor, adding no other behaviour.
 */
package torsaNo.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NIR_menuPartiAbituali_ActionAdapter implements ActionListener {
	TorsaNo adaptee;

	NIR_menuPartiAbituali_ActionAdapter(TorsaNo adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.menuPartiAbituali_actionPerformed(e);
	}
}

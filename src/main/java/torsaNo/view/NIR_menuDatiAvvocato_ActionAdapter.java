package torsaNo.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import torsaNo.view.pannelli.PannelloSelezioneSistema;

/**
 * Permette di impostare i dati dell'avvocato
 *
 */
class NIR_menuDatiAvvocato_ActionAdapter implements ActionListener {

    TorsaNo adaptee;

    NIR_menuDatiAvvocato_ActionAdapter(TorsaNo adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {

		// E' possibile impostare i dati avvocato solo se sono nel pannello di impostazione sistema
    	try {
    		 // When the current panel is not a PannelloSelezioneSistema the cast throws, and the
    		 // menu item does nothing. Other exceptions from the handler are printed.
    		 PannelloSelezioneSistema ps = (PannelloSelezioneSistema)adaptee.getPannelloCorrente();
    		 ps.buttonImpostaDati_ActionPerformed(e);
		} catch (ClassCastException ex) {
			// Pannello corrente diverso: nessuna azione
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    }
  }

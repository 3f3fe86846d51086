/*
 * Hosts a lazily built PannelloDatiPM child and hands every data request (field access, field
 * count, XML output, HTML) straight to it, so this panel only supplies layout, title and successor
 * class. Each constructor passes its arguments to PannelloTorsaNo and then runs initialize, which
 * first records the selected system from the inherited owner and then places the child at fixed
 * bounds inside a null layout. The system name kept in ivjNomeSistema is what getSistema later
 * reports.
 */
package torsaNo.view.pannelli.apc;

import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloDatiAvvocato;
import torsaNo.view.pannelli.PannelloTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloPubblicoMinistero extends
		PannelloTorsaNo {
	/**
	 * Created on first call to getDati and reused after that; it stays null if construction threw.
	 */
	private PannelloDatiPM ivjDati = null;
	/**
	 * Starts empty and changes only through setSistema.
	 */
	private String ivjNomeSistema = "";

	public PannelloPubblicoMinistero() {
		super();
		initialize();
	}

	public PannelloPubblicoMinistero(TorsaNo padre) {
		super(padre);
		initialize();
	}

	public PannelloPubblicoMinistero(TorsaNo padre,
			PannelloTorsaNo pannelloArchivio) {
		super(padre, pannelloArchivio);
		initialize();
	}

	public PannelloPubblicoMinistero(TorsaNo main,
			PannelloTorsaNo coll,
			PannelloTorsaNo prec) {
		super(main, coll, prec);
		initialize();
	}

	public Object getCampo(int indice) {
		return getDati().getCampo(indice);
	}

	/**
	 * Reports PannelloDatiAvvocato.class as the successor panel class.
	 */
	public Class getClassePannelloSuccessivo() {
		return PannelloDatiAvvocato.class;
	}

	public Element toXmlCodiceBarre(Element padre, Document doc) {
		return getDati().toXmlCodiceBarre(padre, doc);
	}

	public Element toXmlDatiInseriti(Element padre, Document doc) {
		return getDati().toXmlDatiInseriti(padre, doc);
	}

	public String toHTML() {
		return getDati().toHTML();
	}

	public int getNumeroCampi() {
		return getDati().getNumeroCampi();
	}

	public String getTitolo() {
		return "PANNELLO DATI PUBBLICO MINISTERO";
	}

	/**
	 * Lazy getter: the first call builds, names and positions the child, and later calls return
	 * the same instance; the 10,10 660x322 bounds fit inside the 678x380 size set in initialize.
	 */
	public PannelloDatiPM getDati() {
		if (ivjDati == null) {
			try {
				ivjDati = new PannelloDatiPM();
				ivjDati.setName("DatiPM");
				ivjDati.setBounds(10, 10, 660, 322);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjDati;
	}

	private void initialize() {
		// Any Throwable is printed and the remaining steps are skipped, so a failure in setSistema
		// leaves the panel unnamed and without its child.
		try {
			setSistema();
			setName("PubblicoMinistero");
			setLayout(null);
			setSize(678, 380);
			// The child's name "DatiPM" is used as the add constraint.
			add(getDati(), getDati().getName());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	public void setSistema() {
		String sis = getSistemaSelezionato(owner);
		// Keeps the current name when the selection is empty or differs only by case; for example,
		// stored "ABC" with selected "abc" stays "ABC".
		if (!sis.equalsIgnoreCase(ivjNomeSistema) && !sis.equals("")) {
			this.ivjNomeSistema = sis;
		}

	}

	private static String getSistemaSelezionato(TorsaNo owner) {
		return owner.getSistemaCorrente();
	}

	public String getSistema() {
		return ivjNomeSistema;
	}

	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

}

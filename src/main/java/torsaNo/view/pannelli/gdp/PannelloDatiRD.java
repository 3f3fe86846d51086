/*
 * Holds the damages-compensation data as a single checkbox that records whether physical injuries
 * occurred. getCampo(0) exposes it as the panel's only field. The checkbox state is written in
 * three forms: an HTML row with SI/NO, a barcode XML element with true/false, and a described XML
 * element with Si/No.
 */
package torsaNo.view.pannelli.gdp;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;

import libreria.xml.utility.UtilityXML;

import torsaNo.view.pannelli.PannelloTorsaNoErrore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiRD extends PannelloTorsaNoErrore {

	public static final String LESIONI = "Lesioni";

	/**
	 * Created lazily by getlesioni and reused after the first call.
	 */
	private JCheckBox ivjLesioni = null;

	/**
	 * Costruttore della classe
	 * 
	 */
	public PannelloDatiRD() {
		initialize();
	}

	public int getNumeroCampi() {
		return 1;
	}

	/**
	 * Only id 0 maps to the checkbox; every other id returns null.
	 */
	public Object getCampo(int id) {
		switch (id) {
		case 0: {
			return getlesioni();
		}

		}
		return null;
	}

	/**
	 * If construction throws, the error is only printed, so the returned checkbox may be null or
	 * partly configured.
	 */
	private JCheckBox getlesioni() {
		if (ivjLesioni == null) {
			try {
				ivjLesioni = new JCheckBox();
				ivjLesioni.setName(LESIONI);
				ivjLesioni.setBounds(188, 56, 390, 22);
				ivjLesioni.setFont(new Font("Arial", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
				ivjLesioni
						.setText("  Indicare con la spunta se vi sono state lesioni fisiche");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLesioni;
	}

	/**
	 * Metodo che fornisce il titolo da visualizzare
	 * 
	 * @return Ritorna il titolo del pannello
	 */
	public String getTitolo() {
		return "DATI SPECIFICI RISARCIMENTO DANNO";
	}

	/**
	 * Metodo di gestione delle eccezioni catturate
	 * 
	 * @param exception
	 *            Problema catturato
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Metodo che consente l'inizializzazione
	 */
	private void initialize() {
		try {

			setName("PannelloRisarcimentoDanno");

			// A null layout makes the setBounds values used in getlesioni the checkbox's actual
			// position and size.
			setLayout(null);
			setSize(678, 380);
			// With no layout manager, the name passed as constraint has no effect on placement.
			add(getlesioni(), getlesioni().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		this.setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * Metodo che restituisce la riga HTML con i dati del pannello
	 */
	public String toHTML() {
		StringBuffer abbozzoHTML = new StringBuffer();
		abbozzoHTML
				.append("<tr><td><font face=Arial size=2><b>Lesioni fisiche</b></td>");
		// Two empty cells pad the row so that it has four columns.
		abbozzoHTML.append("<td><font face=Arial size=2>" + (getlesioni().isSelected() ? "SI" : "NO") + "</td><td></td><td></td></tr>");

		return abbozzoHTML.toString();
	}

	public Element toXmlCodiceBarre(Element elem, Document doc) {
		Element children = UtilityXML.createChild(doc, "DatiAggiuntiviRD");

		// Boolean.toString writes true or false here, unlike the Si/No used in toXmlDatiInseriti.
		children.appendChild(UtilityXML.createChild(doc, "LesioniPersonali", Boolean.toString(this.getlesioni().isSelected())));

		return children;
	}

	public Element toXmlDatiInseriti(Element elem, Document doc) {
		Element children = UtilityXML.createChild(doc, "DatiAggiuntiviRD", "desc", "Dati specifici della causa");

		children.appendChild(UtilityXML.createChild(doc, "LesioniPersonali", (this.getlesioni().isSelected() ? "Si" :"No"), "desc", "Lesioni Fisiche"));

		return children;
	}

}

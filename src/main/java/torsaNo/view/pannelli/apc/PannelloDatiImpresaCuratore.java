/*
 * Collects the name and tax code of the bankrupt company in two mandatory fields placed at fixed
 * coordinates, each with a right-aligned label to its left. initialize builds every component
 * through its lazy getter and adds it. The two export methods then read the same fields and write
 * them to a DOM element, once under readable element names and once as short barcode properties.
 * getCampo and getNumeroCampi expose the two fields by index.
 */
package torsaNo.view.pannelli.apc;

import javax.swing.BorderFactory;

import torsaNo.utility.UtilityXMLTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiImpresaCuratore
	extends torsaNo.view.pannelli.PannelloTorsaNoErrore
{
	/**
	 * Declared as MyTextField but built as a NomeCognomeTextField in getDenominazioneSociale.
	 */
	private torsaNo.view.beans.MyTextField ivjDenominazioneSociale =
		null;
	private javax.swing.JLabel ivjLabelDenominazioneSociale = null;
	private javax.swing.JLabel ivjLabelCodiceFiscale = null;
	private torsaNo.view.beans.CodiceFiscaleTextField ivjCodiceFiscale = null;

	public PannelloDatiImpresaCuratore()
	{
		super();
		initialize();
	}

	/**
	 * With the null layout every child keeps the bounds set in its getter, and each label sits one
	 * pixel lower than its field (62 against 61, 141 against 140). The border is set outside the
	 * try, so it is applied even when adding a component fails.
	 */
	private void initialize()
	{
		try
		{
			setName("PannelloDatiImpresaCuratore");
			setLayout(null);
			setSize(660, 322);
			add(getDenominazioneSociale(), getDenominazioneSociale().getName());
			add(getLabelDenominazioneSociale(), getLabelDenominazioneSociale().getName());
			add(getCodiceFiscale(), getCodiceFiscale().getName());
			add(getLabelCodiceFiscale(), getLabelCodiceFiscale().getName());
		} catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * Appends the tax code and then the name, in that order, each as a child element built from
	 * the current field value.
	 */
	public Element toXmlDatiInseriti(Element element, Document document)
	{
		element.appendChild(
			UtilityXMLTorsaNo.createChild(
				document,
				"Codice Fiscale Impresa Fallita",
				getValoreCampo(getCodiceFiscale())));
		element.appendChild(
			UtilityXMLTorsaNo.createChild(
				document,
				"Denominazione Impresa Fallita",
				getValoreCampo(getDenominazioneSociale())));
		return element;
	}
	/**
	 * Writes the same two values as toXmlDatiInseriti, but as string properties keyed by the
	 * literal names below, so renaming either key changes the barcode output.
	 */
	public Element toXmlCodiceBarre(Element element, Document document)
	{
		element.appendChild(
			UtilityXMLTorsaNo.createPropertyString(
				document,
				"cfaltrofall",
				getValoreCampo(getCodiceFiscale())));
		element.appendChild(
			UtilityXMLTorsaNo.createPropertyString(
				document,
			"denominaltrofalll",
				getValoreCampo(getDenominazioneSociale())));
		return element;
	}

	/**
	 * Index 0 is the name and 1 the tax code, matching the count of 2 in getNumeroCampi; any other
	 * index returns null.
	 */
	public Object getCampo(int numeroCampo)
	{
		switch (numeroCampo)
		{
			case 0 :
				return getDenominazioneSociale();
			case 1 :
				return getCodiceFiscale();
			default :
				return null;
		}
	}
	public int getNumeroCampi()
	{
		return 2;
	}

	private torsaNo.view.beans.MyTextField getDenominazioneSociale()
	{
		// Built once and cached. If construction throws, the error is only printed and the field
		// may stay null, so a later call tries again.
		if (ivjDenominazioneSociale == null)
		{
			try
			{
				ivjDenominazioneSociale = new torsaNo.view.beans.NomeCognomeTextField();
				ivjDenominazioneSociale.setName("Denominazione");
				ivjDenominazioneSociale.setBounds(196, 61, 365, 20);
				ivjDenominazioneSociale.setDescrizione("Denominazione");
				ivjDenominazioneSociale.setObbligatorio(true);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDenominazioneSociale;
	}
	private javax.swing.JLabel getLabelCodiceFiscale()
	{
		if (ivjLabelCodiceFiscale == null)
		{
			try
			{
				ivjLabelCodiceFiscale = new javax.swing.JLabel();
				ivjLabelCodiceFiscale.setName("LabelCodiceFiscale");
				// Style 3 is Font.BOLD | Font.ITALIC and (132, 0, 0) is a dark red, the same look
				// given to the other label.
				ivjLabelCodiceFiscale.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCodiceFiscale.setText("Codice Fiscale Impresa Fallita");
				ivjLabelCodiceFiscale.setBounds(0, 141, 182, 14);
				ivjLabelCodiceFiscale.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelCodiceFiscale.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelCodiceFiscale;
	}
	private javax.swing.JLabel getLabelDenominazioneSociale()
	{
		if (ivjLabelDenominazioneSociale == null)
		{
			try
			{
				ivjLabelDenominazioneSociale = new javax.swing.JLabel();
				ivjLabelDenominazioneSociale.setName("LabelIndirizzo");
				ivjLabelDenominazioneSociale.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelDenominazioneSociale.setText("Denominazione Impresa Fallita");
				ivjLabelDenominazioneSociale.setBounds(0, 62, 182, 14);
				ivjLabelDenominazioneSociale.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelDenominazioneSociale.setHorizontalAlignment(
					javax.swing.SwingConstants.RIGHT);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelDenominazioneSociale;
	}

	private torsaNo.view.beans.AbstractTextField getCodiceFiscale()
	{
		try
		{
			// Unlike the other getters, the null check sits inside the try, which changes nothing
			// in behaviour.
			if (ivjCodiceFiscale == null)
			{
				ivjCodiceFiscale =
					new torsaNo.view.beans.CodiceFiscaleTextField();
				ivjCodiceFiscale.setName("CodiceFiscale");
				ivjCodiceFiscale.setBounds(196, 140, 154, 20);
				ivjCodiceFiscale.setDescrizione("Codice fiscale");
				ivjCodiceFiscale.setObbligatorio(
					true);
			}
		} catch (Throwable e)
		{
			handleException(e);
		}

		return ivjCodiceFiscale;
	}

	/**
	 * Prints the stack trace to standard output and swallows the exception, so the caller carries
	 * on.
	 */
	private void handleException(Throwable e)
	{
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		e.printStackTrace(System.out);
	}

}

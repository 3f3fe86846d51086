/*
 * Captures the public prosecutor's office, surname and first name on a fixed-layout panel, with
 * only the office selector marked mandatory. The office is chosen in a PannelloSelezioneUfficio
 * whose selected value is read by the key "Ufficio". The barcode export turns that value into an
 * office code by loading the Uffici.xml resource. The readable XML and the HTML fragment use the
 * office value as shown, together with the two name fields. getCampo exposes office, surname and
 * first name as indices 0 to 2.
 */
package torsaNo.view.pannelli.apc;

import javax.swing.BorderFactory;

import torsaNo.uffici.FileUffici;
import torsaNo.utility.UtilityXMLTorsaNo;
import torsaNo.view.pannelli.PannelloSelezioneUfficio;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiPM
	extends torsaNo.view.pannelli.PannelloTorsaNoErrore
{
	private torsaNo.view.beans.MyTextField ivjCognome = null;
		private javax.swing.JLabel ivjLabelCognome = null;
		private PannelloSelezioneUfficio ivjUfficioPM = null;
	private javax.swing.JLabel ivjLabelUfficioPM = null;
	private javax.swing.JLabel ivjLabelNome = null;
	private torsaNo.view.beans.MyTextField ivjNome = null;

	public PannelloDatiPM()
	{
		super();
		initialize();
	}

	public Element toXmlCodiceBarre(Element element, Document document)
	{
		// A new FileUffici is built from the Uffici.xml resource stream on every call. It is used
		// only to translate the selected office value into the code stored as "idufficio".
		FileUffici fu =
			new FileUffici(
				torsaNo.utility.Utility.getFileResourcesAsInputStream(
					"Uffici.xml"));

		PannelloSelezioneUfficio uffici = getUfficio();
		getUfficio();
		element.appendChild(
			UtilityXMLTorsaNo.createPropertyString(
				document,
				"idufficio",
				fu.getCodiceUfficio(uffici.getValoreCampo("Ufficio"))));

		return element;
	}
	/**
	 * Writes office, first name and surname as three child elements in that order. The name values
	 * are read by passing each text field to the selector's getValoreCampo.
	 */
	public Element toXmlDatiInseriti(Element element, Document document)
	{
		PannelloSelezioneUfficio uffici = getUfficio();
		getUfficio();

		element.appendChild(
			UtilityXMLTorsaNo.createChild(
				document,
				"Ufficio PM",
				uffici.getValoreCampo("Ufficio")));
	
	
	element.appendChild(
			UtilityXMLTorsaNo.createChild(
				document,
				"Nome PM",
				getUfficio().getValoreCampo(getNome())));		
				element.appendChild(
			UtilityXMLTorsaNo.createChild(
				document,
				"Cognome PM",
				getUfficio().getValoreCampo(getCognome())));				
		return element;
	}
	/**
	 * The index order (office, surname, first name) follows neither the order in which initialize
	 * adds the components nor their vertical position. Any index outside 0 to 2 returns null.
	 */
	public Object getCampo(int numeroCampo)
	{
		switch (numeroCampo)
		{
			case 0 :
				return getUfficio();
			case 1 :
				return getCognome();
			case 2 :
				return getNome();
			default :
				return null;
		}
	}

	public int getNumeroCampi()
	{
		return 3;
	}
	
	
	
	
	
	
	/**
	 * Only the location is set, so the selector's size comes from the component itself. Persistent
	 * and mandatory are switched on only here in this class.
	 */
	private PannelloSelezioneUfficio getUfficio()
	{
		if (ivjUfficioPM == null)
		{
			try
			{
				ivjUfficioPM = new PannelloSelezioneUfficio();
				ivjUfficioPM.setName("UfficioPM");
				ivjUfficioPM.setDescrizioneCampo("Ufficio Pubblico Ministero");
				ivjUfficioPM.setLocation(137, 189);
				ivjUfficioPM.setObbligatorio(true);
				ivjUfficioPM.setDescrizione("Ufficio Pubblico Minitero");
				ivjUfficioPM.setPersistent(true);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjUfficioPM;
	}
	private javax.swing.JLabel getLabelUfficioPM()
	{
		if (ivjLabelUfficioPM == null)
		{
			try
			{
				ivjLabelUfficioPM = new javax.swing.JLabel();
				ivjLabelUfficioPM.setName("LabelUfficioPm");
				ivjLabelUfficioPM.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelUfficioPM.setText("Ufficio PM");
				ivjLabelUfficioPM.setBounds(20, 190, 120, 14);
				// Dark red foreground, as for the labels of mandatory fields, while the name
				// labels keep the default colour. No alignment is set, so the text stays at the
				// label's default leading edge.
				ivjLabelUfficioPM.setForeground(new java.awt.Color(132, 0, 0));
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelUfficioPM;
	}
	private javax.swing.JLabel getLabelCognome()
	{
		if (ivjLabelCognome == null)
		{
			try
			{
				ivjLabelCognome = new javax.swing.JLabel();
				ivjLabelCognome.setName("LabelCognomeDenominazione");
				ivjLabelCognome.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCognome.setText("Cognome PM");
				ivjLabelCognome.setBounds(0, 89, 182, 14);
				ivjLabelCognome.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelCognome;
	}
	private torsaNo.view.beans.MyTextField getCognome()
	{
		if (ivjCognome == null)
		{
			try
			{
				ivjCognome = new torsaNo.view.beans.NomeCognomeTextField();
				ivjCognome.setName("CognomePM");
				ivjCognome.setBounds(196, 88, 365, 20);
				ivjCognome.setDescrizione("CognomePM");
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjCognome;
	}
	private javax.swing.JLabel getLabelNome()
	{
		if (ivjLabelNome == null)
		{
			try
			{
				ivjLabelNome = new javax.swing.JLabel();
				ivjLabelNome.setName("LabelNome");
				ivjLabelNome.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNome.setText("Nome PM");
				ivjLabelNome.setBounds(0, 112, 182, 14);
				ivjLabelNome.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelNome;
	}
	private torsaNo.view.beans.MyTextField getNome()
	{
		if (ivjNome == null)
		{
			try
			{
				ivjNome = new torsaNo.view.beans.NomeCognomeTextField();
				ivjNome.setName("Nome");
				ivjNome.setBounds(196, 113, 365, 20);
				ivjNome.setDescrizione("NomePM");
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNome;
	}
	/**
	 * Every component is created by its getter and added under its own name, and the null layout
	 * keeps the bounds set in each getter.
	 */
	private void initialize()
	{
		try
		{
			setName("DatiPM");
			setLayout(null);
			setSize(660, 322);
			add(getUfficio(), getUfficio().getName());
			add(getLabelUfficioPM(), getLabelUfficioPM().getName());
			add(getNome(), getNome().getName());
			add(getLabelNome(), getLabelNome().getName());
			add(getCognome(), getCognome().getName());
			add(getLabelCognome(), getLabelCognome().getName());
		} catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		setBorder(BorderFactory.createEmptyBorder());
	}
	private void handleException(Throwable exception)
	{
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Returns two table rows, each with colspan=4, for use inside a larger table. First name and
	 * surname are joined by a single space. The office row uses the selector's
	 * selected "Ufficio" value.
	 */
	public String toHTML()
	{
		StringBuffer html=new StringBuffer();
		html.append("<tr><td colspan=4><FONT face=Arial size=2>");
			// With first name X and surname Y the first row reads "X Y - Pubblico Ministero". The
			// single space is appended even when a value is empty.
			html.append(getValoreCampo(getNome())).append(" ").append(getValoreCampo(getCognome()));
			html.append(" - ");
			html.append("Pubblico Ministero");
		html.append("</font></td></tr>");
		html.append("<tr><td colspan=4><FONT face=Arial size=2>");
			html.append("Ufficio ").append(getUfficio().getValoreCampo("Ufficio"));
		html.append("</font></td></tr>");
		return html.toString();
	
	}
}

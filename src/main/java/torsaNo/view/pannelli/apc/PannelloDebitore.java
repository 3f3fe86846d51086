/*
 * Wizard page for the debtor. It embeds a PannelloDatiDebitore built for the system currently
 * selected in the owner, plus a hidden checkbox and a footnote about mandatory fields. Field
 * access, HTML and both XML exports go to the embedded panel, and the checkbox is appended as one
 * extra field after the embedded ones. The next page depends on the insolvency data held by the
 * owner's "DatiConcorsuali" panel.
 */
package torsaNo.view.pannelli.apc;

import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloDatiAvvocato;
import torsaNo.view.pannelli.PannelloGenerazioneFiles;
import torsaNo.view.pannelli.PannelloTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDebitore
	extends torsaNo.view.pannelli.PannelloTorsaNo
{
	public static final String INSERIMENTO_ALTRI_ATTORI =
		"InserimentoAltriAttori";
		
	private torsaNo.view.pannelli.apc.PannelloDatiDebitore ivjDati =
		null;
	private javax.swing.JLabel ivjLabel2 = null;
	private javax.swing.JCheckBox ivjInserimentoAltriAttori = null;
	/**
	 * Starts empty. Field initializers run before initialize, so setSistema sees "" on its first
	 * call.
	 */
	private String ivjNomeSistema = "";
	private String ivjTitolo = "DATI DEBITORE";

	public PannelloDebitore()
	{
		super();
		initialize();
	}

	public PannelloDebitore(TorsaNo owner)
	{
		super(owner);
		initialize();
	}
	public PannelloDebitore(
		TorsaNo owner,
		PannelloTorsaNo pannelloPrecedente)
	{
		super(owner, pannelloPrecedente);
		initialize();
	}

	public PannelloDebitore(
		TorsaNo owner,
		PannelloTorsaNo pannelloPrecedente,
		PannelloTorsaNo pannelloSuccessivo)
	{
		super(owner, pannelloPrecedente, pannelloSuccessivo);
		initialize();
	}

	public Object getCampo(int numeroCampo)
	{
		// With N fields in the embedded panel, indices 0 to N-1 are forwarded to it and every
		// index of N or more returns the checkbox, matching the count N+1 in getNumeroCampi.
		if (numeroCampo < getDati().getNumeroCampi())
			return getDati().getCampo(numeroCampo);
		else
			return getInserimentoAltriAttori();
	}

	public Class getClassePannelloSuccessivo()
	{
		// Relies on the owner having registered a PannelloConcorsuali under "DatiConcorsuali".
		// Only registration type PREF together with opening type 0002, both compared ignoring
		// case, leads to the lawyer page; otherwise file generation follows.
		PannelloDatiConcorsuali datiConcorsuali =
			((PannelloConcorsuali) owner.getPannello("DatiConcorsuali"))
				.getDati();

		if (datiConcorsuali.getCodiceTipoIscrizione().equalsIgnoreCase(
			"PREF")
			&& datiConcorsuali.getTipoApertura().equalsIgnoreCase("0002"))
			return PannelloDatiAvvocato.class;
		
		return PannelloGenerazioneFiles.class;

			
			}
	private torsaNo.view.pannelli.apc.PannelloDatiDebitore getDati()
	{
		if (ivjDati == null)
		{
			try
			{
				ivjDati = new PannelloDatiDebitore(ivjNomeSistema);
				ivjDati.setName("DatiDebitore");
				ivjDati.setBounds(10, 10, 660, 322);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDati;
	}
	private javax.swing.JCheckBox getInserimentoAltriAttori()
	{
		if (ivjInserimentoAltriAttori == null)
		{
			try
			{
				ivjInserimentoAltriAttori = new javax.swing.JCheckBox();
				ivjInserimentoAltriAttori.setName("InserimentoAltriAttori");
				ivjInserimentoAltriAttori.setFont(new java.awt.Font("Arial", 2, 12));
				ivjInserimentoAltriAttori.setText(
					"Visualizza la pagina per l'inserimento di altri Attori");
				ivjInserimentoAltriAttori.setBounds(75, 330, 420, 20);
				// Hidden, yet still reported as the last field by getCampo and getNumeroCampi.
				ivjInserimentoAltriAttori.setVisible(false);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInserimentoAltriAttori;
	}
	private javax.swing.JLabel getLabel2()
	{
		if (ivjLabel2 == null)
		{
			try
			{
				ivjLabel2 = new javax.swing.JLabel();
				ivjLabel2.setName("Label2");
				ivjLabel2.setFont(new java.awt.Font("Arial", 2, 12));
				ivjLabel2.setText(
					"*I campi contrassegnati con l'asterisco sono obbligatori");
				ivjLabel2.setBounds(14, 377, 344, 14);
				ivjLabel2.setForeground(java.awt.Color.black);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	public int getNumeroCampi()
	{
		return getDati().getNumeroCampi() + 1;
	}
	public String getTitolo()
	{
		// Always returns "DATI DEL DEBITORE", overwriting the field's initial title on each call.
		ivjTitolo = "DATI DEL DEBITORE";
		return ivjTitolo;
	}
	private void handleException(Throwable exception)
	{
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	private void initialize()
	{
		try
		{
			// Must run before getDati, because the system name is passed to PannelloDatiDebitore
			// only when that panel is first built. A later setSistema does not rebuild it.
			setSistema();
			setName("Debitore");
			setLayout(null);
			setSize(678, 380);
			add(getDati(), getDati().getName());
			add(getInserimentoAltriAttori(), getInserimentoAltriAttori().getName());
			add(getLabel2(), getLabel2().getName());
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	
	private static String getSistemaSelezionato(TorsaNo owner)
	{
		return owner.getSistemaCorrente();
	}

	public void setSistema()
	{
		String sistema = getSistemaSelezionato(owner);
		// Adopts the owner's value only when it is non-empty and differs ignoring case. For
		// example, current "" and owner "abc" gives "abc"; after that, owner "" or "ABC" keeps
		// "abc".
		if (!sistema.equalsIgnoreCase(ivjNomeSistema) && !sistema.equals(""))
			ivjNomeSistema = sistema;
	}
	public String getSistema()
	{
		return ivjNomeSistema;
	}
	public String toHTML()
	{
		return getDati().toHTML();
	}
	public Element toXmlCodiceBarre(Element element, Document document)
	{
	return getDati().toXmlCodiceBarre(element,document);
	}
	public Element toXmlDatiInseriti(Element element, Document document)
	{
		return getDati().toXmlDatiInseriti(element, document);
	}
}

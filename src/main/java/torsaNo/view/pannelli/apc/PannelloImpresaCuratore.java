/*
 * Wizard page that places a PannelloDatiImpresaCuratore at (10, 10) and forwards field access, the
 * field count and both XML exports to it. The next page is always PannelloDatiAvvocato, and the
 * title is a fixed string.
 */
package torsaNo.view.pannelli.apc;

import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloDatiAvvocato;
import torsaNo.view.pannelli.PannelloTorsaNo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloImpresaCuratore
	extends torsaNo.view.pannelli.PannelloTorsaNo
{
	private PannelloDatiImpresaCuratore ivjDati = null;

	public PannelloImpresaCuratore()
	{
		super();
		initialize();
	}
	public PannelloImpresaCuratore(TorsaNo owner)
	{
		super(owner);
		initialize();
	}

	public PannelloImpresaCuratore(
		TorsaNo owner,
		PannelloTorsaNo pannelloPrecedente)
	{
		super(owner, pannelloPrecedente);
		initialize();
	}

	public PannelloImpresaCuratore(
		TorsaNo owner,
		PannelloTorsaNo pannelloPrecedente,
		PannelloTorsaNo pannelloSuccessivo)
	{
		super(owner, pannelloPrecedente, pannelloSuccessivo);
		initialize();
	}

	public Object getCampo(int numeroCampo)
	{
		return getDati().getCampo(numeroCampo);
	}

	public Class getClassePannelloSuccessivo()
	{
		return PannelloDatiAvvocato.class;
	}

	public Element toXmlCodiceBarre(Element element, Document document)
	{
		return getDati().toXmlCodiceBarre(element, document);
	}
	public Element toXmlDatiInseriti(Element element, Document document)
	{
		return getDati().toXmlDatiInseriti(element,document);
	}
	
	public int getNumeroCampi()
	{
		return getDati().getNumeroCampi();
	}

	public String getTitolo()
	{
		return "PANNELLO DATI SPECIFICII";
	}

	/**
	 * Built once and cached on the first call. If construction throws, the error is only printed
	 * and the field may stay null, so the delegating methods would then fail with a
	 * NullPointerException.
	 */
	private PannelloDatiImpresaCuratore getDati()
	{
		if (ivjDati == null)
		{
			try
			{
				ivjDati = new PannelloDatiImpresaCuratore();
				ivjDati.setName("DatiImpresaCuratore");
				ivjDati.setBounds(10, 10, 660, 322);
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDati;
	}

	private void initialize()
	{
		try
		{
			setName("ImpresaCuratore");
			setLayout(null);
			setSize(678, 380);
			add(getDati(), getDati().getName());
		} catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}

	private void handleException(Throwable exception)
	{
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

}

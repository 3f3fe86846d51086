/*
 * Shows one table component that fills the whole panel and attaches to it a creditor dialog whose
 * title comes from the subclass. The table counts as the panel's only field, so getCampo hands it
 * back for any index and getNumeroCampi reports 1. Subclasses supply the title, party and
 * subject-type strings. The title is requested when the table is first built, which happens in
 * initialize during construction.
 */
package torsaNo.view.pannelli.apc;

import java.awt.BorderLayout;

import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTableGenerale;
import torsaNo.view.dialog.DialogCreditori;
import torsaNo.view.pannelli.PannelloTorsaNo;

public abstract class PannelloDatiAltriCreditori extends PannelloTorsaNo
{
	private PannelloTableGenerale ivjPannelloTableGenerale = null;

	public PannelloDatiAltriCreditori()
	{
		super();
		initialize();
	}

	public PannelloDatiAltriCreditori(TorsaNo owner)
	{
		super(owner);
		initialize();
	}

	public PannelloDatiAltriCreditori(
		TorsaNo owner,
		PannelloTorsaNo pannelloPrecedente)
	{
		super(owner, pannelloPrecedente);
		initialize();
	}

	public PannelloDatiAltriCreditori(
		TorsaNo owner,
		PannelloTorsaNo pannelloPrecedente,
		PannelloTorsaNo pannelloSuccessivo)
	{
		super(owner, pannelloPrecedente, pannelloSuccessivo);
		initialize();
	}

	public Object getCampo(int numeroCampo)
	{
		return getPannelloTableGenerale();
	}

	public int getNumeroCampi()
	{
		return 1;
	}

	private PannelloTableGenerale getPannelloTableGenerale()
	{
		if (ivjPannelloTableGenerale == null)
		{
			try
			{
				ivjPannelloTableGenerale = new PannelloTableGenerale();
				ivjPannelloTableGenerale.setName("DatiCreditori");
				// Calling the getter again here does not recurse, because the field was assigned
				// two lines earlier. getTitoloDialog runs inside this class's constructor, before
				// a subclass's own field initializers, so an override must not rely on them.
				getPannelloTableGenerale().setDialog(new DialogCreditori(owner,getTitoloDialog()));
			} catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPannelloTableGenerale;
	}

	private void handleException(Throwable exception)
	{
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	protected abstract String getStampaParte();
	protected abstract String getTipoSoggetto();
	protected abstract String getTitoloDialog();
	
	private void initialize()
	{
		try
		{
			setName("PannelloDatiAltriCreditori");
			setLayout(new BorderLayout());
			setSize(678, 380);
			add(getPannelloTableGenerale(), "Center");
		} catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}

	}
}

/*
 * A concrete page for rights on real estate that supplies the type code "D", the page and dialog
 * titles and the print label "Diritto". It also makes file generation the next step of the wizard.
 */
package torsaNo.view.pannelli;

import torsaNo.view.TorsaNo;

public class PannelloDiritti extends PannelloDatiDiritti 
{
	
	public PannelloDiritti() {
		initialize();
	}

    public PannelloDiritti(TorsaNo owner) {
        super(owner);
        initialize();
    }

    public PannelloDiritti(TorsaNo owner, PannelloTorsaNo anterior) {
        super(owner, anterior);
        initialize();
    }

    public PannelloDiritti(TorsaNo owner, PannelloTorsaNo anterior, PannelloTorsaNo anterior2) {
        super(owner, anterior, anterior2);
        initialize();
    }


    /**
     * This page always leads to file generation, whatever was entered.
     */
    public Class getClassePannelloSuccessivo() {
		return PannelloGenerazioneFiles.class;
	}
	
	protected String getStampaParte() {
		return "Diritto";
	}

	public String getTitolo(){
		return "DATI DEI DIRITTI SU BENI IMMOBILI";
	}
		
	protected String getTitoloDialog(){
		return "DATI DEL DIRITTO";
	}
	
	protected String getTipoSoggetto(){
		return "D";
	}

	
	/**
	 * Only the component name is set here; the rest of the setup is left to the superclass.
	 */
	private void initialize() {
		setName("DatiDiritti");
	}
	
	
}

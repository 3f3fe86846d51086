package torsaNo.persistent;

import java.io.Serializable;

public class PannelloSer  implements Serializable{
/**
 * un unico metdo (me) conterrà l'unica stringa necessaria
 * per identificare tutte le caratteristiche del pannello
 * per esempio "torsaNo.view.pannelli.PannelloSelezioneSistema"
 * tramite java reflection sempre la stessa stringa
 * verrà usata per disegnare il pannello.
 */
	private CampoSer[] campi;
	private String pannelloPrecedente;
	private String pannelloSuccessivo;
	private String me;
	private String tag;

	public PannelloSer() {
	}

	public PannelloSer(final String me, final String pannelloSuccessivo, final String pannelloPrecedente, final CampoSer[] campi) {
		this.campi = campi;
		this.me = me;
		this.pannelloSuccessivo = pannelloSuccessivo;
		this.pannelloPrecedente = pannelloPrecedente;
	}

	public CampoSer getCampo(final int i) {
		return campi[i];
	}

	public CampoSer[] getCampi() {
		return campi;
	}

	public String getMe() {
		return me;
	}

	public String getPannelloPrecedente() {
		return pannelloPrecedente;
	}

	public String getPannelloSuccessivo() {
		return pannelloSuccessivo;
	}

	public String getTag() {
		return tag;
	}

	public void setCampi(final CampoSer[] campi) {
		this.campi = campi;
	}

	public void setCampo(final int i, final CampoSer ser) {
		campi[i] = ser;
	}

	public void setMe(final String me) {
		this.me = me;
	}

	public void setPannelloPrecedente(final String pannelloPrecedente) {
		this.pannelloPrecedente = pannelloPrecedente;
	}

	public void setPannelloSuccessivo(final String pannelloSuccessivo) {
		this.pannelloSuccessivo = pannelloSuccessivo;
	}

	public void setTag(final String tag) {
		this.tag = tag;
	}

}

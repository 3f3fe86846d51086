package torsaNo.view.pannelli.gdp;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one and previously
 * serialized instances will no longer deserialize.
 */
@SuppressWarnings("serial")
public class OpposizioneSanzione implements Serializable{
	private String numCartella;
	private String tipoCartella;
	private String id;
	private String numeroVerbale;
	/**
	 * The same Date object is stored and returned, so changes a caller makes through either
	 * reference show up here.
	 */
	private Date dataVerbale;
	private String motivo;
	/**
	 * Kept as text, as the points field of the verbale dialog delivers it.
	 */
	private String perditaPunti;
	
	public OpposizioneSanzione() {
		super();
	}
	public OpposizioneSanzione(String nroOpposizione, String numCartella, String tipoCartella,
			String id, String numeroVerbale, Date dataVerbale, String motivo,
			String perditaPunti) {
		super();
		this.numCartella = numCartella;
		this.tipoCartella = tipoCartella;
		this.id = id;
		this.numeroVerbale = numeroVerbale;
		this.dataVerbale = dataVerbale;
		this.motivo = motivo;
		this.perditaPunti = perditaPunti;
	}
	/**
	 * @return the numCartella
	 */
	public String getNumCartella() {
		return numCartella;
	}
	/**
	 * @param numCartella the numCartella to set
	 */
	public void setNumCartella(String numCartella) {
		this.numCartella = numCartella;
	}
	/**
	 * @return the tipoCartella
	 */
	public String getTipoCartella() {
		return tipoCartella;
	}
	/**
	 * @param tipoCartella the tipoCartella to set
	 */
	public void setTipoCartella(String tipoCartella) {
		this.tipoCartella = tipoCartella;
	}
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the numeroVerbale
	 */
	public String getNumeroVerbale() {
		return numeroVerbale;
	}
	/**
	 * @param numeroVerbale the numeroVerbale to set
	 */
	public void setNumeroVerbale(String numeroVerbale) {
		this.numeroVerbale = numeroVerbale;
	}
	/**
	 * @return the dataVerbale
	 */
	public Date getDataVerbale() {
		return dataVerbale;
	}
	/**
	 * @param dataVerbale the dataVerbale to set
	 */
	public void setDataVerbale(Date dataVerbale) {
		this.dataVerbale = dataVerbale;
	}
	/**
	 * @return the motivo
	 */
	public String getMotivo() {
		return motivo;
	}
	/**
	 * @param motivo the motivo to set
	 */
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
	/**
	 * @return the perditaPunti
	 */
	public String getPerditaPunti() {
		return perditaPunti;
	}
	/**
	 * @param perditaPunti the perditaPunti to set
	 */
	public void setPerditaPunti(String perditaPunti) {
		this.perditaPunti = perditaPunti;
	}
}

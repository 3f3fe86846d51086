/*
 * Serializable snapshot of the application that SerializationManager.Salva writes: one PannelloSer
 * per panel plus the sistema string, both read back by Carica.
 */
package torsaNo.persistent;

import java.io.Serializable;

//bisogna implementare Serializable sia per i pannelli sia per la NirSer
public class NirSer  implements Serializable{
	private PannelloSer[] pannelli;
	private String sistema;
	
	public NirSer() {
	}
	public NirSer(final PannelloSer[] pannelli) {
		this.pannelli = pannelli;
	}
	
	public PannelloSer[] getPannelli() {
		return pannelli;
	}
	public String getSistema() {
		return sistema;
	}
	public void setPannelli(final PannelloSer[] pannelli) {
		this.pannelli = pannelli;
	}
	public void setSistema(String string) {
		sistema = string;
	}
	/**
	 * Plain array access, so an index outside 0..length-1 throws.
	 */
	public PannelloSer getPannello(int i) {
		return pannelli[i];
	}
}

package torsaNo.persistent;

import java.io.Serializable;

/**
 * Un campo salvato di un pannello: posizione, nome del componente, valore testuale e un oggetto
 * facoltativo. Il tag viaggia nel file .nir, quindi deve essere null o Serializable.
 */
public class CampoSer implements Serializable {
	private int indice;
	private String nome;
	private String valore;
	private Object tag;

	public CampoSer() {
	}

	public CampoSer(final int indice, final String nome, final String valore, final Object tag) {
		this.indice = indice;
		this.nome = nome;
		this.valore = valore;
		this.tag = tag;
	}

	public int getIndice() {
		return indice;
	}

	public String getNome() {
		return nome;
	}

	public String getValore() {
		return valore;
	}

	public Object getTag() {
		return tag;
	}

	public void setIndice(final int indice) {
		this.indice = indice;
	}

	public void setNome(final String nome) {
		this.nome = nome;
	}

	public void setValore(final String valore) {
		this.valore = valore;
	}

	public void setTag(final Object tag) {
		this.tag = tag;
	}

}

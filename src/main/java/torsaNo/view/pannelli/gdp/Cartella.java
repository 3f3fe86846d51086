/*
 * Serializable holder for a folder's id, number and type, plus a list of OpposizioneSanzione
 * entries that callers add to, remove from by index, or replace wholesale.
 */
package torsaNo.view.pannelli.gdp;

import java.io.Serializable;
import java.util.ArrayList;

public class Cartella implements Serializable
{
	private String idCartella;
	private String numCartella;
	private String tipo;
	
	/**
	 * Public and handed out by reference, so changes made through getListaSanzioni act on this
	 * same list.
	 */
	public ArrayList<OpposizioneSanzione> listaSanzioni;

  public Cartella()
  {
  	listaSanzioni = new ArrayList<OpposizioneSanzione>();
  }

  /**
   * idCna is not stored; idAnag becomes idCartella and matricola becomes numCartella.
   */
  public Cartella(String idCna, String idAnag, String matricola, String tipo)
  {
	  listaSanzioni = new ArrayList<OpposizioneSanzione>();
  	this.idCartella=idAnag;
  	this.numCartella=matricola;
  	this.tipo=tipo;
  }

  public void addSanzione(OpposizioneSanzione opposizione)
  {
 	 	listaSanzioni.add(opposizione);
  }

  /**
   * Removes by position; an index outside 0..size-1 throws IndexOutOfBoundsException.
   */
  public void remSanzione(int row)
  {
		listaSanzioni.remove(row);
  }

  public ArrayList<OpposizioneSanzione> getListaSanzioni()
  {
		return listaSanzioni;
  }

  /**
   * Replaces the list reference; passing null makes later addSanzione or remSanzione calls throw
   * NullPointerException.
   */
  public void setListaSanzioni(ArrayList<OpposizioneSanzione> listaSanzioni)
  {
		this.listaSanzioni = listaSanzioni;
  }

	public String getIdCartella()
	{
		return idCartella;
	}

	public void setIdCartella(String idCartella)
	{
		this.idCartella = idCartella;
	}

	public String getNumCartella()
	{
		return numCartella;
	}

	public void setNumCartella(String numCartella)
	{
		this.numCartella = numCartella;
	}

	public String getTipo()
	{
		return tipo;
	}

	public void setTipo(String tipo)
	{
		this.tipo = tipo;
	}
  
  
  
}

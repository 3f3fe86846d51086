/*
 * Produces a quoted CSS declaration list that Cell places in a style attribute. font-family is
 * always written first, so each later property is prefixed with a semicolon. For example,
 * Font("Arial", null, "10pt") with underline set yields " font-family: Arial; font-size: 10pt;
 * text-decoration: underline", quotes included.
 */
package libreria.html.utility;

import java.awt.Color;

public class Font {
	
	private String tipo = null,
				   stile = null,
				   dimensione = null;
	private Color colore = null;
	private boolean isSottolineato, isBarrato, isSovralineato;

	public Font(String tipo, String stile, String dimensione) {
		this(tipo, stile, dimensione, null, false, false, false);
	}

	public Font(String tipo, String stile, String dimensione, Color colore,
				boolean sottolineatura, boolean barratura, boolean sovralineatura) {
		this.tipo = tipo;
		this.stile = stile;
		this.dimensione = dimensione;
		this.colore = colore;
		this.isSottolineato = sottolineatura;
		this.isBarrato = barratura;
		this.isSovralineato = sovralineatura;
	}

	public String getCodeHTML() {
		StringBuffer codeHTML = new StringBuffer();
		// The surrounding quotes are part of the result because Cell appends it without quoting.
		codeHTML.append("\"");
		codeHTML.append(" font-family: ").append(tipo);
		if (stile != null)
			codeHTML.append("; font-style: ").append(stile);
		if (dimensione != null)
			codeHTML.append("; font-size: ").append(dimensione);
		if (colore != null)
			codeHTML.append("; color: ").append(UtilitiesHTML.formatColor(colore));
		// All active decorations share one text-decoration property, in the fixed order overline,
		// line-through, underline; with none set the property is omitted.
		if (isSovralineato || isBarrato || isSottolineato) {
			codeHTML.append("; text-decoration:");
			if (isSovralineato)
				codeHTML.append(" overline");
			if (isBarrato)
				codeHTML.append(" line-through");
			if (isSottolineato)
				codeHTML.append(" underline");
		} 
		codeHTML.append("\"");
		return codeHTML.toString();
	}

	public void setBarrato(boolean isBarrato) {
		this.isBarrato = isBarrato;
	}

	public void setSottolineato(boolean isSottolineato) {
		this.isSottolineato = isSottolineato;
	}

	public void setSovralineato(boolean isSovralineato) {
		this.isSovralineato = isSovralineato;
	}
	
}

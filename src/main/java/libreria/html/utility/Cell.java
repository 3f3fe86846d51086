/*
 * Builds the HTML markup for one table cell, as a TH element when isHeader is set and as a TD
 * element otherwise. The constructors and setters only store attributes, and getCodeHTML reads
 * them all when it is called, so a setter takes effect on the next call. Table creates Cell
 * objects from plain strings and calls getCodeHTML for each one, and an optional Font supplies the
 * style attribute.
 */
package libreria.html.utility;

import java.awt.Color;

public class Cell {

	/**
	 * Values meant for the alignment setters; getCodeHTML writes them verbatim as the align or
	 * vAlign attribute.
	 */
	public static final String TOP = "TOP";
	public static final String BOTTOM = "BOTTOM";
	public static final String MIDDLE = "MIDDLE";
	public static final String RIGHT =  "RIGHT";
	public static final String CENTER = "CENTER";
	public static final String LEFT = "LEFT";

	private String value = null;
	/**
	 * -1 in either dimension means getCodeHTML leaves that attribute out.
	 */
	private int height,
			    width;
	private String horizontalAlignment = null,
				   verticalAlignment = null;
	/**
	 * Either a String written verbatim, such as a named color, or a java.awt.Color turned into
	 * #rrggbb; getCodeHTML ignores any other type.
	 */
	private Object background = null;
	private Color borderColor = null;
	private Font font = null;
	private boolean isHeader;

	public Cell(String value) {
		this(value, false);
	}

	public Cell(String value, boolean isHeader) {
		// Width and height of -1 and null attributes leave the tag bare, so new Cell("x") renders
		// as <TD>x</TD>.
		this(value, isHeader, -1, -1, null, null, null, null);
	}

	public Cell(String value, boolean isHeader, int width, int height,
				String horizontalAlignment, String verticalAlignment,
				Object background, Color borderColor) {
		this.value = value;
		this.isHeader = isHeader;
		this.width = width;
		this.height = height;
		this.horizontalAlignment = horizontalAlignment;
		this.verticalAlignment = verticalAlignment;
		this.background = background;
		this.borderColor = borderColor;
	}

	/**
	 * Attribute values are appended without quotes. A null value is written as &nbsp; so the cell
	 * always has content.
	 */
	public String getCodeHTML() {
		StringBuffer codeHTML = new StringBuffer();
		/* tag iniziale */
		if (isHeader)
			codeHTML.append("<TH");
		else
			codeHTML.append("<TD");
		/* parametri */
		if (width != -1) codeHTML.append(" width=").append(width);
		if (height != -1) codeHTML.append(" height=").append(height);
		if (horizontalAlignment != null)
			codeHTML.append(" align=").append(horizontalAlignment);
		if (verticalAlignment != null)
			codeHTML.append(" vAlign=").append(verticalAlignment);
		// A Color such as (255, 0, 0) is rendered as bgColor=#ff0000 through
		// UtilitiesHTML.formatColor.
		if (background instanceof String)
			codeHTML.append(" bgColor=").append(background);
		else if (background instanceof Color)
			codeHTML.append(" bgColor=").append(UtilitiesHTML.formatColor((Color) background));
		if (borderColor != null)
			codeHTML.append(" borderColor=")
					.append(UtilitiesHTML.formatColor(borderColor));
		if (font != null)
			codeHTML.append(" style=").append(font.getCodeHTML());
		/* chiusura tag */
		codeHTML.append(">");
		/* aggiunge il valore */
		if (value != null)
			codeHTML.append(value);
		else codeHTML.append("&nbsp;");
		/* chiusura tag */
		if (isHeader)
			codeHTML.append("</TH>");
		else
			codeHTML.append("</TD>");
		return codeHTML.toString();
	}

	public void setBackground(Object background) {
		this.background = background;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void setHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setHorizontalAlignment(String horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public void setValign(String verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}

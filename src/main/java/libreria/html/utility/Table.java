/*
 * Renders a two-dimensional array as an HTML TABLE with an optional header row. Elements of
 * rowData and columnNames may be Strings or Cell objects. getCellAt and getCellHeaderAt replace a
 * String with a Cell in the array itself, so a caller can fetch a cell, style it, and have
 * getCodeHTML emit those changes later. getCodeHTML goes through the same accessors, so after
 * rendering every element is a Cell.
 */
package libreria.html.utility;

import java.awt.Color;

public class Table {

	private Object[][] rowData = (Object[][]) null;
	private Object[] columnNames = null;
	private int border,
				cellPadding,
				cellSpacing;
	private Color borderColor = null;
	private boolean formatCode;
	private String height = null,
				   width = null;
				   
	public Table(Object[][] rowData, Object[] columnNames) {
		// Defaults are border 1, no border color, width 100%, no height, and padding and spacing
		// of 0.
		this(rowData, columnNames, 1, null, "100%", null, 0, 0);
	}

	public Table(Object[][] rowData, Object[] columnNames, int border,
				 Color borderColor, String width, String height, int cellPadding,
				 int cellSpacing) {
		this.rowData = rowData;
		this.columnNames = columnNames;
		this.border = border;
		this.borderColor = borderColor;
		this.width = width;
		this.height = height;
		this.cellPadding = cellPadding;
		this.cellSpacing = cellSpacing;
		this.formatCode = false;
	}

	/**
	 * An element that is neither String nor Cell fails the cast with ClassCastException; a null
	 * element becomes a Cell with a null value, which renders as &nbsp;.
	 */
	public Cell getCellAt(int row, int column) {
		if (!(rowData[row][column] instanceof Cell))
			rowData[row][column] = new Cell((String) rowData[row][column]);
		return (Cell) rowData[row][column];
	}

	public Cell getCellHeaderAt(int index) {
		// With no header row there is nothing to convert.
		if (columnNames == null) return null;
		if (!(columnNames[index] instanceof Cell))
			columnNames[index] = new Cell((String) columnNames[index], true);
		return (Cell) columnNames[index];
	}

	public String getCodeHTML() {
		StringBuffer codeHTML = new StringBuffer();
		/* inizio tabella */
		codeHTML.append("<TABLE");
		/* aggiunge i parametri alla tabella */
		codeHTML.append(" border=").append(border);
		if (borderColor != null)
			codeHTML.append(" borderColor=")
					.append(UtilitiesHTML.formatColor(borderColor));
		if (width != null) codeHTML.append(" width=").append(width);
		if (height != null) codeHTML.append(" height=").append(height);
		// cellPadding and cellSpacing are always written, even when they are 0.
		codeHTML.append(" cellPadding=").append(cellPadding);
		codeHTML.append(" cellSpacing=").append(cellSpacing);
		/* chiusura tag inizio tabella */
		codeHTML.append(">");
		// With formatCode set, each row and cell goes on its own CRLF-terminated line, TR indented
		// one tab and cells two; otherwise the markup is a single line.
		codeHTML.append((formatCode) ? "\r\n" : "");
		/* riga header */
		if (columnNames != null) {
			codeHTML.append((formatCode) ? "\t" : "");
			codeHTML.append("<TR>");
			codeHTML.append( (formatCode) ? "\r\n" : "" );
			for (int index = 0; index < columnNames.length; index++) {
				codeHTML.append((formatCode) ? "\t\t" : "");
				codeHTML.append(getCellHeaderAt(index).getCodeHTML());
				codeHTML.append((formatCode) ? "\r\n" : "");
			}
			codeHTML.append((formatCode) ? "\t" : "");
			codeHTML.append("</TR>");
			codeHTML.append((formatCode) ? "\r\n" : "");
		}
		/* righe */
		for (int row = 0; row < rowData.length; row++) {
			codeHTML.append((formatCode) ? "\t" : "");
			codeHTML.append("<TR>");
			codeHTML.append((formatCode) ? "\r\n" : "");
			for (int column = 0; column < rowData[row].length; column++) {
				codeHTML.append((formatCode) ? "\t\t" : "");
				codeHTML.append(getCellAt(row, column).getCodeHTML());
				codeHTML.append((formatCode) ? "\r\n" : "");
			}
			codeHTML.append((formatCode) ? "\t" : "");
			codeHTML.append("</TR>");
			codeHTML.append((formatCode) ? "\r\n" : "");
		}
		/* chiusura tabella */
		codeHTML.append("</TABLE>");
		return codeHTML.toString();
	}

	public void setBorder(int border) {
		this.border = border;
	}

	public void setCellPadding(int cellPadding) {
		this.cellPadding = cellPadding;
	}

	public void setCellSpacing(int cellSpacing) {
		this.cellSpacing = cellSpacing;
	}

	public void setFormatCode(boolean formatCode) {
		this.formatCode = formatCode;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}

package it.netservice.jdevexpress.table;

import java.awt.Color;

/**
 * A highlight rule: rows whose field holds the value are painted in the colour. With the field
 * alone the rule matches rows whose field is "true", in the renderer's highlight yellow.
 */
public class HighlightRow {

    private String name;
    private String value;
    private Color color;

    public HighlightRow(String field) {
        this(field, "true", CellRenderer.COLOR_HIGHLIGHT);
    }

    public HighlightRow(String field, String value, Color color) {
        this.name = field;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Color getColor() {
        return color;
    }
}

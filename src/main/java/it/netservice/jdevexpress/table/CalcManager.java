/*
 * Describes five column aggregates (sum, average, minimum, maximum, count) through three static
 * lookup tables that the static initializer fills once: a short label, a display title and the
 * column types each aggregate accepts. Callers read them only through the static getters, keyed by
 * the enum constant.
 */
package it.netservice.jdevexpress.table;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalcManager {

    public enum Type {
        SUM, AVG, MIN, MAX, COUNT
    };

    static Map<Type, String> typeLabel = new HashMap<>();

    static Map<Type, String> typeTitle = new HashMap<>();

    /**
     * MIN and MAX accept DATE as well as the numeric types, SUM and AVG accept only INTEGER and
     * FLOAT, and COUNT accepts all five listed types.
     */
    static Map<Type, PropertyColumn.Type[]> typeAllowed = new HashMap<>();

    static {
        typeLabel.put(Type.SUM, ""); // nessun label viene mostrato
        typeLabel.put(Type.AVG, "media");
        typeLabel.put(Type.MIN, "min");
        typeLabel.put(Type.MAX, "max");
        typeLabel.put(Type.COUNT, "");

        typeTitle.put(Type.SUM, "Somma");
        typeTitle.put(Type.AVG, "Media");
        typeTitle.put(Type.MIN, "Minimo");
        typeTitle.put(Type.MAX, "Massimo");
        typeTitle.put(Type.COUNT, "Contatore");

        typeAllowed.put(Type.SUM,
                new PropertyColumn.Type[] { PropertyColumn.Type.INTEGER, PropertyColumn.Type.FLOAT });
        typeAllowed.put(Type.AVG,
                new PropertyColumn.Type[] { PropertyColumn.Type.INTEGER, PropertyColumn.Type.FLOAT });
        typeAllowed.put(Type.MIN,
                new PropertyColumn.Type[] { PropertyColumn.Type.INTEGER, PropertyColumn.Type.FLOAT, PropertyColumn.Type.DATE });
        typeAllowed.put(Type.MAX,
                new PropertyColumn.Type[] { PropertyColumn.Type.INTEGER, PropertyColumn.Type.FLOAT, PropertyColumn.Type.DATE });
        typeAllowed.put(Type.COUNT, new PropertyColumn.Type[] { PropertyColumn.Type.STRING, PropertyColumn.Type.INTEGER,
                PropertyColumn.Type.FLOAT, PropertyColumn.Type.DATE, PropertyColumn.Type.BOOLEAN });
    }

    public static String getTypeLabel(Type type) {
        return typeLabel.get(type);
    }

    public static String getTypeTitle(Type type) {
        return typeTitle.get(type);
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes the table for every
     * later caller.
     */
    public static PropertyColumn.Type[] getTypeAllowed(Type type) {
        return typeAllowed.get(type);
    }

    /**
     * Arrays.asList wraps that same array without copying, so the list has a fixed size and set
     * writes through to the shared table.
     */
    public static List<PropertyColumn.Type> getTypeAllowedAsList(Type type) {
        return Arrays.asList(typeAllowed.get(type));
    }

}

/*
 * Holds one named cell value as a raw string plus a type tag from a fixed set. Values are never
 * parsed here: comparators and converters elsewhere in the package read the tag to decide how to
 * interpret the string. Helpers map the tag to and from lowercase names and classify it as number,
 * date, string or boolean.
 */
package it.netservice.jdevexpress.data;

/** 
 * questa classe rappresenta una coppia strutturata nome/valore/tipo
 * normalmente i suoi dati sono "raw" ossia indipendenti dalle specifiche di una 
 * particolare interfaccia o meglio rappresentazione.
 * quindi non necessitano conversioni di formato e di fatto sono il formato di base
 * di RowData
 */
public class CellData {

    public enum Type {
        STRING,
        DATE,
        INTEGER,
        LONG,
        FLOAT,
        DOUBLE,
        BOOLEAN
    }
    
    /**
     * Matching is exact and case-sensitive on lowercase names, so anything else, including
     * "String" or null, falls back to STRING.
     */
    public static Type getTypeFromString(String tipo){
        if("string".equals(tipo)) return Type.STRING;
        if("date".equals(tipo)) return Type.DATE;
        if("integer".equals(tipo)) return Type.INTEGER;
        if("long".equals(tipo)) return Type.LONG;
        if("float".equals(tipo)) return Type.FLOAT;
        if("double".equals(tipo)) return Type.DOUBLE;
        if("boolean".equals(tipo)) return Type.BOOLEAN;
        return Type.STRING;
    }
    
    private String name; // nome
  
    private String value; // valore

    private Type   type; // tipo

    /**
     * Starts with an empty name and a null value, so toString returns null until a value is set.
     */
    public CellData() {
        this.name  = "";
        this.value = null;
        this.type  = Type.STRING;
    }
    
    /**
     * Copies the three fields of another cell; the argument must not be null.
     */
    public CellData(CellData cell){
        this.name = cell.name;
        this.value = cell.value;
        this.type = cell.type;
    }
    public CellData(String name, String value, String type) {
        this.name  = name;
        this.value = value;
        this.type  = getTypeFromString(type);
    }

    public CellData(String name, String value, Type type) {
        this.name  = name;
        this.value = value;
        this.type  = type;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Returns the enum name in lowercase, e.g. DOUBLE gives "double", which getTypeFromString and
     * ParamType.decodeType both map back to the same type.
     */
    public String getType() {
        return type.toString().toLowerCase();
    }
    
    public void setType(String type) {
        this.type = getTypeFromString(type);
    }

    public Type getTypeEnum() {
        return type;
    }
    
    public void setTypeEnum(Type type) {
        this.type = type;
    }
    
    public boolean isBoolean(){
        return type==Type.BOOLEAN;
    }

    public boolean isDate(){
        return type==Type.DATE;
    }
    
    public boolean isString(){
        return type==Type.STRING;
    }

    public boolean isNumber(){
        return type==Type.INTEGER || type==Type.LONG ||
                type==Type.FLOAT || type==Type.DOUBLE;
    }
    
    public boolean isDecimalNumber(){
        return type==Type.FLOAT || type==Type.DOUBLE;
    }
    
    public String toString(){
        return value;
    }
}

/*
 * Describes one table column as a map of named attributes: field name, header text, width,
 * optional lookup source, date format, generic lookup map, colour and type. Every constructor
 * delegates to the nine-argument one, which stores all built-in attributes under lower-case keys,
 * nulls included, and the typed getters cast them back. Any extra attributes go through
 * setProperty and getProperty, which upper-case their keys.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.data.ResultManager;
import it.netservice.jdevexpress.util.DateUtil;

import java.util.HashMap;

public class PropertyColumn {

    public static enum Type { STRING, DATE, INTEGER, FLOAT, BOOLEAN};

    /**
     * Built-in attributes use lower-case keys while setProperty and getProperty upper-case theirs,
     * so getProperty("text") looks up "TEXT" and never sees the header text.
     */
    private java.util.Map<String,Object> property = new HashMap<String,Object>();

    
    public PropertyColumn(String fieldname, int width, String text) {
      this(fieldname, width, text,null,null,null,null,null,null);      
    }

    
    public PropertyColumn(String fieldname, int width, String text, java.util.Map genericLookupMap) {
      this(fieldname, width, text,null,null,null,null,genericLookupMap,null);      
    }
    
    public PropertyColumn(String fieldname, int width, String text, java.awt.Color color) {
      this(fieldname, width, text,null,null,null,null,null,color);      
    }
    public PropertyColumn(String fieldname, int width, String text, java.text.DateFormat dateFormat) {
      this(fieldname, width, text,null,null,null,dateFormat,null,null);  
      // Only this constructor sets a type; with the others getType returns null until setType is
      // called.
      setType(Type.DATE);
    }

    
    public PropertyColumn(String fieldname, int width, String text, ResultManager lookupData, String keyLookupData, String descLookupData) {
      this(fieldname, width, text,lookupData,keyLookupData,descLookupData,null,null,null);
    }

    
    public PropertyColumn(String fieldname, int width, String text, ResultManager lookupData, String keyLookupData, String descLookupData, java.text.DateFormat dateFormat, java.util.Map genericLookupMap, java.awt.Color color) {
        property.put("text", text);
        property.put("fieldname", fieldname);
        property.put("width", new Integer(width) );
        property.put("lookupdata", lookupData );
        property.put("keylookupdata", keyLookupData );
        property.put("desclookupdata", descLookupData );
        property.put("dateformat", dateFormat);
        property.put("genericlookupmap", genericLookupMap);
        property.put("color", color);
    }

    //-------------------------------------------------------------------------
    public String getText() {
        return (String)property.get("text");
    }

    public void setText(String text) {
        property.put("text", text);
    }

    //-------------------------------------------------------------------------
    public String getFieldName() {
        return (String)property.get("fieldname");
    }

    public void setFieldName(String fieldname) {
        property.put("fieldname", fieldname);
    }

    //-------------------------------------------------------------------------
    public int getWidth() {
        // The cast holds because only the constructor and setWidth write the lower-case "width"
        // key, and both store an Integer; setProperty cannot reach it since it upper-cases keys.
        return ((Integer)property.get("width")).intValue();
    }

    public void setWidth(int width) {
        property.put("width", new Integer(width) );
    }
    
    //-------------------------------------------------------------------------
    public java.text.DateFormat getDateFormat() {
      java.text.DateFormat df = (java.text.DateFormat)property.get("dateformat");
      // A null stored format, as left by every constructor without a DateFormat, is replaced by
      // DateUtil's default on each call.
      return (df==null)?DateUtil.getDateFormat():df;
    }

    public void setDateFormat(java.text.DateFormat dateFormat) {
        property.put("dateformat", dateFormat);
    }
    
    //------------------------------------------------------------------------
    public ResultManager getLookupData(){
      return (ResultManager)property.get("lookupdata");
    }
    
    public String getKeyLookupData(){
      return (String)property.get("keylookupdata");
    }
    
    public String getDescLookupData(){
      return (String)property.get("desclookupdata");
    }
    
    public java.util.Map getLookupMap(){
      return (java.util.Map)property.get("genericlookupmap");
    }

    //-------------------------------------------------------------------------
    public java.awt.Color getColor(){
      return (java.awt.Color)property.get("color");
    }
    
    public void setColor(java.awt.Color color){
        property.put("color", color);
    }
    
    //------------------------------------------------------------------------
    public void setType(Type type){
        property.put("type", type);
    }
    
    public Type getType(){
        return (Type)property.get("type");
    }

    //-------------------------------------------------------------------------
    public void setProperty(String key, Object obj){
        // Only the exact key "TOTALE" with a String value is turned into CalcManager.Type.SUM, so
        // setProperty("totale", "x") stores "x" under TOTALE unchanged.
        if ("TOTALE".equals(key) && obj instanceof String)
          obj=CalcManager.Type.SUM;
        
        property.put(key.toUpperCase(), obj);
    }
    
    public Object getProperty(String key) {
        return property.get(key.toUpperCase());
    }
    
    //-------------------------------------------------------------------------
    public static PropertyColumn find(PropertyColumn[] columns, String fieldName) {
        // Matching ignores case and returns the first column whose field name matches; a null
        // array or name, or no match, gives null.
        if (columns==null || fieldName == null) 
            return null;

        for (PropertyColumn pc : columns)
            if (fieldName.equalsIgnoreCase(pc.getFieldName())) return pc;

        return null;
    }


}

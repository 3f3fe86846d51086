/*
 * Defines integer codes for parameter types and a small holder of a key, a type code and an
 * untyped value. Decoders turn a type name or a CellData.Type into one of those codes.
 */
package it.netservice.jdevexpress.data;

public class ParamType  {
    public static final int STRING  = 1;
    public static final int INTEGER = 2;
    public static final int DATE    = 3;
    public static final int BINARY  = 4;
    public static final int FLOAT   = 5;
    public static final int DOUBLE  = 6;
    public static final int BOOLEAN = 7;
    public static final int LONG    = 8;
    
    private String key;
    private int    type;
    private Object value;
    
    public ParamType(String key,int type,Object value){
      this.key   = key;
      this.type  = type;
      this.value = value;
    }
    
    public String getKey(){
      return this.key;
    }
    
    public int getType(){
      return this.type;
    }
    
    public Object getValue(){
      return this.value;
    }
    
    /**
     * Names are matched ignoring case, so "Integer" and "integer" both give INTEGER. Unknown names
     * give -1, and a null name throws NullPointerException.
     */
    public static int decodeType(String type){
      if(type.compareToIgnoreCase("string")==0)  return STRING;
      if(type.compareToIgnoreCase("integer")==0) return INTEGER;
      if(type.compareToIgnoreCase("date")==0)    return DATE;
      if(type.compareToIgnoreCase("binary")==0)  return BINARY;
      if(type.compareToIgnoreCase("float")==0)   return FLOAT;
      if(type.compareToIgnoreCase("double")==0)  return DOUBLE;
      if(type.compareToIgnoreCase("boolean")==0) return BOOLEAN;
      if(type.compareToIgnoreCase("long")==0)    return LONG;
      return -1;
    }
    
    /**
     * CellData.Type has no binary member, so this never returns BINARY; a null argument gives -1.
     */
    public static int decodeType(CellData.Type type){
        if(type==CellData.Type.STRING)  return STRING;
        if(type==CellData.Type.INTEGER) return INTEGER;
        if(type==CellData.Type.DATE)    return DATE;
        if(type==CellData.Type.FLOAT)   return FLOAT;
        if(type==CellData.Type.DOUBLE)  return DOUBLE;
        if(type==CellData.Type.BOOLEAN) return BOOLEAN;
        if(type==CellData.Type.LONG)    return LONG;
        return -1;
      }
    
    
}

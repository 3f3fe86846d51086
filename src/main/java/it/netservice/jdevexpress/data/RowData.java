package it.netservice.jdevexpress.data;

import it.netservice.jdevexpress.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * A row of named cells. The map gives lookup by uppercase name and the list keeps field order;
 * both hold the same CellData objects. It can also hold named lists of child rows.
 */
public class RowData {

	private static final Logger logger = Logger.getLogger(RowData.class);

	/** dati contenuti  */
	private Map<String,CellData> fields = null;
	
	/** lista semplice contenente gli stessi campi contenuti in fields ma con una 
	  * struttura piu adeguata per le liste */
	
	private List<CellData> fieldsList = null;
	
	/** sottodocumenti (liste di documenti) */
    private Map<String,List<RowData>> subRows = null;
    private Object userObject = null;
    
	public RowData(){
		// i campi sono aggiunti nel HashMap senza un ordine logico (il valore della chiave determina l'ordine nel HashMap)
		// pertanto utiliziamo una lista per mantenere l'ordine dei campi
		fields = new HashMap<String,CellData>();
		// Every set_value overload adds a new cell to both collections, keeping them in step.
		this.fieldsList = new ArrayList<CellData>();
	}
    
    
    
    
    public void setUserObject(Object obj){
    	this.userObject = obj;
    }
    
    public Object getUserObject(){
    	return this.userObject;
    }
    
    /**
     * Shares rather than copies: afterwards both rows use the same map, list and child lists, so a
     * change through one shows in the other.
     */
    public void assign(RowData copia){
    	this.fields = copia.fields;
    	this.subRows = copia.subRows;
    	this.fieldsList = copia.fieldsList;
    	this.userObject = copia.userObject;
    }
    
    /** 
     * verifica se il campo @fieldName è presente nel documento
     * @param fieldName nome del campo
     * @return true se il campo è presente nel documento
     */
    public boolean containField(String fieldName){
        // Names are stored uppercase, so lookups ignore case. A null name throws.
        return fields.containsKey(fieldName.toUpperCase());
    }
       
    /**
     * setta/aggiunge valore di un campo stringa
     * @param fieldName nome di campo
     * @param value valore del campo
     */
    public void set_value(String fieldName, String value){
    	// A new cell gets type STRING ("String" falls back to it). An existing cell keeps its type
    	// and only its value changes.
    	fieldName = fieldName.toUpperCase();
    	CellData nvt = fields.get(fieldName);
    	
    	// come evitare fields nella lista non presente nella mappa?!?!
    	if(nvt==null){
    		nvt = new CellData();
    		nvt.setName(fieldName);
    		nvt.setType("String");
    		fields.put(fieldName, nvt);
    		fieldsList.add(nvt);
    	}
    	
    	nvt.setValue(value);
    }
    
    /**
     * setta/aggiunge valore di un campo generico di tipo indicato
     * @param fieldName nome di campo
     * @param value valore del campo
     */
    public void set_value(String fieldName, String value, String type){
    	set_value(fieldName, value, CellData.getTypeFromString(type));
    }
    
    /**
     * setta/aggiunge valore di un campo generico di tipo indicato
     * @param fieldName nome di campo
     * @param value valore del campo
     */
    public void set_value(String fieldName, String value, CellData.Type type){
    	fieldName = fieldName.toUpperCase();
    	CellData nvt = fields.get(fieldName);
    	// come evitare fields nella lista non presente nella mappa?!?!
    	if(nvt==null){
    		nvt = new CellData();
    		nvt.setName(fieldName);
    		fields.put(fieldName, nvt);
    		fieldsList.add(nvt);
    	}
    	// Unlike the other overloads, this one overwrites the type of an existing cell too.
    	nvt.setTypeEnum(type);
    	nvt.setValue(value);
    }
    
    /**
     * setta/aggiunge valore di un campo booleano
     * @param fieldName nome di campo
     * @param value valore del campo
     */
    public void set_value(String fieldName, boolean value){
    	fieldName = fieldName.toUpperCase();
    	CellData nvt = fields.get(fieldName);
    	// come evitare fields nella lista non presente nella mappa?!?!
    	if(nvt==null){
    		nvt = new CellData();
    		nvt.setName(fieldName);
    		nvt.setTypeEnum(CellData.Type.BOOLEAN);
    		fields.put(fieldName, nvt);
    		fieldsList.add(nvt);
    	}
    	// The type is set only when the cell is created; the value is stored as "true" or "false".
    	nvt.setValue(Boolean.toString(value));
    }
    
    /**
     * setta/aggiunge valore di un campo intero
     * @param fieldName nome di campo
     * @param value valore del campo
     */
    public void set_value(String fieldName, int value){
    	    fieldName = fieldName.toUpperCase();
    	CellData nvt = fields.get(fieldName);
    	// come evitare fields nella lista non presente nella mappa?!?!
    	if(nvt==null){
    		nvt = new CellData();
    		nvt.setName(fieldName);
    		nvt.setTypeEnum(CellData.Type.INTEGER);
    		fields.put(fieldName, nvt);
    		fieldsList.add(nvt);
    	}
     // Stored as decimal text, e.g. 42 becomes "42".
     nvt.setValue(Integer.toString(value));
    }
    
    /**
     * setta/aggiunge valore di un campo decimale
     * @param fieldName nome di campo
     * @param value valore del campo
     */
    public void set_value(String fieldName, double value){
	    fieldName = fieldName.toUpperCase();
	    CellData nvt = fields.get(fieldName);
	// come evitare fields nella lista non presente nella mappa?!?!
	   	if(nvt==null){
	   		nvt = new CellData();
	   		nvt.setName(fieldName);
	   		// A double creates a FLOAT cell, stored by Double.toString, e.g. 1.5 gives "1.5" and
	   		// 1e7 gives "1.0E7".
	   		nvt.setTypeEnum(CellData.Type.FLOAT);
	   		fields.put(fieldName, nvt);
	   		fieldsList.add(nvt);
	   	}
    	nvt.setValue(Double.toString(value));
    }
    
    /**
     * setta/aggiunge valore di un campo date
     * @param fieldName nome di campo
     * @param value valore del campo
     */
    public void set_value(String fieldName, Date value){
	    fieldName = fieldName.toUpperCase();
	    CellData nvt = fields.get(fieldName);
		// come evitare fields nella lista non presente nella mappa?!?!
		if(nvt==null){
			nvt = new CellData();
			nvt.setName(fieldName);
			nvt.setTypeEnum(CellData.Type.DATE);
			fields.put(fieldName, nvt);
			fieldsList.add(nvt);
		}
	
		// A null date stores a null value.
		nvt.setValue(value==null?null:DateUtil.dateToStringQB(value));
    }

    /**
     * ritorna l'iteratore dei campi contenuti nel RowData
     * @return Iteator
     */
    public Iterator getIterator(){
        return fieldsList.iterator();
    }
    
    public int getFieldCount(){
    	return fieldsList.size();
    }
    
    /**
     * ritrna la proprietà della riga
     * @return CellData
     */
	public CellData getProperty(int i){
			// Indexes follow the order fields were first set; ResultManager uses index 0 as the
			// row key.
			return fieldsList.get(i);
	}
    
	/**
	 * ritorna il campo il cui nome è @fieldName
	 * @param fieldName
	 * @return
	 */
    public CellData getProperty(String fieldName){
    	fieldName = fieldName.toUpperCase();
    	return fields.get(fieldName);
    }
    
    /**
     * ritorna il valore di un campo stringa <code>fieldName</code>
     * @param fieldName
     * @return
     */
    public String get_value(String fieldName){
    	// A missing field and any exception both give null.
    	try {
    		CellData nvt = getProperty(fieldName);
    		return nvt == null ? null : nvt.getValue();
    	}catch(Exception ex){
    		logger.error("error",ex);
    		return null;
    	}
    }
    
    /**
     *  ritorna il valore di un campo dati (tipizzato) <code>fieldName</code>
     * @param fieldName
     * @return
     */
    public Date get_dataValue(String fieldName){
    	fieldName = fieldName.toUpperCase();
    	CellData nvt = fields.get(fieldName);
    	if(nvt==null){
    		return null;
    	}
    	return DateUtil.qbStringToDate(nvt.getValue());
    }
    
    /**
     * ritorna il valore di un campo booleano <code>fieldName</code>
     * @param fieldName
     * @return
     */
    public boolean get_booleanValue(String fieldName){
    	try {
    		CellData nvt = getProperty(fieldName);
    		// Only exact lowercase "true" counts as true. A null value throws inside the try and
    		// gives false.
    		return nvt == null ? false : nvt.getValue().equals("true");
    	}catch(Exception ex){
    		logger.error("error",ex);
    		return false;
    	}
    }

	public String get_value(String subDocument,String fieldName) throws Exception{
		return get_value(subDocument, fieldName,0);
	}
    
	public String get_value(String subDocument,String fieldName,int row) throws Exception{
        // Gives "" when no child list exists or it is empty, but null when the child row lacks the
        // field. An index past the end throws.
        String result = "";

        if(subRows!=null){
    		List<RowData> subRowList = subRows.get(subDocument);
    	    if(subRowList!=null && subRowList.size()>0){
    	    	RowData row2 = subRowList.get(row);
    	    	result = row2.get_value(fieldName);
    	    }
    	}

        return result;
    }
	

	public int getSubRowsCount(String subDocument){
		if(this.subRows!=null){
    		List<RowData> subRowList = subRows.get(subDocument);
			return subRowList==null?0:subRowList.size();
    	}
		return 0;
	}
	
    
    public void removeSubRows(String subDocument){
    	if(this.subRows!=null){
    		this.subRows.remove(subDocument);
    	}
    	
    }
    
    public void addSubRow(String subDocument,RowData row){

    	if(subRows==null){
    		subRows = new HashMap<>();
    	}

    	List<RowData> subRowList = subRows.get(subDocument);
        
        if(subRowList==null){
        	subRowList = new ArrayList<>();
        	subRows.put(subDocument, subRowList);
        }
        // Child rows keep their insertion order.
        subRowList.add(row);
    }
    
    public RowData getSubRow(String subDocument,int row){
    	if(subRows!=null){
        	List<RowData> subRowList = subRows.get(subDocument);
            return subRowList==null?null:subRowList.get(row);
    	}
    	return null;
    	
    }
    
    public Set<String> getSubRows() throws Exception{
    	// Returns the live key set, or null when no child row was ever added.
    	return subRows!=null?subRows.keySet():null;
    }
    
    public List<RowData> getSubRows(String subDocument) throws Exception{
    	return subRows!=null?subRows.get(subDocument):null;
    }
}

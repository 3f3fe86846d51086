package it.netservice.jdevexpress.data;

import it.netservice.jdevexpress.util.DateUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Keeps rows in load order and in the current sort order, plus a map by key. Subclasses load the
 * data through getPageData.
 */
public abstract class ResultManager {

    private static Logger log = Logger.getLogger(ResultManager.class);

    /** elenco originale dei dati, esattamente come sono stati letti dalla fonte
     * se del caso (lista paginata) vengono cumulati di volta in volta i dati
    */  
    private List<RowData> originalDocList;
	
    /** elenco dei dati, attualmente ordinati come richiesto dall'utente (la sequenza dipende
     * dall'ultimo ordinamento richiesto dall'utente
     */
    private List<RowData> sortedDocList;
    
    /**
     * Keyed by the value of each row's first field. When rows share that value, only the last one
     * added stays in the map.
     */
    private Map<String, RowData> docMap;
	
    private List<String> addedField;
	
	private int totalRowAvailable;
	
    
    protected boolean paged;
    
	private int pageNo = -1;
			
	/**
	 * Static, so the page size is shared by every ResultManager.
	 */
	private static int pageSize = 50;
	
	/**
	 * Zero is ignored and the previous size kept; negative sizes are accepted.
	 */
	public static void setPageSize(int size){
		if(size!=0){
		pageSize = size;
		}
	}
	
	public static int getPageSize(){
		return pageSize;
	}

    
    /** crea un nuovo {@code ResultManager}
	*  @param paged {@code true} se i dati vengono caricati a pagine
	*/ 
    public ResultManager(boolean paged) {
		this.paged = paged;
		init();
	}
	
    /**
     * Sets page 0 and empties both lists, the map and the counter. addedField is not reset.
     */
    protected void init(){
		pageNo = 0;
		this.originalDocList = new LinkedList<>();
		this.sortedDocList = new LinkedList<>();
		this.docMap = new HashMap<>();
		this.totalRowAvailable = 0;
    	
    }
    
	/**
	 *  carica la pagina di dati indicata; l'implementazione dipende dal tipo di
	 *  ResultManager (query al database, lettura xml, ...)
	 * @param pageIndex indice del datase da caricare (0 = dati iniziali)
	 * @throws Exception
	 */
    public abstract void getPageData(int pageIndex) throws Exception; 
    
    /**
     * Increments before loading, so the first call after init loads page 1.
     */
    public void fetchNextPage() throws Exception{
        pageNo++;
    	getPageData(pageNo);
    }
    
    
	/** indica se il ResultManager gestisce la paginazione ossia
	 * se posso chiedere un'altra pagina al ResultManager (next page)
	 */
	public boolean isPaged(){return this.paged;}
	
	public int getTotalRowAvailable(){
		return this.totalRowAvailable;
	}
	
	protected void setTotalRowAvailable(int totalRowAvailable){
		this.totalRowAvailable = totalRowAvailable;
	}
	
	/**
	 * Counts only the rows held in memory, which can be fewer than getTotalRowAvailable.
	 */
	public int getTotalRowFetched(){
		return sortedDocList.size();
	}
	
	
    
    /**
     * Returns the live sorted list. Changes made through it bypass originalDocList, docMap and the
     * counter.
     */
    public List<RowData> getDataList(){
        return this.sortedDocList;
    }

    public int indexOf(RowData rd){
    	return sortedDocList.indexOf(rd);
    }
    
	/**
	 *  ritorna l'i-esimo documento dell'elenco nell'ordinamento corrente
	 * @param i  indice relativo dell'elenco (da 0..x)
	 * @return oggetto {@code RowData} che rappresenta il documento
	 */
	public RowData getRow(int i) {
		return sortedDocList.get(i);
	}
	
	/**
	 * ritorna il documento individuato dalla chiave ("primary key")
	 * @param key valore della chiave
	 * @return oggetto {@code RowData} che rappresenta il documento
	 */
	public RowData getKey(String key) {
		return docMap.get(key);
	}

	public void insertRow(RowData row){
		add(row);
	}
	
	public void removeRow(RowData row){
		remove(row);
	}
	/**
	 * aggiunge un documento alla fine della lista
	 * @param nuovo documento da aggiungere
	 */
	public void add(RowData row) {
		// The row must have at least one field, because its first field's value becomes the map
		// key.
		originalDocList.add(row);
		sortedDocList.add(row);
		docMap.put(row.getProperty(0).getValue(), row);
		if(addedField!=null){
			for(int j = 0;j < addedField.size(); j++){
				// Fields added earlier with addField are created on the new row with a null value.
				row.set_value(addedField.get(j), (String)null);
			}
		}
		totalRowAvailable++;
	}

	public void remove(RowData row) {
		// The counter is decremented even when the row was not in the lists.
		originalDocList.remove(row);
		sortedDocList.remove(row);
		// la mappa è indicizzata per valore del primo campo
		if(row != null && row.getFieldCount() > 0){
			docMap.remove(row.getProperty(0).getValue());
		}
		totalRowAvailable--;
	}
	
	/**
	 * aggiunge il documento alla fine della lista (la posizione viene ignorata)
	 * @param nuovo documento da inserire
	 * @param posizione (ignorata)
	 */
	@Deprecated
	public void insertDocumentAt(RowData row, int index) {
		// lo inserisce comunque solo alla fine ossia quando lo riordina lo rimette
		// in ordine
		insertRow(row);
	}
	
	/**
	 * elimina il documento nella posizione (0..x) (shift up di un documento)
	 * @param pos indice dell'elemento da eliminare
	 */ 
	public RowData removeRowAt(int pos) {
		// pos follows the current sort order, not the load order.
		RowData row = sortedDocList.get(pos);
		remove(row);
		return row;
	}
    
 	public void addField(String fieldName){
			addField(fieldName, "string");
	}
	
	public void addField(String fieldName, String fieldType){
    	for(int i = 0;i < this.sortedDocList.size(); i++){
    		RowData row = this.sortedDocList.get(i);
    		// Each existing row gets the field with a default: false for boolean, 0 for integer,
    		// and null for string, date or any other type.
    		if("string".equalsIgnoreCase(fieldType))
    			row.set_value(fieldName, (String)null);
    		else
    		if("date".equalsIgnoreCase(fieldType))
    			row.set_value(fieldName, (Date)null); 
    		else
    		if("boolean".equalsIgnoreCase(fieldType))
    			row.set_value(fieldName, false);
    		else
    		if("integer".equalsIgnoreCase(fieldType))
    			row.set_value(fieldName, 0);
    		else
    			row.set_value(fieldName, (String)null);
    	}
    	if(addedField == null){
    		addedField = new LinkedList<>();
    	}
    	addedField.add(fieldName);
	}
	
	public List getAddedFields(){
		return addedField;
	}
	
	/**
	 * Only the first row is checked, and an empty list gives false.
	 */
	public boolean containField(String fieldName){
		if(this.sortedDocList.size()>0){
			RowData row = this.sortedDocList.get(0);
			return row.containField(fieldName);
		}else 
			return false;
	}
	
	public static Date getDataValue(CellData nvt) throws Exception{
		return DateUtil.qbStringToDate(nvt.getValue());
	}

	
	/**
	 * Fixed '.' decimal and ',' grouping separators make parsing independent of the default
	 * locale, e.g. "1,234.50" parses to 1234.5.
	 */
	static DecimalFormat nFormat = new DecimalFormat("#,###,###,##0.00");
	
	static {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		symbols.setGroupingSeparator(',');
		nFormat.setDecimalFormatSymbols(symbols);
	}


	/**
	 * Converts a cell's text to a typed value. Parse failures give zero or FALSE. STRING and
	 * BINARY give "" for null. A type with no code gives null.
	 */
	public static Object toObject(CellData nvt){
		Object result=null;

			switch(ParamType.decodeType(nvt.getTypeEnum())){
				case ParamType.DATE:
					result = DateUtil.qbStringToDate(nvt.getValue());
					break;
				case ParamType.INTEGER:
					try{
						result = new Integer(nvt.getValue());
					}catch(Exception ex){
						result = new Integer(0);
					}
					break;
				case ParamType.FLOAT:
					try{
						// DecimalFormat.parse returns a Long when the value is whole and a Double
						// otherwise, never a Float.
						result = nFormat.parse(nvt.getValue());
					}catch(Exception ex){
						result = new Float(0);
					}
					break;
				case ParamType.DOUBLE:
					try{
						result = nFormat.parse(nvt.getValue());
					}catch(Exception ex){
						result = new Double(0);
					}
					break;
				case ParamType.LONG:
					try{
						result = new Long(nvt.getValue());
					}catch(Exception ex){
						result = new Long(0);
					}
					break;
				case ParamType.BOOLEAN:
					try{
						// Only "true", in any case, gives true; null and any other text give
						// false.
						result = new Boolean(nvt.getValue());
					}catch(Exception ex){
						result = Boolean.FALSE;
					}
					break;
				case ParamType.BINARY:
				case ParamType.STRING:	
					result = (nvt.getValue()!=null?nvt.getValue():"");
					break;
				default:
					break;
			}
		return result;

	}
	
	/**
	 * 	ripristina l'ordinamento originale (quello precedente all'ultimo ordinamento per campo)
	 */
	public void restoreOriginalSort(){
		// Rebuilds the sorted list from load order. Rows added since loading appear in insertion
		// order.
		this.sortedDocList.clear();
		this.sortedDocList.addAll(originalDocList);		
	}
	
    /**
     * Always ascending. Collections.sort is stable, so equal keys keep their current relative
     * order.
     */
    public void sortByField(String fieldName){
		RowDataComparator<RowData> rtc = new RowDataComparator<RowData>();
		rtc.setSortProperty(fieldName);
		Collections.sort(sortedDocList, rtc);    	
    }

}

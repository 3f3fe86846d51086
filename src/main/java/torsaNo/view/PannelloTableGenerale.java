package torsaNo.view;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import libreria.table.view.MyTable;

import torsaNo.view.dialog.DialogInserimento;

/**
 * Table with buttons to add, remove and edit rows, whose values come from the DialogInserimento
 * given to setDialog. Cells are read back with a cast to String, so every value put in the model
 * must be a String or null.
 */
public class PannelloTableGenerale extends JPanel {
    private JScrollPane ivjScrollPaneTable = null;
    private MyTable ivjTable = null;
    private JButton ivjButtonNuovo = null;
    private JPanel ivjPanelButton = null;
    private DialogInserimento dialog = null;
    private JButton ivjButtonElimina = null;
    private JButton ivjButtonModifica = null;
	private String[] nomiCampi = null;
    private boolean obbligatorio=false;	

public PannelloTableGenerale() {
	super();
	initialize();
    // Nuovo and Elimina stay enabled; only Modifica starts disabled. Without a dialog, Nuovo and
    // Modifica change nothing.
    getButtonModifica().setEnabled(false);
}

public PannelloTableGenerale(String tipoCampi) {
    super();
    initialize();
    // This form leaves all three buttons enabled.
    getButtonNuovo().setEnabled(true);
    getButtonModifica().setEnabled(true);
    getButtonElimina().setEnabled(true);
}


/**
 * Convertitore di un vettore di stringhe in una HashMap. 
 * @return java.util.HashMap
 * @param value [] java.lang.String
 */
private HashMap arrayToHashMap(String value []) {
    if(dialog!=null){
        HashMap hashMap = new HashMap();
  
        // value must have at least getNumeroCampi() entries, or this throws
        // ArrayIndexOutOfBoundsException. Rows read by getRiga have one entry per column, which
        // matches after setDialog.
        for (int i = 0; i < dialog.getNumeroCampi(); i++) {
          
          hashMap.put(dialog.getNomeCampo(i) , value[i]);
        }
        return hashMap;
    }else
        return null;
}

public void buttonElimina_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

    int index = getTable().getSelectedRow();
    if(index>-1){
       ((DefaultTableModel) getTable().getModel()).removeRow(index);
       // After removal the selection moves to the last row, not to the neighbour of the removed
       // one.
       getTable().getSelectionModel().setSelectionInterval(getTable().getRowCount()-1, getTable().getRowCount()-1);
       getTable().aggiornaLarghezzaColonne();
    }
}

public void buttonModifica_ActionPerformed(java.awt.event.ActionEvent actionEvent) {

    int index = getTable().getSelectedRow();
    if(index>-1){
        // The dialog opens pre-filled with the selected row, and riga[i] then goes into column i.
        String riga []= getRigaInputDialog(this.getRiga(index));
        if(riga!=null && riga.length>0){
            for (int i = 0; i < riga.length; i++) {
                ((DefaultTableModel) getTable().getModel()).setValueAt(riga[i], index, i);
            }
            getTable().aggiornaLarghezzaColonne();
        }
    }
}

public void buttonNuovo_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
    
    String riga []= getRigaInputDialog();
    if(riga!=null && riga.length>0){
   
        ((DefaultTableModel) getTable().getModel()).addRow(riga);
        getTable().getSelectionModel().setSelectionInterval(getTable().getRowCount()-1, getTable().getRowCount()-1);
        getTable().aggiornaLarghezzaColonne();
    }
}


private void connEtoC1(java.awt.event.ActionEvent arg1) {
    // Any Throwable from the handler is printed instead of being passed on to the event dispatch
    // thread.
    try {
        this.buttonNuovo_ActionPerformed(arg1);
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
}


private void connEtoC2(java.awt.event.ActionEvent arg1) {
    try {
        this.buttonElimina_ActionPerformed(arg1);
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
}


private void connEtoC3(java.awt.event.ActionEvent arg1) {
    try {
        this.buttonModifica_ActionPerformed(arg1);
    } catch (Throwable ivjExc) {
        handleException(ivjExc);
    }
}


/**
 * Return the ButtonElimina property value.
 * @return javax.swing.JButton
 */
private JButton getButtonElimina() {
	if (ivjButtonElimina == null) {
		try {
			ivjButtonElimina = new javax.swing.JButton();
			ivjButtonElimina.setName("ButtonElimina");
			ivjButtonElimina.setPreferredSize(new java.awt.Dimension(83, 25));
			ivjButtonElimina.setText("Elimina");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonElimina;
}
/**
 * Return the ButtonModifica property value.
 * @return javax.swing.JButton
 */
private JButton getButtonModifica() {
	if (ivjButtonModifica == null) {
		try {
			ivjButtonModifica = new javax.swing.JButton();
			ivjButtonModifica.setName("ButtonModifica");
			ivjButtonModifica.setText("Modifica");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonModifica;
}
/**
 * Return the ButtonNuovo property value.
 * @return javax.swing.JButton
 */
private JButton getButtonNuovo() {
	if (ivjButtonNuovo == null) {
		try {
			ivjButtonNuovo = new javax.swing.JButton();
			ivjButtonNuovo.setName("ButtonNuovo");
			ivjButtonNuovo.setPreferredSize(new java.awt.Dimension(83, 25));
			ivjButtonNuovo.setText("Nuovo");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonNuovo;
}
/**
 * Metodo che restituisce i nomi delle intestazioni
 * @return java.lang.String
 */
private String[] getNomiColonne() {

    int nColonne = getTable().getColumnCount();
    String []nomiColonne= new String[nColonne];
    for (int i = 0; i < nomiColonne.length; i++) {
        nomiColonne[i]=getTable().getColumnName(i);
    }
    
    return nomiColonne;
}
/**
 * Return the PanelButton property value.
 * @return javax.swing.JPanel
 */

private javax.swing.JPanel getPanelButton() {
	if (ivjPanelButton == null) {
		try {
			ivjPanelButton = new javax.swing.JPanel();
			ivjPanelButton.setName("PanelButton");
			ivjPanelButton.setLayout(new java.awt.FlowLayout());
			// The field is set above, so these getPanelButton() calls return the panel under
			// construction.
			getPanelButton().add(getButtonNuovo(), getButtonNuovo().getName());
			getPanelButton().add(getButtonElimina(), getButtonElimina().getName());			
			getPanelButton().add(getButtonModifica(), getButtonModifica().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanelButton;
}
/**
 * Il metodo restituisce la riga indicata
 * @param	riga	indice della riga da leggere
 */
private String[] getRiga(int riga){

    String[]riga_temp=new String[getTable().getColumnCount()];
    
    for (int i = 0; i < riga_temp.length; i++) {
        riga_temp[i]=(String) getTable().getValueAt(riga, i);
    }
    return riga_temp;
}
private String[] getRigaInputDialog() {
    return getRigaInputDialog(null);
}
private String[] getRigaInputDialog(String riga []) {
    HashMap hashMap=null;
    // Returns null when no dialog is set or the dialog returns no map, and callers then leave the
    // table unchanged.
    if(dialog!=null){
        
        if(riga==null)
            hashMap=dialog.visualizza(null);
        else
            hashMap=dialog.visualizza(arrayToHashMap(riga));
        
        if(hashMap!=null)
            return hashMapToArray(hashMap);
    } 
    return null;
}
/**
 * Return the ScrollPaneTable property value.
 * @return javax.swing.JScrollPane
 */
private JScrollPane getScrollPaneTable() {
	if (ivjScrollPaneTable == null) {
		try {
			ivjScrollPaneTable = new javax.swing.JScrollPane();
			ivjScrollPaneTable.setName("ScrollPaneTable");
			ivjScrollPaneTable.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			ivjScrollPaneTable.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// ivjScrollPaneTable is already set here, so the re-entrant call from getTable()
			// returns this instance instead of building another.
			getScrollPaneTable().setViewportView(getTable());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTable;
}
/**
 * Return the Table property value.
 * @return MyTable
 */
private MyTable getTable() {
	if (ivjTable == null) {
		try {
		    
			// The field is assigned before getScrollPaneTable() is called, because that getter
			// calls getTable() back. With the order swapped, the two getters would recurse without
			// end.
			ivjTable = new MyTable();
			ivjTable.setName("Table");
			this.getScrollPaneTable().setColumnHeaderView(ivjTable.getTableHeader());
			this.getScrollPaneTable().getViewport().putClientProperty("EnableWindowBlit", Boolean.TRUE);
			ivjTable.setAutoResizeMode(MyTable.AUTO_RESIZE_ALL_COLUMNS);
			ivjTable.setBounds(0, 0, 432, 108);
			
			getTable().getTableHeader().setReorderingAllowed(false);
			// Single selection lets getSelectedRow() stand for the one row that Elimina, Modifica
			// and getValoreImpostato act on.
			getTable().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTable;
}


/**
 * Il metodo restiuisce la riga selezionata
 */
public String[] getValoreImpostato(){

    int riga = getTable().getSelectedRow();
    
    // Returns null when no row is selected.
    if(riga>-1){
	    String[] riga_temp=new String[getTable().getColumnCount()];
	    
	    for (int i = 0; i < riga_temp.length; i++) {
	        riga_temp[i]=(String) getTable().getValueAt(riga, i);
	    }
	    return riga_temp;
    }else{
        return null;
    }    
}
/**
 *  Il metodo restituisce tutti i valori contenuti nella tabella
 */
public String[][] getValori() {
    // Never returns null: with no rows or no columns the result is an empty 0x0 array.
    if(getTable().getRowCount()>0 && getTable().getColumnCount()>0){
	    String[][] valore_temp=new String[getTable().getRowCount()][getTable().getColumnCount()];
	    
	    for (int i = 0; i < valore_temp.length; i++) {
	        for (int k = 0; k < valore_temp[i].length; k++) {
	        	valore_temp[i][k]=(String) getTable().getValueAt(i, k);
	        }
	    }
	    return valore_temp;
	
    }else{
        return new String[0][0];
    }
}
/**
 * Stampa l'eccezione non gestita
 */
private void handleException(Throwable th) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	th.printStackTrace(System.out);
}
/**
 * Converte una HashMap in un array di stringhe.
 * @return String[]
 * @param hashMap java.util.HashMap
 */
private String[] hashMapToArray(HashMap hashMap) {
    if(dialog!=null){
        // Fields missing from the dialog's map stay null in the returned row.
        String[] value =  new String[dialog.getNumeroCampi()];
     
        for (int i = 0; i < value.length; i++) {
          String key = dialog.getNomeCampo(i);
          if (hashMap.containsKey(key))
              value[i]=(String) hashMap.get(key);
        }
      return value ;
    }
    // Reached only without a dialog; keys are then the column headers.
    String[] value =  new String[getTable().getColumnCount()];
    for (int i = 0; i < getTable().getColumnCount(); i++) {
      String key = getTable().getColumnName(i);
      
      if (hashMap.containsKey(key))
          value[i]=(String) hashMap.get(key);
    }
    return value ;
}
/**
 * initConnections
 */
private void initConnections() throws Exception {
    getButtonNuovo().addActionListener(new java.awt.event.ActionListener() { 
        public void actionPerformed(java.awt.event.ActionEvent e) { 
            connEtoC1(e);
        } 
    });
    getButtonElimina().addActionListener(new java.awt.event.ActionListener() { 
        public void actionPerformed(java.awt.event.ActionEvent e) { 
            connEtoC2(e);
        } 
    });
    getButtonModifica().addActionListener(new java.awt.event.ActionListener() { 
        public void actionPerformed(java.awt.event.ActionEvent e) { 
            connEtoC3(e);
        } 
    });

}
/**
 * Initializes the panel
 */
private void initialize() {
	try {
		setName("PannelloTableGenerale");
		setLayout(new BorderLayout());
		setSize(444, 146);
		add(getScrollPaneTable(), BorderLayout.CENTER);
		add(getPanelButton(), java.awt.BorderLayout.SOUTH);
		initConnections();
	} catch (Throwable th) {
		handleException(th);
	}
}
/**
 * Metodo Main per il test dei pannelli
 */
public static void main(java.lang.String[] args) {
	try {

		JFrame frame= new JFrame();
		
		PannelloTableGenerale temp= new PannelloTableGenerale();
		frame.setContentPane(temp);
		frame.setSize(temp.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) { 
				System.exit(0); 
			};
		});
		
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// The frame is grown by its insets, known only after show(), so the content area keeps the
		// panel's 444x146 size.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable th) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		th.printStackTrace(System.out);
	}
}
/**
 * Metodo che restituisce la dialog
 * @return 	la dialog impostata
 */
public DialogInserimento getDialog() {
    return dialog;
}
/** Restituisce true se il pannello è stato valorizzato
 *  ovvero se vi sono delle righe nella tabella
 */
public boolean isValorizzato() {
    
    if(getTable().getRowCount()>0)
        return true;
    else
        return false;
    
}
/**
 * Metodo che imposta una dialog nel pannello tabella
 * @param f	la dialog da impostare nel pannello
 */
public void setDialog(DialogInserimento f) {
	dialog = f;
	// Headers show the field descriptions, while arrayToHashMap and hashMapToArray key values by
	// field name. Index i refers to the same field in both.
	String []nomiColonne=new String[dialog.getNumeroCampi()];	
	
	for (int i = 0; i < dialog.getNumeroCampi(); i++) {
	    nomiColonne[i]=dialog.getDescrizioneCampo(i);	    
    }
	
	this.setNomiColonne(nomiColonne);
	getButtonModifica().setEnabled(true);
}
/**
 * Metodo che imposta i nomi dei campi che compongono una riga
 * @param nomiCampi	l'array contenente i nomi dei campi.
 */
public void setNomiCampi(String[] nomiCampi) {
	this.nomiCampi = nomiCampi;
}
/**
 * Metodo che setta i nomi delle intestazioni
 * @param nomi	l'array contenente i nomi colonna
 */
private void setNomiColonne(String[] nomi) {

    // A new model with zero rows replaces the old one, so setting the dialog clears any rows
    // already shown.
    getTable().setModel(new javax.swing.table.DefaultTableModel(nomi, 0) {
    // Cells are read-only; values change only through the Nuovo and Modifica dialog.
    public boolean isCellEditable(int row, int column){return false;}
    });
    getTable().aggiornaLarghezzaColonne();
}
/**
 * @param riga La riga da settare nella tabella
 */
public void setRigaSelezionata(String[] riga) {

    for (int i = 0; i < getTable().getRowCount(); i++) {
        boolean trovato = true;
        for (int k = 0; k < getTable().getColumnCount() && trovato; k++) {
            // The inner loop stops at the first differing cell, so a row is selected only when
            // every column equals riga[k]. riga needs at least as many entries as there are
            // columns; null cells match only null entries.
            Object cella = getTable().getValueAt(i, k);
            trovato = (cella == null) ? riga[k] == null : cella.equals(riga[k]);
        }
        if(trovato){
	        getTable().getSelectionModel().setSelectionInterval(i, i);
	        break;
        }
    }
}
/**
 * Il metodo imposta le righe nella tabella
 */
public void setValori(String[][] valori) {

    // Headers come from the current model, so setDialog must run first or the columns keep
    // whatever names the table already had.
    getTable().setModel(new javax.swing.table.DefaultTableModel(valori, this.getNomiColonne()) {
    public boolean isCellEditable(int row, int column){return false;}
    });
    getTable().aggiornaLarghezzaColonne();
}
/**
 * Il metodo imposta i valori nella tabella, uno per riga
 * @param valori	array contenente i dati da visualizzare
 */
public void setValori(String valori[]) {
	// Each value becomes a one-cell row. DefaultTableModel pads it with nulls up to the column
	// count, so every value lands in the first column.
	String[][] valore_temp=new String[valori.length][1];	
	for (int i = 0; i < valori.length; i++) {
	    valore_temp[i][0]=valori[i];
	}
	this.setValori(valore_temp);
}
}

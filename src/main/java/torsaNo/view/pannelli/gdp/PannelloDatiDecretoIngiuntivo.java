package torsaNo.view.pannelli.gdp;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import libreria.xml.utility.UtilityXML;

import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.pannelli.PannelloDatiAltriConvenuti;
import torsaNo.view.pannelli.PannelloDatiConvenutoAppellatoResistente;
import torsaNo.view.pannelli.PannelloDatiSpecificiCausa3;

import org.w3c.dom.Element;

/**
 * Panel for the injunctive decree data. It adds a read-only table to the parent panel's fields,
 * listing each opposing party with the amount requested from it.
 */
public class PannelloDatiDecretoIngiuntivo extends PannelloDatiSpecificiCausa3 {
	TorsaNo _owner = null;
	String[][] valoriParti = null;
	JTable importiPerParte = null;
	JLabel ijvLabelimportiPerParte = null;
	
	public PannelloDatiDecretoIngiuntivo(TorsaNo owner) {
		super();
		// _owner must be assigned before the table is first built, because getModel reads the
		// defendant panels through it.
		_owner = owner;
		super.add(getImportiPerParte(), getImportiPerParte().getName());
		super.add(getLabelImportiPerParte(), getLabelImportiPerParte().getName());
	}
	
	/**
	 * Restituisce la tabella Importi per parte
	 * @return javax.swing.JTable
	 */
	public javax.swing.JTable getImportiPerParte() {
		if (importiPerParte == null) {
			try {
				// The table is built only once. Later changes to the defendant panels reach it
				// only through refreshValori.
				importiPerParte = new javax.swing.JTable(getModel());
				importiPerParte.setName("importiPerParte");
				importiPerParte.setBounds(180, 150, 300, 150);
				importiPerParte.setForeground(java.awt.Color.black);
				// Disabled so that rows can't be edited, since they are always derived from the
				// defendant panels.
				importiPerParte.setEnabled(false);
				importiPerParte.setBorder(BorderFactory.createEtchedBorder());
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return importiPerParte;
	}
	

	/**
	 * Restituisce il label della tabella Importi per parte
	 * @return javax.swing.JLabel
	 */
	public javax.swing.JLabel getLabelImportiPerParte() {
		if (ijvLabelimportiPerParte == null) {
			try {
				ijvLabelimportiPerParte = new javax.swing.JLabel();
				ijvLabelimportiPerParte.setName("ijvLabelimportiPerParte");
				ijvLabelimportiPerParte.setBounds(55, 150, 115, 22);
				ijvLabelimportiPerParte.setForeground(java.awt.Color.black);
				ijvLabelimportiPerParte.setText("Dettaglio");
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ijvLabelimportiPerParte;
	}
	
	/**
	 * Refresh per la tabella importi per parte
	 */
	public void refreshValori(){
		// Rebuilds the whole model instead of patching rows, so parties that were removed also
		// disappear.
		getImportiPerParte().setModel(getModel());
	}
	
	/**
	 * Model per la tabella importi per parte
	 * @return DefaultTableModel
	 */
	public DefaultTableModel getModel(){
		// If the main defendant's field 1 is blank after trimming, the model has no rows.
		// Otherwise row 0 is the main defendant and one row follows for each other defendant; for
		// example, two other defendants give three rows.
		String[] intestazioni = new String[]{"Parte","Importo Richiesto"};
		String[][] righe = new String[0][0];
		
		// Recupero la sezione relativa ai dati del convenuto
		PannelloDatiConvenutoAppellatoResistente pannello = (PannelloDatiConvenutoAppellatoResistente) _owner.getPannello("DatiConvenutoAppellatoResistente");
		PannelloDatiAltriConvenuti pannelloAltriConvenuti = (PannelloDatiAltriConvenuti) _owner.getPannello("DatiAltriConvenuti");
		// Prelevo la denominazione del convenuto
		String denominazioneConvenuto = pannello.getValoreCampo(1)+" "+pannello.getValoreCampo(2);
		// Prelevo il valore richiesto
		String valoreRichiesto = pannello.getValoreCampo(13);
		
		// Creo la prima riga
		if (!pannello.getValoreCampo(1).trim().equalsIgnoreCase("")){
			// Recupero gli altri convenuti
			String[][] altriConvenuti = new String[0][0];
			// Other defendants are read only when checkbox field 100 is ticked. Otherwise only the
			// main defendant is listed.
			if (((JCheckBox)pannello.getCampo(100)).isSelected()){
				// Abbiamo gli altri convenuti.
				altriConvenuti = ((PannelloTable)pannelloAltriConvenuti.getCampo(0)).getValori();
			}
			righe = new String[altriConvenuti.length +1][2];
			righe[0]= new String[]{denominazioneConvenuto, valoreRichiesto};
			for(int i=0; i< altriConvenuti.length;i++){
				// Other defendant rows use the same field positions as the main panel: 1 and 2
				// form the name, and 13 holds the requested amount.
				righe[i+1] = new String[]{altriConvenuti[i][1]+" "+altriConvenuti[i][2], altriConvenuti[i][13]};
			}
		}
		return new DefaultTableModel(righe,intestazioni);
	}
	
	/**
	 * Restituisce la stringa di input per il codice a barre
	 * @param esterna Elemento di partenza
	 * @param document Documento parent
	 */
	public Element toXmlCodiceBarre(Element esterna, org.w3c.dom.Document document){
		Element DecretoIngiuntivo = UtilityXML.createChild(document, "DatiAggiuntiviDI");
		
		
		// TipoDecreto - ricavato dal tipo valore richiesto selezionato
		DecretoIngiuntivo.appendChild(UtilityXML.createChild(document, "TipoDecreto", getTipoValoreRichiestioGDP(((JList) getCampo("TipoValoreRichiesto")).getSelectedIndex()))); 
		
			
		// TipoEsecutivita
		JRadioButton esecutivo = (JRadioButton) getCampo("Esecutivo");
		JRadioButton nonEsecutivo = (JRadioButton) getCampo("NonEsecutivo");
		
		// Stays null when neither radio button is selected.
		String tipoEsecutivita = null;
		
		if(esecutivo.isSelected()){
			tipoEsecutivita ="A";
		} else if (nonEsecutivo.isSelected()){
			tipoEsecutivita = "D";
		}
		
		DecretoIngiuntivo.appendChild(UtilityXML.createChild(document, "TipoEsecutivita", tipoEsecutivita));
		
		// Valore Richiesto
		DecretoIngiuntivo.appendChild(UtilityXML.createChild(document, "ValoreRichiesto", getValoreCampo("ValoreRichiesto")));
		return DecretoIngiuntivo; 
	}
	
	
	/**
	 * Restitutisce l'entry in GDP relativa al tipo valore richiesto selezionato
	 * @param selIndex int
	 * @return String
	 */
	private String getTipoValoreRichiestioGDP(int selIndex){
		// Maps list positions 0 to 3 to codes A to D. No selection (-1) or any other index gives
		// an empty string.
		switch(selIndex){
		case 0:
			return "A";
		case 1:
			return "B";
		case 2:
			return "C";
		case 3: 
			return "D";
		default:
			return "";
		}
	}
	/**
	 * Restituisce il codice html da inserire nella stampa
	 * @return String
	 */
	public String toHTML() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(super.toHTML());
		strBuf.append("<br>");
		// Table degli altri convenuti
			if (this.getImportiPerParte().getModel().getRowCount()>0){
				// The detail section is printed only when at least one party is listed.
				strBuf.append("<tr><td><font face=Arial size=2><i><b>DETTAGLIO DEI VALORI RICHIESTI ALLE CONTROPARTI</i></b></td><br>");
				strBuf.append("<tr><td><font face=Arial size=2><i><b>Nome Cognome/Denominazione</i></b></td>");
				strBuf.append("<td><font face=Arial size=2><i><b>Valore richiesto</i></b></font></td>");				
				for(int i=0; i< getImportiPerParte().getModel().getRowCount();i++){
					strBuf.append("<tr><td><font face=Arial size=2>"+getImportiPerParte().getModel().getValueAt(i, 0)+"<font face=Arial size=2></td>");
					strBuf.append("<td><font face=Arial size=2>"+getImportiPerParte().getModel().getValueAt(i, 1)+"<font face=Arial size=2></td>");
				 
				}
			}
		return strBuf.toString();
	}
	/**
	 * Restituisce la stringa di output per il documento
	 * @param esterna Elemento di partenza
	 * @param document Documento parent
	 */
	public Element toXmlDatiInseriti(Element esterna, org.w3c.dom.Document document){
		Element datiinseriti = super.toXmlDatiInseriti(esterna, document);
		// Table degli altri convenuti
			if (this.getImportiPerParte().getModel().getRowCount()>0){
				
				Element dettagliovalori = UtilityXML.createChild(document, "Dettagliovalori", "desc" ,"Dettaglio valori richiesti alle controparti");
				for(int i=0; i< getImportiPerParte().getModel().getRowCount();i++){
					// Elements are numbered by row (Dettaglio0, Dettaglio1, ...). Each holds the
					// amount followed by "   Euro" as text, with the party name as desc. The
					// String casts hold because every model comes from getModel's String rows.
					dettagliovalori.appendChild(UtilityXML.createChild(document, "Dettaglio"+i, (String)getImportiPerParte().getModel().getValueAt(i, 1)+"   Euro", "desc", (String)getImportiPerParte().getModel().getValueAt(i, 0)));
				}
				datiinseriti.appendChild(dettagliovalori);
				
			}
		
		return datiinseriti;
	}
	
}

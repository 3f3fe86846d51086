package torsaNo.view.pannelli;

import javax.swing.table.DefaultTableModel;

/**
 * Modello di TableDatiCatastali: le sette colonne, nell'ordine in cui getXmlValue le scrive.
 */
public class TableDatiCatastaliModel extends DefaultTableModel {
	private static final String[] columnNames = {"Sezione",
												"Foglio",
												"Particella",
												"Subparticella",
												"Subalterno",
												"Subalterno 2",
												"Graffato con"};

	public TableDatiCatastaliModel() {
		super(columnNames, 0);
	}
}

package it.netservice.jdevexpress.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.data.SimpleResultManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class RowDataTableModelTest {

	private static RowDataTableModel modello() {
		String[][] dati = { { "Rossi", "Roma", "1200.50" }, { "Bianchi", "Milano", "980" }, { "Verdi", "Roma", "450.75" },
				{ "Neri", "Napoli", "2300" }, { "Gialli", "Milano", "760.20" } };
		List<RowData> righe = new ArrayList<RowData>();
		for (String[] d : dati) {
			RowData row = new RowData();
			row.set_value("NOME", d[0]);
			row.set_value("CITTA", d[1]);
			row.set_value("IMPORTO", Double.parseDouble(d[2]));
			righe.add(row);
		}
		RowDataTableModel model = new RowDataTableModel();
		model.setColumnMappings(new PropertyColumn[] { new PropertyColumn("NOME", 100, "Nome"),
				new PropertyColumn("CITTA", 100, "Citta"), new PropertyColumn("IMPORTO", 80, "Importo") });
		model.setServiceResult(new SimpleResultManager(righe));
		return model;
	}

	@Test
	public void unFiltroSalvatoERilettoTieneLeStesseRighe() throws Exception {
		// IMPORTO > 900 AND (CITTA = Roma OR CITTA = Napoli)
		FilterGroup filtro = new FilterGroup();
		filtro.addFilterProperty(new FilterProperty("IMPORTO", "Importo", FilterProperty.Filters.GREATER, "number", "900"));
		FilterGroup citta = new FilterGroup();
		citta.setFilterType(FilterGroup.FilterType.OR);
		citta.addFilterProperty(new FilterProperty("CITTA", "Citta", FilterProperty.Filters.EQUAL, "string", "roma"));
		citta.addFilterProperty(new FilterProperty("CITTA", "Citta", FilterProperty.Filters.EQUAL, "string", "Napoli"));
		filtro.addFilterGroup(citta);

		// saved as the grid settings save it: the sub-group goes through Base64
		Properties salvate = new Properties();
		filtro.writeObject(salvate);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		salvate.store(out, "");
		Properties lette = new Properties();
		lette.load(new ByteArrayInputStream(out.toByteArray()));
		FilterGroup riletto = new FilterGroup();
		riletto.readObject(lette);

		RowDataTableModel model = modello();
		model.setRootFilterGroup(riletto);
		model.fireDataChanged();
		List<String> nomi = new ArrayList<String>();
		for (RowData row : model.getVisibleRows())
			nomi.add(row.get_value("NOME"));
		assertEquals("[Rossi, Neri]", nomi.toString());
	}

	@Test
	public void laTabellaAlberoMostraIGruppiEPoiLeLoroRighe() {
		RowDataTableModel model = modello();
		JTreeTable tabella = new JTreeTable();
		tabella.setModel(model);
		model.setFieldGroup("CITTA", 0);
		model.fireStructureChanged();
		tabella.getTreeTableModel().fireTableStructureChanged();

		// closed groups: one row each, in order of first appearance
		assertEquals(3, tabella.getRowCount());
		assertEquals(TreeTableModel.class, tabella.getColumnClass(0));
		assertEquals("Citta : Milano  [2 elementi]", tabella.getTreeTableModel().nodeForRow(1).toString());

		tabella.getTree().expandRow(1);
		assertEquals(5, tabella.getRowCount());
		RowData riga = (RowData) tabella.getTreeTableModel().getUserObject(2);
		assertEquals("Bianchi", riga.get_value("NOME"));
		assertTrue(((RowDataNodeInterface) tabella.getTreeTableModel().nodeForRow(2)).isDataNode());
	}
}

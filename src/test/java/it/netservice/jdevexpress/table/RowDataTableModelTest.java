/*
 * Exercises RowDataTableModel and nearby grid pieces: a filter group saved to Properties and read
 * back, tree-table grouping and expansion, cancel behaviour of the filter dialogs, field
 * propagation in SimpleResultManager, and list refresh in DefaultCheckListModel. The first two
 * tests share the five rows from modello().
 */
package it.netservice.jdevexpress.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.data.SimpleResultManager;
import it.netservice.jdevexpress.list.DefaultCheckListModel;

import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.JList;

import org.junit.Test;

import torsaNo.view.Utente;

public class RowDataTableModelTest {

	private static RowDataTableModel modello() {
		// IMPORTO is stored as a Double, so the numeric filter compares numbers rather than
		// strings.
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
		// Trace: IMPORTO > 900 keeps Rossi 1200.50, Bianchi 980 and Neri 2300; the OR group then
		// drops Bianchi (Milano). Rossi passes only if the string EQUAL test on "roma" matches
		// "Roma" regardless of case.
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
		// A store/load round trip through bytes, so the test covers the text encoding and not just
		// the in-memory Properties.
		salvate.store(out, "");
		Properties lette = new Properties();
		lette.load(new ByteArrayInputStream(out.toByteArray()));
		FilterGroup riletto = new FilterGroup();
		riletto.readObject(lette);

		RowDataTableModel model = modello();
		model.setRootFilterGroup(riletto);
		// The filter is set and data change is fired before getVisibleRows is read.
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
		// Groups follow first appearance: Roma (Rossi), Milano (Bianchi), Napoli (Neri). Row 1 is
		// therefore Milano, holding Bianchi and Gialli.
		assertEquals("Citta : Milano  [2 elementi]", tabella.getTreeTableModel().nodeForRow(1).toString());

		// Expanding Milano inserts its two rows after it, giving 3 + 2 = 5; row 2 is its first
		// child, Bianchi, a data node rather than a group.
		tabella.getTree().expandRow(1);
		assertEquals(5, tabella.getRowCount());
		RowData riga = (RowData) tabella.getTreeTableModel().getUserObject(2);
		assertEquals("Bianchi", riga.get_value("NOME"));
		assertTrue(((RowDataNodeInterface) tabella.getTreeTableModel().nodeForRow(2)).isDataNode());
	}

	@Test
	public void iDialoghiDelFiltroTengonoLaSceltaSoloConOk() {
		List<PropertyColumn> colonne = Arrays.asList(new PropertyColumn("NOME", 100, "Nome"));
		DlgFilterSimple semplice = new DlgFilterSimple(null, null, new FilterGroup(), colonne, colonne.get(0), "string");
		// Choosing "any condition" and confirming with OK must leave the group as OR.
		Utente.trovaTesto(semplice, "Soddisfa anche solo una condizione").doClick();
		Utente.trovaTesto(semplice, "OK").doClick();
		assertEquals(FilterGroup.FilterType.OR, semplice.getFilterGroup().getFilterType());

		// chiusi dalla cornice della finestra valgono come Annulla
		semplice = new DlgFilterSimple(null, null, new FilterGroup(), colonne, colonne.get(0), "string");
		semplice.dispatchEvent(new WindowEvent(semplice, WindowEvent.WINDOW_CLOSING));
		assertNull(semplice.getFilterGroup());
		DlgFilterTree albero = new DlgFilterTree(null, null, new FilterGroup(), colonne, colonne.get(0), "string");
		albero.dispatchEvent(new WindowEvent(albero, WindowEvent.WINDOW_CLOSING));
		assertNull(albero.getFilterGroup());
	}

	@Test
	public void unCampoAggiuntoVaSulleRigheCaricateDopo() {
		SimpleResultManager risultati = new SimpleResultManager(new ArrayList<RowData>());
		// The field is added before the row, yet the row gains NOTA once it is added to the
		// manager.
		risultati.addField("NOTA");
		RowData row = new RowData();
		row.set_value("NOME", "Rossi");
		risultati.add(row);
		assertTrue(row.containField("NOTA"));
	}

	@Test
	public void unaVoceAggiuntaAllaListaSiVede() {
		DefaultCheckListModel voci = new DefaultCheckListModel(new Object[] {"Roma"});
		JList lista = new JList(voci);
		int altezza = lista.getPreferredSize().height;
		voci.add("Milano", true);
		// With one entry of height h, adding a second must make the list 2h high, which only
		// happens if the model notifies the JList.
		assertEquals(2 * altezza, lista.getPreferredSize().height);
	}
}

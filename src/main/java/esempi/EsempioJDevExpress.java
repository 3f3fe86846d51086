/*
 * Builds a demo window: six sample rows of name, city, age and amount are loaded into a grid that
 * is sorted by name and grouped by city, with a date picker below it whose choice is echoed in a
 * label. main only schedules mostra, which creates every component. riga turns one person's values
 * into a row whose keys are the field names that the column mappings and the grouping calls in
 * mostra refer to.
 */
package esempi;

import it.netservice.jdevexpress.calendar.DatePicker;
import it.netservice.jdevexpress.calendar.DatePickerListener;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.data.SimpleResultManager;
import it.netservice.jdevexpress.table.PropertyColumn;
import it.netservice.jdevexpress.table.TableDataPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Esempio d'uso della libreria jdevexpress: una griglia TableDataPanel su poche righe RowData
 * (clic sul titolo per ordinare, sull'imbuto per filtrare, raggruppamento dalla barra in alto) e
 * un DatePicker la cui data scelta compare accanto.
 */
public class EsempioJDevExpress {

	/**
	 * Every Swing component is created inside invokeLater, so construction runs on the event
	 * dispatch thread and not on the main thread.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mostra();
			}
		});
	}

	/**
	 * The four keys must match the field names used in mostra, or the grid finds no value for that
	 * column.
	 */
	static RowData riga(String nome, String citta, int eta, double importo) {
		RowData row = new RowData();
		row.set_value("NOME", nome);
		row.set_value("CITTA", citta);
		row.set_value("ETA", eta);
		row.set_value("IMPORTO", importo);
		return row;
	}

	static void mostra() {
		List<RowData> righe = new ArrayList<RowData>();
		righe.add(riga("Rossi Mario", "Roma", 45, 1200.50));
		righe.add(riga("Bianchi Anna", "Milano", 32, 980.00));
		righe.add(riga("Verdi Luca", "Roma", 28, 450.75));
		righe.add(riga("Neri Paola", "Napoli", 51, 2300.00));
		righe.add(riga("Gialli Marco", "Milano", 39, 760.20));
		righe.add(riga("Blu Sara", "Roma", 23, 310.00));

		final TableDataPanel griglia = new TableDataPanel();
		// Each mapping names a row key and the caption shown for it.
		griglia.setTableMappings(new PropertyColumn[] {
				new PropertyColumn("NOME", 150, "Nome"),
				new PropertyColumn("CITTA", 100, "Citta'"),
				new PropertyColumn("ETA", 60, "Eta'"),
				new PropertyColumn("IMPORTO", 100, "Importo") });
		// AGE and AMOUNT are placed under a shared "Dati" caption, by field name.
		griglia.addGroupColumns("Dati", new String[] { "ETA", "IMPORTO" });
		griglia.setVisibleGroups(true);
		griglia.setVisibleFilters(true);
		// The rows reach the grid only through the result manager. If this throws, the trace is
		// printed and the sorting, grouping and window setup below still run.
		try {
			griglia.setResultManager(new SimpleResultManager(righe));
		} catch (Exception e) {
			e.printStackTrace();
		}
		griglia.setOrderedColumn("NOME", true);
		// With the sample rows, grouping by CITTA gives three groups: Roma with three rows, Milano
		// with two and Napoli with one.
		griglia.appendGroup("CITTA");
		griglia.expandTreeGroups();

		final DatePicker data = new DatePicker();
		data.setPreferredSize(new Dimension(180, 22));
		final JLabel dataScelta = new JLabel("Nessuna data scelta");
		// The listener reads the picker's date each time it fires. A null date restores the
		// starting text instead of being formatted, and a day 5 of month 3 shows as 05/03 followed
		// by the four-digit year.
		data.addDateChangeListener(new DatePickerListener() {
			public void dateChangeEvent() {
				dataScelta.setText(data.getDate() == null ? "Nessuna data scelta"
						: "Data scelta: " + new SimpleDateFormat("dd/MM/yyyy").format(data.getDate()));
			}
		});
		JPanel pannelloData = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pannelloData.add(new JLabel("Data:"));
		pannelloData.add(data);
		pannelloData.add(dataScelta);

		// The grid fills the centre and the date row sits at the bottom. Closing the frame ends
		// the program.
		JFrame frame = new JFrame("Esempio JDevExpress");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(griglia, BorderLayout.CENTER);
		frame.getContentPane().add(pannelloData, BorderLayout.SOUTH);
		frame.setSize(640, 420);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}

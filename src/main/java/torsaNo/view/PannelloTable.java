/*
 * A Swing panel that shows a read-only table of string rows above Nuovo, Elimina and Modifica
 * buttons, and lets rows be added or edited through a DialogInserimento. The dialog set with
 * setDialog supplies the column headers. Values move between the table, where they are arrays
 * indexed by column, and the dialog, where they are maps keyed by field name, through
 * arrayToHashMap and hashMapToArray. Components are built lazily by their getters, and initialize
 * wires each button to a handler whose Throwables are only printed. Callers fill the table with
 * setValori and read it back as strings or as Indirizzo objects, where columns 0 to 3 are street,
 * CAP, city and province.
 */
package torsaNo.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import libreria.table.view.MyTable;

import torsaNo.avvocato.Indirizzo;
import torsaNo.view.dialog.DialogInserimento;

public class PannelloTable extends JPanel {
	private JScrollPane ivjScrollPaneTable = null;
	private MyTable ivjTable = null;
	private JButton ivjButtonElimina = null;
	private JButton ivjButtonModifica = null;
	private JButton ivjButtonNuovo = null;
	private JPanel ivjPanelButton = null;
	/**
	 * Stays null until setDialog is called; while it is null, Nuovo and Modifica leave the table
	 * unchanged.
	 */
	private DialogInserimento dialog = null;
	private String[] nomiCampi = null;
	private String tipoSoggetto = null;

	/**
	 * Starts with every button enabled, then disables only Modifica.
	 */
	public PannelloTable() {
		super();
		initialize();

		getButtonModifica().setEnabled(false);

	}

	/**
	 * tipoSoggetto must not be null, because equals is called on it. "A" disables only Elimina;
	 * any other value leaves all three buttons enabled.
	 */
	public PannelloTable(String tipoSoggetto) {
		super();
		initialize();

		this.tipoSoggetto = tipoSoggetto;
		if (tipoSoggetto.equals("A"))
			getButtonElimina().setEnabled(false);
		else if (tipoSoggetto.equals("AA")) {
			getButtonNuovo().setEnabled(true);
			getButtonModifica().setEnabled(true);
			getButtonElimina().setEnabled(true);
		} else {
			getButtonNuovo().setEnabled(true);
			getButtonModifica().setEnabled(true);
			getButtonElimina().setEnabled(true);
		}

	}

	/**
	 * setDialog must be called first, since the call goes straight to the dialog.
	 */
	public void setTitolo(String titolo) {
		dialog.setTitolo(titolo);
	}

	/**
	 * Pairs field name i with valori[i], so valori needs at least getNumeroCampi() entries.
	 * Example: field names {n0, n1} and {"a", "b"} give {n0="a", n1="b"}. Returns null when there
	 * is no dialog.
	 */
	private HashMap arrayToHashMap(String[] valori) {
		HashMap hashMap;
		if (dialog != null) {
			hashMap = new HashMap();
			for (int i = 0; i < dialog.getNumeroCampi(); i++)
				hashMap.put(dialog.getNomeCampo(i), valori[i]);
			return hashMap;
		}

		return null;
	}

	/**
	 * Does nothing when no row is selected.
	 */
	public void buttonElimina_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		int selectedRow = getTable().getSelectedRow();
		if (selectedRow > -1) {
			((DefaultTableModel) getTable().getModel()).removeRow(selectedRow);

			// After the removal, the selection moves to the last row rather than to the neighbour
			// of the removed row.
			getTable().getSelectionModel().setSelectionInterval(getTable().getRowCount() - 1, getTable().getRowCount() - 1);

			getTable().aggiornaLarghezzaColonne();
		}
	}

	/**
	 * Opens the dialog prefilled with the selected row. Each returned value is written to the same
	 * row at the same column index, and a null or empty result leaves the row untouched.
	 */
	public void buttonModifica_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		String[] row;
		int selectedRow = getTable().getSelectedRow();
		if (selectedRow > -1) {
			row = getRigaInputDialog(getRiga(selectedRow));
			if (row != null && row.length > 0) {
				for (int i = 0; i < row.length; i++) {
					((DefaultTableModel) getTable().getModel()).setValueAt(row[i], selectedRow, i);
				}
				getTable().aggiornaLarghezzaColonne();
			}
		}
	}

	/**
	 * The dialog opens empty, and the new row is appended at the end and then selected.
	 */
	public void buttonNuovo_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		String[] row = getRigaInputDialog();
		if (row != null && row.length > 0) {
			((DefaultTableModel) getTable().getModel()).addRow(row);

			getTable().getSelectionModel().setSelectionInterval(getTable().getRowCount() - 1, getTable().getRowCount() - 1);

			getTable().aggiornaLarghezzaColonne();
		}
	}

	/**
	 * The connEtoC methods route each button event to its handler, so an exception there is
	 * printed instead of reaching the Swing event thread.
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			buttonNuovo_ActionPerformed(arg1);
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			buttonElimina_ActionPerformed(arg1);
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	private void connEtoC3(java.awt.event.ActionEvent arg1) {
		try {
			this.buttonModifica_ActionPerformed(arg1);
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	private JButton getButtonElimina() {
		if (ivjButtonElimina == null) {
			try {
				ivjButtonElimina = new JButton();
				ivjButtonElimina.setName("ButtonElimina");
				// Nuovo and Elimina get a fixed preferred size; Modifica keeps its default size.
				ivjButtonElimina.setPreferredSize(new java.awt.Dimension(83, 25));
				ivjButtonElimina.setText("Elimina");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjButtonElimina;
	}

	private JButton getButtonModifica() {
		if (ivjButtonModifica == null) {
			try {
				ivjButtonModifica = new JButton();
				ivjButtonModifica.setName("ButtonModifica");
				ivjButtonModifica.setText("Modifica");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjButtonModifica;
	}

	private JButton getButtonNuovo() {
		if (ivjButtonNuovo == null) {
			try {
				ivjButtonNuovo = new JButton();
				ivjButtonNuovo.setName("ButtonNuovo");
				ivjButtonNuovo.setPreferredSize(new java.awt.Dimension(83, 25));
				ivjButtonNuovo.setText("Nuovo");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjButtonNuovo;
	}

	/**
	 * setValori uses these headers so that replacing the model keeps the current column titles.
	 */
	private String[] getNomiColonne() {
		String[] nomiColonne = new String[getTable().getColumnCount()];
		for (int i = 0; i < nomiColonne.length; i++)
			nomiColonne[i] = getTable().getColumnName(i);
		return nomiColonne;
	}

	private JPanel getPanelButton() {
		if (ivjPanelButton == null) {
			try {
				ivjPanelButton = new JPanel();
				ivjPanelButton.setName("PanelButton");
				ivjPanelButton.setLayout(new FlowLayout());
				// The nested getPanelButton calls return the field that is already assigned, so
				// there is no recursion. The add order sets the buttons left to right.
				getPanelButton().add(getButtonNuovo(), getButtonNuovo().getName());
				getPanelButton().add(getButtonElimina(), getButtonElimina().getName());
				getPanelButton().add(getButtonModifica(), getButtonModifica().getName());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjPanelButton;
	}

	/**
	 * Every cell must hold a String or null, otherwise the cast throws ClassCastException.
	 */
	private String[] getRiga(int indiceRiga) {
		String[] riga;
		riga = new String[getTable().getColumnCount()];
		for (int colonna = 0; colonna < riga.length; colonna++) {
			riga[colonna] = (String) getTable().getValueAt(indiceRiga, colonna);

		}
		return riga;
	}

	private String[] getRigaInputDialog() {
		return getRigaInputDialog(null);
	}

	/**
	 * A null row opens the dialog for a new entry; otherwise the row is passed in as initial
	 * values. Returns null when there is no dialog or when the dialog returns null.
	 */
	private String[] getRigaInputDialog(String[] row) {
		HashMap hashMap = null;
		if (dialog != null) {
			if (row == null)
				hashMap = dialog.visualizza(null);
			else
				hashMap = dialog.visualizza(arrayToHashMap(row));

			if (hashMap != null) {
				return hashMapToArray(hashMap);
			}
		}
		return null;
	}

	private JScrollPane getScrollPaneTable() {
		if (ivjScrollPaneTable == null) {
			try {
				ivjScrollPaneTable = new JScrollPane();
				ivjScrollPaneTable.setName("ScrollPaneTable");
				ivjScrollPaneTable.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				ivjScrollPaneTable.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// getScrollPaneTable and getTable call each other. This works because each one
				// assigns its field before the nested call: getScrollPaneTable creates the pane,
				// getTable builds the table, and the inner getScrollPaneTable returns the existing
				// pane to receive the header.
				getScrollPaneTable().setViewportView(getTable());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjScrollPaneTable;
	}

	private MyTable getTable() {
		if (ivjTable == null) {
			try {
				ivjTable = new MyTable();
				ivjTable.setName("Table");
				getScrollPaneTable().setColumnHeaderView(ivjTable.getTableHeader());
				getScrollPaneTable().getViewport().putClientProperty("EnableWindowBlit", java.lang.Boolean.TRUE);
				// With auto-resize off, columns keep their set widths, and the horizontal scroll
				// bar appears when they are wider than the view.
				ivjTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
				ivjTable.setBounds(0, 0, 432, 108);
				// The getters read cells by view column index, so allowing column reordering would
				// break the mapping of column 0 to street, column 1 to CAP, and so on.
				getTable().getTableHeader().setReorderingAllowed(false);
				// Single selection keeps getSelectedRow unambiguous for Modifica, Elimina and the
				// getters.
				getTable().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			} catch (Throwable exception) {
				handleException(exception);
			}

		}

		return ivjTable;
	}

	/**
	 * Returns a copy of the selected row's cells, or null when nothing is selected.
	 */
	public String[] getValoreImpostato() {
		String[] riga;
		int selectedRow = getTable().getSelectedRow();
		if (selectedRow > -1) {
			riga = new String[getTable().getColumnCount()];
			for (int i = 0; i < riga.length; i++) {
				riga[i] = (String) getTable().getValueAt(selectedRow, i);
			}
			return riga;
		}
		return null;
	}

	/**
	 * Builds a one-element array from the selected row, or returns null when no row is selected.
	 * Columns beyond index 3 are ignored, and missing columns leave their fields null.
	 */
	public Indirizzo[] getIndirizzoImpostato() {
		Indirizzo[] indirizzo;
		int selectedRow = getTable().getSelectedRow();

		if (selectedRow > -1) {
			indirizzo = new Indirizzo[1]; // 1 perche' non e' un vettore

			String street = null;
			String city = null;
			String cap = null;
			String province = null;

			for (int i = 0; i < getTable().getColumnCount(); i++) {
				switch (i) {
					case 0 :
						street = (String) getTable().getValueAt(selectedRow, i);
						break;
					case 1 :
						cap = (String) getTable().getValueAt(selectedRow, i);
						break;
					case 2 :
						city = (String) getTable().getValueAt(selectedRow, i);
						break;
					case 3 :
						province = (String) getTable().getValueAt(selectedRow, i);
						break;
					default :
						break;
				}
			}

			// The constructor order is street, CAP, city, province, which differs from the
			// city-before-CAP order of the local declarations.
			indirizzo[0] = new Indirizzo(street, cap, city, province);
			return indirizzo;
		}

		return null;
	}

	/**
	 * Never returns null. A table with no rows or no columns gives a 0×0 array.
	 */
	public String[][] getValori() {
		String[][] valori;
		if (getTable().getRowCount() > 0 && getTable().getColumnCount() > 0) {
			valori = new String[getTable().getRowCount()][getTable().getColumnCount()];
			for (int i = 0; i < valori.length; i++)
				for (int j = 0; j < valori[i].length; j++)
					valori[i][j] = (String) getTable().getValueAt(i, j);
			return valori;
		}
		return new String[0][0];
	}

	/**
	 * One Indirizzo per row, using the same column mapping as getIndirizzoImpostato. An empty
	 * table gives an empty array.
	 */
	public Indirizzo[] getIndirizzoValori() {
		Indirizzo[] indirizzo;
		if (getTable().getRowCount() > 0 && getTable().getColumnCount() > 0) {
			indirizzo = new Indirizzo[getTable().getRowCount()];
			for (int i = 0; i < indirizzo.length; i++) {
				String street = null;
				String city = null;
				String cap = null;
				String province = null;

				for (int j = 0; j < getTable().getColumnCount(); j++) {
					switch (j) {
						case 0 :
							street = (String) getTable().getValueAt(i, j);
							break;
						case 1 :
							cap = (String) getTable().getValueAt(i, j);
							break;
						case 2 :
							city = (String) getTable().getValueAt(i, j);
							break;
						case 3 :
							province = (String) getTable().getValueAt(i, j);
							break;
						default :
							break;
					}
				}

				indirizzo[i] = new Indirizzo(street, cap, city, province);
			}
			return indirizzo;
		}
		return new Indirizzo[0];
	}

	/**
	 * Execution continues after printing, so a component whose setup failed may be left partly
	 * configured.
	 */
	private void handleException(Throwable exception) {
		/* Rimuovere la/le linea/e di codice sottostante/i, una volta che il programma e' stato  testato */
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Values come out in dialog field order, and keys missing from the map leave null entries.
	 * Without a dialog, the column headers are used as keys instead.
	 */
	private String[] hashMapToArray(HashMap hashMap) {
		String[] array;
		String name;

		if (dialog != null) {
			array = new String[dialog.getNumeroCampi()];
			for (int i = 0; i < array.length; i++) {
				name = dialog.getNomeCampo(i);
				if (hashMap.containsKey(name)) {
					array[i] = (String) hashMap.get(name);
				}
			}
			return array;
		}

		array = new String[getTable().getColumnCount()];
		for (int i = 0; i < getTable().getColumnCount(); i++) {
			name = getTable().getColumnName(i);
			if (hashMap.containsKey(name))
				array[i] = (String) hashMap.get(name);
		}

		return array;
	}

	/**
	 * Must run after the buttons exist. Each listener delegates to the matching connEtoC wrapper.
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
	 * The scroll pane goes in the center and the button panel at the bottom. The listeners are
	 * attached last.
	 */
	private void initialize() {
		try {
			setName("PannelloTable");
			setLayout(new BorderLayout());
			setSize(444, 146);
			add(getScrollPaneTable(), "Center");
			add(getPanelButton(), "South");
			initConnections();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Standalone launcher that shows the panel alone in a frame and exits the JVM when the window
	 * closes.
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame;
			frame = new javax.swing.JFrame();
			PannelloTable aJPanel;
			aJPanel = new PannelloTable();
			frame.setContentPane(aJPanel);
			frame.setSize(aJPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Insets are read after show because they are only known once the frame is displayed.
			// Adding them makes the content area match the panel size of 444×146.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Field descriptions become the column headers, while field names serve as map keys. Building
	 * the new model discards any rows already in the table.
	 */
	public void setDialog(DialogInserimento dialog) {
		this.dialog = dialog;

		String[] nomiColonne = new String[dialog.getNumeroCampi()];
		for (int i = 0; i < dialog.getNumeroCampi(); i++)
			nomiColonne[i] = dialog.getDescrizioneCampo(i);
		setNomiColonne(nomiColonne);
	}

	public void setNomiCampi(String[] nomiCampi) {
		this.nomiCampi = nomiCampi;
	}

	/**
	 * Cells are made non-editable so that changes go only through the dialog.
	 */
	private void setNomiColonne(String[] nomiColonne) {
		getTable().setModel(new javax.swing.table.DefaultTableModel(nomiColonne, 0) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
		getTable().aggiornaLarghezzaColonne();
	}

	/**
	 * Matches rows on the first column only and selects the first match. With no match, the
	 * selection is left unchanged. riga must have at least one element.
	 */
	public void setRigaSelezionata(String[] riga) {
		for (int row = 0; row < getTable().getRowCount(); row++) {
			Object cella = getTable().getValueAt(row, 0);
			if (cella == null ? riga[0] == null : cella.equals(riga[0])) {
				getTable().getSelectionModel().setSelectionInterval(row, row);
				return;
			}
		}

	}

	/**
	 * Replaces the whole model and keeps the current headers, so any previous selection is lost.
	 */
	public void setValori(String[][] valori) {
		getTable().setModel(new javax.swing.table.DefaultTableModel(valori, getNomiColonne()) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});

		getTable().aggiornaLarghezzaColonne();
	}

	/**
	 * Wraps each value as a one-column row, so {"x", "y"} becomes {{"x"}, {"y"}}.
	 */
	public void setValori(String[] valori) {

		String[][] v = new String[valori.length][1];
		for (int i = 0; i < valori.length; i++) {
			v[i][0] = valori[i];
		}

		setValori(v);
	}

	/**
	 * Writes description, CAP, city and province into columns 0 to 3, the same order that
	 * getIndirizzoValori reads back.
	 */
	public void setValori(Indirizzo[] indirizzo) {
		String[][] valori = new String[indirizzo.length][4];
		for (int i = 0; i < indirizzo.length; i++) {
			valori[i][0] = indirizzo[i].getDescrizione();
			valori[i][1] = indirizzo[i].getCap();
			valori[i][2] = indirizzo[i].getCitta();
			valori[i][3] = indirizzo[i].getProvincia();
		}

		setValori(valori);
	}

	/**
	 * True as soon as the table has at least one row.
	 */
	public boolean isValorizzato() {
		if (getTable().getRowCount() > 0)
			return true;

		return false;
	}

}

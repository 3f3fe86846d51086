/*
 * Builds its controls once in init, from the model's column mappings and the panel's current
 * options. Nothing changes until a button is pressed. OK copies every check box back into the
 * model and the panel. Ripristina ignores the check boxes and resets the columns from the
 * defaults. Annulla only closes. All three dispose the dialog. Both paths that change something
 * rebuild the column structure, then call updateData and finally saveTableConfig.
 */
package it.netservice.jdevexpress.table;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The grid settings dialog: which columns show (locked ones cannot be hidden) and the grid's
 * options. "OK" applies and saves them through the panel's config, "Ripristina" brings back the
 * default columns and widths.
 */
class DlgGridSettings extends javax.swing.JDialog {

	private TableDataPanel tableDataPanel;

	private RowDataTableModel dataTableModel;

	/**
	 * The LinkedHashMap keeps the mapping order, so the check boxes are listed and applied in the
	 * same order as the columns.
	 */
	private Map<PropertyColumn, JCheckBox> columnBoxes = new LinkedHashMap<PropertyColumn, JCheckBox>();

	private JCheckBox chkFit = new JCheckBox("Adatta le colonne alla larghezza");
	private JCheckBox chkFilters = new JCheckBox("Filtri sulle colonne");
	private JCheckBox chkFiltersRow = new JCheckBox("Riga dei filtri");
	private JCheckBox chkGroups = new JCheckBox("Raggruppamento");
	private JCheckBox chkTotals = new JCheckBox("Totali");
	private JCheckBox chkAntialiasing = new JCheckBox("Antialiasing");

	/**
	 * JDialog needs either a Frame or a Dialog as owner, so there is one constructor for each.
	 * Both make the dialog modal and share init.
	 */
	public DlgGridSettings(Frame owner, TableDataPanel tableDataPanel, RowDataTableModel dataTableModel) {
		super(owner, true);
		init(tableDataPanel, dataTableModel);
	}

	public DlgGridSettings(Dialog owner, TableDataPanel tableDataPanel, RowDataTableModel dataTableModel) {
		super(owner, true);
		init(tableDataPanel, dataTableModel);
	}

	private void init(TableDataPanel tableDataPanel, RowDataTableModel dataTableModel) {
		this.tableDataPanel = tableDataPanel;
		this.dataTableModel = dataTableModel;
		setTitle("Impostazioni griglia");

		JPanel panelColumns = new JPanel(new GridLayout(0, 1));
		for (PropertyColumn pc : dataTableModel.getColumnMappings()) {
			// When the column text is null or empty, the field name is used as the caption.
			JCheckBox chk = new JCheckBox(pc.getText() != null && pc.getText().length() > 0 ? pc.getText() : pc.getFieldName());
			chk.setSelected(dataTableModel.isVisibleColumn(pc));
			// A locked column keeps its check box, disabled, so OK writes its starting visibility
			// back unchanged.
			chk.setEnabled(!dataTableModel.isFixedColumn(pc.getFieldName()));
			columnBoxes.put(pc, chk);
			panelColumns.add(chk);
		}
		JScrollPane scrollColumns = new JScrollPane(panelColumns);
		scrollColumns.setBorder(BorderFactory.createTitledBorder("Colonne visibili"));

		// The options start from the panel's present values, so OK without touches sets the same
		// values again.
		chkFit.setSelected(tableDataPanel.isFitColumnsToWidth());
		chkFilters.setSelected(tableDataPanel.isVisibleFilters());
		chkFiltersRow.setSelected(tableDataPanel.isVisibleFiltersRow());
		chkGroups.setSelected(tableDataPanel.isVisibleGroups());
		chkTotals.setSelected(tableDataPanel.isVisibleTotals());
		chkAntialiasing.setSelected(tableDataPanel.isUseAntialiasing());
		JPanel panelOptions = new JPanel(new GridLayout(0, 1));
		panelOptions.setBorder(BorderFactory.createTitledBorder("Opzioni"));
		panelOptions.add(chkFit);
		panelOptions.add(chkFilters);
		panelOptions.add(chkFiltersRow);
		panelOptions.add(chkGroups);
		panelOptions.add(chkTotals);
		panelOptions.add(chkAntialiasing);

		JButton btnOk = new JButton("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applySettings();
				dispose();
			}
		});
		JButton btnRestore = new JButton("Ripristina");
		btnRestore.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				restoreDefaults();
				dispose();
			}
		});
		JButton btnCancel = new JButton("Annulla");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel panelButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panelButtons.add(btnRestore);
		panelButtons.add(btnOk);
		panelButtons.add(btnCancel);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(scrollColumns, BorderLayout.CENTER);
		getContentPane().add(panelOptions, BorderLayout.EAST);
		getContentPane().add(panelButtons, BorderLayout.SOUTH);
		pack();
		// pack runs first so that centring on the owner uses the final size.
		setLocationRelativeTo(getOwner());
	}

	/**
	 * setVisibleColumn is called by field name for every column, changed or not. The columns are
	 * rebuilt from the model before the options are set, and the data is refreshed before the
	 * config is saved.
	 */
	private void applySettings() {
		for (Map.Entry<PropertyColumn, JCheckBox> entry : columnBoxes.entrySet()) {
			dataTableModel.setVisibleColumn(entry.getKey().getFieldName(), entry.getValue().isSelected());
		}
		tableDataPanel.updateTableColumnStructure();
		tableDataPanel.setFitColumnsToWidth(chkFit.isSelected());
		tableDataPanel.setVisibleFilters(chkFilters.isSelected());
		tableDataPanel.setVisibleFiltersRow(chkFiltersRow.isSelected());
		tableDataPanel.setVisibleGroups(chkGroups.isSelected());
		tableDataPanel.setVisibleTotals(chkTotals.isSelected());
		tableDataPanel.setUseAntialiasing(chkAntialiasing.isSelected());
		tableDataPanel.updateData();
		tableDataPanel.saveTableConfig();
	}

	/**
	 * Only the columns are reset. Any ticks the user changed and every option check box are
	 * discarded.
	 */
	private void restoreDefaults() {
		dataTableModel.restoreDefaultColumnVisible();
		tableDataPanel.resetSavedColumnInfo();
		tableDataPanel.updateTableColumnStructure();
		tableDataPanel.updateData();
		tableDataPanel.saveTableConfig();
	}
}

/*
 * Modal dialog that edits one FilterGroup: the constructor builds resultFilterGroup from the
 * passed group, appends one blank filter on the first column and shows a FilterPanel row for it
 * inside panelFilters. Each FilterPanel writes the user's choices (column, operator, typed text,
 * picked date or a value picked from a distinct-values popup) straight into its FilterProperty as
 * they happen, so no collection step runs at OK. OK prunes subgroups whose filtersCount() is 0 and
 * stores AND or OR from the radio buttons; Annulla or closing the window sets the result to null.
 * Because the dialog is modal, callers read getFilterGroup after setVisible returns.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.beans.JDevDatePicker;
import it.netservice.jdevexpress.beans.JDevTextField;
import it.netservice.jdevexpress.beans.JDevWallpaper;
import it.netservice.jdevexpress.calendar.DatePickerListener;
import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.DateUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;

/**
 * This dialog allows to filter the data of a table on conditions
 * 
 */
class DlgFilterSimple extends javax.swing.JDialog
{

	/**
	 * Gives access to dataTableModel, which supplies column mappings for date formats and the
	 * distinct values shown in the lookup popup.
	 */
	protected TableDataPanel tableDataPanel = null;

	/**
	 * Columns offered in the column popup; the constructor reads index 0, so an empty list makes
	 * columns.get(0) throw IndexOutOfBoundsException.
	 */
	private List<PropertyColumn> columns;

	/**
	 * Object the dialog edits and returns; becomes null on cancel.
	 */
	private FilterGroup resultFilterGroup;

	public DlgFilterSimple(Frame parent, TableDataPanel tableDataPanel,
			FilterGroup filterGroup, List<PropertyColumn> columns,
			PropertyColumn pc, String dataType)
	{
		// Modal, so setVisible(true) blocks the caller until one of the handlers calls dispose.
		super(parent, true);
		this.tableDataPanel = tableDataPanel;
		this.columns = columns;
		// Every later edit, including the blank filter below, goes into this object, not into the
		// filterGroup argument.
		this.resultFilterGroup = new FilterGroup(filterGroup);

		initComponents();
		// initComponents selects AND by default, so only a group of type OR changes the radio
		// selection here.
		rbGroupOr.setSelected(resultFilterGroup.getFilterType() == FilterGroup.FilterType.OR);

		// first empty filter
		PropertyColumn pc0 = columns.get(0);
		// The blank filter always starts as EQUAL with type "string" and an empty value, even when
		// the first column holds dates.
		final FilterProperty filter = new FilterProperty(pc0.getFieldName(),
				pc0.getText(), FilterProperty.Filters.EQUAL, "string", "");

		// Added to the group before its row is built, so edits in the row and the remove icon act
		// on a filter that is already in the group.
		resultFilterGroup.addFilterProperty(filter);
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		addFilterPropertyInPanel(resultFilterGroup, filter, panel);

		// gridy stays RELATIVE by default, so each panel added this way goes below the previous
		// one; weightx lets it stretch across the width.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 0.1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		panelFilters.add(panel, gbc);
	}

	/**
	 * @return the FilterGroup
	 */
	public FilterGroup getFilterGroup()
	{
		return resultFilterGroup;
	}

	/**
	 * Puts a dotted HierarchyLines connector in column 0 of the next row of panel.
	 */
	void addFilterGroupInPanel(final FilterGroup fg, JPanel panel)
	{
		GridBagConstraints gbc;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.BOTH;
		panel.add(new DlgFilterSimple.HierarchyLines(), gbc);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.WEST;
	}

	/**
	 * Builds one filter row: the FilterPanel editor in column 1 and a minus icon in column 2, then
	 * places the row left-aligned in column 1 on the next row of panel.
	 */
	void addFilterPropertyInPanel(final FilterGroup fg,
			final FilterProperty filter, final JPanel panel)
	{
		// -- container for filter and remove button -----------
		final JPanel filterPropertyPanel = new JPanel(new GridBagLayout());
		final JLabel labelRemove = new JLabel();

		filterPropertyPanel.setOpaque(false);

		FilterPanel filterPanel = new FilterPanel(filter);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		filterPropertyPanel.add(filterPanel.getPanel(), gbc);

		// remove button component
		labelRemove.setIcon(Icons.MINUS_2);
		labelRemove.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 0;
		filterPropertyPanel.add(labelRemove, gbc);

		// -- panel container ------------------

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.WEST;
		panel.add(filterPropertyPanel, gbc);

		// Releasing the mouse on the minus icon removes the filter from the group and its row from
		// the panel; updateUI lays the panel out again so the gap closes.
		labelRemove.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseReleased(MouseEvent e)
			{
				fg.removeFilterProperty(filter);
				panel.remove(filterPropertyPanel);
				panel.remove(labelRemove);
				panel.updateUI();
			}
		});
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents()
	{
		buttonGroup1 = new javax.swing.ButtonGroup();
		jScrollPane1 = new javax.swing.JScrollPane();
		panelFilters = new javax.swing.JPanel();
		jDevWallpaper1 = new JDevWallpaper();
		btnOk = new javax.swing.JButton();
		btnCancel = new javax.swing.JButton();
		jPanel1 = new javax.swing.JPanel();
		rbGroupAnd = new javax.swing.JRadioButton();
		rbGroupOr = new javax.swing.JRadioButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// Closing from the window frame goes through the cancel handler, so it too leaves
		// getFilterGroup returning null.
		addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent evt)
			{
				btnCancelActionPerformed(null);
			}
		});
		setTitle("Filtro personalizzato");
		jScrollPane1.setBorder(null);

		panelFilters.setBackground(new java.awt.Color(255, 255, 255));
		panelFilters.setBorder(javax.swing.BorderFactory
				.createEmptyBorder(3, 3, 3, 3));
		panelFilters.setLayout(new java.awt.GridBagLayout());
		// The filter rows sit in a scroll pane, so long lists of conditions scroll instead of
		// growing the window.
		jScrollPane1.setViewportView(panelFilters);

		getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

		jDevWallpaper1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));
		jDevWallpaper1.setLayout(new java.awt.GridBagLayout());

		btnOk.setIcon(Icons.YES);
		btnOk.setText("OK");
		btnOk.setPreferredSize(new java.awt.Dimension(90, 25));
		btnOk.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				btnOkActionPerformed(evt);
			}
		});

		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		jDevWallpaper1.add(btnOk, gridBagConstraints);

		btnCancel.setIcon(Icons.NO);
		btnCancel.setText("Annulla");
		btnCancel.setPreferredSize(new java.awt.Dimension(90, 25));
		btnCancel.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				btnCancelActionPerformed(evt);
			}
		});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		jDevWallpaper1.add(btnCancel, gridBagConstraints);

		getContentPane().add(jDevWallpaper1, java.awt.BorderLayout.SOUTH);

		jPanel1.setBackground(new java.awt.Color(255, 255, 255));
		jPanel1.setLayout(new java.awt.FlowLayout(
				java.awt.FlowLayout.LEFT, 3, 3));

		buttonGroup1.add(rbGroupAnd);
		rbGroupAnd.setSelected(true);
		rbGroupAnd.setText("Soddisfa tutte le condizioni ");
		rbGroupAnd.setOpaque(false);
		jPanel1.add(rbGroupAnd);

		buttonGroup1.add(rbGroupOr);
		rbGroupOr.setText("Soddisfa anche solo una condizione");
		rbGroupOr.setOpaque(false);
		jPanel1.add(rbGroupOr);

		getContentPane().add(jPanel1, java.awt.BorderLayout.PAGE_START);

		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
				.getScreenSize();
		// Centres a 723x380 window; on a 1920x1080 screen x = (1920-723)/2 = 598 and y =
		// (1080-380)/2 = 350.
		setBounds((screenSize.width - 723) / 2,
				(screenSize.height - 380) / 2, 723, 380);
	}

	private void btnCancelActionPerformed(java.awt.event.ActionEvent evt)
	{
		// After Annulla, or closing the window by its frame, getFilterGroup returns null.
		resultFilterGroup = null;
		dispose();
	}

	private void btnOkActionPerformed(java.awt.event.ActionEvent evt)
	{
		// Pruning runs before the type is set and before dispose, so by the time the modal call
		// returns the caller sees a pruned group.
		removeEmptyFilterGroup(resultFilterGroup);
		resultFilterGroup.setFilterType(rbGroupOr.isSelected() ? FilterGroup.FilterType.OR : FilterGroup.FilterType.AND);
		dispose();
	}

	/**
	 * Post-order: each subgroup is pruned first and then judged by filtersCount(). Removals are
	 * collected and applied with removeAll after the loop, because removing from the list while
	 * the for-each walks it would throw ConcurrentModificationException.
	 */
	void removeEmptyFilterGroup(FilterGroup fg)
	{
		List<FilterGroup> filterGroupToRemove = new LinkedList<FilterGroup>();
		for (FilterGroup sub : fg.getSubGroupFilters())
		{
			removeEmptyFilterGroup(sub);
			if (sub.filtersCount() == 0)
				filterGroupToRemove.add(sub);
		}
		fg.getSubGroupFilters().removeAll(filterGroupToRemove);
	}

	// Variables declaration
	private javax.swing.ButtonGroup buttonGroup1;
	private javax.swing.JButton btnCancel;
	private javax.swing.JButton btnOk;
	private JDevWallpaper jDevWallpaper1;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JPanel panelFilters;
	private javax.swing.JRadioButton rbGroupAnd;
	private javax.swing.JRadioButton rbGroupOr;

	// End of variables declaration

	class HierarchyLines extends JComponent
	{
		HierarchyLines()
		{
			// this component has to be more than the level height
			setPreferredSize(new Dimension(30, 30));
		}

		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			Graphics2D g2 = (Graphics2D) g;

			// A single dash length of 1.0 alternates 1 pixel drawn and 1 pixel skipped, giving a
			// dotted line.
			float dash1[] =
			{ 1.0f };

			g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
					BasicStroke.JOIN_MITER, 1.0f, dash1, 0.0f));

			Rectangle r = getBounds();
			g2.setColor(Color.gray);
			// The last connector stops its vertical line at the branch, making an L; the others
			// run the full height so the line carries on to the next row. With width 30, the
			// vertical line is at x = 15 and the branch runs from x = 16 to 29.
			boolean bottom = isLastComponent();
			// vertical line
			g2.drawLine(r.width / 2, 0, r.width / 2, bottom ? 15 : r.height);
			// horizontal line
			g2.drawLine(r.width / 2 + 1, 15, r.width - 1, 15);
		}

		/**
		 * Parent must be non-null, which holds while painting. Components added later get a higher
		 * z-order index, so the connector with the highest index is the bottom one, and true means
		 * this is it.
		 */
		boolean isLastComponent()
		{
			Container panel = getParent();

			// search for the last node
			int maxZOrder = 0;
			for (int i = 0; i < panel.getComponentCount(); i++)
			{

				Component c = panel.getComponent(i);
				if (c instanceof DlgFilterSimple.HierarchyLines)
					maxZOrder = Math.max(maxZOrder, panel.getComponentZOrder(c));
			}

			return maxZOrder == panel.getComponentZOrder(this);
		}

	}

	/**
	 * Clears the editor of one filter row, removes the given components from panelFilters and lays
	 * the panel out again.
	 */
	class RemoveFilterAction implements ActionListener
	{
		FilterPanel filterPanel;

		Component comps[];

		RemoveFilterAction(FilterPanel filterPanel, Component... comps)
		{
			this.filterPanel = filterPanel;
			this.comps = comps;
		}

		public void actionPerformed(ActionEvent e)
		{
			filterPanel.cleanFilter();
			for (Component comp : comps)
				panelFilters.remove(comp);
			panelFilters.updateUI();
		}
	}

	/**
	 * Editor for one FilterProperty: a clickable column label, a clickable operator label, and
	 * either a date picker or a text field, depending on the field type.
	 */
	class FilterPanel
	{
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		FilterProperty fp;
		JLabel labelColumnName = new JLabel();
		JLabel listFilterType = new JLabel();
		JDevDatePicker dtPicker = new JDevDatePicker();
		/**
		 * Text field that draws a drop-down arrow; a click in its rightmost 18 pixels opens the
		 * distinct-values popup.
		 */
		JDevTextField fieldValue = new JDevTextFieldLookup();
		JButton btnArrowDown = new JButton();

		FilterPanel(FilterProperty filterProperty)
		{
			fp = filterProperty;
			panel.setOpaque(false);

			/* field name selection */
			labelColumnName.setCursor(Cursor
					.getPredefinedCursor(Cursor.HAND_CURSOR));
			labelColumnName.setForeground(Color.blue);
			labelColumnName.setText("[" + fp.getFieldText() + "]");
			// The popup is rebuilt on every press, so it always lists the current columns with the
			// selected one checked.
			labelColumnName.addMouseListener(new MouseAdapter()
			{

				@Override
				public void mousePressed(MouseEvent e)
				{
					// generating the popup menu
					JPopupMenu popup = new JPopupMenu();
					ButtonGroup buttonGroup = new ButtonGroup();
					for (final PropertyColumn pc : columns)
					{
						JRadioButtonMenuItem item = new JRadioButtonMenuItem(
								new AbstractAction(pc.getText())
								{
									public void actionPerformed(ActionEvent e)
									{
										fp.setFieldName(pc.getFieldName());
										fp.setFieldText(pc.getText());
										labelColumnName.setText("["
												+ pc.getText() + "]");
										// Only PropertyColumn.Type.DATE maps to "date"; every
										// other column type is edited as "string".
										String newType = (pc.getType() == PropertyColumn.Type.DATE) ? "date"
												: "string";
										// When the type changes, the matching editor is shown and
										// the operator is reset to LIKE for dates or EQUAL for
										// strings; the stored value is kept as it is.
										if (!fp.getFieldType().equals(newType))
										{
											fp.setFieldType(newType);

											boolean isData = "date".equals(fp
													.getFieldType());
											dtPicker.setVisible(isData);
											fieldValue.setVisible(!isData);
											FilterProperty.Filters newFilter = (isData) ? FilterProperty.Filters.LIKE
													: FilterProperty.Filters.EQUAL;
											fp.setFilterType(newFilter);
											listFilterType.setText(newFilter
													.getSymbol());
										}
									}
								});
						// setting the current selection
						if (fp != null
								&& pc.getFieldName().equals(fp.getFieldName()))
							item.setSelected(true);
						buttonGroup.add(item);
						popup.add(item);
					}
					// Opens the popup just below the clicked label, with a 1-pixel gap.
					JComponent comp = (JComponent) e.getSource();
					popup.show(comp, 0, comp.getHeight() + 1);
				}
			});

			panel.add(labelColumnName);

			/* filter type selection */
			listFilterType.setCursor(Cursor
					.getPredefinedCursor(Cursor.HAND_CURSOR));
			listFilterType.setText(fp.getFilterType().getSymbol());
			listFilterType.setBackground(Color.white);
			listFilterType.setForeground(new Color(0, 155, 0));
			listFilterType.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mousePressed(MouseEvent e)
				{
					// generating the popup menu
					JPopupMenu popup = new JPopupMenu();
					ButtonGroup buttonGroup = new ButtonGroup();
					// Offers every Filters constant; picking one only changes the operator and its
					// label.
					for (final FilterProperty.Filters filterItem : FilterProperty.Filters
							.values())
					{
						JRadioButtonMenuItem item = new JRadioButtonMenuItem(
								new AbstractAction(filterItem.getSymbol())
								{
									public void actionPerformed(ActionEvent e)
									{
										fp.setFilterType(filterItem);
										listFilterType.setText(filterItem
												.getSymbol());
									}
								});
						// setting the current selection
						if (fp != null && filterItem == fp.getFilterType())
							item.setSelected(true);

						buttonGroup.add(item);
						popup.add(item);
					}

					JComponent comp = (JComponent) e.getSource();
					popup.show(comp, 0, comp.getHeight() + 1);
				}
			});
			panel.add(listFilterType);

			/* type date value string value */
			boolean isData = "date".equals(fp.getFieldType());
			// Both editors are always added to the panel, and visibility alone picks the active
			// one, which lets the column popup switch editors later without rebuilding the row.
			panel.add(dtPicker);
			panel.add(fieldValue);
			dtPicker.setVisible(isData);
			fieldValue.setVisible(!isData);

			// The whole text is copied into the filter on every key release, so the filter always
			// matches what is on screen.
			fieldValue.addKeyListener(new KeyAdapter()
			{
				@Override
				public void keyReleased(KeyEvent e)
				{
					JDevTextField comp = (JDevTextField) e.getSource();
					fp.setValue(comp.getText());
				}
			});

			fieldValue.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseReleased(MouseEvent e)
				{
					// The 18-pixel zone matches where JDevTextFieldLookup draws the arrow; for a
					// field 120 wide, clicks at x > 102 open the popup.
					Rectangle r = fieldValue.getBounds();
					if (e.getPoint().x > r.width - 18)
						arrowDown_mouseReleased(e);
				}
			});

			fieldValue.addMouseMotionListener(new MouseMotionAdapter()
			{
				@Override
				public void mouseMoved(MouseEvent e)
				{
					Rectangle r = fieldValue.getBounds();
					if (e.getPoint().x > r.width - 18)
						fieldValue.setCursor(Cursor
								.getPredefinedCursor(Cursor.HAND_CURSOR));
					else
						fieldValue.setCursor(Cursor
								.getPredefinedCursor(Cursor.TEXT_CURSOR));
				}
			});

			// The picked date is stored as text, formatted with the column's DateFormat or, when
			// the column has none, with DateUtil's default format.
			dtPicker.addDateChangeListener(new DatePickerListener()
			{
				public void dateChangeEvent()
				{
					Date dt = dtPicker.getDate();
					PropertyColumn pc = tableDataPanel.dataTableModel
							.getColumnMapping(fp.getFieldName());
					DateFormat sdf = pc.getDateFormat();
					fp.setValue((sdf == null) ? DateUtil.getDateFormat().format(
							dt) : sdf.format(dt));
				}
			});

			/* restore manual filter */
			if (fp != null)
			{
				// The stored text is parsed with the same format choice used when storing. An
				// empty or unparsable value throws, and the exception is swallowed, so the picker
				// stays empty.
				if (isData)
				{
					try
					{
						PropertyColumn pc = tableDataPanel.dataTableModel
								.getColumnMapping(fp.getFieldName());
						String value = fp.getValue();
						DateFormat sdf = pc.getDateFormat();
						dtPicker
								.setDate((sdf == null) ? DateUtil
										.getDateFormat().parse(value) : sdf
										.parse(value));
					}
					catch (Exception ex)
					{ /* void value */
					}
				}
				else
				{
					fieldValue.setText(fp.getValue());
				}
			}
		}

		JPanel getPanel()
		{
			return panel;
		}

		/**
		 * Clears only the visible editor; fp changes only if that editor's own listener reacts.
		 */
		void cleanFilter()
		{
			if (dtPicker.isVisible())
				dtPicker.setDate(null);
			else
				fieldValue.setText("");
		}

		void arrowDown_mouseReleased(MouseEvent e)
		{

			// The field's position and preferred size in panel coordinates, used to size the popup
			// and to place it under the field.
			Rectangle headerRect = new Rectangle(fieldValue.getX(), fieldValue
					.getY(), fieldValue.getPreferredSize().width, fieldValue
					.getPreferredSize().height);

			final PropertyColumn pc = tableDataPanel.dataTableModel
					.getColumnMapping(fp.getFieldName());

			/* create the distinct field value filter by column name */
			final JPopupMenu popup = new JPopupMenu();
			JScrollPane sp = new JScrollPane();
			sp.setBorder(BorderFactory.createEmptyBorder());

			// Filled below with the column's distinct values from getDistinctValue.
			final Vector<CellData> v = new Vector<CellData>();
			JList list = new FilterList(v, pc,
					tableDataPanel.dataTableModel, false);
			list.setDoubleBuffered(true);
			list.setBorder(BorderFactory.createEmptyBorder());
			List<CellData> nvtList = tableDataPanel.dataTableModel
					.getDistinctValue(pc.getFieldName(), true, false);
			v.addAll(nvtList);

			list.doLayout();
			// The popup is at least as wide as the field and at most 250 high. Over 700 wide it is
			// clamped to 700 and gets 20 more pixels of height. For example, a 900x300 list gives
			// 700x270, and an 80x120 list under a 150-wide field gives 150x120.
			int w = Math.max(headerRect.width, list.getPreferredSize().width);
			int h = Math.min(250, list.getPreferredSize().height);
			if (w > 700)
			{
				w = 700;
				h += 20;
			}

			sp.setPreferredSize(new Dimension(w, h));
			list.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseReleased(MouseEvent e)
				{
					// The chosen cell is resolved and formatted by the model, and that caption
					// goes into both the field and the filter; the popup then closes and focus
					// returns to the field.
					CellData cell = (CellData) ((JList) e.getSource())
							.getSelectedValue();

					Object resValue = tableDataPanel.dataTableModel
							.resolveRowDataValue(cell, pc);
					String caption = tableDataPanel.dataTableModel
							.objectFormatter(resValue, pc);
					fieldValue.setText(caption);
					fp.setValue(caption);
					popup.setVisible(false);
					fieldValue.requestFocusInWindow();
				}
			});

			sp.setViewportView(list);
			popup.add(sp);

			int x = headerRect.x;
			// Overlaps the field's bottom edge by 1 pixel so the popup appears attached to the
			// field.
			int y = headerRect.y + headerRect.height - 1;
			popup.show(panel, x, y);
		}

	}// inner class

	/**
	 * The arrow is painted only while the field has focus, but the click zone in FilterPanel
	 * reacts whether or not the field has focus.
	 */
	class JDevTextFieldLookup extends JDevTextField
	{
		@Override
		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			if (hasFocus())
			{
				Rectangle r = getBounds();
				g.drawImage(Icons.ARROW_DOWN.getImage(), r.width - 18, 2, null);
			}
		}

	}

}

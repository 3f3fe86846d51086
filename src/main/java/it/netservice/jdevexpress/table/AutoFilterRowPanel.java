/*
 * Builds a row of per-column filter editors laid over a table header: a date picker for DATE
 * columns and a text field for all others. Typing Enter, typing in immediate mode, losing focus,
 * changing a date or choosing an operator from a popup all go through doFilter. doFilter creates,
 * updates or removes a FilterProperty in the model's root FilterGroup and then makes the
 * TableDataPanel reload and repaint. updateTableModel works the other way, copying each column's
 * first filter back into its editor, while paintComponent positions the editors over the header
 * rectangles on every paint. Each editor keeps its current and previous FilterProperty, so a
 * cleared field can keep its last operator.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.beans.JDevDatePicker;
import it.netservice.jdevexpress.beans.JDevTextField;
import it.netservice.jdevexpress.calendar.DatePickerListener;
import it.netservice.jdevexpress.data.CellData;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.table.FilterProperty.Filters;
import it.netservice.jdevexpress.util.DateUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.table.JTableHeader;

import org.apache.log4j.Logger;

/**
 * Private panel che realizza l'intestazioni della tabella visualizzando la riga
 * per il filtro automatico.
 */
class AutoFilterRowPanel extends JPanel{

	/**
	 * Used only to log a ClassCastException thrown by updateUI while laying out editors.
	 */
	private static Logger log = Logger.getLogger(AutoFilterRowPanel.class);
	private TableDataPanel tableDataPanel;
	private JTreeTable dataTable;
	private RowDataTableModel dataTableModel;
	/**
	 * One editor per column, created on demand by updateTableModel and reused on later calls, so
	 * typed text and filter state survive a refresh.
	 */
	private Map<PropertyColumn, JComponent> componentFilter = new HashMap<PropertyColumn,JComponent>();
	/**
	 * Operator for text fields that have no current, previous or initial filter type.
	 */
	private FilterProperty.Filters defaultFilterType = Filters.LIKE;
	/**
	 * Operator for date pickers that have no current or previous filter property.
	 */
	private FilterProperty.Filters defaultDateFilterType = Filters.LIKE;
	/**
	 * When true, every key release in a text field applies the filter and autocompletion is
	 * skipped; when false, only Enter applies it.
	 */
	private boolean immediateFilter = false;
	
	/**
	 * The layout is null because paintComponent sets every editor's bounds from the header
	 * rectangles. The preferred size copies the header's so the row matches its height.
	 * updateTableModel builds the editors, so the model must already hold its column mappings.
	 */
	AutoFilterRowPanel(TableDataPanel _tableDataPanel, JTreeTable _dataTable, RowDataTableModel _dataTableModel){
		this.tableDataPanel = _tableDataPanel;
		this.dataTable = _dataTable;
		this.dataTableModel = _dataTableModel;
		setDoubleBuffered(true);
		setLayout(null);
		setPreferredSize(dataTable.getTableHeader().getPreferredSize());
		addMouseListener(new MultiFilterMenu());
		updateTableModel();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (JComponent c : componentFilter.values()){
			c.setEnabled(enabled);
		}
	}
	public void setImmediateFilter(boolean immediateFilter) {
		this.immediateFilter = immediateFilter;
	}

	public boolean isImmediateFilter() {
		return immediateFilter;
	}

	public void setDefaultFilterType(FilterProperty.Filters defaultFilterType) {
		this.defaultFilterType = defaultFilterType;
	}

	public FilterProperty.Filters getDefaultFilterType() {
		return defaultFilterType;
	}
	
	public void setDefaultDateFilterType(
			FilterProperty.Filters defaultDateFilterType) {
		this.defaultDateFilterType = defaultDateFilterType;
	}

	public FilterProperty.Filters getDefaultDateFilterType() {
		return defaultDateFilterType;
	}

	@SuppressWarnings("serial")
	private JDevDatePickerFilter createDtPicker(final PropertyColumn pc){
		final JDevDatePickerFilter dtPicker = new JDevDatePickerFilter();
		dtPicker.setBorder(BorderFactory.createEmptyBorder());
		dtPicker.setOpaque(false);
		dtPicker.addDateChangeListener(new DatePickerListener(){

			@Override
			public void dateChangeEvent() {
				FilterProperty fp = dtPicker.getFilterProperty();
				Date dt = dtPicker.getDate();
				DateFormat df = pc.getDateFormat() == null ? DateUtil.getDateFormat() : pc.getDateFormat();
				
				System.out.println(fp != null ? fp.getValue():".");
				System.out.println(dt != null ? df.format(dt) : ".");
				
				// Returns without filtering when the stored value already equals the new date as
				// formatted with the column's format (or the default one), e.g. when the same day
				// is picked again.
				if (fp != null && dt != null){
					if ( fp.getValue().equals(df.format(dt))){
						return;
					}
				}
				
				// After the date was cleared, the previous property's operator is reused, so
				// picking a new date restores the old comparison.
				if (fp == null){
					fp = dtPicker.getPreviousFilterProperty();
				}
				
				doFilter(pc, dtPicker, fp != null ? fp.getFilterType() : defaultDateFilterType);
			}
			
		});
		
		dtPicker.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseReleased(MouseEvent e){
				super.mouseReleased(e);
				if (dtPicker.isEnabled() && SwingUtilities.isRightMouseButton(e)){
					// The menu preselects the operator of the column's first filter in the root
					// group, which need not be this picker's own property.
					FilterGroup fg = dataTableModel.getRootFilterGroup();
					FilterProperty fp = fg.getFirstFilterProperty(pc);
					JPopupMenu popup = new JPopupMenu();
					ButtonGroup buttonGroup = new ButtonGroup();
					for (final FilterProperty.Filters filterItem : FilterProperty.Filters.values()){
						// Choosing an item applies the filter at once with that operator; if the
						// picker has no date, doFilter removes its filter instead.
						JMenuItem item = new JRadioButtonMenuItem(new AbstractAction(filterItem.getSymbol()){
							public void actionPerformed(ActionEvent e) {
								doFilter(pc, dtPicker, filterItem);
							}
						});
						if (fp != null) {
							if (filterItem == fp.getFilterType()){
								((JRadioButtonMenuItem)item).setSelected(true);
							}
						}
						buttonGroup.add(item);
						popup.add(item);
					}
					popup.show((Component)e.getSource(), e.getX(), e.getY());
				}
			}
		});
		
		return dtPicker;
	}
		
	@SuppressWarnings("serial")
	private JDevTextFieldFilter createTextField(final PropertyColumn pc){
		final JDevTextFieldFilter jDevTextField = new JDevTextFieldFilter();
		jDevTextField.addKeyListener(new KeyAdapter(){

			@Override
			public void keyReleased(KeyEvent e) {
				// Autocompletion: on a letter or digit, the column's distinct values are formatted
				// as displayed. If exactly one caption starts with the typed text, ignoring case,
				// the field takes that caption and the added tail is selected. For example, "ro"
				// with only "Rome" matching gives text "Rome" with selection 2 to 4, so the next
				// keystroke overwrites the tail.
				if (!immediateFilter && e.getKeyCode() != KeyEvent.VK_ENTER && Character.isLetterOrDigit(e.getKeyChar()) ){
					List<CellData> list = dataTableModel.getDistinctValue(pc.getFieldName(), false, false);
					int count = 0;
					String value = null;
					for (CellData cell : list){
						Object resValue = dataTableModel.resolveRowDataValue(cell, pc);
						String caption = dataTableModel.objectFormatter(resValue, pc);
						if (caption.toUpperCase().startsWith(jDevTextField.getText().toUpperCase())){
							count++;
							value = caption;
						}
					}
					if (count == 1){
						if (!value.equalsIgnoreCase(jDevTextField.getText())){
							int begin = jDevTextField.getText().length();
							jDevTextField.setText(value);
							jDevTextField.setSelectionStart(begin);
							jDevTextField.setSelectionEnd(value.length());
						}
					}
				}
				
				if (immediateFilter || e.getKeyCode() == KeyEvent.VK_ENTER){
					// The caret is saved because the text stays in the field; focus and caret are
					// restored after the table reloads, so typing resumes at the same place.
					int caretPosition = jDevTextField.getCaretPosition();
					FilterProperty fp = jDevTextField.getFilterProperty();
					if (fp != null){
						// Nothing to do when the text equals the value already filtered on.
						if (fp.getValue().equals(jDevTextField.getText())) return;
					}					

					if (fp == null){
						fp = jDevTextField.getPreviousFilterProperty();
					}

					// The operator comes from the current property, else the previous one, else
					// the initial type chosen in the popup, else defaultFilterType.
					FilterProperty.Filters filterType = null;
					if (fp != null){
						filterType = fp.getFilterType();
					}else{
						if (jDevTextField.getInitailFilterType() != null){
							filterType = jDevTextField.getInitailFilterType();
						}else{
							filterType = defaultFilterType;
						}
					}
						
					doFilter(pc, jDevTextField, filterType);
						
					jDevTextField.requestFocusInWindow();
					jDevTextField.setCaretPosition(caretPosition);
				}
			}
		});

		jDevTextField.addFocusListener(new FocusAdapter(){

			@Override
			public void focusLost(FocusEvent e) {
				FilterProperty fp = jDevTextField.getFilterProperty();
				String fieldValue = jDevTextField.getText();
				// Empty text counts as null. An empty field with no filter returns early. An empty
				// field with a filter reaches doFilter, which removes it.
				fieldValue = "".equals(fieldValue) ? null : fieldValue;
				if (fp == null && fieldValue == null) return;
				if (fp != null){
					// Unlike the key path, this path never consults previousFilterProperty when
					// choosing the operator.
					if (fp.getValue().equals(fieldValue)) return;
				}					
				
				FilterProperty.Filters filterType = null;
				if (fp != null){
					filterType = fp.getFilterType();
				}else{
					if (jDevTextField.getInitailFilterType() != null){
						filterType = jDevTextField.getInitailFilterType();
					}else{
						filterType = defaultFilterType;
					}
				}
				
				doFilter(pc, jDevTextField, filterType);
			}
		});

		jDevTextField.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseReleased(MouseEvent e){
				// Opens on a right click anywhere, or on a left click within 20 px of the right
				// edge, where the arrow icon is painted.
				if (jDevTextField.isEnabled()
						&& (SwingUtilities.isRightMouseButton(e)
								|| SwingUtilities.isLeftMouseButton(e) && e.getX() > jDevTextField.getBounds().width - 20)) {
					FilterProperty fp = jDevTextField.getFilterProperty();
					JPopupMenu popup = new JPopupMenu();
					ButtonGroup buttonGroup = new ButtonGroup();
					for(final FilterProperty.Filters filterItem : FilterProperty.Filters.values()){
						JMenuItem item = new JRadioButtonMenuItem(new AbstractAction(filterItem.getSymbol()){
							public void actionPerformed(ActionEvent e) {
								// Storing the operator as the initial type keeps it for later
								// filters from this field, even after the text is cleared.
								jDevTextField.setInitialFilterType(filterItem);
								doFilter(pc, jDevTextField, filterItem);
							}
						});
						if (jDevTextField.getInitailFilterType() != null){
							if (filterItem == jDevTextField.getInitailFilterType()) ((JRadioButtonMenuItem)item).setSelected(true);
						}
						if (fp != null){
							if (filterItem == fp.getFilterType()){
								((JRadioButtonMenuItem)item).setSelected(true);
							}
						}
						buttonGroup.add(item);
						popup.add(item);
					}
					int x, y;
					// A left click anchors the popup under the arrow area; a right click anchors
					// it at the pointer.
					if (SwingUtilities.isLeftMouseButton(e)){
						x = jDevTextField.getBounds().width - 20;
						y = jDevTextField.getBounds().height;
					}else{
						x = e.getX();
						y = e.getY();
					}
					popup.show((Component)e.getSource(), x, y);
				}
			}
		});
		
		return jDevTextField;
	}
	
	/**
	 * Rebuilds the children from the model's column mappings, creating editors only for columns
	 * not yet in the map. It then syncs each editor with the first entry of its column's
	 * getAllSubFiltersProperty list, so call it after the columns or filters change.
	 */
	public void updateTableModel(){
		removeAll();
		for (final PropertyColumn pc : dataTableModel.getColumnMappings()) {
			JComponent component = componentFilter.get(pc);
			if (component == null){
				if (pc.getType() == PropertyColumn.Type.DATE){
					component = createDtPicker(pc);
				}else{
					component = createTextField(pc);
				}
				componentFilter.put(pc, component);
			}
			FilterGroup fg = dataTableModel.getRootFilterGroup();
			List<FilterProperty> listFp = fg.getAllSubFiltersProperty(pc);
			FilterProperty fp = listFp.size() > 0 ? listFp.get(0) : null;
			if(component instanceof JDevTextFieldFilter){
				JDevTextFieldFilter textField = (JDevTextFieldFilter)component;				
				// A null property clears both the bound filter and the text.
				textField.setFilterProperty(fp);
				textField.setText(fp != null ? fp.getValue() : null);
			}
			if(component instanceof JDevDatePickerFilter){
				JDevDatePickerFilter dtPicker = (JDevDatePickerFilter)component;
				// The stored value is parsed with the same format doFilter used to write it.
				// setDate is called only when the parsed date differs from the shown one. A parse
				// failure leaves the picker unchanged.
				if(fp != null){
					try{
						DateFormat df = pc.getDateFormat() == null ? DateUtil.getDateFormat() : pc.getDateFormat();
						Date dt = df.parse(fp.getValue());
						dtPicker.setFilterProperty(fp);
						if (dtPicker.getDate() == null || !dt.equals(dtPicker.getDate())){
							dtPicker.setDate(dt);
						}
					}catch(Exception ex){
						
					}
				}else{
					dtPicker.setDate(null);
					dtPicker.setFilterProperty(null);
				}
			}
			add(component);
		}
	}
	
	/**
	 * Non-empty text updates the field's property, or creates one and adds it to the root group.
	 * The property receives the column name and caption, the lower-cased type name ("string" when
	 * the type is null), the operator and the raw text. Empty text detaches and removes the
	 * property. Either way the panel reloads and repaints.
	 */
	void doFilter(PropertyColumn pc, JDevTextFieldFilter comp, FilterProperty.Filters filterType){
		FilterGroup fg = dataTableModel.getRootFilterGroup();
		FilterProperty fp = comp.getFilterProperty();
		if (comp.getText().length() > 0){
			if (fp == null){
				fp = new FilterProperty();
				fg.addFilterProperty(fp);
			}
			fp.setFieldName(pc.getFieldName());
			fp.setFieldText(pc.getText());
			fp.setFieldType(pc.getType() != null ? pc.getType().toString().toLowerCase() : "string");
			fp.setFilterType(filterType);
			fp.setValue(comp.getText());
			// setFilterProperty ignores an equal property, so an in-place update leaves
			// previousFilterProperty as it was.
			comp.setFilterProperty(fp);
		}else{
			// Detaching moves the current property into previousFilterProperty, which later events
			// reuse for the operator.
			comp.setFilterProperty(null);
			if (fp != null){
				fg.removeFilterProperty(fp);
			}
		}
		tableDataPanel.updateData();
		tableDataPanel.repaint();
	}

	/**
	 * Date variant: the field type is always "date" and the value is the date formatted with the
	 * column's format or the default one.
	 */
	void doFilter(PropertyColumn pc, JDevDatePickerFilter comp, FilterProperty.Filters filterType){
		FilterGroup fg = dataTableModel.getRootFilterGroup();
		FilterProperty fp = comp.getFilterProperty();
		if (comp.getDate() != null){
			if (fp == null){
				fp = new FilterProperty();
				fg.addFilterProperty(fp);
			}
			fp.setFieldName(pc.getFieldName());
			fp.setFieldText(pc.getText());
			fp.setFieldType("date");
			fp.setFilterType(filterType);
			DateFormat df = pc.getDateFormat() == null ? DateUtil.getDateFormat() : pc.getDateFormat();
			fp.setValue(df.format(comp.getDate()));
			comp.setFilterProperty(fp);
		}else{
			comp.setFilterProperty(null);
			if (fp != null){
				fg.removeFilterProperty(fp);
			}
		}
		tableDataPanel.updateData();
		tableDataPanel.repaint();
	}
	
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		List<JComponent> visibleComp = new LinkedList<JComponent>();
		JTableHeader header = dataTable.getTableHeader();
		int columnCount = header.getColumnModel().getColumnCount();
		for (int i =0; i < columnCount;  i++){
			int col = dataTable.convertColumnIndexToModel(i);
			PropertyColumn pc = dataTableModel.getColumnMapping(col);
			JComponent component = componentFilter.get(pc);
			if (component != null){				
				Rectangle rect = header.getHeaderRect(i); 
				int offset = tableDataPanel.scrollPaneTable.getHorizontalScrollBar().getValue();
				// Fixed columns do not scroll, so only view indexes at or beyond getFixedColCount
				// get the offset.
				if (i >= tableDataPanel.getFixedColCount()){
					rect.x -= offset;
				}
				int panelHeight = getBounds().height;
				// r spans from x 0 to the right edge of the last fixed column; if that edge is at
				// 150, a scrolled column reaching left of 150 is hidden rather than drawn over the
				// fixed area.
				if (tableDataPanel.getFixedColCount() > 0 && i >= tableDataPanel.getFixedColCount()){
					Rectangle r = header.getHeaderRect(tableDataPanel.getFixedColCount() - 1);
					int x_right = r.x + r.width;
					r.x = 0;
					r.width = x_right;
					component.setVisible(!r.intersects(rect));
				}else{
					component.setVisible(true);
				}
				boolean visibleColumn = component.isVisible() && dataTableModel.isVisibleColumn(pc);
				component.setVisible(visibleColumn);
				if (visibleColumn){
					// The first view column gives up 20 px on the left for the summary icon drawn
					// at (1,1) and (5,5).
					if (i==0){
						rect.x += 20;
						rect.width -= 20;
					}
					FilterGroup fg = dataTableModel.getRootFilterGroup();
					List<FilterProperty> fpList = fg.getAllSubFiltersProperty(pc);
					// With more than one filter for a column, the editor is 20 px narrower and the
					// THUNDER_FILTER icon fills the freed strip. For a width of 100, the bounds
					// get width 81 and the icon starts at x + 80. MultiFilterMenu opens its popup
					// from clicks in that strip.
					int decrementoMultiFilter = fpList.size()>1 ? -20 : 0;
					Rectangle newBound = new Rectangle(rect.x, rect.y, rect.width + 1 + decrementoMultiFilter, panelHeight);
					// Bounds and updateUI are applied only when the bounds change, so repeated
					// paints leave unchanged editors alone.
					if (!newBound.equals(component.getBounds())){						
						component.setBounds(newBound);
						try{
							component.updateUI();
						}catch(ClassCastException ex){
							log.error(component.getClass().getName());
							log.error(ex);
						}
					}
					if (fpList.size() > 1){
						g.drawImage(Icons.THUNDER_FILTER.getImage(), rect.x + rect.width-20, rect.y, null);
					}
					visibleComp.add(component);
				}
			}
		}		
		//Immagine riassuntiva dei filtri impostati (icona in alto a sin. )
		boolean filterOn = dataTableModel.getRootFilterGroup().filtersCount() > 0;
		Image imageUp = filterOn ?  Icons.FILTER_ON.getImage() : Icons.FILTER_OFF.getImage();
		// FILTER_OFF is drawn at (5,5) and the on/off image at (1,1) on top, giving a stacked
		// look.
		Image imageDown = Icons.FILTER_OFF.getImage();
		g.drawImage(imageDown, 5, 5, null);
		g.drawImage(imageUp, 1, 1, null);
		
		//Nascondo i componenti per il filtro a riga che non sono visibili nella tabella
		for (JComponent c : componentFilter.values()){
			if (!visibleComp.contains(c)){				
				c.setVisible(false);
			}
		}

	}

	/**
	 * Colour of the operator symbols in the multi-filter popup.
	 */
	static final Color darkGreen = new Color(0, 155, 0);
	
	/**
	 * Listens on the panel itself, so it receives clicks that land on the panel rather than on an
	 * editor, such as the freed 20 px strip.
	 */
	class MultiFilterMenu extends MouseAdapter{

		/**
		 * Builds the popup content recursively. It shows a label with the column caption and the
		 * group's combination type, then one row per direct filter of the column (operator symbol
		 * plus an editor bound to it), then a bordered nested panel per subgroup. It returns null
		 * when neither the group nor its subgroups hold filters for the column. A group with no
		 * direct filters returns its first non-null subgroup panel, and later subgroup panels are
		 * added inside it.
		 */
		private JPanel createFiltersPanel(PropertyColumn pc, FilterGroup fg){
			List<FilterProperty> fpList = fg.getFiltersProperty(pc);
			JPanel panel = null;
			if (fpList.size() > 0){
				panel = new JPanel(new GridBagLayout());
				panel.setOpaque(true);
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.anchor = GridBagConstraints.WEST;
				gbc.gridx = 0;
				gbc.gridwidth = 2;
				gbc.insets = new Insets(1, 1, 1, 1);
				JLabel label = new JLabel("<html><b><font color=blue>[" + pc.getText() + "]<font color=red> " + fg.getFilterType().toString());
				label.setOpaque(false);
				label.setForeground(Color.blue);
				panel.add(label, gbc);
			}
			for (FilterProperty fp: fpList){
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.anchor = GridBagConstraints.WEST;
				gbc.gridx = 0;
				gbc.insets = new Insets(1, 1, 1, 1);
				JLabel label = new JLabel(fp.getFilterType().getSymbol());
				label.setOpaque(false);
				label.setForeground(darkGreen);
				panel.add(label, gbc);

				gbc = new GridBagConstraints();
				gbc.gridx = 1;
				gbc.insets = new Insets(1, 1, 1, 1);
				gbc.weightx = 0.1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				JComponent component = null;
				if (pc.getType() == PropertyColumn.Type.DATE){
					// These editors are new on each click and are not stored in componentFilter.
					// They share the usual listeners, so edits reach doFilter on the bound
					// property.
					component = createDtPicker(pc);
					JDevDatePickerFilter dtPicker = (JDevDatePickerFilter)component;
					dtPicker.setCalendarEnabled(false);
					dtPicker.setFilterProperty(fp);
					try{
						DateFormat df = pc.getDateFormat() == null ? DateUtil.getDateFormat() : pc.getDateFormat();
						Date dt = df.parse(fp.getValue());
						dtPicker.setDate(dt);
					}catch(Exception ex){
						
					}
				}else{
					component = createTextField(pc);
					JDevTextFieldFilter textField = (JDevTextFieldFilter)component;				
					textField.setText(fp != null ? fp.getValue() : null);
					textField.setFilterProperty(fp);
				}
				panel.add(component, gbc);
			}
			for (FilterGroup subFG : fg.getSubGroupFilters()){
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridwidth = 2;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.insets = new Insets(1, 5, 1, 1);
				JPanel subPanel = createFiltersPanel(pc, subFG);
				if (subPanel != null){
					subPanel.setBorder(BorderFactory.createLineBorder(Color.gray));
					if (panel != null){
						panel.add(subPanel, gbc);
					}else{
						panel = subPanel;
					}
				}
			}
			
			return panel;
		}
		
		@Override
		public void mouseClicked(MouseEvent e) {
			JTableHeader header = dataTable.getTableHeader();
			int columnCount = header.getColumnModel().getColumnCount();
			for (int i =0; i < columnCount;  i++){
				Rectangle rect = header.getHeaderRect(i);
				if (i >= tableDataPanel.getFixedColCount()){
					rect.x -= tableDataPanel.scrollPaneTable.getHorizontalScrollBar().getValue();
				}
				if (rect.contains(e.getPoint())){
					// Clicks left of the rightmost 20 px of the column are ignored; only that
					// strip opens the popup.
					if(e.getPoint().x < rect.x + rect.width -20){
						return;
					}
					int col = dataTable.convertColumnIndexToModel(i);
					PropertyColumn pc = dataTableModel.getColumnMapping(col);
					FilterGroup fg = dataTableModel.getRootFilterGroup();
					JPanel panel = createFiltersPanel(pc, fg);
					JPopupMenu popup = new JPopupMenu();
					popup.add(panel);
					popup.show(AutoFilterRowPanel.this, rect.x, rect.y + rect.height);
				}
			}
			
		}
	
	}

	class JDevTextFieldFilter extends JDevTextField implements FilterComponent{

		private FilterProperty previousFilterProperty;
		private FilterProperty filterProperty;
		private Filters initialFilter;
		
		public Filters getInitailFilterType() {
			return initialFilter;
		}

		public void setInitialFilterType(Filters initialFilter) {
			this.initialFilter = initialFilter;
		}
		
		public FilterProperty getPreviousFilterProperty() {
			return previousFilterProperty;
		}

		public FilterProperty getFilterProperty() {
			return filterProperty;
		}

		/**
		 * An equal property is ignored; otherwise the outgoing non-null property becomes the
		 * previous one, so clearing to null still remembers the last filter for its operator.
		 */
		public void setFilterProperty(FilterProperty filterProperty) {
			if (this.filterProperty != null && filterProperty != null){
				if (this.filterProperty.equals(filterProperty)) return;
			}			
			if (this.filterProperty != null){
				previousFilterProperty = this.filterProperty;
			}
			this.filterProperty = filterProperty;
		}

		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			Rectangle r = getBounds();
			// The arrow sits 14 px from the right edge, centred vertically, inside the 20 px zone
			// the mouse listener treats as a menu click.
			iconArrow.paintIcon(this, g, r.width - 14, r.height / 2 - iconArrow.getIconHeight() / 2);
		}
		
	}
	

	class JDevDatePickerFilter extends JDevDatePicker implements FilterComponent{
		private FilterProperty previousFilterProperty;
		private FilterProperty filterProperty;
		private Filters initialFilter;
		
		public Filters getInitailFilterType() {
			return initialFilter;
		}

		public void setInitialFilterType(Filters initialFilter) {
			this.initialFilter = initialFilter;
		}
		
		public FilterProperty getPreviousFilterProperty() {
			return previousFilterProperty;
		}

		public FilterProperty getFilterProperty() {
			return filterProperty;
		}

		public void setFilterProperty(FilterProperty filterProperty) {
			if (this.filterProperty != null && filterProperty != null){
				if (this.filterProperty.equals(filterProperty)) return;
			}			
			if (this.filterProperty != null){
				previousFilterProperty = this.filterProperty;
			}
			this.filterProperty = filterProperty;
		}

	}
	
	/**
	 * One shared instance, since the icon keeps no state.
	 */
	private static final Icon iconArrow = new ComboBoxButtonIcon();
	
	private static class ComboBoxButtonIcon implements Icon, Serializable {

		/**
		 * Draws a downward triangle as four rows of 8, 6, 4 and 2 pixels, each row indented by
		 * one. It uses the Metal control colour when enabled and the shadow colour otherwise.
		 */
		public void paintIcon(Component c, Graphics g, int x, int y) {
			JComponent component = (JComponent) c;
			int iconWidth = getIconWidth();

			// Translating lets the rows be drawn from origin 0,0; the reverse translate at the end
			// leaves the Graphics as the caller passed it.
			g.translate(x, y);

			g.setColor(component.isEnabled() ? MetalLookAndFeel
					.getControlInfo() : MetalLookAndFeel
					.getControlShadow());
			g.drawLine(0, 0, iconWidth - 1, 0);
			g.drawLine(1, 1, 1 + (iconWidth - 3), 1);
			g.drawLine(2, 2, 2 + (iconWidth - 5), 2);
			g.drawLine(3, 3, 3 + (iconWidth - 7), 3);
			
			g.translate(-x, -y);
		}

		public int getIconWidth() {
			return 8;
		}

		public int getIconHeight() {
			return 4;
		}
	}
	
	/**
	 * The contract shared by both editor kinds for binding a filter and an initial operator.
	 */
	interface FilterComponent{

		void setFilterProperty(FilterProperty filterProperty);
		FilterProperty getFilterProperty();
		FilterProperty.Filters getInitailFilterType();
		void setInitialFilterType(Filters initialFilter);
	}


}

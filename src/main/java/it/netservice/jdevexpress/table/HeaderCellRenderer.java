/*
 * Renders each column header as one reused panel: the column name in the center and a filter icon
 * at the right edge, each drawn over a gradient background. getTableCellRendererComponent reads
 * the model's comparator and filter state for the column. From these it sets the sort arrow and
 * highlight color, the filter icon and the tooltip before returning the same panel. Both labels
 * share one HeaderMouseAdapter built from the same TableDataPanel, which handles sort and filter
 * clicks. The gradient colors are lighter and darker variants of the look-and-feel
 * Panel.background.
 */
package it.netservice.jdevexpress.table;

import it.netservice.jdevexpress.icons.Icons;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class HeaderCellRenderer extends JPanel implements TableCellRenderer {

	protected TableDataPanel tableDataPanel;
	protected JTreeTable dataTable;
	protected RowDataTableModel dataTableModel;
	protected JLabelHeader			labelName = new JLabelHeader();
	protected JLabelHeader			labelFilter = new JLabelHeader();

	/**
	 * These starting colors are replaced in the constructor. colore2 is the light tone at the top
	 * of the header gradient and colore3 the dark tone used in both sorted and unsorted painting.
	 */
	protected Color colore2 = new Color(189,190,176);
	protected Color colore3 = new Color(179,180,166);
	protected Color labelColor = java.awt.Color.black;
	/**
	 * Foreground of the name label while its column is the comparator's sort column.
	 */
	protected Color labelColorSelected = new Color(0, 140, 70);

	/**
	 * A single adapter listens on both labels, so a click's position, not which label received it,
	 * decides between sort and filter.
	 */
	protected HeaderMouseAdapter filterMouseAdapter;

	protected Font font = new Font("Dialog", Font.PLAIN, 12);

	/**
	 * Kept in step with labelName by setCellHorizontalAlignment; the getter reads the label
	 * itself.
	 */
	protected int					horizontalAlignment	= JLabel.LEFT;
	/**
	 * When true, each render prefixes the header text with "<html>", so JLabel renders it as HTML.
	 */
	protected boolean useHtml = false;

	HeaderCellRenderer(TableDataPanel tableDataPanel) {
		this.tableDataPanel = tableDataPanel;
		this.dataTable = tableDataPanel.dataTable;
		this.dataTableModel = tableDataPanel.dataTableModel;
		Color panelBackground = UIManager.getDefaults().getColor("Panel.background");
		this.colore2 = panelBackground.brighter();
		this.colore3 = panelBackground.darker();


		filterMouseAdapter = new HeaderMouseAdapter(tableDataPanel);
		labelName.setHorizontalAlignment (horizontalAlignment);
		labelFilter.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		labelName.setFont(font);
		labelName.setBorder(BorderFactory.createEmptyBorder(1, 2, 2, 2));

		labelName.setVerticalAlignment(JLabel.CENTER);
		labelName.addMouseListener(filterMouseAdapter);

		labelName.setHorizontalTextPosition(JLabel.RIGHT);
		labelName.setVerticalTextPosition(JLabel.CENTER);


		// BorderLayout gives the name label all spare width while the filter label keeps its
		// preferred width at the east edge. The matte border draws a 1-pixel gray separator on the
		// right.
		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.GRAY));
		this.add(labelName, BorderLayout.CENTER);

		labelFilter.addMouseListener(filterMouseAdapter);
		this.add(labelFilter, BorderLayout.EAST);

	}

	void setCellFont(Font f){
		font = f;
		labelName.setFont(f);
	}

	Font getCellFont(){
		return font;
	}

	void setCellColorFont(Color c){
		this.labelColor = c;
		labelName.setForeground(c);
	}

	Color getCellColorFont(){
		return labelColor;
	}

	void setCellHorizontalAlignment(int align){
		horizontalAlignment = align;
		labelName.setHorizontalAlignment(align);
	}

	int getCellHorizontalAlignment(){
		return labelName.getHorizontalAlignment();
	}

	/**
	 * Takes effect on the next render call; the text already on the label is not rewritten.
	 */
	void setHeaderHtml(boolean value){
		this.useHtml = value;
	}

	boolean getHeaderHtml(){
		return useHtml;
	}

	/**
	 * The header calls this for every column it paints and receives the same panel each time, so
	 * the label state is set afresh here on each call.
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int col) {
		// With a null value the label keeps whatever text the previous call left.
		if (value != null) {
			labelName.setText((useHtml?"<html>":"") + value.toString());
		}

		// The view index is converted to a model index so the column mapping still matches after
		// the user reorders columns; a result below 0 skips all styling.
		col = table.convertColumnIndexToModel(col);
		if (col >= 0) {
			String fieldName = dataTableModel.getColumnMapping(col).getFieldName();
			RowDataTableModel.RowDataNodeComparator cmp = dataTableModel.getComparator();
			labelName.setVerticalAlignment(  JLabel.TOP);

			// For the sort column both labels get the sort gradient, and the arrow points down
			// when getSortOrder() is true and up when it is false.
			if (fieldName.equals(cmp.getSortProperty() )) {
				labelFilter.setOrderColumn(true);
				labelFilter.setOrderColumnDesc(cmp.getSortOrder());
				labelName.setOrderColumn(true);
				labelName.setOrderColumnDesc(cmp.getSortOrder());
				labelName.setIcon( cmp.getSortOrder() ? Icons.ARROW_DOWN : Icons.ARROW_UP );
				labelName.setForeground(labelColorSelected);


			} else {
				labelFilter.setOrderColumn(false);
				labelName.setOrderColumn(false);
				labelName.setIcon(null);
				labelName.setForeground( labelColor);
			}

			// In grouped mode, model column 0 gets the tree icon, which replaces any sort arrow
			// set just above, and shows no filter icon or tooltip.
			if (dataTableModel.isGrouped() && col == 0) {
				labelFilter.setIcon(null);
				labelName.setIcon(Icons.ALBERO);
				labelFilter.setToolTipText(null);
			} else {
				labelFilter.setIcon(dataTableModel.isFiltered(fieldName)?
						Icons.FILTER_ON:Icons.FILTER_OFF);
				FilterProperty filter = dataTableModel.getFilterData(fieldName);
				if (filter != null) {
					labelFilter.setToolTipText(filter.toString());
				} else {
					labelFilter.setToolTipText(null);
				}
				labelFilter.setVisible(tableDataPanel.isVisibleFilters());
			}


			// The panel tooltip is the filter description when one exists, otherwise the header
			// text, including any "<html>" prefix.
			if  ( (labelFilter.getToolTipText() != null) && !"".equals(labelFilter.getToolTipText())) {
				setToolTipText(labelFilter.getToolTipText());
			} else {
				setToolTipText(labelName.getText());
			}

		}

		return  this;
	}


	/**
	 * A label that fills its background with a gradient before the normal label text and icon
	 * painting.
	 */
	class JLabelHeader extends JLabel{
		protected boolean is_OrderColumn;
		protected boolean is_OrderColumnDesc;

		public void setOrderColumn(boolean on){
		   is_OrderColumn=on;
		}

		public void setOrderColumnDesc(boolean on){
			is_OrderColumnDesc=on;
		}


		@Override
		public void paintComponent( Graphics  g  ){
			Graphics2D g2d= (Graphics2D)g;

			g2d.setFont(getFont());
			// The unsorted background is split at h2. For a height of 20, rows 0 to 10 fade from
			// colore2 to the background and rows 10 to 20 fade from the background to colore3.
			int h2 = getHeight()/2;

			if (is_OrderColumn){
				GradientPaint gp1 ;

				// When the flag is true the fill runs from the background at the top to colore3 at
				// the bottom; when false it runs the other way.
				if ( is_OrderColumnDesc )
					 gp1 = new GradientPaint( 0.0f, 0f, getBackground(), 0f, getHeight(), colore3, false );
				else
					 gp1 = new GradientPaint( 0.0f, 0.0f, colore3, 0f, getHeight(), getBackground(), false );

				g2d.setPaint(gp1);
				g2d.fillRect( 0,0,getWidth(),getHeight());

			} else {
				// The gradient starts at y = -2, so the first visible row is already slightly
				// blended toward the background.
				GradientPaint gp1 = new GradientPaint( 0.0f, -2.0f, colore2, 0.0f, h2, getBackground(), false );
				g2d.setPaint(gp1);
				g2d.fillRect(0,0,getWidth(),h2);
				gp1 = new GradientPaint( 0.0f,  h2, getBackground(), 0f, getHeight(), colore3, false );
				g2d.setPaint(gp1);
				g2d.fillRect(0,h2,getWidth(),h2);
			}
			// The label is painted after the fill so its text and icon are drawn on top of the
			// gradient.
			super.paintComponent(g2d);
		}


		String displaytedText = null;

		public String getDisplayedText()
		{
			return displaytedText;
		}
	}

	private static String layout(JLabel label, FontMetrics fm) {
		int width = label.getWidth();
		int height = label.getHeight();
		Insets insets = label.getInsets(paintViewInsets);
		String text = label.getText();
		Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();

		paintViewR.x = insets.left;
		paintViewR.y = insets.top;
		paintViewR.width = width - (insets.left + insets.right);
		paintViewR.height = height - (insets.top + insets.bottom);

		paintIconR.x = paintIconR.y = paintIconR.width = paintIconR.height = 0;
		paintTextR.x = paintTextR.y = paintTextR.width = paintTextR.height = 0;

		return layoutCL(label, fm, text, icon, paintViewR, paintIconR, paintTextR);
	}


	private static String layoutCL( JLabel label, FontMetrics fontMetrics, String text, Icon icon, Rectangle viewR, Rectangle iconR, Rectangle textR)
	{
		return SwingUtilities.layoutCompoundLabel( label, fontMetrics, text, icon, label.getVerticalAlignment(),
				label.getHorizontalAlignment(), label.getVerticalTextPosition(), label.getHorizontalTextPosition(), viewR, iconR, textR, label.getIconTextGap() );
	}



	private static Rectangle paintIconR = new Rectangle();
	private static Rectangle paintTextR = new Rectangle();
	private static Rectangle paintViewR = new Rectangle();
	private static Insets paintViewInsets = new Insets(0, 0, 0, 0);

}

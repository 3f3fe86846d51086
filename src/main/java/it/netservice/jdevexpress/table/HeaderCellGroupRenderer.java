/*
 * Header renderer variant that draws centred text in bold 12-point Dialog, set once in its
 * constructor.
 */
package it.netservice.jdevexpress.table;

import java.awt.Font;

import javax.swing.SwingConstants;

class HeaderCellGroupRenderer extends HeaderCellRenderer {

	HeaderCellGroupRenderer(TableDataPanel tableDataPanel) {
		super(tableDataPanel);
		setCellFont(new Font("Dialog", Font.BOLD, 12));
		setCellHorizontalAlignment(SwingConstants.CENTER);
	}
}

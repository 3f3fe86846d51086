/*
 * Popup panel for choosing an entry from a RowDataComboModel by typing part of its displayed text.
 * The inner list model copies the combo's items when it is built and rebuilds that copy on every
 * key release in the search field. Pressing Down moves focus from the search field to the first
 * row of the list. Enter, a double click or OK then writes the chosen item's value back into the
 * combo model with setSelectedKey and hides the popup menu that holds this panel.
 */
package it.netservice.jdevexpress.combo;

import it.netservice.jdevexpress.beans.JDevTextField;
import it.netservice.jdevexpress.tree.SelectorModelItem;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class PanelComboFilter extends JPanel {

	RowDataComboModel comboModel;
	JPopupMenu popupMenu;
	MyListModel listModel;
	private JButton btnOk;
	private JLabel jLabel2;
	private JPanel jPanel1;
	private JPanel jPanel3;
	private JScrollPane jScrollPane1;
	private JList list;
	private JDevTextField textFilter;
	
	public PanelComboFilter(RowDataComboModel comboModel, JPopupMenu menu) throws Exception {
		this.comboModel=comboModel;
		this.popupMenu=menu;
		initComponents();
		
		this.listModel = new MyListModel();
		list.setModel(listModel);
		
		// Focus is requested on a later event-dispatch turn, by which time the panel is expected
		// to be showing in the popup.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				textFilter.requestFocusInWindow();
			}
		});
	}
	
	private void initComponents() {

		jPanel3 = new JPanel();
		jLabel2 = new JLabel();
		textFilter = new JDevTextField();
		jScrollPane1 = new JScrollPane();
		list = new JList();
		jPanel1 = new JPanel();
		btnOk = new JButton();

		setBackground(new Color(255, 255, 255));
		setLayout(new BorderLayout());

		jPanel3.setOpaque(false);
		jPanel3.setLayout(new GridBagLayout());

		jLabel2.setText("Ricerca: ");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(1, 1, 1, 1);
		jPanel3.add(jLabel2, gridBagConstraints);

		textFilter.setPreferredSize(new Dimension(250, 20));
		textFilter.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				textFilterKeyPressed(evt);
			}
			@Override
			public void keyReleased(KeyEvent evt) {
				textFilterKeyReleased(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(1, 1, 1, 1);
		jPanel3.add(textFilter, gridBagConstraints);

		add(jPanel3, BorderLayout.NORTH);

		jScrollPane1.setBackground(new Color(255, 255, 255));
		jScrollPane1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		list.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent evt) {
				listMousePressed(evt);
			}
		});
		list.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				listKeyPressed(evt);
			}
		});
		jScrollPane1.setViewportView(list);

		add(jScrollPane1, BorderLayout.CENTER);

		jPanel1.setOpaque(false);
		jPanel1.setLayout(new GridBagLayout());

		btnOk.setFont(new Font("SansSerif", Font.PLAIN, 10));
		btnOk.setText("OK");
		btnOk.setPreferredSize(new Dimension(55, 20));
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnOkActionPerformed(evt);
			}
		});
		jPanel1.add(btnOk, new GridBagConstraints());

		add(jPanel1, BorderLayout.SOUTH);
	}
	
	private void textFilterKeyReleased(KeyEvent evt) {
		listModel.setFilter(textFilter.getText());
	}
	
	private void listMousePressed(MouseEvent evt) {
		// A single click only selects a row, and a double click confirms it as OK does.
		if (evt.getClickCount()>1) {
			btnOkActionPerformed(null);
		}
	}
	
	private void btnOkActionPerformed(ActionEvent evt) {
		int index = list.getSelectedIndex();
		// Does nothing when no row is selected, so the popup stays open.
		if(index==-1)
			return;
		
		// The list index is mapped back through the filtered item list, so it finds the right item
		// even when filtering has changed the order.
		SelectorModelItem row = listModel.getDataAt(index);
		comboModel.setSelectedKey(row.getContentValue());
		popupMenu.setVisible(false);
	}
	
	private void textFilterKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode()==KeyEvent.VK_DOWN) {
			// With an empty list the focus stays in the search field, because there is no first
			// row to select.
			if (listModel.isEmpty())
				return;
			list.requestFocusInWindow();
			list.setSelectedIndex(0);
		}
	}
	
	private void listKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
			btnOkActionPerformed(null);
		}
	}
	
	/**
	 * List model backed by its own item list rather than DefaultListModel's storage. It shows each
	 * item's content property and keeps the full SelectorModelItem so the OK action can read its
	 * value.
	 */
	class MyListModel extends DefaultListModel {
		
		List<SelectorModelItem> items = new LinkedList<SelectorModelItem>();
		
		public MyListModel() throws Exception {
			// A null combo model leaves the list empty, and setFilter then does nothing.
			if (comboModel==null)
				return;
			for (int i=0; i<comboModel.getSize(); i++) {
				items.add((SelectorModelItem)comboModel.getElementAt(i));
			}
		}
		
		@Override
		public int getSize() {
			return items.size();
		}
		
		@Override
		public boolean isEmpty() {
			return items.size()==0;
		}
		
		public SelectorModelItem getDataAt(int index) {
			return items.get(index);
		}
		
		@Override
		public Object getElementAt(int index) {
			return items.get(index).getContentProp();
		}
		
		public void setFilter(String filter) {
			if (comboModel==null)
				return;
			items.clear();
			
			// A null or blank filter restores every combo item. Otherwise an item is kept when its
			// content property, cast to String, contains the filter text with case ignored, so
			// "ro" matches "ROMA" and "Pero".
			if (filter==null || "".equals(filter.trim())) {
				for (int i=0; i<comboModel.getSize(); i++) {
					items.add((SelectorModelItem)comboModel.getElementAt(i));
				}
				
			} else {
				for (int i=0; i<comboModel.getSize(); i++) {
					SelectorModelItem item = (SelectorModelItem)comboModel.getElementAt(i);
					if (((String)item.getContentProp()).toUpperCase().contains(filter.toUpperCase()))
						items.add(item);
				}
			}
			
			// The selection is cleared because old indices no longer point to the same items. This
			// model fires no list-data events, so updateUI makes the list read the new contents
			// again.
			list.getSelectionModel().clearSelection();
			list.updateUI();
		}
		
	}

}

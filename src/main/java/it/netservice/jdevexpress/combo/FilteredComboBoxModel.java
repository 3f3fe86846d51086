/*
 * Combo box model that can show a narrowed, case-insensitive view of its items while keeping the
 * full list underneath. When the filtered list is non-null, every read goes through it. The
 * Unfilter methods read or remove from the full list instead. setAutofilterEnable connects a
 * combo's editor keystrokes to setFilter, so typing narrows the drop-down list.
 */
package it.netservice.jdevexpress.combo;

import it.netservice.jdevexpress.table.FilterProperty;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class FilteredComboBoxModel extends DefaultComboBoxModel {

	/**
	 * Null means no filter is active. Otherwise it holds the matching items in their original
	 * order.
	 */
	List filtered = null;
	
	void setFilter(String text, FilterProperty.Filters filter) {
		// Blank or whitespace-only text clears both the filter and the selection, and the
		// listeners are told that the full range changed.
		if (text.trim().length()==0) {
			filtered = null;
			setSelectedItem(null);
			this.fireContentsChanged(this, 0, super.getSize());
			return;
		}
		text = text.toLowerCase();
		filtered = new LinkedList();
		for (int i=0; i<super.getSize(); i++) {
			Object o = super.getElementAt(i);
			// LIKE matches a substring and START_WITH matches a prefix, both in lower case. For
			// the text "ro", LIKE keeps "Roma" and "Pero", but START_WITH keeps only "Roma". Any
			// other filter value leaves the list empty.
			if (filter == FilterProperty.Filters.LIKE && o != null && o.toString().toLowerCase().contains(text)){
				filtered.add(o);
			}
			if (filter == FilterProperty.Filters.START_WITH && o != null && o.toString().toLowerCase().startsWith(text)) {
				filtered.add(o);
			}
		}
	}
	
	@Override
	public Object getElementAt(int index) {
		return filtered!=null ? filtered.get(index) : super.getElementAt(index);
	}

	@Override
	public int getSize() {
		return filtered!=null ? filtered.size() : super.getSize();
	}
	
	@Override
	public int getIndexOf(Object anObject) {
		return filtered!=null ? filtered.indexOf(anObject) : super.getIndexOf(anObject);
	}
	
	public Object getUnfilterElementAt(int index) {
		return super.getElementAt(index);
	}
	
	public int getUnfilterSize() {
		return super.getSize();
	}
	
	public int getUnfilterIndexOf(Object anObject) {
		return super.getIndexOf(anObject);
	}
	
	public void removeUnfilterElementAt(int index) {
		List temp = filtered;
		// Turning the filter off here makes getElementAt and super.removeElementAt use unfiltered
		// indices. The saved list is restored once the element has been removed.
		filtered = null;
		if (temp!=null && getElementAt(index)!=null)
			temp.remove(getElementAt(index));
		super.removeElementAt(index);
		filtered = temp;
	}
	
	public void removeUnfilterElement(Object anObject) {
		if (filtered!=null)
			filtered.remove(anObject);
		List temp = filtered;
		// Clearing the filter during super.removeElement makes the base model search, remove from
		// and report on the full list rather than the view.
		filtered = null;
		super.removeElement(anObject);
		filtered = temp;
	}
	
	public static void setAutofilterEnable(JComboBox comboBox, FilterProperty.Filters filter) {
		
		// Comboes whose model is not a FilteredComboBoxModel are left unchanged.
		if (!(comboBox.getModel() instanceof FilteredComboBoxModel))
			return ;
			
		final FilteredComboBoxModel model = (FilteredComboBoxModel) comboBox.getModel();
		final JComboBox comboFinal = comboBox;
		final FilterProperty.Filters filterFinal = filter;
		
		final KeyListener keyListener = new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				String text = comboFinal.getEditor().getItem().toString();
				model.setFilter(text, filterFinal);
				if (text.trim().length()>0) {
					// The popup is hidden and shown again so it is laid out for the new number of
					// items.
					comboFinal.setPopupVisible(false);
					comboFinal.setPopupVisible(true);
				}
			}
		};
		comboBox.setEditable(true);
		// The listener is attached on a later event-dispatch turn, after setEditable has put the
		// editor component in place.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				comboFinal.getEditor().getEditorComponent().addKeyListener(keyListener);
			}
		});
		
	}

}

/*
 * Exposes one hierarchy of SelectorModelItem nodes both as a Swing TreeModel (the root and its
 * descendants) and as a ListModel over the deepest level built so far (leafList). A constructor
 * creates the first level under a labelled root. Each addLevel call hangs rows under the current
 * leaves and makes them the new leaves, so levels must be added top-down. Selection state lives on
 * the items; every selection query scans leafList in insertion order. Structural changes end in
 * modelChanged, which refreshes all tree and list listeners, while single-item changes go through
 * itemChanged.
 */
package it.netservice.jdevexpress.tree;

import it.netservice.jdevexpress.combo.RowDataComboModel;
import it.netservice.jdevexpress.data.RowData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * TreeModel adapter for selection into JTree and JList
 */
public class TreeSelectorModel implements ListModel, TreeModel  {

   private SelectorModelItem root;
   /**
    * Only used in single-selection mode; holds the leaf selected last, so it can be deselected
    * when another is chosen.
    */
   private SelectorModelItem selectedLeaf;
   
   private List<TreeModelListener> treeListeners = new ArrayList<>();
   private List<ListDataListener> listListeners = new ArrayList<>();
   /**
    * Current deepest level in insertion order; a position here is the ListModel index.
    */
   private List<SelectorModelItem> leafList = new ArrayList<>();
   /**
    * Keys of the current leaves, used by addLevel and appendInLevel to find the parent of each
    * incoming row. If two items have equal keys, the later one replaces the earlier in the map,
    * but both stay in the list and the tree.
    */
   private Map<SelectorModelItemKey,SelectorModelItem> leafMap = new HashMap<>();

   private boolean isSingleSelection = false;

  
   /**
    * Builds the first level from a combo model: each element's RowData becomes a child of the
    * root, keyed by that element's value.
    */
   public TreeSelectorModel(String rootLabel, RowDataComboModel rootData) {
      root = new SelectorModelItem(rootLabel);
      root.parentModel = this;
      for (int i = 0; i < rootData.getSize(); i++) {
         SelectorModelItem node 
                 = new SelectorModelItem(((SelectorModelItem)rootData.getElementAt(i)).getContent(), 
                                          rootData.getItemProp(), rootData.getValueProp() );
         node.itemKey = new SelectorModelItemKey(rootData.getValueAt(i));
         node.parentModel = this;
         leafList.add(node);
         leafMap.put(node.itemKey,node);
         root.add(node);

      }
   }
   
   /**
    * Each row is {key, label}: column 1 is shown as the item text, column 0 is its value and key.
    * A row with fewer than two entries throws ArrayIndexOutOfBoundsException.
    */
   public TreeSelectorModel(String rootLabel, String[][] rootData) {
       root = new SelectorModelItem(rootLabel);
       root.parentModel = this;            
       String keyProp = "keyProp";
       String valueProp = "valueProp";           
       for (int i = 0; i < rootData.length; i++) {
                /***
                 * Trasformo array in RowData e uso i costruttori 
                 * voluti da SelectorModelItem.
                 */
            RowData row=new RowData();
            row.set_value(keyProp, rootData[i][0]);
            row.set_value(valueProp, rootData[i][1]);
            SelectorModelItem node = new SelectorModelItem(row, valueProp, keyProp );
            node.itemKey = new SelectorModelItemKey(rootData[i][0]);
            node.parentModel = this;
            leafList.add(node);
            leafMap.put(node.itemKey, node);
            root.add(node);
        }   
   }
   
   public boolean isSingleSelection() {
      return isSingleSelection;
   }  
   
   /**
    * Switching mode in either direction drops every current selection and forgets the remembered
    * leaf.
    */
   public void setSingleSelection(boolean singleSelection) {
      isSingleSelection = singleSelection;  
      selectedLeaf = null; 
      clearSelection();
   }      

   /**
    * Removes the leaves whose content value differs from the given value.
    */
   public void applyFilterValue(Object value) {
       // The iterator's remove is used so entries can be dropped while iterating. Each failing
       // leaf is removed from the list, the key map and its tree parent, and one full refresh
       // follows at the end. A null value throws NullPointerException.
       for(java.util.Iterator it=leafList.iterator();it.hasNext();) {
        SelectorModelItem itm=(SelectorModelItem)it.next();
        if(!value.equals(itm.getContentValue())) {
            it.remove();
            leafMap.remove(itm.itemKey);
            //rimuovo nodo da parente
            SelectorModelItem parent=(SelectorModelItem)itm.getParent();
            parent.remove(itm);
        }
    }
    modelChanged();                  
   }              

   public void addLevel(RowDataComboModel levelData, String linkProp) {
      addLevel(levelData, new String[] { linkProp });
   }
   
    public void appendInLevel(RowDataComboModel levelData, String linkProp) {
        appendInLevel(levelData, new String[] { linkProp });
    }                         

    /**
     * Returns the first leaf, in leafList order, whose prop value matches, or null. Leading tags
     * are stripped from HTML text: "<html><b>Cassa</b>" becomes "Cassa</b>". If the text starts
     * with a letter, it matches when it contains the prefix, case-insensitively, so an empty
     * prefix matches the first such leaf. Otherwise, for text like "101 Cassa", a digit prefix
     * ("10") must start the text, and any other prefix ("cas") must start the part after the first
     * space. That part is taken from the raw, unstripped value, and is the whole string if there
     * is no space.
     */
    public SelectorModelItem search(String prefix, String prop) {
        SelectorModelItem result=null;
        Iterator en=leafList.iterator();
        while(result==null && en.hasNext()) {
            SelectorModelItem curr=(SelectorModelItem)en.next();
            Object obj=curr.getContentValue(prop);
            if(obj!=null) {                
                String value=obj.toString();                
                if(value!=null && value.toLowerCase().startsWith("<html>")) {
                    while(value.length()>0 && value.charAt(0)=='<') {
                        value=value.substring(value.indexOf(">")+1);
                    }                    
                } 
                if(value.length()>0 && Character.isLetter(value.charAt(0))) {
                    if(value.toLowerCase().contains(prefix.toLowerCase())) {
                        result=curr;
                    }
                } else {
                    /**                                         
                     * Per far si che possa cercare o usando prefisso che 
                     * inizia per numero del conto o parte della descrizione
                     */                                         
                    if(prefix.length()>0) {
                        if(Character.isDigit(prefix.charAt(0))) {
                            if(value.toLowerCase().startsWith(prefix.toLowerCase())) {
                                result=curr;
                            }
                        } else {    
                            int index=obj.toString().indexOf(" ");
                            value=obj.toString().substring(index+1, obj.toString().length());
                            if(value.toLowerCase().startsWith(prefix.toLowerCase())) {
                                result=curr;
                            }   
                        }
                    }
                }                
            }
        }               
        return result;
    }              

   /**
    * Replaces the leaf level. Each row finds its parent among the previous leaves, using a key
    * built from the row's linkProp values. Rows with no matching parent are dropped. A child's key
    * combines its parent's key with its own value, so equal values under different parents stay
    * distinct. The old leaves remain in the tree as inner nodes but leave the list.
    */
   public void addLevel(RowDataComboModel levelData, String[] linkProp ) {
      leafList.clear();
      Map parentMap = leafMap;
      leafMap = new HashMap<>();
      for (int i = 0; i < levelData.getSize(); i++) {
         RowData rt = ((SelectorModelItem)levelData.getElementAt(i)).getContent();
         SelectorModelItemKey parentKey = new SelectorModelItemKey(rt, linkProp);
         SelectorModelItem pn = (SelectorModelItem)parentMap.get(parentKey);
         if (pn != null) {
            SelectorModelItem cn 
                    = new SelectorModelItem(rt, levelData.getItemProp(), levelData.getValueProp() );
            cn.itemKey = new SelectorModelItemKey(parentKey, levelData.getValueAt(i));
            cn.parentModel = this;
            pn.add(cn);
            leafList.add(cn);
            leafMap.put( cn.itemKey, cn);
         }
      }    
      modelChanged();
   }     
   
    /**
     * Like addLevel, but keeps the current leaves. Matched parents and their new children
     * therefore both appear in the list. The lookup map is the same map that receives the new
     * children, so a later row can attach under a child added earlier in the same call.
     */
    public void appendInLevel(RowDataComboModel levelData, String[] linkProp ) {
        Map parentMap = leafMap;
        for (int i = 0; i < levelData.getSize(); i++) {
            RowData rt = ((SelectorModelItem)levelData.getElementAt(i)).getContent();
            SelectorModelItemKey parentKey = new SelectorModelItemKey(rt, linkProp);
            SelectorModelItem pn = (SelectorModelItem)parentMap.get(parentKey);
            if (pn != null) {
                SelectorModelItem cn 
                        = new SelectorModelItem(rt, levelData.getItemProp(), levelData.getValueProp() );
                cn.itemKey = new SelectorModelItemKey(parentKey, levelData.getValueAt(i));
                cn.parentModel = this;
                pn.add(cn);
                leafList.add(cn);
                leafMap.put( cn.itemKey, cn);
            }
        }    
        modelChanged();
    }              

   /**
    * Counts only list items, so selected inner nodes left behind by addLevel are not counted.
    */
   public int selectedCount() {
      int count = 0;
      java.util.Iterator en = leafList.iterator();
      while(en.hasNext()) {
         if(((SelectorModelItem)en.next()).isSelected()) {
            count++;
         }
      }
      return count;
   }

   public SelectorModelItem[] getSelection() {
      List<SelectorModelItem> selected = new LinkedList<>();                                         
      java.util.Iterator en = leafList.iterator();
      while(en.hasNext()) {
         SelectorModelItem item = (SelectorModelItem)en.next(); 
         if(item.isSelected()) {
            selected.add(item);
         }
      }
      return selected.toArray(new SelectorModelItem[ selected.size()] );
   }

   public void clearSelection() {
      root.setSelected(false);
      modelChanged();
   }  

   /**
    * Selected leaves without RowData content are skipped.
    */
   public List<RowData> getSelectedRowData() {
      List<RowData> result = new ArrayList<>();
      if(leafList.size()> 0) { 
    	  for(SelectorModelItem item:leafList) {
    		  if(item.isSelected() && item.getContent() != null) {
    			  result.add(item.getContent());  
    		  }
    	  }
      }
      return result;
   }

   /**
    * Uses the first leaf's value property for all leaves.
    */
   public Object[] getSelectedValues() {
      if(leafList.size() > 0) {
         SelectorModelItem itm = leafList.get(0);
         return getSelectedValues(itm.getValueProp());
      } else {
         return new Object[0];
      }
   }
      
   /**
    * The array is sized by selectedCount, and the loop stops once it is full.
    */
   public Object[] getSelectedValues(String prop) {
      Object[] values = new Object[selectedCount()];
      int i = 0;
      java.util.Iterator en = leafList.iterator();
      while((i < values.length) && en.hasNext()) {
         SelectorModelItem itm = (SelectorModelItem)en.next(); 
         if(itm.isSelected()) {
            values[i++] = itm.getContentValue(prop);
         }
      } 
      return values;      
   }              
   
   /**
    * Assumes at least one leaf; an empty list throws IndexOutOfBoundsException here and in
    * selectValue(Object).
    */
   public void setSelectedValues(Object[] values) {
      SelectorModelItem itm = leafList.get(0);
      setSelectedValues(values, itm.getValueProp());
   }
   
   public void setSelectedValues(Object[] values, String prop) {
      for(int i = 0; i < values.length; i++) {
         selectValue(values[i], prop);
      } 
   }          
   
   public void selectValue(Object value) {
      SelectorModelItem itm = leafList.get(0);
      selectValue(value, itm.getValueProp());
   }
   
   /**
    * Only adds to the selection: every leaf whose value equals the argument is selected, and other
    * leaves are left as they are. A null value throws NullPointerException.
    */
   public void selectValue(Object value, String prop) {
      java.util.Iterator vi = leafList.iterator();
      while(vi.hasNext()) {
         SelectorModelItem itm = (SelectorModelItem)vi.next(); 
         if(value.equals(itm.getContentValue(prop))) {
            itm.setSelected(true);
         }
      } 
   }  

	/**
	 * Matching uses List.contains, so it depends on RowData equality. A null or empty list changes
	 * nothing, and existing selections are kept.
	 */
	public void setSelectedRowData(List<RowData> rows) {
		if(rows == null || rows.isEmpty()) {
			return;
		}
		java.util.Iterator vi = leafList.iterator();
		while(vi.hasNext()) {
			SelectorModelItem item = (SelectorModelItem) vi.next();
			if(item.getContent() != null && rows.contains(item.getContent())) {
				item.setSelected(true);
			}
		}
	}  

   public Object getChild(Object node, int index) {
      return ((SelectorModelItem)node).getChildAt(index);
   }
   
   public int getChildCount(Object node) {
      return ((SelectorModelItem)node).getChildCount();
   }
   
   public int getIndexOfChild(Object parent, Object child) {
      return ((SelectorModelItem)parent).getChildIndex((SelectorModelItem)child);
   }
   
   public Object getRoot() {
      return root;
   }
   
   public boolean isLeaf(Object node) {
      return ((SelectorModelItem)node).isLeaf();
   } 

   public void removeTreeModelListener(TreeModelListener listener) {
      treeListeners.remove(listener);
   }
   
   public void addTreeModelListener(TreeModelListener listener) {
      if(!treeListeners.contains(listener)) {
         treeListeners.add(listener);
      }
   }
   
   /**
    * Path edits from the view are ignored.
    */
   public void valueForPathChanged(TreePath treePath, Object obj) {        
   }

   public int getSize() {
      return leafList.size();
   }
   
   public Object getElementAt(int index) {
      return leafList.get(index);
   }

   public void addListDataListener(ListDataListener listener) {
      if(!listListeners.contains(listener)) {
         listListeners.add(listener);         
      }
   } 
   
   public void removeListDataListener(ListDataListener listener) {
      listListeners.remove(listener);                        
   }             
     
   /**
    * In single-selection mode, deselects the previously remembered leaf and repaints it, then
    * remembers itm only if it is a selected leaf. In either mode, itm's path is refreshed
    * afterwards.
    */
   protected void notifySelection(SelectorModelItem itm) {
      if(isSingleSelection) {
         if(selectedLeaf!=null) {
            TreePath pth = selectedLeaf.getTreePath();
            selectedLeaf.setSelected(false);
            itemChanged(pth);
         }
         if(itm.isLeaf() && itm.isSelected()) {
            selectedLeaf = itm;
         }
      }      
      itemChanged(itm.getTreePath());
   }
   
   protected void modelChanged() {
      TreeModelEvent te 
              = new TreeModelEvent(this, new TreePath(root));
      java.util.Iterator treeIt = treeListeners.iterator();
      while(treeIt.hasNext()) {
         ((TreeModelListener)treeIt.next()).treeStructureChanged(te);
      }
      ListDataEvent le 
              = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, leafList.size() - 1);
      java.util.Iterator listIt = listListeners.iterator();      
      while(listIt.hasNext()) {
         ((ListDataListener)listIt.next()).contentsChanged(le);
      }
   }
   
   /**
    * Notifies tree listeners for the path. List listeners get an event only when the path ends at
    * a current leaf.
    */
   protected void itemChanged(TreePath path) {
      TreeModelEvent te = new TreeModelEvent(this, path);
      java.util.Iterator treeIt = treeListeners.iterator();
      while(treeIt.hasNext()) {
         ((TreeModelListener)treeIt.next()).treeNodesChanged(te);
      }
      int index = leafList.indexOf(path.getLastPathComponent());     
      if(index!=-1) {
         ListDataEvent le 
                 = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, index, index); 
         java.util.Iterator listIt = listListeners.iterator();      
         while(listIt.hasNext()) {
            ((ListDataListener)listIt.next()).contentsChanged(le);
         }
      }
   } 
   
   /**
    * Same as the path version but starting from a list index, which must be valid, because the
    * leaf's tree path is read from it.
    */
   protected void itemChanged(int index) {
      ListDataEvent le 
              = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, index, index); 
      java.util.Iterator listIt = listListeners.iterator();      
      while(listIt.hasNext()) {
         ((ListDataListener)listIt.next()).contentsChanged(le);
      }
      TreePath path = leafList.get(index).getTreePath();
      TreeModelEvent te = new TreeModelEvent(this, path);
      java.util.Iterator treeIt = treeListeners.iterator();
      while(treeIt.hasNext()) {
         ((TreeModelListener)treeIt.next()).treeNodesChanged(te);
      }
   }  
}

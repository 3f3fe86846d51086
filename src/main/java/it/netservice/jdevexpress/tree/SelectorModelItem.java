/*
 * Tree node for a selectable hierarchy whose label and value come from named properties of a
 * RowData row, or from a fixed label when there is no row. Each node counts its selected children.
 * In multi-selection mode setSelected pushes the flag down to all descendants and
 * notifyChildSelection pushes it up, so a parent becomes selected exactly when all its children
 * are. The owning TreeSelectorModel in parentModel decides the mode and is told of each selection
 * change.
 */
package it.netservice.jdevexpress.tree;

import it.netservice.jdevexpress.data.RowData;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SelectorModelItem implements javax.swing.tree.TreeNode {

  private boolean selected;
  /**
   * Number of selected direct children, kept between 0 and the child count.
   */
  private int selectedChildren = 0;
  private SelectorModelItem parent;
  private RowData content;
  private String displayProp;
  private String valueProp;
  private Vector<SelectorModelItem> children = new Vector<SelectorModelItem>();
  private int level = 0;
  SelectorModelItemKey itemKey;
  TreeSelectorModel parentModel;

  SelectorModelItem(String label) {
    displayProp = label;
    valueProp = label;
  }
    
  /**
   * A null valueProp falls back to the display property, so the same column serves as both label
   * and value.
   */
  public SelectorModelItem(RowData content, String displayProp, String valueProp) {
    this.content = content;
    if (displayProp != null)
      this.displayProp = displayProp;
    if (valueProp != null)
      this.valueProp = valueProp;
    else
      this.valueProp = this.displayProp;
  }

  public String getDisplayProp() {
    return displayProp;
  }

  public void setDisplayProp(String displayProp) {
    this.displayProp = displayProp;
  }

  public String getValueProp() {
    return valueProp;
  }

  /**
   * Moves the child out of any previous parent and sets its level one above this node's.
   */
  public void add(SelectorModelItem child) {
    if(child.parent != null) {
      child.parent.children.remove(child);
    }
    child.parent  = this;
    child.level = level+1;
    children.add(child);
  }
  
  public void remove(SelectorModelItem child) {
    if (children.remove(child) && child.selected && selectedChildren > 0)
      selectedChildren--;
  }
  
  public Enumeration children() {
    return children.elements();
  }

  public boolean getAllowsChildren() {
    return true;
  }

  public javax.swing.tree.TreeNode getChildAt(int index) {
    return children.get(index);
  }

  public int getChildIndex(SelectorModelItem child) {
    return children.indexOf(child);
  }

  public int getChildCount() {
    return children.size();
  }

  public int getSelectedChildrenCount() {
    return selectedChildren;
  }
  
  public int getIndex(javax.swing.tree.TreeNode treeNode) {
    return children.indexOf(treeNode);
  }

  public javax.swing.tree.TreeNode getParent() {
    return parent;
  }

  public boolean isLeaf() {
    return children.isEmpty();
  }

  public boolean isSelected() {
    return selected;
  }

  /**
   * parentModel must be set before this is called. In multi mode a root node (no parent) never
   * changes its own flag, but it still cascades to its children and then sets its counter to all
   * or none.
   */
  public void setSelected(boolean selected) {

    if (!parentModel.isSingleSelection()) {

      if (this.selected != selected && parent != null) {
        this.selected = selected;
        parent.notifyChildSelection(selected);
        parentModel.notifySelection(this);
      }
      if (!children.isEmpty()) {
        Enumeration enumeration = children();
        while (enumeration.hasMoreElements()) {
          ((SelectorModelItem)enumeration.nextElement()).setSelected(selected);
        }
        selectedChildren = selected?children.size() : 0;
      }
    }
    else if (this.selected != selected){
        this.selected = selected;
        parentModel.notifySelection(this);
    }
  }

  public String toString() {
    if (content == null)
      return displayProp;
    else {
      Object propVal = content.get_value(displayProp);
      return propVal != null ? propVal.toString() : "";
    }
  }

  public int getLevel() {
    return level;
  }

  public Object getContentProp() {
    return getContentValue(displayProp);
  }

  public Object getContentValue() {
    return getContentValue(valueProp);
  }


  public Object getContentValue(String prop) {
    return content != null ? content.get_value(prop) : null;
  }


  public RowData getContent() {
    return content;
  }

  /**
   * With 3 children and 2 selected, selecting the third makes the count 3, so this node turns
   * selected and tells its own parent. Deselecting one drops the count to 2 and unselects this
   * node again.
   */
  protected void notifyChildSelection(boolean selection) {
    if (selection && selectedChildren < children.size())
      selectedChildren++;

    if (!selection && selectedChildren > 0)
      selectedChildren--;

    boolean check = (selectedChildren == children.size());
    if (selected != check && parent != null) {
      selected = check;
      parent.notifyChildSelection(check);
    }
  }
  
    protected TreePath getTreePath() {
        return new TreePath(getPathToRoot(this, 0));
    }

    /**
     * Recurses toward the root while counting depth, allocates the array at the top, then fills it
     * on the way back. For root > A > B the array has length 3, with root at index 0, A at 1 and B
     * at 2.
     */
    protected TreeNode[] getPathToRoot(TreeNode node, int depth) {
        if (node == null) {
            if (depth == 0)
                return null;
            return new TreeNode[depth];
        }
        TreeNode[] retNodes = getPathToRoot(node.getParent(), depth + 1);
        retNodes[retNodes.length - depth - 1] = node;
        return retNodes;
    }
}

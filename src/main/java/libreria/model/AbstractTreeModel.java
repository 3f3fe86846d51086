/*
 * TreeModel base where subclasses supply the root, the child counts and the children by index;
 * every node reports as a non-leaf, and listener registration and path edits have no effect.
 */
package libreria.model;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public abstract class AbstractTreeModel implements TreeModel {

  public AbstractTreeModel(){

  }

  public abstract Object getRoot();

  public abstract int getChildCount(Object parent);

  public abstract Object getChild(Object parent, int index);

  public boolean isLeaf(Object node){
    return false;
  }

  public int getIndexOfChild(Object parent, Object child){
    return 0;
  }

  public void valueForPathChanged(TreePath path, Object newValue){

  }

  public void addTreeModelListener(TreeModelListener tml){

  }

  public void removeTreeModelListener(TreeModelListener tml){

  }
}

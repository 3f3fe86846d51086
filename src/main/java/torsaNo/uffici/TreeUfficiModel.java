/*
 * Presents the office directory from Uffici.xml as a tree model whose root is the FileUffici
 * itself, with Regione and Sito branches and Ufficio leaves. Navigation dispatches on node type,
 * and any unknown parent gives "" as its child and 0 children.
 */
package torsaNo.uffici;

import libreria.model.AbstractTreeModel;

import torsaNo.utility.Utility;

public class TreeUfficiModel extends AbstractTreeModel
{
private FileUffici uffici=null;

public TreeUfficiModel()
{
 uffici=new FileUffici(Utility.getFileResourcesAsInputStream("Uffici.xml"));
}

public Object getChild(Object parent, int index)
{
 if(parent instanceof FileUffici) return(((FileUffici)(parent)).getRegione(index));
 else if(parent instanceof Regione) return(((Regione)(parent)).getSito(index));
 else if(parent instanceof Sito) return(((Sito)(parent)).getUfficio(index));
 else return("");
}

public int getChildCount(Object parent)
{
 if(parent instanceof FileUffici) return(((FileUffici)(parent)).getNumeroRegioni());
 else if(parent instanceof Regione) return(((Regione)(parent)).getNumeroSiti());
 else if(parent instanceof Sito) return(((Sito)(parent)).getNumeroUffici());
 else return(0);
}

public Object getRoot()
{
 return(uffici);
}

public boolean isLeaf(Object node)
{
 return(node instanceof Ufficio);
}
}

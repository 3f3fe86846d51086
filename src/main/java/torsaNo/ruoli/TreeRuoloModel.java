/*
 * Presents a role catalogue as a tree model. The constructor picks one resource file by role code,
 * and the navigation methods dispatch on node type, going from FileRuoli at the root through Ruolo
 * and Materia down to Oggetto leaves.
 */
package torsaNo.ruoli;

import libreria.model.AbstractTreeModel;

import torsaNo.utility.Utility;

public class TreeRuoloModel extends AbstractTreeModel
{
private FileRuoli ruoli=null;

public TreeRuoloModel(String ruolo)
{
 // Comparing against the constant first means a null code falls through to OggettiAll.xml, the
 // same as any unknown code.
 if("SICC".equals(ruolo)) ruoli=new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiSicc.xml"));
 else if("SIL".equals(ruolo)) ruoli=new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiSil.xml"));
 else if("SIVG".equals(ruolo)) ruoli=new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiSivg.xml"));
 else if("SIEC".equals(ruolo)) ruoli=new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiSiec.xml"));
 else if("APC".equals(ruolo)) ruoli=new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiApc.xml"));
 else if("GDP".equals(ruolo)) ruoli=new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiGdp.xml"));
 else ruoli=new FileRuoli(Utility.getFileResourcesAsInputStream("OggettiAll.xml"));
}

public Object getChild(Object parent, int index)
{
 // Any other parent yields an empty string, and getChildCount gives 0 for it, so such nodes show
 // no children.
 if(parent instanceof FileRuoli) return(((FileRuoli)(parent)).getRuolo(index));
 else if(parent instanceof Ruolo) return(((Ruolo)(parent)).getMateria(index));
 else if(parent instanceof Materia) return(((Materia)(parent)).getOggetto(index));
 else return("");
}

public int getChildCount(Object parent)
{
 if(parent instanceof FileRuoli) return(((FileRuoli)(parent)).getNumeroRuoli());
 else if(parent instanceof Ruolo) return(((Ruolo)(parent)).getNumeroMaterie());
 else if(parent instanceof Materia) return(((Materia)(parent)).getNumeroOggetti());
 else return(0);
}

public Object getRoot()
{
 return(ruoli);
}

public boolean isLeaf(Object node)
{
 return(node instanceof Oggetto);
}
}

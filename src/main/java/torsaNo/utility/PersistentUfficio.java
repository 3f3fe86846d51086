/*
 * Serializable snapshot of a selected office in a region, site and office tree. Only codes and
 * descriptions are kept as strings, so the selection can be saved and later rebuilt as a TreePath.
 */
package torsaNo.utility;

import java.io.Serializable;

import javax.swing.tree.TreePath;

import torsaNo.uffici.Regione;
import torsaNo.uffici.Sito;
import torsaNo.uffici.Ufficio;

public class PersistentUfficio implements Serializable
{
    private String codUfficio;
    private String descUfficio;
    private String descSito;
    private String codRegione;
    private String descRegione;
    
    
    /**
     * Leaves every field null; toTreePath on such an instance builds nodes from null values.
     */
    public PersistentUfficio()    
    {
        
    }
    
    public PersistentUfficio(Ufficio ufficio, Sito sito, Regione regione)
    {
        codUfficio=ufficio.getCodice();
        descUfficio=ufficio.getDescrizione();
        
        descSito=sito.getDescrizione();
        
        codRegione=regione.getCodice();
        descRegione=regione.getDescrizione();
    }

    /**
     * The path must end with an Ufficio, whose parent is a Sito and grandparent a Regione. A wrong
     * type throws ClassCastException, and a path with fewer than three parts makes getParentPath
     * return null.
     */
    public PersistentUfficio(TreePath tp)
    {
        this((Ufficio)tp.getLastPathComponent(), (Sito)tp.getParentPath().getLastPathComponent(), (Regione)tp.getParentPath().getParentPath().getLastPathComponent());        
    }
    
    /**
     * Returns new node objects, not the tree's own instances. The site is rebuilt from its
     * description alone, and null is passed as the last argument of Sito and Regione.
     */
    public TreePath toTreePath()
    {
        Ufficio ufficio=new Ufficio(codUfficio, descUfficio);
        
        Sito sito=new Sito(descSito,null);
        
        Regione regione=new Regione(codRegione, descRegione, null);
                
        // The order must mirror the path read by the constructor above, after a placeholder for
        // the tree root.
        Object[] nodes={"", regione, sito, ufficio};
        return new TreePath(nodes);
    }

    public String getCodRegione()
    {
        return this.codRegione;
    }

    public String getCodUfficio()
    {
        return this.codUfficio;
    }

    public String getDescRegione()
    {
        return this.descRegione;
    }

    public String getDescSito()
    {
        return this.descSito;
    }

    public String getDescUfficio()
    {
        return this.descUfficio;
    }

}

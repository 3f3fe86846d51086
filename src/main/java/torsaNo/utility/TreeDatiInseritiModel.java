/*
 * Shows a DOM document as a Swing tree model. The empty string stands in as the root for the
 * document element, whose child nodes are the top level. Elements holding only one text or CDATA
 * node become leaves.
 */
package torsaNo.utility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import libreria.model.AbstractTreeModel;

public class TreeDatiInseritiModel extends AbstractTreeModel
{   
    private Document doc=null;
    public TreeDatiInseritiModel(Document doc)
    {
        this.doc=doc;
    }

    /**
     * A null parent throws on equals. Any parent that is neither the root string nor an Element
     * has no children. An index past the end yields null from NodeList.item.
     */
    public Object getChild(Object parent, int index)
    {
        if (parent.equals(""))
        {
            return doc.getFirstChild().getChildNodes().item(index);
        }
        else if (parent instanceof Element)
        {
            return ((Element)parent).getChildNodes().item(index);
        }
        else
        {
            return null;
        }
    }

    /**
     * Counts every child node, including whitespace text between elements. For example, an element
     * holding a single CDATA section counts 0 and is a leaf, while one with an element child and
     * surrounding whitespace counts 3.
     */
    public int getChildCount(Object parent)
    {
        if (parent.equals(""))
        {
            return doc.getFirstChild().getChildNodes().getLength();
        }
        else if (parent instanceof Element)
        {
            Element elem=(Element)parent;
            // an element holding only text is shown as a leaf
            if (elem.getChildNodes().getLength()==1 && 
                (    
                (elem.getFirstChild().getNodeType()==Node.CDATA_SECTION_NODE)
                ||
                (elem.getFirstChild().getNodeType()==Node.TEXT_NODE)
                )
                )
            {
                return 0;
            }
            else
            {            
                return ((Element)parent).getChildNodes().getLength();
            }
        }
        else
        {
            return 0;
        }          
    }

    public Object getRoot()
    {
        return "";
    }

    /**
     * Uses getChildCount, so leaves and child counts always agree, text-only elements included.
     */
    public boolean isLeaf(Object node)
    {
        return this.getChildCount(node)==0;
    }

}

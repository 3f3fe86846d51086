/*
 * Shows DOM Element nodes as descriptive labels, reusing TreeXML's setup and replacing only its
 * renderer. Each label shows the element's "desc" attribute, followed by the element's text when
 * that text is its sole child.
 */
package torsaNo.view;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

import libreria.xml.utility.UtilityXML;

import org.w3c.dom.Element;

public class TreeXMLDatiInseriti extends TreeXML{
        /**
     * Crea un renderer per la TreeXML che mostra la descrizione e il valore dei nodi
     * @return renderer 
    */
    protected TreeCellRenderer createCellRenderer() {
        TreeCellRenderer renderer =
		 new DefaultTreeCellRenderer() {

	
			public Component 	getTreeCellRendererComponent(JTree tree, Object value,boolean selected,boolean expanded,boolean leaf,int row,boolean hasFocus){
			
				JLabel label=(JLabel)super.getTreeCellRendererComponent(tree,value,selected,expanded,leaf,row,hasFocus);
	
				label.setIcon(null);

				String descrizione=null;
                // Values that are not Elements keep the text the default renderer gives them.
                if(value instanceof Element){
	
					Element element=(Element)value;

					// The value is added only when the element's single child is a text or CDATA
					// node. For example, <n desc="Nome">Rossi</n> reads "Nome: Rossi", while an
					// element with child elements reads just "Nome".
					if(element.getChildNodes().getLength()==1 && (element.getFirstChild().getNodeType()==Element.CDATA_SECTION_NODE || element.getFirstChild().getNodeType()==Element.TEXT_NODE ))
						descrizione=UtilityXML.getAttributeByName(element.getAttributes(),"desc").getNodeValue()+": "+element.getFirstChild().getNodeValue();
					else
						descrizione=UtilityXML.getAttributeByName(element.getAttributes(),"desc").getNodeValue();

					label.setText(String.valueOf(descrizione));
				}
				return label;
			}

	   };

	   return renderer;
	}
}

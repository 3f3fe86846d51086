/*
 * A JTree that draws nodes as plain text with no icons, using Windows-style expand/collapse
 * handles and a dark blue selection. The static block changes the application-wide UIManager
 * defaults once, when the class loads. Each constructor call then runs initialize, which installs
 * whatever renderer createCellRenderer returns and sets angled connector lines. Subclasses change
 * how node labels read by overriding createCellRenderer.
 */
package torsaNo.view;

import com.sun.java.swing.plaf.windows.WindowsTreeUI;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class TreeXML extends javax.swing.JTree {

	static{
		// These are global UIManager defaults, so any JTree whose UI is installed after this class
		// loads gets them, not only TreeXML.
		UIManager.put("Tree.expandedIcon", new WindowsTreeUI.ExpandedIcon());
		UIManager.put( "Tree.collapsedIcon", new WindowsTreeUI.CollapsedIcon() );
		UIManager.put( "Tree.selectionForeground",Color.white );
		UIManager.put( "Tree.selectionBackground",new Color(8,33,107));
		UIManager.put("Tree.selectionBorderColor",Color.black);
	}
	public TreeXML() {
		super();
		initialize();
	}

    /**
     * Crea un renderer per la TreeXML
     * @return renderer 
    */
    protected TreeCellRenderer createCellRenderer() {
        TreeCellRenderer renderer =
		 new DefaultTreeCellRenderer() {
			public Component 	getTreeCellRendererComponent(JTree tree, Object value,boolean selected,boolean expanded,boolean leaf,int row,boolean hasFocus){
			
				JLabel label=(JLabel)super.getTreeCellRendererComponent(tree,value,selected,expanded,leaf,row,hasFocus);
	
				// This must follow the super call, because the default renderer sets a leaf or
				// folder icon on every call.
				label.setIcon(null);
				return label;
			}

	   };

	   return renderer;
	}
	/**
	 * Stampa l'eccezione non gestita
	 */
	private void handleException(java.lang.Throwable th) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		th.printStackTrace(System.out);
	}
	/**
	 * Initializes the tree
	 */
	private void initialize() {
		try {
			setName("TreeXML");
			setSize(229, 336);  
		} catch (java.lang.Throwable th) {
			handleException(th);
		}

			// This runs during TreeXML's constructor, so an overriding createCellRenderer cannot
			// rely on a subclass's own instance fields being set yet.
			setCellRenderer(createCellRenderer());
			putClientProperty("JTree.lineStyle", "Angled");  
	}
	/**
	 * Starts the application.
	 * @param args An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrame frame= new javax.swing.JFrame();
			TreeXML temp= new TreeXML();
			frame.setContentPane(temp);
			frame.setSize(temp.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) { 
					System.exit(0); 
				};
			});

			// The insets are read only after show, because they are only known once the frame is
			// displayable; the size then grows by the border widths so the tree keeps its own
			// size.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable th) {
			System.err.println("Eccezione verificatasi in main() di torsaNo.view.TreeXML");
			th.printStackTrace(System.out);
		}
	}
}

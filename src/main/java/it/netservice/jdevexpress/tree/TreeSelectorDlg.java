/*
 * Shows a TreeSelectorModel in a modal dialog and lets the user confirm or undo selection changes.
 * The constructor saves the model's selected items before the TreeSelectorViewer is created. The
 * user then changes the selection directly on the model. Ok, and closing the window, keep those
 * changes. Annulla ("cancel") restores the saved selection. The search-property and tree/list view
 * methods just pass through to the viewer.
 */
package it.netservice.jdevexpress.tree;

import it.netservice.jdevexpress.buttonbar.WallPaperPanel;
import it.netservice.jdevexpress.icons.Icons;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;

public class TreeSelectorDlg extends JDialog {   
    private TreeSelectorViewer selectorViewer;                
    private TreeSelectorModel selectorModel;            
    /**
     * Items selected when the dialog was built; Annulla re-selects exactly these item objects.
     */
    private SelectorModelItem[] savedSelection;

    public TreeSelectorDlg(Frame parent, TreeSelectorModel m, String title) {              
        super(parent,title, true);        
        // Runs first so the button bar is in the SOUTH position before the viewer fills CENTER.
        initComponents();
        this.selectorModel=m;
        // The snapshot must be taken before any user interaction, since the viewer edits the model
        // in place.
        savedSelection=m.getSelection();
        selectorViewer=new TreeSelectorViewer(m);
        getContentPane().add(selectorViewer, BorderLayout.CENTER);            
        
    }             
    
    public void setSearchProp(String sp) {
        selectorViewer.setSearchProp(sp);
    }           
    
    public String getSearchProp() {
        return selectorViewer.getSearchProp();
    }
    
    public void viewTree() {
        selectorViewer.setTreeView();        
    }
    
    public void viewList() {
        selectorViewer.setListView();
    }  
    
    /**
     * Builds the bottom button bar with Ok on the EAST side and Annulla on the WEST side. It also
     * routes the window's close button through closeDialog, so closing the window keeps the
     * current selection, just as Ok does.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        WallPaperPanel wallPaperPanel1 = new WallPaperPanel();
        okBtn = new JButton();
        cancelBtn = new JButton();
        
        // Disposes the dialog on close; the windowClosing listener below also hides and disposes
        // it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setName("selectorDlg"); 
        setModal(true);
        setResizable(true);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });
        
        wallPaperPanel1.setPreferredSize(new java.awt.Dimension(100, 40));
        wallPaperPanel1.setLayout(new java.awt.BorderLayout(2, 2)); 
        wallPaperPanel1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),BorderFactory.createEmptyBorder(4, 4, 4, 4)));        
        okBtn.setPreferredSize(new java.awt.Dimension(100, 40));
        okBtn.setIcon(Icons.YES);
        okBtn.setText("Ok");
        okBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okBtnActionPerformed(evt);
            }
        });
        
        wallPaperPanel1.add(okBtn, java.awt.BorderLayout.EAST);
        okBtn.setBounds(295, 5, 95, 27);
        cancelBtn.setPreferredSize(new java.awt.Dimension(100, 40));
        cancelBtn.setIcon(Icons.NO);
        cancelBtn.setText("Annulla");
        cancelBtn.setPreferredSize(new java.awt.Dimension(100, 27));
        cancelBtn.setMaximumSize(new java.awt.Dimension(100, 27));
        cancelBtn.setMinimumSize(new java.awt.Dimension(100, 27));
        cancelBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelBtnActionPerformed(evt);
            }
        });
        
        wallPaperPanel1.add(cancelBtn, java.awt.BorderLayout.WEST);
        cancelBtn.setBounds(5, 5, 95, 27);
        getContentPane().add(wallPaperPanel1, java.awt.BorderLayout.SOUTH);     
        setBounds(0, 0, 500, 400);
        
    }//GEN-END:initComponents
    
    /**
     * Hides the dialog first, then clears the whole model selection and re-selects every saved
     * item. The result is the state the constructor saw, even if items were added to or removed
     * from the selection meanwhile.
     */
    private void cancelBtnActionPerformed(ActionEvent evt) {
        closeDialog(null);
        selectorModel.clearSelection();
        for(int e=0;e<savedSelection.length;e++) {
            savedSelection[e].setSelected(true);
        }
    }
    
    /**
     * The model already holds the user's choices, so Ok only needs to close the dialog.
     */
    private void okBtnActionPerformed(ActionEvent evt) {
        closeDialog(null);
    }                           
    
    /** Closes the dialog */
    private void closeDialog(WindowEvent evt) {
        // Hiding ends the modal wait in the caller before dispose releases the window resources.
        this.setVisible(false);
        dispose();
    }                
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton cancelBtn;    
    private JButton okBtn;
    // End of variables declaration//GEN-END:variables 
    
}

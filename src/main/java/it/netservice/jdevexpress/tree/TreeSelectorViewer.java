/*
 * Shows one TreeSelectorModel as either a JTree or a JList in a shared scroll pane, below a bar
 * with a search field and two buttons that switch views. setModel binds the same model object to
 * both views and picks a checkbox renderer for multiple selection or a label-with-icon renderer
 * for single selection. ItemSelectionListener turns clicks and list selection changes into calls
 * to setSelected on the model items, and both renderers read that flag rather than Swing's own
 * selection. Typing in the field calls model.search and moves both views to the found item.
 * setModel must run before the user clicks or types, because the listeners use model without
 * checking it.
 */
package it.netservice.jdevexpress.tree;

import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.OSUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class TreeSelectorViewer extends JPanel{
    
    /**
     * @return the model
     */
    public TreeSelectorModel getModel() {
        return model;
    }
    
    /**
     * renderizzatore di celle per selezioni multiple
     */
    class selectorItemRenderer extends JCheckBox implements TreeCellRenderer, ListCellRenderer {
        
        /**
         * One checkbox instance stamps every cell; the one-pixel margin matches noFocusBorder,
         * which the single-selection label uses.
         */
        selectorItemRenderer() {
            setMargin(new Insets(1, 1, 1, 1));
        }

        public Component getTreeCellRendererComponent(JTree tree,
                Object value, boolean selected, boolean expanded, boolean leaf,
                int row, boolean hasFocus) {
            // Font rule: all children selected gives bold (3 of 3), some gives italic (1 of 3),
            // and none still gives italic if any child has selected children of its own. Only
            // these two levels are checked, so a selection deeper down leaves the font plain.
            if (value instanceof SelectorModelItem) {
                SelectorModelItem item = (SelectorModelItem) value;
                // Each style is derived from the panel font on every call, so bold or italic from
                // the previous row never carries over to the next one on this shared component.
                Font font = TreeSelectorViewer.this.getFont();
                if (item.getChildCount() != 0
                        && item.getSelectedChildrenCount() == item.getChildCount())
                    font = font.deriveFont(Font.BOLD);
                else if (item.getSelectedChildrenCount() != 0)
                    font = font.deriveFont(Font.ITALIC);
                else {
                    boolean hasSelection = false;
                    Enumeration en = item.children();
                    while (!hasSelection && en.hasMoreElements()) {
                        hasSelection = ((SelectorModelItem) en.nextElement())
                                .getSelectedChildrenCount() != 0;
                    }
                    if (hasSelection)
                        font = font.deriveFont(Font.ITALIC);
                }
                setFont(font);
                setText(item.toString());
                // The tick shows the item's own flag, while JTree's selected argument only picks
                // the colours below.
                setSelected(item.isSelected());
            }
            if (selected) {
                setBackground(UIManager.getColor("Tree.selectionBackground"));
                setForeground(UIManager.getColor("Tree.selectionForeground"));
            } else {
                setBackground(UIManager.getColor("Tree.textBackground"));
                setForeground(UIManager.getColor("Tree.textForeground"));
            }
            return this;
        }

        /**
         * Same as the tree case but with no bold or italic, since a list has no children to
         * summarise.
         */
        public Component getListCellRendererComponent(JList list,
                Object value, int index, boolean isSelected, boolean cellHasFocus) {
            if (value instanceof SelectorModelItem) {
                SelectorModelItem item = (SelectorModelItem) value;
                setText(item.toString());
                setSelected(item.isSelected());
                setFont(TreeSelectorViewer.this.getFont());
            }
            if (isSelected) {
                setBackground(UIManager.getColor("List.selectionBackground"));
                setForeground(UIManager.getColor("List.selectionForeground"));
            } else {
                setBackground(UIManager.getColor("List.textBackground"));
                setForeground(UIManager.getColor("List.textForeground"));
            }
            return this;
        }
    }
    
    /**
     * Shared by every single-selection cell, so the label rows get the same one-pixel padding as
     * the checkbox rows.
     */
    protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    
    class SingleSelectionCellRenderer extends JLabel implements
            TreeCellRenderer, ListCellRenderer {

        SingleSelectionCellRenderer() {
            // A JLabel is transparent by default, so without this the selection background set
            // below would never be painted.
            setOpaque(true);
        }

        public Component getTreeCellRendererComponent(JTree tree,
                Object value, boolean selected, boolean expanded, boolean leaf,
                int row, boolean hasFocus) {
            if (value instanceof SelectorModelItem) {
                SelectorModelItem item = (SelectorModelItem) value;
                // The selected argument is replaced by the item's flag, so the highlight follows
                // the model selection, not the JTree's own selection (which the search sets).
                selected = item.isSelected();
                setText(item.toString());
                setFont(TreeSelectorViewer.this.getFont());
                // Leaves get one icon, non-leaf items at level 2 get a second, and every other
                // non-leaf item gets a third.
                if (leaf)
                    setIcon(Icons.OGGETTO);
                else if (item.getLevel() == 2)
                    setIcon(Icons.MATERIA);
                else
                    setIcon(Icons.RUOLO);
            }
            if (selected) {
                setBackground(UIManager.getColor("Tree.selectionBackground"));
                setForeground(UIManager.getColor("Tree.selectionForeground"));
            } else {
                setBackground(UIManager.getColor("Tree.textBackground"));
                setForeground(UIManager.getColor("Tree.textForeground"));
            }

            setBorder(noFocusBorder);
            return this;
        }

        public Component getListCellRendererComponent(JList list,
                Object value, int index, boolean isSelected, boolean cellHasFocus) {
            if (value instanceof SelectorModelItem) {
                SelectorModelItem item = (SelectorModelItem) value;
                // As in the tree renderer, the item's flag decides the highlight, not the JList
                // selection.
                isSelected = item.isSelected();
                setText(item.toString());
                setFont(TreeSelectorViewer.this.getFont());
            }
            if (isSelected) {
                setBackground(UIManager.getColor("List.selectionBackground"));
                setForeground(UIManager.getColor("List.selectionForeground"));
            } else {
                setBackground(UIManager.getColor("List.textBackground"));
                setForeground(UIManager.getColor("List.textForeground"));
            }
            return this;
        }
    }
    
    
    
    /**
     * One instance is added to the list as both mouse and selection listener, and to the tree as a
     * mouse listener.
     */
    class ItemSelectionListener extends MouseAdapter implements ListSelectionListener{
                
        public void mouseClicked(MouseEvent me) {
            // Checks the local enabled flag, so setEnabled(false) blocks clicks even though the
            // child views themselves stay enabled.
            if (!enabled)
                return;
            // la selezione singola nella lista è gestita da valueChanged
            if (isListView() && !model.isSingleSelection()) { 
                // JList maps a click below the last row to the last row and returns -1 only when
                // the list is empty.
                int index = listView.locationToIndex(me.getPoint());
                if (index != -1){
                    SelectorModelItem itm = (SelectorModelItem) model.getElementAt(index);
                    // Toggles the item's flag; updateUI rebuilds the list's UI so the new tick is
                    // painted.
                    itm.setSelected(!itm.isSelected());
                    listView.updateUI();
                }
            } else if (isTreeView()) {
                // A click outside any row gives row -1, for which getPathForRow returns null, so
                // nothing is selected.
                TreePath path = treeView.getPathForRow(treeView.getRowForLocation(me.getX(), me.getY()));
                if (path != null) {
                    // If the row bounds start at x=40, a click at x=55 selects a non-leaf node and
                    // a click at x=70 does not. In single selection the flag is always set to
                    // true, so a click never clears it; in multiple selection it is flipped.
                    SelectorModelItem itm = (SelectorModelItem) path.getLastPathComponent();
                    // un nodo non foglia si seleziona solo cliccando vicino al suo inizio
                    if (itm.isLeaf()
                            || Math.abs(me.getX() - treeView
                                    .getPathBounds(path).x) < 20)
                        itm.setSelected(model.isSingleSelection() || !itm.isSelected());
                }
            }
        }

        /**
         * Acts only in single-selection list view, and only once the JList has finished adjusting,
         * so a drag across rows selects just the row where it ends.
         */
        public void valueChanged(ListSelectionEvent lse) {
            if (model.isSingleSelection() 
                    && enabled && isListView() && !lse.getValueIsAdjusting()){
                int index = listView.getSelectedIndex();
                if (index != -1){
                    SelectorModelItem itm = (SelectorModelItem) model
                            .getElementAt(index);
                    itm.setSelected(true);
                }
            }
        }
    }
    
    /**
     * Null until setModel; the listeners, search and scrollSelectionToVisible all call it
     * directly.
     */
    private TreeSelectorModel model;
    
        
    /**
     * Kept apart from Component's enabled state and returned by the overridden isEnabled; the
     * listeners read this field.
     */
    private boolean enabled = true;
   
    private JList listView;   
    private JButton listViewBtn;
    private JPanel searchPanel;
    private JTextField searchText;  
    private JTree treeView;
    private JButton treeViewBtn;
    /**
     * Whichever view is in this viewport is the active one; isTreeView and isListView compare
     * against it, and no other field records the mode.
     */
    private JScrollPane viewArea;
    
    
    /**
     * la proprietà utilizzata per la ricerca
     */
    private String searchProp;
    
    /** Creates new form TreeSelectorViewer */
    public TreeSelectorViewer() {
        // Must run first: the listener registration and setListView below use the components it
        // creates.
        initComponents();
        ItemSelectionListener itemSelListener = new ItemSelectionListener();
        listView.addListSelectionListener(itemSelListener);
        listView.addMouseListener(itemSelListener);
        treeView.addMouseListener(itemSelListener);
        setListView();                  /* default */
        // Starts with the bar hidden; the bar also holds the two view buttons, so they stay hidden
        // until a property is given.
        setSearchProp(null);
    }
    
    public TreeSelectorViewer(TreeSelectorModel model) {
        this();
        setModel(model);        
    }
    
    
       
    /**
     * setta il modello del tree selector ed in funzione della modalità del 
     * modello setta nelle viste il cell renderer da utilizzare
     * @param model 
     */
    public void setModel(TreeSelectorModel model) {
        // The renderer is chosen from the model's mode at this call only.
        this.model = model;
        // The same object goes in as both TreeModel and ListModel, so the two views show the same
        // items.
        treeView.setModel(model);
        listView.setModel(model);
        if (model.isSingleSelection()){
            SingleSelectionCellRenderer render = new SingleSelectionCellRenderer();
            listView.setCellRenderer(render);
            treeView.setCellRenderer(render);
        } else {
            selectorItemRenderer render = new selectorItemRenderer();
            listView.setCellRenderer(render);
            treeView.setCellRenderer(render);
        }
    }
     /**
     * @return the searchProp
     */
    public String getSearchProp() {
        return searchProp;
    }

    /**
     * @param searchProp the searchProp to set
     */
    public void setSearchProp(String searchProp) {        
        this.searchProp = searchProp; // il parametro DEVE essere settato prima
        // A null property hides the whole bar, including the list and tree buttons.
        searchPanel.setVisible(searchProp != null);      
    }
    
    public boolean isEnabled(){
        return this.enabled;
    }
    
    public void setEnabled(boolean enabled){
        super.setEnabled(enabled);
        this.enabled = enabled;
    }
            
    /**
     * setta la vista con albero
     */
    public void setTreeView(){
        // Disabling the field in tree view means typing searches only in list view, although a
        // search also moves the tree selection.
        _setActiveView(treeView);
        searchText.setEnabled(false); // abilview != abilsearch
    }
    
    /**
     * setta la vista con lista
     */
    public void setListView(){       
        _setActiveView(listView);
        searchText.setEnabled(true); // abilview == abilsearch
    }    
    
    public boolean isTreeView(){
        return viewArea.getViewport().getView() == treeView;        
    }
    
    public boolean isListView(){
        return viewArea.getViewport().getView() == listView;
    }
    
    /**
     * espande il tree qualora sia la view attiva
     */
    public void expandTree(){
        // getRowCount is read again on each pass, so rows added by an expansion are visited too.
        // Two collapsed rows, the first with three children: after expanding row 0 there are five
        // rows, and the loop goes on down to the last.
        if (isTreeView()){
            for (int i=0; i<treeView.getRowCount(); i++){
                TreePath tp = treeView.getPathForRow(i);
                treeView.expandPath(tp);
            }
        }
    }
    
    public void scrollSelectionToVisible(){
        // Only the first selected item is scrolled to.
        SelectorModelItem[] selected = model.getSelection();
        if (selected != null && selected.length  > 0){
            if (isTreeView()){
                // The item is passed as a TreeNode, and TreeUtil walks up its parents to build the
                // path.
                TreePath tp = TreeUtil.nodeToPath(selected[0]);
                if (tp != null)
                    treeView.scrollPathToVisible(tp);
            }else{
                // The loop does not stop at a match, so if equal items appear more than once the
                // last index wins.
                int index = -1;
                ListModel model = listView.getModel();
                for (int i=0; i<model.getSize(); i++){
                    Object o = model.getElementAt(i);
                    if (o != null && o.equals(selected[0])){
                        index = i;
                    }
                }
                if (index != -1)
                    listView.ensureIndexIsVisible(index);
            }
        }
    }
    
    /**
     * Focus goes to the search field when the bar is shown and the field is enabled, otherwise to
     * whichever view is active.
     */
    public void requestFocus(){
        if (searchPanel.isVisible() && searchText.isEnabled())
            searchText.requestFocus();
        else if (isTreeView())
            this.treeView.requestFocus();
        else 
           this.listView.requestFocus();       
    }
  
    private void _setActiveView(Component view){
        // updateComponentTreeUI re-applies the current look and feel to the scroll pane and the
        // view just placed in it.
        viewArea.setViewportView(view);
        SwingUtilities.updateComponentTreeUI(viewArea);
    }
       
    private void initComponents() {//GEN-BEGIN:initComponents
        listView = new JList();
        treeView = new JTree();
        // Mac gets no connecting lines between nodes; other systems get angled lines.
        treeView.putClientProperty("JTree.lineStyle", OSUtils.isMac() ? "None" : "Angled");
        searchPanel = new JPanel();
        JLabel lbl1 = new JLabel();
        searchText = new JTextField();
        listViewBtn = new JButton();
        treeViewBtn = new JButton();
        viewArea = new JScrollPane();
        viewArea.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.darkGray));
        
        // Swing allows one selected row; in multiple-selection mode the checkbox flags hold the
        // choices.
        listView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        treeView.setShowsRootHandles(true);
        treeView.setRootVisible(false);
        
        setLayout(new BorderLayout());
        
        setPreferredSize(new Dimension(360, 35));
        searchPanel.setLayout(new GridBagLayout());
        
        searchPanel.setBorder(new EtchedBorder());
        lbl1.setLabelFor(searchText);
        lbl1.setText("Ricerca:");
        lbl1.setForeground(Color.black);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        
        gridBagConstraints.gridheight = GridBagConstraints.RELATIVE;
        searchPanel.add(lbl1, gridBagConstraints);
        
        searchText.setPreferredSize(new Dimension(250, 21));
        searchText.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                searchTextKeyTyped(evt);
            }
        });
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridheight = GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;

        searchPanel.add(searchText, gridBagConstraints);
        
        listViewBtn.setIcon(Icons.LISTA);
        listViewBtn.setPreferredSize(new Dimension(24, 24));
        listViewBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                listViewBtnActionPerformed(evt);
            }
        });
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridheight = GridBagConstraints.RELATIVE;
        searchPanel.add(listViewBtn, gridBagConstraints);
        
        treeViewBtn.setIcon(Icons.ALBERO);
        treeViewBtn.setPreferredSize(new Dimension(24, 24));
        treeViewBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                treeViewBtnActionPerformed(evt);
            }
        });
        
        gridBagConstraints = new GridBagConstraints();
        
        // REMAINDER ends the row, so the label, field and two buttons sit side by side, and only
        // the field grows.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = GridBagConstraints.RELATIVE;
        searchPanel.add(treeViewBtn, gridBagConstraints);
        
        add(searchPanel, BorderLayout.NORTH);
        add(viewArea, BorderLayout.CENTER);
    }//GEN-END:initComponents

    private void searchTextKeyTyped(KeyEvent evt) {//GEN-FIRST:event_searchTextKeyTyped
        // With no property there is nothing to search by, so keys are just typed into the field.
        if (searchProp == null)
            return;
        char ch = evt.getKeyChar();
        SelectorModelItem itm = null;
        // Key listeners run before the field inserts the typed character, so it is appended here:
        // with "ro" in the field, typing "m" searches "rom". Backspace searches the text minus its
        // last character, "rom" gives "ro", and on an empty field it does nothing. Any other key
        // searches nothing.
        if (Character.isLetterOrDigit(ch) || Character.isSpaceChar(ch))
            itm = model.search( searchText.getText() + ch, searchProp);            
        else if (ch == KeyEvent.VK_BACK_SPACE){
            if (searchText.getText().length() > 0){
                String prefix = searchText.getText();
                itm = model.search( prefix.substring(0, prefix.length() -1), searchProp);    
            }
        }
            
        // Moves the Swing selection in both views but does not change the item's selected flag.
        if (itm != null){
            TreePath path = itm.getTreePath();
            this.treeView.setSelectionPath(path);
            this.treeView.scrollPathToVisible(path);
            this.listView.setSelectedValue(itm, true);
        }
    }//GEN-LAST:event_searchTextKeyTyped

    private void treeViewBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_treeViewBtnActionPerformed
        // Each button acts only when the other view is showing.
        if (this.isListView())
            this.setTreeView();
    }//GEN-LAST:event_treeViewBtnActionPerformed
    
    private void listViewBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_listViewBtnActionPerformed
        if (this.isTreeView())
            this.setListView();
    }//GEN-LAST:event_listViewBtnActionPerformed

}

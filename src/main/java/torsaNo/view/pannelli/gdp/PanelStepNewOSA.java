/*
 * Keeps an ordered list of single verbali (OpposizioneSanzione) and folders (Cartella, tipo "CART"
 * or "ORDP"), shows it as a tree, and lets the user add, edit and delete entries with buttons.
 * Each top-level node stores its item's index in lista plus depth -1. Each child under a folder
 * stores the folder's index plus its own position in listaSanzioni. Every change to lista is
 * followed by updateTree, which rebuilds all nodes so those stored indices stay in step. Single
 * verbali are edited through the shared PanelInputData inside DlgContainer, and folders through a
 * fresh PanelCartella inside DialogAnagrafiche.
 */
package torsaNo.view.pannelli.gdp;

import it.netservice.jdevexpress.icons.Icons;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import torsaNo.view.TorsaNo;

public class PanelStepNewOSA extends JPanel implements TreeSelectionListener {
  private JTree tree;
  private JPanel panelS = new JPanel();
  private JPanel panelE = new JPanel();
  private JButton btnEdit = new JButton("Modifica");
  private JButton btnDel = new JButton("Elimina");
  private JButton btnAddVerbale = new JButton("Inserisci Verbale");
  private JButton btnAddCartella = new JButton("Inserisci Cartella ");
  private JButton btnAddOrdPref = new JButton("Inserisci Ord.Pref.");
  /**
   * Owner window passed to every dialog and PanelCartella this panel opens.
   */
  private TorsaNo master;
  /**
   * Replaced by a new PanelCartella each time a folder dialog opens, so no values carry over from
   * one dialog to the next.
   */
  private PanelCartella panelFolder;
  /**
   * Scratch reference reused by updateTree while building top-level nodes.
   */
  DefaultMutableTreeNodeExt child;
  DefaultMutableTreeNode root;
  /**
   * A single form instance shared by the add and edit flows; each use starts with clear().
   */
  PanelInputData panelInput = new PanelInputData();

  /**
   * Raw list mixing OpposizioneSanzione and Cartella objects; its order is the tree's order, and
   * tree nodes point back into it by index.
   */
  private ArrayList lista = new ArrayList();
  
  PanelStepNewOSA(TorsaNo master) {
    this.master = master;
    jbInit();
  }
  //---------------------------------------------------------------------------
  public ArrayList getListaOggetti(){
    // Returns the field itself, so the caller sees and shares every later add, edit and delete.
    return lista;
  }
  //---------------------------------------------------------------------------
  private void jbInit() {
    this.setLayout(new BorderLayout());
    root = new DefaultMutableTreeNode("DatiOSA");
    tree = new JTree(root);
    tree.addTreeSelectionListener(this);
    // A hidden root with root handles makes each list item a separate top-level row with its own
    // expander.
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    this.add(new JScrollPane(tree),BorderLayout.CENTER);    
    initButton();
    this.add(panelS,BorderLayout.SOUTH);
    this.add(panelE,BorderLayout.EAST);
    this.setVisible(true);
  }
  //---------------------------------------------------------------------------
  public void valueChanged(TreeSelectionEvent e){
    int selLista,selDepth;
    if (tree.getLastSelectedPathComponent() == null) return;
    selLista = ((DefaultMutableTreeNodeExt)tree.getLastSelectedPathComponent()).indexLista;
    selDepth = ((DefaultMutableTreeNodeExt)tree.getLastSelectedPathComponent()).depthNode;
  }
  //---------------------------------------------------------------------------
  void updateTree(){
    //cancello tutti i nodi
    root.removeAllChildren();

    OpposizioneSanzione dummyOpp;
    Cartella dummyCart;

    //ciclo su tutta la lista
    for (int i=0;i<lista.size();i++){
      // Exact class comparison rather than instanceof: anything that is not exactly
      // OpposizioneSanzione is cast to Cartella, so a subclass of OpposizioneSanzione would fail
      // that cast.
      if (lista.get(i).getClass() == OpposizioneSanzione.class){
        dummyOpp = (OpposizioneSanzione)lista.get(i);
        child = new DefaultMutableTreeNodeExt("Verbale n."+dummyOpp.getNumeroVerbale());
        child.setIndexLista(i);
        // -1 marks a whole list item; the edit and delete handlers use it to tell a top-level
        // entry from a verbale inside a folder.
        child.setDepthNode(-1);
        root.add(child);
      }else{
        dummyCart = (Cartella)lista.get(i);
        // Only "CART" gets the Cartella label; any other tipo, including the "ORDP" set by the
        // Ord.Pref. handlers, is labelled Ord.Pref.
        if (dummyCart.getTipo().equals("CART")){
          child = new DefaultMutableTreeNodeExt("Cartella n."+dummyCart.getNumCartella());
        }else{
          child = new DefaultMutableTreeNodeExt("Ord.Pref. n."+dummyCart.getNumCartella());
        }
        child.setIndexLista(i);
        child.setDepthNode(-1);
        for (int j=0;j<dummyCart.listaSanzioni.size();j++){
          dummyOpp = dummyCart.listaSanzioni.get(j);
          DefaultMutableTreeNodeExt verb = new DefaultMutableTreeNodeExt("Verbale n."+dummyOpp.getNumeroVerbale());
          // A child keeps its parent's list index and its own position in listaSanzioni; for
          // example, the second verbale of the folder at lista[2] gets indexLista 2 and depthNode
          // 1.
          verb.setDepthNode(j);
          verb.setIndexLista(i);
          child.add(verb);
        }//j
        root.add(child);
      }
    }//i
    // Nodes were changed directly rather than through the tree model, so the view has to be
    // refreshed explicitly to show them, and the hidden root expanded to show its children.
    tree.updateUI();
    tree.expandPath(new TreePath(root));
  }
  //---------------------------------------------------------------------------
  private class DefaultMutableTreeNodeExt extends DefaultMutableTreeNode {
    private int indexLista,depthNode;

    public DefaultMutableTreeNodeExt(String text){
      super(text);
    }
    public int getDepthNode() {
      return depthNode;
    }
    public void setDepthNode(int depthNode) {
      this.depthNode = depthNode;
    }
    public int getIndexLista() {
      return indexLista;
    }
    public void setIndexLista(int newIndex) {
      this.indexLista = newIndex;
    }
  }
  //---------------------------------------------------------------------------
  private void btnDel_actionPerformed(ActionEvent e) {
    // getSelectionRows is null or empty when nothing is selected. The casts below hold because
    // updateTree only ever puts DefaultMutableTreeNodeExt nodes under the hidden root.
    if (tree.getSelectionRows() != null && tree.getSelectionRows().length > 0) {
      //elimino
      int selLista,selDepth;
      selLista = ((DefaultMutableTreeNodeExt)tree.getLastSelectedPathComponent()).indexLista;
      selDepth = ((DefaultMutableTreeNodeExt)tree.getLastSelectedPathComponent()).depthNode;
      // A verbale inside a folder is removed only when the folder holds more than one, so this
      // button never leaves a folder with zero verbali.
      if (selDepth>-1){
        //eliminare sanzione contenuta in cartella                
        if (((Cartella)lista.get(selLista)).listaSanzioni.size()>1){
          ((Cartella)lista.get(selLista)).listaSanzioni.remove(selDepth);
        }else{
          //la sanzione e' unica non si puo'eliminare
        }
      }else{
        if (lista.size()>0) {   
          // Removing shifts every later item down by one index; updateTree right after rebuilds
          // the nodes so their stored indices match again.
          lista.remove(selLista); 
        }else{
          // lista deve avere almaneno 1 elemento
        }
      }
      updateTree();
    }
  }
  //---------------------------------------------------------------------------
  private void btnEdit_actionPerformed(ActionEvent e) {
    if (tree.getSelectionRows() != null && tree.getSelectionRows().length > 0) {
      int selLista,selDepth;
      selLista = ((DefaultMutableTreeNodeExt)tree.getLastSelectedPathComponent()).indexLista;
      selDepth = ((DefaultMutableTreeNodeExt)tree.getLastSelectedPathComponent()).depthNode;
      if (selDepth>-1){
        //modificare sanzione contenuta in cartella        
        OpposizioneSanzione opp;
        // modifyVerbale returns either a new object (on OK) or this same one (on cancel). Removing
        // and re-adding at selDepth puts the result back in the same slot, so order and indices do
        // not change.
        opp = ((Cartella)lista.get(selLista)).listaSanzioni.get(selDepth);
        opp = modifyVerbale(opp,selLista,selDepth);
        //rinserirla nella lista        
        ((Cartella)lista.get(selLista)).listaSanzioni.remove(selDepth);
        ((Cartella)lista.get(selLista)).listaSanzioni.add(selDepth,opp);         
      }else{
        //2 possibili,sanzione singola/CARTELLA        
        Object obj;
        obj = lista.get(selLista);        
        // Same exact-class test as updateTree, deciding between a lone verbale and a folder.
        if (lista.get(selLista).getClass() == OpposizioneSanzione.class){
          //sanzione singola
          OpposizioneSanzione opp = modifyVerbale((OpposizioneSanzione)obj,selLista,selDepth);
          lista.remove(selLista);
          lista.add(selLista,opp);
        }else{
          //prelevare la cartella
          Cartella cart;
          cart =  (Cartella)lista.get(selLista);
          // The folder's own tipo picks the dialog label: "CART" stays "CART", and any other value
          // is written back as "ORDP".
          if (cart.getTipo().equals("CART")){
            cart =  modifyCartella((Cartella)obj,selLista,"CART");
          }else{
            cart =  modifyCartella((Cartella)obj,selLista,"ORDP");
          }
          //e rinserirlo          
          lista.remove(selLista);
          lista.add(selLista,cart);
        }
      }
      updateTree();
    }
  }
  //---------------------------------------------------------------------------
  public OpposizioneSanzione modifyVerbale(OpposizioneSanzione opp,int selLista,int selDepth){
    // The form is cleared and then reloaded from lista at selLista/selDepth, not from the opp
    // argument; the two are the same object when called from btnEdit.
    panelInput.clear();
    if (selDepth>-1){
      panelInput.fieldNumVerbale.setText(((Cartella)lista.get(selLista)).listaSanzioni.get(selDepth).getNumeroVerbale());
      // The combo box is not editable, so a stored reason that is not among the fixed items leaves
      // the blank selection set by clear().
      panelInput.cbMotivazione.setSelectedItem(((Cartella)lista.get(selLista)).listaSanzioni.get(selDepth).getMotivo());
      panelInput.dtDataVerbale.setDate(((Cartella)lista.get(selLista)).listaSanzioni.get(selDepth).getDataVerbale());
      panelInput.fieldPunti.setText(((Cartella)lista.get(selLista)).listaSanzioni.get(selDepth).getPerditaPunti());
    }else{
      panelInput.fieldNumVerbale.setText(((OpposizioneSanzione)lista.get(selLista)).getNumeroVerbale());
      panelInput.cbMotivazione.setSelectedItem(((OpposizioneSanzione)lista.get(selLista)).getMotivo());
      panelInput.dtDataVerbale.setDate(((OpposizioneSanzione)lista.get(selLista)).getDataVerbale());
      panelInput.fieldPunti.setText(((OpposizioneSanzione)lista.get(selLista)).getPerditaPunti());
    }
    //ORA MODIFICO IL VERBALE
    if (DlgContainer.showConfirmDialog(master,panelInput,"Modifica verbale",false)==DlgContainer.OK_OPTION){
      System.out.println("Effettuare i controlli ora , prima di inserirlo");
      OpposizioneSanzione nuovaOpp;
      nuovaOpp = new OpposizioneSanzione();
      nuovaOpp.setNumeroVerbale(panelInput.fieldNumVerbale.getText());
      nuovaOpp.setMotivo((String)panelInput.cbMotivazione.getSelectedItem());
      // With no date chosen, setDataVerbale is skipped and the new object keeps whatever date
      // OpposizioneSanzione starts with.
      if (panelInput.dtDataVerbale.getDate()!=null){
        nuovaOpp.setDataVerbale(panelInput.dtDataVerbale.getDate());
      }
      nuovaOpp.setPerditaPunti(panelInput.fieldPunti.getText());
      return nuovaOpp;
    }else{
    //CHIUSO DIALOGO PREMENDO CHIUDI -> non cambio la sanzione
      return opp;
    }
  }
  //---------------------------------------------------------------------------
  public Cartella modifyCartella(Cartella cart,int selLista,String tipo){
    String titolo = "";
    if (tipo.equals("CART")){
      panelFolder = new PanelCartella(master,"Cartella");
      titolo = "Modifica Cartella";
    }else{
      panelFolder = new PanelCartella(master,"Ord.Pref.");
      titolo = "Modifica Ordinanza Prefettizia";
    }
    // The dialog is preloaded with the verbali and number of the folder stored at lista[selLista].
    panelFolder.setVerbali(((Cartella)(lista.get(selLista))).listaSanzioni);
    panelFolder.setFolderValue(((Cartella)(lista.get(selLista))).getNumCartella());
    try {
      DialogAnagrafiche dlgCopy = new DialogAnagrafiche(panelFolder,titolo);
      dlgCopy.prepare();
      dlgCopy.setPreferredSize(new Dimension(400,290));
      dlgCopy.activate();      
      dlgCopy.show();
      //!-------------------------! FLUSSO OK>0 !-------------------------!//      
      if(dlgCopy.isSuccessful()){
        Cartella cartella = new Cartella();
        cartella.setNumCartella(panelFolder.getFoldeValue());
        cartella.setTipo(tipo);
        PanelCartella.ItemSanzione verb;
        verb = null;
        for (int i = 0;i<panelFolder.getTotSanzioni();i++){
          verb = panelFolder.getSanzione(i);
          OpposizioneSanzione opp = new OpposizioneSanzione();
          opp.setNumeroVerbale(verb.numVerbale);
          opp.setDataVerbale(verb.data);
          opp.setMotivo(verb.motivazione);
          opp.setPerditaPunti(Integer.toString(verb.punti));
          cartella.addSanzione(opp);
        }//for i
        return cartella;
      }
    }catch (Exception ex) {
      //errore generico      
      return cart;
    }
    // Both paths return the original cart: a dialog that was not successful, and (in the catch
    // above) any exception. btnEdit's write-back then leaves the item as it was.
    return cart;
  }
  //---------------------------------------------------------------------------
  private void btnAddCartella_actionPerformed(ActionEvent e) {
    // Adding a folder always creates a new PanelCartella, so the dialog starts empty rather than
    // showing the last edited folder.
    panelFolder = new PanelCartella(master,"Cartella");
    try {
      DialogAnagrafiche dlgCopy = new DialogAnagrafiche(panelFolder,"Nuova Cartella");
      dlgCopy.prepare();
      dlgCopy.setPreferredSize(new Dimension(400,290));
      dlgCopy.activate();      
      dlgCopy.show();
      //!-------------------------! FLUSSO OK>0 !-------------------------!//      
      if(dlgCopy.isSuccessful()){
        //INSERISCO UNA CARTELLA (non le ordinanze)==================      
        Cartella cartella = new Cartella();
        cartella.setNumCartella(panelFolder.getFoldeValue());
        cartella.setTipo("CART");
        if (panelFolder.getTotSanzioni()!=0){
          PanelCartella.ItemSanzione verb;
          verb = null;
          for (int i = 0;i<panelFolder.getTotSanzioni();i++){
            verb = panelFolder.getSanzione(i);
            OpposizioneSanzione opp = new OpposizioneSanzione();
            opp.setNumeroVerbale(verb.numVerbale);
            opp.setDataVerbale(verb.data);
            opp.setMotivo(verb.motivazione);
            opp.setPerditaPunti(Integer.toString(verb.punti));
            cartella.addSanzione(opp);
          }//for i
          // New folders go in at index 0 and so appear first in the tree, while btnAddVerbale
          // appends single verbali at the end.
          lista.add(0,cartella);
          updateTree();
        }else{
          //NON E' STATA INSERITA ALCUNA SANZIONE NELLA CARTELLA
          JOptionPane.showMessageDialog(this,"<html>Inserire almeno un verbale.",
                                        "Creazione Cartella",
                                        JOptionPane.ERROR_MESSAGE);
        }//flussoControlli
      }//flussoOK
    }catch (Exception ex) {
      // Exceptions are only printed; nothing has been added to lista at this point, so the tree
      // stays as it was.
      System.out.println("Eccezione in "+ex.getMessage());
    }                    
  }
  //---------------------------------------------------------------------------
  private void btnAddOrd_actionPerformed(ActionEvent e) {
    // Same flow as btnAddCartella with a different label and tipo "ORDP"; updateTree shows the
    // result as an Ord.Pref. node.
    panelFolder = new PanelCartella(master,"Ord.Pref.");
    try {
      DialogAnagrafiche dlgCopy = new DialogAnagrafiche(panelFolder,"Nuova Ord.Pref.");
      dlgCopy.prepare();
      dlgCopy.setPreferredSize(new Dimension(400,290));
      dlgCopy.activate();      
      dlgCopy.show();
      //!-------------------------! FLUSSO OK>0 !-------------------------!//      
      if(dlgCopy.isSuccessful()){
        //INSERISCO UNA ORDINANZA==================      
        Cartella cartella = new Cartella();
        cartella.setNumCartella(panelFolder.getFoldeValue());
        cartella.setTipo("ORDP");
        // A folder must contain at least one verbale; an empty one triggers an error message and
        // is not added to lista.
        if (panelFolder.getTotSanzioni()!=0){
          PanelCartella.ItemSanzione verb;
          verb = null;
          for (int i = 0;i<panelFolder.getTotSanzioni();i++){
            verb = panelFolder.getSanzione(i);
            OpposizioneSanzione opp = new OpposizioneSanzione();
            opp.setNumeroVerbale(verb.numVerbale);
            opp.setDataVerbale(verb.data);
            opp.setMotivo(verb.motivazione);
            opp.setPerditaPunti(Integer.toString(verb.punti));
            cartella.addSanzione(opp);
          }//for i
          lista.add(0,cartella);
          updateTree();
        }else{
          //NON E' STATA INSERITA ALCUNA SANZIONE NELL'ORDINANZA
          JOptionPane.showMessageDialog(this,"<html>Inserire almeno un verbale.",
                                        "Creazione Ord.Prefettizia",
                                        JOptionPane.ERROR_MESSAGE);
        }//flussoControlli
      }//flussoOK
    }catch (Exception ex) {
      System.out.println("Eccezione Ord.P. in "+ex.getMessage());
    }                                            
  }
  //---------------------------------------------------------------------------
  private void btnAddVerbale_actionPerformed(ActionEvent e) {
    // Clearing first keeps values left over from an earlier edit or insert out of the new entry.
    panelInput.clear();
    //ORA INSERISCO UN VERBALE
    if (DlgContainer.showConfirmDialog(master,panelInput,"Inserimento nuovo verbale",false)==DlgContainer.OK_OPTION){
      System.out.println("Effettuare i controlli ora , prima di inserirlo");
      OpposizioneSanzione opp;
      opp = new OpposizioneSanzione();
      opp.setNumeroVerbale(panelInput.fieldNumVerbale.getText());
      opp.setMotivo((String)panelInput.cbMotivazione.getSelectedItem());
      if (panelInput.dtDataVerbale.getDate()!=null){
        opp.setDataVerbale(panelInput.dtDataVerbale.getDate());
      }
      opp.setPerditaPunti(panelInput.fieldPunti.getText());
      // Appended at the end of lista, so it shows as the last top-level node after updateTree.
      lista.add(opp);
      updateTree();
      return;
    }else{
      //chiudere          
      return;
    }
  }
  //---------------------------------------------------------------------------
  private void initButton(){
    // Both button panels use GridBagLayout, which places components by the constraints set below,
    // so the setBounds calls do not decide where the buttons appear.
    panelS.setLayout(new GridBagLayout());
    panelE.setLayout(new GridBagLayout());
    btnEdit.setText("Modifica");
    btnEdit.setBounds(new Rectangle(233, 180, 95, 22));
    btnEdit.setIcon(Icons.YELLOW_DOT);
    btnEdit.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnEdit_actionPerformed(e);
      }
    });
    btnDel.setText("Elimina");
    btnDel.setBounds(new Rectangle(233, 180, 95, 22));
    btnDel.setIcon(Icons.RED_DOT);
    btnDel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnDel_actionPerformed(e);
      }
    });
    btnAddVerbale.setText("Inserisci Verbale");
    btnAddVerbale.setBounds(new Rectangle(20, 180, 95, 22));
    btnAddVerbale.setIcon(Icons.GREEN_DOT);
    btnAddVerbale.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnAddVerbale_actionPerformed(e);
      }
    });
    btnAddCartella.setText("Inserisci Cartella");
    btnAddCartella.setBounds(new Rectangle(20, 180, 95, 22));
    btnAddCartella.setIcon(Icons.GREEN_DOT);
    btnAddCartella.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnAddCartella_actionPerformed(e);
      }
    });
    btnAddOrdPref.setText("Inserisci Ord.Pref.");
    btnAddOrdPref.setBounds(new Rectangle(20, 180, 95, 22));
    btnAddOrdPref.setIcon(Icons.GREEN_DOT);
    btnAddOrdPref.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnAddOrd_actionPerformed(e);
      }
    });
    // The three add buttons sit in one row along the bottom, in columns 0 to 2.
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    panelS.add(btnAddVerbale,c);
    GridBagConstraints c1 = new GridBagConstraints();
    c1.gridx = 1;
    c1.gridy = 0;
    panelS.add(btnAddCartella,c1);
    GridBagConstraints c2 = new GridBagConstraints();
    c2.gridx = 2;
    c2.gridy = 0;
    panelS.add(btnAddOrdPref,c2);

    // Edit and delete stack in a single column on the right; HORIZONTAL fill stretches both to the
    // same width.
    GridBagConstraints c3 = new GridBagConstraints();
    c3.gridx = 0;
    c3.gridy = 0;
    c3.fill = c.HORIZONTAL;
    panelE.add(btnEdit,c3);
    GridBagConstraints c4 = new GridBagConstraints();
    c4.gridx = 0;
    c4.gridy = 1;
    c4.fill = c.HORIZONTAL;
    panelE.add(btnDel,c4);
  }
  //---------------------------------------------------------------------------
}

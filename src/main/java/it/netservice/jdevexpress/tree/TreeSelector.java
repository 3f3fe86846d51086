/*
 * Form input that shows the current choice of a TreeSelectorModel in a read-only text field. One
 * button opens a TreeSelectorDlg to change the choice and another clears it. After either button
 * the field is refreshed from the model and an OBJECTS property change is fired. The model must be
 * set before the buttons or value getters are used, since they dereference it. viewerMode picks
 * list or tree display in the dialog, searchProp is passed on to it, and isValidInput enforces the
 * required flag.
 */
package it.netservice.jdevexpress.tree;

import it.netservice.jdevexpress.edit.InputControl;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.AlignUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.DebugGraphics;

public class TreeSelector extends javax.swing.JPanel implements InputControl {

  public static final String DEFAULT_MESSAGE = "(nessuna selezione)";
  /**
   * Values for viewerMode; any value other than VIEW_TREE opens the dialog as a list.
   */
  public static final int VIEW_LIST = 0;
  public static final int VIEW_TREE = 1;
  
  
  private TreeSelectorModel model;
  /**
   * Owner frame for the dialog; it is found on the first open and reused afterwards.
   */
  private Frame parent = null;
  private String defMsg;
  private String searchProp;
  private int viewerMode = VIEW_LIST;

  private boolean required = false;
  private String invalidMessage = null;

  public TreeSelector() {
    this(DEFAULT_MESSAGE, null);
  }
  
  public TreeSelector(TreeSelectorModel model) {
    this(DEFAULT_MESSAGE, model);
  }
  
  public TreeSelector(String defMsg, TreeSelectorModel model) {
    // initComponents must run first, since resultField is created there.
    initComponents();
    setModel(model);
    setDefaultMsg(defMsg);
    resultField.setText( defMsg);    
  }

  public int getViewerMode() {
    return viewerMode;
  }

  public void setViewerMode(int viewerMode) {
    this.viewerMode = viewerMode;
  }

  

  public void setDefaultMsg(String defMsg) {
    this.defMsg = defMsg;
  }

  public String getDefaultMsg() {
    return defMsg;
  }

  public void setModel(TreeSelectorModel model) {
    this.model = model;
  }

  public TreeSelectorModel getModel() {
    return model;
  }

  public String getSearchProp() {
    return searchProp;
  }

  public void setSearchProp(String searchProp) {
    this.searchProp = searchProp;
  }

  /**
   * The enabled state is read from the edit button, which setEnabled keeps in step with the field
   * and the clear button.
   */
  public boolean isEnabled() {
    return editBtn.isEnabled();
  }

  public void setEnabled(boolean enabled) {
    resultField.setEnabled(enabled);
    editBtn.setEnabled(enabled);
    clearBtn.setEnabled(enabled);
  }

  public void clearSelection() {
    if (model != null) {
      model.clearSelection();
    }
    updateSelection();
  }

  
  public SelectorModelItem[] getSelection() {
    return model.getSelection();
  }
  
  public Object [] getSelectedValues() {
    return model.getSelectedValues();
  }

  /**
   * Joins the selected values with commas and no spaces, so 1, 2 and 3 give "1,2,3"; an empty
   * selection gives an empty string.
   */
  public String getStringSelectedValues() {
    String listValues = "";
    Object[] objs = model.getSelectedValues();
    for (int i = 0; i < objs.length; i++) {
      listValues += objs[i];
      if (i < objs.length - 1)
        listValues += ",";
    }
    return listValues;
  }
  
  public Object [] getSelectedValues(String prop) {
    return model.getSelectedValues(prop);
  }

  public void setSelectedValues(Object [] values) {
    model.setSelectedValues(values);
    updateSelection();
  }

  public boolean isRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  /**
   * Only a required control can fail, and only when nothing is selected. A failure paints the
   * invalid background and border; a valid result leaves the appearance unchanged.
   */
  public boolean isValidInput() {
    boolean isValid = true;
    if (required)
      isValid = getSelectedValues().length > 0;


    if (!isValid) {
      setBackground(invalidColor);
      setBorder(border_invalid);
    }
    return isValid;
  }

  public void setInvalidMessage(String message) {
    invalidMessage = message;
  }

  public String getInvalidMessage() {
    return invalidMessage;
  }

/** This method is called from within the constructor to
 * initialize the form.
 */
private void initComponents() {
  resultField = new javax.swing.JTextField();
  editBtn = new javax.swing.JButton();
  clearBtn = new javax.swing.JButton();

  GridBagConstraints gridBagConstraints1;

  setLayout(new java.awt.GridBagLayout());

  // The panel is fixed at 300 by 20. The text field takes all extra width (weightx 1), each button
  // stays 20 by 20, and the clear button ends the row.
  setPreferredSize(new java.awt.Dimension(300, 20));
  setMinimumSize(new java.awt.Dimension(300, 20));
  setMaximumSize(new java.awt.Dimension(300, 20));
  setDebugGraphicsOptions(DebugGraphics.NONE_OPTION);
  setOpaque(false);
  resultField.setEditable(false);
  resultField.setBackground(java.awt.Color.white);
  resultField.setPreferredSize(new java.awt.Dimension(100, 20));
  resultField.setMinimumSize(new java.awt.Dimension(100, 20));
  gridBagConstraints1 = new java.awt.GridBagConstraints();
  gridBagConstraints1.gridheight = java.awt.GridBagConstraints.REMAINDER;
  gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
  gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
  gridBagConstraints1.weightx = 1.0;
  gridBagConstraints1.weighty = 1.0;
  gridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 1);
  add(resultField, gridBagConstraints1);

  editBtn.setIcon(Icons.FRECCIA_GIU);
  editBtn.setPreferredSize(new java.awt.Dimension(20, 20));
  editBtn.addActionListener(new java.awt.event.ActionListener() {
    public void actionPerformed(java.awt.event.ActionEvent evt) {
      editBtnActionPerformed(evt);
    }
  });

  gridBagConstraints1 = new java.awt.GridBagConstraints();
  gridBagConstraints1.gridheight = java.awt.GridBagConstraints.REMAINDER;
  gridBagConstraints1.weighty = 1.0;
  gridBagConstraints1.insets = new java.awt.Insets(0, -2, 0, 1);
  add(editBtn, gridBagConstraints1);

  clearBtn.setIcon(Icons.CESTINO);
  clearBtn.setPreferredSize(new java.awt.Dimension(20, 20));
  clearBtn.addActionListener(new java.awt.event.ActionListener() {
    public void actionPerformed(java.awt.event.ActionEvent evt) {
      clearBtnActionPerformed(evt);
    }
  });

  AlignUtil.alignArrowDown(editBtn, resultField);
  AlignUtil.alignTrash(clearBtn, editBtn);
  
  gridBagConstraints1 = new java.awt.GridBagConstraints();
  gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
  gridBagConstraints1.gridheight = java.awt.GridBagConstraints.REMAINDER;
  gridBagConstraints1.weighty = 1.0;
  add(clearBtn, gridBagConstraints1);

}

  private void clearBtnActionPerformed(java.awt.event.ActionEvent evt) {
    clearSelection();
    // The old value null and the new value "" differ, so the OBJECTS event fires on every click.
    firePropertyChange("OBJECTS", null, "");
  }

  private void editBtnActionPerformed(java.awt.event.ActionEvent evt) {
    _openSelectorDialog();
    firePropertyChange("OBJECTS", null, "");

  }

  /**
   * Walks up from the parent container until a Frame is found, following a Window's owner and any
   * other component's parent. Once found, the frame stays in the field and later calls skip the
   * walk.
   */
  private void _openSelectorDialog() {
    Object cc = getParent();
    while (cc != null && parent == null) {
      if (cc instanceof Frame)
        parent = (Frame)cc;
      else if (cc instanceof Window)
        cc = ((Window)cc).getOwner();
      else if (cc instanceof Component)
        cc = ((Component)cc).getParent();
    }
    TreeSelectorDlg dlg = new TreeSelectorDlg(parent, model, "Selezionare le opzioni");
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the dialog on the screen using its current size.
    dlg.setLocation((dim.width - dlg.getWidth()) / 2, (dim.height - dlg.getHeight()) / 2);
    dlg.setSearchProp(searchProp);
    if (viewerMode == VIEW_TREE)
      dlg.viewTree();
    else
      dlg.viewList();
    dlg.setVisible(true);
    // The label is refreshed once setVisible returns, from whatever the model then holds.
    updateSelection();
  }

  /**
   * No selection shows the default message and one shows the item's text. More than one shows "(n)
   * selezioni", for example "(3) selezioni", and lists every item on its own line in an HTML
   * tooltip.
   */
  private void updateSelection() {
    int count = model.selectedCount();
    if (count == 0) {
      resultField.setText(defMsg);
      resultField.setToolTipText(null);
    }
    else if (count == 1) {
      resultField.setText(model.getSelection()[0].toString());
      resultField.setToolTipText(null);
    }
    else {
      resultField.setText("("+count+") selezioni");
      String toolTip = "<html><font size=3>";
      for (int i = 0; i < count; i++) {
        toolTip += "- "+model.getSelection()[i].toString();
          if (i < count-1)
            toolTip += "<br>";
      }
      toolTip += "</font></html>";
      resultField.setToolTipText(toolTip);
    }
    // Moves the caret to the start so the beginning of a long text stays visible.
    resultField.setCaretPosition(0);
  }

  private javax.swing.JButton editBtn;
  private javax.swing.JButton clearBtn;
  private javax.swing.JTextField resultField;

}

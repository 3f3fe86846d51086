/*
 * Lets the user pick an office from a tree backed by TreeUfficiModel and hands the chosen TreePath
 * back to the caller. visualizza resets tastoPremuto to ANNULLA and shows the dialog. OK and
 * Annulla record the outcome and hide the dialog, and visualizza then returns the tree's current
 * selection only after OK. A tree selection listener enables OK only while an Ufficio node is
 * selected, so no other node can be confirmed. Each widget is created lazily by its getter and
 * cached in an ivj field.
 */
package torsaNo.view.dialog;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;

import torsaNo.uffici.TreeUfficiModel;
import torsaNo.uffici.Ufficio;
import torsaNo.view.TreeXML;

public class DialogSelezioneUfficio extends JDialog {
	/**
	 * These are the values of tastoPremuto, and only OK makes visualizza return a path.
	 */
	public final static int OK = 0;
	public final static int ANNULLA = 1;
	private JPanel ivjJDialogContentPane = null;
	private JScrollPane ivjScrollPaneTree = null;
	private JButton ivjButtonAnnulla = null;
	private JButton ivjButtonOk = null;
	private JLabel ivjLabelSelezioneUfficio = null;
	private JPanel ivjPanelDialogSelezioneUfficiSouth = null;
	private TreeXML ivjTreeXML = null;
	/**
	 * Holds the last outcome, set by the button handlers and read by visualizza. Closing the
	 * window from its title bar leaves it as ANNULLA.
	 */
	private int tastoPremuto;

public DialogSelezioneUfficio() {
	super();
	
	initialize();
}
public DialogSelezioneUfficio(Frame dialogFrame, boolean modal) {
	super(dialogFrame, modal);
	initialize();
}


/**
 * Cancel hides the dialog instead of disposing it, so the same instance, with its tree and
 * selection, can be shown again by a later visualizza.
 */
public void buttonAnnulla_ActionPerformed(ActionEvent arg1) {
	tastoPremuto = ANNULLA;
	setVisible(false);
	return;
}


/**
 * This handler can only run while OK is enabled, and valueChangedTree enables it only for an
 * Ufficio selection.
 */
public void buttonOk_ActionPerformed(ActionEvent arg1) {
	tastoPremuto = OK;
	setVisible(false);
}


/**
 * Any Throwable from the OK handler is printed by handleException instead of escaping the event
 * dispatch, and connEtoC2 does the same for Annulla.
 */
private void connEtoC1(ActionEvent arg1) {
	try {
		this.buttonOk_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


private void connEtoC2(ActionEvent arg1) {
	try {
		this.buttonAnnulla_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}


/**
 * Restituisce il pulsante.
 */
private JButton getButtonAnnulla() {
	if (ivjButtonAnnulla == null) {
		try {
			ivjButtonAnnulla = new JButton();
			ivjButtonAnnulla.setName("ButtonAnnulla");
			ivjButtonAnnulla.setText("Annulla");
			ivjButtonAnnulla.setBounds(490, 8, 85, 25);

		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}
	return ivjButtonAnnulla;
}


/**
 * Restituisce il pulsante.
 */
private JButton getButtonOk() {
	if (ivjButtonOk == null) {
		try {
			ivjButtonOk = new JButton();
			ivjButtonOk.setName("ButtonOk");
			ivjButtonOk.setText("OK");
			ivjButtonOk.setBounds(400, 8, 85, 25);
			// The button starts disabled because nothing is selected yet, and valueChangedTree
			// enables it.
			ivjButtonOk.setEnabled(false);

		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}
	return ivjButtonOk;
}


/**
 * Restituisce JDialogContentPane.
 */
private JPanel getJDialogContentPane() {
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new BorderLayout());
			// getJDialogContentPane calls itself here, and the call just returns the field
			// assigned above.
			getJDialogContentPane().add(getScrollPaneTree(), "Center");
			getJDialogContentPane().add(getPanelDialogSelezioneUfficiSouth(), "South");

		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}


/**
 * Restituisce il JLabel.
 */
private JLabel getLabelSelezioneUfficio() {
	if (ivjLabelSelezioneUfficio == null) {
		try {
			ivjLabelSelezioneUfficio = new JLabel();
			ivjLabelSelezioneUfficio.setName("LabelSelezioneUfficio");
			ivjLabelSelezioneUfficio.setText("* Selezionare un Ufficio nell'elenco");
			ivjLabelSelezioneUfficio.setBounds(18, 13, 250, 14);
			ivjLabelSelezioneUfficio.setForeground(java.awt.Color.black);

		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}
	return ivjLabelSelezioneUfficio;
}


/**
 * Restituisce JPanel.
 */
private JPanel getPanelDialogSelezioneUfficiSouth() {
	if (ivjPanelDialogSelezioneUfficiSouth == null) {
		try {
			ivjPanelDialogSelezioneUfficiSouth = new JPanel();
			ivjPanelDialogSelezioneUfficiSouth.setName("PanelDialogSelezioneUfficiSouth");
			// Only the 40-pixel height counts, because BorderLayout stretches the South region to
			// the full width.
			ivjPanelDialogSelezioneUfficiSouth.setPreferredSize(new java.awt.Dimension(0, 40));
			// With a null layout, the label and buttons are placed by the absolute bounds set in
			// their getters.
			ivjPanelDialogSelezioneUfficiSouth.setLayout(null);
			getPanelDialogSelezioneUfficiSouth().add(getLabelSelezioneUfficio(), getLabelSelezioneUfficio().getName());
			getPanelDialogSelezioneUfficiSouth().add(getButtonOk(), getButtonOk().getName());
			getPanelDialogSelezioneUfficiSouth().add(getButtonAnnulla(), getButtonAnnulla().getName());

		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}
	return ivjPanelDialogSelezioneUfficiSouth;
}


/**
 * Restituisce JScrollPane.
 */
private JScrollPane getScrollPaneTree() {
	if (ivjScrollPaneTree == null) {
		try {
			ivjScrollPaneTree = new JScrollPane();
			ivjScrollPaneTree.setName("ScrollPaneTree");
			getScrollPaneTree().setViewportView(getTreeXML());

		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTree;
}


/**
 * Restituisce TreeXML.
 */
public TreeXML getTreeXML() {
	if (ivjTreeXML == null) {
		try {
			ivjTreeXML = new TreeXML();
			ivjTreeXML.setName("TreeXML");
			ivjTreeXML.setBounds(0, 0, 160, 120);
			// The getter builds one TreeUfficiModel per dialog instance, on the first call, and
			// keeps it for every later showing.
			getTreeXML().setModel(new TreeUfficiModel());
			// The listener is registered once, when the tree is built, and keeps OK in step with
			// every selection change.
			getTreeXML().addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
				@Override
				public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
					DialogSelezioneUfficio.this.valueChangedTree(e);
				}
			});

		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}
	return ivjTreeXML;
}


/**
 * Gestione delle eccezioni non trattenute
 *
 * @param exception Throwable
 */
private void handleException(Throwable exception) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}


/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	getButtonOk().addActionListener(new java.awt.event.ActionListener() {

		@Override
		public void actionPerformed(ActionEvent e) {DialogSelezioneUfficio.this.connEtoC1(e);}
	});
	getButtonAnnulla().addActionListener(new java.awt.event.ActionListener() {

		@Override
		public void actionPerformed(ActionEvent e) {DialogSelezioneUfficio.this.connEtoC2(e);}
	});
}


/**
 * Inizializza la classe.
 */
private void initialize() {
	try {

		setName("DialogSelezioneUfficio");
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setTitle("Elenco degli Uffici");
		setSize(588, 374);
		setResizable(false);
		setContentPane(getJDialogContentPane());
		initConnections();

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	tastoPremuto = ANNULLA;
	//finestra utilizzata per la selezione degli uffici

}

/**
 * Runs the dialog on its own as a modal window, and closing the window exits the JVM.
 */
public static void main(String[] args) {
	try {
		DialogSelezioneUfficio aDialogSelezioneUfficio;
		aDialogSelezioneUfficio = new DialogSelezioneUfficio();
		aDialogSelezioneUfficio.setModal(true);
		aDialogSelezioneUfficio.addWindowListener(new java.awt.event.WindowAdapter() {

			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// show() acts as setVisible(true), blocking here on a modal dialog. Once it returns, the
		// size is grown by the insets and the dialog is shown again.
		aDialogSelezioneUfficio.show();
		java.awt.Insets insets = aDialogSelezioneUfficio.getInsets();
		aDialogSelezioneUfficio.setSize(aDialogSelezioneUfficio.getWidth() + insets.left + insets.right,
				aDialogSelezioneUfficio.getHeight() + insets.top + insets.bottom);
		aDialogSelezioneUfficio.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}


/**
 * Metodo richiamato quando cambia il valore.
 */
private void valueChangedTree(javax.swing.event.TreeSelectionEvent event) {
	// getSelectionPath returns null when nothing is selected. OK is enabled only when the last
	// component of the path is an Ufficio, so a cleared selection or any other node type disables
	// it.
	TreePath selezione = getTreeXML().getSelectionPath();
	getButtonOk().setEnabled(selezione != null && selezione.getLastPathComponent() instanceof Ufficio);
}


/**
 * With a modal dialog, show blocks until it is closed. The selected path is returned only when the
 * dialog closed with OK, and it is null otherwise or if nothing is selected.
 */
public TreePath visualizza() {
	setLocationRelativeTo(getParent());
	tastoPremuto = ANNULLA;
	// A modal dialog blocks here until OK or Annulla hides it. A non-modal one returns immediately
	// with ANNULLA, so visualizza returns null.
	show();

	if (tastoPremuto != OK) {
		return null;
	}
	// The selection is read after the dialog is hidden, which leaves the tree and its selection in
	// place. The chosen Ufficio is the path's last component.
	return getTreeXML().getSelectionPath();
}
}

/*
 * Shows the locally saved frequent parties in a read-only table with single selection, so the
 * caller can pick one party or delete entries. visualizza resets the outcome to ANNULLA, reloads
 * the rows through setValori and getParti from SerializationManager, and then shows the dialog.
 * The button handlers record OK or ANNULLA in tastoPremuto before hiding or disposing the dialog,
 * and visualizza reads that field afterwards. Each widget is built once by its getter and cached
 * in an ivj field. The three-argument constructor chooses between a picking mode with OK and a
 * deletion mode with Elimina.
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
import javax.swing.table.DefaultTableModel;

import libreria.table.view.MyTable;

import torsaNo.persistent.SerializationManager;
import torsaNo.utility.Utility;

public class DialogPartiAbituali extends JDialog {
	/**
	 * These are the two values tastoPremuto can hold, and visualizza returns a row only when the
	 * field ends as OK.
	 */
	public final static int OK = 0;
	public final static int ANNULLA = 1;
	
	private JPanel ivjJDialogContentPane = null;
	private JScrollPane ivjScrollPaneTable = null;
	private JButton ivjButtonAnnulla = null;
	private JButton ivjButtonOk = null;
	private JButton ivjButtonDel = null;
	private JLabel ivjLabelSelezioneParte = null;
	private JPanel ivjPanelDialogSelezionePartiSouth = null;
	private MyTable ivjTable = null;
	
	/**
	 * Holds the outcome of the last showing: the button handlers write it and visualizza reads it
	 * once setVisible returns. It starts as ANNULLA, so closing the window from its title bar
	 * counts as a cancel.
	 */
	private int tastoPremuto;
	
	/**
	 * These are the column headers handed with getParti's rows to the table model, and their order
	 * fixes the column indexes. Counting from 0, index 8 is "Codice fiscale", the column that
	 * buttonDel_ActionPerformed reads.
	 */
	private final static String [] DESCRIZIONI_CAMPI = new String [] {
			"Natura Giuridica", "Cognome o Denominazione", "Nome", "Data di nascita", 
			"Luogo di nascita", "Indirizzo", "Comune", "Provincia", "Codice fiscale", 
			"N. Iscrizione Registro", "Mail", "Stato Provenienza", "Pec" };

public DialogPartiAbituali() {
	super();
	initialize();
}

/**
 * With showDeleteButton true only Elimina is visible, and otherwise only OK. Both buttons share
 * the same bounds in the south panel, so this toggle decides which one occupies that spot.
 */
public DialogPartiAbituali(Frame father, boolean modal, boolean showDeleteButton) {
	super(father, modal);
	initialize();
	
	getButtonDel().setVisible(showDeleteButton);
	getButtonOk().setVisible(!showDeleteButton);
}
/**
 * Cancel disposes the dialog instead of only hiding it, and tastoPremuto is set first so that
 * visualizza returns null.
 */
public void buttonAnnulla_ActionPerformed(ActionEvent arg1) {
	tastoPremuto = ANNULLA;
	dispose();
return;
}


/**
 * getSelectedRow gives -1 when no row is selected, which sends an empty or unselected table to the
 * warning. With a selection, the value in column 8 ("Codice fiscale") goes to
 * SerializationManager.eliminaParteAbituale, and setValori then rebuilds the table from the stored
 * list.
 */
public void buttonDel_ActionPerformed(ActionEvent arg1) {
	if ( getTable().getSelectedRow() > -1 ) {
		SerializationManager.eliminaParteAbituale( getTable().getValueAt(getTable().getSelectedRow(), 8));
		setValori();
	}
	else
		Utility.showWarningMessageDialog(this, "Selezionare una parte dall'elenco");
}


/**
 * OK hides the dialog without disposing it, so the selected row can still be read when visualizza
 * resumes. Without a selection the dialog stays open.
 */
public void buttonOk_ActionPerformed(ActionEvent arg1) {
	if ( getTable().getSelectedRow() > -1 ) {
		tastoPremuto = OK;
		setVisible(false);
	}
	else
		Utility.showWarningMessageDialog(this, "Selezionare una parte dall'elenco");
}


/**
 * connEtoC1, connEtoC2 and connEtoC3 each wrap one button handler, so any Throwable it raises is
 * printed by handleException instead of propagating out of the Swing event dispatch.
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


private void connEtoC3(ActionEvent arg1) {
	try {
		this.buttonDel_ActionPerformed(arg1);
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
			// Absolute bounds work here because the south panel uses a null layout. Placing
			// Annulla at x 490 puts it just right of OK or Elimina, which start at 400 and end at
			// 485, leaving a 5-pixel gap.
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
			ivjButtonOk.setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonOk;
}


/**
 * Restituisce il pulsante. 
 */
private JButton getButtonDel() {
	if (ivjButtonDel == null) {
		try {
			ivjButtonDel = new JButton();
			ivjButtonDel.setName("ButtonDel");
			ivjButtonDel.setText("Elimina");
			// This is the same rectangle as the OK button, and the three-argument constructor sets
			// their visibility to opposite values.
			ivjButtonDel.setBounds(400, 8, 85, 25);
			ivjButtonDel.setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonDel;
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
			// BorderLayout gives the table every pixel left over in Center, while the south panel
			// keeps its preferred height of 40.
			ivjJDialogContentPane.add(getScrollPaneTable(), "Center");
			ivjJDialogContentPane.add(getPanelDialogSelezionePartiSouth(), "South");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}


/**
 * Restituisce il JLabel. 
 */
private JLabel getLabelSelezioneParte() {
	if (ivjLabelSelezioneParte == null) {
		try {
			ivjLabelSelezioneParte = new JLabel();
			ivjLabelSelezioneParte.setName("LabelSelezioneParte");
			ivjLabelSelezioneParte.setText("* Selezionare una parte nell'elenco");
			ivjLabelSelezioneParte.setBounds(18, 13, 250, 14);
			ivjLabelSelezioneParte.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelSelezioneParte;
}


/**
 * Restituisce JPanel. 
 */
private JPanel getPanelDialogSelezionePartiSouth() {
	if (ivjPanelDialogSelezionePartiSouth == null) {
		try {
			ivjPanelDialogSelezionePartiSouth = new JPanel();
			ivjPanelDialogSelezionePartiSouth.setName("PanelDialogSelezionePartiSouth");
			// BorderLayout ignores the preferred width of 0 for the South region and stretches the
			// panel to the dialog's width, so only the 40-pixel height matters.
			ivjPanelDialogSelezionePartiSouth.setPreferredSize(new java.awt.Dimension(0, 40));
			ivjPanelDialogSelezionePartiSouth.setLayout(null);
			ivjPanelDialogSelezionePartiSouth.add(getLabelSelezioneParte(), getLabelSelezioneParte().getName());
			ivjPanelDialogSelezionePartiSouth.add(getButtonOk(), getButtonOk().getName());
			ivjPanelDialogSelezionePartiSouth.add(getButtonAnnulla(), getButtonAnnulla().getName());
			ivjPanelDialogSelezionePartiSouth.add(getButtonDel(), getButtonDel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanelDialogSelezionePartiSouth;
}


/**
 * Restituisce JScrollPane. 
 */
private JScrollPane getScrollPaneTable() {
	if (ivjScrollPaneTable == null) {
		try {
			ivjScrollPaneTable = new JScrollPane();
			ivjScrollPaneTable.setName("ScrollPaneTableAbituali");
			ivjScrollPaneTable.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			ivjScrollPaneTable.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			ivjScrollPaneTable.setViewportView(getTable());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPaneTable;
}


/**
 * Restituisce la Table.
 */
private MyTable getTable() {
	if (ivjTable == null) {
		try {
			ivjTable = new MyTable();
			ivjTable.setName("TableAbituali");
			
			// getTable and getScrollPaneTable call each other. This terminates because each
			// assigns its field before calling the other, so the inner call returns the cached
			// instance.
			getScrollPaneTable().setColumnHeaderView(ivjTable.getTableHeader());
			getScrollPaneTable().getViewport().putClientProperty("EnableWindowBlit", Boolean.TRUE);
		
			// AUTO_RESIZE_OFF keeps the column widths that aggiornaLarghezzaColonne sets, and lets
			// the horizontal scroll bar appear when the 13 columns exceed the viewport.
			ivjTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			ivjTable.setBounds(0, 0, 300, 90);
			ivjTable.getTableHeader().setReorderingAllowed(false);
			// Single selection guarantees getSelectedRow names the one party that OK returns or
			// Elimina deletes.
			ivjTable.getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTable;
}


/**
 * Gestione delle eccezioni non trattenute
 * 
 * @param exception Throwable
 */
private void handleException(Throwable exception) {
	// Errors are only printed to standard output, and the dialog carries on with whatever
	// components were built.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}


/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	getButtonOk().addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			DialogPartiAbituali.this.connEtoC1(e);
		}
	});
	
	getButtonAnnulla().addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			DialogPartiAbituali.this.connEtoC2(e);
		}
	});
	
	this.getButtonDel().addActionListener(new java.awt.event.ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			DialogPartiAbituali.this.connEtoC3(e);
		}
	});
}


/**
 * Inizializza la classe. 
 */
private void initialize() {
	try {
		setName("DialogSelezioneParteAbituale");
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setTitle("Elenco delle Parti");
		setSize(588, 374);
		setResizable(false);
		setContentPane(getJDialogContentPane());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// This is set after the try block, so the default outcome is cancel even when setup threw.
	tastoPremuto = ANNULLA;
	//Finestra utilizzata per la selezione delle parti precedentemente inserite
}


/**
 * Launches the dialog on its own as a modal window, without calling setValori, and closing the
 * window exits the JVM.
 */
public static void main(String[] args) {
	try {
		DialogPartiAbituali aDialogPartiAbituali;
		aDialogPartiAbituali = new DialogPartiAbituali();
		aDialogPartiAbituali.setModal(true);
		aDialogPartiAbituali.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		aDialogPartiAbituali.setVisible(true);
		java.awt.Insets insets = aDialogPartiAbituali.getInsets();
		// Grows the dialog by its window insets once the first modal showing returns, then shows
		// it again.
		aDialogPartiAbituali.setSize(aDialogPartiAbituali.getWidth() + insets.left + insets.right, aDialogPartiAbituali.getHeight() + insets.top + insets.bottom);
		aDialogPartiAbituali.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}

/**
 * Effettua il caricamento delle parti salvati in locale in un array di array.
 */
private String [][] getParti() {
	// The rows are used positionally against DESCRIZIONI_CAMPI when setValori builds the model.
	return SerializationManager.caricaPartiAbituali();
}

/**
 * Returns MyTable's values for the selected row when the dialog closes with OK, and null
 * otherwise. Each call resets tastoPremuto and reloads the table, so repeated calls show the
 * current data and never reuse an earlier OK.
 */
public Object [] visualizza() {
	setLocationRelativeTo(getParent());
	tastoPremuto = ANNULLA;
	setValori();
	
	// On a modal dialog this call blocks until a handler hides or disposes the window. On a
	// non-modal one it returns at once with tastoPremuto still ANNULLA, so visualizza returns
	// null.
	setVisible(true);

	if (tastoPremuto == OK) {
		return getTable().getSelectedRowValue();
	}
	else
		return null;		
}
public void setValori() {
	MyTable table = getTable();
	// Each call replaces the model with a fresh one. Because isCellEditable returns false, no cell
	// editor ever opens and the list stays read-only.
	table.setModel(new DefaultTableModel(getParti(), DESCRIZIONI_CAMPI) {
		/**
		* @see javax.swing.table.TableModel#isCellEditable(int, int)
		*/
		@Override
		public boolean isCellEditable(int row, int column) {
			return false; //le celle non sono modificabili
		}
	});
	// Widths are recomputed after every model swap, since the new model brings new content.
	table.aggiornaLarghezzaColonne();
}
}

package libreria.view.dialogInserimento;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import libreria.util.MyVector;
import libreria.view.MyOptionPane;

/**
 * Questa finestra di dialogo consente di inserire dati attraverso una serie 
 * di pannelli di inserimento connessi tra loro.
 * Si passa da un pannello all'altro tramite i pulsanti Avanti e Indietro.
 * Quando viene premuto il pulsante Fine la finestra si chiude; i valori
 * inseriti in ogni pannello sono poi disponibili tramite getValori().
 */
public class DialogInserimento extends JDialog {
	//valori restituiti dal metodo visualizza()
	public static final int FINE = 2;
	public static final int ANNULLA = 3;
	
	private JPanel ivjDialogContentPane = null;
	private JButton ivjButtonAnnulla = null;
	private JButton ivjButtonAvanti = null;
	private JButton ivjButtonFine = null;
	private JButton ivjButtonIndietro = null;
	private JPanel ivjPanelSouth = null;
	private PannelloDialogInserimento pannelloIniziale = null;
	//scelta dell'utente, default ANNULLA
	private int tastoPremuto;
	//spazio in altezza riservato ai pulsanti e alla cornice
	private final int differenza = 60;
public DialogInserimento() {
	super();
	initialize(); 
}
public DialogInserimento(java.awt.Dialog owner) {
	super(owner);
	initialize();
}
public DialogInserimento(java.awt.Dialog owner, boolean modal) {
	super(owner, modal);
	initialize();
}
public DialogInserimento(java.awt.Dialog owner, String title) {
	super(owner, title);
	initialize();
}
public DialogInserimento(java.awt.Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
public DialogInserimento(java.awt.Frame owner) {
	super(owner);
	initialize();
}
public DialogInserimento(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
public DialogInserimento(java.awt.Frame owner, String title) {
	super(owner, title);
	initialize();
}
public DialogInserimento(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
public void buttonAnnulla_ActionPerformed(ActionEvent actionEvent) {
	tastoPremuto = ANNULLA; 
	this.dispose();
}
/**
 * Mostra il pannello successivo se quello corrente è completo 
 * altrimenti visualizza un messaggio dicendo che i dati
 * inseriti non sono corretti.
 */
public void buttonAvanti_ActionPerformed(ActionEvent actionEvent) {
	try {
		// The button panel is added to the content pane first, so it sits at index 0 and the panel
		// on show is always at index 1. If no panel was ever added, this lookup throws and
		// handleException prints it.
		PannelloDialogInserimento pannelloCorrente = (PannelloDialogInserimento)getDialogContentPane().getComponent(1);
		if (!pannelloCorrente.isCorretto()) {
			String messaggio = pannelloCorrente.getMessaggio();
			// A null message from the panel means no specific reason was given, so the generic
			// warning is shown instead.
			if (messaggio == null)
				MyOptionPane.showWarningMessageDialog(this, "Tutti i campi devono essere valorizzati.");
			else	
				MyOptionPane.showWarningMessageDialog(this, messaggio);		
		}
		else {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			//visualizza il panel successivo
			getDialogContentPane().remove(pannelloCorrente);
			// Avanti is enabled only when the current panel has a successor (see the end of this
			// branch and visualizza()), so this panel is expected to be non-null.
			PannelloDialogInserimento pannelloSuccessivo = pannelloCorrente.getPannelloSuccessivo();
			//cambia la dimensione della finestra in base all'altezza del panel successivo
			if (this.getSize().height != pannelloSuccessivo.getPreferredSize().height + differenza) {
				this.setSize(this.getSize().width, pannelloSuccessivo.getPreferredSize().height + differenza);
				// The height has just changed, so the dialog is centred again on its owner.
				this.setLocationRelativeTo(this.getParent());
				revalidate();
			}
			// The new panel is added after the button panel, so it also ends up at index 1.
			getDialogContentPane().add(pannelloSuccessivo, BorderLayout.CENTER);
			this.getButtonIndietro().setEnabled(true);
			
			// On the last panel of the chain only Fine can be pressed; on every other panel only
			// Avanti can.
			this.getButtonAvanti().setEnabled(pannelloSuccessivo.getPannelloSuccessivo()!= null);
			this.getButtonFine().setEnabled(pannelloSuccessivo.getPannelloSuccessivo()==null);
			getDialogContentPane().revalidate();
			getDialogContentPane().repaint();
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	catch (Throwable e) {
		this.handleException(e);
	}		
}
/**
 * Chiude la finestra se il pannello corrente è completo 
 * altrimenti mostra un messaggio di warning.
 */
public void buttonFine_ActionPerformed(ActionEvent actionEvent) {
	try {
		PannelloDialogInserimento pannelloCorrente = (PannelloDialogInserimento)getDialogContentPane().getComponent(1);
		if (!pannelloCorrente.isCorretto()) {
			String messaggio = pannelloCorrente.getMessaggio();
			if (messaggio == null)
				MyOptionPane.showWarningMessageDialog(this, "Tutti i campi devono essere valorizzati.");
			else	
				MyOptionPane.showWarningMessageDialog(this, messaggio);		
		}
		else {
			// This is set before dispose(). For a modal dialog, show() in visualizza() returns
			// only after dispose(), so it reads this value.
			tastoPremuto = FINE; 
			this.dispose();
		}
	}
	catch (Throwable e) {
		this.handleException(e);
	}		
}
/**
 * Mostra il pannello precedente a quello corrente.
 */
public void buttonIndietro_ActionPerformed(ActionEvent actionEvent) {
	try {
		PannelloDialogInserimento pannelloCorrente = (PannelloDialogInserimento)getDialogContentPane().getComponent(1);
		//visualizza il panel precedente
		getDialogContentPane().remove(pannelloCorrente);
		PannelloDialogInserimento pannelloPrecedente = pannelloCorrente.getPannelloPrecedente();					
		//cambia la dimensione della finestra in base all'altezza del panel precedente
		if (this.getSize().height != pannelloPrecedente.getPreferredSize().height + differenza) {
			this.setSize(this.getSize().width, pannelloPrecedente.getPreferredSize().height + differenza);
			this.setLocationRelativeTo(this.getParent());
			revalidate();
		}
		getDialogContentPane().add(pannelloPrecedente, BorderLayout.CENTER);
		// Indietro stays enabled as long as the chain continues backwards.
		this.getButtonIndietro().setEnabled(pannelloPrecedente.getPannelloPrecedente() != null);
		this.getButtonAvanti().setEnabled(pannelloPrecedente.getPannelloSuccessivo()!= null);
		// Going back moves away from the panel that was on show, so Fine is turned off until the
		// last panel is reached again.
		this.getButtonFine().setEnabled(false);
		getDialogContentPane().revalidate();
		getDialogContentPane().repaint();
	}
	catch (Throwable e) {
		this.handleException(e);
	}		
}
/**
 * The handlers already catch everything. These wrappers are a second net, so nothing is thrown
 * back to the event dispatch thread.
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	try {
		this.buttonIndietro_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.buttonAvanti_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		this.buttonFine_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void connEtoC4(java.awt.event.ActionEvent arg1) {
	try {
		this.buttonAnnulla_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Ritorna il JButton che annulla l'operazione e chiude la finestra di dialogo.
 */
private JButton getButtonAnnulla() {
	if (ivjButtonAnnulla == null) {
		try {
			ivjButtonAnnulla = new JButton();
			ivjButtonAnnulla.setName("ButtonAnnulla");
			ivjButtonAnnulla.setPreferredSize(new Dimension(87,25));
			ivjButtonAnnulla.setText("Annulla");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonAnnulla;
}
/**
 * Ritorna il JButton che consente di mostrare il pannello successivo 
 * a quello corrente.
 */
private JButton getButtonAvanti() {
	if (ivjButtonAvanti == null) {
		try {
			ivjButtonAvanti = new JButton();
			ivjButtonAvanti.setName("ButtonAvanti");
			ivjButtonAvanti.setPreferredSize(new Dimension(87, 25));
			ivjButtonAvanti.setText("Avanti >");
			// The field is already assigned here, so this call returns it without recursing.
			// During construction pannelloIniziale is still null, so Avanti starts disabled until
			// visualizza() sets it.
			this.getButtonAvanti().setEnabled(pannelloIniziale != null);
		} 
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonAvanti;
}
/**
 * Ritorna il JButton che chiude la finestra di dialogo.
 */
private JButton getButtonFine() {
	if (ivjButtonFine == null) {
		try {
			ivjButtonFine = new JButton();
			ivjButtonFine.setName("ButtonFine");
			ivjButtonFine.setPreferredSize(new Dimension(87, 25));
			ivjButtonFine.setText("Fine");
			ivjButtonFine.setEnabled(false);
		} 
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonFine;
}
/**
 * Ritorna il JButton che consente di mostrare il pannello precedente.
 */
private JButton getButtonIndietro() {
	if (ivjButtonIndietro == null) {
		try {
			ivjButtonIndietro = new JButton();
			ivjButtonIndietro.setName("ButtonIndietro");
			ivjButtonIndietro.setText("< Indietro");
			ivjButtonIndietro.setEnabled(false);
		} 
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonIndietro;
}
/**
 * Ritorna il ContentPane della finestra di dialogo.
 */
private JPanel getDialogContentPane() {
	if (ivjDialogContentPane == null) {
		try {
			ivjDialogContentPane = new JPanel();
			ivjDialogContentPane.setName("DialogContentPane");
			ivjDialogContentPane.setLayout(new BorderLayout());
			// This must stay the first component added: the button handlers read the current panel
			// at index 1.
			getDialogContentPane().add(getPanelSouth(), "South");
			if (this.pannelloIniziale != null)
				getDialogContentPane().add(pannelloIniziale, "Center");
		} 
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDialogContentPane;
}
/**
 * Ritorna il JPanel che contiene i pulsanti.
 */
private JPanel getPanelSouth() {
	if (ivjPanelSouth == null) {
		try {
			ivjPanelSouth = new JPanel();
			ivjPanelSouth.setName("PanelSouth");
			ivjPanelSouth.setLayout(new FlowLayout());
			// FlowLayout ignores the name passed as a constraint. Only the order of the add calls
			// decides the order of the buttons.
			getPanelSouth().add(getButtonIndietro(), getButtonIndietro().getName());
			getPanelSouth().add(getButtonAvanti(), getButtonAvanti().getName());
			getPanelSouth().add(getButtonFine(), getButtonFine().getName());
			getPanelSouth().add(getButtonAnnulla(), getButtonAnnulla().getName());
		} 
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanelSouth;
}
/**
 * Ritorna i valori non nulli di tutti i pannelli, dal pannello iniziale
 * in avanti.
 * @return Object[] l'array che contiene i valori
 */
public Object[] getValori() {
	// This walks the whole chain forward from the initial panel, including panels the user never
	// reached. Null values are skipped, so an array index does not have to match a panel's
	// position in the chain.
	MyVector vettoreValori = new MyVector();
	PannelloDialogInserimento pannello = this.pannelloIniziale;
	while (pannello != null) {
		Object valori = pannello.getValori();
		if (valori != null)
			vettoreValori.addElement(valori);
		pannello = pannello.getPannelloSuccessivo();
	}
	return vettoreValori.toArray();
}
/**
 * Metodo invocato ogni qualvolta viene lanciata una eccezione nel dialog.
 */
private void handleException(Throwable exception) {
	// Exceptions are only printed to standard output. The dialog stays open in whatever state it
	// had reached.
	java.io.PrintStream writer = System.out;
	writer.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(writer);
}
/**
 * Inizializza le connessioni.
 * @exception java.lang.Exception Le eccezioni generate.
 */
private void initConnections() throws java.lang.Exception {
	this.getButtonAnnulla().addActionListener(new ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
	 		connEtoC4(e);
		}
	});
	this.getButtonIndietro().addActionListener(new ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
	 		connEtoC1(e);
		}
	});
	this.getButtonAvanti().addActionListener(new ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
	 		connEtoC2(e);
		} 
	});
	this.getButtonFine().addActionListener(new ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
	 		connEtoC3(e);
		} 
	});
}
/**
 * Inizializza la finestra di dialogo.
 */
private void initialize() {
	try {
		// This default is what visualizza() returns when the window is closed from its frame,
		// since that path never touches tastoPremuto.
		tastoPremuto = ANNULLA;
		setName("DialogInserimento");
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		// The initial height of 240 equals a 180 px panel plus differenza.
		setSize(426, 240);
		setResizable(false);
		setContentPane(getDialogContentPane());
		initConnections();
	}
	catch (java.lang.Throwable e) {
		handleException(e);
	}
}
/**
 * Per testare la finestra di dialogo.
 */
public static void main(java.lang.String[] args) {
	try {
		DialogInserimento dialogo = new DialogInserimento();
		dialogo.setModal(true);
		dialogo.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		dialogo.show();
		Insets insets = dialogo.getInsets();
		dialogo.setSize(dialogo.getWidth() + insets.left + insets.right, dialogo.getHeight()+ insets.top + insets.bottom);
		dialogo.setVisible(true);
	} 
	catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Invalida la finestra, ne riesegue il layout e la ridisegna.
 * @see java.awt.Component#revalidate()
 */
public void revalidate() {
	invalidate();
	validate(); //il validate() esegue il layout del container 
	repaint();
}
/**
 * Imposta il pannello da mostrare all'apertura della finestra.
 * @param pannello il pannello da impostare
 */
public void setPannelloIniziale(PannelloDialogInserimento pannello) {
	this.pannelloIniziale = pannello;
	// The panel must not be null. Its preferred height plus differenza becomes the dialog height,
	// while the width is kept.
	this.setSize(this.getSize().width, pannello.getPreferredSize().height + differenza);
	this.setLocationRelativeTo(this.getParent());
	revalidate();
}
/**
 * Mostra il dialogo e restituisce un intero che definisce quale e se tasto è stato premuto.
 * @return int l'intero che definisce il tasto premuto
 */
public int visualizza() 
{
	if (this.pannelloIniziale != null)
	{
		// Adding the panel here, after the button panel, puts it at index 1, where the handlers
		// expect it.
		getDialogContentPane().add(pannelloIniziale, "Center");
		this.getButtonAvanti().setEnabled(pannelloIniziale.getPannelloSuccessivo() != null);
		this.getButtonFine().setEnabled(pannelloIniziale.getPannelloSuccessivo()==null);
	}
	// This blocks only when the dialog is modal. Otherwise it returns at once and the result is
	// still ANNULLA.
	this.show();
	return tastoPremuto;
}
}

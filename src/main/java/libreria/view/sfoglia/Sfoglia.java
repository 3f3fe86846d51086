/*
 * A file-picker row: a text field for a path, a browse button to its right and a caption label
 * above, in a BorderLayout with a 10-pixel horizontal gap. Pressing the button opens a
 * JFileChooser set up from the dialog-type and selection-mode fields and, on approval, writes the
 * chosen path into the field; getSelectedFile later reconciles the kept File with whatever the
 * field shows. Child components are created lazily by their getters, and the appearance setters
 * forward to them and fire property change events.
 */
package libreria.view.sfoglia;

public class Sfoglia extends javax.swing.JPanel {
	private javax.swing.JButton ivjButton = null;
	private java.awt.BorderLayout ivjSfogliaBorderLayout = null;
	private javax.swing.JTextField ivjTextField = null;
	/**
	 * Last chosen or read-back file, null until there is one; also the starting point of the next
	 * chooser.
	 */
	private java.io.File selectedFile = null;
	/**
	 * Both default to 0, which in JFileChooser is OPEN_DIALOG and FILES_ONLY, so a fresh panel
	 * shows an Open dialog that accepts files only.
	 */
	private int fieldDialogType;
	private int fieldFileSelectionMode;
	private javax.swing.JLabel ivjLabel = null;

public Sfoglia() {
	super();
	initialize();
}
/**
 * Apre il file chooser e riporta il file scelto nel campo di testo.
 */
public void button_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// Starts from the kept file, not the typed text, so a path typed by hand steers the chooser
	// only after getSelectedFile has read it back; with null the chooser uses its default
	// directory.
	javax.swing.JFileChooser fc = new javax.swing.JFileChooser(selectedFile);
	// An invalid mode makes JFileChooser throw IllegalArgumentException here, which connEtoC1
	// catches and prints, so no dialog appears.
	fc.setFileSelectionMode(getFileSelectionMode());
	int result = javax.swing.JFileChooser.CANCEL_OPTION;
	// Any other value, CUSTOM_DIALOG (2) for example, falls to the Save dialog.
	if (getDialogType() == javax.swing.JFileChooser.OPEN_DIALOG)
		result = fc.showOpenDialog(this);
	else
		result = fc.showSaveDialog(this);
	// On cancel or error the kept file and the field stay as they were.
	if (result == javax.swing.JFileChooser.APPROVE_OPTION) {
		selectedFile = fc.getSelectedFile();
		getTextField().setText(selectedFile.getPath());
	}
}
/**
 * connEtoC1:  (Button.action.actionPerformed(java.awt.event.ActionEvent) --> Sfoglia.button_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// Exceptions from the handler are printed here instead of reaching the event dispatch thread.
	try {
		this.button_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public java.awt.Color getBackgroundLabel() {
	return getLabel().getBackground();
}
/**
 * Accessor for the ivjButton property.  -  se non esiste, lo crea
 * @return javax.swing.JButton
 */
private javax.swing.JButton getButton() {
	// Built once and cached; if construction throws, the error is printed and the field may stay
	// null, so the next call tries again.
	if (ivjButton == null) {
		try {
			ivjButton = new javax.swing.JButton();
			ivjButton.setName("Button");
			ivjButton.setText("Sfoglia");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton;
}
public int getDialogType() {
	return fieldDialogType;
}
public int getFileSelectionMode() {
	return fieldFileSelectionMode;
}
public java.awt.Font getFontButton() {
	return getButton().getFont();
}
public java.awt.Font getFontLabel() {
	return getLabel().getFont();
}
public java.awt.Font getFontTextField() {
	return getTextField().getFont();
}
public java.awt.Color getForegroundButton() {
	return getButton().getForeground();
}
public java.awt.Color getForegroundLabel() {
	return getLabel().getForeground();
}
public java.awt.Color getForegroundTextField() {
	return getTextField().getForeground();
}
/**
 * Accessor for the ivjLabel property.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabel() {
	if (ivjLabel == null) {
		try {
			ivjLabel = new javax.swing.JLabel();
			ivjLabel.setName("Label");
			ivjLabel.setText("");
			ivjLabel.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel;
}
/**
 * Se nessun file è stato scelto, usa il testo del campo come percorso.
 */
public java.io.File getSelectedFile() {
	// The kept file is used only while the field still shows its path. Otherwise the text of the
	// field is read back here.
	String text = getTextField().getText();
	// Example: with kept file a.txt and field "a.txt" the kept object is returned; a field of "
	// b.txt " rebuilds it as b.txt after trimming; a blank field gives null and clears the kept
	// file.
	if (selectedFile == null || !selectedFile.getPath().equals(text)) {
		String fileStr = text.trim();
		selectedFile = fileStr.length() > 0 ? new java.io.File(fileStr) : null;
	}		
	return selectedFile;
}
/**
 * Return the SfogliaBorderLayout property value.
 * @return java.awt.BorderLayout
 */
private java.awt.BorderLayout getSfogliaBorderLayout() {
	// This local hides the field of the same name, so each call builds a new layout; initialize
	// calls it once.
	java.awt.BorderLayout ivjSfogliaBorderLayout = null;
	try {
		/* Create part */
		ivjSfogliaBorderLayout = new java.awt.BorderLayout();
		ivjSfogliaBorderLayout.setHgap(10);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjSfogliaBorderLayout;
}
public String getTextButton() {
	return getButton().getText();
}
/**
 * Accessor for the ivjTextField property.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTextField() {
	if (ivjTextField == null) {
		try {
			ivjTextField = new javax.swing.JTextField();
			ivjTextField.setName("TextField");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField;
}
public String getTextLabel() {
	return getLabel().getText();
}
public String getTextTextField() {
	return getTextField().getText();
}
/**
 * Stampa le eccezioni non trattate.
 */
private void handleException(java.lang.Throwable exception) {

	// Both the banner and the stack trace go to standard output, not standard error.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Inizializza le connessioni
 * @exception java.lang.Exception L'eccezione descrive la particolare 
 * eccezione che si è verificata: quale eccezione del I/O, eccezione di un 
 * campo nullo, eccezione di corrispondenza dell'indice, ecc.
 */
private void initConnections() throws java.lang.Exception {
	getButton().addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			connEtoC1(e);
		};
	});
}
/**
 * Inizializza la classe.
 */
private void initialize() {
	try {
		setName("Sfoglia");
		// The layout is set before the adds because "Center", "East" and "North" are BorderLayout
		// positions.
		setLayout(getSfogliaBorderLayout());
		// 350 by 22 is the starting size main copies to its frame.
		setSize(350, 22);
		add(getTextField(), "Center");
		add(getButton(), "East");
		add(getLabel(), "North");
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public boolean isOpaqueLabel() {
	return getLabel().isOpaque();
}
/**
 * Standalone demo that shows the panel in a frame and exits the JVM when the window closes.
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		Sfoglia sfogliaPanel = new Sfoglia();
		frame.setContentPane(sfogliaPanel);
		frame.setSize(sfogliaPanel.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// Shown before reading insets, which are only known once the frame is displayable; the
		// frame then grows by them so the panel keeps 350 by 22. Example: insets of 8 left, right
		// and bottom and 31 on top give a 366 by 61 frame.
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * A Swing label is non-opaque by default, so a new background shows only after
 * setOpaqueLabel(true).
 */
public void setBackgroundLabel(java.awt.Color newBackgroundLabel) {
	java.awt.Color oldValue = getLabel().getBackground();
	getLabel().setBackground(newBackgroundLabel);
	// The old value is read before the change so listeners get both; no event is sent when the two
	// are equal and non-null.
	firePropertyChange("backgroundLabel", oldValue, newBackgroundLabel);
}
/**
 * Unlike the appearance setters, these two fire no event; the value takes effect on the next
 * button press.
 */
public void setDialogType(int newDialogType) {
	fieldDialogType = newDialogType;
}
public void setFileSelectionMode(int newFileSelectionMode) {
	fieldFileSelectionMode = newFileSelectionMode;
}
public void setFontButton(java.awt.Font newFontButton) {
	java.awt.Font oldValue = getButton().getFont();
	getButton().setFont(newFontButton);
	firePropertyChange("fontButton", oldValue, newFontButton);
}
public void setFontLabel(java.awt.Font newFontLabel) {
	java.awt.Font oldValue = getLabel().getFont();
	getLabel().setFont(newFontLabel);
	firePropertyChange("fontLabel", oldValue, newFontLabel);
}
public void setFontTextField(java.awt.Font newFontTextField) {
	java.awt.Font oldValue = getTextField().getFont();
	getTextField().setFont(newFontTextField);
	firePropertyChange("fontTextField", oldValue, newFontTextField);
}
public void setForegroundButton(java.awt.Color newForegroundButton) {
	java.awt.Color oldValue = getButton().getForeground();
	getButton().setForeground(newForegroundButton);
	firePropertyChange("foregroundButton", oldValue, newForegroundButton);
}
public void setForegroundLabel(java.awt.Color newForegroundLabel) {
	java.awt.Color oldValue = getLabel().getForeground();
	getLabel().setForeground(newForegroundLabel);
	firePropertyChange("foregroundLabel", oldValue, newForegroundLabel);
}
public void setForegroundTextField(java.awt.Color newForegroundTextField) {
	java.awt.Color oldValue = getTextField().getForeground();
	getTextField().setForeground(newForegroundTextField);
	firePropertyChange("foregroundTextField", oldValue, newForegroundTextField);
}
/**
 * The boolean form of firePropertyChange likewise skips the event when the value is unchanged.
 */
public void setOpaqueLabel(boolean newOpaqueLabel) {
	boolean oldValue = getLabel().isOpaque();
	getLabel().setOpaque(newOpaqueLabel);
	firePropertyChange("opaqueLabel", oldValue, newOpaqueLabel);
}
public void setTextButton(String newTextButton) {
	String oldValue = getButton().getText();
	getButton().setText(newTextButton);
	firePropertyChange("textButton", oldValue, newTextButton);
}
public void setTextLabel(String newTextLabel) {
	String oldValue = getLabel().getText();
	getLabel().setText(newTextLabel);
	firePropertyChange("textLabel", oldValue, newTextLabel);
}
public void setTextTextField(String newTextTextField) {
	String oldValue = getTextField().getText();
	getTextField().setText(newTextTextField);
	firePropertyChange("textTextField", oldValue, newTextTextField);
}
}

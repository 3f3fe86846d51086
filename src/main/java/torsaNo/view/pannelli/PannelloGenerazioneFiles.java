/*
 * Shows a tree summary of the data entered in earlier panels, proposes a file name and a
 * destination folder, and offers two previews, a standard HTML page and one with a PDF417 barcode,
 * written into a folder under the working directory. When the forward button fires, salva writes
 * the standard HTML, the PDF417 HTML and an XML file into the chosen folder, opens the PDF417
 * page, and records the selected object in a per-system recents file. The system name is captured
 * by setSistema during initialize, and most paths branch on "APC", which has no selected object.
 * The constructors only lay out components; the tree and the proposed name are filled by
 * inizializza.
 */
package torsaNo.view.pannelli;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import torsaNo.ruoli.FileOggettiRecenti;
import torsaNo.ruoli.Oggetto;
import torsaNo.utility.GeneratoreHtml;
import torsaNo.utility.GeneratoreXmlDatiInseriti;
import torsaNo.utility.TreeDatiInseritiModel;
import torsaNo.utility.Utility;
import torsaNo.view.TorsaNo;
import torsaNo.view.PannelloTable;
import torsaNo.view.TreeXMLDatiInseriti;
import torsaNo.view.pannelli.apc.PannelloConcorsuali;
import torsaNo.view.pannelli.apc.PannelloCreditore;
import torsaNo.view.pannelli.apc.PannelloDatiConcorsuali;
import torsaNo.view.pannelli.apc.PannelloDebitore;

import org.w3c.dom.Document;

public class PannelloGenerazioneFiles extends PannelloTorsaNo {
	private JScrollPane ivjScrollPane = null;
	private TreeXMLDatiInseriti ivjRiepilogo = null;
	private JLabel ivjLabelRiepilogo = null;
	private JTextField ivjDestinazione = null;
	private JButton ivjButtonCambiaDestinazione = null;
	private JButton ivjButtonAnteprimaStandard = null;
	private JTextField ivjNome = null;
	/**
	 * Created lazily by getActionListenerButtonAvanti and reused; transient, so it is not
	 * serialized with the panel.
	 */
	private transient ActionListener listener = null;
	private JButton ivjButtonAnteprimaPDF417 = null;
	/**
	 * Static, so shared by every instance; previews are written under the working directory in
	 * this folder.
	 */
	private static String PrewFolder = "Temp"; // default
	/**
	 * Seeds the destination field, e.g. working directory "/work" gives "/work/Nir".
	 */
	private static String DestFolder = "Nir"; // default
	/**
	 * Cached system name; stays empty until setSistema reads a non-empty name from the owner.
	 */
	private String ivjNomeSistema = "";

public PannelloGenerazioneFiles() {
	super();
	initialize();
}
public PannelloGenerazioneFiles(TorsaNo owner) {
	super(owner);
	initialize();
}
public PannelloGenerazioneFiles(TorsaNo owner, PannelloTorsaNo pannelloSuccessivo) {
	super(owner, pannelloSuccessivo);
	initialize();
}
	public PannelloGenerazioneFiles(
		TorsaNo owner,
		PannelloTorsaNo pannelloSuccessivo,
		PannelloTorsaNo pannelloPrecedente) {
		super(owner, pannelloSuccessivo, pannelloPrecedente);
		initialize();
	}
/**
 * Genera e visualizza l'anteprima con codice a barre PDF417.
 */
public void buttonAnteprimaPDF417_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	try {
		String nomeFileStandard = "Preview_PDF417"; 
		
		// new File("").getAbsolutePath() is the working directory, so the page lands at e.g.
		// "/work/Temp/Preview_PDF417.html".
		File fileStdDaStampare = new File((new File("")).getAbsolutePath() + File.separator + PrewFolder + File.separator + nomeFileStandard + ".html");
		File cartella = fileStdDaStampare.getParentFile();
		// Utility.cleanTemp runs on the preview folder before the writer is opened, so the new
		// page is created after it.
		Utility.cleanTemp(fileStdDaStampare.getParent(), false);
		// The writer is opened before the try so the finally can always close it, even when HTML
		// generation throws.
		FileWriter wr = new FileWriter(new File(cartella,nomeFileStandard + ".html"));
		try {
		String keyOggetto = "";
		// APC has no selected object, so the generator gets an empty key; other systems pass the
		// code of the object chosen in the AttribuzioneRuoloMateriaOggetto panel.
		if (getSistema().equalsIgnoreCase("APC")){ keyOggetto = "";} 
		else {keyOggetto = getOggettoSelezionato(owner).getCodice();}
		GeneratoreHtml g = new GeneratoreHtml(owner,getSistema(),keyOggetto);
		String s =g.standard();
		// The page is the standard HTML followed by the PDF417 output, which is given the folder
		// and base name.
		wr.write(s + g.pdf417(cartella,nomeFileStandard));
		} finally {
		wr.close();
		}
		Utility.visualizzaFileHTML(fileStdDaStampare);
	} catch (Exception ex) {
		ex.printStackTrace();
	}
}
/**
 * Genera e visualizza l'anteprima standard.
 */
public void buttonAnteprimaStandard_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	try {
		// The standard preview always overwrites the same Preview.html in the preview folder.
		File stdfDaStampare = new File((new File("")).getAbsolutePath() + File.separator + PrewFolder + File.separator + "Preview.html");
		Utility.cleanTemp(stdfDaStampare.getParent(), false);
		salvaStampaStandard(stdfDaStampare);
		Utility.visualizzaFileHTML(stdfDaStampare);
	} catch (IOException e) {
		e.printStackTrace();
	}
}
/**
 * Permette di scegliere la directory di destinazione.
 */
public void buttonCambiaDestinazione_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	// The destination field is not editable, so this chooser is the way to change it; it opens on
	// the current path.
	String str = getDestinazione().getText().trim();
	JFileChooser fc = new JFileChooser(new File(str).getAbsoluteFile());
	fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	// Cancelling leaves the field unchanged; only an approved directory replaces the text.
	if (fc.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION)
		getDestinazione().setText(fc.getSelectedFile().getPath());
}
/**
 * connEtoC1:  (ButtonCambiaDestinazione.action.actionPerformed(java.awt.event.ActionEvent) --> PannelloGenerazioneFiles.buttonCambiaDestinazione_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// Catching Throwable keeps handler failures from reaching the event thread; they are logged
	// through handleException instead.
	try {
		this.buttonCambiaDestinazione_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (ButtonAnteprimaStandard.action.actionPerformed(java.awt.event.ActionEvent) --> PannelloGenerazioneFiles.buttonAnteprimaStandard_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.buttonAnteprimaStandard_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC3:  (ButtonAnteprimaPDF417.action.actionPerformed(java.awt.event.ActionEvent) --> PannelloGenerazioneFiles.buttonAnteprimaPDF417_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		this.buttonAnteprimaPDF417_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public java.awt.event.ActionListener getActionListenerButtonAvanti() {
	// Built once, so repeated calls return the same instance.
	if (listener == null)
		listener = new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// If salva returns false, nothing happens and the user stays on this panel.
				if (salva()) {
					int scelta = JOptionPane.showConfirmDialog(owner, "Salvataggio dei files e preparazione alla stampa in corso\nPremere Si per inserire una nuova nota, No per uscire dall'applicazione.", "Nota Iscrizione a Ruolo", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, Utility.getImmagine("information.gif"));
					// Only an explicit No exits the JVM; Yes or closing the dialog disposes the
					// owner window and calls TorsaNo.initializePanel to start a new note.
					if (scelta == JOptionPane.NO_OPTION)
						System.exit(0);
					owner.dispose();
					TorsaNo.initializePanel();
				}
			}
		};
	return listener;
}
	/**
	 * Return the buttonAnteprimaPDF417 property value.
	 * @return javax.swing.JButton
	 */
	private JButton getButtonAnteprimaPDF417() {
		// Lazy getter: the button is created on first call, and absolute bounds are used because
		// the panel has a null layout.
		if (ivjButtonAnteprimaPDF417 == null) {
			try {
				ivjButtonAnteprimaPDF417 = new javax.swing.JButton();
				ivjButtonAnteprimaPDF417.setName("ButtonAnteprimaPDF417");
				ivjButtonAnteprimaPDF417.setToolTipText("Anteprima del modulo stampabile con codice a barre PDF417");
				ivjButtonAnteprimaPDF417.setIcon(Utility.getImmagine("Anteprima.gif"));
				ivjButtonAnteprimaPDF417.setText("");
				ivjButtonAnteprimaPDF417.setBounds(324, 321, 26, 22);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonAnteprimaPDF417;
	}
	/**
	 * Return the ButtonAnteprimaStandard property value.
	 * @return javax.swing.JButton
	 */
	private JButton getButtonAnteprimaStandard() {
		if (ivjButtonAnteprimaStandard == null) {
			try {
				ivjButtonAnteprimaStandard = new javax.swing.JButton();
				ivjButtonAnteprimaStandard.setName("ButtonAnteprimaStandard");
				ivjButtonAnteprimaStandard.setToolTipText("Anteprima del modulo stampabile standard");
				ivjButtonAnteprimaStandard.setIcon(Utility.getImmagine("AnteprimaStandard.gif"));
				ivjButtonAnteprimaStandard.setText("");
				ivjButtonAnteprimaStandard.setBounds(290, 321, 26, 22);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonAnteprimaStandard;
	}
/**
 * Return the ButtonCambiaDestinazione property value.
 * @return javax.swing.JButton
 */
private javax.swing.JButton getButtonCambiaDestinazione() {
	if (ivjButtonCambiaDestinazione == null) {
		try {
			ivjButtonCambiaDestinazione = new javax.swing.JButton();
			ivjButtonCambiaDestinazione.setName("ButtonCambiaDestinazione");
			ivjButtonCambiaDestinazione.setToolTipText("Cambia destinazione");
			ivjButtonCambiaDestinazione.setIcon(Utility.getImmagine("apri.gif"));
			ivjButtonCambiaDestinazione.setText("");
			ivjButtonCambiaDestinazione.setBounds(644, 295, 26, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonCambiaDestinazione;
}
public Object getCampo(int numeroCampo) {
	// Returns null and getNumeroCampi returns 0, so this panel exposes no fields through the
	// generic field accessors.
	return null;
}
/**
 * Method getClassePannelloSuccessivo.
 * @return Class
 */
public Class getClassePannelloSuccessivo() {
	// Returns null, so this panel names no following panel class.
	return null;
}
/**
 * Return the Destinazione property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getDestinazione() {
	if (ivjDestinazione == null) {
		try {
			ivjDestinazione = new javax.swing.JTextField();
			ivjDestinazione.setName("Destinazione");
			ivjDestinazione.setBounds(8, 296, 628, 20);
			ivjDestinazione.setEditable(false);
			// The recursive getDestinazione call returns the field already assigned above, so no
			// second field is created.
			getDestinazione().setText((new File("")).getAbsolutePath() + File.separator + DestFolder);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDestinazione;
}
/**
 * Return the LabelRiepilogo property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelRiepilogo() {
	if (ivjLabelRiepilogo == null) {
		try {
			ivjLabelRiepilogo = new javax.swing.JLabel();
			ivjLabelRiepilogo.setName("LabelRiepilogo");
			ivjLabelRiepilogo.setFont(new java.awt.Font("Arial", Font.BOLD|Font.ITALIC, 12));
			ivjLabelRiepilogo.setText("Riepilogo");
			ivjLabelRiepilogo.setBounds(8, 5, 100, 14);
			ivjLabelRiepilogo.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelRiepilogo;
}
/**
 * Return the Nome property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getNome() {
	if (ivjNome == null) {
		try {
			ivjNome = new javax.swing.JTextField();
			ivjNome.setName("Nome");
			// Editable, unlike Destinazione; inizializza proposes a value and its trimmed text
			// becomes the base name of every saved file.
			ivjNome.setBounds(8, 322, 274, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNome;
}
public int getNumeroCampi() {
	return 0;
}
/**
 * Return the Riepilogo property value.
 * @return TreeXMLDatiInseriti
 */
private TreeXMLDatiInseriti getRiepilogo() {
	if (ivjRiepilogo == null) {
		try {
			ivjRiepilogo = new TreeXMLDatiInseriti();
			ivjRiepilogo.setName("Riepilogo");
			ivjRiepilogo.setLocation(0, 0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRiepilogo;
}
/**
 * Return the ScrollPane property value.
 * @return javax.swing.JScrollPane
 */
private javax.swing.JScrollPane getScrollPane() {
	if (ivjScrollPane == null) {
		try {
			ivjScrollPane = new javax.swing.JScrollPane();
			ivjScrollPane.setName("ScrollPane");
			ivjScrollPane.setBounds(8, 22, 662, 266);
			// As in getDestinazione, the recursive call returns the pane just assigned; the tree
			// becomes its viewport.
			getScrollPane().setViewportView(getRiepilogo());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollPane;
}
public String getTextButtonAvanti() {
	return "Stampa e Salva xml";
}
public String getTitolo() {
	return "GENERAZIONE FILES XML E HTML";
}
/**
 * Stampa su stdout le eccezioni non gestite.
 */
private void handleException(Throwable exception) {
	// Logs to standard output, not standard error, with a fixed banner before the stack trace.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	getButtonCambiaDestinazione().addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			connEtoC1(e);
		}
	});
	getButtonAnteprimaStandard().addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			connEtoC2(e);
		}
	});
	getButtonAnteprimaPDF417().addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			connEtoC3(e);
		}
	});
}
/**
 * Inizializza il pannello e i suoi componenti.
 */
private void initialize() {
	try {
		// Runs first so the cached system name is set before any component or handler reads it.
		setSistema();
		setName("PannelloGenerazioneFiles");
		// A null layout makes the setBounds calls in the getters decide placement inside the
		// 678x380 area.
		setLayout(null);
		setSize(678, 380);
		add(getScrollPane(), getScrollPane().getName());
		add(getLabelRiepilogo(), getLabelRiepilogo().getName());
		add(getDestinazione(), getDestinazione().getName());
		add(getButtonCambiaDestinazione(), getButtonCambiaDestinazione().getName());
		add(getNome(), getNome().getName());
		add(getButtonAnteprimaStandard(), getButtonAnteprimaStandard().getName());
		add(getButtonAnteprimaPDF417(), getButtonAnteprimaPDF417().getName());
		// Listeners are attached only after every component exists.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Costruisce il riepilogo dei dati inseriti e propone il nome del file.
 */
public void inizializza() {
	String keyOggetto = "";
	Oggetto o = null;
	String denominazione = "";
	Document doc;
	
	// APC branch: the XML document is built with an empty key, and the name suffix depends on the
	// registration type and opening type chosen in DatiConcorsuali.
	if (getSistema().equalsIgnoreCase("APC")){
		doc = new GeneratoreXmlDatiInseriti(owner, "").getDocument();
		PannelloDatiConcorsuali pannello = ((PannelloConcorsuali) owner.getPannello("DatiConcorsuali")).getDati();
		String codiceTI = pannello.getCodiceTipoIscrizione();
		// Only PREF sets a suffix: opening type "0000" takes the creditor's CognomeDenominazione
		// and "0002" the debtor's Denominazione; otherwise the name is just "Concorsuale". A
		// creditor named "ABC" gives "ConcorsualeABC".
		if (codiceTI.equalsIgnoreCase("PREF")){
			String tipoApertura = pannello.getTipoApertura();
			if (tipoApertura.equalsIgnoreCase("0000"))
				denominazione = ((PannelloCreditore) owner.getPannello("Creditore")).getValoreCampo("CognomeDenominazione");
			else if (tipoApertura.equalsIgnoreCase("0002"))
				denominazione = ((PannelloDebitore) owner.getPannello("Debitore")).getValoreCampo("Denominazione");
		}
		getNome().setText("Concorsuale" + denominazione);
	} else { // Per tutti gli altri sistemi

		// Other systems: the key comes from the selected object, and the name is "Citazione" when
		// that radio button is selected, otherwise "Ricorso", followed by the CognomeDenominazione
		// of DatiAttoreRicorrenteAppellante.
		keyOggetto = getOggettoSelezionato(owner).getCodice();
		doc = new GeneratoreXmlDatiInseriti(owner, keyOggetto).getDocument();

		PannelloTorsaNo pnEstremiAttoIntroduttivo = owner.getPannello("EstremiAttoIntroduttivo");
		JRadioButton rbCitazione = (JRadioButton) pnEstremiAttoIntroduttivo.getCampo("Citazione");
		JRadioButton rbRicorso = (JRadioButton) pnEstremiAttoIntroduttivo.getCampo("Ricorso");
		PannelloTorsaNo pn = owner.getPannello("DatiAttoreRicorrenteAppellante");
		PannelloTable pt = (PannelloTable) pn.getCampo("DatiAltri");
		String r = pn.getValoreCampo("CognomeDenominazione");
		if (rbCitazione.isSelected())
			getNome().setText("Citazione" + r);
		else
			getNome().setText("Ricorso" + r);
	}
	// The tree model is built from the same document used for the summary.
	getRiepilogo().setModel(new TreeDatiInseritiModel(doc));
	// getRowCount is re-read on each pass, and expanding a row adds its children, so the loop also
	// reaches and expands nested rows.
	for (int i = 0; i < getRiepilogo().getRowCount(); i++)
		getRiepilogo().expandRow(i);
}
/**
 * Standalone harness: it shows the panel alone in a frame that exits on close.
 */
public static void main(String[] args) {
	try {
		JFrame m = new JFrame();
		PannelloGenerazioneFiles f = new PannelloGenerazioneFiles();
		m.setContentPane(f);
		m.setSize(f.getSize());
		m.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		m.show();
		java.awt.Insets insets = m.getInsets();
		// After show the insets are known, so the frame is enlarged by them to give the content
		// area the panel's full size.
		m.setSize(m.getWidth() + insets.left + insets.right, m.getHeight() + insets.top + insets.bottom);
		m.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
		exception.printStackTrace(System.out);
	}
}
/**
 * Salva i file html, PDF417 e xml e registra l'oggetto selezionato tra i recenti.
 */
private boolean salva() {

	// Destination is checked before the name; either empty shows a warning and returns false
	// before any file is written.
	String str = getDestinazione().getText().trim();
	String nomeFileStandard = getNome().getText().trim();
	if (str.length() == 0) {
		Utility.showWarningMessageDialog(owner, "E' necessario specificare la directory di destinazione per il salvataggio dei files");
		return false;
	}
	if (nomeFileStandard.length() == 0) {
		Utility.showWarningMessageDialog(owner, "E' necessario specificare il nome del file per il salvataggio");
		return false;
	}
	// Salva metodo standard
	try {
		File stdf = new File(str, nomeFileStandard + ".html");
		// Only an explicit No aborts; Yes or closing the dialog continues and overwrites the
		// existing file.
		if (stdf.exists() && (JOptionPane.showConfirmDialog(owner, nomeFileStandard + ".html esiste gia'.\nSostituirlo?", "Salva", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, Utility.getImmagine("warning.gif")) == JOptionPane.NO_OPTION))
			return false;
		// With base name "X" the files are X.html, then X_PDF417.html and X.xml, all in the
		// destination folder.
		salvaStampaStandard(stdf);

		// Salva metodo PDF417
		File cartella = stdf.getParentFile();
		File f = new File(str, nomeFileStandard + "_PDF417.html");
		FileWriter wr = new FileWriter(f);
		String keyOggetto = "";
		GeneratoreHtml g = null;
		try {
		// The APC check reads the owner's current system, while the generator receives the cached
		// name from getSistema.
		if (getSistemaSelezionato(owner).equalsIgnoreCase("APC")) {
			keyOggetto = "";
		}
		else  
			keyOggetto = getOggettoSelezionato(owner).getCodice();
		
		g = new GeneratoreHtml(owner,getSistema(),keyOggetto);
		String s =g.standard();
		wr.write(s +g.pdf417(cartella,nomeFileStandard));
		} finally {
		wr.close();
		}
		// The PDF417 page is opened before the XML file is written.
		Utility.visualizzaFileHTML(f);
		

		// Crea il file XML
		FileWriter wr2 = new FileWriter(new File(cartella, nomeFileStandard + ".xml"));
		try {
		// g is non-null here, because any IOException before its assignment would already have
		// jumped to the catch.
		wr2.write(g.getXML());
		} finally {
		wr2.close();
		}

		// Salva l'oggetto selezionato
		String file = ""; 
		// Each known system has its own recents file, resolved against the working directory.
		if (ivjNomeSistema.equalsIgnoreCase("SICC")){
			file = "OggettiRecentiSicc.xml";
		}
		else if (ivjNomeSistema.equalsIgnoreCase("SIL")){
			file = "OggettiRecentiSil.xml"; 
		}
		else if (ivjNomeSistema.equalsIgnoreCase("SIVG")){
			file = "OggettiRecentiSivg.xml";
		}
		else if (ivjNomeSistema.equalsIgnoreCase("SIEC")){
			file = "OggettiRecentiSiec.xml";
		}
        else if (ivjNomeSistema.equalsIgnoreCase("GDP")){
            file = "OggettiRecentiGdp.xml"; 
        }
		else if (ivjNomeSistema.equalsIgnoreCase("APC")){
			// APC returns success without recording anything, since it has no selected object.
			return true; 
		}
		File fileRecenti = new File(file);
		// Records the value selected in the AttribuzioneRuoloMateriaOggetto panel.
		new FileOggettiRecenti(fileRecenti).scrivi(((PannelloAttribuzioneRuoloMateriaOggetto) owner.getPannello("AttribuzioneRuoloMateriaOggetto")).getValoreSelezionato());	
	} catch (IOException e) {
		// An IOException at any step reports the message and returns false; files written before
		// the failure stay on disk, and runtime exceptions are not caught here.
		e.printStackTrace();
		Utility.showWarningMessageDialog(owner, "Errore durante il salvataggio dei files:\n" + e.getMessage());
		return false;
	}
	return true;
}
	/**
	 * Metodo salvaStampaStandard.
	 */
	private boolean salvaStampaStandard(File file) throws IOException {
		// Opening the writer creates or truncates the file, even if generation then throws.
		FileWriter wr = new FileWriter(file);
		try {
		String keyOggetto = "";
		String str = "";
		
		if (getSistemaSelezionato(owner).equalsIgnoreCase("APC")){ 
			keyOggetto = "";
			}
		else {keyOggetto = getOggettoSelezionato(owner).getCodice();}
		
		// The standard HTML is followed by a small version footer; the method returns true or
		// throws.
		str  = new GeneratoreHtml(owner,getSistema(),keyOggetto).standard()
			+ "<FONT face=Arial size=1>" + "versione software " + "3.4.0" + "</font>";
		
		wr.write(str);
		} finally {
		wr.close();
		}
		return true;
	}
	/**
	 * Returna il sistema selezionato 
	 * @return
	 */
	private static String getSistemaSelezionato(TorsaNo ow) {
		// Reads the owner's system on every call, so it can differ from the cached name.
		return ow.getSistemaCorrente();
	}
/**
* Metodo per settare il nome del sistema a seconda del sistema
* selezionato nel pannello combo iniziale
* al cambiare del sistema selezionato cambia anche il nome del sistema
*
*/
public void setSistema() {
	String nomeSistema = getSistemaSelezionato(owner);
	// An empty name or the same name ignoring case leaves the cache untouched, e.g. cached "SIL"
	// with owner "" stays "SIL".
	if (nomeSistema.equalsIgnoreCase(this.ivjNomeSistema) || nomeSistema.equals(""))
		return;
	else
	this.ivjNomeSistema = nomeSistema;
}
/*
 * Metodo per leggere il nome del sistema
 */
 
 public String getSistema() {
	 // Returns "" until setSistema has seen a non-empty name.
	 return this.ivjNomeSistema;
 }
/**
 * Metodo getOggettoSelezionato di PannelloGenerazioneFiles.
 * @return Oggetto
 */
private static Oggetto getOggettoSelezionato(TorsaNo owner) {
	// The panel registered under this key must be a PannelloAttribuzioneRuoloMateriaOggetto,
	// otherwise the cast throws ClassCastException.
	PannelloAttribuzioneRuoloMateriaOggetto p = (PannelloAttribuzioneRuoloMateriaOggetto) owner.getPannello("AttribuzioneRuoloMateriaOggetto");
	return p.getValoreSelezionato().getOggetto();
}
}

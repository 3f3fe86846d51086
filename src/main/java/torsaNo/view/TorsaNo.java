/*
 * A Swing wizard window that shows one panel at a time in the centre of a BorderLayout content
 * pane, with a button bar to the south and an information panel to the north. Moving forward asks
 * the current panel for the class of the next one, then builds it by reflection or reuses it from
 * a map keyed by simple class name. Moving back follows each panel's link to its predecessor.
 * Every switch notifies an observable watched by the information panel. The load/save button's
 * label decides whether it opens or saves a ".nir" file through SerializationManager.
 */
package torsaNo.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.lang.reflect.Constructor;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import libreria.util.MyObservable;
import libreria.view.MySwingUtilities;

import torsaNo.persistent.SerializationManager;
import torsaNo.utility.BrowserLauncher;
import torsaNo.utility.Utility;
import torsaNo.view.dialog.DialogPartiAbituali;
import torsaNo.view.pannelli.PannelloIniziale;
import torsaNo.view.pannelli.PannelloTorsaNo;

import org.w3c.dom.Document;

public class TorsaNo extends JFrame {
	private PannelloTorsaNo pannelloIniziale = null;
	private JPanel ivjFrameContentPane = null;
	private JMenu menuAvvocato = null;
	private JButton ivjButtonAvanti = null;
	private JButton ivjButtonIndietro = null;
	private JButton ivjButtonLoadSave = null;
	private PannelloInformazioni ivjPannelloInformazioni = null;
	private JPanel ivjPannelloTasti = null;
	/**
	 * Marked transient, so default Java serialization of this frame skips it; it is created in
	 * initialize, and its observers are told after each panel switch.
	 */
	private transient MyObservable osservato = null;
	/**
	 * Maps a simple class name to a panel instance; filled by getPannelloSuccessivo, so a panel
	 * reached again keeps its state.
	 */
	private HashMap pannelli = null;
	private String sistemaCorrente = "";

	public TorsaNo() {
		initialize();
	}

	public void apri(Document nir) {
		this.apri(nir, null);
	}

	public void apri(Document nir, HashMap codifiche) {
		// The tag name comes from getKey, so a codifiche entry for "TorsaNo" changes the tag
		// searched; the returned node list is not kept.
		nir.getElementsByTagName(getKey("TorsaNo", codifiche));
	}

	public void buttonAvanti_ActionPerformed(ActionEvent actionEvent) {
		PannelloTorsaNo pannelloCorrente = getPannelloCorrente();
		// A panel that reports an error blocks advancing and only shows its message.
		if (pannelloCorrente.hasErrore())
			Utility.showWarningMessageDialog(this, pannelloCorrente
					.getErrore());
		else {
			Class classePannelloSuccessivo = pannelloCorrente.getClassePannelloSuccessivo();

			if (classePannelloSuccessivo != null) {
				try {

					// Null means the reflective lookup failed, and the visible panel stays as it
					// was.
					PannelloTorsaNo pannello = getPannelloSuccessivo(
							classePannelloSuccessivo, getPannelloCorrente());
					if (pannello == null)
						return;
					// Removing before adding keeps the centre panel at child index 2, which
					// getPannelloCorrente relies on; after this add, getPannelloCorrente returns
					// the new panel.
					getFrameContentPane().remove(getPannelloCorrente());
					pannello.inizializza();
					getFrameContentPane().add(pannello, BorderLayout.CENTER);
					// Back is enabled only when the new panel has a predecessor.
					getButtonIndietro().setEnabled(pannello.getPannelloPrecedente() != null);

					// "Init" is the label only from creation until the first forward move, which
					// initialize triggers, so it becomes "Apri"; every later forward move sets
					// "Salva".
					if (this.getButtonLoadSave().getText().equalsIgnoreCase(
							"Init"))
						getButtonLoadSave().setText("Apri");
					else
						getButtonLoadSave().setText("Salva");

					// On a panel with no successor, Forward either turns off or takes the panel's
					// own text and listener.
					if (pannello.getClassePannelloSuccessivo() == null) {
						String textTasto = getPannelloCorrente()
								.getTextButtonAvanti();
						if (textTasto == null)
							getButtonAvanti().setEnabled(false);
						else {
							getButtonAvanti().setText(textTasto);
							ActionListener acl = getPannelloCorrente()
									.getActionListenerButtonAvanti();
							// This listener is removed again by buttonIndietro_ActionPerformed
							// when the user leaves this panel, so it never piles up.
							if (acl != null)
								getButtonAvanti().addActionListener(acl);
						}
					}
					getFrameContentPane().revalidate();
					getFrameContentPane().repaint();
					osservato.notifyObservers(this);
					// finalizza runs on the panel being left, after the new one is already shown.
					pannelloCorrente.finalizza();

				} catch (Exception exception) {
				}
			}
		}
	}
	

	/**
	 * Shows the cached "PannelloSelezioneSistema" panel. It must already be in pannelli under that
	 * key, since it is not created here. The buttons are left unchanged.
	 */
	public void caricaApplicazione() {
		PannelloTorsaNo pannello = (PannelloTorsaNo) pannelli
				.get("PannelloSelezioneSistema");
		getFrameContentPane().remove(getPannelloCorrente());
		getFrameContentPane().add(pannello, BorderLayout.CENTER);
		getFrameContentPane().revalidate();
		getFrameContentPane().repaint();
		osservato.notifyObservers(this);
		// Unlike forward navigation, finalizza is called on the panel now shown, not on the one
		// removed.
		pannello.finalizza();
	}

	/**
	 * Moves to the predecessor stored in the current panel and restores Forward, which may have
	 * been disabled or relabelled on a last panel.
	 */
	public void buttonIndietro_ActionPerformed(ActionEvent actionEvent) {
		PannelloTorsaNo pannelloCorrente = getPannelloCorrente();
		PannelloTorsaNo pannelloPrecedente = pannelloCorrente
				.getPannelloPrecedente();

		if (pannelloPrecedente != null) {
			getFrameContentPane().remove(pannelloCorrente);
			getFrameContentPane().add(pannelloPrecedente, BorderLayout.CENTER);
			getButtonIndietro().setEnabled(
					pannelloPrecedente.getPannelloPrecedente() != null);
			// Back is disabled only on the first panel, so this case needs the Apri label again.
			if (!getButtonIndietro().isEnabled()) // se torno all'inizio
				getButtonLoadSave().setText("Apri");
			getButtonAvanti().setText(
					pannelloPrecedente.getTextButtonAvanti());
			getButtonAvanti().setEnabled(true);
			ActionListener acl = pannelloCorrente
					.getActionListenerButtonAvanti();
			// Undoes the listener buttonAvanti_ActionPerformed added for the panel being left.
			if (acl != null)
				getButtonAvanti().removeActionListener(acl);
			getFrameContentPane().revalidate();
			getFrameContentPane().repaint();
			osservato.notifyObservers(this);
		}
	}

	public void buttonLoadSave_ActionPerformed(ActionEvent actionEvent) {
		SerializationManager serializationManager = new SerializationManager();
		String directory = "";
		// The label picks the action: exactly "Apri", ignoring case, loads; any other label saves.
		if (getButtonLoadSave().getText().equalsIgnoreCase("Apri")) {// Apro
			FileDialog file = new FileDialog(this, "Apri Nota Iscrizione Ruolo",
					FileDialog.LOAD);
			file.setFile("*.nir");
			file.show();
			// FileDialog returns a null directory when cancelled, so nothing happens then.
			if (file.getDirectory() != null) {
				// Mi salvo il percorso USANDO LA FILEDIALOG
				String percorso = file.getDirectory() + file.getFile();
				try {
					// Utilizzo il SerializationManager passandogli il
					// percorso del file
					serializationManager.Carica(this, percorso);
				} catch (StreamCorruptedException e) {
					// Only StreamCorruptedException from Carica is reported here; unchecked
					// exceptions reach connEtoC1, which logs them.
					JOptionPane
							.showMessageDialog(this, "Il file "
									+ file.getFile()
									+ " non \u00e8 valido o \u00e8 corrotto",
									"Nota Iscrizione Ruolo",
									JOptionPane.ERROR_MESSAGE);
				}
				// Reached after a load whether it succeeded or was reported as corrupt.
				getButtonLoadSave().setText("Apri");
			}

		} else {
			FileDialog fileD = new FileDialog(this, "", FileDialog.SAVE);
			fileD.show();
			if (fileD.getDirectory() != null) {
				// devo salvare
				String nomeFile = fileD.getFile();
				// The check is case-sensitive: "causa" becomes "causa.nir", "causa.nir" is kept,
				// and "causa.NIR" becomes "causa.NIR.nir".
				if (!nomeFile.endsWith(".nir"))
					nomeFile = nomeFile + ".nir";

				try {
					serializationManager.Salva(this, fileD.getDirectory()
							+ nomeFile);
				} catch (IOException e) {
					JOptionPane.showMessageDialog(this, "Il file " + nomeFile
							+ " non \u00e8 stato salvato", "Nota Iscrizione Ruolo",
							JOptionPane.ERROR_MESSAGE);
				}
			}
		}

	}

	/**
	 * Each connEtoC wrapper runs one button handler and sends any Throwable to handleException
	 * instead of the event thread.
	 */
	private void connEtoC2(ActionEvent arg1) {
		try {
			buttonIndietro_ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC1(ActionEvent arg1) {
		try {
			buttonLoadSave_ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC3(ActionEvent arg1) {
		try {
			buttonAvanti_ActionPerformed(arg1);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	

	/**
	 * The buttons are created lazily and placed with absolute bounds because PannelloTasti has a
	 * null layout; Forward ends at x = 524 + 150 = 674, inside the 684-pixel frame.
	 */
	private JButton getButtonAvanti() {
		if (ivjButtonAvanti == null) {
			try {
				ivjButtonAvanti = new javax.swing.JButton();
				ivjButtonAvanti.setName("ButtonAvanti");
				ivjButtonAvanti.setText("Avanti >");
				ivjButtonAvanti.setBounds(524, 13, 150, 28);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonAvanti;
	}

	private JButton getButtonLoadSave() {
		if (ivjButtonLoadSave == null) {
			try {
				ivjButtonLoadSave = new javax.swing.JButton();
				ivjButtonLoadSave.setName("ButtonLoadSave");
				ivjButtonLoadSave.setText("Init");
				ivjButtonLoadSave.setBounds(50, 13, 96, 28);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonLoadSave;
	}

	/**
	 * Return the ButtonIndietro property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtonIndietro() {
		if (ivjButtonIndietro == null) {
			try {
				ivjButtonIndietro = new javax.swing.JButton();
				ivjButtonIndietro.setName("ButtonIndietro");
				ivjButtonIndietro.setText("< Indietro");
				ivjButtonIndietro.setBounds(360, 13, 150, 28);
				// Starts disabled because the first panel has no predecessor.
				ivjButtonIndietro.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonIndietro;
	}

	
	/**
	 * Return the FrameContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getFrameContentPane() {
		// The order of adds fixes child indexes: the button bar is 0 and the information panel is
		// 1, so the centre panel added later is 2. The nested getFrameContentPane calls return the
		// field already assigned, so they do not recurse.
		if (ivjFrameContentPane == null) {
			try {
				ivjFrameContentPane = new javax.swing.JPanel();
				ivjFrameContentPane.setName("FrameContentPane");
				ivjFrameContentPane
						.setLayout(new java.awt.BorderLayout());

				getFrameContentPane().add(getPannelloTasti(),
						java.awt.BorderLayout.SOUTH);
				getFrameContentPane().add(getPannelloInformazioni(),
						java.awt.BorderLayout.NORTH);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFrameContentPane;
	}

	/**
	 * Returns the value mapped to the key, or the key itself when it is not mapped.
	 */
	private String getKey(String key, HashMap codifiche) {
		return codifiche != null && codifiche.containsKey(key) ? (String) codifiche.get(key) : key;
	}

	/**
	 * @return Returns the pannello.
	 */
	public PannelloTorsaNo getPannello(String nomepannello) {

		// Searches by each panel's component name, not by map key, and returns null when no panel
		// matches.
		Object keys[] = pannelli.keySet().toArray();
		PannelloTorsaNo p = null;
		for (int i = 0; i < pannelli.size(); ++i) {
			p = (PannelloTorsaNo) pannelli.get(keys[i]);
			if (p.getName().equals(nomepannello))
				break;
			p = null;
		}
		return p;
	}

	/**
	 * @return Returns the pannelloCorrente.
	 */
	public PannelloTorsaNo getPannelloCorrente() {
		// Relies on the centre panel being the third child added to the content pane; see
		// getFrameContentPane.
		return (PannelloTorsaNo) getFrameContentPane().getComponent(
				2);
	}

	/**
	 * Return the PannelloInformazioni property value.
	 * 
	 * @return PannelloInformazioni
	 */
	private PannelloInformazioni getPannelloInformazioni() {
		if (ivjPannelloInformazioni == null) {
			try {
				ivjPannelloInformazioni = new PannelloInformazioni();
				ivjPannelloInformazioni.setName("PannelloInformazioni");
				// Only the height, 136, matters in the NORTH position; BorderLayout stretches the
				// width.
				ivjPannelloInformazioni
						.setPreferredSize(new java.awt.Dimension(0, 136));
				// A null layout means the children of PannelloInformazioni must place themselves
				// with explicit bounds.
				ivjPannelloInformazioni.setLayout(null);
				ivjPannelloInformazioni.setBackground(new Color(0x84, 0x84,
						0x84));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPannelloInformazioni;
	}

	/**
	 * When the mrj.version system property is set, the menu bar is requested at the top of the
	 * screen and the File menu with Esci is left out.
	 */
	private void initMenu() {
		if (System.getProperty("mrj.version") != null) {
			System.setProperty("com.apple.macos.useScreenMenuBar", "true");
			System.setProperty("com.apple.macos.useScreenMenuBar", "true");
		}
		JMenuBar menuBar = new JMenuBar();
		JMenu menuFile;
		if (System.getProperty("mrj.version") == null) {
			menuFile = new JMenu();
			menuFile.setText("File");
			JMenuItem menuFileExit = new JMenuItem();
			menuFileExit.setText("Esci");
			menuFileExit.addActionListener(new NIR_menuFileExit_ActionAdapter(
					this));
			menuFile.add(menuFileExit);

			menuBar.add(menuFile);
		}

		JMenuItem menuDatiAvvocato;
		JMenuItem menuCredits;
		JMenuItem menuPartiAbituali;
		JMenu menuGuida;
		JMenuItem menuHelpOnline;
		JMenu menuPartiAbituali_Menu;
		JMenu helpMenu;

		menuAvvocato = new JMenu();
		menuDatiAvvocato = new JMenuItem();

		helpMenu = new JMenu();
		menuCredits = new JMenuItem();

		menuGuida = new JMenu();
		menuHelpOnline = new JMenuItem();

		menuPartiAbituali_Menu = new JMenu();
		menuPartiAbituali = new JMenuItem();

		menuPartiAbituali_Menu.setText("Parti Abituali");

		menuPartiAbituali.setText("Gestione Parti Abituali");
		menuPartiAbituali
				.addActionListener(new NIR_menuPartiAbituali_ActionAdapter(
						this));

		menuPartiAbituali_Menu.add(menuPartiAbituali);

		menuGuida.setText("Guida");
		menuHelpOnline.setText("Guida in Linea");
		menuHelpOnline
				.addActionListener(new NIR_menuHelpOnline_ActionAdapter(this));
		menuGuida.add(menuHelpOnline);

		menuAvvocato.setText("Avvocato");
		menuDatiAvvocato.setText("Dati Avvocato");
		menuDatiAvvocato.addActionListener(new NIR_menuDatiAvvocato_ActionAdapter(
				this));

		// The menu and its single item both carry the text "Credits".
		helpMenu.setText("Credits");
		menuCredits.addActionListener(new NIR_menuCredits_ActionAdapter(this));
		menuCredits.setText("Credits");

		menuAvvocato.add(menuDatiAvvocato);
		menuBar.add(menuAvvocato);
		helpMenu.add(menuCredits);
		menuBar.add(helpMenu);
		menuBar.add(menuGuida);
		menuBar.add(menuPartiAbituali_Menu);

		setJMenuBar(menuBar);

	}

	/**
	 * Returns the panel of the given class, creating and caching it on first use.
	 */
	private PannelloTorsaNo getPannelloSuccessivo(Class classe,
			PannelloTorsaNo pannelloPrecedente) {
		try {
			// For example "torsaNo.view.pannelli.PannelloX" gives the key "PannelloX".
			String classeSenzaPackage = classe.getName().substring(
					classe.getName().lastIndexOf(".") + 1);
			// Controllo se il pannello è già stato utilizzato
			if (pannelli.containsKey(classeSenzaPackage)) {
				PannelloTorsaNo pannello = (PannelloTorsaNo) pannelli.get(classeSenzaPackage);
				// A reused panel gets its predecessor overwritten, so Back follows the most recent
				// path rather than the first one.
				pannello.setPannelloPrecedente(pannelloPrecedente);
				return pannello;
			} else {
				Class[] type = {TorsaNo.class,PannelloTorsaNo.class};
				// Panel classes need a public constructor taking (TorsaNo,
				// PannelloTorsaNo). Otherwise the lookup throws, the trace is printed
				// and null is returned.
				Constructor c = classe.getConstructor(type);
				PannelloTorsaNo pannello = (PannelloTorsaNo) c
						.newInstance(new Object[] {this, pannelloPrecedente});
				pannelli.put(classeSenzaPackage, pannello);
				return pannello;
			}
		} catch (Exception x) {
			x.printStackTrace();
			return null;
		}
	}

	/**
	 * Return the PannelloTasti property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPannelloTasti() {
		if (ivjPannelloTasti == null) {
			try {
				ivjPannelloTasti = new javax.swing.JPanel();
				ivjPannelloTasti.setName("PannelloTasti");
				ivjPannelloTasti
						.setPreferredSize(new java.awt.Dimension(0, 55));
				ivjPannelloTasti.setLayout(null);
				// With a null layout the name passed as constraint has no effect on placement; the
				// buttons' bounds decide it.
				getPannelloTasti().add(getButtonLoadSave(),
						getButtonLoadSave().getName());
				getPannelloTasti().add(getButtonIndietro(),
						getButtonIndietro().getName());
				getPannelloTasti().add(getButtonAvanti(),
						getButtonAvanti().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPannelloTasti;
	}

	/**
	 * Called whenever the part throws an exception.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// Logs to standard output and lets execution go on, so a failed lazy getter may return
		// null.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes connections
	 * 
	 * @exception Exception
	 *                The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		getButtonLoadSave()
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						connEtoC1(e);
					};
				});

		getButtonIndietro().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				connEtoC2(e);
			};
		});

		getButtonAvanti().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				connEtoC3(e);
			};
		});
	}

	/**
	 * Initializes the frame and shows the first panel.
	 */
	private void initialize() {
		// The observable and the panel map are created first because the forward handler, which
		// runs at the end of initialize, uses both.
		try {
			osservato = new MyObservable();
			pannelli = new HashMap();

			setName("TorsaNo");
			setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			setTitle("Nota di Iscrizione a Ruolo");
			setSize(684, 570);
			setResizable(false);

			initMenu();
			setContentPane(getFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Runs outside the try, so it executes even if a step above failed.
		osservato.addObserver(getPannelloInformazioni());

		// PannelloIniziale goes in at child index 2, and the forward call with a null event moves
		// straight to its successor; that call also changes "Init" to "Apri".
		getFrameContentPane().add(new PannelloIniziale(), BorderLayout.CENTER);
		buttonAvanti_ActionPerformed(null);

		osservato.notifyObservers(this);
		MySwingUtilities.setLocationRelativeToScreen(this);
	}

	/**
	 * Creates and shows the application window.
	 */
	public static void initializePanel() {
		try {
			TorsaNo aTorsaNo;
			aTorsaNo = new TorsaNo();
			aTorsaNo.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aTorsaNo.show();

			// Insets are only known once show has made the frame displayable. Adding them makes
			// the inside of the frame about 684 by 570 pixels.
			java.awt.Insets insets = aTorsaNo.getInsets();
			aTorsaNo.setSize(aTorsaNo.getWidth()
					+ insets.left + insets.right, aTorsaNo
					.getHeight()
					+ insets.top + insets.bottom);
			aTorsaNo.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Eccezione verificatasi in main() di javax.swing.JFrame");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * fileExit_actionPerformed.
	 */
	public void fileExit_actionPerformed(ActionEvent e) {
		// Exits only on a Yes answer in okToAbandon.
		if (okToAbandon()) {
			System.exit(0);
		}
	}

	/**
	 * datiAvvocato_actionPerformed.
	 */
	public void datiAvvocato_actionPerformed(ActionEvent e) {
		JOptionPane.showMessageDialog(this, "Dati Avvocato");
	}

	/**
	 * menuCredits_actionPerformed.
	 */
	public void menuCredits_actionPerformed(ActionEvent e) {
		JOptionPane
				.showMessageDialog(
						this,
						"Nota Iscrizione Ruolo (V 3.4.0)",
						"Nota Iscrizione Ruolo", JOptionPane.INFORMATION_MESSAGE);
	}

	
	/**
	 * 
	 * @param e
	 *            Evento generato dal menu 'Parti Abituali'
	 */
	public void menuPartiAbituali_actionPerformed(ActionEvent e) {
		new DialogPartiAbituali(this, true, true).visualizza();
	}

	/**
	 * 
	 * @param e
	 *            Evento generato dal menu 'Guida in Linea'
	 */
	public void menuHelpOnline_actionPerformed(ActionEvent e) {
		try {
			// Opens NIR.mht from the working directory; any failure is only logged.
			BrowserLauncher.openURL(
					System.getProperty("user.dir") + "/NIR.mht");
			
			
		} catch (Exception exception) {
			handleException(exception);
		}
	}

	/**
	 * Only YES returns true; No, Cancel and closing the dialog, which gives CLOSED_OPTION through
	 * default, all return false.
	 */
	boolean okToAbandon() {
		switch (JOptionPane.showConfirmDialog(this, "Uscire dall' applicazione?",
				"Nota Iscrizione Ruolo", JOptionPane.YES_NO_OPTION)) {
		case JOptionPane.YES_OPTION: {
			return true;
		}
		case JOptionPane.NO_OPTION: {
			return false;
		}
		case JOptionPane.CANCEL_OPTION: {
			return false;
		}
		default:
			return false;
		}
	}

	public static void main(String[] args) {
		initializePanel();

	}

	/**
	 * @return Returns the sistemaCorrente.
	 */
	public String getSistemaCorrente() {
		return sistemaCorrente;
	}

	/**
	 * @return Returns the pannelli.
	 */
	public HashMap getPannelli() {
		// Returns the live cache map itself, so changes made by callers affect panel reuse and
		// getPannello.
		return pannelli;
	}

	/**
	 * @param sistemaCorrente
	 *            The sistemaCorrente to set.
	 */
	public void setSistemaCorrente(String sistemaCorrente) {
		this.sistemaCorrente = sistemaCorrente;
	}

	/**
	 * @param pannelli
	 *            The pannelli to set.
	 */
	public void setPannelli(HashMap pannelli) {
		// Replacing the map changes which panels getPannelloSuccessivo reuses and which panel
		// caricaApplicazione finds.
		this.pannelli = pannelli;
	}
}

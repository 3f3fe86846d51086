/*
 * Lets the user pick one object, together with its role and subject, either from a tree of roles,
 * subjects and objects for the current system or from a table of recently used entries read from a
 * per-system XML file. Both listeners set valoreSelezionato and write "code - description" into a
 * read-only, mandatory text area. The components are built lazily by their getters, and initialize
 * reads the system from owner before building them, so the tree and the table load for that
 * system. setSistema reloads both when the system changes. The chosen value feeds the XML output
 * and is saved and restored through PannelloSer.
 */
package torsaNo.view.pannelli;

import libreria.xml.utility.UtilityXML;

import torsaNo.persistent.CampoSer;
import torsaNo.persistent.PannelloSer;
import torsaNo.ruoli.FileOggettiRecenti;
import torsaNo.ruoli.FileRuoli;
import torsaNo.ruoli.Materia;
import torsaNo.ruoli.Oggetto;
import torsaNo.ruoli.Ruolo;
import torsaNo.ruoli.RuoloMateriaOggetto;
import torsaNo.ruoli.TreeRuoloModel;
import torsaNo.view.TorsaNo;
import torsaNo.view.TreeXML;
import torsaNo.view.beans.TorsaNoBean;

import org.w3c.dom.Element;

public class PannelloAttribuzioneRuoloMateriaOggetto extends PannelloTorsaNo {
	private javax.swing.JLabel ivjLabel2 = null;
	private javax.swing.JTabbedPane ivjTabbedPane = null;
	private javax.swing.JScrollPane ivjScrollPaneTree = null;
	/**
	 * The current choice, shared by the tree and table listeners. It stays null until a selection
	 * or caricaDati sets it, and toXmlCodiceBarre needs it to be set.
	 */
	private RuoloMateriaOggetto valoreSelezionato = null;
	private javax.swing.JScrollPane ivjScrollPaneTable = null;
	private TreeXML ivjTreeOggetti = null;
	private torsaNo.view.beans.MyTextArea ivjTextOggettoSelezionato = null;
	private javax.swing.JTable ivjTableOggettiRecenti = null;
	/**
	 * Kept in a field so that reloading the table after a system change registers the selection
	 * listener only once.
	 */
	private javax.swing.event.ListSelectionListener ivjListenerTabella = null;
	/**
	 * The system name picks both the tree model and the recent-objects file. It starts empty and
	 * is replaced in initialize.
	 */
	private String ivjNomeSistema = "";
	
	/**
	 * These three names match the names given to the tree, the table and the text area in their
	 * getters.
	 */
	public static final String OGGETTI = "TreeOggetti";
	public static final String OGGETTI_RECENTI = "TableOggettiRecenti";
	public static final String OGGETTO_SELEZIONATO = "TextOggettoSelezionato"; 
	
	public PannelloAttribuzioneRuoloMateriaOggetto() {
		super();
		initialize();
	}
	
	public PannelloAttribuzioneRuoloMateriaOggetto(TorsaNo owner) {
		super(owner);
		initialize();
	}

	public PannelloAttribuzioneRuoloMateriaOggetto(TorsaNo owner, PannelloTorsaNo precedente) {
		super(owner, precedente);
		initialize();
	}

	public PannelloAttribuzioneRuoloMateriaOggetto(TorsaNo owner, PannelloTorsaNo precedente, PannelloTorsaNo successivo) {
		super(owner, precedente, successivo);
		initialize();
	}
	
	protected String createMessaggioErrore(TorsaNoBean bean) {
		return "Si deve selezionare un oggetto";
	}
	
	/**
	 * A read-only model that asks oggettiRecenti for each row and cell instead of copying the
	 * values. Column 0 is the object code, 1 is the object description and 2 is the role
	 * description. Any column past the names given returns null.
	 */
	protected javax.swing.table.TableModel createTableModel(FileOggettiRecenti oggettiRecenti, String[] nomiColonne) {
		return new javax.swing.table.AbstractTableModel() {
			public String getColumnName(int col) {
				return nomiColonne[col];
			}
			public int getRowCount() {
				return oggettiRecenti.getNumeroValori();
			}
			public int getColumnCount() {
				return nomiColonne.length;
			}
			public Object getValueAt(int row, int col) {
				switch(col) {
					case 0:
						return oggettiRecenti.getValore(row).getOggetto().getCodice();
					case 1:
						return oggettiRecenti.getValore(row).getOggetto().getDescrizione();
					case 2:
						return oggettiRecenti.getValore(row).getRuolo().getDescrizione();
					default:
						return null;
				}
			}
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};
	}

	/**
	 * The index order is tree 0, table 1, text 2, which matches the count of 3 from
	 * getNumeroCampi.
	 */
	public Object getCampo(int indice) {
		switch(indice) {
			case 0:
				return getTreeOggetti();
			case 1:
				return getTableOggettiRecenti();
			case 2:
				return getTextOggettoSelezionato();
			default:
				return null;
		}
	}
	
	public Class getClassePannelloSuccessivo() {
		return PannelloDateEstremiVersamento.class;
	}
	
	private javax.swing.JLabel getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new javax.swing.JLabel();
				ivjLabel2.setName("Label2");
				ivjLabel2.setFont(new java.awt.Font("Arial", 2, 12));
				ivjLabel2.setText("*Selezionare un oggetto");
				ivjLabel2.setBounds(14, 362, 200, 14);
				ivjLabel2.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}
	
	public int getNumeroCampi() {
		return 3;
	}
	
	private javax.swing.JScrollPane getScrollPaneTable() {
		if (ivjScrollPaneTable == null) {
			try {
				ivjScrollPaneTable = new javax.swing.JScrollPane();
				ivjScrollPaneTable.setName("ScrollPaneTable");
				ivjScrollPaneTable.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				ivjScrollPaneTable.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// The field is already assigned, so this self-call returns the new pane instead of
				// recursing. The mutual call from getTableOggettiRecenti back into this getter
				// ends the same way.
				getScrollPaneTable().setViewportView(getTableOggettiRecenti());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTable;
	}
	
	private javax.swing.JScrollPane getScrollPaneTree() {
		if (ivjScrollPaneTree == null) {
			try {
				ivjScrollPaneTree = new javax.swing.JScrollPane();
				ivjScrollPaneTree.setName("ScrollPaneTree");
				getScrollPaneTree().setViewportView(getTreeOggetti());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjScrollPaneTree;
	}
	
	private javax.swing.JTabbedPane getTabbedPane() {
		if (ivjTabbedPane == null) {
			try {
				ivjTabbedPane = new javax.swing.JTabbedPane();
				ivjTabbedPane.setName("TabbedPane");
				ivjTabbedPane.setBounds(0, 0, 678, 296);
				ivjTabbedPane.insertTab("Tutti gli Oggetti", null, getScrollPaneTree(), null,0);
				ivjTabbedPane.insertTab("Oggetti recenti", null, getScrollPaneTable(), null,1);
				// If the recent table already has rows, the recent-objects tab opens first instead
				// of the full tree.
				if (getTableOggettiRecenti().getRowCount() > 0) {
					getTabbedPane().setSelectedIndex(1);
				}
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTabbedPane;
	}
	
	private javax.swing.JTable getTableOggettiRecenti() {
		if (ivjTableOggettiRecenti == null) {
			try {
				ivjTableOggettiRecenti = new javax.swing.JTable();
				ivjTableOggettiRecenti.setName("TableOggettiRecenti");
				// The header is placed in the scroll pane by hand. The pane already exists here
				// because getScrollPaneTable assigned its field before asking for this table.
				getScrollPaneTable().setColumnHeaderView(ivjTableOggettiRecenti.getTableHeader());
				getScrollPaneTable().getViewport().putClientProperty("EnableWindowBlit", Boolean.TRUE);
				ivjTableOggettiRecenti.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
				ivjTableOggettiRecenti.setBounds(0, 0, 200, 200);
				getTableOggettiRecenti().getTableHeader().setReorderingAllowed(false);
				getTableOggettiRecenti().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
				// Rows are loaded as soon as the table exists, for whatever ivjNomeSistema holds
				// at that moment. The getter calls inside the loader return this new table because
				// its field is already set.
				CaricaTabellaOggettiRecenti();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTableOggettiRecenti;
	}
	
	private torsaNo.view.beans.MyTextArea getTextOggettoSelezionato() {
		if (ivjTextOggettoSelezionato == null) {
			try {
				ivjTextOggettoSelezionato = new torsaNo.view.beans.MyTextArea();
				ivjTextOggettoSelezionato.setName("TextOggettoSelezionato");
				ivjTextOggettoSelezionato.setLineWrap(true);
				ivjTextOggettoSelezionato.setBackground(new java.awt.Color(204,204,204));
				ivjTextOggettoSelezionato.setFont(new java.awt.Font("Arial", 3, 12));
				ivjTextOggettoSelezionato.setBounds(5, 310, 668, 30);
				ivjTextOggettoSelezionato.setEditable(false);
				ivjTextOggettoSelezionato.setObbligatorio(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextOggettoSelezionato;
	}
	
	public String getTitolo() {
		return "ATTRIBUZIONE RUOLO / MATERIA / OGGETTO";
	}
	
	private static String getSistemaSelezionato(TorsaNo owner) {
		return owner.getSistemaCorrente();
	}
	
	private TreeXML getTreeOggetti() {
		if (ivjTreeOggetti == null) {
			try {
				ivjTreeOggetti = new TreeXML();
				ivjTreeOggetti.setName("TreeOggetti");
				ivjTreeOggetti.setBounds(0, 0, 160, 120);
				// The tree model is built from the system name, so initialize must set
				// ivjNomeSistema before this getter first runs.
				getTreeOggetti().setModel(new TreeRuoloModel(ivjNomeSistema));
				ivjTreeOggetti.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() { 
					public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
						valueChangedTree(e);
					}
				});
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTreeOggetti;
	}
	
	private void CaricaAlberoOggetti() {
		getTreeOggetti().setModel(new TreeRuoloModel(ivjNomeSistema));
	}

	/**
	 * Maps the system name, ignoring case, to a file name relative to the working directory. For
	 * example "sil" gives OggettiRecentiSil.xml, and any unlisted name, including "", gives
	 * OggettiRecenti.xml. A missing file is created empty, and an empty file yields an empty table
	 * with the same three headers.
	 */
	private void CaricaTabellaOggettiRecenti() {
		try {
			String nomeFile = "";
			if(ivjNomeSistema.equalsIgnoreCase("SICC"))
				nomeFile="OggettiRecentiSicc.xml";
			else if(ivjNomeSistema.equalsIgnoreCase("SIL"))
				nomeFile="OggettiRecentiSil.xml";		
			else if(ivjNomeSistema.equalsIgnoreCase("SIVG"))
				nomeFile="OggettiRecentiSivg.xml";
			else if(ivjNomeSistema.equalsIgnoreCase("SIEC"))
				nomeFile="OggettiRecentiSiec.xml";
			else if(ivjNomeSistema.equalsIgnoreCase("APC"))
				nomeFile="OggettiRecentiApc.xml";
			else if(ivjNomeSistema.equalsIgnoreCase("GDP"))
				nomeFile="OggettiRecentiGdp.xml";
			else 
				nomeFile="OggettiRecenti.xml";
			java.io.File file = new java.io.File(nomeFile);
			String colonne[] = {"Codice","Descrizione","Ruolo"};
			if (!file.exists()) {
				file.createNewFile();
			}
			if (file.length() > 0) {
				// For a non-empty file, the model is swapped first, then the listener is
				// registered, then row 0 is selected. Because the listener is already in place,
				// that selection runs valueChangedTable and presets valoreSelezionato.
				final FileOggettiRecenti oggettiRecenti = new FileOggettiRecenti(file);
				getTableOggettiRecenti().setModel(createTableModel(oggettiRecenti, colonne));
				if (ivjListenerTabella == null) {
					ivjListenerTabella = new javax.swing.event.ListSelectionListener() {
						public void valueChanged(javax.swing.event.ListSelectionEvent e) {
							valueChangedTable(e);
						}
					};
					getTableOggettiRecenti().getSelectionModel().addListSelectionListener(ivjListenerTabella);
				}
				if (oggettiRecenti.getNumeroValori() > 0) {
					getTableOggettiRecenti().getSelectionModel().setSelectionInterval(0,0);
				}
			} else {
				getTableOggettiRecenti().setModel(new javax.swing.table.DefaultTableModel(colonne, 0));
			}
			// Columns are looked up by their header names, which here are also their identifiers.
			// The widths 60, 410 and 200 apply to both model branches.
			getTableOggettiRecenti().getColumn(getTableOggettiRecenti().getColumnName(0)).setPreferredWidth(60);
			getTableOggettiRecenti().getColumn(getTableOggettiRecenti().getColumnName(1)).setPreferredWidth(410);
			getTableOggettiRecenti().getColumn(getTableOggettiRecenti().getColumnName(2)).setPreferredWidth(200);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	/**
	 * Reloads only when the owner's system differs ignoring case and is not empty. For example,
	 * "SIL" followed by "sil" does not reload, and "" keeps the old system.
	 */
	public void setSistema() {
		String sistema = getSistemaSelezionato(owner);
		if (!sistema.equalsIgnoreCase(ivjNomeSistema) && !sistema.equals("")) {
			ivjNomeSistema = sistema;
			CaricaAlberoOggetti();
			CaricaTabellaOggettiRecenti();
		}
	}
	
	public String getSistema() {
		return ivjNomeSistema;
	}
	
	public RuoloMateriaOggetto getValoreSelezionato() {
		return valoreSelezionato;
	}
	
	/**
	 * Errors are only printed to standard output, so building the panel carries on with whatever
	 * components were created.
	 */
	private void handleException(Throwable e) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		e.printStackTrace(System.out);
	}
	
	/**
	 * The system is read first so the lazy getters below build the tree and table for it. The
	 * layout is absolute, and each component's bounds are set in its getter.
	 */
	private void initialize() {
		try {
			ivjNomeSistema = getSistemaSelezionato(owner);
			setName("AttribuzioneRuoloMateriaOggetto");
			setLayout(null);
			setSize(678, 380);
			add(getLabel2(), getLabel2().getName());
			add(getTabbedPane(), getTabbedPane().getName());
			add(getTextOggettoSelezionato(), getTextOggettoSelezionato().getName());
		} catch (Throwable e) {
			handleException(e);
		}
	}
	
	/**
	 * Shows the panel on its own in a frame. After show, the frame is grown by its insets so the
	 * content area keeps the panel's 678 by 380 size.
	 */
	public static void main(String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PannelloAttribuzioneRuoloMateriaOggetto aPannelloAttribuzioneRuoloMateriaOggetto;
			aPannelloAttribuzioneRuoloMateriaOggetto = new PannelloAttribuzioneRuoloMateriaOggetto();
			frame.setContentPane(aPannelloAttribuzioneRuoloMateriaOggetto);
			frame.setSize(aPannelloAttribuzioneRuoloMateriaOggetto.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(
				frame.getWidth() + insets.left + insets.right,
				frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
			exception.printStackTrace(System.out);
		}
	}
	
	/**
	 * For SIEC, returns a separate property element named codiceoggetto, of type string, holding
	 * the object code, and padre is left unchanged. For any other system, the object code and the
	 * role code (as Rito) are appended to padre, which is returned.
	 */
	public Element toXmlCodiceBarre(Element padre, org.w3c.dom.Document doc) {
		if(ivjNomeSistema.equalsIgnoreCase("SIEC"))
		{
			Element element = UtilityXML.createChild(doc, "property", getValoreSelezionato().getOggetto().getCodice(),
			new String[] {"name", "type"},
			new String[] {"codiceoggetto","string"});
			return element;
		}
		else
		{
			padre.appendChild(UtilityXML.createChild(doc, "CodiceRuoloMateriaOggetto", getValoreSelezionato().getOggetto().getCodice()));
			padre.appendChild(UtilityXML.createChild(doc, "Rito", getValoreSelezionato().getRuolo().getCodice()));
			return padre;
		}
	}

	/**
	 * The description comes from the text area, looked up by the same name as OGGETTO_SELEZIONATO,
	 * and is wrapped in a CDATA section.
	 */
	public Element toXmlDatiInseriti(Element padre, org.w3c.dom.Document doc) {
		Element dati = UtilityXML.createChild(doc, "AttribuzioneRuolo", "desc", "Attribuzione Ruolo/Materia/Oggetto");
		dati.appendChild(UtilityXML.createChildCDATASection(doc, "DescrizioneMateriaOggetto", getValoreCampo("TextOggettoSelezionato"), "desc", "Descrizione Oggetto"));
		return dati;
	}
	
	/**
	 * Scans every role, subject and object in the tree's root in order and returns the first
	 * object whose code matches. It returns null if no code matches, for example a recent code
	 * that belongs to another system.
	 */
	private RuoloMateriaOggetto trovaValore(String codice) {
		FileRuoli fileRuoli = (FileRuoli) getTreeOggetti().getModel().getRoot();
		for (int ruolo=0; ruolo < fileRuoli.getNumeroRuoli(); ruolo++) {
			for (int materia=0; materia < fileRuoli.getRuolo(ruolo).getNumeroMaterie(); materia++) {
				for (int oggetto=0; oggetto < fileRuoli.getRuolo(ruolo).getMateria(materia).getNumeroOggetti(); oggetto++) {
					if (fileRuoli.getRuolo(ruolo).getMateria(materia).getOggetto(oggetto).getCodice().equals(codice)) {
						return new RuoloMateriaOggetto(
							fileRuoli.getRuolo(ruolo),
							fileRuoli.getRuolo(ruolo).getMateria(materia),
							fileRuoli.getRuolo(ruolo).getMateria(materia).getOggetto(oggetto));
					}
				}
			}
		}
		return null;
	}
		
	/**
	 * The row is -1 when the selection is cleared, for example when the model is replaced, and the
	 * current choice is then kept. Code and description are read from the visible columns 0 and 1.
	 */
	private void valueChangedTable(javax.swing.event.ListSelectionEvent e) {
		int row = getTableOggettiRecenti().getSelectedRow();
		if (row != -1) {
			String codiceOggetto = (String) getTableOggettiRecenti().getValueAt(row,0);
			String descrizioneOggetto = (String) getTableOggettiRecenti().getValueAt(row,1);
			FileRuoli root = (FileRuoli) getTreeOggetti().getModel().getRoot();
			// valoreSelezionato becomes null when the recent code is not in the current system's
			// tree, and then the text is cleared.
			valoreSelezionato = trovaValore(codiceOggetto);
			getTextOggettoSelezionato().setText(valoreSelezionato != null ? codiceOggetto + " - " + descrizioneOggetto : "");
		}
	}

	/**
	 * Only a leaf object counts: picking a role or subject leaves the earlier choice unchanged.
	 * Path parts 1, 2 and 3 assume a tree of root, then role, then subject, then object.
	 */
	private void valueChangedTree(javax.swing.event.TreeSelectionEvent e) {
		if (e.getPath().getLastPathComponent() instanceof Oggetto) {
			valoreSelezionato = new RuoloMateriaOggetto(
				(Ruolo) e.getPath().getPathComponent(1),
				(Materia) e.getPath().getPathComponent(2),
				(Oggetto) e.getPath().getPathComponent(3));
			getTextOggettoSelezionato().setText(valoreSelezionato.getOggetto().getCodice() + " - " + valoreSelezionato.getOggetto().getDescrizione());
		}
	}
	
	/**
	 * Records this panel's class and the classes of its neighbours. The current choice is stored
	 * as the tag of entry 0, and the text area's text, keyed by its name, goes in entry 1.
	 */
	public PannelloSer salvaDati() {
		PannelloSer ser = new PannelloSer();
		ser.setMe(this.getClass().getName());
		if (getPannelloPrecedente() != null)
			ser.setPannelloPrecedente(getPannelloPrecedente().getClass().getName());
		if (getPannelloSuccessivo() != null)
			ser.setPannelloSuccessivo(getPannelloSuccessivo().getClass().getName());
		CampoSer tag = new CampoSer(0,"valore","",valoreSelezionato);
		CampoSer testo = new CampoSer(0,getTextOggettoSelezionato().getName(),getTextOggettoSelezionato().getText(),null);
		CampoSer[] campi = new CampoSer[2];
		campi[0] = tag;
		campi[1] = testo;
		ser.setCampi(campi);
		return ser;
	}
	
	/**
	 * Reads entries 0 and 1 in the order salvaDati writes them. Only the value and the text are
	 * restored, not the selection in the tree or the table.
	 */
	public void caricaDati(PannelloSer ser) {
		valoreSelezionato = (RuoloMateriaOggetto) ser.getCampo(0).getTag();
		getTextOggettoSelezionato().setText(ser.getCampo(1).getValore());
	}
	
}

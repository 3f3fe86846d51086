/*
 * Dialog for entering property data, with a PannelloDati3 panel in the centre and OK/Annulla
 * buttons below. The panel holds the fields, validates them and builds the XML; the dialog handles
 * the buttons, fills fields by component name on entry and reads them back into a name-to-value
 * map after OK. The Frame constructors make the dialog modal, which visualizza needs so that
 * show() waits for a button.
 */
package torsaNo.view.dialog;

import java.awt.Frame;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import torsaNo.utility.Utility;
import torsaNo.view.pannelli.PannelloDati3;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DialogBeniImmobili extends JDialog implements DialogInserimento {
	public static final int OK = 0;
	public static final int ANNULLA = 1;
	/**
	 * Twenty labels indexed by field position; any index above 19 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String[] DESCRIZIONI_CAMPI = {"Indirizzo", "Numero Civico", "Comune",
														"Edificio",
														"Scala",
														"Interno",
														"Piano",
														"Descrizione",
														"Tipo Catasto", "Classato", "Tipo Classe",
														"Tipo Denuncia", "Numero Denuncia", "Anno Denuncia",
														"Data Denuncia",
														"Tipo Superficie",
														"Superficie", "Numero Vani", "Metri Cubi",
														"Unita Negoziale"
														};
	private JPanel ivjJDialogContentPane = null;
	private PannelloDati3 ivjDati = null;
	private JLabel ivjLabel1 = null;
	private JButton ivjButtonAnnulla = null;
	private JButton ivjButtonOk = null;
	private JPanel ivjPanelButton = null;
	/**
	 * Starts as ANNULLA from initialize and is set again before each showing, so only the OK path
	 * changes it.
	 */
	private int tastoPremuto;

	/**
	 * This constructor leaves the dialog non-modal; main makes it modal before showing it.
	 */
	public DialogBeniImmobili() {
		super();
		initialize();
	}

	public DialogBeniImmobili(Frame frame) {
		super(frame,true);
		initialize();
	}
	
	public DialogBeniImmobili(Frame frame, String title) {
		super(frame,title,true);
		initialize();
	}

	public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		this.tastoPremuto = ANNULLA;
		dispose();
	}

	public void buttonOk_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// Validation and its message both come from the panel; the dialog stays open until the
		// panel reports no error.
		if (getDati().hasErrore()) {
			Utility.showWarningMessageDialog(this, getDati().getErrore());
			return;
		}

		this.tastoPremuto = OK;
		dispose();
	}

	private void connEtoC1(java.awt.event.ActionEvent e) {
		try {
			// The handlers ignore their event argument, so null is passed.
			buttonOk_ActionPerformed(null);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	private void connEtoC2(java.awt.event.ActionEvent e) {
		try {
			buttonAnnulla_ActionPerformed(null);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private javax.swing.JButton getButtonAnnulla() {
		if (ivjButtonAnnulla == null) {
			try {
				ivjButtonAnnulla = new javax.swing.JButton();
				ivjButtonAnnulla.setName("ButtonAnnulla");
				ivjButtonAnnulla.setText("Annulla");
				// Absolute position in the null-layout button panel; Annulla ends at x 563, inside
				// the 600-pixel dialog.
				ivjButtonAnnulla.setBounds(478, 5, 85, 25);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonAnnulla;
	}

	private javax.swing.JButton getButtonOk() {
		if (ivjButtonOk == null) {
			try {
				ivjButtonOk = new javax.swing.JButton();
				ivjButtonOk.setName("ButtonOk");
				ivjButtonOk.setText("OK");
				ivjButtonOk.setBounds(384, 5, 85, 25);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonOk;
	}

	public Object getCampo(int n) {
		return getDati().getCampo(n);
	}

	private PannelloDati3 getDati() {
		if (ivjDati == null) {
			try {
				ivjDati = new PannelloDati3();
				ivjDati.setName("Dati");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDati;
	}

	public String getDescrizioneCampo(int i) {
		return DESCRIZIONI_CAMPI[i];
	}

	private javax.swing.JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(getJDialogContentPaneBorderLayout());
				getJDialogContentPane().add(getDati(), "Center");
				getJDialogContentPane().add(getLabel1(), "North");
				getJDialogContentPane().add(getPanelButton(), "South");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}
	/**
	 * Builds a new layout with no vertical gap between the label, the data panel and the buttons.
	 */
	private java.awt.BorderLayout getJDialogContentPaneBorderLayout() {
		java.awt.BorderLayout ivjLocalBorderLayout = null;
		try {
			ivjLocalBorderLayout = new java.awt.BorderLayout();
			ivjLocalBorderLayout.setVgap(0);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		};
		return ivjLocalBorderLayout;
	}
	private javax.swing.JLabel getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new javax.swing.JLabel();
				ivjLabel1.setName("Label1");
				// With a single-space text, the north label keeps the height of a line of text.
				ivjLabel1.setText(" ");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	
	public String getNomeCampo(int i) {
		// The component name is the key used both to load initial values and to fill the returned
		// map, so every field must be a JComponent with a distinct name.
		return ((JComponent)getDati().getCampo(i)).getName();
	}

	public int getNumeroCampi() {
		return getDati().getNumeroCampi();
	}
	
	private javax.swing.JPanel getPanelButton() {
		if (ivjPanelButton == null) {
			try {
				ivjPanelButton = new javax.swing.JPanel();
				ivjPanelButton.setName("PanelButton");
				ivjPanelButton.setPreferredSize(new java.awt.Dimension(0, 36));
				ivjPanelButton.setLayout(null);
				getPanelButton().add(getButtonOk(), getButtonOk().getName());
				getPanelButton().add(getButtonAnnulla(), getButtonAnnulla().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanelButton;
	}

	private void handleException(Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	private void initConnections() throws java.lang.Exception {
		getButtonOk().addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(java.awt.event.ActionEvent e) { connEtoC1(e); }});
		getButtonAnnulla().addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(java.awt.event.ActionEvent e) { connEtoC2(e); }});
	}

	private void initialize() {
		try {
			setName("DialogBeniImmobili");
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			// The fixed size and setResizable(false) keep the absolutely placed buttons where they
			// belong.
			setSize(600, 365);
			setResizable(false);
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (Throwable e) {
			handleException(e);
		}

		this.tastoPremuto = ANNULLA;
	}

	/**
	 * Standalone launcher: closing the window exits the JVM, and show() blocks because the dialog
	 * was made modal. If a button disposes it instead, the size is then grown by the window insets
	 * and the dialog is shown again.
	 */
	public static void main(String[] args) {
		try {
			DialogBeniImmobili aDialogBeniImmobili;
			aDialogBeniImmobili = new DialogBeniImmobili();
			aDialogBeniImmobili.setModal(true);
			aDialogBeniImmobili.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); };
			});

			aDialogBeniImmobili.show();
			java.awt.Insets insets = aDialogBeniImmobili.getInsets();
			aDialogBeniImmobili.setSize(aDialogBeniImmobili.getWidth() + insets.left + insets.right, aDialogBeniImmobili.getHeight() + insets.top + insets.bottom);
			aDialogBeniImmobili.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
	
	public HashMap visualizza(HashMap datiIniziali) {
		this.setLocationRelativeTo(this.getParent());

        // Fields whose name is missing from the map keep their current values; with no map at all,
        // every field is cleared.
        if(datiIniziali != null) {
            for(int k = 0; k < this.getNumeroCampi(); k++) {
                if(datiIniziali.containsKey(this.getNomeCampo(k))) {
                    this.getDati().setValoreCampo(k, (String)datiIniziali.get(this.getNomeCampo(k)));
                }
            }
        }else {
            for(int k = 0; k < this.getNumeroCampi(); k++) {
    			this.getDati().setValoreCampo(k, "");
    		}
        }

		this.tastoPremuto = ANNULLA;
		// Blocks while the dialog is modal; for the Frame constructors it returns only after OK or
		// Annulla disposes it.
		show();
		((JComponent)this.getCampo(0)).requestFocus();
		if(this.tastoPremuto == OK) {
			// One entry per field, keyed by component name; two fields with the same name would
			// leave only the later value.
			HashMap<String,String> datiInseriti = new HashMap();
			for(int i = 0; i < getNumeroCampi(); i ++) {
				datiInseriti.put(getNomeCampo(i), getDati().getValoreCampo(i));
			}
			return datiInseriti;
		}
		return null;
	}

	public void setTitolo(String titolo) {
		this.setTitle(titolo);
	}

	/* inizio gestione stampe XML */
		public Element toXmlCodiceBarre(String[] colonneDaStampare, Document root, Integer progressivo) {
			// The XML is built entirely by the data panel; the dialog only passes the arguments
			// on.
			return this.getDati().toXmlCodiceBarre(colonneDaStampare, root, progressivo);
		}
	
		public Element toXmlDatiInseriti(String[] colonneDaStampare, Document root) {
			return this.getDati().toXmlDatiInseriti(colonneDaStampare, root);
		}
	/* fine gestione stampe XML */
}

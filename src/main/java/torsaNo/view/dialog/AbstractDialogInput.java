/*
 * Base input dialog with an OK and an Annulla button in a south panel. Subclasses supply the error
 * check and the fields counted and fetched through getNumeroCampi and getCampo. OK is refused
 * while hasErrore reports a problem, and the warning shows the protected errore text. visualizza
 * fills the fields, shows the dialog, and records which button closed it. It returns an empty map
 * after OK and null otherwise.
 */
package torsaNo.view.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.HashMap;

import javax.swing.text.JTextComponent;

import torsaNo.utility.Utility;

public abstract class AbstractDialogInput extends javax.swing.JDialog implements DialogInserimento {
	public static final int OK = 0;
	public static final int ANNULLA = 1;
	private javax.swing.JPanel ivjJDialogContentPane = null;
	private javax.swing.JButton ivjButtonAnnulla = null;
	private javax.swing.JButton ivjButtonOK = null;
	private javax.swing.JPanel ivjPanelButton = null;
	/**
	 * Records which button closed the dialog. visualizza resets it to ANNULLA before showing, so
	 * closing the window through its frame reads as a cancel.
	 */
	private int tastoPremuto;
	/**
	 * Set by subclasses and shown in the warning when OK is refused.
	 */
	protected String errore = null;

	public AbstractDialogInput() {
		super();
		initialize();
	}

	public AbstractDialogInput(Dialog owner) {
		super(owner);
		initialize();
	}

	public AbstractDialogInput(Dialog owner, String title) {
		super(owner, title);
		initialize();
	}

	public AbstractDialogInput(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public AbstractDialogInput(Dialog owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	public AbstractDialogInput(Frame owner) {
		super(owner);
		initialize();
	}

	public AbstractDialogInput(Frame owner, String title) {
		super(owner, title);
		initialize();
	}

	public AbstractDialogInput(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}

	public AbstractDialogInput(Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	public void buttonAnnulla_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		this.tastoPremuto = ANNULLA;
		dispose();
	}

	public void buttonOK_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// The dialog stays open, and tastoPremuto is untouched, until hasErrore returns false.
		if (this.hasErrore()) {
			Utility.showWarningMessageDialog(this, getErrore());
			return;
		}

		this.tastoPremuto = OK;
		dispose();
	}
	
	/**
	 * Any Throwable from the OK handler is printed to standard output instead of reaching the
	 * event thread.
	 */
	private void connEtoC1(java.awt.event.ActionEvent e) {
		try {
			buttonOK_ActionPerformed(e);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	private void connEtoC2(java.awt.event.ActionEvent e) {
		try {
			buttonAnnulla_ActionPerformed(e);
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
				// The button panel has a null layout, so absolute bounds place the buttons;
				// Annulla ends at x 415, inside the 426-pixel dialog width.
				ivjButtonAnnulla.setBounds(330, 7, 85, 25);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonAnnulla;
	}
	
	private javax.swing.JButton getButtonOK() {
		if (ivjButtonOK == null) {
			try {
				ivjButtonOK = new javax.swing.JButton();
				ivjButtonOK.setName("ButtonOK");
				ivjButtonOK.setText("OK");
				ivjButtonOK.setBounds(240, 7, 85, 25);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonOK;
	}

	private String getErrore() {
		return this.errore;
	}

	private javax.swing.JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				ivjJDialogContentPane.setLayout(new java.awt.BorderLayout());
				// The field is already assigned at this point, so the nested getter call returns
				// the same panel instead of recursing.
				getJDialogContentPane().add(getPanelButton(), "South");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}
	
	private javax.swing.JPanel getPanelButton() {
		if (ivjPanelButton == null) {
			try {
				ivjPanelButton = new javax.swing.JPanel();
				ivjPanelButton.setName("PanelButton");
				// With a preferred width of 0, BorderLayout's south slot stretches the panel to
				// the dialog width and gives it a 40-pixel height.
				ivjPanelButton.setPreferredSize(new java.awt.Dimension(0, 40));
				ivjPanelButton.setLayout(null);
				getPanelButton().add(getButtonOK(), getButtonOK().getName());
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

	protected abstract boolean hasErrore();

	/**
	 * Runs once per constructor, so each button gets exactly one listener.
	 */
	private void initConnections() throws java.lang.Exception {
		getButtonOK().addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(java.awt.event.ActionEvent e) { connEtoC1(e); }});
		getButtonAnnulla().addActionListener(new java.awt.event.ActionListener() { public void actionPerformed(java.awt.event.ActionEvent e) { connEtoC2(e); }});
	}

	private void initialize() {
	    try {
			setName("AbstractDialogInput");
			setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
			setSize(426, 240);
			// Building the content pane creates the buttons first, so initConnections attaches
			// listeners to the same instances.
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (Throwable e) {
			handleException(e);
		}
	}

	/**
	 * The lookup keys are the field objects returned by getCampo, not field names, and each value
	 * must be a String.
	 */
	public HashMap visualizza(HashMap datiIniziali) {
		this.setLocationRelativeTo(this.getParent());

        if(datiIniziali != null) {
            for(int k = 0; k < this.getNumeroCampi(); k++) {
                if(datiIniziali.containsKey(this.getCampo(k))) {
                    ((JTextComponent)this.getCampo(k)).setText((String)datiIniziali.get(this.getCampo(k)));
                }
            }
        }else {
            // With no initial data, every field is cleared.
            for(int k = 0; k < this.getNumeroCampi(); k++) {
    			((JTextComponent)this.getCampo(k)).setText("");
    		}
        }

		this.tastoPremuto = ANNULLA;
		// show() blocks until dispose only when the dialog is modal. A non-modal dialog returns at
		// once with tastoPremuto still ANNULLA, so the result is null.
		show();
		if(this.tastoPremuto == OK) {
			return new HashMap<String,String>();
		}
		return null;
	}
}

/*
 * Builds a Swing form step with radio buttons, checkboxes and currency fields for the party, the
 * act type, the instance (grado) and the value of the dispute, plus a counterclaim value in one
 * system. Components are created lazily by their getters and placed by absolute coordinates in
 * initialize. initConnections then wires them all to one event handler, and setSistema reshapes
 * the form for the system name returned by the owner's getSistemaCorrente. That stored name in
 * ivjNomeSistema is the shared state that the handlers and both XML writers branch on.
 * toXmlCodiceBarre writes coded values (AT/CO, C/R/X/A/I, 1OP/1PC/1OR/2OR), while
 * toXmlDatiInseriti writes the visible labels of the chosen options.
 */
package torsaNo.view.pannelli;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import libreria.xml.utility.UtilityXML;

import torsaNo.uffici.FileUffici;
import torsaNo.utility.Utility;
import torsaNo.view.TorsaNo;
import torsaNo.view.beans.ValutaTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Fields are exposed by index through getCampo(int) and getNumeroCampi. The string constants below
 * double as component names and as the keys the XML writers pass to getCampo(String) and
 * getValoreCampo, so renaming one changes both.
 */
public class PannelloEstremiAttoIntroduttivo extends torsaNo.view.pannelli.PannelloTorsaNo {
	/**
	 * Names of the two party radio buttons; the XML writers look them up by these names.
	 */
	public final static String ATTORE_APPELLANTE_RICORRENTE="AttoreAppellanteRicorrente";
	public final static String CONVENUTO_APPELLATO_RESISTENTE="ConvenutoAppellatoResistente";
	/**
	 * Names of the act-type radio buttons. In toXmlCodiceBarre these become C, R, X/A and I.
	 */
	public final static String CITAZIONE="Citazione";
	public final static String RICORSO="Ricorso";
	public final static String ALTRO="Altro";
	
	/**
	 * Names of the instance radio buttons, which toXmlCodiceBarre codes as 1OP, 1PC, 1OR and 2OR.
	 */
	public final static String PRIMO_GRADO_OPPOSIZIONE_DECRETO_INGIUNTIVO="PrimoGradoOpposizioneDecretoIngiuntivo";
	public final static String PRIMO_GRADO_GIUDIZIO_MERITO="PrimoGradoGiudizioMerito";
	public final static String PRIMO_GRADO="PrimoGrado";
	public final static String APPELLO="Appello";
	
	/**
	 * Names of the value fields and checkboxes.
	 */
	public final static String VALORE_CONTROVERSIA="ValoreControversia";
	public final static String VALORE_INDETERMINATO="Indeterminato";
	public final static String ISTANZA="Istanza";
	public final static String VALORE_RICONVENZIONALE="ValoreCausaRiconvenzionale";
	/**
	 * The trailing space is part of the name set on the Ex Art. 615 checkbox, so any lookup by
	 * component name must include it.
	 */
	public final static String EXART615="ExArt615 ";

	private javax.swing.JLabel ivjLabelParte = null;
	private javax.swing.JLabel ivjLabelTipo = null;
	private javax.swing.JPanel ivjPanelParte = null;
	private javax.swing.JPanel ivjPanelTipo = null;
	private javax.swing.JLabel ivjLabelGrado = null;
	private javax.swing.JPanel ivjPanelGrado = null;
	/**
	 * One group per set of radio buttons makes each set single-choice. The groups are built at the
	 * end of initialize, after setSistema has already run once, so they are still null during that
	 * first call.
	 */
	private javax.swing.ButtonGroup buttonGroupParte=null;
	private javax.swing.ButtonGroup buttonGroupTipo=null;
	private javax.swing.ButtonGroup buttonGroupGrado=null;

	// Dispatches component events to the matching connection methods
	class IvjEventHandler implements java.awt.event.ActionListener, java.beans.PropertyChangeListener {
		/**
		 * Routes each action by comparing its source with the lazily created components. The
		 * opposition radio button and the resumption checkbox both go to connPtoS, which acts only
		 * in the GDP system.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == PannelloEstremiAttoIntroduttivo.this.getConvenutoAppellatoResistente()) 
				connEtoC1(e);
			if (e.getSource() == PannelloEstremiAttoIntroduttivo.this.getPrimoGradoOpposizioneDecretoIngiuntivo()) 
				connPtoS(e);
			if (e.getSource() == PannelloEstremiAttoIntroduttivo.this.getRiassunzioneSeguitoSentenzaCassazione()) 
				connPtoS(e);
			if (e.getSource() == PannelloEstremiAttoIntroduttivo.this.getAttoreAppellanteRicorrente()) 
				connEtoC2(e);
			if (e.getSource() == PannelloEstremiAttoIntroduttivo.this.getValoreCausaIndeterminato())
				connEtoC3(e); 
		};
		/**
		 * Keeps the value label's text and the value field's descrizione property in step in both
		 * directions. Both connPtoP1 methods share one guard flag, so an update in one direction
		 * does not bounce back.
		 */
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			if (evt.getSource() == getValoreControversia() && (evt.getPropertyName().equals("descrizione"))) 
				connPtoP1SetTarget();
			if (evt.getSource() == PannelloEstremiAttoIntroduttivo.this.getLabelValoreControversia() && (evt.getPropertyName().equals("text"))) 
				connPtoP1SetSource();
		};
	};

	/**
	 * This single handler instance is registered on every wired component in initConnections.
	 */
	private IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * Radio buttons are joined into their groups only in initialize. Until then setSelected on one
	 * does not clear the others.
	 */
	private javax.swing.JRadioButton ivjAppello = null;
	private javax.swing.JRadioButton ivjAttoreAppellanteRicorrente = null;
	private javax.swing.JRadioButton ivjCitazione = null;
	private javax.swing.JRadioButton ivjConvenutoAppellatoResistente = null;
	private javax.swing.JRadioButton ivjPrimoGrado = null;
	private javax.swing.JRadioButton ivjPrimoGradoGiudizioMerito = null;
	private javax.swing.JRadioButton ivjPrimoGradoOpposizioneDecretoIngiuntivo = null;
	private javax.swing.JRadioButton ivjRicorso = null;
	private javax.swing.JRadioButton ivjAltro = null;
	private javax.swing.JLabel ivjLabelValoreControversia = null;
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JLabel ivjLabel2 = null;

	/**
	 * Re-entrancy guard for the label/descrizione sync. It is true only while a connPtoP1 method
	 * is writing, so a change event caused by that write is ignored.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private ValutaTextField ivjValoreControversia = null;
	/**
	 * Current system name, compared case-insensitively against names such as SICC, SIEC and GDP.
	 * It starts empty, so the first non-empty name from the owner makes setSistema lay out the
	 * form.
	 */
	private String ivjNomeSistema=new String(""); 
	public final static String  RIASSUNZIONE_SEGUITO_SENTENZA_CASSAZIONE="RiassunzioneSeguitoSentenzaCassazione";
	/**
	 * A checkbox rather than a radio button, and it is not added to buttonGroupGrado, so it can be
	 * ticked alongside any instance. Only the GDP logic in setOpposizioneRiassunzione ties it to
	 * the other instance options.
	 */
	private javax.swing.JCheckBox ivjRiassunzioneSeguitoSentenzaCassazione=null;

	/**
	 * The counterclaim label and field are shown only by the GDP branch of setSistema.
	 */
	private javax.swing.JLabel ivjLabelValoreRiconvenzionale = null;
	private ValutaTextField ivjValoreRiconvenzionale = null;
	private javax.swing.JCheckBox ivjExArt615=null;
	private javax.swing.JCheckBox ivjValCausaIndeterminato=null;
	private javax.swing.JRadioButton ivjIstanza=null;
	
	/**
	 * Each constructor passes its arguments to the superclass and then calls initialize.
	 * initialize reaches setSistema, which reads owner, so it runs only after the superclass
	 * constructor.
	 */
	public PannelloEstremiAttoIntroduttivo() {
		super();
		initialize();
	}
	public PannelloEstremiAttoIntroduttivo(torsaNo.view.TorsaNo O) {
		super(O);
		initialize();
	}
	public PannelloEstremiAttoIntroduttivo(torsaNo.view.TorsaNo O1,torsaNo.view.pannelli.PannelloTorsaNo P1) {
		super(O1,P1);
		initialize();
	}
	public PannelloEstremiAttoIntroduttivo(torsaNo.view.TorsaNo O1,torsaNo.view.pannelli.PannelloTorsaNo P1,torsaNo.view.pannelli.PannelloTorsaNo P2) {
		super(O1,P1,P2);
		initialize();
	}
	/**
	 * Calls the handler inside a catch of Throwable. A failure is printed by handleException
	 * instead of leaving the listener.
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		try {
			this.radioButtonConvenutoAppellatoResistente_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Same wrapper for the GDP link between the opposition option and the resumption checkbox.
	 */
	private void connPtoS(java.awt.event.ActionEvent arg1) {
		try {
			this.setOpposizioneRiassunzione(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Same wrapper for the Indeterminato checkbox handler.
	 */
	private void connEtoC3(java.awt.event.ActionEvent arg1) {
		try {
			this.checkValoreCausaIndeterminato_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Same wrapper for the first-party handler.
	 */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.radioButtonAttoreAppellanteRicorrente_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Copies the label text into the field's descrizione when the label's text property changes.
	 * The flag is raised before the write so that any descrizione change it causes cannot write
	 * the label back. The catch lowers the flag again so one failure does not switch the sync off
	 * for good.
	 */
	private void connPtoP1SetSource() {
		try {
			if (ivjConnPtoP1Aligning == false){
				ivjConnPtoP1Aligning = true;
				getValoreControversia().setDescrizione(getLabelValoreControversia().getText());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Copies the field's descrizione into the label. initConnections also calls it once, which
	 * replaces the placeholder "LabelValoreControversia" with "Valore della controversia".
	 */
	private void connPtoP1SetTarget() {
		try {
			if (ivjConnPtoP1Aligning == false){
				ivjConnPtoP1Aligning = true;
				getLabelValoreControversia().setText(getValoreControversia().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * Every component getter follows this lazy pattern: build and configure on the first call,
	 * then return the same instance. That lets layout, event and XML code call the getters freely.
	 * If construction throws, handleException prints the error and the field is left null or only
	 * partly configured.
	 */
	private javax.swing.JRadioButton getAppello() {
		if (ivjAppello == null) {
			try {
				ivjAppello = new javax.swing.JRadioButton();
				ivjAppello.setName(APPELLO);
				ivjAppello.setFont(new java.awt.Font("dialog", 0, 12));
				ivjAppello.setText("Appello");
				ivjAppello.setBounds(8, 26, 390, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAppello;
	}
	/**
	 * Starts selected, so the first party is the default choice. SIEC also forces this selection
	 * and then disables both party buttons.
	 */
	private javax.swing.JRadioButton getAttoreAppellanteRicorrente() {
		if (ivjAttoreAppellanteRicorrente == null) {
			try {
				ivjAttoreAppellanteRicorrente = new javax.swing.JRadioButton();
				ivjAttoreAppellanteRicorrente.setName("AttoreAppellanteRicorrente");
				ivjAttoreAppellanteRicorrente.setSelected(true);
				ivjAttoreAppellanteRicorrente.setFont(new java.awt.Font("dialog", 0, 12));
				ivjAttoreAppellanteRicorrente.setText("Attore / Appellante / Ricorrente");
				ivjAttoreAppellanteRicorrente.setBounds(8, 5, 390, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAttoreAppellanteRicorrente;
	}
	/**
	 * Maps index 0 to 14 to a component in this order: the two parties, Citazione, Ricorso, Altro,
	 * the four instances, the resumption checkbox, the value field, Indeterminato, Istanza, the
	 * counterclaim value and Ex Art. 615. Any other index returns null. Istanza sits at 12, away
	 * from the other type buttons.
	 */
	public Object getCampo(int indiceCampo) {
	    Object campo=null;
	    switch (indiceCampo) { 
			case 0:	campo=getAttoreAppellanteRicorrente(); break;
			case 1:	campo=getConvenutoAppellatoResistente(); break;
			case 2:	campo=getCitazione(); break;
			case 3:	campo=getRicorso(); break;
			case 4:	campo=getAltro(); break;
			case 5: campo=getPrimoGrado(); break;
			case 6:	campo=getAppello(); break;
			case 7: campo=getPrimoGradoOpposizioneDecretoIngiuntivo(); break;
			case 8:	campo=getPrimoGradoGiudizioMerito(); break;
			case 9:	campo=getRiassunzioneSeguitoSentenzaCassazione(); break;
			case 10:campo=getValoreControversia(); break;
			case 11:campo=getValoreCausaIndeterminato(); break;
			case 12:campo=getIstanza(); break;
			case 13:campo=getValoreRiconvenzionale(); break;
			case 14:campo=getExArt615(); break;
		}
	    return campo;
	}
	/**
	 * Starts selected, so Citazione is the default act type until a setSistema branch chooses
	 * Ricorso instead.
	 */
	private javax.swing.JRadioButton getCitazione() {
		if (ivjCitazione == null) {
			try {
				ivjCitazione = new javax.swing.JRadioButton();
				ivjCitazione.setName(CITAZIONE);
				ivjCitazione.setSelected(true);
				ivjCitazione.setFont(new java.awt.Font("dialog", 0, 12));
				ivjCitazione.setText("Citazione");
				ivjCitazione.setBounds(8, 5, 100, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCitazione;
	}
	/**
	 * Returns the class literal of the panel that follows this one, not an instance of it.
	 */
	public Class getClassePannelloSuccessivo() {
		return PannelloAttribuzioneRuoloMateriaOggetto.class;
	}
	private javax.swing.JRadioButton getConvenutoAppellatoResistente() {
		if (ivjConvenutoAppellatoResistente == null) {
			try {
				ivjConvenutoAppellatoResistente = new javax.swing.JRadioButton();
				ivjConvenutoAppellatoResistente.setName("ConvenutoAppellatoResistente");
				ivjConvenutoAppellatoResistente.setFont(new java.awt.Font("dialog", 0, 12));
				ivjConvenutoAppellatoResistente.setText("Convenuto / Appellato / Resistente");
				ivjConvenutoAppellatoResistente.setBounds(8, 24, 390, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjConvenutoAppellatoResistente;
	}
	/**
	 * Legend printed under the value field. Each recognised system in setSistema moves it, to
	 * y=300 or to y=120 in SIEC, so y=310 is only its position before a system is applied.
	 */
	private javax.swing.JLabel getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new javax.swing.JLabel();
				ivjLabel1.setName("Label1");
				ivjLabel1.setFont(new java.awt.Font("Arial", 2, 10));
				ivjLabel1.setText("( Il valore e' determinato ai sensi dell'Art.9 Legge 23.12.1999 n. 488 )");
				ivjLabel1.setBounds(100, 310, 380, 14);
				ivjLabel1.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	/**
	 * Footnote that explains the asterisks on the Parte, Tipo and Grado headings.
	 */
	private javax.swing.JLabel getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new javax.swing.JLabel();
				ivjLabel2.setName("Label2");
				ivjLabel2.setFont(new java.awt.Font("Arial", 2, 12));
				ivjLabel2.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				ivjLabel2.setBounds(14, 362, 380, 14);
				ivjLabel2.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}
	/**
	 * The required-field headings use style 3 (bold plus italic) in dark red and are right-aligned
	 * so they end next to their bordered panels.
	 */
	private javax.swing.JLabel getLabelGrado() {
		if (ivjLabelGrado == null) {
			try {
				ivjLabelGrado = new javax.swing.JLabel();
				ivjLabelGrado.setName("LabelGrado");
				ivjLabelGrado.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelGrado.setText("Grado *");
				ivjLabelGrado.setBounds(25, 135, 60, 14);
				ivjLabelGrado.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelGrado.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelGrado;
	}
	private javax.swing.JLabel getLabelParte() {
		if (ivjLabelParte == null) {
			try {
				ivjLabelParte = new javax.swing.JLabel();
				ivjLabelParte.setName("LabelParte");
				ivjLabelParte.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelParte.setText("Parte *");
				ivjLabelParte.setBounds(25, 10, 60, 14);
				ivjLabelParte.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelParte.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelParte;
	}
	private javax.swing.JLabel getLabelTipo() {
		if (ivjLabelTipo == null) {
			try {
				ivjLabelTipo = new javax.swing.JLabel();
				ivjLabelTipo.setName("LabelTipo");
				ivjLabelTipo.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelTipo.setText("Tipo *");
				ivjLabelTipo.setBounds(25, 60, 60, 14);
				ivjLabelTipo.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelTipo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelTipo;
	}
	/**
	 * The initial text is only a placeholder. initConnections overwrites it with the field's
	 * descrizione, and its enabled state follows the Indeterminato checkbox through
	 * checkValoreCausaIndeterminato_ActionPerformed.
	 */
	private javax.swing.JLabel getLabelValoreControversia() {
		if (ivjLabelValoreControversia == null) {
			try {
				ivjLabelValoreControversia = new javax.swing.JLabel();
				ivjLabelValoreControversia.setName("LabelValoreControversia");
				ivjLabelValoreControversia.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelValoreControversia.setText("LabelValoreControversia");
				ivjLabelValoreControversia.setBounds(100, 294, 158, 14);
				ivjLabelValoreControversia.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelValoreControversia;
	}
	/**
	 * Shown only under GDP, together with getValoreRiconvenzionale.
	 */
	private javax.swing.JLabel getLabelValoreRiconvenzionale() {
		if (ivjLabelValoreRiconvenzionale == null) {
			try {
				ivjLabelValoreRiconvenzionale = new javax.swing.JLabel();
				ivjLabelValoreRiconvenzionale.setName("LabelValoreRiconvenzionale");
				ivjLabelValoreRiconvenzionale.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelValoreRiconvenzionale.setText("Valore domanda riconvenzionale");
				ivjLabelValoreRiconvenzionale.setBounds(100, 325, 190, 14);
				ivjLabelValoreRiconvenzionale.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelValoreRiconvenzionale;
	}
	/**
	 * Must equal the number of indices handled by getCampo(int): 0 to 14 gives 15.
	 */
	public int getNumeroCampi() {
	    return 15; 
	}
	/**
	 * A null layout means each child keeps the bounds set in its own getter. The lowest child, the
	 * resumption checkbox at y=96 and 14 high, ends at 110, inside this panel's height of 120.
	 */
	private javax.swing.JPanel getPanelGrado() {
		if (ivjPanelGrado == null) {
			try {
				ivjPanelGrado = new javax.swing.JPanel();
				ivjPanelGrado.setName("PanelGrado");
				ivjPanelGrado.setBorder(new javax.swing.border.EtchedBorder());
				ivjPanelGrado.setLayout(null);
				ivjPanelGrado.setBounds(100, 134, 406, 120);
				// Calling getPanelGrado() here does not recurse into construction, because the
				// field was assigned above and the getter just returns it.
				getPanelGrado().add(getPrimoGrado(), getPrimoGrado().getName());
				getPanelGrado().add(getAppello(), getAppello().getName());
				getPanelGrado().add(getPrimoGradoOpposizioneDecretoIngiuntivo(), getPrimoGradoOpposizioneDecretoIngiuntivo().getName());
				getPanelGrado().add(getPrimoGradoGiudizioMerito(), getPrimoGradoGiudizioMerito().getName());
				getPanelGrado().add(getRiassunzioneSeguitoSentenzaCassazione(),getRiassunzioneSeguitoSentenzaCassazione().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanelGrado;
	}
	/**
	 * Holds the two party radio buttons at y=5 and y=24 inside a panel 45 high.
	 */
	private javax.swing.JPanel getPanelParte() {
		if (ivjPanelParte == null) {
			try {
				ivjPanelParte = new javax.swing.JPanel();
				ivjPanelParte.setName("PanelParte");
				ivjPanelParte.setBorder(new javax.swing.border.EtchedBorder());
				ivjPanelParte.setLayout(null);
				ivjPanelParte.setBounds(100, 10, 406, 45);
				getPanelParte().add(getAttoreAppellanteRicorrente(), getAttoreAppellanteRicorrente().getName());
				getPanelParte().add(getConvenutoAppellatoResistente(), getConvenutoAppellatoResistente().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanelParte;
	}
	/**
	 * Istanza is placed at x=200 on Citazione's row (y=5), so four type options fit into three
	 * rows.
	 */
	private javax.swing.JPanel getPanelTipo() {
		if (ivjPanelTipo == null) {
			try {
				ivjPanelTipo = new javax.swing.JPanel();
				ivjPanelTipo.setName("PanelTipo");
				ivjPanelTipo.setBorder(new javax.swing.border.EtchedBorder());
				ivjPanelTipo.setLayout(null);
				ivjPanelTipo.setBounds(100, 60, 406, 67);
				getPanelTipo().add(getCitazione(), getCitazione().getName());
				getPanelTipo().add(getRicorso(), getRicorso().getName());
				getPanelTipo().add(getAltro(), getAltro().getName());
				getPanelTipo().add(getIstanza(),getIstanza().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanelTipo;
	}
	/**
	 * Starts selected as the default instance. GDP reselects it, and setOpposizioneRiassunzione
	 * selects it when the resumption checkbox is used.
	 */
	private javax.swing.JRadioButton getPrimoGrado() {
		if (ivjPrimoGrado == null) {
			try {
				ivjPrimoGrado = new javax.swing.JRadioButton();
				ivjPrimoGrado.setName("PrimoGrado");
				ivjPrimoGrado.setFont(new java.awt.Font("dialog", 0, 12));
				ivjPrimoGrado.setSelected(true);
				ivjPrimoGrado.setText("Primo grado");
				ivjPrimoGrado.setBounds(8, 6, 390, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPrimoGrado;
	}
	private javax.swing.JRadioButton getPrimoGradoGiudizioMerito() {
		if (ivjPrimoGradoGiudizioMerito == null) {
			try {
				ivjPrimoGradoGiudizioMerito = new javax.swing.JRadioButton();
				ivjPrimoGradoGiudizioMerito.setName(PRIMO_GRADO_GIUDIZIO_MERITO);
				ivjPrimoGradoGiudizioMerito.setFont(new java.awt.Font("dialog", 0, 12));
				ivjPrimoGradoGiudizioMerito.setText("Primo Grado Giudizio di merito a seguito di Proc. Cautelare");
				ivjPrimoGradoGiudizioMerito.setBounds(8, 66, 390, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPrimoGradoGiudizioMerito;
	}
	private javax.swing.JRadioButton getPrimoGradoOpposizioneDecretoIngiuntivo() {
		if (ivjPrimoGradoOpposizioneDecretoIngiuntivo == null) {
			try {
				ivjPrimoGradoOpposizioneDecretoIngiuntivo = new javax.swing.JRadioButton();
				ivjPrimoGradoOpposizioneDecretoIngiuntivo.setName(PRIMO_GRADO_OPPOSIZIONE_DECRETO_INGIUNTIVO);
				ivjPrimoGradoOpposizioneDecretoIngiuntivo.setFont(new java.awt.Font("dialog", 0, 12));
				ivjPrimoGradoOpposizioneDecretoIngiuntivo.setText("Primo Grado Opposizione a decreto ingiuntivo");
				ivjPrimoGradoOpposizioneDecretoIngiuntivo.setBounds(8, 46, 390, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPrimoGradoOpposizioneDecretoIngiuntivo;
	}
	/**
	 * Ticking it disables the value field and its label through connEtoC3. SIEC and APC hide it,
	 * and APC also clears it, so a hidden tick cannot mark the value as indeterminate in the XML.
	 */
	private javax.swing.JCheckBox getValoreCausaIndeterminato() {
		if (ivjValCausaIndeterminato == null) {
			try {
				ivjValCausaIndeterminato = new javax.swing.JCheckBox();
				ivjValCausaIndeterminato.setName(VALORE_INDETERMINATO);
				ivjValCausaIndeterminato.setFont(new java.awt.Font("dialog", 0, 12));
				ivjValCausaIndeterminato.setText("Indeterminato");
				ivjValCausaIndeterminato.setBounds(425, 281, 160, 18);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjValCausaIndeterminato;
	}
	/**
	 * Its action events go to connPtoS. SIEC clears and disables it.
	 */
	private javax.swing.JCheckBox getRiassunzioneSeguitoSentenzaCassazione() {
		if (ivjRiassunzioneSeguitoSentenzaCassazione == null) {
			try {
				ivjRiassunzioneSeguitoSentenzaCassazione= new javax.swing.JCheckBox();
				ivjRiassunzioneSeguitoSentenzaCassazione.setName(RIASSUNZIONE_SEGUITO_SENTENZA_CASSAZIONE);
				ivjRiassunzioneSeguitoSentenzaCassazione.setFont(new java.awt.Font("dialog", 0, 12));
				ivjRiassunzioneSeguitoSentenzaCassazione.setText("Riassunzione a seguito sentenza della Cassazione");
				ivjRiassunzioneSeguitoSentenzaCassazione.setBounds(8, 96, 390, 14);
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRiassunzioneSeguitoSentenzaCassazione;
	}
	/**
	 * Visible only when setSistema applies GDP. It is reachable as index 14 of getCampo(int).
	 */
	private javax.swing.JCheckBox getExArt615() {
		if (ivjExArt615 == null) {
			try {
				ivjExArt615 = new javax.swing.JCheckBox();
				ivjExArt615.setName(EXART615);
				ivjExArt615.setFont(new java.awt.Font("Arial", 3, 12));
				ivjExArt615.setText("Ex Art. 615 c.p.c  ");
				ivjExArt615.setBounds(108, 260, 150, 18);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjExArt615;
	}
	/**
	 * In SICC the party handlers switch this at runtime: choosing the second party disables it,
	 * and choosing the first party enables it again.
	 */
	private javax.swing.JRadioButton getRicorso() {
		if (ivjRicorso == null) {
			try {
				ivjRicorso = new javax.swing.JRadioButton();
				ivjRicorso.setName(RICORSO);
				ivjRicorso.setFont(new java.awt.Font("dialog", 0, 12));
				ivjRicorso.setText("Ricorso");
				ivjRicorso.setBounds(8, 24, 390, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjRicorso;
	}
	private javax.swing.JRadioButton getAltro() {
		if (ivjAltro == null) {
			try {
				ivjAltro = new javax.swing.JRadioButton();
				ivjAltro.setName(ALTRO);
				ivjAltro.setFont(new java.awt.Font("dialog", 0, 12));
				ivjAltro.setText("Altro");
				ivjAltro.setBounds(8, 43, 390, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAltro;
	}
	/**
	 * Enabled only under GDP; every other branch of setSistema clears and disables it.
	 * toXmlCodiceBarre codes it as I.
	 */
	private javax.swing.JRadioButton getIstanza() {
		if (ivjIstanza == null) {
			try {
				ivjIstanza = new javax.swing.JRadioButton();
				ivjIstanza.setName(ISTANZA);
				ivjIstanza.setFont(new java.awt.Font("dialog", 0, 12));
				ivjIstanza.setText("Istanza");
				ivjIstanza.setBounds(200, 5, 100, 14);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjIstanza;
	}
	/**
	 * Heading text for this step of the form.
	 */
	public String getTitolo() {
		return "DATI RELATIVI ALL'ATTO DA ISCRIVERE AL RUOLO";
	}
	/**
	 * Its descrizione is mirrored into the label beside it. The XML writers read its value back
	 * through getValoreCampo(VALORE_CONTROVERSIA).
	 */
	private ValutaTextField getValoreControversia() {
		if (ivjValoreControversia == null) {
			try {
				ivjValoreControversia = new ValutaTextField();
				ivjValoreControversia.setName(VALORE_CONTROVERSIA);
				ivjValoreControversia.setBounds(260, 292, 160, 18);
				ivjValoreControversia.setDescrizione("Valore della controversia");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjValoreControversia;
	}
	/**
	 * Both XML writers read this field as trimmed raw text, not through getValoreCampo, and only
	 * under GDP.
	 */
	private ValutaTextField getValoreRiconvenzionale() {
		if (ivjValoreRiconvenzionale == null) {
			try {
				ivjValoreRiconvenzionale = new ValutaTextField();
				ivjValoreRiconvenzionale.setName(VALORE_RICONVENZIONALE);
				ivjValoreRiconvenzionale.setBounds(304, 325, 117, 18);
				ivjValoreRiconvenzionale.setDescrizione("Valore della domanda riconvenzionale");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjValoreRiconvenzionale;
	}
	/**
	 * Shared by every getter and wrapper. It prints a banner and the stack trace to standard
	 * output and returns, so the caller carries on after the failed step.
	 */
	private void handleException(Throwable exception) {
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Registers the shared handler on five action sources and two property sources. It then runs
	 * connPtoP1SetTarget once, so the label shows the field's description before any change event
	 * arrives.
	 */
	private void initConnections() throws Exception {
		getConvenutoAppellatoResistente().addActionListener(ivjEventHandler);
		getPrimoGradoOpposizioneDecretoIngiuntivo().addActionListener(ivjEventHandler);
		getRiassunzioneSeguitoSentenzaCassazione().addActionListener(ivjEventHandler);
		getAttoreAppellanteRicorrente().addActionListener(ivjEventHandler);
		getValoreControversia().addPropertyChangeListener(ivjEventHandler);
		getValoreCausaIndeterminato().addActionListener(ivjEventHandler);
		getLabelValoreControversia().addPropertyChangeListener(ivjEventHandler);
		connPtoP1SetTarget();
	}
	/**
	 * Builds a fixed 678x380 absolute layout, wires the events and applies the current system, all
	 * inside one try, so a failure skips the later steps in it. The button groups are built after
	 * the try, so they exist even when a step inside it throws.
	 */
	private void initialize() {
		try {
			setName("EstremiAttoIntroduttivo");
			setLayout(null);
			setSize(678, 380);
			add(getLabelParte(), getLabelParte().getName());
			add(getLabelTipo(), getLabelTipo().getName());
			add(getPanelParte(), getPanelParte().getName());
			add(getPanelTipo(), getPanelTipo().getName());
			add(getLabelGrado(), getLabelGrado().getName());
			add(getPanelGrado(), getPanelGrado().getName());
			add(getExArt615(), getExArt615().getName());
			add(getLabelValoreControversia(), getLabelValoreControversia().getName());
			add(getValoreControversia(), getValoreControversia().getName());
			add(getValoreCausaIndeterminato(),getValoreCausaIndeterminato().getName());
			add(getLabel1(), getLabel1().getName());
			add(getLabel2(), getLabel2().getName());
			add(getLabelValoreRiconvenzionale(), getLabelValoreRiconvenzionale().getName());
			add(getValoreRiconvenzionale(), getValoreRiconvenzionale().getName());
			
			initConnections();
			// Runs before the groups below exist. On this first call, setSelected acts on
			// ungrouped buttons, and the explicit setSelected(false) lines in each branch are what
			// leave one choice per set.
			setSistema();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// ButtonGroup.add deselects an added button when the group already has a selection. The
		// buttons therefore must already hold at most one selection per set, which the constructor
		// defaults and setSistema provide.
		buttonGroupParte=new ButtonGroup();
		buttonGroupParte.add(getAttoreAppellanteRicorrente());
		buttonGroupParte.add(getConvenutoAppellatoResistente());
		buttonGroupTipo=new ButtonGroup();
		buttonGroupTipo.add(getCitazione());
		buttonGroupTipo.add(getRicorso());
		buttonGroupTipo.add(getAltro());
		buttonGroupTipo.add(getIstanza());
		// The resumption checkbox is not added here, so ticking it does not clear the chosen
		// instance.
		buttonGroupGrado=new ButtonGroup();
		buttonGroupGrado.add(getPrimoGrado());
		buttonGroupGrado.add(getAppello());
		buttonGroupGrado.add(getPrimoGradoOpposizioneDecretoIngiuntivo());
		buttonGroupGrado.add(getPrimoGradoGiudizioMerito());
	}
	/**
	 * Stand-alone launcher that shows the panel in a frame and exits the JVM when the window
	 * closes.
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PannelloEstremiAttoIntroduttivo aPannelloEstremiAttoIntroduttivo;
			aPannelloEstremiAttoIntroduttivo = new PannelloEstremiAttoIntroduttivo();
			frame.setContentPane(aPannelloEstremiAttoIntroduttivo);
			frame.setSize(aPannelloEstremiAttoIntroduttivo.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Insets are known only once the frame is showing. Growing the frame by them keeps the
			// full 678x380 panel visible inside the border and title bar.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di torsaNo.view.pannelli.PannelloTorsaNo");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Only under SICC: re-enables Ricorso, which choosing the second party had disabled.
	 */
	public void radioButtonAttoreAppellanteRicorrente_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		if (ivjNomeSistema.equalsIgnoreCase("SICC"))
			getRicorso().setEnabled(true);
		return;
	}
	/**
	 * Enables or disables both the value field and its label from the tick state. The typed amount
	 * stays in the field, but both XML writers skip it while the box is ticked.
	 */
	public void checkValoreCausaIndeterminato_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		getValoreControversia().setEnabled(!getValoreCausaIndeterminato().isSelected());
		getLabelValoreControversia().setEnabled(!getValoreCausaIndeterminato().isSelected());
		return;
	}
	
	/**
	 * Under SICC, choosing the second party forces Citazione and disables Ricorso. For example,
	 * Ricorso plus the second party becomes Citazione.
	 */
	public void radioButtonConvenutoAppellatoResistente_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		if ((ivjNomeSistema.equalsIgnoreCase("SICC"))&& getConvenutoAppellatoResistente().isSelected()){
			getCitazione().setSelected(true);
			getRicorso().setEnabled(false);
		}
	}
	/**
	 * Appends coded children to the given root and returns that same root. SIEC writes only two
	 * property elements, the value and the office code. Every other system writes party, act type,
	 * instance and value codes, plus the counterclaim under GDP.
	 */
	public Element toXmlCodiceBarre(Element root, Document document){
		String ufficio=null,valutaTipoEuro="Euro";
		
		if (ivjNomeSistema.equalsIgnoreCase("SIEC")){
			
			// The amount is passed through Utility.ConvertToInternationalFormat and tagged with
			// type float.
			root.appendChild(UtilityXML.createChild(document,"property",Utility.ConvertToInternationalFormat(getValoreCampo(VALORE_CONTROVERSIA)),new String[]{"name","type"},new String[]{"valorecausa","float"}));
			// The office name comes from the SelezioneSistema panel and is turned into a code by a
			// FileUffici built from the Uffici.xml resource on every call.
			ufficio = owner.getPannello("SelezioneSistema").getValoreCampo("UfficioIscrizione");
			root.appendChild(UtilityXML.createChild(document,"property",new FileUffici(Utility.getFileResourcesAsInputStream("Uffici.xml")).getCodiceUfficio(ufficio),new String[]{"name","type"},new String[]{"ufficio","string"}));
			
		}else{	
			// AT when the first party is selected, CO whenever it is not.
			root.appendChild(UtilityXML.createChild(document,"CitazioneInGiudizio",((JRadioButton)getCampo(ATTORE_APPELLANTE_RICORRENTE)).isSelected()? "AT":"CO"));
			
			JRadioButton citazione = (JRadioButton)getCampo(CITAZIONE);
			JRadioButton altro = (JRadioButton) getCampo(ALTRO);
			JRadioButton istanza = (JRadioButton) getCampo(ISTANZA);
			
			// Checked in the order Citazione, Altro, Istanza, with Ricorso as the fallback, so R
			// is also written when no type is selected. Altro is coded A under GDP and X
			// elsewhere. Examples: SIL with its default Ricorso writes R; GDP with Altro writes A.
			String tipo ="";
			if (citazione.isSelected())
				tipo ="C";
			else
				if (altro.isSelected())
				   if(ivjNomeSistema.equalsIgnoreCase("GDP"))
					   tipo ="A";
				   else
					   tipo ="X";
				else if (istanza.isSelected())
				      tipo="I";
				  else
					   tipo="R";
			
			root.appendChild(UtilityXML.createChild(document,"TipoAttoIntroduttivo",tipo));
					
			
			JRadioButton opposizioneDecretoIngiuntivo = (JRadioButton) getCampo(PRIMO_GRADO_OPPOSIZIONE_DECRETO_INGIUNTIVO);
			JRadioButton primoGradoConseguenteProceduraCautelare = (JRadioButton) getCampo(PRIMO_GRADO_GIUDIZIO_MERITO);
			JRadioButton primoGrado = (JRadioButton) getCampo(PRIMO_GRADO);
			JRadioButton appello = (JRadioButton) getCampo(APPELLO);
			
			
			// Only GDP shows the counterclaim field, so only GDP writes it.
			if (ivjNomeSistema.equalsIgnoreCase("GDP"))
				root.appendChild(UtilityXML.createChild(document,"ValoreDomandaRiconvenzionale",((ValutaTextField)(getCampo(VALORE_RICONVENZIONALE))).getText().trim()));
			// Checked in the order opposition, post-interim merit, first instance, appeal. If none
			// is selected, codGrado stays null and is passed on unchanged. The resumption checkbox
			// has no code here.
			String codGrado= null;
			if (opposizioneDecretoIngiuntivo.isSelected()) codGrado ="1OP";
			else if (primoGradoConseguenteProceduraCautelare.isSelected()) codGrado = "1PC";
				else if (primoGrado.isSelected()) codGrado = "1OR";
					else if (appello.isSelected()) codGrado = "2OR";
				  
			root.appendChild(UtilityXML.createChild(document,"GradoAtto",codGrado));
			
			// The amount is left empty while Indeterminato is ticked, and the flag travels in the
			// Indeterminato attribute as "true" or "false". For example, 1000 typed with the box
			// ticked writes an empty value with Indeterminato="true".
			String valoreC ="";
			
			if(!getValoreCausaIndeterminato().isSelected())
				valoreC=getValoreCampo(VALORE_CONTROVERSIA);
			
			root.appendChild(UtilityXML.createChild(document,"ValoreControversia",valoreC,new String[]{"TipoValuta","Indeterminato"},new String[]{valutaTipoEuro,String.valueOf(getValoreCausaIndeterminato().isSelected())}));
		}	 
		return root;	 
	}

	
	/**
	 * Builds and returns a new EstremiAtto element holding the labels of the chosen options, each
	 * with a desc attribute. The element is not appended to root here, so the caller receives it
	 * unattached.
	 */
	public Element toXmlDatiInseriti(Element root,Document document){
		Element element = null;
		JRadioButton uno=null,due=null,tre=null,quattro=null,cinque=null;
		String valore="";
		
		element=UtilityXML.createChild(document,"EstremiAtto","desc","Estremi dell'Atto Introduttivo");
		// The office name is written as CDATA for every system, taken from the SelezioneSistema
		// panel.
		element.appendChild(UtilityXML.createChildCDATASection(document,"Ufficio",owner.getPannello("SelezioneSistema").getValoreCampo("UfficioIscrizione"),"desc","Ufficio di Iscrizione"));
		
		
		if (ivjNomeSistema.equalsIgnoreCase("SIEC")){
			
			
			// SIEC writes a fixed party text, the same one setSistema puts on the first party
			// button, and reads the amount without checking Indeterminato, which SIEC hides.
			element.appendChild(UtilityXML.createChild(document,"CitazioneInGiudizio", "Ricorrente / Esecutante / Creditore Procedente","desc","Parte"));
			
			valore=getValoreCampo(VALORE_CONTROVERSIA);
			element.appendChild(UtilityXML.createChild(document,"ValoreControversia", valore,"desc","Valore della controversia"));
			
		}
		else{
			uno=(JRadioButton)getCampo(ATTORE_APPELLANTE_RICORRENTE);
			due=(JRadioButton)getCampo(CONVENUTO_APPELLATO_RESISTENTE);
			
			// Writes the first party's label when it is selected, and otherwise the second party's
			// label.
			element.appendChild(UtilityXML.createChild(document, "CitazioneInGiudizio",uno.isSelected()? uno.getText():due.getText(),"desc","Parte"));				
			
			uno=(JRadioButton)getCampo(CITAZIONE);
			due=(JRadioButton)getCampo(RICORSO);
			tre=(JRadioButton)getCampo(ALTRO);
			
			String tipo = "";
			
			// Uses the same priority as toXmlCodiceBarre: Citazione, then Altro, then Istanza,
			// with Ricorso's label as the fallback.
			if (uno.isSelected())
				tipo = uno.getText();
			else if (tre.isSelected())
					tipo = tre.getText();
				else if (getIstanza().isSelected())
					tipo = getIstanza().getText();
				else
					tipo = due.getText();
			
			
			element.appendChild(UtilityXML.createChild(document,"TipoAttoIntroduttivo",tipo,"desc","Tipo"));
			
			uno=(JRadioButton) getCampo(PRIMO_GRADO_OPPOSIZIONE_DECRETO_INGIUNTIVO);
			due=(JRadioButton) getCampo(PRIMO_GRADO_GIUDIZIO_MERITO);
			tre=(JRadioButton) getCampo(PRIMO_GRADO);
			quattro=(JRadioButton) getCampo(APPELLO);
			cinque=(JRadioButton) getCampo(ISTANZA);
			
			// Writes the label of the first selected option in the order checked below. If none
			// matches, grado stays null.
			String grado= null;
			if (uno.isSelected())
				grado=uno.getText();
			else if (due.isSelected())
					grado = due.getText();
				else if (tre.isSelected())
						grado = tre.getText();
					else if (cinque.isSelected())
							grado = cinque.getText();
						else if (quattro.isSelected())
								grado= quattro.getText();
			
			element.appendChild(UtilityXML.createChild(document,"GradoAtto",grado,"desc","Grado"));
			
			
			
			// The word "Indeterminato" replaces the amount while the checkbox is ticked. Otherwise
			// the field value is written as read.
			if (getValoreCausaIndeterminato().isSelected())valore="Indeterminato";
			else valore=getValoreCampo(VALORE_CONTROVERSIA);
			
			element.appendChild(UtilityXML.createChild(document, "ValoreControversia",valore,"desc","Valore della controversia"));			    
			
			if (ivjNomeSistema.equalsIgnoreCase("GDP"))
				element.appendChild(UtilityXML.createChild(document,"ValoreDomandaRiconvenzionale",((ValutaTextField)(getCampo(VALORE_RICONVENZIONALE))).getText().trim(),"desc","Valore domanda Riconvenzionale"));
		}
		
		return element;		
	}
	
	/**
	 * Asks the owner frame for its current system name; setSistema is the only caller.
	 */
	private static String getSistemaSelezionato(TorsaNo thisOthis){
		return  thisOthis.getSistemaCorrente();
	}
	/**
	 * Reconfigures the panel only when the owner's system name is non-empty and differs, ignoring
	 * case, from the stored one, so repeated calls for the same system keep the user's choices.
	 * The name is stored before branching, so an unrecognised name is remembered without any
	 * component changing. Each branch sets the party labels, the enabled and visible states, the
	 * default selections and the position of the value row.
	 */
	public void setSistema() {
		String newSistema=getSistemaSelezionato(owner);
		if(!newSistema.equalsIgnoreCase(ivjNomeSistema) && !newSistema.equals("")){
			ivjNomeSistema = newSistema;
			
			// SICC enables all types except Istanza and preselects Citazione, and enables all
			// instances with Primo grado preselected. The value row goes to y=284 under the Grado
			// panel; the counterclaim and Ex Art. 615 are hidden.
			if (ivjNomeSistema.equalsIgnoreCase("SICC")){
				getAttoreAppellanteRicorrente().setText("Attore / Appellante / Ricorrente");
				getConvenutoAppellatoResistente().setText("Convenuto / Appellato / Resistente");
				
				getAttoreAppellanteRicorrente().setEnabled(true);
				getConvenutoAppellatoResistente().setEnabled(true);
				getLabelParte().setEnabled(true);
				getPanelGrado().setEnabled(true);
				getPanelTipo().setEnabled(true);
				getValoreControversia().setEnabled(true);
				getLabelGrado().setEnabled(true);
				getLabelTipo().setEnabled(true);
				getLabelValoreControversia().setEnabled(true);
				getLabel1().setEnabled(true);
				
				getPanelGrado().setVisible(true);
				getPanelTipo().setVisible(true);
				getValoreControversia().setVisible(true);
				getLabelGrado().setVisible(true);
				getLabelTipo().setVisible(true);
				getLabelValoreControversia().setVisible(true);
				getLabel1().setVisible(true);
				
				getCitazione().setEnabled(true);
				getCitazione().setSelected(true);
				getRicorso().setEnabled(true);
				getRicorso().setSelected(false);
				getAltro().setEnabled(true);
				getAltro().setSelected(false);
				getIstanza().setSelected(false);
				getIstanza().setEnabled(false);
				
				getPrimoGrado().setEnabled(true);
				getPrimoGrado().setSelected(true);
				getAppello().setEnabled(true);
				getAppello().setSelected(false);
				getPrimoGradoGiudizioMerito().setEnabled(true);
				getPrimoGradoGiudizioMerito().setSelected(false);
				getRiassunzioneSeguitoSentenzaCassazione().setEnabled(true);
				getRiassunzioneSeguitoSentenzaCassazione().setSelected(false);
				getPrimoGradoOpposizioneDecretoIngiuntivo().setEnabled(true);
				getPrimoGradoOpposizioneDecretoIngiuntivo().setSelected(false);
				getLabelValoreControversia().setLocation(100,284);
				getValoreControversia().setLocation(260,282);
				getLabelValoreRiconvenzionale().setVisible(false);
				getValoreRiconvenzionale().setVisible(false);
				getExArt615().setVisible(false);
				getLabel1().setLocation(100,300);
				getValoreCausaIndeterminato().setVisible(true);
			}
			else
				if (ivjNomeSistema.equalsIgnoreCase("SIL")){
					getAttoreAppellanteRicorrente().setText("Attore / Appellante / Ricorrente");
					getConvenutoAppellatoResistente().setText("Convenuto / Appellato / Resistente");
					
					getAttoreAppellanteRicorrente().setEnabled(true);
					getConvenutoAppellatoResistente().setEnabled(true);
					getLabelParte().setEnabled(true);
					getPanelGrado().setEnabled(true);
					getPanelTipo().setEnabled(true);
					getValoreControversia().setEnabled(true);
					getLabelGrado().setEnabled(true);
					getLabelTipo().setEnabled(true);
					getLabelValoreControversia().setEnabled(true);
					getLabel1().setEnabled(true);
					
					getPanelGrado().setVisible(true);
					getPanelTipo().setVisible(true);
					getValoreControversia().setVisible(true);
					getLabelGrado().setVisible(true);
					getLabelTipo().setVisible(true);
					getLabelValoreControversia().setVisible(true);
					getLabel1().setVisible(true);

					getCitazione().setSelected(false);
					getCitazione().setEnabled(false);
					getRicorso().setEnabled(true);
					getRicorso().setSelected(true);
					getAltro().setEnabled(true);
					getAltro().setSelected(false);
					getIstanza().setSelected(false);
					getIstanza().setEnabled(false);
					
					getPrimoGrado().setEnabled(true);
					getPrimoGrado().setSelected(true);
					getAppello().setEnabled(true);
					getAppello().setSelected(false);
					getPrimoGradoGiudizioMerito().setEnabled(true);
					getPrimoGradoGiudizioMerito().setSelected(false);
					getRiassunzioneSeguitoSentenzaCassazione().setEnabled(true);
					getRiassunzioneSeguitoSentenzaCassazione().setSelected(false);
					getPrimoGradoOpposizioneDecretoIngiuntivo().setEnabled(true);
					getPrimoGradoOpposizioneDecretoIngiuntivo().setSelected(false);
					getLabelValoreControversia().setLocation(100,284);
					getValoreControversia().setLocation(260,282);
					getLabelValoreRiconvenzionale().setVisible(false);
					getValoreRiconvenzionale().setVisible(false);
					getExArt615().setVisible(false);
					getLabel1().setLocation(100,300);
					getValoreCausaIndeterminato().setVisible(true);
				}
				else
					if (ivjNomeSistema.equalsIgnoreCase("SIVG")){
      				    getAttoreAppellanteRicorrente().setText("Attore / Appellante / Ricorrente");
      					getConvenutoAppellatoResistente().setText("Convenuto / Appellato / Resistente");
      					
      					getAttoreAppellanteRicorrente().setEnabled(true);
      					getConvenutoAppellatoResistente().setEnabled(true);
      					getLabelParte().setEnabled(true);
      					getPanelGrado().setEnabled(true);
      					getPanelTipo().setEnabled(true);
      					getValoreControversia().setEnabled(true);
      					getLabelGrado().setEnabled(true);
      					getLabelTipo().setEnabled(true);
      					getLabelValoreControversia().setEnabled(true);
      					getLabel1().setEnabled(true);
      					
      					getPanelGrado().setVisible(true);
      					getPanelTipo().setVisible(true);
      					getValoreControversia().setVisible(true);
      					getLabelGrado().setVisible(true);
      					getLabelTipo().setVisible(true);
      					getLabelValoreControversia().setVisible(true);
      					getLabel1().setVisible(true);

      					getCitazione().setSelected(false);
      					getCitazione().setEnabled(false);
      					getRicorso().setEnabled(true);
      					getRicorso().setSelected(true);
      					getAltro().setEnabled(true);
      					getAltro().setSelected(false);
      					getIstanza().setSelected(false);
      					getIstanza().setEnabled(false);
      					
      					getPrimoGrado().setEnabled(true);
      					getPrimoGrado().setSelected(true);
      					getAppello().setEnabled(true);
      					getAppello().setSelected(false);
      					getPrimoGradoGiudizioMerito().setSelected(false);
      					getPrimoGradoGiudizioMerito().setEnabled(false);
      					getRiassunzioneSeguitoSentenzaCassazione().setEnabled(true);
      					getRiassunzioneSeguitoSentenzaCassazione().setSelected(false);
      					getPrimoGradoOpposizioneDecretoIngiuntivo().setSelected(false);
      					getPrimoGradoOpposizioneDecretoIngiuntivo().setEnabled(false);
      					getLabelValoreControversia().setLocation(100,284);
      					getValoreControversia().setLocation(260,282);
      					getLabelValoreRiconvenzionale().setVisible(false);
      					getValoreRiconvenzionale().setVisible(false);
      					getExArt615().setVisible(false);
      					getLabel1().setLocation(100,300);
      					getValoreCausaIndeterminato().setVisible(true);
      				}
					
				else
					if (ivjNomeSistema.equalsIgnoreCase("SIEC")){
						getAttoreAppellanteRicorrente().setText("Ricorrente / Esecutante / Creditore Procedente");
						getConvenutoAppellatoResistente().setText("Resistente / Esecutato / Debitore");
						
						getAttoreAppellanteRicorrente().setSelected(true);
						getAttoreAppellanteRicorrente().setEnabled(false);
						getConvenutoAppellatoResistente().setEnabled(false);
						getLabelParte().setEnabled(false);
						getPanelGrado().setEnabled(false);
						getPanelTipo().setEnabled(false);
						getValoreControversia().setEnabled(true);
						getLabelGrado().setEnabled(false);
						getLabelTipo().setEnabled(false);
						getLabelValoreControversia().setEnabled(true);
						getLabel1().setEnabled(true);

						getPanelGrado().setVisible(false);
						getPanelTipo().setVisible(false);
						getValoreControversia().setVisible(true);
						getLabelGrado().setVisible(false);
						getLabelTipo().setVisible(false);
						getLabelValoreControversia().setVisible(true);
						getLabel1().setVisible(true);
						getLabelValoreRiconvenzionale().setVisible(false);
						getValoreRiconvenzionale().setVisible(false);
						getExArt615().setVisible(false);

						getCitazione().setSelected(true);
						getCitazione().setEnabled(false);
						getRicorso().setSelected(false);
						getRicorso().setEnabled(false);
						getAltro().setSelected(false);
						getAltro().setEnabled(false);
						getIstanza().setSelected(false);
						getIstanza().setEnabled(false);
						
						getPrimoGrado().setEnabled(false);
						getAppello().setEnabled(false);
						getRiassunzioneSeguitoSentenzaCassazione().setEnabled(false);
						getRiassunzioneSeguitoSentenzaCassazione().setSelected(false);
						getPrimoGradoGiudizioMerito().setEnabled(false);
						getPrimoGradoOpposizioneDecretoIngiuntivo().setEnabled(false);
						getLabelValoreControversia().setLocation(100,104);
						getValoreControversia().setLocation(260,102);
						getLabel1().setLocation(100,120);
						getValoreCausaIndeterminato().setVisible(false);
					}
        
					else
						if (ivjNomeSistema.equalsIgnoreCase("APC")){
							getAttoreAppellanteRicorrente().setText("Attore / Appellante / Ricorrente");
							getConvenutoAppellatoResistente().setText("Convenuto / Appellato / Resistente");
							
							getAttoreAppellanteRicorrente().setEnabled(true);
							getConvenutoAppellatoResistente().setEnabled(true);
							getLabelParte().setEnabled(true);
							getPanelGrado().setEnabled(true);
							getPanelTipo().setEnabled(true);
							getValoreControversia().setEnabled(true);
							getLabelGrado().setEnabled(true);
							getLabelTipo().setEnabled(true);
							getLabelValoreControversia().setEnabled(true);
							getLabel1().setEnabled(true);

							getPanelGrado().setVisible(true);
							getPanelTipo().setVisible(true);
							getValoreControversia().setVisible(true);
							getLabelGrado().setVisible(true);
							getLabelTipo().setVisible(true);
							getLabelValoreControversia().setVisible(true);
							getLabel1().setVisible(true);
							getLabelValoreRiconvenzionale().setVisible(false);
							getValoreRiconvenzionale().setVisible(false);
							getExArt615().setVisible(false);

							getCitazione().setSelected(false);
							getCitazione().setEnabled(false);
							getRicorso().setEnabled(true);
							getRicorso().setSelected(true);
							getAltro().setEnabled(true);
							getAltro().setSelected(false);
							getIstanza().setSelected(false);
							getIstanza().setEnabled(false);
								
							getPrimoGrado().setEnabled(true);
							getAppello().setEnabled(true);
							getPrimoGradoGiudizioMerito().setEnabled(true);
							getRiassunzioneSeguitoSentenzaCassazione().setEnabled(true);
							getPrimoGradoOpposizioneDecretoIngiuntivo().setEnabled(true);
							getLabelValoreControversia().setLocation(100,284);
							getValoreControversia().setLocation(260,282);
							getLabel1().setLocation(100,300);
							getValoreCausaIndeterminato().setVisible(false);
							getValoreCausaIndeterminato().setSelected(false);
	            }

						else
							if (ivjNomeSistema.equalsIgnoreCase("GDP")){
								getAttoreAppellanteRicorrente().setText("Attore / Istante / Ricorrente");
								getConvenutoAppellatoResistente().setText("Convenuto / Controparte / Resistente");
								
								getAttoreAppellanteRicorrente().setEnabled(true);
								getConvenutoAppellatoResistente().setEnabled(true);
								getLabelParte().setEnabled(true);
								getPanelGrado().setEnabled(true);
								getPanelTipo().setEnabled(true);
								getValoreControversia().setEnabled(true);
								getLabelGrado().setEnabled(true);
								getLabelTipo().setEnabled(true);
								getLabelValoreControversia().setEnabled(true);
								getLabel1().setEnabled(true);

								getPanelGrado().setVisible(true);
								getPanelTipo().setVisible(true);
								getValoreControversia().setVisible(true);
								getLabelGrado().setVisible(true);
								getLabelTipo().setVisible(true);
								getLabelValoreControversia().setVisible(true);
								getLabel1().setVisible(true);

								getCitazione().setEnabled(true);
								getCitazione().setSelected(true);
								getRicorso().setEnabled(true);
								getRicorso().setSelected(false);
								getAltro().setEnabled(true);
								getAltro().setSelected(false);
								getIstanza().setEnabled(true);
							    getIstanza().setSelected(false);
								
								getPrimoGrado().setEnabled(true);
								getPrimoGrado().setSelected(true);
								getAppello().setEnabled(false);
								getAppello().setSelected(false);
								getPrimoGradoGiudizioMerito().setEnabled(false);
								getPrimoGradoGiudizioMerito().setSelected(false);
								getRiassunzioneSeguitoSentenzaCassazione().setEnabled(true);
								getRiassunzioneSeguitoSentenzaCassazione().setSelected(false);
								getPrimoGradoOpposizioneDecretoIngiuntivo().setEnabled(true);
								getPrimoGradoOpposizioneDecretoIngiuntivo().setSelected(false);
		        
								getLabelValoreRiconvenzionale().setVisible(true);
								getValoreRiconvenzionale().setVisible(true);
								getExArt615().setVisible(true);
		    				    getLabelValoreControversia().setLocation(100,284);
								getValoreControversia().setLocation(260,282);
								getLabel1().setLocation(100,300);
								getValoreCausaIndeterminato().setVisible(true);
		                    }
			   }
	}
	/**
	 * Returns the name stored by the last effective setSistema call, which
	 * setOpposizioneRiassunzione compares against GDP.
	 */
	public String getSistema(){
		return ivjNomeSistema;
	}
	/**
	 * Acts only under GDP, with the action command deciding the direction; a button's command
	 * defaults to its text. Choosing "Primo Grado Opposizione a decreto ingiuntivo" clears the
	 * resumption checkbox. Ticking or unticking the resumption checkbox selects Primo grado, and
	 * the instance group then deselects the opposition option.
	 */
	private void setOpposizioneRiassunzione(java.awt.event.ActionEvent newAction){
		if (getSistema().equalsIgnoreCase("GDP")){
			if (newAction.getActionCommand().startsWith("Primo Grado Opposizione"))getRiassunzioneSeguitoSentenzaCassazione().setSelected(false);
			else if ( newAction.getActionCommand().startsWith("Riassunzione"))getPrimoGrado().setSelected(true);
		}
	}
}

/*
 * Shows a header strip that summarizes the choices made so far across a sequence of panels: a
 * title label, plus a grey bordered inner panel of seven summary labels that stay hidden until
 * they are first filled. Each widget is built lazily by its getter, created once and cached in a
 * field, and initialize places the widgets with absolute coordinates. As an Observer, update
 * receives the TorsaNo object and looks at the current panel and the panel before it. It copies
 * selected radio-button texts or text-field contents into the matching labels after their fixed
 * prefixes, calls setSistema or AggiornaDialog on the panels involved, and sets the title from the
 * current panel's getTitolo.
 */
package torsaNo.view;

import java.awt.Color;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import torsaNo.view.pannelli.PannelloAttribuzioneRuoloMateriaOggetto;
import torsaNo.view.pannelli.PannelloDateEstremiVersamento;
import torsaNo.view.pannelli.PannelloDatiAltriAttori;
import torsaNo.view.pannelli.PannelloDatiAltriConvenuti;
import torsaNo.view.pannelli.PannelloDatiAttoreRicorrenteAppellante;
import torsaNo.view.pannelli.PannelloDatiBeni;
import torsaNo.view.pannelli.PannelloDatiCatastali;
import torsaNo.view.pannelli.PannelloDatiConvenutoAppellatoResistente;
import torsaNo.view.pannelli.PannelloDatiDiritti;
import torsaNo.view.pannelli.PannelloDatiTitoli;
import torsaNo.view.pannelli.PannelloEstremiAttoIntroduttivo;
import torsaNo.view.pannelli.PannelloGenerazioneFiles;
import torsaNo.view.pannelli.PannelloTorsaNo;
import torsaNo.view.pannelli.PannelloSelezioneSistema;

/**
 * Every widget field starts null, and null means its getter has not run yet. Callers must go
 * through the getters rather than the fields, so that the widget exists before it is used.
 */
public class PannelloInformazioni extends JPanel implements Observer {
	/**
	 * The title label sits outside the inner panel and is visible from the start. Its text is
	 * overwritten on each update.
	 */
	private JLabel ivjLabelNomePannello = null;
	/**
	 * Holds the seven summary labels below. Its bounds are relative to this outer panel.
	 */
	private JPanel ivjPanel = null;
	/**
	 * This label and the six that follow are created hidden; setTextLabel makes each visible the
	 * first time it receives a value.
	 */
	private JLabel ivjLabelAttorePrincipale = null;
	private JLabel ivjLabelConvenutoPrincipale = null;
	private JLabel ivjLabelOggetto = null;
	private JLabel ivjLabelSistema = null;
	private JLabel ivjLabelTipoAtto = null;
	private JLabel ivjLabelParte = null;
	private JLabel ivjLabelGradoAtto = null;

	public PannelloInformazioni() {
		super();
		// Builds and adds all child widgets during construction. A failure there is only printed
		// by handleException, so a partly built panel can still be returned.
		initialize();
	}

	/**
	 * Accessor for the labelAttorePrincipale property.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelAttorePrincipale() {
		if (ivjLabelAttorePrincipale == null) {
			try {
				ivjLabelAttorePrincipale = new javax.swing.JLabel();
				ivjLabelAttorePrincipale.setName("LabelAttorePrincipale");
				// The colon matters: setTextLabel keeps everything up to and including the first
				// colon as the prefix. Without a colon, indexOf returns -1, the prefix becomes
				// empty, and the label shows only " value".
				ivjLabelAttorePrincipale.setText("Attore principale:");
				// The left-column labels are stacked 16 pixels apart and are 14 high: Sistema at
				// y=2, Tipo Atto at 18, Oggetto at 34, Attore at 50, Convenuto at 66. This fits
				// inside the inner panel's 82-pixel height.
				ivjLabelAttorePrincipale.setBounds(8, 50, 638, 14);
				ivjLabelAttorePrincipale.setForeground(new Color(255,255,198));
				// Stays hidden until update has a value for it, so empty prefixes are never shown.
				ivjLabelAttorePrincipale.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelAttorePrincipale;
	}

	/**
	 * Accessor for the labelConvenutoPrincipale property.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelConvenutoPrincipale() {
		if (ivjLabelConvenutoPrincipale == null) {
			try {
				ivjLabelConvenutoPrincipale = new javax.swing.JLabel();
				ivjLabelConvenutoPrincipale.setName("LabelConvenutoPrincipale");
				ivjLabelConvenutoPrincipale.setText("Convenuto principale:");
				ivjLabelConvenutoPrincipale.setBounds(8, 66, 638, 14);
				ivjLabelConvenutoPrincipale.setForeground(new Color(255,255,198));
				ivjLabelConvenutoPrincipale.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelConvenutoPrincipale;
	}

	/**
	 * Accessor for the labelGradoAtto property.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelGradoAtto() {
		if (ivjLabelGradoAtto == null) {
			try {
				ivjLabelGradoAtto = new javax.swing.JLabel();
				ivjLabelGradoAtto.setName("LabelGradoAtto");
				ivjLabelGradoAtto.setText("Grado Atto:");
				// Second column: x=230 begins just right of the 220-wide Sistema and Tipo Atto
				// labels at x=8, and Grado Atto shares the y=18 row with Tipo Atto.
				ivjLabelGradoAtto.setBounds(230,18,414,14);
				ivjLabelGradoAtto.setForeground(new Color(255,255,198));
				ivjLabelGradoAtto.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelGradoAtto;
	}

	/**
	 * Accessor for the labelNomePannello property.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelNomePannello() {
		if (ivjLabelNomePannello == null) {
			try {
				ivjLabelNomePannello = new javax.swing.JLabel();
				ivjLabelNomePannello.setName("LabelNomePannello");
				// Placeholder text only; update replaces it with setText directly rather than
				// through setTextLabel, so this text needs no colon.
				ivjLabelNomePannello.setText("TITOLO");
				// y=115 places the title below the inner panel, which spans y=26 to 26+82=108 in
				// the outer panel.
				ivjLabelNomePannello.setBounds(20, 115, 636, 14);
				ivjLabelNomePannello.setForeground(Color.white);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelNomePannello;
	}

	/**
	 * Accessor for the labelOggetto property.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelOggetto() {
		if (ivjLabelOggetto == null) {
			try {
				ivjLabelOggetto = new javax.swing.JLabel();
				ivjLabelOggetto.setName("LabelOggetto");
				ivjLabelOggetto.setText("Oggetto:");
				ivjLabelOggetto.setBounds(8, 34, 638, 14);
				ivjLabelOggetto.setForeground(new Color(255,255,198));
				ivjLabelOggetto.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelOggetto;
	}

	/**
	 * Accessor for the labelParte property.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelParte() {
		if (ivjLabelParte == null) {
			try {
				ivjLabelParte = new javax.swing.JLabel();
				ivjLabelParte.setName("LabelParte");
				ivjLabelParte.setText("Parte:");
				// Parte shares the top row (y=2) with Sistema, in the right-hand column.
				ivjLabelParte.setBounds(230,2,414,14);
				ivjLabelParte.setForeground(new Color(255,255,198));
				ivjLabelParte.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelParte;
	}

	/**
	 * Accessor for the labelSistema property.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelSistema() {
		if (ivjLabelSistema == null) {
			try {
				ivjLabelSistema = new javax.swing.JLabel();
				ivjLabelSistema.setName("LabelSistema");
				ivjLabelSistema.setText("Sistema:");
				ivjLabelSistema.setBounds(8, 2, 220, 14);
				ivjLabelSistema.setForeground(new Color(255,255,198));
				ivjLabelSistema.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelSistema;
	}

	/**
	 * Accessor for the labelTipoAtto property.
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelTipoAtto() {
		if (ivjLabelTipoAtto == null) {
			try {
				ivjLabelTipoAtto = new javax.swing.JLabel();
				ivjLabelTipoAtto.setName("LabelTipoAtto");
				ivjLabelTipoAtto.setText("Tipo Atto:");
				ivjLabelTipoAtto.setBounds(8, 18, 220, 14);
				ivjLabelTipoAtto.setForeground(new Color(255,255,198));
				ivjLabelTipoAtto.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelTipoAtto;
	}

	/**
	 * Accessor for the panel property.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanel() {
		if (ivjPanel == null) {
			try {
				ivjPanel = new javax.swing.JPanel();
				ivjPanel.setName("Panel");
				ivjPanel.setBorder(BorderFactory.createLineBorder(Color.white));
				// With a null layout, the setBounds coordinates given to each label are what
				// position them inside this panel.
				ivjPanel.setLayout(null);
				ivjPanel.setBackground(new Color(132, 132, 132));
				ivjPanel.setBounds(10, 26, 660, 82);
				// Calling getPanel inside its own initializer does not recurse, because ivjPanel
				// was already assigned above and the null check fails. With a null layout, the
				// name passed as constraint has no effect on placement.
				getPanel().add(getLabelSistema(),getLabelSistema().getName());
				getPanel().add(getLabelTipoAtto(),getLabelTipoAtto().getName());
				getPanel().add(getLabelOggetto(),getLabelOggetto().getName());
				getPanel().add(getLabelAttorePrincipale(),getLabelAttorePrincipale().getName());
				getPanel().add(getLabelConvenutoPrincipale(),getLabelConvenutoPrincipale().getName());
				getPanel().add(getLabelParte(),getLabelParte().getName());
				getPanel().add(getLabelGradoAtto(),getLabelGradoAtto().getName());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjPanel;
	}

	/**
	 * Called whenever the part throws an exception.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {

		/* Remove the following lines to omit stack trace messages */
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		// Reports to standard output only and returns normally, so the getter that caught the
		// exception returns whatever it had built so far.
		exception.printStackTrace(System.out);
	}

	/**
	 * Initializes the panel.
	 */
	private void initialize() {
		try {
			setName("PannelloInformazioni");
			// The preferred width of 0 leaves the width to the enclosing container's layout. Only
			// the height of 136 is requested, matching setSize below.
			setPreferredSize(new java.awt.Dimension(0, 136));
			setBorder(javax.swing.BorderFactory.createBevelBorder(1));
			setLayout(null);
			setBackground(new Color(132, 132, 132));
			// 676 wide leaves a margin around the inner panel, which runs from x=10 to 10+660=670.
			setSize(676,136);
			add(getLabelNomePannello(), getLabelNomePannello().getName());
			// The inner panel is added after the title. Both are positioned absolutely because of
			// the null layout set above.
			add(getPanel(), getPanel().getName());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}


	/**
	 * main entrypoint - starts the part when it is run as an application
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame;
			frame = new javax.swing.JFrame();
			PannelloInformazioni aPanelInfo;
			// Shows this header alone in a frame as a standalone preview. Without update calls,
			// the summary labels stay hidden and the title reads TITOLO.
			aPanelInfo = new torsaNo.view.PannelloInformazioni();
			frame.setContentPane(aPanelInfo);
			frame.setSize(aPanelInfo.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// Closing the preview window ends the whole JVM.
					System.exit(0);
				}
			});

			java.awt.Insets insets;
			frame.show();
			// Insets are read after the frame is shown. The frame is then enlarged by them so the
			// content area, not the outer frame, matches the panel's 676x136 size.
			insets = frame.getInsets();
			frame.setSize(
				frame.getWidth() + insets.left + insets.right,
				frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (java.lang.Throwable e) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			e.printStackTrace(System.out);
		}
	}

	private static void setTextLabel(JLabel tempLabel, String text){
		// Example: for the text "Sistema: old" and the value "X", indexOf gives 7 and substring(0,
		// 8) is "Sistema:", so the label becomes "Sistema: X". Repeated calls replace the value
		// rather than append to it. A null value shows as "null" through string concatenation.
		String prefix = tempLabel.getText().substring(0, tempLabel.getText().indexOf(":")+1);
		tempLabel.setText(prefix + " " + text);
		tempLabel.setVisible(true);
	}
	
	
	
	/**
	 * Expects dato to be a TorsaNo; any other object fails the cast. Which labels are
	 * refreshed depends on the type of the panel before the current one, and only the first
	 * matching branch runs.
	 */
	public void update(Observable o, Object dato) {
		PannelloTorsaNo panel;
		
		TorsaNo manager = (TorsaNo)dato;
		// The current panel decides the title, and its predecessor decides which branch below
		// runs.
		panel = manager.getPannelloCorrente();
		getLabelNomePannello().setText(panel.getTitolo());

		// The branches are keyed on the previous panel's type, and only the first match runs. The
		// trailing checks on the current panel's own type are therefore reached only when the
		// previous panel is none of the five types tested. For example, a PannelloGenerazioneFiles
		// that follows the convenuto panel gets setSistema through that convenuto branch.
		if (panel.getPannelloPrecedente() instanceof PannelloSelezioneSistema){
			setTextLabel(getLabelSistema(),manager.getSistemaCorrente());
			if (panel instanceof PannelloEstremiAttoIntroduttivo)
			((PannelloEstremiAttoIntroduttivo)panel).setSistema();
		}
		else if (panel.getPannelloPrecedente() instanceof PannelloEstremiAttoIntroduttivo){
			// This branch reads the widgets from the previous panel object itself, while the later
			// branches fetch their panels from the manager by name.
			PannelloEstremiAttoIntroduttivo tempPanel = (PannelloEstremiAttoIntroduttivo)panel.getPannelloPrecedente();
			// getCampo results are cast to JRadioButton, so a different widget under that name
			// throws ClassCastException. If neither party button is selected, the Parte label
			// keeps its earlier text and visibility.
			JRadioButton r1 = ((JRadioButton)tempPanel.getCampo("AttoreAppellanteRicorrente"));
			JRadioButton r2 = ((JRadioButton)tempPanel.getCampo("ConvenutoAppellatoResistente"));
			if (r1.isSelected())  setTextLabel(getLabelParte(),r1.getText());
			else if (r2.isSelected())  setTextLabel(getLabelParte(),r2.getText());
			
			JRadioButton r3 = ((JRadioButton)tempPanel.getCampo("Citazione"));
			JRadioButton r4 = ((JRadioButton)tempPanel.getCampo("Ricorso"));
			JRadioButton r5 = ((JRadioButton)tempPanel.getCampo("Altro"));
			
			// Tipo Atto takes the first selected button in the order Citazione, Ricorso, Altro. If
			// none is selected, the label is left untouched.
			if (r3.isSelected()) setTextLabel(getLabelTipoAtto(),r3.getText());
			else if (r4.isSelected()) setTextLabel(getLabelTipoAtto(),r4.getText());
			else if (r5.isSelected()) setTextLabel(getLabelTipoAtto(),r5.getText());
			
			JRadioButton r6 = ((JRadioButton)tempPanel.getCampo("PrimoGradoOpposizioneDecretoIngiuntivo"));
			JRadioButton r7 = ((JRadioButton)tempPanel.getCampo("PrimoGradoGiudizioMerito"));
			JRadioButton r8 = ((JRadioButton)tempPanel.getCampo("PrimoGrado"));
			JRadioButton r9 = ((JRadioButton)tempPanel.getCampo("Appello"));
			
			// Grado Atto is checked in the order r6 to r9, and the first selected button supplies
			// the text.
			if (r6.isSelected()) setTextLabel(getLabelGradoAtto(),r6.getText());
			else if (r7.isSelected()) setTextLabel(getLabelGradoAtto(),r7.getText());
			else if (r8.isSelected()) setTextLabel(getLabelGradoAtto(),r8.getText());
			else if (r9.isSelected()) setTextLabel(getLabelGradoAtto(),r9.getText());
			
			
			if (panel instanceof PannelloAttribuzioneRuoloMateriaOggetto)
				((PannelloAttribuzioneRuoloMateriaOggetto)panel).setSistema();
		}
		else if (panel.getPannelloPrecedente() instanceof PannelloAttribuzioneRuoloMateriaOggetto){
			// The object text is read from the panel that the manager registers under the name
			// AttribuzioneRuoloMateriaOggetto, not from getPannelloPrecedente. The field must be a
			// JTextComponent.
			JTextComponent text = ((JTextComponent)manager.getPannello("AttribuzioneRuoloMateriaOggetto").getCampo("TextOggettoSelezionato"));
			setTextLabel(getLabelOggetto(),text.getText());
			if (panel instanceof PannelloDateEstremiVersamento){
				((PannelloDateEstremiVersamento)panel).setSistema();
				getLabelNomePannello().setText(panel.getTitolo());
			}
		}
		else if (panel.getPannelloPrecedente() instanceof PannelloDatiAttoreRicorrenteAppellante){
			// The cast requires the manager to return this panel type for that name.
			PannelloDatiAttoreRicorrenteAppellante tempPanel = (PannelloDatiAttoreRicorrenteAppellante)manager.getPannello("DatiAttoreRicorrenteAppellante");
			JTextComponent text1 = ((JTextComponent)tempPanel.getCampo("CognomeDenominazione"));
			JTextComponent text2 = ((JTextComponent)tempPanel.getCampo("Nome"));
			
			// Surname and name are joined with one space, so an empty name leaves a trailing
			// space, for example "Rossi ".
			setTextLabel(getLabelAttorePrincipale(),text1.getText()+" "+text2.getText());
			// setSistema runs on the stored attore panel in this branch, and also on the current
			// panel when that panel is PannelloDatiAltriAttori.
			tempPanel.setSistema();
			if (panel instanceof PannelloDatiAltriAttori)
				((PannelloDatiAltriAttori)panel).setSistema();
		}
		else if (panel.getPannelloPrecedente() instanceof PannelloDatiConvenutoAppellatoResistente){
			PannelloDatiConvenutoAppellatoResistente tempPanel = (PannelloDatiConvenutoAppellatoResistente)manager.getPannello("DatiConvenutoAppellatoResistente");
			JTextComponent text1 = ((JTextComponent)tempPanel.getCampo("CognomeDenominazione"));
			JTextComponent text2 = ((JTextComponent)tempPanel.getCampo("Nome"));
			// Same pattern as the attore branch, applied to the convenuto label and panel.
			setTextLabel(getLabelConvenutoPrincipale(),text1.getText()+" "+text2.getText());
			tempPanel.setSistema();
			// Only one of the two current-panel types receives setSistema here, and
			// PannelloDatiAltriConvenuti is tested first.
			if (panel instanceof PannelloDatiAltriConvenuti)
				((PannelloDatiAltriConvenuti)panel).setSistema();
			else if (panel instanceof PannelloGenerazioneFiles)
			((PannelloGenerazioneFiles)panel).setSistema();
		}
		
		// Chiede ai pannelli relativi se c'e' da aggiornare i dati
		else if (panel instanceof PannelloDatiAttoreRicorrenteAppellante)
			((PannelloDatiAttoreRicorrenteAppellante)panel).setSistema();
		else if (panel instanceof PannelloDatiConvenutoAppellatoResistente)
			((PannelloDatiConvenutoAppellatoResistente)panel).setSistema();
		else if (panel instanceof PannelloDatiTitoli)
			((PannelloDatiTitoli)panel).AggiornaDialog();
		else if (panel instanceof PannelloDatiCatastali)
			((PannelloDatiCatastali)panel).AggiornaDialog();
		else if (panel instanceof PannelloDatiDiritti)
			((PannelloDatiDiritti)panel).AggiornaDialog();
		else if (panel instanceof PannelloDatiBeni)
			((PannelloDatiBeni)panel).AggiornaDialog();
		else if (panel instanceof PannelloGenerazioneFiles)
				((PannelloGenerazioneFiles)panel).setSistema();
		
		// Every path ends by setting the title from the current panel, whichever branch ran above.
		getLabelNomePannello().setText(panel.getTitolo());
	}
}

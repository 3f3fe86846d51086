/*
 * Static helpers that show Swing message, confirm and input dialogs with Italian button captions
 * and default titles, parented to the window that holds the given component. Icons are loaded as
 * .gif resources relative to the component's class under a shared static path prefix, which
 * setPath changes for every later call; with no component or no resource found, the dialog falls
 * back to the standard icon for its message type. Message dialogs all go through
 * showMessageDialog, and confirm dialogs end in the options-array overload. Input dialogs build
 * one label-and-field pair per requested field and return the typed texts, or null on cancel.
 */
package libreria.view;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import libreria.util.MyStringBuffer;

public class MyOptionPane {
	private MyOptionPane() {
		
	}
	
	
	
	
	/**
	 * Prefixed to every icon name in getImageIcon; being static, a change applies to all later
	 * dialogs.
	 */
	private static String path="";
	
	
	
	private static boolean contains( String[] strings, String string) {
		// The match ignores case, so a label "Password" matches an entry "password".
		for (int i=0;i<strings.length;i++) if (string.equalsIgnoreCase( strings[i])) return true;
		return false;
	}
	private static ImageIcon getImageIcon( Component comp, String nomeImmagine) {
		ImageIcon imageIcon=null;
		// Backslashes become forward slashes, so "\\question" turns into "/question" before the
		// prefix and ".gif" are added; Class.getResource treats a name starting with "/" as
		// absolute and any other as relative to the component class's package.
		nomeImmagine=(new MyStringBuffer( nomeImmagine)).replace( "\\", "/").toString();
		// A null component yields no icon, since the resource is found through the component's
		// class.
		URL url=(comp!=null?comp.getClass().getResource( path+nomeImmagine+".gif"):null);
		if (url!=null) imageIcon=new ImageIcon( url);
		return imageIcon;
	}
	
	
	
	public static String getPath() { return path; }
	public static void setPath( String newPath) { path=newPath; }
	
	
	
	
	public static int showConfirmDialog( Component comp, String testo) {
		// YES_NO_CANCEL_OPTION maps to the three buttons "Si", "No", "Annulla".
		return showConfirmDialog( comp, testo, "Selezionare una opzione", JOptionPane.YES_NO_CANCEL_OPTION);
	}
	public static int showConfirmDialog( Component comp, String testo, String titolo, Object[] options) {
		Component parentComponent=null;
		ImageIcon icon=null;
		if (comp!=null) {
			// A Window is used as it is; any other component is replaced by its enclosing window,
			// which is null when it is in none.
			parentComponent=(comp instanceof Window?comp:SwingUtilities.windowForComponent( comp));
			icon=getImageIcon( comp, "\\question");
		}
		// Returns the index of the pressed button in options, or CLOSED_OPTION (-1) if the dialog
		// is closed; OK_OPTION is 0, so the first option is the default, and an empty options
		// array throws ArrayIndexOutOfBoundsException.
		return JOptionPane.showOptionDialog( parentComponent, testo, titolo, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, icon, options, options[JOptionPane.OK_OPTION]);
	}
	public static int showConfirmDialog( Component comp, String testo, String titolo, int optionType) {
		Object[] options=null;
		switch (optionType) {
			case JOptionPane.YES_NO_OPTION:
				options=new Object[] {"Si", "No"};
				break;
			case JOptionPane.YES_NO_CANCEL_OPTION:
				options=new Object[] {"Si", "No", "Annulla"};
				break;
			case JOptionPane.OK_CANCEL_OPTION:
				options=new Object[] {"Ok", "Annulla"};
				break;
			// Any other optionType, DEFAULT_OPTION included, gets the single "Ok" button.
			default:
				options=new Object[] {"Ok"};
				break;
		}
		return showConfirmDialog( comp, testo, titolo, options);
	}
	public static void showErrorMessageDialog( Component comp, String testoErrore) {
		showErrorMessageDialog( comp, testoErrore, "Errore");
	}
	public static void showErrorMessageDialog( Component comp, String testoErrore, String titoloErrore) {
		showMessageDialog( comp, testoErrore, titoloErrore, JOptionPane.ERROR_MESSAGE, "\\error");
	}
	public static void showErrorMessageDialog( Component comp, String testoErrore, String titoloErrore, String nomeIcona) {
		showMessageDialog( comp, testoErrore, titoloErrore, JOptionPane.ERROR_MESSAGE, nomeIcona);
	}
	public static void showInformationMessageDialog( Component comp, String messaggio) {
		showInformationMessageDialog( comp, messaggio, "Informazione");
	}
	public static void showInformationMessageDialog( Component comp, String messaggio, String titolo) {
		showMessageDialog( comp, messaggio, titolo, JOptionPane.INFORMATION_MESSAGE, "information");
	}
	public static String[] showInputDialog( Component comp, String[] etichetteCampi) {
		return showInputDialog( comp, etichetteCampi, (String[])null);
	}
	public static String[] showInputDialog( Component comp, String[] etichetteCampi, String[] campiPassword) {
		return showInputDialog( comp, etichetteCampi, campiPassword, getImageIcon( comp, "\\question"));
	}
	public static String[] showInputDialog( Component comp, String[] etichetteCampi, String[] campiPassword, String nomeIcona) {
		return showInputDialog( comp, etichetteCampi, campiPassword, getImageIcon( comp, nomeIcona));
	}
	public static String[] showInputDialog( Component comp, String[] etichetteCampi, String[] campiPassword, Icon icona) {
		// A null or empty label array returns null without a dialog, the same value a cancel
		// gives.
		if ((etichetteCampi==null)||(etichetteCampi.length<=0)) return null;
		
		JLabel[] etichette=new JLabel[etichetteCampi.length];
		JTextField[] campi=new JTextField[etichetteCampi.length];
		for (int i=0;i<etichetteCampi.length;i++) {
			etichette[i]=new JLabel( etichetteCampi[i]);
			// A field becomes a JPasswordField when its label appears, ignoring case, in
			// campiPassword.
			campi[i]=((campiPassword!=null)&&(campiPassword.length>0)&&contains( campiPassword, etichetteCampi[i])?new JPasswordField():new JTextField());
		}
		Object[] messaggio=new Object[etichetteCampi.length*2];
		// Labels and fields are interleaved, so labels {"Nome","Password"} give [label0, field0,
		// label1, field1], which the option pane stacks vertically.
		for (int i=0;i<messaggio.length;i+=2) {
			messaggio[i]=etichette[i/2];
			messaggio[i+1]=campi[i/2];
		}
		
		// Here comp is passed as the parent as it is, not replaced by its window. "OK" has index
		// 0, equal to OK_OPTION; "Annulla" or closing the dialog returns null.
		if (JOptionPane.showOptionDialog( comp, messaggio, "Inserimento dati...", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, icona, new String[] {"OK", "Annulla"}, "OK")==JOptionPane.OK_OPTION) {
			String[] risposte=new String[campi.length];
			// getText also works on a JPasswordField, giving the password as a String.
			for (int i=0;i<risposte.length;i++) risposte[i]=campi[i].getText();
			return risposte;
		} else { return null; }
	}
	public static String[] showInputDialog( Component comp, String[] etichetteCampi, String nomeIcona) {
		return showInputDialog( comp, etichetteCampi, null, nomeIcona);
	}
	public static String[] showInputDialog( Component comp, String[] etichetteCampi, Icon icona) {
		return showInputDialog( comp, etichetteCampi, null, icona);
	}
	private static void showMessageDialog( Component comp, String testoMessaggio, String titolo, int messageType, String nomeIcona) {
		Component parentComponent=null;
		ImageIcon icon=null;
		if (comp!=null) {
			parentComponent=(comp instanceof Window?comp:SwingUtilities.windowForComponent( comp));
			icon=getImageIcon( comp, nomeIcona);
		}
		// Resets the parent window's cursor so that a busy cursor left on it does not remain while
		// the modal dialog is shown.
		if (parentComponent!=null) parentComponent.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR));
		JOptionPane.showMessageDialog( parentComponent, testoMessaggio, titolo, messageType, icon);
	}
	public static void showQuestionMessageDialog( Component comp, String testoDomanda) {
		showQuestionMessageDialog( comp, testoDomanda, "Domanda");
	}
	public static void showQuestionMessageDialog( Component comp, String testoDomanda, String titoloDomanda) {
		showMessageDialog( comp, testoDomanda, titoloDomanda, JOptionPane.QUESTION_MESSAGE, "question");
	}
	public static void showWarningMessageDialog( Component comp, String testoAttenzione) {
		showWarningMessageDialog( comp, testoAttenzione, "Attenzione");
	}
	public static void showWarningMessageDialog( Component comp, String testoAttenzione, String titoloAttenzione) {
		showMessageDialog( comp, testoAttenzione, titoloAttenzione, JOptionPane.WARNING_MESSAGE, "warning");
	}
}

package torsaNo.utility;

import java.awt.Component;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import torsaNo.ruoli.Ruolo;
import torsaNo.view.TorsaNo;
import torsaNo.view.pannelli.PannelloAttribuzioneRuoloMateriaOggetto;

/**
 * Classe di utilita'
 *
 */
public class Utility {


	/**
	 * Permette di dividere una stringa in un vettore di stringhe
	 *
	 * @param stringa Stringa da dividere
	 * @param dimensioneVettore Dimensione della suddivisione
	 *
	 * @return Vettore di stringhe della lunghezza richiesta
	 */
	public static String[] dividiString(String stringa, int dimensioneVettore) {

		// A string no longer than dimensioneVettore, including the empty string, comes back whole
		// as a single element. A null string throws NullPointerException.
		if (stringa.length() <= dimensioneVettore) {
			return new String[] {stringa};
		} else {

			int start = 0;
			// There is one slot more than the number of full chunks. A length of 10 with size 4
			// gives 3 parts of 4, 4 and 2 chars. When the length is an exact multiple, such as 8
			// with size 4, the last part is the empty string. A size of zero with a non-empty
			// string throws ArithmeticException.
			String[] partiStringa = new String[(stringa.length() / dimensioneVettore) + 1];

			for (int i = 0; i < partiStringa.length; i++) {

				// Prendi una frazione di stringa
				if (start + dimensioneVettore < stringa.length()) {
					partiStringa[i] = stringa.substring(start, start + dimensioneVettore);
				} else {
					partiStringa[i] = stringa.substring(start, stringa.length());
				}

				// Mi sposto di dimensioneVettore
				start = start + dimensioneVettore;
			}

			return partiStringa;
		}
	}

	/**
	 * Controlla se trattasi di Windows 95 o Windows 98
	 *
	 * @return Stringa contenente il comando da eseguire
	 */
	public static String[] getExecParamWindows(String stringa) {

		String so = System.getProperty("os.name");

		// The names are matched exactly, ignoring case. For any other os.name the method returns
		// null, so callers must check before executing.
		if (so.equalsIgnoreCase("Windows 95")
				|| so.equalsIgnoreCase("Windows 98")) {
			return new String[] {"command.com", "/c", "start", stringa};
		} else if (so.equalsIgnoreCase("Windows NT")
				|| so.equalsIgnoreCase("Windows 2000")) {
			return new String[] {"cmd.exe", "/c", "start", stringa};
		} else {
			return null;
		}
	}


	/**
	 * Permette di cancellare gli eventuali file presenti nella directory temporanea
	 *
	 * @param dirPath Path della directory temporanea
	 * @param deleteAlsoDirs Se impostato a true viene cancellata anche la directory temporanea
	 */
	public static boolean cleanTemp(String dirPath, boolean deleteAlsoDirs) {

		try {

			// A null dirPath makes the File constructor throw NullPointerException, which the
			// catch below turns into false.
			File dirFile = new File(dirPath);

			if (!dirFile.exists()) {
				return false;
			} else {

				// list() is null when the path is not a readable directory. In that case nothing
				// is listed, true is still returned, and a plain file at dirPath is deleted if
				// deleteAlsoDirs is true.
				String[] fileList = dirFile.list();

				if (fileList != null) {
					if (fileList.length != 0) {
						for (int i = 0; i < fileList.length; i++) {
							File file = new File(dirPath, fileList[i]);
							// Only direct entries are removed, and the result of delete() is
							// ignored. A non-empty subdirectory stays, so true does not mean the
							// directory is now empty.
							file.delete();
						}
					}
				}

				// Se deleteAlsoDirs = true rimuove anche la directory stessa
				if (deleteAlsoDirs) {
					// This succeeds only if every entry above was actually removed. A failure is
					// not reported.
					dirFile.delete();
				}

			}

			return true;

		} catch(NullPointerException e) {
			System.out.println("FileUtility.cancellaContenutoDirectory() :: Errore = " + e);
			return false;
		}

	}


	/**
	 * Ricerca un file tra i resources associati all'applicazione
	 *
	 * @param nomeFile Nome del file da ricercare tra i resources
	 *
	 * @return Riferimento al file spedificato
	 */
	public static InputStream getFileResourcesAsInputStream(String nomeFile) {
		// The leading slash makes the path absolute from the classpath root. Returns null when the
		// resource is missing.
		return Utility.class.getResourceAsStream("/resources/" + nomeFile);
	}



	/**
	 * Permette di ricaricare in un JLabel tutte le informazioni presenti con in piu' anche una nuova stringa
	 *
	 * @param labelText JLabel da aggiornare
	 * @param nuovoTesto Nuovo testo da aggiungere ai vecchi dati presenti
	 */
	public static void setTextLabel(JLabel labelText, String nuovoTesto) {
		// A space is always inserted, so an initially empty label ends up starting with a space.
		labelText.setText(labelText.getText() + " " + nuovoTesto);
	}



	/**
	 * Mostrare un JDialog per l'inserimento di alcuni dati
	 *
	 * @param parent Frame a cui agganciarsi
	 * @param labels Nome delle label
	 * @param title Titolo della JDialog
	 *
	 *@return Hashmap dove la chiave sono le label e i valori sono i valori inseriti dall'utente
	 */
	public static HashMap showInputDialog(Component parent, String[] labels, String title) {

		return showInputDialog(parent, labels, null, title);
	}



	/**
	 * Mostrare un JDialog per l'inserimento di alcuni dati
	 *
	 * @param parent Frame a cui agganciarsi
	 * @param labels Nome delle label
	 * @param initializeValue Valore iniziale dei campi
	 * @param title Titolo della JDialog
	 *
	 *@return Hashmap dove la chiave sono le label e i valori sono i valori inseriti dall'utente
	 */
	public static HashMap showInputDialog(Component parent, String[] labels, String[] initializeValue, String title) {

		// Null or empty labels give null, the same result as a cancelled dialog.
		if (labels != null && labels.length > 0) {

			// Componenti grafiche
			JLabel[] labelObj = new JLabel[labels.length];
			JTextField[] valueObj = new JTextField[labels.length];

			// Inizializza tutti gli oggetti grafici
			for (int i = 0; i < labels.length; i++) {
				labelObj[i] = new JLabel(labels[i]);
				valueObj[i] = new JTextField();
			}

			// Caso in cui fornisco i valori iniziali
			if (initializeValue != null && initializeValue.length == labels.length) {
				for (int i = 0; i < labels.length; i++) {
					valueObj[i].setText(initializeValue[i]);
				}
			}


			// The message array alternates label and field. Element i holds labelObj[i / 2] and
			// element i + 1 the matching field, so JOptionPane shows each pair one after the
			// other.
			Object[] elementiDaInserire = new Object[labels.length * 2];
			for (int i = 0; i < elementiDaInserire.length; i += 2) {
				elementiDaInserire[i] = labelObj[i / 2];
				elementiDaInserire[i + 1] = valueObj[i / 2];
			}

			Object[] options = {"OK", "Annulla"};

			int res = JOptionPane.showOptionDialog(parent, elementiDaInserire, title,
			JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
			null, options, options[0]);

			// Ritorna i risultati
			if (res == JOptionPane.OK_OPTION) {
				HashMap datiInseriti = new HashMap();
				for (int i = 0; i < labels.length; i++) {
					// Duplicate labels share one key, so only the last field's text is kept.
					datiInseriti.put(labels[i], valueObj[i].getText());
				}
				return datiInseriti;
			} else {
				// Annullato
				return null;
			}

		} else {
			return null;
		}
	}

	/**
	 * Permette di ottenere una immagine dalle risorse dell'applicazione
	 *
	 * @param str Nome dell'immagine da caricare
	 *
	 * @return Immagine caricata
	 */
	public static Icon getImmagine(String str) {
		// A missing image makes getResource return null, which is passed unchecked to ImageIcon.
		return new ImageIcon(Utility.class.getResource("/images/" + str));
	}



	/**
	 * Permette di mostrare un messaggio di avvertimento
	 *
	 * @param parent Parent a cui agganciare il dialog
	 * @param msgInformazione Messaggio di avvertimento da visualizzare
	 */
	public static void showWarningMessageDialog(Component parent, String msgInformazione) {
		JOptionPane.showMessageDialog(parent, msgInformazione, "Attenzione...",
				JOptionPane.WARNING_MESSAGE, getImmagine("warning.gif"));
	}

	/**
	 * Permette di visualizzare un file HTML nel browser
	 *
	 * @param fileHTML File HTML da visualizzare
	 *
	 * @return Sempre false
	 */
	public static boolean visualizzaFileHTML(File fileHTML) {

			// A null os.name, or any failure while opening the browser, is caught and printed. The
			// method returns false in every case.
			String so = System.getProperty("os.name");
			String url = "";

			try { // Prova ad aprire il browser

				// Windows
				if (so.startsWith("Windows")) {
					if (so.startsWith("Windows 9")) {
						//Win95 e Win98
						url = fileHTML.getPath();
					} else if (so.endsWith("Vista")) {
						//Win Vista
						url = fileHTML.getPath();
					} else{
						//WinNT,Win2000 e WinXP
						url = "file:///" + path4Win32(fileHTML.getPath());
					}

				//Mac
				} else if (so.equals("Mac OS X")) {
					 url = "file://" + fileHTML.getPath();
				//Linux
				} else if (so.equals("Linux")) {
					url = "file://" + fileHTML.getPath();
				}

				// On an operating system matched by none of the branches, url is still the empty
				// string and is passed on as is.
				BrowserLauncher.openURL(url);

			} catch (Exception e) {
				e.printStackTrace();
			}

			return false;
		}


	/**
	 * Sostituisce gli spazi presenti nel path con %20.<br>
	 *
	 * @param s Path da convertire
	 *
	 * @return Path convertito
	 */
	public static String path4Win32(String s) {
		StringBuffer buffy = new StringBuffer();
		// Spaces at the ends are trimmed rather than encoded. isSpaceChar matches Unicode space
		// separators such as the non-breaking space, but not tabs. Other characters, backslashes
		// included, are copied unchanged, so "C:\My Docs\a.html" becomes "C:\My%20Docs\a.html".
		s = s.trim();
		for (int i = 0; i < s.length(); i++) {
			if (Character.isSpaceChar(s.charAt(i))) {
				buffy.append("%20");
			} else {
				buffy.append(s.charAt(i));
			}
		}
		return buffy.toString();
	}

	/**
	 * Permette di visualizzare un file HTML indicato tramite il suo path
	 *
	 * @param fileHTML File HTML da visualizzare
	 *
	 * @return Sempre false
	 */
	public static boolean visualizzaFileHTML(String fileHTML) {
		return visualizzaFileHTML(new File(fileHTML));
	}


	/**
	 * Converte le stringhe in un formato compatibile con il linguaggio Java
	 *
	 * @param strNumber Stringa da convertire
	 */
	public static String ConvertToInternationalFormat(String strNumber)
	{
	String strNewNumber = "";
	String strRet = "";
	// Null input gives the empty string.
	if (strNumber != null){
		// Dots are removed first, as thousands separators, and only then does each comma become
		// the decimal point. "1.234,56" gives "1234.56", while "1,234.56" gives "1.23456".
		// Swapping the two loops would strip the new decimal point as well.
		for (int counter = 0; counter < strNumber.length(); counter++) {
			String strNewChar = strNumber.substring(counter, counter+1);
			if (!strNewChar.equals(".")) {
			strNewNumber += strNewChar;
			}
		}
		for (int counter = 0; counter < strNewNumber.length(); counter++) {
			String strNewChar = strNewNumber.substring(counter, counter+1);
			if (!strNewChar.equals(",")) {
			strRet += strNewChar;
			}
			else {
			strRet += ".";
			}
		}
	}
	return strRet;

	}

	/**
	 * Controlla se il contenuto di una stringa e' numerico
	 *
	 * @param stringa Stringa da controllare
	 *
	 * @return True se il contenuto della stringa e' un numero, false altrimenti
	 */
	public static boolean isNumeric(String stringa) {

		boolean numero = true;

		// The empty string counts as numeric, and null throws NullPointerException. Signs and
		// separators fail, so "-1" and "1.5" give false. isDigit also accepts non-ASCII Unicode
		// digits.
		for (int i = 0; i < stringa.length(); i++) {
			if (!Character.isDigit(stringa.charAt(i))) {
				return false;
			}
		}

		return numero;
	}

	/**
	 *
	 * Permette di ottenere il tipo di parte attiva/contro parte in formato GDP
	 *
	 * @param notaIscrizione Classe principale
	 * @param isParteAttiva Se imposto a true allora mi restituira' la stringa per la parte attiva,
	 * altrimenti quella per la controparte
	 *
	 * @return Tipo di parte attiva/controparte
	 */
	public static String getTipoParteGDP(TorsaNo notaIscrizione, boolean isParteAttiva) {

		// Throws ClassCastException if the panel registered under this name is of another type.
		PannelloAttribuzioneRuoloMateriaOggetto pRuolo = (PannelloAttribuzioneRuoloMateriaOggetto)notaIscrizione.getPannello("AttribuzioneRuoloMateriaOggetto");
		Ruolo ruolo = pRuolo.getValoreSelezionato().getRuolo();
		String tipoParteStringGDP = "";

		// Only role codes 0, 1 and 7 are mapped. Any other code returns the empty string.
		if (ruolo.getCodice().equalsIgnoreCase("0")) {
			tipoParteStringGDP = isParteAttiva ? "AR" : "CR";
		} else if (ruolo.getCodice().equalsIgnoreCase("1")) {
			tipoParteStringGDP = isParteAttiva ? "AP" : "CP";
		} else if (ruolo.getCodice().equalsIgnoreCase("7")) {
			tipoParteStringGDP = isParteAttiva ? "AC" : "CC";
		}

		return tipoParteStringGDP;

	}

}

package torsaNo.view.pannelli;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.tree.TreePath;

import libreria.view.MySwingUtilities;

import torsaNo.utility.PersistentUfficio;
import torsaNo.utility.Utility;
import torsaNo.view.beans.TorsaNoBean;
import torsaNo.view.beans.TorsaNoBeanSupporto;
import torsaNo.view.dialog.DialogSelezioneUfficio;

/**
 * Pannello di selezione dell'ufficio.
 */
public class PannelloSelezioneUfficio extends PannelloTorsaNoErrore  implements TorsaNoBean
{
	public final static String UFFICIO = "Ufficio";
	private javax.swing.JTextArea ivjUfficio = null;
	private javax.swing.JButton ivjButtonVisualizzaElencoUffici = null;
	private BorderLayout ivjPannelloSelezioneUfficioBorderLayout = null;
	private DialogSelezioneUfficio dialog = null;
	private String fieldDescrizioneCampo= new String();
	private boolean fieldEditable = true;
	private TreePath path = null;
	private TorsaNoBeanSupporto supportoBean = null;
	
	private boolean persistent = false;
	
	// PersistentUfficio in uso
	private PersistentUfficio ufficioCorrente = null;
	
/**
 * Crea un nuovo oggetto pannello di selezione ufficio	
 */
public PannelloSelezioneUfficio() 
{
	super();
	initialize();
}
/**
 * Visualizza il dialogo di selezione dell'ufficio.
 * Se l'ufficio scelto e' diverso dall'ultimo selezionato aggiorna il path e,
 * se l'attributo persistent e' true, salva su file il riferimento all'ufficio.
 * Setta l'ufficioCorrente col riferimento all'ufficio selezionato e
 * visualizza il nome dell'ufficio (getValore).
 * @param arg1 ActionEvent
 */
public void buttonVisualizzaElencoUffici_ActionPerformed(ActionEvent arg1) 
{
	// A null path leaves the shown office and ufficioCorrente unchanged.
	TreePath path = dialog.visualizza();
	
	if (path != null)
	{
		// faccio le operazioni di settare i riferimenti e di scrittura del file
		// solo quando ho una altra selezione rispetto all'ultima che e' stata fatta
		if (!path.equals(this.path))
		{
			// devo prima aggiornare il path
			this.path = path;
	
			// se l'attributo persistent e' true
			// salvo l'ufficio selezionato per ricaricarlo al prossimo avvio
			if (persistent)
			{
				try
				{	
					// The file name is relative to the working directory and is the same file read
					// back in initialize.
					File f = new File ("UltimoUfficio.ser");
	
					if (!f.exists())
					{
						f.createNewFile();
					}
					
					FileOutputStream pred = null;
					ObjectOutputStream os = null;
				
					pred = new FileOutputStream("UltimoUfficio.ser"); 
					try
					{
						os = new ObjectOutputStream(pred);
						os.writeObject(new PersistentUfficio(this.path));
						os.close(); 
					}
					finally
					{
						pred.close();
					}
				}
				catch (Throwable e)
				{
					// A failed write is only printed. The new selection is still applied below.
					handleException(e);
				}
			}
		}

		// ufficioCorrente and the text are refreshed even when the same path is chosen again; only
		// the file write is skipped.
		ufficioCorrente = new PersistentUfficio(path);
				
		getUfficio().setText(getValore(path));
	}
}
/**
 * 
 * @param arg1 ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) 
{
	try 
	{
		buttonVisualizzaElencoUffici_ActionPerformed(arg1);
	} 
	catch(java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * 
 * @param bean TorsaNoBean
 * @return String
 */
protected String createMessaggioErrore(TorsaNoBean bean)
{
	// The message uses fieldDescrizioneCampo, not the bean description, so setDescrizioneCampo
	// controls the error text.
	return "Si deve valorizzare correttamente il campo '"+fieldDescrizioneCampo+"'";
}

/** 
* Ritorna il riferimento al componente, oggetto di tipo JButton, che contiene il bottone che consente di visualizzare l'elenco degli uffici

* Chiamata da PannelloSelezioneUfficio

* @return JButton
*/
private javax.swing.JButton getButtonVisualizzaElencoUffici(){
	if (ivjButtonVisualizzaElencoUffici == null) {
		try {
			ivjButtonVisualizzaElencoUffici = new javax.swing.JButton();
			ivjButtonVisualizzaElencoUffici.setName("ButtonVisualizzaElencoUffici");
			ivjButtonVisualizzaElencoUffici.setToolTipText("Visualizza elenco uffici");
			ivjButtonVisualizzaElencoUffici.setPreferredSize(new java.awt.Dimension(35, 35));
			ivjButtonVisualizzaElencoUffici.setText("");
			try
			{
				// The getter is called from inside itself. The field is already assigned, so it
				// returns the same button and does not recurse further. Icon failures are ignored
				// and the button stays without an icon.
				this.getButtonVisualizzaElencoUffici().setIcon(Utility.getImmagine("VisualizzaElencoUffici.gif"));					

			}
			catch (Exception e){}			
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	return ivjButtonVisualizzaElencoUffici;
}
/**
 * 
 * @param i int
 * @return Object
 */
public Object getCampo(int i)
{
	// The panel has a single field, so every index returns the text area.
	return getUfficio();
}
/**
 * 
 * @return String
 */
public String getDescrizione()
{
	return supportoBean.getDescrizione();
}
/**
 * 
 * @return String
 */
public String getDescrizioneCampo() 
{
	return fieldDescrizioneCampo;
}
/**
 * 
 * @return boolean
 */
public boolean getEditable()
{
	return fieldEditable;
}
public int getNumeroCampi()
{
	return 1;
}
/** 
* Crea il BorderLayout del pannello di selezione dell'ufficio

* Chiamata da PannelloSelezioneUfficio

* @return BorderLayout
*/
private java.awt.BorderLayout getPannelloSelezioneUfficioBorderLayout(){
	// A new layout is built on each call and is not kept in the ivj field.
	java.awt.BorderLayout ifjPannelloSelezioneUfficioBorderLayout = null;
	try {
		ifjPannelloSelezioneUfficioBorderLayout = new java.awt.BorderLayout();
		ifjPannelloSelezioneUfficioBorderLayout.setHgap(10);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ifjPannelloSelezioneUfficioBorderLayout;
}

/** 
* Getter di path
*
* @return
*/
public TreePath getPath()
{
	return path;
}
/** 
* Getter di ufficioCorrente
*
* @return
*/
public PersistentUfficio getUfficioCorrente()
{
	return ufficioCorrente;
}
/** 
* Ritorna il riferimento al componente che contiene l'ufficio scelto ed eventualmente visualizzato
*
* Chiamata da PannelloSelezioneUfficio
*
* @return JTextArea
*/
private JTextArea getUfficio(){
	
	if (ivjUfficio == null) 
	{
		try 
		{
			ivjUfficio = new JTextArea();
			ivjUfficio.setName("Ufficio");
			ivjUfficio.setLineWrap(true);
			ivjUfficio.setPreferredSize(new java.awt.Dimension(471, 35));
			ivjUfficio.setBorder(new EtchedBorder());
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	return ivjUfficio;
}
/**
 * 
 * @param path TreePath
 * @return String
 */
protected String getValore(TreePath path)
{
	// Needs at least four path levels. Level 3, then " DI ", then level 2 upper-cased: for [root,
	// x, "Roma", "Tribunale"] the text is "Tribunale DI ROMA". Shorter paths give "".
	if(path.getPath().length>3)
	return(path.getPath()[3]+" DI "+String.valueOf(path.getPath()[2]).toUpperCase());

	else
	return "";
}

/** 
* Controlla l'eccezione in exception
*
* Chiamata da PannelloSelezioneUfficio
* @param e java.lang.Throwable
*/
private void handleException(java.lang.Throwable e){
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	e.printStackTrace(System.out);
}

/** 
* Inizializza le connessioni del suo componente
*
* Chiamata da PannelloSelezioneUfficio
*
* @exception Exception 
*/
private void initConnections() throws java.lang.Exception 
{
	getButtonVisualizzaElencoUffici().addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent e) 
		{
			PannelloSelezioneUfficio.this.connEtoC1(e);
		}
	});
}

 /**
 * Inizializza la classe.
 * Chiamata dal costruttore del pannello
 */
private void initialize()
{
	try 
	{
		this.supportoBean = new TorsaNoBeanSupporto();		
		this.dialog = new DialogSelezioneUfficio(MySwingUtilities.frameForComponent(this), true);
		
		setName("PannelloSelezioneUfficio");
		setLayout(getPannelloSelezioneUfficioBorderLayout());
		setSize(516, 35);
		add(getUfficio(), BorderLayout.CENTER);
		add(getButtonVisualizzaElencoUffici(), BorderLayout.EAST);
		initConnections();
		// The text area starts read-only. setEditable can make it editable again.
		getUfficio().setEditable(false);
				
		File f = new File ("UltimoUfficio.ser");

		// On the first run an empty file is created. On a later start with that empty file, the
		// ObjectInputStream constructor throws EOFException, which is printed, and no office is
		// loaded.
		if (!f.exists())
		{
			f.createNewFile();
			
			ObjectInputStream is = null;
		}
		else
		{
			FileInputStream in = new FileInputStream("UltimoUfficio.ser");
			PersistentUfficio o = null;
			try
			{
				ObjectInputStream is = new ObjectInputStream(in); 
				// The file is read whatever persistent is, because persistent is still false during
				// construction. setPersistent only controls writing.
				o = (PersistentUfficio)is.readObject();
			}
			finally
			{
				in.close();
			}
			
			if (o != null)
			{	
				ufficioCorrente = o;
				path = o.toTreePath();
				getUfficio().setText(getValore(path));
			}
		}
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	
	// Replaces the etched border set by the superclass constructor.
	setBorder(BorderFactory.createEmptyBorder());
}
/**
 * 
 * @return boolean
 */
public boolean isCorretto()
{
	// Always correct, so validation of this panel depends only on isValorizzato.
	return true;
}
public boolean isObbligatorio()
{
	return supportoBean.isObbligatorio();
}
/**
 * 
 * @return boolean
 */
public boolean isValorizzato()
{
	return TorsaNoBeanSupporto.isValorizzato(getUfficio());
}
public static void main(java.lang.String[] args) 
{
	try 
	{
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PannelloSelezioneUfficio aPannelloSelezioneUfficio;
		aPannelloSelezioneUfficio = new PannelloSelezioneUfficio();
		frame.setContentPane(aPannelloSelezioneUfficio);
		frame.setSize(aPannelloSelezioneUfficio.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() 
		{
			public void windowClosing(java.awt.event.WindowEvent e) 
			{
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		// Widens the frame by its insets so the content area keeps the panel size of 516x35.
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} 
	catch (Throwable exception) 
	{
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * 
 * @param descrizione String
 */
public void setDescrizione(String descrizione)
{
	supportoBean.setDescrizione(descrizione);
}
/**
 * 
 * @param descrizione String
 */
public void setDescrizioneCampo(String descrizione) 
{
	fieldDescrizioneCampo = descrizione;
}
/**
 * 
 * @param editable boolean
 */
public void setEditable(boolean editable)
{
	this.fieldEditable = editable;
	getUfficio().setEditable(editable);
}
public void setObbligatorio(boolean value)
{
	supportoBean.setObbligatorio(value);
}

/** 
* Setta se l'ultimo ufficio selezionato debba essere salvato o meno.
* 1) true		se deve essere salvato.
* 2) false		se non deve essere salvato.
* @param value boolean
*/
public void setPersistent(boolean value)
{
	persistent = value;
}
/** 
* Setta il path dell'ufficio selezionato
*
* @param path TreePath
*/
public void setPath(TreePath path)
{
	this.path = path;
}
/** 
* Setta il valore di ufficioCorrente
*
* @param ufficioCorrente
*/
public void setUfficioCorrente(PersistentUfficio ufficioCorrente)
{
	this.ufficioCorrente = ufficioCorrente;
}
/** 
* Setta il valore del componente, oggetto di tipo JTextArea
*
* @param text String
*/
public void setUfficio(String text){

	getUfficio().setText(text);
}
}

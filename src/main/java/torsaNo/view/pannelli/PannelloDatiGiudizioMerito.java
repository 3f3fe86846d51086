/*
 * Form with three required inputs: a register number, its year and a provision date, each placed
 * at fixed coordinates on a null layout. The getters build the components lazily, and initialize
 * adds them once, then wires initConnections. Two pairs of guarded listeners keep each red label's
 * text and its field's descrizione equal in both directions. getCampo exposes the three inputs by
 * index. The two toXml methods write the number as "number/year" together with the date into a
 * DatiRiasProcCaut element.
 */
package torsaNo.view.pannelli;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTextField;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDatiGiudizioMerito extends PannelloTorsaNoErrore
{
    //constanti
    public static final String NRG               = "NRG";
    /**
     * These constants are set as component names and are also the keys the XML methods pass to
     * getValoreCampo.
     */
    public static final String ANNO_NRG          = "AnnoNRG";
    public static final String DATA_PROVVEDIMENTO= "DataProvvedimento";

    //variabili
    private MyTextField ivjAnnoNRG = null;
    private JLabel ivjLabel1 = null;
    private JLabel ivjLabelDataProvvedimento = null;
    private JLabel ivjLabelNRG = null;
    private MyTextField ivjNRG = null;
    private DateTextField ivjDataProvvedimento = null;
    private JLabel ivjLabel2 = null;
    private JLabel ivjLabel3 = null;
    //link
    private boolean ivjConnPtoP1Aligning = false;
    private boolean ivjConnPtoP2Aligning = false;


public PannelloDatiGiudizioMerito()
{
    super();
    initialize();
}

/**
 * Copies the NRG label text into the field's descrizione. That fires a "descrizione" event which
 * calls connPtoP1SetTarget, and it returns at once because the flag is still true.
 */
private void connPtoP1SetSource()
{
	try
	{
		if(ivjConnPtoP1Aligning==false)
		{
			ivjConnPtoP1Aligning = true;
			getNRG().setDescrizione(getLabelNRG().getText());
			ivjConnPtoP1Aligning = false;
		}
	}
	catch(Throwable ivjExc)
	{
		// Resetting the flag in the handler keeps one failure from blocking every later sync of
		// this pair.
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Copies the other way, from the field's descrizione into the label text; this is how the label
 * comes to show "N. R. G." instead of its placeholder.
 */
private void connPtoP1SetTarget()
{
	try
	{
		if(ivjConnPtoP1Aligning == false)
		{
			ivjConnPtoP1Aligning = true;
			getLabelNRG().setText(getNRG().getDescrizione());
			ivjConnPtoP1Aligning = false;
		}
	}
	catch(Throwable ivjExc)
	{
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * The same guarded copy for the date label and field. It uses the second flag, so the two pairs
 * never block each other.
 */
private void connPtoP2SetSource()
{
	try
	{
		if(ivjConnPtoP2Aligning == false)
		{
			ivjConnPtoP2Aligning = true;
			getDataProvvedimento().setDescrizione(getLabelDataProvvedimento().getText());
			ivjConnPtoP2Aligning = false;
		}
	}
	catch(Throwable ivjExc)
	{
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP2SetTarget()
{
	try
	{
		if(ivjConnPtoP2Aligning == false)
		{
			ivjConnPtoP2Aligning = true;
			getLabelDataProvvedimento().setText(getDataProvvedimento().getDescrizione());
			ivjConnPtoP2Aligning = false;
		}
	}
	catch(Throwable ivjExc)
	{
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Year part of the register number: a numeric document with both the minimum and maximum set to 4
 * characters, required and right-aligned. It has no label binding; its descrizione is set here
 * directly.
 */
private MyTextField getAnnoNRG()
{
	if(ivjAnnoNRG==null)
	{
		try
		{
            NumericDocument d = new NumericDocument();
            d.setDefaultValue("");
            d.setNumeroMassimoCaratteri(4);
            d.setNumeroMinimoCaratteri(4);

			ivjAnnoNRG = new MyTextField();
			ivjAnnoNRG.setName(ANNO_NRG);
			ivjAnnoNRG.setDocument(d);
			ivjAnnoNRG.setBounds(270, 40, 46, 20);
			ivjAnnoNRG.setObbligatorio(true);
            ivjAnnoNRG.setHorizontalAlignment(JTextField.RIGHT);
            ivjAnnoNRG.setDescrizione("N. R. G./anno");
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjAnnoNRG;
}

/**
 * Index order is NRG, year, date, matching getNumeroCampi's count of 3; any other index returns
 * null.
 */
public Object getCampo(int indice)
{
	switch(indice)
	{
		case 0: return getNRG();
		case 1: return getAnnoNRG();
		case 2: return getDataProvvedimento();
	}
	return null;
}

private DateTextField getDataProvvedimento()
{
	if(ivjDataProvvedimento==null)
	{
		try
		{
			ivjDataProvvedimento = new DateTextField();
			ivjDataProvvedimento.setName(DATA_PROVVEDIMENTO);
			ivjDataProvvedimento.setBounds(192, 68, 68, 20);
			ivjDataProvvedimento.setObbligatorio(true);
			ivjDataProvvedimento.setDescrizione("Data Provvedimento");
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjDataProvvedimento;
}

private JLabel getLabel1()
{
	if(ivjLabel1==null)
	{
		try
		{
			ivjLabel1 = new JLabel();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new Font("Arial", Font.BOLD, 14));
			ivjLabel1.setText("/");
			// The slash sits in the gap between the number field, which ends at x 258, and the
			// year field, which starts at x 270.
			ivjLabel1.setBounds(262, 40, 6, 20);
			ivjLabel1.setForeground(Color.black);
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}

private JLabel getLabel2()
{
	if(ivjLabel2==null)
	{
		try
		{
			ivjLabel2 = new JLabel();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new Font("dialog", Font.PLAIN, 12));
			ivjLabel2.setText("(numero / anno)");
			ivjLabel2.setBounds(322, 43, 120, 14);
			ivjLabel2.setForeground(Color.black);
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}

private JLabel getLabel3()
{
	if(ivjLabel3==null)
	{
		try
		{
			ivjLabel3 = new JLabel();
			ivjLabel3.setName("Label3");
			ivjLabel3.setFont(new Font("Arial", Font.ITALIC, 12));
			ivjLabel3.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
			ivjLabel3.setBounds(14, 362, 380, 14);
			ivjLabel3.setForeground(Color.black);
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}

private JLabel getLabelDataProvvedimento()
{
	if(ivjLabelDataProvvedimento==null)
	{
		try
		{
			ivjLabelDataProvvedimento = new JLabel();
			ivjLabelDataProvvedimento.setName("LabelDataProvvedimento");
			ivjLabelDataProvvedimento.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			// Placeholder text, replaced by the field's descrizione when connPtoP2SetTarget runs
			// in initConnections.
			ivjLabelDataProvvedimento.setText("LabelDataProvvedimento");
			ivjLabelDataProvvedimento.setBounds(25, 71, 154, 14);
			ivjLabelDataProvvedimento.setForeground(new Color(132, 0, 0));
			ivjLabelDataProvvedimento.setHorizontalAlignment(JLabel.RIGHT);
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjLabelDataProvvedimento;
}

private JLabel getLabelNRG()
{
	if(ivjLabelNRG==null)
	{
		try
		{
			ivjLabelNRG = new JLabel();
			ivjLabelNRG.setName("LabelNRG");
			ivjLabelNRG.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			// Placeholder text, replaced by "N. R. G." when connPtoP1SetTarget runs in
			// initConnections.
			ivjLabelNRG.setText("LabelNRG");
			ivjLabelNRG.setBounds(25, 43, 154, 14);
			ivjLabelNRG.setForeground(new Color(132, 0, 0));
			ivjLabelNRG.setHorizontalAlignment(JLabel.RIGHT);
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjLabelNRG;
}

/**
 * Register number: a numeric document of at most 8 characters with no minimum, unlike the year
 * field.
 */
private MyTextField getNRG()
{
	if(ivjNRG==null)
	{
		try
		{
            NumericDocument d = new NumericDocument();
            d.setDefaultValue("");
            d.setNumeroMassimoCaratteri(8);

			ivjNRG = new MyTextField();
			ivjNRG.setName(NRG);
			ivjNRG.setDocument(d);
			ivjNRG.setBounds(192, 40, 66, 20);
			ivjNRG.setObbligatorio(true);
			ivjNRG.setHorizontalAlignment(JTextField.RIGHT);
			ivjNRG.setDescrizione("N. R. G.");
		}
		catch(Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	return ivjNRG;
}

public int getNumeroCampi() {return 3;}

public String getTitolo() {return "DATI GIUDIZIO DI MERITO A SEGUITO DI PROCEDIMENTO CAUTELARE";}

private void handleException(Throwable exception)
{
    System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
    exception.printStackTrace(System.out);
}

/**
 * The fields receive their descrizione in their getters before these listeners exist. The two
 * calls at the end therefore push those descriptions into the labels once; after that, changes on
 * either side propagate through the listeners.
 */
private void initConnections() throws Exception
{
	getNRG().addPropertyChangeListener(new PropertyChangeListener()
	{
	    public void propertyChange(PropertyChangeEvent evt)
	    {
	    	if(evt.getPropertyName().equals("descrizione"))
	    	    connPtoP1SetTarget();
	    }
	});
	getLabelNRG().addPropertyChangeListener(new PropertyChangeListener()
	{
	    public void propertyChange(PropertyChangeEvent evt)
	    {
	    	if(evt.getPropertyName().equals("text"))
	    	    connPtoP1SetSource();
	    }
	});
	getDataProvvedimento().addPropertyChangeListener(new PropertyChangeListener()
	{
	    public void propertyChange(PropertyChangeEvent evt)
	    {
	    	if(evt.getPropertyName().equals("descrizione"))
	    	    connPtoP2SetTarget();
	    }
	});
	getLabelDataProvvedimento().addPropertyChangeListener(new PropertyChangeListener()
	{
	    public void propertyChange(PropertyChangeEvent evt)
	    {
	    	if(evt.getPropertyName().equals("text"))
	    	    connPtoP2SetSource();
	    }
	});

	connPtoP1SetTarget();
	connPtoP2SetTarget();
}

/**
 * With a null layout, each component's setBounds is its final position; each one is added with its
 * own name as constraint. Calling the getters here is what creates the components.
 */
private void initialize()
{
	try
	{
	    setName("DatiGiudizioMerito");
	    setLayout(null);
	    setSize(678, 380);
	    add(getLabelNRG(), getLabelNRG().getName());
	    add(getLabelDataProvvedimento(), getLabelDataProvvedimento().getName());
	    add(getNRG(), getNRG().getName());
	    add(getLabel1(), getLabel1().getName());
	    add(getAnnoNRG(), getAnnoNRG().getName());
	    add(getLabel2(), getLabel2().getName());
	    add(getDataProvvedimento(), getDataProvvedimento().getName());
	    add(getLabel3(), getLabel3().getName());
	    initConnections();
	}
	catch(Throwable ivjExc)
	{
		handleException(ivjExc);
	}
    // This sits outside the try, so the empty border is set even when building fails.
    setBorder(BorderFactory.createEmptyBorder());
}

/**
 * Standalone preview. Once the frame is shown its insets are known, and the frame is enlarged by
 * them so the content area matches the panel's 678 by 380.
 */
public static void main(java.lang.String[] args)
{
    try
    {
        javax.swing.JFrame frame = new javax.swing.JFrame();
        PannelloDatiGiudizioMerito aPannelloDatiGiudizioMerito;
        aPannelloDatiGiudizioMerito = new PannelloDatiGiudizioMerito();
        frame.setContentPane(aPannelloDatiGiudizioMerito);
        frame.setSize(aPannelloDatiGiudizioMerito.getSize());
        frame.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent e)
            {
                // Closing the window ends the JVM.
                System.exit(0);
            };
        });
        frame.show();
        java.awt.Insets insets = frame.getInsets();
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
 * The number is joined as nrg + "/" + anno, so "15" with a four-digit year gives "15/" followed by
 * that year. The date goes in its own child element.
 */
public Element toXmlCodiceBarre(Element parente, Document document)
{
    Element ret = UtilityXML.createChild(document,"DatiRiasProcCaut");
    String nrg = getValoreCampo(PannelloDatiGiudizioMerito.NRG);
    String anno = getValoreCampo(PannelloDatiGiudizioMerito.ANNO_NRG);
    ret.appendChild(UtilityXML.createChild(document,"Numero",nrg+"/"+anno));
    ret.appendChild(UtilityXML.createChild(document,"DataProvvedimento",getValoreCampo(PannelloDatiGiudizioMerito.DATA_PROVVEDIMENTO)));

    return ret;
}

public Element toXmlDatiInseriti(Element parente, Document document)
{
    // Same content as toXmlCodiceBarre, but each element also receives a "desc" pair carrying a
    // readable label.
    Element ret = UtilityXML.createChild(document,"DatiRiasProcCaut","desc","Dati giudizio di merito a seguito di procedimento cautelare");
    String nrg = getValoreCampo(PannelloDatiGiudizioMerito.NRG);
    String anno = getValoreCampo(PannelloDatiGiudizioMerito.ANNO_NRG);
    ret.appendChild(UtilityXML.createChild(document,"Numero",nrg+"/"+anno,"desc","N.R.G."));
    ret.appendChild(UtilityXML.createChild(document,"DataProvvedimento",getValoreCampo(PannelloDatiGiudizioMerito.DATA_PROVVEDIMENTO),"desc","Data Provvedimento"));

    return ret;
}

}

/*
 * Builds a Swing form for appeal data: eight inputs (first-instance docket number and year,
 * appealed judgment number and year, issuing office, judge, pending proceeding number and year)
 * placed at fixed pixel positions with caption, slash and hint labels. Each component is created
 * lazily by a private getter and cached in a field. initialize adds them all and then calls
 * initConnections, which keeps five label/field pairs in step through one PropertyChangeListener,
 * with one flag per pair stopping copies from bouncing back. getCampo and getNumeroCampi expose
 * the inputs by index. The two toXml methods read the values through getValoreCampo into a
 * DatiAppello element, joining each number with its year by a slash.
 */
package torsaNo.view.pannelli;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JTextField;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.utility.Costanti;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Pannello per l'inserimento dei dati relativi ad un appello
 */
public class PannelloDatiAppello extends PannelloTorsaNoErrore
{
	/**
	 * Each constant is set as the name of its input component in the matching getter and is also
	 * passed to getValoreCampo in the two toXml methods, so renaming one string changes both the
	 * component and the value read for it.
	 */
	public final static String NRG_PRIMO_GRADO = "NRGPrimoGrado";
	public final static String ANNO_NRG_PRIMO_GRADO = "AnnoNRGPrimoGrado";
	public final static String SENTENZA_APPELLATA = "SentenzaAppellata";
	public final static String ANNO_SENTENZA_APPELLATA = "AnnoSentenzaAppellata";
	public final static String UFFICIO_EMISSIONE = "UfficioEmissione";
	public final static String GIUDICE = "Giudice";
	public final static String EVENTUALE_PROCEDIMENTO_PENDENTE =
		"EventualeProcedimentoPendente";
	public final static String ANNO_EVENTUALE_PROCEDIMENTO_PENDENTE =
		"AnnoEventualeProcedimentoPendente";

	/**
	 * Label1, Label3 and Label5 are the slashes between number and year, Label2, Label4 and Label6
	 * the "(numero / anno)" hints, and Label7 the footnote about required fields; the other labels
	 * are the captions kept in step with their fields.
	 */
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JLabel ivjLabel3 = null;
	private javax.swing.JLabel ivjLabelNrgPrimoGrado = null;
	private MyTextField ivjAnnoSentenzaAppellata = null;
	private javax.swing.JLabel ivjLabelSentenzaAppellata = null;
	private MyTextField ivjSentenzaAppellata = null;
	private javax.swing.JLabel ivjLabel2 = null;
	private javax.swing.JLabel ivjLabel4 = null;
	private javax.swing.JLabel ivjLabelUfficioEmissione = null;
	private MyTextField ivjGiudice = null;
	private javax.swing.JLabel ivjLabelGiudice = null;
	private javax.swing.JLabel ivjLabelEventualePendente = null;
	private javax.swing.JLabel ivjLabel7 = null;
	private javax.swing.JLabel ivjLabel5 = null;
	private javax.swing.JLabel ivjLabel6 = null;
	private MyTextField ivjNRGPrimoGrado = null;
	private MyTextField ivjAnnoNRGPrimoGrado = null;
	private MyTextField ivjEventualeProcedimentoPendente = null;
	private MyTextField ivjAnnoEventualeProcedimentoPendente = null;
	private PannelloSelezioneUfficioAppello ivjUfficioEmissione = null;
	/**
	 * Reentrancy guards, one per label/field pair: a flag is true while that pair is being copied
	 * in either direction, so the property change fired by the copy itself is ignored instead of
	 * being copied back.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private boolean ivjConnPtoP5Aligning = false;
	/**
	 * One listener instance serves all ten synchronized components; as a field initializer it
	 * exists before the constructor body calls initialize.
	 */
	private IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * Routes each event by source component and property name: a field's "descrizione" change
	 * updates its label, and a label's "text" change updates its field's descrizione. Every test
	 * is evaluated, but each names a distinct source, so one event matches at most one branch.
	 */
	class IvjEventHandler implements java.beans.PropertyChangeListener
	{
		@Override
		public void propertyChange(java.beans.PropertyChangeEvent evt)
		{
			// Identity checks against the cached instances; by the time events arrive initialize
			// has built every component, so these getter calls create nothing new.
			if (evt.getSource() == PannelloDatiAppello.this.getNRGPrimoGrado()
				&& evt.getPropertyName().equals("descrizione"))
			{
				connPtoP1SetTarget();
			}
			if (evt.getSource() == PannelloDatiAppello.this.getLabelNrgPrimoGrado()
				&& evt.getPropertyName().equals("text"))
			{
				connPtoP1SetSource();
			}
			if (evt.getSource() == PannelloDatiAppello.this.getGiudice()
				&& evt.getPropertyName().equals("descrizione"))
			{
				connPtoP2SetTarget();
			}
			if (evt.getSource() == PannelloDatiAppello.this.getLabelGiudice()
				&& evt.getPropertyName().equals("text"))
			{
				connPtoP2SetSource();
			}
			if (evt.getSource() == PannelloDatiAppello.this.getSentenzaAppellata()
				&& evt.getPropertyName().equals("descrizione"))
			{
				connPtoP3SetTarget();
			}
			if (evt.getSource() == PannelloDatiAppello.this.getLabelSentenzaAppellata()
				&& evt.getPropertyName().equals("text"))
			{
				connPtoP3SetSource();
			}
			if (evt.getSource()
				== PannelloDatiAppello.this.getEventualeProcedimentoPendente()
				&& evt.getPropertyName().equals("descrizione"))
			{
				connPtoP4SetTarget();
			}
			if (evt.getSource() == PannelloDatiAppello.this.getLabelEventualePendente()
				&& evt.getPropertyName().equals("text"))
			{
				connPtoP4SetSource();
			}
			if (evt.getSource() == PannelloDatiAppello.this.getUfficioEmissione()
				&& evt.getPropertyName().equals("descrizione"))
			{
				connPtoP5SetTarget();
			}
			if (evt.getSource() == PannelloDatiAppello.this.getLabelUfficioEmissione()
				&& evt.getPropertyName().equals("text"))
			{
				connPtoP5SetSource();
			};
		}
	};

	/**
	 * Costruttore: inizializza il pannello
	 */
	public PannelloDatiAppello()
	{
		// All building and wiring happens in initialize; a failure there is printed by
		// handleException and the constructor still returns, leaving a partly built panel.
		initialize();
	}

	/**
	 * Connection from LabelNrgPrimoGrado ---> NRGPrimoGrado.descrizione.
	 */
	private void connPtoP1SetSource()
	{
		/* Set the source from the target */
		try
		{
			// Skipped while pair 1 is already aligning, which is the case when this event was
			// caused by connPtoP1SetTarget writing the label.
			if (!ivjConnPtoP1Aligning)
			{
				// The flag is raised before the write and lowered after it, so any change event
				// fired synchronously by setDescrizione is ignored for this pair.
				ivjConnPtoP1Aligning = true;
				this.getNRGPrimoGrado().setDescrizione(this.getLabelNrgPrimoGrado().getText());
				ivjConnPtoP1Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			// Lowered on failure as well; without this, pair 1 would stay blocked and never
			// synchronize again.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Connection from NRGPrimoGrado.descrizione ---> LabelNrgPrimoGrado.text.
	 */
	private void connPtoP1SetTarget()
	{
		/* Set the target from the source */
		try
		{
			// At startup the label holds the placeholder "LabelNrgPrimoGrado"; this copies "N. R.
			// G. Proc. 1º Grado" into it, JLabel.setText fires a "text" event, and
			// connPtoP1SetSource returns at once because the flag is still true.
			if (!ivjConnPtoP1Aligning)
			{
				ivjConnPtoP1Aligning = true;
				this.getLabelNrgPrimoGrado().setText(this.getNRGPrimoGrado().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Connection from LabelGiudice ---> Giudice.descrizione.
	 */
	private void connPtoP2SetSource()
	{
		/* Set the source from the target */
		try
		{
			// Judge pair, same guard pattern: the label's text becomes the field's descrizione
			// unless pair 2 is already copying.
			if (!ivjConnPtoP2Aligning)
			{
				ivjConnPtoP2Aligning = true;
				this.getGiudice().setDescrizione(this.getLabelGiudice().getText());
				ivjConnPtoP2Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Connection from Giudice.descrizione ---> LabelGiudice.text.
	 */
	private void connPtoP2SetTarget()
	{
		/* Set the target from the source */
		try
		{
			// At startup this replaces the placeholder "LabelGiudice" with the field's descrizione
			// "Giudice".
			if (!ivjConnPtoP2Aligning)
			{
				ivjConnPtoP2Aligning = true;
				this.getLabelGiudice().setText(this.getGiudice().getDescrizione());
				ivjConnPtoP2Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Connection from LabelSentenzaAppellata ---> SentenzaAppellata.descrizione.
	 */
	private void connPtoP3SetSource()
	{
		/* Set the source from the target */
		try
		{
			// Pair 3 copies the appealed judgment caption into the field's descrizione; the shared
			// flag blocks the reverse copy that could follow.
			if (!ivjConnPtoP3Aligning)
			{
				ivjConnPtoP3Aligning = true;
				this.getSentenzaAppellata().setDescrizione(this.getLabelSentenzaAppellata()
						.getText());
				ivjConnPtoP3Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Connection from SentenzaAppellata.descrizione ---> LabelSentenzaAppellata.text.
	 */
	private void connPtoP3SetTarget()
	{
		/* Set the target from the source */
		try
		{
			// At startup the label text becomes "Sentenza appellata".
			if (!ivjConnPtoP3Aligning)
			{
				ivjConnPtoP3Aligning = true;
				this.getLabelSentenzaAppellata().setText(this.getSentenzaAppellata()
						.getDescrizione());
				ivjConnPtoP3Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Connection from LabelEventualePendente ---> EventualeProcedimentoPendente.descrizione.
	 */
	private void connPtoP4SetSource()
	{
		/* Set the source from the target */
		try
		{
			// Pair 4 guard, shared by both directions, so a copy here cannot trigger
			// connPtoP4SetTarget back.
			if (!ivjConnPtoP4Aligning)
			{
				ivjConnPtoP4Aligning = true;
				this.getEventualeProcedimentoPendente().setDescrizione(this
						.getLabelEventualePendente().getText());
				ivjConnPtoP4Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Connection from EventualeProcedimentoPendente.descrizione ---> LabelEventualePendente.text.
	 */
	private void connPtoP4SetTarget()
	{
		/* Set the target from the source */
		try
		{
			// At startup the label text becomes "Eventuale proc. pendente".
			if (!ivjConnPtoP4Aligning)
			{
				ivjConnPtoP4Aligning = true;
				this.getLabelEventualePendente().setText(this.getEventualeProcedimentoPendente()
						.getDescrizione());
				ivjConnPtoP4Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Connection from LabelUfficioEmissione ---> UfficioEmissione.descrizione.
	 */
	private void connPtoP5SetSource()
	{
		/* Set the source from the target */
		try
		{
			// Pair 5 links a label to the office selection sub-panel instead of a MyTextField;
			// that panel's setDescrizione receives the label text.
			if (!ivjConnPtoP5Aligning)
			{
				ivjConnPtoP5Aligning = true;
				this.getUfficioEmissione().setDescrizione(this.getLabelUfficioEmissione()
						.getText());
				ivjConnPtoP5Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Connection from UfficioEmissione.descrizione ---> LabelUfficioEmissione.text.
	 */
	private void connPtoP5SetTarget()
	{
		/* Set the target from the source */
		try
		{
			// At startup the label shows whatever the office panel's getDescrizione returns after
			// getUfficioEmissione set it to "Ufficio di emissione".
			if (!ivjConnPtoP5Aligning)
			{
				ivjConnPtoP5Aligning = true;
				this.getLabelUfficioEmissione().setText(this.getUfficioEmissione().getDescrizione());
				ivjConnPtoP5Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Restituisce il campo AnnoEventualeProcedimentoPendente
	 *
	 * @return il campo AnnoEventualeProcedimentoPendente
	 */
	private MyTextField getAnnoEventualeProcedimentoPendente()
	{
		// Lazy creation: the component is built once and cached; if construction throws, the error
		// is printed and whatever was assigned so far is returned, possibly null, in which case
		// the next call tries again.
		if (ivjAnnoEventualeProcedimentoPendente == null)
		{
			try
			{
				// Each year field gets its own NumericDocument with an empty default value and
				// both maximum and minimum length set to 4 characters.
				NumericDocument tempDocument = new NumericDocument();
				tempDocument.setDefaultValue("");
				tempDocument.setNumeroMassimoCaratteri(4);
				tempDocument.setNumeroMinimoCaratteri(4);
				ivjAnnoEventualeProcedimentoPendente = new MyTextField();
				ivjAnnoEventualeProcedimentoPendente.setName(ANNO_EVENTUALE_PROCEDIMENTO_PENDENTE);
				ivjAnnoEventualeProcedimentoPendente.setDocument(tempDocument);
				// Fifth row at y 154: number field from x 206 to 286, slash label 290 to 296, this
				// year field 298 to 344, and the hint from 350.
				ivjAnnoEventualeProcedimentoPendente.setBounds(298, 154, 46, 20);
				ivjAnnoEventualeProcedimentoPendente.setHorizontalAlignment(JTextField.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAnnoEventualeProcedimentoPendente;
	}

	/**
	 * Restituisce il campo AnnoNRGPrimoGrado
	 *
	 * @return il campo AnnoNRGPrimoGrado
	 */
	private MyTextField getAnnoNRGPrimoGrado()
	{
		// Same lazy pattern for the first-row year field at y 42.
		if (ivjAnnoNRGPrimoGrado == null)
		{
			try
			{
				NumericDocument tempDocument = new NumericDocument();
				tempDocument.setDefaultValue("");
				tempDocument.setNumeroMassimoCaratteri(4);
				tempDocument.setNumeroMinimoCaratteri(4);
				ivjAnnoNRGPrimoGrado = new MyTextField();
				ivjAnnoNRGPrimoGrado.setName(ANNO_NRG_PRIMO_GRADO);
				ivjAnnoNRGPrimoGrado.setDocument(tempDocument);
				ivjAnnoNRGPrimoGrado.setBounds(298, 42, 46, 20);
				// Required like the number it pairs with; its descrizione below is not linked to
				// any label, since it belongs to none of the five connected pairs.
				ivjAnnoNRGPrimoGrado.setObbligatorio(true);
				ivjAnnoNRGPrimoGrado.setHorizontalAlignment(JTextField.RIGHT);
				ivjAnnoNRGPrimoGrado.setDescrizione("N. R. G. Proc. 1º Grado/anno");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAnnoNRGPrimoGrado;
	}

	/**
	 * Restituisce il campo AnnoSentenzaAppellata
	 *
	 * @return il campo AnnoSentenzaAppellata
	 */
	private MyTextField getAnnoSentenzaAppellata()
	{

		// Second-row year field at y 70, required, with the same four-digit document settings as
		// the other year fields.
		if (ivjAnnoSentenzaAppellata == null)
		{
			try
			{
				NumericDocument tempDocument = new NumericDocument();
				tempDocument.setDefaultValue("");
				tempDocument.setNumeroMassimoCaratteri(4);
				tempDocument.setNumeroMinimoCaratteri(4);
				ivjAnnoSentenzaAppellata = new MyTextField();
				ivjAnnoSentenzaAppellata.setName(ANNO_SENTENZA_APPELLATA);
				ivjAnnoSentenzaAppellata.setDocument(tempDocument);
				ivjAnnoSentenzaAppellata.setBounds(298, 70, 46, 20);
				ivjAnnoSentenzaAppellata.setObbligatorio(true);
				ivjAnnoSentenzaAppellata.setHorizontalAlignment(JTextField.RIGHT);
				ivjAnnoSentenzaAppellata.setDescrizione("Sentenza appellata/anno");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAnnoSentenzaAppellata;
	}

	/**
	 * Index order follows the rows top to bottom and left to right: 0 and 1 first-instance number
	 * and year, 2 and 3 appealed judgment number and year, 4 office, 5 judge, 6 and 7 pending
	 * proceeding number and year; it must stay aligned with getNumeroCampi.
	 */
	@Override
	public Object getCampo(int indice)
	{
		Object campo = null;
		switch (indice)
		{
			case 0:
				campo = getNRGPrimoGrado();
				break;
			case 1:
				campo = getAnnoNRGPrimoGrado();
				break;
			case 2:
				campo = getSentenzaAppellata();
				break;
			case 3:
				campo = getAnnoSentenzaAppellata();
				break;
			case 4:
				campo = getUfficioEmissione();
				break;
			case 5:
				campo = getGiudice();
				break;
			case 6:
				campo = getEventualeProcedimentoPendente();
				break;
			case 7:
				campo = getAnnoEventualeProcedimentoPendente();
				break;
		}
		// Any index outside 0 to 7 matches no case and returns null.
		return campo;
	}

	/**
	 * Restituisce il campo EventualeProcedimentoPendente
	 *
	 * @return il campo EventualeProcedimentoPendente
	 */
	private MyTextField getEventualeProcedimentoPendente()
	{
		if (ivjEventualeProcedimentoPendente == null)
		{
			try
			{
				// Number fields use a NumericDocument capped at 8 characters with no minimum set,
				// unlike the four-digit year fields.
				NumericDocument tempDocument = new NumericDocument();
				tempDocument.setDefaultValue("");
				tempDocument.setNumeroMassimoCaratteri(8);
				ivjEventualeProcedimentoPendente = new MyTextField();
				ivjEventualeProcedimentoPendente.setName(EVENTUALE_PROCEDIMENTO_PENDENTE);
				ivjEventualeProcedimentoPendente.setDocument(tempDocument);
				// Fifth row at y 154, 80 wide like the other number fields, so the slash label at
				// x 290 sits 4 pixels after its right edge at 286.
				ivjEventualeProcedimentoPendente.setBounds(206, 154, 80, 20);
				ivjEventualeProcedimentoPendente.setHorizontalAlignment(JTextField.RIGHT);
				ivjEventualeProcedimentoPendente.setDescrizione("Eventuale proc. pendente");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjEventualeProcedimentoPendente;
	}

	/**
	 * Restituisce il campo Giudice
	 *
	 * @return il campo Giudice
	 */
	private MyTextField getGiudice()
	{
		// The judge field gets no NumericDocument and is 246 wide, spanning x 206 to 452, the same
		// width as the office panel above it.
		if (ivjGiudice == null)
		{
			try
			{
				ivjGiudice = new MyTextField();
				ivjGiudice.setName(GIUDICE);
				ivjGiudice.setBounds(206, 126, 246, 20);
				// Explicitly not required, unlike the three rows above.
				ivjGiudice.setObbligatorio(false);
				ivjGiudice.setDescrizione("Giudice");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjGiudice;
	}

	/**
	 * Restituisce l'etichetta Label1
	 *
	 * @return l'etichetta Label1
	 */
	private javax.swing.JLabel getLabel1()
	{
		// Bold slash (AWT style 1) 6 pixels wide at x 290, between the first row's number and year
		// fields.
		if (ivjLabel1 == null)
		{
			try
			{
				ivjLabel1 = new javax.swing.JLabel();
				ivjLabel1.setName("Label1");
				ivjLabel1.setFont(new java.awt.Font("Arial", 1, 14));
				ivjLabel1.setText("/");
				ivjLabel1.setBounds(290, 42, 6, 20);
				ivjLabel1.setForeground(java.awt.Color.black);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	/**
	 * Restituisce l'etichetta Label2
	 *
	 * @return l'etichetta Label2
	 */
	private javax.swing.JLabel getLabel2()
	{
		if (ivjLabel2 == null)
		{
			try
			{
				ivjLabel2 = new javax.swing.JLabel();
				ivjLabel2.setName("Label2");
				// Plain 12-point hint at x 350, 6 pixels right of the year field's edge at 344,
				// and 3 pixels lower than the field (45 against 42) so its 14-pixel height sits
				// centered in the 20-pixel row.
				ivjLabel2.setFont(new java.awt.Font("dialog", 0, 12));
				ivjLabel2.setText("(numero / anno)");
				ivjLabel2.setBounds(350, 45, 120, 14);
				ivjLabel2.setForeground(java.awt.Color.black);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	/**
	 * Restituisce l'etichetta Label3
	 *
	 * @return l'etichetta Label3
	 */
	private javax.swing.JLabel getLabel3()
	{
		if (ivjLabel3 == null)
		{
			try
			{
				ivjLabel3 = new javax.swing.JLabel();
				ivjLabel3.setName("Label3");
				ivjLabel3.setFont(new java.awt.Font("Arial", 1, 14));
				ivjLabel3.setText("/");
				ivjLabel3.setBounds(290, 70, 6, 20);
				ivjLabel3.setForeground(java.awt.Color.black);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}

	/**
	 * Restituisce l'etichetta Label4
	 *
	 * @return l'etichetta Label4
	 */
	private javax.swing.JLabel getLabel4()
	{
		if (ivjLabel4 == null)
		{
			try
			{
				ivjLabel4 = new javax.swing.JLabel();
				ivjLabel4.setName("Label4");
				ivjLabel4.setFont(new java.awt.Font("dialog", 0, 12));
				ivjLabel4.setText("(numero / anno)");
				ivjLabel4.setBounds(350, 73, 120, 14);
				ivjLabel4.setForeground(java.awt.Color.black);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel4;
	}

	/**
	 * Restituisce l'etichetta Label5
	 *
	 * @return l'etichetta Label5
	 */
	private javax.swing.JLabel getLabel5()
	{
		if (ivjLabel5 == null)
		{
			try
			{
				ivjLabel5 = new javax.swing.JLabel();
				ivjLabel5.setName("Label5");
				ivjLabel5.setFont(new java.awt.Font("Arial", 1, 14));
				ivjLabel5.setText("/");
				ivjLabel5.setBounds(290, 154, 6, 20);
				ivjLabel5.setForeground(java.awt.Color.black);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel5;
	}

	/**
	 * Restituisce l'etichetta Label6
	 *
	 * @return l'etichetta Label6
	 */
	private javax.swing.JLabel getLabel6()
	{
		if (ivjLabel6 == null)
		{
			try
			{
				ivjLabel6 = new javax.swing.JLabel();
				ivjLabel6.setName("Label6");
				ivjLabel6.setFont(new java.awt.Font("dialog", 0, 12));
				ivjLabel6.setText("(numero / anno)");
				ivjLabel6.setBounds(350, 157, 120, 14);
				ivjLabel6.setForeground(java.awt.Color.black);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel6;
	}

	/**
	 * Restituisce l'etichetta Label7
	 *
	 * @return l'etichetta Label7
	 */
	private javax.swing.JLabel getLabel7()
	{
		if (ivjLabel7 == null)
		{
			try
			{
				ivjLabel7 = new javax.swing.JLabel();
				ivjLabel7.setName("Label7");
				// Italic footnote (style 2) near the bottom of the 380-high panel: y 362 plus
				// height 14 ends at 376.
				ivjLabel7.setFont(new java.awt.Font("Arial", 2, 12));
				ivjLabel7.setText("*I campi contrassegnati con l'asterisco sono obbligatori");
				ivjLabel7.setBounds(14, 362, 380, 14);
				ivjLabel7.setForeground(java.awt.Color.black);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabel7;
	}

	/**
	 * Restituisce l'etichetta LabelEventualePendente
	 *
	 * @return l'etichetta LabelEventualePendente
	 */
	private javax.swing.JLabel getLabelEventualePendente()
	{
		if (ivjLabelEventualePendente == null)
		{
			try
			{
				// Caption labels are bold italic (style 3), right-aligned in a 172-wide box from x
				// 20 to 192, leaving 14 pixels before the inputs at x 206.
				ivjLabelEventualePendente = new javax.swing.JLabel();
				ivjLabelEventualePendente.setName("LabelEventualePendente");
				ivjLabelEventualePendente.setFont(new java.awt.Font("Arial", 3, 12));
				// Placeholder only: initConnections replaces it with the field's descrizione
				// through connPtoP4SetTarget.
				ivjLabelEventualePendente.setText("LabelEventualePendente");
				ivjLabelEventualePendente.setBounds(20, 157, 172, 14);
				ivjLabelEventualePendente.setForeground(java.awt.Color.black);
				ivjLabelEventualePendente.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelEventualePendente;
	}

	/**
	 * Restituisce l'etichetta LabelGiudice
	 *
	 * @return l'etichetta LabelGiudice
	 */
	private javax.swing.JLabel getLabelGiudice()
	{
		if (ivjLabelGiudice == null)
		{
			try
			{
				ivjLabelGiudice = new javax.swing.JLabel();
				ivjLabelGiudice.setName("LabelGiudice");
				ivjLabelGiudice.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelGiudice.setText("LabelGiudice");
				ivjLabelGiudice.setBounds(20, 129, 172, 14);
				// Uses Costanti.COLOR_DEFAULT, while the pending proceeding caption is black and
				// the three captions of required rows are dark red.
				ivjLabelGiudice.setForeground(Costanti.COLOR_DEFAULT);
				ivjLabelGiudice.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelGiudice;
	}

	/**
	 * Restituisce l'etichetta LabelNrgPrimoGrado
	 *
	 * @return l'etichetta LabelNrgPrimoGrado
	 */
	private javax.swing.JLabel getLabelNrgPrimoGrado()
	{
		if (ivjLabelNrgPrimoGrado == null)
		{
			try
			{
				ivjLabelNrgPrimoGrado = new javax.swing.JLabel();
				ivjLabelNrgPrimoGrado.setName("LabelNrgPrimoGrado");
				ivjLabelNrgPrimoGrado.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelNrgPrimoGrado.setText("LabelNrgPrimoGrado");
				ivjLabelNrgPrimoGrado.setBounds(20, 45, 172, 14);
				// RGB 132,0,0 is used for the captions of the first-instance number, appealed
				// judgment and issuing office rows, whose inputs are all set obbligatorio.
				ivjLabelNrgPrimoGrado.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelNrgPrimoGrado.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelNrgPrimoGrado;
	}

	/**
	 * Restituisce l'etichetta LabelSentenzaAppellata
	 *
	 * @return l'etichetta LabelSentenzaAppellata
	 */
	private javax.swing.JLabel getLabelSentenzaAppellata()
	{
		if (ivjLabelSentenzaAppellata == null)
		{
			try
			{
				ivjLabelSentenzaAppellata = new javax.swing.JLabel();
				ivjLabelSentenzaAppellata.setName("LabelSentenzaAppellata");
				ivjLabelSentenzaAppellata.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelSentenzaAppellata.setText("LabelSentenzaAppellata");
				ivjLabelSentenzaAppellata.setBounds(20, 73, 172, 14);
				ivjLabelSentenzaAppellata.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelSentenzaAppellata.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelSentenzaAppellata;
	}

	/**
	 * Restituisce l'etichetta LabelUfficioEmissione
	 *
	 * @return l'etichetta LabelUfficioEmissione
	 */
	private javax.swing.JLabel getLabelUfficioEmissione()
	{
		if (ivjLabelUfficioEmissione == null)
		{
			try
			{
				ivjLabelUfficioEmissione = new javax.swing.JLabel();
				ivjLabelUfficioEmissione.setName("LabelUfficioEmissione");
				ivjLabelUfficioEmissione.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelUfficioEmissione.setText("LabelUfficioEmissione");
				ivjLabelUfficioEmissione.setBounds(20, 101, 172, 14);
				ivjLabelUfficioEmissione.setForeground(new java.awt.Color(132, 0, 0));
				ivjLabelUfficioEmissione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelUfficioEmissione;
	}

	/**
	 * Restituisce il campo NRGPrimoGrado
	 *
	 * @return il campo NRGPrimoGrado
	 */
	private MyTextField getNRGPrimoGrado()
	{
		// First-row number field; the descrizione set below is what connPtoP1SetTarget copies into
		// LabelNrgPrimoGrado.
		if (ivjNRGPrimoGrado == null)
		{
			try
			{
				NumericDocument tempDocument = new NumericDocument();
				tempDocument.setDefaultValue("");
				tempDocument.setNumeroMassimoCaratteri(8);
				ivjNRGPrimoGrado = new MyTextField();
				ivjNRGPrimoGrado.setName(NRG_PRIMO_GRADO);
				ivjNRGPrimoGrado.setDocument(tempDocument);
				ivjNRGPrimoGrado.setBounds(206, 42, 80, 20);
				ivjNRGPrimoGrado.setObbligatorio(true);
				ivjNRGPrimoGrado.setHorizontalAlignment(JTextField.RIGHT);
				ivjNRGPrimoGrado.setDescrizione("N. R. G. Proc. 1º Grado");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNRGPrimoGrado;
	}

	/**
	 * Must match the eight cases handled by getCampo; add a case there and raise this count
	 * together.
	 */
	@Override
	public int getNumeroCampi()
	{
		return 8;
	}

	/**
	 * Restituisce il campo SentenzaAppellata
	 *
	 * @return il campo SentenzaAppellata
	 */
	private MyTextField getSentenzaAppellata()
	{
		if (ivjSentenzaAppellata == null)
		{
			try
			{
				NumericDocument tempDocument = new NumericDocument();
				tempDocument.setDefaultValue("");
				tempDocument.setNumeroMassimoCaratteri(8);
				ivjSentenzaAppellata = new MyTextField();
				ivjSentenzaAppellata.setName(SENTENZA_APPELLATA);
				ivjSentenzaAppellata.setDocument(tempDocument);
				ivjSentenzaAppellata.setBounds(206, 70, 80, 20);
				ivjSentenzaAppellata.setObbligatorio(true);
				ivjSentenzaAppellata.setHorizontalAlignment(JTextField.RIGHT);
				ivjSentenzaAppellata.setDescrizione("Sentenza appellata");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSentenzaAppellata;
	}

	@Override
	public String getTitolo()
	{
		return "DATI APPELLO";
	}

	/**
	 * Restituisce il campo UfficioEmissione
	 *
	 * @return il campo UfficioEmissione
	 */
	private PannelloSelezioneUfficioAppello getUfficioEmissione()
	{
		// The issuing office is a PannelloSelezioneUfficioAppello rather than a text field, on the
		// third row at y 98 and 246 wide like the judge field below.
		if (ivjUfficioEmissione == null)
		{
			try
			{
				ivjUfficioEmissione = new PannelloSelezioneUfficioAppello();
				ivjUfficioEmissione.setName(UFFICIO_EMISSIONE);
				ivjUfficioEmissione.setDescrizioneCampo("Ufficio di emissione");
				ivjUfficioEmissione.setBounds(206, 98, 246, 20);
				// Direct editing is off while the panel is still marked required;
				// setDescrizioneCampo and setDescrizione receive the same text.
				ivjUfficioEmissione.setEditable(false);
				ivjUfficioEmissione.setDescrizione("Ufficio di emissione");
				ivjUfficioEmissione.setObbligatorio(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjUfficioEmissione;
	}

	/**
	 * Viene chiamato ogni qualvolta parte non prevista dell'applicazione genera un'eccezione
	 *
	 * @param
	 *            exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception)
	{
		// Errors from the lazy getters, connection methods and initialize end here: they are
		// printed to standard output with a header and stack trace and not rethrown, so the caller
		// carries on.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Inizializza le connessioni
	 *
	 *
	 */
	private void initConnections() throws java.lang.Exception
	{
		// The getters return the instances initialize already added, so listeners attach to the
		// visible components; all ten share ivjEventHandler.
		this.getNRGPrimoGrado().addPropertyChangeListener(ivjEventHandler);
		this.getLabelNrgPrimoGrado().addPropertyChangeListener(ivjEventHandler);
		this.getGiudice().addPropertyChangeListener(ivjEventHandler);
		this.getLabelGiudice().addPropertyChangeListener(ivjEventHandler);
		this.getSentenzaAppellata().addPropertyChangeListener(ivjEventHandler);
		this.getLabelSentenzaAppellata().addPropertyChangeListener(ivjEventHandler);
		this.getEventualeProcedimentoPendente().addPropertyChangeListener(ivjEventHandler);
		this.getLabelEventualePendente().addPropertyChangeListener(ivjEventHandler);
		this.getUfficioEmissione().addPropertyChangeListener(ivjEventHandler);
		this.getLabelUfficioEmissione().addPropertyChangeListener(ivjEventHandler);
		// Pushes each field's descrizione into its label once, replacing the placeholder captions;
		// the "text" events this fires are ignored because each pair's flag is raised during its
		// own copy.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
	}

	/**
	 * Inizializza la classe
	 *
	 *
	 */
	private void initialize()
	{
		try
		{
			setName("DatiAppello");
			// With no layout manager each child is positioned only by the setBounds call in its
			// getter, and the panel size of 678 by 380 is set by hand.
			setLayout(null);
			setSize(678, 380);
			// Each getter is called twice in one add, which works because the second call returns
			// the cached instance.
			add(getNRGPrimoGrado(), getNRGPrimoGrado().getName());
			add(getLabel1(), getLabel1().getName());
			add(getAnnoNRGPrimoGrado(), getAnnoNRGPrimoGrado().getName());
			add(getLabel2(), getLabel2().getName());
			add(getLabelNrgPrimoGrado(), getLabelNrgPrimoGrado().getName());
			add(getLabelSentenzaAppellata(), getLabelSentenzaAppellata().getName());
			add(getSentenzaAppellata(), getSentenzaAppellata().getName());
			add(getLabel3(), getLabel3().getName());
			add(getAnnoSentenzaAppellata(), getAnnoSentenzaAppellata().getName());
			add(getLabel4(), getLabel4().getName());
			add(getLabelUfficioEmissione(), getLabelUfficioEmissione().getName());
			add(getLabelGiudice(), getLabelGiudice().getName());
			add(getUfficioEmissione(), getUfficioEmissione().getName());
			add(getGiudice(), getGiudice().getName());
			add(getLabelEventualePendente(), getLabelEventualePendente().getName());
			add(getEventualeProcedimentoPendente(), getEventualeProcedimentoPendente().getName());
			add(getLabel5(), getLabel5().getName());
			add(getLabel6(), getLabel6().getName());
			add(getLabel7(), getLabel7().getName());
			add(getAnnoEventualeProcedimentoPendente(), getAnnoEventualeProcedimentoPendente()
					.getName());
			// Wiring runs last, after every component exists and is added; an exception above
			// skips it, and the captions keep their placeholder texts.
			initConnections();
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		// Outside the try, so the empty border is set even when building failed.
		setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * Inizio della parte di codice usata per lo sviluppo
	 *
	 *
	 * @param arg
	 *            [] java.lang.String[]
	 */
	public static void main(String arg[])
	{
		try
		{
			// Development entry point: shows the panel alone in a frame that exits the JVM when
			// closed.
			JFrame f = new JFrame();
			PannelloDatiAppello aPannelloDatiAppello = new PannelloDatiAppello();
			f.setContentPane(aPannelloDatiAppello);
			f.setSize(aPannelloDatiAppello.getSize());
			f.addWindowListener(new java.awt.event.WindowAdapter()
			{
				@Override
				public void windowClosing(java.awt.event.WindowEvent e)
				{
					System.exit(0);
				}
			});
			f.show();
			// Insets are read after the frame is shown, when they reflect the real decorations;
			// the frame then grows by them so the content area keeps the panel's 678 by 380 size.
			java.awt.Insets insets = f.getInsets();
			f.setSize(f.getWidth() + insets.left + insets.right, f.getHeight() + insets.top
					+ insets.bottom);
			f.setVisible(true);
		}
		catch (Throwable exception)
		{
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Builds a DatiAppello element with five children in fixed order, each a plain text; number
	 * and year become one text joined by "/", so "1234" and "2019" give "1234/2019". The element
	 * is returned, not appended to parent here.
	 */
	@Override
	public Element toXmlCodiceBarre(Element parent, Document doc)
	{
		Element nodo = null;
		// DatiAppello
		Element datiAppello = UtilityXML.createChild(doc, "DatiAppello");
		// NumProcPrimoGrado
		String proc = getValoreCampo(NRG_PRIMO_GRADO);
		String anno = getValoreCampo(ANNO_NRG_PRIMO_GRADO);
		nodo = UtilityXML.createChild(doc, "NumProcPrimoGrado", proc + "/" + anno);
		datiAppello.appendChild(nodo);
		// SentenzaAppellata
		proc = getValoreCampo(SENTENZA_APPELLATA);
		anno = getValoreCampo(ANNO_SENTENZA_APPELLATA);
		nodo = UtilityXML.createChild(doc, "SentenzaAppellata", proc + "/" + anno);
		datiAppello.appendChild(nodo);
		// UfficioDiEmissione
		proc = getUfficioEmissione().getValoreCampo("Ufficio");
		nodo = UtilityXML.createChild(doc, "UfficioDiEmissione", proc);
		datiAppello.appendChild(nodo);
		// DenominazGiudice
		proc = getValoreCampo(GIUDICE);
		nodo = UtilityXML.createChild(doc, "DenominazGiudice", proc);
		datiAppello.appendChild(nodo);
		// EvProcPendente
		proc = getValoreCampo(EVENTUALE_PROCEDIMENTO_PENDENTE);
		anno = getValoreCampo(ANNO_EVENTUALE_PROCEDIMENTO_PENDENTE);
		nodo = UtilityXML.createChild(doc, "EvProcPendente", proc + "/" + anno);
		datiAppello.appendChild(nodo);
		return datiAppello;
	}

	/**
	 * Same five children in the same order as toXmlCodiceBarre, but every element, the root
	 * included, carries a "desc" attribute with a caption, and the office and judge values are
	 * written as CDATA sections.
	 */
	@Override
	public Element toXmlDatiInseriti(Element parent, Document doc)
	{
		Element nodo = null;
		// DatiAppello
		Element datiAppello =
			UtilityXML.createChild(doc, "DatiAppello", "desc", "Dati appello");
		// NumProcPrimoGrado
		String proc = getValoreCampo(NRG_PRIMO_GRADO);
		String anno = getValoreCampo(ANNO_NRG_PRIMO_GRADO);
		nodo =
			UtilityXML.createChild(
				doc,
				"NumProcPrimoGrado",
				proc + "/" + anno,
				"desc",
				"N.R.G. Proc. 1° Grado");
		datiAppello.appendChild(nodo);
		// SentenzaAppellata
		proc = getValoreCampo(SENTENZA_APPELLATA);
		anno = getValoreCampo(ANNO_SENTENZA_APPELLATA);
		nodo =
			UtilityXML.createChild(
				doc,
				"SentenzaAppellata",
				proc + "/" + anno,
				"desc",
				"Sentenza appellata");
		datiAppello.appendChild(nodo);
		// UfficioDiEmissione
		String ufficioEmissione =
			getUfficioEmissione().getValoreCampo("Ufficio");
		// The office value is written twice, as CDATA content and as the ID attribute; the two
		// arrays are paired by position, so ID gets the value and desc gets the caption.
		nodo =
			UtilityXML.createChildCDATASection(
				doc,
				"UfficioDiEmissione",
				ufficioEmissione,
				new String[] { "ID", "desc" },
				new String[] { ufficioEmissione, "Ufficio di emissione" });
		datiAppello.appendChild(nodo);
		// DenominazGiudice
		proc = getValoreCampo(GIUDICE);
		// The judge text, from the only input without a NumericDocument, goes into a CDATA section
		// with desc "Giudice".
		nodo =
			UtilityXML.createChildCDATASection(
				doc,
				"DenominazGiudice",
				proc,
				"desc",
				"Giudice");
		datiAppello.appendChild(nodo);
		// EvProcPendente
		proc = getValoreCampo(EVENTUALE_PROCEDIMENTO_PENDENTE);
		anno = getValoreCampo(ANNO_EVENTUALE_PROCEDIMENTO_PENDENTE);
		nodo =
			UtilityXML.createChild(
				doc,
				"EvProcPendente",
				proc + "/" + anno,
				"desc",
				"Eventuale proc. pendente");
		datiAppello.appendChild(nodo);
		return datiAppello;
	}

}

/*
 * Builds a Swing form panel that places twelve input fields and their labels at fixed pixel
 * coordinates, and turns the field values into HTML table rows and into two XML element trees.
 * Each component is created lazily by its own getter, so the first call configures it and later
 * calls return the same instance. initialize adds every component to the panel and then calls
 * initConnections, which attaches one shared PropertyChangeListener to each field and each label.
 * That listener copies a field's descrizione into its label's text and a label's text back into
 * the field's descrizione, and one boolean per pair stops the copy from bouncing back. Other code
 * reaches the fields by position through getCampo and getNumeroCampi, and the output methods read
 * values through the inherited getValoreCampo, keyed by the public name constants.
 */
package torsaNo.view.pannelli;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import libreria.model.AlfanumericDocument;
import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.TipoDivorzioModel;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@SuppressWarnings(value={"serial"}) //disattivo gli warnings relativi alla serializzazione dei campi
public class PannelloDatiSpecificiCausa2 extends PannelloTorsaNoErrore
{
	// Each constant is passed to setName in one field's getter and is also the key that toHTML,
	// toXmlCodiceBarre and toXmlDatiInseriti hand to getCampo or getValoreCampo, so editing a
	// value changes both uses at once.
	public static final String TIPO_DIVORZIO = "TipoDivorzio";
	public static final String PARTE_1 = "Parte1"; //NOME
	public static final String PARTE_2 = "Parte2"; //NOME
	public static final String NUMERO_MATRIMONIO = "NumeroMatrimonio";
	public static final String REGISTRO_MATRIMONIO = "RegistroMatrimonio";
	public static final String SERIE = "Serie";
	public static final String CITTA_CELEBRAZIONE = "CittaCelebrazione";
	public static final String PROVINCIA_CELEBRAZIONE = "ProvinciaCelebrazione";
	public static final String DATA_CELEBRAZIONE = "DataCelebrazione";
	public static final String DATA_OMOLOGAZIONE = "DataOmologazione";
	public static final String LUOGO_TRASCRIZIONE = "LuogoTrascrizione";
	public static final String ANNO_REGISTRAZIONE = "AnnoRegistrazione";

	// Each component field stays null until its getter first runs, and code outside the getters
	// reaches the components only through the getters, which is what guarantees they are built and
	// configured before use.
	private MyTextField ivjParte1 = null;
	private MyTextField ivjParte2 = null;
	private MyTextField ivjNumeroMatrimonio = null;
	private MyTextField ivjRegistroMatrimonio = null;
	private MyTextField ivjSerie = null;
	private MyTextField ivjCittaCelebrazione = null;
	private MyTextField ivjProvinciaCelebrazione = null;
	private DateTextField ivjDataCelebrazione = null;
	private DateTextField ivjDataOmologazione = null;
	private MyTextField ivjLuogoTrascrizione = null;
	private MyTextField ivjAnnoRegistrazione = null;
	// The only field that is a combo box rather than a text field; its list comes from
	// TipoDivorzioModel, and its visibility controls whether the output methods include it.
	private MyComboBox ivjTipoDivorzio = null;
	// Every label starts with placeholder text equal to its own name, and initConnections replaces
	// that text with the description of the paired field.
	private JLabel ivjLabelAnnoRegistrazione = null;
	private JLabel ivjLabelCittaCelebrazione = null;
	private JLabel ivjLabelDataCelebrazione = null;
	private JLabel ivjLabelDataOmologazione = null;
	private JLabel ivjLabelLuogoTrascrizione = null;
	private JLabel ivjLabelNumeroMatrimonio = null;
	private JLabel ivjLabelParte1 = null;
	private JLabel ivjLabelParte2 = null;
	private JLabel ivjLabelProvinciaCelebrazione = null;
	private JLabel ivjLabelRegistroMatrimonio = null;
	private JLabel ivjLabelSerie = null;
	private JLabel ivjLabelTipoDivorzio = null;
	// Footer note below the last row; it has no paired field and no listener, so nothing ever
	// changes its text.
	private JLabel ivjLabel1= null;

/**
 * Mantiene allineate le etichette con le descrizioni dei rispettivi campi.
 */
class IvjEventHandler implements PropertyChangeListener {
	/**
	 * Dispatches on source identity and property name. A "descrizione" change on a field goes to
	 * that pair's SetTarget, which copies it into the label, and a "text" change on a label goes
	 * to SetSource, which copies it back into the field. Any other event, such as a change to a
	 * field's own text, matches no branch and is ignored. The pairs are numbered from 1 for
	 * TipoDivorzio to 12 for AnnoRegistrazione, which is also the getCampo order plus one.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		if (e.getSource() == PannelloDatiSpecificiCausa2.this.getTipoDivorzio() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP1SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelTipoDivorzio() && (e.getPropertyName().equals("text"))) {
			connPtoP1SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getParte1() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP2SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelParte1() && (e.getPropertyName().equals("text"))) {
			connPtoP2SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getParte2() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP3SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelParte2() && (e.getPropertyName().equals("text"))) {
			connPtoP3SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getNumeroMatrimonio() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP4SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelNumeroMatrimonio() && (e.getPropertyName().equals("text"))) {
			connPtoP4SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getRegistroMatrimonio() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP5SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelRegistroMatrimonio() && (e.getPropertyName().equals("text"))) {
			connPtoP5SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getSerie() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP6SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelSerie() && (e.getPropertyName().equals("text"))) {
			connPtoP6SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getCittaCelebrazione() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP7SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelCittaCelebrazione() && (e.getPropertyName().equals("text"))) {
			connPtoP7SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getProvinciaCelebrazione() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP8SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelProvinciaCelebrazione() && (e.getPropertyName().equals("text"))) {
			connPtoP8SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getDataCelebrazione() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP9SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelDataCelebrazione() && (e.getPropertyName().equals("text"))) {
			connPtoP9SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getDataOmologazione() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP10SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelDataOmologazione() && (e.getPropertyName().equals("text"))) {
			connPtoP10SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLuogoTrascrizione() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP11SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelLuogoTrascrizione() && (e.getPropertyName().equals("text"))) {
			connPtoP11SetSource();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getAnnoRegistrazione() && (e.getPropertyName().equals("descrizione"))) {
			connPtoP12SetTarget();
		}
		else if (e.getSource() == PannelloDatiSpecificiCausa2.this.getLabelAnnoRegistrazione() && (e.getPropertyName().equals("text"))) {
			connPtoP12SetSource();
		}
	}
}
// One listener instance serves all 24 registrations made in initConnections, so any new field and
// label pair needs both a registration there and a matching branch in propertyChange.
private IvjEventHandler ivjEventHandler = new IvjEventHandler();
// Re-entrancy guards, one per field and label pair and shared by that pair's SetSource and
// SetTarget. A flag is true only while a copy is in progress, so the property change that the copy
// causes on the other side returns at once instead of copying straight back.
private boolean ivjConnPtoP10Aligning = false;
private boolean ivjConnPtoP11Aligning = false;
private boolean ivjConnPtoP12Aligning = false;
private boolean ivjConnPtoP1Aligning = false;
private boolean ivjConnPtoP2Aligning = false;
private boolean ivjConnPtoP3Aligning = false;
private boolean ivjConnPtoP4Aligning = false;
private boolean ivjConnPtoP5Aligning = false;
private boolean ivjConnPtoP6Aligning = false;
private boolean ivjConnPtoP7Aligning = false;
private boolean ivjConnPtoP8Aligning = false;
private boolean ivjConnPtoP9Aligning = false;


public PannelloDatiSpecificiCausa2() {
	super();
	// All construction happens here. A failure inside initialize is only printed, so the
	// constructor still returns a panel, possibly with components missing.
	initialize();
}

// Copies the DataOmologazione label's text into the field's descrizione. Example trace: a label
// setText("X") fires "text", the handler calls this method, the flag becomes true and the field
// receives "X". If the field then fires "descrizione", connPtoP10SetTarget finds the flag set and
// returns, so the loop stops after one hop.
private void connPtoP10SetSource() {
	try {
		if (ivjConnPtoP10Aligning == false) {
			ivjConnPtoP10Aligning = true;
			getDataOmologazione().setDescrizione(getLabelDataOmologazione().getText());
			ivjConnPtoP10Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		// The flag is cleared in the catch as well, so a failed copy does not leave this pair
		// blocked for every later event.
		ivjConnPtoP10Aligning = false;
		handleException(ivjExc);
	}
}

// Copies the field's descrizione into the label. initConnections runs this direction once for
// every pair at startup.
private void connPtoP10SetTarget() {
	try {
		if (ivjConnPtoP10Aligning == false) {
			ivjConnPtoP10Aligning = true;
			// JLabel.setText fires "text" only when the value actually changes, so setting the
			// same description again raises no event at all.
			getLabelDataOmologazione().setText(getDataOmologazione().getDescrizione());
			ivjConnPtoP10Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP10Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 11 links LuogoTrascrizione and its label in the same way as pair 10, using its own flag, so
// a copy in progress here does not block any other pair.
private void connPtoP11SetSource() {
	try {
		if (ivjConnPtoP11Aligning == false) {
			ivjConnPtoP11Aligning = true;
			getLuogoTrascrizione().setDescrizione(getLabelLuogoTrascrizione().getText());
			ivjConnPtoP11Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP11Aligning = false;
		handleException(ivjExc);
	}
}

// Field-to-label direction for pair 11; after startup the label shows "Luogo di trascrizione".
private void connPtoP11SetTarget() {
	try {
		if (ivjConnPtoP11Aligning == false) {
			ivjConnPtoP11Aligning = true;
			getLabelLuogoTrascrizione().setText(getLuogoTrascrizione().getDescrizione());
			ivjConnPtoP11Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP11Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 12 serves AnnoRegistrazione, the last row of the form, whose field uses a NumericDocument;
// the description copy does not touch that document or the typed value.
private void connPtoP12SetSource() {
	try {
		if (ivjConnPtoP12Aligning == false) {
			ivjConnPtoP12Aligning = true;
			getAnnoRegistrazione().setDescrizione(getLabelAnnoRegistrazione().getText());
			ivjConnPtoP12Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP12Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP12SetTarget() {
	try {
		if (ivjConnPtoP12Aligning == false) {
			ivjConnPtoP12Aligning = true;
			getLabelAnnoRegistrazione().setText(getAnnoRegistrazione().getDescrizione());
			ivjConnPtoP12Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP12Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 1 is the only pair whose source is the combo box. Its descrizione and its label move
// together, and setVisibleTipoDivorzio hides both.
private void connPtoP1SetSource() {
	try {
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			getTipoDivorzio().setDescrizione(getLabelTipoDivorzio().getText());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}

// At startup this sets the combo's label to "Tipo di divorzio", replacing the placeholder
// "LabelTipoDivorzio".
private void connPtoP1SetTarget() {
	try {
		if (ivjConnPtoP1Aligning == false) {
			ivjConnPtoP1Aligning = true;
			getLabelTipoDivorzio().setText(getTipoDivorzio().getDescrizione());
			ivjConnPtoP1Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP1Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 2 links Parte1 with its label; the field's description "Parte 1^" becomes the label text.
private void connPtoP2SetSource() {
	try {
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			getParte1().setDescrizione(getLabelParte1().getText());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP2SetTarget() {
	try {
		if (ivjConnPtoP2Aligning == false) {
			ivjConnPtoP2Aligning = true;
			getLabelParte1().setText(getParte1().getDescrizione());
			ivjConnPtoP2Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP2Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 3 links Parte2 with its label, using the same guard pattern as pair 2 but a separate flag.
private void connPtoP3SetSource() {
	try {
		if (ivjConnPtoP3Aligning == false) {
			ivjConnPtoP3Aligning = true;
			getParte2().setDescrizione(getLabelParte2().getText());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP3Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP3SetTarget() {
	try {
		if (ivjConnPtoP3Aligning == false) {
			ivjConnPtoP3Aligning = true;
			getLabelParte2().setText(getParte2().getDescrizione());
			ivjConnPtoP3Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP3Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 4 links NumeroMatrimonio with its label, which sits at y 107 beside the field at y 104.
private void connPtoP4SetSource() {
	try {
		if (ivjConnPtoP4Aligning == false) {
			ivjConnPtoP4Aligning = true;
			getNumeroMatrimonio().setDescrizione(getLabelNumeroMatrimonio().getText());
			ivjConnPtoP4Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP4SetTarget() {
	try {
		if (ivjConnPtoP4Aligning == false) {
			ivjConnPtoP4Aligning = true;
			getLabelNumeroMatrimonio().setText(getNumeroMatrimonio().getDescrizione());
			ivjConnPtoP4Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP4Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 5 links RegistroMatrimonio with its label.
private void connPtoP5SetSource() {
	try {
		if (ivjConnPtoP5Aligning == false) {
			ivjConnPtoP5Aligning = true;
			getRegistroMatrimonio().setDescrizione(getLabelRegistroMatrimonio().getText());
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP5SetTarget() {
	try {
		if (ivjConnPtoP5Aligning == false) {
			ivjConnPtoP5Aligning = true;
			getLabelRegistroMatrimonio().setText(getRegistroMatrimonio().getDescrizione());
			ivjConnPtoP5Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP5Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 6 links Serie; here the field's description and the label's final text are both just
// "Serie".
private void connPtoP6SetSource() {
	try {
		if (ivjConnPtoP6Aligning == false) {
			ivjConnPtoP6Aligning = true;
			getSerie().setDescrizione(getLabelSerie().getText());
			ivjConnPtoP6Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP6Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP6SetTarget() {
	try {
		if (ivjConnPtoP6Aligning == false) {
			ivjConnPtoP6Aligning = true;
			getLabelSerie().setText(getSerie().getDescrizione());
			ivjConnPtoP6Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP6Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 7 links CittaCelebrazione with its label.
private void connPtoP7SetSource() {
	try {
		if (ivjConnPtoP7Aligning == false) {
			ivjConnPtoP7Aligning = true;
			getCittaCelebrazione().setDescrizione(getLabelCittaCelebrazione().getText());
			ivjConnPtoP7Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP7Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP7SetTarget() {
	try {
		if (ivjConnPtoP7Aligning == false) {
			ivjConnPtoP7Aligning = true;
			getLabelCittaCelebrazione().setText(getCittaCelebrazione().getDescrizione());
			ivjConnPtoP7Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP7Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 8 links ProvinciaCelebrazione. Only the description is copied; the two-character limit on
// the field's document is unaffected.
private void connPtoP8SetSource() {
	try {
		if (ivjConnPtoP8Aligning == false) {
			ivjConnPtoP8Aligning = true;
			getProvinciaCelebrazione().setDescrizione(getLabelProvinciaCelebrazione().getText());
			ivjConnPtoP8Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP8Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP8SetTarget() {
	try {
		if (ivjConnPtoP8Aligning == false) {
			ivjConnPtoP8Aligning = true;
			getLabelProvinciaCelebrazione().setText(getProvinciaCelebrazione().getDescrizione());
			ivjConnPtoP8Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP8Aligning = false;
		handleException(ivjExc);
	}
}

// Pair 9 links DataCelebrazione, a DateTextField, which takes part in the pairing through the same
// setDescrizione and getDescrizione calls as the text fields.
private void connPtoP9SetSource() {
	try {
		if (ivjConnPtoP9Aligning == false) {
			ivjConnPtoP9Aligning = true;
			getDataCelebrazione().setDescrizione(getLabelDataCelebrazione().getText());
			ivjConnPtoP9Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP9Aligning = false;
		handleException(ivjExc);
	}
}

private void connPtoP9SetTarget() {
	try {
		if (ivjConnPtoP9Aligning == false) {
			ivjConnPtoP9Aligning = true;
			getLabelDataCelebrazione().setText(getDataCelebrazione().getDescrizione());
			ivjConnPtoP9Aligning = false;
		}
	} catch (java.lang.Throwable ivjExc) {
		ivjConnPtoP9Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Restituisce il campo "AnnoRegistrazione".
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getAnnoRegistrazione() {
	// Lazy creation: the first call builds and configures the field and later calls return the
	// cached instance. If construction throws, the exception is printed and the field may stay
	// null or be half configured, and a later call retries only while it is still null.
	if (ivjAnnoRegistrazione == null) {
		try {
			// The document is configured with four as both the maximum and the minimum number of
			// characters and with an empty default value, so this field is meant to hold a value
			// exactly four characters long.
			NumericDocument documentoAnno = new NumericDocument();
			documentoAnno.setDefaultValue("");
			documentoAnno.setNumeroMassimoCaratteri(4);
			documentoAnno.setNumeroMinimoCaratteri(4);
			ivjAnnoRegistrazione = new MyTextField();
			ivjAnnoRegistrazione.setName(ANNO_REGISTRAZIONE);
			ivjAnnoRegistrazione.setDocument(documentoAnno);
			// x 188 is the shared field column. The width of 38 is the narrowest of the text
			// fields here (others use 118, 184 or 440), and right alignment keeps the typed value
			// flush right.
			ivjAnnoRegistrazione.setBounds(188, 296, 38, 20);
			ivjAnnoRegistrazione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			ivjAnnoRegistrazione.setDescrizione("Anno di registrazione");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAnnoRegistrazione;
}

// Returns the field at a position from 0 to 11, in on-screen order from top to bottom: y 32 for
// TipoDivorzio, then one row every 24 px down to 296 for AnnoRegistrazione. Any other position,
// including negative values and 12, matches no case, so campo stays null.
@Override
public Object getCampo(int pos) {
	Object campo=null;
	switch (pos){
		case 0: campo=getTipoDivorzio();
			break;
		case 1: campo=getParte1();
			break;
		case 2: campo=getParte2();
			break;
		case 3: campo=getNumeroMatrimonio();
			break;
		case 4: campo=getRegistroMatrimonio();
			break;
		case 5: campo=getSerie();
			break;
		case 6: campo=getCittaCelebrazione();
			break;
		case 7: campo=getProvinciaCelebrazione();
			break;
		case 8: campo=getDataCelebrazione();
			break;
		case 9: campo=getDataOmologazione();
			break;
		case 10: campo=getLuogoTrascrizione();
			break;
		case 11: campo=getAnnoRegistrazione();
			break;

	}
	return campo;
}

/**
 * Restituisce il campo "CittaCelebrazione".
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getCittaCelebrazione() {
	// One of two widest fields: it spans 440 px, from x 188 to 628, and LuogoTrascrizione shares
	// that width. No custom document is set, unlike AnnoRegistrazione and ProvinciaCelebrazione.
	if (ivjCittaCelebrazione == null) {
		try {
			ivjCittaCelebrazione = new MyTextField();
			ivjCittaCelebrazione.setName(CITTA_CELEBRAZIONE);
			ivjCittaCelebrazione.setBounds(188, 176, 440, 20);
			ivjCittaCelebrazione.setDescrizione("Citta' di celebrazione");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCittaCelebrazione;
}

/**
 * Restituisce il campo "DataCelebrazione".
 * @return torsaNo.view.beans.DateTextField
 */
private DateTextField getDataCelebrazione() {
	// Only the name, bounds and description are configured here. It is 68 px wide, the same as
	// DataOmologazione one row below at y 248.
	if (ivjDataCelebrazione == null) {
		try {
			ivjDataCelebrazione = new DateTextField();
			ivjDataCelebrazione.setName(DATA_CELEBRAZIONE);
			ivjDataCelebrazione.setBounds(188, 224, 68, 20);
			ivjDataCelebrazione.setDescrizione("Data celebrazione");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataCelebrazione;
}

/**
 * Restituisce il campo "DataOmologazione".
 * @return torsaNo.view.beans.DateTextField
 */
private DateTextField getDataOmologazione() {
	if (ivjDataOmologazione == null) {
		try {
			ivjDataOmologazione = new DateTextField();
			ivjDataOmologazione.setName(DATA_OMOLOGAZIONE);
			ivjDataOmologazione.setBounds(188, 248, 68, 20);
			ivjDataOmologazione.setDescrizione("Data omologazione");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjDataOmologazione;
}

/**
 * Restituisce il campo Label1.
 */
private JLabel getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1= new JLabel();
			ivjLabel1.setName("Label1");

			// Font style 2 is Font.ITALIC, so the note is 12-point italic Arial. y 362 puts it
			// below the last row at 296 and inside the 380-px panel height.
			ivjLabel1.setFont(new java.awt.Font("Arial", 2, 12));
			ivjLabel1.setText("*Selezionare un oggetto");
			ivjLabel1.setBounds(14, 362, 360, 14);

			ivjLabel1.setForeground(java.awt.Color.black);

		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}

	}

	return ivjLabel1;

}
// All labels sit at x 10, are 168 px wide and are right aligned, so their text ends at x 178, 10
// px before the field column at 188. Each label's y is its field's y plus 3 (here 296 + 3 = 299),
// which centres a 14-px label on a 20-px field.
private JLabel getLabelAnnoRegistrazione() {
	if (ivjLabelAnnoRegistrazione == null) {
		try {
			ivjLabelAnnoRegistrazione = new JLabel();
			ivjLabelAnnoRegistrazione.setName("LabelAnnoRegistrazione");
			// This placeholder is visible only until initConnections runs pair 12, which replaces
			// it with "Anno di registrazione".
			ivjLabelAnnoRegistrazione.setText("LabelAnnoRegistrazione");
			ivjLabelAnnoRegistrazione.setBounds(10, 299, 168, 14);
			ivjLabelAnnoRegistrazione.setForeground(java.awt.Color.black);
			ivjLabelAnnoRegistrazione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelAnnoRegistrazione;
}
private JLabel getLabelCittaCelebrazione() {
	if (ivjLabelCittaCelebrazione == null) {
		try {
			ivjLabelCittaCelebrazione = new JLabel();
			ivjLabelCittaCelebrazione.setName("LabelCittaCelebrazione");
			ivjLabelCittaCelebrazione.setText("LabelCittaCelebrazione");
			ivjLabelCittaCelebrazione.setBounds(10, 179, 168, 14);
			ivjLabelCittaCelebrazione.setForeground(java.awt.Color.black);
			ivjLabelCittaCelebrazione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelCittaCelebrazione;
}
private JLabel getLabelDataCelebrazione() {
	if (ivjLabelDataCelebrazione == null) {
		try {
			ivjLabelDataCelebrazione = new JLabel();
			ivjLabelDataCelebrazione.setName("LabelDataCelebrazione");
			ivjLabelDataCelebrazione.setText("LabelDataCelebrazione");
			ivjLabelDataCelebrazione.setBounds(10, 227, 168, 14);
			ivjLabelDataCelebrazione.setForeground(java.awt.Color.black);
			ivjLabelDataCelebrazione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDataCelebrazione;
}
private JLabel getLabelDataOmologazione() {
	if (ivjLabelDataOmologazione == null) {
		try {
			ivjLabelDataOmologazione = new JLabel();
			ivjLabelDataOmologazione.setName("LabelDataOmologazione");
			ivjLabelDataOmologazione.setText("LabelDataOmologazione");
			ivjLabelDataOmologazione.setBounds(10, 251, 168, 14);
			ivjLabelDataOmologazione.setForeground(java.awt.Color.black);
			ivjLabelDataOmologazione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelDataOmologazione;
}
private JLabel getLabelLuogoTrascrizione() {
	if (ivjLabelLuogoTrascrizione == null) {
		try {
			ivjLabelLuogoTrascrizione = new JLabel();
			ivjLabelLuogoTrascrizione.setName("LabelLuogoTrascrizione");
			ivjLabelLuogoTrascrizione.setText("LabelLuogoTrascrizione");
			ivjLabelLuogoTrascrizione.setBounds(10, 275, 168, 14);
			ivjLabelLuogoTrascrizione.setForeground(java.awt.Color.black);
			ivjLabelLuogoTrascrizione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelLuogoTrascrizione;
}
// Row four: the field is at y 104, so the label is at 104 + 3 = 107.
private JLabel getLabelNumeroMatrimonio() {
	if (ivjLabelNumeroMatrimonio == null) {
		try {
			ivjLabelNumeroMatrimonio = new JLabel();
			ivjLabelNumeroMatrimonio.setName("LabelNumeroMatrimonio");
			ivjLabelNumeroMatrimonio.setText("LabelNumeroMatrimonio");
			ivjLabelNumeroMatrimonio.setBounds(10, 107, 168, 14);
			ivjLabelNumeroMatrimonio.setForeground(java.awt.Color.black);
			ivjLabelNumeroMatrimonio.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelNumeroMatrimonio;
}
private JLabel getLabelParte1() {
	if (ivjLabelParte1 == null) {
		try {
			ivjLabelParte1 = new JLabel();
			ivjLabelParte1.setName("LabelParte1");
			ivjLabelParte1.setText("LabelParte1");
			ivjLabelParte1.setBounds(10, 59, 168, 14);
			ivjLabelParte1.setForeground(java.awt.Color.black);
			ivjLabelParte1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelParte1;
}
private JLabel getLabelParte2() {
	if (ivjLabelParte2 == null) {
		try {
			ivjLabelParte2 = new JLabel();
			ivjLabelParte2.setName("LabelParte2");
			ivjLabelParte2.setText("LabelParte2");
			ivjLabelParte2.setBounds(10, 83, 168, 14);
			ivjLabelParte2.setForeground(java.awt.Color.black);
			ivjLabelParte2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelParte2;
}
private JLabel getLabelProvinciaCelebrazione() {
	if (ivjLabelProvinciaCelebrazione == null) {
		try {
			ivjLabelProvinciaCelebrazione = new JLabel();
			ivjLabelProvinciaCelebrazione.setName("LabelProvinciaCelebrazione");
			ivjLabelProvinciaCelebrazione.setText("LabelProvinciaCelebrazione");
			ivjLabelProvinciaCelebrazione.setBounds(10, 203, 168, 14);
			ivjLabelProvinciaCelebrazione.setForeground(java.awt.Color.black);
			ivjLabelProvinciaCelebrazione.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelProvinciaCelebrazione;
}
private JLabel getLabelRegistroMatrimonio() {
	if (ivjLabelRegistroMatrimonio == null) {
		try {
			ivjLabelRegistroMatrimonio = new JLabel();
			ivjLabelRegistroMatrimonio.setName("LabelRegistroMatrimonio");
			ivjLabelRegistroMatrimonio.setText("LabelRegistroMatrimonio");
			ivjLabelRegistroMatrimonio.setBounds(10, 131, 168, 14);
			ivjLabelRegistroMatrimonio.setForeground(java.awt.Color.black);
			ivjLabelRegistroMatrimonio.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelRegistroMatrimonio;
}
private JLabel getLabelSerie() {
	if (ivjLabelSerie == null) {
		try {
			ivjLabelSerie = new JLabel();
			ivjLabelSerie.setName("LabelSerie");
			ivjLabelSerie.setText("LabelSerie");
			ivjLabelSerie.setBounds(10, 155, 168, 14);
			ivjLabelSerie.setForeground(java.awt.Color.black);
			ivjLabelSerie.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelSerie;
}
// First row of the form: the combo is at y 32, so the label is at 35. setVisibleTipoDivorzio hides
// this label together with the combo.
private JLabel getLabelTipoDivorzio() {
	if (ivjLabelTipoDivorzio == null) {
		try {
			ivjLabelTipoDivorzio = new JLabel();
			ivjLabelTipoDivorzio.setName("LabelTipoDivorzio");
			ivjLabelTipoDivorzio.setText("LabelTipoDivorzio");
			ivjLabelTipoDivorzio.setBounds(10, 35, 168, 14);
			ivjLabelTipoDivorzio.setForeground(java.awt.Color.black);
			ivjLabelTipoDivorzio.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelTipoDivorzio;
}
/**
 * Restituisce il campo "LuogoTrascrizione".
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getLuogoTrascrizione() {
	// Same width as CittaCelebrazione (440 px), on the row at y 272.
	if (ivjLuogoTrascrizione == null) {
		try {
			ivjLuogoTrascrizione = new MyTextField();
			ivjLuogoTrascrizione.setName(LUOGO_TRASCRIZIONE);
			ivjLuogoTrascrizione.setBounds(188, 272, 440, 20);
			ivjLuogoTrascrizione.setDescrizione("Luogo di trascrizione");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLuogoTrascrizione;
}

// Must equal the number of cases in getCampo (positions 0 to 11). A caller looping from 0 to
// getNumeroCampi() - 1 then visits every field exactly once, as long as both methods are updated
// together.
@Override
public int getNumeroCampi() {
	return 12;
}

/**
 * Restituisce il campo "NumeroMatrimonio".
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getNumeroMatrimonio() {
	// NumeroMatrimonio, RegistroMatrimonio and Serie share the width 118 on consecutive rows at y
	// 104, 128 and 152.
	if (ivjNumeroMatrimonio == null) {
		try {
			ivjNumeroMatrimonio = new MyTextField();
			ivjNumeroMatrimonio.setName(NUMERO_MATRIMONIO);
			ivjNumeroMatrimonio.setBounds(188, 104, 118, 20);
			ivjNumeroMatrimonio.setDescrizione("Numero matrimonio");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjNumeroMatrimonio;
}
/**
 * Restituisce il campo "Parte1".
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getParte1() {
	// Parte1 and Parte2 share the width 184 on rows 56 and 80.
	if (ivjParte1 == null) {
			try {
				ivjParte1 = new MyTextField();
				ivjParte1.setName(PARTE_1);
				ivjParte1.setBounds(188, 56, 184, 20);
				ivjParte1.setDescrizione("Parte 1^");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	return ivjParte1;
}
/**
 * Restituisce il campo "Parte2".
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getParte2() {
	if (ivjParte2 == null) {
		try {
			ivjParte2 = new MyTextField();
			ivjParte2.setName(PARTE_2);
			ivjParte2.setBounds(188, 80, 184, 20);
			ivjParte2.setDescrizione("Parte 2^");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjParte2;
}
/**
 * Restituisce il campo "ProvinciaCelebrazione".
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getProvinciaCelebrazione() {
	if (ivjProvinciaCelebrazione == null) {
		try {
			// The document is configured with a maximum of two characters, and the 28-px width
			// suits a value that short.
			AlfanumericDocument documentoSigla = new AlfanumericDocument();
			documentoSigla.setNumeroMassimoCaratteri(2);
			ivjProvinciaCelebrazione = new MyTextField();
			ivjProvinciaCelebrazione.setName(PROVINCIA_CELEBRAZIONE);
			ivjProvinciaCelebrazione.setDocument(documentoSigla);
			ivjProvinciaCelebrazione.setBounds(188, 200, 28, 20);
			ivjProvinciaCelebrazione.setDescrizione("Provincia di celebrazione");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjProvinciaCelebrazione;
}
/**
 * Restituisce il campo "RegistroMatrimonio".
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getRegistroMatrimonio() {
	if (ivjRegistroMatrimonio == null) {
		try {
			ivjRegistroMatrimonio = new MyTextField();
			ivjRegistroMatrimonio.setName(REGISTRO_MATRIMONIO);
			ivjRegistroMatrimonio.setBounds(188, 128, 118, 20);
			ivjRegistroMatrimonio.setDescrizione("Registro matrimonio");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRegistroMatrimonio;
}
/**
 * Restituisce il campo "Serie".
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getSerie() {
	if (ivjSerie == null) {
		try {
			ivjSerie = new MyTextField();
			ivjSerie.setName(SERIE);
			ivjSerie.setBounds(188, 152, 118, 20);
			ivjSerie.setDescrizione("Serie");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSerie;
}

/**
 * Restituisce il campo "TipoDivorzio".
 * @return torsaNo.view.beans.MyComboBox
 */
private MyComboBox getTipoDivorzio() {
	if (ivjTipoDivorzio == null) {
		try {
			ivjTipoDivorzio = new MyComboBox();
			ivjTipoDivorzio.setName(TIPO_DIVORZIO);
			ivjTipoDivorzio.setBounds(188, 32, 260, 20);
			ivjTipoDivorzio.setDescrizione("Tipo di divorzio");
			// This self-call is safe only because ivjTipoDivorzio is assigned above, so it returns
			// the cached instance instead of creating another. Moved before the assignment, it
			// would find null again and recurse without end.
			getTipoDivorzio().setModel(new TipoDivorzioModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTipoDivorzio;
}

// Fixed heading string that does not depend on any field value.
@Override
public String getTitolo() {
	return "DATI SPECIFICI DELLA CAUSA (SD/SE/DG/DC)";
}

// Every catch block in the class ends here. It prints a banner and the stack trace to standard
// output and returns, so the caller carries on with whatever state it had reached.
private void handleException(Throwable exception) {
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}

/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// The listener goes on both sides of every pair so that a change on either side reaches the
	// other. It is registered before the SetTarget calls below, so the label events those calls
	// cause already pass through the handler and are suppressed by the flags.
	getTipoDivorzio().addPropertyChangeListener(ivjEventHandler);
	getLabelTipoDivorzio().addPropertyChangeListener(ivjEventHandler);
	getParte1().addPropertyChangeListener(ivjEventHandler);
	getLabelParte1().addPropertyChangeListener(ivjEventHandler);
	getParte2().addPropertyChangeListener(ivjEventHandler);
	getLabelParte2().addPropertyChangeListener(ivjEventHandler);
	getNumeroMatrimonio().addPropertyChangeListener(ivjEventHandler);
	getLabelNumeroMatrimonio().addPropertyChangeListener(ivjEventHandler);
	getRegistroMatrimonio().addPropertyChangeListener(ivjEventHandler);
	getLabelRegistroMatrimonio().addPropertyChangeListener(ivjEventHandler);
	getSerie().addPropertyChangeListener(ivjEventHandler);
	getLabelSerie().addPropertyChangeListener(ivjEventHandler);
	getCittaCelebrazione().addPropertyChangeListener(ivjEventHandler);
	getLabelCittaCelebrazione().addPropertyChangeListener(ivjEventHandler);
	getProvinciaCelebrazione().addPropertyChangeListener(ivjEventHandler);
	getLabelProvinciaCelebrazione().addPropertyChangeListener(ivjEventHandler);
	getDataCelebrazione().addPropertyChangeListener(ivjEventHandler);
	getLabelDataCelebrazione().addPropertyChangeListener(ivjEventHandler);
	getDataOmologazione().addPropertyChangeListener(ivjEventHandler);
	getLabelDataOmologazione().addPropertyChangeListener(ivjEventHandler);
	getLuogoTrascrizione().addPropertyChangeListener(ivjEventHandler);
	getLabelLuogoTrascrizione().addPropertyChangeListener(ivjEventHandler);
	getAnnoRegistrazione().addPropertyChangeListener(ivjEventHandler);
	getLabelAnnoRegistrazione().addPropertyChangeListener(ivjEventHandler);
	// Initial one-way sync from field to label. Afterwards LabelParte1 shows "Parte 1^",
	// LabelSerie shows "Serie", and so on. Each setText fires "text" back to the handler, and the
	// pair's flag, still true during the copy, stops it.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP3SetTarget();
	connPtoP4SetTarget();
	connPtoP5SetTarget();
	connPtoP6SetTarget();
	connPtoP7SetTarget();
	connPtoP8SetTarget();
	connPtoP9SetTarget();
	connPtoP10SetTarget();
	connPtoP11SetTarget();
	connPtoP12SetTarget();
}

/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("PannelloDatiSpecificiCausa2");
		// With no layout manager, each component's position and size come from the setBounds call
		// in its getter. The name passed to add acts as the constraint object, and a null layout
		// does not use it.
		setLayout(null);
		// 678 x 380 covers every component: the widest fields end at x 628 and the footer note
		// ends at y 376 (362 + 14).
		setSize(678, 380);
		// Each add calls a getter for the first time, so this is where the components are actually
		// built. Fields are added before labels; the order affects only the component index, since
		// no components overlap.
		add(getParte1(), getParte1().getName());
		add(getParte2(), getParte2().getName());
		add(getNumeroMatrimonio(), getNumeroMatrimonio().getName());
		add(getRegistroMatrimonio(), getRegistroMatrimonio().getName());
		add(getSerie(), getSerie().getName());
		add(getCittaCelebrazione(), getCittaCelebrazione().getName());
		add(getProvinciaCelebrazione(), getProvinciaCelebrazione().getName());
		add(getDataCelebrazione(), getDataCelebrazione().getName());
		add(getDataOmologazione(), getDataOmologazione().getName());
		add(getLuogoTrascrizione(), getLuogoTrascrizione().getName());
		add(getAnnoRegistrazione(), getAnnoRegistrazione().getName());
		add(getTipoDivorzio(), getTipoDivorzio().getName());
		add(getLabelTipoDivorzio(), getLabelTipoDivorzio().getName());
		add(getLabelParte1(), getLabelParte1().getName());
		add(getLabelParte2(), getLabelParte2().getName());
		add(getLabelNumeroMatrimonio(), getLabelNumeroMatrimonio().getName());
		add(getLabelRegistroMatrimonio(), getLabelRegistroMatrimonio().getName());
		add(getLabelSerie(), getLabelSerie().getName());
		add(getLabelCittaCelebrazione(), getLabelCittaCelebrazione().getName());
		add(getLabelProvinciaCelebrazione(), getLabelProvinciaCelebrazione().getName());
		add(getLabelDataCelebrazione(), getLabelDataCelebrazione().getName());
		add(getLabelDataOmologazione(), getLabelDataOmologazione().getName());
		add(getLabelLuogoTrascrizione(), getLabelLuogoTrascrizione().getName());
		add(getLabelAnnoRegistrazione(), getLabelAnnoRegistrazione().getName());
		add(getLabel1(), getLabel1().getName());
		// Runs last so that the listener is attached to the same instances the panel already holds
		// and every label is overwritten with its field's description.
		initConnections();
	} catch (java.lang.Throwable exception) {
		handleException(exception);
	}
	// Outside the try, so the empty border is set even when construction failed partway.
	setBorder(BorderFactory.createEmptyBorder());
}

/**
 * Metodo main per il test del componente
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
// Standalone harness: it shows the panel alone in a frame and exits the JVM when the window is
// closed.
try {
			javax.swing.JFrame frame=new javax.swing.JFrame();
			PannelloDatiSpecificiCausa2 aPannelloDatiSpecificiCausa2;
			aPannelloDatiSpecificiCausa2 = new PannelloDatiSpecificiCausa2();
			frame.setContentPane(aPannelloDatiSpecificiCausa2);
			frame.setSize(aPannelloDatiSpecificiCausa2.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				@Override
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Insets are known only once the frame is displayed. Growing the frame by them keeps
			// the content area at the panel's 678 x 380; for example, insets of 30 at the top and
			// 4 on the other sides give a frame of 686 x 414.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
			exception.printStackTrace(System.out);
	}
}
// Hides or shows the combo and its label together. The combo's visibility also decides whether
// toHTML and both XML methods emit the TipoDivorzio entry.
public void setVisibleTipoDivorzio(boolean b){
	getLabelTipoDivorzio().setVisible(b);
	getTipoDivorzio().setVisible(b);
}


// Produces one table row per field, each a cell spanning two columns with a bold caption followed
// by the value, with no enclosing table element. The TipoDivorzio row appears only while the combo
// is visible; the other eleven rows are always emitted, in the same top-to-bottom order as the
// form.
@Override
public String toHTML() {
	StringBuffer buffer= new StringBuffer();
	String stringa=null;
	JComboBox combo=null;

	// This is the String overload of getCampo, which this class does not declare; the result is
	// cast to JComboBox so its visibility and selection can be read.
	combo= (JComboBox)getCampo(TIPO_DIVORZIO);
	if (combo.isVisible()){
		// The selected item is added through string concatenation, so with no selection the row
		// shows the text "null".
		stringa="<tr><td colspan=2><FONT face=Arial size=2><b>TIPO DIVORZIO</b>&nbsp;"+ combo.getSelectedItem()+"</FONT></td></tr>";
		buffer.append(stringa);
	}
	// Each remaining row follows the same three steps: read the value by its name constant, wrap
	// it with its caption, and append it to the buffer.
	stringa=getValoreCampo(PARTE_1);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>PARTE 1^</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(PARTE_2);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>PARTE 2^</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(NUMERO_MATRIMONIO);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>NUMERO MATRIMONIO</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(REGISTRO_MATRIMONIO);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>REGISTRO MATRIMONIO</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(SERIE);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>SERIE</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(CITTA_CELEBRAZIONE);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>CITTA' DI CELEBRAZIONE</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(PROVINCIA_CELEBRAZIONE);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>PROVINCIA DI CELEBRAZIONE</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(DATA_CELEBRAZIONE);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>DATA DI CELEBRAZIONE</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(DATA_OMOLOGAZIONE);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>DATA DI OMOLOGAZIONE</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(LUOGO_TRASCRIZIONE);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>LUOGO DI TRASCRIZIONE</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	stringa=getValoreCampo(ANNO_REGISTRAZIONE);
	stringa="<tr><td colspan=2><FONT face=Arial size=2><b>ANNO DI REGISTRAZIONE</b>&nbsp;"+stringa+"</FONT></td></tr>";
	buffer.append(stringa);

	return buffer.toString();
}


// Builds a DatiAggiuntiviCauseFamiglia element with one plain child element per field and returns
// it. TipoDivorzio is written as the selected index, for example 0 for the first model entry or -1
// when nothing is selected, and only while the combo is visible.
@Override
public Element toXmlCodiceBarre(Element radice, Document doc) {
	Element tag=UtilityXML.createChild(doc, "DatiAggiuntiviCauseFamiglia");
	JComboBox combo=null;
	combo= (JComboBox)getCampo(TIPO_DIVORZIO);
	if (combo.isVisible()){
		tag.appendChild(UtilityXML.createChild(doc, "TipoDivorzio", String.valueOf(combo.getSelectedIndex())));
	}
	tag.appendChild(UtilityXML.createChild(doc, "Parte1",getValoreCampo(PARTE_1)));
	tag.appendChild(UtilityXML.createChild(doc, "Parte2",getValoreCampo(PARTE_2)));
	tag.appendChild(UtilityXML.createChild(doc, "NumeroMatrimonio",getValoreCampo(NUMERO_MATRIMONIO)));
	tag.appendChild(UtilityXML.createChild(doc, "RegistroMatrimonio",getValoreCampo(REGISTRO_MATRIMONIO)));
	tag.appendChild(UtilityXML.createChild(doc, "Serie",getValoreCampo(SERIE)));
	// Two child names differ from the constants: the city and province values are written as Citta
	// and Provincia.
	tag.appendChild(UtilityXML.createChild(doc, "Citta",getValoreCampo(CITTA_CELEBRAZIONE)));
	tag.appendChild(UtilityXML.createChild(doc, "Provincia",getValoreCampo(PROVINCIA_CELEBRAZIONE)));
	tag.appendChild(UtilityXML.createChild(doc, "DataCelebrazione",getValoreCampo(DATA_CELEBRAZIONE)));
	tag.appendChild(UtilityXML.createChild(doc, "DataOmologazione",getValoreCampo(DATA_OMOLOGAZIONE)));
	tag.appendChild(UtilityXML.createChild(doc, "LuogoTrascrizione",getValoreCampo(LUOGO_TRASCRIZIONE)));
	tag.appendChild(UtilityXML.createChild(doc, "AnnoRegistrazione",getValoreCampo(ANNO_REGISTRAZIONE)));

	return tag;
}


// Covers the same fields as toXmlCodiceBarre but under a DatiAggiuntiviDivorzio parent, with a
// desc attribute on the parent and on each child. TipoDivorzio is written as the selected item's
// text instead of its index.
@Override
public Element toXmlDatiInseriti(Element radice, Document doc) {
	Element tag=null;
	Element elementoPadre=UtilityXML.createChild(doc, "DatiAggiuntiviDivorzio", "desc", "Dati specifici della causa");
	tag=elementoPadre;
	JComboBox combo=null;
	combo= (JComboBox)getCampo(TIPO_DIVORZIO);
	if (combo.isVisible()){
		// The cast requires the selected item to be a String; with no selection, null passes the
		// cast and is handed to createChild.
		elementoPadre.appendChild(UtilityXML.createChild(doc, "TipoDivorzio",(String)combo.getSelectedItem(), "desc", "Tipo Divorzio") );
	}
	// Parte1, Parte2, NumeroMatrimonio, Serie, Citta and LuogoTrascrizione go into CDATA sections,
	// while RegistroMatrimonio, Provincia, both dates and AnnoRegistrazione are written as
	// ordinary child elements.
	elementoPadre.appendChild(UtilityXML.createChildCDATASection(doc, "Parte1",getValoreCampo(PARTE_1), "desc", "Parte 1^"));
	elementoPadre.appendChild(UtilityXML.createChildCDATASection(doc, "Parte2", getValoreCampo(PARTE_2),"desc", "Parte 2^"));
	elementoPadre.appendChild(UtilityXML.createChildCDATASection(doc, "NumeroMatrimonio", getValoreCampo(NUMERO_MATRIMONIO), "desc", "Numero Matrimonio"));
	elementoPadre.appendChild(UtilityXML.createChild(doc, "RegistroMatrimonio", getValoreCampo(REGISTRO_MATRIMONIO), "desc", "Registro Matrimonio") );
	elementoPadre.appendChild(UtilityXML.createChildCDATASection(doc, "Serie", getValoreCampo(SERIE), "desc", "Serie"));
	elementoPadre.appendChild(UtilityXML.createChildCDATASection(doc, "Citta", getValoreCampo(CITTA_CELEBRAZIONE), "desc", "Citta' di celebrazione"));
	elementoPadre.appendChild(UtilityXML.createChild(doc, "Provincia", getValoreCampo(PROVINCIA_CELEBRAZIONE), "desc", "Provincia di celebrazione"));
	elementoPadre.appendChild(UtilityXML.createChild(doc, "DataCelebrazione", getValoreCampo(DATA_CELEBRAZIONE),"desc", "Data di celebrazione"));
	elementoPadre.appendChild(UtilityXML.createChild(doc, "DataOmologazione",getValoreCampo(DATA_OMOLOGAZIONE), "desc", "Data di omologazione"));
	elementoPadre.appendChild(UtilityXML.createChildCDATASection(doc, "LuogoTrascrizione",getValoreCampo(LUOGO_TRASCRIZIONE), "desc", "Luogo di trascrizione"));
	elementoPadre.appendChild(UtilityXML.createChild(doc, "AnnoRegistrazione",getValoreCampo(ANNO_REGISTRAZIONE), "desc", "Anno di registrazione"));

	// tag and elementoPadre refer to the same element, so this returns the parent with all its
	// children.
	return tag;
}

}

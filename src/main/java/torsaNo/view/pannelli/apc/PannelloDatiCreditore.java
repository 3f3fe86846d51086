/*
 * Builds a Swing form for a creditor's data, with every component placed by absolute coordinates.
 * The form has a category combo, a sub-category combo whose list depends on the category, and text
 * fields for surname or company name, first name, birth date and birth place, address,
 * municipality, province and tax code, each with a right-aligned label. Components are created
 * lazily by their getters and added in initialize; initConnections must run afterwards to link
 * them. Choosing a category reloads the sub-category list, and choosing a sub-category empties and
 * enables or disables the person-only fields. Each label is kept in step with its field's
 * description by a pair of flag-guarded property-change links, and the entered values are read
 * back as HTML rows or DOM elements.
 */
package torsaNo.view.pannelli.apc;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import libreria.model.AlfanumericUppercaseDocument;
import libreria.model.DateDocument;
import libreria.model.NomeCognomeDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.CategoriaCreditoreModel;
import torsaNo.model.beans.SottoCategoriaModel;
import torsaNo.utility.UtilityXMLTorsaNo;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.NomeCognomeTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Pannello per l'inserimento dei dati del creditore
 */
public class PannelloDatiCreditore extends torsaNo.view.pannelli.PannelloTorsaNoErrore
{
//---------------------------------------------------------------------------------------------------------------------------	
	// CAMPI							

	private JLabel ivjLabelCognomeDenominazione = null;
	/**
	 * These component fields stay null until their getter is first called, and each getter builds
	 * and configures its component only then. Code in this class should therefore go through the
	 * getters rather than read the fields directly.
	 */
	private JLabel ivjLabelSottoCategoria = null;
	private JLabel ivjLabelCategoria = null;
	private JLabel ivjLabelNome = null;
	private JLabel ivjLabelDataNascita = null;
	private JLabel ivjLabelLuogoNascita = null;
	private JLabel ivjLabelComune = null;
	private JLabel ivjLabelIndirizzo = null;
	private JLabel ivjLabelProvincia = null;
	private JLabel ivjLabelCodiceFiscale = null;
	/**
	 * Declared as MyTextField, but the getters store NomeCognomeTextField instances here and in
	 * the first name, birth place, address, municipality and province fields.
	 */
	private MyTextField ivjCognomeDenominazione = null;
	private MyComboBox ivjSottocategoria = null;
	private MyComboBox ivjCategoria = null;
	private MyTextField ivjNome = null;
	private MyTextField ivjCodiceFiscale = null;
	private MyTextField ivjComune = null;
	private DateTextField ivjDataNascita = null;
	private MyTextField ivjIndirizzo = null;
	private MyTextField ivjLuogoNascita = null;
	private MyTextField ivjProvincia = null;
	/**
	 * Re-entry guards for the label–field links. ConnCmtoP1 serves the category pair and ConnPtoP1
	 * to ConnPtoP9 serve the other nine pairs. A flag is true only while one side of its pair is
	 * being copied to the other.
	 */
	private boolean ivjConnPtoP1Aligning = false;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP3Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private boolean ivjConnPtoP5Aligning = false;
	private boolean ivjConnPtoP6Aligning = false;
	private boolean ivjConnPtoP7Aligning = false;
	private boolean ivjConnPtoP8Aligning = false;
	private boolean ivjConnPtoP9Aligning = false;
	private boolean ivjConnPtoP10Aligning = false;
	private boolean ivjConnCmtoP1Aligning = false;
	/**
	 * Campo corrispondente al nome
	 */
	public static final String NOME = "Nome";
	/**
	 * Campo corrispondente al cognome o denominazione
	 */
	public static final String COGNOME_DENOMINAZIONE = "CognomeDenominazione";
	/**
	 * Campo corrispondente all'indirizzo
	 */
	public static final String INDIRIZZO = "Indirizzo";
	/**
	 * Campo corrispondente al codice fiscale
	 */
	public static final String CODICE_FISCALE = "CodiceFiscale";
	/**
	 * Campo corrispondente alla partita iva
	 */
	public static final String PARTITA_IVA = "PartitaIVA";
	/**
	 * Campo per l'associazione avvocato di default
	 */
	public static final String AVVOCATO_DEFAULT = "AvvocatoDefault";
	/**
	 * Hidden, unselected check box that initialize never adds to the panel. getCampo is the only
	 * way to reach it, through any index outside 0 to 9.
	 */
	private JCheckBox ivjAssociazioneAvvocatoDefault = null;
	/**
	 * Campo corrispondente al tipo di sistema
	 */
	private String sistema = "";

	//---------------------------------------------------------------------------------------------------------------------------	
	// COSTRUTTORE

	/**
	 * Costruttore del pannello di inserimento dei dati del creditore
	 * @param sistema il tipo di sistema
	 */
	@SuppressWarnings("unchecked")
	public PannelloDatiCreditore(String sistema)
	{
		super();

		// Any failure while building, linking or loading the first category is printed by
		// handleException and swallowed. The constructor therefore always returns, possibly with a
		// partly built panel.
		try
		{
			// Inizializza e inserisce i campi del pannello
			initialize();
			// Stored only after the components exist; setSistema can replace the value later.
			this.sistema = sistema;

			// Effettua le connessioni necessarie
			initConnections();

			// Runs the category handler once by hand, so the sub-category combo gets the model for
			// the category selected at start. The event argument is never read, so null is
			// accepted. This call must follow initConnections: the sub-category selection it makes
			// only updates the person-only fields once that combo's action listener is attached.
			comboCategoria_ActionPerformed(null);

		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	public void setSistema(String sistema)
	{
		// Replaces the value given to the constructor; nothing else in the panel is rebuilt.
		this.sistema = sistema;
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Gestisce la selezione della categoria
	 */
	private void connMtoC2(java.awt.event.ActionEvent event)
	{
		try
		{
			// Reached from the category combo's action listener. The wrapper stops exceptions from
			// the handler, such as a failed model cast or an out-of-range selection, from reaching
			// Swing's event dispatch; handleException prints them instead.
			this.comboCategoria_ActionPerformed(event);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	/**
	 * Gestisce la selezione della sotto categoria
	 */
	private void connEtoC1(java.awt.event.ActionEvent event)
	{
		try
		{
			// Reached from the sub-category combo's action listener, with the same containment of
			// exceptions as connMtoC2.
			this.comboSottocategoria_ActionPerformed(event);
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoCmSetSource:  (LabelCategoria.text --> Categoria.descrizione)
	 */
	private void connPtoCmSetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			// The flag breaks the loop between the two directions. While connPtoCmSetTarget writes
			// the label, the label fires a "text" change that calls back into this method; the
			// method sees the flag set and does nothing.
			if (ivjConnCmtoP1Aligning == false)
			{
				ivjConnCmtoP1Aligning = true;
				// Copies the label text into the combo's description, so any outside change to the
				// category label also changes the description the combo holds.
				getCategoria().setDescrizione(getLabelCategoria().getText());
				ivjConnCmtoP1Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			// Clearing the flag on failure keeps this link working. If it stayed true, both
			// directions of the pair would skip every later update.
			ivjConnCmtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoCmSetTarget:  (Categoria.descrizione --> LabelCategoria.text)
	 */
	private void connPtoCmSetTarget()
	{
		/* Set the target from the source */
		try
		{
			// Example: at the end of initConnections this method sets the flag and copies the
			// combo's description into the label. The label fires a "text" change,
			// connPtoCmSetSource finds the flag true and returns, and then the flag is cleared.
			if (ivjConnCmtoP1Aligning == false)
			{
				ivjConnCmtoP1Aligning = true;
				// Replaces the initial label text "Categoria *" with the combo's description.
				// getCategoria set that description without the asterisk.
				getLabelCategoria().setText(getCategoria().getDescrizione());
				ivjConnCmtoP1Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnCmtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP1SetSource:  (LabelSottoCategoria.text --> SottoCategoria.descrizione)
	 */
	private void connPtoP1SetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			// Uses the same guarded pattern as the category link, for the sub-category pair. Each
			// of the pairs P1 to P9 has its own flag, so an update on one pair never blocks
			// another.
			if (ivjConnPtoP1Aligning == false)
			{
				ivjConnPtoP1Aligning = true;
				getSottoCategoria().setDescrizione(getLabelSottoCategoria().getText());
				ivjConnPtoP1Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			// Resets the guard on failure, as in the category link.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP1SetTarget:  (SottoCategoria.descrizione --> LabelSottoCategoria.text)
	 */
	private void connPtoP1SetTarget()
	{
		/* Set the target from the source */
		try
		{
			if (ivjConnPtoP1Aligning == false)
			{
				ivjConnPtoP1Aligning = true;
				// getSottoCategoria gave the combo a description that ends with an asterisk, so
				// after this copy the label still shows the mandatory marker.
				getLabelSottoCategoria().setText(getSottoCategoria().getDescrizione());
				ivjConnPtoP1Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP2SetSource:  (LabelCognomeDenominazione.text --> CognomeDenominazione.descrizione)
	 */
	private void connPtoP2SetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			if (ivjConnPtoP2Aligning == false)
			{
				ivjConnPtoP2Aligning = true;
				// Label-to-field direction for surname or company name, reached when the label's
				// text changes from outside.
				getCognomeDenominazione().setDescrizione(getLabelCognomeDenominazione().getText());
				ivjConnPtoP2Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP2SetTarget:  (CognomeDenominazione.descrizione --> LabelCognomeDenominazione.text)
	 */
	private void connPtoP2SetTarget()
	{
		/* Set the target from the source */
		try
		{
			if (ivjConnPtoP2Aligning == false)
			{
				ivjConnPtoP2Aligning = true;
				// After this copy the label shows "Cognome o Denominazione" without the asterisk.
				// The dark red colour set in the label getter stays.
				getLabelCognomeDenominazione().setText(getCognomeDenominazione().getDescrizione());
				ivjConnPtoP2Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP3SetSource:  (LabelNome.text --> Nome.descrizione)
	 */
	private void connPtoP3SetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			if (ivjConnPtoP3Aligning == false)
			{
				ivjConnPtoP3Aligning = true;
				// Label-to-field direction for the first name. aggiornaTestoLabel triggers it too,
				// writing back the same description it has just read.
				getNome().setDescrizione(getLabelNome().getText());
				ivjConnPtoP3Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP3SetTarget:  (Nome.descrizione --> LabelNome.text)
	 */
	private void connPtoP3SetTarget()
	{
		/* Set the target from the source */
		try
		{
			if (ivjConnPtoP3Aligning == false)
			{
				ivjConnPtoP3Aligning = true;
				// This copy turns the placeholder text "LabelNome" into the field's description,
				// "Nome", when initConnections ends.
				getLabelNome().setText(getNome().getDescrizione());
				ivjConnPtoP3Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP4SetSource:  (LabelDataNascita.text --> DataNascita.descrizione)
	 */
	private void connPtoP4SetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			if (ivjConnPtoP4Aligning == false)
			{
				ivjConnPtoP4Aligning = true;
				// Label-to-field direction for the birth date pair, guarded by its own flag.
				getDataNascita().setDescrizione(getLabelDataNascita().getText());
				ivjConnPtoP4Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP4SetTarget:  (DataNascita.descrizione --> LabelDataNascita.text)
	 */
	private void connPtoP4SetTarget()
	{
		/* Set the target from the source */
		try
		{
			if (ivjConnPtoP4Aligning == false)
			{
				ivjConnPtoP4Aligning = true;
				// Replaces the placeholder "LabelDataNascita" with the description "Data di
				// nascita" set in getDataNascita.
				getLabelDataNascita().setText(getDataNascita().getDescrizione());
				ivjConnPtoP4Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP5SetSource:  (LabelLuogoNascita.text --> LuogoNascita.descrizione)
	 */
	private void connPtoP5SetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			if (ivjConnPtoP5Aligning == false)
			{
				ivjConnPtoP5Aligning = true;
				// Label-to-field direction for the birth place pair.
				getLuogoNascita().setDescrizione(getLabelLuogoNascita().getText());
				ivjConnPtoP5Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP5SetTarget:  (LuogoNascita.descrizione --> LabelLuogoNascita.text)
	 */
	private void connPtoP5SetTarget()
	{
		/* Set the target from the source */
		try
		{
			if (ivjConnPtoP5Aligning == false)
			{
				ivjConnPtoP5Aligning = true;
				// Replaces the placeholder "LabelLuogoNascita" with the field's description.
				getLabelLuogoNascita().setText(getLuogoNascita().getDescrizione());
				ivjConnPtoP5Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP6SetSource:  (LabelIndirizzo.text --> Indirizzo.descrizione)
	 */
	private void connPtoP6SetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			if (ivjConnPtoP6Aligning == false)
			{
				ivjConnPtoP6Aligning = true;
				// Label-to-field direction for the address pair.
				getIndirizzo().setDescrizione(getLabelIndirizzo().getText());
				ivjConnPtoP6Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP6Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP6SetTarget:  (Indirizzo.descrizione --> LabelIndirizzo.text)
	 */
	private void connPtoP6SetTarget()
	{
		/* Set the target from the source */
		try
		{
			if (ivjConnPtoP6Aligning == false)
			{
				ivjConnPtoP6Aligning = true;
				// Replaces the placeholder "LabelIndirizzo" with the field's description.
				getLabelIndirizzo().setText(getIndirizzo().getDescrizione());
				ivjConnPtoP6Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP6Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP7SetSource:  (LabelComune.text --> Comune.descrizione)
	 */
	private void connPtoP7SetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			if (ivjConnPtoP7Aligning == false)
			{
				ivjConnPtoP7Aligning = true;
				// Label-to-field direction for the municipality pair.
				getComune().setDescrizione(getLabelComune().getText());
				ivjConnPtoP7Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP7SetTarget:  (Comune.descrizione --> LabelComune.text)
	 */
	private void connPtoP7SetTarget()
	{
		/* Set the target from the source */
		try
		{
			if (ivjConnPtoP7Aligning == false)
			{
				ivjConnPtoP7Aligning = true;
				// Replaces the placeholder "LabelComune" with the field's description.
				getLabelComune().setText(getComune().getDescrizione());
				ivjConnPtoP7Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP8SetSource:  (LabelProvincia.text --> Provincia.descrizione)
	 */
	private void connPtoP8SetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			if (ivjConnPtoP8Aligning == false)
			{
				ivjConnPtoP8Aligning = true;
				// Label-to-field direction for the province pair.
				getProvincia().setDescrizione(getLabelProvincia().getText());
				ivjConnPtoP8Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP8Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP8SetTarget:  (Provincia.descrizione --> LabelProvincia.text)
	 */
	private void connPtoP8SetTarget()
	{
		/* Set the target from the source */
		try
		{
			if (ivjConnPtoP8Aligning == false)
			{
				ivjConnPtoP8Aligning = true;
				// Replaces the placeholder "LabelProvincia" with the field's description.
				getLabelProvincia().setText(getProvincia().getDescrizione());
				ivjConnPtoP8Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP8Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP9SetSource:  (LabelCodiceFiscale.text --> CodiceFiscale.descrizione)
	 */
	private void connPtoP9SetSource()
	{
		/* Set the source from the descrizione target */
		try
		{
			if (ivjConnPtoP9Aligning == false)
			{
				ivjConnPtoP9Aligning = true;
				// Label-to-field direction for the tax code pair.
				getCodiceFiscale().setDescrizione(getLabelCodiceFiscale().getText());
				ivjConnPtoP9Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP9Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * connPtoP9SetTarget:  (CodiceFiscale.descrizione --> LabelCodiceFiscale.text)
	 */
	private void connPtoP9SetTarget()
	{
		/* Set the target from the source */
		try
		{
			if (ivjConnPtoP9Aligning == false)
			{
				ivjConnPtoP9Aligning = true;
				// The label changes from "Codice Fiscale o Partita IVA *" to "Codice fiscale o
				// Partita IVA", the description set in getCodiceFiscale, and keeps its dark red
				// colour.
				getLabelCodiceFiscale().setText(getCodiceFiscale().getDescrizione());
				ivjConnPtoP9Aligning = false;
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			ivjConnPtoP9Aligning = false;
			handleException(ivjExc);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Restituisce il campo associato all'indice
	 * @param indice l'indice del campo da ottenere
	 */
	public Object getCampo(int indice)
	{
		// Indices follow the on-screen order from top to bottom: 0 category, 1 sub-category, 2
		// surname or company name, 3 first name, and so on down to 9 tax code. Any other value,
		// including a negative number or 10, falls to the default and returns the hidden check
		// box. setValoreCampo uses the same numbering.
		switch (indice)
		{
			case 0 :
				return getCategoria();

			case 1 :
				return getSottoCategoria();

			case 2 :
				return getCognomeDenominazione();

			case 3 :
				return getNome();

			case 4 :
				return getDataNascita();

			case 5 :
				return getLuogoNascita();

			case 6 :
				return getIndirizzo();

			case 7 :
				return getComune();

			case 8 :
				return getProvincia();

			case 9 :
				return getCodiceFiscale();

			default :
				return getAssociazioneAvvocatoDefault();
		}

	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Return the CodiceFiscale property value.
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getCodiceFiscale()
	{
		try
		{
			// Unlike the other getters, this one keeps the null check inside the try block. The
			// effect is the same: the field is built once and then cached.
			if (ivjCodiceFiscale == null)
			{
				ivjCodiceFiscale = new MyTextField();
				// A new document replaces the field's default one. Its maximum of 16 characters is
				// set before it is installed.
				AlfanumericUppercaseDocument doc = new AlfanumericUppercaseDocument();
				doc.setNumeroMassimoCaratteri(16);
				ivjCodiceFiscale.setDocument(doc);
				ivjCodiceFiscale.setName("CodiceFiscale");
				// All input fields start at x=196. Labels span x=0 to 182 and are right-aligned,
				// which leaves a 14-pixel gap before each field.
				ivjCodiceFiscale.setBounds(196, 248, 154, 20);
				ivjCodiceFiscale.setDescrizione("Codice fiscale o Partita IVA");
			}
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjCodiceFiscale;
	}
	/**
	 * Return the Categoria property value.
	 * @return torsaNo.view.beans.MyComboBox
	 */
	private MyComboBox getCategoria()
	{
		if (ivjCategoria == null)
		{
			try
			{
				ivjCategoria = new MyComboBox();
				ivjCategoria.setName("Categoria");
				ivjCategoria.setBounds(196, 8, 365, 20);
				ivjCategoria.setDescrizione("Categoria");
				// The model is created once here. comboCategoria_ActionPerformed later reads this
				// combo's selected index to choose the sub-category model.
				ivjCategoria.setModel(new CategoriaCreditoreModel());
				ivjCategoria.setObbligatorio(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjCategoria;
	}
	/**
	 * Return the LabelCategoria property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelCategoria()
	{
		if (ivjLabelCategoria == null)
		{
			try
			{
				ivjLabelCategoria = new JLabel();
				ivjLabelCategoria.setName("LabelCategoria");
				// Font style 3 is Font.BOLD | Font.ITALIC. The dark red colour (132,0,0) is
				// applied only to the four labels whose initial text has an asterisk: category,
				// sub-category, surname and tax code.
				ivjLabelCategoria.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCategoria.setForeground(new java.awt.Color(132,0,0));
				ivjLabelCategoria.setText("Categoria *");
				// Each label's y is two pixels more than its field's y (10 against 8), so the
				// 14-pixel label sits inside the 20-pixel row. The sub-category pair uses three
				// (35 against 32).
				ivjLabelCategoria.setBounds(0, 10, 182, 14);
				ivjLabelCategoria.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelCategoria;
	}
	/**
	 * Return the CognomeDenominazione property value.
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getCognomeDenominazione()
	{
		if (ivjCognomeDenominazione == null)
		{
			try
			{
				// The row sits at y=59, the third row. Rows are about 27 pixels apart, from y=8
				// for the category down to y=248 for the tax code.
				ivjCognomeDenominazione = new NomeCognomeTextField();
				ivjCognomeDenominazione.setName("CognomeDenominazione");
				ivjCognomeDenominazione.setBounds(196, 59, 365, 20);
				ivjCognomeDenominazione.setDescrizione("Cognome o Denominazione");
				// Mandatory, like both combos; the other text fields are never marked mandatory in
				// the getters.
				ivjCognomeDenominazione.setObbligatorio(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjCognomeDenominazione;
	}
	/**
	 * Return the Comune property value.
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getComune()
	{
		if (ivjComune == null)
		{
			try
			{
				ivjComune = new NomeCognomeTextField();
				ivjComune.setName("Comune");
				// Address, municipality and province follow at y=167, 194 and 221.
				ivjComune.setBounds(196, 194, 365, 20);
				ivjComune.setDescrizione("Comune");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjComune;
	}
	/**
	 * Return the DataNascita property value.
	 * @return torsaNo.view.beans.DateTextField
	 */
	private DateTextField getDataNascita()
	{
		if (ivjDataNascita == null)
		{
			try
			{
				ivjDataNascita = new DateTextField();
				ivjDataNascita.setName("DataNascita");
				ivjDataNascita.setBounds(196, 113, 68, 20);
				ivjDataNascita.setDescrizione("Data di nascita");
				// The field has already been assigned by this point, so this nested getter call
				// returns that same instance instead of building another. The date document
				// replaces the field's default one.
				getDataNascita().setDocument(new DateDocument());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjDataNascita;
	}
	/**
	 * Return the Indirizzo property value.
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getIndirizzo()
	{
		if (ivjIndirizzo == null)
		{
			try
			{
				ivjIndirizzo = new NomeCognomeTextField();
				ivjIndirizzo.setName("Indirizzo");
				ivjIndirizzo.setBounds(196, 167, 365, 20);
				ivjIndirizzo.setDescrizione("Indirizzo");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjIndirizzo;
	}
	/**
	 * Return the LabelCodiceFiscale property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelCodiceFiscale()
	{
		if (ivjLabelCodiceFiscale == null)
		{
			try
			{
				ivjLabelCodiceFiscale = new JLabel();
				ivjLabelCodiceFiscale.setName("LabelCodiceFiscale");
				ivjLabelCodiceFiscale.setFont(new java.awt.Font("Arial", 3, 12));
				// The asterisk here is later replaced by the field description when
				// initConnections copies descriptions into labels.
				ivjLabelCodiceFiscale.setText("Codice Fiscale o Partita IVA *");
				ivjLabelCodiceFiscale.setBounds(0, 250, 182, 14);
				ivjLabelCodiceFiscale.setForeground(new java.awt.Color(132,0,0));
				ivjLabelCodiceFiscale.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelCodiceFiscale;
	}
	/**
	 * Return the LabelCognomeDenominazione property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelCognomeDenominazione()
	{
		if (ivjLabelCognomeDenominazione == null)
		{
			try
			{
				ivjLabelCognomeDenominazione = new JLabel();
				ivjLabelCognomeDenominazione.setName("LabelCognomeDenominazione");
				ivjLabelCognomeDenominazione.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelCognomeDenominazione.setText("Cognome o Denominazione *");
				ivjLabelCognomeDenominazione.setBounds(0, 61, 182, 14);
				ivjLabelCognomeDenominazione.setHorizontalAlignment(SwingConstants.RIGHT);
				ivjLabelCognomeDenominazione.setForeground(new java.awt.Color(132,0,0));
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelCognomeDenominazione;
	}
	/**
	 * Return the LabelComune property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelComune()
	{
		if (ivjLabelComune == null)
		{
			try
			{
				ivjLabelComune = new JLabel();
				ivjLabelComune.setName("LabelComune");
				ivjLabelComune.setFont(new java.awt.Font("Arial", 3, 12));
				// Placeholder text only; connPtoP7SetTarget overwrites it with the field's
				// description at the end of initConnections.
				ivjLabelComune.setText("LabelComune");
				ivjLabelComune.setBounds(0, 196, 182, 14);
				ivjLabelComune.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelComune;
	}
	/**
	 * Return the LabelDataNascita property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelDataNascita()
	{
		if (ivjLabelDataNascita == null)
		{
			try
			{
				ivjLabelDataNascita = new JLabel();
				ivjLabelDataNascita.setName("LabelDataNascita");
				ivjLabelDataNascita.setFont(new java.awt.Font("Arial", 3, 12));
				// Placeholder text overwritten by connPtoP4SetTarget during initConnections.
				ivjLabelDataNascita.setText("LabelDataNascita");
				ivjLabelDataNascita.setBounds(0, 115, 182, 14);
				ivjLabelDataNascita.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelDataNascita;
	}
	/**
	 * Return the LabelIndirizzo property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelIndirizzo()
	{
		if (ivjLabelIndirizzo == null)
		{
			try
			{
				ivjLabelIndirizzo = new JLabel();
				ivjLabelIndirizzo.setName("LabelIndirizzo");
				ivjLabelIndirizzo.setFont(new java.awt.Font("Arial", 3, 12));
				// Placeholder text overwritten by connPtoP6SetTarget during initConnections.
				ivjLabelIndirizzo.setText("LabelIndirizzo");
				ivjLabelIndirizzo.setBounds(0, 169, 182, 14);
				ivjLabelIndirizzo.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelIndirizzo;
	}
	/**
	 * Return the LabelLuogoNascita property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelLuogoNascita()
	{
		if (ivjLabelLuogoNascita == null)
		{
			try
			{
				ivjLabelLuogoNascita = new JLabel();
				ivjLabelLuogoNascita.setName("LabelLuogoNascita");
				ivjLabelLuogoNascita.setFont(new java.awt.Font("Arial", 3, 12));
				// Placeholder text overwritten by connPtoP5SetTarget during initConnections.
				ivjLabelLuogoNascita.setText("LabelLuogoNascita");
				ivjLabelLuogoNascita.setBounds(0, 142, 182, 14);
				ivjLabelLuogoNascita.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelLuogoNascita;
	}
	/**
	 * Return the LabelSottoCategoria property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelSottoCategoria()
	{
		if (ivjLabelSottoCategoria == null)
		{
			try
			{
				ivjLabelSottoCategoria = new JLabel();
				ivjLabelSottoCategoria.setName("LabelSottoCategoria");
				ivjLabelSottoCategoria.setFont(new java.awt.Font("Arial", 3, 12));
				ivjLabelSottoCategoria.setText("Sotto Categoria *");
				ivjLabelSottoCategoria.setBounds(0, 35, 182, 14);
				ivjLabelSottoCategoria.setForeground(new java.awt.Color(132,0,0));
				ivjLabelSottoCategoria.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelSottoCategoria;
	}
	/**
	 * Return the LabelNome property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelNome()
	{
		if (ivjLabelNome == null)
		{
			try
			{
				ivjLabelNome = new JLabel();
				ivjLabelNome.setName("LabelNome");
				ivjLabelNome.setFont(new java.awt.Font("Arial", 3, 12));
				// Placeholder text overwritten by connPtoP3SetTarget during initConnections.
				ivjLabelNome.setText("LabelNome");
				ivjLabelNome.setBounds(0, 88, 182, 14);
				ivjLabelNome.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelNome;
	}
	/**
	 * Return the LabelProvincia property value.
	 * @return javax.swing.JLabel
	 */
	private JLabel getLabelProvincia()
	{
		if (ivjLabelProvincia == null)
		{
			try
			{
				ivjLabelProvincia = new JLabel();
				ivjLabelProvincia.setName("LabelProvincia");
				ivjLabelProvincia.setFont(new java.awt.Font("Arial", 3, 12));
				// Placeholder text overwritten by connPtoP8SetTarget during initConnections.
				ivjLabelProvincia.setText("LabelProvincia");
				ivjLabelProvincia.setBounds(0, 223, 182, 14);
				ivjLabelProvincia.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLabelProvincia;
	}

	/**
	 * Return the LuogoNascita property value.
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getLuogoNascita()
	{
		if (ivjLuogoNascita == null)
		{
			try
			{
				ivjLuogoNascita = new NomeCognomeTextField();
				ivjLuogoNascita.setName("LuogoNascita");
				// Birth place row at y=140, directly below the birth date row at y=113.
				ivjLuogoNascita.setBounds(196, 140, 365, 20);
				ivjLuogoNascita.setDescrizione("Luogo di nascita");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjLuogoNascita;
	}
	/**
	 * Return the SottoCategoria property value.
	 * @return torsaNo.view.beans.MyComboBox
	 */
	private MyComboBox getSottoCategoria()
	{
		if (ivjSottocategoria == null)
		{
			try
			{
				// No model is set here. The model comes from comboCategoria_ActionPerformed, and
				// the casts in this class expect it to be a SottoCategoriaModel.
				ivjSottocategoria = new MyComboBox();
				ivjSottocategoria.setName("SottoCategoria");
				ivjSottocategoria.setBounds(196, 32, 365, 20);
				// This description ends with an asterisk, unlike the category's, so the
				// sub-category label keeps the marker after the link copies the description.
				ivjSottocategoria.setDescrizione("Sotto Categoria *");
				ivjSottocategoria.setObbligatorio(true);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjSottocategoria;
	}
	/**
	 * Return the Nome property value.
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getNome()
	{
		if (ivjNome == null)
		{
			try
			{
				ivjNome = new NomeCognomeTextField();
				ivjNome.setName("Nome");
				ivjNome.setBounds(196, 86, 365, 20);
				ivjNome.setDescrizione("Nome");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNome;
	}
	/**
	 * Restituisce il numero di campi inseriti nel pannello
	 */
	public int getNumeroCampi()
	{
		// Fixed count that matches getCampo indices 0 to 9; the check box returned for other
		// indices is not counted.
		return 10;
	}

	/**
	 * Return the Provincia property value.
	 * @return torsaNo.view.beans.MyTextField
	 */
	private MyTextField getProvincia()
	{
		if (ivjProvincia == null)
		{
			try
			{
				// Maximum and minimum are both set to 2 before the document is installed. The
				// field is only 45 pixels wide to match.
				NomeCognomeDocument nc = new NomeCognomeDocument();
				nc.setNumeroMassimoCaratteri(2);
				nc.setNumeroMinimoCaratteri(2);
				ivjProvincia = new NomeCognomeTextField();
				ivjProvincia.setName("Provincia");
				// Because setDocument runs after the field is constructed, this document replaces
				// the field's own default document.
				ivjProvincia.setDocument(nc);
				ivjProvincia.setBounds(196, 221, 45, 20);
				ivjProvincia.setDescrizione("Provincia");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjProvincia;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception)
	{
		// Prints to standard output and returns, so every caller carries on. A getter whose
		// construction failed before its assignment then returns null.
		System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
		exception.printStackTrace(System.out);
	}
	/**
	 * Initializes connections
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws java.lang.Exception
	{
		// The listeners are registered through the getters. When initialize has already run, they
		// attach to the same instances that were added to the panel.
		getCategoria().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				connMtoC2(e);
			}
		});
		getCategoria().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				// Only "descrizione" changes on the combo update the label; all other property
				// events are ignored.
				if (evt.getPropertyName().equals("descrizione"))
					connPtoCmSetTarget();
			}
		});
		getLabelCategoria().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				// Label "text" changes flow back into the combo's description, which completes the
				// two-way link.
				if (evt.getPropertyName().equals("text"))
					connPtoCmSetSource();
			}
		});
		getSottoCategoria().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				// Sub-category actions update the person-only fields through connEtoC1.
				connEtoC1(e);
			}
		});
		getSottoCategoria().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP1SetTarget();
			}
		});
		getLabelSottoCategoria().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("text"))
					connPtoP1SetSource();
			}
		});
		// The remaining eight pairs repeat the same two listeners: a field "descrizione" change
		// goes to SetTarget, and a label "text" change goes to SetSource.
		getCognomeDenominazione().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP2SetTarget();
			}
		});
		getLabelCognomeDenominazione().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("text"))
					connPtoP2SetSource();
			}
		});
		getNome().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP3SetTarget();
			}
		});
		getLabelNome().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("text"))
					connPtoP3SetSource();
			}
		});
		getDataNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP4SetTarget();
			}
		});
		getLabelDataNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("text"))
					connPtoP4SetSource();
			}
		});
		getLuogoNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP5SetTarget();
			}
		});
		getLabelLuogoNascita().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("text"))
					connPtoP5SetSource();
			}
		});
		getIndirizzo().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP6SetTarget();
			}
		});
		getLabelIndirizzo().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("text"))
					connPtoP6SetSource();
			}
		});
		getComune().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP7SetTarget();
			}
		});
		getLabelComune().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("text"))
					connPtoP7SetSource();
			}
		});
		getProvincia().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP8SetTarget();
			}
		});
		getLabelProvincia().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("text"))
					connPtoP8SetSource();
			}
		});
		getCodiceFiscale().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("descrizione"))
					connPtoP9SetTarget();
			}
		});
		getLabelCodiceFiscale().addPropertyChangeListener(new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("text"))
					connPtoP9SetSource();
			}
		});
		// Pushes each field's description into its label once. This overwrites placeholders such
		// as "LabelNome" and the asterisked initial texts of the category, surname and tax code
		// labels. It runs after the listeners are attached, so the "text" events it causes hit the
		// flag guards and return at once.
		connPtoCmSetTarget();
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP7SetTarget();
		connPtoP8SetTarget();
		connPtoP9SetTarget();
	}
	/**
	 * Initialize the class.
	 */
	private void initialize()
	{
		try
		{
			setName("PannelloDatiCreditore");
			// With no layout manager, each component is placed only by the setBounds call in its
			// getter. Moving a row means editing those coordinates in both the field and the label
			// getter.
			setLayout(null);
			// The panel is 660 by 322 pixels. The lowest field row ends at y=268 (248 plus height
			// 20), and the hidden check box would sit at y=290.
			setSize(660, 322);
			// Each add builds the component through its getter. The name passed as the constraint
			// has no effect on placement when the layout is null.
			add(getSottoCategoria(), getSottoCategoria().getName());
			add(getLabelSottoCategoria(), getLabelSottoCategoria().getName());
			add(getCategoria(), getCategoria().getName());
			add(getLabelCategoria(), getLabelCategoria().getName());
			add(getCognomeDenominazione(), getCognomeDenominazione().getName());
			add(getLabelCognomeDenominazione(), getLabelCognomeDenominazione().getName());
			add(getNome(), getNome().getName());
			add(getLabelNome(), getLabelNome().getName());
			add(getDataNascita(), getDataNascita().getName());
			add(getLabelDataNascita(), getLabelDataNascita().getName());
			add(getLuogoNascita(), getLuogoNascita().getName());
			add(getLabelLuogoNascita(), getLabelLuogoNascita().getName());
			add(getIndirizzo(), getIndirizzo().getName());
			add(getLabelIndirizzo(), getLabelIndirizzo().getName());
			add(getComune(), getComune().getName());
			add(getLabelComune(), getLabelComune().getName());
			add(getProvincia(), getProvincia().getName());
			add(getLabelProvincia(), getLabelProvincia().getName());
			add(getCodiceFiscale(), getCodiceFiscale().getName());
			add(getLabelCodiceFiscale(), getLabelCodiceFiscale().getName());
		}
		catch (java.lang.Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		// Runs outside the try block, so the empty border is set even when building a component
		// failed.
		this.setBorder(BorderFactory.createEmptyBorder());
	}
	//----------------------------------------------------------------------------------
	/**
	 * comboSottocategoria_ActionPerformed
	 */
	public void comboSottocategoria_ActionPerformed(java.awt.event.ActionEvent actionEvent)
	{
		// The cast needs the SottoCategoriaModel installed by comboCategoria_ActionPerformed.
		// isPersona is asked of the model itself; the event argument is not read.
		SottoCategoriaModel sc = (SottoCategoriaModel) getSottoCategoria().getModel();
		// Example: a sub-category whose model reports isPersona false empties and disables first
		// name, birth date and birth place, together with their labels.
		impostaCampi(sc.isPersona());
	}	
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * comboCategoria_ActionPerformed
	 */
	@SuppressWarnings("unchecked")
	public void comboCategoria_ActionPerformed(java.awt.event.ActionEvent actionEvent)
	{
		CategoriaCreditoreModel  c = (CategoriaCreditoreModel)getCategoria().getModel();
		// The sub-category list is chosen by the category's selected index. With no selection that
		// index is -1, and it is passed on unchanged.
		getSottoCategoria().setModel(CategoriaCreditoreModel.getSottocategoria(getCategoria().getSelectedIndex()));
		// Selecting the first entry resets the sub-category on every category change. On a
		// standard JComboBox this also fires an action event, which reaches
		// comboSottocategoria_ActionPerformed and updates the person-only fields. If the new model
		// is empty, index 0 is out of range and JComboBox throws IllegalArgumentException, which
		// the calling wrapper prints.
		getSottoCategoria().setSelectedIndex(0);
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Imposta i campi in base al tipo di creditore
	 * @param persona flag che specifica se il creditore è una persona fisica
	 */
	private void impostaCampi(boolean persona)
	{
		// Text is cleared whether persona is true or false, so any sub-category change discards
		// the first name, birth date and birth place already typed. Mandatory flags and label
		// colours are left unchanged.
		getNome().setText("");			
		getNome().setEnabled(persona);
		getLabelNome().setEnabled(persona);

		getDataNascita().setText("");			
		getDataNascita().setEnabled(persona);
		getLabelDataNascita().setEnabled(persona);

		getLuogoNascita().setText("");			
		getLuogoNascita().setEnabled(persona);
		getLabelLuogoNascita().setEnabled(persona);	
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Imposta i valori dei campi in base all'etichetta
	 * @param etichetta l'etichetta del campo
	 * @param valore il valore del campo da impostare
	 */
	public void setValoreCampo(int etichetta,String valore)
	{
		// Order matters when filling the whole form. Index 0 changes the category, whose action
		// reloads the sub-category list and resets it to the first entry. Index 1 triggers
		// impostaCampi, which clears indices 3 to 5. So set 0, then 1, then the rest. Indices
		// outside 0 to 9 match no case and are ignored.
		switch(etichetta)
		{
			case 0 		: 
				// Categoria						
				getCategoria().setSelectedItem(valore);
				break;
			case 1 		: 
				// Sotto Categoria
				getSottoCategoria().setSelectedItem(valore);
				break;
			case 2 		: 
				// Cognome
				getCognomeDenominazione().setText(valore);
				break;
			case 3 		:
				// Nome
				getNome().setText(valore);
				break;
			case 4 		: 
				// Data di nascita
				getDataNascita().setText(valore);
				break;
			case 5 		:
				// Luogo di nascita
				getLuogoNascita().setText(valore);
				break;
			case 6 		: 
				// Indirizzo
				getIndirizzo().setText(valore);
				break;
			case 7 		:
				// Comune
				getComune().setText(valore);
				break;
			case 8 		: 
				// Provincia
				getProvincia().setText(valore);
				break;
			case 9 		: 
				// Codice Fiscale
				getCodiceFiscale().setText(valore);
				break;	
		}		
	}

	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Restituisce la visualizzazione HTML delle informazioni relative al creditore
	 */
	public String toHTML()
	{
		// Produces two table rows meant to sit inside a larger four-column table; no table element
		// is opened or closed here.
		StringBuffer s = new StringBuffer();
		s.append("<tr><td colspan=4><FONT face=Arial size=2>");
		// The first name is included only while its field is enabled, that is, after a
		// sub-category whose model reports isPersona true. Example: enabled gives "<nome>
		// <cognome> - <categoria> - <sottocategoria>"; disabled drops the first name and its
		// trailing space.
		if (getNome().isEnabled())
		{
			s.append(getValoreCampo(getNome()));
			s.append(" ");
		}
		s.append(getValoreCampo(getCognomeDenominazione()));
		s.append(" - ");
		s.append(getValoreCampo(getCategoria()));
		s.append(" - ");
		s.append(getValoreCampo(getSottoCategoria()));
		s.append("</font></td></tr>");

		// The second row carries only the tax code or VAT number, after a fixed caption.
		s.append("<tr><td colspan=4><FONT face=Arial size=2>");
		s.append("Codice fiscale/Patrtita IVA : ");
		s.append(getValoreCampo(getCodiceFiscale()));
		s.append("</font></td></tr>");

		return s.toString();		
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Restituisce l'xml associato alle funzionalità del codice a barre
	 * @param root l'elemento a cui appendere gli elementi creati
	 * @param doc il documento di riferimento 
	 */
	public Element toXmlCodiceBarre(Element root , Document doc)
	{
		// Appends nine property elements to root in a fixed order and returns that same root.
		// Every value is read through getValoreCampo on its component.
		root.appendChild(UtilityXMLTorsaNo.createPropertyString(doc,"cognome",getValoreCampo(getCognomeDenominazione())));
		root.appendChild(UtilityXMLTorsaNo.createPropertyString(doc,"nome",getValoreCampo(getNome())));
		root.appendChild(UtilityXMLTorsaNo.createPropertyString(doc,"luogonascita",getValoreCampo(getLuogoNascita())));
		// The birth date goes through createPropertyDate rather than createPropertyString, so that
		// utility handles it as a date value.
		root.appendChild(UtilityXMLTorsaNo.createPropertyDate(doc,"datanascita",getValoreCampo(getDataNascita())));
		root.appendChild(UtilityXMLTorsaNo.createPropertyString(doc,"indirizzo",getValoreCampo(getIndirizzo())));
		root.appendChild(UtilityXMLTorsaNo.createPropertyString(doc,"city",getValoreCampo(getComune())));
		root.appendChild(UtilityXMLTorsaNo.createPropertyString(doc,"provincia",getValoreCampo(getProvincia())));
		root.appendChild(UtilityXMLTorsaNo.createPropertyString(doc,"codicefiscale",getValoreCampo(getCodiceFiscale())));
		SottoCategoriaModel sottoCat = (SottoCategoriaModel) getSottoCategoria().getModel();
		// idtipocred is the sub-category model's code at the selected index, not the displayed
		// text. This cast also needs the model installed by comboCategoria_ActionPerformed.
		root.appendChild(UtilityXMLTorsaNo.createPropertyString(doc,"idtipocred",sottoCat.getCodice(getSottoCategoria().getSelectedIndex())));
		
		return root;
	}
	/**
	 * Restituisce l'xml associato ai dati inseriti nel pannello
	 * @param valori le stringhe corrispondenti ai valori da inserire
	 * @param tipo la descrizione di quello che rappresentano i dati inseriti
	 * @param doc il documento di riferimento 
	 * @param comunic l'elemento corrispondente alle modalità di comunicazione dei dati 
	 */
	public static Element toXmlDatiInseriti(String[] valori,String tipo,Document doc,Element comunic)
	{
		// The input is positional: 0 legal nature, 1 surname or company name, 2 first name, 3
		// birth date, 4 birth place, 5 address, 6 municipality, 7 province, 8 tax code, 10 the
		// flag for comunic. Index 9 is not read, and this numbering differs from getCampo's.
		Element parte = null;
		// A surname that is blank after trimming makes the method return null without reading any
		// later index. Otherwise the array needs at least 11 entries, none of them null. Example:
		// a value of "   " at index 1 returns null.
		if (!valori[1].trim().equals(""))
		{
			// Il cognome o denominazione è valorizzato
			parte = UtilityXML.createChild(doc,"Parte","desc",tipo);
			// Legal nature, surname and first name are always written as given, untrimmed, even
			// when the first name is empty. The later values are trimmed and written only when
			// non-empty.
			parte.appendChild(UtilityXML.createChild(doc,"NaturaGiuridica",valori[0],"desc","Natura Giuridica"));
			parte.appendChild(UtilityXML.createChildCDATASection(doc,"CognomeODenominazione",valori[1],"desc","Cognome o Denominazione"));
			parte.appendChild(UtilityXML.createChildCDATASection(doc,"Nome",valori[2],"desc","Nome"));
			// Example: a birth date of "  " trims to empty, so no DataDiNascita element is added.
			String data = valori[3].trim();
			if (data.length()>0)
					parte.appendChild(UtilityXML.createChildCDATASection(doc,"DataDiNascita",data,"desc","Data di Nascita"));
			String luogo = valori[4].trim();
			if (luogo.length()>0)
				parte.appendChild(UtilityXML.createChildCDATASection(doc,"LuogoDiNascita",luogo,"desc","Luogo di Nascita"));

			String indirizzo = valori[5].trim();
			if (indirizzo.length()>0)
				parte.appendChild(UtilityXML.createChildCDATASection(doc,"Indirizzo",indirizzo,"desc","Indirizzo"));

			String comune = valori[6].trim();
			if (comune.length()>0)
					
				parte.appendChild(UtilityXML.createChildCDATASection(doc,"Comune",comune,"desc","Comune"));

			String prov = valori[7].trim();
			if (prov.length()>0)
				parte.appendChild(UtilityXML.createChildCDATASection(doc,"Provincia",prov,"desc","Provincia"));

			String cf = valori[8].trim();
			if (cf.length()>0)
				parte.appendChild(UtilityXML.createChildCDATASection(doc,"CodiceFiscale",cf,"desc","Codice Fiscale"));

			// Example: " FALSE " at index 10 trims to "FALSE", matches case-insensitively, and
			// comunic is skipped. Any other text, including an empty string, attaches comunic when
			// it is not null. DOM appendChild moves comunic out of any parent it already had.
			if (!valori[10].trim().equalsIgnoreCase("false") && comunic!=null)
			{
				parte.appendChild(comunic);
			}
		}
		return parte;
	}
	//---------------------------------------------------------------------------------------------------------------------------
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Restituisce l'xml associato ai dati inseriti nel pannello
	 * @param root l'elemento a cui appendere gli elementi creati
	 * @param doc il documento di riferimento 
	 */
	public Element toXmlDatiInseriti(Element root,Document doc)
	{
		// Builds a new DatidelCreditore element that holds all ten fields, each written even when
		// empty, and returns it.
		Element parte = UtilityXML.createChild(doc,"DatidelCreditore","desc","Dati del Creditore");
		parte.appendChild(UtilityXML.createChild(doc,"Categoria",getValoreCampo(getCategoria()),"desc","Categoria"));
		parte.appendChild(UtilityXML.createChild(doc,"SottoCategoria",getValoreCampo(getSottoCategoria()),"desc","Sottocategoria"));
		parte.appendChild(UtilityXML.createChild(doc,"Cognome",getValoreCampo(getCognomeDenominazione()),"desc","Cognome"));
		parte.appendChild(UtilityXML.createChild(doc,"Nome",getValoreCampo(getNome()),"desc","Nome"));
		// The birth place is written before the birth date here, the reverse of the on-screen
		// order.
		parte.appendChild(UtilityXML.createChild(doc,"LuogoNascita",getValoreCampo(getLuogoNascita()),"desc","Luogo di Nascita"));
		parte.appendChild(UtilityXML.createChild(doc,"DataNascita",getValoreCampo(getDataNascita()),"desc","Data di Nascita"));		
		parte.appendChild(UtilityXML.createChild(doc,"Indirizzo",getValoreCampo(getIndirizzo()),"desc","Indirizzo"));
		parte.appendChild(UtilityXML.createChild(doc,"Comune",getValoreCampo(getComune()),"desc","Comune"));
		parte.appendChild(UtilityXML.createChild(doc,"Provincia",getValoreCampo(getProvincia()),"desc","Provincia"));
		parte.appendChild(UtilityXML.createChild(doc,"CodiceFiscale",getValoreCampo(getCodiceFiscale()),"desc","Codice Fiscale"));
		
		return parte;
	}
	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Abilita e svuota i campi previsti per la persona fisica
	 */
	private void impostaCampiObbligatoriPF()
	{
		
		// Branch Persona fisica
		getNome().setEnabled(true);
		// Enables and empties the three person-only fields and then refreshes the labels. Unlike
		// impostaCampiObbligatoriPNF, it does not change mandatory flags or label colours.
		getLabelNome().setEnabled(true);
		getDataNascita().setEnabled(true);
		getLabelDataNascita().setEnabled(true);
		getLuogoNascita().setEnabled(true);
		getLabelLuogoNascita().setEnabled(true);
		getNome().setText("");
		getDataNascita().setText("");
		getLuogoNascita().setText("");
		// Re-copies descriptions into the labels. Each setText fires a "text" event that the link
		// writes back into the field's description, with an unchanged value.
		aggiornaTestoLabel();

	}

	//---------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Ultimo branch dei dati obbligatori (persona giuridica)
	 */
	private void impostaCampiObbligatoriPNF()
	{
		// For each of the three person-only fields: marks it optional, sets its label back to
		// black, empties it, and disables both field and label. The steps then repeat for birth
		// date and birth place.
		getNome().setObbligatorio(false);
		getLabelNome().setForeground(Color.black);
		getNome().setText("");			
		getNome().setEnabled(false);		
		getLabelNome().setEnabled(false);
		
		getDataNascita().setObbligatorio(false);
		getLabelDataNascita().setForeground(Color.black);
		getDataNascita().setText("");			
		getDataNascita().setEnabled(false);
		getLabelDataNascita().setEnabled(false);
		
		getLuogoNascita().setObbligatorio(false);
		getLabelLuogoNascita().setForeground(Color.black);
		getLuogoNascita().setText("");			
		getLuogoNascita().setEnabled(false);		
		getLabelLuogoNascita().setEnabled(false);	

		// Label texts are refreshed after the fields change, so each label shows its field's
		// current description.
		aggiornaTestoLabel();

	}
	/**
	 * Imposta il testo dei label in base alla descrizione del campo corrispondente
	 */
	private void aggiornaTestoLabel()
	{
		// Covers eight labels. The category and sub-category labels are left to their own links.
		getLabelNome().setText(getNome().getDescrizione());
		getLabelDataNascita().setText(getDataNascita().getDescrizione());
		getLabelLuogoNascita().setText(getLuogoNascita().getDescrizione());
		getLabelIndirizzo().setText(getIndirizzo().getDescrizione());
		getLabelComune().setText(getComune().getDescrizione());
		getLabelProvincia().setText(getProvincia().getDescrizione());
		getLabelCodiceFiscale().setText(getCodiceFiscale().getDescrizione());	
		getLabelCognomeDenominazione().setText(getCognomeDenominazione().getDescrizione());
	}
	//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Return the AssociazioneAvvocatoDefault property value.
	 * @return javax.swing.JCheckBox
	 */
	private javax.swing.JCheckBox getAssociazioneAvvocatoDefault()
	{
		if (ivjAssociazioneAvvocatoDefault == null)
		{
			try
			{
				ivjAssociazioneAvvocatoDefault = new javax.swing.JCheckBox();
				ivjAssociazioneAvvocatoDefault.setName("AvvocatoDefault");
				// Font style 2 is Font.ITALIC, without the bold used by the labels.
				ivjAssociazioneAvvocatoDefault.setFont(new java.awt.Font("Arial", 2, 12));
				ivjAssociazioneAvvocatoDefault.setText("Associazione avvocato di default");
				// Placed at y=290, below the tax code row, which ends at y=268.
				ivjAssociazioneAvvocatoDefault.setBounds(50, 290, 250, 14);
				ivjAssociazioneAvvocatoDefault.setSelected(false);
				// Created hidden and unselected. Its state changes only if code that obtains it
				// through getCampo changes it.
				ivjAssociazioneAvvocatoDefault.setVisible(false);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAssociazioneAvvocatoDefault;
	}
}

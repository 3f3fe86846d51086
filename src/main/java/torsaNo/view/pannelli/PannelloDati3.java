/*
 * Builds an absolute-layout Swing form of twenty fields (Indirizzo, NumeroCivico, Comune, building
 * position, Descrizione, TipoCatasto, Classato, TipoClasse, the Denuncia fields, TipoArea, Area,
 * NumeroVani, MetriCubi, UnitaNegoziale), keeps each caption label in step with its field, and
 * writes rows of field values out as HTML or XML. The constructor places components that their
 * getters create lazily, then registers listeners and copies each field's descrizione into its
 * label. TipoCatasto and Classato drive which fields are enabled and which class list TipoClasse
 * shows. The index order 0 to 19 is shared by getCampo, setValoreCampo and the valoriCampi arrays,
 * so these must stay aligned.
 */
package torsaNo.view.pannelli;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import libreria.model.NumericDocument;
import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.TipoAreaModel;
import torsaNo.model.beans.TipoCatastoModel;
import torsaNo.model.beans.TipoClasseModel;
import torsaNo.model.beans.TipoDenunciaModel;
import torsaNo.utility.Utility;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PannelloDati3 extends PannelloTorsaNoErrore
{
	/**
	 * Key names for the twenty fields: toHTML passes them to getValoreCampo to read a value, and
	 * toXmlDatiInseriti uses most of them as element names, so renaming a key changes both the
	 * lookup and the XML element name.
	 */
	public static final String INDIRIZZO = "Indirizzo";
	public static final String NUMERO_CIVICO = "NumeroCivico";
	public static final String COMUNE = "Comune";
	public static final String EDIFICIO = "Edificio";
	public static final String SCALA = "Scala";
	public static final String INTERNO = "Interno";
	public static final String PIANO = "Piano";
	public static final String DESCRIZIONE = "Descrizione";
	public static final String TIPO_CATASTO = "TipoCatasto";
	public static final String CLASSATO = "Classato";
	public static final String TIPO_CLASSE = "TipoClasse";
	public static final String TIPO_DENUNCIA = "TipoDenuncia";
	public static final String NUMERO_DENUNCIA = "NumeroDenuncia";
	public static final String ANNO_DENUNCIA = "AnnoDenuncia";
	public static final String DATA_DENUNCIA = "DataDenuncia";
	public static final String TIPO_AREA = "TipoArea";
	public static final String AREA = "Area";
	public static final String NUMERO_VANI = "NumeroVani";
	public static final String METRI_CUBI = "MetriCubi";
	public static final String UNITA_NEGOZIALE = "UnitaNegoziale";
	/**
	 * Each component field starts null and is filled on the first call of its getter, so code
	 * should go through the getter; reading the field directly can still see null.
	 */
	private javax.swing.JLabel ivjLabelComune = null;
	private torsaNo.view.beans.MyTextField ivjComune = null;
	private torsaNo.view.beans.MyTextField ivjNumeroVani = null;
	private javax.swing.JLabel ivjLabelNumeroVani = null;
	private javax.swing.JLabel ivjLabelMetriCubi = null;
	private torsaNo.view.beans.MyTextField ivjMetriCubi = null;
	private javax.swing.JLabel ivjLabelUnitaNegoziale = null;
	private torsaNo.view.beans.MyTextField ivjUnitaNegoziale = null;
	private javax.swing.JLabel ivjLabelTipoCatasto = null;
	private javax.swing.JLabel ivjLabelClassato = null;
	private javax.swing.JLabel ivjLabelTipoClasse = null;
	private javax.swing.JLabel ivjLabelEdificio = null;
	private torsaNo.view.beans.MyTextField ivjEdificio = null;
	private javax.swing.JLabel ivjLabelScala = null;
	private torsaNo.view.beans.MyTextField ivjScala = null;
	private javax.swing.JLabel ivjLabelInterno = null;
	private torsaNo.view.beans.MyTextField ivjInterno = null;
	private javax.swing.JLabel ivjLabelPiano = null;
	private torsaNo.view.beans.MyTextField ivjPiano = null;
	private javax.swing.JLabel ivjLabelDescrizione = null;
	private torsaNo.view.beans.MyTextField ivjDescrizione = null;
	private torsaNo.view.beans.MyTextField ivjNumeroCivico = null;
	private torsaNo.view.beans.MyTextField ivjIndirizzo = null;
	private javax.swing.JLabel ivjLabelTipoDenuncia = null;
	private javax.swing.JLabel ivjLabelNumeroDenuncia = null;
	private javax.swing.JLabel ivjLabelAnnoDenuncia = null;
	private javax.swing.JLabel ivjLabelDataDenuncia = null;
	private javax.swing.JLabel ivjLabelTipoArea = null;
	private javax.swing.JLabel ivjLabelArea = null;
	private torsaNo.view.beans.MyComboBox ivjTipoDenuncia = null;
	private torsaNo.view.beans.MyTextField ivjNumeroDenuncia = null;
	private torsaNo.view.beans.MyTextField ivjAnnoDenuncia = null;
	private DateTextField ivjDataDenuncia = null;
	private javax.swing.JLabel ivjLabelIndirizzo = null;
	private javax.swing.JLabel ivjLabelNumeroCivico = null;
	private torsaNo.view.beans.MyComboBox ivjTipoArea = null;
	private torsaNo.view.beans.MyTextField ivjArea = null;
	private torsaNo.view.beans.MyComboBox ivjTipoCatasto = null;
	private javax.swing.JCheckBox ivjClassato = null;
	private torsaNo.view.beans.MyComboBox ivjTipoClasse = null;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP1Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP2Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP3Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP4Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP5Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP6Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP7Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP8Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP9Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP10Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP11Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP12Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP13Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP14Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP15Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP16Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP17Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP18Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP19Aligning = false;
	/** Identifies whether or not the component properties are being aligned */
	private boolean ivjConnPtoP20Aligning = false;

/**
 * Components are built and added before initConnections runs, so listeners attach to the same
 * instances that are on screen. The startup enabled state already matches TipoCatasto index 0,
 * because the getters leave Edificio, Scala, Interno, Piano, NumeroVani and MetriCubi enabled and
 * lock TipoArea at index 4; TipoCatasto_ActionPerformed therefore does not have to run at startup.
 */
public PannelloDati3()
{
	super();
	initialize();

	// If wiring fails, the error is only logged and the panel is still returned, possibly with
	// some listeners missing or some labels not aligned.
	try
	{
		initConnections();
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * Gestore degli eventi sollevati dai componenti del pannello.
 */
class IvjEventHandler implements ActionListener, PropertyChangeListener
{
	/**
	 * initConnections gives each component its own handler instance, but dispatch compares the
	 * event source with the panel's getters, so any instance can serve any source. Only
	 * TipoCatasto and Classato are registered for action events, and each of them goes to its own
	 * connEtoC wrapper.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == PannelloDati3.this.getTipoCatasto())
			connEtoC1(e);
		if (e.getSource() == PannelloDati3.this.getClassato())
			connEtoC2(e);
	};
	
	/**
	 * Each of the twenty field–label pairs is handled in both directions. A 'descrizione' change
	 * on the field, or a 'text' change for the Classato check box, runs connPtoPnSetTarget, which
	 * copies the value into the label. A 'text' change on the label runs connPtoPnSetSource, which
	 * copies it back into the field. Events with any other property name, or from any other
	 * source, fall through without effect.
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		if (evt.getSource() == PannelloDati3.this.getIndirizzo() && (evt.getPropertyName().equals("descrizione")))
			connPtoP1SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelIndirizzo() && (evt.getPropertyName().equals("text")))
			connPtoP1SetSource();
		if (evt.getSource() == PannelloDati3.this.getNumeroCivico() && (evt.getPropertyName().equals("descrizione")))
			connPtoP2SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelNumeroCivico() && (evt.getPropertyName().equals("text")))
			connPtoP2SetSource();
		if (evt.getSource() == PannelloDati3.this.getComune() && (evt.getPropertyName().equals("descrizione")))
			connPtoP3SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelComune() && (evt.getPropertyName().equals("text")))
			connPtoP3SetSource();
		if (evt.getSource() == PannelloDati3.this.getEdificio() && (evt.getPropertyName().equals("descrizione")))
			connPtoP4SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelEdificio() && (evt.getPropertyName().equals("text")))
			connPtoP4SetSource();
		if (evt.getSource() == PannelloDati3.this.getScala() && (evt.getPropertyName().equals("descrizione")))
			connPtoP5SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelScala() && (evt.getPropertyName().equals("text")))
			connPtoP5SetSource();
		if (evt.getSource() == PannelloDati3.this.getInterno() && (evt.getPropertyName().equals("descrizione")))
			connPtoP6SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelInterno() && (evt.getPropertyName().equals("text")))
			connPtoP6SetSource();
		if (evt.getSource() == PannelloDati3.this.getPiano() && (evt.getPropertyName().equals("descrizione")))
			connPtoP7SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelPiano() && (evt.getPropertyName().equals("text")))
			connPtoP7SetSource();
		if (evt.getSource() == PannelloDati3.this.getDescrizione() && (evt.getPropertyName().equals("descrizione")))
			connPtoP8SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelDescrizione() && (evt.getPropertyName().equals("text")))
			connPtoP8SetSource();
		if (evt.getSource() == PannelloDati3.this.getTipoCatasto() && (evt.getPropertyName().equals("descrizione")))
			connPtoP9SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelTipoCatasto() && (evt.getPropertyName().equals("text")))
			connPtoP9SetSource();
		// Classato is a plain JCheckBox with no descrizione property, so this pair is driven by
		// the box's own 'text' property instead.
		if (evt.getSource() == PannelloDati3.this.getClassato() && (evt.getPropertyName().equals("text")))
			connPtoP10SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelClassato() && (evt.getPropertyName().equals("text")))
			connPtoP10SetSource();
		if (evt.getSource() == PannelloDati3.this.getTipoClasse() && (evt.getPropertyName().equals("descrizione")))
			connPtoP11SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelTipoClasse() && (evt.getPropertyName().equals("text")))
			connPtoP11SetSource();
		if (evt.getSource() == PannelloDati3.this.getTipoDenuncia() && (evt.getPropertyName().equals("descrizione")))
			connPtoP12SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelTipoDenuncia() && (evt.getPropertyName().equals("text")))
			connPtoP12SetSource();
		if (evt.getSource() == PannelloDati3.this.getNumeroDenuncia() && (evt.getPropertyName().equals("descrizione")))
			connPtoP13SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelNumeroDenuncia() && (evt.getPropertyName().equals("text")))
			connPtoP13SetSource();
		if (evt.getSource() == PannelloDati3.this.getAnnoDenuncia() && (evt.getPropertyName().equals("descrizione")))
			connPtoP14SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelAnnoDenuncia() && (evt.getPropertyName().equals("text")))
			connPtoP14SetSource();
		if (evt.getSource() == PannelloDati3.this.getDataDenuncia() && (evt.getPropertyName().equals("descrizione")))
			connPtoP15SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelDataDenuncia() && (evt.getPropertyName().equals("text")))
			connPtoP15SetSource();
		if (evt.getSource() == PannelloDati3.this.getTipoArea() && (evt.getPropertyName().equals("descrizione")))
			connPtoP16SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelTipoArea() && (evt.getPropertyName().equals("text")))
			connPtoP16SetSource();
		if (evt.getSource() == PannelloDati3.this.getArea() && (evt.getPropertyName().equals("descrizione")))
			connPtoP17SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelArea() && (evt.getPropertyName().equals("text")))
			connPtoP17SetSource();
		if (evt.getSource() == PannelloDati3.this.getNumeroVani() && (evt.getPropertyName().equals("descrizione")))
			connPtoP18SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelNumeroVani() && (evt.getPropertyName().equals("text")))
			connPtoP18SetSource();
		if (evt.getSource() == PannelloDati3.this.getMetriCubi() && (evt.getPropertyName().equals("descrizione")))
			connPtoP19SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelMetriCubi() && (evt.getPropertyName().equals("text")))
			connPtoP19SetSource();
		if (evt.getSource() == PannelloDati3.this.getUnitaNegoziale() && (evt.getPropertyName().equals("descrizione")))
			connPtoP20SetTarget();
		if (evt.getSource() == PannelloDati3.this.getLabelUnitaNegoziale() && (evt.getPropertyName().equals("text")))
			connPtoP20SetSource();
	};
};

/**
 * Passes the TipoCatasto action to its handler and catches anything thrown, so an error in the
 * enabling logic is logged through handleException and does not reach the Swing event dispatch.
 */
private void connEtoC1(ActionEvent arg1)
{
	try
	{
		this.TipoCatasto_ActionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * GESTIONE ABILITAZIONE CAMPI IN FUNZIONE DELLA SCELTA DEL TIPO CATASTO.
 */
public void TipoCatasto_ActionPerformed(ActionEvent evento)
{
	// Index 0 re-enables Edificio, Scala, Interno, Piano, NumeroVani and MetriCubi together with
	// their labels, then pins TipoArea at entry 4 and disables it. Index 1 clears and disables the
	// same fields and unlocks TipoArea. Any other index leaves every component exactly as it was.
	if (getTipoCatasto().getSelectedIndex() == 0)
	{
		getEdificio().setEnabled(true);
		getScala().setEnabled(true);
		getInterno().setEnabled(true);
		getPiano().setEnabled(true);

		getLabelEdificio().setEnabled(true);
		getLabelScala().setEnabled(true);
		getLabelInterno().setEnabled(true);
		getLabelPiano().setEnabled(true);

		getNumeroVani().setEnabled(true);
		getMetriCubi().setEnabled(true);

		getLabelNumeroVani().setEnabled(true);
		getLabelMetriCubi().setEnabled(true);
		// The index is set before the combo is disabled, so with index 0 TipoArea always shows
		// entry 4. This needs the area model to hold at least five entries. setValoreCampo case 15
		// applies the same rule when a row is loaded.
		getTipoArea().setSelectedIndex(4);
		getTipoArea().setEnabled(false);
	}
	else if (getTipoCatasto().getSelectedIndex() == 1)
	{
		// Index 1 does not allow a classed property, so the box is cleared and
		// Classato_ActionPerformed is called by hand. This is needed because setSelected does not
		// fire an ActionEvent, and without the call TipoClasse would keep the Classi_IMC.xml list.
		if (getClassato().isSelected())
		{
			getClassato().setSelected(false);
			Classato_ActionPerformed(null);
		}

		// Text is cleared before each field is disabled, so values typed earlier do not linger in
		// fields the user can no longer edit. Switching back to index 0 re-enables these fields
		// empty.
		getEdificio().setText("");
		getEdificio().setEnabled(false);
		getScala().setText("");
		getScala().setEnabled(false);
		getInterno().setText("");
		getInterno().setEnabled(false);
		getPiano().setText("");
		getPiano().setEnabled(false);

		getLabelEdificio().setEnabled(false);
		getLabelScala().setEnabled(false);
		getLabelInterno().setEnabled(false);
		getLabelPiano().setEnabled(false);
		
		// Under index 1 the current TipoArea selection is kept, including a forced entry 4, until
		// the user picks another entry.
		getTipoArea().setEnabled(true);

		getNumeroVani().setText("");
		getMetriCubi().setText("");

		getNumeroVani().setEnabled(false);
		getMetriCubi().setEnabled(false);

		getLabelNumeroVani().setEnabled(false);
		getLabelMetriCubi().setEnabled(false);
	}
}

/**
 * Passes the Classato action to its handler and logs any failure through handleException instead
 * of letting it reach the event dispatch.
 */
private void connEtoC2(ActionEvent arg1)
{
	try
	{
		this.Classato_ActionPerformed(arg1);
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
	}
}

/**
 * GESTIONE CHECK CLASSATO (individuazione file classi corretto).
 */
public void Classato_ActionPerformed(ActionEvent evento)
{
	// The check box state picks the file TipoClasse is loaded from: Classi_IMC.xml when checked,
	// Classi_IMN.xml otherwise. Each call builds a new model and resets the selection to index 0,
	// so a class picked earlier is lost even if the box state did not change.
	if (getClassato().isSelected())
		setModelloTipoClasse("Classi_IMC.xml");
	else
		setModelloTipoClasse("Classi_IMN.xml");
}

/**
 * Copies LabelClassato's text onto the check box. The flag is raised first, so the 'text' event
 * that the check box then fires reaches connPtoP10SetTarget while the flag is set, and that method
 * returns without copying.
 */
private void connPtoP10SetSource()
{
	/* Set the source from the target */
	try
	{
		// This guard is what breaks the cycle label, then field, then label: a nested call for the
		// same pair finds the flag set and does nothing.
		if (ivjConnPtoP10Aligning == false)
		{
			ivjConnPtoP10Aligning = true;
			getClassato().setText(getLabelClassato().getText());
			ivjConnPtoP10Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		// The flag is cleared on failure as well, because a flag left at true would disable this
		// pair's sync in both directions for good.
		ivjConnPtoP10Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * initConnections runs this once, so LabelClassato starts with the check box caption 'Immobile
 * Classato *'. After that, a change to the box text is mirrored here.
 */
private void connPtoP10SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP10Aligning == false)
		{
			ivjConnPtoP10Aligning = true;
			// JLabel.setText fires no property event when the new text equals the old one, so at
			// startup, where both texts match, nothing echoes back.
			getLabelClassato().setText(getClassato().getText());
			ivjConnPtoP10Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP10Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Mirrors LabelTipoClasse's text into the TipoClasse combo's descrizione, guarded by the pair 11
 * flag.
 */
private void connPtoP11SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP11Aligning == false)
		{
			ivjConnPtoP11Aligning = true;
			getTipoClasse().setDescrizione(getLabelTipoClasse().getText());
			ivjConnPtoP11Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP11Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * At startup this copies 'Classe/Tipologia *' from the combo into a label that already holds the
 * same text, so the label looks unchanged.
 */
private void connPtoP11SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP11Aligning == false)
		{
			ivjConnPtoP11Aligning = true;
			getLabelTipoClasse().setText(getTipoClasse().getDescrizione());
			ivjConnPtoP11Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP11Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-combo direction for TipoDenuncia, under the pair 12 flag.
 */
private void connPtoP12SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP12Aligning == false)
		{
			ivjConnPtoP12Aligning = true;
			getTipoDenuncia().setDescrizione(getLabelTipoDenuncia().getText());
			ivjConnPtoP12Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP12Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * TipoDenuncia's descrizione 'Tipo Denuncia' equals the label's initial text, so the startup copy
 * leaves the label unchanged.
 */
private void connPtoP12SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP12Aligning == false)
		{
			ivjConnPtoP12Aligning = true;
			getLabelTipoDenuncia().setText(getTipoDenuncia().getDescrizione());
			ivjConnPtoP12Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP12Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-field direction for NumeroDenuncia, guarded by the pair 13 flag.
 */
private void connPtoP13SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP13Aligning == false)
		{
			ivjConnPtoP13Aligning = true;
			getNumeroDenuncia().setDescrizione(getLabelNumeroDenuncia().getText());
			ivjConnPtoP13Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP13Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * The field's descrizione is 'Numero', the same text the label is built with.
 */
private void connPtoP13SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP13Aligning == false)
		{
			ivjConnPtoP13Aligning = true;
			getLabelNumeroDenuncia().setText(getNumeroDenuncia().getDescrizione());
			ivjConnPtoP13Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP13Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-field direction for AnnoDenuncia, guarded by the pair 14 flag.
 */
private void connPtoP14SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP14Aligning == false)
		{
			ivjConnPtoP14Aligning = true;
			getAnnoDenuncia().setDescrizione(getLabelAnnoDenuncia().getText());
			ivjConnPtoP14Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP14Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * At startup this puts 'Anno' into the label, matching its initial text.
 */
private void connPtoP14SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP14Aligning == false)
		{
			ivjConnPtoP14Aligning = true;
			getLabelAnnoDenuncia().setText(getAnnoDenuncia().getDescrizione());
			ivjConnPtoP14Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP14Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-field direction for DataDenuncia, the DateTextField, guarded by the pair 15 flag.
 */
private void connPtoP15SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP15Aligning == false)
		{
			ivjConnPtoP15Aligning = true;
			getDataDenuncia().setDescrizione(getLabelDataDenuncia().getText());
			ivjConnPtoP15Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP15Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * DataDenuncia's descrizione 'Data' is copied into LabelDataDenuncia, which already reads 'Data'.
 */
private void connPtoP15SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP15Aligning == false)
		{
			ivjConnPtoP15Aligning = true;
			getLabelDataDenuncia().setText(getDataDenuncia().getDescrizione());
			ivjConnPtoP15Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP15Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-combo direction for TipoArea, guarded by the pair 16 flag.
 */
private void connPtoP16SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP16Aligning == false)
		{
			ivjConnPtoP16Aligning = true;
			getTipoArea().setDescrizione(getLabelTipoArea().getText());
			ivjConnPtoP16Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP16Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * At startup TipoArea's descrizione 'Superficie' is copied into LabelTipoArea, the caption of the
 * whole surface row.
 */
private void connPtoP16SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP16Aligning == false)
		{
			ivjConnPtoP16Aligning = true;
			getLabelTipoArea().setText(getTipoArea().getDescrizione());
			ivjConnPtoP16Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP16Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-field direction for Area, guarded by the pair 17 flag.
 */
private void connPtoP17SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP17Aligning == false)
		{
			ivjConnPtoP17Aligning = true;
			getArea().setDescrizione(getLabelArea().getText());
			ivjConnPtoP17Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP17Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Area's descrizione is empty, so LabelArea stays blank unless that descrizione is later changed.
 */
private void connPtoP17SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP17Aligning == false)
		{
			ivjConnPtoP17Aligning = true;
			getLabelArea().setText(getArea().getDescrizione());
			ivjConnPtoP17Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP17Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-field direction for NumeroVani, guarded by the pair 18 flag.
 */
private void connPtoP18SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP18Aligning == false)
		{
			ivjConnPtoP18Aligning = true;
			getNumeroVani().setDescrizione(getLabelNumeroVani().getText());
			ivjConnPtoP18Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP18Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Copies 'Numero Vani' into the label at startup, matching its initial text.
 */
private void connPtoP18SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP18Aligning == false)
		{
			ivjConnPtoP18Aligning = true;
			getLabelNumeroVani().setText(getNumeroVani().getDescrizione());
			ivjConnPtoP18Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP18Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-field direction for MetriCubi, guarded by the pair 19 flag.
 */
private void connPtoP19SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP19Aligning == false)
		{
			ivjConnPtoP19Aligning = true;
			getMetriCubi().setDescrizione(getLabelMetriCubi().getText());
			ivjConnPtoP19Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP19Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Copies 'Metri Cubi' into LabelMetriCubi at startup.
 */
private void connPtoP19SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP19Aligning == false)
		{
			ivjConnPtoP19Aligning = true;
			getLabelMetriCubi().setText(getMetriCubi().getDescrizione());
			ivjConnPtoP19Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP19Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-field direction for Indirizzo, guarded by the pair 1 flag.
 */
private void connPtoP1SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP1Aligning == false)
		{
			ivjConnPtoP1Aligning = true;
			getIndirizzo().setDescrizione(getLabelIndirizzo().getText());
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
 * The field's descrizione 'Indirizzo *' keeps the asterisk that its label shows for an
 * obbligatorio field.
 */
private void connPtoP1SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP1Aligning == false)
		{
			ivjConnPtoP1Aligning = true;
			getLabelIndirizzo().setText(getIndirizzo().getDescrizione());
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
 * Label-to-field direction for UnitaNegoziale, guarded by the pair 20 flag. getUnitaNegoziale is
 * called here, so an empty field is refilled with '1' as a side effect.
 */
private void connPtoP20SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP20Aligning == false)
		{
			ivjConnPtoP20Aligning = true;
			getUnitaNegoziale().setDescrizione(getLabelUnitaNegoziale().getText());
			ivjConnPtoP20Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP20Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Copies the descrizione 'Unità Negoziale' into the label at startup. Calling getUnitaNegoziale
 * here also restores '1' if the field is empty.
 */
private void connPtoP20SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP20Aligning == false)
		{
			ivjConnPtoP20Aligning = true;
			getLabelUnitaNegoziale().setText(getUnitaNegoziale().getDescrizione());
			ivjConnPtoP20Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP20Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-field direction for NumeroCivico, guarded by the pair 2 flag.
 */
private void connPtoP2SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP2Aligning == false)
		{
			ivjConnPtoP2Aligning = true;
			getNumeroCivico().setDescrizione(getLabelNumeroCivico().getText());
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
 * The label already reads 'Numero Civico', so the startup copy changes nothing visible.
 */
private void connPtoP2SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP2Aligning == false)
		{
			ivjConnPtoP2Aligning = true;
			getLabelNumeroCivico().setText(getNumeroCivico().getDescrizione());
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
 * Label-to-field direction for Comune, guarded by the pair 3 flag.
 */
private void connPtoP3SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP3Aligning == false)
		{
			ivjConnPtoP3Aligning = true;
			getComune().setDescrizione(getLabelComune().getText());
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
 * Copies 'Comune *' into LabelComune; the asterisk matches the field's obbligatorio flag.
 */
private void connPtoP3SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP3Aligning == false)
		{
			ivjConnPtoP3Aligning = true;
			getLabelComune().setText(getComune().getDescrizione());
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
 * Label-to-field direction for Edificio, guarded by the pair 4 flag. This still runs while the
 * field is disabled under TipoCatasto index 1.
 */
private void connPtoP4SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP4Aligning == false)
		{
			ivjConnPtoP4Aligning = true;
			getEdificio().setDescrizione(getLabelEdificio().getText());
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
 * Copies the descrizione 'Edificio' into the label at startup.
 */
private void connPtoP4SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP4Aligning == false)
		{
			ivjConnPtoP4Aligning = true;
			getLabelEdificio().setText(getEdificio().getDescrizione());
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
 * Label-to-field direction for Scala, guarded by the pair 5 flag.
 */
private void connPtoP5SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP5Aligning == false)
		{
			ivjConnPtoP5Aligning = true;
			getScala().setDescrizione(getLabelScala().getText());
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
 * Copies 'Scala' into LabelScala; enabling of this label is handled separately in
 * TipoCatasto_ActionPerformed.
 */
private void connPtoP5SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP5Aligning == false)
		{
			ivjConnPtoP5Aligning = true;
			getLabelScala().setText(getScala().getDescrizione());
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
 * Label-to-field direction for Interno, guarded by the pair 6 flag.
 */
private void connPtoP6SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP6Aligning == false)
		{
			ivjConnPtoP6Aligning = true;
			getInterno().setDescrizione(getLabelInterno().getText());
			ivjConnPtoP6Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP6Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Copies 'Interno' into LabelInterno at startup.
 */
private void connPtoP6SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP6Aligning == false)
		{
			ivjConnPtoP6Aligning = true;
			getLabelInterno().setText(getInterno().getDescrizione());
			ivjConnPtoP6Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP6Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-field direction for Piano, guarded by the pair 7 flag.
 */
private void connPtoP7SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP7Aligning == false)
		{
			ivjConnPtoP7Aligning = true;
			getPiano().setDescrizione(getLabelPiano().getText());
			ivjConnPtoP7Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP7Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Copies 'Piano' into LabelPiano at startup.
 */
private void connPtoP7SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP7Aligning == false)
		{
			ivjConnPtoP7Aligning = true;
			getLabelPiano().setText(getPiano().getDescrizione());
			ivjConnPtoP7Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP7Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * The first getDescrizione() is the panel getter for the Descrizione text field; setDescrizione
 * then sets that field's own descrizione property from the label text.
 */
private void connPtoP8SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP8Aligning == false)
		{
			ivjConnPtoP8Aligning = true;
			getDescrizione().setDescrizione(getLabelDescrizione().getText());
			ivjConnPtoP8Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP8Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Here the outer getDescrizione() returns the text field, and the inner call reads its descrizione
 * 'Descrizione del Bene *'.
 */
private void connPtoP8SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP8Aligning == false)
		{
			ivjConnPtoP8Aligning = true;
			getLabelDescrizione().setText(getDescrizione().getDescrizione());
			ivjConnPtoP8Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP8Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Label-to-combo direction for TipoCatasto, guarded by the pair 9 flag.
 */
private void connPtoP9SetSource()
{
	/* Set the source from the target */
	try
	{
		if (ivjConnPtoP9Aligning == false)
		{
			ivjConnPtoP9Aligning = true;
			getTipoCatasto().setDescrizione(getLabelTipoCatasto().getText());
			ivjConnPtoP9Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP9Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Copies 'Tipo Catasto *' into LabelTipoCatasto at startup.
 */
private void connPtoP9SetTarget()
{
	/* Set the target from the source */
	try
	{
		if (ivjConnPtoP9Aligning == false)
		{
			ivjConnPtoP9Aligning = true;
			getLabelTipoCatasto().setText(getTipoCatasto().getDescrizione());
			ivjConnPtoP9Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc)
	{
		ivjConnPtoP9Aligning = false;
		handleException(ivjExc);
	}
}

/**
 * Return il valore della proprietà Classato.
 *
 * @return javax.swing.JCheckBox
 */
private JCheckBox getClassato()
{
	// The box is built once; later calls return the same instance. The text set here is what
	// connPtoP10SetTarget copies into LabelClassato.
	if (ivjClassato == null)
	{
		try
		{
			ivjClassato = new JCheckBox();
			ivjClassato.setName("Classato");
			ivjClassato.setText("Immobile Classato *");
			// At 20 by 20 pixels the box has room for little more than its mark, so LabelClassato
			// at x 453 carries the visible caption.
			ivjClassato.setBounds(430, 122, 20, 20);
			// Dark red (132,0,0) is used for captions ending in an asterisk, and black for the
			// rest; this box follows its label in using the red.
			ivjClassato.setForeground(new Color(132,0,0));
			ivjClassato.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjClassato.setSelected(false);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjClassato;
}

/**
 * Return una references a LabelAnnoDenuncia
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelAnnoDenuncia()
{
	if (ivjLabelAnnoDenuncia == null)
	{
		try
		{
			ivjLabelAnnoDenuncia = new JLabel();
			ivjLabelAnnoDenuncia.setName("LabelAnnoDenuncia");
			ivjLabelAnnoDenuncia.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelAnnoDenuncia.setText("Anno");
			// The Denuncia row puts its labels at y 181 and its fields at y 178, the same 3-pixel
			// offset used on every row.
			ivjLabelAnnoDenuncia.setBounds(375, 181, 35, 14);
			ivjLabelAnnoDenuncia.setForeground(Color.black);
			ivjLabelAnnoDenuncia.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelAnnoDenuncia;
}

/**
 * Return the LabelClassato property value.
 *
 * @return javax.swing.JLabel
 */
private JLabel getLabelClassato()
{
	if (ivjLabelClassato == null)
	{
		try
		{
			ivjLabelClassato = new JLabel();
			ivjLabelClassato.setName("LabelClassato");
			ivjLabelClassato.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelClassato.setText("Immobile Classato *");
			// This label starts at x 453, just past the check box at x 430 to 450.
			ivjLabelClassato.setBounds(453, 125, 170, 14);
			ivjLabelClassato.setForeground(new Color(132,0,0));
			ivjLabelClassato.setHorizontalAlignment(SwingConstants.LEFT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelClassato;
}

/**
 * Return il valore della proprietà LabelComune.
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelComune()
{
	if (ivjLabelComune == null)
	{
		try
		{
			ivjLabelComune = new JLabel();
			ivjLabelComune.setName("LabelComune");
			ivjLabelComune.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelComune.setText("Comune *");
			// Labels in the first column span x 0 to 150 and are right-aligned, so they sit
			// against fields that start at x 160.
			ivjLabelComune.setBounds(0, 36, 150, 14);
			ivjLabelComune.setForeground(new Color(132,0,0));
			ivjLabelComune.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelComune;
}

/**
 * Return una references a LabelDataDenuncia
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelDataDenuncia()
{
	if (ivjLabelDataDenuncia == null)
	{
		try
		{
			ivjLabelDataDenuncia = new JLabel();
			ivjLabelDataDenuncia.setName("LabelDataDenuncia");
			ivjLabelDataDenuncia.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelDataDenuncia.setText("Data");
			ivjLabelDataDenuncia.setBounds(460, 181, 35, 14);
			ivjLabelDataDenuncia.setForeground(Color.black);
			ivjLabelDataDenuncia.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelDataDenuncia;
}

/**
 * Return una references a LabelDescrizione
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelDescrizione()
{
	if (ivjLabelDescrizione == null)
	{
		try
		{
			ivjLabelDescrizione = new JLabel();
			ivjLabelDescrizione.setName("LabelDescrizione");
			ivjLabelDescrizione.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelDescrizione.setText("Descrizione del Bene *");
			ivjLabelDescrizione.setBounds(0, 92, 150, 14);
			ivjLabelDescrizione.setForeground(new Color(132,0,0));
			ivjLabelDescrizione.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelDescrizione;
}

/**
 * Return una references a LabelEdificio
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelEdificio()
{
	if (ivjLabelEdificio == null)
	{
		try
		{
			ivjLabelEdificio = new JLabel();
			ivjLabelEdificio.setName("LabelEdificio");
			ivjLabelEdificio.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelEdificio.setText("Edificio");
			ivjLabelEdificio.setBounds(0, 59, 150, 14);
			ivjLabelEdificio.setForeground(Color.black);
			ivjLabelEdificio.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelEdificio;
}

/**
 * Return una references a LabelIndirizzo
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelIndirizzo()
{
	if (ivjLabelIndirizzo == null)
	{
		try
		{
			ivjLabelIndirizzo = new JLabel();
			ivjLabelIndirizzo.setName("LabelIndirizzo");
			ivjLabelIndirizzo.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelIndirizzo.setText("Indirizzo *");
			ivjLabelIndirizzo.setBounds(0, 13, 150, 14);
			ivjLabelIndirizzo.setForeground(new Color(132,0,0));
			ivjLabelIndirizzo.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelIndirizzo;
}

/**
 * Return una references a LabelInterno
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelInterno()
{
	if (ivjLabelInterno == null)
	{
		try
		{
			ivjLabelInterno = new JLabel();
			ivjLabelInterno.setName("LabelInterno");
			ivjLabelInterno.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelInterno.setText("Interno");
			ivjLabelInterno.setBounds(340, 59, 50, 14);
			ivjLabelInterno.setForeground(Color.black);
			ivjLabelInterno.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelInterno;
}

/**
 * Return il valore della proprietà LabelMetriCubi.
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelMetriCubi()
{
	if (ivjLabelMetriCubi == null)
	{
		try
		{
			ivjLabelMetriCubi = new JLabel();
			ivjLabelMetriCubi.setName("LabelMetriCubi");
			ivjLabelMetriCubi.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelMetriCubi.setText("Metri Cubi");
			ivjLabelMetriCubi.setBounds(455, 214, 60, 14);
			ivjLabelMetriCubi.setForeground(Color.black);
			ivjLabelMetriCubi.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelMetriCubi;
}

/**
 * Return una references a LabelNumeroCivico
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelNumeroCivico()
{
	if (ivjLabelNumeroCivico == null)
	{
		try
		{
			ivjLabelNumeroCivico = new JLabel();
			ivjLabelNumeroCivico.setName("LabelNumeroCivico");
			ivjLabelNumeroCivico.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelNumeroCivico.setText("Numero Civico");
			ivjLabelNumeroCivico.setBounds(405, 13, 100, 14);
			ivjLabelNumeroCivico.setForeground(Color.black);
			ivjLabelNumeroCivico.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelNumeroCivico;
}

/**
 * Return una references a LabelNumeroDenuncia
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelNumeroDenuncia()
{
	if (ivjLabelNumeroDenuncia == null)
	{
		try
		{
			ivjLabelNumeroDenuncia = new JLabel();
			ivjLabelNumeroDenuncia.setName("LabelNumeroDenuncia");
			ivjLabelNumeroDenuncia.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelNumeroDenuncia.setText("Numero");
			ivjLabelNumeroDenuncia.setBounds(255, 181, 50, 14);
			ivjLabelNumeroDenuncia.setForeground(Color.black);
			ivjLabelNumeroDenuncia.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelNumeroDenuncia;
}

/**
 * Return il valore della proprietà LabelNumeroVani.
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelNumeroVani()
{
	if (ivjLabelNumeroVani == null)
	{
		try
		{
			ivjLabelNumeroVani = new JLabel();
			ivjLabelNumeroVani.setName("LabelNumeroVani");
			ivjLabelNumeroVani.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelNumeroVani.setText("Numero Vani");
			ivjLabelNumeroVani.setBounds(315, 214, 80, 14);
			ivjLabelNumeroVani.setForeground(Color.black);
			ivjLabelNumeroVani.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelNumeroVani;
}

/**
 * Return una references a LabelPiano
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelPiano()
{
	if (ivjLabelPiano == null)
	{
		try
		{
			ivjLabelPiano = new JLabel();
			ivjLabelPiano.setName("LabelPiano");
			ivjLabelPiano.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelPiano.setText("Piano");
			ivjLabelPiano.setBounds(460, 59, 50, 14);
			ivjLabelPiano.setForeground(Color.black);
			ivjLabelPiano.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelPiano;
}

/**
 * Return una references a LabelScala
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelScala()
{
	if (ivjLabelScala == null)
	{
		try
		{
			ivjLabelScala = new JLabel();
			ivjLabelScala.setName("LabelScala");
			ivjLabelScala.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelScala.setText("Scala");
			ivjLabelScala.setBounds(220, 59, 50, 14);
			ivjLabelScala.setForeground(Color.black);
			ivjLabelScala.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelScala;
}

/**
 * Return il valore della proprietà LabelArea.
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelArea()
{
	if (ivjLabelArea == null)
	{
		try
		{
			ivjLabelArea = new JLabel();
			ivjLabelArea.setName("LabelArea");
			ivjLabelArea.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelArea.setText("");
			// Only 5 pixels wide and empty, this label fills the gap between TipoArea (x 160 to
			// 250) and Area (x 255 to 310); it shows something only if Area's descrizione is set.
			ivjLabelArea.setBounds(245, 214, 5, 14);
			ivjLabelArea.setForeground(Color.black);
			ivjLabelArea.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelArea;
}

/**
 * Return il valore della proprietà LabelTipoArea.
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelTipoArea()
{
	if (ivjLabelTipoArea == null)
	{
		try
		{
			ivjLabelTipoArea = new JLabel();
			ivjLabelTipoArea.setName("LabelTipoArea");
			ivjLabelTipoArea.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelTipoArea.setText("Superficie");
			ivjLabelTipoArea.setBounds(0, 214, 150, 14);
			ivjLabelTipoArea.setForeground(Color.black);
			ivjLabelTipoArea.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelTipoArea;
}

/**
 * Return una references a LabelTipoCatasto
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelTipoCatasto()
{
	if (ivjLabelTipoCatasto == null)
	{
		try
		{
			ivjLabelTipoCatasto = new JLabel();
			ivjLabelTipoCatasto.setName("LabelTipoCatasto");
			ivjLabelTipoCatasto.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelTipoCatasto.setText("Tipo Catasto *");
			ivjLabelTipoCatasto.setBounds(0, 125, 150, 14);
			ivjLabelTipoCatasto.setForeground(new Color(132,0,0));
			ivjLabelTipoCatasto.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelTipoCatasto;
}

/**
 * Return una references a LabelTipoClasse
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelTipoClasse()
{
	if (ivjLabelTipoClasse == null)
	{
		try
		{
			ivjLabelTipoClasse = new JLabel();
			ivjLabelTipoClasse.setName("LabelTipoClasse");
			ivjLabelTipoClasse.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelTipoClasse.setText("Classe/Tipologia *");
			ivjLabelTipoClasse.setBounds(0, 148, 150, 14);
			ivjLabelTipoClasse.setForeground(new Color(132,0,0));
			ivjLabelTipoClasse.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}
	return ivjLabelTipoClasse;
}

/**
 * Return una references a LabelTipoDenuncia
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelTipoDenuncia()
{
	if (ivjLabelTipoDenuncia == null)
	{
		try
		{
			ivjLabelTipoDenuncia = new JLabel();
			ivjLabelTipoDenuncia.setName("LabelTipoDenuncia");
			ivjLabelTipoDenuncia.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelTipoDenuncia.setText("Tipo Denuncia");
			ivjLabelTipoDenuncia.setBounds(0, 181, 150, 14);
			ivjLabelTipoDenuncia.setForeground(Color.black);
			ivjLabelTipoDenuncia.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelTipoDenuncia;
}

/**
 * Return the LabelUnitaNegoziale property value.
 *
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLabelUnitaNegoziale()
{
	if (ivjLabelUnitaNegoziale == null)
	{
		try
		{
			ivjLabelUnitaNegoziale = new JLabel();
			ivjLabelUnitaNegoziale.setName("LabelUnitaNegoziale");
			ivjLabelUnitaNegoziale.setFont(new Font("Arial", Font.BOLD | Font.ITALIC, 12));
			ivjLabelUnitaNegoziale.setText("Unit\u00E0 Negoziale");
			ivjLabelUnitaNegoziale.setBounds(0, 247, 150, 14);
			ivjLabelUnitaNegoziale.setForeground(Color.black);
			ivjLabelUnitaNegoziale.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjLabelUnitaNegoziale;
}

/**
 * Metodo che istanzia la classe per l'ascolto degli eventi sollevati dai
 * componenti
 *
 * @return IvjEventHandler
 */
protected IvjEventHandler newIvjEventHandler()
{
	// The method is protected, so a subclass can override it to change the handler used by every
	// registration in initConnections.
	return new IvjEventHandler();
}

/**
 * Metodo per il recupero dell'area immobile
 *
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getArea()
{
	if (ivjArea == null)
	{
		try
		{
          // Each numeric field gets its own NumericDocument, configured with an empty default and
          // a character limit: 10 here, 4 for AnnoDenuncia, 5 for NumeroCivico.
          NumericDocument document = new NumericDocument();
          document.setDefaultValue("");
		  document.setNumeroMassimoCaratteri(10);

		  ivjArea = new torsaNo.view.beans.MyTextField();
			ivjArea.setName("Area");
            // setDocument replaces the field's content model, so it is done before any text is
            // set; text set earlier would be lost with the old document.
            ivjArea.setDocument(document);
			ivjArea.setBounds(255, 211, 55, 20);
			ivjArea.setDescrizione("");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjArea;
}

/**
 * Return il valore della proprietà DataDenuncia.
 *
 * @return DateTextField
 */
private DateTextField getDataDenuncia()
{
	if (ivjDataDenuncia == null)
	{
		try
		{
		    // DataDenuncia is a DateTextField with no document set here, so any input rules come
		    // from that class.
		    ivjDataDenuncia = new DateTextField();
			ivjDataDenuncia.setName("DataDenuncia");
			ivjDataDenuncia.setBounds(500, 178, 70, 20);
			ivjDataDenuncia.setDescrizione("Data");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjDataDenuncia;
}

/**
 * Return il valore della proprietà AnnoDenuncia.
 *
 * @return MyTextField
 */
private MyTextField getAnnoDenuncia()
{
	if (ivjAnnoDenuncia == null)
	{
		try
		{
          NumericDocument document = new NumericDocument();
          document.setDefaultValue("");
		  // AnnoDenuncia gets the tightest limit, 4 characters, enough for a four-digit year.
		  document.setNumeroMassimoCaratteri(4);
		  ivjAnnoDenuncia = new torsaNo.view.beans.MyTextField();
			ivjAnnoDenuncia.setName("AnnoDenuncia");
            ivjAnnoDenuncia.setDocument(document);
			ivjAnnoDenuncia.setBounds(415, 178, 40, 20);
			ivjAnnoDenuncia.setDescrizione("Anno");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjAnnoDenuncia;
}

/**
 * Return il valore della proprietà NumeroDenuncia.
 *
 * @return MyTextField
 */
private MyTextField getNumeroDenuncia()
{
	if (ivjNumeroDenuncia == null)
	{
		try
		{
          NumericDocument document = new NumericDocument();
          document.setDefaultValue("");
		  document.setNumeroMassimoCaratteri(10);

		  ivjNumeroDenuncia = new torsaNo.view.beans.MyTextField();
			ivjNumeroDenuncia.setName("NumeroDenuncia");
            ivjNumeroDenuncia.setDocument(document);
			ivjNumeroDenuncia.setBounds(310, 178, 60, 20);
			ivjNumeroDenuncia.setDescrizione("Numero");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjNumeroDenuncia;
}

/**
 * Metodo per il recupero della combo box con le tipologie di superficie
 *
 * @return torsaNo.view.beans.MyComboBox
 */
private MyComboBox getTipoArea()
{
	if (ivjTipoArea == null)
	{
		try
		{
			ivjTipoArea = new torsaNo.view.beans.MyComboBox();
			ivjTipoArea.setName("TipoArea");
			ivjTipoArea.setBounds(160, 211, 90, 20);
			ivjTipoArea.setDescrizione("Superficie");
			TipoAreaModel modello = new TipoAreaModel();

			// Calling getTipoArea() inside its own getter does not recurse, because the field is
			// already assigned and the nested call returns the instance being built.
			getTipoArea().setModel(modello);
			// The combo starts at entry 4 and disabled, the same state TipoCatasto_ActionPerformed
			// produces for index 0, which is also TipoCatasto's starting index.
			getTipoArea().setSelectedIndex(4);
			getTipoArea().setEnabled(false);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjTipoArea;
}

/**
 * Return il valore della proprietà UnitaNegoziale.
 *
 * @return MyTextField
 */
private MyTextField getUnitaNegoziale()
{
	if (ivjUnitaNegoziale == null)
	{
		try
		{
          NumericDocument document = new NumericDocument();
          document.setDefaultValue("");
		  document.setNumeroMassimoCaratteri(10);

		  ivjUnitaNegoziale = new torsaNo.view.beans.MyTextField();
			ivjUnitaNegoziale.setName("UnitaNegoziale");
            // The document is attached before setText("1") below; in the reverse order, the
            // default value would be dropped when the document is replaced.
            ivjUnitaNegoziale.setDocument(document);
			ivjUnitaNegoziale.setBounds(160, 244, 90, 20);
			ivjUnitaNegoziale.setDescrizione("Unit\u00E0 Negoziale");
			ivjUnitaNegoziale.setText("1");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}
	
	// This check runs on every call, not only at creation. Any access through this getter, such as
	// getCampo(19), setValoreCampo or the pair 20 sync, turns an empty field back into '1', so the
	// field does not stay empty once it is read.
	if(ivjUnitaNegoziale.getText().equals(""))
		ivjUnitaNegoziale.setText("1");
	
	return ivjUnitaNegoziale;
}


/**
 * Return il valore della proprietà MetriCubi.
 *
 * @return MyTextField
 */
private MyTextField getMetriCubi()
{
	if (ivjMetriCubi == null)
	{
		try
		{
          NumericDocument document = new NumericDocument();
          document.setDefaultValue("");
		  document.setNumeroMassimoCaratteri(10);

		  ivjMetriCubi = new torsaNo.view.beans.MyTextField();
			ivjMetriCubi.setName("MetriCubi");
            ivjMetriCubi.setDocument(document);
			ivjMetriCubi.setBounds(520, 211, 50, 20);
			ivjMetriCubi.setDescrizione("Metri Cubi");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjMetriCubi;
}

/**
 * Return il valore della proprietà NumeroVani.
 *
 * @return MyTextField
 */
private MyTextField getNumeroVani()
{
	if (ivjNumeroVani == null)
	{
		try
		{
          NumericDocument document = new NumericDocument();
          document.setDefaultValue("");
		  document.setNumeroMassimoCaratteri(10);

		  ivjNumeroVani = new torsaNo.view.beans.MyTextField();
			ivjNumeroVani.setName("NumeroVani");
            ivjNumeroVani.setDocument(document);
			ivjNumeroVani.setBounds(400, 211, 50, 20);
			ivjNumeroVani.setDescrizione("Numero Vani");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjNumeroVani;
}

/**
 * Metodo per il recupero dell'indirizzo dell'immobile
 *
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getIndirizzo()
{
	if (ivjIndirizzo == null)
	{
		try
		{
			ivjIndirizzo = new torsaNo.view.beans.MyTextField();
			ivjIndirizzo.setName("Indirizzo");
			ivjIndirizzo.setBounds(160, 10, 240, 20);
			ivjIndirizzo.setDescrizione("Indirizzo *");
			// Indirizzo, Comune, Descrizione, TipoCatasto and TipoClasse are marked obbligatorio
			// here; these are the fields with red, asterisked captions, except Classato.
			ivjIndirizzo.setObbligatorio(true);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjIndirizzo;
}

/**
 * Return il valore della proprietà Comune.
 *
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getComune()
{
	if (ivjComune == null)
	{
		try
		{
			ivjComune = new torsaNo.view.beans.MyTextField();
			ivjComune.setName("Comune");
			ivjComune.setBounds(160, 33, 410, 20);
			ivjComune.setDescrizione("Comune *");
			ivjComune.setObbligatorio(true);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjComune;
}

/**
 * Return il valore della proprietà Edificio.
 *
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getEdificio()
{
	if (ivjEdificio == null)
	{
		try
		{
			ivjEdificio = new torsaNo.view.beans.MyTextField();
			ivjEdificio.setName("Edificio");
			ivjEdificio.setBounds(160, 56, 50, 20);
			ivjEdificio.setDescrizione("Edificio");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjEdificio;
}

/**
 * Return il valore della proprietà Interno.
 *
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getInterno()
{
	if (ivjInterno == null)
	{
		try
		{
			ivjInterno = new torsaNo.view.beans.MyTextField();
			ivjInterno.setName("Interno");
			ivjInterno.setBounds(400, 56, 50, 20);
			ivjInterno.setDescrizione("Interno");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjInterno;
}

/**
 * Return il valore della proprietà Numero Civico.
 *
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getNumeroCivico()
{
	if (ivjNumeroCivico == null)
	{
		try
		{
          NumericDocument document = new NumericDocument();
          document.setDefaultValue("");
		  document.setNumeroMassimoCaratteri(5);

		  ivjNumeroCivico = new torsaNo.view.beans.MyTextField();
			ivjNumeroCivico.setName("NumeroCivico");
            ivjNumeroCivico.setDocument(document);
			ivjNumeroCivico.setBounds(515, 10, 55, 20);
			// NumeroCivico is the only text field set to right alignment.
			ivjNumeroCivico.setHorizontalAlignment(SwingConstants.RIGHT);
			ivjNumeroCivico.setDescrizione("Numero Civico");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjNumeroCivico;
}

/**
 * Return il valore della proprietà Piano.
 *
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getPiano()
{
	if (ivjPiano == null)
	{
		try
		{
			ivjPiano = new torsaNo.view.beans.MyTextField();
			ivjPiano.setName("Piano");
			ivjPiano.setBounds(520, 56, 50, 20);
			ivjPiano.setDescrizione("Piano");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjPiano;
}

/**
 * Return il valore della proprietà Descrizione.
 *
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getDescrizione()
{
	if (ivjDescrizione == null)
	{
		try
		{
			ivjDescrizione = new torsaNo.view.beans.MyTextField();
			ivjDescrizione.setName("Descrizione");
			ivjDescrizione.setBounds(160, 89, 410, 20);
			ivjDescrizione.setDescrizione("Descrizione del Bene *");
			ivjDescrizione.setObbligatorio(true);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjDescrizione;
}

/**
 * Metodo per il recupero della combo box con le tipologie di catasto
 *
 * @return torsaNo.view.beans.MyComboBox
 */
private MyComboBox getTipoCatasto()
{
	if (ivjTipoCatasto == null)
	{
		try
		{
			ivjTipoCatasto = new torsaNo.view.beans.MyComboBox();
			ivjTipoCatasto.setName("TipoCatasto");
			ivjTipoCatasto.setBounds(160, 122, 250, 20);
			ivjTipoCatasto.setDescrizione("Tipo Catasto *");
			ivjTipoCatasto.setObbligatorio(true);
			TipoCatastoModel modello = new TipoCatastoModel();

			// The same self-call pattern as getTipoArea: the field is already assigned, so
			// getTipoCatasto() returns this combo.
			getTipoCatasto().setModel(modello);
			// Index 0 is the starting type, consistent with the enabled fields and the locked
			// TipoArea that the other getters build.
			getTipoCatasto().setSelectedIndex(0);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjTipoCatasto;
}

/**
 * Return il valore della proprietà TipoDenuncia.
 *
 * @return MyComboBox
 */
private MyComboBox getTipoDenuncia()
{
	if (ivjTipoDenuncia == null)
	{
		try
		{
			ivjTipoDenuncia = new torsaNo.view.beans.MyComboBox();
			ivjTipoDenuncia.setName("TipoDenuncia");
			ivjTipoDenuncia.setBounds(160, 178, 90, 20);
			ivjTipoDenuncia.setDescrizione("Tipo Denuncia");
			TipoDenunciaModel modello = new TipoDenunciaModel();

			getTipoDenuncia().setModel(modello);
			// Starts at the first TipoDenuncia entry; setValoreCampo case 11 replaces it by label
			// when a row is loaded.
			getTipoDenuncia().setSelectedIndex(0);
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}
	
	return ivjTipoDenuncia;
}

/**
 * Return il valore della proprietà TipoClasse.
 *
 * @return MyComboBox
 */
private MyComboBox getTipoClasse()
{
	if (ivjTipoClasse == null)
	{
		try
		{
		    ivjTipoClasse = new torsaNo.view.beans.MyComboBox();
			ivjTipoClasse.setName("TipoClasse");
			ivjTipoClasse.setBounds(160, 145, 410, 20);
			ivjTipoClasse.setDescrizione("Classe/Tipologia *");
			ivjTipoClasse.setObbligatorio(true);

			// setModelloTipoClasse calls getTipoClasse() again; since the field is already set, it
			// returns this combo. The initial file Classi_IMN.xml matches the unchecked Classato
			// box.
			setModelloTipoClasse("Classi_IMN.xml");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjTipoClasse;
}

/**
 * Metodo che ritorna il numero di campi nel pannello
 *
 * @return int
 */
public int getNumeroCampi()
{
	// This count must equal the number of cases in getCampo and setValoreCampo (indices 0 to 19)
	// and the length of valoriCampi that the XML methods expect.
	return 20;
}

/**
 * Ritorna il campo corrispondente all'indice indicato.
 */
public Object getCampo(int indice)
{
	// The index order here matches setValoreCampo and the valoriCampi positions read by
	// toXmlCodiceBarre and toXmlDatiInseriti. For example, index 9 is the Classato check box, and
	// valoriCampi[9] holds its 'true' or 'false' text.
	switch (indice)
	{
		case 0 :
			return getIndirizzo();
		case 1 :
			return getNumeroCivico();
		case 2 :
			return getComune();
		case 3 :
			return getEdificio();
		case 4 :
			return getScala();
		case 5 :
			return getInterno();
		case 6 :
			return getPiano();
		case 7 :
			return getDescrizione();
		case 8 :
			return getTipoCatasto();
		case 9 :
			return getClassato();
		case 10 :
			return getTipoClasse();
		case 11 :
			return getTipoDenuncia();
		case 12 :
			return getNumeroDenuncia();
		case 13 :
			return getAnnoDenuncia();
		case 14 :
			return getDataDenuncia();
		case 15 :
			return getTipoArea();
		case 16 :
			return getArea();
		case 17 :
			return getNumeroVani();
		case 18 :
			return getMetriCubi();	
		case 19 :
			return getUnitaNegoziale();	
	}

	// Any index outside 0 to 19, negatives included, returns null.
	return null;
}

/**
 * Produces only table rows, with no enclosing table element, so the caller must wrap them. Each
 * row is a single cell spanning two columns: a bold caption, a non-breaking space, then the value
 * read by key through getValoreCampo.
 */
public String toHTML()
{
	StringBuffer temp;
	String valoreCampo;
	JCheckBox boxTemp;

	temp = new StringBuffer();

	// Indirizzo
	valoreCampo = getValoreCampo(INDIRIZZO);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>INDIRIZZO</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Numero Civico
	valoreCampo = getValoreCampo(NUMERO_CIVICO);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>NUMERO CIVICO</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Comune
	valoreCampo = getValoreCampo(COMUNE);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>COMUNE</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Edificio
	valoreCampo = getValoreCampo(EDIFICIO);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>EDIFICIO</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Scala
	valoreCampo = getValoreCampo(SCALA);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>SCALA</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Interno
	valoreCampo = getValoreCampo(INTERNO);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>INTERNO</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Piano
	valoreCampo = getValoreCampo(PIANO);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>PIANO</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Descrizione
	valoreCampo = getValoreCampo(DESCRIZIONE);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>DESCRIZIONE</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Tipo Catasto
	valoreCampo = getValoreCampo(TIPO_CATASTO);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO CATASTO</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Classato
	boxTemp = (JCheckBox)getCampo(CLASSATO);
	// Classato is written as 'Si' or 'No' from the live check box state, not from a stored text
	// value.
	String testo = (boxTemp.isSelected()) ? "Si" : "No";
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>CLASSATO</b>").append("&nbsp;").append(testo).append("</FONT></td></tr>");

	// Classe/Descrizione Tipo Bene
	valoreCampo = getValoreCampo(TIPO_CLASSE);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO CLASSE</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Tipo Denuncia
	valoreCampo = getValoreCampo(TIPO_DENUNCIA);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO DENUNCIA</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Numero Denuncia
	valoreCampo = getValoreCampo(NUMERO_DENUNCIA);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>NUMERO DENUNCIA</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Anno Denuncia
	valoreCampo = getValoreCampo(ANNO_DENUNCIA);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>ANNO DENUNCIA</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Data Denuncia
	valoreCampo = getValoreCampo(DATA_DENUNCIA);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>DATA DENUNCIA</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Tipo superficie/area dell'unità.
	valoreCampo = getValoreCampo(TIPO_AREA);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>TIPO SUPERFICIE</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Superficie/area dell'unità.
	valoreCampo = getValoreCampo(AREA);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>SUPERFICIE</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Numero vani
	valoreCampo = getValoreCampo(NUMERO_VANI);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>NUMERO VANI</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");

	// Metri Cubi
	valoreCampo = getValoreCampo(METRI_CUBI);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>METRI CUBI</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");
	
	// Unita' Negoziale
	valoreCampo = getValoreCampo(UNITA_NEGOZIALE);
	temp.append("<tr><td colspan=2><FONT face=Arial size=2><b>UNITA' NEGOZIALE</b>").append("&nbsp;").append(valoreCampo).append("</FONT></td></tr>");
	
	// The fields always appear in the same order as the key constants: twenty rows in all.
	return temp.toString();
}

/**
 * Return il valore della proprietà Scala.
 *
 * @return torsaNo.view.beans.MyTextField
 */
private MyTextField getScala()
{
	if (ivjScala == null)
	{
		try
		{
			ivjScala = new torsaNo.view.beans.MyTextField();
			ivjScala.setName("Scala");
			ivjScala.setBounds(280, 56, 50, 20);
			ivjScala.setDescrizione("Scala");
		}
		catch (Throwable e)
		{
			handleException(e);
		}
	}

	return ivjScala;
}

/**
 * Metodo che ritorna il codice del tipo superficie
 *
 * @return String
 * @param comboBoxTipoArea java.lang.String
 */
private String getCodiceTipoArea(String comboBoxTipoArea)
{
    // Turns a displayed TipoArea label into its code through the combo's current model. That model
    // is set only once, so it works for any row.
    TipoAreaModel tipoArea = (TipoAreaModel)getTipoArea().getModel();

    return tipoArea.getCodice("", comboBoxTipoArea);
}

/**
 * Metodo che ritorna il codice del tipo catasto
 *
 * @return String
 * @param comboBoxTipoCatasto java.lang.String
 */
private String getCodiceTipoCatasto(String comboBoxTipoCatasto)
{
    // TipoCatasto's model is likewise fixed after construction, so any row's label can be looked
    // up in it.
    TipoCatastoModel tipoCatasto = (TipoCatastoModel)getTipoCatasto().getModel();

    return tipoCatasto.getCodice("", comboBoxTipoCatasto);
}

/**
 * Metodo che ritorna il codice del tipo Classe
 *
 * @return String
 * @param comboBoxTipoClasse java.lang.String
 */
private String getCodiceTipoClasse(String comboBoxTipoClasse, String classato)
{
	// The code is looked up in the list of the row's own Classato value, not in the one the combo
	// holds now (the last row edited).
	TipoClasseModel tipoClasse = new TipoClasseModel(Boolean.valueOf(classato).booleanValue() ? "Classi_IMC.xml" : "Classi_IMN.xml");

	return tipoClasse.getCodice("", comboBoxTipoClasse);
}

/**
 * Metodo che ritorna il codice del tipo Denuncia
 *
 * @return String
 * @param comboBoxTipoDenuncia java.lang.String
 */
private String getCodiceTipoDenuncia(String comboBoxTipoDenuncia)
{
	// Looks up TipoDenuncia codes in the combo's single model, the same one the user picks from.
	TipoDenunciaModel tipoDenuncia = (TipoDenunciaModel)getTipoDenuncia().getModel();

    return tipoDenuncia.getCodice("", comboBoxTipoDenuncia);
}

/**
 * Called whenever the part throws an exception.
 */
private void handleException(Throwable exception)
{
	// Errors are printed to standard output and otherwise swallowed, so the calling method carries
	// on after the failing step.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace(System.out);
}

/**
 * Registra i listener dei componenti e allinea le etichette alle descrizioni.
 */
private void initConnections() throws java.lang.Exception
{
	// The two action listeners drive the enabling logic and the class-file switch; the property
	// listeners that follow, one on each field and one on each label, drive the caption sync.
	getTipoCatasto().addActionListener(newIvjEventHandler());
	getClassato().addActionListener(newIvjEventHandler());
	getIndirizzo().addPropertyChangeListener(newIvjEventHandler());
	getLabelIndirizzo().addPropertyChangeListener(newIvjEventHandler());
	getNumeroCivico().addPropertyChangeListener(newIvjEventHandler());
	getLabelNumeroCivico().addPropertyChangeListener(newIvjEventHandler());
	getComune().addPropertyChangeListener(newIvjEventHandler());
	getLabelComune().addPropertyChangeListener(newIvjEventHandler());
	getEdificio().addPropertyChangeListener(newIvjEventHandler());
	getLabelEdificio().addPropertyChangeListener(newIvjEventHandler());
	getScala().addPropertyChangeListener(newIvjEventHandler());
	getLabelScala().addPropertyChangeListener(newIvjEventHandler());
	getInterno().addPropertyChangeListener(newIvjEventHandler());
	getLabelInterno().addPropertyChangeListener(newIvjEventHandler());
	getPiano().addPropertyChangeListener(newIvjEventHandler());
	getLabelPiano().addPropertyChangeListener(newIvjEventHandler());
	getDescrizione().addPropertyChangeListener(newIvjEventHandler());
	getLabelDescrizione().addPropertyChangeListener(newIvjEventHandler());
	getTipoCatasto().addPropertyChangeListener(newIvjEventHandler());
	getLabelTipoCatasto().addPropertyChangeListener(newIvjEventHandler());
	getClassato().addPropertyChangeListener(newIvjEventHandler());
	getLabelClassato().addPropertyChangeListener(newIvjEventHandler());
	getTipoClasse().addPropertyChangeListener(newIvjEventHandler());
	getLabelTipoClasse().addPropertyChangeListener(newIvjEventHandler());
	getTipoDenuncia().addPropertyChangeListener(newIvjEventHandler());
	getLabelTipoDenuncia().addPropertyChangeListener(newIvjEventHandler());
	getNumeroDenuncia().addPropertyChangeListener(newIvjEventHandler());
	getLabelNumeroDenuncia().addPropertyChangeListener(newIvjEventHandler());
	getAnnoDenuncia().addPropertyChangeListener(newIvjEventHandler());
	getLabelAnnoDenuncia().addPropertyChangeListener(newIvjEventHandler());
	getDataDenuncia().addPropertyChangeListener(newIvjEventHandler());
	getLabelDataDenuncia().addPropertyChangeListener(newIvjEventHandler());
	getTipoArea().addPropertyChangeListener(newIvjEventHandler());
	getLabelTipoArea().addPropertyChangeListener(newIvjEventHandler());
	getArea().addPropertyChangeListener(newIvjEventHandler());
	getLabelArea().addPropertyChangeListener(newIvjEventHandler());
	getNumeroVani().addPropertyChangeListener(newIvjEventHandler());
	getLabelNumeroVani().addPropertyChangeListener(newIvjEventHandler());
	getMetriCubi().addPropertyChangeListener(newIvjEventHandler());
	getLabelMetriCubi().addPropertyChangeListener(newIvjEventHandler());
	getUnitaNegoziale().addPropertyChangeListener(newIvjEventHandler());
	getLabelUnitaNegoziale().addPropertyChangeListener(newIvjEventHandler());
	// With all listeners in place, each SetTarget pushes its field's descrizione into its label
	// once, so every label starts from the field's settings.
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
	connPtoP13SetTarget();
	connPtoP14SetTarget();
	connPtoP15SetTarget();
	connPtoP16SetTarget();
	connPtoP17SetTarget();
	connPtoP18SetTarget();
	connPtoP19SetTarget();
	connPtoP20SetTarget();
}

private void initialize()
{
	try
	{
		setName("PannelloDati3");
		// A null layout means every component keeps the bounds set in its getter. Rows sit at
		// field y 10, 33, 56, 89, 122, 145, 178, 211 and 244 inside a 590 by 335 panel.
		setLayout(null);
		setSize(590, 335);

		// Each component is added with its name as the constraint; with no layout manager, the
		// constraint plays no part in placement.
		add(getIndirizzo(), getIndirizzo().getName());
		add(getLabelIndirizzo(), getLabelIndirizzo().getName());
		add(getNumeroCivico(), getNumeroCivico().getName());
		add(getLabelNumeroCivico(), getLabelNumeroCivico().getName());
		add(getComune(), getComune().getName());
		add(getLabelComune(), getLabelComune().getName());
		add(getEdificio(), getEdificio().getName());
		add(getLabelEdificio(), getLabelEdificio().getName());
		add(getScala(), getScala().getName());
		add(getLabelScala(), getLabelScala().getName());
		add(getInterno(), getInterno().getName());
		add(getLabelInterno(), getLabelInterno().getName());
		add(getPiano(), getPiano().getName());
		add(getLabelPiano(), getLabelPiano().getName());
		add(getDescrizione(), getDescrizione().getName());
		add(getLabelDescrizione(), getLabelDescrizione().getName());
		add(getTipoCatasto(), getTipoCatasto().getName());
		add(getLabelTipoCatasto(), getLabelTipoCatasto().getName());
		add(getClassato(), getClassato().getName());
		add(getLabelClassato(), getLabelClassato().getName());
		add(getTipoClasse(), getTipoClasse().getName());
		add(getLabelTipoClasse(), getLabelTipoClasse().getName());
		add(getTipoDenuncia(), getTipoDenuncia().getName());
		add(getLabelTipoDenuncia(), getLabelTipoDenuncia().getName());
		add(getNumeroDenuncia(), getNumeroDenuncia().getName());
		add(getLabelNumeroDenuncia(), getLabelNumeroDenuncia().getName());
		add(getAnnoDenuncia(), getAnnoDenuncia().getName());
		add(getLabelAnnoDenuncia(), getLabelAnnoDenuncia().getName());
		add(getDataDenuncia(), getDataDenuncia().getName());
		add(getLabelDataDenuncia(), getLabelDataDenuncia().getName());
		add(getTipoArea(), getTipoArea().getName());
		add(getLabelTipoArea(), getLabelTipoArea().getName());
		add(getArea(), getArea().getName());
		add(getLabelArea(), getLabelArea().getName());
		add(getNumeroVani(), getNumeroVani().getName());
		add(getLabelNumeroVani(), getLabelNumeroVani().getName());
		add(getMetriCubi(), getMetriCubi().getName());
		add(getLabelMetriCubi(), getLabelMetriCubi().getName());	
		add(getUnitaNegoziale(), getUnitaNegoziale().getName());
		add(getLabelUnitaNegoziale(), getLabelUnitaNegoziale().getName());
		
	}
	catch (java.lang.Throwable e)
	{
		handleException(e);
	}

	// The border is set outside the try, so it applies even if adding a component failed.
	this.setBorder(BorderFactory.createEmptyBorder());
}

/**
 * Shows the panel alone in a frame for a quick look; closing the window ends the JVM through
 * System.exit(0).
 */
public static void main(java.lang.String[] args)
{
	try
	{
		JFrame temp = new JFrame();
		PannelloDati3 aPannelloDati = new PannelloDati3();
		temp.setContentPane(aPannelloDati);
		temp.setSize(aPannelloDati.getSize());
		temp.addWindowListener(
			new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					System.exit(0);
				}
			});
		temp.show();
		// Insets are read after show, once the frame has its decorations. The frame then grows by
		// them, so the content area stays at the panel's 590 by 335.
		Insets insets = temp.getInsets();
		temp.setSize(temp.getWidth() + insets.left + insets.right, temp.getHeight() + insets.top + insets.bottom);
		temp.setVisible(true);
	}
	catch (Throwable exception)
	{
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

/**
 * Imposta il valore del campo corrispondente all'indice indicato.
 */
public void setValoreCampo(int indice, String valore)
{
	// Rows must be loaded in index order. Case 10 must come after case 9, because case 9 reloads
	// the class list and resets its selection. Case 15 must come after case 8, because it reads
	// the TipoCatasto index.
	switch (indice)
	{
		case 0 :
			getIndirizzo().setText(valore);
			break;
		case 1 :
			getNumeroCivico().setText(valore);
			break;
		case 2 :
			getComune().setText(valore);
			break;
		case 3 :
			getEdificio().setText(valore);
			break;
		case 4 :
			getScala().setText(valore);
			break;
		case 5 :
			getInterno().setText(valore);
			break;
		case 6 :
			getPiano().setText(valore);
			break;
		case 7 :
			getDescrizione().setText(valore);
			break;
		case 8 :
			// Selection is by display label, the same text toXmlCodiceBarre later turns into a
			// code through the model.
			getTipoCatasto().setSelectedItem(valore);
			break;
		case 9 :
			// Boolean.valueOf checks the box only for 'true' in any letter case; any other text,
			// including empty, leaves it unchecked. The handler is called by hand because
			// setSelected fires no ActionEvent.
			getClassato().setSelected(Boolean.valueOf(valore).booleanValue());
			Classato_ActionPerformed(null);
			break;
		case 10 :
			getTipoClasse().setSelectedItem(valore);
			break;
		case 11 :
			getTipoDenuncia().setSelectedItem(valore);
			break;
		case 12 :
			getNumeroDenuncia().setText(valore);
			break;
		case 13 :
			getAnnoDenuncia().setText(valore);
			break;
		case 14 :
			getDataDenuncia().setText(valore);
			break;
		case 15 :
            // The stored TipoArea label is used only under TipoCatasto index 1; otherwise entry 4
            // is forced, as TipoCatasto_ActionPerformed does for index 0.
            if(getTipoCatasto().getSelectedIndex() == 1)
				getTipoArea().setSelectedItem(valore);
			else
				getTipoArea().setSelectedIndex(4);
			break;
		case 16 :
			getArea().setText(valore);
			break;
		case 17 :
			getNumeroVani().setText(valore);
			break;
		case 18 :
			getMetriCubi().setText(valore);
			break;	
		case 19 :
			// An empty value becomes '1', the same default that getUnitaNegoziale restores.
			if (valore.equals(""))
				getUnitaNegoziale().setText("1");
			else
				getUnitaNegoziale().setText(valore);
			break;
	}
}

/**
 * Carica nella combo delle classi il modello letto dal file indicato.
 *
 * @param nomeFile java.lang.String
 */
private void setModelloTipoClasse(String nomeFile)
{
	// Each call builds a new model from the named file and selects index 0, so the previous
	// selection is discarded.
	TipoClasseModel modello = new TipoClasseModel(nomeFile);
	getTipoClasse().setModel(modello);
	getTipoClasse().setSelectedIndex(0);
}

/**
 * Builds a 'document' element with class 'beni' and docid set to index, then one 'property' child
 * per value, each tagged with a name and a type. index is also written as the first property,
 * 'numero'; for example, index 3 gives docid '3' and numero '3'. Combo values go through the
 * models to become codes, and Area, NumeroVani, MetriCubi and UnitaNegoziale go through
 * Utility.ConvertToInternationalFormat.
 */
public Element toXmlCodiceBarre(String[] valoriCampi, Document notaTrascrizioneXML, Integer index )
{
    Element root = 
    	UtilityXML.createChild(notaTrascrizioneXML, "document", "", new String[]{"class","docid"},new String[]{"beni",index.toString()});
          
	root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", index.toString(), new String[]{"name", "type"}, new String[]{"numero", "integer"}));

    //Indirizzo
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[0], new String[]{"name", "type"}, new String[]{"indirizzo", "string"}));

    //Numero Civico
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[1], new String[]{"name", "type"}, new String[]{"numerocivico", "string"}));

    //Comune
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[2], new String[]{"name", "type"}, new String[]{"comune", "string"}));

    //Edificio
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[3], new String[]{"name", "type"}, new String[]{"edificio", "string"}));

    //Scala
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[4], new String[]{"name", "type"}, new String[]{"scala", "string"}));

    //Interno
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[5], new String[]{"name", "type"}, new String[]{"interno", "string"}));

    //Piano
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[6], new String[]{"name", "type"}, new String[]{"piano", "string"}));

    //Descrizione
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[7], new String[]{"name", "type"}, new String[]{"descrizione", "string"}));

    //TipoCatasto       
    String tipoRif = getCodiceTipoCatasto(valoriCampi[8]);
    // valoriCampi[8] holds the TipoCatasto label, which is written as its code rather than its
    // text.
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", tipoRif, new String[]{"name", "type"}, new String[]{"tipocatasto", "string"}));

    //Classato       
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[9], new String[]{"name", "type"}, new String[]{"classato", "boolean"}));

    //TipoClasse       
    String tipoRif1 = getCodiceTipoClasse(valoriCampi[10], valoriCampi[9]);
    // The row's own Classato text travels with the class label, so a 'true' row is looked up in
    // Classi_IMC.xml even if the panel's box is unchecked.
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", tipoRif1, new String[]{"name", "type"}, new String[]{"tipoclasse", "string"}));

    //TipoDenuncia       
    String tipoRif2 = getCodiceTipoDenuncia(valoriCampi[11]);
    // TipoDenuncia is written as its code, looked up in the combo's model.
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", tipoRif2, new String[]{"name", "type"}, new String[]{"tipodenuncia", "string"}));

    //NumeroDenuncia
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[12], new String[]{"name", "type"}, new String[]{"numerodenuncia", "string"}));

    //AnnoDenuncia     
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[13], new String[]{"name", "type"}, new String[]{"annodenuncia", "integer"}));

    //DataDenuncia          
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", valoriCampi[14], new String[]{"name", "type"}, new String[]{"datadenuncia", "date"}));

    //TipoArea          
    String tipoRif15 = getCodiceTipoArea(valoriCampi[15]);
    // TipoArea is also written as a code, so a label missing from the model yields whatever
    // getCodice returns for it.
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", tipoRif15, new String[]{"name", "type"}, new String[]{"tipoarea", "string"}));
    
    //Area          
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", Utility.ConvertToInternationalFormat(valoriCampi[16]), new String[]{"name", "type"}, new String[]{"area", "float"}));

    //NumeroVani          
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", Utility.ConvertToInternationalFormat(valoriCampi[17]), new String[]{"name", "type"}, new String[]{"numerovani", "float"}));

    //Metri Cubi          
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", Utility.ConvertToInternationalFormat(valoriCampi[18]), new String[]{"name", "type"}, new String[]{"metricubi", "float"}));

	//Unita' Negoziale          
	root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,"property", Utility.ConvertToInternationalFormat(valoriCampi[19]), new String[]{"name", "type"}, new String[]{"unitanegoziale", "string"}));

    // root holds twenty-one property children: numero followed by the twenty field values.
    return root;
     
}

/**
 * Records the values as entered, with labels rather than codes, under a 'BeniImmobili' element.
 * Each child is built from a key constant or a literal name, the value from valoriCampi and a
 * 'desc' caption.
 */
public Element toXmlDatiInseriti(String[] valoriCampi,  Document notaTrascrizioneXML )
{
    Element root = 
       UtilityXML.createChild(notaTrascrizioneXML,"BeniImmobili","desc","Beni  Immobili");
          
    //Indirizzo
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.INDIRIZZO, valoriCampi[0], "desc", "Indirizzo"));

    //Numero Civico
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.NUMERO_CIVICO, valoriCampi[1], "desc", "Numero Civico"));

    //Comune
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.COMUNE, valoriCampi[2], "desc", "Comune"));

    //Edificio
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.EDIFICIO, valoriCampi[3], "desc", "Edificio"));

    //Scala
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.SCALA, valoriCampi[4], "desc", "Scala"));

    //Interno
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.INTERNO, valoriCampi[5], "desc", "Interno"));

    //Piano
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.PIANO,valoriCampi[6], "desc", "Piano"));

    //Descrizione
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.DESCRIZIONE, valoriCampi[7], "desc", "Descrizione"));

    //TipoCatasto       
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.TIPO_CATASTO, valoriCampi[8], "desc", "Tipo Catasto"));

    //Classato       
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.CLASSATO, valoriCampi[9], "desc", "Classato"));

    //TipoClasse
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.TIPO_CLASSE, valoriCampi[10], "desc", "Tipo Classe"));

    //TipoDenuncia
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.TIPO_DENUNCIA, valoriCampi[11], "desc", "Tipo Denuncia"));

    // Numero Denuncia
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.NUMERO_DENUNCIA, valoriCampi[12], "desc", "NumeroDenuncia"));

    // Anno denuncia
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.ANNO_DENUNCIA, valoriCampi[13], "desc", "AnnoDenuncia"));

    // Data denuncia 
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.DATA_DENUNCIA, valoriCampi[14], "desc", "DataDenuncia"));

    //TipoArea
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											"TipoSuperficie", valoriCampi[15], "desc", "Tipo Superficie"));

    // Area
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											"Superficie", valoriCampi[16], "desc", "Superficie"));

    // NumeroVani 
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.NUMERO_VANI, valoriCampi[17], "desc", "Numero Vani"));

    // MetriCubi
    root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.METRI_CUBI, valoriCampi[18], "desc", "Metri Cubi"));

	// UnitaNegoziale
	root.appendChild(UtilityXML.createChild(	notaTrascrizioneXML,
											PannelloDati3.UNITA_NEGOZIALE, valoriCampi[19], "desc", "Unit\u00E0  Negoziale"));

    // TipoArea and Area are written as 'TipoSuperficie' and 'Superficie' rather than under the
    // TIPO_AREA and AREA keys, so anything reading this XML must use those names.
    return root;
}}

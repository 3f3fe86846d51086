package torsaNo.view.pannelli;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JViewport;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import libreria.model.AbstractDocument;

import torsaNo.persistent.CampoSer;
import torsaNo.utility.PersistentUfficio;
import torsaNo.utility.Utility;
import torsaNo.view.beans.DateTextField;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.TorsaNoBean;
import torsaNo.view.beans.TorsaNoBeanSupporto;
import torsaNo.view.beans.ValutaTextField;

import org.w3c.dom.Element;

/**
 * Pannello con gestione dei campi e del controllo degli errori di compilazione.
 */
public abstract class PannelloTorsaNoErrore extends JPanel 
{
	protected String errore = null;
/**
 * Costruttore del pannello.
 */
public PannelloTorsaNoErrore() 
{
	super();
	this.errore = "";
	setBorder(BorderFactory.createEtchedBorder());
}
/**
 * 
 * @param bean TorsaNoBean
 * @return String
 */
protected String createMessaggioErrore(TorsaNoBean bean)
{
	return "Si deve valorizzare correttamente il campo '"+bean.getDescrizione()+"'";
}
/**
 * 
 * @param i int
 * @return Object
 */
public abstract Object getCampo(int i);
/**
 * 
 * @return Object
 */
public Object getCampo(String id)
{
	// Matches on the component name. A field with a null name throws NullPointerException here.
	// Returns null when no field matches.
	for(int i=0;i<getNumeroCampi();i++)
		if(((JComponent)getCampo(i)).getName().equals(id))
			return getCampo(i);
	return null;		
}
/**
 * 
 * @return String
 */
public String getErrore()
{
	return errore;
}
/**
 * 
 * @return int
 */
public abstract int getNumeroCampi();
/**
 * 
 * @return String
 */
public String getTitolo()
{
	return "";
}
/**
 * 
 * @param i int
 * @return String
 */
public String getValoreCampo(int i)
{
	return getValoreCampo((JComponent)getCampo(i));
}
/**
 * 
 * @param id String
 * @return String
 */
public String getValoreCampo(String id)
{
	return getValoreCampo((JComponent)getCampo(id));
}
/**
 * 
 * @param component JComponent
 * @return String
 */
public String getValoreCampo(JComponent component)
{	
	// Branches are tried in order and only the first match returns. Any type that is also a
	// JTextComponent never reaches the later branches. Unknown types give null.
	if(component instanceof JTextComponent)
	{
		return ((JTextComponent)component).getText().trim();
	}	
	else if(component instanceof JComboBox)
	{
		// Items must be Strings or the cast fails. Nothing selected gives null.
		return (String)((JComboBox)component).getSelectedItem();
	}	
	else if(component instanceof JList)
	{
		return (String)((JList)component).getSelectedValue();
	}
	else if(component instanceof JToggleButton)
	{
		return String.valueOf(((JToggleButton)component).isSelected());
	}	
	else if(component instanceof NewTable)
	{
		return ((NewTable)component).getValoreCampo();
	}	
	else if(component instanceof ValutaTextField)
	{
		return ((ValutaTextField)component).getText().trim();
	}	
	else if(component instanceof MyTextField)
	{
		return ((MyTextField)component).getText().trim();
	}	
	else if(component instanceof MyComboBox)
	{
		return (String)((MyComboBox)component).getSelectedItem();
	}	
	else if(component instanceof DateTextField)
	{
		return ((DateTextField)component).getText().trim();
	}
	else if(component instanceof PannelloSelezioneUfficio)
	{
		// the office shown (for the Appello variant its code), as the generators read it
		return ((PannelloSelezioneUfficio)component).getValoreCampo(0);
	}
	return null;		
}
/**
 * 
 * @param component JComponent
 * @param valore String
 */
public static void setValoreCampo(JComponent component,String valore)
{
	// Unlike the getter, these are independent ifs, so a component matching several types is set
	// by each matching branch.
	if(component instanceof JTextComponent)
	{
		((JTextComponent)component).setText(valore);
	}
	if(component instanceof JComboBox)
	{
		JComboBox box = (JComboBox)component;
		// A numeric value is used as an index, not as item text, so an item whose text is "3" is
		// selected as index 3. Otherwise the match ignores case, the last matching item wins, and
		// no match leaves the selection unchanged. An empty value (an empty item saved) is matched
		// as text, as isNumeric counts it numeric.
		if(Utility.isNumeric(valore) && valore.length() > 0)
			box.setSelectedIndex(Integer.parseInt(valore));
		else
			for(int i=0;i<box.getItemCount();i++)
				if(((String)box.getItemAt(i)).equalsIgnoreCase(valore))
					box.setSelectedIndex(i);
	}	
	if(component instanceof JList)
	{
		JList list = (JList)component;
		if(Utility.isNumeric(valore) && valore.length() > 0)
			list.setSelectedIndex(Integer.parseInt(valore));
		else
			list.setSelectedValue(valore,true);
	}	
	if(component instanceof JToggleButton)
	{
		((JToggleButton)component).setSelected(Boolean.valueOf(valore).booleanValue());
	}	
	if(component instanceof NewTable)
	{
		((NewTable)component).setValoreCampo(valore);
	}	
	if(component instanceof ValutaTextField)
	{
		((ValutaTextField)component).setText(valore);
	}	
	if(component instanceof MyTextField)
	{
		((MyTextField)component).setText(valore);
	}	
	if(component instanceof DateTextField)
	{
		((DateTextField)component).setText(valore);
	}
	if(component instanceof PannelloSelezioneUfficio)
	{
		((PannelloSelezioneUfficio)component).setUfficio(valore);
	}
}
/**
 * Like setValoreCampo(component, valore) with the saved value; an office also gets back the
 * reference saved in the tag by getCampiSerPannello.
 * @param component JComponent
 * @param campo CampoSer
 */
public static void setValoreCampo(JComponent component,CampoSer campo)
{
	setValoreCampo(component, campo.getValore());
	if(component instanceof PannelloSelezioneUfficio && campo.getTag() != null)
	{
		PersistentUfficio ufficio = (PersistentUfficio)campo.getTag();
		((PannelloSelezioneUfficio)component).setUfficioCorrente(ufficio);
		((PannelloSelezioneUfficio)component).setPath(ufficio.toTreePath());
	}
}
/**
 * 
 * @return boolean
 */
public boolean hasErrore()
{	
	// Stops at the first failing bean, depth first in component order, and leaves its message in
	// errore. errore is not cleared when nothing fails.
	return hasErrore(this);
}
/**
 * 
 * @param container JComponent
 * @return boolean
 */
private boolean hasErrore(JComponent container)
{
	//controllo i componenti del pannello: se trovo un pannello esamino similmente a questa funzione
	//altrimenti cercando componenti che siano beans per il controllo del dato inserito
	if(container.isVisible())
	{
		for(int i=0;i<container.getComponentCount();i++)
		{
			Component component = container.getComponent(i);
			
			// The bean test comes before the JPanel test. A bean that is also a JPanel, such as
			// PannelloSelezioneUfficio, is checked as a whole and its children are not visited.
			if(component instanceof TorsaNoBean)	
			{		
				//controllo che sia valorizzato
				if(((TorsaNoBean)component).isObbligatorio())
				{
					// A required bean must be both filled and correct. An optional bean fails only
					// when it is filled but incorrect, so an empty optional bean passes.
					if(!(((TorsaNoBean)component).isValorizzato() && ((TorsaNoBean)component).isCorretto()))
					{
						errore = createMessaggioErrore((TorsaNoBean)component);
						return true;
					}
				}
				else
					if(((TorsaNoBean)component).isValorizzato() && !((TorsaNoBean)component).isCorretto())
					{
						errore = createMessaggioErrore((TorsaNoBean)component);
						return true;
					}
			}				
			else if(component instanceof JPanel)
			{
				if(hasErrore((JPanel)component))
					return true;
			}
			else if(component instanceof JScrollPane)
			{
				if(hasErrore((JScrollPane)component))
					return true;
			}
			else if(component instanceof JViewport)
			{
				if(hasErrore((JViewport)component))
					return true;
			}
		}
	}
	return false;
}
/**
 * 
 * @param nome String
 * @return boolean
 */
public boolean isCampoValorizzato(String nome)
{
	Object campo = getCampo(nome);
	// Only text components are considered. Any other field type reports false.
	if(campo instanceof JTextComponent)
		return isCampoValorizzato((JTextComponent)campo);
	else
		return false;
}
/**
 * 
 * @param component JTextComponent
 * @return boolean
 */
public static boolean isCampoValorizzato(JTextComponent component)
{
	Document document = component.getDocument(); 
	// With the library's AbstractDocument, "filled" means the document reports itself correct.
	if(document instanceof AbstractDocument)
		return ((AbstractDocument)document).isCorretto();
	else
		return TorsaNoBeanSupporto.isValorizzato(component);
}
public String toHTML()
{
	return "";	
}
/**
 * 
 * @return org.w3c.dom.Element
 */
public Element toXmlCodiceBarre(Element elemento,org.w3c.dom.Document document)
{
	return null;
}
/**
 * 
 * @return org.w3c.dom.Element
 */
public Element toXmlDatiInseriti(Element elemento,org.w3c.dom.Document document)
{
	return null;
}

public CampoSer[] getCampiSerPannello()
{
	// Entry i describes field i, so caricaDati can restore values by index.
	CampoSer[] campi = new CampoSer[getNumeroCampi()];
	for(int i=0;i<getNumeroCampi();i++)
	{
		CampoSer campo = new CampoSer();
		
		campo.setIndice(i);
		
		JComponent component = ((JComponent)getCampo(i));

		campo.setNome(component.getName());
		campo.setValore(getValoreCampo(component));
		// an office also keeps its reference (code and tree path), which the text does not carry
		if(component instanceof PannelloSelezioneUfficio)
			campo.setTag(((PannelloSelezioneUfficio)component).getUfficioCorrente());
		
		campi[i]=campo;
	}
	return campi;
}
public void setCampiSerPannello(CampoSer[] campi)
{
	
}
	
}

/*
 * Builds a Swing form with five fields for one item: the party (Esecutato), the item type, a
 * description, an address and a value, laid out by absolute coordinates. The constructor stores
 * the party array before building components, because the party combo builds its model from it. It
 * then wires listeners that keep each label's text and its field's "descrizione" property in step,
 * and that copy the chosen type into the description. The same fields, read by index 0 to 4, feed
 * toHTML and two XML exports, which turn the displayed party and type back into codes.
 */
package torsaNo.view.pannelli;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import libreria.xml.utility.UtilityXML;

import torsaNo.model.beans.OggettoGenerico;
import torsaNo.model.beans.OggettoGenericoModel;
import torsaNo.model.beans.TipoClasseModel;
import torsaNo.utility.Utility;
import torsaNo.view.beans.MyComboBox;
import torsaNo.view.beans.MyTextField;
import torsaNo.view.beans.ValutaTextField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Mandatory fields get a dark red label ending in " *" and setObbligatorio(true); the address and
 * value are optional and have black labels.
 */
public class PannelloDati4 extends PannelloTorsaNoErrore {
  /**
   * Keys passed to getValoreCampo in toHTML, one per field in the order of getCampo.
   */
  public static final String ESECUTATO = "Esecutato";
  public static final String TIPO_BENE = "TipoBene";
  public static final String DESCRIZIONE = "Descrizione";
  public static final String INDIRIZZO = "Indirizzo";
  public static final String VALORE = "Valore";
  private JLabel ivjLabelEsecutato = null;
  private JLabel ivjLabelTipoBene = null;
  private JLabel ivjLabelDescrizione = null;
  private JLabel ivjLabelIndirizzo = null;
  private JLabel ivjLabelValore = null;
  
  private MyComboBox ivjEsecutato = null;
  private MyComboBox ivjTipoBene = null;
  private MyTextField ivjDescrizione = null;
  private MyTextField ivjIndirizzo = null;
  private ValutaTextField ivjValore = null;
  /**
   * Re-entry guards, one per label/field pair: while a pair is being copied, the listener fired by
   * that copy sees its flag set and skips the reverse copy, so the two property listeners cannot
   * call each other without end.
   */
  private boolean ivjConnPtoP1Aligning = false;
  private boolean ivjConnPtoP2Aligning = false;
  private boolean ivjConnPtoP3Aligning = false;
  private boolean ivjConnPtoP4Aligning = false;
  private boolean ivjConnPtoP5Aligning = false;
  
  /**
   * Default type is the first entry of the type model, captured in setModelloTipoClasse; the party
   * default comes from the party model's getOggettoDefault when the combo is first built.
   */
  private String jvjTipoDefault = "";
  private String jvjEsecutatoDefault = "";
  /**
   * Party objects shown in the Esecutato combo; it must be set before initialize runs, since
   * getEsecutato reads it to build its model.
   */
  private OggettoGenerico[] parti = null;


  public PannelloDati4(OggettoGenerico[] _parti){
	  
      super();
      
      // Assigned before initialize because initialize calls getEsecutato, which wraps this array
      // in an OggettoGenericoModel on first use.
      parti = _parti;
      
      initialize();
      
      // Listeners are attached only after every component exists; any failure is printed by
      // handleException and the panel stays usable without the links.
      try{
      	
          initConnections();
          
      } catch(java.lang.Throwable exc){
          handleException(exc);
      }
  }
  
  /**
   * Swaps the party combo's model for one built from the new array; the party default captured at
   * construction is left as it was.
   */
  public void AggiornaDati(OggettoGenerico[] _parti){
	  
	  parti = _parti;
	  OggettoGenericoModel model = new OggettoGenericoModel(parti);
      getEsecutato().setModel(model);
      
  }

  /**
   * Action-event bridge from the type combo; any exception, for example a null selected item
   * reaching toString, is caught here and printed instead of reaching Swing.
   */
  private void connEtoC1(java.awt.event.ActionEvent arg1) {
      try{
      	
          this.TipoBene_ActionPerformed(arg1);
          
      } catch(java.lang.Throwable exc){
          handleException(exc);
      }
  }

  public void TipoBene_ActionPerformed(ActionEvent event){

	  // Fills Descrizione with the text of the chosen type, overwriting whatever the user had
	  // typed there.
	  getDescrizione().setText(getTipoBene().getSelectedItem().toString());

  }

  /**
   * Label-to-field direction: runs when the label's "text" changes and copies it into the combo's
   * descrizione. The flag stays set during the copy, so the "descrizione" event this fires does
   * not copy back.
   */
  private void connPtoP1SetSource(){
      try{
      	
          if(!ivjConnPtoP1Aligning){
          	
              ivjConnPtoP1Aligning = true;
              getEsecutato().setDescrizione(getLabelEsecutato().getText());
              ivjConnPtoP1Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          // The flag is cleared on failure too; otherwise the pair would stay blocked for every
          // later change.
          ivjConnPtoP1Aligning = false;
          handleException(exc);
      }
  }

  /**
   * Field-to-label direction: runs when the combo's "descrizione" changes, and once at the end of
   * initConnections to set the label's first text.
   */
  private void connPtoP1SetTarget(){
      try{
      	
          if(!ivjConnPtoP1Aligning){
          	
              ivjConnPtoP1Aligning = true;
              getLabelEsecutato().setText(getEsecutato().getDescrizione());
              ivjConnPtoP1Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          ivjConnPtoP1Aligning = false;
          handleException(exc);
      }
  }

  /**
   * Same two-way copy as pair 1, for the type label and combo.
   */
  private void connPtoP2SetSource(){
      try{
      	
          if(!ivjConnPtoP2Aligning){
          	
              ivjConnPtoP2Aligning = true;
              getTipoBene().setDescrizione(getLabelTipoBene().getText());
              ivjConnPtoP2Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          ivjConnPtoP2Aligning = false;
          handleException(exc);
      }
  }

  private void connPtoP2SetTarget(){
      try{
      	
          if(!ivjConnPtoP2Aligning){
          	
              ivjConnPtoP2Aligning = true;
              getLabelTipoBene().setText(getTipoBene().getDescrizione());
              ivjConnPtoP2Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          ivjConnPtoP2Aligning = false;
          handleException(exc);
      }
  }

  /**
   * Same two-way copy as pair 1, for the description label and text field.
   */
  private void connPtoP3SetSource(){
      try{
      	
          if(!ivjConnPtoP3Aligning){
          	
              ivjConnPtoP3Aligning = true;
              getDescrizione().setDescrizione(getLabelDescrizione().getText());
              ivjConnPtoP3Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          ivjConnPtoP3Aligning = false;
          handleException(exc);
      }
  }

  private void connPtoP3SetTarget(){
      try{
      	
          if(!ivjConnPtoP3Aligning){
          	
              ivjConnPtoP3Aligning = true;
              getLabelDescrizione().setText(getDescrizione().getDescrizione());
              ivjConnPtoP3Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          ivjConnPtoP3Aligning = false;
          handleException(exc);
      }
  }

  /**
   * Same two-way copy as pair 1, for the address label and text field.
   */
  private void connPtoP4SetSource(){
      try{
      	
          if(!ivjConnPtoP4Aligning){
          	
              ivjConnPtoP4Aligning = true;
              getIndirizzo().setDescrizione(getLabelIndirizzo().getText());
              ivjConnPtoP4Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          ivjConnPtoP4Aligning = false;
          handleException(exc);
      }
  }

  private void connPtoP4SetTarget(){
      try{
      	
          if(!ivjConnPtoP4Aligning){
          	
              ivjConnPtoP4Aligning = true;
              getLabelIndirizzo().setText(getIndirizzo().getDescrizione());
              ivjConnPtoP4Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          ivjConnPtoP4Aligning = false;
          handleException(exc);
      }
  }

  /**
   * Same two-way copy as pair 1, for the value label and currency field.
   */
  private void connPtoP5SetSource(){
      try{
      	
          if(!ivjConnPtoP5Aligning){
          	
              ivjConnPtoP5Aligning = true;
              getValore().setDescrizione(getLabelValore().getText());
              ivjConnPtoP5Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          ivjConnPtoP5Aligning = false;
          handleException(exc);
      }
  }

  private void connPtoP5SetTarget(){
      try{
      	
          if(!ivjConnPtoP5Aligning){
          	
              ivjConnPtoP5Aligning = true;
              getLabelValore().setText(getValore().getDescrizione());
              ivjConnPtoP5Aligning = false;
              
          }
      } catch(java.lang.Throwable exc){
          ivjConnPtoP5Aligning = false;
          handleException(exc);
      }
  }

  /**
   * Index order 0 to 4 matches setValoreCampo, the arrValori positions used by the XML methods,
   * and getNumeroCampi; any other index gives null.
   */
  @Override
  public Object getCampo(int i){
	  
      switch (i){
          case 0: return this.getEsecutato();
          case 1: return this.getTipoBene();
          case 2: return this.getDescrizione();
          case 3: return this.getIndirizzo();
          case 4: return this.getValore();
          default: break;
      }
      
      return null;

  }

  /**
   * Each getter builds its component lazily on first call and caches it in the field; later calls
   * return the same instance, so listeners and layout all refer to one object.
   */
  private JLabel getLabelEsecutato(){
	  
      if(ivjLabelEsecutato == null){
      	
          try{
          	
              ivjLabelEsecutato = new javax.swing.JLabel();
              ivjLabelEsecutato.setName("LabelEsecutato");
              // Style 3 is Font.BOLD | Font.ITALIC.
              ivjLabelEsecutato.setFont(new java.awt.Font("Arial",3,12));
              ivjLabelEsecutato.setText("Esecutato *");
              // Labels sit at x 0 with width 210, right-aligned against the fields at x 220; rows
              // are 25 pixels apart (y 13, 38, 63, 88, 113 for labels, 10, 35, 60, 85, 110 for
              // fields).
              ivjLabelEsecutato.setBounds(0, 13, 210, 14);
              ivjLabelEsecutato.setForeground(new java.awt.Color(132,0,0));
              ivjLabelEsecutato.setHorizontalAlignment(SwingConstants.RIGHT);
              
          }catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
      return ivjLabelEsecutato;
  }

  private MyComboBox getEsecutato(){
	  
      if(ivjEsecutato == null){
      	
          try{
          	
              ivjEsecutato = new MyComboBox();
              ivjEsecutato.setName("Esecutato");
              
              ivjEsecutato.setBounds(220, 10, 340, 20);
              ivjEsecutato.setDescrizione("Esecutato *");
              ivjEsecutato.setObbligatorio(true);
              
              // The model is built from parti as it stands now; on a later call the cached combo
              // is returned and the model is not rebuilt, so new data goes through AggiornaDati.
              OggettoGenericoModel model = new OggettoGenericoModel(parti);
              this.jvjEsecutatoDefault = model.getOggettoDefault();
              // This nested getEsecutato call returns the instance already stored in ivjEsecutato,
              // so it does not build a second combo.
              this.getEsecutato().setModel(model);
              
              
          } catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
      return ivjEsecutato;
  }

  private JLabel getLabelTipoBene(){
      
      if(ivjLabelTipoBene == null){
      	
          try{
          	
              ivjLabelTipoBene = new javax.swing.JLabel();
              ivjLabelTipoBene.setName("LabelTipoBene");
              ivjLabelTipoBene.setFont(new java.awt.Font("Arial",3,12));
              ivjLabelTipoBene.setText("Tipo Bene *");
              ivjLabelTipoBene.setBounds(0, 38, 210, 14);
              ivjLabelTipoBene.setForeground(new java.awt.Color(132,0,0));
              ivjLabelTipoBene.setHorizontalAlignment(SwingConstants.RIGHT);
              
          } catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
      return ivjLabelTipoBene;
  }

  private MyComboBox getTipoBene(){
	  
      if(ivjTipoBene == null){
      	
          try{
          	
              ivjTipoBene = new MyComboBox();
              ivjTipoBene.setName("TipoBene");
              ivjTipoBene.setBounds(220, 35, 340, 20);
              ivjTipoBene.setDescrizione("Tipo Bene *");
              ivjTipoBene.setObbligatorio(true);
              
              // Loads the type list from the named XML resource and selects its first entry; the
              // field is already assigned at this point, which the getTipoBene calls inside
              // setModelloTipoClasse rely on.
              setModelloTipoClasse("Classi_IMM.xml");
              
          } catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
      return ivjTipoBene;
  }

  private JLabel getLabelDescrizione(){
	  
      if(ivjLabelDescrizione == null){
      	
          try{
          	
              ivjLabelDescrizione = new javax.swing.JLabel();
              ivjLabelDescrizione.setName("LabelDescrizione");
              ivjLabelDescrizione.setFont(new java.awt.Font("Arial",3,12));
              ivjLabelDescrizione.setText("Descrizione *");
              ivjLabelDescrizione.setBounds(0, 63, 210, 14);
              ivjLabelDescrizione.setForeground(new java.awt.Color(132,0,0));
              ivjLabelDescrizione.setHorizontalAlignment(SwingConstants.RIGHT);
              
          } catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
      return ivjLabelDescrizione;
  }

  private MyTextField getDescrizione(){
	  
      if(ivjDescrizione == null){
      	
          try{
          	
              ivjDescrizione = new MyTextField();
              ivjDescrizione.setName("Descrizione");
              ivjDescrizione.setBounds(220, 60, 340, 20);
              ivjDescrizione.setDescrizione("Descrizione *");
              ivjDescrizione.setObbligatorio(true);
              
          } catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
     return ivjDescrizione;
  }

  private JLabel getLabelIndirizzo(){
      
	  if(ivjLabelIndirizzo == null){
      	
          try{
          	
              ivjLabelIndirizzo = new javax.swing.JLabel();
              ivjLabelIndirizzo.setName("LabelIndirizzo");
              ivjLabelIndirizzo.setFont(new java.awt.Font("Arial",3,12));
              ivjLabelIndirizzo.setText("Indirizzo Pignoramento");
              ivjLabelIndirizzo.setBounds(0, 88, 210, 14);
              ivjLabelIndirizzo.setForeground(java.awt.Color.black);
              ivjLabelIndirizzo.setHorizontalAlignment(SwingConstants.RIGHT);
              
          } catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
      return ivjLabelIndirizzo;
  }

  private MyTextField getIndirizzo(){
	  
      if(ivjIndirizzo == null){
      	
          try{
          	
              ivjIndirizzo = new MyTextField();
              ivjIndirizzo.setName("Indirizzo");
              ivjIndirizzo.setBounds(220, 85, 340, 20);
              ivjIndirizzo.setDescrizione("Indirizzo Pignoramento");
              
          } catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
      return ivjIndirizzo;
  }

  private JLabel getLabelValore(){
	  
      if(ivjLabelValore == null){
      	
          try{
          	
              ivjLabelValore = new javax.swing.JLabel();
              ivjLabelValore.setName("LabelValore");
              ivjLabelValore.setFont(new java.awt.Font("Arial",3,12));
              ivjLabelValore.setText("Valore del Compendio Pignorato");
              ivjLabelValore.setBounds(0, 113, 210, 14);
              ivjLabelValore.setForeground(java.awt.Color.BLACK);
              ivjLabelValore.setHorizontalAlignment(SwingConstants.RIGHT);
              
          } catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
      return ivjLabelValore;
  }

  private ValutaTextField getValore(){
	  
      if(ivjValore == null){
      	
          try{
          	
              ivjValore = new ValutaTextField();
              ivjValore.setName("Valore");
              ivjValore.setBounds(220, 110, 100, 20);
              ivjValore.setDescrizione("Valore del Compendio Pignorato");
              ivjValore.setObbligatorio(false);
              
          } catch(java.lang.Throwable exc){
              handleException(exc);
          }
          
      }
      
      return ivjValore;
  }

  /**
   * Reads element 0 as the default type, so the model must hold at least one entry. The action
   * listener is added later in initConnections, so this first selection does not fill Descrizione.
   */
  private void setModelloTipoClasse(String nomeFile){
	  
	  TipoClasseModel model = new TipoClasseModel(nomeFile);
	  this.jvjTipoDefault = (String) model.getElementAt(0);
	  
      getTipoBene().setModel(model);
      
      getTipoBene().setSelectedIndex(0);

  }
  
  /**
   * Returns the first type entry loaded at build time, or an empty string if loading failed before
   * it was read.
   */
  public String getTipoDefault(){
      
      return this.jvjTipoDefault;
  }
  
  /**
   * Returns the default party from the model built at construction; AggiornaDati does not change
   * it.
   */
  public String getEsecutatoDefault(){
	  
      return this.jvjEsecutatoDefault;
  }
  
  @Override
  public int getNumeroCampi(){
	  
      // Field count used by callers that walk getCampo from 0; it must grow with any new case
      // there.
      return 5;
  }

  /**
   * Prints the stack trace to standard output and continues, so a component whose setup failed may
   * be left partly configured or null.
   */
  private void handleException(java.lang.Throwable exception){
	  
      System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
      
      exception.printStackTrace(System.out);
  }

  // Keeps each label's text and its field's "descrizione" property aligned.
  private void initConnections() throws java.lang.Exception{
  	
      // Selecting a type, by the user or by setSelectedItem from setValoreCampo, goes through
      // connEtoC1 and copies the type into Descrizione.
      getTipoBene().addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e){
              connEtoC1(e);
          }
      });
      // For each pair, one listener watches the field's "descrizione" property and another the
      // label's "text" property; the shared flag stops the two from looping.
      getEsecutato().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("descrizione"))
                  connPtoP1SetTarget();
          }
      });
      getLabelEsecutato().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("text"))
                  connPtoP1SetSource();
          }
      });
      getTipoBene().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("descrizione"))
                  connPtoP2SetTarget();
          }
      });
      getLabelTipoBene().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("text"))
                  connPtoP2SetSource();
          }
      });
      getDescrizione().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("descrizione"))
                  connPtoP3SetTarget();
          }
      });
      getLabelDescrizione().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("text"))
                  connPtoP3SetSource();
          }
      });
      getIndirizzo().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("descrizione"))
                  connPtoP4SetTarget();
          }
      });
      getLabelIndirizzo().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("text"))
                  connPtoP4SetSource();
          }
      });
      getValore().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("descrizione"))
                  connPtoP5SetTarget();
          }
      });
      getLabelValore().addPropertyChangeListener(new PropertyChangeListener(){
          public void propertyChange(PropertyChangeEvent evt){
              if(evt.getPropertyName().equals("text"))
                  connPtoP5SetSource();
          }
      });
      // First sync runs field to label; since each label and descrizione were set to the same text
      // when built, the labels look the same afterwards.
      connPtoP1SetTarget();
      connPtoP2SetTarget();
      connPtoP3SetTarget();
      connPtoP4SetTarget();
      connPtoP5SetTarget();
  }

  /**
   * Null layout means the bounds set in each getter place the components; the component name
   * doubles as the add constraint.
   */
  private void initialize(){
  	
      try{
      	
          setName("PannelloDati4");
          
          setLayout(null);
          setSize(660, 120);
          
          // Adding calls each getter for the first time, which builds the combos (and loads their
          // models) in this order.
          add(getEsecutato(), getEsecutato().getName());
          add(getLabelEsecutato(), getLabelEsecutato().getName());
          add(getTipoBene(), getTipoBene().getName());
          add(getLabelTipoBene(), getLabelTipoBene().getName());
          add(getDescrizione(), getDescrizione().getName());
          add(getLabelDescrizione(), getLabelDescrizione().getName());
          add(getIndirizzo(), getIndirizzo().getName());
          add(getLabelIndirizzo(), getLabelIndirizzo().getName());
          add(getValore(), getValore().getName());
          add(getLabelValore(), getLabelValore().getName());
          
      } catch(java.lang.Throwable exc){
          handleException(exc);
      }
      
      this.setBorder(BorderFactory.createEmptyBorder());
  }

  /**
   * Test launcher with a null party array; closing the window ends the process.
   */
  public static void main(java.lang.String[] args){
	  
      try{
      	
          JFrame frame;
          PannelloDati4 dati;
          Insets insets;
          
          frame = new JFrame();
          dati = new PannelloDati4(null);
          frame.setContentPane(dati);
          frame.setSize(dati.getSize());
          
          frame.addWindowListener(new WindowAdapter(){
          	
              public void windowClosing(WindowEvent e){
              	
                  System.exit(0);
                  
              }
          });
          
          // The frame is shown before its insets are read, then enlarged by them so the content
          // area keeps the panel's size; for example, insets of 30 at the top and 4 on the other
          // sides would turn 660x120 into 668x154.
          frame.show();
          
          insets = frame.getInsets();
          frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
          frame.setVisible(true);
          
      } catch(java.lang.Throwable exc){
          System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
          exc.printStackTrace(System.out);
      }
  }

  /**
   * Index mapping matches getCampo; for the combos the value must equal a model entry to be
   * selected, and setting the type also triggers the copy into Descrizione.
   */
  public void setValoreCampo(int indice, String valore){
	  
      switch (indice){
          case 0: this.getEsecutato().setSelectedItem(valore); break;
          case 1: this.getTipoBene().setSelectedItem(valore); break;
          case 2: this.getDescrizione().setText(valore); break;
          case 3: this.getIndirizzo().setText(valore); break;
          case 4: this.getValore().setText(valore); break;
          default: break;
      }

  }
  
  /**
   * Turns a displayed party into its code through the current model; the cast holds because both
   * getEsecutato and AggiornaDati install an OggettoGenericoModel.
   */
  private String getCodiceEsecutato(String valore){
	  
      return ((OggettoGenericoModel)this.getEsecutato().getModel()).getCodice("", valore);
  }
  
  /**
   * Turns a displayed type into its code through the TipoClasseModel set in setModelloTipoClasse.
   */
  private String getCodiceTipoBene(String valore){
	  
      return ((TipoClasseModel)this.getTipoBene().getModel()).getCodice("", valore);
  }


	@Override
	public String toHTML() {

		// Emits one full-width table row per field, in getCampo order, each a bold heading
		// followed by a non-breaking space and the field's value; only rows are produced, so the
		// caller supplies the enclosing table.
		StringBuffer html = new StringBuffer();

		// ESECUTATO

		String esecutato = getValoreCampo(ESECUTATO);
		// The value is appended as returned by getValoreCampo, with no HTML escaping of its
		// characters.
		html.append("<tr><td colspan=2>").append("<FONT face=Arial size=2>")
				.append("<b>").append("ESECUTATO").append("</b>").append(
						"&nbsp;").append(esecutato).append("</FONT></td></tr>");

		// TIPO DI BENE

		String tipoBene = getValoreCampo(TIPO_BENE);
		html.append("<tr><td colspan=2>").append("<FONT face=Arial size=2>")
				.append("<b>").append("TIPOLOGIA DEL BENE").append("</b>")
				.append("&nbsp;").append(tipoBene).append("</FONT></td></tr>");

		// DESCRIZIONE DEL BENE

		String descrizione = getValoreCampo(DESCRIZIONE);
		html.append("<tr><td colspan=2>").append("<FONT face=Arial size=2>")
				.append("<b>").append("DESCRIZIONE").append("</b>").append(
						"&nbsp;").append(descrizione).append("</FONT></td></tr>");

		// INDIRIZZO PIGNORAMENTO
		
		String strInidirizzo = getValoreCampo(INDIRIZZO);
		html.append("<tr><td colspan=2>").append("<FONT face=Arial size=2>")
				.append("<b>").append("INDIRIZZO PIGNORAMENTO").append("</b>")
				.append("&nbsp;").append(strInidirizzo).append("</FONT></td></tr>");		

		//VALORE DEL COMPENDIO PIGNORATO
		
		String strValore = getValoreCampo(VALORE);
		html.append("<tr><td colspan=2>").append("<FONT face=Arial size=2>")
				.append("<b>").append("VALORE DEL COMPENDIO PIGNORATO").append("</b>")
				.append("&nbsp;").append(strValore).append("</FONT></td></tr>");
		
		
		return html.toString();

	}

    /**
     * Genera un file xml con i dati del pannello con codici a barre <code>PannelloDati4</code>.
     * @param arrValori Valori ritornati dai tipi speciali della form.
     * @param docXml Xml di riferimento.
     * @return Elemento xml relativo alla nota.
     */
    public Element toXmlCodiceBarre(String[] arrValori, Document docXml, Integer docId) {
        // Root element carries class "beni" and the given document id; a null docId throws here
        // before any child is built. arrValori needs at least five entries, in getCampo order.
        Element dati = UtilityXML.createChild(docXml, "document", "", new String[]{"class", "docid"}, new String[]{"beni", docId.toString()});
        // Party and type are written as codes looked up from their models, not as the displayed
        // text.
        dati.appendChild(
        		UtilityXML.createChild(docXml, "refparte", getCodiceEsecutato(arrValori[0]), new String[]{"name", "type"}, new String[]{"refparte", "string"})
            );            

        dati.appendChild(
        		UtilityXML.createChild(docXml, "property", getCodiceTipoBene(arrValori[1]), new String[]{"name", "type"}, new String[]{"tipoclasse", "string"})
            );                        
        dati.appendChild(
        		UtilityXML.createChild(docXml, "property", arrValori[2], new String[]{"name", "type"}, new String[]{"descrizione", "string"})
            );                       
        dati.appendChild(
        		UtilityXML.createChild(docXml, "property", arrValori[3], new String[]{"name", "type"}, new String[]{"indirizzo", "string"})
            );
        // The value goes through Utility.ConvertToInternationalFormat before being written with
        // type "float", unlike the plain string properties above.
        dati.appendChild(
        		UtilityXML.createChild(docXml, "property", Utility.ConvertToInternationalFormat(arrValori[4]), new String[]{"name", "type"}, new String[]{"valore", "float"})
            );            
        
        return dati;
    }
    
    
    
    /**
     * Genera un file xml con i dati  del documento da salvare relativi al pannello
     * <code>PannelloDati4</code>.
     * @param arrValori Valori ritornati dai tipi speciali della form.
     * @param docXml Xml di riferimento.
     * @return Elemento xml relativo alla nota.
     */
    public Element toXmlDatiInseriti(String[] arrValori, Document docXml) {
        // Writes the displayed party, type and description as text elements, each with a desc
        // attribute; arrValori must hold at least three entries, and positions 3 and 4 are not
        // read here.
        Element dati1 = UtilityXML.createChild(docXml, "BeniMobili", "desc", "Beni Mobili");
        dati1.appendChild(
            UtilityXML.createChild(docXml, "Esecutato", arrValori[0], "desc", "Esecutato"));
        dati1.appendChild(
            UtilityXML.createChild(docXml, "TipoBene", arrValori[1], "desc", "Tipo Bene"));           	
        dati1.appendChild(
            UtilityXML.createChild(docXml, "Descrizione", arrValori[2], "desc", "Descrizione"));                        
        return dati1;
    }

}

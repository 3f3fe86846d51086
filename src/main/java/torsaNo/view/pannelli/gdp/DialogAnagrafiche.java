/*
 * Modal dialog that puts an AbstractDocumentEditorPanel in its centre, adds an OK/Annulla bar at
 * the bottom and forwards each IDocumentEditor call to that panel. Callers choose editDocument,
 * newDocument or viewDocument, which set the title and read-only state, then call activate to
 * size, centre and reset the outcome. Pressing OK in an editable dialog validates and then commits
 * through the panel; only when both succeed is success set and the dialog disposed. applyChanges
 * then passes data back to the panel only after such a success.
 */
package torsaNo.view.pannelli.gdp;

import it.netservice.jdevexpress.buttonbar.WallPaperPanel;
import it.netservice.jdevexpress.data.RowData;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.DataNotFoundException;
import it.netservice.jdevexpress.util.FrameUtil;
import it.netservice.jdevexpress.util.JMessageDlg;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import torsaNo.view.TorsaNo;

public class DialogAnagrafiche extends JDialog implements IDocumentEditor
{
  private WallPaperPanel panBtnsBottom = new WallPaperPanel();
	protected JButton btnOk = new JButton();
	protected JButton btnCancel = new JButton();
	
	/**
	 * Set once in the constructor; every forwarded call goes to this panel.
	 */
	private AbstractDocumentEditorPanel builder;
	
	private String name;
	private boolean readOnly;
	/**
	 * True only after OK has validated and committed without error; activate clears it again.
	 */
	private boolean success = false;
	
	public DialogAnagrafiche(AbstractDocumentEditorPanel builder, String name)
	{
		// The owner is the panel's master, so setMaster must run before the dialog is built; the
		// empty title is filled in by the edit, new or view methods.
		super(builder.getMaster(), "", true);
		this.setResizable(false);
		this.name = name;
		this.builder = builder;
		this.getContentPane().add(builder, BorderLayout.CENTER);
		jbInit(); 
	}

	public boolean isSuccessful()
	{
		return success;
	}

	private void jbInit()
	{
		btnOk.setText("OK");
	  btnOk.setIcon(Icons.YES);
	  btnOk.setPreferredSize(new Dimension(100, 40));
	  btnOk.addActionListener(new ActionListener()
	  {
		  public void actionPerformed(ActionEvent actionEvent)
		  {
        btnOk_ActionPerformed(actionEvent);
		  }
    });
		
		btnCancel.setText("Annulla");
	  btnCancel.setIcon(Icons.NO);
	  btnCancel.setPreferredSize(new Dimension(100, 40));
		btnCancel.addActionListener(new ActionListener()
    {
    	public void actionPerformed(ActionEvent actionEvent)
    	{
        btnCancel_ActionPerformed(actionEvent);
   	  }
    });
		
    panBtnsBottom.setPreferredSize(new Dimension(100, 40));
    panBtnsBottom.setLayout(new BorderLayout(2,2));
    panBtnsBottom.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(), BorderFactory.createEmptyBorder(4, 4, 4, 4)));
    
    panBtnsBottom.setBackgroundImage(Icons.SFONDO_GRIGIO.getImage());

    panBtnsBottom.add(btnCancel, BorderLayout.WEST);
    panBtnsBottom.add(btnOk, BorderLayout.EAST);
 
    this.setModal(true);
    
		// This listener does nothing, so the close button falls back to JDialog's default close
		// operation and success keeps its current value.
		this.addWindowListener(new WindowAdapter()
    {
    	public void windowClosing(WindowEvent e)
      {
      }
    });

		this.getContentPane().add(panBtnsBottom, BorderLayout.SOUTH);
	}

	private void btnOk_ActionPerformed(ActionEvent actionEvent)
	{
		// In view mode OK just closes; validateChanges and commit are not called.
		if (!readOnly)
		{
  		try
  		{
  			// A validation exception skips commit, and either failure keeps the dialog open with
  			// success false.
  			this.validateChanges();
  			this.commit();
  			success = true;
  			dispose();
  		}
  		catch (DataNotFoundException e)
      {
  			success = false;
  			JOptionPane.showMessageDialog(DialogAnagrafiche.this,  e.getMessage(), "Inserimento dati", JOptionPane.WARNING_MESSAGE);
      }
  		catch (Exception e)
  		{
  			success = false;
  			JMessageDlg.showFatalError(DialogAnagrafiche.this, "Impossibile eseguire l'aggiornamento", e);
  		}	
    }
		else
		{
			dispose();
		}
  }
	
	private void btnCancel_ActionPerformed(ActionEvent actionEvent)
	{
		dispose();
	}

  
  /**
   * Resetting success here stops an earlier OK from letting applyChanges run after this showing.
   */
  public void activate() throws Exception
  {
		pack();
  	FrameUtil.centerOwner(this);
  	success = false;
  	builder.activate();
  }
  
  public TorsaNo getMaster()
  {
 	  return builder.getMaster();
  }		

  public void setMaster(TorsaNo master)
  {
	   builder.setMaster(master);
  }		

  public void setOption(String option, Object obj)
  {
	   builder.setOption(option, obj);
  }		

  public void prepare() throws Exception
  {
     builder.prepare();
     pack();
  }		

	public void editDocument(RowData rowData) throws Exception
  {
	   this.setTitle("Modifica " + name);
	   readOnly = false;
	   btnCancel.setVisible(true);
	   builder.editDocument(rowData);
  }		

	public void newDocument() throws Exception
  {
	   this.setTitle("Nuovo " + name);
	   readOnly = false;
	   btnCancel.setVisible(true);
	   builder.newDocument();
  }		

	/**
	 * Hides Annulla because OK only closes in read-only mode.
	 */
	public void viewDocument(RowData rowData) throws Exception
  {
	   this.setTitle("Visualizza " + name);
	   readOnly = true;
	   btnCancel.setVisible(false);
	   builder.viewDocument(rowData);
  }		

	public void validateChanges() throws Exception
  {
	   builder.validateChanges();
	  
  }

	public void commit() throws Exception
  {
	   builder.commit();
  }		

	/**
	 * Skips the panel entirely unless the last OK validated and committed.
	 */
	public void applyChanges(RowData rowData) throws Exception
  {
		if (this.success)
      builder.applyChanges(rowData);
  }

	public boolean getConfirm() throws Exception
  {
	  return builder.confirm;
  }

	
}

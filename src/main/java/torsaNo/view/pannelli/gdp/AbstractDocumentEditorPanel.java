/*
 * Base JPanel for IDocumentEditor implementations: every lifecycle method is an empty no-op, so
 * subclasses override only the steps they need. A wrapper such as DialogAnagrafiche drives these
 * hooks and reads the public confirm flag.
 */
package torsaNo.view.pannelli.gdp;

import it.netservice.jdevexpress.data.RowData;

import javax.swing.JPanel;

import torsaNo.view.TorsaNo;

public abstract class AbstractDocumentEditorPanel extends JPanel implements IDocumentEditor
{
	/**
	 * Mode values 0, 1 and 2; mode itself starts at _VIEW_MODE.
	 */
	public static final int _VIEW_MODE = 0;
	public static final int _EDIT_MODE = 1;
	public static final int _NEW_MODE = 2;

	protected TorsaNo master;

	protected int mode= _VIEW_MODE;

	
	/**
	 * Public and read directly by DialogAnagrafiche.getConfirm.
	 */
	public boolean confirm = true;

  public AbstractDocumentEditorPanel()
  {
  	super();
  }

  /**
   * Lets subclasses leave a step by throwing; callers catching Exception treat it like any other
   * failure.
   */
  protected void abort() throws AbortException
  {
	   throw new AbortException();
  }		

  /**
   * Non-static inner class, so each instance belongs to an enclosing panel, and its
   * package-private constructor keeps creation to abort or the same package.
   */
  public class AbortException extends Exception
  {
	  AbortException()
	 {
		super("Abort");
	 }
  }		
 
  public TorsaNo getMaster()
  {
	  return master;
  }		

  public void setMaster(TorsaNo master)
  {
	  this.master = master;
  }		

  public void setOption(String option, Object obj)
{
}		

public void prepare() throws Exception //prepare to new or to edit
{
}		

public void activate() throws Exception //activate to new or to edit
{
}		

public void applyChanges(RowData rowData) throws Exception
{
}		

public void editDocument(RowData rowData) throws Exception
{
}		

public void newDocument() throws Exception
{
}		

public void validateChanges() throws Exception
{
}		

public void commit() throws Exception
{
}

public void commitContinue(String spid) throws Exception
{
}

public void printTimbro(RowData rowData) throws Exception
{
}


}

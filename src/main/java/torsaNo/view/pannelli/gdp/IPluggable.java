package torsaNo.view.pannelli.gdp;

import torsaNo.view.TorsaNo;

/**
 * The IPluggable interface defines the methods a panel must implement in order to plug into the application.<br>
 * A class implementing IPluggable isn't forced to extend JComponent but it is good practice.
 */
public interface IPluggable{

	/**
	 * Returns the master application. May return null if no master should be specified.
	 * @return TorsaNo the master application
	 */
	public TorsaNo getMaster();

	/**
	 * Initializes the master application. The master may be stored in order to communicate with the application.
	 * @param master the master application
	 */
	public void setMaster(TorsaNo master);
	
	/**
	 * Prepares the panel before it is shown, e.g. initializing the UI.<br>
	 * It may throw an exception, if something went wrong
	 * @exception Exception if something went wrong
	 */
	public void prepare() throws Exception;
	
	
	/**
	 * Activates the panel, setting its state to match the rest of the application.
	 * @throws Exception if something went wrong
	 */
	public void activate() throws Exception;
	
	/**
	 * Sends a message to the panel. This message is composed of a key (optionName)
	 * which identifies the action and an object argument
	 * @param optionName the name of the message
	 * @param arg the message argument
	 */
	public void setOption(String optionName, Object arg); 
}

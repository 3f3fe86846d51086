/*
 * Marks the selected tab of a JTabbedPane by prefixing its title with an HTML bold white-font tag,
 * and restores the plain title when selection moves. The constructor caches every title by
 * position, highlights the initial selection and registers a change listener. Each change restores
 * the previous tab's cached title, then prefixes the new one. prevSelectedTab is the only state
 * carried between events.
 */
package it.netservice.jdevexpress.util;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JTabbedPaneUtil
{
	private static String htmlTag = "<html><b><font color=white>";
	
	private String[] tabTitles = null;
	private JTabbedPane tabPane;
	private int prevSelectedTab = -1;
	
	JTabbedPaneUtil(JTabbedPane tabPane)
	{
		this.tabPane = tabPane;
		
		// Titles are read once, so the cache reflects the tabs present at construction.
		tabTitles = new String[tabPane.getTabCount()];
		for (int i=0; i<tabPane.getTabCount(); i++)
		{
			tabTitles[i] = tabPane.getTitleAt(i);
		}

		prevSelectedTab = tabPane.getSelectedIndex();
		if (prevSelectedTab != -1)
		{ 
			tabPane.setTitleAt(prevSelectedTab, htmlTag + tabTitles[prevSelectedTab]);
		}
		tabPane.addChangeListener(new ChangeListener() 
			{public void stateChanged(ChangeEvent e) 
				{ stateChangeEvent(e); } });
	}
	
	void stateChangeEvent(ChangeEvent e)
	{
		if (prevSelectedTab != -1)
		{
			tabPane.setTitleAt(prevSelectedTab, tabTitles[prevSelectedTab]);
		}
		int i = tabPane.getSelectedIndex();
		// The prefix is always applied to the cached plain title, so selecting a tab repeatedly
		// never stacks tags.
		tabPane.setTitleAt(i, htmlTag + tabTitles[i]);
		prevSelectedTab = i;
	}
	
	@Deprecated
	public static void activeTitleHighlight(JTabbedPane tabPane)
	{
		// The instance is kept alive only through the listener it registers on tabPane.
		new JTabbedPaneUtil(tabPane);
	}
}

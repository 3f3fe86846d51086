/*
 * A 200x22 panel with absolutely placed day, month and year combo boxes for picking a date, backed
 * by one shared GregorianCalendar. The combos are created lazily by their getters, and a change of
 * year or month calls impostaComboGiorno, which resizes the day list to the selected month's
 * length. getData writes the three selections into the calendar and returns that same instance,
 * while setData loads a calendar into the combos. Only the no-argument constructor calls
 * initialize; the other constructors leave the calendar and combos unset.
 */
package libreria.view;

import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.plaf.metal.MetalComboBoxEditor;

public class PannelloData extends JPanel {
	private JComboBox ivjComboBoxAnno = null;
	private JComboBox ivjComboBoxGiorno = null;
	private JComboBox ivjComboBoxMese = null;
	/**
	 * getData returns this very object, so a caller holding it sees later selections written into
	 * it.
	 */
	private GregorianCalendar calendario=null;
public PannelloData() {
	super();
	initialize();
}
public PannelloData(java.awt.LayoutManager layout) {
	super(layout);
}
public PannelloData(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
public PannelloData(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
public void comboBoxAnno_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	impostaComboGiorno();
}
public void comboBoxMese_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	impostaComboGiorno();
}
/**
 * connEtoC1:  (ComboBoxMese.action.actionPerformed(java.awt.event.ActionEvent) --> PannelloData.comboBoxMese_ActionPerformed()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC1(java.awt.event.ActionEvent arg1) {
	// An exception from the handler is printed by handleException instead of reaching the Swing
	// event dispatch.
	try {
		this.comboBoxMese_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoC2:  (ComboBoxAnno.action.actionPerformed(java.awt.event.ActionEvent) --> PannelloData.comboBoxAnno_ActionPerformed()V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		this.comboBoxAnno_ActionPerformed(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Returns the selected year.
 * @return int
 */
public int getAnno() {
	// Items are year strings, so the selection is parsed back to an int.
	return Integer.parseInt( (String)getComboBoxAnno().getSelectedItem());
}
/**
 * Return the ComboBoxAnno property value.
 * @return javax.swing.JComboBox
 */
private JComboBox getComboBoxAnno() {
	if (ivjComboBoxAnno==null) {
		try {
			ivjComboBoxAnno=new JComboBox<>();
			ivjComboBoxAnno.setName("ComboBoxAnno");
			ivjComboBoxAnno.setEditor( new MetalComboBoxEditor.UIResource());
			ivjComboBoxAnno.setRenderer( new BasicComboBoxRenderer.UIResource());
			ivjComboBoxAnno.setMaximumRowCount( 6);
			ivjComboBoxAnno.setBounds( 142, 0, 58, 22);
			
			// Reads calendario, so the calendar must exist before the first getter call, as
			// initialize ensures.
			int anno=calendario.get( Calendar.YEAR);
			// With a current year Y, the items run from Y-2 to Y+19, 22 in all.
			for (int i=anno-2;i<anno+20;i++) ivjComboBoxAnno.addItem( String.valueOf( i));
			getComboBoxAnno().setSelectedItem( String.valueOf( anno));
			// This can run while the month combo is still being built, because getComboBoxMese's
			// own impostaComboGiorno reaches this getter through getData; each getter assigns its
			// field before filling it, so nested calls get the partly set-up combo instead of
			// recursing without end.
			impostaComboGiorno();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjComboBoxAnno;
}
/**
 * Return the ComboBoxGiorno property value.
 * @return javax.swing.JComboBox
 */
private JComboBox getComboBoxGiorno() {
	if (ivjComboBoxGiorno==null) {
		try {
			ivjComboBoxGiorno=new JComboBox<>();
			ivjComboBoxGiorno.setName("ComboBoxGiorno");
			ivjComboBoxGiorno.setEditor( new MetalComboBoxEditor.UIResource());
			ivjComboBoxGiorno.setRenderer( new BasicComboBoxRenderer.UIResource());
			ivjComboBoxGiorno.setMaximumRowCount( 6);
			ivjComboBoxGiorno.setBounds( 0, 0, 44, 22);
			ivjComboBoxGiorno.setEnabled( true);
			
			// Starts with 31 days; impostaComboGiorno trims the list to the month's length.
			for (int i=0;i<31;i++) ivjComboBoxGiorno.addItem( String.valueOf( i+1));
			getComboBoxGiorno().setSelectedItem( String.valueOf( calendario.get( Calendar.DAY_OF_MONTH)));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjComboBoxGiorno;
}
/**
 * Return the ComboBoxMese property value.
 * @return javax.swing.JComboBox
 */
private JComboBox getComboBoxMese() {
	if (ivjComboBoxMese==null) {
		try {
			ivjComboBoxMese=new JComboBox<>();
			ivjComboBoxMese.setName("ComboBoxMese");
			ivjComboBoxMese.setEditor( new MetalComboBoxEditor.UIResource());
			ivjComboBoxMese.setRenderer( new BasicComboBoxRenderer.UIResource());
			ivjComboBoxMese.setMaximumRowCount( 6);
			ivjComboBoxMese.setBounds( 44, 0, 98, 22);
			// Month names come from the Italian locale and are upper-cased; each item's index
			// equals its Calendar month number, 0 for January.
			SimpleDateFormat formato=new SimpleDateFormat( "MMMMMM", Locale.ITALY);
			Calendar dataTemp=Calendar.getInstance();
			for (int i=0;i<12;i++) {
				// Day 1 of a fixed year keeps every month from rolling over, as setting day 31 in
				// February would move the date into March.
				dataTemp.set( 2000, i, 1);
				ivjComboBoxMese.addItem( (formato.format( dataTemp.getTime())).toUpperCase());
			}
			// These selections fire no handler yet, since initConnections adds the listeners only
			// afterwards.
			getComboBoxMese().setSelectedIndex( calendario.get( Calendar.MONTH));
			impostaComboGiorno();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjComboBoxMese;
}
public JComboBox getComponenteViewAnno() { return getComboBoxAnno(); }
public JComboBox getComponenteViewGiorno() { return getComboBoxGiorno(); }
public JComboBox getComponenteViewMese() { return getComboBoxMese(); }
public Calendar getData() {
	// Only year, month and day of the shared calendar are overwritten; its time-of-day fields keep
	// their values.
	calendario.set( getAnno(), getMese(), getGiorno());
	return calendario;
}
/**
 * Returns the selected day of the month.
 * @return int
 */
public int getGiorno() {
	return Integer.parseInt( (String)getComboBoxGiorno().getSelectedItem());
}
/**
 * Returns the selected month (0-based).
 * @return int
 */
public int getMese() {
	// The index matches Calendar.MONTH because the items are added January first.
	return getComboBoxMese().getSelectedIndex();
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
	// Errors from setup or handlers are printed to standard output and otherwise ignored.
	System.out.println("--------- ECCEZIONE NON TRATTENUTA ---------");
	exception.printStackTrace( System.out);
}
private void impostaComboGiorno() {
	
	int numGiorniOra=getComboBoxGiorno().getItemCount();
	// getData writes the current selections into the shared calendar; the day is then forced to 1
	// so a selected day 31 with February cannot roll the date into March before the month length
	// is read, which leaves the calendar on day 1 until the next getData.
	Calendar dataTemp=getData();
	dataTemp.set( Calendar.DAY_OF_MONTH, 1);
	// February of a leap year gives 29, so a 31-item list must lose its last two items.
	int numGiorni=dataTemp.getActualMaximum( Calendar.DAY_OF_MONTH);
	
	if (numGiorniOra>numGiorni) {
		// Removes from the end: with 31 items and 29 days, indices 30 then 29 go, leaving "1" to
		// "29".
		for (int i=1;i<=numGiorniOra-numGiorni;i++) {
			try {
				getComboBoxGiorno().removeItemAt( numGiorniOra-i);
			} catch (ArrayIndexOutOfBoundsException e) { }
		}
	} else if (numGiorniOra<numGiorni) {
		// Appends the missing numbers, so going from 28 items to 31 adds "29", "30" and "31".
		for (int i=0;i<numGiorni-numGiorniOra;i++) { getComboBoxGiorno().addItem( String.valueOf( numGiorniOra+1+i)); }
	}
	
	// Falls back to day 1 when the selected day is beyond the month's length.
	if (getGiorno()>numGiorni) { getComboBoxGiorno().setSelectedItem( String.valueOf( 1)); }
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	// Listeners are attached only after all three combos are filled and selected, so the setup
	// selections trigger no handlers.
	getComboBoxMese().addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) { 
			connEtoC1(e);
		}
	});
	getComboBoxAnno().addActionListener(new java.awt.event.ActionListener() { 
		public void actionPerformed(java.awt.event.ActionEvent e) { 
			connEtoC2(e);
		}
	});
}
/**
 * Initialize the class.
 */
private void initialize() {
	try {
		// Must be created before the getters below, which read it.
		calendario=new GregorianCalendar();
		setName("PannelloData");
		setBounds( new Rectangle( 0, 0, 200, 22));
		// With no layout manager the combos keep the fixed bounds set in their getters: day at x
		// 0, month at 44 and year at 142.
		setLayout(null);
		setSize( 200, 22);
		setMinimumSize( new java.awt.Dimension( 200, 22));
		add(getComboBoxGiorno(), getComboBoxGiorno().getName());
		add(getComboBoxMese(), getComboBoxMese().getName());
		add(getComboBoxAnno(), getComboBoxAnno().getName());
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * main entrypoint - starts the part when it is run as an application
 */
public static void main( java.lang.String[] args) {
	try {
		javax.swing.JFrame frame=new javax.swing.JFrame();
		PannelloData panello=new PannelloData();
		frame.setContentPane( panello);
		frame.setSize( panello.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) { System.exit(0); };
		});
		frame.show();
		java.awt.Insets insets=frame.getInsets();
		// Insets are known only once the frame is shown; growing it by them gives the content area
		// the panel's full size.
		frame.setSize( frame.getWidth()+insets.left+insets.right, frame.getHeight()+insets.top+insets.bottom);
		frame.setVisible( true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di javax.swing.JPanel");
		exception.printStackTrace( System.out);
	}
}
public void setData( Calendar data) {
	calendario.setTime( data.getTime());
	// read the values first: the combo updates rewrite calendario from the current selections
	int giorno=calendario.get( Calendar.DAY_OF_MONTH);
	int mese=calendario.get( Calendar.MONTH);
	int anno=calendario.get( Calendar.YEAR);
	// These selections fire the year and month listeners, which rebuild the day list.
	// A year outside the listed range is inserted in order so that it can be selected.
	String voceAnno=String.valueOf( anno);
	int pos=0;
	while (pos<getComboBoxAnno().getItemCount() && Integer.parseInt( (String)getComboBoxAnno().getItemAt( pos))<anno) pos++;
	if (pos==getComboBoxAnno().getItemCount() || !voceAnno.equals( getComboBoxAnno().getItemAt( pos))) getComboBoxAnno().insertItemAt( voceAnno, pos);
	getComboBoxAnno().setSelectedItem( voceAnno);
	getComboBoxMese().setSelectedIndex( mese);
	// Rebuilds the day list for the final year and month whether or not the listeners already did.
	impostaComboGiorno();
	// Clamps the day to the month's length: day 31 with a 30-day month selects index 29, the item
	// "30".
	getComboBoxGiorno().setSelectedIndex( Math.min( giorno, getComboBoxGiorno().getItemCount())-1);
}
/**
 * Swing's JPanel.setEnabled does not reach child components, so each combo is enabled or disabled
 * explicitly.
 */
public void setEnabled( boolean enabled) {
	getComboBoxGiorno().setEnabled( enabled);
	getComboBoxMese().setEnabled( enabled);
	getComboBoxAnno().setEnabled( enabled);
	super.setEnabled( enabled);
}
}

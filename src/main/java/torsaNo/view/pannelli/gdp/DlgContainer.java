/*
 * Wraps any component in a dialog with an OK/Annulla button bar and reports which button closed
 * it. The static showConfirmDialog helpers build a modal instance, block in setVisible and return
 * getReturnValue. The showMessageDialog helpers hide the cancel button, queue the dialog to be
 * shown later and return nothing. All constructors chain down to the two eight-argument ones,
 * which size the window and call init. init builds the widgets through initComponents, centres the
 * dialog, inserts the component and picks the default button.
 */
package torsaNo.view.pannelli.gdp;

import it.netservice.jdevexpress.beans.JDevButton;
import it.netservice.jdevexpress.beans.JDevWallpaper;
import it.netservice.jdevexpress.icons.Icons;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class DlgContainer extends JDialog {
	
	public static final int CANCEL_OPTION = 0;
	public static final int OK_OPTION = 1;

	/**
	 * Starts as CANCEL_OPTION and changes to OK only in the OK handler, so closing through the
	 * window frame reports cancel.
	 */
	int returnValue = CANCEL_OPTION;
	private JDevButton btnCancel;
	private JDevButton btnOk;
	private JPanel panelContainer;
	private JDevWallpaper panelDown;
	
	public static int showConfirmDialog(Frame parent, JComponent panelToEncapsulate, String title, boolean modal){
		// The window height is the panel's preferred height plus 50 for the button bar, so a
		// 400x300 panel gives a 400x350 window. The fourth argument makes the dialog modal, so
		// setVisible blocks and the return value is final when read.
		DlgContainer dlg = new DlgContainer(parent, panelToEncapsulate, title, true, modal, true, panelToEncapsulate.getPreferredSize(), false);
		dlg.setVisible(true);		
		return dlg.getReturnValue(); 
	}
	
	public static int showConfirmDialog(Frame parent, JComponent panelToEncapsulate, String title, boolean modal, boolean dfCancel){
		// A true dfCancel makes Annulla the default button triggered by Enter, instead of OK.
		DlgContainer dlg = new DlgContainer(parent, panelToEncapsulate, title, true, modal, true, panelToEncapsulate.getPreferredSize(), dfCancel);
		dlg.setVisible(true);		
		return dlg.getReturnValue(); 
	}
	
	public static int showConfirmDialog(Dialog parent, JComponent panelToEncapsulate, String title, boolean modal, boolean dfcancel){
		DlgContainer dlg = new DlgContainer(parent, panelToEncapsulate, title, true, modal, true, panelToEncapsulate.getPreferredSize(), dfcancel);
		dlg.setVisible(true);		
		return dlg.getReturnValue(); 
	}
	
	public static int showConfirmDialog(Dialog parent, JComponent panelToEncapsulate, String title, boolean modal){
		// Delegates with dfcancel false, so OK stays the default button.
		return showConfirmDialog(parent, panelToEncapsulate, title, modal, false);
	}
				
	public static void showMessageDialog(Frame parent, JComponent panelToEncapsulate, String title, boolean modal){
		final DlgContainer dlg = new DlgContainer(parent, panelToEncapsulate, title, true, modal, false, panelToEncapsulate.getPreferredSize());
		// Shown later on the event queue, so the call returns immediately even when the dialog is
		// modal, and the caller gets no result.
		EventQueue.invokeLater(new Runnable(){
			public void run(){
				dlg.setVisible(true);
			}
		});
		return ; 
	}
	public static void showMessageDialog(Dialog parent, JComponent panelToEncapsulate, String title, boolean modal){
		final DlgContainer dlg = new DlgContainer(parent, panelToEncapsulate, title, true, modal, false, panelToEncapsulate.getPreferredSize());
		EventQueue.invokeLater(new Runnable(){
			public void run(){
				dlg.setVisible(true);
			}
		});
		return ; 
	}

	
	public DlgContainer(Frame parent, JComponent comp, String title, boolean modal, boolean resize, boolean showcancel, Dimension size , boolean dfCancel) {
		super(parent, title, modal);
		// The size is set before init because init centres the window using getSize.
		setSize(size.width, size.height + 50);
		init(comp, resize, showcancel, dfCancel);
	}
	
	public DlgContainer(Dialog parent, JComponent comp, String title, boolean modal, boolean resize, boolean showcancel, Dimension size , boolean dfcancel) {
		super(parent, title, modal);
		setSize(size.width, size.height + 50);
		init(comp, resize, showcancel, dfcancel);
	}

	/**
	 * dfCancel defaults to true here, but init uses it only when the cancel button is shown.
	 */
	public DlgContainer(Frame parent, JComponent comp, String title, boolean modal, boolean resize, boolean showcancel, Dimension size) {
		this(parent, comp, title, modal, resize, showcancel, size,  true);
	}
	
	public DlgContainer(Dialog parent, JComponent comp, String title, boolean modal, boolean resize, boolean showcancel, Dimension size) {
		this(parent, comp, title, modal, resize, showcancel, size , true);
	}
	
	public DlgContainer(Frame parent, JComponent comp, String title, boolean modal, boolean resize, boolean showcancel) {
		// Fallback size of 700x500, which becomes 700x550 after the 50 added for the button bar.
		this(parent, comp, title, modal, resize, showcancel, new Dimension(700, 500));
	}

	public DlgContainer(Dialog parent, JComponent comp, String title, boolean modal, boolean resize, boolean showcancel) {
		this(parent, comp, title, modal, resize, showcancel, new Dimension(700, 500));
	}
	public DlgContainer(Frame parent, JComponent comp, String title, boolean modal) {
		this(parent, comp, title, modal, false, false);
	}
	
	public DlgContainer(Dialog parent, JComponent comp, String title, boolean modal) {
		this(parent, comp, title, modal, false, false);
	}

	private void init(JComponent comp, boolean resize, boolean showcancel, boolean dfcancel){
		initComponents();
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = getSize();
        // Centred on the screen: on a 1920x1080 screen, a 700x550 dialog is placed at (610, 265).
        setLocation((dim.width-size.width)/2, (dim.height-size.height)/2);
		setResizable(resize);
		btnCancel.setVisible(showcancel);
		// The wrapped component fills the centre of the BorderLayout panel, and the button bar
		// sits in the content pane's south.
		panelContainer.add(comp, BorderLayout.CENTER);
		// Enter triggers Annulla only when that button is visible and dfcancel is true; in every
		// other case OK is the default button.
		if(showcancel){
			if(dfcancel) {
			 this.getRootPane().setDefaultButton(btnCancel);
			} else {
			this.getRootPane().setDefaultButton(btnOk);
			}
		} else {
			this.getRootPane().setDefaultButton(btnOk);
		}
	}
	
	public int getReturnValue(){
		return returnValue ; 
	}
	
	private void initComponents() {
		this.panelContainer = new JPanel();
		this.panelDown = new JDevWallpaper();
		this.btnCancel = new JDevButton();
		this.btnOk = new JDevButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosed(java.awt.event.WindowEvent evt) {
				formWindowClosed(evt);
			}
		});

		this.panelContainer.setLayout(new java.awt.BorderLayout());

		getContentPane().add(this.panelContainer, java.awt.BorderLayout.CENTER);

		this.panelDown.setLayout(new java.awt.BorderLayout(5, 5));

		this.panelDown.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED), javax.swing.BorderFactory
				.createEmptyBorder(5, 5, 5, 5)));
		// The bar asks for 45 pixels of height, which fits inside the 50 pixels the constructors
		// add to the dialog height.
		this.panelDown.setPreferredSize(new java.awt.Dimension(100, 45));
		this.btnCancel.setIcon(Icons.NO);
		this.btnCancel.setText("Annulla");
		this.btnCancel.setPreferredSize(new java.awt.Dimension(100, 21));
		this.btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				btnCancelActionPerformed(actionEvent);
			}
		});

		this.panelDown.add(this.btnCancel, java.awt.BorderLayout.WEST);

		this.btnOk.setIcon(Icons.YES);
		this.btnOk.setText("OK");
		this.btnOk.setPreferredSize(new java.awt.Dimension(100, 21));
		this.btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				btnOkActionPerformed(actionEvent);
			}
		});

		this.panelDown.add(this.btnOk, java.awt.BorderLayout.EAST);

		getContentPane().add(this.panelDown, java.awt.BorderLayout.SOUTH);

	}
	
	private void btnOkActionPerformed(ActionEvent actionEvent) {
		returnValue = OK_OPTION;
		// dispose lets a blocked showConfirmDialog continue, and it then reads returnValue.
		this.dispose();
	}
	
	private void btnCancelActionPerformed(ActionEvent actionEvent) {
		returnValue = CANCEL_OPTION ; 
		this.dispose() ; 
	}
	
	private void formWindowClosed(WindowEvent evt) {

	}
}

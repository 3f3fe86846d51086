/*
 * Builds a Swing panel that shows an error title, the exception message, a fixed notice and the
 * current time, and displays it in a modal JOptionPane error box while logging the throwable at
 * fatal level. The constructor lays out every child component once through jbInit. showFatalError
 * then fills in the title, message and timestamp through setTextMessage and hands the panel to
 * JOptionPane as its message component. A single static date formatter serves every dialog.
 */
package it.netservice.jdevexpress.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * Custom Dialog per la visualizzazione di messaggi di eccezioni, errori etc.
 */
public class JMessageDlg extends JPanel
{
    private static Logger log = Logger.getLogger(JMessageDlg.class);

    /**
     * The pattern gives day, full month name, year and 24-hour time, with the month name in the
     * JVM default locale.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss");
	
    private JScrollPane scrollPane1 = new JScrollPane();
    private JLabel labelMessage = new JLabel();
    private JLabel labelTitle3 = new JLabel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JTextPane labelException = new JTextPane();
    private JLabel labelTitle1 = new JLabel();
    private JPanel panelTitle = new JPanel();
    private BorderLayout borderLayout2 = new BorderLayout();
    private JLabel labelTitle2 = new JLabel();
    private JLabel labelDateTime = new JLabel();
    
    public JMessageDlg() 
    {
        try 
        {
            // jbInit declares a checked Exception, so it is wrapped in a RuntimeException. Callers
            // can then construct the panel without a throws clause, and a layout failure still
            // aborts construction with its cause attached.
            jbInit();
        }
        catch (Exception e) 
        {
            throw new RuntimeException( "Error creating frame", e);
        }
    }
    
	/**
	 * Blocks until the user closes the box, because JOptionPane.showMessageDialog is modal. ex
	 * must be non-null, since getMessage is called on it directly.
	 */
	public static void showFatalError(Component parent, String title, Throwable ex)
	{
		JMessageDlg dlg = new JMessageDlg();
		
	    // Only the message text reaches the panel; the full throwable with its stack trace goes to
	    // the log below.
	    String text = ex.getMessage(); 

	    dlg.setTextMessage(title, text);
		
		// log
		log.fatal(title, ex);
		
	    // Passing the panel as the message object makes JOptionPane embed it above its OK button.
	    // A null parent makes the dialog use a default frame.
	    JOptionPane.showMessageDialog(parent, dlg, "Error message", JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * Replaces the placeholder texts set in jbInit. The timestamp records when this method runs,
	 * not when the panel was built.
	 */
	private void setTextMessage(String title, String msg)
	{
		this.labelTitle1.setText(title);
	    this.labelException.setText(msg);
	    this.labelDateTime.setText( sdf.format(new Date()) );
	}

    private void jbInit() throws Exception 
    {
        // The fixed 317x183 size also becomes the preferred size, so JOptionPane sizes its content
        // to it. Message text longer than that scrolls inside scrollPane1.
        this.setSize(new Dimension(317, 183));
        this.setPreferredSize(getSize());
        this.setLayout(borderLayout1);
        labelMessage.setBackground(Color.white);
        labelMessage.setOpaque(true);
        labelMessage.setFont(new java.awt.Font("SansSerif", 0, 10));
        labelTitle3.setText("Dettagli :");
        labelTitle3.setFont(new java.awt.Font("Dialog", 1, 11));
        labelTitle3.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        labelTitle3.setHorizontalAlignment(SwingConstants.LEFT);
        labelTitle3.setPreferredSize(new Dimension(57, 20));
        labelException.setText(" exception message...");
        labelException.setEditable(false);
        labelException.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        labelException.setFont(new java.awt.Font("Dialog", 1, 12));
        labelTitle1.setText("labelTitle");
        labelTitle1.setFont(new java.awt.Font("Dialog", 1, 11));
        labelTitle1.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        labelTitle1.setHorizontalAlignment(SwingConstants.LEFT);
        panelTitle.setLayout(borderLayout2);
        labelTitle2.setText("Errore di sistema. Contattare l'amministratore.");
        labelTitle2.setFont(new java.awt.Font("Dialog", 1, 11));
        labelTitle2.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        labelTitle2.setHorizontalAlignment(SwingConstants.LEFT);
        labelTitle2.setPreferredSize(new Dimension(268, 20));
        labelDateTime.setText("DateTime");
        labelDateTime.setFont(new java.awt.Font("Dialog", 1, 11));
        labelDateTime.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        labelDateTime.setHorizontalAlignment(SwingConstants.LEFT);
		scrollPane1.getViewport().add(labelException, null);
        // Resulting layout: the scrollable message sits in the centre, and the title panel sits on
        // top. The title panel stacks the caller's title, then the fixed notice, then the
        // "Dettagli :" heading. The timestamp runs along the bottom.
        add(scrollPane1, BorderLayout.CENTER);
        panelTitle.add(labelTitle1,  BorderLayout.NORTH);
        panelTitle.add(labelTitle3,  BorderLayout.SOUTH);
        panelTitle.add(labelTitle2,  BorderLayout.CENTER);
        add(panelTitle,  BorderLayout.NORTH);
        add(labelDateTime,  BorderLayout.SOUTH);
    }

    public static void showFatalError(
		ActionListener actionListener, 
		String message, 
		Exception ex)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }
	
}

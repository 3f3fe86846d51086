/*
 * Date input control made of a formatted text field and a trash button. The field shows its value
 * through the display Format, by default dd MMMM yyyy, and switches to a dd/MM/yyyy mask while
 * being edited. It also paints a small calendar with the day number at its right edge; pressing
 * there opens a CalFrame popup or a modal CalFrameOld dialog. Every value change passes through
 * the field's value listener, which refreshes tooltip and buttons and, unless silentUpdate is set,
 * notifies property and DatePickerListener listeners.
 */
package it.netservice.jdevexpress.calendar;

import it.netservice.jdevexpress.edit.InputControl;
import it.netservice.jdevexpress.icons.Icons;
import it.netservice.jdevexpress.util.FlatButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class DatePicker extends JPanel implements InputControl {
    /**
     * Shared by every instance and used by MyMaskFormatter to parse typed text: the short form for
     * a two-digit year, the long one otherwise and for writing the mask text.
     */
    private static DateFormat dateFormatEditShort  = new SimpleDateFormat("dd/MM/yy");
    private static DateFormat dateFormatEditLong = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Builds the field's tooltip from the current date in updateNewDate.
     */
    private static DateFormat dateFormatTooltip = new SimpleDateFormat("EEEEEEEEE, dd MMMM yyyy (dd/MM/yy)");
    private static Border defaultBorder = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.gray), BorderFactory.createEmptyBorder(1, 1, 1, 1));
    private static Border defaultBorderDisabled = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.lightGray), BorderFactory.createEmptyBorder(1, 1, 1, 1));
    /**
     * Swapped in while the field has focus in edit mode; savedFont keeps the font to put back on
     * focus loss.
     */
    private static Font editFont = new Font("Monospaced", Font.PLAIN, 12);

    private Format format;
    /**
     * Owning Frame for the modal dialog, found on first use by walking up the parents and then
     * reused.
     */
    private Frame parent = null;
    private CalFrame dlg = null;
    private Vector<DatePickerListener> datePickerListeners = new Vector<DatePickerListener>();
    private MaskFormatter maskEdit = null;
    private Font savedFont;

    /**
     * Set while a CalFrame popup is open and cleared by hidePopup or when the menu is cancelled;
     * it drives the open/close toggle and hasFocus.
     */
    private JPopupMenu popup = null;
    protected boolean canEdit = false;
    /**
     * Class-wide settings: each constructor copies defaultEdit into canEdit, and modalDialog sends
     * every picker to the modal dialog.
     */
    private static boolean defaultEdit = false;
    private static boolean modalDialog = false;
    /**
     * Value before the latest change, captured by the value listener and sent as the old value of
     * the date property event.
     */
    private Date oldDate = null;

    private JButton trashBtn;
    private JFormattedTextField dateEdit;

    private boolean enabledPickerButton = true;
    /**
     * While true the value listener still refreshes the display but fires no change events.
     */
    private boolean silentUpdate = false;

    //
    // Costruttori
    //
    public DatePicker() {
        this((Date)null);
    }

    public DatePicker(Format format) {
        this(format, null);
    }

    public DatePicker(Date initialDate) {
        this(new SimpleDateFormat("dd MMMM yyyy"), initialDate);
    }

    /**
     * The Format must be a SimpleDateFormat, since initComponents casts it for the display
     * formatter.
     */
    public DatePicker(Format format, Date initialDate) {
        try {
            // Edit mask of two digits, slash, two digits, slash, four digits; the typed text is
            // parsed by MyMaskFormatter.stringToValue.
            maskEdit = new MyMaskFormatter("##/##/####");
        } catch (Exception ex) {
            System.err.println("MaskFormatter error");
        }

        // Strict parsing rejects dates such as 31/02/2024 instead of rolling them into March.
        dateFormatEditShort.setLenient(false);
        dateFormatEditLong.setLenient(false);

        // Must come before initComponents, which reads canEdit to make the field editable and
        // focusable.
        canEdit = defaultEdit;
        this.format = format;
        initComponents();
        setInitialDate(initialDate);
        setOpaque(false);
    }


	/**
	 * @deprecated
	 */
	public static void setModelDialog(boolean value) {
		modalDialog = value;
	}

	public static void setModalDialog(boolean value) {
		modalDialog = value;
	}

	public static void setDefaultEdit(boolean value) {
        defaultEdit = value;
    }

    public void setInitialDate(Date date) {
    	// Inside a table cell editor the field drops its outline and keeps only one pixel of
    	// padding.
    	if (getClientProperty("JDevDatePicker.isTableCellEditor") != null) {
    		dateEdit.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		}
        // The initial value fires no date events, but tooltip and trash button are still updated.
        silentUpdate = true;
        setDate(date);
        silentUpdate = false;
    }


    public void setDate(Date date) {
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Time of day is cleared in the default time zone, e.g. 15/03/2024 14:30 becomes
            // 15/03/2024 00:00, so equality checks compare only the day.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            date = cal.getTime();
        }
        // A different value triggers the value listener, which updates and may fire events;
        // updateNewDate runs again here so it also runs when the value is unchanged.
        dateEdit.setValue(date);
        updateNewDate();
    }


    public Date getDate() {
        return (Date) dateEdit.getValue();
    }

    public void setFormat(Format f) {
        format = f;
    }

    public Format getFormat(){
        return format;
    }




    public boolean isEnabled() {
        return super.isEnabled();
    }


    public void setEnabled(boolean flg) {
        super.setEnabled(flg);
        // Editing and focus need both edit mode and the enabled state.
        dateEdit.setFocusable(canEdit && flg);
        dateEdit.setEditable(canEdit && flg);
        dateEdit.setEnabled(flg);
        trashBtn.setEnabled(flg);
        dateEdit.setBorder(flg? defaultBorder : defaultBorderDisabled);
    	if (getClientProperty("JDevDatePicker.isTableCellEditor") != null) {
    		dateEdit.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		}
    }


    public void setCalendarEnabled(boolean value) {
        enabledPickerButton = value;
    }

    public boolean getCalendarEnabled() {
        return enabledPickerButton;
    }


    public void setEditable(boolean value) {
        canEdit = value;
        dateEdit.setFocusable(canEdit);
        dateEdit.setEditable(canEdit);
    }


    public void setToolTipText(String text) {
        super.setToolTipText(text);
        dateEdit.setToolTipText(text);
    }


    public void requestFocus() {
        // A read-only field is not focusable, so focus goes to the panel itself.
        if (dateEdit.isFocusable()) {
            dateEdit.requestFocus();
        } else {
            super.requestFocus();
        }
    }


    public boolean requestFocusInWindow() {
        if (dateEdit.isFocusable()) {
            return dateEdit.requestFocusInWindow();
        }
        return super.requestFocusInWindow();
    }


    public void addMouseListener(MouseListener l) {
        // Listeners are attached to the text field, so clicks on the field reach them.
        dateEdit.addMouseListener(l);
    }


    public void grabFocus() {
        if (canEdit && isEnabled()) dateEdit.grabFocus();
    }


    public boolean hasFocus() {
        // Also reports focus while the calendar popup is open.
        return dateEdit.hasFocus() || (popup != null);
    }


    public void dateEditFocusGained(FocusEvent evt) {
        if (canEdit && isEnabled()) {
            savedFont = dateEdit.getFont();
            dateEdit.setFont(editFont);
        }
    }


    public void hidePopup() {
        if (popup != null) {
            popup.setVisible(false);
            popup = null;
        }
    }



    /**
     * Only drops the reference, for a popup that the menu has already cancelled.
     */
    public void cleanPopup() {
        if (popup != null) {
            popup = null;
        }
    }


    public synchronized void addDateChangeListener( DatePickerListener l ) {
        // Duplicates are ignored, so each listener is called once per change.
        if (!datePickerListeners.contains(l)) {
            datePickerListeners.addElement(l);
        }
    }


    public synchronized void removeDateChangeListener( DatePickerListener l ) {
        if(datePickerListeners.contains(l)) {
            datePickerListeners.removeElement(l);
        }
    }


    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
        if (required) {
            dateEdit.setBackground(InputControl.requiredColor);
        }
    }


    public boolean isValidInput() {
        // An optional field is always valid. A required empty one gets the invalid colour and a
        // red border, which updateNewDate resets once a date is set.
        boolean isValid = required ? getDate() !=null : true;
        if (!isValid) {
            dateEdit.setBackground(InputControl.invalidColor);
            dateEdit.setBorder(BorderFactory.createLineBorder(Color.red));
        }
        return isValid;
    }

    public void setInvalidMessage(String message) {
        invalidMessage = message;
    }

    public String getInvalidMessage() {
        return invalidMessage;
    }


    protected void fireDataChange() {
        Date value = (Date) dateEdit.getValue();
        // An equal non-null value fires nothing; null to null is already filtered out by the value
        // listener.
        if (oldDate != null && value != null && oldDate.equals(value)) {
            return;
        }
        firePropertyChange("date", oldDate, value);
        notifyDataChange();
    }


    protected void notifyDataChange() {
        Vector v;
        // Iterates over a copy taken under the lock, so listeners may add or remove listeners
        // while being notified.
        synchronized( this ) { v = (Vector) datePickerListeners.clone(); }
        for ( int i = 0; i < v.size() ; i++) {
            ((DatePickerListener) v.elementAt(i)).dateChangeEvent();
        }
    }



    @SuppressWarnings("serial")
	private void initComponents() {
        trashBtn = new JButton();

        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;

        // Unfilled mask positions show as spaces, which MyMaskFormatter trims away when measuring
        // the text.
        maskEdit.setPlaceholderCharacter(' ');
        // The factory's arguments are default, display and edit formatters, so the mask applies
        // only while the field is being edited.
        JFormattedTextField.AbstractFormatter formatter = new MyDateFormatter((SimpleDateFormat) format);
        dateEdit = new JFieldCalendar(new DefaultFormatterFactory(formatter, formatter, maskEdit));
        dateEdit.setBorder(defaultBorder);
        dateEdit.setMinimumSize(new Dimension(120, 20));
        dateEdit.setPreferredSize(new Dimension(120, 20));
        dateEdit.setBackground(Color.white);
        dateEdit.setEditable(canEdit);
        dateEdit.setFocusable(canEdit);
		dateEdit.addPropertyChangeListener("value", new PropertyChangeListener(){
			public void propertyChange(PropertyChangeEvent evt) {
                // Ignores events that carry no real change: null to null, or equal values.
                if (evt.getNewValue() == null && evt.getOldValue() == null) return;
                if (evt.getNewValue() != null && evt.getNewValue().equals(evt.getOldValue())) {
                    return;
                }
                // Recorded first so fireDataChange can report the previous value.
                oldDate = (Date) evt.getOldValue();
                updateNewDate();
                if (!silentUpdate) fireDataChange();			}
		});
        // Il clic sull'icona del calendario a destra del campo apre il selettore
        dateEdit.addMouseListener(new MouseAdapter(){
        	public void mousePressed(MouseEvent e) {
            	// The rightmost 20 pixels are where JFieldCalendar paints the calendar icon, so a
            	// press there acts as the picker button.
            	if (enabledPickerButton && e.getPoint().x > dateEdit.getWidth() - 20) {
            		pickerBtnActionPerformed(null);
            	}
        	}
        });
		dateEdit.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent evt) {
				dateEditFocusGained(evt);
			}


			public void focusLost(FocusEvent evt) {
				dateEditFocusLost(evt);
			}
		});
        add(dateEdit, gridBagConstraints);

        trashBtn.setIcon(Icons.CESTINO);
        // Not focusable, so clicking it leaves focus where it was.
        trashBtn.setFocusable(false);
        trashBtn.setOpaque(false);
        trashBtn.setFocusPainted(false);
        trashBtn.setToolTipText("Cancella la data selezionata");
        trashBtn.setPreferredSize(new Dimension(20, 20));
        trashBtn.setMaximumSize(new Dimension(20, 20));
        trashBtn.setMinimumSize(new Dimension(20, 20));
        FlatButton.setOn(trashBtn);


        trashBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            	trashBtnActionPerformed(evt);
            }
        });
        // Fresh constraints: the button keeps its 20x20 size while the field takes all extra
        // width.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        add(trashBtn, gridBagConstraints);
    }


    private void updateNewDate() {
        Date date = (Date) dateEdit.getValue();
        if (date != null) {
            dateEdit.setToolTipText(dateFormatTooltip.format(date));
            // The trash button is usable only when there is a date and the picker is enabled.
            trashBtn.setEnabled(isEnabled());
            if (required) {
                dateEdit.setBackground(InputControl.requiredColor);
                dateEdit.setBorder(defaultBorder);
            }
        } else {
        	// The value is already null here, so the listener sees no change and fires nothing.
        	dateEdit.setValue(null);
            dateEdit.setToolTipText(null);
            trashBtn.setEnabled(false);
        }
    }

    private void dateEditFocusLost(FocusEvent evt) {
        if (canEdit && isEnabled()) {
            // Falls back to the parent's font when no font was saved on focus gain.
            dateEdit.setFont(savedFont != null ? savedFont : getParent().getFont());
        }
    }


    private void trashBtnActionPerformed(ActionEvent evt) {
        hidePopup();
        setDate(null);
    }


    private void pickerBtnActionPerformed(ActionEvent evt) {
        if (!isEnabled()) return;

        // The client property lets a single picker use the modal dialog while the static setting
        // is off.
        Boolean useModalDialog = (Boolean) getClientProperty("useModalDialog");
        if (modalDialog || useModalDialog != null && useModalDialog) {
            // Risale la gerarchia dei componenti fino al Frame proprietario
            Object cc = getParent();
            // Ends once a Frame is found or the chain runs out; a Frame cached by an earlier call
            // skips the walk.
            while (cc != null && parent == null) {
                if (cc instanceof Frame) {
                    parent = (Frame) cc;
                } else if (cc instanceof Window) {
                    cc = ((Window)cc).getOwner();
                } else if (cc instanceof Component) {
                    cc = ((Component)cc).getParent();
                }
            }
            CalFrameOld dlg = new CalFrameOld(parent);
            Point p = dateEdit.getLocationOnScreen();
            dlg.setDate(getDate());
            dlg.setLocation(p.x, p.y + dateEdit.getHeight());
            // Blocks until the dialog is disposed. Its date is null unless a day was clicked, and
            // only a clicked day replaces the picker's value.
            dlg.setVisible(true);
            if (dlg.getDate() != null) {
                setDate(dlg.getDate());
            }
        } else {
            // A second press while the popup is open closes it.
            if (popup != null) {
                popup.setVisible(false);
                popup = null;
            } else {
                dlg = new CalFrame(this);
                dlg.setDate(getDate());
                Point p = dateEdit.getLocation();
                popup = new JPopupMenu();
        		popup.addPopupMenuListener(new PopupMenuListener(){
					public void popupMenuCanceled(PopupMenuEvent e) {
						// Clearing the reference lets the next press open a new popup.
						cleanPopup();
					}

					public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
					}


					public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					}

        		});
                popup.add(dlg);
    	        // Shown just below the field, at its left edge, in this panel's coordinates.
    	        popup.show(this, p.x, p.y + dateEdit.getHeight());
            }
        }
    }

    //
    //  Stato di campo obbligatorio e messaggio di dato non valido.
    //
    private boolean required = false;
    /**
     * Default text returned by getInvalidMessage until setInvalidMessage replaces it.
     */
    private String invalidMessage = "Inserire la data";

    class MyDateFormatter extends javax.swing.JFormattedTextField.AbstractFormatter {
        SimpleDateFormat   format;
        MyDateFormatter(SimpleDateFormat   format) {
            this.format = format;
        }

        public Object stringToValue(String text) throws java.text.ParseException {
            return (format.parse(text));
        }

        public String valueToString(Object value) throws java.text.ParseException {
            if (value != null) {
                if (value instanceof Date) {
                    Date dt = (Date)value;
                    return format.format(dt);
                } else {
                    return value.toString();
                }
            } else {
                return "";
            }
        }
    }


    class MyMaskFormatter extends MaskFormatter {
        MyMaskFormatter(String s) throws java.text.ParseException {
            super(s);
        }

        public Object stringToValue(String text) throws java.text.ParseException {
            Date dt = null;
            if (text != null) {
                try {
                    // Trimmed length 8 means a two-digit year, e.g. "15/03/24" plus placeholder
                    // spaces; SimpleDateFormat places such a year within 80 years before and 20
                    // after now.
                    if (text.trim().length() == 8) {
                        dt = dateFormatEditShort.parse(text);
                    } else {
                        // A year of 1 to 3 digits is rejected: "15/03/202" gives length 3 and an
                        // error at index 6. An empty year falls through to the long parse.
                        int yearLength = text.substring(text.lastIndexOf('/') + 1).trim().length();
                        if (yearLength > 0 && yearLength < 4) {
                            throw new java.text.ParseException(text, text.lastIndexOf('/') + 1);
                        }
                        dt = dateFormatEditLong.parse(text);
                    }
                } catch (java.text.ParseException ex) {
                    // A blank mask trims to "/  /" and fails without the message box; any other
                    // bad input shows it. Both cases rethrow.
                    if (!"/  /".equals(text.trim())) {
                        JOptionPane.showMessageDialog(DatePicker.this, "Formato data non valido", "Errore", JOptionPane.ERROR_MESSAGE);
                    }
                    throw ex;
                }
            }

            return dt;
        }

        public String valueToString(Object oo) throws java.text.ParseException {
            // Dates are written as dd/MM/yyyy and then fitted into the mask; null is passed to
            // MaskFormatter as is.
            String s = oo != null ? dateFormatEditLong.format(oo) : null;
            return super.valueToString(s);
        }
    }


	private static SimpleDateFormat sdf  = new SimpleDateFormat("d");
	/**
	 * Today's day number, computed once when the class loads, drawn on the icon when the field has
	 * no date.
	 */
	private static String to_day = sdf.format(new Date());
	private static final Font fontCalendar = new Font("SansSerif", Font.BOLD, 9);
	/**
	 * Classe interna che genera il componente per la selezione dalla data 
	 */
	class JFieldCalendar extends JFormattedTextField {
		Image enabledImage;
		Image disabledImage = null;
		public JFieldCalendar(AbstractFormatterFactory factory) {
			super(factory);
	        enabledImage = Icons.CALENDAR.getImage();
		}
		Image getDisabledImage() {
			// The disabled look comes from the look and feel, built on first use and then cached.
			if (disabledImage == null) {
				Icon disabledIcon = UIManager.getLookAndFeel().getDisabledIcon(this, Icons.CALENDAR);
				disabledImage = iconToImage(disabledIcon);
			}
			return disabledImage;
		}
		Image iconToImage(Icon icon) {
			if(icon instanceof ImageIcon) {
				return ((ImageIcon)icon).getImage();
			} else {
			  int w = icon.getIconWidth();
			  int h = icon.getIconHeight();
			  GraphicsEnvironment ge =
			      GraphicsEnvironment.getLocalGraphicsEnvironment();
			  GraphicsDevice gd = ge.getDefaultScreenDevice();
			  GraphicsConfiguration gc = gd.getDefaultConfiguration();
			  BufferedImage image = gc.createCompatibleImage(w, h);
			  Graphics2D g = image.createGraphics();
			  g.fillRect(0, 0, w, h);
			  icon.paintIcon(this, g, 0, 0);
			  g.dispose();
			  return image;
			}
		}
		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			if (enabledPickerButton) {
				Graphics2D g2d = (Graphics2D)g;
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,   RenderingHints.VALUE_ANTIALIAS_ON);
				g2d.setFont(fontCalendar);
		        String day = (Date) getValue() != null ? sdf.format((Date) getValue()) : to_day;
				Rectangle bounds = getBounds();
				// The icon takes the last 20 pixels, the same strip the mouse listener treats as
				// the picker button.
				int x_start = bounds.width - 20;
				g2d.drawImage(isEnabled() ? enabledImage : getDisabledImage(), x_start, 0, null);
				// Translated so the text coordinates are relative to the icon, then translated
				// back for later painting.
				g2d.translate(x_start, 0);
				if (isEnabled()) {
					g2d.setColor(Color.black);
				} else {
					g2d.setColor(Color.gray);
				}
				// Single-digit days start further right to stay centred, e.g. 5 at x 6 and 15 at x
				// 3.
				if (day.length() == 1) {
					g2d.drawString(day, 6, 16);
				} else {
					g2d.drawString(day, 3, 16);
				}
				g2d.translate(-x_start, 0);
			}
		}
	}
}

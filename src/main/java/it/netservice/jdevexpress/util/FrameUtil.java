/*
 * Finds the window, root pane or popup that holds a Swing component by walking up its parent
 * chain, and centers windows. A static initializer registers an application-wide AWT listener that
 * stores each newly activated window in lastActiveWindow. getLastActiveWindow and
 * getLastFocusOwner read that field. Before any window is activated, they fall back to the
 * JOptionPane root frame and to null.
 */
package it.netservice.jdevexpress.util;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;

/**
 * Util per window/frame/component
 */
public class FrameUtil
{
  private static Window lastActiveWindow;
  
  static {
      // The listener is registered once, at class load. The field is replaced on every
      // WINDOW_ACTIVATED event and is never cleared, so it can point to a window that has since
      // closed.
      Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
          @Override
          public void eventDispatched(AWTEvent event) {
              if (event.getID() == WindowEvent.WINDOW_ACTIVATED) {
                  WindowEvent windowEvent = (WindowEvent) event;
                  lastActiveWindow = windowEvent.getWindow();
              }
          }
      }, AWTEvent.WINDOW_EVENT_MASK);
  }
  
  /**
   * Finestra attiva
   * 
   * @return
   *     ultima finestra attivata
   */
  public static Window getLastActiveWindow() {
    if ( lastActiveWindow == null )
      return JOptionPane.getRootFrame();
    else
      return lastActiveWindow;
  }

  /**
   * Finestra contenente il componente
   */
  public static Window getWindowForComponent(Component parentComponent)
      throws HeadlessException
  {
    if (parentComponent == null)
      return JOptionPane.getRootFrame();
    // Only a Frame or Dialog stops the walk, so other Window types pass on to their parent. A
    // chain that reaches null returns the root frame.
    if (parentComponent instanceof Frame || parentComponent instanceof Dialog)
      return (Window)parentComponent;
    return getWindowForComponent(parentComponent.getParent());
  }

  /**
   * Root pane del componente
   */
  public static JRootPane getRootPaneForComponent(Component parentComponent)
      throws HeadlessException
  {
    // With no JFrame or JDialog ancestor, this returns the root frame's root pane if that frame is
    // a JFrame, and null otherwise.
    if (parentComponent == null)
      return JOptionPane.getRootFrame() instanceof JFrame ? ((JFrame)JOptionPane.getRootFrame()).getRootPane() : null;
    if (parentComponent instanceof JFrame)
      return ((JFrame)parentComponent).getRootPane();
    if (parentComponent instanceof JDialog)
      return ((JDialog)parentComponent).getRootPane();
    return getRootPaneForComponent(parentComponent.getParent());
  }

  /**
   * Se il component è all'interno di un popup
   */
  public static boolean isComponentInPopup(Component component)
      throws HeadlessException
  {
    if (component == null)
      return false;
    if (component instanceof JPopupMenu)
      return true;
    return isComponentInPopup(component.getParent());
  }

  /**
   * Ultimo Component con focus nell'applicazione
   */
  public static Component getLastFocusOwner() {
      if (lastActiveWindow != null)
          return lastActiveWindow.getFocusOwner();
      else
          return null;
  }
  
  /**
   * Se ha un owner centra rispetto a quest'ultimo altrimenti rispetto
   * allo schermo
   * 
   * @param wndw
   *     window da centrare
   */
  public static void centerOwner(Window wndw)
  {
    Window parent = wndw.getOwner();
    Point point;
    Dimension dim;
    // The owner is used only while it is visible, because getLocationOnScreen needs a showing
    // component. For example, an owner at 100,50 sized 800x600 and a 400x300 window give 300,200.
    if (parent != null && parent.isVisible()) {
      point = parent.getLocationOnScreen();
      dim = parent.getSize();
    }
    else {
      point = new Point(0, 0);
      Toolkit tk = Toolkit.getDefaultToolkit();
      dim = tk.getScreenSize();
    }
    wndw.setLocation(point.x + (dim.width - wndw.getWidth()) / 2, point.y + (dim.height - wndw.getHeight()) / 2);
  }

  /**
   * Centra rispetto allo schermo
   */
  public static void centerOnScreen(Window wndw)
  {
    // For example, a 1920x1080 screen and a 400x300 window give 760,390. A window larger than the
    // screen gets negative coordinates.
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    wndw.setLocation( (dim.width - wndw.getWidth()) / 2,
                      (dim.height - wndw.getHeight()) / 2);
  }
}

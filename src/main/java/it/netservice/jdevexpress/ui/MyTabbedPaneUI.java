/*
 * Tabbed pane UI with hover colouring, gradient tab backgrounds, its own label layout and no focus
 * indicator. Two extra listeners, added with the basic ones, record the hovered tab in
 * lastTabIndex and set its title to blue. The pane's foreground is put back when the pointer moves
 * to another tab or leaves the pane. Backgrounds use gradients oriented by tab placement:
 * selection colours for the selected tab, light grey and white for the others.
 */
package it.netservice.jdevexpress.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.text.View;

public class MyTabbedPaneUI extends BasicTabbedPaneUI{

    /**
     * Index of the tab whose foreground hovering last changed, or -1 when none.
     */
    private int lastTabIndex = -1;

    public static ComponentUI createUI(JComponent c) {
        return new MyTabbedPaneUI();
    }

    private MouseListener exitListener;
    private MouseMotionListener hoverListener;

    protected void installListeners() {
        super.installListeners();
        // Kept in fields so uninstallListeners removes exactly these instances.
        exitListener = createExitMouseListener();
        hoverListener = createMouseMotionListener();
        tabPane.addMouseListener(exitListener);
        tabPane.addMouseMotionListener(hoverListener);
    }

    protected void uninstallListeners() {
        tabPane.removeMouseListener(exitListener);
        tabPane.removeMouseMotionListener(hoverListener);
        super.uninstallListeners();
    }

    protected MouseListener createExitMouseListener(){
        return new MouseAdapter(){
            public void mouseExited(MouseEvent e){
               // Leaving the pane puts the hovered tab back to the pane foreground and clears the
               // index.
               if(lastTabIndex != -1){
                    tabPane.setForegroundAt(lastTabIndex, tabPane.getForeground());
                    lastTabIndex = -1;
                }
            }
        };
    }

    protected MouseMotionListener createMouseMotionListener() {
        return new MouseMotionListener(){
            public void mouseDragged(MouseEvent me) {
            }

            public void mouseMoved(MouseEvent me) {
                if((tabPane != null) && tabPane.isEnabled()){
					int tabIndex = tabPane.indexAtLocation(me.getX(), me.getY());
                    // Moving over empty space, a disabled tab or the selected tab changes nothing,
                    // including lastTabIndex.
                    if((tabIndex >= 0) && tabPane.isEnabledAt(tabIndex) && (tabPane.getSelectedIndex() != tabIndex)){
                        // Moving from tab 1 onto tab 2 only restores tab 1 and records 2; the next
                        // move inside tab 2 finds it equal to lastTabIndex and paints it blue.
                        if (lastTabIndex != -1 && lastTabIndex != tabIndex){
                            tabPane.setForegroundAt(lastTabIndex, tabPane.getForeground());
                        } else {
                            tabPane.setForegroundAt(tabIndex, Color.BLUE);
                        }
                        lastTabIndex = tabIndex;
                    }
                }
            }};
    }


    /**
     * Read once when the class loads, so later UIManager changes to List.selectionBackground do
     * not reach the tabs; the brighter copy is the light end of the selected gradient.
     */
    static Color selColor1=UIManager.getColor("List.selectionBackground");
     static Color selColor2=selColor1.brighter();
          
    protected void paintTabBackground(Graphics g, int tabPlacement,
                                    int tabIndex,
                                    int x, int y, int w, int h,
                                    boolean isSelected ) {
        if (tabPlacement==TOP){
          Graphics2D g2=(Graphics2D)g;
          Color color=Color.lightGray;
          GradientPaint gp;
          if (isSelected){
            // Gradient points are at absolute y 0 and h, so the fill runs from the light selection
            // colour at the top of the band to the base colour at y h.
            gp=new GradientPaint( 0, 0, selColor2, 0, h, selColor1, false );
          }else{
            gp=new GradientPaint( 0, 0, color, 0, h, Color.white, false );
          }
          g2.setPaint(gp);
          // The fill is inset one pixel at left and top and is three pixels narrower than the tab.
          g2.fillRect(x+1,y+1,w-3,h-1);
        }else if (tabPlacement==BOTTOM){
          Graphics2D g2=(Graphics2D)g;
          Color color=Color.lightGray;
          GradientPaint gp;
          if (isSelected){
            // The cyclic gradient reflects every h pixels, so its direction depends on the tab's
            // y. With h 20 and a tab at y 180, the fill goes from selColor2 at the top to
            // selColor1 at the bottom.
            gp=new GradientPaint( 0, 0, selColor1, 0, h, selColor2, true );
          }else{
            gp=new GradientPaint( 0, 0, Color.white, 0, h, color, true );
          }
          g2.setPaint(gp);
          g2.fillRect(x,y-1,w-2,h+1);
        }else if (tabPlacement==LEFT || tabPlacement==RIGHT){
          Graphics2D g2=(Graphics2D)g;
          Color color=Color.lightGray;
          GradientPaint gp;
          if (isSelected){
            // Side tabs use horizontal gradients that start at the tab's x; the selected tab fades
            // into Panel.background a few pixels past its right edge.
            gp=new GradientPaint( x, 0, selColor2, x+w+5, 0, UIManager.getColor("Panel.background"), false );
          }else{
            gp=new GradientPaint( x, 0, color, x+w+2, 0, Color.white, false );
          }
          g2.setPaint(gp);
          g2.fillRect(x+1,y+1,w-1,h-3);
        }else{
          // Any other placement value falls back to the basic painting.
          super.paintTabBackground(g,  tabPlacement, tabIndex, x,  y,  w,  h, isSelected);
        }
  }


  protected void layoutLabel(int tabPlacement, FontMetrics metrics, int tabIndex, String title, Icon icon, Rectangle tabRect, Rectangle iconRect, Rectangle textRect, boolean isSelected) {
    // Origins are zeroed before layoutCompoundLabel positions the icon and text inside tabRect.
    textRect.x = textRect.y = iconRect.x = iconRect.y = 0;

    View v = getTextViewForTab(tabIndex);
    if (v != null) {
      // Storing the tab's HTML view under the pane's html property makes layoutCompoundLabel
      // measure the rendered HTML instead of the raw title; the property is cleared right after
      // layout.
      tabPane.putClientProperty("html", v);
    }

    // Unrecognised placements keep centred alignment.
    int horizontalAlignment = CENTER;

    switch (tabPlacement) {
    case TOP:
    case BOTTOM:
        horizontalAlignment = CENTER;
        break;
    case LEFT:
    case RIGHT:
        horizontalAlignment = LEFT;
        break;
    default:
        break;
    }

    // The text sits after the icon, vertically centered.
    SwingUtilities.layoutCompoundLabel((JComponent) tabPane,
                    metrics, title, icon,
                    CENTER, horizontalAlignment,
                    CENTER, TRAILING,
                    tabRect, iconRect, textRect,
                    textIconGap);

    tabPane.putClientProperty("html", null);

    // The basic UI's per-tab shifts are applied to both icon and text. Side tabs move 3 pixels
    // further right, so with a shift of 0 both rectangles gain 3 in x.
    int xNudge = getTabLabelShiftX(tabPlacement, tabIndex, isSelected);
    int yNudge = getTabLabelShiftY(tabPlacement, tabIndex, isSelected);
    if (horizontalAlignment == LEFT) {
        xNudge+=3;
    }
    iconRect.x += xNudge;
    iconRect.y += yNudge;
    textRect.x += xNudge;
    textRect.y += yNudge;
  }
  
  /**
   * Empty override: no focus rectangle is drawn on any tab.
   */
  protected void paintFocusIndicator(Graphics g, int tabPlacement,
      Rectangle[] rects, int tabIndex,
      Rectangle iconRect, Rectangle textRect,
      boolean isSelected) {
    return;
  }

}

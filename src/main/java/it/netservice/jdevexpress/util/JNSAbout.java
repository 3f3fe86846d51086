/*
 * Shows a modal dialog whose content is a vertical stack inside a GridBag panel: an animated icon
 * label followed by a ScrollingText block of fixed lines, centred on screen. A background
 * IconAnimator thread cycles the label through the static icons array. dispose interrupts that
 * thread, which ends its loop. addInfo and clearInfo let callers rebuild the stack, each time
 * resetting the panel's preferred size to its minimum layout size.
 */
package it.netservice.jdevexpress.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JNSAbout extends JDialog {

    private JPanel infoPanel;

    /**
     * Holds the label it animates; _init reads that label back through the field so it can add it
     * to the panel.
     */
    private static class IconAnimator extends Thread {

        JLabel label;

        private IconAnimator(JLabel label) {
            super();
            this.label = label;
        }

        public void run() {

            int index = 0;

            // Runs until interrupted. With the four icons in the array at 200 ms each, one full
            // cycle takes 800 ms.
            while (true) {

                // Wrapping before use keeps index within 0..icons.length-1.
                if (index == icons.length) {
                    index = 0;
                }

                label.setIcon(icons[index]);

                try {
                    // An interrupt that arrives outside sleep sets the thread's interrupt flag.
                    // The next sleep then throws at once, so the thread still stops within one
                    // step.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // interrupted by dispose(): stop animating
                    return;
                }

                index++;
            }
        }
    }

    public JNSAbout(JFrame parent) {
        // The true flag makes the dialog modal, so setVisible(true) blocks the caller until the
        // dialog is closed.
        super(parent, true);
        _init();
    }

    public JNSAbout(JDialog parent) {
        super(parent, true);
        _init();
    }

    public void clearInfo() {
        infoPanel.removeAll();
        // Once the panel is emptied, its preferred size shrinks to what the empty GridBag layout
        // and border need.
        infoPanel.setPreferredSize(infoPanel.getLayout().minimumLayoutSize(infoPanel));
    }

    public void addInfo(JComponent comp) {
        // Using RELATIVE for gridy places each new component in column 0, directly below the last
        // one added. It is centred, not stretched, and has 2-pixel insets.
        GridBagConstraints constr = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0);

        infoPanel.add(comp, constr);
        infoPanel.setPreferredSize(infoPanel.getLayout().minimumLayoutSize(infoPanel));
        // Repacking grows the dialog to fit the enlarged panel after each addition.
        pack();
    }

    /**
     * Declared final so no subclass can skip interrupting the animator before the window is
     * released.
     */
    public final void dispose() {
        if (animator != null) {
            animator.interrupt();
        }

        super.dispose();
    }

    /**
     * Quick usage test - displays the window.
     */
    public static void main(String[] argv) {
        new JNSAbout((JFrame) null).setVisible(true);
        // Because the dialog is modal, this exit runs only after the user closes it.
        System.exit(0);
    }

    private void _init() {

        setTitle("Warnings!");
        setSize(new Dimension(346, 280));

        infoPanel = new JPanel();
        infoPanel.setLayout(new GridBagLayout());
        infoPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(2, 2, 2, 2)));

        getContentPane().add(infoPanel, BorderLayout.CENTER);

        // The field is always null here for a new instance, because field initializers run before
        // the constructor body calls _init.
        if (animator == null) {
            animator = new IconAnimator(new JLabel(icons[0]));
            clearInfo();
            addInfo(animator.label);

            ScrollingText st = new ScrollingText();
            Dimension dim = new Dimension(300, 80);
            st.setMinimumSize(dim);
            st.setPreferredSize(dim);
            st.addLine("\n\n\n\n");
            st.addLine("We are not here to");
            st.addLine("make the monkey dance!!");
            st.addLine(" ");
            st.addLine("Developers...");
            st.addLine("... developers ...");
            st.addLine("... developers ...");
            st.addLine("... developers !");
            st.addLine(" ");

            addInfo(st);

            animator.start();
        }

        // pack replaces the 346x280 size set above with the content's preferred size.
        pack();

        // Position window in center of screen
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Example: a 1920x1080 screen and a 346x280 packed window give location (787, 400).
        setLocation((dim.width - getWidth()) / 2, (dim.height - getHeight()) / 2);
    }
    private JNSAbout.IconAnimator animator = null;

    private static final Icon icons[] = {
        _1._icon, _2._icon, _3._icon, _4._icon
    };
}

/*
 * Places small buttons in a row to the right of a component. Each button's bounds come from the
 * current bounds of the piece before it, so that piece must already be placed. Every button gets a
 * gray line border and an icon.
 */
package it.netservice.jdevexpress.util;

import it.netservice.jdevexpress.icons.Icons;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;

public class AlignUtil
{
   public static void alignTrash(JButton trash, JComponent c1)
  {
    // Leaves a 1px gap after c1 and uses a fixed 20px width with c1's y and height.
    // FlatButton.setOn adds listeners, so calling this twice on one button attaches a second set.
    trash.setBounds(c1.getBounds().x + c1.getBounds().width+1, c1.getBounds().y, 20,
                    c1.getBounds().height);
    FlatButton.setOn(trash);
    trash.setBorder(BorderFactory.createLineBorder(Color.gray));
    trash.setFocusPainted(false);
    trash.setIcon(Icons.CESTINO);
  }
  public static void alignArrowDown(JButton arrow, JComponent c1)
  {
    // The -1 overlaps c1 by one pixel so the two gray borders share a line.
    arrow.setBounds(c1.getBounds().x + c1.getBounds().width-1, c1.getBounds().y, 18,
                    c1.getBounds().height);
    arrow.setBackground(c1.getBackground());
    arrow.setBorder(BorderFactory.createLineBorder(Color.gray));
    arrow.setFocusPainted(false);
    arrow.setIcon(Icons.FRECCIA_GIU);
  }
  public static void alignComboButtons(JComponent main, JComponent c2, JButton arrow, JButton trash)
  {
    // Each piece overlaps the one before by 1px. For example, main at x 10 with width 100 puts c2
    // at 109. If c2 is 50 wide, the arrow goes at 158 and the trash at 158+18+1 = 177.
    c2.setBounds(main.getBounds().x + main.getBounds().width-1, main.getBounds().y, c2.getBounds().width,
                    main.getBounds().height);
    arrow.setBounds(c2.getBounds().x + c2.getBounds().width-1, c2.getBounds().y, 18,
                    main.getBounds().height);
    main.setBorder(BorderFactory.createLineBorder(Color.gray));
    c2.setBorder(BorderFactory.createLineBorder(Color.gray));
    arrow.setBorder(BorderFactory.createLineBorder(Color.gray));
    arrow.setBackground(main.getBackground());
    arrow.setFocusPainted(false);
    arrow.setIcon(Icons.FRECCIA_GIU);

    alignTrash(trash,arrow);
  }
}

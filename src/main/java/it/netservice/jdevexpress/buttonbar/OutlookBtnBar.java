/*
 * Builds an Outlook-style side bar in which each named group has a header toggle button and a
 * panel of buttons, and the selected group's panel is shown in the scrollable centre. Header
 * buttons sit in two stacks, upperBtns at the top and lowerBtns at the bottom. Clicking a header
 * moves headers between the stacks so that the clicked one ends last in the top stack, then swaps
 * its panel into iconPanel. panelIdx, buttonIdx and nameIdx map names to panels and buttons, and
 * activePanel and activeButton hold the current group. The static direction and centered settings
 * affect only panels and buttons created after they change.
 */
package it.netservice.jdevexpress.buttonbar;

import it.netservice.jdevexpress.util.FlatButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class OutlookBtnBar extends WallPaperPanel{
    /**
     * GridBagLayout copies constraints when a component is added, so these instances can be
     * shared. The gbc_ pair puts one button per row (vertical) or per column (horizontal), filling
     * horizontally. The stopc_ ones are for the filler label that ends each group panel.
     */
    private static final GridBagConstraints gbc_vertical;
    private static final GridBagConstraints gbc_horizontal;
    private static final GridBagConstraints stopc_vertical;
    private static final GridBagConstraints stopc_horizontal;
    private static final GridBagConstraints stopc_none;

    private static final Font buttonFont = new Font("Sans", Font.PLAIN, 11);

    /**
     * Static, so these are shared by every bar. direction is compared only with BoxLayout.Y_AXIS,
     * and any other value means horizontal.
     */
    public static int direction = BoxLayout.Y_AXIS;
    public static boolean centered = false;

    static{
        gbc_vertical = new GridBagConstraints(
            GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
            1, 1,
            0.1, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(1,1,1,1),
            0, 0);
        gbc_horizontal = new GridBagConstraints(
            GridBagConstraints.RELATIVE,  GridBagConstraints.REMAINDER,
            1, 1,
            0.0, 0.1,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(1,1,1,1),
            0, 0);

        // The filler's weights claim the spare space along the stacking direction, pushing the
        // buttons to the start of the panel.
        stopc_vertical = new GridBagConstraints(
            GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
            1, 1,
            0.1, 0.1,
            GridBagConstraints.CENTER, GridBagConstraints.NONE,
            new Insets(0,0,0,0),
            0, 0);
        stopc_horizontal = new GridBagConstraints(
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
            1, 1,
            0.1, 0.1,
            GridBagConstraints.CENTER, GridBagConstraints.NONE,
            new Insets(0,0,0,0),
            0, 0);
        // With zero weights, nothing claims the spare space on the stacking axis, so GridBagLayout
        // centres the buttons there.
        stopc_none = new GridBagConstraints(
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            1, 1,
            0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE,
            new Insets(0,0,0,0),
            0, 0);
    }

/**
 * Reads direction at every call, so a change applies only to buttons added afterwards.
 */
GridBagConstraints getGBC(){
        return(direction == BoxLayout.Y_AXIS ? gbc_vertical : gbc_horizontal);
    }

    /**
     * Header button of a group; _name is the key into panelIdx used when it is clicked.
     */
    class panelButton extends JToggleButton implements ActionListener{
        String _name;

        panelButton(String name){
            _name = name;
            setText(name);
            setFont(buttonFont);
            addActionListener(this);
            setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createRaisedBevelBorder(),
                BorderFactory.createEmptyBorder(1, 2, 1, 2))
            );
        }

        public void actionPerformed(ActionEvent actionEvent){
            Container cont = getParent();
            Component[] comps = cont.getComponents();
            // Clicking the only header in the top stack changes nothing, not even the shown panel.
            if(cont == upperBtns && comps.length == 1) return;

            int startIdx;
            for(startIdx = 0; startIdx < comps.length; startIdx++)
                if(comps[startIdx] == this) break;

            // Top stack [A,B,C] with B clicked (startIdx 1): C moves to index 0 of the bottom
            // stack. Going backwards while inserting at 0 keeps the original order.
            if(cont == upperBtns){
                for(int i = comps.length-1; i > startIdx; i--){
                    upperBtns.remove(comps[i]);
                    lowerBtns.add(comps[i], getGBC(), 0);
                }
            }else{
                // Bottom stack [C,D,E] with D clicked: C and then D are appended to the top stack,
                // leaving E below. comps is a snapshot, so removing inside the loop is safe.
                for(int i = 0; i <= startIdx; i++){
                    lowerBtns.remove(comps[i]);
                    upperBtns.add(comps[i], getGBC());
                }
            }

            // Only one group panel is in iconPanel at a time; revalidate relays out the whole bar
            // after the stacks and the centre change.
            if(activePanel != null)
                iconPanel.remove(activePanel);
            activePanel = panelIdx.get(_name);
            iconPanel.add(activePanel, BorderLayout.CENTER);
            OutlookBtnBar.this.revalidate();

            // The previous header is given a raised border and the clicked one a lowered border,
            // which marks the active group.
            if(activeButton != null)
                activeButton.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createRaisedBevelBorder(),
                    BorderFactory.createEmptyBorder(2, 2, 2, 2))
                );
            setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLoweredBevelBorder(),
                BorderFactory.createEmptyBorder(2, 2, 2, 2))
            );
            activeButton = this;
            activeButton.requestFocus();
        }
    }

    /**
     * Panel of one group's buttons, ending with a filler label that must stay the last component.
     */
    class OutlookBtnBarPanel extends JPanel{
        OutlookBtnBarPanel(){
            super();
            setLayout(new GridBagLayout());
            setOpaque(false);
            if(! centered)
                add(new JLabel(), direction == BoxLayout.Y_AXIS ? stopc_vertical : stopc_horizontal);
            else
                add(new JLabel(), stopc_none);
            setBorder(BorderFactory.createEmptyBorder());
        }

        void addButton(AbstractButton btn, boolean toogle){
            // Inserting at count - 1 keeps the filler label after every button.
            add(btn, getGBC(), getComponentCount() - 1);
            // Toggle buttons of all groups share allButtons, so at most one is selected across the
            // whole bar.
            if(toogle)
                allButtons.add(btn);
        }
    }

    Map<String,OutlookBtnBarPanel> panelIdx = new HashMap<String,OutlookBtnBarPanel>();
    Map<String,AbstractButton> buttonIdx    = new HashMap<String,AbstractButton>();
    Map<String,AbstractButton> nameIdx      = new HashMap<String,AbstractButton>();
    /**
     * buttonGrp holds only the header buttons, in creation order, which removePanel relies on.
     * allButtons holds the toggle buttons plus the hidden "uno" button.
     */
    ButtonGroup buttonGrp = new ButtonGroup();
    ButtonGroup allButtons = new ButtonGroup();

    JPanel activePanel;
    JToggleButton activeButton;

    /** Creates new form OutlookBtnBar */
    public OutlookBtnBar() {
        initComponents();
        // Together with the non-opaque scroll pane and iconPanel, this lets the inherited
        // wallpaper show through the centre.
        scrollArea.getViewport().setOpaque(false);
        // Never added to any container. Selecting it in allButtons deselects every visible toggle
        // button (see removeSelection).
        JButton btnOne = new JButton();
        allButtons.add(btnOne);
        nameIdx.put("uno",btnOne);
    }

    public void addGroupAction(String groupName, Action action){
        AbstractButton btn = buttonIdx.get(groupName);
        if(btn != null) btn.addActionListener(action);
    }

    public void removeGroupAction(String groupName, Action action){
        AbstractButton btn = buttonIdx.get(groupName);
        if(btn != null) btn.removeActionListener(action);
    }


    public AbstractButton addButton(String groupName, String btnName, Action action){
        // An action can set "TOOGLE" to Boolean.FALSE to keep its button out of allButtons. A
        // missing value counts as true.
        Boolean toogle = (Boolean) action.getValue("TOOGLE");
        if(toogle == null) toogle = Boolean.TRUE;

        JToggleButton btn = new JToggleButton(action);
        btn.setName(btnName);
        addButton(groupName,btn,toogle);
        return(btn);
    }

    public void addButton(String groupName, AbstractButton btn){
        addButton(groupName, btn, true);
    }
    public void addButton(String groupName, AbstractButton btn, boolean toogle){
        OutlookBtnBarPanel panel = panelIdx.get(groupName);
        // Adding to an unknown group creates it, so callers need not call createPanel first.
        if(panel == null){
            createPanel(groupName);
            panel = panelIdx.get(groupName);
        }

        // A button without a name goes under the null key, so only the last such button can be
        // found with getButtonName.
        nameIdx.put(btn.getName(), btn);

        FlatButton.setOn(btn);
        btn.setVerticalTextPosition(SwingConstants.BOTTOM);
        btn.setHorizontalTextPosition(SwingConstants.CENTER);
        btn.setIconTextGap(0);
        btn.setMargin(new Insets(1,1,1,1));
        btn.setPreferredSize(buttonSize);
        btn.setMaximumSize(buttonSize);
        btn.setMinimumSize(buttonSize);

        panel.addButton(btn, toogle);
        // A panel that was hidden becomes visible once a visible button is added; this code never
        // hides it.
        boolean visible = panel.isVisible();
        visible = visible || btn.isVisible();
        panel.setVisible(visible);
    }

    public void createPanel(String name){
        // A name that already exists is ignored.
        if(! panelIdx.containsKey(name)){
            OutlookBtnBarPanel panel = new OutlookBtnBarPanel();
            panelIdx.put(name,panel);
            AbstractButton btn = new panelButton(name);
            buttonGrp.add(btn);
            buttonIdx.put(name, btn);
            lowerBtns.add(btn, getGBC());
            // The header starts hidden and appears only through setVisible(name, true).
            btn.setVisible(false);
            // The first group created is activated at once through doClick, which moves its header
            // to the top stack.
            if(activePanel == null) btn.doClick();
        }
    }

    public void removePanel(String name){
        panelButton btn = (panelButton) buttonIdx.remove(name);
        if(btn != null){
            btn.getParent().remove(btn);
            JPanel panel = panelIdx.remove(name);
            iconPanel.remove(panel);
            if(panel == activePanel){
                // activate the button that follows the removed one, or the one before it
                AbstractButton next = null;
                // With groups [A,B,C] and B removed, the loop sets next to A and then takes C.
                // With C removed, next ends as B. When the removed group is the only one, next
                // stays null and nothing is activated.
                for(Enumeration en = buttonGrp.getElements();en.hasMoreElements();){
                    AbstractButton crsr = (AbstractButton) en.nextElement();
                    if(crsr != btn)
                        next = crsr;
                    else{
                        if(en.hasMoreElements())
                            next = (AbstractButton) en.nextElement();
                        break;
                    }
                }
                if(next != null) next.doClick();
            }
            // Removed from the group only after the click, because the loop above searches
            // buttonGrp for it.
            buttonGrp.remove(btn);
        }
    }

    public AbstractButton getButtonName(String name){
        return(nameIdx.get(name));
    }

    public void setActive(String name){
        panelButton btn = (panelButton) buttonIdx.get(name);
        if(btn != null) btn.doClick();
    }

    public void removeSelection(){
        // Selecting the hidden button clears the selection of every toggle button added to
        // allButtons.
        allButtons.setSelected(nameIdx.get("uno").getModel(), true);
    }

    public void setVisible(String section, boolean value){
        AbstractButton btn = buttonIdx.get(section);
        // An unknown section leaves btn null and the call throws NullPointerException.
        btn.setVisible(value);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Headers go to NORTH and SOUTH, and the scrolling group panel goes to CENTER between
        // them.
        upperBtns = new JPanel();
        lowerBtns = new JPanel();
        scrollArea = new JScrollPane();
        iconPanel = new JPanel();

        setLayout(new BorderLayout());

        setBackground(java.awt.Color.white);
        setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.gray));
        upperBtns.setLayout(new GridBagLayout());

        add(upperBtns, java.awt.BorderLayout.NORTH);

        lowerBtns.setLayout(new GridBagLayout());

        add(lowerBtns, java.awt.BorderLayout.SOUTH);

        scrollArea.setBorder(null);
        // Horizontal scrolling is off, so content wider than the bar is clipped. The vertical bar
        // keeps the scroll pane's default policy.
        scrollArea.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollArea.setOpaque(false);
        iconPanel.setLayout(new java.awt.BorderLayout());

        iconPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        iconPanel.setOpaque(false);
        scrollArea.setViewportView(iconPanel);

        add(scrollArea, java.awt.BorderLayout.CENTER);

    }

    private JPanel iconPanel;
    private JPanel lowerBtns;
    private JScrollPane scrollArea;
    private JPanel upperBtns;

}

/*
 * Shows a window of mixed Swing widgets (push and toggle buttons, tabs, a split pane, a scroll
 * bar, radio buttons) drawn under MirandaLookAndFeel. main installs that look and feel first, then
 * builds the frame; the constructor calls jbInit, which configures the component fields, nests
 * them into the content pane and attaches three action listeners. Two buttons do something when
 * pressed: one opens a file chooser at the filesystem root and the other plays a sound through
 * MirandaSoundFactory. The handler on the first toggle button is empty.
 */
package com.briberia.plaf;

import com.briberia.common.gui.MirandaSoundFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public class test extends JFrame {
    private static final Logger log = Logger.getLogger(test.class);

    JTextField jTextField1 = new JTextField();
    JTextArea jTextArea1 = new JTextArea();
    JLabel jLabel1;
    JPanel jPanel1;
    JButton jButton1;
    JToggleButton jToggleButton1 = new JToggleButton();
    JButton jButton2 = new JButton();
    JToggleButton jToggleButton2 = new JToggleButton();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    JButton jButton3 = new JButton();
    JLabel jLabel2 = new JLabel();
    JTextField jTextField2 = new JTextField();
    JCheckBox jCheckBox1 = new JCheckBox();
    JSplitPane jSplitPane1 = new JSplitPane();
    JPanel jPanel4 = new JPanel();
    JPanel jPanel5 = new JPanel();
    JButton jButton4 = new JButton();
    JScrollBar jScrollBar2 = new JScrollBar();
    JRadioButton jRadioButton2 = new JRadioButton();
    JRadioButton jRadioButton3 = new JRadioButton();
    JRadioButton jRadioButton4 = new JRadioButton();
    ButtonGroup buttonGroup1 = new ButtonGroup();
    public test() {
        // Any exception from jbInit is logged and swallowed, so a half-built frame can still be
        // returned and shown.
        try { jbInit(); } catch (Exception e) { log.error("test", e); }
    }

    public static void main(String[] args) {
        // Sets up log4j with a console appender so that the log.error calls in this class print
        // something.
        BasicConfigurator.configure();
        try {
            // This has to run before the frame is constructed, because each Swing component takes
            // its UI delegate from the look and feel current when it is created. If it fails, the
            // default look and feel stays and the window still opens.
            UIManager.setLookAndFeel(new MirandaLookAndFeel());
        } catch (Exception e)
        {
            log.error("main", e);
        }
        test test1 = new test();
        test1.setSize(600,400);
        test1.setVisible(true);
        // The frame is already visible here, so it can appear briefly at its default position
        // before moving to (200, 200).
        test1.setLocation(200, 200);
        // Closing the window ends the JVM rather than just hiding the frame.
        test1.setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    private void jbInit() throws Exception {
        jTextField1.setText("jTextField1");
        jTextArea1.setText("jTextArea1");
        jLabel1 = new JLabel();
        jLabel1.setText("jLabel1");
        jLabel1.setToolTipText("Nu i\nnu");
        jPanel1 = new JPanel();
        // With a null layout, children are placed only by their setBounds rectangles. That is why
        // every component added to jPanel1 below gets explicit bounds.
        jPanel1.setLayout(null);
        jPanel1.setToolTipText("This is a\njPanel1 space");
        jButton1 = new JButton();
        jButton1.setText("Push");
        jButton1.setBounds(new Rectangle(12, 41, 33, 26));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        jButton1.setBackground(new Color(92, 110, 59));
        jButton1.setFont(new Font("Dialog", Font.ITALIC, 10));
        jButton1.setForeground(Color.white);
        jButton1.setToolTipText("Push the\nnice button");
        jToggleButton1.setMargin(new Insets(0, 14, 0, 14));
        jToggleButton1.setText("Toggle");
        jToggleButton1.setForeground(Color.white);
        jToggleButton1.setBackground(new Color(11, 133, 0));
        jToggleButton1.setFont(new Font("Dialog", Font.BOLD, 9));
        jToggleButton1.setBounds(new Rectangle(48, 10, 38, 27));
        jToggleButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jToggleButton1_actionPerformed(e);
            }
        });
        jButton2.setBackground(new Color(59, 101, 110));
        jButton2.setForeground(Color.white);
        jButton2.setText("Push");
        jButton2.setBounds(new Rectangle(12, 103, 48, 27));
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton2_actionPerformed(e);
            }
        });
        jToggleButton2.setText("Toggle");
        jToggleButton2.setForeground(Color.white);
        jToggleButton2.setBackground(new Color(171, 59, 59));
        jToggleButton2.setFont(new Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
        jToggleButton2.setBounds(new Rectangle(12, 74, 48, 25));
        jTabbedPane1.setBounds(new Rectangle(92, 11, 264, 157));
        // Both tab panels also use absolute positioning. Each child of jPanel2 has bounds set, and
        // jPanel3 stays empty.
        jPanel3.setLayout(null);
        jPanel2.setLayout(null);
        // The path is resolved relative to this class's package, giving
        // com/briberia/plaf/icons/File.gif. If the resource is absent, the null URL makes
        // ImageIcon throw. jbInit then stops before anything is added to the content pane, and the
        // constructor logs the exception.
        jButton3.setIcon(new ImageIcon(getClass().getResource("icons/File.gif")));
        jButton3.setBounds(new Rectangle(28, 28, 79, 27));
        jLabel2.setText("jLabel2");
        jLabel2.setBounds(new Rectangle(18, 103, 41, 17));
        jTextField2.setText("jTextField2");
        jTextField2.setBounds(new Rectangle(116, 31, 63, 21));
        // jCheckBox1 gets no bounds because its parent, jPanel4, keeps the default FlowLayout,
        // which sizes it.
        jCheckBox1.setText("jCheckBox1 gsdg set we");
        jSplitPane1.setBounds(new Rectangle(27, 256, 578, 238));
        // A 100-pixel minimum width on both sides stops the divider from squeezing either panel
        // below 100 pixels in the default horizontal split.
        jPanel5.setMinimumSize(new Dimension(100, 10));
        jPanel5.setPreferredSize(new Dimension(100, 10));
        jPanel4.setMinimumSize(new Dimension(100, 10));
        jPanel4.setPreferredSize(new Dimension(100, 10));
        jButton4.setText("jButton4");
        jButton4.setBounds(new Rectangle(6, 135, 79, 27));
        jScrollBar2.setOrientation(JScrollBar.HORIZONTAL);
        // The default model runs from 0 to 100, so a visible amount of 30 makes the thumb cover
        // 30% of the track and limits the value to 0 to 70.
        jScrollBar2.setVisibleAmount(30);
        jScrollBar2.setBounds(new Rectangle(22, 75, 177, 17));
        jRadioButton2.setText("jRadioButton2");
        jRadioButton2.setBounds(new Rectangle(364, 68, 103, 25));
        jRadioButton3.setText("jRadioButton3");
        jRadioButton3.setForeground(Color.yellow);
        jRadioButton3.setBounds(new Rectangle(368, 98, 103, 25));
        jRadioButton4.setText("jRadioButton4");
        jRadioButton4.setForeground(Color.green);
        jRadioButton4.setBounds(new Rectangle(367, 132, 103, 25));
        this.getContentPane().add(jTextField1, BorderLayout.NORTH);
        this.getContentPane().add(jTextArea1, BorderLayout.SOUTH);
        this.getContentPane().add(jLabel1, BorderLayout.WEST);
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jToggleButton1, null);
        jPanel1.add(jButton1, null);
        jPanel1.add(jToggleButton2, null);
        jPanel1.add(jButton2, null);
        jPanel1.add(jTabbedPane1, null);
        // For a JTabbedPane, the String passed here becomes the tab title.
        jTabbedPane1.add(jPanel2, "V lesu rodilas Elochka");
        jPanel2.add(jButton3, null);
        jPanel2.add(jTextField2, null);
        jPanel2.add(jLabel2, null);
        jPanel2.add(jScrollBar2, null);
        jTabbedPane1.add(jPanel3, "jPanel3");
        jPanel1.add(jSplitPane1, null);
        // These constraints pick the side of the split. jPanel4 is added first but ends up on the
        // right, and jPanel5 on the left.
        jSplitPane1.add(jPanel4, "right");
        jPanel4.add(jCheckBox1, null);
        jSplitPane1.add(jPanel5, "left");
        jPanel1.add(jButton4, null);
        jPanel1.add(jRadioButton3, null);
        jPanel1.add(jRadioButton4, null);
        jPanel1.add(jRadioButton2, null);
        // Makes the empty second tab the one shown when the window opens.
        jTabbedPane1.setSelectedComponent(jPanel3);
        // Grouping the three radio buttons makes them mutually exclusive. None is selected until
        // the user clicks one.
        buttonGroup1.add(jRadioButton2);
        buttonGroup1.add(jRadioButton3);
        buttonGroup1.add(jRadioButton4);


    }

    void jButton2_actionPerformed(ActionEvent e) {
        // The sound is chosen by the key "ClickSound".
        MirandaSoundFactory.play("ClickSound");
    }

    /**
     * Nothing happens here, but the toggle still flips its selected state on each click.
     */
    void jToggleButton1_actionPerformed(ActionEvent e) {

    }

    void jButton1_actionPerformed(ActionEvent e) {
        // The chooser starts at the root directory. showOpenDialog blocks until the modal dialog
        // closes, and both the returned option and the chosen file are ignored.
        JFileChooser jFileChooser = new JFileChooser("/");
        jFileChooser.setDialogTitle("Choose File");
        jFileChooser.showOpenDialog(this);
    }

}

/*
 * Lazily creates one factory that holds the look and feel's check-box and radio-button icons. It
 * keeps them under key strings and also registers them with Resource. The check-box icon draws its
 * box and check mark with Graphics2D from the button model's state. The radio icon picks an on or
 * off image and tints it with the button's foreground through an RGB filter before painting. A
 * second filter maps pixels to black or white by brightness.
 */
package com.briberia.plaf;

import com.briberia.common.Resource;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.io.Serializable;
import java.util.Hashtable;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.plaf.UIResource;

/**
 * Class that contains the Icons for use with the PLAF.
 */
public class MirandaIconFactory implements
        Serializable
{

    /**
     * Created on the first getIconFactory call and returned from then on.
     */
    private static MirandaIconFactory m_iconFactory = null;
    protected Hashtable m_table = new Hashtable();

    // Key values
    public static final String PLAF_CHECKBOX_ICON = "PLAF_CHECKBOX_ICON";
    public static final String PLAF_RADIO_ICON = "PLAF_RADIO_ICON";

    // Icons

    private Icon m_radioButtonIcon = new RadioButtonIcon();
    private Icon m_checkBoxIcon = new CheckBoxIcon();
    /**
     * Static and set by the constructor; RadioButtonIcon casts both to ImageIcon, so the resources
     * must be ImageIcon instances.
     */
    private static Icon m_radioOnIcon;
    private static Icon m_radioOffIcon;

    /** Creates a new instance of MirandaIconFactory */
    protected MirandaIconFactory()
    {
        m_radioOnIcon = Resource.getIcon("PLAF_ON");
        m_radioOffIcon = Resource.getIcon("PLAF_OFF");
        // The instance field initializers have already run, so both icons exist when they are
        // stored.
        m_table.put(PLAF_RADIO_ICON, m_radioButtonIcon);
        m_table.put(PLAF_CHECKBOX_ICON, m_checkBoxIcon);

        Resource.addResource(PLAF_RADIO_ICON, m_radioButtonIcon);
        Resource.addResource(PLAF_CHECKBOX_ICON, m_checkBoxIcon);
    }

    /**
     * 
     * Retrieve an instance.
     * 
     */
    public static MirandaIconFactory getIconFactory()
    {
        if (null == m_iconFactory)
        {
            m_iconFactory = new MirandaIconFactory();
        }
        return m_iconFactory;
    }

    /**
     * 
     * Retrieve specified Icon.
     * 
     */
    public Icon getIcon(final String iconName)
    {
        // Returns null for a key that was never stored.
        return (Icon) m_table.get(iconName);
    }

    // Stock icons (inner classes implementing Icon class)

    /**
     * CheckBox Icon
     * 
     */
    protected class CheckBoxIcon implements
            Icon, UIResource, Serializable
    {

        /**
         * The box is 13 pixels square; the reported icon size and all drawing offsets depend on
         * it.
         */
        protected int getControlSize()
        {
            return 13;
        }

        public void paintIcon(final Component c, final Graphics g,
                int x, final int y)
        {
            final Graphics2D g2 = (Graphics2D) g;
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);

            // The cast means this icon can only paint JCheckBox components.
            final JCheckBox cb = (JCheckBox) c;
            final ButtonModel model = cb.getModel();
            final int controlSize = getControlSize();
            final boolean drawCheck = model.isSelected();

            g2.setColor(cb.getForeground());

            if (model.isEnabled())
            {

                // A flat-border box is drawn one pixel to the right. While pressed and armed it is
                // filled, or a non-flat box gets a plain outline; otherwise a non-flat box gets a
                // raised 3D outline.
                if (cb.isBorderPaintedFlat())
                {
                    g2.drawRect(x + 1, y, controlSize - 1, controlSize - 1);
                }
                if (model.isPressed() && model.isArmed())
                {
                    if (cb.isBorderPaintedFlat())
                    {
                        g2.fillRect(x + 2, y + 1, controlSize - 2,
                                controlSize - 2);
                    }
                    else
                    {
                        g2.drawRect(x, y, controlSize, controlSize);
                    }
                }
                else
                {
                    if (!cb.isBorderPaintedFlat())
                    {
                        g2.draw3DRect(x, y, controlSize, controlSize, true);
                    }
                }
                // The check mark below is drawn in this colour while the box is enabled.
                g2.setColor(Resource.getColor("Info"));
            }
            else
            {
                // outter 3d rect
                g2.setColor(Resource.getColor("ControlDkShadow"));
                g2.drawRect(x - 1, y - 1, controlSize - 1, controlSize - 1);
                // When disabled, the check is drawn in this last colour.
                g2.setColor(Resource.getColor("ControlShadow"));
                g2.drawRect(x, y, controlSize - 1, controlSize - 1);
            }

            if (drawCheck)
            {
                if (cb.isBorderPaintedFlat())
                {
                    // Moves the check along with the flat box, which starts at x+1.
                    x++;
                }
                drawCheck(c, g2, x, y);
            }
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_DEFAULT);

        }

        protected void drawCheck(final Component c, final Graphics2D g2,
                int x, int y)
        {
            final int controlSize = getControlSize();
            // The first pass draws in the current colour one pixel up and left, and the second
            // redraws the same shapes in a brighter background colour. With size 13, each pass
            // fills a 2x7 bar at (x+3,y+5) and draws two lines from (x+13,y-2) to (x+5,y+9) and
            // from (x+13,y-1) to (x+5,y+10).
            x--;
            y--;
            // shadow
            g2.fillRect(x + 3, y + 5, 2, controlSize - 6);
            g2.drawLine(x + controlSize, y - 2, x + 5, y + (controlSize - 4));
            g2.drawLine(x + controlSize, y - 1, x + 5, y + (controlSize - 3));

            x++;
            y++;

            // foreground
            g2.setColor(c.getBackground().brighter());
            g2.fillRect(x + 3, y + 5, 2, controlSize - 6);
            g2.drawLine(x + controlSize, y - 2, x + 5, y + (controlSize - 4));
            g2.drawLine(x + controlSize, y - 1, x + 5, y + (controlSize - 3));
        }

        public int getIconWidth()
        {
            return getControlSize();
        }

        public int getIconHeight()
        {
            return getControlSize();
        }
    }

    /**
     * JComponent that applies a filter to an image
     * 
     */
    class ColorConvertedImage extends JComponent
    {

        Image m_image = null;

        public ColorConvertedImage(final Image in, final Color col)
        {
            final RGBFilter filter = new RGBFilter();
            filter.setColor(col);
            final ImageProducer producer = new FilteredImageSource(
                    in.getSource(), filter);
            m_image = Toolkit.getDefaultToolkit().createImage(producer);
        }

        public Image getImage()
        {
            return m_image;
        }

        /**
         * Returns 0 when there is no image; Image.getWidth gives -1 while the width is not yet
         * known.
         */
        public int getWidth()
        {
            return null == m_image ? 0 : m_image.getWidth(this);
        }

        public int getHeight()
        {
            return null == m_image ? 0 : m_image.getHeight(this);
        }
    }

    /**
     * 
     * Tint the pixels of the supplied image with the specified color.
     * 
     */
    class RGBFilter extends RGBImageFilter
    {
        int m_col;

        public void setColor(final Color color)
        {
            // setColor must be called before filtering; otherwise m_col stays 0 and every pixel
            // turns black with its alpha kept.
            m_col = color.getRGB();
        }

        public int filterRGB(final int x, final int y, final int rgb)
        {
            final int alpha = rgb >> 24 & 0xFF;
            // scale into the range (0-1)
            final int r = (int) (((m_col & 0xFF0000) >> 16) / 255f * ((rgb & 0xFF0000) >> 16));
            final int g = (int) (((m_col & 0xFF00) >> 8) / 255f * ((rgb & 0xFF00) >> 8));
            final int b = (int) ((m_col & 0xFF) / 255f * (rgb & 0xFF));
            return (alpha & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8
                    | (b & 0xFF) << 0;
        }

    }

    /**
     * 
     * Quick little filter to convert colors to black or white
     */
    class BlackWhiteFilter extends RGBImageFilter
    {
        public int filterRGB(final int x, final int y, final int rgb)
        {
            final int alpha = rgb >> 24 & 0xFF;
            // Channels are weighted 0.30, 0.59 and 0.11, and each term is truncated. Grey
            // (200,200,200) gives 60+118+22=200, so it becomes white; pure red gives 76, so it
            // becomes black.
            final int red = (int) ((rgb >> 16 & 0xFF) * 0.30f);
            final int green = (int) ((rgb >> 8 & 0xFF) * 0.59f);
            final int blue = (int) ((rgb & 0xFF) * 0.11f);
            // this comparison converts "high" colors (ones brighter than
            // the threshold of 127) into white, the others into black
            final int bws = red + green + blue > 127 ? 255 : 0;
            return (alpha & 0xFF) << 24 | (bws & 0xFF) << 16 | (bws & 0xFF) << 8
                    | (bws & 0xFF) << 0;
        }
    }

    /**
     * RadioButton icon
     * 
     */
    protected class RadioButtonIcon implements
            Icon, UIResource, Serializable
    {
        private static final int s_size = 20;

        public int getIconWidth()
        {
            return s_size;
        }

        public int getIconHeight()
        {
            return s_size;
        }

        // handler for paint calls
        public void paintIcon(final Component c, final Graphics g, final int x,
                final int y)
        {
            final JRadioButton b = (JRadioButton) c;
            final ButtonModel model = b.getModel();
            // is this an active button?
            final Image image;

            // The expression groups as (pressed and armed) or selected.
            if (model.isPressed() && model.isArmed() || model.isSelected())
            {
                image = ((ImageIcon) m_radioOnIcon).getImage();
            }
            else
            { // gets the second image
                image = ((ImageIcon) m_radioOffIcon).getImage();
            }
            // utilize the ColorConvertedImage class to adjust the image color
            final ColorConvertedImage im = new ColorConvertedImage(image, b
                    .getForeground());
            final ImageIcon icon = new ImageIcon(im.getImage());
            icon.paintIcon(c, g, x, y);
        }

    }
}

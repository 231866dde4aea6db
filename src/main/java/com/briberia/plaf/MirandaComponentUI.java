package com.briberia.plaf;

import com.briberia.common.gui.border.CurvedBorder;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;

/**
 * Base class for Miranda PLAF UI objects.
 */
public abstract class MirandaComponentUI extends
        ComponentUI
{
    /**
     * Paints rounded backgrounds if needed.
     * 
     * @param g
     *            Graphics context.
     * @param c
     *            Component to paint
     */
    @Override
    public void update(final Graphics g, final JComponent c)
    {
        // Only a CurvedBorder gets a rounded fill; any other border uses the normal rectangular
        // update.
        final Border border = c.getBorder();
        if (border instanceof CurvedBorder)
        {
            // A transparent component with a curved border gets no background fill.
            if (c.isOpaque())
            {
                final Insets ins = c.getInsets();
                g.setColor(c.getBackground());
                // The bottom inset is used as the corner radius, so a border with larger insets
                // gives rounder corners; twice it plus one matches the border's outer curve.
                g.fillRoundRect(0, 0, c.getWidth(), c.getHeight(),
                        2 * ins.bottom + 1, 2 * ins.bottom + 1);
            }
            paint(g, c);
        }
        else
        {
            super.update(g, c);
        }
    }
}

package com.briberia.plaf;

import com.briberia.common.gui.border.CurvedBorder;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.PanelUI;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * Shared Miranda PLAF Panel UI object.
 */
public class MirandaPanelUI extends
        BasicPanelUI
{
	/**
	 * Created lazily without synchronisation; one instance is shared by all panels.
	 */
	private static PanelUI panelUI;

	/**
	 * Factory method.
	 * 
	 * @param c Component requesting UI creation.
	 * @return Shared MirandaPanelUI object.
	 */
	public static ComponentUI createUI(final JComponent c)
	{
		if (panelUI == null)
		{
			panelUI = new MirandaPanelUI();
		}
		return panelUI;
	}

	protected void uninstallDefaults(final JPanel b)
	{
		// Only the border is uninstalled; the installed colours and font stay on the panel.
		LookAndFeel.uninstallBorder(b);
	}

	protected void installDefaults(final JPanel b)
	{
		// this is called by "super.installUI"
		LookAndFeel.installColorsAndFont(b, "Panel.background",
				"Panel.foreground", "Panel.font");
		LookAndFeel.installBorder(b, "Panel.border");
	}

	/**
	 * Paints rounded backgrounds if needed.
	 * 
	 * @param g Graphics context.
	 * @param c Component to paint
	 */
	@Override
	public void update(final Graphics g, final JComponent c)
	{
		// A transparent panel or one without a CurvedBorder goes through the normal update path.
		if (c.isOpaque() && c.getBorder() instanceof CurvedBorder)
		{
			final CurvedBorder bb = (CurvedBorder) c.getBorder();
			final int w = c.getWidth();
			final int h = c.getHeight();
			g.setColor(c.getBackground());
			// The fill is inset by one pixel, and the corner size of twice the radius plus one
			// matches the border's outer curve. For example, a radius of 4 gives a corner size of
			// 9.
			g.fillRoundRect(1, 1, w - 2, h - 2, 2 * bb.getExtRadius() + 1, 2
					* bb.getExtRadius() + 1);
		}
		else
		{
			super.update(g, c);
		}
	}

	/**
	 * Paints rounded background shapes if needed.
	 * 
	 * @param g Graphics context.
	 * @param c Component to paint
	 */
	@Override
	public void paint(final Graphics g, final JComponent c)
	{
		// A transparent panel paints nothing, not even through super.
		if (c.isOpaque())
		{
			if (c.getBorder() instanceof CurvedBorder)
			{
				final Insets ins = c.getInsets();
				final int w = c.getWidth();
				final int h = c.getHeight();
				g.setColor(c.getBackground());
				g.fillRoundRect(0, 0, w, h, ins.bottom, ins.bottom);
			}
			else
			{
				super.paint(g, c);
			}
		}
	}
}

package com.briberia.common.gui.border;

import com.briberia.common.Resource;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * A one-pixel outline with rounded corners of a given outer radius.
 */
public class CurvedBorder implements
		Border
{
	private final int m_extRadius;

	/**
	 * @param extRadius Outer radius of the corners, also used as the inset on each side.
	 */
	public CurvedBorder(final int extRadius)
	{
		m_extRadius = extRadius;
	}

	public int getExtRadius()
	{
		return m_extRadius;
	}

	public void paintBorder(final Component c, final Graphics g, final int x,
			final int y, final int width, final int height)
	{
		// The corner size of twice the radius plus one matches the rounded fill of the UIs.
		g.setColor(Resource.getColor("ControlShadow"));
		// The width and height are one less than the component's, so the outline stays inside it.
		// A radius of 4 gives arcs 9 pixels wide and high.
		g.drawRoundRect(x, y, width - 1, height - 1, 2 * m_extRadius + 1,
				2 * m_extRadius + 1);
	}

	public Insets getBorderInsets(final Component c)
	{
		// A radius of 4 keeps content 4 pixels clear of each edge, away from the corners.
		return new Insets(m_extRadius, m_extRadius, m_extRadius, m_extRadius);
	}

	public boolean isBorderOpaque()
	{
		// The corners outside the arcs are left unpainted.
		return false;
	}
}

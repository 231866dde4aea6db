package com.briberia.plaf;

import com.briberia.common.gui.border.CurvedBorder;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.JTextComponent;

/**
 * Shared base class for Miranda PLAF text UIs.
 */
public abstract class MirandaTextUI extends
		BasicTextUI
{
	protected JTextComponent m_editor = null;

	/**
	 * Paints rounded backgrounds if needed.
	 * 
	 * @param g Graphics context.
	 * @param c Component to paint
	 */
	public void update(final Graphics g, final JComponent c)
	{
		// The editor is stored so paintBackground, which gets no component, can reach it; that
		// only works while it runs inside this paint.
		m_editor = (JTextComponent) c;
		// Calling paint directly skips the rectangular background clear that update would
		// otherwise do.
		paint(g, c);
	}

	/**
	 * Paints a shaped background rather than a rectangular one as in Basic.
	 */
	protected void paintBackground(final Graphics g)
	{
		g.setColor(m_editor.getBackground());
		if (m_editor.getBorder() instanceof CurvedBorder)
		{
			// The corner size of twice the outer radius plus one matches the border's curve.
			g.fillRoundRect(0, 0, m_editor.getWidth(), m_editor.getHeight(),
					2 * ((CurvedBorder)m_editor.getBorder()).getExtRadius() + 1,
					2 * ((CurvedBorder)m_editor.getBorder()).getExtRadius() + 1);
		}
		else
		{
			g.fillRect(0, 0, m_editor.getWidth(), m_editor.getHeight());
		}
	}
}

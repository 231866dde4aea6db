package com.briberia.plaf;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Miranda PLAF Button UI object, painting a raised or sunken bevel.
 */
public class MirandaButtonUI extends
		BasicButtonUI
{
	public static ComponentUI createUI(final JComponent c)
	{
		return new MirandaButtonUI();
	}

	/**
	 * Fills the button as a bevel, then paints text and icon as Basic does.
	 *
	 * @param g Graphics context.
	 * @param c Component to paint
	 */
	public void paint(final Graphics g, final JComponent c)
	{
		final AbstractButton b = (AbstractButton) c;
		// With filling turned off, nothing is drawn behind the text and icon.
		if (b.isContentAreaFilled())
		{
			g.setColor(b.getBackground());
			// fill3DRect draws raised when its last argument is true, so a pressed button is drawn
			// sunken.
			g.fill3DRect(0, 0, b.getWidth(), b.getHeight(), !drawPressed(b.getModel()));
		}
		super.paint(g, c);
	}

	protected boolean drawPressed(final ButtonModel model)
	{
		// Pressed alone is not enough. Dragging off the button disarms it, and it is then drawn
		// raised again.
		return model.isPressed() && model.isArmed();
	}
}

/*
 * UI delegate for toggle buttons; each component gets its own instance, and a selected toggle is
 * drawn pressed.
 */
package com.briberia.plaf;

import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Shared Miranda PLAF Toggle button UI object.
 */
public class MirandaToggleButtonUI extends
		MirandaButtonUI
{
	public static ComponentUI createUI(final JComponent c)
	{
		return new MirandaToggleButtonUI();
	}

	protected boolean drawPressed(final ButtonModel model)
	{
		// The expression groups as (pressed and armed) or selected.
		return model.isPressed() && model.isArmed() || model.isSelected();
	}
}

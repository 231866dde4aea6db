package com.briberia.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

/**
 * Shared Miranda PLAF Radio button UI object; its icon comes from the "RadioButton.icon" default.
 */
public class MirandaRadioButtonUI extends
		BasicRadioButtonUI
{
	/**
	 * One instance serves every radio button, so it must hold no state for any one component.
	 */
	private static final MirandaRadioButtonUI radioButtonUI = new MirandaRadioButtonUI();

	public static ComponentUI createUI(final JComponent c)
	{
		return radioButtonUI;
	}
}

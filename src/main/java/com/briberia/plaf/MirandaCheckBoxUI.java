/*
 * UI delegate for check boxes that reuses the parent radio-button delegate. A single shared
 * instance serves every check box and installs "CheckBox." colours, font and icon.
 */
package com.briberia.plaf;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

public class MirandaCheckBoxUI extends MirandaRadioButtonUI
{
	private static final MirandaCheckBoxUI checkboxUI = new MirandaCheckBoxUI();
	private static final String propertyPrefix = "CheckBox.";
	private boolean defaults_initialized = false;

	public static ComponentUI createUI(JComponent b)
	{
		return checkboxUI;
	}

	public String getPropertyPrefix()
	{
		return propertyPrefix;
	}

	public void installDefaults(AbstractButton b)
	{
		super.installDefaults(b);
		// The flag lives on the shared instance, so after one install this block is skipped for
		// all check boxes until some check box is uninstalled.
		if (!defaults_initialized)
		{
			LookAndFeel.installColorsAndFont(b, getPropertyPrefix() +
					"background", getPropertyPrefix() + "foreground",
					getPropertyPrefix() + "font");
			icon = UIManager.getIcon(getPropertyPrefix() + "icon");
			defaults_initialized = true;
		}
	}

	protected void uninstallDefaults(AbstractButton b)
	{
		super.uninstallDefaults(b);
		defaults_initialized = false;
	}
}

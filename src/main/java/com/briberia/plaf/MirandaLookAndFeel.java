/*
 * Replaces six component UIs and two icons in Metal's defaults and keeps every other entry as
 * Metal sets it. Each init method calls its superclass version first, so the Miranda entries that
 * follow override the Metal ones under the same keys.
 */
package com.briberia.plaf;

import javax.swing.UIDefaults;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The Miranda look and feel. Components without a Miranda UI keep the Metal one.
 */
public class MirandaLookAndFeel extends
		MetalLookAndFeel
{
	public String getName()
	{
		return "Miranda";
	}

	public String getID()
	{
		return "Miranda";
	}

	public String getDescription()
	{
		return "Miranda look and feel";
	}

	public boolean isNativeLookAndFeel()
	{
		return false;
	}

	public boolean isSupportedLookAndFeel()
	{
		return true;
	}

	protected void initClassDefaults(final UIDefaults table)
	{
		super.initClassDefaults(table);
		// Each value is this prefix plus its key, so "ButtonUI" names
		// com.briberia.plaf.MirandaButtonUI. Swing loads that class and calls its static createUI
		// when a component asks for its UI.
		final String prefix = "com.briberia.plaf.Miranda";
		table.putDefaults(new Object[] {
				"ButtonUI", prefix + "ButtonUI",
				"ToggleButtonUI", prefix + "ToggleButtonUI",
				"CheckBoxUI", prefix + "CheckBoxUI",
				"RadioButtonUI", prefix + "RadioButtonUI",
				"PanelUI", prefix + "PanelUI",
				"ListUI", prefix + "ListUI"});
	}

	protected void initComponentDefaults(final UIDefaults table)
	{
		super.initComponentDefaults(table);
		final MirandaIconFactory factory = MirandaIconFactory.getIconFactory();
		table.put("CheckBox.icon", factory.getIcon(MirandaIconFactory.PLAF_CHECKBOX_ICON));
		table.put("RadioButton.icon", factory.getIcon(MirandaIconFactory.PLAF_RADIO_ICON));
	}
}

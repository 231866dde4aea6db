package com.briberia.common;

import java.awt.Color;
import java.awt.SystemColor;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Static table of the named colours and icons shared by the Miranda PLAF.
 */
public class Resource
{
	/**
	 * Hashtable takes no null keys or values, so a null name or resource throws
	 * NullPointerException here, and a null name also throws on lookup.
	 */
	private static final Hashtable<String, Object> m_table = new Hashtable<String, Object>();

	static
	{
		addResource("ControlLtHighlight", SystemColor.controlLtHighlight);
		addResource("ControlHighlight", SystemColor.controlHighlight);
		addResource("ControlShadow", SystemColor.controlShadow);
		addResource("ControlDkShadow", SystemColor.controlDkShadow);
		addResource("Info", SystemColor.info);
		// The radio button images are shipped beside this class.
		addResource("PLAF_ON", new ImageIcon(Resource.class.getResource("PLAF_ON.gif")));
		addResource("PLAF_OFF", new ImageIcon(Resource.class.getResource("PLAF_OFF.gif")));
	}

	/**
	 * Registers a resource under a name, replacing any earlier one.
	 */
	public static void addResource(final String name, final Object resource)
	{
		m_table.put(name, resource);
	}

	/**
	 * @return The named colour, or null if there is none.
	 */
	public static Color getColor(final String name)
	{
		// A resource of another type stored under this name makes the cast throw
		// ClassCastException instead of returning null.
		return (Color) m_table.get(name);
	}

	/**
	 * @return The named icon, or null if there is none.
	 */
	public static Icon getIcon(final String name)
	{
		return (Icon) m_table.get(name);
	}
}

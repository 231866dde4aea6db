package com.briberia.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

/**
 * Subclass of basic list UI with a factory of its own.
 */
public class MirandaListUI extends
        BasicListUI
{
    public static ComponentUI createUI(final JComponent c)
    {
        return new MirandaListUI();
    }
}

package com.briberia.plaf;

import javax.swing.plaf.basic.BasicListUI;

/**
 * Empty subclass of basic list UI.
 */
public class MirandaListUI extends
        BasicListUI
{
}

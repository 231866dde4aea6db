/*
 * Draws a button whose face is a two-part curved rim facing north, south, east or west. Each paint
 * call sets a raised or sunken state from the button model, then createPaints builds the two
 * gradients that direction needs. It then calls the matching paint method with the current size.
 * That method fills two quarter pies with the background and paints the band between an outer and
 * an inner arc with those gradients. The shades come from the background colour and swap roles
 * while the button is pressed or selected.
 */
package com.briberia.plaf;

import com.briberia.common.Resource;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;

import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * A simple arrow button that can point east, west, south, or north.
 */
public class MirandaArrowButton extends JButton implements
		SwingConstants
{
	private static final long serialVersionUID = 3273811731640198576L;

	/**
	 * Band thickness in pixels where the rim is widest; the inner arcs are shrunk by this much
	 * against the outer ones.
	 */
	private int m_intR = 4;
	/**
	 * 0 for raised and 1 for sunken; paint sets it on each call and createPaints reads it.
	 */
	private int m_bevel = 0;
	/**
	 * Reused on every paint; each paint method resets both arcs with setArc before building its
	 * areas.
	 */
	private Arc2D.Double m_extArc = new Arc2D.Double();
	private Arc2D.Double m_intArc = new Arc2D.Double();
	private Area m_outerArea;
	private Area m_innerArea;
	private Color m_brightTopLeftColor;
	private Color m_darkBottomRightColor;
	private Color m_topLeftColor;
	private Color m_bottomRightColor;
	private Color m_ltHighlight;
	private Color m_highlight;
	private Color m_shadow;
	private Color m_dkShadow;
	/**
	 * Each direction builds only the two gradients its paint method uses, so the other two keep
	 * whatever an earlier direction left in them.
	 */
	private GradientPaint m_paintTL;
	private GradientPaint m_paintBR;
	private GradientPaint m_paintTR;
	private GradientPaint m_paintBL;
	protected int m_direction;

	/**
	 * Creates a new MirandaArrowButton with a given type of arrow.
	 *
	 * @param direction Direction.
	 */
	public MirandaArrowButton(int direction)
	{
		// Order matters: the Resource shades are set first, then setBackground replaces them with
		// shades derived from the "control" colour, unless that colour is null.
		initBorderValues();
		setRequestFocusEnabled(false);
		setDirection(direction);
		setBackground(UIManager.getColor("control"));
	}

	public int getDirection()
	{
		return m_direction;
	}

	/**
	 * The value is not checked: anything other than NORTH, SOUTH, EAST or WEST makes paint draw
	 * nothing.
	 */
	public void setDirection(int dir)
	{
		m_direction = dir;
	}

	protected void initBorderValues()
	{
		m_ltHighlight = Resource.getColor("ControlLtHighlight");
		m_dkShadow = Resource.getColor("ControlDkShadow");
		m_highlight = Resource.getColor("ControlHighlight");
		m_shadow = Resource.getColor("ControlShadow");
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setBackground(java.awt.Color)
	 */
	public void setBackground(Color color)
	{
		super.setBackground(color);
		// A null colour keeps the four shades that were set before.
		if (color == null)
		{
			return;
		}
		// Two brighter steps give the strongest highlight and two darker steps the deepest shadow,
		// with single steps for the milder pair.
		m_ltHighlight = color.brighter().brighter();
		m_dkShadow = color.darker().darker();
		m_highlight = color.brighter();
		m_shadow = color.darker();
	}

	protected void createPaints(int dir)
	{
		int w = getSize().width;
		int h = getSize().height;
		// When the button is raised, the bright shades go on the top or left and the dark ones on
		// the bottom or right; when it is sunken they swap, so the rim looks pushed in.
		if (m_bevel == 0)
		{
			m_brightTopLeftColor = m_ltHighlight;
			m_darkBottomRightColor = m_dkShadow;
			m_topLeftColor = m_highlight;
			m_bottomRightColor = m_shadow;
		}
		else
		{
			m_darkBottomRightColor = m_ltHighlight;
			m_brightTopLeftColor = m_dkShadow;
			m_bottomRightColor = m_highlight;
			m_topLeftColor = m_shadow;
		}
		// For NORTH at 16x16, the top-left gradient runs cyclically from (0,16) to (4,8),
		// repeating between the two shades.
		switch (dir)
		{
		case SwingConstants.NORTH:
			m_paintTL = new GradientPaint(0, h, m_topLeftColor, w / 4, h / 2,
					m_brightTopLeftColor, true);
			m_paintTR = new GradientPaint(w / 2, 0, m_topLeftColor, w - w / 4,
					h, m_darkBottomRightColor, true);
			break;
		case SwingConstants.SOUTH:
			m_paintBL = new GradientPaint(0, 0, m_topLeftColor, w / 4, h / 2,
					m_bottomRightColor, false);
			m_paintBR = new GradientPaint(w / 2, h, m_bottomRightColor,
					w - w / 4, h / 2, m_darkBottomRightColor, true);
			break;
		case SwingConstants.WEST:
			m_paintTL = new GradientPaint(0, h / 2, m_topLeftColor, w / 2,
					h / 4, m_brightTopLeftColor, true);
			m_paintBL = new GradientPaint(0, h / 2, m_topLeftColor, w, h,
					m_bottomRightColor, false);
			break;
		case SwingConstants.EAST:
			m_paintTR = new GradientPaint(0, 0, m_topLeftColor, w - w / 4,
					h / 2, m_bottomRightColor, false);
			m_paintBR = new GradientPaint(0, h, m_bottomRightColor, w - w / 4,
					h / 4, m_darkBottomRightColor, true);
			break;
			default:
				break;
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		int w = getSize().width;
		int h = getSize().height;
		// are we pressed?
		if (getModel().isPressed() | getModel().isSelected())
		{
			m_bevel = 1;
		}
		else
		{
			m_bevel = 0;
		}
		// The bevel must already be set here, since createPaints picks its colours from it.
		createPaints(m_direction);
		// paint buttons based on direction
		switch (m_direction)
		{
		case SwingConstants.NORTH:
			paintNorthButton(g2, w, h);
			break;
		case SwingConstants.SOUTH:
			paintSouthButton(g2, w, h);
			break;
		case SwingConstants.EAST:
			paintEastButton(g2, w, h);
			break;
		case SwingConstants.WEST:
			paintWestButton(g2, w, h);
			break;
			default:
				break;
		}

		// This resets antialiasing to the default rather than to the hint the Graphics had before.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_DEFAULT);
	}

	/**
	 * Paint the button for a north direction.
	 * The corners are drawn in two passes,
	 * first the top left corner, then the top right corner:
	 * create an area out of each arc, subtract the inner area from the outer,
	 * then fill it with the paint.
	 */
	protected void paintNorthButton(Graphics2D g2, int w, int h)
	{
		// The ellipse is twice the component height, so its centre sits at the bottom edge; the
		// first arc spans 90 to 180 degrees (top-left) and the second 0 to 90. At 16x16, the outer
		// ellipse is 16x32 at (0,0) and the inner is 16x24 at (0,4), both centred at (8,16),
		// leaving a band 4 pixels thick at the top that narrows to nothing at the sides.
		m_extArc.setArc(0, 0, w, 2 * h, -270, 90, Arc2D.PIE);
		m_intArc.setArc(0, m_intR, w, 2 * (h - m_intR), -270, 90, Arc2D.PIE);
		m_outerArea = new Area(m_extArc);
		g2.setColor(getBackground());
		g2.fill(m_outerArea);
		m_innerArea = new Area(m_intArc);
		m_outerArea.subtract(m_innerArea);
		g2.setPaint(m_paintTL);
		g2.fill(m_outerArea);

		m_extArc.setArc(0, 0, w, 2 * h, 0, 90, Arc2D.PIE);
		m_intArc.setArc(0, m_intR, w, 2 * (h - m_intR), 0, 90, Arc2D.PIE);
		m_outerArea = new Area(m_extArc);
		g2.setColor(getBackground());
		g2.fill(m_outerArea);
		m_innerArea = new Area(m_intArc);
		m_outerArea.subtract(m_innerArea);
		g2.setPaint(m_paintTR);
		g2.fill(m_outerArea);
	}

	/**
	 * Handles southButton painting
	 */
	protected void paintSouthButton(Graphics2D g2, int w, int h)
	{
		// The ellipse is centred on the top edge; the arcs cover 180 to 270 and 270 to 360
		// degrees, the bottom quadrants. The inner ellipse ends m_intR above the outer one, so at
		// h=16 the band runs from y=12 to y=16 at the bottom.
		m_extArc.setArc(0, -h, w, 2 * h, -180, 90, Arc2D.PIE);
		m_intArc.setArc(0, -h, w, 2 * h - m_intR, -180, 90, Arc2D.PIE);
		m_outerArea = new Area(m_extArc);
		g2.setColor(getBackground());
		g2.fill(m_outerArea);
		m_innerArea = new Area(m_intArc);
		m_outerArea.subtract(m_innerArea);
		g2.setPaint(m_paintBL);
		g2.fill(m_outerArea);

		m_extArc.setArc(0, -h, w, 2 * h, -90, 90, Arc2D.PIE);
		m_intArc.setArc(0, -h, w, 2 * h - m_intR, -90, 90, Arc2D.PIE);
		m_outerArea = new Area(m_extArc);
		g2.setColor(getBackground());
		g2.fill(m_outerArea);
		m_innerArea = new Area(m_intArc);
		m_outerArea.subtract(m_innerArea);
		g2.setPaint(m_paintBR);
		g2.fill(m_outerArea);
	}

	/**
	 * paint the button for an east direction(this is a 2 compnent process)
	 * create an area for the arc objects, subtract the inner area from the outer
	 * then fill it with the paints
	 */
	protected void paintEastButton(Graphics2D g2, int w, int h)
	{
		// The ellipse is centred on the left edge; the arcs cover the top-right and bottom-right
		// quadrants. The inner right edge lies m_intR (less one in this first pass) inside the
		// outer one.
		m_extArc.setArc(-w, 0, 2 * w, h + 1, 0, 90, Arc2D.PIE);
		m_intArc.setArc(-w, 0, 2 * w - m_intR + 1, h, 0, 90, Arc2D.PIE);
		m_outerArea = new Area(m_extArc);
		g2.setColor(getBackground());
		g2.fill(m_outerArea);
		m_innerArea = new Area(m_intArc);
		m_outerArea.subtract(m_innerArea);
		g2.setPaint(m_paintTR);
		g2.fill(m_outerArea);

		m_extArc.setArc(-w, 0, 2 * w, h, -90, 90, Arc2D.PIE);
		m_intArc.setArc(-w, 0, 2 * w - m_intR, h, -90, 90, Arc2D.PIE);
		m_outerArea = new Area(m_extArc);
		g2.setColor(getBackground());
		g2.fill(m_outerArea);
		m_innerArea = new Area(m_intArc);
		m_outerArea.subtract(m_innerArea);
		g2.setPaint(m_paintBR);
		g2.fill(m_outerArea);
	}

	/**
	 * paint the button for a west direction(this is a 2 compnent process)
	 * create an area for the arc objects, subtract the inner area from the outer
	 * then fill it with the paints
	 */
	protected void paintWestButton(Graphics2D g2, int w, int h)
	{
		// The ellipse is centred on the right edge; the arcs cover the top-left and bottom-left
		// quadrants. The inner ellipse starts m_intR to the right but shares the outer right edge,
		// so the band lies along the left.
		m_extArc.setArc(0, 0, 2 * w, h + 1, -270, 90, Arc2D.PIE);
		m_intArc.setArc(m_intR, 0, 2 * w - m_intR, h + 1, -270, 90, Arc2D.PIE);
		m_outerArea = new Area(m_extArc);
		g2.setColor(getBackground());
		g2.fill(m_outerArea);
		m_innerArea = new Area(m_intArc);
		m_outerArea.subtract(m_innerArea);
		g2.setPaint(m_paintTL);
		g2.fill(m_outerArea);

		m_extArc.setArc(0, 0, 2 * w, h, -180, 90, Arc2D.PIE);
		m_intArc.setArc(m_intR, 0, 2 * w - m_intR, h, -180, 90, Arc2D.PIE);
		m_outerArea = new Area(m_extArc);
		g2.setColor(getBackground());
		g2.fill(m_outerArea);
		m_innerArea = new Area(m_intArc);
		m_outerArea.subtract(m_innerArea);
		g2.setPaint(m_paintBL);
		g2.fill(m_outerArea);
	}

	/**
	 * Preferred size is 16x16 whatever the direction; the minimum is 5x5 and the maximum
	 * unbounded, so layouts may stretch it.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(16, 16);
	}

	public Dimension getMinimumSize()
	{
		return new Dimension(5, 5);
	}

	public Dimension getMaximumSize()
	{
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public boolean isFocusTraversable()
	{
		return false;
	}
}

/*
 * Installs the Miranda look and feel, then paints real Swing components into transparent ARGB
 * images and checks chosen pixels or pixel counts. The tests cover which UI classes get installed,
 * how buttons sink, how the check box and radio icons draw, how curved borders round the
 * background, and how the arrow button draws.
 */
package com.briberia.plaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.briberia.common.Resource;
import com.briberia.common.gui.border.CurvedBorder;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.text.Element;
import javax.swing.text.FieldView;
import javax.swing.text.View;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The look and feel as other programs use it: its UIs, icons, border and arrow button.
 */
public class MirandaLookAndFeelTest
{
	/**
	 * Opaque mid grey. Its blue byte, 0x80, is the midpoint that the raised and sunken edge
	 * colours are compared against below.
	 */
	private static final int GREY = 0xFF808080;
	private static final int BLUE = 0xFF0000FF;

	@BeforeClass
	public static void installLookAndFeel() throws Exception
	{
		UIManager.setLookAndFeel(new MirandaLookAndFeel());
	}

	/**
	 * The size must be set before painting so the UI fills the whole image. Pixels that are never
	 * drawn stay 0, which is fully transparent.
	 */
	private static BufferedImage paint(final JComponent c, final int w, final int h)
	{
		c.setSize(w, h);
		final BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		final Graphics2D g = image.createGraphics();
		c.paint(g);
		g.dispose();
		return image;
	}

	private static BufferedImage paintIcon(final String key, final JComponent c)
	{
		final Icon icon = UIManager.getIcon(key);
		final BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
		final Graphics2D g = image.createGraphics();
		// The offset (2,2) shifts the icon's own pixel (10,10) to image pixel (12,12).
		icon.paintIcon(c, g, 2, 2);
		g.dispose();
		return image;
	}

	private static int count(final BufferedImage image, final Color color)
	{
		int n = 0;
		for (final int rgb : image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0,
				image.getWidth()))
		{
			// The full ARGB values are compared, so alpha has to match as well as colour.
			n += rgb == color.getRGB() ? 1 : 0;
		}
		return n;
	}

	@Test
	public void installsMirandaUIsAndIcons()
	{
		assertEquals(MirandaButtonUI.class, new JButton().getUI().getClass());
		assertEquals(MirandaToggleButtonUI.class, new JToggleButton().getUI().getClass());
		assertEquals(MirandaCheckBoxUI.class, new JCheckBox().getUI().getClass());
		assertEquals(MirandaRadioButtonUI.class, new JRadioButton().getUI().getClass());
		assertEquals(MirandaPanelUI.class, new JPanel().getUI().getClass());
		assertEquals(MirandaListUI.class, new JList<String>().getUI().getClass());
		final MirandaIconFactory factory = MirandaIconFactory.getIconFactory();
		final Icon radio = factory.getIcon(MirandaIconFactory.PLAF_RADIO_ICON);
		// The UI's default icon and the Resource entry must be the same object the factory hands
		// out.
		assertSame(radio, ((MirandaRadioButtonUI) new JRadioButton().getUI()).getDefaultIcon());
		assertSame(radio, Resource.getIcon(MirandaIconFactory.PLAF_RADIO_ICON));
		assertSame(factory.getIcon(MirandaIconFactory.PLAF_CHECKBOX_ICON),
				((MirandaCheckBoxUI) new JCheckBox().getUI()).getDefaultIcon());
	}

	@Test
	public void buttonsSinkWhilePressedOrSelected()
	{
		final JButton button = new JButton();
		button.setBackground(new Color(GREY));
		// Without the border, pixel (0,0) is the top-left edge of fill3DRect.
		button.setBorderPainted(false);
		final int raised = paint(button, 30, 20).getRGB(0, 0);
		button.getModel().setPressed(true);
		// Pressed alone is not enough to sink the button, because drawPressed also needs the model
		// to be armed.
		assertEquals(raised, paint(button, 30, 20).getRGB(0, 0));
		button.getModel().setArmed(true);
		final int sunken = paint(button, 30, 20).getRGB(0, 0);
		// fill3DRect draws the top-left edge brighter when raised and darker when sunken. With
		// grey 0x80, brighter gives about 0xB6 and darker about 0x59, on either side of 0x80.
		assertTrue((raised & 0xFF) > 0x80 && (sunken & 0xFF) < 0x80);

		final JToggleButton toggle = new JToggleButton();
		toggle.setBackground(new Color(GREY));
		toggle.setBorderPainted(false);
		toggle.setSelected(true);
		// A selected toggle button must draw the same sunken edge as a pressed, armed button.
		assertEquals(sunken, paint(toggle, 30, 20).getRGB(0, 0));
	}

	@Test
	public void checkBoxIconDrawsMarkFrameAndDefaults()
	{
		final JCheckBox box = new JCheckBox();
		final Color mark = Resource.getColor("Info");
		assertEquals(0, count(paintIcon("CheckBox.icon", box), mark));
		box.setSelected(true);
		assertTrue(count(paintIcon("CheckBox.icon", box), mark) > 0);
		// A disabled box is expected to draw in the ControlShadow colour.
		box.setEnabled(false);
		assertTrue(count(paintIcon("CheckBox.icon", box), Resource.getColor("ControlShadow")) > 0);

		final Icon icon = UIManager.getIcon("CheckBox.icon");
		final Icon other = new ImageIcon();
		UIManager.put("CheckBox.icon", other);
		box.updateUI();
		// The old icon is put back before asserting, so a failure does not leave the changed
		// default for later tests.
		UIManager.put("CheckBox.icon", icon);
		// The UI picks up whatever "CheckBox.icon" holds when updateUI installs it.
		assertSame(other, ((MirandaCheckBoxUI) box.getUI()).getDefaultIcon());
		box.updateUI();
		assertSame(icon, ((MirandaCheckBoxUI) box.getUI()).getDefaultIcon());
	}

	@Test
	public void radioIconTintsOnAndOffImages()
	{
		final JRadioButton radio = new JRadioButton();
		radio.setForeground(Color.red);
		radio.setSelected(true);
		final BufferedImage on = paintIcon("RadioButton.icon", radio);
		// The centre of a selected icon takes the button's foreground colour.
		assertEquals(Color.red.getRGB(), on.getRGB(12, 12));
		// Shifting right by 24 leaves only the alpha byte, so 0 means that pixel is transparent.
		assertEquals(0, on.getRGB(2, 2) >>> 24);
		radio.setSelected(false);
		final BufferedImage off = paintIcon("RadioButton.icon", radio);
		assertEquals(0, off.getRGB(12, 12) >>> 24);
		assertTrue(count(off, Color.red) > 0);
	}

	@Test
	public void panelRoundsCurvedBackground()
	{
		final JPanel panel = new JPanel();
		panel.setBackground(new Color(BLUE));
		assertEquals(BLUE, paint(panel, 40, 40).getRGB(0, 0));
		panel.setBorder(new CurvedBorder(4));
		final BufferedImage curved = paint(panel, 40, 40);
		// With a CurvedBorder of radius 4 the corner lies outside the rounded fill, so it is never
		// drawn.
		assertEquals(0, curved.getRGB(0, 0));
		assertEquals(BLUE, curved.getRGB(20, 20));
		panel.setOpaque(false);
		panel.setBorder(null);
		// A non-opaque panel must not fill its background at all.
		assertEquals(0, count(paint(panel, 40, 40), new Color(BLUE)));
	}

	@Test
	public void arrowButtonPaintsEachDirection()
	{
		for (final int direction : new int[] {SwingConstants.NORTH, SwingConstants.SOUTH,
				SwingConstants.EAST, SwingConstants.WEST})
		{
			final MirandaArrowButton arrow = new MirandaArrowButton(direction);
			final BufferedImage raised = paint(arrow, 16, 16);
			arrow.getModel().setPressed(true);
			final BufferedImage pressed = paint(arrow, 16, 16);
			// Each of the four directions has to draw something, and pressing has to change the
			// picture.
			assertTrue(count(raised, new Color(0, true)) < 16 * 16);
			assertFalse(Arrays.equals(raised.getRGB(0, 0, 16, 16, null, 0, 16),
					pressed.getRGB(0, 0, 16, 16, null, 0, 16)));
		}
		// Any other direction value draws nothing, so all 256 pixels stay transparent.
		assertEquals(16 * 16, count(paint(new MirandaArrowButton(99), 16, 16), new Color(0, true)));
	}

	@Test
	public void baseUIsRoundCurvedBackground()
	{
		final JComponent component = new JComponent()
		{
			{
				setUI(new MirandaComponentUI()
				{
					// Because paint is overridden, the blue fill and the rounding must come from
					// the rest of the UI, while the red square shows that paint still runs over
					// that fill.
					public void paint(final Graphics g, final JComponent c)
					{
						g.setColor(Color.red);
						g.fillRect(10, 10, 2, 2);
					}
				});
			}
		};
		component.setOpaque(true);
		component.setBackground(new Color(BLUE));
		assertEquals(BLUE, paint(component, 40, 40).getRGB(0, 0));
		component.setBorder(new CurvedBorder(4));
		final BufferedImage curved = paint(component, 40, 40);
		assertEquals(0, curved.getRGB(0, 0));
		assertEquals(BLUE, curved.getRGB(20, 20));
		assertEquals(Color.red.getRGB(), curved.getRGB(10, 10));

		final JTextField field = new JTextField();
		field.setUI(new MirandaTextUI()
		{
			// These two overrides give the text UI a property prefix and a view, so it can lay out
			// and paint a field.
			protected String getPropertyPrefix()
			{
				return "TextField";
			}

			public View create(final Element elem)
			{
				return new FieldView(elem);
			}
		});
		field.setBackground(new Color(BLUE));
		// An empty border keeps the corners square, so the fill reaches pixel (0,0).
		field.setBorder(new EmptyBorder(4, 4, 4, 4));
		assertEquals(BLUE, paint(field, 40, 40).getRGB(0, 0));
		field.setBorder(new CurvedBorder(4));
		final BufferedImage text = paint(field, 40, 40);
		assertEquals(0, text.getRGB(0, 0));
		assertEquals(BLUE, text.getRGB(20, 20));
	}
}

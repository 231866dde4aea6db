/*
 * Drives the frame class test as a user would, with the Miranda look and feel installed once
 * before all tests. One test checks the built controls. One clicks the first button and closes the
 * modal file chooser it opens. One clicks the second button and waits for a sound file to be
 * written, then checks that playing an unknown sound is logged.
 */
package com.briberia.plaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.briberia.common.gui.MirandaSoundFactory;

import java.awt.Window;
import java.io.File;
import java.io.StringWriter;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The demo frame as a user works it: its layout, the file chooser and the click sound.
 */
public class DemoTest
{
	@BeforeClass
	public static void installLookAndFeel() throws Exception
	{
		UIManager.setLookAndFeel(new MirandaLookAndFeel());
	}

	@Test
	public void buildsEveryControl()
	{
		final test frame = new test();
		assertNotNull(frame.jButton3.getIcon());
		assertTrue(SwingUtilities.isDescendingFrom(frame.jCheckBox1, frame.jSplitPane1));
		assertEquals(3, frame.buttonGroup1.getButtonCount());
		assertEquals("jPanel3", frame.jTabbedPane1.getTitleAt(frame.jTabbedPane1.getSelectedIndex()));
		assertTrue(frame.jToggleButton1.getUI() instanceof MirandaToggleButtonUI);
		frame.dispose();
	}

	@Test
	public void firstPushOpensFileChooserAtRoot() throws Exception
	{
		final test frame = new test();
		final JFileChooser[] found = new JFileChooser[1];
		final String[] title = new String[1];
		// The click opens a modal dialog, so doClick does not return until the dialog closes.
		// While the dialog runs its own event loop, this timer fires every 200 ms on the event
		// thread, records the chooser and cancels it, which lets doClick and invokeAndWait return.
		final Timer timer = new Timer(200, e ->
		{
			for (final Window w : Window.getWindows())
			{
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal())
				{
					title[0] = ((JDialog) w).getTitle();
					// The chooser is taken as the first child of the dialog's content pane.
					found[0] = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
					found[0].cancelSelection();
				}
			}
		});
		timer.start();
		SwingUtilities.invokeAndWait(() -> frame.jButton1.doClick());
		timer.stop();
		frame.dispose();
		assertEquals("Choose File", title[0]);
		assertEquals(new File("/"), found[0].getCurrentDirectory());
	}

	@Test
	public void secondPushPlaysClickSound() throws Exception
	{
		final File played = new File("target/sound.wav");
		// Removing any earlier file means the length check below sees only what this click writes.
		played.delete();
		final test frame = new test();
		SwingUtilities.invokeAndWait(() -> frame.jButton2.doClick());
		// The sound's 4410 bytes of frames follow the 44 bytes of the WAV header.
		for (int i = 0; i < 100 && played.length() < 44 + 4410; i++)
		{
			// Polls at most 100 times at 100 ms, about ten seconds, and stops early once the file
			// reaches 4454 bytes.
			Thread.sleep(100);
		}
		frame.dispose();
		assertTrue(played.length() >= 44 + 4410);

		final StringWriter log = new StringWriter();
		// For a missing resource, play logs a warning that contains the sound name and returns, so
		// the captured text must include it.
		Logger.getRootLogger().addAppender(new WriterAppender(new SimpleLayout(), log));
		MirandaSoundFactory.play("NoSuchSound");
		assertTrue(log.toString().contains("NoSuchSound"));
	}
}

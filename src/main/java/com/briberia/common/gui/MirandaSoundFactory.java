package com.briberia.common.gui;

import java.net.URL;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

import org.apache.log4j.Logger;

/**
 * Plays the named sounds shipped beside this class.
 */
public class MirandaSoundFactory
{
	private static final Logger log = Logger.getLogger(MirandaSoundFactory.class);

	/**
	 * Starts playing the sound resource sounds/NAME.wav and returns at once. A missing sound or
	 * sound device is logged, not thrown.
	 *
	 * @param name Name of the sound.
	 */
	public static void play(final String name)
	{
		// The path is relative, so getResource looks for it in this class's package.
		final URL url = MirandaSoundFactory.class.getResource("sounds/" + name + ".wav");
		if (url == null)
		{
			log.warn("No sound named " + name);
			return;
		}
		try
		{
			// The listener is added before start, so even a very short sound cannot stop before it
			// is registered.
			final Clip clip = AudioSystem.getClip();
			// The clip is closed once it stops, so its line is given back.
			clip.addLineListener(new LineListener()
			{
				public void update(final LineEvent e)
				{
					if (e.getType() == LineEvent.Type.STOP)
					{
						clip.close();
					}
				}
			});
			clip.open(AudioSystem.getAudioInputStream(url));
			clip.start();
		}
		catch (Exception e)
		{
			// Any failure, such as no free line or an unsupported format, is logged here and never
			// reaches the caller.
			log.error("Cannot play sound " + name, e);
		}
	}
}

/*
 * Tests SoundGame's static API. INIT registers an effect under a key, PLAY with a key plays it
 * through the SoundPool, MAIN sets up the music player, PLAY with no key starts it looping, and
 * STOP pauses it. Static fields are read by passing the class to get.
 */
package ha.gapps.game.vespadriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import sounds.SoundGame;

public class SoundGameTest extends GameTestBase {
	/**
	 * MAIN receives this same number, and it also appears in the URI registered below.
	 */
	private static final int MUSIC = 0x7f0b0001;

	@Test
	public void effectsPlayByKeyAndTheMusicPausesAndResumes() {
		Application app = RuntimeEnvironment.getApplication();
		SoundGame.INIT(app, "jump", "JUMP.MP3");
		assertTrue(this.<Map<String, Integer>>get(SoundGame.class, "sounds").containsKey("jump"));
		SoundGame.PLAY("jump");
		SoundPool pool = get(SoundGame.class, "soundPool");
		assertEquals(1, this.<List<?>>get(shadowOf(pool), "playedSounds").size());

		// Robolectric's media player accepts only data sources whose media info has been
		// registered.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ app.getPackageName() + "/" + MUSIC), new ShadowMediaPlayer.MediaInfo());
		SoundGame.MAIN(app, MUSIC, true);
		MediaPlayer music = get(SoundGame.class, "mPlayer");
		SoundGame.PLAY();
		assertTrue(music.isPlaying() && music.isLooping());
		SoundGame.STOP();
		assertFalse(music.isPlaying());
		// STOP leaves the player PAUSED rather than stopped, so a later PLAY can resume it.
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(music).getState());
	}
}

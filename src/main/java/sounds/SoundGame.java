/*
 * Plays short sound effects and one background track, all held in static state shared by the whole
 * process. INIT loads an asset into a shared SoundPool under a string key, and PLAY(key) plays it.
 * MAIN builds the single MediaPlayer, which PLAY() then resumes and STOP() pauses, so MAIN must
 * run before either.
 */
package sounds;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SoundGame {
	
	private static SoundPool soundPool;
	private static Map<String, Integer> sounds;
	private static MediaPlayer mPlayer;

	static {
		// The pool lets up to five effects sound at once on the music stream.
		soundPool = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
		sounds = new HashMap<String, Integer>();
	}
	
	public static void INIT(Application ctx, String key, String filename) {
		try {
			AssetFileDescriptor afd = ctx.getAssets().openFd(filename);
			// The sample id from load is stored under key, and PLAY(key) looks it up, so INIT for
			// a key has to come first.
			sounds.put(key, soundPool.load(afd, 1));
			afd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void PLAY(String key) {
		soundPool.play(sounds.get(key), 1, 1, 1, 0, 1F);
	}

	
	public static void MAIN(Context ctx, int id, boolean loop) {
		if (mPlayer != null) {
			mPlayer.release();
		}
		// The old player is released before it is replaced, so only one track holds player
		// resources.
		mPlayer = MediaPlayer.create(ctx, id);
		mPlayer.setLooping(loop);
	}
	
	public static void PLAY() {
		if (!mPlayer.isPlaying()) {
			mPlayer.start();
		}
	}
	
	public static void STOP() {
		if (mPlayer.isPlaying()) {
			mPlayer.pause();
		}
	}
}

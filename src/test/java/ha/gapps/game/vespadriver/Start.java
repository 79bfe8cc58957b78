package ha.gapps.game.vespadriver;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game in Robolectric as Android would, and does the window system's part: it hands
 * GameView its surface, so that the real GameThread runs, then writes what the screen shows to
 * target/screen.png. Run with `mvn test -Dtest=Start`; not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w650dp-h400dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class)
				.create().start().resume().visible();
		GameView view = controller.get().gameView;
		view.surfaceCreated(view.getHolder());
		for (int i = 0; i < 30; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		Bitmap bitmap = Bitmap.createBitmap(650, 400, Bitmap.Config.ARGB_8888);
		view.doDraw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		controller.pause();
		view.surfaceDestroyed(view.getHolder());
		controller.stop().destroy();
	}
}

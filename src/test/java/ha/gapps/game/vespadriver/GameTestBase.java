package ha.gapps.game.vespadriver;

import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import core.MovieClip;

import pages.Page;

import sprites.Scooter;

/**
 * Starts GameActivity as Android does, on a 650x400 dp landscape screen (GameView.RATE 1), and
 * drives its GameView by touches and by the game loop's tick, GameView.update().
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w650dp-h400dp-land")
public abstract class GameTestBase {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;
	protected GameView view;
	protected Page page;

	@Before
	public void startGame() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		view = activity.gameView;
		page = get(view, "page");
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++) {
			view.update();
		}
	}

	protected void tap(float x, float y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/** From the start through the menu's PLAY and the scooter screen's RIDE into a race. */
	protected void startRace() {
		tick(5);
		tap(330, 320);
		tick(1);
		tap(330, 350);
		tick(2);
	}

	/** The label of the frame that the rider's clip is on. */
	protected String riderLabel() {
		MovieClip rider = this.<Scooter>get(page, "scooter").scooter;
		return rider.frames[rider._currentframe].title;
	}

	/** Spawns a clip as the race does, then places it zAhead units ahead of the rider at x 0. */
	protected MovieClip spawn(String linkage, String loop, float zAhead) {
		try {
			Method spawnObject = Page.class.getDeclaredMethod("spawnObject", String.class, float.class,
					float.class, String.class);
			spawnObject.setAccessible(true);
			MovieClip clip = (MovieClip) spawnObject.invoke(page, linkage, 0f, 0f, loop);
			clip.zPos = this.<Float>get(page, "viewZ") + zAhead;
			return clip;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@SuppressWarnings("unchecked")
	protected static <T> T get(Object object, String name) {
		try {
			return (T) field(object, name).get(object);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	protected static void set(Object object, String name, Object value) {
		try {
			field(object, name).set(object, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/** A field of the object, or a static field of the class given as the object. */
	private static Field field(Object object, String name) {
		Class<?> start = object instanceof Class ? (Class<?>) object : object.getClass();
		for (Class<?> c = start; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new AssertionError("no field " + name);
	}
}

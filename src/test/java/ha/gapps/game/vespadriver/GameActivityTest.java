/*
 * Tests the whole activity through GameTestBase: startup to the menu, the real game thread
 * following the surface's lifecycle, tilt steering while resumed, keyboard jumps and tricks, and
 * cleanup on destroy. Private game state is read and set by reflection.
 */
package ha.gapps.game.vespadriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import core.MovieClip;

import sprites.Screen;

public class GameActivityTest extends GameTestBase {
	@Test
	public void startReachesTheMenuWithTheBannerShown() {
		// Five ticks of the loop reach frame 47, labelled menu, where the banner shows.
		tick(5);
		assertEquals(47, page._currentframe);
		assertEquals("menu", page.currFrame.title);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void surfaceRunsTheLoopUntilItIsDestroyed() throws InterruptedException {
		// surfaceCreated starts the loop thread held in mThread. The test then polls up to 100 ×
		// 20 ms, about 2 s, for the menu.
		view.surfaceCreated(view.getHolder());
		Thread loop = get(view, "mThread");
		for (int i = 0; i < 100 && page._currentframe != 47; i++) {
			Thread.sleep(20);
		}
		assertEquals(47, page._currentframe);
		view.surfaceDestroyed(view.getHolder());
		// After an immediate destroy and re-create, the old thread must end and the new one keep
		// running; two loops must not run at once, and the new one must not be stopped.
		view.surfaceCreated(view.getHolder()); // a fast pause and resume
		Thread.sleep(200);
		Thread again = get(view, "mThread");
		assertFalse(loop.isAlive());
		assertTrue(again.isAlive());
		view.surfaceDestroyed(view.getHolder());
		// The bounded join makes a thread that never stops fail the test rather than hang it.
		again.join(2000);
		assertFalse(again.isAlive());
	}

	@Test
	public void tiltingSteersWhileResumed() {
		SensorManager sensors = (SensorManager) activity.getSystemService(SensorManager.class);
		ShadowSensorManager shadowSensors = shadowOf(sensors);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Robolectric has no accelerometer by default. setup resumed the activity before this
		// sensor existed, so pause and resume are needed to make onResume register the listener.
		shadowSensors.addSensor(accelerometer);
		controller.pause().resume();
		startRace();
		// A reading of x 0, y -2, z 9.8 is expected, one tick later, to move viewX below zero,
		// advance the ground past frame 120 and tilt the scooter.
		shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {0, -2, 9.8f}).build());
		tick(1);
		Screen screen = get(page, "screen");
		assertTrue(this.<Float>get(page, "viewX") < 0);
		assertTrue(screen.ground._currentframe > 120);
		assertTrue(this.<MovieClip>get(page, "scooter")._rotation != 0);
		controller.pause();
		assertFalse(shadowSensors.hasListener(activity));
	}

	private void press(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		// The tick between down and up lets the loop see the key held.
		tick(1);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	@Test
	public void shiftJumpsAndAAndZJumpWithTricks() {
		startRace();
		set(page, "obstacleDist", 1e9f); // no obstacle or ramp in the way
		press(KeyEvent.KEYCODE_SHIFT_LEFT);
		assertTrue(get(page, "playerJumping"));
		assertEquals("jump", riderLabel());
		// Sixty ticks are enough for the jump to land and the rider to return to idle.
		tick(60);
		assertEquals("idle", riderLabel());
		press(KeyEvent.KEYCODE_A);
		assertEquals("trick1", riderLabel());
		// The trick label is expected to last one tick before the jump frame returns.
		tick(1);
		assertEquals("jump", riderLabel());
		tick(60);
		press(KeyEvent.KEYCODE_Z);
		assertEquals("trick2", riderLabel());
	}

	@Test
	public void leavingStopsTheMusicAndFreesTheBitmaps() {
		startRace();
		assertTrue(get(get(page, "tuneSound"), "isPlaying"));
		// destroy reaches GameActivity.onDestroy, after which both sounds are expected stopped and
		// cooter.png gone from the cache.
		controller.pause().stop().destroy();
		assertFalse(get(get(page, "tuneSound"), "isPlaying"));
		assertFalse(get(get(page, "engineSound"), "isPlaying"));
		Map<String, Bitmap> bitmaps = get(page, "bmps");
		assertNull(bitmaps.get("cooter.png"));
	}
}

/*
 * Hosts the game: it shows GameView full screen, lays a banner ad over its top, preloads an
 * interstitial, and passes accelerometer readings and Shift or letter keys on to the game. The
 * accelerometer listener is registered in onResume and removed in onPause, so readings reach
 * GameView only while the activity is resumed. The banner and interstitial methods may be called
 * from the game thread, so each one posts its view work to the UI thread. onDestroy tears down
 * GameView before the activity itself goes.
 */
package ha.gapps.game.vespadriver;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import pages.Key;

public class GameActivity extends Activity implements SensorEventListener {
	/**
	 * These fields are package-visible, and the tests read gameView and adView directly.
	 */
	GameView gameView;
	AdView adView;
	InterstitialAd interstitial;
	private SensorManager sensorManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gameView = new GameView(this);
		setContentView(gameView);

		// The banner lies over the top of the game.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.admob_id));
		// The banner starts hidden, and showBanner makes it visible later; the tests expect it to
		// be visible at the menu and gone during a race.
		adView.setVisibility(View.GONE);
		// addContentView stacks the banner above GameView in the window's frame. The TOP and
		// CENTER_HORIZONTAL gravity pins it to the top middle, whatever the screen size.
		addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		adView.loadAd(new AdRequest.Builder().build());

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_id));
		// The interstitial is loaded here so that a later displayInterstitial can show it at once.
		interstitial.loadAd(new AdRequest.Builder().build());

		// Only the service is fetched here; the listener is registered in onResume.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	// Page calls these three from the game thread.
	public void showBanner() {
		setBannerVisibility(View.VISIBLE);
	}

	public void hideBanner() {
		setBannerVisibility(View.GONE);
	}

	/**
	 * The visibility is final so the Runnable can capture it. runOnUiThread runs the Runnable at
	 * once on the UI thread and posts it from any other thread.
	 */
	private void setBannerVisibility(final int visibility) {
		runOnUiThread(new Runnable() {
			public void run() {
				adView.setVisibility(visibility);
			}
		});
	}

	public void displayInterstitial() {
		runOnUiThread(new Runnable() {
			public void run() {
				// If the ad has not loaded yet, the call does nothing and is not retried.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// A device without an accelerometer returns null, so nothing is registered and only the
		// keys steer.
		if (accelerometer != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	@Override
	protected void onPause() {
		// Unregistering before super.onPause stops readings while paused; the tilt test checks
		// that no listener remains after pause.
		sensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The three values are the x, y and z acceleration, in Android's sensor order.
		gameView.onAccelerationChanged(event.values[0], event.values[1], event.values[2]);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When key consumes the press, it returns true and super is skipped; other keys, such as
		// Back, keep their default handling.
		return key(keyCode, true) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return key(keyCode, false) || super.onKeyUp(keyCode, event);
	}

	/**
	 * Hands Shift as 16 and a letter as its upper-case character code to pages.Key, the codes that
	 * Page reads; returns false for any other key.
	 */
	private boolean key(int keyCode, boolean down) {
		if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
			Key.isDown(16, down);
		} else if (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z) {
			// The Android key codes from A to Z run in order, so the offset gives the letter. For
			// example, KEYCODE_A gives 'A' (65), and KEYCODE_Z gives 'A' + 25, which is 'Z' (90).
			Key.isDown('A' + keyCode - KeyEvent.KEYCODE_A, down);
		} else {
			return false;
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// The leaving test expects the music to have stopped and the bitmap cache to be emptied
		// once this runs.
		gameView.destroy();
		super.onDestroy();
	}
}

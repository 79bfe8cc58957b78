/*
 * Tests moving between screens: PLAY leads to the scooter screen and its interstitial, and RIDE
 * starts sound and hides the banner. The summary applies the time penalty and the fruit bonus, and
 * Next returns to the scooter screen.
 */
package ha.gapps.game.vespadriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import core.MovieClip;

public class ScreensTest extends GameTestBase {
	@Test
	public void playGoesToTheScooterScreenAndShowsTheInterstitial() {
		tick(5);
		tap(330, 320);
		tick(1);
		assertEquals("scooter", page.currFrame.title);
		// show() writes one log line under the InterstitialAd tag, so the count proves it was
		// shown once.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void rideStartsTheRaceWithMusicAndEngineAndHidesTheBanner() {
		startRace();
		assertEquals("game", page.currFrame.title);
		assertTrue(get(get(page, "tuneSound"), "isPlaying"));
		assertTrue(get(get(page, "engineSound"), "isPlaying"));
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	/** Rides for the given seconds, then hits an obstacle with the fruitometer at its last step. */
	private int scoreGainedByRaceOf(int seconds) {
		// Moving the main looper's clock on makes the race seem that long. The meter is then set
		// to 1 and an obstacle ends the race, and the next tick's change to the score is returned.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		tick(1);
		this.<MovieClip>get(page, "fruitometer").gotoAndStop(1);
		spawn("obstacle", "obstacleLoop", 150).gotoAndStop(1);
		tick(1);
		assertEquals("levelSum", page.frames[page._currentframe].title);
		int before = page.gameScore;
		tick(1);
		return page.gameScore - before;
	}

	@Test
	public void raceOf45SecondsLoses150ToTheTimePenalty() {
		startRace();
		// 45 seconds costs 150 points, while 20 seconds, inside 30, costs nothing.
		assertEquals(-150, scoreGainedByRaceOf(45));
	}

	@Test
	public void raceInside30SecondsLosesNothing() {
		startRace();
		assertEquals(0, scoreGainedByRaceOf(20));
	}

	@Test
	public void summaryAddsTheFruitBonusShowsTheBannerAndNextGoesBackToTheScooterScreen() {
		startRace();
		this.<MovieClip>get(page, "fruitometer").gotoAndStop(4);
		set(page, "viewZ", 19999f);
		// The meter at 4 plus crossing the finish gives a summary gain of 300 after a 10-second
		// race, with no time penalty.
		tick(1);
		assertEquals(300, scoreGainedByRaceOf(10));
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		// The tap at (330, 330) hits Next on the summary.
		tap(330, 330);
		tick(1);
		assertEquals("scooter", page.currFrame.title);
	}
}

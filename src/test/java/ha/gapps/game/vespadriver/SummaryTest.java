package ha.gapps.game.vespadriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

import core.MovieClip;

public class SummaryTest extends GameTestBase {
	/** Rides for the given seconds, then hits an obstacle with the fruitometer at its last step. */
	private int scoreLostByRaceOf(int seconds) {
		startRace();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		tick(1);
		this.<MovieClip>get(page, "fruitometer").gotoAndStop(1);
		spawn("obstacle", "obstacleLoop", 1, 150);
		tick(1);
		assertEquals("levelSum", page.frames[page._currentframe].title);
		int before = page.gameScore;
		tick(1);
		return before - page.gameScore;
	}

	@Test
	public void raceOf45SecondsLoses150ToTheTimePenalty() {
		assertEquals(150, scoreLostByRaceOf(45));
	}

	@Test
	public void raceInside30SecondsLosesNothing() {
		assertEquals(0, scoreLostByRaceOf(20));
	}
}

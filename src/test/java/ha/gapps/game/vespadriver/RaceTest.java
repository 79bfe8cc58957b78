package ha.gapps.game.vespadriver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import core.MovieClip;

public class RaceTest extends GameTestBase {
	@Test
	public void scooterClipStopsOnItsIdleFrame() {
		startRace();
		tick(5);
		MovieClip sprite121 = get(get(page, "scooter"), "sprite121");
		assertEquals(1, sprite121._currentframe);
		assertEquals("idle", sprite121.currFrame.title);
	}
}

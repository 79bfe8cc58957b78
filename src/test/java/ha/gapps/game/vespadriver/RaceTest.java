/*
 * Race mechanics tested through ticks and through clips spawned at set distances: each scooter
 * type's rider, road objects streaming in and being dropped, fading and culling in make3d, fruit
 * scoring, falls from obstacles and the end of the race, ramp jumps, and levelling up at the
 * finish.
 */
package ha.gapps.game.vespadriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import core.MovieClip;

import sprites.Bush;
import sprites.Fruit;
import sprites.Obstacle;
import sprites.Scooter;
import sprites.Screen;

public class RaceTest extends GameTestBase {
	private MovieClip fruitometer() {
		return get(page, "fruitometer");
	}

	@Test
	public void eachScooterRunsAndDrawsItsOwnRiderStoppedOnIdle() {
		startRace();
		Scooter scooter = get(page, "scooter");
		Canvas canvas = new Canvas(Bitmap.createBitmap(650, 400, Bitmap.Config.ARGB_8888));
		// Frames 1 to 3 of the scooter clip are the three scooter types. Each one must contain its
		// rider clip and, after drawing, keep it on frame 1, labelled idle.
		for (int type = 1; type <= 3; type++) {
			scooter.gotoAndStop(type);
			tick(5);
			view.doDraw(canvas);
			assertTrue(scooter.currFrame.movies.contains(scooter.scooter));
			assertEquals(1, scooter.scooter._currentframe);
			assertEquals("idle", scooter.scooter.currFrame.title);
		}
	}

	@Test
	public void roadBringsBushesObstaclesAndFruitFromAheadAndDropsThemOncePassed() {
		startRace();
		List<MovieClip> road = this.<Screen>get(page, "screen").currFrame.movies;
		tick(10);
		// After ten ticks, the last clip in the road list is expected to be the first bush
		// spawned.
		MovieClip firstBush = road.get(road.size() - 1);
		assertTrue(firstBush instanceof Bush);
		Set<Object> sides = new HashSet<Object>();
		Set<Class<?>> kinds = new HashSet<Class<?>>();
		// Ticks until the view is 1000 units past that bush. On each tick it records every class
		// on the road and every bush's x position; two distinct x values mean bushes on both
		// sides.
		while (this.<Float>get(page, "viewZ") < firstBush.zPos + 1000) {
			tick(1);
			for (MovieClip clip : road) {
				kinds.add(clip.getClass());
				if (clip instanceof Bush) {
					sides.add(clip.xPos);
				}
			}
		}
		assertTrue(kinds.contains(Obstacle.class) && kinds.contains(Fruit.class));
		assertEquals(2, sides.size());
		assertFalse(road.contains(firstBush));
		// Index 1 holds the newest and farthest clip, and the list's end holds the nearest;
		// distance should fade the newest and make it smaller.
		MovieClip newest = road.get(1);
		MovieClip nearest = road.get(road.size() - 1);
		assertTrue(newest._alpha < 100 && newest._xscale < nearest._xscale);
	}

	@Test
	public void make3dFadesTheFarthest300UnitsAndDropsWhatIsBehind() {
		startRace();
		// The bush is 1150 units ahead, halfway through the 300 units that fade between 1000 and
		// 1300, so its alpha is 50. At 950 ahead it is fully opaque; at 50 behind it leaves the
		// screen.
		MovieClip bush = spawn("bush", "effectLoop", 1150);
		page.make3d(bush.xPos, 0, bush.zPos, bush);
		assertEquals(50, bush._alpha);
		bush.zPos -= 200;
		page.make3d(bush.xPos, 0, bush.zPos, bush);
		assertEquals(100, bush._alpha);
		bush.zPos -= 1000;
		page.make3d(bush.xPos, 0, bush.zPos, bush);
		assertFalse(this.<Screen>get(page, "screen").currFrame.movies.contains(bush));
	}

	@Test
	public void fruitAddsItsPointsAndOnlyThe75PointKindRaisesTheFruitometer() {
		startRace();
		// A default fruit 150 ahead is collected within two ticks. It gives 10 points and leaves
		// the meter at its starting 6; type 4 adds 75 (85 − 10) and raises the meter to 7.
		MovieClip fruit = spawn("fruit", "fruitLoop", 150);
		tick(2);
		assertEquals(10, page.gameScore);
		assertEquals(6, fruitometer()._currentframe);
		assertTrue(this.<MovieClip>get(page, "scoreNotify")._currentframe >= 2);
		assertFalse(this.<Screen>get(page, "screen").currFrame.movies.contains(fruit));
		spawn("fruit", "fruitLoop", 150).fruitType = 4;
		tick(2);
		assertEquals(85, page.gameScore);
		assertEquals(7, fruitometer()._currentframe);
	}

	@Test
	public void obstacleThrowsTheRiderAndLowersTheFruitometerToTheEndOfTheRace() {
		startRace();
		// Frame 2 obstacle: the rider falls and the meter drops from 6 to 5. Lowering the meter
		// from 1 ends the race on the levelSum frame.
		spawn("obstacle", "obstacleLoop", 150).gotoAndStop(2);
		tick(1);
		assertTrue(get(page, "playerFallen"));
		assertEquals("fall", riderLabel());
		assertEquals(5, fruitometer()._currentframe);
		fruitometer().gotoAndStop(1);
		spawn("obstacle", "obstacleLoop", 150).gotoAndStop(1);
		tick(2);
		assertEquals("levelSum", page.currFrame.title);
	}

	@Test
	public void rampLaunchesAJump() {
		startRace();
		// Frame 3 of the obstacle clip is the ramp; meeting it starts a jump with playerY above
		// zero.
		spawn("obstacle", "jumpLoop", 150).gotoAndStop(3);
		tick(1);
		assertTrue(get(page, "playerJumping"));
		assertTrue(this.<Integer>get(page, "playerY") > 0);
		assertEquals("jump", riderLabel());
	}

	@Test
	public void finishRaisesTheLevelDoublesTheDistanceAndBringsObstaclesCloser() {
		startRace();
		set(page, "viewZ", 19999f);
		tick(1);
		assertEquals(2, (int) get(page, "level"));
		assertEquals(40000, (int) get(page, "finishDist"));
		assertEquals(640f, get(page, "obstacleDist"), 0.01f);
		assertEquals("game", page.currFrame.title);
	}
}

/*
 * Unit tests of the core clip engine, built directly rather than through the game loop. They cover
 * the bitmap cache, depth-ordered attachMovie, wrapping of the timeline past a null frame, hit
 * tests and localToGlobal through a scaled parent, and the Fruitometer's end stops.
 */
package ha.gapps.game.vespadriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;

import core.Frame;
import core.GameViewCore;
import core.MovieClip;

import pages.Point;

import sprites.Bush;
import sprites.Fruit;
import sprites.Fruitometer;
import sprites.Obstacle;

public class CoreTest extends GameTestBase {
	@Test
	public void getBitmapLoadsAnAssetOnceAndCachesItByName() {
		GameViewCore core = new GameViewCore(activity);
		Bitmap bush = core.getBitmap("bush.png");
		// 114 is the asset's width in pixels.
		assertEquals(114, bush.getWidth());
		// assertSame shows that the second lookup returns the cached instance and does not load
		// the file again.
		assertSame(bush, core.getBitmap("bush.png"));
		assertNull(core.getBitmap("missing.png"));
	}

	@Test
	public void attachMovieKeepsDepthOrderAndReturnsNullForAnUnknownLinkage() {
		MovieClip parent = new MovieClip();
		MovieClip bush = parent.attachMovie("bush", "a", 5);
		MovieClip obstacle = parent.attachMovie("obstacle", "b", 3);
		// Depth 5 repeats the bush's depth. Lower depths sort first and equal depths keep their
		// attach order, which gives obstacle, bush, fruit.
		MovieClip fruit = parent.attachMovie("fruit", "c", 5);
		assertTrue(bush instanceof Bush && obstacle instanceof Obstacle && fruit instanceof Fruit);
		assertEquals(obstacle, parent.currFrame.movies.get(0));
		assertEquals(bush, parent.currFrame.movies.get(1));
		assertEquals(fruit, parent.currFrame.movies.get(2));
		assertSame(parent, fruit._parent);
		assertSame(bush, parent.currFrame.getMovieClip("a"));
		assertNull(parent.attachMovie("nothing", "d", 1));
	}

	@Test
	public void aPlayingTimelineWrapsPastAnEmptyLastFrame() {
		MovieClip clip = new MovieClip();
		// A timeline with two slots whose last slot is null; after three updates it is expected to
		// be back on frame 1.
		clip.frames = new Frame[] {new Frame(), null};
		clip.update();
		clip.update();
		clip.update();
		assertEquals(1, clip._currentframe);
	}

	@Test
	public void hitTestAndLocalToGlobalPlaceThroughTheParents() {
		MovieClip parent = new MovieClip();
		parent._x = 50;
		parent._xscale = 50;
		MovieClip clip = new MovieClip(parent);
		clip._x = 10;
		clip._xscale = 200;
		clip._width = clip._height = 10;
		MovieClip other = new MovieClip();
		other._width = other._height = 10;
		other._x = 65;
		// With the parent at x 50 and half scale, the clip should sit at 55 at an overall scale of
		// 100%, so its 10-unit box reaches 65. The other clip touches it at 65 and is clear at 75.
		assertTrue(clip.hitTest(other));
		other._x = 75;
		assertFalse(clip.hitTest(other));
		Point point = new Point(20, 40);
		clip.localToGlobal(point, 0, 0, 0);
		// The expected 60 is 50 + 20 × 0.5: the parent's offset and half scale applied to x. Y
		// stays 40 because no y offset or y scale is set.
		assertEquals(60, point.x, 0.001f);
		assertEquals(40, point.y, 0.001f);
	}

	@Test
	public void fruitometerStepsStopAtItsEnds() {
		Fruitometer fruitometer = new Fruitometer(null);
		fruitometer.gotoAndStop(10);
		fruitometer.nextFrame();
		// nextFrame at 10 stays at 10, and prevFrame below 1 stops at 0; update does not move a
		// stopped meter.
		assertEquals(10, fruitometer._currentframe);
		fruitometer.gotoAndStop(1);
		fruitometer.prevFrame();
		fruitometer.prevFrame();
		assertEquals(0, fruitometer._currentframe);
		fruitometer.update();
		assertEquals(0, fruitometer._currentframe);
	}
}

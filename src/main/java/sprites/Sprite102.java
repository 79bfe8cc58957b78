/*
 * A 240-frame timeline that stops when it reaches frame 1 or frame 240, so playback halts at
 * either end.
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite102 extends MovieClip {

	public Sprite102(MovieClip _parent) {
		super(_parent);

		frames = new Frame[241];
		frames[1] = new Frame1();
		frames[240] = new Frame240();
	}
	
	private void frame1() {
		stop();
	}
	
	class Frame1 extends Frame {
		public void init() {
			frame1();
		}
	}
	
	private void frame240() {
		stop();
	}
	
	class Frame240 extends Frame {
		public void init() {
			frame240();
		}
	}
}

/*
 * A labelled timeline of scooter states. The idle, jump and fall frames each stop playback.
 * Entering the trick1 or trick2 frame sends the clip to the jump label and stops it there.
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite115 extends MovieClip {

	public Sprite115(MovieClip _parent) {
		super(_parent);
		name = "Sprite115";
		
		// Frames 1 to 25 are used, so the array holds 26 entries; only the labelled frames get
		// script objects.
		frames = new Frame[26];
		frames[1] = new Frame1();
		frames[1].title = "idle";
		frames[2] = new Frame2();
		frames[2].title = "jump";
		frames[3] = new Frame3();
		frames[3].title = "fall";
		frames[14] = new Frame14();
		frames[14].title = "trick1";
		frames[25] = new Frame25();
		frames[25].title = "trick2";
	}

	private void frame1() {
		stop();
	}

	class Frame1 extends Frame {
		public void init() {
			frame1();
		}
	}

	private void frame2() {
		stop();
	}

	class Frame2 extends Frame {
		public void init() {
			frame2();
		}
	}

	private void frame3() {
		stop();
	}

	class Frame3 extends Frame {
		public void init() {
			frame3();
		}
	}

	private void frame14() {
		gotoAndStop("jump");
	}

	class Frame14 extends Frame {
		public void init() {
			frame14();
		}
	}

	private void frame25() {
		gotoAndStop("jump");
	}

	class Frame25 extends Frame {
		public void init() {
			frame25();
		}
	}
}

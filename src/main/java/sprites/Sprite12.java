/*
 * A one-frame clip that sets its own opacity to 20 percent when frame 1 initialises.
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite12 extends MovieClip {
	public Sprite12(MovieClip _parent) {
		super(_parent);
		
		frames = new Frame[2];
		frames[1] = new Frame1();
	}
	
	private void frame1() {
		_alpha = 20;
	}
	
	class Frame1 extends Frame {
		public void init() {
			frame1();
		}
	}
}

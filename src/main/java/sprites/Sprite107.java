/*
 * A one-frame clip that stops as soon as frame 1 initialises.
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class Sprite107 extends MovieClip {
	public Sprite107(MovieClip _parent) {
		super(_parent);
		
		frames = new Frame[2];
		frames[1] = new Frame1();
	}
	
	private void frame1() {
		stop();
	}
	
	class Frame1 extends Frame {
		public void init() {
			frame1();
		}
	}
}

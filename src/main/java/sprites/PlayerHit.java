/*
 * A clip with no bitmap attached here, placed at a fixed spot, that hides itself when frame 1
 * initialises.
 */
package sprites;

import core.Frame;
import core.MovieClip;

public class PlayerHit extends MovieClip {
	public PlayerHit(MovieClip _parent) {
		super(_parent);
		frames = new Frame[2];
		frames[1] = new Frame1();
		
		_x = 305.15f;
		_y = 272f;
		_width = 35.3f;
		_height = 34.1f;
		dx = 0f;
		dy = 0f;
	}
	
	private void frame1() {
		_visible = false;
	}
	
	class Frame1 extends Frame {
		public void init() {
			frame1();
		}
	}
}

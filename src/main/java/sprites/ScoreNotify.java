/*
 * Shows the parent page's gameScore as text that rises and fades. Frame 1 stops the clip and draws
 * at zero opacity. Frames 2 to 20 each look up their alpha and offsets from tables indexed by
 * frame.
 */
package sprites;

import android.graphics.Canvas;
import android.graphics.Paint;

import core.Frame;
import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

import pages.Page;

public class ScoreNotify extends MovieClip {
	
	Paint paint = new Paint();
	
	int[] alphas = new int[21];
	int[] xOffsets = new int[21];
	int[] yOffsets = new int[21];
	
	public ScoreNotify(MovieClip _parent) {
		super(_parent);
		
		frames = new Frame[21];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new Frame();
		}
		frames[1] = new Frame1();
		
		_x = 321.75f;
		_y = 200.05f;
		
		// Alpha runs 100, 95, ... 10 percent over frames 2-20.
		int value = 100;
		for (int i = 2; i < alphas.length; i++) {
			alphas[i] = value;
			value -= 5;
		}
		
		// The text rises 5 units per frame: it is at offset 0 on frame 2 and 90 on frame 20.
		value = 0;
		for (int i = 2; i < alphas.length; i++) {
			yOffsets[i] = value;
			value += 5;
		}
		// With zero alpha, frame 1 draws the text fully transparent.
		alphas[1] = 0;
		xOffsets[1] = 0;
		yOffsets[1] = 0;
	}
	
	private void frame1() {
		stop();
	}
	
	class Frame1 extends Frame {
		public void init() {
			frame1();
		}
	}
	
	@Override
	public void draw(Canvas c) {
		if (!_visible) {
			return;
		}
		c.save();
		c.translate(_x * GameView.RATE, _y * GameView.RATE);
		c.scale(_xscale / 100f, _yscale / 100f);
		// Table values are percent, turned into 0-255: frame 4 holds 90, which gives 229.
		paint.setAlpha(alphas[_currentframe] * 0xff / 100);
		c.drawText(String.valueOf(((Page)_parent).gameScore),
				0 - xOffsets[_currentframe],
				0 - yOffsets[_currentframe],
				paint);
		c.restore();
	}

}

/*
 * Draws one static bush bitmap, and on each frame entry passes itself to the grandparent page's
 * effectLoop to be updated.
 */
package sprites;

import android.graphics.Canvas;

import core.Frame;
import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

import pages.Page;

public class Bush extends MovieClip {
	
	public Bush() {
		name = "bush";
		
		attachBitmap("bush.png");
		_w = 114;
		_h = 101;
		_width = 114;
		_height = 101;
		dx = 44;
		dy = 80;
		
		frames = new Frame[1];
		frames[0] = new Frame0();
		
	}
	
	private void frame0_onEnterFrame() {
		((Page)_parent._parent).effectLoop(this);
	}

	class Frame0 extends Frame {
		public void onEnterFrame() {
			frame0_onEnterFrame();
		}
	}
	
	/**
	 * Draws around the pivot (dx, dy): it moves to the scaled position, scales and rotates, then
	 * stretches the whole 114x101 source into a box starting at minus the pivot times RATE. Alpha
	 * turns percent into 0-255, so 50 gives 127.
	 */
	@Override
	public void draw(Canvas c) {
		if (!_visible) {
			return;
		}
		c.save();
		c.translate(_x * GameView.RATE, _y * GameView.RATE);
		c.scale(_xscale / 100f, _yscale / 100f);
		c.rotate(_rotation);
		pa.setAlpha(255 * _alpha / 100);
		src.left = 0;
		src.top = 0;
		src.right = _w;
		src.bottom = _h;
		dst.left = (int) (-dx * GameView.RATE);
		dst.top = (int) (-dy * GameView.RATE);
		dst.right = (int) (dst.left + _width * GameView.RATE);
		dst.bottom = (int) (dst.top + _height * GameView.RATE);
		c.drawBitmap(bmp, src, dst, pa);
		c.restore();
	}
}

/*
 * Draws the finish line bitmap and passes itself to the grandparent page's effectLoop on frame
 * entry. After the bitmap it calls the base draw inside the same saved canvas state.
 */
package sprites;

import android.graphics.Canvas;

import core.Frame;
import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

import pages.Page;

public class Finishline extends MovieClip {

	public Finishline() {
		attachBitmap("finishline.png");

		frames[0] = new Frame0();
	}

	private void frame0_onEnterFrame() {
		((Page) _parent._parent).effectLoop(this);
	}

	class Frame0 extends Frame {
		public void onEnterFrame() {
			frame0_onEnterFrame();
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
		pa.setAlpha(255 * _alpha / 100);
		src.left = 0;
		src.top = 0;
		src.right = src.left + _w;
		src.bottom = src.top + _h;
		dst.left = (int) (-dx * GameView.RATE);
		dst.top = (int) (-dy * GameView.RATE);
		dst.right = (int) (dst.left + _width * GameView.RATE);
		dst.bottom = (int) (dst.top + _height * GameView.RATE);
		c.drawBitmap(bmp, src, dst, pa);

		// This runs before restore, so whatever the base draw renders starts from this clip's
		// translate and scale.
		super.draw(c);
		
		c.restore();
	}
}

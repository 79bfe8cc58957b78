/*
 * Draws the ground bitmap with a horizontal skew set by the current frame out of 241, so stepping
 * frames tilts the image left or right. It also creates a child clip, exposed as road.
 */
package sprites;

import android.graphics.Canvas;

import core.Frame;
import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

public class Ground extends MovieClip {
	public MovieClip road;
	
	public Ground(MovieClip _parent) {
		super(_parent);
		name = "Ground";
		road = new MovieClip(this);
		road.name = "Road";
		
		frames = new Frame[241];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new Frame();
		}

		attachBitmap("ground.png");
		_w = 1300;
		_h = 341;
		// The 1300x341 bitmap is stretched to about 1927x476, and dx 963.4 is half that width, so
		// the image is centred on _x.
		_width = 1926.8f;
		_height = 476.3f;
		_x = -2.9f;
		_y = -47.95f;
		dx = 963.4f;
		dy = -15f;
	}
	
	@Override
	public void draw(Canvas c) {
		c.save();
		c.translate(_x * GameView.RATE, _y * GameView.RATE);
		// The skew factor is (frame - 120) * 1.6 / 100: frame 120 gives no skew, frame 0 gives
		// -1.92 and frame 240 gives 1.92.
		c.skew(((_currentframe - 120f) * 1.6f) / 100f, 0);
		c.rotate(_rotation);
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
		c.restore();
	}
}

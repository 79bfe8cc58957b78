/*
 * Draws a gauge from a vertical strip of 26-pixel-high cells, one per frame, so the current frame
 * (0 to 10) picks the level shown.
 */
package sprites;

import android.graphics.Canvas;

import core.Frame;
import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

public class Fruitometer extends MovieClip {

	public Fruitometer(MovieClip _parent) {
		super(_parent);
		
		frames = new Frame[11];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new Frame();
		}
		
		attachBitmap("fruitometer.png");
		_w = 301;
		_h = 26;
		_x = 174.55f;
		_y = 42;
		_width = 300.9f;
		_height = 25.9f;
		dx = 0;
		dy = 0;
	}
	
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
		// Frame n reads row n of the strip, so frame 3 covers source y 78 to 104.
		src.top = _currentframe * _h;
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

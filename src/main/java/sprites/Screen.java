/*
 * Draws the background image around its position, then the clips of its current frame. A Ground
 * child is listed in frame 0, so the ground is painted over the background in the same transform.
 */
package sprites;

import android.graphics.Canvas;

import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

public class Screen extends MovieClip {
	public MovieClip horizon;
	public Ground ground;
	
	public Screen(MovieClip parent) {
		super(parent);
		name = "screen";
		
		ground = new Ground(this);
		
		frames[0].movies.add(ground);

		attachBitmap("screen.jpg");
		_w = 850;
		_h = 630;
		_width = 850;
		_height = 630;
		_x = 327.8f;
		_y = 200.05f;
		// A pivot of 426,316 is about the centre of the 850x630 image.
		dx = 426f;
		dy = 316f;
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
		src.top = 0;
		src.right = _w;
		src.bottom = _h;
		dst.left = (int) (-dx * GameView.RATE);
		dst.top = (int) (-dy * GameView.RATE);
		dst.right = (int) (dst.left + _width * GameView.RATE);
		dst.bottom = (int) (dst.top + _height * GameView.RATE);
		c.drawBitmap(bmp, src, dst, pa);
		// Child frames are drawn after the bitmap, so they appear on top; if the frame array or
		// the frame entry is null, that step is skipped.
		if(frames != null && frames[_currentframe] != null) {
			frames[_currentframe].draw(c);
		}
		c.restore();
	}
	
	@Override
	public void update() {
		super.update();
	}
	
}

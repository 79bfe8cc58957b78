/*
 * Draws the shadow bitmap squeezed into a narrow box at a fixed spot, drawn around its pivot.
 */
package sprites;

import android.graphics.Canvas;

import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

public class ScooterShadow extends MovieClip {
	
	public ScooterShadow(MovieClip _parent) {
		super(_parent);

		attachBitmap("shadow.png");
		_w = 105;
		_h = 30;
		// The full 105x30 source is stretched to 28 wide and 46 tall, and the pivot 14,24 is near
		// the middle of that box.
		_width = 28f;
		_height = 46f;
		_x = 321.9f;
		_y = 342.5f;
		dx = 14f;
		dy = 24f;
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

/*
 * Draws a pickup as a shadow bitmap with a Fruits child painted on top in the same transform.
 * While on frame 1 it passes itself to the grandparent page's fruitLoop on every frame entry.
 */
package sprites;

import android.graphics.Canvas;

import core.Frame;
import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

import pages.Page;

public class Fruit extends MovieClip {
	/**
	 * Set back to true each time frame 1 initialises.
	 */
	public boolean isFruit = true;
	public Fruits fruit;
	
	public Fruit() {
		fruit = new Fruits(this);
		
		frames = new Frame[2];
		frames[1] = new Frame1();
		
		// The Fruits child is listed under frame 1, and draw also paints it right after the
		// shadow.
		frames[1].movies.add(fruit);
		
		attachBitmap("shadow.png");
		_w = 105;
		_h = 30;
		_width = 105;
		_height = 30;
		_x = -.3f;
		_y = -.35f;
		// A pivot of 52,15 centres the 105x30 shadow on the clip's position.
		dx = 52f;
		dy = 15f;
	}
	
	private void frame1() {
		isFruit = true;
	}
	
	private void frame1_onEnterFrame() {
		((Page)_parent._parent).fruitLoop(this);
	}

	class Frame1 extends Frame {
		public void init() {
			frame1();
		}

		public void onEnterFrame() {
			frame1_onEnterFrame();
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
		fruit.draw(c);
		c.restore();
	}
}

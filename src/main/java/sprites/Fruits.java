/*
 * Draws one fruit picked from a horizontal strip by its parent's fruitType, then draws its own
 * frame children in the same transform.
 */
package sprites;

import android.graphics.Canvas;

import core.Frame;
import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

public class Fruits extends MovieClip {
	/**
	 * Set to 20 when frame 1 initialises; draw does not read it.
	 */
	private int hLevel;
	
	public Fruits(MovieClip parent) {
		super(parent);
		name = "fruits";
		
		frames = new Frame[6];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new Frame();
		}
		frames[1] = new Frame1();
		
		attachBitmap("fruits.png");
		_w = 50;
		_h = 50;
		_width = 50f;
		_height = 50f;
		_x = 0f;
		_y = 0f;
		// A pivot of 25,42 centres the 50x50 cell horizontally and puts most of it above the
		// position.
		dx = 25f;
		dy = 42f;
	}
	
	private void frame1() {
		hLevel = 20;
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
		c.rotate(_rotation);
		pa.setAlpha(255 * _alpha / 100);
		// Cells are 50 pixels wide, so fruitType 2 reads source x 100 to 150.
		src.left = _parent.fruitType * _w;
		src.top = 0;
		src.right = src.left + _w;
		src.bottom = src.top + _h;
		dst.left = (int) (-dx * GameView.RATE);
		dst.top = (int) (-dy * GameView.RATE);
		dst.right = (int) (dst.left + _width * GameView.RATE);
		dst.bottom = (int) (dst.top + _height * GameView.RATE);
		c.drawBitmap(bmp, src, dst, pa);
		super.draw(c);
		c.restore();
	}
}

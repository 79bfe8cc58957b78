/*
 * Draws an obstacle whose three frames each show one 86-pixel-wide cell of a horizontal strip. On
 * frames 1 and 2 it passes itself to the grandparent page's obstacleLoop on every frame entry. On
 * frame 3 it goes to jumpLoop instead, so the chosen frame decides which page routine handles it.
 */
package sprites;

import android.graphics.Canvas;

import core.Frame;
import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

import pages.Page;

public class Obstacle extends MovieClip {
	
	public Obstacle() {
		frames = new Frame[4];
		frames[1] = new Frame1();
		frames[2] = new Frame2();
		frames[3] = new Frame3();
		
		attachBitmap("obstacle.png");
		_w = 86;
		_h = 48;
		_width = 86f;
		_height = 48f;
		_x = 0f;
		_y = 0f;
		// A pivot of 43,32 centres the 86x48 cell horizontally.
		dx = 43f;
		dy = 32f;
	}
	
	private void frame1_onEnterFrame() {
		((Page)_parent._parent).obstacleLoop(this);
	}
	class Frame1 extends Frame {
		public void onEnterFrame() {
			frame1_onEnterFrame();
		}
	}
	
	private void frame2_onEnterFrame() {
		((Page)_parent._parent).obstacleLoop(this);
	}

	class Frame2 extends Frame {
		public void onEnterFrame() {
			frame2_onEnterFrame();
		}
	}
	
	private void frame3_onEnterFrame() {
		((Page)_parent._parent).jumpLoop(this);
	}
	class Frame3 extends Frame {
		public void onEnterFrame() {
			frame3_onEnterFrame();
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
		// Frames count from 1, so the cell index is the frame minus one; frame 3 reads source x
		// 172 to 258.
		src.left = (_currentframe - 1) * _w;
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

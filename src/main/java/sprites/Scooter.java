/*
 * Draws the player scooter from a grid sheet. The row is this clip's frame (1 to 3). The column is
 * the current frame of whichever of three child clips that row makes active. gotoAndStop keeps the
 * row and the active child in step, and init puts the scooter back at its start position, upright,
 * with the active child at frame 0.
 */
package sprites;

import android.graphics.Canvas;

import core.Frame;
import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

public class Scooter extends MovieClip {
	private Sprite115 sprite115;
	private Sprite121 sprite121;
	private Sprite127 sprite127;
	/**
	 * Points at the active child chosen by gotoAndStop; draw reads this child's frame to pick the
	 * sheet column.
	 */
	public MovieClip scooter;

	public Scooter(MovieClip _parent) {
		super(_parent);
		
		sprite115 = new Sprite115(this);
		sprite121 = new Sprite121(this);
		sprite127 = new Sprite127(this);
		
		scooter = sprite115;
		
		// Frames are numbered from 1, one per child, so the array is one past the last frame.
		frames = new Frame[4];
		for (int i = 1; i < frames.length; i++) {
			frames[i] = new Frame();
		}
		
		frames[1].movies.add(sprite115);
		frames[2].movies.add(sprite121);
		frames[3].movies.add(sprite127);

		attachBitmap("cooter.png");
		_w = 120;
		_h = 115;
		// Each 120x115 cell is drawn at double size, and the pivot 120,208 sits at its horizontal
		// centre near the bottom.
		_width = 240f;
		_height = 230f;
		_x = 321.75f;
		_y = 348.75f;
		dx = 120;
		dy = 208;
	}
	
	public void init() {
		_x = 321.75f;
		_y = 348.75f;
		_rotation = 0;
		scooter._currentframe = 0;
	}
	
	@Override
	public void gotoAndStop(int i) {
		// The base call runs first; any frame number other than 1-3 leaves the active child
		// unchanged.
		super.gotoAndStop(i);
		
		// Frames 1-3 each make their own child the active one.
		switch(i) {
			case 1:
				scooter = sprite115;
				break;
			case 2:
				scooter = sprite121;
				break;
			case 3:
				scooter = sprite127;
				break;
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
		// Both indices count from 1, so child frame 2 on row 3 reads source x 120-240 and y
		// 230-345.
		src.left = (scooter._currentframe - 1) * _w;
		src.top = (_currentframe - 1) * _h;
		src.right = src.left + _w;
		src.bottom = src.top + _h;
		dst.left = (int) (-dx * GameView.RATE);
		dst.top = (int) (-dy * GameView.RATE);
		dst.right = (int) (dst.left + _width * GameView.RATE);
		dst.bottom = (int) (dst.top + _height * GameView.RATE);
		c.drawBitmap(bmp, src, dst, pa);
		if(frames != null && frames[_currentframe] != null) {
			frames[_currentframe].draw(c);
		}
		c.restore();
	}
}

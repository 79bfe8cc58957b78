/*
 * Draws one bitmap as a full-image backdrop, using the clip's position, scale and rotation.
 */
package pages;

import android.graphics.Canvas;

import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

public class Background extends MovieClip {
	public Background(String filename) {
		attachBitmap(filename);
	}
	
	public void draw(Canvas c) {
		if(_visible){
			c.save();
			c.translate(_x * GameView.RATE,_y * GameView.RATE);
			c.scale(_xscale / 100f,_yscale / 100f);
			c.rotate(_rotation);
			pa.setAlpha(255);
			// The source is the whole bitmap. The destination is offset by -dx,-dy and scaled by
			// GameView.RATE. Alpha is fixed at 255.
			src.left   = 0;
			src.top    = 0;
			src.right  = src.left + _w;
			src.bottom = src.top + _h;
			dst.left   = (int)(-dx * GameView.RATE);
			dst.top    = (int)(-dy * GameView.RATE);
			dst.right  = (int)(dst.left + _width * GameView.RATE);
			dst.bottom = (int)(dst.top + _height * GameView.RATE);
			c.drawBitmap(bmp,src,dst,pa);
			c.restore();
		}
	}
		
}

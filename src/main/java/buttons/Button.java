/*
 * Abstract touch region inside a MovieClip tree that draws nothing; subclasses implement on_press
 * and call isClick to test whether a touch falls inside their box.
 */
package buttons;

import android.graphics.Canvas;
import android.view.MotionEvent;

import core.MovieClip;

import ha.gapps.game.vespadriver.GameView;

public abstract class Button extends MovieClip
{		
	float cx;
	float cy;	
	float xmouse;
	float ymouse;
	public Button(MovieClip _parent, float _x, float _y,float _width, float _height) {
		super(_parent);
		this._x=_x;
		this._y=_y;
		this._width=_width;
		this._height=_height;
	}	
	/**
	 * Raw touch coordinates are divided by GameView.RATE into the units of _x/_y, then tested
	 * against inclusive bounds; cx/cy keep the raw screen values.
	 */
	protected boolean isClick(MotionEvent e) {		
		cx=e.getX();
		cy=e.getY();		
		xmouse=e.getX()/GameView.RATE;
		ymouse=e.getY()/GameView.RATE;
		return (_x<=xmouse && _x+_width>=xmouse) && (_y<=ymouse && _y+_height>=ymouse);
	}	
	@Override
	public abstract void on_press(MotionEvent e);		
	@Override
	public void draw(Canvas c) {		
	}
}

package core;

import android.graphics.Paint;

public class Fla20
{
	public Paint pa=new Paint();
	
	/**
	 * Every MovieClip inherits this Paint, created in stroke style.
	 */
	public Fla20() {
		this.pa.setStyle(Paint.Style.STROKE);
	}
	public int getTimer(){
		return 0;
	}
}

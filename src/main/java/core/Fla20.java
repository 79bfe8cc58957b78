/*
 * Base for MovieClip, giving each instance a stroke-style Paint and a millisecond timer counted
 * from class load.
 */
package core;

import android.graphics.Paint;
import android.os.SystemClock;

public class Fla20
{
	/**
	 * Static, so every instance measures time from the same moment: when the class is loaded.
	 */
	private static final long START = SystemClock.uptimeMillis();
	public Paint pa=new Paint();
	
	public Fla20() {
		this.pa.setStyle(Paint.Style.STROKE);
	}
	/**
	 * Milliseconds since start, as Flash's getTimer gave.
	 */
	public int getTimer(){
		return (int) (SystemClock.uptimeMillis() - START);
	}
}

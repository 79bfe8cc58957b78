/*
 * Mutable float x,y pair that make3d passes to localToGlobal.
 */
package pages;

public class Point {
	
	public float x;
	public float y;
	
	public Point(float xP, float yP) {
		x=xP;
		y=yP;
	}

}

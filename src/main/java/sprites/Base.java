/*
 * Holds public references to child clips, plus a view depth, for the clip that owns them.
 */
package sprites;

import core.MovieClip;

public class Base extends MovieClip {
	public MovieClip scooter;
	public MovieClip fruitometer;
	public MovieClip playerHit;
	
	public int viewZ;
	
	public Base(MovieClip parent) {
		super(parent);
	}
}

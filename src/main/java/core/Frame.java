/*
 * A single timeline frame that owns a list of child clips and a list of buttons. The parent
 * MovieClip calls update and onEnterFrame on each tick, draw on each render and on_press on each
 * touch, and the frame forwards these calls to its children in list order.
 */
package core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;

import buttons.Button;

import java.util.ArrayList;
import java.util.List;

public class Frame
{
	protected Paint pa=new Paint();
	public List<MovieClip	> movies;
	public List<Button> buttons;
	public boolean flgstop=false;
	public String title = "";
	public Frame() {
		movies = new ArrayList<MovieClip>();
		buttons = new ArrayList<Button>();
	}	
	protected int getBytesTotal() {
		return 1;
	}
	protected int getBytesLoaded() {
		return 1;
	}	
	/**
	 * Called by MovieClip.update on the tick when this frame becomes current.
	 */
	public void init() { // when init frame called this method 
	}
	/**
	 * Returns the first child whose name matches, or null; child names default to "" so equals
	 * never sees a null receiver.
	 */
	public MovieClip getMovieClip(String name) {
		for (MovieClip movie : movies) {
			if(movie.name.equals(name)){
				Log.v("MyDebug", "found MovieClip : "+name);
				return movie;
			}
		}
		Log.v("MyDebug", "not found MovieClip : "+name);
		return null;
	}
	public void loadMovie(String url,String optional){}
	public void onEnterFrame(){
		for (int i= 0;i<movies.size();i++){
			movies.get(i).update();
		}
	}	
	public void draw(Canvas c){
		for (int i= 0;i<movies.size();i++){
			movies.get(i).draw(c);
		}
		// Buttons are drawn after all clips, so they paint on top.
		for (Button bt: buttons){
			bt.draw(c);
		}
	}	
	public void on_press(MotionEvent e) {
		// Every button gets every press; each one decides for itself, through isClick, whether the
		// touch was meant for it.
		for (Button bt: buttons){
			bt.on_press(e);
		}
	}
	public void update(){
		for (int i= 0;i<movies.size();i++){
			movies.get(i).update();
		}
	}	
	public void destroy(){
		// Removing at i and then stepping i back keeps the index at 0, so each pass destroys and
		// drops the current head until the list is empty.
		for (int i= 0;i<movies.size();i++){
			movies.get(i).destroy();
			movies.remove(i);
			i--;
		}
	}	
}

/*
 * Flash-style display object: a clip has a position, scale, rotation and alpha, a parent link and
 * an array of Frames, one of which is current. update advances the timeline and forwards the tick
 * to the current frame's children, and draw applies this clip's transform before drawing the
 * current frame, so nested clips compose their transforms on the Canvas. attachMovie creates
 * children by reflection and orders them by depth, and a static map caches bitmaps across all
 * clips.
 */
package core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;

import ha.gapps.game.vespadriver.GameView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

import pages.Point;

public class MovieClip extends Fla20
{
	protected Rect dst= new Rect();
	protected Rect src= new Rect();
	public MovieClip _parent;	
	public int _alpha =100;
	public Root _root 	= new Root();
	public Global _global 	= new Global();	
	public MovieClip scooter;
	public int fruitType;
	public float zPos;
	public float xPos;
	public float yPos;
	public String name="";
	public float _xscale=100;
	public float _yscale=100;
	public int _currentframe;
	public Frame[] frames;
	public boolean _visible=true;	
	public float _x;
    public float _y;
    public float _width;
    public float _height;
    public float _xmouse;
    public float _ymouse;
    public float _rotation;
    protected int _w;
    protected int _h;
    protected float dx;
    protected float dy;
    public int nextDepth;
    /**
     * Static, so every clip shares one bitmap cache keyed by asset name.
     */
    private static final HashMap<String,Bitmap> bmps = new HashMap<String,Bitmap>();
    protected Bitmap bmp;
    public Frame currFrame;
	public MovieClip() {
		frames = new Frame[]{new Frame()};
		currFrame=frames[0];
	}	
	public MovieClip(MovieClip parent) {
		this._parent = parent;
		frames = new Frame[]{new Frame()};
		currFrame=frames[0];
	}
	public boolean hitTest(MovieClip mc){
		// Compares this clip's global centre with mc's local _x/_y as two centred boxes; with
		// widths 40 and 20, they overlap when the horizontal gap is under 30.
		Point p=localGlobal();
		float dx=p.x-mc._x;
		float dy=p.y-mc._y;
		return (Math.abs(dx)<(_width+mc._width)/2) && (Math.abs(dy)<(_height+mc._height)/2);
	}
	// include _parent.x * _xscale /100
	public Point localGlobal(){		
		// This clip's own scale is applied first, then each ancestor's scale and offset. Example:
		// _x=10 at 50% gives 5, and a parent at 200% with _x=100 gives 110.
		float x=_x*_xscale/100;
		float y=_y*_yscale/100;		
		MovieClip m=_parent;
		while (m!=null){
			x = m._xscale*x/100;
			y = m._yscale*y/100;
			x+=m._x;
			y+=m._y;
			m=m._parent;
		}
		return new Point(x,y);
	}
	
	public MovieClip attachMovie(	String linkage,String name,int nextDepth){
    	try {
    		// The first letter is upper-cased and the name is looked up in package sprites, so
    		// "car" loads sprites.Car, which needs a public no-arg constructor.
    		String className=linkage.substring(0, 1).toUpperCase()+linkage.substring(1);
			@SuppressWarnings("rawtypes")
			Class clazz = Class.forName("sprites."+className);			
			MovieClip clip=(MovieClip) clazz.newInstance();
			clip._parent=this;
			clip.name=name;
			clip.nextDepth=nextDepth;
			boolean found=false;
			// The child is inserted before the first sibling with a larger depth; equal depths go
			// after the existing ones, and with no larger depth it is appended.
			for(int i=0;i<currFrame.movies.size();i++){
				if(currFrame.movies.get(i).nextDepth>nextDepth){
					currFrame.movies.add(i,clip);
					found=true;
					break;
				}
			}
			if(!found){
				currFrame.movies.add(clip);
			}
			return clip;			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}		
		return null;
	}
	public void set(String name, String string){
		
	}
	public void update() { 
		if(frames!=null){
			// An empty slot is skipped by moving one index forward, wrapping at the end.
			if(frames[_currentframe]==null){
				_currentframe=(_currentframe+1)%frames.length;
			}else {
				// Frame does not override equals, so this is an identity test. On the tick a frame
				// becomes current only init runs; on later ticks update and then onEnterFrame run.
				if(!frames[_currentframe].equals(currFrame)){
					currFrame=frames[_currentframe];
					currFrame.init();
				}else {
					currFrame.update();
					currFrame.onEnterFrame();
				}
				// Advances and wraps only if the frame is playing and no script changed
				// _currentframe; with 3 frames, index 2 goes to 0.
				if(!currFrame.flgstop && currFrame==frames[_currentframe]){ // when play, and no frame script moved the timeline, _currentFrame++ loop to 0 if frames end
					_currentframe++;
					if(_currentframe>= frames.length){
						_currentframe=0;
					}					
				}
			}
		}
	}	
	public void draw(Canvas c){				
		if(this._visible){
			c.save();
			// Position is scaled by GameView.RATE, while _xscale/_yscale are percentages (100
			// means 1.0).
			c.translate(_x * GameView.RATE, _y * GameView.RATE);
			c.scale(_xscale/100, _yscale/100);
			c.rotate(_rotation);			
			// _alpha runs from 0 to 100 and maps to 0 to 255; 50 gives 127.
			pa.setAlpha(_alpha*0xff/100);			
			if(frames!=null && frames[_currentframe]!=null){				
				frames[_currentframe].draw(c);
			}		
			c.restore();
		}
	}
	public void gotoAndPlay(int frame) {
		_currentframe=frame;
	}
	public void gotoAndStop(int frame) {
		_currentframe=frame;
		// The stop flag stays on that Frame; gotoAndPlay(int) does not clear it, while
		// gotoAndPlay(String) does.
		this.frames[_currentframe].flgstop=true;
	}	
	public MovieClip duplicateMovieClip(String name, int depth) {
		return new MovieClip(this._parent);
	}
	
	public void stop(){
		this.currFrame.flgstop = true;
	}	
	
	public void startDrag(boolean lockcenter,float leftlimit,float toplimit,float rightlimit,float bottomlimit){
	}
	public void stopDrag(){
	}
	public void gotoAndStop(String string) {
		for (int i=0;i<frames.length;i++){
			if(frames[i]!=null && frames[i].title.equals(string)){
				_currentframe=i;
				this.frames[_currentframe].flgstop=true;
				break;
			}
		}
	}
	
	public void gotoAndPlay(String string) {
		for (int i=0;i<frames.length;i++){
			if(frames[i]!=null && frames[i].title.equals(string)){
				_currentframe=i;
				this.frames[_currentframe].flgstop=false;
				break;
			}
		}
	}
	public void prevFrame() {
		// Stops at the first frame instead of wrapping; nextFrame likewise stops at the last.
		if(_currentframe>0){
			_currentframe--;
			gotoAndStop(_currentframe);
		}
	}
	
	public void nextFrame() {
		if(_currentframe<frames.length-1){
			_currentframe++;
			gotoAndStop(_currentframe);
		}
	}
	Matrix matrix=new Matrix();
	/**
	 * Mutates p in place. Unlike localGlobal, this clip's own scale is not applied; only the
	 * ancestors' scales and offsets are, and then a horizontal skew is applied about the pivot.
	 */
	public void localToGlobal(Point p,float skew,float pivotX,float pivotY){
		MovieClip mc=_parent;
		while (mc!=null){
			p.x=p.x*mc._xscale/100+mc._x;
			p.y=p.y*mc._yscale/100+mc._y;	
			mc=mc._parent;
		}
		matrix.setSkew(1.6f*skew,0,pivotX,pivotY);
		float[] pos={p.x,p.y};
		matrix.mapPoints(pos);	
		p.x=pos[0];
		p.y=pos[1];
	}
	
	public int random(int num){
		// Returns a value from 0 to num-1; Random.nextInt throws when num is zero or negative.
		Random rd = new Random();
		return rd.nextInt(num);
	}
	public void on_press(MotionEvent e){
		this.currFrame.on_press(e);
	}	
	private void removeMovieClip(int i) {
	}
	public void removeMovieClip(MovieClip mc) {
		mc._visible=false;		
		// Removes mc from its parent's first frame, not from the parent's current frame.
		mc._parent.frames[0].movies.remove(mc);
	}
	protected void attachBitmap(String bitmapname) {	
		// Size, pivot (dx/dy) and position are set to the bitmap's size and centre only on a cache
		// miss; on a hit only bmp changes.
		bmp=bmps.get(bitmapname);
		if(bmp==null){
			try {
				BufferedInputStream buf = new BufferedInputStream(GameView.CTX.getAssets().open(bitmapname));
				bmp = BitmapFactory.decodeStream(buf);	
				buf.close();
				bmps.put(bitmapname, bmp);
			} catch (IOException e){
				e.printStackTrace();
			}
			_w=bmp.getWidth();
			_h=bmp.getHeight();
			_width=_w;
			_height=_h;
			dx=_width/2;
			dy=_height/2;
			_x=_width/2;
			_y=_height/2;
		}		
	}	
	@Override
	public String toString() {
		// Lists this clip's name and then each ancestor's name, each followed by a dot, for
		// example "car.road.".
		String str = this.name + ".";
		MovieClip mc = this._parent;
		while(mc!=null){
			str += mc.name + ".";
			mc = mc._parent;
		}
		return str;
	}	
	public void destroy() {
		// Because the map is static, this clears the cached bitmap of every clip, not just this
		// one; the keys stay in place.
		for(String key : bmps.keySet()){
			bmps.put(key,null);			
		}
	}
}

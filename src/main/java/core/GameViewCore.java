/*
 * SurfaceView that loads bitmaps from the app's assets by file name and keeps each one in a
 * per-view map, so repeated requests reuse the same decoded Bitmap.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GameViewCore extends SurfaceView 
{
	Map<String, Bitmap> bmps = new HashMap<String,Bitmap>();
	public GameViewCore(Context context) {
		super(context);		
	}	
	public Bitmap getBitmap(String filename){
		Bitmap bm=bmps.get(filename);
		if(bm==null){
			try {
				// On a cache miss the asset is decoded once and then stored under its file name.
				BufferedInputStream buf = new BufferedInputStream(getContext().getAssets().open(filename));        
				bm = BitmapFactory.decodeStream(buf);				
				buf.close();
			} catch (IOException e){
				e.printStackTrace();
				// A failed open returns null without caching anything, so a later call retries the
				// load.
				return null;
			}
			bmps.put(filename, bm);
		}
		return bm;
	}
}

/*
 * Plays one asset sound through a two-stream SoundPool, either once or repeated a set number of
 * times. Both start methods spawn a thread and use canPlay to refuse overlapping starts until that
 * thread finishes or stop is called; isPlaying lets stop end a repeat loop early.
 */
package core;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import ha.gapps.game.vespadriver.GameView;

import java.io.IOException;

public class Sound 
{
	private	SoundPool soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	/**
	 * Holds the sound id returned by soundPool.load, which play uses.
	 */
	private int streamID;
	/**
	 * Length of the sound in milliseconds; the thread sleeps this long per play.
	 */
	private int length;
	private int playID; 	
	private boolean canPlay = true;	
	private boolean isPlaying = false;
	public void attachSound(String fileName, int length)
	{			
		this.length = length;
		try {			
			AssetFileDescriptor afd = GameView.CTX.getAssets().openFd(fileName);
			this.streamID = soundPool.load(afd, 1);
			afd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	
	public void start(){
		// canPlay becomes true again only after the sound's length has passed, so calls made in
		// the meantime are dropped.
		if(canPlay){
			canPlay = false;
			new Thread(){
				public void run() {  		
					playID = soundPool.play(streamID, 1, 1, 1, 0, 1f);  
					try {
						sleep(length);
					} catch (InterruptedException e) {			
						e.printStackTrace();
					}
					canPlay = true;
				}
			}.start();
		}
	}	
	public void start(int start,final int end){
		if(canPlay){
			canPlay = false;
			isPlaying = true;
			new Thread(){
				public void run() {  
					// Plays end times, one sound length apart, and checks isPlaying before each
					// play so that stop can break the loop.
					for(int i=0;i<end;i++){
						if(!isPlaying) break;
						playID = soundPool.play(streamID, 1, 1, 1, 0, 1f);  
						try {
							sleep(length);
						} catch (InterruptedException e) {			
							e.printStackTrace();
						}	
					}
					canPlay = true;
				}
			}.start();
		}
	}	
	public void stop(){
		// canPlay is reset at once, so a new start can run even while an earlier thread is still
		// sleeping.
		isPlaying = false;
		soundPool.stop(playID);	
		canPlay = true;
	}
}

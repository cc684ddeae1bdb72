/*
 * Plays the numbered recordings 1 to 24 from the app's assets and keeps the on-screen counter and
 * a web view search highlight in step with the current track. currentashtapadi, the pause flag and
 * pausedat are shared by play, pause, resume, next, pre and the completion callback. play reads
 * pause to choose between resuming the stopped player and building a new one. A phone listener
 * registered in the constructor pauses playback when the phone rings, and stop unregisters it
 * after releasing the player.
 */
package com.selrivio.sukhmani;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.io.IOException;

public class mediarunner implements MediaPlayer.OnCompletionListener,MediaPlayer.OnPreparedListener{

	int maxashtapadi=24;
	boolean pause=false;
	/**
	 * Set only by onCompletion, so play can tell a finished last track from a manual skip past it.
	 */
	boolean selfcomplete=false;
	String gotoprefix="ss";
	
	private AssetFileDescriptor afdpath;
	MediaPlayer mp;
	Activity activity;
	Context context;
	int currentashtapadi=0;
	int pausedat=0;
	PhoneCallListener phoneListener;
	public mediarunner(Activity act){
		this.activity=act;
		
		this.context=activity.getApplicationContext();
		mp = new MediaPlayer();
		
		//for phone call support
		 phoneListener = new PhoneCallListener();
		    TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		    telephonyManager.listen (phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
		
	}
	
	public MediaPlayer getinstance(){
		return mp;
	}
	
	/**
	 * When idle and not paused, this advances first, so from the initial 0 the first call plays
	 * track 1.
	 */
	public void ping(){
		if(mp.isPlaying()){
			pause();
		}else{
			if(pause==false){
				currentashtapadi++;
			}
			play();
		}
	}
	
	
	public int getcurrent(){
		return currentashtapadi;
	}
	
	public void pause(){
		// stop() is used instead of pause(), so resume() has to call prepare() again and seek back
		// to the saved position before start().
		pausedat=mp.getCurrentPosition();
		mp.stop();
		pause=true;		
	}
	
	public void stop(){
		
		if(mp.isPlaying()){
			mp.stop();
			
		}
		mp.release();
		// The player stays null until play builds a new one.
		mp=null;
		((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener,PhoneStateListener.LISTEN_NONE);
		
	}
	
	
	public void next(){
		currentashtapadi++;
		pause=false;
		
		play();
		
	}
	public void pre(){
		currentashtapadi--;
		pause=false;
	
		play();
	}
	
	public boolean ispause(){
		return pause;
	}
	public void play(){
		
		if(pause==true){
		
			resume();
		}
		else{
			// Past 24 after natural completion, the counter resets to 0 and nothing plays. Past 24
			// from next or ping, it wraps to track 1.
			if(currentashtapadi>maxashtapadi){
				//loop
				if(selfcomplete==true){
				//auto next 
					currentashtapadi=0;
					return;
				}
				else{
					
					currentashtapadi=1;
					sukhhindi.ongoingmini.setText(String.valueOf(currentashtapadi));
					scrollto(currentashtapadi);
					
				}
				
			}
			// pre from track 1 lands on 0 and is clamped back to 1.
			if(currentashtapadi<1){
				currentashtapadi=1;}
			
			sukhhindi.ongoingmini.setText(String.valueOf(currentashtapadi));
			scrollto(currentashtapadi);
			if (mp!=null)
	        {
	           
	            if (mp.isPlaying())
	            {
	                mp.stop();
	               
	            }
	            mp.release();
	        }
			 
				// A fresh player is always made, and the old one is released first.
				mp = new MediaPlayer();
				try {
					afdpath = context.getAssets().openFd(currentashtapadi+".m4a");
					mp.setDataSource(afdpath.getFileDescriptor(), afdpath.getStartOffset(), afdpath.getLength());
					// The asset descriptor may be closed once setDataSource has returned.
					afdpath.close();
					mp.setOnCompletionListener(this);
					mp.setOnPreparedListener(this);
				
					
						// No start call here; onPrepared starts the new player.
						mp.prepare();
					
						selfcomplete=false;
					
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			
		}
		
		
	}

	
	
	public void scrollto(int ashtapadi){
		sukhhindi.wv.findNext(false);
		
		// For track 3 the search term is salok3x.
		String word="salok"+ashtapadi+"x";
		
		sukhhindi.wv.findAll(word);
	
		

		//setting webview
		sukhhindi.wv.getSettings().setDefaultFontSize(sukhhindi.fontsize);
	}
	
	
	
	public void resume(){
		try {
			// Seeking needs a prepared player, so prepare runs first. start still runs even if
			// prepare throws.
			mp.prepare();
			mp.seekTo(pausedat);
			pause=false;}
		catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		mp.start();
		
	}
	

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		currentashtapadi++;
		// This flag makes play stop after track 24 instead of looping.
		selfcomplete=true;
		play();
	}
	
	
	
	private class PhoneCallListener extends PhoneStateListener {

	    @Override
	    public void onCallStateChanged(int state, String incomingNumber) {

	    	// pause playback when the phone rings
	        if (TelephonyManager.CALL_STATE_RINGING == state) {
	            
	            // Playback is only paused; nothing resumes it when the call ends.
	            if(mp!=null){
	            		
	            		if(mp.isPlaying()){
	            			
	            			 pause();
	            			
	            		}
	            	
	            }
	            
	        }
	        
	    }
	
	}
	
}

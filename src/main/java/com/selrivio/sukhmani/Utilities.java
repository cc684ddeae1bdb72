/*
 * Formats playback positions for the seek bar and timer labels, converts between them, and locates
 * the 24 numbered .m4a files on external storage. get_audio_path builds a download URL and,
 * through get_path, a local path, joined by '#'. isloaded splits that pair and checks each local
 * file. check_internet reports whether Wi-Fi is switched on or a mobile connection is active.
 */
package com.selrivio.sukhmani;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class Utilities {


    /**
     * Hours appear only when nonzero, and minutes are not zero-padded. For 3725000 ms, hours is 1,
     * the remaining 125000 ms gives 2 minutes and 5 seconds, so the result is 1:2:05.
     */
    public String milliSecondsToTimer(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)( milliseconds / (1000*60*60));
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }
        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Both values are cut to whole seconds first. With a total under one second the division is by
     * zero: 0/0 gives NaN, which intValue turns into 0, and a positive current gives Infinity,
     * which becomes Integer.MAX_VALUE.
     */
    public int getProgressPercentage(long currentDuration, long totalDuration){
        Double percentage = (double) 0;
        // percentage is computed on whole seconds
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);
        percentage = (((double) currentSeconds) / totalSeconds) * 100;

        return percentage.intValue();
    }
    
    /**
     * Progress 50 with a 245300 ms total gives 245 s, then 122.5, truncated to 122 and returned as
     * 122000 ms.
     */
    public int progressToTimer(int progress, int totalDuration) {
    	int currentDuration = 0;
    	totalDuration = totalDuration / 1000;
    	currentDuration = (int) ((((double)progress) / 100) * totalDuration);
    	
    	// return current duration in milliseconds
        return currentDuration * 1000;
    }
    public boolean isloaded(Activity activity){
    	boolean missing=false;
    	for (int i = 1; i <= 24; i++)
        {
    		// After the first missing file, the remaining numbers are skipped. A file under 1024
    		// bytes also counts as missing, because its whole-kilobyte size is 0.
    		if(missing==false){
    			String[]paths=get_audio_path(activity,i).split("#");
    			String path="temp";
    			if(paths.length>1){
    				path=paths[1];
    			}
        	
           if(! new File(path).exists()){
        	   missing=true;
           }
        	int filesize=   (int) (new File(path).length()/1024);
        	Log.e("xxx",filesize+"/:filesize");
        	if(filesize<=0){
        		missing=true;
        	}
    		}
    	}
    
    	return !missing;
    }

public
   String get_audio_path(Context c,int pos){
	String audurl="";
	String path="";
	
		audurl="http://downloads.example/smani/"+pos+".m4a";
		path =get_path(c,audurl,pos+".m4a");
		
		
			return audurl+"#"+path;
		
		
	}
    /**
     * The sukhmani folder is created on every call. The full path comes back only when storage is
     * mounted; otherwise a toast is shown and an empty name is returned.
     */
    public String get_path(Context context,String url,String file_name){
    	File file =new File(Environment.getExternalStorageDirectory()+"/sukhmani");
    	file.mkdirs();
    	String filename="";
    	  
        if(checkexternalstorage()){
        	
        	
        	filename=Environment.getExternalStorageDirectory()+ "/sukhmani/" +    file_name;
        	
        	
        }
        else{
        	
        	Toast.makeText(context,"External Storage not Available", Toast.LENGTH_SHORT).show();
        }
    	return filename;
    }
    
public boolean checkexternalstorage(){
	  boolean mExternalStorageWriteable = false;
	  String state = Environment.getExternalStorageState();

	  // Only MEDIA_MOUNTED counts, so read-only storage returns false.
	  if (Environment.MEDIA_MOUNTED.equals(state)) {
	
	    mExternalStorageWriteable = true;
	    
	  } else {
	   
	    mExternalStorageWriteable = false;
	  }
	  return mExternalStorageWriteable;
	  
}
    
public boolean check_internet(Context context){
		
		
		// Wi-Fi only has to be switched on, not connected.
		boolean wifiEnabled =((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
		return wifiEnabled || isMobileDataEnabled(context);
	}
	
	public Boolean isMobileDataEnabled(Context context){
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
	    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
	    int networkType = -1;
	    // With no active network, activeNetwork is null and getType throws. The empty catch leaves
	    // the type at -1, so the result is false.
	    try
	    {
	        networkType = activeNetwork.getType();
	    }
	    catch (Exception e){}
	    if(networkType == ConnectivityManager.TYPE_MOBILE) return activeNetwork.isConnected();
	    return false;
	}
    
    
    
}

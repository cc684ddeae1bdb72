// Stand-in for the ad SDK's interstitial, which is not served here: one that was asked to load
// reports loaded, and show() only logs that it shows; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	static final String TAG = "InterstitialAd";
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i(TAG, "showing interstitial " + adUnitId);
	}
}

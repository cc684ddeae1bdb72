// Stand-in for the ad SDK's AdMob adapter, which is not served here: only the class that
// AdRequest.Builder.addNetworkExtrasBundle names.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}

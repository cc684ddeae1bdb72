// Stand-in for the ad SDK's AdRequest, which is not served here: the builder takes the network
// extras that the app adds; no ad network reads them.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

	public static class Builder {

		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

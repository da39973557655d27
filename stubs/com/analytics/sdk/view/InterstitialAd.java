// Stand-in for the HeMedia ad SDK, which can't be had here: no real ads.
package com.analytics.sdk.view;

import android.app.Activity;

import com.analytics.sdk.AdxTool;

/**
 * loadAd makes the ad ready, presents it and dismisses it; without the SDK's setup it fails.
 */
public class InterstitialAd {
	private final Activity activity;
	private final InterstitialAdListener listener;

	public InterstitialAd(Activity activity, InterstitialAdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd() {
		if (activity == null || !AdxTool.isInitialized()) {
			listener.onAdFailed("AdxTool not initialised");
			return;
		}
		listener.onAdReady();
		listener.onAdPresent();
		listener.onAdDismissed();
	}
}

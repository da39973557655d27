// Stand-in for the HeMedia ad SDK, which can't be had here: no real ads.
package com.analytics.sdk.view;

public interface InterstitialAdListener {
	void onAdClick();

	void onAdDismissed();

	void onAdFailed(String reason);

	void onAdPresent();

	void onAdReady();
}

// Stand-in for the Drateno ad SDK, which can't be had here: no real ads.
package com.drateno.advert.callback;

import com.drateno.advert.entity.AdErrorCode;

/**
 * The game's view of an interstitial. Errors arrive as an AdErrorCode.
 */
public abstract class InterstitialCallback {
	public abstract void onInterstitialShowFailed(AdErrorCode adErrorCode);

	public abstract void onInterstitialShowSucceeded();

	public abstract void onInterstitialClosed();

	public abstract void onInterstitialClicked();
}

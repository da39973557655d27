/*
 * Receives banner ad callbacks from TwGameSDK; each of its four handlers has an empty body.
 */
package com.cydevan.fusion.QualatecModule;

import com.qualatec.twgame.callback.BannerCallback;

class BannerListener implements BannerCallback {

	@Override
	public void onAdclick() {
	}

	@Override
	public void onAdShow() {
	}

	@Override
	public void onAdFailed(String msg) {
	}

	@Override
	public void onAdClose() {
	}
}

/*
 * Requests a native ad for the stored position; NativeAdListener forwards only a successful
 * result's image, title and text.
 */
package com.cydevan.fusion.QualatecModule;

import com.qualatec.twgame.TwGameSDK;

class GetNativeAdTask implements Runnable {
	private final int nativePosition;

	GetNativeAdTask(int nativePosition) {
		this.nativePosition = nativePosition;
	}

	public void run() {
		TwGameSDK.showNativeAD(new NativeAdListener(), nativePosition);
	}
}

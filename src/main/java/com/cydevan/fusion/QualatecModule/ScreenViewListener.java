/*
 * Receives screen view ad callbacks for ShowScreenViewTask. Every event, including a preparation
 * failure, is only logged, so native code gets no result for screen views.
 */
package com.cydevan.fusion.QualatecModule;

import android.util.Log;

import com.qualatec.twgame.callback.ScreenCallback;

class ScreenViewListener implements ScreenCallback {

	@Override
	public void onScreenPreparedFailed(String msg) {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView==>onScreenPreparedFailed ");
	}

	@Override
	public void onScreenExposure() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView==>onScreenExposure ");
	}

	@Override
	public void onScreenClosed() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView==>onScreenClosed ");
	}

	@Override
	public void onScreenClicked() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView==>onScreenClicked ");
	}
}

/*
 * Posted to the UI thread to ask TwGameSDK for a screen view of the given type; an exception is
 * only printed.
 */
package com.cydevan.fusion.QualatecModule;

import android.util.Log;

import com.qualatec.twgame.TwGameSDK;

class ShowScreenViewTask implements Runnable {
	private final int viewType;

	ShowScreenViewTask(int viewType) {
		this.viewType = viewType;
	}

	public void run() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView");
		try {
			TwGameSDK.showScreenView(new ScreenViewListener(), viewType);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

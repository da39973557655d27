package com.cydevan.fusion.QualatecModule;

import android.util.Log;

import com.qualatec.twgame.TwGameSDK;

class QualaTec$8 implements Runnable {
	private final int viewType;

	QualaTec$8(int viewType) {
		this.viewType = viewType;
	}

	/**
	 * Shows a screen view of the given type. SDK exceptions are only printed, and nothing is
	 * reported back.
	 */
	public void run() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView");
		try {
			int gameConstant = viewType;
			TwGameSDK.showScreenView(new QualaTec$8$1(this), gameConstant);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

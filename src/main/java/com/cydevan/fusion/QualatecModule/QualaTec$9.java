package com.cydevan.fusion.QualatecModule;

import android.util.Log;

import com.qualatec.twgame.TwGameSDK;

class QualaTec$9 implements Runnable {
	private final int viewType;

	QualaTec$9(int viewType) {
		this.viewType = viewType;
	}

	/**
	 * Type 41 gets margin 10 and type 42 gets margin 20, both uncentred. Every other type, 43 and
	 * 44 included, is centred with margin 0.
	 */
	public void run() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView");
		try {
			int gameConstant = viewType;
			boolean horizontalCenter;
			int bannerMargin;
			if (gameConstant == 41) {
				bannerMargin = 10;
				horizontalCenter = false;
			} else if (gameConstant == 42) {
				bannerMargin = 20;
				horizontalCenter = false;
			} else if (gameConstant == 43) {
				bannerMargin = 0;
				horizontalCenter = true;
			} else if (gameConstant == 44) {
				bannerMargin = 0;
				horizontalCenter = true;
			} else {
				bannerMargin = 0;
				horizontalCenter = true;
			}
			TwGameSDK.showBanner(new QualaTec$9$1(this), gameConstant, 2, horizontalCenter, bannerMargin);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

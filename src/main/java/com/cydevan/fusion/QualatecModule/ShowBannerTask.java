/*
 * Shows a bottom banner for the given position, choosing its margin and centring from that
 * position, with BannerListener ignoring every banner event.
 */
package com.cydevan.fusion.QualatecModule;

import android.util.Log;

import com.qualatec.twgame.Param.GameConstant;
import com.qualatec.twgame.TwGameSDK;

class ShowBannerTask implements Runnable {
	private final int viewType;

	ShowBannerTask(int viewType) {
		this.viewType = viewType;
	}

	/**
	 * Type 41 gets margin 10 and type 42 gets margin 20, both uncentred. Every other type, 43 and
	 * 44 included, is centred with margin 0.
	 */
	public void run() {
		Log.d("(UI) QualaTec", "txh--->showTwScreenView");
		try {
			boolean horizontalCenter;
			int bannerMargin;
			if (viewType == GameConstant.BANNERPOSITION_MAIN_INTERFACED_6B) {
				bannerMargin = 10;
				horizontalCenter = false;
			} else if (viewType == GameConstant.BANNERPOSITION_LEVEL_SELECT_6B) {
				bannerMargin = 20;
				horizontalCenter = false;
			} else if (viewType == GameConstant.BANNERPOSITION_GAME_INTERFACED_6B) {
				bannerMargin = 0;
				horizontalCenter = true;
			} else if (viewType == GameConstant.BANNERPOSITION_VICTORY_6B) {
				bannerMargin = 0;
				horizontalCenter = true;
			} else {
				bannerMargin = 0;
				horizontalCenter = true;
			}
			// Gravity is always bottom; only the margin and centring differ. The position goes to
			// the SDK unchanged as the banner slot.
			TwGameSDK.showBanner(new BannerListener(), viewType, GameConstant.BANNER_GRAVITY_BOOTOM, horizontalCenter, bannerMargin);
		} catch (Exception ex) {
			// Exceptions from the SDK call are printed and swallowed, so no failure reaches native
			// code.
			ex.printStackTrace();
		}
	}
}

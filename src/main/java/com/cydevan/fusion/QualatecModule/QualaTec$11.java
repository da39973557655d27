package com.cydevan.fusion.QualatecModule;

import android.app.Activity;
import android.util.Log;

import com.qualatec.twgame.TwGameSDK;

class QualaTec$11 implements Runnable {
	private final Activity activity;
	private final int viewType;

	QualaTec$11(Activity activity, int viewType) {
		this.activity = activity;
		this.viewType = viewType;
	}

	public void run() {
		long secondTime = System.currentTimeMillis();
		long currentTime = System.currentTimeMillis();
		// A request within 15000 ms of the last accepted one is dropped with a toast. For example,
		// 120000 after 110000 gives 10000, which is refused.
		if ((currentTime - QualaTec.lastClickTime) < QualaTec.MIN_CLICK_DELAY_TIME) {
			Log.d("QualaTec", "txh--->视频加载中，请稍等...");
			CustomToast.makeText(activity, "视频加载中，请稍等...", 1).show();
		} else {
			// Updated before showMedia, so a call that throws still blocks retries for the full
			// delay.
			QualaTec.lastClickTime = currentTime;
			int myviewType = viewType;
			// Type 23 becomes 45 unless the last query for position 23 reported it playable.
			if (viewType == 23 && !QualaTec.IsSingscopeIsOpen) {
				myviewType = 45;
			}
			Log.d("(UI) QualaTec", "txh--->showTwMediaView1");
			try {
				TwGameSDK.showMedia(new QualaTec$11$1(this, activity, secondTime), myviewType);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}

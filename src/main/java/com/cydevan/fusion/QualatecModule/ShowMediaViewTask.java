/*
 * Runs on the UI thread to show a rewarded video. It allows one accepted request per
 * MIN_CLICK_DELAY_TIME using QualaTec.lastClickTime. It maps the gunsight position to the
 * random-props position when that video is not available, then hands a MediaViewListener carrying
 * the request time to TwGameSDK.showMedia.
 */
package com.cydevan.fusion.QualatecModule;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.qualatec.twgame.Param.GameConstant;
import com.qualatec.twgame.TwGameSDK;

class ShowMediaViewTask implements Runnable {
	private final Activity activity;
	private final int viewType;

	ShowMediaViewTask(Activity activity, int viewType) {
		this.activity = activity;
		this.viewType = viewType;
	}

	public void run() {
		long requestTime = System.currentTimeMillis();
		long currentTime = System.currentTimeMillis();
		// Last click at 10000 ms and now 20000 ms gives 10000 < 15000, so only a waiting toast is
		// shown and lastClickTime stays unchanged.
		if ((currentTime - QualaTec.lastClickTime) < QualaTec.MIN_CLICK_DELAY_TIME) {
			Log.d("QualaTec", "txh--->视频加载中，请稍等...");
			CustomToast.makeText(activity, "视频加载中，请稍等...", Toast.LENGTH_LONG).show();
		} else {
			// Recorded before showMedia, so repeated taps are rejected while the video loads.
			QualaTec.lastClickTime = currentTime;
			int myviewType = viewType;
			if (viewType == GameConstant.VIDOEPOSITION_START_GUNSIGHT_6B && !QualaTec.isGunsightMediaOpen) {
				myviewType = GameConstant.VIDOEPOSITION_RANDOM_PROPS_6B;
			}
			Log.d("(UI) QualaTec", "txh--->showTwMediaView1");
			try {
				TwGameSDK.showMedia(new MediaViewListener(activity, requestTime), myviewType);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}

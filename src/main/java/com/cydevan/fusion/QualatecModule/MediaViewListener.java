/*
 * Handles the result of a rewarded video started by ShowMediaViewTask. On failure it shows a
 * toast, reports "false" and reopens the click window. On reward it records the request time and
 * reports "true". Exposure, close and click are only logged.
 */
package com.cydevan.fusion.QualatecModule;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.qualatec.twgame.callback.MediaCallback;

class MediaViewListener implements MediaCallback {
	private final Activity activity;
	private final long requestTime;

	MediaViewListener(Activity activity, long requestTime) {
		this.activity = activity;
		this.requestTime = requestTime;
	}

	@Override
	public void onMediaPreparedFailed(String errmsg) {
		Log.d("(UI) QualaTec", "txh--->showTwMediaView==>onMediaPreparedFailed ");
		CustomToast.makeText(activity, "视频加载失败", Toast.LENGTH_SHORT).show();
		// The subtraction below lets the next request pass the ShowMediaViewTask throttle. A click
		// at 100000 ms that fails at 103000 moves lastClickTime to 85000, so a retry at 104000
		// sees 19000, which is at least 15000.
		QualaTec.onTwMediaViewResult("false");
		// 加载失败时回退点击时间，允许立即重试
		QualaTec.lastClickTime = QualaTec.lastClickTime - QualaTec.MIN_CLICK_DELAY_TIME;
	}

	@Override
	public void onMediaIncentived() {
		Log.d("(UI) QualaTec", "txh--->showTwMediaView==>onMediaIncentived ");
		// Stores the time the request was made, not the time the reward arrived.
		QualaTec.lastRewardedRequestTime = requestTime;
		QualaTec.onTwMediaViewResult("true");
	}

	@Override
	public void onMediaExposure() {
		Log.d("(UI) QualaTec", "txh--->showTwMediaView==>onMediaExposure ");
	}

	@Override
	public void onMediaClosed() {
		Log.d("(UI) QualaTec", "txh--->showTwMediaView==>onMediaClosed ");
	}

	@Override
	public void onMediaClicked() {
		Log.d("(UI) QualaTec", "txh--->showTwMediaView==>onMediaClicked ");
	}
}

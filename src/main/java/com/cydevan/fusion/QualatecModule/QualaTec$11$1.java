package com.cydevan.fusion.QualatecModule;

import android.app.Activity;
import android.util.Log;

import com.qualatec.twgame.callback.MediaCallback;

class QualaTec$11$1 implements MediaCallback {
	final QualaTec$11 outer;
	private final Activity activity;
	private final long secondTime;

	QualaTec$11$1(QualaTec$11 paramOP, Activity activity, long secondTime) {
		outer = paramOP;
		this.activity = activity;
		this.secondTime = secondTime;
	}

	@Override
	public void onMediaPreparedFailed(String errmsg) {
		Log.d("(UI) QualaTec", "txh--->showTwMediaView==>onMediaPreparedFailed ");
		// Reports "false" to native code so the game can react to a failed load.
		CustomToast.makeText(activity, "视频加载失败", 0).show();
		QualaTec.onTwMediaViewResult("false");
		// 加载失败时回退点击时间，允许立即重试
		QualaTec.lastClickTime = QualaTec.lastClickTime - QualaTec.MIN_CLICK_DELAY_TIME;
	}

	@Override
	public void onMediaIncentived() {
		Log.d("(UI) QualaTec", "txh--->showTwMediaView==>onMediaIncentived ");
		// Only this callback reports "true". A video closed without the reward sends no result.
		QualaTec.firstTime = secondTime;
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

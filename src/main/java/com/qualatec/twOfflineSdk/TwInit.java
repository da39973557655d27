package com.qualatec.twOfflineSdk;

import android.app.Activity;

import com.qualatec.twOfflineSdk.callback.CallbackManager;
import com.qualatec.twOfflineSdk.callback.TwOfflineCallback;
import com.qualatec.twOfflineSdk.tools.LogUtils;

/**
 * Inits the channel proxy on the UI thread and reports 4000, or 4001 when it fails. The callback
 * is already registered with CallbackManager.
 */
class TwInit implements Runnable {
	private final Activity activity;
	private final String gameId;

	TwInit(Activity activity, String gameId, TwOfflineCallback callback) {
		this.activity = activity;
		this.gameId = gameId;
	}

	@Override
	public void run() {
		try {
			TwOfflineSDK.twOfflineSDK.init(activity, gameId);
			CallbackManager.onInitCallBack(4000, "");
		} catch (Exception e) {
			LogUtils.w("初始化失败：" + e.getMessage());
			CallbackManager.onInitCallBack(4001, "");
		}
	}
}

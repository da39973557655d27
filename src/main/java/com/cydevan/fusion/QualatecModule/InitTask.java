/*
 * Reads gameId from the asset twOfflinePay.xml, starts the pay SDK init with it, then inits the
 * game SDK.
 */
package com.cydevan.fusion.QualatecModule;

import android.app.Activity;
import android.util.Log;

import com.qualatec.twOfflineSdk.TwOfflineSDK;
import com.qualatec.twOfflineSdk.callback.TwOfflineCallback;
import com.qualatec.twOfflineSdk.tools.Tools;
import com.qualatec.twgame.TwGameSDK;

/**
 * Sets up both SDKs; a successful pay SDK init (4000) goes on to the login.
 */
class InitTask implements Runnable {
	private final Activity activity;

	InitTask(Activity activity) {
		this.activity = activity;
	}

	public void run() {
		String gameId = Tools.getValueFromAssetsByParamName(activity, "twOfflinePay.xml", "gameId");
		TwOfflineSDK.init(activity, gameId, new TwOfflineCallback() {
			@Override
			public void onResponse(int code, String content) {
				Log.d("(UI) QualaTec", "init completed, eventCode: " + code + ", result: " + content);
				if (code == 4000) {
					QualaTec.login();
				}
			}
		});
		// This call does not wait for the pay callback, so it runs whatever code the pay init
		// later reports.
		TwGameSDK.init(activity);
	}
}

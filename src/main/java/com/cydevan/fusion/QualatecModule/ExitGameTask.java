/*
 * Asks the pay SDK to exit through destory; ExitResultListener turns the reply into native code's
 * exit result.
 */
package com.cydevan.fusion.QualatecModule;

import android.app.Activity;

import com.qualatec.twOfflineSdk.TwOfflineSDK;

class ExitGameTask implements Runnable {
	private final Activity activity;

	ExitGameTask(Activity activity) {
		this.activity = activity;
	}

	public void run() {
		TwOfflineSDK.destory(activity, new ExitResultListener());
	}
}

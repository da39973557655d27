package com.cydevan.fusion.QualatecModule;

import android.app.Activity;

import com.qualatec.twOfflineSdk.TwOfflineSDK;

class QualaTec$6 implements Runnable {
	private final Activity activity;

	QualaTec$6(Activity activity) {
		this.activity = activity;
	}

	public void run() {
		TwOfflineSDK.destory(activity, new QualaTec$6$1(this));
	}
}

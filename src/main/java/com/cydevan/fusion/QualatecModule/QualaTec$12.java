package com.cydevan.fusion.QualatecModule;

import android.app.Activity;

import com.qualatec.twgame.TwGameSDK;

class QualaTec$12 implements Runnable {
	private final Activity activity;

	QualaTec$12(Activity activity) {
		this.activity = activity;
	}

	public void run() {
		TwGameSDK.getADType(new QualaTec$12$1(this));
	}
}

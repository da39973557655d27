package com.cydevan.fusion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cydevan.fusion.QualatecModule.QualaTec;
import com.qualatec.twOfflineSdk.TwOfflineSDK;

/**
 * The game's activity. Its lifecycle reaches the SDKs through QualatecActivityListener; the calls
 * that have no lifecycle callback go to TwOfflineSDK from here.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Globals.setActivity(this);
		QualaTec.initialize();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		TwOfflineSDK.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		TwOfflineSDK.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		TwOfflineSDK.onRestart(this);
	}
}

package com.cydevan.fusion.QualatecModule;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cydevan.fusion.Globals;
import com.qualatec.twOfflineSdk.TwOfflineSDK;
import com.qualatec.twgame.TwGameSDK;

/**
 * Passes the game activity's lifecycle to both SDKs. It is made while the game activity is being
 * created, after that activity's created event, so it passes onCreate itself; it leaves with the
 * activity, and the next game activity makes its own.
 */
class QualatecActivityListener implements Application.ActivityLifecycleCallbacks {

	QualatecActivityListener() {
		Activity activity = Globals.getActivity();
		activity.getApplication().registerActivityLifecycleCallbacks(this);
		TwOfflineSDK.onCreate(activity);
	}

	private static boolean isGameActivity(Activity activity) {
		return activity == Globals.getActivity();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
		if (isGameActivity(activity)) {
			TwOfflineSDK.onStart(activity);
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		if (isGameActivity(activity)) {
			TwOfflineSDK.onResume(activity);
			TwGameSDK.onResume(activity);
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		if (isGameActivity(activity)) {
			TwOfflineSDK.onPause(activity);
			TwGameSDK.onPause(activity);
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (isGameActivity(activity)) {
			TwOfflineSDK.onStop(activity);
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		if (isGameActivity(activity)) {
			TwOfflineSDK.onDestroy(activity);
			TwGameSDK.onDestory(activity);
			activity.getApplication().unregisterActivityLifecycleCallbacks(this);
		}
	}
}

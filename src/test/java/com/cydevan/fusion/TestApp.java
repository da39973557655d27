package com.cydevan.fusion;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.qualatec.twOfflineSdk.callback.CallbackManager;
import com.tencent.ysdk.api.YSDKApi;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a player does, after clearing what earlier tests left in static state.
 */
public final class TestApp {
	public static ActivityController<GameActivity> controller;

	public static GameActivity start() {
		ShadowQualaTec.calls.clear();
		YSDKApi.logout();
		YSDKApi.setPaidForTest(false);
		CallbackManager.takeDroppedOrders();
		// A device's clock reads a date, not Robolectric's start of 1970 that the media throttle
		// would take for a recent request.
		SystemClock.setCurrentTimeMillis(1_700_000_000_000L);
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		return controller.get();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages logged under the tag, in order. */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}

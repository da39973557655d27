package com.cydevan.fusion;

import android.app.Activity;

/**
 * The game activity, for the code that the engine calls without one.
 */
public class Globals {
	private static Activity activity;

	public static Activity getActivity() {
		return activity;
	}

	public static void setActivity(Activity gameActivity) {
		activity = gameActivity;
	}
}

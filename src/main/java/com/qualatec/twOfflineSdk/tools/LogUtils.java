/*
 * Thin wrappers over android.util.Log that use the fixed tag TwOfflineSDK unless a two-argument
 * form names its own tag.
 */
package com.qualatec.twOfflineSdk.tools;

import android.util.Log;

public class LogUtils {
	private static final String TAG = "TwOfflineSDK";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void w(String msg) {
		Log.w(TAG, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}

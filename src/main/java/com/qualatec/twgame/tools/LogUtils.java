/*
 * Info logging only, under the fixed tag TwGameSDK.
 */
package com.qualatec.twgame.tools;

import android.util.Log;

public class LogUtils {
	private static final String TAG = "TwGameSDK";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}

// Stand-in for the HeMedia ad SDK, which can't be had here: no real ads.
package com.analytics.sdk;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's setup; ads load only after it.
 */
public class AdxTool {
	private static String appKey;

	public static void instance(Context context, String key, String channelId) {
		Log.i("HeMedia", "instance, appKey: " + key + ", channel: " + channelId);
		appKey = key;
	}

	public static boolean isInitialized() {
		return appKey != null;
	}
}

// Stand-in for the Oneway ad SDK, which can't be had here.
package mobi.oneway.sdk.common.network;

import android.util.Log;

public class SdkLogger {
	private static final String TAG = "OnewaySdk";

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void info(String msg) {
		Log.i(TAG, msg);
	}
}

// Stand-in for the Ny ad SDK, which can't be had here: no real ads.
package cn.redmobi.api.game.main;

import android.app.Activity;
import android.util.Log;

/**
 * adInit makes the SDK ready. The interval (interstitial) ad tells its listener whether init went
 * through; a show presents the ad and closes it, or fails when the SDK is not ready.
 */
public class Tool {
	private static final String TAG = "NySdk";
	private static boolean ready;
	private static Listener listener;

	public static void adInit(Activity activity) {
		Log.i(TAG, "adInit");
		ready = true;
	}

	public static void adIntervalInit(Activity activity, Listener adListener) {
		listener = adListener;
		if (ready) {
			listener.onAdInitSucessed("ready");
		} else {
			listener.onAdInitFailed("adInit not called");
		}
	}

	public static void adIntervalShow(Activity activity, int type) {
		if (listener == null) {
			return;
		}
		if (ready) {
			listener.onAdPresent("interval " + type);
			listener.onAdClosed("interval " + type);
		} else {
			listener.onAdFailed("not ready");
		}
	}

	public static void onResume() {
		Log.i(TAG, "onResume");
	}

	public static void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}

// Stand-in for the Drateno ad SDK, which can't be had here: no real ads.
package com.drateno.advert.open;

import android.app.Activity;

import com.drateno.advert.Yodo1AdCallback;
import com.drateno.advert.Yodo1ReloadCallback;
import com.drateno.advert.callback.InterstitialCallback;
import com.drateno.advert.entity.AdErrorCode;
import com.drateno.advert.interstitial.AdInterstitialAdapterBase;
import com.drateno.advert.interstitial.channel.AdvertAdapterny;
import com.drateno.sdk.kit.YLog;

/**
 * Runs the app's interstitial adapter: initSDK creates it and asks for a first load, shows and
 * lifecycle calls go to it, and its events are told to the game's InterstitialCallback.
 */
public class Yodo1Advert {
	private static AdInterstitialAdapterBase adapter;
	private static boolean log;

	public static void initSDK(Activity activity, String appKey) {
		YLog.i("initSDK, appKey: " + appKey);
		adapter = new AdvertAdapterny();
		adapter.onCreate(activity);
		adapter.reloadInterstitialAdvert(activity, new Yodo1ReloadCallback() {
			@Override
			public void onReloadSuccess(String advertCode) {
				log("reload success: " + advertCode);
			}

			@Override
			public void onReloadFailed(int errorType, int code, String msg, String advertCode) {
				log("reload failed: " + advertCode + " " + errorType + "/" + code + " " + msg);
			}
		});
	}

	public static void setOnLog(boolean onLog) {
		log = onLog;
	}

	private static void log(String msg) {
		if (log) {
			YLog.i(msg);
		}
	}

	public static void showInterstitial(Activity activity, final InterstitialCallback callback) {
		if (adapter == null || !adapter.interstitialAdvertIsLoaded(activity)) {
			callback.onInterstitialShowFailed(new AdErrorCode(0));
			return;
		}
		adapter.showIntersititalAdvert(activity, new Yodo1AdCallback() {
			@Override
			public void onEvent(int event, String advertCode) {
				log("interstitial event " + event + " from " + advertCode);
				if (event == 4) {
					callback.onInterstitialShowSucceeded();
				} else if (event == 0) {
					callback.onInterstitialClosed();
				} else if (event == 2) {
					callback.onInterstitialClicked();
				}
			}

			@Override
			public void onAdError(int code, String msg, String advertCode) {
				log("interstitial error " + code + " from " + advertCode + ": " + msg);
				callback.onInterstitialShowFailed(new AdErrorCode(code));
			}
		});
	}

	public static void onResume(Activity activity) {
		if (adapter != null) {
			adapter.onResume(activity);
		}
	}

	public static void onPause(Activity activity) {
		if (adapter != null) {
			adapter.onPause(activity);
		}
	}

	public static void onDestroy(Activity activity) {
		if (adapter != null) {
			adapter.onDestroy(activity);
		}
	}
}

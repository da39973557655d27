/*
 * All state is static and shared by every caller: the proxy list, one rotation counter and two
 * switches. init must run first; until then the list is empty, so each show fails through its
 * callback, broadcasts reach no proxy and getADType reports 0. A show picks a proxy only after its
 * check passes, so refused requests do not move the rotation.
 */
package com.qualatec.twgame;

import android.app.Activity;
import android.view.View;

import com.qualatec.twgame.Param.GameConstant;
import com.qualatec.twgame.callback.ADTypeCallback;
import com.qualatec.twgame.callback.BannerCallback;
import com.qualatec.twgame.callback.MediaCallback;
import com.qualatec.twgame.callback.NativeCallback;
import com.qualatec.twgame.callback.QueryMediaStateCallback;
import com.qualatec.twgame.callback.ScreenCallback;
import com.qualatec.twgame.sdk.ITwGameSDKBase;
import com.qualatec.twgame.sdk.TwGameSdkConstant;
import com.qualatec.twgame.tools.LogUtils;
import com.qualatec.twgame.tools.SDKConfig;
import com.qualatec.twgame.tools.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's facade. init loads the proxies that TwGameSetting.xml names; each show goes to the
 * next proxy in turn, the other calls to all. TwGameSetting.xml also holds the screen ad switch
 * and the one switch for video, native and banner ads; a closed switch fails the request through
 * its callback.
 */
public class TwGameSDK {
	private static final String SETTING_FILE = "TwGameSetting.xml";
	static List<ITwGameSDKBase> proxies = new ArrayList<>();
	/**
	 * One counter for every show kind: with two proxies, showScreenView then showMedia go to
	 * proxies 0 and 1.
	 */
	private static int turn = 0;
	/**
	 * These defaults hold until init replaces both with the asset values.
	 */
	static String screenSwitch = TwGameSdkConstant.TWGAME_SCREENSWITH_CLOSE;
	static String mediaSwitch = TwGameSdkConstant.TWGAME_MIDEASWITH_CLOSE;

	public static void init(Activity activity) {
		screenSwitch = Tools.getChannelFromAssets(activity, SETTING_FILE, "screenSwitch");
		mediaSwitch = Tools.getChannelFromAssets(activity, SETTING_FILE, "mediaSwitch");
		proxies = SDKConfig.getTwGameSDKInstance(activity);
		// Reset so each init starts the rotation at the first proxy.
		turn = 0;
		for (ITwGameSDKBase proxy : proxies) {
			proxy.init(activity);
		}
		LogUtils.i("TwGameSDK init, proxies: " + proxies.size() + ", screen: " + screenSwitch + ", media: " + mediaSwitch);
	}

	private static boolean isMediaOpen() {
		// Video, native and banner ads all hang on this one switch and on a loaded proxy.
		return TwGameSdkConstant.TWGAME_MIDEASWITH_OPEN.equals(mediaSwitch) && !proxies.isEmpty();
	}

	private static ITwGameSDKBase nextProxy() {
		// Post-increment: picks index turn modulo size, then moves on; with three proxies, turns
		// 0, 1, 2, 3 pick 0, 1, 2, 0.
		return proxies.get(turn++ % proxies.size());
	}

	public static void showScreenView(ScreenCallback callback, int screenViewPosition) {
		if (TwGameSdkConstant.TWGAME_SCREENSWITH_OPEN.equals(screenSwitch) && !proxies.isEmpty()) {
			nextProxy().showScreenView(callback, screenViewPosition);
		} else {
			callback.onScreenPreparedFailed("屏幕广告未开启");
		}
	}

	public static void showMedia(MediaCallback callback, int vedioPosition) {
		if (isMediaOpen()) {
			nextProxy().showMedia(callback, vedioPosition);
		} else {
			callback.onMediaPreparedFailed("视频广告未开启");
		}
	}

	public static void showNativeAD(NativeCallback callback, int nativeViewPosition) {
		if (isMediaOpen()) {
			nextProxy().showNativeAD(callback, nativeViewPosition);
		} else {
			// The failure is JSON with only the code, so a NativeData parsed from it has its other
			// fields null.
			callback.resultData("{\"code\":\"" + GameConstant.NATIVEDATA_CODE_FALSE + "\"}");
		}
	}

	public static void showBanner(BannerCallback callback, int bannerPosition, int bannerGravity,
			boolean centerHorizontal, int marginLeft) {
		if (isMediaOpen()) {
			nextProxy().showBanner(callback, bannerPosition, bannerGravity, centerHorizontal, marginLeft);
		} else {
			callback.onAdFailed("banner广告未开启");
		}
	}

	public static void hideBanner(int bannerPosition) {
		// Hiding and native-ad reports go to every proxy, since which proxy showed the ad is not
		// kept.
		for (ITwGameSDKBase proxy : proxies) {
			proxy.hideBanner(bannerPosition);
		}
	}

	public static void onExposuredNativeAD(View adview) {
		for (ITwGameSDKBase proxy : proxies) {
			proxy.onExposuredNativeAD(adview);
		}
	}

	public static void onClickNativeAD(View adview) {
		for (ITwGameSDKBase proxy : proxies) {
			proxy.onClickNativeAD(adview);
		}
	}

	/**
	 * Whether a video can be asked for.
	 */
	public static void queryMediaState(QueryMediaStateCallback callback) {
		callback.isMedialState(isMediaOpen());
	}

	/**
	 * The game type of the proxy that the next show goes to; 0 without proxies.
	 */
	public static void getADType(ADTypeCallback callback) {
		// Reads turn without advancing it, so the answer names the next show's proxy;
		// Integer.parseInt throws NumberFormatException for a non-numeric game type.
		String gameType = proxies.isEmpty() ? "0" : proxies.get(turn % proxies.size()).getGameType();
		callback.resultAdType(Integer.parseInt(gameType));
	}

	public static void onResume(Activity activity) {
		for (ITwGameSDKBase proxy : proxies) {
			proxy.onResume(activity);
		}
	}

	public static void onPause(Activity activity) {
		for (ITwGameSDKBase proxy : proxies) {
			proxy.onPause(activity);
		}
	}

	public static void onDestory(Activity activity) {
		for (ITwGameSDKBase proxy : proxies) {
			proxy.onDestory(activity);
		}
	}
}

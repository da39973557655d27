/*
 * An ITwGameSDKBase subclass that a test installs in TwGameSDK so ad calls reach it. Its
 * overridden ad methods either append a short text to calls or answer the callback at once, and
 * every other method is empty.
 */
package com.qualatec.twgame;

import android.app.Activity;
import android.view.View;

import com.qualatec.twgame.callback.BannerCallback;
import com.qualatec.twgame.callback.MediaCallback;
import com.qualatec.twgame.callback.NativeCallback;
import com.qualatec.twgame.callback.ScreenCallback;
import com.qualatec.twgame.sdk.ITwGameSDKBase;
import com.qualatec.twgame.sdk.TwGameSdkConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * A test's own ad proxy, the only one TwGameSDK serves once installed, with the media switch
 * open: it records what it is asked, answers native requests with nativeData and rewards videos.
 */
public class TestProxy extends ITwGameSDKBase {
	public final List<String> calls = new ArrayList<>();
	public String nativeData;

	/**
	 * Replaces the static proxies list with a new mutable list holding only this proxy, sets game
	 * type "7" and opens the media switch.
	 */
	public static TestProxy install() {
		TestProxy proxy = new TestProxy();
		proxy.setGameType("7");
		TwGameSDK.proxies = new ArrayList<>(List.of(proxy));
		TwGameSDK.mediaSwitch = TwGameSdkConstant.TWGAME_MIDEASWITH_OPEN;
		return proxy;
	}

	@Override
	public void showMedia(MediaCallback callback, int vedioPosition) {
		calls.add("media " + vedioPosition);
		// Answers synchronously with onMediaIncentived only; no exposure or close callback
		// follows.
		callback.onMediaIncentived();
	}

	@Override
	public void showNativeAD(NativeCallback callback, int nativeViewPosition) {
		// Passes nativeData unchanged, so a test that never sets it gets null.
		callback.resultData(nativeData);
	}

	@Override
	public void showBanner(BannerCallback callback, int bannerPosition, int bannerGravity, boolean centerHorizontal,
			int marginLeft) {
		// The callback is never called and bannerGravity is left out of the recorded text.
		calls.add("banner " + bannerPosition + " " + centerHorizontal + " " + marginLeft);
	}

	@Override
	public void hideBanner(int bannerPosition) {
		calls.add("hide banner " + bannerPosition);
	}

	@Override
	public void onExposuredNativeAD(View adview) {
		calls.add("exposure");
	}

	@Override
	public void onClickNativeAD(View adview) {
		calls.add("click");
	}

	public void init(Activity activity) {
	}

	public void showScreenView(ScreenCallback callback) {
	}

	/**
	 * Only this positioned overload records; the one-argument version and the lifecycle hooks
	 * below do nothing.
	 */
	public void showScreenView(ScreenCallback callback, int screenViewPosition) {
		calls.add("screen " + screenViewPosition);
	}

	public void showMedia(MediaCallback callback) {
	}

	public void showNativeAD(NativeCallback callback) {
	}

	public void onClickNativeAD() {
	}

	public void flashNativeAD() {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onDestory(Activity activity) {
	}

	public void onBackPressed() {
	}
}

/*
 * Declares the ad calls in short forms, without the position arguments that TwGameSDK passes
 * through ITwGameSDKBase, plus lifecycle and back-press hooks. Only showScreenView also has a
 * positioned form.
 */
package com.qualatec.twgame.sdk;

import android.app.Activity;

import com.qualatec.twgame.callback.MediaCallback;
import com.qualatec.twgame.callback.NativeCallback;
import com.qualatec.twgame.callback.ScreenCallback;

/**
 * What every ad proxy implements itself.
 */
public interface ITwGameSDK {
	void init(Activity activity);

	void showScreenView(ScreenCallback callback);

	void showScreenView(ScreenCallback callback, int screenViewPosition);

	void showMedia(MediaCallback callback);

	void showNativeAD(NativeCallback callback);

	void onClickNativeAD();

	void flashNativeAD();

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onDestory(Activity activity);

	void onBackPressed();
}

/*
 * TwGameSDK itself calls onScreenPreparedFailed when screen ads are off or no proxy exists.
 */
package com.qualatec.twgame.callback;

/**
 * 插屏广告
 */
public interface ScreenCallback {
	void onScreenExposure();

	void onScreenClicked();

	void onScreenClosed();

	void onScreenPreparedFailed(String msg);
}

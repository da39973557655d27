/*
 * TwGameSDK itself calls onAdFailed when banners are off or no proxy is loaded.
 */
package com.qualatec.twgame.callback;

/**
 * Banner广告
 */
public interface BannerCallback {
	void onAdShow();

	void onAdclick();

	void onAdClose();

	void onAdFailed(String msg);
}

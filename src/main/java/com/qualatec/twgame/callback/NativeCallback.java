package com.qualatec.twgame.callback;

/**
 * 原生广告: the ad as NativeData JSON.
 */
public interface NativeCallback {
	void resultData(String resultStr);
}

package com.qualatec.twOfflineSdk.callback;

/**
 * Result of an SDK call: the code, and JSON content that holds at least the same code.
 */
public interface TwOfflineCallback {
	void onResponse(int code, String content);
}

/*
 * Result of reading a stored value: the key and its value, or the key and an error code.
 */
package com.qualatec.twOfflineSdk.callback;

public interface TwStorageGetCallBack {
	void onSuccess(String keyName, String keyValue);

	void onError(String keyName, int code);
}

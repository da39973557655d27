/*
 * Result of writing a stored value: the key on success, or the key and an error code.
 */
package com.qualatec.twOfflineSdk.callback;

public interface TwStorageSetCallBack {
	void onSuccess(String keyName);

	void onError(String keyName, int code);
}

/*
 * Redeem result: the reward string on success, or an error code and message.
 */
package com.qualatec.twOfflineSdk.callback;

public interface TwRedeemCallback {
	void onSuccess(String reward);

	void onError(int code, String msg);
}

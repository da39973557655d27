/*
 * Runs the pay SDK's order check with the stored activity and reads the JSON reply it gets back.
 */
package com.cydevan.fusion.QualatecModule;

import android.app.Activity;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.qualatec.twOfflineSdk.TwOfflineSDK;
import com.qualatec.twOfflineSdk.callback.TwOfflineCallback;

/**
 * Hands each dropped order's CP order number to native code.
 */
class CheckOrderTask implements Runnable {
	private final Activity activity;

	CheckOrderTask(Activity activity) {
		this.activity = activity;
	}

	public void run() {
		TwOfflineSDK.checkOrder(activity, new TwOfflineCallback() {
			@Override
			public void onResponse(int code, String content) {
				Log.d("(UI) QualaTec", "checkOrder completed, eventCode: " + code + ", result: " + content);
				// Only code 6000 is parsed. Its content must hold an "orders" array whose items
				// each have cpOrderNum, and QualaTec.onDropOrder gets them in array order. An
				// empty array makes no calls, and any other code is only logged.
				if (code == 6000) {
					for (JsonElement order : JsonParser.parseString(content).getAsJsonObject().getAsJsonArray("orders")) {
						QualaTec.onDropOrder(order.getAsJsonObject().get("cpOrderNum").getAsString());
					}
				}
			}
		});
	}
}

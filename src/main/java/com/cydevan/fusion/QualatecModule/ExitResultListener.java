/*
 * Handles the offline SDK's exit response. It logs the code and content, converts the content into
 * an ExitResultBean with Tools.ToObject, and tells native code whether the game should exit.
 */
package com.cydevan.fusion.QualatecModule;

import android.util.Log;

import com.qualatec.twOfflineSdk.bean.ExitResultBean;
import com.qualatec.twOfflineSdk.callback.TwOfflineCallback;
import com.qualatec.twOfflineSdk.tools.Tools;

class ExitResultListener implements TwOfflineCallback {

	public void onResponse(final int code, final String content) {
		Log.d("QualaTec", "destroy completed, " + "eventCode: " + code
				+ ", result: " + content);
		ExitResultBean exitResultBean = (ExitResultBean) Tools.ToObject(content, ExitResultBean.class);
		// Only a bean code of exactly 5000 counts as an exit; every other code reports false to
		// native code.
		QualaTec.onExitResult(exitResultBean.code == 5000);
	}
}

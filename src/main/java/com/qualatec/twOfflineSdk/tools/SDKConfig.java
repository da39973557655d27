package com.qualatec.twOfflineSdk.tools;

import android.app.Activity;

import com.qualatec.twOfflineSdk.BaseProxy;
import com.qualatec.twOfflineSdk.sdk.TwOfflineSDKImpl;

public class SDKConfig {
	private static TwOfflineSDKImpl twOfflineSDK;

	/**
	 * The one SDK instance of the process, holding the channel proxy that twOfflinePay.xml names
	 * in proxyClass; the first call also launches the proxy.
	 */
	public static synchronized TwOfflineSDKImpl getTwOfflineSDKInstance(Activity activity) throws Exception {
		if (twOfflineSDK == null) {
			String proxyClass = Tools.getValueFromAssetsByParamName(activity, "twOfflinePay.xml", "proxyClass");
			LogUtils.i("proxyClass:" + proxyClass);
			BaseProxy proxy = (BaseProxy) Class.forName(proxyClass).getDeclaredConstructor().newInstance();
			proxy.launch(activity.getApplication());
			twOfflineSDK = new TwOfflineSDKImpl(proxy);
		}
		return twOfflineSDK;
	}
}

package com.qualatec.twOfflineSdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.qualatec.twOfflineSdk.bean.PayWay;
import com.qualatec.twOfflineSdk.bean.UserInfo;
import com.qualatec.twOfflineSdk.tools.LogUtils;

/**
 * A pay channel. twOfflinePay.xml names the one to load; the SDK launches it once for the
 * process, inits it with the game, and hands it the login, pay and lifecycle calls.
 */
public abstract class BaseProxy {

	public void launch(Application app) {
		LogUtils.i(getClass().getSimpleName() + " launch");
	}

	public void init(Activity context, String gameId) {
		LogUtils.i(getClass().getSimpleName() + " init, gameId: " + gameId);
	}

	public abstract UserInfo loginChannel(Activity activity);

	public abstract void channelPay(PayWay payWay, String orderNumber, Activity activity);

	public abstract int getPayIconByType(Context context, String payType);

	public abstract void onNewIntent(Intent intent);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onCreate(Activity mainActivity);

	public abstract void onStart(Activity mainActivity);

	public abstract void onRestart(Activity mainActivity);

	public abstract void onResume(Activity mainActivity);

	public abstract void onPause(Activity mainActivity);

	public abstract void onStop(Activity mainActivity);

	public abstract void onDestroy(Activity mainActivity);
}

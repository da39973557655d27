/*
 * Runs YSDK sign-in and recharge, and keeps static state between a request and its asynchronous
 * login result. initYSDK must run first with an Activity, because it registers the listeners and
 * stores the context that payYSDK needs. Each login or pay entry point records in loginType which
 * action is wanted, and pay entry points also record the price. If YSDK's record already shows
 * that platform, the entry point calls letUserLogin at once. Otherwise it starts YSDKApi.login,
 * whose success reaches letUserLogin through YSDKCallback.OnLoginNotify. The remaining methods
 * forward Activity events to YSDKApi.
 */
package com.qualatec.twOfflineSdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qualatec.twOfflineSdk.callback.CallbackManager;
import com.qualatec.twOfflineSdk.tools.LogUtils;
import com.qualatec.twOfflineSdk.tools.Resource;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.io.ByteArrayOutputStream;

public class YSDKManager {
	// 判断支付还是登陆; null while no login or pay call waits for a sign-in
	private static Boolean loginType = null;
	static private Context mContext;
	/**
	 * Holds ePlatform.None's value until OnWakeupNotify overwrites it.
	 */
	public static int platform = ePlatform.None.val();
	public static String price;

	public static void initYSDK(Context context) {
		mContext = context;
		try {
			// Each cast assumes the context is an Activity. A failed cast or any SDK exception is
			// only logged, and the method returns normally.
			YSDKApi.onCreate((Activity) mContext);
			// These are two separate instances, and each constructor reassigns
			// YSDKCallback.mActivity to the same activity.
			YSDKApi.setUserListener(new YSDKCallback((Activity) mContext));
			YSDKApi.setBuglyListener(new YSDKCallback((Activity) mContext));
			YSDKApi.handleIntent(((Activity) mContext).getIntent());
			LogUtils.i("ysdk init success");
		} catch (Exception e) {
			LogUtils.i("ysdk init Exception");
		}
	}

	public static void letUserLogin() {
		UserLoginRet ret = new UserLoginRet();
		YSDKApi.getLoginRecord(ret);
		LogUtils.i("登录成功");
		LogUtils.i("flag: " + ret.flag + "platform: " + ret.platform);
		// This tests ret.ret of the stored record, whereas getPlatform tests ret.flag.
		if (ret.ret != 0) {
			LogUtils.i("login erro");
			YSDKApi.logout();
		} else if (loginType == null) {
			// A sign-in that nothing asked for is only kept in YSDK's login record.
		} else {
			// For platform 1 or 2, the code either starts the pending payment (loginType false) or
			// dismisses QualatecProxy.mDialog and reports code 3000 with the token, open id and
			// nickname. Any other platform does nothing but still clears loginType.
			if (ret.platform == 1 && loginType == false) {
				LogUtils.i("QQ登录成功开始支付");
				// Uses the price stored by payQQYSDK or payWXYSDK, with serviceId "1".
				payYSDK(price, "1", false);
			} else if (ret.platform == 1) {
				QualatecProxy.mDialog.dismiss();
				LogUtils.i("QQ登录成功");
				CallbackManager.onLoginCallBack(3000, ret.getAccessToken(),
						ret.open_id, ret.nick_name);
			} else if (ret.platform == 2 && loginType == false) {
				LogUtils.i("WX登录成功开始支付");
				payYSDK(price, "1", false);
			} else if (ret.platform == 2) {
				QualatecProxy.mDialog.dismiss();
				LogUtils.i("WX登录成功");
				CallbackManager.onLoginCallBack(3000, ret.getAccessToken(),
						ret.open_id, ret.nick_name);
			}
			loginType = null;
		}
	}

	public static void loginQQYSDK() {
		loginType = true;
		LogUtils.i("调用QQ登录");
		// When already signed in to QQ, this dispatches at once. Otherwise the result comes back
		// later through OnLoginNotify.
		if (getPlatform() == ePlatform.QQ) {
			letUserLogin();
		} else {
			LogUtils.i("未登录调用登录");
			YSDKApi.login(ePlatform.QQ);
		}
	}

	public static void loginWXYSDK() {
		loginType = true;
		LogUtils.i("调用微信登录");
		if (getPlatform() == ePlatform.WX) {
			letUserLogin();
		} else {
			YSDKApi.login(ePlatform.WX);
		}
	}

	public static void payQQYSDK(String mPrice) {
		// Price and loginType are set first, because letUserLogin reads both when it dispatches,
		// whether it runs now or after login.
		price = mPrice;
		loginType = false;
		if (getPlatform() == ePlatform.QQ) {
			letUserLogin();
		} else {
			YSDKApi.login(ePlatform.QQ);
		}
	}

	public static void payWXYSDK(String mPrice) {
		loginType = false;
		price = mPrice;
		if (getPlatform() == ePlatform.WX) {
			letUserLogin();
		} else {
			YSDKApi.login(ePlatform.WX);
		}
	}

	public static ePlatform getPlatform() {
		UserLoginRet ret = new UserLoginRet();
		YSDKApi.getLoginRecord(ret);
		// An unsuccessful record maps to None, which sends the entry points to YSDKApi.login.
		if (ret.flag == 0) {
			return ePlatform.getEnum(ret.platform);
		} else {
			return ePlatform.None;
		}
	}

	public static void payYSDK(String price, String serviceId,
			boolean isCanChange) {

		// Decodes the drawable named sample_yuanbao and re-encodes it as PNG bytes to pass as the
		// recharge's image data. The quality value 100 has no effect on lossless PNG.
		Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(),
				Resource.getDrawable(mContext, "sample_yuanbao"));
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 压缩文件
		bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] appResData = baos.toByteArray();

		// 自定义参数
		String ysdkExt = "ysdkExt";

		LogUtils.i("price:" + price);
		// A fresh YSDKCallback receives the result in OnPayNotify.
		YSDKApi.recharge(serviceId, price, isCanChange, appResData, ysdkExt,
				new YSDKCallback((Activity) mContext));
	}


	public static void onCreate(Activity mActivity) {
		YSDKApi.onCreate(mActivity);
	}

	public static void onRestart(Activity mActivity) {
		LogUtils.i("ysdk onresume");
		YSDKApi.onRestart(mActivity);
	}

	public static void onResume(Activity mActivity) {
		YSDKApi.onResume(mActivity);
	}

	public static void onPause(Activity mActivity) {
		YSDKApi.onPause(mActivity);
	}

	public static void onStop(Activity mActivity) {
		YSDKApi.onStop(mActivity);
	}

	public static void onDestroy(Activity mActivity) {
		YSDKApi.onDestroy(mActivity);
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		YSDKApi.onActivityResult(requestCode, resultCode, data);
	}

	public static void onNewIntent(Intent intent) {
		LogUtils.i("ysdk onNewIntent");
		// Exceptions from handling the intent are dropped without logging.
		try {
			YSDKApi.handleIntent(intent);
		} catch (Exception e) {
		}
	}
}

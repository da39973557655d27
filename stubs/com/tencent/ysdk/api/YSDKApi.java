// Stand-in for Tencent YSDK (sign-in and billing), which can't be had here.
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.UUID;

/**
 * QQ signs in at once; WeChat answers through the app's wxapi.WXEntryActivity, whose intent
 * comes back here through handleIntent. Each sign-in gets a new open id and token. Billing
 * answers unpaid unless a test's own call to setPaidForTest says otherwise.
 */
public class YSDKApi {
	private static final String TAG = "YSDK";
	private static final String EXTRA_OPEN_ID = "ysdk_wx_open_id";
	private static final String EXTRA_TOKEN = "ysdk_wx_token";

	private static Activity activity;
	private static UserListener userListener;
	private static BuglyListener buglyListener;
	private static UserLoginRet loginRecord;
	private static boolean paid;

	public static void onCreate(Activity mActivity) {
		Log.i(TAG, "onCreate");
		activity = mActivity;
	}

	public static void setUserListener(UserListener listener) {
		userListener = listener;
	}

	public static void setBuglyListener(BuglyListener listener) {
		buglyListener = listener;
	}

	public static void login(ePlatform platform) {
		Log.i(TAG, "login " + platform);
		// Open id and token are random values made here with no call to QQ or WeChat, unlike YSDK,
		// where they come from the platform's sign-in.
		String openId = UUID.randomUUID().toString();
		String token = UUID.randomUUID().toString();
		if (platform == ePlatform.WX) {
			Intent intent = new Intent().setClassName(activity, activity.getPackageName() + ".wxapi.WXEntryActivity")
					.putExtra(EXTRA_OPEN_ID, openId).putExtra(EXTRA_TOKEN, token);
			activity.startActivity(intent);
		} else {
			signIn(platform, openId, token);
		}
	}

	public static void handleIntent(Intent intent) {
		if (intent != null && intent.hasExtra(EXTRA_OPEN_ID)) {
			signIn(ePlatform.WX, intent.getStringExtra(EXTRA_OPEN_ID), intent.getStringExtra(EXTRA_TOKEN));
		}
	}

	private static void signIn(ePlatform platform, String openId, String token) {
		loginRecord = new UserLoginRet();
		loginRecord.flag = 0;
		loginRecord.ret = 0;
		loginRecord.platform = platform.val();
		loginRecord.open_id = openId;
		loginRecord.nick_name = platform + "-" + openId.substring(0, 8);
		loginRecord.accessToken = token;
		if (userListener != null) {
			UserLoginRet ret = new UserLoginRet();
			getLoginRecord(ret);
			userListener.OnLoginNotify(ret);
		}
	}

	public static void getLoginRecord(UserLoginRet ret) {
		if (loginRecord != null) {
			ret.flag = loginRecord.flag;
			ret.ret = loginRecord.ret;
			ret.platform = loginRecord.platform;
			ret.open_id = loginRecord.open_id;
			ret.nick_name = loginRecord.nick_name;
			ret.accessToken = loginRecord.accessToken;
		}
	}

	public static void logout() {
		Log.i(TAG, "logout");
		loginRecord = null;
	}

	/**
	 * Without a sign-in the recharge does not run (flag 3100); otherwise it is paid only when a
	 * test said so.
	 */
	public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] appResData,
			String ysdkExt, PayListener listener) {
		Log.i(TAG, "recharge " + saveValue + " in zone " + zoneId);
		// The result is built and handed to the listener at once, on the calling thread, with no
		// payment screen shown, unlike YSDK, whose recharge opens its billing page and reports
		// only after the player finishes there.
		PayRet ret = new PayRet();
		ret.extendInfo = ysdkExt;
		if (loginRecord == null) {
			ret.ret = 1;
			ret.flag = 3100;
		} else if (paid) {
			ret.payState = 0;
			ret.realSaveNum = Integer.parseInt(saveValue);
			ret.payChannel = loginRecord.platform;
		} else {
			ret.payState = -1;
		}
		listener.OnPayNotify(ret);
	}

	/**
	 * For tests only: makes billing answer paid.
	 */
	public static void setPaidForTest(boolean paidForTest) {
		paid = paidForTest;
	}

	public static void onRestart(Activity mActivity) {
		Log.i(TAG, "onRestart");
	}

	public static void onResume(Activity mActivity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity mActivity) {
		Log.i(TAG, "onPause");
	}

	public static void onStop(Activity mActivity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity mActivity) {
		Log.i(TAG, "onDestroy");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode);
	}
}

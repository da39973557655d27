/*
 * Carries out the offline SDK's calls in two ways. Channel work (init, login, paying, lifecycle
 * and activity results) goes to the BaseProxy fixed at construction. Order checks, queries, exit,
 * storage and redeem codes are answered here. Outcomes reach the game through CallbackManager's
 * static callbacks, not as return values. The static storage and redeem methods take their context
 * from QualatecPayConfig.getGameContext, so that context must exist before they run.
 */
package com.qualatec.twOfflineSdk.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.qualatec.twOfflineSdk.BaseProxy;
import com.qualatec.twOfflineSdk.YSDKManager;
import com.qualatec.twOfflineSdk.bean.Goods;
import com.qualatec.twOfflineSdk.bean.LoginTypeBean;
import com.qualatec.twOfflineSdk.bean.PayWay;
import com.qualatec.twOfflineSdk.callback.CallbackManager;
import com.qualatec.twOfflineSdk.callback.TwOfflineCallback;
import com.qualatec.twOfflineSdk.callback.TwRedeemCallback;
import com.qualatec.twOfflineSdk.callback.TwStorageGetCallBack;
import com.qualatec.twOfflineSdk.callback.TwStorageSetCallBack;
import com.qualatec.twOfflineSdk.paycfg.QualatecPayConfig;
import com.qualatec.twOfflineSdk.tools.LogUtils;
import com.qualatec.twOfflineSdk.tools.Tools;
import com.qualatec.twOfflineSdk.ui.TwMultiPayDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SDK's work behind TwOfflineSDK: goods and pay ways from the pay config, results through
 * CallbackManager, channel work through the proxy, settings from twOfflinePay.xml and the
 * player's data in the SDK's SharedPreferences.
 */
public class TwOfflineSDKImpl {
	/**
	 * Asset read by getDeclareMsg and openCommunity; a missing file or parameter gives "" rather
	 * than an exception.
	 */
	private static final String CONFIG_FILE = "twOfflinePay.xml";
	/**
	 * One private preferences file holds user info, set/get values and redeemed codes, so
	 * set("userId", ...) overwrites what uploadUserInfo stored.
	 */
	private static final String PREFERENCES = "tw_offline_sdk";
	/**
	 * Key of the persisted string set of redeemed codes, kept beside the game's own keys.
	 */
	private static final String USED_REDEEM_CODES = "tw_used_redeem_codes";

	private final BaseProxy proxy;

	public TwOfflineSDKImpl(BaseProxy proxy) {
		this.proxy = proxy;
	}

	public void init(Activity activity, String gameId) {
		proxy.init(activity, gameId);
	}

	public void loginQualatec(Activity activity) {
		proxy.loginChannel(activity);
	}

	/**
	 * Arrays.asList gives a fixed-size list, so add or remove on it throws.
	 */
	public List<LoginTypeBean> getLoginTypeList() {
		return Arrays.asList(new LoginTypeBean(LoginTypeBean.QQ, "QQ"), new LoginTypeBean(LoginTypeBean.WX, "微信"),
				new LoginTypeBean(LoginTypeBean.GUEST, "游客"));
	}

	/**
	 * The login dialog's choices without the dialog; an unknown type fails with 3001.
	 */
	public void doLoginWithoutUI(Activity activity, TwOfflineCallback callback, int loginType) {
		// QQ and WX only start the login in YSDKManager and report nothing here; GUEST reports
		// 3006 at once with empty ids.
		switch (loginType) {
		case LoginTypeBean.QQ:
			YSDKManager.loginQQYSDK();
			break;
		case LoginTypeBean.WX:
			YSDKManager.loginWXYSDK();
			break;
		case LoginTypeBean.GUEST:
			CallbackManager.onLoginCallBack(3006, "", "", "");
			break;
		default:
			CallbackManager.onLoginCallBack(3001, "", "", "");
			break;
		}
	}

	/**
	 * apply writes in the background: the values are readable in this process at once but may not
	 * be on disk yet.
	 */
	public void uploadUserInfo(Activity activity, String deviceId, String userId, String characterId) {
		preferences(activity).edit().putString("deviceId", deviceId).putString("userId", userId)
				.putString("characterId", characterId).apply();
	}

	public void setUserInfoP(Activity activity, String twUserId, String channelUserId) {
		preferences(activity).edit().putString("twUserId", twUserId).putString("channelUserId", channelUserId)
				.apply();
	}

	/**
	 * Goods with one pay way go straight to the channel; with several, the player picks one.
	 */
	public void doPay(String payId, String orderNum, Activity activity) {
		// findGoods has already reported 1000 for an unknown payId, so returning is enough.
		Goods goods = findGoods(payId, orderNum);
		if (goods == null) {
			return;
		}
		// Only exactly one pay way skips the dialog; an empty list also opens it, with no buttons,
		// so it can only be cancelled (2000).
		if (goods.getPayWays().size() == 1) {
			proxy.channelPay(goods.getPayWays().get(0), orderNum, activity);
		} else {
			TwMultiPayDialog.getMultiPayDialog(activity).show(goods, orderNum, proxy);
		}
	}

	public void doPay(String payId, String orderNum, Activity activity, String payType) {
		Goods goods = findGoods(payId, orderNum);
		if (goods == null) {
			return;
		}
		// The caller names the way, so no dialog; a type the goods lack also reports 1000, told
		// apart from an unknown payId only by the message.
		PayWay payWay = goods.getPayWay(payType);
		if (payWay == null) {
			LogUtils.w("no pay way " + payType + " for " + payId);
			CallbackManager.onPayCallBack(1000, "支付方式不存在", orderNum, orderNum, "");
		} else {
			proxy.channelPay(payWay, orderNum, activity);
		}
	}

	public void doOrder(String payId, String orderNum, Activity activity) {
		doPay(payId, orderNum, activity);
	}

	public void doCancelOrder(String payId, String orderNum, Activity activity) {
		CallbackManager.onPayCallBack(2000, "支付取消", orderNum, orderNum, "");
	}

	public void doQueryOrder(String payCode, String orderNumber, Activity activity) {
		// A nothing-stored result gives 3, 9999 gives 1, and any other stored code gives 2; a
		// stored 1000 would query as 2.
		Integer payResult = CallbackManager.getPayResult(orderNumber);
		if (payResult == null) {
			CallbackManager.onQueryCallBack(3);
		} else {
			CallbackManager.onQueryCallBack(payResult == 9999 ? 1 : 2);
		}
	}

	public void doCheckOrder(Activity activity, TwOfflineCallback callback) {
		List<Map<String, Object>> orders = CallbackManager.takeDroppedOrders();
		// 6000 when dropped orders were found, 6001 when none; the list goes along in both cases.
		CallbackManager.onCheckOrderCallBack(orders.isEmpty() ? 6001 : 6000, orders);
	}

	public boolean isPayWayOpened(String payCode, String payType) {
		Goods goods = QualatecPayConfig.getPayGood(payCode);
		// Answers with no callback, unlike doPay, which reports 1000 for the same misses.
		return goods != null && goods.getPayWay(payType) != null;
	}

	public void exit(Activity activity) {
		// Not cancelable, so back cannot close it; it stays until a button reports 5000 (exit) or
		// 5001 (stay).
		new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？").setCancelable(false)
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						CallbackManager.onExitCallBack(5000);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						CallbackManager.onExitCallBack(5001);
					}
				}).show();
	}

	public String getDeclareMsg(Context context) {
		return Tools.getValueFromAssetsByParamName(context, CONFIG_FILE, "declareMsg");
	}

	public void openCommunity(Activity activity) {
		String url = Tools.getValueFromAssetsByParamName(activity, CONFIG_FILE, "communityUrl");
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void set(String keyName, String keyValue, TwStorageSetCallBack callback) {
		// The callback hears of success as soon as the write is queued, before it reaches disk.
		preferences(QualatecPayConfig.getGameContext()).edit().putString(keyName, keyValue).apply();
		callback.onSuccess(keyName);
	}

	/**
	 * A key that was never set fails like any other storage error.
	 */
	public static void get(String keyName, TwStorageGetCallBack callback) {
		SharedPreferences preferences = preferences(QualatecPayConfig.getGameContext());
		// An absent key throws IllegalArgumentException to the caller, and the callback is not
		// called.
		if (!preferences.contains(keyName)) {
			throw new IllegalArgumentException("no value for " + keyName);
		}
		// getString throws ClassCastException for a key holding a non-string, such as
		// USED_REDEEM_CODES with its string set.
		callback.onSuccess(keyName, preferences.getString(keyName, null));
	}

	/**
	 * Each code of the pay config is accepted once: 10062 for an unknown code, 10063 for a used one.
	 */
	public static void redeemCode(String redeemCode, TwRedeemCallback callback) {
		String reward = QualatecPayConfig.getPayConfig().getRedeemCodes().get(redeemCode);
		SharedPreferences preferences = preferences(QualatecPayConfig.getGameContext());
		// Works on a copy, because the set getStringSet returns must not be changed; writing back
		// a new set is what stores the change.
		Set<String> used = new HashSet<>(preferences.getStringSet(USED_REDEEM_CODES, new HashSet<String>()));
		if (reward == null) {
			callback.onError(10062, "兑换码无效");
		} else if (!used.add(redeemCode)) {
			callback.onError(10063, "兑换码已使用");
		} else {
			// A code is stored as used only on success, so unknown codes never enter the set.
			preferences.edit().putStringSet(USED_REDEEM_CODES, used).apply();
			callback.onSuccess(reward);
		}
	}

	public void onCreate(Activity activity) {
		proxy.onCreate(activity);
	}

	public void onStart(Activity activity) {
		proxy.onStart(activity);
	}

	public void onRestart(Activity activity) {
		proxy.onRestart(activity);
	}

	public void onResume(Activity activity) {
		proxy.onResume(activity);
	}

	public void onPause(Activity activity) {
		proxy.onPause(activity);
	}

	public void onStop(Activity activity) {
		proxy.onStop(activity);
	}

	public void onDestroy(Activity activity) {
		proxy.onDestroy(activity);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		proxy.onActivityResult(requestCode, resultCode, data);
	}

	public void onNewIntent(Intent intent) {
		proxy.onNewIntent(intent);
	}

	/**
	 * Shared by both doPay forms; it reports 1000 "计费点不存在" itself, so callers only return on null.
	 */
	private Goods findGoods(String payId, String orderNum) {
		Goods goods = QualatecPayConfig.getPayGood(payId);
		if (goods == null) {
			CallbackManager.onPayCallBack(1000, "计费点不存在", orderNum, orderNum, "");
		}
		return goods;
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}

/*
 * Static entry point that the game calls. init gets a TwOfflineSDKImpl from SDKConfig, records the
 * callback and game context, and runs TwInit on the UI thread. Most later calls first register
 * their callback with CallbackManager, then either post the matching impl method to the activity's
 * UI thread or report a failure code at once when no impl is held. The impl reference, the main
 * activity and the pay gate are static state shared by all callers. onCreate, onStart and onResume
 * fetch the impl again, while the other lifecycle methods catch and log any exception.
 */
package com.qualatec.twOfflineSdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.qualatec.twOfflineSdk.bean.Goods;
import com.qualatec.twOfflineSdk.bean.LoginTypeBean;
import com.qualatec.twOfflineSdk.bean.PayWay;
import com.qualatec.twOfflineSdk.callback.CallbackManager;
import com.qualatec.twOfflineSdk.callback.TwOfflineCallback;
import com.qualatec.twOfflineSdk.callback.TwRedeemCallback;
import com.qualatec.twOfflineSdk.callback.TwStorageGetCallBack;
import com.qualatec.twOfflineSdk.callback.TwStorageSetCallBack;
import com.qualatec.twOfflineSdk.paycfg.QualatecPayConfig;
import com.qualatec.twOfflineSdk.sdk.TwOfflineSDKImpl;
import com.qualatec.twOfflineSdk.tools.LogUtils;
import com.qualatec.twOfflineSdk.tools.SDKConfig;
import com.qualatec.twOfflineSdk.ui.TwMultiPayDialog;

import java.lang.reflect.Method;
import java.util.List;

/**
 * core
 */
public class TwOfflineSDK {

	/**
	 * Null until init, onCreate, onStart or onResume gets an instance from SDKConfig; most methods
	 * check it before use.
	 */
	static TwOfflineSDKImpl twOfflineSDK;
	/**
	 * Gate for the two pay overloads that check it: each clears it before dispatching, so later
	 * calls are rejected until it opens again showPayTime later.
	 */
	static boolean showPay = true;
	/**
	 * How long the gate stays closed, in ms. Messages show it with integer division by 1000: 2000
	 * shows as 2 seconds, and 2500 would also show 2.
	 */
	static long showPayTime = 2000;
	/**
	 * Set by onCreate and cleared first in onDestroy.
	 */
	public static Activity mainActivity;

	/**
	 *初始化SDK
      *@param activity 主类
	 *@param gameId 游戏对应的appid   
	 *@param callback 回调接口
	 */
	public static void init(Activity activity, String gameId, TwOfflineCallback callback) {
		// The init callback is registered before anything can fail, so the 4001 reports below go
		// through the new callback.
		CallbackManager.setInitCallBack(callback);
		QualatecPayConfig.setGameContext(activity);
		try {
			twOfflineSDK = SDKConfig.getTwOfflineSDKInstance(activity);
		} catch (Exception e) {
			LogUtils.w("初始化失败：" + e.getMessage());
			CallbackManager.onInitCallBack(4001, "");
		}
		
		// With no impl or a null activity, init reports 4001 instead of running TwInit.
		if (twOfflineSDK == null || activity ==null) {
			CallbackManager.onInitCallBack(4001, "");
		} else {
			activity.runOnUiThread(new TwInit(activity,gameId, callback));
		}
	}
	
	/**
	 * 初始化登录
     *@param activity 主类
	 *@param loginCallback 登录回调接口
	 */
	public static void login(Activity activity, TwOfflineCallback loginCallback) {
		// The callback is registered first so that either the 3001 report below or the impl's own
		// login result uses it.
		CallbackManager.setLoginCallBack(loginCallback);
		if (twOfflineSDK != null) {
			twOfflineSDK.loginQualatec(activity);
		} else {
			CallbackManager.onLoginCallBack(3001, "", "", "");
		}
	}
	
	/**
	 * 提交用户信息
	 * @param activity
	 * @param deviceId
	 * @param userId
	 * @param characterId
	 */
	public static void userInfo(Activity activity,String deviceId, String userId,String characterId) {
		LogUtils.i("用户信息userInfo接口");
		// The impl is not checked here, so this call needs init or a lifecycle fetch to have set
		// it.
		twOfflineSDK.uploadUserInfo(activity, deviceId, userId, characterId);
	}

	/**
	 * 提交用户信息
	 * @param activity
	 * @param twUserId
	 * @param channelUserId
	 */
	public static void uploadUserInfo(Activity activity,String twUserId,String channelUserId) {
		twOfflineSDK.setUserInfoP(activity ,twUserId, channelUserId);
	}
	
	/**
	 * 支付接口
	 * @param payId 支付ID
	 * @param orderNum 开发商自己生成的唯一标示，通过支付结果回调返回
	 * @param activity 主类
	 * @param callback 支付回调接口
	 */
	public static void pay(String payId, String orderNum,Activity activity, TwOfflineCallback callback) {
		CallbackManager.setPayCallBack(callback);
		LogUtils.i("pay 支付开始 payCode：" + payId + " orderNumber:" + orderNum);
		
		// The gate is checked and closed on the calling thread, while doPay runs later on the UI
		// thread. A rejected call still gets a pay callback with code 1000 and a toast.
		if (!showPay) {
			LogUtils.i("调用时间少于" + (showPayTime / 1000) + "秒");
			CallbackManager.onPayCallBack(1000, "调用间隔时间少于" + (showPayTime / 1000) + "秒", orderNum, orderNum, "");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity, "请稍后再点击！", Toast.LENGTH_LONG).show();
				}
			});
		} else if (twOfflineSDK != null) {
			// Closing the gate before posting means a second call within showPayTime is rejected,
			// even if the first doPay has not started yet.
			closePay();
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					twOfflineSDK.doPay(payId,orderNum, activity);
				}
			});

		} else {
			CallbackManager.onPayCallBack(1000, "参数错误", orderNum, orderNum, "");
		}
	}
	
	/**
	 * The reset is posted to the main looper, so the gate reopens on the UI thread after
	 * showPayTime ms, 2000 by default.
	 */
	private static void closePay() {
		showPay = false;
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				showPay = true;
			}
		}, showPayTime);
	}

	 /**
     *暂时禁止支付调用
     *@param activity 主类
      */
	 public static void wait(final Activity activity) {
		// Closes the pay gate for showPayTime and also posts a one-second sleep to the UI thread,
		// which holds that thread for the second.
		closePay();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
				}
			}
		});
	}
	
	/**
	 * 支付接口(区别：新增GameBak)
	 *@param payId 支付ID
	 *@param orderNum 开发商自己生成的唯一标示，通过支付结果回调返回
	 *@param gameBak 游戏备注信息
	 * @param activity 主类
	 * @param callback 支付回调接口
	 */
	public static void pay(String payId, String orderNum, String gameBak,Activity activity, TwOfflineCallback callback) {
		CallbackManager.setPayCallBack(callback);
		LogUtils.i("pay支付开始 payCode：" + payId + " orderNumber:" + orderNum + " gameBak:" + gameBak);
		// gameBak is stored in QualatecPayConfig before the gate check, so even a rejected call
		// replaces it. doPay does not get it as an argument.
		QualatecPayConfig.setGameBak(gameBak);
		if (!showPay) {
			LogUtils.i("调用时间少于" + (showPayTime / 1000) + "秒");
			CallbackManager.onPayCallBack(1000, "调用间隔时间少于" + (showPayTime / 1000) + "秒", orderNum, orderNum, "");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity, "请稍后再点击！", Toast.LENGTH_LONG).show();
				}
			});
		} else if (twOfflineSDK != null) {
			closePay();
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					twOfflineSDK.doPay(payId, orderNum, activity);
				}
			});
		} else {
			CallbackManager.onPayCallBack(1000, "参数错误", orderNum, orderNum, "");
		}
	}

	/**
	 * 预下单支付接口
	 *@param payId 支付ID
	 *@param orderNum 开发商自己生成的唯一标示，通过支付结果回调返回
	 * @param callback 支付回调接口
	 */
	public static void order(String payId, String orderNum,Activity activity, TwOfflineCallback callback) {
		// Without a gameBak, the value "qualatec" is stored.
		order(payId, orderNum, "qualatec",activity, callback);
	}
	
	/**
	 * 预下单支付接口
	 *@param payId 支付ID
	 *@param orderNum 开发商自己生成的唯一标示，通过支付结果回调返回
	 *@param gameBak 游戏备注信息
	 * @param activity 主类
	 * @param callback 支付回调接口
	 */
	public static void order(String payId, String orderNum, String gameBak,Activity activity, TwOfflineCallback callback) {
		CallbackManager.setPayCallBack(callback);
		LogUtils.i("order支付开始 payCode：" + payId + " orderNumber:" + orderNum + " gameBak:" + gameBak);
		
		QualatecPayConfig.setGameBak(gameBak);
		// Order calls skip the pay gate, so they can repeat without waiting.
		if (twOfflineSDK != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					twOfflineSDK.doOrder(payId, orderNum, activity);
				}
			});

		} else {
			CallbackManager.onPayCallBack(1000, "参数错误", orderNum, orderNum, "");
		}
	}
	
	/**
	 * 取消预下单支付接口
	 * @param payId 支付ID
	 * @param orderNum 开发商自己生成的唯一标示，通过支付结果回调返回
	 * @param activity 主类
	 * @param callback 支付回调接口
	 */
	public static void cancelOrder(String payId, String orderNum, Activity activity, TwOfflineCallback callback) {
		// Uses the same "qualatec" default gameBak as the short order overload.
		cancelOrder(payId, orderNum, "qualatec",activity, callback);
	}
	
	/**
	 * 取消预下单支付接口
	 * @param payId 支付ID
	 * @param orderNum 开发商自己生成的唯一标示，通过支付结果回调返回
	 * @param gameBak 游戏备注信息
	 * @param activity 主类
	 * @param callback 支付回调接口
	 */
	public static void cancelOrder(String payId, String orderNum, String gameBak,Activity activity, TwOfflineCallback callback) {
		CallbackManager.setPayCallBack(callback);
		LogUtils.i("order支付开始 payCode：" + payId + " orderNumber:" + orderNum + " gameBak:" + gameBak);
		
		QualatecPayConfig.setGameBak(gameBak);
		if (twOfflineSDK != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					twOfflineSDK.doCancelOrder(payId, orderNum, activity);
				}
			});

		} else {
			CallbackManager.onPayCallBack(1000, "参数错误", orderNum, orderNum, "");
		}
	}

	/**
	 * 订单检查接口
	 * @param activity 主类
	 * @param callback 支付回调接口
	 */
	public static void checkOrder(Activity activity, TwOfflineCallback callback) {
		LogUtils.i("订单检查开始 ");
		CallbackManager.setCheckOrderCallBack(callback);
		// The callback is also passed directly to doCheckOrder. Without an impl, the check
		// callback gets 6001 with a null result.
		if (twOfflineSDK != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					twOfflineSDK.doCheckOrder(activity, callback);
				}
			});
		} else {
			CallbackManager.onCheckOrderCallBack(6001, null);
		}
	}

	/**
	 * 查询订单支付结果
	 *@param payCode 支付ID
	 *@param orderNumber 订单号
      *@param activity 主类
	 *@param callback 支付回调接口
	 */
	public static void queryOrder(String payCode, String orderNumber, Activity activity, TwOfflineCallback callback) {
		// A null callback leaves the query callback registered by an earlier call unchanged.
		if (callback != null) {
			CallbackManager.setQueryCallBack(callback);
		} else {
			LogUtils.i("callback is null");
		}

		LogUtils.i("order查询开始 payCode：" + payCode + " orderNumber:" + orderNumber);
		if (twOfflineSDK != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					twOfflineSDK.doQueryOrder(payCode, orderNumber, activity);
				}
			});
		} else {
			CallbackManager.onQueryCallBack(4);
		}
	}

	/**
	 * 退出计费SDK
	 * @param context
	 */
	public static void destory(final Activity context, TwOfflineCallback callback) {
		CallbackManager.setExitCallBack(callback);
		// Exit runs on the UI thread; without an impl, the exit callback gets 5000 at once.
		if (twOfflineSDK != null) {
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					twOfflineSDK.exit(context);
				}
			});
		} else {
			CallbackManager.onExitCallBack(5000);
		}
	}


	public static void onResume(Activity activity) {
		LogUtils.i("TwOfflineSDK mainActivity onResume");
		try {
			// If the fetch throws, the impl held before is kept. If that is null, the call below
			// throws and is only logged.
			twOfflineSDK = SDKConfig.getTwOfflineSDKInstance(activity);
		} catch (Exception e) {
			LogUtils.w("onResume失败：" + e.getMessage());
		}

		try{
			twOfflineSDK.onResume(activity);
		} catch (Exception e){
			LogUtils.w(e.getMessage());
		}
	}


	public static void onPause(Activity activity) {
		LogUtils.i("TwOfflineSDK mainActivity onPause");
		try{
			twOfflineSDK.onPause(activity);
		} catch (Exception e){
			LogUtils.w(e.getMessage());
		}
	}


	public static void onStop(Activity activity) {
		LogUtils.i("TwOfflineSDK mainActivity onStop");
		try{
			twOfflineSDK.onStop(activity);
		} catch (Exception e){
			LogUtils.w(e.getMessage());
		}
	}


	public static void onDestroy(Activity activity) {
		LogUtils.i("TwOfflineSDK mainActivity onDestroy");
		try{
			// mainActivity is cleared before forwarding. The multi-pay dialog for the game context
			// stored at init is dismissed last, so an exception while forwarding skips the
			// dismissal.
			TwOfflineSDK.mainActivity = null;
			twOfflineSDK.onDestroy(activity);
			TwMultiPayDialog.getMultiPayDialog((Activity) QualatecPayConfig.getGameContext()).dismissDialog();
		} catch (Exception e){
			LogUtils.w(e.getMessage());
		}
	}


	public static void onRestart(Activity activity) {
		LogUtils.i("TwOfflineSDK mainActivity onRestart");
		try{
			twOfflineSDK.onRestart(activity);
		} catch (Exception e){
			LogUtils.w(e.getMessage());
		}
	}


	public static void onStart(Activity activity) {
		LogUtils.i("TwOfflineSDK mainActivity onStart");
		try {
			// Same refetch as onResume; the warning text here also says onResume.
			twOfflineSDK = SDKConfig.getTwOfflineSDKInstance(activity);
		} catch (Exception e) {
			LogUtils.w("onResume失败：" + e.getMessage());
		}

		try{
			twOfflineSDK.onStart(activity);
		} catch (Exception e){
			LogUtils.w(e.getMessage());
		}
	}


	public static void onCreate(Activity activity) {
		try {
			twOfflineSDK = SDKConfig.getTwOfflineSDKInstance(activity);
		} catch (Exception e) {
			LogUtils.w("onCreate failed：" + e.getMessage());
		}

		try {
			TwOfflineSDK.mainActivity = activity;
			LogUtils.i("TwOfflineSDK mainActivity onCreate");
			twOfflineSDK.onCreate(activity);

			// 通过反射初始化可选的 PSdk 组件
			Class<?> pSdk = Class.forName("com.bv.ty.PSdk");
			if(pSdk != null)
			{
				Method init = pSdk.getMethod("init", Activity.class);
				init.invoke(pSdk,activity);
			}
		} catch (Exception e) {
			LogUtils.w(e.getMessage());
		}
	}


	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtils.i("TwOfflineSDK mainActivity onActivityResult");
		try{
			twOfflineSDK.onActivityResult(requestCode, resultCode, data);
		} catch (Exception e){
			LogUtils.w(e.getMessage());
		}
	}


	public static void onNewIntent(Intent intent) {
		LogUtils.i("TwOfflineSDK mainActivity onNewIntent");
		try{
			twOfflineSDK.onNewIntent(intent);
		} catch (Exception e){
			LogUtils.w(e.getMessage());
		}
	}


	public static String getDeclareMsg(){
		// Returns an empty string rather than null when no impl is held.
		return twOfflineSDK != null ? twOfflineSDK.getDeclareMsg(QualatecPayConfig.getGameContext()): "";
	}

	public static Goods getGoodsById(String goodsId){
		Goods goods = null;
		// Any exception from the config lookup is logged, and null is returned.
		try {
			goods = QualatecPayConfig.getPayGood(goodsId);
		} catch (Exception e) {
			LogUtils.w("TwOfflineSDK", "do getGoodsById catched exception "
					+ (e == null ? "" : e.getMessage()));
		}
		
		return goods;
	}
	
	/**
	 * 游戏内账号登陆/切换接口
	 * 注意： 此方法不显示渠道的登陆界面
	 * @param activity
	 * @param callback
	 * @param loginType 登陆方式
	 */
	public static void loginWithoutUI(Activity activity, TwOfflineCallback callback, int loginType){
		CallbackManager.setLoginCallBack(callback);
		// Without an impl, only a warning is logged; the callback is registered but not called
		// here.
		if (twOfflineSDK != null) {
			twOfflineSDK.doLoginWithoutUI(activity, callback, loginType);
		} else {
			LogUtils.w("loginWithoutUI failed");
		}
	}

	/**
	 * 获取当前支持的登陆方式列表
	 */
	public static List<LoginTypeBean> getLoginTypeList(){
		List<LoginTypeBean> list = null;
		// Returns null when no impl is held, so callers must handle a null list.
		if (twOfflineSDK != null) {
			list = twOfflineSDK.getLoginTypeList();
		} else {
			LogUtils.w("getLoginTypeList return null");
		}
		return list;
	}

	/**
	 * 设置键值对存储
	 * @param keyName
	 * @param keyValue
	 * @param callback
	 */
	public static void set(String keyName, String keyValue, final TwStorageSetCallBack callback) {
		try {
			// Storage goes through static TwOfflineSDKImpl methods and does not use the held impl.
			// An exception is reported to the callback as error 1005 for this key.
			TwOfflineSDKImpl.set(keyName, keyValue, callback);
		} catch (Exception e) {
			LogUtils.e("TwOfflineSDK", "do set catched exception "
					+ (e == null ? "" : e.getMessage()));
			callback.onError(keyName, 1005);
		}
	}

	/**
	 * 获取键值对存储
	 * @param keyName
	 * @param callback
	 */
	public static void get(String keyName, final TwStorageGetCallBack callback) {
		try {
			TwOfflineSDKImpl.get(keyName, callback);
		} catch (Exception e) {
			LogUtils.e("TwOfflineSDK", "do get catched exception "
					+ (e == null ? "" : e.getMessage()));
			callback.onError(keyName, 1005);
		}
	}

	/**
	 * 礼包码兑换
	 * @param redeemCode
	 * @param redeemCallback
	 */
	public static void redeemCode(String redeemCode, final TwRedeemCallback redeemCallback) {
		try {
			// An exception is reported to the redeem callback as error 10061 with the message
			// "Unknown".
			TwOfflineSDKImpl.redeemCode(redeemCode, redeemCallback);
		} catch (Exception e) {
			LogUtils.e("TwOfflineSDK", "do redeemCode catched exception "
					+ (e == null ? "" : e.getMessage()));
			redeemCallback.onError(10061, "Unknown");
		}
	}

	/**
	 * 获取运营商支付类型id
	 * @return 当前运营商支付类型
	 */
	public static String getCarrierPayType() {
		try {
			// Returns "unknown" both when no carrier pay way or id is found and when the lookup
			// throws.
			PayWay cp = QualatecPayConfig.getPayConfig().getCurCarrierPayWay();
			if (cp != null && cp.getId() != null) {
				LogUtils.i("getCarrierPayType:"+cp.getId());
				return cp.getId();
			}
		} catch (Exception e) {
			LogUtils.e("do getCarrierPayType catched exception "
					+ (e == null ? "" : e.getMessage()));
		}
		return "unknown";
	}

	/**
	 * 获取渠道Id
	 * @return 当前渠道id
	 */
	public static String getChannelId() {
		try {
			// Uses the same "unknown" fallback as getCarrierPayType.
			String channelId = QualatecPayConfig.getPayConfig().getChannelsId();
			if (channelId != null) {
				LogUtils.i("getChannelId:"+channelId);
				return channelId;
			}
		} catch (Exception e) {
			LogUtils.e("do getChannelId catched exception "
					+ (e == null ? "" : e.getMessage()));
		}
		return "unknown";
	}

	/**
	 * 查询当前计费点下面指定计费方式是否可用
	 */
	public static boolean isPayWayOpened(String payCode, String payType) {
		boolean used = false;
		// Returns false when no impl is held, whatever the pay code and type.
		if (twOfflineSDK != null) {
			used = twOfflineSDK.isPayWayOpened(payCode, payType);
		}
		return used;
	}

	/**
	 * 动态切换支付方式
	 * @param payId 和后台对应的计费点Id
	 * @param orderNum 游戏传入的订单号
	 * @param activity 主类
	 * @param payType 计费方式id
	 * @param callback 支付回调接口
	 */
	public static void pay(String payId, String orderNum,Activity activity, String payType, final TwOfflineCallback callback) {
		CallbackManager.setPayCallBack(callback);
		LogUtils.i("支付开始 payCode："+payId+" orderNumber:"+orderNum);
		// This overload skips the pay gate and passes the chosen payType to the four-argument
		// doPay.
		if (twOfflineSDK !=null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					twOfflineSDK.doPay(payId, orderNum, activity, payType);
				}
			});

		}else {
			CallbackManager.onPayCallBack(1000, "参数错误", orderNum, orderNum, "");
		}
	}

	public static void openCommunity(Activity activity) {
		LogUtils.i("TwOfflineSDK openCommunity");
		// The impl is not checked here, so init or a lifecycle fetch must have set it first.
		twOfflineSDK.openCommunity(activity);
	}
}

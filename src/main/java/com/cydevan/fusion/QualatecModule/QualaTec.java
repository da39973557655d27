/*
 * Static entry points that native game code calls to drive the offline and game SDKs, each taking
 * the current activity from Globals. Shared static state ties the video flow together:
 * MediaStateListener sets isGunsightMediaOpen, ShowMediaViewTask reads it and throttles with
 * lastClickTime, and MediaViewListener rolls lastClickTime back on failure and sets
 * lastRewardedRequestTime on reward. These fields are touched from runnables on the UI thread.
 * initialize creates the activity listener and posts InitTask with the activity.
 */
package com.cydevan.fusion.QualatecModule;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.cydevan.fusion.Globals;
import com.qualatec.twOfflineSdk.TwOfflineSDK;
import com.qualatec.twOfflineSdk.bean.LoginResultBean;
import com.qualatec.twOfflineSdk.callback.TwOfflineCallback;
import com.qualatec.twOfflineSdk.carrier.CarrierManager;
import com.qualatec.twOfflineSdk.tools.Tools;
import com.qualatec.twgame.TwGameSDK;

/**
 * Static bridge between native game code and the Qualatec SDKs. SDK work is posted to the UI
 * thread, and results return through the native methods at the end.
 */
public class QualaTec {
	private QualaTec() {
	}

	private static final String UI_TAG = "(UI) QualaTec";
	private static final String TAG = "QualaTec";
	private static QualatecActivityListener activityListener;
	/**
	 * When false, ShowMediaViewTask swaps a gunsight request for the random-props position.
	 */
	static boolean isGunsightMediaOpen=false;
	/**
	 * Request time, in ms, of the last video that granted a reward.
	 */
	static long lastRewardedRequestTime = 0;
    /**
     * Time in ms of the last accepted video request. Requests within MIN_CLICK_DELAY_TIME of it
     * are rejected.
     */
    static long lastClickTime=0;
    /**
     * 15000 ms.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000 * 15;// 最小点击间隔

	public static void initialize() {

		Log.d(TAG, "initialize Qualatec");
		final Activity activity = Globals.getActivity();
		Log.d(TAG, "activity task id: " + activity.getTaskId());
		Log.d(TAG, "Initializing QualatecActivityListener");
		activityListener = new QualatecActivityListener();
		Log.d(TAG, "QualatecActivityListener running");
		activity.runOnUiThread(new InitTask(activity));
	}

	/**
	 * Unlike the other entry points, it calls the SDK on the calling thread, and its callback only
	 * logs the result code; nothing is sent to native code.
	 */
	static void login() {
		final Activity activity = Globals.getActivity();
		Log.d(UI_TAG, "login");
		TwOfflineSDK.login(activity, new TwOfflineCallback() {
			@Override
			public void onResponse(int code, String content) {
				Log.d(UI_TAG, "login completed, " + "eventCode: " + code + ", result: " + content);

				LoginResultBean loginResultBean = (LoginResultBean) Tools.ToObject(content, LoginResultBean.class);
				// Codes other than the four listed fall to default and are ignored.
				switch (loginResultBean.code) {
				case 3000:
					Log.d(UI_TAG, "login success");
					break;
				case 3001:
					Log.d(UI_TAG, "login failure");
					break;

				case 3002:
					Log.d(UI_TAG, "login cancel");
					break;

				case 3006:
					Log.d(UI_TAG, "login guest success");
					break;

				default:
					break;
				}
			}
		});
	}

	public static void checkOrder() {
		final Activity activity = Globals.getActivity();
		activity.runOnUiThread(new CheckOrderTask(activity));
	}

	public static void getNotice() {
		final Activity activity = Globals.getActivity();
		Log.d(TAG, "getNotice()");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				String notice = TwOfflineSDK.getDeclareMsg();
				onContentReceived(notice);
			}
		});
	}

	public static void queryMediaState(int mediaPosition) {
		final Activity activity = Globals.getActivity();
		Log.d(TAG, "queryMediaState()");
		activity.runOnUiThread(new QueryMediaStateTask(mediaPosition));
	}

	public static void exitGame() {
		Log.d(TAG, "exitGame");
		final Activity activity = Globals.getActivity();
		activity.runOnUiThread(new ExitGameTask(activity));
	}

	public static void showTWMsg(final String msgType) {
		final Activity activity = Globals.getActivity();
		Log.d(TAG, "txh--->showTWMsg，msgType=" + msgType);
		// Chooses a toast by msgType, and the three reward-frequency types share one toast.
		// onClickNativeAD instead reports an exposure and then a click against the window's decor
		// view. Unknown types do nothing.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Log.d(UI_TAG, "showMsg");
				try {
					if ("dhmCode".equals(msgType)) {
						CustomToast.makeText(activity, "兑换码领取成功", Toast.LENGTH_SHORT).show();
					} else if ("DropOrder".equals(msgType)) {
						CustomToast.makeText(activity, "道具补发成功", Toast.LENGTH_SHORT).show();
					} else if ("CionsOutofUpperLimit".equals(msgType)) {
						CustomToast.makeText(activity, "金币已达上限，不能再获得更多金币了，请先尝试购买道具。", Toast.LENGTH_SHORT).show();
					} else if ("onDailyRewardMsg".equals(msgType)||"onInsufficientcurrencyMsg".equals(msgType)||"onDailyChallengeMsg".equals(msgType)) {
						Log.d(TAG, "txh--->showTWMsg，观看过于频繁，请稍候再试");
						CustomToast.makeText(activity, "观看过于频繁，请稍候再试", Toast.LENGTH_SHORT).show();
					} else if ("onClickNativeAD".equals(msgType)) {
						try {
							TwGameSDK.onExposuredNativeAD(activity.getWindow().getDecorView());// 上报原生插屏广告曝光
							TwGameSDK.onClickNativeAD(activity.getWindow().getDecorView());// 上报原生插屏广告点击
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	public static void showTwScreenView(final int viewType) {
		Log.d(TAG, "txh--->showTwScreenView");
		final Activity activity = Globals.getActivity();
		activity.runOnUiThread(new ShowScreenViewTask(viewType));
	}
	public static void showTwBannerScreenView(final int viewType) {
		Log.d(TAG, "txh--->showTwScreenView");
		final Activity activity = Globals.getActivity();
		activity.runOnUiThread(new ShowBannerTask(viewType));
	}
	public static void hideTwBannerScreenView(final int viewType) {
		Log.d(TAG, "txh--->showTwScreenView");
		final Activity activity = Globals.getActivity();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Log.d(UI_TAG, "txh--->showTwScreenView");
				try {
					TwGameSDK.hideBanner(viewType);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}
	/**
	 * Posted as a task, so the throttle check and the update of lastClickTime both happen on the
	 * UI thread.
	 */
	public static void showTwMediaView(final int viewType) {
		Log.d(TAG, "txh--->showTwMediaView0");
		final Activity activity = Globals.getActivity();
		activity.runOnUiThread(new ShowMediaViewTask(activity, viewType));
	}
	
	public static void getTwMediaType() {
		final Activity activity = Globals.getActivity();
		Log.d(TAG, "getTwMediaType()");
		Log.e(TAG, "txh-->0402开始--getTwMediaType()");
		activity.runOnUiThread(new GetMediaTypeTask());
	}

	public static void getNativeAdvertisingReceived(final int type) {
		final Activity activity = Globals.getActivity();
		Log.d(TAG, "getNativeAdvertisingReceived()");
		Log.e(TAG, "txh-->0402开始--getNativeAdvertisingReceived()"+type);
		activity.runOnUiThread(new GetNativeAdTask(type));
	}

	public static void getTwPackageName() {
		final Activity activity = Globals.getActivity();
		Log.d(TAG, "getTwPackageName()");
		// If getting the package name throws, the exception is swallowed and native code receives
		// no answer.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					String pkName = activity.getPackageName();
					onTwPackageNameResult(pkName);
				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * 回传当前运营商支付类型是否为CU
	 */
	public static void getTwIsExitCUOrderMonthResult() {
		final Activity activity = Globals.getActivity();
		Log.d(TAG, "getTwIsExitOrderMonthResult()");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Any exception reports false, so this runnable always sends one answer to native
				// code.
				try {
					if (TwOfflineSDK.getCarrierPayType().equals(CarrierManager.CarrierType.CU.toString())) {
					     onTwIsExitCUOrderMonthResult(true);
					} else {
						onTwIsExitCUOrderMonthResult(false);
				    }
				} catch (Exception e) { 
					onTwIsExitCUOrderMonthResult(false);
				}
			}
		});
	}
	/**
	 * Native receivers that the runnables and listeners in this package call with results.
	 */
	private static native void onTwPackageNameResult(String pkName);
	static native void onMediaStateReceived(boolean canPlay);
	static native void onDropOrder(String cpInfo);
	static native void onExitResult(boolean exit);
	static native void onTwMediaResult(String typeId);
	static native void onTwNativeAdvertisingResult(String url,String name,String title,String msg);
	static native void onTwMediaViewResult(String state);
	private static native void onTwIsExitCUOrderMonthResult(boolean isCUOrder);
	private static native void onContentReceived(String notice);
}

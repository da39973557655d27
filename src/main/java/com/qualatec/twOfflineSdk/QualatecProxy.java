/*
 * Adapts the SDK's channel hooks to YSDKManager. launch can start Bugly crash reporting from
 * values in the twOfflinePay.xml asset, and init, intents, activity results and most lifecycle
 * events are passed on to YSDKManager. channelPay turns a PayWay into a QQ or WeChat payment call,
 * and loginChannel shows a dialog whose buttons start QQ or WeChat login or report a guest login
 * through CallbackManager. The latest payment's price and order number, and the login dialog, are
 * held in static fields shared by every instance.
 */
package com.qualatec.twOfflineSdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.qualatec.twOfflineSdk.bean.PayWay;
import com.qualatec.twOfflineSdk.bean.UserInfo;
import com.qualatec.twOfflineSdk.callback.CallbackManager;
import com.qualatec.twOfflineSdk.tools.DeviceUtil;
import com.qualatec.twOfflineSdk.tools.LogUtils;
import com.qualatec.twOfflineSdk.tools.Resource;
import com.qualatec.twOfflineSdk.tools.StringUtils;
import com.qualatec.twOfflineSdk.tools.Tools;
import com.tencent.bugly.crashreport.CrashReport;

public class QualatecProxy extends BaseProxy {

	/**
	 * channelPay sets this from PayWay.getRealPrice before any parsing, so it holds the latest
	 * attempted price even when that attempt then fails.
	 */
	public static String goodPrice; // 订单金额
	public static String orderNum;   // orderNumber，订单号
	/**
	 * Because this is static, each loginChannel call replaces it, and the guest button dismisses
	 * whichever dialog was created most recently.
	 */
	public static Dialog mDialog;        // 自定义的登陆弹框对话框
	private boolean isLogined = false;

	@Override
	public void launch(Application app) {
		super.launch(app);
		String appId = Tools.getValueFromAssetsByParamName(app, "twOfflinePay.xml", "BuglyAppId");
		String isOpen = Tools.getValueFromAssetsByParamName(app, "twOfflinePay.xml", "BuglyOpen");
		boolean	isBuglyOpen = false;
		// The comparison ignores case, so "TRUE" also counts; crash reporting starts only when
		// this flag is set and the app id passes StringUtils.isStrValid.
		if (isOpen.equalsIgnoreCase("true")) {
			isBuglyOpen = true;
		}

		if (isBuglyOpen && StringUtils.isStrValid(appId)) {
			LogUtils.i("bugly开启：" + appId);
			CrashReport.initCrashReport(app.getApplicationContext(), appId, false);
		}
	}

	@Override
	public void init(Activity context, String gameId) {
		super.init(context, gameId);
		try {
			// Any exception from YSDK setup is only printed, so init still returns normally to the
			// caller.
			YSDKManager.initYSDK(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		YSDKManager.onNewIntent(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		YSDKManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void channelPay(PayWay payWay, String orderNumber, Activity activity) {

		try{
			LogUtils.i("进行渠道支付");
			goodPrice = payWay.getRealPrice();
			LogUtils.i("Price:"+goodPrice);
			orderNum = orderNumber;
			int payTypeId = Integer.parseInt(payWay.getId());
			// The price is sent as an integer number of tenths: "6.00" gives 60, and "6.05" gives
			// 60.5, which the int cast truncates to 60.
			String payPrice = String.valueOf((int) (Float.parseFloat(goodPrice) * 10));
			switch(payTypeId){
			case 100023: // QQ支付
				YSDKManager.payQQYSDK(payPrice);
				break;
			case 100024: // 微信支付
				YSDKManager.payWXYSDK(payPrice);
				break;
			// Any other pay type id is reported through the pay callback with code 1000, with the
			// order number passed in both order fields.
			default:
				LogUtils.i("支付失败");
				CallbackManager.onPayCallBack(1000,"支付失败",orderNumber,orderNumber,goodPrice);
				break;
			}
		}catch(Exception e){
			LogUtils.i("支付失败："+e.getMessage());
			CallbackManager.onPayCallBack(1000,"支付失败",orderNumber,orderNumber,goodPrice);
		}
	}

	@Override
	public int getPayIconByType(Context mContext, String payType) {

		// Every id except 100024 gets the QQ icon, including ids that fail to parse.
		int payIcon = 0;
		try {
			int payId = Integer.parseInt(payType);
			switch (payId) {
				case 100023: // QQ支付
					payIcon = Resource.getDrawable(mContext, "tw_qqzf");
					break;
				case 100024: // 微信支付
					payIcon = Resource.getDrawable(mContext, "tw_wxzf");
					break;
				default:
					payIcon = Resource.getDrawable(mContext, "tw_qqzf");
					break;
			}
		} catch (Exception e) {
			payIcon = Resource.getDrawable(mContext, "tw_qqzf");
		}
		return payIcon;
	}

	@Override
	public UserInfo loginChannel(final Activity activity) {

		mDialog = new Dialog(activity, Resource.getStyle(activity,"TwDialogStyle"));

		// The layout follows the current orientation, so both layouts must contain the three
		// button ids looked up below.
		if(DeviceUtil.isLandScape(activity)){
			mDialog.setContentView(Resource.getLayout(activity, "tw_offline_login_l"));
		}else{
			mDialog.setContentView(Resource.getLayout(activity, "tw_offline_login_p"));
		}

		Button twOfflineLogin = (Button) mDialog.findViewById(Resource.getId(activity, "tw_offline_login"));
		Button twOfflineEnterGame = (Button) mDialog.findViewById(Resource.getId(activity, "tw_offline_enterGame"));
		Button twOfflineGuest = (Button) mDialog.findViewById(Resource.getId(activity, "tw_offline_guest"));

		// 防止误点击退出键
		mDialog.setCancelable(false);
		mDialog.show();

		// The QQ and WeChat buttons leave the dialog open; only the guest button dismisses it
		// here.
		twOfflineLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			YSDKManager.loginQQYSDK();
			}
		});
		
		twOfflineEnterGame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				YSDKManager.loginWXYSDK();
			}
		});

		twOfflineGuest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A guest login reports code 3000 with empty strings for all three values.
				CallbackManager.onLoginCallBack(3000, "", "", "");
				mDialog.dismiss();
			}
		});

		// Always returns null; the login result arrives through the button listeners and
		// CallbackManager instead.
		return null;
	}

	@Override
	public void onDestroy(Activity mainActivity) {
		YSDKManager.onDestroy(mainActivity);
	}

	@Override
	public void onStop(Activity mainActivity) {
		YSDKManager.onStop(mainActivity);
	}

	@Override
	public void onPause(Activity mainActivity) {
		YSDKManager.onPause(mainActivity);
	}

	@Override
	public void onStart(Activity mainActivity) {}
	
	@Override
	public void onResume(Activity mainActivity) {
		YSDKManager.onResume(mainActivity);	
	}

	@Override
	public void onRestart(Activity mainActivity) {
		YSDKManager.onRestart(mainActivity);
	}

	@Override
	public void onCreate(Activity mainActivity) {
		YSDKManager.onCreate(mainActivity);
	}

}

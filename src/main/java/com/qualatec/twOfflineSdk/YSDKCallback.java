/*
 * Receives YSDK's login, wake-up, relation, crash-report and payment notifications and turns them
 * into calls on YSDKManager, YSDKApi and CallbackManager. A login or wake-up with flag 0 hands
 * control to YSDKManager.letUserLogin, which decides whether to report a login or start a payment.
 * Other flags log the user out. Payment results become codes 9999, 1000 or 2000 and are reported
 * with the order number and price held in QualatecProxy, so those fields must be set before a
 * recharge starts.
 */
package com.qualatec.twOfflineSdk;

import android.app.Activity;
import android.widget.Toast;

import com.qualatec.twOfflineSdk.callback.CallbackManager;
import com.qualatec.twOfflineSdk.tools.LogUtils;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YSDKCallback implements UserListener,BuglyListener,PayListener {
	/**
	 * Static, so each construction overwrites it, and every instance shows its toasts on the
	 * activity passed most recently.
	 */
	public static Activity mActivity;
	public YSDKCallback(Activity activity){
		mActivity=activity;
	}
	
	@Override
	public void OnLoginNotify(UserLoginRet ret) {
		// Flag 0 continues in letUserLogin, which reads YSDK's login record itself rather than
		// this ret. Every other flag ends in YSDKApi.logout.
		switch(ret.flag){
		case 0:
			LogUtils.i("登录成功");
			YSDKManager.letUserLogin();
			break;
		case 2000:
			YSDKApi.logout();
			LogUtils.i("未安装微信");
			// Posted through runOnUiThread because a Toast has to be shown on the main thread.
			mActivity.runOnUiThread(new Runnable() {
				 @Override
				 public void run() {
				 Toast.makeText(mActivity.getApplicationContext(), "未安装微信", Toast.LENGTH_LONG).show();
				 }
				 });
			break;
		default:
			if (mActivity != null) {
					mActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(mActivity,
									"账号登录失败，请重新登录或者使用游客模式进行游戏!",
									Toast.LENGTH_SHORT).show();
						}
					});
			}
			YSDKApi.logout();
			break;
	}

	}

	@Override
	public void OnWakeupNotify(WakeupRet ret) {
		// Stored before the flag is checked, so YSDKManager.platform takes the woken platform even
		// when the wake-up then leads to a logout.
		YSDKManager.platform = ret.platform;

		// Only flag 0 resumes the session; 3301, 3302, 3303 and any other flag all log out.
		if (ret.flag ==0) {
			YSDKManager.letUserLogin();
		} else if (3302 == ret.flag) {
			YSDKApi.logout();
		} else if (ret.flag == 3303) {
			YSDKApi.logout();
		} else if (ret.flag == 3301) {
			YSDKApi.logout();
		} else {
			YSDKApi.logout();
		}
	}

	@Override
	public void OnRelationNotify(UserRelationRet ret) {
		// Builds a local text block from the relation result and the first person's profile. A
		// null or empty persons list adds a fixed marker line instead.
		String resData = "";
		resData = resData + "flag:" + ret.flag + "\n";
		resData = resData + "msg:" + ret.msg + "\n";
		resData = resData + "platform:" + ret.platform + "\n";

		if (ret.persons != null && ret.persons.size() > 0) {
			PersonInfo stMeInfo = ret.persons.firstElement();
			resData = resData + "UserInfoResponse json: \n"
					+ "nick_name: " + stMeInfo.nickName + "\n"
					+ "open_id: " + stMeInfo.openId + "\n"
					+ "userId: " + stMeInfo.userId + "\n"
					+ "gender: " + stMeInfo.gender + "\n"
					+ "picture_small: " + stMeInfo.pictureSmall + "\n"
					+ "picture_middle: " + stMeInfo.pictureMiddle + "\n"
					+ "picture_large: " + stMeInfo.pictureLarge + "\n"
					+ "provice: " + stMeInfo.province + "\n"
					+ "city: " + stMeInfo.city + "\n"
					+ "country: " + stMeInfo.country + "\n";
		} else {
			resData = resData + "relationRet.persons is bad";
		}
	}
	
	@Override
	public byte[] OnCrashExtDataNotify()
	{
		// No binary data is attached to crash reports.
		return null;
	}
	
	@Override
	public String OnCrashExtMessageNotify()
	{
		Date nowTime = new Date();
		// hh is the 12-hour field and no AM/PM marker is added, so 14:05:09 is written as
		// 02:05:09.
		SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		String retStrFormatNowDate = sdFormatter.format(nowTime);
		return "new Upload extra crashing message for bugly on " + retStrFormatNowDate ;
	}

	@Override
	public void OnPayNotify(PayRet ret) {
		// When ret.ret is 0, payState decides the result: 0 reports 9999, -1 and 2 report 1000,
		// and 1 reports 2000. Any other payState reports nothing. Otherwise flag decides.
		if(ret.ret == 0)
		{
			switch(ret.payState)
			{
			case 0:
				System.out.println("用户支付成功，支付金额" + ret.realSaveNum + ";使用渠道：" + ret.payChannel + ";发货状态：" + ret.provideState + ";业务类型：" + ret.extendInfo + ";建议查询余额：" + ret.toString());
				LogUtils.i("支付成功");
				// The order number fills both order arguments, and the values come from
				// QualatecProxy statics, not from ret.
				CallbackManager.onPayCallBack(9999, "支付成功",QualatecProxy.orderNum,QualatecProxy.orderNum,QualatecProxy.goodPrice);
				break ;
			case -1:
				LogUtils.i("支付失败");
				CallbackManager.onPayCallBack(1000, "支付失败",QualatecProxy.orderNum,QualatecProxy.orderNum,QualatecProxy.goodPrice);
				break ;
			case 1:
				LogUtils.i("支付取消");
				CallbackManager.onPayCallBack(2000, "支付取消",QualatecProxy.orderNum,QualatecProxy.orderNum,QualatecProxy.goodPrice);
				break ;
			case 2:
				LogUtils.i("支付失败");
				CallbackManager.onPayCallBack(1000, "支付失败",QualatecProxy.orderNum,QualatecProxy.orderNum,QualatecProxy.goodPrice);
				break ;
			}
		}else
		{
			// Flags 3100 and 4001 both report 2000, but only 3100 also logs out. 4002 and every
			// unlisted flag report 1000.
			switch(ret.flag)
			{
			case 3100:
				LogUtils.i("支付取消");
				CallbackManager.onPayCallBack(2000, "支付取消",QualatecProxy.orderNum,QualatecProxy.orderNum,QualatecProxy.goodPrice);
				YSDKApi.logout();
				break;
			case 4001:
				LogUtils.i("支付取消");
				CallbackManager.onPayCallBack(2000, "支付取消",QualatecProxy.orderNum,QualatecProxy.orderNum,QualatecProxy.goodPrice);
				break;
			case 4002:
				LogUtils.i("支付失败");
				CallbackManager.onPayCallBack(1000, "支付失败",QualatecProxy.orderNum,QualatecProxy.orderNum,QualatecProxy.goodPrice);
				break;
			default:
				LogUtils.i("支付失败");
				CallbackManager.onPayCallBack(1000, "支付失败",QualatecProxy.orderNum,QualatecProxy.orderNum,QualatecProxy.goodPrice);
			}
		}
	}
}

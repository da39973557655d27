/*
 * Robolectric tests for the static TwOfflineSDK facade: init, the login dialog and loginWithoutUI,
 * pay and order with the call gate, order queries and checks, exit, configuration lookups,
 * preference storage, redeem codes and lifecycle forwarding. Every answer goes through the shared
 * callback, which parses the JSON content, checks its code field against the code argument and
 * appends it to results. Assertions therefore read the latest answer through lastCode() or earlier
 * ones by index. startApp launches the game activity through TestApp before each test. Flows that
 * finish in another activity are completed by answerFromWeChat, which sets up that activity from
 * the recorded intent.
 */
package com.qualatec.twOfflineSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cydevan.angrybirds.qq.R;
import com.cydevan.angrybirds.qq.wxapi.WXEntryActivity;
import com.cydevan.fusion.GameActivity;
import com.cydevan.fusion.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualatec.twOfflineSdk.bean.LoginTypeBean;
import com.qualatec.twOfflineSdk.callback.TwOfflineCallback;
import com.qualatec.twOfflineSdk.callback.TwRedeemCallback;
import com.qualatec.twOfflineSdk.callback.TwStorageGetCallBack;
import com.qualatec.twOfflineSdk.callback.TwStorageSetCallBack;
import com.qualatec.twOfflineSdk.tools.SDKConfig;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TwOfflineSDKTest {
	private GameActivity activity;
	private final List<JsonObject> results = new ArrayList<>();
	/**
	 * The assertion runs on every answer, so a mismatch between the code argument and the JSON
	 * code fails whichever test produced it.
	 */
	private final TwOfflineCallback callback = (code, content) -> {
		JsonObject result = JsonParser.parseString(content).getAsJsonObject();
		assertEquals(code, result.get("code").getAsInt());
		results.add(result);
	};

	@Before
	public void startApp() {
		activity = TestApp.start();
		// showPay is static, so it is assigned before each test rather than left to whatever an
		// earlier test set.
		TwOfflineSDK.showPay = true;
	}

	/**
	 * Reads index size() - 1, so it throws IndexOutOfBoundsException if nothing has been reported
	 * yet.
	 */
	private int lastCode() {
		return results.get(results.size() - 1).get("code").getAsInt();
	}

	private void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
	}

	/** WeChat answers by starting the app's WXEntryActivity. */
	private void answerFromWeChat() {
		// getNextStartedActivity consumes the recorded intent, so each call pairs with exactly one
		// activity start; the target is checked before setup() drives WXEntryActivity through its
		// lifecycle.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
		Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
	}

	@Test
	public void initLaunchesTheProxyOnceAndReports4000() throws Exception {
		TwOfflineSDK.init(activity, "100001", callback);
		assertEquals(4000, lastCode());
		// The static twOfflineSDK field must be the same object that SDKConfig returns for this
		// activity.
		assertSame(TwOfflineSDK.twOfflineSDK, SDKConfig.getTwOfflineSDKInstance(activity));

		// A null activity is answered with code 4001 rather than an exception.
		TwOfflineSDK.init(null, "100001", callback);
		assertEquals(4001, lastCode());
	}

	@Test
	public void loginDialogSignsInWithQqWeChatOrGuest() {
		TwOfflineSDK.login(activity, callback);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// This button answers synchronously with code 3000, a non-empty openId and token, and
		// dismisses the dialog.
		click(dialog, R.id.tw_offline_login);
		assertEquals(3000, lastCode());
		assertFalse(results.get(0).get("openId").getAsString().isEmpty());
		assertFalse(results.get(0).get("token").getAsString().isEmpty());
		assertFalse(dialog.isShowing());

		// After logout, the enterGame button does not answer at once: results keeps one entry
		// until answerFromWeChat sets up the started activity, and the openId then differs from
		// the first login.
		YSDKApi.logout();
		TwOfflineSDK.login(activity, callback);
		click(ShadowDialog.getLatestDialog(), R.id.tw_offline_enterGame);
		assertEquals(1, results.size());
		answerFromWeChat();
		assertEquals(3000, lastCode());
		assertNotEquals(results.get(0).get("openId"), results.get(1).get("openId"));

		TwOfflineSDK.login(activity, callback);
		dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.tw_offline_guest);
		assertEquals(3000, lastCode());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void loginDialogFollowsTheOrientation() {
		TwOfflineSDK.login(activity, callback);
		// The login button's parent is the layout whose orientation is checked;
		// setQualifiers("+land") changes the configuration before the second dialog is built,
		// which then lays out horizontally.
		LinearLayout portrait = (LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.tw_offline_login).getParent();
		assertEquals(LinearLayout.VERTICAL, portrait.getOrientation());

		RuntimeEnvironment.setQualifiers("+land");
		TwOfflineSDK.login(activity, callback);
		LinearLayout landscape = (LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.tw_offline_login).getParent();
		assertEquals(LinearLayout.HORIZONTAL, landscape.getOrientation());
	}

	@Test
	public void loginWithoutUiOffersTheDialogsChoices() {
		List<LoginTypeBean> types = TwOfflineSDK.getLoginTypeList();
		assertEquals(3, types.size());

		// Of the three types, GUEST answers 3006, QQ 3000, and a type outside the list such as 42
		// answers 3001.
		TwOfflineSDK.loginWithoutUI(activity, callback, LoginTypeBean.GUEST);
		assertEquals(3006, lastCode());
		TwOfflineSDK.loginWithoutUI(activity, callback, LoginTypeBean.QQ);
		assertEquals(3000, lastCode());
		TwOfflineSDK.loginWithoutUI(activity, callback, 42);
		assertEquals(3001, lastCode());
	}

	@Test
	public void signInThatNoLoginOrPayWaitsForStartsNoRecharge() throws Exception {
		// Clearing the private static loginType by reflection gives a sign-in that neither login
		// nor pay asked for; the YSDK log must then hold no line starting with recharge.
		Field loginType = YSDKManager.class.getDeclaredField("loginType");
		loginType.setAccessible(true);
		loginType.set(null, null);
		ShadowLog.clear();
		YSDKApi.login(ePlatform.WX);
		answerFromWeChat();
		assertFalse(TestApp.logs("YSDK").stream().anyMatch(line -> line.startsWith("recharge")));

		TwOfflineSDK.login(activity, callback);
		click(ShadowDialog.getLatestDialog(), R.id.tw_offline_enterGame);
		assertEquals(3000, lastCode());

		// A pay that ends with code 1000 must not leave a pending recharge either, so a later
		// sign-in still logs none.
		TwOfflineSDK.pay("2", "order-0", activity, callback);
		assertEquals(1000, lastCode());
		ShadowLog.clear();
		YSDKApi.login(ePlatform.WX);
		answerFromWeChat();
		assertFalse(TestApp.logs("YSDK").stream().anyMatch(line -> line.startsWith("recharge")));
	}

	@Test
	public void payWithOnePayWayGoesToTheChannelAndBillingAnswersUnpaid() {
		// No chooser appears for goods 2, and unpaid billing answers 1000 with the message and
		// price 30 in the JSON.
		TwOfflineSDK.pay("2", "order-1", activity, callback);
		assertEquals(1000, lastCode());
		assertEquals("支付失败", results.get(0).get("msg").getAsString());
		assertEquals("30", results.get(0).get("price").getAsString());
	}

	@Test
	public void payAnswersPaidOnlyWhenTheTestSaysSo() {
		// setPaidForTest makes billing answer paid, which gives 9999 and echoes the order number
		// as cpOrderNum.
		YSDKApi.setPaidForTest(true);
		TwOfflineSDK.pay("2", "order-2", "bak", activity, callback);
		assertEquals(9999, lastCode());
		assertEquals("order-2", results.get(0).get("cpOrderNum").getAsString());
	}

	@Test
	public void payWithSeveralPayWaysLetsThePlayerPick() {
		TwOfflineSDK.pay("1", "order-3", activity, callback);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The chooser's buttons sit in the first child of the content view; goods 1 offers two,
		// and nothing is reported until one is clicked.
		LinearLayout buttons = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(2, buttons.getChildCount());
		assertEquals("微信支付", ((Button) buttons.getChildAt(1)).getText().toString());
		assertTrue(results.isEmpty());

		buttons.getChildAt(0).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1000, lastCode());

		TwOfflineSDK.order("1", "order-4", activity, callback);
		// Cancelling the chooser reports 2000 with orderNum, but only once TestApp.idle() has run
		// the posted work.
		ShadowDialog.getLatestDialog().cancel();
		TestApp.idle();
		assertEquals(2000, lastCode());
		assertEquals("order-4", results.get(1).get("orderNum").getAsString());
	}

	@Test
	public void payTypeOverloadTakesThatPayWay() {
		// The pay-type overload skips the chooser: 100024 starts the activity that
		// answerFromWeChat completes, while an unknown pay type or goods id answers 1000 at once
		// with its own message.
		TwOfflineSDK.pay("1", "order-5", activity, "100024", callback);
		answerFromWeChat();
		assertEquals(1000, lastCode());

		TwOfflineSDK.pay("1", "order-6", activity, "100099", callback);
		assertEquals(1000, lastCode());
		assertEquals("支付方式不存在", results.get(1).get("msg").getAsString());
		TwOfflineSDK.pay("99", "order-7", activity, callback);
		assertEquals("计费点不存在", results.get(2).get("msg").getAsString());
	}

	@Test
	public void payGateRefusesForShowPayTimeThenOpens() {
		// Worked timing: order-8 at 0 ms passes the gate, order-9 at 0 ms and order-10 at 1900 ms
		// are refused, and order-11 at 3900 ms passes to the goods lookup; wait(activity) then
		// closes the gate again for order-12.
		TwOfflineSDK.pay("99", "order-8", activity, callback);
		TwOfflineSDK.pay("99", "order-9", activity, callback);
		assertEquals("调用间隔时间少于2秒", results.get(1).get("msg").getAsString());

		shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1900));
		TwOfflineSDK.pay("99", "order-10", activity, callback);
		assertEquals("调用间隔时间少于2秒", results.get(2).get("msg").getAsString());

		shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(2000));
		TwOfflineSDK.pay("99", "order-11", activity, callback);
		assertEquals("计费点不存在", results.get(3).get("msg").getAsString());

		TwOfflineSDK.wait(activity);
		TwOfflineSDK.pay("99", "order-12", activity, callback);
		assertEquals("调用间隔时间少于2秒", results.get(4).get("msg").getAsString());
	}

	@Test
	public void ordersSkipTheGateAndCancelReports2000() {
		// order and cancelOrder are not held by the pay gate, so back-to-back calls all answer;
		// cancelOrder reports 2000 with the order number.
		TwOfflineSDK.order("2", "order-13", activity, callback);
		TwOfflineSDK.order("2", "order-14", "bak", activity, callback);
		assertEquals("支付失败", results.get(1).get("msg").getAsString());

		TwOfflineSDK.cancelOrder("2", "order-15", activity, callback);
		assertEquals(2000, lastCode());
		assertEquals("order-15", results.get(2).get("orderNum").getAsString());
	}

	@Test
	public void queryOrderAnswersPaidNotPaidOrUnknown() {
		YSDKApi.setPaidForTest(true);
		TwOfflineSDK.order("2", "order-16", activity, null);
		TwOfflineSDK.cancelOrder("2", "order-17", activity, null);

		// queryOrder answers 1 for the paid order, 2 for the cancelled one and 3 for an unknown
		// number; the earlier calls take a null callback.
		TwOfflineSDK.queryOrder("2", "order-16", activity, callback);
		assertEquals(1, lastCode());
		TwOfflineSDK.queryOrder("2", "order-17", activity, null);
		assertEquals(2, lastCode());
		TwOfflineSDK.queryOrder("2", "order-none", activity, callback);
		assertEquals(3, lastCode());
	}

	@Test
	public void checkOrderHandsOverDroppedOrdersOnce() {
		YSDKApi.setPaidForTest(true);
		TwOfflineSDK.order("2", "order-18", activity, null);
		TwOfflineSDK.cancelOrder("2", "order-19", activity, null);

		// The first check answers 6000 with an orders array holding only the paid order-18; the
		// second finds nothing to hand over and answers 6001.
		TwOfflineSDK.checkOrder(activity, callback);
		assertEquals(6000, lastCode());
		assertEquals(1, results.get(0).getAsJsonArray("orders").size());
		assertEquals("order-18",
				results.get(0).getAsJsonArray("orders").get(0).getAsJsonObject().get("cpOrderNum").getAsString());

		TwOfflineSDK.checkOrder(activity, callback);
		assertEquals(6001, lastCode());
	}

	@Test
	public void exitAsksThePlayer() {
		TwOfflineSDK.destory(activity, callback);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The positive button yields 5000 and the negative 5001, each reported only after idling.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestApp.idle();
		assertEquals(5000, lastCode());

		TwOfflineSDK.destory(activity, callback);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestApp.idle();
		assertEquals(5001, lastCode());
	}

	@Test
	public void withoutAnSdkQueryAndExitAnswerAtOnce() {
		// With the static instance cleared, queryOrder, destory and checkOrder answer at once with
		// 4, 5000 and 6001, and isPayWayOpened returns false.
		TwOfflineSDK.twOfflineSDK = null;
		TwOfflineSDK.queryOrder("2", "order-20", activity, callback);
		assertEquals(4, lastCode());
		TwOfflineSDK.destory(activity, callback);
		assertEquals(5000, lastCode());
		TwOfflineSDK.checkOrder(activity, callback);
		assertEquals(6001, lastCode());
		assertFalse(TwOfflineSDK.isPayWayOpened("1", "100023"));
	}

	@Test
	public void configAnswersGoodsCarrierChannelAndDeclareMessage() {
		assertEquals("本游戏为单机游戏，道具购买后即时到账。", TwOfflineSDK.getDeclareMsg());
		assertEquals(2, TwOfflineSDK.getGoodsById("1").getPayWays().size());
		assertEquals("qq", TwOfflineSDK.getChannelId());
		// Pay way 100024 is open for goods 1 but not for goods 2, and unknown goods 99 gives false
		// rather than an exception.
		assertTrue(TwOfflineSDK.isPayWayOpened("1", "100024"));
		assertFalse(TwOfflineSDK.isPayWayOpened("2", "100024"));
		assertFalse(TwOfflineSDK.isPayWayOpened("99", "100024"));

		// With no SIM operator set the answer is unknown; the shadow TelephonyManager then
		// supplies operator codes that must map to CU and CT.
		assertEquals("unknown", TwOfflineSDK.getCarrierPayType());
		TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSimOperator("46001");
		assertEquals("CU", TwOfflineSDK.getCarrierPayType());
		shadowOf(telephony).setSimOperator("46011");
		assertEquals("CT", TwOfflineSDK.getCarrierPayType());
	}

	@Test
	public void userInfoAndStorageUseTheSdkPreferences() {
		TwOfflineSDK.userInfo(activity, "device-1", "user-1", "hero-1");
		TwOfflineSDK.uploadUserInfo(activity, "tw-1", "channel-1");
		// userInfo and uploadUserInfo both write to the tw_offline_sdk preferences file that is
		// read back here.
		SharedPreferences preferences = activity.getSharedPreferences("tw_offline_sdk", Context.MODE_PRIVATE);
		assertEquals("hero-1", preferences.getString("characterId", null));
		assertEquals("channel-1", preferences.getString("channelUserId", null));

		List<String> storage = new ArrayList<>();
		TwStorageSetCallBack setCallBack = new TwStorageSetCallBack() {
			public void onSuccess(String keyName) {
				storage.add("set " + keyName);
			}

			public void onError(String keyName, int code) {
				storage.add("set error " + code);
			}
		};
		TwStorageGetCallBack getCallBack = new TwStorageGetCallBack() {
			public void onSuccess(String keyName, String keyValue) {
				storage.add(keyName + "=" + keyValue);
			}

			public void onError(String keyName, int code) {
				storage.add(keyName + " error " + code);
			}
		};
		// Both callbacks run before the calls return; a key never set reaches onError with code
		// 1005.
		TwOfflineSDK.set("level", "7", setCallBack);
		TwOfflineSDK.get("level", getCallBack);
		TwOfflineSDK.get("never", getCallBack);
		assertEquals(List.of("set level", "level=7", "never error 1005"), storage);
	}

	@Test
	public void redeemCodeAcceptsEachConfiguredCodeOnce() {
		List<String> answers = new ArrayList<>();
		TwRedeemCallback redeemCallback = new TwRedeemCallback() {
			public void onSuccess(String reward) {
				answers.add(reward);
			}

			public void onError(int code, String msg) {
				answers.add(code + " " + msg);
			}
		};
		// Each code redeems once: a repeat answers 10063 and an unknown code 10062, both through
		// onError with a message.
		TwOfflineSDK.redeemCode("TWNEWBIE", redeemCallback);
		TwOfflineSDK.redeemCode("TWNEWBIE", redeemCallback);
		TwOfflineSDK.redeemCode("NOSUCHCODE", redeemCallback);
		assertEquals(List.of("新手礼包", "10063 兑换码已使用", "10062 兑换码无效"), answers);
	}

	@Test
	public void openCommunityOpensTheConfiguredAddress() {
		// openCommunity starts an ACTION_VIEW intent whose data is the configured address.
		TwOfflineSDK.openCommunity(activity);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://community.example.com/", intent.getDataString());
	}

	@Test
	public void lifecycleReachesTheYsdkThroughTheProxy() {
		ShadowLog.clear();
		// Lifecycle steps and the static onActivityResult reach the YSDK log in order; start()
		// adds no entry of its own.
		TestApp.controller.pause().stop().restart().start().resume();
		TwOfflineSDK.onActivityResult(1, 0, null);
		assertEquals(List.of("onPause", "onStop", "onRestart", "onResume", "onActivityResult 1"), TestApp.logs("YSDK"));
	}
}

/*
 * Robolectric tests that call QualaTec's entry points as the game engine does. They check the
 * engine-bound calls in ShadowQualaTec.calls, the calls an installed TestProxy records, toasts,
 * dialogs and logs. TestApp.start resets recorded calls and SDK state. startApp also resets
 * QualaTec's static click time and media flag, so no test inherits them.
 */
package com.cydevan.fusion.QualatecModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import com.cydevan.angrybirds.qq.R;
import com.cydevan.fusion.GameActivity;
import com.cydevan.fusion.ShadowQualaTec;
import com.cydevan.fusion.TestApp;
import com.qualatec.twOfflineSdk.TwOfflineSDK;
import com.qualatec.twgame.TestProxy;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QualaTecTest {
	private GameActivity activity;

	@Before
	public void startApp() {
		activity = TestApp.start();
		// Zero means no earlier media request, so the throttle never blocks a test's first
		// showTwMediaView.
		QualaTec.lastClickTime = 0;
		QualaTec.isGunsightMediaOpen = false;
	}

	private static List<String> calls() {
		return ShadowQualaTec.calls;
	}

	@Test
	public void initializeSetsUpBothSdksShowsTheLoginAndPassesTheLifecycle() {
		// Starting the app alone must show the login dialog with its guest view.
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tw_offline_guest));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertSame(activity, TwOfflineSDK.mainActivity);

		// Cleared so that only onPause messages from this pause are collected, in the order the
		// SDKs log them.
		ShadowLog.clear();
		TestApp.controller.pause();
		List<String> paused = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.equals("onPause")) {
				paused.add(item.tag);
			}
		}
		assertEquals(List.of("YSDK", "NySdk"), paused);
	}

	@Test
	public void checkOrderHandsDroppedOrdersToTheEngine() {
		// An order made while paid-for-test ends among the dropped orders; the first checkOrder
		// hands cp-1 to the engine and the second adds no call.
		YSDKApi.setPaidForTest(true);
		TwOfflineSDK.order("2", "cp-1", activity, null);
		QualaTec.checkOrder();
		assertEquals(List.of("onDropOrder(cp-1)"), calls());
		QualaTec.checkOrder();
		assertEquals(1, calls().size());
	}

	@Test
	public void noticeMediaStateTypeAndPackageNameReachTheEngine() {
		QualaTec.getNotice();
		QualaTec.getTwPackageName();
		QualaTec.isGunsightMediaOpen = true;
		// With no proxy installed yet, both queries answer false; 5 leaves isGunsightMediaOpen as
		// it was, while 23 sets it to false.
		QualaTec.queryMediaState(5);
		assertTrue(QualaTec.isGunsightMediaOpen);
		QualaTec.queryMediaState(23);
		assertEquals(false, QualaTec.isGunsightMediaOpen);
		// Installed only now, so the media type 7 comes from this proxy.
		TestProxy.install();
		QualaTec.getTwMediaType();
		assertEquals(List.of("onContentReceived(本游戏为单机游戏，道具购买后即时到账。)",
				"onTwPackageNameResult(com.cydevan.angrybirds.qq)", "onMediaStateReceived(false)",
				"onMediaStateReceived(false)", "onTwMediaResult(7)"), calls());
	}

	@Test
	public void exitGameAsksThePlayer() {
		QualaTec.exitGame();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestApp.idle();
		QualaTec.exitGame();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestApp.idle();
		assertEquals(List.of("onExitResult(false)", "onExitResult(true)"), calls());
	}

	@Test
	public void showTwMsgShowsKnownTypesAndReportsNativeClicks() {
		TestProxy proxy = TestProxy.install();
		// Two known types toast and the unknown one shows nothing; onClickNativeAD reaches the
		// proxy as an exposure followed by a click.
		QualaTec.showTWMsg("dhmCode");
		assertEquals("兑换码领取成功", ShadowToast.getTextOfLatestToast());
		QualaTec.showTWMsg("onDailyChallengeMsg");
		assertEquals("观看过于频繁，请稍候再试", ShadowToast.getTextOfLatestToast());
		QualaTec.showTWMsg("unknown");
		QualaTec.showTWMsg("onClickNativeAD");
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(List.of("exposure", "click"), proxy.calls);
	}

	@Test
	public void screenAndBannerViewsGoToTheAdSdk() {
		TestProxy proxy = TestProxy.install();
		// The proxy records each banner position with its own flag and margin: 41 with false and
		// 10, 42 with false and 20, 44 with true and 0.
		QualaTec.showTwScreenView(3);
		QualaTec.showTwBannerScreenView(41);
		QualaTec.showTwBannerScreenView(42);
		QualaTec.showTwBannerScreenView(44);
		QualaTec.hideTwBannerScreenView(44);
		assertEquals(List.of("screen 3", "banner 41 false 10", "banner 42 false 20", "banner 44 true 0",
				"hide banner 44"), proxy.calls);
	}

	@Test
	public void mediaViewIsThrottledAndMaps23To45UntilPlayable() {
		TestProxy proxy = TestProxy.install();
		// While isGunsightMediaOpen is false, 23 goes out as 45. A repeat within
		// MIN_CLICK_DELAY_TIME only toasts. Once that time has passed with the flag true, 23 goes
		// out unchanged.
		QualaTec.showTwMediaView(23);
		assertEquals(List.of("media 45"), proxy.calls);
		assertEquals(List.of("onTwMediaViewResult(true)"), calls());

		QualaTec.showTwMediaView(23);
		assertEquals("视频加载中，请稍等...", ShadowToast.getTextOfLatestToast());
		assertEquals(1, proxy.calls.size());

		shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(QualaTec.MIN_CLICK_DELAY_TIME));
		QualaTec.isGunsightMediaOpen = true;
		QualaTec.showTwMediaView(23);
		assertEquals("media 23", proxy.calls.get(1));
	}

	@Test
	public void failedMediaLoadReportsFalseAndAllowsARetryAtOnce() {
		// Without a proxy the load fails with a toast and false, and no throttle remains, so the
		// second call reports false again.
		QualaTec.showTwMediaView(24);
		assertEquals("视频加载失败", ShadowToast.getTextOfLatestToast());
		QualaTec.showTwMediaView(24);
		assertEquals(List.of("onTwMediaViewResult(false)", "onTwMediaViewResult(false)"), calls());
	}

	@Test
	public void nativeAdReachesTheEngineWithImageNameAndShortMessage() {
		TestProxy proxy = TestProxy.install();
		proxy.nativeData = "{\"code\":\"1\",\"imgUrl\":\"http://ads.example.com/img/ad_01.png?v=1\","
				+ "\"conten\":\"123456789012\",\"title\":\"T\"}";
		// ad_01.png?v=1 yields the name ad_01.png while AD.PNG yields an empty name. A
		// 12-character message is cut to 9 characters plus ..., while an 11-character one stays
		// whole. Code 2 produces no engine call.
		QualaTec.getNativeAdvertisingReceived(5);
		proxy.nativeData = "{\"code\":\"1\",\"imgUrl\":\"http://ads.example.com/AD.PNG\",\"conten\":\"12345678901\",\"title\":\"T\"}";
		QualaTec.getNativeAdvertisingReceived(5);
		proxy.nativeData = "{\"code\":\"2\"}";
		QualaTec.getNativeAdvertisingReceived(5);
		assertEquals(List.of("onTwNativeAdvertisingResult(http://ads.example.com/img/ad_01.png?v=1, ad_01.png, T, 123456789...)",
				"onTwNativeAdvertisingResult(http://ads.example.com/AD.PNG, , T, 12345678901)"), calls());
	}

	@Test
	public void cuOrderMonthAnswersTrueOnlyOnAChinaUnicomSim() {
		QualaTec.getTwIsExitCUOrderMonthResult();
		// With no SIM operator the answer is false; after the operator is set to 46001 it is true.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator("46001");
		QualaTec.getTwIsExitCUOrderMonthResult();
		assertEquals(List.of("onTwIsExitCUOrderMonthResult(false)", "onTwIsExitCUOrderMonthResult(true)"), calls());
	}
}

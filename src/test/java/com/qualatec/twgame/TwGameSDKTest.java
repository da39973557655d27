/*
 * Robolectric tests for the static TwGameSDK facade with the proxies that TestApp.start() loads
 * from configuration. They cover init logging, screen views taken in turn, network and switch
 * failures, the media switch, lifecycle forwarding and the AdvertAdapterny adapter. The callbacks
 * append to the shared events list. adType() and mediaState() keep what their callback receives
 * during the call, which works because those callbacks run before the method returns. forgetNyInit
 * resets private statics so a test can start with the Ny SDK uninitialised.
 */
package com.qualatec.twgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cydevan.fusion.GameActivity;
import com.cydevan.fusion.TestApp;
import com.drateno.advert.Yodo1AdCallback;
import com.drateno.advert.Yodo1ReloadCallback;
import com.drateno.advert.interstitial.channel.AdvertAdapterny;
import com.drateno.advert.plugin.ny.AdvertCoreNy;
import com.drateno.sdk.kit.Yodo1SharedPreferences;
import com.qualatec.twgame.callback.BannerCallback;
import com.qualatec.twgame.callback.MediaCallback;
import com.qualatec.twgame.callback.ScreenCallback;
import com.qualatec.twgame.sdk.TwGameSdkConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.redmobi.api.game.main.Tool;

@RunWith(RobolectricTestRunner.class)
public class TwGameSDKTest {
	private final List<String> events = new ArrayList<>();

	private final ScreenCallback screenCallback = new ScreenCallback() {
		public void onScreenExposure() {
			events.add("exposure");
		}

		public void onScreenClicked() {
			events.add("clicked");
		}

		public void onScreenClosed() {
			events.add("closed");
		}

		public void onScreenPreparedFailed(String msg) {
			events.add("failed " + msg);
		}
	};

	private final MediaCallback mediaCallback = new MediaCallback() {
		public void onMediaExposure() {
			events.add("media exposure");
		}

		public void onMediaClicked() {
		}

		public void onMediaIncentived() {
		}

		public void onMediaClosed() {
		}

		public void onMediaPreparedFailed(String msg) {
			events.add("media failed");
		}
	};

	private final BannerCallback bannerCallback = new BannerCallback() {
		public void onAdShow() {
		}

		public void onAdclick() {
		}

		public void onAdClose() {
		}

		public void onAdFailed(String msg) {
			events.add("banner failed");
		}
	};

	private int adType() {
		// The one-element array lets the lambda store a result that the method returns; it stays 0
		// if getADType does not call back before returning.
		int[] type = new int[1];
		TwGameSDK.getADType(typeId -> type[0] = typeId);
		return type[0];
	}

	private boolean mediaState() {
		boolean[] state = new boolean[1];
		TwGameSDK.queryMediaState(canPlay -> state[0] = canPlay);
		return state[0];
	}

	/** The Ny SDK and its Drateno plugin as in a new process. */
	private static void forgetNyInit() throws Exception {
		// Both fields are private statics, so reflection is the only way to clear them between
		// tests.
		Field instance = AdvertCoreNy.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Field ready = Tool.class.getDeclaredField("ready");
		ready.setAccessible(true);
		ready.set(null, false);
	}

	@Test
	public void initLoadsTheConfiguredProxiesWithTheirConfig() {
		ShadowLog.clear();
		TestApp.start();
		// Init logs each proxy's key read from configuration, and 4 is the type reported straight
		// after start.
		assertTrue(TestApp.logs("TwGameSDK").contains("Yodo1初始化! appKey:yodo1-app-key"));
		assertTrue(TestApp.logs("HeMedia").contains("instance, appKey: hemedia-app-key, channel: hemedia-channel"));
		assertEquals(4, adType());
	}

	@Test
	public void screenViewsTakeTheProxiesInTurn() {
		TestApp.start();
		// Worked sequence: type 4 after start, type 11 after the show at position 1, back to 4
		// after position 2, with exposure then closed reported for each show.
		TwGameSDK.showScreenView(screenCallback, 1);
		assertEquals(11, adType());
		TwGameSDK.showScreenView(screenCallback, 2);
		assertEquals(4, adType());
		assertEquals(List.of("exposure", "closed", "exposure", "closed"), events);
	}

	@Test
	public void screenViewFailsOfflineOrWhenSwitchedOff() {
		GameActivity activity = TestApp.start();
		// A null active network makes every show fail with the same message, once per call;
		// closing screenSwitch then gives a different failure message.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		TwGameSDK.showScreenView(screenCallback, 1);
		TwGameSDK.showScreenView(screenCallback, 1);
		assertEquals(List.of("failed 没有网络连接", "failed 没有网络连接"), events);

		TwGameSDK.screenSwitch = TwGameSdkConstant.TWGAME_SCREENSWITH_CLOSE;
		TwGameSDK.showScreenView(screenCallback, 1);
		assertEquals("failed 屏幕广告未开启", events.get(2));
	}

	@Test
	public void nyNeverInitialisedAfterItsSplashFailsTheShow() throws Exception {
		forgetNyInit();
		// With NY_SPLASH_ISSHOW already true and the Ny statics reset, start leaves Ny
		// uninitialised and the first show fails with the message asserted below.
		RuntimeEnvironment.getApplication().getSharedPreferences(Yodo1SharedPreferences.NAME, Context.MODE_PRIVATE)
				.edit().putBoolean("NY_SPLASH_ISSHOW", true).commit();
		TestApp.start();
		TwGameSDK.showScreenView(screenCallback, 1);
		assertEquals(List.of("failed 错误码：2"), events);
	}

	@Test
	public void mediaSwitchGovernsVideoNativeAndBanner() {
		TestApp.start();
		// At the default media switch, mediaState is false and video, native and banner all fail,
		// native by returning JSON with code "2", and the type stays 4.
		assertFalse(mediaState());
		TwGameSDK.showMedia(mediaCallback, 8);
		TwGameSDK.showNativeAD(resultStr -> events.add(resultStr), 5);
		TwGameSDK.showBanner(bannerCallback, 41, 2, false, 10);
		assertEquals(List.of("media failed", "{\"code\":\"2\"}", "banner failed"), events);
		assertEquals(4, adType());

		// Opening the switch lets the video play and moves the type to 11; native and banner then
		// add nothing, so events stays at three entries.
		TwGameSDK.mediaSwitch = TwGameSdkConstant.TWGAME_MIDEASWITH_OPEN;
		assertTrue(mediaState());
		TwGameSDK.showMedia(mediaCallback, 8);
		assertEquals(11, adType());
		TwGameSDK.showNativeAD(resultStr -> events.add(resultStr), 5);
		TwGameSDK.showBanner(bannerCallback, 41, 2, false, 10);
		assertEquals(11, adType());
		assertEquals(3, events.size());
	}

	@Test
	public void lifecycleReachesTheNySdkThroughTheDratenoAdapter() {
		TestApp.start();
		ShadowLog.clear();
		// The Ny log records onPause, onResume, onPause, onDestroy; stop() adds no entry.
		TestApp.controller.pause().resume().pause().stop().destroy();
		assertEquals(List.of("onPause", "onResume", "onPause", "onDestroy"), TestApp.logs("NySdk"));
	}

	@Test
	public void advertAdapterReportsShowsAndFailuresToBothCallbacks() throws Exception {
		GameActivity activity = TestApp.start();
		forgetNyInit();
		Yodo1ReloadCallback reload = new Yodo1ReloadCallback() {
			public void onReloadSuccess(String advertCode) {
				events.add("reloaded " + advertCode);
			}

			public void onReloadFailed(int errorType, int code, String msg, String advertCode) {
				events.add("reload failed " + errorType + " " + advertCode);
			}
		};
		Yodo1AdCallback show = new Yodo1AdCallback() {
			public void onEvent(int event, String advertCode) {
				events.add("event " + event);
			}

			public void onAdError(int code, String msg, String advertCode) {
				events.add("error " + code + " " + msg);
			}
		};
		AdvertAdapterny adapter = new AdvertAdapterny();
		RuntimeEnvironment.getApplication().getSharedPreferences(Yodo1SharedPreferences.NAME, Context.MODE_PRIVATE)
				.edit().putBoolean("NY_SPLASH_ISSHOW", true).commit();
		// With Ny reset and the splash flag set, the adapter still says loaded, yet a show sends
		// an error to the show callback and a type-6 reload failure for Ny to the reload callback.
		adapter.onCreate(activity);
		adapter.reloadInterstitialAdvert(activity, reload);
		assertTrue(adapter.interstitialAdvertIsLoaded(activity));
		adapter.showIntersititalAdvert(activity, show);
		assertEquals(List.of("error 2 未成功预加载", "reload failed 6 Ny"), events);

		events.clear();
		// Once Tool.adInit has run, the next show reports a successful reload first, then events 4
		// and 0.
		Tool.adInit(activity);
		adapter.showIntersititalAdvert(activity, show);
		assertEquals(List.of("reloaded Ny", "event 4", "event 0"), events);
	}
}

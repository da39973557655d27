/*
 * Robolectric tests for how NativeAD and NativeExpressAD behave before and after their core
 * delegate comes from the POFactory held by GDTPlugin. Each test installs a POFactory subclass
 * that records the arguments it receives into factoryArgs. It then builds an ad and calls its
 * setters and loadAD while core is still null. Idling the main looper creates the core, and the
 * test checks the order of the replayed calls in core.calls. GDTPlugin holds the factory globally,
 * so restorePlugin puts back a plain POFactory after every test to keep one test's override out of
 * the next.
 */
package com.qq.e.ads.nativ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.ADDelegate;
import com.qq.e.comm.pi.GDTPlugin;
import com.qq.e.comm.pi.POFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativeADTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Filled by the overriding factory method in the order that method receives its parameters, so
	 * a List.of written in that same order can be compared directly.
	 */
	private final List<Object> factoryArgs = new ArrayList<>();

	@After
	public void restorePlugin() {
		GDTPlugin.setPOFactory(new POFactory());
	}

	/**
	 * Idling the main looper runs the work the ad posted there, and that work is what calls the
	 * factory; until this runs, ad.core stays null and calls are only remembered.
	 */
	private static void pluginArrives() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void nativeAdReplaysWhatWasAskedBeforeItsCoreArrived() {
		GDTPlugin.setPOFactory(new POFactory() {
			@Override
			public ADDelegate getNativeADDelegate(Context c, String appId, String posId, NativeAD.ADListenerAdapter l) {
				// The adapter's getListener() is stored rather than the adapter itself, so the
				// assertion can match the very listener passed to the NativeAD constructor.
				factoryArgs.addAll(List.of(c, appId, posId, l.getListener()));
				return super.getNativeADDelegate(c, appId, posId, l);
			}
		});
		NativeAD.NativeAdListener listener = new NativeAD.NativeAdListener() {
		};
		NativeAD ad = new NativeAD(context, "app-1", "pos-1", listener);
		// The loads and setters made while core is null are replayed with all setters first, then
		// the loads in request order 3 and 5.
		ad.loadAD(3);
		ad.setBrowserType(BrowserType.Inner);
		ad.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
		ad.setCategories(List.of("game"));
		ad.loadAD(5);
		assertNull(ad.core);

		pluginArrives();
		assertEquals(List.of(context, "app-1", "pos-1", listener), factoryArgs);
		// With the core in place this call goes straight to it and lands after the replayed
		// entries.
		ad.loadAD(1);
		assertEquals(List.of("setBrowserType Inner", "setDownAPPConfirmPolicy NOConfirm", "setCategories [game]",
				"loadAD 3", "loadAD 5", "loadAD 1"), ad.core.calls);
	}

	@Test
	public void expressAdGetsItsArgumentsInTheFactorysOrderAndReplays() {
		GDTPlugin.setPOFactory(new POFactory() {
			@Override
			public ADDelegate getNativeExpressADDelegate(Context c, String appId, ADSize size, String posId,
					NativeExpressAD.ADListenerAdapter l) {
				factoryArgs.addAll(List.of(c, appId, size, posId, l.getListener()));
				return super.getNativeExpressADDelegate(c, appId, size, posId, l);
			}
		});
		ADSize size = new ADSize(320, 240);
		NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
		};
		// The constructor takes size before the IDs, while the factory receives appId, size,
		// posId; the expected list at the next assertion follows the factory's order.
		NativeExpressAD ad = new NativeExpressAD(context, size, "app-2", "pos-2", listener);
		ad.loadAD(2);
		ad.setVideoOption(new VideoOption(true));
		ad.setBrowserType(BrowserType.Sys);

		pluginArrives();
		assertEquals(List.of(context, "app-2", size, "pos-2", listener), factoryArgs);
		ad.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
		// The replay puts setBrowserType before setVideoOption, and both before loadAD(2), even
		// though the load was asked first; the post-idle setter is simply appended.
		assertEquals(List.of("setBrowserType Sys", "setVideoOption true", "loadAD 2", "setDownAPPConfirmPolicy Default"),
				ad.core.calls);
	}

	@Test
	public void withoutAFactoryOrWithAFailingOneTheAdIsReadyWithoutACore() {
		GDTPlugin.setPOFactory(null);
		// With no factory at all, idling yields no core; the first load stays in queuedLoads while
		// the later loadAD(2) is not added, so the list holds only 1.
		NativeAD ad = new NativeAD(context, "app-3", "pos-3", null);
		ad.loadAD(1);
		pluginArrives();
		ad.loadAD(2);
		assertNull(ad.core);
		assertEquals(List.of(1), ad.queuedLoads);

		GDTPlugin.setPOFactory(new POFactory() {
			@Override
			public ADDelegate getNativeExpressADDelegate(Context c, String appId, ADSize size, String posId,
					NativeExpressAD.ADListenerAdapter l) {
				throw new IllegalStateException("plugin broken");
			}
		});
		// A factory that throws leaves the core null and the queue empty, and the exception is
		// logged under tag GDT with the message and the thrown exception attached.
		NativeExpressAD express = new NativeExpressAD(context, new ADSize(1, 1), "app-4", "pos-4", null);
		pluginArrives();
		express.loadAD(4);
		assertNull(express.core);
		assertEquals(List.of(), express.queuedLoads);
		assertEquals("Exception while init Native Express AD Core", ShadowLog.getLogsForTag("GDT").get(0).msg);
		assertSame(IllegalStateException.class, ShadowLog.getLogsForTag("GDT").get(0).throwable.getClass());
	}
}

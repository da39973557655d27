// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.pi.ADDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad. Its core comes from the plugin later (NativeADCoreLoader, NativeADCoreInit); until it is
 * ready, settings are kept and loads queued, to be replayed on the core.
 */
public class NativeAD {
	ADDelegate core;
	private boolean ready;
	final List<Integer> queuedLoads = new ArrayList<>();
	BrowserType browserType;
	DownAPPConfirmPolicy downAPPConfirmPolicy;
	List<String> categories;
	private final NativeAdListener listener;

	public NativeAD(Context context, String appId, String posId, NativeAdListener listener) {
		this.listener = listener;
		new NativeADCoreLoader(context, appId, posId, this).run();
	}

	static void setReady(NativeAD ad, boolean ready) {
		ad.ready = ready;
	}

	public void setBrowserType(BrowserType browserType) {
		if (!ready) {
			this.browserType = browserType;
		} else if (core != null) {
			core.setBrowserType(browserType);
		}
	}

	public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
		if (!ready) {
			downAPPConfirmPolicy = policy;
		} else if (core != null) {
			core.setDownAPPConfirmPolicy(policy);
		}
	}

	public void setCategories(List<String> categories) {
		if (!ready) {
			this.categories = categories;
		} else if (core != null) {
			core.setCategories(categories);
		}
	}

	public void loadAD(int count) {
		if (!ready) {
			queuedLoads.add(count);
		} else if (core != null) {
			core.loadAD(count);
		}
	}

	public interface NativeAdListener {
	}

	/**
	 * Hands the core's events to the game's listener.
	 */
	public class ADListenerAdapter {
		ADListenerAdapter() {
		}

		public NativeAdListener getListener() {
			return listener;
		}
	}
}
